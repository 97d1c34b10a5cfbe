/*
 * Drives the second step of entering, editing or republishing a house listing. It is a form whose
 * fields are filled through a bottom panel of wheel pickers or an on-screen numeric keypad instead
 * of the soft keyboard, plus separate screens for owners, remarks, key address and media. onCreate
 * reads the mode and category from the intent. getProperData turns cached attribute JSON into pick
 * lists, innitviews binds each picker or keypad field into the ordered edtLists, initFormData
 * copies an existing listing into the views, and getNeedCont asks the server which fields are
 * required. Required state lives in view tags (is_need, is_add, special) and in isNeedCount, and
 * the save button is enabled when that count equals the number of required names. Saving runs
 * saveCont, uploads local media on a worker thread through UploadPictureRunnable, and then the
 * main-thread handler calls submitData to post every field.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrItemNextBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.FiveData;
import cn.ellaza.agent.beans.FiveValue;
import cn.ellaza.agent.beans.HouseCreateBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.beans.HouseDetailHeadBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.HouseSaveContractBean;
import cn.ellaza.agent.beans.KayAddBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.SendErrorResultBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.TwoDataAreaBean;
import cn.ellaza.agent.beans.TwoValueAreaBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishNewHouseNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    /**
     * Picker-driven field for the room, hall, toilet, kitchen and veranda layout. It is entry type
     * "1" in edtLists and carries the special tag "true", so clearing it wipes the five stored
     * layout ids.
     */
    @Bind(R.id.tv_style)
    ClearRightEditTextTrue tvStyle;
    @Bind(R.id.rela_floorhigh)
    RelativeLayout relaFloorhigh;
    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea;
    @Bind(R.id.edt_inarea)
    ClearEditTextTrue edtInarea;
    @Bind(R.id.edt_price)
    ClearEditTextTrue edtPrice;
    @Bind(R.id.edt_low_price)
    ClearEditTextTrue edtLowPrice;
    @Bind(R.id.edt_payback)
    ClearEditTextTrue edtPayback;
    @Bind(R.id.tv_nowstatus)
    ClearRightEditTextTrue tvNowstatus;
    @Bind(R.id.tv_floortype)
    ClearRightEditTextTrue tvFloortype;
    @Bind(R.id.tv_towards)
    ClearRightEditTextTrue tvTowards;
    @Bind(R.id.tv_decorate)
    ClearRightEditTextTrue tvDecorate;
    @Bind(R.id.edt_floorhigh)
    ClearEditTextTrue edtFloorhigh;
    @Bind(R.id.tv_nearstreet)
    ClearRightEditTextTrue tvNearstreet;
    @Bind(R.id.tv_papers)
    ClearRightEditTextTrue tvPapers;
    @Bind(R.id.tv_gettype)
    ClearRightEditTextTrue tvGettype;
    @Bind(R.id.tv_hasloan)
    ClearRightEditTextTrue tvHasloan;
    @Bind(R.id.tv_mortgage)
    ClearRightEditTextTrue tvMortgage;
    @Bind(R.id.tv_taxation)
    ClearRightEditTextTrue tvTaxation;
    /**
     * Its plain tag holds the full ArrayList<MediaBean> of listing pictures and videos, or null
     * when there are none. saveCont reads the list back, and setNeedVillable counts the row as
     * filled when the tag is non-null.
     */
    @Bind(R.id.ll_pics)
    LinearLayout llPics;
    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_introce)
    TextView tvIntroce;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_save)
    TextView tvSave;
    /**
     * The bottom panel shows one of four frames at a time: llPickOne for a single wheel, llPickTwo
     * for the two source wheels, llHouseStyle for the five layout wheels, or llEdtcont for the
     * numeric keypad. setNowData chooses which frame is visible.
     */
    @Bind(R.id.ll_pickOne)
    FrameLayout llPickOne;
    @Bind(R.id.ll_pickTwo)
    FrameLayout llPickTwo;
    @Bind(R.id.ll_house_style)
    FrameLayout llHouseStyle;
    @Bind(R.id.ll_edtcont)
    FrameLayout llEdtcont;
    @Bind(R.id.ll_rent_layout)
    LinearLayout llRentLayout;
    /**
     * Container of the bottom panel. Touching a picker or keypad field shows it. btnOk, the clear
     * buttons and stepping past either end of edtLists hide it.
     */
    @Bind(R.id.rela_bottom)
    RelativeLayout relaBottom;
    @Bind(R.id.wvLeft)
    WheelView wvLeft;
    @Bind(R.id.wvRight)
    WheelView wvRight;
    @Bind(R.id.mWheelView)
    WheelView mWheelView;
    @Bind(R.id.rela_change_no)
    RelativeLayout relaChangeNo;
    @Bind(R.id.rela_change_yes)
    RelativeLayout relaChangeYes;
    @Bind(R.id.tv_checkqr_num)
    TextView tvCheckqrNum;
    @Bind(R.id.iv_checkqr)
    ImageView ivCheckqr;
    /**
     * Holds the QR code preview. The list behind it sits in llCheckqr's tag, and submitData sends
     * only the first token of that list.
     */
    @Bind(R.id.rela_checkqr)
    RelativeLayout relaCheckqr;
    @Bind(R.id.ll_checkqr)
    LinearLayout llCheckqr;
    @Bind(R.id.ll_company_layout)
    LinearLayout llCompanyLayout;
    @Bind(R.id.wvOne)
    WheelView wvOne;
    @Bind(R.id.wvTwo)
    WheelView wvTwo;
    @Bind(R.id.wvThree)
    WheelView wvThree;
    @Bind(R.id.wvFour)
    WheelView wvFour;
    @Bind(R.id.wvFive)
    WheelView wvFive;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_pics)
    TextView tvPics;
    @Bind(R.id.recycler_pic)
    RecyclerView recyclerPic;
    @Bind(R.id.tv_owner)
    TextView tvOwner;
    @Bind(R.id.recycler_owner_wts)
    RecyclerView recyclerOwnerWts;
    @Bind(R.id.ll_owner)
    LinearLayout llOwner;
    @Bind(R.id.tv_keyaddress)
    TextView tvKeyaddress;
    @Bind(R.id.tv_owner_wts)
    TextView tvOwnerWts;
    /**
     * Its tag holds the entrust-document media list, or null when nothing is uploaded, in the same
     * way llPics does for pictures.
     */
    @Bind(R.id.ll_owner_wts)
    LinearLayout llOwnerWts;
    @Bind(R.id.tv_picnum)
    TextView tvPicnum;
    @Bind(R.id.ll_keyaddress)
    LinearLayout llKeyaddress;
    @Bind(R.id.tv_owner_wts_num)
    TextView tvOwnerWtsNum;
    @Bind(R.id.ll_style)
    LinearLayout llStyle;
    @Bind(R.id.ll_nearstreet)
    LinearLayout llNearstreet;
    @Bind(R.id.ll_special)
    LinearLayout llSpecial;
    @Bind(R.id.tv_special)
    TextView tvSpecial;
    @Bind(R.id.ll_low_price)
    LinearLayout llLowPrice;
    @Bind(R.id.ll_sale_paytype)
    LinearLayout llSalePaytype;
    @Bind(R.id.tv_paytype)
    ClearRightEditTextTrue tvPaytype;
    @Bind(R.id.tv_renttype)
    ClearRightEditTextTrue tvRenttype;
    @Bind(R.id.ll_sale_layout)
    LinearLayout llSaleLayout;
    @Bind(R.id.tv_source)
    ClearRightEditTextTrue tvSource;
    @Bind(R.id.tv_owner_hint)
    TextView tvOwnerHint;
    @Bind(R.id.tv_owner_need)
    TextView tvOwnerNeed;
    @Bind(R.id.tv_area_hint)
    TextView tvAreaHint;
    @Bind(R.id.tv_inarea_hint)
    TextView tvInareaHint;
    @Bind(R.id.tv_keyaddress_hint)
    TextView tvKeyaddressHint;
    @Bind(R.id.ll_area_hint)
    LinearLayout llAreaHint;
    @Bind(R.id.ll_inarea_hint)
    LinearLayout llInareaHint;
    @Bind(R.id.tv_area_need)
    TextView tvAreaNeed;
    @Bind(R.id.tv_inarea_need)
    TextView tvInareaNeed;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    @Bind(R.id.tv_price_need)
    TextView tvPriceNeed;
    @Bind(R.id.tv_low_price_need)
    TextView tvLowPriceNeed;
    @Bind(R.id.tv_mortgage_need)
    TextView tvMortgageNeed;
    @Bind(R.id.tv_payback_need)
    TextView tvPaybackNeed;
    @Bind(R.id.tv_price_dw)
    TextView tvPriceDw;
    @Bind(R.id.tv_source_need)
    TextView tvSourceNeed;
    @Bind(R.id.tv_nowstatus_need)
    TextView tvNowstatusNeed;
    @Bind(R.id.tv_floortype_need)
    TextView tvFloortypeNeed;
    @Bind(R.id.tv_towards_need)
    TextView tvTowardsNeed;
    @Bind(R.id.tv_floorhigh_need)
    TextView tvFloorhighNeed;
    @Bind(R.id.tv_decorate_need)
    TextView tvDecorateNeed;
    @Bind(R.id.tv_special_need)
    TextView tvSpecialNeed;
    @Bind(R.id.tv_nearstreet_need)
    TextView tvNearstreetNeed;
    @Bind(R.id.tv_papers_need)
    TextView tvPapersNeed;
    @Bind(R.id.tv_gettype_need)
    TextView tvGettypeNeed;
    @Bind(R.id.tv_hasloan_need)
    TextView tvHasloanNeed;
    @Bind(R.id.tv_mating_need)
    TextView tvMatingNeed;
    @Bind(R.id.tv_taxation_need)
    TextView tvTaxationNeed;
    @Bind(R.id.tv_style_need)
    TextView tvStyleNeed;
    @Bind(R.id.tv_renttype_need)
    TextView tvRenttypeNeed;
    @Bind(R.id.tv_paytype_need)
    TextView tvPaytypeNeed;
    @Bind(R.id.tv_point_need)
    TextView tvPointNeed;
    @Bind(R.id.tv_introce_need)
    TextView tvIntroceNeed;
    @Bind(R.id.tv_describe_need)
    TextView tvDescribeNeed;
    @Bind(R.id.rela_towards)
    RelativeLayout relaTowards;
    @Bind(R.id.ll_mating)
    LinearLayout llMating;
    @Bind(R.id.tv_mating)
    TextView tvMating;
    @Bind(R.id.tv_mortgage_hint)
    TextView tvMortgageHint;
    @Bind(R.id.tv_payback_hint)
    TextView tvPaybackHint;
    @Bind(R.id.tv_gettype_hint)
    TextView tvGettypeHint;
    @Bind(R.id.tv_hasloan_hint)
    TextView tvHasloanHint;
    @Bind(R.id.tv_papers_hint)
    TextView tvPapersHint;
    @Bind(R.id.tv_taxation_hint)
    TextView tvTaxationHint;
    @Bind(R.id.tv_towards_hint)
    TextView tvTowardsHint;
    @Bind(R.id.tv_nearstreet_hint)
    TextView tvNearstreetHint;
    @Bind(R.id.tv_floorhigh_hint)
    TextView tvFloorhighHint;
    @Bind(R.id.tv_floortype_hint)
    TextView tvFloortypeHint;
    @Bind(R.id.tv_decorate_hint)
    TextView tvDecorateHint;
    @Bind(R.id.tv_mating_hint)
    TextView tvMatingHint;
    @Bind(R.id.tv_special_hint)
    TextView tvSpecialHint;
    @Bind(R.id.tv_style_hint)
    TextView tvStyleHint;
    @Bind(R.id.tv_nowstatus_hint)
    TextView tvNowstatusHint;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_point_hint)
    TextView tvPointHint;
    @Bind(R.id.tv_introce_hint)
    TextView tvIntroceHint;
    @Bind(R.id.tv_describe_hint)
    TextView tvDescribeHint;
    @Bind(R.id.tv_paytype_hint)
    TextView tvPaytypeHint;
    @Bind(R.id.tv_renttype_hint)
    TextView tvRenttypeHint;
    @Bind(R.id.tv_source_hint)
    TextView tvSourceHint;
    @Bind(R.id.tv_pics_need)
    TextView tvPicsNeed;
    @Bind(R.id.tv_checkqr)
    TextView tvCheckqr;
    @Bind(R.id.rl_rootview)
    RelativeLayout rlRootview;
    /**
     * btnUp and btnNext move focus through edtLists in the order innitviews built it. btnOk only
     * closes the panel.
     */
    @Bind(R.id.btnUp)
    Button btnUp;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.btnOk)
    Button btnOk;
    /**
     * Keypad keys. onClick maps each key to a digit or "." for reWrite, and maps js_del to the
     * "-1" delete code.
     */
    @Bind(R.id.js_one)
    TextView jsOne;
    @Bind(R.id.js_two)
    TextView jsTwo;
    @Bind(R.id.js_three)
    TextView jsThree;
    @Bind(R.id.js_four)
    TextView jsFour;
    @Bind(R.id.js_five)
    TextView jsFive;
    @Bind(R.id.js_six)
    TextView jsSix;
    @Bind(R.id.js_seven)
    TextView jsSeven;
    @Bind(R.id.js_eight)
    TextView jsEight;
    @Bind(R.id.js_nine)
    TextView jsNine;
    @Bind(R.id.js_zero)
    TextView jsZero;
    @Bind(R.id.js_point)
    TextView jsPoint;
    @Bind(R.id.js_del)
    LinearLayout jsDel;

    /**
     * Request code for the key-address screen. Its result fills kayAddBean, which submitData turns
     * into the key_type parameters.
     */
    public static final int BACK_KEYADDR = 87;
    /**
     * Maximum number of characters the keypad lets into the focused field. reWrite resets it on
     * every key press: 6 for the floor-height field and 8 for the rest. getEditFilterString
     * truncates text to it. Being static, the value is shared by every instance of this activity.
     */
    private static int MAX_EIGHT = 8;
    /**
     * Request codes whose results onActivityResult handles: entrust documents here, then owners,
     * remark templates and the QR image.
     */
    public static final int INT_CONTRACT = 108;
    public static final int INT_OWNERS = 109;      //房东
    public static final int INT_REMARK_MB = 110;   //编辑模板
    public static final int INT_QR = 107;
    /**
     * Message code the upload runnable sends to handler after it has walked all media; receiving
     * it triggers submitData on the main thread.
     */
    public static final int INT_UP = 1;
    /**
     * Category code, replaced in onCreate by the intent extra. "36" and "37" select the office and
     * shop branches in innitviews, initFormData, getProperData and submitData. Any other value
     * falls into the residential default branch.
     */
    private String house_cate_type = "35";
    /**
     * 1 means sale and 2 means rent. It decides which fields join edtLists, which price conversion
     * submitData applies, and which payment field setNeedSelect checks. onCreate defaults it to 1
     * when the extra is missing.
     */
    private int trade_type = 1;
    /**
     * Options for the five layout wheels. getProperData replaces these empty lists, and
     * getFromDataObj, setNowData and FiveOnItemSelectedLisenter all index into them by wheel
     * position.
     */
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> hallsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> toiletsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> kitchensourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> verandasourceData = new ArrayList<>();
    /**
     * Ids currently chosen for room (s), hall (t), kitchen (c), toilet (w) and veranda (y).
     * initFormData seeds them from the listing and the five-wheel listener overwrites them.
     * Clearing the layout field empties them, and submitData sends them for category "35".
     */
    private String sModelId = "",tModelId = "",cModelId = "",wModelId = "",yModelId = "";
    /**
     * Listing being edited, read from the intent in modes 1, 2, 3 and 5. When no listing was read,
     * initFormData installs an empty bean, so after initFormData this field is non-null. saveCont
     * and the owner screen rely on that.
     */
    private HouseDetailBean oldBean;
    /**
     * Owner relation options passed to the owner screen. The lists that follow back the
     * single-choice wheels and the multi-choice screens; getProperData fills each of them.
     */
    private ArrayList<DefaultPickBean> contractsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> paytypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> renttypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> nowstatusourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> floortypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> towardssourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> decoratesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> nearstreetsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> specialsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> limitsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> matingsourceData = new ArrayList<>();

    private ArrayList<DefaultPickBean> paperssourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> gettypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> hasloansourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> mortgagesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> taxtionsourceData = new ArrayList<>();
    /**
     * Building location (houses, floor, unit, floor layer, house number, owner id) that submitData
     * sends in every mode except "2". Mode 0 takes it from the "cont" extra. When a listing is
     * present, initFormData builds it instead.
     */
    private HouseCreateBean createBean;
    /**
     * Location from the "grab" extra in mode 5. When present, initFormData prefers it over
     * oldBean's location.
     */
    private HouseCreateBean grabCreateBean;
    /**
     * Snapshot of the form that saveCont builds and submitData reads after the upload finishes.
     */
    private HouseDetailBean saveBean;
    /**
     * Entry mode from the "tag" extra: "0" is new, "1" is modify, and "2", "3" and "5" are other
     * flows. It decides the title, which extras initcomponents reads, the API path, whether
     * house_id and location are sent, and what happens after a successful save.
     */
    private String addChangeTAG = "0";
    /**
     * Optional code from the intent, sent back as the result_code parameter. Response handling in
     * submitData uses its own local variable of the same name.
     */
    private String result_code = "";
    private String showTag = "";
    private JSONObject jsonObject;
    /**
     * Ordered entries that pair each picker or keypad field with its input type, options and
     * stored value. The order set in innitviews is what btnUp and btnNext step through. Lookups
     * from a view back to its entry go through getFocusEditTextView.
     */
    private List<SendHouseBean> edtLists;
    /**
     * Index into edtLists of the entry being edited. Touch, keypad, navigation and delete handling
     * all rewrite it, and -1 means no field in the list has focus.
     */
    private int choseIndex;
    private Dialog toastDialog;
    /**
     * Top-level house source options. It stays null when the cached attributes carry no
     * house_source, and then the source picker has nothing to show.
     */
    private ArrayList<DefaultPickBean> areaSourceList = null;
    /**
     * Backing list of the right source wheel, refilled from areaChildrenSourceList whenever the
     * left wheel moves. The source listener reads the right-hand choice from this list.
     */
    private ArrayList<DefaultPickBean> childrenSourceItem = new ArrayList<>();
    /**
     * Child options for each top-level source, keyed by that source's position in areaSourceList
     * (0, 1, 2 and so on), not by its id.
     */
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenSourceList = null;
    /**
     * Ids sent as source and source_type. They are set from the listing or from the source wheels,
     * or cleared to empty by the delete handler.
     */
    private String sourceId;
    private String sourceNexId;
    private UIWheelPickerViewAdapter leftAdapter;
    private UIWheelPickerViewAdapter rightAdapter;
    /**
     * Number of required fields currently marked filled (is_add "true"). doSaveButtonState
     * compares it with needLists.size(). Several handlers adjust it, and the 203 response resets
     * it to 0 before recounting.
     */
    private int isNeedCount = 0;
    /**
     * Field names the server reports as required for this category and trade type. It is null
     * until getNeedCont succeeds, which keeps the save button disabled.
     */
    private ArrayList<String> needLists;
    /**
     * Key-address result from KayAddressAddActivity. It is passed back into that screen for
     * editing and read by submitData.
     */
    private KayAddBean kayAddBean;
    /**
     * Thumbnail strips for pictures and entrust documents. Each strip shows at most the first five
     * items, while the full list lives in the row's tag.
     */
    private PublishHousePicAdapter picAdapter;
    private PublishHousePicAdapter wtsAdapter;
    /**
     * Optional ids from the intent, sent as houses_house_no_id and grab_id only when non-empty.
     */
    private String houses_house_no_id;
    private String collect_id;
    /**
     * Owners passed in mode 0; initFormData attaches them to the empty listing bean.
     */
    private ArrayList<HouseDetailOwner> owners;
    /**
     * Phone number from the intent in modes 3 and 5, sent as mobile.
     */
    private String checkPhone;

    /**
     * These calls run in this order for a reason. initcomponents loads the pick lists and the
     * listing that getFromDataObj reads inside innitviews. innitviews creates the adapters that
     * initFormData fills. getNeedCont comes last so setNeedSelect can count fields that
     * initFormData has already populated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishnew_next_layout);
        ButterKnife.bind(this);
        house_cate_type = getIntent().getStringExtra("house_cate_type");
        trade_type = getIntent().getIntExtra("trade_type", 1);
        addChangeTAG = getIntent().getStringExtra("tag");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");
        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        initcomponents();
        innitviews();
        initFormData();
        getNeedCont();
    }

    /**
     * Shows a loading dialog and asks NewHouse/houseField for the required field names of this
     * category and trade type. A non-empty body is parsed as a JSON string array into needLists
     * and applied by setNeedSelect. An empty body or an error only closes the dialog, leaving
     * needLists null and the save button disabled.
     */
    private void getNeedCont() {
        showLoadingDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("house_cate_type", house_cate_type);
        params.put("trade_type", trade_type + "");

        doGetReqest("NewHouse/houseField", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    needLists = new Gson().fromJson(result, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    setNeedSelect();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    /**
     * Delegates to saveCont, which reads the form and then starts the media upload and submit.
     */
    @Override
    public void initData() {
        saveCont();
    }

    /**
     * Sets the title and header rows from the mode, and hides the company section when the account
     * has no company id or has "0". It then builds edtLists and sets the visibility of category-
     * and trade-specific rows. Each getFromDataObj call uses oldBean as it stands here, which is
     * still null in mode 0, so new listings start with empty stored values. Listeners for every
     * row, picker field and keypad key are wired afterwards.
     */
    private void innitviews() {
        if ("1".equals(addChangeTAG)) {
            tvTitleName.setText("修改房源");
            relaChangeNo.setVisibility(View.GONE);
            relaChangeYes.setVisibility(View.VISIBLE);
        } else {
            tvTitleName.setText("录入房源");
            relaChangeNo.setVisibility(View.VISIBLE);
            relaChangeYes.setVisibility(View.GONE);
        }
        tvTitleSecondright.setVisibility(View.INVISIBLE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);

        if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
            llCompanyLayout.setVisibility(View.GONE);
        } else {
            llCompanyLayout.setVisibility(View.VISIBLE);
        }

        edtLists = new ArrayList<>();
        // The default branch covers residential ("35") and any other category value. In every
        // branch, a trade_type other than 1 or 2 adds no trade-specific fields.
        switch (house_cate_type) {
            default://住宅
                llStyle.setVisibility(View.VISIBLE);
                llNearstreet.setVisibility(View.GONE);
                llSpecial.setVisibility(View.VISIBLE);
                edtLists.add(getFromDataObj(tvStyle, oldBean, 1));//样式
                edtLists.add(getFromDataObj(edtArea, oldBean, 2));//建筑面积
                edtLists.add(getFromDataObj(edtInarea, oldBean, 3));//套内面积
                edtLists.add(getFromDataObj(edtPrice, oldBean, 4));//总价
                switch (trade_type) {
                    case 1://出售
                        tvPriceHint.setText("底价");
                        tvPriceDw.setText("万");
                        llRentLayout.setVisibility(View.GONE);
                        llSaleLayout.setVisibility(View.VISIBLE);
                        relaTowards.setVisibility(View.VISIBLE);
                        relaFloorhigh.setVisibility(View.GONE);
                        llSpecial.setVisibility(View.VISIBLE);
                        tvSpecialHint.setText("房屋特色");
                        llSalePaytype.setVisibility(View.VISIBLE);
                        llLowPrice.setVisibility(View.VISIBLE);
                        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 20));//价格底价
                        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6));//按揭1
                        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
                        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
                        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
                        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
                        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
                        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
                        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
                        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
                        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));
                        break;
                    case 2://出租
                        tvPriceHint.setText("租金");
                        tvPriceDw.setText("元/月");
                        llRentLayout.setVisibility(View.VISIBLE);
                        llSaleLayout.setVisibility(View.GONE);
                        relaTowards.setVisibility(View.VISIBLE);
                        relaFloorhigh.setVisibility(View.GONE);
                        llSpecial.setVisibility(View.GONE);
                        llSalePaytype.setVisibility(View.GONE);
                        llLowPrice.setVisibility(View.GONE);
                        // Rent replaces the sale-only fields with deposit, payment type and lease
                        // type. Papers, acquisition, loan and tax are left out of navigation,
                        // matching the sale-only block in saveCont.
                        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));//押金
                        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));//付款方式
                        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));//租赁方式
                        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
                        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
                        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
                        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
                        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
                        break;
                }
                break;
            // Office listings have no layout field, so edtLists starts at building area and the
            // special-features row is hidden.
            case "36"://写字楼
                llStyle.setVisibility(View.GONE);
                llNearstreet.setVisibility(View.GONE);
                llSpecial.setVisibility(View.GONE);
                edtLists.add(getFromDataObj(edtArea, oldBean, 2));//建筑面积
                edtLists.add(getFromDataObj(edtInarea, oldBean, 3));//套内面积
                edtLists.add(getFromDataObj(edtPrice, oldBean, 4));//总价
                switch (trade_type) {
                    case 1://出售
                        tvPriceHint.setText("底价");
                        tvPriceDw.setText("万");
                        llRentLayout.setVisibility(View.GONE);
                        llSaleLayout.setVisibility(View.VISIBLE);
                        relaTowards.setVisibility(View.VISIBLE);
                        relaFloorhigh.setVisibility(View.GONE);
                        llSalePaytype.setVisibility(View.VISIBLE);
                        llLowPrice.setVisibility(View.VISIBLE);
                        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 20));//价格底价
                        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6));//按揭1
                        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
                        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
                        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
                        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
                        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
                        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
                        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
                        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
                        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));
                        break;
                    case 2://出租
                        tvPriceHint.setText("租金");
                        tvPriceDw.setText("元/月");
                        llRentLayout.setVisibility(View.VISIBLE);
                        llSaleLayout.setVisibility(View.GONE);
                        relaTowards.setVisibility(View.VISIBLE);
                        relaFloorhigh.setVisibility(View.GONE);
                        llSalePaytype.setVisibility(View.GONE);
                        llLowPrice.setVisibility(View.GONE);
                        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));//押金
                        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));//付款方式
                        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));//租赁方式
                        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
                        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
                        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
                        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
                        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
                        break;
                }
                break;
            // Shops swap orientation for floor height, add the frontage picker, and reuse the
            // special row for applicable trades.
            case "37"://商铺
                llStyle.setVisibility(View.GONE);
                llNearstreet.setVisibility(View.VISIBLE);
                llSpecial.setVisibility(View.VISIBLE);
                tvSpecialHint.setText("适用行业");
                edtLists.add(getFromDataObj(edtArea, oldBean, 2));//建筑面积
                edtLists.add(getFromDataObj(edtInarea, oldBean, 3));//套内面积
                edtLists.add(getFromDataObj(edtPrice, oldBean, 4));//总价
                switch (trade_type) {
                    case 1://出售
                        tvPriceHint.setText("底价");
                        tvPriceDw.setText("万");
                        llRentLayout.setVisibility(View.GONE);
                        llSaleLayout.setVisibility(View.VISIBLE);
                        relaTowards.setVisibility(View.GONE);
                        relaFloorhigh.setVisibility(View.VISIBLE);
                        llSalePaytype.setVisibility(View.VISIBLE);
                        llLowPrice.setVisibility(View.VISIBLE);
                        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 20));//价格底价
                        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6));//按揭1
                        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
                        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
                        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
                        edtLists.add(getFromDataObj(edtFloorhigh, oldBean, 13));//层高
                        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
                        edtLists.add(getFromDataObj(tvNearstreet, oldBean, 15));
                        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
                        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
                        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
                        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));
                        break;
                    case 2://出租
                        tvPriceHint.setText("租金");
                        tvPriceDw.setText("元/月");
                        llRentLayout.setVisibility(View.VISIBLE);
                        llSaleLayout.setVisibility(View.GONE);
                        relaTowards.setVisibility(View.GONE);
                        relaFloorhigh.setVisibility(View.VISIBLE);
                        llSalePaytype.setVisibility(View.GONE);
                        llLowPrice.setVisibility(View.GONE);
                        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));//押金
                        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));//付款方式
                        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));//租赁方式
                        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
                        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
                        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
                        edtLists.add(getFromDataObj(edtFloorhigh, oldBean, 13));//层高
                        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
                        edtLists.add(getFromDataObj(tvNearstreet, oldBean, 15));
                        break;
                }
                break;
        }
        // Every field in edtLists has its soft keyboard suppressed, since its input comes from the
        // bottom panel.
        setEditFalse(edtLists);
        llOwner.setOnClickListener(this);
        tvSpecial.setOnClickListener(this);
        tvMating.setOnClickListener(this);
        llPics.setOnClickListener(this);
        tvKeyaddress.setOnClickListener(this);
        llOwnerWts.setOnClickListener(this);
        llCheckqr.setOnClickListener(this);
        tvPoint.setOnClickListener(this);
        tvDescribe.setOnClickListener(this);
        tvIntroce.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        tvOwner.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // Both media strips scroll horizontally in a single row.
        recyclerOwnerWts.setHasFixedSize(true);
        recyclerPic.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerOwnerWts.setLayoutManager(layoutManager);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerPic.setLayoutManager(layoutManager1);

        // Only the keypad fields get a text watcher. It counts them as filled and keeps the
        // per-square-metre price hints in step with price and areas.
        edtArea.addTextChangedListener(new MyOnTextChangeLisener(edtArea));
        edtInarea.addTextChangedListener(new MyOnTextChangeLisener(edtInarea));
        edtPrice.addTextChangedListener(new MyOnTextChangeLisener(edtPrice));
        edtPayback.addTextChangedListener(new MyOnTextChangeLisener(edtPayback));
        edtFloorhigh.addTextChangedListener(new MyOnTextChangeLisener(edtFloorhigh));
        edtLowPrice.addTextChangedListener(new MyOnTextChangeLisener(edtLowPrice));

        // Both strips start empty; initFormData and onActivityResult later replace their data.
        ArrayList<MediaBean> lists = new ArrayList<>();
        ArrayList<MediaBean> wtslists = new ArrayList<>();
        picAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerPic.setAdapter(picAdapter);
        // Tapping any thumbnail opens the same upload screen as tapping the row, with the full
        // list from the row's tag.
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setPicsClick();
            }
        });

        wtsAdapter = new PublishHousePicAdapter(mContext, wtslists);
        recyclerOwnerWts.setAdapter(wtsAdapter);
        wtsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setWtsClick();
            }
        });
        // Each picker or keypad field gets its own touch listener instance, because the listener
        // keeps a per-field tap counter. This activity is registered as the clear-button callback
        // for each field.
        tvStyle.setOnTouchListener(new MyOnTouchLisener());
        tvStyle.setOnDeleteChangeLisener(this);
        tvPaytype.setOnTouchListener(new MyOnTouchLisener());
        tvPaytype.setOnDeleteChangeLisener(this);
        tvRenttype.setOnTouchListener(new MyOnTouchLisener());
        tvRenttype.setOnDeleteChangeLisener(this);
        tvSource.setOnTouchListener(new MyOnTouchLisener());
        tvSource.setOnDeleteChangeLisener(this);
        tvNowstatus.setOnTouchListener(new MyOnTouchLisener());
        tvNowstatus.setOnDeleteChangeLisener(this);
        tvFloortype.setOnTouchListener(new MyOnTouchLisener());
        tvFloortype.setOnDeleteChangeLisener(this);
        tvTowards.setOnTouchListener(new MyOnTouchLisener());
        tvTowards.setOnDeleteChangeLisener(this);
        tvDecorate.setOnTouchListener(new MyOnTouchLisener());
        tvDecorate.setOnDeleteChangeLisener(this);
        tvNearstreet.setOnTouchListener(new MyOnTouchLisener());
        tvNearstreet.setOnDeleteChangeLisener(this);
        tvPapers.setOnTouchListener(new MyOnTouchLisener());
        tvPapers.setOnDeleteChangeLisener(this);
        tvGettype.setOnTouchListener(new MyOnTouchLisener());
        tvGettype.setOnDeleteChangeLisener(this);
        tvHasloan.setOnTouchListener(new MyOnTouchLisener());
        tvHasloan.setOnDeleteChangeLisener(this);
        tvMortgage.setOnTouchListener(new MyOnTouchLisener());
        tvMortgage.setOnDeleteChangeLisener(this);
        tvTaxation.setOnTouchListener(new MyOnTouchLisener());
        tvTaxation.setOnDeleteChangeLisener(this);
        edtArea.setOnTouchListener(new MyOnTouchLisener());
        edtArea.setOnDeleteChangeLisener(this);
        edtInarea.setOnTouchListener(new MyOnTouchLisener());
        edtInarea.setOnDeleteChangeLisener(this);
        edtPrice.setOnTouchListener(new MyOnTouchLisener());
        edtPrice.setOnDeleteChangeLisener(this);
        edtPayback.setOnTouchListener(new MyOnTouchLisener());
        edtPayback.setOnDeleteChangeLisener(this);
        edtFloorhigh.setOnTouchListener(new MyOnTouchLisener());
        edtFloorhigh.setOnDeleteChangeLisener(this);
        edtLowPrice.setOnTouchListener(new MyOnTouchLisener());
        edtLowPrice.setOnDeleteChangeLisener(this);

        btnUp.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        jsOne.setOnClickListener(this);
        jsTwo.setOnClickListener(this);
        jsThree.setOnClickListener(this);
        jsFour.setOnClickListener(this);
        jsFive.setOnClickListener(this);
        jsSix.setOnClickListener(this);
        jsSeven.setOnClickListener(this);
        jsEight.setOnClickListener(this);
        jsNine.setOnClickListener(this);
        jsZero.setOnClickListener(this);
        jsPoint.setOnClickListener(this);
        jsDel.setOnClickListener(this);
    }

    /**
     * Applies needLists to the form. For each known field name it shows or hides the required
     * marker, tags the view is_need, and counts the view when it already has content. Each call
     * adds to isNeedCount without clearing it first, so a caller that runs it again must reset the
     * count to 0, as the 203 handler does. The layout and source fields get their special tag
     * whether or not they are required, because OnDeleteChange uses that tag to clear their
     * compound values.
     */
    private void setNeedSelect() {
        if (isHaveString("layout")) {
            setNeedVillable(tvStyleNeed, tvStyle, true);
            tvStyle.setTag(R.string.special, "true");
        } else {
            setNeedVillable(tvStyleNeed, tvStyle, false);
            tvStyle.setTag(R.string.special, "true");
        }
        if (isHaveString("building_area")) {
            setNeedVillable(tvAreaNeed, edtArea, true);
        } else {
            setNeedVillable(tvAreaNeed, edtArea, false);
        }
        if (isHaveString("area")) {
            setNeedVillable(tvInareaNeed, edtInarea, true);
        } else {
            setNeedVillable(tvInareaNeed, edtInarea, false);
        }
        if (isHaveString("house_total_price")) {
            setNeedVillable(tvPriceNeed, edtPrice, true);
        } else {
            setNeedVillable(tvPriceNeed, edtPrice, false);
        }
        if (isHaveString("offer_price")) {
            setNeedVillable(tvLowPriceNeed, edtLowPrice, true);
        } else {
            setNeedVillable(tvLowPriceNeed, edtLowPrice, false);
        }
        if (isHaveString("foregift_price")) {
            setNeedVillable(tvPaybackNeed, edtPayback, true);
        } else {
            setNeedVillable(tvPaybackNeed, edtPayback, false);
        }
        // Sale listings check pay_type against the mortgage field, and rent listings check
        // lease_pay_type against the payment-type field. The other field's marker is left as the
        // layout set it.
        if (trade_type == 1) {
            if (isHaveString("pay_type")) {
                setNeedVillable(tvMortgageNeed, tvMortgage, true);
            } else {
                setNeedVillable(tvMortgageNeed, tvMortgage, false);
            }
        } else {
            if (isHaveString("lease_pay_type")) {
                setNeedVillable(tvPaytypeNeed, tvPaytype, true);
            } else {
                setNeedVillable(tvPaytypeNeed, tvPaytype, false);
            }
        }
        if (isHaveString("rent_type")) {
            setNeedVillable(tvRenttypeNeed, tvRenttype, true);
        } else {
            setNeedVillable(tvRenttypeNeed, tvRenttype, false);
        }

        if (isHaveString("owner_list")) {
            setNeedVillable(tvOwnerNeed, tvOwner, true);
        } else {
            setNeedVillable(tvOwnerNeed, tvOwner, false);
        }
        if (isHaveString("source")) {
            setNeedVillable(tvSourceNeed, tvSource, true);
            tvSource.setTag(R.string.special, "source_from");
        } else {
            setNeedVillable(tvSourceNeed, tvSource, false);
            tvSource.setTag(R.string.special, "source_from");
        }

        if (isHaveString("now_status")) {
            setNeedVillable(tvNowstatusNeed, tvNowstatus, true);
        } else {
            setNeedVillable(tvNowstatusNeed, tvNowstatus, false);
        }
        if (isHaveString("building_structure")) {
            setNeedVillable(tvFloortypeNeed, tvFloortype, true);
        } else {
            setNeedVillable(tvFloortypeNeed, tvFloortype, false);
        }
        if (isHaveString("towards")) {
            setNeedVillable(tvTowardsNeed, tvTowards, true);
        } else {
            setNeedVillable(tvTowardsNeed, tvTowards, false);
        }
        if (isHaveString("height")) {
            setNeedVillable(tvFloorhighNeed, edtFloorhigh, true);
        } else {
            setNeedVillable(tvFloorhighNeed, edtFloorhigh, false);
        }
        if (isHaveString("decorate_status")) {
            setNeedVillable(tvDecorateNeed, tvDecorate, true);
        } else {
            setNeedVillable(tvDecorateNeed, tvDecorate, false);
        }
        if (isHaveString("house_mating")) {
            setNeedVillable(tvMatingNeed, tvMating, true);
        } else {
            setNeedVillable(tvMatingNeed, tvMating, false);
        }
        // The special row maps to home_state for residential sales and to trade for shops. In
        // other combinations its marker is not touched here.
        if ("35".equals(house_cate_type) && trade_type == 1) {
            if (isHaveString("home_state")) {
                setNeedVillable(tvSpecialNeed, tvSpecial, true);
            } else {
                setNeedVillable(tvSpecialNeed, tvSpecial, false);
            }
        } else if ("37".equals(house_cate_type)) {
            if (isHaveString("trade")) {
                setNeedVillable(tvSpecialNeed, tvSpecial, true);
            } else {
                setNeedVillable(tvSpecialNeed, tvSpecial, false);
            }
        }
        // Pictures count as filled when llPics' tag is non-null, which setNeedVillable checks in
        // its LinearLayout branch.
        if (isHaveString("pic")) {
            setNeedVillable(tvPicsNeed, llPics, true);
        } else {
            setNeedVillable(tvPicsNeed, llPics, false);
        }
        if (isHaveString("papers")) {
            setNeedVillable(tvPapersNeed, tvPapers, true);
        } else {
            setNeedVillable(tvPapersNeed, tvPapers, false);
        }
        if (isHaveString("get_way")) {
            setNeedVillable(tvGettypeNeed, tvGettype, true);
        } else {
            setNeedVillable(tvGettypeNeed, tvGettype, false);
        }
        if (isHaveString("is_mortgage")) {
            setNeedVillable(tvHasloanNeed, tvHasloan, true);
        } else {
            setNeedVillable(tvHasloanNeed, tvHasloan, false);
        }
        if (isHaveString("tax_type")) {
            setNeedVillable(tvTaxationNeed, tvTaxation, true);
        } else {
            setNeedVillable(tvTaxationNeed, tvTaxation, false);
        }
        if (isHaveString("point")) {
            setNeedVillable(tvPointNeed, tvPoint, true);
        } else {
            setNeedVillable(tvPointNeed, tvPoint, false);
        }
        if (isHaveString("introduction")) {
            setNeedVillable(tvIntroceNeed, tvIntroce, true);
        } else {
            setNeedVillable(tvIntroceNeed, tvIntroce, false);
        }
        if (isHaveString("description")) {
            setNeedVillable(tvDescribeNeed, tvDescribe, true);
        } else {
            setNeedVillable(tvDescribeNeed, tvDescribe, false);
        }
        if (isHaveString("frontage")) {
            setNeedVillable(tvNearstreetNeed, tvNearstreet, true);
        } else {
            setNeedVillable(tvNearstreetNeed, tvNearstreet, false);
        }
    }

    /**
     * Marks one view as required or not. For a required view it counts existing content and sets
     * is_add. EditText is tested first, but an EditText is also a TextView, so the TextView branch
     * handles the remaining text rows and the LinearLayout branch handles llPics by its media tag.
     * A view that is not required has both tags cleared and its marker hidden. The save button
     * state is refreshed at the end.
     */
    private void setNeedVillable(TextView tvNeed, View edt, boolean tag) {
        if (tag) {
            tvNeed.setVisibility(View.VISIBLE);
            edt.setTag(R.string.is_need, "true");
            if (edt instanceof EditText) {
                if (!TextUtils.isEmpty(((EditText) edt).getText().toString())) {
                    isNeedCount += 1;
                    edt.setTag(R.string.is_add, "true");
                }
            } else if (edt instanceof TextView) {
                if (!TextUtils.isEmpty(((TextView) edt).getText().toString())) {
                    isNeedCount += 1;
                    edt.setTag(R.string.is_add, "true");
                }
            } else if (edt instanceof LinearLayout) {
                if (edt.getTag() != null) {
                    isNeedCount += 1;
                    edt.setTag(R.string.is_add, "true");
                }
            }
        } else {
            tvNeed.setVisibility(View.GONE);
            edt.setTag(R.string.is_need, "");
            edt.setTag(R.string.is_add, "");
        }
        Log.e("setNeedVillable", "--->" + edt.getTag(R.string.is_need) + "  " + isNeedCount);
        doSaveButtonState();
    }

    /**
     * Enables and restyles the save button only when needLists has loaded and isNeedCount equals
     * its size. For example, with 6 required names and 5 counted, the button stays gray and
     * unclickable.
     */
    private void doSaveButtonState() {
        if (needLists != null && isNeedCount == needLists.size()) {
            tvSave.setBackgroundResource(R.drawable.btn_login);
            tvSave.setClickable(true);
        } else {
            tvSave.setBackgroundResource(R.drawable.shape_gray_circle_px8);
            tvSave.setClickable(false);
        }
    }

    /**
     * Linear search of needLists for an exact name. It iterates the list directly, so it must only
     * be called after needLists has been set.
     */
    private boolean isHaveString(String mStr) {
        for (String temple : needLists) {
            if (temple.equals(mStr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when the clear button of a picker or keypad field empties it. For a required field
     * the count drops by one and is_add is cleared. Then the matching edtLists entry loses its
     * stored value: the layout field (special "true") gets a blank FiveValue and its five ids are
     * emptied. The source field (special "source_from") gets a blank TwoValueAreaBean and empty
     * source ids, and any other field gets an empty value. The bottom panel is hidden and the save
     * button refreshed.
     */
    @Override
    public void OnDeleteChange(View view) {
        if ("true".equals(view.getTag(R.string.is_need))) {
            isNeedCount -= 1;
            view.setTag(R.string.is_add, "");
            if ("true".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setFiveValue(new FiveValue());
                sModelId = "";
                tModelId = "";
                wModelId = "";
                cModelId = "";
                yModelId = "";
            } else if ("source_from".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                sourceId = "";
                sourceNexId = "";
            } else {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setValue("");
            }
        } else {
            // For an optional field the count is untouched, but the source field still resets its
            // ids, so submitData sends empty source values.
            if ("source_from".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                sourceId = "";
                sourceNexId = "";
            } else {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setValue("");
            }
        }
        relaBottom.setVisibility(View.GONE);
        Log.e("OnDeleteChange", "----->" + isNeedCount);
        doSaveButtonState();
    }

    /**
     * Stops the soft keyboard from appearing for each field. On API level 10 and below, the input
     * type is set to TYPE_NULL. Above that, the window hides the keyboard and
     * EditText.setShowSoftInputOnFocus(false) is invoked by reflection, so the field still takes
     * focus and a cursor while the keyboard stays hidden. A lookup or call failure is printed, and
     * that field keeps its default behaviour.
     */
    private void setEditFalse(List<SendHouseBean> lists) {
        for (int i = 0; i < lists.size(); i++) {
            EditText editText = lists.get(i).getEditText();
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_NULL);
            } else {
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method setSoftInputShownOnFocus;
                    setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                    setSoftInputShownOnFocus.setAccessible(true);
                    setSoftInputShownOnFocus.invoke(editText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Builds the edtLists entry for one field. Type "1" carries the five layout lists, "2" a
     * single option list, "3" marks keypad input and "5" the two-level source lists, as read by
     * setNowData. Option lists are taken by reference, so getProperData must have run first. With
     * a listing bean, the stored value and its display text are copied in. The int selector is
     * this method's own field code, not the entry type: 13 (floor height), for example, yields
     * type "3".
     */
    private SendHouseBean getFromDataObj(EditText edtText, HouseDetailBean mTaBean, int type) {
        SendHouseBean bean = new SendHouseBean();
        bean.setEditText(edtText);
        switch (type) {
            case 1://样式
                bean.setType("1");
                FiveData fiveData = new FiveData();
                fiveData.setRoom(roomsourceData);
                fiveData.setHall(hallsourceData);
                fiveData.setKitchen(kitchensourceData);
                fiveData.setToilet(toiletsourceData);
                fiveData.setVeranda(verandasourceData);
                bean.setFiveData(fiveData);
                if (mTaBean != null) {
                    FiveValue fiveValue = new FiveValue();
                    fiveValue.setRoom(mTaBean.getRoom());
                    fiveValue.setHall(mTaBean.getHall());
                    fiveValue.setKitchen(mTaBean.getKitchen());
                    fiveValue.setToilet(mTaBean.getToilet());
                    fiveValue.setVeranda(mTaBean.getVeranda());
                    bean.setFiveValue(fiveValue);
                }
                break;
            case 2://建筑面积
                bean.setType("3");
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getBuilding_area());
                }
                break;
            case 3://套内面积
                bean.setType("3");
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getArea());
                }
                break;
            case 4://总价
                bean.setType("3");
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 5:
                bean.setType("3");
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 6://按揭1
                bean.setType("2");
                bean.setDatas(mortgagesourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getPay_type());
                    bean.setValue_text(mTaBean.getPay_type_text());
                }
                break;
            case 7://押金
                bean.setType("3");
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getForegift_price());
                }
                break;
            case 8://付款方式
                bean.setType("2");
                bean.setDatas(paytypesourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getPay_type());
                    bean.setValue_text(mTaBean.getPay_type_text());
                }
                break;
            case 9://租赁方式
                bean.setType("2");
                bean.setDatas(renttypesourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getRent_type());
                    bean.setValue_text(mTaBean.getRent_type_text());
                }
                break;
            case 10://现况
                bean.setType("2");
                bean.setDatas(nowstatusourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getNow_status());
                    bean.setValue_text(mTaBean.getNow_status_text());
                }
                break;
            case 11://建筑结构
                bean.setType("2");
                bean.setDatas(floortypesourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getBuilding_structure());
                    bean.setValue_text(mTaBean.getBuilding_structure_text());
                }
                break;
            case 12://朝向
                bean.setType("2");
                bean.setDatas(towardssourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getTowards());
                    bean.setValue_text(mTaBean.getTowards_text());
                }
                break;
            case 13://层高
                bean.setType("3");
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getHeight());
                }
                break;
            case 14://装修状态
                bean.setType("2");
                bean.setDatas(decoratesourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getDecorate_status());
                    bean.setValue_text(mTaBean.getDecorate_status_text());
                }
                break;
            case 15://临街
                bean.setType("2");
                bean.setDatas(nearstreetsourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getFrontage());
                    bean.setValue_text(mTaBean.getFrontage_text());
                }
                break;
            case 16://证件
                bean.setType("2");
                bean.setDatas(paperssourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getPapers());
                    bean.setValue_text(mTaBean.getPapers_text());
                }
                break;
            case 17://收房方式
                bean.setType("2");
                bean.setDatas(gettypesourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getGet_way());
                    bean.setValue_text(mTaBean.getGet_way_text());
                }
                break;
            case 18://是否有贷款
                bean.setType("2");
                bean.setDatas(hasloansourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getIs_mortgage());
                    bean.setValue_text(mTaBean.getIs_mortgage_text());
                }
                break;
            case 19://缴税方式
                bean.setType("2");
                bean.setDatas(taxtionsourceData);
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getTax_type());
                    bean.setValue_text(mTaBean.getTax_type_text());
                }
                break;
            case 20://底价
                bean.setType("3");
                if (mTaBean != null) {
                    bean.setValue(mTaBean.getOffer_price());
                }
                break;
            // For the source field only empty ids are stored when a listing exists. When the
            // picker opens, getPostion resolves those empty ids to position 0 on both wheels.
            case 33://房源来源
                bean.setType("5");
                TwoDataAreaBean souBean = new TwoDataAreaBean();
                souBean.setCity(areaSourceList);
                souBean.setChild(areaChildrenSourceList);
                bean.setTwoData(souBean);
                if (mTaBean != null) {
                    TwoValueAreaBean twoValue = new TwoValueAreaBean();
                    twoValue.setDist("");
                    twoValue.setBusiness("");
                    bean.setTwoValue(twoValue);
                }
                break;
        }
        return bean;
    }

    /**
     * Loads the pick lists first, then reads the extras for the mode. "0" takes the location bean
     * and owners; "1" and "2" the listing; "3" the listing and phone; "5" the grabbed location,
     * listing and phone. Any other mode reads none of these, leaving oldBean null until
     * initFormData.
     */
    private void initcomponents() {
        getProperData();
        if ("0".equals(addChangeTAG)) {//新增
            createBean = this.getIntent().getParcelableExtra("cont");
            owners = this.getIntent().getParcelableArrayListExtra("owners");
        } else if ("1".equals(addChangeTAG)) {//修改
            oldBean = this.getIntent().getParcelableExtra("data");
        } else if ("2".equals(addChangeTAG)) {
            oldBean = this.getIntent().getParcelableExtra("data");
        } else if ("3".equals(addChangeTAG)) {
            oldBean = this.getIntent().getParcelableExtra("data");
            checkPhone = this.getIntent().getStringExtra("phone");
        } else if ("5".equals(addChangeTAG)) {
            grabCreateBean = this.getIntent().getParcelableExtra("grab");
            oldBean = this.getIntent().getParcelableExtra("data");
            checkPhone = this.getIntent().getStringExtra("phone");
        }
    }

    /**
     * Copies the listing into the form when one was passed; otherwise it installs an empty
     * HouseDetailBean carrying any owners from the intent. Picker-driven rows keep their id in the
     * view's plain tag and their label as text, which saveCont later reads back. The last step of
     * the edit path rebuilds createBean from the grabbed location when present, or else from the
     * listing.
     */
    public void initFormData() {
        if (oldBean != null) {
            String buildareaStr = "";
            String innerareaStr = "";
            if (!TextUtils.isEmpty(oldBean.getBuilding_area())) {
                // Areas pass through Float first, so a stored "89.50" reaches
                // AndroidUtils.getTextWithNooo as "89.5".
                buildareaStr = AndroidUtils.getTextWithNooo("" + Float.parseFloat(oldBean.getBuilding_area()));
            }
            if (!TextUtils.isEmpty(oldBean.getArea())) {
                innerareaStr = AndroidUtils.getTextWithNooo("" + Float.parseFloat(oldBean.getArea()));
            }
            edtArea.setText(buildareaStr);
            edtInarea.setText(innerareaStr);
            tvPoint.setText(AndroidUtils.getText(oldBean.getPoint()));

            tvIntroce.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            tvDescribe.setText(AndroidUtils.getText(oldBean.getDescription()));
            tvRemark.setText(AndroidUtils.getText(oldBean.getContent()));
            // When owners are present they are shown only as a tappable label. The list itself
            // stays on oldBean for the owner screen and saveCont.
            if (!(oldBean.getOwners() == null || oldBean.getOwners().size() <= 0)) {
                tvOwner.setText("点击查看");
                tvOwner.setTextColor(getResources().getColor(R.color.new_yellow_fbb100));
            }
            sourceId = oldBean.getSource();
            sourceNexId = AndroidUtils.getText(oldBean.getSource_type());
            // The source label joins the source text and, through getNoZeroStr, a "•" plus the
            // type text. For texts A and B it reads "A•B", and an empty type text leaves just "A".
            String styleStr2 = AndroidUtils.getText(oldBean.getSource_text()) + getNoZeroStr(AndroidUtils.getText(oldBean.getSource_type_text()));
            tvSource.setText(styleStr2);
            tvNowstatus.setText(AndroidUtils.getText(oldBean.getNow_status_text()));
            tvNowstatus.setTag(oldBean.getNow_status());
            tvFloortype.setText(AndroidUtils.getText(oldBean.getBuilding_structure_text()));
            tvFloortype.setTag(oldBean.getBuilding_structure());
            tvDecorate.setText(AndroidUtils.getText(oldBean.getDecorate_status_text()));
            tvDecorate.setTag(oldBean.getDecorate_status());
            tvMating.setText(AndroidUtils.getText(oldBean.getHouse_mating_text()));
            tvMating.setTag(oldBean.getHouse_mating());
            // Type "1" entries become images shown by thumbnail, with the thumb token. Any other
            // type becomes a video whose URL serves as both preview and play path. The token is
            // what the upload runnable reuses for media that is already remote.
            ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) oldBean.getPics();
            if (pics != null && pics.size() > 0) {
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    HouseDetailHeadBean itemBean = pics.get(i);
                    if ("1".equals(itemBean.getType())) {
                        MediaBean imgBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        imgBean.setImgPath(path);
                        imgBean.setToken(itemBean.getThumb());
                        imgBean.setDescribe(itemBean.getTitle());
                        imgBean.setType(1);
                        datas.add(imgBean);
                    } else {
                        MediaBean videoBean = new MediaBean();
                        videoBean.setImgPath(itemBean.getUrl());
                        videoBean.setPlayPath(itemBean.getUrl());
                        videoBean.setToken(itemBean.getThumb());
                        videoBean.setDescribe(itemBean.getTitle());
                        videoBean.setType(2);
                        datas.add(videoBean);
                    }
                }
                // The row's tag keeps every item while the strip shows at most five. With 7 items,
                // the label reads 共7个 and the adapter gets items 0 to 4.
                llPics.setTag(datas);
                tvPicnum.setText("共" + datas.size() + "个");
                recyclerPic.setVisibility(View.VISIBLE);
                if (datas.size() > 5) {
                    ArrayList<MediaBean> lists = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        lists.add(datas.get(i));
                    }
                    picAdapter.setDatas(lists);
                } else {
                    picAdapter.setDatas(datas);
                }
            } else {
                llPics.setTag(null);
                tvPicnum.setText("");
                recyclerPic.setVisibility(View.GONE);
            }

            // The key-address row is hidden when the listing already has key addresses, and shown
            // otherwise.
            if (!(oldBean.getKeyaddress() == null || oldBean.getKeyaddress().size() <= 0)) {
                llKeyaddress.setVisibility(View.GONE);
            } else {
                llKeyaddress.setVisibility(View.VISIBLE);
            }

            ArrayList<HouseDetailHeadBean> conts = oldBean.getEntrust_pics();
            if (conts != null && conts.size() > 0) {
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < conts.size(); i++) {
                    HouseDetailHeadBean itemBean = conts.get(i);
                    MediaBean imgBean = new MediaBean();
                    String path = itemBean.getThumb_link();
                    imgBean.setImgPath(path);
                    imgBean.setToken(itemBean.getThumb());
                    imgBean.setDescribe("");
                    imgBean.setType(1);
                    datas.add(imgBean);
                }

                llOwnerWts.setTag(datas);
                tvOwnerWtsNum.setText("共" + datas.size() + "个");
                tvOwnerWtsNum.setTextColor(getResources().getColor(R.color.new_gray_333333));
                recyclerOwnerWts.setVisibility(View.VISIBLE);
                if (datas.size() > 5) {
                    ArrayList<MediaBean> lists = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        lists.add(datas.get(i));
                    }
                    wtsAdapter.setDatas(lists);
                } else {
                    wtsAdapter.setDatas(datas);
                }
            } else {
                llOwnerWts.setTag(null);
                tvOwnerWtsNum.setText("请上传");
                tvOwnerWtsNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                recyclerOwnerWts.setVisibility(View.GONE);
            }

            // The single QR image is wrapped in a one-item list, so llCheckqr's tag has the same
            // shape the upload screen returns.
            HouseDetailHeadBean codes = oldBean.getCode_pics();
            if (codes != null) {
                ArrayList<MediaBean> datas = new ArrayList<>();
                MediaBean imgBean = new MediaBean();
                String path = codes.getThumb_link();
                imgBean.setImgPath(path);
                imgBean.setToken(codes.getThumb());
                imgBean.setDescribe("");
                imgBean.setType(1);
                datas.add(imgBean);
                llCheckqr.setTag(datas);
                tvCheckqrNum.setText("");
                relaCheckqr.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(codes.getThumb_link()).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(ivCheckqr);
            } else {
                llCheckqr.setTag(null);
                tvCheckqrNum.setText("请上传");
                tvCheckqrNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                relaCheckqr.setVisibility(View.GONE);
            }

            switch (house_cate_type) {
                default://住宅
                    setTowardsOrHigh(true);
                    sModelId = oldBean.getRoom();
                    tModelId = oldBean.getHall();
                    cModelId = oldBean.getKitchen();
                    wModelId = oldBean.getToilet();
                    yModelId = oldBean.getVeranda();
                    // The layout label starts with rooms and adds hall, toilet, kitchen and
                    // veranda only when getNoZeroStr returns text. For room 3, hall 2, toilet 1,
                    // kitchen 0 and veranda 1, it builds "3室•2厅•1卫•1阳台".
                    String styleStr = oldBean.getRoom() + "室" + (getNoZeroStr(oldBean.getHall()).equals("") ? "" : getNoZeroStr(oldBean.getHall()) + "厅")
                            + (getNoZeroStr(oldBean.getToilet()).equals("") ? "" : getNoZeroStr(oldBean.getToilet()) + "卫")
                            + (getNoZeroStr(oldBean.getKitchen()).equals("") ? "" : getNoZeroStr(oldBean.getKitchen()) + "厨")
                            + (getNoZeroStr(oldBean.getVeranda()).equals("") ? "" : getNoZeroStr(oldBean.getVeranda()) + "阳台");
                    tvStyle.setText(styleStr);
                    switch (trade_type) {
                        case 1://出售
                            setSaleCont();
                            llSpecial.setVisibility(View.VISIBLE);
                            tvSpecial.setText(AndroidUtils.getText(oldBean.getHome_state_text()));
                            tvSpecial.setTag(oldBean.getHome_state());
                            break;
                        case 2://出租
                            setRentCont();
                            llSpecial.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case "36"://写字楼
                    setTowardsOrHigh(true);
                    switch (trade_type) {
                        case 1://出售
                            setSaleCont();
                            break;
                        case 2://出租
                            setRentCont();
                            break;
                    }
                    break;
                case "37"://商铺
                    setTowardsOrHigh(false);
                    switch (trade_type) {
                        case 1://出售
                            setSaleCont();
                            setSpialShops();
                            break;
                        case 2://出租
                            setRentCont();
                            setSpialShops();
                            break;
                    }
                    break;
            }

            // Mode 5 prefers the grabbed location; otherwise the listing's own ids are used, with
            // its house_floor as the floor layer. The model is fixed to "dwelling", and submitData
            // sends it for residential listings.
            if (grabCreateBean != null) {
                createBean = new HouseCreateBean("dwelling", house_cate_type, grabCreateBean.getHouses_id(), grabCreateBean.getFloors_id()
                        , grabCreateBean.getUnits_id(), grabCreateBean.getFloor_layer(), grabCreateBean.getHouse_no(), grabCreateBean.getHouse_owner_id());
            } else {
                createBean = new HouseCreateBean("dwelling", house_cate_type, oldBean.getHouses_id(), oldBean.getFloors_id(), oldBean.getUnits_id()
                        , oldBean.getHouse_floor(), oldBean.getHouse_no(), oldBean.getHouse_owner_id());
            }

        } else {
            // New listing: an empty bean is created so that saveCont and the owner screen have an
            // object to read owners and contacts from.
            oldBean = new HouseDetailBean();
            if (owners != null) {
                oldBean.setOwners(owners);
                if (owners.size() > 0) {
                    tvOwner.setText("点击查看");
                    tvOwner.setTextColor(getResources().getColor(R.color.new_yellow_fbb100));
                }
            }
        }

        tvTitleName.post(this);
    }


    /**
     * Maps top-level source items to id/title pick beans in the same order, so list positions line
     * up with the keys of getSubSourceList. A null input gives an empty list.
     */
    private ArrayList<DefaultPickBean> getSourceData(List<AttrItemNextBean> beans) {
        ArrayList<DefaultPickBean> lists = new ArrayList<>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                AttrItemNextBean bean = beans.get(i);
                lists.add(new DefaultPickBean(bean.getId(), bean.getName()));
            }
        }
        return lists;
    }

    /**
     * Keys each child list by the parent's position i. A parent without children gets an empty
     * list, because getSUData turns null into an empty list. The input list itself must be
     * non-null.
     */
    private SparseArray<ArrayList<DefaultPickBean>> getSubSourceList(List<AttrItemNextBean> beans) {
        SparseArray<ArrayList<DefaultPickBean>> lists = new SparseArray<>();
        for (int i = 0; i < beans.size(); i++) {
            AttrItemNextBean bean = beans.get(i);
            lists.put(i, getSUData(bean.getData()));
        }
        return lists;
    }

    private ArrayList<DefaultPickBean> getSUData(List<AttrItemBean> beans) {
        ArrayList<DefaultPickBean> lists = new ArrayList<>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                AttrItemBean bean = beans.get(i);
                lists.add(new DefaultPickBean(bean.getId(), bean.getName()));
            }
        }
        return lists;
    }

    /**
     * Residential and office listings show orientation, while shops show floor height. The visible
     * row is the one saveCont reads.
     */
    private void setTowardsOrHigh(boolean towards) {
        if (towards) {
            relaTowards.setVisibility(View.VISIBLE);
            relaFloorhigh.setVisibility(View.GONE);
            tvTowards.setText(AndroidUtils.getText(oldBean.getTowards_text()));
            tvTowards.setTag(oldBean.getTowards());
        } else {
            relaTowards.setVisibility(View.GONE);
            relaFloorhigh.setVisibility(View.VISIBLE);
            // The cursor is placed after the last character so that keypad input appends.
            String high = AndroidUtils.getTextWithNooo(oldBean.getHeight());
            edtFloorhigh.setText(high);
            edtFloorhigh.setSelection(high.length());
        }
    }

    private void setSpialShops() {
        tvSpecial.setText(AndroidUtils.getText(oldBean.getTrade_text()));
        tvSpecial.setTag(oldBean.getTrade());
        tvNearstreet.setText(AndroidUtils.getText(oldBean.getFrontage_text()));
        tvNearstreet.setTag(oldBean.getFrontage());
    }

    /**
     * Fills the rent fields. The rent is shown as stored, with no unit conversion. The cursor goes
     * to the end but no further than position 8, the keypad's limit for this field.
     */
    private void setRentCont() {
        String renStr = AndroidUtils.getText(oldBean.getHouse_total_price());
        String backStr = AndroidUtils.getText(oldBean.getForegift_price());
        edtPrice.setText(renStr);
        int maxSize = renStr.length();
        if (maxSize > 8) {
            maxSize = 8;
        }
        edtPrice.setSelection(maxSize);
        edtPayback.setText(backStr);
        edtPayback.setSelection(backStr.length());
        tvPaytype.setText(AndroidUtils.getText(oldBean.getLease_pay_type_text()));
        tvPaytype.setTag(oldBean.getLease_pay_type());
        tvRenttype.setText(AndroidUtils.getText(oldBean.getRent_type_text()));
        tvRenttype.setTag(oldBean.getRent_type());
    }

    /**
     * Fills the sale fields. Prices go through AndroidUtils.getMillionDoubleVialue for display in
     * the 万 unit, which submitData multiplies back by 10000. The stored per-square-metre prices
     * are truncated to whole numbers for the hints, so "12345.67" shows as 12345元/平米.
     */
    private void setSaleCont() {
        String mypriceStr = "";
        if (!TextUtils.isEmpty(oldBean.getHouse_total_price())) {
            mypriceStr = AndroidUtils.getMillionDoubleVialue(oldBean.getHouse_total_price());
        }
        String allpriceStr = "";
        if (!TextUtils.isEmpty(oldBean.getBuilding_area_price())) {
            allpriceStr = (int) Float.parseFloat(oldBean.getBuilding_area_price()) + "";
        }
        String priceStr = "";
        if (!TextUtils.isEmpty(oldBean.getArea_price())) {
            priceStr = (int) Float.parseFloat(oldBean.getArea_price()) + "";
        }
        edtPrice.setText(mypriceStr);
        int maxSize = mypriceStr.length();
        if (maxSize > 8) {
            maxSize = 8;
        }
        edtPrice.setSelection(maxSize);
        tvAreaHint.setText(allpriceStr + "元/平米");
        tvInareaHint.setText(priceStr + "元/平米");

        if (!TextUtils.isEmpty(oldBean.getOffer_price())) {
            edtLowPrice.setText(AndroidUtils.getMillionDoubleVialue(oldBean.getOffer_price()));
        }

        tvPapers.setText(AndroidUtils.getText(oldBean.getPapers_text()));
        tvPapers.setTag(oldBean.getPapers());
        tvGettype.setText(AndroidUtils.getText(oldBean.getGet_way_text()));
        tvGettype.setTag(oldBean.getGet_way());
        tvHasloan.setText(AndroidUtils.getText(oldBean.getIs_mortgage_text()));
        tvHasloan.setTag(oldBean.getIs_mortgage());
        tvMortgage.setText(AndroidUtils.getText(oldBean.getPay_type_text()));
        tvMortgage.setTag(oldBean.getPay_type());
        tvTaxation.setText(AndroidUtils.getText(oldBean.getTax_type_text()));
        tvTaxation.setTag(oldBean.getTax_type());
    }

    /**
     * Returns the index of the first edtLists entry whose field has focus, or -1. The keypad and
     * navigation buttons act on that entry.
     */
    private int getFocusEditText(List<SendHouseBean> lists) {
        EditText edit;
        for (int i = 0; i < lists.size(); i++) {
            edit = lists.get(i).getEditText();
            if (edit.isFocused()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the entry bound to the given field by identity, or returns -1 when the field is not in
     * edtLists.
     */
    private int getFocusEditTextView(List<SendHouseBean> lists, EditText editText) {
        EditText edit;
        for (int i = 0; i < lists.size(); i++) {
            edit = lists.get(i).getEditText();
            if (edit == editText) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Central click dispatcher for header back, save, the upload and owner screens, the
     * multi-choice screens, the remark editor, keypad keys and panel navigation. Screens opened
     * here return through onActivityResult with the request code given.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
            case R.id.tv_save:
                saveCont();
                break;
            // The QR upload screen (addType "3") receives the current list when there is one, so
            // it opens pre-filled.
            case R.id.ll_checkqr:
                if (llCheckqr.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType", "3"), INT_QR);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llCheckqr.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "3"), INT_QR);
                }
                break;
            case R.id.btnOk:
                relaBottom.setVisibility(View.GONE);
                break;
            case R.id.js_one:
                reWrite("1");
                break;
            case R.id.js_four:
                reWrite("4");
                break;
            case R.id.js_seven:
                reWrite("7");
                break;
            case R.id.js_zero:
                reWrite("0");
                break;
            case R.id.js_two:
                reWrite("2");
                break;
            case R.id.js_five:
                reWrite("5");
                break;
            case R.id.js_eight:
                reWrite("8");
                break;
            case R.id.js_point:
                reWrite(".");
                break;
            case R.id.js_three:
                reWrite("3");
                break;
            case R.id.js_six:
                reWrite("6");
                break;
            case R.id.js_nine:
                reWrite("9");
                break;
            case R.id.js_del:
                reWrite("-1");
                break;
            case R.id.tv_remark:
                startRemarkIntent("4", tvRemark);
                break;
            case R.id.ll_pics:
                setPicsClick();
                break;
            case R.id.tv_owner:
                startActivityForResult(new Intent(mContext, PublishNewHouseOwnerActivity.class)
                        .putExtra("relation", contractsourceData).putExtra("data", oldBean), INT_OWNERS);
                break;
            case R.id.tv_mating:
                // The chosen ids live in the row's tag as a comma list. "3,5" is passed as
                // {"3","5"}, and a single id as a one-item array, so the choice screen can
                // preselect them.
                String sTag = (String) tvMating.getTag();
                Intent intent = new Intent(mContext, MoreChoseActivity.class);
                intent.putExtra("data", matingsourceData);
                if (sTag != null && sTag.length() > 0) {
                    String[] cData;
                    if (sTag.contains(",")) {
                        cData = sTag.split(",");
                    } else {
                        cData = new String[]{sTag};
                    }
                    intent.putExtra("chose", cData);
                }
                startActivityForResult(intent, MORE_CHOSE_SPECIAL_MAT);
                break;
            case R.id.tv_special:
                // Shops choose applicable trades with request MORE_CHOSE_SPECIAL_LIMT, and other
                // categories choose house features with MORE_CHOSE_SPECIAL. Both results land in
                // tvSpecial.
                if ("37".equals(house_cate_type)) {
                    String sTag2 = (String) tvSpecial.getTag();
                    Intent intent2 = new Intent(mContext, MoreChoseActivity.class);
                    intent2.putExtra("data", limitsourceData);
                    if (sTag2 != null && sTag2.length() > 0) {
                        String[] cData;
                        if (sTag2.contains(",")) {
                            cData = sTag2.split(",");
                        } else {
                            cData = new String[]{sTag2};
                        }
                        intent2.putExtra("chose", cData);
                    }
                    startActivityForResult(intent2, MORE_CHOSE_SPECIAL_LIMT);
                } else {
                    String sTag1 = (String) tvSpecial.getTag();
                    Intent intent1 = new Intent(mContext, MoreChoseActivity.class);
                    intent1.putExtra("data", specialsourceData);
                    if (sTag1 != null && sTag1.length() > 0) {
                        String[] cData;
                        if (sTag1.contains(",")) {
                            cData = sTag1.split(",");
                        } else {
                            cData = new String[]{sTag1};
                        }
                        intent1.putExtra("chose", cData);
                    }
                    startActivityForResult(intent1, MORE_CHOSE_SPECIAL);
                }
                break;
            case R.id.tv_point:
                startRemarkIntent("1", tvPoint);
                break;
            case R.id.btnUp:
                // Moves to the previous field: the current one loses focus, and from the first
                // entry the panel closes instead.
                choseIndex = getFocusEditText(edtLists);
                if (choseIndex >= 0 && choseIndex < edtLists.size()) {
                    EditText editold = edtLists.get(choseIndex).getEditText();
                    editold.clearFocus();
                    if (choseIndex == 0) {
                        relaBottom.setVisibility(View.GONE);
                    } else {
                        SendHouseBean mHouseBean = edtLists.get(choseIndex - 1);
                        setNowData(mHouseBean);
                    }
                }
                break;
            case R.id.btnNext://下一个
                // Moves to the next field. From the last entry, for example index 11 in a list of
                // 12, the panel closes.
                choseIndex = getFocusEditText(edtLists);
                if (choseIndex >= 0 && choseIndex <= edtLists.size() - 1) {
                    EditText editold = edtLists.get(choseIndex).getEditText();
                    editold.clearFocus();
                    if (choseIndex + 1 == edtLists.size()) {
                        relaBottom.setVisibility(View.GONE);
                    } else {
                        SendHouseBean mHouseBean = edtLists.get(choseIndex + 1);
                        setNowData(mHouseBean);
                    }
                }
                break;
            case R.id.tv_keyaddress:
                Intent kayInt = new Intent(mContext, KayAddressAddActivity.class);
                if (kayAddBean != null) {
                    kayInt.putExtra("data", kayAddBean);
                }
                startActivityForResult(kayInt, BACK_KEYADDR);
                break;
            case R.id.ll_owner_wts:
                setWtsClick();
                break;
            case R.id.tv_introce:
                startRemarkIntent("2", tvIntroce);
                break;
            case R.id.tv_describe:
                startRemarkIntent("3", tvDescribe);
                break;
        }
    }

    public void showMsg(View view) {

    }

    //数字键盘输入，"-1" 表示删除
    private void reWrite(String reStr) {
        // Acts on the focused entry only. A "." is ignored when the text is empty or already has
        // one. Delete removes the character before the cursor and moves the cursor back one; with
        // the cursor at 0 the text is unchanged. Other keys insert at the cursor while the text is
        // shorter than MAX_EIGHT. They refuse "0" or "." in front of existing text and leave a
        // full field unchanged.
        choseIndex = getFocusEditText(edtLists);
        if (choseIndex >= 0 && choseIndex < edtLists.size()) {
            EditText editold = edtLists.get(choseIndex).getEditText();
            // The limit is chosen on each key press from the focused field, so floor height stops
            // at 6 characters and price or area at 8.
            if (editold.getId() == R.id.edt_floorhigh) {
                MAX_EIGHT = 6;
            } else {
                MAX_EIGHT = 8;
            }
            String mStr = editold.getText().toString().trim();
            if (!(".".equals(reStr) && (mStr.contains(".") || TextUtils.isEmpty(mStr)))) {
                if (reStr.equals("-1")) {//删除光标前一位
                    if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                        int index = getEditTextCursorIndex(editold);
                        String nStr;
                        // Delete example: "123" with the cursor at 1 becomes "23" with the cursor
                        // at 0. With the cursor at the end, the last character goes.
                        if (index == mStr.length()) {
                            nStr = mStr.substring(0, mStr.length() - 1);
                        } else if (index > 0) {
                            nStr = mStr.substring(0, index - 1) + mStr.substring(index, mStr.length());
                        } else {
                            nStr = mStr;
                        }
                        editold.setText(getEditFilterString(nStr, MAX_EIGHT));
                        if (index > 0) {
                            editold.setSelection(index - 1);
                        }
                    }
                } else {
                    // Insertion example: "12.3" with the cursor at 4 and key 4 gives "12.34" with
                    // the cursor at 5. Pressing 5 next builds "12.345", which the filter trims to
                    // "12.34". Because that is shorter than index + 1, the cursor stays at 5.
                    int index = getEditTextCursorIndex(editold);
                    String nStr;
                    boolean edtTag = false;
                    if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                        if (mStr.length() < MAX_EIGHT) {
                            if (index == mStr.length()) {
                                nStr = mStr + reStr;
                            } else {
                                // At the start of existing text, a "0" or "." is refused so no
                                // leading zero or dot appears. For example, cursor 0 in "25" with
                                // key 0 leaves "25", and edtTag keeps the cursor where it was.
                                if (index == 0) {
                                    if (reStr.equals(".") || reStr.equals("0")) {
                                        nStr = mStr;
                                        edtTag = true;
                                    } else {
                                        nStr = reStr + mStr;
                                    }
                                } else {
                                    nStr = mStr.substring(0, index) + reStr + mStr.substring(index, mStr.length());
                                }
                            }
                        } else {
                            nStr = mStr;
                            edtTag = true;
                        }
                    } else {
                        nStr = reStr;
                    }
                    // edtTag marks the cases where nothing was inserted, so the cursor stays put.
                    // Otherwise the cursor moves one past the inserted character unless the filter
                    // shortened the text.
                    String eStr = getEditFilterString(nStr, MAX_EIGHT);
                    editold.setText(eStr);
                    if (!TextUtils.isEmpty(eStr)) {
                        if (index >= 0) {
                            if (index < MAX_EIGHT) {
                                if (edtTag) {
                                    editold.setSelection(index);
                                } else {
                                    if (eStr.length() < index + 1) {
                                        editold.setSelection(index);
                                    } else {
                                        editold.setSelection(index + 1);
                                    }
                                }
                            } else {
                                editold.setSelection(MAX_EIGHT);
                            }
                        }
                    } else {
                        editold.setSelection(0);
                    }
                }
            }
        }
    }


    /**
     * 获得EditText光标的位置
     *
     * @param mEditText
     * @return
     */
    private int getEditTextCursorIndex(EditText mEditText) {
        return mEditText.getSelectionStart();
    }

    /**
     * Normalises keypad text. A leading 0 not followed by "." is dropped, the text is cut to
     * maxEight characters, and then to two decimals. For example, "0123" becomes "123", "0.5"
     * stays, and "3.14159" with limit 8 becomes "3.14". Empty or null input is returned as it is.
     */
    private static String getEditFilterString(String nStr, int maxEight) {
        if (!TextUtils.isEmpty(nStr)) {
            //先判断第一位是否为0
            if (nStr.length() > 1) {
                if (nStr.charAt(0) == '0' && nStr.charAt(1) != '.') {
                    nStr = nStr.substring(1, nStr.length());
                }
            }
            int len = nStr.length();
            if (len > maxEight) {
                nStr = nStr.substring(0, maxEight);
            }
            len = nStr.length();
            System.out.println(nStr);
            if (nStr.contains(".")) {
                int index = nStr.indexOf(".");
                if (len - index > 2) {
                    nStr = nStr.substring(0, index + 1 + 2);
                }
            }
        }
        return nStr;
    }

    /**
     * Focuses the entry's field with the cursor at the end and shows the panel frame for its type.
     * Picker types build or reuse adapters, move the wheels to the stored ids (position 0 when
     * unset or unknown), and then count the field as filled. A required picker therefore counts as
     * soon as its panel opens. Type "3" only shows the keypad.
     */
    private void setNowData(SendHouseBean mHouseBean) {
        EditText edit = mHouseBean.getEditText();
        edit.requestFocus();
        String edtStr = edit.getText().toString();
        if (!TextUtils.isEmpty(edtStr) && edtStr.length() > 0) {
            edit.setSelection(edtStr.length());
        }
        switch (mHouseBean.getType()) {
            case "1"://样式
                llHouseStyle.setVisibility(View.VISIBLE);
                llPickOne.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                wvOne.setScrollCycle(false);
                wvTwo.setScrollCycle(false);
                wvThree.setScrollCycle(false);
                wvFour.setScrollCycle(false);
                wvFive.setScrollCycle(false);
                // Wheels three and four hold toilet and kitchen, the order
                // FiveOnItemSelectedLisenter reads back when building the label.
                UIWheelPickerViewAdapter oneAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getRoom());
                UIWheelPickerViewAdapter twoAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getHall());
                UIWheelPickerViewAdapter threeAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getToilet());
                UIWheelPickerViewAdapter fourAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getKitchen());
                UIWheelPickerViewAdapter fiveAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getFiveData().getVeranda());
                wvOne.setAdapter(oneAdapter);
                wvTwo.setAdapter(twoAdapter);
                wvThree.setAdapter(threeAdapter);
                wvFour.setAdapter(fourAdapter);
                wvFive.setAdapter(fiveAdapter);
                wvOne.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvTwo.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvThree.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvFour.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                wvFive.setOnItemSelectedListener(new FiveOnItemSelectedLisenter(mHouseBean));
                if (mHouseBean.getFiveValue() != null) {
                    FiveValue fiveValue = mHouseBean.getFiveValue();
                    int onePosotion = getPostion(fiveValue.getRoom(), roomsourceData);
                    int twoPosotion = getPostion(fiveValue.getHall(), hallsourceData);
                    int threePosotion = getPostion(fiveValue.getToilet(), toiletsourceData);
                    int fourPosotion = getPostion(fiveValue.getKitchen(), kitchensourceData);
                    int fivePosotion = getPostion(fiveValue.getVeranda(), verandasourceData);
                    wvOne.setSelection(onePosotion, true);
                    wvTwo.setSelection(twoPosotion, true);
                    wvThree.setSelection(threePosotion, true);
                    wvFour.setSelection(fourPosotion, true);
                    wvFive.setSelection(fivePosotion, true);
                    oneAdapter.notifyDataSetChanged();
                    twoAdapter.notifyDataSetChanged();
                    threeAdapter.notifyDataSetChanged();
                    fourAdapter.notifyDataSetChanged();
                    fiveAdapter.notifyDataSetChanged();
                } else {
                    wvOne.setSelection(0, true);
                    wvTwo.setSelection(0, true);
                    wvThree.setSelection(0, true);
                    wvFour.setSelection(0, true);
                    wvFive.setSelection(0, true);
                }
                ((WheelTextView) wvOne.getSelectedView()).setTextSize(16);
                ((WheelTextView) wvTwo.getSelectedView()).setTextSize(16);
                ((WheelTextView) wvThree.getSelectedView()).setTextSize(16);
                ((WheelTextView) wvFour.getSelectedView()).setTextSize(16);
                ((WheelTextView) wvFive.getSelectedView()).setTextSize(16);
                wvOne.setUnselectedAlpha(0.5f);
                wvTwo.setUnselectedAlpha(0.5f);
                wvThree.setUnselectedAlpha(0.5f);
                wvFour.setUnselectedAlpha(0.5f);
                wvFive.setUnselectedAlpha(0.5f);
                setNeedCountNumber(tvStyle, true);
                break;
            case "2"://单项选择
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.VISIBLE);
                llEdtcont.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                mWheelView.setScrollCycle(false);
                // Each opening builds a fresh adapter and listener bound to this entry, so the
                // single wheel writes into whichever field is current.
                UIWheelPickerViewAdapter mPickAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getDatas());
                mWheelView.setAdapter(mPickAdapter);
                mWheelView.setOnItemSelectedListener(new OneOnItemSelevtedListener(mHouseBean));
                if (!TextUtils.isEmpty(mHouseBean.getValue())) {
                    int postion = getPostion(mHouseBean.getValue(), mHouseBean.getDatas());
                    if (mWheelView != null) {
                        mWheelView.setSelection(postion, true);
                        mPickAdapter.notifyDataSetChanged();
                    }
                } else {
                    mWheelView.setSelection(0, true);
                }
                ((WheelTextView) mWheelView.getSelectedView()).setTextSize(16);
                mWheelView.setUnselectedAlpha(0.5f);
                setNeedCountNumber(mHouseBean.getEditText(), true);
                break;
            case "3"://编辑
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.VISIBLE);
                break;
            case "5"://房源来源
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.VISIBLE);
                llEdtcont.setVisibility(View.GONE);
                // The source wheels' adapters are created on the first opening only, with the
                // right wheel starting on the first source's children. Later openings reuse them
                // through setSourceViewData.
                if (rightAdapter == null) {
                    wvLeft.setScrollCycle(false);
                    wvRight.setScrollCycle(false);
                    leftAdapter = new UIWheelPickerViewAdapter(mContext, areaSourceList);
                    childrenSourceItem.addAll(areaChildrenSourceList.get(0));
                    rightAdapter = new UIWheelPickerViewAdapter(mContext, childrenSourceItem);
                    wvLeft.setAdapter(leftAdapter);
                    wvRight.setAdapter(rightAdapter);
                }
                setSourceViewData(mHouseBean);
                break;
        }
    }


    /**
     * Positions the two source wheels and sets sourceId, sourceNexId and the label. With a stored
     * value, the left position comes from the dist id and the right from the business id within
     * that source's children; without one, both start at 0. An empty id resolves to 0 through
     * getPostion, so a value of ("", "") selects the first source and its first child. Listeners
     * are attached after positioning, and then the field is counted as filled.
     */
    private void setSourceViewData(SendHouseBean mHouseBean) {
        if (mHouseBean.getTwoValue() != null) {
            TwoValueAreaBean twoValue = mHouseBean.getTwoValue();
            int onePosotion = getPostion(twoValue.getDist(), areaSourceList);
            int twoPosotion = getPostion(twoValue.getBusiness(), areaChildrenSourceList.get(onePosotion));
            childrenSourceItem.clear();
            childrenSourceItem.addAll(areaChildrenSourceList.get(onePosotion));
            rightAdapter.setNewData(childrenSourceItem);
            leftAdapter.notifyDataSetChanged();
            wvLeft.setSelection(onePosotion, true);
            wvRight.setSelection(twoPosotion, true);
            sourceId = areaSourceList.get(onePosotion).getId();
            String styleStr = areaSourceList.get(onePosotion).getTitle();
            // A source without children contributes only its own title; otherwise the label
            // becomes "source•child".
            if (areaChildrenSourceList.get(onePosotion) != null && areaChildrenSourceList.get(onePosotion).size() > 0) {
                sourceNexId = areaChildrenSourceList.get(onePosotion).get(twoPosotion).getId();
                String busStr = areaChildrenSourceList.get(onePosotion).get(twoPosotion).getTitle();
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr = styleStr + "•" + busStr;
                }
            }
            tvSource.setText(styleStr);
        } else {
            wvLeft.setSelection(0, true);
            childrenSourceItem.clear();
            childrenSourceItem.addAll(areaChildrenSourceList.get(0));
            rightAdapter.notifyDataSetChanged();
            wvRight.setSelection(0, true);
            sourceId = areaSourceList.get(0).getId();
            String styleStr = areaSourceList.get(0).getTitle();
            // Without a stored value the first source is chosen, and sourceNexId is set to empty
            // when that source has no children.
            if (areaChildrenSourceList.get(0) != null && areaChildrenSourceList.get(0).size() > 0) {
                sourceNexId = areaChildrenSourceList.get(0).get(0).getId();
                String busStr = areaChildrenSourceList.get(0).get(0).getTitle();
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr = styleStr + "•" + busStr;
                }
            } else {
                sourceNexId = "";
            }
            tvSource.setText(styleStr);
        }
        wvLeft.setOnItemSelectedListener(new TwoSourceOnItemSelectedLisenter(mHouseBean));
        wvRight.setOnItemSelectedListener(new TwoSourceOnItemSelectedLisenter(mHouseBean));
        setNeedCountNumber(tvSource, true);
    }

    /**
     * Adjusts isNeedCount for a required view. true adds one only if the view was not yet counted.
     * false subtracts one only if the view was counted, so an empty result for a field never
     * filled leaves the count as it is.
     */
    private void setNeedCountNumber(View view, boolean tag) {
        // Views not tagged as required skip the count; the button state is refreshed either way.
        if ("true".equals(view.getTag(R.string.is_need))) {
            if (!tag) {
                if ("true".equals(view.getTag(R.string.is_add))) {
                    isNeedCount -= 1;
                }
                view.setTag(R.string.is_add, "");
            } else {
                if (!"true".equals(view.getTag(R.string.is_add))) {
                    isNeedCount += 1;
                    view.setTag(R.string.is_add, "true");
                }
            }
        }
        Log.e("setNeedCountNumber", "----->" + view.getTag(R.string.is_need) + "  " + isNeedCount);
        doSaveButtonState();
    }

    /**
     * Returns the index whose id equals mId. It falls back to 0 for an empty id, a null or empty
     * list, or an id not in the list. With ids ["5","7","9"], "7" gives 1 and "8" gives 0.
     */
    private int getPostion(String mId, ArrayList<DefaultPickBean> groups) {
        if (!TextUtils.isEmpty(mId) && groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).getId().equals(mId)) {
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * Opens the text editor with a type code ("1" point, "2" introduction, "3" description, "4"
     * remark) and the current text. onActivityResult routes the edited text back by the same code.
     */
    private void startRemarkIntent(String type, TextView tvRemark) {
        Intent describeInt = new Intent(mContext, PublishNewHouseRemarkActivity.class);
        describeInt.putExtra("type", type);
        String edtStr = "";
        if (tvRemark.getText() != null && tvRemark.getText().toString().length() > 0) {
            edtStr = tvRemark.getText().toString();
        }
        describeInt.putExtra("cont", edtStr);
        startActivityForResult(describeInt, INT_REMARK_MB);
    }

    /**
     * Opens the upload screen for entrust documents (addType "2"), passing the current list when
     * one exists so the screen opens pre-filled.
     */
    private void setWtsClick() {
        if (llOwnerWts.getTag() == null) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType", "2"), INT_CONTRACT);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llOwnerWts.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "2"), INT_CONTRACT);
        }
    }

    /**
     * Opens the upload screen for pictures and videos (addType "1") under request code 15, which
     * onActivityResult handles.
     */
    private void setPicsClick() {
        if (llPics.getTag() == null) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType", "1"), 15);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPics.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "1"), 15);
        }
    }

    /**
     * Parses the attribute JSON cached in preferences under ellaza_houseAttrData_string and
     * rebuilds every option list from it. Shops and offices use their own mating lists and share
     * the other-now-status list, while residential uses the general ones. Source lists are built
     * only when house_source is non-empty; otherwise they stay null.
     */
    public void getProperData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        roomsourceData = formAttrRoom(bean.getRoom());
        hallsourceData = formAttrRoom(bean.getHall());
        toiletsourceData = formAttrRoom(bean.getToilet());
        kitchensourceData = formAttrRoom(bean.getKitchen());
        verandasourceData = formAttrRoom(bean.getVeranda());
        contractsourceData = formAttrRoom(bean.getContacts_relation());
        paytypesourceData = formAttrRoom(bean.getRent_pay_type());
        renttypesourceData = formAttrRoom(bean.getRent_type());
        floortypesourceData = formAttrRoom(bean.getBuilding_structure());
        towardssourceData = formAttrRoom(bean.getTowards());
        decoratesourceData = formAttrRoom(bean.getDecorate_status());
        nearstreetsourceData = formAttrRoom(bean.getFrontage());
        specialsourceData = formAttrRoom(bean.getHome_state());
        limitsourceData = formAttrRoom(bean.getTrade());
        paperssourceData = formAttrRoom(bean.getPapers());
        gettypesourceData = formAttrRoom(bean.getGet_way());
        hasloansourceData = formAttrRoom(bean.getIs_mortgage());
        mortgagesourceData = formAttrRoom(bean.getAccept_mortgage());
        taxtionsourceData = formAttrRoom(bean.getTax_type());
        if ("37".equals(house_cate_type)) {
            matingsourceData = formAttrRoom(bean.getShops_house_mating());
            nowstatusourceData = formAttrRoom(bean.getOther_now_status());
        } else if ("36".equals(house_cate_type)) {
            matingsourceData = formAttrRoom(bean.getOffice_house_mating());
            nowstatusourceData = formAttrRoom(bean.getOther_now_status());
        } else {
            matingsourceData = formAttrRoom(bean.getHouse_mating());
            nowstatusourceData = formAttrRoom(bean.getNow_status());
        }

        List<AttrItemNextBean> houseSource = bean.getHouse_source();
        if (houseSource != null && houseSource.size() > 0) {
            areaSourceList = getSourceData(houseSource);
            areaChildrenSourceList = getSubSourceList(houseSource);
        }
    }

    /**
     * Converts attribute items to pick beans. Each id becomes a string by concatenation, so later
     * equals checks against stored ids compare strings.
     */
    private ArrayList<DefaultPickBean> formAttrRoom(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean(lists.get(i).getId() + "", lists.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * Returns "•" plus the text, or an empty string when the text is empty or contains the
     * character 0. "2" gives "•2" and "0" gives "". Labels use it to join optional parts.
     */
    private String getNoZeroStr(String roomStr) {
        String myStr = "";
        if (!TextUtils.isEmpty(roomStr) && !roomStr.contains("0")) {
            myStr = "•" + roomStr;
        }
        return myStr;
    }

    /**
     * Applies results from the screens opened in this activity. Media results replace the row's
     * tag, label and five-item preview, and adjust the required count for pictures. Owner, remark
     * and multi-choice results update their row and count it as filled when non-empty. A result
     * without the expected extra leaves the row unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 15://图片上传
                // A non-empty list counts pictures through setNeedCountNumber(true), and an empty
                // one undoes that. Removing every picture therefore disables saving again when
                // pictures are required.
                if (data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        llPics.setTag(datas);
                        tvPicnum.setText("共" + datas.size() + "个");
                        recyclerPic.setVisibility(View.VISIBLE);
                        if (datas.size() > 5) {
                            ArrayList<MediaBean> lists = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                lists.add(datas.get(i));
                            }
                            picAdapter.setDatas(lists);
                        } else {
                            picAdapter.setDatas(datas);
                        }
                        setNeedCountNumber(llPics, true);
                    } else {
                        llPics.setTag(null);
                        tvPicnum.setText("");
                        recyclerPic.setVisibility(View.GONE);
                        setNeedCountNumber(llPics, false);
                    }
                }
                break;
            // A returned "data" extra replaces the stored key address, and the row shows a view
            // label. Without it, only the label is cleared.
            case BACK_KEYADDR:
                if (data != null) {
                    if (data.hasExtra("data")) {
                        kayAddBean = data.getParcelableExtra("data");
                        tvKeyaddress.setText("点击查看");
                    } else {
                        tvKeyaddress.setText("");
                    }
                }
                break;
            case INT_QR:
                if (data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        llCheckqr.setTag(datas);
                        tvCheckqrNum.setText("");
                        tvCheckqrNum.setVisibility(View.INVISIBLE);
                        relaCheckqr.setVisibility(View.VISIBLE);
                        MediaBean bean = datas.get(0);
                        // Paths containing "http" are loaded as URLs, and anything else as a local
                        // file produced by the upload screen.
                        if (bean.getImgPath().contains("http")) {
                            Glide.with(mContext).load(bean.getImgPath()).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(ivCheckqr);
                        } else {
                            Glide.with(mContext).load(new File(bean.getImgPath())).fallback(R.drawable.default_bg_house).error(R.drawable.default_bg_house).into(ivCheckqr);
                        }
                    } else {
                        llCheckqr.setTag(null);
                        tvCheckqrNum.setText("请上传");
                        tvCheckqrNum.setVisibility(View.VISIBLE);
                        tvCheckqrNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        relaCheckqr.setVisibility(View.GONE);
                    }
                }
                break;
            case INT_CONTRACT://合同上传
                if (data != null && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        llOwnerWts.setTag(datas);
                        tvOwnerWtsNum.setText("共" + datas.size() + "个");
                        tvOwnerWtsNum.setTextColor(getResources().getColor(R.color.new_gray_333333));
                        recyclerOwnerWts.setVisibility(View.VISIBLE);
                        if (datas.size() > 5) {
                            ArrayList<MediaBean> lists = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                lists.add(datas.get(i));
                            }
                            wtsAdapter.setDatas(lists);
                        } else {
                            wtsAdapter.setDatas(datas);
                        }
                    } else {
                        llOwnerWts.setTag(null);
                        tvOwnerWtsNum.setText("请上传");
                        tvOwnerWtsNum.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        recyclerOwnerWts.setVisibility(View.GONE);
                    }
                }
                break;
            // The owner screen returns a JSON array whose objects must each carry owner_name,
            // owner_tel, owner_type and owner_type_text. A missing key throws and the exception is
            // printed; the previous owner list and count are kept, though the label is still set.
            case INT_OWNERS:
                if (data != null && data.hasExtra("owner")) {
                    String ownerStr = data.getStringExtra("owner");
                    if (!TextUtils.isEmpty(ownerStr)) {
                        try {
                            JSONArray array = new JSONArray(ownerStr);
                            List<HouseDetailOwner> changeowner = new ArrayList<>();
                            for (int m = 0; m < array.length(); m++) {
                                JSONObject obj = array.getJSONObject(m);
                                HouseDetailOwner itemBean = new HouseDetailOwner();
                                itemBean.setOwner_name(obj.getString("owner_name"));
                                itemBean.setOwner_tel(obj.getString("owner_tel"));
                                itemBean.setOwner_type(obj.getString("owner_type"));
                                itemBean.setOwner_type_text(obj.getString("owner_type_text"));
                                changeowner.add(itemBean);
                            }
                            if (changeowner.size() > 0) {
                                setNeedCountNumber(tvOwner, true);
                            } else {
                                setNeedCountNumber(tvOwner, false);
                            }
                            oldBean.setOwners(changeowner);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        tvOwner.setText("点击查看");
                        tvOwner.setTextColor(getResources().getColor(R.color.new_yellow_fbb100));
                    }
                }
                break;
            // Only RESULT_OK is applied. Type "4" (remark) is not tracked as required, so only its
            // text changes.
            case INT_REMARK_MB:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String mbType = data.getStringExtra("type");
                        String mbStr = data.getStringExtra("cont");
                        switch (mbType) {
                            case "1":
                                tvPoint.setText(mbStr);
                                if (!TextUtils.isEmpty(mbStr)) {
                                    setNeedCountNumber(tvPoint, true);
                                } else {
                                    setNeedCountNumber(tvPoint, false);
                                }
                                break;
                            case "2":
                                tvIntroce.setText(mbStr);
                                if (!TextUtils.isEmpty(mbStr)) {
                                    setNeedCountNumber(tvIntroce, true);
                                } else {
                                    setNeedCountNumber(tvIntroce, false);
                                }
                                break;
                            case "3":
                                tvDescribe.setText(mbStr);
                                if (!TextUtils.isEmpty(mbStr)) {
                                    setNeedCountNumber(tvDescribe, true);
                                } else {
                                    setNeedCountNumber(tvDescribe, false);
                                }
                                break;
                            case "4":
                                tvRemark.setText(mbStr);
                                break;
                        }
                    }
                }
                break;
            // Chosen ids are trimmed and joined with commas into the tag, and the returned title
            // becomes the label; for {"3"," 5"} the tag is "3,5". An empty choice clears both and
            // uncounts the row.
            case MORE_CHOSE_SPECIAL:
                if ((resultCode == RESULT_OK) && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenStr = newStr.substring(0, newStr.length() - 1);
                        tvSpecial.setText(title);
                        tvSpecial.setTag(chosenStr);
                        setNeedCountNumber(tvSpecial, true);
                    } else {
                        tvSpecial.setText("");
                        tvSpecial.setTag("");
                        setNeedCountNumber(tvSpecial, false);
                    }
                }
                break;
            case MORE_CHOSE_SPECIAL_MAT:
                if ((resultCode == RESULT_OK) && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenStr = newStr.substring(0, newStr.length() - 1);
                        tvMating.setText(title);
                        tvMating.setTag(chosenStr);
                        setNeedCountNumber(tvMating, true);
                    } else {
                        tvMating.setText("");
                        tvMating.setTag("");
                        setNeedCountNumber(tvMating, false);
                    }
                }
                break;
            case MORE_CHOSE_SPECIAL_LIMT:
                if ((resultCode == RESULT_OK) && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenStr = newStr.substring(0, newStr.length() - 1);
                        tvSpecial.setText(title);
                        tvSpecial.setTag(chosenStr);
                        setNeedCountNumber(tvSpecial, true);
                    } else {
                        tvSpecial.setText("");
                        tvSpecial.setTag("");
                        setNeedCountNumber(tvSpecial, false);
                    }
                }
                break;
        }

    }

    /**
     * Collects the form into a fresh saveBean and starts the upload. Keypad text, picker ids from
     * plain tags and remark texts are copied. Sale-only, rent-only and category-only fields are
     * read only for the matching trade type or category. The one check that stops saving is an
     * inner area larger than the building area.
     */
    private void saveCont() {
        saveBean = new HouseDetailBean();
        String jzmj = edtArea.getText().toString().trim();
        String tlmj = edtInarea.getText().toString().trim();
        String price = edtPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(jzmj)) {
            saveBean.setBuilding_area(jzmj);
        }
        if (!TextUtils.isEmpty(tlmj)) {
            saveBean.setArea(tlmj);
            // Both areas are parsed as floats only when both are present. 90 against 100 passes,
            // while 120 against 100 shows a toast and returns before anything is uploaded.
            if (!TextUtils.isEmpty(jzmj) && Float.parseFloat(tlmj) > Float.parseFloat(jzmj)) {
                CommonUtils.showToast(context, "套内面积不能大于建筑面积", Toast.LENGTH_SHORT);
                return;
            }
        }

        String office_price = edtLowPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(office_price)) {
            saveBean.setOffer_price(office_price);
        } else {
            saveBean.setOffer_price("");
        }


        // Rent keeps the monthly amount as typed. A sale stores the 万 figure, which submitData
        // converts later.
        if (trade_type == 2) {
            if (!TextUtils.isEmpty(price)) {
                saveBean.setHouse_total_price(price);
            }

            String backprice = edtPayback.getText().toString().trim();
            if (!TextUtils.isEmpty(backprice)) {
                saveBean.setForegift_price(backprice);
            }
            String paytype = (String) tvPaytype.getTag();
            if (!TextUtils.isEmpty(paytype)) {
                saveBean.setLease_pay_type(paytype);
            }
            String leasetype = (String) tvRenttype.getTag();
            if (!TextUtils.isEmpty(leasetype)) {
                saveBean.setRent_type(leasetype);
            }
        } else {
            if (!TextUtils.isEmpty(price)) {
                saveBean.setHouse_total_price(price);
            }
        }
        // Owners and contacts come from oldBean, which initFormData has made non-null.
        if (!(oldBean.getOwners() == null || oldBean.getOwners().size() <= 0)) {
            saveBean.setOwners(oldBean.getOwners());
        }
        if (!(oldBean.getContacts() == null || oldBean.getContacts().size() <= 0)) {
            saveBean.setContacts(oldBean.getContacts());
        }

        String nowstatus = (String) tvNowstatus.getTag();
        if (!TextUtils.isEmpty(nowstatus)) {
            saveBean.setNow_status(nowstatus);
        }
        String buildsturucture = (String) tvFloortype.getTag();
        if (!TextUtils.isEmpty(buildsturucture)) {
            saveBean.setBuilding_structure(buildsturucture);
        }
        String decorate = (String) tvDecorate.getTag();
        if (!TextUtils.isEmpty(decorate)) {
            saveBean.setDecorate_status(decorate);
        }
        // Shops read floor height from the keypad field and other categories read the orientation
        // id, mirroring which row setTowardsOrHigh shows.
        if ("37".equals(house_cate_type)) {
            String floorHigh = edtFloorhigh.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(floorHigh)) {
                saveBean.setHeight(floorHigh);
            }
        } else {
            String towardsStr = (String) tvTowards.getTag();
            if (!TextUtils.isEmpty(towardsStr)) {
                saveBean.setTowards(towardsStr);
            }
        }

        if ("37".equals(house_cate_type)) {
            String nearStr = (String) tvNearstreet.getTag();
            if (!TextUtils.isEmpty(nearStr)) {
                saveBean.setFrontage(nearStr);
            }

            String limtStr = (String) tvSpecial.getTag();
            if (!TextUtils.isEmpty(limtStr)) {
                saveBean.setTrade(limtStr);
            } else {
                saveBean.setTrade("");
            }
        } else if ("35".equals(house_cate_type)) {
            String specStr = (String) tvSpecial.getTag();
            if (!TextUtils.isEmpty(specStr)) {
                saveBean.setHome_state(specStr);
            } else {
                saveBean.setHome_state("");
            }
        }

        String matStr = (String) tvMating.getTag();
        if (!TextUtils.isEmpty(matStr)) {
            saveBean.setHouse_mating(matStr);
        } else {
            saveBean.setHouse_mating("");
        }

        if (1 == trade_type) {
            String paperStr = (String) tvPapers.getTag();
            if (!TextUtils.isEmpty(paperStr)) {
                saveBean.setPapers(paperStr);
            }
            String getwayStr = (String) tvGettype.getTag();
            if (!TextUtils.isEmpty(getwayStr)) {
                saveBean.setGet_way(getwayStr);
            }
            String ismortageStr = (String) tvHasloan.getTag();
            if (!TextUtils.isEmpty(ismortageStr)) {
                saveBean.setIs_mortgage(ismortageStr);
            }
            String acceptmorStr = (String) tvMortgage.getTag();
            if (!TextUtils.isEmpty(acceptmorStr)) {
                saveBean.setPay_type(acceptmorStr);
            }
            String taxtypeStr = (String) tvTaxation.getTag();
            if (!TextUtils.isEmpty(taxtypeStr)) {
                saveBean.setTax_type(taxtypeStr);
            }
        }


        // Media lists come from the row tags and are null when nothing was added; the upload
        // runnable treats null like an empty list.
        ArrayList<MediaBean> picsBean = (ArrayList<MediaBean>) llPics.getTag();
        ArrayList<MediaBean> qrsBean = (ArrayList<MediaBean>) llCheckqr.getTag();
        ArrayList<MediaBean> contractsBean = (ArrayList<MediaBean>) llOwnerWts.getTag();

        String pointStr = tvPoint.getText().toString().trim();
        if (TextUtils.isEmpty(pointStr)) {
            saveBean.setPoint("");
        } else {
            saveBean.setPoint(pointStr);
        }

        String introStr = tvIntroce.getText().toString().trim();
        if (TextUtils.isEmpty(introStr)) {
            saveBean.setIntroduction("");
        } else {
            saveBean.setIntroduction(introStr);
        }

        String desStr = tvDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(desStr)) {
            saveBean.setDescription("");
        } else {
            saveBean.setDescription(desStr);
        }
        String remarkStr = tvRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remarkStr)) {
            saveBean.setContent("");
        } else {
            saveBean.setContent(remarkStr);
        }

        upload(tvSave, qrsBean, contractsBean, picsBean);
    }

    /**
     * Shows the submitting dialog and hands the three media lists to a new single-thread executor.
     * The worker posts INT_UP to handler when it has gone through them, and submitData runs on the
     * main thread from there.
     */
    private void upload(View v, ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        Executors.newSingleThreadExecutor().submit(new UploadPictureRunnable(qrBean, contBean, picBean));
    }

    @Override
    public void run() {

    }

    /**
     * Results of the upload runnable: the QR token, the entrust tokens, and hash/title pairs for
     * images and videos. The runnable recreates them at the start of each run, and handler reads
     * them when INT_UP arrives.
     */
    private ArrayList<String> qrList;
    private ArrayList<String> contractList;
    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> c_video;
    /**
     * Created while the activity is constructed, so it dispatches on the main thread. INT_UP is
     * the only message it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    submitData(qrList, contractList, album_img, c_video);
                    break;
            }
        }
    };

    /**
     * Turns the three media lists into server tokens on a worker thread. Items whose path lacks
     * "http" go to the upload endpoints, and their returned data is added by callback. Remote
     * items reuse their stored token, and pictures also reuse their description as title. Pictures
     * of type 1 go to the image endpoint; other types use their play path with the file endpoint.
     * INT_UP is sent once the loops end.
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
            // Fresh lists are created on each run, so a repeated save does not append to the
            // previous attempt's tokens.
            album_img = new ArrayList<>();
            c_video = new ArrayList<>();
            qrList = new ArrayList<>();
            contractList = new ArrayList<>();
            if (qrData != null && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    if (!TextUtils.isEmpty(qrData.get(i).getImgPath()) && !qrData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(qrData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    qrList.add(map.get("data"));
                                }
                            }
                        }, false);
                    } else {
                        qrList.add(qrData.get(i).getToken());
                    }
                }
            }
            if (contData != null && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    if (!TextUtils.isEmpty(contData.get(i).getImgPath()) && !contData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()), new UnpagedReqCallback() {
                            @Override
                            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                if (!result.isEmpty()) {
                                    Map<String, String> map = result.get(0);
                                    contractList.add(map.get("data"));
                                }
                            }
                        }, false);
                    } else {
                        contractList.add(contData.get(i).getToken());
                    }
                }
            }
            if (picData != null && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    if (picData.get(i).getType() == 1) {
                        if (!TextUtils.isEmpty(picData.get(i).getImgPath()) && !picData.get(i).getImgPath().contains("http")) {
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
                        } else {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            album_img.add(backBean);
                        }
                    } else {
                        if (!TextUtils.isEmpty(picData.get(i).getPlayPath()) && !picData.get(i).getPlayPath().contains("http")) {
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
                        } else {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            c_video.add(backBean);
                        }
                    }
                }
            }
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Id returned in the data field of the submit response; some success paths hand it back in the
     * result intent.
     */
    private String sendId = "";
    /**
     * Request codes for the multi-choice screens: house features, mating and shop trades.
     */
    private static final int MORE_CHOSE_SPECIAL = 111;
    private static final int MORE_CHOSE_SPECIAL_MAT = 112;
    private static final int MORE_CHOSE_SPECIAL_LIMT = 113;

    /**
     * Builds the parameter map and posts it to the endpoint chosen by mode: newHouse/brokerRelease
     * for "0", "3", "5" and "6", houseFollows for "1", and HouseBroker/openHouse for "2". Media go
     * as JSON arrays, except the QR, of which only the first token is sent. Prices are converted
     * per trade type, category-specific fields are added, and location ids are sent unless the
     * mode is "2". The response decides between the success dialog and re-marking required fields.
     */
    private void submitData(ArrayList<String> qrList, ArrayList<String> contractLists, ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video) {
        String apiName = "";
        String qrStr = "";
        if (qrList != null && qrList.size() > 0) {
            qrStr = qrList.get(0);
        }
        // Entrust tokens, images and videos are serialised by Gson; with nothing uploaded, each
        // becomes "[]".
        String contractStr = new Gson().toJson(contractLists);
        String imgStr = new Gson().toJson(album_img);
        String videoStr = new Gson().toJson(c_video);

        Map<String, String> params = new HashMap<>();
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
            apiName = "newHouse/brokerRelease";
        } else if ("3".equals(addChangeTAG)) {
            apiName = "newHouse/brokerRelease";
        } else if ("1".equals(addChangeTAG)) {
            apiName = "houseFollows";
        } else if ("2".equals(addChangeTAG)) {
            apiName = "HouseBroker/openHouse";
        }

        // house_id, taken from the listing, is sent in every mode except new entries ("0" and
        // "6").
        if (!("0".equals(addChangeTAG) || "6".equals(addChangeTAG))) {
            params.put("house_id", oldBean.getId());
        }

        // Owners always go as JSON; when saveBean has none, Gson writes the literal null.
        params.put("owner_list", new Gson().toJson(saveBean.getOwners()));

        if (!TextUtils.isEmpty(houses_house_no_id)) {
            params.put("houses_house_no_id", houses_house_no_id);
        }

        if (!TextUtils.isEmpty(collect_id)) {
            params.put("grab_id", collect_id);
        }
        params.put("trade_type", trade_type + "");
        params.put("house_cate_type", house_cate_type);
        if (!TextUtils.isEmpty(result_code)) {
            params.put("result_code", result_code);
        }

        if (!TextUtils.isEmpty(checkPhone)) {
            params.put("mobile", checkPhone);
        }

        params.put("code_pics", qrStr);
        params.put("entrust_pics", contractStr);
        params.put("video", videoStr);
        params.put("pic", imgStr);

        params.put("point", AndroidUtils.getText(saveBean.getPoint()));
        params.put("introduction", AndroidUtils.getText(saveBean.getIntroduction()));
        params.put("description", AndroidUtils.getText(saveBean.getDescription()));
        params.put("content", AndroidUtils.getText(saveBean.getContent()));

        // Key address: type "1" sends key_type 1 or 2 depending on the form value, plus the
        // holder, address, code and organisation ids. Any other type sends key_type 3 with free
        // text.
        if (kayAddBean != null && !TextUtils.isEmpty(kayAddBean.getType())) {
            if ("1".equals(kayAddBean.getType())) {
                if ("1".equals(kayAddBean.getForm())) {
                    params.put("key_type", "1");
                } else {
                    params.put("key_type", "2");
                }
                params.put("key_uid", kayAddBean.getpId());
                params.put("keyaddress", kayAddBean.getAddrStr());
                params.put("code", kayAddBean.getNo());
                params.put("org_id", kayAddBean.getAddrId());
            } else {
                params.put("key_type", "3");
                params.put("keyaddress", kayAddBean.getContent());
            }
        }

        params.put("area", AndroidUtils.getText(saveBean.getArea()));
        params.put("building_area", AndroidUtils.getText(saveBean.getBuilding_area()));
        // Source ids come from the fields rather than saveBean, so they reflect the latest wheel
        // choice or a cleared value.
        params.put("source", sourceId);
        params.put("source_type", sourceNexId);
        params.put("now_status", AndroidUtils.getText(saveBean.getNow_status()));
        params.put("building_structure", AndroidUtils.getText(saveBean.getBuilding_structure()));
        params.put("decorate_status", AndroidUtils.getText(saveBean.getDecorate_status()));
        params.put("house_mating", AndroidUtils.getText(saveBean.getHouse_mating()));
        if (1 == trade_type) {
            params.put("papers", AndroidUtils.getText(saveBean.getPapers()));
            params.put("get_way", AndroidUtils.getText(saveBean.getGet_way()));
            params.put("is_mortgage", AndroidUtils.getText(saveBean.getIs_mortgage()));
            params.put("tax_type", AndroidUtils.getText(saveBean.getTax_type()));
            params.put("pay_type", AndroidUtils.getText(saveBean.getPay_type()));
            if (!TextUtils.isEmpty(saveBean.getHouse_total_price())) {//总价
                // Sale prices are typed in units of 10,000 (tvPriceDw shows "万") and sent as whole
                // units, so "150.5" becomes 1505000. The double product is rounded to a long.
                params.put("house_total_price", Math.round(Double.parseDouble(saveBean.getHouse_total_price()) * 10000) + "");
            } else {
                params.put("house_total_price", "");
            }
            if (!TextUtils.isEmpty(saveBean.getOffer_price())) {//价格底价
                // The low price uses the same conversion, so "98.6" becomes 986000.
                params.put("offer_price", Math.round(Double.parseDouble(saveBean.getOffer_price()) * 10000) + "");
            } else {
                params.put("offer_price", "");
            }
        } else {
            params.put("foregift_price", AndroidUtils.getText(saveBean.getForegift_price()));
            params.put("lease_pay_type", AndroidUtils.getText(saveBean.getLease_pay_type()));
            params.put("rent_type", AndroidUtils.getText(saveBean.getRent_type()));
            // Rent amounts are not scaled but cut to a whole number by the long cast, so "2500.9"
            // is sent as 2500.
            if (!TextUtils.isEmpty(saveBean.getHouse_total_price())) {
                params.put("house_total_price", (long) Double.parseDouble(saveBean.getHouse_total_price()) + "");
            } else {
                params.put("house_total_price", "");
            }
        }
        // Shops send trade, frontage and height. Residential sends orientation, the model and the
        // five layout ids, plus home_state for sales. Offices send orientation only.
        if ("37".equals(house_cate_type)) {
            params.put("trade", AndroidUtils.getText(saveBean.getTrade()));
            params.put("frontage", AndroidUtils.getText(saveBean.getFrontage()));
            params.put("height", AndroidUtils.getText(saveBean.getHeight()));
        } else if ("35".equals(house_cate_type)) {
            if (1 == trade_type) {
                params.put("home_state", AndroidUtils.getText(saveBean.getHome_state()));
            }
            params.put("towards", AndroidUtils.getText(saveBean.getTowards()));
            params.put("model", createBean.getModel());
            params.put("room", sModelId);
            params.put("hall", tModelId);
            params.put("toilet", wModelId);
            params.put("kitchen", cModelId);
            params.put("veranda", yModelId);
        } else {
            params.put("towards", AndroidUtils.getText(saveBean.getTowards()));
        }
        params.put("dish_type", "1");

        // Mode "2" sends no location ids; it carries house_id.
        if (!"2".equals(addChangeTAG)) {
            params.put("house_floor", createBean.getFloor_layer());
            params.put("house_no", createBean.getHouse_no());
            params.put("house_owner_id", createBean.getHouse_owner_id());
            params.put("units_id", createBean.getUnits_id());
            params.put("floors_id", createBean.getFloors_id());
            params.put("houses_id", createBean.getHouses_id());
        }

        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // Only bodies containing "code" are parsed, reading msg, data and result_code,
                // with a local result_code shadowing the field. A parse failure leaves result_code
                // empty, so neither branch below runs and only the progress dialog has closed.
                if (!result.isEmpty() && result.contains("code")) {
                    String msg = "";
                    String result_code = "";
                    try {
                        jsonObject = new JSONObject(result);
                        msg = jsonObject.getString("msg");
                        sendId = jsonObject.optString("data");
                        result_code = jsonObject.optString("result_code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Success with showTag "add" offers two choices, one of which returns the new
                    // id in the result. Otherwise a confirm dialog finishes with RESULT_OK, adding
                    // the id only in mode "2".
                    if ("200".equals(result_code)) {
                        if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                            AndroidUtils.showChoseDialog(mContext, msg, "", "继续录入", "查看房源", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AndroidUtils.choseDialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.putExtra("id", AndroidUtils.getText(sendId));
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AndroidUtils.choseDialog.dismiss();
                                    setResult(Activity.RESULT_OK);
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
                                    if ("5".equals(addChangeTAG) || "0".equals(addChangeTAG)) {
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    } else if ("3".equals(addChangeTAG)) {
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    } else if ("1".equals(addChangeTAG)) {
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    } else if ("2".equals(addChangeTAG)) {
                                        Intent intent = new Intent();
                                        intent.putExtra("id", AndroidUtils.getText(sendId));
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                            if (!toastDialog.isShowing()) {
                                toastDialog.show();
                            }
                        }
                    } else if ("203".equals(result_code)) {
                        // Code 203 carries the fields still missing. After confirmation they
                        // replace needLists, the count restarts at 0, and setNeedSelect marks and
                        // recounts them.
                        SendErrorResultBean errBean = new Gson().fromJson(result, SendErrorResultBean.class);
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                needLists.clear();
                                needLists.addAll(errBean.getData());
                                isNeedCount = 0;
                                setNeedSelect();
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

    /**
     * Converts contact beans to save beans with telephone, name and type, and returns them as a
     * JSON array. Null or empty input yields "[]".
     */
    private String getContracts(List<HouseDetailContactsBean> contacts) {
        ArrayList<HouseSaveContractBean> datas = new ArrayList<>();
        if (contacts != null && contacts.size() > 0) {
            for (int i = 0; i < contacts.size(); i++) {
                HouseDetailContactsBean bean = contacts.get(i);
                datas.add(new HouseSaveContractBean(bean.getTel(), bean.getName(), bean.getType()));
            }
        }
        return new Gson().toJson(datas);
    }

    /**
     * A still-visible result dialog is dismissed and its reference cleared when the activity
     * stops; the dialog's click handlers check that reference for null.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
            toastDialog = null;
        }
    }

    /**
     * Counts touch events per field to tell a completed gesture from the events in between. DOWN
     * and UP each add one, and MOVE sets -101. DOWN then UP reaches 2, and DOWN, MOVE, UP reaches
     * -100; either opens the panel for this field and resets the counter. It returns false so the
     * field still processes the touch, which moves focus and cursor.
     */
    private class MyOnTouchLisener implements View.OnTouchListener {
        int tag = 0;

        @Override
        public boolean onTouch(View edt, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    tag += 1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    tag = -101;
                    break;
                case MotionEvent.ACTION_DOWN:
                    tag += 1;
                    break;
                default:
                    break;
            }
            //按下后抬起（或滑动后抬起）时弹出底部选择面板
            if (tag == 2 || tag == -100) {
                tag = 0;
                if (relaBottom.getVisibility() != View.VISIBLE) {
                    relaBottom.setVisibility(View.VISIBLE);
                }
                // The touched view is mapped back to its edtLists entry by identity.
                choseIndex = getFocusEditTextView(edtLists, (EditText) edt);
                SendHouseBean mHouseBean = edtLists.get(choseIndex);
                setNowData(mHouseBean);
            } else if (tag == -1) {
                tag = 0;
            }

            return false;
        }
    }


    /**
     * Watches one keypad field. A required field is counted once its text becomes non-empty; this
     * watcher does not uncount, which is left to OnDeleteChange from the clear button. It then
     * checks price and both areas together, whichever field changed. Text starting with "." is
     * cleared, a second "." drops the last character, and for sales the per-square-metre hints are
     * recomputed.
     */
    private class MyOnTextChangeLisener implements TextWatcher {
        private ClearEditTextTrue nowEdit;

        public MyOnTextChangeLisener(ClearEditTextTrue edtArea) {
            nowEdit = edtArea;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ("true".equals(nowEdit.getTag(R.string.is_need))) {
                String mStr = s.toString();
                if (!"true".equals(nowEdit.getTag(R.string.is_add))) {
                    if (!TextUtils.isEmpty(mStr)) {
                        isNeedCount += 1;
                        nowEdit.setTag(R.string.is_add, "true");
                    }
                }
                doSaveButtonState();
            }
            Log.e("onTextChanged", "-->" + isNeedCount + "    " + s.toString());
            String salempr = edtPrice.getText().toString().trim();
            String jzarea = edtArea.getText().toString().trim();
            String tnarea = edtInarea.getText().toString().trim();
            // Setting text here re-enters this watcher, which then sees the corrected value.
            if (!TextUtils.isEmpty(salempr) && salempr.startsWith(".")) {
                edtPrice.setText("");
                edtPrice.setSelection(0);
            } else if (!TextUtils.isEmpty(jzarea) && jzarea.startsWith(".")) {
                edtArea.setText("");
                edtArea.setSelection(0);
            } else if (!TextUtils.isEmpty(tnarea) && tnarea.startsWith(".")) {
                edtInarea.setText("");
                edtInarea.setSelection(0);
            } else {
                String salprice = "";
                String buildarea = "";
                String insidearea = "";
                if (!TextUtils.isEmpty(salempr)) {
                    if (salempr.contains(".")) {
                        char[] charArray = salempr.toCharArray();//		转换成字符数组
                        int cont = 0;
                        for (int i = 0; i < charArray.length; i++) {
                            if (".".equals(String.valueOf(charArray[i]))) {
                                cont++;
                            }
                        }
                        if (cont > 1) {
                            salprice = salempr.substring(0, salempr.length() - 1);
                            edtPrice.setText(salprice);
                            int maxSize = salprice.length();
                            if (maxSize > 8) {
                                maxSize = 8;
                            }
                            edtPrice.setSelection(maxSize);
                        } else {
                            salprice = salempr;
                        }
                    } else {
                        salprice = salempr;
                    }
                } else {
                    tvAreaHint.setText("");
                    tvInareaHint.setText("");
                    tvAreaHint.setVisibility(View.GONE);
                    tvInareaHint.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(jzarea)) {
                    if (jzarea.contains(".")) {
                        char[] chararr = jzarea.toCharArray();//		转换成字符数组
                        int contnum = 0;
                        for (int i = 0; i < chararr.length; i++) {
                            if (".".equals(String.valueOf(chararr[i]))) {
                                contnum++;
                            }
                        }
                        if (contnum > 1) {
                            buildarea = jzarea.substring(0, jzarea.length() - 1);
                            edtArea.setText(buildarea);
                            edtArea.setSelection(buildarea.length());
                        } else {
                            buildarea = jzarea;
                        }
                    } else {
                        buildarea = jzarea;
                    }
                } else {
                    tvAreaHint.setText("");
                    tvAreaHint.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(tnarea)) {
                    if (tnarea.contains(".")) {
                        char[] charar = tnarea.toCharArray();//		转换成字符数组
                        int contn = 0;
                        for (int i = 0; i < charar.length; i++) {
                            if (".".equals(String.valueOf(charar[i]))) {
                                contn++;
                            }
                        }
                        if (contn > 1) {
                            insidearea = tnarea.substring(0, tnarea.length() - 1);
                            edtInarea.setText(insidearea);
                            edtInarea.setSelection(insidearea.length());
                        } else {
                            insidearea = tnarea;
                        }
                    } else {
                        insidearea = tnarea;
                    }
                } else {
                    tvInareaHint.setText("");
                    tvInareaHint.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(salprice)) {
                    // The sale price is in 万, so the unit price is price × 10000 / area,
                    // truncated: 150 over 100 m² shows 15000元/平米. A zero area hides the hint
                    // instead of dividing.
                    Double price = Double.parseDouble(salprice);
                    if (!TextUtils.isEmpty(buildarea) && trade_type == 1) {
                        Double mjmarea = Double.parseDouble(buildarea);
                        if (mjmarea > 0) {
                            tvAreaHint.setVisibility(View.VISIBLE);
                            tvAreaHint.setText((int) (price * 10000 / mjmarea) + "元/平米");
                        } else {
                            tvAreaHint.setText("");
                            tvAreaHint.setVisibility(View.GONE);
                        }
                    } else {
                        tvAreaHint.setText("");
                        tvAreaHint.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insidearea) && trade_type == 1) {
                        Double mtlarea = Double.parseDouble(insidearea);
                        if (mtlarea > 0) {
                            tvInareaHint.setVisibility(View.VISIBLE);
                            tvInareaHint.setText((int) (price * 10000 / mtlarea) + "元/平米");
                        } else {
                            tvInareaHint.setText("");
                            tvInareaHint.setVisibility(View.GONE);
                        }
                    } else {
                        tvInareaHint.setText("");
                        tvInareaHint.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Handles the single-choice wheel for the entry it was built with. The selected view's tag
     * holds its child index, which is used to enlarge it and shrink its neighbours. The chosen
     * option's title becomes the field text. Its id goes into the field's plain tag, which
     * saveCont reads, and into the entry's value, which setNowData uses to reopen at the same
     * position.
     */
    private class OneOnItemSelevtedListener implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public OneOnItemSelevtedListener(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            ((WheelTextView) view).setTextSize(16);
            ((WheelTextView) view).setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            int index = Integer.parseInt(view.getTag().toString());
            int count = parent.getChildCount();
            if (index < count - 1) {
                ((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
                ((WheelTextView) parent.getChildAt(index + 1)).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
            }
            if (index > 0) {
                ((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
                ((WheelTextView) parent.getChildAt(index - 1)).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
            }
            // The option is read from the wheel's selected position rather than the callback's
            // position argument.
            DefaultPickBean oneBean = mHouseBean.getDatas().get(mWheelView.getSelectedItemPosition());
            mHouseBean.getEditText().setText(oneBean.getTitle());
            mHouseBean.getEditText().setSelection(oneBean.getTitle().length());
            mHouseBean.getEditText().setTag(oneBean.getId());
            mHouseBean.setValue(oneBean.getId());
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * Whichever of the five wheels moves, all five current positions are read, so the ids and
     * label reflect the whole layout. The label starts with the room title and appends the others
     * through getNoZeroStr. The ids are stored in the model fields for submitData and on the entry
     * for the next opening.
     */
    private class FiveOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public FiveOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            ((WheelTextView) view).setTextSize(16);
            int index = Integer.parseInt(view.getTag().toString());
            int count = parent.getChildCount();
            if (index < count - 1) {
                ((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
            }
            if (index > 0) {
                ((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
            }
            DefaultPickBean oneBean = roomsourceData.get(wvOne.getSelectedItemPosition());
            DefaultPickBean twoBean = hallsourceData.get(wvTwo.getSelectedItemPosition());
            DefaultPickBean threeBean = toiletsourceData.get(wvThree.getSelectedItemPosition());
            DefaultPickBean fourBean = kitchensourceData.get(wvFour.getSelectedItemPosition());
            DefaultPickBean fiveBean = verandasourceData.get(wvFive.getSelectedItemPosition());
            sModelId = oneBean.getId();
            tModelId = twoBean.getId();
            wModelId = threeBean.getId();
            cModelId = fourBean.getId();
            yModelId = fiveBean.getId();
            String styleStr = oneBean.getTitle() + getNoZeroStr(twoBean.getTitle()) + getNoZeroStr(threeBean.getTitle()) + getNoZeroStr(fourBean.getTitle()) + getNoZeroStr(fiveBean.getTitle());
            tvStyle.setText(styleStr);
            tvStyle.setSelection(styleStr.length());
            mHouseBean.setFiveValue(new FiveValue(sModelId, tModelId, wModelId, cModelId, yModelId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * Serves both source wheels. A move on the left wheel swaps the right wheel's list for that
     * source's children and resets it to 0; a position beyond the child map empties it. The
     * current choices of both wheels then set sourceId and sourceNexId, where an empty child list
     * gives an empty child id. The label and entry value are then rebuilt.
     */
    private class TwoSourceOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public TwoSourceOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            if (parent.getId() == R.id.wvLeft) {
                if (position < areaChildrenSourceList.size()) {
                    childrenSourceItem.clear();
                    childrenSourceItem.addAll(areaChildrenSourceList.get(position));
                    rightAdapter.setNewData(areaChildrenSourceList.get(position));
                    wvRight.setSelection(0, true);
                } else {
                    childrenSourceItem.clear();
                    childrenSourceItem.addAll(new ArrayList<DefaultPickBean>());
                }
            }
            ((WheelTextView) view).setTextSize(16);
            int index = Integer.parseInt(view.getTag().toString());
            int count = parent.getChildCount();
            if (index < count - 1) {
                ((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
            }
            if (index > 0) {
                ((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
            }
            DefaultPickBean oneBean = areaSourceList.get(wvLeft.getSelectedItemPosition());
            DefaultPickBean twoBean;
            if (childrenSourceItem != null && childrenSourceItem.size() > 0) {
                twoBean = childrenSourceItem.get(wvRight.getSelectedItemPosition());
            } else {
                twoBean = new DefaultPickBean("", "");
            }
            sourceId = oneBean.getId();
            sourceNexId = twoBean.getId();
            String styleStr = oneBean.getTitle() + getNoZeroStr(twoBean.getTitle());
            tvSource.setText(styleStr);
            tvSource.setSelection(styleStr.length());
            mHouseBean.setTwoValue(new TwoValueAreaBean(sourceId, sourceNexId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }
}
