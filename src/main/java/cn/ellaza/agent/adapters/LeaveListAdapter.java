/*
 * Fills rows of a leave list from LeaveBean items: a time title, a duration line and a coloured
 * status label, with a divider under every row except the last. Rows are reused through the holder
 * kept in each view's tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.LeaveBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 请假列表
 */
public class LeaveListAdapter extends BaseAdpater<LeaveBean> {

    private ViewHolder mViewHolder = null;

    public LeaveListAdapter(Context c, List<LeaveBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_leave_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        final LeaveBean bean = datas.get(position);

        // On the final row the divider is made invisible rather than gone, so the row keeps its
        // height. For a list of 5, only position 4 hides it, and the else branch restores it when
        // that view is recycled for another position.
        if (position == datas.size() - 1) {
            mViewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            mViewHolder.vLine.setVisibility(View.VISIBLE);
        }

        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTime_text()));
        mViewHolder.tvCont.setText(AndroidUtils.getText(bean.getTime_long_text()));

        // Status "1" shows pending review in red and "2" shows approved in green. Any other value,
        // null included, falls through to the rejected label in grey.
        if ("1".equals(bean.getStatus())) {
            mViewHolder.tvState.setText("待审核");
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        } else if ("2".equals(bean.getStatus())) {
            mViewHolder.tvState.setText("已通过");
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            mViewHolder.tvState.setText("已驳回");
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.v_line)
        View vLine;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
