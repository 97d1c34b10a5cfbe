/*
 * Shows a promotion ranking list. onCreate binds views, then innitviews sets the title, wires both
 * back views and creates the list and adapter before calling initData. initData starts one GET to
 * "user/promotionRank", whose JSON array of RankBean replaces the contents of lists. The adapter
 * is then notified. Nothing reloads the list after creation.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ExtensionRankAdapter;
import cn.ellaza.agent.beans.RankBean;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 推广排名
 *
 */
public class ExtensionRankActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.btnLeft)
	ImageButton btnLeft;
	@Bind(R.id.layLeft)
	LinearLayout layLeft;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.listview)
	ListView listview;

	private ExtensionRankAdapter adapter;

	private List<RankBean> lists;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_extensionrank_layout);
		ButterKnife.bind(this);
		innitviews();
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
		getDataList();
	}

	private void innitviews() {
		tvTitle.setText("推广排名");
		btnLeft.setOnClickListener(this);
		layLeft.setOnClickListener(this);

		// lists and the adapter must be created before initData, because the request callback
		// fills lists and notifies the adapter.
		lists = new ArrayList<>();
		adapter = new ExtensionRankAdapter(mContext, lists);
		listview.setAdapter(adapter);
		initData();
	}

	private void getDataList() {
		showLoadingDialog("", false);
		// The request sends no parameters, and the response headers passed to the callback are not
		// read.
		doGetReqestReturnWithHeader("user/promotionRank", null, new UnpagedReqStringWithHeaderCallback() {
			@Override
			public void onSuccess(Context context, int statusCode, String responseString, Header[] headers) {
				java.lang.reflect.Type listType = new TypeToken<ArrayList<RankBean>>() {
				}.getType();
				ArrayList<RankBean> beans = new Gson().fromJson(
						responseString, listType);
				// The list is cleared and refilled in place, so the adapter keeps showing the same
				// object; a null parse result leaves the list empty.
				if (lists.size() > 0) {
					lists.clear();
				}
				if (beans != null) {
					lists.addAll(beans);
				}
				adapter.notifyDataSetChanged();
			}

		});
	}

	@Override
	public void onClick(View arg0) {
		// Both the back button and the container around it close the screen with the exit
		// transition.
		switch (arg0.getId()) {
			case R.id.layLeft:
			case R.id.btnLeft:
				finish();
				AndroidUtils.activity_Out(mContext);
				break;
		}
	}
}
