/*
 * Form for adding or editing one commission income or expense entry on a deed. onCreate reads the
 * intent extras, innitviews sets labels and picker sources by type from cached attribute data, and
 * initData either fills the form from a passed record (switching to the edit endpoint) or defaults
 * the payee to the current user. Pickers store each chosen id in the TextView's tag. saveMyData
 * validates those tags, builds params and hands the bill pictures to a background runnable, which
 * collects picture tokens and signals handler. The handler then calls submitData, and a 201 reply
 * leads, after confirmation, to submitData1.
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
import cn.ellaza.agent.beans.ContractBackBean;
import cn.ellaza.agent.beans.ContractResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepositInexpenseDetailBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DialogUtils;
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

/**
 * 佣金收入/支出 新增与编辑
 */
public class ContractNewCommissionInexpensesAddActivity extends BaseActivity implements View.OnClickListener, Runnable {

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
    @Bind(R.id.tv_account_title)
    TextView tvAccountTitle;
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
    @Bind(R.id.tv_back_price_hint)
    TextView tvBackPriceHint;
    @Bind(R.id.tv_back_price)
    TextView tvBackPrice;
    @Bind(R.id.ll_back_price)
    LinearLayout llBackPrice;
    @Bind(R.id.tv_account_no)
    TextView tvAccountNo;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;

    /**
     * Endpoint used by both submit methods. It stays on add unless initData finds an existing
     * record and switches it to edit.
     */
    private String apiName = "DeedCommission/add";
    /**
     * The intent extra overwrites this default in onCreate. A value other than "1" or "2" matches
     * no branch of setHintAndSourceData, which leaves labels, picker sources and toast texts
     * unset.
     */
    private String type = "1";  //1 是收入   2是支出
    /**
     * A non-null value puts the screen in edit mode: it fills the form, selects the edit endpoint
     * and adds commission_id to the request.
     */
    private DepositInexpenseDetailBean detailBean;

    /**
     * The chosen date as text. It is set by the date picker in yyyy-MM-dd form or by initData from
     * the record's start_time, and saveMyData refuses to submit while it is empty.
     */
    private String dayStr;
    private String deed_id;
    private UIDatePickerAttendLeaveView mStartDatePickView = null;

    /**
     * 更多要素的单选
     */
    private UIWheelNewView uiOnePickView = null;
    //收入来源/支出去向数据
    private List<AttrItemBean> sourcePaymentData;
    //佣金结算方式
    private List<AttrItemBean> sourceFinishData;
    //佣金价格类型
    private List<AttrItemBean> sourcePriceData;

    /**
     * The request codes must be distinct so onActivityResult can tell apart the member search,
     * picture upload and remark editor results.
     */
    public static final int REQUEST_GETMONENY_PERSON = 0x99;
    public static final int REQUEST_PIC_ZZ = 0x16;
    public static final int REQUEST_REMARK = 0x98;
    /**
     * Rebuilt by every saveMyData call, then read later on the main thread by handler and both
     * submit methods, so it carries one save's values across the asynchronous upload step.
     */
    private Map<String, String> params;
    /**
     * Replaced at the start of each UploadPictureRunnable run on the background thread, then read
     * by handler once INT_UP arrives.
     */
    private ArrayList<String> contList;
    private PublishHousePicAdapter zzAdapter;
    /**
     * The refund amount shown in tvBackPrice. It comes from the intent, but for an edited expense
     * initData replaces it with the record's refund_no.
     */
    private String price;

    /**
     * Validation messages for the six required fields, in the order saveMyData checks them.
     * setHintAndSourceData picks the income or expense wording.
     */
    private String toastStr1;
    private String toastStr2;
    private String toastStr3;
    private String toastStr4;
    private String toastStr5;
    private String toastStr6;

