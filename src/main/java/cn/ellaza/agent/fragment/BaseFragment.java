/*
 * Base fragment that keeps the host Activity in mContext once attached and shares a fixed page
 * size of 20.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public Activity mContext;

    static public final int mPageSize = 20;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

}
