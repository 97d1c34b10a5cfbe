/*
 * Shows a customer's demands, one row each with price, buy and house type, size and rooms. Each
 * row also has an area line and a community line that appear only when they have text. getView
 * reuses a recycled row's holder and sets every value and visibility again. A row's bottom bar,
 * hidden when is_math is "0", opens the match list with the demand type and the id given through
 * setMyId.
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
import cn.ellaza.agent.activities.CustomerMatchListActivity;
import cn.ellaza.agent.beans.CustomerDetailBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class CustomerDetailListAdapter extends BaseAdpater<CustomerDetailBean.DemandBean> {

    /**
     * Customer id sent with every match-list launch; it stays null until setMyId is called.
     */
    private String cId;
    public CustomerDetailListAdapter(Context c, List<CustomerDetailBean.DemandBean> datas) {
        super(c, datas);
    }

    /**
     * The id is read when a bottom bar is tapped, not when rows are drawn, so calling this after
     * the list is shown still affects later taps.
     */
    public void setMyId(String customerId){
        cId = customerId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_house_detail_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CustomerDetailBean.DemandBean bean = datas.get(position);
        viewHolder.tvPrice.setText(AndroidUtils.getText(bean.getPrice_text()));
        // Both the buy-type part and the house-type text pass through AndroidUtils.getText.
        viewHolder.tvHousetype.setText(AndroidUtils.getText(bean.getBuy_type_text()) + "-" + AndroidUtils.getText(bean.getHouse_type_text()));
        viewHolder.tvSqure.setText(AndroidUtils.getText(bean.getArea_text()));
        viewHolder.tvRoom.setText(AndroidUtils.getText(bean.getRoom_text()));

        // TextUtils.isEmpty treats null and "" alike, so a missing city text hides the whole area
        // line instead of showing a blank one.
        if(!TextUtils.isEmpty(bean.getCity_id_text())){
            viewHolder.llArea.setVisibility(View.VISIBLE);
            viewHolder.tvArea.setText(bean.getCity_id_text());
        }else{
            viewHolder.llArea.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getHouses_id_text())){
            viewHolder.llCommunity.setVisibility(View.VISIBLE);
            viewHolder.tvCommunity.setText(bean.getHouses_id_text());
        }else{
            viewHolder.llCommunity.setVisibility(View.GONE);
        }
        // Comparing from the constant side keeps a null flag from throwing; null or any value
        // other than "0" shows the bar.
        if("0".equals(bean.getIs_math())){
            viewHolder.llBottom.setVisibility(View.GONE);
        }else{
            viewHolder.llBottom.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the recycled row's old one, so a tap uses the bean of the
        // position now shown, not the one the row displayed earlier.
        viewHolder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.startActivity(new Intent(c, CustomerMatchListActivity.class)
                        .putExtra("demand_type", bean.getDemand_type())
                        .putExtra("cid", cId));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_housetype)
        TextView tvHousetype;
        @Bind(R.id.btn_matchhouse)
        TextView btnMatchhouse;
        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_squre)
        TextView tvSqure;
        @Bind(R.id.tv_tips_room)
        TextView tvTipsRoom;
        @Bind(R.id.tv_room)
        TextView tvRoom;
        @Bind(R.id.tv_tips_area)
        TextView tvTipsArea;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.ll_area)
        LinearLayout llArea;
        @Bind(R.id.tv_tips_community)
        TextView tvTipsCommunity;
        @Bind(R.id.tv_community)
        TextView tvCommunity;
        @Bind(R.id.ll_community)
        LinearLayout llCommunity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
