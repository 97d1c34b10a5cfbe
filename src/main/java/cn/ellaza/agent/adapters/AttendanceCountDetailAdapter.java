/*
 * Shows one expandable attendance statistic per list row: a title, a count followed by a unit, an
 * up or down arrow and a nested LinearLayout of detail lines. For each bound row, getView picks
 * the unit from the title and empties the nested layout. It then inflates one child view per
 * CountDetailItemBean, using a layout chosen by the bean's type, and finally shows or hides the
 * nested layout from isCheck. Row views are recycled through a ViewHolder kept in the view's tag,
 * while child views are rebuilt on every bind.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CountDetailItemBean;
import cn.ellaza.agent.beans.CountDetailListBean;
import cn.ellaza.agent.utils.JDateUtils;

import java.util.List;

public class AttendanceCountDetailAdapter extends BaseAdpater<CountDetailListBean> {

    /**
     * Used only for the nested child rows; the row itself is inflated with the base class's
     * layoutInflater.
     */
    private LayoutInflater inflater;

    public AttendanceCountDetailAdapter(Context context, List<CountDetailListBean> datas) {
        super(context, datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder in its
        // tag is reused, so every field below must be set on each bind to overwrite what the
        // previous position left.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_addendance_count_detail_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CountDetailListBean bean = datas.get(position);

        // The divider under the last row is made INVISIBLE rather than GONE, so it still takes its
        // space.
        if (position == datas.size() - 1){
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        String mTitleStr = bean.getTitle();
        viewHolder.tvTitle.setText(mTitleStr);
        // The unit defaults to 次 (times), and any title not matched below keeps it.
        String dwStr = "次";

        // Attendance, duty, rest, absence and leave are counted in days (天); late, early leave,
        // missed clock-in, viewings and property surveys are counted in times. For example, title
        // 出勤 with count 22 shows "22天", and 迟到 with count 3 shows "3次".
        if ("出勤".equals(mTitleStr)){
            dwStr = "天";
        }else if ("值班".equals(mTitleStr)) {
            dwStr = "天";
        }else if ("休息".equals(mTitleStr)) {
            dwStr = "天";
        }else if ("迟到".equals(mTitleStr)) {
            dwStr = "次";
        }else if ("早退".equals(mTitleStr)) {
            dwStr = "次";
        }else if ("缺卡".equals(mTitleStr)) {
            dwStr = "次";
        }else if ("旷工".equals(mTitleStr)) {
            dwStr = "天";
        }else if ("请假".equals(mTitleStr)) {
            dwStr = "天";
        }else if ("带看".equals(mTitleStr)) {
            dwStr = "次";
        }else if ("勘房".equals(mTitleStr)) {
            dwStr = "次";
        }

        // The count is joined directly to the unit with no space between them.
        viewHolder.tvCount.setText(bean.getCount() + dwStr);

        // The arrow points up while the row is expanded (isCheck true) and down while collapsed.
        // The same flag decides the nested layout's visibility at the end.
        if (bean.isCheck()){
            viewHolder.tvCount.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_member_newhouse_entrusdetails_up,0);
        }else {
            viewHolder.tvCount.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_member_newhouse_entrusdetails_down,0);
        }

        // A recycled row still holds the children of the position it showed before. Without this
        // clear, those children would stay, and a row with no data would show another row's
        // details.
        viewHolder.llAddview.removeAllViews();
        if (null != bean.getData() && bean.getData().size() > 0){
            viewHolder.llAddview.removeAllViews();
            List<CountDetailItemBean> beans = bean.getData();
            // The type picks the child layout and fields. Type 2 shows one date, its weekday and a
            // time text; 3 shows a start and an end, each with date, weekday and text; 4 shows
            // date with hours and minutes; any other type shows the date only.
            switch (bean.getType()) {
                case 2://显示日期、周和时间说明
                    if (beans != null && beans.size() > 0){
                        // The first child shows its top connector and later children hide it with
                        // GONE. The last child hides its bottom connector with INVISIBLE. With
                        // three children, child 0 shows top and bottom, child 1 bottom only, and
                        // child 2 neither.
                        for (int i = 0; i < beans.size(); i++) {
                            CountDetailItemBean subbean = beans.get(i);
                            View view = inflater.inflate(R.layout.item_otherattent_count_timttext2,null);
                            TextView tv_day = view.findViewById(R.id.tv_date);
                            TextView tv_week = view.findViewById(R.id.tv_week);
                            TextView tv_info = view.findViewById(R.id.tv_time_info);
                            // Both date and weekday are derived from start_time through
                            // JDateUtils.
                            tv_day.setText(JDateUtils.getFormatDateString("yyyy-MM-dd",subbean.getStart_time()));
                            tv_week.setText(JDateUtils.getWeekDay(subbean.getStart_time()));
                            tv_info.setText(subbean.getTime_text());
                            View v = view.findViewById(R.id.view_topitem);
                            View botV = view.findViewById(R.id.view_botitem);
                            if (i == 0){
                                v.setVisibility(View.VISIBLE);
                            }else {
                                v.setVisibility(View.GONE);
                            }
                            if (i == beans.size() -1){
                                botV.setVisibility(View.INVISIBLE);
                            }else {
                                botV.setVisibility(View.VISIBLE);
                            }
                            viewHolder.llAddview.addView(view);
                        }
                    }else {
                        viewHolder.llAddview.removeAllViews();
                    }
                    break;
                case 3://显示范围起始
                    if (beans != null && beans.size() > 0){
                        for (int i = 0; i < beans.size(); i++) {
                            CountDetailItemBean subbean = beans.get(i);
                            View view = inflater.inflate(R.layout.item_otherattent_count_timttext3,null);
                            TextView tv_day1 = view.findViewById(R.id.tv_date1);
                            TextView tv_week1 = view.findViewById(R.id.tv_week1);
                            TextView tv_day2 = view.findViewById(R.id.tv_date2);
                            TextView tv_week2 = view.findViewById(R.id.tv_week2);
                            TextView tv_info = view.findViewById(R.id.tv_time_info);
                            View v = view.findViewById(R.id.view_topitem);
                            View botV = view.findViewById(R.id.view_botitem);

                            if (i == 0){
                                v.setVisibility(View.VISIBLE);
                            }else {
                                v.setVisibility(View.GONE);
                            }
                            if (i == beans.size() -1){
                                botV.setVisibility(View.INVISIBLE);
                            }else {
                                botV.setVisibility(View.VISIBLE);
                            }

                            // Two spaces separate each formatted date from its start or end text,
                            // and the weekday is computed separately from start_time and from
                            // end_time.
                            tv_day1.setText(JDateUtils.getFormatDateString("yyyy-MM-dd",subbean.getStart_time())+"  "+subbean.getStart_text());
                            tv_week1.setText(JDateUtils.getWeekDay(subbean.getStart_time()));
                            tv_day2.setText(JDateUtils.getFormatDateString("yyyy-MM-dd",subbean.getEnd_time())+"  "+subbean.getEnd_text());
                            tv_week2.setText(JDateUtils.getWeekDay(subbean.getEnd_time()));
                            tv_info.setText(subbean.getTime_text());
                            viewHolder.llAddview.addView(view);
                        }
                    }else {
                        viewHolder.llAddview.removeAllViews();
                    }
                    break;
                case 4://单个时点，没有下班时点
                    if (beans != null && beans.size() > 0){
                        for (int i = 0; i < beans.size(); i++) {
                            CountDetailItemBean subbean = beans.get(i);
                            View view = inflater.inflate(R.layout.item_otherattent_count_timttext1,null);
                            TextView tv_day = view.findViewById(R.id.tv_date);
                            TextView tv_week = view.findViewById(R.id.tv_week);

                            View v = view.findViewById(R.id.view_topitem);
                            View botV = view.findViewById(R.id.view_botitem);

                            if (i == 0){
                                v.setVisibility(View.VISIBLE);
                            }else {
                                v.setVisibility(View.GONE);
                            }
                            if (i == beans.size() -1){
                                botV.setVisibility(View.INVISIBLE);
                            }else {
                                botV.setVisibility(View.VISIBLE);
                            }

                            String weekStr = JDateUtils.getWeekDay(subbean.getStart_time());
                            // Including hours and minutes here is the only difference from the
                            // default branch, which uses the same child layout.
                            String timeStr = JDateUtils.getFormatDateString("yyyy-MM-dd HH:mm",subbean.getStart_time());
                            // With a count, date and weekday share the first text view, separated
                            // by three spaces, and the second view shows the count in times (count
                            // "2" gives "2次"). Without a count, the weekday goes to the second
                            // view.
                            if (!TextUtils.isEmpty(subbean.getCount())){
                                tv_day.setText(timeStr + "   " + weekStr);
                                tv_week.setText(subbean.getCount() + "次");
                            }else {
                                tv_day.setText(timeStr);
                                tv_week.setText(weekStr);
                            }
                            viewHolder.llAddview.addView(view);
                        }
                    }else {
                        viewHolder.llAddview.removeAllViews();
                    }
                    break;
                // Covers every type other than 2, 3 and 4, formatting the day only.
                default:
                    if (beans != null && beans.size() > 0){
                        for (int i = 0; i < beans.size(); i++) {
                            CountDetailItemBean subbean = beans.get(i);
                            View view = inflater.inflate(R.layout.item_otherattent_count_timttext1,null);
                            TextView tv_day = view.findViewById(R.id.tv_date);
                            TextView tv_week = view.findViewById(R.id.tv_week);

                            View v = view.findViewById(R.id.view_topitem);
                            View botV = view.findViewById(R.id.view_botitem);

                            if (i == 0){
                                v.setVisibility(View.VISIBLE);
                            }else {
                                v.setVisibility(View.GONE);
                            }
                            if (i == beans.size() -1){
                                botV.setVisibility(View.INVISIBLE);
                            }else {
                                botV.setVisibility(View.VISIBLE);
                            }

                            String weekStr = JDateUtils.getWeekDay(subbean.getStart_time());
                            String timeStr = JDateUtils.getFormatDateString("yyyy-MM-dd",subbean.getStart_time());
                            if (!TextUtils.isEmpty(subbean.getCount())){
                                tv_day.setText(timeStr + "   " + weekStr);
                                tv_week.setText(subbean.getCount() + "次");
                            }else {
                                tv_day.setText(timeStr);
                                tv_week.setText(weekStr);
                            }
                            viewHolder.llAddview.addView(view);
                        }
                    }else {
                        viewHolder.llAddview.removeAllViews();
                    }
                    break;
            }
        }

        // Collapsed rows still get their children built, but the layout is GONE so it takes no
        // space.
        if (bean.isCheck()){
            viewHolder.llAddview.setVisibility(View.VISIBLE);
        }else {
            viewHolder.llAddview.setVisibility(View.GONE);
        }
        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.ll_addview)
        LinearLayout llAddview;
        @Bind(R.id.v_line)
        View vLine;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
