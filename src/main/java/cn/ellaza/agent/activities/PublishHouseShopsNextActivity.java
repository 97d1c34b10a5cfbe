/*
 * Gathers the second-step details of a shop listing and posts them to a server endpoint chosen by
 * the "tag" intent extra. The details are areas, price, height, option grids, owners, contacts,
 * key location, media and four free-text boxes. onCreate reads the intent extras, fills the form
 * from a passed HouseDetailBean or starts a blank one, and builds every option grid from cached
 * attribute JSON. On submit, verification checks the fields in a fixed order and copies them into
 * oldBean. upload then runs UploadPictureRunnable on a background executor, which posts INT_UP so
 * the handler calls submitData on the main thread. The activity is also the TextWatcher that
 * recomputes the unit prices.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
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
 * 房源发布第二步/房源管理/房源核对/编辑
 */
public class PublishHouseShopsNextActivity extends BaseActivity implements View.OnClickListener, Runnable, TextWatcher{
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.tvMask)
    TextView tvMask;
    /**
     * Select-all toggle for the facility (mating) grid. Its colour is set by getAllState, and a
     * click runs the select-all branch of onClick.
     */
    @Bind(R.id.tv_allchose)
    TextView tvAllchose;
    /**
     * Relation picker shared by every contact row. A new one is built on each tap of a row's
     * relation cell, so this field holds only the latest picker.
     */
    private UIWheelPickerMap uiWheelPickerView = null;
    /**
     * Building area input. Together with inner area, price and height it is filtered by
     * EditInputFilter and watched by this activity's onTextChanged, which derives the unit prices
     * from it.
     */
    @Bind(R.id.etHouseArea)
    EditText etHouseArea;
    @Bind(R.id.etHouseInnerArea)
    EditText etHouseInnerArea;
    @Bind(R.id.tvBuildingYear)
    TextView tvBuildingYear;
    /**
     * Shows the age value returned by the year picker. It is set in the same callback as the build
     * year.
     */
    @Bind(R.id.tvHouseAge)
    TextView tvHouseAge;
    /**
     * Option grids. Which attribute each grid shows is decided by key in initDatas, not by the
     * grid's name: for example, frontage options land in gvHouseNearstate and building structure
     * in gvHouseType.
     */
    @Bind(R.id.gv_houseDecorate)
    NoScrollGridView gvHouseDecorate;
    @Bind(R.id.gv_houseType)
    NoScrollGridView gvHouseType;
    @Bind(R.id.gv_houseFacility)
    NoScrollGridView gvHouseFacility;
    @Bind(R.id.gv_houseNearstate)
    NoScrollGridView gvHouseNearstate;
    /**
     * Its tag carries the ArrayList<MediaBean> of chosen pictures and videos, or null when there
     * are none. The QR and contract buttons use their tags the same way, and verification reads
     * all three tags at submit.
     */
    @Bind(R.id.tv_fileup)
    TextView tvFileup;
    /**
     * Free-text boxes one to three and the remarks box each show an n/300 counter. Each can be
     * filled from a server template picked through getMbDataList.
     */
    @Bind(R.id.et_address_one)
    NoScrollEditText etAddressOne;
    /**
     * Year picker, rebuilt on each tap of the build-year field. buildYear keeps the last picked
     * year as text.
     */
    private UIYearPickerView uiYearPickView = null;
    private String buildYear = "";

    @Bind(R.id.etHouseHight)
    EditText etHouseHight;
    @Bind(R.id.tv_address_one_mb)
    TextView tvAddressOneMb;

    @Bind(R.id.et_address_two)
    NoScrollEditText etAddressTwo;
    @Bind(R.id.tv_address_two_mb)
    TextView tvAddressTwoMb;

    /**
     * Main owner fields. In modes that send persons, both fields must be filled or verification
     * stops before upload.
     */
    @Bind(R.id.etOwnerName)
    EditText etOwnerName;
    @Bind(R.id.etOwnerPhone)
    PhoneEditText etOwnerPhone;
    @Bind(R.id.btn_addower)
    TextView btnAddower;
    @Bind(R.id.btn_delower)
    TextView btnDelower;
    /**
     * Holds the extra owner rows inflated from item_addpulish_ower. addOwers reads them in order
     * after the main owner.
     */
    @Bind(R.id.ll_pubhouse_owers)
    LinearLayout llPubhouseOwers;
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_del)
    TextView btnDel;
    /**
     * Holds the contact rows inflated from item_addpulish_person. Each row's relation cell stores
     * the relation id in its tag, and verification requires that tag for any non-blank row.
     */
    @Bind(R.id.ll_pubhouse_persons)
    LinearLayout llPubhousePersons;

    /**
     * Each attribute has a trio of fields. The first is the full option list of maps with name,
     * code and status "0"/"1". The second is the chosen subset sent on submit. The third is a list
     * holding the grid's single adapter. For a single-choice attribute, the int beside the trio is
     * the index of its selected option, or -1 when none is selected.
     */
    private ArrayList<Map<String, String>> towardChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> towardList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> towardAdapterList = new ArrayList<FacilityAdapter>();
    /**
     * Index of the chosen frontage option. highLightSelectedItem clears that option before marking
     * a new one, which keeps the choice single.
     */
    private int houseTowardsPos = -1;
    private ArrayList<Map<String, String>> decorateChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> decorateList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> decorateAdapterList = new ArrayList<FacilityAdapter>();
    private int houseDecoratePos = -1;
    private ArrayList<Map<String, String>> buildstuructureChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> buildstuructureList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> buildstuructureAdapterList = new ArrayList<FacilityAdapter>();
    private int buildSturucturePos = -1;
    private ArrayList<Map<String, String>> getwayChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> getwayList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> getwayAdapterList = new ArrayList<FacilityAdapter>();
    private int getwayPos = -1;
    /**
     * Facility options have no position field because the grid is multi-choice. Clicks only toggle
     * an option, and tvAllchose can mark or clear the options together.
     */
    private ArrayList<Map<String, String>> housematChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> housematList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> housematAdapterList = new ArrayList<FacilityAdapter>();
    private ArrayList<Map<String, String>> ismortageChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> ismortageList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> ismortageAdapterList = new ArrayList<FacilityAdapter>();
    private int ismortagePos = -1;
    private ArrayList<Map<String, String>> taxtypeChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> taxtypeList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> taxtypeAdapterList = new ArrayList<FacilityAdapter>();
    private int taxtypePos = -1;
    private ArrayList<Map<String, String>> acceptmorChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> acceptmorList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> acceptmorAdapterList = new ArrayList<FacilityAdapter>();
    private int acceptmorPos = -1;
    /**
     * Entrust type is also multi-choice and has no position field. Existing values are matched
     * from a comma list in getListFromJson.
     */
    private ArrayList<Map<String, String>> entrusttypeChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> entrusttypeList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> entrusttypeAdapterList = new ArrayList<FacilityAdapter>();
    private ArrayList<Map<String, String>> nowstatusChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> nowstatusList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> nowstatusAdapterList = new ArrayList<FacilityAdapter>();
    private int nowstatusPos = -1;
    private ArrayList<Map<String, String>> papersChooseList = new ArrayList<Map<String,String>>();
    private ArrayList<Map<String, String>> papersList = new ArrayList<Map<String,String>>();
    private ArrayList<FacilityAdapter> papersAdapterList = new ArrayList<FacilityAdapter>();
    private int papersPos = -1;

    /**房源备注*/
    @Bind(R.id.et_addflats_address)
    EditText etAddflatsAddress;
    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    @Bind(R.id.tv_address_mb)
    TextView tvAddressMb;
    @Bind(R.id.tv_address_chose)
    TextView tvAddressChose;

    @Bind(R.id.tv_address_one_hint)
    TextView tvAddressOneHint;
    @Bind(R.id.tv_address_one_chose)
    TextView tvAddressOneChose;

    @Bind(R.id.tv_address_three_mb)
    TextView tvAddressThreeMb;
    @Bind(R.id.tv_address_three_chose)
    TextView tvAddressThreeChose;
    @Bind(R.id.tv_address_two_hint)
    TextView tvAddressTwoHint;
    @Bind(R.id.tv_address_two_chose)
    TextView tvAddressTwoChose;
    @Bind(R.id.tv_address_three_hint)
    TextView tvAddressThreeHint;
    @Bind(R.id.et_address_three)
    NoScrollEditText etAddressThree;

    /**
     * Row showing the house code. initDatas makes it visible only when an existing bean is being
     * edited.
     */
    @Bind(R.id.ll_housenumber)
    LinearLayout llHousenumber;
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.gv_houseGetType)
    NoScrollGridView gvHouseGetType;
    @Bind(R.id.gv_houseLoan)
    NoScrollGridView gvHouseLoan;
    @Bind(R.id.gv_houseBuyType)
    NoScrollGridView gvHouseBuyType;
    @Bind(R.id.gv_houseTaxType)
    NoScrollGridView gvHouseTaxType;
    @Bind(R.id.gv_houseLimit)
    NoScrollGridView gvHouseLimit;
    @Bind(R.id.gv_houseNowStatus)
    NoScrollGridView gvHouseNowStatus;
    @Bind(R.id.gv_houseLicence)
    NoScrollGridView gvHouseLicence;

    /**
     * Mode read from the "tag" extra. The values "0", "1", "2", "3", "5" and "6" decide which
     * layout parts show, where the starting data comes from, which owner and contact data is sent
     * and which endpoint submitData uses. If the extra is absent the field becomes null and no
     * mode branch matches.
     */
    private String addChangeTAG = "0";
    /**
     * Bean the form writes into. It is taken from the intent in edit modes or created blank in
     * initDatas. verification and the year picker then fill it field by field before submitData
     * reads it.
     */
    private HouseDetailBean oldBean;
    /**
     * Source of the location ids (houses, floors, units, owner, floor and number) that submitData
     * sends. It is parcelled in for mode 0 and otherwise rebuilt from oldBean in initDatas.
     */
    private HouseCreateBean createBean;
    private GrabContBean signleBean;
    /**
     * Owner array built by verification for modes 0, 2, 5 and 6. The main owner comes first,
     * followed by any complete extra rows.
     */
    private JSONArray persons;
    /**
     * Hash/title pairs for videos and pictures. UploadPictureRunnable rebuilds them on each submit
     * and they are passed to submitData.
     */
    private ArrayList<UpBackBean> c_video, album_img;
    private Handler handler;
    /**
     * Server tokens for the QR and contract images, rebuilt by UploadPictureRunnable. submitData
     * sends only the first QR token.
     */
    private ArrayList<String> qrList, contractList;
    private JSONObject jsonObject;
    private JSONArray upjson;
    /**
     * Keys into the cached attribute map. getListFromJson and highLightSelectedItem also compare
     * against them to pick the bean field and position variable for a grid.
     */
    private static final String HOUSE_TOWARD = "frontage";
    private static final String HOUSE_DECORATE = "decorate_status";
    private static final String BUILD_STRUCTURE = "building_structure";
    private static final String GET_WAY = "get_way";
    private static final String HOUSE_MATING = "shops_house_mating";
    private static final String IS_MORTAGE = "is_mortgage";
    private static final String TAX_TYPE = "tax_type";
    private static final String ACCEPT_MORTAGE = "accept_mortgage";
    private static final String ENTRUST_TYPE = "trade";
    private static final String NOW_STATUS = "other_now_status";
    private static final String HOUSE_PAPERS = "papers";
    /**
     * Contact array built by verification from the contact rows for modes 0, 2, 5 and 6.
     */
    private JSONArray aray;
    /**
     * JSON owner list used by modes 1 and 3. It is seeded from the bean's owners and replaced by
     * the owner-edit screen's "per" result.
     */
    private String personStr;
    /**
     * JSON contact list used by modes 1 and 3. It is seeded from the bean's contacts and replaced
     * by the owner-edit screen's "array" result.
     */
    private String arayStr;
    /**
     * Relation options as id/name maps, parsed by setAttrData. The relation pickers and
     * getRelationStr read it.
     */
    private List<Map<String, String>> relation;

    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    @Bind(R.id.tv_contractup)
    TextView tvContractup;
    @Bind(R.id.ll_qr)
    LinearLayout llQr;
    @Bind(R.id.tv_qrup)
    TextView tvQrup;
    @Bind(R.id.btn_keyadd)
    TextView btnKeyadd;
    @Bind(R.id.tv_key_addtype)
    TextView tvKeyAddtype;
    @Bind(R.id.tv_key_addaddr)
    TextView tvKeyAddaddr;
    @Bind(R.id.ll_keyaddr)
    LinearLayout llKeyaddr;
    @Bind(R.id.ll_keylayout)
    LinearLayout llKeylayout;
    @Bind(R.id.tv_add_hint)
    TextView tvAddHint;

    /**
     * Passed on from the intent and sent as result_code only when non-empty.
     */
    private String result_code = "";

    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * Phone taken from the intent in modes 3, 5 and 6. In mode 3 it selects which stored owner
     * fills the main fields. submitData sends it as mobile when non-empty.
     */
    private String checkPhone = "";
    @Bind(R.id.ll_relationarea)
    LinearLayout llRelationarea;
    @Bind(R.id.tv_relation)
    TextView tvRelation;
    @Bind(R.id.ll_relationarea_else)
    LinearLayout llRelationareaElse;
    /**
     * Created only when an edit bean is passed. It holds that bean's id, which submitData sends as
     * house_id or id, plus the normalised area and price strings.
     */
    private HouseDetailBean contrastBean;
    /**
     * When it is "add", the success reply shows a two-button dialog instead of a single confirm.
     */
    private String showTag = "";
    /**
     * Total price input. The two TextViews below show the price per building area
     * (etHouseAllPrice) and the price per inner area (etHousePrice), both computed in
     * onTextChanged.
     */
    @Bind(R.id.etHouseMyPrice)
    EditText etHouseMyPrice;
    @Bind(R.id.etHousePrice)
    TextView etHousePrice;
    @Bind(R.id.etHouseAllPrice)
    TextView etHouseAllPrice;

    /**
     * In mode 3, the stored owner whose phone equals checkPhone.
     */
    private HouseDetailOwner detailOwner;

    /**
     * BACK_KEYADDR, INT_QR, INT_CONTRACT and INT_CODE are request codes for started screens; the
     * picture upload uses the literal 15. INT_UP and INT_SHOW are message ids for the handler.
     */
    public static final int BACK_KEYADDR = 87;
    public static final int INT_UP = 1;
    public static final int INT_QR = 107;
    public static final int INT_CONTRACT = 108;
    public static final int INT_SHOW = 2;
    /**
     * Sent as houses_house_no_id only when non-empty.
     */
    private String houses_house_no_id;
    private Dialog toastDialog;
    public static final int INT_CODE = 1527;
    /**
     * Key type, address and uid come back from KeyAddrChoseTypeActivity. collect_id comes from the
     * intent and is sent as grab_id.
     */
    private String keyType, keyAddr, keyUid, collect_id;

    /**
     * Template entries for the wheel picker. The list is created in setFourEdit and cleared before
     * each fetch refills it.
     */
    private List<DefaultPickBean> mbData;
    private UIWheelNewView mbPickView = null;

    /**
     * Id of the last template picked for each text box, so the picker reopens on that entry.
     */
    private String choseMbId_one;
    private String choseMbId_two;
    private String choseMbId_three;
    private String choseMbId;
    /**
     * Which box a template fetch serves: "1" to "3" are the three text boxes and "4" is the
     * remarks box. It is also sent as the type parameter of the fetch.
     */
    private String mbType = "1";
    /**
     * The data field of the submit response. It is returned to the caller as "id" in mode 2 or
     * through the first button of the add dialog.
     */
    private String sendId = "";

    /**
     * Single click handler for the form's buttons. Most cases open another screen or a picker and
     * report back through onActivityResult or a callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
            case R.id.tv_cancle:
                // Leaves without setting a result. activity_Out plays the exit transition after
                // finish is requested.
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_add:
                // Adds a blank contact row whose relation cell opens a picker over relation. The
                // picked id goes into the cell's tag, which verification reads, and the name is
                // shown as text.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                final TextView  gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), view);
                        uiWheelPickerView = new UIWheelPickerMap(PublishHouseShopsNextActivity.this, relation, null);
                        uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                            @Override
                            public void fetchData(int pos, UIWheelPickerMap datePicker, View clickView) {
                                gxTextView.setText(relation.get(pos).get("name"));
                                gxTextView.setTag(relation.get(pos).get("id"));
                            }
                        });
                        uiWheelPickerView.showAtBottom(view);
                    }
                });
                llPubhousePersons.addView(view);
                // The delete button appears as soon as there is a row to remove.
                btnDel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_addower:
                View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                llPubhouseOwers.addView(viewow);
                btnDelower.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_delower:
                // Removes the newest extra owner row. When one row existed before removal, none
                // remain, so the delete button is hidden.
                int dex = llPubhouseOwers.getChildCount();
                if(dex>0){
                    llPubhouseOwers.removeViewAt(dex-1);
                    if(dex==1){
                        btnDelower.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.btn_del:
                // Removes the newest contact row. The button hides when two rows existed before
                // removal; for example, 2 rows leave 1 row and the button is hidden.
                int index = llPubhousePersons.getChildCount();
                if(index>0){
                    llPubhousePersons.removeViewAt(index-1);
                    if(index==2){
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            // Each template button sets mbType first, because both the fetch request and the
            // INT_SHOW handler read it to know which box to fill.
            case R.id.tv_address_chose:
                mbType = "4";
                getMbDataList();
                break;
            // Any of the four template-manage links opens the template list screen.
            case R.id.tv_address_mb:
            case R.id.tv_address_one_mb:
            case R.id.tv_address_two_mb:
            case R.id.tv_address_three_mb:
                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                break;
            // The picked year and age are written straight into oldBean. initDatas has made
            // oldBean non-null by the time a click can arrive.
            case R.id.tvBuildingYear:
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiYearPickView = new UIYearPickerView(mContext);
                uiYearPickView.setmCallback(new UIYearPickerView.YearPickerCallback() {
                    @Override
                    public void fetchYear(int year, int time, UIYearPickerView datePicker) {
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
            // Select-all toggle for facilities. With nothing chosen, every option is set to "1"
            // and added. Otherwise the "1" entries are counted. If that count equals allchoseNum,
            // the chosen maps are set back to "0" but stay in the list; if not, the list is
            // rebuilt with every option at "1". Example with 5 options: 5 chosen clears them all,
            // while 3 chosen makes all 5 chosen.
            case R.id.tv_allchose:
                if(housematChooseList==null||housematChooseList.size()<=0){
                    housematChooseList.clear();
                    for(int i=0; i<housematList.size(); i++){
                        Map<String, String> map = housematList.get(i);
                        map.put("status", "1");
                        housematChooseList.add(map);
                    }
                    // Index 0 is the grid's adapter, since getListFromJson adds exactly one
                    // adapter per attribute list.
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                }else{
                    int mindex = 0;
                    for(int i=0;i<housematChooseList.size();i++){
                        if("1".equals(housematChooseList.get(i).get("status"))){
                            mindex++;
                        }
                    }
                    if(allchoseNum==mindex){
                        for(int k=0; k<housematChooseList.size();k++){
                            housematChooseList.get(k).put("status", 0+"");
                        }
                    }else{
                        housematChooseList.clear();
                        for(int i=0; i<housematList.size(); i++){
                            Map<String, String> map = housematList.get(i);
                            map.put("status", "1");
                            housematChooseList.add(map);
                        }
                    }
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                }

                break;
            // Opens the upload screen. Media already chosen is passed as "data" when the tag holds
            // a list. addType is 2 for contracts, 3 for QR and 1 for pictures.
            case R.id.tv_contractup:
                if(tvContractup.getTag()==null){
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType","2"), INT_CONTRACT);
                }else{
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvContractup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType","2"), INT_CONTRACT);
                }
                break;
            case R.id.tv_qrup:
                if(tvQrup.getTag()==null){
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType","3"), INT_QR);
                }else{
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvQrup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType","3"), INT_QR);
                }
                break;
            case R.id.tv_fileup:
                if(tvFileup.getTag()==null){
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType","1"), 15);
                }else{
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvFileup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType","1"), 15);
                }
                // Only the picture upload plays the enter transition.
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
            case R.id.btn_keyadd:
                // Passes the current key type so the chooser can show it. The result arrives under
                // BACK_KEYADDR.
                startActivityForResult(new Intent(mContext, KeyAddrChoseTypeActivity.class).putExtra("keytype", keyType), BACK_KEYADDR);
                break;
            case R.id.tv_relation:
                // Owners are edited on a separate screen. Its "per" and "array" results come back
                // under INT_CODE.
                Intent intent = new Intent(this, ModifyOwnerInfoActivity.class);
                intent.putExtra("data", oldBean);
                intent.putExtra("phone", checkPhone);
                startActivityForResult(intent, INT_CODE);
                break;
            case R.id.tv_submit:
                verification();
                break;
        }
    }

    /**
     * Fetches the templates of type mbType and converts each to a DefaultPickBean in mbData, with
     * the template content stored as addr. It then sends INT_SHOW so the handler builds the
     * picker. An empty list shows a dialog that leads to the template screen, and an empty
     * response string does nothing.
     */
    private void getMbDataList(){
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("type", mbType);
        doGetReqest("templates/lists", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<HouseMbBean>>(){}.getType();
                    Gson gson = new Gson();
                    ArrayList<HouseMbBean> myBeans = gson.fromJson(result, listType );
                    // Entries from an earlier fetch, possibly of another type, are dropped first.
                    if(mbData.size()>0){
                        mbData.clear();
                    }
                    if(myBeans!=null&&myBeans.size()>0){
                        for(int i=0;i<myBeans.size();i++){
                            HouseMbBean mbBean = myBeans.get(i);
                            DefaultPickBean pickBean = new DefaultPickBean();
                            pickBean.setId(mbBean.getId());
                            pickBean.setTitle(mbBean.getTitle());
                            pickBean.setAddr(mbBean.getContent());
                            mbData.add(pickBean);
                        }
                        handler.sendEmptyMessage(INT_SHOW);
                    }else{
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
     * Order matters here. Views are bound before initComponents uses them. initComponents reads
     * the intent fields (mode, beans) that initDatas depends on. The handler is created last,
     * because only later async callbacks send it messages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishshopshouse_next);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        initComponents();
        initDatas();
        // Created on the main thread with no explicit Looper, so messages sent from the upload
        // thread are handled on the main thread, where submitData and the picker can touch views.
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what){
                    case INT_UP:
                        // Sent by UploadPictureRunnable when its loop finishes. The lists it
                        // filled are passed on to submitData.
                        submitData(qrList,contractList,album_img,c_video);
                        break;
                    case INT_SHOW:
                        // A new picker is built per fetch. It is anchored to the remarks template
                        // button whichever box mbType names.
                        mbPickView = new UIWheelNewView(PublishHouseShopsNextActivity.this.mContext,
                                mbData, tvAddressChose);
                        mbPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback(){

                            @Override
                            public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView datePicker, View clickView) {
                                // The picked template's content replaces the box's text and the
                                // cursor moves to its end. The template id is remembered for the
                                // next opening.
                                switch (mbType){
                                    case "1":
                                        etAddressOne.setText(defaultPickBean.getAddr());
                                        etAddressOne.setSelection(defaultPickBean.getAddr().length());
                                        choseMbId_one = defaultPickBean.getId();
                                        break;
                                    case "2":
                                        etAddressTwo.setText(defaultPickBean.getAddr());
                                        etAddressTwo.setSelection(defaultPickBean.getAddr().length());
                                        choseMbId_two = defaultPickBean.getId();
                                        break;
                                    case "3":
                                        etAddressThree.setText(defaultPickBean.getAddr());
                                        etAddressThree.setSelection(defaultPickBean.getAddr().length());
                                        choseMbId_three = defaultPickBean.getId();
                                        break;
                                    case "4":
                                        etAddflatsAddress.setText(defaultPickBean.getAddr());
                                        etAddflatsAddress.setSelection(defaultPickBean.getAddr().length());
                                        choseMbId = defaultPickBean.getId();
                                        break;
                                }
                            }

                            @Override
                            public void clearData() {

                            }
                        });
                        // If a template was picked before for this box, its position in the fresh
                        // mbData is found and the wheel scrolls there.
                        switch (mbType){
                            case "1":
                                if(!TextUtils.isEmpty(choseMbId_one)){
                                    int index = AndroidUtils.getPropertyIndex(choseMbId_one, mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "2":
                                if(!TextUtils.isEmpty(choseMbId_two)){
                                    int index = AndroidUtils.getPropertyIndex(choseMbId_two, mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "3":
                                if(!TextUtils.isEmpty(choseMbId_three)){
                                    int index = AndroidUtils.getPropertyIndex(choseMbId_three, mbData);
                                    mbPickView.onRefresh(index);
                                }
                                break;
                            case "4":
                                if(!TextUtils.isEmpty(choseMbId)){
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

    /**
     * Reads the intent extras and sets the mode-specific layout. Modes 0, 2, 5 and 6 show the
     * relation area with owner and contact rows. Modes 1 and 3 show the alternate area with the
     * owner-edit link. Modes 1 to 6 read oldBean from the intent, while mode 0 reads createBean
     * instead.
     */
    private void initComponents() {
        addChangeTAG = getIntent().getStringExtra("tag");
        signleBean = (GrabContBean) getIntent().getSerializableExtra("userdata");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");
        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        tvTitle.setText("商铺-基本信息");
        if("0".equals(addChangeTAG)){
            createBean = getIntent().getParcelableExtra("cont");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            // A grabbed lead prefills the main owner.
            if(signleBean!=null){
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            // Key entry needs a company id that is non-empty and not "0". The address row stays
            // hidden until a key is chosen.
            if(!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))&& !"0".equals(UserAccountUtils.getCompanyId(mContext))){
                llKeylayout.setVisibility(View.VISIBLE);
                llKeyaddr.setVisibility(View.GONE);
            }else {
                llKeylayout.setVisibility(View.GONE);
            }
        }else if("1".equals(addChangeTAG)){
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            // setKeyState needs oldBean, so it runs after the parcel is read.
            setKeyState();
        }else if("2".equals(addChangeTAG)){
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            setKeyState();
        }else if("3".equals(addChangeTAG)){
            tvTitle.setText("商铺-房源信息核对");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        }else if("5".equals(addChangeTAG)){
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            if(signleBean!=null){
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            setKeyState();
        }else if("6".equals(addChangeTAG)){
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            if(signleBean != null){
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            setKeyState();
        }
        // Without a company, the key, contract and QR sections are hidden in every mode,
        // overriding the branches above.
        if(TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))|| "0".equals(UserAccountUtils.getCompanyId(mContext))){
            llKeylayout.setVisibility(View.GONE);
            llContract.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        }
        // One filter array is shared by the four numeric inputs.
        InputFilter[] filters = {new EditInputFilter()};
        etHouseMyPrice.setFilters(filters);
        etHouseArea.setFilters(filters);
        etHouseInnerArea.setFilters(filters);
        etHouseHight.setFilters(filters);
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
        tvContractup.setOnClickListener(this);
        tvQrup.setOnClickListener(this);
        setFourEdit();
    }

    /**
     * Creates mbData and wires the template buttons and the four 300-character counters. mbData
     * must exist before any template fetch clears it.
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
        etAddflatsAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                // Up to 300 characters the counter is plain, for example "42/300".
                if(length<=300){
                    tvAddressHint.setText(length+"/300");
                }else{
                    // Past 300 the count part is coloured red. For 305 characters the text
                    // "305/300" has length 7, so the span covers 0 to 3, which is the digits
                    // "305".
                    String allStr = length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(
                            new ForegroundColorSpan(getResources().getColor(
                                    R.color.new_red_f74a27)), 0, allStr.length()-4,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAddressHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same counter logic for text box one; boxes two and three below match it.
        etAddressOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                if(length<=300){
                    tvAddressOneHint.setText(length+"/300");
                }else{
                    String allStr = length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(
                            new ForegroundColorSpan(getResources().getColor(
                                    R.color.new_red_f74a27)), 0, allStr.length()-4,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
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
                String nowStr = s.toString();
                int length = nowStr.length();
                if(length<=300){
                    tvAddressTwoHint.setText(length+"/300");
                }else{
                    String allStr = length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(
                            new ForegroundColorSpan(getResources().getColor(
                                    R.color.new_red_f74a27)), 0, allStr.length()-4,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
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
                String nowStr = s.toString();
                int length = nowStr.length();
                if(length<=300){
                    tvAddressThreeHint.setText(length+"/300");
                }else{
                    String allStr = length+"/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(
                            new ForegroundColorSpan(getResources().getColor(
                                    R.color.new_red_f74a27)), 0, allStr.length()-4,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAddressThreeHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * If key addresses are already stored on oldBean, the whole key section is hidden. Otherwise
     * the add button shows, but the address row stays hidden until a key is chosen.
     */
    private void setKeyState(){
        if(oldBean.getKeyaddress()!=null&&oldBean.getKeyaddress().size()>0){
            llKeylayout.setVisibility(View.GONE);
        }else{
            llKeylayout.setVisibility(View.VISIBLE);
            llKeyaddr.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Fills the form. Edit modes copy oldBean into the inputs, the owner and contact rows and the
     * media tags, while the new-house case makes a blank oldBean. Then every option grid is built.
     * The text watchers are attached last, so the prefilled values do not trigger price
     * recalculation.
     */
    public void initDatas() {
        PerferencesHelper.setInfo("changePhoneTag",false);
        // The cached attribute list must hold at least one map. The first map holds the option
        // JSON strings read by setAttrData and getListFromJson.
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        Map<String, String> resultMap = result.get(0);
        // Relations are parsed first because the contact rows built below look up relation names.
        setAttrData(resultMap);
        if(oldBean!=null){
            contrastBean = new HouseDetailBean();
            contrastBean.setId(oldBean.getId());
            llHousenumber.setVisibility(View.VISIBLE);
            tvHouseNo.setText(AndroidUtils.getText(oldBean.getHouse_codes()));
            // Numbers are normalised by parsing them and removing a trailing ".0". For example,
            // "120.00" becomes 120.0 and then "120", while "85.5" stays as it is. Empty values
            // fall back to "0.0".
            String buildareaStr = "0.0";
            String innerareaStr = "0.0";
            String mypriceStr = "0.0";
            if(!TextUtils.isEmpty(oldBean.getBuilding_area())){
                buildareaStr = Float.parseFloat(oldBean.getBuilding_area())+"";
                buildareaStr = buildareaStr.replaceAll("\\.0$", "");
            }
            if(!TextUtils.isEmpty(oldBean.getArea())){
                innerareaStr = Float.parseFloat(oldBean.getArea())+"";
                innerareaStr = innerareaStr.replaceAll("\\.0$", "");
            }
            if(!TextUtils.isEmpty(oldBean.getHouse_total_price())){
                mypriceStr = Float.parseFloat(oldBean.getHouse_total_price())+"";
                mypriceStr = mypriceStr.replaceAll("\\.0$", "");
            }
            // Unit prices are truncated to whole numbers, for example "15000.7" becomes 15000.
            String allpriceStr = "0.0";
            if(!TextUtils.isEmpty(oldBean.getBuilding_area_price())){
                allpriceStr = (int)Float.parseFloat(oldBean.getBuilding_area_price())+"";
            }
            String priceStr = "0.0";
            if(!TextUtils.isEmpty(oldBean.getArea_price())){
                priceStr = (int)Float.parseFloat(oldBean.getArea_price())+"";
            }
            contrastBean.setBuilding_area(buildareaStr);
            contrastBean.setArea(innerareaStr);
            contrastBean.setHouse_total_price(mypriceStr);
            contrastBean.setBuilding_area_price(allpriceStr);
            contrastBean.setArea_price(priceStr);
            etHouseArea.setText(buildareaStr);
            etHouseInnerArea.setText(innerareaStr);
            etHouseMyPrice.setText(mypriceStr);
            etHouseAllPrice.setText(allpriceStr);
            etHousePrice.setText(priceStr);
            etHouseHight.setText(AndroidUtils.getText(oldBean.getHeight()));
            etAddressOne.setText(AndroidUtils.getText(oldBean.getPoint()));
            etAddressTwo.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            etAddressThree.setText(AndroidUtils.getText(oldBean.getDescription()));
            etAddflatsAddress.setText(AndroidUtils.getText(oldBean.getContent()));
            // In mode 3, the owner whose phone equals checkPhone goes in the main fields and the
            // others go in extra rows; if none matches, the main fields stay empty. Other modes
            // use the first owner as main. checkPhone must be non-null in mode 3.
            List<HouseDetailOwner> owers = oldBean.getOwners();
            if(owers!=null&&owers.size()>0){
                personStr = getOwnerStr(owers);
                for(int m=0;m<owers.size();m++){
                    HouseDetailOwner data = owers.get(m);
                    if("3".equals(addChangeTAG)){
                        if(checkPhone.equals(data.getOwner_tel())){
                            detailOwner = data;
                            etOwnerName.setText(data.getOwner_name());
                            etOwnerPhone.setText(data.getOwner_tel());
                        }else{
                            View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                            EditText edtTitle = (EditText) viewow.findViewById(R.id.etOwnersName);
                            PhoneEditText edtCont = (PhoneEditText) viewow.findViewById(R.id.etOwnersPhone);
                            edtTitle.setText(data.getOwner_name());
                            edtCont.setText(data.getOwner_tel());
                            llPubhouseOwers.addView(viewow);
                            btnDelower.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(m==0){
                            etOwnerName.setText(data.getOwner_name());
                            etOwnerPhone.setText(data.getOwner_tel());
                        }else{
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
            // Builds one row per stored contact, with the relation id in the tag and its name
            // looked up in relation. With no contacts, a blank row is added instead.
            List<HouseDetailContactsBean> contacts = oldBean.getContacts();
            if(contacts!=null&&contacts.size()>0){
                arayStr = getContatctStr(contacts);
                // A single row is not offered for deletion, so the button is hidden.
                if(contacts.size()==1){
                    btnDel.setVisibility(View.INVISIBLE);
                }else{
                    btnDel.setVisibility(View.VISIBLE);
                }
                for(int i=0;i<contacts.size();i++){
                    HouseDetailContactsBean bean = contacts.get(i);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                    EditText  name = (EditText) view.findViewById(R.id.etItemname);
                    PhoneEditText  phone = (PhoneEditText) view.findViewById(R.id.etItemphone);
                    final TextView  gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                    name.setText(bean.getName());
                    phone.setText(bean.getTel());
                    gxTextView.setTag(bean.getType());
                    String relStr = getRelationStr(bean.getType());
                    gxTextView.setText(relStr);
                    gxTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InputMethodUtils.hideSoftKeyboard(getApplicationContext(), view);
                            uiWheelPickerView = new UIWheelPickerMap(PublishHouseShopsNextActivity.this, relation, null);
                            uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                                @Override
                                public void fetchData(int pos, UIWheelPickerMap datePicker, View clickView) {
                                    gxTextView.setText(relation.get(pos).get("name"));
                                    gxTextView.setTag(relation.get(pos).get("id"));
                                }
                            });
                            uiWheelPickerView.showAtBottom(view);
                        }
                    });
                    llPubhousePersons.addView(view);
                }
            }else{
                addContactsLayout();
            }
            // Rebuilt from the bean's location ids so submitData can read them in the edit modes
            // too.
            createBean = new HouseCreateBean("dwelling", oldBean.getHouse_type(), oldBean.getHouses_id(), oldBean.getFloors_id(),
                    oldBean.getUnits_id(), oldBean.getHouse_floor(), oldBean.getHouse_no(),oldBean.getHouse_owner_id());
            // Stored pictures become MediaBeans. Type "1" is an image that uses the thumbnail link
            // as its path. Other types are videos that use the url as both image and play path.
            // The thumb is kept as the token, so unchanged items are resent without uploading.
            ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) oldBean.getPics();
            if(pics!=null&&pics.size()>0){
                tvFileup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<MediaBean>();
                for(int i=0;i<pics.size();i++){
                    HouseDetailHeadBean itemBean = pics.get(i);
                    if("1".equals(itemBean.getType())){
                        MediaBean imgBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        imgBean.setImgPath(path);
                        imgBean.setToken(itemBean.getThumb());
                        imgBean.setDescribe(itemBean.getTitle());
                        imgBean.setType(1);
                        datas.add(imgBean);
                    }else{
                        MediaBean videoBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        videoBean.setImgPath(itemBean.getUrl());
                        videoBean.setPlayPath(itemBean.getUrl());
                        videoBean.setToken(itemBean.getThumb());
                        videoBean.setDescribe(itemBean.getTitle());
                        videoBean.setType(2);
                        datas.add(videoBean);
                    }
                }
                // The tag carries the list to the upload screen and to verification.
                tvFileup.setTag(datas);
            }else{
                tvFileup.setText("上传");
            }

            // A single QR picture is wrapped in a one-element list so its tag has the same shape
            // as the others.
            HouseDetailHeadBean codes = oldBean.getCode_pics();
            if(codes!=null){
                tvQrup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<MediaBean>();
                MediaBean imgBean = new MediaBean();
                String path = codes.getThumb_link();
                imgBean.setImgPath(path);
                imgBean.setToken(codes.getThumb());
                imgBean.setDescribe("");
                imgBean.setType(1);
                datas.add(imgBean);
                tvQrup.setTag(datas);
            }else{
                tvQrup.setText("上传");
            }

            ArrayList<HouseDetailHeadBean> conts = oldBean.getEntrust_pics();
            if(conts!=null&&conts.size()>0){
                tvContractup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<MediaBean>();

                for(int i=0;i<conts.size();i++){
                    HouseDetailHeadBean itemBean = conts.get(i);
                    MediaBean imgBean = new MediaBean();
                    String path = itemBean.getThumb_link();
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
        }else{
            // New house: a blank bean is created so verification can write into it. When
            // createBean has a mobile, its owner is prefilled. If jc_tel also equals that mobile,
            // the phone field is locked with no input type and a gray background.
            oldBean = new HouseDetailBean();
            if(createBean!=null&&!TextUtils.isEmpty(createBean.getMoblile())){
                etOwnerName.setText(createBean.getName());
                etOwnerPhone.setText(createBean.getMoblile());
                if(createBean.getJc_tel().equals(createBean.getMoblile())){
                    etOwnerPhone.setInputType(InputType.TYPE_NULL);
                    etOwnerPhone.setBackgroundResource(R.drawable.shape_gray);
                }
            }
            addContactsLayout();
        }
        // Each chosen list is replaced just before its getListFromJson call. That method adds
        // preselected options to the field, not to the parameter, so reassigning first makes both
        // the same list for later clicks.
        decorateChooseList = new ArrayList<>();
        getListFromJson(decorateList, resultMap, HOUSE_DECORATE, gvHouseDecorate, decorateChooseList, decorateAdapterList);
        buildstuructureChooseList = new ArrayList<>();
        getListFromJson(buildstuructureList, resultMap, BUILD_STRUCTURE, gvHouseType, buildstuructureChooseList, buildstuructureAdapterList);
        getwayChooseList = new ArrayList<>();
        getListFromJson(getwayList, resultMap, GET_WAY, gvHouseGetType, getwayChooseList, getwayAdapterList);
        towardChooseList = new ArrayList<>();
        getListFromJson(towardList, resultMap, HOUSE_TOWARD, gvHouseNearstate, towardChooseList, towardAdapterList);
        housematChooseList = new ArrayList<>();
        getListFromJson(housematList, resultMap, HOUSE_MATING, gvHouseFacility, housematChooseList, housematAdapterList);
        ismortageChooseList = new ArrayList<>();
        getListFromJson(ismortageList, resultMap, IS_MORTAGE, gvHouseLoan, ismortageChooseList, ismortageAdapterList);
        taxtypeChooseList = new ArrayList<>();
        getListFromJson(taxtypeList, resultMap, TAX_TYPE, gvHouseBuyType, taxtypeChooseList, taxtypeAdapterList);
        acceptmorChooseList = new ArrayList<>();
        getListFromJson(acceptmorList, resultMap, ACCEPT_MORTAGE, gvHouseTaxType, acceptmorChooseList, acceptmorAdapterList);
        entrusttypeChooseList = new ArrayList<>();
        getListFromJson(entrusttypeList, resultMap, ENTRUST_TYPE, gvHouseLimit, entrusttypeChooseList, entrusttypeAdapterList);
        nowstatusChooseList = new ArrayList<>();
        getListFromJson(nowstatusList, resultMap, NOW_STATUS, gvHouseNowStatus, nowstatusChooseList, nowstatusAdapterList);
        papersChooseList = new ArrayList<>();
        getListFromJson(papersList, resultMap, HOUSE_PAPERS, gvHouseLicence, papersChooseList, papersAdapterList);
        // Watchers are added after prefill, so setting the stored values does not rewrite the
        // stored unit prices.
        etHouseArea.addTextChangedListener(this);
        etHouseInnerArea.addTextChangedListener(this);
        etHouseMyPrice.addTextChangedListener(this);
        etHouseHight.addTextChangedListener(this);
        tvTitle.post(this);
    }

    /**
     * Adds one empty contact row. Its relation tag stays null until a relation is picked.
     */
    private void addContactsLayout(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
        EditText  text = (EditText) view.findViewById(R.id.etItemname);
        EditText  text1 = (EditText) view.findViewById(R.id.etItemphone);
        final TextView  gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
        gxTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), view);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseShopsNextActivity.this, relation, null);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap datePicker, View clickView) {
                        gxTextView.setText(relation.get(pos).get("name"));
                        gxTextView.setTag(relation.get(pos).get("id"));
                    }
                });
                uiWheelPickerView.showAtBottom(view);
            }
        });
        llPubhousePersons.addView(view);
    }
    /**
     * Parses contacts_relation into id/name maps. If parsing fails, relation keeps its previous
     * value.
     */
    private void setAttrData(Map<String, String> resultMap) {
        String relative = resultMap.get("contacts_relation");
        JSONArray aray6;
        try {
            aray6 = new JSONArray(relative);
            relation = new ArrayList<Map<String, String>>();
            for (int i = 0; i < aray6.length(); i++) {
                JSONObject obj = aray6.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                relation.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds one grid by parsing the option array under key into maps (name, code, status "0") and
     * adding them to saxList. When editing a saved bean with a non-null id, the saved value is
     * marked as chosen. Single-value keys match by equals and record the index; facilities and
     * entrust types match a comma list. One adapter is created, and clicks go to
     * highLightSelectedItem.
     */
    private void getListFromJson(final List<Map<String, String>> saxList,Map<String, String> resultMap,  final String key, NoScrollGridView gridView, final List<Map<String, String>> chooseList, final ArrayList<FacilityAdapter> mAdapterList) {
        JSONArray aray = null;
        try {
            aray = new JSONArray(resultMap.get(key));
            String towardStr = "",decorate = "",buildstr = "",getway = "",mating = "",ismort = "",taxtype = "",accreptmor = "",entrust = "",status = "",papers = "";
            // Only the value for the current key is read; the others stay empty.
            if(oldBean!=null&&oldBean.getId()!=null){
                if(HOUSE_TOWARD.equals(key)){
                    towardStr = AndroidUtils.getText(oldBean.getFrontage());
                }
                if(HOUSE_DECORATE.equals(key)){
                    decorate = AndroidUtils.getText(oldBean.getDecorate_status());
                }
                if(BUILD_STRUCTURE.equals(key)){
                    buildstr = AndroidUtils.getText(oldBean.getBuilding_structure());
                }
                if(GET_WAY.equals(key)){
                    getway = AndroidUtils.getText(oldBean.getGet_way());
                }
                if(HOUSE_MATING.equals(key)){
                    mating = AndroidUtils.getText(oldBean.getHouse_mating());
                }
                if(IS_MORTAGE.equals(key)){
                    ismort = AndroidUtils.getText(oldBean.getIs_mortgage());
                }
                if(TAX_TYPE.equals(key)){
                    taxtype = AndroidUtils.getText(oldBean.getTax_type());
                }
                if(ACCEPT_MORTAGE.equals(key)){
                    accreptmor = AndroidUtils.getText(oldBean.getPay_type());
                }
                if(ENTRUST_TYPE.equals(key)){
                    entrust = AndroidUtils.getText(oldBean.getTrade());
                }
                if(NOW_STATUS.equals(key)){
                    status = AndroidUtils.getText(oldBean.getNow_status());
                }
                if(HOUSE_PAPERS.equals(key)){
                    papers = AndroidUtils.getText(oldBean.getPapers());
                }
            }
            for (int i = 0; i < aray.length(); i++) {
                JSONObject obj = aray.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                String mId = obj.getString("id");
                map.put("name", obj.getString("name"));
                map.put("code", mId);
                map.put("status", "0");
                if(oldBean!=null&&oldBean.getId()!=null){
                    if(HOUSE_TOWARD.equals(key)){
                        if(towardStr.equals(mId)){
                            houseTowardsPos = i;
                            map.put("status", "1");
                            towardChooseList.add(map);
                        }
                    }
                    if(HOUSE_DECORATE.equals(key)){
                        if(decorate.equals(mId)){
                            houseDecoratePos = i;
                            map.put("status", "1");
                            decorateChooseList.add(map);
                        }
                    }
                    if(BUILD_STRUCTURE.equals(key)){
                        if(buildstr.equals(mId)){
                            buildSturucturePos = i;
                            map.put("status", "1");
                            buildstuructureChooseList.add(map);
                        }
                    }
                    if(GET_WAY.equals(key)){
                        if(getway.equals(mId)){
                            getwayPos = i;
                            map.put("status", "1");
                            getwayChooseList.add(map);
                        }
                    }
                    if(HOUSE_MATING.equals(key)){
                        // Commas are added around both sides so ids match whole entries. With
                        // "3,12", the string ",3,12," contains ",12," but not ",1,".
                        if((","+mating+",").contains(","+mId+",")){
                            map.put("status", "1");
                            housematChooseList.add(map);
                        }
                    }
                    if(IS_MORTAGE.equals(key)){
                        if(ismort.equals(mId)){
                            ismortagePos = i;
                            map.put("status", "1");
                            ismortageChooseList.add(map);
                        }
                    }
                    if(TAX_TYPE.equals(key)){
                        if(taxtype.equals(mId)){
                            taxtypePos = i;
                            map.put("status", "1");
                            taxtypeChooseList.add(map);
                        }
                    }
                    if(ACCEPT_MORTAGE.equals(key)){
                        if(accreptmor.equals(mId)){
                            acceptmorPos = i;
                            map.put("status", "1");
                            acceptmorChooseList.add(map);
                        }
                    }
                    if(ENTRUST_TYPE.equals(key)){
                        if((","+entrust+",").contains(","+mId+",")){
                            map.put("status", "1");
                            entrusttypeChooseList.add(map);
                        }
                    }
                    if(NOW_STATUS.equals(key)){
                        if(status.equals(mId)){
                            nowstatusPos = i;
                            map.put("status", "1");
                            nowstatusChooseList.add(map);
                        }
                    }
                    if(HOUSE_PAPERS.equals(key)){
                        if(papers.equals(mId)){
                            papersPos = i;
                            map.put("status", "1");
                            papersChooseList.add(map);
                        }
                    }
                }
                saxList.add(map);

                // For facilities, allchoseNum follows the list size and ends at the option count.
                // The select-all styling is refreshed as it grows.
                if(HOUSE_MATING.equals(key)){
                    allchoseNum =saxList.size();
                    getAllState();
                }
            }
            // One adapter is made per call and added to mAdapterList. highLightSelectedItem
            // refreshes it through index 0.
            final FacilityAdapter mAdapter = new FacilityAdapter(mContext, saxList, false);
            mAdapterList.add(mAdapter);
            gridView.setAdapter(mAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    highLightSelectedItem(saxList, mAdapterList, i, chooseList, key);
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Handles a grid click. For single-choice keys, the previously recorded option, if any, is
     * reset to "0" and removed from the chosen list, and the position variable moves to the click.
     * The clicked option then flips status and is added or removed by code. Trace: with 2
     * selected, clicking 5 clears 2 and sets 5. Clicking 2 while it is selected clears it and then
     * flips it back to "1".
     */
    private void highLightSelectedItem(List<Map<String, String>> list,
                                       List<FacilityAdapter> adapterList, int position, List<Map<String, String>> chooseList, String key) {
        if(HOUSE_TOWARD.equals(key)){
            if (-1 != houseTowardsPos || houseTowardsPos == position) {
                list.get(houseTowardsPos).put("status", "0");
                Map<String, String> map = list.get(houseTowardsPos);
                removeData(chooseList,map);
            }
            houseTowardsPos = position;
        }else if(HOUSE_DECORATE.equals(key)){
            if (-1 != houseDecoratePos || houseDecoratePos == position) {
                list.get(houseDecoratePos).put("status", "0");
                Map<String, String> map = list.get(houseDecoratePos);
                removeData(chooseList,map);
            }
            houseDecoratePos = position;
        }else if(BUILD_STRUCTURE.equals(key)){
            if (-1 != buildSturucturePos || buildSturucturePos == position) {
                list.get(buildSturucturePos).put("status", "0");
                Map<String, String> map = list.get(buildSturucturePos);
                removeData(chooseList,map);
            }
            buildSturucturePos = position;
        }else if(TAX_TYPE.equals(key)){
            if (-1 != taxtypePos || taxtypePos == position) {
                list.get(taxtypePos).put("status", "0");
                Map<String, String> map = list.get(taxtypePos);
                removeData(chooseList,map);
            }
            taxtypePos = position;
        }
        else if(HOUSE_MATING.equals(key)){
        }else if(ENTRUST_TYPE.equals(key)){

        }else if(NOW_STATUS.equals(key)){
            if (-1 != nowstatusPos || nowstatusPos == position) {
                list.get(nowstatusPos).put("status", "0");
                Map<String, String> map = list.get(nowstatusPos);
                removeData(chooseList,map);
            }
            nowstatusPos = position;
        }else if(HOUSE_PAPERS.equals(key)){
            if (-1 != papersPos || papersPos == position) {
                list.get(papersPos).put("status", "0");
                Map<String, String> map = list.get(papersPos);
                removeData(chooseList,map);
            }
            papersPos = position;
        }else if(GET_WAY.equals(key)){
            if (-1 != getwayPos || getwayPos == position) {
                list.get(getwayPos).put("status", "0");
                Map<String, String> map = list.get(getwayPos);
                removeData(chooseList,map);
            }
            getwayPos = position;
        }else if(IS_MORTAGE.equals(key)){
            if (-1 != ismortagePos || ismortagePos == position) {
                list.get(ismortagePos).put("status", "0");
                Map<String, String> map = list.get(ismortagePos);
                removeData(chooseList,map);
            }
            ismortagePos = position;
        }else if(ACCEPT_MORTAGE.equals(key)){
            if (-1 != acceptmorPos || acceptmorPos == position) {
                list.get(acceptmorPos).put("status", "0");
                Map<String, String> map = list.get(acceptmorPos);
                removeData(chooseList,map);
            }
            acceptmorPos = position;
        }
        // Flips the clicked option. Facilities and entrust types skip the reset above, so this
        // flip is their whole multi-choice behaviour.
        list.get(position).put("status", "1".equals(list.get(position).get("status")) ? "0" : "1");
        adapterList.get(0).notifyDataSetChanged();
        Map<String, String> map = list.get(position);
        if("1".equals(list.get(position).get("status"))){
            // searchIndex keeps the same code from being added twice.
            if(searchIndex(map, chooseList)<0){
                chooseList.add(map);
            }
        }else{
            removeData(chooseList,map);
        }
        if(HOUSE_MATING.equals(key)){
            getAllState();
        }
    }

    /**
     * Removes the first entry with the same code, if there is one.
     */
    private void removeData(List<Map<String, String>> list,Map<String, String> map) {
        int index = searchIndex(map, list);
        if(index>-1){
            list.remove(index);
        }
    }

    /**
     * Finds an entry by its "code" value rather than by map identity, returning the first match or
     * -1. The given map must have a code, as every option map from getListFromJson does.
     */
    private int searchIndex(Map<String, String> map, List<Map<String, String>> list) {
        int result = -1;
        for(int i=0; i<list.size(); i++){
            if(map.get("code").equals(list.get(i).get("code"))){
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Only RESULT_OK is handled. A media result stores a non-empty list in the button's tag and
     * marks it uploaded, while an empty list clears the tag. A result without "media" leaves the
     * tag alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 15:
                    if(data.hasExtra("media")){
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if(datas!=null&&datas.size()>0) {
                            tvFileup.setTag(datas);
                            tvFileup.setText("已上传");
                        }else{
                            tvFileup.setTag(null);
                            tvFileup.setText("上传");
                        }
                    }
                    break;
                case INT_QR:
                    if(data.hasExtra("media")){
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if(datas!=null&&datas.size()>0) {
                            tvQrup.setTag(datas);
                            tvQrup.setText("已上传");
                        }else{
                            tvQrup.setTag(null);
                            tvQrup.setText("上传");
                        }
                    }
                    break;
                case INT_CONTRACT:
                    if(data.hasExtra("media")){
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if(datas!=null&&datas.size()>0) {
                            tvContractup.setTag(datas);
                            tvContractup.setText("已上传");
                        }else{
                            tvContractup.setTag(null);
                            tvContractup.setText("上传");
                        }
                    }
                    break;
                case INT_CODE:
                    // The owner JSON replaces personStr. In modes 1 and 3, the owners on oldBean
                    // are rebuilt from it as well.
                    if(data.hasExtra("per")){
                        personStr = data.getStringExtra("per");
                        if(!TextUtils.isEmpty(personStr)){
                            if("3".equals(addChangeTAG)||"1".equals(addChangeTAG)){
                                try {
                                    JSONArray array = new JSONArray(personStr);
                                    List<HouseDetailOwner> changeowner = new ArrayList<>();
                                    for(int m=0; m<array.length();m++){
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
                    // The contact JSON replaces arayStr and the contacts on oldBean.
                    if(data.hasExtra("array")){
                        arayStr = data.getStringExtra("array");
                        if(!TextUtils.isEmpty(arayStr)){
                            try {
                                JSONArray array = new JSONArray(arayStr);
                                List<HouseDetailContactsBean> changecont = new ArrayList<>();
                                for(int m=0; m<array.length();m++){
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
                case BACK_KEYADDR:
                    // Only the extras that are present overwrite the key fields. A null intent
                    // clears all three.
                    if(data!=null){
                        if(data.hasExtra("type")){
                            keyType = data.getStringExtra("type");
                        }
                        if(data.hasExtra("title")){
                            keyAddr = data.getStringExtra("title");
                        }
                        if(data.hasExtra("uid")){
                            keyUid = data.getStringExtra("uid");
                        }
                    }else{
                        keyType = "";
                        keyAddr = "";
                        keyUid = "";
                    }
                    setKeyAddr();
                    break;
                default:break;
            }
        }
    }

    /**
     * Shows the key row when a type is set, labelled for "1", "2" or "3"; any other value keeps
     * the old label. With no type, it hides the row and restores the hint.
     */
    private void setKeyAddr(){
        if(!TextUtils.isEmpty(keyType)){
            llKeyaddr.setVisibility(View.VISIBLE);
            if("1".equals(keyType)){
                tvKeyAddtype.setText("业主托放");
            }else if("2".equals(keyType)){
                tvKeyAddtype.setText("其他渠道");
            }else if("3".equals(keyType)){
                tvKeyAddtype.setText("其他公司");
            }
            tvKeyAddaddr.setText(keyAddr);
            tvAddHint.setVisibility(View.GONE);
            btnKeyadd.setBackgroundResource(R.mipmap.ic_house_add_perfect_list_btn_key_revise);
        }else{
            llKeyaddr.setVisibility(View.GONE);
            tvAddHint.setVisibility(View.VISIBLE);
            btnKeyadd.setBackgroundResource(R.drawable.but_tianjia_y);
        }
    }
    /**
     * Maps a relation id to its name. An empty id returns "0", and an id not found in relation
     * returns "".
     */
    private String getRelationStr(String reId) {
        String result = "";
        if(!TextUtils.isEmpty(reId)){
            for(int m=0;m<relation.size();m++){
                if(reId.equals(relation.get(m).get("id"))){
                    result = relation.get(m).get("name");
                    break;
                }
            }
        }else{
            return "0";
        }
        return result;
    }

    /**
     * Validates in a fixed order and stops with a toast at the first missing or invalid value.
     * Values are written to oldBean as they pass, so a failure leaves the earlier fields already
     * updated. Facilities, entrust type and the four text boxes are optional. Owners and contacts
     * are gathered here only for modes 0, 2, 5 and 6. On success, upload starts.
     */
    private void verification() {
        String jzmj = etHouseArea.getText().toString().trim();
        String tlmj = etHouseInnerArea.getText().toString().trim();
        String price = etHouseMyPrice.getText().toString().trim();
        String jmprice = etHouseAllPrice.getText().toString().trim();
        String tlprice = etHousePrice.getText().toString().trim();
        String content1 = etAddressOne.getText().toString().trim();
        String content2 = etAddressTwo.getText().toString().trim();
        String content3 = etAddressThree.getText().toString().trim();
        String content = etAddflatsAddress.getText().toString().trim();
        String owernStr = etOwnerName.getText().toString().trim();
        String owerpStr = etOwnerPhone.getText().toString().trim();
        String hight = etHouseHight.getText().toString().trim();
        if(TextUtils.isEmpty(jzmj)){
            CommonUtils.showToast(this.context,
                    "请输入建筑面积", Toast.LENGTH_SHORT);
        }else {
            oldBean.setBuilding_area(jzmj);
            if(TextUtils.isEmpty(tlmj)){
                CommonUtils.showToast(this.context,
                        "请输入套内面积", Toast.LENGTH_SHORT);
            }else{
                oldBean.setArea(tlmj);
                // Inner area may not exceed building area: an inner area of 90 against 80 is
                // rejected, while 80 against 90 passes.
                if(Float.parseFloat(tlmj)>Float.parseFloat(jzmj)){
                    CommonUtils.showToast(this.context,
                            "套内面积不能大于建筑面积", Toast.LENGTH_SHORT);
                }else{
                    if(TextUtils.isEmpty(price)){
                        CommonUtils.showToast(this.context,
                                "请输入售价", Toast.LENGTH_SHORT);
                    }else{
                        oldBean.setHouse_total_price(price);
                        // The unit prices are taken from the displays filled by onTextChanged.
                        oldBean.setArea_price(tlprice);
                        oldBean.setBuilding_area_price(jmprice);
                        // A single-choice value comes out as the chosen code alone. An empty
                        // chosen list gives "" and fails the check.
                        String decorate = getHousefeatures(decorateChooseList);
                        if(TextUtils.isEmpty(decorate)){
                            CommonUtils.showToast(this.context,
                                    "请选择装修", Toast.LENGTH_SHORT);
                        }else{
                            oldBean.setDecorate_status(decorate);
                            String buildsturucture = getHousefeatures(buildstuructureChooseList);
                            if(TextUtils.isEmpty(buildsturucture)){
                                CommonUtils.showToast(this.context,
                                        "请选择楼层类型", Toast.LENGTH_SHORT);
                            }else{
                                oldBean.setBuilding_structure(buildsturucture);
                                String getway = getHousefeatures(getwayChooseList);
                                if(TextUtils.isEmpty(getway)){
                                    CommonUtils.showToast(this.context,
                                            "请选择取得方式", Toast.LENGTH_SHORT);
                                }else{
                                    oldBean.setGet_way(getway);
                                    String towards = getHousefeatures(towardChooseList);
                                    if(TextUtils.isEmpty(towards)){
                                        CommonUtils.showToast(this.context,
                                                "请选择临街状况", Toast.LENGTH_SHORT);
                                    }else{
                                        oldBean.setFrontage(towards);
                                        // Facilities use getHouseMating, which filters by status,
                                        // because select-all can leave "0" maps in the chosen
                                        // list.
                                        String housemat = getHouseMating(housematChooseList);
                                        if(TextUtils.isEmpty(housemat)){
                                            oldBean.setHouse_mating("");
                                        }else{
                                            oldBean.setHouse_mating(housemat);
                                        }
                                        String ismortage = getHousefeatures(ismortageChooseList);
                                        if(TextUtils.isEmpty(ismortage)){
                                            CommonUtils.showToast(this.context,
                                                    "请选择是否存在贷款", Toast.LENGTH_SHORT);
                                        }else{
                                            oldBean.setIs_mortgage(ismortage);
                                            String taxtype = getHousefeatures(taxtypeChooseList);
                                            if(TextUtils.isEmpty(taxtype)){
                                                CommonUtils.showToast(this.context,
                                                        "请选择税费承担方式", Toast.LENGTH_SHORT);
                                            }else{
                                                oldBean.setTax_type(taxtype);
                                                String acceptmor = getHousefeatures(acceptmorChooseList);
                                                if(TextUtils.isEmpty(acceptmor)){
                                                    CommonUtils.showToast(this.context,
                                                            "请选择接受的购买方式", Toast.LENGTH_SHORT);
                                                }else{
                                                    oldBean.setPay_type(acceptmor);
                                                    String entrusttype = getHousefeatures(entrusttypeChooseList);
                                                    if(TextUtils.isEmpty(entrusttype)){
                                                        oldBean.setTrade("");
                                                    }else{
                                                        oldBean.setTrade(entrusttype);
                                                    }
                                                    String nowstatus = getHousefeatures(nowstatusChooseList);
                                                    if(TextUtils.isEmpty(nowstatus)){
                                                        CommonUtils.showToast(this.context,
                                                                "请选择现状", Toast.LENGTH_SHORT);
                                                    }else{
                                                        oldBean.setNow_status(nowstatus);
                                                        String papers = getHousefeatures(papersChooseList);
                                                        if(TextUtils.isEmpty(papers)){
                                                            CommonUtils.showToast(this.context,
                                                                    "请选择证件", Toast.LENGTH_SHORT);
                                                        }else{
                                                            oldBean.setPapers(papers);
                                                            if(TextUtils.isEmpty(hight)){
                                                                CommonUtils.showToast(this.context,
                                                                        "请输入层高", Toast.LENGTH_SHORT);
                                                            }else {
                                                                oldBean.setHeight(hight);
                                                                // Each tag holds an ArrayList<MediaBean>, or null
                                                                // when nothing was chosen.
                                                                ArrayList<MediaBean> qrBean = (ArrayList<MediaBean>) tvQrup.getTag();
                                                                ArrayList<MediaBean> contractBean = (ArrayList<MediaBean>) tvContractup.getTag();
                                                                ArrayList<MediaBean> myBean = (ArrayList<MediaBean>) tvFileup.getTag();
                                                                if(TextUtils.isEmpty(content1)){
                                                                    oldBean.setPoint("");
                                                                }else {
                                                                    // Uses the same 300-character limit the counters
                                                                    // show; exceeding it stops the submit.
                                                                    if(content1.length() > 300){
                                                                        CommonUtils.showToast(mContext, "核心卖点不能超过300字", Toast.LENGTH_SHORT);
                                                                        return;
                                                                    }
                                                                    oldBean.setPoint(content1);
                                                                }
                                                                if(TextUtils.isEmpty(content2)){
                                                                    oldBean.setIntroduction("");
                                                                }else{
                                                                    if(content2.length() > 300){
                                                                        CommonUtils.showToast(mContext, "户型介绍不能超过300字", Toast.LENGTH_SHORT);
                                                                        return;
                                                                    }
                                                                    oldBean.setIntroduction(content2);
                                                                }
                                                                if(TextUtils.isEmpty(content3)){
                                                                    oldBean.setDescription("");
                                                                }else{
                                                                    if(content3.length() > 300){
                                                                        CommonUtils.showToast(mContext, "装修描述不能超过300字", Toast.LENGTH_SHORT);
                                                                        return;
                                                                    }
                                                                    oldBean.setDescription(content3);
                                                                }
                                                                if(TextUtils.isEmpty(content)){
                                                                    oldBean.setContent("");
                                                                }else{
                                                                    if(content.length() > 300){
                                                                        CommonUtils.showToast(mContext, "房源备注不能超过300字", Toast.LENGTH_SHORT);
                                                                        return;
                                                                    }
                                                                    oldBean.setContent(content);
                                                                }
                                                                if("0".equals(addChangeTAG)||"2".equals(addChangeTAG)||"5".equals(addChangeTAG)||"6".equals(addChangeTAG)){
                                                                    persons = new JSONArray();
                                                                    // The main owner needs both a name and a phone.
                                                                    if(!TextUtils.isEmpty(owernStr)&&!TextUtils.isEmpty(owerpStr)){
                                                                    }else{
                                                                        CommonUtils.showToast(this.context,
                                                                                "请至少输入一个业主", Toast.LENGTH_SHORT);
                                                                        return;
                                                                    }
                                                                    try {
                                                                        JSONObject obj = new JSONObject();
                                                                        if(!TextUtils.isEmpty(owernStr)&&!TextUtils.isEmpty(owerpStr)){
                                                                            obj.put("owner_name", owernStr);
                                                                            obj.put("owner_tel", owerpStr);
                                                                        }else if(TextUtils.isEmpty(owernStr)&&TextUtils.isEmpty(owerpStr)){
                                                                            obj.put("owner_name", "");
                                                                            obj.put("owner_tel", "");
                                                                        }else{
                                                                            CommonUtils.showToast(this.context,
                                                                                    "请完善业主信息", Toast.LENGTH_SHORT);
                                                                            return;
                                                                        }
                                                                        persons.put(obj);
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    // Complete extra owner rows are appended to persons;
                                                                    // a half-filled row stops the submit.
                                                                    if(llPubhouseOwers.getChildCount()>0){
                                                                        boolean result = addOwers();
                                                                        if(!result){
                                                                            return;
                                                                        }
                                                                    }
                                                                    // Contact rows with both name and phone blank are
                                                                    // skipped. A row with either field filled needs a
                                                                    // name, a phone and a relation tag, or the submit
                                                                    // stops. A JSON error ends the loop but keeps the
                                                                    // rows already added.
                                                                    int dex = llPubhousePersons.getChildCount();
                                                                    aray = new JSONArray();
                                                                    boolean project = true;
                                                                    if(dex>0){
                                                                        for(int i = 0; i< dex; i++){
                                                                            try {
                                                                                View subView = llPubhousePersons.getChildAt(i);
                                                                                EditText  edtTitle = (EditText) subView.findViewById(R.id.etItemname);
                                                                                PhoneEditText  edtCont = (PhoneEditText) subView.findViewById(R.id.etItemphone);
                                                                                TextView gxView = (TextView)subView. findViewById(R.id.tvItemrelation);
                                                                                JSONObject obj = new JSONObject();
                                                                                String title = edtTitle.getEditableText().toString();
                                                                                String cont = edtCont.getEditableText().toString();
                                                                                String gxStr = (String) gxView.getTag();
                                                                                if(!TextUtils.isEmpty(title)||!TextUtils.isEmpty(cont)){
                                                                                    if(!TextUtils.isEmpty(title)){
                                                                                        obj.put("name", title);
                                                                                    }else{
                                                                                        project = false;
                                                                                        CommonUtils.showToast(this.context,
                                                                                                "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                                        return;
                                                                                    }
                                                                                    if(!TextUtils.isEmpty(cont)){
                                                                                        obj.put("tel", cont);
                                                                                    }else{
                                                                                        project = false;
                                                                                        CommonUtils.showToast(this.context,
                                                                                                "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                                        return;
                                                                                    }
                                                                                    if(!TextUtils.isEmpty(gxStr)){
                                                                                        obj.put("type", gxStr);
                                                                                    }else{
                                                                                        project = false;
                                                                                        CommonUtils.showToast(this.context,
                                                                                                "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                                        return;
                                                                                    }
                                                                                    aray.put(obj);
                                                                                }
                                                                            } catch (JSONException e) {
                                                                                e.printStackTrace();
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                    if(!project){
                                                                        return;
                                                                    }
                                                                }
                                                                // Passes the three media lists to the background
                                                                // uploader.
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
    }

    /**
     * Appends complete extra owners to persons. A blank row is skipped and a full row is added. A
     * row with only one field shows a toast and returns false. With no failure the result is true;
     * the caller calls this only when rows exist.
     */
    private boolean addOwers(){
        boolean project = false;
        int odex = llPubhouseOwers.getChildCount();
        for(int i=0; i<odex;i++){
            View subView = llPubhouseOwers.getChildAt(i);
            EditText  edtTitle = (EditText) subView.findViewById(R.id.etOwnersName);
            PhoneEditText  edtCont = (PhoneEditText) subView.findViewById(R.id.etOwnersPhone);
            String title = edtTitle.getEditableText().toString();
            String cont = edtCont.getEditableText().toString();
            JSONObject obj = new JSONObject();
            try {
                if(TextUtils.isEmpty(title)&&TextUtils.isEmpty(cont)){
                    project = true;
                }else if(!TextUtils.isEmpty(title)&&!TextUtils.isEmpty(cont)){
                    obj.put("owner_name", title);
                    obj.put("owner_tel", cont);
                    persons.put(obj);
                    project = true;
                }else{
                    project = false;
                    CommonUtils.showToast(this.context,
                            "请完善业主信息", Toast.LENGTH_SHORT);
                    return project;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                project = true;
            }
        }
        return project;
    }
    /**
     * Joins the codes in the chosen list with commas and drops the leading one. Codes 2 and 7 give
     * ",2,7" and then "2,7"; an empty list gives "".
     */
    private String getHousefeatures(ArrayList<Map<String, String>> list){
        StringBuilder sb = new StringBuilder("");
        if(!list.isEmpty()) {
            for (Map<String, String> map : list) {
                sb.append(",");
                sb.append(map.get("code"));
            }
            return sb.toString().substring(1);
        }
        return sb.toString();
    }

    /**
     * Works like getHousefeatures but counts only maps with status "1". When none qualify, the
     * builder is empty and "" is returned.
     */
    private String getHouseMating(ArrayList<Map<String, String>> list){
        StringBuilder sb = new StringBuilder("");
        if(!list.isEmpty()) {
            for (Map<String, String> map : list) {
                if("1".equals(map.get("status"))){
                    sb.append(",");
                    sb.append(map.get("code"));
                }
            }
            if(!sb.toString().contains(",")){
                return sb.toString();
            }
            return sb.toString().substring(1);
        }
        return sb.toString();
    }

    /**
     * Shows the wait dialog and runs the uploader on a single-thread executor. shutdown lets the
     * submitted task finish while refusing new ones.
     */
    private void upload(View v, ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(qrBean, contBean, picBean));
        executor.shutdown();
    }
    @Override
    public void run() {

    }
    /**
     * Captures the three media lists at submit time and turns them into the token lists that
     * submitData reads.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> qrData = null;
        private ArrayList<MediaBean> contData = null;
        private ArrayList<MediaBean> picData = null;
        private UploadPictureRunnable(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean){
            this.qrData = qrBean;
            this.contData = contBean;
            this.picData = picBean;
        }

        @Override
        public void run() {
            // The lists are reset on each run so a repeated submit does not send earlier tokens
            // twice.
            album_img = new ArrayList<>();
            c_video = new ArrayList<>();
            qrList = new ArrayList<>();
            contractList = new ArrayList<>();
            if(qrData!=null&&qrData.size()>0){
                for(int i=0;i<qrData.size();i++){
                    // An empty path or an http path means the item is already stored, so its token
                    // is reused. Otherwise the local file is uploaded and the returned data field
                    // becomes the token.
                    if(TextUtils.isEmpty(qrData.get(i).getImgPath()) || qrData.get(i).getImgPath().contains("http")){
                        qrList.add(qrData.get(i).getToken());
                    }else{
                        String path = qrData.get(i).getImgPath();
                        File file = new File(path);
                        uploadPictureWithDialog("/files/image/upload","1","",file,
                                new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context,
                                                          int code, String msg,
                                                          List<Map<String, String>> result) {
                                        if (!result.isEmpty()) {
                                            Map<String, String> map = result.get(0);
                                            qrList.add(map.get("data"));
                                        }
                                    }
                                }, false);
                    }
                }
            }
            if(contData!=null&&contData.size()>0){
                for(int i=0;i<contData.size();i++){
                    if(TextUtils.isEmpty(contData.get(i).getImgPath()) || contData.get(i).getImgPath().contains("http")){
                        contractList.add(contData.get(i).getToken());
                    }else{
                        String path = contData.get(i).getImgPath();
                        File file = new File(path);
                        uploadPictureWithDialog("/files/image/upload","1","",file,
                                new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context,
                                                          int code, String msg,
                                                          List<Map<String, String>> result) {
                                        if (!result.isEmpty()) {
                                            Map<String, String> map = result.get(0);
                                            contractList.add(map.get("data"));
                                        }
                                    }
                                }, false);
                    }
                }
            }
            if(picData!=null&&picData.size()>0){
                for(int i=0;i<picData.size();i++){
                    // Type 1 is an image. Anything else is treated as video and judged by its play
                    // path; it is uploaded through the file endpoint only when that path is local.
                    if(picData.get(i).getType()==1){
                        if(TextUtils.isEmpty(picData.get(i).getImgPath()) || picData.get(i).getImgPath().contains("http")){
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            album_img.add(backBean);
                        }else{
                            String path = picData.get(i).getImgPath();
                            File file = new File(path);
                            uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(), file,
                                    new UnpagedReqCallback() {
                                        @Override
                                        public void onSuccess(Context context,
                                                              int code, String msg,
                                                              List<Map<String, String>> result) {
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
                    }else{
                        if(!TextUtils.isEmpty(picData.get(i).getPlayPath()) && !picData.get(i).getPlayPath().contains("http")){
                            String path = picData.get(i).getPlayPath();
                            File file = new File(path);
                            uploadVideoWithoutDialog("/files/file/upload","1",picData.get(i).getDescribe(),
                                    file, new UnpagedReqCallback() {
                                        @Override
                                        public void onSuccess(Context context,
                                                              int code, String msg,
                                                              List<Map<String, String>> result) {
                                            if (!result.isEmpty()) {
                                                Map<String, String> map = result.get(0);
                                                UpBackBean backBean = new UpBackBean();
                                                backBean.setHash(map.get("data"));
                                                backBean.setTitle(map.get("title"));
                                                c_video.add(backBean);
                                            }
                                        }
                                    });
                        }else{
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            c_video.add(backBean);
                        }
                    }
                }
            }
            // Sent after the loop; the handler then calls submitData on the main thread.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Serialises owners with the owner_name and owner_tel keys that the INT_CODE result parser
     * also reads.
     */
    private String getOwnerStr(List<HouseDetailOwner> list) {
        JSONArray array = new JSONArray();
        for(HouseDetailOwner owner:list){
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
     * Serialises contacts with the name, tel and type keys that the INT_CODE result parser also
     * reads.
     */
    private String getContatctStr(List<HouseDetailContactsBean> list) {
        JSONArray array = new JSONArray();
        for(HouseDetailContactsBean owner:list){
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
     * Builds and posts the listing; the mode picks the endpoint and identity parameters. Modes 0,
     * 5 and 6 go to newHouse/brokerRelease with the arrays from verification, and mode 5 adds
     * house_id. Mode 3 goes there with house_id and the stored JSON strings. Mode 1 goes to
     * houseFollows, and mode 2 to HouseBroker/openHouse with id. Any other mode leaves apiName
     * empty. Shared attributes come from oldBean and location ids from createBean.
     */
    private void submitData(ArrayList<String> qrList, ArrayList<String> contractListList, ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video){
        String apiName = "";
        String qrStr = "";
        if(qrList!=null&&qrList.size()>0){
            // Only the first QR token is sent.
            qrStr = qrList.get(0);
        }
        // Contract tokens, pictures and videos are sent as Gson JSON arrays.
        String contractStr = new Gson().toJson(contractListList);
        String imgStr = new Gson().toJson(album_img);
        String videoStr = new Gson().toJson(c_video);
        Map<String, String> params = new HashMap<>();
        if("0".equals(addChangeTAG)||"5".equals(addChangeTAG)||"6".equals(addChangeTAG)){
            apiName = "newHouse/brokerRelease";
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
            if("5".equals(addChangeTAG)){
                params.put("house_id", contrastBean.getId());
            }
        }else if("3".equals(addChangeTAG)){
            apiName = "newHouse/brokerRelease";
            params.put("house_id", contrastBean.getId());
            params.put("owner_list", personStr);
            params.put("contacts_relation", arayStr);
        }else if("1".equals(addChangeTAG)){
            apiName = "houseFollows";
            params.put("house_id", contrastBean.getId());
            params.put("owners", personStr);
            params.put("contacts", arayStr);
        }else if("2".equals(addChangeTAG)){
            apiName = "HouseBroker/openHouse";
            params.put("id", contrastBean.getId());
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
        }
        params.put("dish_type", "1");
        params.put("model", createBean.getModel());
        params.put("decorate_status", oldBean.getDecorate_status());
        params.put("area", oldBean.getArea());
        params.put("building_area", oldBean.getBuilding_area());
        // The entered total is multiplied by 10000 and rounded, so "150.5" is sent as 1505000.
        params.put("house_total_price", Math.round(10000*Double.parseDouble(oldBean.getHouse_total_price()))+"");
        params.put("house_mating", oldBean.getHouse_mating());
        params.put("get_way", oldBean.getGet_way());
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
        params.put("trade", oldBean.getTrade());
        params.put("frontage",oldBean.getFrontage());
        params.put("height",oldBean.getHeight());
        // Mode 2 leaves out the location ids.
        if(!"2".equals(addChangeTAG)){
            params.put("house_floor", createBean.getFloor_layer());
            params.put("house_no", createBean.getHouse_no());
            params.put("trade_type", "1");//出售
            params.put("house_owner_id", createBean.getHouse_owner_id());
            params.put("units_id", createBean.getUnits_id());
            params.put("floors_id", createBean.getFloors_id());
            params.put("houses_id", createBean.getHouses_id());
        }
        params.put("trade_type", "1");//出售
        params.put("house_cate_type", "37");//商铺
        // The optional values below are added only when set.
        if(!TextUtils.isEmpty(result_code)){
            params.put("result_code", result_code);
        }
        if(!TextUtils.isEmpty(checkPhone)){
            params.put("mobile",checkPhone);
        }
        if(!TextUtils.isEmpty(keyType)){
            params.put("keyaddress", keyAddr);
            params.put("key_type", keyType);
            if(!TextUtils.isEmpty(keyUid)){
                params.put("key_uid", keyUid);
            }
        }
        if(signleBean!=null){
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }
        if(!TextUtils.isEmpty(houses_house_no_id)){
            params.put("houses_house_no_id", houses_house_no_id);
        }
        if(!TextUtils.isEmpty(collect_id)){
            params.put("grab_id", collect_id);
        }
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // A reply containing "code" is parsed for msg and data. A parse error leaves msg
                // empty.
                if (!result.isEmpty() && result.contains("code")) {
                    String msg = "";
                    try {
                        jsonObject = new JSONObject(result);
                        msg = jsonObject.getString("msg");
                        sendId = jsonObject.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Without showTag "add", a single-button dialog finishes with RESULT_OK, and
                    // mode 2 also returns the id.
                    if(TextUtils.isEmpty(showTag)||!"add".equals(showTag)){
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(toastDialog!=null&&toastDialog.isShowing()){
                                    toastDialog.dismiss();
                                }
                                if("5".equals(addChangeTAG)||"0".equals(addChangeTAG)||"6".equals(addChangeTAG)){
                                    setResult(RESULT_OK);
                                    finish();
                                }else if("3".equals(addChangeTAG)||"1".equals(addChangeTAG)){
                                    setResult(RESULT_OK);
                                    finish();
                                }else if("2".equals(addChangeTAG)){
                                    Intent intent = new Intent();
                                    intent.putExtra("id", AndroidUtils.getText(sendId));
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                                AndroidUtils.activity_Out(PublishHouseShopsNextActivity.this);
                            }
                        });
                        if (!toastDialog.isShowing()) {
                            toastDialog.show();
                        }
                    }else{
                        // In the add flow, both buttons finish with RESULT_OK; the first one also
                        // returns the id.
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
                    }
                }
            }
        });
    }
    /**
     * Dismisses a result dialog that is still showing when the activity stops, and drops the
     * reference to it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(toastDialog!=null&&toastDialog.isShowing()){
            toastDialog.dismiss();
            toastDialog = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shared watcher for total price, building area, inner area and height. It rereads all four
     * because it cannot tell which one changed. A leading "." is cleared in the first field that
     * has one. Otherwise a second "." is trimmed by dropping the last character. Unit prices are
     * then price × 10000 / area, truncated. For example, a price of 150 with building area 100
     * gives 15000, and with inner area 80 gives 18750.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String salempr = etHouseMyPrice.getText().toString().trim();
        String jzarea = etHouseArea.getText().toString().trim();
        String tnarea = etHouseInnerArea.getText().toString().trim();
        String hight = etHouseHight.getText().toString().trim();
        if(!TextUtils.isEmpty(salempr)&&salempr.startsWith(".")){
            // setText re-enters this method, so the next pass sees the corrected text.
            etHouseMyPrice.setText("");
            etHouseMyPrice.setSelection(0);
        }else if(!TextUtils.isEmpty(jzarea)&&jzarea.startsWith(".")){
            etHouseArea.setText("");
            etHouseArea.setSelection(0);
        }else if(!TextUtils.isEmpty(tnarea)&&tnarea.startsWith(".")){
            etHouseInnerArea.setText("");
            etHouseInnerArea.setSelection(0);
        }else if(!TextUtils.isEmpty(hight)&&hight.startsWith(".")){
            etHouseHight.setText("");
            etHouseHight.setSelection(0);
        }else{
            if(!TextUtils.isEmpty(hight)&&hight.contains(".")){
                char[] chararr = hight.toCharArray();
                int contnum = 0;
                for(int i=0;i<chararr.length;i++){
                    if(".".equals(String.valueOf(chararr[i]))){
                        contnum++;
                    }
                }
                if(contnum>1){
                    // Assumes the extra point was just typed at the end, so "12.5." becomes
                    // "12.5".
                    String hightStr = hight.substring(0, hight.length() - 1);
                    etHouseHight.setText(hightStr);
                    etHouseHight.setSelection(hightStr.length());
                }
            }

            String salprice = "", buildarea = "", insidearea = "";
            if(!TextUtils.isEmpty(salempr)){
                if(salempr.contains(".")){
                    char[] charArray = salempr.toCharArray();
                    int cont = 0;
                    for(int i=0;i<charArray.length;i++){
                        if(".".equals(String.valueOf(charArray[i]))){
                            cont++;
                        }
                    }
                    if(cont>1){
                        salprice = salempr.substring(0, salempr.length() - 1);
                        etHouseMyPrice.setText(salprice);
                        etHouseMyPrice.setSelection(salprice.length());
                    }else{
                        salprice = salempr;
                    }
                }else {
                    salprice = salempr;
                }
            }else{
                // With no price, both unit displays are cleared. A missing area clears only its
                // own display.
                etHouseAllPrice.setText("");
                etHousePrice.setText("");
            }
            if(!TextUtils.isEmpty(jzarea)){
                if(jzarea.contains(".")){
                    char[] chararr = jzarea.toCharArray();
                    int contnum = 0;
                    for(int i=0;i<chararr.length;i++){
                        if(".".equals(String.valueOf(chararr[i]))){
                            contnum++;
                        }
                    }
                    if(contnum>1){
                        buildarea = jzarea.substring(0, jzarea.length() - 1);
                        etHouseArea.setText(buildarea);
                        etHouseArea.setSelection(buildarea.length());
                    }else{
                        buildarea = jzarea;
                    }
                }else {
                    buildarea = jzarea;
                }
            }else{
                etHouseAllPrice.setText("");
            }
            if(!TextUtils.isEmpty(tnarea)){
                if(tnarea.contains(".")){
                    char[] charar = tnarea.toCharArray();
                    int contn = 0;
                    for(int i=0;i<charar.length;i++){
                        if(".".equals(String.valueOf(charar[i]))){
                            contn++;
                        }
                    }
                    if(contn>1){
                        insidearea = tnarea.substring(0, tnarea.length() - 1);
                        etHouseInnerArea.setText(insidearea);
                        etHouseInnerArea.setSelection(insidearea.length());
                    }else{
                        insidearea = tnarea;
                    }
                }else {
                    insidearea = tnarea;
                }
            }else{
                etHousePrice.setText("");
            }
            if(!TextUtils.isEmpty(salprice)){
                    Double price = Double.parseDouble(salprice);
                    if(!TextUtils.isEmpty(buildarea)){
                        Double mjmarea = Double.parseDouble(buildarea);
                        // A zero area makes the double division Infinity, which the int cast turns
                        // into Integer.MAX_VALUE.
                        etHouseAllPrice.setText(""+(int)((price*10000)/mjmarea));
                    }else{
                        etHouseAllPrice.setText("");
                    }
                    if(!TextUtils.isEmpty(insidearea)){
                        Double mtlarea = Double.parseDouble(insidearea);
                        etHousePrice.setText(""+(int)((price*10000)/mtlarea));
                    }else{
                        etHousePrice.setText("");
                    }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Green text and a selected background when every facility is chosen, gray otherwise.
     */
    private void setAllChose(boolean chose){
        if(chose){
            tvAllchose.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
            tvAllchose.setBackgroundResource(R.drawable.shape_facility_1);
        }else{
            tvAllchose.setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            tvAllchose.setBackgroundResource(R.drawable.shape_facility_0);
        }
    }

    /**
     * Number of facility options, set while the grid is built.
     */
    private int allchoseNum = 0;
    /**
     * Counts the status "1" entries in the chosen facility list. When that count equals
     * allchoseNum, the select-all button shows as selected, for example 6 of 6. An empty list
     * shows it unselected.
     */
    private void getAllState(){
        if(housematChooseList!=null&&housematChooseList.size()>0){
            int index = 0;
            for(int i=0;i<housematChooseList.size();i++){
                if("1".equals(housematChooseList.get(i).get("status"))){
                    index++;
                }
            }
            if(allchoseNum==index){
                setAllChose(true);
            }else{
                setAllChose(false);
            }
        }else{
            setAllChose(false);
        }
    }
}
