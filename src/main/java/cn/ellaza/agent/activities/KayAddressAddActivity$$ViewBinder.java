/*
 * Binds the address-entry screen's view fields to views found in a layout source, and clears them
 * again on unbind. bind looks up each id through the finder, casts the view to the field's
 * declared type and assigns it to the matching field of the target. unbind sets those same 22
 * fields back to null. bind must run before the activity touches any of them, and after unbind
 * they are null again.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.ClearEditTextTrue;

/**
 * T is bounded by KayAddressAddActivity, so any subclass can be bound with this same id-to-field
 * mapping, because the fields are inherited.
 */
public class KayAddressAddActivity$$ViewBinder<T extends KayAddressAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and it holds only the raw view between the find and
    // the cast.
    View view;
    // In ButterKnife, findRequiredView fails with an error that names the quoted description when
    // the id is absent from source. A layout that lacks any of these ids therefore stops binding
    // at that field, and the fields above it are already assigned.
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    // castView converts the found view to the field's declared type and also fails with the
    // description when the types differ. For example, edtNo must be a ClearEditTextTrue and
    // relaTitle a LinearLayout.
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.ll_company_top, "field 'llCompanyTop'");
    target.llCompanyTop = finder.castView(view, R.id.ll_company_top, "field 'llCompanyTop'");
    view = finder.findRequiredView(source, R.id.tv_else, "field 'tvElse'");
    target.tvElse = finder.castView(view, R.id.tv_else, "field 'tvElse'");
    view = finder.findRequiredView(source, R.id.ll_else_top, "field 'llElseTop'");
    target.llElseTop = finder.castView(view, R.id.ll_else_top, "field 'llElseTop'");
    view = finder.findRequiredView(source, R.id.tv_no_hint, "field 'tvNoHint'");
    target.tvNoHint = finder.castView(view, R.id.tv_no_hint, "field 'tvNoHint'");
    view = finder.findRequiredView(source, R.id.edt_no, "field 'edtNo'");
    target.edtNo = finder.castView(view, R.id.edt_no, "field 'edtNo'");
    view = finder.findRequiredView(source, R.id.tv_from_hint, "field 'tvFromHint'");
    target.tvFromHint = finder.castView(view, R.id.tv_from_hint, "field 'tvFromHint'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.tv_person_hint, "field 'tvPersonHint'");
    target.tvPersonHint = finder.castView(view, R.id.tv_person_hint, "field 'tvPersonHint'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_addr_hint, "field 'tvAddrHint'");
    target.tvAddrHint = finder.castView(view, R.id.tv_addr_hint, "field 'tvAddrHint'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
    target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
    view = finder.findRequiredView(source, R.id.edt_else, "field 'edtElse'");
    target.edtElse = finder.castView(view, R.id.edt_else, "field 'edtElse'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The id and the field both use the spelling compamy, and they must keep matching the
    // activity's field name exactly.
    view = finder.findRequiredView(source, R.id.iv_compamy, "field 'ivCompamy'");
    target.ivCompamy = finder.castView(view, R.id.iv_compamy, "field 'ivCompamy'");
    view = finder.findRequiredView(source, R.id.iv_else, "field 'ivElse'");
    target.ivElse = finder.castView(view, R.id.iv_else, "field 'ivElse'");
  }

  /**
   * Nulls each of the 22 fields that bind assigned, so the activity stops referencing those views.
   * Any activity code that runs after this and reads a field will see null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvCompany = null;
    target.llCompanyTop = null;
    target.tvElse = null;
    target.llElseTop = null;
    target.tvNoHint = null;
    target.edtNo = null;
    target.tvFromHint = null;
    target.tvFrom = null;
    target.tvPersonHint = null;
    target.tvPerson = null;
    target.tvAddrHint = null;
    target.tvAddr = null;
    target.llCompany = null;
    target.edtElse = null;
    target.tvSave = null;
    target.ivCompamy = null;
    target.ivElse = null;
  }
}
