/*
 * Shows a pull-to-refresh, load-more list of records fetched from the Attend/leaveExamineLists
 * endpoint, filtered by a status tab and an optional member picked on a search screen. The fields
 * status, keyword, nickId and page hold the current query. Each tab click or returned result
 * updates them and then triggers ptrLayout's auto refresh, whose handler resets page to 1 and
 * calls getDataList. Pulling up increments page and appends rows, and a failed append rolls page
 * back. Tapping a row opens a detail screen, and an OK result from it reloads the list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.VerifyLeaveListAdapter;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.beans.VerifyLeaveBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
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
 * 审核请假页面
 */
public class VerifyLeaveActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

	/**
	 * These request codes tell the search screen's result apart from the detail screen's in
	 * onActivityResult.
	 */
	public static final int REQUEST_SEARCH = 150;
	public static final int REQUEST_DETAIL = 123;
	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.tv_left)
	TextView tvLeft;
	@Bind(R.id.tv_right)
	TextView tvRight;
	@Bind(R.id.v_left)
	View vLeft;
	@Bind(R.id.v_right)
	View vRight;
	@Bind(R.id.tv_keyword)
	TextView tvKeyword;
	@Bind(R.id.img_del_icon)
	ImageView imgDelIcon;
	@Bind(R.id.ll_mes_search)
	LinearLayout llMesSearch;
	@Bind(R.id.ptrListView)
	PullLoadMoreListView ptrListView;
	@Bind(R.id.ptrLayout)
	PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tvMask)
    TextView tvMask;
    /**
     * This list is shared with verifyAdapter; getDataList clears it or appends to it in place.
     */
    private ArrayList<VerifyLeaveBean> mLists;
    private VerifyLeaveListAdapter verifyAdapter;
    /**
     * Member id sent as uid, only alongside a non-empty keyword.
     */
    private String nickId;
	private String keyword = "";
	/**
	 * One-based page index sent as pageIndex. Page 1 replaces the list, and higher values append
	 * to it.
	 */
	private int page = 1;
	/**
	 * Status sent to the server. The left tab sets "1", the right tab sets "4", and "1" is the
	 * starting value.
	 */
	private String status="1";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verify_leave_layout);
		// Binding must follow setContentView so the views exist, and precede innitviews, which
		// uses them.
		ButterKnife.bind(this);

		innitviews();
		initData();
    }

	private void innitviews() {
		tvTitleName.setText("请假审核");
		tvTitleLeft.setOnClickListener(this);
		tvLeft.setOnClickListener(this);
		tvRight.setOnClickListener(this);
		llMesSearch.setOnClickListener(this);
		imgDelIcon.setOnClickListener(this);
		// Shows the clear icon only while the keyword text is non-empty, whether the text was set
		// from a search result or cleared.
		tvKeyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!TextUtils.isEmpty(s.toString())) {
					imgDelIcon.setVisibility(View.VISIBLE);
				} else {
					imgDelIcon.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

        initPullRefresh();
        initPtr();
		// The adapter is given mLists itself, so later clear and addAll calls on that list change
		// what it shows.
		mLists = new ArrayList<VerifyLeaveBean>();
		verifyAdapter = new VerifyLeaveListAdapter(mContext, mLists);
		ptrListView.setAdapter(verifyAdapter);
		ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VerifyLeaveBean vBean = (VerifyLeaveBean) verifyAdapter.getItem(position);
				// Rows without an id are ignored. Otherwise the id goes to the detail screen as
				// the "id" extra.
				if (vBean!=null&&!TextUtils.isEmpty(vBean.getId())) {
					startActivityForResult(new Intent(mContext, VerifyLeaveDetailActivity.class)
							.putExtra("id",vBean.getId()),REQUEST_DETAIL);
				}
			}
		});
    }

	@Override
	public void initData() {
		// The first load calls getDataList directly rather than going through autoRefresh.
		showLoadingDialog("",false);
		page = 1;
		getDataList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_left:
				finish();
				break;
			case R.id.tv_left:
				status = "1";
				setDefaultChose(true);
				break;
			case R.id.tv_right:
                status = "4";
				setDefaultChose(false);
				break;
			// Resets both keyword and nickId so the next query carries neither nickname nor uid.
			case R.id.img_del_icon:
				tvKeyword.setText("");
				keyword = "";
				nickId="";
				initFirstData();
				break;
			case R.id.ll_mes_search:
				// The current status and a fixed type of "5" go to the search screen as extras.
				// Its reply is handled under REQUEST_SEARCH.
				startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("type", "5").putExtra("status",status), REQUEST_SEARCH);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_DETAIL:
				if (resultCode==RESULT_OK) {
					initFirstData();
				}
				break;
			case REQUEST_SEARCH:
				// A non-OK result, or one without a "data" extra, clears the member filter, so
				// backing out of search also resets to an unfiltered list.
				if (resultCode == RESULT_OK && data.hasExtra("data")) {
					KayMemberBean bean = (KayMemberBean) data.getParcelableExtra("data");
					keyword = bean.getNickname();
					nickId = bean.getId();
					// The label goes through AndroidUtils.getText, while keyword keeps the raw
					// nickname sent to the server.
					tvKeyword.setText(AndroidUtils.getText(bean.getNickname()));
				} else {
					keyword = "";
					nickId="";
					tvKeyword.setText("");
				}
				// Reloads in both branches, so the list follows the filter just set.
				initFirstData();
				break;
			default:
				break;
		}
	}

	//默认选择
	private void setDefaultChose(boolean isLeft) {
		// Both tabs are first reset to gray, then the chosen one turns green and shows its
		// underline, so exactly one tab is highlighted.
		tvLeft.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
		tvRight.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
		if (isLeft) {
			tvLeft.setTextColor(getResources().getColor(R.color.new_green_20c063));
			vLeft.setVisibility(View.VISIBLE);
			vRight.setVisibility(View.INVISIBLE);
		} else {
			tvRight.setTextColor(getResources().getColor(R.color.new_green_20c063));
			vLeft.setVisibility(View.INVISIBLE);
			vRight.setVisibility(View.VISIBLE);
		}
		// Switching tabs clears the keyword text and value, then reloads from page 1 under the new
		// status.
		tvKeyword.setText("");
		keyword = "";
		initFirstData();
	}

	//加载数据
	private void initFirstData() {
		// Posts the refresh 100 ms later. autoRefresh(true) then fires the PtrHandler's
		// onRefreshBegin, which runs the page 1 load.
		ptrLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				ptrLayout.autoRefresh(true);
			}
		}, 100L);
	}

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // Refresh timestamps are kept per this activity, and horizontal drags do not start a pull.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        //设置下拉刷新监听事件
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down is allowed only when the inner list view is scrolled to its top,
                // using the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

	/**
	 * Method invoke when pulling down to refresh the list;
	 */
	@Override
	public void onPullDownToRefresh() {
	}

	/**
	 * Method invoke when pulling up to load more data;
	 */
	@Override
	public void onPullUpToRefresh() {
		// Advances before the request, and onError undoes it. For example, if page 3 fails, page
		// returns to 2, and the next pull asks for 3 again.
		page++;
		getDataList();
	}

	//删选审核数据
	private void getDataList() {
		Map<String, String> params = new HashMap<>();
		// nickname and uid are sent together only when a keyword is set. With an empty keyword,
		// the query filters by status alone.
		if (!TextUtils.isEmpty(keyword)) {
			params.put("nickname", keyword);
            params.put("uid",nickId);
		}
		params.put("status", status);
		params.put("pageIndex",""+page);
		// mPageSize, inherited from the base class, is both the row count requested and the
		// threshold that decides whether more pages remain.
		params.put("row",""+mPageSize);
		doGetReqest("Attend/leaveExamineLists", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				if (!TextUtils.isEmpty(result)) {
					// Page 1 stops both refresh indicators, clears the old rows and adds the
					// parsed array. It shows the empty-state mask when nothing remains.
					if (page==1) {
						ptrLayout.refreshComplete();
						ptrListView.onRefreshComplete();
						if (!mLists.isEmpty()) {
							mLists.clear();
						}
						ArrayList<VerifyLeaveBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyLeaveBean>>(){}.getType());
						if (list!=null) {
							mLists.addAll(list);
						}
						if (mLists != null && mLists.size() > 0) {
							tvMask.setVisibility(View.GONE);
							ptrListView.setVisibility(View.VISIBLE);
						} else {
							tvMask.setVisibility(View.VISIBLE);
							ptrListView.setVisibility(View.GONE);
						}
					}else{
						// Later pages append. A short page, such as 7 rows when mPageSize is 10,
						// marks loading completed, while a full page keeps load-more enabled.
						ArrayList<VerifyLeaveBean> result1 = new Gson().fromJson(result,
								new TypeToken<ArrayList<VerifyLeaveBean>>(){}.getType());
						if(result1 != null && !result1.isEmpty()){
							tvMask.setVisibility(View.GONE);
							mLists.addAll(result1);
						}
						if (result1 != null && result1.size()>=mPageSize){
							ptrListView.setLoadCompleted(false);
						}else{
							ptrListView.setLoadCompleted(true);
						}
					}

                } else if (page==1) {
					ptrLayout.refreshComplete();
					ptrListView.onRefreshComplete();
					mLists.clear();
					tvMask.setVisibility(View.VISIBLE);
					ptrListView.setVisibility(View.GONE);
				}
				// Hands mLists to the adapter after every success, whichever branch ran.
				verifyAdapter.setType(mLists);
			}
			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				// On page 1 only the indicators stop and the old rows stay. On later pages, page
				// is rolled back and load-more stays enabled for a retry.
				if (page==1) {
					ptrLayout.refreshComplete();
					ptrListView.onRefreshComplete();
				}else{
					page--;
					ptrListView.setLoadCompleted(false);
				}
			}
		});
	}
}
