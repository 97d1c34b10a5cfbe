package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;

/**
 * Swipe-menu list that is as tall as all its rows, for use inside a ScrollView; it shows every row
 * at once, so it does not load more.
 */
public class NoScrollSwipeListView extends PullToRefreshSwipeMenuListView {

    public NoScrollSwipeListView(Context context) {
        this(context, null);
    }

    public NoScrollSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPullLoadEnable(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
