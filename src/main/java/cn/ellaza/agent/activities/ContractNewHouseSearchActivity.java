/*
 * Search screen that lets the user find a house and returns the chosen record to the calling
 * activity. A popup switches the search mode; the keyword box and the three building, floor and
 * unit boxes start a new page-1 query on every text change. getDataList builds parameters for the
 * current mode and page and parses the JSON array response with Gson into mLists. A sequence
 * counter discards responses from superseded queries. Pull-down refresh reloads page 1, pull-up
 * loads the next page, and tapping a row puts its data in the result intent and finishes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemContractNewHouseSearchAdapter;
import cn.ellaza.agent.beans.ContractHouseSearchBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.SearchPopupWindow;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *        新房搜索
 */
public class ContractNewHouseSearchActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {
	@Bind(R.id.tv_pop)
	 TextView tvPop;
	@Bind(R.id.tv_choose)
	TextView tvChoose;
	@Bind(R.id.ll_chose)
	LinearLayout llChose;
	@Bind(R.id.et_seracheorder)
	ClearEditText etSeracheorder;
	@Bind(R.id.tv_search_cancel)
	 TextView tvSearchCancel;


	@Bind(R.id.edt_ban)
	EditText edtBan;

	@Bind(R.id.edt_floor)
	EditText edtFloor;

	@Bind(R.id.edt_houseno)
	EditText edtHouseno;
	@Bind(R.id.rl_chose)
	RelativeLayout rlChose;

	private SearchPopupWindow morePopupWindow;
	/**
	 * Popup labels. The popup's item position indexes this array, and onItemMore's cases 0 to 3
	 * rely on the same order.
	 */
	private static final String[] DATA_SHARE = {"楼盘", "业主","房源人", "房源编号" };
	private String keyword = "";
	private String banStr = "";
	private String floorStr = "";
	private String housenoStr = "";

	@Bind(R.id.ptrListView)
	PullLoadMoreListView ptrListView;
	@Bind(R.id.tvMask)
	TextView tvMask;
	@Bind(R.id.ptrLayout)
	PtrClassicFrameLayout ptrLayout;

	private ItemContractNewHouseSearchAdapter mAdapter;
	/**
	 * Chooses the key under which getRequestParams sends the keyword. It is also sent itself as
	 * search_type.
	 */
	private String search_type = "houses_title"; //业主:owner,房源编号:house_codes,房源人:agent

	private ArrayList<ContractHouseSearchBean> mLists;
	/**
	 * Endpoint for every list request. innitviews switches it to the sincere endpoint before the
	 * first load.
	 */
	private  String  apiName = "Deed/houseList";

