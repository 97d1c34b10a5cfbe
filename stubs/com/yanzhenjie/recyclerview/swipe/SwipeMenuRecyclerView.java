// Stands in for recyclerview-swipe 1.0's SwipeMenuRecyclerView (com.yanzhenjie:recyclerview-swipe 1.0.x is not served).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView for a SwipeMenuAdapter: holds the menu creator and the menu-item click listener its
 * rows use, and closes the open row when another row is touched.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    SwipeMenuCreator mSwipeMenuCreator;
    OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;
    SwipeMenuLayout mOpenRow;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mSwipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mOpenRow != null) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            if (touched != mOpenRow) {
                mOpenRow.smoothCloseMenu();
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
