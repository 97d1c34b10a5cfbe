/*
 * Collects the detailed attributes of a residential listing and posts them to one of several
 * endpoints. These include room counts, areas and price, option chips, owners and contacts, four
 * free-text fields, key location and three groups of attachments. The intent extra "tag" picks a
 * mode, which decides what is prefilled, which sections show and which endpoint and owner/contact
 * parameters submitData uses. The working record oldBean is the shared state: pickers and prefill
 * write into it, and verification copies the remaining form values into it before submitting. On
 * submit, UploadPictureRunnable runs on a single background thread to gather file tokens, then
 * posts message 1 to the handler, which calls submitData on the thread that created it. Template
 * text is fetched by getMbDataList and shown through handler message 2.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TextWatcher for the building-area, inner-area and price fields, which share
 * onTextChanged to recompute both unit prices. The Runnable run() is the target of tvTitle.post in
 * initDatas and has an empty body.
 */
public class PublishHouseNextActivity extends BaseActivity implements View.OnClickListener, Runnable,
        TextWatcher {
    //钥匙地址选择回调
    public static final int BACK_KEYADDR = 0x57;

    /**
     * Each of these keys serves twice: as the lookup key into the cached attribute map when
     * building a grid in getListFromJson, and as the selector that highLightSelectedItem uses to
     * find which position field and selection rule apply.
     */
    private final static String HOUSE_TOWARD = "towards";//朝向
    private final static String HOUSE_DECORATE = "decorate_status";//装修状况
    private final static String BUILD_STRUCTURE = "building_structure";//楼层类型
    private final static String GET_WAY = "get_way";//取得方式
    private final static String HOUSE_MATING = "house_mating";//配套信息
    private final static String HOUSE_STATE = "home_state";//房产特色
    private final static String HOUSE_PROPERTYPE = "house_type";//产权年限
    private final static String IS_MORTAGE = "is_mortgage";//是否存在贷款
    private final static String TAX_TYPE = "tax_type";//税费承担方式
    private final static String ACCEPT_MORTAGE = "accept_mortgage";//接收购买方式
    private final static String ENTRUST_TYPE = "entrust_type";//委托方式
    private final static String NOW_STATUS = "now_status";//现状
    private final static String PROPERTY_RIGHT = "property_right";//产权情况
    private final static String HOUSE_PAPERS = "papers";//证件

    /**
     * INT_QR, INT_CONTRACT and INT_CODE are request codes; onActivityResult matches them by their
     * literal values 0x6B, 0x6C and 0x5F7, so changing a constant here also needs that switch
     * changed.
     */
    public final static int INT_UP = 0x01;
    public final static int INT_SHOW = 0x02;
    public final static int INT_QR = 0x6B;
    public final static int INT_CONTRACT = 0x6C;
    public final static int INT_CODE = 0x5F7;

    //标题
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    //按钮
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    //左侧布局
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    //需要提交到接口的户型信息数据
    private HouseDetailBean oldBean, contrastBean;
    //基础信息
    private HouseCreateBean createBean, grabCreateBean;
    /**
     * Order bean from the "userdata" extra; when present it prefills the main owner name and phone
     * in modes 0, 5 and 6, and submitData sends its uid and id as publish_agent_uid and single_id.
     */
    private GrabContBean signleBean;
    //与核对电话一致的业主
    private HouseDetailOwner detailOwner;
    //户型-室
    @Bind(R.id.tvHouseModel)
    TextView tvHouseModel;
    //户型-厅
    @Bind(R.id.tvHouseMode2)
    TextView tvHouseMode2;
    //户型-卫
    @Bind(R.id.tvHouseMode4)
    TextView tvHouseMode4;
    //户型-厨房
    @Bind(R.id.tvHouseMode3)
    TextView tvHouseMode3;
    //户型-阳台
    @Bind(R.id.tvHouseMode5)
    TextView tvHouseMode5;
    //编号
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    //编号布局
    @Bind(R.id.ll_housenumber)
    LinearLayout llHousenumber;

    //户型数字的全局集合
    private List<Map<String, String>> sModle, tModle, cModle, wModle, yModle;
    //全选
    @Bind(R.id.tv_allchose)
    TextView tvAllchose;
    //判断是选中几个
    private int allchoseNum = 0;
    //新弹窗
    private UIWheelPickerMap uiWheelPickerView = null;
    //户型数字的全局集合的Id
    private String sModelId = "", tModelId = "", cModelId = "", wModelId = "", yModelId = "";
    //年份选择
    @Bind(R.id.tvBuildingYear)
    TextView tvBuildingYear;
    //建筑年代
    private UIYearPickerView uiYearPickView = null;
    //建筑年代年份数值
    private String buildYear = "";
    //面积
    @Bind(R.id.etHouseArea)
    EditText etHouseArea;
    /**
     * Inner area; together with etHouseArea and etHouseMyPrice it is watched by this activity's
     * onTextChanged, which derives the inner-area unit price shown in etHousePrice.
     */
    @Bind(R.id.etHouseInnerArea)
    EditText etHouseInnerArea;
    //售价
    @Bind(R.id.etHouseMyPrice)
    EditText etHouseMyPrice;
    //算出来的建筑面积单价
    @Bind(R.id.etHouseAllPrice)
    TextView etHouseAllPrice;
    //算出来的套内单价
    @Bind(R.id.etHousePrice)
    TextView etHousePrice;
    //朝向
    @Bind(R.id.gv_houseForward)
    NoScrollGridView gvHouseForward;
    //朝向选中集合
    private ArrayList<Map<String, String>> towardChooseList = new ArrayList<>();
    //朝向集合
    private ArrayList<Map<String, String>> towardList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> towardAdapterList = new ArrayList<>();
    //朝向的选中位置
    private int houseTowardsPos = -1;
    //装修
    @Bind(R.id.gv_houseDecorate)
    NoScrollGridView gvHouseDecorate;
    //装修选中集合
    private ArrayList<Map<String, String>> decorateChooseList = new ArrayList<>();
    //装修集合
    private ArrayList<Map<String, String>> decorateList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> decorateAdapterList = new ArrayList<>();
    //装修的选中位置
    private int houseDecoratePos = -1;

    //楼层类型
    @Bind(R.id.gv_houseType)
    NoScrollGridView gvHouseType;
    //建筑结构选中集合
    private ArrayList<Map<String, String>> buildstuructureChooseList = new ArrayList<>();
    //建筑结构集合
    private ArrayList<Map<String, String>> buildstuructureList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> buildstuructureAdapterList = new ArrayList<>();
    //建筑结构的选中位置
    private int buildSturucturePos = -1;

    //取得方式
    @Bind(R.id.gv_houseGetType)
    NoScrollGridView gvHouseGetType;
    //取得方式选中集合
    private ArrayList<Map<String, String>> getwayChooseList = new ArrayList<>();
    //取得方式集合
    private ArrayList<Map<String, String>> getwayList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> getwayAdapterList = new ArrayList<>();
    //取得方式的选中位置
    private int getwayPos = -1;

    //配套设施
    @Bind(R.id.gv_houseFacility)
    NoScrollGridView gvHouseFacility;
    //配套设施选中集合
    private ArrayList<Map<String, String>> housematChooseList = new ArrayList<>();
    //配套设施集合
    private ArrayList<Map<String, String>> housematList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> housematAdapterList = new ArrayList<>();

    //房屋特色
    @Bind(R.id.gv_houseSpecial)
    NoScrollGridView gvHouseSpecial;
    //房屋特色选中集合
    private ArrayList<Map<String, String>> homestateChooseList = new ArrayList<>();
    //房屋特色集合
    private ArrayList<Map<String, String>> homestateList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> homestateAdapterList = new ArrayList<>();


    //房屋类型
    @Bind(R.id.gv_houseProperType)
    NoScrollGridView gvHouseProperType;
    //房屋类型选中集合
    private ArrayList<Map<String, String>> house_propertypeChooseList = new ArrayList<>();
    //房屋类型集合  house_propertystateList
    private ArrayList<Map<String, String>> house_propertystateList = new ArrayList<>();
    //adpter的集合   house_propertyAdapterList
    private ArrayList<FacilityAdapter> house_propertyAdapterList = new ArrayList<>();
    //房屋类型的选中位置
    private int propertypePos = -1;

    //是否有按揭
    @Bind(R.id.gv_houseLoan)
    NoScrollGridView gvHouseLoan;
    //是否有按揭选中集合
    private ArrayList<Map<String, String>> ismortageChooseList = new ArrayList<>();
    //是否有按揭集合
    private ArrayList<Map<String, String>> ismortageList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> ismortageAdapterList = new ArrayList<>();
    //是否有按揭的选中位置
    private int ismortagePos = -1;

    //税费承担方式
    @Bind(R.id.gv_houseBuyType)
    NoScrollGridView gvHouseBuyType;
    //税费承担方式选中集合
    private ArrayList<Map<String, String>> taxtypeChooseList = new ArrayList<>();
    //税费承担方式集合
    private ArrayList<Map<String, String>> taxtypeList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> taxtypeAdapterList = new ArrayList<>();
    //税费承担方式的选中位置
    private int taxtypePos = -1;


    //接受购买方式
    @Bind(R.id.gv_houseTaxType)
    NoScrollGridView gvHouseTaxType;
    //接受购买方式选中集合
    private ArrayList<Map<String, String>> acceptmorChooseList = new ArrayList<>();
    //接受购买方式集合
    private ArrayList<Map<String, String>> acceptmorList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> acceptmorAdapterList = new ArrayList<>();
    //接受购买方式的选中位置
    private int acceptmorPos = -1;

    //现状
    @Bind(R.id.gv_houseNowStatus)
    NoScrollGridView gvHouseNowStatus;
    //现状选中集合
    private ArrayList<Map<String, String>> nowstatusChooseList = new ArrayList<>();
    //现状集合
    private ArrayList<Map<String, String>> nowstatusList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> nowstatusAdapterList = new ArrayList<>();
    //现状的选中位置
    private int nowstatusPos = -1;

    //产权
    @Bind(R.id.gv_houseProright)
    NoScrollGridView gvHouseProright;
    //产权选中集合
    private ArrayList<Map<String, String>> propertyChooseList = new ArrayList<>();
    //产权集合
    private ArrayList<Map<String, String>> propertyList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> propertyAdapterList = new ArrayList<>();
    //产权的选中位置
    private int propertyPos = -1;

    //证件
    @Bind(R.id.gv_houseLicence)
    NoScrollGridView gvHouseLicence;
    //证件选中集合
    private ArrayList<Map<String, String>> papersChooseList = new ArrayList<>();
    //证件集合
    private ArrayList<Map<String, String>> papersList = new ArrayList<>();
    //adpter的集合
    private ArrayList<FacilityAdapter> papersAdapterList = new ArrayList<>();
    //证件的选中位置
    private int papersPos = -1;


    //联系人布局
    @Bind(R.id.ll_pubhouse_persons)
    LinearLayout llPubhousePersons;
    //业主姓名
    @Bind(R.id.etOwnerName)
    EditText etOwnerName;
    //业主电话
    @Bind(R.id.etOwnerPhone)
    PhoneEditText etOwnerPhone;

    //添加按钮
    @Bind(R.id.btn_addower)
    TextView btnAddower;
    //删除按钮
    @Bind(R.id.btn_delower)
    TextView btnDelower;

    //添加联系人
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_del)
    TextView btnDel;

    //上传按钮
    @Bind(R.id.tv_fileup)
    TextView tvFileup;

    //建筑年代
    @Bind(R.id.tvHouseAge)
    TextView tvHouseAge;
    //添加或者编辑的类型
    private String addChangeTAG = "0";
    /**
     * Code from the "result_code" extra; submitData adds it to the request only when it is
     * non-empty.
     */
    private String result_code = "";

    //取消
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tvMask)
    TextView tvMask;
    //提交
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    //提交数据的返回
    private JSONObject jsonObject;

    //核心卖点
    @Bind(R.id.et_address_one)
     NoScrollEditText etAddressOne;
    //户型介绍
    @Bind(R.id.et_address_two)
     NoScrollEditText etAddressTwo;
    //装修描述
    @Bind(R.id.et_address_three)
    NoScrollEditText etAddressThree;
    //房源备注
    @Bind(R.id.et_addflats_address)
     NoScrollEditText etAddflatsAddress;

    //上架检测电话
    private String checkPhone = "";
    //提交成功后弹窗的类型
    private String showTag = "";
    //模板的按钮
    @Bind(R.id.tv_address_chose)
    TextView tvAddressChose;
    /**
     * Template pickers for the first three text fields; each click sets mbType to "1", "2" or "3"
     * before getMbDataList, while tvAddressChose uses "4" for the remarks field.
     */
    @Bind(R.id.tv_address_one_chose)
    TextView tvAddressOneChose;
    @Bind(R.id.tv_address_two_chose)
    TextView tvAddressTwoChose;
    @Bind(R.id.tv_address_three_chose)
    TextView tvAddressThreeChose;
    //模板的新增
    @Bind(R.id.tv_address_mb)
    TextView tvAddressMb;
    /**
     * All four template "add" buttons open the same TemplatesInputListsActivity without a request
     * code, so nothing is read back from it here.
     */
    @Bind(R.id.tv_address_one_mb)
    TextView tvAddressOneMb;
    @Bind(R.id.tv_address_two_mb)
    TextView tvAddressTwoMb;
    @Bind(R.id.tv_address_three_mb)
    TextView tvAddressThreeMb;
    //模板数据
    private List<DefaultPickBean> mbData;
    //模板选择的类型
    private String mbType = "1";
    /**
     * Rebuilt on each handler message 2 from the current mbData, so it always reflects the latest
     * template request.
     */
    private  UIWheelNewView mbPickView = null;
    //点击的模板Id
    private String choseMbId, choseMbId_one, choseMbId_two, choseMbId_three;
    //模板的数量
    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    /**
     * Counters showing "length/300" for the matching text field; the watchers set in setFourEdit
     * keep them current and colour the count when it passes 300.
     */
    @Bind(R.id.tv_address_one_hint)
    TextView tvAddressOneHint;
    @Bind(R.id.tv_address_two_hint)
    TextView tvAddressTwoHint;
    @Bind(R.id.tv_address_three_hint)
    TextView tvAddressThreeHint;
    /**
     * Key details returned from the key picker; a non-empty keyType makes submitData send
     * keyaddress and key_type, and keyUid is added only when it is also non-empty.
     */
    private String keyType, keyAddr, keyUid;
    /**
     * Both ids come from intent extras and are forwarded only when non-empty, collect_id under the
     * parameter name grab_id.
     */
    private String houses_house_no_id = "";
    private String collect_id = "";
    //钥匙选择
    @Bind(R.id.tv_key_addtype)
    TextView tvKeyAddtype;
    /**
     * Row showing the chosen key type label and address; setKeyAddr shows it once a keyType exists
     * and hides it otherwise.
     */
    @Bind(R.id.tv_key_addaddr)
    TextView tvKeyAddaddr;
    @Bind(R.id.ll_keyaddr)
    LinearLayout llKeyaddr;
    //key的新增按钮
    @Bind(R.id.btn_keyadd)
    TextView btnKeyadd;
    /**
     * Hint next to the key button, hidden once a key has been chosen.
     */
    @Bind(R.id.tv_add_hint)
    TextView tvAddHint;
    /**
     * Whole key section; hidden when the account has no company id, or by setKeyState when the
     * existing record already has key addresses.
     */
    @Bind(R.id.ll_keylayout)
    LinearLayout llKeyLayout;
    //业主布局
    @Bind(R.id.ll_pubhouse_owers)
    LinearLayout llPubhouseOwers;
    //关系
    @Bind(R.id.tv_relation)
    TextView tvRelation;
    //维护关系
    @Bind(R.id.ll_relationarea)
    LinearLayout llRelationarea;
    //其他关系
    @Bind(R.id.ll_relationarea_else)
    LinearLayout llRelationareaElse;
    //合同
    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    //二维码
    @Bind(R.id.ll_qr)
    LinearLayout llQr;
    //合同上传
    @Bind(R.id.tv_contractup)
    TextView tvContractup;
    //二维码上传
    @Bind(R.id.tv_qrup)
    TextView tvQrup;
    /**
     * Single-button result dialog shown after a non-"add" submission; kept as a field so onStop
     * can dismiss it.
     */
    private Dialog toastDialog;
    /**
     * JSON text of contacts (arayStr) and owners (personStr), taken from the existing record in
     * initDatas or from ModifyOwnerInfoActivity; modes 1 and 3 submit these strings as they are.
     */
    private String arayStr;
    private  String personStr;
    /**
     * Owner and contact arrays rebuilt by verification for modes 0, 2, 5 and 6, and read back by
     * submitData when building the request.
     */
    private JSONArray persons;
    private JSONArray aray;
    /**
     * Token lists filled by UploadPictureRunnable on the background thread and handed to
     * submitData when handler message 1 is handled.
     */
    private ArrayList<String> qrList;
    private ArrayList<String> contractList;
    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> c_video;
    /**
     * The "data" value of the submit response; returned to the caller as "id" in mode 2 and in one
     * branch of the "add" dialog.
     */
    private String sendId = "";
    /**
     * Relationship options parsed from "contacts_relation" in setAttrData; every contact row's
     * picker and getRelationStr read this list, so it must be filled before contact rows are
     * built.
     */
    private List<Map<String,String>> relation;
    /**
     * Created in onCreate on the UI thread, so messages from the upload thread and network
     * callbacks are handled there, where views may be touched.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishhouse_next);
        // Keeps the soft keyboard closed when the form opens, even though the first focusable view
        // is an edit field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Views must be bound before initComponents, which reads and writes many of them
        // immediately.
        ButterKnife.bind(this);
        // initComponents must run first: it sets addChangeTAG, oldBean, createBean, grabCreateBean
        // and checkPhone, all of which initDatas reads to decide what to prefill.
        initComponents();
        initDatas();
        // The handler is created after initDatas because nothing sends to it until a template
        // request or an upload finishes, which only happens after user clicks.
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Sent by UploadPictureRunnable once it has walked all attachments; the
                        // four fields it filled are passed straight to submitData.
                        submitData(qrList, contractList, album_img,  c_video);
                        break;
                    case 2:
                        // Sent by getMbDataList after it refills mbData; a new picker is built
                        // each time, anchored at tvAddressChose.
                        mbPickView = new UIWheelNewView(mContext, mbData, tvAddressChose);
                        mbPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                            @Override
                            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                                // mbType, set by the clicked template button, decides which of the
                                // four text fields receives the template text and which id field
                                // remembers the choice; the cursor is moved to the end of the
                                // inserted text.
                                switch (mbType){
                                    case "1":
                                        etAddressOne.setText(bean.getAddr());
                                        etAddressOne.setSelection(bean.getAddr().length());
                                        choseMbId_one=bean.getId();
                                        break;
                                    case "2":
                                        etAddressTwo.setText(bean.getAddr());
                                        etAddressTwo.setSelection(bean.getAddr().length());
                                        choseMbId_two=bean.getId();
                                        break;
                                    case "3":
                                        etAddressThree.setText(bean.getAddr());
                                        etAddressThree.setSelection(bean.getAddr().length());
                                        choseMbId_three=bean.getId();
                                        break;
                                    case "4":
                                        etAddflatsAddress.setText(bean.getAddr());
                                        etAddflatsAddress.setSelection(bean.getAddr().length());
                                        choseMbId=bean.getId();
                                        break;
                                }
                            }

                            @Override
                            public void clearData() {

                            }
                        });
                        // When a template was chosen before for the same field, its index in the
                        // fresh mbData is looked up by id so the picker opens on that entry.
                        switch (mbType){
                            case "1":
                                if(!TextUtils.isEmpty(choseMbId_one)){
                                    int index=AndroidUtils.getPropertyIndex(choseMbId_one,mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "2":
                                if(!TextUtils.isEmpty(choseMbId_two)){
                                    int index=AndroidUtils.getPropertyIndex(choseMbId_two,mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "3":
                                if(!TextUtils.isEmpty(choseMbId_three)){
                                    int index=AndroidUtils.getPropertyIndex(choseMbId_three,mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "4":
                                if(!TextUtils.isEmpty(choseMbId)){
                                    int index=AndroidUtils.getPropertyIndex(choseMbId,mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                        }
                        // The picker is shown anchored at tvAddressChose for all four fields, not
                        // at the button that was clicked.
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

    @Override
    public void initData() {

    }

    /**
     * Reads all extras and configures the screen by mode. Modes 1, 2, 3, 5 and 6 read an existing
     * HouseDetailBean from "data", while mode 0 reads a HouseCreateBean from "cont". Modes 3, 5
     * and 6 also read the phone used for checking. Mode 5 additionally reads the "grab" bean that
     * initDatas uses to build createBean.
     */
    private void initComponents() {
        addChangeTAG = getIntent().getStringExtra("tag");
        signleBean = (GrabContBean) getIntent().getSerializableExtra("userdata");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");
        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");

        tvTitle.setText("住宅-基本信息");
        // New listing: kitchen and balcony default to 1, shown with tag "1"; initDatas sets the
        // same values on the fresh oldBean so the form and record agree.
        if ("0".equals(addChangeTAG)) {
            createBean = getIntent().getParcelableExtra("cont");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            // An empty or "0" company id hides the key section; otherwise the section shows with
            // its address row hidden until a key is chosen.
            if(TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))||"0".equals(UserAccountUtils.getCompanyId(mContext))){
                llKeyLayout.setVisibility(View.GONE);
            }else{
                llKeyLayout.setVisibility(View.VISIBLE);
                llKeyaddr.setVisibility(View.GONE);
            }
            tvHouseMode3.setText(1 + "厨房");
            tvHouseMode3.setTag(1 + "");
            tvHouseMode5.setText(1 + "阳台");
            tvHouseMode5.setTag(1 + "");
        } else if ("1".equals(addChangeTAG)) {//编辑
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            // setKeyState dereferences oldBean, so modes 1, 2, 3, 5 and 6 need the "data" extra to
            // be present.
            setKeyState();
        } else if ("2".equals(addChangeTAG)) {
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            setKeyState();
        } else if ("3".equals(addChangeTAG)) {
            tvTitle.setText("住宅-房源信息核对");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        }else if ("5".equals(addChangeTAG)) {
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            // Mode 5 keeps the grab bean so initDatas can rebuild createBean from its location
            // fields instead of from oldBean.
            grabCreateBean = getIntent().getParcelableExtra("grab");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            if (signleBean != null) {
                 etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            setKeyState();
        }else if ("6".equals(addChangeTAG)) {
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

        // Applied after the mode branch so an account without a company id hides the key, contract
        // and QR sections in every mode.
        if(TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))||"0".equals(UserAccountUtils.getCompanyId(mContext))){
            llKeyLayout.setVisibility(View.GONE);
            llContract.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        }
        // The same EditInputFilter instance is shared by the price and both area fields.
        InputFilter[] filters  = {new EditInputFilter()};
        etHouseMyPrice.setFilters(filters);
        etHouseArea.setFilters(filters);
        etHouseInnerArea.setFilters(filters);


        btnLeft.setImageResource(R.mipmap.icon_back);
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        //---------------------------------------------------户型--------------------------------------------
        //室
        tvHouseModel.setOnClickListener(this);
        //厅
        tvHouseMode2.setOnClickListener(this);
        //卫
        tvHouseMode4.setOnClickListener(this);
        //厨房
        tvHouseMode3.setOnClickListener(this);
        //阳台
        tvHouseMode5.setOnClickListener(this);
        //全选
        tvAllchose.setOnClickListener(this);
        //年份
        tvBuildingYear.setOnClickListener(this);
        //上传附件
        tvFileup.setOnClickListener(this);
        //新增业主
        btnAddower.setOnClickListener(this);
        //删除业主
        btnDelower.setOnClickListener(this);
        //新增联系人
        btnAdd.setOnClickListener(this);
        //删除联系人
        btnDel.setOnClickListener(this);
        //提交
        tvSubmit.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvRelation.setOnClickListener(this);
        btnKeyadd.setOnClickListener(this);
        tvContractup.setOnClickListener(this);
        tvQrup.setOnClickListener(this);
        // Wires the template buttons and the 300-character counters; it runs before initDatas, so
        // prefilling the text fields there already updates the counters.
        setFourEdit();
    }

    /**
     * Resets mbData and attaches click listeners and counter watchers to the four free-text
     * fields.
     */
    private void setFourEdit() {
       mbData = new ArrayList<>();
        tvAddressChose.setOnClickListener(this);
        tvAddressMb.setOnClickListener(this);
        tvAddressOneChose.setOnClickListener(this);
        tvAddressOneMb.setOnClickListener(this);
        tvAddressTwoChose.setOnClickListener(this);
        tvAddressTwoMb.setOnClickListener(this);
        tvAddressThreeChose.setOnClickListener(this);
        tvAddressThreeMb.setOnClickListener(this);

        etAddflatsAddress.addTextChangedListener(new  TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr=s.toString();
                int length=nowStr.length();
                // Up to 300 the counter is plain; beyond that the number part is red. Example: 305
                // characters gives "305/300" (7 chars); the span covers 0 to 7-4=3, i.e. "305",
                // leaving "/300" in the normal colour.
                if(length<=300){
                    tvAddressHint.setText(length+"/300");
                }else{
                    String allStr=length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length()-4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddressOne.addTextChangedListener(new  TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr=s.toString();
                int length=nowStr.length();
                if(length<=300){
                    tvAddressOneHint.setText(length+"/300");
                }else{
                    String allStr=length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length()-4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressOneHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddressTwo.addTextChangedListener(new  TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr=s.toString();
                int length=nowStr.length();
                if(length<=300){
                    tvAddressTwoHint.setText(length+"/300");
                }else{
                    String allStr=length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length()-4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressTwoHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddressThree.addTextChangedListener(new  TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr=s.toString();
                int length=nowStr.length();
                if(length<=300){
                    tvAddressThreeHint.setText(length+"/300");
                }else{
                    String allStr=length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length()-4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressThreeHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides the whole key section if the existing record already lists key addresses; otherwise
     * shows it with the address row hidden until a key is picked.
     */
    private void setKeyState() {
        if(oldBean.getKeyaddress()!=null&&oldBean.getKeyaddress().size()>0){
            llKeyLayout.setVisibility(View.GONE);
        }else{
            llKeyLayout.setVisibility(View.VISIBLE);
            llKeyaddr.setVisibility(View.GONE);
        }
    }

    public void initDatas() {
        // Clears the stored "changePhoneTag" flag each time the form opens.
        PerferencesHelper.setInfo("changePhoneTag",false);
        // Attribute options come from the cache under "ellaza_houseAttrData". The first entry is
        // read without a size check, so the cache must hold at least one map.
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext,"ellaza_houseAttrData");
        Map<String, String> resultMap = result.get(0);
        // Must run before any contact row is built, because those rows read the relation list it
        // fills.
        setAttrData(resultMap);

        // oldBean is non-null here only for modes that passed "data". contrastBean keeps the
        // record id for submitData's house_id or id parameter, plus the formatted figures shown in
        // the form.
        if (oldBean != null) {
            contrastBean=new HouseDetailBean();
            contrastBean.setId(oldBean.getId());
            // Made visible, then hidden again below when the record has no house code.
            llHousenumber.setVisibility(View.VISIBLE);
            //房源编号,户型
            if(!TextUtils.isEmpty(oldBean.getHouse_codes())){
                llHousenumber.setVisibility(View.VISIBLE);
                tvHouseNo.setText(AndroidUtils.getText(oldBean.getHouse_codes()));
            }else{
                llHousenumber.setVisibility(View.GONE);
            }

            // Each room-count view shows the number with its unit and keeps the raw value as its
            // tag; verification checks the oldBean values, not these tags.
            tvHouseModel.setText(AndroidUtils.getText(oldBean.getRoom()) + "室");
            tvHouseModel.setTag(oldBean.getRoom());
            tvHouseMode2.setText(AndroidUtils.getText(oldBean.getHall()) + "厅");
            tvHouseMode2.setTag(oldBean.getHall());
            tvHouseMode3.setText(AndroidUtils.getText(oldBean.getKitchen()) + "厨房");
            tvHouseMode3.setTag(oldBean.getKitchen());
            tvHouseMode4.setText(AndroidUtils.getText(oldBean.getToilet()) + "卫");
            tvHouseMode4.setTag(oldBean.getToilet());
            tvHouseMode5.setText(AndroidUtils.getText(oldBean.getVeranda()) + "阳台");
            tvHouseMode5.setTag(oldBean.getVeranda());
            //面积源
            String buildareaStr="0.0",innerareaStr="0.0",mypriceStr="0.0",allpriceStr="0.0",priceStr="0.0";
            if(!TextUtils.isEmpty(oldBean.getBuilding_area())){
                 buildareaStr=(Float.parseFloat(oldBean.getBuilding_area())+"").replaceAll("\\.0$","");
            }
            if(!TextUtils.isEmpty(oldBean.getArea())){
                 innerareaStr=(Float.parseFloat(oldBean.getArea())+"").replaceAll("\\.0$","");
            }
            if(!TextUtils.isEmpty(oldBean.getHouse_total_price())){
                 mypriceStr=AndroidUtils.getMillionDoubleVialue(oldBean.getHouse_total_price());
            }
           if(!TextUtils.isEmpty(oldBean.getBuilding_area_price())){
               allpriceStr=(int)Float.parseFloat(oldBean.getBuilding_area_price())+"";
           }
            if(!TextUtils.isEmpty(oldBean.getArea_price())){
                priceStr=(int)Float.parseFloat(oldBean.getArea_price())+"";
            }
            contrastBean.setBuilding_area(buildareaStr);
            contrastBean.setArea(innerareaStr);
            contrastBean.setHouse_total_price(mypriceStr);
            contrastBean.setBuilding_area_price(allpriceStr);
            contrastBean.setArea_price(priceStr);

            // These setText calls run before this activity is registered as their watcher, so
            // loading does not recompute the stored unit prices.
            etHouseArea.setText(buildareaStr);
            etHouseInnerArea.setText(innerareaStr);
            etHouseMyPrice.setText(mypriceStr);
            etHouseAllPrice.setText(allpriceStr);
            etHousePrice.setText(priceStr);
            //备注
            etAddressOne.setText(AndroidUtils.getText(oldBean.getPoint()));
            etAddressTwo.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            etAddressThree.setText(AndroidUtils.getText(oldBean.getDescription()));
            etAddflatsAddress.setText(AndroidUtils.getText(oldBean.getContent()));
            //业主联系人
            List<HouseDetailOwner> owers = oldBean.getOwners();
            // The owners are also serialised to personStr, which modes 1 and 3 submit unchanged
            // unless ModifyOwnerInfoActivity returns a new list.
            if (owers != null && owers.size() > 0) {
                personStr=getOwnerStr(owers);
                for (int m = 0; m < owers.size(); m++) {
                    HouseDetailOwner data = owers.get(m);
                    // Mode 3 puts the owner whose phone equals checkPhone into the main fields and
                    // records it in detailOwner, and adds every other owner as an extra row. If
                    // none match, the main fields stay empty. checkPhone must be non-null here.
                    if("3".equals(addChangeTAG)){
                        if(checkPhone.equals(data.getOwner_tel())){//读取跟手机号一样的业主信息
                            detailOwner=data;
                            etOwnerName.setText(data.getOwner_name());
                            etOwnerPhone.setText(data.getOwner_tel());
                        }else{//不等的生成新的布局
                            View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                            EditText edtTitle = (EditText) viewow.findViewById(R.id.etOwnersName);
                            PhoneEditText edtCont = (PhoneEditText) viewow.findViewById(R.id.etOwnersPhone);
                            edtTitle.setText(data.getOwner_name());
                            edtCont.setText(data.getOwner_tel());
                            llPubhouseOwers.addView(viewow);
                            btnDelower.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // In the other modes the first owner fills the main fields and each later
                        // owner gets an extra row with the delete button shown.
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
            //联系人
            List<HouseDetailContactsBean> contacts = oldBean.getContacts();
            if (contacts != null && contacts.size() > 0) {
               arayStr=getContatctStr(contacts);
                // With a single contact the delete button is hidden, matching btn_del, which hides
                // itself when two rows drop to one.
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
                    final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                    name.setText(bean.getName());
                    phone.setText(bean.getTel());
                    // The relationship id is kept as the tag, which verification reads back; the
                    // label comes from getRelationStr, which shows "0" for an empty id.
                    gxTextView.setTag(bean.getType());
                    gxTextView.setText(getRelationStr(bean.getType()));
                    gxTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                            // A new picker over relation is built per tap; its callback writes the
                            // chosen name as text and the chosen id as the tag of this row's view.
                            uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextActivity.this, relation, null);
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
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                EditText text = (EditText) view.findViewById(R.id.etItemname);
                EditText text1 = (EditText) view.findViewById(R.id.etItemphone);
                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                        uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextActivity.this, relation, null);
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
            // createBean is rebuilt here, replacing any "cont" extra. From the grab bean the type
            // is fixed to "35", otherwise the record's own house_type is used. Both carry the
            // location ids that submitData sends.
            if(grabCreateBean!=null){
                createBean = new HouseCreateBean("dwelling", "35",
                        grabCreateBean.getHouses_id(), grabCreateBean.getFloors_id(), grabCreateBean.getUnits_id(),
                        grabCreateBean.getFloor_layer(), grabCreateBean.getHouse_no(), grabCreateBean.getHouse_owner_id());
            }else{
                createBean = new HouseCreateBean("dwelling", oldBean.getHouse_type(),
                        oldBean.getHouses_id(), oldBean.getFloors_id(), oldBean.getUnits_id(),
                        oldBean.getHouse_floor(), oldBean.getHouse_no(), oldBean.getHouse_owner_id());
            }

            //附件
            ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) oldBean.getPics();
            if (pics != null && pics.size() > 0) {
                tvFileup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    HouseDetailHeadBean itemBean = pics.get(i);
                    // Type "1" is an image shown by its thumbnail; any other type is a video,
                    // whose image and play path are both the remote url, so UploadPictureRunnable
                    // reuses its token.
                    if ("1".equals(itemBean.getType())) {
                        MediaBean imgBean = new MediaBean();
                        String path = (itemBean.getThumb_link());
                        imgBean.setImgPath(path);
                        imgBean.setToken(itemBean.getThumb());
                        imgBean.setDescribe(itemBean.getTitle());
                        imgBean.setType(1);
                        datas.add(imgBean);
                    } else {
                        MediaBean videoBean = new MediaBean();
                        String path = (itemBean.getThumb_link());
                        //原视频地址URL
                        videoBean.setImgPath(itemBean.getUrl());
                        //视频播放地址PATH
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
            HouseDetailHeadBean codes=oldBean.getCode_pics();
            if(codes!=null){
                tvQrup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<>();
                MediaBean imgBean = new MediaBean();
                String path = (codes.getThumb_link());
                imgBean.setImgPath(path);
                imgBean.setToken(codes.getThumb());
                imgBean.setDescribe("");
                imgBean.setType(1);
                datas.add(imgBean);
                tvQrup.setTag(datas);
            }else{
                tvQrup.setText("上传");
            }
            //合同
            ArrayList<HouseDetailHeadBean> conts=oldBean.getEntrust_pics();
            if(conts!=null&&conts.size()>0){
                tvContractup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < conts.size(); i++) {
                    HouseDetailHeadBean itemBean = conts.get(i);
                    MediaBean imgBean = new MediaBean();
                    String path = (itemBean.getThumb_link());
                    imgBean.setImgPath(path);
                    imgBean.setToken(itemBean.getThumb());
                    imgBean.setDescribe("");
                    imgBean.setType(1);
                    datas.add(imgBean);
                }
                tvContractup.setTag(datas);
            }else{
                tvContractup.setText("上传");
            }
        } else {
            // A new listing gets a blank working record. If "cont" carries a phone, the owner
            // fields are prefilled, and the phone field is locked with TYPE_NULL and greyed when
            // it equals the check phone. That comparison needs getJc_tel to be non-null.
            oldBean = new HouseDetailBean();
            if(createBean!=null&&!TextUtils.isEmpty(createBean.getMoblile())){
                etOwnerName.setText(createBean.getName());
                etOwnerPhone.setText(createBean.getMoblile());
                if (createBean.getJc_tel().equals(createBean.getMoblile())) {
                    etOwnerPhone.setInputType(InputType.TYPE_NULL);
                    etOwnerPhone.setBackgroundResource(R.drawable.shape_gray);
                }
            }

            oldBean.setVeranda("1");
            oldBean.setKitchen("1");
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
            EditText text = (EditText) view.findViewById(R.id.etItemname);
            EditText phone = (EditText) view.findViewById(R.id.etItemphone);
            final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
            gxTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                    uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextActivity.this, relation, null);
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

        //朝向
        towardChooseList = new ArrayList<>();
        getListFromJson(towardList, resultMap, HOUSE_TOWARD, gvHouseForward, towardChooseList, towardAdapterList);
        //装修
        decorateChooseList = new ArrayList<>();
        getListFromJson(decorateList, resultMap, HOUSE_DECORATE, gvHouseDecorate, decorateChooseList, decorateAdapterList);
        //建筑结构
        buildstuructureChooseList = new ArrayList<>();
        getListFromJson(buildstuructureList, resultMap, BUILD_STRUCTURE, gvHouseType, buildstuructureChooseList, buildstuructureAdapterList);
        //取得方式
        getwayChooseList = new ArrayList<>();
        getListFromJson(getwayList, resultMap, GET_WAY, gvHouseGetType, getwayChooseList, getwayAdapterList);
        //配套设施
        housematChooseList = new ArrayList<>();
        // Building this grid also sets allchoseNum to the number of facility options and refreshes
        // the all-select button.
        getListFromJson(housematList, resultMap, HOUSE_MATING, gvHouseFacility, housematChooseList, housematAdapterList);
        //homestate
        homestateChooseList = new ArrayList<>();
        getListFromJson(homestateList, resultMap, HOUSE_STATE, gvHouseSpecial, homestateChooseList, homestateAdapterList);
        //是否有按揭
        ismortageChooseList = new ArrayList<>();
        getListFromJson(ismortageList, resultMap, IS_MORTAGE, gvHouseLoan, ismortageChooseList, ismortageAdapterList);
        //税费承担方式
        taxtypeChooseList = new ArrayList<>();
        getListFromJson(taxtypeList, resultMap, TAX_TYPE, gvHouseBuyType, taxtypeChooseList, taxtypeAdapterList);
        //接受购买方式
        acceptmorChooseList = new ArrayList<>();
        getListFromJson(acceptmorList, resultMap, ACCEPT_MORTAGE, gvHouseTaxType, acceptmorChooseList, acceptmorAdapterList);
        //现状
        nowstatusChooseList = new ArrayList<>();
        getListFromJson(nowstatusList, resultMap, NOW_STATUS, gvHouseNowStatus,
                nowstatusChooseList, nowstatusAdapterList);
        //证件情况
        papersChooseList = new ArrayList<>();
        getListFromJson(papersList, resultMap, HOUSE_PAPERS, gvHouseLicence,
                papersChooseList, papersAdapterList);

        // Watchers are added last, after all prefill, so only user edits trigger the unit price
        // recalculation.
        etHouseArea.addTextChangedListener(this);
        etHouseInnerArea.addTextChangedListener(this);
        etHouseMyPrice.addTextChangedListener(this);
        // Queues this activity's run() on the UI thread; its body is empty.
        tvTitle.post(this);
    }

    /**
     * 获取户型,装修等集合的数据
     */
    private void setAttrData(Map<String, String> resultMap) {
        String room = resultMap.get("room");
        String hall = resultMap.get("hall");
        String toilet = resultMap.get("toilet");
        String kitchen = resultMap.get("kitchen");
        String veranda = resultMap.get("veranda");
        String relative=resultMap.get("contacts_relation");
        try {
            JSONArray aray1 = new JSONArray(room);
            sModle = new ArrayList<>();//更新数据集
            for (int i = 0; i < aray1.length(); i++) {
                JSONObject obj = aray1.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                sModle.add(map);
            }

            JSONArray aray2 = new JSONArray(hall);
            tModle = new ArrayList<>();
            for (int i = 0; i < aray2.length(); i++) {
                JSONObject obj = aray2.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                tModle.add(map);
            }

            JSONArray aray3 = new JSONArray(toilet);
            wModle = new ArrayList<>();
            for (int i = 0; i < aray3.length(); i++) {
                JSONObject obj = aray3.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                wModle.add(map);
            }

            JSONArray aray4 = new JSONArray(kitchen);
            cModle = new ArrayList<>();
            for (int i = 0; i < aray4.length(); i++) {
                JSONObject obj = aray4.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                cModle.add(map);
            }

            JSONArray aray5 = new JSONArray(veranda);
            yModle = new ArrayList<>();
            for (int i = 0; i < aray5.length(); i++) {
                JSONObject obj = aray5.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                yModle.add(map);
            }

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
     * 解析属性数据并绑定到对应的选择网格
     *
     * @param saxList
     * @param resultMap
     * @param key
     * @param gridView
     */
    private void getListFromJson(final List<Map<String, String>> saxList,
                                 Map<String, String> resultMap,
                                 final String key,
                                 final NoScrollGridView gridView,
                                 final List<Map<String, String>> chooseList,
                                 final ArrayList<FacilityAdapter> mAdapterList) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(resultMap.get(key));
            String towardStr = "", decorate = "", buildstr = "", getway = "", mating = "", state = "",
                    ismort = "", taxtype = "", accreptmor = "", innerstate = "", property = "", papers = "",
                    propertype = "";
            // Only a record with an id gets preselections; the blank bean made for a new listing
            // has none, so every option starts unselected.
            if (oldBean != null && oldBean.getId() != null) {
                if (HOUSE_TOWARD.equals(key)) {
                    towardStr = AndroidUtils.getText(oldBean.getTowards());
                }
                if (HOUSE_DECORATE.equals(key)) {
                    decorate = AndroidUtils.getText(oldBean.getDecorate_status());
                }
                if (BUILD_STRUCTURE.equals(key)) {
                    buildstr = AndroidUtils.getText(oldBean.getBuilding_structure());
                }
                if (GET_WAY.equals(key)) {
                    getway = AndroidUtils.getText(oldBean.getGet_way());
                }

                if (HOUSE_MATING.equals(key)) {
                    mating = AndroidUtils.getText(oldBean.getHouse_mating());
                }
                if (HOUSE_STATE.equals(key)) {
                    state = AndroidUtils.getText(oldBean.getHome_state());
                }
                if (HOUSE_PROPERTYPE.equals(key)) {
                    propertype = AndroidUtils.getText(oldBean.getHouse_type());
                }
                if (IS_MORTAGE.equals(key)) {
                    ismort = AndroidUtils.getText(oldBean.getIs_mortgage());
                }
                if (TAX_TYPE.equals(key)) {
                    taxtype = AndroidUtils.getText(oldBean.getTax_type());
                }
                if (ACCEPT_MORTAGE.equals(key)) {
                    accreptmor = AndroidUtils.getText(oldBean.getPay_type());
                }
                if (NOW_STATUS.equals(key)) {
                    innerstate = AndroidUtils.getText(oldBean.getNow_status());
                }
                if (PROPERTY_RIGHT.equals(key)) {
                    property = AndroidUtils.getText(oldBean.getProperty_right());
                }
                if (HOUSE_PAPERS.equals(key)) {
                    papers = AndroidUtils.getText(oldBean.getPapers());
                }

            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                // getString throws when an option lacks id or name; the catch then leaves this
                // grid with no adapter or click handler.
                String mId = obj.getString("id");
                map.put("name", obj.getString("name"));
                map.put("code", mId);
                map.put("status", "0");

                if (oldBean != null && oldBean.getId() != null) {
                    if (HOUSE_TOWARD.equals(key)) {
                        // Single-choice keys match the stored value exactly and save the index, so
                        // highLightSelectedItem knows which item to clear on the next tap.
                        if (towardStr.equals(mId)) {
                            houseTowardsPos = i;
                            map.put("status", "1");
                            towardChooseList.add(map);
                        }
                    }
                    if (HOUSE_DECORATE.equals(key)) {
                        if (decorate.equals(mId)) {
                            houseDecoratePos = i;
                            map.put("status", "1");
                            decorateChooseList.add(map);
                        }
                    }
                    if (BUILD_STRUCTURE.equals(key)) {
                        if (buildstr.equals(mId)) {
                            buildSturucturePos = i;
                            map.put("status", "1");
                            buildstuructureChooseList.add(map);
                        }

                    }
                    if (GET_WAY.equals(key)) {
                        if (getway.equals(mId)) {
                            getwayPos = i;
                            map.put("status", "1");
                            getwayChooseList.add(map);
                        }
                    }

                    if (HOUSE_MATING.equals(key)) {
                       // Multi-choice values are comma lists; wrapping both sides in commas
                       // prevents partial matches. Example: mating "2,13" becomes ",2,13,", which
                       // contains ",13," but not ",3,".
                       if(("," + mating + ",").contains("," + mId + ",")){
                           map.put("status", "1");
                           housematChooseList.add(map);
                       }

                    }
                    if (HOUSE_STATE.equals(key)) {
                        if(("," + state + ",").contains("," + mId + ",")){
                        map.put("status", "1");
                        homestateChooseList.add(map);
                        }
                    }

                    if (HOUSE_PROPERTYPE.equals(key)) {
                        // house_type uses the containment test but also records a position, so a
                        // later tap treats it as single choice.
                        if(("," + propertype + ",").contains("," + mId + ",")){
                            propertypePos = i;
                            map.put("status", "1");
                            house_propertypeChooseList.add(map);
                        }
                    }

                    if (IS_MORTAGE.equals(key)) {
                        if (ismort.equals(mId)) {
                            ismortagePos = i;
                            map.put("status", "1");
                            ismortageChooseList.add(map);
                        }

                    }

                    if (TAX_TYPE.equals(key)) {
                       if(taxtype.equals(mId)){
                           taxtypePos = i;
                           map.put("status", "1");
                           taxtypeChooseList.add(map);
                       }

                    }

                    if (ACCEPT_MORTAGE.equals(key)) {
                        if(accreptmor.equals(mId)){
                            acceptmorPos = i;
                            map.put("status", "1");
                            acceptmorChooseList.add(map);
                        }
                    }
                    if (NOW_STATUS.equals(key)) {
                        if(innerstate.equals(mId)){
                            nowstatusPos = i;
                            map.put("status", "1");
                            nowstatusChooseList.add(map);
                        }

                    }
                    if (PROPERTY_RIGHT.equals(key)) {
                        if(property.equals(mId)){
                            propertyPos = i;
                            map.put("status", "1");
                            propertyChooseList.add(map);
                        }
                    }
                    if (HOUSE_PAPERS.equals(key)) {
                        if(papers.equals(mId)){
                            papersPos = i;
                            map.put("status", "1");
                            papersChooseList.add(map);
                        }
                    }
                }
                saxList.add(map);
                // allchoseNum grows with each facility option and ends equal to the option count;
                // getAllState runs on each step and the final call decides the button state.
                if (HOUSE_MATING.equals(key)) {
                    allchoseNum = saxList.size();
                    getAllState();
                }
            }
            FacilityAdapter mAdapter;
            // Only the house_type grid passes true as the adapter's third argument.
            if (HOUSE_PROPERTYPE.equals(key)) {
                mAdapter = new FacilityAdapter(mContext, saxList, true);
            } else {
                mAdapter = new FacilityAdapter(mContext, saxList, false);
            }
            // highLightSelectedItem notifies element 0 of this list, which works because each grid
            // is built once and adds exactly one adapter.
            mAdapterList.add(mAdapter);
            gridView.setAdapter(mAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    highLightSelectedItem(saxList, mAdapterList, position, chooseList, key);
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }


    /**
     * 单选的主要实现方法
     *
     * @param list
     * @param position
     */
    private void highLightSelectedItem(List<Map<String, String>> list, List<FacilityAdapter> adapterList,
                                       int position, List<Map<String, String>> chooseList, String key) {
        if (HOUSE_TOWARD.equals(key)) {
            // The test passes whenever a position is remembered. Re-tapping the selected item
            // therefore clears it here and sets it back to "1" below, so a single choice stays
            // selected and cannot be emptied by tapping.
            if (-1 != houseTowardsPos || houseTowardsPos == position) {//选中之后清楚之前的
                list.get(houseTowardsPos).put("status", "0");
                Map<String, String> map = list.get(houseTowardsPos);
                removeData(chooseList, map);
            }
            houseTowardsPos = position;
        } else if (HOUSE_DECORATE.equals(key)) {
            if (-1 != houseDecoratePos || houseDecoratePos == position) {//选中之后清楚之前的
                list.get(houseDecoratePos).put("status", "0");
                Map<String, String> map = list.get(houseDecoratePos);
                removeData(chooseList, map);
            }
            houseDecoratePos = position;
        } else if (BUILD_STRUCTURE.equals(key)) {
            if (-1 != buildSturucturePos || buildSturucturePos == position) {//选中之后清楚之前的
                list.get(buildSturucturePos).put("status", "0");
                Map<String, String> map = list.get(buildSturucturePos);
                removeData(chooseList, map);
            }
            buildSturucturePos = position;
        } else if (TAX_TYPE.equals(key)) {
            if (-1 != taxtypePos || taxtypePos == position) {//选中之后清楚之前的
                list.get(taxtypePos).put("status", "0");
                Map<String, String> map = list.get(taxtypePos);
                removeData(chooseList, map);
            }
            taxtypePos = position;
        } else if (HOUSE_PROPERTYPE.equals(key)) {
            if (-1 != propertypePos || propertypePos == position) {//选中之后清楚之前的
                list.get(propertypePos).put("status", "0");
                Map<String, String> map = list.get(propertypePos);
                removeData(chooseList, map);
            }
            propertypePos = position;
        } else if (HOUSE_MATING.equals(key) || HOUSE_STATE.equals(key)) {

        } else if (ENTRUST_TYPE.equals(key)) {

        } else if (NOW_STATUS.equals(key)) {
            if (-1 != nowstatusPos || nowstatusPos == position) {//选中之后清楚之前的
                list.get(nowstatusPos).put("status", "0");
                Map<String, String> map = list.get(nowstatusPos);
                removeData(chooseList, map);
            }
            nowstatusPos = position;
        } else if (PROPERTY_RIGHT.equals(key)) {
            if (-1 != propertyPos || propertyPos == position) {//选中之后清楚之前的
                list.get(propertyPos).put("status", "0");
                Map<String, String> map = list.get(propertyPos);
                removeData(chooseList, map);
            }
            propertyPos = position;
        } else if (HOUSE_PAPERS.equals(key)) {
            if (-1 != papersPos || papersPos == position) {//选中之后清楚之前的
                list.get(papersPos).put("status", "0");
                Map<String, String> map = list.get(papersPos);
                removeData(chooseList, map);
            }
            papersPos = position;
        } else if (GET_WAY.equals(key)) {
            if (-1 != getwayPos || getwayPos == position) {//选中之后清楚之前的
                list.get(getwayPos).put("status", "0");
                Map<String, String> map = list.get(getwayPos);
                removeData(chooseList, map);
            }
            getwayPos = position;
        } else if (IS_MORTAGE.equals(key)) {
            if (-1 != ismortagePos || ismortagePos == position) {//选中之后清楚之前的
                list.get(ismortagePos).put("status", "0");
                Map<String, String> map = list.get(ismortagePos);
                removeData(chooseList, map);
            }
            ismortagePos = position;
        } else if (ACCEPT_MORTAGE.equals(key)) {
            if (-1 != acceptmorPos || acceptmorPos == position) {//选中之后清楚之前的
                list.get(acceptmorPos).put("status", "0");
                Map<String, String> map = list.get(acceptmorPos);
                removeData(chooseList, map);
            }
            acceptmorPos = position;
        }
        // Toggle of the tapped item's status; the checks below use this new value to keep the
        // choose list in step.
        list.get(position).put("status", "1".equals(list.get(position).get("status")) ? "0" : "1");

        adapterList.get(0).notifyDataSetChanged();

        Map<String, String> map = list.get(position);

        if ("1".equals(list.get(position).get("status"))) {
            // searchIndex compares codes, so an item already in the list (as after select-all) is
            // not added twice.
            if (searchIndex(map, chooseList) < 0) {
                chooseList.add(map);
            }
        } else {
            removeData(chooseList, map);
        }
        // Facilities also refresh the all-select button after every tap.
        if (HOUSE_MATING.equals(key)) {
            getAllState();
        }
    }

    /**
     * 移除出去的实体类
     *
     * @param list
     * @param map
     */
    private void removeData(List<Map<String, String>> list, Map<String, String> map) {
        int index = searchIndex(map, list);
        if (index > -1) {
            list.remove(index);
        }
    }

    /**
     * 搜索某个map在集合中的位置
     *
     * @param map
     * @param list
     * @return
     */
    private int searchIndex(Map<String, String> map, List<Map<String, String>> list) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
            case R.id.tv_cancle:
                // The exit animation is applied after finish so it plays for leaving this screen.
                finish();
                AndroidUtils.activity_Out(this);
                break;
            //新增业主
            case R.id.btn_addower:
                View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                llPubhouseOwers.addView(viewow);
                btnDelower.setVisibility(View.VISIBLE);
                break;
            //减少业主
            case R.id.btn_delower:
                // Only extra owner rows live in this layout; the main owner fields are separate
                // and cannot be removed. When the last extra row goes (count was 1), the delete
                // button hides.
                int dex = llPubhouseOwers.getChildCount();
                if (dex > 0) {
                    llPubhouseOwers.removeViewAt(dex - 1);
                    if (dex == 1) {
                        btnDelower.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            //新增联系人
            case R.id.btn_add:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                        uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextActivity.this, relation, null);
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
            //减少联系人
            case R.id.btn_del:
                // Contact rows are removed from the end; when two rows drop to one the button
                // hides, so the last row stays. Example: 3 rows gives 2 with the button visible,
                // then 1 with it hidden.
                int index = llPubhousePersons.getChildCount();
                if (index > 0) {
                    llPubhousePersons.removeViewAt(index - 1);
                    if (index == 2) {
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            //------------------------------模板选择新增----------------------------------------------------------------------
                //基础四个模板的选择或者新增
            case R.id.tv_address_chose:
                // "4" routes the chosen template into the remarks field and requests type-4
                // templates.
                mbType = "4";
                getMbDataList();
                break;
            case R.id.tv_address_mb:
            case R.id.tv_address_one_mb:
            case R.id.tv_address_two_mb:
            case R.id.tv_address_three_mb:
                startActivity(new Intent(mContext,TemplatesInputListsActivity.class));
                break;
            //户型取单位
            //室
            case R.id.tvHouseModel:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                // Each room-count picker writes the chosen id into oldBean, which verification
                // checks. The tag stores Integer.parseInt of the id, so a non-numeric id throws
                // here.
                uiWheelPickerView = new UIWheelPickerMap(this, sModle, tvHouseModel);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvHouseModel.setText(sModle.get(pos).get("name"));
                        sModelId = sModle.get(pos).get("id");
                        tvHouseModel.setTag(Integer.parseInt(sModelId));
                        oldBean.setRoom(sModelId);
                    }
                });
                uiWheelPickerView.showAtBottom(v);
                break;
            //厅
            case R.id.tvHouseMode2:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(this, tModle, tvHouseMode2);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvHouseMode2.setText(tModle.get(pos).get("name"));
                        tModelId = tModle.get(pos).get("id");
                        tvHouseMode2.setTag(Integer.parseInt(tModelId));

                        oldBean.setHall(tModelId);
                    }
                });
                uiWheelPickerView.showAtBottom(v);
                break;
            //卫
            case R.id.tvHouseMode4:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(this, wModle, tvHouseMode4);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvHouseMode4.setText(wModle.get(pos).get("name"));
                        wModelId = wModle.get(pos).get("id");
                        tvHouseMode4.setTag(Integer.parseInt(wModelId));

                        oldBean.setToilet(wModelId);
                    }
                });
                uiWheelPickerView.showAtBottom(v);
                break;
            //厨房
            case R.id.tvHouseMode3:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(this, cModle, tvHouseMode3);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvHouseMode3.setText(cModle.get(pos).get("name"));
                        cModelId = cModle.get(pos).get("id");
                        tvHouseMode3.setTag(Integer.parseInt(cModelId));

                        oldBean.setKitchen(cModelId);
                    }
                });
                uiWheelPickerView.showAtBottom(v);
                break;
            //阳台
            case R.id.tvHouseMode5:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(this, yModle, tvHouseMode5);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvHouseMode5.setText(yModle.get(pos).get("name"));
                        yModelId = yModle.get(pos).get("id");
                        tvHouseMode5.setTag(Integer.parseInt(yModelId));

                        oldBean.setVeranda(yModelId);
                    }
                });
                uiWheelPickerView.showAtBottom(v);
                break;
            //建筑年代
            case R.id.tvBuildingYear:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                // The year picker returns a year and a second number; the year goes to the build
                // year view and oldBean, and the second number to tvHouseAge and oldBean's age.
                uiYearPickView = new UIYearPickerView(mContext);
                uiYearPickView.setmCallback(new UIYearPickerView.YearPickerCallback() {
                    @Override
                    public void fetchYear(int year, int time, UIYearPickerView view) {
                        tvBuildingYear.setText(year + "");
                        buildYear = year + "";
                        tvHouseAge.setText(time + "");

                        oldBean.setBuildyear(buildYear);
                        oldBean.setAge(time+"");

                    }

                    @Override
                    public void clearData() {
                    }
                });
                uiYearPickView.showAtBottom(v);
                break;
            // Toggles all facilities. If every option is already marked "1", all are set to "0"
            // but left in the list, and getHouseMating later skips them. Otherwise the list is
            // refilled with every option set to "1". Example: 5 options and 5 marked gives all
            // cleared; 3 marked gives all 5 selected.
            case R.id.tv_allchose:
                if (housematChooseList != null && housematChooseList.size() > 0) {
                    int mindex = 0;
                    for (int i = 0; i < housematChooseList.size(); i++) {
                        if ("1".equals(housematChooseList.get(i).get("status"))) {
                            mindex++;
                        }
                    }
                    if (allchoseNum == mindex) {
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
            // Each upload button opens UploadHouseFilesActivity with addType "2" (contract), "3"
            // (QR) or "1" (attachments), passing the current list from its tag when one exists so
            // edits start from it.
            case R.id.tv_contractup:
                if (tvContractup.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("tag", addChangeTAG).putExtra("addType", "2"), INT_CONTRACT);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvContractup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "2"), INT_CONTRACT);
                }
                break;
            case R.id.tv_qrup:
                if (tvQrup.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("tag", addChangeTAG).putExtra("addType", "3"), INT_QR);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvQrup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "3"), INT_QR);
                }
                break;
            case R.id.tv_fileup:
                if (tvFileup.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("tag", addChangeTAG).putExtra("addType", "1"), 0x0F);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvFileup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "1"), 0x0F);
                }
                // Only the attachment screen gets the enter animation.
                AndroidUtils.activity_In(this);
                break;
                //基础四个模板的选择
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
            case R.id.btn_keyadd:
                // The current keyType is passed so the key picker can start from it.
                startActivityForResult(new Intent(mContext,KeyAddrChoseTypeActivity.class).putExtra("keytype", keyType), BACK_KEYADDR);
                break;
            case R.id.tv_relation:
                // Opens the owner/contact editor with the working record and check phone; its
                // result under INT_CODE replaces personStr and arayStr.
                Intent intent=new Intent(this,ModifyOwnerInfoActivity.class);
                intent.putExtra("data",oldBean);
                intent.putExtra("phone",checkPhone);
                startActivityForResult(intent,INT_CODE);
                break;
            case R.id.tv_submit:
                verification();
                break;
        }
    }

    /**
     * 模板列表接口请求
     */
    private void getMbDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("type", mbType);
        doGetReqest("templates/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<HouseMbBean>>() {
                    }.getType();
                    ArrayList<HouseMbBean> myBeans = (ArrayList<HouseMbBean>) new Gson().fromJson(result, listType);
                    // mbData is reused across requests, so old entries are cleared before adding
                    // the new ones.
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
                        handler.sendEmptyMessage(2);
                    } else {
                        String[] btn = {"确定"};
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

    /**
     * Shows the chosen key: types "1", "2" and "3" map to fixed labels, and another non-empty type
     * keeps the previous label text. The hint is hidden and the button switches to its revise
     * image. An empty type hides the row and restores the add image.
     */
    private void setKeyAddr() {
        if (!TextUtils.isEmpty(keyType)) {
            llKeyaddr.setVisibility(View.VISIBLE);
            if("1".equals(keyType)){
                tvKeyAddtype.setText("业主托放");
            }else if("2".equals(keyType)){
                tvKeyAddtype.setText("其他渠道");
            }else if("3".equals(keyType)) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a sub-screen leaves tags and key
        // data unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Attachment results: a non-empty "media" list becomes the tag and the text "已上传";
                // an empty list clears both. When "media" is absent, nothing changes.
                case 0x0F:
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

                case 0x6B:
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
                case 0x6C:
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
                // A null result clears all three key fields; otherwise only the extras present are
                // overwritten, and any field missing from the result keeps its old value.
                case BACK_KEYADDR:
                    if (data != null) {
                        if (data.hasExtra("type")) {
                            keyType = data.getStringExtra("type");
                        }
                        if (data.hasExtra("title")) {
                            keyAddr = data.getStringExtra("title");
                        }
                        if(data.hasExtra("uid")){
                            keyUid=data.getStringExtra("uid");
                        }
                    } else {
                        keyType = "";
                        keyAddr = "";
                        keyUid="";
                    }
                    setKeyAddr();
                    break;
                // The owner list is stored as personStr, but only modes 3 and 1 copy it into
                // oldBean. Contacts are stored as arayStr and always copied. A JSON error stops
                // parsing and leaves oldBean's previous list.
                case 0x5F7:
                    if (data.hasExtra("per")) {
                         personStr=data.getStringExtra("per");
                        if(!TextUtils.isEmpty(personStr)){
                            if("3".equals(addChangeTAG)||"1".equals(addChangeTAG)){
                                try {
                                    JSONArray array=new JSONArray(personStr);
                                    List<HouseDetailOwner> changeowner=new ArrayList<>();
                                    for (int m = 0; m <array.length() ; m++) {
                                        JSONObject obj=array.getJSONObject(m);
                                        HouseDetailOwner itemBean=new HouseDetailOwner();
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
                    if (data.hasExtra("array")) {
                         arayStr=data.getStringExtra("array");
                        if(!TextUtils.isEmpty(arayStr)){
                            try {
                                JSONArray array=new JSONArray(arayStr);
                                List<HouseDetailContactsBean> changecont=new ArrayList<>();
                                for (int m = 0; m <array.length() ; m++) {
                                    JSONObject obj=array.getJSONObject(m);
                                    HouseDetailContactsBean itemBean=new HouseDetailContactsBean();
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
     * Maps a relationship id to its name. An empty or null id returns "0" and an id not in
     * relation returns "". Example: "2" with relation [{id=2,name=A}] gives "A".
     */
    private String getRelationStr(String reId){
        String result="";
        if(!TextUtils.isEmpty(reId)){
            for (int m = 0; m<relation.size() ; m++) {
                if(reId.equals(relation.get(m).get("id"))){
                    result=relation.get(m).get("name");
                    break;
                }
            }
        }else{
            return "0";
        }
        return result;
    }

    /**
     * 检验信息是否完整
     */
    private void verification() {

        String jzmj=etHouseArea.getText().toString().trim();
        String tlmj=etHouseInnerArea.getText().toString().trim();
        String price=etHouseMyPrice.getText().toString().trim();
        String jmprice=etHouseAllPrice.getText().toString().trim();
        String tlprice=etHousePrice.getText().toString().trim();
        String content1=etAddressOne.getText().toString().trim();
        String content2=etAddressTwo.getText().toString().trim();
        String content3=etAddressThree.getText().toString().trim();
        String content=etAddflatsAddress.getText().toString().trim();

        String owernStr = etOwnerName.getText().toString().trim();
        String owerpStr = etOwnerPhone.getText().toString().trim();

        // Room, hall and toilet are required and read from oldBean, set by the pickers or prefill;
        // kitchen and balcony have no check.
        if (TextUtils.isEmpty(oldBean.getRoom())) {
            CommonUtils.showToast(context, "请选择室", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(oldBean.getHall())) {
            CommonUtils.showToast(context, "请选择厅", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(oldBean.getToilet())) {
            CommonUtils.showToast(context, "请选择卫", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(jzmj)) {
            CommonUtils.showToast(context, "请输入建筑面积", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setBuilding_area(jzmj);
        }

        if (TextUtils.isEmpty(tlmj)) {
            CommonUtils.showToast(context, "请输入套内面积", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setArea(tlmj);
        }
        // Both areas are non-empty here, but a value parseFloat cannot read throws. Example: inner
        // 95 with building 89 is rejected.
        if(Float.parseFloat(tlmj)>Float.parseFloat(jzmj)){
            CommonUtils.showToast(context, "套内面积不能大于建筑面积", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(price)) {
            CommonUtils.showToast(context, "请输入售价", Toast.LENGTH_SHORT);
            return;
        } else {
            // The unit prices are whatever onTextChanged last displayed; both areas are present by
            // now, so they are normally filled.
            oldBean.setHouse_total_price(price);
            oldBean.setArea_price(tlprice);
            oldBean.setBuilding_area_price(jmprice);
        }

        // For single-choice grids the choose list holds at most one entry, so the joined string is
        // one id.
        String towards = getHousefeatures(towardChooseList);
        if (TextUtils.isEmpty(towards)) {
            CommonUtils.showToast(context, "请选择朝向", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setTowards(towards);
        }

        String decorate = getHousefeatures(decorateChooseList);
        if (TextUtils.isEmpty(decorate)) {
            CommonUtils.showToast(context, "请选择装修", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setDecorate_status(decorate);
        }


        String buildsturucture = getHousefeatures(buildstuructureChooseList);
        if (TextUtils.isEmpty(buildsturucture)) {
            CommonUtils.showToast(context, "请选择楼层类型", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setBuilding_structure(buildsturucture);
        }

        String getway = getHousefeatures(getwayChooseList);
        if (TextUtils.isEmpty(getway)) {
            CommonUtils.showToast(context, "请选择取得方式", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setGet_way(getway);
        }

        // Facilities use getHouseMating because select-all's "deselect" leaves entries in the list
        // with status "0"; only status "1" entries are sent.
        String housemat = getHouseMating(housematChooseList);
        if (TextUtils.isEmpty(housemat)) {
            oldBean.setHouse_mating("");
        } else {
            oldBean.setHouse_mating(housemat);
        }

        String homestate = getHousefeatures(homestateChooseList);
        if (TextUtils.isEmpty(homestate)) {
            oldBean.setHome_state("");
        } else {
            // Six or more features are rejected, so at most five may be chosen.
            if(homestateChooseList.size()>=6){
                CommonUtils.showToast(context, "房屋特最多选择为5个", Toast.LENGTH_SHORT);
                return;
            }
            oldBean.setHome_state(homestate);
        }

        String ismortage = getHousefeatures(ismortageChooseList);
        if (TextUtils.isEmpty(ismortage)) {
            CommonUtils.showToast(context, "请选择是否存在贷款", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setIs_mortgage(ismortage);
        }

        String taxtype = getHousefeatures(taxtypeChooseList);
        if (TextUtils.isEmpty(taxtype)) {
            CommonUtils.showToast(context, "请选择税费承担方式", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setTax_type(taxtype);
        }

        String acceptmor = getHousefeatures(acceptmorChooseList);
        if (TextUtils.isEmpty(acceptmor)) {
            CommonUtils.showToast(context, "请选择接受的购买方式", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setPay_type(acceptmor);
        }

        String nowstatus = getHousefeatures(nowstatusChooseList);
        if (TextUtils.isEmpty(nowstatus)) {
            CommonUtils.showToast(context, "请选择现状", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setNow_status(nowstatus);
        }

        String papers = getHousefeatures(papersChooseList);
        if (TextUtils.isEmpty(papers)) {
            CommonUtils.showToast(context, "请选择证件", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setPapers(papers);
        }

        // The attachment lists are read from the button tags; a button never given a list yields
        // null, which UploadPictureRunnable skips.
        final ArrayList<MediaBean> mydata = (ArrayList<MediaBean>) tvFileup.getTag();
        final ArrayList<MediaBean> qrBean = (ArrayList<MediaBean>) tvQrup.getTag();
        final ArrayList<MediaBean> contractBean = (ArrayList<MediaBean>) tvContractup.getTag();
        if(TextUtils.isEmpty(content1)){
            oldBean.setPoint("");
        }else{
            // The 300-character limit matches the counters set up in setFourEdit.
            if(content1.length()>300){
                CommonUtils.showToast(mContext,"核心卖点不能超过300字",Toast.LENGTH_SHORT);
                return;
            }else{
                oldBean.setPoint(content1);
            }
        }

        if(TextUtils.isEmpty(content2)){
            oldBean.setIntroduction("");
        }else{
            if(content2.length()>300){
                CommonUtils.showToast(mContext,"户型介绍不能超过300字",Toast.LENGTH_SHORT);
                return;
            }else{
                oldBean.setIntroduction(content2);
            }
        }

        if(TextUtils.isEmpty(content3)){
            oldBean.setDescription("");
        }else{
            if(content3.length()>300){
                CommonUtils.showToast(mContext,"装修描述不能超过300字",Toast.LENGTH_SHORT);
                return;
            }else{
                oldBean.setDescription(content3);
            }
        }

        if(TextUtils.isEmpty(content)){
            oldBean.setContent("");
        }else{
            if(content.length()>300){
                CommonUtils.showToast(mContext,"房源备注不能超过300字",Toast.LENGTH_SHORT);
                return;
            }else{
                oldBean.setContent(content);
            }
        }

        // These modes submit owners and contacts built from the form; modes 1 and 3 submit
        // personStr and arayStr instead, and skip this block.
        if("0".equals(addChangeTAG)||"2".equals(addChangeTAG)||"5".equals(addChangeTAG)||"6".equals(addChangeTAG)){
            persons=new JSONArray();
            // Both main owner fields are required in these modes.
            if(TextUtils.isEmpty(owernStr)||TextUtils.isEmpty(owerpStr)){
                CommonUtils.showToast(context,"请至少输入一个业主",Toast.LENGTH_SHORT);
                return;
            }
            try{
                JSONObject obj=new JSONObject();
                if (!TextUtils.isEmpty(owernStr) && !TextUtils.isEmpty(owerpStr)) {
                    obj.put("owner_name",owernStr);
                    obj.put("owner_tel",owerpStr);
                }
                else if (TextUtils.isEmpty(owernStr) && TextUtils.isEmpty(owerpStr)) {
                    obj.put("owner_name","");
                    obj.put("owner_tel","");
                }
                else {
                    CommonUtils.showToast(context,"请完善业主信息",Toast.LENGTH_SHORT);
                    return;
                }
                persons.put(obj);
            }catch (JSONException e){
                e.printStackTrace();
            }

            // Extra owner rows are appended to persons after the main owner; a half-filled row
            // aborts the submit.
            if (llPubhouseOwers.getChildCount() > 0) {
                if(!addOwers()){
                    return;
                }
            }


            int dex = llPubhousePersons.getChildCount();
             aray = new JSONArray();
            boolean project=true;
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
                        // A completely blank contact row is skipped. A row with a name or phone
                        // also needs the other field and a relationship tag. Example: name filled,
                        // phone empty gives a toast and stops. A new row has no tag until its
                        // picker is used.
                        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(cont)) {
                            if (TextUtils.isEmpty(title)) {
                                project=false;
                                CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                break;
                            }else{
                                obj.put("name", title);
                            }

                            if (TextUtils.isEmpty(cont)) {
                                project=false;
                                CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                break;
                            }else{
                                obj.put("tel", cont);
                            }

                            if (TextUtils.isEmpty(gxStr)) {
                                project=false;
                                CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                break;
                            }else{
                                obj.put("type", gxStr);
                            }
                         aray.put(obj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
            // Any incomplete contact cancels the submit before upload starts.
            if(project){

            }else{
                return;
            }
        }
        upload(tvSubmit, qrBean, contractBean, mydata);
    }

    /**
     * Appends each complete extra owner row to persons and skips blank rows. At the first
     * half-filled row it shows a toast and returns false. Otherwise it returns true. Example:
     * [complete, blank] gives true with one owner added, and [blank, half-filled] gives false.
     */
    private boolean addOwers() {
        int odex = llPubhouseOwers.getChildCount();
        boolean project=false;
        for (int i = 0; i < odex; i++) {
            View subView = llPubhouseOwers.getChildAt(i);
            EditText edtTitle = (EditText) subView.findViewById(R.id.etOwnersName);
            PhoneEditText edtCont = (PhoneEditText) subView.findViewById(R.id.etOwnersPhone);
            String title = edtTitle.getEditableText().toString();
            String cont = edtCont.getEditableText().toString();
            JSONObject obj = new JSONObject();
            try {
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                    project=true;
                }else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(cont)) {
                    obj.put("owner_name",title);
                    obj.put("owner_tel",cont);
                    persons.put(obj);
                   project=true;
                }
                else {
                    project=false;
                    CommonUtils.showToast(context,"请完善业主信息",Toast.LENGTH_SHORT);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                project=true;
            }
        }
        return project;
    }

    /**
     * Joins the codes of every entry, whatever its status. Example: codes 2 and 5 build ",2,5" and
     * return "2,5"; an empty list returns "".
     */
    private String getHousefeatures(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        if (!list.isEmpty()) {
            Iterator<Map<String, String>> it = list.iterator();
            Map<String, String> map;
            while (it.hasNext()) {
                map = it.next();
                sb.append(",");
                sb.append(map.get("code"));
            }
            return sb.toString().substring(1);
        }
        return sb.toString();
    }

    /**
     * Joins only entries with status "1". Example: codes 2 (1), 5 (0) and 7 (1) give "2,7"; when
     * none qualify, the builder has no comma and "" is returned.
     */
    private String getHouseMating(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        if (!list.isEmpty()) {
            Iterator<Map<String, String>> it = list.iterator();
            Map<String, String> map;
            while (it.hasNext()) {
                map = it.next();
                if("1".equals(map.get("status"))){
                    sb.append(",");
                    sb.append(map.get("code"));
                }
            }
            if (!sb.toString().contains(",")) {
                return sb.toString();
            } else {
                return sb.toString().substring(1);
            }
        }
        return sb.toString();
    }



    /**
     * Shows the submitting dialog and runs one UploadPictureRunnable on a new single-thread
     * executor; shutdown lets that task finish and then releases the thread.
     */
    private void upload(View v, final ArrayList<MediaBean> qrBean, final ArrayList<MediaBean> contBean,
                        final ArrayList<MediaBean> picBean) {
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(qrBean, contBean, picBean));
        executor.shutdown();
    }

    /**
     * Target of tvTitle.post in initDatas; intentionally empty.
     */
    @Override
    public void run() {
    }

    /**
     * Turns the three attachment lists into tokens. Items already on the server (empty path or a
     * path containing "http") contribute their stored token. Others go through the upload helpers,
     * whose callbacks add the returned "data". Message 1 is then sent so submitData runs on the UI
     * thread.
     */
    private class UploadPictureRunnable implements Runnable {

        private ArrayList<MediaBean> qrData = null, contData = null,
                picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean,
                                      ArrayList<MediaBean> picBean) {
            this.qrData = qrBean;
            this.contData = contBean;
            this.picData = picBean;
        }

        @Override
        public void run() {
            // These activity fields are reset here on the background thread and read on the UI
            // thread when message 1 is handled.
            album_img = new ArrayList<>();
             c_video = new ArrayList<>();
            qrList = new ArrayList<>();
            contractList = new ArrayList<>();

            if (qrData != null && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    // QR and contract items contribute plain token strings; submitData sends only
                    // the first QR token.
                    if (TextUtils.isEmpty(qrData.get(i).getImgPath()) || qrData.get(i).getImgPath().contains("http")) {
                        qrList.add(qrData.get(i).getToken());
                    } else {
                        uploadPictureWithDialog("/files/image/upload", "1", "",
                                new File(qrData.get(i).getImgPath()), new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                        if (!result.isEmpty()) {
                                            Map<String, String> map = result.get(0);
                                            qrList.add(map.get("data"));
                                        }
                                    }
                                },false);
                    }
                }
            }
            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    if (TextUtils.isEmpty(contData.get(i).getImgPath()) || contData.get(i).getImgPath().contains("http")) {
                        contractList.add(contData.get(i).getToken());
                    } else {
                        uploadPictureWithDialog("/files/image/upload", "1", "",
                                new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                        if (!result.isEmpty()) {
                                            Map<String, String> map = result.get(0);
                                            contractList.add(map.get("data"));
                                        }
                                    }
                                },false);
                    }
                }
            }
            if (picData != null && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    // Type 1 is an image, checked by image path; any other type is a video,
                    // checked by play path and uploaded through the file endpoint. A video loaded
                    // from an existing record has a remote play path, so its token is reused.
                    if (picData.get(i).getType() == 1) {//图片
                        if (TextUtils.isEmpty(picData.get(i).getImgPath()) || picData.get(i).getImgPath().contains("http")) {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            album_img.add(backBean);
                        } else {
                            uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(),
                                    new File(picData.get(i).getImgPath()), new UnpagedReqCallback() {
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
                                    },true);
                        }
                    } else {//视频
                        if (TextUtils.isEmpty(picData.get(i).getPlayPath()) || picData.get(i).getPlayPath().contains("http")) {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            c_video.add(backBean);
                        } else {
                            uploadVideoWithoutDialog("/files/file/upload", "1", picData.get(i).getDescribe(),
                                    new File(picData.get(i).getPlayPath()), new UnpagedReqCallback() {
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
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Serialises owners as a JSON array of {owner_name, owner_tel}, the same shape verification
     * builds for persons.
     */
    private String getOwnerStr(List<HouseDetailOwner> list) {
        JSONArray array = new JSONArray();
        for (HouseDetailOwner owner:list ) {
            JSONObject obj = new JSONObject();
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

    /**
     * Serialises contacts as a JSON array of {name, tel, type}, the shape verification builds for
     * aray.
     */
    private String getContatctStr(List<HouseDetailContactsBean> list) {
        JSONArray array = new JSONArray();
        for (HouseDetailContactsBean owner:list ) {
            JSONObject obj = new JSONObject();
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
     * Builds and posts the request. The mode picks the endpoint: 0, 5 and 6 use brokerRelease with
     * the form's owners and contacts, and 5 adds house_id. Mode 3 uses brokerRelease with the
     * stored strings. Mode 1 uses houseFollows, and mode 2 uses openHouse with id. Another tag
     * leaves the endpoint name empty.
     */
    private void submitData(ArrayList<String> qrList, ArrayList<String> contractListList,
                            ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video) {
        String apiName = "";
        String qrStr = "", contractStr = "", imgStr = "", videoStr = "";
        if (qrList != null && qrList.size() > 0) {
            // Only the first QR token is sent; contract, image and video lists are sent as JSON
            // arrays produced by Gson.
            qrStr = qrList.get(0);
        }
        contractStr = new Gson().toJson(contractListList);
        imgStr = new Gson().toJson(album_img);
        videoStr = new Gson().toJson(c_video);
        Map<String, String> params = new HashMap<>();
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG)||"6".equals(addChangeTAG)) {
            apiName = "newHouse/brokerRelease";
            params.put("contacts_relation",aray.toString());
            params.put("owner_list",persons.toString());
            if("5".equals(addChangeTAG)){
                params.put("house_id", contrastBean.getId());
            }
        } else if("3".equals(addChangeTAG)){
            apiName = "newHouse/brokerRelease";
            params.put("house_id", contrastBean.getId());
            params.put("owner_list",personStr);
            params.put("contacts_relation",arayStr);
        }else if("1".equals(addChangeTAG)){
            apiName="houseFollows";
                params.put("house_id",contrastBean.getId());
                params.put("owners",personStr);
                params.put("contacts",arayStr);
        }
        else if ("2".equals(addChangeTAG)) {
            apiName = "HouseBroker/openHouse";
            params.put("id", contrastBean.getId());
            params.put("contacts_relation",aray.toString());
            params.put("owner_list",persons.toString());
        }
        params.put("dish_type","1");
        params.put("model", createBean.getModel());
        params.put("room", oldBean.getRoom());
        params.put("hall", oldBean.getHall());
        params.put("toilet", oldBean.getToilet());
        params.put("kitchen", oldBean.getKitchen());
        params.put("veranda", oldBean.getVeranda());
        params.put("towards", oldBean.getTowards());
        params.put("decorate_status", oldBean.getDecorate_status());

        params.put("area", oldBean.getArea());
        params.put("building_area", oldBean.getBuilding_area());
        // The price field is multiplied by 10000 and rounded to a whole number before sending.
        // Example: "150.5" is sent as "1505000".
        params.put("house_total_price",Math.round(Double.parseDouble(oldBean.getHouse_total_price())*10000)+"");

        params.put("house_mating", oldBean.getHouse_mating());
        params.put("get_way", oldBean.getGet_way());
        params.put("home_state", oldBean.getHome_state());
        params.put("is_mortgage", oldBean.getIs_mortgage());
        params.put("tax_type", oldBean.getTax_type());
        params.put("pay_type", oldBean.getPay_type());

        params.put("point", oldBean.getPoint());
        params.put("introduction", oldBean.getIntroduction());
        params.put("description", oldBean.getDescription());
        params.put("content", oldBean.getContent());
        params.put("video", videoStr);
        params.put("pic", imgStr);
        params.put("papers", oldBean.getPapers());
        params.put("now_status", oldBean.getNow_status());
        params.put("building_structure", oldBean.getBuilding_structure());

        params.put("code_pics", qrStr);
        params.put("entrust_pics", contractStr);
        // Location fields from createBean are sent in every mode except 2, whose request
        // identifies the house by id.
        if(!"2".equals(addChangeTAG)){
            params.put("house_floor", createBean.getFloor_layer());
            params.put("house_no", createBean.getHouse_no());
            params.put("trade_type", "1");
            params.put("house_owner_id", createBean.getHouse_owner_id());
            params.put("units_id", createBean.getUnits_id());
            params.put("floors_id", createBean.getFloors_id());
            params.put("houses_id", createBean.getHouses_id());
        }
        params.put("trade_type", "1");
        params.put("house_cate_type", "35");
        if(!TextUtils.isEmpty(result_code)){
            params.put("result_code",result_code);
        }
        if(!TextUtils.isEmpty(checkPhone)){
            params.put("mobile",checkPhone);
        }
        // Key parameters go out only when a key was chosen on this screen; keyUid is added only
        // when the picker returned one.
        if(!TextUtils.isEmpty(keyType)){
            params.put("keyaddress",keyAddr);
            params.put("key_type",keyType);
            if(!TextUtils.isEmpty(keyUid)){
                params.put("key_uid",keyUid);
            }
        }
        if(signleBean!=null){
            params.put("publish_agent_uid",signleBean.getUid());
            params.put("single_id",signleBean.getId());
        }
        if(!TextUtils.isEmpty(houses_house_no_id)){
            params.put("houses_house_no_id",houses_house_no_id);
        }
        if(!TextUtils.isEmpty(collect_id)){
            params.put("grab_id",collect_id);
        }
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // Only a non-empty response containing "code" shows a result dialog; otherwise the
                // wait dialog is just dismissed. A missing "msg" leaves msg empty.
                if (!result.isEmpty() && result.contains("code")) {
                    String msg = "";
                    try {
                        jsonObject = new JSONObject(result);
                        msg = jsonObject.getString("msg");
                        sendId=jsonObject.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // With showTag "add" a two-button dialog follows: the first listener returns
                    // the new id under "id", and the second returns RESULT_OK alone; both finish
                    // this screen.
                    if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                        AndroidUtils.showChoseDialog(mContext, msg, "", "继续发布", "查看房源", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("id", AndroidUtils.getText(sendId));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }

                                // Modes 0, 5, 6, 3 and 1 finish with RESULT_OK, and mode 2 also
                                // returns the new id. For any other tag the dialog only closes and
                                // the exit animation runs without finishing.
                                if ("5".equals(addChangeTAG) || "0".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else if ("3".equals(addChangeTAG)||"1".equals(addChangeTAG)) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else if ("2".equals(addChangeTAG)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", AndroidUtils.getText(sendId));
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                                AndroidUtils.activity_Out(PublishHouseNextActivity.this);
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
        // Dismissing here keeps the result dialog from outliving the screen once it is no longer
        // visible.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
            toastDialog = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shared by price and both areas. A value starting with "." is cleared, checking price,
     * building area and inner area in that order and handling only the first. A second "." is
     * dropped by removing the last character. setText here fires this watcher again with the
     * corrected text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //售价
        String salempr = etHouseMyPrice.getText().toString().trim();
        //建筑面积
        String jzarea = etHouseArea.getText().toString().trim();
        //套内面积
        String tnarea = etHouseInnerArea.getText().toString().trim();
        if (!TextUtils.isEmpty(salempr) && salempr.startsWith(".")) {
            etHouseMyPrice.setText("");
            etHouseMyPrice.setSelection(0);
        } else if (!TextUtils.isEmpty(jzarea) && jzarea.startsWith(".")) {
            etHouseArea.setText("");
            etHouseArea.setSelection(0);
        } else if (!TextUtils.isEmpty(tnarea) && tnarea.startsWith(".")) {
            etHouseInnerArea.setText("");
            etHouseInnerArea.setSelection(0);
        } else {
            String salprice = "";
            String buildarea = "";
            String insidearea = "";
            if (!TextUtils.isEmpty(salempr)) {
                if (salempr.contains(".")) {
                    char[] charArray = salempr.toCharArray();
                    int cont = 0;
                    for (int i = 0; i < charArray.length; i++) {
                        if (".".equals(String.valueOf((charArray[i])))) {
                            cont++;
                        }
                    }
                    if (cont > 1) {
                        salprice = salempr.substring(0, salempr.length() - 1) + "";
                        etHouseMyPrice.setText(salprice);
                        etHouseMyPrice.setSelection(salprice.length());
                    } else {
                        salprice = salempr;
                    }
                } else {
                    salprice = salempr;
                }
            } else {
                // An empty price clears both unit prices; an empty area clears only the price that
                // depends on it.
                etHouseAllPrice.setText("");
                etHousePrice.setText("");
            }
            if (!TextUtils.isEmpty(jzarea)) {
                if (jzarea.contains(".")) {
                    char[] chararr = jzarea.toCharArray();
                    int contnum = 0;
                    for (int i = 0; i < chararr.length; i++) {
                        if (".".equals(String.valueOf((chararr[i])))) {
                            contnum++;
                        }
                    }
                    if (contnum > 1) {
                        buildarea = jzarea.substring(0, jzarea.length() - 1) + "";
                        etHouseArea.setText(buildarea);
                        etHouseArea.setSelection(buildarea.length());
                    } else {
                        buildarea = jzarea;
                    }
                } else {
                    buildarea = jzarea;
                }
            } else {
                etHouseAllPrice.setText("");
            }

            if (!TextUtils.isEmpty(tnarea)) {
                if (tnarea.contains(".")) {
                    char[] charar = tnarea.toCharArray();
                    int contn = 0;
                    for (int i = 0; i < charar.length; i++) {
                        if (".".equals(String.valueOf((charar[i])))) {
                            contn++;
                        }
                    }
                    if (contn > 1) {
                        insidearea = tnarea.substring(0, tnarea.length() - 1) + "";
                        etHouseInnerArea.setText(insidearea);
                        etHouseInnerArea.setSelection(insidearea.length());
                    } else {
                        insidearea = tnarea;
                    }
                } else {
                    insidearea = tnarea;
                }
            } else {
                etHousePrice.setText("");
            }

            // Price is entered in units of ten thousand and each unit price is truncated. Example:
            // price 150 and building area 100 give 150*10000/100 = 15000, and inner area 90 gives
            // 16666. An area of 0 gives Infinity, which the int cast turns into 2147483647.
            if (!TextUtils.isEmpty(salprice)) {
                Double price = Double.parseDouble(salprice);
                if (!TextUtils.isEmpty(buildarea)) {
                    Double mjmarea = Double.parseDouble(buildarea);
                    etHouseAllPrice.setText((int) (price * 10000 / mjmarea) + "");
                } else {
                    etHouseAllPrice.setText("");
                }

                if (!TextUtils.isEmpty(insidearea)) {
                    Double mtlarea = Double.parseDouble(insidearea);
                    etHousePrice.setText((int) (price * 10000 / mtlarea) + "");
                } else {
                    etHousePrice.setText("");
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置全选按钮的颜色
     *
     * @param chose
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
     * Counts facility entries with status "1" and highlights the all-select button only when the
     * count equals allchoseNum. Example: 6 options all chosen highlights it; turning one off
     * removes it from the list, leaving 5, so the button resets.
     */
    private void getAllState() {
        if (housematChooseList != null && housematChooseList.size() > 0) {
            int index = 0;
            for (int i = 0; i < housematChooseList.size(); i++) {
                if ("1".equals(housematChooseList.get(i).get("status"))) {
                    index++;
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



}
