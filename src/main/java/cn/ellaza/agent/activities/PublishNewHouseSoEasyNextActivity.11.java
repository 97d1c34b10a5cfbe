package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.CheckResultBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.beans.HouseSaveContractBean;
import cn.ellaza.agent.beans.SendErrorResultBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener
        , ClearRightEditTextTrue.OnDeleteChangeLisener {
    /**
     * Category "35", "36" or "37" decides which category-specific fields submitData sends.
     */
    private String house_cate_type = "35";
    private HouseDetailBean oldBean;
    private HouseDetailBean saveBean;

    private String sourceId;
    private String sourceNexId;
    private String houses_house_no_id;
    private String collect_id;

    private int trade_type = 1;//出售
    private String sModelId = "";
    private String tModelId = "";
    private String cModelId = "";
    private String wModelId = "";
    private String yModelId = "";

    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> c_video;

    private JSONObject jsonObject;
    private ArrayList<String> needLists;
    /**
     * addChangeTAG picks the endpoint, whether house_id is sent, and how the screen closes after
     * success.
     */
    private String addChangeTAG = "0";
    private String result_code = "";
    private String showTag = ""; // add:创建
    private int isNeedCount = 0;
    private Dialog toastDialog;
    private String checkPhone;
    private String distId = "";
    private String businessId = "";
    private String business_title = "";
    private String units_status = "1";
    /**
     * Set to "1" when the user saves anyway after a duplicate warning, and cleared after the next
     * success.
     */
    private String is_sure;//重复编号判定
    private String sendId = "";
    private boolean house_private = false;
    @Bind(R.id.edt_houseno)
    ClearEditTextTrue edtHouseno;
    @Bind(R.id.tv_sendtype)
    ClearRightEditTextTrue tvSendtype;
    @Bind(R.id.tv_sendtype1)
    TextView tvSendtype1;

    private String add_house;

    /**
     * Builds one request from saveBean and the screen's ids, then posts it. The endpoint and some
     * fields depend on addChangeTAG, house_cate_type and trade_type. The reply is handled by
     * result_code: "200" done, "201" and "202" need a choice, "203" lists the fields still needed.
     */
    private void submitData(ArrayList<UpBackBean> album_img, ArrayList<UpBackBean> c_video) {
        String method;
        new Gson().toJson(album_img);
        new Gson().toJson(c_video);
        Map<String, String> params = new HashMap<>();
        // Only tag "1" posts to houseFollows and tag "2" posts to HouseBroker/openHouse. Every
        // other tag, including unknown ones, posts to EasyHouse/easyRelease.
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
        // house_id is sent for every tag except "0" and "6", and oldBean must then be non-null.
        if (!"0".equals(addChangeTAG) && !"6".equals(addChangeTAG)) {
            params.put("house_id", oldBean.getId());
        }
        params.put("owner_list", new Gson().toJson(saveBean.getOwners()));
        // houses_house_no_id and grab_id are omitted while empty, not sent blank.
        if (!TextUtils.isEmpty(houses_house_no_id)) {
            params.put("houses_house_no_id", houses_house_no_id);
        }
        if (!TextUtils.isEmpty(collect_id)) {
            params.put("grab_id", collect_id);
        }
        params.put("trade_type", trade_type + "");
        params.put("house_cate_type", house_cate_type);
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
        // Categories "35" and "36" send floors_house_type. Only "37" sends frontage and address.
        if ("35".equals(house_cate_type)) {
            params.put("floors_house_type", AndroidUtils.getText(saveBean.getFloors_house_type()));
        } else if ("36".equals(house_cate_type)) {
            params.put("floors_house_type", AndroidUtils.getText(saveBean.getFloors_house_type()));
        } else if ("37".equals(house_cate_type)) {
            params.put("frontage", AndroidUtils.getText(saveBean.getFrontage()));
            params.put("address", AndroidUtils.getText(saveBean.getAddress()));
        }
        // result_code and mobile are added only when they are non-empty.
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
        // trade_type 1 is a sale and sends the sale-only fields. Any other value sends the rent
        // fields instead.
        if (1 == trade_type) {
            params.put("papers", AndroidUtils.getText(saveBean.getPapers()));
            params.put("get_way", AndroidUtils.getText(saveBean.getGet_way()));
            params.put("is_mortgage", AndroidUtils.getText(saveBean.getIs_mortgage()));
            params.put("tax_type", AndroidUtils.getText(saveBean.getTax_type()));
            params.put("pay_type", AndroidUtils.getText(saveBean.getPay_type()));
            if (!TextUtils.isEmpty(saveBean.getHouse_total_price())) {
                // The price is multiplied by 10000 and cast to long, which cuts off any fraction:
                // "150.5" is sent as "1505000" and "0.00001" as "0". A value that is not a number
                // throws NumberFormatException here before any request is sent.
                params.put("house_total_price", (long) (Double.parseDouble(saveBean.getHouse_total_price()) * 10000) + "");
            } else {
                params.put("house_total_price", "");
            }
            if (!TextUtils.isEmpty(saveBean.getOffer_price())) {
                params.put("offer_price", (long) (Double.parseDouble(saveBean.getOffer_price()) * 10000) + "");
            } else {
                params.put("offer_price", "");
            }
        } else {
            params.put("foregift_price", AndroidUtils.getText(saveBean.getForegift_price()));
            params.put("lease_pay_type", AndroidUtils.getText(saveBean.getLease_pay_type()));
            params.put("rent_type", AndroidUtils.getText(saveBean.getRent_type()));
            if (!TextUtils.isEmpty(saveBean.getHouse_total_price())) {
                // For rent the price is not scaled, only truncated: "3500.9" is sent as "3500". An
                // empty price is still sent, as an empty string.
                params.put("house_total_price", (long) Double.parseDouble(saveBean.getHouse_total_price()) + "");
            } else {
                params.put("house_total_price", "");
            }
        }
        // is_sure is omitted while empty, so a first submit never includes it.
        if (!TextUtils.isEmpty(is_sure)) {
            params.put("is_sure", is_sure);
        }
        if ("37".equals(house_cate_type)) {
            params.put("trade", AndroidUtils.getText(saveBean.getTrade()));
            params.put("frontage", AndroidUtils.getText(saveBean.getFrontage()));
            params.put("height", AndroidUtils.getText(saveBean.getHeight()));
        } else if ("35".equals(house_cate_type)) {
            // home_state is sent only for a sale in category "35". Room, hall, toilet, kitchen and
            // veranda go out as the ids held in the model fields, and may be empty.
            if (1 == trade_type) {
                params.put("home_state", AndroidUtils.getText(saveBean.getHome_state()));
            }
            params.put("towards", AndroidUtils.getText(saveBean.getTowards()));
            params.put("model", "dewelling");
            params.put("room", sModelId);
            params.put("hall", tModelId);
            params.put("toilet", wModelId);
            params.put("kitchen", cModelId);
            params.put("veranda", yModelId);
        } else {
            params.put("towards", AndroidUtils.getText(saveBean.getTowards()));
        }
        params.put("dish_type", "1");

        // house_private is sent only for tag "0", or for tag "5" when collect_id is set. When
        // add_house is not "1", "2" or "3", an empty string is sent. The chosen view must carry a
        // tag, or toString throws.
        if ("0".equals(addChangeTAG) || ("5".equals(addChangeTAG) && !TextUtils.isEmpty(collect_id))) {
            if (house_private) {
                String priStr = "";
                if ("3".equals(add_house)) {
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
                // A response without "code" is dropped silently after the progress dialog is
                // closed.
                if (!response.isEmpty() && response.contains("code")) {
                    resultcode = "";
                    try {
                        // getString("msg") throws if "msg" is missing, so sendId and resultcode
                        // are never read and resultcode stays "". No branch below matches then,
                        // and nothing is shown.
                        jsonObject = new JSONObject(response);
                        msg = jsonObject.getString("msg");
                        sendId = jsonObject.optString("data");
                        resultcode = jsonObject.optString("result_code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if ("200".equals(resultcode)) {
                        // is_sure is cleared after one successful post, so later submits do not
                        // carry the duplicate-number flag.
                        if ("1".equals(is_sure)) {//重复编号
                            is_sure = "";
                            handler.sendEmptyMessage(669);
                        } else {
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
                                        handler.sendEmptyMessage(456);
                                    }
                                });
                            } else {
                                toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (null != toastDialog && toastDialog.isShowing()) {
                                            toastDialog.dismiss();
                                        }
                                        // Tags "0", "1", "3" and "5" close with RESULT_OK and no
                                        // data. Only "2" returns sendId as "id". Any other tag,
                                        // such as "6", leaves the screen open.
                                        if ("5".equals(addChangeTAG) || "0".equals(addChangeTAG)) {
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
                                // Shown only when not already showing, so a second show is not
                                // stacked on the same dialog.
                                if (!toastDialog.isShowing()) {
                                    toastDialog.show();
                                }
                            }
                        }
                    } else if ("201".equals(resultcode)) {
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
                        CheckResultBean checkResultBean = new Gson().fromJson(response, CheckResultBean.class);
                        String[] btn = {"取消", "忽略并保存"};
                        DialogUtils.showSimpleListAlertDialog(mContext, checkResultBean.getMsg(), checkResultBean.getData(),
                                btn, true, new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(final Dialog dialog, int which, Object data) {
                                        dialog.dismiss();
                                        // Only the second button sets is_sure to "1", so the next
                                        // request includes it. Button 0 and cancelling leave
                                        // is_sure unchanged.
                                        if (which != 0) {
                                            is_sure = "1";
                                            handler.sendEmptyMessage(1);
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object data) {

                                    }
                                }, true, false, null);
                    } else if ("203".equals(resultcode)) {//必退项
                        SendErrorResultBean errBean = new Gson().fromJson(response, SendErrorResultBean.class);
                        toastDialog = AndroidUtils.showToastDialog(context, msg, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != toastDialog && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                // The server's list replaces needLists, and the counter restarts
                                // at 0 before setNeedSelect walks it. needLists must already
                                // exist, or this throws.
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
     * A null or empty list gives "[]". Each contact keeps its tel, name and type, in list order.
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

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is closed when the screen stops and the field is set to null, so the null
        // checks in its click handlers skip it later.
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
        // Only changes from the current-floor field rewrite the house number. Other fields are
        // ignored.
        if (nowEdit.getId() == R.id.edt_nowfloor) {
            String shouseno = edtHouseno.getText().toString();
            String showhouseno;
            if (!TextUtils.isEmpty(shouseno)) {
                // With more than two characters, the first two are replaced by the floor prefix.
                // With two or fewer, the prefix is put in front instead. An empty house number is
                // left as it is.
                if (shouseno.length() > 2) {
                    showhouseno = StringUtils.getTwoCountString(s) + shouseno.substring(2, shouseno.length());
                } else {
                    showhouseno = StringUtils.getTwoCountString(s) + shouseno;
                }
                edtHouseno.setText(showhouseno);
            }
        }
    }

}
