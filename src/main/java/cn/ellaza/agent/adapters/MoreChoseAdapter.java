/*
 * Multi-select list of DefaultPickBean rows, where a row shows a tick and green text when its id
 * appears in the string array passed to setChose. setChose stores that array and rebinds every
 * row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;

import java.util.List;

/**
 * 多选列表：id 在已选数组中的行右侧打勾
 */
public class MoreChoseAdapter extends BaseAdpater<DefaultPickBean> {

    /**
     * Held by reference; null means nothing is chosen.
     */
    private String[] choseData;

    public MoreChoseAdapter(Context c, List<DefaultPickBean> datas) {
        super(c, datas);
    }

    public void setChose(String[] choseData) {
        this.choseData = choseData;
        notifyDataSetChanged();
    }

    /**
     * Linear scan on each call, so binding a row costs the array's length; a null id or a null
     * array returns false. For example, the array {"2","5"} ticks the rows with id "2" or "5".
     */
    private boolean isChose(String id) {
        if (choseData != null && id != null) {
            for (String s : choseData) {
                if (id.equals(s)) {
                    return true;
                }
            }
        }
        return false;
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
        DefaultPickBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // Both branches set visibility and colour, so a recycled view never keeps the previous
        // row's tick.
        if (isChose(bean.getId())) {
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
