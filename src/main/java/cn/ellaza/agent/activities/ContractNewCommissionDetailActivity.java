/*
 * Shows one money entry of a contract, either a commission record or an escrow income or expense,
 * and lets the user edit, delete, review or inspect it. The launching intent supplies
 * commission_id and act; innitviews uses act to pick the endpoint and labels, and initData then
 * starts getDataList. The response fills detailBean and verifyBean, which drive every visibility
 * and text on the screen. Click handlers and the PhoneLisener callbacks read those two beans, so
 * most of them do nothing until the first successful load. When an edit or review screen returns
 * RESULT_OK, the entry is fetched again and RESULT_OK is passed on to this screen's caller.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.beans.ContractNewVerifyBean;
import cn.ellaza.agent.beans.CtDetailLogBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepositInexpenseDetailBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于合同详情服务佣金详情
 *
 * 佣金收入佣金支出详情
 *
 */
public class ContractNewCommissionDetailActivity extends BaseActivity implements View.OnClickListener, HouseNewDetailItemAdapter.PhoneLisener {

    /**
     * Request codes for startActivityForResult; onActivityResult treats both the same way, by
     * reloading the entry.
     */
    public static final int REQUEST_VERIFY = 0x7b;
    public static final int REQUEST_ADD_INEXPEN = 0x236;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_top_status)
    TextView tvTopStatus;
    @Bind(R.id.tv_top_name)
    TextView tvTopName;
    @Bind(R.id.tv_top_time)
    TextView tvTopTime;
    @Bind(R.id.tv_sincere_no)
    TextView tvSincereNo;
    @Bind(R.id.ll_sincere_layout)
    LinearLayout llSincereLayout;
    @Bind(R.id.tv_pj_no_hint)
    TextView tvPjNoHint;
    @Bind(R.id.tv_pj_no_pic)
    TextView tvPjNoPic;
    @Bind(R.id.tv_pj_no)
    TextView tvPjNo;
    @Bind(R.id.gv_cont)
    NoScrollGridView gvCont;
    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.ll_account_name)
    LinearLayout llAccountName;
    @Bind(R.id.tv_account_no)
    TextView tvAccountNo;
    @Bind(R.id.ll_account_no)
    LinearLayout llAccountNo;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.ll_account_bank)
    LinearLayout llAccountBank;
    @Bind(R.id.ll_bank_layout)
    LinearLayout llBankLayout;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark_layout)
    LinearLayout llRemarkLayout;
    @Bind(R.id.tv_verify)
    TextView tvVerify;
    @Bind(R.id.ll_verify_layout)
    LinearLayout llVerifyLayout;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_sincere_no_hint)
    TextView tvSincereNoHint;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_hint_one)
    TextView tvHintOne;
    @Bind(R.id.tv_hint_two)
    TextView tvHintTwo;
    @Bind(R.id.iv_account_pics)
    ImageView ivAccountPics;
    @Bind(R.id.ll_account_pics)
    LinearLayout llAccountPics;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_toast_count)
    TextView tvToastCount;

    /**
     * Rows for the gvCont grid, rebuilt from scratch on every successful load, so the grid never
     * keeps rows from an earlier response.
     */
    private ArrayList<NewHouseItemBean> mortlist;
    private HouseNewDetailItemAdapter mortgridAdapter;
    private String commission_id;
    /**
     * Escrow endpoint, used for every act except commission and commission_contract, which switch
     * it to the commission endpoint in innitviews.
     */
    private String apiName = "DeedDeposit/commission_details";
    /**
     * innitviews overwrites this default with the intent extra. getStringExtra returns null when
     * the extra is absent, and a null act falls into every else branch, which means the escrow
     * endpoint and escrow labels.
     */
    private String act = "detail";
    /**
     * Review data taken from detailBean's exam_data on each load; tvTopStatus and tvVerify open
     * screens with it only once it is set.
     */
    private ContractNewVerifyBean verifyBean;
    /**
     * Null until the first non-empty response arrives, then replaced, not merged, on each reload.
     */
    private DepositInexpenseDetailBean detailBean;
    /**
     * Icons shown left of tvHintOne: inDrawable for income, outDrawable for expenditure. Their
     * bounds are set once in innitviews.
     */
    private Drawable inDrawable;
    private Drawable outDrawable;
    /**
     * Status and type text colors resolved once, so getDataList can recolor the views on each load
     * without further resource lookups.
     */
    private int colorGreen;
    private int colorYellow;
    private int colorRed;

    /**
     * The order matters. ButterKnife.bind must fill the view fields before innitviews touches
     * them, and innitviews must read commission_id and act before initData decides whether to
     * fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_commission_detail_layout);
        ButterKnife.bind(this);

        innitviews();
        initData();
    }

    /**
     * Reads the intent extras and sets up the title, endpoint and hint that depend on act, then
     * caches colors and drawables. initTitle runs first, so the commission title set below
     * replaces its generic one.
     */
    private void innitviews() {
        initTitle();
        commission_id = getIntent().getStringExtra("commission_id");
        act = getIntent().getStringExtra("act");

        // Both commission acts use DeedCommission/details; any other value, including null, keeps
        // the DeedDeposit endpoint. The remark hint is the same text in both branches.
        if("commission".equals(act) || "commission_contract".equals(act)){
            tvTitleName.setText("佣金详情");
            apiName = "DeedCommission/details";
            tvRemarkHint.setText("备注信息");
        }else{
            tvRemarkHint.setText("备注信息");
        }

        //一般绿色 32, 192, 99
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        //弱项黄色 251, 177, 0
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        // 拒绝红色 247, 74, 39
        colorRed = getResources().getColor(R.color.new_red_f74a27);

        // setCompoundDrawables, which getDataList uses with these drawables, draws a drawable at
        // its own bounds, so without setBounds the icon would have zero size. The bounds come from
        // the drawable's minimum size: a 48 by 48 pixel icon gets bounds 0, 0, 48, 48.
        inDrawable = getResources().getDrawable(R.mipmap.ic_member_earnest_money_details_return_income);
        inDrawable.setBounds(0, 0, inDrawable.getMinimumWidth(), inDrawable.getMinimumHeight());
        outDrawable = getResources().getDrawable(R.mipmap.ic_member_earnest_money_details_return_expenditure);
        outDrawable.setBounds(0, 0, outDrawable.getMinimumWidth(), outDrawable.getMinimumHeight());
    }

    /**
     * Sets the generic title and the edit icon on the right, and registers this activity as the
     * click listener for nine views; onClick tells them apart by id. The right button is shown
     * here, but getDataList hides it again unless commission_status is 1.
     */
    private void initTitle(){
        tvTitleName.setText("资金详情");

        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null,null , drawable,null);
        tvTitleRight.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvVerify.setOnClickListener(this);
        tvPjNoPic.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvSincereNo.setOnClickListener(this);

        tvTopStatus.setOnClickListener(this);
        tvToastCount.setOnClickListener(this);
        ivAccountPics.setOnClickListener(this);
    }

    /**
     * Fetches only when commission_id is non-empty. With an empty id no request is made,
     * detailBean stays null, and the click cases that check it do nothing.
     */
    @Override
    public void initData() {
        if(!TextUtils.isEmpty(commission_id)){
            showLoadingDialog("", false);
            getDataList();
        }
    }

    /**
     * Dispatches on the view id. Most cases first check that detailBean or verifyBean has been
     * loaded, since both are null before getDataList succeeds.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // Edit: commission acts open the commission form. Otherwise price_type 2 (expenditure)
            // opens the payment form and any other value opens the income form. Every form gets
            // the price type, the deed id and the whole detailBean, and its RESULT_OK triggers a
            // reload through REQUEST_ADD_INEXPEN.
            case R.id.tv_title_right:
                if (detailBean != null) {
                    Intent intent;
                    if("commission".equals(act) || "commission_contract".equals(act)){
                        intent = new Intent(mContext, ContractNewCommissionInexpensesAddActivity.class);
                    }else{
                        if("2".equals(AndroidUtils.getText(detailBean.getPrice_type()))){
                            intent = new Intent(mContext, ContractNewDepositInexpensesAddPayActivity.class);
                        }else{
                            intent = new Intent(mContext, ContractNewDepositInexpensesAddActivity.class);
                        }
                    }
                    intent.putExtra("type",detailBean.getPrice_type());
                    intent.putExtra("deed_id", detailBean.getDeed_id());
                    intent.putExtra("data", detailBean);
                    startActivityForResult(intent, REQUEST_ADD_INEXPEN);
                }
                break;
            case R.id.tv_delete:
                if (detailBean != null) {
                    deleteData();
                }
                break;
            // Opens the review detail with startActivity, not for a result, so nothing is reloaded
            // when it closes.
            case R.id.tv_top_status:
                if (verifyBean != null) {
                    startActivity(new Intent(mContext, ContractNewVerifyDetailActivity.class).putExtra("data", verifyBean));
                }
                break;
            case R.id.tv_sincere_no:
                setContractClick();
                break;
            // Collects the thumb_link of every bill_pic entry, each cast to ImBean, and opens the
            // gallery at the first one; with three pictures the gallery gets three links and index
            // 0.
            case R.id.tv_pj_no_pic://凭证图片
                if (detailBean != null && detailBean.getBill_pic() != null
                        && detailBean.getBill_pic().size() > 0){
                    Intent intent1 = new Intent(mContext, GalleryActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    for(int i= 0; i < detailBean.getBill_pic().size(); i++){
                        list.add(((ImBean) detailBean.getBill_pic().get(i)).getThumb_link());
                    }
                    intent1.putExtra("data", list);
                    intent1.putExtra("index", 0);
                    intent1.putExtra("type", 0);
                    if (list.size() > 0) {
                        mContext.startActivity(intent1);
                    }
                }
                break;
            // Builds a statistics dialog from fields already in detailBean, so no request is made.
            // Commission acts list the full commission breakdown; every other act shows only
            // income, expenditure and balance.
            case R.id.tv_toast_count://资金统计
                if(detailBean != null){
                    if("commission".equals(act) || "commission_contract".equals(act)){
                        //合同佣金统计
                        String[] btn = new String[]{"关闭"};
                        ArrayList<DefaultPickBean> itemList = new ArrayList<>();
                        itemList.add(new DefaultPickBean("合同佣金", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_total()), ""));
                        itemList.add(new DefaultPickBean("减佣", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_reduction()), ""));
                        itemList.add(new DefaultPickBean("增佣", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_increase()), ""));
                        itemList.add(new DefaultPickBean("应收佣金", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_need()), "1"));
                        itemList.add(new DefaultPickBean("已收佣金", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_add()), ""));
                        itemList.add(new DefaultPickBean("未收佣金", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_no()), "1"));
                        itemList.add(new DefaultPickBean("付款金额", AndroidUtils.getMoneyTypeWithNo(detailBean.getPay_add()), ""));
                        // Commission_refund is read as a decimal number such as "10.5"; empty
                        // text and null count as 0.
                        // The refund rows appear only when the value is above 0.
                        if(!TextUtils.isEmpty(detailBean.getCommission_refund()) && Double.parseDouble(detailBean.getCommission_refund()) > 0){
                            itemList.add(new DefaultPickBean("佣金结余", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_over()), "1"));
                            itemList.add(new DefaultPickBean("应退佣金", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_refund()), ""));
                            itemList.add(new DefaultPickBean("已退佣金", AndroidUtils.getMoneyTypeWithNo(detailBean.getRefund()), ""));
                            itemList.add(new DefaultPickBean("未退佣金", AndroidUtils.getMoneyTypeWithNo(detailBean.getRefund_no()), "2"));
                        }else{
                            itemList.add(new DefaultPickBean("佣金结余", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_over()), "2"));
                        }
                        // Both callbacks are empty, so closing the dialog changes nothing on this
                        // screen.
                        DialogUtils.showContractCountDialog(mContext, "合同佣金统计", btn, itemList, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int index, Object obj) {

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object obj) {

                            }
                        }, true, true, null);
                    }else{

                        //托管资金统计
                        String[] btn = new String[]{"关闭"};
                        ArrayList<DefaultPickBean> itemList = new ArrayList<>();
                        itemList.add(new DefaultPickBean("收入金额", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_add()), ""));
                        itemList.add(new DefaultPickBean("支出金额", AndroidUtils.getMoneyTypeWithNo(detailBean.getPay_add()), ""));
                        itemList.add(new DefaultPickBean("托管资金结余", AndroidUtils.getMoneyTypeWithNo(detailBean.getCommission_over()), "2"));
                        DialogUtils.showContractCountDialog(mContext, "托管资金统计", btn, itemList, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int index, Object obj) {

                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object obj) {

                            }
                        }, true, true, null);
                    }
                }

                break;
            // Shows the single account picture from book_link in the gallery; the picture is only
            // visible when getDataList made llAccountPics visible.
            case R.id.iv_account_pics://对私账户
                if(detailBean != null && !TextUtils.isEmpty(detailBean.getBook_link())){
                    Intent intent1 = new Intent(mContext, GalleryActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(detailBean.getBook_link());
                    intent1.putExtra("data", list);
                    intent1.putExtra("index", 0);
                    intent1.putExtra("type", 0);
                    if (list.size() > 0) {
                        mContext.startActivity(intent1);
                    }
                }
                break;
            // Review action, allowed only when is_exam is set and not 0. getDataList gives
            // tvVerify a visible label only for values 1 to 4. The reason screen gets verifyBean
            // and, on RESULT_OK, the entry is reloaded.
            case R.id.tv_verify:
                //审核
                if(verifyBean != null && !TextUtils.isEmpty(verifyBean.getIs_exam()) && !"0".equals(verifyBean.getIs_exam())){
                    startActivityForResult(new Intent(mContext, ContractNewVerifyReasonActivity.class).
                            putExtra("data", verifyBean), REQUEST_VERIFY);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the contract whose number setContractLayout showed in tvSincereNo, using the same act
     * table. commission and detail open the deal contract by deed_id, and contract opens the
     * escrow contract by deed_deposit_id. get_sale prefers the escrow contract and falls back to
     * the deal contract, so get_sale with both ids set opens the escrow contract. It reads
     * detailBean directly rather than the tag on tvSincereNo.
     */
    private void setContractClick(){
        //合同佣金，只显示，不能点击
        if("commission_contract".equals(act)){
            return;
        }

        if("commission".equals(act)){
            //佣金，打开成交合同
            if(!TextUtils.isEmpty(detailBean.getDeed_id())){
                startActivity(new Intent(mContext, ContractNewDetailActivity.class).putExtra("id", detailBean.getDeed_id()));
            }
        }else if("contract".equals(act)){
            //打开托管合同详情
            if(!TextUtils.isEmpty(detailBean.getDeed_deposit_id())){
                startActivity(new Intent(mContext, ContractNewDepositDetailActivity.class).putExtra("deed_id", detailBean.getDeed_deposit_id()));
            }
        }else if("detail".equals(act)){
            //交易合同
            if(!TextUtils.isEmpty(detailBean.getDeed_id())){
                startActivity(new Intent(mContext, ContractNewDetailActivity.class).putExtra("id", detailBean.getDeed_id()));
            }
        }else if("get_sale".equals(act)){
            //优先托管合同，其次成交合同
            if(!TextUtils.isEmpty(detailBean.getDeed_deposit_id())){
                startActivity(new Intent(mContext, ContractNewDepositDetailActivity.class).putExtra("deed_id", detailBean.getDeed_deposit_id()));
            }else if(!TextUtils.isEmpty(detailBean.getDeed_id())){
                startActivity(new Intent(mContext, ContractNewDetailActivity.class).putExtra("id", detailBean.getDeed_id()));
            }
        }

    }

    /**
     * After a RESULT_OK, both request codes reload the entry and set this screen's result to
     * RESULT_OK too, so the caller can refresh its own list. A cancelled child screen changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_VERIFY:
            case REQUEST_ADD_INEXPEN:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    showWaitDialog("", false, null);
                    getDataList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询详情
     */
    private void getDataList() {
        // Sends one GET to apiName with commission_id as the only parameter. An empty response
        // body leaves the screen as it was. A non-empty one is parsed, and each part of the screen
        // is then set in turn: header buttons, review header, linked contract, bill pictures,
        // detail rows, bank section and remark.
        Map<String, String> map = new HashMap<>();
        map.put("commission_id", commission_id);
        doGetReqest(apiName, map, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    // The whole response body maps to DepositInexpenseDetailBean, replacing any
                    // earlier bean.
                    detailBean = new Gson().fromJson(responseString, DepositInexpenseDetailBean.class);

                    // The edit button appears only while commission_status is 1; any other status
                    // hides it, overriding the VISIBLE set in initTitle.
                    if("1".equals(AndroidUtils.getText(detailBean.getCommission_status()))){
                        tvTitleRight.setVisibility(View.VISIBLE);
                    }else{
                        tvTitleRight.setVisibility(View.GONE);
                    }

                    // isOp becomes true when the delete button or any review action is shown;
                    // llVerifyLayout, which holds these buttons, is hidden when neither is
                    // present.
                    boolean isOp = false;
                    if(!TextUtils.isEmpty(detailBean.getDelete_status()) && "1".equals(detailBean.getDelete_status())){
                        tvDelete.setVisibility(View.VISIBLE);
                        isOp = true;
                    }else{
                        tvDelete.setVisibility(View.GONE);
                    }

                    verifyBean = detailBean.getExam_data();
                    // is_exam picks the review button label: 1 review, 2 withdraw, 3 pay out, 4
                    // confirm receipt. Any other value hides the button.
                    if("1".equals(verifyBean.getIs_exam())){
                        tvVerify.setVisibility(View.VISIBLE);
                        isOp = true;
                        tvVerify.setText("审核");
                    }else if("2".equals(verifyBean.getIs_exam())){
                        tvVerify.setVisibility(View.VISIBLE);
                        isOp = true;
                        tvVerify.setText("撤回");
                    }else if("3".equals(verifyBean.getIs_exam())){
                        tvVerify.setVisibility(View.VISIBLE);
                        isOp = true;
                        tvVerify.setText("支出付款");
                    }else if("4".equals(verifyBean.getIs_exam())){
                        tvVerify.setVisibility(View.VISIBLE);
                        isOp = true;
                        tvVerify.setText("确认到账");
                    }else{
                        tvVerify.setVisibility(View.GONE);
                    }

                    if(isOp){
                        llVerifyLayout.setVisibility(View.VISIBLE);
                    }else{
                        llVerifyLayout.setVisibility(View.GONE);
                    }

                    // Type 4 turns the text green and type 5 red. Other types keep whatever color
                    // the view already had, so a reload that goes from type 5 to type 3 leaves the
                    // text red.
                    tvType.setText(AndroidUtils.getText(verifyBean.getType_text()));
                    if("4".equals(verifyBean.getType())){
                        tvType.setTextColor(colorGreen);
                    }else if("5".equals(verifyBean.getType())){
                        tvType.setTextColor(colorRed);
                    }
                    tvTopName.setText(AndroidUtils.getNoIntText(verifyBean.getNickname()));

                    // create_time is parsed as a long for getTimeFormat2; empty text and 0 both
                    // clear the time instead.
                    if(!TextUtils.isEmpty(verifyBean.getCreate_time()) && !"0".equals(verifyBean.getCreate_time())){
                        tvTopTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(verifyBean.getCreate_time())));
                    }else{
                        tvTopTime.setText("");
                    }

                    tvTopStatus.setText(AndroidUtils.getText(verifyBean.getStatus_text()));
                    // Status 0 is yellow, 1 is green, and every other value, including null, is
                    // red.
                    if("0".equals(verifyBean.getStatus())){
                        tvTopStatus.setTextColor(colorYellow);
                    }else if("1".equals(verifyBean.getStatus())){
                        tvTopStatus.setTextColor(colorGreen);
                    }else{
                        tvTopStatus.setTextColor(colorRed);
                    }

                    // Relies on detailBean already being set above.
                    setContractLayout();

                    tvPjNo.setText(AndroidUtils.getNoIntText(detailBean.getBill_no()));
                    // The label shows the picture count followed by 张, so two pictures display as
                    // 2张. With no pictures the label is hidden.
                    if(detailBean.getBill_pic() != null && detailBean.getBill_pic().size() > 0){
                        //点开相册
                        tvPjNoPic.setVisibility(View.VISIBLE);
                        tvPjNoPic.setText(detailBean.getBill_pic().size() + "张");
                    }else{
                        tvPjNoPic.setVisibility(View.GONE);
                    }

                    // Commission acts label the first two rows as fee type and fee amount; other
                    // acts label them as fund type and fund amount.
                    String stageStr = "资金类型";
                    String priceStr = "资金金额";
                    if("commission".equals(act) || "commission_contract".equals(act)){
                        stageStr = "费用类型";
                        priceStr = "费用金额";
                    }

                    // The first two rows are always present. price_type 2 then adds expenditure
                    // rows and any other value adds income rows, so a record has six rows, or
                    // seven when the count row is added. The row type, 1 or 6, is passed to
                    // HouseNewDetailItemAdapter as given.
                    mortlist = new ArrayList<>();
                    mortlist.add(new NewHouseItemBean(stageStr, AndroidUtils.getNoIntText(detailBean.getCost_type_text()), 1));
                    mortlist.add(new NewHouseItemBean(priceStr, AndroidUtils.getMoneyType(detailBean.getPrice()) + "元", 1));
                    if("2".equals(AndroidUtils.getText(detailBean.getPrice_type()))){
                        tvHintOne.setText("支出信息");
                        tvHintOne.setCompoundDrawables(outDrawable,null,null,null);
                        tvHintTwo.setText("支出账户");
                        mortlist.add(new NewHouseItemBean("付款人", AndroidUtils.getNoIntText(detailBean.getPayee_nickname()), 1));
                        if(TextUtils.isEmpty(detailBean.getStart_time())
                                || "0".equals(detailBean.getStart_time())){
                            mortlist.add(new NewHouseItemBean("支出日期", "暂无", 1));
                        }else{
                            // start_time is parsed as a long for getTimeFormat1; empty text or 0
                            // shows 暂无 instead.
                            mortlist.add(new NewHouseItemBean("支出日期", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time())), 1));
                        }
                        mortlist.add(new NewHouseItemBean("支出去向", AndroidUtils.getNoIntText(detailBean.getReceive_payment_text()), 1));
                        // The count row is added only when commisson_log has entries, and
                        // commission_count fills in the number, so a count of 2 reads 第2次.
                        // checkPop shows the same log in a dialog.
                        if(detailBean.getCommisson_log() != null && detailBean.getCommisson_log().size() > 0){
                            //增加第几次
                            if("commission".equals(act) || "commission_contract".equals(act)){

                                // Among expenditures, cost_type 6 is the refund case, so the row
                                // reads as a refund count; checkPop makes the same choice for its
                                // title.
                                if("6".equals(detailBean.getCost_type())){
                                    //支出项第六种为退款
                                    mortlist.add(new NewHouseItemBean("第几次退款", "第" + AndroidUtils.getText(detailBean.getCommission_count()) + "次", 6));
                                }else{
                                    mortlist.add(new NewHouseItemBean("第几次付款", "第" + AndroidUtils.getText(detailBean.getCommission_count()) + "次", 6));
                                }
                            }else{
                                mortlist.add(new NewHouseItemBean("第几次支出", "第" + AndroidUtils.getText(detailBean.getCommission_count()) + "次", 6));
                            }
                        }
                        mortlist.add(new NewHouseItemBean("支出方式", AndroidUtils.getNoIntText(detailBean.getAccounts_text()), 1));
                    }else{
                        tvHintOne.setText("收入信息");
                        tvHintOne.setCompoundDrawables(inDrawable,null,null,null);
                        tvHintTwo.setText("收入账户");

                        mortlist.add(new NewHouseItemBean("收款人", AndroidUtils.getNoIntText(detailBean.getPayee_nickname()), 1));
                        if(TextUtils.isEmpty(detailBean.getStart_time())
                                || "0".equals(detailBean.getStart_time())){
                            mortlist.add(new NewHouseItemBean("收入日期", "暂无", 1));
                        }else{
                            mortlist.add(new NewHouseItemBean("收入日期", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time())), 1));
                        }
                        mortlist.add(new NewHouseItemBean("收入来源", AndroidUtils.getNoIntText(detailBean.getReceive_payment_text()), 1));
                        if(detailBean.getCommisson_log() != null && detailBean.getCommisson_log().size() > 0){
                            //增加第几次
                            if("commission".equals(act) || "commission_contract".equals(act)){
                                mortlist.add(new NewHouseItemBean("第几次收佣", "第" + AndroidUtils.getText(detailBean.getCommission_count()) + "次", 6));
                            }else{
                                mortlist.add(new NewHouseItemBean("第几次托管", "第" + AndroidUtils.getText(detailBean.getCommission_count()) + "次", 6));
                            }
                        }
                        mortlist.add(new NewHouseItemBean("结算方式", AndroidUtils.getNoIntText(detailBean.getAccounts_text()), 1));

                    }
                    // A new adapter is built on each load, and this activity is set as its
                    // PhoneLisener, so the adapter can call back into checkPop, callPhone and
                    // checkPic.
                    mortgridAdapter = new HouseNewDetailItemAdapter(mContext, mortlist);
                    mortgridAdapter.setPhoneLisener(ContractNewCommissionDetailActivity.this);
                    gvCont.setAdapter(mortgridAdapter);

                    //银行卡结算
                    if(!TextUtils.isEmpty(detailBean.getAccounts()) &&
                            ("5".equals(detailBean.getAccounts())
                            || "11".equals(detailBean.getAccounts())
                            || "12".equals(detailBean.getAccounts()))){
                        llBankLayout.setVisibility(View.VISIBLE);
                        if(TextUtils.isEmpty(detailBean.getAccount()) && TextUtils.isEmpty(detailBean.getBank_card()) && TextUtils.isEmpty(detailBean.getBank_name())){
                            //姓名银行卡号开户银行都为空，则不显示对私结算
                            llBankLayout.setVisibility(View.GONE);
                        }else{
                            if(!TextUtils.isEmpty(detailBean.getAccount())){
                                llAccountName.setVisibility(View.VISIBLE);
                                tvAccountName.setText(detailBean.getAccount());
                            }else{
                                llAccountName.setVisibility(View.GONE);
                            }
                            if(!TextUtils.isEmpty(detailBean.getBank_card())){
                                llAccountNo.setVisibility(View.VISIBLE);
                                tvAccountNo.setText(detailBean.getBank_card());
                            }else{
                                llAccountNo.setVisibility(View.GONE);
                            }
                            if(!TextUtils.isEmpty(detailBean.getBank_name())){
                                llAccountBank.setVisibility(View.VISIBLE);
                                tvAccountBank.setText(detailBean.getBank_name());
                            }else{
                                llAccountBank.setVisibility(View.GONE);
                            }
                            if(!TextUtils.isEmpty(detailBean.getBook_link())){
                                llAccountPics.setVisibility(View.VISIBLE);
                                SundryUtils.setImageToImageViewWithOutAddr(mContext, detailBean.getBook_link(),
                                        ivAccountPics, R.mipmap.default_bg_smallhouse);
                            }else{
                                llAccountPics.setVisibility(View.GONE);
                            }
                        }

                    }else{
                        //非银行卡结算，则不显示
                        llBankLayout.setVisibility(View.GONE);
                    }


                    // An empty content shows the fixed no-remark text.
                    if(!TextUtils.isEmpty(detailBean.getContent())){
                        tvRemark.setText(detailBean.getContent());
                    }else{
                        tvRemark.setText("暂无备注信息");
                    }

                }
            }

        });
    }

    /**
     * Fills the linked contract row from act. commission_contract always hides it. commission and
     * detail show the deal contract number when deed_id is set, and contract shows the escrow
     * contract when deed_deposit_id is set. get_sale shows the escrow contract first and the deal
     * contract second. Any other act, including null, leaves the row's visibility and text
     * untouched. The tag on tvSincereNo holds the id, but setContractClick reads detailBean
     * instead.
     */
    private void setContractLayout(){
        //合同佣金，则不显示交易合同
        if("commission_contract".equals(act)){
            llSincereLayout.setVisibility(View.GONE);
        }else if("commission".equals(act)){
            //佣金，显示成交合同
            if(!TextUtils.isEmpty(detailBean.getDeed_id())){
                llSincereLayout.setVisibility(View.VISIBLE);
                tvSincereNo.setText(AndroidUtils.getText(detailBean.getDeed_no()));
                tvSincereNo.setTag(detailBean.getDeed_id());
                tvSincereNoHint.setText("成交合同");
            }else{
                llSincereLayout.setVisibility(View.GONE);
            }
        }else if("contract".equals(act)){
            //显示托管合同
            if(!TextUtils.isEmpty(detailBean.getDeed_deposit_id())){
                llSincereLayout.setVisibility(View.VISIBLE);
                tvSincereNoHint.setText("托管合同");
                tvSincereNo.setText(AndroidUtils.getText(detailBean.getDeed_deposit_no()));
                tvSincereNo.setTag(detailBean.getDeed_deposit_id());
            }else{
                llSincereLayout.setVisibility(View.GONE);
            }
        }else if("detail".equals(act)){
            //交易合同
            if(!TextUtils.isEmpty(detailBean.getDeed_id())){
                llSincereLayout.setVisibility(View.VISIBLE);
                tvSincereNo.setText(AndroidUtils.getText(detailBean.getDeed_no()));
                tvSincereNo.setTag(detailBean.getDeed_id());
                tvSincereNoHint.setText("成交合同");
            }else{
                llSincereLayout.setVisibility(View.GONE);
            }
        }else if("get_sale".equals(act)){
            //优先托管合同，其次成交合同
            if(!TextUtils.isEmpty(detailBean.getDeed_deposit_id())){
                llSincereLayout.setVisibility(View.VISIBLE);
                tvSincereNoHint.setText("托管合同");
                tvSincereNo.setText(AndroidUtils.getText(detailBean.getDeed_deposit_no()));
                tvSincereNo.setTag(detailBean.getDeed_deposit_id());
            }else if(!TextUtils.isEmpty(detailBean.getDeed_id())){
                llSincereLayout.setVisibility(View.VISIBLE);
                tvSincereNo.setText(AndroidUtils.getText(detailBean.getDeed_no()));
                tvSincereNo.setTag(detailBean.getDeed_id());
                tvSincereNoHint.setText("成交合同");
            }else{
                llSincereLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts to DeedCommission/delete_commission with the record's id and deed_id, whatever act is;
     * it is called only from the delete button, once detailBean is loaded.
     */
    private void deleteData() {
        showPostDialog("", false);

        Map<String, String> map = new HashMap<>();
        map.put("commission_id", detailBean.getId());
        map.put("deed_id", detailBean.getDeed_id());
        doPostRequest("DeedCommission/delete_commission", map, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // A non-empty reply is parsed as ResultBean. This screen's result becomes
                // RESULT_OK, and the server's msg is shown in the success dialog.
                if (!TextUtils.isEmpty(responseString)) {
                    ResultBean bean = new Gson().fromJson(responseString, ResultBean.class);
                    setResult(RESULT_OK);
                    showPostSucessDialog(bean.getMsg(), true);
                }
            }

            // onError is overridden with an empty body, so a failed delete changes nothing on this
            // screen.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable error) {

            }
        });
    }

    /**
     * PhoneLisener callbacks that take no action on this screen.
     */
    @Override
    public void callPhone(String phone) {

    }

    @Override
    public void checkPic() {

    }

    /**
     * Shows the commisson_log entries in a dialog. The title follows the same rules as the row
     * labels: price_type 2 is an expenditure, cost_type 6 among commission acts is a refund, and
     * escrow acts use escrow titles. typeStr is not used, and the direction word 支出 or 收入 is
     * passed to the dialog with the list.
     */
    @Override
    public void checkPop(String typeStr) {
        //日志信息
        String str;
        String titleStr;
        if("2".equals(AndroidUtils.getText(detailBean.getPrice_type()))){
            str = "支出";
            if("commission".equals(act) || "commission_contract".equals(act)){
                if("6".equals(detailBean.getCost_type())){
                    //支出项第六种为退款
                    titleStr = "佣金退款记录";
                }else{
                    titleStr = "佣金付款记录";
                }
            }else{
                titleStr = "托管支出记录";
            }
        }else{
            str = "收入";
            if("commission".equals(act) || "commission_contract".equals(act)){
                titleStr = "佣金收入记录";
            }else{
                titleStr = "托管收入记录";
            }
        }
        String[] btn = new String[]{"关闭"};
        ArrayList<CtDetailLogBean> itemList = new ArrayList<>();
        itemList.addAll(detailBean.getCommisson_log());
        // Both callbacks are empty, so the dialog's close button only dismisses it.
        DialogUtils.showContractLogCountDialog(mContext, titleStr, str, btn, itemList, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int index, Object obj) {

            }

            @Override
            public void onCancelDialog(Dialog dialog, Object obj) {

            }
        }, true, true, null);
    }
}
