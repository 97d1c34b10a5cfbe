/*
 * Reports soft keyboard show and hide by comparing the window's visible height, read on each
 * global layout of the decor view, against a stored baseline. setListener builds the watcher and
 * attaches the callback, which may be null. A report fires only when the height moves by more than
 * MIN_KEYBOARD_HEIGHT, and the new height then becomes the baseline.
 */
package cn.ellaza.agent.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起：根视图可见高度明显变小为弹出，恢复为收起
 */
public class SoftKeyBoardListener {

    /** 可见高度变化超过该像素数才算键盘变化 */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // Zero means no baseline yet, so the first layout only records the height and
                // reports nothing.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // Example: with a baseline of 1800 px, opening the keyboard to 1000 px reports
                // keyBoardShow(800) and makes 1000 the baseline. Returning to 1800 then reports
                // keyBoardHide(800). Smaller shifts leave the baseline untouched.
                if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(visibleHeight - height);
                    }
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(height - visibleHeight);
                    }
                    visibleHeight = height;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
