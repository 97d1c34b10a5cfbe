/*
 * Collects and submits the details of an office listing. The listing is either a new one described
 * by a creation bean or an existing record passed in the intent, and the intent's tag picks the
 * mode, the visible sections, the endpoint and the owner parameter keys. onCreate binds the views,
 * initComponents reads the intent, and initDatas fills the form, builds the option grids from
 * stored attribute JSON and attaches the price watcher. Submit runs verification, which writes
 * each checked value into oldBean and builds owner and contact JSON. A background runnable then
 * turns media into tokens and posts INT_UP, so the main-thread handler calls submitData.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FacilityAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.GrabContBean;
import cn.ellaza.agent.beans.HouseCreateBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.beans.HouseDetailHeadBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.HouseMbBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.EditInputFilter;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollEditText;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.UIWheelNewView;
import cn.ellaza.agent.views.UIWheelPickerMap;
import cn.ellaza.agent.views.UIYearPickerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的作用：新增/修改 写字楼
 */
public class PublishHouseOfficeNextActivity extends BaseActivity implements View.OnClickListener, Runnable, TextWatcher {

    /**
     * Keys into the stored attribute map. Each value is a JSON array of options with id and name.
     * getListFromJson turns it into one option grid, and the same key strings are compared in
     * getListFromJson and highLightSelectedItem to decide single-choice or multi-choice handling.
     */
    private static final String ACCEPT_MORTAGE = "accept_mortgage";
    private static final String BUILD_STRUCTURE = "building_structure";
    private static final String ENTRUST_TYPE = "entrust_type";
    private static final String GET_WAY = "get_way";
    private static final String HOUSE_DECORATE = "decorate_status";
    private static final String HOUSE_MATING = "office_house_mating";
    private static final String HOUSE_PAPERS = "papers";
    private static final String HOUSE_PROPERTYPE = "house_type";
    private static final String HOUSE_STATE = "home_state";
    private static final String HOUSE_TOWARD = "towards";
    private static final String IS_MORTAGE = "is_mortgage";
    private static final String NOW_STATUS = "other_now_status";
    private static final String PROPERTY_RIGHT = "property_right";
    private static final String TAX_TYPE = "tax_type";

