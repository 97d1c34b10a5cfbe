/*
 * Guides an agent through entering a new house listing: choose a building, then a section, unit,
 * floor and house number, then check the owner before moving on to the next entry screen. Intent
 * extras fix the trade type and category. The title row opens BuildingSearchActivity, and
 * PublishNewChoseActivity returns a four-item path whose last item carries a status, a result code
 * and owner data. doPublish either opens PublishNewHouseNextActivity directly, fetches house
 * detail through getData, or calls checkHouseWithOwer, whose result_code setCode routes to a
 * dialog or to getData. PublishNewHouseNextActivity and HouseNewResourceDetailActivity are both
 * started with REQUEST_SUCCESS_RUFUSH, and an OK result from either clears the form.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.beans.HouseCreateBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.beans.OwnerBean;
import cn.ellaza.agent.beans.PickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.PhoneEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles every clickable row by switching on the view id. Each row is registered in
 * innitviews.
 */
public class PublishNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate. They stay package-private so the
     * binder in this package can assign them.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_housetype)
    TextView tvHousetype;
    @Bind(R.id.tv_tradetype)
    TextView tvTradetype;
    @Bind(R.id.tv_housetitle)
    TextView tvHousetitle;
    @Bind(R.id.v_area)
    View vArea;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.rela_area)
    RelativeLayout relaArea;
    @Bind(R.id.tv_banname)
    TextView tvBanname;
    @Bind(R.id.v_unit)
    View vUnit;
    @Bind(R.id.tv_unitname)
    TextView tvUnitname;
    @Bind(R.id.rela_unit)
    RelativeLayout relaUnit;
    @Bind(R.id.v_floor)
    View vFloor;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.rela_floor)
    RelativeLayout relaFloor;
    @Bind(R.id.v_houseno)
    View vHouseno;
    @Bind(R.id.tv_houseno)
    TextView tvHouseno;
    @Bind(R.id.rela_houseno)
    RelativeLayout relaHouseno;
    @Bind(R.id.ll_cont)
    LinearLayout llCont;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.edt_phone)
    PhoneEditText edtPhone;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.rl_rootview)
    RelativeLayout rlRootview;

    private int tradeType;//房源类别 1/2 出售/出租
    private String house_cate_type;//房源类型 35/36/37 住宅/写字楼/商铺
    /**
     * The id fields start as "" and are reset to "" when a new building is picked or a next step
     * succeeds. They are passed straight into HouseCreateBean, so an empty id means that level has
     * not been chosen.
     */
    private String buildingID = "";//楼盘id
    private String buildingName;//楼盘名称，小区
    private String buildingAddr;//楼盘详细地址
    private String buildingDetailID = "";//楼盘分区ID
    private String buildingDetailName;//楼盘分区名称（分期名称）
    private String unitId = "";//单元id
    private String unitName;//单元
    private String floorId = "";//楼层ID
    private String floorName;//楼层；
    private String houseNo;//房号
    private String ownerId;//业主ID
    private String mobile;//电话

    /**
     * The request codes tell the results apart in onActivityResult.
     */
    private static final int REQUEST_SEARCHBUILDING = 2;
    /**
     * CHOSE_BANCK is shared by the section, unit, floor and house-number pickers, because each of
     * them returns the same full four-item path.
     */
    private static final int CHOSE_BANCK = 33;
    protected static final int REQUEST_SUCCESS_RUFUSH = 101;

    /**
     * Holds the last path returned by the picker: index 0 is the section, 1 the unit, 2 the floor,
     * and 3 the house number with owner and status data. It is null until the first CHOSE_BANCK
     * result.
     */
    private ArrayList<PickBean> choseData;
    private String houseTitle;
    /**
     * Taken from the picked house item, replaced by the house_id of a 502 check result, and
     * cleared after a next step succeeds. When non-empty, getData sends it as "id" and
     * checkHouseWithOwer sends it as "house_id".
     */
    protected String houseId;
    /**
     * Forwarded to the next screen only when it is non-empty.
     */
    private String showTag = "";
    /**
     * Grab id from the launching intent. When it is present, publishing goes through getData with
     * the create bean attached as "grab", and a successful next step that returns no "id" finishes
     * this activity.
     */
    private String collectId;
    /**
     * Status of the picked house item. "1" publishes without a server check. Any other value runs
     * checkHouseWithOwer, and every value except "3" first requires a typed owner phone.
     */
    private String status;
    /**
     * result_code and result_hint also come from the picked house item and are consulted only when
     * status is "1".
     */
    private String result_code;
    private String result_hint;
    /**
     * Threshold for treating a layout shrink as the soft keyboard opening: a quarter of the screen
     * height.
     */
    private int keyHeight;
    private String houses_house_no_id;//房号id

    /**
     * bind must follow setContentView so the views exist, and innitviews must follow bind because
     * it uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishnew_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * Reads the launching extras, wires the click rows, and hides everything below the building
     * row until a building is picked. It also installs the phone watcher and the keyboard
     * detector.
     */
    private void innitviews() {
        //房源类别 1/2 出售/出租
        tradeType = getIntent().getIntExtra("trade_type", 1);
        //房源类型 35住宅/36写字楼/37商铺
        house_cate_type = getIntent().getStringExtra("house_cate_type");
        // These extras may be absent, which leaves the fields null. The "title" extra later
        // prefills the building search keyword.
        showTag = getIntent().getStringExtra("showTag");
        collectId = getIntent().getStringExtra("collect_id");
        houseTitle = getIntent().getStringExtra("title");
        tvTitleName.setText("录入房源");
        tvTitleLeft.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvHousetype.setOnClickListener(this);
        tvTradetype.setOnClickListener(this);
        tvHousetitle.setOnClickListener(this);
        tvBanname.setOnClickListener(this);
        tvUnitname.setOnClickListener(this);
        tvFloor.setOnClickListener(this);
        tvHouseno.setOnClickListener(this);
        // The hidden rows are revealed step by step in onActivityResult as each level is chosen.
        vArea.setVisibility(View.GONE);
        relaArea.setVisibility(View.GONE);
        llCont.setVisibility(View.GONE);
        llPhone.setVisibility(View.GONE);
        btnSave.setVisibility(View.GONE);
        // Any tradeType other than 1 or 2 leaves the label with its layout text.
        switch (tradeType) {
            case 1:
                tvTradetype.setText("出售");
                break;
            case 2:
                tvTradetype.setText("出租");
                break;
        }
        // Switches on the category string. A value other than "35", "36" or "37" leaves the label
        // unchanged.
        switch (house_cate_type) {
            case "35":
                tvHousetype.setText("住宅");
                break;
            case "36":
                tvHousetype.setText("写字楼");
                break;
            case "37":
                tvHousetype.setText("商铺");
                break;
        }

        // Reveals the save button once the phone field has any text. Nothing here hides it again,
        // so deleting the text leaves the button visible.
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, so a single typed space is enough to show the
                // button.
                if (s.length() > 0) {
                    btnSave.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // For example, a screenH of 1920 gives a keyHeight of 480, so only a height change larger
        // than 480 counts as the keyboard.
        keyHeight = AppApplication.getInstance().screenH / 4;

        //listener to listen SoftKeyboard change
        rlRootview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // old height bigger than now height, so must be in
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    handler.sendEmptyMessage(1);
                }
                // old height smaller than now height, so must be hide
                else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {

                }
            }
        });
    }

    /**
     * Runs the same publish step that the save button triggers.
     */
    @Override
    public void initData() {
        doPublish();
    }

    private void doPublish() {
        // 1可抢2检测3不能抢
        if (status.equals("1")) {
            // The literal is placed first so a null result_code simply fails the comparison.
            if ("502".equals(result_code)) {
                showWaitDialog("", true, null);
                // The 502 path passes no bean, so getData adds neither a "grab" nor a "phone"
                // extra.
                getData("502", null, false);
            } else if ("509".equals(result_code)) {
                String[] xx_mview = {"确定"};
                // The 509 alert shows result_hint from the picked item, and its button does
                // nothing here.
                DialogMaker.showCommonAlertDialog(mContext, result_hint, "", xx_mview, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
            } else {
                // Builds the create request from the chosen ids. "dwelling" and the empty second
                // argument are fixed for every request this class builds.
                HouseCreateBean bean = new HouseCreateBean("dwelling", "", buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                if (!TextUtils.isEmpty(collectId)) {
                    showWaitDialog("", true, null);
                    // With a grab id, the next screen opens from getData's detail response, and
                    // the bean travels as "grab".
                    getData("501", bean, true);
                } else {
                    // Without a grab id, the next screen opens at once with tag "0" and the picked
                    // item's result_code.
                    Intent nn_intent = new Intent(mContext, PublishNewHouseNextActivity.class);
                    nn_intent.putExtra("cont", bean)
                            .putExtra("tag", "0")
                            .putExtra("result_code", result_code);
                    if (!TextUtils.isEmpty(showTag)) {
                        nn_intent.putExtra("showTag", showTag);
                    }
                    nn_intent.putExtra("trade_type", tradeType);
                    nn_intent.putExtra("house_cate_type", house_cate_type);
                    nn_intent.putExtra("houses_house_no_id", houses_house_no_id);
                    startActivityForResult(nn_intent, REQUEST_SUCCESS_RUFUSH);
                }
            }
        } else {
            // Status "3" skips the phone check, so mobile keeps the owner_tel taken from the
            // picked house item. Other statuses replace it with the typed number.
            if (!status.equals("3")) {
                // Trimming makes a field of only spaces count as empty. In that case a toast is
                // shown and no request is sent.
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    Toast.makeText(mContext, "请填写业主电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                mobile = edtPhone.getText().toString().trim();
            }
            checkHouseWithOwer();
        }
    }


    @Override
    public void onClick(View v) {
        // The unit, floor and house-number rows act only when choseData holds exactly four items.
        // Each passes a prefix of the current path so the picker resumes at that level.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_save:
                doPublish();
                break;
            case R.id.tv_banname:
                // An empty list together with buildingID makes the picker start from the section
                // level.
                ArrayList<PickBean> myData = new ArrayList<>();
                Intent banInt = new Intent(mContext, PublishNewChoseActivity.class);
                banInt.putExtra("data", myData);
                banInt.putExtra("id", buildingID);
                banInt.putExtra("tradeType", tradeType);
                banInt.putExtra("house_cate_type", house_cate_type);
                startActivityForResult(banInt, CHOSE_BANCK);
                break;
            case R.id.tv_houseno:
                // The house-number row passes section, unit and floor, plus unitId and floorId
                // under "foornum".
                if (choseData.size() == 4) {
                    ArrayList<PickBean> noData = new ArrayList<>();
                    noData.add(choseData.get(0));
                    noData.add(choseData.get(1));
                    noData.add(choseData.get(2));
                    Intent noInt = new Intent(mContext, PublishNewChoseActivity.class);
                    noInt.putExtra("data", noData);
                    noInt.putExtra("id", unitId);
                    noInt.putExtra("foornum", floorId);
                    noInt.putExtra("tradeType", tradeType);
                    noInt.putExtra("house_cate_type", house_cate_type);
                    startActivityForResult(noInt, CHOSE_BANCK);
                }
                break;
            case R.id.tv_floor:
                // The floor row passes section and unit, plus unitId.
                if (choseData.size() == 4) {
                    ArrayList<PickBean> floorData = new ArrayList<>();
                    floorData.add(choseData.get(0));
                    floorData.add(choseData.get(1));
                    Intent floorInt = new Intent(mContext, PublishNewChoseActivity.class);
                    floorInt.putExtra("data", floorData);
                    floorInt.putExtra("id", unitId);
                    floorInt.putExtra("tradeType", tradeType);
                    floorInt.putExtra("house_cate_type", house_cate_type);
                    startActivityForResult(floorInt, CHOSE_BANCK);
                }
                break;
            case R.id.tv_housetitle:
                Intent intent = new Intent(mContext, BuildingSearchActivity.class);
                // The search is opened with type 2, and houseTitle from the launching intent is
                // used as the starting keyword.
                intent.putExtra("type", 2);
                intent.putExtra("keyword", houseTitle);
                startActivityForResult(intent, REQUEST_SEARCHBUILDING);
                break;
            case R.id.tv_unitname:
                // The unit row passes only the section, plus buildingDetailID.
                if (choseData.size() == 4) {
                    ArrayList<PickBean> unitData = new ArrayList<>();
                    unitData.add(choseData.get(0));
                    Intent unitInt = new Intent(mContext, PublishNewChoseActivity.class);
                    unitInt.putExtra("data", unitData);
                    unitInt.putExtra("id", buildingDetailID);
                    unitInt.putExtra("tradeType", tradeType);
                    unitInt.putExtra("house_cate_type", house_cate_type);
                    startActivityForResult(unitInt, CHOSE_BANCK);
                }
                break;
        }
    }

    /**
     * Sends the owner id, phone, trade type, category, house-number id and, when known, the house
     * id to newHouse/checkHouseValid. The wait dialog shown here is closed on an error or an empty
     * body. On success setCode either closes it or hands off to getData.
     */
    private void checkHouseWithOwer() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_owner_id", ownerId);
        params.put("mobile", mobile);

        // Concatenating with "" turns the int into a string, since params holds only strings.
        params.put("trade_type", tradeType + "");
        params.put("house_cate_type", house_cate_type);

        params.put("houses_house_no_id", houses_house_no_id);
        if (!TextUtils.isEmpty(houseId)) {
            params.put("house_id", houseId);
        }
        showWaitDialog("", true, null);
        doGetReqest("newHouse/checkHouseValid", params, false, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, final String result) {
                // An empty body only closes the wait dialog.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // A code of 200 means the request succeeded. The check outcome itself is
                    // carried in result_code and routed by setCode.
                    if (bean.getCode() == 200) {
                        final String mCode = bean.getResult_code();
                        setCode(mCode, bean, result);
                    } else {
                        // Any other code closes the wait dialog and toasts the server message.
                        dismissDialog();
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Routes on the check's result_code. An empty code, or one not listed below, only closes the
     * wait dialog. A non-numeric code throws NumberFormatException from parseInt.
     */
    private void setCode(String mCode, final BaseResultBean bean, final String result) {
        if (!TextUtils.isEmpty(mCode)) {
            switch (Integer.parseInt(mCode)) {
                // 501 means the check passed for a new house. With a grab id it goes through
                // getData. Otherwise the owners in the response are forwarded to the next screen.
                case 501:
                    final HouseCreateBean createBean = new HouseCreateBean("dwelling", "", buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                    createBean.setJc_tel(mobile);
                    if (!TextUtils.isEmpty(collectId)) {
                        getData("501", createBean, true);
                    } else {
                        dismissDialog();
                        //拿到业主信息,赋值给下一步使用
                        JSONObject obj;
                        ArrayList<HouseDetailOwner> owners = null;
                        try {
                            obj = new JSONObject(result);
                            JSONObject data = obj.getJSONObject("data");
                            // The owners array is read as JSON text and handed to Gson as a list.
                            // If "data" or "owners" is missing, a JSONException leaves owners null
                            // and the extra is skipped.
                            String owner = data.getString("owners");
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<HouseDetailOwner>>() {
                            }.getType();
                            owners = gson.fromJson(owner, listType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(mContext, PublishNewHouseNextActivity.class);
                        intent.putExtra("cont", createBean)
                                .putExtra("tag", "0")
                                .putExtra("result_code", "501");
                        if (!TextUtils.isEmpty(showTag)) {
                            intent.putExtra("showTag", showTag);
                        }
                        if (owners != null) {
                            intent.putExtra("owners", owners);
                        }
                        intent.putExtra("trade_type", tradeType);
                        intent.putExtra("house_cate_type", house_cate_type);

                        intent.putExtra("houses_house_no_id", houses_house_no_id);
                        startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
                    }
                    break;
                // 502 needs the response's data.house_id. If it is missing or empty, only the wait
                // dialog closes.
                case 502:
                    HouseCreateBean myBean = new HouseCreateBean("dwelling", "", buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                    myBean.setJc_tel(mobile);
                    JSONObject obj;
                    // This local shadows the field. When set, it is copied to the field houseId,
                    // which getData sends as "id".
                    String houseId = "";
                    try {
                        obj = new JSONObject(result);
                        JSONObject data = obj.getJSONObject("data");
                        houseId = data.getString("house_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(houseId)) {
                        this.houseId = houseId;
                        getData("502", myBean, false);
                    } else {
                        dismissDialog();
                    }
                    break;
                case 503:
                    dismissDialog();
                    String[] btnarrs = {"再试试", "举报"};
                    // A two-button dialog with the server message.
                    DialogMaker.showSimpleAlertDialog(mContext,
                            bean.getMsg(), "", btnarrs,
                            new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int tag, Object params) {
                                    // The int argument is the button index. Index 0, "try again",
                                    // does nothing here; any other index opens the report screen.
                                    if (tag != 0) {
                                        //举报
                                        OwnerBean oBean = new OwnerBean();
                                        oBean.setTitle(buildingName);
                                        oBean.setAddress(buildingAddr);
                                        oBean.setFlats(buildingDetailName);
                                        oBean.setBan(unitName);
                                        oBean.setFloor(floorName);
                                        oBean.setOrder(houseNo);
                                        startActivity(new Intent(mContext, HouseReportActivity.class)
                                                .putExtra("data", ownerId)
                                                .putExtra("name", "")
                                                .putExtra("phone", mobile)
                                                .putExtra("cont", oBean));
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                    break;
                case 504:
                    dismissDialog();
                    String[] btnff = {"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnff, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Only the first button reads data.house_id from the check response
                            // and opens that house's detail page. An empty id opens nothing.
                            if (position == 0) {
                                //复用该业主检查信息，进房源详情页
                                JSONObject obj;
                                String mhouseId = "";
                                try {
                                    obj = new JSONObject(result);
                                    JSONObject data = obj.getJSONObject("data");
                                    mhouseId = data.getString("house_id");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(mhouseId)) {
                                    Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                                    intent.putExtra("id", mhouseId);
                                    startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
                                }
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                    break;
                // 505 and 506 both fetch detail with a bean carrying the phone and no grab. The
                // numeric code string is forwarded as result_code.
                case 505:
                    HouseCreateBean creaBean = new HouseCreateBean("dwelling", "", buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                    creaBean.setJc_tel(mobile);
                    getData(mCode, creaBean, false);
                    break;
                case 506:
                    HouseCreateBean creBean = new HouseCreateBean("dwelling", "", buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                    creBean.setJc_tel(mobile);
                    getData(mCode, creBean, false);
                    break;

                case 507:
                    dismissDialog();
                    String[] btnarr_mview = {"确定"};
                    // Any button of the 507 alert finishes this activity.
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnarr_mview, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            finish();
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                    break;

                case 508:
                    dismissDialog();
                    String[] btnarr_fe = {"确定", "取消"};
                    // The buttons of the 508 and 509 alerts take no action here.
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {

                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                    break;

                case 509:
                    dismissDialog();
                    String[] xx_mview = {"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", xx_mview, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {

                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                    break;
                case 510:
                    dismissDialog();

                    // The 510 response is parsed again as CheckResultBean so its data can be
                    // listed in the dialog.
                    CheckResultBean checkResultBean = new Gson().fromJson(result, CheckResultBean.class);
                    String[] btn = {"关闭"};
                    DialogUtils.showSimpleListAlertDialog(mContext, "未通过检测，请联系房源人", checkResultBean.getData(), btn, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, false, null);
                    break;
                default:
                    dismissDialog();
                    break;
            }
        } else {
            dismissDialog();
        }
    }

    /**
     * Fetches HouseBroker/detail, sending "id" and "grab_id" only when known, then opens the next
     * screen with tag "5", the parsed detail and the given result_code. For example,
     * getData("505", bean, false) adds "phone" from the bean but no "grab".
     */
    public void getData(final String result_code, final HouseCreateBean createBean, final boolean isgrab) {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(houseId)) {
            params.put("id", houseId);
        }
        params.put("trade_type", tradeType + "");
        if (!TextUtils.isEmpty(collectId)) {
            params.put("grab_id", collectId);
        }
        doGetReqest("HouseBroker/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                HouseDetailBean mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                }.getType());
                Intent intent = new Intent(mContext, PublishNewHouseNextActivity.class);
                intent.putExtra("tag", "5")
                        .putExtra("data", mBean)
                        .putExtra("result_code", result_code);
                // Only grab flows attach the create bean as "grab".
                if (isgrab) {
                    intent.putExtra("grab", createBean);
                }
                // A null bean, as on doPublish's 502 path, sends no "phone" extra.
                if (createBean != null) {
                    intent.putExtra("phone", createBean.getJc_tel());
                }
                if (!TextUtils.isEmpty(showTag)) {
                    intent.putExtra("showTag", showTag);
                }
                // The grab id is forwarded so the next screen sees it too.
                if (!TextUtils.isEmpty(collectId)) {
                    intent.putExtra("collect_id", collectId);
                }
                intent.putExtra("trade_type", tradeType);
                intent.putExtra("house_cate_type", house_cate_type);
                intent.putExtra("houses_house_no_id", houses_house_no_id);
                startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A new building resets every lower level and the phone, shows the address row and the
            // section row, and hides unit, floor, house number, phone and save. A fresh section
            // pick is therefore needed before publishing.
            case REQUEST_SEARCHBUILDING:
                if (resultCode == RESULT_OK && data != null) {
                    ItemSeachBuilding bean = data.<ItemSeachBuilding>getParcelableExtra("bean");
                    buildingID = bean.getId();
                    buildingName = bean.getTitle();
                    // Joins district, business area and street with single spaces, for example "D
                    // B S".
                    buildingAddr = bean.getDist_name() + " " + bean.getBusiness_name() + " " + bean.getStreet_name();
                    tvHousetitle.setText(buildingName);
                    tvArea.setText(buildingAddr);
                    vArea.setVisibility(View.VISIBLE);
                    relaArea.setVisibility(View.VISIBLE);
                    buildingDetailID = "";
                    buildingDetailName = "";
                    unitId = "";
                    unitName = "";
                    floorId = "";
                    floorName = "";
                    houses_house_no_id = "";
                    houseNo = "";
                    mobile = "";

                    tvBanname.setText(buildingDetailName);
                    tvUnitname.setText(unitName);
                    tvFloor.setText(floorName);
                    tvHouseno.setText(houseNo);
                    edtPhone.setText("");

                    // llCont holds the section row and is shown once a building is set.
                    llCont.setVisibility(View.VISIBLE);
                    vUnit.setVisibility(View.GONE);
                    relaUnit.setVisibility(View.GONE);
                    vFloor.setVisibility(View.GONE);
                    relaFloor.setVisibility(View.GONE);
                    vHouseno.setVisibility(View.GONE);
                    relaHouseno.setVisibility(View.GONE);
                    llPhone.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);
                }
                break;
            // The picker returns the whole path in order (section, unit, floor, house number) and
            // all four rows are filled at once. get(3) requires at least four items.
            case CHOSE_BANCK:
                if (resultCode == RESULT_OK && data != null) {
                    choseData = data.getParcelableArrayListExtra("data");
                    buildingDetailName = choseData.get(0).getName();
                    buildingDetailID = choseData.get(0).getId();
                    tvBanname.setText(buildingDetailName);
                    unitName = choseData.get(1).getName();
                    unitId = choseData.get(1).getId();
                    tvUnitname.setText(unitName);
                    floorName = choseData.get(2).getName();
                    floorId = choseData.get(2).getId();
                    tvFloor.setText(floorName);
                    PickBean bean = choseData.get(3);
                    houseNo = bean.getName();
                    // The owner's phone from the picked house item. It is used as is when status
                    // "3" skips the typed phone.
                    mobile = bean.getOwner_tel();
                    houses_house_no_id = bean.getHouses_house_no_id();
                    tvHouseno.setText(houseNo);

                    vUnit.setVisibility(View.VISIBLE);
                    relaUnit.setVisibility(View.VISIBLE);
                    vFloor.setVisibility(View.VISIBLE);
                    relaFloor.setVisibility(View.VISIBLE);
                    vHouseno.setVisibility(View.VISIBLE);
                    relaHouseno.setVisibility(View.VISIBLE);
                    edtPhone.setText("");

                    houseNo = bean.getName();
                    // The house item also supplies the owner id, house id, result code, hint and
                    // status that doPublish branches on.
                    ownerId = bean.getId();
                    houseId = bean.getHosueid();
                    result_code = bean.getCode();
                    result_hint = bean.getMsg();
                    status = bean.getStatus();
                    // Status "2" shows the phone input and hides save until the watcher sees text.
                    // Any other status, including null, shows save at once with the create label.
                    if (!TextUtils.isEmpty(status) && status.equals("2")) {
                        //需要检测
                        btnSave.setText("检测");
                        llPhone.setVisibility(View.VISIBLE);
                        btnSave.setVisibility(View.GONE);
                    } else {
                        btnSave.setText("创建");
                        llPhone.setVisibility(View.GONE);
                        btnSave.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case REQUEST_SUCCESS_RUFUSH:
                // A successful next step clears the chosen ids and rows and reports OK to this
                // activity's caller. If an "id" came back, that house's detail page opens with the
                // same request code, so its own OK repeats this reset.
                if (resultCode == RESULT_OK) {
                    buildingID = "";
                    buildingDetailID = "";
                    unitId = "";
                    floorId = "";
                    houseNo = "";
                    houseId = "";
                    tvHousetitle.setText("");
                    tvArea.setText("");
                    tvBanname.setText("");
                    tvUnitname.setText("");
                    tvFloor.setText("");
                    tvHouseno.setText("");
                    vArea.setVisibility(View.GONE);
                    relaArea.setVisibility(View.GONE);
                    llCont.setVisibility(View.GONE);
                    llPhone.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);
                    // The result is set before any finish, so the caller sees OK whenever this
                    // activity later closes.
                    setResult(RESULT_OK);
                    if (data != null && data.hasExtra("id")) {
                        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        intent.putExtra("id", data.getStringExtra("id"));
                        startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
                    } else {
                        // Without a returned id, only a grab flow closes this screen. A normal
                        // flow stays open for another entry.
                        if (!TextUtils.isEmpty(collectId)) {
                            finish();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Created during activity construction, so it uses the main thread's looper and the scroll
     * runs on the UI thread. It overrides dispatchMessage, and the switch runs after the base
     * dispatch.
     */
    private Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only what == 1, sent by the layout listener, is handled. Any other message is
            // ignored.
            switch (msg.what) {
                case 1:
                    // 软键盘弹出时滚动到底部
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    break;
            }
        }
    };
}
