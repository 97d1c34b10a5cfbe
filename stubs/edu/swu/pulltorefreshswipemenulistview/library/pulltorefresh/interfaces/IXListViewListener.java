// Stand-in for the PullToRefreshSwipeMenuListView module (edu.swu.pulltorefreshswipemenulistview), which no registry serves.
package edu.swu.pulltorefreshswipemenulistview.library.pulltorefresh.interfaces;

/**
 * Told when the list is pulled down past its header (onRefresh) or scrolled to its end (onLoadMore).
 */
public interface IXListViewListener {
    void onRefresh();

    void onLoadMore();
}
