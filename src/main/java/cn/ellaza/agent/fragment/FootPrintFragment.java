/*
 * Shows a searchable, paged list of people fetched from Attend/membersInfo, and opens
 * FootPointDetailActivity with the tapped row's uid as user_id. onCreateView binds the views,
 * wires the search row, pull-up loading on ptrListView and pull-down refresh on ptrLayout, then
 * loads the first page. The initial load, a search and a pull-down all reset page to 1 before
 * calling getDataList, while a pull-up increments it. Each response either replaces mLists or
 * appends to it, always in place and followed by notifyDataSetChanged.
 */
package cn.ellaza.agent.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.FootPointDetailActivity;
import cn.ellaza.agent.adapters.FootPrintListAdapter;
import cn.ellaza.agent.beans.TripMangePersonBean;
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
import java.util.Map;

/**
 * 足迹
 */
public class FootPrintFragment extends BaseFragment implements
        View.OnClickListener, OnRefreshListListener {
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.edt_serach)
    ClearEditText edtSerach;
    @Bind(R.id.btn_seach)
    Button btnSeach;
    @Bind(R.id.ll_search_edt)
    LinearLayout llSearchEdt;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * 1 means a fresh load that replaces the list; anything higher appends. Each request keeps
     * the value it was sent with, so it must be set before each request is sent.
     */
    private int page = 1;// 分页
    /**
     * Nickname filter sent with each request, where empty or null means no filter. It keeps its
     * value across refreshes, so a pull-down reloads the last search.
     */
    private String title;
    /**
     * This is the same instance the adapter was built with, so clearing it instead of replacing it
     * keeps the adapter showing this list.
     */
    private ArrayList<TripMangePersonBean> mLists;
    private FootPrintListAdapter contratAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foot_print_layout, container, false);
        // Binding has to come before innitviews, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        innitviews();
        initData();
        return view;
    }

    private void innitviews() {
        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);
        initPullRefresh();
        initPtr();

        mLists = new ArrayList<TripMangePersonBean>();

        contratAdapter = new FootPrintListAdapter(mContext, mLists);
        ptrListView.setAdapter(contratAdapter);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mLists directly, the list the adapter renders.
                TripMangePersonBean itemBean = mLists.get(position);
                startActivity(new Intent(mContext, FootPointDetailActivity.class).putExtra("user_id", itemBean.getUid()));
            }
        });
    }

    public void initData() {
        ((BaseActivity)getActivity()).showWaitDialog("", false,null);
        page = 1;
        getDataList();
    }

    /**
     * 初始化加载框
     */
    public void initFirstData() {
        // autoRefresh drives ptrLayout as if it had been pulled, which reaches onRefreshBegin and
        // so a page-1 load.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**
     * listview　上拉加载，下拉刷新
     */
    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    /**
     * PtrHandler
     */
    private void initPtr() {
        // The header's last-update time is keyed to this fragment, and horizontal drags are not
        // taken as a pull.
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
                // A pull-down may start only when the list inside ptrListView is scrolled to its
                // top, so the inner refreshable view is checked instead of the wrapper.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which the response callbacks test before touching
        // views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.btn_seach:
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                title = edtSerach.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    // A blank entry puts a prompt back into the search bar; title stays empty, so
                    // the next request carries no nickname.
                    tvSearch.setText("请输入员工姓名或电话");
                } else {
                    tvSearch.setText(title);
                }

                justDoSearch();
                break;
        }
    }

    private void justDoSearch() {
        // Re-reads the input so the filter matches the visible text. Whitespace-only input is not
        // empty, so it is sent as a nickname.
        title = edtSerach.getText().toString();
        ((BaseActivity)getActivity()).showWaitDialog("", false,null);
        page = 1;
        getDataList();
    }

    private void getDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        if(!TextUtils.isEmpty(title)){
            params.put("nickname", title);
        }
        // pageIndex is the 1-based page and row is the page size; this 20 must match the full-page
        // test in onSuccess.
        params.put("pageIndex", "" + page);
        params.put("row", "20");
        // Example: page 1 is shown, a pull-up sets page to 2, and a pull-down resets it to 1
        // before page 2 answers. That late reply sees page 1 != reqPage 2 and is dropped rather
        // than appended to the fresh list.
        final int reqPage = page;
        ((BaseActivity)getActivity()).doGetReqest("Attend/membersInfo", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String content) {
                // A null view here means the fragment's view was destroyed while the request was
                // in flight, so the response is ignored.
                if (ptrLayout == null) {
                    return;
                }
                Type listType = new TypeToken<ArrayList<TripMangePersonBean>>() {
                }.getType();
                ArrayList<TripMangePersonBean> beans = new Gson()
                        .fromJson(content, listType);

                // Page 1 replaces the list and ends both refresh indicators; later pages append
                // unless a reload has overtaken them.
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    mLists.clear();
                    if (beans != null) {
                        mLists.addAll(beans);
                    }
                    // An empty or null first page shows tvMask in place of the list.
                    if (beans == null || beans.isEmpty()) {
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    } else {
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }
                    contratAdapter.notifyDataSetChanged();
                } else if (page == reqPage) {
                    if (beans != null && beans.size() > 0) {
                        mLists.addAll(beans);
                    }
                    contratAdapter.notifyDataSetChanged();

                    // A short page ends paging. A full page of 20 rows means more may follow,
                    // while a page of 7 rows was the last, so further pull-up loading is switched
                    // off.
                    if (!(beans != null && beans.size() >= 20)) {
                        ptrListView.setLoadCompleted(true);
                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String content, Throwable error) {
                if (ptrLayout == null) {
                    return;
                }
                // On error the indicators are stopped; rows already shown are kept.
                if (reqPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    if (page == reqPage) {
                        // Undoes the pull-up increment so the next pull-up asks for the same page
                        // again: if page 3 fails, page returns to 2. This is skipped when a newer
                        // request has already changed page.
                        page--;
                    }
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

    /**
     * Left empty because pull-down is handled by ptrLayout's PtrHandler, not by the list view.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Paired with the rollback in onError, so a page that failed is requested again on the
        // next pull-up.
        page++;
        getDataList();
    }
}
