/*
 * Shows one attendance record per row: the creation time formatted through AndroidUtils, a status
 * label coloured by whether the status is "1", and a divider hidden on the last row. Rows are
 * recycled through the holder kept as the view tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttedanceBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ItemAttendanceListAdapter extends BaseAdpater<AttedanceBean> {

    public ItemAttendanceListAdapter(Context c, List<AttedanceBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_attendance_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AttedanceBean bean = datas.get(position);

        // INVISIBLE rather than GONE hides the last row's divider while keeping that row the same
        // height as the others.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // A non-empty create_time must be digits that fit a long, because Long.parseLong throws
        // NumberFormatException otherwise. An empty or null value clears the title, so a recycled
        // row shows no stale time.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            viewHolder.tvTitle.setText(AndroidUtils.getTimeFormat1(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvTitle.setText("");
        }

        // Only the exact string "1" gives the red label; null or any other status gives the green
        // one.
        if("1".equals(bean.getStatus())){
            viewHolder.tvState.setText("待点评");
            viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        }else {
            viewHolder.tvState.setText("已点评");
            viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        }

        return convertView;
    }

    /**
     * Returns the list field this adapter reads its rows from, without copying it.
     */
    public List<AttedanceBean> getData(){
        return datas;
    }

    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
