/*
 * Lists hosted deposit contracts, one row per DepositListItemBean, showing contract number,
 * address, signing person, deposit time, price, and an income, expense and balance line. The
 * constructor fixes a reference width of screen width minus 20dp. In getView the full money line
 * is measured with the row's paint, and if it is wider than that width the balance moves to a
 * second line. setType swaps in a new list and type together and refreshes the rows.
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
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.DepositListItemBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.List;

public class ContractNewDepositListAdapter extends BaseAdpater<DepositListItemBean> {

    /**
     * Overwritten on every getView call with the holder of the row being drawn, so it refers to
     * the current row only during that call.
     */
    private ViewHolder mViewHolder = null;
    private String type = "1";
    private int width = 0;

    public ContractNewDepositListAdapter(Context context, List<DepositListItemBean> list) {
        super(context, list);
        // Computed once at construction from the application's screenW. The 20dp margin is
        // converted to pixels with the context's density before it is subtracted.
        width = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 20.0F);
    }

    /**
     * Replaces the list reference instead of copying it, then redraws. Later changes to the passed
     * list appear after the next notifyDataSetChanged.
     */
    public void setType(List<DepositListItemBean> list, String type) {
        this.datas = list;
        this.type = type;
        notifyDataSetChanged();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching lets the row's XML layout params take
            // effect inside the list.
            convertView = layoutInflater.inflate(R.layout.item_contract_new_deposit_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        DepositListItemBean bean = datas.get(position);
        //托管合同编号
        mViewHolder.tvNo.setText("托管合同编号: " + AndroidUtils.getText(bean.getDeed_deposit_no()));
        //房源地址
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouse_address()));

        // The time is set only when it is present and not "0". Otherwise tvTime is cleared
        // so a reused row shows no date. A non-numeric value makes parseLong throw.
        if (!TextUtils.isEmpty(bean.getDeed_deposit_time()) && !"0".equals(bean.getDeed_deposit_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getDeed_deposit_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }

        //总价
        if (!TextUtils.isEmpty(bean.getPrice())) {
            mViewHolder.tvPrice.setText(AndroidUtils.getMoneyType(bean.getPrice()));
        } else {
            // An empty or null price shows the literal 0 and never goes through getMoneyType.
            mViewHolder.tvPrice.setText("0");
        }
        // The full single-line text is built first so it can be measured. For example, with
        // screenW 1080 and density 3, width is 1080 minus 60 = 1020. A text measuring 1100px is
        // split, and one measuring 900px stays on one line.
        String all = "收入\t" + AndroidUtils.getMoneyType(bean.getAdd_price()) + "\t\t支出\t" + AndroidUtils.getMoneyType(bean.getReduce_price()) + "\t\t" + "结余\t" + AndroidUtils.getMoneyType(bean.getLast_price());
        //合同一
        mViewHolder.tvContractOne.setText(all);
        // measureText returns the unwrapped pixel width for the view's current text size and
        // typeface. The int cast drops the fraction.
        int now = (int) mViewHolder.tvContractOne.getPaint().measureText(all);
        if (now > width
                ) {
            // Split case: the first line keeps income and expense, and the balance goes to the
            // second view, which is made visible.
            mViewHolder.tvContractOne.setText("收入\t" + AndroidUtils.getMoneyType(bean.getAdd_price()) + "\t\t支出\t" + AndroidUtils.getMoneyType(bean.getReduce_price()));
            //合同二
            mViewHolder.tvContractTwo.setVisibility(View.VISIBLE);
            mViewHolder.tvContractTwo.setText("结余\t" + AndroidUtils.getMoneyType(bean.getLast_price()));
        } else {
            // The second view is hidden here so a recycled row that was split earlier shows no
            // leftover balance line.
            mViewHolder.tvContractOne.setText("收入\t" + AndroidUtils.getMoneyType(bean.getAdd_price()) + "\t\t支出\t" + AndroidUtils.getMoneyType(bean.getReduce_price()) + "\t\t" +
                    "结余\t" + AndroidUtils.getMoneyType(bean.getLast_price()));
            mViewHolder.tvContractTwo.setVisibility(View.GONE);
        }


        //签约人
        mViewHolder.tvPerson.setText(AndroidUtils.getText(bean.getSigning_user_id_nickname()));

        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_no)
        TextView tvNo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        //签约人
        @Bind(R.id.tv_person)
        TextView tvPerson;
        //合同一
        @Bind(R.id.tv_contract_one)
        TextView tvContractOne;
        //合同二
        @Bind(R.id.tv_contract_two)
        TextView tvContractTwo;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
