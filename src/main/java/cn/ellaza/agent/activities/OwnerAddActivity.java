/*
 * Lets the user add or edit the list of owners of one house, where each owner is a row holding a
 * name, a phone and a relation type. onCreate reads the intent extras and the cached relation
 * types. It then either builds rows from the passed detail in edit mode or fetches the detail from
 * HousesOwner/ownerDetails. Rows are added with addUPLayout and removed with their delete icon.
 * The confirm button turns the complete rows into a JSON array string in owners, which is posted
 * to HousesOwner/addOwner when adding, or to HousesOwner/recovery when editing and the string
 * differs from the oldowners snapshot taken at load.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.beans.OwnerDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业主信息添加
 */
public class OwnerAddActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_square)
    EditText etSquare;
    @Bind(R.id.et_innersquare)
    EditText etInnersquare;
    @Bind(R.id.tv_housestyle)
    TextView tvHousestyle;
    @Bind(R.id.ll_addowner)
    LinearLayout llAddowner;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.scroview_owner)
    ScrollView scroviewOwner;
    @Bind(R.id.tv_addall)
    TextView tvAddall;
    @Bind(R.id.ll_noedtcont)
    LinearLayout llNoedtcont;

    /**
     * Header text: title goes in the title bar, and the two other pieces are joined with no
     * separator into tvTitle.
     */
    private String title = "";
    private String titleBuilUnit = "";
    private String titleFloorNum = "";
    /**
     * Both ids go into every request: ownerId as owner_id and mId as houses_house_no_id.
     */
    private String ownerId;
    private String mId;
    /**
     * Optional extra; when present, its three ids are added to the detail query.
     */
    private IntBean intBean;
    private LayoutInflater inflater;
    /**
     * Row count, raised by each addUPLayout call and set to the loaded owner total in
     * setDetailView.
     */
    private int count = 0;
    private boolean isEdit = false;
    private OwnerDetailBean ownerDetailBean;
    /**
     * Shared by the 401 and 409 dialogs so that their click handlers can dismiss the dialog just
     * shown.
     */
    private Dialog edialog;
    /**
     * Kept in a field so that the 409 dialog's click handler can read the error type later.
     */
    private BaseErrorBean errorBean;
    /**
     * JSON array text built from the rows on the last confirm tap and read by isEdit and
     * getParams_2; it is the empty string when there are no rows at all.
     */
    private String owners;
    private UIWheelNewView pickOneWheelView;
    /**
     * Relation-type choices shared by every row's picker. They are filled once in onCreate from
     * cached attribute data, and new rows default to the first entry.
     */
    private ArrayList<DefaultPickBean> contractsourceData = new ArrayList<DefaultPickBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_add);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        mId = getIntent().getStringExtra("id");
        ownerId = getIntent().getStringExtra("owner_id");
        titleBuilUnit = getIntent().getStringExtra("stitle");
        titleFloorNum = getIntent().getStringExtra("ttitle");
        // Null when the extra is absent; getDetailData checks for that.
        intBean = getIntent().getParcelableExtra("checkerror");
        isEdit = getIntent().getBooleanExtra("edit", false);
        ownerDetailBean = getIntent().getParcelableExtra("data");
        // Order matters. The relation list must exist before any row is built so that rows get a
        // default type, and initView must create the inflater before initData, because edit mode
        // builds rows at once.
        getProperRightData();
        initView();
        initData();
    }

    @Override
    public void initData() {
        // In edit mode the owners come from the "data" extra. Otherwise they are fetched, with the
        // "checkerror" extra's ids when there is one.
        if (isEdit) {
            setDetailView(ownerDetailBean);
        } else {
            getDetailData(mId);
        }

    }

    /**
     * JSON of the owners as loaded, used to detect changes and to tell whether the house had
     * owners; an empty list serializes to "[]".
     */
    private String oldowners;

    /**
     * Builds one row per owner, indexed 0 to n-1, and snapshots the list. With a null or empty
     * list no row is added and the snapshot is "[]", so a later save with no rows is not treated
     * as deleting owners.
     */
    private void setDetailView(OwnerDetailBean ownerDetailBean) {
        if (ownerDetailBean.getOwners() != null && ownerDetailBean.getOwners().size() > 0) {
            for (int i = 0; i < ownerDetailBean.getOwners().size(); i++) {
                addUPLayout(i, ownerDetailBean.getOwners().get(i));
            }
            oldowners = new Gson().toJson(ownerDetailBean.getOwners());
            count = ownerDetailBean.getOwners().size();
        } else {
            ArrayList<String> list = new ArrayList<>();
            oldowners = new Gson().toJson(list);
        }
    }

    private void initView() {
        initTitle();
        // Must be set before addUPLayout runs, because it inflates rows with this inflater.
        inflater = LayoutInflater.from(mContext);
        tvHousestyle.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        tvAddall.setOnClickListener(this);
    }

    private void initTitle() {
        tvTitleName.setText(title);
        tvTitle.setText(titleBuilUnit + titleFloorNum);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OwnerAddActivity.this.finish();
            }
        });

    }

    /**
     * Loads the house's owners with a GET request and fills the rows on success.
     */
    private void getDetailData(String houses_house_no_id) {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("owner_id", ownerId);
        paramMap.put("houses_house_no_id", houses_house_no_id);
        if (intBean != null) { // absent when the list was opened from a push or message
            paramMap.put("houses_id", intBean.getLpId());
            paramMap.put("floors_id", intBean.getLdId());
            paramMap.put("units_id", intBean.getDyId());
        }
        doGetReqest("HousesOwner/ownerDetails", paramMap, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // The whole body is parsed as the detail. Rows are added only here, so a failed
                // load leaves the list empty until the user adds rows.
                ownerDetailBean = new Gson().fromJson(result, OwnerDetailBean.class);
                setDetailView(ownerDetailBean);
            }

            @Override
            public void onError(final Context context, int statusCode, final String responseString, Throwable throwable) {
                // Status codes other than 401 and 409 only close the dialog and show nothing.
                dismissDialog();
                switch (statusCode) {
                    // Unauthorized: on confirm, clears the stored broker, account and cache and
                    // opens the login screen; this screen itself is not finished.
                    case 401:
                        edialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        edialog.dismiss();
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    // Conflict: the body is a BaseErrorBean whose message is shown. Confirming
                    // returns RESULT_OK with the error type in the "error" extra and closes the
                    // screen.
                    case 409:
                        errorBean = new Gson().fromJson(responseString, BaseErrorBean.class);
                        edialog = AndroidUtils.showToastDialog(context, errorBean.getMsg(), "确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        edialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.putExtra("error", errorBean.getData().getType());
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                }
            }
        }, false);
    }

    /**
     * Reads the cached house attribute JSON from preferences and keeps only its contacts relation
     * list, as picker entries.
     */
    private void getProperRightData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        contractsourceData = formAttrRoom(bean.getContacts_relation());
    }

    /**
     * Maps each item to a pick entry with its id turned into a string, e.g. id 3 with name X gives
     * ("3", X). Order is kept, so index 0 is the default choice.
     */
    private ArrayList<DefaultPickBean> formAttrRoom(List<AttrItemBean> lists) {
        ArrayList<DefaultPickBean> sourceData = new ArrayList<DefaultPickBean>();
        for (int i = 0; i < lists.size(); i++) {
            sourceData.add(new DefaultPickBean(lists.get(i).getId() + "", lists.get(i).getName()));
        }
        return sourceData;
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
     * Inflates one owner row and appends it to llAddowner. Each sub-view is tagged with dex plus a
     * suffix; dex 2 gives "2downview", "2name", "2phone" and "2type", and onClick uses these tags
     * to read the row back. The chosen relation id is not kept in the text but in tv_chose's tag
     * under R.string.special. A null bean gives an empty row.
     */
    private void addUPLayout(int dex, final OwnerDetailBean.OwnersBean bean) {
        final View downView = inflater.inflate(R.layout.item_owneradd, null);
        ImageView delImg = (ImageView) downView.findViewById(R.id.iv_delete);
        final ClearEditText edt_ownername = (ClearEditText) downView.findViewById(R.id.et_add_ownername);
        final PhoneEditText edt_ownerphone = (PhoneEditText) downView.findViewById(R.id.et_add_ownerphone);
        final TextView tv_chose = (TextView) downView.findViewById(R.id.tv_relation);

        // The row tag must end in "downview", because onClick splits on that suffix to recover the
        // prefix.
        downView.setTag(dex + "downview");
        delImg.setTag(dex + "delete");
        edt_ownername.setTag(dex + "name");
        edt_ownerphone.setTag(dex + "phone");
        tv_chose.setTag(dex + "type");
        tv_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                // A new picker is made on every tap, and the stored id, if there is one, is
                // preselected.
                pickOneWheelView = new UIWheelNewView(mContext, contractsourceData, tv_chose, false);
                if (tv_chose.getTag(R.string.special) != null)
                    pickOneWheelView.setDefaultChoose((String) tv_chose.getTag(R.string.special));
                pickOneWheelView.setOneCallback(new UIWheelNewView.WheelPickerOneCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean data, UIWheelNewView view, View clickView) {
                        tv_chose.setText(data.getTitle());
                        tv_chose.setTag(R.string.special, data.getId()); //关系类型ID
                    }

                    @Override
                    public void clearData() {
                        // Clearing stores an empty id, which makes the row incomplete when saving.
                        tv_chose.setText("");
                        tv_chose.setTag(R.string.special, "");
                    }
                });
                pickOneWheelView.showAtBottom(v);
            }
        });

        if (bean != null) {
            edt_ownername.setText(bean.getOwner_name());
            edt_ownerphone.setText(bean.getOwner_tel());
            // A saved type with no text falls back to the first relation, replacing the saved id.
            if (!TextUtils.isEmpty(bean.getOwner_type_text())) {
                tv_chose.setText(bean.getOwner_type_text());
                tv_chose.setTag(R.string.special, bean.getOwner_type());
            } else {  /*默认选择第一个*/
                if (contractsourceData != null && contractsourceData.size() > 0) {
                    DefaultPickBean defaultBean = contractsourceData.get(0);
                    tv_chose.setText(defaultBean.getTitle());
                    tv_chose.setTag(R.string.special, defaultBean.getId());
                }
            }
        } else {
            /*默认选择第一个*/
            if (contractsourceData != null && contractsourceData.size() > 0) {
                DefaultPickBean defaultBean = contractsourceData.get(0);
                tv_chose.setText(defaultBean.getTitle());
                tv_chose.setTag(R.string.special, defaultBean.getId());
            }
        }
        // The child order of llAddowner is the order in which owners are posted.
        llAddowner.addView(downView);
        count++;
        scroviewOwner.fullScroll(View.FOCUS_DOWN);
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row leaves the other rows' tags unchanged, so indices can repeat
                // after later adds. This does no harm, because onClick looks up tags only inside
                // each row.
                llAddowner.removeView(downView);
                setViewVillable();
            }
        });
        setViewVillable();
    }

    private void setViewVillable() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok://添加或修改
                // A row becomes an owner object only when name, phone and relation id are all
                // non-empty. A row with both name and phone empty is skipped even if a type is
                // set. A row with only some fields filled shows a toast and stops the whole save:
                // a name "A" with an empty phone stops it, while an empty name and phone are
                // ignored.
                int down = llAddowner.getChildCount();
                JSONArray jsonArray = new JSONArray();
                if (down > 0) {
                    for (int i = 0; i < down; i++) {

                        final View nowVoew = llAddowner.getChildAt(i);
                        String tag = nowVoew.getTag().toString().split("downview")[0];

                        String edtStr1 = ((EditText) nowVoew.findViewWithTag(tag + "name")).getText().toString().trim();
                        String edtStr2 = ((EditText) nowVoew.findViewWithTag(tag + "phone")).getText().toString().trim();
                        // Reads the id from the tag, not the shown text; a null id, or an empty
                        // one after clearing, counts as missing.
                        String typeStr = (String) nowVoew.findViewWithTag(tag + "type").getTag(R.string.special);
                        if (TextUtils.isEmpty(edtStr1) || TextUtils.isEmpty(edtStr2) || TextUtils.isEmpty(typeStr)) {
                            if (!TextUtils.isEmpty(edtStr1) || !TextUtils.isEmpty(edtStr2)) {
                                CommonUtils.showToast(mContext, "请完善精耕信息", Toast.LENGTH_SHORT);
                                return;
                            }
                        } else {
                            JSONObject json = new JSONObject();
                            try {
                                json.put("owner_name", edtStr1);
                                json.put("owner_tel", edtStr2);
                                json.put("owner_type", typeStr);

                                jsonArray.put(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // A JSONArray with no entries prints "[]". So owners is "[]" when rows exist
                    // but none is complete, and "" only when there are no rows.
                    if (!TextUtils.isEmpty(jsonArray.toString())) {
                        owners = jsonArray.toString();
                    } else {
                        owners = "";
                    }
                } else {
                    owners = "";
                }

                // The 6-character thresholds tell an empty list from a filled one: "[]" has 2
                // characters, while any single owner object is much longer.
                if (isEdit) {
                    if (isEdit()) {
                        // Saving no owners when some were loaded asks for confirmation first. Only
                        // the second listener goes on to postEdit; the first just closes the
                        // dialog.
                        if (!TextUtils.isEmpty(oldowners) && oldowners.length() > 6 && owners.length() < 6) {  ////有业主标识
                            AndroidUtils.showChoseDialog(mContext, "确认删除", "删除所有业主信息会把房源置为虚假，并不能再拉为有效。", "确定", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AndroidUtils.choseDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AndroidUtils.choseDialog.dismiss();
                                    postEdit();
                                }
                            });
                        } else {

                            postEdit();
                        }
                    } else {
                        // An unchanged owner string sends no request.
                        CommonUtils.showToast(mContext, "未做修改", Toast.LENGTH_SHORT);
                    }
                } else {

                    // Adding needs at least one complete owner.
                    if (owners.length() > 6) {
                        postAdd();///============提交
                    } else {
                        CommonUtils.showToast(mContext, "请输入内容", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.tv_addall:
                // The index is the current row count, so with 2 rows the new one is tagged with
                // prefix "2".
                int index = llAddowner.getChildCount();
                addUPLayout(index, null);
                break;
        }
    }

    /**
     * Plain string comparison of the new JSON with the loaded snapshot, so any difference in the
     * text counts as a change.
     */
    private boolean isEdit() {
        return !owners.equals(oldowners);
    }

    /**
     * Posts the owners for a new entry. A 200 response with result_code "210" shows an alert whose
     * button returns RESULT_OK and closes the screen. Any other 200 response sets RESULT_OK and
     * shows the success dialog. Other codes show the message without setting a result.
     */
    private void postAdd() {
        Map<String, String> params = getParams_2();
        showPostDialog("", false);
        doPostRequest("HousesOwner/addOwner", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                if (bean.getCode() == 200) {
                    if (!TextUtils.isEmpty(bean.getResult_code()) && "210".equals(bean.getResult_code())) {
                        String[] btn = new String[]{"确定"};
                        DialogMaker.showSimpleAlertDialog(OwnerAddActivity.this.mContext, bean.getMsg(), "", btn, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, true, true, null);
                    } else {
                        setResult(RESULT_OK);
                        showPostSucessDialog(bean.getMsg(), true);
                    }
                } else {
                    showPostSucessDialog(bean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }

    /**
     * Builds the request body shared by both posts. owners is left out only when it is the empty
     * string, so "[]" is still sent.
     */
    private Map<String, String> getParams_2() {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("owner_id", ownerId);
        paramMap.put("houses_house_no_id", mId);//房源id
        if (!TextUtils.isEmpty(owners))
            paramMap.put("owners", owners);
        return paramMap;
    }


    /**
     * Sends the edited owner list. On a 200 response a dialog's button sets RESULT_OK and closes
     * the screen; otherwise the message appears as a toast and the screen stays open.
     */
    private void postEdit() {
        Map<String, String> params = getParams_2();

        showWaitDialog("", true, null);
        doPostRequest("HousesOwner/recovery", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                if (bean.getCode() == 200) {
                    String[] btnarrs = new String[]{"确定"};
                    DialogMaker.showCommonAlertDialog(OwnerAddActivity.this.mContext, bean.getMsg(), "", btnarrs, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                } else {
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
