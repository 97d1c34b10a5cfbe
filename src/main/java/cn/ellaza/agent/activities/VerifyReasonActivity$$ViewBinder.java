/*
 * Looks up each view the verify-reason screen needs in the given source by resource id and stores
 * it in the matching field of the activity, then clears those fields again on unbind. bind has to
 * run before the activity touches any of these fields, and after unbind every one of them is null.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class VerifyReasonActivity$$ViewBinder<T extends VerifyReasonActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
		target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
		target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
		view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
		target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
		view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
		target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
		view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
		target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
		view = finder.findRequiredView(source, R.id.tv_deel, "field 'tvDeel'");
		target.tvDeel = finder.castView(view, R.id.tv_deel, "field 'tvDeel'");
		view = finder.findRequiredView(source, R.id.tv_person_change, "field 'tvPersonChange'");
		target.tvPersonChange = finder.castView(view, R.id.tv_person_change, "field 'tvPersonChange'");
		view = finder.findRequiredView(source, R.id.ll_is_change, "field 'llIsChange'");
		target.llIsChange = finder.castView(view, R.id.ll_is_change, "field 'llIsChange'");
		view = finder.findRequiredView(source, R.id.edt_cont, "field 'edtCont'");
		target.edtCont = finder.castView(view, R.id.edt_cont, "field 'edtCont'");
		view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
		target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
		view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
		target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
		view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
		target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
		view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
		target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
	}

	@Override
	public void unbind(T target) {
		target.tvTitleLeft = null;
		target.tvTitleName = null;
		target.tvTitleSecondright = null;
		target.tvTitleRight = null;
		target.relaTitle = null;
		target.tvDeel = null;
		target.tvPersonChange = null;
		target.llIsChange = null;
		target.edtCont = null;
		target.tvNum = null;
		target.tvAll = null;
		target.tvSave = null;
		target.llRemark = null;
	}
}
