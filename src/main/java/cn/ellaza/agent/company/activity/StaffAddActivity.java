/*
 * Collects a new staff member's name, number, phone, password, ID number, department, position and
 * sex, plus a service department when the department's type is "3", and posts them to Agent/edit.
 * onCreate binds the views, wires the listeners and starts fetching the position list into
 * sourceDatas. Each watched edit, sex change and department result re-runs isFinishChat, which
 * sets the save button's background and clickability. Departments come back from
 * ChoseDepartmentActivity through onActivityResult, keyed by request code, while the position
 * comes from a bottom wheel picker. A reply with code 200 sets RESULT_OK for the calling screen.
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
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新增员工
 */
public class StaffAddActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * These fields are filled by StaffAddActivity$$ViewBinder during ButterKnife.bind and nulled
	 * by its unbind.
	 */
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
	 * This is the request code for the service-department picker. The department picker uses the
	 * literal 10002, and the two must differ so onActivityResult can tell the results apart.
	 */
	public final static  int REQUEST_SERVICE = 411;

	/**
	 * One listener is shared by every form EditText, and it re-runs the completeness check on each
	 * text change.
	 */
	private TextWatcher watcher;
	/**
	 * Holds the views that must be non-empty, in check order. formListView builds it, and
	 * isFinishChat and setEditWatch read it, so it must exist before either runs.
	 */
	private ArrayList<View> allViews;
	/**
	 * Holds the position options parsed from Job/appoint, and stays null until that response
	 * arrives.
	 */
	private ArrayList<DefaultPickBean> sourceDatas;
	private String positionId;
	private String departmentId;
	/**
	 * Set from the picked department. The value "3" makes a service department required, both in
	 * isFinishChat and for showing its row.
	 */
	private String departmentType;
	private String serviceId;//服务部门ID
	/**
	 * Stops the "select service department" toast from repeating on every keystroke. It is reset
	 * on each department pick.
	 */
	private boolean serviceTipShown;
	private UIWheelNewView uiUserYearPickView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_activity_staff_add);
		// Binding must follow setContentView so the views exist, and precede initView, which uses
		// the fields.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	private void initView() {
		initTitle();
		// The watcher is created before setEditWatch reads this field further down. Otherwise null
		// would be registered.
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
		etAddPhone.addTextChangedListener(watcher);
		etAddPwd.addTextChangedListener(watcher);
		editIdno.addTextChangedListener(watcher);

		// The list must be built here, before setEditWatch and before any listener can call
		// isFinishChat.
		formListView();
		setEditWatch(allViews);
		tvChooseDepartment.setOnClickListener(this);
		tvChoosePosition.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		tvChooseDepartmentService.setOnClickListener(this);
		// A sex change fires no text watcher, so the group gets its own listener to refresh the
		// save button.
		rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				changeSaveButtonStatus();
			}
		});
	}

	private void initTitle() {
		tvTitleName.setText("新增员工");
		btnSave.setVisibility(View.VISIBLE);
		btnLock.setVisibility(View.GONE);
		btnEdit.setVisibility(View.GONE);

		tvTitleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvTips.setText(StringUtils.setSpanColorMiddle(mContext,R.color.new_red_f74a27,"下列所有选项皆为","必填",",请填写完成后保存！"));
	}

	@Override
	public void initData() {
		showLoadingDialog("", false);
		HashMap<String, String> map = null;
		doGetReqest("Job/appoint", map, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context mContext, int statusCode, String result) {
				// The anonymous TypeToken subclass keeps the generic type, so Gson builds an
				// ArrayList of DefaultPickBean rather than raw maps.
				Type listType = new TypeToken<ArrayList<DefaultPickBean>>() {
				}.getType();
				sourceDatas =(ArrayList<DefaultPickBean>) new Gson().fromJson(result,listType);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_save://保存
				// The check is repeated on tap because the button starts clickable, and
				// changeSaveButtonStatus has not run until the first edit or pick.
				if (isFinishChat()){
					// Only the minimum is enforced here. For example, a 5-character password shows
					// the toast and sends nothing.
					if(etAddPwd.getText().toString().length() < 6){
						CommonUtils.showToast(mContext,"请输入6-20位密码",Toast.LENGTH_SHORT);
					}else {
						doAdd();
					}

				}
				break;
			case R.id.tv_choose_department://选择部门
				// The picker opens with pId "0", and its result returns under request code 10002.
				startActivityForResult(new Intent(mContext,ChoseDepartmentActivity.class).putExtra("pId","0"),10002);
				break;
			case R.id.tv_choose_department_service://选择服务部门
				startActivityForResult(new Intent(mContext,ChoseDepartmentActivity.class).putExtra("pId","0"),REQUEST_SERVICE);
				break;
			case R.id.tv_choose_position://选择职位
				// A new picker is built on each tap from the current sourceDatas. Picking writes
				// the title to tvChoosePosition and the ID to positionId.
				uiUserYearPickView = new UIWheelNewView(this, sourceDatas, tvChoosePosition,false);
				uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
					@Override
					public void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelNewView pickerView,View v) {
						tvChoosePosition.setText(defaultPickBean.getTitle());
						positionId = defaultPickBean.getId();
					}

					@Override
					public void clearData() {
						// Clearing empties the text, so the next check fails at tvChoosePosition
						// in allViews.
						tvChoosePosition.setText("");
						positionId ="";
					}
				});
				uiUserYearPickView.showAtBottom(v);
				break;
		}
	}

	private void doAdd() {
		String name = etAddName.getText().toString();
		String no = etAddNo.getText().toString();
		String phone = etAddPhone.getText().toString();
		String pwd = etAddPwd.getText().toString();
		String sex = getCheckSex();
		String idno = editIdno.getText().toString();


		// Keys and values are paired by index, so changing the order of one array without the
		// other sends values under the wrong keys. serviceId is null unless a type "3" department
		// was picked.
		String[] keys = {"nickname","staff_no","mobile","password","organization_id","job_id","sex","card","service_id"};
		String[] valuse = {name,no,phone,pwd,departmentId,positionId,sex,idno,serviceId};
		HashMap<String,String> map = HttpRequstUtils.getParams(keys,valuse);

		showPostDialog("", false);
		doPostRequest("Agent/edit", map, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int statusCode, String result) {
				ResultBean bean = new Gson().fromJson(result,ResultBean.class);
				// Only code 200 counts as success. setResult(RESULT_OK) tells the launching screen
				// that a staff member was added. Any other code closes the dialog and shows the
				// server's message.
				if(bean.getCode()==200){
					setResult(RESULT_OK);
					showPostSucessDialog(bean.getMsg(),true);
				}else{
					dismissPostDialog();
					CommonUtils.showToast(mContext,bean.getMsg(),Toast.LENGTH_SHORT);
				}
			}
		});
	}

	/**
	 * Returns "1" for men, "2" for women, and an empty string when neither button is checked.
	 */
	private String getCheckSex(){
		String sex = "";
		if(rbMen.isChecked() || rbWomen.isChecked()){
			if(rbMen.isChecked()){
				sex = "1";
			}else{
				sex = "2";
			}
		}
		return sex;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			case 10002:
				if (resultCode == RESULT_OK) {
				   if ((data != null) && data.hasExtra("data")) {
						// The picked department comes back as a Parcelable DepartBean under the
						// "data" extra.
						DepartBean bean = data.getParcelableExtra("data");
						tvChooseDepartment.setText(bean.getTitle());
						departmentId = bean.getId();
						departmentType = bean.getType();
						// Reset so that a newly picked type "3" department can show the
						// missing-service toast once again.
						serviceTipShown = false;
						// Type "3" shows the service-department row. Any other type hides and clears it.
						if("3".equals(bean.getType())){//该类部门需选择服务部门
							llChooseDepartmentService.setVisibility(View.VISIBLE);
						}else{
							llChooseDepartmentService.setVisibility(View.GONE);
							tvChooseDepartmentService.setText("");
							serviceId = null;
						}
					}
				   // Runs on every RESULT_OK, even when no "data" extra came back.
				   changeSaveButtonStatus();
				}
				break;
			case REQUEST_SERVICE:
				if (resultCode == RESULT_OK) {
					if ((data != null) && data.hasExtra("data")) {
						DepartBean bean = data.getParcelableExtra("data");
						tvChooseDepartmentService.setText(bean.getTitle());
						serviceId = bean.getId();

					}
					changeSaveButtonStatus();
				}
				break;
		}
	}

	/**
	 * 修改保存改变状态  颜色
	 */
	private void changeSaveButtonStatus() {
		// A gray background and setClickable(false) block taps until the form is complete. The
		// other branch restores the active style.
		if (isFinishChat()) {
			btnSave.setBackgroundResource(R.drawable.btn_login);
			btnSave.setClickable(true);
		} else {
			btnSave.setBackgroundResource(R.drawable.shape_gray_circle_px8);
			btnSave.setClickable(false);
		}
	}

	/**
	 * True only when every view in allViews has text, a sex is checked, and, for department type
	 * "3", a service department is picked. Views are checked in list order, and the first empty
	 * one returns false. A missing service department also shows a toast, once per department
	 * pick, since this runs on every watched edit.
	 */
	private boolean isFinishChat() {
		for (int i=0;i<allViews.size();i++){
			String editText ;
			View view = allViews.get(i);
			if (view instanceof EditText){
				editText = ((EditText) view).getText().toString();
				if (TextUtils.isEmpty(editText)) {
					return false;
				}
			}
			// EditText extends TextView, so the EditTexts pass through this check too. The
			// department and position TextViews are checked only here.
			if (view instanceof TextView){
				String text = ((TextView) view).getText().toString();
				if(TextUtils.isEmpty(text)){
					return false;
				}
			}
		}

		boolean isChecked = false;
		if (rbMen.isChecked() || rbWomen.isChecked()){
			isChecked = true;

		}
		if(isChecked){
			// departmentType is null until a department is picked, and "3".equals handles that
			// without an exception.
			if("3".equals(departmentType)){//该类部门需选择服务部门
				String server = tvChooseDepartmentService.getText().toString();
				if(TextUtils.isEmpty(server)){//是否已选择
					if(!serviceTipShown){
						serviceTipShown = true;
						Toast.makeText(mContext,"请选择服务部门",Toast.LENGTH_SHORT).show();
					}
					return false;
				}
			}
			return true;

		}
		return false;
	}

	/**
	 * Only EditText entries get the watcher. The department TextView is refreshed through
	 * onActivityResult instead.
	 */
	private void setEditWatch(ArrayList<View> AllViewListView) {
		for (int i=0;i<AllViewListView.size();i++){
			View view = AllViewListView.get(i);
			if (view instanceof EditText){
				((EditText) view).addTextChangedListener(watcher);
			}
		}
	}

	/**
	 * tvChooseDepartmentService is left out of this list because it is required only for type "3"
	 * departments, and isFinishChat checks it separately.
	 */
	private void formListView() {
		allViews = new ArrayList<>();
		allViews.add(etAddName);
		allViews.add(etAddNo);
		allViews.add(etAddPhone);
		allViews.add(etAddPwd);
		allViews.add(tvChooseDepartment);
		allViews.add(tvChoosePosition);
		allViews.add(editIdno);
	}

}
