/*
 * Shows and edits one job position's name, department type and per-group permission choices, and
 * can delete the position. onCreate reads the position id from the intent, wires the click
 * handlers and fetches the detail from Job/rule. The parsed bean is kept in a field and seeded
 * with each group's pre-selected child ids before one row per group is inflated into llAddview.
 * Tapping a row opens MoreChoseActivity with request code 10002 plus the row index, and
 * onActivityResult writes the returned ids back into that group. The edit button sends the name,
 * type and all groups' chosen ids to Job/edit, and the delete button, after a confirm dialog,
 * posts to Job/del; a 200 response sets RESULT_OK, after which delete finishes the screen and edit
 * shows a success dialog.
 */
package cn.ellaza.agent.company.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.MoreChoseActivity;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.beans.PositionAuthorityBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PositionAuthorityActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.tv_title_left)
	TextView	     tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView	     tvTitleName;
	@Bind(R.id.tv_title_secondright)
	TextView	     tvTitleSecondright;
	@Bind(R.id.tv_title_right)
	TextView	     tvTitleRight;
	@Bind(R.id.et_add_name)
	ClearEditTextTrue etAddName;
	@Bind(R.id.tv_choose_department)
	TextView	     tvChooseDepartment;
	@Bind(R.id.ll_addview)
	LinearLayout	 llAddview;
	@Bind(R.id.btn_del)
	Button		     btnDel;
	@Bind(R.id.btn_edit)
	Button		     btnEdit;
	@Bind(R.id.ll_bottom)
	LinearLayout     llBottom;

	/**
	 * Department picker, created on the first tap of tvChooseDepartment and reused afterwards.
	 */
	private UIWheelNewView	        uiPickView	= null;
	/**
	 * Position id from the launching intent's "id" extra; sent as job_id when loading and as id
	 * when editing or deleting.
	 */
	private String	             id;
	/**
	 * Detail parsed in getDetailInfo; its lists line up by index with the rows in llAddview and
	 * hold the working selection for each group.
	 */
	private PositionAuthorityBean   bean;
	private ArrayList<String>	     chooseIds;
	/**
	 * Department type to upload: "1", "2", or empty when none is chosen; the edit button refuses
	 * to send while it is empty.
	 */
	private String	             positionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_activity_position_authority);
		// Binding has to follow setContentView and come before initView, which attaches listeners
		// to the bound fields.
		ButterKnife.bind(this);
		// Read before initData because getDetailInfo sends it as job_id.
		id = getIntent().getStringExtra("id");
		initView();
		initData();
	}

	private void initView() {
		initTitle();
		tvChooseDepartment.setOnClickListener(this);
		btnDel.setOnClickListener(this);
		btnEdit.setOnClickListener(this);
	}

	private void initTitle() {
		tvTitleName.setText("配置权限");
		tvTitleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void initData() {
		showLoadingDialog("", false);
		getDetailInfo();
	}

	private void getDetailInfo() {
		HashMap<String, String> map = HttpRequstUtils.getParams(new String[]{"job_id"}, new String[]{id});
		doGetReqest("Job/rule", map, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				// The bean is stored before the rows are built because the row click handlers,
				// onActivityResult and the edit button all read it later; setDefaultChooseDatas
				// runs first so every group already carries a selection list.
				bean = new Gson().fromJson(result, PositionAuthorityBean.class);
				setDefaultChooseDatas();
				setShowView(bean);
			}
		});
	}

	private void setShowView(PositionAuthorityBean bean) {
		etAddName.setText(AndroidUtils.getText(bean.getTitle()));
		// Type "1" maps to the first department and any other non-empty type to "2", e.g. "3"
		// would show and upload as "2"; a missing type leaves positionId empty, so editing is
		// blocked until a type is picked.
		if (!TextUtils.isEmpty(bean.getType())) {
			if (bean.getType().equals("1")) {
				tvChooseDepartment.setText("业务部门");
				positionId = "1";
			} else {
				positionId = "2";
				tvChooseDepartment.setText("后勤部门");
			}
		} else {
			positionId = "";
			tvChooseDepartment.setText("");
		}
		// Clearing first keeps a repeated load from duplicating rows; row i's position here is
		// what onActivityResult later finds with getChildAt(i).
		llAddview.removeAllViews();
		List<PositionAuthorityBean.ListsBean> sublists = bean.getLists();
		if (sublists != null && sublists.size() > 0) {
			for (int i = 0; i < sublists.size(); i++) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.c_layout_vertify_item, null);
				TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
				TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
				PositionAuthorityBean.ListsBean subbean = sublists.get(i);
				// A null group still gets an inflated row with empty texts and a click handler.
				if (subbean != null) {
					tv_title.setText(AndroidUtils.getText(subbean.getTitle()));
					// is_all == 1 shows the "全选" label in red; otherwise the row shows the
					// comma-joined titles of the switched-on children, e.g. children A (on), B
					// (off), C (on) show "A,C".
					if (subbean.getIs_all() == 1) {
						tv_content.setText(AndroidUtils.getText("全选"));
						tv_content.setTextColor(mContext.getResources().getColor(R.color.new_red_f74a27));
					} else {
						tv_content.setTextColor(mContext.getResources().getColor(R.color.new_gray_333333));
						tv_content.setText(AndroidUtils.getText(getChooseTitle(subbean.getChild())));
					}
				}
				// The row index travels in the tag so the listener knows which group was tapped.
				tv_content.setTag(i);
				tv_content.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, MoreChoseActivity.class);
						int chooseIndex = (int) v.getTag();
						intent.putExtra("data", getShowDatas(chooseIndex));
						intent.putExtra("chose", getChoosedDatas(chooseIndex));
						// The request code is 10002 plus the row index, e.g. row 3 uses 10005;
						// onActivityResult subtracts 10002 to get back to row 3.
						startActivityForResult(intent, chooseIndex + 10002);
					}
				});
				llAddview.addView(view);
			}
		}
	}

	/**
	 * Seeds every group's chooseData with the ids of its children whose is_on is 1, so a group the
	 * user never opens still uploads its existing selection when editing.
	 */
	private void setDefaultChooseDatas() {
		List<PositionAuthorityBean.ListsBean> child = bean.getLists();
		if (child != null && child.size() > 0) {
			for (int i = 0; i < child.size(); i++) {
				ArrayList<String> chooseDatas = getAllChooseDatas(child.get(i));
				child.get(i).setChooseData(chooseDatas);
			}
		}
	}

	/**
	 * Returns an empty list rather than null when the group or its children are missing.
	 */
	private ArrayList<String> getAllChooseDatas(PositionAuthorityBean.ListsBean child) {
		ArrayList<String> array = new ArrayList<>();
		if (child != null && child.getChild() != null && child.getChild().size() > 0) {
			for (int i = 0; i < child.getChild().size(); i++) {
				PositionAuthorityBean.ListsBean.ChildBean bean = child.getChild().get(i);
				if (bean.getIs_on() == 1) {
					array.add(bean.getId());
				}
			}
		}
		return array;
	}

	/**
	 * Ids to pre-check in the chooser: the group's chooseData when it is set, otherwise recomputed
	 * from the is_on flags in the same way as getAllChooseDatas; both branches copy into a new
	 * String[] for the "chose" extra.
	 */
	private String[] getChoosedDatas(int index) {
		List<String> chooseArray = bean.getLists().get(index).getChooseData();
		String[] arrayList;
		if (chooseArray == null) {
			List<PositionAuthorityBean.ListsBean.ChildBean> child = bean.getLists().get(index).getChild();
			ArrayList<String> array = new ArrayList<>();
			if (child != null && child.size() > 0) {
				for (int i = 0; i < child.size(); i++) {
					PositionAuthorityBean.ListsBean.ChildBean bean = child.get(i);
					if (bean.getIs_on() == 1) {
						array.add(bean.getId());
					}
				}
			}
			arrayList = new String[array.size()];
			for (int i = 0; i < array.size(); i++) {
				arrayList[i] = array.get(i);
			}
		} else {
			arrayList = new String[chooseArray.size()];
			for (int i = 0; i < chooseArray.size(); i++) {
				arrayList[i] = chooseArray.get(i);
			}
		}
		return arrayList;
	}

	/**
	 * Every child, switched on or not, becomes an id/title option for the chooser, in the child
	 * list's order.
	 */
	private ArrayList<DefaultPickBean> getShowDatas(int index) {
		List<PositionAuthorityBean.ListsBean.ChildBean> child = bean.getLists().get(index).getChild();
		ArrayList<DefaultPickBean> beans = new ArrayList<>();
		if (child != null && child.size() > 0) {
			for (int i = 0; i < child.size(); i++) {
				PositionAuthorityBean.ListsBean.ChildBean bean = child.get(i);
				beans.add(new DefaultPickBean(bean.getId(), bean.getTitle()));
			}
		}
		return beans;
	}

	/**
	 * Builds the row text by appending each switched-on title plus a comma, then drops the one
	 * trailing comma; if no child is switched on the result is an empty string.
	 */
	private String getChooseTitle(List<PositionAuthorityBean.ListsBean.ChildBean> child) {
		String title = "";
		if (child != null && child.size() > 0) {
			for (int i = 0; i < child.size(); i++) {
				PositionAuthorityBean.ListsBean.ChildBean bean = child.get(i);
				if (bean != null) {
					if (bean.getIs_on() == 1) {
						title = title + bean.getTitle() + ",";
					}
				}
			}
		}
		if (title.endsWith(",")) {
			title = title.substring(0, title.length() - 1);
		}
		return title;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_choose_department:
				// The picker is built once with the two fixed options and then reused; its
				// callback is reset on each tap.
				if (uiPickView == null) {
					List<DefaultPickBean> sourceDatas = new ArrayList();
					sourceDatas.add(new DefaultPickBean("1", "业务部门"));
					sourceDatas.add(new DefaultPickBean("2", "后勤部门"));
					uiPickView = new UIWheelNewView(PositionAuthorityActivity.this, sourceDatas, tvChooseDepartment,
							false);
				}
				uiPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
					@Override
					public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
						// The picked option updates both the label and the type id that the edit
						// button sends.
						tvChooseDepartment.setText(bean.getTitle());
						positionId = bean.getId();
					}

					@Override
					public void clearData() {
						// Clearing the picker empties positionId, which the edit button then
						// rejects.
						tvChooseDepartment.setText("");
						positionId = "";
					}
				});
				uiPickView.showAtBottom(v);
				break;
			case R.id.btn_del://删除
				String[] btn = new String[]{"取消", "确定"};
				DialogMaker.showSimpleAlertDialog(mContext, "确定删除该职位?", "", btn, new DialogMaker.DialogCallBack() {
					@Override
					public void onButtonClicked(Dialog dialog, int position, Object tag) {
						// Index 1 is the second entry of btn; index 0 does nothing.
						if (position == 1) {
							doDel();
						}
					}

					@Override
					public void onCancelDialog(Dialog dialog, Object tag) {

					}
				}, true, true, null);
				break;
			case R.id.btn_edit://编辑
				String name = etAddName.getText().toString();
				// Both checks return early with a toast, so no request is sent unless a name and a
				// type are present.
				if (TextUtils.isEmpty(name)) {
					Toast.makeText(mContext, "请输入职位名称", Toast.LENGTH_SHORT).show();
					return;
				}
				if (TextUtils.isEmpty(positionId)) {
					Toast.makeText(mContext, "请选择职位类型", Toast.LENGTH_SHORT).show();
					return;
				}
				// Flattens every group's chooseData into one list, e.g. groups [a,b] and [c] give
				// [a,b,c]; groups with null chooseData add nothing.
				List<String> uplists = new ArrayList<>();
				if (bean.getLists() != null && bean.getLists().size() > 0) {
					for (int i = 0; i < bean.getLists().size(); i++) {
						PositionAuthorityBean.ListsBean subbean = bean.getLists().get(i);
						if (subbean != null) {
							List<String> list = subbean.getChooseData();
							if (list != null) {
								uplists.addAll(list);
							}
						}
					}
				}
				doUpdate(name, positionId, uplists);
				break;
		}
	}

	/**
	 * Sends the id list as a JSON array string under rules, e.g. ["a","b","c"], alongside the
	 * position id, name and type.
	 */
	private void doUpdate(String name, String position, List<String> ids) {
		showPostDialog("", false);
		String[] keys = new String[]{"id", "title", "type", "rules",};
		String[] valuse = new String[]{id, name, position, new Gson().toJson(ids),};
		HashMap<String, String> map = HttpRequstUtils.getParams(keys, valuse);
		doPostRequest("Job/edit", map, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				ResultBean bean = new Gson().fromJson(result, ResultBean.class);
				// Only code 200 counts as success and sets RESULT_OK for the caller; any other
				// code closes the post dialog and toasts the server message, leaving the screen
				// open.
				if (bean.getCode() == 200) {
					setResult(Activity.RESULT_OK);
					showPostSucessDialog(bean.getMsg(), true);
				} else {
					dismissPostDialog();
					CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only accepted results that carry a "chose" extra are handled; requestCode minus 10002
		// recovers the row index set in setShowView.
		if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("chose")) {
			int index_result = requestCode - 10002;
			TextView tv = (TextView) llAddview.getChildAt(index_result).findViewById(R.id.tv_content);
			String[] chose = data.getStringArrayExtra("chose");
			if (chose != null && chose.length > 0) {
				String title = data.getStringExtra("title");
				List<String> arrayList = Arrays.asList(chose);
				// Arrays.asList gives a fixed-size list backed by chose; it replaces the group's
				// chooseData, which the edit button later uploads.
				bean.getLists().get(index_result).setChooseData(arrayList);

				PositionAuthorityBean.ListsBean tmpbean = bean.getLists().get(index_result);
				// When the returned count equals the number of children, e.g. 4 of 4, the row
				// shows "全选" in red; a smaller count shows the returned title with each 、 replaced
				// by •.
				if (tmpbean != null && tmpbean.getChild().size() == chose.length) {
					tv.setText("全选");
					tv.setTextColor(mContext.getResources().getColor(R.color.new_red_f74a27));
				} else {
					tv.setText(title.replaceAll("、", "•"));
					tv.setTextColor(mContext.getResources().getColor(R.color.new_gray_333333));
				}

			} else {
				// An empty or absent selection clears the row and stores an empty list, so this
				// group contributes no ids on edit.
				tv.setText("");
				tv.setTextColor(mContext.getResources().getColor(R.color.new_gray_333333));
				bean.getLists().get(index_result).setChooseData(new ArrayList<String>());
			}
		}
	}

	/**
	 * Posts only the position id to Job/del.
	 */
	private void doDel() {
		showWaitDialog("", false, null);
		HashMap<String, String> map = new HashMap<>();
		map.put("id", id);
		doPostRequest("Job/del", map, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				// An empty response is ignored; otherwise the server message is always toasted,
				// and code 200 also sets RESULT_OK and closes the screen.
				if (!TextUtils.isEmpty(result)) {
					BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
					CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
					if (bean.getCode() == 200) {
						setResult(Activity.RESULT_OK);
						finish();
					}
				}
			}
		});
	}
}
