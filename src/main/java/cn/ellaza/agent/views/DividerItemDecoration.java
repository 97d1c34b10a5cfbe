package cn.ellaza.agent.views;

import android.content.Context;

/**
 * Divider between the rows (orientation 1, vertical) or columns (0) of a RecyclerView, drawn with
 * the theme's list divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
