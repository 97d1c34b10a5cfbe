/*
 * Shows one staff member's record, lets the user edit and save it, and toggles the member's lock
 * status. onCreate reads the uid and display name from the intent, then initData loads the
 * position list from "Job/appoint"; only when that succeeds does getDataInfo load the record from
 * "Agent/info" and setShowView fill the form, so positions are ready before the record shows.
 * Department and service department come back from ChoseDepartmentActivity through
 * onActivityResult, positions from a wheel picker, and the chosen ids sit in fields that doUpdae
 * posts to "Agent/edit". needRefush records a lock change so that leaving the screen reports
 * RESULT_OK.
 */
package cn.ellaza.agent.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.beans.DepartBean;
import cn.ellaza.agent.company.beans.StaffDetailBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 员工详情
 */
public class StaffDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for picking the service department; onActivityResult tells it apart from 10002,
     * which is used for the main department.
     */
    public static final int REQUEST_SERVICE = 411;

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.et_add_name)
    ClearEditTextTrue etAddName;
    @Bind(R.id.et_add_no)
    ClearEditTextTrue etAddNo;
    @Bind(R.id.et_add_phone)
    ClearEditTextTrue etAddPhone;
    @Bind(R.id.et_add_pwd)
    ClearEditTextTrue etAddPwd;
    @Bind(R.id.tv_choose_department)
    TextView tvChooseDepartment;
    @Bind(R.id.tv_choose_position)
    TextView tvChoosePosition;
    @Bind(R.id.rb_women)
    RadioButton rbWomen;
    @Bind(R.id.rb_men)
    RadioButton rbMen;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.edit_idno)
    ClearEditTextTrue editIdno;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.btn_lock)
    Button btnLock;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.ll_no_view)
    LinearLayout llNoView;
    @Bind(R.id.tv_choose_department_service)
    TextView tvChooseDepartmentService;
    @Bind(R.id.ll_choose_department_service)
    LinearLayout llChooseDepartmentService;

    /**
     * Created on the first tap on the position row and reused afterwards; only its callback is
     * replaced on later taps.
     */
    private UIWheelNewView uiPickView = null;
    /**
     * Null until "Agent/info" succeeds; setShowView, the position picker's default and doLock read
     * from it.
     */
    private StaffDetailBean detailBean;
    /**
     * The ids doUpdae sends. They start from the loaded record and change when a picker returns;
     * serviceId is set to null when a department whose type is not "3" is chosen.
     */
    private String deparmentId, positionId, serviceId;
    /**
     * Taken from the launching intent. userId is sent as "uid" to "Agent/info" and as "id" to
     * "Agent/edit"; userName only fills the title.
     */
    private String userName, userId;
    /**
     * Position choices parsed from "Job/appoint" and handed to the wheel picker.
     */
    private ArrayList<DefaultPickBean> sourceDatas;
    /**
     * allViews and alltips are parallel lists filled by formListView: the tip at index i is shown
     * when view i is empty.
     */
    private ArrayList<View> allViews;
    private ArrayList<String> alltips;
    /**
     * Set only after a successful lock toggle; doBackDetail reads it to decide the result.
     */
    private boolean needRefush = false;

    /**
     * The caller supplies its own request code and gets RESULT_OK back after a successful edit or
     * lock change.
     */
    public static void startStaffDetailActvity(Activity mContext, String uid, String nickname, int requestDetail) {
        Intent intent = new Intent(mContext, StaffDetailActivity.class);
        intent.putExtra("name", nickname);
        intent.putExtra("id", uid);
        mContext.startActivityForResult(intent, requestDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_staff_add);
        // Binding must follow setContentView so the layout's ids can be found.
        ButterKnife.bind(this);

        userName = getIntent().getStringExtra("name");
        userId = getIntent().getStringExtra("id");
        needRefush = false;

        // initView runs first so the listeners and the validation lists exist before any network
        // response fills the form.
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        formListView();

        // Save is hidden on this screen; saving goes through btnEdit, and btnLock toggles the
        // status.
        btnSave.setVisibility(View.GONE);
        btnLock.setVisibility(View.VISIBLE);
        btnEdit.setVisibility(View.VISIBLE);
        btnLock.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        // The phone field stays disabled, but doUpdae still reads its text and sends it unchanged.
        etAddPhone.setEnabled(false);// 电话不开放编辑
        tvChooseDepartment.setOnClickListener(this);
        tvChoosePosition.setOnClickListener(this);
        tvChooseDepartmentService.setOnClickListener(this);
    }

    private void initTitle() {
        // The title shows the name from the intent; it is not refreshed when the record reloads.
        tvTitleName.setText(userName);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBackDetail();
            }
        });
        /**
         * 设置下文本中不一致的颜色
         */
        tvTips.setText(StringUtils.setSpanColorMiddle(mContext, R.color.new_red_f74a27, "下列所有选项皆为", "必填", ",请填写完成后保存！"));
    }

    @Override
    public void onBackPressed() {
        doBackDetail();
    }

    /**
     * Both the title's left button and the system back key come here; RESULT_OK is set again only
     * when needRefush is true.
     */
    private void doBackDetail() {
        if (needRefush) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed here only on error; on success the chain continues into
        // getDataInfo.
        showLoadingDialog("",false);
        doGetReqest("Job/appoint", null, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // A TypeToken keeps the list's element type for Gson; parsing with a raw ArrayList
                // class would not produce DefaultPickBean elements.
                Type listType =
                        new TypeToken<ArrayList<DefaultPickBean>>() {
                        }.getType();
                sourceDatas = new Gson().fromJson(result, listType);
                getDataInfo();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString,
                                Throwable throwable) {
                super.onError(context, statusCode, responseString, throwable);
                dismissDialog();
            }
        });
    }

    /**
     * 获取员工信息
     */
    private void getDataInfo() {
        HashMap<String, String> map = HttpRequstUtils.getParams(new String[]{"uid"}, new String[]{userId});
        // No onError is overridden, so failures fall to UnpagedReqStringCallback's own handling.
        doGetReqest("Agent/info", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                detailBean = new Gson().fromJson(result, StaffDetailBean.class);
                setShowView();
            }
        });
    }

    private void setShowView() {
        etAddName.setText(AndroidUtils.getText(detailBean.getNickname()));
        etAddNo.setText(AndroidUtils.getText(detailBean.getStaff_no()));
        etAddPhone.setText(AndroidUtils.getText(detailBean.getMobile()));
        etAddPhone.setClearIconVisible(false);// 电话不开放编辑
        // The placeholder has six characters, so it meets the minimum length that btn_edit checks
        // before saving. doUpdae sends no password while the field still holds it.
        etAddPwd.setText(AndroidUtils.getText("******"));
        editIdno.setText(AndroidUtils.getText(detailBean.getCard()));
        tvChooseDepartment.setText(AndroidUtils.getText(detailBean.getOrg_title()));
        tvChoosePosition.setText(AndroidUtils.getText(detailBean.getJob_title()));
        // Copying the ids lets a save without touching the pickers resend the current department
        // and position.
        deparmentId = detailBean.getOrganization_id();
        positionId = detailBean.getJob_id();
        // The service row is shown only when the record has a service id; otherwise it is hidden
        // and serviceId keeps its previous value, which is null on the first load.
        if (!TextUtils.isEmpty(detailBean.getService_id())) {
            llChooseDepartmentService.setVisibility(View.VISIBLE);
            tvChooseDepartmentService.setText(AndroidUtils.getText(detailBean.getService_title()));
            serviceId = detailBean.getService_id();
        } else {
            llChooseDepartmentService.setVisibility(View.GONE);
        }
        // Sex "2" checks rbWomen; any other value, including empty, checks rbMen. getCheckSex maps
        // these back to "2" and "1".
        if ("2".equals(detailBean.getSex())) {
            rbWomen.setChecked(true);
        } else {
            rbMen.setChecked(true);
        }
        // Status "1" labels the button "解锁", any other status "锁定"; after each toggle doLock
        // reloads the record so the label follows the new status.
        if ("1".equals(detailBean.getStatus())) {
            btnLock.setText("解锁");
        } else {
            btnLock.setText("锁定");
        }
    }

    /**
     * Returns "1" for men, "2" for women and "" when neither is checked; isFinishChat rejects the
     * unchecked case before doUpdae calls this.
     */
    private String getCheckSex() {
        String sex = "";
        if (rbMen.isChecked() || rbWomen.isChecked()) {
            if (rbMen.isChecked()) {
                sex = "1";
            } else {
                sex = "2";
            }
        }
        return sex;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_department:
                // The department and service rows open the same picker with pId "0"; only the
                // request code, 10002 or REQUEST_SERVICE, tells the results apart.
                startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class).putExtra("pId", "0"),
                        10002);
                break;

            case R.id.btn_edit://修改员工信息
                // An empty password field is stopped by isFinishChat; a typed one with fewer than
                // six characters is stopped by the length check.
                if (isFinishChat()) {
                    if (etAddPwd.getText().toString().length() < 6) {
                        CommonUtils.showToast(mContext, "请输入6-20位密码", Toast.LENGTH_SHORT);
                    } else {
                        doUpdae();
                    }
                }
                break;
            case R.id.tv_choose_department_service:
                startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class).putExtra("pId", "0"),
                        REQUEST_SERVICE);
                break;
            case R.id.tv_choose_position:
                // The picker shows sourceDatas, filled by initData; the callback writes both the
                // label and positionId, and clearData empties both.
                if (uiPickView == null) {
                    uiPickView = new UIWheelNewView(this, sourceDatas, tvChoosePosition, false);
                }
                uiPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(
                            DefaultPickBean bean, UIWheelNewView view, View v) {
                        tvChoosePosition.setText(bean.getTitle());
                        positionId = bean.getId();
                    }

                    @Override
                    public void clearData() {
                        tvChoosePosition.setText("");
                        positionId = "";
                    }
                });
                // Preselects the job id from the loaded record, not the positionId chosen later in
                // this screen.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getJob_id())) {
                    uiPickView.setDefaultChoose(detailBean.getJob_id());
                }
                uiPickView.showAtBottom(v);
                break;
            case R.id.btn_lock://锁定员工
                doLock();
                break;
        }
    }

    /**
     * 检查必填项是否填写完整
     */
    private boolean isFinishChat() {
        // An EditText is also a TextView, so text fields pass through both checks; the first empty
        // view in list order shows its tip and stops the loop. Example: with the name filled but
        // the staff number empty, index 1 shows "请输入员工编号".
        for (int i = 0; i < allViews.size(); i++) {
            View view = allViews.get(i);
            if (view instanceof EditText) {
                String text = ((EditText) view).getText().toString();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(mContext, alltips.get(i), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(mContext, alltips.get(i), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        // The sex check comes after all listed fields, so an empty field is reported before a
        // missing sex.
        if (!rbMen.isChecked() && !rbWomen.isChecked()) {
            Toast.makeText(mContext, "请选择性别", Toast.LENGTH_SHORT).show();
            return false;
        }
        // departmentType is set only in onActivityResult, so the service department is required
        // only after a type "3" department has been picked in this screen.
        if ("3".equals(departmentType)) {
            String server = tvChooseDepartmentService.getText().toString();
            if (TextUtils.isEmpty(server)) {
                Toast.makeText(mContext, "请选择服务部门", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * The add order of both lists must match, because isFinishChat uses one index for both.
     */
    private void formListView() {
        allViews = new ArrayList<>();
        alltips = new ArrayList<>();
        allViews.add(etAddName);
        allViews.add(etAddNo);
        allViews.add(etAddPhone);
        allViews.add(etAddPwd);
        allViews.add(tvChooseDepartment);
        allViews.add(tvChoosePosition);
        allViews.add(editIdno);
        alltips.add(getEditTips("姓名"));
        alltips.add(getEditTips("员工编号"));
        alltips.add(getEditTips("手机号码"));
        alltips.add(getEditTips("密码"));
        alltips.add(getTextTips("指定部门"));
        alltips.add(getTextTips("指定职位"));
        alltips.add(getEditTips("身份证号"));
    }

    /**
     * getEditTips prefixes "请输入" for typed fields and getTextTips prefixes "请选择" for picked ones.
     */
    private String getEditTips(String tips) {
        return "请输入" + tips;
    }

    private String getTextTips(String tips) {
        return "请选择" + tips;
    }

    private void doUpdae() {
        String name = etAddName.getText().toString();
        String no = etAddNo.getText().toString();
        String phone = etAddPhone.getText().toString();
        String pwd = etAddPwd.getText().toString();
        // The placeholder from setShowView is left out, so the staff member keeps the password.
        if ("******".equals(pwd)) {
            pwd = "";
        }
        String sex = getCheckSex();
        String idno = editIdno.getText().toString();

        // Keys and values pair by position: ten of each, so "password" takes pwd and "service_id"
        // takes serviceId.
        String[] keys = {"id", "nickname", "staff_no", "mobile", "password", "organization_id",
                "job_id", "sex", "card", "service_id"};
        String[] values =
                {userId, name, no, phone, pwd, deparmentId, positionId, sex, idno, serviceId};
        HashMap<String, String> map = HttpRequstUtils.getParams(keys, values);
        showPostDialog("", false);
        doPostRequest("Agent/edit", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                // Code 200 sets RESULT_OK and shows the success dialog with the server message;
                // any other code closes the dialog and toasts that message.
                if (bean.getCode() == 200) {
                    setResult(RESULT_OK);
                    showPostSucessDialog(bean.getMsg(), true);
                } else {
                    dismissPostDialog();
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 锁定员工
     */
    private void doLock() {
        // The wait dialog is closed explicitly only in onError.
        showWaitDialog("",false,null);
        Map<String, String> params = new HashMap<>();
        // Uses the uid from the loaded record, not userId from the intent.
        params.put("uid", detailBean.getUid());
        doGetReqest("Agent/status", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                /** 返回时刷新列表 **/
                needRefush = true;
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    // The result is set right away as well as on back, and getDataInfo reloads the
                    // record so the form and lock label show the new status.
                    setResult(RESULT_OK);
                    getDataInfo();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString,
                                Throwable throwable) {
                super.onError(context, statusCode, responseString, throwable);
                dismissDialog();
            }
        });
    }

    /**
     * Type of the department last picked in this screen; null until a department is picked.
     */
    private String departmentType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled pick or a missing "data" extra leaves the previous department,
                    // ids and service row unchanged.
                    if (data != null && data.hasExtra("data")) {
                        DepartBean bean = data.getParcelableExtra("data");
                        tvChooseDepartment.setText(bean.getTitle());
                        deparmentId = bean.getId();
                        departmentType = bean.getType();
                        //选中类型为3的部门时显示服务部门
                        if ("3".equals(bean.getType())) {
                            llChooseDepartmentService.setVisibility(View.VISIBLE);
                        } else {
                            // Clearing the service text and id keeps doUpdae from sending a
                            // service department left over from an earlier type "3" pick.
                            llChooseDepartmentService.setVisibility(View.GONE);
                            tvChooseDepartmentService.setText("");
                            serviceId = null;
                        }
                    }
                }
                break;
            case REQUEST_SERVICE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("data")) {
                        DepartBean bean = data.getParcelableExtra("data");
                        // Only the service label and serviceId change; departmentType and the main
                        // department stay as they were.
                        tvChooseDepartmentService.setText(bean.getTitle());
                        serviceId = bean.getId();
                    }
                }
                break;
        }
    }
}
