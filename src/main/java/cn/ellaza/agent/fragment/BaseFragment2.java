/*
 * Base fragment storing the host Activity on attach and reading its page size from resources.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

import cn.ellaza.agent.R;

public class BaseFragment2 extends Fragment {
    protected Activity mActivity = null;
    protected int mPageSize;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // mPageSize is 0 until attach; a page_size string that is not an integer throws
        // NumberFormatException here.
        mPageSize = Integer.parseInt(mActivity.getString(R.string.page_size));
    }
}
