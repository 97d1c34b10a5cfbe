/*
 * Shows order-detail rows, each with a flow title and a "支付小计:" subtotal line built by
 * StringUtils.setSpanColorMiddle with the given red color and the flow price. Rows are recycled
 * through a ViewHolder stored in the row tag, and getDatas hands back the list the adapter draws
 * from.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.OrderMineDetailBean;
import cn.ellaza.agent.utils.StringUtils;

import java.util.List;

public class OrderMineDetailAdapter extends BaseAdpater<OrderMineDetailBean>{

    public OrderMineDetailAdapter(Context c, List<OrderMineDetailBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Here the holder is local to each call, unlike the shared holder fields in the other
        // adapters.
        ViewHolder mViewHolder = null;
        if(convertView==null){
            convertView = layoutInflater.inflate(R.layout.item_ordermine_detail, parent,false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        OrderMineDetailBean mOrderMineDetailBean = datas.get(position);

        // The title is set on every call, so a recycled row does not keep the previous order's
        // text.
        mViewHolder.tvOrdertitle.setText(mOrderMineDetailBean.getFlows_title());

        //支付小计
        mViewHolder.tvViewormoney.setText(StringUtils.setSpanColorMiddle(c, R.color.new_red_f74a27, "支付小计:",mOrderMineDetailBean.getFlows_price(),""));

        return convertView;
    }

    /**
     * Returns the adapter's own list reference rather than a copy, so changes made by the caller
     * affect what the rows show after the next redraw.
     */
    public List<OrderMineDetailBean> getDatas() {
        return datas;
    }

    static class ViewHolder {
        @Bind(R.id.tv_ordertitle)
        TextView tvOrdertitle;
        @Bind(R.id.tv_viewormoney)
        TextView tvViewormoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
