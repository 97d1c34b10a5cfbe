package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The report page's owner phone field: a plain EditText.
 */
public class MyEditTextView extends EditText {

    public MyEditTextView(Context context) {
        super(context);
    }

    public MyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
