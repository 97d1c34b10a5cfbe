/*
 * Fills rows of a house listing from a list of HouseResouceListBean entries, in one of two layouts
 * chosen by layoutType: a full card when it is 1, otherwise a short summary. Each row reuses a
 * recycled view and its ViewHolder, so getView first sets shared visibility defaults and then lets
 * the bean's numeric identity pick which badges, counters and action buttons stay visible. Action
 * taps are forwarded to the HouseActionLisener with the row's bean or id. setLayoutType switches
 * layouts and redraws; setHouseCatThpe supplies the category that decides the shelf button for
 * identities 0 to 2.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseResouceListBean;
import cn.ellaza.agent.listener.HouseActionLisener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;

/**
 * 房源列表Adapter
 */
public class ItemHouseSourceAdapter extends BaseAdpater<HouseResouceListBean> {
    /**
     * Created only by the three-argument constructor; the two-argument constructor leaves it null.
     */
    private SundryUtils mSundryUtils = null;

    /**
     * Receiver of every row action; the two-argument constructor leaves it null, and each click
     * handler in getView calls it without a null check.
     */
    private HouseActionLisener listner;

    /**
     * Identity values 8 and 9 both get the reduced layout that shows floor instead of building
     * details and hides the action bar.
     */
    private static final int TYPE_COMPANY_OUTCIRCILE = 8;
    private static final int TYPE_OUTCIRCILE = 9;

    /**
     * 1 selects the full card; any other value selects the short row.
     */
    private int layoutType = 1;
    /**
     * Compared with "35" for identities 0 to 2 in the full layout, so it must be set through
     * setHouseCatThpe before such rows are drawn.
     */
    private String house_cate_type;

    /**
     * Leaves the listener and mSundryUtils unset, so action buttons in the full layout cannot be
     * used with this constructor.
     */
    public ItemHouseSourceAdapter(Context context, List<HouseResouceListBean> datas) {
        super(context, datas);

    }

    /**
     * Stores the action listener used by all row buttons and builds mSundryUtils from the same
     * context.
     */
    public ItemHouseSourceAdapter(Context context, List<HouseResouceListBean> datas,HouseActionLisener listner) {
        super(context, datas);
        this.listner=listner;
        mSundryUtils=new SundryUtils(context);
    }

    public int getType() {
        return android.R.attr.type;
    }

