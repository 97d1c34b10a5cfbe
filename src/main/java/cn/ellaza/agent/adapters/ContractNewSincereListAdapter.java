/*
 * Fills list rows from SincereListItemBean records, recycling each row's ViewHolder through the
 * view tag. Each row shows the record number, a status coloured by code, the address, the signing
 * user's nickname, the deed text, a price with a small grey yuan unit, and a formatted time.
 * setType replaces the data list and the type string, then redraws. The three status colours are
 * resolved once per adapter from c.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SincereListItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * @注释 诚意金
 */
public class ContractNewSincereListAdapter extends BaseAdpater<SincereListItemBean> {

    private ViewHolder mViewHolder = null;

    private String type = "1";

    /**
     * Instance initialisers run after the super constructor, so these read c once it has been
     * passed to BaseAdpater and look the colours up once, not per row.
     */
    private int colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
    private int colorGreen = c.getResources().getColor(R.color.new_green_20c063);
    private int colorRed = c.getResources().getColor(R.color.new_red_f74a27);

    public ContractNewSincereListAdapter(Context context, List<SincereListItemBean> datas) {
        super(context, datas);
    }

    /**
     * Both values are replaced before notifyDataSetChanged, so the redraw sees the new list.
     */
    public void setType(List<SincereListItemBean> datas, String type) {
        this.datas = datas;
        this.type = type;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contract_newsincere_list_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        SincereListItemBean mBean = datas.get(position);
        mViewHolder.tvNumber.setText("诚意金编号：" + AndroidUtils.getText(mBean.getDeed_sincere_no()));
        // Codes "1", "2" and "3" map to yellow, green and red. Any other non-empty code shows its
        // status_text in whatever colour the view already has. An empty status blanks the text.
        if (!TextUtils.isEmpty(mBean.getStatus())) {
            mViewHolder.tvState.setText(mBean.getStatus_text());
            if ("1".equals(mBean.getStatus())) {
                mViewHolder.tvState.setTextColor(colorYellow);
            } else if ("2".equals(mBean.getStatus())) {
                mViewHolder.tvState.setTextColor(colorGreen);
            } else if ("3".equals(mBean.getStatus())) {
                mViewHolder.tvState.setTextColor(colorRed);
            }
        } else {
            mViewHolder.tvState.setText("");
        }


        mViewHolder.tvTitle.setText(AndroidUtils.getText(mBean.getHouse_address()));
        mViewHolder.tvContractPerson.setText(AndroidUtils.getText(mBean.getSigning_user_id_nickname()));
        mViewHolder.tvContractType.setText(AndroidUtils.getText(mBean.getDeed_text()));

        // The unit is appended as HTML so Html.fromHtml renders it in grey and smaller than the
        // amount. For example, if getMoneyType returns "500", the label reads 500 followed by a
        // small grey 元.
        String moneyUrl = AndroidUtils.getMoneyType(mBean.getSincere_price()) + "<font color='#666666'><small>元</small></font>";
        mViewHolder.tvPrice.setText(Html.fromHtml(moneyUrl));

        // Both an empty time and "0" leave the field blank. Any other value must parse as a long
        // or Long.parseLong throws NumberFormatException.
        if (!TextUtils.isEmpty(mBean.getDeed_sincere_time()) && !"0".equals(mBean.getDeed_sincere_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(mBean.getDeed_sincere_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }

        return convertView;
    }

    /**
     * Holds the seven row text views, filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_contract_type)
        TextView tvContractType;
        @Bind(R.id.tv_contract_person)
        TextView tvContractPerson;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
