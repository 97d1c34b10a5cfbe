/*
 * Lists saved search strings and turns the special entry "-101" into a row for clearing the
 * history. A new row is inflated on every call, because the two kinds of row use different layouts
 * and a recycled view could be of the other kind.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.List;

/**
 * 搜索历史列表；"-101" 一项显示为“清空历史”行
 */
public class OldHouseSaleSearchHistoryAdapter extends BaseAdpater<String> {

    public OldHouseSaleSearchHistoryAdapter(Context c, List<String> datas) {
        super(c, datas);
    }

    /**
     * 换为传入的列表（可以是已持有的同一列表）
     */
    public void setDatas(List<String> list) {
        // The list is held as given, not copied, so later changes to it appear after the next
        // notify.
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if ("-101".equals(datas.get(position))) {
            convertView = layoutInflater.inflate(R.layout.item_search_delete, null);
        } else {
            convertView = layoutInflater.inflate(R.layout.item_search_history, null);
            TextView tv = (TextView) convertView.findViewById(R.id.tv_item_history);
            tv.setText(datas.get(position));
        }
        return convertView;
    }
}
