/*
 * Shows ItemJudgeBean.LogInfo entries as history rows, one remark per row, using the view-holder
 * pattern on recycled views.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemJudgeBean;

import java.util.List;

/**
 * 谈判结果页的历史记录：每行显示一条记录的说明，不带查看按钮
 */
public class JudgeViewHistoryAdapter extends BaseAdpater<ItemJudgeBean.LogInfo> {

    public JudgeViewHistoryAdapter(Context c, List<ItemJudgeBean.LogInfo> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is created once per inflated view and read back from the tag on reuse.
            convertView = layoutInflater.inflate(R.layout.layout_judgemanage_history_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvShowjudgetips.setText(datas.get(position).getRemark());
        // The row layout includes a btn_viewjudge view; hiding it on every bind keeps it gone on
        // both new and recycled rows.
        viewHolder.btnViewjudge.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvShowjudgetips;
        TextView btnViewjudge;

        ViewHolder(View view) {
            tvShowjudgetips = (TextView) view.findViewById(R.id.tv_showjudgetips);
            btnViewjudge = (TextView) view.findViewById(R.id.btn_viewjudge);
        }
    }
}
