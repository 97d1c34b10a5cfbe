/*
 * Screen for creating or editing a share circle. Which mode it uses depends on whether the
 * launching intent carries an "id" extra. In edit mode it loads the circle from Group/info into
 * the form and shows the delete, save and member-list controls; in create mode it shows the
 * member-type picker and a single save button. Department and owner are chosen in child
 * activities, and their ids come back through onActivityResult and are stored as view tags, which
 * onClick reads when validating and saving. Saving posts to Group/add and deleting posts to
 * Group/del.
 */
package cn.ellaza.agent.company.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.beans.CircleDetailBean;
import cn.ellaza.agent.company.beans.DepartBean;
import cn.ellaza.agent.company.beans.MenberBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleListDetailActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Request codes that onActivityResult uses to tell which child activity returned.
	 */
	public static final int REQUEST_DEPART = 855;
	public static final int REQUEST_OWNER = 887;
	public static final int REQUEST_SEE = 136;

	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_secondright)
	TextView tvTitleSecondright;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.edt_ban)
	ClearEditTextTrue edtBan;
	@Bind(R.id.tv_department)
	TextView tvDepartment;
	@Bind(R.id.tv_owner)
	TextView tvOwner;
	@Bind(R.id.tv_circle_type)
	TextView tvCircleType;
	@Bind(R.id.edt_remark)
	EditText edtRemark;
	@Bind(R.id.tv_delete)
	TextView tvDelete;
	@Bind(R.id.tv_save)
	TextView tvSave;
	@Bind(R.id.ll_detail_layout)
	LinearLayout llDetailLayout;
	@Bind(R.id.tv_save_only)
	TextView tvSaveOnly;
	@Bind(R.id.tv_circle)
	TextView tvCircle;
	@Bind(R.id.tv_menber_num)
	TextView tvMenberNum;


	/**
	 * A new picker is created on each tap of the circle-type field.
	 */
	private UIWheelNewView uiUserYearPickView = null;
	/**
	 * Options for the circle-type picker, built once in innitviews.
	 */
	private List<DefaultPickBean> sourceData;
	/**
	 * Set only when the member list returns RESULT_OK; doBackDetail then reports RESULT_OK to the
	 * caller.
	 */
	private boolean needRefush = false;

	/**
	 * Circle id from the intent. When it is empty or null the screen is in create mode; otherwise
	 * it is sent as id or group_id.
	 */
	private String mId;
	/**
	 * The form values are copied from views and tags just before saveData. Only the tv_save_only
	 * branch assigns typeStr.
	 */
	private String nameStr;
	private String orgStr;
	private String circleStr;
	private String typeStr;
	private String remarkStr;

	/**
	 * Last parsed Group/info response; it is replaced on each reload.
	 */
	private CircleDetailBean detailBean;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_activity_circle_detail_layout);
		ButterKnife.bind(this);
		innitviews();
	}

	/**
	 * Must run after ButterKnife.bind, because every view field it touches is assigned there.
	 */
	private void innitviews(){
		tvTitleSecondright.setVisibility(View.GONE);
		tvTitleRight.setVisibility(View.INVISIBLE);
		tvTitleLeft.setOnClickListener(this);
		tvDepartment.setOnClickListener(this);
		tvOwner.setOnClickListener(this);
		tvCircle.setOnClickListener(this);
		tvCircleType.setOnClickListener(this);
		tvDelete.setOnClickListener(this);
		tvSave.setOnClickListener(this);
		tvSaveOnly.setOnClickListener(this);
		sourceData = getSource();
		needRefush = false;
		// The mode chosen here decides which controls are visible and which save button is shown.
		mId = getIntent().getStringExtra("id");

		// An id means an existing circle is edited; otherwise a new one is created
		if(!TextUtils.isEmpty(mId)){
			String title = getIntent().getStringExtra("title");
			tvTitleName.setText(title);
			llDetailLayout.setVisibility(View.VISIBLE);
			tvSaveOnly.setVisibility(View.GONE);
			tvCircle.setVisibility(View.VISIBLE);
			tvCircleType.setVisibility(View.GONE);
			// Only edit mode fetches existing data; create mode starts with an empty form.
			initData();
		}else{
			// Create mode hides the detail block and the member list, and exposes the type picker,
			// whose choice is then required by tv_save_only.
			tvTitleName.setText("创建共享圈");
			llDetailLayout.setVisibility(View.GONE);
			tvSaveOnly.setVisibility(View.VISIBLE);
			tvCircle.setVisibility(View.GONE);
			tvCircleType.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * The ids "1" and "2" end up as the tag of tvCircleType and are posted as the type parameter.
	 * The first option only creates the circle; the second adds all members of the chosen
	 * department.
	 */
	private List<DefaultPickBean> getSource(){
		List<DefaultPickBean> datas = new ArrayList<DefaultPickBean>();
		datas.add(new DefaultPickBean("1","只建圈,以后再手动增加成员"));
		datas.add(new DefaultPickBean("2","将部门下所有成员加入共享圈"));
		return  datas;
	}

	/**
	 * The loading dialog opened here is closed by dismissDialog in getData's onSuccess.
	 */
	@Override
	public void initData() {
		showLoadingDialog("",false);
		getData();
	}

	@Override
	public void onBackPressed() {
		doBackDetail();
	}

	/**
	 * Shared by the system back key and the title's left button, so both report the same result.
	 */
	private void doBackDetail(){
		if(needRefush){
			setResult(Activity.RESULT_OK);
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_left:
				doBackDetail();
				break;
			case R.id.tv_department:
				startActivityForResult(new Intent(mContext, ChoseDepartmentActivity.class), REQUEST_DEPART);
				break;

			case R.id.tv_save:
				// In edit mode the checks run in this order: name, then department, then owner.
				// The first empty value shows a toast, and break leaves the switch without saving.
				nameStr = edtBan.getText().toString().trim();
				orgStr = (String) tvDepartment.getTag();
				circleStr = (String) tvOwner.getTag();
				if(TextUtils.isEmpty(nameStr)){
					CommonUtils.showToast(mContext,"请输入圈名称",Toast.LENGTH_SHORT);
					break;
				}

				if(TextUtils.isEmpty(orgStr)){
					CommonUtils.showToast(mContext,"请选择所属部门",Toast.LENGTH_SHORT);
					break;
				}

				if(TextUtils.isEmpty(circleStr)){
					CommonUtils.showToast(mContext,"请选择圈主",Toast.LENGTH_SHORT);
					break;
				}

				remarkStr = edtRemark.getText().toString().trim();
				saveData();
				break;

			case R.id.tv_delete:
				String[] btnarr_f = {"取消", "确认"};
				// Position 0 is the cancel button, so any other button deletes the circle.
				DialogMaker.showSimpleAlertDialog(mContext, "",
						"删除共享圈，将踢出所有共享成员并解除房源共享关系！确定要删除？", btnarr_f, new DialogMaker.DialogCallBack() {
							@Override
							public void onButtonClicked(Dialog dialog, int position, Object tag) {
								if (position != 0) {
									deleteCont();
								}
							}

							@Override
							public void onCancelDialog(Dialog dialog, Object tag) {

							}
						}, false, true, null);
				break;

			case R.id.tv_owner:
				// The owner is picked from the members of the selected department, so a department
				// id must be set first.
				String org_id = (String) tvDepartment.getTag();
				if(TextUtils.isEmpty(org_id)){
					CommonUtils.showToast(mContext,"请先选择所属部门",Toast.LENGTH_SHORT);
					break;
				}
				Intent intent = new Intent(mContext,CircleMenberActivity.class);
				intent.putExtra("type","singleAdd");
				intent.putExtra("id",org_id);
				if(!TextUtils.isEmpty(mId)){
					// c_id is added only when editing an existing circle.
					intent.putExtra("c_id",mId);
				}
				startActivityForResult(intent,REQUEST_OWNER);
				break;
			case R.id.tv_circle_type:
				uiUserYearPickView = new UIWheelNewView(this, sourceData, tvCircleType, false);
				uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
					@Override
					public void fetchDataBean(DefaultPickBean bean, UIWheelNewView v, View clickView) {
						// The tag holds the option id that tv_save_only sends; the text is only
						// for display.
						tvCircleType.setText(bean.getTitle());
						tvCircleType.setTag(bean.getId());
					}

					@Override
					public void clearData() {
						tvCircleType.setText("");
						// Resetting the tag to "" makes the type check in tv_save_only fail again.
						tvCircleType.setTag("");
					}
				});
				uiUserYearPickView.showAtBottom(v);
				break;

			case R.id.tv_circle:
				// The member list exists only for a saved circle, so nothing happens in create
				// mode.
				if(!TextUtils.isEmpty(mId)){
					startActivityForResult(new Intent(mContext,CircleMenberActivity.class)
							.putExtra("type","item")
							.putExtra("id",mId),REQUEST_SEE);
				}
				break;

			case R.id.tv_save_only:
				// The create path runs the same three checks as tv_save and then also requires a
				// circle type.
				nameStr = edtBan.getText().toString().trim();
				orgStr = (String) tvDepartment.getTag();
				circleStr = (String) tvOwner.getTag();
				if(TextUtils.isEmpty(nameStr)){
					CommonUtils.showToast(mContext,"请输入圈名称",Toast.LENGTH_SHORT);
					break;
				}

				if(TextUtils.isEmpty(orgStr)){
					CommonUtils.showToast(mContext,"请选择所属部门",Toast.LENGTH_SHORT);
					break;
				}

				if(TextUtils.isEmpty(circleStr)){
					CommonUtils.showToast(mContext,"请选择圈主",Toast.LENGTH_SHORT);
					break;
				}
				typeStr = (String) tvCircleType.getTag();
				if(TextUtils.isEmpty(typeStr)){
					CommonUtils.showToast(mContext,"请选择圈成员",Toast.LENGTH_SHORT);
					break;
				}

				remarkStr = edtRemark.getText().toString().trim();
				saveData();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			// Members may have changed, so the count is reloaded and the flag is set so that the
			// caller refreshes.
			case REQUEST_SEE:
				if(resultCode == Activity.RESULT_OK){
					needRefush = true;
					showWaitDialog("",false,null);
					getData();
				}
				break;
			case REQUEST_DEPART:
				if(resultCode == Activity.RESULT_OK){
					if(data != null && data.hasExtra("data")){
						DepartBean bean = data.getParcelableExtra("data");
						tvDepartment.setText(bean.getTitle());
						// Changing the department clears the owner, because the owner was chosen
						// from the previous department's members.
						tvDepartment.setTag(bean.getId());
						tvOwner.setText("");
						tvOwner.setTag("");
					}
				}
				break;
			case REQUEST_OWNER:
				if(resultCode == Activity.RESULT_OK){
					if(data != null && data.hasExtra("data")){
						MenberBean bean = data.getParcelableExtra("data");
						tvOwner.setText(bean.getNickname());
						// The uid tag is what ends up posted as uid when saving.
						tvOwner.setTag(bean.getUid());
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Fills both the text and the id tags from the response, so saving works without picking the
	 * department or owner again. For example, members_count 5 produces the label 圈成员(5人). When the
	 * result is empty the dialog closes and the form stays unchanged.
	 */
	private void getData(){
		Map<String, String> params = new HashMap<String, String>();
		params.put("group_id", mId);
		doGetReqest("Group/info", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				dismissDialog();
				if (!TextUtils.isEmpty(result)) {
					detailBean = new Gson().fromJson(result, CircleDetailBean.class);
					edtBan.setText(AndroidUtils.getText(detailBean.getShare_group_name()));
					tvDepartment.setText(AndroidUtils.getText(detailBean.getOrg_title()));
					tvDepartment.setTag(detailBean.getOrganization_id());
					tvOwner.setText(AndroidUtils.getText(detailBean.getNickname()));
					tvOwner.setTag(detailBean.getUid());
					tvMenberNum.setText("圈成员("+detailBean.getMembers_count()+"人)");
					edtRemark.setText(AndroidUtils.getText(detailBean.getRemark()));

				}
			}
		}, false);
	}

	/**
	 * Create and edit use the same endpoint; id is added only when mId is non-empty. On success
	 * RESULT_OK is set before the server's message is shown.
	 */
	private void saveData(){
		showPostDialog("",false);
		Map<String, String> params = new HashMap<String, String>();
		if(!TextUtils.isEmpty(mId)){
			params.put("id",mId);
		}
		params.put("organization_id",orgStr);
		params.put("remark",remarkStr);
		params.put("share_group_name",nameStr);
		params.put("type",typeStr);
		params.put("uid", circleStr);
		doPostRequest("Group/add", params,false, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				if (!TextUtils.isEmpty(result)) {
					BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
					setResult(Activity.RESULT_OK);
					showPostSucessDialog(bean.getMsg(),true);
				}
			}
		});
	}


	/**
	 * On success it shows the server's message as a toast, sets RESULT_OK so that the caller
	 * refreshes, and closes this screen.
	 */
	private void deleteCont(){
		showWaitDialog("",false,null);
		Map<String, String> params = new HashMap<String, String>();
		params.put("group_id", mId);
		doPostRequest("Group/del", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				dismissDialog();
				if (!TextUtils.isEmpty(result)) {
					BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
					CommonUtils.showToast(mContext,bean.getMsg(),Toast.LENGTH_SHORT);
					setResult(Activity.RESULT_OK);
					finish();
				}
			}
		});
	}
}
