/*
 * Lets the user generate and submit a batch of buildings for one property. The property id comes
 * from the launching intent. The pick options for housing category, office grade and property type
 * are parsed from a JSON string stored in preferences. Tapping add validates a count, asks the
 * server to check it, and on success inflates that many editable rows into a container. Tapping
 * confirm walks those rows in order, validates each one and collects them into a JSON array that
 * is posted with the property id. The row pickers store the chosen option as the text view's tag,
 * and the submit step reads it back to get the id.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：批量添加楼栋
 * <p>
 */
public class AddMoreBansActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.ll_addbans_layout)
    LinearLayout llAddbansLayout;
    /**
     * Options for the housing-category picker, as id/name pairs built from the stored attribute
     * data.
     */
    private List<DefaultPickBean> houseSourceData;
    /**
     * Options for the office-grade picker, built the same way from the office-grade list.
     */
    private List<DefaultPickBean> officeSouceData;
    private String houseid = "";//房源的id
    /**
     * Set only by the add button. It is read again when the check response arrives, to decide how
     * many rows to inflate.
     */
    private String allCont = "";//总个数
    @Bind(R.id.rela_bottom)
    LinearLayout relaBottom;
    @Bind(R.id.btn_ok)
    Button btnOk;
    /**
     * Rebuilt from scratch on each confirm tap, so objects from an earlier failed attempt are not
     * sent again.
     */
    private JSONArray floorsArray;//批量添加楼栋

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmorebans_layout);
        // Must come before initviews, which dereferences the bound fields.
        ButterKnife.bind(this);
        initviews();
        // Fills the picker lists and the property-type list. Both the row pickers and getAllCheck
        // read them, so this runs before the user can reach either.
        getProperRightData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

    }

    /**
     * Property-type entries. getAllCheck reads indexes 0, 1 and 2 as house, office and shop, and
     * it uses them only when there are exactly three.
     */
    private List<AttrItemBean> housetype;

    /**
     * Parses the stored string with Gson and turns each housing category and office grade into a
     * DefaultPickBean. The numeric id becomes a string, so an entry with id 4 and name N becomes
     * ("4", N).
     */
    private void getProperRightData() {
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean bean = new Gson().fromJson(result, AttrDataBean.class);
        houseSourceData = new ArrayList<>();
        officeSouceData = new ArrayList<>();
        List<AttrItemBean> lists = bean.getHouse_category();
        for (int i = 0; i < lists.size(); i++) {
            houseSourceData.add(new DefaultPickBean(lists.get(i).getId() + "", lists.get(i).getName()));
        }
        List<AttrItemBean> lists_office = bean.getOffice_grade();
        for (int i = 0; i < lists_office.size(); i++) {
            officeSouceData.add(new DefaultPickBean(lists_office.get(i).getId() + "", lists_office.get(i).getName()));
        }
        housetype = bean.getHouse_type();
    }

    private void initviews() {
        houseid = getIntent().getStringExtra("houseid");//房源的id
        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText(getResources().getString(R.string.txt_addmorebans_title));
        // Hidden until rows exist. INVISIBLE keeps its space in the layout, while the error paths
        // in checkbans use GONE.
        relaBottom.setVisibility(View.INVISIBLE);
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back controls close the screen and then run the exit transition.
            case R.id.btnLeft:
            case R.id.layLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_add:
                allCont = etAddbansNum.getText().toString().trim();
                if (TextUtils.isEmpty(allCont)) {
                    CommonUtils.showToast(mContext, "请输入生成数量", Toast.LENGTH_SHORT);
                } else {
                    // Checks are ordered: an empty field, then more than 200, then not greater
                    // than zero. Each failure only shows a toast.
                    if (Integer.parseInt(allCont) > 200) {//楼栋不能超过200栋
                        CommonUtils.showToast(mContext, "楼栋不能超过200", Toast.LENGTH_SHORT);
                    } else {
                        // Old rows are dropped before the zero check. Entering 0 therefore empties
                        // the list, and confirm then reports that no buildings exist.
                        if (llAddbansLayout.getChildCount() > 0) {
                            llAddbansLayout.removeAllViews();
                        }
                        // Example: entering 5 clears the list, shows the wait dialog and calls
                        // checkbans. If the server accepts, five rows are inflated.
                        if (Integer.parseInt(allCont) > 0) {
                            showWaitDialog("检测...", false, null);
                            checkbans();
                        } else {
                            CommonUtils.showToast(mContext, "生成数量必须大于0", Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case R.id.btn_ok://楼栋信息提交
                // Stays true only if every row passes. A failed check sets it to false and then
                // breaks. These breaks leave the row loop, not the switch, so validation stops at
                // the first bad row and nothing is posted.
                boolean project = true;
                int childCount = llAddbansLayout.getChildCount();
                if (childCount > 0) {
                    try {
                        floorsArray = new JSONArray();
                        for (int i = 0; i < childCount; i++) {
                            View subView = llAddbansLayout.getChildAt(i);
                            EditText edtTitle = (EditText) subView.findViewById(R.id.tv_itemban_name);
                            EditText edtCont = (EditText) subView.findViewById(R.id.tv_itemban_number);
                            EditText allnum = (EditText) subView.findViewById(R.id.tv_itemban_unitnum);
                            TextView tvHouseType = (TextView) subView.findViewById(R.id.tv_addbans_managertype);
                            TextView tvOfficeType = (TextView) subView.findViewById(R.id.tv_addbans_officetype);
                            CheckBox ckHouse = (CheckBox) subView.findViewById(R.id.ck_house);
                            CheckBox ckOffice = (CheckBox) subView.findViewById(R.id.ck_office);
                            CheckBox ckShop = (CheckBox) subView.findViewById(R.id.ck_shop);

                            // Keys are added as each check passes. A row that fails leaves a
                            // partial object that never reaches floorsArray.
                            JSONObject obj = new JSONObject();
                            String title = edtTitle.getEditableText().toString();
                            String cont = edtCont.getEditableText().toString();
                            String num = allnum.getEditableText().toString();
                            String manType = tvHouseType.getText().toString();
                            String officeType = tvOfficeType.getText().toString();
                            //提交楼栋信息
                            if (TextUtils.isEmpty(title)) {
                                project = false;
                                CommonUtils.showToast(mContext, "请完善添加信息", Toast.LENGTH_SHORT);
                                break;
                            } else {
                                obj.put("title", title);
                            }
                            if (TextUtils.isEmpty(cont)) {
                                project = false;
                                CommonUtils.showToast(mContext, "请完善添加信息", Toast.LENGTH_SHORT);
                                break;
                            } else {
                                // Only zero is rejected here. The entered text, not the parsed
                                // number, is what goes into the object.
                                if (Integer.parseInt(cont) == 0) {
                                    project = false;
                                    CommonUtils.showToast(mContext, "楼栋层数必须大于0", Toast.LENGTH_SHORT);
                                    break;
                                } else {
                                    obj.put("total", cont);
                                }
                            }
                            // Empty means no box is ticked, or housetype does not hold three
                            // entries. Either way the row is refused with the same message.
                            String uploadtype = getAllCheck(ckHouse, ckOffice, ckShop);
                            if (!TextUtils.isEmpty(uploadtype)) {
                                obj.put("house_type", uploadtype);
                            } else {
                                CommonUtils.showToast(mContext, "请选择物业类型", Toast.LENGTH_SHORT);
                                project = false;
                                break;
                            }
                            // A category is demanded only while the house box is ticked. Unticking
                            // clears the text, so an old choice cannot block submission.
                            if (ckHouse.isChecked()) {
                                if (TextUtils.isEmpty(manType)) {
                                    CommonUtils.showToast(mContext, "请选择住宅类别", Toast.LENGTH_SHORT);
                                    project = false;
                                    break;
                                } else {
                                    // The tag is set by the picker callback. If it is null, the
                                    // category key is left out even though the text is not empty.
                                    DefaultPickBean pickbean = (DefaultPickBean) tvHouseType.getTag();
                                    if (pickbean != null) {
                                        obj.put("house_category", pickbean.getId());
                                    }
                                }
                            }
                            // Same rule as the house category, applied to the office grade.
                            if (ckOffice.isChecked()) {
                                if (TextUtils.isEmpty(officeType)) {
                                    CommonUtils.showToast(mContext, "请选择写字楼等级", Toast.LENGTH_SHORT);
                                    project = false;
                                    break;
                                } else {
                                    DefaultPickBean pickbean = (DefaultPickBean) tvOfficeType.getTag();
                                    if (pickbean != null) {
                                        obj.put("office_grade", pickbean.getId());
                                    }
                                }
                            }
                            //单元数
                            if (TextUtils.isEmpty(num)) {
                                project = false;
                                CommonUtils.showToast(mContext, "请完善添加信息", Toast.LENGTH_SHORT);
                                break;
                            } else {
                                if (Integer.parseInt(num) == 0) {
                                    project = false;
                                    CommonUtils.showToast(mContext, "单元总数必须大于0", Toast.LENGTH_SHORT);
                                    break;
                                } else {
                                    // A finished row has title, total (floor count), house_type
                                    // (comma-joined ids), optional house_category and office_grade
                                    // ids, and total_limit (unit count).
                                    obj.put("total_limit", num);
                                }
                            }
                            // Reached only after all checks for this row passed, so the array
                            // holds complete rows in container order.
                            floorsArray.put(obj);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Posts only when the loop ran over every row without a failed check.
                    if (project) {
                        showPostDialog("", false);
                        addbans();
                    }
                } else {
                    CommonUtils.showToast(mContext, "没生成楼栋", Toast.LENGTH_SHORT);
                }
                break;
        }
    }


    /**
     * Builds the comma-joined property-type ids for the ticked boxes. Entries 0, 1 and 2 of
     * housetype stand for house, office and shop. With ids 1, 2 and 3: house plus shop gives
     * "1,3", house plus office gives "1,2,", and office alone gives "2,". Nothing ticked gives an
     * empty string.
     */
    private String getAllCheck(CheckBox ckHouse, CheckBox ckOffice, CheckBox ckShop) {
        String type = "";
        if (!ckShop.isChecked() && !ckHouse.isChecked() && !ckOffice.isChecked()) {
            type = "";
        } else {
            if (housetype != null && housetype.size() == 3) {
                if (ckHouse.isChecked()) {
                    type += housetype.get(0).getId() + ",";
                } else {
                    type = "";
                }
                if (ckOffice.isChecked()) {
                    type += housetype.get(1).getId() + ",";
                }
                if (ckShop.isChecked()) {
                    type += housetype.get(2).getId();
                }
            } else {
                type = "";
            }
        }
        return type;
    }


    /**
     * Sends the property id and the serialized floorsArray, so it must run after the confirm loop
     * has filled that array. On success it marks the result OK for the launching screen and shows
     * the server's message.
     */
    private void addbans() {
        Map<String, String> params = new HashMap<>();
        params.put("houses_id", houseid);
        params.put("floors", floorsArray.toString());
        postSubmit("housesExamine/floors", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context mContext, int statusCode, String info, List<Map<String, String>> responseString) {
                setResult(Activity.RESULT_OK);
                showPostSucessDialog(info, true);
            }
        });
    }

    /**
     * Shared by all rows and replaced on each tap, so these fields hold only the most recently
     * opened picker.
     */
    private UIWheelNewView uiShopPickView;
    private UIWheelNewView uiUserYearPickView = null;

    /**
     * Asks the server whether the requested count can be added to this property. Rows are built
     * only in the success callback. Both error callbacks hide the bottom bar and leave the
     * already-cleared list empty.
     */
    private void checkbans() {
        Map<String, String> params = new HashMap<>();
        params.put("houses_id", houseid);
        params.put("count", allCont);
        postSubmit("housesFloors/checkFloorstotal", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context mContext, int statusCode, String info, List<Map<String, String>> responseString) {
                // Dismisses the wait dialog shown by onClick before the rows are built.
                dismissDialog();
                relaBottom.setVisibility(View.VISIBLE);
                // Count is parsed from allCont when the response arrives. Each pass creates its
                // own final view references, so the listeners below act only on their own row.
                for (int i = 0; i < Integer.parseInt(allCont); i++) {
                    View itemView = LayoutInflater.from(AddMoreBansActivity.this.mContext).
                            inflate(R.layout.item_bans_layout, null);
                    final TextView manhousetype = (TextView) itemView.findViewById(R.id.tv_addbans_managertype);
                    final TextView manofficetype = (TextView) itemView.findViewById(R.id.tv_addbans_officetype);
                    CheckBox ckHouse = (CheckBox) itemView.findViewById(R.id.ck_house);
                    CheckBox ckOffice = (CheckBox) itemView.findViewById(R.id.ck_office);
                    CheckBox box = (CheckBox) itemView.findViewById(R.id.ck_shop);
                    final LinearLayout llTypeHouse = (LinearLayout) itemView.findViewById(R.id.ll_type_house);
                    final LinearLayout llTypeOffice = (LinearLayout) itemView.findViewById(R.id.ll_type_office);
                    // Ticking shows the category chooser. Unticking hides it and clears its text,
                    // so confirm no longer asks for a category on this row. The tag is left
                    // unchanged.
                    ckHouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (compoundButton.isChecked()) {
                                llTypeHouse.setVisibility(View.VISIBLE);
                            } else {
                                llTypeHouse.setVisibility(View.GONE);
                                manhousetype.setText("");
                            }
                        }
                    });
                    // Same show/hide and clear behaviour for the office-grade chooser.
                    ckOffice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (compoundButton.isChecked()) {
                                llTypeOffice.setVisibility(View.VISIBLE);
                            } else {
                                llTypeOffice.setVisibility(View.GONE);
                                manofficetype.setText("");
                            }
                        }
                    });
                    manhousetype.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a wheel over the housing-category options, anchored to this
                            // row's text view.
                            uiUserYearPickView = new UIWheelNewView(AddMoreBansActivity.this.mContext, houseSourceData, manhousetype, false);
                            uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                                @Override
                                public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView uiWheelView, View view) {
                                    manhousetype.setText(defaultPickBean.getTitle());
                                    // The tag carries the chosen bean, so confirm can send its id
                                    // rather than the displayed title.
                                    manhousetype.setTag(defaultPickBean);
                                }

                                @Override
                                public void clearData() {
                                    // Clearing both text and tag makes confirm treat the category
                                    // as not chosen.
                                    manhousetype.setText("");
                                    manhousetype.setTag(null);
                                }
                            });
                            uiUserYearPickView.showAtBottom(v);
                        }
                    });
                    manofficetype.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a wheel over the office-grade options, the same way as the
                            // housing picker.
                            uiShopPickView = new UIWheelNewView(AddMoreBansActivity.this.mContext, officeSouceData, manofficetype, false);
                            uiShopPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                                @Override
                                public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView uiWheelView, View view) {
                                    manofficetype.setText(defaultPickBean.getTitle());
                                    manofficetype.setTag(defaultPickBean);
                                }

                                @Override
                                public void clearData() {
                                    manofficetype.setText("");
                                    manofficetype.setTag(null);
                                }
                            });
                            uiShopPickView.showAtBottom(v);
                        }
                    });
                    // Rows are appended in order. Confirm reads them back by index, so on-screen
                    // order is submission order.
                    llAddbansLayout.addView(itemView);
                }
            }

            @Override
            public void onError(Context mContext, int statusCode, String responseString, Throwable throwable) {
                // On an error response the bottom bar is removed and the server's text is shown.
                // The list stays empty because it was cleared before the request.
                relaBottom.setVisibility(View.GONE);
                CommonUtils.showToast(AddMoreBansActivity.this.mContext, responseString, Toast.LENGTH_SHORT);
                dismissDialog();
            }

            @Override
            public void onFailure(Context mContext, int statusCode, String info) {
                // On a failed request the outcome is the same as an error: no rows, a hidden bar
                // and a toast with the returned message.
                relaBottom.setVisibility(View.GONE);
                CommonUtils.showToast(AddMoreBansActivity.this.mContext, info, Toast.LENGTH_SHORT);
                dismissDialog();
            }
        });
    }
}
