// Stands in for recyclerview-swipe 1.0's SwipeMenuAdapter (com.yanzhenjie:recyclerview-swipe 1.0.x is not served).
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter whose rows can be swiped open: each content view from onCreateContentView is wrapped in a
 * SwipeMenuLayout, and that row is what onCompatCreateViewHolder receives.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        return onCompatCreateViewHolder(new SwipeMenuLayout(content, viewType), viewType);
    }
}
