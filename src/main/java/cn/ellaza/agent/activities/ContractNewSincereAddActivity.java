/*
 * Drives a form for entering or editing a sincerity-deposit record for a sale (tradetype 1) or
 * lease deal. onCreate first fetches the required-field flags from Deed/mustField. Only when that
 * response arrives does it wire the views (innitviews) and then fill them (initData): from the
 * parceled detail bean in edit mode, or with one blank owner row and one blank customer row
 * otherwise. Pickers and child activities report back through callbacks and onActivityResult,
 * storing display text on views and ids in view tags. saveMyData validates and builds the request
 * map, then a background runnable resolves image tokens and posts back to the handler, whose
 * submitData sends the map.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseCnBean;
import cn.ellaza.agent.beans.ContractHouseSearchBean;
import cn.ellaza.agent.beans.ContractNewAddOwnerBean;
import cn.ellaza.agent.beans.ContractNewOwnerInfoBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.IsNoBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.SincereDetailBean;
import cn.ellaza.agent.beans.SincereHouseBean;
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
import cn.ellaza.agent.views.UIDatePickerFiveMinteView;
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
 * 录入新签合同  新增诚意金
 */
public class ContractNewSincereAddActivity extends BaseActivity implements View.OnClickListener, Runnable {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. Every value in this
     * group differs from the others, so each returning screen lands in exactly one switch case; a
     * new code must not reuse an existing one.
     */
    public static final int REQUEST_CHOSE_HOUSE = 45;                  //房源位置
    public static final int REQUEST_CHOSE_HOUSE_ADDR = 46;                  //房源位置地址
    public static final int REQUEST_PIC_ZZ = 22;                  //证照图片
    public static final int REQUEST_PIC_PJ = 23;                  //票据图片

    public static final int REQUEST_MORE_CONT = 112;                  //更多约定
    public static final int REQUEST_MORE_REMARK = 113;                  //备注

    public static final int REQUEST_SEARCH_MENBER_SIGN = 536;            //搜索成员(签单人)

    public static final int REQUEST_SEARCH_MONEY_PERSON = 546;      //搜索收款人

    public static final int REQUEST_DETAIL_SEE = 65;                  //房源详情
    public static final int REQUEST_OWNER_ADDR = 115;                  //业主地址
    public static final int REQUEST_CUSTOMER_ADDR = 116;                  //客户地址

    @Bind(R.id.rela_title)
    LinearLayout relaTitle;         //标题布局
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;           //标题左侧点击按钮
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;           //中间标题
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;          //右边第一个按钮
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;      //右边第二个按钮

    /**
     * The house title doubles as the entry point to house search. Its tag is set to "2" only in
     * edit mode for a linked house, and onClick opens the search only while the tag is null, so
     * setting any tag locks the choice.
     */
    @Bind(R.id.tv_house)
    TextView tvHouse;            //意向房源选择
    @Bind(R.id.ll_house_addr)
    LinearLayout llHouseAddr;         //地址布局
    @Bind(R.id.tv_addr)
    TextView tvAddr;                   //地址
    /**
     * The click target for the editable house details; its tag, not its text, carries the selected
     * ContractHouseSearchBean, and saveMyData treats a null tag as "no house chosen".
     */
    @Bind(R.id.ll_house_det)
    LinearLayout llHouseDet;         //房源详情布局
    @Bind(R.id.tv_house_de)
    TextView tvHouseDe;                   //房源详情

    @Bind(R.id.edt_cnum)
    ClearEditTextTrue edtCnum;                      //编号
    /**
     * Text shows the signer's name, the tag holds the signer's id; saveMyData sends the tag as
     * signing_user_id only when it is non-empty, so this field is optional.
     */
    @Bind(R.id.tv_sign_person)
    TextView tvSignPerson;                       //签单人
    @Bind(R.id.tv_sign_time)
    TextView tvSignTime;                       //签单时间
    @Bind(R.id.edt_price)
    ClearEditTextMoneyTrue edtPrice;              //意向价格
    /**
     * The tag holds the id of the chosen sale or lease way; a null tag blocks saving with the buy
     * or rent prompt picked from tradeType.
     */
    @Bind(R.id.tv_buytype)
    TextView tvBuytype;                       //购买方式
    @Bind(R.id.tv_buytype_hint)
    TextView tvBuytypeHint;                       //购买/租赁提示
    @Bind(R.id.edt_zznum)
    ClearEditTextTrue edtZznum;                      //证照编号
    /**
     * Its tag holds the complete licence image list (ArrayList<MediaBean>); null means no images.
     * The recycler below may show fewer items than the tag holds.
     */
    @Bind(R.id.ll_pics)
    LinearLayout llPics;                       //证照图片
    @Bind(R.id.tv_zzpicnum)
    TextView tvZzpicnum;                       //证照图片多少个图片
    @Bind(R.id.recycler_zzpic)
    RecyclerView recyclerZzpic;              //证照展示

    @Bind(R.id.ll_allview_owner)
    LinearLayout llAllviewOwner;                      //循环业主布局
    @Bind(R.id.tv_add_owner)
    TextView tvAddOwner;                //添加业主
    @Bind(R.id.ll_allview_customer)
    LinearLayout llAllviewCustomer;                //循环客户布局
    @Bind(R.id.tv_add_customer)
    TextView tvAddCustomer;             //添加客户

    @Bind(R.id.tv_more_cont)
    TextView tvMoreCont;                       //更多约定
    @Bind(R.id.tv_remark)
    TextView tvRemark;                       //备注

    @Bind(R.id.tv_sincere_person)
    TextView tvSincerePerson;              //收款人
    @Bind(R.id.tv_sincere_time)
    TextView tvSincereTime;                //收款日期
    /**
     * The plain tag holds the chosen settlement id sent as account_type; a second tag under
     * R.string.special marks this view as the settlement field for showDataView.
     */
    @Bind(R.id.tv_counttype)
    TextView tvCounttype;                //结算方式（数据字典）
    /**
     * Bank-account block for the "账户对公" settlement choice; shown or hidden by showDataView and by
     * initData when account_type is "5".
     */
    @Bind(R.id.ll_account_layout)
    LinearLayout llAccountLayout;
    @Bind(R.id.edt_account_no)
    ClearEditTextTrue edtAccountNo;                   //户名
    @Bind(R.id.edt_account_bank)
    ClearEditTextTrue edtAccountBank;                   //银行账号
    @Bind(R.id.edt_bank_name)
    ClearEditTextTrue edtBankName;                   //银行名称
    @Bind(R.id.edt_pjnum)
    ClearEditTextTrue edtPjnum;                   //票据编号
    @Bind(R.id.edt_sincere_price)
    ClearEditTextMoneyTrue edtSincerePrice;                  //诚意金
    @Bind(R.id.ll_pj_pics)
    LinearLayout llPjPics;                //票据图片
    @Bind(R.id.tv_pj_picnum)
    TextView tvPjPicnum;                       //票据图片多少个图片
    @Bind(R.id.recycler_pjpic)
    RecyclerView recyclerPjpic;              //票据展示

    @Bind(R.id.ll_sign_person)
    LinearLayout llSignPerson;      //签单人整个布局
    @Bind(R.id.ll_sign_time)
    LinearLayout llSignTime;        //签单时间整个布局

    @Bind(R.id.ll_botttom)
    LinearLayout llBotttom;                   //确认修改整个布局
    @Bind(R.id.tv_save)
    TextView tvSave;                          //确认修改
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;                     //数字标示

    @Bind(R.id.tv_price_dw)
    TextView tvPriceDw;                     //价格单位

    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;                     //备注提示

    /**
     * Settlement options read from the cached attribute data in innitviews.
     */
    private List<AttrItemBean> sourceFishData;                                                                  //结算方式（数据字典）
    /**
     * Only the list matching tradeType is loaded; the other stays null and is never passed to the
     * picker because onClick chooses by the same tradeType.
     */
    private List<AttrItemBean> sourceBuyTypeData, sourceRentTypeData;                   //购买方式，租赁方式（数据字典）

    /**
     * dayStr is the signing time string and getTimeStr the payment date string; both are written
     * by the pickers or by initData and converted back to numbers in saveMyData. A null dayStr
     * means no signing time is sent.
     */
    private String dayStr, getTimeStr;

    /**
     * Both pickers are built once in initTimePicker and reused; onClick only shows one when it is
     * not already showing.
     */
    private UIDatePickerFiveMinteView mStartDatePickView = null;        //选择时间（签单时间）
    private UIDatePickerAttendLeaveView mEndDatePickView = null;        //选择时间（收款时间）
    private UIWheelNewView uiOnePickView = null;

    private PublishHousePicAdapter zzAdapter, pjAdapter;//证照、票据图片展示

