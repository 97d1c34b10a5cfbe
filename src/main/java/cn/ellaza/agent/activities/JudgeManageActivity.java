/*
 * Shows a filterable, paged list of ItemJudgeBean records from the "process" endpoint, with three
 * ExpandTabView dropdowns (area, house, role) and a popup of extra filters. Startup runs initData,
 * then an area fetch when none is cached, then getSalseHouseList, then initFirstData, whose auto
 * refresh makes the PtrHandler set page to 1 and call getBookList. Pull-up calls getMoreData for
 * the next page. Every filter selection writes shared fields such as dist, street, houseId, u_role
 * or u_state and then goes through initFirstData, and getRequestParams turns those fields into the
 * query for both list requests. Row actions from JudgeListAdapter come back through mListener, and
 * a broadcast receiver registered in onCreate reloads the first page.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.JudgeListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.ItemJudgeBean;
import cn.ellaza.agent.beans.JudgeInfoBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.beans.UserHXBean;
import cn.ellaza.agent.common.HttpReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.ExpandTabView;
import cn.ellaza.agent.views.FilterBookMorePopupWindow;
import cn.ellaza.agent.views.FilterJudgeMorePopupWindow;
import cn.ellaza.agent.views.FilterOneItemView;
import cn.ellaza.agent.views.FilterThreeItemView;
import cn.ellaza.agent.views.UIDatePickerView;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for ll_expand_more, as the date picker callback used for
 * rebooking, and as ptrListView's listener for pull-up loading.
 */
public 	class JudgeManageActivity extends BaseActivity implements View.OnClickListener, UIDatePickerView.DatePickerCallback, OnRefreshListListener
{

	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.ptrListView)
	PullLoadMoreListView ptrListView;
	@Bind(R.id.ptrLayout)
	PtrClassicFrameLayout ptrLayout;
	@Bind(R.id.tvMask)
	TextView tvMask;
	@Bind(R.id.expandtab_view_area)
	ExpandTabView expandtabViewArea;
	@Bind(R.id.expandtab_view_house)
	ExpandTabView expandtabViewHouse;
	@Bind(R.id.expandtab_view_saler)
	ExpandTabView expandtabViewSaler;
	@Bind(R.id.tv_expand_more)
	TextView tvExpandMore;
	@Bind(R.id.ll_expand_more)
	LinearLayout llExpandMore;


	/**
	 * Created in initView around the lists instance; rows only change on screen after
	 * notifyDataSetChanged is called on it.
	 */
	private JudgeListAdapter mAdapter = null;

	/**
	 * Passed to the adapter in initView; list requests change it only in place, with clear and
	 * addAll.
	 */
	private ArrayList<ItemJudgeBean> lists;
	/**
	 * Area filter: after a selection in the area tab, at most one of dist, business_circle and
	 * street is non-empty, matching the level picked. An id of "0" leaves all three empty, and the
	 * initial null values are skipped by the isEmpty checks.
	 */
	private String dist 		= "";
	private String street;

	private String time 		= "";
	/**
	 * Sent as house_id only while u_role is USER_BUYER; an empty value means no house filter.
	 */
	private String houseId		= "";
	/**
	 * One-based page index sent as pageIndex. It is set to 1 by each pull-down or broadcast reload
	 * and raised by getMoreData.
	 */
	private int page;

	/**
	 * Request codes for startActivityForResult. onActivityResult reloads the list for
	 * REQUEST_INVITEAGENT, REQUEST_JUDGE, REQUEST_VIEWJUDGE and REQUEST_GROUPCHAT.
	 */
	private static final int REQUEST_CHOOSE = 1;
	private static final int REQUEST_INVITEAGENT = 3;
	private static final int REQUEST_JUDGE = 5;
	private static final int REQUEST_VIEWJUDGE = 7;
	private static final int REQUEST_CHAT = 8;
	private static final int REQUEST_GROUPCHAT = 9;

	/**
	 * Role filter from the role tab. 0 means all and sends no identity parameter. USER_BUYER and
	 * USER_SALEER match the ids "2" and "3" built in setHouseDate, and the role also decides
	 * whether the area tab or the house tab is visible.
	 */
	private int u_role = 0;
	private static final int USER_BUYER = 2;
	private static final int USER_SALEER = 3;
	private static final String ACTION_REFUSE="-1";
	private static final String ACTION_AGREE="1";


	private String u_trading = "0";
	private String u_tradetype = "0";
	/**
	 * Filters from the more popup. For u_state "-99" means no filter, and for u_tradetype "0"
	 * means none. An empty string, as set when the popup is reset, is skipped the same way by
	 * getRequestParams.
	 */
	private String u_state = "-99";
	private String u_housetype = "0";

	/**
	 * Created once by initMorePop; a selection in it overwrites the u_* filter fields and reloads
	 * the list.
	 */
	private FilterJudgeMorePopupWindow morePopWindow;

	/**
	 * Row action handler, built in initView before the adapter that receives it.
	 */
	private OnActionListner mListener;
