/*
 * Lists past quick-search entries, each row showing a bean's title, number and type. getView
 * inflates a row the first time and caches its three text views in a holder stored as the row's
 * tag. Recycled rows reuse that holder, and only their texts are reset.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemHistorySearchBean;

import java.util.List;

/**
 * 快速搜索-历史记录
 */
public class ItemHistorySearchAdapter extends BaseAdpater<ItemHistorySearchBean> {
    public ItemHistorySearchAdapter(Context c, List<ItemHistorySearchBean> datas) {
        super(c, datas);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // findViewById runs only when a row is first inflated; a recycled row gets its cached
        // holder back from the tag.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_seachtips, null);
            viewHolder.mItemSearchhisTitle = (TextView) convertView.findViewById(R.id.item_searchhis_title);
            viewHolder.mItemSearchhisNo = (TextView) convertView.findViewById(R.id.item_searchhis_no);
            viewHolder.mItemSearchhisType = (TextView) convertView.findViewById(R.id.item_searchhis_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // All three texts are set on every call, so a recycled row never shows the previous
        // entry's values.
        ItemHistorySearchBean bean = datas.get(position);
        viewHolder.mItemSearchhisTitle.setText(bean.getTitle());
        viewHolder.mItemSearchhisNo.setText(bean.getNo());
        viewHolder.mItemSearchhisType.setText(bean.getType());

        return convertView;
    }

    /**
     * Holder filled by hand through findViewById, without annotations, and kept as the row's tag.
     */
    private class ViewHolder {
        private TextView mItemSearchhisTitle;
        private TextView mItemSearchhisNo;
        private TextView mItemSearchhisType;
    }
}
