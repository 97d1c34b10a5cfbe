/*
 * Renders tag options for marking a listing. A row whose bean has the choose flag set shows a
 * check icon and green text, and other rows hide the icon and use gray. Choice state lives on the
 * beans, so callers change the flag there and refresh the adapter to redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemCollectTagBean;

import java.util.List;

/**
 * 房源标注选择列表：已选（choose）的一行右侧打勾
 */
public class CollectTagAdapter extends BaseAdpater<ItemCollectTagBean> {

    public CollectTagAdapter(Context c, List<ItemCollectTagBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the list does not use the root layout params from
            // the XML when the row is created.
            convertView = layoutInflater.inflate(R.layout.item_area_default_two, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ItemCollectTagBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // Both branches set the icon visibility and the text color, because a recycled row can
        // still carry the other state from its previous position.
        if (bean.isChoose()) {
            viewHolder.imgRight.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.imgRight.setVisibility(View.GONE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        ImageView imgRight;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            imgRight = (ImageView) view.findViewById(R.id.img_right);
        }
    }
}
