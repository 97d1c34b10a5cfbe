package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Multi-line EditText that grows to show all its lines instead of scrolling them, for use inside
 * a ScrollView.
 */
public class NoScrollEditText extends EditText {

    public NoScrollEditText(Context context) {
        super(context);
    }

    public NoScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getLayout() != null) {
            int needed = getLayout().getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom();
            if (needed > getMeasuredHeight()) {
                setMeasuredDimension(getMeasuredWidth(), needed);
            }
        }
    }
}
