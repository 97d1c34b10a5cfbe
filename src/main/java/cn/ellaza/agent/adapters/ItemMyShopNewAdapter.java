/*
 * Shows the agent's shop listings in a list and sends taps on each row's share and up icons to a
 * ShareUpLisener. getView reuses a row's ViewHolder through the view tag and fills it from the
 * MyShopNewBean at that position. The price, layout and area line is built as styled text by
 * getMultiSpanString, which joins the parts with getSpanString. Whether floor details appear
 * depends on the simple-mode flag read when the adapter is created.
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
import cn.ellaza.agent.beans.MyShopNewBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * Description：我的小店
 */

public class ItemMyShopNewAdapter extends BaseAdpater<MyShopNewBean>{

    /**
     * Receives share and up taps from every row. It is set through setShareUpLisener and must be
     * set before any tap arrives, because the click handlers call it directly.
     */
    private ShareUpLisener lisener;

    /**
     * Read once when the adapter is constructed, so a later change of mode only shows in a new
     * adapter.
     */
    private boolean IS_SIMPLE = AndroidUtils.isSimpleMode();

    public ItemMyShopNewAdapter(Context c, List<MyShopNewBean> datas) {
        super(c, datas);
    }

    public void setShareUpLisener(ShareUpLisener lisener) {
        this.lisener = lisener;
    }

    /**
     * A new row is inflated only when there is no view to recycle. Otherwise the holder stored in
     * the tag is reused, so every view state below must be set on both branches of each condition.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_myhouseshopnew_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MyShopNewBean bean = datas.get(position);

        viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getHouses_title()));
        // A quality status of "1" shows the high-quality badge. Any other value hides it.
        if ("1".equals(AndroidUtils.getText(bean.getQuality_status()))){
            viewHolder.imgHighqulity.setVisibility(View.VISIBLE);
        }else {
            viewHolder.imgHighqulity.setVisibility(View.GONE);
        }

        // house types 36 and 37 show no layout
        if ("36".equals(bean.getHouse_type())){
            // The empty layout argument is dropped by getSpanString, so the line holds only the
            // price and the area.
            viewHolder.tvCont1.setText(getMultiSpanString(bean.getPrice_text(), "", bean.getBuilding_area_text()));
        } else if ("37".equals(bean.getHouse_type())){
            viewHolder.tvCont1.setText(getMultiSpanString(bean.getPrice_text(), "",  bean.getBuilding_area_text()));
        } else {
            viewHolder.tvCont1.setText(getMultiSpanString(bean.getPrice_text(), bean.getLayout(), bean.getBuilding_area_text()));
        }

        // An agent status of "1" shows the selected up icon. Anything else, including null, shows
        // the default icon.
        if("1".equals(bean.getAgent_status())){
            viewHolder.ivUp.setImageResource(R.mipmap.ic_member_store_list_btn_up_selected);
        }else{
            viewHolder.ivUp.setImageResource(R.mipmap.ic_member_store_list_btn_up_defualt);
        }

        if("1".equals(bean.getIs_share())){
            viewHolder.ivShare.setImageResource(R.mipmap.ic_member_store_list_btn_share_selected);
        }else{
            viewHolder.ivShare.setImageResource(R.mipmap.ic_member_store_list_btn_share_defualt);
        }

        // The click handlers are replaced on every bind because the row may be recycled. Each one
        // captures this call's position and bean, and passes the bean's current flag strings so
        // the listener can decide the new state.
        viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setSahre(position, bean.getIs_share(), bean.getHouse_type(), bean.getTrade_type());
            }
        });

        viewHolder.ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setUp(position, bean.getAgent_status(), bean.getHouse_type(), bean.getTrade_type());
            }
        });


        // In simple mode the whole floor block is hidden and its texts are left as they were.
        // Otherwise both the floor text and the house number are refreshed.
        if(IS_SIMPLE){
            viewHolder.llFloorinfo.setVisibility(View.GONE);
        } else {
            viewHolder.llFloorinfo.setVisibility(View.VISIBLE);
            viewHolder.tvFloorinfo.setText(bean.getHouse_floor_base_text());
            viewHolder.tvHouseno.setText(bean.getHouse_no());
        }

        return convertView;
    }

    //样式
    private SpannableStringBuilder getMultiSpanString(String price_text, String layout, String area_text){
        String ss = AndroidUtils.getText(price_text) + getSpanString(layout) + getSpanString(area_text);

        SpannableStringBuilder ssb;
        // If all three parts are empty, an empty builder is returned with no spans.
        if(TextUtils.isEmpty(ss)){
            ssb = new SpannableStringBuilder();
        } else {
            ssb = new SpannableStringBuilder(ss);
            for(int i = 0; i < ss.length(); i++ ){
                char tt = ss.charAt(i);
                if (String.valueOf(tt).equals("|")) {
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#d4d4d4")), i, i+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            // The orange bold span covers the first price_text.length() characters and is skipped
            // when the price is null or empty.
            if(!TextUtils.isEmpty(price_text)){
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6c00")), 0, price_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, price_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        return ssb;
    }

    /**
     * Returns "" for null or empty text and otherwise puts " | " in front, so a missing part
     * leaves no stray separator behind.
     */
    private String getSpanString(String area_text) {
        return (TextUtils.isEmpty(area_text)) ? "" : (" | " + area_text);
    }


    static class ViewHolder {
        @Bind(R.id.tv_title)TextView tvTitle;
        @Bind(R.id.img_highqulity)ImageView imgHighqulity;
        @Bind(R.id.tv_cont1)TextView tvCont1;
        @Bind(R.id.tv_floorinfo)TextView tvFloorinfo;
        @Bind(R.id.tv_houseno)TextView tvHouseno;
        @Bind(R.id.ll_floorinfo)LinearLayout llFloorinfo;
        @Bind(R.id.iv_share)ImageView ivShare;
        @Bind(R.id.iv_up)ImageView ivUp;
        @Bind(R.id.ll_state)LinearLayout llState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the row position and the bean's current flag value ("1" for
     * selected), together with the house and trade types of the row.
     */
    public interface ShareUpLisener{
        void setSahre(int position, String isShare, String houseType, String tradeType);
        void setUp(int position, String agentStatus, String houseType, String tradeType);
    }
}
