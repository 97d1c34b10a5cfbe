/*
 * Draws grouped attendance records. Each row has a header with a title, a count followed by 次 and
 * a pull-down icon. Beneath the header is a container that is rebuilt on every call, with one
 * inflated sub-row per entry in the bean's list. The bean's type chooses the sub-row layout and
 * which date fields are shown, and dates are formatted and given a weekday through JDateUtils. The
 * bean's check flag drives both the header icon and whether the container is visible, so a changed
 * flag takes effect on the next redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemAttendCheckBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.JDateUtils;

import java.util.List;

public class ItemAttendCheckAdapter extends BaseAdpater<ItemAttendCheckBean> {
    /**
     * A second inflater built from the same context and used only for the sub-rows added into
     * llAddview; the row itself comes from the inherited layoutInflater.
     */
    private LayoutInflater inflater;

    public ItemAttendCheckAdapter(Context c, List<ItemAttendCheckBean> datas) {
        super(c, datas);
        inflater = LayoutInflater.from(c);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_otherattent_check, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ItemAttendCheckBean bean = datas.get(position);
        viewHolder.tvDate1.setText(bean.getTitle());
        // The count gets a fixed suffix, so 3 becomes "3次". The right-hand icon then reflects the
        // same check flag that later decides whether the sub-row container is shown.
        viewHolder.tvWeek1.setText(bean.getTimes() + "次");
        if (bean.isCheck()) {
            viewHolder.tvWeek1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_member_mycheck_list_pulldown_selected, 0);
        } else {
            viewHolder.tvWeek1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_member_mycheck_list_pulldown_defualt, 0);
        }
        // Clearing first is required because convertView may be a recycled row still holding
        // another bean's sub-rows; without it, sub-rows would pile up across scrolls.
        viewHolder.llAddview.removeAllViews();
        // A null or empty list leaves the container empty, and the visibility rule below still
        // applies.
        if (bean.getLists() != null && bean.getLists().size() > 0) {
            List<ItemAttendCheckBean.AttendListBean> beans = bean.getLists();
            ItemAttendCheckBean.AttendListBean subbean;
            View view;
            TextView tv_day;
            TextView tv_week;
            View topLine;
            // The bean's type picks the sub-row layout. Type 2 shows one date-time, its weekday
            // and info text. Type 3 shows a start date and an end date, each with a tag text and a
            // weekday, plus info. Any other type uses a single date and weekday.
            switch (bean.getType()){
                case 2:
                    for (int i = 0; i < beans.size(); i++) {
                        ItemAttendCheckBean.AttendListBean item = beans.get(i);
                        view = inflater.inflate(R.layout.item_otherattent_timttext2, null);
                        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
                        TextView tv_week2 = (TextView) view.findViewById(R.id.tv_week);
                        TextView tv_info = (TextView) view.findViewById(R.id.tv_time_info);
                        tv_date.setText(JDateUtils.getFormatDateString("yyyy-MM-dd HH:mm", item.getStartTime()));
                        tv_week2.setText(JDateUtils.getWeekDay(item.getStartTime()));
                        tv_info.setText(item.getInfo());

                        View itemTop = view.findViewById(R.id.view_topitem);
                        // Only the first sub-row shows its top line, so the line appears once per
                        // group however many entries there are.
                        if(i==0){
                            itemTop.setVisibility(View.VISIBLE);
                        }else{
                            itemTop.setVisibility(View.GONE);
                        }

                        viewHolder.llAddview.addView(view);
                    }
                    break;
                case 3:
                    for (int i = 0; i < beans.size(); i++) {
                        subbean = beans.get(i);
                        view = inflater.inflate(R.layout.item_otherattent_timttext3, null);
                        TextView tv_day2 = (TextView) view.findViewById(R.id.tv_date1);
                        TextView tv_week2 = (TextView) view.findViewById(R.id.tv_week1);
                        TextView tv_day3 = (TextView) view.findViewById(R.id.tv_date2);
                        TextView tv_week3 = (TextView) view.findViewById(R.id.tv_week2);
                        TextView tv_info = (TextView) view.findViewById(R.id.tv_time_info);
                        topLine = view.findViewById(R.id.view_topitem);
                        if(i==0){
                            topLine.setVisibility(View.VISIBLE);
                        }else{
                            topLine.setVisibility(View.GONE);
                        }

                        // Dates here use the day-only pattern, and the start and end tags pass
                        // through AndroidUtils.getText before being appended after a space.
                        tv_day2.setText(JDateUtils.getFormatDateString("yyyy-MM-dd",subbean.getStartTime()) +" "+ AndroidUtils.getText(subbean.getStartTag()));
                        tv_week2.setText(JDateUtils.getWeekDay(subbean.getStartTime()));
                        tv_day3.setText(JDateUtils.getFormatDateString("yyyy-MM-dd",subbean.getEndTime()) +" "+ AndroidUtils.getText(subbean.getEndTag()));
                        tv_week3.setText(JDateUtils.getWeekDay(subbean.getEndTime()));
                        tv_info.setText(subbean.getInfo());

                        viewHolder.llAddview.addView(view);
                    }
                    break;
                default:
                    for (int i = 0; i < beans.size(); i++) {
                        subbean = beans.get(i);
                        view = inflater.inflate(R.layout.item_otherattent_timttext1, null);
                        tv_day = (TextView) view.findViewById(R.id.tv_date);
                        tv_week = (TextView) view.findViewById(R.id.tv_week);

                        topLine = view.findViewById(R.id.view_topitem);
                        if(i==0){
                            topLine.setVisibility(View.VISIBLE);
                        }else{
                            topLine.setVisibility(View.GONE);
                        }

                        // Within the default layouts, type 1 adds hours and minutes to the date,
                        // while every other type shows the day only.
                        if(bean.getType()==1){
                            tv_day.setText(JDateUtils.getFormatDateString("yyyy-MM-dd HH:mm",subbean.getStartTime()));
                        }else{
                            tv_day.setText(JDateUtils.getFormatDateString("yyyy-MM-dd",subbean.getStartTime()));
                        }
                        tv_week.setText(JDateUtils.getWeekDay(subbean.getStartTime()));
                        viewHolder.llAddview.addView(view);
                    }

                    break;
            }
        }
        // Visibility is set on every call after filling, so a recycled view that was expanded
        // collapses again when its new bean is unchecked.
        if (bean.isCheck()) {
            viewHolder.llAddview.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llAddview.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_date1)
        TextView tvDate1;
        @Bind(R.id.tv_week1)
        TextView tvWeek1;
        @Bind(R.id.ll_addview)
        LinearLayout llAddview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
