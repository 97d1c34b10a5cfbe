/*
 * Fills each row of a building list with the building's title and address. Row views are recycled
 * through a ViewHolder kept in the view's tag, so the child views are looked up only when a row is
 * first inflated. The row layout also has a count view that this list hides.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BuildItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 楼盘管理列表（可侧滑修改/删除）：楼盘名与地址
 */
public class BuildManageNewListAdapter extends BaseAdpater<BuildItemBean> {

    /**
     * Holds the holder of the row being bound; every getView call overwrites it, so it means
     * nothing outside that call.
     */
    private ViewHolder mViewHolder = null;

    public BuildManageNewListAdapter(Context c, List<BuildItemBean> datas) {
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
        BuildItemBean bean = datas.get(position);
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));
        mViewHolder.tvAddr.setText(AndroidUtils.getText(bean.getAddress()));
        // The row layout carries a count view that this list does not use, so it is hidden on
        // every bind instead of relying on the layout's default visibility.
        mViewHolder.tvCount.setVisibility(View.GONE);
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
