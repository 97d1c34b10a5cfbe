/*
 * Builds each row of a recommended-house list from a HouseRecommandBean, reusing row views and
 * their ViewHolder through the view tag. getView sets the title, picks a content line and a type
 * label from the house type, and toggles the quality badge. Unless simple mode was on when the
 * adapter was made, it also shows the address and house number. The content line comes from
 * getMultiSpanString, which joins price, layout and area with getSpanString, greys every bar, and
 * colours and bolds the price.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseRecommandBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class HouseRecommandAdapter extends BaseAdpater<HouseRecommandBean>{

    /**
     * Read once when the adapter is created, so a later change to simple mode only affects
     * adapters built after it.
     */
    private boolean IS_SIMPLE = AndroidUtils.isSimpleMode();


    public HouseRecommandAdapter(Context c, List<HouseRecommandBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_fav_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HouseRecommandBean bean = datas.get(position);

        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouses_title()));

        // House type "36" gets the office line and label, "37" gets the shop line and label, and
        // any other string gets the default line built from other_text.
        switch (bean.getHouse_type()){
            case "36":
                viewHolder.tvContent.setText(getOfficeText(bean));
                viewHolder.imgHousetype.setImageResource(R.mipmap.ic_member_collection_list_house_type_label_xzl);
                break;
            case "37":
                viewHolder.tvContent.setText(getShopText(bean));
                viewHolder.imgHousetype.setImageResource(R.mipmap.ic_member_collection_list_house_type_label_sp);
                break;
            default:
                viewHolder.tvContent.setText(getHouseText(bean));
                viewHolder.imgHousetype.setImageResource(R.mipmap.ic_member_collection_list_house_type_label_zz);
                break;
        }

        // Both branches set visibility, so a recycled row never keeps the badge of the house it
        // showed before; only status 1 shows it.
        if (bean.getQuality_status() == 1) {
            viewHolder.imgHighqulity.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgHighqulity.setVisibility(View.GONE);
        }

        // In simple mode the address and house number texts are left untouched, because their
        // whole block is hidden.
        if(IS_SIMPLE){
            viewHolder.llFloorinfo.setVisibility(View.GONE);
        }else{
            viewHolder.llFloorinfo.setVisibility(View.VISIBLE);
            viewHolder.tvFloorinfo.setText(bean.getAddress());
            viewHolder.tvHouseno.setText(bean.getHouse_no());
        }

        return convertView;
    }

    /**
     * Example: price "120W", layout "3B" and area "89m2". If getText leaves the price as is, ss is
     * "120W | 3B | 89m2". The bars at indexes 5 and 10 turn grey, and indexes 0 to 3 get the price
     * colour and bold.
     */
    private SpannableStringBuilder getMultiSpanString(String price_text,String layout,String area_text){
        String ss = AndroidUtils.getText(price_text) + getSpanString(layout) + getSpanString(area_text);

        SpannableStringBuilder builder = null;

        if (TextUtils.isEmpty(ss)) {
            builder = new SpannableStringBuilder();
        } else {
            builder = new SpannableStringBuilder(ss);
            // Any bar is greyed, including one that appears inside the price, layout or area text
            // itself.
            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                if (String.valueOf(tt).equals("|")) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#d4d4d4"));
                    builder.setSpan(foregroundColorSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            //价格高亮加粗
            if (!TextUtils.isEmpty(price_text)) {
                // The span ends at price_text.length(), so it matches the shown price only when
                // getText returned price_text unchanged.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff6c00"));
                builder.setSpan(colorSpan, 0, price_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                builder.setSpan(styleSpan, 0, price_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        return builder;
    }

    //中间用“|”隔开
    private String getSpanString(String area_text){
        // A null or empty part yields nothing, separator included, so an empty layout gives "120W
        // | 89m2" with no doubled bar.
        return !TextUtils.isEmpty(area_text) ? " | " + area_text : "";
    }

    /**
     * Cuts text longer than 10 characters to its first 10 plus "...", so 12 characters become 13;
     * null, empty or short text is returned as is.
     */
    private String getTenLength(String text){
        if (!TextUtils.isEmpty(text) && text.length() > 10) {
            return text.substring(0, 10) + "...";
        } else {
            return text;
        }
    }

    private SpannableStringBuilder getHouseText(HouseRecommandBean bean){

        SpannableStringBuilder result = null;
        result = getMultiSpanString(bean.getHouse_total_price_text(), bean.getOther_text(), bean.getArea_text());
        return result;
    }

    /**
     * Shop and office lines pass an empty layout, so they show only price and area; only the label
     * chosen in getView tells them apart.
     */
    private SpannableStringBuilder getShopText(HouseRecommandBean bean){

        SpannableStringBuilder result = null;
        result = getMultiSpanString(bean.getHouse_total_price_text(), "", bean.getArea_text());
        return result;
    }

    private SpannableStringBuilder getOfficeText(HouseRecommandBean bean){

        SpannableStringBuilder result = null;
        result = getMultiSpanString(bean.getHouse_total_price_text(), "", bean.getArea_text());
        return result;
    }


    /**
     * Fields are package-private so the generated binder can assign them during ButterKnife.bind
     * in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_floorinfo)
        TextView tvFloorinfo;
        @Bind(R.id.tv_houseno)
        TextView tvHouseno;
        @Bind(R.id.ll_floorinfo)
        LinearLayout llFloorinfo;
        @Bind(R.id.img_housetype)
        ImageView imgHousetype;
        @Bind(R.id.img_highqulity)
        ImageView imgHighqulity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
