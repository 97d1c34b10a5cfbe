// Stand-in for the PullToRefreshSwipeMenuListView module (edu.swu.pulltorefreshswipemenulistview), which no registry serves.
package edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces;

/**
 * Told when a row starts and stops being swiped; position as in OnMenuItemClickListener.
 */
public interface OnSwipeListener {
    void onSwipeStart(int position);

    void onSwipeEnd(int position);
}
