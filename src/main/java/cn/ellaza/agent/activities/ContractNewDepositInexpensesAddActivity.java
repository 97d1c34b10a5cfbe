/*
 * Lets the user create or edit one income or expense entry for an escrow deposit, then posts it to
 * the server. The intent extras set the mode: type picks income ("1") or expense ("2") labels,
 * toasts and option lists, and a non-null "data" parcel switches to the edit endpoint and
 * pre-fills the form. Picker results store their ids as view tags, which saveMyData later reads
 * back. Saving builds params, hands the images to a background runnable that collects tokens into
 * contList, and a handler message then runs submitData on the main thread.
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
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.DepositInexpenseDetailBean;
import cn.ellaza.agent.beans.ImBean;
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
 * The class implements Runnable only through an empty run method. The actual background work is
 * done by the inner UploadPictureRunnable.
 */
public class ContractNewDepositInexpensesAddActivity extends BaseActivity implements View.OnClickListener, Runnable {

    /**
     * The fields from here down to tvBankName are filled by the generated ViewBinder during
     * ButterKnife.bind, so they are null before onCreate binds them.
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
    @Bind(R.id.tv_account_no)
    TextView tvAccountNo;
    @Bind(R.id.tv_account_bank)
    TextView tvAccountBank;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;

    /**
     * Endpoint used for a new entry. initData replaces it with the edit endpoint when detail data
     * is present, and submitData posts to whichever value it holds at that point.
     */
    private String apiName = "DeedDeposit/add_commission";
    /**
     * onCreate overwrites this with the "type" extra, which is null when the extra is absent. In
     * that case neither branch of setHintAndSourceData runs, so titles, toasts and option lists
     * stay unset.
     */
    private String type = "1"; //1 收入 2 支出
    private String deed_id;
    /**
     * Holds the chosen date as yyyy-MM-dd text. saveMyData checks this field, not the text view,
     * to decide whether a date was picked, and converts it for start_time.
     */
    private String dayStr;
    /**
     * Message code that the upload runnable sends to handler once its loop over the images
     * finishes.
     */
    public static final int INT_UP = 1;
    /**
     * The request codes below are matched in onActivityResult to route each returning screen's
     * data to its field.
     */
    public static final int REQUEST_REMARK = 152; //跳转备注
    public static final int REQUEST_PIC_ZZ = 22;//跳转凭证图片
    public static final int REQUEST_GETMONENY_PERSON = 153; //选择人员

    /**
     * Non-null only when editing. It drives the prefill in initData, the edit endpoint and the
     * commission_id parameter.
     */
    private DepositInexpenseDetailBean detailBean;

    /**
     * Built in saveMyData and completed in submitData, so it carries the form values across the
     * background image step.
     */
    private Map<String, String> params;
    /**
     * Image tokens gathered by UploadPictureRunnable. The list is recreated on each run, and
     * submitData reads it to fill bill_pic.
     */
    private ArrayList<String> contList;
    private List<AttrItemBean> sourcePriceData; //资金类型
    private List<AttrItemBean> sourcePaymentData; //收入来源/支出去向
    private List<AttrItemBean> sourceFinishData; //结算方式
    private List<AttrItemBean> sourceDefrayData;

    /**
     * Validation messages for the six required choices. setHintAndSourceData sets them per mode,
     * in the same order that saveMyData checks the fields.
     */
    private String toastStr1, toastStr2, toastStr3, toastStr4, toastStr5, toastStr6;

    private PublishHousePicAdapter zzAdapter; //凭证图片

