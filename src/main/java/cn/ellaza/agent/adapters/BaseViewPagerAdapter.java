/*
 * Abstract pager adapter over a list of string maps. Subclasses create and remove the pages and
 * can keep them in mCacheViews keyed by position.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.Map;

/**
 * 以 Map 列表为数据的 ViewPager 适配器基类，按位置缓存已填充的页面
 */
public abstract class BaseViewPagerAdapter extends PagerAdapter {
    protected Context mContext;
    protected List<Map<String, String>> mList;
    /**
     * Keyed by page position, so a page built once can be handed out again.
     */
    protected SparseArray<RelativeLayout> mCacheViews = new SparseArray<RelativeLayout>();

    public BaseViewPagerAdapter(Context context, List<Map<String, String>> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key object only when it is the same instance, so instantiateItem must
        // return the page view itself.
        return view == object;
    }
}
