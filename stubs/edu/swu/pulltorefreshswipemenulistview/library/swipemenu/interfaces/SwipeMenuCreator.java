// Stand-in for the PullToRefreshSwipeMenuListView module (edu.swu.pulltorefreshswipemenulistview), which no registry serves.
package edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces;

import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenu;

/**
 * Fills the menu a row shows when swiped to the left.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
