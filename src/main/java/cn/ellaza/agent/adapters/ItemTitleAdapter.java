/*
 * Renders order progress records in item_order_title_layout rows, each with a title and a
 * formatted creation time; the colour depends only on the row's position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.TimeBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 订单进度记录列表：每行显示节点说明和时间，首行高亮
 */
public class ItemTitleAdapter extends BaseAdpater<TimeBean> {

    public ItemTitleAdapter(Context c, List<TimeBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_order_title_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TimeBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // A non-empty create_time must parse as a long or Long.parseLong throws; the empty case
        // sets "" so a recycled row drops its old time.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            viewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvTime.setText("");
        }
        // Title and time both get a colour on every bind, green for position 0 and grey for every
        // other row, so a view recycled from row 0 is reset.
        int color = c.getResources().getColor(position == 0 ? R.color.new_green_20c063 : R.color.new_gray_666666);
        viewHolder.tvTitle.setTextColor(color);
        viewHolder.tvTime.setTextColor(color);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
