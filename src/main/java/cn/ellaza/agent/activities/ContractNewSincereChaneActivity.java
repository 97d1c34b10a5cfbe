/*
 * Records a money change against one sincere record, chosen as one of three types that set the
 * request field type to "3", "2" or "4". Selecting "3" queries DeedSincere/deed_price_change, and
 * the result code decides which contract panel and save button to show. Saving that type posts at
 * once. Types "2" and "4" collect payer, date, settlement method, optional account details, bill
 * number, remark and bill pictures. Saving them validates the inputs, fills the shared params map,
 * and starts a background runnable over the picked pictures. That runnable posts INT_UP to a
 * Handler, whose submitData sends DeedSincere/add_deed_sincere_log. View tags act as shared state
 * between the pickers and the save step: the payer id sits on tvPayPerson, the settlement id on
 * tvPayType and the picked media list on llPics.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ContractNewInfoBean;
import cn.ellaza.agent.beans.ContractNewOwnerInfoBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.SincereDetailBean;
import cn.ellaza.agent.beans.SincereResultBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 资金变动主页
 */
public class ContractNewSincereChaneActivity extends BaseActivity implements View.OnClickListener,Runnable{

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
    /**
     * These are the three change-type buttons. Each click first restyles all three through
     * clearAll, then highlights the chosen one.
     */
    @Bind(R.id.tv_change_commission)
    TextView tvChangeCommission;
    @Bind(R.id.tv_change_earnest)
    TextView tvChangeEarnest;
    @Bind(R.id.tv_change_retreat)
    TextView tvChangeRetreat;
    @Bind(R.id.tv_contract_add_hint)
    TextView tvContractAddHint;
    @Bind(R.id.tv_contract_add)
    TextView tvContractAdd;
    @Bind(R.id.ll_commission_no_data)
    LinearLayout llCommissionNoData;
    @Bind(R.id.tv_has_contract_no)
    TextView tvHasContractNo;
    @Bind(R.id.tv_has_contract_type)
    TextView tvHasContractType;
    @Bind(R.id.tv_has_contract_addr_hint)
    TextView tvHasContractAddrHint;
    @Bind(R.id.tv_has_contract_addr)
    TextView tvHasContractAddr;
    @Bind(R.id.tv_has_contract_person)
    TextView tvHasContractPerson;
    @Bind(R.id.tv_has_contract_person_sign)
    TextView tvHasContractPersonSign;
    @Bind(R.id.ll_commission_has_data)
    LinearLayout llCommissionHasData;
    @Bind(R.id.tv_change_title)
    TextView tvChangeTitle;
    @Bind(R.id.tv_pay_person_hint)
    TextView tvPayPersonHint;
    /**
     * The payer view's plain tag holds the selected payer id. saveMyData treats a null tag as "no
     * payer chosen".
     */
    @Bind(R.id.tv_pay_person)
    TextView tvPayPerson;
    @Bind(R.id.tv_pay_time_hint)
    TextView tvPayTimeHint;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_pay_type_hint)
    TextView tvPayTypeHint;
    /**
     * The settlement view carries two tags. The plain tag holds the chosen option id, and a second
     * tag keyed by R.string.special marks it as the settlement picker.
     */
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_account_name_hint)
    TextView tvAccountNameHint;
    /**
     * The three account inputs are all-or-nothing. If any one is filled, saveMyData requires all
     * three.
     */
    @Bind(R.id.edt_account_name)
    ClearEditTextTrue edtAccountName;
    @Bind(R.id.tv_account_num_hint)
    TextView tvAccountNumHint;
    @Bind(R.id.edt_account_num)
    ClearEditTextTrue edtAccountNum;
    @Bind(R.id.tv_account_bank_hint)
    TextView tvAccountBankHint;
    @Bind(R.id.edt_account_bank)
    ClearEditTextTrue edtAccountBank;
    @Bind(R.id.ll_pay_account_layout)
    LinearLayout llPayAccountLayout;
    @Bind(R.id.tv_pj_no_hint)
    TextView tvPjNoHint;
    @Bind(R.id.edt_pj_no)
    ClearEditTextTrue edtPjNo;
    @Bind(R.id.tv_pjpic_hint)
    TextView tvPjpicHint;
    @Bind(R.id.tv_pjpicnum)
    TextView tvPjpicnum;
    @Bind(R.id.recycler_pjpic)
    RecyclerView recyclerPjpic;
    /**
     * The picture area's tag holds the last picked list of MediaBean, or null when nothing is
     * picked.
     */
    @Bind(R.id.ll_pics)
    LinearLayout llPics;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_commission_change)
    LinearLayout llCommissionChange;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_save_layout)
    LinearLayout llSaveLayout;
    /**
     * This list is rebuilt on each upload run. Each entry is either the "data" value returned by
     * an image upload or the token of an already remote picture, and submitData sends it as JSON
     * under bill_pic.
     */
    private ArrayList<String> contList;// 资金变动单据图片


    /**
     * This date picker is created once in initTimePicker and reused for every tap on the pay-time
     * view.
     */
    private UIDatePickerAttendLeaveView mStartDatePickView = null; // 日期选择控件
    /**
     * A new wheel is created on each settlement tap and replaces the previous reference.
     */
    private UIWheelNewView uiOnePickView = null;// 一层的弹窗
    private int colorWhite, colorGreen, colorYellow, colorRed;
    /**
     * deed_sincere_id comes from the intent bean and is sent with every request. dayStr holds the
     * picked date as yyyy-MM-dd, stays null until a date is chosen, and is required by saveMyData
     * for the non-commission types.
     */
    private String deed_sincere_id,dayStr;
    /**
     * The initial "0" matches no button. Saving before choosing a type therefore takes the
     * non-commission branch and runs its validation.
     */
    private String type = "0";// 2转定金 3佣金 4退回
    /**
     * These are the settlement options shown by the wheel picker, read from the stored attribute
     * JSON.
     */
    private List<AttrItemBean> sourceFishData;
    private PublishHousePicAdapter pjAdapter;// 票据

    /**
     * Built fresh by each saveMyData call and read later by submitData. submitData must not run
     * before saveMyData has assigned it.
     */
    private Map<String, String> params;
    /**
     * Holds the last deed_price_change response. The add-contract click reads its mortgage flag.
     */
    private SincereResultBean resultBean;
    private SincereDetailBean detailBean;// 从上一个页面传过来的详情

    /**
     * This message code tells the handler that picture processing is finished and submission can
     * begin.
     */
    public static final int INT_UP = 1;

    /**
     * Order matters here. The content view must be set before ButterKnife.bind, and bind must
     * finish before innitviews, which uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_sincere_change_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Empty override; every setup on this screen happens in innitviews.
     */
    @Override
    public void initData() {

    }

    /**
     * Requires a SincereDetailBean under the intent extra "data" and the attribute JSON under its
     * preferences key. Both results are dereferenced without a null check, so a missing value
     * fails at startup.
     */
    private void innitviews(){
        initTitle();
        colorWhite = getResources().getColor(R.color.white);
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
        detailBean= getIntent().getParcelableExtra("data");
        deed_sincere_id = detailBean.getId();
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        sourceFishData = bean.getDeed_commission_accounts();

        // A single-span horizontal staggered grid makes the bill thumbnails one row that scrolls
        // sideways.
        int spanCount= 1;
        recyclerPjpic.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerPjpic.setLayoutManager(layoutManager);
        // The adapter starts empty and is refilled only when the upload screen returns pictures.
        ArrayList<MediaBean> lists1 = new ArrayList<>();
        pjAdapter = new PublishHousePicAdapter(mContext, lists1);
        recyclerPjpic.setAdapter(pjAdapter);
        // Tapping any thumbnail ignores its position and reopens the upload screen with the whole
        // current list.
        pjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setPjPicsClick();
            }
        });
        initTimePicker();
    }

    /**
     * The right-hand title view is made INVISIBLE rather than GONE, so it still keeps its space in
     * the title row. Every clickable view is routed to this activity's onClick.
     */
    private void initTitle() {
        tvTitleName.setText("资金变动");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvContractAdd.setOnClickListener(this);
        tvPayPerson.setOnClickListener(this);
        tvPayTime.setOnClickListener(this);
        tvPayType.setOnClickListener(this);
        // The "jsfs" marker lets the shared wheel callback in showDataView recognise the
        // settlement view and toggle the account fields.
        tvPayType.setTag(R.string.special,"jsfs");
        llPics.setOnClickListener(this);
        tvRemark.setOnClickListener(this);

        tvChangeCommission.setOnClickListener(this);
        tvChangeEarnest.setOnClickListener(this);
        tvChangeRetreat.setOnClickListener(this);
    }

    /**
     * Opens the upload screen with addType "9". When pictures are already picked, it also passes
     * that list as "data" so they can be edited. The result arrives under REQUEST_PIC_PJ.
     */
    private void setPjPicsClick() {
        if(llPics.getTag() == null){
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "9"),REQUEST_PIC_PJ);
        }else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPics.getTag();
            startActivityForResult(new Intent(mContext,UploadHouseFilesActivity.class).putExtra("data",mediaBeans).putExtra("addType","9"),REQUEST_PIC_PJ);
        }
    }


    /**
     * 初始化日期选择器
     */
    private void initTimePicker() {
        // The picker callback is the only place that sets dayStr, and it writes the same
        // yyyy-MM-dd string into the pay-time view.
        mStartDatePickView = new UIDatePickerAttendLeaveView(mContext, null,1, "");
        mStartDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date,String str, UIDatePickerAttendLeaveView view) {
                dayStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvPayTime.setText(dayStr);
            }
        });

    }

    /**
     * These request codes route results in onActivityResult, so each must stay distinct.
     */
    public static final int REQUEST_PIC_PJ = 23;// 获取票据
    public static final int REQUEST_MORE_REMARK = 113;// 补充说明
    public static final int REQUEST_ADD_CONTRACT = 186;// 新增合同
    public static final int REQUEST_SEARCH_MONEY_PERSON = 546;// 选择支出人

    /**
     * Dispatches clicks by view id. The three type buttons set the type field and the visible
     * panels, while the other branches open pickers or sub-screens whose results come back through
     * onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.tv_save://保存
                saveMyData();
                break;
            case R.id.tv_remark://补充说明
                // The current remark is passed as "cont" with type "12", and the edited text
                // returns as "data" under REQUEST_MORE_REMARK.
                String remarkStr = AndroidUtils.getText(tvRemark.getText().toString().trim());
                startActivityForResult(new Intent(mContext,AttendanceAddActivity.class).putExtra("cont",remarkStr).putExtra("type","12"),REQUEST_MORE_REMARK);
                break;
            case R.id.ll_pics://选择凭证
                setPjPicsClick();
                break;
            case R.id.tv_contract_add://添加合同
                // Copies house fields from the detail bean into a new contract bean. It also
                // converts owner_link entries into owners and client_link entries into users,
                // copying title, mobile, code and address for each.
                if(detailBean != null){
                    // 设置合同页面带来的信息 房源信息
                    final ContractNewInfoBean infoBean = new ContractNewInfoBean();
                    infoBean.setHouses_title(AndroidUtils.getText(detailBean.getHouses_title()));
                    infoBean.setHouse_address(AndroidUtils.getText(detailBean.getHouse_address()));
                    infoBean.setLayout(AndroidUtils.getText(detailBean.getLayout()));
                    infoBean.setBuilding_area(AndroidUtils.getText(detailBean.getBuilding_area()));
                    infoBean.setHouse_floor(AndroidUtils.getText(detailBean.getHouse_floor()));
                    infoBean.setTotal_house_floor(AndroidUtils.getText(detailBean.getTotal_house_floor()));
                    infoBean.setHouse_cate_type(AndroidUtils.getText(detailBean.getHouse_use()));
                    infoBean.setHouse_cate_type_text(AndroidUtils.getText(detailBean.getHouse_use_text()));
                    infoBean.setTowards(AndroidUtils.getText(detailBean.getTowards()));
                    infoBean.setTowards_text(AndroidUtils.getText(detailBean.getTowards_text()));
                    infoBean.setProperty_right(AndroidUtils.getText(detailBean.getProperty_right()));
                    infoBean.setProperty_right_text(AndroidUtils.getText(detailBean.getProperty_right_text()));
                    infoBean.setBuildyear(AndroidUtils.getText(detailBean.getBuildyear()));
                    infoBean.setHouse_id(detailBean.getHouse_id());
                    infoBean.setPrice(detailBean.getPrice());
                    infoBean.setDeed_way(detailBean.getDeed_sincere_way());
                    infoBean.setDeed_way_text(detailBean.getDeed_sincere_way_text());

                    // 设置客户信息
                    // owner 业主
                    // user 买家
                    ContractNewOwnerInfoBean ownerInfoBean = new ContractNewOwnerInfoBean();
                    List<ContractNewOwnerInfoBean.UserBean> owner = new ArrayList<>();
                    if (detailBean.getOwner_link() != null && detailBean.getOwner_link().size() > 0) {
                        for (int i = 0; i < detailBean.getOwner_link().size(); i++) {
                            SincereDetailBean.ClientLinkBean linkBean = detailBean.getOwner_link().get(i);
                            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
                            userBean.setTitle(linkBean.getTitle());
                            userBean.setMobile(linkBean.getMobile());
                            userBean.setCode(linkBean.getCode());
                            userBean.setAddress(linkBean.getAddress());
                            owner.add(userBean);
                        }
                    }

                    List<ContractNewOwnerInfoBean.UserBean> customer = new ArrayList<>();
                    if (detailBean.getClient_link() != null && detailBean.getClient_link().size() > 0) {
                        for (int i = 0; i < detailBean.getClient_link().size(); i++) {
                            SincereDetailBean.ClientLinkBean linkBean = detailBean.getClient_link().get(i);
                            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
                            userBean.setTitle(linkBean.getTitle());
                            userBean.setMobile(linkBean.getMobile());
                            userBean.setCode(linkBean.getCode());
                            userBean.setAddress(linkBean.getAddress());
                            customer.add(userBean);
                        }
                    }
                    // Client links go into setUser and owner links into setOwner.
                    ownerInfoBean.setUser(customer);
                    ownerInfoBean.setOwner(owner);

                    // 获取抵押类型
                    boolean equals = "1".equals(resultBean.getData().getDeed_mortgage());
                    // Assumes resultBean is set. The add link is made visible only by the "202"
                    // branch of getCommissionData, which stores resultBean before this can be
                    // tapped. isMotgage is true only when the mortgage field equals "1", and the
                    // trade type string must parse as an integer.
                    startActivityForResult(new Intent(mContext,ContractNewAddActivity.class).putExtra("owner",ownerInfoBean).putExtra("data",infoBean)
                            .putExtra("tradetype",Integer.parseInt(detailBean.getTrade_type())).putExtra("isMotgage",equals), REQUEST_ADD_CONTRACT);
                }
                break;
            case R.id.tv_pay_person://选择支出人
                // Member search opens with type "8", and the chosen member comes back under
                // REQUEST_SEARCH_MONEY_PERSON.
                startActivityForResult(new Intent(mContext,ContractNewSearchMenberActivity.class).putExtra("type","8"),REQUEST_SEARCH_MONEY_PERSON);
                break;
            case R.id.tv_pay_time://支出日期
                // The isShowing check stops a second tap from showing the picker again while it is
                // open.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvPayTime);
                }
                break;
            case R.id.tv_pay_type://选择结算方式
                // The current settlement id is passed on so the wheel can open at the previously
                // chosen option.
                String fId = AndroidUtils.getText((String) tvPayType.getTag());
                showDataView(tvPayType, sourceFishData, fId);
                break;
            case R.id.tv_change_commission://佣金
                // Shows the no-contract panel and hides the change form and save button until the
                // query answers. getCommissionData then switches panels based on the result code.
                clearAll();
                tvChangeCommission.setBackgroundResource(R.drawable.btn_login_n);
                tvChangeCommission.setTextColor(colorWhite);
                llCommissionNoData.setVisibility(View.VISIBLE);
                llCommissionHasData.setVisibility(View.GONE);
                llCommissionChange.setVisibility(View.GONE);
                llSaveLayout.setVisibility(View.GONE);
                type = "3";
                getCommissionData();
                break;
            // Shows the change form and save button. When the user's org type is "1", the payer is
            // pre-filled with the user's nickname, a spacing entity and the org title in grey, and
            // the user's uid is set as the tag. For example, nickname A and org B render as A,
            // then a space, then a grey B.
            case R.id.tv_change_earnest: //转定金
                clearAll();
                tvChangeEarnest.setBackgroundResource(R.drawable.shape_yellow_circle_px8);
                tvChangeEarnest.setTextColor(colorWhite);
                llCommissionNoData.setVisibility(View.GONE);
                llCommissionHasData.setVisibility(View.GONE);
                llCommissionChange.setVisibility(View.VISIBLE);
                llSaveLayout.setVisibility(View.VISIBLE);
                tvChangeTitle.setText("转定金信息");
                type = "2";
                UserAccountBean accountBean = UserAccountUtils.getUserAccount(mContext);
                if("1".equals(accountBean.getOrg_type())){
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", accountBean.getNickname(), accountBean.getOrg_title());
                    tvPayPerson.setText(Html.fromHtml(strPerson));
                    tvPayPerson.setTag(accountBean.getUid());
                }
                break;
            // Same setup as the earnest branch, but with type "4" and the return title.
            case R.id.tv_change_retreat://退回
                clearAll();
                tvChangeRetreat.setBackgroundResource(R.drawable.shape_red_circle_px8);
                tvChangeRetreat.setTextColor(colorWhite);
                llCommissionNoData.setVisibility(View.GONE);
                llCommissionHasData.setVisibility(View.GONE);
                llCommissionChange.setVisibility(View.VISIBLE);
                llSaveLayout.setVisibility(View.VISIBLE);
                tvChangeTitle.setText("退回信息");
                type = "4";
                UserAccountBean retreatAccountBean = UserAccountUtils.getUserAccount(mContext);
                if("1".equals(retreatAccountBean.getOrg_type())){
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", retreatAccountBean.getNickname(), retreatAccountBean.getOrg_title());
                    tvPayPerson.setText(Html.fromHtml(strPerson));
                    tvPayPerson.setTag(retreatAccountBean.getUid());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three type buttons to their outlined, coloured-text style. Callers then fill in
     * the one that was chosen.
     */
    private void clearAll(){
        tvChangeCommission.setBackgroundResource(R.drawable.shape_green_c_no_8px);
        tvChangeCommission.setTextColor(colorGreen);
        tvChangeEarnest.setBackgroundResource(R.drawable.shape_yellow_c_no_8px);
        tvChangeEarnest.setTextColor(colorYellow);
        tvChangeRetreat.setBackgroundResource(R.drawable.shape_red_c_no_8px);
        tvChangeRetreat.setTextColor(colorRed);
    }

    /**
     * 选择属性控件 选择结算方式
     *
     * @param textView
     * @param sourcData
     * @param choseId
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // On pick, the option title becomes the text and its id becomes the tag. For the view
        // marked "jsfs", the account inputs are shown only when the title is exactly "账户对公".
        // Clearing sets the tag to "", which saveMyData treats as unselected.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                textView.setText(bean.getTitle());
                textView.setTag(bean.getId());
                if(textView.getTag(R.string.special) != null){
                    // jsfs 选择结算方式
                    if("jsfs".equals(textView.getTag(R.string.special).toString())){
                        if("账户对公".equals(bean.getTitle())) {
                            llPayAccountLayout.setVisibility(View.VISIBLE);
                        }else {
                            llPayAccountLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
            }
        });
        // The picker is pre-positioned only when an id was chosen before. Otherwise it opens at
        // its default position.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }

    /**
     * Each result updates the views or tags that saveMyData later reads. A cancelled result, or
     * one missing its expected extra, leaves them unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PIC_PJ:// 票据
                // The count text shows the full total, but at most five thumbnails are shown. For
                // example, 7 pictures read "共7个" and display items 0 to 4, while the tag keeps all
                // 7 for upload.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        llPics.setTag(datas);
                        tvPjpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPjpicnum.setTextSize(12);
                        tvPjpicnum.setText("共" + datas.size() + "个");
                        recyclerPjpic.setVisibility(View.VISIBLE);
                        if (datas.size() > 5) {
                            ArrayList<MediaBean> lists = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                lists.add(datas.get(i));
                            }
                            pjAdapter.setDatas(lists);
                        } else {
                            pjAdapter.setDatas(datas);
                        }
                    } else {
                        // An empty return clears the tag, restores the placeholder at size 14 and
                        // hides the thumbnail row.
                        llPics.setTag(null);
                        tvPjpicnum.setText("请上传（选填）");
                        tvPjpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPjpicnum.setTextSize(14);
                        recyclerPjpic.setVisibility(View.GONE);
                    }
                }
                break;
            case REQUEST_MORE_REMARK://补充说明
                if(resultCode == RESULT_OK && data != null && data.hasExtra("data")){
                    String content = data.getStringExtra("data");
                    tvRemark.setText(content);
                }
                break;
            // After a contract is added, the commission query runs again, so the "203" branch can
            // replace the add prompt with the contract summary.
            case REQUEST_ADD_CONTRACT://添加合同返回
                if(resultCode == RESULT_OK){
                    getCommissionData();
                }
                break;
            case REQUEST_SEARCH_MONEY_PERSON://选择支出人
                // The chosen member is shown like the pre-filled payer, and the member's id
                // becomes the payer tag.
                if(resultCode == RESULT_OK && data != null && data.hasExtra("data")){
                    KayMemberBean bean = data.getParcelableExtra("data");
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                    tvPayPerson.setText(Html.fromHtml(strPerson));
                    tvPayPerson.setTag(bean.getId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取佣金信息
     *
     */
    private void getCommissionData() {
        // Posts the sincere id. "202" shows the no-contract prompt with the add link. "203" fills
        // the contract summary and shows save. Any other code shows the contact-signer prompt
        // without the add link or save. An empty response changes nothing.
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_sincere_id", deed_sincere_id);
        doPostRequest("DeedSincere/deed_price_change", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    resultBean = new Gson().fromJson(result, SincereResultBean.class);
                    if ("202".equals(resultBean.getResult_code())) {
                        llCommissionNoData.setVisibility(View.VISIBLE);
                        llCommissionHasData.setVisibility(View.GONE);
                        llCommissionChange.setVisibility(View.GONE);
                        tvContractAddHint.setText("未录入合同，请");
                        tvContractAdd.setVisibility(View.VISIBLE);
                        llSaveLayout.setVisibility(View.GONE);
                    } else if ("203".equals(resultBean.getResult_code())) {
                        llCommissionNoData.setVisibility(View.GONE);
                        llCommissionHasData.setVisibility(View.VISIBLE);
                        llCommissionChange.setVisibility(View.GONE);
                        llSaveLayout.setVisibility(View.VISIBLE);

                        SincereResultBean.DataBean dataBean = resultBean.getData();
                        tvHasContractNo.setText(AndroidUtils.getNoIntText(dataBean.getDeed_no()));
                        // A deed type of "2" is shown as lease, and any other value as sale.
                        if ("2".equals(dataBean.getDeed_type())) {
                            tvHasContractType.setText("租赁");
                        } else {
                            tvHasContractType.setText("买卖");
                        }
                        tvHasContractAddr.setText(AndroidUtils.getNoIntText(dataBean.getHouse_address()));
                        tvHasContractPerson.setText(AndroidUtils.getNoIntText(dataBean.getUser_nickname()));
                        tvHasContractPersonSign.setText(AndroidUtils.getNoIntText(dataBean.getSigning_user_nickname()));

                    } else {//未录入合同
                        llCommissionNoData.setVisibility(View.VISIBLE);
                        llCommissionHasData.setVisibility(View.GONE);
                        llCommissionChange.setVisibility(View.GONE);
                        tvContractAddHint.setText("未录入合同，请联系签约人");
                        tvContractAdd.setVisibility(View.GONE);
                        llSaveLayout.setVisibility(View.GONE);
                    }
                }
            }

            // Failures leave the panels as they were set by the click handler.
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }


    /**
     * Type "3" sends only the id and type. All other types are validated in a fixed order: payer,
     * date, settlement, then the all-or-nothing account trio. Each failure shows a toast and stops
     * without posting. The pictures are processed before submitData runs.
     */
    private void saveMyData(){
        // 转定金信息 或 退回
        // 除了佣金
        params = new HashMap<>();
        params.put("deed_sincere_id",deed_sincere_id);
        params.put("type",type);
        if("3".equals(type)) {
            showPostDialog("", false);
            submitData();
        }else {//下面数据都是转定金或退回信息需要的,佣金的不需要
            if (tvPayPerson.getTag() == null) {
                CommonUtils.showToast(mContext, "请选择付款人", Toast.LENGTH_SHORT);
            } else {
                final String money_user_id = tvPayPerson.getTag().toString();

                if (TextUtils.isEmpty(dayStr)) {
                    CommonUtils.showToast(mContext, "请选择支出日期", Toast.LENGTH_SHORT);
                } else if (tvPayType.getTag() == null || TextUtils.isEmpty(tvPayType.getTag().toString())){
                    CommonUtils.showToast(mContext, "请选择结算方式", Toast.LENGTH_SHORT);
                } else {
                    final String countTypeStr = tvPayType.getTag().toString();
                    final String accountStr = edtAccountName.getEditableText().toString().trim();
                    final String bank_card = edtAccountNum.getEditableText().toString().trim();
                    final String bank_name = edtAccountBank.getEditableText().toString().trim();

                    if (!TextUtils.isEmpty(accountStr) || !TextUtils.isEmpty(bank_card) || !TextUtils.isEmpty(bank_name)) {
                        // 填写了任一账户信息则必须配齐
                        if (TextUtils.isEmpty(accountStr)) {
                            CommonUtils.showToast(mContext, "请输入账户名称", Toast.LENGTH_SHORT);
                            return;
                        }
                        if (TextUtils.isEmpty(bank_card)) {
                            CommonUtils.showToast(mContext, "请输入银行账号", Toast.LENGTH_SHORT);
                            return;
                        }
                        if (TextUtils.isEmpty(bank_name)) {
                            CommonUtils.showToast(mContext, "请输入开户银行", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                    // The bill number is sent untrimmed, unlike the account fields.
                    final String pjNoStr = edtPjNo.getEditableText().toString().toString();
                    // The picture tag may be null, and the upload runnable then sends no picture
                    // entries.
                    final ArrayList<MediaBean> pjPicsBean = (ArrayList<MediaBean>) llPics.getTag();
                    String remarkStr = tvRemark.getText().toString();
                    params.put("payee", money_user_id);
                    // The yyyy-MM-dd date is converted by AndroidUtils before sending.
                    params.put("pay_time", "" + AndroidUtils.getTimeLongFormat2(dayStr));
                    params.put("account_type", countTypeStr);
                    // Account details are sent only when the settlement id is "5", even if they
                    // were typed for another method.
                    if (!TextUtils.isEmpty(countTypeStr) && "5".equals(countTypeStr)) {// 对公账户，需提交账户信息
                        params.put("account", accountStr);
                        params.put("bank_card", bank_card);
                        params.put("bank_name", bank_name);
                    }
                    params.put("bill_no", pjNoStr);
                    params.put("remark", remarkStr);
                    showPostDialog("", false);
                    upload(pjPicsBean);
                }
            }
        }

    }

    /**
     * Each save gets its own single-thread executor. shutdown lets the submitted task run to
     * completion and then releases the thread.
     */
    private void upload(final ArrayList<MediaBean> contBean){
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(contBean));
        executor.shutdown();
    }

    @Override
    public void run() {

    }
    /**
     * 票据图片上传多线程
     */
    private class UploadPictureRunnable implements Runnable {
        /**
         * The media list captured at save time. It is null or empty when no pictures were picked.
         */
        private ArrayList<MediaBean> contData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> contBean) {
            contData = contBean;
        }

        /**
         * Replaces contList, then handles each picture in order. A non-empty path without "http"
         * is uploaded, and the first returned map's "data" value is added. Any other entry adds
         * its stored token instead.
         */
        @Override
        public void run() {
            contList = new ArrayList<>();
            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    if (!TextUtils.isEmpty(contData.get(i).getImgPath()) && !contData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    contList.add(map.get("data"));
                                }
                            }
                        }, false);
                    } else {
                        contList.add(contData.get(i).getToken());
                    }
                }
            }
            // The message is sent after the loop so that submitData runs on the handler's thread
            // rather than on this worker.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it dispatches
     * on the main thread, where submitData can touch views and show dialogs.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    submitData();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs either directly for type "3" or from the handler. bill_pic is added only for other
     * types with a non-empty list; for example, entries t1 and t2 are sent as the JSON array
     * ["t1","t2"].
     */
    private void submitData(){
        if(!"3".equals(type)){
            if(contList != null && contList.size() > 0){
                params.put("bill_pic",new Gson().toJson(contList));
            }
        }
        doPostRequest("DeedSincere/add_deed_sincere_log", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Any non-empty response sets RESULT_OK for the caller and shows the server
                // message in the success dialog.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }
}
