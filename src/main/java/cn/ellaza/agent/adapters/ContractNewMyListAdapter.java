/*
 * Fills list rows from ManageItemBean contract records, one inflated row layout per item. getView
 * reuses a row the list hands back and takes its ViewHolder from the view tag. It then sets the
 * contract number, a coloured status, a thumbnail, a type label, the address, the deal name and a
 * formatted time. The type string fixed at construction decides which bean field feeds the type
 * label. setType swaps in a new data list and asks the list to redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ManageItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * @注释 合同
 */
public class ContractNewMyListAdapter extends BaseAdpater<ManageItemBean> {

    /**
     * Points at the holder of the row bound most recently; every getView call reassigns it, so it
     * carries nothing from one row to the next.
     */
    private ViewHolder mViewHolder = null;

    // "1" shows the type text, anything else the deed way text
    private String type;

    public ContractNewMyListAdapter(Context c, List<ManageItemBean> datas, String type) {
        super(c, datas);
        this.type = type;
    }

    /**
     * Despite its name this replaces only the data list; the type chosen in the constructor is
     * kept.
     */
    public void setType(List<ManageItemBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against parent with attach set to false gives the row the parent's layout
        // params while leaving attachment to the list; the tag lets a recycled row skip the view
        // lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_contract_new_mylist_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        ManageItemBean mBean = datas.get(position);
        mViewHolder.tvNumber.setText("合同编号：" + AndroidUtils.getText(mBean.getDeed_no()));
        // A status of "执行完毕" turns green and any other non-empty status yellow; an empty status
        // only blanks the text.
        if (!TextUtils.isEmpty(mBean.getStatus_text())) {
            mViewHolder.tvState.setText(mBean.getStatus_text());
            if ("执行完毕".equals(mBean.getStatus_text())) {
                mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            } else {
                mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_yellow_fbb100));
            }
        } else {
            mViewHolder.tvState.setText("");
        }
        // The default house image shows when the link is null (fallback) or when loading fails
        // (error).
        Glide.with(c)
                .load(mBean.getThumb_link())
                .fallback(R.drawable.default_bg_house)
                .error(R.drawable.default_bg_house)
                .into(mViewHolder.ivImg);

        if ("1".equals(type)) {
            mViewHolder.tvContractType.setText(AndroidUtils.getText(mBean.getType_text()));
        } else {
            mViewHolder.tvContractType.setText(AndroidUtils.getText(mBean.getDeed_way_text()));
        }
        mViewHolder.tvTitle.setText(AndroidUtils.getText(mBean.getHouse_address()));
        mViewHolder.tvPrice.setText(AndroidUtils.getText(mBean.getDeal_name()));
        // deed_time must be a decimal long string; a non-numeric value makes Long.parseLong throw
        // NumberFormatException, while an empty or null value leaves the time blank.
        if (!TextUtils.isEmpty(mBean.getDeed_time())) {
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(mBean.getDeed_time())));
        } else {
            mViewHolder.tvTime.setText("");
        }
        return convertView;
    }

    /**
     * Holds the row's views; its annotated fields are filled by ButterKnife.bind through the
     * matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_contract_type)
        TextView tvContractType;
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
