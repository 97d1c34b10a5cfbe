/*
 * Binds the eight views of one customer list row to the fields of
 * CustomerHouseListAdapter.ViewHolder, and clears them again. bind looks up each id with the
 * ButterKnife Finder, which throws when a required view is absent, then casts it to the field's
 * type. unbind sets every one of those fields back to null.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Accepts ViewHolder or any subclass that carries these fields.
 */
public class CustomerHouseListAdapter$ViewHolder$$ViewBinder<T extends CustomerHouseListAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.l_right, "field 'lRight'");
		target.lRight = finder.castView(view, R.id.l_right, "field 'lRight'");
		view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
		target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.iv_level, "field 'ivLevel'");
		target.ivLevel = finder.castView(view, R.id.iv_level, "field 'ivLevel'");
		view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
		target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
		target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
		view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
		target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
	}

	/**
	 * Releases the same eight view references that bind set.
	 */
	@Override public void unbind(T target) {
		target.tvTime = null;
		target.lRight = null;
		target.ivSex = null;
		target.tvName = null;
		target.ivLevel = null;
		target.tvRoom = null;
		target.tvPrice = null;
		target.tvArea = null;
	}
}
