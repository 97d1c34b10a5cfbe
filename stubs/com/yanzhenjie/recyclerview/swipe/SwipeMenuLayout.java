// Stands in for recyclerview-swipe 1.0's SwipeMenuLayout (com.yanzhenjie:recyclerview-swipe 1.0.x is not served).
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.List;

/**
 * One row of a SwipeMenuRecyclerView: the content view with the left menu laid out just before it
 * and the right menu just after it. A horizontal drag scrolls the row to show a menu; on release it
 * settles open if more than half the menu shows, else closed. A tap on the content of an open row
 * closes it. The menus are built from the list's creator on the first touch.
 */
class SwipeMenuLayout extends ViewGroup implements Closeable {

    private static final int LEFT_DIRECTION = 1;
    private static final int RIGHT_DIRECTION = -1;

    private final View mContent;
    private final int mViewType;
    private final LinearLayout mLeftMenu;
    private final LinearLayout mRightMenu;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mMenusBuilt;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mCloseOnUp;

    SwipeMenuLayout(View content, int viewType) {
        super(content.getContext());
        mContent = content;
        mViewType = viewType;
        mScroller = new Scroller(getContext());
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // The row takes the content's size and margins in the list; the content fills the row.
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            setLayoutParams(new RecyclerView.LayoutParams((MarginLayoutParams) lp));
        } else if (lp != null) {
            setLayoutParams(new RecyclerView.LayoutParams(lp));
        } else {
            setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        int contentHeight = lp == null || lp.height == LayoutParams.WRAP_CONTENT
                ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight));

        mLeftMenu = new LinearLayout(getContext());
        mRightMenu = new LinearLayout(getContext());
        addView(mLeftMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mRightMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    /** Asks the list's creator for this view type's menus, once a creator is set. */
    private void buildMenus() {
        if (mMenusBuilt || !(getParent() instanceof SwipeMenuRecyclerView)) return;
        SwipeMenuCreator creator = ((SwipeMenuRecyclerView) getParent()).mSwipeMenuCreator;
        if (creator == null) return;
        mMenusBuilt = true;
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, mViewType);
        addItems(mLeftMenu, left.items, LEFT_DIRECTION);
        addItems(mRightMenu, right.items, RIGHT_DIRECTION);
    }

    private void addItems(LinearLayout menu, List<SwipeMenuItem> items, final int direction) {
        for (int i = 0; i < items.size(); i++) {
            final int menuPosition = i;
            View view = items.get(i).createView();
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(getParent() instanceof SwipeMenuRecyclerView)) return;
                    SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) getParent();
                    if (list.mSwipeMenuItemClickListener != null) {
                        list.mSwipeMenuItemClickListener.onItemClick(SwipeMenuLayout.this,
                                list.getChildAdapterPosition(SwipeMenuLayout.this), menuPosition, direction);
                    }
                }
            });
            menu.addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(mContent.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(mContent.getMeasuredHeight(), heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        mContent.measure(width, height);
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mLeftMenu.measure(menuWidth, height);
        mRightMenu.measure(menuWidth, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        mContent.layout(0, 0, width, height);
        mLeftMenu.layout(-mLeftMenu.getMeasuredWidth(), 0, 0, height);
        mRightMenu.layout(width, 0, width + mRightMenu.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch on the visible content of an open row is kept here, to close the row.
            float x = ev.getX() + getScrollX();
            mCloseOnUp = getScrollX() != 0 && x >= 0 && x < getWidth();
            return mCloseOnUp;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasDragging = mDragging;
        track(ev);
        if (mDragging || wasDragging) {
            if (!wasDragging) {
                // The drag takes over: the row's own press or click is dropped.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        if (mCloseOnUp) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) smoothCloseMenu();
            return true;
        }
        super.onTouchEvent(ev);
        // Kept true so the moves of a later drag still arrive when the row is not clickable.
        return true;
    }

    /** Follows a horizontal drag; mDragging is true from the slop until the finger lifts. */
    private void track(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                buildMenus();
                mDownX = x;
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dx = x - mDownX;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)
                            && (mLeftMenu.getChildCount() > 0 || mRightMenu.getChildCount() > 0)) {
                        mDragging = true;
                        mCloseOnUp = false;
                        mLastX = x;
                        mScroller.abortAnimation();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    int scrollX = getScrollX() + (int) (mLastX - x);
                    scrollTo(Math.max(-mLeftMenu.getWidth(), Math.min(mRightMenu.getWidth(), scrollX)), 0);
                    mLastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    int scrollX = getScrollX();
                    int target = 0;
                    if (scrollX > mRightMenu.getWidth() / 2) {
                        target = mRightMenu.getWidth();
                    } else if (-scrollX > mLeftMenu.getWidth() / 2) {
                        target = -mLeftMenu.getWidth();
                    }
                    smoothScrollTo(target);
                    mDragging = false;
                }
                break;
        }
    }

    private void smoothScrollTo(int x) {
        if (getParent() instanceof SwipeMenuRecyclerView) {
            SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) getParent();
            if (x != 0) {
                if (list.mOpenRow != null && list.mOpenRow != this) list.mOpenRow.smoothCloseMenu();
                list.mOpenRow = this;
            } else if (list.mOpenRow == this) {
                list.mOpenRow = null;
            }
        }
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A row leaving the list comes back closed when it is reused.
        super.onDetachedFromWindow();
        mScroller.abortAnimation();
        scrollTo(0, 0);
        if (getParent() instanceof SwipeMenuRecyclerView
                && ((SwipeMenuRecyclerView) getParent()).mOpenRow == this) {
            ((SwipeMenuRecyclerView) getParent()).mOpenRow = null;
        }
    }
}
