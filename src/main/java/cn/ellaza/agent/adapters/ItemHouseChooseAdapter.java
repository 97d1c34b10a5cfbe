/*
 * Drives the first level of a cascading house filter, where each FilterBean carries a check flag
 * for the row whose sub-list is open and a select flag for the final pick. getView turns the two
 * flags into text colour, tick and background. The public setters rewrite the flags across the
 * whole list, then call notifyDataSetChanged so every visible row is rebound. The flags live on
 * the beans themselves, so they persist in whatever list was handed in.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HomeHouseBean;

import java.util.List;

/**
 * 房源级联筛选的一级列表。bean 的 check 表示展开了下级的行，select 表示最终选中的行
 */
public class ItemHouseChooseAdapter extends BaseAdpater<HomeHouseBean.FilterBean> {

    public ItemHouseChooseAdapter(Context c, List<HomeHouseBean.FilterBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_house_choose, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeHouseBean.FilterBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getName());
        // A selected row gets the tick and green text; otherwise the text is green only for the
        // expanded row. For example, resetDefaultChoose on three rows leaves row 1 with green
        // text, a grey background and no tick.
        if (bean.isSelect()) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(bean.isCheck() ? R.color.new_green_20c063 : R.color.new_gray_666666));
        }
        viewHolder.llView.setBackgroundResource(bean.isCheck() ? R.color.new_gray_eeeeee : R.color.white);
        return convertView;
    }

    /**
     * Returns the live list whose beans carry the flags, not a copy.
     */
    public List<HomeHouseBean.FilterBean> getData() {
        return datas;
    }

    private void clearAll() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(false);
            datas.get(i).setSelect(false);
        }
    }

    /**
     * 标记展开下级的行（只一行）
     */
    public void setCheckStatus(int position) {
        // Select flags are left as they were, and a position outside the list unchecks every row.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中一行，清掉本列表其它行的展开与选中
     */
    public void setSelectPostion(int position) {
        clearAll();
        // An out-of-range position still clears both flags on every row, leaving nothing picked.
        if (position >= 0 && position < datas.size()) {
            datas.get(position).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void resetChoose() {
        clearAll();
        notifyDataSetChanged();
    }

    /**
     * 房源默认：第二项展开
     */
    public void resetDefaultChoose() {
        clearAll();
        if (datas.size() > 1) {
            datas.get(1).setCheck(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 商铺默认：第一项选中
     */
    public void resetDefaultShopChoose() {
        resetTextChoose(0);
    }

    public void resetTextChoose(int index) {
        clearAll();
        // Only the upper bound is checked, so index must not be negative; an index past the end
        // just clears everything.
        if (index < datas.size()) {
            datas.get(index).setSelect(true);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        LinearLayout llView;
        TextView tvTitle;
        ImageView imgRight;

        ViewHolder(View view) {
            llView = (LinearLayout) view.findViewById(R.id.ll_view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            imgRight = (ImageView) view.findViewById(R.id.img_right);
        }
    }
}
