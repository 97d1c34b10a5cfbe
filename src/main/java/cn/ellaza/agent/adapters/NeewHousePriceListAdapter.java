/*
 * Shows one row per HouseBean from a new-house detail. Each row has an icon chosen from the house
 * type code, plus the type name, price text and property-price text. Rows are recycled through a
 * ViewHolder kept in the row tag, and setData swaps the list and triggers a redraw.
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
import cn.ellaza.agent.beans.NeewHouseDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class NeewHousePriceListAdapter extends BaseAdpater<NeewHouseDetailBean.HouseBean>{
    /**
     * The holder is shared across getView calls and is reassigned at the start of each one.
     */
    private ViewHolder mViewHolder = null;

    public NeewHousePriceListAdapter(Context context, List<NeewHouseDetailBean.HouseBean> datas) {
        super(context, datas);
    }

    /**
     * Keeps the caller's list reference without copying it, then tells the list to call getView
     * again.
     */
    public void setData(List<NeewHouseDetailBean.HouseBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a newly inflated row gets a new holder. A recycled row reuses the holder stored
            // in its tag.
            convertView = layoutInflater.inflate(R.layout.item_neew_houseprice_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        NeewHouseDetailBean.HouseBean mBean = datas.get(position);
        // Calling equals on the literal lets a null type code fall through to the final branch.
        // "37" picks the shop icon, while any code other than "36", "37" or "38", including null,
        // gets the residence icon.
        if ("36".equals(mBean.getHouse_type())) {
            mViewHolder.ivType.setImageResource(R.mipmap.ic_member_newhouse_details_priceconsult_officebuilding);//写字楼
        } else if ("37".equals(mBean.getHouse_type())) {
            mViewHolder.ivType.setImageResource(R.mipmap.ic_member_newhouse_details_priceconsult_shop);//商铺
        } else if ("38".equals(mBean.getHouse_type())) {
            mViewHolder.ivType.setImageResource(R.mipmap.ic_member_newhouse_details_priceconsult_apartment);//公寓
        } else {
            mViewHolder.ivType.setImageResource(R.mipmap.ic_member_newhouse_details_priceconsult_residence);//住宅
        }

        // These three texts are set on every call, so a recycled row never shows the previous
        // item's values.
        mViewHolder.tvType.setText(AndroidUtils.getText(mBean.getHouse_type_text()));
        mViewHolder.tvCont.setText(AndroidUtils.getText(mBean.getPrice_text()));
        mViewHolder.tvCont1.setText(AndroidUtils.getText(mBean.getProperty_price_text()));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_cont)
        TextView tvCont;
        @Bind(R.id.tv_cont_hint)
        TextView tvContHint;
        @Bind(R.id.v_jg)
        View vJg;
        @Bind(R.id.tv_cont1)
        TextView tvCont1;
        @Bind(R.id.tv_cont_hint1)
        TextView tvContHint1;
        @Bind(R.id.ll_price)
        LinearLayout llPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