    /**
     * The order matters: views must be bound before innitviews uses them, and type must be read
     * before setHintAndSourceData chooses labels. initData runs last because it needs zzAdapter
     * and overwrites tags that innitviews set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_deposit_inexpenses_add_layout);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        deed_id = getIntent().getStringExtra("deed_id");
        detailBean = getIntent().getParcelableExtra("data");
        innitviews();
        initData();
    }

    /**
     * Attaches click handling and loads the picker option lists. This must run before initData,
     * which fills the adapter and tags created here.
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
        llPics.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // Depends on attribute data already cached as JSON under this preference key; the option
        // lists for all three pickers come from it.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        //佣金账户
        sourceFinishData = bean.getDeed_commission_accounts();
        setHintAndSourceData(bean);

        initTimePicker();
        // One span with a horizontal staggered grid gives a single scrolling row of thumbnails.
        int spanCount = 1;
        recyclerZzpic.setHasFixedSize(true);
        // 横向单行的图片列表
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerZzpic.setLayoutManager(layoutManager);
        ArrayList<MediaBean> lists = new ArrayList<>();
        zzAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerZzpic.setAdapter(zzAdapter);

        // Tapping any thumbnail opens the same upload screen as tapping the picture row, passing
        // the full list held in llPics' tag.
        zzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setZzPicsClick();
            }
        });
    }

    /**
     * Sets labels, picker sources and toast texts for income ("1") or expense ("2"). It also
     * writes the marker under R.string.special that showDataView reads: "fylx" for the fee type
     * and "jsfs" for settlement.
     */
    private void setHintAndSourceData(AttrDataBean bean) {
        if ("1".equals(type)) {//佣金收入
            tvTitleName.setText("佣金收入");
            tvGetTitle.setText("收入信息");
            tvPriceTypeHint.setText("费用类型");
            tvPriceHint.setText("费用金额");
            tvGetPersonHint.setText("收款人");
            tvGetTimeHint.setText("收入日期");
            tvGetSourceHint.setText("收入来源");
            tvGetTypeHint.setText("结算方式");
            tvAccountTitle.setText("收入账户");
            //收入费用类型
            sourcePriceData = bean.getDeed_commission_revenue_price();
            //收入来源
            sourcePaymentData = bean.getDeed_commission_revenue();

            // These markers live under a separate tag key, so they never collide with the plain
            // tag that holds the selected id.
            tvPriceType.setTag(R.string.special, "fylx");
            tvGetType.setTag(R.string.special, "jsfs");

            toastStr1 = "请选择费用类型";
            toastStr2 = "请填写费用金额";
            toastStr3 = "请选择收款人";
            toastStr4 = "请选择收入日期";
            toastStr5 = "请选择收入来源";
            toastStr6 = "请选择结算方式";

        } else if ("2".equals(type)) {
            tvTitleName.setText("佣金支出");
            tvGetTitle.setText("支出信息");
            tvPriceTypeHint.setText("费用类型");
            tvPriceHint.setText("费用金额");
            tvGetPersonHint.setText("付款人");
            tvGetTimeHint.setText("支出日期");
            tvGetSourceHint.setText("支出去向");
            tvGetTypeHint.setText("结算方式");
            tvAccountTitle.setText("支出账户");
            sourcePriceData = bean.getDeed_commission_pay_price();
            sourcePaymentData = bean.getDeed_commission_pay();
            tvPriceType.setTag(R.string.special, "fylx");
            tvGetType.setTag(R.string.special, "jsfs");
            // The expense wording of the first toast differs from income ("资金类型" instead of
            // "费用类型"); the other five only swap income words for expense words.
            toastStr1 = "请选择资金类型";
            toastStr2 = "请填写费用金额";
            toastStr3 = "请选择付款人";
            toastStr4 = "请选择支出日期";
            toastStr5 = "请选择支出去向";
            toastStr6 = "请选择结算方式";
        }
    }

