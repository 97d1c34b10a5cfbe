package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The detail pages' name for a NoScrollListView: as tall as all its rows.
 */
public class MyListView extends NoScrollListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
