/*
 * Shows one staff member's details for approval and sends the approval with a chosen department,
 * position and, for some departments, a service department. onCreate reads the staff id from the
 * "id" extra, sets up the views, then loads the position list from "Job/appoint" and, only after
 * that succeeds, the staff record from "Agent/info", which fills read-only fields and preselects
 * department and position. Department and service department are picked in ChoseDepartmentActivity
 * and come back through onActivityResult; positions are picked from a wheel built on the loaded
 * list. The save button checks the required fields, then posts the shared ids to "Agent/exam" and
 * returns RESULT_OK to the caller.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.beans.DepartBean;
import cn.ellaza.agent.company.beans.StaffDetailBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles clicks for the save button and the three picker labels through one onClick; the back
 * arrow has its own listener.
 */
public class StaffCertifyDetailActivity extends BaseActivity implements View.OnClickListener{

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
    TextView etAddName;
    @Bind(R.id.et_add_no)
    TextView etAddNo;
    @Bind(R.id.et_add_phone)
    TextView etAddPhone;
    @Bind(R.id.et_add_pwd)
    TextView etAddPwd;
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
    TextView editIdno;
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
     * Request code for the service department pick, kept apart from 10002 so onActivityResult can
     * tell the two ChoseDepartmentActivity results apart.
     */
    public static final int REQUEST_SERVICE = 0x0916;

    private String userId;
    /**
     * Position options from "Job/appoint"; it stays null until that request succeeds and feeds the
     * position wheel.
     */
    private ArrayList<DefaultPickBean> sourceDatas;
    private UIWheelNewView uiPickView;//选择职位的
    /**
     * Department id sent as organization_id; first set from the staff record, then replaced when a
     * department is picked.
     */
    private String deparmentId;
    private String positionId;
    /**
     * Type of the department picked in this screen; it is not filled from the staff record, so the
     * service department check only applies after a pick.
     */
    private String departmentType;
    private UIWheelNewView svPickView;
    /**
     * Sent as service_id; it is null until a service department is picked and is reset to null
     * when a department other than type "3" is chosen.
     */
    private String serviceId;

