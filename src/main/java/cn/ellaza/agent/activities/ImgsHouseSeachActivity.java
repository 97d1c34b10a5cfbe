/*
 * Lets the user search picture albums by title, loading results page by page into a list and
 * opening a detail screen for a tapped entry. Each text change in the search box stores the
 * keyword and, when it is non-empty, restarts at page 1. The pull-down header also restarts at
 * page 1, while the list's own refresh callback advances to the next page. All three paths call
 * getDataList, whose reply replaces the list on page 1 and appends to it on later pages. A result
 * from the detail screen ends this activity, passing the data back when it is RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ImgsHouseSeachAdapter;
import cn.ellaza.agent.beans.ImgsHouseHistoryBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditText;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImgsHouseSeachActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListListener {
	/**
	 * Request code for the detail screen; onActivityResult does not check it, so any returning
	 * request ends this activity.
	 */
	private static final int REQUEST_DETAIL = 0x61;
	@Bind(R.id.tv_search_cancel)
	TextView tvSearchCancel;
	@Bind(R.id.et_seracheorder)
	ClearEditText etSeracheorder;
	@Bind(R.id.ptrListView)
	PullLoadMoreListView ptrListView;
	@Bind(R.id.tvMask)
	TextView tvMask;
	@Bind(R.id.ptrLayout)
	PtrClassicFrameLayout ptrLayout;
	/** 关键词 */
	private String keyword = "";
	private List<ImgsHouseHistoryBean> mLists;
	private ImgsHouseSeachAdapter mAdapter;
	private int type;
	/**
	 * Taken from the launching intent's "count" extra, 0 when absent, and forwarded to the detail
	 * screen only when above 0.
	 */
	private int chooseCount = 0;
	/**
	 * Page index sent as pageIndex; 1 means a fresh search whose reply replaces the list.
	 */
	private int page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imgshouseseach);
		// Binding must come before initView, which uses the bound fields.
		ButterKnife.bind(this);
		chooseCount = getIntent().getIntExtra("count", 0);
		initView();
		initData();
	}

	private void initView() {
		tvSearchCancel.setOnClickListener(this);
		etSeracheorder.addTextChangedListener(watcher);
		initPtr();
		initPullRefresh();
		mLists = new ArrayList<>();
		mAdapter = new ImgsHouseSeachAdapter(mContext, mLists);
		ptrListView.setAdapter(mAdapter);
		ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ImgsHouseHistoryBean imgsHouseHistoryBean = mAdapter.getItem(position);
				if (imgsHouseHistoryBean != null) {
					Intent intent = new Intent(mContext, ImgsHouseDetailActivity.class);
					intent.putExtra("ownerid", imgsHouseHistoryBean.getOwner_id());
					intent.putExtra("houseid", imgsHouseHistoryBean.getId());
					intent.putExtra("title", imgsHouseHistoryBean.getHouses_title());
					intent.putExtra("addr", imgsHouseHistoryBean.getTitle());
					if (chooseCount > 0) {
						intent.putExtra("count", chooseCount);
					}
					startActivityForResult(intent, REQUEST_DETAIL);
				}
			}
		});
	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_search_cancel:
				finish();
				break;
		}
	}

	private TextWatcher watcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			keyword = s.toString();
			if (!TextUtils.isEmpty(keyword)) {
				page = 1;
				getDataList();
			} else {
				// Guarded because the watcher is attached in initView before the adapter is
				// created.
				if (mAdapter != null) {
					mAdapter.resetData();
				}
				tvMask.setVisibility(View.GONE);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};


	private void getDataList() {
		Map<String, String> params = new HashMap<>();
		params.put("search_title", keyword);
		params.put("pageIndex", page+"");
		params.put("row", mPageSize+"");
		// The keyword and page are captured so the callback can compare them with the current
		// values. For example, typing a then ab sends two page-1 requests, and a late reply for a
		// is ignored because the keyword is now ab.
		final String reqKeyword = keyword;
		final int reqPage = page;
		doGetReqest("atlas/lists", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context mContext, int statusCode, String responseString) {
				// A reply for a keyword or page that is no longer current is dropped.
				if (reqPage != page || !reqKeyword.equals(keyword)) {
					return;
				}
				// Page 1 ends both refresh indicators and clears earlier results. When the reply
				// is null or empty, it shows the empty mask in place of the list.
				if (page == 1) {
					ptrLayout.refreshComplete();
					ptrListView.onRefreshComplete();
					Type listType = new TypeToken<ArrayList<ImgsHouseHistoryBean>>() {
					}.getType();
					ArrayList<ImgsHouseHistoryBean> datalist = new Gson().fromJson(responseString, listType);
					if (mLists.size() > 0) {
						mLists.clear();
					}
					if (datalist == null || datalist.isEmpty()) {
						ptrListView.setVisibility(View.GONE);
						tvMask.setVisibility(View.VISIBLE);
						tvMask.setText("哎呦，图册是空的");
					} else {
						ptrListView.setVisibility(View.VISIBLE);
						tvMask.setVisibility(View.GONE);
						mLists.addAll(datalist);
					}
					mAdapter.setKeyWord(keyword);
					mAdapter.notifyDataSetChanged();
				} else {
					Type listType = new TypeToken<ArrayList<ImgsHouseHistoryBean>>() {}.getType();
					ArrayList<ImgsHouseHistoryBean> datalist = new Gson().fromJson(responseString, listType);
					if (datalist != null && datalist.size() > 0) {
						mLists.addAll(datalist);
					}
					mAdapter.notifyDataSetChanged();
					// A full page of mPageSize items leaves more loading open, while a shorter or
					// null reply marks loading complete; if mPageSize were 10, a reply of 7 would
					// end it.
					if (datalist != null && datalist.size() >= mPageSize)
						ptrListView.setLoadCompleted(false);
					else
						ptrListView.setLoadCompleted(true);
				}
			}

			@Override
			public void onError(Context mContext, int statusCode, String responseString, Throwable throwable) {
				// Only the pull-down header is stopped; the list's own indicator and the current
				// items are left as they are.
				ptrLayout.refreshComplete();
			}
		});
	}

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
		ptrLayout.disableWhenHorizontalMove(true);
		ptrLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				page = 1;
				getDataList();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// A pull starts only when the inner list is scrolled to its top, checked on its
				// refreshable view rather than on the content the frame passes.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						ptrListView.getRefreshableView(), header);
			}
		});
	}


	@Override
	public void onPullDownToRefresh() {
		// Moves to the next page and appends its results; the stale-reply check drops them if the
		// keyword changes before the reply arrives.
		page++;
		getDataList();
	}

	@Override
	public void onPullUpToRefresh() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Either way this activity closes, so returning from the detail screen also leaves the
		// search; only RESULT_OK carries the detail's data back.
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK, data);
			finish();
		} else {
			finish();
		}
	}
}
