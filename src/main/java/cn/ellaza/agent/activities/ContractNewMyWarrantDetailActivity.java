/*
 * Shows one warrant task for the contract named by the "deed_id" intent extra. onCreate binds the
 * views, reads that id and three status colours, and then requests
 * "DeedFollow/deedTransferDetail". The success callback parses the JSON into detailBean and
 * rebuilds every section of the screen. Most click targets need detailBean and do nothing until
 * the first response has set it. When any of the five request codes returns RESULT_OK, the data is
 * fetched again and every section is rebuilt. The owner and customer rows share four lists of
 * icons and phone views, which each fetch recreates and which a row click reads to reveal the full
 * numbers of that whole group.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.ellaza.agent.beans.ContractNewMyWarrantDetailBean;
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
 * The PhoneLisener interface is what lets the detail grid adapters call back into this screen.
 * checkPic is the only callback here that acts.
 */
public class ContractNewMyWarrantDetailActivity extends BaseActivity implements View.OnClickListener, HouseNewDetailItemAdapter.PhoneLisener {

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
    @Bind(R.id.tv_contract_code)
    TextView tvContractCode;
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
    @Bind(R.id.gv_warrant)
    NoScrollGridView gvWarrant;
    @Bind(R.id.tv_transfer_detail)
    TextView tvTransferDetail;
    @Bind(R.id.ll_transfer_detail)
    LinearLayout llTransferDetail;
    @Bind(R.id.ll_warrant)
    LinearLayout llWarrant;
    @Bind(R.id.gv_transfer)
    NoScrollGridView gvTransfer;
    @Bind(R.id.ll_transfer)
    LinearLayout llTransfer;
    @Bind(R.id.gv_mortgage)
    NoScrollGridView gvMortgage;
    @Bind(R.id.ll_mortgage)
    LinearLayout llMortgage;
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
    @Bind(R.id.tv_follow_more)
    TextView tvFollowMore;
    @Bind(R.id.ll_follow_more)
    LinearLayout llFollowMore;
    @Bind(R.id.tv_approve_transfer)
    TextView tvApproveTransfer;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.ll_follow_layout)
    LinearLayout llFollowLayout;
    /**
     * The empty default is replaced in initView by the intent extra. That extra is null when the
     * caller sets none.
     */
    private String deed_id="";
    /**
     * The owner lists and the customer lists are filled by addOwneOrCustomerView and read by
     * setOwnerOrCustomerVill. They stay null until the first successful response creates them.
     */
    private ArrayList<ImageView> ownerPassImgs;
    private ArrayList<TextView> ownerPassPhones;
    private ArrayList<ImageView> customerPassImgs;
    private ArrayList<TextView> customerPassPhones;
    /**
     * The colours are resolved once in initView and used to tint the transfer application status
     * text.
     */
    private int colorGreen;
    private int colorYellow;
    private int colorRed;
    /**
     * This stays null until a non-empty response is parsed. Every click target that passes
     * detailBean on first checks it for null.
     */
    private ContractNewMyWarrantDetailBean detailBean;

    /**
     * signlist feeds gvTransfer and approvelist feeds gvMortgage. mortlist, despite its name,
     * feeds gvWarrant.
     */
    private ArrayList<NewHouseItemBean> signlist;
    private HouseNewDetailItemAdapter signgridAdapter;
    private ArrayList<NewHouseItemBean> approvelist;
    private HouseNewDetailItemAdapter approvegridAdapter;
    private ArrayList<NewHouseItemBean> mortlist;
    private HouseNewDetailItemAdapter mortgridAdapter;
    private ContractNewFollowListAdapter followAdapter;

    private ArrayList<ContractNewFollowBean> followLists;

    /**
     * All five codes are handled alike in onActivityResult. REQUST_OUT_FOLLOW is shared by the
     * write-follow click and the more-follows click. The values must stay distinct because they
     * are case labels of one switch. For example, 0x283 is 643 and 0x16d is 365.
     */
    public final static int REQUEST_PERSON = 653;
    public final static int REQUST_OUT_FOLLOW = 0x283;
    public final static int REQUST_OUT_APPROVE = 623;
    public final static int REQUEST_RECORD = 0x16d;
    public final static int REQUST_CHANGE = 633;

    /**
     * The order matters. bind must come before initView because initTitle uses the bound views,
     * and initView must come before initData so that deed_id is read before the request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_mywarrant_detail_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        initTitle();
        deed_id = getIntent().getStringExtra("deed_id");
        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
    }

    /**
     * The right title button is shown here with an edit icon, but the response later hides it
     * unless is_edit is "1". setBounds is needed because setCompoundDrawables draws a drawable
     * only within bounds already set on it.
     */
    private void initTitle() {
        tvTitleName.setText("权证任务");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.VISIBLE);
        Drawable edit = getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
        edit.setBounds(0, 0, edit.getMinimumWidth(), edit.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, edit, null);
        tvTitleRight.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvApproveTransfer.setOnClickListener(this);
        tvTransferDetail.setOnClickListener(this);
        tvFollowMore.setOnClickListener(this);
        tvAllot.setOnClickListener(this);
        tvContractCode.setOnClickListener(this);
    }

    /**
     * The loading dialog is shown before the request so the user sees progress during the first
     * fetch.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    /**
     * Clicks are routed by view id. The write-follow and more-follows targets use the intent's
     * deed_id and work before any data has loaded. The others depend on detailBean.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                if (detailBean != null) {
                    // The whole parsed bean goes to the edit screen. A RESULT_OK from that screen
                    // triggers a reload.
                    startActivityForResult(new Intent(mContext, ContractNewMyWarrantEditActivity.class).putExtra("data", detailBean), REQUST_CHANGE);
                }
                break;
            case R.id.tv_follow:
                //写跟进
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("type", "3").putExtra("id", deed_id), REQUST_OUT_FOLLOW);
                break;
            case R.id.tv_allot:
                //分配
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getDeed_id())) {
                    startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("deed_id", detailBean.getDeed_id()).putExtra("id", detailBean.getId()).putExtra("type", "3"), REQUEST_PERSON);
                }
                break;
            case R.id.tv_follow_more:
                //查看更多跟进
                startActivityForResult(new Intent(mContext, ContractNewFollowListActivity.class).putExtra("type", "3").putExtra("deed_id", deed_id), REQUST_OUT_FOLLOW);
                break;
            case R.id.tv_contract_code:
                //跳转到合同详情
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getDeed_id())) {
                    startActivity(new Intent(mContext, ContractNewDetailActivity.class).putExtra("id", detailBean.getDeed_id()));
                }
                break;
            case R.id.tv_transfer_detail:
                if (detailBean != null) {
                    startActivityForResult(new Intent(mContext, ContractNewMyWarrantTransferActivity.class).putExtra("data", detailBean), REQUEST_RECORD);
                }
                break;
            case R.id.tv_approve_transfer:
                //申请过户
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getDeed_id())) {
                    startActivityForResult(new Intent(mContext, ContractNewMyWarrantApproveTransferActivity.class).putExtra("data", detailBean), REQUST_OUT_APPROVE);
                }
                break;
        }
    }

    /**
     * Only a RESULT_OK reply to one of the five codes refetches. A cancelled screen leaves the
     * current view unchanged. Reloads show the wait dialog rather than the initial loading dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERSON:
            case REQUST_OUT_FOLLOW:
            case REQUST_OUT_APPROVE:
            case REQUEST_RECORD:
            case REQUST_CHANGE:
                if (resultCode == Activity.RESULT_OK) {
                    showWaitDialog("", false, null);
                    getDataList();
                }
                break;
        }
    }

    /**
     * Inflates one person row, fills it, records its views in the owner or customer lists by tag,
     * and appends it to mLayout. With a mobile number and is_see "1", the phone is shown through
     * getPhonePassText and the pass icon is shown. With is_see "2", the number is shown through
     * getText with no icon. Any other is_see value also uses getPhonePassText, without the icon.
     * Every caller in this file sets is_see to "1".
     */
    private void addOwneOrCustomerView(int index, String tag, LinearLayout mLayout, ContractNewOwnerInfoBean.UserBean userBean) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_mycontractnew_mortage_owner_layout, null);
        ImageView pass = (ImageView) child.findViewById(R.id.iv_pass);
        TextView nameText = (TextView) child.findViewById(R.id.tv_name);
        TextView phoneText = (TextView) child.findViewById(R.id.tv_phone);
        RelativeLayout clickRela = (RelativeLayout) child.findViewById(R.id.rela_pass);
        // When the mobile number is empty, this label goes in the name slot and the person's title
        // moves into the phone slot.
        String hintStr = "业主姓名";
        if (!"owner".equals(tag)) {
            hintStr = "客户姓名";
        }
        if (!TextUtils.isEmpty(userBean.getMobile())) {
            nameText.setText(userBean.getTitle());
            if ("1".equals(userBean.getIs_see())) {
                phoneText.setText(AndroidUtils.getPhonePassText(userBean.getMobile()));
                pass.setVisibility(View.VISIBLE);
            } else if ("2".equals(userBean.getIs_see())) {
                phoneText.setText(AndroidUtils.getText(userBean.getMobile()));
                pass.setVisibility(View.GONE);
            } else {
                phoneText.setText(AndroidUtils.getPhonePassText(userBean.getMobile()));
                pass.setVisibility(View.GONE);
            }
        } else {
            nameText.setText(hintStr);
            phoneText.setText(userBean.getTitle());
            pass.setVisibility(View.GONE);
        }
        // The phone view's plain tag holds the raw number, which setOwnerOrCustomerVill later
        // copies into its text. The keyed tag under R.string.special holds the group label
        // instead.
        pass.setTag(tag + "_pass");
        phoneText.setTag(userBean.getMobile());
        phoneText.setTag(R.string.special, tag + "_phone");
        if ("owner".equals(tag)) {
            ownerPassImgs.add(pass);
            ownerPassPhones.add(phoneText);
        } else {
            customerPassImgs.add(pass);
            customerPassPhones.add(phoneText);
        }
        // The row carries is_see as its tag, so the listener reads the value at click time rather
        // than capturing it.
        clickRela.setTag(userBean.getIs_see());

        clickRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String issee = (String) v.getTag();
                // A tag of "1" reveals the whole group and "0" shows a toast. Any other value,
                // such as "2", does nothing.
                if ("1".equals(issee)) {
                    setOwnerOrCustomerVill(tag);
                } else if ("0".equals(issee)) {
                    CommonUtils.showToast(mContext, "无权查看业主电话", Toast.LENGTH_SHORT);
                }
            }
        });

        if (TextUtils.isEmpty(userBean.getMobile())) {
            pass.setVisibility(View.GONE);
        }

        // Rows are only appended here. The caller clears the layout first so that a reload does
        // not duplicate them.
        mLayout.addView(child);
    }

    /**
     * Acts on every row of one group at once. It hides all the pass icons and replaces each phone
     * text with the raw number stored in its tag. Rows whose tag is null or empty keep their
     * current text. It relies on the lists having been filled by the most recent fetch.
     */
    private void setOwnerOrCustomerVill(String tag) {
        if ("owner".equals(tag)) {
            for (ImageView img : ownerPassImgs) {
                img.setVisibility(View.GONE);
            }
            for (TextView phone : ownerPassPhones) {
                String mStr = phone.getTag() == null ? "" : phone.getTag().toString();
                if (!TextUtils.isEmpty(mStr)) {
                    phone.setText(mStr);
                }
            }
        } else {
            for (ImageView img : customerPassImgs) {
                img.setVisibility(View.GONE);
            }
            for (TextView phone : customerPassPhones) {
                String mStr = phone.getTag() == null ? "" : phone.getTag().toString();
                if (!TextUtils.isEmpty(mStr)) {
                    phone.setText(mStr);
                }
            }
        }
    }

    @Override
    public void callPhone(String phone) {

    }

    /**
     * Collects thumbnail links and opens the gallery at the first picture. When sale_type is "11"
     * the links come from the transfer pictures, and for any other non-empty sale_type from the
     * mortgage pictures. For example, sale_type "12" with 3 mortgage pictures sends 3 links. The
     * intent is built either way but is only started when at least one link exists.
     */
    @Override
    public void checkPic() {
        if (detailBean != null&&!TextUtils.isEmpty(detailBean.getSale_type())) {
            Intent intent = new Intent(mContext, GalleryActivity.class);
            ArrayList<String> pics = new ArrayList<>();
            if("11".equals(detailBean.getSale_type())){
                if(detailBean.getTransfer_pics()!=null&&detailBean.getTransfer_pics().size()>0){
                    for (int i = 0; i < detailBean.getTransfer_pics().size(); i++) {
                        pics.add(detailBean.getTransfer_pics().get(i).getThumb_link());
                    }
                }
            }else{
                if(detailBean.getMortgage_pics()!=null&&detailBean.getMortgage_pics().size()>0){
                    for (int i = 0; i < detailBean.getMortgage_pics().size(); i++) {
                        pics.add(detailBean.getMortgage_pics().get(i).getThumb_link());
                    }
                }
            }
            intent.putExtra("data", pics);
            intent.putExtra("index", 0);
            intent.putExtra("type", 1);
            if (pics.size() > 0) {
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void checkPop(String type) {

    }

    /**
     * Sends a GET request with deed_id as its only parameter. The callback acts only on a
     * non-empty body, and each success replaces every adapter, list and person row, so repeated
     * calls do not accumulate state.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);

        String url = "DeedFollow/deedTransferDetail";

        doGetReqest(url, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int requestId, String response) {
                if (!TextUtils.isEmpty(response)) {
                    // Gson throws if the body is not valid JSON for the bean. In that case none of
                    // the views below are updated.
                    detailBean = new Gson().fromJson(response, ContractNewMyWarrantDetailBean.class);

                    tvContractCode.setText(AndroidUtils.getText(detailBean.getDeed_no()));
                    // For each of these flags, the value "1" shows the control and anything else
                    // hides it. The edit button uses INVISIBLE, which keeps its space in the title
                    // bar, where the others use GONE.
                    if ("1".equals(detailBean.getIs_allot())) {
                        tvAllot.setVisibility(View.VISIBLE);
                    } else {
                        tvAllot.setVisibility(View.GONE);
                    }
                    if ("1".equals(detailBean.getIs_apply_transfer())) {
                        tvApproveTransfer.setVisibility(View.VISIBLE);
                    } else {
                        tvApproveTransfer.setVisibility(View.GONE);
                    }

                    if ("1".equals(detailBean.getIs_edit())) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }

                    if ("1".equals(detailBean.getIs_follow_more())) {
                        llFollowMore.setVisibility(View.VISIBLE);
                    } else {
                        llFollowMore.setVisibility(View.GONE);
                    }


                    // The transfer application row appears only when an application id exists. Its
                    // text is yellow for status "1", green for "2", and red for every other
                    // status.
                    if (!TextUtils.isEmpty(detailBean.getApply_transfer_id())) {
                        llTransferDetail.setVisibility(View.VISIBLE);
                        tvTransferDetail.setText(AndroidUtils.getText(detailBean.getApply_transfer_status_text()));

                        if ("1".equals(detailBean.getApply_transfer_status())) {
                            tvTransferDetail.setTextColor(colorYellow);
                        } else if ("2".equals(detailBean.getApply_transfer_status())) {
                            tvTransferDetail.setTextColor(colorGreen);
                        } else {
                            tvTransferDetail.setTextColor(colorRed);
                        }
                    } else {
                        llTransferDetail.setVisibility(View.GONE);
                    }

                    // If there is no executor mobile, the phone view is cleared.
                    if (!TextUtils.isEmpty(detailBean.getExecutor_mobile())) {
                        tvTaskName.setText(AndroidUtils.getText(detailBean.getExecutor_name()));
                        tvTaskPhone.setText(AndroidUtils.getText(detailBean.getExecutor_mobile()));
                    } else {
                        tvTaskName.setText(AndroidUtils.getNoIntText(detailBean.getExecutor_name()));
                        tvTaskPhone.setText("");
                    }


                    // The warrant grid holds a single row, which shows the task progress text.
                    mortlist = new ArrayList<>();
                    mortlist.add(new NewHouseItemBean("任务进度", AndroidUtils.getNoIntText(detailBean.getStatus_text()), 1));

                    mortgridAdapter = new HouseNewDetailItemAdapter(mContext, mortlist);
                    gvWarrant.setAdapter(mortgridAdapter);

                    signlist = new ArrayList<>();
                    signlist.add(new NewHouseItemBean("购买方式", AndroidUtils.getNoIntText(detailBean.getSale_type_text()), 1));
                    signlist.add(new NewHouseItemBean("房屋用途", AndroidUtils.getNoIntText(detailBean.getHouse_type_text()), 1));
                    // An empty or "0" transfer time shows the text 暂无 instead. A value that is not
                    // numeric would make Long.parseLong throw.
                    if(!TextUtils.isEmpty(detailBean.getTransfer_time())&&!"0".equals(detailBean.getTransfer_time())){
                        signlist.add(new NewHouseItemBean("过户时间", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getTransfer_time())), 1));
                    }else{
                        signlist.add(new NewHouseItemBean("过户时间","暂无", 1));
                    }
                    signlist.add(new NewHouseItemBean("过户金额", AndroidUtils.getMoneyType(detailBean.getPrice()) + "元", 1));

                    // For sale_type "11", the mortgage section is hidden and a receipt row is
                    // added. A count such as "3张" uses item type 5, and an empty list gives 暂无.
                    // This gives 6 transfer rows for "11" and 5 rows for any other sale type.
                    if("11".equals(detailBean.getSale_type())){
                        llMortgage.setVisibility(View.GONE);
                        if(detailBean.getTransfer_pics()!=null&&detailBean.getTransfer_pics().size()>0){
                            signlist.add(new NewHouseItemBean("回执上传", detailBean.getTransfer_pics().size() + "张", 5));
                        }else{
                            signlist.add(new NewHouseItemBean("回执上传","暂无", 1));
                        }

                    }

                    signlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(detailBean.getTransfer_status_text()), 4));
                    signgridAdapter = new HouseNewDetailItemAdapter(mContext, signlist);
                    gvTransfer.setAdapter(signgridAdapter);
                    // The listener lets the adapter's rows call checkPic.
                    signgridAdapter.setPhoneLisener(ContractNewMyWarrantDetailActivity.this);


                    // Only sale_type "12" shows the mortgage section. A type other than "11" or
                    // "12" leaves its visibility as the layout or a previous fetch set it.
                    if("12".equals(detailBean.getSale_type())){
                        llMortgage.setVisibility(View.VISIBLE);
                        approvelist = new ArrayList<>();
                        if(!TextUtils.isEmpty(detailBean.getMortgage_time())&&!"0".equals(detailBean.getMortgage_time())){
                            approvelist.add(new NewHouseItemBean("抵押时间", AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getMortgage_time())), 1));
                        }else{
                            approvelist.add(new NewHouseItemBean("抵押时间","暂无", 1));
                        }

                        if(detailBean.getMortgage_pics()!=null&&detailBean.getMortgage_pics().size()>0){
                            approvelist.add(new NewHouseItemBean("回执上传", detailBean.getMortgage_pics().size() + "张", 5));
                        }else{
                            approvelist.add(new NewHouseItemBean("回执上传","暂无", 1));
                        }

                        approvelist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(detailBean.getMortgage_status_text()), 4));
                        approvegridAdapter = new HouseNewDetailItemAdapter(mContext, approvelist);
                        gvMortgage.setAdapter(approvegridAdapter);

                        approvegridAdapter.setPhoneLisener(ContractNewMyWarrantDetailActivity.this);
                    }

                    // Each follow entry is copied field by field into the bean the list adapter
                    // uses. The adapter is set even when the list is empty, with "5" as its type
                    // argument.
                    followLists = new ArrayList<>();
                    if (detailBean.getFollow() != null && detailBean.getFollow().size() > 0) {
                        llFollowLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < detailBean.getFollow().size(); i++) {
                            ContractNewMyWarrantDetailBean.FollowBean bean = detailBean.getFollow().get(i);
                            ContractNewFollowBean bean1 = new ContractNewFollowBean();
                            bean1.setContent(bean.getContent());
                            bean1.setCreate_time(bean.getCreate_time());
                            bean1.setHead_link(bean.getHead_link());
                            bean1.setOrg_name(bean.getOrg_name());
                            bean1.setType(bean.getType());
                            bean1.setType_text(bean.getType_text());
                            bean1.setUser_name(bean.getUser_name());

                            followLists.add(bean1);
                        }

                    } else {
                        llFollowLayout.setVisibility(View.GONE);
                    }
                    followAdapter = new ContractNewFollowListAdapter(mContext, followLists, "5");
                    listFollow.setAdapter(followAdapter);

                    // The lists are recreated before the rows are rebuilt, so a reveal click never
                    // acts on rows from a previous fetch.
                    ownerPassImgs = new ArrayList<>();
                    ownerPassPhones = new ArrayList<>();
                    customerPassImgs = new ArrayList<>();
                    customerPassPhones = new ArrayList<>();

                    if (detailBean.getOwner() != null && detailBean.getOwner().size() > 0) {
                        llCtowner.setVisibility(View.VISIBLE);
                        // The old rows are removed before adding new ones. Forcing is_see to "1"
                        // makes every row that has a number start masked, with reveal allowed.
                        llOwnerLayout.removeAllViews();
                        for (int i = 0; i < detailBean.getOwner().size(); i++) {
                            ContractNewMyWarrantDetailBean.OwnerBean con = detailBean.getOwner().get(i);
                            ContractNewOwnerInfoBean.UserBean bean = new ContractNewOwnerInfoBean.UserBean();
                            bean.setTitle(con.getNickname());
                            bean.setMobile(con.getMobile());
                            bean.setIs_see("1");
                            addOwneOrCustomerView(i, "owner", llOwnerLayout, bean);
                        }
                    } else {
                        llCtowner.setVisibility(View.GONE);
                    }
                    // The customers follow the same path as the owners, tagged "customer" so that
                    // reveal clicks stay within their own group.
                    if (detailBean.getCustomer() != null && detailBean.getCustomer().size() > 0) {
                        llCtcustomer.setVisibility(View.VISIBLE);
                        llCustomerLayout.removeAllViews();
                        for (int i = 0; i < detailBean.getCustomer().size(); i++) {
                            ContractNewMyWarrantDetailBean.CustomerBean con = detailBean.getCustomer().get(i);
                            ContractNewOwnerInfoBean.UserBean bean = new ContractNewOwnerInfoBean.UserBean();
                            bean.setTitle(con.getNickname());
                            bean.setMobile(con.getMobile());
                            bean.setIs_see("1");
                            addOwneOrCustomerView(i, "customer", llCustomerLayout, bean);
                        }
                    } else {
                        llCtcustomer.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
