/*
 * Lists second-level area items, where a checked row shows a right-side mark and green title.
 * State is kept in the ItemAreaBean flags. Some methods toggle one row and allow several to be
 * checked at once, while setCheckTrue clears everything first and keeps only one checked row.
 * resetData does not refresh the list, so its callers call notifyDataSetChanged themselves.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.List;

public class CustomAreaTwoAdpater extends BaseAdpater<ItemAreaBean> {

    public CustomAreaTwoAdpater(Context c, List<ItemAreaBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customareatwo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ItemAreaBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        if (bean.isCheck()) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));

        }
        return convertView;
    }

    public List<ItemAreaBean> getData() {
        return datas;
    }


    /**
     * Checks one row without touching others, so several rows can be checked together.
     */
    public void setNowCheckTrue(int position) {
        datas.get(position).setCheck(true);
        notifyDataSetChanged();

    }

    public void setNowCheckFalse(int position) {
        datas.get(position).setCheck(false);
        notifyDataSetChanged();

    }

    /**
     * Clears every row's check and chosen count, then checks only position.
     */
    public void setCheckTrue(int position) {
        resetData();
        datas.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    /**
     * Resets the flag and count on all items but does not notify. Visible rows update only when
     * the caller calls notifyDataSetChanged.
     */
    private void resetData() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(false);
            datas.get(i).setChoosecount(0);

        }
    }

    /**
     * Leaves every row, including position, unchecked with a count of zero.
     */
    public void setCheckFalse(int position) {
        resetData();
        datas.get(position).setCheck(false);
        notifyDataSetChanged();
    }

    /**
     * No notifyDataSetChanged is called here, so the first row keeps its old look until the list
     * is next redrawn.
     */
    public void resetCheckFirstPostion() {
        datas.get(0).setCheck(false);
    }

    public void resetState() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(false);
            datas.get(i).setChoosecount(0);

        }
        notifyDataSetChanged();
    }

    public boolean getSeclectionState(int position) {
        // The null checks guard only against a null list or null item. An out-of-range position
        // still throws from get.
        if (datas != null && datas.get(position) != null) {
            return datas.get(position).isCheck();
        }
        return false;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_pickcount)
        TextView tvPickcount;
        @Bind(R.id.img_right)
        ImageView imgRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
