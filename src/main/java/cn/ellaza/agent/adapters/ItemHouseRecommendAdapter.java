/*
 * Shows recommended houses with title, floor, extra info, address and a quality badge, plus either
 * a share check image or a status label. At most one row is marked selected: setChecked stores its
 * position and redraws, and getSecletPoi lets the caller read it back. getView reuses rows through
 * a ViewHolder kept in the view tag.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.RecommendBean;

import java.util.List;

public class ItemHouseRecommendAdapter extends BaseAdpater<RecommendBean> {

    /**
     * Position of the selected row, or -1 when none is selected. It is a position, not an item, so
     * after the list changes it marks whatever item sits at that index.
     */
    private int secletPoi = -1;

    public ItemHouseRecommendAdapter(Context c, List<RecommendBean> datas) {
        super(c, datas);
    }

    /**
     * Example: setChecked(2) gives row 2 the selected icon on the redraw, and every other row the
     * unselected one.
     */
    public void setChecked(int position) {
        this.secletPoi = position;
        notifyDataSetChanged();
    }

    public int getSecletPoi() {
        return secletPoi;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_houserecommend_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RecommendBean bean = datas.get(position);

        if (position == secletPoi) {
            viewHolder.ckShare.setImageResource(R.mipmap.icon_ck_select);
        } else {
            viewHolder.ckShare.setImageResource(R.mipmap.icon_ck_unselect);
        }

        viewHolder.tvTitle.setText(bean.getHouses_title());
        viewHolder.tvFloor.setText(bean.getFloor_text());
        viewHolder.tvInfo.setText(bean.getOther_text());
        viewHolder.tvAddr.setText(bean.getAddress());

        // Status "0" shows the check image and hides the label. Any other code hides the check
        // image, so a selected row with such a status shows no selection mark. Codes other than
        // "1" and "2" keep the label text from the reused view.
        if("0".equals(bean.getStatus())){
            viewHolder.tvState.setVisibility(View.INVISIBLE);
            viewHolder.ckShare.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvState.setVisibility(View.VISIBLE);
            viewHolder.ckShare.setVisibility(View.INVISIBLE);
            if("1".equals(bean.getStatus())){
                viewHolder.tvState.setText("买家已预约");
            }else if("2".equals(bean.getStatus())){
                viewHolder.tvState.setText("买家已谈判");
            }
        }

        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not the
        // badge shows.
        if ("1".equals(bean.getQuality_status())) {  //有优质房源标志
            viewHolder.imgGoodqulity.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgGoodqulity.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_floor)
        TextView tvFloor;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.ll_left)
        LinearLayout llLeft;
        @Bind(R.id.img_goodqulity)
        ImageView imgGoodqulity;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.ll_right)
        LinearLayout llRight;
        @Bind(R.id.ck_share)
        ImageView ckShare;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
