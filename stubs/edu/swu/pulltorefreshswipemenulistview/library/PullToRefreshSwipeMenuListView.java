// Stand-in for the PullToRefreshSwipeMenuListView module (edu.swu.pulltorefreshswipemenulistview), which no registry serves.
package edu.swu.pulltorefreshswipemenulistview.library;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

import edu.swu.pulltorefreshswipemenulistview.library.pulltorefresh.interfaces.IXListViewListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenu;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenuItem;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnMenuItemClickListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnSwipeListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.SwipeMenuCreator;
import edu.swu.pulltorefreshswipemenulistview.library.util.RefreshTime;

/**
 * ListView whose rows open a menu (from the SwipeMenuCreator) when swiped left, that loads more
 * (IXListViewListener.onLoadMore) when scrolled to its end, and, once setPullRefreshEnable(true),
 * refreshes (onRefresh) when pulled down past its header. The refresh header is a list header
 * only while pull-to-refresh is on; it is off at first, load-more is on.
 */
public class PullToRefreshSwipeMenuListView extends ListView implements AbsListView.OnScrollListener {

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_SWIPE = 1;
    private static final int TOUCH_PULL = 2;
    private static final int TOUCH_OTHER = 3;

    private final int mTouchSlop;
    /** Header height a pull must reach to refresh. */
    private final int mRefreshHeight;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private boolean mHeaderAdded;
    private boolean mFooterAdded;

    private boolean mPullRefreshEnable = false;
    private boolean mPullLoadEnable = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadCompleted;
    private String mRefreshTime = "";

    private IXListViewListener mListener;
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnSwipeListener mOnSwipeListener;
    private ListAdapter mAdapter;

    private float mDownX;
    private float mDownY;
    private int mTouchState = TOUCH_NONE;
    private MenuRow mTouchRow;
    private MenuRow mOpenRow;
    private boolean mCloseOnUp;
    private int mSwipeStartScroll;

    public PullToRefreshSwipeMenuListView(Context context) {
        this(context, null);
    }

    public PullToRefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = dp(60);

        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mHeaderView.setTextColor(Color.GRAY);
        mHeaderView.setPadding(0, 0, 0, dp(10));
        setHeaderHeight(0);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextColor(Color.GRAY);
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
        if (enable && !mHeaderAdded) {
            addHeaderView(mHeaderView, null, false);
            mHeaderAdded = true;
        } else if (!enable && mHeaderAdded) {
            removeHeaderView(mHeaderView);
            mHeaderAdded = false;
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (!enable) {
            mLoading = false;
            showFooter(null);
        }
    }

    public void setRefreshTime(String time) {
        mRefreshTime = time == null ? "" : time;
        updateHeaderText();
    }

