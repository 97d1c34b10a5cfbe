/*
 * Shows search suggestions as rows with a title line, a number line and a type line. getView finds
 * the three TextViews by id on first inflate, keeps them in a ViewHolder stored in the view tag,
 * and then fills them from the ItemSeachTips at that position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemSeachTips;

import java.util.List;

/**
 * Description：搜索提示适配器
 */

public class ItemSeachTipsAdapter extends BaseAdpater<ItemSeachTips> {

    public ItemSeachTipsAdapter(Context c, List<ItemSeachTips> datas) {
        super(c, datas);
    }

    /**
     * The three views are looked up by hand once per inflated row, so later recycled binds skip
     * findViewById.
     */
    private class ViewHolder {
        private TextView mItemSearchhisTitle;
        private TextView mItemSearchhisNo;
        private TextView mItemSearchhisType;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_seachtips, null);
            viewHolder.mItemSearchhisTitle = (TextView) convertView
                    .findViewById(R.id.item_searchhis_title);
            viewHolder.mItemSearchhisNo = (TextView) convertView
                    .findViewById(R.id.item_searchhis_no);
            viewHolder.mItemSearchhisType = (TextView) convertView
                    .findViewById(R.id.item_searchhis_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ItemSeachTips bean = datas.get(position);
        viewHolder.mItemSearchhisTitle.setText(bean.getName1());
        // name2 and name3 are joined with no separator. A null part shows as the text "null" under
        // Java string concatenation.
        viewHolder.mItemSearchhisNo.setText(bean.getName2() + bean.getName3());
        viewHolder.mItemSearchhisType.setText(bean.getName4());
        return convertView;
    }
}