private String business_circle;

	@Override
	public void onButtonClicked(Dialog dialog, int position, Object tag) {

		// Only a String tag "refresh" acts. It reruns initData, which rebuilds the filter data
		// before reloading the list; other tags are ignored.
		if(tag!=null&&tag instanceof String){
			if(tag.equals("refresh")){
				initData();
			}
		}
	}

	/**
	 * 交易谈判
	 */
	public interface OnActionListner{
		/**
		 * Called from list rows; the implementation built in initView decides which actions open
		 * another screen.
		 */
		void doEnterJudge(String groupid, String judgeId, String houseId,
				String title, String houseTitle, String status,
				ItemJudgeBean.MemberBean userbean, int typeUser,
				ItemJudgeBean.MemberBean agentBean,  int typeAgent,
				ItemJudgeBean.MemberBean serverBean, int typeServer);

		void doContact(String id,int myRoletype,String otherid,String otherHxID,String otherName,String img,int otherRoletype);

		void doViewJudge(ArrayList<ItemJudgeBean.LogInfo> lists, boolean isMine, String houseTitle);

		void doViewOrder(String id);

		void doSignContract(String processId, String houseId);

		void doViewHouseInfo(String id);

		void doViewByerInfo(UserHXBean userBean, boolean isAgentAndUser, String agent_id, boolean isMine);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_judgemanage);
		// Must follow setContentView so the @Bind ids can be found, and must precede initTitle and
		// initView, which use the bound fields.
		ButterKnife.bind(this);
		initTitle();
		initView();
		initData();

		// The receiver stays registered for the life of the activity; onDestroy unregisters it
		// when it is non-null.
		mReceiver = new UpdateBookManageReceiver();
		mFilter = new IntentFilter();
		mFilter.addAction("cn.ellaza.agent.ACTION_UPDATE_BOOKMANAGE_AGENT");
		registerReceiver(mReceiver, mFilter);
	}

	private void initTitle() {
		tvTitleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tvTitleName.setText("交易谈判");
	}

	/**
	 * The popup and the tab listeners are set up first, then the adapter is attached, then the
	 * role tab is filled, and the area tab is filled when cached data exists. Data requests start
	 * later, in initData.
	 */
	private void	initView() {
		llExpandMore.setOnClickListener(this);
		initMorePop();
		// Opening any one of the three tabs closes the other two, so only one dropdown shows at a
		// time.
		expandtabViewSaler.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
			@Override
			public void onClick(int selectPosition) {
				expandtabViewHouse.onPressBack();
				expandtabViewArea.onPressBack();
			}
		});
		expandtabViewHouse.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
			@Override
			public void onClick(int selectPosition) {
				expandtabViewSaler.onPressBack();
				expandtabViewArea.onPressBack();

			}
		});
		expandtabViewArea.setOnButtonClickListener(new ExpandTabView.OnButtonClickListener() {
			@Override
			public void onClick(int selectPosition) {
				expandtabViewHouse.onPressBack();
				expandtabViewSaler.onPressBack();

			}
		});

		mListener = new OnActionListner() {
			@Override
			public void doEnterJudge(String groupid, String judgeId,
									 String houseId, String title, String houseTitle,
									 String status, ItemJudgeBean.MemberBean userbean,
									 int typeUser, ItemJudgeBean.MemberBean agentBean,
									 int typeAgent, ItemJudgeBean.MemberBean serverBean,
									 int typeServer) {

			}

			@Override
			public void doViewOrder(String id) {
			}

			// Sends the judge log list, puts the house title under the "status" key, and adds the
			// mine flag. onActivityResult reloads the list when this screen returns RESULT_OK.
			@Override
			public void doViewJudge(ArrayList<ItemJudgeBean.LogInfo> lists, boolean isMine, String houseTitle) {
				Intent intent = new Intent(mContext,JudgeViewInfoActivity.class);
				intent.putParcelableArrayListExtra("data",lists);
				intent.putExtra("status",houseTitle);
				intent.putExtra("mine",isMine);
				startActivityForResult(intent,REQUEST_VIEWJUDGE);
			}

			@Override
			public void doContact(String id,int myRoletype,String otherid,String otherHxID,String otherName,String img,int otherRoletype) {
			}

			@Override
			public void doSignContract(String processId, String houseId) {
				doContractSign(processId, houseId);
			}

			@Override
			public void doViewHouseInfo(String id) {
				Intent intent = new Intent(mContext,HouseNewResourceDetailActivity.class);
				intent.putExtra("id",id);
				startActivity(intent);

			}


			@Override
			public void doViewByerInfo(UserHXBean userBean, boolean isAgentTag, String houseid, boolean isAgentAndServer) {
				// Only userBean's id is passed on; the other arguments play no part here.
				startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id", userBean.getId()));
			}
		};


		int itemWidth = AppApplication.getInstance().screenW/3;

		initPullRefresh();
		initPtr();
		lists = new ArrayList<ItemJudgeBean>();
		mAdapter = new JudgeListAdapter(mContext, lists, mListener);
		ptrListView.setAdapter(mAdapter);

		// The picker gets tvMask as its mask view and this activity as its callback, so fetchDate
		// receives the chosen date.
		viewStartDate = new UIDatePickerView(this);
		viewStartDate.setmViewMask(tvMask);
		viewStartDate.setmCallback(this);

		// The starting state matches the "all" role: area tab visible, house tab hidden.
		expandtabViewArea.setVisibility(View.VISIBLE);
		expandtabViewHouse.setVisibility(View.GONE);
		expandtabViewSaler.setVisibility(View.VISIBLE);
		setSalerExpandView();

		// Builds the area tab right away when area data is cached under "cityattr". Otherwise
		// initData fetches the data and getAreaCondition builds the tab.
		String areaData = PerferencesHelper.getStringData("cityattr");
		if(!TextUtils.isEmpty(areaData)){
			Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {}.getType();
			data_area = new Gson().fromJson(areaData,listType);
			setExpandAreaView(data_area);
		}
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layLeft:
			case R.id.btnLeft:
				finish();
				break;
			// Closes every tab before showing the popup so that no dropdown stays open beneath it.
			case R.id.ll_expand_more:
				expandtabViewArea.onPressBack();
				expandtabViewHouse.onPressBack();
				expandtabViewSaler.onPressBack();
				showMorePopupWindow();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes any dropdown that is still open as the activity is destroyed.
		if (expandtabViewHouse!=null) {
			expandtabViewHouse.onPressBack();
		}
		if (expandtabViewArea!=null) {
			expandtabViewArea.onPressBack();
		}
		if (expandtabViewSaler!=null) {
			expandtabViewSaler.onPressBack();
		}

		if(mReceiver!=null){
			unregisterReceiver(mReceiver);
		}

	}


	private ArrayList<ItemAreaBean> data_area;
	/**
	 * Both branches end in getSalseHouseList, which starts the first list load. Without cached
	 * area data, getAreaCondition first fetches that data and caches it.
	 */
	public void initData() {
		String areaData = PerferencesHelper.getStringData("cityattr");
		if(!TextUtils.isEmpty(areaData)){
			showLoadingDialog("", false);
			getSalseHouseList();
		}else{
			String cityid = PerferencesHelper.getStringData("ucityid");
			showLoadingDialog("", false);
			getAreaCondition(cityid);
		}
	}

	/**
	 * Every reload after a filter change or an action comes through here. After 100 ms,
	 * autoRefresh shows the pull header and triggers the PtrHandler's onRefreshBegin, which resets
	 * page to 1 and calls getBookList.
	 */
	private void initFirstData() {
		ptrLayout.postDelayed(new Runnable() {

			@Override
			public void run() {
				ptrLayout.autoRefresh(true);
			}
		}, 100);
	}

	private void initPullRefresh() {
		ptrListView.setOnRefreshListener(this);
	}

	private void initPtr() {
		ptrLayout.setLastUpdateTimeRelateObject(this);
		// Horizontal drags do not start a pull-down refresh.
		ptrLayout.disableWhenHorizontalMove(true);
		ptrLayout.setPtrHandler(new PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				page = 1;
				getBookList();
			}

			// Pull-down starts only when the inner list view is scrolled to its top.
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(),header);
			}
		});
	}

	/**
	 * Pull-down refreshing is driven by ptrLayout's PtrHandler rather than by this callback.
	 */
	@Override
	public void onPullDownToRefresh() {

	}

	/**
	 * Pull-up on ptrListView loads the next page.
	 */
	@Override
	public void onPullUpToRefresh() {
		getMoreData();
	}

	/**
	 * Shared step after every tab selection. It closes the tab, then sets the tab title at the
	 * view's position to the chosen bean's title if the two differ. If the view is not in the
	 * list, position is -1 and the title stays as it was. It then starts a reload.
	 */
	private void onRefresh(View view, ItemAreaBean bean,ExpandTabView expandtabView,ArrayList<View>  mViewArray_area) {
		expandtabView.onPressBack();
		int position = getPositon(view,mViewArray_area);
		if (position >= 0 && !expandtabView.getTitle(position).equals(bean.getTitle())) {
			expandtabView.setTitle(bean.getTitle(), position);
		}
		initFirstData();
	}

	/**
	 * Compares by identity, not equals, and returns -1 when the view is absent.
	 */
	private int getPositon(View tView, ArrayList<View>  mViewArray_area) {
		for (int i = 0; i < mViewArray_area.size(); i++) {
			if (mViewArray_area.get(i) == tView) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onBackPressed() {
		// Each tab is asked in turn. The activity finishes only when none of them had an open
		// dropdown to close.
		if (!expandtabViewArea.onPressBack() && !expandtabViewHouse.onPressBack() && !expandtabViewSaler.onPressBack()) {
			finish();
		}

	}

	private String rebookId="";
	private String rebookToUID="";

	private UIDatePickerView viewStartDate = null;
	@Override
	public void fetchDate(Date date, UIDatePickerView view) {
		// Rebooks using the ids held in rebookId and rebookToUID; AndroidUtils.getTenDotTime turns
		// the date's milliseconds into the start_time string.
		String start_time = AndroidUtils.getTenDotTime(date.getTime());
		doRebook(rebookId, rebookToUID, start_time);
	}

	/*************************************区域部分************************************/

	private ArrayList<View> mViewArray_area = new ArrayList<>();
	/**
	 * Each of the three lists holds the one filter view its tab shows. setValue receives a list
	 * together with a one-item title list.
	 */
	private ArrayList<View>  mViewArray_house = new ArrayList<>();
	private ArrayList<View>  mViewArray_saler = new ArrayList<>();

	private ArrayList<ItemAreaBean> areaGroupList = null;
	/**
	 * Child lists keyed by group index in areaGroupList, filled by setExpandAreaView.
	 */
	private SparseArray<LinkedList<ItemAreaBean>> areaChildrenArray = null;
	/**
	 * The request carries only the cached "citycode" version, and only when one is stored.
	 */
	private void getAreaCondition(String areaId){
		Map<String, String> params = new HashMap<String, String>();
		String verionCode = PerferencesHelper.getStringData("citycode");
		if(!TextUtils.isEmpty(verionCode)){
			params.put("version",verionCode);
		}

		doGetReqest("publicAttr/city", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				AttrResultBean bean = new Gson().fromJson(result,AttrResultBean.class);
				TotalAttrsBean totalAttrsBean = bean.getData();
				// The new version is always cached. The area list is cached under "addrattr" only
				// when it is non-empty, so an empty reply keeps the previous cache, and the tab is
				// built from whatever the cache then holds.
				PerferencesHelper.setInfo("citycode",totalAttrsBean.getVersion());
				if(totalAttrsBean.getData()!=null&&totalAttrsBean.getData().size()>0){
					PerferencesHelper.putObject("addrattr",totalAttrsBean.getData());
				}
				String areaData = PerferencesHelper.getStringData("addrattr");
				Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {}.getType();
				data_area = new Gson().fromJson(areaData,listType);
				setExpandAreaView(data_area);
				// The house list is fetched next, and that in turn starts the first list load.
				getSalseHouseList();
			}
		});

	}

	private void getSalseHouseList() {

		showWaitDialog("", true, null);
		doGetReqest("house/houseFilterList/module/dwelling", null, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				Type listType = new TypeToken<ArrayList<ItemAreaBean>>() {}.getType();
				ArrayList<ItemAreaBean> data_salehouse = new Gson().fromJson(result,listType);
				// A null parse still yields a list, so the house tab gets at least the default row
				// with id "0" that setExpandSaleHouseView adds.
				if(data_salehouse==null){
					data_salehouse = new ArrayList<ItemAreaBean>();
				}
				setExpandSaleHouseView(data_salehouse);
				// Filter data is ready at this point, so the first list load starts.
				initFirstData();
			}
		});
	}

	/**
	 * Rebuilds both area collections on each call. areaGroupList takes the list returned by
	 * CityUtils.addAllLimitSeach, and areaChildrenArray maps each group index to a copy of that
	 * group's getContain items.
	 */
	private void setExpandAreaView(ArrayList<ItemAreaBean> beans) {
		areaGroupList = new ArrayList<>();
		areaChildrenArray = new SparseArray<LinkedList<ItemAreaBean>>();
		ArrayList<ItemAreaBean> list = CityUtils.addAllLimitSeach(beans);
		areaGroupList.addAll(list);

		for (int i=0;i<list.size();i++){
			LinkedList<ItemAreaBean> linkedList = new LinkedList<>();
			areaChildrenArray.put(i, formLinkList(list.get(i).getContain(),linkedList));
		}

		final FilterThreeItemView areaFilterView = new FilterThreeItemView(mContext,areaGroupList,areaChildrenArray);
		// Clearing first keeps a single area view in the tab when this runs again.
		mViewArray_area.clear();
		mViewArray_area.add(areaFilterView);
		ArrayList<String> mTextArray = new ArrayList<>();

		mTextArray.add("区域");
		expandtabViewArea.setValue(mTextArray, mViewArray_area);

		areaFilterView.setOnSelectListener(new FilterThreeItemView.OnSelectListener() {
			@Override
			public void getValue(ItemAreaBean bean,int isDist) {
				// isDist is the level of the selected row. Level 0 sets dist, 1 sets
				// business_circle and 2 sets street, and each clears the other two; an id of "0"
				// clears all three. For example, picking a street with id 57 leaves dist and
				// business_circle empty and sets street to "57".
				switch (isDist){
					case 0:
						if(bean.getId().equals("0")){
							dist = "";
							business_circle = "";
							street = "";
						}else{
							dist = bean.getId();
							business_circle = "";
							street = "";
						}
						break;
					case 1:
						if(bean.getId().equals("0")){
							dist = "";
							business_circle = "";
							street = "";
						}else{
							dist = "";
							business_circle = bean.getId();
							street = "";
						}
						break;
					case 2:
						if(bean.getId().equals("0")){
							dist = "";
							business_circle = "";
							street = "";
						}else{
							dist = "";
							business_circle = "";
							street = bean.getId();
						}
						break;
					default:
						break;
				}
				onRefresh(areaFilterView, bean,expandtabViewArea,mViewArray_area);
			}
		});

	}

	private ArrayList<ItemAreaBean> saleHouseList = null;
	/**
	 * After a default row is inserted at index 0 of the caller's list, the items are copied, so
	 * the first option in the house tab has id "0".
	 */
	private void setExpandSaleHouseView(ArrayList<ItemAreaBean> beans) {
		saleHouseList = new ArrayList<ItemAreaBean>();

		ArrayList<ItemAreaBean> list = addAllLimitSeach(beans);

		for (int i=0;i<list.size();i++){
			((ArrayList<ItemAreaBean>) saleHouseList).add(list.get(i));

		}

		final FilterOneItemView saleHouseFilterView = new FilterOneItemView(mContext,saleHouseList);

		mViewArray_house.clear();
		mViewArray_house.add(saleHouseFilterView);
		ArrayList<String> mTextArray = new ArrayList<>();

		mTextArray.add("房源");
		expandtabViewHouse.setValue(mTextArray, mViewArray_house);

		saleHouseFilterView.setOnSelectListener(new FilterOneItemView.OnSelectListener() {
			@Override
			public void getValue(ItemAreaBean bean) {
				// Id "0" is the default row and means no house filter.
				if(bean.getId().equals("0")){
					houseId = "";
				}else{
					houseId = bean.getId();
				}

				onRefresh(saleHouseFilterView, bean,expandtabViewHouse,mViewArray_house);

			}
		});
	}

	private  ArrayList<ItemAreaBean> historyTypeList = null;
	/**
	 * Role tab, built from the fixed options in setHouseDate.
	 */
	private void setSalerExpandView(){
		historyTypeList = new ArrayList<ItemAreaBean>();
		setHouseDate(historyTypeList);
		final FilterOneItemView houseTypeFilterView = new FilterOneItemView(mContext,historyTypeList);
		mViewArray_saler.clear();
		mViewArray_saler.add(houseTypeFilterView);
		ArrayList<String> mTextArray = new ArrayList<>();

		mTextArray.add("全部");
		expandtabViewSaler.setValue(mTextArray, mViewArray_saler);

		houseTypeFilterView.setOnSelectListener(new FilterOneItemView.OnSelectListener() {
			@Override
			public void getValue(ItemAreaBean bean) {
				// Role "0" and USER_SALEER show the area tab and hide the house tab, and
				// USER_BUYER does the reverse. This matches which filters getRequestParams sends
				// for each role.
				if(bean.getId().equals("0")){
					u_role = 0;
					expandtabViewArea.setVisibility(View.VISIBLE);
					expandtabViewHouse.setVisibility(View.GONE);
				}else{
					// Ids here come only from setHouseDate, so parseInt only sees "2" or "3".
					u_role = Integer.parseInt(bean.getId());
					if(u_role==USER_BUYER){
						expandtabViewArea.setVisibility(View.GONE);
						expandtabViewHouse.setVisibility(View.VISIBLE);
					}else if(u_role==USER_SALEER){
						expandtabViewArea.setVisibility(View.VISIBLE);
						expandtabViewHouse.setVisibility(View.GONE);
					}
				}
				onRefresh(houseTypeFilterView, bean,expandtabViewSaler,mViewArray_saler);

			}
		});
	}

	/**
	 * Appends three options with ids "0", "2" and "3"; these ids are what u_role is compared
	 * against in USER_BUYER and USER_SALEER.
	 */
	private void setHouseDate(ArrayList<ItemAreaBean>  historyTypeList){


		ItemAreaBean houseType1 = new ItemAreaBean();
		houseType1.setId("0");
		houseType1.setTitle("全部");

		ItemAreaBean houseType2 = new ItemAreaBean();
		houseType2.setId("2");
		houseType2.setTitle("代理人");

		ItemAreaBean houseType3 = new ItemAreaBean();
		houseType3.setId("3");
		houseType3.setTitle("服务商");

		historyTypeList.add(houseType1);
		historyTypeList.add(houseType2);
		historyTypeList.add(houseType3);
	}

	/**
	 * Inserts a default bean with id "0" at index 0 of the list passed in and returns that same
	 * list, so the caller's list changes as well.
	 */
	private ArrayList<ItemAreaBean> addAllLimitSeach(ArrayList<ItemAreaBean> list){
		ItemAreaBean defaultbean = new ItemAreaBean("0","不限","0");
		list.add(0,defaultbean);

		return list;
	}

	/**
	 * Appends every item of contain to linkedList and returns it. A null or empty contain returns
	 * linkedList unchanged.
	 */
	private LinkedList<ItemAreaBean> formLinkList(List<ItemAreaBean> contain, LinkedList<ItemAreaBean> linkedList) {
		if(contain != null && contain.size() > 0){
			for (int i = 0; i < contain.size(); i++) {
				ItemAreaBean bean=contain.get(i);
				linkedList.add(bean);
			}
		}

		return linkedList;
	}

	/****************************************网络***************************************/
	private void getBookList(){
		// Reached from onRefreshBegin or from the broadcast receiver, and both set page to 1
		// first.
		Map<String,String> params = getRequestParams();

		doGetReqest("process", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				// Both refresh indicators stop before parsing, so the header and the footer close
				// even when the reply is empty.
				ptrLayout.refreshComplete();
				ptrListView.onRefreshComplete();
				Type listType = new TypeToken<ArrayList<ItemJudgeBean>>() {}.getType();
				ArrayList<ItemJudgeBean> beans = new Gson().fromJson(result,listType);
				// The old rows go before the reply is checked. An empty reply therefore leaves an
				// empty list, with tvMask shown in place of ptrListView.
				if(lists.size()>0){
					lists.clear();
				}
				if(beans==null||beans.isEmpty()){
					ptrListView.setVisibility(View.GONE);
					tvMask.setVisibility(View.VISIBLE);
				}else{
					ptrListView.setVisibility(View.VISIBLE);
					tvMask.setVisibility(View.GONE);
					lists.addAll(beans);
				}
				mAdapter.notifyDataSetChanged();
				// Scrolls back to the first row because the contents have been replaced.
				ptrListView.getRefreshableView().setSelection(0);
			}

			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				ptrLayout.refreshComplete();
			}
		});
	}

	private void getMoreData() {
		// page is raised before the request so getRequestParams asks for the next page. onError
		// lowers it again, so the next pull-up requests the same page.
		page++;
		final Map<String,String> params = getRequestParams();

		doGetReqest("process", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				Type listType = new TypeToken<ArrayList<ItemJudgeBean>>() {}.getType();
				ArrayList<ItemJudgeBean> beans = new Gson().fromJson(result,listType);
				if(beans!=null) {
					lists.addAll(beans);
				}
				mAdapter.notifyDataSetChanged();
				// A full page means more rows may follow; fewer rows, or a null reply, mark
				// loading complete. With mPageSize 10, a reply of 10 rows keeps loading open and a
				// reply of 7 closes it.
				if(beans!=null&&beans.size()>=mPageSize) {
					ptrListView.setLoadCompleted(false);
				}else{
					ptrListView.setLoadCompleted(true);
				}
			}

			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				page--;
				ptrListView.onRefreshComplete();
			}
		});
	}

	@NonNull
	private Map<String,String> getRequestParams() {
		final Map<String,String> params = new HashMap<>();
		if(u_role>0){
			params.put("identity",""+u_role);
		}
		// USER_BUYER filters by house; every other role, including 0, filters by area.
		if(u_role!=USER_BUYER){
			if(!TextUtils.isEmpty(dist)&&!dist.equals("0")){
				params.put("dist",""+dist);
			}
			if(!TextUtils.isEmpty(business_circle)&&!business_circle.equals("0")){
				params.put("business_circle",""+business_circle);
			}
			if(!TextUtils.isEmpty(street)&&!street.equals("0")){
				params.put("street",""+street);
			}
		}else{
			if(!TextUtils.isEmpty(houseId)){
				params.put("house_id",""+houseId);
			}
		}
		// The default "-99" and an empty string both leave status out.
		if(!TextUtils.isEmpty(u_state)&&!u_state.equals("-99")){
			params.put("status",""+u_state);
		}
		if(!TextUtils.isEmpty(u_tradetype)&&!u_tradetype.equals("0")){
			params.put("trade_type",""+u_tradetype);
		}
		if(!TextUtils.isEmpty(u_housetype)&&!u_tradetype.equals("0")){
			params.put("model","dwelling");
		}else{
			params.put("model","dwelling");
		}
		// row carries mPageSize, the same size getMoreData compares a reply against to decide when
		// loading is complete.
		params.put("pageIndex",""+page);
		params.put("row",""+mPageSize);

		return params;
	}



	/**
	 * 执行预约动作
	 */
	private void doBookAction(String bookId, String status) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", bookId);
		params.put("status",status);
		showWaitDialog("", true, null);
		doPostRequest("convention/action", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				// An empty reply shows nothing. Otherwise the server message is toasted, and only
				// code 200 reloads the list.
				if(!TextUtils.isEmpty(result)){
					BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
					if(bean.getCode()==200) {
						CommonUtils.showToast(context,bean.getMsg(),Toast.LENGTH_SHORT);
						initFirstData();
					}else{
						CommonUtils.showToast(context,bean.getMsg(),Toast.LENGTH_SHORT);
					}
				}
			}
		});
	}


	private void doCancleBook(String bookId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", bookId);
		showWaitDialog("", false, null);
		postSubmit("convention/cancel", params, new UnpagedReqCallback() {

			@Override
			public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
				// The returned message is shown, then the list reloads.
				CommonUtils.showToast(mContext, msg,Toast.LENGTH_SHORT);

				initFirstData();
			}
		});
	}



	/**
	 * 邀请重约
	 */
	private void doRebook(String id,String to_uid,String starttime){
		// Sent as a PUT with the booking id, the invited user and the formatted start time. As in
		// doBookAction, only code 200 reloads the list.
		Map<String, String> params = new HashMap<String, String>();
		params.put("id",id);
		params.put("to_uid",to_uid);
		params.put("start_time",starttime);

		showWaitDialog("", true, null);
		httpPutReq("convention", params, new HttpReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				// This callback closes the wait dialog itself before reading the reply.
				dismissDialog();
				if(!TextUtils.isEmpty(result)){
					BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
					if(bean.getCode()==200) {
						CommonUtils.showToast(context,bean.getMsg(),Toast.LENGTH_SHORT);
						initFirstData();
					}else{
						CommonUtils.showToast(context,bean.getMsg(),Toast.LENGTH_SHORT);
					}
				}
			}

			@Override
			public void onFailure(Context context, int code, String msg) {

			}

			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				super.onError(context, statusCode, responseString, throwable);
			}

		});
	}

	private void shwoAlertCancelInvite(final String id){
		final String[] btnarr = {"确定","取消"};
		DialogMaker.showCommonAlertDialog(this, "", "确定要取消邀请经纪服务商？", btnarr,
				new DialogMaker.DialogCallBack() {

					@Override
					public void onCancelDialog(Dialog dialog, Object tag) {
						dialog.dismiss();
					}

					@Override
					public void onButtonClicked(Dialog dialog, int position,
												Object tag) {
						if (position != 0) {
							dialog.dismiss();
						}
					}
				}, true, true, null);
	}


	/**
	 * 取消预约
	 */
	private void showAlertCancel(final String id){
		final String[] btnarr = {"确定","取消"};
		DialogMaker.showCommonAlertDialog(this, "", "确定要取消预约？", btnarr,
				new DialogMaker.DialogCallBack() {

					@Override
					public void onCancelDialog(Dialog dialog, Object tag) {
						dialog.dismiss();
					}

					@Override
					public void onButtonClicked(Dialog dialog, int position,
												Object tag) {
						// Position 0 is the first button and confirms the cancel; any other button
						// only dismisses the dialog.
						if (position == 0) {

							doCancleBook(id);
						} else {
							dialog.dismiss();
						}
					}
				}, true, true, null);
	}


	private void showMorePopupWindow(){
		// Marks the more label as open with the highlight color and an up arrow; the dismiss
		// listener set in initMorePop changes it back.
		tvExpandMore.setTextColor(getResources().getColor(R.color.color_blueblue_expand_selector));
		tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_expand_arrowup,0);
		// Drops the popup 1 dp below ll_expand_more.
		morePopWindow.showAsDropDown(llExpandMore, 0, DisplayUtil.dip2px(mContext, 1));
	}

	private void initMorePop(){
		// The popup and its selection listener are created only once. The focus, outside-touch and
		// dismiss settings below are applied on every call.
		if (morePopWindow==null) {
			morePopWindow = new FilterJudgeMorePopupWindow(mContext, tvExpandMore);
			morePopWindow.setOnSelectListener(new FilterBookMorePopupWindow.OnSelectListener() {
				@Override
				public void getValue(Intent intent) {
					// A null intent means the popup was reset. All four extra filters become
					// empty, which getRequestParams skips, and the label returns to its default
					// text.
					if (intent==null) {
						u_trading = "";
						u_tradetype="";
						u_state="";
						u_housetype="";

						onRefreshMoreTitle("更多", tvExpandMore,true);
					}else{
						// Otherwise the extras type1 to type4 replace the four filters. A missing
						// extra reads as null, which the status and trade_type checks skip just
						// like an empty value.
						u_trading = intent.getStringExtra("type1");
						u_tradetype= intent.getStringExtra("type2");
						u_state= intent.getStringExtra("type3");
						u_housetype= intent.getStringExtra("type4");

						onRefreshMoreTitle("多选", tvExpandMore,false);
					}
				}
			});
		}

		morePopWindow.setFocusable(true);
		morePopWindow.setOutsideTouchable(true);
		morePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				// The label text shows whether extra filters are active. With the default text the
				// label turns gray with a down arrow; with any other text it turns green with a
				// down arrow.
				if(tvExpandMore.getText().toString().equals("更多")){
					tvExpandMore.setTextColor(getResources().getColor(R.color.new_gray_666666));
					tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_graydown,0);
				}else{
					tvExpandMore.setTextColor(getResources().getColor(R.color.new_green_20c063));
					tvExpandMore.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_expand_arrowdown,0);
				}
			}
		});
	}

	private void onRefreshMoreTitle(String title,final TextView tvTitle,boolean isDefault){

		// Sets the label text through the popup, then reloads the list with the new filters.
		morePopWindow.setChooseTitle(mContext,"更多",title,tvTitle);

		initFirstData();
	}

	private void doContractSign(String processId,String houseId) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// REQUEST_INVITEAGENT and REQUEST_VIEWJUDGE reload the list only on RESULT_OK.
		// REQUEST_JUDGE and REQUEST_GROUPCHAT reload it whatever the result.
		switch (requestCode) {


			case REQUEST_INVITEAGENT:
				if (resultCode == RESULT_OK) {
					initFirstData();
				}

				break;
			case REQUEST_JUDGE:
			case REQUEST_GROUPCHAT:
				initFirstData();
				break;
			case REQUEST_VIEWJUDGE:
				if(resultCode==RESULT_OK){
					initFirstData();
				}

				break;
			default:
				break;
		}
	}


	/**
	 * Linear search that returns the first member whose id matches, or null when none does. id
	 * must be non-null, since equals is called on it.
	 */
	private JudgeInfoBean.DataBean.MemberBean getBean(String id, List<JudgeInfoBean.DataBean.MemberBean> members ){
		JudgeInfoBean.DataBean.MemberBean bean =null;
		for (int i = 0; i < members.size(); i++) {
			if(id.equals(members.get(i).getId())){
				bean = members.get(i);
				return bean;
			}
		}
		return bean;
	}

	private UpdateBookManageReceiver mReceiver = null;
	private IntentFilter mFilter = null;
	/**
	 * Reloads by calling getBookList directly, not through initFirstData. page is reset to 1
	 * first, so the list is replaced with the first page.
	 */
	private class UpdateBookManageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if("cn.ellaza.agent.ACTION_UPDATE_BOOKMANAGE_AGENT".equals(intent.getAction())) {

				showWaitDialog("", false, null);
				page = 1;
				getBookList();
			}
		}
	}

	/**
	 * Copies the member's id, hx_id, nickname and head link into an EaseUserInfo, with belongType
	 * passed as a string.
	 */
	private EaseUserInfo getChatObject(ItemJudgeBean.MemberBean bean, int belongType) {
		EaseUserInfo userInfo = new EaseUserInfo(bean.getId(),bean.getHx_id(),bean.getNickname(),bean.getHead_link(),belongType+"");
		return userInfo;
	}


}
