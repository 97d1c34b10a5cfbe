/*
 * Lets the user pick listings while recording a customer follow-up. Rows live in the inherited
 * list, and the selection is kept apart as a list of ids, so it survives setData and addMordata
 * while the ids still match. getView, getChooseDatas and isChoose all read that same id list.
 * setChooseData seeds it from outside, and setPointChecked narrows it to the tapped row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CustomFollowHouse;

import java.util.ArrayList;
import java.util.List;

/**
 * 客源跟进时选择房源的列表（单选），右侧打勾为已选，已选按 id 记录
 */
public class CustomFollowHouseAdapter extends BaseAdpater<CustomFollowHouse> {

    /**
     * Ids of the chosen listings. It may hold ids that match no current row; those are ignored
     * when drawing and when collecting chosen rows.
     */
    private List<String> chooseIds = new ArrayList<String>();

    public CustomFollowHouseAdapter(Context c, List<CustomFollowHouse> datas) {
        super(c, datas);
    }

    /**
     * Returns the live row list, not a copy.
     */
    public List<CustomFollowHouse> getData() {
        return datas;
    }

    /**
     * Refills the existing list in place instead of swapping the reference, and a null argument
     * just empties it. chooseIds is left as it was, so a selection carries over to new rows with
     * the same ids.
     */
    public void setData(List<CustomFollowHouse> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows to the end. A null list only triggers a refresh.
     */
    public void addMordata(List<CustomFollowHouse> list) {
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 以传入的房源为已选
     */
    public void setChooseData(List<CustomFollowHouse> list) {
        // Clearing first makes this a replacement of the whole selection rather than an addition
        // to it.
        chooseIds.clear();
        if (list != null) {
            for (CustomFollowHouse house : list) {
                // Null entries in the passed list are skipped.
                if (house != null) {
                    chooseIds.add(house.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 只选中点击的一行
     */
    public void setPointChecked(int position) {
        // Single choice: every earlier id, including those seeded by setChooseData, is dropped.
        // position must be a valid index or get throws.
        chooseIds.clear();
        chooseIds.add(datas.get(position).getId());
        notifyDataSetChanged();
    }

    /**
     * 本列表中已选的房源
     */
    public List<CustomFollowHouse> getChooseDatas() {
        // The result follows row order, not the order of selection, and only holds chosen ids
        // present in the current rows.
        List<CustomFollowHouse> beans = new ArrayList<CustomFollowHouse>();
        for (CustomFollowHouse house : datas) {
            if (isChoose(house)) {
                beans.add(house);
            }
        }
        return beans;
    }

    private boolean isChoose(CustomFollowHouse house) {
        // A row with a null id never counts as chosen, even if null was added to chooseIds.
        return house != null && house.getId() != null && chooseIds.contains(house.getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_area_default_two, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CustomFollowHouse house = datas.get(position);
        viewHolder.tvTitle.setText(house.getInfo_text());
        // Both branches reset the icon and the color so a recycled row shows only this row's
        // state.
        if (isChoose(house)) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView imgRight;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            imgRight = (ImageView) view.findViewById(R.id.img_right);
        }
    }
}
