/*
 * Lists building search results held as string maps and shows each map's "title" value in the
 * history row layout. Rows are recycled and their text is reset each time. A map without "title"
 * yields null, which setText shows as empty text.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.List;
import java.util.Map;

/**
 * 楼盘搜索结果：每项一个 Map，显示 "title"
 */
public class OldHouseSaleSearchResultAdapter extends BaseAdpater<Map<String, String>> {

    public OldHouseSaleSearchResultAdapter(Context c, List<Map<String, String>> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_search_history, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_item_history);
        tv.setText(datas.get(position).get("title"));
        return convertView;
    }
}