    /**
     * Returns the row for position, creating a view and holder only when no recycled view is
     * offered. Because rows are recycled, every view whose state depends on the bean is set or
     * reset here each time; a branch that forgets to reset a view shows state left over from an
     * earlier row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // The holder is stored as the view's tag so a recycled convertView skips the ButterKnife
        // lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_housesourcelist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The bean is final so the click listeners created below capture the bean of this
        // position.
        final HouseResouceListBean bean = datas.get(position);

        // Full card: show the full container and hide the short one, then fill text and apply
        // identity-specific visibility.
        if(layoutType==1){
            viewHolder.llAllview.setVisibility(View.VISIBLE);
            viewHolder.llShorview.setVisibility(View.GONE);

            viewHolder.tvSourceno.setText("编号：" + bean.getHouse_codes());
            if (!TextUtils.isEmpty(bean.getCreate_time())) {
                // create_time must be a numeric string; a non-numeric value makes Long.parseLong
                // throw and the row fails to draw.
                viewHolder.tvSourcetime.setText(AndroidUtils.getTimeAgo(Long.parseLong(bean.getCreate_time())));
            } else {
                viewHolder.tvSourcetime.setText("");
            }

            viewHolder.tvName.setText(bean.getHouses_title());
            //判断是否有街道
            if (TextUtils.isEmpty(bean.getStreet_text())) {
                // Area line is "district / circle", with " / street" appended only when a street
                // is present.
                viewHolder.tvSourcearea.setText(bean.getDist_text() + " / " + bean.getBusiness_circle_text());
            } else {
                viewHolder.tvSourcearea.setText(bean.getDist_text() + " / " + bean.getBusiness_circle_text() + " / " + bean.getStreet_text());
            }
            // Fields are joined with " | " even when one is null, in which case the word null
            // appears in the text.
            viewHolder.tvSoucedesc.setText(bean.getDoor_model() + " | 建面" + bean.getBuilding_area_text() + " | 套内" + bean.getArea_text());
            if (!TextUtils.isEmpty(bean.getPrice())) {
                viewHolder.tvMoney.setText(AndroidUtils.getMillionDoubleVialue(bean.getPrice()));
            } else {
                viewHolder.tvMoney.setText("");
            }


            // Defaults before the identity switch, since recycled views may carry the opposite
            // state from a previous row.
            viewHolder.tvDownstair.setVisibility(View.VISIBLE);
            viewHolder.tvTurnfail.setVisibility(View.GONE);
            //判断是否有失效时间
            if (!TextUtils.isEmpty(bean.getEnd_time())) {
                viewHolder.tvSourcefaildata.setVisibility(View.VISIBLE);
                // end_time is a day count and must be numeric. Above 10 days it is shown in green,
                // 10 or fewer in red; for example "12" gives green and "10" gives red.
                if(Integer.parseInt(bean.getEnd_time())>10){
                    viewHolder.tvSourcefaildata.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_green_20c063, "离失效还有", bean.getEnd_time(), "天"));
                }else{
                    viewHolder.tvSourcefaildata.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_red_f74a27, "离失效还有", bean.getEnd_time(), "天"));
                }

            } else {
                viewHolder.tvSourcefaildata.setVisibility(View.GONE);
            }
            //集团转公共失效倒计时
            viewHolder.tvBetweenfail.setVisibility(View.GONE);
            //agent_status 0 显示我要上架并隐藏刷新，1 显示我要下架和刷新

            String agentStatus=bean.getAgent_status();
            // Clearing the text also disarms the shelf button, whose click handler acts only on
            // text containing the up or down label; status "0" sets the put-on label and hides
            // refresh, status "1" sets the take-down label and shows refresh.
            viewHolder.tvDownstair.setText("");
            if(!TextUtils.isEmpty(agentStatus)){
                if(bean.getAgent_status().equals("0")){
                    viewHolder.tvDownstair.setText("我要上架");
                    viewHolder.tvDoRefresh.setVisibility(View.GONE);
                }else if(bean.getAgent_status().equals("1")){
                    viewHolder.tvDoRefresh.setVisibility(View.VISIBLE);
                    viewHolder.tvDownstair.setText("我要下架");
                }

            }else{
                viewHolder.tvDoRefresh.setVisibility(View.GONE);
            }
            // These views are reset to hidden here and only re-shown by cases 0 to 2, so other
            // identities never inherit them from a recycled row.
            viewHolder.imgKeyaddr.setVisibility(View.GONE);
            viewHolder.tvOnsalemember.setVisibility(View.GONE);
            viewHolder.tvPickcount.setVisibility(View.GONE);

            viewHolder.tvDodown.setVisibility(View.GONE);

            //全部房源默认二维码
            viewHolder.tvDoGoodqulity.setVisibility(View.VISIBLE);
            // Action bar, bottom time bar and close icon start visible; cases 4, 5, 6/7 and 8/9
            // hide some of them.
            viewHolder.rlAction.setVisibility(View.VISIBLE);
            viewHolder.rlBootomTimebar.setVisibility(View.VISIBLE);
            viewHolder.imgClosehouse.setVisibility(View.VISIBLE);
            // identity must be a numeric string; null or other text makes Integer.parseInt throw.
            // Values with no case below, such as 3, keep the defaults set above.
            int flowtype = Integer.parseInt(bean.getIdentity());
            switch (flowtype) {

                case 0:
                case 1:
                case 2:
                    // Shows the count of agents who listed this house with the number in red, plus
                    // the key icon when is_keyaddress is 1 and the picture count.
                    viewHolder.tvOnsalemember.setVisibility(View.VISIBLE);
                    viewHolder.tvOnsalemember.setText(StringUtils.setSpanColorMiddle(c, R.color.new_red_f74a27, "已有", bean.getAgent_count() + "", "人上架"));
                    viewHolder.tvTurnfail.setVisibility(View.GONE);

                    //钥匙盘
                    if(bean.getIs_keyaddress()==1){
                        viewHolder.imgKeyaddr.setVisibility(View.VISIBLE);
                    }
                    //房源图片数
                    viewHolder.tvPickcount.setVisibility(View.VISIBLE);
                    viewHolder.tvPickcount.setText(bean.getPic_count()+"张");
                    // Overrides the visibility set earlier: the shelf button stays only for
                    // category "35" and is hidden for any other category.
                    if (house_cate_type.equals("35")) {
                        viewHolder.tvDownstair.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.tvDownstair.setVisibility(View.GONE);
                    }
                    break;
                // Identity 4 hides the close icon, the action bar, the time bar and refresh,
                // leaving the rest of the card as set above.
                case 4:
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.rlAction.setVisibility(View.GONE);
                    viewHolder.rlBootomTimebar.setVisibility(View.GONE);

                    viewHolder.tvDoRefresh.setVisibility(View.GONE);
                    break;
                case 5:
                    // invalid_type "4" hides the convert button; an empty or other value shows it.
                    // The rest of this case hides the expiry line, close icon, shelf, refresh and
                    // QR buttons, the quality badge and the time bar.
                    if (!TextUtils.isEmpty(bean.getInvalid_type())&&bean.getInvalid_type().equals("4")) {
                        viewHolder.tvTurnfail.setVisibility(View.GONE);//已转化的 则不能在转化
                    }else{
                        viewHolder.tvTurnfail.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvSourcefaildata.setVisibility(View.GONE);
                    viewHolder.rlAction.setVisibility(View.VISIBLE);
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.tvDownstair.setVisibility(View.GONE);
                    viewHolder.tvDodown.setVisibility(View.GONE);
                    viewHolder.tvDoRefresh.setVisibility(View.GONE);
                    viewHolder.tvDoGoodqulity.setVisibility(View.GONE);
                    viewHolder.imgHighqulity.setVisibility(View.GONE);
                    viewHolder.rlBootomTimebar.setVisibility(View.GONE);
                    break;
                case 6:
                case 7:

                    if (!TextUtils.isEmpty(bean.getInvalid_type())&&bean.getInvalid_type().equals("4")) {
                        viewHolder.tvTurnfail.setVisibility(View.GONE);//已转化的 则不能在转化
                    }else{
                        viewHolder.tvTurnfail.setVisibility(View.VISIBLE);
                    }

                    // Here end_time counts days to public expiry and uses the same rule as above:
                    // more than 10 days in green, otherwise red; an empty value hides the
                    // countdown.
                    if (!TextUtils.isEmpty(bean.getEnd_time())) {
                        viewHolder.tvBetweenfail.setVisibility(View.VISIBLE);
                        if(Integer.parseInt(bean.getEnd_time())>10){
                            viewHolder.tvBetweenfail.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_green_20c063, "离公共失效还有", bean.getEnd_time(), "天"));
                        }else{
                            viewHolder.tvBetweenfail.setText(StringUtils.setSpanColorfontMiddle(c, R.color.new_red_f74a27, "离公共失效还有", bean.getEnd_time(), "天"));
                        }

                    } else {
                        viewHolder.tvBetweenfail.setVisibility(View.GONE);
                    }
                    viewHolder.tvSourcefaildata.setVisibility(View.GONE);
                    viewHolder.rlAction.setVisibility(View.VISIBLE);
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.tvDownstair.setVisibility(View.GONE);
                    viewHolder.tvDodown.setVisibility(View.GONE);
                    viewHolder.tvDoRefresh.setVisibility(View.GONE);


                    viewHolder.tvDoGoodqulity.setVisibility(View.GONE);
                    viewHolder.imgHighqulity.setVisibility(View.GONE);
                    viewHolder.rlBootomTimebar.setVisibility(View.GONE);
                    break;
                // Identities 8 and 9 hide the expiry line, close icon, action bar and time bar.
                case TYPE_COMPANY_OUTCIRCILE://8  公司圈内
                case TYPE_OUTCIRCILE://9  公共圈外
                    viewHolder.tvSourcefaildata.setVisibility(View.GONE);
                    viewHolder.imgClosehouse.setVisibility(View.GONE);
                    viewHolder.rlAction.setVisibility(View.GONE);
                    viewHolder.rlBootomTimebar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            /**
             * 8  公司圈内
             * 9  公共圈外
             * 圈内房源不显示楼栋信息  显示为楼层信息
             */
            if (flowtype == TYPE_COMPANY_OUTCIRCILE || flowtype == TYPE_OUTCIRCILE) {
                // For 8 and 9 the detail line shows only the floor text.
                viewHolder.tvSourcebest.setText(AndroidUtils.getText(bean.getHouse_floor()));

            } else {
                // Age "0" is shown as within one year, any other non-empty age as that number of
                // years, and an empty age is left out; for example base "B", age "5", towards "S",
                // decoration "D" gives "B 5年 | S | D".
                if (!TextUtils.isEmpty(bean.getHouses_age())) {
                    if (bean.getHouses_age().equals("0")) {
                        viewHolder.tvSourcebest.setText(bean.getHouse_base_text() + " 1年内 | " + getTowardText(bean.getTowards_text()) + bean.getDecorate_status_text());
                    } else {
                        viewHolder.tvSourcebest.setText(bean.getHouse_base_text() + " " + bean.getHouses_age() + "年" + " | " + getTowardText(bean.getTowards_text()) + bean.getDecorate_status_text());
                    }
                } else {
                    viewHolder.tvSourcebest.setText(bean.getHouse_base_text() + " " + getTowardText(bean.getTowards_text()) + bean.getDecorate_status_text());
                }

            }


