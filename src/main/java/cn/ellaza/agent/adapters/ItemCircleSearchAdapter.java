/*
 * Binds each shared-circle search result to a one-line item_text_choose row showing its group
 * name, reusing recycled row views through a ViewHolder kept in the view tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SearchShareBean;

import java.util.List;

/**
 * 共享圈搜索结果，每行显示圈名
 */
public class ItemCircleSearchAdapter extends BaseAdpater<SearchShareBean> {

    public ItemCircleSearchAdapter(Context c, List<SearchShareBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params while leaving attachment to the list itself.
            convertView = layoutInflater.inflate(R.layout.item_text_choose, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(datas.get(position).getGroup_name());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
