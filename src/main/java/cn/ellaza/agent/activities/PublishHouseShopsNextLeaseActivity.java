/*
 * Lets an agent fill in, or edit, the rental details of a shop listing and submit them to the
 * server. Launch extras set a mode in addChangeTAG and may preload oldBean, createBean and
 * signleBean. initDatas then fills the form and builds one option grid per attribute key from a
 * cached attribute map. On submit, verification copies each field into oldBean and builds the
 * owner and contact JSON. upload hands the picked media to a worker, UploadPictureRunnable
 * collects server tokens and posts INT_UP to handler, and handler calls submitData, which posts to
 * the endpoint chosen by the mode. Template text for the four description boxes arrives through
 * getMbDataList and the same handler as INT_SHOW.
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
 * 发布商铺信息页面(出租)
 */
public class PublishHouseShopsNextLeaseActivity extends BaseActivity implements View.OnClickListener, Runnable {

    /**
     * Request code for KeyAddrChoseTypeActivity. Its result can carry the extras type, title and
     * uid, which onActivityResult stores in keyType, keyAddr and keyUid.
     */
    public static final int BACK_KEYADDR = 86;//钥匙地址回传

    /**
     * Each key names a JSON array inside the cached attribute map read in initDatas.
     * getListFromJson uses the same key to find the preset value on oldBean. highLightSelectedItem
     * uses it to choose between single-choice and multi-choice handling.
     */
    private static final String NOW_STATUS = "now_status";//现状
    private static final String BUILD_STRUCTURE = "building_structure";//楼层
    private static final String ENTRUST_TYPE = "trade";//委托类型
    private static final String PAY_TYPE = "rent_pay_type";//付款方式
    private static final String LEASE_TYPE = "rent_type";//租赁方式
    private static final String HOUSE_TOWARD = "frontage";//临街状况
    private static final String HOUSE_DECORATE = "decorate_status";//装修状况
    private static final String HOUSE_MATING = "shops_house_mating";//房源配置