	/**
	 * Page sent as pageIndex. It is set back to 1 by a new query or refresh, raised by pull-up,
	 * and lowered again when a later page fails.
	 */
	private int mPage = 1;//第几页
	/**
	 * Generation number of the current query. Only a page-1 request raises it, and callbacks
	 * compare against it to drop stale responses.
	 */
	private int mReqSeq = 0;
	/**
	 * True from a popup mode switch until the current query answers, success or error. While true,
	 * tapping tv_choose does not open the popup.
	 */
	private boolean villableTag = false;
	private int trade_type = 1;
	private  String act = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contractnew_housesearch_layout);
		ButterKnife.bind(this);
		innitviews();
		initData();
	}

	private void innitviews() {
		tvSearchCancel.setOnClickListener(this);
		tvChoose.setOnClickListener(this);
		// Defaults to trade type 1 when the caller passes none. It is sent with every request.
		trade_type = getIntent().getIntExtra("trade_type", 1);
		act = getIntent().getStringExtra("act");

		// The equals check alone already handles a null act. Any value other than "sincere" keeps
		// the default endpoint.
		if(!TextUtils.isEmpty(act)&&"sincere".equals(act)){

			apiName = "DeedSincere/houseList";
		}

		initPullRefresh();
		initPtr();
		// mLists must exist before the adapter is built from it. Later code changes mLists in
		// place and then calls notifyDataSetChanged.
		mLists = new ArrayList<>();
		mAdapter = new ItemContractNewHouseSearchAdapter(mContext,mLists);
		ptrListView.setAdapter(mAdapter);
		//房源点击事件
		ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				if (mLists != null && mLists.size() > 0) {
					ContractHouseSearchBean bean =  mLists.get(i);

					Intent intent = new Intent();

					// A row with nested house data returns that object as "data". Otherwise the
					// row itself is returned with its price blanked first.
					if(bean.getHouse_data()!= null){
						intent.putExtra("data", bean.getHouse_data());
					}else{
						bean.setPrice("");
						intent.putExtra("data", bean);
					}
					setResult(RESULT_OK, intent);

					finish();
				}
			}
		});
		etSeracheorder.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Every keystroke starts a new page-1 request. Raising mReqSeq makes responses to
				// the earlier keystrokes be ignored.
				keyword = charSequence.toString(); //关键字
				getData(false);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		edtBan.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				banStr = charSequence.toString();
				getData(false);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		edtFloor.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				floorStr = charSequence.toString();
				getData(false);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		edtHouseno.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				housenoStr = charSequence.toString();
				getData(false);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	@Override
	public void initData() {
		// The first load runs with the default building-name mode and empty search fields.
		showLoadingDialog("", false);
		getDataList();
	}

	//取得首次数据
	private void initFirstData() {

		ptrLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				// autoRefresh ends up calling the handler's onRefreshBegin, which resets the page
				// and loads.
				ptrLayout.autoRefresh(true);
			}
		}, 100);

	}

	// 初始化下拉刷新列表
	private void initPullRefresh() {
		ptrListView.setOnRefreshListener(this);

	}

	private void initPtr() {
		ptrLayout.setLastUpdateTimeRelateObject(this);
		ptrLayout.disableWhenHorizontalMove(true);
		ptrLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				mPage = 1;
				getDataList();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Pull-down refresh is allowed only when the inner list is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
			}
		});

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_search_cancel:
				// Returns RESULT_OK with no intent, so the caller gets no "data" extra.
				setResult(RESULT_OK);
				finish();
				break;
			case R.id.tv_choose:
				if (!villableTag) { //数据加载完成才能选择
					showMorePopupWindow();
				}

				break;
		}
	}

	AdapterView.OnItemClickListener onItemMore = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


			// Only building mode shows rl_chose and clears the building, floor and unit boxes. The
			// other modes hide that row, but its old text stays in banStr, floorStr and
			// housenoStr. These are sent only in building mode.
			morePopupWindow.dismiss();
			switch (position) {//楼盘 业主 房源人 房源编号
				case 0:
					rlChose.setVisibility(View.VISIBLE);
					tvChoose.setText(DATA_SHARE[0]); //楼盘
					etSeracheorder.setText("");
					edtBan.setText("");
					edtFloor.setText("");
					edtHouseno.setText("");
					etSeracheorder.setHint("请输入楼盘名称");
					search_type = "houses_title";
					getData(true);
					break;
				case 1:
					rlChose.setVisibility(View.GONE);
					tvChoose.setText(DATA_SHARE[1]); //业主
					etSeracheorder.setText("");
					etSeracheorder.setHint("请输入业主姓名/联系电话");
					search_type = "owner";
					getData(true);
					break;
				case 2:
					rlChose.setVisibility(View.GONE);
					tvChoose.setText(DATA_SHARE[2]); //房源人
					etSeracheorder.setText("");
					etSeracheorder.setHint("请输入房源人/联系电话");
					search_type = "agent";
					getData(true);
					break;
				case 3:
					rlChose.setVisibility(View.GONE);
					tvChoose.setText(DATA_SHARE[3]); //房源编号
					etSeracheorder.setText("");
					etSeracheorder.setHint("请输入房源编号");
					search_type = "house_codes";
					getData(true);
					break;



				default:
					break;
			}
		}
	};

	//显示更多
	private void showMorePopupWindow() {
		if (morePopupWindow == null) {
			// Built on first use and reused after that. The width is 75 dp converted to pixels.
			morePopupWindow = new SearchPopupWindow(mContext, DisplayUtil.dip2px(mContext, 75), DATA_SHARE, onItemMore);
		}
		morePopupWindow.showAsDropDown(tvPop);
	}

	/**
	 * Both paths reset to page 1. tag true goes through the animated refresh and blocks the popup
	 * until the response arrives. tag false requests at once.
	 */
	private void getData(boolean tag) {
		mPage = 1;
		if (tag) {
			villableTag = true;
			initFirstData();
		} else {
			getDataList();

		}
	}


	private void getDataList() {
		Map<String, String> params = getRequestParams();
		final int reqPage = mPage;
		// A new first page supersedes earlier requests; a later page keeps its query's number.
		final int reqSeq = reqPage == 1 ? ++mReqSeq : mReqSeq;
		doGetReqest(apiName, params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context mContext, int statuCode,  String response) {
				if (reqSeq != mReqSeq) {
					return;
				}

				if (reqPage == 1) {//首页
					// Only page-1 responses end the two refresh indicators here. Later pages rely
					// on the list's own load-more state.
					ptrLayout.refreshComplete();
					ptrListView.onRefreshComplete();

					//解析
					try {
						ArrayList<ContractHouseSearchBean> resultList = new Gson().fromJson(response, new TypeToken<ArrayList<ContractHouseSearchBean>>() {
						}.getType());

						// Old results are always replaced. An empty or null result hides the list
						// and shows tvMask instead.
						if (mLists.size() > 0) {
							mLists.clear();
						}
						if (resultList == null || resultList.isEmpty()) {
							ptrListView.setVisibility(View.GONE);
							tvMask.setVisibility(View.VISIBLE);
						} else {
							ptrListView.setVisibility(View.VISIBLE);
							tvMask.setVisibility(View.GONE);

							mLists.addAll(resultList);
						}
						mAdapter.notifyDataSetChanged();
						ptrListView.getRefreshableView().setSelection(0);

					} catch (Exception e) {
						mLists.clear();
						mAdapter.notifyDataSetChanged();
						ptrListView.setVisibility(View.GONE);
						tvMask.setVisibility(View.VISIBLE);
					}
				} else {
					// An empty body for a later page changes nothing, not even the load-completed
					// flag.
					if (!TextUtils.isEmpty(response)) {
						ArrayList<ContractHouseSearchBean> resultList = null;
						//解析,
						try {
							resultList = new Gson().fromJson(response, new TypeToken<ArrayList<ContractHouseSearchBean>>() {
							}.getType());
							if (resultList != null) {
								mLists.addAll(resultList);
								mAdapter.notifyDataSetChanged();
							}
						} catch (Exception e) {

						}


						// A full page means more may follow. Example: with mPageSize 10, ten rows
						// keep load-more enabled while seven mark the list complete. A parse
						// failure also marks it complete.
						if (resultList != null && resultList.size() >= mPageSize) {
							ptrListView.setLoadCompleted(false);
						} else {
							ptrListView.setLoadCompleted(true);
						}

					}
				}
				villableTag = false;

			}

			@Override
			public void onError(Context mContext, int statusCode,  String response, Throwable throwable) {
				if (reqSeq != mReqSeq) {
					return;
				}
				// A failed later page steps mPage back, so the next pull-up requests it again.
				// Example: page 3 fails, mPage becomes 2, and the next pull-up asks for 3.
				if (reqPage > 1) {
					mPage = reqPage - 1;
				}
				ptrLayout.refreshComplete();
				ptrListView.onRefreshComplete();
				villableTag = false;
			}
		});
	}

	private Map<String, String> getRequestParams() {
		Map<String, String> params = new HashMap<>();
		// Example: owner mode with keyword "x" sends trade_type, search_type=owner, owner=x,
		// pageIndex and row. Building mode instead sends the keyword plus the building, floor and
		// unit strings.
		params.put("trade_type", "" + trade_type);
		params.put("search_type", search_type);

		if ("houses_title".equals(search_type)) {//楼盘名称 业主 房源人 房源编号
			params.put("houses_floors_title", banStr);
			params.put("house_floor", floorStr);
			params.put("house_no", housenoStr);
			params.put("houses_title", keyword);

		} else if ("house_codes".equals(search_type)) { //房源编号
			params.put("house_codes", keyword);
		} else if ("owner".equals(search_type)) {//业主
			params.put("owner", keyword);
		} else if ("agent".equals(search_type)) {//房源人
			params.put("agent", keyword);
		}
		params.put("pageIndex", "" + mPage);
		params.put("row", "" + mPageSize);

		return params;
	}

	@Override
	public void onPullDownToRefresh() {

	}

	@Override
	public void onPullUpToRefresh() {//加载更多
		// The page is raised before the request is sent. getDataList keeps the current sequence
		// number for pages after the first, so this load stays tied to the current query.
		mPage++;
		getDataList();
	}


}