    /**
     * In edit mode, copies each field of detailBean into its view and sets the id tags that
     * saveMyData validates. For a new entry, only the payee may be prefilled. The refund amount is
     * shown in both cases.
     */
    @Override
    public void initData() {
        //把数据填充到页面
        if (detailBean != null) {
            apiName = "DeedCommission/edit";
            //费用类型
            tvPriceType.setText(AndroidUtils.getText(detailBean.getCost_type_text()));
            // The plain tag holds the fee-type id that saveMyData sends as cost_type, while the
            // text shows its label.
            tvPriceType.setTag(detailBean.getCost_type());
            if ("1".equals(type)) {//佣金收入的费用类型不可以选择
                // Replaces the "fylx" marker with "1", which makes onClick skip the picker.
                // Removing the compound drawables hides the selector icon, so income fee types
                // stay fixed once saved.
                tvPriceType.setTag(R.string.special, "1");
                tvPriceType.setCompoundDrawables(null, null, null, null);
            } else {
                // For an expense being edited, the refund amount shown below comes from the
                // record's refund_no instead of the intent extra.
                price = detailBean.getRefund_no();
            }
            //费用金额
            edtPrice.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));
            tvGetPerson.setText(AndroidUtils.getText(detailBean.getPayee_nickname()));
            tvGetPerson.setTag(detailBean.getPayee());
            // An empty or "0" start_time leaves dayStr null, so saving requires the user to pick a
            // date first.
            if (!TextUtils.isEmpty(detailBean.getStart_time()) && !"0".equals(detailBean.getStart_time())) {
                dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time()));
                tvGetTime.setText(dayStr);
            }
            //收款来源
            tvGetSource.setText(AndroidUtils.getText(detailBean.getReceive_payment_text()));
            tvGetSource.setTag(detailBean.getReceive_payment());
            //结算方式
            tvGetType.setText(AndroidUtils.getText(detailBean.getAccounts_text()));
            tvGetType.setTag(detailBean.getAccounts());
            // In edit mode the account block is shown when the stored settlement id is "5". After
            // a new pick, showDataView decides by the title 账户对公 (corporate account) instead.
            if (!TextUtils.isEmpty(detailBean.getAccounts()) && "5".equals(detailBean.getAccounts())) {
                llAccountLayout.setVisibility(View.VISIBLE);
                edtAccountNo.setText(AndroidUtils.getText(detailBean.getAccount()));
                edtAccountBank.setText(AndroidUtils.getText(detailBean.getBank_card()));
                edtBankName.setText(AndroidUtils.getText(detailBean.getBank_name()));
            }

            edtZznum.setText(AndroidUtils.getText(detailBean.getBill_no()));
            // Existing bill pictures become MediaBeans, with the thumbnail link as the path and
            // the thumb value as the token. The upload step keeps the token for paths that contain
            // "http" and does not upload those again.
            if (detailBean.getBill_pic() != null && detailBean.getBill_pic().size() > 0) {
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < detailBean.getBill_pic().size(); i++) {
                    ImBean itemBean = detailBean.getBill_pic().get(i);
                    MediaBean imgBean = new MediaBean();
                    String path = itemBean.getThumb_link();
                    imgBean.setImgPath(path);
                    imgBean.setToken(itemBean.getThumb());
                    imgBean.setDescribe("");
                    imgBean.setType(1);
                    datas.add(imgBean);
                }
                setMyPic(datas, llPics, tvZzpicnum, recyclerZzpic, zzAdapter);
            }
            tvRemark.setText(AndroidUtils.getText(detailBean.getContent()));

        } else {
            // When creating an entry, a user whose org_type is "1" becomes the default payee.
            // Otherwise the payee stays empty and must be picked before saving.
            UserAccountBean accountBean = UserAccountUtils.getUserAccount(mContext);
            if ("1".equals(accountBean.getOrg_type())) {
                // Rendered as HTML, so the organisation title follows the nickname in grey. The
                // same format is used when a member is picked in onActivityResult.
                String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", accountBean.getNickname(), accountBean.getOrg_title());
                tvGetPerson.setText(Html.fromHtml(strPerson));
                tvGetPerson.setTag(accountBean.getUid());
            }
        }
        //退款金额
        if (!TextUtils.isEmpty(price)) {
            tvBackPrice.setText(AndroidUtils.getMoneyType(price));

        }
    }

    /**
     * The full list goes into llPics' tag for reuse by the upload screen and saveMyData, but the
     * adapter gets at most the first five. For example, 7 pictures show "共7个" and five thumbnails.
     */
    private void setMyPic(ArrayList<MediaBean> pics, LinearLayout llPics, TextView tvPic, RecyclerView recyclerPic, PublishHousePicAdapter adapter) {
        llPics.setTag(pics);
        tvPic.setText("共" + pics.size() + "个");
        recyclerPic.setVisibility(View.VISIBLE);
        if (pics.size() > 5) {
            ArrayList<MediaBean> lists = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                lists.add(pics.get(j));
            }
            adapter.setDatas(lists);

        } else {
            adapter.setDatas(pics);
        }
    }

    /**
     * With no stored list, the upload screen opens empty. Otherwise the current list is passed in
     * so it can be edited. Both cases use addType "9" and return through REQUEST_PIC_ZZ.
     */
    private void setZzPicsClick() {
        if (null == llPics.getTag()) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "9"),
                    REQUEST_PIC_ZZ);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).
                            putExtra("data", mediaBeans).
                            putExtra("addType", "9"),
                    REQUEST_PIC_ZZ);
        }
    }

    /**
     * The picked date is kept as yyyy-MM-dd text in dayStr, which saveMyData later converts to a
     * long for start_time.
     */
    private void initTimePicker() {
        mStartDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        mStartDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String strDate, UIDatePickerAttendLeaveView view) {
                dayStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvGetTime.setText(dayStr);
            }
        });
    }

    /**
     * A new wheel is built on every tap. When choseId is non-empty, its index in sourcData
     * preselects the current choice. A pick writes title and id into textView and, based on the
     * special-tag marker, toggles the account or refund row.
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);

        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {

            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                //设置Tag
                textView.setText(bean.getTitle());
                textView.setTag(bean.getId());
                if (null != textView.getTag(R.string.special)) {
                    // Only the settlement picker carries "jsfs" and only the fee-type picker
                    // carries "fylx". The source picker has no marker, so its picks toggle
                    // nothing.
                    if ("jsfs".equals(textView.getTag(R.string.special).toString())) {
                        //01结算方式 - 账户对公 显示账户信息选填项
                        if ("账户对公".equals(bean.getTitle())) {
                            llAccountLayout.setVisibility(View.VISIBLE);
                        } else {
                            llAccountLayout.setVisibility(View.GONE);
                        }
                    } else if ("fylx".equals(textView.getTag(R.string.special).toString())) {
                        //02 费用类型 - 退款 显示退款金额
                        if ("退款".equals(bean.getTitle())) {
                            llBackPrice.setVisibility(View.VISIBLE);
                        } else {
                            llBackPrice.setVisibility(View.GONE);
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
        // getPropertyIndexItem maps the stored id to its position in the option list, so reopening
        // a picker starts on the current choice.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }

    /**
     * 返回键
     */
    private void doBackDetail() {
        finish();
        return;
    }

    @Override
    public void onBackPressed() {
        doBackDetail();
        return;
    }

    /**
     * Dispatches taps from the views registered in innitviews. Pickers and sub-screens write their
     * results back into view text and tags.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_save:
                saveMyData();
                break;
            case R.id.tv_remark:
                String moreStr = AndroidUtils.getText(tvRemark.getText().toString().trim());
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class)
                                .putExtra("cont", moreStr)
                                .putExtra("type", "12"),
                        REQUEST_REMARK);
                break;
            case R.id.tv_price_type:
                String spec = AndroidUtils.getText((String) tvPriceType.getTag(R.string.special));
                // The picker opens unless initData locked the fee type by setting the marker to
                // "1"; "fylx" or an empty marker both allow it.
                if (TextUtils.isEmpty(spec) || !"1".equals(spec)) {
                    String pId = AndroidUtils.getText((String) tvPriceType.getTag());
                    showDataView(tvPriceType, sourcePriceData, pId);
                }
                break;
            case R.id.ll_pics:
                setZzPicsClick();
                break;
            case R.id.tv_get_person:
                // Opens member search with type "8". The chosen member comes back through
                // REQUEST_GETMONENY_PERSON and becomes the payee.
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("type", "8"), REQUEST_GETMONENY_PERSON);
                break;
            case R.id.tv_get_time:
                // Checking isShowing keeps repeated taps from opening the date picker twice.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvGetTime);
                }
                break;
            case R.id.tv_get_source:
                //收入来源
                String sId = AndroidUtils.getText((String) tvGetSource.getTag());
                showDataView(tvGetSource, sourcePaymentData, sId);
                break;
            case R.id.tv_get_type:
                String fId = AndroidUtils.getText((String) tvGetType.getTag());
                showDataView(tvGetType, sourceFinishData, fId);
                break;
        }
    }

    /**
     * Applies results from the three sub-screens. Cancelled or data-less returns leave the form as
     * it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PIC_ZZ:
                if (resultCode == RESULT_OK && data != null) {
                    if (data != null && data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        // An empty returned list resets the tag to null, shows "请上传" (please
                        // upload) and hides the row, so saving sends no bill_pic.
                        if (datas != null && datas.size() > 0) {
                            //有可能点击了但是没有选择
                            llPics.setTag(datas);
                            tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvZzpicnum.setTextSize(12);
                            tvZzpicnum.setText("共" + datas.size() + "个");
                            recyclerZzpic.setVisibility(View.VISIBLE);
                            // Same five-thumbnail cap as setMyPic. The tag set above still holds
                            // every returned picture.
                            if (datas.size() > 5) {
                                ArrayList<MediaBean> lists = new ArrayList<>();
                                for (int j = 0; j < 5; j++) {
                                    lists.add(datas.get(j));
                                }
                                zzAdapter.setDatas(lists);

                            } else {
                                zzAdapter.setDatas(datas);
                            }
                        } else {
                            llPics.setTag(null);
                            tvZzpicnum.setText("请上传");
                            tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                            tvZzpicnum.setTextSize(14);
                            recyclerZzpic.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            case REQUEST_REMARK:
                if (resultCode == RESULT_OK && data != null) {
                    if (data != null && data.hasExtra("data")) {
                        String content = data.getStringExtra("data");
                        tvRemark.setText(content);
                    }
                }
                return;
            case REQUEST_GETMONENY_PERSON:
                if (resultCode == RESULT_OK && data != null) {
                    if (data != null && data.hasExtra("data")) {
                        // The member's id becomes the payee tag that saveMyData sends as payee.
                        KayMemberBean bean = data.getParcelableExtra("data");
                        String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                        tvGetPerson.setText(Html.fromHtml(strPerson));
                        tvGetPerson.setTag(bean.getId());
                    }
                }
                return;
        }
    }


    /**
     * 提交保存数据接口
     */
    private void saveMyData() {
        // Checks run in a fixed order, and the first missing value stops the save with its
        // type-specific toast. Pickers count as filled whenever their tag is non-null.
        if (null == tvPriceType.getTag()) {
            CommonUtils.showToast(mContext, toastStr1, Toast.LENGTH_SHORT);
            return;
        }
        String priceTypeStr = tvPriceType.getTag().toString();

        String priceStr = edtPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            CommonUtils.showToast(mContext, toastStr2, Toast.LENGTH_SHORT);
            return;
        }
        if (null == tvGetPerson.getTag()) {
            CommonUtils.showToast(mContext, toastStr3, Toast.LENGTH_SHORT);
            return;
        }
        String deal_user_id = tvGetPerson.getTag().toString();
        if (TextUtils.isEmpty(dayStr)) {
            CommonUtils.showToast(mContext, toastStr4, Toast.LENGTH_SHORT);
            return;
        }
        if (null == tvGetSource.getTag()) {
            CommonUtils.showToast(mContext, toastStr5, Toast.LENGTH_SHORT);
            return;
        }
        String sourceStr = tvGetSource.getTag().toString();
        if (null == tvGetType.getTag()) {
            CommonUtils.showToast(mContext, toastStr6, Toast.LENGTH_SHORT);
            return;
        }
        String jsfsStr = tvGetType.getTag().toString();
        String accountStr = edtAccountNo.getEditableText().toString().trim();
        String bank_card = edtAccountBank.getEditableText().toString().trim();
        String bank_name = edtBankName.getEditableText().toString().trim();

        // The account details are optional but must be complete once any of them is entered. For
        // example, filling only the bank name triggers the toast asking for the account name.
        if (!TextUtils.isEmpty(accountStr) || !TextUtils.isEmpty(bank_card) || !TextUtils.isEmpty(bank_name)) {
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
        String zzNoStr = edtZznum.getEditableText().toString().toString();
        // This is null when no pictures were chosen. UploadPictureRunnable then collects nothing,
        // and the request goes out without bill_pic.
        ArrayList<MediaBean> zzPicsBean = (ArrayList<MediaBean>) llPics.getTag();
        String bzStr = tvRemark.getText().toString();

        // The progress dialog opened here stays up through the upload and is dismissed by the
        // submit callbacks or replaced by the success dialog.
        showPostDialog("", false);
        params = new HashMap<>();
        params.put("deed_id", deed_id);
        params.put("price_type", type);
        //01 费用类型
        params.put("cost_type", priceTypeStr);
        //02 费用金额
        params.put("price", AndroidUtils.getGsonText(priceStr).replace(",", ""));
        //03 收款人
        params.put("payee", deal_user_id);
        //04 收款时间
        params.put("start_time", AndroidUtils.getTimeLongFormat2(dayStr) + "");
        //05 支付来源
        params.put("receive_payment", sourceStr);
        //06 结算方式
        params.put("accounts", jsfsStr);
        //07 账户
        params.put("account", accountStr);
        params.put("bank_card", bank_card);
        params.put("bank_name", bank_name);
        params.put("content", bzStr);
        //08 账单编号
        params.put("bill_no", zzNoStr);

        if (detailBean != null) {
            // Only edits send commission_id, which tells the edit endpoint which record to change.
            params.put("commission_id", detailBean.getId());
        }
        // Submission continues asynchronously: the runnable posts INT_UP and handler then calls
        // submitData.
        upload(zzPicsBean);

    }

    /**
     * 在后台线程上传账单图片
     *
     * @param contBean
     */
    private void upload(ArrayList<MediaBean> contBean) {
        // Each save starts a new single-thread executor to run one upload pass off the main
        // thread.
        Runnable runnable = new UploadPictureRunnable(contBean);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(runnable);
    }

    public static final int INT_UP = 1;//图片处理完成


    /**
     * Created in a field initializer on the main thread, so its messages, and therefore
     * submitData, run on the main thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    // bill_pic is sent as a JSON array of token strings, and only when at least
                    // one token was collected.
                    if (contList.size() > 0) {
                        params.put("bill_pic", new Gson().toJson(contList));
                    }
                    submitData();
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void run() {

    }

    /**
     * Turns the chosen pictures into server tokens. Local files are uploaded, while remote ones
     * reuse their stored token, and the results are gathered into contList before INT_UP is
     * posted.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> contData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> contBean) {
            contData = contBean;
        }

        @Override
        public void run() {
            contList = new ArrayList<>();
            //账单图片
            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {//替换账单图片token值
                    // A non-empty path without "http" counts as a local file and is uploaded
                    // through /files/image/upload. Anything else is assumed to be on the server
                    // already and keeps its token.
                    if (!TextUtils.isEmpty(contData.get(i).getImgPath()) && !contData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "",
                                new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                        // The token is the data value of the first map in the
                                        // upload response.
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
            // Posted after the loop over every picture, which moves control back to the main
            // thread and on to submitData.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Posts params and branches on result_code: 200 confirms success, 201 shows the commission
     * totals for confirmation, and any other code shows the server's message.
     */
    private void submitData() {
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    final ContractResultBean resultBean = new Gson().fromJson(result, ContractResultBean.class);
                    if ("200".equals(resultBean.getResult_code())) {
                        // The result is set before the success dialog, so the calling screen sees
                        // RESULT_OK when this one closes.
                        setResult(RESULT_OK);
                        showPostSucessDialog(resultBean.getMsg(), true);

                    } else if ("201".equals(resultBean.getResult_code())) {
                        // For 201 the progress dialog is closed first so the totals dialog can
                        // take input.
                        dismissPostDialog();
                        String[] btn2 = new String[]{"取消", "确定"};
                        ArrayList<DefaultPickBean> list2 = new ArrayList<DefaultPickBean>();
                        ContractBackBean rBean = resultBean.getData();
                        list2.add(new DefaultPickBean("已收佣金", AndroidUtils.getText(rBean.getCommission_add_all()), ""));
                        list2.add(new DefaultPickBean("本次收佣", AndroidUtils.getText(rBean.getPrice()), ""));
                        list2.add(new DefaultPickBean("应收佣金", AndroidUtils.getText(rBean.getCommission_need_all()), ""));
                        list2.add(new DefaultPickBean("差额佣金", AndroidUtils.getText(rBean.getDifferent_price()), "2"));
                        DialogUtils.showContractCountDialog(mContext, rBean.getTitle(), btn2, list2, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                // Position 1 is the second button, 确定 (confirm). It shows progress
                                // again and resubmits with is_sure; cancel does nothing further.
                                if (position == 1) {
                                    showPostDialog("", false);
                                    submitData1();
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);

                    } else {
                        dismissPostDialog();
                        CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed request only closes the progress dialog; the form stays as filled so
                // the user can save again.
                dismissPostDialog();
            }
        });
    }

    /**
     * Resends the same params with is_sure=1 after the user confirms the 201 totals. saveMyData
     * builds a new map, so the flag does not carry into a later save.
     */
    private void submitData1() {
        params.put("is_sure", "1");
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    final ContractResultBean resultBean = new Gson().fromJson(result, ContractResultBean.class);
                    // Unlike submitData, any code other than 200 ends in a toast; a second 201
                    // does not reopen the totals dialog.
                    if ("200".equals(resultBean.getResult_code())) {
                        setResult(RESULT_OK);
                        showPostSucessDialog(resultBean.getMsg(), true);
                    } else {
                        dismissPostDialog();
                        CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });

    }
}
