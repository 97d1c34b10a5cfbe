/*
 * Shows a paged, pull-to-refresh list of houses that can be recommended, narrowed by a house id,
 * trade type and house type picked in a filter screen, and returns the house the user confirms as
 * this activity's result. onCreate wires the title bar, the adapter and both refresh handlers,
 * then starts an automatic pull-down. The pull-down resets page to 1 and calls getDataList, and
 * each pull-up increments page and calls it again. The shared state is the page counter and the
 * list the adapter reads, which page 1 replaces and later pages extend. A confirmed row goes to
 * doRecommend, and when the server answers 410 it can lead to getFail opening the house editor.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseRecommandAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseRecommandBean;
import cn.ellaza.agent.beans.HouseRecommendBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.utils.buziutils.HouseListUtils;
import cn.ellaza.agent.views.DialogMaker;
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

import org.apache.http.Header;

public class HouseNewRecommendActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

	private static final String SPACE = " ";

	/**
	 * Request code that onActivityResult checks before reading the filter values sent back.
	 */
	private static final int REQUEST_FILTER = 99;

	/**
	 * Request code used when getFail opens the house editor.
	 */
	private static final int CHANGE_HOUSE_DETAIL = 239;

	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_secondright)
	TextView tvTitleSecondright;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;

	/**
	 * The list view runs pull-up loading, while ptrLayout runs the pull-down refresh.
	 */
	@Bind(R.id.ptrListView)
	PullLoadMoreListView ptrListView;
	/**
	 * Shown in place of the list when the first page comes back empty.
	 */
	@Bind(R.id.tvMask)
	TextView tvMask;
	@Bind(R.id.ptrLayout)
	PtrClassicFrameLayout ptrLayout;

	/**
	 * 1-based page sent as pageIndex. It is reset to 1 on pull-down, raised on pull-up and lowered
	 * again when a later page fails.
	 */
	private int page = 1;
	/**
	 * The same instance is handed to the adapter, so it must only be changed in place with clear
	 * and addAll, never replaced.
	 */
	private List<HouseRecommandBean> lists;
	private HouseRecommandAdapter mAdapter;
	/**
	 * Filter values from the filter screen. They are always sent in the list request, even when
	 * empty, but are left out of the intent to the filter screen when empty.
	 */
	private String houseId = "";
	private String housetitle = "";
	private String house_type = "";
	private String trade_type = "";
	/**
	 * Kept in a field so its own click listener can dismiss it.
	 */
	private Dialog edialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: the layout must be set before binding, and binding before innitviews,
		// which uses the bound views. initData runs last because the auto refresh needs the
		// handler set by initPtr.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housenewrecommand);
		ButterKnife.bind(this);
		innitviews();

		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void initData() {
		showLoadingDialog("", false);
		initFirstData();
	}

	private void innitviews() {
		tvTitleName.setText("房源推荐");
		// The listener set here on the right title view is replaced below by the filter launcher,
		// so onClick only ever sees the left one.
		tvTitleLeft.setOnClickListener(this);
		tvTitleRight.setOnClickListener(this);
		tvTitleRight.setVisibility(View.VISIBLE);
		tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_sift, 0);

		tvTitleRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, FilterRecommendHouseActivity.class);
				// The id and its title travel together, so the filter screen gets a title only
				// when an id is selected.
				if (!TextUtils.isEmpty(houseId)) {
					intent.putExtra("houseId", houseId);
					intent.putExtra("title", housetitle);
				}

				if (!TextUtils.isEmpty(trade_type)) {
					intent.putExtra("trade_type", trade_type);
				}

				if (!TextUtils.isEmpty(house_type)) {
					intent.putExtra("house_type", house_type);
				}

				startActivityForResult(intent, REQUEST_FILTER);
			}
		});

		initPullRefresh();
		initPtr();
		lists = new ArrayList<HouseRecommandBean>();
		mAdapter = new HouseRecommandAdapter(mContext, lists);
		ptrListView.setAdapter(mAdapter);
		ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Null items are ignored, and a row is only sent after the user confirms in the
				// dialog.
				final HouseRecommandBean bean = mAdapter.getItem(position);
				if (bean != null) {
					DialogMaker.showSimpleAlertDialog(context, "确定发送房源", "", AppConstant.BTNS_DEFAULT,
							new DialogMaker.DialogCallBack() {
								@Override
								public void onButtonClicked(Dialog dialog, int position, Object tag) {
									// Only button index 1 starts the recommendation, and other
									// buttons do nothing here.
									if (position == 1) {
										doRecommend(bean);
									}
								}

								@Override
								public void onCancelDialog(Dialog dialog, Object tag) {

								}
							}, false, true, null);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_title_left:
			// The back button closes the screen and then applies the exit transition helper.
			finish();
			AndroidUtils.activity_Out(this);
			break;
		default:
			break;
		}
	}

	/**
	 * 加载第一页数据
	 */
	private void initFirstData() {
		// autoRefresh makes the frame call onRefreshBegin, which reloads page 1. It is posted 100
		// ms later through the layout rather than run straight away.
		ptrLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				ptrLayout.autoRefresh(true);
			}
		}, 100);
	}

	/**
	 * 初始化加载更多
	 */
	private void initPullRefresh() {
		ptrListView.setOnRefreshListener(this);
	}

	/**
	 * 初始化下拉刷新
	 */
	private void initPtr() {
		// The last-update time is tracked per this activity, and horizontal drags do not start a
		// pull.
		ptrLayout.setLastUpdateTimeRelateObject(this);
		ptrLayout.disableWhenHorizontalMove(true);
		ptrLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// page must be 1 before the request, because onSuccess uses it to decide between
				// replacing and appending rows.
				page = 1;
				getDataList();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// A pull-down is only allowed when the inner list is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_FILTER) {
			// A cancelled filter keeps the old values. On OK, all four values are replaced and
			// page 1 is reloaded.
			if (resultCode == RESULT_OK && data != null) {
				housetitle = AndroidUtils.getText(data.getStringExtra("title"));
				houseId = AndroidUtils.getText(data.getStringExtra("houseId"));
				house_type = AndroidUtils.getText(data.getStringExtra("house_type"));
				trade_type = AndroidUtils.getText(data.getStringExtra("trade_type"));
				initFirstData();
			}
		}
	}

	private void getDataList() {
		Map<String, String> params = new HashMap<String, String>();
		// mPageSize is used both as the requested row count and, in onSuccess, as the threshold
		// for a final page.
		params.put("pageIndex", "" + page);
		params.put("row", "" + mPageSize);
		params.put("houses_id", houseId);
		params.put("trade_type", trade_type);
		params.put("house_type", house_type);
		doGetReqestReturnWithHeader("Recommend/gethouse", params, new UnpagedReqStringWithHeaderCallback() {
			@Override
			public void onSuccess(Context context, int code, String result, Header[] headers) {

				// A first page stops both indicators, then swaps the list contents. An empty or
				// null result hides the list and shows the mask.
				if (page == 1) {
					ptrLayout.refreshComplete();
					ptrListView.onRefreshComplete();
					List<HouseRecommandBean> beans = null;
					Type listType = new TypeToken<ArrayList<HouseRecommandBean>>() {
					}.getType();
					beans = new Gson().fromJson(result, listType);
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
					// Jumps back to the top so a new filter or refresh does not keep the old
					// scroll position.
					ptrListView.getRefreshableView().setSelection(0);

				} else {
					List<HouseRecommandBean> beans = null;
					if (!TextUtils.isEmpty(result)) {
						Type listType = new TypeToken<ArrayList<HouseRecommandBean>>() {
						}.getType();
						beans = new Gson().fromJson(result, listType);
						if (beans != null) {
							lists.addAll(beans);
							mAdapter.notifyDataSetChanged();
						}
					}

					// Fewer rows than a full page means no more pages. For example, with mPageSize
					// 10, a reply of 7 rows or of nothing stops further pull-up loads, while 10
					// rows keeps them on.
					if (beans == null || beans.size() < mPageSize) {
						ptrListView.setLoadCompleted(true);
					} else {
						ptrListView.setLoadCompleted(false);
					}

				}

			}

			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				// The pull-down header is stopped and a failed load-more page is rolled back.
				ptrLayout.refreshComplete();
				// For example, if page 3 fails, page goes back to 2, so the next pull-up asks for
				// 3 again.
				if (page > 1) {
					page--;
				}
			}
		});
	}

	@Override
	public void onPullDownToRefresh() {

	}

	@Override
	public void onPullUpToRefresh() {
		// page is raised before the request, and onError takes it back down if the request fails.
		page++;
		getDataList();
	}

	/**
	 * 推荐
	 */
	private void doRecommend(final HouseRecommandBean reBean) {
		// The wait dialog opened here is dismissed in each of the three callbacks below.
		showWaitDialog("", false, null);
		Map<String, String> params = new HashMap<String, String>();
		params.put("house_id", reBean.getId());
		doGetReqest("Recommend/setchat", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				dismissDialog();
				if (!TextUtils.isEmpty(result)) {
					// The server message is shown as a toast whatever the code. Only code 200
					// builds and returns the result.
					BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
					CommonUtils.showToast(context, bean.getMsg(), Toast.LENGTH_SHORT);
					if (bean.getCode() == 200) {
						// Copies the chosen row into the bean handed back under "data". The trade
						// type is turned into a string by concatenation.
						HouseRecommendBean houseRecommendBean = new HouseRecommendBean();
						houseRecommendBean.setHouseAddress(reBean.getHouse_addr_text());
						houseRecommendBean.setHouseID(reBean.getId());
						houseRecommendBean.setHouseMoney(getMoneyText(reBean));
						houseRecommendBean.setHouseName(reBean.getHouses_title());
						houseRecommendBean.setHouseDetail(reBean.getHouse_base_text());
						houseRecommendBean.setHouse_cate_type(reBean.getHouse_type());
						houseRecommendBean.setTrade_type(reBean.getTrade_type() + "");
						houseRecommendBean.setHouseImg(reBean.getThumb_link());
						String agentId = UserAccountUtils.getAgentId(mContext);
						houseRecommendBean.setAgentID(agentId);

						Intent intent = new Intent();
						intent.putExtra("data", houseRecommendBean);
						// The result is set before finish so the calling screen receives it.
						setResult(RESULT_OK, intent);
						finish();
						AndroidUtils.activity_Out(mContext);
					}
				}
			}

			@Override
			public void onFailure(Context context, int code, String msg) {
				super.onFailure(context, code, msg);
				dismissDialog();
			}

			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				dismissDialog();
				switch (statusCode) {
				case 401:
					// On 401 the dialog's button clears the stored broker, the account and the
					// cache directory, then opens the login screen.
					edialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							edialog.dismiss();
							UserAccountUtils.saveBroker(mContext, "");
							UserAccountUtils.saveUserAccount(mContext, null);
							DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
							mContext.startActivity(new Intent(mContext, LoginActivity.class));
							AndroidUtils.activity_In(mContext);
						}
					});
					// Checking isShowing avoids showing the same dialog twice.
					if (!edialog.isShowing()) {
						edialog.show();
					}
					break;
				case 410:
					// On 410 the response body is parsed for its message, which becomes the dialog
					// text.
					BaseResultBean bean = new Gson().fromJson(responseString, BaseResultBean.class);
					String title = "未完善房源";
					String content = bean.getMsg();
					AndroidUtils.showChoseDialog(mContext, title, content, "完善房源", "取消",
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									AndroidUtils.choseDialog.dismiss();
								}
							},
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// This listener, unlike the first, goes on to fetch the house
									// detail so it can be edited.
									AndroidUtils.choseDialog.dismiss();
									getFail(reBean.getId());
								}
							});
					break;

				default:
					break;
				}

			}
		}, false);
	}

	/**
	 * Trade type 1 is shown as a total price through the helper with a 万 suffix. Any other type is
	 * shown as a monthly price, for example 3000 becomes "3000元/月".
	 */
	private String getMoneyText(HouseRecommandBean bean) {
		if (bean.getTrade_type() == 1) {
			return AndroidUtils.getMillionDoubleVialue(bean.getHouse_total_price()) + "万";
		}
		return bean.getHouse_total_price() + "元/月";
	}

	/** 查看房源情况 */
	private void getFail(String id) {
		// Loads the full detail for the given house id, then opens the editor with that detail and
		// the request code CHANGE_HOUSE_DETAIL.
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", id);
		showWaitDialog("", true, null);
		doGetReqest("HouseBroker/detail", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				HouseDetailBean mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
				}.getType());
				if (mBean != null) {
					HouseListUtils mHouseListUtils = new HouseListUtils();
					// Defaults are used when the detail leaves trade type or category empty. A
					// non-numeric trade type makes parseInt throw NumberFormatException.
					int tradetype = 1;
					String house_cate_type = "35";
					if (!TextUtils.isEmpty(mBean.getTrade_type())) {
						tradetype = Integer.parseInt(mBean.getTrade_type());
					}
					if (!TextUtils.isEmpty(mBean.getHouse_cate_type())) {
						house_cate_type = mBean.getHouse_cate_type();
					}

					Intent intent = new Intent(mContext, PublishNewHouseNextActivity.class);
					intent.putExtra("trade_type", tradetype);
					intent.putExtra("house_cate_type", house_cate_type);
					// The tag "1" and the full detail bean are passed along with the two type
					// extras.
					intent.putExtra("tag", "1").putExtra("data", mBean);
					startActivityForResult(intent, CHANGE_HOUSE_DETAIL);// 修改房源
				}
			}

		});
	}
}
