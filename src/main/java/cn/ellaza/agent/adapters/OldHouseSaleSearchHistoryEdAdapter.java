/*
 * Lists the search-history strings that match the typed text, one text row each. A row is inflated
 * only when none is recycled, and its text is reset for every position so that a reused row shows
 * the right entry.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.List;

/**
 * 与输入匹配的搜索历史
 */
public class OldHouseSaleSearchHistoryEdAdapter extends BaseAdpater<String> {

    public OldHouseSaleSearchHistoryEdAdapter(Context c, List<String> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_search_history, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_item_history);
        tv.setText(datas.get(position));
        return convertView;
    }
}
