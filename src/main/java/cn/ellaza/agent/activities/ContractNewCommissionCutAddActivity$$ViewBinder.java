/*
 * Binds the add-commission screen's layout views to the activity's fields by resource id, and
 * clears them again. bind finds each id in source through the finder and casts the view to the
 * field's declared type. unbind nulls the same twenty fields, so the activity stops holding
 * references to the views. bind must run after the layout is inflated, which the activity ensures
 * by binding right after setContentView.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;

/**
 * Typed on the activity or any subclass, so one binder fills the package-visible fields declared
 * on ContractNewCommissionCutAddActivity.
 */
public class ContractNewCommissionCutAddActivity$$ViewBinder<T extends ContractNewCommissionCutAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each lookup result until it is cast and stored in its field.
    View view;
    // findRequiredView throws if the id is absent from source, using the quoted field description
    // in the message, so a layout missing any of these ids fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView turns the plain View into the field's type, a TextView here.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // relaTitle is a LinearLayout, so this cast yields a LinearLayout rather than a TextView.
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_price_type_hint, "field 'tvPriceTypeHint'");
    target.tvPriceTypeHint = finder.castView(view, R.id.tv_price_type_hint, "field 'tvPriceTypeHint'");
    view = finder.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType'");
    target.tvPriceType = finder.castView(view, R.id.tv_price_type, "field 'tvPriceType'");
    view = finder.findRequiredView(source, R.id.tv_price_hint, "field 'tvPriceHint'");
    target.tvPriceHint = finder.castView(view, R.id.tv_price_hint, "field 'tvPriceHint'");
    // edtPrice is cast to the custom ClearEditTextMoneyTrue view, so the layout element with this
    // id must be that class.
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_dw, "field 'tvPriceDw'");
    target.tvPriceDw = finder.castView(view, R.id.tv_price_dw, "field 'tvPriceDw'");
    view = finder.findRequiredView(source, R.id.tv_get_person_hint, "field 'tvGetPersonHint'");
    target.tvGetPersonHint = finder.castView(view, R.id.tv_get_person_hint, "field 'tvGetPersonHint'");
    view = finder.findRequiredView(source, R.id.tv_get_person, "field 'tvGetPerson'");
    target.tvGetPerson = finder.castView(view, R.id.tv_get_person, "field 'tvGetPerson'");
    view = finder.findRequiredView(source, R.id.tv_get_time_hint, "field 'tvGetTimeHint'");
    target.tvGetTimeHint = finder.castView(view, R.id.tv_get_time_hint, "field 'tvGetTimeHint'");
    view = finder.findRequiredView(source, R.id.tv_get_time, "field 'tvGetTime'");
    target.tvGetTime = finder.castView(view, R.id.tv_get_time, "field 'tvGetTime'");
    view = finder.findRequiredView(source, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    target.tvRemarkHint = finder.castView(view, R.id.tv_remark_hint, "field 'tvRemarkHint'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The id and field keep the spelling ll_botttom / llBotttom, which must match the layout and
    // the activity field exactly.
    view = finder.findRequiredView(source, R.id.ll_botttom, "field 'llBotttom'");
    target.llBotttom = finder.castView(view, R.id.ll_botttom, "field 'llBotttom'");
    view = finder.findRequiredView(source, R.id.title_hint, "field 'titleHint'");
    target.titleHint = finder.castView(view, R.id.title_hint, "field 'titleHint'");
    // llCutPrice is the row the activity hides for increases and shows for reductions.
    view = finder.findRequiredView(source, R.id.ll_cut_price, "field 'llCutPrice'");
    target.llCutPrice = finder.castView(view, R.id.ll_cut_price, "field 'llCutPrice'");
  }

  /**
   * Releases every field set in bind, in the same order, after which the activity must not touch
   * these views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvPriceTypeHint = null;
    target.tvPriceType = null;
    target.tvPriceHint = null;
    target.edtPrice = null;
    target.tvPriceDw = null;
    target.tvGetPersonHint = null;
    target.tvGetPerson = null;
    target.tvGetTimeHint = null;
    target.tvGetTime = null;
    target.tvRemarkHint = null;
    target.tvRemark = null;
    target.tvSave = null;
    target.llBotttom = null;
    target.titleHint = null;
    target.llCutPrice = null;
  }
}