    /**
     * Parallel lists for the dynamic owner and customer rows. Index i in each list refers to the
     * same inflated row, in the same order as the rows in their container. Adds append to all five
     * lists and deletes remove the same index from all five, and saveMyData walks the container's
     * child count while indexing these lists, so the lists must stay aligned with the container.
     */
    private ArrayList<View> viewOwnerLists, viewCustomLists;
    private ArrayList<TextView> addrOwnerLists, addrCustomLists;
    private ArrayList<ClearEditTextTrue> nameOwnerLists, phoneOwnerLists, nameCustomLists;
    private ArrayList<ClearEditTextTrue> cardsOwnerLists;
    private ArrayList<ClearEditTextTrue> phoneCustomLists;
    private ArrayList<ClearEditTextTrue> cardsCustomLists;

    private BaseCnBean baseCnBean;

    /**
     * Tag of the address field the user tapped (such as "owner_addr2"), kept across the child
     * activity so the returned address lands in that row.
     */
    private String ownerTagClick, customTagClick;           //点击的那一个业主/客户的地址

    /**
     * sincere_id is set only in edit mode; when present saveMyData adds it as "id". The same
     * endpoint name is used for both new and edited records.
     */
    private String apiName = "DeedSincere/edit_deed_sincere", sincere_id;

    /**
     * Filled by saveMyData, then completed with image tokens in submitData before posting.
     */
    private Map<String, String> params;

    /**
     * Image tokens for licence (qrList) and bill (contList) pictures, rebuilt by
     * UploadPictureRunnable on each save.
     */
    private ArrayList<String> qrList, contList;

    /**
     * Set from the "tradetype" intent extra, default 1; it picks titles, units, option lists,
     * validation prompts and the deed_sincere_type/trade_type values sent.
     */
    private int tradeType = 1;                 //1:买卖    2：租赁
    /**
     * Row counters used to build unique tags. They only grow, so a tag is never reused after a
     * delete: with rows owner_child0..2, deleting row 1 and adding again yields owner_child3.
     */
    private int addOwnerIndex = 0, addCustomerIndex = 0;          //添加业主、客户的序号

    /**
     * Non-null only when opened with a "data" extra; that switches initData into edit mode.
     */
    private SincereDetailBean detailBean;                       //修改时的详情数据

