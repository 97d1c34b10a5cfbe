/*
 * Shows search history strings as list rows; an entry equal to "-101" is drawn as the delete row
 * instead of a history item.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.List;

public class HistorySeachAdapter extends BaseAdpater<String> {

    public HistorySeachAdapter(Context c, List<String> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is never reused: each call inflates a fresh row, so a row of one layout is
        // never filled in as the other.
        if ("-101".equals(datas.get(position))) {
            convertView = LayoutInflater.from(c).inflate(R.layout.item_search_delete, null);
        } else {
            convertView = LayoutInflater.from(c).inflate(R.layout.item_search_history, null);
            TextView tv = (TextView) convertView.findViewById(R.id.tv_item_history);
            tv.setText(datas.get(position));
        }

        return convertView;
    }
}
