/*
 * Fills rows of a member top-up history list from MemberPayHistoryBean items. Each row shows the
 * title, the price text, the creation time formatted to a day and a status label whose colour
 * follows the numeric status. Rows are inflated once and reused through the holder in the view's
 * tag. The holder is a local variable here, so no row state is shared between calls.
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
import cn.ellaza.agent.beans.MemberPayHistoryBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 会员充值记录Adapter
 */

public class MemberPayHistoryAdapter extends BaseAdpater<MemberPayHistoryBean> {

    public MemberPayHistoryAdapter(Context c, List<MemberPayHistoryBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView =
                    layoutInflater.inflate(R.layout.item_memberpay_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MemberPayHistoryBean bean = datas.get(position);

        // Only rows with a bean and a non-empty title are filled; other rows are cleared.
        if (bean != null && !TextUtils.isEmpty(bean.getTitle())) {
            viewHolder.tvPayTitle.setText(bean.getTitle());
            viewHolder.tvPayMoney.setText(bean.getPay_price_text());
            viewHolder.tvPayTime.setText(AndroidUtils.getTimeOnlyDay(bean.getCreate_time()));

            // Status 1 colours the label green and every other value uses grey. The label's text
            // comes from the bean's status text in both cases.
            if (bean.getStatus() == 1) {
                viewHolder.tvPayStatus.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            } else {
                viewHolder.tvPayStatus.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
            }

            viewHolder.tvPayStatus.setText(bean.getStatus_text());
        } else {
            // Clearing all four fields matters because a recycled row would otherwise still show
            // the previous item's values.
            viewHolder.tvPayTitle.setText("");
            viewHolder.tvPayMoney.setText("");
            viewHolder.tvPayTime.setText("");
            viewHolder.tvPayStatus.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_pay_title)
        TextView tvPayTitle;
        @Bind(R.id.tv_pay_money)
        TextView tvPayMoney;
        @Bind(R.id.tv_pay_time)
        TextView tvPayTime;
        @Bind(R.id.tv_pay_status)
        TextView tvPayStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
