/*
 * Lets an agent pick a house level by level (estate, building, unit, floor, house number) and then
 * either forwards it to a creation screen or first has the server check the owner's phone. Each
 * picker runs through startActivityForResult, and onActivityResult stores the picked id and clears
 * the levels below it when that id changes. The check button reads this chain: status "1" is
 * handled from the picker's own code, while any other status calls checkHouseWithOwer, whose
 * result_code setCode turns into dialogs, a detail request or a jump. Target screens, trade type
 * and category come from protected hooks that return null here and that subclasses override.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.beans.GrabContBean;
import cn.ellaza.agent.beans.HouseCreateBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.beans.OwnerBean;
import cn.ellaza.agent.beans.PickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.PhoneEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布房源的基础页面
 */

public class PublishBaseActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_SEARCHBUILDING = 2;//搜索楼盘
    /**
     * These request codes double as the picker's "type" extra, so one value both tells
     * PublisHouseMoreChooseActivity which level to list and routes its answer in onActivityResult.
     */
    private static final int REQUEST_BUILDING = 6;//楼栋
    private static final int REQUEST_UNIT = 7;//单元
    private static final int REQUEST_FLOOR = 8;//楼层
    /**
     * REQUEST_HOUSENUM and REQUEST_HOUSENUM_S share the value 9. The first is only used as the
     * request code; the second is the default "type" sent to the house-number picker.
     */
    private static final int REQUEST_HOUSENUM = 9;//户号
    protected static final int REQUEST_HOUSENUM_S = 9;//二手房户号
    protected static final int REQUEST_HOUSENUM_R = 10;//租房
    /**
     * Request code for every screen that continues the creation; an OK result from any of them
     * resets the form in onActivityResult.
     */
    protected static final int REQUEST_SUCCESS_RUFUSH = 101;//成功之后重置

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.tv_buildingname)
    TextView tvBuildingname;
    @Bind(R.id.tv_buildingaddr)
    TextView tvBuildingaddr;
    @Bind(R.id.tv_completebuilding)
    TextView tvCompletebuilding;
    @Bind(R.id.tv_building)
    TextView tvBuilding;
    @Bind(R.id.rl_building)
    RelativeLayout rlBuilding;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.rl_unit)
    RelativeLayout rlUnit;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.rl_floor)
    RelativeLayout rlFloor;
    @Bind(R.id.tv_houseid)
    TextView tvHouseid;
    @Bind(R.id.rl_houseno)
    RelativeLayout rlHouseno;
    @Bind(R.id.tv_owertips)
    TextView tvOwertips;
    @Bind(R.id.edt_ownername)
    EditText edtOwnername;
    @Bind(R.id.edt_ownerphone)
    PhoneEditText edtOwnerphone;
    @Bind(R.id.ll_ownerinfo)
    LinearLayout llOwnerinfo;
    @Bind(R.id.tv_check)
    TextView tvCheck;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_tipsaddr)
    TextView tvTipsaddr;

    /**
     * Id of an existing house, taken from the house-number pick or from a 502 check answer.
     * checkHouseWithOwer sends it only when non-empty, while getData and postConfig send it as it
     * is.
     */
    protected String houseId;
    /**
     * The four level ids start as "" rather than null because onActivityResult calls equals on
     * them before the first pick sets them.
     */
    private String buildingID = "";
    private String buildingDetailID = "";
    private String unitId = "";
    private String floorId = "";
    /**
     * These come from the picked house-number item. houseNo is its name and ownerId its id;
     * result_code, result_hint and status are its own precheck values, which onClick reads when
     * status is "1".
     */
    private String houseNo;
    private String houseTypeId;
    private String result_code;
    private String result_hint;
    private String status;
    private String ownerId;//业主id
    /**
     * yzName and mobile start as the picked house's owner data and are overwritten from the form
     * before the server check.
     */
    private String yzName;
    private String mobile;
    private String isowner;

    /**
     * Display names of the current picks. They serve as the BanListActivity title and fill the
     * report page in case 503.
     */
    private String buildingName;
    private String buildingAdress;
    private String banName;
    private String flatName;
    private String floorName;
    private String orderName;

    /**
     * Grab order handed over in the "data" extra, or null. When present it is forwarded as
     * "userdata", prefills the owner form, allows the binding in case 508 and lets case 507 finish
     * the screen.
     */
    protected GrabContBean signleBean;
    /**
     * initTitle replaces this with the "showTag" extra, which may be null. Every use goes through
     * isEmpty and forwards the tag only when it is set.
     */
    private String showTag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishhouse);
        // Binding must follow setContentView and precede initView, because initView registers
        // listeners on the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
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
     * Reads the grab order; without a "data" extra signleBean stays null and the grab-order
     * branches below are skipped.
     */
    @Override
    public void initData() {
        signleBean = (GrabContBean) getIntent().getSerializableExtra("data");
    }

    private void initView() {
        // All eight clickable views share this activity as listener, and onClick tells them apart
        // by id.
        initTitle();
        tvBuildingname.setOnClickListener(this);
        rlBuilding.setOnClickListener(this);
        rlUnit.setOnClickListener(this);
        rlFloor.setOnClickListener(this);
        rlHouseno.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCompletebuilding.setOnClickListener(this);
    }

    private void initTitle() {
        showTag = getIntent().getStringExtra("showTag");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title comes from the getMyTile hook, so a subclass can rename the screen without
        // touching the layout.
        tvTitleName.setText(getMyTile());
    }

    /**
     * Pickers are gated top-down: each level opens only when the id of the level above is set, and
     * the house-number picker needs both the unit and the floor. For example, with an estate and a
     * building chosen but no unit, tapping the floor row shows "请选择单元" and opens nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buildingname:
                // The search screen gets type 2, and its pick comes back under
                // REQUEST_SEARCHBUILDING with a "bean" extra.
                Intent intent = new Intent(mContext, BuildingSearchActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, REQUEST_SEARCHBUILDING);
                break;
            case R.id.rl_building://楼栋
                if (TextUtils.isEmpty(buildingID)) {
                    CommonUtils.showToast(mContext, "请先选择楼盘名称", Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent_building = new Intent(mContext, PublisHouseMoreChooseActivity.class);
                intent_building.putExtra("title", "楼栋");
                intent_building.putExtra("type", REQUEST_BUILDING);
                intent_building.putExtra("id", buildingID);
                startActivityForResult(intent_building, REQUEST_BUILDING);
                break;

            case R.id.rl_unit://单元
                if (TextUtils.isEmpty(buildingDetailID)) {
                    CommonUtils.showToast(mContext, "请选择楼栋", Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent_unit = new Intent(mContext, PublisHouseMoreChooseActivity.class);
                intent_unit.putExtra("title", "单元");
                intent_unit.putExtra("type", REQUEST_UNIT);
                intent_unit.putExtra("id", buildingDetailID);
                startActivityForResult(intent_unit, REQUEST_UNIT);
                break;
            case R.id.rl_floor://楼层
                if (TextUtils.isEmpty(unitId)) {
                    CommonUtils.showToast(mContext, "请选择单元", Toast.LENGTH_SHORT);
                    return;
                }

                Intent intent_floor = new Intent(mContext, PublisHouseMoreChooseActivity.class);
                intent_floor.putExtra("title", "楼层");
                intent_floor.putExtra("type", REQUEST_FLOOR);
                intent_floor.putExtra("id", unitId);
                startActivityForResult(intent_floor, REQUEST_FLOOR);
                break;
            case R.id.rl_houseno://户号
                if (TextUtils.isEmpty(unitId)) {
                    CommonUtils.showToast(mContext, "请选择单元", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(floorId)) {
                    CommonUtils.showToast(mContext, "请选择楼层", Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent_houseno = new Intent(mContext, PublisHouseMoreChooseActivity.class);
                intent_houseno.putExtra("title", "房号");
                // The type sent depends on getFloorTradeType, but the request code stays
                // REQUEST_HOUSENUM. Every answer therefore lands in the same onActivityResult
                // branch, whatever type the picker was given.
                int type = getFloorTradeType();
                intent_houseno.putExtra("type", type);
                intent_houseno.putExtra("house_cate_type", getCateType());
                intent_houseno.putExtra("id", unitId);
                intent_houseno.putExtra("floor", floorId);
                startActivityForResult(intent_houseno, REQUEST_HOUSENUM);
                break;
            case R.id.tv_check://检测
                // Status "1" uses result_code and result_hint as they came with the picked house,
                // with no server call. Any other status first needs an owner phone and goes
                // through checkHouseWithOwer.
                if (TextUtils.isEmpty(houseNo)) {
                    CommonUtils.showToast(mContext, "请选择房号", Toast.LENGTH_SHORT);
                    return;
                }
                if ("1".equals(status)) {
                    if ("502".equals(result_code)) {
                        showWaitDialog("", true, null);
                        // A null bean means getData adds no "phone" extra to the next screen.
                        getData("502", null);
                    } else if ("509".equals(result_code)) {
                        String[] xx_mview = new String[1];
                        xx_mview[0] = "确定";
                        DialogMaker.showCommonAlertDialog(mContext, result_hint, "", xx_mview, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
                    } else {
                        // Codes other than 502 and 509 open the next screen at once with the
                        // current id chain and tag "0", passing the picker's code along.
                        HouseCreateBean bean = new HouseCreateBean("dwelling", houseTypeId, buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                        Intent nn_intent = new Intent(mContext, getNextActivty());
                        nn_intent.putExtra("cont", bean).putExtra("tag", "0").putExtra("result_code", result_code);
                        if (signleBean != null) {
                            nn_intent.putExtra("userdata", signleBean);//抢单信息
                        }
                        if (!TextUtils.isEmpty(showTag)) {
                            nn_intent.putExtra("showTag", showTag);
                        }
                        startActivityForResult(nn_intent, REQUEST_SUCCESS_RUFUSH);
                    }
                } else {
                    // Only the phone is required; the name may be left empty. The emptiness test
                    // trims the phone, but the stored value keeps the text exactly as typed.
                    if (TextUtils.isEmpty(edtOwnerphone.getText().toString().trim())) {
                        CommonUtils.showToast(mContext, "请填写业主电话", Toast.LENGTH_SHORT);
                        return;
                    }
                    yzName = edtOwnername.getText().toString().trim();
                    mobile = edtOwnerphone.getText().toString();
                    checkHouseWithOwer();
                }
                break;
            case R.id.tv_cancel://取消发布
                String[] btnarr = new String[]{"确定", "取消"};
                DialogMaker.showCommonAlertDialog(mContext, "确定取消房源创建？", "", btnarr, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        // Position 0 is "确定", which closes the screen; "取消" only closes the
                        // dialog.
                        if (position == 0) {
                            finish();
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }, true, true, null);
                break;
            case R.id.tv_completebuilding:
                if (TextUtils.isEmpty(buildingID)) {
                    CommonUtils.showToast(mContext, "请先选择楼盘名称", Toast.LENGTH_SHORT);
                    return;
                }
                // Opens the building list for the chosen estate with startActivity, so nothing
                // comes back to onActivityResult.
                Intent mintent = new Intent(mContext, BanListActivity.class);
                mintent.putExtra("title", buildingName);
                mintent.putExtra("id", buildingID);
                startActivity(mintent);
                break;
        }
    }


    //验证房源主和业主的关系
    private void checkHouseWithOwer() {
        // house_owner_id is the id of the picked house-number item, and mobile is the phone typed
        // in the form. trade_type and house_cate_type come from the hooks, which return null in
        // this class.
        Map<String, String> params = new HashMap<>();
        params.put("house_owner_id", ownerId);
        params.put("mobile", mobile);
        params.put("trade_type", getTradeType());
        params.put("house_cate_type", getCateType());
        // A grab order adds its agent uid and its id. house_id is added only when a house is
        // already known from the picker.
        if (signleBean != null) {
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }
        if (!TextUtils.isEmpty(houseId)) {
            params.put("house_id", houseId);
        }
        // The wait dialog opened here is closed in onSuccess or by a setCode branch, depending on
        // the answer.
        showWaitDialog("", true, null);
        doGetReqest("newHouse/checkHouseValid", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body only closes the wait dialog. Any code other than 200 closes it and
                // shows the server message.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    if (bean.getCode() == 200) {
                        final String mCode = bean.getResult_code();
                        setCode(mCode, bean, result);
                    } else {
                        dismissDialog();
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                } else {
                    dismissDialog();
                }
            }
        });
    }


    /**
     * Each branch closes the wait dialog itself. Code 502 keeps it open while the detail request
     * runs. result_code must be numeric, because parseInt throws on any other text. Codes outside
     * 501–510 only close the wait dialog.
     */
    private void setCode(final String mCode, final BaseResultBean bean, final String result) {
        if (!TextUtils.isEmpty(mCode)) {
            switch (Integer.parseInt(mCode)) {
                case 501://继续发布房源
                    dismissDialog();
                    // Starts from the current chain and the typed phone, then reads the owner's
                    // stored phone and name from data.owners. If that object is missing, the JSON
                    // error is only printed and the screen still opens, without owner name and
                    // phone.
                    HouseCreateBean createBean = new HouseCreateBean("dwelling", houseTypeId, buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                    createBean.setJc_tel(mobile);
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject obj1 = obj.getJSONObject("data").getJSONObject("owners");
                        createBean.setJc_tel(mobile);
                        createBean.setMoblile(obj1.optString("owner_tel"));
                        createBean.setName(obj1.optString("owner_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(mContext, getNextActivty());
                    // The code goes on as the literal "501", with tag "0" as on the direct path in
                    // onClick.
                    intent.putExtra("cont", createBean).putExtra("tag", "0").putExtra("result_code", "501");
                    if (signleBean != null) {
                        intent.putExtra("userdata", signleBean);//抢单信息
                    }
                    if (!TextUtils.isEmpty(showTag)) {
                        intent.putExtra("showTag", showTag);
                    }
                    startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
                    break;
                case 502://已有房源 -- 获取详情后继续

                    // This local hides the field of the same name. The id returned here is copied
                    // into the field, which getData then sends.
                    String houseId = "";
                    HouseCreateBean myBean = new HouseCreateBean("dwelling", houseTypeId, buildingID, buildingDetailID, unitId, floorId, houseNo, ownerId);
                    myBean.setJc_tel(mobile);
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject obj1 = obj.getJSONObject("data");
                        // getString throws when house_id is absent. houseId then stays empty and
                        // the dismissDialog branch below runs.
                        houseId = obj1.getString("house_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(houseId)) {
                        this.houseId = houseId;
                        // myBean carries only the typed phone into getData, which forwards it as
                        // the "phone" extra.
                        getData("502", myBean);
                    } else {
                        dismissDialog();
                    }

                    break;
                case 503://再试试/举报
                    dismissDialog();
                    String[] btnarrs = new String[]{"再试试", "举报"};
                    DialogMaker.showSimpleAlertDialog(mContext, bean.getMsg(), "", btnarrs, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Position 0 ("再试试") does nothing further. The report button passes
                            // the owner id, the typed name and phone, and the pick names collected
                            // in onActivityResult.
                            if (position != 0) {//进入房源举报页面
                                OwnerBean oBean = new OwnerBean();
                                oBean.setTitle(buildingName);
                                oBean.setAddress(buildingAdress);
                                oBean.setFlats(flatName);
                                oBean.setBan(banName);
                                oBean.setFloor(floorName);
                                oBean.setOrder(orderName);

                                startActivity(new Intent(mContext, HouseReportActivity.class).putExtra("data", ownerId).putExtra("name", yzName).putExtra("phone", mobile)
                                        .putExtra("cont", oBean));
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                    break;
                case 504://跳转查看
                    dismissDialog();
                    String[] btnff = new String[]{"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnff, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            if (position == 0) {
                                // house_id is parsed only when the button is pressed; if it is
                                // missing, no detail screen opens.
                                String mhouseId = "";
                                try {
                                    JSONObject mObj = new JSONObject(result);
                                    JSONObject oObj = mObj.getJSONObject("data");
                                    mhouseId = oObj.getString("house_id");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(mhouseId)) {
                                    Intent intent = new Intent(mContext, getDetailClass());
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
                case 505://跳转到检测页面
                    // Codes 505 and 506 share setCheck and differ only in the result_code it
                    // forwards.
                    setCheck("505", bean, result);
                    break;
                case 506://跳转到检测页面
                    setCheck("506", bean, result);
                    break;
                case 507:
                    dismissDialog();
                    String[] btnarr_mview = new String[1];
                    btnarr_mview[0] = "确定";
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnarr_mview, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Without a grab order the button does nothing more here; with one,
                            // the screen finishes and calls AndroidUtils.activity_Out.
                            if (signleBean != null) {
                                finish();
                                AndroidUtils.activity_Out(mContext);
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                    break;
                case 508://确定后绑定抢单
                    dismissDialog();
                    String[] btnarr_fe = new String[2];
                    btnarr_fe[0] = "确定";
                    btnarr_fe[1] = "取消";
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Confirming binds the grab order to the field houseId through
                            // postConfig. Without a grab order, or when "取消" is chosen, nothing is
                            // sent.
                            if (position == 0) {
                                if (signleBean != null) {
                                    postConfig(signleBean);
                                }
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                    break;
                case 509:
                    dismissDialog();
                    String[] xx_mview = new String[1];
                    xx_mview[0] = "确定";
                    DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", xx_mview, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {

                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {
                        }
                    }, true, true, null);
                    break;
                case 510://未通过检测
                    dismissDialog();
                    // The whole response is parsed again as CheckResultBean, and its data list
                    // fills the dialog.
                    CheckResultBean checkResultBean = new Gson().fromJson(result, CheckResultBean.class);
                    String[] btn = new String[1];
                    btn[0] = "关闭";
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


    protected String getMyTile() {
        // Title hook, read once in initTitle.
        return "创建房源信息";
    }

    /**
     * 楼层的父类型
     */
    protected int getFloorTradeType() {
        // Returns the second-hand value 9. REQUEST_HOUSENUM_R (10) is the rental value a subclass
        // may return instead.
        return REQUEST_HOUSENUM_S;
    }

    /**
     * 具体操作子类实现
     */
    protected String getTradeType() {
        // Sent as trade_type by checkHouseWithOwer and getData; null in this class.
        return null;
    }

    /**
     * 具体操作子类实现
     */
    protected String getCateType() {
        // Sent as house_cate_type to the server check and to the house-number picker.
        return null;
    }


    /**
     * 具体操作的详情
     */
    protected Class<?> getDetailClass() {
        // Target of case 504 and of the "id" jump after a creation has finished.
        return null;
    }

    /**
     * 进入的动作，具体子类
     */
    protected Class<?> getNextActivty() {
        // Target of the forward steps: the direct path in onClick, case 501 and getData.
        return null;
    }

    /**
     * 进入的动作，具体子类
     */
    protected Class<?> getCheckActivity() {
        // Target of cases 505 and 506, reached through setCheck.
        return null;
    }

    /**
     * Closes the wait dialog, then waits for the user to confirm before reading the response
     * again. house_id and the owner's name and phone come from data, and getString stops at the
     * first missing key. For example, with house_id present but no owners object, the check screen
     * still opens with that id and an empty owner bean. It also gets the typed phone, the owner id
     * and checkstate as result_code.
     */
    protected void setCheck(String checkstate, BaseResultBean bean, final String result) {
        dismissDialog();//跳转到检测页面，需要传递电话号码
        String[] btnarr_view = new String[1];
        btnarr_view[0] = "确定";
        DialogMaker.showCommonAlertDialog(mContext, bean.getMsg(), "", btnarr_view, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position == 0) {
                    String houseId = "";
                    HouseDetailOwner bean = new HouseDetailOwner();
                    try {
                        JSONObject myJson = new JSONObject(result);
                        JSONObject oo = myJson.getJSONObject("data");
                        houseId = oo.getString("house_id");

                        bean.setOwner_name(oo.getJSONObject("owners").getString("owner_name"));
                        bean.setOwner_tel(oo.getJSONObject("owners").getString("owner_tel"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(mContext, getCheckActivity());
                    intent.putExtra("id", houseId).putExtra("phone", mobile).putExtra("house_owner_id", ownerId).putExtra("data", bean).
                            putExtra("result_code", checkstate);
                    if (signleBean != null) {
                        intent.putExtra("userdata", signleBean);//抢单信息
                    }
                    if (!TextUtils.isEmpty(showTag)) {
                        intent.putExtra("showTag", showTag);
                    }
                    startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
            }
        }, true, true, null);
    }

    /**
     * The estate, building, unit and floor pickers show the new name at once, but lower levels are
     * cleared only when the id differs from the stored one. Picking the same building again
     * therefore keeps the chosen unit, floor and house. For example, changing the unit from id A
     * to id B empties floor, house number and houseId and hides the owner form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SEARCHBUILDING:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ItemSeachBuilding bean = data.getParcelableExtra("bean");
                    tvBuildingname.setText(bean.getTitle());
                    buildingName = bean.getTitle();
                    // Joins district, business area and street with single spaces, so "X", "Y" and
                    // "Z" give "X Y Z"; a null part appears as the text "null".
                    buildingAdress = bean.getDist_name() + " " + bean.getBusiness_name() + " " + bean.getStreet_name();
                    tvTipsaddr.setVisibility(View.VISIBLE);
                    tvBuildingaddr.setVisibility(View.VISIBLE);
                    tvBuildingaddr.setText(buildingAdress);
                    // A new estate empties the whole chain below it, including houseId, so no
                    // stale ids reach the next request.
                    if (!buildingID.equals(bean.getId())) {
                        buildingID = bean.getId();
                        buildingDetailID = "";
                        unitId = "";
                        floorId = "";
                        houseNo = "";
                        houseId = "";
                        tvBuilding.setText("");
                        tvUnit.setText("");
                        tvFloor.setText("");
                        tvHouseid.setText("");
                        setEditViewInvisible();
                    }
                }
                break;
            case REQUEST_BUILDING:
                if (resultCode == Activity.RESULT_OK) {
                    PickBean bean = data.getParcelableExtra("bean");
                    // flatName holds the building picker's name and banName, set below, the unit
                    // picker's name; both go to the report page in case 503.
                    flatName = bean.getName();
                    tvBuilding.setText(flatName);
                    if (!buildingDetailID.equals(bean.getId())) {
                        buildingDetailID = bean.getId();
                        unitId = "";
                        floorId = "";
                        houseNo = "";
                        houseId = "";
                        tvUnit.setText("");
                        tvFloor.setText("");
                        tvHouseid.setText("");
                        setEditViewInvisible();
                    }
                }
                break;
            case REQUEST_UNIT:
                if (resultCode == Activity.RESULT_OK) {
                    PickBean bean = data.getParcelableExtra("bean");
                    banName = bean.getName();
                    tvUnit.setText(banName);
                    if (!unitId.equals(bean.getId())) {
                        unitId = bean.getId();
                        floorId = "";
                        houseNo = "";
                        houseId = "";
                        tvFloor.setText("");
                        tvHouseid.setText("");
                        setEditViewInvisible();
                    }
                }
                break;
            case REQUEST_FLOOR:
                if (resultCode == Activity.RESULT_OK) {
                    PickBean bean = data.getParcelableExtra("bean");
                    floorName = bean.getName();
                    tvFloor.setText(floorName);
                    if (!floorId.equals(bean.getId())) {
                        floorId = bean.getId();
                        houseNo = "";
                        houseId = "";
                        tvHouseid.setText("");
                        setEditViewInvisible();
                    }
                }
                break;
            case REQUEST_HOUSENUM:
                if (resultCode == Activity.RESULT_OK) {
                    PickBean bean = data.getParcelableExtra("bean");
                    orderName = bean.getName();
                    // The house is compared by name, not by id. Only a different name replaces the
                    // stored owner, house id and precheck values and clears the typed owner data.
                    if (!houseNo.equals(bean.getName())) {
                        isowner = bean.getIsOwer();
                        tvHouseid.setText(bean.getName());
                        houseNo = bean.getName();
                        // The picked item's id is kept as the owner id, which checkHouseWithOwer
                        // sends as house_owner_id.
                        ownerId = bean.getId();
                        houseId = bean.getHosueid();
                        result_code = bean.getCode();
                        result_hint = bean.getMsg();
                        status = bean.getStatus();
                        yzName = bean.getOwner_name();
                        mobile = bean.getOwner_tel();
                        edtOwnername.setText("");
                        edtOwnerphone.setText("");
                    }

                    // Status "2" needs the owner's name and phone, so the form is shown and filled
                    // from the picked house. A grab order's owner data then replaces those values.
                    // A null name or phone leaves its field empty.
                    if (!TextUtils.isEmpty(status) && status.equals("2")) {
                        tvCheck.setText("检测");
                        llOwnerinfo.setVisibility(View.VISIBLE);
                        tvOwertips.setVisibility(View.VISIBLE);
                        edtOwnername.setText(yzName == null ? "" : yzName);
                        edtOwnerphone.setText(mobile == null ? "" : mobile);
                        if (signleBean != null) {
                            edtOwnername.setText(signleBean.getOwner_name());
                            edtOwnerphone.setText(signleBean.getOwner_tel());
                        }
                    } else {
                        setEditViewInvisible();
                    }
                }
                break;
            case REQUEST_SUCCESS_RUFUSH:
                if (resultCode == Activity.RESULT_OK) {
                    // buildingID and buildingName stay set, so the estate-dependent buttons keep
                    // working after the reset, while every lower level starts empty.
                    buildingDetailID = "";
                    unitId = "";
                    floorId = "";
                    houseNo = "";
                    houseId = "";
                    tvBuildingname.setText("");
                    tvBuildingaddr.setText("");
                    tvBuildingaddr.setVisibility(View.GONE);
                    tvBuilding.setText("");
                    tvUnit.setText("");
                    tvFloor.setText("");
                    tvHouseid.setText("");
                    setEditViewInvisible();
                    // Marks this screen's own result as OK, so its caller sees the creation once
                    // this screen closes.
                    setResult(Activity.RESULT_OK);
                    if (null != data) {
                        // An "id" in the reply opens that house's detail under the same request
                        // code, so an OK from the detail runs this reset again.
                        if (data.hasExtra("id")) {
                            Intent intent = new Intent(mContext, getDetailClass());
                            intent.putExtra("id", data.getStringExtra("id"));
                            startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
                        }
                    }
                }
                break;
        }

    }

    private void setEditViewInvisible() {
        // INVISIBLE keeps the owner block's space in the layout, and the button label returns to
        // "创建" until a status-"2" house shows the form again.
        tvOwertips.setVisibility(View.INVISIBLE);
        llOwnerinfo.setVisibility(View.INVISIBLE);
        edtOwnername.setText("");
        edtOwnerphone.setText("");
        tvCheck.setText("创建");
    }

    //获取房源详情后进入下一步
    public void getData(final String result_code, final HouseCreateBean bean) {
        // Loads the detail of the field houseId and opens the next screen with tag "5" and the
        // full detail, unlike the tag "0" paths, which send only the chosen ids. The result_code
        // parameter hides the field of that name, and bean is read only for its typed phone.
        Map<String, String> params = new HashMap<>();
        params.put("id", houseId);
        params.put("trade_type", getTradeType());
        doGetReqest("HouseBroker/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                HouseDetailBean mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                }.getType());
                Intent intent = new Intent(mContext, getNextActivty());
                intent.putExtra("tag", "5").putExtra("data", mBean).putExtra("result_code", result_code);
                if (bean != null) {
                    intent.putExtra("phone", bean.getJc_tel());
                }
                if (signleBean != null) {
                    intent.putExtra("userdata", signleBean);//抢单信息
                }
                if (!TextUtils.isEmpty(showTag)) {
                    intent.putExtra("showTag", showTag);
                }
                startActivityForResult(intent, REQUEST_SUCCESS_RUFUSH);
                AndroidUtils.activity_In(mContext);
            }
        });
    }

    /**
     * 将当前的单子绑定到房源
     */
    private void postConfig(GrabContBean signleBean) {
        // Binds the grab order to the field houseId; the parameter hides the field of the same
        // name, and case 508 passes that field in.
        showWaitDialog("数据获取...", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("publish_agent_uid", signleBean.getUid());
        params.put("single_id", signleBean.getId());
        params.put("house_id", houseId);
        doPostRequest("newHouse/bindSingle", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    // On 200 the screen returns RESULT_OK and finishes. Any other code only shows
                    // the message and keeps the screen, and an empty body only closes the wait
                    // dialog.
                    if (bean.getCode() == 200) {
                        setResult(Activity.RESULT_OK);
                        finish();
                        AndroidUtils.activity_In(mContext);
                    } else {
                        CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

}
