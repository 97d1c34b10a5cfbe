/*
 * Fills the rows of a customer list from CustomerNewBean items. getView reuses the ViewHolder kept
 * in a row's tag, then writes every widget from the bean: name color and level badge, sex icon,
 * viewing count, deadline block, demand summary, added-date tag, age of the record and a colored
 * status badge. The constructor loads the three level badges once and parses a cached attribute
 * table from preferences with Gson. getView reads that table only for sold rows. getStringColor
 * grays the | separators in the demand lines.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.CustomerNewBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;

import com.google.gson.Gson;

import java.util.List;

/**
 * 客源的数据适配
 */
public class ItemCustomerListAdapter extends BaseAdpater<CustomerNewBean.CustomerItemNewBean> {
    /**
     * Holds the row's views so that getView can skip the lookups when a row is recycled;
     * ButterKnife.bind in the constructor fills the fields from the row.
     */
    static class ViewHolder {
        @Bind(R.id.v_hx)
        View vHx;
        @Bind(R.id.tv_take_look)
        TextView tvTakeLook;
        @Bind(R.id.img_sex)
        ImageView imgSex;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_addr_floor)
        TextView tvAddrFloor;
        @Bind(R.id.tv_room_area)
        TextView tvRoomArea;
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
        @Bind(R.id.img_customer_status)
        ImageView imgCustomerStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Badges for level "1", level "2" and every other non-empty level, loaded once and shared by
     * all rows.
     */
    private Drawable drawableA, drawableB, drawableC;
    /**
     * Attribute table parsed once in the constructor; getView uses its house status list to name
     * the pre-sale status of sold rows.
     */
    private AttrDataBean attrDataBean;
    private int eWidth = 0;

