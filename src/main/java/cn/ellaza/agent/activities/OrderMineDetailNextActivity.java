/*
 * Shows the detail screen for one order. It loads the order by the id from the launching intent
 * and fills the header, house and price panels. It also picks labels and visibility for two action
 * buttons from the order status and the viewer's user type. The parsed response is kept in the
 * shared detailCont field; setOrderState then picks a branch by status and user type and calls one
 * of the setState helpers or setBuyerState, which configure the four price panels through
 * setFirstLayout to setFourLayout. Button taps read detailCont again, map its status to an action
 * and send reminder, refund or commission requests, each of which reloads the detail when the
 * reply code is 200. The detail is fetched on every resume, and orderChage decides whether leaving
 * the screen reports RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemTitleAdapter;
import cn.ellaza.agent.adapters.OrderDetailPersonAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.OrderDetailCont;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.NoScrollGridView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnClickListener itself, so the title back view and both action buttons share one
 * handler that switches on the view id. Views are bound and the order id is read in onCreate; data
 * loading happens only in onResume.
 */
public class OrderMineDetailNextActivity extends BaseActivity implements
        View.OnClickListener {

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;

    /**
     * View fields filled by the ButterKnife binder during onCreate and cleared by its unbind. They
     * are null before binding and must match the layout ids, or binding fails.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_state)
    TextView tvOrderState;
    @Bind(R.id.rela_topnum)
    RelativeLayout relaTopnum;
    @Bind(R.id.tv_now_state)
    TextView tvNowState;
    @Bind(R.id.tv_nowbtn_one)
    TextView tvNowbtnOne;
    @Bind(R.id.tv_nowbtn_two)
    TextView tvNowbtnTwo;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.img_houseimg)
    ImageView imgHouseimg;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_house_size)
    TextView tvHouseSize;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.tv_order_link)
    TextView tvOrderLink;
    @Bind(R.id.tv_order_buyer)
    TextView tvOrderBuyer;
    @Bind(R.id.tv_order_address)
    TextView tvOrderAddress;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.tv_houseprice)
    TextView tvHouseprice;
    @Bind(R.id.tv_judgeprice)
    TextView tvJudgeprice;
    @Bind(R.id.tv_contractprice)
    TextView tvContractprice;
    @Bind(R.id.tv_xt_pricehint1)
    TextView tvXtPricehintone;
    @Bind(R.id.tv_xt_price1)
    TextView tvXtPriceone;
    @Bind(R.id.tv_xt_pricehint2)
    TextView tvXtPricehinttwo;
    @Bind(R.id.tv_xt_price2)
    TextView tvXtPricetwo;
    @Bind(R.id.rela_xt_price2)
    RelativeLayout relaXtPricetwo;
    @Bind(R.id.tv_buyer_pricehint1)
    TextView tvBuyerPricehintone;
    @Bind(R.id.tv_buyer_price1)
    TextView tvBuyerPriceone;
    @Bind(R.id.tv_buyer_pricehint2)
    TextView tvBuyerPricehinttwo;
    @Bind(R.id.tv_buyer_price2)
    TextView tvBuyerPricetwo;
    @Bind(R.id.rela_buyer_price2)
    RelativeLayout relaBuyerPricetwo;
    @Bind(R.id.tv_gap_pricehint1)
    TextView tvGapPricehintone;
    @Bind(R.id.tv_gap_price1)
    TextView tvGapPriceone;
    @Bind(R.id.tv_gap_pricehint2)
    TextView tvGapPricehinttwo;
    @Bind(R.id.tv_gap_price2)
    TextView tvGapPricetwo;
    @Bind(R.id.rela_gap_price2)
    RelativeLayout relaGapPricetwo;
    @Bind(R.id.tv_gap_pricehint3)
    TextView tvGapPricehintthree;
    @Bind(R.id.tv_gap_price3)
    TextView tvGapPricethree;
    @Bind(R.id.rela_gap_price3)
    RelativeLayout relaGapPricethree;
    @Bind(R.id.tv_else_pricehint1)
    TextView tvElsePricehintone;
    @Bind(R.id.tv_else_price1)
    TextView tvElsePriceone;
    @Bind(R.id.tv_else_pricehint2)
    TextView tvElsePricehinttwo;
    @Bind(R.id.tv_else_price2)
    TextView tvElsePricetwo;
    @Bind(R.id.rela_else_price2)
    RelativeLayout relaElsePricetwo;
    @Bind(R.id.tv_else_pricehint3)
    TextView tvElsePricehintthree;
    @Bind(R.id.tv_else_price3)
    TextView tvElsePricethree;
    @Bind(R.id.rela_else_price3)
    RelativeLayout relaElsePricethree;
    @Bind(R.id.tv_else_pricehint4)
    TextView tvElsePricehintfour;
    @Bind(R.id.tv_else_price4)
    TextView tvElsePricefour;
    @Bind(R.id.rela_else_price4)
    RelativeLayout relaElsePricefour;
    @Bind(R.id.tv_else_pricehint5)
    TextView tvElsePricehintfive;
    @Bind(R.id.tv_else_price5)
    TextView tvElsePricefive;
    @Bind(R.id.rela_else_price5)
    RelativeLayout relaElsePricefive;
    /**
     * Shows the order's log entries through ItemTitleAdapter; its wrapper llLayout is hidden
     * whenever the log is null or empty.
     */
    @Bind(R.id.listview)
    MyListView listview;
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Set to true only when the first action button is tapped while the order status is "3", which
     * maps to tag 4. When true, leaving through the title button or the back key reports RESULT_OK
     * to the caller. Nothing here sets it back to false.
     */
    private boolean orderChage = false;
    /**
     * Order id from the launching intent's "id" extra, sent as flows_order_id by every request
     * here. getStringExtra returns null when the extra is absent, and that null replaces this
     * empty default.
     */
    private String id = "";
    /**
     * Last parsed detail response. It is null until the first non-empty load, which is why both
     * action-button branches check it before use. Each reload replaces it, and the click handler
     * and the three request methods read the status, user type and ids from it.
     */
    private OrderDetailCont detailCont;
    /**
     * Rebuilt on every non-empty load from the member list of the new detail.
     */
    private OrderDetailPersonAdapter adapter;
    /**
     * Rebuilt only when the log is non-empty; otherwise the old adapter stays but its wrapper is
     * hidden.
     */
    private ItemTitleAdapter titleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setContentView must run before binding so the ids resolve against the
        // inflated layout. Binding must finish before innitviews, which dereferences the bound
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetailnext_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    private void innitviews() {
        // Read once here; every request built later in this activity uses this value.
        id = getIntent().getStringExtra("id");
        tvTitleName.setText("订单详情");
        // Only these three views get listeners, and onClick handles exactly these three ids.
        tvTitleLeft.setOnClickListener(this);
        tvNowbtnOne.setOnClickListener(this);
        tvNowbtnTwo.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Reloads the detail on each resume, including the first one after onCreate. Returning
        // from another screen therefore shows the current order state, and onCreate does no fetch
        // of its own.
        super.onResume();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        // Shows the base class loading dialog before the detail request is sent.
        showLoadingDialog("", false);
        getDateCont();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Same exit rule as onKeyDown, so both ways out report the same result.
                if (orderChage) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.tv_nowbtn_one:
                if (detailCont != null) {
                    String usertype = detailCont.getUser_type();
                    // A null user type fails both equals calls, so no action is taken.
                    if ("1".equals(usertype) || "2".equals(usertype)) {
                        // Stays -1 for statuses absent from the table below, namely "9", "17" and
                        // "18". -1 has no case in the second switch, so such a tap is ignored.
                        int tag = -1;
                        // Switching on a String throws NullPointerException if getStatus returns
                        // null. Example: status "12" yields tag 13, which calls warnPay. Status
                        // "6" yields tag 14, which answers the refund with "1".
                        switch (detailCont.getStatus()) {
                            case "1":
                                tag = 0;
                                break;
                            case "2":
                                tag = 1;
                                break;
                            case "3":
                                tag = 4;
                                break;
                            case "4":
                                tag = 2;
                                break;
                            case "5":
                                tag = 5;
                                break;
                            case "6":
                                tag = 14;
                                break;
                            case "7":
                                tag = 6;
                                break;
                            case "8":
                                tag = 7;
                                break;
                            case "10":
                                tag = 8;
                                break;
                            case "11":
                                tag = 9;
                                break;
                            case "12":
                                tag = 13;
                                break;
                            case "13":
                                tag = 15;
                                break;
                            case "14":
                                tag = 10;
                                break;
                            case "15":
                                tag = 11;
                                break;
                            case "16":
                                tag = 16;
                                break;
                            case "19":
                                tag = 17;
                                break;
                            case "20":
                                tag = 18;
                                break;
                            case "21":
                                tag = 3;
                                break;
                            case "22":
                                tag = 12;
                                break;
                        }
                        // Only tags 4 and 10 to 18 have a case. Tags 0 to 3 and 5 to 9, which come
                        // from statuses 1, 2, 4, 21, 5, 7, 8, 10 and 11, take no action from this
                        // button.
                        switch (tag) {
                            // Status "3" only records that the order changed, so the caller gets
                            // RESULT_OK on exit. No request is sent.
                            case 4:
                                orderChage = true;
                                break;
                            // Statuses "14", "15" and "22" (tags 10 to 12) show a short toast and
                            // send no request.
                            case 10:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                            case 11:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                            case 12:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                            case 13:
                                warnPay(detailCont);
                                break;
                            // Status "6" answers the refund with status "1". The second button
                            // sends "2" for the same order state.
                            case 14:
                                agreeBuyerBack(detailCont, "1");
                                break;
                            // Statuses "13", "16", "19" and "20" (tags 15 to 18) all request
                            // commission through getMoney.
                            case 15:
                                getMoney(detailCont);
                                break;
                            case 16:
                                getMoney(detailCont);
                                break;
                            case 17:
                                getMoney(detailCont);
                                break;
                            case 18:
                                getMoney(detailCont);
                                break;
                        }
                    }
                }
                break;
            // This table covers exactly the statuses for which setOrderState leaves this button
            // visible for user types "1" and "2": 4, 6, 12, 13, 16, 19 and 20.
            case R.id.tv_nowbtn_two:
                if (detailCont != null) {
                    String usertype = detailCont.getUser_type();
                    if ("1".equals(usertype) || "2".equals(usertype)) {
                        int tag = -1;
                        // Example: status "4" gives tag 0 and sends the payment reminder. Status
                        // "6" gives tag 1 and answers the refund with "2". Any other status leaves
                        // the tag at -1 and nothing happens.
                        switch (detailCont.getStatus()) {
                            case "4":
                                tag = 0;
                                break;
                            case "6":
                                tag = 1;
                                break;
                            case "12":
                                tag = 2;
                                break;
                            case "13":
                                tag = 3;
                                break;
                            case "16":
                                tag = 4;
                                break;
                            case "19":
                                tag = 5;
                                break;
                            case "20":
                                tag = 6;
                                break;
                        }
                        switch (tag) {
                            case 0:
                                warnPay(detailCont);
                                break;
                            case 1:
                                agreeBuyerBack(detailCont, "2");
                                break;
                            // Tags 2 to 6, from statuses 12, 13, 16, 19 and 20, show a toast and
                            // send nothing.
                            case 2:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                            case 3:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                            case 4:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                            case 5:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                            case 6:
                                CommonUtils.showToast(mContext, "暂未开放", Toast.LENGTH_SHORT);
                                break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (orderChage) {
                setResult(RESULT_OK);
            }
            finish();
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Fetches the order detail by id and redraws the screen from it. It is called from initData
     * and again after each action request whose reply code is 200. An empty response leaves the
     * previous detail and views unchanged.
     */
    private void getDateCont() {
        Map<String, String> params = new HashMap<>();
        params.put("flows_order_id", id);
        // GET request to flowsOrder/detail; the only parameter is the order id, which may be null
        // if the intent lacked it.
        doGetReqest("flowsOrder/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    // Replaces the shared detail before any view work, so later clicks act on the
                    // newest state.
                    detailCont = new Gson().fromJson(result, OrderDetailCont.class);
                    // One column per member, so the whole member list sits in a single row. The
                    // member list must be present in the response, because its size is read here
                    // without a check. The same size chooses single or double rows in setStateTwo
                    // and setStateThree.
                    gridView.setNumColumns(detailCont.getMember().size());
                    adapter = new OrderDetailPersonAdapter(mContext, detailCont.getMember());
                    gridView.setAdapter(adapter);
                    tvOrderNumber.setText("订单编号:" + detailCont.getFlows_order_no());
                    // Glide shows the default house drawable while the image loads and keeps it if
                    // the load fails.
                    Glide.with(mContext).load(detailCont.getThumb_link()).error(R.drawable.default_bg_house)
                            .placeholder(R.drawable.default_bg_house).into(imgHouseimg);
                    tvHouseName.setText(detailCont.getHouses_title());
                    // Layout and area text are joined with two spaces.
                    tvHouseSize.setText(detailCont.getLayout() + "  " + detailCont.getBuilding_area_text());
                    tvOrderType.setText(detailCont.getMode());
                    tvOrderLink.setText(detailCont.getTache());
                    tvOrderBuyer.setText(detailCont.getBuyer());
                    tvOrderAddress.setText(detailCont.getAddress());
                    // TextUtils.isEmpty treats both null and "" as empty, so either shows the
                    // unconfirmed placeholder. A value that is present shows in red.
                    if (!TextUtils.isEmpty(detailCont.getFirst_housing_price())) {
                        tvHouseprice.setText(detailCont.getFirst_housing_price());
                        tvHouseprice.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    } else {
                        tvHouseprice.setText("未确认");
                    }

                    if (!TextUtils.isEmpty(detailCont.getFirst_confirm_price())) {
                        tvJudgeprice.setText(detailCont.getFirst_confirm_price());
                        tvJudgeprice.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    } else {
                        tvJudgeprice.setText("未确认");
                    }

                    if (!TextUtils.isEmpty(detailCont.getFirst_contract_price())) {
                        tvContractprice.setText(detailCont.getFirst_contract_price());
                        tvContractprice.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    } else {
                        tvContractprice.setText("未确认");
                    }

                    // The wrapper is shown only for a non-empty log, so a reload that returns no
                    // entries hides the earlier list.
                    if (detailCont.getLog() != null && detailCont.getLog().size() > 0) {
                        llLayout.setVisibility(View.VISIBLE);
                        titleAdapter = new ItemTitleAdapter(mContext, detailCont.getLog());
                        listview.setAdapter(titleAdapter);
                    } else {
                        llLayout.setVisibility(View.GONE);
                    }
                    // Runs last, after the common fields are filled, and configures the action row
                    // and the four price panels from the status and user type.
                    setOrderState(detailCont);
                }
            }
        });
    }

    /**
     * Chooses the action row and the four price panels from the status string and the user type.
     * For user types "1" and "2" each status uses setStateOne, setStateTwo or setStateThree. Other
     * user types mostly go through setBuyerState, whose tag chooses the fourth panel's mode.
     * Statuses "14", "15", "16" and "22" have branches only for types "1" and "2", and status "18"
     * only for type "3".
     */
    private void setOrderState(OrderDetailCont detail) {
        String statue = detail.getStatus();
        String usertype = detail.getUser_type();
        // Pay type "1" selects the mortgage follow-up label; any other value, including null,
        // selects the property transfer label.
        String inttype = detail.getPay_type();
        // Resets the action row to visible, left-aligned and grey before the switch. Each branch
        // only hides, recolours or realigns what it needs, and the same views are reused on every
        // reload. Without this reset, a reload after status "9" or "17" would keep hidden buttons
        // and right alignment.
        tvNowState.setVisibility(View.VISIBLE);
        tvNowbtnOne.setVisibility(View.VISIBLE);
        tvNowbtnTwo.setVisibility(View.VISIBLE);
        tvNowState.setGravity(Gravity.LEFT);
        tvNowState.setTextColor(getResources().getColor(R.color.new_gray_666666));
        // A null status throws NullPointerException here. An unknown status matches no case, so it
        // keeps only the reset above and the order-status text from the previous load.
        switch (statue) {
            case "1":
                tvOrderState.setText("服务商正在赶来");
                tvNowState.setVisibility(View.GONE);
                tvNowbtnOne.setText("继续谈判");
                tvNowbtnTwo.setVisibility(View.GONE);
                // Example: status "1" with user type "2" hides the note and the second button,
                // labels the first button, and fills the panels through setStateTwo.
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    setStateTwo(detail);
                } else {
                    setBuyerState(detail, 0);
                }
                break;
            // Status "2" is the only branch that uses setStateOne, which always shows two rows in
            // panels one and two.
            case "2":
                tvOrderState.setText("正在谈判");
                tvNowState.setVisibility(View.GONE);
                tvNowbtnOne.setText("继续谈判");
                tvNowbtnTwo.setVisibility(View.GONE);
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    setStateOne(detail);
                } else {
                    setBuyerState(detail, 0);
                }

                break;
            case "3":
                tvOrderState.setText("确认谈判结果");
                tvNowState.setVisibility(View.GONE);
                tvNowbtnOne.setText("进入签合同");
                tvNowbtnTwo.setVisibility(View.GONE);
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    setStateTwo(detail);
                } else {
                    setBuyerState(detail, 0);
                }
                break;
            // From this status on, the two roles differ in the action row as well. User types "1"
            // and "2" get two buttons; other types see the payable amount in red and a single pay
            // button.
            case "4":
                tvOrderState.setText("进入签合同");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("继续谈判");
                    tvNowbtnTwo.setText("提醒买家付款");
                    setStateTwo(detail);
                } else {
                    tvNowState.setText(detail.getPay_price());
                    tvNowState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvNowbtnOne.setText("立即支付");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 0);
                }
                break;
            case "5":
                tvOrderState.setText("正在签合同");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("继续签合同");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                } else {
                    tvNowState.setText("想终止签合同");
                    tvNowbtnOne.setText("申请退款");
                    tvNowbtnTwo.setText("继续签合同");
                    setBuyerState(detail, 0);
                }
                break;
            case "6":
                tvOrderState.setText("申请退款");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setText("买家申请退款");
                    tvNowbtnOne.setText("同意退款");
                    tvNowbtnTwo.setText("拒绝");
                    setStateTwo(detail);
                } else {
                    tvNowState.setText("申请退款中");
                    tvNowbtnOne.setText("继续签合同");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 0);
                }
                break;
            case "7":
                tvOrderState.setText("申请退款");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setText("已同意退款");
                    tvNowbtnOne.setText("继续签合同");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                } else {
                    tvNowState.setText("申请退款中");
                    tvNowbtnOne.setText("继续签合同");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 0);
                }
                break;
            case "8":
                tvOrderState.setText("正在签合同");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setText(detail.getHandle_perple());
                    tvNowbtnOne.setText("继续签合同");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                } else {
                    tvNowState.setText("不同意退款");
                    tvNowbtnOne.setText("重新申请");
                    tvNowbtnTwo.setText("继续签合同");
                    setBuyerState(detail, 0);
                }
                break;
            // Both buttons are hidden and the note is right-aligned for either role, so no tap can
            // reach onClick for this status.
            case "9":
                tvOrderState.setText("已退款");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setText("已同意退款");
                    tvNowState.setGravity(Gravity.RIGHT);
                    tvNowbtnOne.setVisibility(View.GONE);
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                } else {
                    tvNowState.setText("已结算");
                    tvNowState.setGravity(Gravity.RIGHT);
                    tvNowbtnOne.setVisibility(View.GONE);
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 1);
                }
                break;
            case "10":
                tvOrderState.setText("确认合同结果");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("进入产权查验");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                } else {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("进入产权查验");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 0);
                }
                break;
            case "11":
                tvOrderState.setText("正在产权查验");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("继续产权查验");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                } else {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("继续产权查验");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 0);
                }
                break;
            case "12":
                tvOrderState.setText("等待结算");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("申请结佣");
                    // The pay type chooses the second button's label here. The same choice repeats
                    // in statuses 13, 14, 15, 16, 19, 20 and 22, on whichever button carries the
                    // follow-up label.
                    if ("1".equals(inttype)) {
                        tvNowbtnTwo.setText("进入按揭贷款");
                    } else {
                        tvNowbtnTwo.setText("进入产权过户");
                    }
                    setStateTwo(detail);
                } else {
                    tvNowState.setText(detail.getPay_price());
                    tvNowState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvNowbtnOne.setText("立即支付");
                    if ("1".equals(inttype)) {
                        tvNowbtnTwo.setText("进入按揭贷款");
                    } else {
                        tvNowbtnTwo.setText("进入产权过户");
                    }
                    setBuyerState(detail, 0);
                }
                break;
            // For user types other than "1" and "2", this is the only branch that passes tag 2 to
            // setBuyerState, which selects the fourth panel's mode 4.
            case "13":
                tvOrderState.setText("已结算");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("申请结佣");
                    if ("1".equals(inttype)) {
                        tvNowbtnTwo.setText("进入按揭贷款");
                    } else {
                        tvNowbtnTwo.setText("进入产权过户");
                    }
                    setStateTwo(detail);
                } else {
                    tvNowState.setVisibility(View.GONE);
                    if ("1".equals(inttype)) {
                        tvNowbtnOne.setText("进入按揭贷款");
                    } else {
                        tvNowbtnOne.setText("进入产权过户");
                    }
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 2);
                }
                break;
            // Statuses "14" to "17" use setStateThree for user types "1" and "2", which adds the
            // commission breakdown in the fourth panel.
            case "14":
                tvOrderState.setText("等待结佣");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setText("已发送申请");
                    if ("1".equals(inttype)) {
                        tvNowbtnOne.setText("进入按揭贷款");
                    } else {
                        tvNowbtnOne.setText("进入产权过户");
                    }
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateThree(detail);
                }
                break;
            case "15":
                tvOrderState.setText("已结佣");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    if ("1".equals(inttype)) {
                        tvNowbtnOne.setText("进入按揭贷款");
                    } else {
                        tvNowbtnOne.setText("进入产权过户");
                    }
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateThree(detail);
                }
                break;
            case "16":
                tvOrderState.setText("结佣已被驳回");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("重新申请");
                    if ("1".equals(inttype)) {
                        tvNowbtnTwo.setText("进入按揭贷款");
                    } else {
                        tvNowbtnTwo.setText("进入产权过户");
                    }
                    setStateThree(detail);
                }
                break;
            case "17":
                tvOrderState.setText("查验不合格");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setText("交易终止并退款");
                    tvNowState.setGravity(Gravity.RIGHT);
                    tvNowbtnOne.setVisibility(View.GONE);
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateThree(detail);
                } else {
                    tvNowState.setText(detail.getPay_price());
                    tvNowState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvNowbtnOne.setText("申请退款");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 0);

                }
                break;
            // Only user type "3" is handled here; for other types only the order-status text
            // changes.
            case "18":
                tvOrderState.setText("查验不合格");
                if ("3".equals(usertype)) {
                    tvNowState.setText("已结算");
                    tvNowState.setGravity(Gravity.RIGHT);
                    tvNowbtnOne.setVisibility(View.GONE);
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 1);
                }
                break;
            case "19":
                tvOrderState.setText("已结算");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("申请结佣");
                    if ("1".equals(inttype)) {
                        tvNowbtnTwo.setText("进入按揭贷款");
                    } else {
                        tvNowbtnTwo.setText("进入产权过户");
                    }
                    setStateTwo(detail);
                } else {
                    tvNowState.setVisibility(View.GONE);
                    if ("1".equals(inttype)) {
                        tvNowbtnOne.setText("进入按揭贷款");
                    } else {
                        tvNowbtnOne.setText("进入产权过户");
                    }
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 1);
                }
                break;
            case "20":
                tvOrderState.setText("等待结算");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    tvNowbtnOne.setText("申请结佣");
                    if ("1".equals(inttype)) {
                        tvNowbtnTwo.setText("进入按揭贷款");
                    } else {
                        tvNowbtnTwo.setText("进入产权过户");
                    }
                    setStateTwo(detail);
                } else {
                    tvNowState.setText(detail.getPay_price());
                    tvNowState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvNowbtnOne.setText("申请退结余");
                    if ("1".equals(inttype)) {
                        tvNowbtnTwo.setText("进入按揭贷款");
                    } else {
                        tvNowbtnTwo.setText("进入产权过户");
                    }
                    setBuyerState(detail, 0);

                }
                break;
            case "21":
                tvOrderState.setText("进入签合同");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setText("已提醒买家付款");
                    tvNowbtnOne.setText("继续谈判");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                } else {
                    tvNowState.setText(detail.getPay_price());
                    tvNowState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvNowbtnOne.setText("立即支付");
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setBuyerState(detail, 0);
                }
                break;
            // Handled only for user types "1" and "2": the first button shows the pay-type
            // follow-up label and the second is hidden.
            case "22":
                tvOrderState.setText("等待结算");
                if ("1".equals(usertype) || "2".equals(usertype)) {
                    tvNowState.setVisibility(View.GONE);
                    if ("1".equals(inttype)) {
                        tvNowbtnOne.setText("进入按揭贷款");
                    } else {
                        tvNowbtnOne.setText("进入产权过户");
                    }
                    tvNowbtnTwo.setVisibility(View.GONE);
                    setStateTwo(detail);
                }
                break;
        }
    }

    /**
     * 第一种情况
     *
     * @param detail
     */
    private void setStateOne(OrderDetailCont detail) {
        // Passes mode 2 to the first two panels regardless of member count, so both show their
        // second row. Modes 1 for the third and fourth panels show only the first row of each.
        setFirstLayout(detail, 2);
        setSecondLayout(detail, 2);
        setThirdLayout(detail, 1);
        setFourLayout(detail, 1);
    }

    /**
     * 第二种情况
     *
     * @param detail
     */
    private void setStateTwo(OrderDetailCont detail) {
        // Exactly two members show only the first row of panels one and two. Any other count, such
        // as one or three, also shows the personal-share row.
        if (detail.getMember().size() == 2) {
            setFirstLayout(detail, 1);
            setSecondLayout(detail, 1);
        } else {
            setFirstLayout(detail, 2);
            setSecondLayout(detail, 2);
        }
        // The third panel shows the difference row and the buyer top-up row; the fourth panel
        // shows only the settled commission row.
        setThirdLayout(detail, 2);
        setFourLayout(detail, 1);
    }

    /**
     * 第三种情况，第四栏显示佣金分配明细
     *
     * @param detail
     */
    private void setStateThree(OrderDetailCont detail) {
        // Same member-count rule as setStateTwo: exactly two members give single rows, any other
        // count gives two.
        if (detail.getMember().size() == 2) {
            setFirstLayout(detail, 1);
            setSecondLayout(detail, 1);
        } else {
            setFirstLayout(detail, 2);
            setSecondLayout(detail, 2);
        }
        setThirdLayout(detail, 2);
        // Mode 5 is the only fourth-panel mode that shows all five rows.
        setFourLayout(detail, 5);
    }

    /**
     * 买家视图，tag=0、1、2 分别对应第四栏的第2、3、4种显示
     *
     * @param detail
     */
    private void setBuyerState(OrderDetailCont detail, int tag) {
        // Panels one to three always use mode 3 here. A tag other than 0, 1 or 2 matches no case
        // and leaves the fourth panel as it was.
        setFirstLayout(detail, 3);
        setSecondLayout(detail, 3);
        setThirdLayout(detail, 3);
        switch (tag) {
            case 0:
                setFourLayout(detail, 2);
                break;
            case 1:
                setFourLayout(detail, 3);
                break;
            case 2:
                setFourLayout(detail, 4);
                break;
        }
    }

    /**
     * Fills the first panel. Modes 1 and 2 differ only in whether the second row is visible; that
     * row shows the personal share from second_get_bond. Mode 3 puts the paid bond from
     * com_pay_bond in the second row. Any other mode only resets the colours.
     */
    private void setFirstLayout(OrderDetailCont detail, int state) {
        // Resets both values to grey first, so a value that was red on an earlier load but is now
        // empty shows the placeholder in grey.
        tvXtPriceone.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvXtPricetwo.setTextColor(getResources().getColor(R.color.new_gray_666666));
        switch (state) {
            case 1:
                tvXtPricehintone.setText("应缴保证金");
                if (!TextUtils.isEmpty(detail.getSecond_need_bond())) {
                    tvXtPriceone.setText(detail.getSecond_need_bond());
                    tvXtPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                } else {
                    tvXtPriceone.setText("未确认");
                }
                // Mode 1 hides the whole second-row container, so its text is left as it was.
                relaXtPricetwo.setVisibility(View.GONE);
                break;
            case 2:
                tvXtPricehintone.setText("应缴保证金");
                if (!TextUtils.isEmpty(detail.getSecond_need_bond())) {
                    tvXtPriceone.setText(detail.getSecond_need_bond());
                    tvXtPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                } else {
                    tvXtPriceone.setText("未确认");
                }
                relaXtPricetwo.setVisibility(View.VISIBLE);
                tvXtPricehinttwo.setText("本人部分");
                if (!TextUtils.isEmpty(detail.getSecond_get_bond())) {
                    tvXtPricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvXtPricetwo.setText(detail.getSecond_get_bond());
                } else {
                    tvXtPricetwo.setText("未确认");
                }
                break;
            case 3:
                tvXtPricehintone.setText("应缴保证金");
                if (!TextUtils.isEmpty(detail.getSecond_need_bond())) {
                    tvXtPriceone.setText(detail.getSecond_need_bond());
                    tvXtPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                } else {
                    tvXtPriceone.setText("未确认");
                }
                // Mode 3 labels the second row as the paid bond and fills it from com_pay_bond,
                // the same field panel two shows in its modes 1 and 2.
                tvXtPricehinttwo.setText("实缴保证金");
                if (!TextUtils.isEmpty(detail.getCom_pay_bond())) {
                    tvXtPricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvXtPricetwo.setText(detail.getCom_pay_bond());
                } else {
                    tvXtPricetwo.setText("未确认");
                }
                break;
        }
    }

    /**
     * Fills the second panel. Modes 1 and 2 show the buyer's paid bond, and mode 2 adds the
     * personal share from third_get_bond. Mode 3 shows the bond-to-commission total from
     * third_need_bond and hides the second row.
     */
    private void setSecondLayout(OrderDetailCont detail, int state) {
        // Same grey reset as the other panels, so a stale red value cannot remain when a field
        // becomes empty.
        tvBuyerPriceone.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvBuyerPricetwo.setTextColor(getResources().getColor(R.color.new_gray_666666));
        switch (state) {
            case 1:
                tvBuyerPricehintone.setText("买家已缴保证金");
                if (!TextUtils.isEmpty(detail.getCom_pay_bond())) {
                    tvBuyerPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvBuyerPriceone.setText(detail.getCom_pay_bond());
                } else {
                    tvBuyerPriceone.setText("未确认");
                }
                relaBuyerPricetwo.setVisibility(View.GONE);
                break;
            case 2:
                tvBuyerPricehintone.setText("买家已缴保证金");
                if (!TextUtils.isEmpty(detail.getCom_pay_bond())) {
                    tvBuyerPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvBuyerPriceone.setText(detail.getCom_pay_bond());
                } else {
                    tvBuyerPriceone.setText("未确认");
                }
                relaBuyerPricetwo.setVisibility(View.VISIBLE);
                tvBuyerPricehinttwo.setText("本人部分");
                if (!TextUtils.isEmpty(detail.getThird_get_bond())) {
                    tvBuyerPricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvBuyerPricetwo.setText(detail.getThird_get_bond());
                } else {
                    tvBuyerPricetwo.setText("未确认");
                }
                break;
            // Mode 3 is used only through setBuyerState and is the only mode that reads
            // third_need_bond.
            case 3:
                tvBuyerPricehintone.setText("保证金转佣金总额");
                if (!TextUtils.isEmpty(detail.getThird_need_bond())) {
                    tvBuyerPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvBuyerPriceone.setText(detail.getThird_need_bond());
                } else {
                    tvBuyerPriceone.setText("未确认");
                }
                relaBuyerPricetwo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the third panel from the fourth_* fields. Mode 1 shows only the difference row. Mode 2
     * adds the buyer top-up row. Mode 3 fills all three rows, including the surplus from
     * fourth_surplus_bond.
     */
    private void setThirdLayout(OrderDetailCont detail, int state) {
        // All three value colours go back to grey before the mode decides which ones turn red.
        tvGapPriceone.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvGapPricetwo.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvGapPricethree.setTextColor(getResources().getColor(R.color.new_gray_666666));
        switch (state) {
            case 1:
                tvGapPricehintone.setText("保证金差额");
                if (!TextUtils.isEmpty(detail.getFourth_balance_bond())) {
                    tvGapPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvGapPriceone.setText(detail.getFourth_balance_bond());
                } else {
                    tvGapPriceone.setText("未确认");
                }
                relaGapPricetwo.setVisibility(View.GONE);
                relaGapPricethree.setVisibility(View.GONE);
                break;
            case 2:
                tvGapPricehintone.setText("保证金差额");
                if (!TextUtils.isEmpty(detail.getFourth_balance_bond())) {
                    tvGapPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvGapPriceone.setText(detail.getFourth_balance_bond());
                } else {
                    tvGapPriceone.setText("未确认");
                }
                // Mode 2 shows the top-up row and, further down, hides the surplus row, so exactly
                // two rows are visible.
                relaGapPricetwo.setVisibility(View.VISIBLE);
                tvGapPricehinttwo.setText("买家应补交保证金");

                if (!TextUtils.isEmpty(detail.getFourth_after_pay_bond())) {
                    tvGapPricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvGapPricetwo.setText(detail.getFourth_after_pay_bond());
                } else {
                    tvGapPricetwo.setText("未确认");
                }
                relaGapPricethree.setVisibility(View.GONE);
                break;
            // Mode 3 labels the second row as the top-up already paid, reads the same
            // fourth_after_pay_bond value as mode 2, and adds the surplus row.
            case 3:

                tvGapPricehintone.setText("保证金差额");
                if (!TextUtils.isEmpty(detail.getFourth_balance_bond())) {
                    tvGapPriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvGapPriceone.setText(detail.getFourth_balance_bond());
                } else {
                    tvGapPriceone.setText("未确认");
                }
                tvGapPricehinttwo.setText("补交保证金");

                if (!TextUtils.isEmpty(detail.getFourth_after_pay_bond())) {
                    tvGapPricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvGapPricetwo.setText(detail.getFourth_after_pay_bond());
                } else {
                    tvGapPricetwo.setText("未确认");
                }
                tvGapPricehintthree.setText("保证金结余");
                if (!TextUtils.isEmpty(detail.getFourth_surplus_bond())) {
                    tvGapPricethree.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvGapPricethree.setText(detail.getFourth_surplus_bond());
                } else {
                    tvGapPricethree.setText("未确认");
                }
                break;
        }
    }

    /**
     * Fills the fourth panel from the fifth_* fields; row one is always the settled commission.
     * Mode 2 adds the final bond balance. Modes 3 and 4 add a third row whose label reads refunded
     * or topped-up bond, but whose value is fifth_bond in both. Mode 5 fills rows two to five with
     * the fee breakdown and the extractable amount.
     */
    private void setFourLayout(OrderDetailCont detail, int state) {
        // All five value colours are reset to grey first, so only rows with a present value end up
        // red.
        tvElsePriceone.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvElsePricetwo.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvElsePricethree.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvElsePricefour.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvElsePricefive.setTextColor(getResources().getColor(R.color.new_gray_666666));
        switch (state) {
            case 1:
                tvElsePricehintone.setText("已结算佣金金额");
                if (!TextUtils.isEmpty(detail.getFifth_pay_price())) {
                    tvElsePriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePriceone.setText(detail.getFifth_pay_price());
                } else {
                    tvElsePriceone.setText("未确认");
                }
                // Mode 1 hides rows two to five, leaving a single row.
                relaElsePricetwo.setVisibility(View.GONE);
                relaElsePricethree.setVisibility(View.GONE);
                relaElsePricefour.setVisibility(View.GONE);
                relaElsePricefive.setVisibility(View.GONE);
                break;
            case 2:
                tvElsePricehintone.setText("已结算佣金金额");
                if (!TextUtils.isEmpty(detail.getFifth_pay_price())) {
                    tvElsePriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePriceone.setText(detail.getFifth_pay_price());
                } else {
                    tvElsePriceone.setText("未确认");
                }
                // Modes 2 to 4 all add this final-balance row.
                tvElsePricehinttwo.setText("保证金最终余额");
                if (!TextUtils.isEmpty(detail.getFifth_final_balance())) {
                    tvElsePricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricetwo.setText(detail.getFifth_final_balance());
                } else {
                    tvElsePricetwo.setText("未确认");
                }
                relaElsePricethree.setVisibility(View.GONE);
                relaElsePricefour.setVisibility(View.GONE);
                relaElsePricefive.setVisibility(View.GONE);
                break;
            case 3:
                tvElsePricehintone.setText("已结算佣金金额");
                if (!TextUtils.isEmpty(detail.getFifth_pay_price())) {
                    tvElsePriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePriceone.setText(detail.getFifth_pay_price());
                } else {
                    tvElsePriceone.setText("未确认");
                }
                tvElsePricehinttwo.setText("保证金最终余额");
                if (!TextUtils.isEmpty(detail.getFifth_final_balance())) {
                    tvElsePricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricetwo.setText(detail.getFifth_final_balance());
                } else {
                    tvElsePricetwo.setText("未确认");
                }
                // Modes 3 and 4 make the third row visible explicitly and hide rows four and five.
                relaElsePricethree.setVisibility(View.VISIBLE);
                tvElsePricehintthree.setText("已退还保证金");
                if (!TextUtils.isEmpty(detail.getFifth_bond())) {
                    tvElsePricethree.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricethree.setText(detail.getFifth_bond());
                } else {
                    tvElsePricethree.setText("未确认");
                }
                relaElsePricefour.setVisibility(View.GONE);
                relaElsePricefive.setVisibility(View.GONE);
                break;
            case 4:
                tvElsePricehintone.setText("已结算佣金金额");
                if (!TextUtils.isEmpty(detail.getFifth_pay_price())) {
                    tvElsePriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePriceone.setText(detail.getFifth_pay_price());
                } else {
                    tvElsePriceone.setText("未确认");
                }
                tvElsePricehinttwo.setText("保证金最终余额");
                if (!TextUtils.isEmpty(detail.getFifth_final_balance())) {
                    tvElsePricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricetwo.setText(detail.getFifth_final_balance());
                } else {
                    tvElsePricetwo.setText("未确认");
                }
                relaElsePricethree.setVisibility(View.VISIBLE);
                tvElsePricehintthree.setText("已补交保证金");
                if (!TextUtils.isEmpty(detail.getFifth_bond())) {
                    tvElsePricethree.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricethree.setText(detail.getFifth_bond());
                } else {
                    tvElsePricethree.setText("未确认");
                }
                relaElsePricefour.setVisibility(View.GONE);
                relaElsePricefive.setVisibility(View.GONE);
                break;
            case 5:
                tvElsePricehintone.setText("已结算佣金金额");
                if (!TextUtils.isEmpty(detail.getFifth_pay_price())) {
                    tvElsePriceone.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePriceone.setText(detail.getFifth_pay_price());
                } else {
                    tvElsePriceone.setText("未确认");
                }
                // The percentages appear only in the label text. The amounts are server strings
                // shown unchanged, and nothing here computes them.
                tvElsePricehinttwo.setText("应缴平台服务费(15%)");
                if (!TextUtils.isEmpty(detail.getFifth_terrace_price())) {
                    tvElsePricetwo.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricetwo.setText(detail.getFifth_terrace_price());
                } else {
                    tvElsePricetwo.setText("未确认");
                }
                tvElsePricehintthree.setText("应缴房源费(10%)");
                if (!TextUtils.isEmpty(detail.getFifth_house_price())) {
                    tvElsePricethree.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricethree.setText(detail.getFifth_house_price());
                } else {
                    tvElsePricethree.setText("未确认");
                }
                tvElsePricehintfour.setText("应缴税杂费(5%)");
                if (!TextUtils.isEmpty(detail.getFifth_other_price())) {
                    tvElsePricefour.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricefour.setText(detail.getFifth_other_price());
                } else {
                    tvElsePricefour.setText("未确认");
                }
                tvElsePricehintfive.setText("可提取佣金金额");
                if (!TextUtils.isEmpty(detail.getFifth_extract_price())) {
                    tvElsePricefive.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                    tvElsePricefive.setText(detail.getFifth_extract_price());
                } else {
                    tvElsePricefive.setText("未确认");
                }
                // Mode 5 makes rows two to five visible, after their text has been set.
                relaElsePricetwo.setVisibility(View.VISIBLE);
                relaElsePricethree.setVisibility(View.VISIBLE);
                relaElsePricefour.setVisibility(View.VISIBLE);
                relaElsePricefive.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the payment reminder as a GET to CashOrder/remind, with the process id from the detail
     * and the order id. The server message is shown as a toast, and a 200 code reloads the detail.
     */
    private void warnPay(OrderDetailCont detailCont) {
        Map<String, String> params = new HashMap<>();
        params.put("process_id", detailCont.getProcess_id());
        params.put("flows_order_id", id);
        // The wait dialog is shown before the request is sent.
        showWaitDialog("", true, null);
        doGetReqest("CashOrder/remind", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean resultBean = new Gson().fromJson(result, BaseResultBean.class);
                    // The message is shown whatever the code field holds, so replies with any code
                    // also reach the user.
                    CommonUtils.showToast(context, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    if (resultBean.getCode() == 200) {
                        // Shows the wait dialog again before the reload; the other two request
                        // methods reload without doing this.
                        showWaitDialog("", true, null);
                        getDateCont();
                    }
                }
            }
        });
    }

    /**
     * Answers a buyer's refund request with a POST to CashOrder/refund. The status is "1" from the
     * first button and "2" from the second; both buttons reach this only for order status "6". A
     * 200 code in the reply reloads the detail.
     */
    private void agreeBuyerBack(OrderDetailCont detailCont, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("process_id", detailCont.getProcess_id());
        params.put("flows_order_id", id);
        params.put("status", status);
        // The user type is taken from the current detail, which onClick has already limited to "1"
        // or "2".
        params.put("user_type", detailCont.getUser_type());
        showWaitDialog("", true, null);
        doPostRequest("CashOrder/refund", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean resultBean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    if (resultBean.getCode() == 200) {
                        getDateCont();
                    }
                }
            }
        });
    }

    /**
     * Requests commission with a POST to CashOrder/commission. It is reached only from the first
     * button for order statuses 13, 16, 19 and 20. A 200 code in the reply reloads the detail.
     */
    private void getMoney(OrderDetailCont detailCont) {
        Map<String, String> params = new HashMap<>();
        params.put("process_id", detailCont.getProcess_id());
        params.put("flows_order_id", id);
        // Adds the flows id from the detail; this is the only request here that sends it.
        params.put("flows_id", detailCont.getFlows_id());
        showWaitDialog("", true, null);
        doPostRequest("CashOrder/commission", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean resultBean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    // Reloading replaces detailCont and redraws the action row, so the buttons
                    // reflect whatever status the server returns next.
                    if (resultBean.getCode() == 200) {
                        getDateCont();
                    }
                }
            }
        });
    }


}
