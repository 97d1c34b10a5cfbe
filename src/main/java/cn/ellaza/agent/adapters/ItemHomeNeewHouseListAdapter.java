/*
 * Renders each new-house item as a list row with an image, title, district, opening date, colored
 * sale-status badge and one price line chosen by the current house category. setData swaps the
 * list and the category together and redraws. getView reuses row views through a ViewHolder kept
 * in the view tag, so it sets every shown value on each call. When an item's show flag is on, an
 * expanded block lists the price of every house entry. Taps on the collapsed row, or on the first
 * expanded entry, are reported through MoreChangeLisener with the row position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NeewHouseItemBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

/**
 * 首页新房 adapter
 */
public class ItemHomeNeewHouseListAdapter extends BaseAdpater<NeewHouseItemBean> {

    /**
     * Category code compared with each house entry's house_type to pick the price line that is
     * shown. The value "44" always uses the first entry.
     */
    private String house_cate_type;

    /**
     * Badge text colors, resolved once in the constructor so that getView does not look up
     * resources for every row.
     */
    private int colorGreen;
    private int colorBlue;
    private int colorYellow;
    private int colorRed;

    public ItemHomeNeewHouseListAdapter(Context c, List<NeewHouseItemBean> datas) {
        super(c, datas);

        colorGreen = c.getResources().getColor(R.color.neew_green);
        colorBlue = c.getResources().getColor(R.color.neew_blue);
        colorYellow = c.getResources().getColor(R.color.neew_yellow);
        colorRed = c.getResources().getColor(R.color.neew_red);
    }

    /**
     * Stores the caller's list reference as it is, so the adapter reads that list directly on
     * every redraw.
     */
    public void setData(List<NeewHouseItemBean> datas, String house_cate_type) {
        this.datas = datas;
        this.house_cate_type = house_cate_type;
        notifyDataSetChanged();
    }

    /**
     * Optional: each use is guarded by a null check, so taps are ignored until a listener is set.
     */
    private MoreChangeLisener lisener;

