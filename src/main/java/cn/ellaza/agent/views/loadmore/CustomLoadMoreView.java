package cn.ellaza.agent.views.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import cn.ellaza.agent.R;

/**
 * The contract lists' load-more row: a spinner while the next page loads, a failure line, and an
 * end line when there are no more pages.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
