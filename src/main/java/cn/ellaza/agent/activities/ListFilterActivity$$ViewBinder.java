/*
 * Connects ListFilterActivity's view fields to the inflated layout and disconnects them again.
 * bind looks up each view by resource id in the given source through the ButterKnife finder, casts
 * it to the field's declared type and stores it on the target. unbind sets the same fields back to
 * null. bind must run after the layout has been set, as the activity does in onCreate through
 * ButterKnife.bind, and after unbind the target must not touch these fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

/**
 * The type bound lets the same binder serve ListFilterActivity or a subclass. The activity's
 * fields are package-visible, so this class, in the same package, can assign them directly.
 */
public class ListFilterActivity$$ViewBinder<T extends ListFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each required lookup throws, naming the
    // field in the quoted description, if the id is absent from the source, so binding stops at
    // that field instead of leaving a silent null.
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    // castView converts the found view to the field's declared type, here ImageButton. A view of
    // another type at that id fails at this point with the same field description.
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.llBuildSpace, "field 'mLlBuildSpace'");
    target.mLlBuildSpace = finder.castView(view, R.id.llBuildSpace, "field 'mLlBuildSpace'");
    view = finder.findRequiredView(source, R.id.llInnerSpace, "field 'mLlInnerSpace'");
    target.mLlInnerSpace = finder.castView(view, R.id.llInnerSpace, "field 'mLlInnerSpace'");
    view = finder.findRequiredView(source, R.id.llTotalPrice, "field 'mLlTotalPrice'");
    target.mLlTotalPrice = finder.castView(view, R.id.llTotalPrice, "field 'mLlTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'mRlArea'");
    target.mRlArea = finder.castView(view, R.id.rl_area, "field 'mRlArea'");
    // The grid fields are declared as the custom NoScrollGridView, so the layout must use that
    // class for these ids, not a plain GridView.
    view = finder.findRequiredView(source, R.id.gv_houseType, "field 'mGvHouseType'");
    target.mGvHouseType = finder.castView(view, R.id.gv_houseType, "field 'mGvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_buildarea, "field 'mTvBuildarea'");
    target.mTvBuildarea = finder.castView(view, R.id.tv_buildarea, "field 'mTvBuildarea'");
    view = finder.findRequiredView(source, R.id.tv_innerarea, "field 'mTvInnerarea'");
    target.mTvInnerarea = finder.castView(view, R.id.tv_innerarea, "field 'mTvInnerarea'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_propertytype, "field 'mTvPropertytype'");
    target.mTvPropertytype = finder.castView(view, R.id.tv_propertytype, "field 'mTvPropertytype'");
    view = finder.findRequiredView(source, R.id.rl_propertytype, "field 'mRlPropertytype'");
    target.mRlPropertytype = finder.castView(view, R.id.rl_propertytype, "field 'mRlPropertytype'");
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'mTvFloor'");
    target.mTvFloor = finder.castView(view, R.id.tv_floor, "field 'mTvFloor'");
    view = finder.findRequiredView(source, R.id.rl_floor, "field 'mRlFloor'");
    target.mRlFloor = finder.castView(view, R.id.rl_floor, "field 'mRlFloor'");
    view = finder.findRequiredView(source, R.id.gv_houseage, "field 'mGvHouseage'");
    target.mGvHouseage = finder.castView(view, R.id.gv_houseage, "field 'mGvHouseage'");
    view = finder.findRequiredView(source, R.id.gv_feature, "field 'mGvFeature'");
    target.mGvFeature = finder.castView(view, R.id.gv_feature, "field 'mGvFeature'");
    view = finder.findRequiredView(source, R.id.gv_decorate, "field 'mGvDecorate'");
    target.mGvDecorate = finder.castView(view, R.id.gv_decorate, "field 'mGvDecorate'");
    view = finder.findRequiredView(source, R.id.gv_toward, "field 'mGvToward'");
    target.mGvToward = finder.castView(view, R.id.gv_toward, "field 'mGvToward'");
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear'");
    target.mBtnClear = finder.castView(view, R.id.btn_clear, "field 'mBtnClear'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk'");
    target.mBtnOk = finder.castView(view, R.id.btn_ok, "field 'mBtnOk'");
    // The mask view is bound last. The activity hands it to both wheel pickers, so it must exist
    // in this same layout.
    view = finder.findRequiredView(source, R.id.tvMask, "field 'mTvMask'");
    target.mTvMask = finder.castView(view, R.id.tvMask, "field 'mTvMask'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference set in bind, in the same order, so the views can be released while
    // the target object lives on.
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mLlBuildSpace = null;
    target.mLlInnerSpace = null;
    target.mLlTotalPrice = null;
    target.mTvArea = null;
    target.mRlArea = null;
    target.mGvHouseType = null;
    target.mTvBuildarea = null;
    target.mTvInnerarea = null;
    target.mTvPrice = null;
    target.mTvPropertytype = null;
    target.mRlPropertytype = null;
    target.mTvFloor = null;
    target.mRlFloor = null;
    target.mGvHouseage = null;
    target.mGvFeature = null;
    target.mGvDecorate = null;
    target.mGvToward = null;
    target.mBtnClear = null;
    target.mBtnOk = null;
    target.mTvMask = null;
  }
}
