/*
 * Shows a list of plain strings, one per row, with an optional tip marker on a single row and
 * optional left icons. setPosition chooses which row shows the tip, and setPicLeft supplies the
 * icon resource ids. Both redraw the list at once.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import java.util.List;

public class DefaultArrayAdapter extends BaseAdpater<String> {
    /**
     * -1 matches no row, so no tip shows until setPosition is called.
     */
    private int showTipsPosition = -1;
    private int[] pics;

    public DefaultArrayAdapter(Context c, List<String> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_more_defaulttext, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String bean = datas.get(position);
        viewHolder.tvMore.setText(bean);
        if (showTipsPosition == position) {
            viewHolder.tvHouselistUnreadnum.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvHouselistUnreadnum.setVisibility(View.GONE);
        }

        // Icons appear only when the array has exactly one id per string. For example, 3 ids for 4
        // strings hides every icon rather than leaving one row without an icon.
        if (pics != null && pics.length == datas.size()) {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setImageResource(pics[position]);
        } else {
            viewHolder.ivIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tvMore)
        TextView tvMore;
        @Bind(R.id.tv_houselist_unreadnum)
        TextView tvHouselistUnreadnum;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public int getPosition() {
        return showTipsPosition;
    }

    /**
     * Any value outside the row range, such as -1, hides the tip on all rows.
     */
    public void setPosition(int position) {
        this.showTipsPosition = position;
        notifyDataSetChanged();
    }

    public void setPicLeft(int[] resIds) {
        this.pics = resIds;
        notifyDataSetChanged();
    }

}
