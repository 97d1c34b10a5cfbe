/*
 * Drives a form that records a new sale or rental contract, or edits an existing one, and posts it
 * to Deed/editDeed. Start-up is chained: onCreate fetches the required-field rules from
 * Deed/mustField, and only when that succeeds does innitviews bind the views, pick sale or rent
 * mode and, in edit mode, call getCustomerInfoList to fill the form. Owner and customer rows are
 * inflated at run time. Each side tracks its rows in six parallel lists, and the add, delete and
 * rebuild paths keep those lists index-aligned because saveMyData reads them by layout child
 * position. Child screens started with request codes send values back through onActivityResult,
 * which writes them into view text and tags that saveMyData later checks and sends.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseCnBean;
import cn.ellaza.agent.beans.ContractHouseSearchBean;
import cn.ellaza.agent.beans.ContractNewAddOwnerBean;
import cn.ellaza.agent.beans.ContractNewInfoBean;
import cn.ellaza.agent.beans.ContractNewOwnerInfoBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.IsNoBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextMoneyTrue;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建合同页面
 */
public class ContractNewAddActivity extends BaseActivity implements View.OnClickListener, UIDatePickerFiveMinteView.DatePickerCallback {

    /**
     * Trade mode: 1 selects the sale layout and sale fields, and any other value selects the rent
     * layout. It comes from the "tradetype" extra in onCreate. In edit mode innitviews overwrites
     * it from the passed contract before it branches on it.
     */
    private int tradeType = 1; // 1购房、2租房

    TextView tvSave;
    TextView tvTitleName;
    TextView tvTitleLeft;
    TextView tvTitleRight;
    TextView tvTitleSecondright;
    LinearLayout rela_title;
    /**
     * Trade word set in innitviews. The title is title2, then this word, then "合同".
     */
    private String title1;
    /**
     * Action word for the title: "录入" when entering a contract and "修改" when editing one.
     */
    private String title2;
    /**
     * Suffix for the tags of each new owner row. It only increases and is never reset, even when
     * rows are deleted or rebuilt, so every row tag stays unique. For example, add rows 0, 1 and
     * 2, then delete row 1: the remaining rows keep tags ending in 0 and 2 but sit at list
     * positions 0 and 1. That is why rows are located by tag and not by this number.
     */
    private int addOwnerIndex = 0;
    /**
     * Same counter for customer rows, used in the customer_* tags.
     */
    private int addCustomerIndex = 0;

    /**
     * Contract passed in the "data" extra. Together with a non-null deed_id it means edit mode.
     * Without deed_id it still prefills the form. It is also the source for setContractHouseData
     * and getCustomerInfoList.
     */
    private ContractNewInfoBean infoBean;
    /**
     * Required-field rules from Deed/mustField. They are read every time a row is built and again
     * on save. An owner_tel or customer_tel value of "1" makes that side's phone number mandatory.
     * This must be set before any row is added, because the row builders dereference it.
     */
    private BaseCnBean baseCnBean;
    TextView tvAddr;
    LinearLayout llHouseAddr;
    ClearEditTextTrue edtCnum;
    ClearEditTextMoneyTrue edtPrice;
    TextView tvPriceDw;
    TextView tvBuytype;
    ClearEditTextMoneyTrue edtSaleDjPrice;
    ClearEditTextMoneyTrue edtSaleFirstPrice;
    ClearEditTextMoneyTrue edtSaleAjPrice;
    ClearEditTextMoneyTrue edtSaleEndPrice;
    TextView tvRentType;
    TextView tvRentPaytype;
    ClearEditTextMoneyTrue edtRentDjPrice;
    ClearEditTextMoneyTrue edtRentPrice;
    ClearEditTextMoneyTrue edtRentBackPrice;
    TextView tvMoreCont;
    TextView tvRemark;
    LinearLayout llSale;
    LinearLayout llRent;
    /**
     * The tag of this row holds the selected house as a ContractHouseSearchBean, and a null tag
     * blocks saving. It is bound to the same view as llHouseDet.
     */
    private LinearLayout ll_house_det;
    TextView tv_house_de;
    LinearLayout llAllviewOwner;
    LinearLayout llAllviewCustomer;
    TextView tvAddOwner;
    TextView tvAddCustomer;
    TextView tvSignPersonSale;
    TextView tvSalePersonSale;
    TextView tvSignPersonRent;
    TextView tvSalePersonRent;
    ClearEditTextMoneyTrue edtSaleTaxation;
    LinearLayout llSalePersonSale;
    LinearLayout llSalePersonRent;
    LinearLayout llAjPrice;
    TextView tvMortgagePerson;
    LinearLayout llMortgagePerson;
    TextView tv_house;
    TextView tvTime;
    LinearLayout llFirstPrice;
    LinearLayout llTaxation;
    LinearLayout llHouseDet;
    TextView tvMoneyIns;
    LinearLayout llRemarkLayout;

    /**
     * Tag of the customer address view last tapped. The address editor returns only text, so this
     * tells onActivityResult which row to update.
     */
    private String customTagClick;
    /**
     * Views of each owner row, in the same order as the children of llAllviewOwner. The five lists
     * below hold that row's address, name, phone, amount and cards fields at the same index, and
     * every add and removal must touch all six.
     */
    private ArrayList<View> viewOwnerLists;
    private ArrayList<TextView> addrOwnerLists;
    private ArrayList<ClearEditTextTrue> nameOwnerLists;
    private ArrayList<ClearEditTextTrue> phoneOwnerLists;
    private ArrayList<ClearEditTextMoneyTrue> moneyOwnerLists;
    private ArrayList<ClearEditTextTrue> cardsOwnerLists;

    /**
     * Customer counterparts of the owner lists, kept in step with the children of
     * llAllviewCustomer in the same way.
     */
    private ArrayList<View> viewCustomLists;
    private ArrayList<TextView> addrCustomLists;
    private ArrayList<ClearEditTextTrue> nameCustomLists;
    private ArrayList<ClearEditTextTrue> phoneCustomLists;
    private ArrayList<ClearEditTextMoneyTrue> moneyCustomLists;
    private ArrayList<ClearEditTextTrue> cardsCustomLists;
    /**
     * Picker options taken from the cached house attribute data. Buy types and tax options are
     * used in sale mode; rent types and rent pay types are used in rent mode.
     */
    private List<AttrItemBean> sourceBuyTypeData;
    private List<AttrItemBean> sourceYjhsData;
    private List<AttrItemBean> sourceRentTypeData;
    private List<AttrItemBean> sourceRentPayData;
    /**
     * Signing-time picker. It is created once in initTimePicker and reused, and it reports back
     * through fetchDate.
     */
    private UIDatePickerFiveMinteView mStartDatePickView = null;
    /**
     * Wheel picker for the option fields. showDataView replaces it every time it opens.
     */
    private UIWheelNewView uiOnePickView = null;
    /**
     * Signing time as text in "yyyy-MM-dd HH:mm" form. It is set by the picker, or from the stored
     * deed_time in edit mode. An empty value stops saveMyData.
     */
    private String dayStr;
    /**
     * Tag of the owner address view last tapped, matched against addrOwnerLists when the edited
     * address comes back.
     */
    private String ownerTagClick;
    /**
     * Id of the contract being edited, from the "deed_id" extra. When it is non-empty, save sends
     * it as "id" and skips the deal person. When it is empty, save requires and sends
     * deal_user_id.
     */
    private String deed_id;

    /**
     * Request codes for child screens. onActivityResult switches on them to decide which field
     * receives the returned "data" extra.
     */
    public static final int REQUEST_CHOSE_HOUSE = 45;
    public static final int REQUEST_CHOSE_HOUSE_ADDR = 46;
    public static final int REQUEST_OWNER_ADDR = 115;
    public static final int REQUEST_CUSTOMER_ADDR = 116;
    public static final int REQUEST_MORE_CONT = 112;
    public static final int REQUEST_MORE_REMARK = 113;

    public static final int REQUEST_DETAIL_SEE = 65;
    public static final int REQUEST_SEARCH_MENBER = 534;
    public static final int REQUEST_SEARCH_MENBER_SIGN = 536;
    public static final int REQUEST_SEARCH_MENBER_MORTGAGE = 537;

    /**
     * From the "isMotgage" extra. When it is true and isHaveMotgager is false, a buy type
     * containing "按揭" shows the mortgage person row, and save then requires a person to be chosen.
     */
    private boolean isMotgage = false;
    /**
     * Names of house fields the detail editor may change, passed with the house bean when
     * ll_house_det is tapped. It is built by setChangeList, or taken from the contract in
     * setContractHouseData.
     */
    private ArrayList<String> modify_field;
    /**
     * Set in edit mode when the stored contract already names a mortgage user. It then keeps the
     * mortgage person row hidden and skips its check on save.
     */
    private boolean isHaveMotgager = false;
    /**
     * Owners and customers used to prefill rows. In prefilled entry mode they come from the
     * "owner" extra; in edit mode they come from Deed/owneruserDetail. setOwnerCustomerData reads
     * them.
     */
    private ContractNewOwnerInfoBean ownerInfoBean;
    /**
     * Question shown by doBackDetail. getCustomerInfoList switches it to the edit wording once
     * edit data has loaded.
     */
    private String backToast = "是否放弃此次录入合同";

