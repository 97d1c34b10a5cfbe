/*
 * Renders VerifyInvalidItemBean rows for the house-error and house-dispute lists, reusing the same
 * row layout as the visitor list. getView reuses a recycled row via the ViewHolder stored in its
 * tag, or inflates a new one. It then sets status text and colour, the title with a rent or sale
 * icon, the code, region, applicant and creation time. The icons are loaded and given bounds once
 * in the constructor, then shared by all rows.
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
 * 房源错误，房源纠纷列表
 */
public class VerifyHouseChangeListAdapter extends BaseAdpater<VerifyInvalidItemBean> {
    /**
     * The holder of the row most recently bound; getView reassigns it before every use, so no
     * per-row state survives between calls.
     */
    private ViewHolder mViewHolder = null;


    /**
     * Field initializers run after super(context, list) returns, so c is read only once the base
     * constructor has finished.
     */
    private Drawable sale = c.getResources().getDrawable(R.mipmap.ic_member_houseexamine_list_sell);
    private Drawable rent;

    public VerifyHouseChangeListAdapter(Context context, List<VerifyInvalidItemBean> list) {
        super(context, list);

        // setCompoundDrawables draws at the drawable's current bounds, so both icons get their
        // minimum size here; without it they would have zero size in the title.
        sale.setBounds(0, 0, sale.getMinimumWidth(), sale.getMinimumHeight());

        rent = c.getResources().getDrawable(R.mipmap.ic_member_houseexamine_list_rentl);
        rent.setBounds(0, 0, rent.getMinimumWidth(), rent.getMinimumHeight());
    }

    /**
     * Replaces the backing list reference and asks the attached view to call getView again for the
     * new data.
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

        // The type label is hidden on every row in this list.
        mViewHolder.tvType.setVisibility(View.GONE);
        mViewHolder.tvState.setVisibility(View.VISIBLE);

        mViewHolder.tvState.setText(AndroidUtils.getText(bean.getStatus_text()));
        // Status colour: "0" is gray, "2" is green, and any other value, "1" included, is red.
        if ("0".equals(AndroidUtils.getText(bean.getStatus()))) {
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        } else if ("2".equals(AndroidUtils.getText(bean.getStatus()))) {
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else {
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        }

        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));

        // trade_type "2" gets the rent icon; any other value, including null or empty, gets the
        // sale icon.
        if (!TextUtils.isEmpty(bean.getTrade_type()) && "2".equals(bean.getTrade_type())) {
            mViewHolder.tvTitle.setCompoundDrawables(null, null, rent, null);
        } else {
            mViewHolder.tvTitle.setCompoundDrawables(null, null, sale, null);
        }

        mViewHolder.tvHouseNo.setText("房源编号：" + AndroidUtils.getText(bean.getHouse_codes()));
        mViewHolder.tvAddr.setText(AndroidUtils.getText(bean.getRegion()));



        mViewHolder.tvPerson.setText("申请人：" + AndroidUtils.getText(bean.getNickname()));

        // An empty or null create_time shows "暂无". Otherwise the string is parsed as a long, and a
        // non-numeric value throws NumberFormatException out of getView.
        if (!TextUtils.isEmpty(bean.getCreate_time())){
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("暂无");
        }

        return convertView;
    }

    /**
     * Keeps one row's child views, bound in the constructor, and is stored as the row's tag so
     * that recycled rows skip the lookups.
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
