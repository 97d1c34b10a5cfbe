/*
 * Shows the business circles of an area for single choice, with each ItemAreaBean carrying its own
 * check flag. setCheckTrue keeps at most one flag set by clearing every row before marking the
 * tapped one. resetState clears both check and choosecount on every row. getView reads only the
 * check flag.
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
 * 区域单选弹窗的右侧商圈列表：同一时间只有一行选中
 */
public class DefaultAreaSingleTwoAdpater extends BaseAdpater<ItemAreaBean> {

    public DefaultAreaSingleTwoAdpater(Context c, List<ItemAreaBean> datas) {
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
        // Both branches set the icon and the color, so a recycled row does not keep the check mark
        // of its previous position.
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
     * Returns the live list. Check flags changed through it show only after notifyDataSetChanged.
     */
    public List<ItemAreaBean> getData() {
        return datas;
    }

    public void setCheckTrue(int position) {
        // Clearing every row first is what enforces single choice. With row 1 checked,
        // setCheckTrue(3) leaves only row 3 checked. position must be in range or get throws.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(false);
        }
        datas.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    public void resetState() {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setCheck(false);
            // Also zeroes choosecount, which getView here does not read.
            datas.get(i).setChoosecount(0);
        }
        notifyDataSetChanged();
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
