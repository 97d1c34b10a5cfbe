/*
 * Lists operation types for a selection popup, with each row showing a DefaultPickBean title and a
 * divider below it. The divider is hidden on the last row so the list ends without a trailing
 * line.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;

import java.util.List;

/**
 * 操作类型选择弹窗的列表，每行居中显示 title，最后一行不显示分隔线
 */
public class ContractNewDetailTypeToastAdapter extends BaseAdpater<DefaultPickBean> {
    /**
     * Replaced on each getView call by the holder of the row being bound.
     */
    private ViewHolder mViewHolder;

    public ContractNewDetailTypeToastAdapter(Context c, List<DefaultPickBean> list) {
        super(c, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_type_toast_listitem_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        DefaultPickBean itemBean = datas.get(position);
        mViewHolder.tvTitle.setText(itemBean.getTitle());
        // Checked against the current list size on each bind. With 3 items, only position 2 hides
        // the line. The visible case must be set too, because a recycled last-row view can come
        // back at a middle position.
        mViewHolder.vLine.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        View vLine;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            vLine = view.findViewById(R.id.v_line);
        }
    }
}
