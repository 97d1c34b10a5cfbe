/*
 * A Dialog subclass whose three constructors match Dialog's and each call init, whose body is
 * empty. startAnimatorPath animates a named property of the dialog itself through the points of an
 * AnimatorPath, using PathEvaluator to get the values between points.
 */
package cn.ellaza.agent.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.ellaza.agent.views.AnimatorPath.AnimatorPath;
import cn.ellaza.agent.views.AnimatorPath.PathEvaluator;

public class AnimalDialog extends Dialog {


    public AnimalDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public AnimalDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected AnimalDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
    }

    /**
     * ObjectAnimator looks up a setter on this dialog that matches the property name and feeds it
     * the path's points in order. Timing is linear over 10000 ms, and the animation repeats
     * without end until it is cancelled.
     */
    private void startAnimatorPath(View view, ObjectAnimator anim, String property, AnimatorPath path) {
        anim = ObjectAnimator.ofObject(this, property, new PathEvaluator(), path.getPoints().toArray());
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(10000);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }
}
