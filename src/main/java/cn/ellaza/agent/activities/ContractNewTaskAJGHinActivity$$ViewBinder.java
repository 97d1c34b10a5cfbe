/*
 * Connects the activity's view fields to its inflated layout, and disconnects them again. bind
 * looks up each layout id in the source with findRequiredView, casts the view to the type of the
 * matching field with castView, and stores it on the target. unbind sets each of those same fields
 * back to null. bind must run before any activity code touches these fields. The quoted strings
 * name the field and appear only in the exception thrown when a lookup or cast fails.
 */
package cn.ellaza.agent.activities;

import android.view.View;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The activity's fields have no access modifier, so this class can write them only because it
 * shares the activity's package. The type parameter lets the binder serve the activity or a
 * subclass of it.
 */
public class ContractNewTaskAJGHinActivity$$ViewBinder<T extends ContractNewTaskAJGHinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called once per bind with source as the object whose views are searched. The single local view
   * is reused for each id: each view is fetched and cast before the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id has no view in the source, so every id below must exist in
    // the activity's layout. A missing id stops binding at that line and leaves all later fields
    // unset.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // castView converts the view to the declared field type, which is LinearLayout for this id. If
    // the view is of another class, it throws with the quoted description.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_task_state, "field 'tvTaskState'");
    target.tvTaskState = finder.castView(view, R.id.tv_task_state, "field 'tvTaskState'");
    view = finder.findRequiredView(source, R.id.tv_htdk_price, "field 'tvHtdkPrice'");
    target.tvHtdkPrice = finder.castView(view, R.id.tv_htdk_price, "field 'tvHtdkPrice'");
    // The edit boxes are cast to ClearEditTextTrue because that is their field type. The same
    // holds for the other edt ids below.
    view = finder.findRequiredView(source, R.id.edt_mqqr_price, "field 'edtMqqrPrice'");
    target.edtMqqrPrice = finder.castView(view, R.id.edt_mqqr_price, "field 'edtMqqrPrice'");
    view = finder.findRequiredView(source, R.id.edt_sjsp_price, "field 'edtSjspPrice'");
    target.edtSjspPrice = finder.castView(view, R.id.edt_sjsp_price, "field 'edtSjspPrice'");
    view = finder.findRequiredView(source, R.id.tv_dkjs_price, "field 'tvDkjsPrice'");
    target.tvDkjsPrice = finder.castView(view, R.id.tv_dkjs_price, "field 'tvDkjsPrice'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_sp_time, "field 'tvSpTime'");
    target.tvSpTime = finder.castView(view, R.id.tv_sp_time, "field 'tvSpTime'");
    view = finder.findRequiredView(source, R.id.tv_buy_type, "field 'tvBuyType'");
    target.tvBuyType = finder.castView(view, R.id.tv_buy_type, "field 'tvBuyType'");
    view = finder.findRequiredView(source, R.id.edt_toyou_price, "field 'edtToyouPrice'");
    target.edtToyouPrice = finder.castView(view, R.id.edt_toyou_price, "field 'edtToyouPrice'");
    view = finder.findRequiredView(source, R.id.tv_dydj_time, "field 'tvDydjTime'");
    target.tvDydjTime = finder.castView(view, R.id.tv_dydj_time, "field 'tvDydjTime'");
    view = finder.findRequiredView(source, R.id.tv_toyou_time, "field 'tvToyouTime'");
    target.tvToyouTime = finder.castView(view, R.id.tv_toyou_time, "field 'tvToyouTime'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_aj_layout, "field 'llAjLayout'");
    target.llAjLayout = finder.castView(view, R.id.ll_aj_layout, "field 'llAjLayout'");
    view = finder.findRequiredView(source, R.id.ll_gf_layout, "field 'llGfLayout'");
    target.llGfLayout = finder.castView(view, R.id.ll_gf_layout, "field 'llGfLayout'");
    view = finder.findRequiredView(source, R.id.ll_in_layout, "field 'llInLayout'");
    target.llInLayout = finder.castView(view, R.id.ll_in_layout, "field 'llInLayout'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // Binding attaches no listeners. relaClick and the other clickable views get their click
    // handlers from the activity after bind returns.
    view = finder.findRequiredView(source, R.id.rela_click, "field 'relaClick'");
    target.relaClick = finder.castView(view, R.id.rela_click, "field 'relaClick'");
    view = finder.findRequiredView(source, R.id.ll_out_persons_cont, "field 'llOutPersonsCont'");
    target.llOutPersonsCont = finder.castView(view, R.id.ll_out_persons_cont, "field 'llOutPersonsCont'");
    view = finder.findRequiredView(source, R.id.edt_out_name, "field 'edtOutName'");
    target.edtOutName = finder.castView(view, R.id.edt_out_name, "field 'edtOutName'");
    view = finder.findRequiredView(source, R.id.edt_out_phone, "field 'edtOutPhone'");
    target.edtOutPhone = finder.castView(view, R.id.edt_out_phone, "field 'edtOutPhone'");
    view = finder.findRequiredView(source, R.id.ll_out_layout, "field 'llOutLayout'");
    target.llOutLayout = finder.castView(view, R.id.ll_out_layout, "field 'llOutLayout'");
    view = finder.findRequiredView(source, R.id.tv_hint_one, "field 'tvHintOne'");
    target.tvHintOne = finder.castView(view, R.id.tv_hint_one, "field 'tvHintOne'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.ll_persons, "field 'llPersons'");
    target.llPersons = finder.castView(view, R.id.ll_persons, "field 'llPersons'");
    view = finder.findRequiredView(source, R.id.tv_start_time_hint, "field 'tvStartTimeHint'");
    target.tvStartTimeHint = finder.castView(view, R.id.tv_start_time_hint, "field 'tvStartTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_gh_hint, "field 'tvGhHint'");
    target.tvGhHint = finder.castView(view, R.id.tv_gh_hint, "field 'tvGhHint'");
    view = finder.findRequiredView(source, R.id.tv_pic_gh, "field 'tvPicGh'");
    target.tvPicGh = finder.castView(view, R.id.tv_pic_gh, "field 'tvPicGh'");
    // The RecyclerView is bound like any other view. The activity attaches its layout manager and
    // adapter later.
    view = finder.findRequiredView(source, R.id.recycler_gh, "field 'recyclerGh'");
    target.recyclerGh = finder.castView(view, R.id.recycler_gh, "field 'recyclerGh'");
    view = finder.findRequiredView(source, R.id.ll_pics_gh, "field 'llPicsGh'");
    target.llPicsGh = finder.castView(view, R.id.ll_pics_gh, "field 'llPicsGh'");
    view = finder.findRequiredView(source, R.id.ll_back_gh, "field 'llBackGh'");
    target.llBackGh = finder.castView(view, R.id.ll_back_gh, "field 'llBackGh'");
    view = finder.findRequiredView(source, R.id.ll_time_dy, "field 'llTimeDy'");
    // This is the last of 39 lookups. If it succeeds, every bound field of the target is non-null.
    target.llTimeDy = finder.castView(view, R.id.ll_time_dy, "field 'llTimeDy'");
  }

  /**
   * Clears all 39 fields that bind set, in the same order, so the activity no longer holds view
   * references after unbinding. Reading any of these fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTaskState = null;
    target.tvHtdkPrice = null;
    target.edtMqqrPrice = null;
    target.edtSjspPrice = null;
    target.tvDkjsPrice = null;
    target.tvStartTime = null;
    target.tvSpTime = null;
    target.tvBuyType = null;
    target.edtToyouPrice = null;
    target.tvDydjTime = null;
    target.tvToyouTime = null;
    target.tvRemarkHint = null;
    target.tvRemark = null;
    target.llAjLayout = null;
    target.llGfLayout = null;
    target.llInLayout = null;
    target.ivMore = null;
    target.relaClick = null;
    target.llOutPersonsCont = null;
    target.edtOutName = null;
    target.edtOutPhone = null;
    target.llOutLayout = null;
    target.tvHintOne = null;
    target.tvSave = null;
    target.llPersons = null;
    target.tvStartTimeHint = null;
    target.tvGhHint = null;
    target.tvPicGh = null;
    target.recyclerGh = null;
    target.llPicsGh = null;
    target.llBackGh = null;
    target.llTimeDy = null;
  }
}
