/*
 * Connects the views of the add-ban layout to the matching fields of an AddBansActivity and later
 * clears them. bind looks each view up by resource id through the Finder and casts it to the
 * field's declared type, and unbind nulls the same sixteen fields. Because every lookup is
 * required, bind can only run after the activity's content view is set.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The bound on T lets the binder assign the package-private fields of AddBansActivity, or of any
 * subclass, directly.
 */
public class AddBansActivity$$ViewBinder<T extends AddBansActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView fetches the view for the id from source, and
   * castView converts it to the field's type. The quoted text names the field, so a failed lookup
   * or cast can say which binding broke. The pairs are independent, so their order has no effect.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_addbans_name, "field 'etAddbansName'");
    target.etAddbansName = finder.castView(view, R.id.et_addbans_name, "field 'etAddbansName'");
    view = finder.findRequiredView(source, R.id.et_addbans_num, "field 'etAddbansNum'");
    target.etAddbansNum = finder.castView(view, R.id.et_addbans_num, "field 'etAddbansNum'");
    view = finder.findRequiredView(source, R.id.et_addbans_totalnum, "field 'etAddbansTotalNum'");
    target.etAddbansTotalNum = finder.castView(view, R.id.et_addbans_totalnum, "field 'etAddbansTotalNum'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.tvMask, "field 'tvMask'");
    target.tvMask = finder.castView(view, R.id.tvMask, "field 'tvMask'");
    // btnRight is still looked up on the add path, where the activity only hides it, so its id
    // must exist in the layout either way.
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.tv_addbans_managertype, "field 'tvAddbansManagertype'");
    target.tvAddbansManagertype = finder.castView(view, R.id.tv_addbans_managertype, "field 'tvAddbansManagertype'");
    view = finder.findRequiredView(source, R.id.ck_house, "field 'ckHouse'");
    target.ckHouse = finder.castView(view, R.id.ck_house, "field 'ckHouse'");
    view = finder.findRequiredView(source, R.id.ck_office, "field 'ckOffice'");
    target.ckOffice = finder.castView(view, R.id.ck_office, "field 'ckOffice'");
    view = finder.findRequiredView(source, R.id.ck_shop, "field 'ckShop'");
    target.ckShop = finder.castView(view, R.id.ck_shop, "field 'ckShop'");
    view = finder.findRequiredView(source, R.id.ll_type_house, "field 'llTypeHouse'");
    target.llTypeHouse = finder.castView(view, R.id.ll_type_house, "field 'llTypeHouse'");
    view = finder.findRequiredView(source, R.id.tv_addbans_officetype, "field 'tvAddbansOfficetype'");
    target.tvAddbansOfficetype = finder.castView(view, R.id.tv_addbans_officetype, "field 'tvAddbansOfficetype'");
    view = finder.findRequiredView(source, R.id.ll_type_office, "field 'llTypeOffice'");
    target.llTypeOffice = finder.castView(view, R.id.ll_type_office, "field 'llTypeOffice'");
  }

  /**
   * Drops every reference that bind set. It covers exactly the fields bind assigns, so any new
   * binding needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.etAddbansName = null;
    target.etAddbansNum = null;
    target.etAddbansTotalNum = null;
    target.btnOk = null;
    target.tvMask = null;
    target.btnRight = null;
    target.tvAddbansManagertype = null;
    target.ckHouse = null;
    target.ckOffice = null;
    target.ckShop = null;
    target.llTypeHouse = null;
    target.tvAddbansOfficetype = null;
    target.llTypeOffice = null;
  }
}
