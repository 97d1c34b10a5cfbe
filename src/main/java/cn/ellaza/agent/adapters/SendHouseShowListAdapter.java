/*
 * Lists houses from a check result, each with title and total price, plus layout and building area
 * when present. Tapping a row opens HouseNewResourceDetailActivity for that house. Row views are
 * reused through a ViewHolder kept in the view tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class SendHouseShowListAdapter extends BaseAdpater<CheckResultBean.DataBean> {

    public SendHouseShowListAdapter(Context c, List<CheckResultBean.DataBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_send_house_show_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CheckResultBean.DataBean bean = datas.get(position);
        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouses_title()));
        viewHolder.tvPrice.setText(AndroidUtils.getText(bean.getHouse_total_price()));
        // Layout and area lines are GONE when their text is empty and made VISIBLE again
        // otherwise, so a reused row keeps no hidden line or stale text.
        if (!TextUtils.isEmpty(bean.getLayout())) {
            viewHolder.tvStyle.setVisibility(View.VISIBLE);
            viewHolder.tvStyle.setText(AndroidUtils.getText(bean.getLayout()));
        } else {
            viewHolder.tvStyle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getBuilding_area_text())) {
            viewHolder.tvArea.setVisibility(View.VISIBLE);
            viewHolder.tvArea.setText(AndroidUtils.getText(bean.getBuilding_area_text()));
        } else {
            viewHolder.tvArea.setVisibility(View.GONE);
        }
        // A new listener is set on each call, so the captured bean is the one at this position,
        // not the one the recycled view showed before.
        viewHolder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentDetail = new Intent(c, HouseNewResourceDetailActivity.class);
                // Passes the house id and an is_sham flag fixed to true.
                intentDetail.putExtra("id", bean.getId());
                intentDetail.putExtra("is_sham", true);
                c.startActivity(intentDetail);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_style)
        TextView tvStyle;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.ll_all)
        LinearLayout llAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
