/*
 * Builds the rows of a list of house image sets, one ImgsHouseHistoryBean per row. getView fills
 * in the title, image count, relative creation time and thumbnail. It shows the floor info and
 * house number only when simple mode was off at construction. The price, layout and area are
 * joined into one styled line with a bold orange price and grey bar separators, and the divider
 * under the last row is hidden.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ImgsHouseHistoryBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

public class ImgsHouseAdapter extends BaseAdpater<ImgsHouseHistoryBean> {
    /**
     * Read once in the constructor, so switching simple mode later affects only adapters created
     * afterwards.
     */
    private boolean IS_SIMPLE;

    public ImgsHouseAdapter(Context c, List<ImgsHouseHistoryBean> datas) {
        super(c, datas);
        IS_SIMPLE = AndroidUtils.isSimpleMode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_list_imgshouse, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImgsHouseHistoryBean bean = datas.get(position);
        viewHolder.tvTitle.setText(bean.getHouses_title());
        SpannableStringBuilder spanString = getMultiSpanString(bean.getHouse_total_price_text(), bean.getLayout(), bean.getBuilding_area_text());
        viewHolder.tvContent.setText(spanString);
        viewHolder.tvImgcount.setText(bean.getPics_count());
        // create_time must hold a number that Long.parseLong accepts; an empty value clears the
        // text so a recycled row does not keep its old time.
        if(!TextUtils.isEmpty(bean.getCreate_time())){
            viewHolder.tvTime.setText(AndroidUtils.getTimeAgo(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvTime.setText("");
        }

        SundryUtils.setImageToImageViewWithOutAddr(c, bean.getThumb_link(), viewHolder.imgHouseAvatar, R.drawable.default_bg_house);

        // Both branches set visibility, so a recycled row never keeps the state from its previous
        // position.
        if (IS_SIMPLE) {
            viewHolder.llFloorinfo.setVisibility(View.GONE);
        } else {
            viewHolder.llFloorinfo.setVisibility(View.VISIBLE);
            viewHolder.tvFloorinfo.setText(bean.getTitle());
            viewHolder.tvHouseno.setText(bean.getHouse_no());
        }

        // Only the final row loses its divider; with 5 items, position 4 hides it.
        if (position == datas.size() - 1) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits to it show once the adapter is
     * notified.
     */
    public List<ImgsHouseHistoryBean> getData() {
        return datas;
    }

    //"80,122万 | 1室0厅 | 56.00平米"
    private SpannableStringBuilder getMultiSpanString(String price_text, String layout, String area_text) {
        // Empty parts drop out together with their separator; price "80万", an empty layout and
        // area "56.00平米" give "80万 | 56.00平米".
        String ss = AndroidUtils.getText(price_text) + getSpanString(layout) + getSpanString(area_text);
        SpannableStringBuilder builder = null;
        if(TextUtils.isEmpty(ss)){
            builder=new SpannableStringBuilder();
        }else{
            builder = new SpannableStringBuilder(ss);
            // Each '|' character gets a grey span one character wide.
            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                if (String.valueOf(tt).equals("|")) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#d4d4d4")), i, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            // The price style covers the first price_text.length() characters, where the price
            // begins the string.
            if (!TextUtils.isEmpty(price_text)) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6c00")), 0, price_text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, price_text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Returns " | " followed by the text, or an empty string for null or empty input, so a missing
     * part leaves no stray bar.
     */
    private String getSpanString(String area_text) {
        return (!TextUtils.isEmpty(area_text) ? " | " + area_text : "");
    }

    static class ViewHolder {

        @Bind(R.id.img_house_avatar)
        ImageView imgHouseAvatar;
        @Bind(R.id.tv_imgcount)
        TextView tvImgcount;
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
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
