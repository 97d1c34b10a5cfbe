/*
 * Renders VerifyInvalidItemBean rows for the visitor-error list. getView reuses a recycled row
 * when one is offered, reading its ViewHolder back from the view tag; otherwise it inflates a new
 * row and stores a fresh holder there. It then writes status text and colour, a numbered code, the
 * applicant, the creation time and the type text into the holder's views. setType swaps in a new
 * list and asks the attached list view to redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.VerifyInvalidItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 访客错误列表
 */
public class VerifyCustomerInvalidListAdapter extends BaseAdpater<VerifyInvalidItemBean> {
    /**
     * Holds the holder of the row most recently bound; getView overwrites it before any use, so it
     * carries nothing from one row to the next.
     */
    private ViewHolder mViewHolder = null;


    /**
     * Field initializers run after super(context, list) has returned, so c is read only once the
     * base constructor is done; the bounds are set in the constructor body.
     */
    private Drawable sale = c.getResources().getDrawable(R.mipmap.ic_member_houseexamine_list_sell);
    private Drawable rent;

    public VerifyCustomerInvalidListAdapter(Context context, List<VerifyInvalidItemBean> list) {
        super(context, list);

        // Bounds taken from the drawable's minimum size: setCompoundDrawables draws a drawable at
        // its existing bounds, and one with no bounds set has zero size.
        sale.setBounds(0, 0, sale.getMinimumWidth(), sale.getMinimumHeight());

        rent = c.getResources().getDrawable(R.mipmap.ic_member_houseexamine_list_rentl);
        rent.setBounds(0, 0, rent.getMinimumWidth(), rent.getMinimumHeight());
    }

    /**
     * Replaces the backing list reference; notifyDataSetChanged then makes the attached view call
     * getView again for the visible rows.
     */
    public void setType(List<VerifyInvalidItemBean> list) {
        this.datas = list;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_verify_house_invalid_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        VerifyInvalidItemBean bean = datas.get(position);

        mViewHolder.tvState.setVisibility(View.VISIBLE);

        mViewHolder.tvState.setText(AndroidUtils.getText(bean.getStatus_text()));
        // Status colour: "0" is gray, "1" is green, and any other value is red; for example,
        // status "3" gives red.
        if ("0".equals(AndroidUtils.getText(bean.getStatus()))) {
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        } else if ("1".equals(AndroidUtils.getText(bean.getStatus()))) {
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        }

        mViewHolder.tvTitle.setText("张三");
        // Passing a resource id lets this call size the icon from its intrinsic bounds, unlike
        // setCompoundDrawables, which needs bounds set beforehand.
        mViewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_customer_home_list_label_level_a, 0);

        mViewHolder.tvHouseNo.setText("客源编号：" + AndroidUtils.getText(bean.getHouse_codes()));
        mViewHolder.tvAddr.setText("138****0000");



        mViewHolder.tvPerson.setText("申请人：" + AndroidUtils.getText(bean.getNickname()));

        // An empty or null create_time shows "暂无". Otherwise the string is parsed as a long, and a
        // non-numeric value throws NumberFormatException out of getView.
        if (!TextUtils.isEmpty(bean.getCreate_time())){
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("暂无");
        }

        // tvType's visibility is never changed here, so it shows the type text as the layout sets
        // it.
        mViewHolder.tvType.setText(AndroidUtils.getText(bean.getType_text()));

        return convertView;
    }

    /**
     * Keeps one row's child views, bound by ButterKnife.bind in the constructor. It is stored as
     * the row's tag so that recycled rows skip the lookup.
     */
    static class ViewHolder {
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_house_no)
        TextView tvHouseNo;
        @Bind(R.id.real_top)
        RelativeLayout realTop;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
