/*
 * Form screen that creates a public staff account or, when the launching intent carries an "id",
 * loads that account and edits it. onCreate binds the views and sets the title and button text; in
 * edit mode it then fetches "Agent/info" and fills the form from a StaffDetailBean. A shared
 * TextWatcher and the two department pickers all lead to changeSaveButtonStatus, which asks
 * isFinishChat whether the name and department are filled in, plus a service department when the
 * department type is "3", and enables or greys out Save. Save posts the form to "Agent/editPublic"
 * and sets RESULT_OK on a 200 reply. departmentId, departmentType and serviceId live in fields
 * between the picker callbacks and the post.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.beans.DepartBean;
import cn.ellaza.agent.company.beans.StaffDetailBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StaffSpecialActivity extends BaseActivity implements View.OnClickListener{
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
    @Bind(R.id.tv_choose_department)
    TextView tvChooseDepartment;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.btn_lock)
    Button btnLock;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.tv_choose_department_service)
    TextView tvChooseDepartmentService;
    @Bind(R.id.ll_choose_department_service)
    LinearLayout llChooseDepartmentService;
    /**
     * Request code for the service department picker. The main department picker uses the literal
     * 10002, so the two must stay distinct for onActivityResult to route them.
     */
    public static final int REQUEST_SERVICE = 411;
    private String title;
    private String uId;//主要区分是新增还是编辑

    /**
     * Views that isFinishChat requires to be non-empty. formListView fills it with etAddName and
     * tvChooseDepartment only, so the staff number is not required.
     */
    private ArrayList<View> allViews;
    private TextWatcher watcher;
    /**
     * Set only in edit mode, once Agent/info answers.
     */
    private StaffDetailBean detailBean;
    /**
     * Sent as organization_id. It comes from the loaded detail or from the department picker, and
     * stays null in add mode until a department is picked.
     */
    private String departmentId;
    /**
     * Set only by the department picker callback. In edit mode it stays null until a department is
     * picked again, so the service requirement in isFinishChat does not apply before then.
     */
    private String departmentType;
    /**
     * Sent as service_id. It is cleared when a department of a type other than "3" is picked.
     */
    private String serviceId;
    /**
     * Limits the service department toast to once per department selection. The department picker
     * callback resets it.
     */
    private boolean serviceTipShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_staff_special_add);
        // Binding has to come before initView, which touches the bound fields. initView has to
        // come before initData, because initData reads the uId set by initTitle.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        initTitle();

        // One watcher shared by the edit fields. It re-evaluates the Save state on every text
        // change.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSaveButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        etAddName.addTextChangedListener(watcher);
        etAddNo.addTextChangedListener(watcher);
        // allViews must exist before setEditWatch runs and before any text change, since
        // isFinishChat iterates it.
        formListView();
        setEditWatch(allViews);
        tvChooseDepartment.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvChooseDepartmentService.setOnClickListener(this);

    }

    private void initTitle() {
        // A missing or empty id means add mode. Any value switches the title and button text to
        // edit mode.
        uId = getIntent().getStringExtra("id");


        tvTitleName.setText("新增公共账户");
        btnSave.setText("保存");
        if (!TextUtils.isEmpty(uId)) {
            title = getIntent().getStringExtra("title");
            tvTitleName.setText(title);
            btnSave.setText("保存修改");
        }
        // The layout also holds lock and edit buttons, which this screen keeps hidden.
        btnSave.setVisibility(View.VISIBLE);
        btnLock.setVisibility(View.GONE);
        btnEdit.setVisibility(View.GONE);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(uId)) {
            showLoadingDialog("", false);
            getDataInfo();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                //保存按钮
                if (isFinishChat()) {
                    doAdd();
                }
                break;
            case R.id.tv_choose_department_service:
                // Both pickers open the same activity at the root (pId "0"). Only the request code
                // tells their results apart.
                startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class)
                        .putExtra("pId", "0"), REQUEST_SERVICE);
                break;
            case R.id.tv_choose_department:
                //选择部门
                startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class)
                        .putExtra("pId", "0"), 10002);

        }
    }

    private void getDataInfo() {

        HashMap<String, String> map = HttpRequstUtils.getParams(new String[]{"uid"}, new String[]{uId});
        // The whole response body is parsed as StaffDetailBean, and the form is filled only on
        // success.
        doGetReqest("Agent/info", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int entity_code, String result) {
                detailBean = new Gson().fromJson(result, StaffDetailBean.class);
                setShowView();
            }
        });
    }

    /**
     * 设置页面的显示
     */
    private void setShowView() {
        // setText on the two edit fields fires the watcher, so the Save state is evaluated partway
        // through filling. The call at the end gives the final state once the department and
        // service are set.
        etAddName.setText(AndroidUtils.getText(detailBean.getNickname()));
        etAddNo.setText(AndroidUtils.getText(detailBean.getStaff_no()));
        tvChooseDepartment.setText(AndroidUtils.getText(detailBean.getOrg_title()));
        departmentId = detailBean.getOrganization_id();
        // The service row is shown only if the loaded account already has a service id. Otherwise
        // it is hidden and serviceId stays as it was.
        if(!TextUtils.isEmpty(detailBean.getService_id())){
            //有值
            llChooseDepartmentService.setVisibility(View.VISIBLE);
            tvChooseDepartmentService.setText(AndroidUtils.getText(detailBean.getService_title()));
            serviceId = detailBean.getService_id();
        }else{
            llChooseDepartmentService.setVisibility(View.GONE);
        }

        changeSaveButtonStatus();
    }

    private void doAdd() {
        String nickName = etAddName.getText().toString();
        String staffNo = etAddNo.getText().toString();
        // Including id only in edit mode lets one endpoint both create and update. serviceId and
        // departmentId are put in as they are, and may be null if never chosen.
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickName);
        params.put("staff_no", staffNo);
        params.put("service_id", serviceId);
        params.put("organization_id", departmentId);
        if (!TextUtils.isEmpty(uId)) {
            params.put("id", uId);
        }
        showPostDialog("", false);
        doPostRequest("Agent/editPublic", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int entity_code, String result) {
                ResultBean result1 = new Gson().fromJson(result, ResultBean.class);
                // Code 200 means success: the caller receives RESULT_OK and the server message
                // goes into the success dialog. Any other code closes the progress dialog and
                // shows the message as a toast.
                if (result1.getCode() == 200) {
                    setResult(RESULT_OK);
                    showPostSucessDialog(result1.getMsg(), true);
                } else {
                    dismissPostDialog();
                    CommonUtils.showToast(mContext, result1.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10002:
                //选择部门回调、
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("data")) {
                            // The picker returns its choice as a DepartBean under the extra
                            // "data". Without that extra, nothing about the department changes.
                            DepartBean itemsBean = data.getParcelableExtra("data");
                            tvChooseDepartment.setText(itemsBean.getTitle());
                            departmentId = itemsBean.getId();
                            departmentType = itemsBean.getType();
                            // A newly picked department re-arms the service tip, so the toast can
                            // appear again for this selection.
                            serviceTipShown = false;
                            // Type "3" needs a service department, so the row is shown. Any other
                            // type hides the row and drops a previously chosen service, so it is
                            // not posted.
                            if("3".equals(itemsBean.getType())){
                                //门店
                                llChooseDepartmentService.setVisibility(View.VISIBLE);
                            }else{
                                llChooseDepartmentService.setVisibility(View.GONE);
                                serviceId = null;
                                tvChooseDepartmentService.setText("");
                            }
                        }
                    }
                    // Runs even when no data came back, so the button reflects the current state.
                    changeSaveButtonStatus();
                }
                break;
            case REQUEST_SERVICE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        if (data.hasExtra("data")) {
                            // Picking a service sets only its title and id. The department and its
                            // type are unchanged.
                            DepartBean itemsBean = data.getParcelableExtra("data");
                            tvChooseDepartmentService.setText(itemsBean.getTitle());
                            serviceId = itemsBean.getId();
                        }
                    }
                    changeSaveButtonStatus();
                }
                break;
        }


    }

    /**
     * 改变保存按钮的颜色
     */
    private void changeSaveButtonStatus() {
        // When the form is complete, Save gets the active drawable and is clickable; otherwise it
        // is grey and unclickable. isFinishChat can show a toast, so any call here may show the
        // service hint.
        if (isFinishChat()) {
            btnSave.setBackgroundResource(R.drawable.btn_login);
            btnSave.setClickable(true);
        } else {
            btnSave.setBackgroundResource(R.drawable.shape_gray_circle_px8);
            btnSave.setClickable(false);
        }
    }

    //检查是否都填完
    private boolean isFinishChat() {
        // Starts true and stops at the first failing check. An empty allViews returns true without
        // ever reaching the service check.
        boolean isAllFinish = true;
        for (int i = 0; i < allViews.size(); i++) {
            View childView = allViews.get(i);
            // EditText extends TextView, so an edit field goes through both this check and the
            // next.
            if (childView instanceof EditText) {
                EditText tvTempView = (EditText) childView;
                String mString = tvTempView.getText().toString();
                if (TextUtils.isEmpty(mString)) {
                    isAllFinish = false;
                    break;
                }
            }
            if (childView instanceof TextView) {
                TextView tvTempView = (TextView) childView;
                String mString = tvTempView.getText().toString();
                if (TextUtils.isEmpty(mString)) {
                    isAllFinish = false;
                    break;
                }
            }

            // This check sits inside the loop, so it already decides on the first non-empty view.
            // Example: name "abc", department "Sales", type "3", service text empty. The first
            // pass hits this branch, shows the toast once and returns false.
            if("3".equals(departmentType)){
                //门店就必须填服务部门
                String server = tvChooseDepartmentService.getText().toString();
                if(TextUtils.isEmpty(server)){
                    isAllFinish = false;
                    if(!serviceTipShown){
                        serviceTipShown = true;
                        Toast.makeText(mContext,"请选择服务部门",Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
        return isAllFinish;
    }

    /***
     * 设置EditText也加入监听事件
     *
     * @param allViews 需要检查的控件
     */
    private void setEditWatch(ArrayList<View> allViews) {
        // etAddNo is not in the list, so it gets the watcher only from initView.
        for (int i = 0; i < allViews.size(); i++) {
            View childView = allViews.get(i);
            if (childView instanceof EditText) {
                EditText tvTempView = (EditText) childView;
                tvTempView.addTextChangedListener(watcher);
            }
        }
    }

    private void formListView() {
        // The order only decides which empty view stops isFinishChat first.
        allViews = new ArrayList<View>();
        allViews.add(etAddName);
        allViews.add(tvChooseDepartment);
    }
}
