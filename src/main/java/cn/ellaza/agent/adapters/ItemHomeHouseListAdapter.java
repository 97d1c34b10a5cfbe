/*
 * Fills each row of a house listing from a HomeHouseListBean. getView reuses or inflates the row
 * layout and keeps its views in a ViewHolder stored as the row's tag, then sets texts, badges,
 * colors and backgrounds from the bean's string codes. The title width is cut down when the
 * measured title, price and visible badges would not fit the width computed once in the
 * constructor. Each branch sets both states of the view it touches, because a recycled row still
 * carries whatever the previous item set. getStringColor greys the '|' separators in the address
 * and room texts.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.HomeHouseBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.List;

/**
 * Relies on c, layoutInflater and datas from BaseAdpater; the list passed in supplies the item at
 * each position.
 */
public class ItemHomeHouseListAdapter extends BaseAdpater<HomeHouseBean.HomeHouseListBean> {

    private String house_cate_type = "35";

    private static final int TYPE_COMPANY_OUTCIRCILE = 8;
    private static final int TYPE_OUTCIRCILE = 9;  //圈外

    private int eWidth = 0;

    /**
     * Read once when the adapter is built, so a later change of mode only takes effect in a new
     * adapter.
     */
    private boolean IS_SIMPLEMODE = AndroidUtils.isSimpleMode();

    public int getType(){
        return android.R.attr.type;
    }

