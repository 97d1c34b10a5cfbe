/*
 * Backs a list of DefaultPickBean rows. getView inflates the plan row layout only when no recycled
 * view is given, and it attaches a freshly bound holder to that view through its tag. It then
 * reads the item at the position and returns the row.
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
import cn.ellaza.agent.beans.DefaultPickBean;

import java.util.List;

public class CustomerDetailPlanAdapter extends BaseAdpater<DefaultPickBean> {


    public CustomerDetailPlanAdapter(Context c, List<DefaultPickBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_detail_plan_layout, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            ViewHolder tag = (ViewHolder) convertView.getTag();
        }

        final DefaultPickBean bean = datas.get(position);

        return convertView;
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made through it change what the
     * list shows once the adapter is told the data changed.
     */
    public List<DefaultPickBean> getData() {
        return datas;
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_info_one)
        TextView tvInfoOne;
        @Bind(R.id.tv_info_two)
        TextView tvInfoTwo;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
