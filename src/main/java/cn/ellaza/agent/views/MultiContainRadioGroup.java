package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab bar's radio group: buttons may sit inside nested layouts, as in MyRadioGroup.
 */
public class MultiContainRadioGroup extends MyRadioGroup {

    public MultiContainRadioGroup(Context context) {
        super(context);
    }

    public MultiContainRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiContainRadioGroup group, int checkedId);
    }
}