            // Listeners are replaced on every getView so a recycled row acts on the current bean.
            // This one reports a failure only when cell_log has at least one entry and the first
            // entry's status is "0", passing that entry's verify, remark and type text.
            viewHolder.tvDodown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果cell_log存在且第一条的status为0
                    if (bean.getCell_log() != null && bean.getCell_log().size() > 0 && bean.getCell_log().get(0).getStatus().equals("0")) {
                        listner.doFailNotification(bean.getCell_log().get(0).getVerify(),
                                bean.getCell_log().get(0).getRemark(),
                                bean.getCell_log().get(0).getType_text()
                                );
                    }
                }
            });
            // The listener reads the button label at tap time through this holder rather than
            // checking the bean's status again.
            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.tvDownstair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = finalViewHolder.tvDownstair.getText().toString();
                    // Put-on label sends "1" and take-down label sends "0" with the house id; an
                    // empty label sends nothing.
                    if (text.contains("上架")) {
                        listner.doUpDown(bean.getId(), "1",0 );
                    } else if (text.contains("下架")){
                        listner.doUpDown(bean.getId(), "0",0);
                    }
                }
            });
            // Hands the whole bean to the listener to convert the house; only identities 5, 6 and
            // 7 can make this button visible.
            viewHolder.tvTurnfail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.doTurnFail(bean);
                }
            });
            //优质，高质量房源
            /**
             * quality_status    1 为高质量  0 为普通
             */
            if (bean.getQuality_status() == 0) {//普通
                // quality_status 0 hides the high-quality badge and any other value shows it; this
                // runs after the switch, so it decides the badge for every identity.
                viewHolder.imgHighqulity.setVisibility(View.GONE);
            }else{  //高质量
                viewHolder.imgHighqulity.setVisibility(View.VISIBLE);
            }
            // refresh_status 0 gives an enabled blue "刷新" button; any other value gives a disabled
            // gray "已刷新", and a disabled view does not deliver taps to the listener set below.
            if(bean.getRefresh_status()==0){
                //0 可刷新  1 不可刷新 全部房源刷新按钮
                viewHolder.tvDoRefresh.setText("刷新");
                viewHolder.tvDoRefresh.setClickable(true);
                viewHolder.tvDoRefresh.setEnabled(true);

                viewHolder.tvDoRefresh.setBackgroundResource(R.drawable.text_bluesolid_shape);
            }else{
                viewHolder.tvDoRefresh.setText("已刷新");
                viewHolder.tvDoRefresh.setClickable(false);
                viewHolder.tvDoRefresh.setEnabled(false);
                viewHolder.tvDoRefresh.setBackgroundResource(R.drawable.text_gray_solid);

            }

            //全部房源二维码  0 可申请  1 不申请
            if(bean.getQuality_status()==0){
                // Only the background changes with quality_status; the QR button stays clickable
                // either way.
                viewHolder.tvDoGoodqulity.setBackgroundResource(R.drawable.text_bluesolid_shape);
            }else{
                viewHolder.tvDoGoodqulity.setBackgroundResource(R.drawable.text_gray_solid);
            }
            //刷新按钮
            viewHolder.tvDoRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.doRefresh(bean);
                }
            });
            //二维码
            viewHolder.tvDoGoodqulity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.doGoodQulity(bean);
                }
            });

            /**
             * 是否有合同
             */
            if(!TextUtils.isEmpty(bean.getEntrust_status())&&!bean.getEntrust_status().equals("0")){
                // Contract icon is shown for any non-empty entrust_status other than "0".
                viewHolder.imgConstract.setVisibility(View.VISIBLE);
            }else{
                viewHolder.imgConstract.setVisibility(View.GONE);
            }
            /**
             * 是否有码
             */
            if(!TextUtils.isEmpty(bean.getCode_status())&&!bean.getCode_status().equals("0")){
                // Code icon follows the same rule on code_status: shown for any non-empty value
                // other than "0".
                viewHolder.imgCode.setVisibility(View.VISIBLE);
            }else{
                viewHolder.imgCode.setVisibility(View.GONE);
            }

        }else{
            // Short row: swap containers and fill title, price and a one-line detail.
            viewHolder.llShorview.setVisibility(View.VISIBLE);
            viewHolder.llAllview.setVisibility(View.GONE);
            viewHolder.tvShortname.setText(bean.getHouses_title());
            if(!TextUtils.isEmpty(bean.getPrice()))
            viewHolder.tvShortmoney.setText(AndroidUtils.getMillionDoubleVialue(bean.getPrice()));
            else
            viewHolder.tvShortmoney.setText("");

            // Room summary as "model area/building area平米", for example model "3室", area "89" and
            // building area "100" give "3室 89/100平米".
            String roomIntroduce=bean.getDoor_model()+" "+bean.getArea()+"/"+bean.getBuilding_area()+ "平米";

            String address="";
            // identity must be numeric here as well, or parsing throws.
            int flowtype = Integer.parseInt(bean.getIdentity());
            switch (flowtype) {
                case TYPE_COMPANY_OUTCIRCILE:
                case TYPE_OUTCIRCILE:
                    viewHolder.tvShortkey.setVisibility(View.GONE);
                    viewHolder.tvShortqulity.setVisibility(View.GONE);
                    viewHolder.tvShortimgs.setVisibility(View.GONE);
                    viewHolder.tvShorthousefail.setVisibility(View.GONE);
                    // For 8 and 9 all four tags are hidden and the floor text follows the room
                    // summary.
                    address = roomIntroduce+" " + bean.getHouse_floor();
                    break;
                default:
                    // Every other identity appends the base text and first shows the key, quality
                    // and expired tags, then the checks below decide each one from the bean.
                    address = roomIntroduce+" " + bean.getHouse_base_text();
                    //钥匙盘 高质量  图片 失效
                    viewHolder.tvShortkey.setVisibility(View.VISIBLE);
                    viewHolder.tvShortqulity.setVisibility(View.VISIBLE);
                    viewHolder.tvShorthousefail.setVisibility(View.VISIBLE);

                       if(bean.getIs_keyaddress()==1){
                    viewHolder.tvShortkey.setVisibility(View.VISIBLE);
                       }else{
                           viewHolder.tvShortkey.setVisibility(View.GONE);
                       }

                    if(bean.getQuality_status()==0){
                        viewHolder.tvShortqulity.setVisibility(View.GONE);
                    }else{
                        viewHolder.tvShortqulity.setVisibility(View.VISIBLE);
                    }

                    // pic_count is handled as a string here; the pictures tag shows for any
                    // non-empty value other than "0".
                    if(!TextUtils.isEmpty(bean.getPic_count())&&!bean.getPic_count().equals("0")){
                        viewHolder.tvShortimgs.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.tvShortimgs.setVisibility(View.GONE);
                    }
                    // status "0" shows the expired tag and any other value hides it; a null status
                    // makes equals throw.
                    if(bean.getStatus().equals("0")){
                        viewHolder.tvShorthousefail.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.tvShorthousefail.setVisibility(View.GONE);
                    }
                    break;
            }
            // Decoration text is passed through StringUtils.getFirstString before display.
            viewHolder.tvShorthousetype.setText(StringUtils.getFirstString(bean.getDecorate_status_text()));
            viewHolder.tvShortDetail.setText(address);

        }
        // The same view is handed back for ListView to reuse on a later call.
        return convertView;
    }
    /**
     * Returns the orientation followed by " | ", or an empty string when none is set, so no stray
     * separator appears.
     */
    private String getTowardText(String towards_text) {
        return TextUtils.isEmpty(towards_text) ? "" : towards_text + " | ";
    }
    /**
     * Turns each comma into a vertical bar, for example "a,b" becomes "a|b"; a null argument
     * throws.
     */
    private String getFormatString(String home_state_text) {
        String result = home_state_text.replaceAll(",", "|");
        return result;
    }
    /**
     * Switches all rows between full (1) and short (any other value) and redraws them at once.
     */
    public void setLayoutType(int type){
        this.layoutType=type;
        notifyDataSetChanged();
    }
    /**
     * Stores the category compared with "35" in getView; it does not redraw, so rows already shown
     * keep their shelf button state until the next getView.
     */
    public void setHouseCatThpe(String type){
        this.house_cate_type=type;
    }

    static class ViewHolder {
        @Bind(R.id.tv_sourceno)
        TextView tvSourceno;
        @Bind(R.id.tv_sourcetime)
        TextView tvSourcetime;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.img_keyaddr)
        ImageView imgKeyaddr;
        @Bind(R.id.img_highqulity)
        ImageView imgHighqulity;
        @Bind(R.id.img_constract)
        ImageView imgConstract;
        @Bind(R.id.img_code)
        ImageView imgCode;
        @Bind(R.id.img_closehouse)
        ImageView imgClosehouse;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_tips)
        TextView tvTips;
        @Bind(R.id.tv_sourcearea)
        TextView tvSourcearea;
        @Bind(R.id.tv_pickcount)
        TextView tvPickcount;
        @Bind(R.id.tv_soucedesc)
        TextView tvSoucedesc;
        @Bind(R.id.tv_sourcebest)
        TextView tvSourcebest;
        @Bind(R.id.tv_dodown)
        TextView tvDodown;
        @Bind(R.id.tv_do_refresh)
        TextView tvDoRefresh;
        @Bind(R.id.tv_do_goodqulity)
        TextView tvDoGoodqulity;
        @Bind(R.id.tv_downstair)
        TextView tvDownstair;
        @Bind(R.id.rl_action)
        LinearLayout rlAction;
        @Bind(R.id.tv_betweenfail)
        TextView tvBetweenfail;
        @Bind(R.id.tv_turnfail)
        TextView tvTurnfail;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.tv_onsalemember)
        TextView tvOnsalemember;
        @Bind(R.id.tv_sourcefaildata)
        TextView tvSourcefaildata;
        @Bind(R.id.rl_bootom_timebar)
        RelativeLayout rlBootomTimebar;
        @Bind(R.id.ll_allview)
        LinearLayout llAllview;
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
        TextView tvShortDetail;
        @Bind(R.id.ll_shorview)
        LinearLayout llShorview;

        /**
         * Binds all annotated fields from the inflated row through the matching ViewBinder; a
         * missing id or a wrong view type fails here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
