/*
 * Lists the flow entries of one order process and lets the user open each entry. onCreate reads
 * the process id from the "id" extra, binds the views and builds the adapter around a shared list,
 * then requests FlowsOrder/orderdetail. The JSON array in the reply becomes beans copied into that
 * list; the ListView is shown when there are entries, and tvMask otherwise. Tapping a row opens
 * OrderMineDetailNextActivity for a result. The request runs again when that screen returns
 * RESULT_OK, or when a dialog button reports the tag "refresh".
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.OrderMineDetailAdapter;
import cn.ellaza.agent.beans.OrderMineDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderMineDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener{


	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_secondright)
	TextView tvTitleSecondright;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.lv_orderdetail)
	ListView lvOrderdetail;
	@Bind(R.id.tvMask)
	TextView tvMask;

	/**
	 * Wraps the same list object held in lists, so changing lists and then calling
	 * notifyDataSetChanged updates the rows.
	 */
	private OrderMineDetailAdapter mAdapter;
	private List<OrderMineDetailBean> lists;

	private String processId ;
	/**
	 * Request code used to open the next screen and checked again in onActivityResult.
	 */
	private static final int REQUEST_ORDER = 99;
	/**
	 * Reloads only for a String tag equal to "refresh"; a null tag or any other tag is ignored.
	 */
	@Override
	public void onButtonClicked(Dialog dialog, int action, Object tag) {
		if (null != tag && tag instanceof String) {
			String mark = (String) tag;
			if (mark.equals("refresh")) {
				initData();
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderminedetail);
		ButterKnife.bind(this);
		// Must be read before initData, because getInitData sends it as process_id; a missing
		// extra leaves it null.
		processId = getIntent().getStringExtra("id");
		initView();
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

	private void initView() {
		initTitle();

	}

	private void initTitle() {
		tvTitleName.setText("订单详情");
		tvTitleLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lvOrderdetail.setOnItemClickListener(this);
		// The list and adapter are created here, so initTitle must run before any request callback
		// touches lists or mAdapter.
		lists = new ArrayList<>();
		mAdapter = new OrderMineDetailAdapter(mContext, lists);
		lvOrderdetail.setAdapter(mAdapter);
	}

	@Override
	public void initData() {
		showLoadingDialog("",false);
		getInitData();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row is looked up by its position in the adapter's data; a null entry opens nothing.
		OrderMineDetailBean bean = mAdapter.getDatas().get(position);
		if(bean != null){
			// Passes the entry's flows_order_id on as the "id" extra.
			startActivityForResult(new Intent(mContext,OrderMineDetailNextActivity.class).putExtra("id", bean.getFlows_order_id()), REQUEST_ORDER);
		}
	}

	private void getInitData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("process_id", processId);
		doGetReqest("FlowsOrder/orderdetail", params,
				new UnpagedReqStringCallback() {

					@Override
					public void onSuccess(Context context, int code, String result) {
						Type type = new TypeToken<ArrayList<OrderMineDetailBean>>() {}.getType();
						Gson g = new Gson();
						ArrayList<OrderMineDetailBean> datas = g.fromJson(result,type);
						// A null or empty reply hides the list and shows tvMask but leaves lists
						// as it was, so rows from an earlier load stay in the hidden adapter.
						if(datas != null && datas.size()>0){
							lvOrderdetail.setVisibility(View.VISIBLE);
							tvMask.setVisibility(View.GONE);
							lists.clear();
							lists.addAll(datas);
						}else{
							lvOrderdetail.setVisibility(View.GONE);
							tvMask.setVisibility(View.VISIBLE);
						}
						// Runs in both branches, so the adapter always redraws after a reply.
						mAdapter.notifyDataSetChanged();
					}
				});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return to REQUEST_ORDER reloads; a cancelled child leaves the list as
		// it is.
		if(requestCode ==REQUEST_ORDER &&resultCode == Activity.RESULT_OK){
			// Uses showWaitDialog and calls getInitData directly, unlike initData, which shows the
			// loading dialog first.
			showWaitDialog("",true,null);
			getInitData();
		}
	}
}
