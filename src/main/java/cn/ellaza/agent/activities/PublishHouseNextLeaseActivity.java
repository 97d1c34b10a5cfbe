/*
 * Builds and submits a rental listing form for a residential house, either as a new listing or
 * prefilled from an existing record. onCreate binds the views, initComponents reads the launch
 * extras and picks a mode from the "tag" extra, and initDatas fills the pick lists, prefills
 * fields from oldBean and builds the option grids. On submit, verification checks the fields in a
 * fixed order and copies them into oldBean, and upload runs UploadPictureRunnable on a worker
 * thread. That runnable's INT_UP message brings control back to submitData on the handler.
 * Description templates come from a separate request whose INT_SHOW message opens a picker.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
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
import android.view.View.OnClickListener;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：     出租房源发布
 */
public class PublishHouseNextLeaseActivity extends BaseActivity implements OnClickListener, Runnable {

    /**
     * These keys serve two purposes. They look up each option group's JSON array in the cached
     * attribute map. getListFromJson and highLightSelectedItem also compare against them to decide
     * pre-selection and whether a group is single or multiple choice.
     */
    private static final String HOUSE_TOWARD = "towards";
    private static final String LEASE_TYPE = "rent_type";
    private static final String PAY_TYPE = "rent_pay_type";
    private static final String HOUSE_DECORATE = "decorate_status";
    private static final String HOUSE_MATING = "house_mating";
    private static final String NOW_STATUS = "now_status";
    /**
     * Total number of facility options. getListFromJson sets it while building the facility grid,
     * and after the loop it equals the option count. getAllState and the select-all branch of
     * onClick compare the number of chosen facilities against it.
     */
    private int allchoseNum = 0;


    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;

