/*
 * Shows one contract task: net signing, bank signing, bank approval, transfer, mortgage
 * registration, handover or loan release, chosen by the "type" intent extra for the contract in
 * "deed_id". setComDataView sends each type to one of four GET fetches. Each fetch parses its JSON
 * into its own bean and rebuilds the title buttons, the person row, the detail grid, the
 * outside-work rows and the follow-up list from that bean. Click handlers turn the business type
 * into a follow type through getFollowType and open editors, assignment and follow-up screens for
 * a result. Any RESULT_OK that comes back marks this screen's own result OK and runs the same
 * fetch again, so the stored bean and every view always come from the latest response.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractNewFollowListAdapter;
import cn.ellaza.agent.adapters.HouseNewDetailItemAdapter;
import cn.ellaza.agent.beans.ContractNewFollowBean;
import cn.ellaza.agent.beans.ContractNewMyMortgageDetailBean;
import cn.ellaza.agent.beans.ContractNewMyWarrantDetailBean;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.beans.TaskNetDetailBean;
import cn.ellaza.agent.beans.TaskPayHouseDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.MyListView;
import cn.ellaza.agent.views.NoScrollGridView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for the title and action buttons, and as the PhoneLisener for the
 * detail grid adapters, which call back into callPhone and checkPic.
 */