    /**
     * allViews and alltips are parallel lists: the tip at index i is shown when the view at index
     * i is empty.
     */
    private ArrayList<View> allViews;
    private ArrayList<String> alltips;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_staff_verify);
        ButterKnife.bind(this);
        // The staff id is needed by both the info request and the approval request.
        userId = getIntent().getStringExtra("id");
        // Views are set up before data loads so the listeners and validation lists exist before
        // any response arrives.
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        formListView();
        // The same layout is shared with other staff screens, so this screen relabels the save
        // button as approve and hides the edit, lock and placeholder views.
        btnSave.setText("通过审核");
        btnSave.setOnClickListener(this);
        btnSave.setVisibility(View.VISIBLE);
        btnSave.setBackgroundResource(R.drawable.btn_login);
        btnEdit.setVisibility(View.GONE);
        btnLock.setVisibility(View.GONE);
        llNoView.setVisibility(View.GONE);
        tvTips.setVisibility(View.GONE);
        tvChooseDepartment.setOnClickListener(this);
        tvChoosePosition.setOnClickListener(this);
        tvChooseDepartmentService.setOnClickListener(this);
    }

    private void initTitle() {
        tvTitleName.setText("审核");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //该集合包含了所有需要完善的view
    private void formListView(){
        // Only department and position are listed; the service department is checked separately in
        // isFinishChat because it is required only for type "3".
        allViews = new ArrayList<>();
        alltips = new ArrayList<>();
        allViews.add(tvChooseDepartment);
        allViews.add(tvChoosePosition);

        alltips.add(getTextTips("指定部门"));
        alltips.add(getTextTips("指定职位"));
    }

    //提示输入xxx
    private String getEditTips(String tips){
        return "请输入"+tips;
    }

    //提示选择xxx
    private String getTextTips(String tips){
        return "请选择"+tips;
    }

    @Override
    public void initData() {
        // The loading dialog is shown before the first request; its error path dismisses it.
        showLoadingDialog("",false);
        doGetReqest("Job/appoint", null, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String value) {
                Type newType = new TypeToken<ArrayList<DefaultPickBean>>() {
                }.getType();
                sourceDatas = new Gson().fromJson(value, newType);
                // The staff record is fetched only after the position list is parsed, so
                // sourceDatas is set before the details appear.
                getDataInfo();
            }

            @Override
            public void onError(Context context, int statusCode, String value, Throwable throwable) {
                super.onError(context, statusCode, value, throwable);
                dismissDialog();
            }
        });
    }

    private void getDataInfo() {
        // getParams pairs the keys and values arrays by index, here uid with userId.
        HashMap<String, String> params = HttpRequstUtils.getParams(
                new String[]{"uid"},
                new String[]{userId});
        doGetReqest("Agent/info", params,  new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String value) {
                StaffDetailBean bean = new Gson().fromJson(value, StaffDetailBean.class);
                setShowView(bean);
            }
        });
    }

    /**
     * Fills the form from the staff record and locks the personal fields; department and position
     * stay editable through their pickers.
     */
    private void setShowView(StaffDetailBean bean) {
        etAddName.setText(AndroidUtils.getText(bean.getNickname()));
        etAddPhone.setText(AndroidUtils.getText(bean.getMobile()));
        // The real password is not shown; a fixed mask fills the field.
        etAddPwd.setText(AndroidUtils.getText("******"));
        editIdno.setText(AndroidUtils.getText(bean.getCard()));
        etAddName.setEnabled(false);
        etAddPhone.setEnabled(false);
        etAddPwd.setEnabled(false);
        editIdno.setEnabled(false);
        tvChooseDepartment.setText(AndroidUtils.getText(bean.getOrg_title()));
        tvChoosePosition.setText(AndroidUtils.getText(bean.getJob_title()));
        // Prefilling the ids lets approval go through without picking again when the record
        // already has a department and position.
        deparmentId = bean.getOrganization_id();
        positionId = bean.getJob_id();
        // Sex "2" checks and shows only the women button; any other value, including null, shows
        // only the men button.
        if("2".equals(bean.getSex())){
            rbWomen.setChecked(true);
            rbMen.setVisibility(View.GONE);
            rbWomen.setVisibility(View.VISIBLE);
        } else {
            rbMen.setChecked(true);
            rbMen.setVisibility(View.VISIBLE);
            rbWomen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both department labels open the same picker with pId "0"; only the request code decides
        // which field the result fills.
        switch (v.getId()){
            case R.id.btn_save:
                // The wait dialog and request start only after validation passes; a failed check
                // shows a toast and does nothing else.
                if (isFinishChat()){
                    showWaitDialog("",false, null);
                    doPassCertify();
                }
                break;
            case R.id.tv_choose_department:
                startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class)
                        .putExtra("pId", "0"), 10002);
                break;

            case R.id.tv_choose_department_service:
                startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class)
                        .putExtra("pId", "0"), REQUEST_SERVICE);
                break;

            case R.id.tv_choose_position:
                // The wheel is built once from sourceDatas and tvChoosePosition and then reused on
                // later clicks.
                if(uiPickView==null){
                    uiPickView = new UIWheelNewView(this,sourceDatas,tvChoosePosition, false);
                }
                // The callback is set again on each click, and the chosen item's title and id
                // update the label and positionId together.
                uiPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView uiWheelNewView,View view) {
                        tvChoosePosition.setText(defaultPickBean.getTitle());
                        positionId = defaultPickBean.getId();
                    }

                    @Override
                    public void clearData() {
                        // Clearing empties the label too, so validation rejects a cleared position
                        // before an empty id is sent.
                        tvChoosePosition.setText("");
                        positionId = "";
                    }
                });
                uiPickView.showAtBottom(v);
                break;
        }
    }

    /**
     * Returns false at the first failing rule after showing its tip, so only one message appears
     * per tap.
     */
    private boolean isFinishChat(){
        // Checks the label text, not the ids; for example, an empty department label shows
        // "请选择指定部门" and stops before the position is checked.
        for (int i = 0; i < allViews.size(); i++){
            View view = allViews.get(i);
            if(view instanceof TextView){
                String text = ((TextView) view).getText().toString();
                if(TextUtils.isEmpty(text)){
                    Toast.makeText(mContext, alltips.get(i), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        // departmentType is only set by a department pick, so a department that came from the
        // staff record alone never triggers this check.
        if("3".equals(departmentType)){
            String server = tvChooseDepartmentService.getText().toString();
            if(TextUtils.isEmpty(server)){
                Toast.makeText(mContext, "请选择服务部门", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void doPassCertify() {
        // Keys and values are matched by index, so both arrays must keep the same order; serviceId
        // may be null here when no service department applies.
        String[] keys=new String[]{"uid", "job_id", "organization_id", "service_id"};
        String[] values = new String[]{userId, positionId, deparmentId, serviceId};
        HashMap<String, String> params = HttpRequstUtils.getParams(keys, values);
        doPostRequest("Agent/exam", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String value) {
                // With an empty response body nothing happens and the screen stays open; otherwise
                // the server message is shown.
                if(!TextUtils.isEmpty(value)){
                    ResultBean bean =  new Gson().fromJson(value, ResultBean.class);
                    CommonUtils.showToast(mContext,bean.getMsg(),Toast.LENGTH_SHORT);
                    // RESULT_OK tells the calling screen the approval succeeded before this screen
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive only from the two ChoseDepartmentActivity launches; a cancelled pick or
        // missing "data" extra leaves the current values as they are.
        switch (requestCode) {
            case 10002:

                if (resultCode == RESULT_OK) {
                    if (null != data && data.hasExtra("data")) {
                        // The picked department comes back as a Parcelable DepartBean under the
                        // "data" key, giving its title, id and type.
                        DepartBean findBean = data.getParcelableExtra("data");
                        tvChooseDepartment.setText(findBean.getTitle());
                        deparmentId = findBean.getId();
                        departmentType = findBean.getType();
                        // Type "3" reveals the service department row. Other types hide it and
                        // clear any service department picked before.
                        if("3".equals(findBean.getType())){
                            llChooseDepartmentService.setVisibility(View.VISIBLE);
                        } else {
                            llChooseDepartmentService.setVisibility(View.GONE);
                            tvChooseDepartmentService.setText("");
                            serviceId = null;
                        }
                    }
                }
                break;

            // A service pick sets only the label and serviceId; the row is only visible after a
            // type "3" department was chosen.
            case REQUEST_SERVICE:
                if (resultCode == RESULT_OK) {
                    if (null != data && data.hasExtra("data")) {
                        DepartBean findBean = data.getParcelableExtra("data");
                        tvChooseDepartmentService.setText(findBean.getTitle());
                        // serviceId is read by doPassCertify; the label text is what isFinishChat
                        // checks when the department type is "3".
                        serviceId = findBean.getId();

                    }
                }

                break;

        }
    }
}
