/*
 * Collects a position name and a type for a new position. The type is chosen from a bottom wheel
 * picker with two fixed options. Save checks that both are filled, then posts title and type to
 * "Job/add". On code 200 it sets RESULT_OK and shows the server message. Any other code shows the
 * message and leaves the result unset.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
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
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PositionAddActivity extends BaseActivity implements View.OnClickListener {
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
    /**
     * Picker id of the chosen type, sent as "type". It is null until a pick is made and becomes ""
     * when the picker clears.
     */
    private String positionId;
    /**
     * Created on the first tap of the type field and reused on later taps.
     */
    private UIWheelNewView uiPickView = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_position_add);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        tvChooseDepartment.setOnClickListener(this);
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title reads "新增职位" and the right-hand button reads "保存", which triggers the save
        // path in onClick.
        tvTitleName.setText("新增职位");
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
    }

    /**
     * Nothing is loaded, because both the form and the picker options are local.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_right:
                String name = etAddName.getText().toString();
                if (TextUtils.isEmpty(name)){
                  Toast.makeText(mContext,"请输入职位名称",Toast.LENGTH_SHORT).show();
                  return;
                }
                // Validation checks the displayed type text, not positionId. The picker callbacks
                // always set or clear both together.
                String position = tvChooseDepartment.getText().toString();
                if (TextUtils.isEmpty(position)){
                    Toast.makeText(mContext,"请选择职位类型",Toast.LENGTH_SHORT).show();
                    return;
                }
                doAdd(name,positionId);
                break;
            case R.id.tv_choose_department:
                // The option list is built only once. The callback below is attached again on
                // every tap, each time replacing the previous one.
                if (null == uiPickView) {
                    List<DefaultPickBean> sourceDatas = new ArrayList<DefaultPickBean>();
                    // Two fixed types. Id "1" is "业务职位" and id "2" is "后勤职位". The id, not the
                    // label, is sent to the server.
                    sourceDatas.add(new DefaultPickBean("1","业务职位"));
                    sourceDatas.add(new DefaultPickBean("2","后勤职位"));
                    uiPickView = new UIWheelNewView(this, sourceDatas, tvChooseDepartment, false);
                }
                uiPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        tvChooseDepartment.setText(bean.getTitle());
                        positionId = bean.getId();
                    }

                    @Override
                    public void clearData() {//清空数据
                        // Clearing resets the label and the id together, so the next save fails
                        // the type check.
                        tvChooseDepartment.setText("");
                        positionId="";
                    }

                });
                uiPickView.showAtBottom(v);
                break;
        }

    }

    private void doAdd(String name, String positionId) {
        // Shows a dialog while the post is in flight. The success callback then replaces it with a
        // message dialog.
        showPostDialog("",false);
        HashMap<String, String> params = HttpRequstUtils.getParams(
                new String[]{"title","type"}, new String[]{name,positionId});
        doPostRequest("Job/add",params,new UnpagedReqStringCallback(){
            @Override
            public void onSuccess(Context context, int code, String result) {
                ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                // Code 200 means the position was created. RESULT_OK is set before the message
                // dialog appears, so the caller receives it when the screen closes.
                if (resultBean.getCode()==200){
                   setResult(RESULT_OK);
                   showPostSucessDialog(resultBean.getMsg(), true);
                }else {
                  showPostSucessDialog(resultBean.getMsg());
                }
            }
        });
    }
}
