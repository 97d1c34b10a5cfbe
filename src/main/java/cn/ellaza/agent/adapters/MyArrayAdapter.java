/*
 * Shows a list of strings, one text row each, and shows an extra tip view in at most one row: the
 * one whose index equals showTipsPosition. setPosition moves the tip and redraws the list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;

import java.util.List;

public class MyArrayAdapter extends BaseAdpater<String> {
    /**
     * -1 matches no row because getView positions start at 0, so no tip is shown until setPosition
     * receives a valid index.
     */
    private int showTipsPosition = -1;

    public MyArrayAdapter(Context c, List<String> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_more_text1, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String bean = datas.get(position);
        viewHolder.tvMore.setText(bean);
        // Both branches set the visibility, so a recycled row that showed the tip hides it again
        // when it is reused for another position.
        if (showTipsPosition == position) {
            viewHolder.tvHouselistUnreadnum.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvHouselistUnreadnum.setVisibility(View.GONE);
        }
        return convertView;
    }

    public int getPosition() {
        return showTipsPosition;
    }

    public void setPosition(int showTipsPosition) {
        this.showTipsPosition = showTipsPosition;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.tvMore)
        TextView tvMore;
        @Bind(R.id.tv_houselist_unreadnum)
        TextView tvHouselistUnreadnum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
