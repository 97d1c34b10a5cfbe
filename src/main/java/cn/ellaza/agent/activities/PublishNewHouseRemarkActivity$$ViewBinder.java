/*
 * Attaches the nine title-bar, editor, template and save views of the remark screen to the
 * activity's fields, and later clears them. bind looks up each view by its layout id in the source
 * and casts it to the field's type, and unbind sets the same fields back to null.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound T lets the same binder serve PublishNewHouseRemarkActivity and any subclass while
 * still writing its package-visible view fields directly.
 */
public class PublishNewHouseRemarkActivity$$ViewBinder<T extends PublishNewHouseRemarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so the layout
   * set by the activity must contain every one of these nine ids before binding.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.edt_cont, "field 'edtCont'");
    target.edtCont = finder.castView(view, R.id.edt_cont, "field 'edtCont'");
    view = finder.findRequiredView(source, R.id.tv_address_chose, "field 'tvAddressChose'");
    target.tvAddressChose = finder.castView(view, R.id.tv_address_chose, "field 'tvAddressChose'");
    view = finder.findRequiredView(source, R.id.tv_address_mb, "field 'tvAddressMb'");
    target.tvAddressMb = finder.castView(view, R.id.tv_address_mb, "field 'tvAddressMb'");
    view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
    target.tvAddressHint = finder.castView(view, R.id.tv_address_hint, "field 'tvAddressHint'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * Clears exactly the fields bind filled, so the activity no longer holds references to those
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.edtCont = null;
    target.tvAddressChose = null;
    target.tvAddressMb = null;
    target.tvAddressHint = null;
    target.tvSave = null;
  }
}
