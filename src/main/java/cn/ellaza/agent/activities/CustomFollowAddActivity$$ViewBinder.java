/*
 * Connects each view field of CustomFollowAddActivity to its view in the screen's layout, and
 * clears those fields again later. bind looks up each resource id with the Finder, casts the view
 * to the field's declared type and stores it on the target. unbind sets every one of those fields
 * back to null. Every lookup is required, so bind cannot finish if the layout lacks any listed id.
 * The descriptive strings passed along only name the field in the error raised for a missing or
 * wrongly typed view.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * T is bounded by CustomFollowAddActivity so the binder can write that activity's package-private
 * view fields directly; the binder must stay in the same package as the activity for this to
 * compile.
 */
public class CustomFollowAddActivity$$ViewBinder<T extends cn.ellaza.agent.activities.CustomFollowAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched; for an activity it is the activity itself.
   * Every assignment runs in one pass, so a failure partway leaves the earlier fields set and the
   * later ones null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming 'tvTitleLeft' if R.id.tv_title_left is absent from
    // the current layout, instead of returning null and failing later on first use.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found View to the field's type, here TextView; if the layout declares
    // a different widget under this id, the cast fails with the same field description in the
    // message.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_custom_name, "field 'tvCustomName'");
    target.tvCustomName = finder.castView(view, R.id.tv_custom_name, "field 'tvCustomName'");
    view = finder.findRequiredView(source, R.id.tv_custom_phone, "field 'tvCustomPhone'");
    target.tvCustomPhone = finder.castView(view, R.id.tv_custom_phone, "field 'tvCustomPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook'");
    target.tvLook = finder.castView(view, R.id.tv_look, "field 'tvLook'");
    view = finder.findRequiredView(source, R.id.tv_addhouse, "field 'tvAddhouse'");
    target.tvAddhouse = finder.castView(view, R.id.tv_addhouse, "field 'tvAddhouse'");
    // The field under listView is a NoScrollSwipeListView, so the layout element with this id must
    // be that class or a subclass for the cast to succeed.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_addhouse, "field 'llAddhouse'");
    target.llAddhouse = finder.castView(view, R.id.ll_addhouse, "field 'llAddhouse'");
    view = finder.findRequiredView(source, R.id.tv_tips_a, "field 'tvTipsA'");
    target.tvTipsA = finder.castView(view, R.id.tv_tips_a, "field 'tvTipsA'");
    view = finder.findRequiredView(source, R.id.tv_tips_b, "field 'tvTipsB'");
    target.tvTipsB = finder.castView(view, R.id.tv_tips_b, "field 'tvTipsB'");
    view = finder.findRequiredView(source, R.id.tv_tips_c, "field 'tvTipsC'");
    target.tvTipsC = finder.castView(view, R.id.tv_tips_c, "field 'tvTipsC'");
    view = finder.findRequiredView(source, R.id.tv_tips_d, "field 'tvTipsD'");
    target.tvTipsD = finder.castView(view, R.id.tv_tips_d, "field 'tvTipsD'");
    view = finder.findRequiredView(source, R.id.tv_dot_a, "field 'tvDotA'");
    target.tvDotA = finder.castView(view, R.id.tv_dot_a, "field 'tvDotA'");
    // vLineA, vLineB and vLineC are declared as plain View, so their found view is stored without
    // any cast.
    view = finder.findRequiredView(source, R.id.v_line_a, "field 'vLineA'");
    target.vLineA = view;
    view = finder.findRequiredView(source, R.id.tv_dot_b, "field 'tvDotB'");
    target.tvDotB = finder.castView(view, R.id.tv_dot_b, "field 'tvDotB'");
    view = finder.findRequiredView(source, R.id.v_line_b, "field 'vLineB'");
    target.vLineB = view;
    view = finder.findRequiredView(source, R.id.tv_dot_c, "field 'tvDotC'");
    target.tvDotC = finder.castView(view, R.id.tv_dot_c, "field 'tvDotC'");
    view = finder.findRequiredView(source, R.id.v_line_c, "field 'vLineC'");
    target.vLineC = view;
    view = finder.findRequiredView(source, R.id.tv_dot_d, "field 'tvDotD'");
    target.tvDotD = finder.castView(view, R.id.tv_dot_d, "field 'tvDotD'");
    view = finder.findRequiredView(source, R.id.tv_word_a, "field 'tvWordA'");
    target.tvWordA = finder.castView(view, R.id.tv_word_a, "field 'tvWordA'");
    view = finder.findRequiredView(source, R.id.tv_word_b, "field 'tvWordB'");
    target.tvWordB = finder.castView(view, R.id.tv_word_b, "field 'tvWordB'");
    view = finder.findRequiredView(source, R.id.tv_word_c, "field 'tvWordC'");
    target.tvWordC = finder.castView(view, R.id.tv_word_c, "field 'tvWordC'");
    view = finder.findRequiredView(source, R.id.tv_word_d, "field 'tvWordD'");
    target.tvWordD = finder.castView(view, R.id.tv_word_d, "field 'tvWordD'");
    // etCustomContent is the EditText whose text the activity reads on save; the layout must
    // define it as an EditText.
    view = finder.findRequiredView(source, R.id.et_custom_content, "field 'etCustomContent'");
    target.etCustomContent = finder.castView(view, R.id.et_custom_content, "field 'etCustomContent'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.ll_level, "field 'llLevel'");
    target.llLevel = finder.castView(view, R.id.ll_level, "field 'llLevel'");
    view = finder.findRequiredView(source, R.id.tv_level_a, "field 'tvLevelA'");
    target.tvLevelA = finder.castView(view, R.id.tv_level_a, "field 'tvLevelA'");
    view = finder.findRequiredView(source, R.id.tv_level_b, "field 'tvLevelB'");
    target.tvLevelB = finder.castView(view, R.id.tv_level_b, "field 'tvLevelB'");
    view = finder.findRequiredView(source, R.id.tv_level_c, "field 'tvLevelC'");
    target.tvLevelC = finder.castView(view, R.id.tv_level_c, "field 'tvLevelC'");
    view = finder.findRequiredView(source, R.id.tv_level_d, "field 'tvLevelD'");
    target.tvLevelD = finder.castView(view, R.id.tv_level_d, "field 'tvLevelD'");
    // rlRootview must be a RelativeLayout; the activity attaches its keyboard-detecting layout
    // listener to this view.
    view = finder.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview'");
    target.rlRootview = finder.castView(view, R.id.rl_rootview, "field 'rlRootview'");
    // The id and field spelling 'scorllview' must match the layout id exactly, because lookup is
    // by this generated resource constant.
    view = finder.findRequiredView(source, R.id.scorllview, "field 'scorllview'");
    target.scorllview = finder.castView(view, R.id.scorllview, "field 'scorllview'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer holds references to its
   * views. Any field added to bind needs a matching line here, and touching these fields after
   * unbind gives null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.tvCustomName = null;
    target.tvCustomPhone = null;
    target.tvPhone = null;
    target.tvLook = null;
    target.tvAddhouse = null;
    target.listView = null;
    target.llAddhouse = null;
    target.tvTipsA = null;
    target.tvTipsB = null;
    target.tvTipsC = null;
    target.tvTipsD = null;
    target.tvDotA = null;
    target.vLineA = null;
    target.tvDotB = null;
    target.vLineB = null;
    target.tvDotC = null;
    target.vLineC = null;
    target.tvDotD = null;
    target.tvWordA = null;
    target.tvWordB = null;
    target.tvWordC = null;
    target.tvWordD = null;
    target.etCustomContent = null;
    target.btnSave = null;
    target.llLevel = null;
    target.tvLevelA = null;
    target.tvLevelB = null;
    target.tvLevelC = null;
    target.tvLevelD = null;
    target.rlRootview = null;
    target.scorllview = null;
  }
}
