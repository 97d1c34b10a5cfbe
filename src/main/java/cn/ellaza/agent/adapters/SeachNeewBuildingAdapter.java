/*
 * Builds the rows of a new-home search list with the same row layout as the building search,
 * reusing row views through a tagged ViewHolder. Every row shows the title. The row with id "-99"
 * shows the llNoFlate block instead of results. Other rows show one combined district and business
 * text in green on the tvAddr1 line.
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
import cn.ellaza.agent.beans.NeewHouseItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class SeachNeewBuildingAdapter extends BaseAdpater<NeewHouseItemBean> {

    public SeachNeewBuildingAdapter(Context c, List<NeewHouseItemBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_building_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final NeewHouseItemBean bean = datas.get(position);
        viewHolder.tvName.setText(AndroidUtils.getText(bean
                .getTitle()));
        // Both blocks are toggled in each branch because a recycled view may have shown the other
        // kind of row.
        if (bean.getId().equals("-99")) {//添加的楼盘
            viewHolder.llNoFlate.setVisibility(View.VISIBLE);
            viewHolder.llResult.setVisibility(View.GONE);
        } else {
            viewHolder.llNoFlate.setVisibility(View.GONE);
            viewHolder.llResult.setVisibility(View.VISIBLE);
            viewHolder.tvAddr1.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            // INVISIBLE keeps tvAddr's space in the row while hiding it; the combined text goes on
            // tvAddr1 instead.
            viewHolder.tvAddr.setVisibility(View.INVISIBLE);
            viewHolder.tvAddr1.setText(AndroidUtils.getText(bean.getDist_business_text()));
            viewHolder.llResult.setBackgroundColor(c.getResources().getColor(R.color.white));
        }

        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.ll_result)
        LinearLayout llResult;
        @Bind(R.id.tv_addr1)
        TextView tvAddr1;
        @Bind(R.id.ll_noflate)
        LinearLayout llNoFlate;
        @Bind(R.id.ll_addflats)
        LinearLayout llAddFlats;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
