/*
 * Lists CircleBean groups as rows that show the group name with its member count, reusing recycled
 * rows through a ViewHolder kept in the view tag. Tapping a row's llChange area reports that row's
 * position to a CircleChangeLisener. getData exposes the backing list so the caller can look that
 * position up.
 */
package cn.ellaza.agent.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.company.beans.CircleBean;

import java.util.List;

public class ItemCircleListAdapter extends BaseAdpater<CircleBean> {

    private CircleChangeLisener lisener;

    public ItemCircleListAdapter(Context c, List<CircleBean> datas) {
        super(c, datas);
    }

    public void setCircleChangeLisener(CircleChangeLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.c_item_circle_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CircleBean bean = datas.get(position);
        // The final row hides its divider with INVISIBLE, which keeps the divider's space, so the
        // last row stays as tall as the others.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // A group named Sales with 8 members reads Sales(8人).
        viewHolder.tvTitle.setText(bean.getShare_group_name() + "(" + bean.getMembers_count() + "人)");

        // The listener is rebuilt on every bind, so a recycled row reports its current position.
        // The listener must be set before the first tap.
        viewHolder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setChange(position);
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ll_change)
        LinearLayout llChange;
        @Bind(R.id.v_sx)
        View vSx;
        @Bind(R.id.v_line)
        View vLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public List<CircleBean> getData() {
        return this.datas;
    }

    public interface CircleChangeLisener {
        void setChange(int index);
    }
}
