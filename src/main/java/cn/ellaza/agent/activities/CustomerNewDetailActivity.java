/*
 * Shows one customer record fetched by code and lets the agent act on it. innitviews reads the
 * code and the cached attribute tables, then initData calls getData, whose JSON is parsed into
 * detailBean and rendered by setDetailView. setDetailView also sets the follow-up flag, the demand
 * tabs and the entries of the more-operations menu. Taps on the phone icon, the bottom button and
 * the menu items check permission flags in detailBean.getShows() before calling the server.
 * doHttpCustomer and the handled activity results reload through getData, while a successful
 * delete closes the screen; leaving goes through doBackDetail, which prompts while followbackTag
 * is true.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomerDetailPlanAdapter;
import cn.ellaza.agent.adapters.HouseBrokerAdapter;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrItemNextBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.CustomerNewDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBrokersBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.PopEditItenBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.NoScrollListView;
import cn.ellaza.agent.views.PopDetailEditWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新客源详情
 */
public class CustomerNewDetailActivity extends BaseActivity implements View.OnClickListener, PopDetailEditWindow.EditClickLisener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_customer_phone)
    ImageView ivCustomerPhone;
    @Bind(R.id.iv_customer_sex)
    ImageView ivCustomerSex;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.iv_customer_level)
    ImageView ivCustomerLevel;
    @Bind(R.id.tv_status_one)
    TextView tvStatusOne;
    @Bind(R.id.tv_status_two)
    TextView tvStatusTwo;
    @Bind(R.id.tv_status_three)
    TextView tvStatusThree;
    @Bind(R.id.ll_customer_status)
    LinearLayout llCustomerStatus;
    @Bind(R.id.tv_customer_no)
    TextView tvCustomerNo;
    @Bind(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @Bind(R.id.ll_label1)
    LinearLayout llLabel1;
    @Bind(R.id.ll_label2)
    LinearLayout llLabel2;
    @Bind(R.id.ll_label3)
    LinearLayout llLabel3;
    @Bind(R.id.ll_label4)
    LinearLayout llLabel4;
    @Bind(R.id.ll_alllable)
    LinearLayout llAlllable;
    @Bind(R.id.tv_chose_house)
    TextView tvChoseHouse;
    @Bind(R.id.v_chose_house)
    View vChoseHouse;
    @Bind(R.id.tv_chose_rent)
    TextView tvChoseRent;
    @Bind(R.id.v_chose_rent)
    View vChoseRent;
    @Bind(R.id.tv_chose_neew)
    TextView tvChoseNeew;
    @Bind(R.id.v_chose_neew)
    View vChoseNeew;
    @Bind(R.id.tv_chose_detail)
    TextView tvChoseDetail;
    /**
     * A four-cell grid that setDemandView gives a fresh adapter each time a demand tab is shown.
     */
    @Bind(R.id.gv_sale)
    NoScrollGridView gvSale;
    @Bind(R.id.tv_sale_buytype)
    TextView tvSaleBuytype;
    @Bind(R.id.tv_hint2)
    TextView tvHint2;
    @Bind(R.id.tv_sale_room)
    TextView tvSaleRoom;
    @Bind(R.id.real_room)
    RelativeLayout realRoom;
    @Bind(R.id.tv_hint3)
    TextView tvHint3;
    @Bind(R.id.tv_sale_decrate)
    TextView tvSaleDecrate;
    @Bind(R.id.tv_hint4)
    TextView tvHint4;
    @Bind(R.id.tv_sale_towards)
    TextView tvSaleTowards;
    @Bind(R.id.real_towards)
    RelativeLayout realTowards;
    @Bind(R.id.tv_hint5)
    TextView tvHint5;
    @Bind(R.id.tv_sale_area)
    TextView tvSaleArea;
    @Bind(R.id.tv_hint6)
    TextView tvHint6;
    @Bind(R.id.tv_sale_flats)
    TextView tvSaleFlats;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rela_remark)
    LinearLayout relaRemark;
    @Bind(R.id.listview_plan)
    NoScrollListView listviewPlan;
    @Bind(R.id.ll_plan_layout)
    LinearLayout llPlanLayout;
    @Bind(R.id.tv_change_owners)
    TextView tvChangeOwners;
    @Bind(R.id.listview_owners)
    MyListView listviewOwners;
    @Bind(R.id.ll_house_owners)
    LinearLayout llHouseOwners;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_to_used)
    TextView tvToUsed;
    @Bind(R.id.v_bottom)
    View vBottom;
    @Bind(R.id.tv_follow_two)
    TextView tvFollowTwo;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_hint1)
    TextView tvHint1;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.iv_customer_seal)
    ImageView ivCustomerSeal;

    /**
     * The customer code taken from the launching intent's "id" extra. It is the "code" parameter
     * of every request here and the id passed to the follow-up, viewing and report screens; when
     * it is empty, getData and phoneCheck finish the activity.
     */
    private String code;
    /**
     * Items for the demand grid; setDemandView replaces this with a new list on each call rather
     * than clearing it.
     */
    private ArrayList<NewHouseItemBean> contlist;
    private HouseNewDetailItemAdapter contgridAdapter;//内容适配器
    /**
     * Menu entries for the more-operations popup. setDetailView clears and refills this same list
     * on every load, and its titles are the type strings editClick switches on.
     */
    private ArrayList<PopEditItenBean> popLists;
    /**
     * Created lazily on the first popup request and reused afterwards, receiving the current
     * popLists each time it is shown.
     */
    private PopDetailEditWindow houseDetailEditWindow;
    /**
     * The last parsed detail response. It is null until the first successful load, which is why
     * the click handlers check it before use.
     */
    private CustomerNewDetailBean detailBean;
    private CustomerDetailPlanAdapter planAdapter;
    /**
     * errDialog holds the not-found dialog so that its own click listener can dismiss it;
     * toastDialog does the same for the 400 and 401 error dialogs in phoneCheck.
     */
    private Dialog errDialog, toastDialog;
    /**
     * Parsed once in innitviews from a preference string, and setDetailView reads the status and
     * source lists from it. Gson yields null for a missing string, so the rendering steps that
     * need this would then throw inside setDetailView's try block.
     */
    private AttrDataBean attrDataBean;//属性
    /**
     * Whether leaving must first offer a follow-up. It starts true, is reset from record_type on
     * each load, and is set true again when the phone-view or record-log calls return data "1".
     */
    private boolean followbackTag = true;
    /**
     * Demand entries for types 1, 2 and 3, one per tab; setChoseIndex renders one of them.
     */
    private CustomerNewDetailBean.DemandsBean saleBean, rentBean, neewBean;
    /**
     * The data value of the 410 response in phoneCheck, read again inside that dialog's callback
     * to decide whether the second button acts.
     */
    private String mStatus;//状态
    /**
     * Request codes for onActivityResult: edit, follow-up written on exit, the unfollowed list,
     * and the invalidation report screen.
     */
    public static final int REQUEST_EDIT = 456;
    public static final int REQUEST_FOLLOW = 457;
    public static final int FOLLOW_REFUSH_LIST = 458;
    public static final int REFUSH_TOFILED = 51;
    /**
     * Any message that reaches this handler scrolls the page to the top, then posts the
     * loading-dialog dismissal 200 ms later on a second handler. The message contents are ignored,
     * and setDetailView sends one only for loads made with tag false.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scrollView.smoothScrollTo(0, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            },200);
        }
    };
    /**
     * Once true, later phone taps open the info dialog directly without asking the server again.
     * It is set inside openInfoDialog and is not reset by a reload.
     */
    private boolean idReadOener = false;//标记是否被查看（添加电话）


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail_layout);
        ButterKnife.bind(this);
        // innitviews must run before initData because getData reads the code field it sets, and
        // attrDataBean must already be parsed when the response is rendered.
        innitviews();
        initData();
    }

    /**
     * Every view registered here routes to onClick, which dispatches by view id, so a new
     * clickable view needs both a registration here and a case there.
     */
    private void innitviews() {
        code = getIntent().getStringExtra("id");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        ivCustomerPhone.setOnClickListener(this);
        tvToUsed.setOnClickListener(this);
        tvFollowTwo.setOnClickListener(this);
        tvChoseHouse.setOnClickListener(this);
        tvChoseRent.setOnClickListener(this);
        tvChoseNeew.setOnClickListener(this);
        popLists = new ArrayList<>();
        ArrayList<DefaultPickBean> list = new ArrayList<>();
        planAdapter = new CustomerDetailPlanAdapter(mContext, list);
        listviewPlan.setAdapter(planAdapter);
        llPlanLayout.setVisibility(View.GONE);
        tvChoseDetail.setVisibility(View.GONE);//意向房源先隐藏
        tvChangeOwners.setVisibility(View.GONE);
        tvChoseDetail.setOnClickListener(this);
        tvChangeOwners.setOnClickListener(this);
        //状态
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
    }

    /**
     * The loading dialog shown here is closed by whichever getData path ends the load. Passing
     * false selects the scroll-to-top ending through mHandler.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData(false);
    }

    /**
     * This is the gate on leaving. While followbackTag is true the user must choose between
     * leaving anyway (button 0) and opening the follow-up writer for this code with type "8"; a
     * RESULT_OK from that writer reloads the detail. If the dialog is closed without a button, the
     * empty cancel callback keeps the user here; when the flag is false the activity finishes at
     * once.
     */
    private void doBackDetail() {
        if (followbackTag) {
            String[] btnarr_f = new String[]{"强制退出", "写跟进"};
            DialogMaker.showSimpleAlertDialog(mContext, "您还未对此次查看客户资料进行跟进", "", btnarr_f, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    if (position == 0) {
                        finish();
                    } else {
                        Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                        fintent.putExtra("house_id", code);
                        fintent.putExtra("type", "8");//跟进类型
                        startActivityForResult(fintent, REQUEST_FOLLOW);
                    }
                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {

                }
            }, false, true, null);
        } else {
            finish();
        }
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Routes the system back key through the same follow-up gate as the title's left button
        // instead of finishing directly.
        doBackDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_title_right:
                //编辑(是否有编辑客源的权限)
                if (detailBean != null && detailBean.getShows() != null) {
                    // Editing needs shows.update to equal "1". The editor gets type 2 and the
                    // whole detail bean, and a RESULT_OK from it reloads the detail and passes
                    // RESULT_OK on to this screen's caller; a null detail or shows object makes
                    // the tap do nothing.
                    if ("1".equals(detailBean.getShows().getUpdate())) {
                        startActivityForResult(new Intent(mContext, CustomAddActivity.class).putExtra("type", 2).putExtra("data", detailBean), REQUEST_EDIT);
                    } else {
                        showToastDialog("您无权修改客源，如有疑问请联系管理人员");
                    }
                }
                break;
            // The three demand tabs only switch which stored demand bean is rendered; no request
            // is made.
            case R.id.tv_chose_house:
                setChoseIndex(1);
                break;
            case R.id.tv_chose_rent:
                setChoseIndex(2);
                break;
            case R.id.tv_chose_neew:
                setChoseIndex(3);
                break;
            case R.id.iv_customer_phone:
                //打电话，记录消耗量，弹框
                if (detailBean != null) {
                    // The first tap asks the server through phoneCheck, which may refuse with the
                    // error dialogs handled there. Once openInfoDialog has run, later taps skip
                    // the request.
                    if (idReadOener) {
                        //查看过了
                        openInfoDialog();
                    } else {
                        phoneCheck();
                    }
                }
                break;
            case R.id.tv_chose_detail:
                //跳转意向房源列表
                startActivity(new Intent(mContext, CustomerIntentionHouseActivity.class));
                break;
            case R.id.tv_to_used:
                //更多操作
                if (detailBean != null) {
                    // The bottom button's action follows the same three-way split that
                    // setDetailView used for its label. Sealed customers (seal_tag "1") can be
                    // unsealed, unsealed customers with status 66 can be deleted, and all others
                    // open the operations popup. The delete permission checked here is
                    // shows.delete, while the popup's delete checks shows.s_delete.
                    String status = detailBean.getStatus();
                    if ("1".equals(AndroidUtils.getText(detailBean.getSeal_tag()))) {
                        //已经封客
                        //解封
                        if (detailBean.getShows() == null || TextUtils.isEmpty(detailBean.getShows().getUnseal()) || !"1".equals(detailBean.getShows().getUnseal())) {
                            showToastDialog("您无权解封客源,如有疑问请联系管理人员");
                        } else {
                            doCustomer("解封", "确定要将该客源解封吗？");
                        }
                    } else {
                        //未封客
                        //删除
                        if ("66".equals(status)) {
                            if (detailBean.getShows() == null || TextUtils.isEmpty(detailBean.getShows().getDelete()) || !"1".equals(detailBean.getShows().getDelete())) {
                                showToastDialog("您无权删除客源,如有疑问请联系管理人员");
                            } else {
                                doCustomer("删除", "客源删除后会一并永久删掉客源的跟进、带看等所有数据，且无法找回！\n确定要永久删除该客源吗？");

                            }
                        } else {
                            showEdiitPop();
                        }
                    }
                }
                break;
            case R.id.tv_follow_two:
                //录跟进
                if (detailBean != null) {
                    // The follow-up recorder receives the full detail bean rather than just the
                    // code.
                    startActivity(new Intent(mContext, CustomerDetailRecordFollowActivity.class).putExtra("data", detailBean));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹框提示
     */

    private void showToastDialog(String contStr) {
        // A single confirm button with empty callbacks, so closing the dialog has no side effect
        // in this class.
        String[] btnarr_fe = {"确定"};
        DialogMaker.showCommonAlertDialog(mContext, contStr, "", btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {

            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    /**
     * 显示更多操作弹框
     */
    private void showEdiitPop() {
        //创建并显示popWindow
        if (houseDetailEditWindow == null) {
            // The window is built once with this list and registered for editClick. Later calls
            // hand it the current popLists through setNewData, so menu changes after a reload
            // appear on the next show.
            houseDetailEditWindow = new PopDetailEditWindow(context, popLists);
            houseDetailEditWindow.setEditClickLisener(this);
        } else {
            houseDetailEditWindow.setNewData(popLists);
        }
        houseDetailEditWindow.showAsDropDown(tvTitleName);
    }


    /**
     * Loads the detail for code. tag only changes how the loading dialog ends after rendering:
     * false scrolls to the top and dismisses 200 ms later through mHandler, while true dismisses
     * at once and keeps the scroll position, as doHttpCustomer uses after a status change. An
     * empty code finishes the activity without a request.
     */
    private void getData(final boolean tag) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(code)) {
            finish();
        } else {
            params.put("code", code);
            doGetReqest("Customer/detail", params, false, new UnpagedReqStringCallback() {
                @Override
                public void onSuccess(Context context, int code, String result) {

                    // An empty body and an empty JSON array both mean the customer does not exist;
                    // the dialog's only button closes this screen.
                    if (TextUtils.isEmpty(result) || "[]".equals(result)) {
                        dismissDialog();
                        errDialog = AndroidUtils.showToastDialog(context, "当前客源不存在", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                errDialog.dismiss();
                                finish();
                            }
                        });
                        // The dialog is shown here only if AndroidUtils.showToastDialog has not
                        // already displayed it.
                        if (!errDialog.isShowing()) {
                            errDialog.show();
                        }
                    } else {
                        try {
                            // Any exception thrown here, including a JSON syntax error from Gson,
                            // leads to the same not-found dialog as an empty body.
                            detailBean = new Gson().fromJson(result, new TypeToken<CustomerNewDetailBean>() {
                            }.getType());
                            setDetailView(tag);
                        } catch (Exception e) {
                            //取消加载按钮
                            dismissDialog();
                            errDialog = AndroidUtils.showToastDialog(context, "当前客源不存在", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errDialog.dismiss();
                                    finish();
                                }
                            });
                            if (!errDialog.isShowing()) {
                                errDialog.show();
                            }
                        }
                    }
                }

                // Network and HTTP errors only remove the loading dialog, leaving any previously
                // rendered detail on screen.
                @Override
                public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                    //取消加载按钮
                    dismissDialog();
                }
            });
        }
    }


    /**
     * 填充详情
     *
     * @param tag
     */
    private void setDetailView(final boolean tag) {

        // All rendering sits in one try block. An exception at any step is printed and skips every
        // later step, such as the tags, demand tabs or menu entries, depending on where it occurs.
        try {
            //头部客源信息
            if (!TextUtils.isEmpty(detailBean.getSex()) && "1".equals(detailBean.getSex())) {
                ivCustomerSex.setImageResource(R.mipmap.ic_customer_man);
            } else {
                ivCustomerSex.setImageResource(R.mipmap.ic_customer_details_list_label_woman);
            }
            tvCustomerName.setText(AndroidUtils.getText(detailBean.getName()));
            // Level "1" and "2" map to the A and B icons; any other value, or an empty level,
            // falls back to C.
            if (!TextUtils.isEmpty(detailBean.getLevel())) {
                if ("1".equals(detailBean.getLevel())) {
                    ivCustomerLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_a);
                } else if ("2".equals(detailBean.getLevel())) {
                    ivCustomerLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_b);
                } else {
                    ivCustomerLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_c);
                }
            } else {
                ivCustomerLevel.setImageResource(R.mipmap.ic_customer_home_list_label_level_c);
            }
            tvStatusOne.setText(AndroidUtils.getText(detailBean.getType_text()));
            // For a sealed customer, the second badge shows the pre-seal status name looked up in
            // the attribute table and keeps whatever colour it had. Otherwise the status code
            // picks the colour: 61 orange, 62 blue, 63 and 66 red, 64 and 65 green; any other code
            // keeps the previous colour.
            if ("1".equals(AndroidUtils.getText(detailBean.getSeal_tag()))) {
                //如果封客
                tvStatusTwo.setText(AndroidUtils.getAttrStr(detailBean.getOld_status(), attrDataBean.getHouse_status()));
            } else {
                tvStatusTwo.setText(detailBean.getStatus_text());
                if ("61".equals(detailBean.getStatus())) {

                    tvStatusTwo.setTextColor(getResources().getColor(R.color.house_orange));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_orange);
                } else if ("62".equals(detailBean.getStatus())) {

                    tvStatusTwo.setTextColor(getResources().getColor(R.color.house_blue));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_blue);
                } else if ("63".equals(detailBean.getStatus()) || "66".equals(detailBean.getStatus())) {
                    tvStatusTwo.setTextColor(getResources().getColor(R.color.house_red));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_red);
                } else if ("64".equals(detailBean.getStatus()) || "65".equals(detailBean.getStatus())) {
                    tvStatusTwo.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvStatusTwo.setBackgroundResource(R.drawable.shape_house_status_green);
                }
            }
            tvStatusThree.setVisibility(View.VISIBLE);
            // added_date "1" and "2" show the today and within-three-days badges. Anything else
            // hides the badge, which is why it is made visible first.
            if ("1".equals(AndroidUtils.getText(detailBean.getAdded_date()))) {
                tvStatusThree.setText("本日新增");
                tvStatusThree.setTextColor(getResources().getColor(R.color.house_yellow));
                tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_yellow);
            } else if ("2".equals(AndroidUtils.getText(detailBean.getAdded_date()))) {
                tvStatusThree.setText("三日内新增");
                tvStatusThree.setTextColor(getResources().getColor(R.color.house_gray));
                tvStatusThree.setBackgroundResource(R.drawable.shape_house_status_gray);
            } else {
                tvStatusThree.setVisibility(View.GONE);
            }
            tvCustomerNo.setText(AndroidUtils.getText(detailBean.getCode()));
            //客源来源

            String sourceStr = "";
            // Builds "parent-child" text from the cached source tree. For example, source "3"
            // matching a parent named A, whose child with id source_detail "7" is named B, gives
            // "A-B". Without a child match only A appears, and without a parent match the text is
            // empty; the outer loop does not break, so a later parent with the same id overwrites
            // the name.
            String source = detailBean.getSource();
            String source_next = detailBean.getSource_detail();
            for (int i = 0; i < attrDataBean.getCustomer_allsource().size(); i++) {
                AttrItemNextBean tempMap = attrDataBean.getCustomer_allsource().get(i);
                if (!TextUtils.isEmpty(source) && tempMap.getId().equals(source)) {
                    sourceStr = tempMap.getName();
                    List<AttrItemBean> nextLists = tempMap.getData();
                    for (int j = 0; j < nextLists.size(); j++) {
                        AttrItemBean object = nextLists.get(j);
                        if (!TextUtils.isEmpty(source_next) && object.getId().equals(source_next)) {
                            sourceStr += "-" + object.getName();
                            break;
                        }
                    }
                }
            }
            tvCustomerSource.setText(sourceStr);
            //是否需要录跟进（如果进入的详情未进行跟进则进入此页面）
            if ("1".equals(detailBean.getRecord_type())) {
                followbackTag = true;
            } else {
                followbackTag = false;
            }
            //标签
            String[] log = AndroidUtils.getText(detailBean.getCustomer_tag()).split(",");
            if (!TextUtils.isEmpty(detailBean.getCustomer_tag()) && log != null && log.length > 0) {
                llAlllable.setVisibility(View.VISIBLE);
                // The usable row width is the screen width minus 18 dp. Each tag is charged its
                // measured text width plus 30 dp, which covers its 10 dp left and right padding
                // and its 10 dp left margin.
                int length = AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 18);
                int adllSize = 0;
                LinearLayout[] myLayout = {llLabel1, llLabel2, llLabel3, llLabel4};
                int laynindex = 0;
                // The rows are cleared first so that a reload does not append duplicates to the
                // tags from the previous render.
                llLabel1.removeAllViews();
                llLabel2.removeAllViews();
                llLabel3.removeAllViews();
                llLabel4.removeAllViews();
                LinearLayout.LayoutParams params;
                // One LayoutParams instance is shared by all tag views and gets the same margins
                // on every iteration.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < log.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setTextColor(getResources().getColor(R.color.new_yellow_fbb100));
                    textView.setText(log[i]);
                    textView.setTextSize(14);
                    textView.setBackgroundResource(R.drawable.shape_green_stroke2);
                    textView.setPadding(DisplayUtil.dip2px(mContext, 10), 3, DisplayUtil.dip2px(mContext, 10), 3);
                    params.setMargins(DisplayUtil.dip2px(mContext, 10), 0, 0, DisplayUtil.dip2px(mContext, 5));
                    textView.setLayoutParams(params);
                    Paint paint = textView.getPaint();
                    adllSize += (int) paint.measureText(log[i]) + (DisplayUtil.dip2px(mContext, 30));
                    // Worked case: with a usable width of 1026 px and every tag costing 240 px,
                    // tags 1 to 4 go in the first row (960 < 1026). Tag 5 brings the total to
                    // 1200, so it opens row two and the running total restarts at 240. Once
                    // laynindex passes the fourth row, further tags are not added anywhere.
                    if (adllSize < length) {
                        if (laynindex < myLayout.length) {
                            myLayout[laynindex].addView(textView);
                        }
                    } else {
                        //新的一行
                        adllSize = (int) paint.measureText(log[i]) + (DisplayUtil.dip2px(mContext, 30));
                        laynindex += 1;
                        if (laynindex < myLayout.length) {
                            myLayout[laynindex].addView(textView);
                        }
                    }
                }
            } else {
                llAlllable.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detailBean.getRemark())) {
                relaRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(detailBean.getRemark());
            } else {
                relaRemark.setVisibility(View.GONE);
            }
            //需求详情
            String demands = "";

            // Cleared before the loop so that a reload without some demand type does not keep
            // showing the previous bean.
            saleBean = null;
            rentBean = null;
            neewBean = null;
            // Tabs are only made visible here, never hidden, so their hidden state comes from the
            // layout. If several demands share a type, the last one wins.
            for (int i = 0; i < detailBean.getDemands().size(); i++) {
                CustomerNewDetailBean.DemandsBean item = detailBean.getDemands().get(i);
                if ("1".equals(item.getType())) {
                    tvChoseHouse.setVisibility(View.VISIBLE);
                    saleBean = detailBean.getDemands().get(i);
                    demands += ",1";
                }
                if ("2".equals(item.getType())) {
                    tvChoseRent.setVisibility(View.VISIBLE);
                    rentBean = detailBean.getDemands().get(i);
                    demands += ",2";
                }
                if ("3".equals(item.getType())) {
                    tvChoseNeew.setVisibility(View.VISIBLE);
                    neewBean = detailBean.getDemands().get(i);
                    demands += ",3";
                }
            }
            // The first tab with data is selected in the order 1, 2, 3; for example, demands
            // ",2,3" selects tab 2. With no demands at all, tab 3 is selected with a null bean,
            // which hides the content area.
            if (demands.contains("1")) {
                setChoseIndex(1);
            } else if (demands.contains("2")) {
                setChoseIndex(2);
            } else {
                setChoseIndex(3);
            }
            //业主、经纪人
            if (detailBean.getCustomers() != null && detailBean.getCustomers().size() > 0) {
                llHouseOwners.setVisibility(View.VISIBLE);
                listviewOwners.setVisibility(View.VISIBLE);
                for (int i = 0; i < detailBean.getCustomers().size(); i++) {
                    HouseDetailBrokersBean item = detailBean.getCustomers().get(i);
                    detailBean.getCustomers().get(i).setUid(item.getId());
                    detailBean.getCustomers().get(i).setJob_title(item.getPosition());
                }
                HouseBrokerAdapter personAdapter = new HouseBrokerAdapter(mContext, detailBean.getCustomers(), true, "");
                listviewOwners.setAdapter(personAdapter);
            } else {
                llHouseOwners.setVisibility(View.GONE);
            }

            //底部
            String status = detailBean.getStatus();
            if ("1".equals(AndroidUtils.getText(detailBean.getSeal_tag()))) {
                tvToUsed.setText("解封房源");
                tvToUsed.setBackgroundResource(R.drawable.shape_yellow_circle_px8);
                ivCustomerSeal.setVisibility(View.VISIBLE);
            } else {
                ivCustomerSeal.setVisibility(View.GONE);
                if ("66".equals(status)) {
                    tvToUsed.setText("删除房源");
                    tvToUsed.setBackgroundResource(R.drawable.shape_red_circle_px8);
                } else {
                    tvToUsed.setText("更多操作");
                    tvToUsed.setBackgroundResource(R.drawable.shape_yellow_circle_px8);
                }
            }
            //更多操作
            if (popLists != null) {
                popLists.clear();
            } else {
                popLists = new ArrayList<>();
            }

            // Statuses 62 to 65 get only re-activate, recycle and delete. Every other status,
            // including 61, gets record-viewing, invalidate, recycle, delete and seal, plus
            // transfer to public only when the customer's type is "1". The titles must match
            // editClick's cases exactly.
            if ("62".equals(status) || "63".equals(status) || "64".equals(status) || "65".equals(status)) {
                //转有效、回收、删除

                popLists.add(new PopEditItenBean("转有效", R.mipmap.ic_house_details_btn_defualt_11, ""));
                popLists.add(new PopEditItenBean("回收", R.mipmap.ic_house_details_btn_defualt_8, ""));
                popLists.add(new PopEditItenBean("删除", R.mipmap.ic_house_details_btn_defualt_9, ""));
            } else {
                //录带看、转公客、拉失效、回收、删除、封客
                popLists.add(new PopEditItenBean("录带看", R.mipmap.ic_house_details_btn_defualt_4, ""));
                if ("1".equals(detailBean.getType()))
                    popLists.add(new PopEditItenBean("转公客", R.mipmap.ic_house_details_btn_defualt_10, ""));
                popLists.add(new PopEditItenBean("拉失效", R.mipmap.ic_house_details_btn_defualt_7, ""));
                popLists.add(new PopEditItenBean("回收", R.mipmap.ic_house_details_btn_defualt_8, ""));
                popLists.add(new PopEditItenBean("删除", R.mipmap.ic_house_details_btn_defualt_9, ""));
                popLists.add(new PopEditItenBean("封客", R.mipmap.ic_house_details_btn_defualt_6, ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even after a caught exception, so the loading dialog is closed either way:
        // through mHandler for tag false, or at once for tag true.
        if (!tag) {
            mHandler.sendEmptyMessage(0);
        } else {
            dismissDialog();
        }
    }

    /**
     * 切换求租求购
     *
     * @param index
     */
    private void setChoseIndex(int index) {
        // All three tabs are reset to grey with hidden underlines before one is highlighted, so
        // only one tab appears selected. An index outside 1 to 3 leaves all three unselected and
        // the content unchanged.
        tvChoseHouse.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvChoseRent.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvChoseNeew.setTextColor(getResources().getColor(R.color.new_gray_666666));
        vChoseHouse.setVisibility(View.GONE);
        vChoseRent.setVisibility(View.GONE);
        vChoseNeew.setVisibility(View.GONE);
        switch (index) {
            case 1:
                tvChoseHouse.setTextColor(getResources().getColor(R.color.new_green_20c063));
                vChoseHouse.setVisibility(View.VISIBLE);
                setDemandView(saleBean);
                break;
            case 2:
                tvChoseRent.setTextColor(getResources().getColor(R.color.new_green_20c063));
                vChoseRent.setVisibility(View.VISIBLE);
                setDemandView(rentBean);
                break;
            case 3:
                tvChoseNeew.setTextColor(getResources().getColor(R.color.new_green_20c063));
                vChoseNeew.setVisibility(View.VISIBLE);
                setDemandView(neewBean);
                break;
            default:
                break;
        }
    }

    /**
     * Renders one demand, and a null bean hides the whole content block. Type "2" switches the
     * quantity title and the first hint to the rental wording, while every other type keeps the
     * purchase wording. The grid gets four cells: the count followed by 套, property type, budget
     * and area.
     */
    private void setDemandView(CustomerNewDetailBean.DemandsBean demandBean) {
        if (demandBean != null) {
            llContent.setVisibility(View.VISIBLE);
            contlist = new ArrayList<>();
            String title = "购买数量";
            tvHint1.setText("购买方式");
            if ("2".equals(demandBean.getType())) {
                title = "租赁数量";
                tvHint1.setText("租赁方式");
            }
            contlist.add(new NewHouseItemBean(title, AndroidUtils.getText(demandBean.getNumber()) + "套", 1));
            contlist.add(new NewHouseItemBean("物业类型", AndroidUtils.getNoIntText(demandBean.getHouse_type_text()), 1));
            contlist.add(new NewHouseItemBean("价格预算", AndroidUtils.getNoIntText(demandBean.getPrice_text()), 1));
            contlist.add(new NewHouseItemBean("意向面积", AndroidUtils.getNoIntText(demandBean.getArea_text()), 1));
            contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
            gvSale.setAdapter(contgridAdapter);
            //其他内容
            tvSaleBuytype.setText(AndroidUtils.getNoIntText(demandBean.getBuy_way_text()));
            // Intention areas are copied field by field into CustomAreaBean so getAreaText can
            // format them; an absent or empty list shows 不限.
            List<CustomerNewDetailBean.DemandsBean.Intention> intentions = demandBean.getIntention_area();
            if (intentions != null && intentions.size() > 0) {
                ArrayList<CustomAreaBean> aresBeans = new ArrayList<>();
                for (CustomerNewDetailBean.DemandsBean.Intention bean : intentions) {
                    CustomAreaBean areaBean = new CustomAreaBean();
                    areaBean.setCity(bean.getCity());
                    areaBean.setDist(bean.getDist());
                    areaBean.setDist_text(bean.getDist_text());
                    areaBean.setBusiness_circle(bean.getBusiness_circle());
                    areaBean.setBusiness_circle_text(bean.getBusiness_circle_text());
                    areaBean.setHouses_ids(bean.getHouses_ids());
                    areaBean.setHouses_ids_text(bean.getHouses_ids_text());
                    aresBeans.add(areaBean);
                }
                tvSaleArea.setText(getAreaText(aresBeans));
            } else {
                tvSaleArea.setText("不限");
            }
            setTextBold(tvSaleDecrate, demandBean.getIntention_decorate_text());
            setTextBold(tvSaleFlats, demandBean.getIntention_houses_text());

            // Property type 35 shows both the room-layout and orientation rows, 36 shows only
            // orientation, and 37 shows neither. Any other code leaves both rows as the previous
            // render set them.
            switch (demandBean.getHouse_type()) {
                case "35":
                    realRoom.setVisibility(View.VISIBLE);
                    realTowards.setVisibility(View.VISIBLE);
                    setTextBold(tvSaleRoom, demandBean.getIntention_huxing_text());
                    setTextBold(tvSaleTowards, demandBean.getIntention_towards_text());
                    break;
                case "36":
                    realRoom.setVisibility(View.GONE);
                    realTowards.setVisibility(View.VISIBLE);
                    setTextBold(tvSaleTowards, demandBean.getIntention_towards_text());

                    break;
                case "37":
                    realRoom.setVisibility(View.GONE);
                    realTowards.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            llContent.setVisibility(View.GONE);
        }

    }

    /*有为空设置为不限*/
    private void setTextBold(TextView textView, String mStr) {
        // Despite the method name, nothing is made bold: the text is set as is, or to 不限 when it
        // is null or empty.
        if (!TextUtils.isEmpty(mStr)) {
            textView.setText(mStr);
        } else {
            textView.setText("不限");
        }
    }

    /**
     * 意向区域
     *
     * @param aresBeans
     * @return
     */
    private String getAreaText(List<CustomAreaBean> aresBeans) {
        // Each area adds text from the most specific field present: named houses first (each name
        // from houses_ids_text), then the business circle, then the district, then the cached city
        // name. A circle whose text is 不限 adds the district name instead, and entries matching
        // none of these cases add nothing.
        StringBuilder builder = new StringBuilder();
        if (aresBeans != null && aresBeans.size() > 0) {
            for (int i = 0; i < aresBeans.size(); i++) {
                if (!TextUtils.isEmpty(aresBeans.get(i).getHouses_ids())) {
                    //指定房源
                    String[] dist = aresBeans.get(i).getHouses_ids_text().split(",");
                    for (String s : dist) {
                        builder.append(s);
                        builder.append(",");
                    }
                } else if (!TextUtils.isEmpty(aresBeans.get(i).getBusiness_circle()) && TextUtils.isEmpty(aresBeans.get(i).getHouses_ids())) {
                    //商圈 并且 没有房源

                    if ("不限".equals(AndroidUtils.getText(aresBeans.get(i).getBusiness_circle_text()))) {
                        builder.append(AndroidUtils.getText(aresBeans.get(i).getDist_text()));//行政区

                    } else {
                        builder.append(AndroidUtils.getText(aresBeans.get(i).getBusiness_circle_text()));
                    }
                    builder.append(",");
                } else if (!TextUtils.isEmpty(aresBeans.get(i).getDist()) && TextUtils.isEmpty(aresBeans.get(i).getBusiness_circle())) {
                    //行政区 并且 没有商圈
                    builder.append(AndroidUtils.getText(aresBeans.get(i).getDist_text()));
                    builder.append(",");
                } else if (!TextUtils.isEmpty(aresBeans.get(i).getCity()) && TextUtils.isEmpty(aresBeans.get(i).getDist())) {
                    //城市 并且 不限
                    String cityName = PerferencesHelper.getStringData("ucityname");
                    builder.append(cityName);
                    builder.append(",");
                }
            }
        }
        // Every piece ends with a comma, so removing the last one turns district X and circle Y
        // into "X,Y". An empty list returns an empty string.
        String reStr = builder.toString();
        if (reStr.endsWith(",")) {
            reStr = reStr.substring(0, reStr.length() - 1);
        }
        return reStr;
    }

    /**
     * 查看客户电话
     */
    private void phoneCheck() {
        // Asks the server whether this user may view the contact details. Success with a non-empty
        // body opens the info dialog, and data "1" also makes leaving require a follow-up. For
        // errors, 400 shows the message, 401 logs out, 409 offers the limits screen, and 410 asks
        // for pending follow-ups first.
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(code)) {
            finish();
        } else {
            params.put("code", code);
            doGetReqest("Customer/read_other", params, new UnpagedReqStringCallback() {
                // Inside this callback, the int parameter named code shadows the customer code
                // field.
                @Override
                public void onSuccess(Context context, int code, String result) {

                    if (!TextUtils.isEmpty(result)) {
                        ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                        if (!TextUtils.isEmpty(bean.getData()) && "1".equals(bean.getData())) {
                            //返回时需写跟进
                            followbackTag = true;
                        }
                        openInfoDialog();
                    }
                }

                @Override
                public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                    dismissDialog();
                    switch (statusCode) {
                        case 400:
                            toastDialog = DialogMaker.showSimpleAlertDialog(mContext, "", responseString, AppConstant.BTNS_SINGLECONFIRM, null, true, true, null);
                            if (!toastDialog.isShowing()) {
                                toastDialog.show();
                            }
                            break;
                        case 401:
                            // After the user confirms, this clears the saved broker, the account
                            // and the cache directory, then starts the login screen.
                            toastDialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toastDialog.dismiss();
                                    UserAccountUtils.saveBroker(mContext, "");
                                    UserAccountUtils.saveUserAccount(mContext, null);
                                    DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    AndroidUtils.activity_In(mContext);
                                }
                            });
                            if (!toastDialog.isShowing()) {
                                toastDialog.show();
                            }
                            break;
                        case 409:
                            String[] btnarr_f = {"查看限制", "取消"};
                            DialogMaker.showSimpleAlertDialog(mContext, "已超过可查看次数", "", btnarr_f, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Button 0 opens WorkCensusDetailActivity with type "3"; the
                                    // other button does nothing.
                                    if (position == 0) {
                                        startActivity(new Intent(mContext, WorkCensusDetailActivity.class).putExtra("type", "3"));
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, false, true, null);
                            break;
                        case 410:
                            // The data in the 410 body decides the second button: "1" means it
                            // only closes, and anything else lets the user continue. Continuing
                            // logs the view through addRecordLog and opens the details without
                            // waiting for that call. Button 0 lists the unfollowed customers, and
                            // its RESULT_OK reloads this detail.
                            ResultBean bean = new Gson().fromJson(responseString, ResultBean.class);
                            mStatus = bean.getData();
                            String[] btnarr_fe;
                            if ("1".equals(mStatus)) {
                                btnarr_fe = new String[]{"写跟进", "关闭"};
                            } else {
                                btnarr_fe = new String[]{"写跟进", "继续查看"};
                            }
                            DialogMaker.showSimpleAlertDialog(mContext, bean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    if (position == 0) {
                                        Intent intent = new Intent(mContext, NoFollowupListActivity.class);
                                        intent.putExtra("act", "customer");
                                        startActivityForResult(intent, FOLLOW_REFUSH_LIST);
                                    } else {
                                        //继续查看
                                        if (!"1".equals(mStatus)) {
                                            //添加查看记录
                                            addRecordLog();
                                            openInfoDialog();
                                        }
                                    }

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, false, true, null);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }


    /**
     * 查看客户信息成功后添加查看记录（用于约束跟进，是否必须跟进）
     */
    private void addRecordLog() {
        // Records the view without showing any dialog; only a data value of "1" changes state, by
        // turning on the follow-up prompt for leaving. No error callback is overridden here.
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        doGetReqest("Customer/add_customer_record", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    if (!TextUtils.isEmpty(bean.getData()) && "1".equals(bean.getData())) {
                        //返回时需写跟进
                        followbackTag = true;
                    }
                }
            }
        });
    }

    /**
     * Marks the details as viewed, then shows the name, phone and other contact fields from
     * detailBean. Every caller is reached from the phone icon case, which has already checked
     * detailBean for null.
     */
    private void openInfoDialog() {
        //已查看客户信息
        idReadOener = true;
        String[] btnarr_fe = {"取消"};
        DialogMaker.showCustomerOwnerAlertDialog(mContext, "客户信息", detailBean.getName(), AndroidUtils.getText(detailBean.getTel()), AndroidUtils.getText(detailBean.getQq()), AndroidUtils.getText(detailBean.getWechat()), btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {

            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    //编辑相关
    @Override
    public void editClick(String type, String status) {
        // type is the title of the tapped popup entry, matched against the strings that
        // setDetailView put into popLists. Each action checks its own permission flag in shows,
        // which must be exactly "1", and shows a refusal notice otherwise.
        switch (type) {
            case "录带看":
                //录带看
                startActivity(new Intent(mContext, PublishHouseSeeActivity.class).putExtra("type", "3").putExtra("id", code));
                break;
            // These two titles answer with a not-available notice and send no request.
            case "录合同":
                //录合同
                showToastDialog("暂未开放");
                break;
            case "录诚意金":
                //录诚意金
                showToastDialog("暂未开放");

                break;
            case "转有效":
                //转有效
                if (detailBean != null && detailBean.getShows() != null && "1".equals(detailBean.getShows().getValid())) {
                    //转有效
                    doCustomer("转有效", "确认拉为有效?");
                } else {
                    showToastDialog("您无权将客源转为有效，如有疑问请联系管理人员");
                }
                break;
            case "转公客":
                //转公客
                if (detailBean != null && detailBean.getShows() != null && "1".equals(detailBean.getShows().getS_public())) {
                    // Transfer to public has its own confirmation here and calls the server
                    // directly, instead of going through doCustomer.
                    String[] btnarr_fes = {"取消", "确定"};
                    DialogMaker.showCommonAlertDialog(mContext, "确定要将该客源转为公客吗？", "", btnarr_fes, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            if (position == 1) {
                                doHttpCustomer("Customer/topub");
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                } else {
                    showToastDialog("您无权转公客，如有疑问请联系管理人员");
                }

                break;
            case "拉失效":
                //拉失效
                if (detailBean != null && detailBean.getShows() != null && "1".equals(detailBean.getShows().getInvalid())) {
                    // Invalidation goes through ReportActivitry with type "5" and tag true; its
                    // RESULT_OK reloads the detail and is passed on to this screen's caller.
                    startActivityForResult(new Intent(mContext, ReportActivitry.class).putExtra("tag", true).putExtra("id", code).putExtra("type", "5"), REFUSH_TOFILED);
                } else {
                    showToastDialog("您无权将客源拉为失效，如有疑问请联系管理人员");
                }
                break;
            case "回收":
                //回收
                if (detailBean != null && detailBean.getShows() != null && "1".equals(detailBean.getShows().getRecycle())) {
                    doCustomer("回收", "回收站的客源不参与系统查重，且不能再拉入有效或失效中，只能永久删除，确定要将该客源放入回收站吗？");
                } else {
                    showToastDialog("您无权回收客源，如有疑问请联系管理人员");
                }
                break;
            case "删除":
                //删除
                if (detailBean != null && detailBean.getShows() != null && "1".equals(detailBean.getShows().getS_delete())) {
                    doCustomer("删除", "客源删除后会一并永久删掉客源的跟进、带看等所有数据，且无法找回！\n确定要永久删除该客源吗？");
                } else {
                    showToastDialog("您无权删除客源，如有疑问请联系管理人员");
                }
                break;
            case "封客":
                //封客
                if (detailBean != null && detailBean.getShows() != null && "1".equals(detailBean.getShows().getSeal())) {
                    //封客
                    doCustomer("封客", "封客后经纪人无法再查看客户电话等重要信息，确定要将该客源封客吗？");
                } else {
                    showToastDialog("您无权封客，如有疑问请联系管理人员");
                }
                break;
            default:
                break;
        }
    }


    /**
     * 客源字段处理(解封、转有效、回收、删除、封客)
     *
     * @param title
     */
    private void doCustomer(final String type, String title) {
        // The confirmation step shared by unseal, re-activate, recycle, delete and seal: title is
        // the question shown, and only button 1 acts. Delete goes to deleteMyCustomer, which
        // closes the screen on success, while the others map to their endpoint through
        // doHttpCustomer. An unknown type confirms but does nothing.
        String[] btnarr_fe = {"取消", "确定"};
        DialogMaker.showCommonAlertDialog(mContext, title, "", btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 1) {
                    switch (type) {
                        case "转有效":
                            //转有效
                            doHttpCustomer("Customer/valid");
                            break;
                        case "解封":
                            //解封
                            doHttpCustomer("Customer/unseal");
                            break;
                        case "回收":
                            //回收
                            doHttpCustomer("Customer/recycle");
                            break;
                        case "删除":
                            //删除
                            deleteMyCustomer();
                            break;
                        case "封客":
                            //封客
                            doHttpCustomer("Customer/seal");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    /**
     * Sends one status-change request with the customer code and shows the server's message. On
     * code 200 it sets RESULT_OK for the caller and reloads with tag true, so the loading dialog
     * closes without scrolling; any other body code just closes the dialog.
     */
    private void doHttpCustomer(String apiName) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        doGetReqest(apiName, params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    // Success is judged by the code inside the JSON body, not by the callback's
                    // code parameter.
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        getData(true);
                    } else {
                        dismissDialog();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    /**
     * 删除客源
     */
    private void deleteMyCustomer() {
        // On a body code of 200 the caller receives RESULT_OK and this screen finishes, since
        // there is no record left to reload. Other codes only show the server's message.
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        doGetReqest("Customer/del", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }


    /**
     * Each handled request reloads with tag false when RESULT_OK comes back. Edit and invalidation
     * also set RESULT_OK for this screen's caller, while the two follow-up results only refresh
     * this detail; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_EDIT:
                //刷新详情与列表
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    showWaitDialog("", false, null);
                    getData(false);
                }
                break;
            case REQUEST_FOLLOW:
                //刷新详情
                if (resultCode == RESULT_OK) {
                    showWaitDialog("", false, null);
                    getData(false);
                }
                break;
            case FOLLOW_REFUSH_LIST:
                //刷新详情
                if (resultCode == RESULT_OK) {
                    showWaitDialog("", false, null);
                    getData(false);
                }
                break;
            case REFUSH_TOFILED:
                //刷新详情与列表
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    showWaitDialog("", false, null);
                    getData(false);
                }
                break;
            default:
                break;
        }
    }
}
