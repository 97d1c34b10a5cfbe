/*
 * Fills the rows of an income and expense list from InExpeneseListItemBean items, reusing inflated
 * rows through a holder stored in each row's tag. The constructor resolves three text colors once.
 * getView then writes the item's type texts, address, deed number, price, start time and status
 * into the holder's TextViews, choosing colors from the price type and status codes.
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
import cn.ellaza.agent.beans.InExpeneseListItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 收支清单列表的adapter
 */
public class ContractNewInExpensesListAdapter extends BaseAdpater<InExpeneseListItemBean> {
    /**
     * Points to the holder of whichever row getView handled last; it is reassigned at the start of
     * every call, so it carries nothing from one call to the next.
     */
    private ViewHolder mViewHolder = null;
    //字体颜色
    private int colorRed;       // 红色
    private int colorYellow;    // 橙色
    private int colorGreen;     // 绿色

    /**
     * Colors are resolved once here rather than per row, because every getView call reuses them.
     */
    public ContractNewInExpensesListAdapter(Context c, List<InExpeneseListItemBean> datas) {
        super(c, datas);
        colorRed = c.getResources().getColor(R.color.new_red_f74a27);
        colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
        colorGreen = c.getResources().getColor(R.color.new_green_20c063);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row: inflate it without attaching it to parent, build the
        // holder, and keep it as the tag so the else branch can fetch it from recycled rows.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contract_newinexpenses_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        InExpeneseListItemBean bean = datas.get(position);
        mViewHolder.tvType.setText(AndroidUtils.getText(bean.getType_text()));
        mViewHolder.tvTypeOne.setText(AndroidUtils.getText(bean.getPrice_type_text()));
        // Price type "1" turns the text green; any other value, null included, turns it red.
        if ("1".equals(bean.getPrice_type())) {
            mViewHolder.tvTypeOne.setTextColor(colorGreen);
        } else {
            mViewHolder.tvTypeOne.setTextColor(colorRed);
        }
        mViewHolder.tvTypeTwo.setText(AndroidUtils.getText(bean.getCost_type_text()));
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouse_address()));
        mViewHolder.tvContractType.setText(AndroidUtils.getText(bean.getDeed_no()));
        mViewHolder.tvPrice.setText(AndroidUtils.getMoneyType(bean.getPrice()));
        // A blank or "0" start time leaves the field empty. Any other value is parsed with
        // Long.parseLong before formatting, so it must be a numeric string.
        if (!TextUtils.isEmpty(bean.getStart_time()) && !"0".equals(bean.getStart_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(bean.getStart_time())));
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous item's
            // time.
            mViewHolder.tvTime.setText("");
        }

        mViewHolder.tvState.setText(AndroidUtils.getText(bean.getStatus_text()));
        // Status "2" is green, "3" is red, and anything else, including null, falls to yellow.
        // Every branch sets a color, so a recycled row never keeps an earlier one.
        if ("2".equals(bean.getStatus())) {
            mViewHolder.tvState.setTextColor(colorGreen);
        } else if ("3".equals(bean.getStatus())) {
            mViewHolder.tvState.setTextColor(colorRed);
        } else {
            mViewHolder.tvState.setTextColor(colorYellow);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_type_one)
        TextView tvTypeOne;
        @Bind(R.id.tv_type_two)
        TextView tvTypeTwo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_contract_type)
        TextView tvContractType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
