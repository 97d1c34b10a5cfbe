/*
 * Shows ReClockBean records as a vertical list of rows, each with a time label, a formatted date
 * and a status. A divider joins the rows, and the last row hides it. getView reuses the holder
 * kept in each row's tag and sets every view on each call. The data, inflater and colors all come
 * from the base adapter.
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
import cn.ellaza.agent.beans.ReClockBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ReClockListAdapter extends BaseAdpater<ReClockBean> {

    private ViewHolder mViewHolder = null;

    public ReClockListAdapter(Context context, List<ReClockBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_reclock_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        ReClockBean bean = datas.get(position);
        // INVISIBLE rather than GONE keeps the divider's space in the layout. Example: with 4
        // records, only position 3 hides it. Visibility is set both ways because rows are
        // recycled.
        if(position == datas.size()-1){
            mViewHolder.vLine.setVisibility(View.INVISIBLE);
        }else{
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHis_time_text()));
        // ymd_time must be a numeric string when present; Long.parseLong throws on anything else,
        // and null or empty clears the date.
        if(!TextUtils.isEmpty(bean.getYmd_time())){
            mViewHolder.tvCont.setText(AndroidUtils.getTimeFormat1(Long.parseLong(bean.getYmd_time())));
        }else{
            mViewHolder.tvCont.setText("");
        }
        // Status "1" shows "awaiting review" in red and "3" shows "rejected" in gray. Every other
        // value, null included, falls through to "approved" in green.
        if("1".equals(bean.getStatus())){
            mViewHolder.tvState.setText("待审核");
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        }else if("3".equals(bean.getStatus())){
            mViewHolder.tvState.setText("已驳回");
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }else {
            mViewHolder.tvState.setText("已通过");
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.tv_state)
        TextView tvState;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
