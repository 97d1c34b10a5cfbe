/*
 * Connects the fields of ItemShopHouseListAdapter.ViewHolder to the views of an inflated shop
 * house row. bind finds each of the nine views by id, casts it to the field's declared type and
 * assigns it. unbind sets every field back to null so the holder no longer refers to the row.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class ItemShopHouseListAdapter$ViewHolder$$ViewBinder<T extends ItemShopHouseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. A row layout missing one of these ids makes findRequiredView throw
    // with the field named in its message, and any fields assigned before it stay set.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.iv_quality, "field 'ivQuality'");
    target.ivQuality = finder.castView(view, R.id.iv_quality, "field 'ivQuality'");
    view = finder.findRequiredView(source, R.id.iv_key, "field 'ivKey'");
    target.ivKey = finder.castView(view, R.id.iv_key, "field 'ivKey'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_base, "field 'tvBase'");
    target.tvBase = finder.castView(view, R.id.tv_base, "field 'tvBase'");
  }

  /**
   * Clears the fields in the same order bind fills them. A view added to the holder needs a line
   * in both methods.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.ivQuality = null;
    target.ivKey = null;
    target.ivCheck = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvAddr = null;
    target.tvDetail = null;
    target.tvBase = null;
  }
}
