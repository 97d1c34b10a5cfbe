/*
 * Shows area entries as single-choice rows: each bean's check flag alone sets the row's title
 * color and background, and choose counts are never displayed. setCheckTrue leaves exactly one
 * checked bean, and getCheckPostion maps an id to a position. The reset methods clear check flags
 * on the beans and on their contained children, and each method then calls notifyDataSetChanged to
 * redraw the rows.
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

public class DefaultAreaSingleOneAdpater extends BaseAdpater<ItemAreaBean> {

    public DefaultAreaSingleOneAdpater(Context c, List<ItemAreaBean> datas) {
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
        // Checked rows get a green title and a gray background, except position 0, whose
        // background stays white. Unchecked rows get a white background and gray text. Both
        // branches set both properties, so recycled rows carry nothing over.
        if (bean.isCheck()) {
            if (position == 0) {
                viewHolder.llView.setBackgroundResource(R.color.white);
            } else {
                viewHolder.llView.setBackgroundResource(R.color.new_gray_eeeeee);
            }
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            viewHolder.llView.setBackgroundResource(R.color.white);
            viewHolder.tvTitle.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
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
     * After the loop only the bean at postion is checked. postion must be inside datas.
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
        // Returns the first index whose id equals dist, or 0 when none does.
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
        // Only check flags are cleared here, on the beans and their children, and choose counts
        // stay as they are. Position 0 is then checked, which needs a non-empty list.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) != null && (datas.get(i).isCheck())) {
                datas.get(i).setCheck(false);
                getResetData(datas.get(i).getContain());
            }
        }
        datas.get(0).setCheck(true);
        notifyDataSetChanged();
    }

    /**
     * Clears the check flag of each checked non-null child. The children's counts are left
     * unchanged.
     */
    private void getResetData(ArrayList<ItemAreaBean> contain) {
        if (contain != null && contain.size() > 0) {
            for (int i = 0; i < contain.size(); i++) {
                if (contain.get(i) != null && (contain.get(i).isCheck())) {
                    contain.get(i).setCheck(false);
                }
            }
        }
    }

    /**
     * Reset the status
     */
    public void resetState() {
        for (int i = 0; i < datas.size(); i++) {
            // Unlike resetStateFirstCheck, this also zeroes the choose count of each bean in the
            // list, though children still lose only their check flag. No row is left checked.
            if (datas.get(i) != null && (datas.get(i).isCheck() || datas.get(i).getChoosecount() > 0)) {
                datas.get(i).setCheck(false);
                datas.get(i).setChoosecount(0);
                getResetData(datas.get(i).getContain());
            }
        }
        notifyDataSetChanged();
    }

}