    public ItemHomeHouseListAdapter(Context c, List<HomeHouseBean.HomeHouseListBean> datas) {
        super(c, datas);
        // Width left for a row's title line: the screen width less 30dp. For example, a 1080 px
        // screen with dip2px at density 3 gives 1080 - 90 = 990 px.
        eWidth = AppApplication.getInstance().screenW
                - DisplayUtil.dip2px(c, 30);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_homehouselist, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled row skip the view lookups in the else
            // branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final HomeHouseBean.HomeHouseListBean tbean = datas.get(position);

        // create_time must be a number string, since Long.parseLong throws NumberFormatException
        // on anything else; an empty or null value just clears the text.
        if (!TextUtils.isEmpty(tbean.getCreate_time())){
            viewHolder.tvCreatetime.setText(AndroidUtils.getTimeAgo(Long.parseLong(tbean.getCreate_time())));
        }else {
            viewHolder.tvCreatetime.setText("");
        }
        viewHolder.tvName.setText(tbean.getHouses_title());
        viewHolder.tvMoney.setText(tbean.getPrice_text());


        Paint tvNamePaint = viewHolder.tvName.getPaint();
        Paint moneyPaint = viewHolder.tvMoney.getPaint();

        // These are widths in pixels at each TextView's own paint size, compared with eWidth below
        // to decide the title width.
        final float tvNameLength =tvNamePaint.measureText(tbean.getHouses_title());
        final float moneypaintLength = moneyPaint.measureText(tbean.getPrice_text());

        // Sum of the widths reserved for visible badge icons: 22dp for the quality icon and 27dp
        // each for the key-address and picture icons. A flag counts as set when it is non-empty
        // and not "0".
        int paddingPic = 0;
        if (!TextUtils.isEmpty(tbean.getQuality_status()) && !tbean.getQuality_status().equals("0")){
            viewHolder.imgHighqulity.setVisibility(View.VISIBLE);
            paddingPic += DisplayUtil.dip2px(c, 22);
        }else {
            viewHolder.imgHighqulity.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tbean.getIs_keyaddress()) && !tbean.getIs_keyaddress().equals("0")){
            viewHolder.imgKeyaddr.setVisibility(View.VISIBLE);
            paddingPic += DisplayUtil.dip2px(c, 27);
        }else {
            viewHolder.imgKeyaddr.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tbean.getIs_pic()) && !tbean.getIs_pic().equals("0")){
            viewHolder.imgCount.setVisibility(View.VISIBLE);
            paddingPic += DisplayUtil.dip2px(c, 27);
        }else {
            viewHolder.imgCount.setVisibility(View.GONE);
        }

        // shrink the title when it doesn't fit beside the price and the badge icons
        if (eWidth - moneypaintLength - paddingPic < tvNameLength){
            // Example: eWidth 990, a 200 px price and all three badges at density 3 (66 + 81 + 81
            // = 228) leave 562 px. A 700 px title is then fixed to 562 px, while a 500 px title
            // falls to the else branch. The cast truncates the float width.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams((int) (eWidth - moneypaintLength - paddingPic),  LinearLayout.LayoutParams.WRAP_CONTENT);
            viewHolder.tvName.setLayoutParams(mLayoutParams);
        }else {
            // Resetting to WRAP_CONTENT matters because a recycled row may still hold the fixed
            // width set for a longer title.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
            viewHolder.tvName.setLayoutParams(mLayoutParams);
        }

        if (IS_SIMPLEMODE){
            // The address row appears only for non-empty addr_text, with its separators greyed by
            // getStringColor.
            if (!TextUtils.isEmpty(tbean.getAddr_text())){
                viewHolder.llAddr.setVisibility(View.VISIBLE);
                viewHolder.tvAddrFloor.setText(getStringColor(tbean.getAddr_text()));
            }else {
                viewHolder.llAddr.setVisibility(View.GONE);
            }
        }else {
            if (!TextUtils.isEmpty(tbean.getAddr_text())) {
                viewHolder.llAddr.setVisibility(View.VISIBLE);
                viewHolder.tvAddrFloor.setText(getStringColor(tbean.getAddr_text()));
            } else {
                viewHolder.llAddr.setVisibility(View.GONE);
            }
        }

        viewHolder.tvRoomArae.setText(getStringColor(tbean.getBase_text()));

        String statusOne = AndroidUtils.getText(tbean.getHouse_private_type_text());

        viewHolder.tvStatusOne.setText(statusOne);

        // The expiry row needs a non-empty invalid_day and a status other than "0". Its label
        // reads 转公盘期 when house_private_type is "2" and 失效期 otherwise.
        if (!TextUtils.isEmpty(tbean.getInvalid_day()) && !"0".equals(AndroidUtils.getText(tbean.getStatus()))){
            viewHolder.llFaildate.setVisibility(View.VISIBLE);
            viewHolder.tvDays.setText(tbean.getInvalid_day());
            if ("2".equals(tbean.getHouse_private_type())){
                viewHolder.tvFailtag.setText("转公盘期");
            }else {
                viewHolder.tvFailtag.setText("失效期");
            }
        }else {
            viewHolder.llFaildate.setVisibility(View.GONE);
        }

        // When isEnterDetail is true the title uses new_gray_b4b4b4, otherwise new_gray_333333, so
        // a reused row never keeps the previous item's color.
        if (tbean.isEnterDetail()) {
            viewHolder.tvName.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        } else {
            viewHolder.tvName.setTextColor(c.getResources().getColor(R.color.new_gray_333333));
        }
        // A status of exactly "0" shows the status image; null, empty or any other value hides it.
        if (!TextUtils.isEmpty(tbean.getStatus()) && tbean.getStatus().equals("0")){
            viewHolder.imgHouseStatus.setVisibility(View.VISIBLE);
        }else {
            viewHolder.imgHouseStatus.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tbean.getInvalid_status())) {
            // invalid_status must parse as an int, or Integer.parseInt throws. Values 1, 2 and 3
            // pick the red, orange and green day backgrounds, and any other number picks the grey
            // one.
            switch (Integer.parseInt(tbean.getInvalid_status())) {
                case 1:

                    viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_red);
                    break;
                case 2:
                    viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_orange);
                    break;
                case 3:
                    viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_green);
                    break;
                default:
                    viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_gray);
                    break;
            }
            // This check runs after the switch so that a status of "0" overrides any color with
            // grey. For example, invalid_status "1" with status "0" ends grey.
            if (!TextUtils.isEmpty(tbean.getStatus()) && tbean.getStatus().equals("0")){
                viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_gray);
            }
        }else {
            viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_gray);
        }

        viewHolder.tvStatusTwo.setText(tbean.getNew_house_type_text());
        // new_house_type codes map to label colors: 61 orange, 62 blue, 63 and 66 red, 64 and 65
        // green, and anything else, including null, grey. The text color and the background always
        // change together.
        if ("61".equals(tbean.getNew_house_type())){
            viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_orange));
            viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_orange);
        }else if ("62".equals(tbean.getNew_house_type())){
            viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_blue));
            viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_blue);
        }else if ("63".equals(tbean.getNew_house_type()) || "66".equals(tbean.getNew_house_type())){
            viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_red));
            viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_red);
        }else if ("64".equals(tbean.getNew_house_type()) || "65".equals(tbean.getNew_house_type())){
            viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
            viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_green);
        }else {
            viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_gray));
            viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_gray);
        }

        viewHolder.tvStatusThree.setText(tbean.getCreate_time_type_text());
        // Made visible first, because a recycled row may have been hidden by the final else below.
        viewHolder.tvStatusThree.setVisibility(View.VISIBLE);
        // A create_time_type of "1" gives a yellow label and "2" a grey one; any other value hides
        // the label.
        if ("1".equals(tbean.getCreate_time_type())){
            viewHolder.tvStatusThree.setTextColor(c.getResources().getColor(R.color.house_yellow));
            viewHolder.tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_yellow);
        }else if ("2".equals(tbean.getCreate_time_type())){
            viewHolder.tvStatusThree.setTextColor(c.getResources().getColor(R.color.house_gray));
            viewHolder.tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_gray);
        }else {

            viewHolder.tvStatusThree.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns an empty builder for null or empty text; otherwise each '|' gets a one-character
     * #d4d4d4 color span. For "3F|90m2" only index 2 is colored. The span flag lets text inserted
     * right after a '|' take the color too.
     */
    private SpannableStringBuilder getStringColor(String text) {
        SpannableStringBuilder mSpannableStringBuilder;
        if (TextUtils.isEmpty(text)) {
            mSpannableStringBuilder = new SpannableStringBuilder();
        } else {
            mSpannableStringBuilder = new SpannableStringBuilder(text);
            for (int i = 0; i < text.length(); i++) {//遍历文字中的特殊字符
                char ch = text.charAt(i);
                if (String.valueOf(ch).equals("|")) {
                    mSpannableStringBuilder
                            .setSpan(new ForegroundColorSpan(Color
                                            .parseColor("#d4d4d4")), i, i + 1,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return mSpannableStringBuilder;
    }

    public void setHouseCatThpe(String house_cate_type) {
        this.house_cate_type = house_cate_type;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.img_keyaddr)
        ImageView imgKeyaddr;
        @Bind(R.id.img_count)
        ImageView imgCount;
        @Bind(R.id.img_highqulity)
        ImageView imgHighqulity;
        @Bind(R.id.tv_addr_floor)
        TextView tvAddrFloor;
        @Bind(R.id.ll_addr)
        LinearLayout llAddr;
        @Bind(R.id.tv_room_arae)
        TextView tvRoomArae;
        @Bind(R.id.tv_failtag)
        TextView tvFailtag;
        @Bind(R.id.tv_days)
        TextView tvDays;
        @Bind(R.id.ll_faildate)
        LinearLayout llFaildate;
        @Bind(R.id.tv_status_one)
        TextView tvStatusOne;
        @Bind(R.id.tv_status_two)
        TextView tvStatusTwo;
        @Bind(R.id.tv_status_three)
        TextView tvStatusThree;
        @Bind(R.id.tv_createtime)
        TextView tvCreatetime;
        @Bind(R.id.img_house_status)
        ImageView imgHouseStatus;

        /**
         * Binding happens once per inflated row; a missing id in item_homehouselist makes this
         * constructor fail.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
