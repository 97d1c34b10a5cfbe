// Stands in for recyclerview-swipe 1.0's OnSwipeMenuItemClickListener (com.yanzhenjie:recyclerview-swipe 1.0.x is not served).
package com.yanzhenjie.recyclerview.swipe;

/**
 * Tap on a swipe-menu item. menuPosition is the item's index in the order it was added to its menu;
 * direction is 1 for the left menu and -1 for the right one.
 */
public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
