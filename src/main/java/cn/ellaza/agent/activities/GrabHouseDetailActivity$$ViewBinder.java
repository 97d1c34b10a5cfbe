/*
 * Connects the detail screen's layout views to the activity's fields, then clears them again. bind
 * looks up 23 view ids in the given source with findRequiredView, casts each view to its field's
 * declared type with castView, and assigns it directly to the target's field. unbind sets the same
 * 23 fields back to null. The class sits in the activity's package because the fields it writes
 * have no access modifier. Its ids, field names and types must stay in step with the @Bind
 * annotations on GrabHouseDetailActivity.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.CircleImageView;

/**
 * Generic over GrabHouseDetailActivity and its subclasses, so the same binder fills the inherited
 * fields of any subclass instance.
 */
public class GrabHouseDetailActivity$$ViewBinder<T extends GrabHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    // The cast type is inferred from the assigned field, so btnLeft becomes an ImageButton while
    // btnRight further down becomes a Button.
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_talk, "field 'tvTalk'");
    target.tvTalk = finder.castView(view, R.id.tv_talk, "field 'tvTalk'");
    view = finder.findRequiredView(source, R.id.tv_oname, "field 'tvOname'");
    target.tvOname = finder.castView(view, R.id.tv_oname, "field 'tvOname'");
    view = finder.findRequiredView(source, R.id.iv_headicon, "field 'ivHeadicon'");
    // ivHeadicon is cast to the app's CircleImageView, so the layout element with id iv_headicon
    // must be that class or a subclass of it.
    target.ivHeadicon = finder.castView(view, R.id.iv_headicon, "field 'ivHeadicon'");
    view = finder.findRequiredView(source, R.id.tv_bulidname, "field 'tvBulidname'");
    target.tvBulidname = finder.castView(view, R.id.tv_bulidname, "field 'tvBulidname'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_banname, "field 'tvBanname'");
    target.tvBanname = finder.castView(view, R.id.tv_banname, "field 'tvBanname'");
    view = finder.findRequiredView(source, R.id.tv_unnitname, "field 'tvUnnitname'");
    target.tvUnnitname = finder.castView(view, R.id.tv_unnitname, "field 'tvUnnitname'");
    view = finder.findRequiredView(source, R.id.tv_unnitcount, "field 'tvUnnitcount'");
    target.tvUnnitcount = finder.castView(view, R.id.tv_unnitcount, "field 'tvUnnitcount'");
    view = finder.findRequiredView(source, R.id.tv_nowfloor, "field 'tvNowfloor'");
    target.tvNowfloor = finder.castView(view, R.id.tv_nowfloor, "field 'tvNowfloor'");
    view = finder.findRequiredView(source, R.id.tv_houseno, "field 'tvHouseno'");
    target.tvHouseno = finder.castView(view, R.id.tv_houseno, "field 'tvHouseno'");
    view = finder.findRequiredView(source, R.id.tv_housetype, "field 'tvHousetype'");
    target.tvHousetype = finder.castView(view, R.id.tv_housetype, "field 'tvHousetype'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    view = finder.findRequiredView(source, R.id.tv_phone_hint, "field 'tvPhoneHint'");
    target.tvPhoneHint = finder.castView(view, R.id.tv_phone_hint, "field 'tvPhoneHint'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
  }

  /**
   * Nulls every field assigned in bind, so the activity no longer holds view references. Any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.tvTalk = null;
    target.tvOname = null;
    target.ivHeadicon = null;
    target.tvBulidname = null;
    target.tvAddress = null;
    target.tvBanname = null;
    target.tvUnnitname = null;
    target.tvUnnitcount = null;
    target.tvNowfloor = null;
    target.tvHouseno = null;
    target.tvHousetype = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvCall = null;
    target.tvPhoneHint = null;
    target.tvPhone = null;
    target.btnRight = null;
    target.layRight = null;
    target.btnSend = null;
  }
}
