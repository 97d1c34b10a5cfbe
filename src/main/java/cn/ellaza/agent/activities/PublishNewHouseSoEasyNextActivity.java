package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.picker.WheelView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Activity that also serves as its own click listener, Runnable and delete-change listener for
 * both clear-edit widget types, so one instance can be registered with each of them directly.
 */
public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener,
        Runnable , ClearEditTextTrue.OnDeleteChangeLisener,ClearRightEditTextTrue.OnDeleteChangeLisener {

    /**
     * These codes run 111 to 114. The hex constants further down give 109 (0x006D) and 110
     * (0x006E), so 109 to 114 form one unbroken run and any new code picked near it must not reuse
     * a value.
     */
    private static final int MORE_CHOSE_SPECIAL = 111;
    private static final int MORE_CHOSE_SPECIAL_MAT = 112;
    private static final int MORE_CHOSE_SPECIAL_LIMT = 113;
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
    private HouseDetailBean oldBean;
    private HouseDetailBean saveBean;
    /**
     * Typed as ClearRightEditTextTrue despite the "tv" prefix. ButterKnife casts the found view to
     * the field type, so the layout view with this id must be that widget, or binding throws a
     * ClassCastException.
     */
    @Bind(R.id.tv_source)
    ClearRightEditTextTrue tvSource;

    @Bind(R.id.ll_catetype)
    LinearLayout llCatetype;

    @Bind(R.id.tv_housetype)
    ClearRightEditTextTrue tvHousetype;

    /**
     * Held as a String, so it has to be compared with equals() and not ==.
     */
    private String house_cate_type = "35";
    private int trade_type = 1;

    private static final int REQUEST_SEARCHBUILDING = 2;

    @Bind(R.id.tv_buildyear)
    ClearRightEditTextTrue tvBuildyear;
    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea;
    @Bind(R.id.tv_decorate)
    ClearRightEditTextTrue tvDecorate;
    @Bind(R.id.edt_inarea)
    ClearEditTextTrue edtInarea;
    @Bind(R.id.edt_payback)
    ClearEditTextTrue edtPayback;
    @Bind(R.id.tv_floortype)
    ClearRightEditTextTrue tvFloortype;
    @Bind(R.id.tv_hasloan)
    ClearRightEditTextTrue tvHasloan;
    @Bind(R.id.tv_mortgage)
    ClearRightEditTextTrue tvMortgage;
    @Bind(R.id.tv_gettype)
    ClearRightEditTextTrue tvGettype;
    @Bind(R.id.tv_papers)
    ClearRightEditTextTrue tvPapers;
    @Bind(R.id.tv_mating)
    TextView tvMating;

    @Bind(R.id.edt_ban)
    ClearEditTextTrue edtBan;
    @Bind(R.id.edt_unit)
    ClearEditTextTrue edtUnit;


    @Bind(R.id.edt_allfloor)
    ClearEditTextTrue edtAllfloor;
    @Bind(R.id.edt_nowfloor)
    ClearEditTextTrue edtNowfloor;

    @Bind(R.id.tv_renttype)
    ClearRightEditTextTrue tvRenttype;
    @Bind(R.id.tv_paytype)
    ClearRightEditTextTrue tvPaytype;
    @Bind(R.id.tv_nowstatus)
    ClearRightEditTextTrue tvNowstatus;
    @Bind(R.id.tv_sendtype)
    ClearRightEditTextTrue tvSendtype;
    @Bind(R.id.edt_price)
    ClearEditTextTrue edtPrice;
    @Bind(R.id.edt_low_price)
    ClearEditTextTrue edtLowPrice;
    /**
     * Typed FrameLayout despite the "ll" prefix. The view with this id in the layout has to be a
     * FrameLayout for the binding cast to succeed.
     */
    @Bind(R.id.ll_edtcont)
    FrameLayout llEdtcont;

    @Bind(R.id.ll_sale_layout)
    LinearLayout llSaleLayout;
    @Bind(R.id.ll_low_price)
    LinearLayout llLowPrice;
    @Bind(R.id.rela_bottom)
    RelativeLayout relaBottom;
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
    @Bind(R.id.rela_check)
    RelativeLayout relaCheck;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btnOk)
    Button btnOk;

    /**
     * 0x01C4 is 452 in decimal, close to INIT_CLEAR (456) but distinct from it and from every
     * other int constant in this class.
     */
    private static final int REQUEST_SHOP_ADDRESS = 0x01C4;
    @Bind(R.id.ll_shop_address)
    LinearLayout llShopAddress;

    private HouseDetailBean checkBean;

    @Bind(R.id.tv_region)
    ClearRightEditTextTrue tvRegion;
    @Bind(R.id.tv_towards)
    ClearRightEditTextTrue tvTowards;
    @Bind(R.id.tv_style)
    ClearRightEditTextTrue tvStyle;


    @Bind(R.id.edt_houseno)
    ClearEditTextTrue edtHouseno;
    @Bind(R.id.edt_floorhigh)
    ClearEditTextTrue edtFloorhigh;



    private String mStatus;
    private String is_sure;

    @Bind(R.id.tv_flatsname)
    TextView tvFlatsname;

    @Bind(R.id.wvLeft)
    WheelView wvLeft;
    @Bind(R.id.wvRight)
    WheelView wvRight;

    @Bind(R.id.wvLeft_source)
    WheelView wvLeftSource;
    @Bind(R.id.wvRight_source)
    WheelView wvRightSource;
    @Bind(R.id.ll_pickOne)
    FrameLayout llPickOne;
    @Bind(R.id.ll_pickTwo)
    FrameLayout llPickTwo;
    @Bind(R.id.ll_pickTwo_source)
    FrameLayout llPickTwoSource;
    @Bind(R.id.rela_towards)
    RelativeLayout relaTowards;
    @Bind(R.id.rela_change_yes)
    RelativeLayout relaChangeYes;
    @Bind(R.id.rela_houseno)
    RelativeLayout relaHouseno;

    @Bind(R.id.ll_owner)
    LinearLayout llOwner;
    @Bind(R.id.tv_owner)
    TextView tvOwner;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_sendtype1)
    TextView tvSendtype1;


    /**
     * No initializer, so it starts at 0 as Java's default for an int field.
     */
    private int choseIndex ;

    private String collect_id;

    /**
     * Public static final ints are compile-time constants, so other classes that use them get the
     * value copied in. Changing it means recompiling those classes too.
     */
    public static final int INT_OWNERS = 0x006D;
    /**
     * No initializer, so it stays null until assigned and must be checked before use.
     */
    private ArrayList<HouseDetailOwner> owners;

    /**
     * 0x01 is 1, which sits just below REQUEST_SEARCHBUILDING (2).
     */
    public static final int INT_UP = 0x01;

    public static final int INT_REMARK_MB =0x006E;

    private String result_code="";

    @Bind(R.id.btnUp)
    Button btnUp;

    /**
     * 0x02A5 is 677 in decimal.
     */
    public static final int INNIT_DETAIL =0x02A5;
    /**
     * 456 is four above REQUEST_SHOP_ADDRESS (0x01C4 = 452).
     */
    private static final int INIT_CLEAR =456;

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
    @Bind(R.id.js_point)
    TextView jsPoint;
    @Bind(R.id.js_zero)
    TextView jsZero;
    @Bind(R.id.js_del)
    LinearLayout jsDel;

    /**
     * 87 does not clash with any other int constant declared in this class.
     */
    public static final int BACK_KEYADDR = 87;

    private String houses_house_no_id;        //门牌号  id
    private String sourceNexId;
    /**
     * Null until assigned. Unlike the picker lists below, it is not created up front.
     */
    private List<SendHouseBean> edtLists ;

    /**
     * Null until assigned. Check it before iterating.
     */
    private List<View> needFillViewLists ;

    /**
     * Static and not final, so every instance of this activity in the process shares this one
     * value, and an assignment from any instance changes it for all of them.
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
    private String showTag = "";
    private int isNeedCount =0;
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
    TextView tvRegionNoedt;
    @Bind(R.id.tv_style_need)
    TextView tvStyleNeed;
    @Bind(R.id.tv_decorate_need)
    TextView tvDecorateNeed;
    @Bind(R.id.tv_inarea_hint)
    TextView tvInareaHint;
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
    TextView tvAreaHint;
    @Bind(R.id.tv_special)
    TextView tvSpecial;

    private ArrayList<UpBackBean> album_img;
    private String add_house;

    private PublishHousePicAdapter picAdapter;
    private ArrayList<UpBackBean> c_video;
    private String sourceId;
    private JSONObject jsonObject;

    @Bind(R.id.btnNext)
    Button btnNext;
    private ArrayList<ItemAreaBean> dists;
    private UIWheelPickerViewAdapter leftAdapter;
    private UIWheelPickerViewAdapter leftSourceAdapter;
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
    LinearLayout llSpecial;
    @Bind(R.id.ll_style)
    LinearLayout llStyle;
    @Bind(R.id.ll_unit)
    LinearLayout llUnit;
    @Bind(R.id.mWheelView)
    WheelView mWheelView;
    /**
     * Null until assigned. Check it before iterating.
     */
    private ArrayList<String> needLists;
    private Dialog ownerDialog;
    @Bind(R.id.rela_floorhigh)
    RelativeLayout relaFloorhigh;
    private UIWheelPickerViewAdapter rightAdapter;
    private UIWheelPickerViewAdapter rightSourceAdapter;
    private Dialog toastDialog;
    @Bind(R.id.tv_catetype_hint)
    TextView tvCatetypeHint;
    @Bind(R.id.tv_decorate_hint)
    TextView tvDecorateHint;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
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
    TextView tvHasUnit;
    @Bind(R.id.tv_houseno_hint)
    TextView tvHousenoHint;
    @Bind(R.id.tv_houseno_need)
    TextView tvHousenoNeed;
    @Bind(R.id.tv_housetype_hint)
    TextView tvHousetypeHint;
    @Bind(R.id.tv_housetype_need)
    TextView tvHousetypeNeed;
    @Bind(R.id.tv_introce)
    TextView tvIntroce;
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
    TextView tvPoint;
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
    ClearRightEditTextTrue tvPropertytype;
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
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_sendtype_hint)
    TextView tvSendtypeHint;
    @Bind(R.id.tv_sendtype_need)
    TextView tvSendtypeNeed;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;
    @Bind(R.id.tv_shop_address_need)
    TextView tvShopAddressNeed;
    @Bind(R.id.tv_style_hint)
    TextView tvStyleHint;
    @Bind(R.id.tv_taxation)
    ClearRightEditTextTrue tvTaxation;
    @Bind(R.id.tv_taxation_hint)
    TextView tvTaxationHint;
    @Bind(R.id.tv_taxation_need)
    TextView tvTaxationNeed;

    // Picker data sources
    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> hallsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> toiletsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> kitchensourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> verandasourceData = new ArrayList<>();
    /**
     * These ids start as non-null strings, so string methods can be called on them before any
     * selection is made.
     */
    private String sModelId = "";
    private String tModelId = "";
    private String cModelId = "";
    private String wModelId = "";
    private String yModelId = "";
    /**
     * Every picker list is created empty at construction, so it can be iterated or cleared before
     * its data arrives. Each instance gets its own lists.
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
    private ArrayList<DefaultPickBean> buildyearsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> propertytypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> catetypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> officelevelsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> housetypesourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> sendtypesourceData = new ArrayList<>();
    /**
     * String flag, so it too has to be compared with equals().
     */
    private String addChangeTAG = "0";
    private String distId = "";
    private String businessId = "";
    /**
     * Starts null, unlike the empty children lists next to it. It must be assigned before it is
     * read.
     */
    private ArrayList<DefaultPickBean> areaList = null;
    /**
     * Created empty, so it can be cleared and refilled without a null check.
     */
    private ArrayList<DefaultPickBean> childrenItem = new ArrayList<>();
    /**
     * SparseArray keys are primitive ints, so lookups need no Integer boxing. Starts null and has
     * to be created before the first put() or get().
     */
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;
    /**
     * Starts null like areaList. Assign it before it is read.
     */
    private ArrayList<DefaultPickBean> areaSourceList = null;
    /**
     * Created empty, like childrenItem.
     */
    private ArrayList<DefaultPickBean> childrenSourceItem = new ArrayList<>();

}
