/*
 * Renders contract rows from ContractNewListBean items: the number, the status text with a
 * code-dependent color, a Glide thumbnail, the signing method, the signer, the address, the price
 * and the contract date. setType swaps in a new data list together with a contract type, which
 * only changes the price unit, and then redraws. Rows are recycled through a holder kept in the
 * view tag. The holder also records the status view's original colors so that rows without a
 * status can be restored.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractNewListBean;
import cn.ellaza.agent.utils.AndroidUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 合同的adapter
 */
public class ContractNewListAdapter extends BaseAdpater<ContractNewListBean> {
    /**
     * Reassigned at the start of every getView call to the current row's holder; it keeps no state
     * between rows.
     */
    private ViewHolder mViewHolder = null;

    // 合同类型，"1" 时价格单位为元，否则为元/月
    private String type = "1";

    /**
     * Resolved once when the adapter is built and shared by all rows.
     */
    private int colorRed = c.getResources().getColor(R.color.new_red_f74a27);
    private int colorGreen = c.getResources().getColor(R.color.new_green_20c063);
    private int colorOrange = c.getResources().getColor(R.color.new_yellow_fbb100);

    public ContractNewListAdapter(Context c, List<ContractNewListBean> datas) {
        super(c, datas);
    }

    /**
     * Stores the given list reference as the data and then redraws. Because type is read per row
     * in getView, every visible row picks up the new price unit.
     */
    public void setType(List<ContractNewListBean> datas,String type) {
        this.datas = datas;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated without being attached to parent, and its holder is kept as the
        // tag; recycled rows take their holder back from that tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contract_new_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        ContractNewListBean bean = datas.get(position);
        mViewHolder.tvNumber.setText("合同编号：" + AndroidUtils.getText(bean.getDeed_no()));
        mViewHolder.tvState.setText(AndroidUtils.getText(bean.getStatus_text()));
        //状态
        if (!TextUtils.isEmpty(bean.getStatus())) {
            // Status "1" is orange, "2" is green, and any other non-empty code is red. An empty or
            // null status restores the layout's original colors from the holder, because a
            // recycled row may still carry a color from an earlier item.
            if ("1".equals(AndroidUtils.getText(bean.getStatus()))) {
                mViewHolder.tvState.setTextColor(colorOrange);
            } else if ("2".equals(AndroidUtils.getText(bean.getStatus()))) {
                mViewHolder.tvState.setTextColor(colorGreen);
            } else {
                mViewHolder.tvState.setTextColor(colorRed);
            }
        } else {
            mViewHolder.tvState.setTextColor(mViewHolder.defaultStateColors);
        }

        // Glide shows the default house picture when the link is null (fallback) or when the load
        // fails (error). Targeting the recycled ImageView replaces any earlier request made for
        // it.
        Glide.with(c).load(bean.getThumb_link()).
                fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(mViewHolder.ivImg);
        mViewHolder.tvContractType.setText(AndroidUtils.getText(bean.getDeed_way_text()));
        mViewHolder.tvContractPerson.setText(AndroidUtils.getText(bean.getSinger_user_id_nickname()));
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouse_address()));
        // For example, with type "1" the formatted price is followed by a small grey 元; any other
        // type, such as "2", gets 元/月. Html.fromHtml turns the font and small tags into styled
        // text.
        if ("1".equals(type)) {
            String s = AndroidUtils.getMoneyType(bean.getPrice()) + "<font color='#666666'><small>元</small></font>";
            mViewHolder.tvPrice.setText(Html.fromHtml(s));
        } else {
            String s = AndroidUtils.getMoneyType(bean.getPrice()) + "<font color='#666666'><small>元/月</small></font>";
            mViewHolder.tvPrice.setText(Html.fromHtml(s));
        }
        // A non-empty deed time must be numeric for Long.parseLong. An empty or null time clears
        // the field so recycled rows show no stale date.
        if (!TextUtils.isEmpty(bean.getDeed_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getDeed_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;    //合同状态
        @Bind(R.id.tv_number)
        TextView tvNumber;    //合同编号
        @Bind(R.id.iv_img)
        ImageView ivImg;       //图片
        @Bind(R.id.tv_contract_type)
        TextView tvContractType;    //合同类型
        @Bind(R.id.tv_contract_person)
        TextView tvContractPerson;  //签约人
        @Bind(R.id.tv_title)
        TextView tvTitle;        //标题
        @Bind(R.id.tv_time)
        TextView tvTime;        //合同时间
        @Bind(R.id.tv_price)
        TextView tvPrice;       //合同价格
        ColorStateList defaultStateColors;  //状态默认颜色


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before getView changes any color, so the field holds the
            // status colors defined by the layout.
            defaultStateColors = tvState.getTextColors();
        }
    }
}
