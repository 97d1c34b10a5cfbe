/*
 * Adapter over a shared list of string maps that draws each row with the platform's one-line list
 * layout, reusing convertView when one is given.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 以 Map 列表为数据的适配器基类；子类各自写 getView，缺省每行显示 "title"
 */
public class BaseViewAdapter extends BaseAdapter {
    protected Context mContext;
    protected List<Map<String, String>> mList;
    protected LayoutInflater mInflater;

    public BaseViewAdapter(Context context, List<Map<String, String>> list) {
        this.mContext = context;
        // Held by reference: callers change this list and then call notifyDataSetChanged.
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Map<String, String> getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row view is inflated only when there is none to reuse.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // A null row shows empty text; a row without "title" passes null to setText, which also
        // shows empty text.
        Map<String, String> map = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(map == null ? "" : map.get("title"));
        return convertView;
    }
}
