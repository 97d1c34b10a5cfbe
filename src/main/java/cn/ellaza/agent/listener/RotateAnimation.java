/*
 * Flip animation with a fixed 500 ms duration, set in the constructor. initialize creates a
 * Camera. On each frame, applyTransformation reports progress to the listener, computes a Y-axis
 * angle, and has the camera write that rotation into the frame's matrix. The matrix is then
 * shifted so the turn happens about centerX, centerY.
 */
package cn.ellaza.agent.listener;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕竖直中线翻转一周的动画。前半程转到侧面，后半程从另一侧转回正面，
 * 中间(进度 0.5)时视图正好侧立，适合在那时换图；进度经 InterpolatedTimeListener 通知。
 */
public class RotateAnimation extends Animation {

    private static final long DURATION = 500;

    /** 翻转的中心 */
    private final float centerX;
    private final float centerY;
    /** true 向前翻，false 向后翻 */
    private final boolean forward;
    private Camera camera;
    private InterpolatedTimeListener listener;

    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }

    public RotateAnimation(float centerX, float centerY, boolean forward) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.forward = forward;
        setDuration(DURATION);
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is created here because the framework calls initialize before any
        // applyTransformation.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (listener != null) {
            listener.interpolatedTime(interpolatedTime);
        }
        // 0 到 90 度，再从 -90 度回到 0，后半程显示的不是镜像
        float degrees = 180 * interpolatedTime;
        // Example: progress 0.25 gives 45°, 0.75 gives 135 − 180 = −45°, and 1.0 gives 0°, so the
        // view ends face-on; a backward flip negates each angle.
        if (interpolatedTime > 0.5f) {
            degrees -= 180;
        }
        if (!forward) {
            degrees = -degrees;
        }
        Matrix matrix = t.getMatrix();
        // save and restore keep the camera's rotation from building up from one frame to the next.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The camera rotates about the origin, so the pivot is moved to the origin first and moved
        // back afterwards, making the turn happen about (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
