/*
 * Binds the views of one follow-up list row to the fields of
 * CustomerHouseFollowAdapter.ViewHolder, and later clears those fields. bind looks up each id in
 * the source through the ButterKnife Finder, then casts the result to the field's declared type.
 * findRequiredView throws when an id is absent, and its description string names the field in that
 * error. unbind sets the same seventeen fields to null, so the holder stops referring to the row's
 * views.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T may be ViewHolder or a subclass, so one binder serves any holder that has these fields.
 */
public class CustomerHouseFollowAdapter$ViewHolder$$ViewBinder<T extends CustomerHouseFollowAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup is followed at once by its assignment. A missing view therefore stops binding at
	 * that field, and the fields after it are not set.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// vSxOne, vSxTwo and vIshave are declared as plain View, so the found view is assigned
		// without a castView step.
		view = finder.findRequiredView(source, R.id.v_sx_one, "field 'vSxOne'");
		target.vSxOne = view;
		view = finder.findRequiredView(source, R.id.v_sx_two, "field 'vSxTwo'");
		target.vSxTwo = view;
		view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
		target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
		view = finder.findRequiredView(source, R.id.v_ishave, "field 'vIshave'");
		target.vIshave = view;
		view = finder.findRequiredView(source, R.id.iv_have_more, "field 'ivHaveMore'");
		target.ivHaveMore = finder.castView(view, R.id.iv_have_more, "field 'ivHaveMore'");
		view = finder.findRequiredView(source, R.id.iv_state_type1, "field 'ivStateType1'");
		target.ivStateType1 = finder.castView(view, R.id.iv_state_type1, "field 'ivStateType1'");
		view = finder.findRequiredView(source, R.id.iv_state_type2, "field 'ivStateType2'");
		target.ivStateType2 = finder.castView(view, R.id.iv_state_type2, "field 'ivStateType2'");
		view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
		target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.rela_tophouse, "field 'relaTophouse'");
		target.relaTophouse = finder.castView(view, R.id.rela_tophouse, "field 'relaTophouse'");
		view = finder.findRequiredView(source, R.id.ll_addview, "field 'llAddview'");
		target.llAddview = finder.castView(view, R.id.ll_addview, "field 'llAddview'");
		view = finder.findRequiredView(source, R.id.iv_level_one, "field 'ivLevelOne'");
		target.ivLevelOne = finder.castView(view, R.id.iv_level_one, "field 'ivLevelOne'");
		view = finder.findRequiredView(source, R.id.iv_level_to, "field 'ivLevelTo'");
		target.ivLevelTo = finder.castView(view, R.id.iv_level_to, "field 'ivLevelTo'");
		view = finder.findRequiredView(source, R.id.iv_level_two, "field 'ivLevelTwo'");
		target.ivLevelTwo = finder.castView(view, R.id.iv_level_two, "field 'ivLevelTwo'");
		view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
		target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
		target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
	}

	/**
	 * Clears exactly the fields that bind filled, in the same order.
	 */
	@Override public void unbind(T target) {
		target.vSxOne = null;
		target.vSxTwo = null;
		target.tvType = null;
		target.vIshave = null;
		target.ivHaveMore = null;
		target.ivStateType1 = null;
		target.ivStateType2 = null;
		target.llState = null;
		target.tvTitle = null;
		target.relaTophouse = null;
		target.llAddview = null;
		target.ivLevelOne = null;
		target.ivLevelTo = null;
		target.ivLevelTwo = null;
		target.tvContent = null;
		target.tvTime = null;
		target.llAll = null;
	}
}
