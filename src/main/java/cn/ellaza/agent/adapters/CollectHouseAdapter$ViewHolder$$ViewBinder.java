/*
 * Connects the ten views of a CollectHouseAdapter.ViewHolder to their fields by resource id and
 * nulls all ten on unbind.
 */
package cn.ellaza.agent.adapters;

import butterknife.ButterKnife;

public class CollectHouseAdapter$ViewHolder$$ViewBinder<T extends CollectHouseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView stops binding with an error naming the field when an id is not in the row.
   * castView does the same when the view is not of the declared type, such as an ImageView for
   * img_housepic or img_phone, or a LinearLayout for ll_statusbar.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.imgHousepic = finder.<android.widget.ImageView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.img_housepic, "field 'imgHousepic'"), cn.ellaza.agent.R.id.img_housepic, "field 'imgHousepic'");
    target.tvTag = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_tag, "field 'tvTag'"), cn.ellaza.agent.R.id.tv_tag, "field 'tvTag'");
    target.tvTitle = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_title, "field 'tvTitle'"), cn.ellaza.agent.R.id.tv_title, "field 'tvTitle'");
    target.tvPricetext = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_pricetext, "field 'tvPricetext'"), cn.ellaza.agent.R.id.tv_pricetext, "field 'tvPricetext'");
    target.tvOwnerinfo = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_ownerinfo, "field 'tvOwnerinfo'"), cn.ellaza.agent.R.id.tv_ownerinfo, "field 'tvOwnerinfo'");
    target.tvRoom = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_room, "field 'tvRoom'"), cn.ellaza.agent.R.id.tv_room, "field 'tvRoom'");
    target.tvTime = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_time, "field 'tvTime'"), cn.ellaza.agent.R.id.tv_time, "field 'tvTime'");
    // imgPhone is the view that CollectHouseAdapter gives a click listener on every bind.
    // tvIsimport and tvTag are the views it shows or hides per row.
    target.imgPhone = finder.<android.widget.ImageView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.img_phone, "field 'imgPhone'"), cn.ellaza.agent.R.id.img_phone, "field 'imgPhone'");
    target.tvIsimport = finder.<android.widget.TextView>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.tv_isimport, "field 'tvIsimport'"), cn.ellaza.agent.R.id.tv_isimport, "field 'tvIsimport'");
    target.llStatusbar = finder.<android.widget.LinearLayout>castView(finder.findRequiredView(source, cn.ellaza.agent.R.id.ll_statusbar, "field 'llStatusbar'"), cn.ellaza.agent.R.id.ll_statusbar, "field 'llStatusbar'");
  }

  /**
   * After unbind every field is null, so any later use of this holder has no views to set.
   */
  @Override public void unbind(T target) {
    target.imgHousepic = null;
    target.tvTag = null;
    target.tvTitle = null;
    target.tvPricetext = null;
    target.tvOwnerinfo = null;
    target.tvRoom = null;
    target.tvTime = null;
    target.imgPhone = null;
    target.tvIsimport = null;
    target.llStatusbar = null;
  }

}