    //房源详情中可变更的字段
    private ArrayList<String> modify_field;
    /**
     * Text of the leave-confirmation dialog; initData replaces it with the edit wording when a
     * record is being changed.
     */
    private String backToast = "是否放弃此次录入诚意金合同";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_sincere_add_layout);
        ButterKnife.bind(this);
        // Read before the network call because innitviews and initData both depend on it.
        tradeType = getIntent().getIntExtra("tradetype", 1);
        showLoadingDialog("", false);
        // The views stay unwired until the required-field response arrives, because row building
        // reads baseCnBean's phone flags and would fail on a null bean.
        getList();
    }

    /**
     * 获取默认必填的字段
     */
    private void getList() {
        // Called with no parameters; the JSON response becomes baseCnBean, whose owner_tel and
        // customer_tel values decide whether a phone is required ("1") in row hints and in
        // saveMyData.
        doGetReqest("Deed/mustField", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    baseCnBean = new Gson().fromJson(result, BaseCnBean.class);

                    innitviews();
                    initData();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the loading dialog is closed; the form stays unwired.
                dismissDialog();
            }
        });


    }

    /**
     * 初始化布局
     */
    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        // The right-hand title buttons are unused here: one kept in layout as INVISIBLE, the other
        // removed with GONE.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleSecondright.setVisibility(View.GONE);

        // All listeners point at this activity; onClick dispatches by view id.
        tvHouse.setOnClickListener(this);
        llHouseDet.setOnClickListener(this);
        tvAddr.setOnClickListener(this);

        tvSignPerson.setOnClickListener(this);
        tvSignTime.setOnClickListener(this);
        tvBuytype.setOnClickListener(this);

        llPics.setOnClickListener(this);
        llPjPics.setOnClickListener(this);

        tvSincerePerson.setOnClickListener(this);          //收款人
        tvSincereTime.setOnClickListener(this);             //收款日期
        tvCounttype.setOnClickListener(this);              //结算方式
        llPjPics.setOnClickListener(this);              //票据

        tvAddOwner.setOnClickListener(this);   //业主
        tvAddCustomer.setOnClickListener(this);   //客户

        tvMoreCont.setOnClickListener(this);       //更多合同
        tvRemark.setOnClickListener(this);          //备注
        tvSave.setOnClickListener(this);           //提交保存
        tvAddCustomer.setOnClickListener(this);     //添加客户
        tvAddOwner.setOnClickListener(this);         //添加业主

        // Read here so initData can test it; a null result means a new record.
        detailBean = getIntent().getParcelableExtra("data");

        // Sale shows yuan and the buy-way label; lease shows yuan per month and the lease-way
        // label.
        if (tradeType == 1) {               //买卖
            tvTitleName.setText("录入买卖诚意金");
            tvPriceDw.setText("元");
            tvBuytypeHint.setText("购买方式");
        } else {
            tvTitleName.setText("录入租赁诚意金");
            tvPriceDw.setText("元/月");
            tvBuytypeHint.setText("租赁方式");
        }


        // Fresh lists for the row bookkeeping; initData and house selection may replace them again
        // together with clearing the containers.
        viewOwnerLists = new ArrayList<>();
        nameOwnerLists = new ArrayList<>();
        phoneOwnerLists = new ArrayList<>();
        cardsOwnerLists = new ArrayList<>();
        addrOwnerLists = new ArrayList<>();

        viewCustomLists = new ArrayList<>();
        nameCustomLists = new ArrayList<>();
        phoneCustomLists = new ArrayList<>();
        cardsCustomLists = new ArrayList<>();
        addrCustomLists = new ArrayList<>();

        // The option dictionaries come from a JSON string cached in preferences, parsed with Gson;
        // settlement and buy/lease lists are taken from it.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);

        sourceFishData = bean.getDeed_commission_accounts();

        // One span with HORIZONTAL orientation gives a single row of thumbnails that scrolls
        // sideways, for both image sections.
        int spanCount = 1;

        recyclerZzpic.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL); //表示recyclerView是竖向滚动还是横向滚动
        recyclerZzpic.setLayoutManager(layoutManager);

        recyclerPjpic.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL); //表示recyclerView是竖向滚动还是横向滚动
        recyclerPjpic.setLayoutManager(layoutManager1);

        // Adapters start empty; setMyPic or onActivityResult supply at most five items each.
        ArrayList<MediaBean> lists = new ArrayList<>();
        zzAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerZzpic.setAdapter(zzAdapter);

        // Tapping any thumbnail opens the same upload screen as tapping the section, passing the
        // full list held in the section's tag.
        zzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //证照的点击方法
                setZzPicsClick();
            }
        });


        ArrayList<MediaBean> lists1 = new ArrayList<>();
        pjAdapter = new PublishHousePicAdapter(mContext, lists1);
        recyclerPjpic.setAdapter(pjAdapter);

        pjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //票据的点击方法
                setPjPicsClick();
            }
        });

        // Marks this field so showDataView's callback knows to show or hide the bank-account
        // block; the tag is stored under R.string.special so the plain tag slot stays free for the
        // chosen id.
        tvCounttype.setTag(R.string.special, "jsfs");        //结算方式在进行弹窗的时候，获取TAG是jsfs，标示是结算方式
        initTimePicker();

        // Loaded after initTimePicker; only the list for the current trade type is kept.
        if (tradeType == 1) {
            sourceBuyTypeData = bean.getDeed_way_sale();
        } else {
            sourceRentTypeData = bean.getDeed_way_lease();
        }
    }

    @Override
    public void initData() {
        // Edit mode: copy the stored record into every form field so saving it again sends the
        // same shape of data as a new entry.
        if (detailBean != null) {
            sincere_id = detailBean.getId();
            backToast = "是否放弃此次修改诚意金合同";

            //房源信息部分
            ContractHouseSearchBean searchBean = new ContractHouseSearchBean();
            searchBean.setHouses_title(AndroidUtils.getText(detailBean.getHouses_title()));
            searchBean.setHouse_address(AndroidUtils.getText(detailBean.getHouse_address()));
            searchBean.setLayout(AndroidUtils.getText(detailBean.getLayout()));//户型
            searchBean.setBuilding_area(AndroidUtils.getText(detailBean.getBuilding_area()));         //建筑面积
            searchBean.setHouse_floor(AndroidUtils.getText(detailBean.getHouse_floor()));              //所在楼层
            searchBean.setTotal_house_floor(AndroidUtils.getText(detailBean.getTotal_house_floor()));         //总楼层
            searchBean.setHouse_cate_type(AndroidUtils.getText(detailBean.getHouse_use()));         //房屋类型
            searchBean.setHouse_cate_type_text(AndroidUtils.getText(detailBean.getHouse_use_text()));   //房屋类型
            searchBean.setTowards(AndroidUtils.getText(detailBean.getTowards()));           //朝向
            searchBean.setTowards_text(AndroidUtils.getText(detailBean.getTowards_text()));
            searchBean.setProperty_right(AndroidUtils.getText(detailBean.getProperty_right()));    //产权性质
            searchBean.setProperty_right_text(AndroidUtils.getText(detailBean.getProperty_right_text()));    //产权性质
            searchBean.setBuildyear(AndroidUtils.getText(detailBean.getBuildyear()));                      //建筑年代
            searchBean.setHouse_id(detailBean.getHouse_id());
            modify_field = new ArrayList<>();
            // Builds the editable-field list for this house type before the detail editor can be
            // opened.
            setChangeList(searchBean.getHouse_cate_type());

                //房源标题
            tvHouse.setText(searchBean.getHouses_title());
            // For edit_status "2" the arrow drawable is removed and a tag set, which stops onClick
            // from reopening house search.
            if ("2".equals(detailBean.getEdit_status())) {
                tvHouse.setCompoundDrawables(null, null, null, null);
                tvHouse.setTag("2");        //如果是关联房源的话，所有信息不需要再修改，而且不能修改关联房源
            }

            //房源地址
            tvAddr.setText(searchBean.getHouse_address());
            llHouseAddr.setVisibility(View.VISIBLE);

            //房源详情
            llHouseDet.setVisibility(View.VISIBLE);
            // Setting this tag is what lets saveMyData pass its first "house chosen" check in edit
            // mode.
            llHouseDet.setTag(searchBean);

            //合同编号
            edtCnum.setText(AndroidUtils.getText(detailBean.getDeed_sincere_no()));

            //签单人
            tvSignPerson.setText(AndroidUtils.getText(detailBean.getSigning_user_id_nickname()));
            tvSignPerson.setTag(detailBean.getSigning_user_id());

            //签单时间
            if (!TextUtils.isEmpty(detailBean.getDeed_sincere_time()) && !"0".equals(detailBean.getDeed_sincere_time())) {
                dayStr = AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getDeed_sincere_time()));
                tvSignTime.setText(dayStr);
            }
            //意向房源价格
            edtPrice.setText(AndroidUtils.getMoneyType(detailBean.getPrice()));

            //购买方式
            tvBuytype.setText(AndroidUtils.getText(detailBean.getDeed_sincere_way_text()));
            // Id of the stored way; reused by the picker to preselect and sent as
            // deed_sincere_way.
            tvBuytype.setTag(detailBean.getDeed_sincere_way());

            //证照编号
            edtZznum.setText(AndroidUtils.getText(detailBean.getDeed_paper_no()));

            //证照图片
            if (detailBean.getPaper_pic() != null && detailBean.getPaper_pic().size() > 0) {
                ArrayList<MediaBean> datas = new ArrayList<>();

                for (int i = 0; i < detailBean.getPaper_pic().size(); i++) {
                    ImBean itemBean = detailBean.getPaper_pic().get(i);

                    MediaBean imgBean = new MediaBean();       //照片转化处理
                    String path = itemBean.getThumb_link();
                    imgBean.setImgPath(path);
                    imgBean.setToken(itemBean.getThumb());
                    imgBean.setDescribe("");
                    imgBean.setType(1);
                    datas.add(imgBean);
                }

                setMyPic(datas, llPics, tvZzpicnum, recyclerZzpic, zzAdapter);
            }


            //业主信息
            if (detailBean.getOwner_link() != null && detailBean.getOwner_link().size() > 0) {
                // The stored owners replace the default rows: the container is cleared and all
                // five lists recreated together to keep them aligned.
                llAllviewOwner.removeAllViews();
                viewOwnerLists = new ArrayList<>();
                nameOwnerLists = new ArrayList<>();
                phoneOwnerLists = new ArrayList<>();
                cardsOwnerLists = new ArrayList<>();
                addrOwnerLists = new ArrayList<>();

                for (int i = 0; i < detailBean.getOwner_link().size(); i++) {
                    SincereDetailBean.ClientLinkBean item = detailBean.getOwner_link().get(i);

                    ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
                    userBean.setTitle(item.getTitle());
                    userBean.setMobile(item.getMobile());
                    userBean.setCode(item.getCode());
                    userBean.setAddress(item.getAddress());
                    // Is_see "1" and Not_modify "0" send each stored phone to the editable field;
                    // rows go through addOwnerViewTo with isChose false.
                    userBean.setIs_see("1");
                    userBean.setNot_modify("0");          //可以修改

                    addOwnerViewTo(false, userBean);
                }
            }

            //客户信息
            if (detailBean.getClient_link() != null && detailBean.getClient_link().size() > 0) {
                // Same replacement as for owners, using the customer container and lists.
                llAllviewCustomer.removeAllViews();
                viewCustomLists = new ArrayList<>();
                nameCustomLists = new ArrayList<>();
                phoneCustomLists = new ArrayList<>();
                cardsCustomLists = new ArrayList<>();
                addrCustomLists = new ArrayList<>();

                for (int j = 0; j < detailBean.getClient_link().size(); j++) {
                    SincereDetailBean.ClientLinkBean item = detailBean.getClient_link().get(j);

                    ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
                    userBean.setTitle(item.getTitle());
                    userBean.setMobile(item.getMobile());
                    userBean.setCode(item.getCode());
                    userBean.setAddress(item.getAddress());
                    userBean.setIs_see("1");
                    userBean.setNot_modify("0");          //可以修改

                    addCustomerView(userBean);
                }
            }

            //更多约定
            tvMoreCont.setText(AndroidUtils.getText(detailBean.getCodicil()));

            //诚意金额
            edtSincerePrice.setText(AndroidUtils.getMoneyType(detailBean.getSincere_price()));

            //收款人
            tvSincerePerson.setText(AndroidUtils.getText(detailBean.getPayee_nickname()));
            // Tag holds the payee id, required by saveMyData.
            tvSincerePerson.setTag(detailBean.getPayee());

            //收款日期
            if (!TextUtils.isEmpty(detailBean.getPay_time()) && !"0".equals(detailBean.getPay_time())) {
                // The stored payment time becomes getTimeStr so saveMyData's payment-date check
                // passes without reselecting.
                getTimeStr = AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getPay_time()));
                tvSincereTime.setText(getTimeStr);
            }

            //结算方式
            tvCounttype.setText(AndroidUtils.getText(detailBean.getAccount_type_text()));
            // Settlement id as tag; "5" also shows and fills the bank-account block below.
            tvCounttype.setTag(AndroidUtils.getText(detailBean.getAccount_type()));

            if (!TextUtils.isEmpty(detailBean.getAccount_type()) && "5".equals(detailBean.getAccount_type())) {          //账户对公
                llAccountLayout.setVisibility(View.VISIBLE);
                edtAccountNo.setText(AndroidUtils.getText(detailBean.getAccount()));
                edtAccountBank.setText(AndroidUtils.getText(detailBean.getBank_card()));
                edtBankName.setText(AndroidUtils.getText(detailBean.getBank_name()));
            }

            //票据编号
            edtPjnum.setText(AndroidUtils.getText(detailBean.getBill_no()));

            //票据图片
            if (detailBean.getBill_pic() != null && detailBean.getBill_pic().size() > 0) {
                ArrayList<MediaBean> datas = new ArrayList<>();

                for (int i = 0; i < detailBean.getBill_pic().size(); i++) {
                    ImBean itemBean = detailBean.getBill_pic().get(i);

                    MediaBean imgBean = new MediaBean();       //照片转化处理
                    String path = itemBean.getThumb_link();
                    imgBean.setImgPath(path);
                    imgBean.setToken(itemBean.getThumb());
                    imgBean.setDescribe("");
                    imgBean.setType(1);
                    datas.add(imgBean);
                }
                setMyPic(datas, llPjPics, tvPjPicnum, recyclerPjpic, pjAdapter);

            }

            //备注
            tvRemark.setText(AndroidUtils.getText(detailBean.getRemark()));

        } else {
            //业主
            addOwnerView(false, null);
            //客户
            addCustomerView(false, null);

            // When the signed-in account's org_type is "1" the payee defaults to that user: name
            // followed by the org title in grey via Html.fromHtml, uid as tag.
            UserAccountBean accountBean = UserAccountUtils.getUserAccount(mContext);            //SP的实体是UserAccountBean
            if ("1".equals(accountBean.getOrg_type())) {
                String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", accountBean.getNickname(), accountBean.getOrg_title());
                tvSincerePerson.setText(Html.fromHtml(strPerson));
                tvSincerePerson.setTag(accountBean.getUid());
            }
        }
    }

    /**
     * 设定图片和限制图片不能超过个数的问题
     */
    private void setMyPic(ArrayList<MediaBean> pics, LinearLayout llPics, TextView tvPic, RecyclerView recyclerPic, PublishHousePicAdapter adapter) {
        // Stores the full list in the section tag and shows its size, but hands the adapter at
        // most the first five: seven images show "共7个" with five thumbnails.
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
     * 初始化时间弹窗
     */
    private void initTimePicker() {
        //签单时间的选择
        mStartDatePickView = new UIDatePickerFiveMinteView(this, false, "");
        mStartDatePickView.setmCallback(new UIDatePickerFiveMinteView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, UIDatePickerFiveMinteView view) {
                dayStr = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tvSignTime.setText(dayStr);
            }
        });

        //收款时间的选择
        mEndDatePickView = new UIDatePickerAttendLeaveView(mContext, null, 1, "");
        mEndDatePickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String morning, UIDatePickerAttendLeaveView view) {
                getTimeStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                tvSincereTime.setText(getTimeStr);
            }
        });
    }

    /**
     * 证照点击时触发的方法
     */
    private void setZzPicsClick() {

        // With no images the upload screen opens empty; otherwise the current list is passed as
        // "data" so it can be edited. Each section sends its own addType value and request code,
        // so results return to the right section.
        if (llPics.getTag() == null) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "10"), REQUEST_PIC_ZZ);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("addType", "10"), REQUEST_PIC_ZZ);
        }
    }

    /**
     * 票据点击时触发的方法
     */
    private void setPjPicsClick() {
        // Same as the licence case, with the bill section's tag, addType and request code.
        if (llPjPics.getTag() == null) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("addType", "9"), REQUEST_PIC_PJ);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPjPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("addType", "9"), REQUEST_PIC_PJ);
        }
    }

    /**
     * 点击左侧按钮后，提示是否放弃此次录入，   如果是修改需要重新变更文字
     */
    private void doBackDetail() {
        // Button 0 leaves the screen; button 1 or a cancel just closes the dialog, keeping the
        // entered data.
        String[] buttonLabels = new String[]{"确定放弃", "暂不放弃"};
        DialogMaker.showSimpleAlertDialog(mContext, backToast, "", buttonLabels, new DialogMaker.DialogCallBack() {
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

    @Override
    public void onBackPressed() {     //返回按钮的物理按钮的逻辑判断
        // super.onBackPressed is not called, so the hardware back key always goes through the
        // confirmation dialog.
        doBackDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:               //标题左侧按钮
                doBackDetail();
                break;

            case R.id.tv_save:                    //保存
                saveMyData();
                break;

            case R.id.tv_addr:               //房源地址变更
                // The current address is passed as "cont" so the editor opens prefilled; its
                // result comes back under REQUEST_CHOSE_HOUSE_ADDR.
                String addrStr = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(addrStr)) {
                    addrStr = "";
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addrStr).putExtra("type", "14"), REQUEST_CHOSE_HOUSE_ADDR);
                break;

            case R.id.tv_house:               //搜索房源
                //弹出搜索页面
                if (tvHouse.getTag() == null) {
                    startActivityForResult(new Intent(mContext, ContractNewHouseSearchActivity.class).putExtra("trade_type", tradeType).putExtra("act", "sincere"), REQUEST_CHOSE_HOUSE);
                }
                break;

            case R.id.ll_house_det:               //房源详情（可编辑）
                if (llHouseDet.getTag() != null) {
                    ContractHouseSearchBean bean = (ContractHouseSearchBean) llHouseDet.getTag();
                    // Passes the current house bean and the modify_field list; the edited bean
                    // comes back under REQUEST_DETAIL_SEE and replaces the tag.
                    startActivityForResult(new Intent(mContext, ContractNewEditHouseDetailActivity.class).putExtra("data", bean).putExtra("modify", modify_field), REQUEST_DETAIL_SEE);
                }
                break;

            case R.id.tv_buytype:                //购买方式
                // The current id is passed so the wheel opens on the already chosen option; an
                // empty id opens it at its default position.
                String bId = AndroidUtils.getText((String) tvBuytype.getTag());
                if (tradeType == 1) {
                    showDataView(tvBuytype, sourceBuyTypeData, bId);
                } else {
                    showDataView(tvBuytype, sourceRentTypeData, bId);
                }
                break;

            case R.id.tv_add_owner:             //添加业主
                addOwnerView(false, null);
                break;

            case R.id.tv_add_customer:           //添加客户
                addCustomerView(false, null);
                break;

            case R.id.tv_more_cont:              //更多合同
                // The current text is passed so the editor opens prefilled; empty text is sent
                // through AndroidUtils.getText.
                String moreStr = AndroidUtils.getText(tvMoreCont.getText().toString().trim());            //更多合同信息
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", moreStr).putExtra("type", "11"), REQUEST_MORE_CONT);
                break;

            case R.id.tv_remark:                 //备注
                String remarkStr = AndroidUtils.getText(tvRemark.getText().toString().trim());              //备注信息
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", remarkStr).putExtra("type", "12"), REQUEST_MORE_REMARK);
                break;

            case R.id.tv_sign_person:            //成员  签单人
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class), REQUEST_SEARCH_MENBER_SIGN);
                break;

            case R.id.tv_sign_time:               //签单日期
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvSignTime);
                }
                break;

            case R.id.ll_pics:                        //证照图片（有直接修改，没有就新增）
                setZzPicsClick();
                break;

            case R.id.tv_sincere_person:            //收款人
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("type", "8"), REQUEST_SEARCH_MONEY_PERSON);
                break;

            case R.id.tv_sincere_time:                //收款日期
                if (!mEndDatePickView.isShowing()) {
                    mEndDatePickView.showAtBottom(tvSincereTime);
                }
                break;
            case R.id.tv_counttype:                 //结算方式（数据字典）
                String fId = AndroidUtils.getText((String) tvCounttype.getTag());
                showDataView(tvCounttype, sourceFishData, fId);
                break;

            case R.id.ll_pj_pics:                 //票据图片(有直接修改，没有就新增)
                setPjPicsClick();
                break;

            // Delete buttons are shared ids across rows, so the row is found by turning the button
            // tag into the row tag: "customer_delete3" becomes "customer_child3". At least one row
            // must remain.
            case R.id.iv_customer_delete:
                if (llAllviewCustomer.getChildCount() > 1) {
                    String tagStr = v.getTag().toString().replace("customer_delete", "customer_child");
                    final IsNoBean isBean = isDeleteCustomer(tagStr);
                    // An empty row is removed at once; a row with any text asks for confirmation
                    // first. Either way the same index is removed from the container and all five
                    // lists.
                    if (isBean.isDelete()) {
                        llAllviewCustomer.removeView(viewCustomLists.get(isBean.getIndex()));
                        viewCustomLists.remove(isBean.getIndex());
                        addrCustomLists.remove(isBean.getIndex());
                        nameCustomLists.remove(isBean.getIndex());
                        phoneCustomLists.remove(isBean.getIndex());
                        cardsCustomLists.remove(isBean.getIndex());
                    } else {            //如果有值
                        String[] customerDeleteLabels = new String[]{"立即删除", "暂不删除"};
                        DialogMaker.showCommonAlertDialog(mContext, "是否删除此条客户信息", "", customerDeleteLabels, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {          //删除客户
                                    llAllviewCustomer.removeView(viewCustomLists.get(isBean.getIndex()));
                                    viewCustomLists.remove(isBean.getIndex());
                                    addrCustomLists.remove(isBean.getIndex());
                                    nameCustomLists.remove(isBean.getIndex());
                                    phoneCustomLists.remove(isBean.getIndex());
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

            case R.id.tv_addr_customer:             //客户地址
                // Remembers which row's address was tapped; the result handler looks the field up
                // by this tag.
                customTagClick = v.getTag().toString();
                String addrStr1 = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(addrStr1)) {
                    addrStr1 = "";
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addrStr1).putExtra("type", "13"), REQUEST_CUSTOMER_ADDR);

                break;

            case R.id.iv_owner_delete:
                // Same as customer deletion, using the owner tags, container and lists; the last
                // remaining owner row cannot be removed.
                if (llAllviewOwner.getChildCount() > 1) {
                    String tagStr = v.getTag().toString().replace("owner_delete", "owner_child");
                    final IsNoBean isBean = isDeleteOwner(tagStr);
                    if (isBean.isDelete()) {
                        llAllviewOwner.removeView(viewOwnerLists.get(isBean.getIndex()));
                        viewOwnerLists.remove(isBean.getIndex());
                        addrOwnerLists.remove(isBean.getIndex());
                        nameOwnerLists.remove(isBean.getIndex());
                        phoneOwnerLists.remove(isBean.getIndex());
                        cardsOwnerLists.remove(isBean.getIndex());
                    } else {            //如果有值
                        String[] ownerDeleteLabels = new String[]{"立即删除", "暂不删除"};
                        DialogMaker.showCommonAlertDialog(mContext, "是否删除此条业主信息", "", ownerDeleteLabels, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {          //删除业主
                                    llAllviewOwner.removeView(viewOwnerLists.get(isBean.getIndex()));
                                    viewOwnerLists.remove(isBean.getIndex());
                                    addrOwnerLists.remove(isBean.getIndex());
                                    nameOwnerLists.remove(isBean.getIndex());
                                    phoneOwnerLists.remove(isBean.getIndex());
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

            case R.id.tv_owner_addr:
                // Remembers the tapped owner address tag for REQUEST_OWNER_ADDR.
                ownerTagClick = v.getTag().toString();
                String addr = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(addr)) {
                    addr = "";
                }
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addr).putExtra("type", "13"), REQUEST_OWNER_ADDR);
                break;
        }
    }

    /**
     * 当前这个布局的业主信息，名字任何填项都没有值，返回为空的判断标识
     */
    private IsNoBean isDeleteOwner(String tagStr){
        // Finds the row whose tag matches and reports its index plus whether all its text fields
        // are empty. If no tag matches, index 0 is used. Example: tag "owner_child3" at list
        // position 1 with only a name filled returns (false, 1).
        boolean isDelete = false;
        String priceOr="",nameOr="",addrOr="",phoneOr="",cardsOr="";
        int oIndex = 0;
        for (int i = 0; i < viewOwnerLists.size(); i++) {
            if (tagStr.equals(viewOwnerLists.get(i).getTag().toString())) {
                oIndex = i;
                break;
            }
        }

        addrOr = addrOwnerLists.get(oIndex).getText().toString().trim();
        nameOr = nameOwnerLists.get(oIndex).getText().toString().trim();
        phoneOr = phoneOwnerLists.get(oIndex).getText().toString().trim();
        cardsOr = cardsOwnerLists.get(oIndex).getText().toString().trim();

        if (TextUtils.isEmpty(addrOr) && TextUtils.isEmpty(nameOr) && TextUtils.isEmpty(phoneOr) && TextUtils.isEmpty(priceOr) && TextUtils.isEmpty(cardsOr)) {
            isDelete = true;
        }
        return new IsNoBean(isDelete,oIndex);
    }

    /**
     * 当前这个布局的客户信息，名字任何填项都没有值，返回为空的判断标识
     */
    private IsNoBean isDeleteCustomer(String tagStr){
        // Customer version of isDeleteOwner, using the customer lists.
        boolean isDelete = false;
        String priceOr="",nameOr="",addrOr="",phoneOr="",cardsOr="";
        int oIndex = 0;
        for (int i = 0; i < viewCustomLists.size(); i++) {
            if (tagStr.equals(viewCustomLists.get(i).getTag().toString())) {
                oIndex = i;
                break;
            }
        }

        addrOr = addrCustomLists.get(oIndex).getText().toString().trim();
        nameOr = nameCustomLists.get(oIndex).getText().toString().trim();
        phoneOr = phoneCustomLists.get(oIndex).getText().toString().trim();
        cardsOr = cardsCustomLists.get(oIndex).getText().toString().trim();

        if (TextUtils.isEmpty(addrOr) && TextUtils.isEmpty(nameOr) && TextUtils.isEmpty(phoneOr) && TextUtils.isEmpty(priceOr) && TextUtils.isEmpty(cardsOr)) {
            isDelete = true;
        }
        return new IsNoBean(isDelete,oIndex);
    }

    /**
     * 设置选项的布局
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        // A new wheel is built on every call from the given options and attached to the target
        // TextView.
        uiOnePickView = new UIWheelNewView(this, sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {

            @Override
            public void fetchDataBean(DefaultPickBean mBean, UIWheelNewView view, View clickView) {
                // Writes the chosen title as text and its id as tag; for the settlement field
                // only, the bank-account block is shown when the title equals "账户对公" and hidden
                // for any other choice.
                textView.setText(mBean.getTitle());
                textView.setTag(mBean.getId());
                if (textView.getTag(R.string.special) != null && "jsfs".equals(textView.getTag(R.string.special).toString())) {
                    if ("账户对公".equals(mBean.getTitle())) {
                        llAccountLayout.setVisibility(View.VISIBLE);
                    } else {
                        llAccountLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void clearData() {
                // Clearing resets both text and tag to empty strings.
                textView.setText("");
                textView.setTag("");
            }
        });

        // AndroidUtils.getPropertyIndexItem turns the stored id into a wheel position so the
        // current choice is preselected.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);
    }

    /**
     * 根据房源类型更新变更提醒
     */
    private void setChangeList(String house_cate_type) {
        // Every house type gets the six base keys; type code "35" adds layout and orientation
        // keys, "36" adds only orientation, and any other code adds nothing more.
        modify_field = new ArrayList<>();
        modify_field.add("building_area");               //建筑面积
        modify_field.add("house_floor");               //所在楼层
        modify_field.add("total_house_floor");               //总楼层
        modify_field.add("property_right");               //产权性质
        modify_field.add("buildyear");               //建筑年代
        modify_field.add("house_cate_type");               //房屋类型

        if ("35".equals(house_cate_type)){
            modify_field.add("layout");               //户型
            modify_field.add("towords");               //朝向
        }else if ("36".equals(house_cate_type)){
            modify_field.add("towords");               //朝向
        }else if ("37".equals(house_cate_type)){
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_PIC_ZZ:                 //证照照片回传
                // Only an OK result carrying "media" changes the section. A non-empty list
                // replaces the tag and shows up to five thumbnails with the full count; an empty
                // list clears the tag, shows the upload prompt and hides the recycler.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("media")) {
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
                        tvZzpicnum.setText("请上传");
                        tvZzpicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvZzpicnum.setTextSize(14);
                        recyclerZzpic.setVisibility(View.GONE);
                    }
                }
                break;

            case REQUEST_PIC_PJ:                 //票据照片回传
                // Same handling as the licence images, for the bill section.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        llPjPics.setTag(datas);
                        tvPjPicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPjPicnum.setTextSize(12);
                        tvPjPicnum.setText("共" + datas.size() + "个");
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
                        llPjPics.setTag(null);
                        tvPjPicnum.setText("请上传");
                        tvPjPicnum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPjPicnum.setTextSize(14);
                        recyclerPjpic.setVisibility(View.GONE);
                    }
                }
                break;

            case REQUEST_CHOSE_HOUSE:               //选取房源

                // A chosen house refreshes the modify list, title, address and the detail tag,
                // then pulls the way, price, owners and customers it carries.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    ContractHouseSearchBean bean = data.getParcelableExtra("data");
                    if (bean != null) {
                        setChangeList(bean.getHouse_cate_type());
                        //房源标题
                        tvHouse.setText(bean.getHouses_title());

                        //房源地址
                        tvAddr.setText(bean.getHouse_address());
                        llHouseAddr.setVisibility(View.VISIBLE);

                        //房源详情
                        llHouseDet.setVisibility(View.VISIBLE);
                        llHouseDet.setTag(bean);

                        // bTag stays true unless the house provides its own way; it is passed to
                        // the owner rows as isChose, which shows their phones as read-only text.
                        boolean bTag = true;

                        //购买方式
                        if (!TextUtils.isEmpty(bean.getDeed_way())) {
                            tvBuytype.setText(bean.getDeed_way_text());
                            tvBuytype.setTag(bean.getDeed_way());
                            bTag = false;
                        }

                        //价格
                        if (!TextUtils.isEmpty(bean.getPrice()) && !"0".equals(bean.getPrice())) {
                            edtPrice.setText(AndroidUtils.getMoneyType(bean.getPrice()));
                        }

                        //业主信息
                        if (bean.getOwner() != null && bean.getOwner().size() > 0) {

                            llAllviewOwner.removeAllViews();
                            viewOwnerLists = new ArrayList<>();
                            nameOwnerLists = new ArrayList<>();
                            phoneOwnerLists = new ArrayList<>();
                            cardsOwnerLists = new ArrayList<>();
                            addrOwnerLists = new ArrayList<>();

                            for (int i = 0; i < bean.getOwner().size(); i++) {
                                addOwnerView(bTag, bean.getOwner().get(i));
                            }

                        }

                        //客户信息
                        if (bean.getCustomer() != null && bean.getCustomer().size() > 0) {

                            llAllviewCustomer.removeAllViews();
                            viewCustomLists = new ArrayList<>();
                            nameCustomLists = new ArrayList<>();
                            phoneCustomLists = new ArrayList<>();
                            cardsCustomLists = new ArrayList<>();
                            addrCustomLists = new ArrayList<>();

                            for (int i = 0; i < bean.getCustomer().size(); i++) {
                                addCustomerView(bTag, bean.getCustomer().get(i));
                            }
                        }
                    }
                }
                break;

            case REQUEST_CHOSE_HOUSE_ADDR:                //选取房源地址
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvAddr.setText(content);
                }
                break;

            case REQUEST_DETAIL_SEE:                      //房源详情
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    ContractHouseSearchBean bean = data.getParcelableExtra("data");
                    if (bean != null) {
                        llHouseDet.setVisibility(View.VISIBLE);
                        llHouseDet.setTag(bean);
                    }
                }
                break;

            case REQUEST_MORE_CONT:                      //更多合同
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvMoreCont.setText(content);
                }

                break;

            case REQUEST_MORE_REMARK:                //备注

                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvRemark.setText(content);
                }
                break;

            case REQUEST_OWNER_ADDR:             //业主地址
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    // Finds the owner address field by the tag saved when it was tapped.
                    TextView tvType = getNowTextView(addrOwnerLists, ownerTagClick);      //找到当前点击的业主布局
                    tvType.setText(content);
                }
                break;

            case REQUEST_CUSTOMER_ADDR:             //客户地址
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    TextView tvType = getNowTextView(addrCustomLists, customTagClick);      //找到当前点击的客户布局
                    tvType.setText(content);
                }
                break;

            case REQUEST_SEARCH_MENBER_SIGN:             //签单人
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    KayMemberBean bean = data.getParcelableExtra("data");
                    // Shows nickname and org title with Html.fromHtml; the member id goes into the
                    // tag for signing_user_id.
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                    tvSignPerson.setText(Html.fromHtml(strPerson));
                    tvSignPerson.setTag(bean.getId());
                }
                break;

            case REQUEST_SEARCH_MONEY_PERSON:             //收款人
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    KayMemberBean bean = data.getParcelableExtra("data");
                    // Same display as the signer; the id becomes the payee value checked and sent
                    // by saveMyData.
                    String strPerson = String.format("%s&emsp<font color=\"#666666\">%s", bean.getNickname(), bean.getOrg_title());
                    tvSincerePerson.setText(Html.fromHtml(strPerson));
                    tvSincerePerson.setTag(bean.getId());
                }
                break;
        }
    }

    /**
     * 添加业主布局(新增和回显用一个布局) 需要有关联房源的数据写法
     */
    private void addOwnerView(boolean isChose, ContractHouseSearchBean.OwnerBean ownerBean) {
        // Converts a house owner into a UserBean with id, name and phone only. Is_see and
        // Not_modify stay unset, so addOwnerViewTo takes its editable-phone branch unless isChose
        // forces read-only.
        if (ownerBean != null) {
            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
            userBean.setId(ownerBean.getId());
            userBean.setTitle(ownerBean.getOwner_name());
            userBean.setMobile(ownerBean.getOwner_tel());
            addOwnerViewTo(isChose, userBean);
        } else {
            // A null owner produces a blank row; the isChose flag is not passed on in that case.
            addOwnerViewTo(false, null);
        }
    }

    /**
     * 添加业主布局
     */
    private void addOwnerViewTo(boolean isChose, ContractNewOwnerInfoBean.UserBean ownerBean) {
        // Inflates one owner row. Its child ids repeat in every row, so each view gets a tag with
        // this row's counter to tell rows apart.
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_sincere_add_addowner_layout, null);

        ImageView delete = (ImageView) child.findViewById(R.id.iv_owner_delete);
        TextView addrText = (TextView) child.findViewById(R.id.tv_owner_addr);
        TextView tvPhone = (TextView) child.findViewById(R.id.tv_phone_chose);

        ClearEditTextTrue edtName = (ClearEditTextTrue) child.findViewById(R.id.edt_name);
        ClearEditTextTrue edtPhone = (ClearEditTextTrue) child.findViewById(R.id.edt_phone);
        ClearEditTextTrue edtCards = (ClearEditTextTrue) child.findViewById(R.id.edt_cards);

        // The phone hint says optional whenever owner_tel is not "1"; saveMyData applies the same
        // flag.
        if (!"1".equals(baseCnBean.getData().getOwner_tel())) {
            edtPhone.setHint("请输入（选填）");
        }

        child.setTag("owner_child" + addOwnerIndex);
        delete.setTag("owner_delete" + addOwnerIndex);
        edtName.setTag("owner_name" + addOwnerIndex);
        edtPhone.setTag("owner_phone" + addOwnerIndex);
        edtCards.setTag("owner_cards" + addOwnerIndex);
        addrText.setTag("owner_addr" + addOwnerIndex);

        if (ownerBean != null) {      //关联房源
            // Is_see "0" shows a masked number from getPhonePassText in the read-only text, while
            // the hidden edit field still holds the full number that saveMyData reads. Not_modify
            // "1" shows the plain number read-only; any other value leaves it editable.
            if ("0".equals(ownerBean.getIs_see())) {      //不可查看状态,隐私号
                tvPhone.setVisibility(View.VISIBLE);
                edtPhone.setVisibility(View.GONE);
                edtPhone.setText(ownerBean.getMobile());
                tvPhone.setText(AndroidUtils.getPhonePassText(ownerBean.getMobile()));
            } else {
                if ("1".equals(ownerBean.getNot_modify())) {      //不可以修改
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
            // The owner id is stored under R.string.special on the name field; saveMyData reads it
            // back as the owner id and sends an empty id when it is absent.
            edtName.setTag(R.string.special, ownerBean.getId());
            edtCards.setText(AndroidUtils.getText(ownerBean.getCode()));
            addrText.setText(AndroidUtils.getText(ownerBean.getAddress()));

            // isChose overrides the phone choice above, making the phone read-only text.
            if (isChose) {          //只显示号码，不可编辑
                tvPhone.setVisibility(View.VISIBLE);
                edtPhone.setVisibility(View.GONE);
            }
        } else {
            tvPhone.setVisibility(View.GONE);
            edtPhone.setVisibility(View.VISIBLE);
        }

        // Both point at onClick, which uses the row tags to find this row.
        delete.setOnClickListener(this);
        addrText.setOnClickListener(this);

        // Appended in the same order as addView below, keeping list index equal to child index.
        viewOwnerLists.add(child);
        nameOwnerLists.add(edtName);
        phoneOwnerLists.add(edtPhone);
        cardsOwnerLists.add(edtCards);
        addrOwnerLists.add(addrText);

        llAllviewOwner.addView(child);
        addOwnerIndex++;
    }

    /**
     * 添加客户布局(新增和回显用一个布局) 带有关联房源的写法
     */
    private void addCustomerView(boolean isOne, ContractHouseSearchBean.OwnerBean ownerBean) {
        // Same conversion as addOwnerView; the boolean argument is not passed on, so customer
        // phones follow only Is_see and Not_modify.
        if (ownerBean != null) {
            ContractNewOwnerInfoBean.UserBean userBean = new ContractNewOwnerInfoBean.UserBean();
            userBean.setId(ownerBean.getId());
            userBean.setTitle(ownerBean.getOwner_name());
            userBean.setMobile(ownerBean.getOwner_tel());
            addCustomerView(userBean);
        } else {
            addCustomerView(null);
        }
    }

    /**
     * 客户的添加布局
     */
    private void addCustomerView(ContractNewOwnerInfoBean.UserBean ownerBean) {
        // Inflates one customer row with tags built from addCustomerIndex, as for owners.
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_sincere_add_addcustomer_layout, null);

        ImageView delete = (ImageView) child.findViewById(R.id.iv_customer_delete);
        TextView addrText = (TextView) child.findViewById(R.id.tv_addr_customer);

        ClearEditTextTrue edtName = (ClearEditTextTrue) child.findViewById(R.id.edt_name);
        ClearEditTextTrue edtPhone = (ClearEditTextTrue) child.findViewById(R.id.edt_phone);
        TextView tvPhone = (TextView) child.findViewById(R.id.tv_phone_chose);
        ClearEditTextTrue edtCards = (ClearEditTextTrue) child.findViewById(R.id.edt_cards);

        // The optional hint here follows the customer_tel flag of the required-field response.
        if (!"1".equals(baseCnBean.getData().getCustomer_tel())) {
            edtPhone.setHint("请输入（选填）");
        }

        child.setTag("customer_child" + addCustomerIndex);
        delete.setTag("customer_delete" + addCustomerIndex);
        edtName.setTag("customer_name" + addCustomerIndex);
        edtPhone.setTag("customer_phone" + addCustomerIndex);
        edtCards.setTag("customer_cards" + addCustomerIndex);
        addrText.setTag("customer_addr" + addCustomerIndex);

        if (ownerBean != null) {        //关联
                // Same phone display rules as owner rows: masked read-only, plain read-only, or
                // editable.
                if ("0".equals(ownerBean.getIs_see())) {      //不可查看状态,隐私号
                    tvPhone.setVisibility(View.VISIBLE);
                    edtPhone.setVisibility(View.GONE);
                    edtPhone.setText(ownerBean.getMobile());
                    tvPhone.setText(AndroidUtils.getPhonePassText(ownerBean.getMobile()));
                } else {
                    if ("1".equals(ownerBean.getNot_modify())) {      //不可以修改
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
            edtCards.setText(AndroidUtils.getText(ownerBean.getCode()));
            addrText.setText(AndroidUtils.getText(ownerBean.getAddress()));
    } else {
        edtPhone.setVisibility(View.VISIBLE);
        tvPhone.setVisibility(View.GONE);
    }


        delete.setOnClickListener(this);
        addrText.setOnClickListener(this);

        // Appended in container order, matching owner rows.
        viewCustomLists.add(child);
        nameCustomLists.add(edtName);
        phoneCustomLists.add(edtPhone);
        cardsCustomLists.add(edtCards);
        addrCustomLists.add(addrText);

        llAllviewCustomer.addView(child);
        addCustomerIndex++;
    }

    /**
     * 获取点击的那一个布局类别
     */
    private TextView getNowTextView(ArrayList<TextView> mLists, String tag) {
        // Returns the field whose tag equals the given tag; the last match wins and index 0 is
        // returned when nothing matches.
        int mIndex = 0;
        for (int i = 0; i < mLists.size(); i++) {
            if (tag.equals(mLists.get(i).getTag().toString())) {
                mIndex = i;
            }
        }
        TextView tvType = mLists.get(mIndex);
        return tvType;
    }

    /**
     * 保存数据
     */
    private void saveMyData() {
        //1.房源信息
        if (llHouseDet.getTag() == null) {
            CommonUtils.showToast(mContext, "请选择意向房源", Toast.LENGTH_SHORT);
        } else {
            //2.1，房源地址
            String addrStr = tvAddr.getText().toString().trim();
            if (TextUtils.isEmpty(addrStr)) {
                CommonUtils.showToast(mContext, "请填写房源地址", Toast.LENGTH_SHORT);
            } else {                        //2.2,诚意金编号
                String noStr = edtCnum.getText().toString().trim();
                if (TextUtils.isEmpty(noStr)) {
                    CommonUtils.showToast(mContext, "请填写诚意金编号", Toast.LENGTH_SHORT);
                } else {                        //3.1签单人
                    // The signer is optional; an empty id is simply left out of the request.
                    String sign_user_id = "";
                    if (tvSignPerson.getTag() != null) {
                        sign_user_id = tvSignPerson.getTag().toString();
                    }

                    if (TextUtils.isEmpty(dayStr)) {      //3.2签单时间

                    }
                    //4.意向价格
                    String priceStr = edtPrice.getText().toString();
                    if (TextUtils.isEmpty(priceStr)) {
                        CommonUtils.showToast(mContext, "请填写意向价格", Toast.LENGTH_SHORT);
                    } else {
                        String buyTypeToast = "请选择购买方式";          //5.1购买方式
                        if (tradeType == 2) {
                            buyTypeToast = "请选择租赁方式";
                        }

                        // The toast wording follows tradeType; any non-null tag passes.
                        if (tvBuytype.getTag() == null) {
                            CommonUtils.showToast(mContext, buyTypeToast, Toast.LENGTH_SHORT);
                        } else {
                            String buyTypeStr = tvBuytype.getTag().toString();
                            // Licence number and images are optional and read as they are.
                            String zzNoStr = edtZznum.getEditableText().toString().toString();   //5.3证照编号

                            ArrayList<MediaBean> zzPicsBean = (ArrayList<MediaBean>) llPics.getTag();   //5.4证照 上传的照片

                            //6.业主
                            int ownerSize = llAllviewOwner.getChildCount();      //获取子view的数量  业主
                            boolean ownerToast = false;

                            ArrayList<ContractNewAddOwnerBean> owners = new ArrayList<>();
                            for (int i = 0; i < ownerSize; i++) {
                                String titleStr = nameOwnerLists.get(i).getText().toString();
                                String phoneStr = phoneOwnerLists.get(i).getText().toString();
                                String addressStr = addrOwnerLists.get(i).getText().toString();
                                String codeStr = cardsOwnerLists.get(i).getText().toString();
                                String idStr = "";
                                if (nameOwnerLists.get(i).getTag(R.string.special) != null) {  //关联房源带的id
                                    idStr = nameOwnerLists.get(i).getTag(R.string.special).toString();
                                }

                                // A row with neither name nor phone is skipped. Otherwise a name
                                // is required, and a phone too when owner_tel is "1". With
                                // owner_tel "1", a row with name filled and phone empty sets
                                // ownerToast and stops; a phone without a name does the same.
                                if (TextUtils.isEmpty(titleStr) && TextUtils.isEmpty(phoneStr)) {

                                } else {
                                    if (!TextUtils.isEmpty(titleStr) && (!TextUtils.isEmpty(phoneStr) || !"1".equals(baseCnBean.getData().getOwner_tel()))) {        //一行只要有一个数据，这行的全部数据都有用
                                        ContractNewAddOwnerBean ownerBean = new ContractNewAddOwnerBean();
                                        ownerBean.setId(AndroidUtils.getText(idStr));
                                        ownerBean.setTitle(AndroidUtils.getText(titleStr));
                                        ownerBean.setMobile(AndroidUtils.getText(phoneStr));
                                        ownerBean.setAddress(AndroidUtils.getText(addressStr));
                                        ownerBean.setCode(AndroidUtils.getText(codeStr));
                                        owners.add(ownerBean);
                                    } else {
                                        ownerToast = true;
                                        break;
                                    }
                                }
                            }

                            if (ownerToast) {
                                CommonUtils.showToast(mContext, "请完善业主信息", Toast.LENGTH_SHORT);
                            } else {
                                // At least one complete owner row must exist.
                                if (owners.size() == 0) {
                                    CommonUtils.showToast(mContext, "至少需有一条业主信息", Toast.LENGTH_SHORT);
                                } else {
                                    //7.客户
                                    int customerSize = llAllviewCustomer.getChildCount();      //获取子view的数量  客户
                                    boolean customerToast = false;
                                    ArrayList<ContractNewAddOwnerBean> customers = new ArrayList<>();

                                    for (int j = 0; j < customerSize; j++) {
                                        String titleStr = nameCustomLists.get(j).getText().toString();
                                        String phoneStr = phoneCustomLists.get(j).getText().toString();
                                        String addressStr = addrCustomLists.get(j).getText().toString();
                                        String codeStr = cardsCustomLists.get(j).getText().toString();
                                        String idStr = "";
                                        // Same row rule as owners, using customer_tel; customer
                                        // rows send an empty id.
                                        if (!TextUtils.isEmpty(titleStr) || !TextUtils.isEmpty(phoneStr)) {      //一行只要有一个数据，这行的全部数据都有用
                                            if (!TextUtils.isEmpty(titleStr) && (!TextUtils.isEmpty(phoneStr) || !"1".equals(baseCnBean.getData().getCustomer_tel()))) {
                                                ContractNewAddOwnerBean customerBean = new ContractNewAddOwnerBean();
                                                customerBean.setId(AndroidUtils.getText(idStr));
                                                customerBean.setTitle(AndroidUtils.getText(titleStr));
                                                customerBean.setMobile(AndroidUtils.getText(phoneStr));
                                                customerBean.setAddress(AndroidUtils.getText(addressStr));
                                                customerBean.setCode(AndroidUtils.getText(codeStr));

                                                customers.add(customerBean);
                                            } else {
                                                customerToast = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (customerToast) {
                                        CommonUtils.showToast(mContext, "请完善客户信息", Toast.LENGTH_SHORT);
                                    } else {
                                        // At least one complete customer row must exist.
                                        if (customers.size() == 0) {
                                            CommonUtils.showToast(mContext, "至少需有一条客户信息", Toast.LENGTH_SHORT);
                                        } else {
                                            String bzStr = tvMoreCont.getText().toString();          //8.更多合同约定

                                            //9.各种值
                                            String cyPriceStr = edtSincerePrice.getEditableText().toString().trim();

                                            if (TextUtils.isEmpty(cyPriceStr)) {
                                                CommonUtils.showToast(mContext, "请填写诚意金额", Toast.LENGTH_SHORT);
                                            } else {

                                                String money_user_id = "";          //收款人的id
                                                // From here each failed check shows its toast and
                                                // returns directly.
                                                if (tvSincerePerson.getTag() != null) {
                                                    money_user_id = tvSincerePerson.getTag().toString();
                                                } else {
                                                    CommonUtils.showToast(mContext, "请选择收款人", Toast.LENGTH_SHORT);
                                                    return;
                                                }

                                                if (TextUtils.isEmpty(getTimeStr)) {
                                                    CommonUtils.showToast(mContext, "请选择收款日期", Toast.LENGTH_SHORT);
                                                    return;
                                                }

                                                String countTypeStr = "";          //结算方式
                                                if (tvCounttype.getTag() != null) {
                                                    countTypeStr = tvCounttype.getTag().toString();
                                                } else {
                                                    CommonUtils.showToast(mContext, "请选择结算方式", Toast.LENGTH_SHORT);
                                                    return;
                                                }

                                                String accountStr = edtAccountNo.getEditableText().toString().trim();  //户名
                                                String bank_card = edtAccountBank.getEditableText().toString().trim();  //账号
                                                String bank_name = edtBankName.getEditableText().toString().trim();  //开户银行
                                                // Bank details are all-or-nothing: if any of the
                                                // three is filled, all three are needed, checked as
                                                // name, card, then bank. The values are sent only
                                                // when the settlement id is "5".
                                                if (!TextUtils.isEmpty(accountStr) || !TextUtils.isEmpty(bank_card) || !TextUtils.isEmpty(bank_name)) {
                                                    if (TextUtils.isEmpty(accountStr)) {
                                                        CommonUtils.showToast(mContext, "请输入账户名称", Toast.LENGTH_SHORT);
                                                        return;
                                                    } else {
                                                        if (TextUtils.isEmpty(bank_card)) {
                                                            CommonUtils.showToast(mContext, "请输入银行账号", Toast.LENGTH_SHORT);
                                                            return;
                                                        } else {
                                                            if (TextUtils.isEmpty(bank_name)) {
                                                                CommonUtils.showToast(mContext, "请输入开户银行", Toast.LENGTH_SHORT);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                                String pjNoStr = edtPjnum.getEditableText().toString().toString();

                                                ArrayList<MediaBean> pjPicsBean = (ArrayList<MediaBean>) llPjPics.getTag();
                                                String remarkStr = tvRemark.getText().toString();          //备注信息

                                                // The post dialog shows before image uploads,
                                                // covering both the upload and the final request.
                                                showPostDialog("", false);
                                                //对参数进行存储及上传图片
                                                params = new HashMap<>();

                                                // The house object is rebuilt from the chosen bean,
                                                // but the address comes from the edited address text
                                                // and house_use from the bean's cate type; it is
                                                // sent as one JSON string.
                                                ContractHouseSearchBean bean = (ContractHouseSearchBean) llHouseDet.getTag();

                                                params.put("house_id", bean.getHouse_id());
                                                params.put("deed_sincere_type", tradeType + "");

                                                //房源信息   house对象
                                                SincereHouseBean sinceBean = new SincereHouseBean();

                                                sinceBean.setBuilding_area(bean.getBuilding_area());
                                                sinceBean.setBuildyear(bean.getBuildyear());
                                                sinceBean.setHall(bean.getHall());
                                                sinceBean.setHouse_address(addrStr);
                                                sinceBean.setHouse_codes(bean.getHouse_codes());
                                                sinceBean.setHouse_floor(bean.getHouse_floor());
                                                sinceBean.setHouse_use(bean.getHouse_cate_type());
                                                sinceBean.setHouses_title(bean.getHouses_title());
                                                sinceBean.setKitchen(bean.getKitchen());
                                                sinceBean.setProperty_right(bean.getProperty_right());
                                                sinceBean.setRoom(bean.getRoom());
                                                sinceBean.setToilet(bean.getToilet());
                                                sinceBean.setTotal_house_floor(bean.getTotal_house_floor());
                                                sinceBean.setTowards(bean.getTowards());
                                                sinceBean.setTrade_type(tradeType + "");
                                                sinceBean.setVeranda(bean.getVeranda());

                                                params.put("house", new Gson().toJson(sinceBean));
                                                params.put("deed_sincere_no", noStr);           //编号

                                                if (!TextUtils.isEmpty(sign_user_id)) {
                                                    params.put("signing_user_id", sign_user_id);
                                                }

                                                if (!TextUtils.isEmpty(dayStr)) {
                                                    // Sent only when a signing time exists; the string
                                                    // is turned back into a number by AndroidUtils.
                                                    params.put("deed_sincere_time", "" + AndroidUtils.getTimeLongFormat1(dayStr));
                                                }
                                                //意向房源价格
                                                params.put("price", AndroidUtils.getGsonText(priceStr).replace(",", ""));

                                                //购买方式
                                                params.put("deed_sincere_way", buyTypeStr);

                                                //业主信息和客户信息
                                                params.put("owner_link", new Gson().toJson(owners));
                                                params.put("client_link", new Gson().toJson(customers));

                                                //诚意金额
                                                params.put("sincere_price", AndroidUtils.getGsonText(cyPriceStr).replace(",", ""));

                                                //收款人
                                                params.put("payee", money_user_id);
                                                //收款日期
                                                params.put("pay_time", "" + AndroidUtils.getTimeLongFormat2(getTimeStr));

                                                //结算方式
                                                params.put("account_type", countTypeStr);
                                                if (!TextUtils.isEmpty(countTypeStr) && "5".equals(countTypeStr)) {          //账户对公
                                                    params.put("account", accountStr);
                                                    params.put("bank_card", bank_card);
                                                    params.put("bank_name", bank_name);
                                                }

                                                //证照编号
                                                params.put("deed_paper_no", zzNoStr);

                                                //票据编号
                                                params.put("bill_no", pjNoStr);

                                                //更多合同
                                                params.put("codicil", bzStr);
                                                //备注
                                                params.put("remark", remarkStr);

                                                // Adding the id makes the request update the stored
                                                // record; a new entry leaves it out.
                                                if (!TextUtils.isEmpty(sincere_id)) {
                                                    params.put("id", sincere_id);
                                                }

                                                // Image tokens are resolved next; submitData runs
                                                // after the upload task posts INT_UP.
                                                upload(zzPicsBean, pjPicsBean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void upload(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean) {
        // One background thread runs the upload task; shutdown lets the submitted task finish and
        // then lets the thread end.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new UploadPictureRunnable(qrBean, contBean));
        executorService.shutdown();
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so its messages,
     * and therefore submitData, run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:        //上传图片成功
                    submitData();
                    break;
            }
        }
    };

    @Override
    public void run() {

    }

    /**
     * Message code posted by UploadPictureRunnable when image handling is done.
     */
    public static final int INT_UP = 1;

    private void submitData() {

        // Image arrays are added only when non-empty; with no images the keys are absent from the
        // request.
        if (qrList.size() > 0) {
            params.put("paper_pic", new Gson().toJson(qrList));
        }
        if (contList.size() > 0) {
            params.put("bill_pic", new Gson().toJson(contList));
        }

        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Success with a body marks RESULT_OK for the caller and shows the server's
                // message; an error only closes the post dialog so the form can be resubmitted.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }

    /**
     * Carries the licence and bill image lists from saveMyData into the background thread.
     */
    private class UploadPictureRunnable implements Runnable {

        private ArrayList<MediaBean> qrData = null;
        private ArrayList<MediaBean> contData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean) {
            this.qrData = qrBean;
            this.contData = contBean;
        }

        @Override
        public void run() {
            // Both token lists are recreated on every run, so repeated saves do not keep tokens
            // from an earlier attempt.
            qrList = new ArrayList<>();
            contList = new ArrayList<>();

            if (qrData != null && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    // An empty path or one containing "http" marks an image that is already
                    // stored, so its saved token is reused; other paths are local files uploaded
                    // through uploadPictureWithDialog, whose callback adds the first result's
                    // "data" value.
                    if (TextUtils.isEmpty(qrData.get(i).getImgPath()) || qrData.get(i).getImgPath().contains("http")) {
                        qrList.add(qrData.get(i).getToken());
                    } else {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(qrData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    qrList.add(map.get("data"));
                                }
                            }
                        }, false);
                    }
                }
            }

            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    // Bill images follow the same reuse-or-upload rule into contList.
                    if (TextUtils.isEmpty(contData.get(i).getImgPath()) || contData.get(i).getImgPath().contains("http")) {
                        contList.add(contData.get(i).getToken());
                    } else {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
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
            }

            // Hands control back to the handler, which calls submitData with the collected token
            // lists.
            handler.sendEmptyMessage(INT_UP);

        }
    }

}
