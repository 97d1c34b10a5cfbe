package cn.ellaza.agent.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 10dp gap under each row of a vertical RecyclerView; the list's background shows through it.
 */
public class ListView10HeightDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int height = (int) (10 * parent.getResources().getDisplayMetrics().density);
        outRect.set(0, 0, 0, height);
    }
}
