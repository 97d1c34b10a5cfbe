/*
 * Adds no behaviour of its own: each constructor passes its arguments straight to
 * JLoadMoreListView, so scroll-triggered loading, footers and listeners all come from that class.
 */
package cn.ellaza.agent.views.listview;

import android.content.Context;
import android.util.AttributeSet;

import cn.ellaza.agent.views.loadmore.JLoadMoreListView;

public class PullLoadMoreListView extends JLoadMoreListView {
    public PullLoadMoreListView(Context context) {
        super(context);
    }

    public PullLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullLoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
