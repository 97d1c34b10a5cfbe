/*
 * Fills a list of ShopItemBean rows, drawing each row in one of two forms: a compact summary when
 * changTag is true, otherwise a detailed card with an action button. getView reuses recycled rows
 * through the ViewHolder kept in the view's tag. It picks the form from changTag, then sets text
 * and visibility from bean fields that hold string codes such as "0" and "1". In the detailed
 * form, tapping tvDoground passes the row position to the registered GroundLisener. setChange
 * switches every row between the two forms, and type chooses which label the button shows.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ShopItemBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;

import java.util.List;

public class ItemMyShopAdapter extends BaseAdpater<ShopItemBean> {

    /**
     * "99" gives every row the cancel-favorite label; any other value lets each item's own type
     * choose between the take-off-shelf and put-on-shelf labels.
     */
    private String type;
    /**
     * True selects the compact llShortview form; false, the default, selects the detailed
     * llBigview form.
     */
    private boolean changTag = false;
    private GroundLisener lisener;


    public ItemMyShopAdapter(Context context, List<ShopItemBean> list, String type) {
        super(context, list);
        this.type = type;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old button label
     * until they are bound again.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * The refresh makes every visible row run through getView again and redraw itself in the newly
     * chosen form.
     */
    public void setChange(boolean tag) {

        this.changTag = tag;
        notifyDataSetChanged();
    }


    /**
     * Receives the list position of the row whose tvDoground was tapped. setGroundLisener must be
     * called before any tap, because onClick calls it without a null check.
     */
    public interface GroundLisener {
        void setGround(int position);
    }

    public void setGroundLisener(GroundLisener l) {
        lisener = l;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A null convertView means nothing can be recycled, so a row is inflated and its holder is
        // created once and kept in the tag. Recycled rows reuse that holder and skip the id
        // lookups.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.item_myhouseshop_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // datas comes from BaseAdpater, and position indexes directly into it.
        final ShopItemBean bean = datas.get(position);
        if (changTag) {
            viewHolder.llShortview.setVisibility(View.VISIBLE);
            viewHolder.llBigview.setVisibility(View.GONE);
            // With layout "3室2厅", area "89" and building_area "105", room becomes "3室2厅 89/105平米",
            // and detail appends house_base_text after a space.
            String room = bean.getLayout() + " " + bean.getArea() + "/" + bean.getBuilding_area() + "平米";
            String detail = room + " " + bean.getHouse_base_text();
            // These four are first made visible, then each is overwritten by its own condition
            // below, so a recycled row's earlier state never survives.
            viewHolder.tvShortkey.setVisibility(View.VISIBLE);
            viewHolder.tvShortqulity.setVisibility(View.VISIBLE);
            viewHolder.tvShortimgs.setVisibility(View.VISIBLE);
            viewHolder.tvShorthousefail.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getIs_keyaddress())) {
                viewHolder.tvShortkey.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvShortkey.setVisibility(View.GONE);
            }
            if ("0".equals(bean.getQuality_status())) {
                viewHolder.tvShortqulity.setVisibility(View.GONE);

            } else {
                viewHolder.tvShortqulity.setVisibility(View.VISIBLE);
            }
            if ("0".equals(bean.getPic_count())) {
                viewHolder.tvShortimgs.setVisibility(View.GONE);
            } else {
                viewHolder.tvShortimgs.setVisibility(View.VISIBLE);
            }
            // Unlike the null-tolerant "0".equals checks above, this calls equals on getStatus()
            // itself, so status must be non-null here.
            if (bean.getStatus().equals("0")) {
                viewHolder.tvShorthousefail.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvShorthousefail.setVisibility(View.GONE);
            }
            viewHolder.tvShorthousetype.setText(StringUtils.getFirstString(bean.getDecorate_status()));
            viewHolder.tvShortdetail.setText(detail);
            // Removes every "万" from the price, so "120万" is shown as "120".
            viewHolder.tvShortmoney.setText(bean.getHouse_total_price_text().replace("万", ""));
            viewHolder.tvShortname.setText(bean.getHouses_title());
        } else {
            viewHolder.llBigview.setVisibility(View.VISIBLE);
            viewHolder.llShortview.setVisibility(View.GONE);
            viewHolder.tvNum.setText("编号：" + bean.getHouse_codes());
            // create_time must be a numeric string, because Long.parseLong throws
            // NumberFormatException otherwise; appending "" turns the formatted result into a
            // String.
            viewHolder.tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getCreate_time())) + "");
            viewHolder.tvTitle.setText(bean.getHouses_title());
            String price = bean.getHouse_total_price_text();
            // Drops the last character, so "120万" becomes "120"; an empty price would make
            // substring throw.
            viewHolder.tvPrice.setText(price.substring(0, price.length() - 1));
            viewHolder.tvAddress.setText(bean.getRegion());
            viewHolder.tvPickcount.setText(bean.getPic_count() + "张");
            viewHolder.tvContent.setText(bean.getLayout() + " | " + "建面" + bean.getBuilding_area_text() + " | " + "套内" + bean.getArea_text());
            // An empty house_age leaves the age out; "0" shows "1年内" (within a year); any other
            // value such as "5" shows "5年" between house_base_text and the orientation.
            if (TextUtils.isEmpty(bean.getHouse_age())) {
                viewHolder.tvContentnext.setText(bean.getHouse_base_text() + "  " + bean.getTowards() + " | " + bean.getDecorate_status());
            } else {
                if ("0".equals(bean.getHouse_age())) {
                    viewHolder.tvContentnext.setText(bean.getHouse_base_text() + "  " + "1年内" + " | " + bean.getTowards() + " | " + bean.getDecorate_status());
                } else {
                    viewHolder.tvContentnext.setText(bean.getHouse_base_text() + "  " + bean.getHouse_age() + "年" + " | " + bean.getTowards() + " | " + bean.getDecorate_status());
                }

            }
            viewHolder.tvNumtime.setText(bean.getEnd_time());
            viewHolder.tvPerson.setText(bean.getAgent_count());
            if ("1".equals(bean.getIs_keyaddress())) {
                viewHolder.tvIsground.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvIsground.setVisibility(View.GONE);
            }

            // In favorites mode ("99") the button reads 取消收藏 (cancel favorite); otherwise item
            // type "1" shows 我要下架 (take off shelf) and every other value shows 我要上架 (put on
            // shelf).
            if ("99".equals(type)) {
                viewHolder.tvDoground.setText("取消收藏");
            } else {
                if ("1".equals(bean.getType())) {
                    viewHolder.tvDoground.setText("我要下架");
                } else {
                    viewHolder.tvDoground.setText("我要上架");
                }
            }
            if ("1".equals(bean.getQuality_status())) {
                viewHolder.tvIsgreat.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvIsgreat.setVisibility(View.GONE);
            }
            // Status "0" shows the tvIsover badge and hides the divider and bottom bar; any other
            // status does the reverse. tvDoground stays visible in both cases.
            if ("0".equals(bean.getStatus())) {

                viewHolder.tvIsover.setVisibility(View.VISIBLE);
                viewHolder.hxBottom.setVisibility(View.GONE);
                viewHolder.relaBottom.setVisibility(View.GONE);
                viewHolder.tvDoground.setVisibility(View.VISIBLE);
            } else {

                viewHolder.tvIsover.setVisibility(View.GONE);
                viewHolder.hxBottom.setVisibility(View.VISIBLE);
                viewHolder.relaBottom.setVisibility(View.VISIBLE);
                viewHolder.tvDoground.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on every bind, replacing the previous one, so a recycled
            // row reports its current position rather than the one it was first drawn for.
            viewHolder.tvDoground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lisener.setGround(position);
                }
            });


        }


        return convertView;
    }


    /**
     * Holds the row's views so that getView does not search for them again. The fields are
     * package-private so the ViewBinder in the same package can assign them, and the constructor
     * fills them all through ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_isground)
        TextView tvIsground;
        @Bind(R.id.tv_isgreat)
        TextView tvIsgreat;
        @Bind(R.id.tv_isover)
        TextView tvIsover;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.ll_itemright)
        LinearLayout llItemright;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_pickcount)
        TextView tvPickcount;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_contentnext)
        TextView tvContentnext;
        @Bind(R.id.tv_doground)
        TextView tvDoground;
        @Bind(R.id.hx_bottom)
        View hxBottom;
        @Bind(R.id.tv_person)
        TextView tvPerson;
        @Bind(R.id.tv_numtime)
        TextView tvNumtime;
        @Bind(R.id.rela_bottom)
        RelativeLayout relaBottom;
        @Bind(R.id.ll_bigview)
        LinearLayout llBigview;
        @Bind(R.id.tv_shortname)
        TextView tvShortname;
        @Bind(R.id.tv_shortkey)
        TextView tvShortkey;
        @Bind(R.id.tv_shortqulity)
        TextView tvShortqulity;
        @Bind(R.id.tv_shortimgs)
        TextView tvShortimgs;
        @Bind(R.id.tv_shorthousetype)
        TextView tvShorthousetype;
        @Bind(R.id.tv_shorthousefail)
        TextView tvShorthousefail;
        @Bind(R.id.tv_shortmoney)
        TextView tvShortmoney;
        @Bind(R.id.tv_shorttips)
        TextView tvShorttips;
        @Bind(R.id.tv_shortdetail)
        TextView tvShortdetail;
        @Bind(R.id.ll_shortview)
        LinearLayout llShortview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
