/*
 * Takes raw touch events, reports whether a scale is in progress, and passes gestures to a
 * listener.
 */
package cn.ellaza.agent.views.gallery;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);
}
