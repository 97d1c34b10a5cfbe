package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * ExpandTabView on a white bar. Like it, it needs an Activity context.
 */
public class WhiteExpandTabView extends ExpandTabView {

    public WhiteExpandTabView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    public WhiteExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
    }
}
