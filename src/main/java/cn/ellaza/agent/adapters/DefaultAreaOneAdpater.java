/*
 * Lists area entries (ItemAreaBean) as rows whose look follows each bean's check flag and choose
 * count. getView colors the title and background and shows a count badge. setCheckTrue moves the
 * check to one position, getCheckPostion finds a position by id, and the reset methods clear flags
 * and counts on the beans and on each bean's contained children. Each method that changes beans
 * then calls notifyDataSetChanged so the rows are drawn again.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.ArrayList;
import java.util.List;

public class DefaultAreaOneAdpater extends BaseAdpater<ItemAreaBean> {

    public DefaultAreaOneAdpater(Context c, List<ItemAreaBean> datas) {
        super(c, datas);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_area_default_one, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ItemAreaBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // A checked row gets a gray background, except at position 0, which stays white even when
        // checked. Unchecked rows are white.
        if (bean.isCheck()) {
            if (position == 0) {
                viewHolder.llView.setBackgroundResource(R.color.white);
            } else {
                viewHolder.llView.setBackgroundResource(R.color.new_gray_eeeeee);
            }
        } else {
            viewHolder.llView.setBackgroundResource(R.color.white);
        }

        // A positive choose count shows the badge and a green title whether or not the row is
        // checked. With a count of 0 the badge is hidden and only the check flag decides between
        // green and gray.
        if (bean.getChoosecount() > 0) {
            viewHolder.tvPickcount.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            // Counts above 9, which have two or more digits, get the half-circle background, and
            // counts from 1 to 9 get the circle. For example, 12 uses shape_halfcircle_blue.
            if (bean.getChoosecount() > 9) {
                viewHolder.tvPickcount.setBackgroundResource(R.drawable.shape_halfcircle_blue);
            } else {
                viewHolder.tvPickcount.setBackgroundResource(R.drawable.shape_circle_blue);
            }
            viewHolder.tvPickcount.setText(bean.getChoosecount() + "");
        } else {
            if (bean.isCheck()) {
                viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                viewHolder.tvPickcount.setVisibility(View.GONE);
            } else {
                viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
                viewHolder.tvPickcount.setVisibility(View.GONE);
            }
        }

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_pickcount)
        TextView tvPickcount;
        @Bind(R.id.ll_view)
        LinearLayout llView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public List<ItemAreaBean> getData() {
        return datas;
    }

    /**
     * Clears every check flag first, so afterwards only the bean at postion is checked. postion
     * must be a valid index of datas.
     */
    public void setCheckTrue(int postion) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                datas.get(i).setCheck(false);
            }
        }
        datas.get(postion).setCheck(true);
        notifyDataSetChanged();
    }

    /**
     * 获取选中的位置
     */
    public int getCheckPostion(String dist) {
        // The first bean whose id equals dist wins. 0 is returned when none matches, so an unknown
        // id falls back to the first row.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getId().equals(dist)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Reset the status and select the first one
     */
    public void resetStateFirstCheck() {
        for (int i = 0; i < datas.size(); i++) {
            // Only beans that are checked or have a count are touched. Each one is cleared, and so
            // are its contained children, through getResetData.
            if (datas.get(i) != null && (datas.get(i).isCheck() || datas.get(i).getChoosecount() > 0)) {
                datas.get(i).setChoosecount(0);
                datas.get(i).setCheck(false);
                getResetData(datas.get(i).getContain());
            }
        }
        // Position 0 becomes the default check, so datas must not be empty.
        datas.get(0).setCheck(true);
        notifyDataSetChanged();
    }

    /**
     * Zeroes the count and clears the check of each non-null child that has either. A null or
     * empty list is left alone.
     */
    private void getResetData(ArrayList<ItemAreaBean> contain) {
        if (contain != null && contain.size() > 0) {
            for (int i = 0; i < contain.size(); i++) {
                if (contain.get(i) != null && (contain.get(i).getChoosecount() > 0 || contain.get(i).isCheck())) {
                    contain.get(i).setChoosecount(0);
                    contain.get(i).setCheck(false);
                }
            }
        }
    }

    /**
     * Reset the status
     */
    public void resetState() {
        // Does the same clearing as resetStateFirstCheck but leaves no row checked.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) != null && (datas.get(i).isCheck() || datas.get(i).getChoosecount() > 0)) {
                datas.get(i).setCheck(false);
                datas.get(i).setChoosecount(0);
                getResetData(datas.get(i).getContain());
            }
        }
        notifyDataSetChanged();
    }

}