    @Bind(R.id.tvMask)
    TextView tvMask;
    /**
     * 页面Title tvTitle
     */
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    /**
     * 返回 btnLeft
     */
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    /**
     * 右按钮 btnRight
     */
    @Bind(R.id.btnRight)
    Button btnRight;
    /**
     * 房源信息 etHouseArea
     */
    @Bind(R.id.etHouseArea)
    EditText etHouseArea;
    /**
     * 房源信息 etHouseInnerArea
     */
    @Bind(R.id.etHouseInnerArea)
    EditText etHouseInnerArea;
    /**
     * 房源信息 etHouseMyPrice
     */
    @Bind(R.id.etHouseMyPrice)
    EditText etHouseMyPrice;
    /**
     * 房源信息 etHouseMyPriceback
     */
    @Bind(R.id.etHouseMyPriceback)
    EditText etHouseMyPriceback;
    /**
     * 业主信息 etOwnerName
     */
    @Bind(R.id.etOwnerName)
    EditText etOwnerName;
    /**
     * 业主信息 etOwnerPhone
     */
    @Bind(R.id.etOwnerPhone)
    PhoneEditText etOwnerPhone;
    /**
     * 商铺配套 gv_houseFacility
     */
    @Bind(R.id.gv_houseFacility)
    NoScrollGridView gvHouseFacility;
    /**
     * gv_houseDecorate
     */
    @Bind(R.id.gv_houseDecorate)
    NoScrollGridView gvHouseDecorate;
    /**
     * ll_contract
     */
    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    /**
     * ll_qr
     */
    @Bind(R.id.ll_qr)
    LinearLayout llQr;
    /**
     * ll_pubhouse_persons
     */
    @Bind(R.id.ll_pubhouse_persons)
    LinearLayout llPubhousePersons;
    /**
     * Adds one more contact row to llPubhousePersons; btnDel removes the last row again.
     */
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_del)
    TextView btnDel;
    /**
     * Extra owner rows go into llPubhouseOwers and are kept apart from the main owner fields
     * etOwnerName and etOwnerPhone.
     */
    @Bind(R.id.btn_addower)
    TextView btnAddower;
    @Bind(R.id.btn_delower)
    TextView btnDelower;
    @Bind(R.id.ll_pubhouse_owers)
    LinearLayout llPubhouseOwers;
    /**
     * Opens the template wheel for the remarks box etAddflatsAddress by setting mbType to "4"
     * before requesting templates.
     */
    @Bind(R.id.tv_address_chose)
    TextView tvAddressChose;
    @Bind(R.id.et_addflats_address)
    EditText etAddflatsAddress;
    @Bind(R.id.tv_address_mb)
    TextView tvAddressMb;
    @Bind(R.id.tv_address_one_chose)
    TextView tvAddressOneChose;
    @Bind(R.id.et_address_one)
    NoScrollEditText etAddressOne;
    @Bind(R.id.tv_address_one_mb)
    TextView tvAddressOneMb;
    @Bind(R.id.tv_address_two_chose)
    TextView tvAddressTwoChose;
    @Bind(R.id.et_address_two)
    NoScrollEditText etAddressTwo;
    @Bind(R.id.tv_address_two_mb)
    TextView tvAddressTwoMb;
    @Bind(R.id.tv_address_three_chose)
    TextView tvAddressThreeChose;
    @Bind(R.id.et_address_three)
    NoScrollEditText etAddressThree;
    @Bind(R.id.tv_address_three_mb)
    TextView tvAddressThreeMb;
    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    @Bind(R.id.tv_address_one_hint)
    TextView tvAddressOneHint;
    @Bind(R.id.tv_address_two_hint)
    TextView tvAddressTwoHint;
    @Bind(R.id.tv_address_three_hint)
    TextView tvAddressThreeHint;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    /**
     * Starts the key address picker. Its surrounding section is hidden by setKeyState when the
     * listing already has key addresses, and by initComponents for users without a company.
     */
    @Bind(R.id.btn_keyadd)
    TextView btnKeyadd;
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
    @Bind(R.id.etHouseHight)
    EditText etHouseHight;
    @Bind(R.id.gv_houseLimit)
    NoScrollGridView gvHouseLimit;
    @Bind(R.id.gv_houseleasetype)
    NoScrollGridView gvHouseleasetype;
    @Bind(R.id.gv_leasepaytype)
    NoScrollGridView gvLeasepaytype;
    @Bind(R.id.gv_houseType)
    NoScrollGridView gvHouseType;
    @Bind(R.id.gv_houseNearstate)
    NoScrollGridView gvHouseNearstate;
    @Bind(R.id.gv_houseNowStatus)
    NoScrollGridView gvHouseNowStatus;
    /**
     * The tags of tvContractup, tvQrup and tvFileup hold the ArrayList of MediaBean picked so far.
     * verification reads these tags and passes them to upload, and a null tag means nothing is
     * picked.
     */
    @Bind(R.id.tv_contractup)
    TextView tvContractup;
    @Bind(R.id.tv_qrup)
    TextView tvQrup;
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.ll_housenumber)
    LinearLayout llHousenumber;
    @Bind(R.id.ll_relationarea)
    LinearLayout llRelationarea;
    @Bind(R.id.ll_relationarea_else)
    LinearLayout llRelationareaElse;
    /**
     * Opens ModifyOwnerInfoActivity. It sits in llRelationareaElse, which initComponents shows
     * only in modes "1" and "3".
     */
    @Bind(R.id.tv_relation)
    TextView tvRelation;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_fileup)
    TextView tvFileup;
    @Bind(R.id.tv_allchose)
    TextView tvAllchose;

    /**
     * INT_UP and INT_SHOW are what codes for handler messages, while INT_QR, INT_CONTRACT and
     * INT_CODE are request codes for child activities.
     */
    public static final int INT_UP = 1;//上传完成后提交
    public static final int INT_QR = 107;//二维码上传
    public static final int INT_CONTRACT = 108;//合同上传
    /**
     * Request code for ModifyOwnerInfoActivity. Its result may carry "per", the owners as JSON,
     * and "array", the contacts as JSON.
     */
    public static final int INT_CODE = 1527;
    public static final int INT_SHOW = 2;//显示模板选择

    /**
     * 图片
     */
    private ArrayList<UpBackBean> album_img;
    /**
     * 视频
     */
    private ArrayList<UpBackBean> c_video;

    /**
     * Number of facility options parsed for HOUSE_MATING. getAllState compares the count of chosen
     * facilities with it to decide whether the select-all button looks active.
     */
    private int allchoseNum = 0;


    /**
     * A new picker is built on every tap of a contact's relation field, so this holds only the
     * most recent one.
     */
    private UIWheelPickerMap uiWheelPickerView = null;

    /**
     * Sent as owner_list in mode "3" and as owners in mode "1". initDatas seeds it from the
     * listing's owners, and an INT_CODE result replaces it.
     */
    private String personStr;//修改业主编回传业主信息
    private String arayStr;//联系人回传信息
    /**
     * Holds the last submit reply so its msg and data fields can be read.
     */
    private JSONObject jsonObject;
    private JSONArray upjson;
    /**
     * Built by verification from the contact rows in modes "0", "2", "5" and "6". Each entry has
     * name, tel and type.
     */
    private JSONArray aray;//联系人信息

    /**
     * The listing being edited, or a new empty bean in add mode. verification writes each checked
     * value into it, and submitData reads the values back from it.
     */
    private HouseDetailBean oldBean;
    /**
     * Location data sent with the listing, such as building, floor, unit and house number. In mode
     * "0" it comes from the "cont" extra; when oldBean is loaded, initDatas builds it from
     * oldBean's fields.
     */
    private HouseCreateBean createBean;

    /**
     * 钥匙类型
     */
    private String keyType;
    /**
     * 钥匙地址
     */
    private String keyAddr;
    /**
     * 经纪人id
     */
    private String keyUid;

    /**
     * Each attribute has four members: the full option list shown in its grid, the chosen subset,
     * a one-element list holding the grid adapter, and, for single-choice attributes, the index of
     * the current choice, with -1 meaning none. The same map objects sit in both lists, so a
     * status change made through either one shows in the grid.
     */
    private ArrayList<Map<String, String>> paytypeChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> paytypeList = new ArrayList<>();
    private ArrayList<FacilityAdapter> paytypeAdapterList = new ArrayList<>();
    private int housePayTypePos = -1;

    private ArrayList<Map<String, String>> leasetypeChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> leasetypeList = new ArrayList<>();
    private ArrayList<FacilityAdapter> leasetypeAdapterList = new ArrayList<>();
    private int houseLeaseTypePos = -1;
    private ArrayList<Map<String, String>> decorateChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> decorateList = new ArrayList<>();
    private ArrayList<FacilityAdapter> decorateAdapterList = new ArrayList<>();
    private int houseDecoratePos = -1;
    /**
     * Facilities are multi-choice and have no position field; the status "1" flag on each map
     * marks a selected item.
     */
    private ArrayList<Map<String, String>> housematChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> housematList = new ArrayList<>();
    private ArrayList<FacilityAdapter> housematAdapterList = new ArrayList<>();

    private ArrayList<Map<String, String>> nowstatusChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> nowstatusList = new ArrayList<>();
    private ArrayList<FacilityAdapter> nowstatusAdapterList = new ArrayList<>();
    private int nowstatusPos = -1;

    //楼层类型
    private ArrayList<Map<String, String>> buildstuructureChooseList = new ArrayList<>();
    /**
     * Floor type is single-choice, tracked by buildSturucturePos.
     */
    private ArrayList<Map<String, String>> buildstuructureList = new ArrayList<>();
    private ArrayList<FacilityAdapter> buildstuructureAdapterList = new ArrayList<>();
    private int buildSturucturePos = -1;

    //委托类型
    private ArrayList<Map<String, String>> entrusttypeChooseList = new ArrayList<>();
    /**
     * Entrust type is multi-choice like facilities, so highLightSelectedItem only toggles its
     * items.
     */
    private ArrayList<Map<String, String>> entrusttypeList = new ArrayList<>();
    private ArrayList<FacilityAdapter> entrusttypeAdapterList = new ArrayList<>();

    //临街状况
    private ArrayList<Map<String, String>> towardChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> towardList = new ArrayList<>();
    private ArrayList<FacilityAdapter> towardAdapterList = new ArrayList<>();
    private int houseTowardsPos = -1;
    /**
     * Grab record from the "userdata" extra. When present it prefills the main owner in modes "0",
     * "5" and "6" and adds publish_agent_uid and single_id to the submit.
     */
    private GrabContBean signleBean;

    /**
     * Contact relation options, each a map of id and name, parsed by setAttrData. Every relation
     * picker and getRelationStr read from it.
     */
    private List<Map<String, String>> relation;

    /**
     * Besides these, "2", "5" and "6" are handled. The mode decides which relation area is shown,
     * whether owners and contacts come from the form or from ModifyOwnerInfoActivity, which
     * endpoint submitData posts to and what is returned to the caller.
     */
    private String addChangeTAG = "0"; //0添加房源  1修改房源
    // 3城市经纪人的抢盘 带电话号码
    private String checkPhone;
    /**
     * result_code and showTag come from the intent. result_code is sent only when non-empty;
     * showTag "add" selects the two-button reply dialog.
     */
    private String result_code = "";
    private String showTag = "";
    /**
     * Created only when oldBean came from the intent. submitData takes house_id or id from it, so
     * modes "1", "2", "3" and "5" rely on a loaded listing.
     */
    private HouseDetailBean contrastBean;
    /**
     * Server tokens filled by UploadPictureRunnable. submitData sends only the first QR token but
     * every contract token.
     */
    private ArrayList<String> contractList;
    private ArrayList<String> qrList;
    /**
     * Owners collected by verification: the main owner first, then addOwers appends each fully
     * filled extra row.
     */
    private JSONArray persons;
    private String houses_house_no_id;
    private String collect_id;
    private HouseDetailOwner detailOwner;

    /**
     * Options for the template wheel, created in setFourEdit and refilled by each getMbDataList
     * reply.
     */
    private List<DefaultPickBean> mbData;

    /**
     * Ids of the template last chosen for each of the four boxes, used to preselect that template
     * when the wheel reopens.
     */
    private String choseMbId_one;
    private String choseMbId_two;
    private String choseMbId_three;
    private String choseMbId;
    /**
     * Which box the template wheel fills: "1" selling point, "2" layout introduction, "3"
     * decoration description, "4" remarks.
     */
    private String mbType = "1";
    private UIWheelNewView mbPickView = null;
    /**
     * Created on the main thread in onCreate, so messages posted by the upload worker are handled
     * on the main thread.
     */
    private Handler handler;
    /**
     * Id from the submit reply's data field, handed back to the caller in mode "2" and by one
     * button of the "add" dialog.
     */
    private String sendId = "";
    /**
     * Kept so that onStop can dismiss it and clear the reference.
     */
    private Dialog toastDialog;

    /**
     * Every view registered in initComponents and setFourEdit lands here and is dispatched by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
            case R.id.tv_cancle:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_add://添加联系人
                // A contact row whose relation TextView stores the chosen relation id in its tag;
                // verification later reads that tag as the contact type.
                final View view = LayoutInflater.from(mContext).inflate(
                        R.layout.item_addpulish_person, null);
                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                        // Needs relation already parsed by setAttrData. The picker lists its
                        // names, and the callback receives the index of the chosen one.
                        uiWheelPickerView = new UIWheelPickerMap(PublishHouseShopsNextLeaseActivity.this, relation, null);
                        uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                            @Override
                            public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                                // The row shows the relation name and keeps its id in the tag, so
                                // the text is only for display.
                                gxTextView.setText(relation.get(pos).get("name"));
                                gxTextView.setTag(relation.get(pos).get("id"));
                            }
                        });
                        uiWheelPickerView.showAtBottom(v);

                    }
                });
                llPubhousePersons.addView(view);
                // Once an added row exists the delete button is shown.
                btnDel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_addower://添加业主
                View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                llPubhouseOwers.addView(viewow);
                btnDelower.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_delower://删除业主
                // Owner rows may drop to zero, because the main owner lives in its own fields. The
                // delete button hides as the last extra row goes, for example one row remaining,
                // then removed, then hidden.
                int dex = llPubhouseOwers.getChildCount();
                if (dex > 0) {
                    llPubhouseOwers.removeViewAt(dex - 1);
                    if (dex == 1) {
                        btnDelower.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.btn_del://删除联系人
                // The delete button hides as soon as one contact row is left, for example 2 rows,
                // then one removed leaving 1, then hidden. The last row can only be removed while
                // the button is still shown.
                int index = llPubhousePersons.getChildCount();
                if (index > 0) {
                    llPubhousePersons.removeViewAt(index - 1);
                    if (index == 2) {
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            // Remarks box; the reply reaches the wheel through getMbDataList and handler.
            case R.id.tv_address_chose:
                mbType = "4";
                getMbDataList();
                break;
            case R.id.tv_address_mb:
            case R.id.tv_address_one_mb:
            case R.id.tv_address_two_mb:
            case R.id.tv_address_three_mb:
                // All four template buttons open the same template list page, with no result
                // expected.
                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                break;
            // Toggles every facility at once. The chosen list shares its maps with housematList,
            // so changing their status updates the grid after the adapter is notified.
            case R.id.tv_allchose://全选---配置
                //查询已选个数
                if (housematChooseList != null && housematChooseList.size() > 0) {
                    int mindex = 0;
                    for (int i = 0; i < housematChooseList.size(); i++) {
                        if ("1".equals(housematChooseList.get(i).get("status"))) {
                            mindex++;
                        }
                    }
                    // When the chosen count equals allchoseNum, every option is chosen, so all are
                    // set to "0". The maps stay in the list, and getHouseMating skips them later
                    // because their status is "0".
                    if (allchoseNum == mindex) {
                        //全部取消选择
                        for (int k = 0; k < housematChooseList.size(); k++) {
                            housematChooseList.get(k).put("status", "0");
                        }
                    } else {
                        //全选
                        housematChooseList.clear();
                        for (int i = 0; i < housematList.size(); i++) {
                            Map<String, String> map = housematList.get(i);
                            map.put("status", "1");
                            housematChooseList.add(map);
                        }
                    }
                    // Each adapter list holds the single adapter added by getListFromJson, so
                    // index 0 is the facility grid's adapter.
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                } else {
                    // With nothing chosen yet, every option is selected.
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
            case R.id.tv_contractup://合同上传
                // A null tag starts the upload page empty. Otherwise the current media go along as
                // "data" so they show there. "addType" is "2" for contracts, "3" for QR codes and
                // "1" for photos and videos, and onActivityResult receives the result under the
                // same request code.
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
            case R.id.tv_qrup://二维码上传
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
            // Photos and videos use the literal request code 15, which onActivityResult handles.
            case R.id.tv_fileup:
                if (tvFileup.getTag() == null) {
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("tag", addChangeTAG)
                            .putExtra("addType", "1"), 15);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvFileup.getTag();
                    startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                            .putExtra("data", mediaBeans)
                            .putExtra("addType", "1")
                            .putExtra("tag", addChangeTAG), 15);
                }
                // Of the three upload buttons, only this one plays AndroidUtils.activity_In after
                // starting the page.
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
            // Passes the current keyType so the picker can open on it; the result arrives under
            // BACK_KEYADDR.
            case R.id.btn_keyadd://钥匙地址
                startActivityForResult(new Intent(mContext, KeyAddrChoseTypeActivity.class)
                                .putExtra("keytype", keyType),
                        BACK_KEYADDR);
                break;
            case R.id.tv_relation://更改业主
                // Passes the listing and checkPhone. The result arrives as INT_CODE and can
                // replace personStr, arayStr and oldBean's owners and contacts.
                Intent intent = new Intent(this, ModifyOwnerInfoActivity.class);
                intent.putExtra("data", oldBean);
                intent.putExtra("phone", checkPhone);
                startActivityForResult(intent, INT_CODE);
                break;
            case R.id.tv_submit:
                // Validates the form and, if every check passes, goes on to upload media and
                // submit.
                verification();
                break;
        }
    }

    /**
     * 获取模板数据
     */
    private void getMbDataList() {
        // Requests templates of type mbType, refills mbData and asks handler to show the wheel. An
        // empty result list instead offers a dialog that leads to TemplatesInputListsActivity, and
        // an empty reply string changes nothing.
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
                    // Old options are dropped first so the wheel lists only templates of the
                    // current type.
                    if (mbData.size() > 0) {
                        mbData.clear();
                    }

                    if (myBeans != null && myBeans.size() > 0) {
                        for (int i = 0; i < myBeans.size(); i++) {
                            // A template's content is stored as the pick bean's addr, which the
                            // wheel callback later writes into the box.
                            HouseMbBean mbBean = myBeans.get(i);
                            DefaultPickBean pickBean = new DefaultPickBean();
                            pickBean.setId(mbBean.getId());
                            pickBean.setTitle(mbBean.getTitle());
                            pickBean.setAddr(mbBean.getContent());
                            mbData.add(pickBean);
                        }
                        // The wheel is built in handler as INT_SHOW.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishshopshouse_nextlease);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ButterKnife.bind(this);

        // initComponents must run first: it reads the mode, oldBean and createBean from the
        // intent, and initDatas depends on them.
        initComponents();
        initDatas();
        // handler is created after initDatas. Everything that sends to it, such as template
        // replies and the upload worker, starts only from later clicks.
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    case INT_UP:
                        // Reads the result lists the upload worker filled before posting INT_UP.
                        submitData(qrList, contractList, album_img, c_video);
                        break;
                    case INT_SHOW:
                        // One wheel serves all four boxes and is anchored at tvAddressChose;
                        // mbType decides which box it fills.
                        mbPickView = new UIWheelNewView(mContext, mbData, tvAddressChose);
                        mbPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                            @Override
                            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                                // Writes the template text into the box for mbType, moves the
                                // cursor to its end and remembers the id for the next opening.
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
                        // When a template was chosen before for this box, its index in mbData is
                        // looked up so the wheel opens on it.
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

    private void initComponents() {
        // The remaining extras are read as-is; a missing extra leaves the field null.
        addChangeTAG = getIntent().getStringExtra("tag");
        signleBean = (GrabContBean) getIntent().getSerializableExtra("userdata");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");
        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        tvTitle.setText("商铺-基本信息");
        //房源添加
        if ("0".equals(addChangeTAG)) {
            createBean = getIntent().getParcelableExtra("cont");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            if (!TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))
                    && !"0".equals(UserAccountUtils.getCompanyId(mContext))) {
                llKeylayout.setVisibility(View.VISIBLE);
                llKeyaddr.setVisibility(View.GONE);
            } else {
                llKeylayout.setVisibility(View.GONE);
            }

        } else if ("1".equals(addChangeTAG)) {
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            setKeyState();
        } else if ("2".equals(addChangeTAG)) {
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            setKeyState();
        } else if ("3".equals(addChangeTAG)) {//城市经纪人的（带手机号码的抢盘）
            tvTitle.setText("商铺-房源信息核对");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        } else if ("5".equals(addChangeTAG)) {//补充信息
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            checkPhone = getIntent().getStringExtra("phone");
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            setKeyState();

        }else if("6".equals(addChangeTAG)){

            // Mode "6" sets up the same way as mode "5"; the two modes differ only in submitData.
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

        //无公司时隐藏钥匙、合同、二维码
        if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext))
                || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
            // Runs after the mode branches, so for users without a company it overrides what
            // setKeyState showed.
            llKeylayout.setVisibility(View.GONE);
            llContract.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        }
        //输入框数字过滤
        InputFilter[] filters = {new EditInputFilter()};
        // The same filter instance is shared by the three numeric fields.
        etHouseArea.setFilters(filters);
        etHouseInnerArea.setFilters(filters);
        etHouseHight.setFilters(filters);

        // The left button and the whole left area both lead to finish through onClick.
        btnLeft.setImageResource(R.mipmap.icon_back);
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);

        tvAllchose.setOnClickListener(this);//全选
        tvFileup.setOnClickListener(this);//上传
        btnAddower.setOnClickListener(this);
        btnDelower.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnDel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this); //发布
        tvCancle.setOnClickListener(this);
        tvRelation.setOnClickListener(this);

        btnKeyadd.setOnClickListener(this);
        tvContractup.setOnClickListener(this);
        tvQrup.setOnClickListener(this);
        // Wires the template buttons and the character counters of the four description boxes.
        setFourEdit();
    }

    /**
     * 4个输入框赋值
     */
    private void setFourEdit() {
        // mbData is created here, before any template request can refill it.
        mbData = new ArrayList<>();
        tvAddressChose.setOnClickListener(this);
        tvAddressMb.setOnClickListener(this);
        tvAddressOneChose.setOnClickListener(this);
        tvAddressOneMb.setOnClickListener(this);
        tvAddressTwoChose.setOnClickListener(this);
        tvAddressTwoMb.setOnClickListener(this);
        tvAddressThreeChose.setOnClickListener(this);
        tvAddressThreeMb.setOnClickListener(this);

        // The counter under the remarks box tracks its length after each change.
        etAddflatsAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                // Up to 300 characters the plain count is shown. Above that the count alone turns
                // red: 305 characters give "305/300", and the span covers 0 to 3, the "305",
                // because "/300" is 4 characters. verification rejects text over 300.
                if (length <= 300) {
                    tvAddressHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    // allStr.length() - 4 ends the span just before "/300", whatever the number of
                    // digits.
                    spanText.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.new_red_f74a27)),
                            0, allStr.length() - 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAddressHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same counter for the selling point box.
        etAddressOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressOneHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.new_red_f74a27)),
                            0, allStr.length() - 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAddressOneHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same counter for the layout introduction box.
        etAddressTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressTwoHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.new_red_f74a27)),
                            0, allStr.length() - 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAddressTwoHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same counter for the decoration description box.
        etAddressThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressThreeHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(
                                    getResources().getColor(R.color.new_red_f74a27)),
                            0, allStr.length() - 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAddressThreeHint.setText(spanText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Needs oldBean to be loaded; it is called only in the modes that read "data". Existing key
     * addresses hide the key section, and otherwise the section shows with its address row hidden
     * until a key is chosen.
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
     * Fills the form from oldBean when a listing was passed in, or sets up a new one, then builds
     * every option grid. Relation options are parsed first because the contact rows built here
     * look up relation names.
     */
    public void initDatas() {
        // Resets the stored "changePhoneTag" flag to false each time the screen opens.
        PerferencesHelper.setInfo("changePhoneTag", false);
        // The first entry of the cached "ellaza_houseAttrData" list holds the JSON text for each
        // attribute key, so that list must have at least one entry.
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        Map<String, String> resultMap = result.get(0);
        setAttrData(resultMap);
        // oldBean is non-null here only in the modes that loaded "data"; in mode "0" it is still
        // unset.
        if (oldBean != null) {
            contrastBean = new HouseDetailBean();
            contrastBean.setId(oldBean.getId());
            llHousenumber.setVisibility(View.VISIBLE);
            tvHouseNo.setText(AndroidUtils.getText(oldBean.getHouse_codes()));
            // These defaults are kept when the listing has no value for the field.
            String buildareaStr = "0.0";
            String innerareaStr = "0.0";
            String mypriceStr = "0.0";
            if (!TextUtils.isEmpty(oldBean.getBuilding_area())) {
                // Parsing and reprinting drops a trailing ".0": "120.00" parses to 120.0, prints
                // as "120.0" and becomes "120", while "85.5" stays "85.5".
                buildareaStr = Float.parseFloat(oldBean.getBuilding_area()) + "";
                buildareaStr = buildareaStr.replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getArea())) {
                innerareaStr = Float.parseFloat(oldBean.getArea()) + "";
                innerareaStr = innerareaStr.replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getHouse_total_price())) {
                mypriceStr = Float.parseFloat(oldBean.getHouse_total_price()) + "";
                mypriceStr = mypriceStr.replace(".00", "");
            }
            String allpriceStr = "0.0";
            if (!TextUtils.isEmpty(oldBean.getBuilding_area_price())) {
                // The int cast truncates unit prices, so "123.9" becomes "123".
                allpriceStr = (int) (Float.parseFloat(oldBean.getBuilding_area_price())) + "";
            }
            String priceStr = "0.0";
            if (!TextUtils.isEmpty(oldBean.getArea_price())) {
                priceStr = (int) (Float.parseFloat(oldBean.getArea_price())) + "";
            }
            // contrastBean keeps the listing id for submitData and a copy of the formatted
            // numbers.
            contrastBean.setBuilding_area(buildareaStr);
            contrastBean.setArea(innerareaStr);
            contrastBean.setHouse_total_price(mypriceStr);
            contrastBean.setBuilding_area_price(allpriceStr);
            contrastBean.setArea_price(priceStr);
            etHouseArea.setText(buildareaStr);
            etHouseInnerArea.setText(innerareaStr);
            // Rent and deposit are shown as stored, without the reformatting applied to the areas.
            etHouseMyPrice.setText(AndroidUtils.getText(oldBean.getHouse_total_price()));
            etHouseMyPriceback.setText(AndroidUtils.getText(oldBean.getForegift_price()));
            etAddressOne.setText(AndroidUtils.getText(oldBean.getPoint()));
            etAddressTwo.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            etAddressThree.setText(AndroidUtils.getText(oldBean.getDescription()));
            etAddflatsAddress.setText(AndroidUtils.getText(oldBean.getContent()));
            etHouseHight.setText(AndroidUtils.getText(oldBean.getHeight()));

            // personStr is built from the original owners so modes "1" and "3" can submit them
            // unchanged if ModifyOwnerInfoActivity is never used.
            List<HouseDetailOwner> owers = oldBean.getOwners();
            if (owers != null && owers.size() > 0) {
                personStr = getOwnerStr(owers);
                for (int m = 0; m < owers.size(); m++) {
                    HouseDetailOwner data = owers.get(m);
                    if ("3".equals(addChangeTAG)) {//城市经纪人带电话号码的抢盘
                        // In mode "3" the owner whose phone equals checkPhone fills the main
                        // fields and is kept as detailOwner; every other owner becomes an extra
                        // row.
                        if (checkPhone.equals(data.getOwner_tel())) {
                            detailOwner = data;
                            etOwnerName.setText(data.getOwner_name());
                            etOwnerPhone.setText(data.getOwner_tel());
                        } else {
                            //带手机号码的城市经纪人只保留一个业主信息，其余放到业主处
                            View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                            EditText edtTitle = (EditText) viewow.findViewById(R.id.etOwnersName);
                            PhoneEditText edtCont = (PhoneEditText) viewow.findViewById(R.id.etOwnersPhone);
                            edtTitle.setText(data.getOwner_name());
                            edtCont.setText(data.getOwner_tel());
                            llPubhouseOwers.addView(viewow);
                            btnDelower.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //非城市经纪人
                        if (m == 0) {
                            // Outside mode "3" the first owner fills the main fields and the rest
                            // become extra rows.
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

            // Each stored contact becomes a row, with its relation id in the tag and its name
            // looked up through getRelationStr.
            List<HouseDetailContactsBean> contacts = oldBean.getContacts();
            if (contacts != null && contacts.size() > 0) {
                arayStr = getContatctStr(contacts);
                // With a single contact, the delete button stays hidden.
                if (contacts.size() == 1) {
                    btnDel.setVisibility(View.INVISIBLE);
                } else {
                    btnDel.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < contacts.size(); i++) {
                    final HouseDetailContactsBean bean = contacts.get(i);
                    View view = LayoutInflater.from(mContext).inflate(
                            R.layout.item_addpulish_person, null);
                    EditText name = (EditText) view.findViewById(R.id.etItemname);
                    PhoneEditText phone = (PhoneEditText) view.findViewById(R.id.etItemphone);
                    final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                    name.setText(bean.getName());
                    phone.setText(bean.getTel());
                    // The stored type becomes the tag, so an unchanged row submits its original
                    // relation id.
                    gxTextView.setTag(bean.getType());
                    gxTextView.setText(getRelationStr(bean.getType()));
                    gxTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                            uiWheelPickerView = new UIWheelPickerMap(PublishHouseShopsNextLeaseActivity.this, relation, null);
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
                // A listing without contacts still gets one empty row.
                addContactsLayout();
            }
            // Rebuilds the location data from the loaded listing so submitData can send the same
            // fields as in add mode.
            createBean = new HouseCreateBean("dwelling",
                    oldBean.getHouse_type(),
                    oldBean.getHouses_id(),
                    oldBean.getFloors_id(),
                    oldBean.getUnits_id(),
                    oldBean.getHouse_floor(),
                    oldBean.getHouse_no(),
                    oldBean.getHouse_owner_id());
            // Existing media are turned into MediaBean entries in the photo button's tag, so the
            // upload page opens on them and the worker can reuse their tokens.
            ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) oldBean.getPics();
            if (pics != null && pics.size() > 0) {
                tvFileup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    HouseDetailHeadBean itemBean = pics.get(i);
                    // Type "1" entries are images that use the thumbnail link as path. Every other
                    // type is treated as a video, with its url as both path and play path. The
                    // worker reuses a stored token instead of uploading whenever the path contains
                    // "http".
                    if ("1".equals(itemBean.getType())) {
                        MediaBean imgBean = new MediaBean();
                        String path = itemBean.getThumb_link();
                        imgBean.setImgPath(path);
                        imgBean.setToken(itemBean.getThumb());
                        imgBean.setDescribe(itemBean.getTitle());
                        imgBean.setType(1);
                        datas.add(imgBean);
                    } else {
                        //视频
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
                // A listing without media leaves the tag null and the label set to upload.
                tvFileup.setTag(datas);
            } else {
                tvFileup.setText("上传");
            }

            // The QR code is a single image, so at most one entry is created.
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

            // Every contract image becomes an image entry with an empty description.
            ArrayList<HouseDetailHeadBean> conts = oldBean.getEntrust_pics();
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
            //新增的
            oldBean = new HouseDetailBean();
            // For a new listing with a mobile number in createBean, the owner is prefilled from
            // it.
            if (createBean != null && !TextUtils.isEmpty(createBean.getMoblile())) {
                etOwnerName.setText(createBean.getName());
                etOwnerPhone.setText(createBean.getMoblile());
                // When Jc_tel equals that mobile, the phone field is locked against typing and
                // greyed out.
                if (createBean.getJc_tel().equals(createBean.getMoblile())) {
                    etOwnerPhone.setInputType(InputType.TYPE_NULL);
                    etOwnerPhone.setBackgroundResource(R.drawable.shape_gray);
                }
            }
            // A new listing starts with one empty contact row.
            addContactsLayout();
        }
        // Each chosen-list field is replaced right before its getListFromJson call because the
        // preset branch adds to the field itself; the parameter and the field name the same list
        // only because of this order.
        paytypeChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(paytypeList, resultMap, PAY_TYPE, gvLeasepaytype, paytypeChooseList, paytypeAdapterList);
        leasetypeChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(leasetypeList, resultMap, LEASE_TYPE, gvHouseleasetype, leasetypeChooseList, leasetypeAdapterList);
        decorateChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(decorateList, resultMap, HOUSE_DECORATE, gvHouseDecorate, decorateChooseList, decorateAdapterList);
        housematChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(housematList, resultMap, HOUSE_MATING, gvHouseFacility, housematChooseList, housematAdapterList);
        nowstatusChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(nowstatusList, resultMap, NOW_STATUS, gvHouseNowStatus, nowstatusChooseList, nowstatusAdapterList);
        buildstuructureChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(buildstuructureList, resultMap, BUILD_STRUCTURE, gvHouseType, buildstuructureChooseList, buildstuructureAdapterList);
        entrusttypeChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(entrusttypeList, resultMap, ENTRUST_TYPE, gvHouseLimit, entrusttypeChooseList, entrusttypeAdapterList);
        towardChooseList = new ArrayList<Map<String, String>>();
        getListFromJson(towardList, resultMap, HOUSE_TOWARD, gvHouseNearstate, towardChooseList, towardAdapterList);

        // Queues this activity's own run() on the title view's message queue.
        tvTitle.post(this);

    }

    /**
     * 添加联系人
     */
    private void addContactsLayout() {
        // Adds an empty contact row with a relation picker, as btn_add does, but leaves btnDel as
        // it is.
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_addpulish_person, null);
        final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
        gxTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseShopsNextLeaseActivity.this, relation, null);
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
     * 解析联系人关系
     */
    private void setAttrData(Map<String, String> resultMap) {

        // Of the values read, only contacts_relation becomes data. If it does not parse, relation
        // keeps its earlier value, null on first use, and the pickers and getRelationStr have
        // nothing to read.
        String room = resultMap.get("room");
        String hall = resultMap.get("hall");
        String toilet = resultMap.get("toilet");
        String kitchen = resultMap.get("kitchen");
        String veranda = resultMap.get("veranda");
        String relative = resultMap.get("contacts_relation");

        try {
            // The relation options are a JSON array of objects with id and name.
            JSONArray relationArray = new JSONArray(relative);
            relation = new ArrayList<Map<String, String>>();
            for (int i = 0; i < relationArray.length(); i++) {
                JSONObject obj = relationArray.getJSONObject(i);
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
     * 解析JSON数据
     *
     * @param saxList
     * @param resultMap
     * @param key
     */
    private void getListFromJson(final List<Map<String, String>> saxList, Map<String, String> resultMap,
                                 final String key, NoScrollGridView gridView, final List<Map<String, String>> chooseList, final ArrayList<FacilityAdapter> mAdapterList) {
        try {
            // Parses the option array for key, marks the options preset on the loaded listing,
            // fills saxList and wires the grid. On a JSON error the grid gets no adapter.
            JSONArray jsonArray = new JSONArray(resultMap.get(key));
            String towardStr = "";
            String decorate = "";
            String leasestr = "";
            String paystr = "";
            String mating = "";
            String status = "";
            String buildstr = "";
            String entrust = "";
            // Preset values are read only when oldBean has an id, which is the case for a listing
            // loaded from the intent.
            if (oldBean != null && oldBean.getId() != null) {
                if (HOUSE_TOWARD.equals(key)) {
                    towardStr = AndroidUtils.getText(oldBean.getFrontage());
                }
                if (LEASE_TYPE.equals(key)) {
                    leasestr = AndroidUtils.getText(oldBean.getRent_type());
                }
                if (PAY_TYPE.equals(key)) {
                    paystr = AndroidUtils.getText(oldBean.getLease_pay_type());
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
                if (ENTRUST_TYPE.equals(key)) {
                    entrust = AndroidUtils.getText(oldBean.getTrade());
                }

            }

            // Each option becomes a map with name, code (the option id) and status "0".
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                String mId = obj.getString("id");
                map.put("name", obj.getString("name"));
                map.put("code", mId);
                map.put("status", "0");

                // Single-choice keys mark the option equal to the stored value and record its
                // index. Facilities and entrust type can mark several.
                if (oldBean != null && oldBean.getId() != null) {
                    if (HOUSE_TOWARD.equals(key) && towardStr.equals(mId)) {
                        //默认选择的临街状况
                        houseTowardsPos = i;
                        map.put("status", "1");
                        towardChooseList.add(map);
                    }
                    if (LEASE_TYPE.equals(key) && leasestr.equals(mId)) {
                        //默认选择的租赁方式
                        houseLeaseTypePos = i;
                        map.put("status", "1");
                        leasetypeChooseList.add(map);
                    }
                    if (PAY_TYPE.equals(key) && paystr.equals(mId)) {
                        //默认选择的付款方式
                        housePayTypePos = i;
                        map.put("status", "1");
                        paytypeChooseList.add(map);
                    }
                    if (HOUSE_DECORATE.equals(key) && decorate.equals(mId)) {
                        //默认选择的装修标签
                        houseDecoratePos = i;
                        map.put("status", "1");
                        decorateChooseList.add(map);
                    }
                    // Facilities and entrust type are stored on the listing as one joined string,
                    // so each option is looked up as a whole id in that comma list, which lets
                    // several be preselected.
                    if (HOUSE_MATING.equals(key) && ("," + mating + ",").contains("," + mId + ",")) {
                        //默认选择的配置标签
                        map.put("status", "1");
                        housematChooseList.add(map);
                    }
                    if (NOW_STATUS.equals(key) && status.equals(mId)) {
                        //默认选择的现状标签
                        nowstatusPos = i;
                        map.put("status", "1");
                        nowstatusChooseList.add(map);
                    }
                    if (BUILD_STRUCTURE.equals(key) && buildstr.equals(mId)) {
                        //默认选择的建筑结构
                        buildSturucturePos = i;
                        map.put("status", "1");
                        buildstuructureChooseList.add(map);
                    }
                    if (ENTRUST_TYPE.equals(key) && ("," + entrust + ",").contains("," + mId + ",")) {
                        //默认选择的委托类型
                        map.put("status", "1");
                        entrusttypeChooseList.add(map);
                    }
                }
                // Every option, chosen or not, goes into the full list that backs the grid.
                saxList.add(map);
                // allchoseNum rises by one per facility option and ends as the total; getAllState
                // runs on each pass to refresh the select-all button.
                if (HOUSE_MATING.equals(key)) {
                    allchoseNum = saxList.size();
                    getAllState();
                }
            }

            // The adapter goes into the one-element list that highLightSelectedItem and the
            // select-all handler notify.
            final FacilityAdapter mAdapter = new FacilityAdapter(mContext, saxList, false);
            mAdapterList.add(mAdapter);
            gridView.setAdapter(mAdapter);
            // The listener captures this key's lists, so each grid only changes its own attribute.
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
     * 处理多item选择
     *
     * @param list
     * @param adapterList
     * @param position
     * @param chooseList
     */
    private void highLightSelectedItem(List<Map<String, String>> list, List<FacilityAdapter> adapterList, int position,
                                       List<Map<String, String>> chooseList, String key) {

        // Single-choice keys first clear their previous choice. Tapping 4 with 2 chosen sets 2 to
        // "0", removes it, stores 4 as the new position, then toggles 4 to "1". Tapping 4 again
        // clears it and toggles it straight back, so a single choice cannot be emptied by tapping.
        if (HOUSE_TOWARD.equals(key)) {
            if (-1 != houseTowardsPos || houseTowardsPos == position) {
                list.get(houseTowardsPos).put("status", "0");
                Map<String, String> map = list.get(houseTowardsPos);
                removeData(chooseList, map);
            }
            houseTowardsPos = position;
        } else if (LEASE_TYPE.equals(key)) {
            if (-1 != houseLeaseTypePos || houseLeaseTypePos == position) {
                list.get(houseLeaseTypePos).put("status", "0");
                Map<String, String> map = list.get(houseLeaseTypePos);
                removeData(chooseList, map);
            }
            houseLeaseTypePos = position;
        } else if (PAY_TYPE.equals(key)) {
            if (-1 != housePayTypePos || housePayTypePos == position) {
                list.get(housePayTypePos).put("status", "0");
                Map<String, String> map = list.get(housePayTypePos);
                removeData(chooseList, map);
            }
            housePayTypePos = position;
        } else if (HOUSE_DECORATE.equals(key)) {
            if (-1 != houseDecoratePos || houseDecoratePos == position) {
                list.get(houseDecoratePos).put("status", "0");
                Map<String, String> map = list.get(houseDecoratePos);
                removeData(chooseList, map);
            }
            houseDecoratePos = position;
        } else if (HOUSE_MATING.equals(key)) {

        } else if (ENTRUST_TYPE.equals(key)) {

        } else if (NOW_STATUS.equals(key)) {
            if (-1 != nowstatusPos || nowstatusPos == position) {
                list.get(nowstatusPos).put("status", "0");
                Map<String, String> map = list.get(nowstatusPos);
                removeData(chooseList, map);
            }
            nowstatusPos = position;
        } else if (BUILD_STRUCTURE.equals(key)) {
            if (-1 != buildSturucturePos || buildSturucturePos == position) {
                list.get(buildSturucturePos).put("status", "0");
                Map<String, String> map = list.get(buildSturucturePos);
                removeData(chooseList, map);
            }
            buildSturucturePos = position;
        }

        // Toggles the tapped item; for facilities and entrust type this is the whole effect.
        list.get(position).put("status", "1".equals(list.get(position).get("status")) ? "0" : "1");
        // The grid's own adapter is notified so the new status shows.
        adapterList.get(0).notifyDataSetChanged();

        // Removing by code before adding keeps the chosen list free of duplicates.
        Map<String, String> map = list.get(position);
        if ("1".equals(list.get(position).get("status"))) {
            removeData(chooseList, map);
            chooseList.add(map);
        } else {
            removeData(chooseList, map);
        }
        // Refreshes the select-all button after each facility tap.
        if (HOUSE_MATING.equals(key)) {
            getAllState();
        }
    }

    /**
     * Removes the first entry whose code matches; nothing happens when none does.
     */
    private void removeData(List<Map<String, String>> list, Map<String, String> map) {
        int index = searchIndex(map, list);
        if (index > -1) {
            list.remove(index);
        }
    }

    /**
     * 返回选中的位置
     *
     * @param map
     * @param list
     * @return
     */
    private int searchIndex(Map<String, String> map, List<Map<String, String>> list) {
        // Compares by "code", so the map passed in must carry a code. Returns the first match, or
        // -1 when there is none.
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
     * Stores results from the key picker, the three upload pages and the owner-change page. -1 is
     * Activity.RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BACK_KEYADDR:
                // Only a RESULT_OK from the key picker changes the key fields.
                if (-1 == resultCode) {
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
                        // RESULT_OK with no data clears the key choice, and setKeyAddr then hides
                        // the address row.
                        keyType = "";
                        keyAddr = "";
                        keyUid = "";
                    }

                    // Refreshes the key labels and button for the new choice.
                    setKeyAddr();
                }
                break;
            case INT_QR:
                // A returned media list replaces the tag; the button keeps its old state if
                // "media" is missing.
                if (-1 == resultCode && data.hasExtra("media")) {
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                    if (datas != null && datas.size() > 0) {
                        tvQrup.setTag(datas);
                        tvQrup.setText("已上传");
                    } else {
                        // An empty returned list resets the tag to null and the label to upload.
                        tvQrup.setTag(null);
                        tvQrup.setText("上传");
                    }
                }
                break;
            case INT_CONTRACT:
                if (-1 == resultCode && data.hasExtra("media")) {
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
            // Photos and videos come back under the literal code 15 used in onClick.
            case 15:
                if (-1 == resultCode && data.hasExtra("media")) {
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
            // The owner-change page returns its data as JSON text.
            case INT_CODE:
                if (-1 == resultCode) {
                    if (data.hasExtra("per")) {
                        personStr = data.getStringExtra("per");
                        //只有更改业主信息时候才变
                        if (!TextUtils.isEmpty(personStr) && ("3".equals(addChangeTAG) || "1".equals(addChangeTAG))) {
                            // Only modes "3" and "1" copy the new owners onto oldBean. personStr
                            // itself is replaced in every mode.
                            JSONArray array;
                            try {
                                array = new JSONArray(personStr);
                                List<HouseDetailOwner> changeowner = new ArrayList<>();
                                for (int m = 0; m < array.length(); m++) {
                                    JSONObject obj = array.getJSONObject(m);
                                    HouseDetailOwner itemBean = new HouseDetailOwner();
                                    itemBean.setOwner_name(obj.getString("owner_name"));
                                    itemBean.setOwner_tel(obj.getString("owner_tel"));
                                    changeowner.add(itemBean);
                                }
                                // On a JSON error oldBean keeps its earlier owners while personStr
                                // already holds the new text.
                                oldBean.setOwners(changeowner);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    // Contacts from the result always replace arayStr and, when the text parses,
                    // oldBean's contacts.
                    if (data.hasExtra("array")) {
                        arayStr = data.getStringExtra("array");
                        if (!TextUtils.isEmpty(arayStr)) {
                            JSONArray array;
                            try {
                                array = new JSONArray(arayStr);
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
                }
                break;
        }
    }

    /**
     * Shows the chosen key type and address and switches the button to its revise image. An empty
     * keyType hides the row and shows the hint. Types other than "1", "2" and "3" leave the type
     * label as it was.
     */
    private void setKeyAddr() {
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
     * Looks up the relation name for a contact type id. Returns "" when the id is not in relation,
     * and "0" when the id is empty.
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
            result = "0";
        }

        return result;
    }

    /**
     * 验证
     */
    private void verification() {
        //房源信息
        String jzmj = etHouseArea.getText().toString().trim();
        // Reads all fields, then checks them in order and stops at the first failure with a toast.
        // Each value that passes is written into oldBean right away, so a submit that stops
        // halfway still leaves the earlier fields updated.
        String tlmj = etHouseInnerArea.getText().toString().trim();
        String leaseprice = etHouseMyPrice.getText().toString().trim();
        String backprice = etHouseMyPriceback.getText().toString().trim();
        String content1 = etAddressOne.getText().toString().trim();
        String content2 = etAddressTwo.getText().toString().trim();
        String content3 = etAddressThree.getText().toString().trim();
        String content = etAddflatsAddress.getText().toString().trim();

        String owernStr = etOwnerName.getText().toString().trim();
        String owerpStr = etOwnerPhone.getText().toString().trim();

        String hight = etHouseHight.getText().toString().trim();

        // Building area, inner area, rent and deposit are all required.
        if (TextUtils.isEmpty(jzmj)) {
            CommonUtils.showToast(context, "请输入建筑面积", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setBuilding_area(jzmj);

        if (TextUtils.isEmpty(tlmj)) {
            CommonUtils.showToast(context, "请输入套内面积", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setArea(tlmj);

        // Inner area may not exceed building area, for example inner 120 with building 100 is
        // rejected. Both must parse as floats.
        if (Float.parseFloat(tlmj) > Float.parseFloat(jzmj)) {
            CommonUtils.showToast(context, "套内面积不能大于建筑面积", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(leaseprice)) {
            CommonUtils.showToast(context, "请输入租金", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setHouse_total_price(leaseprice);

        if (TextUtils.isEmpty(backprice)) {
            CommonUtils.showToast(context, "请输入押金", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setForegift_price(backprice);

        //付款方式
        String paytype = getHousefeatures(paytypeChooseList);
        // Pay type, lease type, decoration, floor type and frontage are required single choices,
        // each sent as its option code.
        if (TextUtils.isEmpty(paytype)) {
            CommonUtils.showToast(context, "请选择付款方式", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setLease_pay_type(paytype);

        //租赁方式
        String leasetype = getHousefeatures(leasetypeChooseList);
        if (TextUtils.isEmpty(leasetype)) {
            CommonUtils.showToast(context, "请选择租赁方式", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setRent_type(leasetype);
        //装修
        String decorate = getHousefeatures(decorateChooseList);
        if (TextUtils.isEmpty(decorate)) {
            CommonUtils.showToast(context, "请选择装修", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setDecorate_status(decorate);

        //楼层类型
        String buildsturucture = getHousefeatures(buildstuructureChooseList);
        if (TextUtils.isEmpty(buildsturucture)) {
            CommonUtils.showToast(context, "请选择楼层类型", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setBuilding_structure(buildsturucture);

        //临街状况
        String towards = getHousefeatures(towardChooseList);
        if (TextUtils.isEmpty(towards)) {
            CommonUtils.showToast(context, "请选择临街状况", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setFrontage(towards);

        //商铺配套
        String housemat = getHouseMating(housematChooseList);
        // Facilities are optional and are sent as an empty string when none are chosen.
        if (TextUtils.isEmpty(housemat)) {
            oldBean.setHouse_mating("");
        } else {
            oldBean.setHouse_mating(housemat);
        }

        //委托类型
        String entrusttype = getHousefeatures(entrusttypeChooseList);
        // Entrust type is optional in the same way.
        if (TextUtils.isEmpty(entrusttype)) {
            oldBean.setTrade("");
        } else {
            oldBean.setTrade(entrusttype);
        }

        //现状
        String nowstatus = getHousefeatures(nowstatusChooseList);
        // Current status and ceiling height are required.
        if (TextUtils.isEmpty(nowstatus)) {
            CommonUtils.showToast(context, "请选择现状", Toast.LENGTH_SHORT);
            return;
        }

        oldBean.setNow_status(nowstatus);

        if (TextUtils.isEmpty(hight)) {
            CommonUtils.showToast(context, "请输入层高", Toast.LENGTH_SHORT);
            return;
        }
        oldBean.setHeight(hight);

        // A null tag means nothing was picked for that kind of media.
        ArrayList<MediaBean> qrBean = (ArrayList<MediaBean>) tvQrup.getTag();
        ArrayList<MediaBean> contractBean = (ArrayList<MediaBean>) tvContractup.getTag();
        ArrayList<MediaBean> myBean = (ArrayList<MediaBean>) tvFileup.getTag();

        // The four description boxes are optional but limited to 300 characters, the same limit
        // their counters show.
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

        // Owners and contacts are taken from the form only in these modes. Modes "1" and "3"
        // submit personStr and arayStr instead.
        if ("0".equals(addChangeTAG) || "2".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
            //业主
            persons = new JSONArray();
            // The main owner needs both a name and a phone.
            if (TextUtils.isEmpty(owernStr) || TextUtils.isEmpty(owerpStr)) {
                CommonUtils.showToast(context, "请至少输入一个业主", Toast.LENGTH_SHORT);
                return;
            } else {
                try {
                    JSONObject obj = new JSONObject();

                    // Only the first branch can run here, since the check above already returned
                    // when either field was empty.
                    if (!TextUtils.isEmpty(owernStr) && !TextUtils.isEmpty(owerpStr)) {
                        obj.put("owner_name", owernStr);
                        obj.put("owner_tel", owerpStr);
                    } else if (TextUtils.isEmpty(owernStr) && TextUtils.isEmpty(owerpStr)) {
                        obj.put("owner_name", "");
                        obj.put("owner_tel", "");
                    } else {
                        CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                        return;
                    }
                    persons.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Extra owner rows are checked only if any exist; a half-filled row stops the submit.
            if (llPubhouseOwers.getChildCount() > 0) {
                if (!addOwers()) {
                    return;
                }
            }
            // Contact rows are collected into aray in screen order.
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
                        // The relation id comes from the tag set by the picker or by initDatas; it
                        // is null for a row whose relation was never chosen.
                        String gxStr = (String) gxView.getTag();
                        // A row with both name and phone empty is skipped. A row with either one
                        // filled needs name, phone and relation, or the submit stops.
                        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(cont)) {
                            if (!TextUtils.isEmpty(title)) {
                                obj.put("name", title);
                            } else {
                                CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                return;
                            }
                            if (!TextUtils.isEmpty(cont)) {
                                obj.put("tel", cont);
                            } else {
                                CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                return;
                            }
                            if (!TextUtils.isEmpty(gxStr)) {
                                obj.put("type", gxStr);
                            } else {
                                CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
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
        }
        //图片上传
        upload(tvSubmit, qrBean, contractBean, myBean);
    }

    /**
     * Appends each fully filled extra owner row to persons.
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
                // Rows with both fields empty are allowed and skipped.
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                    //业主内容可以为空
                    project = true;
                    continue;
                } else if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(cont)) {
                    obj.put("owner_name", title);
                    obj.put("owner_tel", cont);
                } else {
                    // A row with only one field filled stops the loop and shows a toast.
                    project = false;
                    CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                    break;
                }
                persons.put(obj);
                project = true;
            } catch (JSONException e) {
                e.printStackTrace();
                project = true;
            }

        }

        // True unless a half-filled row stopped the loop: rows [empty, filled] give true with one
        // owner appended, and rows [filled, name only] give false after appending the first.
        return project;
    }

    /**
     * Joins the codes of every map in the list with commas, then drops the leading one: codes 3
     * and 7 give ",3,7" and then "3,7". An empty list gives "".
     */
    private String getHousefeatures(ArrayList<Map<String, String>> list) {
        String s;
        StringBuilder sb = new StringBuilder("");
        if (!list.isEmpty()) {
            for (Map<String, String> map : list) {
                sb.append(",");
                sb.append(map.get("code"));
            }
            s = sb.toString().substring(1);
        } else {
            s = sb.toString();
        }
        return s;
    }

    /**
     * Like getHousefeatures, but only maps with status "1" count, because select-all can leave
     * status "0" maps in the chosen list. If none count, the result is "".
     */
    private String getHouseMating(ArrayList<Map<String, String>> list) {
        String s;
        StringBuilder sb = new StringBuilder("");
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
            s = sb.toString();
        }

        return s;
    }

    /**
     * Shows the submitting dialog and runs UploadPictureRunnable on a new single-thread executor.
     * shutdown lets the submitted task finish and refuses new tasks.
     */
    private void upload(View v, ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();
        fixedThreadPool.submit(new UploadPictureRunnable(qrBean, contBean, picBean));
        fixedThreadPool.shutdown();
    }

    /**
     * Runnable method of the activity, run when initDatas posts this activity to tvTitle.
     */
    @Override
    public void run() {
    }

    /**
     * Runs on the executor thread. It turns the picked media into server tokens in qrList,
     * contractList, album_img and c_video, then posts INT_UP so submitData runs on the main
     * thread.
     */
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> qrData = null;
        private ArrayList<MediaBean> contData = null;
        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
            qrData = qrBean;
            contData = contBean;
            picData = picBean;
        }


        @Override
        public void run() {
            // The result lists are recreated on each run, so a second submit does not carry tokens
            // from the first.
            album_img = new ArrayList<UpBackBean>();
            c_video = new ArrayList<UpBackBean>();
            qrList = new ArrayList<>();
            contractList = new ArrayList<>();
            if (qrData != null && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    // A path without "http" is treated as a local file and uploaded, and the token
                    // comes back as "data" in the first result map. Any other entry reuses its
                    // stored token.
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
                        // Media that are already on the server keep the token loaded by initDatas.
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
                    // Type 1 entries are images; every other entry is a video, checked by its play
                    // path instead of its image path.
                    if (picData.get(i).getType() == 1) {
                        //图片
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
                        //视频
                        if (!TextUtils.isEmpty(picData.get(i).getPlayPath()) && !picData.get(i).getPlayPath().contains("http")) {
                            // Videos go to the file upload endpoint, and each entry keeps its
                            // description as title.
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

            // Posted once the loop over every picked item has finished.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Serializes owners as a JSON array of owner_name and owner_tel, the same shape
     * ModifyOwnerInfoActivity returns as "per".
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
     * Serializes contacts as a JSON array of name, tel and type, the same shape parsed from the
     * "array" result.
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
     * Builds the POST parameters from oldBean, createBean, the upload results and the mode, then
     * posts them. The reply shows a dialog that finishes the screen with a result.
     */
    private void submitData(ArrayList<String> qrList, ArrayList<String> contractListList, ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video) {
        String apiName = "";
        String qrStr = "";
        if (qrList != null && qrList.size() > 0) {
            // Only the first QR token is sent; an empty list sends "".
            qrStr = qrList.get(0);
        }
        // Contract tokens, images and videos are sent as JSON arrays via Gson, for example two
        // contract tokens become a two-element JSON string array.
        String contractStr = new Gson().toJson(contractListList);
        String imgStr = new Gson().toJson(album_img);
        String videoStr = new Gson().toJson(c_video);
        Map<String, String> params = new HashMap<String, String>();
        // Modes "0", "5" and "6" post the form-built contacts and owners to
        // newHouse/brokerRelease, and mode "5" adds the existing house id.
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
            apiName = "newHouse/brokerRelease";
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
            if("5".equals(addChangeTAG)){
                params.put("house_id", contrastBean.getId());
            }
        } else if ("3".equals(addChangeTAG)) {
            // Mode "3" posts to the same endpoint with the house id and the owner and contact JSON
            // from the owner-change flow.
            apiName = "newHouse/brokerRelease";
            params.put("house_id", contrastBean.getId());
            params.put("owner_list", personStr);
            params.put("contacts_relation", arayStr);

        } else if ("1".equals(addChangeTAG)) {
            // Mode "1" posts to houseFollows, using the keys owners and contacts instead of
            // owner_list and contacts_relation.
            apiName = "houseFollows";
            params.put("house_id", contrastBean.getId());
            params.put("owners", personStr);
            params.put("contacts", arayStr);

        } else if ("2".equals(addChangeTAG)) {
            // Mode "2" posts to HouseBroker/openHouse with the listing id as id and the form-built
            // owners and contacts.
            apiName = "HouseBroker/openHouse";
            params.put("id", contrastBean.getId());
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
        }

        // dish_type, trade_type and house_cate_type are fixed values for every mode.
        params.put("dish_type", "1");
        params.put("model", createBean.getModel());
        params.put("decorate_status", oldBean.getDecorate_status());
        params.put("area", oldBean.getArea());
        params.put("building_area", oldBean.getBuilding_area());
        // Rent is parsed as a double and truncated to a whole number: "3500.8" is sent as "3500".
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
        params.put("trade", oldBean.getTrade());
        params.put("height", oldBean.getHeight());
        params.put("frontage", oldBean.getFrontage());
        // Every mode except "2" also sends the location fields from createBean.
        if (!"2".equals(addChangeTAG)) {
            params.put("house_floor", createBean.getFloor_layer());
            params.put("house_no", createBean.getHouse_no());
            params.put("house_owner_id", createBean.getHouse_owner_id());
            params.put("units_id", createBean.getUnits_id());
            params.put("floors_id", createBean.getFloors_id());
            params.put("houses_id", createBean.getHouses_id());
        }

        params.put("trade_type", "2");//房源性质
        params.put("house_cate_type", "37");
        // Optional values are added only when present, so absent ones are left out of the request.
        if (!TextUtils.isEmpty(result_code)) {
            params.put("result_code", result_code);
        }
        if (!TextUtils.isEmpty(checkPhone)) {
            params.put("mobile", checkPhone);
        }
        // Key fields are sent only when a key type was chosen, and key_uid only when the picker
        // returned one.
        if (!TextUtils.isEmpty(keyType)) {
            params.put("keyaddress", keyAddr);
            params.put("key_type", keyType);
            if (!TextUtils.isEmpty(keyUid)) {
                params.put("key_uid", keyUid);
            }
        }
        // A grab record adds the publishing agent and single ids.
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
        // The reply is handled in the callback; the wait dialog is dismissed before it is read.
        doPostRequest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                // Only a non-empty reply containing "code" is handled; any other reply just closes
                // the wait dialog.
                if (!result.isEmpty() && result.contains("code")) {
                    String msg = "";
                    try {
                        jsonObject = new JSONObject(result);
                        msg = jsonObject.getString("msg");
                        // sendId may be empty when the reply has no data field.
                        sendId = jsonObject.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // With showTag "add" a two-button dialog is shown: the first listener returns
                    // the new id with RESULT_OK, and the second returns RESULT_OK alone.
                    if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                        AndroidUtils.showChoseDialog(mContext, msg, "", "继续发布", "查看房源"
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Both buttons dismiss the shared chose dialog before
                                        // finishing.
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
                        // Other callers get a one-button dialog whose confirm finishes the screen
                        // as set out below.
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                // Modes 0, 1, 3, 5 and 6 return RESULT_OK without data. Mode 2 also
                                // passes back the new id.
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
                                // Exit animation played after finish, whatever the mode.
                                AndroidUtils.activity_Out(PublishHouseShopsNextLeaseActivity.this);


                            }
                        });
                        // show is called only when the dialog is not already showing.
                        if (!toastDialog.isShowing())
                            toastDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Dismisses the submit reply dialog and drops the reference when the screen stops.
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
     * Switches the select-all button between its green active look and its grey inactive look.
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
     * Counts chosen facilities with status "1" and lights select-all only when that count equals
     * allchoseNum: 6 of 6 lights it, and 5 of 6 or an empty list does not.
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
