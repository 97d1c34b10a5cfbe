/*
 * Keeps one checked RadioButton among descendants at any depth. Each view passed to addView is
 * walked recursively. Every RadioButton found gets an id and the shared child listener, and
 * checking any of them goes through setCheckedId. That method unchecks the previously checked
 * button by looking up its id, records the new id and tells the listener.
 * mProtectFromCheckedChange is raised around the uncheck so the callback it fires is ignored.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit inside nested layouts: checking one unchecks the one
 * checked before, and the listener hears the new id.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * NO_ID until a button is checked. After that it holds the last checked id, which the next
     * check looks up again with findViewById.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecks are ignored, so only the button being checked drives setCheckedId.
                    if (mProtectFromCheckedChange || !isChecked) {
                        return;
                    }
                    setCheckedId(buttonView.getId());
                }
            };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the tree present at this moment is walked. Buttons added later inside an already
        // added layout do not pass through here.
        hookRadioButtons(child);
    }

    /**
     * Watches every RadioButton in the added view's tree.
     */
    private void hookRadioButtons(View view) {
        if (view instanceof RadioButton) {
            // The group tracks the checked button only by id, so every button needs one to be
            // found again.
            if (view.getId() == View.NO_ID) {
                view.setId(ViewCompat.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(mChildListener);
            // A button already checked in the layout becomes the group's checked one. It unchecks
            // any earlier one and tells the listener, if one is set.
            if (((RadioButton) view).isChecked()) {
                setCheckedId(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        // Nothing is unchecked on the first check or when the same id is checked again. The
        // listener is still called in that second case.
        if (mCheckedId != View.NO_ID && mCheckedId != id) {
            View old = findViewById(mCheckedId);
            if (old instanceof RadioButton) {
                mProtectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                mProtectFromCheckedChange = false;
            }
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