    /** Ends a refresh: the header closes. */
    public void stopRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            setHeaderHeight(0);
        }
    }

    /** Ends a load-more: the footer goes and the next end of list loads again. */
    public void stopLoadMore() {
        mLoading = false;
        if (!mLoadCompleted) {
            showFooter(null);
        }
    }

    /** A first page has come: refresh and load-more start over. */
    public void onRefreshComplete() {
        stopRefresh();
        mLoading = false;
        mLoadCompleted = false;
        showFooter(null);
    }

    /** After a page: true when it was the last one (no more loading), false when more may follow. */
    public void setLoadCompleted(boolean completed) {
        mLoading = false;
        mLoadCompleted = completed;
        showFooter(completed ? "没有更多了" : null);
    }

    private void showFooter(String text) {
        if (text == null) {
            if (mFooterAdded) {
                removeFooterView(mFooterView);
                mFooterAdded = false;
            }
            return;
        }
        mFooterView.setText(text);
        if (!mFooterAdded) {
            addFooterView(mFooterView, null, false);
            mFooterAdded = true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || !mPullLoadEnable || mListener == null || mLoading
                || mLoadCompleted || mRefreshing || mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        if (getLastVisiblePosition() >= getCount() - 1) {
            mLoading = true;
            showFooter("正在加载...");
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    // ---- touch: row swipes and the pull of the header ----

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mTouchState = TOUCH_NONE;
        int position = pointToPosition((int) mDownX, (int) mDownY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        mTouchRow = child instanceof MenuRow ? (MenuRow) child : null;
        mCloseOnUp = false;
        if (mOpenRow != null) {
            if (mOpenRow != mTouchRow) {
                mOpenRow.smoothScrollTo(0);
                mOpenRow = null;
            } else {
                // A tap on the content of an open row closes it instead of clicking it.
                mCloseOnUp = mDownX < mOpenRow.getWidth() - mOpenRow.getScrollX();
            }
        }
    }

    /** Decides from the first move past the slop what the gesture is. */
    private boolean decide(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && mTouchRow != null && mTouchRow.hasMenu()) {
            mTouchState = TOUCH_SWIPE;
            mSwipeStartScroll = mTouchRow.getScrollX();
            if (mOnSwipeListener != null) {
                mOnSwipeListener.onSwipeStart(mTouchRow.position);
            }
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        if (dy > mTouchSlop && dy > Math.abs(dx) && mPullRefreshEnable && !mRefreshing && isAtTop()) {
            mTouchState = TOUCH_PULL;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
            mTouchState = TOUCH_OTHER;
        }
        return false;
    }

    private boolean isAtTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        } else if (action == MotionEvent.ACTION_MOVE && mTouchState == TOUCH_NONE && decide(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchState == TOUCH_NONE && decide(ev)) {
                    cancelSuper(ev);
                }
                if (mTouchState == TOUCH_SWIPE) {
                    int x = mSwipeStartScroll + (int) (mDownX - ev.getX());
                    mTouchRow.scrollTo(Math.max(0, Math.min(x, mTouchRow.menuWidth())), 0);
                    return true;
                }
                if (mTouchState == TOUCH_PULL) {
                    setHeaderHeight((int) (ev.getY() - mDownY) / 2);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchState == TOUCH_SWIPE) {
                    mTouchState = TOUCH_NONE;
                    boolean open = mTouchRow.getScrollX() > mTouchRow.menuWidth() / 2;
                    mTouchRow.smoothScrollTo(open ? mTouchRow.menuWidth() : 0);
                    mOpenRow = open ? mTouchRow : null;
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onSwipeEnd(mTouchRow.position);
                    }
                    return true;
                }
                if (mTouchState == TOUCH_PULL) {
                    mTouchState = TOUCH_NONE;
                    releasePull();
                    return true;
                }
                if (mCloseOnUp && mOpenRow != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mOpenRow.smoothScrollTo(0);
                    mOpenRow = null;
                    cancelSuper(ev);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void cancelSuper(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void releasePull() {
        if (mHeaderView.getHeight() >= mRefreshHeight && mListener != null) {
            mRefreshing = true;
            setHeaderHeight(mRefreshHeight);
            RefreshTime.saveRefreshTime(getContext());
            mListener.onRefresh();
        } else {
            setHeaderHeight(0);
        }
    }

    private void setHeaderHeight(int height) {
        height = Math.max(0, height);
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        if (lp == null) {
            mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            mHeaderView.setLayoutParams(lp);
        }
        updateHeaderText();
    }

    private void updateHeaderText() {
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        int height = lp == null ? 0 : lp.height;
        String state = mRefreshing ? "正在刷新..." : height >= mRefreshHeight ? "松开刷新" : "下拉刷新";
        mHeaderView.setText(TextUtils.isEmpty(mRefreshTime) ? state : state + "\n最后更新：" + mRefreshTime);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- rows ----

    /**
     * A row: the adapter's view, and to its right the swipe menu, shown by scrolling the row.
     */
    private class MenuRow extends ViewGroup {
        View content;
        LinearLayout menuView;
        int position;

        MenuRow(Context context) {
            super(context);
        }

        void bind(View newContent, int newPosition) {
            position = newPosition;
            if (content != newContent) {
                if (content != null) {
                    removeView(content);
                }
                if (newContent.getParent() instanceof ViewGroup) {
                    ((ViewGroup) newContent.getParent()).removeView(newContent);
                }
                content = newContent;
                addView(content, 0);
            }
            scrollTo(0, 0);
            if (menuView == null && mMenuCreator != null) {
                SwipeMenu menu = new SwipeMenu(getContext());
                mMenuCreator.create(menu);
                menuView = buildMenuView(menu);
                addView(menuView);
            }
        }

        private LinearLayout buildMenuView(final SwipeMenu menu) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                button.setBackground(item.getBackground());
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smoothScrollTo(0);
                        if (mOpenRow == MenuRow.this) {
                            mOpenRow = null;
                        }
                        if (mOnMenuItemClickListener != null) {
                            mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
                        }
                    }
                });
                layout.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return layout;
        }

        boolean hasMenu() {
            return menuView != null && menuWidth() > 0;
        }

        int menuWidth() {
            if (menuView == null) {
                return 0;
            }
            int width = 0;
            for (int i = 0; i < menuView.getChildCount(); i++) {
                width += menuView.getChildAt(i).getLayoutParams().width;
            }
            return width;
        }

        void smoothScrollTo(int x) {
            ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x).setDuration(200).start();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int heightSpec = lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            int height = content.getMeasuredHeight();
            if (menuView != null) {
                menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, content.getMeasuredHeight());
            if (menuView != null) {
                menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
            }
        }
    }

    /**
     * Wraps the caller's adapter so that each of its views sits in a MenuRow.
     */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            if (row == null) {
                row = new MenuRow(getContext());
            }
            if (row == mOpenRow) {
                mOpenRow = null;
            }
            row.bind(content, position);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
