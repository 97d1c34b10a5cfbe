/*
 * Turns a list of customer-match records into list rows, each showing a title, a colour-styled
 * line of price, layout and area, a type label, and optional floor, house number and district
 * details. getView recycles rows through a tagged ViewHolder, so every branch sets visibility and
 * layout params both ways rather than relying on defaults. Two values decide between the detailed
 * floor line, laid out with measured widths, and the short district-only line: the simple-mode
 * flag, fixed at construction, and the match type, which setType can change.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.CustomerMatchBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.List;

public class CustomerHouseMatchAdapter extends BaseAdpater<CustomerMatchBean> {

    private boolean IS_SIMPLE; // 是否简版模式

    /**
     * Compared with "8" in getView; that value switches rows to the short layout, just as simple
     * mode does.
     */
    private String chose_type; // 匹配的类型

    /**
     * Pixel width available to one row's info line: the application's screenW less 30 dp. It is
     * computed once here, so a later change in that width is not picked up.
     */
    private int mAllLength = 0;

    /**
     * 构造器
     *
     * @param c
     * @param datas
     */
    public CustomerHouseMatchAdapter(Context c, List<CustomerMatchBean> datas, String chose_type) {
        super(c, datas);
        this.chose_type = chose_type;
        // Read only once, so toggling simple mode after the adapter is built has no effect on it.
        IS_SIMPLE = AndroidUtils.isSimpleMode();
        mAllLength = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 30);
    }


    /**
     * 设置匹配的类型
     */
    public void setType(String type) {
        this.chose_type = type;
        // Forces every visible row to be rebuilt, since the type decides which detail layout
        // getView uses.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {

            convertView = layoutInflater.inflate(
                    R.layout.item_customer_house_matchlist_layout, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CustomerMatchBean itemBean = datas.get(position);

        viewHolder.tvTitle.setText(AndroidUtils.getText(itemBean.getHouses_title()));

        // 价格，户型，面积信息
        viewHolder.tvContent.setText(getMultiSpanString(itemBean.getPrice_text(), itemBean.getRoom_text(), itemBean.getArea_text()));
        viewHolder.tvState.setText(itemBean.getType_text());

        // Width the state label takes: its measured text plus 15 dp of padding. It is subtracted
        // below from the space left for the district text.
        int stateSize = (int) viewHolder.tvState.getPaint().measureText(itemBean.getType_text()) + DisplayUtil.dip2px(c, 15);


        // Uses the detailed layout only when simple mode is off and the type is not "8"; otherwise
        // the else branch shows just the district text.
        if (!IS_SIMPLE && !"8".equals(chose_type)) {

            viewHolder.llFloorinfo.setVisibility(View.VISIBLE);
            viewHolder.tvFloorinfo.setVisibility(View.VISIBLE);
            viewHolder.tvHouseno.setVisibility(View.VISIBLE);

            float size1 = 0;
            float size2 = 0;

            if (!TextUtils.isEmpty(itemBean.getHouse_text())) {
                viewHolder.tvFloorinfo.setText(itemBean.getHouse_text());
                // 获取间距占用的长度
                size1 = viewHolder.tvFloorinfo.getPaint().measureText(itemBean.getHouse_text()) + DisplayUtil.dip2px(c, 15);
            } else {
                // An empty floor text leaves size1 at 0, so its share of the width goes to the
                // district text.
                viewHolder.tvFloorinfo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(itemBean.getHouse_no())) {
                viewHolder.tvHouseno.setText(itemBean.getHouse_no());
                // 获取间距占用的长度
                size2 = viewHolder.tvHouseno.getPaint().measureText(itemBean.getHouse_no()) + DisplayUtil.dip2px(c, 15);
            } else {
                viewHolder.tvHouseno.setVisibility(View.GONE);
            }

            // 计算最大的长度
            int size3 = (int) (mAllLength - size1 - size2 - stateSize);

            if (!TextUtils.isEmpty(itemBean.getDist_business_text())) {
                viewHolder.tvAreainfo.setVisibility(View.VISIBLE);
                viewHolder.tvAreainfo.setText(itemBean.getDist_business_text());

                // 获取间距占用的长度
                float size4 = viewHolder.tvAreainfo.getPaint().measureText(itemBean.getDist_business_text()) + DisplayUtil.dip2px(c, 15);

                // Caps the district text at the width left after the other labels. Example: with
                // mAllLength 990 px, state 105, floor 245 and house number 145, size3 is 495.
                // District text measuring 545 is then clamped to 495 px wide, while text measuring
                // 400 keeps WRAP_CONTENT.
                if (size4 > size3) {
                    viewHolder.tvAreainfo.setLayoutParams(new LinearLayout.LayoutParams(
                            size3, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    // Resetting to WRAP_CONTENT matters because a recycled row may still carry a
                    // clamped width from an earlier item.
                    viewHolder.tvAreainfo.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }

            } else {
                viewHolder.tvAreainfo.setVisibility(View.GONE);
            }

        } else { // 简版

            viewHolder.llFloorinfo.setVisibility(View.VISIBLE);
            viewHolder.tvFloorinfo.setVisibility(View.GONE);
            viewHolder.tvHouseno.setVisibility(View.GONE);

            // Clears any width clamp left by a detailed-mode item that used this recycled row
            // before.
            viewHolder.tvAreainfo.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            if (!TextUtils.isEmpty(itemBean.getDist_business_text())) {
                viewHolder.tvAreainfo.setText(itemBean.getDist_business_text());
                viewHolder.tvAreainfo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvAreainfo.setVisibility(View.GONE);
            }

        }

        if ("1".equals(itemBean.getIs_look())) {
            viewHolder.ivState.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between looked and unlooked items.
            viewHolder.ivState.setVisibility(View.INVISIBLE);
        }

        // 房源优质
        if (itemBean.getQuality_status() == 1) {
            // Only a quality status of exactly 1 shows the badge; any other value hides it and
            // frees its space.
            viewHolder.imgHighqulity.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgHighqulity.setVisibility(View.GONE);
        }

        // 根据类型设置状态颜色
        if (itemBean.getType().equals("1") || itemBean.getType().equals("2") || itemBean.getType().equals("8")||itemBean.getType().equals("15")
                ||itemBean.getType().equals("16")) {
            // Type values 1, 2, 8, 15 and 16 use the green resource, 10 to 12 the blue one, and
            // every other type gray. The text colour must be set on each call because rows are
            // reused.
            viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
        } else if (itemBean.getType().equals("10") || itemBean.getType().equals("11") || itemBean.getType().equals("12")) {
            viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_blue_007cfb));
        } else {
            viewHolder.tvState.setTextColor(c.getResources().getColor(R.color.new_gray_666666));
        }

        return convertView;
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<CustomerMatchBean> getData() {
        return datas;
    }


    /**
     * Holds the row's widgets, filled through ButterKnife in the constructor. It is stored as the
     * row's tag so recycled rows skip the lookups.
     */
    static class ViewHolder {

        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.ll_state)
        RelativeLayout llState;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_areainfo)
        TextView tvAreainfo;
        @Bind(R.id.tv_floorinfo)
        TextView tvFloorinfo;
        @Bind(R.id.tv_houseno)
        TextView tvHouseno;
        @Bind(R.id.ll_floorinfo)
        LinearLayout llFloorinfo;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.img_highqulity)
        ImageView imgHighqulity;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 多种颜色组合
     */
    private SpannableStringBuilder getMultiSpanString(String price_text, String layout, String area_text) {

        // Builds the text as the price, then " | " plus layout, then " | " plus area, dropping
        // each empty part along with its separator. For example, a price part "300万" with "3室" and
        // "90㎡" gives "300万 | 3室 | 90㎡".
        String ss = AndroidUtils.getText(price_text) + getSpanString(layout) + getSpanString(area_text);

        SpannableStringBuilder builder;
        if (TextUtils.isEmpty(ss)) {
            builder = new SpannableStringBuilder();
        } else {
            builder = new SpannableStringBuilder(ss);

            // Tints each '|' light gray; in the example above the bars sit at indices 5 and 10.
            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                // 给所有的 "|" 都加上颜色
                if (String.valueOf(tt).equals("|")) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#d4d4d4")), i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                }
            }

            // The price leads the string, so a span from 0 to its length covers the price, which
            // is set in orange and bold.
            if (!TextUtils.isEmpty(price_text)) {
                // 最后加上价格，注意价格的位置
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6c00")), 0, price_text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, price_text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        return builder;
    }

    /*
     * 加上分隔符的字串
     */
    private String getSpanString(String area_text) {

        // Empty or null text yields "", so a missing part leaves neither text nor a stray
        // separator.
        if (!TextUtils.isEmpty(area_text)) {
            return " | " + area_text;
        } else {
            return "";
        }
    }

}
