/*
 * Lists houses matched to one customer, fetched from Customer/detailMath using the customer id and
 * demand type from the intent plus a match type chosen from a dropdown. Choosing a type stores it
 * in type, passes it to the adapter and starts an auto refresh of the pull-down frame, whose
 * handler sets page to 1 and calls getDataList. Pulling up on the list calls getMoreData, which
 * moves to the next page and appends its rows. For types 0 and 8 the rows fill the list, and a
 * count popup shows once per selection. For type 9 only the total from a response header is shown,
 * in a separate panel.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomerHouseMatchAdapter;
import cn.ellaza.agent.beans.CustomerMatchBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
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

/**
 * 匹配房源列表
 */

public class CustomerMatchListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListListener {

    /**
     * ButterKnife.bind fills these fields in onCreate through the view binder, which assigns them
     * directly.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.tv_chose)
    TextView tvChose;
    @Bind(R.id.layout_chose_but)
    RelativeLayout layoutChoseBut;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_chose_share)
    TextView tvChoseShare;
    @Bind(R.id.tv_chose_nocompany)
    TextView tvChoseNocompany;
    @Bind(R.id.tv_chose_else)
    TextView tvChoseElse;
    @Bind(R.id.layout_chose)
    LinearLayout layoutChose;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.rela_else)
    RelativeLayout relaElse;
    @Bind(R.id.iv_chose)
    ImageView ivChose;


    /**
     * The adapter is built over this same list, so every reload changes it in place with clear and
     * addAll instead of replacing it.
     */
    private List<CustomerMatchBean> mLists;
    private CustomerHouseMatchAdapter mAdapter;

    /**
     * Comes from the intent extra "cid" and is sent as customer_id on every request.
     */
    private String cId;
    private String demand_type;
    private String type = "0";//匹配类型 0共享圈房源 8公司非共享 9其他房源
    /**
     * Total match count as a string, taken from the X-Pagination-Total-Count response header. It
     * stays null until a response carries that header, and it keeps its old value when a response
     * lacks the header.
     */
    private String count;

