/*
 * Screen for creating a department. The user enters a name, picks a parent department from
 * ChoseDepartmentActivity, picks a type from a two-entry wheel picker and then saves. The launch
 * extras "id" and "title" can preselect the parent. The parent id and the type id are kept in
 * fields set by onActivityResult and by the picker callback, and on save they are posted with the
 * name to Organization/add. A successful save sets RESULT_OK for the caller.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class DepartmentAddActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_add_name)
    ClearEditTextTrue etAddName;
    @Bind(R.id.tv_choose_department)
    TextView tvChooseDepartment;
    @Bind(R.id.tv_department_type)
    TextView tvDepartmentType;
    private String uid;
    private String title;
    /**
     * Parent id sent as pid. It comes from the launch extra "id" in initView or from the
     * department returned by ChoseDepartmentActivity, and stays null if neither happens.
     */
    private String departmentId;
    /**
     * Type id sent as type. It is "2" or "3" after a pick, "" after the picker is cleared, and
     * null before any choice.
     */
    private String departmentTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_departmentsetting_add);

        ButterKnife.bind(this);
        // Either extra may be missing; an empty or missing id leaves the parent unset until the
        // user picks one.
        uid = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        initView();

        initData();
    }

    private void initView() {
        initTitle();

        tvChooseDepartment.setOnClickListener(this);
        tvDepartmentType.setOnClickListener(this);


        // The picker must exist before any tap reaches onClick, which calls uiPickView without a
        // null check.
        setPositionChoose();


        // For example, an id of "5" sets departmentId to "5" and puts AndroidUtils.getText(title)
        // in the label. Save validation checks that label text.
        if (!TextUtils.isEmpty(uid)) {
            departmentId = uid;
            tvChooseDepartment.setText(AndroidUtils.getText(title));
        }
    }

    private void setPositionChoose() {
        ArrayList<DefaultPickBean> sourceDatas = new ArrayList<>();
        DefaultPickBean defaultPickBean3 = new DefaultPickBean("2", "业务部");
        DefaultPickBean defaultPickBean4 = new DefaultPickBean("3", "后勤部");


        sourceDatas.add(defaultPickBean3);
        sourceDatas.add(defaultPickBean4);


        uiPickView = new UIWheelNewView(this, sourceDatas, tvDepartmentType, false);
        // Both selecting and clearing go through this callback, which keeps the label text and
        // departmentTypeId in step.
        uiPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean data, UIWheelNewView wheelNewView, View view) {
                tvDepartmentType.setText(data.getTitle());
                departmentTypeId = data.getId();

            }

            @Override
            public void clearData() {
                tvDepartmentType.setText("");
                departmentTypeId = "";
            }
        });
    }

    /**
     * Created once in setPositionChoose and reused by every tap on the type label.
     */
    private UIWheelNewView uiPickView = null;

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitleName.setText("新增部门");

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        // A save tap is handled by this activity's onClick under tv_title_right, the same listener
        // used by the two picker labels.
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Save checks name, parent and type in that order and stops at the first empty one with a
        // toast, so each tap shows at most one message.
        switch (view.getId()) {
            case R.id.tv_title_right:
                String name = etAddName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入部门名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                String department = tvChooseDepartment.getText().toString();
                if (TextUtils.isEmpty(department)) {
                    Toast.makeText(mContext, "请选择所属部门", Toast.LENGTH_SHORT).show();
                    break;
                }
                String position = tvDepartmentType.getText().toString();
                if (TextUtils.isEmpty(position)) {
                    Toast.makeText(mContext, "请选择部门类型", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Sends the stored ids, not the label texts.
                doAdd(name, departmentId, departmentTypeId);

                break;
            case R.id.tv_choose_department:
                // The chooser's result comes back to onActivityResult under request code 10002.
                startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class).putExtra("pId", "0"), 10002);
                break;

            case R.id.tv_department_type:
                uiPickView.showAtBottom(view);
                break;
        }
    }

    private void doAdd(String name, String departmentId, String departmentType) {
        showPostDialog("", false);

        //参数
        String[] keys = {"pid", "title", "type"};
        // The keys and values are paired by index: pid takes departmentId, title takes name and
        // type takes departmentType.
        String[] values = {departmentId, name, departmentType};
        HashMap<String, String> params = HttpRequstUtils.getParams(keys, values);

        doPostRequest("Organization/add", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String string) {
                // The response body is parsed as ResultBean, and code 200 counts as success. Only
                // then is RESULT_OK set, which makes DepartmentListActivity reload under request
                // code 10001.
                ResultBean resultBean = new Gson().fromJson(string, ResultBean.class);
                if (resultBean.getCode() == 200) {
                    setResult(RESULT_OK);
                    showPostSucessDialog(resultBean.getMsg(), true);
                } else {
                    // Any other code shows the server message and sets no result.
                    showPostSucessDialog(resultBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10002:
                // Cancellations and results without a "data" extra keep the previous parent.
                if (resultCode == RESULT_OK && data != null && data.hasExtra("data")) {
                    DepartBean bean = data.getParcelableExtra("data");
                    tvChooseDepartment.setText(bean.getTitle());
                    departmentId = bean.getId();
                }
                break;
        }
    }
}
