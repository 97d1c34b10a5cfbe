// Stands in for recyclerview-swipe 1.0's SwipeMenuCreator (com.yanzhenjie:recyclerview-swipe 1.0.x is not served).
package com.yanzhenjie.recyclerview.swipe;

/**
 * Fills the left and right menus of a row of the given view type; a menu left empty is not shown.
 */
public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
