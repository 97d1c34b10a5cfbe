/*
 * Draws a small closed outline with a white dot that travels around it, plus three small squares
 * in a row inside it while isLoading is true. init builds the outline once through
 * builderFollower, which stores it in a single Fllower and records its length in totalLength.
 * startAnimation drives the phase1 property from 0 to 1 over and over. Each update copies phase1
 * into every Fllower and schedules a redraw, and onDraw turns that fraction into a point along the
 * outline. Sizes are converted from dp once, at construction, and offset by begin_x and begin_y
 * pixels.
 */
package cn.ellaza.agent.views.loadmore;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.ellaza.agent.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingProgressView extends View implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Pixel origin added to every x (begin_x) and y (begin_y) coordinate of the outline and the
     * squares, and therefore of the dot.
     */
    int begin_x = 10;
    int begin_y = 10;
    /**
     * Vertical centre of the three squares, measured from begin_y: 6dp plus 5dp, each rounded
     * separately by dip2px. wmidle is the width the squares are spread across, and radis is their
     * side length.
     */
    int hmiddle;
    int wmidle;
    int radis;

    /**
     * Length of the outline in pixels. drawFllower multiplies it by a follower's 0..1 value, so it
     * must match each follower's path; it does because only one path is built.
     */
    float totalLength;
    private Paint mPaint;  //路径画笔
    private Paint dpaint;  //短直线画笔
    private Paint dotPaint;  //圆点圆点
    private ObjectAnimator mAnimator1;
    private float phase1 = 0;
    private Context context = null;
    /**
     * Reused on every draw to measure the follower path, while builderFollower uses its own local
     * PathMeasure.
     */
    private PathMeasure pathMeasure = null;
    private List<Fllower> fllowers1 = new ArrayList<>();
    private boolean isLoading = true;

    public LoadingProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }



    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(getResources().getColor(R.color.new_gray_666666));
        mPaint.setStyle(Paint.Style.STROKE);

        dpaint = new Paint();
        dpaint.setAntiAlias(true);
        dpaint.setStrokeWidth(2);
        dpaint.setColor(getResources().getColor(R.color.new_gray_666666));
        dpaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(2);
        dotPaint.setColor(0xffffffff);
        dotPaint.setStyle(Paint.Style.FILL);

        pathMeasure = new PathMeasure();
        hmiddle = dip2px(context, 6) + dip2px(context, 5);
        radis = dip2px(context, 2);
        wmidle = dip2px(context, 18);

        builderFollower(fllowers1);
    }

    /**
     * Builds the outline once, measures it to set totalLength, and appends a new Fllower holding
     * it. The Fllower's value starts at 0, so the dot sits at the path start until the animation
     * runs.
     */
    private void builderFollower(List<Fllower> fllowers) {
        Path path = new Path();
        buildSmallAntiClockPath(path);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        totalLength = pathMeasure.getLength();
        Fllower fllower = new Fllower();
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

    /**
     * Traces a closed outline in dp units. It starts just right of a small bottom tab, runs right
     * along the bottom at h2, goes up the right side to a peak at (w1, 0), comes down the left
     * side, goes around the rounded tab that reaches h3, and returns to the start. Corners are
     * softened with quadTo curves inset by mar_big. The order matters because PathMeasure
     * distances follow it, so distance 0 is the start point and the dot first moves rightwards
     * along the bottom.
     */
    private void buildSmallAntiClockPath(Path path) {
        int h1 = dip2px(context, 6);
        int h2 = dip2px(context, 16);
        int h3 = dip2px(context, 20);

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

        path.quadTo(begin_x + b_w, begin_y + h3 - 2, begin_x + b_w, begin_y + h2 + 1);
        path.quadTo(begin_x + b_w + 1, begin_y + h2, begin_x + b_w + 2, begin_y + h2);

    }

    /**
     * Uses the same outline proportions as buildSmallAntiClockPath but starts on the left side and
     * traces the opposite way, softening corners with fixed 2px offsets instead of a dp margin.
     */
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
            // Spreads three squares of side radis across wmidle with four equal gaps d_d. At
            // density 2, wmidle=36 and radis=4, so d_d=(36-12)/4=6; the squares start at x=16, 26
            // and 36 and leave 6px before begin_x+36.
            float d_d = (wmidle - radis * 3) / 4f;
            // Each square spans hmiddle±radis/2 with integer division, so an odd radis makes it
            // one pixel shorter than wide: radis=3 gives height 2, width 3.
            canvas.drawRect(begin_x + d_d, begin_y + hmiddle - radis / 2, begin_x + d_d + radis, begin_y + hmiddle + radis / 2, dpaint);
            canvas.drawRect(begin_x + d_d + d_d + radis, begin_y + hmiddle - radis / 2, begin_x + d_d + d_d + radis + radis, begin_y + hmiddle + radis / 2, dpaint);
            canvas.drawRect(begin_x + d_d + d_d + d_d + radis * 2, begin_y + hmiddle - radis / 2, begin_x + d_d + d_d + d_d + radis * 2 + radis, begin_y + hmiddle + radis / 2, dpaint);
        }
        // The outline and dot are drawn after the squares, so they appear on top of them.
        drawFllower(canvas, fllowers1);
    }

    private void drawFllower(Canvas canvas, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            float[] pos = new float[2];
            canvas.drawPath(fllower.getPath(), mPaint);
            pathMeasure.setPath(fllower.getPath(), false);
            // Converts the follower's fraction into a distance along the path: value 0.25 on a
            // 100px outline puts the dot 25px from the start. Only the position is needed, so the
            // tangent array is null.
            pathMeasure.getPosTan(totalLength * fllower.getValue(), pos, null);
            // Radius 4 is in raw pixels, unlike the dp-based outline, so the dot's size relative
            // to the outline changes with screen density.
            canvas.drawCircle(pos[0], pos[1], 4, dotPaint);
        }
    }

    /**
     * 开始动画
     */
    public void startAnimation(int time) {
        // ObjectAnimator finds setPhase1 by the name "phase1", so renaming that setter breaks the
        // animation. The value goes from 0 to 1 once every time milliseconds and restarts until
        // stopAnimate.
        mAnimator1 = ObjectAnimator.ofFloat(this, "phase1", 0, 1);
        mAnimator1.setDuration(time);
        mAnimator1.addUpdateListener(this);
        mAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator1.start();
        mAnimator1.setInterpolator(new LinearInterpolator());

    }

    /**
     * 停止动画
     */
    public void stopAnimate() {
        // Does nothing if startAnimation was never called. cancel leaves each follower's value
        // unchanged, so the dot stays where it was last drawn.
        if (mAnimator1 != null) {
            mAnimator1.cancel();
        }
    }

    private void updateValue(float phase1, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            fllower.setValue(phase1);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Copies the animated fraction into every follower, then requests a redraw 5ms later.
        updateValue(getPhase1(), fllowers1);
        postInvalidateDelayed(5);
    }


    public float getPhase1() {
        return phase1;
    }

    public void setPhase1(float phase1) {
        this.phase1 = phase1;
    }

    /**
     * Rounds dp to pixels by adding 0.5 before truncating: 5dp at density 1.5 gives 7.5+0.5=8.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Pairs one outline path with the fraction of its length, 0 to 1, at which the dot is drawn.
     */
    public static class Fllower {
        private float value;
        private Path path;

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

}
