/*
 * Shows a house's photo album as one row per category, each with a title giving the category name
 * and photo count and a grid of thumbnails beneath. Every row gets its own grid adapter. A tap on
 * a thumbnail turns the category position and the tapped index into one index over all photos,
 * then opens the large-image screen with the whole category list and that index.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.NeewHousePicDetailActivity;
import cn.ellaza.agent.beans.NeewHouseDetailBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.NoScrollGridView;

import java.util.List;

/**
 * 楼盘相册：每个分类一行，分类名（张数）加图片网格；点图片进入大图浏览
 */
public class NeewHousePicListAdapter extends BaseAdpater<NeewHouseDetailBean.PicBean> {

    /**
     * Holds only the holder of the row bound last; each getView call replaces it.
     */
    private ViewHolder mViewHolder = null;

    public NeewHousePicListAdapter(Context c, List<NeewHouseDetailBean.PicBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neew_house_pic_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        NeewHouseDetailBean.PicBean bean = datas.get(position);
        // A category with no photo list counts as zero, so its title reads as the name followed by
        // (0).
        int size = bean.getPics() == null ? 0 : bean.getPics().size();
        mViewHolder.tvTitle.setText(bean.getType_text() + " (" + size + ")");
        // A new grid adapter is built on each bind, so a recycled row shows this category's
        // pictures and not those of the row it last showed.
        mViewHolder.gridView.setAdapter(new PicGridAdapter(c, bean.getPics()));
        mViewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                openGallery(position, index);
            }
        });
        return convertView;
    }

    /**
     * 大图页按所有分类图片连起来的序号定位
     */
    private void openGallery(int position, int index) {
        // Sums the photo counts of all earlier categories. For example, with counts 3 and 2 before
        // the third category, a tap on its second thumbnail (index 1) gives 5 + 1 = 6. Categories
        // without a list add nothing, which matches the zero count shown in their titles.
        int start = 0;
        for (int i = 0; i < position; i++) {
            if (datas.get(i).getPics() != null) {
                start += datas.get(i).getPics().size();
            }
        }
        // The screen receives a new bean holding the full category list, so it can page across
        // every category starting from the computed index.
        NeewHouseDetailBean detailBean = new NeewHouseDetailBean();
        detailBean.setPic(datas);
        Intent intent = new Intent(c, NeewHousePicDetailActivity.class);
        intent.putExtra("data", detailBean);
        intent.putExtra("index", start + index);
        c.startActivity(intent);
    }

    static class ViewHolder {
        TextView tvTitle;
        NoScrollGridView gridView;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            gridView = (NoScrollGridView) view.findViewById(R.id.gridview_imgs);
        }
    }

    /**
     * 一个分类内的图片网格
     */
    private static class PicGridAdapter extends BaseAdpater<NeewHouseDetailBean.PicBean.PicsBean> {

        PicGridAdapter(Context c, List<NeewHouseDetailBean.PicBean.PicsBean> datas) {
            super(c, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only the inflation is skipped for a recycled cell. The image view is looked up and
            // the thumbnail reloaded on every call, with the default house picture passed as the
            // fallback.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_neew_house_pic_grid_layout, parent, false);
            }
            ImageView ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
            SundryUtils.setImageToImageViewWithOutAddr(c, datas.get(position).getThumb_link(), ivImg, R.drawable.default_bg_house);
            return convertView;
        }
    }
}
