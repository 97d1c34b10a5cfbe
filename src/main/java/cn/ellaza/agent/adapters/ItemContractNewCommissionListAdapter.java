/*
 * Renders commission entries as rows. Each row has a cost-type hint, a colored direction label
 * (payment, commission reduction or commission receipt), two label/value pairs, a colored status
 * and a formatted start time. The constructor resolves five colors from resources once, and
 * getView picks among them per row by comparing the price_type and status codes as strings. Rows
 * are recycled through the ViewHolder kept in each view's tag, and getData returns the backing
 * list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractNewCommissionItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ItemContractNewCommissionListAdapter extends BaseAdpater<ContractNewCommissionItemBean.CommissionBean> {

    /**
     * Color ints are resolved once in the constructor so getView needs no resource lookups.
     * colorRed holds the new_yellow_fbb100 resource, while colorRed_S holds the red one.
     */
    private int colorGreen;
    private int colorBlue;
    private int colorRed;
    private int colorRed_S;
    private int colorGray;

    public ItemContractNewCommissionListAdapter(Context c, List<ContractNewCommissionItemBean.CommissionBean> datas) {
        super(c, datas);
        colorGreen = c.getResources().getColor(R.color.new_green_20c063);
        colorBlue = c.getResources().getColor(R.color.new_blue_007cfb);
        colorRed = c.getResources().getColor(R.color.new_yellow_fbb100);
        colorRed_S = c.getResources().getColor(R.color.new_red_f74a27);
        colorGray = c.getResources().getColor(R.color.new_gray_b4b4b4);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contractnew_commission_list_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContractNewCommissionItemBean.CommissionBean itemBean = datas.get(position);

        // The last row's bottom divider is made INVISIBLE, which keeps its height. Other rows must
        // reset it to VISIBLE because views are reused.
        if (position == datas.size() - 1) {
            viewHolder.vBottom.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vBottom.setVisibility(View.VISIBLE);
        }

        // Forced visible on every bind, so a reused row always shows the cost-type hint.
        viewHolder.tvCommissionTypeHint.setVisibility(View.VISIBLE);
        viewHolder.tvCommissionTypeHint.setText(AndroidUtils.getText(itemBean.getCost_type_text()));

        // These defaults are always overwritten, since each of the three branches below assigns
        // all four strings.
        String oneHint = "";
        String oneStr = "";
        String twoHint = "";
        String twoStr = "";

        // Codes are compared as "2".equals(...), so a null price_type falls through to the receipt
        // branch instead of throwing. Example: price_type "2" gives the blue label 付款 with the
        // hints 付款去向 and 付款金额.
        if ("2".equals(itemBean.getPrice_type())) {
            viewHolder.tvCommissionType.setText("付款");
            viewHolder.tvCommissionType.setTextColor(colorBlue);
            oneHint = "付款去向";
            oneStr = AndroidUtils.getText(itemBean.getReceive_payment_text());
            twoHint = "付款金额";
            twoStr = AndroidUtils.getMoneyType(itemBean.getPrice()) + "元";
        } else if ("3".equals(itemBean.getPrice_type())) {
            // Reduction uses colorRed, whose value comes from the yellow color resource.
            viewHolder.tvCommissionType.setText("减佣");
            viewHolder.tvCommissionType.setTextColor(colorRed);
            oneHint = "减佣对象";
            oneStr = AndroidUtils.getText(itemBean.getReceive_payment_text());
            twoHint = "减佣金额";
            twoStr = AndroidUtils.getMoneyType(itemBean.getPrice()) + "元";
        } else {//所有其他的都是收佣
            viewHolder.tvCommissionType.setText("收佣");
            viewHolder.tvCommissionType.setTextColor(colorGreen);
            oneHint = "收佣来源";
            oneStr = AndroidUtils.getText(itemBean.getReceive_payment_text());
            twoHint = "收佣金额";
            twoStr = AndroidUtils.getMoneyType(itemBean.getPrice()) + "元";
        }

        // All three branches share the source text from getReceive_payment_text and the amount
        // format with the 元 suffix. Only the labels and the type color differ.
        viewHolder.tvCommissionOneHint.setText(oneHint);
        viewHolder.tvCommissionOne.setText(oneStr);
        viewHolder.tvCommissionTwoHint.setText(twoHint);
        viewHolder.tvCommissionTwo.setText(twoStr);

        // The visible status text comes from status_text, while the color is chosen from the
        // separate status code.
        viewHolder.tvCommissionState.setText(AndroidUtils.getText(itemBean.getStatus_text()));
        // Status colors are: 1 green, 2 gray, 3 red (colorRed_S), and anything else, including
        // null, blue.
        if ("1".equals(itemBean.getStatus())) {
            viewHolder.tvCommissionState.setTextColor(colorGreen);
        } else if ("2".equals(itemBean.getStatus())) {
            viewHolder.tvCommissionState.setTextColor(colorGray);
        } else if ("3".equals(itemBean.getStatus())) {
            viewHolder.tvCommissionState.setTextColor(colorRed_S);
        } else {
            //其余
            viewHolder.tvCommissionState.setTextColor(colorBlue);
        }

        // start_time is parsed as a long before formatting, so a non-empty value that is not a
        // decimal integer makes Long.parseLong throw NumberFormatException. An empty or null value
        // clears the text, so a reused row never keeps a stale time.
        if (!TextUtils.isEmpty(itemBean.getStart_time())) {
            viewHolder.tvCommissionTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(itemBean.getStart_time())));
        } else {
            viewHolder.tvCommissionTime.setText("");
        }

        return convertView;
    }

    public List<ContractNewCommissionItemBean.CommissionBean> getData() {
        return datas;
    }

    static class ViewHolder {
        @Bind(R.id.tv_commission_type_hint)
        TextView tvCommissionTypeHint;
        @Bind(R.id.tv_commission_type)
        TextView tvCommissionType;
        @Bind(R.id.tv_commission_one_hint)
        TextView tvCommissionOneHint;
        @Bind(R.id.tv_commission_one)
        TextView tvCommissionOne;
        @Bind(R.id.tv_commission_two_hint)
        TextView tvCommissionTwoHint;
        @Bind(R.id.tv_commission_two)
        TextView tvCommissionTwo;
        @Bind(R.id.tv_commission_state)
        TextView tvCommissionState;
        @Bind(R.id.tv_commission_time)
        TextView tvCommissionTime;
        @Bind(R.id.v_bottom)
        View vBottom;

        /**
         * ButterKnife.bind fills the nine annotated fields from the row view and fails if any
         * required id is absent.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
