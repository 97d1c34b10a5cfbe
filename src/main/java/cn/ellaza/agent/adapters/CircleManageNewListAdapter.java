/*
 * Binds each business-circle item to a row with its title, the area title in the address slot, and
 * a count of buildings. It uses the same row layout as the building manage list. Row views are
 * recycled through a ViewHolder stored in the view's tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CircleItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 商圈管理列表（可侧滑修改/删除）：商圈名、所属区域、楼盘数
 */
public class CircleManageNewListAdapter extends BaseAdpater<CircleItemBean> {

    /**
     * Reassigned on each getView call to the holder of the row being bound, so it is only valid
     * within that call.
     */
    private ViewHolder mViewHolder = null;

    public CircleManageNewListAdapter(Context c, List<CircleItemBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_manage_new_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        CircleItemBean bean = datas.get(position);
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));
        mViewHolder.tvAddr.setText(AndroidUtils.getText(bean.getArea_title()));
        // Set visible on every bind rather than trusting the shared layout's default, so the count
        // shows whatever state the layout starts in.
        mViewHolder.tvCount.setVisibility(View.VISIBLE);
        // The count goes through AndroidUtils.getText and gets the suffix 个楼盘, so a count whose
        // text is 12 shows as 12个楼盘.
        mViewHolder.tvCount.setText(AndroidUtils.getText(bean.getHouses_count()) + "个楼盘");
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvAddr;
        TextView tvCount;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvAddr = (TextView) view.findViewById(R.id.tv_addr);
            tvCount = (TextView) view.findViewById(R.id.tv_count);
        }
    }
}
