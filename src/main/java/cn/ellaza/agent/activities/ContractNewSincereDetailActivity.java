/*
 * Shows one sincere-money contract record, which is loaded by the "id" extra from the
 * DeedSincere/details endpoint and parsed with Gson into SincereDetailBean. The response fills the
 * house summary, the contract fields, the paper contract section, the status list, one row per
 * owner and customer contact, the additional terms, and the visibility of the edit, delete and
 * transfer buttons. Each fill ends by queuing a handler message that scrolls to the top and closes
 * the dialog. Edit, transfer and status screens are started for a result; when one returns
 * RESULT_OK, the record is fetched again. Delete posts to the server and reports RESULT_OK to the
 * caller.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewSincereDetailAdapter;
import cn.ellaza.agent.beans.ContractNewInfoBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.SincereDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.MyListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 签约----诚意金
 */
public class ContractNewSincereDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in innitviews. It is sent as "id" by the detail request and as "deed_sincere_id"
     * by the delete request. When it is empty, initData never loads anything.
     */
    private String s_id;
    /**
     * onActivityResult matches on the three request codes below. Only REQUEST_EDIT also passes
     * RESULT_OK back to this activity's caller.
     */
    public static final int REQUEST_EDIT = 123;
    public static final int REQUEST_MONEY_CHANGE = 456;
    public static final int REQUEST_STATUS_CHANGE = 156;

    /**
     * This is the same list instance given to the adapter. Each refresh clears and refills it in
     * place and then notifies the adapter. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<SincereDetailBean.StatusListBean> mList;
    private ContractNewSincereDetailAdapter deAdapter;

    /**
     * Stays null until the first successful response, so every click handler that uses it checks
     * for null first. Each refresh replaces it with a freshly parsed object.
     */
    private SincereDetailBean detailBean;
    /**
     * The bound fields below are package-private because the ViewBinder assigns them directly.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_used)
    TextView tvUsed; //使用状态
    @Bind(R.id.tv_area)
    TextView tvArea; //面积
    @Bind(R.id.tv_now_floor)
    TextView tvNowFloor; //楼层
    @Bind(R.id.tv_all_floor)
    TextView tvAllFloor; //总楼层
    @Bind(R.id.ll_hosue_detail)
    LinearLayout llHosueDetail;
    @Bind(R.id.tv_contract_no)
    TextView tvContractNo;
    @Bind(R.id.tv_contract_one_hint)
    TextView tvContractOneHint;

    @Bind(R.id.tv_contract_one)
    TextView tvContractOne;
    @Bind(R.id.tv_contract_three_hint)
    TextView tvContractThreeHint;
    @Bind(R.id.tv_contract_three)
    TextView tvContractThree;
    @Bind(R.id.tv_contract_price)
    TextView tvContractPrice;
    @Bind(R.id.tv_contract_price_hint)
    TextView tvContractPriceHint;
    @Bind(R.id.tv_contract_time)
    TextView tvContractTime;
    @Bind(R.id.tv_contract_person)
    TextView tvContractPerson;
    @Bind(R.id.tv_zznum_hint)
    TextView tvZznumHint;
    @Bind(R.id.tv_zznum)
    TextView tvZznum;
    @Bind(R.id.tv_zzpicnum)
    TextView tvZzpicnum;
    /**
     * Hidden only when the record has neither a paper contract number nor any paper pictures.
     */
    @Bind(R.id.layout_zz_contrat)
    LinearLayout layoutZzContrat;
    @Bind(R.id.listView_status)
    MyListView listViewStatus;
    @Bind(R.id.ll_owner_layout)
    LinearLayout llOwnerLayout; //添加业主布局
    @Bind(R.id.ll_ctowner)
    LinearLayout llCtowner;
    @Bind(R.id.ll_customer_layout)
    LinearLayout llCustomerLayout; //添加客户布局
    @Bind(R.id.ll_ctcustomer)
    LinearLayout llCtcustomer;
    @Bind(R.id.tv_attach_change)
    TextView tvAttachChange; //附加条款变更/记录
    @Bind(R.id.tv_add_attach)
    TextView tvAddAttach; //添加附加条款
    @Bind(R.id.tv_attach)
    TextView tvAttach; //附加条款详情
    @Bind(R.id.ll_attach_layout)
    LinearLayout llAttachLayout;
    @Bind(R.id.ll_title_ctdetail)
    LinearLayout llTitleCtdetail;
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
    @Bind(R.id.tv_change)
    TextView tvChange;
    /**
     * Bottom button bar. It is shown only when the delete button or the transfer button is
     * visible.
     */
    @Bind(R.id.ll_change_layout)
    LinearLayout llChangeLayout;

    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.scorllview)
    ScrollView scorllview;

    /**
     * These group the lock icons and phone views of the owner rows and the customer rows. A tap on
     * one row reveals every number in its group. They are null until the first response creates
     * them.
     */
    private ArrayList<ImageView> ownerPassImgs, customerPassImgs;
    private ArrayList<TextView> ownerPassPhones, customerPassPhones;

    /**
     * dispatchMessage is overridden, so any message reaching this handler scrolls and closes the
     * dialog, whatever its what value. getDataList sends it at the end of onSuccess, so it runs
     * after the view updates in that callback have returned.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            scorllview.smoothScrollTo(0,0);
            // This closes both the loading dialog from initData and the wait dialog from
            // onActivityResult.
            dismissDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_sincere_detail_layout);
        // Binding must come before innitviews, because innitviews and initTitle use the bound
        // fields at once.
        ButterKnife.bind(this);
        innitviews();
        // initData depends on s_id, which innitviews sets, so the two calls must stay in this
        // order.
        initData();
    }

    private void innitviews() {
        initTitle();
        s_id = getIntent().getStringExtra("id");
        llHosueDetail.setOnClickListener(this);

        mList = new ArrayList<>();
        deAdapter = new ContractNewSincereDetailAdapter(mContext, mList);
        listViewStatus.setAdapter(deAdapter);
        listViewStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if(mList != null && mList.size() > 0){
                    SincereDetailBean.StatusListBean bean = mList.get(position);
                    // Status items of type "3" open the other status screen, and every other type,
                    // including null, opens the standard one. Both receive the item id with act
                    // "detail", and both use REQUEST_STATUS_CHANGE, so a RESULT_OK reloads the
                    // record.
                    if("3".equals(bean.getType())){
                        startActivityForResult(new Intent(mContext, ContractNewSincereDetailStatusElseActivity.class).putExtra("id",bean.getId())
                                .putExtra("act","detail"),REQUEST_STATUS_CHANGE);
                    }else{
                        startActivityForResult(new Intent(mContext, ContractNewSincereDetailStatusActivity.class).putExtra("id",bean.getId())
                                .putExtra("act","detail"),REQUEST_STATUS_CHANGE);
                    }
                }
            }
        });
    }

    private void initTitle() {
        tvTitleName.setText("诚意金详情");
        tvTitleSecondright.setVisibility(View.GONE);
        // The edit button is shown at first; each response then sets it to visible or invisible
        // according to edit_status.
        tvTitleRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
        // setCompoundDrawables draws using the drawable's current bounds, so the bounds are set to
        // the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, drawable, null);
        tvTitleRight.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);

        tvChange.setOnClickListener(this); //转款按钮
        tvDelete.setOnClickListener(this); //删除停止
        tvZzpicnum.setOnClickListener(this); //照片数量
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(s_id)) {
            // The dialog is closed either by the handler after a successful fill or by onError.
            showLoadingDialog("", false);
            getDataList();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right: //编辑
                if(detailBean != null) {
                    // deed_sincere_type must be numeric text, because Integer.parseInt throws
                    // NumberFormatException on anything else, including null. The whole current
                    // bean is passed as "data" for the edit screen to prefill.
                    startActivityForResult(new Intent(mContext, ContractNewSincereAddActivity.class)
                            .putExtra("tradetype", Integer.parseInt(detailBean.getDeed_sincere_type()))
                            .putExtra("data", detailBean), REQUEST_EDIT);
                }
                break;
            case R.id.tv_delete: //删除停止
                deleteData();
                break;
            case R.id.tv_zzpicnum: //点击照片
                // Only the thumbnail link of each paper picture is collected. The gallery opens at
                // index 0 with type 1, and the list order follows paper_pic.
                if(detailBean != null && detailBean.getPaper_pic() != null && detailBean.getPaper_pic().size() > 0){
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    ArrayList<String> imgsList = new ArrayList<>();
                    for(int j = 0; j < detailBean.getPaper_pic().size(); j++){
                        imgsList.add(detailBean.getPaper_pic().get(j).getThumb_link());
                    }
                    intent.putExtra("data", imgsList);
                    intent.putExtra("index", 0); //点击第几个图片，从0开始
                    intent.putExtra("type", 1);
                    if (imgsList.size() > 0) {
                        mContext.startActivity(intent);
                    }
                }
                break;
            case R.id.ll_hosue_detail: //房源详情
                if(detailBean != null){
                    // Copies the house fields into the shape the house detail screen takes.
                    // house_use_text is stored as house_cate_type_text.
                    ContractNewInfoBean contractNewInfoBean = new ContractNewInfoBean();
                    contractNewInfoBean.setHouses_title(detailBean.getHouses_title());
                    contractNewInfoBean.setHouse_codes(detailBean.getHouse_codes());
                    contractNewInfoBean.setHouse_address(detailBean.getHouse_address());
                    contractNewInfoBean.setLayout(detailBean.getLayout());
                    contractNewInfoBean.setBuilding_area(detailBean.getBuilding_area());
                    contractNewInfoBean.setBuilding_area_text(detailBean.getBuilding_area_text());
                    contractNewInfoBean.setHouse_floor(detailBean.getHouse_floor());
                    contractNewInfoBean.setTotal_house_floor(detailBean.getTotal_house_floor());
                    contractNewInfoBean.setHouse_cate_type_text(detailBean.getHouse_use_text());
                    contractNewInfoBean.setTowards_text(detailBean.getTowards_text());
                    contractNewInfoBean.setProperty_right_text(detailBean.getProperty_right_text());
                    contractNewInfoBean.setBuildyear(detailBean.getBuildyear());

                    startActivity(new Intent(mContext, ContractNewHouseDetailActivity.class).putExtra("data",contractNewInfoBean));
                }
                break;
            case R.id.tv_change: //转款
                // The transfer screen opens only when the loaded record has a non-empty id. It
                // receives the whole bean and reports back through REQUEST_MONEY_CHANGE.
                if(detailBean != null && !TextUtils.isEmpty(detailBean.getId())){
                    startActivityForResult(new Intent(mContext, ContractNewSincereChaneActivity.class)
                            .putExtra("data",detailBean),REQUEST_MONEY_CHANGE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A status change and a money transfer are handled the same way: on RESULT_OK the
            // record is reloaded behind a wait dialog, which the handler closes. Any other result
            // leaves the screen as it is.
            case REQUEST_STATUS_CHANGE:
            case REQUEST_MONEY_CHANGE: //转款
                if (resultCode == Activity.RESULT_OK) {
                    showWaitDialog("", false,null);
                    getDataList();
                }
                break;
            case REQUEST_EDIT:
                if (resultCode == Activity.RESULT_OK) {
                    // After an edit, RESULT_OK is also set for this activity, so the screen that
                    // opened it learns of the change when this one finishes.
                    setResult(Activity.RESULT_OK);
                    showWaitDialog("", false,null);
                    getDataList();
                }
                break;
        }
    }

    /**
     * 添加业主或客户电话+状态
     */
    private void addOwneOrCustomerView(int type, final String tag, LinearLayout mLayout, SincereDetailBean.ClientLinkBean userBean){
        // Builds one contact row and appends it to mLayout. It also registers the row's lock icon
        // and phone view in the owner lists when tag is "owner", and in the customer lists for any
        // other tag. The lists must already exist, which getDataList ensures by creating them
        // before any row is added.
        View childLayout= LayoutInflater.from(mContext).inflate(R.layout.item_sincere_detail_ownerorcustomer_layout,null);
        ImageView iv_pass = (ImageView)childLayout.findViewById(R.id.iv_pass);
        TextView tv_name = (TextView)childLayout.findViewById(R.id.tv_name);
        TextView tv_phone = (TextView)childLayout.findViewById(R.id.tv_phone);
        RelativeLayout rela_pass = (RelativeLayout)childLayout.findViewById(R.id.rela_pass);

        TextView tvCards = (TextView)childLayout.findViewById(R.id.tv_cards);
        TextView tvAddr = (TextView)childLayout.findViewById(R.id.tv_addr);
        LinearLayout llAddr = (LinearLayout)childLayout.findViewById(R.id.ll_addr);
        LinearLayout llCards = (LinearLayout)childLayout.findViewById(R.id.ll_cards);

        String warnStr = "业主姓名";
        if(!tag.equals("owner")){
            warnStr = "客户姓名";
        }
        // With a mobile number present, the row shows the contact's title as the name. The number
        // is shown in full only when is_see is "1"; otherwise it is masked by getPhonePassText and
        // the lock icon is shown. With no mobile, the name slot shows the fixed label and the
        // phone slot shows the title.
        if(!TextUtils.isEmpty(userBean.getMobile())) { //真实的号码
            tv_name.setText(userBean.getTitle()); //姓名
            if("1".equals(userBean.getIs_see())){ //1可见 0隐藏
                tv_phone.setText(userBean.getMobile()); //可见
                iv_pass.setVisibility(View.GONE);
            }else{
                tv_phone.setText(AndroidUtils.getPhonePassText(userBean.getMobile()));
                iv_pass.setVisibility(View.VISIBLE);
            }
        }else{
            tv_name.setText(warnStr); //姓名
            tv_phone.setText(userBean.getTitle()); //电话显示
            iv_pass.setVisibility(View.GONE);
        }

        iv_pass.setTag(tag + "_pass");
        // The plain tag keeps the unmasked number for setOwnerOrCustomerVill to restore. The group
        // marker goes under the R.string.special key, so it does not overwrite the number.
        tv_phone.setTag(userBean.getMobile()); //真实号码tag
        tv_phone.setTag(R.string.special,tag+"_phone");
        if("owner".equals(tag)){
            ownerPassImgs.add(iv_pass);
            ownerPassPhones.add(tv_phone);
        }else{
            customerPassImgs.add(iv_pass);
            customerPassPhones.add(tv_phone);
        }
        //证件号码
        if(!TextUtils.isEmpty(userBean.getCode())){
            llCards.setVisibility(View.VISIBLE);
            tvCards.setText(AndroidUtils.getNoIntText(userBean.getCode()));
        }else{
            llCards.setVisibility(View.GONE);
        }
        //通讯地址
        if(!TextUtils.isEmpty(userBean.getAddress())){
            llAddr.setVisibility(View.VISIBLE);
            tvAddr.setText(AndroidUtils.getNoIntText(userBean.getAddress()));
        }else{
            llAddr.setVisibility(View.GONE);
        }

        // The row's tag holds is_see. On a tap, "0" shows a toast and "1" does nothing, since the
        // number is already shown. Any other value, null included, reveals every number in this
        // row's group.
        rela_pass.setTag(userBean.getIs_see());
        rela_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String passTag = (String)view.getTag(); //可显示标识
                if("0".equals(passTag)){
                    CommonUtils.showToast(mContext,"无权查看业主电话",Toast.LENGTH_SHORT);
                }else if(!"1".equals(passTag)){ //号码被隐藏，显示全部号码
                    setOwnerOrCustomerVill(tag);
                }
            }
        });
        if(TextUtils.isEmpty(userBean.getMobile())){
            iv_pass.setVisibility(View.GONE);
        }
        mLayout.addView(childLayout);
    }

    /**
     * Reveals a whole group at once, not just the tapped row. It hides every lock icon in the
     * group and writes each phone view's saved number back as its text. Rows whose saved number is
     * empty or null keep their current text.
     */
    private void setOwnerOrCustomerVill(String tag) {
        if("owner".equals(tag)){
            for(ImageView img:ownerPassImgs){
                img.setVisibility(View.GONE);
            }
            String oldStr = "";
            for(TextView yview:ownerPassPhones){
                oldStr = yview.getTag() == null ? "" : yview.getTag().toString();
                if(!TextUtils.isEmpty(oldStr)){
                    yview.setText(oldStr);
                }
            }
        }else{
            for(ImageView img:customerPassImgs){
                img.setVisibility(View.GONE);
            }
            String oldStr = "";
            for(TextView myview:customerPassPhones){
                oldStr = myview.getTag() == null ? "" : myview.getTag().toString();
                if(!TextUtils.isEmpty(oldStr)){
                    myview.setText(oldStr);
                }
            }
        }
    }

    /**
     * Fetches the record by s_id and redraws the whole screen from the response. It runs on first
     * load and again after each successful edit, status or transfer result.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", s_id);
        doGetReqest("DeedSincere/details", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                // With an empty body nothing is parsed or updated, and the handler message is not
                // sent.
                if(!TextUtils.isEmpty(responseString)){
                    detailBean = new Gson().fromJson(responseString, SincereDetailBean.class);

                    tvTitle.setText(AndroidUtils.getText(detailBean.getHouses_title())); //楼盘名称
                    tvUsed.setText(AndroidUtils.getText(detailBean.getHouse_use_text())); //使用状态
                    tvArea.setText(AndroidUtils.getText(detailBean.getBuilding_area_text())); //房屋面积
                    // A floor value gets a floor suffix appended, so "12" becomes "12层". An empty
                    // value shows the placeholder word instead; the total floor below follows the
                    // same rule.
                    if(!TextUtils.isEmpty(detailBean.getHouse_floor())){ //所在楼层
                        tvNowFloor.setText(AndroidUtils.getText(detailBean.getHouse_floor()+"层"));
                    }else{
                        tvNowFloor.setText("暂无");
                    }
                    if(!TextUtils.isEmpty(detailBean.getTotal_house_floor())){ //总楼层
                        tvAllFloor.setText(AndroidUtils.getText(detailBean.getTotal_house_floor()+"层"));
                    }else{
                        tvAllFloor.setText("暂无");
                    }

                    tvContractNo.setText(AndroidUtils.getText(detailBean.getDeed_sincere_no())); //合同编号
                    // Only type "1" selects the sale labels. Every other value, including empty,
                    // selects the rental labels.
                    if("1".equals(AndroidUtils.getText(detailBean.getDeed_sincere_type()))){
                        //出售单
                        tvContractOne.setText("买卖");
                        tvContractThreeHint.setText("购买方式");
                    }else{
                        //出租单
                        tvContractOne.setText("租赁");
                        tvContractThreeHint.setText("租赁方式");
                    }
                    tvContractThree.setText(AndroidUtils.getText(detailBean.getDeed_sincere_way_text())); //购买方式
                    tvContractPrice.setText(AndroidUtils.getMoneyType( detailBean.getPrice())); //金额
                    //签约时间
                    if(!TextUtils.isEmpty(detailBean.getDeed_sincere_time()) && !"0".equals(detailBean.getDeed_sincere_time())){
                        tvContractTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getDeed_sincere_time())));
                    }else {
                        tvContractTime.setText("暂无");
                    }
                    tvContractPerson.setText(AndroidUtils.getNoIntText(detailBean.getSigning_user_id_nickname())); //签约人

                    // The paper section is hidden only when both the number and the pictures are
                    // absent. When it is shown, the picture count appears with a unit suffix, for
                    // example 3 pictures give "3张", and the count is hidden when there are none.
                    if(TextUtils.isEmpty(detailBean.getDeed_paper_no()) &&
                            (detailBean.getPaper_pic() == null || detailBean.getPaper_pic().size() == 0)){
                        layoutZzContrat.setVisibility(View.GONE);
                    }else{
                        layoutZzContrat.setVisibility(View.VISIBLE);
                        tvZznum.setText(AndroidUtils.getText(detailBean.getDeed_paper_no()));
                        if(detailBean.getPaper_pic() != null && detailBean.getPaper_pic().size() > 0){
                            tvZzpicnum.setVisibility(View.VISIBLE);
                            tvZzpicnum.setText(detailBean.getPaper_pic().size() +"张");
                        }else{
                            tvZzpicnum.setVisibility(View.GONE);
                        }
                    }
                    //流程状态
                    mList.clear();
                    // status_list must not be null here, because ArrayList.addAll(null) throws
                    // NullPointerException.
                    mList.addAll(detailBean.getStatus_list());
                    deAdapter.notifyDataSetChanged();

                    // New lists are created on every refresh, before the rows are rebuilt, so a
                    // reveal tap acts only on the rows currently shown.
                    ownerPassImgs = new ArrayList<>();
                    ownerPassPhones = new ArrayList<>();
                    customerPassImgs = new ArrayList<>();
                    customerPassPhones = new ArrayList<>();
                    //业主信息多个
                    llOwnerLayout.removeAllViews();
                    if(detailBean.getOwner_link() != null && detailBean.getOwner_link().size() > 0){
                        for(int i = 0; i< detailBean.getOwner_link().size();i++){
                            addOwneOrCustomerView(0, "owner", llOwnerLayout, detailBean.getOwner_link().get(i));
                        }
                    }
                    //租户或者买家信息多个
                    llCustomerLayout.removeAllViews();
                    if(detailBean.getClient_link() != null && detailBean.getClient_link().size() > 0){
                        for(int i = 0; i< detailBean.getClient_link().size();i++){
                            addOwneOrCustomerView(0, "customer", llCustomerLayout, detailBean.getClient_link().get(i));
                        }
                    }

                    // The terms section is always shown in this screen, with its add and change
                    // actions hidden. When codicil is empty, a placeholder text is shown instead.
                    llAttachLayout.setVisibility(View.VISIBLE);
                    tvAddAttach.setVisibility(View.GONE);
                    tvAttachChange.setVisibility(View.GONE);

                    tvAttach.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(detailBean.getCodicil())){
                        tvAttach.setText(AndroidUtils.getText(detailBean.getCodicil())); //附加条款内容
                    }else{
                        tvAttach.setText("暂无附加条款");
                    }

                    //编辑
                    if("1".equals(AndroidUtils.getText(detailBean.getEdit_status())) ||
                            "2".equals(AndroidUtils.getText(detailBean.getEdit_status()))){
                        tvTitleRight.setVisibility(View.VISIBLE);
                    }else{
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                    // Records whether either bottom action is shown, so the bar is hidden when
                    // both are gone.
                    boolean hasBut = false;
                    //删除停止
                    if(!TextUtils.isEmpty(detailBean.getDelete_status()) && "1".equals(detailBean.getDelete_status())){
                        tvDelete.setVisibility(View.VISIBLE);
                        hasBut = true;
                    }else{
                        tvDelete.setVisibility(View.GONE);
                    }

                    if("1".equals(AndroidUtils.getText(detailBean.getDeposit_status()))){ //有转款
                        tvChange.setVisibility(View.VISIBLE);
                        hasBut = true;
                    }else{
                        tvChange.setVisibility(View.GONE);
                    }

                    //有按钮时显示底部按钮栏
                    if(hasBut){
                        llChangeLayout.setVisibility(View.VISIBLE);
                    }else{
                        llChangeLayout.setVisibility(View.GONE);
                    }

                    // This queues the scroll to the top and the dialog dismissal through the
                    // handler.
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the dialog is closed; the views keep whatever the last
                // successful response put in them.
                dismissDialog();
            }
        });
    }

    //删除停止
    private void deleteData() {
        // Posts deed_sincere_id straight away when the delete button is tapped. On a non-empty
        // response, it sets RESULT_OK for the caller and shows the server's msg in the success
        // dialog. An empty body sets no result.
        showPostDialog("", false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_sincere_id", s_id);
        doPostRequest("DeedSincere/delete_sincere", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String responseString) {
                if(!TextUtils.isEmpty(responseString)){
                    ResultBean resultBean = new Gson().fromJson(responseString,ResultBean.class);
                    setResult(Activity.RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the post dialog is closed and the result and the screen are left
                // unchanged.
                dismissPostDialog();
            }
        });
    }
}
