/*
 * Collects the details of an office rental listing and posts them to a server endpoint that
 * depends on the screen's mode string, taken from the "tag" extra. onCreate binds the views,
 * initComponents reads the intent extras, and initDatas prefills everything from oldBean and
 * builds the option grids from cached attribute JSON. Tapping submit runs verification, which
 * checks the inputs, copies each value into oldBean and builds the owner and contact JSON arrays.
 * upload then runs UploadPictureRunnable on a worker thread to gather media tokens. That runnable
 * sends INT_UP to the handler, whose main-thread dispatch calls submitData to build the request.
 * oldBean is shared state: it supplies the prefilled values and also carries the validated values
 * that submitData sends.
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
 * A single onClick switch routes every registered click on this screen. The mode in addChangeTAG
 * controls which sections show, which intent extras hold the starting data, and which endpoint
 * submitData calls.
 */
public class PublishHouseOfficeNextLeaseActivity extends BaseActivity implements View.OnClickListener, Runnable {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.layRight)
    LinearLayout layRight;

    /**
     * Shown only when a prefilled bean exists; initDatas fills it with that bean's house codes.
     */
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.et_addflats_address)
    EditText etAddflatsAddress;
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_del)
    TextView btnDel;
    @Bind(R.id.tv_allchose)
    TextView tvAllchose;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tvMask)
    TextView tvMask;

    @Bind(R.id.etOwnerName)
    EditText etOwnerName;
    @Bind(R.id.btn_keyadd)
    TextView btnKeyadd;
    @Bind(R.id.tv_relation)
    TextView tvRelation;


    /**
     * Holds the main owner's phone. initDatas locks it against typing when the creation bean's
     * stored phone matches its mobile.
     */
    @Bind(R.id.etOwnerPhone)
    PhoneEditText etOwnerPhone;
    @Bind(R.id.gv_houseleasetype)
    NoScrollGridView gvHouseleasetype;
    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    @Bind(R.id.tv_address_chose)
    TextView tvAddressChose;
    @Bind(R.id.tv_address_mb)
    TextView tvAddressMb;
    @Bind(R.id.tv_address_one_hint)
    TextView tvAddressOneHint;
    @Bind(R.id.tv_address_one_chose)
    TextView tvAddressOneChose;
    @Bind(R.id.tv_address_one_mb)
    TextView tvAddressOneMb;
    @Bind(R.id.et_address_two)
    NoScrollEditText etAddressTwo;
    @Bind(R.id.et_address_one)
    NoScrollEditText etAddressOne;
    @Bind(R.id.et_address_three)
    NoScrollEditText etAddressThree;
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

    @Bind(R.id.gv_leasepaytype)
    NoScrollGridView gvLeasepaytype;
    @Bind(R.id.gv_houseForward)
    NoScrollGridView gvHouseForward;
    @Bind(R.id.gv_houseFacility)
    NoScrollGridView gvHouseFacility;
    @Bind(R.id.gv_houseDecorate)
    NoScrollGridView gvHouseDecorate;
    @Bind(R.id.gv_houseType)
    NoScrollGridView gvHouseType;
    @Bind(R.id.gv_houseNowStatus)
    NoScrollGridView gvHouseNowStatus;

    /**
     * The tag on this view holds the ArrayList<MediaBean> of chosen pictures and videos, or null
     * when none are chosen; verification passes that tag to upload.
     */
    @Bind(R.id.tv_fileup)
    TextView tvFileup;//视频图片
    @Bind(R.id.tv_contractup)
    TextView tvContractup;//委托书附件
    @Bind(R.id.tv_qrup)
    TextView tvQrup;//二维码附件
    @Bind(R.id.etHouseMyPrice)
    EditText etHouseMyPrice;
    @Bind(R.id.etHouseMyPriceback)
    EditText etHouseMyPriceback;
    @Bind(R.id.etHouseArea)
    EditText etHouseArea;
    @Bind(R.id.etHouseInnerArea)
    EditText etHouseInnerArea;
    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    @Bind(R.id.ll_qr)
    LinearLayout llQr;
    @Bind(R.id.ll_relationarea)
    LinearLayout llRelationarea;
    @Bind(R.id.btn_addower)
    TextView btnAddower;
    @Bind(R.id.btn_delower)
    TextView btnDelower;
    /**
     * Each child is an item_addpulish_person row. verification reads its name, phone and relation
     * tag to build the contacts array.
     */
    @Bind(R.id.ll_pubhouse_persons)
    LinearLayout llPubhousePersons;
    /**
     * Holds the extra owner rows beyond the main owner fields. addOwers reads them in order.
     */
    @Bind(R.id.ll_pubhouse_owers)
    LinearLayout llPubhouseOwers;
    @Bind(R.id.ll_relationarea_else)
    LinearLayout llRelationareaElse;
    @Bind(R.id.ll_housenumber)
    LinearLayout llHousenumber;
    @Bind(R.id.ll_keyaddr)
    LinearLayout llKeyaddr;
    @Bind(R.id.ll_keylayout)
    LinearLayout llKeylayout;
    @Bind(R.id.tv_key_addtype)
    TextView tvKeyAddtype;
    @Bind(R.id.tv_key_addaddr)
    TextView tvKeyAddaddr;
    @Bind(R.id.tv_add_hint)
    TextView tvAddHint;


    /**
     * Pick list for the text templates. It is created in setFourEdit and refilled by each
     * getMbDataList response before the picker is shown.
     */
    private List<DefaultPickBean> mbData;


    /**
     * Number of facility options. It is set while the facility grid is built and compared with the
     * selected count to decide whether select-all is active.
     */
    private int allchoseNum = 0;
    /**
     * Holds the relation picker created by the most recent tap on a relation field; every tap
     * builds a new one.
     */
    private UIWheelPickerMap uiWheelPickerView = null;


    /**
     * Each option grid has four pieces of state: every option map, the maps currently chosen, a
     * one-element adapter list, and for single-choice grids the selected position, with -1 meaning
     * none.
     */
    private ArrayList<Map<String, String>> paytypeChooseList = new ArrayList<Map<String, String>>();//选中结果
    private ArrayList<Map<String, String>> paytypeList = new ArrayList<Map<String, String>>();//选项
    private ArrayList<FacilityAdapter> paytypeAdapterList = new ArrayList<>();//适配器
    private int housePayTypePos = -1;//付款方式

    private ArrayList<Map<String, String>> leasetypeChooseList = new ArrayList<Map<String, String>>();//选中结果
    private ArrayList<Map<String, String>> leasetypeList = new ArrayList<Map<String, String>>();//选项
    private ArrayList<FacilityAdapter> leasetypeAdapterList = new ArrayList<>();//适配器
    private int houseLeaseTypePos = -1;//租赁方式

    private ArrayList<Map<String, String>> towardChooseList = new ArrayList<Map<String, String>>();//选中结果
    private ArrayList<Map<String, String>> towardList = new ArrayList<Map<String, String>>();//选项
    private ArrayList<FacilityAdapter> towardAdapterList = new ArrayList<>();//适配器
    private int houseTowardsPos = -1;//朝向

    private ArrayList<Map<String, String>> decorateChooseList = new ArrayList<Map<String, String>>();//选中结果
    private ArrayList<Map<String, String>> decorateList = new ArrayList<Map<String, String>>();//选项
    private ArrayList<FacilityAdapter> decorateAdapterList = new ArrayList<>();//适配器
    private int houseDecoratePos = -1;//装修

    private ArrayList<Map<String, String>> housematChooseList = new ArrayList<Map<String, String>>();//选中结果
    private ArrayList<Map<String, String>> housematList = new ArrayList<Map<String, String>>();//选项
    private ArrayList<FacilityAdapter> housematAdapterList = new ArrayList<>();//适配器

    private ArrayList<Map<String, String>> buildstuructureChooseList = new ArrayList<Map<String, String>>();//选中结果
    private ArrayList<Map<String, String>> buildstuructureList = new ArrayList<Map<String, String>>();//选项
    private ArrayList<FacilityAdapter> buildstuructureAdapterList = new ArrayList<>();//适配器
    private int buildSturucturePos = -1;//类型

    private ArrayList<Map<String, String>> nowstatusChooseList = new ArrayList<Map<String, String>>();//选中结果
    private ArrayList<Map<String, String>> nowstatusList = new ArrayList<Map<String, String>>();//选项
    private ArrayList<FacilityAdapter> nowstatusAdapterList = new ArrayList<>();//适配器
    private int nowstatusPos = -1;//现状


    /**
     * These four lists are rebuilt by UploadPictureRunnable and passed to submitData when the
     * handler receives INT_UP.
     */
    private ArrayList<String> contractList;//委托书
    private ArrayList<String> qrList;//二维码
    private ArrayList<UpBackBean> album_img;//图片
    private ArrayList<UpBackBean> c_video;//视频

    /**
     * Mode string from the "tag" extra. It stays "0" only until initComponents overwrites it, so a
     * missing extra makes it null and every mode comparison fail.
     */
    private String addChangeTAG = "0";
    /**
     * Forwarded as result_code only when it is non-empty.
     */
    private String result_code = "";
    /**
     * Phone from the "phone" extra. In mode "3" it picks the main owner out of the prefilled
     * owners, and when non-empty it is sent as "mobile".
     */
    private String checkPhone;
    /**
     * When it equals "add", a successful submit shows a two-button choice dialog instead of the
     * single-button result dialog.
     */
    private String showTag = "";
    /**
     * Chooses the target field for a template: "1" core point, "2" introduction, "3" description,
     * "4" remark. It is also sent as the "type" query of getMbDataList.
     */
    private String mbType = "1";
    /**
     * Holds the wheel picker rebuilt by the INT_SHOW handler case each time a template list
     * arrives.
     */
    private UIWheelNewView mbPickView = null;

    /**
     * Request code for the key screen. onActivityResult reads "type", "title" and "uid" from its
     * result.
     */
    public static final int BACK_KEYADDR = 86;
    /**
     * Request code of the owner editor.
     */
    public static final int INT_CODE = 1527;
    /**
     * Request code for the entrust attachment upload screen. INT_QR below is the QR attachment's;
     * the picture and video screen uses a literal 15.
     */
    public static final int INT_CONTRACT = 108;
    public static final int INT_QR = 107;
    /**
     * Handler message sent by getMbDataList once mbData is filled, so the picker is built inside
     * the handler.
     */
    public static final int INT_SHOW = 2;
    /**
     * Handler message that triggers submitData.
     */
    public static final int INT_UP = 1;
    /**
     * Created on the main thread in onCreate, so its dispatchMessage runs there; the upload worker
     * reaches the UI only through it.
     */
    private Handler handler;
    /**
     * Owner objects with owner_name and owner_tel, rebuilt by verification in modes "0", "2", "5"
     * and "6" and sent as owner_list.
     */
    private JSONArray persons;
    /**
     * Holds the last parsed submit response, from which msg and data are read.
     */
    private JSONObject jsonObject;
    /**
     * Contact objects with name, tel and type, rebuilt by verification in the same four modes and
     * sent as contacts_relation.
     */
    private JSONArray aray;
    private JSONArray upjson;

    /**
     * JSON text of the contacts, first taken from the prefilled bean and then from the owner
     * editor. Modes "1" and "3" send it as is instead of the aray value.
     */
    private String arayStr;
    /**
     * JSON text of the owners, built from the prefilled bean or returned by the owner editor;
     * modes "1" and "3" send it.
     */
    private String personStr;

    /**
     * Bean from the "userdata" extra. It prefills the owner name and phone, and when present its
     * uid and id go out as publish_agent_uid and single_id.
     */
    private GrabContBean signleBean;
    /**
     * Sent as grab_id when it is non-empty.
     */
    private String collect_id;
    /**
     * Each of these four ids is the last template chosen for one text field. The INT_SHOW case
     * uses them to preselect that template in the picker.
     */
    private String choseMbId;
    private String choseMbId_one;
    private String choseMbId_three;
    private String choseMbId_two;
    /**
     * Key details returned by the key screen. keyType also decides whether setKeyAddr shows the
     * address row and whether submitData sends the key fields.
     */
    private String keyType;
    private String keyAddr;
    private String keyUid;

    private String houses_house_no_id;

    /**
     * Built from the prefilled bean; its id becomes house_id or id in submitData.
     */
    private HouseDetailBean contrastBean;
    /**
     * The "data" value of the submit response, returned to the caller as "id" in mode "2" and from
     * the first choice of the add dialog.
     */
    private String sendId = "";
    /**
     * Location identifiers and the model for submitData. It comes from the "cont" extra in mode
     * "0" and is rebuilt from oldBean whenever a prefilled bean exists.
     */
    private HouseCreateBean createBean;
    /**
     * In mode "3", the prefilled owner whose phone equals checkPhone.
     */
    private HouseDetailOwner detailOwner;
    /**
     * Prefilled house detail from the "data" extra, or a new empty bean. verification writes every
     * validated value into it and submitData reads them back.
     */
    private HouseDetailBean oldBean;
    private Dialog toastDialog;
    /**
     * These keys name arrays in the cached attribute map. getListFromJson and
     * highLightSelectedItem also use them to tell the grids apart.
     */
    private static final String HOUSE_MATING = "office_house_mating";
    private static final String BUILD_STRUCTURE = "building_structure";
    private static final String HOUSE_DECORATE = "decorate_status";
    private static final String NOW_STATUS = "other_now_status";
    private static final String HOUSE_TOWARD = "towards";
    private static final String LEASE_TYPE = "rent_type";
    private static final String PAY_TYPE = "rent_pay_type";
    /**
     * Relation options as maps with "id" and "name", parsed by setAttrData. Pickers show the name
     * and store the id in the row's tag.
     */
    private List<Map<String, String>> relation;

    @Override
    public void onClick(View v) {
        // Each case either changes views directly, requests templates, or opens a screen whose
        // result comes back in onActivityResult.
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
            case R.id.tv_cancle:
                // The screen finishes first and then AndroidUtils applies the exit transition.
                finish();
                AndroidUtils.activity_Out(PublishHouseOfficeNextLeaseActivity.this);
                break;//返回
            case R.id.btn_add:
                // Adds a blank contact row. The relation field opens a picker, and the chosen id
                // is stored in the view's tag because verification reads the tag, not the text, as
                // the contact type.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);

                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                        // A new picker is built on every tap from the current relation list, so
                        // each row's selection is independent of the others.
                        uiWheelPickerView = new UIWheelPickerMap(PublishHouseOfficeNextLeaseActivity.this, relation, null);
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
                // Once a row has been added there is something to remove, so the delete button
                // becomes visible.
                btnDel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_addower:
                View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                llPubhouseOwers.addView(viewow);
                btnDelower.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_delower:
                // Removes the last extra owner row. dex is the count before removal: with 2 rows
                // one remains and the button stays, with 1 row none remain and the button is
                // hidden.
                int dex = llPubhouseOwers.getChildCount();
                if (dex > 0) {
                    llPubhouseOwers.removeViewAt(dex - 1);
                    if (dex == 1) {//只剩一个按钮恢复到一个样式
                        btnDelower.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.btn_del:
                // Removes the last contact row. index is the count before removal, so 2 means one
                // row is left and the delete button is hidden; with 3 rows, 2 remain and it stays
                // visible.
                int index = llPubhousePersons.getChildCount();
                if (index > 0) {
                    llPubhousePersons.removeViewAt(index - 1);
                    if (index == 2) {//只剩一个按钮恢复到一个样式
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.tv_address_chose:
                // Mode "4" makes the picker callback fill the remark field.
                mbType = "4";
                getMbDataList();
                break;
            case R.id.tv_address_mb:
            case R.id.tv_address_one_mb:
            case R.id.tv_address_two_mb:
            case R.id.tv_address_three_mb:
                // Opens the template list screen without waiting for a result; new templates show
                // up on the next fetch.
                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                break;
            case R.id.tv_allchose:
                // Toggles the facility selection. The selected count is compared with allchoseNum:
                // with 5 options and 3 selected, 3≠5 so all 5 are selected; tapping again gives
                // 5==5, so each status becomes "0" while the maps stay in the chosen list.
                if (housematChooseList != null && housematChooseList.size() > 0) {
                    int mindex = 0;
                    for (int i = 0; i < housematChooseList.size(); i++) {
                        if ("1".equals(housematChooseList.get(i).get("status"))) {
                            mindex = mindex + 1;
                        }
                    }
                    if (allchoseNum == mindex) {//已经全选,去全空
                        for (int k = 0; k < housematChooseList.size(); k++) {
                            housematChooseList.get(k).put("status", "0");
                        }
                    } else {//去全选
                        // To select all, the chosen list is rebuilt from the option maps
                        // themselves, so the adapter and the chosen list share the same map
                        // objects.
                        housematChooseList.clear();
                        for (int i = 0; i < housematList.size(); i++) {
                            Map<String, String> map = housematList.get(i);
                            map.put("status", "1");
                            housematChooseList.add(map);
                        }
                    }
                    // Each grid's adapter list holds only the adapter created in getListFromJson,
                    // at index 0.
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                } else {//去全选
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
            case R.id.tv_contractup://合约照片
                // A null tag means nothing is attached yet. Otherwise the current MediaBean list
                // is passed as "data" so the upload screen can edit it; each attachment slot
                // passes its own addType and request code.
                if (tvContractup.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("tag", addChangeTAG)
                            .putExtra("addType", "2"), INT_CONTRACT);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvContractup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("data", mediaBeans)
                            .putExtra("tag", addChangeTAG)
                            .putExtra("addType", "2"), INT_CONTRACT);
                }
                break;
            case R.id.tv_qrup://二维码
                if (tvQrup.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("tag", addChangeTAG)
                            .putExtra("addType", "3"), INT_QR);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvQrup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("data", mediaBeans)
                            .putExtra("tag", addChangeTAG)
                            .putExtra("addType", "3"), INT_QR);
                }
                break;
            case R.id.tv_fileup://图片
                if (tvFileup.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG)
                            .putExtra("addType", "1"), 15);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvFileup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("data", mediaBeans)
                            .putExtra("addType", "1")
                            .putExtra("tag", addChangeTAG), 15);
                }
                // Only the picture and video path plays the enter transition after starting the
                // upload screen.
                AndroidUtils.activity_In(PublishHouseOfficeNextLeaseActivity.this);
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
                // Passes the current key type to the key screen, whose result updates the key
                // fields through BACK_KEYADDR.
                startActivityForResult(new Intent(mContext, KeyAddrChoseTypeActivity.class)
                        .putExtra("keytype", keyType), BACK_KEYADDR);
                break;

            case R.id.tv_relation:
                // The owner editor gets the bean and checkPhone and returns "per" and "array" JSON
                // through INT_CODE.
                Intent intent = new Intent(this, ModifyOwnerInfoActivity.class);
                intent.putExtra("data", oldBean);
                intent.putExtra("phone", checkPhone);
                startActivityForResult(intent, INT_CODE);
                break;
            case R.id.tv_submit:
                // All checks, JSON building and the upload chain start here.
                verification();
                break;
        }
    }

    /**
     * Fetches the templates for the current mbType and turns them into pick beans, with each
     * template's content becoming the text to insert. A non-empty list triggers INT_SHOW; an empty
     * list shows an alert whose button opens the template screen. An empty response string does
     * nothing.
     */
    private void getMbDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", mbType);
        doGetReqest("templates/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    Type listType = new TypeToken<ArrayList<HouseMbBean>>() {
                    }.getType();
                    ArrayList<HouseMbBean> myBeans = new Gson().fromJson(result, listType);
                    // mbData is cleared before refilling so the picker never mixes templates of
                    // two types.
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
     * The order matters: ButterKnife must bind before initComponents touches any view, and
     * initComponents sets oldBean and the mode that initDatas reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishofficehouse_nextlease);
        // Keeps the keyboard hidden when the screen opens even though it starts with editable
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(PublishHouseOfficeNextLeaseActivity.this);
        initComponents();
        initDatas();
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    // Sent by UploadPictureRunnable once the media lists are built; the lists are
                    // passed as the current field values.
                    case INT_UP:
                        submitData(qrList, contractList, album_img, c_video);
                        break;
                    case INT_SHOW:
                        // The picker is always anchored to tvAddressChose, whichever field asked
                        // for it; mbType decides where the choice goes.
                        mbPickView = new UIWheelNewView(mContext, mbData, tvAddressChose);
                        mbPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                            @Override
                            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                                // Puts the template's text into the field chosen by mbType, moves
                                // the cursor to the end and records the template id for the next
                                // preselection.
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
                                    default:
                                        break;
                                }


                            }

                            @Override
                            public void clearData() {

                            }
                        });
                        // When a template was chosen for this field before, its index in the fresh
                        // list is looked up so the picker opens on it.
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
                            default:
                                break;
                        }
                        mbPickView.showAtBottom(tvAddressChose);
                        break;

                    default:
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
     * Reads every intent extra and sets up visibility by mode. Modes "0", "2", "5" and "6" show
     * llRelationarea, while "1" and "3" show llRelationareaElse. Every mode except "0" reads
     * oldBean from "data" and calls setKeyState, which needs that bean.
     */
    private void initComponents() {
        addChangeTAG = getIntent().getStringExtra("tag");
        signleBean = (GrabContBean) getIntent().getSerializableExtra("userdata");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");//返回标记
        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        tvTitle.setText("写字楼-基本信息");
        if ("0".equals(addChangeTAG)) {
            createBean = getIntent().getParcelableExtra("cont");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            // An empty or "0" company id hides the key section; otherwise the section shows with
            // the address row hidden until a key is chosen.
            if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
                //无公司没钥匙
                llKeylayout.setVisibility(View.GONE);
            } else {
                llKeylayout.setVisibility(View.VISIBLE);
                llKeyaddr.setVisibility(View.GONE);
            }
        } else if ("1".equals(addChangeTAG)) {//跟进
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        } else if ("2".equals(addChangeTAG)) {//开盘
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            setKeyState();
        } else if ("3".equals(addChangeTAG)) {//房源信息核对
            tvTitle.setText("写字楼-房源信息核对");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        } else if ("5".equals(addChangeTAG)) {
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            setKeyState();
        } else if ("6".equals(addChangeTAG)) {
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

        // Runs after the mode branch, so with no company the key, entrust and QR sections are
        // hidden even if setKeyState showed the key section.
        if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
            //无公司时隐藏钥匙、委托书、二维码
            llKeylayout.setVisibility(View.GONE);
            llContract.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        }

        // Both area fields share one EditInputFilter instance.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EditInputFilter();
        etHouseArea.setFilters(filters);
        etHouseInnerArea.setFilters(filters);

        btnLeft.setImageResource(R.mipmap.icon_back);
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        tvAllchose.setOnClickListener(this);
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
     * Creates the template pick list, registers the choose and manage buttons of all four text
     * fields, and attaches a character counter to each field.
     */
    private void setFourEdit() {
        mbData = new ArrayList<DefaultPickBean>();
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
                if (length <= 300) {
                    tvAddressHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    // Above 300 characters only the count is colored red: the span ends at length
                    // minus 4, the length of "/300". For 305 characters the text is "305/300" and
                    // the span covers "305".
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same counter for the core point field, shown in tvAddressOneHint.
        etAddressOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressOneHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressOneHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same counter for the introduction field.
        etAddressTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressTwoHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressTwoHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same counter for the description field.
        etAddressThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressThreeHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddressThreeHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * If the prefilled bean already lists key addresses, the key section is hidden. Otherwise the
     * section shows with its address row hidden until a key is picked.
     */
    private void setKeyState() {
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

    /**
     * Loads the cached attribute map, parses the relation options, fills fields from oldBean when
     * it exists or else starts a blank bean, and then builds the seven option grids. result.get(0)
     * needs the cached list to be non-empty.
     */
    public void initDatas() {
        PerferencesHelper.setInfo("changePhoneTag", false);

        List<Map<String, String>> result = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        Map<String, String> resultMap = result.get(0);
        setAttrData(resultMap);

        // Prefill path. contrastBean keeps the bean's id for submitData, and the fields, owners,
        // contacts and attachments are copied into the views.
        if (oldBean != null) {
            contrastBean = new HouseDetailBean();
            contrastBean.setId(oldBean.getId());
            llHousenumber.setVisibility(View.VISIBLE);
            tvHouseNo.setText(AndroidUtils.getText(oldBean.getHouse_codes()));

            String buildareaStr = "0.0";
            String innerareaStr = "0.0";
            String mypriceStr = "0.0";

            if (!TextUtils.isEmpty(oldBean.getBuilding_area())) {
                // The area is parsed as a float and a trailing ".0" is removed: "120" becomes
                // 120.0 and then "120", while "120.50" becomes "120.5".
                buildareaStr = ("" + Float.parseFloat(oldBean.getBuilding_area())).replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getArea())) {
                innerareaStr = ("" + Float.parseFloat(oldBean.getArea())).replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getHouse_total_price())) {
                mypriceStr = ("" + Float.parseFloat(oldBean.getHouse_total_price())).replace(".00", "");
            }

            String allpriceStr = "0.0";
            String priceStr = "0.0";
            if (!TextUtils.isEmpty(oldBean.getBuilding_area_price())) {
                // Unit prices are cut to whole numbers: "45.8" becomes 45.
                allpriceStr = "" + (int) Float.parseFloat(oldBean.getBuilding_area_price());
            }
            if (!TextUtils.isEmpty(oldBean.getArea_price())) {
                priceStr = "" + (int) Float.parseFloat(oldBean.getArea_price());
            }


            contrastBean.setBuilding_area(buildareaStr);
            contrastBean.setArea(innerareaStr);
            contrastBean.setHouse_total_price(mypriceStr);
            contrastBean.setBuilding_area_price(allpriceStr);
            contrastBean.setArea_price(priceStr);

            etHouseArea.setText(buildareaStr);
            etHouseInnerArea.setText(innerareaStr);
            // Rent and deposit are shown as stored, without the float normalization used for the
            // areas.
            etHouseMyPrice.setText(AndroidUtils.getText(oldBean.getHouse_total_price()));
            etHouseMyPriceback.setText(AndroidUtils.getText(oldBean.getForegift_price()));

            etAddressOne.setText(AndroidUtils.getText(oldBean.getPoint()));
            etAddressTwo.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            etAddressThree.setText(AndroidUtils.getText(oldBean.getDescription()));
            etAddflatsAddress.setText(AndroidUtils.getText(oldBean.getContent()));

            // personStr keeps the owners as JSON for modes that send them unchanged. In mode "3"
            // the owner whose phone equals checkPhone fills the main fields and the others get
            // extra rows; checkPhone must not be null then. In other modes the first owner is the
            // main one.
            List<HouseDetailOwner> owers = oldBean.getOwners();
            if (owers != null && owers.size() > 0) {
                personStr = getOwnerStr(owers);
                for (int m = 0; m < owers.size(); m++) {
                    HouseDetailOwner data = owers.get(m);
                    if ("3".equals(addChangeTAG)) {//核实,筛选主业主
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
                        if (m == 0) {//首个加在基础信息责任人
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
            // arayStr keeps the contacts as JSON. Each contact gets a row whose relation tag is
            // its type id and whose text is the name from getRelationStr; the delete button shows
            // only when there is more than one.
            List<HouseDetailContactsBean> contacts = oldBean.getContacts();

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
                    final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);

                    name.setText(bean.getName());
                    phone.setText(bean.getTel());
                    gxTextView.setTag(bean.getType());
                    gxTextView.setText(getRelationStr(bean.getType()));
                    gxTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                            uiWheelPickerView = new UIWheelPickerMap(PublishHouseOfficeNextLeaseActivity.this, relation, null);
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
                // With no stored contacts a single blank row is added, so there is always at least
                // one contact row.
                addContactsLayout();
            }
            // Rebuilds the location identifiers from the prefilled bean for submitData; in these
            // modes this is the only place createBean is set.
            createBean = new HouseCreateBean("dwelling", oldBean.getHouse_type(), oldBean.getHouses_id(), oldBean.getFloors_id(),
                    oldBean.getUnits_id(), oldBean.getHouse_floor(), oldBean.getHouse_no(), oldBean.getHouse_owner_id());

            // Type "1" items become images using the thumbnail link. Other items become videos
            // whose url is both the display and the play path. In both cases the thumb value is
            // kept as the token reused when the file is not uploaded again.
            ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) oldBean.getPics();//图片
            if (pics != null && pics.size() > 0) {
                tvFileup.setText("已上传");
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
                        itemBean.getThumb_link();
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
            // The QR code is a single picture, wrapped in a one-item list so it matches the upload
            // screen's data.
            HouseDetailHeadBean codes = oldBean.getCode_pics();
            if (codes != null) {
                tvQrup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<>();
                MediaBean imgBean = new MediaBean();
                String path = codes.getThumb_link();
                imgBean.setImgPath(path);
                imgBean.setToken(codes.getThumb());
                imgBean.setDescribe("");
                imgBean.setType(1);
                datas.add(imgBean);
                tvQrup.setTag(datas);
            } else {
                tvQrup.setText("上传");
            }

            ArrayList<HouseDetailHeadBean> conts = oldBean.getEntrust_pics();//合约照片
            if (conts != null && conts.size() > 0) {
                tvContractup.setText("已上传");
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
                tvContractup.setTag(datas);
            } else {
                tvContractup.setText("上传");
            }
        } else {
            // A fresh bean gives verification somewhere to write. If the creation bean has a
            // mobile, the owner fields are filled from it, and the phone is locked and grayed when
            // it equals the bean's stored phone; that stored phone must not be null.
            oldBean = new HouseDetailBean();
            //有业主资料时带入基础信息
            if (createBean != null && !TextUtils.isEmpty(createBean.getMoblile())) {
                etOwnerName.setText(createBean.getName());
                etOwnerPhone.setText(createBean.getMoblile());
                if (createBean.getJc_tel().equals(createBean.getMoblile())) {
                    etOwnerPhone.setInputType(InputType.TYPE_NULL);
                    etOwnerPhone.setBackgroundResource(R.drawable.shape_gray);
                }
            }
            addContactsLayout();
        }

        // Each chosen list is replaced before its grid is built, because getListFromJson adds
        // preselected items to the field while the click listener keeps the parameter; both must
        // be the same new list.
        paytypeChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(paytypeList, resultMap, PAY_TYPE, gvLeasepaytype, paytypeChooseList, paytypeAdapterList);

        leasetypeChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(leasetypeList, resultMap, LEASE_TYPE, gvHouseleasetype, leasetypeChooseList, leasetypeAdapterList);

        towardChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(towardList, resultMap, HOUSE_TOWARD, gvHouseForward, towardChooseList, towardAdapterList);

        decorateChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(decorateList, resultMap, HOUSE_DECORATE, gvHouseDecorate, decorateChooseList, decorateAdapterList);


        housematChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(housematList, resultMap, HOUSE_MATING, gvHouseFacility, housematChooseList, housematAdapterList);


        buildstuructureChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(buildstuructureList, resultMap, BUILD_STRUCTURE, gvHouseType, buildstuructureChooseList, buildstuructureAdapterList);


        nowstatusChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(nowstatusList, resultMap, NOW_STATUS, gvHouseNowStatus, nowstatusChooseList, nowstatusAdapterList);

        tvTitle.post(this);

    }

    /**
     * Adds one blank contact row with its relation picker, the same as the add button except that
     * the delete button's visibility is left as is.
     */
    private void addContactsLayout() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);

        final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
        gxTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseOfficeNextLeaseActivity.this, relation, null);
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
     * Parses the contacts_relation JSON array into id and name maps. If the array text fails to
     * parse, relation stays unset.
     */
    private void setAttrData(Map<String, String> resultMap) {
        String relative = resultMap.get("contacts_relation");
        try {
            JSONArray aray6 = new JSONArray(relative);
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
     * Turns the JSON array under key into option maps with "name", "code" and "status" "0", binds
     * them to the grid, and routes taps to highLightSelectedItem. When a prefilled bean with an id
     * exists, the option matching its stored value is marked "1", remembered as the selection and
     * added to the chosen list.
     */
    private void getListFromJson(final List<Map<String, String>> saxList, Map<String, String> resultMap, final String key, NoScrollGridView
            gridView, final List<Map<String, String>> chooseList, final ArrayList<FacilityAdapter> mAdapterList) {
        try {
            JSONArray jsonArray = new JSONArray(resultMap.get(key));
            String towardStr = "";
            String decorate = "";
            String leasestr = "";
            String paystr = "";
            String mating = "";
            String status = "";
            String buildstr = "";
            // Skipped when oldBean is null or has no id, so no option starts selected.
            if (oldBean != null && oldBean.getId() != null) {
                if (LEASE_TYPE.equals(key)) {
                    leasestr = AndroidUtils.getText(oldBean.getRent_type());
                }
                if (PAY_TYPE.equals(key)) {
                    paystr = AndroidUtils.getText(oldBean.getLease_pay_type());
                }
                if (HOUSE_TOWARD.equals(key)) {
                    towardStr = AndroidUtils.getText(oldBean.getTowards());
                }
                if (HOUSE_DECORATE.equals(key)) {
                    decorate = AndroidUtils.getText(oldBean.getDecorate_status());
                }
                if (HOUSE_MATING.equals(key)) {
                    mating = AndroidUtils.getText(oldBean.getHouse_mating());
                }
                if (NOW_STATUS.equals(key)) {
                    status = AndroidUtils.getText(oldBean.getNow_status());
                }
                if (BUILD_STRUCTURE.equals(key)) {
                    buildstr = AndroidUtils.getText(oldBean.getBuilding_structure());
                }
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                String mId = obj.getString("id");
                map.put("name", obj.getString("name"));
                map.put("code", mId);
                map.put("status", "0");
                if (oldBean != null && oldBean.getId() != null) {
                    if (LEASE_TYPE.equals(key) && leasestr.equals(mId)) {
                        houseLeaseTypePos = i;
                        map.put("status", "1");
                        leasetypeChooseList.add(map);
                    }
                    if (PAY_TYPE.equals(key) && paystr.equals(mId)) {
                        housePayTypePos = i;
                        map.put("status", "1");
                        paytypeChooseList.add(map);
                    }
                    if (HOUSE_TOWARD.equals(key) && towardStr.equals(mId)) {
                        houseTowardsPos = i;
                        map.put("status", "1");
                        towardChooseList.add(map);
                    }
                    if (HOUSE_DECORATE.equals(key) && decorate.equals(mId)) {
                        houseDecoratePos = i;
                        map.put("status", "1");
                        decorateChooseList.add(map);
                    }
                    // Facilities are stored as a comma list, so both sides are wrapped in commas:
                    // for "3,17", ",3,17," contains ",17," but not ",1,", so "1" cannot match
                    // inside "17".
                    if (HOUSE_MATING.equals(key) && ("," + mating + ",").contains("," + mId + ",")) {
                        map.put("status", "1");
                        housematChooseList.add(map);
                    }
                    if (NOW_STATUS.equals(key) && status.equals(mId)) {
                        nowstatusPos = i;
                        map.put("status", "1");
                        nowstatusChooseList.add(map);
                    }
                    if (BUILD_STRUCTURE.equals(key) && buildstr.equals(mId)) {
                        buildSturucturePos = i;
                        map.put("status", "1");
                        buildstuructureChooseList.add(map);
                    }
                }
                saxList.add(map);

                // allchoseNum follows the list size on each pass and equals the option count when
                // the loop ends; each getAllState call inside the loop is provisional.
                if (HOUSE_MATING.equals(key)) {
                    allchoseNum = saxList.size();
                    getAllState();
                }
            }
            // The grid's adapter uses saxList itself, so status changes to those maps show after
            // notifyDataSetChanged.
            FacilityAdapter mAdapter = new FacilityAdapter(mContext, saxList, false);
            mAdapterList.add(mAdapter);
            gridView.setAdapter(mAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    highLightSelectedItem(saxList, mAdapterList, position, chooseList, key);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For single-choice keys the previous item is set to "0" and removed from the chosen list, the
     * new position is recorded, and then the tapped item is toggled. For towards with 2 chosen,
     * tapping 5 clears 2 and selects 5; tapping 5 again clears it first, then the toggle sets it
     * back to "1". Facilities only toggle.
     */
    private void highLightSelectedItem(List<Map<String, String>> list, List<FacilityAdapter> adapterList,
                                       int position, List<Map<String, String>> chooseList, String key) {
        if (HOUSE_TOWARD.equals(key)) {//朝向
            if (-1 != houseTowardsPos || houseTowardsPos == position) {
                list.get(houseTowardsPos).put("status", "0");
                Map<String, String> map = list.get(houseTowardsPos);
                removeData(chooseList, map);
            }
            houseTowardsPos = position;
        } else if (LEASE_TYPE.equals(key)) {//租赁方式
            if (-1 != houseLeaseTypePos || houseLeaseTypePos == position) {
                list.get(houseLeaseTypePos).put("status", "0");
                Map<String, String> map = list.get(houseLeaseTypePos);
                removeData(chooseList, map);
            }
            houseLeaseTypePos = position;
        } else if (PAY_TYPE.equals(key)) {//付款方式
            if (-1 != housePayTypePos || housePayTypePos == position) {
                list.get(housePayTypePos).put("status", "0");
                Map<String, String> map = list.get(housePayTypePos);
                removeData(chooseList, map);
            }
            housePayTypePos = position;
        } else if (HOUSE_DECORATE.equals(key)) {//装修
            if (-1 != houseDecoratePos || houseDecoratePos == position) {
                list.get(houseDecoratePos).put("status", "0");
                Map<String, String> map = list.get(houseDecoratePos);
                removeData(chooseList, map);
            }
            houseDecoratePos = position;
        } else if (HOUSE_MATING.equals(key)) {//配套可多选,不清除上一个选中项
        } else if (NOW_STATUS.equals(key)) {//现状
            if (-1 != nowstatusPos || nowstatusPos == position) {
                list.get(nowstatusPos).put("status", "0");
                Map<String, String> map = list.get(nowstatusPos);
                removeData(chooseList, map);
            }
            nowstatusPos = position;
        } else if (BUILD_STRUCTURE.equals(key)) {//类型
            if (-1 != buildSturucturePos || buildSturucturePos == position) {
                list.get(buildSturucturePos).put("status", "0");
                Map<String, String> map = list.get(buildSturucturePos);
                removeData(chooseList, map);
            }
            buildSturucturePos = position;
        }
        // Flips the tapped item's status, then adds it to or removes it from the chosen list to
        // match.
        list.get(position).put("status", "1".equals(list.get(position).get("status")) ? "0" : "1");
        adapterList.get(0).notifyDataSetChanged();
        Map<String, String> map = list.get(position);
        if ("1".equals(list.get(position).get("status"))) {
            // The code lookup keeps a map from being added twice when it is already in the chosen
            // list.
            if (searchIndex(map, chooseList) < 0) {
                chooseList.add(map);
            }
        } else {
            removeData(chooseList, map);
        }

        // Refreshes the select-all button after each facility tap.
        if (HOUSE_MATING.equals(key)) {
            getAllState();
        }
    }

    /**
     * Removes the first chosen map whose code matches; no match leaves the list unchanged.
     */
    private void removeData(List<Map<String, String>> list, Map<String, String> map) {
        int index = searchIndex(map, list);
        if (index > -1) {
            list.remove(index);
        }
    }

    /**
     * Maps are matched by "code", not by identity, so a copy with the same code also counts as
     * found. Returns -1 when there is no match.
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

    /**
     * Only RESULT_OK results are handled. For the three attachment codes a non-empty "media" list
     * replaces the view's tag and label, an empty one clears them, and a result without "media"
     * changes nothing; these cases call hasExtra on data directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case INT_CONTRACT://合约照片返回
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
                case 15://图片返回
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
                case INT_QR://二维码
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
                // A null result clears all three key fields. Either way setKeyAddr redraws the key
                // section from them.
                case BACK_KEYADDR://钥匙信息返回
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
                        //KEY_TYPE 1:业主托放,2:其他渠道,3:其他公司
                    } else {
                        keyType = "";
                        keyAddr = "";
                        keyUid = "";
                    }
                    setKeyAddr();
                    break;
                // personStr always takes the returned owners; in modes "3" and "1" the bean's
                // owners are also rebuilt from them. Returned contacts replace arayStr and the
                // bean's contacts in every mode. A missing field makes getString throw, and the
                // bean then keeps its previous list.
                case INT_CODE:
                    if (data.hasExtra("per")) {
                        personStr = data.getStringExtra("per");
                        if (!TextUtils.isEmpty(personStr)) {
                            if ("3".equals(addChangeTAG) || "1".equals(addChangeTAG)) {
                                try {
                                    JSONArray array = new JSONArray(personStr);
                                    List<HouseDetailOwner> changeowner = new ArrayList<HouseDetailOwner>();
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
                    if (data.hasExtra("array")) {
                        arayStr = data.getStringExtra("array");
                        if (!TextUtils.isEmpty(arayStr)) {
                            try {
                                JSONArray array = new JSONArray(arayStr);
                                List<HouseDetailContactsBean> changecont = new ArrayList<HouseDetailContactsBean>();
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
                default:
                    break;
            }
        }
    }


    /**
     * With a key type the address row shows a label for types "1" to "3" and the address, hides
     * the hint and switches the button to its revise image; other type values leave the previous
     * label. Without a type the row hides and the add button returns.
     */
    private void setKeyAddr() {
        if (!TextUtils.isEmpty(keyType)) {
            llKeyaddr.setVisibility(View.VISIBLE);
            //KEY_TYPE 1:业主托放,2:其他渠道,3:其他公司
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
     * Looks up a relation name by id. An empty id returns "0" and an unknown id returns "".
     */
    private String getRelationStr(String reId) {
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

    /**
     * Checks the inputs in a fixed order and copies each valid value into oldBean; the first
     * failure shows a toast and returns, leaving the earlier values already written. Modes "0",
     * "2", "5" and "6" then build the owner and contact arrays before the upload starts.
     */
    private void verification() {
        String jzmj = etHouseArea.getText().toString().trim();
        String tlmj = etHouseInnerArea.getText().toString().trim();
        String leaseprice = etHouseMyPrice.getText().toString().trim();
        String backprice = etHouseMyPriceback.getText().toString().trim();
        String content1 = etAddressOne.getText().toString().trim();
        String content2 = etAddressTwo.getText().toString().trim();
        String content3 = etAddressThree.getText().toString().trim();
        String content = etAddflatsAddress.getText().toString().trim();
        String owernStr = etOwnerName.getText().toString().trim();
        String owerpStr = etOwnerPhone.getText().toString().trim();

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

        // The inner area may not exceed the building area: 80 against 100 passes, 120 against 100
        // is rejected.
        if (Float.parseFloat(tlmj) > Float.parseFloat(jzmj)) {
            CommonUtils.showToast(context, "套内面积不能大于建筑面积", Toast.LENGTH_SHORT);
            return;

        }

        if (TextUtils.isEmpty(leaseprice)) {
            CommonUtils.showToast(context, "请输入租金", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setHouse_total_price(leaseprice);
        }

        if (TextUtils.isEmpty(backprice)) {
            CommonUtils.showToast(context, "请输入押金", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setForegift_price(backprice);
        }

        // Each single-choice grid must have a choice; getHousefeatures returns "" when its chosen
        // list is empty.
        String paytype = getHousefeatures(paytypeChooseList);
        if (TextUtils.isEmpty(paytype)) {
            CommonUtils.showToast(context, "请选择付款方式", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setLease_pay_type(paytype);
        }


        String leasetype = getHousefeatures(leasetypeChooseList);
        if (TextUtils.isEmpty(leasetype)) {
            CommonUtils.showToast(context, "请选择租赁方式", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setRent_type(leasetype);
        }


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


        // Facilities are optional, so no choice is stored as "" instead of being rejected.
        String housemat = getHouseMating(housematChooseList);
        if (TextUtils.isEmpty(housemat)) {
            oldBean.setHouse_mating("");
        } else {
            oldBean.setHouse_mating(housemat);
        }


        String nowstatus = getHousefeatures(nowstatusChooseList);
        if (TextUtils.isEmpty(nowstatus)) {
            CommonUtils.showToast(context, "请选择现状", Toast.LENGTH_SHORT);
            return;
        } else {
            oldBean.setNow_status(nowstatus);
        }

        // The attachment lists are taken from the view tags now and may be null when nothing was
        // chosen.
        ArrayList<MediaBean> qrBean = (ArrayList<MediaBean>) tvQrup.getTag();
        ArrayList<MediaBean> contractBean = (ArrayList<MediaBean>) tvContractup.getTag();

        ArrayList<MediaBean> myBean = (ArrayList<MediaBean>) tvFileup.getTag();
        // The counters only color the text; these checks stop the submit when a field is over 300
        // characters, and empty fields are stored as "".
        if (TextUtils.isEmpty(content1)) {
            oldBean.setPoint("");
        } else {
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

        // Only these modes build new owner and contact arrays; modes "1" and "3" send the
        // personStr and arayStr strings as they are.
        if ("0".equals(addChangeTAG) || "2".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
            persons = new JSONArray();

            // The main owner needs both name and phone; it becomes the first entry of persons.
            if (TextUtils.isEmpty(owernStr) || TextUtils.isEmpty(owerpStr)) {
                CommonUtils.showToast(context, "请至少输入一个业主", Toast.LENGTH_SHORT);
                return;
            } else {
                try {
                    JSONObject obj = new JSONObject();
                    if (TextUtils.isEmpty(owernStr) || TextUtils.isEmpty(owerpStr)) {
                        if (TextUtils.isEmpty(owernStr) && TextUtils.isEmpty(owerpStr)) {
                            obj.put("owner_name", "");
                            obj.put("owner_tel", "");
                        } else {
                            CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                            return;
                        }
                    } else {
                        obj.put("owner_name", owernStr);
                        obj.put("owner_tel", owerpStr);
                    }
                    persons.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Extra owner rows are checked only when any exist; a half-filled row stops the
            // submit.
            if (llPubhouseOwers.getChildCount() > 0) {
                if (!addOwers()) {
                    return;
                }
            }

            // A contact row with both name and phone empty is skipped. A row with either filled
            // must have name, phone and a relation id, and the first incomplete row shows a toast
            // and stops the loop.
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
                        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(cont)) {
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
            if (!project) {//有错误
                return;
            }
        }
        upload(tvSubmit, qrBean, contractBean, myBean);
    }

    /**
     * Adds each fully filled extra owner row to persons and skips rows where both fields are
     * empty. The first half-filled row shows a toast and returns false; rows [complete, empty]
     * give true with one owner added.
     */
    private boolean addOwers() {
        boolean project = false;
        int odex = llPubhouseOwers.getChildCount();
        for (int i = 0; i < odex; i++) {
            View subView = llPubhouseOwers.getChildAt(i);
            EditText edtTitle = (EditText) subView.findViewById(R.id.etOwnersName);
            PhoneEditText edtCont = (PhoneEditText) subView.findViewById(R.id.etOwnersPhone);
            String title = edtTitle.getEditableText().toString();
            String cont = edtCont.getEditableText().toString();
            JSONObject obj = new JSONObject();
            try {
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                    project = true;
                    continue;
                }
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(cont)) {
                    obj.put("owner_name", title);
                    obj.put("owner_tel", cont);
                    persons.put(obj);
                    project = true;
                } else {
                    project = false;
                    CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                project = true;
            }
        }
        return project;
    }

    /**
     * Joins the chosen codes with commas whatever their status: codes 2 and 5 give ",2,5", then
     * substring(1) gives "2,5". An empty list returns "".
     */
    private String getHousefeatures(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        String s = "";
        if (!list.isEmpty()) {
            for (Map<String, String> map : list) {
                sb.append(",");
                sb.append(map.get("code"));
            }
            s = sb.toString().substring(1);
        } else {
            return sb.toString();
        }
        return s;
    }

    /**
     * Joins only the maps whose status is "1", so maps left in the list with status "0" by
     * select-all are skipped. Statuses [1,0,1] with codes [4,6,9] give "4,9"; none selected gives
     * "".
     */
    private String getHouseMating(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        String s = "";
        if (!list.isEmpty()) {
            for (Map<String, String> map : list) {
                if ("1".equals(map.get("status"))) {
                    sb.append(",");
                    sb.append(map.get("code"));
                }
            }
            if (!sb.toString().contains(",")) {
                s = sb.toString();
            } else {
                s = sb.toString().substring(1);
            }

        } else {
            return sb.toString();
        }
        return s;
    }

    /**
     * Shows the submitting dialog and runs the media step on a single-thread executor. shutdown
     * lets the submitted task finish but takes no new tasks.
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
     * Turns the three attachment lists into server tokens. An item whose path is non-empty and has
     * no "http" is treated as a local file and uploaded, with the callback adding the returned
     * "data" value. Any other item reuses its stored token. When all lists are processed it sends
     * INT_UP.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> qrData = null;//二维码
        private ArrayList<MediaBean> contData = null;//委托书
        private ArrayList<MediaBean> picData = null;//图片/视频

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
            qrData = qrBean;
            contData = contBean;
            picData = picBean;
        }

        @Override
        public void run() {
            // The four result lists are created anew on each run, so a second submit does not add
            // to the first one's tokens.
            album_img = new ArrayList<UpBackBean>();
            c_video = new ArrayList<UpBackBean>();
            qrList = new ArrayList<String>();
            contractList = new ArrayList<String>();

            if (qrData != null && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    // A path containing "http" marks an item already on the server, which reuses
                    // its token instead of being uploaded again.
                    if (!TextUtils.isEmpty(qrData.get(i).getImgPath()) && !qrData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(qrData.get(i).getImgPath()), new
                                UnpagedReqCallback() {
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
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()), new
                                UnpagedReqCallback() {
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
                    // Type 1 is a picture, sent to the image endpoint with its description.
                    // Anything else is treated as a video, sent to the file endpoint by its play
                    // path.
                    if (picData.get(i).getType() == 1) {//图片
                        if (!TextUtils.isEmpty(picData.get(i).getImgPath()) && !picData.get(i).getImgPath().contains("http")) {
                            uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(), new File(picData.get(i)
                                    .getImgPath()), new UnpagedReqCallback() {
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
                    } else {//视频
                        if (!TextUtils.isEmpty(picData.get(i).getPlayPath()) && !picData.get(i).getPlayPath().contains("http")) {
                            uploadVideoWithoutDialog("/files/file/upload", "1", picData.get(i).getDescribe(), new File(picData.get(i)
                                    .getPlayPath()), new UnpagedReqCallback() {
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
            // Passes control back to the main thread, where the handler calls submitData with the
            // four lists.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Joins the strings with commas and no trailing comma: ["a","b"] gives "a,b", and an empty
     * list gives "".
     */
    private String getStr(ArrayList<String> list) {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (i != (list.size() - 1)) {
                str += list.get(i) + ",";
            } else {
                str += list.get(i);
            }
        }
        return str;
    }

    /**
     * Serializes owners with the owner_name and owner_tel keys that onActivityResult parses back.
     */
    private String getOwnerStr(List<HouseDetailOwner> list) {
        JSONArray array = new JSONArray();
        for (HouseDetailOwner owner : list) {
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
     * Serializes contacts with the name, tel and type keys that onActivityResult parses back.
     */
    private String getContatctStr(List<HouseDetailContactsBean> list) {
        JSONArray array = new JSONArray();
        for (HouseDetailContactsBean owner : list) {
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
     * Builds the request from the mode and oldBean. Modes "0", "5" and "6" post to the release
     * endpoint with the fresh arrays, and mode "5" also sends house_id. Mode "1" posts a follow-up
     * with the stored strings, mode "2" opens the house by id, and mode "3" releases with the
     * stored strings. Any other mode leaves the endpoint name "".
     */
    private void submitData(ArrayList<String> qrList, ArrayList<String> contractListList, ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video) {
        String apiName = "";
        String qrStr = "";
        if (qrList != null && qrList.size() > 0) {
            // Only the first QR token is sent. The entrust, image and video lists go out as Gson
            // JSON arrays.
            qrStr = qrList.get(0);
        }
        String contractStr = new Gson().toJson(contractListList);
        String imgStr = new Gson().toJson(album_img);
        String videoStr = new Gson().toJson(c_video);

        Map<String, String> params = new HashMap<String, String>();
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {//新增的
            apiName = "newHouse/brokerRelease";
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
            if ("5".equals(addChangeTAG)) {
                params.put("house_id", contrastBean.getId());
            }
        } else if ("1".equals(addChangeTAG)) {//跟进
            apiName = "houseFollows";
            params.put("house_id", contrastBean.getId());
            params.put("owners", personStr);
            params.put("contacts", arayStr);
        } else if ("2".equals(addChangeTAG)) {
            apiName = "HouseBroker/openHouse";
            params.put("id", contrastBean.getId());
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
        } else if ("3".equals(addChangeTAG)) {
            apiName = "newHouse/brokerRelease";
            params.put("house_id", contrastBean.getId());
            params.put("owner_list", personStr);
            params.put("contacts_relation", arayStr);
        }

        params.put("dish_type", "1");
        params.put("model", createBean.getModel());
        params.put("towards", oldBean.getTowards());
        params.put("decorate_status", oldBean.getDecorate_status());
        params.put("area", oldBean.getArea());
        params.put("building_area", oldBean.getBuilding_area());
        // Rent is sent as a whole number: "3500.8" becomes 3500.
        params.put("house_total_price", (long) Double.parseDouble(oldBean.getHouse_total_price()) + "");
        params.put("house_mating", oldBean.getHouse_mating());
        params.put("point", oldBean.getPoint());
        params.put("introduction", oldBean.getIntroduction());
        params.put("description", oldBean.getDescription());
        params.put("content", oldBean.getContent());
        params.put("video", videoStr);
        params.put("pic", imgStr);
        params.put("code_pics", qrStr);
        params.put("entrust_pics", contractStr);
        params.put("now_status", oldBean.getNow_status());
        params.put("building_structure", oldBean.getBuilding_structure());

        // Mode "2" addresses the house only by id, so the location identifiers are left out.
        if (!"2".equals(addChangeTAG)) {
            params.put("house_floor", createBean.getFloor_layer());
            params.put("house_no", createBean.getHouse_no());
            params.put("house_owner_id", createBean.getHouse_owner_id());
            params.put("units_id", createBean.getUnits_id());
            params.put("floors_id", createBean.getFloors_id());
            params.put("houses_id", createBean.getHouses_id());
        }


        params.put("trade_type", "2");
        params.put("house_cate_type", "36");
        if (!TextUtils.isEmpty(result_code)) {
            params.put("result_code", result_code);
        }
        if (!TextUtils.isEmpty(checkPhone)) {
            params.put("mobile", checkPhone);
        }
        // Key fields are sent only when a key type was chosen, and key_uid only when one was
        // returned.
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
        params.put("foregift_price", oldBean.getForegift_price());
        params.put("lease_pay_type", oldBean.getLease_pay_type());
        params.put("rent_type", oldBean.getRent_type());

        if (!TextUtils.isEmpty(houses_house_no_id)) {
            params.put("houses_house_no_id", houses_house_no_id);
        }
        if (!TextUtils.isEmpty(collect_id)) {
            params.put("grab_id", collect_id);
        }

        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // Only a non-empty response containing "code" is handled. Its msg fills the
                // dialog, and its data becomes sendId.
                if (!result.isEmpty()) {
                    if (result.contains("code")) {
                        String msg = "";
                        try {
                            jsonObject = new JSONObject(result);
                            msg = jsonObject.getString("msg");
                            sendId = jsonObject.optString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                            // The first button returns the new id to the caller; the second
                            // returns RESULT_OK with no data. Both close the screen.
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
                                    // Modes 0, 1, 3, 5 and 6 only report success, while mode 2
                                    // also returns the new id. In any other mode the dialog closes
                                    // but the screen stays open.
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
                                    // The exit transition runs after the dialog closes, whichever
                                    // mode branch ran.
                                    AndroidUtils.activity_Out(PublishHouseOfficeNextLeaseActivity.this);
                                }
                            });
                            if (!toastDialog.isShowing()) {
                                toastDialog.show();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Dismisses the result dialog when the screen stops and drops the reference, so the callback's
     * own isShowing check then finds nothing to close.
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
     * Draws select-all as active (green text, filled shape) or inactive (gray text, plain shape).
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
     * Counts chosen facilities with status "1" and marks select-all active only when the count
     * equals allchoseNum. With 6 options all selected it is active; after select-all clears them
     * the count is 0 and it is inactive.
     */
    private void getAllState() {
        if (housematChooseList != null && housematChooseList.size() > 0) {

            int index = 0;
            for (int i = 0; i < housematChooseList.size(); i++) {
                if ("1".equals(housematChooseList.get(i).get("status"))) {
                    index = index + 1;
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
