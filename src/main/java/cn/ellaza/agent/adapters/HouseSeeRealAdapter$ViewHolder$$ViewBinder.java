/*
 * Binds the twelve views of a HouseSeeRealAdapter row holder by id when ButterKnife.bind runs, and
 * nulls them on unbind. Each id is found with findRequiredView inside the source view and
 * converted with castView to the field's declared type. That includes the NoScrollGridView for
 * images and the RelativeLayout that takes customer taps. The quoted field name is what is
 * reported if an id is missing or has the wrong type.
 */
package cn.ellaza.agent.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.NoScrollGridView;

public class HouseSeeRealAdapter$ViewHolder$$ViewBinder<T extends HouseSeeRealAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Field order follows the holder's declaration, so an error at one id leaves the fields after it
   * unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_cont, "field 'tvHouseCont'");
    target.tvHouseCont = finder.castView(view, R.id.tv_house_cont, "field 'tvHouseCont'");
    view = finder.findRequiredView(source, R.id.tv_cont, "field 'tvCont'");
    target.tvCont = finder.castView(view, R.id.tv_cont, "field 'tvCont'");
    view = finder.findRequiredView(source, R.id.gridview_imgs, "field 'gridviewImgs'");
    target.gridviewImgs = finder.castView(view, R.id.gridview_imgs, "field 'gridviewImgs'");
    view = finder.findRequiredView(source, R.id.ll_imgs, "field 'llImgs'");
    target.llImgs = finder.castView(view, R.id.ll_imgs, "field 'llImgs'");
    view = finder.findRequiredView(source, R.id.tv_custom_name, "field 'tvCustomName'");
    target.tvCustomName = finder.castView(view, R.id.tv_custom_name, "field 'tvCustomName'");
    view = finder.findRequiredView(source, R.id.tv_custom_phone, "field 'tvCustomPhone'");
    target.tvCustomPhone = finder.castView(view, R.id.tv_custom_phone, "field 'tvCustomPhone'");
    // realCustom is the area whose tap handler getView sets, while llCustom is the block getView
    // shows or hides.
    view = finder.findRequiredView(source, R.id.real_custom, "field 'realCustom'");
    target.realCustom = finder.castView(view, R.id.real_custom, "field 'realCustom'");
    view = finder.findRequiredView(source, R.id.ll_custom, "field 'llCustom'");
    target.llCustom = finder.castView(view, R.id.ll_custom, "field 'llCustom'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.iv_custom, "field 'ivCustom'");
    target.ivCustom = finder.castView(view, R.id.iv_custom, "field 'ivCustom'");
  }

  /**
   * After this every field is null, so getView must not use the holder until it is bound again.
   */
  @Override public void unbind(T target) {
    target.tvHouseTitle = null;
    target.tvHouseCont = null;
    target.tvCont = null;
    target.gridviewImgs = null;
    target.llImgs = null;
    target.tvCustomName = null;
    target.tvCustomPhone = null;
    target.realCustom = null;
    target.llCustom = null;
    target.tvTime = null;
    target.tvAddr = null;
    target.ivCustom = null;
  }
}
