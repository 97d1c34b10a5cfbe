/*
 * Runs the screen that adds a new customer or edits an existing one. The screen holds up to three
 * demand sections: buy, rent, and the section named "neew". Each section keeps its choices in its
 * own CustomBuyInfo, filled by wheel pickers, child activities and a shared popup for typed input.
 * onCreate loads cached attribute lists before initView, because initView and the source picker
 * read them; in edit mode initView then copies the incoming CustomerNewDetailBean into the widgets
 * and the three CustomBuyInfo objects. onClick opens pickers or starts child activities, and
 * onActivityResult writes results back by request code. Saving checks the fields in a fixed order,
 * then addCustom posts a form map that carries a JSON demand array built from each checked
 * section.
 */
package cn.ellaza.agent.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrItemNextBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.CustomBuyInfo;
import cn.ellaza.agent.beans.CustomInfo;
import cn.ellaza.agent.beans.CustomerNewDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.CustomerInputPopupWindow;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.UIWheelNewView;
import cn.ellaza.agent.views.UIWheelTwoPickerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户添加
 */
public class CustomAddActivity extends BaseActivity implements View.OnClickListener, CustomerInputPopupWindow.InputLisener, UIWheelTwoPickerView.DoubleWheelPickerCallback {
    /**
     * Request codes for startActivityForResult and the permission request. onActivityResult
     * switches on the activity codes as case labels, so two equal values would not compile. Keep
     * any new code distinct from these and from the MORE_CHOSE and REQUEST_FLATS groups below.
     */
    private static final int REQUEST_AREA=100;
    private static final int REQUEST_PHONE=101;
    private static final int REQUEST_RENT_AREA=102;
    private static final int REQUEST_GETPHONE_PERMISSTION=103;
    private static final int REQUEST_NEEW_AREA=122;

    /**
     * Request codes for MoreChoseActivity multi-select results. The SALE, RENT or NEEW part of the
     * name decides which CustomBuyInfo and which TextView receive the comma-joined ids and the
     * title in onActivityResult.
     */
    private static final int MORE_CHOSE_SALE_TOWARD=105;
    private static final int MORE_CHOSE_RENT_TOWARD=106;
    private static final int MORE_CHOSE_SALE_ROOM=107;
    private static final int MORE_CHOSE_RENT_ROOM=108;
    private static final int MORE_CHOSE_NEEW_TOWARD=126;
    private static final int MORE_CHOSE_NEEW_ROOM=128;

    /**
     * Decoration multi-select codes, one per section. They use the same MoreChoseActivity round
     * trip as the room and toward codes, but the results go into setDecrate.
     */
    private static final int MORE_CHOSE_SALE_DECRATE=200;
    private static final int MORE_CHOSE_RENT_DECRATE=201;
    private static final int MORE_CHOSE_NEEW_DECRATE=202;


    /**
     * Request codes for CustomBuildingChooseActivity, one per section. Each result sets both the
     * comma-joined id string (setFlats) and the bean list (setFlat) of its section.
     */
    private static final int REQUEST_FLATS=301;         //楼盘
    private static final int REQUEST_RENT_FLATS=302;
    private static final int REQUEST_NEEW_FLATS=303;

    /**
     * Request code for CustomAddCustomInfoActivity. Its result replaces cusInfo and the summary
     * text in tvCusInfo.
     */
    private static final int REQUEST_CUSINFO=99;

    /**
     * Values of the "type" intent extra. initView falls back to TYPE_ADD when the extra is absent.
     * TYPE_EDIT makes the screen pre-fill from the "data" extra, hides the send-type row, and
     * makes addCustom post to Customer/update with the customer code.
     */
    public static final int TYPE_ADD=1;         //添加客户
    public static final int TYPE_EDIT=2;        //编辑客户

    /**
     * The "add_house" intent extra, read only in add mode. "1" and "2" fix the send type shown in
     * tvSendtype1, with tags "0" and "1". "3" shows the selectable tvSendType preset to tag "1".
     * The save branch of onClick reads the tag of whichever view this value made visible.
     */
    private String add_house;