    public void setMoreChangeLisener(MoreChangeLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is stored as the tag so that later reuse of this view skips the id
            // lookups.
            convertView = layoutInflater.inflate(R.layout.item_homenewhouse_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        NeewHouseItemBean bean = datas.get(position);

        // The divider above a row is hidden only for the first row.
        if (position == 0) {
            viewHolder.vHx.setVisibility(View.GONE);
        } else {
            viewHolder.vHx.setVisibility(View.VISIBLE);
        }

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.ivImg, R.mipmap.default_bg_smallhouse);

        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getTitle()));
        viewHolder.tvAddr.setText(AndroidUtils.getText(bean.getDist_business_text()));

        // open_time must be a numeric string for Long.parseLong, and a non-numeric value throws
        // NumberFormatException. An empty or null value still resets the label, so a reused row
        // does not keep an earlier date.
        if (!TextUtils.isEmpty(bean.getOpen_time())) {
            viewHolder.tvTime.setText("最新开盘:\n" + AndroidUtils.getTimeOnlyDay(Long.parseLong(bean.getOpen_time())));
        } else {
            viewHolder.tvTime.setText("最新开盘:\n");
        }

        // Status "1" is blue, "2" yellow and "3" green; any other non-empty code is red, and the
        // label comes from status_text. With no status code, the badge falls back to yellow with a
        // fixed label.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            if ("1".equals(bean.getStatus())) {
                viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_neew_house_blue);
                viewHolder.tvStatus.setTextColor(colorBlue);
            } else if ("2".equals(bean.getStatus())) {
                viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_neew_house_yellow);
                viewHolder.tvStatus.setTextColor(colorYellow);
            } else if ("3".equals(bean.getStatus())) {
                viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_neew_house_green);
                viewHolder.tvStatus.setTextColor(colorGreen);
            } else {
                viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_neew_house_red);
                viewHolder.tvStatus.setTextColor(colorRed);
            }
            viewHolder.tvStatus.setText(AndroidUtils.getText(bean.getStatus_text()));

        } else {
            viewHolder.tvStatus.setBackgroundResource(R.drawable.shape_neew_house_yellow);
            viewHolder.tvStatus.setText("在售");
            viewHolder.tvStatus.setTextColor(colorYellow);
        }

        // The tag on realClick records whether the item has more than one house entry. The handler
        // set below reports a tap only when the tag is non-null, so single-entry rows ignore taps.
        // INVISIBLE keeps the arrow's space, so the row does not shift.
        if (bean.getHouse() != null && bean.getHouse().size() > 1) {//下以是多余一个户型
            viewHolder.ivMore.setVisibility(View.VISIBLE);
            viewHolder.realClick.setTag("click");
        } else {
            viewHolder.ivMore.setVisibility(View.INVISIBLE);
            viewHolder.realClick.setTag(null);
        }


        // For type "44" the first house entry is always shown. For any other type, the first entry
        // whose house_type equals house_cate_type is shown, and the first entry is the fallback
        // when none matches. A null or empty list shows no price.
        if (bean.getHouse() == null || bean.getHouse().isEmpty()) {
            viewHolder.tvTypePrice.setText("");
            viewHolder.tvPrice.setText("");
        } else if (!"44".equals(house_cate_type)) {
            NeewHouseItemBean.HouseBean houseBean = null;
            // Example: with house_cate_type "2" and entries typed "1", "2", "2", the loop stops at
            // index 1. With no "2" entry, the first entry is used. TextUtils.equals treats two
            // nulls as equal.
            for (int i = 0; i < bean.getHouse().size(); i++) {

                if (TextUtils.equals(house_cate_type, bean.getHouse().get(i).getHouse_type())) {
                    houseBean = bean.getHouse().get(i);
                    break;
                }
            }
            if (houseBean != null) {
                viewHolder.tvTypePrice.setText(AndroidUtils.getText(houseBean.getHouse_type_text()));
                viewHolder.tvPrice.setText(AndroidUtils.getText(houseBean.getPrice_text()));
            } else {
                NeewHouseItemBean.HouseBean defaultH = bean.getHouse().get(0);
                viewHolder.tvTypePrice.setText(AndroidUtils.getText(defaultH.getHouse_type_text()));
                viewHolder.tvPrice.setText(AndroidUtils.getText(defaultH.getPrice_text()));
            }
        } else {
            NeewHouseItemBean.HouseBean houseBean = bean.getHouse().get(0);
            viewHolder.tvTypePrice.setText(AndroidUtils.getText(houseBean.getHouse_type_text()));
            viewHolder.tvPrice.setText(AndroidUtils.getText(houseBean.getPrice_text()));
        }


        // The show flag expands the item into one child view per house entry. When the flag is
        // off, the block is only hidden.
        if (!bean.isShow()) {
            viewHolder.llAllPrice.setVisibility(View.GONE);
        } else {
            // A reused row still holds the children from its earlier item, so the block is cleared
            // before it is refilled.
            viewHolder.llAllPrice.removeAllViews();
            View child = null;
            for (int i = 0; i < bean.getHouse().size(); i++) {

                final NeewHouseItemBean.HouseBean item = bean.getHouse().get(i);
                // Each child is inflated fresh, and its ids are looked up inside that child, so
                // they never resolve to the row's own real_click or price views.
                child = LayoutInflater.from(c).inflate(R.layout.item_homenewhouse_item_price_layout, null);

                RelativeLayout clickView = (RelativeLayout) child.findViewById(R.id.real_click);
                ImageView more = (ImageView) child.findViewById(R.id.iv_more);
                TextView tvTypePrice = (TextView) child.findViewById(R.id.tv_type_price);
                TextView tvPrice = (TextView) child.findViewById(R.id.tv_price);
                tvTypePrice.setText(AndroidUtils.getText(item.getHouse_type_text()));

                tvPrice.setText(AndroidUtils.getText(item.getPrice_text()));

                // Only the first child gets the arrow and a click handler, which reports this row
                // with isMoreClick true.
                if (i == 0) {
                    more.setVisibility(View.VISIBLE);
                    clickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (lisener != null) {
                                lisener.setChangePosition(position, true);
                            }
                        }
                    });
                } else {
                    more.setVisibility(View.INVISIBLE);
                }
                viewHolder.llAllPrice.addView(child);
            }

            viewHolder.llAllPrice.setVisibility(View.VISIBLE);
        }

        // Set on every bind so the captured position matches the current item; this replaces the
        // handler from the view's earlier use. It reports isMoreClick false.
        viewHolder.realClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (lisener != null && v.getTag() != null) {
                    lisener.setChangePosition(position, false);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views. The fields are package-private so that the companion binder can
     * assign and clear them.
     */
    static class ViewHolder {

        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_addr)
        TextView tvAddr;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_more)
        ImageView ivMore;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_type_price)
        TextView tvTypePrice;
        @Bind(R.id.ll_all_price)
        LinearLayout llAllPrice;
        @Bind(R.id.real_click)
        RelativeLayout realClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row taps. isMoreClick is true when the tap came from the first entry of the
     * expanded block and false when it came from the collapsed row.
     */
    public interface MoreChangeLisener {
        void setChangePosition(int position, boolean isMoreClick);
    }
}
