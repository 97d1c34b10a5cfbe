/*
 * Binds new-house building records to item_neew_house_building_list_layout rows. Each row gets an
 * image loaded from the bean's sha1 link, then title, total floors and unit count text passed
 * through AndroidUtils.getText. setData replaces the backing list and rebinds.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NeewHouseBulidBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

/**
 * 新房楼栋列表：楼栋图、楼栋名、总层数、单元数
 */
public class NeewHouseBuildingListAdapter extends BaseAdpater<NeewHouseBulidBean> {

    /**
     * Scratch holder reassigned in every getView; nothing outside that call reads it.
     */
    private ViewHolder mViewHolder = null;

    public NeewHouseBuildingListAdapter(Context c, List<NeewHouseBulidBean> datas) {
        super(c, datas);
    }

    public void setData(List<NeewHouseBulidBean> datas) {
        // Only the reference changes, so the caller's list becomes the adapter's list and the
        // notify rebinds the rows from it.
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_neew_house_building_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        NeewHouseBulidBean bean = datas.get(position);
        // The link, the target ImageView and the default_bg_smallhouse resource all go to the
        // helper; the image is set on every bind, so a recycled row is always given this
        // building's image.
        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getSha1_link(), mViewHolder.ivImg, R.mipmap.default_bg_smallhouse);
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getFloors_title_text()));
        mViewHolder.tvFloor.setText(AndroidUtils.getText(bean.getTotal_floor_text()));
        mViewHolder.tvUnits.setText(AndroidUtils.getText(bean.getTotal_units_text()));
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvFloor;
        TextView tvUnits;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvFloor = (TextView) view.findViewById(R.id.tv_floor);
            tvUnits = (TextView) view.findViewById(R.id.tv_units);
        }
    }
}
