/*
 * Runs a form that adds or edits a custody-fund income (type "1") or expense (type "2") record for
 * a deed. onCreate reads type, deed_id and an optional record from the intent, builds labels and
 * pickers from cached attribute JSON, and then requests the owner and client account lists. In
 * edit mode that request's callback fills every field and switches to the edit endpoint. Choices
 * live in view tags: the default tag holds the picked id, while a tag keyed by R.string.special
 * (jsfs, zcqx, dzh_yz, dzh_kh) selects how showDataView reacts. toastStr6 doubles as the flag
 * between settlement method and payment method. Saving validates in form order, uploads local
 * pictures on a background thread, and then posts through the main-thread handler.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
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
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepositInexpenseDetailBean;
import cn.ellaza.agent.beans.DespoitAccountBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.InExpenseOwnerCtBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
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

//托管资金收入/支出的添加与编辑
public class ContractNewDepositInexpensesAddPayActivity extends BaseActivity implements View.OnClickListener, Runnable {

    /**
     * Filled by ButterKnife.bind in onCreate through the binder class. These fields must stay
     * non-private because the binder assigns them directly.
     */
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
    @Bind(R.id.tv_get_title)
    TextView tvGetTitle;
    @Bind(R.id.tv_price_type_hint)
    TextView tvPriceTypeHint;
    @Bind(R.id.tv_price_type)
    TextView tvPriceType;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    @Bind(R.id.edt_price)
    ClearEditTextMoneyTrue edtPrice;
    @Bind(R.id.tv_price_dw)
    TextView tvPriceDw;
    @Bind(R.id.tv_get_person_hint)
    TextView tvGetPersonHint;
    @Bind(R.id.tv_get_person)
    TextView tvGetPerson;
    @Bind(R.id.tv_get_time_hint)
    TextView tvGetTimeHint;
    @Bind(R.id.tv_get_time)
    TextView tvGetTime;
    @Bind(R.id.tv_get_source_hint)
    TextView tvGetSourceHint;
    @Bind(R.id.tv_get_source)
    TextView tvGetSource;
    @Bind(R.id.tv_get_type_hint)
    TextView tvGetTypeHint;
    @Bind(R.id.tv_get_type)
    TextView tvGetType;
    @Bind(R.id.tv_account_no_hint)
    TextView tvAccountNoHint;
    @Bind(R.id.edt_account_no)
    ClearEditTextTrue edtAccountNo;
    @Bind(R.id.tv_account_bank_hint)
    TextView tvAccountBankHint;
    @Bind(R.id.edt_account_bank)
    ClearEditTextTrue edtAccountBank;
    @Bind(R.id.tv_bank_name_hint)
    TextView tvBankNameHint;
    @Bind(R.id.edt_bank_name)
    ClearEditTextTrue edtBankName;
    @Bind(R.id.ll_account_layout)
    LinearLayout llAccountLayout;
    @Bind(R.id.tv_zzno_hint)
    TextView tvZznoHint;
    @Bind(R.id.edt_zznum)
    ClearEditTextTrue edtZznum;
    @Bind(R.id.tv_zzpic_hint)
    TextView tvZzpicHint;
    @Bind(R.id.tv_zzpicnum)
    TextView tvZzpicnum;
    @Bind(R.id.recycler_zzpic)
    RecyclerView recyclerZzpic;
    @Bind(R.id.ll_pics)
    LinearLayout llPics;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_botttom)
    LinearLayout llBotttom;
    @Bind(R.id.tv_account_no)
    TextView tvAccountNo;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;

    /**
     * Preview adapters for the bill pictures and the account change declaration pictures. Each
     * shows at most five items, while the full list is kept in the tag of llPics or llAccountPics.
     */
    private PublishHousePicAdapter zzAdapter;
    private PublishHousePicAdapter accountAdapter;

    /**
     * Set only in getDataList's success callback. The account picker, the dzh_yz and dzh_kh
     * branches and doClearDetail dereference it, so they need that request to have succeeded
     * first.
     */
    private InExpenseOwnerCtBean ownerCtBean;
    /**
     * Endpoint used by submitData. It starts as the add endpoint, and getDataList replaces it with
     * the edit endpoint when a record was passed in.
     */
    private String apiName = "DeedDeposit/add_commission";

    /**
     * Picker data. Price and payment lists depend on type and are chosen in setHintAndSourceData.
     * Finish holds settlement methods and defray holds payment methods, picked in onClick by
     * toastStr6.
     */
    private List<AttrItemBean> sourcePriceData;
    private List<AttrItemBean> sourcePaymentData;
    private List<AttrItemBean> sourceFinishData;
    private List<AttrItemBean> sourceDefrayData;

    /**
     * Mode from the intent, sent as price_type. The initial "1" is overwritten in onCreate; a
     * value other than "1" or "2" leaves labels, lists and messages unset.
     */
    private String type = "1";
    private String deed_id;

    private UIDatePickerAttendLeaveView mStartDatePickView = null;
    /**
     * The chosen date as yyyy-MM-dd. saveMyData checks and converts this value, not the text of
     * tvGetTime.
     */
    private String dayStr;
    private UIWheelNewView uiOnePickView = null;

    /**
     * Messages for the six required fields, in form order. toastStr6 also acts as a mode: when it
     * contains 支付方式, the type picker lists sourceDefrayData and save applies the new-account
     * rules.
     */
    private String toastStr1, toastStr2, toastStr3, toastStr4, toastStr5, toastStr6;
    /**
     * The record being edited, or null when adding. If present, it selects the edit endpoint and
     * adds commission_id to the request.
     */
    private DepositInexpenseDetailBean detailBean;

    @Bind(R.id.tv_account_title)
    TextView tvAccountTitle;//收入账户
    @Bind(R.id.recycler_account_pics)
    RecyclerView recyclerAccountPics;//账户变更图片
    @Bind(R.id.tv_account_pics_num)
    TextView tvAccountPicsNum;//账户变更图片个数
    @Bind(R.id.ll_account_pics)
    LinearLayout llAccountPics;//账户变更图片ll
    @Bind(R.id.ll_account_pic)
    LinearLayout llAccountPic;//账户变更ll

    /**
     * Request codes that tell the four onActivityResult cases apart. They only need to be distinct
     * from each other.
     */
    public static final int REQUEST_PIC_ACCOUNT = 0x17;
    public static final int REQUEST_PIC_ZZ = 0x16;
    public static final int REQUEST_REMARK = 0x98;
    public static final int REQUEST_GETMONENY_PERSON = 0x99;

    /**
     * What code is sent by the upload runnable so that the handler calls submitData on the main
     * thread.
     */
    public static final int INT_UP = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. The layout must be set before ButterKnife.bind so the views exist, and
        // the extras must be read before innitviews because setHintAndSourceData branches on type.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_deposit_inexpenses_addpay_layout);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        deed_id = getIntent().getStringExtra("deed_id");
        // Null when no record was passed, which means add mode throughout the screen.
        detailBean = getIntent().getParcelableExtra("data");
        innitviews();
        initData();
    }

    /**
     * Registers click handlers, sets mode labels and picker data from the cached attributes, and
     * builds the date picker and both picture strips. The form values themselves are filled later
     * by getDataList.
     */
    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);

        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleSecondright.setVisibility(View.GONE);

        tvPriceType.setOnClickListener(this);
        tvGetPerson.setOnClickListener(this);
        tvGetTime.setOnClickListener(this);
        tvGetSource.setOnClickListener(this);
        tvGetType.setOnClickListener(this);

        llAccountPics.setOnClickListener(this);
        tvAccountNo.setOnClickListener(this);

        llPics.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // Requires the attribute JSON to be cached under this key before the screen opens, since
        // bean is dereferenced right away.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);

        // Settlement and payment-method options are the same for both modes. The price and source
        // lists are chosen per mode in setHintAndSourceData.
        sourceFinishData = bean.getDeed_commission_accounts();
        sourceDefrayData = bean.getDeed_deposit_defray();

        setHintAndSourceData(bean);
        initTimePicker();

        //中介费图片
        int spanCount = 1;
        recyclerZzpic.setHasFixedSize(true);
        // One row scrolling horizontally, so the thumbnails form a single strip.
        StaggeredGridLayoutManager zzLayoutManager = new StaggeredGridLayoutManager(spanCount,StaggeredGridLayoutManager.HORIZONTAL);
        recyclerZzpic.setLayoutManager(zzLayoutManager);
        ArrayList<MediaBean>  lists = new ArrayList<MediaBean>();
        zzAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerZzpic.setAdapter(zzAdapter);
        // Tapping any thumbnail behaves like tapping the row: it reopens the upload screen with
        // the full current list.
        zzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setZzPicsClick();
            }
        });

        //账户变更图片
        recyclerAccountPics.setHasFixedSize(true);
        // Same single horizontal strip for the declaration pictures, reusing spanCount.
        StaggeredGridLayoutManager accountLayoutManager = new StaggeredGridLayoutManager(spanCount,StaggeredGridLayoutManager.HORIZONTAL);
        recyclerAccountPics.setLayoutManager(accountLayoutManager);
        accountAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerAccountPics.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setAccountPicsClick();
            }
        });
    }

    /**
     * 内容数据设置文字
     */
    private void setHintAndSourceData(AttrDataBean bean) {
        // Type 1 gets income wording and the pay source list. Type 2 gets expense wording, the
        // sale source list and the zcqx marker.
        if("1".equals(type)){
            tvTitleName.setText("托管资金收入");
            tvGetTitle.setText("收入信息");

            tvPriceTypeHint.setText("资金类型");
            tvPriceHint.setText("收入金额");
            tvGetPersonHint.setText("收款人");
            tvGetTimeHint.setText("收入日期");
            tvGetSourceHint.setText("收入来源");
            tvGetTypeHint.setText("结算方式");
            tvAccountTitle.setText("收入账户");

            sourcePriceData = bean.getDeed_deposit_price();
            sourcePaymentData = bean.getDeed_deposit_pay();
            // The jsfs marker makes showDataView treat a pick on tvGetType as a settlement or
            // payment method choice, which drives the account fields.
            tvGetType.setTag(R.string.special,"jsfs");

            toastStr1 = "请选择资金类型";
            toastStr2 = "请填写收入金额";
            toastStr3 = "请选择收款人";
            toastStr4 = "请选择收入日期";
            toastStr5 = "请选择收入来源";
            toastStr6 = "请选择结算方式";
        }else if("2".equals(type)){
            tvTitleName.setText("托管资金支出");
            tvGetTitle.setText("支出信息");

            tvPriceTypeHint.setText("资金类型");
            tvPriceHint.setText("支出金额");
            tvGetPersonHint.setText("付款人");
            tvGetTimeHint.setText("支出日期");
            tvGetSourceHint.setText("支出去向");
            tvGetTypeHint.setText("结算方式");
            tvAccountTitle.setText("支出账户");

            sourcePriceData = bean.getDeed_deposit_price();
            sourcePaymentData = bean.getDeed_deposit_sale();
            tvGetType.setTag(R.string.special,"jsfs");
            // Only expense mode tags tvGetSource, so in income mode picking a source never
            // switches tvGetType to payment-method wording.
            tvGetSource.setTag(R.string.special,"zcqx");//用此字段判断支出去向是否选择了业主

            toastStr1 = "请选择资金类型";
            toastStr2 = "请填写支出金额";
            toastStr3 = "请选择付款人";
            toastStr4 = "请选择支出日期";
            toastStr5 = "请选择支出去向";
            toastStr6 = "请选择结算方式";
        }
    }


    @Override
    public void initData() {
        // The form is filled only after the request returns, in getDataList's callback.
        showLoadingDialog("", false);
        getDataList();
    }

    /**
     * 结算方式清空数据
     */
    private void doClearDetail() {
        // Single-button alert. On confirm, it resets the method to a new-account payment (tag 12)
        // when the party named in the saved source still has accounts, or to public-account
        // settlement (tag 5) otherwise. It then shows the editable account inputs.
        String[] btnarr_f = {"确定"};
        DialogMaker.showSimpleAlertDialog(mContext, "提交的账户已被删除，请重新选择", "", btnarr_f, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 0) {
                    // Decides by the saved record's source text, not the current tvGetSource. It
                    // is reached only from getDataList's edit branch, where detailBean is set.
                    if(AndroidUtils.getText(detailBean.getReceive_payment_text()).contains("业主")){
                        if(ownerCtBean.getOwner_link() != null && ownerCtBean.getOwner_link().size() > 0){
                            tvGetTypeHint.setText("支付方式");
                            tvGetType.setText("新账户支出");
                            // Tags 12 and 5 match the ids getDataList recognises for payment
                            // method and settlement. toastStr6 is updated with them so the picker
                            // list and save rules follow.
                            tvGetType.setTag("12");
                            toastStr6 = "请选择支付方式";
                        }else{
                            tvGetTypeHint.setText("结算方式");
                            tvGetType.setText("账户对公");
                            tvGetType.setTag("5");
                            toastStr6 = "请选择结算方式";
                        }
                    }else if(AndroidUtils.getText(detailBean.getReceive_payment_text()).contains("客户")){
                        if(ownerCtBean.getClient_link() != null && ownerCtBean.getClient_link().size() > 0){
                            tvGetTypeHint.setText("支付方式");
                            tvGetType.setText("新账户支出");
                            tvGetType.setTag("12");
                            toastStr6 = "请选择支付方式";
                        }else{
                            tvGetTypeHint.setText("结算方式");
                            tvGetType.setText("账户对公");
                            tvGetType.setTag("5");
                            toastStr6 = "请选择结算方式";
                        }
                    }

                    // owner is null here, so only visibility changes: the edit texts show, the
                    // read-only views hide, and the inputs keep whatever they held.
                    setAccountVill(false,null,false);
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, false, true, null);
    }

    /**
     * 判断账号是否仍在账户列表中
     * @return 未存账户或找到相同账户返回true，否则false
     */
    private boolean isDeleteAccount(String account, String bank_card, String bank_name, ArrayList<DespoitAccountBean> owner_link) {
        // Returns true when no account was saved (all three fields null or empty), or when some
        // entry has the same account, card and bank name; otherwise a null or empty list gives
        // false.
        boolean isDelete = TextUtils.isEmpty(AndroidUtils.getText(account) + AndroidUtils.getText(bank_card) + AndroidUtils.getText(bank_name));
        if(owner_link != null && owner_link.size() > 0){
            for (int i = 0; i < owner_link.size(); i++) {
                DespoitAccountBean item = owner_link.get(i);

                // Compares the three fields concatenated. For example, ("A", "123", "BankX")
                // becomes "A123BankX". A null field becomes the text "null" in both strings.
                String oldStr = account + bank_card + bank_name;
                String newStr = item.getAccount() + item.getBank_card() + item.getBank_name();
                if(oldStr.equals(newStr)){
                    isDelete = true;
                    break;
                }
            }
        }

        return isDelete;
    }

    /**
     * Stores the full list in llPic's tag, which the pickers and save read, shows the total and
     * previews only the first five. For example, 8 pictures show 共8个 with items 0 to 4.
     */
    private void setMyPic(ArrayList<MediaBean> pics,LinearLayout llPic,TextView tvPicnum,RecyclerView recycler_pic,PublishHousePicAdapter adapter) {
        llPic.setTag(pics);

        tvPicnum.setText("共" + pics.size() + "个");
        recycler_pic.setVisibility(View.VISIBLE);

        if (pics.size() > 5) {
            ArrayList<MediaBean> lists = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                lists.add(pics.get(i));
            }

            adapter.setDatas(lists);
        } else {
            adapter.setDatas(pics);
        }
    }

    /**
     * 中介费凭证图片点击事件
     */
    private void setZzPicsClick() {
        // A null tag means nothing is chosen yet. Otherwise the current list is passed so the
        // upload screen starts from it; addType 9 is used here, 11 for the account pictures.
        if(llPics.getTag() == null){
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "9"), REQUEST_PIC_ZZ);
        }else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans)
                    .putExtra("addType", "9"), REQUEST_PIC_ZZ);
        }
    }

    /**
     * 账户变更声明书图片点击事件
     */
    private void setAccountPicsClick() {
        // Same flow as the bill pictures, using addType 11 and REQUEST_PIC_ACCOUNT. The result is
        // stored in llAccountPics' tag.
        if(llAccountPics.getTag() == null){
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "11"), REQUEST_PIC_ACCOUNT);
        }else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llAccountPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans)
                    .putExtra("addType", "11"), REQUEST_PIC_ACCOUNT);
        }
    }


    private void initTimePicker() {
        // Created once and reused. Each pick is formatted as yyyy-MM-dd into dayStr and copied
        // into tvGetTime.
        mStartDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        mStartDatePickView
                .setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {

                    @Override
                    public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView view) {
                        dayStr = StringUtils.formatDate(date,
                                "yyyy-MM-dd");
                        tvGetTime.setText(dayStr);
                    }
                });
    }

    /**
     * 弹出单项选择器，选中后按控件标记处理联动
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // A new wheel is created on each call. The picked title becomes the text and the picked id
        // the default tag, which later clicks pass back as choseId to preselect.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView
                .setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        textView.setText(bean.getTitle());
                        textView.setTag(bean.getId());

                        // Widgets without the R.string.special tag only record the choice. With
                        // it, the marker value selects one of the follow-up branches below.
                        if (textView.getTag(R.string.special) != null){
                            String tagStr = textView.getTag(R.string.special).toString();
                            if ("jsfs".equals(tagStr)) {//结算方式
                                // Public-account settlement shows the account block and hides the
                                // declaration row. The inputs keep their current visibility and
                                // content.
                                if("账户对公".equals(bean.getTitle())){
                                    llAccountLayout.setVisibility(View.VISIBLE);
                                    llAccountPic.setVisibility(View.GONE);
                                }else{
                                    // Existing account: fills the read-only fields from the first
                                    // account of the party named in the source text. hasMore is
                                    // true only with two or more accounts; for example, 3 owner
                                    // accounts keep tvAccountNo pickable.
                                    if(bean.getTitle().contains("原账户")){
                                        llAccountLayout.setVisibility(View.VISIBLE);
                                        llAccountPic.setVisibility(View.GONE);
                                        String typeStr = tvGetSource.getText().toString();
                                        if(typeStr.contains("业主")){
                                            if(ownerCtBean != null && ownerCtBean.getOwner_link() != null
                                                    && ownerCtBean.getOwner_link().size() > 0){
                                                DespoitAccountBean owner = ownerCtBean.getOwner_link().get(0);
                                                boolean hasMore = false;
                                                if(ownerCtBean.getOwner_link().size() > 1){
                                                    hasMore = true;
                                                }

                                                setAccountVill(true,owner,hasMore);
                                            }
                                        }else if(typeStr.contains("客户")){
                                            if(ownerCtBean != null && ownerCtBean.getClient_link() != null
                                                    && ownerCtBean.getClient_link().size() > 0){
                                                DespoitAccountBean owner = ownerCtBean.getClient_link().get(0);
                                                boolean hasMore = false;
                                                if(ownerCtBean.getClient_link().size() > 1){
                                                    hasMore = true;
                                                }

                                                setAccountVill(true,owner,hasMore);
                                            }
                                        }
                                    }else if(bean.getTitle().contains("新账户")){
                                        llAccountLayout.setVisibility(View.VISIBLE);

                                        //清空账户信息
                                        edtAccountNo.setText("");
                                        edtAccountBank.setText("");
                                        edtBankName.setText("");

                                        llAccountPic.setVisibility(View.VISIBLE);
                                        llAccountPics.setTag(null);
                                        tvAccountPicsNum.setText("请上传（选填）");
                                        tvAccountPicsNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                                        tvAccountPicsNum.setTextSize(14);
                                        recyclerAccountPics.setVisibility(View.GONE);
                                        setAccountVill(false,null,false);
                                    }else{
                                        llAccountLayout.setVisibility(View.GONE);
                                    }
                                }
                            }else if ("zcqx".equals(tagStr)) {//支出去向
                                if("业主".equals(bean.getTitle())){
                                    if(ownerCtBean != null && ownerCtBean.getOwner_link() != null
                                            && ownerCtBean.getOwner_link().size() > 0){
                                        tvGetTypeHint.setText("支付方式");
                                        tvGetType.setText("");
                                        tvGetType.setTag("");
                                        toastStr6 = "请选择支付方式";
                                    }else{
                                        tvGetTypeHint.setText("结算方式");
                                        toastStr6 = "请选择结算方式";
                                    }
                                }else if("客户".equals(bean.getTitle())){
                                    if(ownerCtBean != null && ownerCtBean.getClient_link() != null
                                            && ownerCtBean.getClient_link().size() > 0){
                                        tvGetTypeHint.setText("支付方式");
                                        tvGetType.setText("");
                                        tvGetType.setTag("");
                                        toastStr6 = "请选择支付方式";
                                    }else{
                                        tvGetTypeHint.setText("结算方式");
                                        toastStr6 = "请选择结算方式";
                                    }
                                }else {
                                    tvGetTypeHint.setText("结算方式");
                                    toastStr6 = "请选择结算方式";
                                }
                            }else if ("dzh_yz".equals(tagStr)) {//收入业主/支出业主
                                // Copies the picked account into both field sets. The picker list
                                // was built from the same ownerCtBean list, so the id normally
                                // matches.
                                DespoitAccountBean item = getMyChoseId(ownerCtBean.getOwner_link(),bean.getId());
                                boolean hasMore = false;
                                if(ownerCtBean.getOwner_link().size() > 1){
                                    hasMore = true;
                                }

                                setAccountVill(true,item,hasMore);
                            }else if ("dzh_kh".equals(tagStr)) {//收入客户/支出客户
                                DespoitAccountBean item = getMyChoseId(ownerCtBean.getClient_link(),bean.getId());
                                boolean hasMore = false;
                                if(ownerCtBean.getClient_link().size() > 1){
                                    hasMore = true;
                                }

                                setAccountVill(true,item,hasMore);
                            }
                        }
                    }

                    @Override
                    public void clearData() {
                        // Clearing sets the tag to an empty string, not null. saveMyData's
                        // null-only checks for price type and source then pass, while the
                        // settlement check also rejects an empty tag.
                        textView.setText("");
                        textView.setTag("");
                    }
                });

        // Preselects the previous choice by its id. An empty id leaves the wheel at its default
        // position.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }

        uiOnePickView.showAtBottom(textView);
    }

    /**
     * Returns a copy of the entry whose id equals id, or an empty bean when none matches or the
     * list is null or empty. It never returns null, and id must not be null.
     */
    private DespoitAccountBean getMyChoseId(ArrayList<DespoitAccountBean> owner_link, String id) {
        DespoitAccountBean choseItem = new DespoitAccountBean();
        if(owner_link != null && owner_link.size() > 0){
            for (int i = 0; i < owner_link.size(); i++) {
                DespoitAccountBean item = owner_link.get(i);
                if(id.equals(item.getId())){
                    choseItem.setId(item.getId());
                    choseItem.setBank_name(item.getBank_name());
                    choseItem.setBank_card(item.getBank_card());
                    choseItem.setAccount(item.getAccount());

                    break;
                }
            }
        }

        return choseItem;
    }

    /**
     * Fills both the inputs and the read-only views from owner when given, then shows one set.
     * Both are filled because saveMyData reads the inputs, so a read-only choice is still what
     * gets sent.
     */
    private void setAccountVill(boolean showTextView, DespoitAccountBean owner,boolean hasMore) {
        if(owner != null){
            edtAccountNo.setText(owner.getAccount());
            edtAccountBank.setText(owner.getBank_card());
            edtBankName.setText(owner.getBank_name());

            tvAccountNo.setText(owner.getAccount());
            // The account id goes in the default tag so the account picker can preselect it next
            // time.
            tvAccountNo.setTag(owner.getId());
            tvAccountBank.setText(owner.getBank_card());
            tvBankName.setText(owner.getBank_name());
        }

        if(showTextView){
            edtAccountNo.setVisibility(View.GONE);
            edtAccountBank.setVisibility(View.GONE);
            edtBankName.setVisibility(View.GONE);

            tvAccountNo.setVisibility(View.VISIBLE);
            tvAccountBank.setVisibility(View.VISIBLE);
            tvBankName.setVisibility(View.VISIBLE);

            if(!hasMore){//没有可选账户
                // With only one account there is nothing else to choose. The arrow drawable is
                // removed and the no marker makes onClick ignore taps.
                tvAccountNo.setCompoundDrawables(null,null,null,null);

                tvAccountNo.setTag(R.string.add_special,"no");//用此字段判断是否可以点击
            }
        }else{
            edtAccountNo.setVisibility(View.VISIBLE);
            edtAccountBank.setVisibility(View.VISIBLE);
            edtBankName.setVisibility(View.VISIBLE);

            tvAccountNo.setVisibility(View.GONE);
            tvAccountBank.setVisibility(View.GONE);
            tvBankName.setVisibility(View.GONE);
        }
    }

    private void doBackDetail() {
        // Closes without setting a result, so the caller gets RESULT_CANCELED unless a save
        // already set RESULT_OK.
        finish();
    }

    @Override
    public void onBackPressed() {
        doBackDetail();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Picker clicks pass the current default tag as the id to
        // preselect.
        switch (v.getId()) {
            case R.id.tv_title_left://返回
                doBackDetail();
                break;
            case R.id.tv_save://保存
                saveMyData();
                break;
            case R.id.tv_remark://备注
                // Opens the text editor with the current remark. The edited text returns under
                // REQUEST_REMARK.
                String moreStr =  tvRemark.getText().toString().trim();
                moreStr = AndroidUtils.getText(moreStr);
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", moreStr)
                        .putExtra("type","11"), REQUEST_REMARK);
                break;
            case R.id.tv_account_no://选择账户
                // Does nothing when the no marker is set. Otherwise it builds the list from the
                // party named in the source text and marks tvAccountNo with dzh_yz or dzh_kh so
                // the pick fills the account fields.
                String tagStr = (String) tvAccountNo.getTag(R.string.add_special);
                if(TextUtils.isEmpty(tagStr) || !"no".equals(tagStr)){
                    String sourStr = tvGetSource.getText().toString();
                    if (!TextUtils.isEmpty(sourStr)) {
                        List<AttrItemBean> sourceData = new ArrayList<>();
                        if(sourStr.contains("业主")){
                            tvAccountNo.setTag(R.string.special,"dzh_yz");
                            sourceData.addAll(getOwnerCtSource(ownerCtBean.getOwner_link()));
                        }else if(sourStr.contains("客户")){
                            tvAccountNo.setTag(R.string.special,"dzh_kh");
                            sourceData.addAll(getOwnerCtSource(ownerCtBean.getClient_link()));
                        }

                        String fId = AndroidUtils.getText((String) tvAccountNo.getTag());
                        showDataView(tvAccountNo, sourceData, fId);
                    }
                }
                break;
            case R.id.ll_account_pics://选择账户变更图片
                setAccountPicsClick();
                break;
            case R.id.tv_price_type:
                // Both branches open the same list. type only mattered earlier, when
                // sourcePriceData was chosen.
                String pId = AndroidUtils.getText((String) tvPriceType.getTag());
                if ("1".equals(type) || "2".equals(type)) {
                    showDataView(tvPriceType, sourcePriceData, pId);
                } else {
                    showDataView(tvPriceType, sourcePriceData, pId);
                }
                break;
            case R.id.ll_pics://选择中介费凭证图片
                setZzPicsClick();
                break;
            case R.id.tv_get_person://选择收入人
                // The member search returns a KayMemberBean, handled under
                // REQUEST_GETMONENY_PERSON.
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("type","8"),REQUEST_GETMONENY_PERSON);
                break;
            case R.id.tv_get_time://选择收入时间
                // Avoids opening the picker a second time on repeated taps.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvGetTime);
                }
                break;
            case R.id.tv_get_source:
                String sId = AndroidUtils.getText((String) tvGetSource.getTag());
                if ("1".equals(type) || "2".equals(type)) {
                    showDataView(tvGetSource, sourcePaymentData, sId);
                } else {
                    showDataView(tvGetSource, sourcePaymentData, sId);
                }
                break;
            case R.id.tv_get_type://选择结算方式/支付方式
                // toastStr6 doubles as the mode. Payment-method wording lists sourceDefrayData;
                // otherwise the settlement options in sourceFinishData are shown.
                if(toastStr6.contains("支付方式")){
                    String fId = AndroidUtils.getText((String) tvGetType.getTag());
                    showDataView(tvGetType, sourceDefrayData, fId);
                }else {
                    String fId = AndroidUtils.getText((String) tvGetType.getTag());
                    showDataView(tvGetType, sourceFinishData, fId);
                }
                break;
        }
    }

    /**
     * Turns accounts into picker items keyed by account id, with the account name as the title. A
     * null or empty list gives an empty result.
     */
    private List<AttrItemBean> getOwnerCtSource(ArrayList<DespoitAccountBean> owner_link) {
        List<AttrItemBean> datas = new ArrayList<>();
        if(owner_link != null && owner_link.size() > 0){
            for (int i = 0; i < owner_link.size(); i++) {
                DespoitAccountBean item = owner_link.get(i);
                AttrItemBean data = new AttrItemBean(item.getId(),item.getAccount());

                datas.add(data);
            }
        }

        return datas;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with the expected extra changes state. Cancelled results keep the current
        // values.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PIC_ZZ://添加中介费凭证图片
                if (resultCode == RESULT_OK) {
                    // An OK result with an empty media list clears the selection and restores the
                    // optional prompt. A non-empty list goes to the tag in full and to the preview
                    // up to five.
                    if (data != null && data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (datas != null && datas.size() > 0) {
                            llPics.setTag(datas);
                            tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvZzpicnum.setTextSize(12);

                            tvZzpicnum.setText("共" + datas.size() + "个");
                            recyclerZzpic.setVisibility(View.VISIBLE);
                            if (datas.size() > 5) {
                                ArrayList<MediaBean> lists = new ArrayList<>();
                                for (int i = 0; i < 5; i++) {
                                    lists.add(datas.get(i));
                                }

                                zzAdapter.setDatas(lists);
                            } else {
                                zzAdapter.setDatas(datas);
                            }
                        } else {
                            llPics.setTag(null);
                            tvZzpicnum.setText("请上传（选填）");
                            tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvZzpicnum.setTextSize(14);
                            recyclerZzpic.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // Same handling as the bill pictures, applied to the declaration strip and its tag.
            case REQUEST_PIC_ACCOUNT:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (datas != null && datas.size() > 0) {
                            llAccountPics.setTag(datas);
                            tvAccountPicsNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvAccountPicsNum.setTextSize(12);

                            tvAccountPicsNum.setText("共" + datas.size() + "个");
                            recyclerAccountPics.setVisibility(View.VISIBLE);
                            if (datas.size() > 5) {
                                ArrayList<MediaBean> lists = new ArrayList<>();
                                for (int i = 0; i < 5; i++) {
                                    lists.add(datas.get(i));
                                }

                                accountAdapter.setDatas(lists);
                            } else {
                                accountAdapter.setDatas(datas);
                            }
                        } else {
                            llAccountPics.setTag(null);
                            tvAccountPicsNum.setText("请上传（选填）");
                            tvAccountPicsNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvAccountPicsNum.setTextSize(14);
                            recyclerAccountPics.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case REQUEST_REMARK:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        String content = data.getStringExtra("data");
                        tvRemark.setText(content);
                    }
                }
                break;
            case REQUEST_GETMONENY_PERSON:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        KayMemberBean bean = data.getParcelableExtra("data");
                        // The label is the name plus the organisation in gray, rendered by
                        // Html.fromHtml. The member id in the tag is what save sends as payee.
                        String strPerson = String.format("%s&emsp<font color=\"#666666\">%s",
                                bean.getNickname(), bean.getOrg_title());
                        tvGetPerson.setText(Html.fromHtml(strPerson));
                        tvGetPerson.setTag(bean.getId());
                    }
                }
                break;
        }
    }

    private void saveMyData() {
        // Checks follow form order and stop at the first missing field with its mode-specific
        // message. Only a null tag counts as missing, or an empty one for settlement.
        if (tvPriceType.getTag() == null) {
            CommonUtils.showToast(mContext, toastStr1, Toast.LENGTH_SHORT);
            return;
        }

        // This may be an empty string after a clear in the picker. It is sent as it is.
        String priceTypeStr = tvPriceType.getTag().toString();
        String priceStr = edtPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            CommonUtils.showToast(mContext, toastStr2, Toast.LENGTH_SHORT);
            return;
        }

        if (tvGetPerson.getTag() == null) {
            CommonUtils.showToast(mContext, toastStr3, Toast.LENGTH_SHORT);
            return;
        }
        String deal_user_id = tvGetPerson.getTag().toString();

        // Checks dayStr, set only by the picker or by loading a record, rather than the label
        // text.
        if (TextUtils.isEmpty(dayStr)) {
            CommonUtils.showToast(mContext, toastStr4, Toast.LENGTH_SHORT);
            return;
        }

        if (tvGetSource.getTag() == null) {
            CommonUtils.showToast(mContext, toastStr5, Toast.LENGTH_SHORT);
            return;
        }

        String sourceStr = tvGetSource.getTag().toString();
        if (tvGetType.getTag() == null || TextUtils.isEmpty(tvGetType.getTag().toString())) {
            CommonUtils.showToast(mContext, toastStr6, Toast.LENGTH_SHORT);
            return;
        }

        String jsfsStr = tvGetType.getTag().toString();
        String accountStr = edtAccountNo.getEditableText().toString().trim();
        String bank_card = edtAccountBank.getEditableText().toString().trim();
        String bank_name = edtBankName.getEditableText().toString().trim();

        // Null when no declaration pictures are chosen. A new-account pick or an empty upload
        // result sets it back to null.
        ArrayList<MediaBean> accountPicsBean = (ArrayList<MediaBean>) llAccountPics.getTag();
        String mStr = tvGetType.getText().toString();
        if(toastStr6.contains("支付方式") && mStr.contains("新账户")){//支付方式为新账户，填了账户信息则须填全并上传声明书
            // All or nothing: any one input or a picture requires all three inputs plus the
            // declaration, while leaving everything empty passes. For example, only the bank name
            // filled stops at 请输入账户名称.
            if(!TextUtils.isEmpty(accountStr) || !TextUtils.isEmpty(bank_card) || !TextUtils.isEmpty(bank_name) || accountPicsBean != null){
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

                if(accountPicsBean == null){
                    CommonUtils.showToast(mContext, "请选择账户变更声明书", Toast.LENGTH_SHORT);
                    return;
                }
            }
        }else {//支出，收入，填了账户信息必填
            // The same all-or-nothing rule, but pictures do not count here, only the three inputs.
            if(!TextUtils.isEmpty(accountStr) || !TextUtils.isEmpty(bank_card) || !TextUtils.isEmpty(bank_name)){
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
        }

        // The bill number is sent untrimmed, unlike the other inputs.
        String zzNoStr = edtZznum.getEditableText().toString().toString();
        ArrayList<MediaBean> zzPicsBean = (ArrayList<MediaBean>) llPics.getTag();
        String bzStr = tvRemark.getText().toString();

        // From here the save continues asynchronously. params is kept in a field because
        // submitData adds picture tokens to it after the upload.
        showPostDialog("", false);
        params = new HashMap<>();
        params.put("deed_id", deed_id);
        // price_type carries the mode, 1 for income and 2 for expense, while cost_type is the
        // chosen fund type id.
        params.put("price_type", type);
        params.put("cost_type", priceTypeStr);

        // Strips grouping commas from the amount, so for example "1,234.50" is sent as "1234.50".
        params.put("price", AndroidUtils.getGsonText(priceStr).replace(",", ""));
        params.put("payee", deal_user_id);
        // The date is sent as the timestamp from getTimeLongFormat2. The edit path reads it back
        // with getTimeFormat1.
        params.put("start_time", AndroidUtils.getTimeLongFormat2(dayStr)+"");//传递时间戳
        params.put("receive_payment", sourceStr);
        params.put("accounts", jsfsStr);

        params.put("account", accountStr);
        params.put("bank_card", bank_card);
        params.put("bank_name", bank_name);

        params.put("content", bzStr);
        params.put("bill_no", zzNoStr);

        // commission_id tells the edit endpoint which record to update.
        if(detailBean != null){
            params.put("commission_id", detailBean.getId());
        }

        upload(zzPicsBean,accountPicsBean);
    }

    private ArrayList<String> contList;
    private ArrayList<String> accountList;
    private Map<String, String> params;

    private void upload(ArrayList<MediaBean>  contBean,ArrayList<MediaBean>  account) {
        // A fresh single-thread executor per save. shutdown right after submit still lets the
        // queued task run and then ends the thread.
        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        singleExecutor.submit(new UploadPictureRunnable(contBean,account));
        singleExecutor.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * Collects one token per picture. Remote items (empty path or a path containing http) reuse
     * their stored token; local files go through the upload call, and the response's data value is
     * appended.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean>  contData = null;
        private ArrayList<MediaBean>  accountData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> contBean, ArrayList<MediaBean> account) {
            contData = contBean;
            accountData = account;
        }

        @Override
        public void run() {
            // New lists on each run, so a repeated save does not carry tokens over from the
            // previous one.
            contList = new ArrayList<>();
            accountList = new ArrayList<>();

            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    // For example, a picture loaded from a saved record has an http path and keeps
                    // its token, while one with a local file path is uploaded.
                    if(TextUtils.isEmpty(contData.get(i).getImgPath()) || contData.get(i).getImgPath().contains("http")){
                        contList.add(contData.get(i).getToken());
                        continue;
                    }

                    File file = new File(contData.get(i).getImgPath());
                    uploadPictureWithDialog("/files/image/upload", "1", "", file, new UnpagedReqCallback() {
                        @Override
                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                            if (!result.isEmpty()) {
                                Map<String, String> map = result.get(0);
                                contList.add(map.get("data"));
                            }
                        }
                    }, false);
                }
            }

            if (accountData != null && accountData.size() > 0) {
                for (int i = 0; i < accountData.size(); i++) {
                    if(TextUtils.isEmpty(accountData.get(i).getImgPath()) || accountData.get(i).getImgPath().contains("http")){
                        accountList.add(accountData.get(i).getToken());
                        continue;
                    }

                    File fileA = new File(accountData.get(i).getImgPath());
                    uploadPictureWithDialog("/files/image/upload", "1", "", fileA, new UnpagedReqCallback() {
                        @Override
                        public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                            if (!result.isEmpty()) {
                                Map<String, String> map = result.get(0);
                                accountList.add(map.get("data"));
                            }
                        }
                    }, false);
                }
            }

            // Signals the handler after every item has been handed to the upload call, so
            // submitData runs on the handler's thread.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so without an explicit Looper
     * its messages are dispatched there.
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
     * bill_pic gets all bill tokens as a JSON array, for example ["a","b"], while book gets only
     * the first declaration token. Empty lists leave both keys out.
     */
    private void submitData() {
        if(contList.size() > 0){
            params.put("bill_pic", new Gson().toJson(contList));
        }

        if(accountList.size() > 0){
            params.put("book", accountList.get(0));
        }

        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // On a non-empty reply, marks the result OK for the caller and shows the server
                // message.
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

    /**
     * Loads the deed's owner and client accounts. In edit mode it fills every field from
     * detailBean; otherwise it defaults the payee to the logged-in user when their org type is 1.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);

        doGetReqest("DeedDeposit/add_deed_deposit_check", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ownerCtBean = new Gson().fromJson(result,
                            InExpenseOwnerCtBean.class);

                    if(detailBean != null){
                        apiName = "DeedDeposit/edit_commission";//托管资金编辑

                        tvPriceType.setText(AndroidUtils.getText(detailBean.getCost_type_text()));
                        tvPriceType.setTag(detailBean.getCost_type());
                        edtPrice.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));

                        tvGetPerson.setText(AndroidUtils.getText(detailBean.getPayee_nickname()));//拿到名字
                        tvGetPerson.setTag(detailBean.getPayee());

                        // An empty or "0" start time means no date. dayStr stays null, so save
                        // asks for one.
                        if(!TextUtils.isEmpty(detailBean.getStart_time()) && !"0".equals(detailBean.getStart_time())){
                            dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time()));
                            tvGetTime.setText(dayStr);
                        }

                        tvGetSource.setText(AndroidUtils.getText(detailBean.getReceive_payment_text()));
                        tvGetSource.setTag(detailBean.getReceive_payment());

                        tvGetType.setText(AndroidUtils.getText(detailBean.getAccounts_text()));
                        tvGetType.setTag(detailBean.getAccounts());

                        // && binds tighter than ||, so this reads as (non-empty and 5) or 11 or
                        // 12. Tag 5 goes with 账户对公 and 12 with 新账户支出 in doClearDetail.
                        if (!TextUtils.isEmpty(detailBean.getAccounts()) && "5".equals(detailBean.getAccounts()) || "11".equals(detailBean.getAccounts()) || "12".equals(detailBean.getAccounts())) {
                            llAccountLayout.setVisibility(View.VISIBLE);

                            if("11".equals(detailBean.getAccounts()) || "12".equals(detailBean.getAccounts())){//支付方式
                                tvGetTypeHint.setText("支付方式");
                                toastStr6 = "请选择支付方式";

                                String getTypeStr = AndroidUtils.getText(detailBean.getAccounts_text());
                                if(getTypeStr.contains("原账户") || getTypeStr.contains("新账户")){//原账户、新账户
                                    // Rebuilds the saved account with an empty id, so the account
                                    // picker opens without a preselection.
                                    DespoitAccountBean choseItem = new DespoitAccountBean();
                                    choseItem.setId("");
                                    choseItem.setBank_name(detailBean.getBank_name());
                                    choseItem.setBank_card(detailBean.getBank_card());
                                    choseItem.setAccount(detailBean.getAccount());

                                    boolean hasMore = false;

                                    if(getTypeStr.contains("原账户")){//原账户
                                        llAccountPic.setVisibility(View.GONE);

                                        if (AndroidUtils.getText(detailBean.getReceive_payment_text()).contains("业主")) {
                                            // hasMore follows the party named in the saved source
                                            // text. Any text without 业主 is treated as a client.
                                            if(ownerCtBean.getOwner_link().size() > 1){
                                                hasMore = true;
                                            }
                                        } else {
                                            if(ownerCtBean.getClient_link().size() > 1){
                                                hasMore = true;
                                            }
                                        }
                                    }else{//新账户
                                        llAccountPic.setVisibility(View.VISIBLE);//账户变更声明书

                                        // The saved declaration becomes one remote picture: the
                                        // token comes from book and the path from book_link.
                                        // Upload then reuses the token instead of sending a file.
                                        ArrayList<MediaBean>  datas = new ArrayList<MediaBean>();
                                        MediaBean imgBean = new MediaBean();
                                        imgBean.setType(1);
                                        imgBean.setToken(detailBean.getBook());
                                        imgBean.setImgPath(detailBean.getBook_link());
                                        datas.add(imgBean);

                                        llAccountPics.setTag(datas);
                                        tvAccountPicsNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                                        tvAccountPicsNum.setTextSize(12);

                                        tvAccountPicsNum.setText("共" + datas.size() + "个");
                                        recyclerAccountPics.setVisibility(View.VISIBLE);
                                        accountAdapter.setDatas(datas);
                                    }

                                    setAccountVill(true,choseItem,hasMore);
                                }
                            }else{//结算方式
                                tvGetTypeHint.setText("结算方式");
                                toastStr6 = "请选择结算方式";
                                setAccountVill(false,null,false);

                                edtAccountNo.setText(AndroidUtils.getText(detailBean.getAccount()));
                                edtAccountBank.setText(AndroidUtils.getText(detailBean.getBank_card()));
                                edtBankName.setText(AndroidUtils.getText(detailBean.getBank_name()));
                            }

                            // isDeleteAccount returns false only when an account was saved and no
                            // entry of that party matches. That case opens the reset dialog.
                            if(AndroidUtils.getText(detailBean.getReceive_payment_text()).contains("业主")){
                                if(!isDeleteAccount(detailBean.getAccount(),detailBean.getBank_card(),detailBean.getBank_name(),ownerCtBean.getOwner_link())){
                                    //账户已被删除了
                                    doClearDetail();//弹出提示框
                                }
                            }else if(AndroidUtils.getText(detailBean.getReceive_payment_text()).contains("客户")){
                                if(!isDeleteAccount(detailBean.getAccount(),detailBean.getBank_card(),detailBean.getBank_name(),ownerCtBean.getClient_link())){
                                    //账户已被删除了
                                    doClearDetail();//弹出提示框
                                }
                            }
                        }

                        edtZznum.setText(AndroidUtils.getText(detailBean.getBill_no()));
                        // Bill pictures load as remote thumbnails with their tokens. setMyPic
                        // stores the list and shows the preview.
                        if(detailBean.getBill_pic() != null && detailBean.getBill_pic().size() > 0){
                            ArrayList<MediaBean>  datas = new ArrayList<MediaBean>();
                            for (int i = 0; i < detailBean.getBill_pic().size(); i++) {
                                ImBean itemBean = detailBean.getBill_pic().get(i);
                                MediaBean imgBean = new MediaBean();
                                imgBean.setImgPath(itemBean.getThumb_link());
                                imgBean.setToken(itemBean.getThumb());
                                imgBean.setDescribe("");
                                imgBean.setType(1);

                                datas.add(imgBean);
                            }


                            setMyPic(datas,llPics,tvZzpicnum,recyclerZzpic,zzAdapter);
                        }

                        tvRemark.setText(AndroidUtils.getText(detailBean.getContent()));
                    }else{
                        UserAccountBean accountBean = UserAccountUtils.getUserAccount(mContext);
                        // In add mode the payee defaults to the current user only for org type 1;
                        // otherwise it must be picked.
                        if("1".equals(accountBean.getOrg_type())){
                            String strPerson = String.format("%s&emsp<font color=\"#666666\">%s",
                                    accountBean.getNickname(), accountBean.getOrg_title());
                            tvGetPerson.setText(Html.fromHtml(strPerson));
                            tvGetPerson.setTag(accountBean.getUid());
                        }
                    }
                }
            }
        });
    }
}
