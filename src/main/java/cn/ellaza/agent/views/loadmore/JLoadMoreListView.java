/*
 * Turns a ListView into an endless list: the view listens to its own scrolling and, when scrolling
 * goes idle with the last adapter position visible, starts the footer animation and calls
 * onPullUpToRefresh 500 ms later. A flag then blocks new requests until the caller answers through
 * setLoadCompleted, setLoadCompletedWithoutTips or resetLoadmore, which decide which footer stays.
 * Every scroll event is then passed on to an optional OnSubScrollListener.
 */
package cn.ellaza.agent.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.ellaza.agent.R;

/**
 * 描述：加载更多的ListView
 */
public class JLoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * 加载更多的View
     */
    private View mLoadMoreView;

    /**
     * 加载更过Item View
     */
    protected LoadingAnimView loadView;

    /**
     * 加载完毕时显示的View
     */
    private View mLoadCompleteView;

    /**
     * 是否在加载更多或已经加载完毕
     */
    private boolean mIsLoadingOrComplete;

    /**
     * Set when setLoadCompletedWithoutTips ends loading; while true the load footer is not
     * re-added on scroll.
     */
    private boolean mIsLoadingLast = false;

    /**
     * When true, onLoadMoreScroll forces mIsAllVisible on, which blocks both the load trigger and
     * the footer.
     */
    private boolean isMore = false;

    /**
     * 是否全部Item可见
     */
    private boolean mIsAllVisible;

    /**
     * 加载更多的监听
     */
    private OnPullRefreshListener mOnLoadMoreListener;

    /**
     * 延时加载的时间
     */
    public static final int DELAY_MILLIS = 500;

    private OnSubScrollListener onSubScrollListener;

    /**
     * Passing true also drops the completion footer, leaving the list without either footer.
     */
    public void setNoMoreLoading(boolean more) {
        isMore = more;
        if (more) {
            removeFooterView(mLoadCompleteView);
        }
    }

    public interface OnSubScrollListener {

        void onSubScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void onSubScrollStateChanged(AbsListView view, int scrollState);
    }


    public void setOnSubScrollListener(OnSubScrollListener onSubScrollListener) {
        this.onSubScrollListener = onSubScrollListener;
    }

    public ListView getRefreshableView() {
        return this;
    }

    public void onRefreshComplete() {
        resetLoadmore();
    }

    public boolean isRefreshing() {
        return true;
    }


    /**
     * This class only ever calls onPullUpToRefresh.
     */
    public interface OnPullRefreshListener {

        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    public JLoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    public JLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JLoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        //初始化加载更多View
        mLoadMoreView = LayoutInflater.from(context).inflate(R.layout.jlist_load_more, null);
        loadView = (LoadingAnimView) mLoadMoreView.findViewById(R.id.loadview);

        mLoadCompleteView = LayoutInflater.from(context).inflate(R.layout.jlist_load_complete, null);

        // The list is its own scroll listener; replacing it from outside would stop load
        // detection, so outside code should use setOnSubScrollListener instead.
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        setLoadMorePosition(view, scrollState);
        if (onSubScrollListener != null) {
            onSubScrollListener.onSubScrollStateChanged(view, scrollState);
        }
    }

    /**
     * 设置加载更多的View
     *
     * @param view        AbsListView
     * @param scrollState ScrollStat
     */
    private void setLoadMorePosition(AbsListView view, int scrollState) {
        // Once a footer is attached, getAdapter returns the wrapping adapter whose count includes
        // footers: 20 rows plus the load footer give 21, so position 20, the footer itself, must
        // be visible when scrolling stops.
        if (view.getLastVisiblePosition() == getAdapter().getCount() - 1 && scrollState == OnScrollListener
                .SCROLL_STATE_IDLE && !mIsLoadingOrComplete && !mIsAllVisible && mOnLoadMoreListener != null) {

            // Set before posting so later idle events cannot queue a second request until
            // completion is reported.
            mIsLoadingOrComplete = true;
            loadView.startAnimation(1000);
            postDelayed(new Runnable() {
                @Override
                public void run() {

                    mOnLoadMoreListener.onPullUpToRefresh();
                }
            }, DELAY_MILLIS);
        }

        // getFooterViewsCount counts any footer, so while the completion footer is attached the
        // load footer stays out.
        if (getFooterViewsCount() == 0 && !mIsAllVisible && !mIsLoadingLast) {
            addFooterView(mLoadMoreView);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onLoadMoreScroll(visibleItemCount, totalItemCount);
        if (onSubScrollListener != null) {
            onSubScrollListener.onSubScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void onLoadMoreScroll(int visibleItemCount, int totalItemCount) {
        if (!isMore) {
            // For example 5 rows with all 5 on screen make this true, so a list that fits on
            // screen never loads more.
            mIsAllVisible = (totalItemCount == visibleItemCount);
        } else {
            mIsAllVisible = true;
        }
    }

    /**
     * 设置加载更多的监听
     *
     * @param onLoadMoreListener OnLoadMoreListener
     */
    public void setOnRefreshListener(OnPullRefreshListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 设置加载更多的完成
     * boolean allComplete是否加载完全部的Item
     *
     * @param allComplete AllComplete
     */
    public void setLoadCompleted(boolean allComplete) {
        if (loadView != null) {
            loadView.stopAnimate();
        }
        // With everything loaded and a footer present, the completion footer replaces the load
        // footer and the flag stays set, blocking loads until resetLoadmore; otherwise the flag is
        // cleared so the next idle scroll can load again.
        if (allComplete && getFooterViewsCount() != 0) {
            removeFooterView(mLoadMoreView);
            addFooterView(mLoadCompleteView);
        } else {
            mIsLoadingOrComplete = false;
        }
    }

    public void setLoadCompletedWithoutTips(boolean allComplete) {
        if (loadView != null) {
            loadView.stopAnimate();
        }
        if (allComplete && getFooterViewsCount() != 0) {
            removeFooterView(mLoadMoreView);
            mIsLoadingLast = true;
        } else {
            mIsLoadingLast = false;
            mIsLoadingOrComplete = false;
        }
    }

    /**
     * 重置加载更多
     */
    public void resetLoadmore() {
        if (loadView != null) {
            loadView.stopAnimate();
        }
        // Clearing both flags and both footers returns the list to its starting state, so the next
        // idle scroll at the end can trigger a load.
        mIsLoadingLast = false;
        mIsLoadingOrComplete = false;
        removeFooterView(mLoadMoreView);
        removeFooterView(mLoadCompleteView);
    }
}
