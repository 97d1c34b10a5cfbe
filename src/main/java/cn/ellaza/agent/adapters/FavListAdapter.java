/*
 * Shows the user's favourite listings, one FavListBean per row, using the list and inflater held
 * by BaseAdpater. getView picks the content line and type label from house_type: types "36" and
 * "37" show price and area, and any other type shows price, layout and area. All of these lines
 * are built by getMultiSpanString, which greys the separators and makes the price bold orange.
 * Each row also shows or hides a quality badge and, outside simple mode, a floor and house number
 * block, setting both states so recycled views never keep another row's state.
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
import cn.ellaza.agent.beans.FavListBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * 我的收藏列表Adapter
 */

public class FavListAdapter extends BaseAdpater<FavListBean> {
    /**
     * Read once when the adapter is built, so a later mode change only shows in a newly created
     * adapter.
     */
    private boolean IS_SIMPLE= AndroidUtils.isSimpleMode();

    public FavListAdapter(Context c, List<FavListBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_fav_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FavListBean bean = datas.get(position);
        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouses_title()));
        // A switch on a String throws NullPointerException if house_type is null. Any value other
        // than "36" or "37" falls to the residential branch.
        switch (bean.getHouse_type()){
            //写字楼
            case "36":
                viewHolder.tvContent.setText(getOfficeText(bean));
                viewHolder.imgHousetype.setImageResource(R.mipmap.ic_member_collection_list_house_type_label_xzl);
                break;

            //商铺
            case "37":
                viewHolder.tvContent.setText(getShopText(bean));
                viewHolder.imgHousetype.setImageResource(R.mipmap.ic_member_collection_list_house_type_label_sp);
                break;

            //住宅
            default:
                viewHolder.tvContent.setText(getHouseText(bean));
                viewHolder.imgHousetype.setImageResource(R.mipmap.ic_member_collection_list_house_type_label_zz);
                break;
        }

        // Both branches set visibility because a recycled row may still show the badge from an
        // earlier position.
        if(bean.getQuality_status()==1){
            viewHolder.imgHighqulity.setVisibility(View.VISIBLE);
        }else{
            viewHolder.imgHighqulity.setVisibility(View.GONE);
        }

        if(IS_SIMPLE){
            viewHolder.llFloorinfo.setVisibility(View.GONE);
        }else{
            viewHolder.llFloorinfo.setVisibility(View.VISIBLE);
            viewHolder.tvFloorinfo.setText(bean.getHouse_base_text());
            viewHolder.tvHouseno.setText(bean.getHouse_no());
        }
        return convertView;
    }

    /**
     * 获取price,layout,area 字符串拼接（多样式）
     *
     * @return
     */
    private SpannableStringBuilder getMultiSpanString(String price_text, String layout, String area_text) {
        SpannableStringBuilder spanString;

        // Example: price "300万", layout "3室" and area "89㎡" give "300万 | 3室 | 89㎡". An empty
        // layout drops its " | " part, giving "300万 | 89㎡".
        String ss = AndroidUtils.getText(price_text) + getSpanString(layout) + getSpanString(area_text);
        if (TextUtils.isEmpty(ss)) {
            spanString = new SpannableStringBuilder();
        } else {
            spanString = new SpannableStringBuilder(ss);
            // Greys every '|' character, including any that appears inside the price, layout or
            // area text itself.
            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                if (String.valueOf(tt).equals("|")) {
                    spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#d4d4d4")), i, i + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            // The colour and bold spans cover the first price_text.length() characters, so they
            // assume the string starts with the raw price text.
            if (!TextUtils.isEmpty(price_text)) {
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6c00")), 0, price_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //设置粗体
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, price_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return spanString;
    }

    /**
     * Prefixes non-empty text with " | " and turns null or empty text into "", so an absent part
     * adds no separator.
     */
    private String getSpanString(String area_text) {
        if (!TextUtils.isEmpty(area_text)) {
            area_text = " | " + area_text;
        } else {
            area_text = "";
        }
        return area_text;
    }

    /**
     * 判断字符串长度大于10时，则返回10位
     *
     * @param text
     * @return
     */
    private String getTenLength(String text) {
        // A 12-character text becomes its first 10 characters plus "...", 13 characters in all.
        // Null, empty and short text come back unchanged.
        if (!TextUtils.isEmpty(text)) {
            if (text.length() > 10)
                text = text.substring(0, 10) + "...";
        }
        return text;
    }

    /**
     * 获取住宅样式
     *
     * @param bean
     * @return
     */
    private SpannableStringBuilder getHouseText(FavListBean bean) {
        SpannableStringBuilder result = getMultiSpanString(bean.getPrice_text(), bean.getLayout(), bean.getArea_text());

        return result;
    }

    /**
     * 获取商铺样式
     *
     * @param bean
     * @return
     */
    private SpannableStringBuilder getShopText(FavListBean bean) {
        // Layout is passed as empty, so shop rows show only price and area.
        SpannableStringBuilder result = getMultiSpanString(bean.getPrice_text(), "", bean.getArea_text());

        return result;
    }

    /**
     * 获取写字楼样式
     *
     * @param bean
     * @return
     */
    private SpannableStringBuilder getOfficeText(FavListBean bean) {
        SpannableStringBuilder result = getMultiSpanString(bean.getPrice_text(), "", bean.getArea_text());

        return result;
    }

    /**
     * Returns the same list getView reads from, so edits made through it change what later rows
     * show.
     */
    public List<FavListBean> getData() {
        return datas;
    }

    static class ViewHolder{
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

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
