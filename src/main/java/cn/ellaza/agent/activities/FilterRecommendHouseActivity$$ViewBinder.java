/*
 * Connects each view field of FilterRecommendHouseActivity to its layout view by resource id, and
 * clears the fields again on unbind. bind finds each required view in source through the Finder
 * and casts it to the type of the field it fills. That covers the title bar texts, the label and
 * value texts for building, trade type and house type, the two buttons and the confirm row. A
 * missing id or an incompatible view type stops binding with an error naming the field. unbind
 * nulls the same thirteen fields.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * Assigns the activity's package-private fields directly, so any subclass passed as T gets the
 * same fields filled.
 */
public class FilterRecommendHouseActivity$$ViewBinder<T extends FilterRecommendHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls locates the view, then casts it. castView yields TextView, Button or
    // LinearLayout depending on the field it is assigned to.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_hint_title, "field 'tvHintTitle'");
    target.tvHintTitle = finder.castView(view, R.id.tv_hint_title, "field 'tvHintTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint_type, "field 'tvHintType'");
    target.tvHintType = finder.castView(view, R.id.tv_hint_type, "field 'tvHintType'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_hint_house_type, "field 'tvHintHouseType'");
    target.tvHintHouseType = finder.castView(view, R.id.tv_hint_house_type, "field 'tvHintHouseType'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    // The two button fields are declared as Button in the activity. A view with one of these ids
    // that is not a Button fails at castView, not at the lookup.
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llConfirm = finder.castView(view, R.id.ll_confirm, "field 'llConfirm'");
  }

  @Override
  public void unbind(T target) {
    // Releases all thirteen view references set in bind. The activity must bind again before it
    // touches any of them.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvHintTitle = null;
    target.tvTitle = null;
    target.tvHintType = null;
    target.tvType = null;
    target.tvHintHouseType = null;
    target.tvHouseType = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.llConfirm = null;
  }
}