    @Bind(R.id.btn_addower)
    TextView btnAddower;
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_delower)
    TextView btnDelower;
    @Bind(R.id.btn_del)
    TextView btnDel;

    /**
     * The contract upload row and the QR upload row. initComponents hides both when the account's
     * company id is empty or "0".
     */
    @Bind(R.id.ll_contract)
    LinearLayout llContract;
    @Bind(R.id.ll_qr)
    LinearLayout llQr;

    /**
     * The main owner's name and phone. In modes "0", "2", "5" and "6", verification requires both
     * to be filled and sends them as the first entry of persons.
     */
    @Bind(R.id.etOwnerName)
    EditText etOwnerName;   //业主姓名
    @Bind(R.id.etOwnerPhone)
    PhoneEditText etOwnerPhone;     //手机号码
    @Bind(R.id.etHouseArea)
    EditText etHouseArea;   //建筑面积
    @Bind(R.id.etHouseInnerArea)
    EditText etHouseInnerArea;  //套内面积
    /**
     * Rent input. verification requires it, and submitData sends it as house_total_price truncated
     * to a whole number.
     */
    @Bind(R.id.etHouseMyPrice)
    EditText etHouseMyPrice;  //租金
    @Bind(R.id.etHouseMyPriceback)
    EditText etHouseMyPriceBack; //押金
    @Bind(R.id.tvHouseMode2)
    TextView tvHouseMode2;
    /**
     * The house code label. Its row is made visible only when an existing record is loaded into
     * oldBean.
     */
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.ll_housenumber)
    LinearLayout llHousenumber;
    @Bind(R.id.tvHouseModel)
    TextView tvHouseModel;

    //房型的3个参数：卫，厨，阳台
    @Bind(R.id.tvHouseMode3)
    TextView tvHouseMode3;
    @Bind(R.id.tvHouseMode4)
    TextView tvHouseMode4;
    @Bind(R.id.tvHouseMode5)
    TextView tvHouseMode5;

    //房源描述
    @Bind(R.id.et_addflats_address)
    EditText etAddflatsAddress;
    /**
     * These three fields and etAddflatsAddress each have a live length counter (set up in
     * setFourEdit) and a template picker. Their mbType values are "1", "2", "3" and "4"
     * respectively.
     */
    @Bind(R.id.et_address_one)
    NoScrollEditText etAddressOne;
    @Bind(R.id.et_address_two)
    NoScrollEditText etAddressTwo;
    @Bind(R.id.et_address_three)
    NoScrollEditText etAddressThree;

    @Bind(R.id.tv_address_hint)
    TextView tvAddressHint;
    @Bind(R.id.tv_address_one_hint)
    TextView tvAddressOneHint;
    @Bind(R.id.tv_address_two_hint)
    TextView tvAddressTwoHint;
    @Bind(R.id.tv_address_three_hint)
    TextView tvAddressThreeHint;
    @Bind(R.id.tv_address_chose)
    TextView tvAddressChose;
    @Bind(R.id.tv_address_mb)
    TextView tvAddressMb;
    @Bind(R.id.tv_address_one_chose)
    TextView tvAddressOneChose;
    @Bind(R.id.tv_address_one_mb)
    TextView tvAddressOneMb;
    @Bind(R.id.tv_address_two_chose)
    TextView tvAddressTwoChose;
    @Bind(R.id.tv_address_two_mb)
    TextView tvAddressTwoMb;
    @Bind(R.id.tv_address_three_chose)
    TextView tvAddressThreeChose;
    @Bind(R.id.tv_address_three_mb)
    TextView tvAddressThreeMb;

    //钥匙录入相关数据
    @Bind(R.id.ll_keyaddr)
    LinearLayout llKeyaddr;
    /**
     * Show the chosen key type and key location. setKeyAddr fills them after the key chooser
     * returns.
     */
    @Bind(R.id.tv_key_addtype)
    TextView tvKeyAddtype;
    @Bind(R.id.tv_key_addaddr)
    TextView tvKeyAddaddr;
    @Bind(R.id.ll_keylayout)
    LinearLayout llKeyLayout;
    @Bind(R.id.btn_keyadd)
    TextView btnKeyadd;
    @Bind(R.id.tv_add_hint)
    TextView tvAddHint;
    @Bind(R.id.tv_relation)
    TextView tvRelation;

    //朝向装修
    @Bind(R.id.gv_houseForward)
    NoScrollGridView gvHouseForward;
    @Bind(R.id.gv_houseDecorate)
    NoScrollGridView gvHouseDecorate;
    @Bind(R.id.gv_houseFacility)
    NoScrollGridView gvHouseFacility;

    @Bind(R.id.gv_houseNowStatus)
    NoScrollGridView gvHouseNowStatus;
    @Bind(R.id.gv_houseleasetype)
    NoScrollGridView gvHouseLeaseType;
    @Bind(R.id.gv_leasepaytype)
    NoScrollGridView gvLeasePayType;


    @Bind(R.id.ll_pubhouse_persons)
    LinearLayout llPubhousePersons;
    @Bind(R.id.ll_pubhouse_owers)
    LinearLayout llPubhouseOwers;

    @Bind(R.id.tv_allchose)
    TextView tvAllchose;
    @Bind(R.id.tv_fileup)
    TextView tvFileup;
    @Bind(R.id.tv_contractup)
    TextView tvContractup;
    @Bind(R.id.tv_qrup)
    TextView tvQrup;

    /**
     * A new picker is built on every tap and stored here, replacing the previous one. Only the
     * most recent picker is referenced.
     */
    private UIWheelPickerMap uiWheelPickerView = null;
    /**
     * Option lists built by setAttrData from the cached attributes, each entry a map with "id" and
     * "name". sModle holds rooms, tModle halls, wModle toilets, cModle kitchens and yModle
     * verandas.
     */
    private List<Map<String, String>> sModle, tModle, cModle, wModle, yModle;
    /**
     * Ids last picked in each room-type picker. The picker callbacks also copy the same ids into
     * oldBean, which verification reads.
     */
    private String sModelId = "", tModelId = "", cModelId = "", wModelId = "", yModelId = "";
    /**
     * Kept so that both its own confirm button and onStop can dismiss it. onStop also nulls it,
     * which is why the button checks for null first.
     */
    private Dialog toastDialog;

    @Override
    public void onClick(View v) {
        // A single click handler serves every bound button. It is registered in initComponents and
        // setFourEdit.
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
            // The back arrow, its container and the cancel text all close the screen with the exit
            // animation, without saving.
            case R.id.tv_cancle://取消
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_add://添加个人联系
                // Each new contact row is inflated detached and appended to the contacts
                // container. Its relation label opens a picker over the relation list, showing the
                // chosen name and keeping its id as the tag. verification requires that tag for
                // any row that is not blank.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                        uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, relation, null);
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
                // Adding a row always makes the delete button available again, even if it was
                // hidden when one row was left.
                btnDel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_addower: //添加业主
                View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                llPubhouseOwers.addView(viewow);
                btnDelower.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_delower://删除业主
                // Removes the last extra owner row. The button hides once the count drops to zero.
                // For example, with one row, the count is 1, that row is removed and the button is
                // hidden.
                int dex = llPubhouseOwers.getChildCount();
                if (dex > 0) {
                    llPubhouseOwers.removeViewAt(dex - 1);
                    if (dex == 1) {
                        btnDelower.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.btn_del: //删除个人联系
                // Removes the last contact row. The button hides when the count was 2, so one row
                // always remains after hiding. With 3 rows, the count drops to 2 and the button
                // stays visible; the next tap leaves 1 row and hides it.
                int index = llPubhousePersons.getChildCount();
                if (index > 0) {
                    llPubhousePersons.removeViewAt(index - 1);
                    if (index == 2) {
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.tv_address_chose: //房源备注模板选择
                // mbType must be set before the request. The INT_SHOW handler reads it when the
                // list arrives to decide which text field receives the chosen template.
                mbType = "4";
                getMbDataList();
                break;
            case R.id.tv_address_mb: //模板录入
            case R.id.tv_address_one_mb: //模板录入
            case R.id.tv_address_two_mb: //模板录入
            case R.id.tv_address_three_mb: //模板录入
                // All four template-entry buttons open the same template management screen. That
                // screen's result is not read here.
                startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                break;
            case R.id.tvHouseModel: //房型设置：室
                // Room picker over sModle. The callback writes the label, the id, the id as an
                // Integer tag, and oldBean's room. verification checks oldBean.getRoom(), not the
                // label text.
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, sModle, tvHouseModel);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvHouseModel.setText(sModle.get(pos).get("name"));
                        sModelId = sModle.get(pos).get("id");
                        // Integer.parseInt throws NumberFormatException if the picked id is not a
                        // whole number.
                        tvHouseModel.setTag(Integer.parseInt(sModelId));
                        oldBean.setRoom(sModelId);
                    }
                });
                uiWheelPickerView.showAtBottom(v);
                break;
            case R.id.tvHouseMode2://房型设置：厅
                // Hall picker; same pattern as the room picker, writing oldBean's hall.
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, tModle, tvHouseMode2);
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
            case R.id.tvHouseMode4:  //房型：卫
                // Toilet picker over wModle, writing oldBean's toilet. verification requires this
                // value.
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, wModle, tvHouseMode4);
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
            case R.id.tvHouseMode3: //房型：厨
                // Kitchen picker over cModle, writing oldBean's kitchen. verification does not
                // check this value, which is why new listings get a default of "1".
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, cModle, tvHouseMode3);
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
            case R.id.tvHouseMode5:  //房型：阳台
                // Veranda picker over yModle, writing oldBean's veranda. Like kitchen, it has a
                // default of "1" for new listings.
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, yModle, tvHouseMode5);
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
            case R.id.tv_allchose://所有配置
                // Nothing chosen yet, so every facility is selected. The same map objects from
                // housematList are marked "1" and added to the chosen list, so the grid and the
                // chosen list share state.
                if (null == housematChooseList || housematChooseList.size() <= 0) {
                    housematChooseList.clear();
                    for (int i = 0; i < housematList.size(); i++) {
                        Map<String, String> map1 = housematList.get(i);
                        map1.put("status", "1");
                        housematChooseList.add(map1);
                    }
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                } else {
                    // Counts chosen facilities whose status is "1" and compares the count with the
                    // total. For example, with 6 facilities of which 2 are chosen, 2 differs from
                    // 6, so the else branch selects all 6.
                    int mindex = 0;
                    for (int i = 0; i < housematChooseList.size(); i++) {
                        if ("1".equals(housematChooseList.get(i).get("status"))) {
                            mindex++;
                        }
                    }
                    if (allchoseNum == mindex) {
                        // Un-selecting everything flips each status to "0" and then empties
                        // housematChooseList. getAllState and getHouseMating count or send only
                        // entries whose status is "1". The next tap finds the list empty and
                        // rebuilds it with every facility.
                        for (int k = 0; k < housematChooseList.size(); k++) {
                            housematChooseList.get(k).put("status", "0");
                        }
                        housematChooseList.clear();
                    } else {
                        // The chosen list is cleared before re-adding every map. Otherwise, maps
                        // already chosen would appear twice and be sent twice by getHouseMating.
                        housematChooseList.clear();
                        for (int i = 0; i < housematList.size(); i++) {
                            Map<String, String> map1 = housematList.get(i);
                            map1.put("status", "1");
                            housematChooseList.add(map1);
                        }
                    }
                    // Each group's adapter list holds exactly the one adapter created in
                    // getListFromJson, hence index 0.
                    housematAdapterList.get(0).notifyDataSetChanged();
                    getAllState();
                }
                break;
            case R.id.tv_contractup://合同上传
                // Opens the upload screen in contract mode, addType "2". A media list stored in
                // the tag by an earlier result or by initDatas is passed back as "data" so it can
                // be edited. The result arrives as INT_CONTRACT.
                if (tvContractup.getTag() == null) {
                    startActivityForResult(new Intent(mContext,
                            UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType", "2"), INT_CONTRACT);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvContractup.getTag();
                    startActivityForResult(new Intent(mContext,
                            UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "2"), INT_CONTRACT);
                }
                break;
            case R.id.tv_qrup: //二维码
                // Same pattern for the QR image, with addType "3" and result code INT_QR.
                if (tvQrup.getTag() == null) {
                    startActivityForResult(new Intent(mContext,
                            UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType", "3"), INT_QR);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvQrup.getTag();
                    startActivityForResult(new Intent(mContext,
                            UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("tag", addChangeTAG).putExtra("addType", "3"), INT_QR);
                }
                break;
            case R.id.tv_fileup: //文件上传
                if (tvFileup.getTag() == null) {
                    // Photos and videos use the literal request code 15, which onActivityResult
                    // matches in its first case.
                    startActivityForResult(new Intent(mContext,
                            UploadHouseFilesActivity.class).putExtra("tag", addChangeTAG).putExtra("addType", "1"), 15);
                } else {
                    ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) tvFileup.getTag();
                    startActivityForResult(new Intent(mContext,
                            UploadHouseFilesActivity.class).putExtra("data", mediaBeans).putExtra("addType", "1").putExtra("tag", addChangeTAG), 15);
                }
                // Only the photo and video upload plays the enter animation.
                AndroidUtils.activity_In(PublishHouseNextLeaseActivity.this);
                break;
            case R.id.tv_address_one_chose://核心卖点模板选择
                mbType = "1";
                getMbDataList();
                break;
            case R.id.tv_address_two_chose://户型介绍模板选择
                mbType = "2";
                getMbDataList();
                break;
            case R.id.tv_address_three_chose://装修描述模板选择
                mbType = "3";
                getMbDataList();
                break;
            case R.id.btn_keyadd://钥匙录入
                // Passes the current key type so the chooser knows the earlier choice. Its answer
                // comes back as BACK_KEYADDR.
                startActivityForResult(new Intent(mContext, KeyAddrChoseTypeActivity.class).putExtra("keytype", keyType), BACK_KEYADDR);
                break;
            case R.id.tv_relation: //联系人录入
                // Opens the owner and contact editor with the whole oldBean and checkPhone. It
                // returns owners as "per" and contacts as "array" JSON strings under INT_CODE.
                Intent intent = new Intent(this, ModifyOwnerInfoActivity.class);
                intent.putExtra("data", oldBean);
                intent.putExtra("phone", checkPhone);
                startActivityForResult(intent, INT_CODE);
                break;
            case R.id.tv_submit://提交
                // Submission starts only from here. verification runs every check and then calls
                // upload.
                verification();
                break;
        }
    }

    /**
     * Id of the template last chosen for each of the four description fields. The INT_SHOW handler
     * uses it to preselect that template when the picker opens again.
     */
    private String choseMbId, choseMbId_one, choseMbId_two, choseMbId_three;

    /**
     * Fetches the templates of type mbType and hands them to the handler. The GET request sends
     * "type", and the response is a JSON array parsed by Gson into HouseMbBean. Each template's
     * content becomes the pick bean's addr, which is the text inserted into the field.
     */
    private void getMbDataList() {
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("type", mbType);
        doGetReqest("templates/lists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    //服务端拿到的返回值类型
                    Type listType = new TypeToken<ArrayList<HouseMbBean>>() {
                    }.getType();
                    //启用Gson解析对象集合
                    ArrayList<HouseMbBean> myBeans = new Gson().fromJson(result, listType);

                    // Clears entries from a previous template type, so the picker lists only the
                    // type just requested.
                    if (mbData.size() > 0) {
                        mbData.clear();
                    }
                    // A null or empty list shows an alert. Its button opens the template
                    // management screen instead of the picker.
                    if (null == myBeans || myBeans.size() <= 0) {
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
                    } else {
                        for (int i = 0; i < myBeans.size(); i++) {
                            HouseMbBean mbBean = myBeans.get(i);
                            DefaultPickBean pickBean = new DefaultPickBean();
                            pickBean.setId(mbBean.getId());
                            pickBean.setTitle(mbBean.getTitle());
                            pickBean.setAddr(mbBean.getContent());
                            mbData.add(pickBean);
                        }
                        // Picker creation happens in the handler's INT_SHOW case, not directly in
                        // this callback.
                        handler.sendEmptyMessage(INT_SHOW);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishhouse_nextlease);
        // Keeps the keyboard closed when the form first opens, even though the form contains many
        // edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        initComponents();
        initDatas();
        // INT_UP arrives from UploadPictureRunnable after its loops finish and runs submitData
        // with the collected lists. INT_SHOW arrives from getMbDataList once mbData is filled.
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {

                super.dispatchMessage(msg);
                switch (msg.what) {
                    case INT_UP:
                        submitData(qrList, contractList, album_img, c_video);
                        break;
                    case INT_SHOW:
                        // The picker is always anchored to the house-note chooser view, whichever
                        // template type was requested.
                        mbPickView = new UIWheelNewView(mContext, mbData, tvAddressChose);
                        mbPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                            @Override
                            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                                // mbType decides which field receives the template text. The
                                // cursor is moved to the end, and the template id is remembered
                                // for the next opening.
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
                                //暂不作处理
                            }
                        });
                        //设置类别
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

    /**
     * 描述：     初始化相关控件
     */
    private void initComponents() {
        // Every mode is read from these extras. The "tag" extra decides the mode, and the branches
        // below handle "0", "1", "2", "3", "5" and "6".
        addChangeTAG = getIntent().getStringExtra("tag");
        signleBean = (GrabContBean) getIntent().getSerializableExtra("userdata");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");
        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        //根据tag判断是新增还是修改
        if ("0".equals(addChangeTAG)) {
            tvTitle.setText("住宅-基本信息");
            createBean = getIntent().getParcelableExtra("cont");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            if (signleBean != null) {
                etOwnerName.setText(signleBean.getOwner_name());
                etOwnerPhone.setText(signleBean.getOwner_tel());
            }
            // The key entry block shows only for a non-empty, non-zero company id. It starts with
            // the address row hidden until a key is chosen.
            if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
                llKeyLayout.setVisibility(View.GONE);
            } else {
                llKeyLayout.setVisibility(View.VISIBLE);
                llKeyaddr.setVisibility(View.GONE);
            }
            // Default labels of one kitchen and one veranda. initDatas sets oldBean's kitchen and
            // veranda to "1" to match in this mode.
            tvHouseMode3.setText("1厨房");
            tvHouseMode3.setTag("1");
            tvHouseMode5.setText("1阳台");
            tvHouseMode5.setTag("1");
        } else if ("1".equals(addChangeTAG)) {
            tvTitle.setText("住宅-基本信息");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        } else if ("2".equals(addChangeTAG)) {
            tvTitle.setText("住宅-基本信息");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            llRelationarea.setVisibility(View.VISIBLE);
            llRelationareaElse.setVisibility(View.GONE);
            setKeyState();
        } else if ("3".equals(addChangeTAG)) {
            tvTitle.setText("住宅-房源信息核对");
            oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
            // checkPhone is read in modes "3", "5" and "6". In mode "3" it selects which owner
            // fills the main fields, and submitData sends it as "mobile" whenever it is set.
            checkPhone = getIntent().getStringExtra("phone");
            llRelationarea.setVisibility(View.GONE);
            llRelationareaElse.setVisibility(View.VISIBLE);
            setKeyState();
        } else if ("5".equals(addChangeTAG)) {
            tvTitle.setText("住宅-基本信息");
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
            tvTitle.setText("住宅-基本信息");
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
        //判断公司
        if (TextUtils.isEmpty(UserAccountUtils.getCompanyId(mContext)) || "0".equals(UserAccountUtils.getCompanyId(mContext))) {
            llKeyLayout.setVisibility(View.GONE);
            llContract.setVisibility(View.GONE);
            llQr.setVisibility(View.GONE);
        }

        // One filter array is shared by both area fields.
        InputFilter[] filters = {new EditInputFilter()};

        etHouseArea.setFilters(filters);
        etHouseInnerArea.setFilters(filters);

        btnLeft.setImageResource(R.mipmap.icon_back);
        //设置监听
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        tvHouseModel.setOnClickListener(this);
        tvHouseMode2.setOnClickListener(this);
        tvHouseMode3.setOnClickListener(this);
        tvHouseMode4.setOnClickListener(this);
        tvHouseMode5.setOnClickListener(this);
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

        // setFourEdit also creates mbData, which getMbDataList needs before any template request.
        setFourEdit();
    }

    /**
     * Creates the template list, wires the eight template buttons, and attaches a length counter
     * to each of the four description fields.
     */
    private void setFourEdit() {
        mbData = new ArrayList<>();
        //相关设置
        tvAddressChose.setOnClickListener(this);
        tvAddressMb.setOnClickListener(this);
        tvAddressOneChose.setOnClickListener(this);
        tvAddressOneMb.setOnClickListener(this);
        tvAddressTwoChose.setOnClickListener(this);
        tvAddressTwoMb.setOnClickListener(this);
        tvAddressThreeChose.setOnClickListener(this);
        tvAddressThreeMb.setOnClickListener(this);
        //添加监听
        etAddflatsAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the current length against 300. Above 300, only the number is
                // coloured red. For example, 305 characters gives "305/300" (length 7), and the
                // span covers indices 0 to 3, which is "305", leaving the 4-character "/300"
                // uncoloured.
                String nowStr = s.toString();
                int length = nowStr.length();
                if (length <= 300) {
                    tvAddressHint.setText(length + "/300");
                } else {
                    String allStr = length + "/300";
                    SpannableString spanText = new SpannableString(allStr);
                    spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_red_f74a27)), 0, allStr.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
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
     * If oldBean already has key addresses, the whole key entry block is hidden. Otherwise the add
     * button shows and the address row stays hidden until setKeyAddr fills it. Calling this
     * requires oldBean to be non-null.
     */
    private void setKeyState() {
        if (null != oldBean.getKeyaddress() && oldBean.getKeyaddress().size() > 0) {
            llKeyLayout.setVisibility(View.GONE);
        } else {
            llKeyLayout.setVisibility(View.VISIBLE);
            llKeyaddr.setVisibility(View.GONE);
        }
    }

    /**
     * 重写实现父类的抽象方法
     */
    @Override
    public void initData() {

    }

    /**
     * INT_UP and INT_SHOW are handler message codes. INT_CONTRACT, INT_QR, INT_CODE and
     * BACK_KEYADDR are startActivityForResult request codes; the photo upload uses the literal 15.
     */
    public static final int INT_UP = 1;
    public static final int INT_CONTRACT = 108;
    public static final int INT_QR = 107;
    public static final int INT_SHOW = 2;
    public static final int INT_CODE = 1527; //联系人，业主填写
    public static final int BACK_KEYADDR = 86; //钥匙录入

    private JSONArray upjson;
    /**
     * Relation options from setAttrData, each map holding "id" and "name". getRelationStr and the
     * contact-row pickers read it.
     */
    private List<Map<String, String>> relation;
    /**
     * JSON strings of owners (personStr) and contacts (arayStr). initDatas or the INT_CODE result
     * fills them, and submitData sends them in modes "1" and "3".
     */
    private String personStr, arayStr;
    /**
     * Owner and contact arrays that verification rebuilds in modes "0", "2", "5" and "6".
     * submitData sends them in those modes.
     */
    private JSONArray persons, aray;

    /**
     * Fills the form from cached attributes and, when present, oldBean. The cached list must have
     * at least one entry, because its first map supplies every option group. The option grids are
     * built last, so their pre-selection can read oldBean's stored choices.
     */
    public void initDatas() {
        PerferencesHelper.setInfo("changePhoneTag", false);
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        Map<String, String> resultMap = result.get(0);
        setAttrData(resultMap);
        // Edit branch: oldBean came from the "data" parcel. contrastBean keeps the id and the
        // formatted numbers, and submitData later reads its id.
        if (null != oldBean) {
            contrastBean = new HouseDetailBean();
            contrastBean.setId(oldBean.getId());
            llHousenumber.setVisibility(View.VISIBLE);
            tvHouseNo.setText(AndroidUtils.getText(oldBean.getHouse_codes()));
            // Room-type labels join the stored count with a unit suffix. The tags keep the raw
            // stored values.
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
            String buildareaStr = "0.0";
            String innerareaStr = "0.0";
            String mypriceStr = "0.0";
            if (!TextUtils.isEmpty(oldBean.getBuilding_area())) {
                // Areas are re-formatted through float. For example, "85.00" parses to 85.0,
                // prints as "85.0", and the trailing ".0" is stripped to give "85". "85.5" stays
                // "85.5". Empty values keep "0.0".
                buildareaStr = "" + Float.parseFloat(oldBean.getBuilding_area());
                buildareaStr = buildareaStr.replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getArea())) {
                innerareaStr = "" + Float.parseFloat(oldBean.getArea());
                innerareaStr = innerareaStr.replaceAll("\\.0$", "");
            }
            if (!TextUtils.isEmpty(oldBean.getHouse_total_price())) {
                mypriceStr = "" + Float.parseFloat(oldBean.getHouse_total_price());
                mypriceStr = mypriceStr.replace(".00", "");
            }
            String allpriceStr, priceStr;

            allpriceStr = "0.0";
            priceStr = "0.0";
            if (!TextUtils.isEmpty(oldBean.getBuilding_area_price())) {
                // Unit prices are truncated to whole numbers. For example, "12345.67" becomes
                // "12345". These go only into contrastBean.
                allpriceStr = (int) Float.parseFloat(oldBean.getBuilding_area_price()) + "";
            }
            if (!TextUtils.isEmpty(oldBean.getArea_price())) {
                priceStr = (int) Float.parseFloat(oldBean.getArea_price()) + "";
            }
            contrastBean.setBuilding_area(buildareaStr);
            contrastBean.setArea(innerareaStr);
            contrastBean.setHouse_total_price(mypriceStr);
            contrastBean.setBuilding_area_price(allpriceStr);
            contrastBean.setArea_price(priceStr);
            etHouseArea.setText(buildareaStr);
            etHouseInnerArea.setText(innerareaStr);
            // Rent and deposit are shown as stored, without the float formatting applied to the
            // areas.
            etHouseMyPrice.setText(AndroidUtils.getText(oldBean.getHouse_total_price()));
            etHouseMyPriceBack.setText(AndroidUtils.getText(oldBean.getForegift_price()));
            etAddressOne.setText(AndroidUtils.getText(oldBean.getPoint()));
            etAddressTwo.setText(AndroidUtils.getText(oldBean.getIntroduction()));
            etAddressThree.setText(AndroidUtils.getText(oldBean.getDescription()));
            etAddflatsAddress.setText(AndroidUtils.getText(oldBean.getContent()));

            //业主
            List<HouseDetailOwner> owers = oldBean.getOwners();
            // Owners: personStr is serialised first, so modes "1" and "3" can submit the list
            // unchanged if the owner editor is never opened.
            if (null != owers && owers.size() > 0) {
                personStr = getOwnerStr(owers);
                for (int m = 0; m < owers.size(); m++) {
                    HouseDetailOwner data = owers.get(m);

                    // In mode "3", the owner whose phone equals checkPhone goes into the main
                    // fields and is kept as detailOwner. Every other owner becomes an extra row.
                    // Here checkPhone must be non-null.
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
                        // In the other modes, the first owner fills the main fields and the rest
                        // become extra rows with the delete button shown.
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


            // Contacts: arayStr is serialised first for the same reason as personStr.
            List<HouseDetailContactsBean> contacts = oldBean.getContacts();
            //联系人
            if (null != contacts && contacts.size() > 0) {
                arayStr = getContatctStr(contacts);
                // The delete button shows only when there is more than one contact, matching the
                // rule in onClick that one row remains.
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
                    // The stored relation type becomes the tag that verification requires, and its
                    // display name comes from getRelationStr.
                    gxTextView.setTag(bean.getType());
                    gxTextView.setText(getRelationStr(bean.getType()));
                    gxTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                            uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, relation, null);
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
                // With no stored contacts, one blank row is added so the section is never empty.
                addContactsLayout();
            }

            // createBean is rebuilt from the record's location fields. submitData reads its model
            // and location ids in every mode except "2".
            createBean = new HouseCreateBean("dwelling", oldBean.getHouse_type(), oldBean.getHouses_id(),
                    oldBean.getFloors_id(), oldBean.getUnits_id(), oldBean.getHouse_floor(), oldBean.getHouse_no(), oldBean.getHouse_owner_id());

            // Stored photos and videos become a media list kept in the upload button's tag.
            // onClick passes this list to the upload screen, and verification passes it to the
            // upload runnable.
            ArrayList<HouseDetailHeadBean> pics = (ArrayList<HouseDetailHeadBean>) oldBean.getPics();

            if (null != pics && pics.size() > 0) {
                tvFileup.setText("已上传");
                ArrayList<MediaBean> datas = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    HouseDetailHeadBean itemBean = pics.get(i);
                    // Type "1" is an image, with the thumbnail link as its path and the thumb
                    // value as its token. Any other type is treated as a video.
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
                        String path = itemBean.getThumb_link();
                        // For videos, the url is used as both image and play path. If that path
                        // contains "http", UploadPictureRunnable reuses the token instead of
                        // uploading again.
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

            // The QR code is a single stored image, wrapped in a one-item list so it shares the
            // tag format of the other uploads.
            HouseDetailHeadBean codes = oldBean.getCode_pics();
            if (null != codes) {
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
            // Stored contract images are handled like the QR image, but as a list.
            ArrayList<HouseDetailHeadBean> conts = oldBean.getEntrust_pics();
            if (null != conts && conts.size() > 0) {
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
            // New listing: a fresh oldBean collects the form values. Owner fields are prefilled
            // from createBean when it carries a mobile number.
            oldBean = new HouseDetailBean();
            if (null != createBean && !TextUtils.isEmpty(createBean.getMoblile())) {
                etOwnerName.setText(createBean.getName());
                etOwnerPhone.setText(createBean.getMoblile());
                // When the createBean's jc_tel equals its mobile, the phone field is made
                // non-editable and greyed.
                if (createBean.getJc_tel().equals(createBean.getMoblile())) {
                    etOwnerPhone.setInputType(InputType.TYPE_NULL);
                    etOwnerPhone.setBackgroundResource(R.drawable.shape_gray);
                }
            }
            // These match the default kitchen and veranda labels set in initComponents, because
            // verification never asks for them.
            oldBean.setVeranda("1");
            oldBean.setKitchen("1");
            addContactsLayout();
        }

        // Each chosen list is recreated and passed in, so the click listener's chooseList and the
        // matching field are the same object.
        paytypeChooseList = new ArrayList<>();
        getListFromJson(paytypeList, resultMap, PAY_TYPE, gvLeasePayType, paytypeChooseList, paytypeAdapterList);

        leasetypeChooseList = new ArrayList<>();
        getListFromJson(leasetypeList, resultMap, LEASE_TYPE, gvHouseLeaseType, leasetypeChooseList, leasetypeAdapterList);

        towardChooseList = new ArrayList<>();
        getListFromJson(towardList, resultMap, HOUSE_TOWARD, gvHouseForward, towardChooseList, towardAdapterList);

        decorateChooseList = new ArrayList<>();
        getListFromJson(decorateList, resultMap, HOUSE_DECORATE, gvHouseDecorate, decorateChooseList, decorateAdapterList);

        housematChooseList = new ArrayList<>();
        getListFromJson(housematList, resultMap, HOUSE_MATING, gvHouseFacility, housematChooseList, housematAdapterList);

        nowstatusChooseList = new ArrayList<>();
        getListFromJson(nowstatusList, resultMap, NOW_STATUS, gvHouseNowStatus, nowstatusChooseList, nowstatusAdapterList);

        // Posts this activity's run(), which is empty, to the title view's queue.
        tvTitle.post(this);
    }

    /**
     * Adds one blank contact row with the same relation picker as the add button. Unlike the add
     * button, it leaves the delete button's visibility unchanged.
     */
    private void addContactsLayout() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
        final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
        gxTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(PublishHouseNextLeaseActivity.this, relation, null);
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
     * 描述：     解析JSON把数据设置到page
     */
    private void setAttrData(Map<String, String> resultMap) {
        String room = resultMap.get("room");
        String hall = resultMap.get("hall");
        String toilet = resultMap.get("toilet");
        String kitchen = resultMap.get("kitchen");
        String veranda = resultMap.get("veranda");
        String relative = resultMap.get("contacts_relation");
        try {
            JSONArray aray1 = new JSONArray(room);
            sModle = new ArrayList<>();
            for (int i = 0; i < aray1.length(); i++) {
                JSONObject obj = aray1.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                sModle.add(map);
            }

            JSONArray aray2 = new JSONArray(hall);
            tModle = new ArrayList<>();
            for (int i = 0; i < aray2.length(); i++) {
                JSONObject obj = aray2.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                tModle.add(map);
            }

            JSONArray aray3 = new JSONArray(toilet);
            wModle = new ArrayList<>();
            for (int i = 0; i < aray3.length(); i++) {
                JSONObject obj = aray3.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                wModle.add(map);
            }

            JSONArray aray4 = new JSONArray(kitchen);
            cModle = new ArrayList<>();
            for (int i = 0; i < aray4.length(); i++) {
                JSONObject obj = aray4.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                cModle.add(map);
            }

            JSONArray aray5 = new JSONArray(veranda);
            yModle = new ArrayList<>();
            for (int i = 0; i < aray5.length(); i++) {
                JSONObject obj = aray5.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                yModle.add(map);
            }

            JSONArray aray6 = new JSONArray(relative);
            relation = new ArrayList<>();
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
     * @param saxList      设备GridView所使用的集合
     * @param resultMap    所有属性的键值集合
     * @param key          键
     * @param gridView     哪个GridView
     */
    private void getListFromJson(final List<Map<String, String>> saxList, Map<String, String> resultMap, final
    String key,
                                 NoScrollGridView gridView, final List<Map<String, String>> chooseList, final ArrayList<FacilityAdapter> mAdapterList) {
        // Builds one option group. Each JSON entry becomes a map with "name", "code" (its id) and
        // "status" "0". Entries matching oldBean's stored value are marked "1" and added to the
        // chosen list. The grid gets a FacilityAdapter, and taps go to highLightSelectedItem with
        // this group's key.
        try {
            JSONArray jsonArray = new JSONArray(resultMap.get(key));
            String towardStr = "", decorate = "", leasestr = "", paystr = "", mating = "", status = "";
            // Pre-selection happens only when oldBean carries an id, so a new listing starts with
            // every option unchosen.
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
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Map<String, String> map = new HashMap<String, String>();
                String mId = obj.getString("id");
                map.put("name", obj.getString("name"));
                map.put("code", mId);
                map.put("status", "0");
                if (oldBean != null && oldBean.getId() != null) {
                    // The matched index is stored, so the first tap on another option in this
                    // group clears the stored choice.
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
                    // Facilities are stored comma-separated. For example, "2,5" marks the entries
                    // with ids 2 and 5. An empty value splits to one empty string, which matches
                    // no id.
                    if (HOUSE_MATING.equals(key) && Arrays.asList(mating.split(",")).contains(mId)) {
                        map.put("status", "1");
                        housematChooseList.add(map);
                    }
                    if (NOW_STATUS.equals(key) && status.equals(mId)) {
                        nowstatusPos = i;
                        map.put("status", "1");
                        nowstatusChooseList.add(map);
                    }
                }

                saxList.add(map);
                if (HOUSE_MATING.equals(key)) {
                    // Assigned on every iteration, so after the loop it equals the facility count.
                    // The last getAllState call decides whether select-all starts highlighted. For
                    // example, with 8 options all stored as chosen, it starts highlighted.
                    allchoseNum = saxList.size();
                    getAllState();
                }
            }
            // Each group's adapter list receives exactly this one adapter, which
            // highLightSelectedItem reaches as index 0.
            final FacilityAdapter mAdapter = new FacilityAdapter(mContext, saxList, false);
            mAdapterList.add(mAdapter);
            gridView.setAdapter(mAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    highLightSelectedItem(saxList, mAdapterList, position, chooseList, key);
                }
            });
        } catch (JSONException e) {
            // A malformed or absent group leaves its grid without an adapter and its lists as they
            // were.
            e.printStackTrace();
        }
    }

    /**
     * 描述：       点击高亮
     * 参数：      当前集合 适配器集合 位置 键
     */
    private void highLightSelectedItem(final List<Map<String, String>> list, final List<FacilityAdapter> adapterList, int position, List<Map<String,
            String>> chooseList, final String key) {
        // Single-choice groups first un-mark and remove the earlier pick, then toggle the tapped
        // item. For example, with index 2 chosen and index 4 tapped: 2 becomes "0", and 4 goes
        // from "0" to "1" and is added. Tapping 4 again sets it to "0", and the toggle turns it
        // back to "1", so a single-choice pick cannot be cleared by tapping.
        if (HOUSE_TOWARD.equals(key)) {    // 朝向只能选择一个。所以如果之前已经有选择其他了，需要将之前的取消选择
            // A grid tap never passes -1, so this branch runs exactly when an earlier choice is
            // recorded.
            if (-1 != houseTowardsPos || houseTowardsPos == position) { // 已有选中项时先取消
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
            // 配套可多选
        } else if (NOW_STATUS.equals(key)) {
            if (-1 != nowstatusPos || nowstatusPos == position) {
                list.get(nowstatusPos).put("status", "0");
                Map<String, String> map = list.get(nowstatusPos);
                removeData(chooseList, map);
            }
            nowstatusPos = position;
        }
        // Flips the tapped item's status. The chosen list below is then kept in step, since it
        // holds the same map objects the adapter shows.
        list.get(position).put("status", "1".equals(list.get(position).get("status")) ? "0" : "1");
        adapterList.get(0).notifyDataSetChanged();
        Map<String, String> map = list.get(position);
        if ("1".equals(list.get(position).get("status"))) {
            chooseList.add(map);
        } else {
            removeData(chooseList, map);
        }
        if (HOUSE_MATING.equals(key)) {
            getAllState();
        }
    }

    /**
     * Switches the select-all button between its green chosen style and its grey unchosen style.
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
     * Highlights select-all only when the number of chosen facilities with status "1" equals
     * allchoseNum. For example, with 6 facilities: 6 chosen highlights it, and 5 chosen does not.
     * An empty list never highlights it.
     */
    private void getAllState() {
        if (null != housematChooseList && housematChooseList.size() > 0) {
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


    /**
     * Removes the first entry with the same "code", if any. Matching uses the code value, not map
     * identity.
     */
    private void removeData(List<Map<String, String>> list, Map<String, String> map) {
        int index = searchIndex(map, list);
        if (-1 < index) {
            list.remove(index);
        }
    }

    /**
     * @param map  要查找的元素
     * @param list 所在集合
     * @return 元素下标，未找到为-1
     */
    private int searchIndex(Map<String, String> map, List<Map<String, String>> list) {
        // Linear search comparing the "code" values and stopping at the first match. The given map
        // must contain "code", which every map built in getListFromJson does.
        int result = -1;
        for (int i = 0; i < list.size(); i++) {
            if (map.get("code").equals(list.get(i).get("code"))) {
                result = i;
                break;
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 15:    //从上传文件返回，处理集合并显示
                    // An upload result without "media" changes nothing. An empty or null list
                    // clears the tag, so the upload runnable later gets null for this kind.
                    if (data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (null != datas && datas.size() > 0) {
                            tvFileup.setTag(datas);
                            tvFileup.setText("已上传");
                        } else {
                            tvFileup.setTag(null);
                            tvFileup.setText("上传");
                        }

                    }
                    break;
                case INT_QR:    //上传二维码
                    if (data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (null != datas && datas.size() > 0) {
                            tvQrup.setTag(datas);
                            tvQrup.setText("已上传");
                        } else {
                            tvQrup.setTag(null);
                            tvQrup.setText("上传");
                        }

                    }
                    break;
                case INT_CONTRACT:
                    if (data.hasExtra("media")) {
                        ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");
                        if (null != datas && datas.size() > 0) {
                            tvContractup.setTag(datas);
                            tvContractup.setText("已上传");
                        } else {
                            tvContractup.setTag(null);
                            tvContractup.setText("上传");
                        }

                    }
                    break;
                case BACK_KEYADDR:
                    // Returning with no data clears all three key fields, which setKeyAddr then
                    // shows as "no key entered".
                    if (null != data) {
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
                case INT_CODE:
                    // personStr is replaced in every mode. The parsed owners are written into
                    // oldBean only in modes "3" and "1", which send personStr to the server.
                    if (data.hasExtra("per")) {
                        personStr = data.getStringExtra("per");
                        if (!TextUtils.isEmpty(personStr) && ("3".equals(addChangeTAG) || "1".equals(addChangeTAG))) {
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
                    // Contacts from the editor replace both arayStr and oldBean's contacts. A
                    // parse error leaves oldBean's contacts as they were.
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
     * Serialises owners to a JSON array of {"owner_name", "owner_tel"} objects. These are the same
     * keys the INT_CODE result is parsed with and that the server receives.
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
     * Serialises contacts to a JSON array of {"name", "tel", "type"} objects, matching the keys
     * used in the INT_CODE parsing.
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
     * Joins the strings with commas and no trailing comma. For example, ["a", "b", "c"] gives
     * "a,b,c", and an empty list gives "".
     */
    private String getStr(ArrayList<String> list) {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                str += list.get(i);
            } else {
                str += list.get(i) + ",";
            }
        }
        return str;
    }

    /**
     * Finds the relation name for an id by a linear search over relation. An unknown id gives "",
     * and an empty or null id gives "0".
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
     * Set only in mode "3", to the owner whose phone equals checkPhone.
     */
    private HouseDetailOwner detailOwner;

    /**
     * Checks the form in a fixed order and shows one toast for the first failure. Each value that
     * passes is written into oldBean immediately, so a failed attempt leaves the earlier values
     * updated. Only when every check passes does it reach upload.
     */
    private void verification() {
        String jzmj = etHouseArea.getText().toString().trim(); //建筑面积
        String tlmj = etHouseInnerArea.getText().toString().trim();    //套内面积
        String leaseprice = etHouseMyPrice.getText().toString().trim();    //租金
        String backprice = etHouseMyPriceBack.getText().toString().trim();    //押金
        String content1 = etAddressOne.getText().toString().trim(); //核心卖点
        String content2 = etAddressTwo.getText().toString().trim(); //户型介绍
        String content3 = etAddressThree.getText().toString().trim(); //装修描述
        String content = etAddflatsAddress.getText().toString().trim(); //房源备注
        String owernStr = etOwnerName.getText().toString().trim();
        String owerpStr = etOwnerPhone.getText().toString().trim();
        // Room, hall and toilet are checked in oldBean, which the pickers or the loaded record
        // fill. Kitchen and veranda are not checked.
        if (TextUtils.isEmpty(oldBean.getRoom())) {
            CommonUtils.showToast(context, "请选择室", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(oldBean.getHall())) {
            CommonUtils.showToast(context, "请选择厅", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(oldBean.getToilet())) {
            CommonUtils.showToast(context, "请选择卫", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(jzmj)) {
            CommonUtils.showToast(context, "请输入建筑面积", Toast.LENGTH_SHORT);
        } else {
            oldBean.setBuilding_area(jzmj);
            if (TextUtils.isEmpty(tlmj)) {
                CommonUtils.showToast(context, "请输入套内面积", Toast.LENGTH_SHORT);
            } else {
                oldBean.setArea(tlmj);
                // Both areas must parse as numbers. For example, an inner area of 90 with a
                // building area of 85 is rejected, while 85 with 90 passes.
                if (Float.parseFloat(tlmj) > Float.parseFloat(jzmj)) {
                    CommonUtils.showToast(context, "套内面积不能大于建筑面积", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(leaseprice)) {
                    CommonUtils.showToast(context, "请输入租金", Toast.LENGTH_SHORT);
                } else {
                    oldBean.setHouse_total_price(leaseprice);
                    if (TextUtils.isEmpty(backprice)) {
                        CommonUtils.showToast(context, "请输入押金", Toast.LENGTH_SHORT);
                    } else {
                        oldBean.setForegift_price(backprice);
                        //付款方式
                        String paytype = getHousefeatures(paytypeChooseList);
                        if (TextUtils.isEmpty(paytype)) {
                            CommonUtils.showToast(context, "请选择付款方式", Toast.LENGTH_SHORT);
                        } else {
                            oldBean.setLease_pay_type(paytype);
                            //租赁类型
                            String leasetype = getHousefeatures(leasetypeChooseList);
                            if (TextUtils.isEmpty(leasetype)) {
                                CommonUtils.showToast(context, "请选择租赁方式", Toast.LENGTH_SHORT);
                            } else {
                                oldBean.setRent_type(leasetype);
                                String towards = getHousefeatures(towardChooseList);
                                if (TextUtils.isEmpty(towards)) {
                                    CommonUtils.showToast(context, "请选择朝向", Toast.LENGTH_SHORT);
                                } else {
                                    oldBean.setTowards(towards);
                                    String decorate = getHousefeatures(decorateChooseList);
                                    if (TextUtils.isEmpty(decorate)) {
                                        CommonUtils.showToast(context, "请选择装修", Toast.LENGTH_SHORT);
                                    } else {
                                        oldBean.setDecorate_status(decorate);

                                        // Facilities are optional: an empty result is stored as ""
                                        // and still sent.
                                        String housemat = getHouseMating(housematChooseList);
                                        if (TextUtils.isEmpty(housemat)) {
                                            oldBean.setHouse_mating("");
                                        } else {
                                            oldBean.setHouse_mating(housemat);
                                        }
                                        String nowstatus = getHousefeatures(nowstatusChooseList);
                                        if (TextUtils.isEmpty(nowstatus)) {
                                            CommonUtils.showToast(context, "请选择现状", Toast.LENGTH_SHORT);
                                        } else {
                                            oldBean.setNow_status(nowstatus);
                                            // Each tag is either the media list from initDatas or
                                            // onActivityResult, or null when nothing is attached.
                                            ArrayList<MediaBean> qrBean = (ArrayList<MediaBean>) tvQrup.getTag();
                                            ArrayList<MediaBean> contractBean = (ArrayList<MediaBean>) tvContractup.getTag();
                                            ArrayList<MediaBean> myBean = (ArrayList<MediaBean>) tvFileup.getTag();
                                            if (TextUtils.isEmpty(content1)) {
                                                oldBean.setPoint("");
                                            } else {
                                                // The 300-character limit matches the counters in
                                                // setFourEdit. An empty field is stored as "".
                                                if (content1.length() > 300) {
                                                    CommonUtils.showToast(mContext, "核心卖点不能超过300字", Toast.LENGTH_SHORT);
                                                    return;
                                                } else {
                                                    oldBean.setPoint(content1);
                                                }
                                            }
                                            if (TextUtils.isEmpty(content2)) {
                                                oldBean.setIntroduction("");
                                            } else {
                                                if (content2.length() > 300) {
                                                    CommonUtils.showToast(mContext, "户型介绍不能超过300字", Toast.LENGTH_SHORT);
                                                    return;
                                                } else {
                                                    oldBean.setIntroduction(content2);
                                                }
                                            }
                                            if (TextUtils.isEmpty(content3)) {
                                                oldBean.setDescription("");
                                            } else {
                                                if (content3.length() > 300) {
                                                    CommonUtils.showToast(mContext, "装修描述不能超过300字", Toast.LENGTH_SHORT);
                                                    return;
                                                } else {
                                                    oldBean.setDescription(content3);
                                                }
                                            }

                                            if (TextUtils.isEmpty(content)) {
                                                oldBean.setContent("");
                                            } else {
                                                if (content.length() > 300) {
                                                    CommonUtils.showToast(mContext, "房源备注不能超过300字", Toast.LENGTH_SHORT);
                                                    return;
                                                } else {
                                                    oldBean.setContent(content);
                                                }
                                            }
                                            // Only these modes rebuild the owner and contact
                                            // arrays from the form. Modes "1" and "3" submit
                                            // personStr and arayStr instead.
                                            if ("0".equals(addChangeTAG) || "2".equals(addChangeTAG)
                                                    || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
                                                // Recreated on each attempt, so a second submit
                                                // after a failure does not append owners twice.
                                                persons = new JSONArray();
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
                                                // Extra owner rows are appended to persons after the
                                                // main owner. A half-filled row stops the
                                                // submission.
                                                if (llPubhouseOwers.getChildCount() > 0) {
                                                    if (!addOwers()) {
                                                        return;
                                                    }
                                                }
                                                // Contact rows: a fully blank row is skipped. Any
                                                // other row needs a name, a phone and a relation id
                                                // tag, or the submission stops with a toast.
                                                int dex = llPubhousePersons.getChildCount();
                                                aray = new JSONArray();
                                                boolean project = true;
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
                                                            // The relation tag is the id string set by the row's
                                                            // picker or by initDatas.
                                                            String gxStr = (String) gxView.getTag();
                                                            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                                                                // 空行不提交
                                                            } else {
                                                                if (TextUtils.isEmpty(title)) {
                                                                    project = false;
                                                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                    return;
                                                                }
                                                                obj.put("name", title);
                                                                if (TextUtils.isEmpty(cont)) {
                                                                    project = false;
                                                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                    return;
                                                                }
                                                                obj.put("tel", cont);
                                                                if (TextUtils.isEmpty(gxStr)) {
                                                                    project = false;
                                                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                                                    return;
                                                                }
                                                                obj.put("type", gxStr);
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
                                            // Passes the three media lists, any of which may be
                                            // null, to the background upload.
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

    /**
     * Appends each filled extra owner row to persons, which verification has just created. Fully
     * blank rows are skipped. A row with only a name or only a phone stops the loop with a toast
     * and returns false. When the loop completes, the result is true.
     */
    private boolean addOwers() {
        int odex = llPubhouseOwers.getChildCount();
        boolean project = false;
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
                } else {
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(cont)) {
                        project = false;
                        CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                        return project;
                    } else {
                        obj.put("owner_name", title);
                        obj.put("owner_tel", cont);
                        persons.put(obj);
                        project = true;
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
     * 获取标签
     */
    private String getHousefeatures(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        String s;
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
     * Builds the house_mating value. An empty result is still accepted by verification and sent as
     * "".
     */
    private String getHouseMating(ArrayList<Map<String, String>> list) {
        StringBuilder sb = new StringBuilder("");
        String s;
        if (!list.isEmpty()) {
            for (Map<String, String> map : list) {
                // The status filter skips any map in the facility list whose status is not "1".
                // For example, codes 3 (status 1), 5 (status 0)
                // and 8 (status 1) give ",3,8", then "3,8". If none are chosen, the builder stays
                // "" and "" is returned.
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
     * Shows the submitting dialog and runs one UploadPictureRunnable on a new single-thread
     * executor. shutdown lets that task finish but accepts no further tasks.
     */
    @SuppressWarnings("unused")
    private void upload(View v, ArrayList<MediaBean> qrBean, ArrayList<MediaBean>
            contBean, ArrayList<MediaBean> picBean) {
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(qrBean, contBean,
                picBean));
        executor.shutdown();

    }

    /**
     * 从handler发送过来的Message确定往下要执行的逻辑
     */
    @SuppressWarnings("handlerleak")
    private Handler handler;
    //二维码和合同图片的key集合
    private ArrayList<String> qrList, contractList;
    //图片与视频的hash、title集合
    private ArrayList<UpBackBean> album_img, c_video;
    private String checkPhone;

    /**
     * Sent as "result_code" only when it is non-empty.
     */
    private String result_code = "";
    //为add时提交后显示继续发布选项
    private String showTag = "";

    //上传图片处理类
    private class UploadPictureRunnable implements Runnable {
        private ArrayList<MediaBean> qrData = null, contData = null;
        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> qrBean, ArrayList<MediaBean> contBean, ArrayList<MediaBean> picBean) {
            this.qrData = qrBean;
            this.contData = contBean;
            this.picData = picBean;
        }

        @Override
        public void run() {
            // Fresh lists on every run, so a repeated submit does not carry over tokens from an
            // earlier attempt.
            album_img = new ArrayList<>();
            c_video = new ArrayList<>();
            qrList = new ArrayList<>();
            contractList = new ArrayList<>();

            if (null != qrData && qrData.size() > 0) {
                for (int i = 0; i < qrData.size(); i++) {
                    // A local QR file is uploaded to the image endpoint, and the "data" value of
                    // the first result row becomes its token.
                    if (!TextUtils.isEmpty(qrData.get(i).getImgPath()) && !qrData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(qrData.get(i).getImgPath()),
                                new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context, int code, String msg,
                                                          List<Map<String, String>> result) {
                                        if (!result.isEmpty()) {
                                            Map<String, String> map = result.get(0);
                                            qrList.add(map.get("data"));
                                        }
                                    }
                                }, false);
                    } else {
                        // A remote or already uploaded item reuses the token it was loaded with.
                        qrList.add(qrData.get(i).getToken());
                    }
                }
            }

            if (null != contData && contData.size() > 0) {
                for (int i = 0; i < contData.size(); i++) {
                    if (!TextUtils.isEmpty(contData.get(i).getImgPath()) && !contData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", "", new File(contData.get(i).getImgPath()),
                                new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context, int code, String msg,
                                                          List<Map<String, String>> result) {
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

            if (null != picData && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    // Type 1 items are images, uploaded with their description as title. Any other
                    // type is a video, whose play path is uploaded to the file endpoint.
                    if (picData.get(i).getType() == 1) {
                        if (!TextUtils.isEmpty(picData.get(i).getImgPath()) && !picData.get(i).getImgPath().contains("http")) {
                            uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(),
                                    new File(picData.get(i).getImgPath()),
                                    new UnpagedReqCallback() {
                                        @Override
                                        public void onSuccess(Context context, int code, String msg,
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
                        } else {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            album_img.add(backBean);
                        }
                    } else {
                        if (!TextUtils.isEmpty(picData.get(i).getPlayPath()) && !picData.get(i).getPlayPath().contains("http")) {
                            uploadVideoWithoutDialog("/files/file/upload", "1", picData.get(i).getDescribe(),
                                    new File(picData.get(i).getPlayPath()),
                                    new UnpagedReqCallback() {
                                        @Override
                                        public void onSuccess(Context context, int code, String msg,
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
                        } else {
                            UpBackBean backBean = new UpBackBean();
                            backBean.setHash(picData.get(i).getToken());
                            backBean.setTitle(picData.get(i).getDescribe());
                            c_video.add(backBean);
                        }
                    }

                }
            }
            // Sent after all three loops have issued their uploads or reused tokens. This hands
            // the collected lists to submitData on the main thread.
            handler.sendEmptyMessage(INT_UP);
        }
    }

    /**
     * Posts the whole form. The API name and the owner and contact fields depend on the mode; the
     * rest is common. On a response containing "code", it shows the server message and finishes
     * with RESULT_OK. The "id" extra is included after the choice dialog's first button or in mode
     * "2".
     */
    private void submitData(final ArrayList<String> qrList, final ArrayList<String> contractListList, final ArrayList<UpBackBean> album_img,
                            final ArrayList<UpBackBean> c_video) {
        //拼接String
        String qrStr = "";
        if (null != qrList && qrList.size() > 0) {
            // Only the first QR token is sent.
            qrStr = qrList.get(0);
        }
        // Contract tokens, images and videos are each sent as Gson JSON arrays.
        String contractStr = new Gson().toJson(contractListList);
        String imgStr = new Gson().toJson(album_img);
        String videoStr = new Gson().toJson(c_video);
        final Map<String, String> params = new HashMap<>();
        //私有属性
        String apiName = "";
        // Modes "0", "5" and "6" release through brokerRelease with the freshly built arrays, and
        // mode "5" also names the existing house. Mode "1" posts to houseFollows with the stored
        // strings. Mode "2" posts to openHouse with the built arrays. Mode "3" uses brokerRelease
        // with the stored strings.
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
            apiName = "newHouse/brokerRelease";
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
            if ("5".equals(addChangeTAG)) {
                params.put("house_id", contrastBean.getId());
            }
        } else if ("1".equals(addChangeTAG)) {  //修改房源
            apiName = "houseFollows";
            params.put("house_id", contrastBean.getId());
            params.put("owners", personStr);
            params.put("contacts", arayStr);
        } else if ("2".equals(addChangeTAG)) {  //修改房源
            apiName = "HouseBroker/openHouse";
            params.put("id", contrastBean.getId());
            params.put("contacts_relation", aray.toString());
            params.put("owner_list", persons.toString());
        } else if ("3".equals(addChangeTAG)) { //房源确认
            apiName = "newHouse/brokerRelease";
            params.put("house_id", contrastBean.getId());
            params.put("owner_list", personStr);
            params.put("contacts_relation", arayStr);
        }
        // Fixed values sent with every submission, whatever the mode.
        params.put("dish_type", "1");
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

        // Rent must parse as a number. It is truncated toward zero, so "3500.9" is sent as "3500".
        params.put("house_total_price", (long) Double.parseDouble(oldBean.getHouse_total_price()) + "");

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
        params.put("code_pics", qrStr);
        params.put("entrust_pics", contractStr);
        params.put("now_status", oldBean.getNow_status());
        params.put("building_structure", oldBean.getBuilding_structure());
        // Mode "2" sends no location fields from createBean; every other mode does.
        if (!"2".equals(addChangeTAG)) {
            params.put("house_floor", createBean.getFloor_layer());
            params.put("house_no", createBean.getHouse_no());
            params.put("house_owner_id", createBean.getHouse_owner_id());
            params.put("units_id", createBean.getUnits_id());
            params.put("floors_id", createBean.getFloors_id());
            params.put("houses_id", createBean.getHouses_id());
        }
        //交易类型
        params.put("trade_type", "2");
        params.put("house_cate_type", "35");

        if (!TextUtils.isEmpty(result_code)) {
            params.put("result_code", result_code);
        }
        if (!TextUtils.isEmpty(checkPhone)) {
            params.put("mobile", checkPhone);
        }
        // Key data is sent only when a key type was chosen. key_uid is added only when the chooser
        // returned one.
        if (!TextUtils.isEmpty(keyType)) {
            params.put("keyaddress", keyAddr);
            params.put("key_type", keyType);
            if (!TextUtils.isEmpty(keyUid)) {
                params.put("key_uid", keyUid);
            }
        }
        // The "userdata" bean, when passed in, adds its uid and id.
        if (null != signleBean) {
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }

        //租赁属性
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
                // Only a non-empty response containing "code" is handled. On a JSON error, msg
                // stays "" and sendId keeps its previous value.
                if (!result.isEmpty() && result.contains("code")) {
                    String msg = "";
                    try {
                        jsonObject = new JSONObject(result);
                        msg = jsonObject.getString("msg");
                        sendId = jsonObject.optString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The first listener returns the new listing's id in an "id" extra. The second
                    // returns RESULT_OK without data. Both close the screen.
                    if (!TextUtils.isEmpty(PublishHouseNextLeaseActivity.this.showTag)
                            && "add".equals(PublishHouseNextLeaseActivity.this.showTag)) {
                        AndroidUtils.showChoseDialog(mContext, msg, "", "继续发布", "查看房源",
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AndroidUtils.choseDialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.putExtra("id", AndroidUtils.getText(sendId));
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }, new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AndroidUtils.choseDialog.dismiss();
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                });
                    } else {
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                // Every known mode finishes with RESULT_OK. Mode "2" also returns
                                // the id, and the exit animation runs afterwards.
                                if ("5".equals(addChangeTAG) || "0".equals(addChangeTAG) || "6".equals(addChangeTAG)) {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                } else if ("3".equals(addChangeTAG) || "1".equals(addChangeTAG)) {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                } else if ("2".equals(addChangeTAG)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", AndroidUtils.getText(sendId));
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                                AndroidUtils.activity_Out(PublishHouseNextLeaseActivity.this);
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
     * Id returned in the response's "data". It is sent back to the caller in some of the result
     * paths.
     */
    private String sendId = "";
    private JSONObject jsonObject;

    /**
     * Runnable entry posted by initDatas; its body is empty.
     */
    @Override
    public void run() {
    }

    @Override
    public void onStop() {
        super.onStop();
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
            toastDialog = null;
        }
    }

    /**
     * Every single-choice group has the same four members: its chosen maps, all option maps, a
     * one-adapter list, and the index of the current pick, where -1 means none.
     */
    private ArrayList<Map<String, String>> paytypeChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> paytypeList = new ArrayList<>();
    private ArrayList<FacilityAdapter> paytypeAdapterList = new ArrayList<>();
    private int housePayTypePos = -1;

    private ArrayList<Map<String, String>> leasetypeChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> leasetypeList = new ArrayList<>();
    private ArrayList<FacilityAdapter> leasetypeAdapterList = new ArrayList<>();
    private int houseLeaseTypePos = -1;

    private ArrayList<Map<String, String>> towardChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> towardList = new ArrayList<>();
    private ArrayList<FacilityAdapter> towardAdapterList = new ArrayList<>();
    private int houseTowardsPos = -1;

    private ArrayList<Map<String, String>> decorateChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> decorateList = new ArrayList<>();
    private ArrayList<FacilityAdapter> decorateAdapterList = new ArrayList<>();
    private int houseDecoratePos = -1;

    /**
     * Facilities are multiple choice, so they need no pick index; allchoseNum tracks their total
     * instead.
     */
    private ArrayList<Map<String, String>> housematChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> housematList = new ArrayList<>();
    private ArrayList<FacilityAdapter> housematAdapterList = new ArrayList<>();

    private ArrayList<Map<String, String>> nowstatusChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> nowstatusList = new ArrayList<>();
    private ArrayList<FacilityAdapter> nowstatusAdapterList = new ArrayList<>();
    private int nowstatusPos = -1;

    /**
     * Mode read from the "tag" extra. Beyond the values noted here, initComponents and submitData
     * also handle "2", "3", "5" and "6".
     */
    private String addChangeTAG = "0"; //0新增，1修改
    private String collect_id; //委托单id

    private GrabContBean signleBean; //单盘数据

    /**
     * Location and model data for submitData. It comes from the "cont" parcel in mode "0" and is
     * rebuilt from oldBean when a record is loaded.
     */
    private HouseCreateBean createBean;
    /**
     * oldBean collects every form value that submitData sends. contrastBean exists only when a
     * record was loaded and supplies the house id.
     */
    private HouseDetailBean oldBean, contrastBean;

    private String houses_house_no_id;//抢盘联系人关联房源id

    //钥匙录入
    private String keyType;//钥匙类型：1业主托放 2其他渠道 3其他公司
    private String keyAddr;//钥匙地址
    private String keyUid;

    /**
     * The two alternative relation areas. initComponents shows exactly one of them per mode.
     */
    @Bind(R.id.ll_relationarea)
    LinearLayout llRelationarea;
    @Bind(R.id.ll_relationarea_else)
    LinearLayout llRelationareaElse;

    //调用获取模板数据
    private String mbType = "1";
    private UIWheelNewView mbPickView = null;
    private List<DefaultPickBean> mbData;

    /**
     * With a key type set, shows the key row with its type label and location, hides the hint, and
     * switches the button image to the revise style. Without one, it restores the empty state.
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

}
