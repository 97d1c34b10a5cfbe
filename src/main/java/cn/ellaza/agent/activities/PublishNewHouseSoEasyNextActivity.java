package cn.ellaza.agent.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.FiveData;
import cn.ellaza.agent.beans.FiveValue;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.HouseSaveContractBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.SendErrorResultBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.beans.TwoDataAreaBean;
import cn.ellaza.agent.beans.TwoValueAreaBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极速发房编辑页面
 *
 * Activity that also serves as its own click listener, Runnable and delete-change listener for
 * both clear-edit widget types, so one instance can be registered with each of them directly.
 *
 * This form screen shows sections and binds fields according to house_cate_type and trade_type. It
 * acts as its own click listener and as the delete listener for both clear-field view types.
 *
 * Form screen for publishing a house: the field beans live in edtLists, and the required ones are
 * tracked so the save button is enabled only when every one is filled.
 *
 * Simple house publishing form. The custom keypad types into the fields in edtLists. Owner details
 * open behind a view-limit check, and the entered house can be matched against existing listings.
 *
 * Second publishing form: keeps the picked values in views and tags and counts how many required
 * views are filled, so the save button state can follow that count.
 */
public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener,
        Runnable , ClearEditTextTrue.OnDeleteChangeLisener,ClearRightEditTextTrue.OnDeleteChangeLisener {

    /**
     * Request code for the multi-choice screen opened from the special field when the category is
     * not "37"; onActivityResult joins the returned ids with commas into tvSpecial's tag and shows
     * the returned title.
     */
    private static final int MORE_CHOSE_SPECIAL = 111;
    /**
     * Request code for the facilities multi-choice screen; the chosen ids come back as a string
     * array and are joined with commas into tvMating's tag, which saveCont later sends as
     * house_mating.
     */
    private static final int MORE_CHOSE_SPECIAL_MAT = 112;
    /**
     * Request code for the industry multi-choice used when house_cate_type is "37"; it is handled
     * exactly like MORE_CHOSE_SPECIAL and writes to the same tvSpecial view, which saveCont then
     * stores as trade.
     */
    private static final int MORE_CHOSE_SPECIAL_LIMT = 113;
    /**
     * Request code for the listing detail page opened by handler message 669; a RESULT_OK from
     * that page is passed on as this screen's own result, but this screen stays open.
     */
    private static final int REQUEST_DETAIL = 114;

    private static final int START_YEAR = 1970;


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;

    private String houseTitle;
    /**
     * Listing being edited or copied, or an empty bean for a new listing. initFormData fills the
     * views from it, the owner page receives it, and saveCont and submitData read owners, contacts
     * and id from it, so it has to be non-null before a save starts.
     */
    private HouseDetailBean oldBean;//修改 传递的数据
    /**
     * Snapshot of the form that saveCont builds just before the upload step; submitData reads
     * every text value from it, so saveCont must run first on each save.
     */
    private HouseDetailBean saveBean;
    @Bind(R.id.tv_source)
    ClearRightEditTextTrue tvSource;//信息来源

    @Bind(R.id.ll_catetype)
    LinearLayout llCatetype;

    @Bind(R.id.tv_housetype)
    ClearRightEditTextTrue tvHousetype;//格式

    /**
     * Held as a String, so it has to be compared with equals() and not ==.
     *
     * The default "35" means the home_state and house_category branches below apply until this
     * value is changed.
     *
     * Default category is "35", the first entry of the 用途 picker.
     *
     * Picks the mating and current-status lists in getProperData: "37" and "36" each have their
     * own mating list and share other_now_status; any other value uses the default lists.
     *
     * Selects the branches saveCont takes. "35", "36" and "37" are the values it handles.
     *
     * Category "35", "36" or "37" decides which category-specific fields submitData sends.
     */
    private String house_cate_type = "35";//格式类型，35 住宅 36 写字楼  37 商铺
    /**
     * Sent as trade_type in the match request.
     *
     * Only the value 1 enables the per-square-metre hints in areaSetCont.
     */
    private int trade_type = 1;//交易类型，1为出售，2为出租

    /**
     * Request code for the building search screen; its result sets houseTitle, the region ids and
     * the building-name field.
     */
    private static final int REQUEST_SEARCHBUILDING = 2;

    @Bind(R.id.tv_buildyear)
    ClearRightEditTextTrue tvBuildyear;//建筑年份(住宅)
    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea; //面积输入框
    @Bind(R.id.tv_decorate)
    ClearRightEditTextTrue tvDecorate;//装修情况（住宅）
    @Bind(R.id.edt_inarea)
    ClearEditTextTrue edtInarea;//套内面积
    @Bind(R.id.edt_payback)
    ClearEditTextTrue edtPayback;//押金多少(租房)
    @Bind(R.id.tv_floortype)
    ClearRightEditTextTrue tvFloortype;//楼栋结构（住宅）
    @Bind(R.id.tv_hasloan)
    ClearRightEditTextTrue tvHasloan;//是否有贷款
    @Bind(R.id.tv_mortgage)
    ClearRightEditTextTrue tvMortgage;//抵押
    @Bind(R.id.tv_gettype)
    ClearRightEditTextTrue tvGettype;//取证时间(住宅)
    @Bind(R.id.tv_papers)
    ClearRightEditTextTrue tvPapers;//证件类型可以选择(住宅)
    @Bind(R.id.tv_mating)
    TextView tvMating;//配比

    @Bind(R.id.edt_ban)
    ClearEditTextTrue edtBan;//楼号
    @Bind(R.id.edt_unit)
    ClearEditTextTrue edtUnit;//单元名


    @Bind(R.id.edt_allfloor)
    ClearEditTextTrue edtAllfloor;//总楼层文本类型(住宅)
    @Bind(R.id.edt_nowfloor)
    ClearEditTextTrue edtNowfloor;//当前楼层

    @Bind(R.id.tv_renttype)
    ClearRightEditTextTrue tvRenttype;//租赁方式(租房)
    @Bind(R.id.tv_paytype)
    ClearRightEditTextTrue tvPaytype;//付款方式(租房)
    @Bind(R.id.tv_nowstatus)
    ClearRightEditTextTrue tvNowstatus;//房屋现状（住宅）
    /**
     * Selectable public/private field, shown only when add_house is "3"; its tag holds the picked
     * id "0" or "1", and submitData sends that tag as house_private.
     */
    @Bind(R.id.tv_sendtype)
    ClearRightEditTextTrue tvSendtype;
    @Bind(R.id.edt_price)
    ClearEditTextTrue edtPrice; //总价输入框
    @Bind(R.id.edt_low_price)
    ClearEditTextTrue edtLowPrice;//可低价多少
    /**
     * Container of the built-in digit keypad; setNowData shows it for bean types "3" and "6" and
     * hides it for every picker type.
     */
    @Bind(R.id.ll_edtcont)
    FrameLayout llEdtcont;

    @Bind(R.id.ll_sale_layout)
    LinearLayout llSaleLayout;
    @Bind(R.id.ll_low_price)
    LinearLayout llLowPrice;
    /**
     * Hidden by the OK button, by touches on the building, unit and house-number fields, by
     * OnDeleteChange, and when the up or next button passes either end of edtLists;
     * MyOnTouchLisener shows it again when a listed field is tapped.
     */
    @Bind(R.id.rela_bottom)
    RelativeLayout relaBottom;//利用复用控件制作的一个选择的下拉选择器
    @Bind(R.id.rl_rootview)
    RelativeLayout rlRootview;

    @Bind(R.id.ll_rent_layout)
    LinearLayout llRentLayout;  //租赁信息
    @Bind(R.id.ll_area_hint)
    LinearLayout llAreaHint;
    @Bind(R.id.ll_inarea_hint)
    LinearLayout llInareaHint;

    @Bind(R.id.tv_allfloor_need)
    TextView tvAllfloorNeed;
    @Bind(R.id.tv_nowfloor_need)
    TextView tvNowfloorNeed;

    @Bind(R.id.v_check)
    View vCheck;
    /**
     * Match-check row, shown only for tag "0", or for tag "5" with a collect_id; in every other
     * case vCheck is shown in its place.
     */
    @Bind(R.id.rela_check)
    RelativeLayout relaCheck;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btnOk)
    Button btnOk;

    /**
     * Request code for the address entry screen; a non-empty "data" extra fills tvShopAddress and
     * counts it as filled, and an empty one uncounts it.
     */
    private static final int REQUEST_SHOP_ADDRESS = 0x01C4;
    @Bind(R.id.ll_shop_address)
    LinearLayout llShopAddress;

    /**
     * Rebuilt on each tap of the check view from the building, unit, floor and house-number inputs
     * plus oldBean's owners, then read by checkData for the match request.
     */
    private HouseDetailBean checkBean;

    @Bind(R.id.tv_region)
    ClearRightEditTextTrue tvRegion;//区域商圈
    @Bind(R.id.tv_towards)
    ClearRightEditTextTrue tvTowards;//朝向
    //住宅
    @Bind(R.id.tv_style)
    ClearRightEditTextTrue tvStyle; //户型


    /**
     * House number shown as a two-character floor prefix plus a two-character number; its focus
     * listener strips the prefix while editing and adds it back on leaving, and saveCont sends
     * only the part after the first two characters.
     */
    @Bind(R.id.edt_houseno)
    ClearEditTextTrue edtHouseno;//房号
    @Bind(R.id.edt_floorhigh)
    ClearEditTextTrue edtFloorhigh;//层高输入框



    /**
     * Data value of a 410 reply from the view-limit check. "1" turns the second dialog button into
     * a plain close; any other value lets that button open the owner page.
     */
    private String mStatus;
    /**
     * Set to "1" when the user chooses to save despite the duplicate list of a 202 reply; it is
     * then sent as is_sure and cleared again after the following 200 reply.
     */
    private String is_sure;//重复编号判定

    @Bind(R.id.tv_flatsname)
    TextView tvFlatsname;//楼盘名

    /**
     * 左边布局控件
     */
    @Bind(R.id.wvLeft)
    WheelView wvLeft;
    /**
     * 右边布局控件
     */
    @Bind(R.id.wvRight)
    WheelView wvRight;

    /**
     * Left wheel of the source panel; wvRightSource shows the children of its selected entry, and
     * TwoSourceOnItemSelectedLisenter serves both wheels.
     */
    @Bind(R.id.wvLeft_source)
    WheelView wvLeftSource;
    @Bind(R.id.wvRight_source)
    WheelView wvRightSource;
    /**
     * Single-wheel panel used for every bean of type "2"; only one of the five panels is visible
     * at a time.
     */
    @Bind(R.id.ll_pickOne)
    FrameLayout llPickOne;
    /**
     * Two-wheel region panel shown for bean type "4" (district and business circle).
     */
    @Bind(R.id.ll_pickTwo)
    FrameLayout llPickTwo;
    /**
     * Two-wheel source panel shown for bean type "5" (source and source type).
     */
    @Bind(R.id.ll_pickTwo_source)
    FrameLayout llPickTwoSource;
    @Bind(R.id.rela_towards)
    RelativeLayout relaTowards;//朝向
    @Bind(R.id.rela_change_yes)
    RelativeLayout relaChangeYes;
    @Bind(R.id.rela_houseno)
    RelativeLayout relaHouseno;

    @Bind(R.id.ll_owner)
    LinearLayout llOwner;
    /**
     * Shows "点击查看" when owners exist. Its add_special tag "true" is what setNeedVillable and
     * isFinishChat treat as filled; its text alone is not checked.
     */
    @Bind(R.id.tv_owner)
    TextView tvOwner;//房主信息(住宅)
    @Bind(R.id.tv_remark)
    TextView tvRemark;//备注信息
    /**
     * Read-only public/private label shown when add_house is "1" or "2"; its tag "0" or "1" is
     * sent as house_private.
     */
    @Bind(R.id.tv_sendtype1)
    TextView tvSendtype1;


    /**
     * No initializer, so it starts at 0 as Java's default for an int field.
     *
     * 保存点击的哪一个房屋信息的房间布局等
     *
     * Index into edtLists of the field last touched or focused. It is set by the touch listener
     * and by okSpecial.
     */
    private int choseIndex;//当前选择的那个数据布局的类型哪个

    /**
     * Id passed in by the caller. When set it is sent as grab_id, and together with tag "5" it
     * also shows the check row, adds the "from" parameter and allows house_private to be sent.
     */
    private String collect_id;

    public static final int INT_OWNERS = 0x006D;
    /**
     * Owners handed over by the caller with tag "0"; initFormData copies them into the new empty
     * oldBean.
     */
    private ArrayList<HouseDetailOwner> owners;//我的房源的房主信息

    /**
     * Handler message that runs submitData once the media step has finished; it is also sent again
     * when the user chooses to ignore duplicates and save.
     */
    public static final int INT_UP = 0x01;

    /**
     * Request code shared by the point, introduction, description and remark text screens; the
     * "type" extra that comes back says which view receives the text.
     */
    public static final int INT_REMARK_MB =0x006E;

    /**
     * Sent as result_code in submitData whenever it is not empty.
     */
    private String result_code="";

    /**
     * Moves the focus to the previous entry of edtLists and opens that entry's panel.
     */
    @Bind(R.id.btnUp)
    Button btnUp;

    public static final int INNIT_DETAIL =0x02A5;
    /**
     * Handler message sent from the success dialog shown when showTag is "add"; it resets the form
     * to a blank new listing and reloads the required list.
     */
    private static final int INIT_CLEAR =456;

    //5个数据
    @Bind(R.id.wvOne)
    WheelView wvOne;
    /**
     * wvOne to wvFive show room, hall, toilet, kitchen and veranda in that order, which is the
     * order FiveOnItemSelectedLisenter reads them in.
     */
    @Bind(R.id.wvTwo)
    WheelView wvTwo;
    @Bind(R.id.wvThree)
    WheelView wvThree;
    @Bind(R.id.wvFour)
    WheelView wvFour;
    @Bind(R.id.wvFive)
    WheelView wvFive;
    /**
     * Minus key, shown only for bean type "6" (the current floor); reWrite accepts it only while
     * the field is empty.
     */
    @Bind(R.id.js_reduce)
    TextView jsReduce;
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
    /**
     * Decimal point key, shown only for bean type "3"; reWrite refuses a second point and a point
     * in an empty field.
     */
    @Bind(R.id.js_point)
    TextView jsPoint;
    @Bind(R.id.js_zero)
    TextView jsZero;
    /**
     * Delete key; reWrite treats its "-1" code as removing the character before the cursor.
     */
    @Bind(R.id.js_del)
    LinearLayout jsDel;

    public static final int BACK_KEYADDR = 87;

    /**
     * Sent as houses_house_no_id whenever it is not empty.
     */
    private String houses_house_no_id;        //门牌号  id
    /**
     * Second-level source id: written by the source wheels or initFormData, cleared by
     * OnDeleteChange, and sent as source_type.
     */
    private String sourceNexId;//信息来源中的来源类型
    /**
     * Null until assigned. Unlike the picker lists below, it is not created up front.
     *
     * Looked up by view through getFocusEditTextView; in non-quick mode the region ids picked in
     * onActivityResult are written into the matching entry.
     */
    private List<SendHouseBean> edtLists; //保存所有的信息的数据源

    /**
     * Views currently marked required. setNeedSelect clears and refills it through
     * setNeedVillable, and isFinishChat walks it to decide the save button state.
     */
    private List<View> needFillViewLists; //保存必填项的数据源

    /**
     * Static and not final, so every instance of this activity in the process shares this one
     * value, and an assignment from any instance changes it for all of them.
     *
     * Static and reassigned by reWrite on every key, so it holds the limit of the field edited
     * last.
     */
    private static int MAX_EIGHT = 8;

    @Bind(R.id.tv_allfloor_hint)
    TextView tvAllfloorHint;
    @Bind(R.id.rela_allfloor)
    RelativeLayout relaAllfloor;
    @Bind(R.id.rela_nowfloor)
    RelativeLayout relaNowfloor;
    @Bind(R.id.tv_buildyear_hint)
    TextView tvBuildyearHint;
    @Bind(R.id.tv_buildyear_need)
    TextView tvBuildyearNeed;
    @Bind(R.id.tv_source_hint)
    TextView tvSourceHint;
    @Bind(R.id.tv_source_need)
    TextView tvSourceNeed;
    /**
     * Only the value "add" changes behaviour: a 200 reply then offers either to keep entering or
     * to view the listing, instead of closing the screen.
     */
    private String showTag = ""; // add:创建
    /**
     * Only logged in this code. The save button state is worked out again from the views
     * themselves by isFinishChat, not from this count.
     *
     * Number of required views that are currently filled. Only setNeedCountNumber changes it, and
     * the is_add tag keeps each view from being counted twice.
     *
     * 已填写的必填 edittext 的个数
     */
    private int isNeedCount = 0;//已填写的必填项数量
    @Bind(R.id.tv_region_need)
    TextView tvRegionNeed;
    @Bind(R.id.tv_towards_need)
    TextView tvTowardsNeed;

    @Bind(R.id.tv_area_need)
    TextView tvAreaNeed;
    @Bind(R.id.tv_catetype)
    TextView tvCatetype;
    @Bind(R.id.tv_catetype_need)
    TextView tvCatetypeNeed;
    @Bind(R.id.tv_region_hint)
    TextView tvRegionHint;
    @Bind(R.id.tv_region_noedt)
    TextView tvRegionNoedt;//区域商圈-- （我的房源进入该页面）
    @Bind(R.id.tv_style_need)
    TextView tvStyleNeed;
    @Bind(R.id.tv_decorate_need)
    TextView tvDecorateNeed;
    @Bind(R.id.tv_inarea_hint)
    TextView tvInareaHint;//套内面积的计算显示
    @Bind(R.id.tv_inarea_need)
    TextView tvInareaNeed;
    @Bind(R.id.tv_payback_hint)
    TextView tvPaybackHint;
    @Bind(R.id.tv_payback_need)
    TextView tvPaybackNeed;

    @Bind(R.id.tv_floortype_need)
    TextView tvFloortypeNeed;
    @Bind(R.id.tv_hasloan_hint)
    TextView tvHasloanHint;
    @Bind(R.id.tv_hasloan_need)
    TextView tvHasloanNeed;
    @Bind(R.id.tv_mortgage_hint)
    TextView tvMortgageHint;
    @Bind(R.id.tv_mortgage_need)
    TextView tvMortgageNeed;
    @Bind(R.id.tv_gettype_hint)
    TextView tvGettypeHint;
    @Bind(R.id.tv_gettype_need)
    TextView tvGettypeNeed;
    @Bind(R.id.tv_papers_hint)
    TextView tvPapersHint;
    @Bind(R.id.tv_papers_need)
    TextView tvPapersNeed;
    @Bind(R.id.tv_ban_hint)
    TextView tvBanHint;
    @Bind(R.id.tv_ban_need)
    TextView tvBanNeed;
    @Bind(R.id.tv_unit_hint)
    TextView tvUnitHint;
    @Bind(R.id.tv_unit_need)
    TextView tvUnitNeed;
    @Bind(R.id.tv_floorhigh_hint)
    TextView tvFloorhighHint;
    @Bind(R.id.tv_floorhigh_need)
    TextView tvFloorhighNeed;
    @Bind(R.id.tv_special_hint)
    TextView tvSpecialHint;
    @Bind(R.id.tv_special_need)
    TextView tvSpecialNeed;
    @Bind(R.id.tv_mating_hint)
    TextView tvMatingHint;
    @Bind(R.id.tv_mating_need)
    TextView tvMatingNeed;

    @Bind(R.id.tv_towards_hint)
    TextView tvTowardsHint;


    @Bind(R.id.tv_area_hint)
    TextView tvAreaHint;//建筑面积计算显示
    @Bind(R.id.tv_special)
    TextView tvSpecial;//特色信息(住宅); 商铺 行业

    /**
     * Image results filled by UploadPictureRunnable on the worker thread; the INT_UP message hands
     * them to submitData.
     */
    private ArrayList<UpBackBean> album_img;
    /**
     * Chooses the public/private widget in setNeedSelect: "3" is selectable with 公盘 preset, "1" is
     * fixed to 公盘 and "2" fixed to 私盘. It also decides which view's tag submitData sends.
     */
    private String add_house;

    private PublishHousePicAdapter picAdapter;
    /**
     * Video counterpart of album_img, filled by the same worker.
     */
    private ArrayList<UpBackBean> c_video;
    /**
     * First-level source id, set by the source wheels or initFormData and sent as source.
     */
    private String sourceId;//信息来源
    /**
     * Last submit reply, parsed in the submitData callback and only read there.
     */
    private JSONObject jsonObject;

    /**
     * Moves the focus to the next entry of edtLists and opens that entry's panel.
     */
    @Bind(R.id.btnNext)
    Button btnNext;
    /**
     * Parsed region tree; each entry's position is the key of its child list in areaChildrenList.
     */
    private ArrayList<ItemAreaBean> dists;
    /**
     * Adapter of the left region wheel, created once in setNowData and reused on later openings.
     */
    private UIWheelPickerViewAdapter leftAdapter;
    private UIWheelPickerViewAdapter leftSourceAdapter;
    /**
     * Five-wheel layout panel, shown only for bean type "1".
     */
    @Bind(R.id.ll_house_style)
    FrameLayout llHouseStyle;
    @Bind(R.id.ll_housetype)
    LinearLayout llHousetype;
    @Bind(R.id.ll_mating)
    LinearLayout llMating;
    @Bind(R.id.ll_sale_paytype)
    LinearLayout llSalePaytype;
    @Bind(R.id.ll_sendtype)
    LinearLayout llSendtype;
    @Bind(R.id.ll_special)
    LinearLayout llSpecial;//特色信息隐藏（住宅）
    @Bind(R.id.ll_style)
    LinearLayout llStyle;
    @Bind(R.id.ll_unit)
    LinearLayout llUnit;//单元号控制
    /**
     * Single wheel shared by all type "2" fields; setNowData gives it a new adapter and a new
     * listener each time such a field is opened.
     */
    @Bind(R.id.mWheelView)
    WheelView mWheelView;
    /**
     * Field keys returned by the server; isHaveString searches it, and a 203 reply replaces its
     * content with the server's list.
     */
    private ArrayList<String> needLists;//保存必填的信息文本集合
    /**
     * Dialog built for a 400 or 401 reply of the view-limit check; the 401 button dismisses it
     * through this field.
     */
    private Dialog ownerDialog;
    @Bind(R.id.rela_floorhigh)
    RelativeLayout relaFloorhigh;//层高(商铺)
    /**
     * Created together with leftAdapter on the first region opening; while it is null, setNowData
     * knows the region wheels still need adapters.
     */
    private UIWheelPickerViewAdapter rightAdapter;
    /**
     * 来源区域选择器
     */
    private UIWheelPickerViewAdapter rightSourceAdapter;
    /**
     * Success or 203 message dialog; onStop dismisses it and sets the field back to null.
     */
    private Dialog toastDialog;
    @Bind(R.id.tv_catetype_hint)
    TextView tvCatetypeHint;
    @Bind(R.id.tv_decorate_hint)
    TextView tvDecorateHint;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;//房源描述
    @Bind(R.id.tv_describe_hint)
    TextView tvDescribeHint;
    @Bind(R.id.tv_describe_need)
    TextView tvDescribeNeed;
    @Bind(R.id.tv_flatsname_hint)
    TextView tvFlatsnameHint;
    @Bind(R.id.tv_flatsname_need)
    TextView tvFlatsnameNeed;
    @Bind(R.id.tv_floortype_hint)
    TextView tvFloortypeHint;
    @Bind(R.id.tv_has_unit)
    TextView tvHasUnit;//单元号是否有或者没有的  单元号进行控制
    @Bind(R.id.tv_houseno_hint)
    TextView tvHousenoHint;
    @Bind(R.id.tv_houseno_need)
    TextView tvHousenoNeed;
    @Bind(R.id.tv_housetype_hint)
    TextView tvHousetypeHint;
    @Bind(R.id.tv_housetype_need)
    TextView tvHousetypeNeed;
    @Bind(R.id.tv_introce)
    TextView tvIntroce;//户型内容
    @Bind(R.id.tv_introce_hint)
    TextView tvIntroceHint;
    @Bind(R.id.tv_introce_need)
    TextView tvIntroceNeed;
    @Bind(R.id.tv_low_price_need)
    TextView tvLowPriceNeed;
    @Bind(R.id.tv_nowfloor_hint)
    TextView tvNowfloorHint;
    @Bind(R.id.tv_nowstatus_hint)
    TextView tvNowstatusHint;
    @Bind(R.id.tv_nowstatus_need)
    TextView tvNowstatusNeed;
    @Bind(R.id.tv_owner_hint)
    TextView tvOwnerHint;
    @Bind(R.id.tv_owner_need)
    TextView tvOwnerNeed;
    @Bind(R.id.tv_paytype_hint)
    TextView tvPaytypeHint;
    @Bind(R.id.tv_paytype_need)
    TextView tvPaytypeNeed;
    @Bind(R.id.tv_point)
    TextView tvPoint; //核心卖点
    @Bind(R.id.tv_point_hint)
    TextView tvPointHint;
    @Bind(R.id.tv_point_need)
    TextView tvPointNeed;
    @Bind(R.id.tv_price_dw)
    TextView tvPriceDw;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    @Bind(R.id.tv_price_need)
    TextView tvPriceNeed;
    @Bind(R.id.tv_propertytype)
    ClearRightEditTextTrue tvPropertytype;//房源性质（住宅）
    @Bind(R.id.tv_propertytype_hint)
    TextView tvPropertytypeHint;
    @Bind(R.id.tv_propertytype_need)
    TextView tvPropertytypeNeed;
    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;
    @Bind(R.id.tv_renttype_hint)
    TextView tvRenttypeHint;
    @Bind(R.id.tv_renttype_need)
    TextView tvRenttypeNeed;
    /**
     * Save view; doSaveButtonState swaps its background and clickability according to
     * isFinishChat.
     */
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_sendtype_hint)
    TextView tvSendtypeHint;
    @Bind(R.id.tv_sendtype_need)
    TextView tvSendtypeNeed;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;//商铺地址
    @Bind(R.id.tv_shop_address_need)
    TextView tvShopAddressNeed;
    @Bind(R.id.tv_style_hint)
    TextView tvStyleHint;
    @Bind(R.id.tv_taxation)
    ClearRightEditTextTrue tvTaxation;//产权证及税费(住宅)
    @Bind(R.id.tv_taxation_hint)
    TextView tvTaxationHint;
    @Bind(R.id.tv_taxation_need)
    TextView tvTaxationNeed;

    // Picker data sources
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();//房间的数据格子
    private ArrayList<DefaultPickBean> hallsourceData = new ArrayList<>();//厅
    private ArrayList<DefaultPickBean> toiletsourceData = new ArrayList<>();//卫
    private ArrayList<DefaultPickBean> kitchensourceData = new ArrayList<>();//厨
    private ArrayList<DefaultPickBean> verandasourceData = new ArrayList<>();//阳台
    /**
     * These ids start as non-null strings, so string methods can be called on them before any
     * selection is made.
     *
     * These stay empty until the five-wheel listener first fires.
     */
    private String sModelId = "";//室的索引
    private String tModelId = "";//厅的索引
    private String cModelId = "";//厨的索引
    private String wModelId = "";//卫的索引
    private String yModelId = "";//阳台的索引
    /**
     * Owner relation options, passed to the owner page as the "relation" extra.
     */
    private ArrayList<DefaultPickBean> contractsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> paytypesourceData = new ArrayList<>();//付款方式
    private ArrayList<DefaultPickBean> renttypesourceData = new ArrayList<>();//租赁方式
    private ArrayList<DefaultPickBean> nowstatusourceData = new ArrayList<>();//当前状态
    private ArrayList<DefaultPickBean> floortypesourceData = new ArrayList<>();//楼层
    private ArrayList<DefaultPickBean> towardssourceData = new ArrayList<>();//朝向
    private ArrayList<DefaultPickBean> decoratesourceData = new ArrayList<>();//装修
    private ArrayList<DefaultPickBean> nearstreetsourceData = new ArrayList<>();//临街
    private ArrayList<DefaultPickBean> specialsourceData = new ArrayList<>();
    /**
     * Industry options, used by the special field when the category is "37".
     */
    private ArrayList<DefaultPickBean> limitsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> matingsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> paperssourceData = new ArrayList<>();//证件
    private ArrayList<DefaultPickBean> gettypesourceData = new ArrayList<>();//取得方式
    private ArrayList<DefaultPickBean> hasloansourceData = new ArrayList<>();//是否贷款
    private ArrayList<DefaultPickBean> mortgagesourceData = new ArrayList<>();//是否抵押
    private ArrayList<DefaultPickBean> taxtionsourceData = new ArrayList<>();//契税
    /**
     * Filled by getYearData; each entry uses the year text as both id and title.
     */
    private ArrayList<DefaultPickBean> buildyearsourceData = new ArrayList<>();//建筑年代
    private ArrayList<DefaultPickBean> propertytypesourceData = new ArrayList<>();//产权年限
    private ArrayList<DefaultPickBean> catetypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> officelevelsourceData = new ArrayList<>();//写字楼级别
    private ArrayList<DefaultPickBean> housetypesourceData = new ArrayList<>();//楼盘结构
    /**
     * Rebuilt in initcomponents with the two fixed options "0" 公盘 and "1" 私盘.
     */
    private ArrayList<DefaultPickBean> sendtypesourceData = new ArrayList<>();//出售出租
    //添加房源相关信息
    /**
     * String flag, so it too has to be compared with equals().
     *
     * "0" clears oldBean on a category change. "1", "2" and "3" make opening the owner page go
     * through the view-limit check.
     *
     * addChangeTAG picks the endpoint, whether house_id is sent, and how the screen closes after
     * success.
     */
    private String addChangeTAG = "0";//0 读取房主信息，1、2、3、5 读取已有房源数据，3、5 另带电话
    /**
     * distId and businessId start empty and are only set together, when the picked building has
     * both a district and a business circle.
     *
     * Stays "" until a region is picked in the wheel.
     */
    private String distId = "";//商圈区域id
    private String businessId = "";//商圈id
    /**
     * Starts null, unlike the empty children lists next to it. It must be assigned before it is
     * read.
     *
     * 所有的区域列表
     */
    private ArrayList<DefaultPickBean> areaList = null;
    /**
     * Created empty, so it can be cleared and refilled without a null check.
     *
     * Backing list of rightAdapter; it is only cleared and refilled.
     */
    private ArrayList<DefaultPickBean> childrenItem = new ArrayList<>();
    /**
     * SparseArray keys are primitive ints, so lookups need no Integer boxing. Starts null and has
     * to be created before the first put() or get().
     *
     * Child lists per district, keyed by the district's position in areaList.
     *
     * Second-level lists keyed by the left wheel's position.
     */
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;
    /**
     * Starts null like areaList. Assign it before it is read.
     *
     * Stay null unless house_source has entries, and setSourceViewData reads both without
     * checking, so getProperData must have filled them first.
     */
    private ArrayList<DefaultPickBean> areaSourceList = null;
    /**
     * Created empty, like childrenItem.
     *
     * Same role as childrenItem, for the source wheels.
     */
    private ArrayList<DefaultPickBean> childrenSourceItem = new ArrayList<>();

    /**
     * Created with the activity, so it is bound to the main thread's looper; UploadPictureRunnable
     * uses it to get from the worker thread back to the UI. Overriding dispatchMessage and calling
     * super first still runs the default handleMessage before the switch.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case INT_UP:
                    // On a resubmit after the duplicate dialog the wait dialog is shown again,
                    // since the previous reply already dismissed the first one.
                    if ("1".equals(is_sure)) {
                        showWaitDialog("", false, null);
                    }
                    // Reads album_img and c_video as the worker left them.
                    submitData(album_img, c_video);
                    break;
                // Resets to a blank new listing. A non-null but empty oldBean makes initFormData
                // take its edit branch with nothing to copy, and getNeedCont then rebuilds the
                // fields and the required markers from the server.
                case INIT_CLEAR:
                    // reset the form and reload the required field list
                    oldBean = null;
                    oldBean = new HouseDetailBean();
                    isNeedCount = 0;
                    setBanVill();
                    setAllEdtClear();

                    // The fields are rebuilt here and again when getNeedCont's reply arrives.
                    innitviews();
                    initFormData();
                    getNeedCont();
                    break;
                // Opens the detail page for sendId and waits for its result; nothing happens when
                // sendId is empty.
                case 669:
                    if (!TextUtils.isEmpty(sendId)) {
                        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        intent.putExtra("id", sendId);
                        intent.putExtra("refush", true);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Listing id from the last match check or submit reply; message 669 opens the detail page for
     * it.
     */
    private String sendId = "";

    /**
     * Set once the owner page has been opened; later taps on the owner field skip the view-limit
     * check.
     */
    private boolean idReadOener = false;    //是否在此页面已经有读取过数据，无论获取的数据有没有
    /**
     * When true and the tag allows it, submitData sends the tag of the visible public/private view
     * as house_private.
     */
    private boolean house_private = false;
    /**
     * Child source lists keyed by the left source wheel's position; built together with
     * areaSourceList in getProperData.
     */
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenSourceList = null;
    /**
     * "1" with units, "0" without. Sent as units_status, and used to blank units_name in the check
     * and save beans.
     */
    private String units_status = "1";//有无单元
    /**
     * Last house number read when the house-number field lost focus.
     */
    private String houseNoStr = "";


    /**
     * Set from whether the required list contains "quick_houses_business". When true, the region
     * is shown read-only in tvRegionNoedt and innitviews leaves it out of edtLists.
     */
    private boolean quick_house = false;
    /**
     * 商圈的名称
     */
    private String business_title = "";//商圈名字
    /**
     * Set by both area loaders before they call initArea, so an empty result from the cache does
     * not start yet another request.
     */
    private boolean areaTag = false;
    /**
     * Phone passed in with tags "3" and "5"; submitData sends it as mobile when it is not empty.
     */
    private String checkPhone;//我的房源的电话

    /**
     * Reads the intent extras into the state fields, prepares the option lists and the starting
     * data, and then asks the server for the required keys; the form itself is only built when
     * that reply arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishnew_soeasy_next_layout);
        ButterKnife.bind(this);
        // The extras overwrite the field defaults; a missing trade_type falls back to 1.
        house_cate_type = getIntent().getStringExtra("house_cate_type");
        trade_type = getIntent().getIntExtra("trade_type", 1);
        addChangeTAG = getIntent().getStringExtra("tag");
        add_house = getIntent().getStringExtra("add_house");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");

        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        houseTitle = getIntent().getStringExtra("title");

        // Must exist before the first setNeedSelect, because setNeedVillable adds required views
        // to it.
        needFillViewLists = new ArrayList<>();
        // Loads the option lists and oldBean before the request, so innitviews can hand them to
        // the field beans.
        initcomponents();
        getNeedCont();
    }

    /**
     * Shows a loading dialog and asks the server for the required field keys of the current
     * category and trade type. The reply drives the whole rebuild; a category change and the
     * INIT_CLEAR reset both call this again.
     */
    private void getNeedCont() {
        showLoadingDialog("", false);

        Map<String, String> params = new HashMap<>();
        params.put("house_cate_type", house_cate_type);
        params.put("trade_type", trade_type + "");
        // && binds tighter than ||, so "from" is sent for tag "0" every time and for tag "5" only
        // with a collect_id.
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) && !TextUtils.isEmpty(collect_id)) {
            params.put("from", "1");
        }
        doGetReqest("NewHouse/houseField", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply rebuilds nothing and only closes the loading dialog.
                if (!TextUtils.isEmpty(result)) {
                    needLists = (ArrayList<String>) new Gson().fromJson(result, new TypeToken<ArrayList<String>>() {
                    }.getType());

                    // quick_house has to be set before innitviews, which leaves the region field
                    // out of edtLists in quick mode.
                    if (isHaveString("quick_houses_business")) {
                        quick_house = true;
                        tvRegion.setVisibility(View.GONE);
                        tvRegionNoedt.setVisibility(View.VISIBLE);
                    } else {
                        quick_house = false;
                        tvRegion.setVisibility(View.VISIBLE);
                        tvRegionNoedt.setVisibility(View.GONE);

                    }
                    // Order matters: innitviews recreates edtLists, initFormData fills the views,
                    // and setNeedSelect then counts which required views already hold a value.
                    innitviews();
                    initFormData();
                    setNeedSelect();
                }
                dismissDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                // Any request error shows a single-button dialog whose button closes the screen.
                String[] btnarr_fe = {"确定"};
                DialogMaker.showCommonAlertDialog(mContext, "数据异常请联系管理人员", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        finish();
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
            }
        });
    }


    /**
     * Runs the full save path, so whatever in the base class calls initData submits the form.
     */
    @Override
    public void initData() {
        saveCont();
    }

  /**
   * Rebuilds edtLists from scratch for the current category and trade type, showing and hiding
   * sections along the way, then registers the listeners. The add order is the order the up and
   * next buttons step through, and each getFromDataObj code picks the bean type and seeds its
   * value from oldBean.
   */
  private void innitviews() {

    if ("1".equals(addChangeTAG)) {
      tvTitleName.setText("修改房源");
    } else {
      tvTitleName.setText("录入房源");
    }

    relaChangeYes.setVisibility(View.VISIBLE);
    tvTitleSecondright.setVisibility(View.INVISIBLE);
    tvTitleRight.setVisibility(View.INVISIBLE);
    tvTitleLeft.setOnClickListener(this);
    // Numeric raw input for the house-number and building fields, which use the system keyboard
    // because they are not in edtLists.
    edtHouseno.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    edtBan.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    edtLists = new ArrayList<SendHouseBean>();
    Log.e("物业类型","--->"+house_cate_type+"   "+trade_type);
    llShopAddress.setVisibility(View.GONE);
    // house_cate_type is a String, so the switch compares with equals; "35" and any unknown value
    // both take the default branch.
    switch (house_cate_type) {
    // Offices hide the layout and special sections, and the housetype field uses the office-grade
    // list through code 27.
    case "36":
      llStyle.setVisibility(View.GONE);
      llSpecial.setVisibility(View.GONE);
      tvHousetypeHint.setText("写字楼等级");
      // In quick mode the region is read-only, so it gets no keypad or picker entry.
      if (!quick_house) {
        edtLists.add(getFromDataObj(tvRegion, oldBean, 25));
      }
      edtLists.add(getFromDataObj(edtNowfloor, oldBean, 23));
      edtLists.add(getFromDataObj(tvHousetype, oldBean, 27));
      edtLists.add(getFromDataObj(edtArea, oldBean, 2));
      edtLists.add(getFromDataObj(edtInarea, oldBean, 3));
      edtLists.add(getFromDataObj(edtPrice, oldBean, 4));
      // Values of trade_type other than 1 and 2 add none of the trade-specific entries.
      switch (trade_type) {
      case 1:
        tvPriceHint.setText("底价");
        tvPriceDw.setText("万");
        llRentLayout.setVisibility(View.GONE);
        llSaleLayout.setVisibility(View.VISIBLE);
        relaTowards.setVisibility(View.VISIBLE);
        relaFloorhigh.setVisibility(View.GONE);
        llSalePaytype.setVisibility(View.VISIBLE);
        llLowPrice.setVisibility(View.VISIBLE);

        // Sale entries: low price, pay type, source, year, property right, status, total floors,
        // structure, orientation, decoration, papers, acquisition, loan and tax, in this stepping
        // order.
        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 98));
        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));

        break;
      case 2:
        tvPriceHint.setText("租金");
        tvPriceDw.setText("元/月");
        llRentLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        relaTowards.setVisibility(View.VISIBLE);
        relaFloorhigh.setVisibility(View.GONE);
        llSalePaytype.setVisibility(View.GONE);
        llLowPrice.setVisibility(View.GONE);
        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));
        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));
        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        break;
      }
      break;
    // Shops add the address row and the industry label, use the street-frontage list through code
    // 28, and take the floor-height keypad entry (code 13) instead of orientation.
    case "37":
      llStyle.setVisibility(View.GONE);
      llSpecial.setVisibility(View.VISIBLE);
      tvSpecialHint.setText("适用行业");
      tvHousetypeHint.setText("临街状况");
      llShopAddress.setVisibility(View.VISIBLE);

      if (!quick_house) {
        edtLists.add(getFromDataObj(tvRegion, oldBean, 25));
      }
      edtLists.add(getFromDataObj(edtNowfloor, oldBean, 23));
      edtLists.add(getFromDataObj(tvHousetype, oldBean, 28));
      edtLists.add(getFromDataObj(edtArea, oldBean, 2));
      edtLists.add(getFromDataObj(edtInarea, oldBean, 3));
      edtLists.add(getFromDataObj(edtPrice, oldBean, 4));
      switch (trade_type) {
      case 1:
        tvPriceHint.setText("底价");
        tvPriceDw.setText("万");
        llRentLayout.setVisibility(View.GONE);
        llSaleLayout.setVisibility(View.VISIBLE);
        relaTowards.setVisibility(View.GONE);// 转让时朝向消失
        relaFloorhigh.setVisibility(View.VISIBLE);
        llSalePaytype.setVisibility(View.VISIBLE);
        llLowPrice.setVisibility(View.VISIBLE);
        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 98));
        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(edtFloorhigh, oldBean, 13));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));
        break;
      case 2:
        tvPriceHint.setText("租金");
        tvPriceDw.setText("元/月");
        llRentLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        relaTowards.setVisibility(View.GONE);// 租时朝向消失，高度显示
        relaFloorhigh.setVisibility(View.VISIBLE);
        llSalePaytype.setVisibility(View.GONE);
        llLowPrice.setVisibility(View.GONE);
        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));
        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));
        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(edtFloorhigh, oldBean, 13));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        break;
      }
      break;
    // Residential is the only case that adds the five-wheel layout entry (code 1), placed right
    // after the housetype field.
    default:
      llStyle.setVisibility(View.VISIBLE);
      llSpecial.setVisibility(View.VISIBLE);
      tvHousetypeHint.setText("住宅类别");

      if (!quick_house) {
        edtLists.add(getFromDataObj(tvRegion, oldBean, 25));
      }
      edtLists.add(getFromDataObj(edtNowfloor, oldBean, 23));
      edtLists.add(getFromDataObj(tvHousetype, oldBean, 26));

      edtLists.add(getFromDataObj(tvStyle, oldBean, 1));

      edtLists.add(getFromDataObj(edtArea, oldBean, 2));
      edtLists.add(getFromDataObj(edtInarea, oldBean, 3));
      edtLists.add(getFromDataObj(edtPrice, oldBean, 4));
      switch (trade_type) {
      case 1:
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

        edtLists.add(getFromDataObj(edtLowPrice, oldBean, 98));
        edtLists.add(getFromDataObj(tvMortgage, oldBean, 6)); // 抵押
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        edtLists.add(getFromDataObj(tvPapers, oldBean, 16));
        edtLists.add(getFromDataObj(tvGettype, oldBean, 17));
        edtLists.add(getFromDataObj(tvHasloan, oldBean, 18));
        edtLists.add(getFromDataObj(tvTaxation, oldBean, 19));// 税费

        break;
      case 2:
        tvPriceHint.setText("租金");
        tvPriceDw.setText("元/月");
        llRentLayout.setVisibility(View.VISIBLE);
        llSaleLayout.setVisibility(View.GONE);
        relaTowards.setVisibility(View.VISIBLE);
        relaFloorhigh.setVisibility(View.GONE);
        llSpecial.setVisibility(View.GONE);
        llSalePaytype.setVisibility(View.GONE);
        llLowPrice.setVisibility(View.GONE);
        edtLists.add(getFromDataObj(edtPayback, oldBean, 7));
        edtLists.add(getFromDataObj(tvPaytype, oldBean, 8));
        edtLists.add(getFromDataObj(tvRenttype, oldBean, 9));
        edtLists.add(getFromDataObj(tvSource, oldBean, 33));
        edtLists.add(getFromDataObj(tvBuildyear, oldBean, 22));
        edtLists.add(getFromDataObj(tvPropertytype, oldBean, 21));
        edtLists.add(getFromDataObj(tvNowstatus, oldBean, 10));
        edtLists.add(getFromDataObj(edtAllfloor, oldBean, 20));
        edtLists.add(getFromDataObj(tvFloortype, oldBean, 11));
        edtLists.add(getFromDataObj(tvTowards, oldBean, 12));
        edtLists.add(getFromDataObj(tvDecorate, oldBean, 14));
        break;
      }
      break;
    }

    // Applied once the list is complete, so every field in it suppresses the system keyboard.
    setEditFalse(edtLists);
    llOwner.setOnClickListener(this);
    tvSpecial.setOnClickListener(this);
    tvMating.setOnClickListener(this); // 配套设施
    tvShopAddress.setOnClickListener(this);
    tvPoint.setOnClickListener(this);
    tvDescribe.setOnClickListener(this); // 房源描述
    tvIntroce.setOnClickListener(this);
    tvRemark.setOnClickListener(this);
    tvOwner.setOnClickListener(this);
    tvSave.setOnClickListener(this);
    tvHasUnit.setOnClickListener(this);

    // 输入框监听
    edtArea.addTextChangedListener(new MyOnTextChangeLisener(edtArea));
    // Keypad fields get MyOnTextChangeLisener, which updates the required count, the house-number
    // prefix and the per-square-metre hints on every change.
    edtInarea.addTextChangedListener(new MyOnTextChangeLisener(edtInarea));
    edtPrice.addTextChangedListener(new MyOnTextChangeLisener(edtPrice));
    edtPayback.addTextChangedListener(new MyOnTextChangeLisener(edtPayback));
    edtFloorhigh
        .addTextChangedListener(new MyOnTextChangeLisener(edtFloorhigh));
    edtAllfloor.addTextChangedListener(new MyOnTextChangeLisener(edtAllfloor));
    edtNowfloor.addTextChangedListener(new MyOnTextChangeLisener(edtNowfloor));
    edtHouseno.addTextChangedListener(new MyOnTextChangeLisener(edtHouseno));
    edtLowPrice.addTextChangedListener(new MyOnTextChangeLisener(edtLowPrice));

    // 选择框监听
    tvStyle.setOnTouchListener(new MyOnTouchLisener());
    // Picker and keypad fields get a touch listener that opens their panel and a delete listener
    // that clears their stored value; tvSendtype gets only the touch listener.
    tvStyle.setOnDeleteChangeLisener(this);
    tvPaytype.setOnTouchListener(new MyOnTouchLisener());
    tvPaytype.setOnDeleteChangeLisener(this);
    tvRenttype.setOnTouchListener(new MyOnTouchLisener());
    tvRenttype.setOnDeleteChangeLisener(this);
    tvNowstatus.setOnTouchListener(new MyOnTouchLisener());
    tvNowstatus.setOnDeleteChangeLisener(this);
    tvFloortype.setOnTouchListener(new MyOnTouchLisener());
    tvFloortype.setOnDeleteChangeLisener(this);
    tvTowards.setOnTouchListener(new MyOnTouchLisener());
    tvTowards.setOnDeleteChangeLisener(this);
    tvDecorate.setOnTouchListener(new MyOnTouchLisener());
    tvDecorate.setOnDeleteChangeLisener(this);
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

    tvSendtype.setOnTouchListener(new MyOnTouchLisener());

    edtAllfloor.setOnTouchListener(new MyOnTouchLisener());
    edtAllfloor.setOnDeleteChangeLisener(this);

    tvSource.setOnTouchListener(new MyOnTouchLisener());
    tvSource.setOnDeleteChangeLisener(this);

    tvBuildyear.setOnTouchListener(new MyOnTouchLisener());
    tvBuildyear.setOnDeleteChangeLisener(this);

    tvPropertytype.setOnTouchListener(new MyOnTouchLisener());
    tvPropertytype.setOnDeleteChangeLisener(this);

    edtNowfloor.setOnTouchListener(new MyOnTouchLisener());
    edtNowfloor.setOnDeleteChangeLisener(this);

    tvHousetype.setOnTouchListener(new MyOnTouchLisener());
    tvHousetype.setOnDeleteChangeLisener(this);

    tvRegion.setOnTouchListener(new MyOnTouchLisener());
    tvRegion.setOnDeleteChangeLisener(this);

    // 获得焦点时只编辑房号后两位，失去焦点时在前面拼上楼层
    edtHouseno.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // Example: floor "5" and number "3" become "0503" when the field loses focus, and focusing
        // it again shows "03"; floor "12" with number "1" gives "1201".
        if (hasFocus) {
          String tmpString = edtHouseno.getText().toString();
          if (!TextUtils.isEmpty(tmpString) && tmpString.length() > 2) {
            // Drops the first two characters, which hold the floor prefix added on the previous
            // blur.
            String s = tmpString.substring(2, tmpString.length());
            edtHouseno.setText(s);
          }
          // Only two characters while editing; four once the floor prefix has been added back.
          edtHouseno.setFilters(new InputFilter[]{new LengthFilter(2)});
        } else {
          edtHouseno.setFilters(new InputFilter[]{new LengthFilter(4)});

          String floor = edtNowfloor.getText().toString();
          // A one-character floor is padded, so "5" becomes "05"; "-1" already has two characters
          // and is used as it is.
          if (!TextUtils.isEmpty(floor) && floor.length() < 2){
            floor = "0" + floor;
          }
          houseNoStr = edtHouseno.getText().toString();
          if (!TextUtils.isEmpty(houseNoStr)) {
            String noStr;
            // A single digit is padded to two characters; a single non-digit is kept as typed.
            if (houseNoStr.length() < 2 && StringUtils.isNumeric(houseNoStr)) {
              noStr = "0" + houseNoStr;
            } else {
              noStr = houseNoStr;
            }
            edtHouseno.setText(floor + noStr);
          }
        }
      }
    });

    // The building and unit watchers count both when the field gains text and when it is emptied,
    // unlike the keypad watchers.
    edtBan.addTextChangedListener(new MySpecialChanger(edtBan));
    edtUnit.addTextChangedListener(new MySpecialChanger(edtUnit));
    // These three fields use the system keyboard, so a touch only hides the custom panel;
    // returning false leaves the normal touch handling in place.
    edtBan.setOnTouchListener(new OnTouchListener() {

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (relaBottom.getVisibility() == View.VISIBLE)
          relaBottom.setVisibility(View.GONE);
        return false;
      }
    });
    edtUnit.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (relaBottom.getVisibility() == View.VISIBLE)
          relaBottom.setVisibility(View.GONE);
        return false;
      }
    });

    edtHouseno.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (relaBottom.getVisibility() == View.VISIBLE)
          relaBottom.setVisibility(View.GONE);
        return false;
      }
    });

    tvFlatsname.setOnClickListener(this);
    tvCatetype.setOnClickListener(this);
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
    jsReduce.setOnClickListener(this);
    jsDel.setOnClickListener(this);
    tvCheck.setOnClickListener(this);


    // Same rule as the "from" parameter: the check row appears for tag "0", and for tag "5" only
    // when collect_id is set.
    if("0".equals(addChangeTAG) || ("5".equals(addChangeTAG)  && !TextUtils.isEmpty(collect_id))){
      relaCheck.setVisibility(View.VISIBLE);
      vCheck.setVisibility(View.GONE);
    } else{
      relaCheck.setVisibility(View.GONE);
      vCheck.setVisibility(View.VISIBLE);
    }

  }

    /**
     * Marks each field required or optional from needLists, rebuilding needFillViewLists and
     * isNeedCount from zero; every setNeedVillable call also refreshes the save button. It ends by
     * loading the region data so the region picker can open.
     */
    private void setNeedSelect() {
        isNeedCount = 0;
        needFillViewLists.clear();
        // The public/private row appears only when the server lists house_private; which widget is
        // shown depends on add_house.
        if (isHaveString("house_private")) {// Y房源公私盘
            llSendtype.setVisibility(View.VISIBLE);
            if ("3".equals(add_house)) {// 新增3新房， 1出售，2租赁
                tvSendtype.setVisibility(View.VISIBLE);
                tvSendtype1.setVisibility(View.GONE);
                setNeedVillable(tvSendtypeNeed, tvSendtype, true);
                // The entry is inserted at position 0 only once, so running this again after a 203
                // reply neither adds it twice nor resets a value already picked.
                boolean sendTypeAdded = getFocusEditTextView(edtLists, tvSendtype) >= 0;
                if (!sendTypeAdded) {
                    edtLists.add(0, getFromDataObj(tvSendtype, oldBean, 99));
                }
                house_private = true;// 公盘
                if (!sendTypeAdded) {
                    tvSendtype.setText("公盘");
                    tvSendtype.setTag("0");
                }
                // Applied again because a new entry may just have been added to edtLists.
                setEditFalse(edtLists);
            } else if ("1".equals(add_house)) {// 出售不可选公私，默认公盘
                tvSendtype.setVisibility(View.GONE);
                tvSendtype1.setVisibility(View.VISIBLE);
                setNeedVillable(tvSendtypeNeed, tvSendtype1, true);
                house_private = true;// 公盘
                tvSendtype1.setText("公盘");
                tvSendtype1.setTag("0");
            } else if ("2".equals(add_house)) {// 租赁不可选公私，默认私盘
                tvSendtype.setVisibility(View.GONE);
                tvSendtype1.setVisibility(View.VISIBLE);
                setNeedVillable(tvSendtypeNeed, tvSendtype1, true);
                house_private = true;
                tvSendtype1.setText("私盘");
                tvSendtype1.setTag("1");
            }
        } else {
            llSendtype.setVisibility(View.GONE);
        }

        // The special tag "true" is set either way; OnDeleteChange uses it to clear the five
        // layout ids when the field is required.
        if (isHaveString("layout")) {// Y户型结构
            setNeedVillable(tvStyleNeed, tvStyle, true);
            tvStyle.setTag(R.string.special, "true");
        } else {
            setNeedVillable(tvStyleNeed, tvStyle, false);
            tvStyle.setTag(R.string.special, "true");
        }


        if (isHaveString("building_area")) {// Y建筑面积
            setNeedVillable(tvAreaNeed, edtArea, true);
        } else {
            setNeedVillable(tvAreaNeed, edtArea, false);
        }

        if (isHaveString("area")) {// Y内部面积
            setNeedVillable(tvInareaNeed, edtInarea, true);
        } else {
            setNeedVillable(tvInareaNeed, edtInarea, false);
        }

        if (isHaveString("house_total_price")) {// Y出售价格
            setNeedVillable(tvPriceNeed, edtPrice, true);
        } else {
            setNeedVillable(tvPriceNeed, edtPrice, false);
        }

        if (isHaveString("offer_price")) {// Y出售起价
            setNeedVillable(tvLowPriceNeed, edtLowPrice, true);
        } else {
            setNeedVillable(tvLowPriceNeed, edtLowPrice, false);
        }

        if (isHaveString("foregift_price")) {//Y押金
            setNeedVillable(tvPaybackNeed, edtPayback, true);
        } else {
            setNeedVillable(tvPaybackNeed, edtPayback, false);
        }
        // For sales the pay-type key controls tvMortgage, for rentals the lease key controls
        // tvPaytype; the view of the other trade type keeps whatever state it already had.
        if (trade_type == 1) {//出售
            if (isHaveString("pay_type")) {//Y付款方式
                setNeedVillable(tvMortgageNeed, tvMortgage, true);
            } else {
                setNeedVillable(tvMortgageNeed, tvMortgage, false);
            }
        } else {//租赁
            if (isHaveString("lease_pay_type")) {//Y租金支付方式
                setNeedVillable(tvPaytypeNeed, tvPaytype, true);
            } else {
                setNeedVillable(tvPaytypeNeed, tvPaytype, false);
            }
        }

        if (isHaveString("rent_type")) {//Y出租方式
            setNeedVillable(tvRenttypeNeed, tvRenttype, true);
        } else {
            setNeedVillable(tvRenttypeNeed, tvRenttype, false);
        }

        if (isHaveString("owner_list")) {//Y业主
            setNeedVillable(tvOwnerNeed, tvOwner, true);
        } else {
            setNeedVillable(tvOwnerNeed, tvOwner, false);
        }

        if (isHaveString("now_status")) {//Y空置情况
            setNeedVillable(tvNowstatusNeed, tvNowstatus, true);
        } else {
            setNeedVillable(tvNowstatusNeed, tvNowstatus, false);
        }

        if (isHaveString("building_structure")) {//Y建筑结构
            setNeedVillable(tvFloortypeNeed, tvFloortype, true);
        } else {
            setNeedVillable(tvFloortypeNeed, tvFloortype, false);
        }
        if (isHaveString("towards")) {//Y朝向
            setNeedVillable(tvTowardsNeed, tvTowards, true);
        } else {
            setNeedVillable(tvTowardsNeed, tvTowards, false);
        }
        if (isHaveString("height")) {//Y层高
            setNeedVillable(tvFloorhighNeed, edtFloorhigh, true);
        } else {
            setNeedVillable(tvFloorhighNeed, edtFloorhigh, false);
        }
        if (isHaveString("decorate_status")) {//Y装修情况
            setNeedVillable(tvDecorateNeed, tvDecorate, true);
        } else {
            setNeedVillable(tvDecorateNeed, tvDecorate, false);
        }
        if (isHaveString("house_mating")) {//Y配套
            setNeedVillable(tvMatingNeed, tvMating, true);
        } else {
            setNeedVillable(tvMatingNeed, tvMating, false);
        }


        // For category "35" the special field follows home_state only for sales; for "36", and for
        // "35" rentals, it keeps the state it already had.
        if ("35".equals(house_cate_type)
                && trade_type == 1) {
            if (isHaveString("home_state")) {// X住宅状态
                setNeedVillable(tvSpecialNeed, tvSpecial, true);
            } else {
                setNeedVillable(tvSpecialNeed, tvSpecial, false);
            }
        } else if ("37".equals(house_cate_type)) {
            if (isHaveString("trade")) {// X所属行业
                setNeedVillable(tvSpecialNeed, tvSpecial, true);
            } else {
                setNeedVillable(tvSpecialNeed, tvSpecial, false);
            }
        }
        if (isHaveString("papers")) {//Y产权性质
            setNeedVillable(tvPapersNeed, tvPapers, true);
        } else {
            setNeedVillable(tvPapersNeed, tvPapers, false);
        }
        if (isHaveString("get_way")) {//Y获取渠道
            setNeedVillable(tvGettypeNeed, tvGettype, true);
        } else {
            setNeedVillable(tvGettypeNeed, tvGettype, false);
        }
        if (isHaveString("is_mortgage")) {//Y是否拿本质抵押loan
            setNeedVillable(tvHasloanNeed, tvHasloan, true);
        } else {
            setNeedVillable(tvHasloanNeed, tvHasloan, false);
        }
        if (isHaveString("tax_type")) {//Y产权税费taxation
            setNeedVillable(tvTaxationNeed, tvTaxation, true);
        } else {
            setNeedVillable(tvTaxationNeed, tvTaxation, false);
        }
        if (isHaveString("point")) {//Y亮点
            setNeedVillable(tvPointNeed, tvPoint, true);
        } else {
            setNeedVillable(tvPointNeed, tvPoint, false);
        }
        if (isHaveString("introduction")) {// Y房源简介
            setNeedVillable(tvIntroceNeed, tvIntroce, true);
        } else {
            setNeedVillable(tvIntroceNeed, tvIntroce, false);
        }

        if (isHaveString("description")) {// Y核实情况
            setNeedVillable(tvDescribeNeed, tvDescribe, true);
        } else {
            setNeedVillable(tvDescribeNeed, tvDescribe, false);
        }

        // The source field carries the "source_from" tag either way, so OnDeleteChange resets both
        // source ids when it is cleared.
        if (isHaveString("source")) {// X钥匙来源
            setNeedVillable(tvSourceNeed, tvSource, true);
            tvSource.setTag(R.string.special, "source_from");
        } else {
            setNeedVillable(tvSourceNeed, tvSource, false);
            tvSource.setTag(R.string.special, "source_from");
        }

        if (isHaveString("buildyear")) {// Y建筑年代
            setNeedVillable(tvBuildyearNeed, tvBuildyear, true);
        } else {
            setNeedVillable(tvBuildyearNeed, tvBuildyear, false);
        }


        if (isHaveString("property_right")) {// X产权性质
            setNeedVillable(tvPropertytypeNeed, tvPropertytype, true);
        } else {
            setNeedVillable(tvPropertytypeNeed, tvPropertytype, false);
        }


        if (isHaveString("total")) {// Y总楼层
            setNeedVillable(tvAllfloorNeed, edtAllfloor, true);
        } else {
            setNeedVillable(tvAllfloorNeed, edtAllfloor, false);
        }


        if (isHaveString("houses_title")) {// Y小区名称
            setNeedVillable(tvFlatsnameNeed, tvFlatsname, true);
        } else {
            setNeedVillable(tvFlatsnameNeed, tvFlatsname, false);
        }

        // The required marker goes on whichever region view is visible in the current mode; both
        // carry the "area" tag used by OnDeleteChange.
        if (isHaveString("dist")) {// Y所在区域dist
            if (quick_house) {
                setNeedVillable(tvRegionNeed, tvRegionNoedt, true);
                tvRegionNoedt.setTag(R.string.special, "area");
            } else {
                setNeedVillable(tvRegionNeed, tvRegion, true);
                tvRegion.setTag(R.string.special, "area");
            }


        } else {
            if (quick_house) {
                setNeedVillable(tvRegionNeed, tvRegionNoedt, false);
                tvRegionNoedt.setTag(R.string.special, "area");
            } else {
                setNeedVillable(tvRegionNeed, tvRegion, false);
                tvRegion.setTag(R.string.special, "area");
            }

        }


        if (isHaveString("floors_title")) {// Y楼栋座号
            setNeedVillable(tvBanNeed, edtBan, true);
        } else {
            setNeedVillable(tvBanNeed, edtBan, false);
        }

        if (isHaveString("units_title")) {// Y单元号
            setNeedVillable(tvUnitNeed, edtUnit, true);
        } else {
            setNeedVillable(tvUnitNeed, edtUnit, false);
        }

        if (isHaveString("house_floor")) {// Y楼层
            setNeedVillable(tvNowfloorNeed, edtNowfloor, true);
        } else {
            setNeedVillable(tvNowfloorNeed, edtNowfloor, false);
        }

        if (isHaveString("house_no")) {// Y房号
            setNeedVillable(tvHousenoNeed, edtHouseno, true);
        } else {
            setNeedVillable(tvHousenoNeed, edtHouseno, false);
        }


        if (isHaveString("house_cate_type")) {// Y房源类型
            setNeedVillable(tvCatetypeNeed, tvCatetype, true);
        } else {
            setNeedVillable(tvCatetypeNeed, tvCatetype, false);
        }
        // The housetype view maps to a different key per category: frontage for "37",
        // floors_house_type for "36", and house_category otherwise.
        if ("37".equals(house_cate_type)) {

            if (isHaveString("frontage")) {// Y门面状况/缴费方式/梯户比例
                setNeedVillable(tvHousetypeNeed, tvHousetype, true);
            } else {
                setNeedVillable(tvHousetypeNeed, tvHousetype, false);
            }

            if (isHaveString("address")) {// Y门牌地址
                setNeedVillable(tvShopAddressNeed, tvShopAddress, true);
            } else {
                setNeedVillable(tvShopAddressNeed, tvShopAddress, false);
            }
        } else if ("36".equals(house_cate_type)) {
            if (isHaveString("floors_house_type")) {// Y住宅类型类型
                setNeedVillable(tvHousetypeNeed, tvHousetype, true);
            } else {
                setNeedVillable(tvHousetypeNeed, tvHousetype, false);
            }
        } else {
            if (isHaveString("house_category")) {// Y房源类型
                setNeedVillable(tvHousetypeNeed, tvHousetype, true);
            } else {
                setNeedVillable(tvHousetypeNeed, tvHousetype, false);
            }
        }


        // Writes the "无" placeholder into a required unit field when the edited listing has no
        // units, so the hidden field still counts as filled.
        if (oldBean != null && !TextUtils.isEmpty(oldBean.getUnits_status())) {
            if ("0".equals(oldBean.getUnits_status()) && "true".equals(edtUnit.getTag(R.string.is_need))) {
                edtUnit.setText("无");
            }
        }

        innitAreaData();
    }


    /**
     * 配置区域数据
     */
    private void innitAreaData() {
        // Uses the cached region JSON when there is one (business circles in simple mode, city
        // data otherwise) and only asks the server when that cache is empty.
        String areas;
        if (AndroidUtils.isSimpleMode()) {
            areas = PerferencesHelper.getStringData("cityattr_business");
        } else {
            areas = PerferencesHelper.getStringData("cityattr");
        }
        if (!TextUtils.isEmpty(areas)) {
            initArea(areas);
        } else {
            if (AndroidUtils.isSimpleMode()) {
                getBusinessArea();
            } else {
                getAreaData();
            }
        }

    }

    /**
     * Parses the region JSON into the left-wheel list and the per-position child lists. With an
     * empty result it starts one request, unless a loader has already set areaTag.
     */
    private void initArea(String result) {
        dists = new Gson().fromJson(result,
                new TypeToken<List<ItemAreaBean>>() {
                }.getType());
        if (dists != null && dists.size() > 0) {
            areaList = getAreaData(dists);
            areaChildrenList = getSubList(dists);
        } else {
            // getAreaData and getBusinessArea set areaTag before they call initArea. An empty
            // result therefore does not start another request from here.
            if (!areaTag) {
                if (AndroidUtils.isSimpleMode()) {
                    getBusinessArea();
                } else {
                    getAreaData();
                }
            }

        }
    }

    /**
     * Requests the city attribute data, sending the cached version when there is one, stores the
     * new version and the full list, copies the current city's part into "cityattr" and parses it.
     */
    private void getAreaData() {
        Map<String, String> params = new HashMap<>();
        String verionCode = PerferencesHelper.getStringData("citycode");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        showWaitDialog("", true, null);
        doGetReqest("publicAttr/city", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                // The version is stored even when the list is empty, so the next request sends it.
                PerferencesHelper.setInfo("citycode", totalAttrsBean.getVersion());
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {

                    PerferencesHelper.putObject("addrattr", totalAttrsBean.getData());
                }
                String cityId = PerferencesHelper.getStringData("ucityid");
                saveNowCityAttr(cityId);
                // Set before initArea so an empty result does not trigger another request.
                areaTag = true;
                String areas = PerferencesHelper.getStringData("cityattr");
                initArea(areas);
            }
        });
    }

    /**
     * Writes the "contain" list of the city whose id equals nowCityId to "cityattr". If no id
     * matches, the earlier value is kept; if several match, the last one wins.
     */
    public void saveNowCityAttr(String nowCityId) {
        String areaData = PerferencesHelper.getStringData("addrattr");
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<TotalAttrsBean.CityDataBean> cityDataBeanList =
                    gson.fromJson(areaData, listType);

            for (int i = 0; i < cityDataBeanList.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                if (cityDataBean.getId().equals(nowCityId)) {
                    PerferencesHelper.putObject("cityattr", cityDataBean.getContain());
                }
            }
        }
    }

    /**
     * Same flow as the city request for simple mode, with separate versions for the admin data and
     * the business data, and the result cached under "cityattr_business".
     */
    private void getBusinessArea() {
        Map<String, String> params = new HashMap<>();
        String verionCode = PerferencesHelper.getStringData("admin_verison");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }

        String adminverionCode = PerferencesHelper.getStringData("business_verison");
        if (!TextUtils.isEmpty(adminverionCode)) {
            params.put("business_version", adminverionCode);
        }
        doGetFirstReqest("publicAttr/cityEasy", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                PerferencesHelper.setInfo("business_verison", totalAttrsBean.getBusiness_version());
                PerferencesHelper.setInfo("admin_verison", totalAttrsBean.getVersion());
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.putObject("addrattr_business", totalAttrsBean.getData());
                }

                // Set before initArea so an empty result does not trigger another request.
                areaTag = true;

                String cityId = PerferencesHelper.getStringData("ucityid");
                saveNowCityAttrBus(cityId);
                String areas = PerferencesHelper.getStringData("cityattr_business");
                initArea(areas);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // errors are ignored silently here
            }
        });
    }

    /**
     * Business-circle counterpart of saveNowCityAttr: the current city's "contain" list goes to
     * "cityattr_business", keeping the earlier value when nothing matches.
     */
    public void saveNowCityAttrBus(String nowCityId){
        String aresData = PerferencesHelper.getStringData("addrattr_business");

        if (!TextUtils.isEmpty(aresData)) {
            Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            List<TotalAttrsBean.CityDataBean> mColleges = new Gson().fromJson(aresData, listType); //将json数据变为类对象
            for (int i = 0; i < mColleges.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = mColleges.get(i);
                if (cityDataBean.getId().equals(nowCityId)) { //获取到目前所在城市，然后把当前的城市的下的商圈保存起来
                    PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());
                }
            }
        }
    }

    /**
     * Maps each region item to a pick bean of id and title; a null list gives an empty result,
     * which the child builder relies on for entries without children.
     */
    private ArrayList<DefaultPickBean> getAreaData(ArrayList<ItemAreaBean> cityBean) {
        ArrayList<DefaultPickBean> areaList = new ArrayList<>();
        if (cityBean != null) {
            for (int i = 0; i < cityBean.size(); i++) {
                ItemAreaBean cityList = cityBean.get(i);
                areaList.add(new DefaultPickBean(cityList.getId(), cityList.getTitle()));
            }
        }
        return areaList;
    }

    /**
     * Key i equals the item's index in the parent list, so the left wheel's position looks up its
     * children directly.
     */
    private SparseArray<ArrayList<DefaultPickBean>> getSubList(ArrayList<ItemAreaBean> cityBean){
        SparseArray<ArrayList<DefaultPickBean>> childrens = new SparseArray<>();
        for (int i = 0; i < cityBean.size(); i++) {
            ItemAreaBean cityList = cityBean.get(i);
            childrens.put(i, getAreaData(cityList.getContain()));
        }
        return childrens;
    }

    /**
     * Same mapping as the region list, but each source item contributes its name as the title.
     */
    private ArrayList<DefaultPickBean> getSourceData(List<AttrItemNextBean> cityBean) {
        ArrayList<DefaultPickBean> sourceList = new ArrayList<>();
        if (cityBean != null) {
            for (int i = 0; i < cityBean.size(); i++) {
                AttrItemNextBean cityList = cityBean.get(i);
                sourceList.add(new DefaultPickBean(cityList.getId(), cityList.getName()));
            }
        }
        return sourceList;
    }

    /**
     * Child source lists keyed by the parent's index, in the same way as getSubList.
     */
    private SparseArray<ArrayList<DefaultPickBean>> getSubSourceList(List<AttrItemNextBean> cityBean){
        SparseArray<ArrayList<DefaultPickBean>> childrenSource = new SparseArray<>();
        for (int i = 0; i < cityBean.size(); i++) {
            AttrItemNextBean cityList = cityBean.get(i);
            childrenSource.put(i, getSUData(cityList.getData()));
        }
        return childrenSource;
    }

    /**
     * Maps second-level source items to pick beans; a null list gives an empty result.
     */
    private ArrayList<DefaultPickBean> getSUData(List<AttrItemBean> cityBean) {
        ArrayList<DefaultPickBean> sourceList = new ArrayList<>();
        if (cityBean != null) {
            for (int i = 0; i < cityBean.size(); i++) {
                AttrItemBean cityList = cityBean.get(i);
                sourceList.add(new DefaultPickBean(cityList.getId(), cityList.getName()));
            }
        }
        return sourceList;
    }

    /**
     * 设置是否需要必填控制，传入布尔值表示是显示必填还是不显示，同时View为控制输入框的类型,EditText则为普通的
     * 输入框，TextView则为带有下拉的，LinearLayout以其tag判断是否已填写
     *
     * @param tvNeed 显示的标志
     * @param edt 传入的编辑框
     * @param tag true表示是显示  false表示隐藏
     */
    private void setNeedVillable(TextView tvNeed, View edt, boolean tag) {
        // In the required branch the view is added to needFillViewLists and counted when it is
        // already filled. EditText is tested before TextView because EditText is a TextView
        // subclass.
        if (tag) {
            tvNeed.setVisibility(View.VISIBLE);
            needFillViewLists.add(edt);
            edt.setTag(R.string.is_need, "true");//"true"表示已经设置为必填处理
            if (edt instanceof EditText) {
                if (!TextUtils.isEmpty(((EditText) edt).getText().toString())) {//不为空的话，isNeedCount加一并且在edt上打上必填的标志
                    isNeedCount++;
                    edt.setTag(R.string.is_add, "true");//特殊化处理
                } else {
                    edt.setTag(R.string.is_add, "");//特殊化处理
                }
            } else if (edt instanceof TextView) {
                // A TextView marked add_special "true", as the owner field is when owners exist,
                // counts as filled whatever its text.
                if (edt.getTag(R.string.add_special) != null && "true".equals(edt.getTag(R.string.add_special).toString())) {
                    //属于特殊化处理的布局
                    isNeedCount++;
                    edt.setTag(R.string.is_add, "true");//特殊化处理
                } else {
                    if (!TextUtils.isEmpty(((TextView) edt).getText().toString())) {
                        isNeedCount++;
                        edt.setTag(R.string.is_add, "true");//特殊化处理
                    } else {
                        edt.setTag(R.string.is_add, "");//特殊化处理
                    }
                }
            } else if (edt instanceof LinearLayout) {
                // A LinearLayout counts as filled when its plain tag is set.
                if (edt.getTag() != null) {
                    isNeedCount++;
                    edt.setTag(R.string.is_add, "true");//特殊化处理
                } else {
                    edt.setTag(R.string.is_add, "");//特殊化处理
                }
            }
        } else {
            // For an optional view is_need and is_add are blanked, so the watchers and
            // setNeedCountNumber ignore it; it is not removed from needFillViewLists here.
            tvNeed.setVisibility(View.GONE);
            edt.setTag(R.string.is_need, "");//空为没有处理，不设置为必填的
            edt.setTag(R.string.is_add, "");//特殊化处理
        }
        Log.e("setNeedVillable", "--->" + edt.getTag(R.string.is_need) + "  " + isNeedCount);
        doSaveButtonState();
    }

    /**
     * 根据必填项的标志处理保存状态的置灰与否的点击处理
     */
    private void doSaveButtonState() {
        // The state is worked out again from the views themselves, not from isNeedCount.
        if (isFinishChat(needFillViewLists)) {//必填项已经填好
            tvSave.setBackgroundResource(R.drawable.btn_login);
            tvSave.setClickable(true);
        } else {
            tvSave.setBackgroundResource(R.drawable.shape_gray_circle_px8);
            tvSave.setClickable(false);
        }
    }

    /**
     * 检查必填项是否填好值了，如果值为空了，则返回false，否则返回true
     *
     * @param beans 必填项的控件集合
     * @return 必填项是否都已填写
     */
    private boolean isFinishChat(List<View> beans) {
        // Stops at the first required view that is empty. A null list gives false, and an empty
        // list gives true.
        boolean isFinishChat = false;
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {

                View edt = beans.get(i);
                if (edt instanceof EditText) {
                    if (TextUtils.isEmpty(((EditText) edt).getText().toString())) { //内容都没有，必然是false的，不必下面继续判断处理了
                        isFinishChat = false;
                        return isFinishChat; //直接返回false
                    }
                } else if (edt instanceof TextView) {
                    // A TextView without add_special is judged by its text; with the tag, only
                    // "true" counts, so the owner field with an empty tag fails whatever it shows.
                    if (edt.getTag(R.string.add_special) == null) { //不是特殊化处理的父类型
                        if (TextUtils.isEmpty(((TextView) edt).getText().toString())) {
                            isFinishChat = false;
                            return isFinishChat;
                        }
                    } else {
                        if (!"true".equals(edt.getTag(R.string.add_special).toString())) { //是特殊化处理的父类型，同时被标志没有填写的
                            isFinishChat = false;
                            return isFinishChat;
                        }
                    }
                } else if (edt instanceof LinearLayout) {
                    // A LinearLayout needs both a plain tag and an is_add of "true".
                    if (edt.getTag() == null) {
                        isFinishChat = false;
                        return isFinishChat;
                    } else {
                        String nowTag = edt.getTag(R.string.is_add).toString();
                        if (!"true".equals(nowTag)) {//进行一个特殊值的做判断
                            isFinishChat = false;
                            return isFinishChat;
                        }
                    }
                }
            }
            isFinishChat = true;
        }
        return isFinishChat;
    }

    /**
     * 对必填项的字符串数据源做判断处理
     *
     * @param mStr 要查找的文本
     * @return 是否在必填项集合中
     */
    private boolean isHaveString(String mStr) {
        // Exact, case-sensitive match against the server's keys; the scan stops at the first hit.
        boolean isAdd = false;
        for (String temple : needLists) { //遍历集合判断是否有存在这个item
            if (temple.equals(mStr)) {
                isAdd = true;
                break;
            }
        }
        return isAdd;
    }

    /**
     * 控制自定义EditText的时候处理的监听回调处理
     *
     * @param view 被清空的输入框
     */
    @Override
    public void OnDeleteChange(View view) {
        // Called by the clear-edit views when their clear control empties them. For a required
        // field it lowers isNeedCount and blanks is_add; the special tag then decides which stored
        // value is reset, so the next picker opening starts from the first option.
        if ("true".equals(view.getTag(R.string.is_need))) { //是可能需要被标志为必填的，同时在判断取消后需要将isNeedCount做变更改变
            isNeedCount--;
            view.setTag(R.string.is_add, ""); //取消的同时也需要将特殊的做小处理

            // The "true" tag marks the layout field; its five ids are emptied, so submitData sends
            // empty room, hall, toilet, kitchen and veranda.
            if ("true".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setFiveValue(new FiveValue());
                sModelId = "";
                tModelId = "";
                wModelId = "";
                cModelId = "";
                yModelId = "";
            } else if ("area".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                distId = "";
                businessId = "";
                business_title = "";
            } else if ("source_from".equals(view.getTag(R.string.special))) {
                // "source_from": both source ids are emptied.
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                sourceId = "";
                sourceNexId = "";
            } else {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setValue("");
            }
        } else {
            // Without the required flag, only "area" and "source_from" get their own reset; every
            // other view, the layout field included, falls to the plain value reset.
            if ("area".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                distId = "";
                businessId = "";
                business_title = "";
            } else if ("source_from".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                sourceId = "";
                sourceNexId = "";
            } else {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setValue("");
            }
        }
        // The panel is closed after every clear, whichever field was cleared.
        relaBottom.setVisibility(View.GONE);
        Log.e("OnDeleteChange", "----->" + isNeedCount);
        doSaveButtonState();
    }

    /**
     * 设置所有的输入框都不弹出软键盘
     *
     * @param datas 所有输入框的数据源
     */
    private void setEditFalse(List<SendHouseBean> datas) {
        // Stops the system keyboard from opening on any field in the list, since the built-in
        // keypad and the wheels do the input.
        EditText editText;
        for (int i = 0; i < datas.size(); i++) {
            editText = datas.get(i).getEditText();
            // On API 10 and lower the field is made non-editable through TYPE_NULL.
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_NULL);
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // getMethod only finds a public method; where none exists it throws, the exception
                // is only printed, and that field keeps its default keyboard behaviour.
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
     * 根据类型生成对应的对象bean，并填入房屋对象中的值
     * @param etKey  对应的输入框
     * @param mTaBean 房屋对象
     * @param type 数据项的类型
     * @return 生成的对象bean
     */
    private SendHouseBean getFromDataObj(EditText etKey, HouseDetailBean mTaBean, int type) {
        // Builds the entry for one field. Type "1" is the five-wheel layout, "2" a single wheel,
        // "3" the keypad with a point, "4" the region wheels, "5" the source wheels and "6" the
        // keypad with a minus. A null bean gives an entry with its options but no starting value.
        SendHouseBean sendHouseBean = new SendHouseBean();
        sendHouseBean.setEditText(etKey);

        switch (type) {
            case 1:
                sendHouseBean.setType("1");

                // FiveData carries the five option lists that setNowData gives to the five wheels.
                FiveData fiveData = new FiveData();
                fiveData.setRoom(roomsourceData);
                fiveData.setHall(hallsourceData);
                fiveData.setKitchen(kitchensourceData);
                fiveData.setToilet(toiletsourceData);
                fiveData.setVeranda(verandasourceData);
                sendHouseBean.setFiveData(fiveData);

                if (mTaBean != null) {
                    FiveValue fiveValue = new FiveValue();
                    fiveValue.setRoom(mTaBean.getRoom());
                    fiveValue.setHall(mTaBean.getHall());
                    fiveValue.setKitchen(mTaBean.getKitchen());
                    fiveValue.setToilet(mTaBean.getToilet());
                    fiveValue.setVeranda(mTaBean.getVeranda());

                    sendHouseBean.setFiveValue(fiveValue);
                }
                break;
            case 2:

                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getBuilding_area());
                }
                break;
            case 3:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getArea());
                }
                break;
            case 4:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 5:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 6:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(mortgagesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getPay_type());
                    sendHouseBean.setValue_text(mTaBean.getPay_type_text());
                }
                break;
            case 7:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getForegift_price());
                }
                break;
            case 8:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(paytypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getPay_type());
                    sendHouseBean.setValue_text(mTaBean.getPay_type_text());
                }
                break;
            case 9:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(renttypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getRent_type());
                    sendHouseBean.setValue_text(mTaBean.getRent_type_text());
                }
                break;
            case 10:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(nowstatusourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getNow_status());
                    sendHouseBean.setValue_text(mTaBean.getNow_status_text());
                }
                break;
            case 11:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(floortypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getBuilding_structure());
                    sendHouseBean.setValue_text(mTaBean.getBuilding_structure_text());
                }
                break;
            case 12:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(towardssourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getTowards());
                    sendHouseBean.setValue_text(mTaBean.getTowards_text());
                }
                break;
            case 13:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHeight());
                }
                break;
            case 14:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(decoratesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getDecorate_status());
                    sendHouseBean.setValue_text(mTaBean.getDecorate_status_text());
                }
                break;
            case 15:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(nearstreetsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFrontage());
                    sendHouseBean.setValue_text(mTaBean.getFrontage_text());
                }
                break;
            case 16:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(paperssourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getPapers());
                    sendHouseBean.setValue_text(mTaBean.getPapers_text());
                }
                break;
            case 17:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(gettypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getGet_way());
                    sendHouseBean.setValue_text(mTaBean.getGet_way_text());
                }
                break;
            case 18:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(hasloansourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getIs_mortgage());
                    sendHouseBean.setValue_text(mTaBean.getIs_mortgage_text());
                }
                break;
            case 19:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(taxtionsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getTax_type());
                    sendHouseBean.setValue_text(mTaBean.getTax_type_text());
                }
                break;
            case 20:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_floor_total());
                }
                break;
            case 21:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(propertytypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getProperty_right());
                    sendHouseBean.setValue_text(mTaBean.getProperty_right_text());
                }
                break;
            case 22:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(buildyearsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getBuildyear());
                    // The year list uses the same text for id and title, so the stored year serves
                    // as both.
                    sendHouseBean.setValue_text(mTaBean.getBuildyear());
                }
                break;
            case 23:
                // Type "6" shows the keypad with the minus key instead of the point.
                sendHouseBean.setType("6");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_floor());
                }
                break;
            case 24:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_no());
                }
                break;
            case 25:
                // Keeps the list references as they are at this moment; setNowData reads the
                // fields directly, not this copy.
                sendHouseBean.setType("4");
                TwoDataAreaBean twoDataAreaBean = new TwoDataAreaBean();
                twoDataAreaBean.setCity(areaList);
                twoDataAreaBean.setChild(areaChildrenList);
                sendHouseBean.setTwoData(twoDataAreaBean);
                if (mTaBean != null) {
                    TwoValueAreaBean twoValueAreaBean = new TwoValueAreaBean();
                    twoValueAreaBean.setDist(mTaBean.getDist());
                    twoValueAreaBean.setBusiness(mTaBean.getBusiness_circle());
                    sendHouseBean.setTwoValue(twoValueAreaBean);
                }
                break;
            case 26:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(housetypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFloors_house_type());
                    sendHouseBean.setValue_text(mTaBean.getFloors_house_type_text());
                }
                break;
            case 27:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(officelevelsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFloors_house_type());
                    sendHouseBean.setValue_text(mTaBean.getFloors_house_type_text());
                }
                break;
            case 28:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(nearstreetsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFrontage());
                    sendHouseBean.setValue_text(mTaBean.getFrontage_text());
                }
                break;
            case 98:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 99:
                // No starting value from the bean; setNeedSelect writes the default text and tag.
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(sendtypesourceData);
                break;
            case 33:
                // Source entries use the two-level source lists and start from the listing's
                // source and source type.
                sendHouseBean.setType("5");
                TwoDataAreaBean twoSourceDataAreaBean = new TwoDataAreaBean();
                twoSourceDataAreaBean.setCity(areaSourceList);
                twoSourceDataAreaBean.setChild(areaChildrenSourceList);
                sendHouseBean.setTwoData(twoSourceDataAreaBean);
                if (mTaBean != null) {
                    TwoValueAreaBean twoValueAreaBean = new TwoValueAreaBean();
                    twoValueAreaBean.setDist(mTaBean.getSource());
                    twoValueAreaBean.setBusiness(mTaBean.getSource_type());
                    sendHouseBean.setTwoValue(twoValueAreaBean);
                }
                break;
            default:
                break;
        }
        return sendHouseBean;
    }

    /**
     * getProperData runs first so the option lists exist before innitviews passes them to the
     * beans; then the owners or the listing are read according to the tag.
     */
    private void initcomponents() {
        getProperData();
        // Tag "0" brings only owners; "1", "2", "3" and "5" bring a listing bean, and "3" and "5"
        // also a phone. Any other tag leaves oldBean null, so initFormData creates an empty one.
        if ("0".equals(addChangeTAG)) {
            owners = getIntent().getParcelableArrayListExtra("owners");
        } else if ("1".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
        } else if ("2".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
        } else if ("3".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
        } else if ("5".equals(addChangeTAG)) {
            oldBean = getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
        }


        // Clearing first keeps the list at exactly two entries if this runs again.
        if (sendtypesourceData.size() > 0) {
            sendtypesourceData.clear();
        }
        sendtypesourceData.add(new DefaultPickBean("0", "公盘"));
        sendtypesourceData.add(new DefaultPickBean("1", "私盘"));


    }

    /**
     * Writes the category text and tag, then either copies the listing in oldBean into the views
     * or creates an empty oldBean for a new listing; setNeedSelect later counts the values set
     * here.
     */
    public void initFormData() {//初始化表单数据
        if ("35".equals(house_cate_type)) {
            tvCatetype.setText("住宅");
        } else if ("36".equals(house_cate_type)) {
            tvCatetype.setText("写字楼");
        } else if ("37".equals(house_cate_type)) {
            tvCatetype.setText("商铺");
        }
        // The category code is kept as the view's tag next to its label.
        tvCatetype.setTag(house_cate_type);

        if (oldBean != null) {//修改,复制房源
            String buildareaStr = "";
            String innerareaStr = "";
            if (!TextUtils.isEmpty(oldBean.getBuilding_area())) {
                // Parsed as a float and handed to AndroidUtils.getTextWithNooo for display; a
                // value that is not a number throws NumberFormatException.
                buildareaStr = AndroidUtils.getTextWithNooo(Float.parseFloat(oldBean.getBuilding_area()) + "");
            }
            if (!TextUtils.isEmpty(oldBean.getArea())) {
                innerareaStr = AndroidUtils.getTextWithNooo(Float.parseFloat(oldBean.getArea()) + "");
            }
            edtArea.setText(buildareaStr);
            edtInarea.setText(innerareaStr);
            tvPoint.setText(AndroidUtils.getText(oldBean.getPoint()));
            tvIntroce.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            tvDescribe.setText(AndroidUtils.getText(oldBean.getDescription()));
            tvRemark.setText(AndroidUtils.getText(oldBean.getContent()));

            // Owners only show "点击查看"; the add_special tag is what marks the field filled.
            if (oldBean.getOwners() != null && oldBean.getOwners().size() > 0) {
                tvOwner.setText("点击查看");
                tvOwner.setTag(R.string.add_special, "true");
            } else {
                tvOwner.setText("");
                tvOwner.setTag(R.string.add_special, "");
            }

            //---------------------房源信息文字初始化内容--住宅
            tvNowstatus.setText(AndroidUtils.getText(oldBean.getNow_status_text()));
            tvNowstatus.setTag(oldBean.getNow_status());
            tvFloortype.setText(AndroidUtils.getText(oldBean.getBuilding_structure_text()));
            tvFloortype.setTag(oldBean.getBuilding_structure());
            tvDecorate.setText(AndroidUtils.getText(oldBean.getDecorate_status_text()));
            tvDecorate.setTag(oldBean.getDecorate_status());
            tvPropertytype.setText(AndroidUtils.getText(oldBean.getProperty_right_text()));
            tvPropertytype.setTag(AndroidUtils.getText(oldBean.getProperty_right()));
            tvBuildyear.setText(AndroidUtils.getText(oldBean.getBuildyear()));//---------------------建筑年份
            tvBuildyear.setTag(AndroidUtils.getText(oldBean.getBuildyear()));
            edtAllfloor.setText(AndroidUtils.getText(oldBean.getHouse_floor_total()));
            //----------楼盘名，楼号，单元号，当前楼层，房号
            tvFlatsname.setText(AndroidUtils.getText(oldBean.getHouses_title()));//楼盘名
            edtBan.setText(AndroidUtils.getText(oldBean.getHouses_floors_title()));//楼号
            edtUnit.setText(AndroidUtils.getText(oldBean.getUnits_name()));//单元号
            edtNowfloor.setText(AndroidUtils.getText(oldBean.getHouse_floor()));//当前楼层
            String noStr = AndroidUtils.getText(oldBean.getHouse_no());
            edtHouseno.setText(noStr);//房号


            // The region ids are restored here too, so a save without touching the region wheels
            // still sends the listing's district and circle.
            distId = oldBean.getDist();
            businessId = AndroidUtils.getText(oldBean.getBusiness_circle());
            business_title = oldBean.getBusiness_circle_text();
            String styleStr1 = AndroidUtils.getText(oldBean.getDist_text());
            // getNoZeroStr puts "•" before the circle name and drops the name when it contains the
            // character '0'.
            styleStr1 += getNoZeroStr(AndroidUtils.getText(oldBean.getBusiness_circle_text()));
            tvRegion.setText(styleStr1);
            tvRegionNoedt.setText(styleStr1);

            sourceId = oldBean.getSource();
            sourceNexId = AndroidUtils.getText(oldBean.getSource_type());
            String styleStr2 = AndroidUtils.getText(oldBean.getSource_text());
            styleStr2 += getNoZeroStr(AndroidUtils.getText(oldBean.getSource_type_text()));
            tvSource.setText(styleStr2);

            // Only a non-empty unit status changes the toggle; "0" hides the unit row and sets
            // units_status to "0".
            if (!TextUtils.isEmpty(oldBean.getUnits_status())) {
                if ("0".equals(oldBean.getUnits_status())) {//单元号无
                    tvHasUnit.setTag("1");
                    tvHasUnit.setBackgroundResource(R.drawable.btn_login);
                    llUnit.setVisibility(View.GONE);
                    units_status = "0";
                    if ("true".equals(edtUnit.getTag(R.string.is_need))) {
                        edtUnit.setText("无");
                    }
                } else {
                    tvHasUnit.setTag(null);
                    tvHasUnit.setBackgroundResource(R.drawable.shape_gray_circle_px8);
                    llUnit.setVisibility(View.VISIBLE);
                    units_status = "1";
                }
            }

            tvMating.setText(AndroidUtils.getText(oldBean.getHouse_mating_text()));//---配比
            tvMating.setTag(oldBean.getHouse_mating());

            // Per category: "36" and the default show the orientation row, while "37" shows the
            // floor-height row plus the shop address and industry.
            switch (house_cate_type) {
                case "36":// 写字楼
                    tvHousetype.setText(AndroidUtils.getText(oldBean.getFloors_house_type_text()));
                    tvHousetype.setTag(oldBean.getFloors_house_type());
                    setTowardsOrHigh(true);//写字楼

                    switch (trade_type) {
                        case 1:
                            setSaleCont();
                            break;
                        case 2:
                            setRentCont();
                            break;
                    }
                    break;
                case "37":// 商铺
                    tvShopAddress.setText(AndroidUtils.getText(oldBean.getAddress()));
                    tvHousetype.setText(AndroidUtils.getText(oldBean.getFrontage_text()));
                    tvHousetype.setTag(oldBean.getFrontage());
                    setTowardsOrHigh(false);
                    switch (trade_type) {
                        case 1:
                            setSaleCont();
                            setSpialShops();
                            break;
                        case 2:
                            setRentCont();
                            setSpialShops();
                            break;
                    }
                    break;
                default:// 住宅
                    sModelId = oldBean.getRoom();
                    tModelId = oldBean.getHall();
                    cModelId = oldBean.getKitchen();
                    wModelId = oldBean.getToilet();
                    yModelId = oldBean.getVeranda();
                    // Example: room "3", hall "2", toilet "1", kitchen "0" and veranda "1" give
                    // "3室•2厅•1卫•1阳台", because getNoZeroStr drops the kitchen.
                    String styleStr = "";
                    if (!TextUtils.isEmpty(oldBean.getRoom())) {
                        styleStr = oldBean.getRoom() + "室";
                        styleStr += (getNoZeroStr(oldBean.getHall()).equals("") ? "" : (getNoZeroStr(oldBean.getHall()) + "厅"));
                        styleStr += (getNoZeroStr(oldBean.getToilet()).equals("") ? "" : (getNoZeroStr(oldBean.getToilet()) + "卫"));
                        styleStr += (getNoZeroStr(oldBean.getKitchen()).equals("") ? "" : (getNoZeroStr(oldBean.getKitchen()) + "厨"));
                        styleStr += (getNoZeroStr(oldBean.getVeranda()).equals("") ? "" : (getNoZeroStr(oldBean.getVeranda()) + "阳台"));
                    }
                    tvStyle.setText(styleStr);

                    tvHousetype.setText(AndroidUtils.getText(oldBean.getFloors_house_type_text()));
                    tvHousetype.setTag(oldBean.getFloors_house_type());
                    setTowardsOrHigh(true);
                    switch (trade_type) {
                        case 1://卖房---
                            setSaleCont();
                            llSpecial.setVisibility(View.VISIBLE);
                            tvSpecial.setText(AndroidUtils.getText(oldBean.getHome_state_text()));
                            tvSpecial.setTag(oldBean.getHome_state());
                            break;
                        case 2://租房--
                            setRentCont();
                            llSpecial.setVisibility(View.GONE);
                            break;
                    }


                    break;
            }


        } else {//新增发布
            oldBean = new HouseDetailBean();
            if (owners != null) {//我的房源跳转进来
                oldBean.setOwners(owners);
                if (owners.size() > 0) {
                    tvOwner.setText("点击查看");
                    tvOwner.setTag(R.string.add_special, "true");
                } else {
                    tvOwner.setText("");
                    tvOwner.setTag(R.string.add_special, "");
                }
            }
        }

        // run() in this class is empty, so the posted callback has no effect.
        tvTitleName.post(this);
    }

    /**
     * true shows the orientation row and fills it from oldBean; false shows the floor-height row
     * instead and fills the height.
     */
    private void setTowardsOrHigh(boolean towardsOrHighFlg) {
        if (towardsOrHighFlg) {//true 是朝向
            relaTowards.setVisibility(View.VISIBLE);
            relaFloorhigh.setVisibility(View.GONE);
            tvTowards.setText(AndroidUtils.getText(oldBean.getTowards_text()));
            tvTowards.setTag(oldBean.getTowards());
        } else {
            relaTowards.setVisibility(View.GONE);
            relaFloorhigh.setVisibility(View.VISIBLE);
            String high = AndroidUtils.getTextWithNooo(oldBean.getHeight());
            edtFloorhigh.setText(high);
            // The cursor is placed after the shown height.
            edtFloorhigh.setSelection(high.length());
        }
    }

    /**
     * Fills the shop industry text and ids from oldBean into the special field.
     */
    private void setSpialShops() {
        tvSpecial.setText(AndroidUtils.getText(oldBean.getTrade_text()));//行业
        tvSpecial.setTag(oldBean.getTrade());//行业
    }

    /**
     * Fills rent, deposit, payment type and rent type from oldBean, putting the cursor after the
     * rent but never past position 8.
     */
    private void setRentCont() {
        String renStr = AndroidUtils.getText(oldBean.getHouse_total_price());
        String backStr = AndroidUtils.getText(oldBean.getForegift_price());
        edtPrice.setText(renStr);
        int maxSize = renStr.length();
        // Example: a ten-character rent places the cursor at 8.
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
     * Fills the sale fields from oldBean. The price goes through
     * AndroidUtils.getMillionDoubleVialue, and the unit prices are cut to whole numbers, so
     * "12345.9" shows "12345元/平米"; an empty unit price shows only "元/平米".
     */
    private void setSaleCont() {
        String mypriceStr = "";//我的总价
        if (!TextUtils.isEmpty(oldBean.getHouse_total_price())) {
            mypriceStr = AndroidUtils.getMillionDoubleVialue(oldBean.getHouse_total_price());
        }
        String allpriceStr = "";//建筑面积单价
        if (!TextUtils.isEmpty(oldBean.getBuilding_area_price())) {
            allpriceStr = ((int) Float.parseFloat(oldBean.getBuilding_area_price())) + "";
        }

        String priceStr = "";//套内面积单价
        if (!TextUtils.isEmpty(oldBean.getArea_price())) {
            priceStr = ((int) Float.parseFloat(oldBean.getArea_price())) + "";
        }
        edtPrice.setText(mypriceStr);
        int maxSize = mypriceStr.length();
        if (maxSize > 8) {
            maxSize = 8;
        }
        edtPrice.setSelection(maxSize);
        tvAreaHint.setText(allpriceStr + "元/平米");
        tvInareaHint.setText(priceStr + "元/平米");
        // The low price is only written when present; otherwise the field keeps what it already
        // held.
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


    // 获取焦点EditText的位置
    private int getFocusEditText(List<SendHouseBean> lists) {
        // Index of the first focused field in list order, or -1 when none is focused; the keypad
        // and the up and next buttons depend on it.
        int focusPosition = -1;
        for (int i = 0; i < lists.size(); i++) {
            EditText tempView = lists.get(i).getEditText();
            if (tempView.isFocused()) {
                focusPosition = i;
                break;
            }
        }
        return focusPosition;
    }

    /**
     * Compares by reference, so only the exact view instance matches; -1 for a null or empty list,
     * or for a view that is not in it.
     */
    private int getFocusEditTextView(List<SendHouseBean> lists, EditText tempView) {
        if (lists != null && lists.size() > 0) {

            for (int i = 0; i < lists.size(); i++) {
                EditText tempView2 = lists.get(i).getEditText();
                if (tempView2 == tempView) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Routes every click: title back, save, keypad keys, the text and multi-choice screens, the
     * owner page, the match check, up and next, the building search and the unit toggle.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                saveCont();
                break;
            case R.id.btnOk:
                relaBottom.setVisibility(View.GONE);
                break;
            // Keypad keys pass their character to reWrite, which edits the focused field in
            // edtLists.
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
                // "-1" is the delete code understood by reWrite.
                reWrite("-1");
                break;
            case R.id.tv_remark:
                startRemarkIntent("4", tvRemark);
                break;

            case R.id.ll_pics:
                setPicsClick();
                break;

            // The dialog index maps to the category code by adding 35: 0 gives "35", 1 gives "36"
            // and 2 gives "37".
            case R.id.tv_catetype:  //用途
                String[] arrayFruit = new String[]{"住宅", "写字楼", "商铺"};
                new android.app.AlertDialog.Builder(this).setTitle("用途").setItems(
                        arrayFruit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A different category empties the stored building type, since
                                // each category uses a different list for it.
                                if (!house_cate_type.equals(which + 35 + "")) {
                                    if (oldBean != null) {
                                        oldBean.setFloors_house_type("");
                                        oldBean.setFloors_house_type_text("");
                                    }
                                }

                                // Full reset: recount from zero, restore the unit toggle, blank
                                // the is_add markers, rebuild the entries, refill the views and
                                // fetch the required keys again.
                                house_cate_type = which + 35 + "";
                                isNeedCount = 0;
                                setBanVill();
                                setAllEdtClear();       //清空所有edit
                                // For a new listing (tag "0") the old data are dropped, so
                                // initFormData creates a fresh empty bean.
                                if ("0".equals(addChangeTAG)) {
                                    oldBean = null;
                                    tvHousetype.setText("");
                                    tvHousetype.setTag("");
                                }
                                innitviews();
                                initFormData();
                                getNeedCont();
                            }
                        }).create().show();
                break;

            case R.id.tv_owner:
                // Tags "1", "2" and "3" open the owner page through the view-limit check, unless
                // the page was already opened once; every other tag opens it directly.
                if ("1".equals(addChangeTAG) || "2".equals(addChangeTAG) || "3".equals(addChangeTAG)) {
                    if (idReadOener) {      //如果之前获取过数据，则不再重复获取
                        goToOwnerDetail(true);
                        return;
                    }
                    // Without a trade type and an id there is nothing to check against, so the
                    // page opens directly.
                    if (!TextUtils.isEmpty(oldBean.getTrade_type()) && !TextUtils.isEmpty(oldBean.getId())) {
                        comitToDetail();
                    } else {
                        goToOwnerDetail(true);
                    }
                } else {
                    goToOwnerDetail(true);
                }
                break;
            case R.id.tv_shop_address:
                String addr = ((TextView) v).getText().toString();
                if (TextUtils.isEmpty(addr))
                    addr = "";
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addr).putExtra("type", "5"), REQUEST_SHOP_ADDRESS);
                break;

            case R.id.tv_mating:
                // The tag holds a comma list or a single id; it is split and sent as the
                // preselection.
                String sTag = (String) tvMating.getTag();
                Intent intent = new Intent(mContext, MoreChoseActivity.class);
                intent.putExtra("data", matingsourceData);
                if (sTag != null && sTag.length() > 0) {
                    String[] data;
                    if (sTag.contains(",")) {
                        data = sTag.split(",");
                    } else {
                        data = new String[]{sTag};
                    }
                    intent.putExtra("chose", data);
                }
                startActivityForResult(intent, MORE_CHOSE_SPECIAL_MAT);
                break;
            case R.id.tv_special:
                // Shops pick industries from limitsourceData; every other category picks features
                // from specialsourceData.
                if ("37".equals(house_cate_type)) {
                    String sTag1 = (String) tvSpecial.getTag();
                    Intent intent1 = new Intent(mContext, MoreChoseActivity.class);
                    intent1.putExtra("data", limitsourceData);
                    if (sTag1 != null && sTag1.length() > 0) {
                        String[] data1;
                        if (sTag1.contains(",")) {
                            data1 = sTag1.split(",");
                        } else {
                            data1 = new String[]{sTag1};
                        }
                        intent1.putExtra("chose", data1);
                    }
                    startActivityForResult(intent1, MORE_CHOSE_SPECIAL_LIMT);
                } else {
                    String sTag2 = (String) tvSpecial.getTag();
                    Intent intent2 = new Intent(mContext, MoreChoseActivity.class);
                    intent2.putExtra("data", specialsourceData);
                    if (sTag2 != null && sTag2.length() > 0) {
                        String[] data2;
                        if (sTag2.contains(",")) {
                            data2 = sTag2.split(",");
                        } else {
                            data2 = new String[]{sTag2};
                        }
                        intent2.putExtra("chose", data2);
                    }
                    startActivityForResult(intent2, MORE_CHOSE_SPECIAL);
                }

                break;
            case R.id.tv_point:     //卖点
                startRemarkIntent("1", tvPoint);
                break;
            case R.id.tv_check:

                // Builds checkBean with the same rules saveCont uses for these fields, then starts
                // the match request.
                checkBean = new HouseDetailBean();
                String flatsStr = tvFlatsname.getText().toString();
                if (!TextUtils.isEmpty(flatsStr)) {
                    checkBean.setHouses_title(flatsStr);
                } else {
                    checkBean.setHouses_title("");
                }

                String bansStr = edtBan.getText().toString();
                if (!TextUtils.isEmpty(bansStr)) {
                    checkBean.setHouses_floors_title(bansStr);
                } else {
                    checkBean.setHouses_floors_title("");
                }

                String unitStr = edtUnit.getText().toString();
                if (!TextUtils.isEmpty(unitStr)) {
                    if ("0".equals(units_status)) {
                        checkBean.setUnits_name("");
                    } else {
                        checkBean.setUnits_name(unitStr);
                    }
                } else {
                    if ("0".equals(units_status)) {
                        checkBean.setUnits_name("");
                    } else {
                        checkBean.setUnits_name("");
                    }
                }

                String floorStr = edtNowfloor.getText().toString();
                if (!TextUtils.isEmpty(floorStr)) {
                    // A floor made only of "-" stops the check with a toast.
                    if ("-".equals(floorStr)) {
                        CommonUtils.showToast(mContext, "楼层不能只是'-'", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        checkBean.setHouse_floor(floorStr);
                    }
                } else
                    checkBean.setHouse_floor("");

                String housenoStr = edtHouseno.getText().toString();
                if (!TextUtils.isEmpty(housenoStr)) {
                    // Example: "0503" is sent as "03", "3" as "03", and "12" as it is.
                    if (housenoStr.length() > 2) {
                        String s = housenoStr.substring(2, housenoStr.length());
                        checkBean.setHouse_no(s);
                    } else if (housenoStr.length() == 1 && isNumber(housenoStr)) {
                        checkBean.setHouse_no("0" + housenoStr);
                    } else {
                        checkBean.setHouse_no(housenoStr);
                    }
                } else {

                    checkBean.setHouse_no("");
                }

                // Owners are sent as a JSON list, which is empty when there are none.
                if (oldBean != null && oldBean.getOwners() != null && oldBean.getOwners().size() > 0) {
                    checkBean.setOwners(oldBean.getOwners());
                } else {
                    checkBean.setOwners(new ArrayList<>());
                }

                checkData();
                break;
            case R.id.btnUp:        //向上
                // The first entry has no predecessor: it only loses focus and the panel closes.
                choseIndex = getFocusEditText(edtLists);
                if (choseIndex >= 0 && choseIndex < edtLists.size()) {
                    EditText editold = edtLists.get(choseIndex).getEditText();
                    editold.clearFocus();
                    if (choseIndex == 0) {
                        relaBottom.setVisibility(View.GONE);
                        return;
                    }
                    SendHouseBean mHouseBean = edtLists.get(choseIndex - 1);
                    setNowData(mHouseBean);

                }
                break;
            case R.id.btnNext:      //向下
                // The last entry has no successor: it only loses focus and the panel closes.
                choseIndex = getFocusEditText(edtLists);
                if (choseIndex >= 0 && choseIndex <= edtLists.size() - 1) {
                    EditText editold = edtLists.get(choseIndex).getEditText();
                    editold.clearFocus();
                    if (choseIndex + 1 == edtLists.size()) {
                        relaBottom.setVisibility(View.GONE);
                        return;
                    }
                    SendHouseBean mHouseBean = edtLists.get(choseIndex + 1);
                    setNowData(mHouseBean);
                }
                break;
            case R.id.tv_introce:
                startRemarkIntent("2", tvIntroce);
                break;
            case R.id.tv_describe:
                startRemarkIntent("3", tvDescribe);
                break;
            case R.id.js_reduce:    //减号
                reWrite("-");
                break;
            case R.id.tv_flatsname:
                Intent search = new Intent(mContext, BuildingSearchActivity.class);
                search.putExtra("type", 2);//楼盘搜索
                search.putExtra("easy", true);//简易发房
                search.putExtra("quick", quick_house);//是否是快速发房调用的
                search.putExtra("keyword", houseTitle);
                startActivityForResult(search, REQUEST_SEARCHBUILDING);
                break;
            case R.id.tv_has_unit:  //没有单元

                // A null tag means the building has units; tapping switches to no units, and
                // tapping again switches back and empties the unit field.
                if (tvHasUnit.getTag() != null) {
                    tvHasUnit.setTag(null);
                    tvHasUnit.setBackgroundResource(R.drawable.shape_gray_circle_px8);
                    llUnit.setVisibility(View.VISIBLE);
                    units_status = "1";   //units_status 楼盘单元状态：“0”无单元，“1”有单元
                    edtUnit.setText("");
                } else {
                    tvHasUnit.setTag("1");
                    tvHasUnit.setBackgroundResource(R.drawable.btn_login);
                    llUnit.setVisibility(View.GONE);
                    units_status = "0";
                    // A required unit field gets "无" so it still counts as filled while hidden.
                    if ("true".equals(edtUnit.getTag(R.string.is_need))) {
                        edtUnit.setText("无");
                    }
                }


                break;
            default:
                break;
        }
    }


    /**
     * Returns the unit toggle to the has-units state and empties the unit field; called before
     * each rebuild of the form.
     */
    private void setBanVill() {

        tvHasUnit.setTag(null);
        tvHasUnit.setBackgroundResource(R.drawable.shape_gray_circle_px8);
        llUnit.setVisibility(View.VISIBLE);
        units_status = "1";   //units_status 楼盘单元状态：“0”无单元，“1”有单元
        edtUnit.setText("");
    }


    /**
     * Asks user/checkLimit whether this listing's owner details may be viewed. Success opens the
     * owner page; each error status gets its own dialog.
     */
    private void comitToDetail() {
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        map.put("type", oldBean.getTrade_type());
        map.put("target_id", oldBean.getId());
        final String apiName = "user/checkLimit";
        doGetReqest(apiName, map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String content) {
                dismissDialog();
                goToOwnerDetail(true);
            }

            @Override
            public void onError(Context context, int statusCode, String content, Throwable error) {
                dismissDialog();

                switch (statusCode) {
                    case 400:
                        ownerDialog = DialogMaker.showSimpleAlertDialog(mContext,
                                "", content, AppConstant.BTNS_SINGLECONFIRM
                                , null, true, true, null);
                        if (!ownerDialog.isShowing()) {
                            ownerDialog.show();
                        }
                        break;
                    case 401: // 用户信息过期必须登录
                        // The button clears the saved broker and account, wipes the cache
                        // directory and opens the login screen.
                        ownerDialog = AndroidUtils.showToastDialog(context, content,
                                "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ownerDialog.dismiss();
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);

                                        DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        if (!ownerDialog.isShowing()) {
                            ownerDialog.show();
                        }
                        break;
                    // Over the viewing limit: the first button opens the page that shows the
                    // limits, and the owner page stays closed.
                    case 409:
                        String[] btnarr_f = {"查看限制", "取消"};
                        DialogMaker.showSimpleAlertDialog(mContext, "已超过可查看次数", "", btnarr_f, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                if (position == 0) {
                                    Intent intent = new Intent(mContext, WorkCensusDetailActivity.class).putExtra("type", "1");
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, false, true, null);
                        break;
                    case 410:
                        // The reply carries a status in data and a message; the first button opens
                        // the follow-up list.
                        ResultBean bean = new Gson().fromJson(content, ResultBean.class);
                        mStatus = bean.getData();
                        String[] btnarr_fe;
                        // "1" replaces the continue option with a close, so only other values let
                        // the user go on to the owner page.
                        if ("1".equals(mStatus)) {
                            btnarr_fe = new String[]{"写跟进", "关闭"};
                        } else {
                            btnarr_fe = new String[]{"写跟进", "继续查看"};
                        }
                        DialogMaker.showSimpleAlertDialog(mContext, bean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                if (position == 0) {
                                    Intent intent = new Intent(mContext, NoFollowupListActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (!"1".equals(mStatus)) {
                                        goToOwnerDetail(true);
                                    }
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, false, true, null);
                        break;
                    default:
                        break;
                }

            }
        }, false);
    }


    /**
     * Marks the owner page as read and opens it with the relation options and oldBean; the result
     * comes back under INT_OWNERS.
     */
    private void goToOwnerDetail(boolean isRecord) {
        idReadOener = true;
        startActivityForResult(new Intent(mContext, PublishNewHouseOwnerActivity.class).putExtra("relation", contractsourceData).putExtra("data", oldBean
        ), INT_OWNERS);
    }

    /**
     * Posts the building, region, unit, floor, house number and owners to the match endpoint and
     * shows the server's message; an id in data becomes sendId and enables the view button.
     */
    private void checkData() {

        showWaitDialog("", false, null);
        String apiName = "NewHouse/match_house";
        Map<String, String> params = new HashMap<>();
        params.put("trade_type", trade_type + "");
        params.put("houses_title", AndroidUtils.getText(checkBean.getHouses_title()));
        params.put("dist", AndroidUtils.getText(distId));
        params.put("business_circle", AndroidUtils.getText(businessId));
        params.put("business_title", AndroidUtils.getText(business_title));
        params.put("floors_title", AndroidUtils.getText(checkBean.getHouses_floors_title()));
        params.put("units_status", units_status);
        params.put("units_title", AndroidUtils.getText(checkBean.getUnits_name()));
        params.put("house_floor", AndroidUtils.getText(checkBean.getHouse_floor()));
        params.put("house_no", AndroidUtils.getText(checkBean.getHouse_no()));
        String lists = new Gson().toJson(checkBean.getOwners());
        params.put("owner_list", lists);
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String content) {
                dismissDialog();
                if (!content.isEmpty()) {
                    ResultBean bean = new Gson().fromJson(content, ResultBean.class);

                    // A reply without an id in data leaves sendId empty, so the dialog shows only
                    // a confirm button.
                    sendId = bean.getData();
                    showCheckToast(bean.getMsg());
                }
            }
        });
    }

    public void showMsg(View view) {
    }

    private void showCheckToast(String msg) {
        String[] btnarr_fe;
        // With a sendId, button 1 is "查看房源" and sends 669; with the single "确定" button, position 1
        // never occurs.
        if (!TextUtils.isEmpty(sendId)) {
            btnarr_fe = new String[]{"取消", "查看房源"};
        } else {
            btnarr_fe = new String[]{"确定"};
        }
        DialogMaker.showCommonAlertDialog(mContext, msg, "",
                btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 1) {
                            handler.sendEmptyMessage(669);
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);

    }

    /**
     * Applies one keypad key to the focused field in edtLists: a digit, ".", "-" or the delete
     * code "-1". It enforces the field's length limit and the position rules for "." and "-", then
     * filters the result and moves the cursor.
     */
    private void reWrite(String reStr) {
        choseIndex = getFocusEditText(edtLists);
        if (choseIndex >= 0 && choseIndex < edtLists.size()) {
            EditText editold = edtLists.get(choseIndex).getEditText();

            // Per-field length limit: 2 for the floors and house number, 6 for floor height and 8
            // otherwise; it is kept in the static MAX_EIGHT and used by the filter below.
            if (editold.getId() == R.id.edt_nowfloor || editold.getId() == R.id.edt_houseno
                    || editold.getId() == R.id.edt_allfloor) {
                MAX_EIGHT = 2;
            } else if (editold.getId() == R.id.edt_floorhigh) {
                MAX_EIGHT = 6;
            } else {
                MAX_EIGHT = 8;
            }

            // Example for the check below: "." into "" or into "1.2" is ignored, and "-" into "3"
            // is ignored.
            String mStr = editold.getText().toString().trim();
            //"."不能重复也不能在首位，"-"只能在首位
            if ((".".equals(reStr) && (mStr.contains(".") || TextUtils.isEmpty(mStr)))
                    || ("-".equals(reStr) && !TextUtils.isEmpty(mStr))) {
                return;
            }

            // Delete: with the cursor at the end the last character goes, inside the text the
            // character before the cursor goes, and at the start nothing changes. Example: "123"
            // with the cursor at 1 becomes "23" with the cursor at 0.
            if (reStr.equals("-1")) {
                if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                    int index = getEditTextCursorIndex(editold);
                    String nStr = "";
                    if (index == mStr.length()) {
                        nStr = mStr.substring(0, mStr.length() - 1);
                    } else if (index > 0) {
                        nStr = mStr.substring(0, index - 1) + mStr.substring(index, mStr.length());
                    } else {
                        nStr = mStr;
                    }
                    editold.setText(getEditFilterString(nStr, MAX_EIGHT, false));
                    if (index > 0) {
                        editold.setSelection(index - 1);
                    }
                }
            } else {
                int index = getEditTextCursorIndex(editold);
                String nStr = "";
                boolean edtTag = false;
                if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                    // A full field stays unchanged, and edtTag keeps the cursor where it was.
                    if (mStr.length() < MAX_EIGHT) {
                        if (index == mStr.length()) {
                            nStr = mStr + reStr;

                        } else if (index == 0) {
                            // At the start of the text "." and "0" are refused so the value cannot
                            // begin with them, except that the house number accepts a leading "0".
                            if (!reStr.equals(".") && !reStr.equals("0")) {
                                nStr = reStr + mStr;
                            } else if (reStr.equals("0") && editold.getId() == R.id.edt_houseno) {
                                nStr = reStr + mStr;
                            } else {
                                nStr = mStr;
                                edtTag = true;
                            }

                        } else {
                            nStr = mStr.substring(0, index) + reStr + mStr.substring(index, mStr.length());
                        }
                    } else {
                        nStr = mStr;
                        edtTag = true;
                    }
                } else {
                    nStr = reStr;
                }
                String eStr;
                // The house number keeps its leading zeros; every other field loses one.
                if (editold.getId() == R.id.edt_houseno) {
                    eStr = getEditFilterString(nStr, MAX_EIGHT, true);
                } else {
                    eStr = getEditFilterString(nStr, MAX_EIGHT, false);
                }

                editold.setText(eStr);
                // The cursor moves past the new character unless the text did not grow. Example:
                // "12.34" with the cursor at 5 and key "5" becomes "12.345", is trimmed to
                // "12.34", and the cursor stays at 5.
                if (!TextUtils.isEmpty(eStr)) {
                    if (index >= 0) {
                        if (index < MAX_EIGHT) {
                            if (edtTag) {
                                editold.setSelection(index);
                            } else if (eStr.length() < index + 1) {
                                editold.setSelection(index);
                            } else {
                                editold.setSelection(index + 1);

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

    /**
     * Returns the selection start, used as the cursor position for both inserting and deleting.
     */
    private int getEditTextCursorIndex(EditText mEditText) {
        return mEditText.getSelectionStart();
    }

    /**
     * Normalises keypad text: drops one leading zero unless the next character is "." or tag is
     * true, cuts the text to maxEight characters, then keeps at most two digits after the point.
     * With a limit of 8: "05" gives "5", "0.5" stays, "007" gives "07", and "3.14159" gives
     * "3.14".
     */
    private static String getEditFilterString(String nStr, int maxEight, boolean tag) {
        if (!TextUtils.isEmpty(nStr)) {
            //首位0去除
            if (nStr.length() > 1 && !tag && nStr.charAt(0) == '0' && nStr.charAt(1) != '.') {
                // Only one zero is removed per call.
                nStr = nStr.substring(1, nStr.length());
            }
            //最大长度
            int len = nStr.length();
            if (len > maxEight) {
                nStr = nStr.substring(0, maxEight);
            }
            //刷新长度
            len = nStr.length();
            System.out.println(nStr);
            //.后两位
            if (nStr.contains(".")) {
                // len is measured after the length cut, so the decimal rule applies to the
                // shortened text.
                int index = nStr.indexOf(".");
                if (len - index > 2) {
                    nStr = nStr.substring(0, index + 1 + 2);
                }
            }
        }
        return nStr;
    }

    /**
     * Focuses the field, puts the cursor at its end and shows only the panel for its type; the
     * picker types also restore the stored choice and count the field as filled.
     */
    private void setNowData(final SendHouseBean mHouseBean) {
        EditText edit = mHouseBean.getEditText();
        edit.requestFocus();
        String edtStr = edit.getText().toString();
        if (!TextUtils.isEmpty(edtStr) && edtStr.length() > 0) {
            edit.setSelection(edtStr.length());
        }
        // An entry with no type matches no case here.
        switch (mHouseBean.getType()) {
            //数字
            case "3":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.VISIBLE);

                jsPoint.setVisibility(View.VISIBLE);
                jsReduce.setVisibility(View.GONE);
                break;
            //默认单
            case "2":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.VISIBLE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.GONE);

                mWheelView.setScrollCycle(false);
                UIWheelPickerViewAdapter mPickAdapter = new UIWheelPickerViewAdapter(mContext, mHouseBean.getDatas());
                mWheelView.setAdapter(mPickAdapter);
                mWheelView.setOnItemSelectedListener(new OneOnItemSelevtedListener(mHouseBean));
                // getPostion falls back to 0, so an unknown or empty stored id selects the first
                // option.
                if (!TextUtils.isEmpty(mHouseBean.getValue())) {
                    int postion = getPostion(mHouseBean.getValue(), mHouseBean.getDatas());
                    if (mWheelView != null) {
                        mWheelView.setSelection(postion, true);
                        mPickAdapter.notifyDataSetChanged();
                    }
                } else {
                    mWheelView.setSelection(0, true);
                }
                ((WheelTextView)mWheelView.getSelectedView()).setTextSize(16);
                // The selected item is shown larger and the others at half alpha.
                mWheelView.setUnselectedAlpha(0.5f);
                // The field counts as filled as soon as its wheel is shown.
                setNeedCountNumber(mHouseBean.getEditText(), true);
                break;

            case "4":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.VISIBLE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.GONE);

                // While the region data are not loaded yet, loading is started and the panel stays
                // empty; a later opening builds the wheels.
                if (areaList == null || areaChildrenList == null) {
                    innitAreaData();
                    break;
                }
                // The adapters are built once; later openings only swap their data in
                // setAreaViewData.
                if (rightAdapter == null) {
                    wvLeft.setScrollCycle(false);
                    wvRight.setScrollCycle(false);
                    leftAdapter = new UIWheelPickerViewAdapter(mContext, areaList);
                    // The right wheel starts with the first district's children.
                    childrenItem.addAll(areaChildrenList.get(0));
                    rightAdapter = new UIWheelPickerViewAdapter(mContext, childrenItem);
                    wvLeft.setAdapter(leftAdapter);
                    wvRight.setAdapter(rightAdapter);
                }
                setAreaViewData(mHouseBean);
                break;
            case "5":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.VISIBLE);
                llEdtcont.setVisibility(View.GONE);
                // Built once in the same way as the region adapters, from the lists filled by
                // getProperData.
                if (rightSourceAdapter == null) {
                    wvLeftSource.setScrollCycle(false);
                    wvRightSource.setScrollCycle(false);
                    leftSourceAdapter = new UIWheelPickerViewAdapter(mContext, areaSourceList);
                    childrenSourceItem.addAll(areaChildrenSourceList.get(0));
                    rightSourceAdapter = new UIWheelPickerViewAdapter(mContext, childrenSourceItem);
                    wvLeftSource.setAdapter(leftSourceAdapter);
                    wvRightSource.setAdapter(rightSourceAdapter);
                }
                setSourceViewData(mHouseBean);
                break;
            case "6":
                llHouseStyle.setVisibility(View.GONE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.VISIBLE);

                jsPoint.setVisibility(View.GONE);
                jsReduce.setVisibility(View.VISIBLE);
                break;
            //户型
            case "1":
                llHouseStyle.setVisibility(View.VISIBLE);
                llPickOne.setVisibility(View.GONE);
                llPickTwo.setVisibility(View.GONE);
                llPickTwoSource.setVisibility(View.GONE);
                llEdtcont.setVisibility(View.GONE);

                wvOne.setScrollCycle(false);
                wvTwo.setScrollCycle(false);
                wvThree.setScrollCycle(false);
                wvFour.setScrollCycle(false);
                wvFive.setScrollCycle(false);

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
                // With stored values each wheel moves to its id's position; without them all five
                // start at the first option.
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
                ((WheelTextView)wvOne.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvTwo.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvThree.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvFour.getSelectedView()).setTextSize(16);
                ((WheelTextView)wvFive.getSelectedView()).setTextSize(16);
                wvOne.setUnselectedAlpha(0.5f);
                wvTwo.setUnselectedAlpha(0.5f);
                wvThree.setUnselectedAlpha(0.5f);
                wvFour.setUnselectedAlpha(0.5f);
                wvFive.setUnselectedAlpha(0.5f);

                // Counts tvStyle as filled, since the layout field is the only type "1" entry.
                setNeedCountNumber(tvStyle, true);
                break;
            default:
                break;
        }
    }

    /**
     * Restores the stored district and circle, or falls back to the first ones; writes distId,
     * businessId and business_title, and shows "district•circle" in both region views before
     * attaching the selection listeners.
     */
    private void setAreaViewData(final SendHouseBean mHouseBean) {
        if (mHouseBean.getTwoValue() != null) {
            TwoValueAreaBean twoValue = mHouseBean.getTwoValue();
            int onePosotion = getPostion(twoValue.getDist(), areaList);
            // Example: a stored dist at position 2 loads the children under key 2 and looks the
            // circle up among them.
            int twoPosotion = getPostion(twoValue.getBusiness(), areaChildrenList.get(onePosotion));
            childrenItem.clear();
            childrenItem.addAll(areaChildrenList.get(onePosotion));
            leftAdapter.setNewData(areaList);
            rightAdapter.setNewData(childrenItem);
            rightAdapter.notifyDataSetChanged();
            wvRight.setSelection(twoPosotion, true);
            wvLeft.setSelection(onePosotion, true);
            distId = areaList.get(onePosotion).getId();
            String styleStr = areaList.get(onePosotion).getTitle();
            // A district without children keeps the previous circle values in the stored-value
            // branch.
            if (areaChildrenList.get(onePosotion) != null && areaChildrenList.get(onePosotion).size() > 0) {
                businessId = areaChildrenList.get(onePosotion).get(twoPosotion).getId();
                String busStr = areaChildrenList.get(onePosotion).get(twoPosotion).getTitle();
                business_title = busStr;
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr += ("•" + busStr);
                }
            }
            tvRegion.setText(styleStr);
            tvRegionNoedt.setText(styleStr);
        } else {
            // Without a stored value the first district and its first circle are used, and an
            // empty child list blanks the circle.
            wvLeft.setSelection(0, true);
            childrenItem.clear();
            childrenItem.addAll(areaChildrenList.get(0));
            rightAdapter.notifyDataSetChanged();
            wvRight.setSelection(0, true);
            distId = areaList.get(0).getId();
            String styleStr = areaList.get(0).getTitle();
            if (areaChildrenList.get(0) != null && areaChildrenList.get(0).size() > 0) {
                businessId = areaChildrenList.get(0).get(0).getId();
                String busStr = areaChildrenList.get(0).get(0).getTitle();
                business_title = busStr;
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr += ("•" + busStr);
                }
            } else {
                businessId = "";
                business_title = "";
            }
            tvRegion.setText(styleStr);
            tvRegionNoedt.setText(styleStr);
        }
        // The listeners are attached after the starting selection has been written.
        wvLeft.setOnItemSelectedListener(new TwoOnItemSelectedLisenter(mHouseBean));
        wvRight.setOnItemSelectedListener(new TwoOnItemSelectedLisenter(mHouseBean));
        if (quick_house) {
            setNeedCountNumber(tvRegionNoedt, true);
        } else {
            setNeedCountNumber(tvRegion, true);
        }
    }

    /**
     * Only blanks the is_add marker of each listed field; texts and stored values stay, and the
     * next setNeedVillable pass recounts from the views.
     */
    private void setAllEdtClear() {
        if (edtLists != null && edtLists.size() > 0) {
            for (SendHouseBean sendBean : edtLists) {
                sendBean.getEditText().setTag(R.string.is_add, "");
            }
        }
    }

    /**
     * Same flow as setAreaViewData for the source wheels: restore the stored source pair or take
     * the first, write sourceId and sourceNexId, show "source•type" and attach the listeners.
     */
    @SuppressWarnings("ResourceType")
    private void setSourceViewData(SendHouseBean mHouseBean) {
        int onePosotion;
        if (mHouseBean.getTwoValue() != null) {
            TwoValueAreaBean twoValue = mHouseBean.getTwoValue();
            onePosotion = getPostion(twoValue.getDist(), areaSourceList);
            leftSourceAdapter.setNewData(areaSourceList);

            childrenSourceItem.clear();
            childrenSourceItem.addAll(areaChildrenSourceList.get(onePosotion));
            // The right adapter gets the child list itself, while childrenSourceItem keeps a copy
            // that the listener reads.
            rightSourceAdapter.setNewData(areaChildrenSourceList.get(onePosotion));
            int twoPosotion = getPostion(twoValue.getBusiness(), areaChildrenSourceList.get(onePosotion));

            wvRightSource.setSelection(twoPosotion, true);

            wvLeftSource.setSelection(onePosotion, true);

            sourceId = areaSourceList.get(onePosotion).getId();
            String styleStr = areaSourceList.get(onePosotion).getTitle();
            if (null != areaChildrenSourceList.get(onePosotion) && areaChildrenSourceList.get(onePosotion).size() > 0) {
                sourceNexId = areaChildrenSourceList.get(onePosotion).get(twoPosotion).getId();

                String busStr = areaChildrenSourceList.get(onePosotion).get(twoPosotion).getTitle();
                if (!TextUtils.isEmpty(busStr)) {
                    styleStr = styleStr + "•" + busStr;
                }
            }
            tvSource.setText(styleStr);
        } else {
            wvLeftSource.setSelection(0, true);
            childrenSourceItem.clear();
            childrenSourceItem.addAll(areaChildrenSourceList.get(0));
            rightSourceAdapter.notifyDataSetChanged();
            wvRightSource.setSelection(0, true);

            sourceId = areaSourceList.get(0).getId();

            String styleStr = areaSourceList.get(0).getTitle();
            if (null != areaChildrenSourceList.get(0) && areaChildrenSourceList.get(0).size() > 0) {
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

        wvLeftSource.setOnItemSelectedListener(new TwoSourceOnItemSelectedLisenter(mHouseBean));

        wvRightSource.setOnItemSelectedListener(new TwoSourceOnItemSelectedLisenter(mHouseBean));

        setNeedCountNumber(tvSource, true);

    }

    private void setNeedCountNumber(View tvStyle, boolean tag) {
        // Adjusts isNeedCount only for required views and only when the is_add marker changes, so
        // repeated calls with the same flag do nothing. Example: two true calls on an empty
        // required view add 1 once, and a false call then takes it away.
        if ("true".equals(tvStyle.getTag(R.string.is_need))) {
            if (tag == false) {
                if ("true".equals(tvStyle.getTag(R.string.is_add))) {
                    isNeedCount--;
                    tvStyle.setTag(R.string.is_add, "");
                }
            } else {
                if (!"true".equals(tvStyle.getTag(R.string.is_add))) {
                    isNeedCount++;
                    tvStyle.setTag(R.string.is_add, "true");
                }
            }
        }
        doSaveButtonState();
    }

    /**
     * Index of the first item whose id equals mId; 0 when the id is empty, when the list is null
     * or empty, or when nothing matches.
     */
    private int getPostion(String mId, ArrayList<DefaultPickBean> groups) {
        int position = 0;
        if (!TextUtils.isEmpty(mId)) {
            if (null != groups && groups.size() > 0) {
                for (int i = 0; i < groups.size(); i++) {
                    DefaultPickBean item = groups.get(i);
                    if (item.getId().equals(mId)) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }


    /**
     * Type "1" is the selling point, "2" the introduction, "3" the description and "4" the remark;
     * the same code comes back in the result and picks the view to fill.
     */
    private void startRemarkIntent(String type, TextView tvRemark) {
        Intent describeInt = new Intent(mContext, PublishNewHouseRemarkActivity.class);
        describeInt.putExtra("type", type);
        String edtStr = "";
        // The current text is passed as the starting content.
        if (null != tvRemark.getText() && tvRemark.getText().toString().length() > 0) {
            edtStr = tvRemark.getText().toString();
        }
        describeInt.putExtra("cont", edtStr);
        startActivityForResult(describeInt, INT_REMARK_MB);
    }


    private void setPicsClick() {

    }

    /**
     * Parses the cached attribute JSON into every option list. The facilities and current-status
     * lists are chosen from house_cate_type as it is at the time of this call.
     */
    public void getProperData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        Gson mGson = new Gson();
        AttrDataBean bean = mGson.fromJson(result, AttrDataBean.class);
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
        propertytypesourceData = formAttrRoom(bean.getProperty_right());

        housetypesourceData = formAttrRoom(bean.getHouse_category());
        officelevelsourceData = formAttrRoom(bean.getOffice_grade());
        catetypesourceData = formAttrRoom(bean.getHouse_type());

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

        // The year list is built locally rather than read from the attribute data.
        buildyearsourceData = getYearData();

        // The source lists are only built when the source array has entries; otherwise they keep
        // their previous values.
        List<AttrItemNextBean> houseSource = bean.getHouse_source();
        if (null != houseSource && houseSource.size() > 0) {
            areaSourceList = getSourceData(houseSource);
            areaChildrenSourceList = getSubSourceList(houseSource);
        }
    }

    /**
     * For a current year Y the size is Y % 1970 + 1, which equals Y - 1969 for years from 1970 to
     * 3939, so the list runs from Y down to 1970, newest first.
     */
    private ArrayList<DefaultPickBean> getYearData() {
        int mCurYear = Calendar.getInstance().get(Calendar.YEAR);
        int size = mCurYear % (1990 - 20) + 1;
        String[] result = new String[size];
        ArrayList<DefaultPickBean> years = new ArrayList<>();
        for (int i = result.length - 1; i >= 0; i--) {
            String name = String.valueOf(i + 1970);
            years.add(new DefaultPickBean(name, name));
        }

        return years;
    }


    private ArrayList<DefaultPickBean> formAttrRoom(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            // Ids are turned into strings with "" +, so the string comparisons in getPostion work
            // for them.
            sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
        }
        return sourceData;
    }

    /**
     * Returns "•" plus the text, or "" when the text is empty or contains the character '0'
     * anywhere. Example: "2" gives "•2", "0" gives "", and "10" also gives "".
     */
    private String getNoZeroStr(String roomStr) {
        String myStr = "";
        if (!TextUtils.isEmpty(roomStr)) {
            if (!roomStr.contains("0")) {
                myStr = "•" + roomStr;
            }
        }

        return myStr;
    }



    /**
     * Each request code writes the returned value into its view and, where the view can be
     * required, updates the required count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 15:
                if (data != null && data.hasExtra("media")) {
                    data.getParcelableArrayListExtra("media");
                }
                break;
            case REQUEST_SEARCHBUILDING:
                // Only a RESULT_OK with data updates the building, region and name.
                if (resultCode == RESULT_OK && data != null) {
                    // 楼盘
                    ItemSeachBuilding bean = data.getParcelableExtra("bean");
                    houseTitle = bean.getTitle();
                    // The circle name is taken from the building even when the ids are missing.
                    business_title = bean.getBusiness_name();
                    String disStr = bean.getDist();
                    String busStr = bean.getBusiness_circle();
                    // The ids are taken only when both district and circle are present; otherwise
                    // the region text is cleared and uncounted.
                    if (!TextUtils.isEmpty(disStr) && !TextUtils.isEmpty(busStr)) {
                        distId = disStr;
                        businessId = busStr;
                        String buildingAddr = bean.getDist_name() + getNoZeroStr(bean.getBusiness_name());
                        tvRegion.setText(buildingAddr);
                        tvRegionNoedt.setText(buildingAddr);
                        if (quick_house) {
                            setNeedCountNumber(tvRegionNoedt, true);
                        } else {
                            setNeedCountNumber(tvRegion, true);
                            // In non-quick mode the region entry's stored pair is updated too, so
                            // the wheels open on the building's region next time.
                            choseIndex = getFocusEditTextView(edtLists, tvRegion);
                            edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean(distId, businessId));
                        }

                    } else {
                        tvRegion.setText("");
                        tvRegionNoedt.setText("");
                        if (quick_house) {
                            setNeedCountNumber(tvRegionNoedt, false);
                        } else {
                            setNeedCountNumber(tvRegion, false);
                            choseIndex = getFocusEditTextView(edtLists, tvRegion);
                            edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean("", ""));
                        }

                    }
                    // The building name counts as filled whenever a building comes back.
                    tvFlatsname.setText(houseTitle);
                    setNeedCountNumber(tvFlatsname, true);
                }
                break;

            case INT_OWNERS:
                // 业主
                if (null != data && data.hasExtra("owner")) {
                    // No resultCode check: any reply with an "owner" extra is applied.
                    String ownerStr = data.getStringExtra("owner");
                    if (!TextUtils.isEmpty(ownerStr)) {
                        try {
                            JSONArray array = new JSONArray(ownerStr);
                            List<HouseDetailOwner> changeowner = new ArrayList<>();
                            // Each owner object must have all four keys; a missing key throws
                            // JSONException, which is caught and the whole reply is dropped.
                            for (int m = 0; m < array.length(); m++) {
                                JSONObject obj = array.getJSONObject(m);
                                HouseDetailOwner itemBean = new HouseDetailOwner();
                                itemBean.setOwner_name(obj.getString("owner_name"));
                                itemBean.setOwner_tel(obj.getString("owner_tel"));
                                itemBean.setOwner_type(obj.getString("owner_type"));
                                itemBean.setOwner_type_text(obj.getString("owner_type_text"));
                                changeowner.add(itemBean);
                            }
                            // Owners show "点击查看" and set add_special, which is what marks the
                            // field filled.
                            if (changeowner.size() > 0) {
                                tvOwner.setText("点击查看");
                                tvOwner.setTag(R.string.add_special, "true");
                                setNeedCountNumber(tvOwner, true);
                            } else {
                                tvOwner.setText("");
                                tvOwner.setTag(R.string.add_special, "");
                                setNeedCountNumber(tvOwner, false);
                            }
                            if (null != oldBean) {
                                oldBean.setOwners(changeowner);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case MORE_CHOSE_SPECIAL_LIMT:
                // 标签
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (null != chose && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        // Example: chose of "12 " and "15" gives the tag "12,15"; the shown text
                        // is the separate "title" extra.
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenText = newStr.substring(0, newStr.length() - 1);
                        tvSpecial.setText(title);
                        tvSpecial.setTag(chosenText);
                        setNeedCountNumber(tvSpecial, true);
                    } else {
                        tvSpecial.setText("");
                        tvSpecial.setTag("");
                        setNeedCountNumber(tvSpecial, false);
                    }
                }
                break;
            case INT_REMARK_MB:
                if (resultCode == RESULT_OK && data != null) {
                    // The "type" extra matches the code passed by startRemarkIntent.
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
                        // The remark is optional, so it has no required-count update.
                        case "4":
                            tvRemark.setText(mbStr);
                            break;
                        default:
                            break;
                    }
                }

                break;
            case MORE_CHOSE_SPECIAL:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (null != chose && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenText = newStr.substring(0, newStr.length() - 1);
                        tvSpecial.setText(title);
                        tvSpecial.setTag(chosenText);
                        setNeedCountNumber(tvSpecial, true);
                    } else {
                        tvSpecial.setText("");
                        tvSpecial.setTag("");
                        setNeedCountNumber(tvSpecial, false);
                    }
                }
                break;
            case MORE_CHOSE_SPECIAL_MAT:
                // 配套
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (null != chose && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String chosenText = newStr.substring(0, newStr.length() - 1);
                        tvMating.setText(title);
                        tvMating.setTag(chosenText);
                        setNeedCountNumber(tvMating, true);
                    } else {
                        tvMating.setText("");
                        tvMating.setTag("");
                        setNeedCountNumber(tvMating, false);
                    }
                }
                break;
            case REQUEST_DETAIL:
                // The detail page's success is passed on, but this screen stays open.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                }
                break;
            case REQUEST_SHOP_ADDRESS:
                if (resultCode == RESULT_OK && null != data && data.hasExtra("data")) {
                    String content = data.getStringExtra("data");
                    tvShopAddress.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        setNeedCountNumber(tvShopAddress, true);
                    } else {
                        setNeedCountNumber(tvShopAddress, false);
                    }
                }
                break;
        }

    }

 /**
  * Copies the form into a new saveBean and stops with a toast on three checks: a floor of only
  * "-", an inner area larger than the building area, and a floor above the total floors. Only when
  * all pass does upload start, which leads to submitData.
  */
 private void saveCont() {
     saveBean=new HouseDetailBean();
     String flatsStr=tvFlatsname.getText().toString();
        if (!TextUtils.isEmpty(flatsStr)){
            saveBean.setHouses_title(flatsStr);
        }else {
            saveBean.setHouses_title("");
        }

        String bansStr=edtBan.getText().toString();
        if (!TextUtils.isEmpty(bansStr)){
            saveBean.setHouses_floors_title(bansStr);
        }else {
            saveBean.setHouses_floors_title("");
        }

        String unitStr=edtUnit.getText().toString();
        if (!TextUtils.isEmpty(unitStr)){
            // Without units the unit name is sent empty, even when the field shows the "无"
            // placeholder.
            if ("0".equals(units_status)){
                saveBean.setUnits_name("");
            }else {
                saveBean.setUnits_name(unitStr);
            }
        }else {
            saveBean.setUnits_name("");
        }

        String floorStr=edtNowfloor.getText().toString();
        if (!TextUtils.isEmpty(floorStr)){
            if ("-".equals(floorStr)){
                CommonUtils.showToast(mContext,"楼层不能只是'-'",Toast.LENGTH_SHORT);
                return;
            }
            saveBean.setHouse_floor(floorStr);
        }else {
            saveBean.setHouse_floor("");
        }

        String housenoStr=edtHouseno.getText().toString();
        if (!TextUtils.isEmpty(housenoStr)){
            // Same rule as the match check: "0503" is stored as "03" and "3" as "03".
            if (housenoStr.length()>2){
                String s=housenoStr.substring(2,housenoStr.length());
                saveBean.setHouse_no(s);
            }else {
                if (housenoStr.length()==1&&isNumber(housenoStr)){
                    saveBean.setHouse_no("0"+housenoStr);
                }else {
                    saveBean.setHouse_no(housenoStr);
                }
            }
        }else {
            saveBean.setHouse_no("");
        }

        // The housetype tag is stored as floors_house_type for "35" and "36" and as frontage for
        // "37".
        if ("35".equals(house_cate_type)){
            String typeStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(typeStr)){
                saveBean.setFloors_house_type(typeStr);
            }else {
                saveBean.setFloors_house_type("");
            }
        }else if ("36".equals(house_cate_type)){
            String typeStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(typeStr)){
                saveBean.setFloors_house_type(typeStr);
            }else {
                saveBean.setFloors_house_type("");
            }
        }else if("37".equals(house_cate_type)){
            String typeStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(typeStr)){
                saveBean.setFrontage(typeStr);
            }else {
                saveBean.setFrontage("");
            }
        }

        String jzmj=edtArea.getText().toString().trim();
        String tlmj=edtInarea.getText().toString().trim();
        String price=edtPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(jzmj)){
            saveBean.setBuilding_area(jzmj);
        }

        if (!TextUtils.isEmpty(tlmj)){
            saveBean.setArea(tlmj);
            // Example: building "80" with inner "90" stops here with a toast; an inner area
            // without a building area passes.
            if(!TextUtils.isEmpty(jzmj)&&Float.parseFloat(tlmj)>Float.parseFloat(jzmj)){
                CommonUtils.showToast(context,"套内面积不能大于建筑面积",Toast.LENGTH_SHORT);
                return;
            }
        }

     String office_price = edtLowPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(office_price)) {
            saveBean.setOffer_price(office_price);
        } else {
            saveBean.setOffer_price("");
        }

        // Rentals also take deposit, payment type and rent type; sales take only the price here.
        if (trade_type==2){
            if (!TextUtils.isEmpty(price)){
                saveBean.setHouse_total_price(price);
            }
            String backprice =edtPayback.getText().toString().trim();
            if (!TextUtils.isEmpty(backprice)){
                saveBean.setForegift_price(backprice);
            }
            String paytype= (String) tvPaytype.getTag();
            if (!TextUtils.isEmpty(paytype)){
                saveBean.setLease_pay_type(paytype);
            }
            String leasetype= (String) tvRenttype.getTag();
            if (!TextUtils.isEmpty(leasetype)){
                saveBean.setRent_type(leasetype);
            }
        }else {
            if (!TextUtils.isEmpty(price)){
                saveBean.setHouse_total_price(price);
            }
        }

        // Relies on initFormData having set oldBean; owners and contacts are carried over
        // unchanged.
        if (oldBean.getOwners()!=null&&oldBean.getOwners().size()>0){
            saveBean.setOwners(oldBean.getOwners());
        }

        if (oldBean.getContacts()!=null&&oldBean.getContacts().size()>0){
            saveBean.setContacts(oldBean.getContacts());
        }

        String nowstatus= (String) tvNowstatus.getTag();
        if (!TextUtils.isEmpty(nowstatus)){
            saveBean.setNow_status(nowstatus);
        }

        String buildsturucture= (String) tvFloortype.getTag();
        if (!TextUtils.isEmpty(buildsturucture)){
            saveBean.setBuilding_structure(buildsturucture);
        }

        String decorate= (String) tvDecorate.getTag();
        if (!TextUtils.isEmpty(decorate)){
            saveBean.setDecorate_status(decorate);
        }

        // Shops store a floor height; other categories store an orientation.
        if ("37".equals(house_cate_type)){
            String floorHigh=edtFloorhigh.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(floorHigh)){
                saveBean.setHeight(floorHigh);
            }
        }else {
            String towardsStr= (String) tvTowards.getTag();
            if (!TextUtils.isEmpty(towardsStr)){
                saveBean.setTowards(towardsStr);
            }
        }

        // Shops take frontage, industry and address; residential takes the home-state tags;
        // offices take neither.
        if ("37".equals(house_cate_type)){
            String nearStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(nearStr)){
                saveBean.setFrontage(nearStr);
            }

            String limtStr= (String) tvSpecial.getTag();
            if (!TextUtils.isEmpty(limtStr)){
                saveBean.setTrade(limtStr);
            }else {
                saveBean.setTrade("");
            }

            String addreeStr=tvShopAddress.getText().toString().trim();
            if (TextUtils.isEmpty(addreeStr)){
                saveBean.setAddress("");
            }else {
                saveBean.setAddress(addreeStr);
            }
        }else if("35".equals(house_cate_type)){
            String specStr= (String) tvSpecial.getTag();
            if (!TextUtils.isEmpty(specStr)){
                saveBean.setHome_state(specStr);
            }else {
                saveBean.setHome_state("");
            }
        }

        String matStr= (String) tvMating.getTag();
        if (!TextUtils.isEmpty(matStr)){
            saveBean.setHouse_mating(matStr);
        }else {
            saveBean.setHouse_mating("");
        }

        // The year is read from the text, which equals its id.
        String buildyearStr=tvBuildyear.getText().toString();
        if (!TextUtils.isEmpty(buildyearStr)){
            saveBean.setBuildyear(buildyearStr);
        }else {
            saveBean.setBuildyear("");
        }

        String propertyStr= (String) tvPropertytype.getTag();
        if (!TextUtils.isEmpty(propertyStr)){
            saveBean.setProperty_right(propertyStr);
        }else {
            saveBean.setProperty_right("");
        }

        String allfloorStr=edtAllfloor.getText().toString();
        if (!TextUtils.isEmpty(allfloorStr)){
            saveBean.setHouse_floor_total(allfloorStr);
        }else {
            saveBean.setHouse_floor_total("");
        }

        // Example: floor "12" with "11" total floors stops here; both sides are compared through
        // AndroidUtils.getIntText.
        if (!TextUtils.isEmpty(allfloorStr)&&!TextUtils.isEmpty(floorStr)){
            if (AndroidUtils.getIntText(floorStr)>AndroidUtils.getIntText(allfloorStr)){
                CommonUtils.showToast(context,"楼层不能大于总楼层",Toast.LENGTH_SHORT);
                return;
            }
        }

        // The sale-only fields stay unset for rentals.
        if (trade_type==1){
            //租房不用
            String paperStr= (String) tvPapers.getTag();
            if (!TextUtils.isEmpty(paperStr)){
                saveBean.setPapers(paperStr);
            }

            String getwayStr= (String) tvGettype.getTag();
            if (!TextUtils.isEmpty(getwayStr)){
                saveBean.setGet_way(getwayStr);
            }

            String ismortageStr= (String) tvHasloan.getTag();
            if (!TextUtils.isEmpty(ismortageStr)){
                saveBean.setIs_mortgage(ismortageStr);
            }

            String acceptmorStr= (String) tvMortgage.getTag();
            if (!TextUtils.isEmpty(acceptmorStr)){
                saveBean.setPay_type(acceptmorStr);
            }

            String taxtypeStr= (String) tvTaxation.getTag();
            if (!TextUtils.isEmpty(taxtypeStr)){
                saveBean.setTax_type(taxtypeStr);
            }
        }

        String pointStr=tvPoint.getText().toString().trim();
        if (TextUtils.isEmpty(pointStr)){
            saveBean.setPoint("");
        }else {
            saveBean.setPoint(pointStr);
        }

        String introStr=tvIntroce.getText().toString().trim();
        if (TextUtils.isEmpty(introStr)){
            saveBean.setIntroduction("");
        }else {
            saveBean.setIntroduction(introStr);
        }

        String desStr=tvDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(desStr)){
            saveBean.setDescription("");
        }else {
            saveBean.setDescription(desStr);
        }

        String remarkStr=tvRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remarkStr)){
            saveBean.setContent("");
        }else {
            saveBean.setContent(remarkStr);
        }

        // No media are passed, so the worker posts INT_UP with empty lists.
        upload(tvSave,null);
    }

    private boolean isNumber(String inText) {
        // "[0-9]*" with matches() accepts digits only and also the empty string: "5" gives true
        // and "a" false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(inText);
        return isNum.matches();
    }

    /**
     * Shows the submitting dialog and runs UploadPictureRunnable on a new single-thread executor.
     */
    private void upload(View v,ArrayList<MediaBean> picBean){
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executors = Executors.newSingleThreadExecutor();
        executors.submit(new UploadPictureRunnable(picBean));
        // shutdown lets the submitted task finish but takes no new ones, so each save uses its own
        // executor.
        executors.shutdown();
    }

    /**
     * Empty, so tvTitleName.post(this) in initFormData has no effect.
     */
    @Override
    public void run() {

    }

    /**
     * Picks the endpoint from addChangeTAG, posts every form value and reacts to the reply's
     * result_code.
     */
    private void submitData(ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video) {
        String method;
        new Gson().toJson(album_img);
        new Gson().toJson(c_video);
        Map<String, String> params = new HashMap<>();
        // Tags "0", "3", "5", "6" and any unknown tag post to EasyHouse/easyRelease; "1" posts to
        // houseFollows and "2" to HouseBroker/openHouse.
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
            method = "EasyHouse/easyRelease";
        } else {
            if ("3".equals(addChangeTAG)) {
                method = "EasyHouse/easyRelease";
            } else if ("1".equals(addChangeTAG)) {
                method = "houseFollows";
            } else if ("2".equals(addChangeTAG)) {
                method = "HouseBroker/openHouse";
            } else {
                method = "EasyHouse/easyRelease";
            }
        }
        // house_id, read from oldBean, is sent for every tag except "0" and "6".
        if (!"0".equals(addChangeTAG) && !"6".equals(addChangeTAG)) {
            params.put("house_id", oldBean.getId());
        }
        // Owners are sent as a JSON list taken from saveBean.
        params.put("owner_list", new Gson().toJson(saveBean.getOwners()));
        if (!TextUtils.isEmpty(houses_house_no_id)) {
            params.put("houses_house_no_id", houses_house_no_id);
        }
        if (!TextUtils.isEmpty(collect_id)) {
            params.put("grab_id", collect_id);
        }
        params.put("trade_type", trade_type + "");
        params.put("house_cate_type", house_cate_type);
        // The region and source ids come from the fields written by the wheels, not from saveBean.
        params.put("source", sourceId);
        params.put("source_type", sourceNexId);
        params.put("buildyear", AndroidUtils.getText(saveBean.getBuildyear()));
        params.put("property_right", AndroidUtils.getText(saveBean.getProperty_right()));
        params.put("total_layer", AndroidUtils.getText(saveBean.getHouse_floor_total()));
        params.put("houses_title", AndroidUtils.getText(saveBean.getHouses_title()));
        params.put("dist", distId);
        params.put("business_circle", businessId);
        params.put("business_title", business_title);
        params.put("floors_title", AndroidUtils.getText(saveBean.getHouses_floors_title()));
        params.put("units_status", units_status);
        params.put("units_title", AndroidUtils.getText(saveBean.getUnits_name()));
        params.put("house_floor", AndroidUtils.getText(saveBean.getHouse_floor()));
        params.put("house_no", AndroidUtils.getText(saveBean.getHouse_no()));
        // Residential and office send the building type; shops send frontage and address.
        if ("35".equals(house_cate_type)) {
            params.put("floors_house_type", AndroidUtils.getText(saveBean.getFloors_house_type()));
        } else if ("36".equals(house_cate_type)) {
            params.put("floors_house_type", AndroidUtils.getText(saveBean.getFloors_house_type()));
        } else if ("37".equals(house_cate_type)) {
            params.put("frontage", AndroidUtils.getText(saveBean.getFrontage()));
            params.put("address", AndroidUtils.getText(saveBean.getAddress()));
        }
        if (!TextUtils.isEmpty(result_code)) {
            params.put("result_code", result_code);
        }
        if (!TextUtils.isEmpty(checkPhone)) {
            params.put("mobile", checkPhone);
        }
        params.put("point", AndroidUtils.getText(saveBean.getPoint()));
        params.put("introduction", AndroidUtils.getText(saveBean.getIntroduction()));
        params.put("description", AndroidUtils.getText(saveBean.getDescription()));
        params.put("content", AndroidUtils.getText(saveBean.getContent()));
        params.put("area", AndroidUtils.getText(saveBean.getArea()));
        params.put("building_area", AndroidUtils.getText(saveBean.getBuilding_area()));
        params.put("now_status", AndroidUtils.getText(saveBean.getNow_status()));
        params.put("building_structure", AndroidUtils.getText(saveBean.getBuilding_structure()));
        params.put("decorate_status", AndroidUtils.getText(saveBean.getDecorate_status()));
        params.put("house_mating", AndroidUtils.getText(saveBean.getHouse_mating()));
        // Sales send the ownership fields and prices in units of 10000; rentals send the deposit,
        // payment and rent type with the rent as entered.
        if (1 == trade_type) {
            params.put("papers", AndroidUtils.getText(saveBean.getPapers()));
            params.put("get_way", AndroidUtils.getText(saveBean.getGet_way()));
            params.put("is_mortgage", AndroidUtils.getText(saveBean.getIs_mortgage()));
            params.put("tax_type", AndroidUtils.getText(saveBean.getTax_type()));
            params.put("pay_type", AndroidUtils.getText(saveBean.getPay_type()));
            if (!TextUtils.isEmpty(saveBean.getHouse_total_price())) {
                // The price is multiplied by 10000 and rounded to the nearest long:
                // "150.5" is sent as "1505000" and "0.00001" as "0". A value that is not a number
                // throws NumberFormatException here before any request is sent.
                params.put("house_total_price", Math.round(Double.parseDouble(saveBean.getHouse_total_price()) * 10000) + "");
            } else {
                params.put("house_total_price", "");
            }
            if (!TextUtils.isEmpty(saveBean.getOffer_price())) {
                params.put("offer_price", Math.round(Double.parseDouble(saveBean.getOffer_price()) * 10000) + "");
            } else {
                params.put("offer_price", "");
            }
        } else {
            params.put("foregift_price", AndroidUtils.getText(saveBean.getForegift_price()));
            params.put("lease_pay_type", AndroidUtils.getText(saveBean.getLease_pay_type()));
            params.put("rent_type", AndroidUtils.getText(saveBean.getRent_type()));
            // Rent is sent cut to a whole number: "2500.9" becomes "2500".
            if (!TextUtils.isEmpty(saveBean.getHouse_total_price())) {
                params.put("house_total_price", (long) Double.parseDouble(saveBean.getHouse_total_price()) + "");
            } else {
                params.put("house_total_price", "");
            }
        }
        // is_sure is sent only after the user chose to save despite duplicates.
        if (!TextUtils.isEmpty(is_sure)) {
            params.put("is_sure", is_sure);
        }
        if ("37".equals(house_cate_type)) {
            params.put("trade", AndroidUtils.getText(saveBean.getTrade()));
            params.put("frontage", AndroidUtils.getText(saveBean.getFrontage()));
            params.put("height", AndroidUtils.getText(saveBean.getHeight()));
        } else if ("35".equals(house_cate_type)) {
            if (1 == trade_type) {
                params.put("home_state", AndroidUtils.getText(saveBean.getHome_state()));
            }
            params.put("towards", AndroidUtils.getText(saveBean.getTowards()));
            // The layout ids come from the five-wheel listener or initFormData, not from saveBean.
            params.put("model", "dwelling");
            params.put("room", sModelId);
            params.put("hall", tModelId);
            params.put("toilet", wModelId);
            params.put("kitchen", cModelId);
            params.put("veranda", yModelId);
        } else {
            params.put("towards", AndroidUtils.getText(saveBean.getTowards()));
        }
        // dish_type is sent as "1" on every submit.
        params.put("dish_type", "1");

        // house_private is sent only for new listings: tag "0", or tag "5" with a collect_id, and
        // only when a public/private widget was set up.
        if ("0".equals(addChangeTAG) || ("5".equals(addChangeTAG) && !TextUtils.isEmpty(collect_id))) {
            if (house_private) {
                String priStr = "";
                if ("3".equals(add_house)) {
                    // The tag comes from setNeedSelect's default or from the wheel.
                    priStr = tvSendtype.getTag().toString();
                } else if ("1".equals(add_house)) {
                    priStr = tvSendtype1.getTag().toString();
                } else if ("2".equals(add_house)) {
                    priStr = tvSendtype1.getTag().toString();
                }
                params.put("house_private", priStr);
            }
        }
        doPostRequest(method, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int duration, String response) {
                dismissDialog();
                String msg = "";
                String resultcode;
                // A reply without the text "code" is ignored apart from closing the dialog.
                if (!response.isEmpty() && response.contains("code")) {
                    resultcode = "";
                    try {
                        jsonObject = new JSONObject(response);
                        msg = jsonObject.getString("msg");
                        sendId = jsonObject.optString("data");
                        resultcode = jsonObject.optString("result_code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // "200" saved; "201" an existing listing is offered for viewing; "202"
                    // duplicates with an option to save anyway; "203" the server's required keys
                    // replace needLists. Any other code only closes the dialog.
                    if ("200".equals(resultcode)) {
                        // After a save forced through duplicates the detail page opens at once.
                        if ("1".equals(is_sure)) {//重复编号
                            is_sure = "";
                            handler.sendEmptyMessage(669);
                        } else {
                            // With showTag "add" one button opens the detail page and the other
                            // sends INIT_CLEAR for another entry.
                            if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                                AndroidUtils.showChoseDialog(mContext, msg, "", "继续录入", "查看房源", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AndroidUtils.choseDialog.dismiss();
                                        handler.sendEmptyMessage(669);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AndroidUtils.choseDialog.dismiss();
                                        handler.sendEmptyMessage(INIT_CLEAR);
                                    }
                                });
                            } else {
                                toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (null != toastDialog && toastDialog.isShowing()) {
                                            toastDialog.dismiss();
                                        }
                                        // Tags "0", "1", "3", "5" and "6" close with RESULT_OK and
                                        // no data. Only "2" returns sendId as "id". Any other tag
                                        // leaves the screen open.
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
                                    }
                                });
                                if (!toastDialog.isShowing()) {
                                    toastDialog.show();
                                }
                            }
                        }
                    } else if ("201".equals(resultcode)) {
                        // One listener opens the detail page for the id in the reply, the other
                        // only closes the dialog.
                        AndroidUtils.showChoseDialog(mContext, msg, "", "取消", "查看房源", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                handler.sendEmptyMessage(669);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                            }
                        });
                    } else if ("202".equals(resultcode)) {// 重复房源
                        // Duplicates are listed from the reply's data.
                        CheckResultBean checkResultBean = new Gson().fromJson(response, CheckResultBean.class);
                        String[] btn = {"取消", "忽略并保存"};
                        DialogUtils.showSimpleListAlertDialog(mContext, checkResultBean.getMsg(), checkResultBean.getData(),
                                btn, true, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(final Dialog dialog, int which, Object data) {
                                        dialog.dismiss();
                                        if (which != 0) {
                                            // Saving anyway sets is_sure and resends through
                                            // INT_UP with the same media lists.
                                            is_sure = "1";
                                            handler.sendEmptyMessage(INT_UP);
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object data) {

                                    }
                                }, true, false, null);
                    } else if ("203".equals(resultcode)) {//必退项
                        // The 203 reply's data list becomes the new required list once the dialog
                        // is confirmed.
                        SendErrorResultBean errBean = new Gson().fromJson(response, SendErrorResultBean.class);
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != toastDialog && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                // Replaces the required keys, then recounts from zero and
                                // refreshes the markers and the save button.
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
     * Converts the contacts to a JSON list of tel, name and type; a null or empty list gives "[]".
     */
    private String getContracts(List<HouseDetailContactsBean> contactlist) {
        ArrayList<HouseSaveContractBean> datas = new ArrayList<>();
        if (null != contactlist && contactlist.size() > 0) {
            for (int i = 0; i < contactlist.size(); i++) {
                HouseDetailContactsBean tmpBean = contactlist.get(i);
                datas.add(new HouseSaveContractBean(tmpBean.getTel(), tmpBean.getName(), tmpBean.getType()));
            }
        }
        return new Gson().toJson(datas);
    }

    /**
     * Dismissing here means the success dialog's button, and the finish it would trigger, are gone
     * once the screen stops.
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
     * 楼层变化时用楼层的两位数替换户号的前两位
     *
     * @param nowEdit 当前输入框
     * @param s       楼层内容
     */
    private void houseNoSet(ClearEditTextTrue nowEdit, CharSequence s) {
        // Runs only for the current-floor field and only when a house number exists; the part
        // after the first two characters is kept.
        if (nowEdit.getId() == R.id.edt_nowfloor) {
            String shouseno = edtHouseno.getText().toString();
            String showhouseno;
            if (!TextUtils.isEmpty(shouseno)) {
                // Example: number "0503" with a new floor keeps "03" after the helper's
                // two-character form of the floor.
                if (shouseno.length() > 2) {
                    showhouseno = StringUtils.getTwoCountString(s) + shouseno.substring(2, shouseno.length());
                } else {
                    showhouseno = StringUtils.getTwoCountString(s) + shouseno;
                }
                edtHouseno.setText(showhouseno);
            }
        }
    }

    /**
     * Cleans up the price and area text, then shows the price per square metre for sales.
     */
    private void areaSetCont() {
        //判断 价格和面积 输入正确没有
        String salempr = edtPrice.getText().toString().trim();
        String jzarea = edtArea.getText().toString().trim();
        String tnarea = edtInarea.getText().toString().trim();

        // A leading "." empties the field and returns; emptying it runs the watcher again with an
        // empty value.
        if (!TextUtils.isEmpty(salempr) && salempr.startsWith(".")) {
            edtPrice.setText("");
            edtPrice.setSelection(0);
            return;
        }

        if (!TextUtils.isEmpty(jzarea) && jzarea.startsWith(".")) {
            edtArea.setText("");
            edtArea.setSelection(0);
            return;
        }

        if (!TextUtils.isEmpty(tnarea) && tnarea.startsWith(".")) {
            edtInarea.setText("");
            edtInarea.setSelection(0);
            return;
        }

        String salprice = "";
        String buildarea = "";
        String insidearea = "";
        if (!TextUtils.isEmpty(salempr)) {
            if (salempr.contains(".")) {
                char[] charArray = salempr.toCharArray();

                int cont = 0;
                for (int i = 0; i < charArray.length; i++) {
                    if (".".equals(String.valueOf(charArray[i]))) {
                        cont++;
                    }
                }

                // A second point drops the last character, so "1.2." becomes "1.2"; the cursor
                // goes to the end, never past 8.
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
                char[] chararr = jzarea.toCharArray();

                int contnum = 0;
                for (int i = 0; i < chararr.length; i++) {
                    if (".".equals(String.valueOf(chararr[i]))) {
                        contnum++;
                    }
                }
                // Same point rule for the building area, with the cursor at the end.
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
                char[] charar = tnarea.toCharArray();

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

        // Hints are only worked out when a price exists; without one both were hidden above.
        if (!TextUtils.isEmpty(salprice)) {
            Double price = Double.parseDouble(salprice);
            // Only sales (trade type 1) show unit prices; an area of zero or below hides its hint.
            if (!TextUtils.isEmpty(buildarea) && trade_type == 1) {
                Double mjmarea = Double.parseDouble(buildarea);
                if (mjmarea > 0) {
                    tvAreaHint.setVisibility(View.VISIBLE);
                    // Price is in units of 10000. Example: price 150 and area 89 give 1500000 / 89
                    // = 16853.9, shown as "16853元/平米".
                    int i = (int) (price * 10000 / mjmarea);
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
                    int i = (int) (price * 10000 / mtlarea);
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

    /**
     * Serves both source wheels. A left-wheel change reloads the right list and resets it to the
     * top; every change then rewrites sourceId, sourceNexId, tvSource and the entry's stored pair.
     */
    private class TwoSourceOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public TwoSourceOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            // Only the left wheel reloads the children; a right-wheel change keeps the list.
            if (parent.getId() == R.id.wvLeft_source) {
                if (position < areaChildrenSourceList.size()) {
                    childrenSourceItem.clear();
                    childrenSourceItem.addAll((Collection) areaChildrenSourceList.get(position));
                    rightSourceAdapter.setNewData((ArrayList) areaChildrenSourceList.get(position));
                    wvRightSource.setSelection(0, true);
                } else {
                    childrenSourceItem.clear();
                    childrenSourceItem.addAll(new ArrayList<DefaultPickBean>());
                }
            }
            WheelTextView wv = (WheelTextView) view;
            wv.setTextSize(16);
            //position是当前选中的条目，向上一条和下一条都设置为14号字体，达到放大的效果；
            //wv是当前选中的textView，默认中间选中的条目为wv；
            int index = Integer.parseInt(view.getTag().toString());
            // The child's tag holds its index among the wheel's visible children; its neighbours
            // are set to size 14.
            int count = parent.getChildCount();
            if (index < count - 1) {
                ((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
            }
            if (index > 0) {
                ((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
            }

            DefaultPickBean oneBean;
            // When the selected position is past the end of the list, the item before it is used.
            if (areaSourceList.size() > wvLeftSource.getSelectedItemPosition()) {
                oneBean = areaSourceList.get(wvLeftSource.getSelectedItemPosition());

            } else {
                oneBean = areaSourceList.get(wvLeftSource.getSelectedItemPosition() - 1);
            }

            DefaultPickBean twoBean;

            // No children, or a right position past the list, gives an empty second part.
            if (childrenSourceItem != null && childrenSourceItem.size() > 0 && wvRightSource.getSelectedItemPosition() < childrenSourceItem.size()) {
                twoBean = childrenSourceItem.get(wvRightSource.getSelectedItemPosition());
            } else {
                twoBean = new DefaultPickBean("", "");
            }

            sourceId = oneBean.getId();
            sourceNexId = twoBean.getId();

            String styleStr = oneBean.getTitle() + getNoZeroStr(twoBean.getTitle());
            tvSource.setText(styleStr);
            tvSource.setSelection(styleStr.length());

            // The stored pair lets the wheels reopen on this choice.
            mHouseBean.setTwoValue(new TwoValueAreaBean(sourceId, sourceNexId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }


    /**
     * Region counterpart of the source listener: the left wheel reloads the circles, and every
     * change rewrites distId, businessId, business_title, both region texts and the stored pair.
     */
    private class TwoOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public TwoOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            if (parent.getId() == R.id.wvLeft) {
                if (position < areaChildrenList.size()) {
                    childrenItem.clear();
                    childrenItem.addAll((Collection) areaChildrenList.get(position));
                    rightAdapter.setNewData((ArrayList) areaChildrenList.get(position));
                    wvRight.setSelection(0, true);
                } else {
                    childrenItem.clear();
                    childrenItem.addAll(new ArrayList<DefaultPickBean>());
                }
            }
            WheelTextView wv = (WheelTextView) view;
            wv.setTextSize(16);
            //position是当前选中的条目，向上一条和下一条都设置为14号字体，达到放大的效果；
            //wv是当前选中的textView，默认中间选中的条目为wv；
            int index = Integer.parseInt(view.getTag().toString());
            int count = parent.getChildCount();
            if (index < count - 1) {
                ((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
            }
            if (index > 0) {
                ((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
            }

            // The district always follows the left wheel's selected position.
            DefaultPickBean oneBean = areaList.get(wvLeft.getSelectedItemPosition());

            DefaultPickBean twoBean;

            // A district without circles, or a stale right position, gives an empty circle.
            if (childrenItem != null && childrenItem.size() > 0 && wvRight.getSelectedItemPosition() < childrenItem.size()) {
                twoBean = childrenItem.get(wvRight.getSelectedItemPosition());
            } else {
                twoBean = new DefaultPickBean("", "");
            }

            distId = oneBean.getId();
            businessId = twoBean.getId();

            // business_title follows the right wheel and is empty when there is no circle.
            business_title = twoBean.getTitle();

            String styleStr = oneBean.getTitle() + getNoZeroStr(twoBean.getTitle());
            tvRegion.setText(styleStr);
            tvRegionNoedt.setText(styleStr);
            tvRegion.setSelection(styleStr.length());

            // The stored pair lets setAreaViewData reopen the wheels on this choice.
            mHouseBean.setTwoValue(new TwoValueAreaBean(distId, businessId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * 通过反射让获取焦点的输入框弹出软键盘
     */
    private void okSpecial() {

        // Uses the focused field's index, so a field in edtLists has to be focused when this runs.
        choseIndex = getFocusEditText(edtLists);
        SendHouseBean mHouseBean = edtLists.get(choseIndex);

        // Only a type "1" entry gets the system keyboard back and is asked to show it.
        if ("1".equals(mHouseBean.getType())) {
            EditText editText = mHouseBean.getEditText();
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method setSoftInputShownOnFocus;
                    setSoftInputShownOnFocus = cls.getMethod(
                            "setShowSoftInputOnFocus", boolean.class);
                    setSoftInputShownOnFocus.setAccessible(true);
                    setSoftInputShownOnFocus.invoke(editText, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);

        }

    }

    /**
     * For a type "1" entry, turns the system keyboard off again and hides the window's soft input;
     * other types are left as they are.
     */
    private void touchSpecial(SendHouseBean mHouseBean) {

        if ("1".equals(mHouseBean.getType())) {
            EditText editText = mHouseBean.getEditText();
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_NULL);
            } else {
                this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method setSoftInputShownOnFocus;
                    setSoftInputShownOnFocus = cls.getMethod(
                            "setShowSoftInputOnFocus", boolean.class);
                    setSoftInputShownOnFocus.setAccessible(true);
                    setSoftInputShownOnFocus.invoke(editText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        }
    }


    /**
     * For the building and unit fields, keeps isNeedCount in step in both directions: first text
     * adds one, becoming empty removes one, and the is_add marker prevents double counting.
     */
    private class MySpecialChanger implements TextWatcher {

        private EditText edtText;

        public MySpecialChanger(ClearEditTextTrue edtUnit) {
            this.edtText = edtUnit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Only required fields are counted; the save button is refreshed after each counted
            // change.
            if ("true".equals(edtText.getTag(R.string.is_need))) {
                String edtStr = s.toString();
                //标记为true，证明原来有字符串
                if ("true".equals(edtText.getTag(R.string.is_add))) {
                    if (TextUtils.isEmpty(edtStr)) {
                        //此时减少1
                        isNeedCount--;
                        edtText.setTag(R.string.is_add, "");
                    }
                } else {
                    if (!TextUtils.isEmpty(edtStr)) {
                        isNeedCount++;
                        edtText.setTag(R.string.is_add, "true");
                    }

                }

                doSaveButtonState();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }


    /**
     * For keypad fields, only adds to the count when a required field first gets text; decreases
     * come from OnDeleteChange. Every change also runs houseNoSet and areaSetCont.
     */
    private class MyOnTextChangeLisener implements TextWatcher {

        private ClearEditTextTrue nowEdit;

        public MyOnTextChangeLisener(ClearEditTextTrue edtArea) {
            this.nowEdit = edtArea;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            if ("true".equals(nowEdit.getTag(R.string.is_need))) {

                String mStr = s.toString();

                //之前没有值且现在有值，则计数加一
                if (!"true".equals(nowEdit.getTag(R.string.is_add))) {
                    // Adds one only on the change from empty to filled, tracked by the is_add
                    // marker.
                    if (!TextUtils.isEmpty(mStr)) {

                        isNeedCount++;
                        nowEdit.setTag(R.string.is_add, "true");
                    }
                }

                doSaveButtonState();
            }

            Log.e("onTextChanged", "-->" + isNeedCount + "    " + s.toString());

            // Runs for every watched field; houseNoSet acts only for the current floor.
            houseNoSet(nowEdit, s);
            areaSetCont();

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Opens the panel of a tapped field in edtLists. Each listener instance keeps its own tag
     * counter across events.
     */
    private class MyOnTouchLisener implements View.OnTouchListener {
        // 0表示并没有滑动
        int tag = 0;

        @Override
        public boolean onTouch(View edt, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tag++;
                    break;

                case MotionEvent.ACTION_UP:
                    tag++;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Any move marks the gesture; the following up then gives -100.
                    tag = -101;
                    break;
                default:
                    break;
            }

            // Example: down then up gives 2, and down, move, up gives -101 then -100; both open
            // the panel and reset the counter.
            if (tag == 2 || tag == -100) {
                // 没有滑动， 恢复为0
                tag = 0;

                // The panel is shown before the field is looked up, so it appears even for a view
                // outside edtLists.
                if (relaBottom.getVisibility() != View.VISIBLE) {
                    relaBottom.setVisibility(View.VISIBLE);
                }

                // Hides any open system keyboard before the custom panel takes over.
                AndroidUtils.hideKeyboard(edt);

                choseIndex = getFocusEditTextView(edtLists, (EditText) edt);
                // Views that are not in edtLists stop here.
                if (choseIndex < 0 || choseIndex >= edtLists.size()) {
                    return false;
                }
                SendHouseBean mHouseBean = edtLists.get(choseIndex);
                setNowData(mHouseBean);

            } else if (tag == -1) {
                tag = 0;
            }
            return false;
        }

    }

    /**
     * For a single-wheel field: styles the selected item and its neighbours, then writes the
     * chosen title as the text, its id as the tag, and the id as the entry's value.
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
            // The child's tag holds its index among the wheel's visible children.
            int itemIndex = Integer.parseInt((view.getTag()).toString());
            int childCount = parent.getChildCount();
            if (itemIndex < childCount - 1) {
                ((WheelTextView) (parent.getChildAt(itemIndex + 1))).setTextSize(14);
                ((WheelTextView) (parent.getChildAt(itemIndex + 1))).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
            }
            if (itemIndex > 0) {
                ((WheelTextView) (parent.getChildAt(itemIndex - 1))).setTextSize(14);
                ((WheelTextView) (parent.getChildAt(itemIndex - 1))).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
            }
            // Reads the wheel's selected position rather than the callback's position.
            DefaultPickBean oneBean = mHouseBean.getDatas().get(mWheelView.getSelectedItemPosition());
            mHouseBean.getEditText().setText(oneBean.getTitle());
            mHouseBean.getEditText().setSelection(oneBean.getTitle().length());
            // The id in the plain tag is what saveCont reads for this field.
            mHouseBean.getEditText().setTag(oneBean.getId());
            mHouseBean.setValue(oneBean.getId());
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * Shared by the five layout wheels. Every change reads all five selections, so moving any
     * wheel rebuilds the full layout text and all five ids.
     */
    private class FiveOnItemSelectedLisenter implements TosAdapterView.OnItemSelectedListener {
        private SendHouseBean mHouseBean;

        public FiveOnItemSelectedLisenter(SendHouseBean mHouseBean) {
            this.mHouseBean = mHouseBean;
        }

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            ((WheelTextView) view).setTextSize(16);
            int itemIndex = Integer.parseInt((view.getTag()).toString());
            int childCount = parent.getChildCount();
            if (itemIndex < childCount - 1) {
                ((WheelTextView) (parent.getChildAt(itemIndex + 1))).setTextSize(14);
            }
            if (itemIndex > 0) {
                ((WheelTextView) (parent.getChildAt(itemIndex - 1))).setTextSize(14);
            }
            // The wheel order is room, hall, toilet, kitchen, veranda, matching the lists given to
            // the adapters.
            DefaultPickBean room = roomsourceData.get(wvOne.getSelectedItemPosition());
            DefaultPickBean hall = hallsourceData.get(wvTwo.getSelectedItemPosition());
            DefaultPickBean toilet = toiletsourceData.get(wvThree.getSelectedItemPosition());
            DefaultPickBean kitchen = kitchensourceData.get(wvFour.getSelectedItemPosition());
            DefaultPickBean veranda = verandasourceData.get(wvFive.getSelectedItemPosition());
            sModelId = room.getId();
            tModelId = hall.getId();
            wModelId = toilet.getId();
            cModelId = kitchen.getId();
            yModelId = veranda.getId();
            // Example: titles 3室, 2厅, 1卫, 0厨 and 1阳台 give "3室•2厅•1卫•1阳台", since getNoZeroStr drops
            // any title containing '0'.
            String fullStyleStr = room.getTitle() + getNoZeroStr(hall.getTitle()) + getNoZeroStr(toilet.getTitle()) + getNoZeroStr(kitchen.getTitle()) + getNoZeroStr(veranda.getTitle());
            tvStyle.setText(fullStyleStr);
            tvStyle.setSelection(fullStyleStr.length());
            // FiveValue takes room, hall, toilet, kitchen and veranda in that order.
            mHouseBean.setFiveValue(new FiveValue(sModelId, tModelId, wModelId, cModelId, yModelId));
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {

        }
    }

    /**
     * Worker for the media step. It starts fresh image and video lists, sends local files to the
     * upload helpers, reuses the token of items already on the server, then posts INT_UP to the
     * main thread.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> picBean) {
            this.picData = picBean;
        }

        public void run() {
            // New lists on each run, so a retried save never carries old media.
            album_img = new ArrayList<>();
            c_video = new ArrayList<>();
            if (picData != null && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    if (picData.get(i).getType() == 1) {
                        // An empty path or one containing "http" is treated as already uploaded,
                        // and its token is reused.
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
                        // Items whose type is not 1 go through the video path.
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
            // Sent after the loop has handled every item; the handler then calls submitData on the
            // main thread.
            handler.sendEmptyMessage(INT_UP);
        }
    }
}
