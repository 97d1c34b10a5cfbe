/*
 * Renders a list of VerifyInvalidItemBean records as rows showing status, title with a sale or
 * rent icon, house code, region, applicant, creation time and type text. getView inflates the row
 * layout only when no recycled view is given and keeps a ViewHolder in the view's tag, so later
 * calls only refill the fields. The constructor prepares the two title icons once, and every row
 * shares them. setType swaps in a new list and asks the list to redraw.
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

public class VerifyHouseInvalidListAdapter extends BaseAdpater<VerifyInvalidItemBean> {

    /**
     * Reassigned on every getView call, so it only ever refers to the holder of the row rendered
     * last; it carries no state between rows.
     */
    private ViewHolder mViewHolder = null;
    private Drawable sale;
    private Drawable rent;

    public VerifyHouseInvalidListAdapter(Context c, List<VerifyInvalidItemBean> datas) {
        super(c, datas);
        sale = c.getResources().getDrawable(R.mipmap.ic_member_houseexamine_list_sell);
        // setCompoundDrawables draws a drawable using its current bounds, so each icon is given
        // its own minimum size here; without this it would have empty bounds and not appear.
        sale.setBounds(0, 0, sale.getMinimumWidth(), sale.getMinimumHeight());
        rent = c.getResources().getDrawable(R.mipmap.ic_member_houseexamine_list_rentl);
        rent.setBounds(0, 0, rent.getMinimumWidth(), rent.getMinimumHeight());
    }

    /**
     * Despite the name, this replaces the whole backing list rather than a type, then refreshes
     * the visible rows.
     */
    public void setType(List<VerifyInvalidItemBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Passing parent with false applies the list's layout params without attaching the row,
        // and the tag lets a recycled view skip the id lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_verify_house_invalid_layout, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final VerifyInvalidItemBean bean = datas.get(position);
        mViewHolder.tvState.setVisibility(View.VISIBLE);

        /*状态*/
        mViewHolder.tvState.setText(AndroidUtils.getText(bean.getStatus_text()));

        // Status "0" is gray and "1" is green; any other value, for example "2", is red. Each
        // branch sets a colour, so a recycled row never keeps the previous row's colour.
        if("0".equals(AndroidUtils.getText(bean.getStatus()))){
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        }else if("1".equals(AndroidUtils.getText(bean.getStatus()))){
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        }else{
            mViewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_red_f74a27));
        }

        /*房源标题+类型*/
        mViewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));
        // Only a trade_type of exactly "2" gets the rent icon; null, empty or any other value gets
        // the sale icon.
        if(!TextUtils.isEmpty(bean.getTrade_type()) && "2".equals(bean.getTrade_type())){
            mViewHolder.tvTitle.setCompoundDrawables(null, null, rent, null);
        }else{
            mViewHolder.tvTitle.setCompoundDrawables(null, null, sale, null);
        }
        /*房源编号*/
        mViewHolder.tvHouseNo.setText("房源编号：" + AndroidUtils.getText(bean.getHouse_codes()));
        /*地址*/
        mViewHolder.tvAddr.setText(AndroidUtils.getText(bean.getRegion()));
        /*申请人*/
        mViewHolder.tvPerson.setText("申请人：" + AndroidUtils.getText(bean.getNickname()));
        /*时间*/
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // create_time must be a decimal number, because a non-numeric value makes
            // Long.parseLong throw NumberFormatException. Null or empty shows "暂无" instead.
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("暂无");
        }
        /*房源状态*/
        mViewHolder.tvType.setText(AndroidUtils.getText(bean.getType_text()));
        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so the row view must contain
     * every annotated id.
     */
    static class ViewHolder {
        @Bind(R.id.real_top)
        RelativeLayout realTop;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_house_no)
        TextView tvHouseNo;
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.tv_type)
        TextView tvType;//房源状态

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