    private int color_blue, color_gray;
    /**
     * Popup that shows the match count; onStop dismisses it and sets it to null.
     */
    private Dialog numberDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customermatchlist_layout);
        // Must run before innitview, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        innitview();
    }


    private void innitview() {
        tvTitleLeft.setOnClickListener(this);
        layoutChoseBut.setOnClickListener(this);
        color_blue = getResources().getColor(R.color.new_green_20c063);
        color_gray = getResources().getColor(R.color.new_gray_666666);
        tvChoseShare.setOnClickListener(this);
        tvChoseNocompany.setOnClickListener(this);
        tvChoseElse.setOnClickListener(this);
        layoutChose.setOnClickListener(this);
        cId = getIntent().getStringExtra("cid");
        demand_type = getIntent().getStringExtra("demand_type");
        relaElse.setOnClickListener(this);

        // Listeners and the pull-down handler are set up before initData, so the first auto
        // refresh reaches onRefreshBegin.
        initPullRefresh();
        initPtr();

        // The adapter starts with the initial type "0", so the first load is treated as the
        // shared-circle list.
        mLists = new ArrayList<>();
        mAdapter = new CustomerHouseMatchAdapter(mContext, mLists, type);
        ptrListView.setAdapter(mAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only types 0 and 8 open the house detail screen, passing the row's house_id as
                // "id"; taps while type is 9 do nothing.
                if ("0".equals(type) || "8".equals(type)) {
                    CustomerMatchBean bean = mAdapter.getItem(position);
                    if (bean != null) {
                        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        intent.putExtra("id", bean.getHouse_id());
                        startActivity(intent);
                    }
                }
            }
        });
        // Called last, because the first load needs the adapter and the handlers already in place.
        initData();
    }

    @Override
    public void initData() {
        // Shows the loading dialog and then starts the same delayed auto refresh that a type
        // change uses.
        showLoadingDialog("", false);
        initFirstData();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.layout_chose_but:
                // Works as a toggle. Opening the dropdown first greys all three options, then
                // highlights the one matching the current type.
                if (layoutChose.getVisibility() == View.VISIBLE) {
                    layoutChose.setVisibility(View.GONE);
                    ivChose.setImageResource(R.mipmap.ic_customer_matching_tab_pulldown_defualt);
                } else {
                    layoutChose.setVisibility(View.VISIBLE);
                    ivChose.setImageResource(R.mipmap.ic_customer_matching_tab_pulldown_selected);
                    rsetAllColor();
                    if ("0".equals(type)) {
                        tvChoseShare.setTextColor(color_blue);
                    } else if ("8".equals(type)) {
                        tvChoseNocompany.setTextColor(color_blue);
                    } else if ("9".equals(type)) {
                        tvChoseElse.setTextColor(color_blue);
                    }
                }
                break;
            case R.id.tv_chose_share:
                // Type 0 shows the list and hides the panel used for other houses. It then reloads
                // from page 1, and that reload shows the count popup again.
                relaElse.setVisibility(View.GONE);
                ptrListView.setVisibility(View.VISIBLE);
                tvMask.setVisibility(View.GONE);
                layoutChose.setVisibility(View.GONE);
                tvChose.setText("共享圈房源");
                ivChose.setImageResource(R.mipmap.ic_customer_matching_tab_pulldown_defualt);
                type = "0";
                mAdapter.setType(type);
                initFirstData();
                break;
            case R.id.tv_chose_nocompany:
                relaElse.setVisibility(View.GONE);
                ptrListView.setVisibility(View.VISIBLE);
                tvMask.setVisibility(View.GONE);
                layoutChose.setVisibility(View.GONE);
                tvChose.setText("公司非共享");
                ivChose.setImageResource(R.mipmap.ic_customer_matching_tab_pulldown_defualt);
                type = "8";
                mAdapter.setType(type);
                initFirstData();
                break;
            case R.id.tv_chose_else:
                // Type 9 swaps the list for the count panel; the reload that follows only
                // refreshes tvNumber.
                relaElse.setVisibility(View.VISIBLE);
                ptrListView.setVisibility(View.GONE);
                tvMask.setVisibility(View.GONE);
                layoutChose.setVisibility(View.GONE);
                tvChose.setText("其他房源");
                ivChose.setImageResource(R.mipmap.ic_customer_matching_tab_pulldown_defualt);
                type = "9";
                mAdapter.setType(type);
                initFirstData();
                break;
        }

    }

    private void rsetAllColor() {
        tvChoseShare.setTextColor(color_gray);
        tvChoseNocompany.setTextColor(color_gray);
        tvChoseElse.setTextColor(color_gray);
    }

    /**
     * Resets toastTag so the next successful load may show the count popup. The auto refresh is
     * posted with a 100 ms delay rather than called directly. autoRefresh fires onRefreshBegin,
     * which runs the page-1 request.
     */
    private void initFirstData() {
        toastTag = false;
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * One-based page index: set to 1 on each refresh, raised by getMoreData, and lowered again if
     * that request fails.
     */
    private int page;
    /**
     * Becomes true once the count popup has been shown for the current selection. Later pull-down
     * refreshes do not show it again until initFirstData resets it.
     */
    private boolean toastTag = false;

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        // Stores the refresh header's last-update time against this activity. Horizontal drags do
        // not start a pull.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull-down refresh, manual or automatic, starts again from the first page.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes ptrListView instead of content, so a pull-down starts only when the list
                // cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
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
    public void onStop() {
        super.onStop();
        // Setting the field to null also makes the delayed auto-dismiss runnable find nothing to
        // close.
        if (numberDialog != null && numberDialog.isShowing()) {
            numberDialog.dismiss();
            numberDialog = null;
        }
    }

    /**
     * Left empty because pull-down is handled by ptrLayout's handler, not by the list.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    /**
     * The list's load-more gesture leads here and fetches the next page.
     */
    @Override
    public void onPullUpToRefresh() {
        getMoreData();
    }

    /**
     * Builds the query from the shared fields. For example, with type "8", page 2 and an mPageSize
     * of 20, it sends match_type=8, pageIndex=2, row=20.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("customer_id", cId);
        params.put("demand_type", demand_type);
        params.put("match_type", type);
        params.put("pageIndex", page + "");
        params.put("row", mPageSize + "");    //每页行数
        return params;
    }

    private void getDataList() {
        Map<String, String> params = getRequestParams();
        // Uses the variant with headers because the total count comes back only in a response
        // header.
        doGetReqestReturnWithHeader("Customer/detailMath", params, new UnpagedReqStringWithHeaderCallback() {

            @Override
            public void onSuccess(Context context, int code, String message, Header[] headers) {
                // Both refresh indicators are stopped before parsing, so they are already reset
                // even if parsing or the code after it throws.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<CustomerMatchBean>>() {
                }.getType();
                // The result can be null; the type 0/8 branch below treats null like an empty
                // list.
                ArrayList<CustomerMatchBean> customerMatchBeens = new Gson().fromJson(message, listType);
                // Scans every header; if several carry the count name, the last one wins. An empty
                // value becomes "0". Without such a header, count keeps its previous value.
                if (headers != null) {
                    if (headers.length > 0) {
                        for (int i = 0; i < headers.length; i++) {
                            if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                                if (!TextUtils.isEmpty(headers[i].getValue())) {
                                    count = headers[i].getValue();
                                } else {
                                    count = "0";
                                }
                            }
                        }
                    }
                }
                // Types 0 and 8 replace the list with page 1. An empty result hides the list and
                // shows the tvMask text instead.
                if ("8".equals(type) || "0".equals(type)) {
                    relaElse.setVisibility(View.GONE);
                    if (mLists.size() > 0) {
                        mLists.clear();
                    }
                    if (customerMatchBeens == null || customerMatchBeens.isEmpty()) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mLists.addAll(customerMatchBeens);
                    }
                    ptrListView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                    if (!toastTag) {
                        // parseInt needs count to be a decimal integer. A count of 0 leaves
                        // toastTag false, so a later refresh with a positive count still shows the
                        // popup.
                        if (count != null && Integer.parseInt(count) > 0) {
                            if (numberDialog != null && numberDialog.isShowing()) {
                                numberDialog.dismiss();
                            }
                            // Any popup still open is closed before a new one is made. For
                            // example, a count of "12" shows 共有12套房源.
                            numberDialog = DialogMaker.showNumDialog(mContext, "共有" + count + "套房源", null, false, null);
                            if (null != numberDialog && !numberDialog.isShowing()) {
                                numberDialog.show();

                                // The runnable reads the field when it runs, after 1000 ms, so it
                                // closes whichever popup is current at that point.
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (numberDialog != null && numberDialog.isShowing()) {
                                            numberDialog.dismiss();
                                        }
                                    }
                                }, 1000);
                            }
                            toastTag = true;
                        }
                    }
                } else {
                    // Type 9 shows only the total from the header, such as 5套 for a count of "5";
                    // the returned rows are not put into the list.
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.GONE);
                    relaElse.setVisibility(View.VISIBLE);
                    tvNumber.setText(count + "套");
                }

            }

            @Override
            public void onError(Context context, int errorCode, String message, Throwable e) {
                // Only the pull-down indicator is stopped; the list and count keep their previous
                // values.
                ptrLayout.refreshComplete();
            }
        });

    }

    private void getMoreData() {
        // The page is raised before the parameters are built, so after page 1 the request asks for
        // page 2.
        page++;
        Map<String, String> params = getRequestParams();
        // Uses the request without headers, so count is not updated while loading more.
        doGetReqest("Customer/detailMath", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String message) {
                Type listType = new TypeToken<ArrayList<CustomerMatchBean>>() {
                }.getType();
                ArrayList<CustomerMatchBean> customerServiceResources = new Gson().fromJson(message, listType);
                // Rows are appended only for types 0 and 8; more rows returned while type is 9 are
                // dropped.
                if (customerServiceResources != null && ("8".equals(type) || "0".equals(type))) {
                    relaElse.setVisibility(View.GONE);
                    mLists.addAll(customerServiceResources);
                    mAdapter.notifyDataSetChanged();
                }
                // A full page means more rows may exist. With an mPageSize of 20, 20 rows keep
                // loading open, while 13 rows or a null result mark loading as complete.
                if (customerServiceResources != null && customerServiceResources.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    ptrListView.setLoadCompleted(true);
                }
            }


            @Override
            public void onError(Context context, int errorCode, String message, Throwable e) {
                // Moving page back lets the next pull-up ask for the same page again instead of
                // skipping it.
                page--;
                ptrListView.onRefreshComplete();
            }
        });
    }
}
