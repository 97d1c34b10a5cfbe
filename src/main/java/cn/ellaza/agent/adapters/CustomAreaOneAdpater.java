/*
 * Lists first-level area items in which one checked row is highlighted and each row shows a badge
 * with how many sub-items are chosen. Selection state lives in the ItemAreaBean objects
 * themselves. setCheckTrue and resetState change the beans and then call notifyDataSetChanged so
 * getView redraws them. getCheckPostion maps an id back to a row index.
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
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.List;

public class CustomAreaOneAdpater extends BaseAdpater<ItemAreaBean> {

    public CustomAreaOneAdpater(Context c, List<ItemAreaBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customareaone, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ItemAreaBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // A checked first row gets the right-side image and gray text instead of the green left
        // icon that other checked rows get. An unchecked row clears both the icon and the image so
        // recycled views do not keep them.
        if (position == 0 && bean.isCheck()) {
            viewHolder.img_right.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        } else if (bean.isCheck()) {
            viewHolder.img_right.setVisibility(View.GONE);
            viewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_customer_add_place_selected_label, 0, 0, 0);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
            viewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewHolder.img_right.setVisibility(View.GONE);
        }

        // The badge shows only for a positive count. A count above 9 uses the half-circle
        // background to fit two or more digits. For example, 12 uses the half-circle and 5 uses
        // the circle.
        if (bean.getChoosecount() > 0) {
            viewHolder.tvPickcount.setVisibility(View.VISIBLE);
            if (bean.getChoosecount() > 9) {
                viewHolder.tvPickcount.setBackgroundResource(R.drawable.shape_halfcircle_blue);
            } else {
                viewHolder.tvPickcount.setBackgroundResource(R.drawable.shape_circle_blue);
            }
            viewHolder.tvPickcount.setText(bean.getChoosecount() + "");
        } else {
            viewHolder.tvPickcount.setVisibility(View.GONE);
        }

        return convertView;
    }

    public List<ItemAreaBean> getData() {
        // Returns the adapter's own list, so changes to it appear after the next
        // notifyDataSetChanged.
        return datas;
    }

    public void setCheckTrue(int postion) {
        // Enforces a single selection by unchecking every row before checking postion. Chosen
        // counts are kept.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                datas.get(i).setCheck(false);
            }
        }
        datas.get(postion).setCheck(true);
        notifyDataSetChanged();
    }

    public int getCheckPostion(String dist) {
        // Returns the index of the first item whose id equals dist. When no id matches, it returns
        // 0.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(dist)) {
                return i;
            }
        }
        return 0;
    }

    public void resetState() {
        // Only checked rows are reset, and for those rows both the check and the chosen count are
        // cleared. Counts on unchecked rows stay as they are.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                datas.get(i).setCheck(false);
                datas.get(i).setChoosecount(0);

            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the three bound row views and is stored as the row's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_pickcount)
        TextView tvPickcount;
        @Bind(R.id.img_right)
        ImageView img_right;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
