/*
 * Multi-select list for listing or customer type filters, where each ItemAreaBean's check flag is
 * the only selection state. getView draws a check icon and green text for flagged rows. The index
 * setters and the toggle each change one row's flag and refresh, leaving the other rows as they
 * are.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.List;

/**
 * 房源/客源类型筛选的多选列表，选中状态存于各行 bean 的 check
 */
public class DefaultTypeHouseAdpater extends BaseAdpater<ItemAreaBean> {

    public DefaultTypeHouseAdpater(Context c, List<ItemAreaBean> datas) {
        super(c, datas);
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
        ItemAreaBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // Both branches set the icon and the color, so a recycled row shows only this row's flag.
        if (bean.isCheck()) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }
        return convertView;
    }

    /**
     * Returns the live list; flags changed through it appear after the next refresh.
     */
    public List<ItemAreaBean> getData() {
        return datas;
    }

    /**
     * Sets the flag without clearing other rows, so repeating the call has no further effect.
     * index must be a valid position.
     */
    public void setCheckTrueIndex(int index) {
        datas.get(index).setCheck(true);
        notifyDataSetChanged();
    }

    public void setCheckFalseIndex(int index) {
        datas.get(index).setCheck(false);
        notifyDataSetChanged();
    }

    /**
     * 切换 position 一行的选中状态
     */
    public void setCheckPosition(int position) {
        // Flips the current flag: false becomes true on the first tap and returns to false on the
        // next.
        datas.get(position).setCheck(!datas.get(position).isCheck());
        notifyDataSetChanged();
    }

    /**
     * Unlike the area lists, choosecount plays no part here. It returns false for a null bean and
     * throws for an out-of-range position.
     */
    public boolean getSeclectionState(int position) {
        if (datas != null && datas.get(position) != null) {
            return datas.get(position).isCheck();
        }
        return false;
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
