package cn.ellaza.agent.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple house publishing form. The custom keypad types into the fields in edtLists. Owner details
 * open behind a view-limit check, and the entered house can be matched against existing listings.
 */
public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable,
        ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {

    @Bind(R.id.btnOk)
    Button btnOk;
    @Bind(R.id.btnUp)
    Button btnUp;
    @Bind(R.id.btnNext)
    Button btnNext;
    @Bind(R.id.rela_bottom)
    RelativeLayout relaBottom;
    @Bind(R.id.tv_flatsname)
    TextView tvFlatsname;
    @Bind(R.id.tv_has_unit)
    TextView tvHasUnit;
    @Bind(R.id.edt_ban)
    ClearEditTextTrue edtBan;
    @Bind(R.id.edt_houseno)
    ClearEditTextTrue edtHouseno;
    @Bind(R.id.edt_nowfloor)
    ClearEditTextTrue edtNowfloor;
    @Bind(R.id.tv_housetype)
    ClearRightEditTextTrue tvHousetype;
    @Bind(R.id.tv_introce)
    TextView tvIntroce;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_mating)
    TextView tvMating;
    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_special)
    TextView tvSpecial;

    private String mStatus;
    private HouseDetailBean oldBean;
    private Dialog ownerDialog;
    private int choseIndex;
    private List<SendHouseBean> edtLists;
    private String houseTitle;
    /**
     * Default category is "35", the first entry of the 用途 picker.
     */
    private String house_cate_type = "35";
    /**
     * Sent as trade_type in the match request.
     */
    private int trade_type = 1;
    private ArrayList<DefaultPickBean> contractsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> specialsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> limitsourceData = new ArrayList<>();
    private ArrayList<DefaultPickBean> matingsourceData = new ArrayList<>();

    /**
     * "0" clears oldBean on a category change. "1", "2" and "3" make opening the owner page go
     * through the view-limit check.
     */
    private String addChangeTAG = "0";
    private int isNeedCount = 0;
    private String distId = "";
    private String businessId = "";
    private String units_status = "1";
    private boolean quick_house = false;
    private String business_title = "";
    private boolean idReadOener = false;    //是否在此页面已经有读取过数据，无论获取的数据有没有
    private String sendId = "";
    @Bind(R.id.edt_unit)
    ClearEditTextTrue edtUnit;
    @Bind(R.id.ll_unit)
    LinearLayout llUnit;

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
            // "-1" is the delete marker for reWrite, distinct from "-", which the minus key types.
            case R.id.js_del:
                reWrite("-1");
                break;
            case R.id.tv_remark:
                startRemarkIntent("4", tvRemark);
                break;

            case R.id.ll_pics:
                setPicsClick();
                break;

            case R.id.tv_catetype:  //用途
                String[] arrayFruit = new String[]{"住宅", "写字楼", "商铺"};
                new android.app.AlertDialog.Builder(this).setTitle("用途").setItems(
                        arrayFruit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // A category change blanks the floor house type kept on oldBean,
                                // because that value belongs to the previous category.
                                if (!house_cate_type.equals(paramInt + 35 + "")) {
                                    if (oldBean != null) {
                                        oldBean.setFloors_house_type("");
                                        oldBean.setFloors_house_type_text("");
                                    }
                                }

                                // The category code is the picked index plus 35, added as ints
                                // before becoming a string: 住宅 (0) gives "35", 写字楼 (1) gives "36",
                                // 商铺 (2) gives "37". Any code compared against house_cate_type
                                // must follow this offset.
                                house_cate_type = paramInt + 35 + "";
                                isNeedCount = 0;
                                setBanVill();
                                setAllEdtClear();       //清空所有edit
                                // oldBean is dropped only when addChangeTAG is "0". In the other
                                // modes it is kept, minus the house type cleared above.
                                if ("0".equals(addChangeTAG)) {
                                    oldBean = null;
                                    tvHousetype.setText("");
                                    tvHousetype.setTag("");
                                }
                                // These run after the reset above so the form is rebuilt for the
                                // new house_cate_type and isNeedCount of 0.
                                innitviews();
                                initFormData();
                                getNeedCont();
                            }
                        }).create().show();
                break;

            case R.id.tv_owner:
                if ("1".equals(addChangeTAG) || "2".equals(addChangeTAG) || "3".equals(addChangeTAG)) {
                    // idReadOener is set by goToOwnerDetail, so the checkLimit request runs at
                    // most once per screen, whatever it returned.
                    if (idReadOener) {      //如果之前获取过数据，则不再重复获取
                        goToOwnerDetail(true);
                        return;
                    }
                    // In modes "1" to "3", oldBean must be non-null here. The limit check needs
                    // both a trade type and an id; without them the owner page opens directly.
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
                // An empty address is passed as "" to the address page, which returns with request
                // code 452.
                if (TextUtils.isEmpty(addr))
                    addr = "";
                startActivityForResult(new Intent(mContext, AttendanceAddActivity.class).putExtra("cont", addr).putExtra("type", "5"), 452);
                break;

            case R.id.tv_mating:
                // The tag holds comma-separated ids of the current picks. A single id is wrapped
                // in an array so the picker always receives an array of preselected values.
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
                startActivityForResult(intent, 112);
                break;
            case R.id.tv_special:
                // Only "37" (商铺, the third category) picks from limitsourceData with request 113.
                // Every other category uses specialsourceData with request 111.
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
                    startActivityForResult(intent1, 113);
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
                    startActivityForResult(intent2, 111);
                }

                break;
            case R.id.tv_point:     //卖点
                startRemarkIntent("1", tvPoint);
                break;
            case R.id.tv_check:

                // checkBean is rebuilt on every tap from the current field values. Empty fields
                // become "" rather than null.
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
                    // With units_status "0" (no unit), the unit name is always sent empty,
                    // whatever the field holds.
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
                    // A lone minus sign from the keypad's minus key is not a floor. It stops the
                    // check here, before any request is sent.
                    if ("-".equals(floorStr)) {
                        CommonUtils.showToast(mContext, "楼层不能只是'-'", 0);
                        return;
                    } else {
                        checkBean.setHouse_floor(floorStr);
                    }
                } else
                    checkBean.setHouse_floor("");

                String housenoStr = edtHouseno.getText().toString();
                if (!TextUtils.isEmpty(housenoStr)) {
                    // Input longer than two characters keeps everything after the first two, so
                    // "1203" is sent as "03". A single character that isNumber accepts gets a
                    // leading zero, so "5" becomes "05". Two-character input is sent unchanged.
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

                // Owners always get a list, possibly empty, so owner_list is sent as a JSON array
                // such as "[]" and never as "null".
                if (oldBean != null && oldBean.getOwners() != null && oldBean.getOwners().size() > 0) {
                    checkBean.setOwners(oldBean.getOwners());
                } else {
                    checkBean.setOwners(new ArrayList<>());
                }

                checkData();
                break;
            case R.id.btnUp:        //向上
                // getFocusEditText gives the index of the focused field in edtLists. An index
                // outside the list leaves focus unchanged. Moving up from the first field hides
                // the keypad bar instead of moving.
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
                choseIndex = getFocusEditText(edtLists);
                if (choseIndex >= 0 && choseIndex <= edtLists.size() - 1) {
                    EditText editold = edtLists.get(choseIndex).getEditText();
                    editold.clearFocus();
                    // Moving down from the last field hides the keypad bar instead of wrapping
                    // around.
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
                // The search result returns with request code 2. houseTitle is passed as the
                // starting keyword.
                startActivityForResult(search, 2);
                break;
            case R.id.tv_has_unit:  //没有单元

                // The tag toggles the no-unit choice: null means the building has units, "1" means
                // it has none.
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
                    // "无" is filled in only when the unit field is tagged as required, so the
                    // hidden field is not left empty.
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
     * Puts the unit toggle back to "has units" with an empty unit field, the same state as
     * switching the toggle off.
     */
    private void setBanVill() {

        tvHasUnit.setTag(null);
        tvHasUnit.setBackgroundResource(R.drawable.shape_gray_circle_px8);
        llUnit.setVisibility(View.VISIBLE);
        units_status = "1";   //units_status 楼盘单元状态：“0”无单元，“1”有单元
        edtUnit.setText("");
    }


    private void comitToDetail() {
        // Asks user/checkLimit whether the owner details of oldBean may be viewed. Success opens
        // the owner page, and each error status shows its own dialog.
        showWaitDialog("", false, null);
        // Over the viewing limit. The first button opens the limit details, and the owner page is
        // not opened.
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
                    // The server message is shown as-is, and the owner page is not opened.
                    case 400:
                        ownerDialog = DialogMaker.showSimpleAlertDialog(mContext,
                                "", content, AppConstant.BTNS_SINGLECONFIRM
                                , null, true, true, null);
                        // show() is called only when the returned dialog is not already showing.
                        if (!ownerDialog.isShowing()) {
                            ownerDialog.show();
                        }
                        break;
                    // Confirming clears the stored broker, account and cache, then opens the login
                    // screen.
                    case 401: // 用户信息过期必须登录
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
                        ResultBean bean = new Gson().fromJson(content, ResultBean.class);
                        // mStatus is kept in a field for the button callback below. "1" means the
                        // user may only write a follow-up or close. Any other value also lets
                        // "继续查看" open the owner page.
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
     * Opens the owner page with the contract relation options and oldBean, which may be null, and
     * expects request code 109.
     */
    private void goToOwnerDetail(boolean isRecord) {
        // This is set before launching, so a later tap skips the view-limit check even if the
        // owner page returns nothing.
        idReadOener = true;
        startActivityForResult(new Intent(mContext, PublishNewHouseOwnerActivity.class).putExtra("relation", contractsourceData).putExtra("data", oldBean
        ), 109);
    }

    private HouseDetailBean checkBean;

    /**
     * Sends the entered building, unit, floor, house number and owners to NewHouse/match_house.
     * The response data is stored in sendId, and its message is shown.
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
                // An empty response body is not parsed, so sendId keeps its previous value.
                if (!content.isEmpty()) {
                    ResultBean bean = new Gson().fromJson(content, ResultBean.class);

                    sendId = bean.getData();
                    showCheckToast(bean.getMsg());
                }
            }
        });
    }

}
