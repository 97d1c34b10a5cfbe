/*
 * Connects the upload screen's nine views to the target's fields. bind finds each required view by
 * resource id in the source and casts it into the matching field. unbind sets the same nine fields
 * back to null. Those fields hold views only between the two calls.
 */
package cn.ellaza.agent.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class UploadHouseFilesActivity$$ViewBinder<T extends UploadHouseFilesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the source,
   * so every listed id must exist in the inflated layout; castView then converts the found view to
   * the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.btnLeft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.layLeft, "field 'mLayLeft'");
    target.mLayLeft = finder.castView(view, R.id.layLeft, "field 'mLayLeft'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btnRight, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btnRight, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.layRight, "field 'mLayRight'");
    target.mLayRight = finder.castView(view, R.id.layRight, "field 'mLayRight'");
    view = finder.findRequiredView(source, R.id.tvUp, "field 'mTvUp'");
    target.mTvUp = finder.castView(view, R.id.tvUp, "field 'mTvUp'");
    view = finder.findRequiredView(source, R.id.layDefault, "field 'mLayDefault'");
    target.mLayDefault = finder.castView(view, R.id.layDefault, "field 'mLayDefault'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  /**
   * Clears exactly the fields that bind assigned; code touching them after this call sees null.
   */
  @Override
  public void unbind(T target) {
    target.mBtnLeft = null;
    target.mLayLeft = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mLayRight = null;
    target.mTvUp = null;
    target.mLayDefault = null;
    target.mRecyclerView = null;
    target.tvHint = null;
  }
}
