/*
 * Generated ButterKnife binder that fills the ten view fields of the file-list row holder from an
 * inflated row and clears them again. bind looks up each id and casts the view to the field's
 * declared type. unbind nulls every field so the holder stops referencing the row's views. The
 * holder's constructor reaches it through ButterKnife.bind.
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

public class ContractNewDetailFileAdapter$ViewHolder$$ViewBinder<T extends ContractNewDetailFileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the given field description when the id is
    // absent from the row layout, so a layout missing any of these ids breaks binding on the first
    // row.
    view = finder.findRequiredView(source, R.id.tv_file_change, "field 'tvFileChange'");
    // castView checks the found view against the field's type; for example, tv_file_change must be
    // a TextView.
    target.tvFileChange = finder.castView(view, R.id.tv_file_change, "field 'tvFileChange'");
    view = finder.findRequiredView(source, R.id.ll_title_file, "field 'llTitleFile'");
    target.llTitleFile = finder.castView(view, R.id.ll_title_file, "field 'llTitleFile'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName'");
    target.tvFileName = finder.castView(view, R.id.tv_file_name, "field 'tvFileName'");
    view = finder.findRequiredView(source, R.id.tv_file_name_all, "field 'tvFileNameAll'");
    target.tvFileNameAll = finder.castView(view, R.id.tv_file_name_all, "field 'tvFileNameAll'");
    view = finder.findRequiredView(source, R.id.rela_file, "field 'relaFile'");
    target.relaFile = finder.castView(view, R.id.rela_file, "field 'relaFile'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.gridview_imgs, "field 'gridviewImgs'");
    target.gridviewImgs = finder.castView(view, R.id.gridview_imgs, "field 'gridviewImgs'");
    view = finder.findRequiredView(source, R.id.ll_file_cont, "field 'llFileCont'");
    target.llFileCont = finder.castView(view, R.id.ll_file_cont, "field 'llFileCont'");
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    // vBottom is declared as a plain View, so the found view is assigned without a cast.
    target.vBottom = view;
  }

  @Override
  public void unbind(T target) {
    target.tvFileChange = null;
    target.llTitleFile = null;
    target.ivMore = null;
    target.tvFileName = null;
    target.tvFileNameAll = null;
    target.relaFile = null;
    target.tvContent = null;
    target.gridviewImgs = null;
    target.llFileCont = null;
    target.vBottom = null;
  }
}
