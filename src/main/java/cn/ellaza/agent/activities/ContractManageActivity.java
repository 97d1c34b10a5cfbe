/*
 * Shows a paged, pull-to-refresh list of signed contracts for the current user, with three
 * dropdown filters: house, role (identity) and more. Each filter's choice is stored in activity
 * fields (houseId, identity, model, trade_type, status, trade), and every change calls
 * initFirstData. getList reads those fields to build the "contract/index" request. A page-1
 * response replaces the shared list that the adapter displays, and later pages are appended to it.
 * House options depend on identity. They are fetched from "contract/housesFilterList" on first use
 * and cached separately for identity "1" and everything else. Changing role clears the house and
 * more filters.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContractListAcapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ConstractBean;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.FilterHouseResourceBean;
import cn.ellaza.agent.beans.MemberBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.listener.FlowActionListener;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.FilterMorePopupWindow;
import cn.ellaza.agent.views.FilterNodefaultPopupWindow;
import cn.ellaza.agent.views.FilterSingChoosePopupWindow;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签订合同管理
 */

public class ContractManageActivity extends RefreshBothListViewActivity {

	/**
	 * These fields are filled by ContractManageActivity$$ViewBinder, which assigns them directly,
	 * so they must stay non-private.
	 */
	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_secondright)
	TextView tvTitleSecondright;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;

	@Bind(R.id.tv_expand_house)
	 TextView tvExpandHouse;
	@Bind(R.id.ll_expand_house)
	  LinearLayout llExpandHouse;//房源
	@Bind(R.id.tv_expand_role)
	 TextView tvExpandRole;
	@Bind(R.id.ll_expand_role)
	 LinearLayout llExpandRole;//角色
	@Bind(R.id.tv_expand_more)
	 TextView tvExpandMore;
	@Bind(R.id.ll_expand_more)
	  LinearLayout llExpandMore;//更多
	@Bind(R.id.ptrListView)
	PullLoadMoreListView ptrListView;
	@Bind(R.id.tvMask)
	TextView tvMask;
	@Bind(R.id.ptrLayout)
	PtrClassicFrameLayout ptrLayout;

	/**
	 * The adapter wraps the lists object built in initView. Results are added to and cleared from
	 * that same list, then notifyDataSetChanged is called, so lists must not be reassigned.
	 */
	private ContractListAcapter mAdapter;
	/**
	 * All three popups are created once in initView and reused on every open.
	 */
	private FilterSingChoosePopupWindow housePopWindow;//房源
	private FilterNodefaultPopupWindow rolePopWindow;//角色
	private FilterMorePopupWindow morePopWindow;
	private AttrDataBean attrDataBean;

	//房源
	private String houseId="";
	//我的角色、默认代理人1
	private String identity="1";
	/**
	 * getRoleString maps index 0 to identity "1" and index 1 to "2". Because identity starts as
	 * "1", the first load is for the first role.
	 */
	private static final String[] DATA_ROLE = new String[]{"代理人", "服务商"};
	private List<AttrItemBean> date_role;

	//更多
	private String model="", trade_type, status, trade;
	private List<AttrItemBean> data_price;

	private FlowActionListener mListener;
	private final static int REQUEST_CHAT = 1;

	private List<ConstractBean> lists;

	/**
	 * A null cache means that identity's house options have not been fetched yet; onClick uses
	 * exactly this check to decide whether to request them.
	 */
	private List<AttrItemBean> filterAgentHouseBeans = null;//我的房源
	private List<AttrItemBean> filterServerHouseBeans = null;//服务商的房源

	/* 收到刷新标记时重新加载列表*/
	@Override
	public void onButtonClicked(Dialog dialog, int which, Object data) {
		// Only the string "refresh" triggers a reload; any other payload, null included, is
		// ignored.
		if (data != null && data instanceof String) {
			if (data.equals("refresh")) {
				initData();
			}
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contractmanage);
		ButterKnife.bind(this);
		// Views must be bound before setRefreshView and initView touch them. date_role must be
		// built before initView, because initRolePop passes it to the role popup.
		setRefreshView(ptrLayout, ptrListView);
		getProperRightData();
		initView();
		initData();
	}

	/**
	 * 初始化角色相关属性
	 */
	private void getProperRightData() {
		date_role = getRoleString();

	}

	/**
	 * @return 获取角色属性
	 */
	private List<AttrItemBean> getRoleString(){
		// The ids "1" and "2" are the identity values sent to the server and compared in onClick.
		List<AttrItemBean> list = new ArrayList<>();
		list.add(new AttrItemBean("1", DATA_ROLE[0]));
		list.add(new AttrItemBean("2", DATA_ROLE[1]));
		return list;
	}

	@Override
	public void initData() {
		showLoadingDialog("", false);
		initFirstData();
	}

	/**
	 * Requests the house titles for the given identity, turns them into options, stores them in
	 * that identity's cache, then loads them into the house popup and opens it.
	 */
	private void initFilterData(final String myidentity) {
		Map<String, String> params = new HashMap<>();
		params.put("identity", ""+myidentity);
		doGetReqest("contract/housesFilterList", params, true, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context ct, int ster, String content) {
				Type listType = new TypeToken<ArrayList<FilterHouseResourceBean>>() {
				}.getType();
				List<FilterHouseResourceBean> beans = new Gson().fromJson(content, listType);
				List<AttrItemBean> itembeans = getListData(beans);
				// Uses the identity captured when the request was made, not the current field, so
				// a late response still lands in the cache it was asked for.
				if (myidentity.equals("1")) {
					if (filterAgentHouseBeans==null){
						filterAgentHouseBeans = itembeans;
					} else {
						// Refilling in place keeps the same list object that may already have been
						// handed to the popup.
						filterAgentHouseBeans.clear();
						filterAgentHouseBeans.addAll(itembeans);
					}

				} else {
					if (filterServerHouseBeans== null){
						filterServerHouseBeans = itembeans;
					} else {
						filterServerHouseBeans.clear();
						filterServerHouseBeans.addAll(itembeans);
					}
				}
				housePopWindow.setListData(itembeans);
				showHousePopupWindow();
			}
		});
	}

	private void initView() {
		initTitle();

		mListener = new FlowActionListener() {


			@Override
			public void doSignContract(String Status,  String judgeId,
									   String houseData,
									   String idData, String houseTitle, MemberBean user, int TYPE_BUYER,
									   MemberBean agent, int TYPE_AGENT, MemberBean server, int TYPE_SERVER,
									   String role) {
			}


		};



		// This list is the one data source the adapter and getList share.
		lists = new ArrayList<>();
		mAdapter = new ContractListAcapter(mContext, lists, mListener);
		ptrListView.setAdapter(mAdapter);
		//房源
		initHousePop();
		//角色
		initRolePop();
		//更多
		initMorePop();



	}


	/**
	 * Packs a member's id, chat id, nickname and avatar link into an EaseUserInfo, with the
	 * numeric TYPE stored as a string.
	 */
	private EaseUserInfo getChatObject(MemberBean user, int TYPE) {
		return new EaseUserInfo(user.getId(), user.getHx_id(), user.getNickname(), user.getHead_link(), TYPE+"");
	}

	private void initTitle() {
		tvTitleName.setText("签订合同");
		tvTitleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
	public void onPullUpToRefresh() {
		// Moves to the next page; onError steps page back if that request fails.
		page++;
		getList();
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// Resetting to page 1 makes getList replace the list instead of appending.
		page = 1;
		getList();
	}

	@OnClick({R.id.ll_expand_house,R.id.ll_expand_role,R.id.ll_expand_more})
	public void onClick(View v){
		switch (v.getId()){
		case R.id.ll_expand_house:
			// The cache for the current identity is shown at once if present; otherwise
			// initFilterData fetches it and opens the popup itself. Any identity other than "1" or
			// "2" does nothing here.
			if (identity.equals("1")){
				if (filterAgentHouseBeans!=null){
					housePopWindow.setListData(filterAgentHouseBeans);
					showHousePopupWindow();
				} else {
					initFilterData(identity);
				}
			} else if (identity.equals("2")){
				if (filterServerHouseBeans!=null){
					housePopWindow.setListData(filterServerHouseBeans);
					showHousePopupWindow();
				} else {
					initFilterData(identity);
				}
			}
			break;
		case R.id.ll_expand_role:
			showRolePopupWindow();
			break;
		case R.id.ll_expand_more:
			showMorePopupWindow();
			break;
		}
	}


	/**
	 * 将房源筛选结果转换为选项列表（含“不限”）
	 */
	private List<AttrItemBean> getListData(List<FilterHouseResourceBean> filterAgentHouseBeans) {
		// Each house title becomes both the option's id and its label, so the chosen houseId is
		// the title itself. The input must be non-null because size() is called on it directly. An
		// empty input yields only the entry that addAttrNoLimit adds.
		List<AttrItemBean> beans = new ArrayList<>();
		if (filterAgentHouseBeans.size()>0){
			for (FilterHouseResourceBean bean : filterAgentHouseBeans){
				beans.add(new AttrItemBean(bean.getHouses_title(), bean.getHouses_title()));
			}
		}
		List<AttrItemBean> list = CityUtils.addAttrNoLimit(beans);
		return list;
	}

	/*
	* 房源属性组
	*/
	private void initHousePop() {
		// The select listener is attached only when the popup is first built, but the focus
		// settings and dismiss listener are set again on every call.
		if (housePopWindow == null){
			housePopWindow = new FilterSingChoosePopupWindow(mContext, new ArrayList<AttrItemBean>(), tvExpandHouse);

			housePopWindow.setSelectListener(new FilterSingChoosePopupWindow.SelectListener() {
				@Override
				public void getValue(AttrItemBean data, String returnTitle) {
					// A null selection clears the house filter, so getList leaves out
					// houses_title. If returnTitle is empty, the label falls back to "房源".
					if (data == null)
					{
						houseId = "";
						tvExpandHouse.setTextColor(getResources().getColor(R.color.new_gray_666666));
						tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
					}else{
						houseId = data.getId();
						tvExpandHouse.setTextColor(getResources().getColor(R.color.new_green_20c063));
						tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
					}

					/*房源*/
					String s = TextUtils.isEmpty(returnTitle) ? "房源" : returnTitle;
					tvExpandHouse.setText(s);
					initFirstData();
				}
			});
		}
		housePopWindow.setFocusable(true);
		housePopWindow.setOutsideTouchable(true);
		housePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Dismiss styling is keyed on the label text: "房源" means no filter and turns gray;
				// any other title means an active filter and stays green.
				if (tvExpandHouse.getText().toString().equals("房源")){
					tvExpandHouse.setTextColor(getResources().getColor(R.color.new_gray_666666));
					tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
				}else{
					tvExpandHouse.setTextColor(getResources().getColor(R.color.new_green_20c063));
					tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
				}

			}
		});
	}

	/*
	* 角色属性组
	*/
	private void initRolePop() {
		if (rolePopWindow==null){
			rolePopWindow = new FilterNodefaultPopupWindow(mContext, date_role);
			rolePopWindow.setSelectListener(new FilterNodefaultPopupWindow.SelectListener() {
				@Override
				public void getValue(AttrItemBean data, String returnTitle) {
					// data is used without a null check, so this popup must always return a
					// selection. House options differ per identity, so the house and more filters
					// are reset before reloading.
					identity = data.getId();
					tvExpandRole.setTextColor(getResources().getColor(R.color.new_green_20c063));
					tvExpandRole.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
					tvExpandRole.setText(returnTitle);
					resetHousePop();
					resetMorePop();
					initFirstData();
				}
			});
		}

		rolePopWindow.setFocusable(true);
		rolePopWindow.setOutsideTouchable(true);
		rolePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				tvExpandRole.setTextColor(getResources().getColor(R.color.new_green_20c063));
				tvExpandRole.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
			}
		});
	}


	/**
	 * 重置房源
	 */
	private void resetHousePop() {
		// Clears only the current choice; the cached house lists for both identities are kept.
		houseId = "";
		housePopWindow.resetView();
	}

	/**
	 * Relies on initMorePop having already created morePopWindow.
	 */
	private void resetMorePop(){
		model  = "";
		trade_type = "";
		status = "";
		trade = "";
		morePopWindow.resetView();
	}

	/*
	* 更多
	*/
	private void initMorePop() {
		if (morePopWindow==null){
			morePopWindow = new FilterMorePopupWindow(mContext, tvExpandMore);
			morePopWindow.setOnSelectListener(new FilterMorePopupWindow.OnSelectListener() {
					@Override
					public void getValue(Intent data) {
						// A null intent means the user cleared the filter. Otherwise the extras
						// "type", "house", "state" and "housetype" fill model, trade_type, status
						// and trade. A missing extra gives null, which TextUtils.isEmpty treats as
						// empty, so getList omits it.
						if (data == null){
							model  = "";
							trade_type = "";
							status = "";
							trade = "";
							onRefreshMoreTitle("更多", tvExpandMore, true);
						} else {
							model = data.getStringExtra("type");
							trade_type = data.getStringExtra("house");
							status = data.getStringExtra("state");
							trade = data.getStringExtra("housetype");
							onRefreshMoreTitle("多选", tvExpandMore, false);
						}
					}

			});

		}

		morePopWindow.setFocusable(true);
		morePopWindow.setOutsideTouchable(true);
		morePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (tvExpandMore.getText().toString().equals("更多")){
					tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
					tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
				} else {
					tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
					tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowdown, 0);
				}

			}
		});
	}

	/*
	* 显示popupwindow
	*/
	private void showHousePopupWindow() {
		// Opening tints the label and points the arrow up; the dismiss listener restores the look.
		// The popup drops 1dp below its row.
		tvExpandHouse.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
		tvExpandHouse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
		housePopWindow.showAsDropDown(llExpandHouse, 0, DisplayUtil.dip2px(mContext, 1));
	}

	private void showRolePopupWindow() {
		tvExpandRole.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
		tvExpandRole.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
		rolePopWindow.showAsDropDown(llExpandRole, 0, DisplayUtil.dip2px(mContext, 1));
	}

	private void showMorePopupWindow() {
		tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
		tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
		morePopWindow.showAsDropDown(llExpandMore, 0, DisplayUtil.dip2px(mContext, 1));
	}




	/*
	* 更新标题
	*/
	private void onRefreshMoreTitle(String name, TextView textView, boolean isNodefalt) {
		// Updates the "more" label through the popup, then calls initFirstData, so every change to
		// the more filter, including clearing it, reloads.
		morePopWindow.setChooseTitle(mContext, "更多", name, textView);
		initFirstData();
	}

	/**
	 * 获取合同列表
	 */
	private void getList() {
		// Paging and identity are always sent; the other filters are sent only when non-empty. For
		// example, page 2, mPageSize 10, identity "2" with all other filters empty sends just
		// pageIndex=2, row=10, identity=2.
		Map<String, String> params = new HashMap<>();
		params.put("pageIndex", "" + page);
		params.put("row", "" + mPageSize);
		params.put("identity", identity);
		if (!TextUtils.isEmpty(houseId)) {
			params.put("houses_title",houseId);
		}

		if (!TextUtils.isEmpty(model)) {
			params.put("model", model);
		}

		if (!TextUtils.isEmpty(trade_type)) {
			params.put("trade_type", trade_type);
		}

		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}

		if (!TextUtils.isEmpty(trade)) {
			params.put("trade", trade);
		}
		doGetReqest("contract/index", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context ct, int ster, String content) {
				// Page 1 stops both refresh indicators and replaces the list. An empty or null
				// result hides the list and shows tvMask in its place.
				if (page == 1) {
					ptrLayout.refreshComplete();
					ptrListView.onRefreshComplete();
					Type listType = new TypeToken<ArrayList<ConstractBean>>() {
					}.getType();
					ArrayList<ConstractBean> beans = new Gson().fromJson(content, listType);
					//初始化list
					if (lists.size() > 0) {
						lists.clear();
					}
					if (beans == null || beans.isEmpty()) {
						ptrListView.setVisibility(View.GONE);
						tvMask.setVisibility(View.VISIBLE);
					} else {
						ptrListView.setVisibility(View.VISIBLE);
						tvMask.setVisibility(View.GONE);
						lists.addAll(beans);
					}
					mAdapter.notifyDataSetChanged();
				} else {
					Type listType = new TypeToken<ArrayList<ConstractBean>>() {
					}.getType();
					List<ConstractBean> beans = new Gson().fromJson(content, listType);
					if (beans != null) {
						lists.addAll(beans);
					}
					mAdapter.notifyDataSetChanged();
					// A full page suggests more rows may follow. With mPageSize 10, 10 rows leave
					// loading open, while 7 rows (or a null result) mark loading complete.
					if (beans != null && beans.size() >= mPageSize) {
						ptrListView.setLoadCompleted(false);
					} else {
						ptrListView.setLoadCompleted(true);
					}
				}
			}

			@Override
			public void onError(Context ct, int ster, String content, Throwable error) {
				// On error the refresh indicators are stopped and the list is left unchanged. A
				// failed later page steps page back, so the next pull-up asks for it again.
				if (page == 1) {
					ptrLayout.refreshComplete();
					ptrListView.onRefreshComplete();
				} else {
					page--;
					if (ptrListView.isRefreshing())
						ptrListView.onRefreshComplete();
				}
			}
		});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Opens the detail screen with the contract id and the current identity passed as "role",
		// so the detail view matches the role filter in effect.
		ConstractBean bean = (ConstractBean) mAdapter.getData().get(position);
		if (bean != null){
			startActivity(new Intent(context, ContractManageDetailActivity.class).putExtra("id", bean.getId()).putExtra("role", identity));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from a REQUEST_CHAT activity calls initFirstData; other request codes only
		// reach super.
		if (requestCode == REQUEST_CHAT){
			initFirstData();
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

}
