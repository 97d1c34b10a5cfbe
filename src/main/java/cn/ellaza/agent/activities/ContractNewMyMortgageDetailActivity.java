/*
 * Shows one mortgage task of a contract, loaded by the deed_id passed in the starting Intent.
 * onCreate binds the views, wires the click handlers and reads the id. getDataList then requests
 * DeedMortgage/detailDeedMortgage; its success callback parses the JSON into detailBean and fills
 * the title actions, the status rows, four info grids, the outside-contact grid, the follow-up
 * list and the owner and customer rows. detailBean is shared state, so click branches that pass it
 * on do nothing until the first load succeeds. Screens opened from here return through
 * onActivityResult, which reloads everything on RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewFollowListAdapter;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.beans.ContractNewFollowBean;
import cn.ellaza.agent.beans.ContractNewMyMortgageDetailBean;
import cn.ellaza.agent.beans.ContractNewOwnerInfoBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 按揭详情
 */
public class ContractNewMyMortgageDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Contract id sent with the detail request and to the follow-up screens. initView replaces the
     * empty default with the Intent extra, and getStringExtra returns null when that extra is
     * absent.
     */
    private String deed_id = "";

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
    @Bind(R.id.tv_top_hint)
    TextView tvTopHint;
    @Bind(R.id.tv_top)
    TextView tvTop;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.ll_owner_layout)
    LinearLayout llOwnerLayout;
    @Bind(R.id.ll_ctowner)
    LinearLayout llCtowner;
    @Bind(R.id.ll_customer_layout)
    LinearLayout llCustomerLayout;
    @Bind(R.id.ll_ctcustomer)
    LinearLayout llCtcustomer;
    @Bind(R.id.gv_mortgage)
    NoScrollGridView gvMortgage;
    @Bind(R.id.tv_mortgage_outdo)
    TextView tvMortgageOutdo;
    @Bind(R.id.ll_mortgage_outdo)
    LinearLayout llMortgageOutdo;
    @Bind(R.id.ll_mortgage)
    LinearLayout llMortgage;
    @Bind(R.id.gv_bank_sign)
    NoScrollGridView gvBankSign;
    @Bind(R.id.ll_bank_sign)
    LinearLayout llBankSign;
    @Bind(R.id.gv_bank_approve)
    NoScrollGridView gvBankApprove;
    @Bind(R.id.ll_bank_approve)
    LinearLayout llBankApprove;
    @Bind(R.id.gv_pay_money)
    NoScrollGridView gvPayMoney;
    @Bind(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    @Bind(R.id.tv_allot)
    TextView tvAllot;
    @Bind(R.id.tv_task_name)
    TextView tvTaskName;
    @Bind(R.id.tv_task_phone)
    TextView tvTaskPhone;
    @Bind(R.id.ll_in_task)
    LinearLayout llInTask;
    @Bind(R.id.gv_outdo)
    NoScrollGridView gvOutdo;
    @Bind(R.id.ll_outdo)
    LinearLayout llOutdo;
    @Bind(R.id.list_follow)
    MyListView listFollow;
    @Bind(R.id.tv_outdo)
    TextView tvOutdo;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.tv_follow_more)
    TextView tvFollowMore;
    @Bind(R.id.ll_follow_more)
    LinearLayout llFollowMore;
    @Bind(R.id.ll_follow_layout)
    LinearLayout llFollowLayout;

    /**
     * Parallel lists holding one pass icon and one phone TextView per owner or customer row. They
     * are recreated on each load and read by setOwnerOrCustomerVill, which reveals a whole group
     * at once.
     */
    private ArrayList<ImageView> ownerPassImgs;
    private ArrayList<TextView> ownerPassPhones;
    private ArrayList<ImageView> customerPassImgs;
    private ArrayList<TextView> customerPassPhones;

    //抵押信息
    private ArrayList<NewHouseItemBean> mortlist;
    /**
     * Each list and adapter pair below is rebuilt from detailBean on every successful load rather
     * than updated in place.
     */
    private HouseNewDetailItemAdapter mortgridAdapter;
    //面签信息
    private ArrayList<NewHouseItemBean> signlist;
    private HouseNewDetailItemAdapter signgridAdapter;
    //银行审批
    private ArrayList<NewHouseItemBean> approvelist;
    private HouseNewDetailItemAdapter approvegridAdapter;
    //付款放款
    private ArrayList<NewHouseItemBean> paylist;
    private HouseNewDetailItemAdapter paygridAdapter;
    //外部联系人
    private ArrayList<NewHouseItemBean> personlist;
    private HouseNewDetailItemAdapter persongridAdapter;
    //跟进
    private ArrayList<ContractNewFollowBean> followLists;
    private ContractNewFollowListAdapter followAdapter;

    /**
     * Last parsed response. It stays null until the first load succeeds, which is why most click
     * branches check it before starting another screen.
     */
    private ContractNewMyMortgageDetailBean detailBean;

    /**
     * Resolved once in initView; used only to colour the outside-work status text.
     */
    private int colorGreen;
    private int colorYellow;
    private int colorRed;

    /**
     * Request codes for the screens started from onClick. Each must stay distinct and listed in
     * onActivityResult, so that a successful return triggers a reload.
     */
    public final static int REQUEST_RECORD = 0x16D;//返回外做
    public final static int REQUST_CHANGE = 0x279;//返回编辑
    public final static int REQUST_OUT_APPROVE = 0x26f;//返回申请审批
    public final static int REQUST_OUT_FOLLOW = 0x283;//返回跟进
    public final static int REQUEST_PERSON = 0x28d;//返回分配联系人
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the required views would not be
        // found and binding would fail.
        setContentView(R.layout.activity_contractnew_mymortgage_detail_layout);
        ButterKnife.bind(this);

        // initView runs first because it reads deed_id, which the request started by initData
        // needs.
        initView();
        initData();
    }

    private void initView(){
        initTitle();

        deed_id = getIntent().getStringExtra("deed_id");

        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
    }

    private void initTitle(){
        tvTitleName.setText("按揭任务");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. Without bounds the edit icon would not appear.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null,null,drawable,null);

        // All eight views share this activity as listener; onClick tells them apart by view id.
        tvTitleRight.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvOutdo.setOnClickListener(this);
        tvMortgageOutdo.setOnClickListener(this);
        tvFollowMore.setOnClickListener(this);
        tvAllot.setOnClickListener(this);
        tvTop.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog is shown before the request starts.
        showLoadingDialog("", false);
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_title_right://编辑
                // The editor receives the whole parsed bean, so this does nothing before the first
                // load. A RESULT_OK return refreshes the screen.
                if (detailBean != null){
                    startActivityForResult(new Intent(mContext, ContractNewMyMortgageEditActivity.class)
                            .putExtra("data", detailBean), REQUST_CHANGE);
                }
                break;
            case R.id.tv_follow://跟进
                // Writing a follow-up needs only deed_id from the Intent, so it works even before
                // the detail has loaded.
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class)
                        .putExtra("type", "2")
                        .putExtra("id", deed_id), REQUST_OUT_FOLLOW);
                break;
            case R.id.tv_top://合同详情
                // Opening the contract detail needs a loaded bean with a non-empty deed id. This
                // branch starts no result request, so returning from it does not reload.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getDeed_id())){
                    startActivity(new Intent(mContext, ContractNewDetailActivity.class)
                            .putExtra("id", detailBean.getDeed_id()));
                }
                break;
            case R.id.tv_mortgage_outdo://外做申请状态
                if (detailBean != null){
                    startActivityForResult(new Intent(mContext, ContractNewMyMortgageOutdoActivity.class)
                            .putExtra("data", detailBean), REQUEST_RECORD);
                }
                break;
            case R.id.tv_allot://分配
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getDeed_id())){
                    // Assignment passes both the contract's deed id and this task's own id, with
                    // the same "2" type that the follow-up screens get.
                    startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class)
                            .putExtra("deed_id", detailBean.getDeed_id())
                            .putExtra("id", detailBean.getId())
                            .putExtra("type", "2"), REQUEST_PERSON);
                }
                break;
            case R.id.tv_follow_more://查看全部跟进
                // Shares REQUST_OUT_FOLLOW with tv_follow, so both screens trigger the same reload
                // on return.
                startActivityForResult(new Intent(mContext, ContractNewFollowListActivity.class)
                        .putExtra("type", "2")
                        .putExtra("deed_id", deed_id), REQUST_OUT_FOLLOW);
                break;
            case R.id.tv_outdo://外做申请
                if (detailBean != null){
                    startActivityForResult(new Intent(mContext, ContractNewMyMortgageApproveOutActivity.class)
                            .putExtra("data", detailBean), REQUST_OUT_APPROVE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_RECORD://外做返回
            case REQUST_CHANGE://编辑返回
            case REQUST_OUT_APPROVE://申请审批返回
            case REQUST_OUT_FOLLOW://申请跟进返回
            case REQUEST_PERSON://分配联系人返回
                // A cancelled return leaves the current content as it is. Any RESULT_OK from the
                // five listed codes refetches the whole detail so changes made elsewhere show up
                // here.
                if (resultCode == RESULT_OK){
                    showWaitDialog("", false, null);
                    getDataList();
                }
                break;
        }
    }

    /**
     * 添加业主或者客户视图
     * @param index
     * @param tag
     * @param mLayout
     * @param userBean
     */
    private void addOwneOrCustomerView(int index, final String tag, LinearLayout mLayout, ContractNewOwnerInfoBean.UserBean userBean){
        // Each call inflates a fresh row with no parent, so its views are separate from any other
        // row's.
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_mycontractnew_mortage_owner_layout, null);
        ImageView pass = (ImageView) child.findViewById(R.id.iv_pass);
        TextView nameText = (TextView) child.findViewById(R.id.tv_name);
        TextView phoneText = (TextView) child.findViewById(R.id.tv_phone);
        RelativeLayout clickRela = (RelativeLayout) child.findViewById(R.id.rela_pass);

        // The hint label is only used when the user has no mobile, as the name text in place of a
        // real name.
        String hintStr = "业主姓名";
        if (!"owner".equals(tag)){
            hintStr = "客户姓名";
        }

        if (!TextUtils.isEmpty(userBean.getMobile())){
            nameText.setText(userBean.getTitle());

            // With a mobile: is_see "1" shows the masked number with a visible pass icon so a tap
            // can reveal it. "2" shows the full number with no icon. Any other value shows it
            // masked, also with no icon.
            if ("1".equals(userBean.getIs_see())){//有查看权限
                phoneText.setText(AndroidUtils.getPhonePassText(userBean.getMobile()));
                pass.setVisibility(View.VISIBLE);
            }else if ("2".equals(userBean.getIs_see())){
                phoneText.setText(AndroidUtils.getText(userBean.getMobile()));
                pass.setVisibility(View.GONE);
            }else {
                phoneText.setText(AndroidUtils.getPhonePassText(userBean.getMobile()));
                pass.setVisibility(View.GONE);
            }
        }else {
            // Without a mobile, the name line shows the owner or customer label and the phone line
            // shows the title instead.
            nameText.setText(hintStr);
            phoneText.setText(userBean.getTitle());
            pass.setVisibility(View.GONE);
        }
        pass.setTag(tag + "_pass");//标记显隐
        // The plain tag keeps the full mobile for setOwnerOrCustomerVill to restore. The marker
        // uses the keyed tag so it does not overwrite it.
        phoneText.setTag(userBean.getMobile());
        phoneText.setTag(R.string.special, tag + "_phone");//标记显隐
        // Any tag other than "owner" goes to the customer lists. These lists must already exist
        // when this runs, which getDataList ensures by creating them first.
        if ("owner".equals(tag)){
            ownerPassImgs.add(pass);
            ownerPassPhones.add(phoneText);
        }else {
            customerPassImgs.add(pass);
            customerPassPhones.add(phoneText);
        }
        // The listener reads is_see back from the row's tag at tap time. "1" reveals the whole
        // group, "0" shows a toast, and any other value does nothing.
        clickRela.setTag(userBean.getIs_see());
        clickRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String issee = (String)v.getTag();
                if ("1".equals(issee)){
                    setOwnerOrCustomerVill(tag);//显示电话
                }else if ("0".equals(issee)){
                    CommonUtils.showToast(mContext, "无权查看业主电话", Toast.LENGTH_SHORT);
                }
            }
        });

        // Re-hides the icon whenever there is no mobile, whichever branch ran above.
        if (TextUtils.isEmpty(userBean.getMobile())){
            pass.setVisibility(View.GONE);
        }

        mLayout.addView(child);
    }

    /**
     * 显示业主或客户的完整电话
     * @param tag
     */
    private void setOwnerOrCustomerVill(String tag){
        // For "owner", every owner row is unmasked together. For example, with two owner rows, one
        // tap hides both pass icons and sets both phones to their stored full numbers.
        if ("owner".equals(tag)){
            for (ImageView img : ownerPassImgs){
                img.setVisibility(View.GONE);
            }
            for (TextView phone : ownerPassPhones){
                String mStr = (String) phone.getTag();
                // Rows whose stored mobile is empty keep their current text, so a row without a
                // mobile still shows its title.
                if (!TextUtils.isEmpty(mStr)){
                    phone.setText(mStr);
                }
            }
        }else {
            for (ImageView img : customerPassImgs){
                img.setVisibility(View.GONE);
            }
            for (TextView phone : customerPassPhones){
                String mStr = (String) phone.getTag();
                if (!TextUtils.isEmpty(mStr)){
                    phone.setText(mStr);
                }
            }
        }
    }

    /**
     * ===================================== 访问网络 =================================================
     */
    /**
     * 获取页面信息
     */
    private void getDataList(){
        Map<String, String> params = new HashMap<String, String>();
        // The request carries only the contract id; all sections below come from its single
        // response.
        params.put("deed_id", deed_id);

        doGetReqest("DeedMortgage/detailDeedMortgage",params,new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response skips every update, leaving the previous content on screen.
                if (!TextUtils.isEmpty(result)){
                    // Replaces detailBean, so the edit, outdo and assign buttons pass on the
                    // newest data after each reload.
                    detailBean = new Gson().fromJson(result, ContractNewMyMortgageDetailBean.class);

                    //顶部合同view
                    tvTop.setText(AndroidUtils.getText(detailBean.getDeed_no()));
                    //分配
                    if ("1".equals(detailBean.getIs_allot())){
                        tvAllot.setVisibility(View.VISIBLE);
                    }else {
                        tvAllot.setVisibility(View.GONE);
                    }
                    //外做申请
                    if ("1".equals(detailBean.getIs_apply_out())){
                        tvOutdo.setVisibility(View.VISIBLE);
                    }else {
                        tvOutdo.setVisibility(View.GONE);
                    }
                    //是否可以编辑
                    if ("1".equals(detailBean.getIs_edit())){
                        tvTitleRight.setVisibility(View.VISIBLE);
                    }else {
                        // Uses INVISIBLE, not GONE, so the edit button keeps its space in the
                        // title bar when hidden.
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                    //是否能够查看更多跟进
                    if ("1".equals(detailBean.getIs_follow_more())){
                        llFollowMore.setVisibility(View.VISIBLE);
                    }else {
                        llFollowMore.setVisibility(View.GONE);
                    }
                    //外包审核
                    if (!TextUtils.isEmpty(detailBean.getApply_out_id())){
                        llMortgageOutdo.setVisibility(View.VISIBLE);
                        tvMortgageOutdo.setText(AndroidUtils.getText(detailBean.getApply_out_status_text()));
                        if ("1".equals(detailBean.getApply_out_status())){
                            tvMortgageOutdo.setTextColor(colorYellow);
                        }else if ("2".equals(detailBean.getApply_out_status())){
                            tvMortgageOutdo.setTextColor(colorGreen);
                        }else {
                            tvMortgageOutdo.setTextColor(colorRed);
                        }
                    }else {
                        llMortgageOutdo.setVisibility(View.GONE);
                    }

                    //任务执行
                    if (!TextUtils.isEmpty(detailBean.getExecutor_mobile())){
                        tvTaskName.setText(AndroidUtils.getText(detailBean.getExecutor_name()));
                        tvTaskPhone.setText(AndroidUtils.getText(detailBean.getExecutor_mobile()));
                    }else {
                        tvTaskName.setText(AndroidUtils.getNoIntText(detailBean.getExecutor_name()));
                        tvTaskPhone.setText("");
                    }

                    //抵押信息
                    mortlist = new ArrayList<>();
                    mortlist.add(new NewHouseItemBean("任务进度", AndroidUtils.getNoIntText(detailBean.getStatus_text()), 1));
                    mortlist.add(new NewHouseItemBean("任务执行", AndroidUtils.getNoIntText(detailBean.getType_text()), 1));
                    mortgridAdapter = new HouseNewDetailItemAdapter(mContext,mortlist);
                    gvMortgage.setAdapter(mortgridAdapter);
                    //面签信息
                    signlist = new ArrayList<>();
                    signlist.add(new NewHouseItemBean("业务类型", AndroidUtils.getNoIntText(detailBean.getBusiness_type_text()), 1));
                    signlist.add(new NewHouseItemBean("借款人", AndroidUtils.getNoIntText(detailBean.getMortgagor_name()), 1));
                    // A time of empty or "0" shows "暂无". Any other value is parsed as a long and
                    // formatted; a value that is not numeric makes parseLong throw
                    // NumberFormatException inside this callback.
                    if (!TextUtils.isEmpty(detailBean.getStart_time()) && !"0".equals(detailBean.getStart_time())){
                        signlist.add(new NewHouseItemBean("面签时间", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time())), 1));
                    }else {
                        signlist.add(new NewHouseItemBean("面签时间", "暂无", 1));
                    }
                    signlist.add(new NewHouseItemBean("面签确认金额", AndroidUtils.getNoIntText(detailBean.getSign_confirmation_price_text()), 1));
                    signlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(detailBean.getBank_sign_status_text()), 4));
                    signgridAdapter = new HouseNewDetailItemAdapter(mContext,signlist);
                    gvBankSign.setAdapter(signgridAdapter);
                    //银行审批
                    approvelist = new ArrayList<>();
                    if (!TextUtils.isEmpty(detailBean.getEnd_time()) && !"0".equals(detailBean.getEnd_time())){
                        approvelist.add(new NewHouseItemBean("审批时间", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getEnd_time())), 1));
                    }else {
                        approvelist.add(new NewHouseItemBean("审批时间", "暂无", 1));
                    }
                    approvelist.add(new NewHouseItemBean("实际审批金额", AndroidUtils.getNoIntText(detailBean.getActual_approval_price_text()), 1));
                    approvelist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(detailBean.getBank_approval_status_text()), 4));
                    approvegridAdapter = new HouseNewDetailItemAdapter(mContext,approvelist);
                    gvBankApprove.setAdapter(approvegridAdapter);
                    //付款放款
                    paylist = new ArrayList<>();
                    if (!TextUtils.isEmpty(detailBean.getLoan_time()) && !"0".equals(detailBean.getLoan_time())){
                        paylist.add(new NewHouseItemBean("放款时间", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getLoan_time())), 1));
                    }else {
                        paylist.add(new NewHouseItemBean("放款时间", "暂无", 1));
                    }
                    paylist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(detailBean.getLoan_status_text()), 4));
                    paygridAdapter = new HouseNewDetailItemAdapter(mContext,paylist);
                    gvPayMoney.setAdapter(paygridAdapter);
                    //外部联系人
                    if ("2".equals(detailBean.getType())){//外部
                        llOutdo.setVisibility(View.VISIBLE);
                        personlist = new ArrayList<>();
                        personlist.add(new NewHouseItemBean("外做联系人", AndroidUtils.getNoIntText(detailBean.getOut_name()), 1));
                        personlist.add(new NewHouseItemBean("联系电话", AndroidUtils.getNoIntText(detailBean.getOut_mobile()), 1));
                        persongridAdapter = new HouseNewDetailItemAdapter(mContext,personlist);
                        gvOutdo.setAdapter(persongridAdapter);
                    }else {//内部隐藏
                        llOutdo.setVisibility(View.GONE);
                    }
                    //跟进
                    followLists = new ArrayList<>();
                    if (detailBean.getFollow() != null && detailBean.getFollow().size() > 0){
                        llFollowLayout.setVisibility(View.VISIBLE);
                        // Each follow entry is copied field by field into a ContractNewFollowBean,
                        // the item type the follow list adapter takes.
                        for (int i = 0; i < detailBean.getFollow().size(); i++){
                            ContractNewMyMortgageDetailBean.FollowBean bean = detailBean.getFollow().get(i);

                            ContractNewFollowBean followBean = new ContractNewFollowBean();
                            followBean.setContent(bean.getContent());
                            followBean.setCreate_time(bean.getCreate_time());
                            followBean.setHead_link(bean.getHead_link());
                            followBean.setOrg_name(bean.getOrg_name());
                            followBean.setType(bean.getType());
                            followBean.setType_text(bean.getType_text());
                            followBean.setUser_name(bean.getUser_name());

                            followLists.add(followBean);
                        }
                    }else {
                        llFollowLayout.setVisibility(View.GONE);
                    }
                    // The adapter is set even when the list is empty, so a reload with no
                    // follow-ups clears the rows from the previous load.
                    followAdapter = new ContractNewFollowListAdapter(mContext, followLists, "5");
                    listFollow.setAdapter(followAdapter);

                    //添加业主和客户视图
                    ownerPassImgs = new ArrayList<>();
                    ownerPassPhones = new ArrayList<>();
                    customerPassImgs = new ArrayList<>();
                    customerPassPhones = new ArrayList<>();
                    Log.e("业主、客户", "----->" + (detailBean.getOwner() == null ? 0 : detailBean.getOwner().size()));
                    if (detailBean.getOwner() != null && detailBean.getOwner().size() > 0){
                        llCtowner.setVisibility(View.VISIBLE);
                        // Clearing first keeps a reload from stacking a second copy of every owner
                        // row.
                        llOwnerLayout.removeAllViews();
                        for (int i = 0; i < detailBean.getOwner().size(); i++){
                            ContractNewMyMortgageDetailBean.OwnerBean bean = detailBean.getOwner().get(i);
                            Log.e("业主", i + "----->" + bean.getNickname());

                            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
                            userBean.setTitle(bean.getNickname());
                            userBean.setMobile(bean.getMobile());
                            // is_see is forced to "1", so each owner with a mobile starts masked
                            // with a pass icon, and tapping reveals all owner phones.
                            userBean.setIs_see("1");

                            addOwneOrCustomerView(i, "owner", llOwnerLayout, userBean);
                        }
                        Log.e("业主", "----->" + llOwnerLayout.getChildCount());
                    }else {
                        llCtowner.setVisibility(View.GONE);
                    }

                    if (detailBean.getCustomer() != null && detailBean.getCustomer().size() > 0){
                        llCtcustomer.setVisibility(View.VISIBLE);
                        // Customer rows follow the same rules as owner rows: cleared first, is_see
                        // forced to "1", and tracked in the customer lists.
                        llCustomerLayout.removeAllViews();
                        for (int i = 0; i < detailBean.getCustomer().size(); i++){
                            ContractNewMyMortgageDetailBean.CustomerBean bean = detailBean.getCustomer().get(i);
                            Log.e("客户", i + "----->" + bean.getNickname());

                            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
                            userBean.setTitle(bean.getNickname());
                            userBean.setMobile(bean.getMobile());
                            userBean.setIs_see("1");

                            addOwneOrCustomerView(i, "customer", llCustomerLayout, userBean);
                        }
                        Log.e("客户", "----->" + llCustomerLayout.getChildCount());
                    }else {
                        llCtcustomer.setVisibility(View.GONE);
                    }

                }
            }
        });
    }
}
