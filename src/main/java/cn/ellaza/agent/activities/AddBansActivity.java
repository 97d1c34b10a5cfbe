/*
 * Form screen that either creates a new ban record under a house or, when a BanDetailBean arrives
 * in the intent, submits an edit for an existing one or asks for its deletion. onCreate binds the
 * views, builds the picker choices and the three property-type checkbox labels from a JSON string
 * kept in preferences, and then fills the form. That order matters because initviews reads
 * housetype. Checkboxes and two wheel pickers store the chosen category ids in fields. The OK
 * handler validates them, rejects an edit identical to the snapshot taken from the bean, and posts
 * to one of two endpoints depending on whether banId is set.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.BanDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBansActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created anew on every tap of the matching category field, so the choice state lives in
     * managertypeId and officetypeId, not in these pickers.
     */
    private UIWheelNewView uiHosePickView = null;
    private UIWheelNewView uiShopPickView = null;

    /**
     * Ids chosen in the house-category and office-grade pickers. They are reset to "" whenever the
     * owning checkbox is unchecked or a picker is cleared.
     */
    private String managertypeId = "";
    private String officetypeId = "";

    /**
     * Snapshot of the bean's values at load time. The OK handler compares the form against it to
     * detect an edit with no changes.
     */
    private String orginalname = "";
    private String orginalnumber = "";
    private String orginalallNumber = "";
    private String orginaluploadtype;
    private String orginalHouseCat = "";
    private String orginalHouseCatText;
    private String orginalOfficeCat = "";
    private String orginalOfficeCatText;

    /**
     * Current form values, refreshed from the inputs on each OK tap before validation and sent as
     * the request parameters.
     */
    private String nName = "";
    private String nNumber = "";
    private String allnNumber = "";

    private String uploadtype;
    private String titleName = "";

    private String httpStr = "新增...";

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.et_addbans_name)
    EditText etAddbansName;
    @Bind(R.id.et_addbans_num)
    EditText etAddbansNum;
    @Bind(R.id.et_addbans_totalnum)
    EditText etAddbansTotalNum;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.tv_addbans_managertype)
    TextView tvAddbansManagertype;
    @Bind(R.id.ck_house)
    CheckBox ckHouse;
    @Bind(R.id.ck_office)
    CheckBox ckOffice;
    @Bind(R.id.ck_shop)
    CheckBox ckShop;
    @Bind(R.id.ll_type_house)
    LinearLayout llTypeHouse;
    @Bind(R.id.tv_addbans_officetype)
    TextView tvAddbansOfficetype;
    @Bind(R.id.ll_type_office)
    LinearLayout llTypeOffice;

    private BanDetailBean banDetailBean;
    /**
     * Stays empty when adding, and addbans relies on that emptiness to pick the create endpoint
     * over the edit endpoint.
     */
    private String banId = "";
    private String houseid = "";
    private List<DefaultPickBean> houseSouceData;
    private List<DefaultPickBean> officeSouceData;
    /**
     * The three property-type entries; index 0 drives ckHouse, 1 ckOffice and 2 ckShop, both for
     * labels and for the ids sent as house_type.
     */
    private List<AttrItemBean> housetype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbans_layout);
        // Views must be bound before getProperRightData, which writes the checkbox labels.
        ButterKnife.bind(this);
        getProperRightData();
        initviews();
    }

    @Override
    public void initData() {
    }

    /**
     * Parses the cached attribute JSON into picker lists of id and name pairs. It also relabels
     * the three checkboxes, but only when exactly three house types exist; otherwise the layout's
     * own labels remain.
     */
    private void getProperRightData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        houseSouceData = new ArrayList<DefaultPickBean>();
        officeSouceData = new ArrayList<DefaultPickBean>();
        List<AttrItemBean> lists = bean.getHouse_category();
        int i = 0;
        for (; i < lists.size(); i++) {
            // The id is turned into a string by concatenating it with "", since DefaultPickBean
            // holds string ids.
            houseSouceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
        }

        List<AttrItemBean> lists_office = bean.getOffice_grade();
        for (i = 0; i < lists_office.size(); i++) {
            officeSouceData.add(new DefaultPickBean("" + lists_office.get(i).getId(), lists_office.get(i).getName()));
        }

        housetype = bean.getHouse_type();
        if (housetype != null && housetype.size() == 3) {
            ckHouse.setText(housetype.get(0).getName());
            ckOffice.setText(housetype.get(1).getName());
            ckShop.setText(housetype.get(2).getName());
        }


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
     * Edit mode is chosen by the presence of the parcelable "data" extra. Only in edit mode are
     * banId, the title extra and the original snapshot filled. The delete button is also shown
     * only then, and is made invisible for a new ban.
     */
    private void initviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);

        banDetailBean = getIntent().getParcelableExtra("data");
        houseid = getIntent().getStringExtra("houseid");

        if (banDetailBean != null) {
            banId = getIntent().getStringExtra("id");

            titleName = getIntent().getStringExtra("title");
            nName = banDetailBean.getTitle();
            nNumber = banDetailBean.getTotal();
            allnNumber = banDetailBean.getUnits_total();
            uploadtype = banDetailBean.getHouse_type();
            managertypeId = banDetailBean.getHouse_category();
            officetypeId = banDetailBean.getOffice_grade();

            orginalname = banDetailBean.getTitle();
            orginalnumber = banDetailBean.getTotal();
            orginalallNumber = banDetailBean.getUnits_total();
            orginaluploadtype = banDetailBean.getHouse_type();
            orginalHouseCat = banDetailBean.getHouse_category();
            orginalHouseCatText = banDetailBean.getHouse_category_text();
            orginalOfficeCat = banDetailBean.getOffice_grade();
            orginalOfficeCatText = banDetailBean.getOffice_grade_text();

            // Ticks each box whose type id occurs anywhere in the stored comma-joined string. For
            // example, with ids 1, 2 and 3 and a stored value of "1,3", house and shop are
            // checked. The checks run before the listeners below are attached, so they do not
            // clear the category fields.
            if (orginaluploadtype != null && !TextUtils.isEmpty(orginaluploadtype) && housetype != null && housetype.size() >= 3) {
                if (orginaluploadtype.contains(housetype.get(0).getId())) {
                    ckHouse.setChecked(true);
                }
                if (orginaluploadtype.contains(housetype.get(1).getId())) {
                    ckOffice.setChecked(true);
                }
                if (orginaluploadtype.contains(housetype.get(2).getId())) {
                    ckShop.setChecked(true);
                }
            }

            // Row visibility follows whether a category value exists, not the checkbox state,
            // because the checked-change listeners are not registered yet.
            if (!TextUtils.isEmpty(orginalHouseCat)) {
                llTypeHouse.setVisibility(View.VISIBLE);
                tvAddbansManagertype.setText(banDetailBean.getHouse_category_text());
            } else {
                llTypeHouse.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orginalOfficeCat)) {
                llTypeOffice.setVisibility(View.VISIBLE);
                tvAddbansOfficetype.setText(banDetailBean.getOffice_grade_text());
            } else {
                llTypeOffice.setVisibility(View.GONE);
            }

            tvTitle.setText("楼栋纠错");
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("申请删除");
            btnRight.setOnClickListener(this);

            etAddbansName.setText(orginalname);
            etAddbansNum.setText(orginalnumber);

            // Values above 99 are shown as 99. For example, a stored "120" shows "99"; that then
            // differs from orginalallNumber, so an untouched form no longer counts as unchanged.
            if (Integer.parseInt(orginalallNumber) > 99) {
                etAddbansTotalNum.setText("99");
            } else {
                etAddbansTotalNum.setText(orginalallNumber);
            }


            httpStr = "修改...";
        } else {
            tvTitle.setText(getResources().getString(R.string.txt_addbans_title));
            btnRight.setVisibility(View.INVISIBLE);
        }

        tvAddbansManagertype.setOnClickListener(this);
        tvAddbansOfficetype.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        // Unchecking hides the category row and wipes its id and text. The OK handler therefore
        // never sends a category for an unticked type, and the equality check sees "" for it.
        ckHouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    llTypeHouse.setVisibility(View.VISIBLE);
                } else {
                    llTypeHouse.setVisibility(View.GONE);
                    managertypeId = "";
                    tvAddbansManagertype.setText("");
                }
            }
        });
        ckOffice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    llTypeOffice.setVisibility(View.VISIBLE);
                } else {
                    //清空id
                    officetypeId = "";
                    tvAddbansOfficetype.setText("");
                    llTypeOffice.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_addbans_managertype:
                // A fresh picker is built over houseSouceData on each tap. Its callback writes
                // both the shown title and managertypeId, and clearing resets both together so
                // they stay in step.
                uiHosePickView = new UIWheelNewView(this, houseSouceData, tvAddbansManagertype);
                uiHosePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {

                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        tvAddbansManagertype.setText(bean.getTitle());
                        managertypeId = bean.getId();
                    }

                    @Override
                    public void clearData() {
                        tvAddbansManagertype.setText("");
                        managertypeId = "";
                    }
                });
                uiHosePickView.showAtBottom(v);
                break;
            case R.id.tv_addbans_officetype:
                uiShopPickView = new UIWheelNewView(this, officeSouceData, tvAddbansOfficetype);
                uiShopPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {

                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        tvAddbansOfficetype.setText(bean.getTitle());
                        officetypeId = bean.getId();
                    }

                    @Override
                    public void clearData() {
                        tvAddbansOfficetype.setText("");
                        officetypeId = "";
                    }
                });
                uiShopPickView.showAtBottom(v);
                break;
            // Checks run in a fixed order and only the first failing one shows a toast: name, at
            // least one type, a category for each ticked house or office box, then floors and
            // units, each non-empty and non-zero. The unchanged-edit test comes last, so it only
            // applies to valid input. When adding, the snapshot is all empty or null, so a valid
            // form never matches it.
            case R.id.btn_ok:
                nName = etAddbansName.getText().toString().trim();
                nNumber = etAddbansNum.getText().toString().trim();
                allnNumber = etAddbansTotalNum.getText().toString().trim();
                uploadtype = getAllCheck();
                if (TextUtils.isEmpty(nName)) {
                    CommonUtils.showToast(mContext, "请输入楼栋名称", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(uploadtype)) {
                    CommonUtils.showToast(mContext, "请选择物业类型", Toast.LENGTH_SHORT);
                } else if (ckHouse.isChecked() && TextUtils.isEmpty(managertypeId)) {
                    CommonUtils.showToast(mContext, "请选择住宅类别", Toast.LENGTH_SHORT);
                } else if (ckOffice.isChecked() && TextUtils.isEmpty(officetypeId)) {
                    CommonUtils.showToast(mContext, "请选择写字楼等级", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(nNumber)) {
                    CommonUtils.showToast(mContext, "请输入楼栋层数", Toast.LENGTH_SHORT);
                } else if (Integer.parseInt(nNumber) == 0) {
                    CommonUtils.showToast(mContext, "楼栋层数必须大于0", Toast.LENGTH_SHORT);
                } else if (TextUtils.isEmpty(allnNumber)) {
                    CommonUtils.showToast(mContext, "请输入单元总数", Toast.LENGTH_SHORT);
                } else if (Integer.parseInt(allnNumber) == 0) {
                    CommonUtils.showToast(mContext, "单元总数必须大于0", Toast.LENGTH_SHORT);
                } else if (nName.equals(orginalname) && nNumber.equals(orginalnumber)
                        && allnNumber.equals(orginalallNumber) && uploadtype.equals(orginaluploadtype)
                        && isHouseCatEqual() && isOfficeCatEqual()) {
                    CommonUtils.showToast(mContext, "您未做任何修改", Toast.LENGTH_SHORT);
                } else {
                    // The post dialog opens before the request. addbans closes it on error and
                    // swaps it for the success dialog on success.
                    showPostDialog("", false);
                    addbans(banId);
                }
                break;
            case R.id.btnRight:
                // Only the success callback in deletebans dismisses this wait dialog.
                showWaitDialog("", false, null);
                deletebans(banId);
                break;
            default:
                break;
        }

    }

    /**
     * Normalizes null or empty on both sides to "" before comparing, so a missing original
     * category equals a cleared selection. The fields themselves are overwritten with the
     * normalized values.
     */
    private boolean isHouseCatEqual() {
        if (TextUtils.isEmpty(orginalHouseCat)) {
            orginalHouseCat = "";
        }

        if (TextUtils.isEmpty(managertypeId)) {
            managertypeId = "";
        }

        return orginalHouseCat.equals(managertypeId);
    }

    private boolean isOfficeCatEqual() {
        if (TextUtils.isEmpty(orginalOfficeCat)) {
            orginalOfficeCat = "";
        }

        if (TextUtils.isEmpty(officetypeId)) {
            officetypeId = "";
        }

        return orginalOfficeCat.equals(officetypeId);
    }

    /**
     * Joins the type ids of the ticked boxes in house, office, shop order, each followed by a
     * comma except the shop id. With ids 1, 2 and 3: house and shop give "1,3", house and office
     * give "1,2,", and office alone gives "2,". It returns "" when nothing is ticked or when
     * housetype does not hold exactly three entries, and the OK handler treats that as no type
     * chosen.
     */
    private String getAllCheck() {
        String type = "";
        if (!ckShop.isChecked() && !ckHouse.isChecked() && !ckOffice.isChecked()) {
            type = "";
        } else {
            if (housetype != null && housetype.size() == 3) {
                if (ckHouse.isChecked()) {
                    type = type + housetype.get(0).getId() + ",";
                } else {
                    type = "";
                }
                if (ckOffice.isChecked()) {
                    type = type + housetype.get(1).getId() + ",";
                }
                if (ckShop.isChecked()) {
                    type = type + housetype.get(2).getId();//商业
                }
            } else {
                type = "";
            }
        }
        return type;
    }

    /**
     * A non-empty id sends flat edit fields with target_id to the feedback endpoint. An empty id
     * sends houses_id plus a floors value: a JSON array with one object, where the unit count goes
     * under total_limit instead of units_total. Category keys are added only for ticked boxes in
     * both forms.
     */
    private void addbans(String tag_id) {
        String api = "housesExamine/floors";
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(tag_id)) {
            params.put("target_id", tag_id);
            api = "housesFeedback/floors";
            params.put("title", nName); //楼栋名称
            params.put("total", nNumber); //楼栋层数
            params.put("units_total", allnNumber); // 楼栋总单元数
            params.put("house_type", uploadtype);
            if (ckHouse.isChecked()) {
                params.put("house_category", managertypeId);
            }
            if (ckOffice.isChecked()) {
                params.put("office_grade", officetypeId);
            }
        } else {
            params.put("houses_id", houseid);

            List<JSONObject> array = new ArrayList<JSONObject>();
            JSONObject obj = new JSONObject();
            try {
                obj.put("house_type", uploadtype);
                if (ckHouse.isChecked()) {
                    obj.put("house_category", managertypeId);
                }
                if (ckOffice.isChecked()) {
                    obj.put("office_grade", officetypeId);
                }
                obj.put("title", nName); //楼栋名称
                obj.put("total", nNumber);  //楼栋层数
                obj.put("total_limit", allnNumber); //楼栋总单元数
                array.add(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The list's toString yields a JSON array text such as [{"title":...}], because each
            // element prints itself as JSON.
            params.put("floors", array.toString());
        }
        postSubmit(api, params, new UnpagedReqCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                        // RESULT_OK is set before the success dialog so the calling screen learns
                        // of the change whenever this activity closes.
                        setResult(RESULT_OK);
                        showPostSucessDialog(msg, true);
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        // The post dialog is closed first, then the callback's inherited error
                        // handling still runs.
                        dismissPostDialog();
                        super.onError(context, statusCode, responseString, throwable);
                    }
                }
        );
    }

    /**
     * Sends the ban id under cid. On success it closes the wait dialog, shows the server message,
     * reports RESULT_OK and finishes with the app's exit transition.
     */
    private void deletebans(String banId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cid", banId);
        postSubmit("item/floors", params, new UnpagedReqCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                        dismissDialog();
                        CommonUtils.showToast(context, msg, Toast.LENGTH_SHORT);
                        setResult(RESULT_OK);
                        finish();
                        AndroidUtils.activity_Out(mContext);
                    }
                }
        );
    }
}
