/*
 * Builds the rows of a building search list, reusing each row view through a ViewHolder kept in
 * its tag. Every row shows the title. A row whose id is "-99" shows the llNoFlate block in place
 * of the result block. Other rows show the district in green and, when present, the business name.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class SeachBuildingAdapter extends BaseAdpater<ItemSeachBuilding> {

    public SeachBuildingAdapter(Context c, List<ItemSeachBuilding> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated and bound once; later calls take the holder from the tag instead
        // of looking up the views again.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_building_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ItemSeachBuilding bean = datas.get(position);
        viewHolder.tvName.setText(AndroidUtils.getText(bean
                .getTitle()));
        // Both blocks get their visibility set in each branch, because a recycled view may come
        // from the other kind of row. A null id would throw here.
        if (bean.getId().equals("-99")) {//添加的楼盘

            viewHolder.llNoFlate.setVisibility(View.VISIBLE);
            viewHolder.llResult.setVisibility(View.GONE);
        } else {
            viewHolder.llNoFlate.setVisibility(View.GONE);
            viewHolder.llResult.setVisibility(View.VISIBLE);
            viewHolder.tvAddr.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            viewHolder.tvAddr.setText(AndroidUtils.getText(bean
                    .getDist_name()));
            // The second address line is taken out of the layout when the business name is empty.
            // It is set again when present, so a reused row never keeps an earlier row's text.
            if(TextUtils.isEmpty(AndroidUtils.getText(bean
                    .getBusiness_name()))){
                viewHolder.tvAddr1.setVisibility(View.GONE);
            }else{
                viewHolder.tvAddr1.setVisibility(View.VISIBLE);
                viewHolder.tvAddr1.setText(AndroidUtils.getText(bean
                        .getBusiness_name()));
            }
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