    public ItemCustomerListAdapter(Context c, List<CustomerNewBean.CustomerItemNewBean> datas) {
        super(c, datas);
        eWidth = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c, 30.0F);
        drawableA = c.getResources().getDrawable(R.mipmap.ic_customer_home_list_label_level_a);
        drawableB = c.getResources().getDrawable(R.mipmap.ic_customer_home_list_label_level_b);
        drawableC = c.getResources().getDrawable(R.mipmap.ic_customer_home_list_label_level_c);
        // The cached attribute JSON is read once for each adapter, so later changes to the stored
        // string are not seen by this instance.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
    }

    public  int getType(){

        int type = android.R.attr.type;

        return  type;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is nothing to recycle; a recycled row already carries
        // its ViewHolder in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_customer_new_list_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every widget below is set on each branch of its condition, because a recycled row still
        // shows the previous item's values until they are overwritten.
        final CustomerNewBean.CustomerItemNewBean bean = datas.get(position);
        viewHolder.tvName.setText(bean.getName());
        // Items that have already been opened get the light gray name; all others get dark gray.
        if(bean.isEnterDetail()){
            viewHolder.tvName.setTextColor(c.getResources().getColor(R.color.new_gray_b4b4b4));
        }else {
            viewHolder.tvName.setTextColor(c.getResources().getColor(R.color.new_gray_333333));
        }
        // Only the sex code "1" shows the man icon; an empty, null or any other value shows the
        // woman icon.
        if (!TextUtils.isEmpty(bean.getSex()) && "1".equals(bean.getSex())) {
            viewHolder.imgSex.setImageResource(R.mipmap.ic_customer_man);
        } else {
            viewHolder.imgSex.setImageResource(R.mipmap.ic_customer_home_list_label_woman);
        }
        // Level "1" gets badge A, "2" gets badge B and any other non-empty value gets badge C. An
        // empty level clears the right-hand drawable so a recycled row loses its old badge.
        if (!TextUtils.isEmpty(bean.getLevel())) {
           if("1".equals(bean.getLevel())){
               viewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableA,null);
           }else if("2".equals(bean.getLevel())){
               viewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableB,null);
           }else {
               viewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableC,null);
           }
        } else {
            viewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        // The viewing count is hidden when its value is empty, and shown again otherwise.
        if (!TextUtils.isEmpty(bean.getLook())) {
            viewHolder.tvTakeLook.setVisibility(View.VISIBLE);
            viewHolder.tvTakeLook.setText(AndroidUtils.getText(bean.getLook()));
        } else {
            viewHolder.tvTakeLook.setVisibility(View.GONE);
        }
        //逾期
        if (!TextUtils.isEmpty(bean.getInvalid_days())) {
            viewHolder.llFaildate.setVisibility(View.VISIBLE);
            viewHolder.tvDays.setText(bean.getInvalid_days());
            // Type "1" labels the days as 转公客期; any other type, including null, labels them as
            // 失效期.
            if("1".equals(bean.getType())){
                viewHolder.tvFailtag.setText("转公客期");
            }else{
                viewHolder.tvFailtag.setText("失效期");
            }
            if(!TextUtils.isEmpty(bean.getInvalid_days_status())){
                // A non-empty status must be an integer string, otherwise parseInt throws. 0 marks
                // the row overdue and picks the red background; any other number, and also an
                // empty status, picks green.
                int invalid = Integer.parseInt(bean.getInvalid_days_status());
                switch (invalid){
                    case 0://逾期

                        viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_red);
                        break;
                    default:

                        viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_green);
                        break;
                }
            }else{
                viewHolder.tvDays.setBackgroundResource(R.mipmap.bg_house_home_list_time_green);
            }
        } else {
            //没有失效期
            viewHolder.llFaildate.setVisibility(View.GONE);
        }
        // Without demand data both summary lines are blanked, so a recycled row shows nothing
        // stale.
        if(bean.getDemand()!=null){
            // House type "35" shows the type text and the intended layout text joined by " | ",
            // for example A and B give "A | B", and then grays the bar. Other types show only the
            // type text, without coloring.
            if("35".equals(AndroidUtils.getText(bean.getDemand().getHouse_type()))){
                //类型 | 意向户型
                String info;
                if(!TextUtils.isEmpty(bean.getDemand().getIntention_huxing_text())){
                    info = bean.getDemand().getHouse_type_text() +" | "+bean.getDemand().getIntention_huxing_text();
                }else{
                    info = bean.getDemand().getHouse_type_text();
                }
                viewHolder.tvAddrFloor.setText(getStringColor(info));
            }else{
                viewHolder.tvAddrFloor.setText(AndroidUtils.getText(bean.getDemand().getHouse_type_text()));
            }

            // Area and price are joined with " | ", and getStringColor then grays the separator.
            String areaPrice = bean.getDemand().getArea_text() +" | " +bean.getDemand().getPrice_text();
            viewHolder.tvRoomArea.setText(getStringColor(areaPrice));
        }else{
            viewHolder.tvAddrFloor.setText("");
            viewHolder.tvRoomArea.setText("");
        }
        viewHolder.tvStatusOne.setText(AndroidUtils.getText(bean.getType_text()));
        // The tag is made visible first so that a row hidden earlier by the else branch can show
        // it again.
        viewHolder.tvStatusThree.setVisibility(View.VISIBLE);
        // Added-date "1" shows a yellow "added today" tag, "2" shows a gray "added within three
        // days" tag, and anything else hides the tag.
        if("1".equals(AndroidUtils.getText(bean.getAdded_date()))){
            viewHolder.tvStatusThree.setText("本日新增");
            viewHolder.tvStatusThree.setTextColor(c.getResources().getColor(R.color.house_yellow));
            viewHolder.tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_yellow);
        }else if("2".equals(AndroidUtils.getText(bean.getAdded_date()))){
            viewHolder.tvStatusThree.setText("三日内新增");
            viewHolder.tvStatusThree.setTextColor(c.getResources().getColor(R.color.house_gray));
            viewHolder.tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_gray);
        }else{
            viewHolder.tvStatusThree.setVisibility(View.GONE);
        }

        // A non-empty create_time must parse as a long, otherwise parseLong throws; the relative
        // text from AndroidUtils.getTimeAgo is shown.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            viewHolder.tvCreatetime.setText(AndroidUtils.getTimeAgo(Long.parseLong(bean.getCreate_time())));
        } else {
            viewHolder.tvCreatetime.setText("");
        }
        // Gray is reset on every row first. Only the known status codes below overwrite it, so
        // sold rows and unknown codes stay gray.
        viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_gray));
        viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_gray);
        //已售
        if(!TextUtils.isEmpty(bean.getSeal_tag()) && bean.getSeal_tag().equals("1")){
            //成交
            viewHolder.imgCustomerStatus.setVisibility(View.VISIBLE);
            // For sold rows the status is looked up from the status held before sale, using the
            // cached attribute table. The text color and background stay the default gray.
            viewHolder.tvStatusTwo.setText(AndroidUtils.getAttrStr(bean.getSeal_before_status(), attrDataBean.getHouse_status()));
        }else{
            // Unsold rows hide the sold marker and show the bean's own status text.
            viewHolder.imgCustomerStatus.setVisibility(View.GONE);
            viewHolder.tvStatusTwo.setText(bean.getStatus_text());

            // Codes map to colors: 61 orange, 62 blue, 63/66 red, 64/65 green. Any other code
            // keeps the default gray.
            if("61".equals(bean.getStatus())){//有效
                viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_orange));
                viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_orange);
            }else if("62".equals(bean.getStatus())){//封盘
                viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_blue));
                viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_blue);
            }else if("63".equals(bean.getStatus()) || "66".equals(bean.getStatus())){//撤盘//下架
                viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.house_red));
                viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_red);
            }else if("64".equals(bean.getStatus()) || "65".equals(bean.getStatus())){//成交//已售
                viewHolder.tvStatusTwo.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                viewHolder.tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_green);
            }
        }



        return convertView;
    }
    /**
     * Returns the text as a SpannableStringBuilder with each '|' character colored #d4d4d4, and
     * returns an empty builder for null or empty input. For "3 | 90" the bar sits at index 2, so
     * the span covers 2 to 3.
     */
    private SpannableStringBuilder getStringColor(String ss){
        SpannableStringBuilder builder;
        if (TextUtils.isEmpty(ss)) {
            builder = new SpannableStringBuilder();
        } else {
            builder = new SpannableStringBuilder(ss);

            for (int i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                if (String.valueOf(tt).equals("|")) {
                    // The span covers exactly one character, from i to i+1.
                    // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the bar would also
                    // take the color.
                    builder.setSpan(new ForegroundColorSpan(Color. parseColor("#d4d4d4")), i, i+1, Spanned. SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return  builder;
    }



}
