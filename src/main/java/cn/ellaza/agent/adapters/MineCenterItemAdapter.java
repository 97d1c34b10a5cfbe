/*
 * Fills cells of the mine-center grid from MineCenterBean items, placing each bean's drawable
 * resource above its title. The content container is first reset to visible and then hidden for
 * the cells of the last row, which is found from the list size taken in rows of four. Cells are
 * reused through the holder in each view's tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MineCenterBean;

import java.util.List;

public class MineCenterItemAdapter extends BaseAdpater<MineCenterBean> {

    public MineCenterItemAdapter(Context c, List<MineCenterBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_mine_center_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        final MineCenterBean bean = datas.get(position);
        viewHolder.tvHouseCollect.setText(bean.getTitle());

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would have no area to draw in.
        Drawable drawable = c.getResources().getDrawable(bean.getDrawable());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvHouseCollect.setCompoundDrawables(null, drawable, null, null);

        if (position % 4 == 0) {
            viewHolder.vLeft.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vLeft.setVisibility(View.VISIBLE);
        }

        if (position % 4 == 3) {
            viewHolder.vRight.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vRight.setVisibility(View.VISIBLE);
        }

        // The reset is needed because a recycled cell may have been hidden while it sat in the
        // last row.
        viewHolder.realV.setVisibility(View.VISIBLE);
        // For 10 items mDex is 2, so only positions 9 and 8 are hidden. For 8 items mDex is 0 and
        // the else loop hides the last full row, positions 7 to 4.
        int mDex = datas.size() % 4;

        // hide the items in the last row
        if (mDex != 0) {
            for (int i = 0; i < mDex; i++) {
                if (position == datas.size() - 1 - i) {
                    viewHolder.realV.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                if (position == datas.size() - 1 - i) {
                    viewHolder.realV.setVisibility(View.INVISIBLE);
                }
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_house_collect)
        TextView tvHouseCollect;
        @Bind(R.id.v_left)
        View vLeft;
        @Bind(R.id.v_right)
        View vRight;
        @Bind(R.id.real_v)
        RelativeLayout realV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
