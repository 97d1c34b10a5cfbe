/*
 * Binds the eleven view fields of ContractNewVerifyReasonActivity: the title bar, the result
 * selector and its hint text, the note input, the character counter with its limit label, and the
 * save button. bind finds each id with findRequiredView and casts it to the field's type with
 * castView. It passes the field name so that failures can name the field. unbind clears the same
 * fields to null so the views are no longer referenced.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The generic bound lets this binder write the package-visible fields of the activity or of a
 * subclass.
 */
public class ContractNewVerifyReasonActivity$$ViewBinder<T extends ContractNewVerifyReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused because each view is assigned to its field right after lookup.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    target.tvTitleSecondright = finder.castView(view, R.id.tv_title_secondright, "field 'tvTitleSecondright'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.rela_title, "field 'relaTitle'");
    target.relaTitle = finder.castView(view, R.id.rela_title, "field 'relaTitle'");
    view = finder.findRequiredView(source, R.id.tv_deel, "field 'tvDeel'");
    target.tvDeel = finder.castView(view, R.id.tv_deel, "field 'tvDeel'");
    view = finder.findRequiredView(source, R.id.tv_deel_hint, "field 'tvDeelHint'");
    target.tvDeelHint = finder.castView(view, R.id.tv_deel_hint, "field 'tvDeelHint'");
    view = finder.findRequiredView(source, R.id.edt_cont, "field 'edtCont'");
    target.edtCont = finder.castView(view, R.id.edt_cont, "field 'edtCont'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
  }

  /**
   * The fields cleared here must match those bound above one-for-one.
   */
  @Override public void unbind(T target) {
    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleSecondright = null;
    target.tvTitleRight = null;
    target.relaTitle = null;
    target.tvDeel = null;
    target.tvDeelHint = null;
    target.edtCont = null;
    target.tvNum = null;
    target.tvAll = null;
    target.tvSave = null;
  }
}