    /**
     * ButterKnife fills every annotated field during onCreate. None of these views may be touched
     * before ButterKnife.bind runs, which is why initComponents and initDatas are called only
     * after it.
     */
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvBuildingYear)
    TextView tvBuildingYear;
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.etHouseArea)
    EditText etHouseArea;
    @Bind(R.id.etHouseInnerArea)
    EditText etHouseInnerArea;
    @Bind(R.id.etHouseMyPrice)
    EditText etHouseMyPrice;
    /**
     * Read-only outputs that onTextChanged computes. This one gets the price per unit of inner
     * area and etHouseAllPrice gets the price per unit of building area. verification copies both,
     * as displayed, into oldBean as area_price and building_area_price.
     */
    @Bind(R.id.etHousePrice)
    TextView etHousePrice;
    @Bind(R.id.tvHouseAge)
    TextView tvHouseAge;
    @Bind(R.id.etHouseAllPrice)
    TextView etHouseAllPrice;
    @Bind(R.id.gv_houseForward)
    NoScrollGridView gvHouseForward;
    @Bind(R.id.gv_houseDecorate)
    NoScrollGridView gvHouseDecorate;
    @Bind(R.id.gv_houseType)
    NoScrollGridView gvHouseType;
    @Bind(R.id.gv_houseGetType)
    NoScrollGridView gvHouseGetType;
    @Bind(R.id.gv_houseFacility)
    NoScrollGridView gvHouseFacility;
    @Bind(R.id.gv_houseProperType)
    NoScrollGridView gvHouseProperType;
    @Bind(R.id.tv_allchose)
    TextView tvAllchose;
    @Bind(R.id.gv_houseLoan)
    NoScrollGridView gvHouseLoan;
    @Bind(R.id.gv_houseBuyType)
    NoScrollGridView gvHouseBuyType;
    @Bind(R.id.gv_houseTaxType)
    NoScrollGridView gvHouseTaxType;
    @Bind(R.id.gv_houseNowStatus)
    NoScrollGridView gvHouseNowStatus;
    @Bind(R.id.gv_houseLicence)
    NoScrollGridView gvHouseLicence;
    @Bind(R.id.gv_houseProright)
    NoScrollGridView gvHouseProright;
    @Bind(R.id.tv_address_chose)
    TextView tvAddressChose;
    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    @Bind(R.id.tv_address_mb)
    TextView tvAddressMb;
    @Bind(R.id.tv_address_two_hint)
    TextView tvAddressTwoHint;
    @Bind(R.id.tv_address_two_chose)
    TextView tvAddressTwoChose;
    @Bind(R.id.tv_address_two_mb)
    TextView tvAddressTwoMb;
    @Bind(R.id.tv_address_three_hint)
    TextView tvAddressThreeHint;
    @Bind(R.id.tv_address_three_chose)
    TextView tvAddressThreeChose;
    @Bind(R.id.tv_address_three_mb)
    TextView tvAddressThreeMb;
    @Bind(R.id.tv_address_one_hint)
    TextView tvAddressOneHint;
    @Bind(R.id.tv_address_one_chose)
    TextView tvAddressOneChose;
    @Bind(R.id.tv_address_one_mb)
    TextView tvAddressOneMb;
    @Bind(R.id.etOwnerName)
    EditText etOwnerName;
    /**
     * The main owner's name and phone. In modes that edit owners inline, verification needs both
     * and puts them first in persons. Further owners live as inflated rows inside llPubhouseOwers.
     */
    @Bind(R.id.etOwnerPhone)
    PhoneEditText etOwnerPhone;
    /**
     * The tags of tvFileup, tvContractup and tvQrup hold the current ArrayList of MediaBean for
     * photos and videos, contracts and QR codes. A null tag means nothing has been chosen yet, and
     * each click handler passes the list back to the upload screen so it can be edited.
     */
    @Bind(R.id.tv_fileup)
    TextView tvFileup;
    @Bind(R.id.btn_addower)
    TextView btnAddower;
    @Bind(R.id.btn_delower)
    TextView btnDelower;
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_del)
    TextView btnDel;
    /**
     * Holds contact rows, each with a name field, a phone field and a relation view. The relation
     * view's tag carries the relation id that verification sends as type.
     */
    @Bind(R.id.ll_pubhouse_persons)
    LinearLayout llPubhousePersons;
    @Bind(R.id.ll_pubhouse_owers)
    LinearLayout llPubhouseOwers;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_relation)
    TextView tvRelation;
    @Bind(R.id.et_addflats_address)
    EditText etAddflatsAddress;
    /**
     * Shown in modes 0, 2, 5 and 6, where owners and contacts are typed into this form. The
     * alternative area is shown in modes 1 and 3, where they are edited on the
     * ModifyOwnerInfoActivity screen instead.
     */
    @Bind(R.id.ll_relationarea)
    LinearLayout llRelationarea;
    @Bind(R.id.ll_relationarea_else)
    LinearLayout llRelationareaElse;
    @Bind(R.id.et_address_one)
    NoScrollEditText etAddressOne;
    @Bind(R.id.et_address_two)
    NoScrollEditText etAddressTwo;
    @Bind(R.id.et_address_three)
    NoScrollEditText etAddressThree;
    @Bind(R.id.ll_keylayout)
    LinearLayout llKeylayout;
    @Bind(R.id.ll_keyaddr)
    LinearLayout llKeyaddr;
    @Bind(R.id.tv_key_addaddr)
    TextView tvKeyAddaddr;
    @Bind(R.id.btn_keyadd)
    TextView btnKeyadd;
    @Bind(R.id.tv_add_hint)
    TextView tvAddHint;
    @Bind(R.id.tv_key_addtype)
    TextView tvKeyAddtype;
    @Bind(R.id.ll_housenumber)
    LinearLayout llHousenumber;
    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    @Bind(R.id.tv_contractup)
    TextView tvContractup;
    @Bind(R.id.ll_qr)
    LinearLayout llQr;
    @Bind(R.id.tv_qrup)
    TextView tvQrup;
    @Bind(R.id.tvMask)
    TextView tvMask;

    private UIWheelPickerMap uiWheelPickerView = null;
    /**
     * Rebuilt in verification for the inline-owner modes: the main owner first, then each complete
     * extra row added by addOwers. submitData sends it as owner_list.
     */
    private JSONArray persons;//所有的业主数组
    /**
     * Rebuilt in verification from the contact rows, skipping blank rows. submitData sends it as
     * contacts_relation in modes 0, 2, 5 and 6.
     */
    private JSONArray aray;//所有的联系人数组
    /**
     * Number of facility options. getListFromJson sets it while building that grid, and
     * getAllState compares the count of selected options against it to decide whether the
     * select-all button looks active.
     */
    private int allchoseNum = 0;//配套的总个数
    private UIYearPickerView uiYearPickView = null;
    private String buildYear = "";    //建筑年份
    /**
     * Each option attribute uses the same trio. The full list holds maps with name, code and
     * status. The chosen list holds the same map objects when their status is "1". The adapter
     * list holds the grid's single adapter. The matching Pos field is the selected index for
     * single-choice attributes, or -1 when nothing is selected.
     */
    private ArrayList<Map<String, String>> towardChooseList = new ArrayList<>();//朝向的选中保存
    private ArrayList<Map<String, String>> towardList = new ArrayList<>();//朝向
    private ArrayList<FacilityAdapter> towardAdapterList = new ArrayList<>();//朝向
    private int houseTowardsPos = -1;
    private ArrayList<Map<String, String>> decorateChooseList = new ArrayList<>();//办公装修
    private ArrayList<Map<String, String>> decorateList = new ArrayList<>();//办公装修
    private ArrayList<FacilityAdapter> decorateAdapterList = new ArrayList<>();//办公装修
    private int houseDecoratePos = -1;

    private ArrayList<Map<String, String>> buildstuructureChooseList = new ArrayList<>();//楼层类型
    private ArrayList<Map<String, String>> buildstuructureList = new ArrayList<>();//楼层类型
    private ArrayList<FacilityAdapter> buildstuructureAdapterList = new ArrayList<>();//楼层类型
    private int buildSturucturePos = -1;
    private ArrayList<Map<String, String>> getwayChooseList = new ArrayList<>();//取得方式
    private ArrayList<Map<String, String>> getwayList = new ArrayList<>();//取得方式
    private ArrayList<FacilityAdapter> getwayAdapterList = new ArrayList<>();//取得方式
    private int getwayPos = -1;
    /**
     * Facilities are multi-choice, so no position is kept. Select-all can leave maps in the chosen
     * list with status "0", which is why getHouseMating filters by status instead of taking every
     * entry.
     */
    private ArrayList<Map<String, String>> housematChooseList = new ArrayList<>(); //配套
    private ArrayList<Map<String, String>> housematList = new ArrayList<>(); //配套
    private ArrayList<FacilityAdapter> housematAdapterList = new ArrayList<>();//配套
    private ArrayList<Map<String, String>> homestateChooseList = new ArrayList<>(); //房屋特征
    private ArrayList<Map<String, String>> homestateList = new ArrayList<>(); //房屋特征
    private ArrayList<FacilityAdapter> homestateAdapterList = new ArrayList<>();//房屋特征
    private ArrayList<Map<String, String>> house_propertypeChooseList = new ArrayList<>(); //房屋类型
    private ArrayList<Map<String, String>> house_propertystateList = new ArrayList<>(); //房屋类型
    private ArrayList<FacilityAdapter> house_propertyAdapterList = new ArrayList<>();//房屋类型
    private int propertypePos = -1;
    private ArrayList<Map<String, String>> ismortageChooseList = new ArrayList<>();//是否存在贷款信息
    private ArrayList<Map<String, String>> ismortageList = new ArrayList<>();//是否存在贷款信息
    private ArrayList<FacilityAdapter> ismortageAdapterList = new ArrayList<>();//是否存在贷款信息
    private int ismortagePos = -1;
    private ArrayList<Map<String, String>> taxtypeChooseList = new ArrayList<>();//税务承担
    private ArrayList<Map<String, String>> taxtypeList = new ArrayList<>();//税务承担
    private ArrayList<FacilityAdapter> taxtypeAdapterList = new ArrayList<>();//税务承担
    private int taxtypePos = -1;

    private ArrayList<Map<String, String>> acceptmorChooseList = new ArrayList<>();//接受的购买方式
    private ArrayList<Map<String, String>> acceptmorList = new ArrayList<>();//接受的购买方式
    private ArrayList<FacilityAdapter> acceptmorAdapterList = new ArrayList<>();//接受的购买方式
    private int acceptmorPos = -1;
    private ArrayList<Map<String, String>> entrusttypeChooseList = new ArrayList<>();//委托类型
    private ArrayList<Map<String, String>> entrusttypeList = new ArrayList<>();//委托类型
    private ArrayList<FacilityAdapter> entrusttypeAdapterList = new ArrayList<>();//委托类型
    private int entrusttypePos = -1;
    private ArrayList<Map<String, String>> nowstatusChooseList = new ArrayList<>();//房屋现在状态
    private ArrayList<Map<String, String>> nowstatusList = new ArrayList<>();//房屋现在状态
    private ArrayList<FacilityAdapter> nowstatusAdapterList = new ArrayList<>();//房屋现在状态
    private int nowstatusPos = -1;
    private ArrayList<Map<String, String>> propertyChooseList = new ArrayList<>();//土地权属
    private ArrayList<Map<String, String>> propertyList = new ArrayList<>();//土地权属
    private ArrayList<FacilityAdapter> propertyAdapterList = new ArrayList<>();//土地权属
    private int propertyPos = -1;
    private ArrayList<Map<String, String>> papersChooseList = new ArrayList<>();//房屋权属证件
    private ArrayList<Map<String, String>> papersList = new ArrayList<>();//房屋权属证件
    private ArrayList<FacilityAdapter> papersAdapterList = new ArrayList<>();//房屋权属证件
    private int papersPos = -1;
    /**
     * Relation options as maps with id and name, filled by setAttrData. The pickers show the names
     * and store the chosen id in the relation view's tag, and getRelationStr maps an id back to
     * its name.
     */
    private List<Map<String, String>> relation; //联系方式关系
    /**
     * Besides "0", the code handles "1", "2", "3", "5" and "6". Every mode other than "0" loads an
     * existing record from the "data" extra. Modes "0", "2", "5" and "6" edit owners inline, while
     * "1" and "3" use the relation screen.
     */
    private String addChangeTAG = "0";//0 新增 1-修改
    /**
     * Optional intent extra. When present, its owner name and phone prefill the owner fields in
     * modes 0, 5 and 6, and its uid and id are sent with the submission.
     */
    private GrabContBean signleBean;
    private String result_code = "";//点击抢单入口传的
    /**
     * Phone passed in modes 3, 5 and 6. In mode 3 it selects which stored owner fills the main
     * owner fields. It is also handed to the owner editor and sent as mobile when non-empty.
     */
    private String checkPhone = "";//手机号码码
    private JSONObject jsonObject;
    private Dialog toastDialog;
    /**
     * When it equals "add", a successful submission shows a two-button choice dialog instead of
     * the single confirmation dialog.
     */
    private String showTag = "";//是否需要弹框吊起添加房源的弹框进入
    /**
     * The three key fields are set from the key-address screen's result. keyType "1" to "3" picks
     * the label in setKeyAddr. keyAddr and keyUid are only sent when keyType is non-empty.
     */
    private String keyAddr;//钥匙所在地
    private String keyType;//钥匙类型
    private String keyUid;//钥匙uid
    public static final int BACK_KEYADDR = 0x57;//钥匙地址的返回
    private HouseDetailOwner detailOwner;//如果是添加跟进详情信息传入的业主信息
    /**
     * Never null once initDatas has run: it is either the passed record or an empty bean in new
     * mode. verification writes every validated value into it, the year picker writes year and
     * age, and submitData reads them all back.
     */
    private HouseDetailBean oldBean;//传入的数据不为空是有旧数据的
    /**
     * Location and model data that submitData sends. In new mode it comes from the "cont" extra.
     * In other modes initDatas rebuilds it from the old record.
     */
    private HouseCreateBean createBean;//普通政府房源信息
    private String houses_house_no_id;
    private String collect_id;

    /**
     * Picker entries for the template dialog. getMbDataList refills them before each INT_SHOW
     * message.
     */
    private List<DefaultPickBean> mbData;//模板数据
    private Handler handler;
    private UIWheelNewView mbPickView = null;
    private String mbType = "1";//模板类型 1核心卖点-2户型介绍-3装修描述-4房源备注
    /**
     * The last template id picked for each of the four note editors. The INT_SHOW handler uses it
     * to reopen the picker at that template.
     */
    private String choseMbId, choseMbId_one, choseMbId_two, choseMbId_three;

    /**
     * Filled by the upload runnable with references to photos, videos, QR images and contracts.
     * Each run recreates them, and they reach submitData through the INT_UP message.
     */
    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> c_video;
    private ArrayList<String> qrList;//综合二维码
    private ArrayList<String> contractList;//合同
    private JSONArray upjson;

    /**
     * INT_SHOW and INT_UP are message codes for the main-thread handler. INT_QR, INT_CONTRACT and
     * INT_CODE are activity request codes, matched by the hex cases in onActivityResult.
     */
    public static final int INT_SHOW = 0x2;
    public static final int INT_UP = 0x1;
    public static final int INT_QR = 0x6b;
    public static final int INT_CONTRACT = 0x6c;
    public static final int INT_CODE = 0x5f7;

    //业主电话判定信息
    private String personStr;//业主数据
    /**
     * JSON strings of owners and contacts used in modes 1 and 3. initDatas builds them from the
     * old record, and results from ModifyOwnerInfoActivity replace them. submitData sends them
     * unchanged.
     */
    private String arayStr;//联系人信息
    /**
     * Id read from the response's data field. It is returned to the caller in mode 2 and by one of
     * the choice-dialog buttons.
     */
    private String sendId = "";//提交返回的数据id
    /**
     * Created only when an existing record is passed in. It holds that record's id, which
     * submitData sends as house_id or id, together with the normalised area and price strings.
     */
    private HouseDetailBean contrastBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishofficehouse_next);
        // Keeps the soft keyboard closed on entry, so opening the long form does not pop it up
        // over the first editor.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        // The order matters. initComponents reads the intent and sets oldBean or createBean, and
        // initDatas needs those to fill the form and preselect grid options.
        initComponents();
        initDatas();
        // Created on the main thread. Messages sent from the background upload runnable and from
        // the template request callback therefore do their view work here.
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    case INT_UP:
                        // Sent once the upload runnable has gone through all media. submitData
                        // reads the lists that runnable filled.
                        submitData(qrList, contractList, album_img, c_video);
                        break;
                    case INT_SHOW:
                        //显示选择
                        mbPickView = new UIWheelNewView(mContext, mbData, tvAddressChose);
                        // A fresh picker is built over the current mbData on every INT_SHOW. The
                        // callback writes the chosen template text into the editor selected by
                        // mbType, puts the cursor at its end and remembers the template id for
                        // that editor.
                        mbPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                            @Override
                            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                                switch (mbType) {
                                    case "1":
                                        etAddressOne.setText(bean.getAddr());
                                        etAddressOne.setSelection(bean.getAddr().length());
                                        choseMbId_one = bean.getId();
                                        break;
                                    case "2":
                                        etAddressTwo.setText(bean.getAddr());
                                        etAddressTwo.setSelection(bean.getAddr().length());
                                        choseMbId_two = bean.getId();
                                        break;
                                    case "3":
                                        etAddressThree.setText(bean.getAddr());
                                        etAddressThree.setSelection(bean.getAddr().length());
                                        choseMbId_three = bean.getId();
                                        break;
                                    case "4":
                                        etAddflatsAddress.setText(bean.getAddr());
                                        etAddflatsAddress.setSelection(bean.getAddr().length());
                                        choseMbId = bean.getId();
                                        break;
                                }
                            }

                            @Override
                            public void clearData() {

                            }
                        });
                        // Restores the previous choice for the current editor. getPropertyIndex
                        // finds the remembered id in mbData and onRefresh selects that position,
                        // so the picker reopens where the user left it.
                        switch (mbType) {
                            case "1":
                                if (!TextUtils.isEmpty(choseMbId_one)) {
                                    int index = AndroidUtils.getPropertyIndex(choseMbId_one, mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "2":
                                if (!TextUtils.isEmpty(choseMbId_two)) {
                                    int index = AndroidUtils.getPropertyIndex(choseMbId_two, mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "3":
                                if (!TextUtils.isEmpty(choseMbId_three)) {
                                    int index = AndroidUtils.getPropertyIndex(choseMbId_three, mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "4":
                                if (!TextUtils.isEmpty(choseMbId)) {
                                    int index = AndroidUtils.getPropertyIndex(choseMbId, mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                        }
                        mbPickView.showAtBottom(tvAddressChose);
                        break;
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void initComponents() {
        // All extras are read first because every later branch depends on the tag. result_code,
        // houses_house_no_id and collect_id are only forwarded in submitData when they are
        // non-empty.
        addChangeTAG = getIntent().getStringExtra("tag");
        signleBean = (GrabContBean) getIntent().getSerializableExtra("userdata");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");
        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        tvTitle.setText("写字楼-基本信息");

        if ("0".equals(addChangeTAG)) {
            createBean = getIntent().getParcelableExtra("cont");

            //添加业主和业主电话
            llRelationarea.setVisibility(View.VISIBLE);
            // New mode shows the inline owner and contact area and prefills the owner from
            // signleBean when one was passed.
            llRelationareaElse.setVisibility(View.GONE);
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            // Users with no company id, or with company id "0", get no key section. Otherwise the
            // section is shown but its address row stays hidden until setKeyAddr fills it.
            if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
                llKeylayout.setVisibility(View.GONE);
            } else {
                llKeylayout.setVisibility(View.VISIBLE);
                llKeyaddr.setVisibility(View.GONE);
            }
        } else if ("1".equals(addChangeTAG)) {
            // Mode 1 loads the existing record and hides the inline owner area. Owners and
            // contacts are then edited through tv_relation, which opens ModifyOwnerInfoActivity.
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");

            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);

            setKeyState();
        } else if ("2".equals(addChangeTAG)) {//可以新增和编辑业主信息
            // Loads the record as mode 1 does, but keeps owners and contacts editable inline.
            // submitData later sends them from the rebuilt arrays.
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");

            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            setKeyState();
        } else if ("3".equals(addChangeTAG)) {
            // Mode 3 changes the title and also reads the checked phone. initDatas uses that phone
            // to pick which stored owner fills the main owner fields.
            tvTitle.setText("写字楼-房源信息核对");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");

            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        } else if ("5".equals(addChangeTAG)) {
            //添加业主和业主电话
            llRelationarea.setVisibility(View.VISIBLE);
            // Modes 5 and 6 load the record and the checked phone as mode 3 does, but edit owners
            // inline and may prefill them from signleBean.
            llRelationareaElse.setVisibility(View.GONE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }

            setKeyState();
        } else if ("6".equals(addChangeTAG)) {
            //添加业主和业主电话
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }

            setKeyState();
        }
        // Runs after the mode branches, so for users without a company it overrides any key
        // section a branch made visible. Contract and QR uploads are hidden for the same users.
        if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
            llKeylayout.setVisibility(View.GONE);
            llContract.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        }
        // One filter instance is shared by all three numeric fields. onTextChanged then handles a
        // leading dot or a second dot that gets past it.
        InputFilter[] filters = {new EditInputFilter()};
        etHouseMyPrice.setFilters(filters);
        etHouseArea.setFilters(filters);
        etHouseInnerArea.setFilters(filters);
        btnLeft.setImageResource(R.mipmap.icon_back);
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        tvAllchose.setOnClickListener(this);
        tvBuildingYear.setOnClickListener(this);
        tvFileup.setOnClickListener(this);
        btnAddower.setOnClickListener(this);
        btnDelower.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnDel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvRelation.setOnClickListener(this);
        btnKeyadd.setOnClickListener(this);
        tvContractup.setOnClickListener(this);//合同
        tvQrup.setOnClickListener(this);

        setFourEdit();
    }

    /**
     * 设置4个备注编辑框
     */
    private void setFourEdit() {
        // mbData starts empty, so getMbDataList can always clear and refill the same list that the
        // INT_SHOW handler passes to the picker.
        mbData = new ArrayList<>();
        tvAddressChose.setOnClickListener(this);
        tvAddressMb.setOnClickListener(this);
        tvAddressOneChose.setOnClickListener(this);
        tvAddressOneMb.setOnClickListener(this);
        tvAddressTwoChose.setOnClickListener(this);
        tvAddressTwoMb.setOnClickListener(this);
        tvAddressThreeChose.setOnClickListener(this);
        tvAddressThreeMb.setOnClickListener(this);
        etAddflatsAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the house-note length against 300. Past 300, only the count before "/300"
                // turns red: 305 shows "305/300" with the span covering characters 0 to 3, because
                // the last four characters are excluded. verification refuses the text if it is
                // still over 300 after trimming.
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddressOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same counter for the first note editor, whose text verification sends as
                // point. Below 301 the plain count is shown, and from 301 the count part turns
                // red.
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressOneHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressOneHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddressTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same counter for the second note editor, whose text verification sends as
                // introduction.
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressTwoHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressTwoHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddressThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same counter for the third note editor, whose text verification sends as
                // description.
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressThreeHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressThreeHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 设置钥匙的状态
     */
    private void setKeyState() {
        // Needs oldBean to be loaded from the intent already. A record that already has key
        // addresses hides the key section. Otherwise the section is shown with its address row
        // hidden until the key screen returns a type.
        if (oldBean.getKeyaddress() != null && oldBean.getKeyaddress().size() > 0) {
            llKeylayout.setVisibility(View.GONE);
        } else {
            llKeylayout.setVisibility(View.VISIBLE);
            llKeyaddr.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    public void initDatas() {
        PerferencesHelper.setInfo("changePhoneTag", false);
        // The stored attribute data is a list whose first map holds one JSON string per attribute
        // key. Both setAttrData and every getListFromJson call below read from this one map.
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        Map<String, String> resultMap = result.get(0);
        // The relation options must exist before the contact rows below are built, because
        // getRelationStr turns each stored relation id into its name.
        setAttrData(resultMap);
        // Edit modes copy the old record into the form, and copy its id and normalised numbers
        // into contrastBean.
        if (oldBean != null) {
            contrastBean = new HouseDetailBean();
            contrastBean.setId(oldBean.getId());
            llHousenumber.setVisibility(View.VISIBLE);
            tvHouseNo.setText(AndroidUtils.getText(oldBean.getHouse_codes()));
            String buildareaStr = "0.0";
            String innerareaStr = "0.0";
            String mypriceStr = "0.0";
            // The numbers go through Float. "120.00" becomes "120.0" and the regex strips the
            // trailing ".0" to show "120", while "120.5" stays as it is. An empty value falls back
            // to "0.0".
            if (!TextUtils.isEmpty(oldBean.getBuilding_area())) {
                buildareaStr = ("" + Float.parseFloat(oldBean.getBuilding_area())).replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getArea())) {
                innerareaStr = ("" + Float.parseFloat(oldBean.getArea())).replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getHouse_total_price())) {
                mypriceStr = ("" + Float.parseFloat(oldBean.getHouse_total_price())).replaceAll("\\.0$", "");
            }
            String allpriceStr = "0.0";
            // Unit prices are truncated to whole numbers, so "15050.7" shows as "15050". An empty
            // value falls back to "0.0".
            if (!TextUtils.isEmpty(oldBean.getBuilding_area_price())) {
                allpriceStr = "" + (int) (Float.parseFloat(oldBean.getBuilding_area_price()));
            }
            String priceStr = "0.0";
            if (!TextUtils.isEmpty(oldBean.getArea_price())) {
                priceStr = "" + (int) (Float.parseFloat(oldBean.getArea_price()));
            }
            contrastBean.setBuilding_area(buildareaStr);
            contrastBean.setArea(innerareaStr);
            contrastBean.setHouse_total_price(mypriceStr);
            contrastBean.setBuilding_area_price(allpriceStr);
            contrastBean.setArea_price(priceStr);
            // Setting these texts does not recalculate the prices yet, because this activity is
            // added as their watcher only at the end of initDatas.
            etHouseArea.setText(buildareaStr);
            etHouseInnerArea.setText(innerareaStr);
            etHouseMyPrice.setText(mypriceStr);
            etHouseAllPrice.setText(allpriceStr);
            etHousePrice.setText(priceStr);
            //四个编辑框的内容
            etAddressOne.setText(AndroidUtils.getText(oldBean.getPoint()));
            // The four note editors receive the stored texts. Their own watchers update the length
            // counters immediately.
            etAddressTwo.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            etAddressThree.setText(AndroidUtils.getText(oldBean.getDescription()));
            etAddflatsAddress.setText(AndroidUtils.getText(oldBean.getContent()));
            //业主和联系人
            List<HouseDetailOwner> owers = oldBean.getOwners();
            // personStr is kept as JSON, so modes 1 and 3 submit the stored owners unchanged
            // unless the owner editor returns new ones.
            if (owers != null && owers.size() > 0) {
                personStr = getOwnerStr(owers);
                for (int m = 0; m < owers.size(); m++) {
                    HouseDetailOwner data = owers.get(m);
                    // In mode 3, the owner whose phone equals checkPhone fills the main fields and
                    // every other owner gets an extra row. In the other modes, the first owner
                    // fills the main fields and the rest get rows. Any extra row makes the
                    // delete-owner button visible.
                    if ("3".equals(addChangeTAG)) {
                        if (checkPhone.equals(data.getOwner_tel())) {
                            detailOwner = data;
                            etOwnerName.setText(data.getOwner_name());
                            etOwnerPhone.setText(data.getOwner_tel());
                        } else {
                            View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                            EditText edtTitle = (EditText) viewow.findViewById(R.id.etOwnersName);
                            PhoneEditText edtCont = (PhoneEditText) viewow.findViewById(R.id.etOwnersPhone);

                            edtTitle.setText(data.getOwner_name());
                            edtCont.setText(data.getOwner_tel());
                            llPubhouseOwers.addView(viewow);
                            btnDelower.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (m == 0) {
                            etOwnerName.setText(data.getOwner_name());
                            etOwnerPhone.setText(data.getOwner_tel());
                        } else {
                            View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                            EditText edtTitle = (EditText) viewow.findViewById(R.id.etOwnersName);
                            PhoneEditText edtCont = (PhoneEditText) viewow.findViewById(R.id.etOwnersPhone);

                            edtTitle.setText(data.getOwner_name());
                            edtCont.setText(data.getOwner_tel());
                            llPubhouseOwers.addView(viewow);
                            btnDelower.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            List<HouseDetailContactsBean> contacts = oldBean.getContacts();
            // One row is created per stored contact. With a single contact, the delete button
            // stays hidden so that row cannot be removed. With no contacts, one empty row is added
            // instead.
            if (contacts != null && contacts.size() > 0) {
                arayStr = getContatctStr(contacts);
                if (contacts.size() == 1) {
                    btnDel.setVisibility(View.INVISIBLE);
                } else {
                    btnDel.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < contacts.size(); i++) {
                    HouseDetailContactsBean bean = contacts.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                    EditText name = (EditText) view.findViewById(R.id.etItemname);
                    PhoneEditText phone = (PhoneEditText) view.findViewById(R.id.etItemphone);
                    TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);

                    name.setText(bean.getName());
                    phone.setText(bean.getTel());
                    // The relation id goes into the tag and its display name into the text.
                    // verification reads only the tag.
                    gxTextView.setTag(bean.getType());
                    gxTextView.setText(getRelationStr(bean.getType()));
                    gxTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            //选择关系
                            InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);//隐藏键盘
                            uiWheelPickerView = new UIWheelPickerMap(PublishHouseOfficeNextActivity.this, relation, null);
                            uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                                @Override
                                public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                                    gxTextView.setText(relation.get(pos).get("name"));
                                    gxTextView.setTag(relation.get(pos).get("id"));
                                }
                            });
                            uiWheelPickerView.showAtBottom(v);
                        }
                    });
                    llPubhousePersons.addView(view);
                }
            } else {
                addContactsLayout();
            }
            // Rebuilds the location bean from the old record's house type and ids, so submitData
            // can send the same location fields in edit modes as in new mode.
            createBean = new HouseCreateBean("dwelling", oldBean.getHouse_type(), oldBean.getHouses_id(), oldBean.getFloors_id(), oldBean.getUnits_id(), oldBean.getHouse_floor(), oldBean.getHouse_no(), oldBean.getHouse_owner_id());
            //图片
            ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) oldBean.getPics();
            // Stored media become MediaBean entries. Type "1" is a photo using the thumbnail link,
            // and anything else is a video whose image and play paths are its URL. The upload
            // runnable treats any path containing "http" as already uploaded and reuses the stored
            // token.
            if (pics != null && pics.size() > 0) {
                tvFileup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<>();
                MediaBean imgBean;
                MediaBean videoBean;
                for (int i = 0; i < pics.size(); i++) {
                    HouseDetailHeadBean itemBean = pics.get(i);
                    if ("1".equals(itemBean.getType())) {//图片
                        imgBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        imgBean.setImgPath(path);
                        imgBean.setToken(itemBean.getThumb());
                        imgBean.setDescribe(itemBean.getTitle());
                        imgBean.setType(1);
                        datas.add(imgBean);
                    } else {
                        videoBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        videoBean.setImgPath(itemBean.getUrl());
                        videoBean.setPlayPath(itemBean.getUrl());
                        videoBean.setToken(itemBean.getThumb());
                        videoBean.setDescribe(itemBean.getTitle());
                        videoBean.setType(2);
                        datas.add(videoBean);
                    }
                }
                tvFileup.setTag(datas);
            } else {
                tvFileup.setText("上传");
            }
            //二维码
            HouseDetailHeadBean codes = oldBean.getCode_pics();
            // A stored QR picture becomes a single-item list in the tag, so tapping the button
            // opens the upload screen with it already chosen.
            if (codes != null) {
                tvQrup.setText("已上传");
                ArrayList<MediaBean> datas1 = new ArrayList<>();
                MediaBean imgBean;
                imgBean = new MediaBean();
                String path = codes.getThumb_link();
                imgBean.setImgPath(path);
                imgBean.setToken(codes.getThumb());
                imgBean.setDescribe("");
                imgBean.setType(1);
                datas1.add(imgBean);
                tvQrup.setTag(datas1);
            } else {
                tvQrup.setText("上传");
            }

            // Each stored contract picture becomes a photo-type MediaBean with its token, so
            // unchanged contracts are resent by token instead of being uploaded again.
            ArrayList<HouseDetailHeadBean> conts = oldBean.getEntrust_pics();
            if (conts != null && conts.size() > 0) {
                tvContractup.setText("已上传");
                ArrayList<MediaBean> datas2 = new ArrayList<>();
                MediaBean imgBean;
                for (int i = 0; i < conts.size(); i++) {
                    HouseDetailHeadBean itemBean = conts.get(i);
                    imgBean = new MediaBean();
                    String path = itemBean.getThumb_link();
                    imgBean.setImgPath(path);
                    imgBean.setToken(itemBean.getThumb());
                    imgBean.setDescribe("");
                    imgBean.setType(1);
                    datas2.add(imgBean);
                }
                tvContractup.setTag(datas2);
            } else {
                tvContractup.setText("上传");
            }

        } else {
            // New mode starts from an empty record, so the rest of the class can write into
            // oldBean without checking it for null.
            oldBean = new HouseDetailBean();
            if (createBean != null && !TextUtils.isEmpty(createBean.getMoblile())) {
                etOwnerName.setText(createBean.getName());
                etOwnerPhone.setText(createBean.getMoblile());
                // When the creation bean's jc_tel equals its mobile, the phone field is locked.
                // TYPE_NULL stops keyboard input and the gray background marks the field as
                // read-only.
                if (createBean.getJc_tel().equals(createBean.getMoblile())) {
                    etOwnerPhone.setInputType(InputType.TYPE_NULL);
                    etOwnerPhone.setBackgroundResource(R.drawable.shape_gray);
                }
            }
            addContactsLayout();
        }
        // Each chosen list is reset before its grid is built. getListFromJson then adds the
        // entries that match the old record.
        towardChooseList = new ArrayList<>();
        getListFromJson(towardList, resultMap, HOUSE_TOWARD, gvHouseForward, towardChooseList, towardAdapterList);
        decorateChooseList = new ArrayList<>();
        getListFromJson(decorateList, resultMap, HOUSE_DECORATE, gvHouseDecorate, decorateChooseList, decorateAdapterList);
        buildstuructureChooseList = new ArrayList<>();
        getListFromJson(buildstuructureList, resultMap, BUILD_STRUCTURE, gvHouseType, buildstuructureChooseList, buildstuructureAdapterList);
        getwayChooseList = new ArrayList<>();
        getListFromJson(getwayList, resultMap, GET_WAY, gvHouseGetType, getwayChooseList, getwayAdapterList);
        housematChooseList = new ArrayList<>();
        getListFromJson(housematList, resultMap, HOUSE_MATING, gvHouseFacility, housematChooseList, housematAdapterList);
        ismortageChooseList = new ArrayList<>();
        getListFromJson(ismortageList, resultMap, IS_MORTAGE, gvHouseLoan, ismortageChooseList, ismortageAdapterList);
        taxtypeChooseList = new ArrayList<>();
        getListFromJson(taxtypeList, resultMap, TAX_TYPE, gvHouseBuyType, taxtypeChooseList, taxtypeAdapterList);
        acceptmorChooseList = new ArrayList<>();
        getListFromJson(acceptmorList, resultMap, ACCEPT_MORTAGE, gvHouseTaxType, acceptmorChooseList, acceptmorAdapterList);
        nowstatusChooseList = new ArrayList<>();
        getListFromJson(nowstatusList, resultMap, NOW_STATUS, gvHouseNowStatus, nowstatusChooseList, nowstatusAdapterList);
        papersChooseList = new ArrayList<>();
        getListFromJson(papersList, resultMap, HOUSE_PAPERS, gvHouseLicence, papersChooseList, papersAdapterList);
        //价格输入框的监听
        etHouseArea.addTextChangedListener(this);
        // The watcher is attached only after the fields were filled. From here on, any edit to
        // area, inner area or price recomputes both unit prices.
        etHouseInnerArea.addTextChangedListener(this);
        etHouseMyPrice.addTextChangedListener(this);

        tvTitle.post(this);
    }

    /**
     * 添加一个联系人和联系方式布局
     */
    private void addContactsLayout() {
        // The new row's relation view has no tag until a relation is picked. A row with a name or
        // phone but no relation therefore fails validation in verification.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
        EditText text = (EditText) view.findViewById(R.id.etItemname);
        EditText text1 = (EditText) view.findViewById(R.id.etItemphone);
        TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);//没有值

        gxTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                //选择关系
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);//隐藏键盘
                // A new picker is built on every tap over the shared relation list. The callback
                // writes the chosen name and id back into this row only, through the captured
                // view.
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseOfficeNextActivity.this, relation, null);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        gxTextView.setText(relation.get(pos).get("name"));
                        gxTextView.setTag(relation.get(pos).get("id"));
                    }
                });
                uiWheelPickerView.showAtBottom(v);
            }
        });
        llPubhousePersons.addView(view);
    }

    /**
     * 设置所有的JSON初始化数据
     *
     * @param resultMap
     */
    private void setAttrData(Map<String, String> resultMap) {
        //联系人关系
        String relative = resultMap.get("contacts_relation");
        // Parses contacts_relation into maps of id and name. On malformed JSON the exception is
        // only logged and relation keeps whatever value it had.
        try {
            JSONArray aray6 = new JSONArray(relative);
            relation = new ArrayList<>();
            for (int i = 0; i < aray6.length(); i++) {
                JSONObject obj = aray6.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                relation.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * json 转化为list集合
     *
     * @param saxList
     * @param resultMap
     * @param key
     * @param gridView
     * @param chooseList
     * @param mAdapterList
     */
    private void getListFromJson(final List<Map<String, String>> saxList, Map<String, String> resultMap, final String key, NoScrollGridView gridView, final List<Map<String, String>> chooseList, final ArrayList<FacilityAdapter> mAdapterList) {
        // Builds one option grid. It parses the JSON array under key into maps of name, code and
        // status, marks as selected those that match the old record's stored value, sets a
        // FacilityAdapter and sends taps to highLightSelectedItem. Preselection happens only when
        // oldBean has an id, so new mode starts with nothing selected.
        try {
            JSONArray jsonArray = new JSONArray(resultMap.get(key));
            String towardStr = "";
            String decorate = "";
            String buildstr = "";
            String getway = "";
            String mating = "";
            String state = "";
            String ismort = "";
            String taxtype = "";
            String accreptmor = "";
            String status = "";
            String property = "";
            String papers = "";
            String propertype = "";
            // Only the local string for the current key is filled. The others stay empty, so they
            // match no option id in the loop below.
            if (oldBean != null && oldBean.getId() != null) {
                if ("towards".equals(key)) {
                    towardStr = AndroidUtils.getText(oldBean.getTowards());
                }
                if ("decorate_status".equals(key)) {
                    decorate = AndroidUtils.getText(oldBean.getDecorate_status());
                }
                if ("building_structure".equals(key)) {
                    buildstr = AndroidUtils.getText(oldBean.getBuilding_structure());
                }
                if ("get_way".equals(key)) {
                    getway = AndroidUtils.getText(oldBean.getGet_way());
                }
                if ("office_house_mating".equals(key)) {
                    mating = AndroidUtils.getText(oldBean.getHouse_mating());
                }
                if ("home_state".equals(key)) {
                    state = AndroidUtils.getText(oldBean.getHome_state());
                }
                if ("house_type".equals(key)) {
                    propertype = AndroidUtils.getText(oldBean.getHouse_type());
                }
                if ("is_mortgage".equals(key)) {
                    ismort = AndroidUtils.getText(oldBean.getIs_mortgage());
                }
                if ("tax_type".equals(key)) {
                    taxtype = AndroidUtils.getText(oldBean.getTax_type());
                }
                if ("accept_mortgage".equals(key)) {
                    accreptmor = AndroidUtils.getText(oldBean.getPay_type());
                }
                if ("other_now_status".equals(key)) {
                    status = AndroidUtils.getText(oldBean.getNow_status());
                }
                if ("property_right".equals(key)) {
                    property = AndroidUtils.getText(oldBean.getProperty_right());
                }

                if ("papers".equals(key)) {
                    papers = AndroidUtils.getText(oldBean.getPapers());
                }
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                // getString throws if an option has no id or no name. The catch below then leaves
                // this grid without an adapter.
                String mId = obj.getString("id");
                map.put("name", obj.getString("name"));
                map.put("code", mId);
                //默认未选中
                map.put("status", "0");
                if (oldBean != null && oldBean.getId() != null) {
                    if ("towards".equals(key) && towardStr.equals(mId)) {
                        // Example: a stored towards of "3" with options ids "1" to "4" in order
                        // gives houseTowardsPos 2, status "1" on that map and one entry in
                        // towardChooseList.
                        houseTowardsPos = i;
                        //旧数据选中
                        map.put("status", "1");
                        towardChooseList.add(map);
                    }

                    if ("decorate_status".equals(key) && decorate.equals(mId)) {
                        houseDecoratePos = i;
                        map.put("status", "1");
                        decorateChooseList.add(map);
                    }
                    if ("building_structure".equals(key) && buildstr.equals(mId)) {
                        buildSturucturePos = i;
                        map.put("status", "1");
                        buildstuructureChooseList.add(map);
                    }
                    if ("get_way".equals(key) && getway.equals(mId)) {
                        getwayPos = i;
                        map.put("status", "1");
                        getwayChooseList.add(map);
                    }
                    // Multi-valued fields are matched as whole ids in the stored comma list.
                    // Single-valued fields use equals and also record the chosen position.
                    if ("office_house_mating".equals(key) && ("," + mating + ",").contains("," + mId + ",")) {
                        map.put("status", "1");
                        housematChooseList.add(map);
                    }
                    if ("home_state".equals(key) && ("," + state + ",").contains("," + mId + ",")) {
                        map.put("status", "1");
                        homestateChooseList.add(map);
                    }
                    if ("house_type".equals(key) && ("," + propertype + ",").contains("," + mId + ",")) {
                        propertypePos = i;
                        map.put("status", "1");
                        house_propertypeChooseList.add(map);
                    }
                    if ("is_mortgage".equals(key) && ismort.equals(mId)) {
                        ismortagePos = i;
                        map.put("status", "1");
                        ismortageChooseList.add(map);
                    }
                    if ("tax_type".equals(key) && taxtype.equals(mId)) {
                        taxtypePos = i;
                        map.put("status", "1");
                        taxtypeChooseList.add(map);
                    }
                    if ("accept_mortgage".equals(key) && accreptmor.equals(mId)) {
                        acceptmorPos = i;
                        map.put("status", "1");
                        acceptmorChooseList.add(map);
                    }
                    if ("other_now_status".equals(key) && status.equals(mId)) {
                        nowstatusPos = i;
                        map.put("status", "1");
                        nowstatusChooseList.add(map);
                    }
                    if ("property_right".equals(key) && property.equals(mId)) {
                        propertyPos = i;
                        map.put("status", "1");
                        propertyChooseList.add(map);
                    }
                    if ("papers".equals(key) && papers.equals(mId)) {
                        papersPos = i;
                        map.put("status", "1");
                        papersChooseList.add(map);
                    }
                }
                saxList.add(map);
                // allchoseNum follows the list size, so after the last option it equals the number
                // of facility options. getAllState then colours the select-all button to match the
                // preselection.
                if ("office_house_mating".equals(key)) {
                    allchoseNum = saxList.size();
                    getAllState();
                }
            }
            FacilityAdapter mAdapter;
            // Only house_type gets the adapter's true flag. Every other grid is created with
            // false.
            if ("house_type".equals(key)) {
                mAdapter = new FacilityAdapter(mContext, saxList, true);
            } else {
                mAdapter = new FacilityAdapter(mContext, saxList, false);
            }
            // Each call adds exactly one adapter to its list. That is why highLightSelectedItem
            // and the select-all handler notify index 0.
            mAdapterList.add(mAdapter);
            gridView.setAdapter(mAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    highLightSelectedItem(saxList, mAdapterList, position, chooseList, key);
                }
            });
        } catch (JSONException e1) {
            // If parsing fails, the grid gets neither an adapter nor a click listener, and its
            // option and chosen lists stay as they were.
            e1.printStackTrace();
        }
    }

    /**
     * 选择
     *
     * @param list
     * @param adapterList
     * @param position
     * @param chooseList
     * @param key
     */
    private void highLightSelectedItem(final List<Map<String, String>> list, final List<FacilityAdapter> adapterList, int position, List<Map<String, String>> chooseList, String key) {
        // Single-choice keys first clear the previously selected option, remove it from the chosen
        // list and remember the tapped position. Example: towards is selected at 2 and the user
        // taps 4. Option 2 goes to "0" and is removed, houseTowardsPos becomes 4, and the toggle
        // below sets option 4 to "1" and adds it.
        if ("towards".equals(key)) {
            if (-1 != houseTowardsPos || houseTowardsPos == position) {
                list.get(houseTowardsPos).put("status", "0");
                Map<String, String> map = list.get(houseTowardsPos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            houseTowardsPos = position;
        } else if ("decorate_status".equals(key)) {
            // Tapping the already selected option clears it in this branch, and the toggle below
            // selects it again. A single-choice option therefore stays selected once picked.
            if (-1 != houseDecoratePos || houseDecoratePos == position) {
                list.get(houseDecoratePos).put("status", "0");
                Map<String, String> map = list.get(houseDecoratePos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            houseDecoratePos = position;
        } else if ("building_structure".equals(key)) {
            if (-1 != buildSturucturePos || buildSturucturePos == position) {
                list.get(buildSturucturePos).put("status", "0");
                Map<String, String> map = list.get(buildSturucturePos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            buildSturucturePos = position;
        } else if ("tax_type".equals(key)) {
            if (-1 != taxtypePos || taxtypePos == position) {
                list.get(taxtypePos).put("status", "0");
                Map<String, String> map = list.get(taxtypePos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            taxtypePos = position;
        } else if ("house_type".equals(key)) { //单选标签
            if (-1 != propertypePos || propertypePos == position) {
                list.get(propertypePos).put("status", "0");
                Map<String, String> map = list.get(propertypePos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            propertypePos = position;
        } else if ("office_house_mating".equals(key) || "home_state".equals(key) || ENTRUST_TYPE.equals(key)) {
            //多选标签，不清除之前的选择
        } else if ("other_now_status".equals(key)) {
            if (-1 != nowstatusPos || nowstatusPos == position) {
                list.get(nowstatusPos).put("status", "0");
                Map<String, String> map = list.get(nowstatusPos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            nowstatusPos = position;
        } else if ("property_right".equals(key)) {
            if (-1 != propertyPos || propertyPos == position) {
                list.get(propertyPos).put("status", "0");
                Map<String, String> map = list.get(propertyPos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            propertyPos = position;
        } else if ("papers".equals(key)) {
            if (-1 != papersPos || papersPos == position) {
                list.get(papersPos).put("status", "0");
                Map<String, String> map = list.get(papersPos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            papersPos = position;
        } else if ("get_way".equals(key)) {
            if (-1 != getwayPos || getwayPos == position) {
                list.get(getwayPos).put("status", "0");
                Map<String, String> map = list.get(getwayPos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            getwayPos = position;
        } else if ("is_mortgage".equals(key)) {
            if (-1 != ismortagePos || ismortagePos == position) {
                list.get(ismortagePos).put("status", "0");
                Map<String, String> map = list.get(ismortagePos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            ismortagePos = position;
        } else if ("accept_mortgage".equals(key)) {
            if (-1 != acceptmorPos || acceptmorPos == position) {
                list.get(acceptmorPos).put("status", "0");
                Map<String, String> map = list.get(acceptmorPos);
                removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
            }
            acceptmorPos = position;
        }

        // Toggles the tapped option. The status lives in the map shared by the grid's list and the
        // chosen list, so one notify on the grid's only adapter redraws it.
        list.get(position).put("status", "1".equals(list.get(position).get("status")) ? "0" : "1");
        adapterList.get(0).notifyDataSetChanged();
        Map<String, String> map = list.get(position);
        if ("1".equals(list.get(position).get("status"))) {//如果选中了，添加到chooseList,否则从该集合中移除
            // searchIndex matches by code, so an option is never added twice, even when select-all
            // already put it in the list.
            if (searchIndex(map, chooseList) < 0) {
                chooseList.add(map);
            }
        } else {
            removeData(chooseList, map);   //key 为要删除的元素标识code，通过code值把相同的属性删除
        }
        // A change to the facilities refreshes the select-all button, for example when the last
        // unselected facility is tapped.
        if ("office_house_mating".equals(key)) {
            getAllState();
        }
    }

    /**
     * 通过key删除集合中的数据
     *
     * @param list
     * @param map
     */
    private void removeData(List<Map<String, String>> list, Map<String, String> map) {
        // Removes only the first entry with the same code. If no entry matches, the list is left
        // unchanged.
        int index = searchIndex(map, list);
        if (index > -1) {
            list.remove(index);
        }
    }

    /**
     * 查找这个下标的位置的索引
     *
     * @param map
     * @param list
     * @return
     */
    private int searchIndex(Map<String, String> map, List<Map<String, String>> list) {
        // A linear search that compares code values. The map passed in must have a code, which
        // every option map gets in getListFromJson. Returns -1 when there is no match.
        int result = -1;
        for (int i = 0; i < list.size(); i++) {
            if (map.get("code").equals(list.get(i).get("code"))) {
                result = i;
                break;
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling any of the started screens keeps
        // the previous state.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // A result with no data clears all three key fields. Otherwise only the extras
                // that are present are replaced. setKeyAddr then redraws the key section either
                // way.
                case 0x57://钥匙地址
                    if (data != null) {
                        if (data.hasExtra("type")) {
                            keyType = data.getStringExtra("type");
                        }
                        if (data.hasExtra("title")) {
                            keyAddr = data.getStringExtra("title");
                        }
                        if (data.hasExtra("uid")) {
                            keyUid = data.getStringExtra("uid");
                        }
                    } else {
                        keyType = "";
                        keyAddr = "";
                        keyUid = "";
                    }
                    setKeyAddr();
                    break;
                // A non-empty media list becomes the tag and the label shows uploaded. An empty
                // list clears the tag, so the next tap opens a fresh upload screen.
                case 0x0F: //附件
                    if (data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (datas != null && datas.size() > 0) {
                            tvFileup.setTag(datas);
                            tvFileup.setText("已上传");
                        } else {
                            tvFileup.setTag(null);
                            tvFileup.setText("上传");
                        }
                    }
                    break;

                // The QR codes are handled the same way as the photos. verification reads this tag
                // and the upload runnable turns it into qrList.
                case 0x6b: //二维码
                    if (data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (datas != null && datas.size() > 0) {
                            tvQrup.setTag(datas);
                            tvQrup.setText("已上传");
                        } else {
                            tvQrup.setTag(null);
                            tvQrup.setText("上传");
                        }
                    }
                    break;

                // The contracts are handled the same way. Their references end up in contractList
                // and are sent as entrust_pics.
                case 0x6c: //合同
                    if (data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (datas != null && datas.size() > 0) {
                            tvContractup.setTag(datas);
                            tvContractup.setText("已上传");
                        } else {
                            tvContractup.setTag(null);
                            tvContractup.setText("上传");
                        }
                    }
                    break;

                // The owner editor returns owners and contacts as JSON strings. personStr and
                // arayStr are what modes 1 and 3 submit.
                case 0x5f7://联系人
                    if (data.hasExtra("per")) {
                        personStr = data.getStringExtra("per");
                        if (!TextUtils.isEmpty(personStr)) {
                            // Only modes 1 and 3 copy the owners into oldBean. oldBean is passed
                            // to ModifyOwnerInfoActivity again on the next tap, so the editor
                            // reopens with the latest owners.
                            if ("3".equals(addChangeTAG) || "1".equals(addChangeTAG)) {
                                try {
                                    JSONArray array = new JSONArray(personStr);
                                    List<HouseDetailOwner> changeowner = new ArrayList<>();
                                    for (int m = 0; m < array.length(); m++) {
                                        JSONObject obj = array.getJSONObject(m);
                                        HouseDetailOwner itemBean = new HouseDetailOwner();
                                        itemBean.setOwner_name(obj.getString("owner_name"));
                                        itemBean.setOwner_tel(obj.getString("owner_tel"));
                                        changeowner.add(itemBean);
                                    }
                                    oldBean.setOwners(changeowner);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // The contacts are copied into oldBean for whatever mode reaches here. If the
                    // JSON cannot be parsed, the error is logged and oldBean keeps its previous
                    // contacts.
                    if (data.hasExtra("array")) {
                        arayStr = data.getStringExtra("array");
                        if (!TextUtils.isEmpty(arayStr)) {
                            try {
                                JSONArray array = new JSONArray(arayStr);
                                List<HouseDetailContactsBean> changecont = new ArrayList<>();
                                for (int m = 0; m < array.length(); m++) {
                                    JSONObject obj = array.getJSONObject(m);
                                    HouseDetailContactsBean itemBean = new HouseDetailContactsBean();
                                    itemBean.setName(obj.getString("name"));
                                    itemBean.setTel(obj.getString("tel"));
                                    itemBean.setType(obj.getString("type"));
                                    changecont.add(itemBean);
                                }
                                oldBean.setContacts(changecont);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 设置钥匙信息
     */
    private void setKeyAddr() {
        // A non-empty keyType shows the address row with a label for type "1", "2" or "3", along
        // with the revise icon. Any other non-empty type keeps the previous label. An empty type
        // hides the row and shows the hint with the add icon.
        if (!TextUtils.isEmpty(keyType)) {
            llKeyaddr.setVisibility(View.VISIBLE);
            if ("1".equals(keyType)) {
                tvKeyAddtype.setText("业主托放");
            } else if ("2".equals(keyType)) {
                tvKeyAddtype.setText("其他渠道");
            } else if ("3".equals(keyType)) {
                tvKeyAddtype.setText("其他公司");
            }
            tvKeyAddaddr.setText(keyAddr);
            tvAddHint.setVisibility(View.GONE);
            btnKeyadd.setBackgroundResource(R.mipmap.ic_house_add_perfect_list_btn_key_revise);
        } else {
            llKeyaddr.setVisibility(View.GONE);
            tvAddHint.setVisibility(View.VISIBLE);
            btnKeyadd.setBackgroundResource(R.drawable.but_tianjia_y);
        }
    }

    /**
     * 将关系id转化成字符串
     *
     * @param reId
     * @return
     */
    private String getRelationStr(String reId) {
        // Returns "0" for an empty id, an empty string for an id not found in relation, and
        // otherwise the matching name.
        String result = "";
        if (!TextUtils.isEmpty(reId)) {
            for (int m = 0; m < relation.size(); m++) {
                if (reId.equals(relation.get(m).get("id"))) {
                    result = relation.get(m).get("name");
                    break;
                }
            }
        } else {
            return "0";
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // One handler serves every clickable view registered in initComponents and setFourEdit,
        // and switches on the view id.
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
            case R.id.tv_cancle:
                // Back and cancel close the form with the exit transition and set no result.
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_add://添加联系人
                // A row added here is built the same way as a row from addContactsLayout. The
                // delete button is shown because at least two rows now exist.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        //选择关系
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);//隐藏键盘
                        uiWheelPickerView = new UIWheelPickerMap(PublishHouseOfficeNextActivity.this, relation, null);
                        uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                            @Override
                            public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                                gxTextView.setText(relation.get(pos).get("name"));
                                gxTextView.setTag(relation.get(pos).get("id"));
                            }
                        });
                        uiWheelPickerView.showAtBottom(v);
                    }
                });
                llPubhousePersons.addView(view);
                btnDel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_addower://添加业主
                // Extra owner rows have no delete control of their own. btn_delower always removes
                // the last one.
                View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                llPubhouseOwers.addView(viewow);
                btnDelower.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_delower://删除业主
                // Removes the newest extra owner row and hides the button once none is left. The
                // main owner fields are not part of this container, so they are never removed.
                int dex = llPubhouseOwers.getChildCount();
                if (dex > 0) {
                    llPubhouseOwers.removeViewAt(dex - 1);
                    if (dex == 1) {
                        btnDelower.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.btn_del://删除业主联系人
                // Removes the last contact row and hides the button when a single row remains. For
                // example, with 2 rows a tap leaves 1 and hides the button.
                int index = llPubhousePersons.getChildCount();
                if (index > 0) {
                    llPubhousePersons.removeViewAt(index - 1);
                    if (index == 2) {
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.tv_address_chose://mbType房源备注
                // Each template button sets mbType before the request. getMbDataList uses it as
                // the template type, and the INT_SHOW handler uses it to pick the editor that
                // receives the chosen text.
                mbType = "4";
                getMbDataList();
                break;
            case R.id.tv_address_mb:
            case R.id.tv_address_one_mb:
            case R.id.tv_address_two_mb:
            case R.id.tv_address_three_mb:
                // Opens the template management list. Templates added there appear the next time
                // getMbDataList runs.
                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                break;
            case R.id.tvBuildingYear://建筑年代
                //选择年
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);//隐藏键盘
                // The year picker returns both the year and the age. They are written straight
                // into oldBean because verification does not read them from the views.
                uiYearPickView = new UIYearPickerView(mContext);
                uiYearPickView.setmCallback(new UIYearPickerView.YearPickerCallback() {
                    @Override
                    public void fetchYear(int year, int time, UIYearPickerView view) {
                        tvBuildingYear.setText("" + year);
                        buildYear = "" + year;
                        tvHouseAge.setText("" + time);
                        oldBean.setBuildyear(buildYear);
                        oldBean.setAge("" + time);
                    }

                    @Override
                    public void clearData() {

                    }
                });
                uiYearPickView.showAtBottom(v);
                break;
            case R.id.tv_allchose:  //配套全选
                // If every facility option is selected, that is the count equals allchoseNum, all
                // are set to "0" but left in the chosen list. Otherwise the chosen list is rebuilt
                // from every option with status "1". Example: with 8 options, 8 selected clears
                // all of them and 5 selected selects all 8.
                if (housematChooseList != null && housematChooseList.size() > 0) {
                    int mindex = 0;
                    for (int i = 0; i < housematChooseList.size(); i++) {
                        if ("1".equals(housematChooseList.get(i).get("status"))) {
                            mindex += 1;
                        }
                    }
                    if (allchoseNum == mindex) {
                        //true 变false
                        for (int k = 0; k < housematChooseList.size(); k++) {
                            housematChooseList.get(k).put("status", "0");
                        }
                    } else {
                        housematChooseList.clear();
                        for (int i = 0; i < housematList.size(); i++) {
                            Map<String, String> map = housematList.get(i);
                            map.put("status", "1");
                            housematChooseList.add(map);
                        }
                    }
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                } else {
                    // With nothing chosen yet, the tap selects every option.
                    housematChooseList.clear();
                    for (int i = 0; i < housematList.size(); i++) {
                        Map<String, String> map = housematList.get(i);
                        map.put("status", "1");
                        housematChooseList.add(map);
                    }
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                }
                break;
            case R.id.tv_contractup://合同
                // The upload screen receives the mode and an addType: "2" for contracts, "3" for
                // QR codes and "1" for photos and video. When a list already exists it is passed
                // in as well, so the user edits it instead of starting over.
                if (tvContractup.getTag() == null) {
                    Intent intent0 = new Intent(mContext, cn.ellaza.agent.activities.UploadHouseFilesActivity.class);
                    intent0.putExtra("tag", addChangeTAG);
                    intent0.putExtra("addType", "2");
                    startActivityForResult(intent0, INT_CONTRACT);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvContractup.getTag();
                    Intent intent1 = new Intent(mContext, cn.ellaza.agent.activities.UploadHouseFilesActivity.class);
                    intent1.putExtra("data", mediaBeans);
                    intent1.putExtra("tag", addChangeTAG);
                    intent1.putExtra("addType", "2");
                    startActivityForResult(intent1, INT_CONTRACT);
                }
                break;
            case R.id.tv_qrup://二维码
                if (tvQrup.getTag() == null) {
                    Intent intent0 = new Intent(mContext, cn.ellaza.agent.activities.UploadHouseFilesActivity.class);
                    intent0.putExtra("tag", addChangeTAG);
                    intent0.putExtra("addType", "3");
                    startActivityForResult(intent0, INT_QR);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvQrup.getTag();
                    Intent intent1 = new Intent(mContext, cn.ellaza.agent.activities.UploadHouseFilesActivity.class);
                    intent1.putExtra("data", mediaBeans);
                    intent1.putExtra("tag", addChangeTAG);
                    intent1.putExtra("addType", "3");
                    startActivityForResult(intent1, INT_QR);
                }
                break;
            case R.id.tv_fileup://照片或者视频
                if (tvFileup.getTag() == null) {
                    Intent intent0 = new Intent(mContext, cn.ellaza.agent.activities.UploadHouseFilesActivity.class);
                    intent0.putExtra("tag", addChangeTAG);
                    intent0.putExtra("addType", "1");
                    startActivityForResult(intent0, 0x0F);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvFileup.getTag();
                    Intent intent1 = new Intent(mContext, cn.ellaza.agent.activities.UploadHouseFilesActivity.class);
                    intent1.putExtra("data", mediaBeans);
                    intent1.putExtra("tag", addChangeTAG);
                    intent1.putExtra("addType", "1");
                    startActivityForResult(intent1, 0x0F);
                }
                // Only the photo and video screen is opened with the custom enter transition.
                AndroidUtils.activity_In(this);
                break;
            case R.id.tv_address_one_chose:
                mbType = "1";
                getMbDataList();
                break;
            case R.id.tv_address_two_chose:
                mbType = "2";
                getMbDataList();
                break;
            case R.id.tv_address_three_chose:
                mbType = "3";
                getMbDataList();
                break;
            case R.id.btn_keyadd: //钥匙地址
                // The current key type is sent so the key screen can show it. Its answer comes
                // back under BACK_KEYADDR.
                Intent intent = new Intent(mContext, KeyAddrChoseTypeActivity.class);
                intent.putExtra("keytype", keyType);
                startActivityForResult(intent, BACK_KEYADDR);
                break;

            case R.id.tv_relation:
                // Owners and contacts for modes 1 and 3 are edited here. The result comes back
                // under INT_CODE and replaces personStr and arayStr.
                Intent its = new Intent(this, ModifyOwnerInfoActivity.class);
                its.putExtra("data", oldBean);
                its.putExtra("phone", checkPhone);
                startActivityForResult(its, INT_CODE);
                break;

            case R.id.tv_submit://数据上传
                verification();//提交
                break;
        }
    }

    /**
     * 提交校验
     */
    private void verification() {
        //建筑面积和套内面积
        String jzmj = etHouseArea.getText().toString().trim();
        String tlmj = etHouseInnerArea.getText().toString().trim();
        //我的售价和计算的均价
        String price = etHouseMyPrice.getText().toString().trim();
        String jmprice = etHouseAllPrice.getText().toString().trim();
        String tlprice = etHousePrice.getText().toString().trim();
        //四条备注信息
        String content1 = etAddressOne.getText().toString().trim();
        String content2 = etAddressTwo.getText().toString().trim();
        String content3 = etAddressThree.getText().toString().trim();
        String content = etAddflatsAddress.getText().toString().trim();
        //业主和业主信息
        String owernStr = etOwnerName.getText().toString().trim();
        String owerpStr = etOwnerPhone.getText().toString().trim();
        // The checks run in a fixed order, and each one writes its value into oldBean before the
        // next check. A failure partway through therefore leaves the earlier values stored.
        // Nothing is sent until every check passes.
        if (TextUtils.isEmpty(jzmj)) {
            CommonUtils.showToast(context, "请输入建筑面积", Toast.LENGTH_SHORT);
        } else {
            oldBean.setBuilding_area(jzmj);
            if (TextUtils.isEmpty(tlmj)) {
                CommonUtils.showToast(context, "请输入套内面积", Toast.LENGTH_SHORT);
            } else {

                oldBean.setArea(tlmj);
                // Compares the two areas as floats, so an inner area of 120 against a building
                // area of 100 is rejected. Empty strings were already rejected above.
                if (Float.parseFloat(tlmj) > Float.parseFloat(jzmj)) {
                    CommonUtils.showToast(context, "套内面积不能大于建筑面积", Toast.LENGTH_SHORT);
                } else {
                    if (TextUtils.isEmpty(price)) {
                        CommonUtils.showToast(context, "请输入售价", Toast.LENGTH_SHORT);
                    } else {

                        oldBean.setHouse_total_price(price);
                        // The unit prices are taken as displayed, which means as computed and
                        // truncated by onTextChanged.
                        oldBean.setArea_price(tlprice);
                        oldBean.setBuilding_area_price(jmprice);
                        // getHousefeatures joins every code in a chosen list with commas. An empty
                        // list gives "", which stops validation for each required single choice.
                        String towards = getHousefeatures(towardChooseList);//朝向
                        if (TextUtils.isEmpty(towards)) {
                            CommonUtils.showToast(context, "请选择朝向", Toast.LENGTH_SHORT);
                        } else {

                            oldBean.setTowards(towards);
                            String decorate = getHousefeatures(decorateChooseList);//装修
                            if (TextUtils.isEmpty(decorate)) {
                                CommonUtils.showToast(context, "请选择装修", Toast.LENGTH_SHORT);
                            } else {

                                oldBean.setDecorate_status(decorate);
                                String buildsturucture = getHousefeatures(buildstuructureChooseList);//楼层类型
                                if (TextUtils.isEmpty(buildsturucture)) {
                                    CommonUtils.showToast(context, "请选择楼层类型", Toast.LENGTH_SHORT);
                                } else {

                                    oldBean.setBuilding_structure(buildsturucture);
                                    String getway = getHousefeatures(getwayChooseList);
                                    if (TextUtils.isEmpty(getway)) {
                                        CommonUtils.showToast(context, "请选择取得方式", Toast.LENGTH_SHORT);
                                    } else {

                                        oldBean.setGet_way(getway);
                                        // Facilities are optional. Only entries with status "1"
                                        // are joined, so options cleared by select-all are not
                                        // sent.
                                        String housemat = getHouseMating(housematChooseList);//配套
                                        if (TextUtils.isEmpty(housemat)) {
                                            oldBean.setHouse_mating("");
                                        } else {
                                            oldBean.setHouse_mating(housemat);
                                        }
                                        String homestate = getHousefeatures(homestateChooseList);//房屋特征
                                        if (TextUtils.isEmpty(homestate)) {
                                            oldBean.setHome_state("");
                                        } else {
                                            if (homestateChooseList.size() >= 6) {
                                                CommonUtils.showToast(context, "房屋特最多选择为5个", Toast.LENGTH_SHORT);
                                                return;
                                            }
                                            oldBean.setHome_state(homestate);
                                        }
                                        String ismortage = getHousefeatures(ismortageChooseList);
                                        if (TextUtils.isEmpty(ismortage)) {
                                            CommonUtils.showToast(context, "请选择是否存在贷款", Toast.LENGTH_SHORT);
                                        } else {

                                            oldBean.setIs_mortgage(ismortage);
                                            String taxtype = getHousefeatures(taxtypeChooseList);
                                            if (TextUtils.isEmpty(taxtype)) {
                                                CommonUtils.showToast(context, "请选择税费承担方式", Toast.LENGTH_SHORT);
                                            } else {

                                                oldBean.setTax_type(taxtype);
                                                String acceptmor = getHousefeatures(acceptmorChooseList);
                                                if (TextUtils.isEmpty(acceptmor)) {
                                                    CommonUtils.showToast(context, "请选择接受的购买方式", Toast.LENGTH_SHORT);
                                                } else {

                                                    oldBean.setPay_type(acceptmor);
                                                    String nowstatus = getHousefeatures(nowstatusChooseList);
                                                    if (TextUtils.isEmpty(nowstatus)) {
                                                        CommonUtils.showToast(context, "请选择现状", Toast.LENGTH_SHORT);
                                                    } else {

                                                        oldBean.setNow_status(nowstatus);
                                                        String papers = getHousefeatures(papersChooseList);
                                                        if (TextUtils.isEmpty(papers)) {
                                                            CommonUtils.showToast(context, "请选择证件", Toast.LENGTH_SHORT);
                                                        } else {

                                                            oldBean.setPapers(papers);
                                                            //那就是需要处理照片类型
                                                            ArrayList<MediaBean> qrBean = (ArrayList<MediaBean>) tvQrup.getTag();
                                                            // The tags hold the media lists from the upload
                                                            // screens or from the old record, and are null when
                                                            // nothing was chosen. The upload runnable accepts
                                                            // null lists.
                                                            ArrayList<MediaBean> contractBean = (ArrayList<MediaBean>) tvContractup.getTag();
                                                            ArrayList<MediaBean> myBean = (ArrayList<MediaBean>) tvFileup.getTag();
                                                            //处理四种编辑文字
                                                            if (TextUtils.isEmpty(content1)) {
                                                                oldBean.setPoint("");
                                                            } else {
                                                                // The four notes are optional. A note longer than
                                                                // 300 characters after trimming stops submission
                                                                // with its own message.
                                                                if (content1.length() > 300) {
                                                                    CommonUtils.showToast(mContext, "核心卖点不能超过300字", Toast.LENGTH_SHORT);
                                                                    return;
                                                                }
                                                                oldBean.setPoint(content1);
                                                            }
                                                            if (TextUtils.isEmpty(content2)) {
                                                                oldBean.setIntroduction("");
                                                            } else {
                                                                if (content2.length() > 300) {
                                                                    CommonUtils.showToast(mContext, "户型介绍不能超过300字", Toast.LENGTH_SHORT);
                                                                    return;
                                                                }
                                                                oldBean.setIntroduction(content2);
                                                            }
                                                            if (TextUtils.isEmpty(content3)) {
                                                                oldBean.setDescription("");
                                                            } else {
                                                                if (content3.length() > 300) {
                                                                    CommonUtils.showToast(mContext, "装修描述不能超过300字", Toast.LENGTH_SHORT);
                                                                    return;
                                                                }
                                                                oldBean.setDescription(content3);
                                                            }
                                                            if (TextUtils.isEmpty(content)) {
                                                                oldBean.setContent("");
                                                            } else {
                                                                if (content.length() > 300) {
                                                                    CommonUtils.showToast(mContext, "房源备注不能超过300字", Toast.LENGTH_SHORT);
                                                                    return;
                                                                }
                                                                oldBean.setContent(content);
                                                            }
                                                            //处理业主和联系人
                                                            if ("0".equals(addChangeTAG) || "2".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
                                                                // The inline-owner modes rebuild owners and contacts
                                                                // from the views. Modes 1 and 3 skip this block and
                                                                // submit personStr and arayStr instead.
                                                                persons = new JSONArray();
                                                                //如果有一个为空，一个不为空，那我需要强制让用户输入
                                                                if (TextUtils.isEmpty(owernStr) || TextUtils.isEmpty(owerpStr)) {
                                                                    // The main owner needs both a name and a phone, and
                                                                    // this message covers either one being missing.
                                                                    CommonUtils.showToast(context, "请至少输入一个业主", Toast.LENGTH_SHORT);
                                                                    return;
                                                                } else {
                                                                    try {
                                                                        JSONObject obj = new JSONObject();
                                                                        if (!TextUtils.isEmpty(owernStr) && !TextUtils.isEmpty(owerpStr)) {
                                                                            obj.put("owner_name", owernStr);
                                                                            obj.put("owner_tel", owerpStr);
                                                                        } else {
                                                                            if (TextUtils.isEmpty(owernStr) && TextUtils.isEmpty(owerpStr)) {
                                                                                obj.put("owner_name", "");
                                                                                obj.put("owner_tel", "");
                                                                            } else {
                                                                                CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                                                                                return;
                                                                            }
                                                                        }
                                                                        persons.put(obj);
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                                // addOwers appends the extra owner rows to persons,
                                                                // after the main owner. A row with only one of name
                                                                // or phone aborts the submission.
                                                                if (llPubhouseOwers.getChildCount() > 0) {
                                                                    if (!addOwers()) {
                                                                        //有错误信息
                                                                        return;
                                                                    }
                                                                }
                                                                // project turns false when a row has a name, phone
                                                                // or relation missing. The loop then stops at that
                                                                // row and the submission is abandoned.
                                                                boolean project = true;
                                                                int dex = llPubhousePersons.getChildCount();
                                                                aray = new JSONArray();
                                                                if (dex > 0) {
                                                                    for (int i = 0; i < dex; i++) {
                                                                        try {
                                                                            View subView = llPubhousePersons.getChildAt(i);
                                                                            EditText edtTitle = (EditText) subView.findViewById(R.id.etItemname);
                                                                            PhoneEditText edtCont = (PhoneEditText) subView.findViewById(R.id.etItemphone);
                                                                            TextView gxView = (TextView) subView.findViewById(R.id.tvItemrelation);
                                                                            JSONObject obj = new JSONObject();
                                                                            String title = edtTitle.getEditableText().toString();
                                                                            String cont = edtCont.getEditableText().toString();
                                                                            String gxStr = (String) gxView.getTag();
                                                                            // A row with neither name nor phone is skipped, even
                                                                            // if a relation was picked for it.
                                                                            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                                                                                //空行跳过
                                                                            } else {
                                                                                if (!TextUtils.isEmpty(title)) {
                                                                                    obj.put("name", title);
                                                                                } else {
                                                                                    project = false;
                                                                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                                    break;
                                                                                }
                                                                                if (!TextUtils.isEmpty(cont)) {
                                                                                    obj.put("tel", cont);
                                                                                } else {
                                                                                    project = false;
                                                                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                                    break;
                                                                                }
                                                                                if (!TextUtils.isEmpty(gxStr)) {
                                                                                    obj.put("type", gxStr);
                                                                                } else {
                                                                                    project = false;
                                                                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                                    break;
                                                                                }
                                                                                aray.put(obj);
                                                                            }
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                if (!project) {
                                                                    return;
                                                                }
                                                            }
                                                            //最主要的是图片的上传
                                                            upload(tvSubmit, qrBean, contractBean, myBean);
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
            }
        }
    }

    /**
     * 校验业主
     *
     * @return
     */
    private boolean addOwers() {
        // Walks the extra owner rows and appends each complete row to persons. Blank rows are
        // skipped. A row with only a name or only a phone shows a message and returns false at
        // once. It is called only when at least one row exists, so otherwise the result is true.
        int odex = llPubhouseOwers.getChildCount();
        int i;
        boolean project = false;
        for (i = 0; i < odex; i++) {
            View subView = llPubhouseOwers.getChildAt(i);
            EditText edtTitle = (EditText) subView.findViewById(R.id.etOwnersName);
            PhoneEditText edtCont = (PhoneEditText) subView.findViewById(R.id.etOwnersPhone);
            String title = edtTitle.getEditableText().toString();
            String cont = edtCont.getEditableText().toString();
            JSONObject obj = new JSONObject();
            try {
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                    project = true;
                } else {
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(cont)) {
                        obj.put("owner_name", title);
                        obj.put("owner_tel", cont);
                        persons.put(obj);
                        project = true;
                    } else {
                        project = false;
                        CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                        return project;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                project = true;
            }
        }
        return project;
    }

    /**
     * Joins every entry's code with commas and drops the leading comma, so codes 2 and 5 give
     * "2,5". An empty list gives "". Status is not checked, because single-choice lists only ever
     * hold selected maps.
     */
    private String getHousefeatures(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        if (!list.isEmpty()) {
            for (Map<String, String> map : list) {
                sb.append(",").append(map.get("code"));
            }
            sb = new StringBuilder(sb.toString().substring(1));
        }
        return sb.toString();
    }

    /**
     * Works like getHousefeatures but keeps only entries with status "1", because select-all can
     * leave deselected maps in the list. With no selected entries the result is "". Otherwise the
     * leading comma is dropped, so selected codes 1 and 4 give "1,4".
     */
    private String getHouseMating(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        if (!list.isEmpty()) {
            for (Map<String, String> map : list) {
                if ("1".equals(map.get("status"))) {
                    sb.append(",").append(map.get("code"));
                }
            }
            // 获取通过逗号连接的字符串
            if (!sb.toString().contains(",")) {
                sb = new StringBuilder(sb.toString());
            } else {
                sb = new StringBuilder(sb.toString().substring(1));
            }
        }
        return sb.toString();
    }

    /**
     * 必须使用异步去上传图片-》然后才是上传数据
     *
     * @param v
     */
    private void upload(View v, ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
        // Shows the waiting dialog, then runs the uploads on a single background thread. shutdown
        // lets the submitted task finish while the executor accepts no more work. The success
        // callback in submitData dismisses the dialog.
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(qrBean, contBean, picBean));
        executor.shutdown();
    }

    /**
     * Turns the three media lists into server references. Items with an empty path or an http path
     * reuse their stored token, and local files are uploaded, with each callback adding the
     * returned data to the matching list. After the three loops it posts INT_UP, so submitData
     * runs on the main thread.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> qrData = null;
        private ArrayList<MediaBean> contData = null;
        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
            this.qrData = qrBean;
            this.contData = contBean;
            this.picData = picBean;
        }

        @Override
        public void run() {
            //将照片等上传的path路径也拼接成jsonn
            album_img = new ArrayList<>();
            // The shared result lists are recreated for each run, so a second submission does not
            // carry entries from the first.
            c_video = new ArrayList<>();
            qrList = new ArrayList<>();
            contractList = new ArrayList<>();
            // Only the token is kept for QR images and contracts. Their upload passes an empty
            // title.
            if (qrData != null && qrData.size() > 0) {  //有图片二维码
                for (int i = 0; i < qrData.size(); i++) {
                    if (TextUtils.isEmpty(qrData.get(i).getImgPath()) || qrData.get(i).getImgPath().contains("http")) {
                        qrList.add(qrData.get(i).getToken());
                    } else {  //需要上传图片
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
                    if (TextUtils.isEmpty(contData.get(i).getImgPath()) || contData.get(i).getImgPath().contains("http")) {
                        contractList.add(contData.get(i).getToken());
                    } else {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    contractList.add(map.get("data"));
                                }
                            }
                        }, false);
                    }
                }
            }
            if (picData != null && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    // Photos are checked by their image path and go to the image endpoint with
                    // their description as the title. The title then comes from the response's
                    // title field.
                    if (picData.get(i).getType() == 1) {
                        if (TextUtils.isEmpty(picData.get(i).getImgPath()) || picData.get(i).getImgPath().contains("http")) {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            album_img.add(backBean);
                        } else {
                            uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(), new File(picData.get(i).getImgPath()), new UnpagedReqCallback() {
                                @Override
                                public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                    if (!result.isEmpty()) {
                                        Map<String, String> map = result.get(0);
                                        UpBackBean backBean = new UpBackBean();
                                        backBean.setHash(map.get("data"));
                                        backBean.setTitle(map.get("title"));
                                        album_img.add(backBean);
                                    }
                                }
                            }, true);
                        }
                    } else {
                        // Videos are checked by their play path instead of their image path, and a
                        // local file goes to the file upload endpoint.
                        if (TextUtils.isEmpty(picData.get(i).getPlayPath()) || picData.get(i).getPlayPath().contains("http")) {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            c_video.add(backBean);
                        } else {
                            uploadVideoWithoutDialog("/files/file/upload", "1", picData.get(i).getDescribe(), new File(picData.get(i).getPlayPath()), new UnpagedReqCallback() {
                                @Override
                                public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                    if (!result.isEmpty()) {
                                        Map<String, String> map = result.get(0);
                                        UpBackBean backBean = new UpBackBean();
                                        backBean.setHash(map.get("data"));
                                        backBean.setTitle(map.get("title"));
                                        c_video.add(backBean);
                                    }
                                }
                            });
                        }
                    }
                }
            }
            handler.sendEmptyMessage(INT_UP);
        }
    }

    @Override
    public void run() {

    }

    /**
     * 获取业主信息的
     *
     * @param list
     * @return
     */
    private String getOwnerStr(List<HouseDetailOwner> list) {
        // Serialises owners with the keys owner_name and owner_tel. These are the same keys
        // onActivityResult parses from the owner editor, so personStr has one format whichever
        // source set it.
        JSONArray array = new JSONArray();
        HouseDetailOwner owner;
        JSONObject obj;
        for (int m = 0; m < list.size(); m++) {
            owner = list.get(m);
            obj = new JSONObject();
            try {
                obj.put("owner_name", owner.getOwner_name());
                obj.put("owner_tel", owner.getOwner_tel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(obj);
        }
        return array.toString();
    }

    private String getContatctStr(List<HouseDetailContactsBean> list) {
        // Serialises contacts with the keys name, tel and type, which match what onActivityResult
        // parses. arayStr therefore keeps one format for submitData.
        JSONArray array = new JSONArray();
        HouseDetailContactsBean owner;
        JSONObject obj;
        for (int m = 0; m < list.size(); m++) {
            owner = list.get(m);
            obj = new JSONObject();
            try {
                obj.put("name", owner.getName());
                obj.put("tel", owner.getTel());
                obj.put("type", owner.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(obj);
        }
        return array.toString();
    }

    /**
     * 提交最后的数据到那
     *
     * @param qrList
     * @param album_img
     * @param c_video
     */
    private void submitData(ArrayList<String> qrList, ArrayList<String> contractListList, ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video) {
        // Builds a single POST from oldBean, createBean and the media lists. The mode picks the
        // endpoint and the owner parameter names. Modes 1, 2, 3 and 5 read contrastBean's id, so
        // they rely on an existing record having been passed in.
        String apiName = "";
        //图片二维码
        String qrStr = "";
        // Only the first QR token is sent. Any further QR items are uploaded but not included.
        if (qrList != null && qrList.size() > 0) {
            qrStr = qrList.get(0);
        }

        //合同
        String contractStr = new Gson().toJson(contractListList);

        // Gson turns the media lists into JSON array strings. An empty list becomes "[]".
        String imgStr = new Gson().toJson(album_img);
        String videoStr = new Gson().toJson(c_video);
        //请求
        Map<String, String> params = new HashMap<>();
        // Modes 0, 5 and 6 send the arrays that verification just built. Mode 5 also names the
        // existing record through house_id.
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
            //基本信息
            apiName = "newHouse/brokerRelease";
            //业主和联系方式
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
            if ("5".equals(addChangeTAG)) {
                params.put("house_id", contrastBean.getId());
            }
        } else if ("3".equals(addChangeTAG)) {
            // Mode 3 uses the same endpoint and keys as a new listing, but sends the stored owner
            // and contact JSON strings together with the record id.
            apiName = "newHouse/brokerRelease";
            params.put("house_id", contrastBean.getId());
            //业主和联系人
            params.put("owner_list", personStr);
            params.put("contacts_relation", arayStr);
        } else if ("1".equals(addChangeTAG)) {
            // Mode 1 posts to the follow-up endpoint and uses owners and contacts as the parameter
            // names.
            apiName = "houseFollows";
            params.put("house_id", contrastBean.getId());
            //业主和联系人
            params.put("owners", personStr);
            params.put("contacts", arayStr);
        } else if ("2".equals(addChangeTAG)) {
            // Mode 2 identifies the record by id and skips the location block below.
            apiName = "HouseBroker/openHouse";
            //房源id
            params.put("id", contrastBean.getId());
            //业主和联系人
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
        }

        // These values are the same for every mode. Further down, trade_type "1" and
        // house_cate_type "36" are also added unconditionally.
        params.put("dish_type", "1");
        params.put("model", createBean.getModel());

        //房屋信息
        params.put("towards", oldBean.getTowards());
        // The attribute values are the comma-joined codes stored by verification, and the area
        // values are the trimmed texts of the fields.
        params.put("decorate_status", oldBean.getDecorate_status());
        params.put("area", oldBean.getArea());
        params.put("building_area", oldBean.getBuilding_area());
        // The stored price is sent scaled by 10000 and rounded to a long. Example: "150.5"
        // becomes 1505000. This uses the same factor as the unit-price calculation in
        // onTextChanged.
        params.put("house_total_price", "" + Math.round(Double.parseDouble(oldBean.getHouse_total_price()) * 10000));
        params.put("house_mating", oldBean.getHouse_mating());
        params.put("get_way", oldBean.getGet_way());
        //增加贷款和税务承担方式
        params.put("is_mortgage", oldBean.getIs_mortgage());
        params.put("tax_type", oldBean.getTax_type());
        params.put("pay_type", oldBean.getPay_type());
        //-------------备注信息
        params.put("point", oldBean.getPoint());
        params.put("introduction", oldBean.getIntroduction());
        params.put("description", oldBean.getDescription());
        params.put("content", oldBean.getContent());
        params.put("video", videoStr);
        params.put("pic", imgStr);
        params.put("papers", oldBean.getPapers());
        params.put("now_status", oldBean.getNow_status());
        //写字楼的楼层类型
        params.put("building_structure", oldBean.getBuilding_structure());
        //二维码
        params.put("code_pics", qrStr);
        //合同
        params.put("entrust_pics", contractStr);

        // The location ids come from createBean, which edit modes rebuild from the old record in
        // initDatas.
        if (!"2".equals(addChangeTAG)) {
            //楼层、楼号、房屋类型 、房屋ID、单元ID、楼层ID、楼盘ID
            params.put("house_floor", createBean.getFloor_layer());
            //楼号
            params.put("house_no", createBean.getHouse_no());
            //交易类型
            params.put("trade_type", "1");
            //户主信息ID
            params.put("house_owner_id", createBean.getHouse_owner_id());
            //单元ID
            params.put("units_id", createBean.getUnits_id());
            //单元层
            params.put("floors_id", createBean.getFloors_id());
            //楼盘ID
            params.put("houses_id", createBean.getHouses_id());
        }
        // Put again outside the branch, so mode 2 also sends trade_type.
        params.put("trade_type", "1");
        params.put("house_cate_type", "36");
        // Optional extras are added only when non-empty, so the server sees them only for flows
        // that provided them.
        if (!TextUtils.isEmpty(result_code)) {
            params.put("result_code", result_code);
        }
        if (!TextUtils.isEmpty(checkPhone)) {
            params.put("mobile", checkPhone);
        }
        // The key address is sent only after the key screen returned a type. The uid is added only
        // when it is present as well.
        if (!TextUtils.isEmpty(keyType)) {
            params.put("keyaddress", keyAddr);
            params.put("key_type", keyType);
            if (!TextUtils.isEmpty(keyUid)) {
                params.put("key_uid", keyUid);
            }
        }
        if (signleBean != null) {
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }
        if (!TextUtils.isEmpty(houses_house_no_id)) {
            params.put("houses_house_no_id", houses_house_no_id);
        }
        if (!TextUtils.isEmpty(collect_id)) {
            params.put("grab_id", collect_id);
        }
        // The success callback dismisses the waiting dialog first. A result that is empty or lacks
        // "code" does nothing else and the form stays open.
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // msg and data are read from the response JSON. If parsing fails, msg stays "" and
                // sendId keeps its previous value.
                if (!result.isEmpty() && result.contains("code")) {
                    String msg = "";
                    try {
                        jsonObject = new JSONObject(result);
                        msg = jsonObject.getString("msg");
                        sendId = jsonObject.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Callers that passed showTag "add" get two choices. The first listener
                    // returns the new id and finishes, and the second finishes with a plain
                    // RESULT_OK.
                    if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                        AndroidUtils.showChoseDialog(mContext, msg, "", "继续发布", "查看房源", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("id", AndroidUtils.getText(sendId));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        // Kept in a field so that onStop can dismiss it.
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                // After the confirm dialog, tags "0", "1", "3", "5" and "6"
                                // return plain RESULT_OK. Tag "2" also returns the id from the
                                // response.
                                if ("5".equals(addChangeTAG) || "0".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else if ("3".equals(addChangeTAG) || "1".equals(addChangeTAG)) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else if ("2".equals(addChangeTAG)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", AndroidUtils.getText(sendId));
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                                AndroidUtils.activity_Out(PublishHouseOfficeNextActivity.this);
                            }
                        });
                        if (!toastDialog.isShowing()) {
                            toastDialog.show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses and drops the confirmation dialog when the activity stops, so it is not left
        // attached to a window that is going away.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
            toastDialog = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This one watcher is shared by area, inner area and price, so it rereads all three fields
        // on any change. It first clears a field that starts with a dot, then trims a second dot,
        // and finally recomputes both unit prices.
        String salempr = etHouseMyPrice.getText().toString().trim();
        String jzarea = etHouseArea.getText().toString().trim();
        String tnarea = etHouseInnerArea.getText().toString().trim();
        //以小数点开头时清空输入
        if (!TextUtils.isEmpty(salempr) && salempr.startsWith(".")) {
            // A value that starts with "." is cleared. setText fires this watcher again with the
            // empty value, and this call returns without computing anything.
            etHouseMyPrice.setText("");
            etHouseMyPrice.setSelection(0);
            return;
        } else {
            if (!TextUtils.isEmpty(jzarea) && jzarea.startsWith(".")) {
                etHouseArea.setText("");
                etHouseArea.setSelection(0);
                return;
            } else {
                if (!TextUtils.isEmpty(tnarea) && tnarea.startsWith(".")) {
                    etHouseInnerArea.setText("");
                    etHouseInnerArea.setSelection(0);
                    return;
                }
            }
        }
        // The cleaned values start empty. A field left empty keeps its string empty, which skips
        // the matching calculation below.
        String salprice = "";
        String buildarea = "";
        String insidearea = "";
        if (!TextUtils.isEmpty(salempr)) {
            // Counts the dots. With two dots, for example "12.5.", the last character is dropped
            // to give "12.5", which is written back and fires the watcher again.
            if (salempr.contains(".")) {
                char[] charArray = salempr.toCharArray();
                int cont = 0;
                for (int i = 0; i < charArray.length; i++) {
                    if (".".equals(String.valueOf(charArray[i]))) {
                        cont += 1;
                    }
                }
                if (cont > 1) {
                    salprice = salempr.substring(0, salempr.length() - 1);
                    etHouseMyPrice.setText(salprice);
                    etHouseMyPrice.setSelection(salprice.length());
                } else {
                    salprice = salempr;
                }
            } else {
                salprice = salempr;
            }
        } else {
            // With no price, both unit prices are cleared.
            etHouseAllPrice.setText("");
            etHousePrice.setText("");
        }

        if (!TextUtils.isEmpty(jzarea)) {
            if (jzarea.contains(".")) {
                char[] chararr = jzarea.toCharArray();
                int contnum = 0;
                for (int i = 0; i < chararr.length; i++) {
                    if (".".equals(String.valueOf(chararr[i]))) {
                        contnum += 1;
                    }
                }
                if (contnum > 1) {
                    buildarea = jzarea.substring(0, jzarea.length() - 1);
                    etHouseArea.setText(buildarea);
                    etHouseArea.setSelection(buildarea.length());
                } else {
                    buildarea = jzarea;
                }
            } else {
                buildarea = jzarea;
            }
        } else {
            // With no building area, only the building unit price is cleared.
            etHouseAllPrice.setText("");
        }

        if (!TextUtils.isEmpty(tnarea)) {
            if (tnarea.contains(".")) {
                char[] charar = tnarea.toCharArray();
                int contn = 0;
                for (int i = 0; i < charar.length; i++) {
                    if (".".equals(String.valueOf(charar[i]))) {
                        contn += 1;
                    }
                }
                if (contn > 1) {
                    insidearea = tnarea.substring(0, tnarea.length() - 1);
                    etHouseInnerArea.setText(insidearea);
                    etHouseInnerArea.setSelection(insidearea.length());
                } else {
                    insidearea = tnarea;
                }
            } else {
                insidearea = tnarea;
            }
        } else {
            // With no inner area, only the inner-area unit price is cleared.
            etHousePrice.setText("");
        }
        // Unit price is price times 10000 divided by area, truncated to an int. Example: a price
        // of 150.5 with a building area of 100 and an inner area of 86 gives 15050 and 17500.
        if (!TextUtils.isEmpty(salprice)) {
            Double price = Double.parseDouble(salprice);
            if (!TextUtils.isEmpty(buildarea)) {
                Double mjmarea = Double.parseDouble(buildarea);
                etHouseAllPrice.setText("" + (int) ((price * 10000) / mjmarea));
            } else {
                etHouseAllPrice.setText("");
            }
            if (!TextUtils.isEmpty(insidearea)) {
                Double mtlarea = Double.parseDouble(insidearea);
                etHousePrice.setText("" + (int) ((price * 10000) / mtlarea));
            } else {
                etHousePrice.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * True gives green text and the selected shape. False gives gray text and the plain shape.
     */
    private void setAllChose(boolean chose) {
        if (chose) {
            tvAllchose.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
            tvAllchose.setBackgroundResource(R.drawable.shape_facility_1);
        } else {
            tvAllchose.setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            tvAllchose.setBackgroundResource(R.drawable.shape_facility_0);
        }
    }

    /**
     * 判断是否全选
     */
    private void getAllState() {
        // Counts the facility options with status "1" in the chosen list. The button shows as
        // selected only when that count equals allchoseNum. Example: 6 options all chosen shows it
        // selected. After select-all sets them to "0", the count is 0 and it shows unselected.
        if (housematChooseList != null && housematChooseList.size() > 0) {
            int index = 0;
            for (int i = 0; i < housematChooseList.size(); i++) {
                if ("1".equals(housematChooseList.get(i).get("status"))) {
                    index += 1;
                }
            }
            if (allchoseNum == index) {
                setAllChose(true);
            } else {
                setAllChose(false);
            }
        } else {
            setAllChose(false);
        }
    }

    /**
     * 获取模板数据
     */
    private void getMbDataList() {
        // Fetches the templates of type mbType and turns each HouseMbBean into a picker entry
        // whose addr holds the template content. A non-empty result posts INT_SHOW so the picker
        // opens from the handler. An empty result offers a dialog that leads to the template list
        // screen.
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("type", mbType);
        doGetReqest("templates/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<HouseMbBean>>() {
                    }.getType();
                    ArrayList<HouseMbBean> myBeans = new Gson().fromJson(result, listType);
                    // mbData is cleared so that entries from a previous template type never mix
                    // into the new picker.
                    if (mbData.size() > 0) {
                        mbData.clear();
                    }
                    if (myBeans != null && myBeans.size() > 0) {
                        for (int i = 0; i < myBeans.size(); i++) {
                            HouseMbBean mbBean = myBeans.get(i);
                            DefaultPickBean pickBean = new DefaultPickBean();
                            pickBean.setId(mbBean.getId());
                            pickBean.setTitle(mbBean.getTitle());
                            pickBean.setAddr(mbBean.getContent());
                            mbData.add(pickBean);
                        }
                        handler.sendEmptyMessage(INT_SHOW);
                    } else {
                        String[] btn = new String[]{"确定"};
                        DialogMaker.showSimpleAlertDialog(mContext, "没有模板请新增", "", btn, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                    }
                }
            }
        });
    }
}
