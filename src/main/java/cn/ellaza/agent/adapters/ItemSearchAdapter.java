/*
 * Binds the HsearchBean results of the step-by-step building, floor and room search to
 * item_text_choose rows, one title per row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HsearchBean;

import java.util.List;

/**
 * 楼栋/楼层/房号逐级搜索的结果，每行显示名称；type 为搜索类别，不影响显示
 */
public class ItemSearchAdapter extends BaseAdpater<HsearchBean> {

    public ItemSearchAdapter(Context c, List<HsearchBean> datas, String type) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row proper layout params;
            // recycled rows skip this and reuse the holder in their tag.
            convertView = layoutInflater.inflate(R.layout.item_text_choose, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(datas.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
