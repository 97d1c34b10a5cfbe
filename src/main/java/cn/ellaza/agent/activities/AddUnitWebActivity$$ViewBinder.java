/*
 * Looks up each of the six views of an AddUnitWebActivity by resource id and stores it in the
 * matching field, cast to that field's type. unbind clears the same six fields, so the activity
 * stops holding its views. The Finder hides whether the views come from an activity or from
 * another view source.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.DialogWebView;

public class AddUnitWebActivity$$ViewBinder<T extends AddUnitWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error ButterKnife raises if the id is missing from
    // source or the view has the wrong type, so a layout change fails here rather than later.
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'layLeft'");
    target.layLeft = finder.castView(view, R.id.layLeft, "field 'layLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'layRight'");
    target.layRight = finder.castView(view, R.id.layRight, "field 'layRight'");
    // The layout id is spelled wv_estateview while the field is wvEstateview; the quoted name is
    // the field's, not the id's.
    view = finder.findRequiredView(source, R.id.wv_estateview, "field 'wvEstateview'");
    target.wvEstateview = finder.castView(view, R.id.wv_estateview, "field 'wvEstateview'");
  }

  /**
   * Only the fields are set to null; the views and any listeners set on them are left untouched.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.layLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.layRight = null;
    target.wvEstateview = null;
  }
}
