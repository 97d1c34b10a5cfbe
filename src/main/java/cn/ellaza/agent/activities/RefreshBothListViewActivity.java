/*
 * Base for activities whose list reloads on pull-down and loads more on pull-up. A subclass passes
 * its two views to setRefreshView, which routes item clicks, the list's load-more callback and
 * ptrLayout's pull-down handling to this activity. Subclasses supply onRefreshBegin for reloading,
 * onPullUpToRefresh for the next page and onItemClick, and may track paging in page.
 */
package cn.ellaza.agent.activities;

import android.view.View;
import android.widget.AdapterView;

import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class RefreshBothListViewActivity extends BaseActivity implements OnRefreshListListener, PtrHandler, AdapterView.OnItemClickListener {
    /**
     * Starts at 1; this class never changes it, so subclasses keep it in step with their own
     * requests.
     */
    public int page = 1;
    private PtrClassicFrameLayout ptrLayout;
    private PullLoadMoreListView ptrListView;

    /**
     * Must run before initFirstData or any pull, since both use the two views stored here.
     */
    public void setRefreshView(PtrClassicFrameLayout ptrLayout, PullLoadMoreListView ptrListView) {
        this.ptrLayout = ptrLayout;
        this.ptrListView = ptrListView;

        initPullRefresh();
        initPtr();
    }

    private void initPullRefresh() {
        ptrListView.setOnItemClickListener(this);
        ptrListView.setOnRefreshListener(this);// 设置监听器
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(this);
    }

    public void initFirstData() {
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down starts only when the list's inner view is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
    }

    @Override
    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public abstract void onPullUpToRefresh();

    @Override
    public abstract void onRefreshBegin(PtrFrameLayout frame);

}
