package cn.ellaza.agent.views.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One row of a WheelView: a single centred line, 14sp until the pickers enlarge the selected one.
 */
public class WheelTextView extends TextView {

    public WheelTextView(Context context) {
        this(context, null);
    }

    public WheelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(14);
    }
}
