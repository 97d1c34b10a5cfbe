/*
 * Fills the action grid of a pop-up with an icon and a title for each item. Cells are recycled
 * with a ViewHolder kept in the view tag, and setData replaces the list and redraws the grid.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.PopEditItenBean;

import java.util.List;

/**
 * 详情页“更多”弹窗的操作网格：图标在上，名称在下
 */
public class PopDetailEditItemAdapter extends BaseAdpater<PopEditItenBean> {

    public PopDetailEditItemAdapter(Context c, List<PopEditItenBean> datas) {
        super(c, datas);
    }

    /**
     * The new list is held as given, not copied, so later changes to it appear after the next
     * notify.
     */
    public void setData(List<PopEditItenBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_pop_detail_edit_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PopEditItenBean bean = datas.get(position);
        // getImgId is passed straight to setImageResource, so it must be a drawable resource id
        // and not a link.
        viewHolder.ivImg.setImageResource(bean.getImgId());
        viewHolder.tvTitle.setText(bean.getTitle());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImg;
        TextView tvTitle;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