    /**
     * Only reads the launch extras and starts the required-field request. Views are bound later in
     * innitviews, so no click listener is live until that request succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_add_layout);
        ButterKnife.bind(this);
        // Default sale mode when the extra is absent. Edit mode may still change this in
        // innitviews.
        tradeType = getIntent().getIntExtra("tradetype", 1);
        isMotgage = getIntent().getBooleanExtra("isMotgage", false);
        showLoadingDialog("", false);
        getList();
    }

    /**
     * Fetches the required-field rules. A non-empty body is parsed into baseCnBean, and only then
     * does innitviews run. An empty body does nothing, and an error only dismisses the loading
     * dialog, leaving the form without bound views.
     */
    private void getList() {
        // 请求必填字段
        doGetReqest("Deed/mustField", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    // baseCnBean must be assigned before innitviews, because the row builders it
                    // calls read the phone-required flags from it.
                    baseCnBean = new Gson().fromJson(result, BaseCnBean.class);
                    innitviews();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    /**
     * Binds every view and listener and decides between entry and edit mode. It then builds one
     * blank owner row and one blank customer row, sets picker defaults from the cached attribute
     * data, applies any prefill, and finally sets the title. It runs after baseCnBean is set.
     */
    private void innitviews() {
        tvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        tvTitleSecondright = (TextView) findViewById(R.id.tv_title_secondright);
        rela_title = (LinearLayout) findViewById(R.id.rela_title);
        tv_house = (TextView) findViewById(R.id.tv_house);
        tvSave = (TextView) findViewById(R.id.tv_save);
        edtCnum = (ClearEditTextTrue) findViewById(R.id.edt_cnum);
        tvAddr = (TextView) findViewById(R.id.tv_addr);
        llHouseAddr = (LinearLayout) findViewById(R.id.ll_house_addr);
        tvTime = (TextView) findViewById(R.id.tv_time);
        edtPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_price);
        tvPriceDw = (TextView) findViewById(R.id.tv_price_dw);
        tvBuytype = (TextView) findViewById(R.id.tv_buytype);
        edtSaleDjPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_sale_dj_price);
        edtSaleFirstPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_sale_first_price);
        edtSaleAjPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_sale_aj_price);
        edtSaleEndPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_sale_end_price);
        edtSaleTaxation = (ClearEditTextMoneyTrue) findViewById(R.id.edt_sale_taxation);
        tvRentType = (TextView) findViewById(R.id.tv_rent_type);
        edtRentDjPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_rent_dj_price);
        tvRentPaytype = (TextView) findViewById(R.id.tv_rent_paytype);
        edtRentPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_rent_price);
        edtRentBackPrice = (ClearEditTextMoneyTrue) findViewById(R.id.edt_rent_back_price);

        tvMoreCont = (TextView) findViewById(R.id.tv_more_cont);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        llSale = (LinearLayout) findViewById(R.id.ll_sale);
        llRent = (LinearLayout) findViewById(R.id.ll_rent);
        ll_house_det = (LinearLayout) findViewById(R.id.ll_house_det);
        tv_house_de = (TextView) findViewById(R.id.tv_house_de);
        tvMoneyIns = (TextView) findViewById(R.id.tv_money_ins);

        llAllviewOwner = (LinearLayout) findViewById(R.id.ll_allview_owner);
        llAllviewCustomer = (LinearLayout) findViewById(R.id.ll_allview_customer);
        tvAddOwner = (TextView) findViewById(R.id.tv_add_owner);
        tvAddCustomer = (TextView) findViewById(R.id.tv_add_customer);
        tvSignPersonSale = (TextView) findViewById(R.id.tv_sign_person_sale);
        tvSalePersonSale = (TextView) findViewById(R.id.tv_sale_person_sale);
        tvSignPersonRent = (TextView) findViewById(R.id.tv_sign_person_rent);
        tvSalePersonRent = (TextView) findViewById(R.id.tv_sale_person_rent);
        llSalePersonRent = (LinearLayout) findViewById(R.id.ll_sale_person_rent);
        llSalePersonSale = (LinearLayout) findViewById(R.id.ll_sale_person_sale);
        llAjPrice = (LinearLayout) findViewById(R.id.ll_aj_price);
        tvMortgagePerson = (TextView) findViewById(R.id.tv_mortgage_person);
        llMortgagePerson = (LinearLayout) findViewById(R.id.ll_mortgage_person);
        llFirstPrice = (LinearLayout) findViewById(R.id.ll_first_price);
        llTaxation = (LinearLayout) findViewById(R.id.ll_taxation);
        llHouseDet = (LinearLayout) findViewById(R.id.ll_house_det);
        llRemarkLayout = (LinearLayout) findViewById(R.id.ll_remark_layout);

        // The right-hand title actions are not used on this screen, so they are hidden. Every
        // clickable view routes to this activity's onClick.
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleSecondright.setVisibility(View.GONE);
        tv_house.setOnClickListener(this);
        llHouseDet.setOnClickListener(this);
        tvAddr.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvAddOwner.setOnClickListener(this);
        tvAddCustomer.setOnClickListener(this);
        tvMoreCont.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        tvAddCustomer.setOnClickListener(this);
        tvAddOwner.setOnClickListener(this);
        tvSignPersonSale.setOnClickListener(this);
        tvSalePersonSale.setOnClickListener(this);
        tvSignPersonRent.setOnClickListener(this);
        tvSalePersonRent.setOnClickListener(this);
        tvMortgagePerson.setOnClickListener(this);
        // Edit mode is decided here from the extras. This decision is repeated further down to
        // choose between prefill, blank entry and the edit request.
        deed_id = getIntent().getStringExtra("deed_id");
        infoBean = getIntent().getParcelableExtra("data");
        // Edit mode needs both deed_id and infoBean. Only then is tradeType taken from the stored
        // contract's trade type and the deal person rows hidden, since the deal person is not sent
        // when editing.
        if (deed_id == null || infoBean == null) {
            llSalePersonSale.setVisibility(View.VISIBLE);//录入时显示
            llSalePersonRent.setVisibility(View.VISIBLE);
        } else {
            // The stored trade type is a number string, and it replaces whatever the launch extra
            // said.
            tradeType = Integer.parseInt(infoBean.getTrade_type());
            llSalePersonSale.setVisibility(View.GONE);//修改时隐藏
            llSalePersonRent.setVisibility(View.GONE);
        }
        // Sale mode shows the sale block with the amount unit in yuan and wires the buy type and
        // tax pickers. Rent mode shows the rent block with yuan per month and wires the rent type
        // and pay type pickers. The starting texts set here are replaced below when the attribute
        // lists have entries.
        if (tradeType == 1) {
            title1 = "买卖";
            tvPriceDw.setText("元");
            llSale.setVisibility(View.VISIBLE);
            llRent.setVisibility(View.GONE);
            tvBuytype.setOnClickListener(this);
            tvMoneyIns.setOnClickListener(this);
            tvBuytype.setText("按揭");
            tvMoneyIns.setText("包含过户税费");

            llTaxation.setVisibility(View.GONE);
        } else {
            title1 = "租赁";
            tvPriceDw.setText("元/月");
            llSale.setVisibility(View.GONE);
            llRent.setVisibility(View.VISIBLE);

            tvRentType.setOnClickListener(this);
            tvRentPaytype.setOnClickListener(this);
        }

        // The parallel row lists must exist before addOwnerView and addCustomerView run, because
        // each new row is appended to all six lists of its side.
        viewOwnerLists = new ArrayList<View>();
        nameOwnerLists = new ArrayList<ClearEditTextTrue>();
        phoneOwnerLists = new ArrayList<>();
        moneyOwnerLists = new ArrayList<ClearEditTextMoneyTrue>();
        cardsOwnerLists = new ArrayList<>();
        addrOwnerLists = new ArrayList<>();

        viewCustomLists = new ArrayList<View>();
        nameCustomLists = new ArrayList<ClearEditTextTrue>();
        phoneCustomLists = new ArrayList<>();
        moneyCustomLists = new ArrayList<ClearEditTextMoneyTrue>();
        cardsCustomLists = new ArrayList<>();
        addrCustomLists = new ArrayList<>();

        // House attribute options are read from a JSON string cached in preferences, not fetched
        // by this screen.
        String houseAttrData = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrDataBean = new Gson().fromJson(houseAttrData, AttrDataBean.class);
        // The form always starts with one empty owner row and one empty customer row. Prefill
        // paths later replace them only when they bring rows of their own.
        addOwnerView(false, null);
        addCustomerView(false, null);

        // One signing-time picker is built here and reused for every tap on tvTime.
        initTimePicker();

        if (tradeType == 1) {
            llSale.setVisibility(View.VISIBLE);
            llRent.setVisibility(View.GONE);
            sourceBuyTypeData = attrDataBean.getDeed_way_sale();
            sourceYjhsData = attrDataBean.getDeed_tax();
            // The first buy type becomes the default. If its name contains "按揭", the mortgage
            // amount row shows. The mortgage person row shows only when isMotgage is true and no
            // mortgage person is recorded yet; otherwise both rows hide. The same rule is applied
            // wherever the buy type changes.
            if (sourceBuyTypeData != null && sourceBuyTypeData.size() > 0) {
                AttrItemBean dataS = sourceBuyTypeData.get(0);
                tvBuytype.setText(dataS.getName());
                tvBuytype.setTag(dataS.getId());
                if (dataS.getName().contains("按揭")) { // 按揭
                    llAjPrice.setVisibility(View.VISIBLE);
                    if (isMotgage && !isHaveMotgager) {
                        llMortgagePerson.setVisibility(View.VISIBLE);
                    } else {
                        llMortgagePerson.setVisibility(View.GONE);
                    }
                } else {
                    llAjPrice.setVisibility(View.GONE);
                    llMortgagePerson.setVisibility(View.GONE);
                }
            }

            // The first tax option becomes the default. A name containing "不" hides the tax amount
            // row, and any other name shows it; in that case save also requires a tax amount.
            if (sourceYjhsData != null && sourceYjhsData.size() > 0) {
                AttrItemBean dataMon = sourceYjhsData.get(0);
                tvMoneyIns.setText(dataMon.getName());
                tvMoneyIns.setTag(dataMon.getId());
                if (dataMon.getName().contains("不")) {
                    llTaxation.setVisibility(View.GONE);
                } else {
                    llTaxation.setVisibility(View.VISIBLE);
                }
            }
            // Marks which picker each view belongs to, under the R.string.special key. The shared
            // callback in showDataView uses this to decide whether to apply the buy type rule or
            // the tax rule.
            tvBuytype.setTag(R.string.special, "gmfs");
            tvMoneyIns.setTag(R.string.special, "yjhs");
        } else {
            llSale.setVisibility(View.GONE);
            llRent.setVisibility(View.VISIBLE);
            // No mortgage person applies to rentals, so that row stays hidden in rent mode.
            llMortgagePerson.setVisibility(View.GONE);
            sourceRentTypeData = attrDataBean.getDeed_way_lease();
            sourceRentPayData = attrDataBean.getRent_pay_type();
            // Only the rent type gets a default. The pay type starts without a tag, which save
            // turns into an empty tradeprice_21.
            if (sourceRentTypeData != null && sourceRentTypeData.size() > 0) {
                AttrItemBean dataS = sourceRentTypeData.get(0);
                tvRentType.setText(dataS.getName());
                tvRentType.setTag(dataS.getId());
            }
        }

        // Entry mode has two forms. With a contract passed but no deed_id, the form is prefilled
        // from it and from the "owner" extra, and the house is locked: tag "1" stops the house
        // search from opening and the arrow drawable is removed. Without a contract, the tag is
        // empty, so tapping the house opens the search.
        if (deed_id == null || infoBean == null) {
            if (infoBean != null) {
                ownerInfoBean = getIntent().getParcelableExtra("owner");
                title2 = "录入";
                tv_house.setCompoundDrawables(null, null, null, null);
                tv_house.setTag("1");
                // setOwnerCustomerData needs the ownerInfoBean read just above.
                // setContractHouseData stores the house bean that save requires and posts from.
                setOwnerCustomerData();
                setContractHouseData();
                edtPrice.setText(AndroidUtils.getMoneyType(infoBean.getPrice()));
                if (tradeType == 1) {
                    tvBuytype.setText(AndroidUtils.getText(infoBean.getDeed_way_text()));
                    tvBuytype.setTag(infoBean.getDeed_way());
                    // The passed contract's buy type wins over the default picked above and
                    // reapplies the same mortgage row rule.
                    if (AndroidUtils.getText(infoBean.getDeed_way_text()).contains("按揭")) { // 按揭
                        llAjPrice.setVisibility(View.VISIBLE);
                        if (isMotgage && !isHaveMotgager) {
                            llMortgagePerson.setVisibility(View.VISIBLE);
                        } else {
                            llMortgagePerson.setVisibility(View.GONE);
                        }
                    } else {
                        llMortgagePerson.setVisibility(View.GONE);
                        llAjPrice.setVisibility(View.GONE);
                    }
                } else {
                    tvRentType.setText(AndroidUtils.getText(infoBean.getDeed_way_text()));
                    tvRentType.setTag(infoBean.getDeed_way());
                }
            } else {
                title2 = "录入";
                tv_house.setTag("");
            }
        } else {
            // Edit mode fills the rest of the form asynchronously from Deed/owneruserDetail.
            title2 = "修改";
            getCustomerInfoList();
        }
        // In sale entry mode this reads "录入买卖合同"; in rent edit mode it reads "修改租赁合同".
        tvTitleName.setText(title2 + title1 + "合同");
    }

    @Override
    public void initData() {

    }

    /**
     * The picker is created with this activity as its callback. onClick shows it only when it is
     * not already showing.
     */
    private void initTimePicker() {
        mStartDatePickView = new UIDatePickerFiveMinteView(this, false, "");
        mStartDatePickView.setmCallback(this);
    }

    /**
     * Keeps the picked time as text in dayStr; for example, a pick at 15:05 ends in "15:05". Save
     * later turns this text back into a number for deed_time.
     */
    @Override
    public void fetchDate(Date date, UIDatePickerFiveMinteView mStartPkv) {
        dayStr = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm");
        tvTime.setText(dayStr);
    }

    /**
     * 放弃此次录入合同
     */
    private void doBackDetail() {
        // Button 0 confirms and closes the screen without saving. Button 1 and cancelling only
        // dismiss the dialog.
        String[] delbuttons = {"确定放弃", "暂不放弃"};
        DialogMaker.showSimpleAlertDialog(mContext, backToast, "", delbuttons, new DialogMaker.DialogCallBack() {

            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 0) {
                    finish();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, false, true, null);
    }

    /**
     * Back does not close the screen directly. It goes through the same abandon prompt as the
     * title's left button.
     */
    @Override
    public void onBackPressed() {
        doBackDetail();
    }

    @Override
    public void onClick(View v) {
        // Static views and the delete and address views of every inflated row share this handler.
        // Views from different rows share ids, so a row is identified by its view's tag.
        switch (v.getId()) {
            case R.id.tv_title_left:
                doBackDetail();
                break;
            case R.id.tv_time:
                // Avoids stacking a second popup when the picker is already open.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvTime);
                }
                break;
            case R.id.tv_save:
                saveMyData();
                break;
            case R.id.tv_addr:
                // Opens the shared text editor with the current address and type "14". The result
                // comes back under REQUEST_CHOSE_HOUSE_ADDR and replaces the address text.
                String addrStr1 = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(addrStr1)) {
                    addrStr1 = "";
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addrStr1).putExtra("type", "14"), REQUEST_CHOSE_HOUSE_ADDR);
                break;
            case R.id.tv_house:// 选购选租
                // Opens the house search only when the tag is empty. A tag of "1" means the house
                // was fixed by the passed contract.
                String hTag = tv_house.getTag().toString();
                if (TextUtils.isEmpty(hTag)) {
                    startActivityForResult(new Intent(mContext, ContractNewHouseSearchActivity.class).putExtra("trade_type", tradeType), REQUEST_CHOSE_HOUSE);
                }
                break;
            case R.id.ll_house_det:
                // Opens the house detail editor only once a house bean is stored. It passes
                // modify_field so the editor knows which fields may change, and the result
                // replaces the stored bean.
                if (ll_house_det.getTag() != null) {
                    ContractHouseSearchBean bean = (ContractHouseSearchBean) ll_house_det.getTag();
                    startActivityForResult(new Intent(mContext, ContractNewEditHouseDetailActivity.class)
                            .putExtra("data", bean).putExtra("modify", modify_field), REQUEST_DETAIL_SEE);
                }
                break;
            case R.id.tv_buytype:// 购买方式
                // Pickers open with the current id tag so the wheel can start on the current
                // choice.
                String bId = AndroidUtils.getText((String) tvBuytype.getTag());
                showDataView(tvBuytype, sourceBuyTypeData, bId);
                break;
            // Both sign person views lead to the same member search. The result is written to the
            // sale or rent view according to tradeType, not to the view that was tapped.
            case R.id.tv_sign_person_sale: // 购房签约人
            case R.id.tv_sign_person_rent: // 租房签约人
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class), REQUEST_SEARCH_MENBER_SIGN);
                break;
            // The deal person is picked the same way, and the result goes to the sale or rent deal
            // person view according to tradeType.
            case R.id.tv_sale_person_sale: // 购房成交人
            case R.id.tv_sale_person_rent: // 租房成交人
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class), REQUEST_SEARCH_MENBER);
                break;
            case R.id.tv_money_ins:
                String mId = AndroidUtils.getText((String) tvMoneyIns.getTag());
                showDataView(tvMoneyIns, sourceYjhsData, mId);
                break;
            case R.id.tv_rent_type:// 租房租赁方式
                String rtId = AndroidUtils.getText((String) tvRentType.getTag());
                showDataView(tvRentType, sourceRentTypeData, rtId);
                break;
            case R.id.tv_rent_paytype:// 租房付款方式
                String rpId = AndroidUtils.getText((String) tvRentPaytype.getTag());
                showDataView(tvRentPaytype, sourceRentPayData, rpId);
                break;
            case R.id.tv_mortgage_person:// 点击抵押人
                // The mortgage person search needs the deal person's id, read from the deal person
                // view for the current trade mode. Without it, a toast asks for the deal person
                // first. In edit mode that id is filled from the stored contract.
                String deal_id = "";
                if (tradeType == 1) {
                    deal_id = tvSalePersonSale.getTag() == null ? "" : tvSalePersonSale.getTag().toString();// 购房成交人
                } else {
                    deal_id = tvSalePersonRent.getTag() == null ? "" : tvSalePersonRent.getTag().toString();// 租房成交人
                }
                if (!TextUtils.isEmpty(deal_id)) {
                    startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("type", "7").putExtra("deal_id", deal_id), REQUEST_SEARCH_MENBER_MORTGAGE);
                } else {
                    CommonUtils.showToast(mContext, "请先选择成交人", Toast.LENGTH_SHORT);
                }

                break;
            case R.id.tv_add_owner: // 添加业主
                // Adds another empty row at the end; the number of rows has no upper limit.
                addOwnerView(false, null);
                break;
            case R.id.tv_add_customer: // 添加客户
                addCustomerView(false, null);
                break;
            case R.id.tv_more_cont: // 补充条款
                String moreStr = AndroidUtils.getText(tvMoreCont.getText().toString().trim());
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", moreStr).putExtra("type", "11"), REQUEST_MORE_CONT);
                break;
            case R.id.tv_remark: // 备注信息
                String remarkStr = AndroidUtils.getText(tvRemark.getText().toString().trim());
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", remarkStr).putExtra("type", "12"), REQUEST_MORE_REMARK);
                break;
            case R.id.iv_owner_delete:// 业主删除按钮
                // The last remaining row can't be deleted. Otherwise the delete icon tag, for
                // example "owner_delete4", becomes "owner_child4" to locate the row. An all-empty
                // row is removed at once, and a filled one only after the user confirms. Removal
                // takes the same index from the layout and from all six lists, which keeps them
                // aligned for saveMyData.
                if (llAllviewOwner.getChildCount() > 1) {
                    String tagStr = v.getTag().toString();
                    final String tagNameStr = tagStr.replace("owner_delete", "owner_child");
                    final IsNoBean isBean = isDeleteOwner(tagNameStr);
                    if (isBean.isDelete()) { // 没有填写数据，直接删除
                        llAllviewOwner.removeView(viewOwnerLists.get(isBean.getIndex()));
                        viewOwnerLists.remove(isBean.getIndex());
                        addrOwnerLists.remove(isBean.getIndex());
                        nameOwnerLists.remove(isBean.getIndex());
                        phoneOwnerLists.remove(isBean.getIndex());
                        moneyOwnerLists.remove(isBean.getIndex());
                        cardsOwnerLists.remove(isBean.getIndex());
                    } else {
                        String[] delbuttons = {"立即删除", "暂不删除"};
                        DialogMaker.showCommonAlertDialog(mContext, "是否删除此条业主信息", "", delbuttons, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {
                                    // isBean is captured by the dialog callback, so the index
                                    // found before the dialog opened is the one removed on
                                    // confirm.
                                    llAllviewOwner.removeView(viewOwnerLists.get(isBean.getIndex()));
                                    viewOwnerLists.remove(isBean.getIndex());
                                    addrOwnerLists.remove(isBean.getIndex());
                                    nameOwnerLists.remove(isBean.getIndex());
                                    phoneOwnerLists.remove(isBean.getIndex());
                                    moneyOwnerLists.remove(isBean.getIndex());
                                    cardsOwnerLists.remove(isBean.getIndex());
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                    }
                } else {
                    CommonUtils.showToast(mContext, "暂不能删除", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_owner_addr: // 业主地址
                // Remembers which row's address was tapped, because the result only carries text.
                // The editor opens with type "13", the same as for customer addresses.
                ownerTagClick = v.getTag().toString();
                String addr = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(addr)) {
                    addr = "";
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addr).putExtra("type", "13"), REQUEST_OWNER_ADDR);
                break;
            case R.id.iv_customer_delete:// 客户删除按钮
                // Same rules as owner deletion, using the customer_delete and customer_child tag
                // prefixes and the customer lists.
                if (llAllviewCustomer.getChildCount() > 1) {
                    String tagStr = v.getTag().toString();
                    final String tagNameStr = tagStr.replace("customer_delete", "customer_child");
                    final IsNoBean isBean = isDeleteCustomer(tagNameStr);
                    if (isBean.isDelete()) { // 没有填写数据，直接删除
                        llAllviewCustomer.removeView(viewCustomLists.get(isBean.getIndex()));
                        viewCustomLists.remove(isBean.getIndex());
                        addrCustomLists.remove(isBean.getIndex());
                        nameCustomLists.remove(isBean.getIndex());
                        phoneCustomLists.remove(isBean.getIndex());
                        moneyCustomLists.remove(isBean.getIndex());
                        cardsCustomLists.remove(isBean.getIndex());
                    } else { // 已填写数据，确认后删除
                        String[] delbuttons = {"立即删除", "暂不删除"};
                        DialogMaker.showCommonAlertDialog(mContext, "是否删除此条客户信息", "", delbuttons, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {
                                    llAllviewCustomer.removeView(viewCustomLists.get(isBean.getIndex()));
                                    viewCustomLists.remove(isBean.getIndex());
                                    addrCustomLists.remove(isBean.getIndex());
                                    nameCustomLists.remove(isBean.getIndex());
                                    phoneCustomLists.remove(isBean.getIndex());
                                    moneyCustomLists.remove(isBean.getIndex());
                                    cardsCustomLists.remove(isBean.getIndex());
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                    }
                } else {
                    CommonUtils.showToast(mContext, "暂不能删除", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_addr_customer: // 客户地址
                // Same flow as the owner address, but the tag is kept in customTagClick and the
                // result returns under REQUEST_CUSTOMER_ADDR.
                customTagClick = v.getTag().toString();
                String addrStr = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(addrStr)) {
                    addrStr = "";
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addrStr).putExtra("type", "13"), REQUEST_CUSTOMER_ADDR);
                break;
        }

    }

    /**
     * Finds the owner row whose view tag equals tagNameStr. It reports that row's list index and
     * whether all five of its fields are blank after trimming. If no tag matches, the index stays
     * 0, so the first row is the one checked.
     */
    private IsNoBean isDeleteOwner(String tagNameStr) {
        boolean isDelete = false;
        int oIndex = 0;
        for (int i = 0; i < viewOwnerLists.size(); i++) {
            View itemView = viewOwnerLists.get(i);
            String tagStr1 = itemView.getTag().toString();
            if (tagNameStr.equals(tagStr1)) {
                oIndex = i;
                break;
            }
        }
        String addrOr = addrOwnerLists.get(oIndex).getText().toString().trim();
        String nameOr = nameOwnerLists.get(oIndex).getText().toString().trim();
        String phoneOr = phoneOwnerLists.get(oIndex).getText().toString().trim();
        String moneyOr = moneyOwnerLists.get(oIndex).getText().toString().trim();
        String cardsOr = cardsOwnerLists.get(oIndex).getText().toString().trim();
        if (TextUtils.isEmpty(addrOr) && TextUtils.isEmpty(nameOr) && TextUtils.isEmpty(phoneOr) && TextUtils.isEmpty(moneyOr) && TextUtils.isEmpty(cardsOr)) {
            isDelete = true;
        }
        return new IsNoBean(isDelete, oIndex);
    }

    /**
     * Customer version of isDeleteOwner: it does the same tag search and all-blank check over the
     * customer lists.
     */
    private IsNoBean isDeleteCustomer(String tagNameStr) {
        boolean isDelete = false;
        int oIndex = 0;
        for (int i = 0; i < viewCustomLists.size(); i++) {
            View itemView = viewCustomLists.get(i);
            String tagStr1 = itemView.getTag().toString();
            if (tagNameStr.equals(tagStr1)) {
                oIndex = i;
                break;
            }
        }
        String addrOr = addrCustomLists.get(oIndex).getText().toString().trim();
        String nameOr = nameCustomLists.get(oIndex).getText().toString().trim();
        String phoneOr = phoneCustomLists.get(oIndex).getText().toString().trim();
        String moneyOr = moneyCustomLists.get(oIndex).getText().toString().trim();
        String cardsOr = cardsCustomLists.get(oIndex).getText().toString().trim();
        if (TextUtils.isEmpty(addrOr) && TextUtils.isEmpty(nameOr) && TextUtils.isEmpty(phoneOr) && TextUtils.isEmpty(moneyOr) && TextUtils.isEmpty(cardsOr)) {
            isDelete = true;
        }
        return new IsNoBean(isDelete, oIndex);
    }

    /**
     * Builds a new wheel picker for the given options each time it opens. A pick writes the title
     * as text and the id as tag. Clearing empties both, so later id reads see an empty string
     * rather than null. Views tagged "gmfs" or "yjhs" also apply the mortgage or tax visibility
     * rules.
     */
    private void showDataView(final TextView tvList, List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(this, sourcData, tvList, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView mmPkv, View itemView) {
                tvList.setText(bean.getTitle());
                tvList.setTag(bean.getId());

                String tvTag = (String) tvList.getTag(R.string.special);
                if ("gmfs".equals(tvTag)) {
                    if (bean.getTitle().contains("按揭")) {
                        llAjPrice.setVisibility(View.VISIBLE);
                        // Switching to a mortgage type empties the mortgage amount, so a value
                        // typed under an earlier choice does not carry over.
                        edtSaleAjPrice.setText("");
                        if (isMotgage && !isHaveMotgager) {
                            llMortgagePerson.setVisibility(View.VISIBLE);
                        } else {
                            llMortgagePerson.setVisibility(View.GONE);
                        }
                    } else {
                        llAjPrice.setVisibility(View.GONE);
                        llMortgagePerson.setVisibility(View.GONE);
                    }

                } else if ("yjhs".equals(tvTag)) {
                    // Same "不" test as the default setup: choosing a tax-excluded option hides the
                    // tax amount row, and choosing any other option shows it.
                    if (bean.getTitle().contains("不")) {
                        llTaxation.setVisibility(View.GONE);
                    } else {
                        llTaxation.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void clearData() {
                // After a clear, the empty tag makes save's rent type check fail, and other
                // pickers send an empty id.
                tvList.setText("");
                tvList.setTag("");
            }
        });
        // With a known current id, the wheel starts at that option's index; otherwise it opens at
        // its own default.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(tvList);
    }

    /**
     * Rebuilds modify_field with the six fields every house type may change. Type "35" adds
     * "layout" and "towords", type "36" adds "towords", and any other type keeps only the base
     * six.
     */
    private void setChangeList(String house_cate_type) {
        modify_field = new ArrayList<>();
        modify_field.add("building_area");
        modify_field.add("house_floor");
        modify_field.add("total_house_floor");
        modify_field.add("property_right");
        modify_field.add("buildyear");
        modify_field.add("house_cate_type");
        if ("35".equals(house_cate_type)) {
            modify_field.add("layout");
            modify_field.add("towords");
        } else if ("36".equals(house_cate_type)) {
            modify_field.add("towords");
        } else if ("37".equals(house_cate_type)) {

        }
    }


    /**
     * Every branch acts only on RESULT_OK with a "data" extra, so backing out of a child screen
     * leaves the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DETAIL_SEE:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    ContractHouseSearchBean bean = data.getParcelableExtra("data");
                    if (bean != null) {
                        ll_house_det.setVisibility(View.VISIBLE);
                        ll_house_det.setTag(bean);
                    }
                }
                break;
            case REQUEST_SEARCH_MENBER:// 成交人

                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    KayMemberBean bean = data.getParcelableExtra("data");
                    // Shows the member's nickname, an em-space entity, then the organisation title
                    // in grey, parsed as HTML. For nickname N and title T the source is
                    // N&emsp<font color="#666666">T. The member id goes into the tag, which save
                    // sends.
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                    if (tradeType == 1) {
                        tvSalePersonSale.setText(Html.fromHtml(strPerson));
                        tvSalePersonSale.setTag(bean.getId());
                    } else {
                        tvSalePersonRent.setText(Html.fromHtml(strPerson));
                        tvSalePersonRent.setTag(bean.getId());
                    }
                }
                break;
            case REQUEST_SEARCH_MENBER_MORTGAGE:// 抵押人
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    KayMemberBean bean = data.getParcelableExtra("data");
                    // Same display and tag handling for the mortgage person, whose id is sent as
                    // mortgage_user_id.
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                    tvMortgagePerson.setText(Html.fromHtml(strPerson));
                    tvMortgagePerson.setTag(bean.getId());
                }
                break;
            case REQUEST_SEARCH_MENBER_SIGN://签约人
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    KayMemberBean bean = data.getParcelableExtra("data");
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                    if (tradeType == 1) {
                        tvSignPersonSale.setText(Html.fromHtml(strPerson));
                        tvSignPersonSale.setTag(bean.getId());
                    } else {
                        tvSignPersonRent.setText(Html.fromHtml(strPerson));
                        tvSignPersonRent.setTag(bean.getId());
                    }
                }
                break;
            case REQUEST_CHOSE_HOUSE_ADDR:// 房源地址
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvAddr.setText(content);
                }
                break;
            case REQUEST_CHOSE_HOUSE:// 选房源
                // A chosen house sets the editable field list, the title, the address and the
                // stored bean. It also shows the address and detail rows, and may prefill buy
                // type, price, owners and customers.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    ContractHouseSearchBean bean = data.getParcelableExtra("data");
                    if (bean != null) {
                        setChangeList(bean.getHouse_cate_type());
                        tv_house.setText(bean.getHouses_title());
                        tvAddr.setText(bean.getHouse_address());
                        llHouseAddr.setVisibility(View.VISIBLE);
                        ll_house_det.setVisibility(View.VISIBLE);
                        ll_house_det.setTag(bean);

                        // bTag stays true only when the house carries no buy type. It is passed to
                        // addOwnerView, which then shows owner phones as read-only text. Customer
                        // rows are built without that flag.
                        boolean bTag = true;
                        // A house that carries a buy type overrides the picker choice and
                        // reapplies the mortgage row rule.
                        if (!TextUtils.isEmpty(bean.getDeed_way())) { // 购买方式
                            tvBuytype.setText(bean.getDeed_way_text());
                            tvBuytype.setTag(bean.getDeed_way());
                            bTag = false;
                            if (AndroidUtils.getText(bean.getDeed_way_text()).contains("按揭")) { // 按揭
                                llAjPrice.setVisibility(View.VISIBLE);
                                if (isMotgage && !isHaveMotgager) {
                                    llMortgagePerson.setVisibility(View.VISIBLE);
                                } else {
                                    llMortgagePerson.setVisibility(View.GONE);
                                }
                            } else {
                                llMortgagePerson.setVisibility(View.GONE);
                                llAjPrice.setVisibility(View.GONE);
                            }
                        }
                        // A price that is empty or "0" is treated as absent and leaves any typed
                        // amount alone.
                        if (!TextUtils.isEmpty(bean.getPrice()) && !"0".equals(bean.getPrice())) { // 合同金额
                            edtPrice.setText(AndroidUtils.getMoneyType(bean.getPrice()));
                        }

                        // Owner rows are replaced only when the house lists any. The layout and
                        // all six lists are cleared together, and the row counter keeps counting,
                        // so new tags don't repeat earlier ones.
                        if (bean.getOwner() != null && bean.getOwner().size() > 0) {
                            llAllviewOwner.removeAllViews();
                            viewOwnerLists = new ArrayList<View>();
                            nameOwnerLists = new ArrayList<ClearEditTextTrue>();
                            phoneOwnerLists = new ArrayList<>();
                            moneyOwnerLists = new ArrayList<ClearEditTextMoneyTrue>();
                            cardsOwnerLists = new ArrayList<>();
                            addrOwnerLists = new ArrayList<>();
                            for (int i = 0; i < bean.getOwner().size(); i++) {
                                ContractHouseSearchBean.OwnerBean item = bean.getOwner().get(i);
                                addOwnerView(bTag, item);
                            }
                        }

                        // Customers from the house replace the customer rows under the same rule.
                        if (bean.getCustomer() != null && bean.getCustomer().size() > 0) {
                            llAllviewCustomer.removeAllViews();
                            viewCustomLists = new ArrayList<View>();
                            nameCustomLists = new ArrayList<ClearEditTextTrue>();
                            phoneCustomLists = new ArrayList<>();
                            moneyCustomLists = new ArrayList<ClearEditTextMoneyTrue>();
                            cardsCustomLists = new ArrayList<>();
                            addrCustomLists = new ArrayList<>();
                            for (int i = 0; i < bean.getCustomer().size(); i++) {
                                ContractHouseSearchBean.OwnerBean item = bean.getCustomer().get(i);
                                addCustomerView(bTag, item);
                            }
                        }

                    }
                }
                break;

            case REQUEST_MORE_CONT:// 补充条款
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvMoreCont.setText(content);
                }
                break;
            case REQUEST_MORE_REMARK:// 备注
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvRemark.setText(content);
                }
                break;

            case REQUEST_OWNER_ADDR: // 业主地址
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    // Finds the address view whose tag matches the one tapped before the editor
                    // opened, and writes the returned text into it.
                    TextView tvType = getNowTextView(addrOwnerLists, ownerTagClick);
                    tvType.setText(content);
                }
                break;
            case REQUEST_CUSTOMER_ADDR:// 客户地址
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    TextView tvType = getNowTextView(addrCustomLists, customTagClick);
                    tvType.setText(content);
                }
                break;
        }
    }

    /**
     * Converts a house search owner into the UserBean that the row builder takes, mapping
     * owner_name to title and owner_tel to mobile, plus id, code and address. Price, is_see and
     * not_modify are not copied, so the phone stays editable unless isChose is true. A null owner
     * gives a blank row with an editable phone.
     */
    private void addOwnerView(boolean isChose, ContractHouseSearchBean.OwnerBean ownerBean) {
        if (ownerBean != null) {
            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
            userBean.setId(ownerBean.getId());
            userBean.setTitle(ownerBean.getOwner_name());
            userBean.setMobile(ownerBean.getOwner_tel());
            userBean.setCode(ownerBean.getCode());
            userBean.setAddress(ownerBean.getAddress());
            addOwnerViewTo(isChose, userBean);
        } else {
            addOwnerViewTo(false, null);
        }

    }

    /**
     * Inflates one owner row and tags it and its fields with the current counter. It fills the row
     * from ownerBean when given, then appends it to the layout and to all six owner lists at the
     * same position before advancing the counter.
     */
    private void addOwnerViewTo(boolean isChose, ContractNewOwnerInfoBean.UserBean ownerBean) {
        final View child = LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_add_addowner_layout, null);
        ImageView delete = (ImageView) child.findViewById(R.id.iv_owner_delete);
        TextView addrText = (TextView) child.findViewById(R.id.tv_owner_addr);
        TextView tvPhone = (TextView) child.findViewById(R.id.tv_phone_chose);
        ClearEditTextTrue edtName = (ClearEditTextTrue) child.findViewById(R.id.edt_name);
        ClearEditTextTrue edtPhone = (ClearEditTextTrue) child.findViewById(R.id.edt_phone);
        ClearEditTextMoneyTrue edtMoney = (ClearEditTextMoneyTrue) child.findViewById(R.id.edt_money);
        ClearEditTextTrue edtCards = (ClearEditTextTrue) child.findViewById(R.id.edt_cards);
        // When the owner phone is not required ("1"), the hint marks it optional. Save applies the
        // same flag.
        if (!"1".equals(baseCnBean.getData().getOwner_tel())) {
            edtPhone.setHint("请输入（选填）");
        }
        child.setTag("owner_child" + addOwnerIndex);
        delete.setTag("owner_delete" + addOwnerIndex);
        edtName.setTag("owner_name" + addOwnerIndex);
        edtPhone.setTag("owner_phone" + addOwnerIndex);
        edtMoney.setTag("owner_money" + addOwnerIndex);
        edtCards.setTag("owner_cards" + addOwnerIndex);
        addrText.setTag("owner_addr" + addOwnerIndex);

        if (ownerBean != null) {
            // The phone is displayed in one of three ways. is_see "0" shows a masked number as
            // read-only text while the hidden edit field keeps the full number, which is what save
            // reads. not_modify "1" shows the full number read-only. Otherwise the number stays
            // editable. In every case the edit field is filled.
            if ("0".equals(ownerBean.getIs_see())) {
                tvPhone.setVisibility(View.VISIBLE);
                edtPhone.setVisibility(View.GONE);
                edtPhone.setText(ownerBean.getMobile());
                tvPhone.setText(AndroidUtils.getPhonePassText(ownerBean.getMobile()));
            } else {
                if ("1".equals(ownerBean.getNot_modify())) {
                    tvPhone.setVisibility(View.VISIBLE);
                    edtPhone.setVisibility(View.GONE);
                    edtPhone.setText(ownerBean.getMobile());
                    tvPhone.setText(ownerBean.getMobile());
                } else {
                    tvPhone.setVisibility(View.GONE);
                    edtPhone.setVisibility(View.VISIBLE);
                    edtPhone.setText(ownerBean.getMobile());
                    tvPhone.setText(ownerBean.getMobile());
                }
            }
            edtName.setText(ownerBean.getTitle());
            // The owner id is carried on the name field under R.string.special. Save sends it as
            // the owner's id, or an empty string when there is none.
            edtName.setTag(R.string.special, ownerBean.getId());
            edtMoney.setText(AndroidUtils.getMoneyType(ownerBean.getPrice()));
            edtCards.setText(AndroidUtils.getText(ownerBean.getCode()));
            addrText.setText(AndroidUtils.getText(ownerBean.getAddress()));
            // isChose overrides the cases above and always makes the phone read-only.
            if (isChose) {
                tvPhone.setVisibility(View.VISIBLE);
                edtPhone.setVisibility(View.GONE);
            }
        } else {
            tvPhone.setVisibility(View.GONE);
            edtPhone.setVisibility(View.VISIBLE);
        }

        delete.setOnClickListener(this);
        addrText.setOnClickListener(this);

        viewOwnerLists.add(child);
        nameOwnerLists.add(edtName);
        phoneOwnerLists.add(edtPhone);
        moneyOwnerLists.add(edtMoney);
        cardsOwnerLists.add(edtCards);
        addrOwnerLists.add(addrText);

        llAllviewOwner.addView(child);
        addOwnerIndex++;
    }

    /**
     * Same conversion as addOwnerView, but for customers; it then builds the row with the UserBean
     * overload.
     */
    private void addCustomerView(boolean isOne, ContractHouseSearchBean.OwnerBean ownerBean) {
        if (ownerBean != null) {
            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
            userBean.setId(ownerBean.getId());
            userBean.setTitle(ownerBean.getOwner_name());
            userBean.setMobile(ownerBean.getOwner_tel());
            userBean.setCode(ownerBean.getCode());
            userBean.setAddress(ownerBean.getAddress());
            addCustomerView(userBean);
        } else {
            addCustomerView(null);
        }
    }

    /**
     * Customer row builder. It uses the same tagging, phone display rules and list bookkeeping as
     * addOwnerViewTo, with customer tags and lists and no forced read-only phone.
     */
    private void addCustomerView(ContractNewOwnerInfoBean.UserBean ownerBean) {

        final View child = LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_add_addcustomer_layout, null);
        ImageView delete = (ImageView) child.findViewById(R.id.iv_customer_delete);
        TextView addr = (TextView) child.findViewById(R.id.tv_addr_customer);
        ClearEditTextTrue edtName = (ClearEditTextTrue) child.findViewById(R.id.edt_name);
        ClearEditTextTrue edtPhone = (ClearEditTextTrue) child.findViewById(R.id.edt_phone);
        TextView tvPhone = (TextView) child.findViewById(R.id.tv_phone_chose);
        ClearEditTextMoneyTrue edtMoney = (ClearEditTextMoneyTrue) child.findViewById(R.id.edt_money);
        ClearEditTextTrue edtCards = (ClearEditTextTrue) child.findViewById(R.id.edt_cards);
        // The hint marks the phone optional unless customer_tel is "1". Save's customer check uses
        // the same flag.
        if (!"1".equals(baseCnBean.getData().getCustomer_tel())) {
            edtPhone.setHint("请输入（选填）");
        }
        child.setTag("customer_child" + addCustomerIndex);
        delete.setTag("customer_delete" + addCustomerIndex);
        edtName.setTag("customer_name" + addCustomerIndex);
        edtPhone.setTag("customer_phone" + addCustomerIndex);
        edtMoney.setTag("customer_money" + addCustomerIndex);
        edtCards.setTag("customer_cards" + addCustomerIndex);
        addr.setTag("customer_addr" + addCustomerIndex);

        if (ownerBean != null) {
            if ("0".equals(ownerBean.getIs_see())) {
                tvPhone.setVisibility(View.VISIBLE);
                edtPhone.setVisibility(View.GONE);
                edtPhone.setText(ownerBean.getMobile());
                tvPhone.setText(AndroidUtils.getPhonePassText(ownerBean.getMobile()));
            } else {
                if ("1".equals(ownerBean.getNot_modify())) {
                    tvPhone.setVisibility(View.VISIBLE);
                    edtPhone.setVisibility(View.GONE);
                    edtPhone.setText(ownerBean.getMobile());
                    tvPhone.setText(ownerBean.getMobile());
                } else {
                    tvPhone.setVisibility(View.GONE);
                    edtPhone.setVisibility(View.VISIBLE);
                    edtPhone.setText(ownerBean.getMobile());
                    tvPhone.setText(ownerBean.getMobile());

                }
            }
            edtName.setText(ownerBean.getTitle());
            edtName.setTag(R.string.special, ownerBean.getId());
            edtMoney.setText(AndroidUtils.getMoneyType(ownerBean.getPrice()));
            edtCards.setText(AndroidUtils.getText(ownerBean.getCode()));
            addr.setText(AndroidUtils.getText(ownerBean.getAddress()));
        } else {
            edtPhone.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);
        }

        delete.setOnClickListener(this);
        addr.setOnClickListener(this);

        viewCustomLists.add(child);
        nameCustomLists.add(edtName);
        phoneCustomLists.add(edtPhone);
        moneyCustomLists.add(edtMoney);
        cardsCustomLists.add(edtCards);
        addrCustomLists.add(addr);

        llAllviewCustomer.addView(child);
        addCustomerIndex++;
    }

    /**
     * Returns the view whose tag equals tag. It scans the whole list, so a later match wins, and
     * it returns the first view when nothing matches. It relies on row tags being unique.
     */
    private TextView getNowTextView(ArrayList<TextView> mLists, String tag) {
        int mIndex = 0;
        for (int i = 0; i < mLists.size(); i++) {
            View itemView = mLists.get(i);
            String tagStr1 = itemView.getTag().toString();
            if (tag.equals(tagStr1)) {
                mIndex = i;
            }
        }
        TextView tvType = mLists.get(mIndex);
        return tvType;
    }


    /**
     * Validates in a fixed order and stops at the first failure with a toast. The order is: house
     * chosen, address, contract number, amount, signing time, sign person, the deal person in
     * entry mode, mode-specific fields, then owners and customers. Only after every check passes
     * does it show the post dialog and send the form to Deed/editDeed.
     */
    private void saveMyData() {
        if (ll_house_det.getTag() == null) {
            CommonUtils.showToast(mContext, "请选择成交房源", Toast.LENGTH_SHORT);
        } else {
            String addrStr = tvAddr.getText().toString().trim();
            if (TextUtils.isEmpty(addrStr)) {
                CommonUtils.showToast(mContext, "请填写房源地址", Toast.LENGTH_SHORT);
            } else {
                String noStr = edtCnum.getText().toString().trim(); // 合同编号
                if (TextUtils.isEmpty(noStr)) {
                    CommonUtils.showToast(mContext, "请填写合同编号", Toast.LENGTH_SHORT);
                } else {
                    String priceStr = edtPrice.getText().toString(); // 合同金额
                    if (TextUtils.isEmpty(priceStr)) {
                        CommonUtils.showToast(mContext, "请填写成交金额", Toast.LENGTH_SHORT);
                    } else {
                        // dayStr is set only by the picker or by edit prefill, so a new contract
                        // needs an explicit time pick.
                        if (TextUtils.isEmpty(dayStr)) { // 签约日期
                            CommonUtils.showToast(mContext, "请选择签约日期", Toast.LENGTH_SHORT);
                        } else {
                            String signing_user_id; // 租售签约人
                            if (tradeType == 1) {
                                if (tvSignPersonSale.getTag() == null) { // 没有选，去选
                                    CommonUtils.showToast(mContext, "请选择签约人", Toast.LENGTH_SHORT);
                                    return;
                                }
                                signing_user_id = tvSignPersonSale.getTag().toString();
                            } else {
                                if (tvSignPersonRent.getTag() == null) { // 没有选，去选
                                    CommonUtils.showToast(mContext, "请选择签约人", Toast.LENGTH_SHORT);
                                    return;
                                }
                                signing_user_id = tvSignPersonRent.getTag().toString();
                            }

                            String deal_user_id = "";// 租售成交人
                            // The deal person is required and sent only when entering a contract.
                            // Editing sends the contract id instead.
                            if (TextUtils.isEmpty(deed_id)) { // 修改不传成交人
                                if (tradeType == 1) {
                                    if (tvSalePersonSale.getTag() == null) { // 没有选，去选
                                        CommonUtils.showToast(mContext, "请选择成交人", Toast.LENGTH_SHORT);
                                        return;
                                    }
                                    deal_user_id = tvSalePersonSale.getTag().toString(); // 购房成交人
                                } else {
                                    if (tvSalePersonRent.getTag() == null) { // 没有选，去选
                                        CommonUtils.showToast(mContext, "请选择成交人", Toast.LENGTH_SHORT);
                                        return;
                                    }
                                    deal_user_id = tvSalePersonRent.getTag().toString();  // 租房成交人
                                }

                            }

                            String buyTypeStr = "";// 购买方式
                            String djStr = "";// 定金
                            String firstStr = ""; // 首付款
                            String ajStr = ""; // 按揭
                            String wkStr = ""; // 尾款
                            String mortgage_user_id = ""; // 抵押人id
                            String minStr = ""; // 买卖交税明细
                            String sfStr = ""; // 税费金额
                            String rentTypeStr = "";// 租房方式
                            String djRStr = "";// 租房定金
                            String payRStr = "";// 租房付款
                            String zjRStr = "";// 租房租金
                            String yjRStr = "";// 租房押金
                            if (tradeType == 1) { // 售房
                                // For mortgage types the mortgage amount is also read. The
                                // mortgage person is required only when its row would be shown,
                                // that is, when isMotgage is true and none is recorded yet. Other
                                // types read only the deposit, down payment and final payment.
                                buyTypeStr = tvBuytype.getTag().toString(); // 购买方式
                                if (tvBuytype.getText().toString().contains("按揭")) { // 按揭
                                    djStr = edtSaleDjPrice.getText().toString();
                                    firstStr = edtSaleFirstPrice.getText().toString().trim();
                                    ajStr = edtSaleAjPrice.getText().toString();
                                    wkStr = edtSaleEndPrice.getText().toString();
                                    if (isMotgage && !isHaveMotgager) {
                                        if (tvMortgagePerson.getTag() == null) {
                                            CommonUtils.showToast(mContext, "请选择按揭人员", Toast.LENGTH_SHORT);
                                            return;
                                        }
                                        mortgage_user_id = tvMortgagePerson.getTag().toString();

                                    }
                                } else {
                                    djStr = edtSaleDjPrice.getText().toString();
                                    firstStr = edtSaleFirstPrice.getText().toString();
                                    wkStr = edtSaleEndPrice.getText().toString();
                                }

                                // A tax option must be picked. Unless its text contains "不", the
                                // tax amount must also be filled.
                                if (tvMoneyIns.getTag() == null) { // 没有选择
                                    CommonUtils.showToast(mContext, "请选择税佣金含税", Toast.LENGTH_SHORT);
                                    return;
                                }
                                minStr = tvMoneyIns.getTag().toString(); // 买卖交税明细

                                if (!tvMoneyIns.getText().toString().contains("不")) {
                                    sfStr = edtSaleTaxation.getText().toString(); // 税费金额
                                    if (TextUtils.isEmpty(sfStr)) {
                                        CommonUtils.showToast(mContext, "请填写税费金额", Toast.LENGTH_SHORT);
                                        return;
                                    }
                                }
                            } else {
                                // A rent type tag that is null or empty, such as after the picker
                                // was cleared, fails the check. The pay type is optional and
                                // becomes an empty string.
                                if (tvRentType.getTag() == null || TextUtils.isEmpty(tvRentType.getTag().toString())) {
                                    CommonUtils.showToast(mContext, "请选择租赁方式", Toast.LENGTH_SHORT);
                                    return;
                                }
                                rentTypeStr = tvRentType.getTag().toString(); // 租赁方式
                                djRStr = edtRentDjPrice.getText().toString();
                                if (tvRentPaytype.getTag() == null) {
                                    payRStr = "";
                                } else {
                                    payRStr = tvRentPaytype.getTag().toString(); // 付款方式
                                }
                                zjRStr = edtRentPrice.getText().toString();
                                yjRStr = edtRentBackPrice.getText().toString();
                            }

                            String bzStr = tvMoreCont.getText().toString(); // 补充条款
                            String remarkStr = tvRemark.getText().toString(); // 备注条款

                            // 从下面业主开始遍历数据
                            int ownerSize = llAllviewOwner.getChildCount();
                            // Owner rows are walked by layout child position, which matches the
                            // parallel lists because adds and deletes touch both. A row with
                            // neither name nor phone is skipped, even if its other fields are
                            // filled. A row with a phone but no name, or a name without a required
                            // phone, stops the save. For example, a name with an empty phone fails
                            // when owner_tel is "1" and passes otherwise.
                            boolean ownerToast = false;
                            ArrayList<ContractNewAddOwnerBean> owners = new ArrayList<ContractNewAddOwnerBean>();
                            for (int i = 0; i < ownerSize; i++) {
                                String titleStr = nameOwnerLists.get(i).getText().toString();
                                String phoneStr = phoneOwnerLists.get(i).getText().toString();
                                String addressStr = addrOwnerLists.get(i).getText().toString();
                                String codeStr = cardsOwnerLists.get(i).getText().toString();
                                String prStr = moneyOwnerLists.get(i).getText().toString();
                                String idStr = "";
                                if (nameOwnerLists.get(i).getTag(R.string.special) != null) {
                                    idStr = nameOwnerLists.get(i).getTag(R.string.special).toString();
                                }
                                if (!TextUtils.isEmpty(titleStr) || !TextUtils.isEmpty(phoneStr)) {
                                    if (TextUtils.isEmpty(titleStr) || (TextUtils.isEmpty(phoneStr) && "1".equals(baseCnBean.getData().getOwner_tel()))) {
                                        ownerToast = true;
                                        break;
                                    } else {
                                        ContractNewAddOwnerBean ownerBean = new ContractNewAddOwnerBean();
                                        ownerBean.setId(AndroidUtils.getText(idStr));
                                        ownerBean.setTitle(AndroidUtils.getText(titleStr));
                                        ownerBean.setMobile(AndroidUtils.getText(phoneStr));
                                        ownerBean.setAddress(AndroidUtils.getText(addressStr));
                                        // The amount goes through getGsonText and has its commas
                                        // stripped, so "1,250,000" is sent as "1250000". The same
                                        // conversion is applied to every money field below.
                                        ownerBean.setPrice(AndroidUtils.getGsonText(prStr).replace(",", ""));
                                        ownerBean.setCode(AndroidUtils.getText(codeStr));
                                        owners.add(ownerBean);
                                    }
                                }
                            }
                            if (ownerToast) {
                                CommonUtils.showToast(mContext, "请完善业主信息", Toast.LENGTH_SHORT);
                                return;
                            }
                            // Skipped rows don't count, so at least one owner row must have a
                            // name.
                            if (owners.size() == 0) {
                                CommonUtils.showToast(mContext, "至少需有一条业主信息", Toast.LENGTH_SHORT);
                                return;
                            }

                            int customerSize = llAllviewCustomer.getChildCount();
                            boolean customerToast = false;
                            ArrayList<ContractNewAddOwnerBean> customers = new ArrayList<ContractNewAddOwnerBean>();
                            for (int j = 0; j < customerSize; j++) {
                                String titleStr = nameCustomLists.get(j).getText().toString();
                                String phoneStr = phoneCustomLists.get(j).getText().toString();
                                String addressStr = addrCustomLists.get(j).getText().toString();
                                String codeStr = cardsCustomLists.get(j).getText().toString();
                                String prStr = moneyCustomLists.get(j).getText().toString();
                                String idStr = "";
                                // Same rules as the owner loop, with customer_tel deciding whether
                                // the phone is required. Customer entries are always sent with an
                                // empty id.
                                if (!TextUtils.isEmpty(titleStr) || !TextUtils.isEmpty(phoneStr)) {
                                    if (TextUtils.isEmpty(titleStr) || (TextUtils.isEmpty(phoneStr) && "1".equals(baseCnBean.getData().getCustomer_tel()))) {
                                        customerToast = true;
                                        break;
                                    } else {
                                        ContractNewAddOwnerBean customerBean = new ContractNewAddOwnerBean();
                                        customerBean.setId(AndroidUtils.getText(idStr));
                                        customerBean.setTitle(AndroidUtils.getText(titleStr));
                                        customerBean.setMobile(AndroidUtils.getText(phoneStr));
                                        customerBean.setAddress(AndroidUtils.getText(addressStr));
                                        customerBean.setPrice(AndroidUtils.getGsonText(prStr).replace(",", ""));
                                        customerBean.setCode(AndroidUtils.getText(codeStr));
                                        customers.add(customerBean);
                                    }
                                }
                            }
                            if (customerToast) {
                                CommonUtils.showToast(mContext, "请完善客户信息", Toast.LENGTH_SHORT);
                                return;
                            }
                            if (customers.size() == 0) {
                                CommonUtils.showToast(mContext, "至少需有一条客户信息", Toast.LENGTH_SHORT);
                                return;
                            }

                            // From here the request is built and sent. Every earlier return has
                            // already shown its own toast.
                            showPostDialog("", false);
                            Map<String, String> params = new HashMap<String, String>();
                            // The stored house bean supplies house_id, agent and the house
                            // attributes posted below.
                            ContractHouseSearchBean bean = (ContractHouseSearchBean) ll_house_det.getTag();
                            params.put("house_id", bean.getHouse_id());

                            params.put("house_address", addrStr); // 房源地址
                            params.put("deed_no", noStr); // 编号
                            params.put("price", AndroidUtils.getGsonText(priceStr).replace(",", "")); // 成交金额
                            // deed_time is the dayStr text turned back into a number by
                            // getTimeLongFormat1.
                            params.put("deed_time", AndroidUtils.getTimeLongFormat1(dayStr) + ""); // 签约日期
                            params.put("additional_clause", bzStr); // 补充条款
                            params.put("note_information", remarkStr); // 备注信息
                            params.put("trade_type", tradeType + ""); // 1购房，2租房
                            // mortgage_user_id is sent only when one was required and chosen.
                            if (!TextUtils.isEmpty(mortgage_user_id)) {
                                params.put("mortgage_user_id", mortgage_user_id); // 抵押人
                            }
                            params.put("signing_user_id", signing_user_id); // 租售签约人
                            params.put("agent", bean.getAgent());
                            // Owners and customers are sent as JSON arrays of
                            // ContractNewAddOwnerBean, each in a single form field.
                            params.put("owner", new Gson().toJson(owners)); // 业主们
                            params.put("user", new Gson().toJson(customers)); // 客户们

                            // Sale mode posts deed_way, deposit, down payment and final payment.
                            // The mortgage amount tradeprice_12 is posted only for mortgage types.
                            // Empty amounts are sent as empty strings, and the tax option and tax
                            // amount are always included.
                            if (tradeType == 1) { // 购房
                                params.put("deed_way", buyTypeStr); // 购买方式
                                if (tvBuytype.getText().toString().contains("按揭")) { // 按揭
                                    if (!TextUtils.isEmpty(djStr)) {
                                        params.put("down_price", AndroidUtils.getGsonText(djStr).replace(",", "")); // 定金
                                    } else {
                                        params.put("down_price", "");
                                    }
                                    if (!TextUtils.isEmpty(firstStr)) {
                                        params.put("tradeprice_11", AndroidUtils.getGsonText(firstStr).replace(",", "")); // 首付款
                                    } else {
                                        params.put("tradeprice_11", "");
                                    }
                                    if (!TextUtils.isEmpty(ajStr)) {
                                        params.put("tradeprice_12", AndroidUtils.getGsonText(ajStr).replace(",", ""));// 按揭款
                                    } else {
                                        params.put("tradeprice_12", "");
                                    }
                                    if (!TextUtils.isEmpty(wkStr)) {
                                        params.put("tradeprice_13", AndroidUtils.getGsonText(wkStr).replace(",", ""));// 尾款
                                    } else {
                                        params.put("tradeprice_13", "");
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(djStr)) {
                                        params.put("down_price", AndroidUtils.getGsonText(djStr).replace(",", ""));// 定金
                                    } else {
                                        params.put("down_price", "");
                                    }
                                    if (!TextUtils.isEmpty(firstStr)) {
                                        params.put("tradeprice_11", AndroidUtils.getGsonText(firstStr).replace(",", "")); // 首付款
                                    } else {
                                        params.put("tradeprice_11", "");
                                    }
                                    if (!TextUtils.isEmpty(wkStr)) {
                                        params.put("tradeprice_13", AndroidUtils.getGsonText(wkStr).replace(",", "")); // 尾款
                                    } else {
                                        params.put("tradeprice_13", "");
                                    }
                                }
                                params.put("tax", minStr); // 交税明细
                                params.put("tax_price", AndroidUtils.getGsonText(sfStr).replace(",", "")); // 税费金额
                            } else { // 租房
                                // Rent mode posts the rent type as deed_way, then earnest money,
                                // the pay type id as tradeprice_21, rent as tradeprice_22 and the
                                // security deposit as tradeprice_23. Empty values are sent as
                                // empty strings.
                                params.put("deed_way", rentTypeStr); // 租赁方式
                                if (!TextUtils.isEmpty(djRStr)) {// 定金
                                    params.put("down_price", AndroidUtils.getGsonText(djRStr).replace(",", ""));
                                } else {
                                    params.put("down_price", "");
                                }
                                if (!TextUtils.isEmpty(payRStr)) { // 付款方式
                                    params.put("tradeprice_21", payRStr);
                                } else {
                                    params.put("tradeprice_21", "");
                                }
                                if (!TextUtils.isEmpty(zjRStr)) {  // 租金
                                    params.put("tradeprice_22", AndroidUtils.getGsonText(zjRStr).replace(",", ""));
                                } else {
                                    params.put("tradeprice_22", "");
                                }
                                if (!TextUtils.isEmpty(yjRStr)) { // 押金
                                    params.put("tradeprice_23", AndroidUtils.getGsonText(yjRStr).replace(",", ""));
                                } else {
                                    params.put("tradeprice_23", "");
                                }
                            }

                            // House attributes come from the stored bean, so changes made in the
                            // detail editor reach the server here.
                            params.put("building_area", AndroidUtils.getGsonText(bean.getBuilding_area())); // 房源面积
                            params.put("house_cate_type", AndroidUtils.getText(bean.getHouse_cate_type())); // 房源类型
                            params.put("towards", AndroidUtils.getText(bean.getTowards())); // 朝向
                            params.put("buildyear", AndroidUtils.getText(bean.getBuildyear())); // 建筑年代
                            params.put("property_right", AndroidUtils.getText(bean.getProperty_right())); // 使用年限
                            params.put("house_floor", AndroidUtils.getText(bean.getHouse_floor())); // 楼层
                            params.put("total_house_floor", AndroidUtils.getText(bean.getTotal_house_floor())); // 总楼层
                            params.put("houses_title", AndroidUtils.getText(bean.getHouses_title())); // 房源标题
                            params.put("room", AndroidUtils.getText(bean.getRoom())); // 房间户型
                            params.put("hall", AndroidUtils.getText(bean.getHall())); // 厅
                            params.put("toilet", AndroidUtils.getText(bean.getToilet())); // 卫
                            params.put("kitchen", AndroidUtils.getText(bean.getKitchen())); // 厨
                            params.put("veranda", AndroidUtils.getText(bean.getVeranda())); // 阳台

                            // Exactly one of "id" or "deal_user_id" is sent, chosen by whether
                            // deed_id is set.
                            if (!TextUtils.isEmpty(deed_id)) { // 修改需要传
                                params.put("id", deed_id);
                            } else { // 录入需要传
                                params.put("deal_user_id", deal_user_id);
                            }
                            doPostRequest("Deed/editDeed", params, new UnpagedReqStringCallback() {
                                @Override
                                public void onSuccess(Context context, int code, String result) {
                                    // A non-empty reply is parsed for its message. The result is
                                    // marked OK for the calling screen, and a success dialog shows
                                    // that message.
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
                }
            }
        }
    }

    /**
     * Reports whether house_str is one of the names in modify_field. It compares with equals, so
     * house_str must be non-null, and modify_field must already be built.
     */
    private boolean isHaveStr(String house_str) {
        boolean isHave = false;
        for (int i = 0; i < modify_field.size(); i++) {
            if (house_str.equals(modify_field.get(i))) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Loads the owners and customers of the contract being edited, then fills the whole form from
     * that reply and infoBean. It runs only in edit mode, after the rows and pickers already
     * exist.
     */
    private void getCustomerInfoList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", deed_id);
        doGetReqest("Deed/owneruserDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ownerInfoBean = new Gson().fromJson(result, ContractNewOwnerInfoBean.class);
                    // A recorded mortgage user hides the mortgage person row and drops its save
                    // check for the rest of this edit.
                    if (!TextUtils.isEmpty(infoBean.getMortgage_user_id())) {
                        isHaveMotgager = true;
                    } else {
                        isHaveMotgager = false;
                    }
                    backToast = "是否放弃此次修改合同";
                    // Rebuilds the owner and customer rows from the reply before the contract
                    // fields are filled.
                    setOwnerCustomerData();
                    // 补充说明条款
                    tvMoreCont.setText(AndroidUtils.getText(infoBean.getAdditional_clause()));
                    tvRemark.setText(AndroidUtils.getText(infoBean.getNote_information())); // 备注
                    // The remark block shows only when the contract status is "3".
                    if (!"3".equals(infoBean.getDeed_status().getStatus())) {
                        llRemarkLayout.setVisibility(View.GONE);
                    } else {
                        llRemarkLayout.setVisibility(View.VISIBLE);
                    }
                    setContractHouseData();
                    // The house is locked unless choice_house is "1". A locked house loses its
                    // arrow, and tag "1" stops the house search from opening.
                    if (!"1".equals(infoBean.getChoice_house())) {
                        tv_house.setCompoundDrawables(null, null, null, null);
                        tv_house.setTag("1");
                    } else {
                        tv_house.setTag("");
                    }

                    edtCnum.setText(AndroidUtils.getText(infoBean.getDeed_no())); // 合同编号
                    edtPrice.setText(AndroidUtils.getMoneyType(infoBean.getPrice())); // 成交金额
                    // deed_time is a number string. getTimeFormat2 turns it into dayStr, so the
                    // signing-time check in save passes without a new pick.
                    if (!TextUtils.isEmpty(infoBean.getDeed_time())) {
                        dayStr = AndroidUtils.getTimeFormat2(Long.parseLong(infoBean.getDeed_time()));
                        tvTime.setText(dayStr);
                    }
                    if (tradeType == 1) {
                        tvBuytype.setText(AndroidUtils.getText(infoBean.getDeed_way_text()));
                        tvBuytype.setTag(infoBean.getDeed_way());
                        // Mortgage types fill all four sale amounts. Other types fill the deposit,
                        // down payment and final payment, and the mortgage amount row stays
                        // hidden.
                        if (AndroidUtils.getText(infoBean.getDeed_way_text()).contains("按揭")) { // 按揭
                            llAjPrice.setVisibility(View.VISIBLE);
                            edtSaleDjPrice.setText(AndroidUtils.getMoneyType(infoBean.getDown_price()));
                            edtSaleFirstPrice.setText(AndroidUtils.getMoneyType(infoBean.getTradeprice_11()));
                            edtSaleAjPrice.setText(AndroidUtils.getMoneyType(infoBean.getTradeprice_12()));
                            edtSaleEndPrice.setText(AndroidUtils.getMoneyType(infoBean.getTradeprice_13()));

                            if (isMotgage && !isHaveMotgager) {
                                llMortgagePerson.setVisibility(View.VISIBLE);
                            } else {
                                llMortgagePerson.setVisibility(View.GONE);
                            }
                        } else {
                            llMortgagePerson.setVisibility(View.GONE);
                            llAjPrice.setVisibility(View.GONE);
                            edtSaleDjPrice.setText(AndroidUtils.getMoneyType(infoBean.getDown_price()));
                            edtSaleFirstPrice.setText(AndroidUtils.getMoneyType(infoBean.getTradeprice_11()));
                            edtSaleEndPrice.setText(AndroidUtils.getMoneyType(infoBean.getTradeprice_13()));
                        }

                        // The tax option and its visibility are restored with the same "不" rule,
                        // and the tax amount is filled only when it applies.
                        tvMoneyIns.setText(AndroidUtils.getText(infoBean.getTax_text()));
                        tvMoneyIns.setTag(infoBean.getTax());
                        if (AndroidUtils.getText(infoBean.getTax_text()).contains("不")) {
                            llTaxation.setVisibility(View.GONE);
                        } else {
                            llTaxation.setVisibility(View.VISIBLE);
                            edtSaleTaxation.setText(AndroidUtils.getMoneyType(infoBean.getTax_price()));
                        }

                        // 成交人、签约人直接刷数据
                        tvSalePersonSale.setTag(AndroidUtils.getText(infoBean.getDeal_user_id()));
                        // The deal person gets only its id tag, since its row is hidden in edit
                        // mode. The sign person gets both name and id, so it passes save unless
                        // changed.
                        tvSignPersonSale.setText(infoBean.getSigning_user_nickname());
                        tvSignPersonSale.setTag(infoBean.getSigning_user_id());
                    } else {
                        // Rent mode restores the rent type, earnest money, pay type, rent and
                        // deposit, plus the deal and sign person ids.
                        tvRentType.setText(AndroidUtils.getText(infoBean.getDeed_way_text()));
                        tvRentType.setTag(infoBean.getDeed_way());

                        edtRentDjPrice.setText(AndroidUtils.getMoneyType(infoBean.getDown_price()));
                        tvRentPaytype.setText(AndroidUtils.getText(infoBean.getTradeprice_21_text()));
                        tvRentPaytype.setTag(infoBean.getTradeprice_21());
                        edtRentPrice.setText(AndroidUtils.getMoneyType(infoBean.getTradeprice_22()));
                        edtRentBackPrice.setText(AndroidUtils.getMoneyType(infoBean.getTradeprice_23()));
                        tvSalePersonRent.setTag(AndroidUtils.getText(infoBean.getDeal_user_id()));
                        tvSignPersonRent.setText(infoBean.getSigning_user_nickname());
                        tvSignPersonRent.setTag(infoBean.getSigning_user_id());
                    }
                }
            }
        });
    }


    /**
     * Copies the house part of infoBean into a ContractHouseSearchBean and stores it as the house
     * row's tag, which is what save checks and posts. It also shows the house title and address
     * and makes both rows visible.
     */
    private void setContractHouseData() {
        ContractHouseSearchBean searchBean1 = new ContractHouseSearchBean();
        searchBean1.setHouses_title(AndroidUtils.getText(infoBean.getHouses_title())); // 标题
        searchBean1.setHouse_address(AndroidUtils.getText(infoBean.getHouse_address())); // 地址
        searchBean1.setLayout(AndroidUtils.getText(infoBean.getLayout())); // 户型
        searchBean1.setBuilding_area(AndroidUtils.getText(infoBean.getBuilding_area())); // 面积
        searchBean1.setHouse_floor(AndroidUtils.getText(infoBean.getHouse_floor())); // 楼层
        searchBean1.setTotal_house_floor(AndroidUtils.getText(infoBean.getTotal_house_floor())); // 总楼层
        searchBean1.setHouse_cate_type(AndroidUtils.getText(infoBean.getHouse_cate_type())); // 房源类型
        searchBean1.setHouse_cate_type_text(AndroidUtils.getText(infoBean.getHouse_cate_type_text())); // 房源类型
        searchBean1.setTowards(AndroidUtils.getText(infoBean.getTowards())); // 朝向
        searchBean1.setTowards_text(AndroidUtils.getText(infoBean.getTowards_text())); // 朝向
        searchBean1.setProperty_right(AndroidUtils.getText(infoBean.getProperty_right())); // 使用年限
        searchBean1.setProperty_right_text(AndroidUtils.getText(infoBean.getProperty_right_text())); // 使用年限
        searchBean1.setBuildyear(AndroidUtils.getText(infoBean.getBuildyear())); // 建筑年代
        searchBean1.setHouse_id(infoBean.getHouse_id());
        searchBean1.setRoom(AndroidUtils.getText(infoBean.getRoom())); // 间
        searchBean1.setHall(AndroidUtils.getText(infoBean.getHall())); // 厅
        searchBean1.setVeranda(AndroidUtils.getText(infoBean.getVeranda())); // 阳台
        searchBean1.setKitchen(AndroidUtils.getText(infoBean.getKitchen())); // 厨
        searchBean1.setToilet(AndroidUtils.getText(infoBean.getToilet())); // 卫
        // The list built by setChangeList is replaced at once by the contract's own modify_field,
        // or by an empty list when the contract has none. On these prefilled paths, the detail
        // editor therefore gets the contract's list.
        setChangeList(searchBean1.getHouse_cate_type());
        modify_field = new ArrayList<>();
        if (infoBean.getModify_field() != null) {
            modify_field.addAll(infoBean.getModify_field());
        }
        tv_house.setText(searchBean1.getHouses_title());
        tvAddr.setText(searchBean1.getHouse_address());
        llHouseAddr.setVisibility(View.VISIBLE);
        ll_house_det.setVisibility(View.VISIBLE);
        ll_house_det.setTag(searchBean1);
    }


    /**
     * Replaces the owner rows with ownerInfoBean's owners and the customer rows with its users,
     * each only when that list is non-empty. Otherwise the existing rows remain, which at first
     * means the single blank row. The lists are recreated before rebuilding so they stay aligned
     * with the cleared layouts.
     */
    private void setOwnerCustomerData() {
        // 刷新业主客户数据
        if (ownerInfoBean.getOwner() != null && ownerInfoBean.getOwner().size() > 0) {
            llAllviewOwner.removeAllViews();
            viewOwnerLists = new ArrayList<View>();
            nameOwnerLists = new ArrayList<ClearEditTextTrue>();
            phoneOwnerLists = new ArrayList<>();
            moneyOwnerLists = new ArrayList<ClearEditTextMoneyTrue>();
            cardsOwnerLists = new ArrayList<>();
            addrOwnerLists = new ArrayList<>();
            for (int i = 0; i < ownerInfoBean.getOwner().size(); i++) {
                ContractNewOwnerInfoBean.UserBean item = ownerInfoBean.getOwner().get(i);
                addOwnerViewTo(false, item);
            }
        }
        // Customer rows are rebuilt under the same rule, from the user list.
        if (ownerInfoBean.getUser() != null && ownerInfoBean.getUser().size() > 0) {
            llAllviewCustomer.removeAllViews();
            viewCustomLists = new ArrayList<View>();
            nameCustomLists = new ArrayList<ClearEditTextTrue>();
            phoneCustomLists = new ArrayList<>();
            moneyCustomLists = new ArrayList<ClearEditTextMoneyTrue>();
            cardsCustomLists = new ArrayList<>();
            addrCustomLists = new ArrayList<>();
            for (int j = 0; j < ownerInfoBean.getUser().size(); j++) {
                ContractNewOwnerInfoBean.UserBean item = ownerInfoBean.getUser().get(j);
                addCustomerView(item);
            }
        }
    }
}
