/*
 * Lists house-number search results as item_text_choose rows, one house code each, and lets
 * callers replace the backing list through setData.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SearchAgentBean;

import java.util.List;

/**
 * 房源编号搜索结果，每行显示房源编号
 */
public class ItemHouseNoSearchAdapter extends BaseAdpater<SearchAgentBean> {

    public ItemHouseNoSearchAdapter(Context c, List<SearchAgentBean> datas) {
        super(c, datas);
    }

    /**
     * 换为传入的列表（可以是已持有的同一列表）
     */
    public void setData(List<SearchAgentBean> list) {
        // Only the reference is swapped; the notify that follows rebinds the rows, which is also
        // how in-place edits to the same list get shown.
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_text_choose, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(datas.get(position).getHouse_codes());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
