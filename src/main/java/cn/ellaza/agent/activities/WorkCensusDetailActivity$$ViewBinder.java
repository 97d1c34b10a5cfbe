/*
 * Looks up the nine views of the view-count statistics screen by resource id and stores each in
 * the matching field of the activity, then nulls them all on unbind. bind has to run before the
 * activity uses any of these fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class WorkCensusDetailActivity$$ViewBinder<T extends WorkCensusDetailActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
		target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
		view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
		target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
		target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
		view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
		target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
		view = finder.findRequiredView(source, R.id.tv_readed, "field 'tvReaded'");
		target.tvReaded = finder.castView(view, R.id.tv_readed, "field 'tvReaded'");
		view = finder.findRequiredView(source, R.id.tv_readelse, "field 'tvReadelse'");
		target.tvReadelse = finder.castView(view, R.id.tv_readelse, "field 'tvReadelse'");
		view = finder.findRequiredView(source, R.id.tv_allread, "field 'tvAllread'");
		target.tvAllread = finder.castView(view, R.id.tv_allread, "field 'tvAllread'");
		view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
		target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
	}

	@Override
	public void unbind(T target) {
		target.btnLeft = null;
		target.layLeft = null;
		target.tvTitle = null;
		target.btnRight = null;
		target.layRight = null;
		target.tvReaded = null;
		target.tvReadelse = null;
		target.tvAllread = null;
		target.tvMask = null;
	}
}