    /**
     * The date picker is built once in initTimePicker and reused. The wheel picker is instead
     * rebuilt on every showDataView call.
     */
    private UIDatePickerAttendLeaveView mStartDatePickView = null;
    private UIWheelNewView uiOnePickView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_deposit_inexpenses_add_layout);
        ButterKnife.bind(this);

        // The extras must be read before innitviews, because setHintAndSourceData branches on type
        // and initData depends on detailBean.
        type = getIntent().getStringExtra("type");
        deed_id = getIntent().getStringExtra("deed_id");
        detailBean = getIntent().getParcelableExtra("data");

        innitviews();
        initData();
    }

    /**
     * Registers click handlers and loads the option lists from the stored attribute JSON. It then
     * applies the mode-specific labels, builds the date picker and sets up the voucher image row.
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

        // Reads the attribute catalogue cached in preferences as JSON. Gson returns null for a
        // null string, and the getters below are called on the result with no check, so the
        // catalogue must be stored before this screen opens.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);

        // The settlement-method list is loaded the same way for both modes. The price and payment
        // lists, by contrast, are chosen per mode in setHintAndSourceData.
        sourceFinishData = bean.getDeed_commission_accounts();
        sourceDefrayData = bean.getDeed_deposit_defray();

        setHintAndSourceData(bean);

        initTimePicker();

        //凭证图片
        int spanCount = 1; // 列数
        recyclerZzpic.setHasFixedSize(true);
        // With a span count of 1 and HORIZONTAL orientation, the images lay out as a single row
        // that scrolls sideways.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerZzpic.setLayoutManager(mLayoutManager);

        // The list starts empty. initData or onActivityResult fills it later through setDatas.
        ArrayList<MediaBean> lists = new ArrayList<>();
        zzAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerZzpic.setAdapter(zzAdapter);

        // Tapping any image, like tapping the llPics row, opens the upload screen with the full
        // list rather than acting on the tapped item alone.
        zzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setZzPicsClick();
            }
        });
    }

    /**
     * Only types "1" and "2" are handled. Any other value leaves the titles, toasts and the two
     * mode-specific option lists unset.
     */
    private void setHintAndSourceData(AttrDataBean bean) {
        if ("1".equals(type)) { //收入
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

            // The secondary tag under R.string.special marks tvGetType as the settlement field, so
            // the picker callback in showDataView knows to toggle the account section. The primary
            // tag still holds the chosen id.
            tvGetType.setTag(R.string.special, "jsfs");

            toastStr1 = "请选择资金类型";
            toastStr2 = "请填写收入金额";
            toastStr3 = "请选择收款人";
            toastStr4 = "请选择收入日期";
            toastStr5 = "请选择收入来源";
            toastStr6 = "请选择结算方式";
        } else if ("2".equals(type)) { //支出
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
            // Expense mode differs from income only in its labels and in using the sale list
            // instead of the pay list for the source/destination picker.
            sourcePaymentData = bean.getDeed_deposit_sale();

            tvGetType.setTag(R.string.special, "jsfs");

            toastStr1 = "请选择资金类型";
            toastStr2 = "请填写支出金额";
            toastStr3 = "请选择付款人";
            toastStr4 = "请选择支出日期";
            toastStr5 = "请选择支出去向";
            toastStr6 = "请选择结算方式";
        }
    }

    /**
     * When editing, fills the form from detailBean and stores each option's id as the tag of its
     * text view, exactly as a picker selection would. When adding, it only pre-selects the current
     * user as payee, and only if their org_type is "1".
     */
    @Override
    public void initData() {
        if (detailBean != null) { //有详情数据 就是编辑
            apiName = "DeedDeposit/edit_commission";
            tvPriceType.setText(AndroidUtils.getText(detailBean.getCost_type_text()));
            tvPriceType.setTag(detailBean.getCost_type());  //资金类型id
            edtPrice.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));
            tvGetPerson.setText(AndroidUtils.getText(detailBean.getPayee_nickname()));
            tvGetPerson.setTag(detailBean.getPayee());
            // start_time is a numeric string. An empty value or "0" means no date, which leaves
            // dayStr null so saving still asks for one. A non-numeric value makes parseLong throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(detailBean.getStart_time()) && !"0".equals(detailBean.getStart_time())) {
                dayStr = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getStart_time()));
                tvGetTime.setText(dayStr);
            }
            tvGetSource.setText(AndroidUtils.getText(detailBean.getReceive_payment_text()));
            tvGetSource.setTag(detailBean.getReceive_payment());

            tvGetType.setText(AndroidUtils.getText(detailBean.getAccounts_text()));
            tvGetType.setTag(detailBean.getAccounts()); //结算方式 id

            // Only an accounts value of "5" reveals and fills the account section here. For any
            // other value the account edit texts stay empty, even if detailBean carries values for
            // them.
            if (!TextUtils.isEmpty(detailBean.getAccounts()) && "5".equals(detailBean.getAccounts())) { //结算方式为5时显示账号信息布局
                llAccountLayout.setVisibility(View.VISIBLE);
                edtAccountNo.setText(AndroidUtils.getText(detailBean.getAccount())); //账户名称
                edtAccountBank.setText(AndroidUtils.getText(detailBean.getBank_card())); //银行卡号
                edtBankName.setText(AndroidUtils.getText(detailBean.getBank_name())); //开户银行
            }

            edtZznum.setText(AndroidUtils.getText(detailBean.getBill_no()));

            // Existing images become MediaBeans whose path is the thumbnail link and whose token
            // is the stored thumb value. UploadPictureRunnable reuses that token, without
            // uploading, for any path containing "http".
            if (detailBean.getBill_pic() != null && detailBean.getBill_pic().size() > 0) {
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < detailBean.getBill_pic().size(); i++) {
                    // The cast expects every bill_pic element to be an ImBean. Any other element
                    // type throws ClassCastException.
                    ImBean itemBean = (ImBean) detailBean.getBill_pic().get(i);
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
        } else { //否则就是新增
            UserAccountBean accountBean = UserAccountUtils.getUserAccount(mContext);
            if ("1".equals(accountBean.getOrg_type())) {
                // Html.fromHtml renders the org title in grey after the nickname. saveMyData sends
                // the tag as payee, not this text.
                String strPerson = String.format("%s&emsp<font color=\"#666666\">%s",
                        accountBean.getNickname(), accountBean.getOrg_title());
                tvGetPerson.setText(Html.fromHtml(strPerson));
                tvGetPerson.setTag(accountBean.getUid());
            }
        }
    }

    /**
     * Stores the full list on the llPics tag, shows the total count and gives the adapter at most
     * the first five items. For example, eight images show 共8个 with items 0 to 4 in the row.
     */
    private void setMyPic(ArrayList<MediaBean> pics, LinearLayout llPics, TextView tvPic,
                          RecyclerView recyclerPic, PublishHousePicAdapter adapter) {
        llPics.setTag(pics);
        tvPic.setText("共" + pics.size() + "个");
        recyclerPic.setVisibility(View.VISIBLE);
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
     * 上传或查看凭证图片
     */
    private void setZzPicsClick() {
        // A null tag means no images yet, so the upload screen opens empty. Otherwise it receives
        // the current full list, including any items beyond the five on display.
        if (llPics.getTag() == null) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "9"), REQUEST_PIC_ZZ);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                    .putExtra("data", mediaBeans).putExtra("addType", "9"), REQUEST_PIC_ZZ);
        }
    }

    private void initTimePicker() {
        // The date callback writes both dayStr and the visible text, but only dayStr is checked
        // when saving.
        mStartDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        mStartDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView view) {
                dayStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvGetTime.setText(dayStr);
            }
        });
    }

    /**
     * Builds a fresh wheel picker for one field and preselects the option matching choseId. On
     * selection, the option's title becomes the text and its id becomes the primary tag.
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView uiWheelNewView, View view) {
                textView.setText(defaultPickBean.getTitle());
                textView.setTag(defaultPickBean.getId());
                // Only the field tagged "jsfs" toggles the account section. The toggle is keyed on
                // the option title 账户对公, not on its id.
                if (textView.getTag(R.string.special) != null) {
                    if ("jsfs".equals(textView.getTag(R.string.special).toString())) {
                        if ("账户对公".equals(defaultPickBean.getTitle())) {
                            llAccountLayout.setVisibility(View.VISIBLE);
                        } else {
                            llAccountLayout.setVisibility(View.GONE);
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
        // An empty id skips the refresh, so the picker opens at its own initial position.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }


    /**
     * Leaves without saving or prompting. No result is set, so the caller receives the default
     * canceled result.
     */
    private void doBackDetail() {
        finish();
    }

    @Override
    public void onBackPressed() {
        doBackDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_save: //保存
                saveMyData();
                break;
            case R.id.tv_remark:
                // The remark editor receives the current text and type "11", and its answer
                // returns through REQUEST_REMARK.
                String moreStr = AndroidUtils.getText(tvRemark.getText().toString().trim());
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", moreStr)
                        .putExtra("type", "11"), REQUEST_REMARK);
                break;
            case R.id.tv_price_type: //资金类型
                // All three branches pass the same list, so the option set depends on
                // setHintAndSourceData, not on this switch.
                String pId = AndroidUtils.getText((String) tvPriceType.getTag());
                if ("1".equals(type)) { //收入
                    showDataView(tvPriceType, sourcePriceData, pId);
                } else if ("2".equals(type)) { //支出
                    showDataView(tvPriceType, sourcePriceData, pId);
                } else {
                    showDataView(tvPriceType, sourcePriceData, pId);
                }
                break;
            case R.id.ll_pics: //凭证上传
                setZzPicsClick();
                break;
            case R.id.tv_get_person: //收款人
                // The picked member returns through onActivityResult under
                // REQUEST_GETMONENY_PERSON and replaces both the payee text and its tag.
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("type", "8"),
                        REQUEST_GETMONENY_PERSON);
                break;
            case R.id.tv_get_time: //收入支出日期
                // The isShowing check keeps the shared date picker from being opened a second time
                // while it is already visible.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvGetTime);
                }
                break;
            case R.id.tv_get_source: //收入来源/支出去向
                String sId = AndroidUtils.getText((String) tvGetSource.getTag());
                if ("1".equals(type)) { //收入
                    showDataView(tvGetSource, sourcePaymentData, sId);
                } else if ("2".equals(type)) { //支出
                    showDataView(tvGetSource, sourcePaymentData, sId);
                } else {
                    showDataView(tvGetSource, sourcePaymentData, sId);
                }
                break;
            case R.id.tv_get_type: //结算方式
                String fId = AndroidUtils.getText((String) tvGetType.getTag());
                showDataView(tvGetType, sourceFinishData, fId);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK with a "media" extra changes anything. A non-empty list replaces the
            // stored images. An empty or null list resets the field to the 请上传 prompt and clears
            // the tag, so the next tap opens the upload screen empty.
            case REQUEST_PIC_ZZ: //凭证图片
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("media")) {
                            ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                            if (datas != null && datas.size() > 0) {
                                llPics.setTag(datas);
                                tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                                tvZzpicnum.setTextSize(12);
                                tvZzpicnum.setText("共" + datas.size() + "个");
                                recyclerZzpic.setVisibility(View.VISIBLE);
                                // This applies the same five-item cap as setMyPic. The text size
                                // is set here as well because the empty branch below changes it to
                                // 14.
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
                                tvZzpicnum.setText("请上传");
                                tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                                tvZzpicnum.setTextSize(14);
                                recyclerZzpic.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case REQUEST_REMARK: //备注
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("data")) {
                            String content = data.getStringExtra("data");
                            tvRemark.setText(content);
                        }
                    }
                }
                break;
            case REQUEST_GETMONENY_PERSON: //选择人员
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("data")) {
                            // The member's id becomes the payee tag, whereas the new-entry default
                            // in initData uses the account's uid.
                            KayMemberBean bean = data.getParcelableExtra("data");
                            String strPerson = String.format("%s&emsp<font color=\"#666666\">%s",
                                    bean.getNickname(), bean.getOrg_title());
                            tvGetPerson.setText(Html.fromHtml(strPerson));
                            tvGetPerson.setTag(bean.getId());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 校验并保存数据
     */
    private void saveMyData() {
        // The checks run in form order and stop at the first missing value with that mode's toast.
        // Only when all six values are present does the method build params and start the upload.
        if (tvPriceType.getTag() == null) {  //资金类型
            CommonUtils.showToast(mContext, toastStr1, Toast.LENGTH_SHORT);
        } else {
            String priceTypeStr = tvPriceType.getTag().toString();

            String priceStr = edtPrice.getText().toString().trim();  //金额
            // A blank amount stops the save here. No numeric range is checked at this point.
            if (TextUtils.isEmpty(priceStr)) {
                CommonUtils.showToast(mContext, toastStr2, Toast.LENGTH_SHORT);
            } else {
                if (tvGetPerson.getTag() == null) { //收款人
                    CommonUtils.showToast(mContext, toastStr3, Toast.LENGTH_SHORT);
                } else {
                    String deal_user_id = tvGetPerson.getTag().toString();
                    if (TextUtils.isEmpty(dayStr)) { //收入日期
                        CommonUtils.showToast(mContext, toastStr4, Toast.LENGTH_SHORT);
                    } else {
                        if (tvGetSource.getTag() == null) { //收入来源
                            CommonUtils.showToast(mContext, toastStr5, Toast.LENGTH_SHORT);
                        } else {
                            String sourceStr = tvGetSource.getTag().toString();
                            if (tvGetType.getTag() == null) { //结算方式
                                CommonUtils.showToast(mContext, toastStr6, Toast.LENGTH_SHORT);
                            } else {
                                String jsfsStr = tvGetType.getTag().toString();
                                //账号信息
                                String accountStr = edtAccountNo.getEditableText().toString().trim();
                                String bank_card = edtAccountBank.getEditableText().toString().trim();
                                String bank_name = edtBankName.getEditableText().toString().trim();

                                // The three account fields are all-or-nothing: leaving all of them
                                // blank skips this block, but filling any one requires the other
                                // two. They are checked in the order name, card number, bank. This
                                // applies whether or not the account section is visible.
                                if (!TextUtils.isEmpty(accountStr) || !TextUtils.isEmpty(bank_card) || !TextUtils.isEmpty(bank_name)) {
                                    if (TextUtils.isEmpty(accountStr)) {
                                        CommonUtils.showToast(mContext, "请输入账户名称", Toast.LENGTH_SHORT);
                                        return;
                                    } else if (TextUtils.isEmpty(bank_card)) {
                                        CommonUtils.showToast(mContext, "请输入银行账号", Toast.LENGTH_SHORT);
                                        return;
                                    } else if (TextUtils.isEmpty(bank_name)) {
                                        CommonUtils.showToast(mContext, "请输入开户银行", Toast.LENGTH_SHORT);
                                        return;
                                    }
                                }
                                String zzNoStr = edtZznum.getEditableText().toString().toString();//凭证号
                                // The tag holds the full image list, or null when none was chosen.
                                // UploadPictureRunnable treats null as no images.
                                ArrayList<MediaBean> zzPicsBean = (ArrayList<MediaBean>) llPics.getTag(); //凭证图片

                                String bzStr = tvRemark.getText().toString();

                                showPostDialog("", false);
                                params = new HashMap<>();
                                params.put("deed_id", deed_id);
                                params.put("price_type", type); //1 收入 2 支出
                                params.put("cost_type", priceTypeStr); //资金类型
                                // Grouping commas are stripped, so an entered 1,250.00 is sent as
                                // 1250.00.
                                params.put("price", AndroidUtils.getGsonText(priceStr).replace(",", "")); //金额
                                params.put("payee", deal_user_id); //收款人
                                params.put("start_time", "" + AndroidUtils.getTimeLongFormat2(dayStr)); //收入日期
                                params.put("receive_payment", sourceStr); //收入来源/支出去向
                                params.put("accounts", jsfsStr); //结算方式
                                params.put("account", accountStr); //账户名称
                                params.put("bank_card", bank_card); //银行账号
                                params.put("bank_name", bank_name);//开户银行
                                params.put("content", bzStr);
                                params.put("bill_no", zzNoStr);

                                // commission_id tells the edit endpoint which entry to change. A
                                // new entry sends none.
                                if (detailBean != null) {
                                    params.put("commission_id", detailBean.getId());
                                }

                                upload(zzPicsBean);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The handler is created while the activity is constructed on the main thread. A message sent
     * from the upload thread therefore makes submitData run on the main thread, where its
     * callbacks may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    submitData();
                    break;
            }
        }
    };

    /**
     * 上传凭证图片
     */
    private void upload(ArrayList<MediaBean> contBean) {
        // Each save creates a new single-thread executor for one task, so the image loop runs off
        // the main thread.
        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        singleExecutor.submit(new UploadPictureRunnable(contBean));
    }

    @Override
    public void run() {

    }

    /**
     * 异步 上传图片
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> contData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> contBean) {
            contData = contBean;
        }

        @Override
        public void run() {
            // contList is reset at the start of every run, so a repeated save does not keep tokens
            // from an earlier attempt.
            contList = new ArrayList<>();
            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    // Non-empty local paths are uploaded, and the token is added from the success
                    // callback. Paths that contain "http", and empty paths, fall to the else
                    // branch and add their stored token instead.
                    if (!TextUtils.isEmpty(contData.get(i).getImgPath()) && !contData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                // Only the "data" value of the first result map is kept for each
                                // upload.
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
            // Sent after the loop has visited every image. submitData then reads whatever contList
            // holds at the moment it runs.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * 数据上传
     */
    private void submitData() {
        // An empty list leaves bill_pic out of the request entirely rather than sending an empty
        // JSON array.
        if (contList.size() > 0) {
            params.put("bill_pic", new Gson().toJson(contList));
        }

        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // On a non-empty response, the result is set to RESULT_OK before the success
                // dialog, so the calling screen learns of the change when this one closes. The
                // dialog shows the server's msg.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int i, String s, Throwable throwable) {

            }
        });
    }
}
