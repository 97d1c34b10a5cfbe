/*
 * Shows a paged list of positions fetched from "Job/index", with pull-down refresh and pull-up
 * load-more. The title bar's left item closes the screen, and its right item opens
 * PositionAddActivity. onRefreshBegin resets page to 1 and onPullUpToRefresh advances it, and both
 * call getDataList. getDataList records the page it asked for, so each reply can be checked
 * against the page that is current when it arrives. Page 1 replaces the rows and switches between
 * the list and the empty mask, while later pages append and set the load-more end flag.
 */
package cn.ellaza.agent.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.RefreshBothListViewActivity;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.company.adapter.PositionListAdapter;
import cn.ellaza.agent.company.beans.PositionListBean;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:我的职务列表界面
 */
public class PositionListActivity extends RefreshBothListViewActivity {

  @Bind(R.id.tv_title_left)
  TextView tvTitleLeft;
  @Bind(R.id.tv_title_name)
  TextView tvTitleName;
  @Bind(R.id.tv_title_right)
  TextView tvTitleRight;
  @Bind(R.id.listView)
  PullLoadMoreListView listView;
  @Bind(R.id.tvMask)
  TextView tvMask;
  @Bind(R.id.ptrLayout)
  PtrClassicFrameLayout ptrLayout;

  /**
   * The adapter's backing list, assigned once in initView and then only cleared and refilled in
   * place, so notifyDataSetChanged always reflects it.
   */
  private List<PositionListBean> lists;
  private PositionListAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.c_activity_position_list);
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, since ptrLayout and listView are null until then.
    setRefreshView(ptrLayout,listView);
    initView();
    // Runs after initView because replies write into lists and adapter, which must already exist.
    initData();

  }

  private void initView() {
    initTitle();
    lists = new ArrayList<>();
    adapter = new PositionListAdapter(mContext,lists);
    listView.setAdapter(adapter);
  }

  private void initTitle() {
    tvTitleLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });

    tvTitleRight.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent intent = new Intent(mContext, PositionAddActivity.class);
        // onActivityResult checks only resultCode, so a RESULT_OK from this screen or from the
        // staff list reloads the first page.
        startActivityForResult(intent, 10001);
      }
    });
  }

  @Override public void initData() {
    showLoadingDialog("",false);
    initFirstData();
  }

  @Override public void onPullUpToRefresh() {
    // page advances before the request is sent; onError moves it back if this request is still the
    // current one.
    page++;
    getDataList();

  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    page = 1;
    getDataList();
  }

  private void getDataList() {
    HashMap<String, String> map =
        HttpRequstUtils.getParams(new String[] { "pageIndex", "row" }, new String[] { page + "",mPageSize + "" });

    // Snapshot of the requested page. For example, page 3 is loading when a pull-down sets page to
    // 1; the page-3 reply then sees reqPage 3 against page 1.
    final int reqPage = page;
    doGetReqest("Job/index",map,new UnpagedReqStringCallback(){
      @Override
      public void onSuccess(Context context, int code, String result) {
        // A load-more response that a pull-down has overtaken only stops its indicator. Page 1
        // replaces the rows and stops both indicators; later pages only append.
        if (reqPage > 1 && reqPage != page) {
          listView.onRefreshComplete();
          return;
        }
        if (reqPage == 1) {
          ptrLayout.refreshComplete();
          listView.onRefreshComplete();
          Type listType = new TypeToken<ArrayList<PositionListBean>>() {}.getType();
          // Gson yields null for an empty body, which the null check below routes to the
          // empty-mask branch.
          ArrayList<PositionListBean> beans = (ArrayList<PositionListBean>)new Gson().fromJson(result,listType);
          // Cleared in place rather than replaced, so the adapter keeps the same list object.
          if (lists != null && lists.size() > 0) {
            lists.clear();
          }
          if (beans!= null && !beans.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            tvMask.setVisibility(View.GONE);
            lists.addAll(beans);
          } else {
            listView.setVisibility(View.GONE);
            tvMask.setVisibility(View.VISIBLE);
          }

          adapter.notifyDataSetChanged();
          if (lists != null && lists.size() > 0) {
            // Scrolls back to the top, because the replaced rows may be fewer than the old scroll
            // position.
            listView.setSelection(0);
          }
        } else {
          Type listType = new TypeToken<ArrayList<PositionListBean>>() {}.getType();
          ArrayList<PositionListBean> beans = (ArrayList<PositionListBean>)new Gson().fromJson(result,listType);
          if (beans!= null && !beans.isEmpty()) {
            lists.addAll(beans);
            adapter.notifyDataSetChanged();
          }

          // A full page may mean more rows remain. With mPageSize 10, a reply of 10 rows keeps
          // load-more open, while 7 rows or a null reply marks the end.
          if(beans != null && beans.size() >= mPageSize){
            listView.setLoadCompleted(false);
          } else {
            listView.setLoadCompleted(true);
          }
        }
      }

      @Override
      public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
        super.onError(context, statusCode, responseString, throwable);
        // A failed first page only stops the pull header; the rows already shown stay as they
        // were.
        if(reqPage == 1){
          ptrLayout.refreshComplete();
        } else {
          listView.onRefreshComplete();
          // Rolls back only if no pull-down has reset page since. For example, page 2 fails while
          // page is still 2, so page returns to 1 and the next pull-up asks for page 2 again.
          if (reqPage == page) {
            page--;
          }
        }
      }
    });


  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    PositionListBean bean = adapter.getItem(i);
    // Taps whose item resolves to null are ignored.
    if (bean != null) {
      StaffListActivity.startStaffListActivity(mContext, bean.getId(), 1, 10002);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both request codes, 10001 and 10002, lead here; only the result code decides whether to
    // reload.
    if(resultCode == RESULT_OK){
      initFirstData();
    }
  }
}
