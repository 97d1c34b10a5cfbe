/*
 * Fills the eight view fields of the phone-check screen from its layout and clears them again;
 * bind must run before the activity touches those fields, and unbind drops every reference it set.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.PhoneEditText;

public class OwerPhoneCheckActivity$$ViewBinder<T extends cn.ellaza.agent.activities.OwerPhoneCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup; every lookup uses findRequiredView, so a
    // missing id stops binding with an error naming the field rather than leaving it null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    // edtPhone is cast to the custom PhoneEditText, so the layout's view at that id must be of
    // that type or castView fails.
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.btn_checkphone, "field 'btnCheckphone'");
    target.btnCheckphone = finder.castView(view, R.id.btn_checkphone, "field 'btnCheckphone'");
  }

  @Override
  public void unbind(T target) {
    // Sets each field bound above back to null, the same eight, so the activity holds no views
    // after unbind.
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.edtPhone = null;
    target.btnCheckphone = null;
  }
}
