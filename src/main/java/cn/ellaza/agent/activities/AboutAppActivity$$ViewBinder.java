/*
 * Binds the views of AboutAppActivity's layout into its fields through ButterKnife. bind looks up
 * each view by resource id in the given source and casts it to the field's type. unbind clears the
 * same fourteen fields again, so the activity keeps no references to views after unbinding.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * The type bound restricts this binder to AboutAppActivity and its subclasses, because it writes
 * straight into that activity's package-visible view fields.
 */
public class AboutAppActivity$$ViewBinder<T extends cn.ellaza.agent.activities.AboutAppActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view, then casts it to the declared field type.
   * findRequiredView makes binding fail when the id is absent from the source. The quoted field
   * description names the field in that failure message and in a failed cast.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The reused local only carries each found view to the cast on the next line, so the order of
    // the pairs does not matter.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce'");
    target.llIntroduce = finder.castView(view, R.id.ll_introduce, "field 'llIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_webview, "field 'tvWebview'");
    target.tvWebview = finder.castView(view, R.id.tv_webview, "field 'tvWebview'");
    view = finder.findRequiredView(source, R.id.ll_webview, "field 'llWebview'");
    target.llWebview = finder.castView(view, R.id.ll_webview, "field 'llWebview'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_company_year, "field 'tvCompanyYear'");
    target.tvCompanyYear = finder.castView(view, R.id.tv_company_year, "field 'tvCompanyYear'");
    view = finder.findRequiredView(source, R.id.iv_update, "field 'ivUpdate'");
    target.ivUpdate = finder.castView(view, R.id.iv_update, "field 'ivUpdate'");
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate'");
    target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    view = finder.findRequiredView(source, R.id.tv_titlecompany, "field 'tvTitlecompany'");
    target.tvTitlecompany = finder.castView(view, R.id.tv_titlecompany, "field 'tvTitlecompany'");
    view = finder.findRequiredView(source, R.id.tv_verson, "field 'tvVerson'");
    target.tvVerson = finder.castView(view, R.id.tv_verson, "field 'tvVerson'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order, so a view is no longer reachable
   * through the target after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.llIntroduce = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvWebview = null;
    target.llWebview = null;
    target.tvCompany = null;
    target.tvCompanyYear = null;
    target.ivUpdate = null;
    target.llUpdate = null;
    target.tvTitlecompany = null;
    target.tvVerson = null;
  }
}
