/*
 * Draws a gray outline with three gray dots inside it, and moves a small white circle around the
 * outline while an animation runs. init sets up the paints and dimensions, then builds one Fllower
 * that holds the outline path; builderFollower also records the outline's length. startAnimation
 * drives the phase1 property from 0 to 1 and repeats it. Each update copies the phase into every
 * Fllower and schedules a redraw. onDraw strokes each Fllower's path and places the circle at that
 * fraction of totalLength. stopAnimate cancels the animator.
 */
package in.srain.cube.views.ptr.header;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import in.srain.cube.views.ptr.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingAnimView extends View implements ValueAnimator.AnimatorUpdateListener {

    private ObjectAnimator mAnimator1;
    /**
     * Length of the outline measured in builderFollower. drawFllower scales every follower's value
     * by this one length, which fits the single follower that builderFollower adds.
     */
    float totalLength;
    int hmiddle;
    private float phase1 = 0.0f;
    /**
     * mPaint strokes the outline, dpaint fills the three dots in the same gray, and dotPaint fills
     * the moving white circle.
     */
    private Paint mPaint;
    private Paint dotPaint;
    private Paint dpaint;

    int wmidle;
    int radis;
    int begin_x;
    int begin_y;

    private boolean isLoading = true;

    /**
     * Holds the followers to draw; builderFollower adds one, whose path is the outline.
     */
    private List<Fllower> fllowers1 = new ArrayList<Fllower>();
    /**
     * Reused by drawFllower for each follower's path; builderFollower measures with its own local
     * instance instead.
     */
    private PathMeasure pathMeasure = null;
    private Context context;

    public LoadingAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(dip2px(context, 2));
        mPaint.setColor(getResources().getColor(R.color.new_gray_999999));
        mPaint.setStyle(Paint.Style.STROKE);

        dpaint = new Paint();
        dpaint.setAntiAlias(true);
        dpaint.setStrokeWidth(dip2px(context, 2));
        dpaint.setColor(getResources().getColor(R.color.new_gray_999999));
        dpaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(dip2px(context, 2));
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);

        pathMeasure = new PathMeasure();

        int h1 = dip2px(context, 6);
        hmiddle = dip2px(context, 5) + h1;
        radis = dip2px(context, 2);
        wmidle = dip2px(context, 18);
        // The outline and the dots both start at this 1 dp offset.
        begin_x = dip2px(context, 1);
        begin_y = dip2px(context, 1);
        // Must run after begin_x and begin_y are set, because buildSmallAntiClockPath reads them.
        builderFollower(fllowers1);
    }

    /**
     * Builds the outline, stores its length in totalLength, and wraps it in a new Fllower appended
     * to the list.
     */
    private void builderFollower(List<Fllower> fllowers) {
        Fllower fllower = null;
        Path path = null;

        path = new Path();
        buildSmallAntiClockPath(path);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        totalLength = pathMeasure.getLength();
        fllower = new Fllower();
        fllower.setPath(path);
        fllowers.add(fllower);
    }

    private void buildPath(Path path) {

        int h1 = 24;
        int h2 = 74;
        int h3 = 86;
        int w1 = 40;
        int w2 = 80;

        path.moveTo(begin_x, begin_y + h1 + 4);
        path.quadTo(begin_x, begin_y + h1, begin_x + 4, begin_y + h1 - 3);
        path.lineTo(begin_x + w1 - 4, begin_y + 3);
        path.quadTo(begin_x + w1, begin_y, begin_x + w1 + 4, begin_y + 3);
        path.lineTo(begin_x + w2 - 4, begin_y + h1 - 3);
        path.quadTo(begin_x + w2, begin_y + h1, begin_x + w2, begin_y + h1 + 4);
        path.lineTo(begin_x + w2, begin_y + h2 - 4);
        path.quadTo(begin_x + w2, begin_y + h2, begin_x + w2 - 4, begin_y + h2);
        path.lineTo(begin_x + 18, begin_y + h2);
        path.quadTo(begin_x + 17, begin_y + h2, begin_x + 16, begin_y + h2 + 6);
        path.quadTo(begin_x + 16, begin_y + h3, begin_x + 8, begin_y + h3);
        path.quadTo(begin_x + 2, begin_y + h3, begin_x + 1, begin_y + h2 + 6);
        path.quadTo(begin_x, begin_y + h2 + 1, begin_x, begin_y + h2);
        path.lineTo(begin_x, begin_y + h1 + 4);

    }

    //逆时针画
    private void buildSmallAntiClockPath(Path path) {

        // Same outline as EllazaView builds: a peaked shape 18 dp wide with a tab at the lower
        // left. It starts and ends at (b_w + 2, h2) on the bottom edge, so a follower value of 0
        // or 1 puts the circle there.
        int h1 = dip2px(context, 6);
        int h2 = dip2px(context, 16);
        int h3 = dip2px(context, 19);
        int w1 = dip2px(context, 9);
        int w2 = dip2px(context, 18);
        int b_w = dip2px(context, 3);
        int b_h = dip2px(context, 4);
        int mar_big = dip2px(context, 1);
        path.moveTo(begin_x + b_w + 2, begin_y + h2);
        path.lineTo(begin_x + w2 - mar_big, begin_y + h2);
        path.quadTo(begin_x + w2, begin_y + h2, begin_x + w2, begin_y + h2 - mar_big);
        path.lineTo(begin_x + w2, begin_y + h1 + mar_big);
        path.quadTo(begin_x + w2, begin_y + h1, begin_x + w2 - mar_big, begin_y + h1 - mar_big);
        path.lineTo(begin_x + w1 + mar_big, begin_y + mar_big);
        path.quadTo(begin_x + w1, begin_y, begin_x + w1 - mar_big, begin_y + mar_big);
        path.lineTo(begin_x + mar_big, begin_y + h1 - mar_big);
        path.quadTo(begin_x, begin_y + h1, begin_x, begin_y + h1 + mar_big);
        path.lineTo(begin_x, begin_y + h2 + b_h / 2);
        path.quadTo(begin_x, begin_y + h3 - 2, begin_x + 1, begin_y + h3 - 1);
        path.quadTo(begin_x + 2, begin_y + h3, begin_x + b_w / 2 - 1, begin_y + h3);
        path.quadTo(begin_x + b_w / 2, begin_y + h3 + 1, begin_x + b_w / 2 + 1, begin_y + h3);
        path.quadTo(begin_x + b_w - 2, begin_y + h3, begin_x + b_w - 1, begin_y + h3 - 1);
        path.quadTo(begin_x + b_w, begin_y + h3 - 2, begin_x + b_w , begin_y + h2 + 1);
        path.quadTo(begin_x + b_w + +1, begin_y + h2, begin_x + b_w + 2, begin_y + h2);

    }

    private void buildSmallPath(Path path) {

        int h1 = dip2px(context, 6);
        int h2 = dip2px(context, 16);
        int h3 = dip2px(context, 20);
        int w1 = dip2px(context, 9);
        int w2 = dip2px(context, 18);
        int b_w = dip2px(context, 3);
        int b_h = dip2px(context, 4);

        path.moveTo(begin_x, begin_y + h1 + 2);
        path.quadTo(begin_x, begin_y + h1, begin_x + 2, begin_y + h1 - 2);
        path.lineTo(begin_x + w1 - 2, begin_y + 2);
        path.quadTo(begin_x + w1, begin_y, begin_x + w1 + 2, begin_y + 2);
        path.lineTo(begin_x + w2 - 2, begin_y + h1 - 2);
        path.quadTo(begin_x + w2, begin_y + h1, begin_x + w2, begin_y + h1 + 2);
        path.lineTo(begin_x + w2, begin_y + h2 - 2);
        path.quadTo(begin_x + w2, begin_y + h2, begin_x + w2 - 2, begin_y + h2);
        path.lineTo(begin_x + b_w + 1, begin_y + h2);
        path.quadTo(begin_x + b_w, begin_y + h2 + 1, begin_x + b_w - 1, begin_y + h2 + b_h / 2);
        path.quadTo(begin_x + b_w - 1, begin_y + h3, begin_x + b_w / 2, begin_y + h3);
        path.quadTo(begin_x, begin_y + h3, begin_x, begin_y + h3 - 2);
        path.lineTo(begin_x, begin_y + h1 + 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLoading) {
            // Same dot layout as EllazaView: at density 2, s is 6 and the dots start at 6, 16 and
            // 26 px.
            float s = (wmidle - 3 * radis) / 4f;
            float s2 = 2 * s + radis;
            float s3 = 3 * s + 2 * radis;

            canvas.drawRect(begin_x + s, begin_y + hmiddle - radis / 2, begin_x + s + radis, begin_y + hmiddle + radis / 2, dpaint);
            canvas.drawRect(begin_x + s2, begin_y + hmiddle - radis / 2, begin_x + s2 + radis, begin_y + hmiddle + radis / 2, dpaint);
            canvas.drawRect(begin_x + s3, begin_y + hmiddle - radis / 2, begin_x + s3 + radis, begin_y + hmiddle + radis / 2, dpaint);
        }
        drawFllower(canvas, fllowers1);
    }

    private void drawFllower(Canvas canvas, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            // Receives the x and y of the point along the path; the tangent is not needed, so null
            // is passed for it.
            float[] pos = new float[2];
            canvas.drawPath(fllower.getPath(), mPaint);
            pathMeasure.setPath(fllower.getPath(), false);
            // getPosTan clamps the distance to the path length. With totalLength 200 and a value
            // of 0.25, the circle sits 50 px along the outline from its start.
            pathMeasure.getPosTan(totalLength * fllower.getValue(), pos, null);
            // The radius 4 is raw pixels. The circle is drawn after the stroke so that it covers
            // it.
            canvas.drawCircle(pos[0], pos[1], 4, dotPaint);
        }
    }


    /**
     * time is the duration of one lap, in milliseconds.
     */
    public void startAnimation(int time) {
        // ObjectAnimator finds setPhase1 and getPhase1 by the name "phase1", so renaming them
        // stops the property from updating.
        mAnimator1 = ObjectAnimator.ofFloat(this, "phase1", 0.0f, 1.0f);
        mAnimator1.setDuration(time);
        mAnimator1.addUpdateListener(this);
        // Repeats without end until stopAnimate cancels it.
        mAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator1.start();
        mAnimator1.setInterpolator(new LinearInterpolator());

    }

    /**
     * Does nothing if startAnimation has not run. After cancel no more updates arrive, so the
     * circle stays where the last redraw put it.
     */
    public void stopAnimate() {
        if (mAnimator1 != null) {
            mAnimator1.cancel();
        }
    }


    private void updateValue(float value, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            fllower.setValue(value);
        }
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Copies the current phase1 into each follower, then asks for a redraw 5 ms later, which
        // triggers onDraw.
        updateValue(getPhase1(), fllowers1);
        postInvalidateDelayed(5);
    }


    public float getPhase1() {
        return phase1;
    }

    /**
     * Called by mAnimator1 on each frame; it does not redraw by itself.
     */
    public void setPhase1(float phase1) {
        this.phase1 = phase1;
    }

    /**
     * Pairs a path with a fraction of its length, from 0 to 1, at which drawFllower places the
     * moving circle.
     */
    public static class Fllower {
        private Path path;

        private float value;

        public void setValue(float value) {
            this.value = value;
        }

        public void setPath(Path path) {
            this.path = path;
        }

        public Path getPath() {
            return path;
        }

        public float getValue() {
            return value;
        }


    }

    /**
     * Rounds to the nearest pixel in the same way as EllazaView.dip2px: 6 dp at density 1.5 is 9.0
     * + 0.5, which gives 9.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