public class ContractNewTaskDetailActivity extends BaseActivity implements View.OnClickListener, HouseNewDetailItemAdapter.PhoneLisener {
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
    @Bind(R.id.tv_status)
    TextView tvStatus;//分配/重新分配等信息
    @Bind(R.id.tv_person_name)
    TextView tvPersonName;//人员姓名
    @Bind(R.id.tv_person_time)
    TextView tvPersonTime;//人员电话号码
    @Bind(R.id.gv_cont)
    NoScrollGridView gvCont;//内容填充区
    /**
     * Holds the outside contact and phone rows. Only the mortgage fetch fills it, and only when
     * that bean's own type is "2".
     */
    @Bind(R.id.gv_out)
    NoScrollGridView gvOut;
    /**
     * Wraps gvOut. The net signing, transfer and handover fetches hide it, and the mortgage fetch
     * shows it only when there is outside-work data.
     */
    @Bind(R.id.ll_out_layout)
    LinearLayout llOutLayout;
    @Bind(R.id.tv_out_status_hint)
    TextView tvOutStatusHint;
    @Bind(R.id.tv_out_status)
    TextView tvOutStatus;
    /**
     * Holds the status of an outside-work or transfer application. tvOutStatus gets yellow for
     * status "0", green for "1" and red for any other value.
     */
    @Bind(R.id.ll_out_status)
    LinearLayout llOutStatus;
    /**
     * Lists the follow-up entries from the current bean, converted to ContractNewFollowBean. Each
     * fetch gives it a new adapter.
     */
    @Bind(R.id.list_follow)
    MyListView listFollow;
    @Bind(R.id.tv_follow_more)
    TextView tvFollowMore;
    /**
     * Holds the "see more" link. It is shown only when the bean's is_follow_more flag is "1", and
     * the link opens the full follow-up list.
     */
    @Bind(R.id.ll_follow_more)
    LinearLayout llFollowMore;
    /**
     * One button with two roles. The mortgage fetch labels it to apply for outside work, and the
     * transfer fetch labels it to apply for transfer. onClick chooses the target screen from the
     * follow type, not from the label.
     */
    @Bind(R.id.tv_outdo)
    TextView tvOutdo;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.ll_follow_layout)
    LinearLayout llFollowLayout;

    /**
     * Holds the rows backing gvCont. Each fetch replaces it with a new list instead of clearing
     * it, and the new list goes into a new adapter.
     */
    private  ArrayList<NewHouseItemBean> contlist;
    private HouseNewDetailItemAdapter contgridAdapter;//详情内容
    /**
     * Holds the follow-up rows shown in listFollow. Each fetch rebuilds it from that response's
     * follow array.
     */
    private ArrayList<ContractNewFollowBean> followLists;
    private ContractNewFollowListAdapter followAdapter;//跟进动态
    private String type;//业务类型，1:网签,2:银行面签,3:银行审批，4:过户，5:抵押登记,6:交房，7:放款
    private String deed_id;//合同id，需要区分哪个合同
    /**
     * Only the fetch matching type assigns one of these four beans, so on one screen at most one
     * is non-null. jumpToChange and the outside-work click null-check theirs before using it.
     */
    private TaskNetDetailBean netDetailBean;
    private ContractNewMyMortgageDetailBean mortgageDetailBean;
    private ContractNewMyWarrantDetailBean warrantDetailBean;
    private TaskPayHouseDetailBean payHouseDetailBean;

    /**
     * Read once in initView and applied to tvOutStatus by the mortgage and transfer fetches,
     * according to the application status code.
     */
    private int colorGreen;
    private int colorYellow;
    private int colorRed;

    /**
     * onActivityResult treats all four request codes the same way, so they only need to differ
     * from one another to name the request.
     */
    public static final int REQUEST_CHANGE = 566;
    public static final int REQUEST_FOLLOW = 556;
    public static final int REQUEST_PERSON = 536;
    public static final int REQUST_OUT_APPROVE = 623;//申请外做和申请过户

    /**
     * Dialog button callback. Only a String tag equal to "refresh" reloads the screen; any other
     * tag, or a null tag, is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    /**
     * The order matters. ButterKnife.bind has to fill the view fields before initView uses them,
     * and initView has to read type and deed_id before initData sends the request that depends on
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_task_detail_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Shared entry point for the first load and for the refresh dialog. Both show a loading dialog
     * and then run the fetch that matches type.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        setComDataView();
    }

    /**
     * Reads the business type and the contract id from the launching intent. Every later request
     * and navigation uses these two values.
     */
    private void initView() {
        initTitle();
        type = getIntent().getStringExtra("type");
        deed_id = getIntent().getStringExtra("deed_id");
        contlist = new ArrayList<>();
        // This first adapter starts empty and only keeps the grid valid until the first response
        // arrives. The fetches swap in their own adapters.
        contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
        gvCont.setAdapter(contgridAdapter);
        contgridAdapter.setPhoneLisener(this);

        colorGreen = getResources().getColor(R.color.new_green_20c063);
        colorYellow = getResources().getColor(R.color.new_yellow_fbb100);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
    }

    /**
     * Hides the second right-hand title view entirely. The edit button is made INVISIBLE, not
     * GONE, so it keeps its space until a fetch with is_edit "1" shows it.
     */
    private void initTitle() {
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_house_details_tab_btn_edit);
        // setCompoundDrawables draws a drawable with the bounds it already has, so the bounds are
        // set from the minimum size first. Without that the edit icon would have empty bounds and
        // would not appear.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tvTitleRight.setCompoundDrawables(null, null, drawableRight, null);
        tvTitleRight.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        tvStatus.setOnClickListener(this);
        tvFollowMore.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        tvOutdo.setOnClickListener(this);
    }

    /**
     * Sets the title and starts the fetch for the business type. Several types share a fetch. For
     * example, "3" calls getMotgageData, which then uses the same type value to choose the
     * approval rows. For a value outside "1" to "7" no request is sent and the title and content
     * stay as they are.
     */
    private void setComDataView() {
        switch (type) {
            case "1":
                tvTitleName.setText("网签");
                getWqData();
                break;
            case "2":
                tvTitleName.setText("银行面签");
                getMotgageData();
                break;
            case "3":
                tvTitleName.setText("银行审批");
                getMotgageData();
                break;
            case "4":
                tvTitleName.setText("过户");
                getWarrantData();
                break;
            case "5":
                tvTitleName.setText("抵押登记");
                getWarrantData();
                break;
            case "6":
                tvTitleName.setText("交房");
                getPayHouseData();
                break;
            case "7":
                tvTitleName.setText("放款");
                getMotgageData();
                break;
            default:
                break;
        }
    }


    //拨打电话
    @Override
    public void callPhone(String phone) {
        // Dials only when there is a real number. An empty string and the "暂无" placeholder, which
        // the fetches put into empty detail rows, are both skipped.
        if (!TextUtils.isEmpty(phone) && !"暂无".equals(phone)) {
            AndroidUtils.takePhone(mContext, phone);
        }
    }

    /**
     * Opens the gallery with the receipt pictures of the loaded transfer bean. It does this only
     * for types "4" and "5", where the grid shows a picture count row.
     */
    @Override
    public void checkPic() {
        // Needs a loaded transfer bean whose sale type is not empty. For other business types, or
        // before the transfer fetch has finished, nothing happens.
        if (warrantDetailBean == null || TextUtils.isEmpty(warrantDetailBean.getSale_type())) {
            return;
        }
        Intent intent = new Intent(mContext, GalleryActivity.class);
        ArrayList<String> mImageUrls = new ArrayList<>();
        // Type "4" collects the transfer receipt thumbnails and type "5" collects the mortgage
        // receipt thumbnails. Any other type leaves the list empty.
        switch (type) {
            case "4":
                if (warrantDetailBean.getTransfer_pics() != null && warrantDetailBean.getTransfer_pics().size() > 0) {
                    for (int i = 0; i < warrantDetailBean.getTransfer_pics().size(); i++) {
                        mImageUrls.add(warrantDetailBean.getTransfer_pics().get(i).getThumb_link());
                    }
                }
                break;
            case "5":
                if (warrantDetailBean.getMortgage_pics() != null && warrantDetailBean.getMortgage_pics().size() > 0) {
                    for (int i = 0; i < warrantDetailBean.getMortgage_pics().size(); i++) {
                        mImageUrls.add(warrantDetailBean.getMortgage_pics().get(i).getThumb_link());
                    }
                }
                break;
            default:
                break;
        }
        // The gallery receives the URL list, the starting index 0 and the "type" value 1.
        intent.putExtra("data", mImageUrls);
        intent.putExtra("index", 0);
        intent.putExtra("type", 1);
        // The gallery opens only if at least one thumbnail URL was collected. A bean with a null
        // or empty picture list opens nothing.
        if (mImageUrls.size()>0){
            mContext.startActivity(intent);
        }
    }

    @Override
    public void checkPop(String type) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                jumpToChange();//变更
                break;
            // The write screen gets the contract id under the key "id", while the list screen
            // below gets the same value under "deed_id". Both use REQUEST_FOLLOW, so a saved
            // follow-up triggers a refresh.
            case R.id.tv_follow://填写跟进
                startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class)
                        .putExtra("type", getFollowType(type)).putExtra("id", deed_id), REQUEST_FOLLOW);
                break;
            case R.id.tv_follow_more://查看更多
                startActivityForResult(new Intent(mContext, ContractNewFollowListActivity.class)
                        .putExtra("type", getFollowType(type)).putExtra("deed_id", deed_id), REQUEST_FOLLOW);
                break;
            // The outside-work button follows the follow type. Types "2", "3" and "7" map to "2"
            // and open the outside-work application with the mortgage bean. Types "4" and "5" map
            // to "3" and open the transfer application with the transfer bean. Other types do
            // nothing.
            case R.id.tv_outdo: //外做
                String fType = getFollowType(type);
                if ("2".equals(fType)) {//抵押贷款申请外做
                    if (mortgageDetailBean != null) {
                        startActivityForResult(new Intent(mContext, ContractNewMyMortgageApproveOutActivity.class)
                                .putExtra("data", mortgageDetailBean), REQUST_OUT_APPROVE);
                    }
                } else if ("3".equals(fType)) {//申请过户
                    // The transfer application needs a loaded bean that has a non-empty deed id.
                    // Otherwise the click is ignored.
                    if (warrantDetailBean != null && !TextUtils.isEmpty(warrantDetailBean.getDeed_id())) {
                        startActivityForResult(new Intent(mContext, ContractNewMyWarrantApproveTransferActivity.class)
                                .putExtra("data", warrantDetailBean), REQUST_OUT_APPROVE);
                    }
                }
                break;
            case R.id.tv_status://分配/重新分配
                jumpToPerson();
                break;
            default:
                break;
        }
    }

    //跳转分配
    private void jumpToPerson() {
        String fType = getFollowType(type);
        Intent intent = new Intent(mContext, ContractNewSearchMenberActivity.class);
        switch (fType) {
            case "1":
                intent.putExtra("deed_id", deed_id);
                intent.putExtra("id", netDetailBean.getId());
                break;
            case "2":
                intent.putExtra("deed_id", deed_id);
                intent.putExtra("id", mortgageDetailBean.getId());
                break;
            case "3":
                intent.putExtra("deed_id", deed_id);
                intent.putExtra("id", warrantDetailBean.getId());
                break;
            case "4":
                intent.putExtra("deed_id", deed_id);
                intent.putExtra("id", payHouseDetailBean.getId());
                break;
            default:
                break;
        }
        intent.putExtra("type", fType);//网签1,按揭2,过户3,交房4
        startActivityForResult(intent, REQUEST_PERSON);
    }

    //跳转变更
    private void jumpToChange() {
        String fType = getFollowType(type);
        switch (fType) {
            case "1":
                if (netDetailBean != null) {
                    startActivityForResult(new Intent(mContext, ContractNewNetSignEditActivity.class)
                            .putExtra("data", netDetailBean), REQUEST_CHANGE);
                }
                break;
            case "2":
                if (mortgageDetailBean != null) {
                    startActivityForResult(new Intent(mContext, ContractNewMyMortgageEditActivity.class)
                            .putExtra("data", mortgageDetailBean), REQUEST_CHANGE);
                }
                break;
            case "3":
                if (warrantDetailBean != null) {
                    startActivityForResult(new Intent(mContext, ContractNewMyWarrantEditActivity.class)
                            .putExtra("data", warrantDetailBean), REQUEST_CHANGE);
                }
                break;
            case "4":
                if (payHouseDetailBean != null) {
                    startActivityForResult(new Intent(mContext, ContractNewPayHouseEditActivity.class)
                            .putExtra("data", payHouseDetailBean), REQUEST_CHANGE);
                }
                break;
            default:
                break;
        }
    }


    //业务类型转换为跟进类型
    private String getFollowType(String type) {
        String fType = "";
        switch (type) {
            case "1":
                fType = "1";
                break;
            case "2":
            case "3":
            case "7":
                fType = "2";
                break;
            case "4":
            case "5":
                fType = "3";
                break;
            case "6":
                fType = "4";
                break;
            default:
                break;
        }
        return fType;
    }

    /**
     * Reacts only when a child screen returns RESULT_OK. Cancelled results, and request codes not
     * listed here, leave the screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHANGE:
            case REQUEST_FOLLOW:
            case REQUEST_PERSON:
            case REQUST_OUT_APPROVE:
                if (resultCode == RESULT_OK) {
                    // Passes the change up, so the screen that opened this activity also gets
                    // RESULT_OK when it finishes and can refresh itself.
                    setResult(RESULT_OK);
                    showWaitDialog("", false, null);
                    // Calls setComDataView directly instead of initData, so the refresh shows the
                    // wait dialog rather than the loading dialog and then runs the same fetch
                    // again.
                    setComDataView();//刷新一下数据
                }
                break;

            default:
                break;
        }
    }

    //获取网签的数据
    private void getWqData() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        doGetReqest("DeedFollow/detailDeedOnline", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response body leaves the bean and every view unchanged.
                if (!TextUtils.isEmpty(result)) {
                    netDetailBean = new Gson().fromJson(result, TaskNetDetailBean.class);
                    //根据数据情况，选择显示内功能
                    tvOutdo.setVisibility(View.GONE);//外做按钮

                    // Each server flag shows its control only when it equals "1". Any other value,
                    // including null, hides it. The edit button is hidden as INVISIBLE and the
                    // others as GONE.
                    if ("1".equals(netDetailBean.getIs_allot())) {
                        tvStatus.setVisibility(View.VISIBLE);//显示分配（重新分配）按钮
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }
                    //1 展示编辑功能，
                    if ("1".equals(netDetailBean.getIs_edit())) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                    //显示查看更多
                    if ("1".equals(netDetailBean.getIs_follow_more())) {
                        llFollowMore.setVisibility(View.VISIBLE);
                    } else {
                        llFollowMore.setVisibility(View.GONE);
                    }
                    //内容区域刷新
                    if (!TextUtils.isEmpty(netDetailBean.getMobile())) {
                        tvPersonName.setText(AndroidUtils.getText(netDetailBean.getUser_name()));
                        tvPersonTime.setText(AndroidUtils.getText(netDetailBean.getMobile()));
                    } else {
                        tvPersonName.setText(AndroidUtils.getNoIntText(netDetailBean.getUser_name()));
                        tvPersonTime.setText("");
                    }
                    contlist = new ArrayList<>();
                    // A missing time or a time of "0" shows the placeholder. Any other value is
                    // parsed as a long and formatted with getTimeFormat1.
                    if (!TextUtils.isEmpty(netDetailBean.getOnline_time()) && !"0".equals(netDetailBean.getOnline_time())) {
                        contlist.add(new NewHouseItemBean("网签时间", AndroidUtils.getTimeFormat1(Long.parseLong(netDetailBean.getOnline_time())), 1));
                    } else {
                        contlist.add(new NewHouseItemBean("网签时间", "暂无", 1));
                    }
                    contlist.add(new NewHouseItemBean("网签编号", AndroidUtils.getNoIntText(netDetailBean.getOnline_no()), 1));
                    if (!TextUtils.isEmpty(netDetailBean.getPrice())) {
                        contlist.add(new NewHouseItemBean("网签金额", AndroidUtils.getMoneyType(netDetailBean.getPrice()) + "元", 1));
                    } else {
                        contlist.add(new NewHouseItemBean("网签金额", "暂无", 1));
                    }
                    contlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(netDetailBean.getStatus_text()), 4));
                    // A new adapter is built over the new list. The first adapter from initView
                    // still points at its old list, so reusing it would show stale rows.
                    contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                    gvCont.setAdapter(contgridAdapter);
                    //不需要申请外做
                    llOutLayout.setVisibility(View.GONE);
                    llOutStatus.setVisibility(View.GONE);
                    //显示跟进内容
                    followLists = new ArrayList<>();
                    if (netDetailBean.getFollow() != null && netDetailBean.getFollow().size() > 0) {
                        llFollowLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < netDetailBean.getFollow().size(); i++) {
                            TaskNetDetailBean.FollowBean bean = netDetailBean.getFollow().get(i);
                            ContractNewFollowBean followBean = new ContractNewFollowBean();
                            followBean.setContent(bean.getContent());
                            followBean.setCreate_time(bean.getCreate_time());
                            followBean.setHead_link(bean.getHead_link());
                            followBean.setOrg_name("");
                            followBean.setType("");
                            followBean.setType_text("");
                            followBean.setUser_name(bean.getNickname());
                            followLists.add(followBean);
                        }
                    } else {
                        llFollowLayout.setVisibility(View.GONE);
                    }
                    // The adapter is replaced even when the list is empty, so the list view always
                    // matches the latest response.
                    followAdapter = new ContractNewFollowListAdapter(mContext, followLists, "5");
                    listFollow.setAdapter(followAdapter);
                }
            }
        });
    }

    //获取按揭的数据
    private void getMotgageData() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        doGetReqest("DeedMortgage/detailDeedMortgage", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    mortgageDetailBean = new Gson().fromJson(result, ContractNewMyMortgageDetailBean.class);
                    //申请外做按钮、根据type判断显示内容，变更按钮显示
                    if ("1".equals(mortgageDetailBean.getIs_apply_out())) {
                        tvOutdo.setVisibility(View.VISIBLE);
                        tvOutdo.setText("申请外做");
                    } else {
                        tvOutdo.setVisibility(View.GONE);
                    }

                    if ("1".equals(mortgageDetailBean.getIs_allot())) {
                        tvStatus.setVisibility(View.VISIBLE);//显示分配（重新分配）按钮
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }
                    //1 展示编辑功能，
                    if ("1".equals(mortgageDetailBean.getIs_edit())) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }
                    //显示查看更多
                    if ("1".equals(mortgageDetailBean.getIs_follow_more())) {
                        llFollowMore.setVisibility(View.VISIBLE);
                    } else {
                        llFollowMore.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(mortgageDetailBean.getExecutor_mobile())) {
                        tvPersonName.setText(AndroidUtils.getText(mortgageDetailBean.getExecutor_name()));
                        tvPersonTime.setText(AndroidUtils.getText(mortgageDetailBean.getExecutor_mobile()));
                    } else {
                        tvPersonName.setText(AndroidUtils.getNoIntText(mortgageDetailBean.getExecutor_name()));
                        tvPersonTime.setText("");
                    }

                    contlist = new ArrayList<>();
                    //根据type类型区分添加不同的内容字段
                    if ("2".equals(type)) {//银行面签
                        contlist.add(new NewHouseItemBean("业务类型", AndroidUtils.getNoIntText(mortgageDetailBean.getBusiness_type_text()), 1));
                        contlist.add(new NewHouseItemBean("借款人", AndroidUtils.getNoIntText(mortgageDetailBean.getMortgagor_name()), 1));
                        if (!TextUtils.isEmpty(mortgageDetailBean.getStart_time()) && !"0".equals(mortgageDetailBean.getStart_time())) {
                            contlist.add(new NewHouseItemBean("面签时间", AndroidUtils.getTimeFormat1(Long.parseLong(mortgageDetailBean.getStart_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("面签时间", "暂无", 1));
                        }
                        if (!TextUtils.isEmpty(mortgageDetailBean.getSign_confirmation_price())) {
                            contlist.add(new NewHouseItemBean("面签确认金额", AndroidUtils.getMoneyType(mortgageDetailBean.getSign_confirmation_price()) + "元", 1));
                        } else {
                            contlist.add(new NewHouseItemBean("面签确认金额", "暂无", 1));
                        }
                        contlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(mortgageDetailBean.getBank_sign_status_text()), 4));
                    } else if ("3".equals(type)) {//银行审批
                        if (!TextUtils.isEmpty(mortgageDetailBean.getEnd_time()) && !"0".equals(mortgageDetailBean.getEnd_time())) {
                            contlist.add(new NewHouseItemBean("审批时间", AndroidUtils.getTimeFormat1(Long.parseLong(mortgageDetailBean.getEnd_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("审批时间", "暂无", 1));
                        }

                        if (!TextUtils.isEmpty(mortgageDetailBean.getActual_approval_price())) {
                            contlist.add(new NewHouseItemBean("实际审批金额", AndroidUtils.getMoneyType(mortgageDetailBean.getActual_approval_price()) + "元", 1));
                        } else {
                            contlist.add(new NewHouseItemBean("实际审批金额", "暂无", 1));
                        }

                        contlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(mortgageDetailBean.getBank_approval_status_text()), 4));
                    } else {//放款时间
                        if (!TextUtils.isEmpty(mortgageDetailBean.getLoan_time()) && !"0".equals(mortgageDetailBean.getLoan_time())) {
                            contlist.add(new NewHouseItemBean("放款时间", AndroidUtils.getTimeFormat1(Long.parseLong(mortgageDetailBean.getLoan_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("放款时间", "暂无", 1));
                        }
                        contlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(mortgageDetailBean.getLoan_status_text()), 4));
                    }
                    contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                    gvCont.setAdapter(contgridAdapter);

                    //是否显示外做信息
                    if ("2".equals(mortgageDetailBean.getType())) {
                        llOutLayout.setVisibility(View.VISIBLE);
                        ArrayList<NewHouseItemBean> personlist = new ArrayList<>();
                        personlist.add(new NewHouseItemBean("外做联系人", AndroidUtils.getNoIntText(mortgageDetailBean.getOut_name()), 1));
                        personlist.add(new NewHouseItemBean("联系电话", AndroidUtils.getNoIntText(mortgageDetailBean.getOut_mobile()), 1));
                        HouseNewDetailItemAdapter persongridAdapter = new HouseNewDetailItemAdapter(mContext, personlist);
                        gvOut.setAdapter(persongridAdapter);
                    } else {
                        llOutLayout.setVisibility(View.GONE);
                    }
                    //是否显示外做申请审批状态
                    if (!TextUtils.isEmpty(mortgageDetailBean.getApply_out_id())) {
                        llOutStatus.setVisibility(View.VISIBLE);
                        tvOutStatus.setText(AndroidUtils.getText(mortgageDetailBean.getApply_out_status_text()));
                        if ("0".equals(mortgageDetailBean.getApply_out_status())) {
                            tvOutStatus.setTextColor(colorYellow);
                        } else if ("1".equals(mortgageDetailBean.getApply_out_status())) {
                            tvOutStatus.setTextColor(colorGreen);
                        } else {
                            tvOutStatus.setTextColor(colorRed);
                        }
                    } else {
                        llOutStatus.setVisibility(View.GONE);
                    }

                    //需要跟进添加的内容数据
                    followLists = new ArrayList<>();
                    if (mortgageDetailBean.getFollow() != null && mortgageDetailBean.getFollow().size() > 0) {
                        llFollowLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mortgageDetailBean.getFollow().size(); i++) {
                            ContractNewMyMortgageDetailBean.FollowBean bean = mortgageDetailBean.getFollow().get(i);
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
                    } else {
                        llFollowLayout.setVisibility(View.GONE);
                    }
                    followAdapter = new ContractNewFollowListAdapter(mContext, followLists, "5");
                    listFollow.setAdapter(followAdapter);

                }
            }
        });
    }

    //获取过户信息
    private void getWarrantData() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        doGetReqest("DeedFollow/deedTransferDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    warrantDetailBean = new Gson().fromJson(result, ContractNewMyWarrantDetailBean.class);
                    //申请过户按钮显示、刷新、变更按钮、分配按钮
                    if ("1".equals(warrantDetailBean.getIs_apply_transfer())) {
                        tvOutdo.setVisibility(View.VISIBLE);
                        tvOutdo.setText("申请过户");
                    } else {
                        tvOutdo.setVisibility(View.GONE);
                    }

                    if ("1".equals(warrantDetailBean.getIs_allot())) {
                        tvStatus.setVisibility(View.VISIBLE);//显示分配（重新分配）按钮
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }

                    //1 展示编辑功能，
                    if ("1".equals(warrantDetailBean.getIs_edit())) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }

                    //显示查看更多
                    if ("1".equals(warrantDetailBean.getIs_follow_more())) {
                        llFollowMore.setVisibility(View.VISIBLE);
                    } else {
                        llFollowMore.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(warrantDetailBean.getExecutor_mobile())) {
                        tvPersonName.setText(AndroidUtils.getText(warrantDetailBean.getExecutor_name()));
                        tvPersonTime.setText(AndroidUtils.getText(warrantDetailBean.getExecutor_mobile()));
                    } else {
                        tvPersonName.setText(AndroidUtils.getNoIntText(warrantDetailBean.getExecutor_name()));
                        tvPersonTime.setText("");
                    }

                    contlist = new ArrayList<>();
                    //根据type类型区分添加不同的内容字段
                    if ("4".equals(type)) {//过户
                        contlist.add(new NewHouseItemBean("购买方式", AndroidUtils.getNoIntText(warrantDetailBean.getSale_type_text()), 1));
                        contlist.add(new NewHouseItemBean("房屋用途", AndroidUtils.getNoIntText(warrantDetailBean.getHouse_type_text()), 1));
                        if (!TextUtils.isEmpty(warrantDetailBean.getTransfer_time()) && !"0".equals(warrantDetailBean.getTransfer_time())) {
                            contlist.add(new NewHouseItemBean("过户时间", AndroidUtils.getTimeFormat1(Long.parseLong(warrantDetailBean.getTransfer_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("过户时间", "暂无", 1));
                        }

                        if (!TextUtils.isEmpty(warrantDetailBean.getPrice())) {
                            contlist.add(new NewHouseItemBean("过户金额", AndroidUtils.getMoneyType(warrantDetailBean.getPrice()) + "元", 1));
                        } else {
                            contlist.add(new NewHouseItemBean("过户金额", "暂无", 1));
                        }
                        // The receipt row shows a picture count, for example three pictures give
                        // "3张". It is built as a different item kind from the plain rows, which
                        // fall back to the placeholder when no pictures exist.
                        if (warrantDetailBean.getTransfer_pics() != null&&warrantDetailBean.getTransfer_pics().size()>0) {
                            contlist.add(new NewHouseItemBean("回执上传", warrantDetailBean.getTransfer_pics().size() + "张", 5));
                        } else {
                            contlist.add(new NewHouseItemBean("回执上传", "暂无", 1));
                        }
                        contlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(warrantDetailBean.getTransfer_status_text()), 4));
                    } else if ("5".equals(type)) {//抵押登记
                        if (!TextUtils.isEmpty(warrantDetailBean.getMortgage_time()) && !"0".equals(warrantDetailBean.getMortgage_time())) {
                            contlist.add(new NewHouseItemBean("抵押时间", AndroidUtils.getTimeFormat1(Long.parseLong(warrantDetailBean.getMortgage_time())), 1));
                        } else {
                            contlist.add(new NewHouseItemBean("抵押时间", "暂无", 1));
                        }
                        if (warrantDetailBean.getMortgage_pics() != null&&warrantDetailBean.getMortgage_pics().size()>0) {
                            contlist.add(new NewHouseItemBean("回执上传", warrantDetailBean.getMortgage_pics().size() + "张", 5));
                        } else {
                            contlist.add(new NewHouseItemBean("回执上传", "暂无", 1));
                        }
                        contlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(warrantDetailBean.getMortgage_status_text()), 4));
                    }
                    // A new adapter over the rebuilt rows.
                    contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                    gvCont.setAdapter(contgridAdapter);
                    // Registers this activity as the listener on the new adapter. callPhone and
                    // checkPic can only be reached through adapters that have had setPhoneLisener
                    // called with this activity.
                    contgridAdapter.setPhoneLisener(ContractNewTaskDetailActivity.this);

                    //是否显示过户申请审批状态
                    if (!TextUtils.isEmpty(warrantDetailBean.getApply_transfer_id())) {
                        llOutStatus.setVisibility(View.VISIBLE);
                        tvOutStatus.setText(AndroidUtils.getText(warrantDetailBean.getApply_transfer_status_text()));
                        if ("0".equals(warrantDetailBean.getApply_transfer_status())) {
                            tvOutStatus.setTextColor(colorYellow);
                        } else if ("1".equals(warrantDetailBean.getApply_transfer_status())) {
                            tvOutStatus.setTextColor(colorGreen);
                        } else {
                            tvOutStatus.setTextColor(colorRed);
                        }
                    } else {
                        llOutStatus.setVisibility(View.GONE);
                    }

                    //需要跟进添加的内容数据
                    followLists = new ArrayList<>();
                    if (warrantDetailBean.getFollow() != null && warrantDetailBean.getFollow().size() > 0) {
                        llFollowLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < warrantDetailBean.getFollow().size(); i++) {
                            ContractNewMyWarrantDetailBean.FollowBean bean = warrantDetailBean.getFollow().get(i);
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
                    } else {
                        llFollowLayout.setVisibility(View.GONE);
                    }
                    followAdapter = new ContractNewFollowListAdapter(mContext, followLists, "5");
                    listFollow.setAdapter(followAdapter);

                }
            }
        });
    }

    //获取交房内容
    private void getPayHouseData() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        doGetReqest("DeedFollow/detailDeedOthers", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    payHouseDetailBean = new Gson().fromJson(result, TaskPayHouseDetailBean.class);
                    //根据数据情况，选择显示内功能
                    tvOutdo.setVisibility(View.GONE);//外做按钮
                    if ("1".equals(payHouseDetailBean.getIs_allot())) {
                        tvStatus.setVisibility(View.VISIBLE);//显示分配（重新分配）按钮
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }

                    //1 展示编辑功能，
                    if ("1".equals(payHouseDetailBean.getIs_edit())) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        tvTitleRight.setVisibility(View.INVISIBLE);
                    }

                    //显示查看更多
                    if ("1".equals(payHouseDetailBean.getIs_follow_more())) {
                        llFollowMore.setVisibility(View.VISIBLE);
                    } else {
                        llFollowMore.setVisibility(View.GONE);
                    }
                    //内容区域刷新
                    if (!TextUtils.isEmpty(payHouseDetailBean.getMobile())) {
                        tvPersonName.setText(AndroidUtils.getText(payHouseDetailBean.getUser_name()));
                        tvPersonTime.setText(AndroidUtils.getText(payHouseDetailBean.getMobile()));
                    } else {
                        tvPersonName.setText(AndroidUtils.getNoIntText(payHouseDetailBean.getUser_name()));
                        tvPersonTime.setText("");
                    }
                    // The handover grid has two rows: the time, with the same "0" and empty
                    // placeholder rule as the other fetches, and the status.
                    contlist = new ArrayList<>();
                    if (!TextUtils.isEmpty(payHouseDetailBean.getOthers_time()) && !"0".equals(payHouseDetailBean.getOthers_time())) {
                        contlist.add(new NewHouseItemBean("交房时间", AndroidUtils.getTimeFormat1(Long.parseLong(payHouseDetailBean.getOthers_time())), 1));
                    } else {
                        contlist.add(new NewHouseItemBean("交房时间", "暂无", 1));
                    }
                    contlist.add(new NewHouseItemBean("状态", AndroidUtils.getNoIntText(payHouseDetailBean.getStatus_text()), 4));
                    contgridAdapter = new HouseNewDetailItemAdapter(mContext, contlist);
                    gvCont.setAdapter(contgridAdapter);
                    //不需要申请外做
                    llOutLayout.setVisibility(View.GONE);
                    llOutStatus.setVisibility(View.GONE);
                    //显示跟进内容
                    followLists = new ArrayList<>();
                    if (payHouseDetailBean.getFollow() != null && payHouseDetailBean.getFollow().size() > 0) {
                        llFollowLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < payHouseDetailBean.getFollow().size(); i++) {
                            TaskPayHouseDetailBean.FollowBean bean = payHouseDetailBean.getFollow().get(i);
                            ContractNewFollowBean followBean = new ContractNewFollowBean();
                            followBean.setContent(bean.getContent());
                            followBean.setCreate_time(bean.getCreate_time());
                            followBean.setHead_link(bean.getHead_link());
                            // Fields missing from the handover follow entry are set to empty
                            // strings, so the shared follow adapter never receives null for them.
                            followBean.setOrg_name("");
                            followBean.setType("");
                            followBean.setType_text("");
                            followBean.setUser_name(bean.getNickname());
                            followLists.add(followBean);
                        }
                    } else {
                        llFollowLayout.setVisibility(View.GONE);
                    }
                    followAdapter = new ContractNewFollowListAdapter(mContext, followLists, "5");
                    listFollow.setAdapter(followAdapter);
                }
            }
        });
    }
}
