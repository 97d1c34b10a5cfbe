/*
 * Shows a choice list of FilterBean items indented by level, where the checked item gets a check
 * mark and green title. Level 4 items use the subtitle view, while levels 1 to 3 use the title
 * view with a left margin and a background set by level. Selection lives in each bean's check
 * flag. setSelectPostion and resetDefaultChoose rewrite those flags and redraw the list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HomeHouseBean;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.List;

public class HouseTypeItemChooseAdapter extends BaseAdpater<HomeHouseBean.FilterBean> {

    /**
     * Takes a raw List; getView reads each element as a FilterBean.
     */
    public HouseTypeItemChooseAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_housetypeview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeHouseBean.FilterBean bean = datas.get(position);
        // Level 4 rows show only the subtitle on a white background. Every other level hides the
        // subtitle and shows the title.
        if (bean.getLevel() == 4) {
            viewHolder.tvSubtitle.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.tvSubtitle.setText(bean.getName());
            viewHolder.llBaseview.setBackgroundResource(R.color.white);
        } else {
            viewHolder.tvSubtitle.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(bean.getName());
            // The cast needs tv_subtitle's parent to be a LinearLayout. The object changed here is
            // a copy of tvSubtitle's params, then set on tvTitle.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) viewHolder.tvSubtitle.getLayoutParams());
            // Levels 1 and 2 get a gray background and a 15dp left margin, and level 3 gets white
            // and 25dp. Any other level keeps tvSubtitle's margin and whatever background the
            // recycled row had.
            if (bean.getLevel() == 1 || bean.getLevel() == 2) {
                viewHolder.llBaseview.setBackgroundResource(R.color.new_gray_f6f6f6);
                params.leftMargin = DisplayUtil.dip2px(c, 15);
            } else if (bean.getLevel() == 3) {
                params.leftMargin = DisplayUtil.dip2px(c, 25);
                viewHolder.llBaseview.setBackgroundResource(R.color.white);
            }
            viewHolder.tvTitle.setLayoutParams(params);
        }

        // Checked rows show ckStatus and green title text; unchecked rows hide it and use gray
        // text.
        if (bean.isCheck()) {
            viewHolder.ckStatus.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
            viewHolder.ckStatus.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_subtitle)
        TextView tvSubtitle;
        @Bind(R.id.ck_status)
        ImageView ckStatus;
        @Bind(R.id.ll_baseview)
        LinearLayout llBaseview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Single choice: every flag is cleared, then the one at position is set, so at most one item
     * stays checked. position must lie within the list.
     */
    public void setSelectPostion(int position) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                datas.get(i).setCheck(false);
            }
        }
        if (datas.get(position) != null) {
            datas.get(position).setCheck(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Restores the default selection of index 1, the second item, so the list needs at least two
     * items.
     */
    public void resetDefaultChoose() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                datas.get(i).setCheck(false);
            }
        }
        if (datas.get(1) != null) {
            datas.get(1).setCheck(true);
        }
        notifyDataSetChanged();
    }
}
