/*
 * Shows the agent's work statistics, loaded once from user/workcensus. onCreate inflates and binds
 * the layout, registers click handling, then starts the request. The success callback parses the
 * JSON into WorkCensusBean, caches each sub-bean in a field and paints the rows. setSaleCount
 * fills one row's texts, comparison colour and ring from one count bean, with getProgress giving
 * the percentage. The four house rows share text views between sale and lease data: setRpbData
 * swaps the visible ring and refills the texts from the cached beans, and isSale records which set
 * is shown.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.WorkCensusBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.RoundProgressBar;

import com.google.gson.Gson;

import org.apache.http.Header;

/**
 * 工作统计
 */

public class WorkCensusActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound views are package-private so WorkCensusActivity$$ViewBinder, in the same package, can
     * assign them directly; making one private would break that binder.
     */
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    /**
     * In each house row, setSaleCount uses the OneHint/OneSize pair for the previous-period label
     * and count, and the TwoHint/TwoSize pair for the comparison label and ratio.
     */
    @Bind(R.id.iv_count_house)
    ImageView ivCountHouse;
    @Bind(R.id.tv_count_house_today)
    TextView tvCountHouseToday;
    /**
     * Sale ring for the house row; rpbHouseRent is its lease twin. After setRpbData runs, only one
     * of the two is visible.
     */
    @Bind(R.id.rpb_house)
    RoundProgressBar rpbHouse;
    @Bind(R.id.tv_house_num)
    TextView tvHouseNum;
    @Bind(R.id.tv_house_hint)
    TextView tvHouseHint;
    @Bind(R.id.tv_house_one_hint)
    TextView tvHouseOneHint;
    @Bind(R.id.tv_house_one_size)
    TextView tvHouseOneSize;
    @Bind(R.id.tv_house_two_hint)
    TextView tvHouseTwoHint;
    @Bind(R.id.tv_house_two_size)
    TextView tvHouseTwoSize;
    @Bind(R.id.iv_count_house_follow)
    ImageView ivCountHouseFollow;
    @Bind(R.id.tv_count_housefollow_today)
    TextView tvCountHousefollowToday;
    @Bind(R.id.rpb_house_follow)
    RoundProgressBar rpbHouseFollow;
    @Bind(R.id.tv_house_follow_num)
    TextView tvHouseFollowNum;
    @Bind(R.id.tv_house_follow_hint)
    TextView tvHouseFollowHint;
    @Bind(R.id.tv_house_follow_one_hint)
    TextView tvHouseFollowOneHint;
    @Bind(R.id.tv_house_follow_one_size)
    TextView tvHouseFollowOneSize;
    @Bind(R.id.tv_house_follow_two_hint)
    TextView tvHouseFollowTwoHint;
    @Bind(R.id.tv_house_follow_two_size)
    TextView tvHouseFollowTwoSize;
    @Bind(R.id.iv_count_houselook)
    ImageView ivCountHouselook;
    @Bind(R.id.tv_count_houselook_today)
    TextView tvCountHouselookToday;
    @Bind(R.id.rpb_house_look)
    RoundProgressBar rpbHouseLook;
    @Bind(R.id.tv_house_look_num)
    TextView tvHouseLookNum;
    @Bind(R.id.tv_house_look_hint)
    TextView tvHouseLookHint;
    @Bind(R.id.tv_house_look_one_hint)
    TextView tvHouseLookOneHint;
    @Bind(R.id.tv_house_look_one_size)
    TextView tvHouseLookOneSize;
    @Bind(R.id.tv_house_look_two_hint)
    TextView tvHouseLookTwoHint;
    @Bind(R.id.tv_house_look_two_size)
    TextView tvHouseLookTwoSize;
    @Bind(R.id.iv_count_houseroom)
    ImageView ivCountHouseroom;
    @Bind(R.id.tv_count_houseroom_today)
    TextView tvCountHouseroomToday;
    @Bind(R.id.rpb_house_room)
    RoundProgressBar rpbHouseRoom;
    @Bind(R.id.tv_house_room_num)
    TextView tvHouseRoomNum;
    @Bind(R.id.tv_house_room_hint)
    TextView tvHouseRoomHint;
    @Bind(R.id.tv_house_room_one_hint)
    TextView tvHouseRoomOneHint;
    @Bind(R.id.tv_house_room_one_size)
    TextView tvHouseRoomOneSize;
    @Bind(R.id.tv_house_room_two_hint)
    TextView tvHouseRoomTwoHint;
    @Bind(R.id.tv_house_room_two_size)
    TextView tvHouseRoomTwoSize;
    /**
     * Customer rows have no toggle icon. getData fills them once from the customer beans, and the
     * sale/lease switch never touches them.
     */
    @Bind(R.id.tv_count_customer_today)
    TextView tvCountCustomerToday;
    @Bind(R.id.rpb_customer)
    RoundProgressBar rpbCustomer;
    @Bind(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @Bind(R.id.tv_customer_hint)
    TextView tvCustomerHint;
    @Bind(R.id.tv_customer_one_hint)
    TextView tvCustomerOneHint;
    @Bind(R.id.tv_customer_one_size)
    TextView tvCustomerOneSize;
    @Bind(R.id.tv_customer_two_hint)
    TextView tvCustomerTwoHint;
    @Bind(R.id.tv_customer_two_size)
    TextView tvCustomerTwoSize;
    @Bind(R.id.ll_customer)
    LinearLayout llCustomer;
    @Bind(R.id.tv_count_customerfollow_today)
    TextView tvCountCustomerfollowToday;
    @Bind(R.id.rpb_customer_follow)
    RoundProgressBar rpbCustomerFollow;
    @Bind(R.id.tv_customer_follow_num)
    TextView tvCustomerFollowNum;
    @Bind(R.id.tv_customer_follow_hint)
    TextView tvCustomerFollowHint;
    @Bind(R.id.tv_customer_follow_one_hint)
    TextView tvCustomerFollowOneHint;
    @Bind(R.id.tv_customer_follow_one_size)
    TextView tvCustomerFollowOneSize;
    @Bind(R.id.tv_customer_follow_two_hint)
    TextView tvCustomerFollowTwoHint;
    @Bind(R.id.tv_customer_follow_two_size)
    TextView tvCustomerFollowTwoSize;
    @Bind(R.id.ll_customer_follow)
    LinearLayout llCustomerFollow;

    /**
     * On-site rows: each one is shown only when its bean arrived, and a tap opens the detail
     * screen.
     */
    @Bind(R.id.tv_sale_else)
    TextView tvSaleElse;
    @Bind(R.id.rela_sale)
    RelativeLayout relaSale;
    @Bind(R.id.rela_jg1)
    RelativeLayout relaJg1;
    @Bind(R.id.tv_lease_else)
    TextView tvLeaseElse;
    @Bind(R.id.rela_lease)
    RelativeLayout relaLease;
    @Bind(R.id.rela_jg2)
    RelativeLayout relaJg2;
    @Bind(R.id.tv_customer_else)
    TextView tvCustomerElse;
    @Bind(R.id.rela_customer)
    RelativeLayout relaCustomer;

    @Bind(R.id.ll_realall)
    LinearLayout llRealall;
    @Bind(R.id.tvMask)
    TextView tvMask;


    /**
     * True while sale figures fill the house rows. onClick passes it straight to setRpbData, where
     * true means switch to lease, so each tap flips it. getData calls setRpbData with false, which
     * sets it back to true after every load.
     */
    private boolean isSale = true; // 是否是售房

    /**
     * Held as the parsed response. The rest of the class reads the sub-bean fields below, so
     * toggling sale and lease reuses them without another request.
     */
    private WorkCensusBean censusBean;
    //售
    private WorkCensusBean.SaleCountBean saleCountBean;
    //租
    private WorkCensusBean.SaleCountBean leaseCountBean;
    /**
     * The follow, look and room pairs come from the bean's follow, accompany and exploration
     * counts. Each pair feeds one house row, chosen by isSale.
     */
    private WorkCensusBean.SaleCountBean saleFollowCountBean;
    private WorkCensusBean.SaleCountBean leaseFollowCountBean;
    private WorkCensusBean.SaleCountBean saleLookCountBean;
    private WorkCensusBean.SaleCountBean leaseLookCountBean;
    private WorkCensusBean.SaleCountBean saleRoomCountBean;
    private WorkCensusBean.SaleCountBean leaseRoomCountBean;
    private WorkCensusBean.SaleCountBean customerCountBean;
    private WorkCensusBean.SaleCountBean customerFollowCountBean;

    //实勘
    private WorkCensusBean.SaleSeeBean saleSeeBean;
    /**
     * These beans are put into Intent extras in onClick, so SaleSeeBean must be a type putExtra
     * accepts, Serializable or Parcelable.
     */
    private WorkCensusBean.SaleSeeBean leaseSeeBean;
    private WorkCensusBean.SaleSeeBean customerSeeBean;

    /**
     * Lease rings for the four house rows; each sits beside its sale ring and reuses the same text
     * views.
     */
    @Bind(R.id.rpb_house_rent)
    RoundProgressBar rpbHouseRent;
    @Bind(R.id.rpb_house_follow_rent)
    RoundProgressBar rpbHouseFollowRent;
    @Bind(R.id.rpb_house_look_rent)
    RoundProgressBar rpbHouseLookRent;
    @Bind(R.id.rpb_house_room_rent)
    RoundProgressBar rpbHouseRoomRent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. bind
        // must come before innitviews, which dereferences the bound fields.
        setContentView(R.layout.activity_workcensus_layout);
        ButterKnife.bind(this);
        innitviews();
        // Runs last, so the request starts only once every view it will write to is bound.
        initData();
    }

    /**
     * Only the views registered here reach onClick: the back area, the three on-site rows and the
     * four house icons.
     */
    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("工作统计");

        layLeft.setOnClickListener(this);
        relaSale.setOnClickListener(this);
        relaLease.setOnClickListener(this);
        relaCustomer.setOnClickListener(this);

        ivCountHouse.setOnClickListener(this);
        ivCountHouseFollow.setOnClickListener(this);
        ivCountHouselook.setOnClickListener(this);
        ivCountHouseroom.setOnClickListener(this);

    }


    @Override
    public void initData() {
        // Shows the loading dialog, then starts the one request that fills the screen; nothing
        // else in this class reloads the data.
        showLoadingDialog("", false);
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
                finish();
                break;
            // All four icons share one case, so tapping any of them switches every house row
            // together, not just the row tapped.
            case R.id.iv_count_house:
            case R.id.iv_count_house_follow:
            case R.id.iv_count_houselook:
            case R.id.iv_count_houseroom:
                setRpbData(isSale);
                break;
            // Each on-site row opens the same detail screen, told apart by the type string: 11 for
            // sale, 22 for lease, 33 for customer. The data extra is added only when the bean
            // exists, so the detail screen may receive the type alone.
            case R.id.rela_sale://售实勘
                Intent sIntent = new Intent(mContext, WorkCensusDetailActivity.class);
                sIntent.putExtra("type", "11");
                if (saleSeeBean != null) {
                    sIntent.putExtra("data", saleSeeBean);
                }

                startActivity(sIntent);
                break;
            case R.id.rela_lease://租实勘
                Intent lIntent = new Intent(mContext, WorkCensusDetailActivity.class);
                lIntent.putExtra("type", "22");
                if (leaseSeeBean != null) {
                    lIntent.putExtra("data", leaseSeeBean);
                }
                startActivity(lIntent);
                break;
            case R.id.rela_customer://告知客户

                Intent fIntent = new Intent(mContext, WorkCensusDetailActivity.class);
                fIntent.putExtra("type", "33");
                if (customerSeeBean != null) {
                    fIntent.putExtra("data", customerSeeBean);

                }
                startActivity(fIntent);
                break;
        }
    }

    /**
     * @param isTag true 切换为租   false 切换为售
     */
    private void setRpbData(boolean isTag) {
        // true shows lease data. For each row the lease ring is shown, the sale ring hidden and
        // reset to 0, and the shared texts refilled from the lease bean. setSaleCount only touches
        // the ring it is given, so without the reset the hidden ring would keep its old progress.
        if (isTag) {
            isSale = false;
            ivCountHouse.setImageResource(R.mipmap.ic_member_statistics_btn_rent);
            ivCountHouseFollow.setImageResource(R.mipmap.ic_member_statistics_btn_rent);
            ivCountHouselook.setImageResource(R.mipmap.ic_member_statistics_btn_rent);
            ivCountHouseroom.setImageResource(R.mipmap.ic_member_statistics_btn_rent);
            //更换进度
            rpbHouseRent.setVisibility(View.VISIBLE);
            rpbHouse.setVisibility(View.GONE);
            rpbHouse.resetProgress(0);
            // If the lease bean is null, setSaleCount returns without writing. The row then keeps
            // the sale texts while showing an untouched lease ring.
            setSaleCount(leaseCountBean, tvCountHouseToday, tvHouseNum, tvHouseHint, tvHouseOneSize, tvHouseTwoSize, tvHouseOneHint, tvHouseTwoHint, rpbHouseRent, false);

            rpbHouseFollowRent.setVisibility(View.VISIBLE);
            rpbHouseFollow.setVisibility(View.GONE);
            rpbHouseFollow.resetProgress(0);
            setSaleCount(leaseFollowCountBean, tvCountHousefollowToday, tvHouseFollowNum, tvHouseFollowHint, tvHouseFollowOneSize, tvHouseFollowTwoSize, tvHouseFollowOneHint, tvHouseFollowTwoHint, rpbHouseFollowRent, true);

            rpbHouseLookRent.setVisibility(View.VISIBLE);
            rpbHouseLook.setVisibility(View.GONE);
            rpbHouseLook.resetProgress(0);
            setSaleCount(leaseLookCountBean, tvCountHouselookToday, tvHouseLookNum, tvHouseLookHint, tvHouseLookOneSize, tvHouseLookTwoSize, tvHouseLookOneHint, tvHouseLookTwoHint, rpbHouseLookRent, true);

            rpbHouseRoomRent.setVisibility(View.VISIBLE);
            rpbHouseRoom.setVisibility(View.GONE);
            rpbHouseRoom.resetProgress(0);
            setSaleCount(leaseRoomCountBean, tvCountHouseroomToday, tvHouseRoomNum, tvHouseRoomHint, tvHouseRoomOneSize, tvHouseRoomTwoSize, tvHouseRoomOneHint, tvHouseRoomTwoHint, rpbHouseRoomRent, true);

        } else {//售
            // Mirror of the lease branch: sale rings shown, lease rings hidden and reset, texts
            // refilled from the sale beans.
            isSale = true;

            ivCountHouse.setImageResource(R.mipmap.ic_member_statistics_btn_sell);
            ivCountHouseFollow.setImageResource(R.mipmap.ic_member_statistics_btn_sell);
            ivCountHouselook.setImageResource(R.mipmap.ic_member_statistics_btn_sell);
            ivCountHouseroom.setImageResource(R.mipmap.ic_member_statistics_btn_sell);

            rpbHouse.setVisibility(View.VISIBLE);
            rpbHouseRent.setVisibility(View.GONE);
            rpbHouseRent.resetProgress(0);
            setSaleCount(saleCountBean, tvCountHouseToday, tvHouseNum, tvHouseHint, tvHouseOneSize, tvHouseTwoSize, tvHouseOneHint, tvHouseTwoHint, rpbHouse, false);

            rpbHouseFollow.setVisibility(View.VISIBLE);
            rpbHouseFollowRent.setVisibility(View.GONE);
            rpbHouseFollowRent.resetProgress(0);
            setSaleCount(saleFollowCountBean, tvCountHousefollowToday, tvHouseFollowNum, tvHouseFollowHint, tvHouseFollowOneSize, tvHouseFollowTwoSize, tvHouseFollowOneHint, tvHouseFollowTwoHint, rpbHouseFollow, true);

            rpbHouseLook.setVisibility(View.VISIBLE);
            rpbHouseLookRent.setVisibility(View.GONE);
            rpbHouseLookRent.resetProgress(0);
            setSaleCount(saleLookCountBean, tvCountHouselookToday, tvHouseLookNum, tvHouseLookHint, tvHouseLookOneSize, tvHouseLookTwoSize, tvHouseLookOneHint, tvHouseLookTwoHint, rpbHouseLook, true);

            rpbHouseRoom.setVisibility(View.VISIBLE);
            rpbHouseRoomRent.setVisibility(View.GONE);
            rpbHouseRoomRent.resetProgress(0);
            setSaleCount(saleRoomCountBean, tvCountHouseroomToday, tvHouseRoomNum, tvHouseRoomHint, tvHouseRoomOneSize, tvHouseRoomTwoSize, tvHouseRoomOneHint, tvHouseRoomTwoHint, rpbHouseRoom, true);

        }
    }


    private void getData() {
        // GET with no parameters. Only onSuccess is handled here, and an empty body leaves every
        // view as the layout set it.
        doGetReqestReturnWithHeader("user/workcensus", null, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    censusBean = gson.fromJson(result, WorkCensusBean.class);
                    // Every sub-bean is cached before any painting starts, because setRpbData
                    // reads these fields rather than censusBean.
                    saleCountBean = censusBean.getSale_count();
                    leaseCountBean = censusBean.getLease_count();
                    saleFollowCountBean = censusBean.getSale_follow_count();
                    leaseFollowCountBean = censusBean.getLease_follow_count();
                    saleLookCountBean = censusBean.getSale_accompany_count();
                    leaseLookCountBean = censusBean.getLease_accompany_count();
                    saleRoomCountBean = censusBean.getSale_exploration_count();
                    leaseRoomCountBean = censusBean.getLease_exploration_count();
                    customerCountBean = censusBean.getCustomer_count();
                    customerFollowCountBean = censusBean.getCustomer_follow();
                    saleSeeBean = censusBean.getSale_see();
                    leaseSeeBean = censusBean.getLease_see();
                    customerSeeBean = censusBean.getCustomer_see();

                    // Always starts in sale mode and sets isSale to true, so a reload discards a
                    // lease view the user had switched to.
                    setRpbData(false);

                    // Customer rows are painted only here, from their own beans; there is no lease
                    // variant.
                    setSaleCount(customerCountBean, tvCountCustomerToday, tvCustomerNum, tvCustomerHint, tvCustomerOneSize, tvCustomerTwoSize, tvCustomerOneHint, tvCustomerTwoHint, rpbCustomer, true);
                    setSaleCount(customerFollowCountBean, tvCountCustomerfollowToday, tvCustomerFollowNum, tvCustomerFollowHint, tvCustomerFollowOneSize, tvCustomerFollowTwoSize, tvCustomerFollowOneHint, tvCustomerFollowTwoHint, rpbCustomerFollow, true);

                    // The on-site section is hidden only when all three beans are missing.
                    // Otherwise each row is shown or hidden by its own bean.
                    if (saleSeeBean == null && leaseSeeBean == null && customerSeeBean == null) {
                        llRealall.setVisibility(View.GONE);
                    } else {
                        llRealall.setVisibility(View.VISIBLE);
                        if (saleSeeBean != null) {
                            relaSale.setVisibility(View.VISIBLE);
                            // relaJg1 goes with the sale row and relaJg2 with the lease row; the
                            // customer row has no partner view.
                            relaJg1.setVisibility(View.VISIBLE);
                            // A null leave count leaves the text as it was. Otherwise the number
                            // is turned into a string by concatenation before
                            // AndroidUtils.getText.
                            if (saleSeeBean.getLeave_count() != null) {
                                tvSaleElse.setText(AndroidUtils.getText("" + saleSeeBean.getLeave_count()));
                            }
                        } else {
                            relaSale.setVisibility(View.GONE);
                            relaJg1.setVisibility(View.GONE);
                        }

                        if (leaseSeeBean != null) {
                            relaLease.setVisibility(View.VISIBLE);
                            relaJg2.setVisibility(View.VISIBLE);
                            if (leaseSeeBean.getLeave_count() != null) {
                                tvLeaseElse.setText(AndroidUtils.getText("" + leaseSeeBean.getLeave_count()));
                            }
                        } else {
                            relaLease.setVisibility(View.GONE);
                            relaJg2.setVisibility(View.GONE);
                        }

                        if (customerSeeBean != null) {
                            relaCustomer.setVisibility(View.VISIBLE);
                            if (customerSeeBean.getLeave_count() != null) {
                                tvCustomerElse.setText(AndroidUtils.getText("" + customerSeeBean.getLeave_count()));
                            }
                        } else {

                            relaCustomer.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Fills one statistics row from countBean. countToday is the today line, finishCount and
     * finishHint the big number and its caption, tomorrowCount the previous-period count, and
     * compair the ratio. bOne and bTwo are their labels, and rpbItem is the ring to draw. A null
     * countBean makes the whole call a no-op, so the views keep whatever was last written.
     */
    private void setSaleCount(WorkCensusBean.SaleCountBean countBean, TextView countToday, TextView finishCount, TextView finishHint, TextView tomorrowCount, TextView compair, TextView bOne, TextView bTwo, RoundProgressBar rpbItem, boolean tag) {
        int progressnum = 0;
        if (countBean != null) {
            // The today line shows only when there is a task and the type is not day. For example,
            // type week with task 10 and today 3 shows 今日：3; a task of 0, or type day, hides it.
            if (TextUtils.isEmpty(countBean.getTask_count() + "") || countBean.getTask_count() == 0 || "day".equals(countBean.getType())) {//无任务数的时候

                countToday.setVisibility(View.GONE);

            } else {

                countToday.setVisibility(View.VISIBLE);
                countToday.setText("今日：" + countBean.getToday_count());
            }

            // Both labels are built from type_text, so the captions read whatever period name the
            // server sends after 前一 and 比前一.
            bOne.setText("前一" + AndroidUtils.getText(countBean.getType_text()) + ":");

            tomorrowCount.setText(countBean.getPrevious_count() + "");

            bTwo.setText("比前一" + AndroidUtils.getText(countBean.getType_text()) + ":");
            String ratio = countBean.getRatio();
            compair.setText(ratio);
            // Colour follows ratio_type: 1 dark gray, 2 red, 3 green, and 4 replaces the ratio
            // with - in dark gray. Any other value is light gray. A null or empty type also shows
            // -, but in light gray.
            if (!TextUtils.isEmpty(countBean.getRatio_type())) {
                if ("1".equals(countBean.getRatio_type())) {
                    compair.setTextColor(getResources().getColor(R.color.new_gray_333333));
                } else if ("2".equals(countBean.getRatio_type())) {
                    compair.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                } else if ("3".equals(countBean.getRatio_type())) {
                    compair.setTextColor(getResources().getColor(R.color.new_green_20c063));
                } else if ("4".equals(countBean.getRatio_type())) {
                    compair.setText("-");
                    compair.setTextColor(getResources().getColor(R.color.new_gray_333333));
                } else {
                    compair.setTextColor(getResources().getColor(R.color.new_gray_666666));
                }
            } else {
                compair.setText("-");
                compair.setTextColor(getResources().getColor(R.color.new_gray_666666));
            }
            //有任务数的时候显示绿色进度条和任务数，否则显示灰色进度条并把进度置为 0
            if (TextUtils.isEmpty(countBean.getTask_count() + "") || countBean.getTask_count() == 0) {//无任务数的时候
                //灰色进度条

                finishCount.setText(countBean.getCount() + "");
                // Without a task the caption is 今日 whatever the type, the number is the count
                // alone, and the ring is gray with progress 0.
                finishHint.setText("今日");
                rpbItem.setRoundColor(this.getResources().getColor(R.color.new_gray_d4d4d4));//设置背景色默认灰色
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
                rpbItem.setRoundInsideColor(-1);//背景底色   white
                rpbItem.setRoundProgressColor(this.getResources().getColor(R.color.new_gray_b4b4b4));//进度圆环颜色 默认灰色
                // The 7 dp ring width is converted to pixels for the device density, matching the
                // value the task branch uses.
                rpbItem.setRoundWidth(DisplayUtil.dip2px(mContext, 7));//默认7dp
                rpbItem.resetProgress(0);//设置进度值
                rpbItem.startAnimation(1000L, null, null);


            } else {//有任务数的时候
                // The caption follows the period type; any type other than week or month,
                // including null, gets the day caption.
                if ("week".equals(countBean.getType())) {
                    finishHint.setText("本周/任务");
                } else if ("month".equals(countBean.getType())) {
                    finishHint.setText("本月/任务");
                } else {
                    //day
                    finishHint.setText("今日/任务");
                }

                // For example, count 30 with task 100 shows 30/100, and getProgress then sets the
                // ring to 30.
                finishCount.setText(countBean.getCount() + "/" + countBean.getTask_count());
                //（30/100  => 30; 0/100 => 1; 110/100 => 100;）
                progressnum = getProgress(countBean.getCount(), countBean.getTask_count());

                //绿色进度条
                rpbItem.setRoundColor(this.getResources().getColor(R.color.new_gray_d4d4d4));//设置背景色默认灰色
                rpbItem.setRoundInsideColor(-1);//背景底色   white
                rpbItem.setRoundProgressColor(this.getResources().getColor(R.color.new_green_20c063));//进度圆环颜色 绿色
                rpbItem.setRoundWidth(DisplayUtil.dip2px(mContext, 7));//默认7dp
                rpbItem.resetProgress(progressnum);//设置进度值
                rpbItem.startAnimation(1000L, null, null);
            }

        }
    }

    /**
     * 计算进度百分比  (0——100)
     */
    private int getProgress(int today_count, int task_count) {
        // Integer division truncates: 1 of 3 gives 33 and 2 of 3 gives 66. The caller only comes
        // here with a nonzero task count, which keeps this from dividing by zero. A today_count
        // above 21474836 overflows the multiplication by 100.
        int resultNum = 0;

        // A zero count returns 1 rather than 0, so when a task exists the ring still gets a 1%
        // value.
        if (today_count != 0) {
            if (today_count <= task_count) {
                resultNum = today_count * 100 / task_count;
            } else {
                resultNum = 100;
            }
        } else {
            resultNum = 1;
        }
        return resultNum;
    }

}