    /**
     * Views injected by ButterKnife.bind in onCreate. They stay null until that call, so no method
     * that touches them may run earlier.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_save)
    TextView btnSave;

    /**
     * Several of these TextViews carry the chosen id in their plain tag and the human title in
     * their text: send type, level, buy way and house type. The save branch and showDataView's
     * preselection read the tag, so the tag, not the text, is the value that reaches the server.
     */
    @Bind(R.id.tv_send_type)
    TextView tvSendType;
    @Bind(R.id.et_custom_name)
    EditText etCustomName;
    @Bind(R.id.rb_men)
    RadioButton rbMen;
    @Bind(R.id.rb_women)
    RadioButton rbWomen;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.et_custom_qq)
    ClearEditText etCustomQq;
    @Bind(R.id.et_custom_wxchat)
    ClearEditText etCustomWxchat;
    @Bind(R.id.tv_custom_phone_see)
    TextView tvCustomPhoneSee;
    @Bind(R.id.et_bak)
    EditText etBak;
    @Bind(R.id.et_custom_phone)
    PhoneEditText etCustomPhone;
    @Bind(R.id.img_phone)
    ImageView imgPhone;
    @Bind(R.id.tv_custom_come)
    TextView tvCustomCome;
    @Bind(R.id.tv_custom_level)
    TextView tvCustomLevel;
    @Bind(R.id.tv_phone_check)
    TextView tvPhoneCheck;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tv_cus_info)
    TextView tvCusInfo;
    @Bind(R.id.tv_addbak_tips)
    TextView tvAddbakTips;
    @Bind(R.id.tv_chose_house)
    TextView tvChoseHouse;
    @Bind(R.id.tv_chose_rent)
    TextView tvChoseRent;
    @Bind(R.id.tv_chose_neew)
    TextView tvChoseNeew;

    /**
     * Buy-section inputs. Tapping one opens a picker or child activity whose result lands in
     * salecusBuyinfo, and the save branch reads edtCusNumber directly.
     */
    @Bind(R.id.edt_cus_number)
    ClearEditText edtCusNumber;
    @Bind(R.id.tv_cus_buytype)
    TextView tvCusBuytype;
    @Bind(R.id.tv_cus_suggestarea)
    TextView tvCusSuggestarea;
    @Bind(R.id.tv_cus_suggestflats)
    TextView tvCusSuggestflats;
    @Bind(R.id.tv_cus_suggestroom)
    TextView tvCusSuggestroom;
    @Bind(R.id.tv_cus_toward)
    TextView tvCusToward;
    @Bind(R.id.tv_cus_budget)
    TextView tvCusBudget;
    @Bind(R.id.tv_cus_suggestsquare)
    TextView tvCusSuggestsquare;
    @Bind(R.id.tv_cus_wuye)
    TextView tvCusWuye;
    @Bind(R.id.tv_cus_decorate)
    TextView tvCusDecorate;
    @Bind(R.id.tv_sendtype1)
    TextView tvSendtype1;

    /**
     * Underline views under the three section tabs. setChoseIndex shows only the one under the
     * active tab.
     */
    @Bind(R.id.v_chose_house)
    View vChoseHouse;
    @Bind(R.id.v_chose_rent)
    View vChoseRent;
    @Bind(R.id.v_chose_neew)
    View vChoseNeew;

    /**
     * Rent-section inputs, wired the same way as the buy section but writing into rentcusBuyinfo.
     * The budget picker for this section draws on the lease price lists.
     */
    @Bind(R.id.edt_rent_cus_number)
    ClearEditText edtRentCusNumber;
    @Bind(R.id.tv_rent_cus_buytype)
    TextView tvRentCusBuytype;
    @Bind(R.id.tv_rent_cus_suggestarea)
    TextView tvRentCusSuggestarea;
    @Bind(R.id.tv_rent_cus_suggestflats)
    TextView tvRentCusSuggestflats;
    @Bind(R.id.tv_rent_cus_suggestroom)
    TextView tvRentCusSuggestroom;
    @Bind(R.id.tv_rent_cus_toward)
    TextView tvRentCusToward;
    @Bind(R.id.tv_rent_cus_budget)
    TextView tvRentCusBudget;
    @Bind(R.id.tv_rent_cus_suggestsquare)
    TextView tvRentCusSuggestsquare;
    @Bind(R.id.tv_rent_cus_wuye)
    TextView tvRentCusWuye;
    @Bind(R.id.tv_rent_cus_decorate)
    TextView tvRentCusDecorate;

    /**
     * Inputs of the "neew" section, wired like the buy section but writing into neewcusBuyinfo.
     * This section shares the sale price lists and the buy-way list with the buy section.
     */
    @Bind(R.id.edt_neew_cus_number)
    ClearEditText edtNeewCusNumber;
    @Bind(R.id.tv_neew_cus_buytype)
    TextView tvNeewCusBuytype;
    @Bind(R.id.tv_neew_cus_suggestarea)
    TextView tvNeewCusSuggestarea;
    @Bind(R.id.tv_neew_cus_suggestflats)
    TextView tvNeewCusSuggestflats;
    @Bind(R.id.tv_neew_cus_suggestroom)
    TextView tvNeewCusSuggestroom;
    @Bind(R.id.tv_neew_cus_toward)
    TextView tvNeewCusToward;
    @Bind(R.id.tv_neew_cus_budget)
    TextView tvNeewCusBudget;
    @Bind(R.id.tv_neew_cus_suggestsquare)
    TextView tvNeewCusSuggestsquare;
    @Bind(R.id.tv_neew_cus_wuye)
    TextView tvNeewCusWuye;
    @Bind(R.id.tv_neew_cus_decorate)
    TextView tvNeewCusDecorate;


    /**
     * Pages for the three sections. setChoseIndex keeps at most one of them visible at a time.
     */
    @Bind(R.id.ll_buypage)
    LinearLayout llBuypage;
    @Bind(R.id.ll_rentpage)
    LinearLayout llRentpage;
    @Bind(R.id.ll_neewpage)
    LinearLayout llNeewpage;

    /**
     * Rows inside the buy page. setSaleItemGone toggles the room, toward, square and budget rows
     * as one group, and the house-type handlers then hide room or toward individually.
     */
    @Bind(R.id.ll_buy_number)
    LinearLayout llBuyNumber;
    @Bind(R.id.ll_buytype)
    LinearLayout llBuytype;
    @Bind(R.id.ll_need)
    LinearLayout llNeed;
    @Bind(R.id.ll_suggestroom)
    LinearLayout llSuggestroom;
    @Bind(R.id.ll_suggestoward)
    LinearLayout llSuggestoward;
    @Bind(R.id.ll_suggequare)
    LinearLayout llSuggequare;
    @Bind(R.id.ll_budget)
    LinearLayout llBudget;
    @Bind(R.id.ll_decorate)
    LinearLayout llDecorate;

    /**
     * Rent-page rows, toggled as a group by setRentItemGone.
     */
    @Bind(R.id.ll_rent_buy_number)
    LinearLayout llRentBuyNumber;
    @Bind(R.id.ll_rent_buytype)
    LinearLayout llRentBuytype;
    @Bind(R.id.ll_rent_suggestroom)
    LinearLayout llRentSuggestroom;
    @Bind(R.id.ll_rent_toward)
    LinearLayout llRentToward;
    @Bind(R.id.ll_rent_suggestsqura)
    LinearLayout llRentSuggestsqura;
    @Bind(R.id.ll_rent_budget)
    LinearLayout llRentBudget;
    @Bind(R.id.ll_rent_decorate)
    LinearLayout llRentDecorate;

    /**
     * Rows of the "neew" page, toggled as a group by setNeewItemGone.
     */
    @Bind(R.id.ll_neew_buy_number)
    LinearLayout llNeewBuyNumber;
    @Bind(R.id.ll_neew_buytype)
    LinearLayout llNeewBuytype;
    @Bind(R.id.ll_neew_suggestroom)
    LinearLayout llNeewSuggestroom;
    @Bind(R.id.ll_neew_suggestoward)
    LinearLayout llNeewSuggestoward;
    @Bind(R.id.ll_neew_suggequare)
    LinearLayout llNeewSuggequare;
    @Bind(R.id.ll_neew_budget)
    LinearLayout llNeewBudget;
    @Bind(R.id.ll_neew_decorate)
    LinearLayout llNeewDecorate;
    /**
     * Checkboxes that decide which sections are validated on save and which get an entry in the
     * JSON demand array. Their listeners, set in initTitle, also show or hide the matching tabs.
     */
    @Bind(R.id.ck_buyhouse)
    CheckBox ckBuyhouse;
    @Bind(R.id.ck_renthouse)
    CheckBox ckRenthouse;
    @Bind(R.id.ck_neewhouse)
    CheckBox ckNeewhouse;
    @Bind(R.id.ll_bak)
    LinearLayout llBak;
    @Bind(R.id.ll_send_type)
    LinearLayout llSendType;
    /**
     * In edit mode llInfoSee shows a masked phone number and llInfoEdit stays hidden. phoneCheck
     * reveals the edit row only after the server allows the customer's phone to be viewed.
     */
    @Bind(R.id.ll_info_edit)
    LinearLayout llInfoEdit;
    @Bind(R.id.ll_info_see)
    LinearLayout llInfoSee;
    @Bind(R.id.rela_allview)
    RelativeLayout relaAllview;

    /**
     * Stays null unless the edit bean carries a customer tag or CustomAddCustomInfoActivity
     * returns a result. addCustom sends the profile keys only when this is non-null.
     */
    private CustomInfo cusInfo;         //客户信息


    /**
     * Second-level source id, paired with source, the first-level id. Both are required on save.
     * getChooseData sets them, the picker's clearData empties them, and innitsouceviews pre-fills
     * them from the edit bean.
     */
    private String customer_source="";
    private String source;
    /**
     * Height change in pixels that the layout listener in onResume treats as the soft keyboard
     * opening or closing.
     */
    private int keyHeight;
    /**
     * These hold snapshots taken in the save branch of onClick just before addCustom reads them.
     * They are not kept in step while the user types.
     */
    private String name;
    private String sex;         //1  男 2女
    private String tel;
    private String remark;
    private String qqStr;
    private String wxchatStr;
    private String level;


    /**
     * City name from preferences. getAreaText shows it for an area entry that has a city but no
     * district.
     */
    private String cityName;
    /**
     * One demand per section. Price and area hold either a picker id or a "low-high" string. Room,
     * towards and decrate hold comma-joined ids, with "-1" standing for no limit. Intention holds
     * the chosen areas. Flats holds comma-joined house ids, and flat holds the matching beans used
     * to preselect in the building picker.
     */
    private CustomBuyInfo rentcusBuyinfo;
    private CustomBuyInfo neewcusBuyinfo;
    private CustomBuyInfo salecusBuyinfo;


    /**
     * One popup shared by the custom price and area inputs of all three sections. setChoseType
     * records the kind ("jg" or "mj") and the section number, which setInputData reads back to
     * route the typed values.
     */
    private CustomerInputPopupWindow inputPopupWindow;
    /**
     * Attribute lists parsed from preferences in getProperRightData, which must run before
     * anything reads this field.
     */
    private AttrDataBean attrDataBean;
    /**
     * Room, toward and decoration options, each with a "不限" entry (id "-1") inserted at the front.
     * They are converted by formAttrRoom for MoreChoseActivity.
     */
    private List<AttrItemBean> roomsourceData;
    private List<AttrItemBean> towardsourceData;
    private List<AttrItemBean> decratesourceData;
    /**
     * Buy-way options used by both the buy and "neew" sections. sourceRentData feeds only the rent
     * section's buy-type picker.
     */
    private List<AttrItemBean> sourceBuyData;
    private List<AttrItemBean> sourceRentData;

    private int type;       //1 添加客户  2 编辑客户
    /**
     * send_type is filled on save from the edit bean or from a send-type view tag. mStatus holds
     * the data field of a 410 phone-check reply for the dialog's button handler.
     */
    private String send_type;
    private String mStatus;
    /**
     * Fixed option lists built in initView. Level ids "1" to "3" and send-type ids "0" and "1"
     * become the tags that the save branch reads.
     */
    private List<AttrItemBean> sourceLevelData;
    private List<AttrItemBean> sourceSendData;

    /**
     * Two-level picker for customer source. areaList holds the source groups and areaChildrenList
     * holds each group's children, keyed by the group's index in areaList. All three stay null
     * when the attribute data has no sources.
     */
    private UIWheelTwoPickerView sourcePickerView = null;
    private ArrayList<DefaultPickBean> areaList = null;
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;

    /**
     * Edit-mode input bean. It stays null in add mode, so only code guarded by type == TYPE_EDIT
     * or a null check may dereference it.
     */
    private CustomerNewDetailBean detailBean;
    /**
     * Wheel pickers. The price and area ones are rebuilt on every tap from the list for the
     * current house type, so a changed house type shows new options on the next tap.
     */
    private UIWheelNewView uiPriceView = null;
    private UIWheelNewView uiAreaView = null;
    private UIWheelNewView rentuiPriceView = null;
    private UIWheelNewView rentuiAreaView = null;
    private UIWheelNewView neewuiPriceView = null;
    private UIWheelNewView neewuiAreaView = null;
    private UIWheelNewView uiOnePickView = null;
    /**
     * Customer code from the edit bean, sent as "code" to Customer/update.
     */
    private String id;


    /**
     * Order matters here. Binding must come before any view access, and getProperRightData must
     * fill attrDataBean before initView, whose call to innitsouceviews dereferences it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_add);
        ButterKnife.bind(this);
        getProperRightData();
        initView();
        initData();
    }

    /**
     * Reads the intent extras, builds option lists and popups, and in edit mode copies the detail
     * bean into the widgets and the three CustomBuyInfo objects. It also installs touch listeners
     * that manage cursors and focus.
     */
    private void initView() {
        type = getIntent().getIntExtra("type", TYPE_ADD);
        add_house = getIntent().getStringExtra("add_house");
        cityName = PerferencesHelper.getStringData("ucityname");
        initTitle();
        // Example: on a 1920-pixel-high screen the threshold is 480, so a layout that shrinks by
        // 700 pixels counts as the keyboard opening.
        keyHeight = AppApplication.getInstance().screenH / 4;     //软键盘弹出时候的键盘高度阈值
        // Created before the edit branch below, because setBuyHouseData and its siblings write
        // straight into these objects.
        if (rentcusBuyinfo == null) {
            rentcusBuyinfo = new CustomBuyInfo();
        }
        if (salecusBuyinfo == null) {
            salecusBuyinfo = new CustomBuyInfo();
        }
        if (neewcusBuyinfo == null) {
            neewcusBuyinfo = new CustomBuyInfo();
        }
        // The popup must exist before any budget or area picker can route a custom-input choice
        // into it.
        setInputMyChoseView();
        sourceLevelData = new ArrayList<>();
        sourceLevelData.add(new AttrItemBean("1", "A级  重要客户"));
        sourceLevelData.add(new AttrItemBean("2", "B级  一般客户"));
        sourceLevelData.add(new AttrItemBean("3", "C级  低价值客户"));
        // Edit mode requires a CustomerNewDetailBean under the "data" extra. Without it,
        // getParcelableExtra yields null and the getCode call throws.
        if (type == TYPE_EDIT) {
            tvTitleName.setText("编辑客户");
            detailBean = getIntent().getParcelableExtra("data");
            id = detailBean.getCode();
            // The send-type row is hidden because the save branch takes send_type from the bean's
            // type in edit mode.
            llSendType.setVisibility(View.GONE);

            llInfoSee.setVisibility(View.VISIBLE);
            llInfoEdit.setVisibility(View.GONE);

            // Only the masked number is visible at first, but the full number is still loaded into
            // the hidden edit field below. phoneCheck later reveals that field.
            tvCustomPhoneSee.setText(AndroidUtils.getPhonePassText(detailBean.getTel()));

            etCustomName.setText(AndroidUtils.getText(detailBean.getName()));
            etCustomPhone.setText(AndroidUtils.getText(detailBean.getTel()));
            // Sex "2" checks the women button. Any other value, including null, checks men.
            if ("2".equals(AndroidUtils.getText(detailBean.getSex()))) {
                rbWomen.setChecked(true);
            } else {
                rbMen.setChecked(true);
            }
            etCustomQq.setText(AndroidUtils.getText(detailBean.getQq()));
            etCustomWxchat.setText(AndroidUtils.getText(detailBean.getWechat()));
            tvCustomLevel.setText(detailBean.getLevel_text());
            // The tag carries the level id that the save branch requires, while the text only
            // shows the label.
            tvCustomLevel.setTag(detailBean.getLevel());
            // The remark box replaces its "add remark" hint only when a remark exists. Otherwise
            // the hint stays and tapping it reveals the box.
            if (!TextUtils.isEmpty(detailBean.getRemark())) {
                tvAddbakTips.setVisibility(View.GONE);
                etBak.setVisibility(View.VISIBLE);
                etBak.setText(AndroidUtils.getText(detailBean.getRemark()));
            }
            // Tags are joined with "•" for display, e.g. "a,b,c" becomes "a•b•c". cusInfo is built
            // only inside this branch, so a customer with no tag has no profile keys sent on
            // update.
            if (!TextUtils.isEmpty(detailBean.getCustomer_tag())) {
                String[] tag = detailBean.getCustomer_tag().split(",");
                String cstitle = "";
                if (tag != null && tag.length > 0) {
                    for (int i = 0; i < tag.length; i++) {
                        if (i == 0) {
                            cstitle = tag[i];
                        } else {
                            cstitle += ("•" + tag[i]);
                        }
                    }
                }
                tvCusInfo.setText(AndroidUtils.getText(cstitle));
                cusInfo = new CustomInfo();
                cusInfo.setAddress(AndroidUtils.getText(detailBean.getAddress()));
                cusInfo.setAge(AndroidUtils.getText(detailBean.getAge()));
                cusInfo.setBuy_number(AndroidUtils.getText(detailBean.getBuy_number()));
                cusInfo.setIntention(AndroidUtils.getText(detailBean.getIntention()));
                cusInfo.setLoan_credit(AndroidUtils.getText(detailBean.getLoan_credit()));
                cusInfo.setMarriag(AndroidUtils.getText(detailBean.getMarriag()));
                cusInfo.setOcial_security(AndroidUtils.getText(detailBean.getOcial_security()));
                cusInfo.setOverdue_number(AndroidUtils.getText(detailBean.getOverdue_number()));
                cusInfo.setOverdue_time(AndroidUtils.getText(detailBean.getOverdue_time()));
                cusInfo.setTax(AndroidUtils.getText(detailBean.getTax()));
                cusInfo.setWork(AndroidUtils.getText(detailBean.getWork()));
            }
            // Demand type "1" fills the buy section, "2" rent and "3" the "neew" section.
            // setChecked fires the checkbox listeners registered earlier in initTitle, so each
            // call also picks a visible page. The last type in the list ends up shown.
            if (detailBean.getDemands() != null && detailBean.getDemands().size() > 0) {
                for (CustomerNewDetailBean.DemandsBean deBean : detailBean.getDemands()) {
                    if ("1".equals(deBean.getType())) {
                        ckBuyhouse.setChecked(true);
                        setBuyHouseData(deBean);
                    }
                    if ("2".equals(deBean.getType())) {
                        ckRenthouse.setChecked(true);
                        setRentHouseData(deBean);
                    }
                    if ("3".equals(deBean.getType())) {
                        ckNeewhouse.setChecked(true);
                        setNeewHouseData(deBean);
                    }
                }
            }
        } else {
            llInfoSee.setVisibility(View.GONE);
            llInfoEdit.setVisibility(View.VISIBLE);
            // Send-type options for the add-mode picker. Id "0" and id "1" are what reach the
            // server as "type".
            sourceSendData = new ArrayList<>();
            sourceSendData.add(new AttrItemBean("0", "公客"));
            sourceSendData.add(new AttrItemBean("1", "私客"));
            //在公客新增
            if ("1".equals(add_house)) {
                tvSendType.setVisibility(View.GONE);
                tvSendtype1.setVisibility(View.VISIBLE);
                tvSendtype1.setText("公客");
                tvSendtype1.setTag("0");
            }else if ("2".equals(add_house)){
                tvSendType.setVisibility(View.GONE);
                tvSendtype1.setVisibility(View.VISIBLE);
                tvSendtype1.setText("私客");
                tvSendtype1.setTag("1");
            }else if ("3".equals(add_house)){
                tvSendType.setVisibility(View.VISIBLE);
                tvSendtype1.setVisibility(View.GONE);
                tvSendType.setText("私客");
                tvSendType.setTag("1");
            }
        }
        // Runs after the edit branch so detailBean is available to preselect the stored source and
        // source detail.
        innitsouceviews();
        // Returning false lets the EditText still receive the touch normally. The listener only
        // makes the cursor visible again.
        etCustomName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etCustomName.setCursorVisible(true);
                return false;
            }
        });
        etCustomPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etCustomPhone.setCursorVisible(true);
                return false;
            }
        });
        etBak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etBak.setCursorVisible(true);
                etBak.setFocusable(true);
                return false;
            }
        });
        // With FOCUS_BEFORE_DESCENDANTS and requestFocusFromTouch, a tap on empty scroll area
        // takes focus away from the text fields. That lets dispatchTouchEvent's keyboard hiding
        // take effect.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

    }


    // 点击EditText之外的区域隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and super is always called afterward, so every touch is
        // still delivered to the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // getCurrentFocus may return null, which isShouldHideKeyboard treats as no reason to
            // hide.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 判断点击的是不是输入框
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window rectangle. Edges use strict comparisons, so with a field at left 100 and width
        // 300, a touch at x = 100 or x = 400 counts as outside and hides the keyboard.
        boolean shouldHide = false;
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                shouldHide = false;
            } else {
                shouldHide = true;
            }
        }
        return shouldHide;
    }

    /**
     * 隐藏键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token, for a view no longer attached, is skipped rather than passed to the input
        // manager.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置买客数据
     *
     * @param deBean
     */
    private void setBuyHouseData(CustomerNewDetailBean.DemandsBean deBean) {
        // Copies one buy demand from the detail bean into salecusBuyinfo and the buy widgets. It
        // then sets row visibility by house type, matching what showDataView does when the user
        // picks a type.
        salecusBuyinfo.setDemand_type(AndroidUtils.getText(deBean.getType()));
        salecusBuyinfo.setBuy_way(AndroidUtils.getText(deBean.getBuy_way()));
        tvCusBuytype.setText(AndroidUtils.getText(deBean.getBuy_way_text()));
        tvCusBuytype.setTag(deBean.getBuy_way());

        edtCusNumber.setText(deBean.getNumber());
        // Server intention entries are converted into CustomAreaBean, the type
        // CustomAreaChooseActivity takes and getAreaText renders. An empty list leaves both the
        // intention and the text unset.
        List<CustomerNewDetailBean.DemandsBean.Intention> intentions = deBean.getIntention_area();
        if (intentions != null && intentions.size() > 0) {
            ArrayList<CustomAreaBean> aresBeans = new ArrayList<>();
            for (CustomerNewDetailBean.DemandsBean.Intention bean : intentions) {
                CustomAreaBean areaBean = new CustomAreaBean();
                areaBean.setCity(bean.getCity());
                areaBean.setDist(bean.getDist());
                areaBean.setDist_text(bean.getDist_text());
                areaBean.setBusiness_circle(bean.getBusiness_circle());
                areaBean.setBusiness_circle_text(bean.getBusiness_circle_text());
                areaBean.setHouses_ids(bean.getHouses_ids());
                areaBean.setHouses_ids_text(bean.getHouses_ids_text());
                aresBeans.add(areaBean);
            }
            salecusBuyinfo.setIntention(aresBeans);
            tvCusSuggestarea.setText(getAreaText(aresBeans));
        }
        // The id string and the bean list are both restored. getFlat pairs ids with texts by
        // position so the building picker can preselect them.
        salecusBuyinfo.setFlats(deBean.getIntention_houses());
        salecusBuyinfo.setFlat(getFlat(deBean.getIntention_houses(), deBean.getIntention_houses_text()));
        tvCusSuggestflats.setText(AndroidUtils.getText(deBean.getIntention_houses_text()));
        // Joins low and high with "-", e.g. "100" and "200" give "100-200". This is the same shape
        // setInputData produces from custom input.
        salecusBuyinfo.setPrice(AndroidUtils.getText(deBean.getPrice_low()) + "-" + AndroidUtils.getText(deBean.getPrice_high()));
        tvCusBudget.setText(AndroidUtils.getText(deBean.getPrice_text()));
        salecusBuyinfo.setArea(AndroidUtils.getText(deBean.getArea_low()) + "-" + AndroidUtils.getText(deBean.getArea_high()));
        tvCusSuggestsquare.setText(AndroidUtils.getText(deBean.getArea_text()));
        salecusBuyinfo.setHouse_type(AndroidUtils.getText(deBean.getHouse_type()));
        tvCusWuye.setText(AndroidUtils.getText(deBean.getHouse_type_text()));
        tvCusWuye.setTag(deBean.getHouse_type());
        salecusBuyinfo.setDecrate(deBean.getIntention_decorate());
        // A stored "-1" means no limit and is shown as "不限" whatever the server's text says.
        if (!TextUtils.isEmpty(deBean.getIntention_decorate())&&"-1".equals(deBean.getIntention_decorate())) {
            tvCusDecorate.setText("不限");
        }else {
            tvCusDecorate.setText(AndroidUtils.getText(deBean.getIntention_decorate_text()));
        }
        // House type "36" hides the room row, "37" hides room and toward, and any other type shows
        // all rows and restores the room choice. Towards are restored only where getJsonCustom
        // will send them.
        String h_type = AndroidUtils.getText(deBean.getHouse_type());
        if ("36".equals(h_type)) {
            setSaleItemGone(View.VISIBLE);
            llSuggestroom.setVisibility(View.GONE);
            salecusBuyinfo.setTowards(AndroidUtils.getText(deBean.getIntention_towards()));
            if (!TextUtils.isEmpty(deBean.getIntention_towards())&&"-1".equals(deBean.getIntention_towards())) {
                tvCusToward.setText("不限");
            }else {
                tvCusToward.setText(AndroidUtils.getText(deBean.getIntention_towards_text()));
            }
        } else if ("37".equals(h_type)) {
            setSaleItemGone(View.VISIBLE);
            llSuggestroom.setVisibility(View.GONE);
            llSuggestoward.setVisibility(View.GONE);
        } else {
            setSaleItemGone(View.VISIBLE);
            salecusBuyinfo.setRoom(AndroidUtils.getText(deBean.getIntention_huxing()));
            if (!TextUtils.isEmpty(deBean.getIntention_huxing())&&"-1".equals(deBean.getIntention_huxing())) {
                tvCusSuggestroom.setText("不限");
            }else {
                tvCusSuggestroom.setText(AndroidUtils.getText(deBean.getIntention_huxing_text()));
            }
            salecusBuyinfo.setTowards(AndroidUtils.getText(deBean.getIntention_towards()));
            if (!TextUtils.isEmpty(deBean.getIntention_towards())&&"-1".equals(deBean.getIntention_towards())) {
                tvCusToward.setText("不限");
            }else {
                tvCusToward.setText(AndroidUtils.getText(deBean.getIntention_towards_text()));
            }
        }
    }

    /**
     * 设置租客房源信息
     *
     * @param deBean
     */
    private void setRentHouseData(CustomerNewDetailBean.DemandsBean deBean) {
        // Mirrors setBuyHouseData for the rent section, writing into rentcusBuyinfo and the rent
        // widgets.
        rentcusBuyinfo.setDemand_type(AndroidUtils.getText(deBean.getType()));
        rentcusBuyinfo.setBuy_way(AndroidUtils.getText(deBean.getBuy_way()));
        tvRentCusBuytype.setText(AndroidUtils.getText(deBean.getBuy_way_text()));
        tvRentCusBuytype.setTag(deBean.getBuy_way());

        edtRentCusNumber.setText(deBean.getNumber());
        List<CustomerNewDetailBean.DemandsBean.Intention> intentions = deBean.getIntention_area();
        if (intentions != null && intentions.size() > 0) {
            ArrayList<CustomAreaBean> aresBeans = new ArrayList<>();
            for (CustomerNewDetailBean.DemandsBean.Intention bean : intentions) {
                CustomAreaBean areaBean = new CustomAreaBean();
                areaBean.setCity(bean.getCity());
                areaBean.setDist(bean.getDist());
                areaBean.setDist_text(bean.getDist_text());
                areaBean.setBusiness_circle(bean.getBusiness_circle());
                areaBean.setBusiness_circle_text(bean.getBusiness_circle_text());
                areaBean.setHouses_ids(bean.getHouses_ids());
                areaBean.setHouses_ids_text(bean.getHouses_ids_text());
                aresBeans.add(areaBean);
            }
            rentcusBuyinfo.setIntention(aresBeans);
            tvRentCusSuggestarea.setText(getAreaText(aresBeans));
        }
        rentcusBuyinfo.setFlats(deBean.getIntention_houses());
        rentcusBuyinfo.setFlat(getFlat(deBean.getIntention_houses(), deBean.getIntention_houses_text()));
        tvRentCusSuggestflats.setText(AndroidUtils.getText(deBean.getIntention_houses_text()));
        rentcusBuyinfo.setPrice(AndroidUtils.getText(deBean.getPrice_low()) + "-" + AndroidUtils.getText(deBean.getPrice_high()));
        tvRentCusBudget.setText(AndroidUtils.getText(deBean.getPrice_text()));
        rentcusBuyinfo.setArea(AndroidUtils.getText(deBean.getArea_low()) + "-" + AndroidUtils.getText(deBean.getArea_high()));
        tvRentCusSuggestsquare.setText(AndroidUtils.getText(deBean.getArea_text()));

        rentcusBuyinfo.setHouse_type(AndroidUtils.getText(deBean.getHouse_type()));
        tvRentCusWuye.setText(AndroidUtils.getText(deBean.getHouse_type_text()));
        tvRentCusWuye.setTag(deBean.getHouse_type());
        rentcusBuyinfo.setDecrate(deBean.getIntention_decorate());
        if (!TextUtils.isEmpty(deBean.getIntention_decorate())&&"-1".equals(deBean.getIntention_decorate())) {
            tvRentCusDecorate.setText("不限");
        }else {
            tvRentCusDecorate.setText(AndroidUtils.getText(deBean.getIntention_decorate_text()));
        }

        // Same visibility rules as the buy section. "36" keeps toward, "37" drops room and toward,
        // and other types keep both.
        String h_type = AndroidUtils.getText(deBean.getHouse_type());
        if ("36".equals(h_type)) {
            setRentItemGone(View.VISIBLE);
            llRentSuggestroom.setVisibility(View.GONE);
            rentcusBuyinfo.setTowards(AndroidUtils.getText(deBean.getIntention_towards()));
            if (!TextUtils.isEmpty(deBean.getIntention_towards())&&"-1".equals(deBean.getIntention_towards())) {
                tvRentCusToward.setText("不限");
            }else {
                tvRentCusToward.setText(AndroidUtils.getText(deBean.getIntention_towards_text()));
            }
        } else if ("37".equals(h_type)) {
            setRentItemGone(View.VISIBLE);
            llRentSuggestroom.setVisibility(View.GONE);
            llRentToward.setVisibility(View.GONE);
        } else {
            setRentItemGone(View.VISIBLE);
            rentcusBuyinfo.setRoom(AndroidUtils.getText(deBean.getIntention_huxing()));
            if (!TextUtils.isEmpty(deBean.getIntention_huxing())&&"-1".equals(deBean.getIntention_huxing())) {
                tvRentCusSuggestroom.setText("不限");
            }else {
                tvRentCusSuggestroom.setText(AndroidUtils.getText(deBean.getIntention_huxing_text()));
            }
            rentcusBuyinfo.setTowards(AndroidUtils.getText(deBean.getIntention_towards()));
            if (!TextUtils.isEmpty(deBean.getIntention_towards())&&"-1".equals(deBean.getIntention_towards())) {
                tvRentCusToward.setText("不限");
            }else {
                tvRentCusToward.setText(AndroidUtils.getText(deBean.getIntention_towards_text()));
            }
        }
    }

    /**
     * 设置新房客数据
     *
     * @param deBean
     */
    private void setNeewHouseData(CustomerNewDetailBean.DemandsBean deBean) {
        // Mirrors setBuyHouseData for the "neew" section, writing into neewcusBuyinfo and its
        // widgets.
        neewcusBuyinfo.setDemand_type(AndroidUtils.getText(deBean.getType()));
        neewcusBuyinfo.setBuy_way(AndroidUtils.getText(deBean.getBuy_way()));
        tvNeewCusBuytype.setText(AndroidUtils.getText(deBean.getBuy_way_text()));
        tvNeewCusBuytype.setTag(deBean.getBuy_way());

        edtNeewCusNumber.setText(deBean.getNumber());
        List<CustomerNewDetailBean.DemandsBean.Intention> intentions = deBean.getIntention_area();
        if (intentions != null && intentions.size() > 0) {
            ArrayList<CustomAreaBean> aresBeans = new ArrayList<>();
            for (CustomerNewDetailBean.DemandsBean.Intention bean : intentions) {
                CustomAreaBean areaBean = new CustomAreaBean();
                areaBean.setCity(bean.getCity());
                areaBean.setDist(bean.getDist());
                areaBean.setDist_text(bean.getDist_text());
                areaBean.setBusiness_circle(bean.getBusiness_circle());
                areaBean.setBusiness_circle_text(bean.getBusiness_circle_text());
                areaBean.setHouses_ids(bean.getHouses_ids());
                areaBean.setHouses_ids_text(bean.getHouses_ids_text());
                aresBeans.add(areaBean);
            }
            neewcusBuyinfo.setIntention(aresBeans);
            tvNeewCusSuggestarea.setText(getAreaText(aresBeans));
        }
        neewcusBuyinfo.setFlats(deBean.getIntention_houses());
        neewcusBuyinfo.setFlat(getFlat(deBean.getIntention_houses(), deBean.getIntention_houses_text()));
        tvNeewCusSuggestflats.setText(AndroidUtils.getText(deBean.getIntention_houses_text()));
        neewcusBuyinfo.setPrice(AndroidUtils.getText(deBean.getPrice_low()) + "-" + AndroidUtils.getText(deBean.getPrice_high()));
        tvNeewCusBudget.setText(AndroidUtils.getText(deBean.getPrice_text()));
        neewcusBuyinfo.setArea(AndroidUtils.getText(deBean.getArea_low()) + "-" + AndroidUtils.getText(deBean.getArea_high()));
        tvNeewCusSuggestsquare.setText(AndroidUtils.getText(deBean.getArea_text()));

        neewcusBuyinfo.setHouse_type(AndroidUtils.getText(deBean.getHouse_type()));
        tvNeewCusWuye.setText(AndroidUtils.getText(deBean.getHouse_type_text()));
        tvNeewCusWuye.setTag(deBean.getHouse_type());
        neewcusBuyinfo.setDecrate(deBean.getIntention_decorate());
        if (!TextUtils.isEmpty(deBean.getIntention_decorate())&&"-1".equals(deBean.getIntention_decorate())) {
            tvNeewCusDecorate.setText("不限");
        }else {
            tvNeewCusDecorate.setText(AndroidUtils.getText(deBean.getIntention_decorate_text()));
        }


        // Same house-type visibility rules as the other two sections, applied to the "neew" rows.
        String h_type = AndroidUtils.getText(deBean.getHouse_type());
        if ("36".equals(h_type)) {
            setNeewItemGone(View.VISIBLE);
            llNeewSuggestroom.setVisibility(View.GONE);
            neewcusBuyinfo.setTowards(AndroidUtils.getText(deBean.getIntention_towards()));
            if (!TextUtils.isEmpty(deBean.getIntention_towards())&&"-1".equals(deBean.getIntention_towards())) {
                tvNeewCusToward.setText("不限");
            }else {
                tvNeewCusToward.setText(AndroidUtils.getText(deBean.getIntention_towards_text()));
            }
        } else if ("37".equals(h_type)) {
            setNeewItemGone(View.VISIBLE);
            llNeewSuggestroom.setVisibility(View.GONE);
            llNeewSuggestoward.setVisibility(View.GONE);
        } else {
            setNeewItemGone(View.VISIBLE);
            neewcusBuyinfo.setRoom(AndroidUtils.getText(deBean.getIntention_huxing()));
            if (!TextUtils.isEmpty(deBean.getIntention_huxing())&&"-1".equals(deBean.getIntention_huxing())) {
                tvNeewCusSuggestroom.setText("不限");
            }else {
                tvNeewCusSuggestroom.setText(AndroidUtils.getText(deBean.getIntention_huxing_text()));
            }
            neewcusBuyinfo.setTowards(AndroidUtils.getText(deBean.getIntention_towards()));
            if (!TextUtils.isEmpty(deBean.getIntention_towards())&&"-1".equals(deBean.getIntention_towards())) {
                tvNeewCusToward.setText("不限");
            }else {
                tvNeewCusToward.setText(AndroidUtils.getText(deBean.getIntention_towards_text()));
            }
        }
    }

    /**
     * Pairs comma-separated ids with comma-separated texts by position. "12,15" with "A,B" gives
     * two beans, but counts that differ, such as "12,15" with "A", give an empty list. house_text
     * must be non-null whenever houses is non-empty.
     */
    private ArrayList<CustomAreaBean> getFlat(String houses, String house_text) {
        ArrayList<CustomAreaBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(houses)) {
            String[] hous = houses.split(",");
            String[] text = house_text.split(",");
            if (hous.length == text.length) {
                for (int i = 0; i < hous.length; i++) {
                    CustomAreaBean item = new CustomAreaBean();
                    item.setHouses_ids(hous[i]);
                    item.setHouses_ids_text(text[i]);
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Builds one display string from area beans. Each entry takes the first branch that matches:
     * house texts (each comma part), the business circle (or the district when the circle text is
     * "不限"), the district, then cityName. Entries matching none add nothing. The trailing "•" is
     * trimmed, so house texts "A,B" plus district "X" give "A•B•X".
     */
    private String getAreaText(List<CustomAreaBean> aresBeans) {
        StringBuilder builder = new StringBuilder();
        if (aresBeans != null && aresBeans.size() > 0) {
            for (int i = 0; i < aresBeans.size(); i++) {
                if (!TextUtils.isEmpty(aresBeans.get(i).getHouses_ids())) {
                    String[] dist = aresBeans.get(i).getHouses_ids_text().split(",");
                    for (String s : dist) {
                        builder.append(s).append("•");
                    }
                } else if (!TextUtils.isEmpty(aresBeans.get(i).getBusiness_circle()) && TextUtils.isEmpty(aresBeans.get(i).getHouses_ids())) {
                    if ("不限".equals(AndroidUtils.getText(aresBeans.get(i).getBusiness_circle_text()))) {
                        builder.append(AndroidUtils.getText(aresBeans.get(i).getDist_text()));
                    } else {
                        builder.append(AndroidUtils.getText(aresBeans.get(i).getBusiness_circle_text()));
                    }
                    builder.append("•");
                } else if (!TextUtils.isEmpty(aresBeans.get(i).getDist()) && TextUtils.isEmpty(aresBeans.get(i).getBusiness_circle())) {
                    builder.append(AndroidUtils.getText(aresBeans.get(i).getDist_text())).append("•");
                } else if (!TextUtils.isEmpty(aresBeans.get(i).getCity()) && TextUtils.isEmpty(aresBeans.get(i).getDist())) {
                    builder.append(cityName).append("•");
                }
            }
        }
        String reStr = builder.toString();
        if (reStr.endsWith("•")) {
            reStr = reStr.substring(0, reStr.length() - 1);
        }
        return reStr;
    }

    /**
     * Builds the two-level source picker from attrDataBean's customer_allsource and finds the
     * preselected group and child indexes. With no sources it returns early, leaving
     * sourcePickerView null, and onClick checks for that null.
     */
    private void innitsouceviews() {
        String sourceStr = "";
        int lIndex = 0;
        int rIndex = 0;
        if (detailBean != null) {
            if (!TextUtils.isEmpty(detailBean.getSource())) {
                source = detailBean.getSource();
            }
            if (!TextUtils.isEmpty(detailBean.getSource_detail())) {
                customer_source = detailBean.getSource_detail();
            }
        }
        // An empty or null source list leaves the picker unbuilt, but source and customer_source
        // are still filled from the edit bean above.
        if (attrDataBean.getCustomer_allsource() == null || attrDataBean.getCustomer_allsource().size() == 0) {
            return;
        }
        areaList = new ArrayList<>();
        areaChildrenList = new SparseArray<>();
        for (int i = 0; i < attrDataBean.getCustomer_allsource().size(); i++) {
            AttrItemNextBean tempMap = attrDataBean.getCustomer_allsource().get(i);
            DefaultPickBean tempGroup = new DefaultPickBean();
            tempGroup.setId(tempMap.getId());
            tempGroup.setTitle(tempMap.getName());
            // A group matching source sets lIndex. A child matching customer_source in any group
            // overrides lIndex with that group, so the child's group wins. Example: a child found
            // at group 1, position 3 gives lIndex 1, rIndex 3, and the text "group•child".
            if (!TextUtils.isEmpty(source)) {
                if (tempMap.getId().equals(source)) {
                    lIndex = i;
                    sourceStr = tempMap.getName();
                }
            }
            ArrayList<DefaultPickBean> tempArrayList = new ArrayList<>();
            List<AttrItemBean> nextLists = tempMap.getData();
            // Each group's getData list must be non-null, because size() is called on it directly.
            for (int j = 0; j < nextLists.size(); j++) {
                AttrItemBean object = nextLists.get(j);
                DefaultPickBean tempChild = new DefaultPickBean();
                tempChild.setId(object.getId());
                tempChild.setTitle(object.getName());
                tempArrayList.add(tempChild);
                if (!TextUtils.isEmpty(customer_source)) {
                    if (object.getId().equals(customer_source)) {
                        rIndex = j;
                        lIndex = i;
                        sourceStr += ("•" + object.getName());
                    }
                }
            }
            areaList.add(tempGroup);
            // Children are stored under the same index i as their group in areaList, which is how
            // the two-level picker relates the two columns.
            areaChildrenList.put(i, tempArrayList);
        }
        // The label is written only when the edit bean has both ids. Otherwise sourceStr could be
        // a lone group name or empty.
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getSource()) && !TextUtils.isEmpty(detailBean.getSource_detail())) {
            tvCustomCome.setText(sourceStr);
        }
        // Picks made in this picker come back through getChooseData and clearData on this
        // activity.
        sourcePickerView = new UIWheelTwoPickerView(mContext, areaList, areaChildrenList, tvCustomCome);
        sourcePickerView.setmDbCallback(this);
        sourcePickerView.onRefresh(areaList, areaChildrenList, lIndex, rIndex);
    }

    /**
     * Created fresh in each onResume and removed in onPause, so only one listener is attached
     * while the screen is in front.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    /**
     * Created as a field on the main thread, so its messages and posted runnables run on the UI
     * thread. Message 0x01 scrolls to the bottom so the remark box stays visible above the
     * keyboard.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 0x01:
                    scrollView.fullScroll(View.FOCUS_DOWN);   //滚动到底部
                    break;
            }
        }
    };
    /**
     * A drop in the root layout's bottom larger than keyHeight is read as the keyboard opening. A
     * rise larger than keyHeight is read as it closing and dismisses the input popup. Example with
     * keyHeight 480: oldBottom 1800 and bottom 1100 differ by 700, so the remark box scrolls into
     * view if focused. The zero checks skip the first layout pass.
     */
    @Override
    public void onResume() {
        super.onResume();
        //添加layout大小发生改变监听器
        layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值

                //现在认为只要控件将Activity向上推的高度超过了1/4屏幕高，就认为软键盘弹起
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                    if (etBak.isFocused()) {
                        handler.sendEmptyMessage(0x01);
                    }
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                    if (inputPopupWindow!=null&&inputPopupWindow.isShowing()) {
                        inputPopupWindow.dismiss();
                    }
                }
            }
        };
        relaAllview.addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this removal, every resume would attach one more listener to the same view.
        relaAllview.removeOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Focusable lets the popup's fields take key input, and ADJUST_RESIZE resizes the popup when
     * the keyboard shows.
     */
    private void setInputMyChoseView() {
        inputPopupWindow = new CustomerInputPopupWindow(mContext);
        inputPopupWindow.setFocusable(true);
        inputPopupWindow.setOutsideTouchable(true);
        inputPopupWindow.setInputLisener(this);
        inputPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The preference must hold valid AttrDataBean JSON, because the lists are used right away. One
     * shared "不限" bean with id "-1" is put at the front of the room, toward and decoration lists.
     * Since the lists come from a fresh parse on each onCreate, the insert is not repeated.
     */
    private void getProperRightData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result, AttrDataBean.class);
        roomsourceData = attrDataBean.getRoomscreen();
        AttrItemBean itemBean = new AttrItemBean();
        itemBean.setId("-1");
        itemBean.setName("不限");
        roomsourceData.add(0, itemBean);

        towardsourceData = attrDataBean.getTowards();
        towardsourceData.add(0, itemBean);

        decratesourceData = attrDataBean.getDecorate_status();
        decratesourceData.add(0, itemBean);

        sourceBuyData = attrDataBean.getBuy_way();
        sourceRentData = attrDataBean.getRent_type();
    }

    /**
     * Registers click and check listeners and hides the item rows of all three sections. It runs
     * inside initView before the edit-mode pre-fill, so that pre-fill's setChecked calls reach
     * these listeners, and its visibility calls override the hiding done here.
     */
    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleName.setText("新增客户");
        tvSendType.setOnClickListener(this);
        tvPhoneCheck.setOnClickListener(this);
        tvChoseHouse.setOnClickListener(this);
        tvChoseRent.setOnClickListener(this);
        tvChoseNeew.setOnClickListener(this);
        tvCusInfo.setOnClickListener(this);
        tvAddbakTips.setOnClickListener(this);
        tvCustomCome.setOnClickListener(this);
        tvCustomLevel.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        imgPhone.setOnClickListener(this);

        tvCusWuye.setOnClickListener(this);
        tvCusSuggestarea.setOnClickListener(this);
        tvCusSuggestflats.setOnClickListener(this);
        tvCusSuggestroom.setOnClickListener(this);
        tvCusBudget.setOnClickListener(this);
        tvCusSuggestsquare.setOnClickListener(this);
        tvCusDecorate.setOnClickListener(this);
        tvCusToward.setOnClickListener(this);
        tvCusBuytype.setOnClickListener(this);

        tvRentCusWuye.setOnClickListener(this);
        tvRentCusSuggestarea.setOnClickListener(this);
        tvRentCusSuggestflats.setOnClickListener(this);
        tvRentCusSuggestroom.setOnClickListener(this);
        tvRentCusBudget.setOnClickListener(this);
        tvRentCusSuggestsquare.setOnClickListener(this);
        tvRentCusDecorate.setOnClickListener(this);
        tvRentCusToward.setOnClickListener(this);
        tvRentCusBuytype.setOnClickListener(this);

        tvNeewCusWuye.setOnClickListener(this);
        tvNeewCusSuggestarea.setOnClickListener(this);
        tvNeewCusSuggestflats.setOnClickListener(this);
        tvNeewCusSuggestroom.setOnClickListener(this);
        tvNeewCusBudget.setOnClickListener(this);
        tvNeewCusSuggestsquare.setOnClickListener(this);
        tvNeewCusDecorate.setOnClickListener(this);
        tvNeewCusToward.setOnClickListener(this);
        tvNeewCusBuytype.setOnClickListener(this);

        setSaleItemGone(View.GONE);
        setRentItemGone(View.GONE);
        setNeewItemGone(View.GONE);

        // Checking buy shows its tab, syncs the other tabs to their boxes, and opens page 1.
        // Unchecking hides its tab and the demand area when no box is left; otherwise it opens
        // another checked page. With rent and "neew" both checked that is page 2, and with only
        // "neew" it is page 3.
        ckBuyhouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    tvChoseHouse.setVisibility(View.VISIBLE);
                    llNeed.setVisibility(View.VISIBLE);
                    if (ckRenthouse.isChecked()) {
                        tvChoseRent.setVisibility(View.VISIBLE);
                    } else {
                        tvChoseRent.setVisibility(View.GONE);
                    }
                    if (ckNeewhouse.isChecked()) {
                        tvChoseNeew.setVisibility(View.VISIBLE);
                    } else {
                        tvChoseNeew.setVisibility(View.GONE);
                    }
                    setChoseIndex(1);
                } else {
                    if (!ckRenthouse.isChecked() && !ckNeewhouse.isChecked()) {
                        llNeed.setVisibility(View.GONE);
                    } else {
                        llNeed.setVisibility(View.VISIBLE);
                        tvChoseHouse.setVisibility(View.GONE);
                        if (ckRenthouse.isChecked() && ckNeewhouse.isChecked()) {
                            tvChoseRent.setVisibility(View.VISIBLE);
                            tvChoseNeew.setVisibility(View.VISIBLE);
                            setChoseIndex(2);
                        } else if (ckRenthouse.isChecked() || ckNeewhouse.isChecked()) {
                            if (ckRenthouse.isChecked()) {
                                tvChoseRent.setVisibility(View.VISIBLE);
                                setChoseIndex(2);
                            } else {
                                tvChoseRent.setVisibility(View.GONE);
                            }
                            if (ckNeewhouse.isChecked()) {
                                tvChoseNeew.setVisibility(View.VISIBLE);
                                setChoseIndex(3);
                            } else {
                                tvChoseNeew.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

        // Same scheme for rent and page 2. When both other boxes remain checked on uncheck, page 1
        // (buy) is opened.
        ckRenthouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    tvChoseRent.setVisibility(View.VISIBLE);
                    llNeed.setVisibility(View.VISIBLE);
                    if (ckBuyhouse.isChecked()) {
                        tvChoseHouse.setVisibility(View.VISIBLE);
                    } else {
                        tvChoseHouse.setVisibility(View.GONE);
                    }
                    if (ckNeewhouse.isChecked()) {
                        tvChoseNeew.setVisibility(View.VISIBLE);
                    } else {
                        tvChoseNeew.setVisibility(View.GONE);
                    }
                    setChoseIndex(2);
                } else {
                    if (!ckBuyhouse.isChecked() && !ckNeewhouse.isChecked()) {
                        llNeed.setVisibility(View.GONE);
                    } else {
                        llNeed.setVisibility(View.VISIBLE);
                        tvChoseRent.setVisibility(View.GONE);
                        if (ckBuyhouse.isChecked() && ckNeewhouse.isChecked()) {
                            tvChoseHouse.setVisibility(View.VISIBLE);
                            tvChoseNeew.setVisibility(View.VISIBLE);
                            setChoseIndex(1);
                        } else if (ckBuyhouse.isChecked() || ckNeewhouse.isChecked()) {
                            if (ckBuyhouse.isChecked()) {
                                tvChoseHouse.setVisibility(View.VISIBLE);
                                setChoseIndex(1);
                            } else {
                                tvChoseHouse.setVisibility(View.GONE);
                            }
                            if (ckNeewhouse.isChecked()) {
                                tvChoseNeew.setVisibility(View.VISIBLE);
                                setChoseIndex(3);
                            } else {
                                tvChoseNeew.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // Same scheme for the "neew" section and page 3. On uncheck, buy is preferred, then rent.
        ckNeewhouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    tvChoseNeew.setVisibility(View.VISIBLE);
                    llNeed.setVisibility(View.VISIBLE);
                    if (ckBuyhouse.isChecked()) {
                        tvChoseHouse.setVisibility(View.VISIBLE);
                    } else {
                        tvChoseHouse.setVisibility(View.GONE);
                    }
                    if (ckRenthouse.isChecked()) {
                        tvChoseRent.setVisibility(View.VISIBLE);
                    } else {
                        tvChoseRent.setVisibility(View.GONE);
                    }
                    setChoseIndex(3);
                } else {
                    if (!ckBuyhouse.isChecked() && !ckRenthouse.isChecked()) {
                        llNeed.setVisibility(View.GONE);
                    } else {
                        llNeed.setVisibility(View.VISIBLE);
                        tvChoseNeew.setVisibility(View.GONE);
                        if (ckBuyhouse.isChecked() && ckRenthouse.isChecked()) {
                            tvChoseHouse.setVisibility(View.VISIBLE);
                            tvChoseRent.setVisibility(View.VISIBLE);
                            setChoseIndex(1);
                        } else if (ckBuyhouse.isChecked() || ckRenthouse.isChecked()) {
                            if (ckBuyhouse.isChecked()) {
                                tvChoseHouse.setVisibility(View.VISIBLE);
                                setChoseIndex(1);
                            } else {
                                tvChoseHouse.setVisibility(View.GONE);
                            }
                            if (ckRenthouse.isChecked()) {
                                tvChoseRent.setVisibility(View.VISIBLE);
                                setChoseIndex(2);
                            } else {
                                tvChoseRent.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // Reads child 0 of the group as the men button. The save branch recomputes sex from rbMen
        // anyway, so this only keeps the field current between saves.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                RadioButton btn = (RadioButton) radioGroup.getChildAt(0);
                if (btn.isChecked()) {
                    sex = "1";
                } else {
                    sex = "2";
                }
            }
        });
    }

    /**
     * Resets all three tabs to gray, hides their underlines and pages, then highlights one. An
     * index outside 1 to 3 leaves every page hidden.
     */
    private void setChoseIndex(int index) {
        tvChoseHouse.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvChoseRent.setTextColor(getResources().getColor(R.color.new_gray_666666));
        tvChoseNeew.setTextColor(getResources().getColor(R.color.new_gray_666666));

        vChoseHouse.setVisibility(View.GONE);
        vChoseRent.setVisibility(View.GONE);
        vChoseNeew.setVisibility(View.GONE);

        llBuypage.setVisibility(View.GONE);
        llRentpage.setVisibility(View.GONE);
        llNeewpage.setVisibility(View.GONE);
        switch (index) {
            case 1:
                tvChoseHouse.setTextColor(getResources().getColor(R.color.new_green_20c063));
                vChoseHouse.setVisibility(View.VISIBLE);
                llBuypage.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvChoseRent.setTextColor(getResources().getColor(R.color.new_green_20c063));
                vChoseRent.setVisibility(View.VISIBLE);
                llRentpage.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvChoseNeew.setTextColor(getResources().getColor(R.color.new_green_20c063));
                vChoseNeew.setVisibility(View.VISIBLE);
                llNeewpage.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Applies the given visibility to the room, toward, budget and square rows. The number,
     * buy-type and decoration rows are not touched.
     */
    private void setNeewItemGone(int visible) {
        llNeewSuggestroom.setVisibility(visible);
        llNeewSuggestoward.setVisibility(visible);
        llNeewBudget.setVisibility(visible);
        llNeewSuggequare.setVisibility(visible);
    }

    private void setRentItemGone(int visible) {
        llRentSuggestroom.setVisibility(visible);
        llRentToward.setVisibility(visible);
        llRentSuggestsqura.setVisibility(visible);
        llRentBudget.setVisibility(visible);
    }

    private void setSaleItemGone(int visible) {
        llSuggestroom.setVisibility(visible);
        llSuggestoward.setVisibility(visible);
        llSuggequare.setVisibility(visible);
        llBudget.setVisibility(visible);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // The save case uses break as an early exit. Each failed check shows a toast and leaves
        // the switch before anything is posted.
        String sdId;
        switch (view.getId()) {
            case R.id.tv_save:
                // In edit mode the send type comes from the bean's type. In add mode it is the tag
                // of whichever send-type view initView showed for the add_house value.
                if (type == TYPE_EDIT) {
                    send_type = detailBean.getType();
                } else {
                    if ("1".equals(add_house)) {
                        send_type = (String) tvSendtype1.getTag();
                    }else if ("2".equals(add_house)){
                        send_type = (String) tvSendtype1.getTag();
                    }else if ("3".equals(add_house)){
                        send_type = (String) tvSendType.getTag();
                    }
                }
                // Checks run in this order: name, sex, phone, source, level, then at least one
                // demand type. Then, per checked section, the number is checked before
                // customdemonInfo.
                name = etCustomName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast(mContext, "请输入客户姓名", Toast.LENGTH_SHORT);
                    break;
                }
                // Both buttons can be unchecked in add mode, because initView checks one only in
                // edit mode.
                if (!rbMen.isChecked() && !rbWomen.isChecked()) {
                    CommonUtils.showToast(mContext, "请选择客户性别", Toast.LENGTH_SHORT);
                    break;
                }
                if (rbMen.isChecked()) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                tel = etCustomPhone.getText().toString();
                if (TextUtils.isEmpty(tel)) {
                    CommonUtils.showToast(mContext, "请输入客户电话", Toast.LENGTH_SHORT);
                    break;
                }
                qqStr = etCustomQq.getText().toString().trim();
                wxchatStr = etCustomWxchat.getText().toString().trim();
                // Both the group id and the child id must be set, and getChooseData always sets
                // them together.
                if (TextUtils.isEmpty(source) || TextUtils.isEmpty(customer_source)) {
                    CommonUtils.showToast(mContext, "请选择客户来源", Toast.LENGTH_SHORT);
                    break;
                }
                // The level tag must be a String id, set either by showDataView or from the edit
                // bean. The plain text label alone does not count.
                level = (String) tvCustomLevel.getTag();
                if (TextUtils.isEmpty(level)) {
                    CommonUtils.showToast(mContext, "请选择客户等级", Toast.LENGTH_SHORT);
                    break;
                }
                if (!ckBuyhouse.isChecked() && !ckRenthouse.isChecked() && !ckNeewhouse.isChecked()) {
                    CommonUtils.showToast(mContext, "请选择需求类型", Toast.LENGTH_SHORT);
                    break;
                }
                // The demand type is fixed here, whatever was loaded. buy_way comes from the tag
                // and may be null; customdemonInfo does not check it, and getJsonCustom then
                // leaves the key out.
                if (ckBuyhouse.isChecked()) {
                    salecusBuyinfo.setDemand_type("1");
                    String number = edtCusNumber.getText().toString();
                    salecusBuyinfo.setNumber(number);
                    if (TextUtils.isEmpty(salecusBuyinfo.getNumber())) {
                        CommonUtils.showToast(mContext, "请选择购买数量", Toast.LENGTH_SHORT);
                        break;
                    }
                    String buyStr = (String) tvCusBuytype.getTag();
                    salecusBuyinfo.setBuy_way(buyStr);
                    // customdemonInfo returns true when something is missing, having already shown
                    // the toast, so the break stops the save.
                    if (customdemonInfo(salecusBuyinfo)) break;
                }
                if (ckRenthouse.isChecked()) {
                    rentcusBuyinfo.setDemand_type("2");
                    String number = edtRentCusNumber.getText().toString();
                    rentcusBuyinfo.setNumber(number);
                    if (TextUtils.isEmpty(rentcusBuyinfo.getNumber())) {
                        CommonUtils.showToast(mContext, "请选择租赁数量", Toast.LENGTH_SHORT);
                        break;
                    }
                    String buyStr = (String) tvRentCusBuytype.getTag();
                    rentcusBuyinfo.setBuy_way(buyStr);
                    if (customdemonInfo(rentcusBuyinfo)) break;
                }
                if (ckNeewhouse.isChecked()) {
                    neewcusBuyinfo.setDemand_type("3");
                    String number = edtNeewCusNumber.getText().toString();
                    neewcusBuyinfo.setNumber(number);
                    if (TextUtils.isEmpty(neewcusBuyinfo.getNumber())) {
                        CommonUtils.showToast(mContext, "请选择购买数量", Toast.LENGTH_SHORT);
                        break;
                    }
                    String buyStr = (String) tvNeewCusBuytype.getTag();
                    neewcusBuyinfo.setBuy_way(buyStr);
                    if (customdemonInfo(neewcusBuyinfo)) break;
                }
                // The remark is read only after every check passes. showPostDialog opens the
                // progress dialog that the error callback in addCustom dismisses.
                remark=etBak.getText().toString();
                showPostDialog("", false);
                addCustom();
                break;
            // Preselects the current send type by its tag id.
            case R.id.tv_send_type:
                sdId = AndroidUtils.getText((String) tvSendType.getTag());
                showDataView(tvSendType, sourceSendData, sdId);
                break;
            case R.id.img_phone:
                // Without the contacts permission, the request goes out first and
                // onRequestPermissionsResult starts the picker once it is granted. Otherwise the
                // picker opens at once.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission
                        .READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                            REQUEST_GETPHONE_PERMISSTION);
                } else {
                    obtionContacts();
                }
                break;
            case R.id.tv_phone_check:
                // Only edit mode has a hidden phone number to reveal.
                if (type == TYPE_EDIT) {
                    phoneCheck(detailBean.getCode());
                }
                break;
            case R.id.tv_cus_info:
                // Passes the current profile, if any, so the child screen opens pre-filled.
                Intent intent0 = new Intent(mContext, CustomAddCustomInfoActivity.class);
                if (cusInfo != null) {
                    intent0.putExtra("data", cusInfo);
                }
                startActivityForResult(intent0, REQUEST_CUSINFO);
                break;
            case R.id.tv_custom_come:
                // Skipped when no source data was loaded or the picker is already open.
                if (sourcePickerView != null && !sourcePickerView.isShowing()) {
                    sourcePickerView.setDefaultSelection(source,customer_source);
                    sourcePickerView.showAsDropDown(tvTitleName, 0, 0);
                }
                break;
            case R.id.tv_custom_level:
                if (sourceLevelData != null && sourceLevelData.size() > 0) {
                    String rpId = AndroidUtils.getText((String) tvCustomLevel.getTag());
                    showDataView(tvCustomLevel, sourceLevelData, rpId);
                }
                break;
            case R.id.tv_chose_house:
                setChoseIndex(1);
                break;
            case R.id.tv_chose_rent:
                setChoseIndex(2);
                break;
            case R.id.tv_chose_neew:
                setChoseIndex(3);
                break;

            //买客
            case R.id.tv_cus_wuye:
                if (attrDataBean.getHouse_type() != null && attrDataBean.getHouse_type().size() > 0) {
                    tvCusWuye.setTag(R.string.special, "sale_wuye");
                    String rpId = AndroidUtils.getText((String) tvCusWuye.getTag());
                    showDataView(tvCusWuye, attrDataBean.getHouse_type(), rpId);
                }
                break;
            case R.id.tv_cus_suggestarea:
                // Passes the current intention list, which may be null, so the area screen can
                // preselect previous choices.
                Intent intentarea = new Intent(mContext, CustomAreaChooseActivity.class);
                intentarea.putExtra("data", salecusBuyinfo.getIntention());
                startActivityForResult(intentarea, REQUEST_AREA);
                break;
            case R.id.tv_cus_suggestflats:
                Intent intentflats = new Intent(mContext, CustomBuildingChooseActivity.class);
                intentflats.putExtra("data", salecusBuyinfo.getFlat());
                startActivityForResult(intentflats, REQUEST_FLATS);
                break;
            // The stored comma-joined ids are split to preselect items. "1,3" becomes {"1","3"},
            // and a single id becomes a one-element array.
            case R.id.tv_cus_suggestroom:
                Intent intent1 = new Intent(mContext, MoreChoseActivity.class);
                intent1.putExtra("data", formAttrRoom(roomsourceData));
                String sT = salecusBuyinfo.getRoom();
                if (sT != null && sT.length() > 0) {
                    String[] cData;
                    if (sT.contains(",")) {
                        cData = sT.split(",");
                    } else {
                        cData = new String[]{sT};
                    }
                    intent1.putExtra("chose", cData);
                }
                startActivityForResult(intent1, MORE_CHOSE_SALE_ROOM);
                break;
            case R.id.tv_cus_budget:
                // The option list depends on the current house type, with section number 1
                // selecting the sale price lists, and addCustomDefind puts a custom entry first.
                // The budget row becomes visible only after a house type is picked, so
                // getHouse_type is normally set when this runs.
                uiPriceView = new UIWheelNewView(CustomAddActivity.this,
                        addCustomDefind(getStringPrice(attrDataBean,salecusBuyinfo.getHouse_type(),1),"价格"), tvCusBudget,false);
                uiPriceView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean dataBean, UIWheelNewView cslView, View view) {
                        String price = dataBean.getId();
                        // Id "-1" is the custom entry: it opens the shared input popup, pre-filled
                        // with the current price, and shows the keyboard. The typed range comes
                        // back through setInputData.
                        if (price.equals("-1")) {
                            inputPopupWindow.setChoseType("jg", 1);
                            showPopWindow(inputPopupWindow,tvTitleName,tvTitleName);
                            inputPopupWindow.setDefaultInput("jg", salecusBuyinfo.getPrice());
                            popupInputMethodWindow();
                        } else {
                            tvCusBudget.setText(dataBean.getTitle());
                            salecusBuyinfo.setPrice(price);
                        }
                    }

                    // Clearing also empties the popup's stored price input, so a later custom
                    // entry starts blank.
                    @Override
                    public void clearData() {
                        inputPopupWindow.setDefaultInput("jg", "");
                        tvCusBudget.setText("");
                        salecusBuyinfo.setPrice("");
                    }
                });
                // onRefresh(0) resets the wheel first, and setDefaultChoose then moves it to the
                // stored value. The reverse order would lose the preselection.
                uiPriceView.onRefresh(0);
                uiPriceView.setDefaultChoose(salecusBuyinfo.getPrice());
                uiPriceView.showAsDropDown(tvTitleName,0,0);
                break;
            case R.id.tv_cus_suggestsquare:
                // Same flow as the budget picker, using the area list for the house type and kind
                // "mj" for the custom entry.
                uiAreaView = new UIWheelNewView(CustomAddActivity.this,
                        addCustomDefind(getStringArea(attrDataBean, salecusBuyinfo.getHouse_type(),1),"面积"), tvCusSuggestsquare,false);
                uiAreaView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean dataBean, UIWheelNewView cslView, View view) {
                        String area = dataBean.getId();
                        if (area.equals("-1")) {
                            inputPopupWindow.setChoseType("mj", 1);
                            HouseListUtils.showPopWindow(inputPopupWindow,tvTitleName,tvTitleName);
                            inputPopupWindow.setDefaultInput("mj", salecusBuyinfo.getArea());
                            popupInputMethodWindow();
                        } else {
                            salecusBuyinfo.setArea(area);
                            tvCusSuggestsquare.setText(dataBean.getTitle());
                        }
                    }

                    @Override
                    public void clearData() {
                        salecusBuyinfo.setArea("");
                        tvCusSuggestsquare.setText("");
                        inputPopupWindow.setDefaultInput("mj", "");
                    }
                });
                uiAreaView.onRefresh(0);
                uiAreaView.setDefaultChoose(salecusBuyinfo.getArea());
                uiAreaView.showAsDropDown(tvTitleName,0,0);
                break;
            case R.id.tv_cus_decorate:
                // Decoration multi-select uses the shared decoration list and preselects the
                // stored comma-joined ids.
                Intent intent2 = new Intent(mContext, MoreChoseActivity.class);
                intent2.putExtra("data", formAttrRoom(decratesourceData));
                String ds = salecusBuyinfo.getDecrate();
                if (ds != null && ds.length() > 0) {
                    String[] cData;
                    if (ds.contains(",")) {
                        cData = ds.split(",");
                    } else {
                        cData = new String[]{ds};
                    }
                    intent2.putExtra("chose", cData);
                }
                startActivityForResult(intent2, MORE_CHOSE_SALE_DECRATE);
                break;
            case R.id.tv_cus_toward:
                // Toward multi-select, preselecting the stored ids the same way as room.
                Intent intent3 = new Intent(mContext, MoreChoseActivity.class);
                intent3.putExtra("data", formAttrRoom(towardsourceData));
                String sT3 = salecusBuyinfo.getTowards();
                if (sT3 != null && sT3.length() > 0) {
                    String[] cData;
                    if (sT3.contains(",")) {
                        cData = sT3.split(",");
                    } else {
                        cData = new String[]{sT3};
                    }
                    intent3.putExtra("chose", cData);
                }
                startActivityForResult(intent3, MORE_CHOSE_SALE_TOWARD);
                break;
            case R.id.tv_cus_buytype:
                // The buy-way picker preselects the stored buy-way id kept in the tag.
                if (sourceBuyData != null && sourceBuyData.size() > 0) {
                    String rpId = AndroidUtils.getText((String) tvCusBuytype.getTag());
                    showDataView(tvCusBuytype, sourceBuyData, rpId);
                }
                break;
            //租客
            case R.id.tv_rent_cus_wuye:
                // Marks the rent house-type picker with "rent_wuye" so showDataView's callback
                // updates rentcusBuyinfo.
                if (attrDataBean.getHouse_type() != null && attrDataBean.getHouse_type().size() > 0) {
                    tvRentCusWuye.setTag(R.string.special, "rent_wuye");
                    String rpId = AndroidUtils.getText((String) tvRentCusWuye.getTag());
                    showDataView(tvRentCusWuye, attrDataBean.getHouse_type(), rpId);
                }
                break;
            case R.id.tv_rent_cus_suggestarea:
                Intent rentintentarea = new Intent(mContext, CustomAreaChooseActivity.class);
                rentintentarea.putExtra("data", rentcusBuyinfo.getIntention());
                startActivityForResult(rentintentarea, REQUEST_RENT_AREA);
                break;
            case R.id.tv_rent_cus_suggestflats:
                Intent rintentflats = new Intent(mContext, CustomBuildingChooseActivity.class);
                rintentflats.putExtra("data", rentcusBuyinfo.getFlat());
                startActivityForResult(rintentflats, REQUEST_RENT_FLATS);
                break;
            case R.id.tv_rent_cus_suggestroom:
                Intent intent4 = new Intent(mContext, MoreChoseActivity.class);
                intent4.putExtra("data", formAttrRoom(roomsourceData));
                String sT4 = rentcusBuyinfo.getRoom();
                if (sT4 != null && sT4.length() > 0) {
                    String[] cData;
                    if (sT4.contains(",")) {
                        cData = sT4.split(",");
                    } else {
                        cData = new String[]{sT4};
                    }
                    intent4.putExtra("chose", cData);
                }
                startActivityForResult(intent4, MORE_CHOSE_RENT_ROOM);
                break;
            case R.id.tv_rent_cus_budget:
                // Section number 2 makes getStringPrice return the lease price lists.
                rentuiPriceView = new UIWheelNewView(CustomAddActivity.this,
                        addCustomDefind(getStringPrice(attrDataBean,rentcusBuyinfo.getHouse_type(),2),"价格"), tvRentCusBudget,false);
                rentuiPriceView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean dataBean, UIWheelNewView cslView, View view) {
                        String price = dataBean.getId();
                        if (price.equals("-1")) {
                            inputPopupWindow.setChoseType("jg", 2);
                            HouseListUtils.showPopWindow(inputPopupWindow,tvTitleName,tvTitleName);
                            inputPopupWindow.setDefaultInput("jg",rentcusBuyinfo.getPrice());
                            popupInputMethodWindow();
                        } else {
                            rentcusBuyinfo.setPrice(price);
                            tvRentCusBudget.setText(dataBean.getTitle());
                        }
                    }

                    @Override
                    public void clearData() {
                        inputPopupWindow.setDefaultInput("jg", "");
                        rentcusBuyinfo.setPrice("");
                        tvRentCusBudget.setText("");
                    }
                });
                rentuiPriceView.onRefresh(0);
                rentuiPriceView.setDefaultChoose(rentcusBuyinfo.getPrice());
                rentuiPriceView.showAsDropDown(tvTitleName,0,0);
                break;
            case R.id.tv_rent_cus_suggestsquare:
                // The area list depends only on the house type, so the section number passed here
                // does not change the options.
                rentuiAreaView = new UIWheelNewView(CustomAddActivity.this,
                        addCustomDefind(getStringArea(attrDataBean, rentcusBuyinfo.getHouse_type(),1),"面积"), tvRentCusSuggestsquare,false);
                rentuiAreaView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean dataBean, UIWheelNewView cslView, View view) {
                        String area = dataBean.getId();
                        if (area.equals("-1")) {
                            inputPopupWindow.setChoseType("mj", 2);
                            HouseListUtils.showPopWindow(inputPopupWindow,tvTitleName,tvTitleName);
                            inputPopupWindow.setDefaultInput("mj",rentcusBuyinfo.getArea());
                            popupInputMethodWindow();
                        } else {
                            rentcusBuyinfo.setArea(area);
                            tvRentCusSuggestsquare.setText(dataBean.getTitle());
                        }
                    }

                    @Override
                    public void clearData() {
                        inputPopupWindow.setDefaultInput("jg", "");
                        rentcusBuyinfo.setArea("");
                        tvRentCusSuggestsquare.setText("");
                    }
                });
                rentuiAreaView.onRefresh(0);
                rentuiAreaView.setDefaultChoose(rentcusBuyinfo.getArea());
                rentuiAreaView.showAsDropDown(tvTitleName,0,0);
                break;
            case R.id.tv_rent_cus_decorate:
                Intent intent5 = new Intent(mContext, MoreChoseActivity.class);
                intent5.putExtra("data", formAttrRoom(decratesourceData));
                String ds2 = rentcusBuyinfo.getDecrate();
                if (ds2 != null && ds2.length() > 0) {
                    String[] cData;
                    if (ds2.contains(",")) {
                        cData = ds2.split(",");
                    } else {
                        cData = new String[]{ds2};
                    }
                    intent5.putExtra("chose", cData);
                }
                startActivityForResult(intent5, MORE_CHOSE_RENT_DECRATE);
                break;
            case R.id.tv_rent_cus_toward:
                Intent intent6 = new Intent(mContext, MoreChoseActivity.class);
                intent6.putExtra("data", formAttrRoom(towardsourceData));
                String sT6 = rentcusBuyinfo.getTowards();
                if (sT6 != null && sT6.length() > 0) {
                    String[] cData;
                    if (sT6.contains(",")) {
                        cData = sT6.split(",");
                    } else {
                        cData = new String[]{sT6};
                    }
                    intent6.putExtra("chose", cData);
                }
                startActivityForResult(intent6, MORE_CHOSE_RENT_TOWARD);
                break;
            case R.id.tv_rent_cus_buytype:
                // Rent buy-type options come from the rent-type list rather than the buy-way list.
                if (sourceRentData != null && sourceRentData.size() > 0) {
                    String rpId = AndroidUtils.getText((String) tvRentCusBuytype.getTag());
                    showDataView(tvRentCusBuytype, sourceRentData, rpId);
                }
                break;
            //新房客
            case R.id.tv_neew_cus_wuye:
                // Marks the "neew" house-type picker with "neew_wuye" for showDataView's callback.
                if (attrDataBean.getHouse_type() != null && attrDataBean.getHouse_type().size() > 0) {
                    tvNeewCusWuye.setTag(R.string.special, "neew_wuye");
                    String rpId = AndroidUtils.getText((String) tvNeewCusWuye.getTag());
                    showDataView(tvNeewCusWuye, attrDataBean.getHouse_type(), rpId);
                }
                break;
            case R.id.tv_neew_cus_suggestarea:
                Intent neewintentarea = new Intent(mContext, CustomAreaChooseActivity.class);
                neewintentarea.putExtra("data", neewcusBuyinfo.getIntention());
                startActivityForResult(neewintentarea, REQUEST_NEEW_AREA);
                break;
            case R.id.tv_neew_cus_suggestflats:
                Intent nintentflats = new Intent(mContext, CustomBuildingChooseActivity.class);
                nintentflats.putExtra("data", neewcusBuyinfo.getFlat());
                startActivityForResult(nintentflats, REQUEST_NEEW_FLATS);
                break;
            case R.id.tv_neew_cus_suggestroom:
                Intent intent7 = new Intent(mContext, MoreChoseActivity.class);
                intent7.putExtra("data", formAttrRoom(roomsourceData));
                String sT7 = neewcusBuyinfo.getRoom();
                if (sT7 != null && sT7.length() > 0) {
                    String[] cData;
                    if (sT7.contains(",")) {
                        cData = sT7.split(",");
                    } else {
                        cData = new String[]{sT7};
                    }
                    intent7.putExtra("chose", cData);
                }
                startActivityForResult(intent7, MORE_CHOSE_NEEW_ROOM);
                break;
            case R.id.tv_neew_cus_budget:
                // Section number 3 shares the sale price lists with the buy section. Custom input
                // is routed back through setInputData with tradetype 3.
                neewuiPriceView = new UIWheelNewView(CustomAddActivity.this,
                        addCustomDefind(getStringPrice(attrDataBean,neewcusBuyinfo.getHouse_type(),3),"价格"), tvNeewCusBudget,false);
                neewuiPriceView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean dataBean, UIWheelNewView cslView, View view) {
                        String price = dataBean.getId();
                        if (price.equals("-1")) {
                            inputPopupWindow.setChoseType("jg", 3);
                            HouseListUtils.showPopWindow(inputPopupWindow,tvTitleName,tvTitleName);
                            inputPopupWindow.setDefaultInput("jg",neewcusBuyinfo.getPrice());
                            popupInputMethodWindow();
                        } else {
                            neewcusBuyinfo.setPrice(price);
                            tvNeewCusBudget.setText(dataBean.getTitle());
                        }
                    }

                    @Override
                    public void clearData() {
                        inputPopupWindow.setDefaultInput("jg", "");
                        neewcusBuyinfo.setPrice("");
                        tvNeewCusBudget.setText("");
                    }
                });
                neewuiPriceView.onRefresh(0);
                neewuiPriceView.setDefaultChoose(neewcusBuyinfo.getPrice());
                neewuiPriceView.showAsDropDown(tvTitleName,0,0);
                break;
            case R.id.tv_neew_cus_suggestsquare:
                neewuiAreaView = new UIWheelNewView(CustomAddActivity.this,
                        addCustomDefind(getStringArea(attrDataBean, neewcusBuyinfo.getHouse_type(),3),"面积"), tvNeewCusSuggestsquare,false);
                neewuiAreaView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean dataBean, UIWheelNewView cslView, View view) {
                        String area = dataBean.getId();
                        if (area.equals("-1")) {
                            inputPopupWindow.setChoseType("mj", 3);
                            HouseListUtils.showPopWindow(inputPopupWindow,tvTitleName,tvTitleName);
                            inputPopupWindow.setDefaultInput("mj", neewcusBuyinfo.getArea());
                            popupInputMethodWindow();
                        } else {
                            neewcusBuyinfo.setArea(area);
                            tvNeewCusSuggestsquare.setText(dataBean.getTitle());
                        }
                    }

                    @Override
                    public void clearData() {
                        inputPopupWindow.setDefaultInput("mj", "");
                        neewcusBuyinfo.setArea("");
                        tvNeewCusSuggestsquare.setText("");
                    }
                });
                neewuiAreaView.onRefresh(0);
                neewuiAreaView.setDefaultChoose(neewcusBuyinfo.getArea());
                neewuiAreaView.showAsDropDown(tvTitleName,0,0);
                break;
            case R.id.tv_neew_cus_decorate:
                Intent intent8 = new Intent(mContext, MoreChoseActivity.class);
                intent8.putExtra("data", formAttrRoom(decratesourceData));
                String ds3 = neewcusBuyinfo.getDecrate();
                if (ds3 != null && ds3.length() > 0) {
                    String[] cData;
                    if (ds3.contains(",")) {
                        cData = ds3.split(",");
                    } else {
                        cData = new String[]{ds3};
                    }
                    intent8.putExtra("chose", cData);
                }
                startActivityForResult(intent8, MORE_CHOSE_NEEW_DECRATE);
                break;
            case R.id.tv_neew_cus_toward:
                Intent intent9 = new Intent(mContext, MoreChoseActivity.class);
                intent9.putExtra("data", formAttrRoom(towardsourceData));
                String sT9 = neewcusBuyinfo.getTowards();
                if (sT9 != null && sT9.length() > 0) {
                    String[] cData;
                    if (sT9.contains(",")) {
                        cData = sT9.split(",");
                    } else {
                        cData = new String[]{sT9};
                    }
                    intent9.putExtra("chose", cData);
                }
                startActivityForResult(intent9, MORE_CHOSE_NEEW_TOWARD);
                break;
            case R.id.tv_neew_cus_buytype:
                // The "neew" section reuses the buy-way list.
                if (sourceBuyData != null && sourceBuyData.size() > 0) {
                    String rpId = AndroidUtils.getText((String) tvNeewCusBuytype.getTag());
                    showDataView(tvNeewCusBuytype, sourceBuyData, rpId);
                }
                break;
            case R.id.tv_addbak_tips:
                // Swaps the hint for the remark box, focuses it and raises the keyboard. The
                // layout listener then scrolls the box into view.
                tvAddbakTips.setVisibility(View.GONE);
                etBak.setVisibility(View.VISIBLE);
                etBak.requestFocus();
                popupInputMethodWindow();
                break;
        }
    }

    /**
     * Opens a single-column picker bound to textView. A pick writes the title to the text and the
     * id to the plain tag, and for house-type views also updates the section's house type and row
     * visibility. Clearing empties both text and tag.
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(CustomAddActivity.this, sourcData, textView,false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean dataBean, UIWheelNewView cslView, View view) {
                textView.setText(dataBean.getTitle());
                textView.setTag(dataBean.getId());
                // Only the house-type views carry the special key tag. Other views return null
                // here, so the section switch is skipped.
                String str = (String) textView.getTag(R.string.special);
                if (!TextUtils.isEmpty(str)) {
                    switch (str) {
                        case "sale_wuye":
                            salecusBuyinfo.setHouse_type(dataBean.getId());
                            // "36" hides the room row and "37" hides room and toward. Every case
                            // first restores all four rows, so switching from "37" to another type
                            // brings them back.
                            switch (dataBean.getId()) {
                                case "36":
                                    setSaleItemGone(View.VISIBLE);
                                    llSuggestroom.setVisibility(View.GONE);
                                    break;
                                case "37":
                                    setSaleItemGone(View.VISIBLE);
                                    llSuggestroom.setVisibility(View.GONE);
                                    llSuggestoward.setVisibility(View.GONE);
                                    break;
                                default:
                                    setSaleItemGone(View.VISIBLE);
                                    break;
                            }
                            break;
                        case "rent_wuye":
                            rentcusBuyinfo.setHouse_type(dataBean.getId());
                            switch (dataBean.getId()) {
                                case "36":
                                    setRentItemGone(View.VISIBLE);
                                    llRentSuggestroom.setVisibility(View.GONE);
                                    break;
                                case "37":
                                    setRentItemGone(View.VISIBLE);
                                    llRentSuggestroom.setVisibility(View.GONE);
                                    llRentToward.setVisibility(View.GONE);
                                    break;
                                default:
                                    setRentItemGone(View.VISIBLE);
                                    break;
                            }
                            break;
                        case "neew_wuye":
                            neewcusBuyinfo.setHouse_type(dataBean.getId());
                            switch (dataBean.getId()) {
                                case "36":
                                    setNeewItemGone(View.VISIBLE);
                                    llNeewSuggestroom.setVisibility(View.GONE);
                                    break;
                                case "37":
                                    setNeewItemGone(View.VISIBLE);
                                    llNeewSuggestroom.setVisibility(View.GONE);
                                    llNeewSuggestoward.setVisibility(View.GONE);
                                    break;
                                default:
                                    setNeewItemGone(View.VISIBLE);
                                    break;
                            }
                            break;
                    }
                }
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
                String str = (String) textView.getTag(R.string.special);
                if ("sale_wuye".equals(str)) {
                    salecusBuyinfo.setHouse_type("");
                } else if ("rent_wuye".equals(str)) {
                    rentcusBuyinfo.setHouse_type("");
                } else if ("neew_wuye".equals(str)) {
                    neewcusBuyinfo.setHouse_type("");
                }
            }
        });
        // Without a stored id the wheel opens at its default position. Otherwise the id is mapped
        // to its index in sourcData.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        // The keyboard is hidden first so it does not cover the picker at the bottom.
        InputMethodUtils.hideSoftKeyboard(mContext, tvTitleName);
        uiOnePickView.showAtBottom(textView);
    }

    /**
     * Before Android N the popup drops down under the anchor. From N on, it is placed with
     * showAtLocation at the anchor's screen coordinates plus 2 pixels, with parent only giving the
     * window. Example: an anchor at screen y = 120 puts the popup's top at y = 122.
     */
    private void showPopWindow(PopupWindow popupWindow, View parent, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(view);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0],location[1]+2);
        }
    }
    private void obtionContacts() {
        // Picking from the phone-number content URI yields a row with both NUMBER and
        // DISPLAY_NAME, which the REQUEST_PHONE case reads.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, REQUEST_PHONE);
    }

    /**
     * Prepends a "-1" custom entry labelled with tips, changing the list in place. Checking index
     * 0 keeps a reused attribute list from gaining a second entry on the next open. A null or
     * empty list is returned unchanged, with no custom entry.
     */
    private List<AttrItemBean> addCustomDefind(List<AttrItemBean> stringPrice, String tips) {
        if (stringPrice != null && stringPrice.size() > 0) {
            if (!"-1".equals(stringPrice.get(0).getId())) {
                stringPrice.add(0, new AttrItemBean("-1", "自定义" + tips));
            }
        }
        return stringPrice;
    }

    private void popupInputMethodWindow() {
        // Posting with zero delay runs after the current click finishes, once the popup or remark
        // box is shown. toggleSoftInput flips the keyboard's state, so it raises the keyboard only
        // when it was hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the contacts request is handled here. A grant opens the contact picker, and a
        // denial or an empty result array shows a toast.
        if (requestCode == REQUEST_GETPHONE_PERMISSTION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                obtionContacts();
            } else {
                CommonUtils.showToast(mContext, "获取联系人的权限申请失败", Toast.LENGTH_SHORT);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /*获取面积值*/
    private List<AttrItemBean> getStringArea(AttrDataBean attrDataBean, String house_cate_type,int tradetype) {
        List<AttrItemBean> office_area;
        switch (house_cate_type) {
            case "36":
                office_area = attrDataBean.getOffice_area();
                break;
            case "37":
                office_area = attrDataBean.getShops_area();
                break;
            default:
                office_area = attrDataBean.getArea();
                break;
        }
        return office_area;
    }

    /*获取价格值*/
    private List<AttrItemBean> getStringPrice(AttrDataBean attrDataBean, String house_cate_type, int tradetype) {
        List<AttrItemBean> office_lease_price;
        if (tradetype == 1 || tradetype == 3) {
            switch (house_cate_type) {
                case "36":
                    office_lease_price = attrDataBean.getOffice_price();
                    break;
                case "37":
                    office_lease_price = attrDataBean.getShops_price();
                    break;
                default:
                    office_lease_price = attrDataBean.getPrice();
                    break;
            }
        } else {
            switch (house_cate_type) {
                case "36":
                    office_lease_price = attrDataBean.getOffice_lease_price();
                    break;
                case "37":
                    office_lease_price = attrDataBean.getShops_lease_price();
                    break;
                default:
                    office_lease_price = attrDataBean.getLease_price();
                    break;
            }
        }
        return office_lease_price;
    }

    /**
     * Builds the form map from the fields the save branch filled and posts it. QQ and WeChat are
     * sent only when non-empty. Profile keys go out only when cusInfo exists, with blanks as "".
     * Edit mode adds the code and switches the endpoint. Success sets RESULT_OK and shows the
     * server message; an error dismisses the progress dialog and defers to the base handling.
     */
    private void addCustom() {
        Map<String, String> map = new HashMap<>();
        addParams(map, "type", send_type);
        addParams(map, "name", name);
        addParams(map, "tel", tel);
        if (!TextUtils.isEmpty(qqStr)) {
            addParams(map, "qq", qqStr);
        }
        if (!TextUtils.isEmpty(wxchatStr)) {
            addParams(map, "wechat", wxchatStr);
        }
        addParams(map, "source", source);
        addParams(map, "source_detail", customer_source);
        addParams(map, "level", level);
        addParams(map, "sex", "" + sex);
        addParams(map, "remark", remark);
        if (cusInfo != null) {
            if (!TextUtils.isEmpty(cusInfo.getAge())) {
                addParams(map, "age", cusInfo.getAge());
            } else {
                addParams(map, "age", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getWork())) {
                addParams(map, "work", cusInfo.getWork());
            } else {
                addParams(map, "work", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getMarriag())) {
                addParams(map, "marriage", cusInfo.getMarriag());
            } else {
                addParams(map, "marriage", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getBuy_number())) {
                addParams(map, "buy_number", cusInfo.getBuy_number());
            } else {
                addParams(map, "buy_number", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getIntention())) {
                addParams(map, "intention", cusInfo.getIntention());
            } else {
                addParams(map, "intention", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getLoan_credit())) {
                addParams(map, "loan_credit", cusInfo.getLoan_credit());
            } else {
                addParams(map, "loan_credit", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getOverdue_number())) {
                addParams(map, "overdue_number", cusInfo.getOverdue_number());
            } else {
                addParams(map, "overdue_number", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getOverdue_time())) {
                addParams(map, "overdue_time", cusInfo.getOverdue_time());
            } else {
                addParams(map, "overdue_time", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getOcial_security())) {
                addParams(map, "social_security", cusInfo.getOcial_security());
            } else {
                addParams(map, "social_security", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getTax())) {
                addParams(map, "tax", cusInfo.getTax());
            } else {
                addParams(map, "tax", "");
            }
            if (!TextUtils.isEmpty(cusInfo.getAddress())) {
                addParams(map, "address", cusInfo.getAddress());
            } else {
                addParams(map, "address", "");
            }
        }
        // formJsonCustom returns at least "[]", so the demand key is always present.
        String deman = formJsonCustom();
        if (!TextUtils.isEmpty(deman)) {
            map.put("demand", deman);
        }
        String apiName = "Customer/entry";
        if (type == TYPE_EDIT) {
            map.put("code", id);
            apiName = "Customer/update";
        }
        postSubmit(apiName, map, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                setResult(RESULT_OK);
                showPostSucessDialog(msg,true);
            }
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
                super.onError(context, statusCode, responseString, throwable);
            }
        });
    }

    /**
     * Puts the value as given, so a null field is stored as a null value under its key.
     */
    private void addParams(Map<String, String> map, String keyname, String value) {
        map.put(keyname, value);
    }

    /**
     * Adds one object per checked section, in the order buy, rent, "neew". The save branch has
     * already validated each checked section.
     */
    private String formJsonCustom() {
        JSONArray array = new JSONArray();
        if (ckBuyhouse.isChecked()) {
            array.put(getJsonCustom(salecusBuyinfo));
        }
        if (ckRenthouse.isChecked()) {
            array.put(getJsonCustom(rentcusBuyinfo));
        }
        if (ckNeewhouse.isChecked()) {
            array.put(getJsonCustom(neewcusBuyinfo));
        }
        return array.toString();
    }

    /**
     * 客户需求
     *
     * @param info
     * @return
     */
    private JSONObject getJsonCustom(CustomBuyInfo info) {
        // Turns one section into a JSON object, leaving out empty values through addJsonparams.
        // intention_area is stored as a Gson string of the trimmed area beans, so a section with
        // no areas sends the string "[]". A JSONException is only printed, and the partly filled
        // object is still returned.
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(info.getId())) {
            }
            addJsonparams(json, "number", info.getNumber());
            addJsonparams(json, "intention_area", new Gson().toJson(getIosType(info.getIntention())));
            addJsonparams(json, "intention_houses", info.getFlats());
            addJsonparams(json, "price", info.getPrice());
            addJsonparams(json, "area", info.getArea());
            addJsonparams(json, "intention_decorate", info.getDecrate());
            addJsonparams(json, "buy_way", info.getBuy_way());
            addJsonparams(json, "house_type", info.getHouse_type());
            // house_type is non-empty here because customdemonInfo ran on save. "35" sends room
            // and towards, "36" sends towards only, and other types send neither, matching the
            // rows each type leaves visible.
            switch (info.getHouse_type()) {
                case "35":
                    addJsonparams(json, "intention_huxing", info.getRoom());
                    addJsonparams(json, "intention_towards", info.getTowards());
                    break;
                case "36":
                    addJsonparams(json, "intention_towards", info.getTowards());
                    break;
                case "37":
                    break;
                default:
                    break;
            }
            addJsonparams(json, "type", info.getDemand_type());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Copies each area's city, district and district text. The business circle is kept only when
     * its text is non-empty and not "不限". House ids are dropped. Example: a circle text of "不限"
     * leaves the bean with district data only.
     */
    private ArrayList<CustomAreaBean> getIosType(ArrayList<CustomAreaBean> intention) {
        ArrayList<CustomAreaBean> list = new ArrayList<>();
        if (intention != null && intention.size() > 0) {
            for (int i = 0; i < intention.size(); i++) {
                CustomAreaBean item = intention.get(i);
                CustomAreaBean bean = new CustomAreaBean();
                bean.setCity(AndroidUtils.getText(item.getCity()));
                bean.setDist(AndroidUtils.getText(item.getDist()));
                bean.setDist_text(AndroidUtils.getText(item.getDist_text()));

                if (!TextUtils.isEmpty(item.getBusiness_circle_text())&&!"不限".equals(item.getBusiness_circle_text())){
                    bean.setBusiness_circle(item.getBusiness_circle());
                    bean.setBusiness_circle_text(item.getBusiness_circle_text());
                }
                list.add(bean);
            }
        }
        return list;
    }

    private JSONObject getJsonArea(CustomAreaBean info) throws JSONException {
        JSONObject obj = new JSONObject();
        addJsonparams(obj, "city", info.getCity());
        addJsonparams(obj, "dist", info.getDist());
        addJsonparams(obj, "business_circle", info.getBusiness_circle());
        addJsonparams(obj, "houses_ids", info.getHouses_ids());

        addJsonparams(obj, "houses_ids_text", info.getHouses_ids_text());
        addJsonparams(obj, "business_circle_text", info.getBusiness_circle_text());
        return obj;
    }

    private String getHouseArray(ArrayList<CustomAreaBean> intention) {
        // Joins the house ids with commas, e.g. ids "12" and "15" give "12,15". A null or empty
        // list gives "".
        String s = "";
        if (intention != null && intention.size() > 0) {
            for (int i = 0; i < intention.size(); i++) {
                s += (intention.get(i).getHouses_ids() + ",");
            }
            if (s.endsWith(",")) {
                s = s.substring(0, s.length() - 1);
            }
        }
        return s;
    }

    private void addJsonparams(JSONObject json, String keyname, String value) throws JSONException {
        // Empty and null values are left out, so the key is missing from the object rather than
        // sent blank.
        if (!TextUtils.isEmpty(value)) {
            json.put(keyname, value);
        }
    }

    /**
     * 检查客户数据是否填写完整
     *
     * @param info
     * @return 有未填写项时返回true
     */
    private boolean customdemonInfo(CustomBuyInfo info) {
        // Checks in order: house type, room (required only for type "35"), price, then area. The
        // first gap shows its toast and returns true. When all pass, an empty towards is defaulted
        // to "-1" so the JSON carries a no-limit value.
        boolean b = true;
        if (TextUtils.isEmpty(info.getHouse_type())) {
            CommonUtils.showToast(mContext, "请输入物业类型", Toast.LENGTH_SHORT);
        } else if ("35".equals(info.getHouse_type()) && TextUtils.isEmpty(info.getRoom())) {
            CommonUtils.showToast(mContext, "请输入意向户型", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(info.getPrice())) {
            CommonUtils.showToast(mContext, "请输入价格预算", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(info.getArea())) {
            CommonUtils.showToast(mContext, "请输入意向面积", Toast.LENGTH_SHORT);
        }else {
            b=false;
            if (TextUtils.isEmpty(info.getTowards())){
                info.setTowards("-1");
            }
        }
        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every case except REQUEST_PHONE requires RESULT_OK and non-null data before changing any
        // state.
        switch (requestCode) {
            case REQUEST_CUSINFO:
                if (resultCode == RESULT_OK && data != null) {
                    cusInfo = data.getParcelableExtra("data");
                    tvCusInfo.setText(data.getStringExtra("title"));
                }
                break;
            case REQUEST_PHONE:
                // Only non-null data is required, so a cancelled picker with no data changes
                // nothing.
                if (data != null) {
                    String phoneNumber = "";
                    String phoneName = "";
                    Uri uri = data.getData();
                    // Reads the first row of the picked phone entry. Spaces, hyphens and a leading
                    // "+86" are stripped, e.g. "+86 123-4567-8901" becomes "12345678901". Both
                    // fields are overwritten, even with "" when the cursor has no row.
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        //获取电话号码
                        phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phoneName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            if (phoneNumber.startsWith("+86")) {
                                phoneNumber = phoneNumber.replace("+86", "");
                            }
                            phoneNumber = phoneNumber.replace(" ", "").replace("-", "");
                        }
                        cursor.close();
                    }
                    etCustomName.setText(phoneName);
                    etCustomPhone.setText(phoneNumber);
                }
                break;
            case REQUEST_AREA:
                // The chosen areas replace the buy intention, and the label is rebuilt by
                // getAreaText. The rent and "neew" cases below do the same for their sections.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<CustomAreaBean> beans = data.getParcelableArrayListExtra("data");
                    tvCusSuggestarea.setText(getAreaText(beans));
                    salecusBuyinfo.setIntention(beans);
                }
                break;
            case REQUEST_RENT_AREA:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<CustomAreaBean> beans = data.getParcelableArrayListExtra("data");
                    tvRentCusSuggestarea.setText(getAreaText(beans));
                    rentcusBuyinfo.setIntention(beans);
                }
                break;
            case REQUEST_NEEW_AREA:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<CustomAreaBean> beans = data.getParcelableArrayListExtra("data");
                    tvNeewCusSuggestarea.setText(getAreaText(beans));
                    neewcusBuyinfo.setIntention(beans);
                }
                break;

            case REQUEST_FLATS:
                // The building picker returns beans with house ids and texts. getAreaText renders
                // the texts, and getHouseArray joins the ids that getJsonCustom sends as
                // intention_houses.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<CustomAreaBean> beans = data.getParcelableArrayListExtra("data");
                    tvCusSuggestflats.setText(getAreaText(beans));
                    salecusBuyinfo.setFlats(getHouseArray(beans));
                    salecusBuyinfo.setFlat(beans);
                }
                break;
            case MORE_CHOSE_SALE_ROOM:
                // The trimmed ids are joined with commas, e.g. {"1"," 2"} gives "1,2", and the
                // title's "、" separators become "•". An empty array clears both the value and the
                // label. A result without the "chose" extra changes nothing.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvCusSuggestroom.setText(getPointForm(title));
                        salecusBuyinfo.setRoom(joined);

                    } else {
                        tvCusSuggestroom.setText("");
                        salecusBuyinfo.setRoom("");
                    }
                }
                break;
            // Same join and clear rules as the buy room case, applied to the rent section.
            case MORE_CHOSE_RENT_ROOM:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvRentCusSuggestroom.setText(getPointForm(title));
                        rentcusBuyinfo.setRoom(joined);
                    } else {
                        tvRentCusSuggestroom.setText("");
                        rentcusBuyinfo.setRoom("");
                    }
                }
                break;
            case MORE_CHOSE_NEEW_ROOM:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvNeewCusSuggestroom.setText(getPointForm(title));
                        neewcusBuyinfo.setRoom(joined);
                    } else {
                        tvNeewCusSuggestroom.setText("");
                        neewcusBuyinfo.setRoom("");
                    }
                }
                break;
            // Toward results use the same join and clear rules. The stored value later feeds
            // intention_towards for house types "35" and "36".
            case MORE_CHOSE_SALE_TOWARD:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvCusToward.setText(getPointForm(title));
                        salecusBuyinfo.setTowards(joined);
                    } else {
                        tvCusToward.setText("");
                        salecusBuyinfo.setTowards("");
                    }
                }
                break;
            case MORE_CHOSE_RENT_TOWARD:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvRentCusToward.setText(getPointForm(title));
                        rentcusBuyinfo.setTowards(joined);
                    } else {
                        tvRentCusToward.setText("");
                        rentcusBuyinfo.setTowards("");
                    }
                }
                break;
            case MORE_CHOSE_NEEW_TOWARD:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvNeewCusToward.setText(getPointForm(title));
                        neewcusBuyinfo.setTowards(joined);
                    } else {
                        tvNeewCusToward.setText("");
                        neewcusBuyinfo.setTowards("");
                    }
                }
                break;
            // Decoration results use the same join and clear rules and are sent as
            // intention_decorate.
            case MORE_CHOSE_SALE_DECRATE:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvCusDecorate.setText(getPointForm(title));
                        salecusBuyinfo.setDecrate(joined);
                    } else {
                        tvCusDecorate.setText("");
                        salecusBuyinfo.setDecrate("");
                    }
                }
                break;
            case MORE_CHOSE_RENT_DECRATE:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvRentCusDecorate.setText(getPointForm(title));
                        rentcusBuyinfo.setDecrate(joined);
                    } else {
                        tvRentCusDecorate.setText("");
                        rentcusBuyinfo.setDecrate("");
                    }
                }
                break;
            case MORE_CHOSE_NEEW_DECRATE:
                if (resultCode == RESULT_OK && data != null && data.hasExtra("chose")) {
                    String[] chose = data.getStringArrayExtra("chose");
                    if (chose != null && chose.length > 0) {
                        String title = data.getStringExtra("title");
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < chose.length; i++) {
                            sb.append(chose[i].trim() + ",");
                        }
                        String newStr = sb.toString();
                        String joined = newStr.substring(0, newStr.length() - 1);
                        tvNeewCusDecorate.setText(getPointForm(title));
                        neewcusBuyinfo.setDecrate(joined);
                    } else {
                        tvNeewCusDecorate.setText("");
                        neewcusBuyinfo.setDecrate("");
                    }
                }
                break;

            case REQUEST_RENT_FLATS:
                // Same as REQUEST_FLATS, but for the rent section.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<CustomAreaBean> beans = data.getParcelableArrayListExtra("data");
                    tvRentCusSuggestflats.setText(getAreaText(beans));
                    rentcusBuyinfo.setFlats(getHouseArray(beans));
                    rentcusBuyinfo.setFlat(beans);
                }
                break;
            case REQUEST_NEEW_FLATS:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<CustomAreaBean> beans = data.getParcelableArrayListExtra("data");
                    tvNeewCusSuggestflats.setText(getAreaText(beans));
                    neewcusBuyinfo.setFlats(getHouseArray(beans));
                    neewcusBuyinfo.setFlat(beans);
                }
                break;
        }
    }


    /*将、转换成•*/
    private String getPointForm(String title) {
        // Replaces every "、" with "•", e.g. "a、b" gives "a•b". Null or empty input gives "".
        String result = "";
        if (!TextUtils.isEmpty(title)) {
            result = title.replaceAll("、", "•");
        }
        return result;
    }

    /*将手机号中的横杠去除*/
    private String getPhoneString(String contact) {
        String phone = contact.replaceAll("-", "").replaceAll(" ", "");
        return phone;
    }

    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                phone.moveToFirst();
                contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    @Override
    public void setInputData(String choseType, String edtStr1, String edtStr2) {
        if ("mj".equals(choseType)) {
            if (inputPopupWindow.getTradetype() == 1) {
                salecusBuyinfo.setArea(edtStr1.replace(",","-"));
                tvCusSuggestsquare.setText(edtStr2);
            } else if (inputPopupWindow.getTradetype() == 3) {
                neewcusBuyinfo.setArea(edtStr1.replace(",","-"));
                tvNeewCusSuggestsquare.setText(edtStr2);
            } else {
                rentcusBuyinfo.setArea(edtStr1.replace(",","-"));
                tvRentCusSuggestsquare.setText(edtStr2);
            }
        } else {
            if (inputPopupWindow.getTradetype() == 1) {
                salecusBuyinfo.setPrice(edtStr1.replace(",","-"));
                tvCusBudget.setText(edtStr2);
            } else if (inputPopupWindow.getTradetype() == 3) {
                neewcusBuyinfo.setPrice(edtStr1.replace(",","-"));
                tvNeewCusBudget.setText(edtStr2);
            } else {
                rentcusBuyinfo.setPrice(edtStr1.replace(",","-"));
                tvRentCusBudget.setText(edtStr2);
            }
        }
    }

    @Override
    public void getChooseData(DefaultPickBean leftBean, DefaultPickBean rightBean, UIWheelTwoPickerView cslView, View view) {
        source = leftBean.getId();
        customer_source = rightBean.getId();
        String sourceStr = leftBean.getTitle() + "•" + rightBean.getTitle();
        Log.e("客户来源", "--->" + source + "  " + customer_source + "   " + sourceStr);
        tvCustomCome.setText(sourceStr);
    }

    @Override
    public void clearData() {
        source = "";
        customer_source = "";
        tvCustomCome.setText("");
    }


    /**
     * Converts attribute items to DefaultPickBean for MoreChoseActivity. The id is turned into a
     * String by concatenation, so a null id becomes the text "null". lists must be non-null.
     */
    private ArrayList<DefaultPickBean> formAttrRoom(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
        }
        return sourceData;
    }


    /**
     * Kept in a field so the 401 button handler can dismiss the dialog it belongs to.
     */
    private Dialog toastDialog;

    /**
     * Asks the server whether the customer's phone may be viewed. A non-empty success result
     * reveals the editable phone row. Error codes choose the reaction: 400 shows the message, 401
     * clears the saved account and opens login, 409 offers the view-limit screen, and 410 offers
     * writing a follow-up or continuing. An empty code finishes the screen.
     */
    private void phoneCheck(String code) {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(code)) {
            finish();
        } else {
            params.put("code", code);
            doGetReqest("Customer/read_other", params, new UnpagedReqStringCallback() {
                @Override
                public void onSuccess(Context context, int code, String result) {
                    if (!TextUtils.isEmpty(result)) {
                        llInfoEdit.setVisibility(View.VISIBLE);
                        llInfoSee.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                    dismissDialog();
                    switch (statusCode) {
                        case 400:
                            toastDialog = DialogMaker.showSimpleAlertDialog(mContext, "", responseString, AppConstant.BTNS_SINGLECONFIRM, null, true, true, null);
                            if (!toastDialog.isShowing()) {
                                toastDialog.show();
                            }
                            break;
                        case 401:
                            toastDialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toastDialog.dismiss();
                                    UserAccountUtils.saveBroker(mContext, "");
                                    UserAccountUtils.saveUserAccount(mContext, null);
                                    DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    AndroidUtils.activity_In(mContext);
                                }
                            });
                            if (!toastDialog.isShowing()) {
                                toastDialog.show();
                            }
                            break;
                        case 409:
                            final String[] btnarr_f = {"查看限制", "取消"};
                            DialogMaker.showSimpleAlertDialog(mContext, "已超过可查看次数", "", btnarr_f, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    if (position == 0) {
                                        startActivity(new Intent(mContext, WorkCensusDetailActivity.class).putExtra("type", "3"));
                                    }

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, false, true, null);
                            break;
                        case 410:
                            // The 410 body must parse as a ResultBean. Its data field decides
                            // whether the second button closes the dialog ("1") or logs the view
                            // and reveals the phone.
                            ResultBean bean = new Gson().fromJson(responseString, ResultBean.class);
                            mStatus = bean.getData();
                            String[] btnarr_fe;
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
                                        intent.putExtra("act", "customer");
                                        startActivity(intent);
                                    } else {
                                        // Continuing is allowed only when the status is not "1".
                                        // It records the view through addRecordLog and then shows
                                        // the editable phone row.
                                        if (!"1".equals(mStatus)) {
                                            addRecordLog();
                                            llInfoEdit.setVisibility(View.VISIBLE);
                                            llInfoSee.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, false, true, null);
                            break;
                    }
                }
            });
        }
    }

    private void addRecordLog() {
        // Sends a GET to Customer/add_customer_record with the customer's code. The callback does
        // nothing with the reply. Runs only in edit mode, where detailBean is set.
        Map<String, String> params = new HashMap<>();
        params.put("code", detailBean.getCode());
        doGetReqest("Customer/add_customer_record", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
            }


        });
    }
}
