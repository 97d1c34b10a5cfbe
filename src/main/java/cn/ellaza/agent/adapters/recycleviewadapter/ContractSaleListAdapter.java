/*
 * Binds contract list rows, showing the number, the commission and deal price texts, the address,
 * the signing date, a pay mode label, role icons and a status badge. The type string given at
 * construction decides whether the picture strip under a row can appear. With "cs" it shows only
 * for status "11"; otherwise it is always hidden. Taps on the row or the strip go to the
 * RecyLisener from setRecyLisener. That listener must be set before rows are tapped, since both
 * handlers call it directly.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContractSaleListAdapter extends BaseQuickAdapter<ContractItemBean, BaseViewHolder> {
    private List<ContractItemBean> data;
    private RecyLisener lisener;
    /**
     * Fixed for the adapter's lifetime; only the value "cs" changes how rows are bound.
     */
    private String myType;

    public ContractSaleListAdapter(List<ContractItemBean> data, String type) {
        super(R.layout.item_contract_salelist_layout, data);
        this.myType = type;
    }

    public void setRecyLisener(RecyLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractItemBean item) {
        TextView title = (TextView) helper.getView(R.id.tv_title);
        TextView myprice = (TextView) helper.getView(R.id.tv_myprice);
        TextView price = (TextView) helper.getView(R.id.tv_price);
        TextView addr = (TextView) helper.getView(R.id.tv_addr);
        TextView time = (TextView) helper.getView(R.id.tv_time);
        TextView type = (TextView) helper.getView(R.id.tv_type);
        ImageView icon_state = (ImageView) helper.getView(R.id.iv_state);
        ImageView icon_j = (ImageView) helper.getView(R.id.icon_group_j);
        ImageView icon_q = (ImageView) helper.getView(R.id.icon_group_q);
        ImageView icon_k = (ImageView) helper.getView(R.id.icon_group_k);
        ImageView icon_f = (ImageView) helper.getView(R.id.icon_group_f);
        ImageView icon_y = (ImageView) helper.getView(R.id.icon_group_y);
        ImageView icon_t = (ImageView) helper.getView(R.id.icon_group_t);
        RelativeLayout relacont = (RelativeLayout) helper.getView(R.id.rela_cont);
        View v_hx = helper.getView(R.id.v_hx_bottom);
        RelativeLayout itemLayout = (RelativeLayout) helper.getView(R.id.rela_item);

        title.setText(AndroidUtils.getText(item.getContract_num()));
        myprice.setText(AndroidUtils.getText(item.getCommission_total_text()));
        price.setText(AndroidUtils.getText(item.getQuota_final_reached_text()));
        addr.setText(AndroidUtils.getText(item.getProperty_address()));
        // The time string is parsed with Long.parseLong before formatting, so a non-empty value
        // that is not a whole number throws NumberFormatException during bind. An empty or null
        // value clears the text.
        if (!TextUtils.isEmpty(item.getContract_time())) {
            time.setText(AndroidUtils.getTimeFormat2(Long.parseLong(item.getContract_time())));
        } else {
            time.setText("");
        }
        // The constant is on the left of equals, so a null pay mode simply takes the second label.
        if ("1".equals(item.getPay_mode())) {
            type.setText("线上成交");
        } else {
            type.setText("线下录入");
        }

        // Roles are matched against the list's text form, for example "[1, 4]". With a null or
        // empty role list, all six icons are hidden.
        if (item.getRole() != null && item.getRole().size() > 0) {
            String roles = item.getRole().toString();
            // Digits map to icons as 1 to j, 2 to q, 3 to y, 4 to f, 5 to k and 6 to t. A role
            // list printing as "[2, 5]" shows only q and k.
            if (roles.contains("1")) icon_j.setVisibility(View.VISIBLE);
            else icon_j.setVisibility(View.GONE);
            if (roles.contains("2")) icon_q.setVisibility(View.VISIBLE);
            else icon_q.setVisibility(View.GONE);
            if (roles.contains("3")) icon_y.setVisibility(View.VISIBLE);
            else icon_y.setVisibility(View.GONE);
            if (roles.contains("4")) icon_f.setVisibility(View.VISIBLE);
            else icon_f.setVisibility(View.GONE);
            if (roles.contains("5")) icon_k.setVisibility(View.VISIBLE);
            else icon_k.setVisibility(View.GONE);
            if (roles.contains("6")) icon_t.setVisibility(View.VISIBLE);
            else icon_t.setVisibility(View.GONE);
        } else {
            icon_j.setVisibility(View.GONE);
            icon_q.setVisibility(View.GONE);
            icon_y.setVisibility(View.GONE);
            icon_f.setVisibility(View.GONE);
            icon_k.setVisibility(View.GONE);
            icon_t.setVisibility(View.GONE);
        }

        // With "cs" and status "11", the badge, strip and divider all show. With "cs" and any
        // other status, the badge and strip are GONE and the divider is INVISIBLE, so it keeps its
        // space. Without "cs", only the badge depends on status, and the strip and divider are
        // always hidden.
        if ("cs".equals(myType)) {
            relacont.setVisibility(View.VISIBLE);
            v_hx.setVisibility(View.VISIBLE);
            if ("11".equals(item.getStatus())) icon_state.setVisibility(View.VISIBLE);
            else {
                icon_state.setVisibility(View.GONE);
                relacont.setVisibility(View.GONE);
                v_hx.setVisibility(View.INVISIBLE);
            }
        } else {
            if ("11".equals(item.getStatus())) icon_state.setVisibility(View.VISIBLE);
            else {
                icon_state.setVisibility(View.GONE);
            }
            relacont.setVisibility(View.GONE);
            v_hx.setVisibility(View.INVISIBLE);
        }

        // Both listeners are reattached on each bind so that a recycled row reports the item it
        // currently shows.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setRecyClick(item);
            }
        });

        relacont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's account_pics list as it is, which may be null or empty.
                lisener.setPicClick(item.getAccount_pics());
            }
        });

    }


    /**
     * Callbacks for the two tap targets: the whole row reports its bean, and the picture strip
     * reports the bean's picture list.
     */
    public interface RecyLisener {
        public void setRecyClick(ContractItemBean bean);

        public void setPicClick(ArrayList<String> pics);
    }
}
