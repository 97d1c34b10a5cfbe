/*
 * Custom view that strokes one fixed outline and animates two states. While loading,
 * startAnimation runs an endlessly repeating linear ObjectAnimator on the phase1 property; each
 * update copies the phase into the Fllower and schedules a redraw, and onDraw places a white dot
 * at that fraction of the outline's length and fills three small squares inside it.
 * startRightAnimation cancels that animator and switches to a green outline with a check mark that
 * grows one pixel per frame; onDraw schedules its own redraw every 5 ms for 100 frames. Most sizes
 * are dp converted to pixels at the current density.
 */
package cn.ellaza.agent.views.animaview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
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

//加载动画：圆点沿轮廓移动，完成后绘制对勾
public class LoadingAnimView extends View implements ValueAnimator.AnimatorUpdateListener {
    private ObjectAnimator mAnimator1;
    private Paint mPaint;
    private Paint dotPaint, greePaint, rectPaint;
    /**
     * Animated by ObjectAnimator through getPhase1/setPhase1, which must keep these names to match
     * the "phase1" property.
     */
    private float phase1 = 0;
    /**
     * Reused in every draw to locate the dot; builderFollower measures the length with its own
     * instance.
     */
    private PathMeasure pathMeasure = null;
    /**
     * Outline length in pixels, measured once; the dot sits at totalLength times the phase.
     */
    private float totalLength;
    private List<Fllower> fllowers1 = new ArrayList<>();
    /**
     * Size the check mark is laid out from: left margin plus 50 dp.
     */
    private int cwidth;

    private Context context;
    private int begin_x,begin_y;


    private int dotbetween;
    private int dotw1;
    private int doth1;
    private int dotradis;

    /**
     * Check mark progress: line1 is the short stroke's end offset and line2 the long stroke's,
     * both relative to the check mark origin and reset by startRightAnimation.
     */
    private int line1_x = 0, line1_y = 0, line2_x = 0, line2_y = 0;
    private boolean isLoading;

    /**
     * Frames drawn in the check mark state; redraws stop being scheduled once it reaches 100.
     */
    private int progress = 0;
    private boolean isDrawRight = false;
    private int fontcolor;



    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public LoadingAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PathView);
        // Reads index 0 of the PathView styleable as the outline and square colour, defaulting to
        // the same green used for the finished state; the TypedArray is recycled right after.
        fontcolor = ta.getColor(0, getResources().getColor(R.color.new_green_20c063));
        ta.recycle();
        init();
    }

    private void init() {
        int storkwidth =dip2px(context,(float)2);
        greePaint = new Paint();
        greePaint.setColor(getResources().getColor(R.color.new_green_20c063));
        greePaint.setStrokeWidth(storkwidth);
        greePaint.setStyle(Paint.Style.STROKE);
        greePaint.setAntiAlias(true);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(storkwidth);
        mPaint.setColor(fontcolor);
        mPaint.setStyle(Paint.Style.STROKE);
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStrokeWidth(storkwidth);
        rectPaint.setColor(fontcolor);
        rectPaint.setStyle(Paint.Style.FILL);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(storkwidth);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);

        pathMeasure = new PathMeasure();
        begin_x = dip2px(context, 10);
        cwidth = begin_x + dip2px(context, 50);
        begin_y = dip2px(context, 10);
        dotw1 = dip2px(context, 7);
        dotbetween = dip2px(context, 11);
        doth1 = dip2px(context, 24);
        dotradis = dip2px(context, 2);
        // Must follow the size setup above, since buildPath reads begin_x and begin_y.
        builderFollower(fllowers1);
    }


    private void builderFollower(List<Fllower> fllowers) {
        Path path = new Path();
        buildPath(path);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // Only the last built path's length is kept, which fits the single Fllower built here.
        totalLength = pathMeasure.getLength();
        Fllower fllower = new Fllower();
        fllower.setPath(path);
        fllowers.add(fllower);
    }

    private void buildPath(Path path) {
        int h1 = dip2px(context,12);
        int h2 = dip2px(context,37);
        int h3 = dip2px(context,43);
        int w1 = dip2px(context,20);
        int w2 = dip2px(context,40);
        int b_w = dip2px(context,8);
        int b_h = dip2px(context,6);
        int mar_big = dip2px(context,2);
        int mar_tinny = dip2px(context,1);
        // v1 is in raw pixels, not dp, unlike the other sizes.
        int v1 = 2;
        // Starts on the bottom edge just right of the tail, runs right along the bottom, up the
        // right side, over the peak at w1, down the left side, round the tail that dips to h3, and
        // ends on the start point, so the outline closes.
        path.moveTo(begin_x + b_w + v1, begin_y + h2);

        //下面
        path.lineTo(begin_x + w2 - mar_big, begin_y + h2);
        path.quadTo(begin_x + w2, begin_y + h2, begin_x + w2, begin_y + h2 - mar_big);
        //右边坚线
        path.lineTo(begin_x + w2, begin_y + h1 + mar_big);
        path.quadTo(begin_x + w2, begin_y + h1, begin_x + w2 - mar_big, begin_y + h1 - mar_big);
        //尖耳朵到右边
        path.lineTo(begin_x + w1 + mar_big, begin_y + mar_big);
        path.quadTo(begin_x + w1, begin_y, begin_x + w1 - mar_big, begin_y + mar_big);
        //尖耳朵到左边
        path.lineTo(begin_x + mar_big, begin_y + h1 - mar_big);
        path.quadTo(begin_x, begin_y + h1, begin_x, begin_y + h1 + mar_big);
        //左边竖线
        path.lineTo(begin_x, begin_y + h2 + v1 + 1);
        //底部横线上
        path.quadTo(begin_x + v1 - 1, begin_y + h2 + b_h / 2, begin_x + v1, begin_y + h2 + b_h / 2 + v1 + 1);
        //左边坚线到音符杆
        path.quadTo(begin_x + b_w / 4, begin_y + h3 - 1, begin_x + b_w / 2 - v1, begin_y + h3);
        //音符顶
        path.quadTo(begin_x + b_w / 2, begin_y + h3 + 1, begin_x + b_w / 2 + v1, begin_y + h3);
        //音符杆到左边坚线
        path.quadTo(begin_x + b_w / 2 + b_w / 4, begin_y + h3 - 1, begin_x + b_w - v1, begin_y + h2 + b_h / 2 + v1 + 1);
        //底部横线下
        path.quadTo(begin_x + b_w - v1 + 1, begin_y + h2 + b_h / 2, begin_x + b_w, begin_y + h2 + v1 + 1);
        //底部横线右边
        path.quadTo(begin_x + b_w, begin_y + h2 + v1 - 1, begin_x + b_w + v1, begin_y + h2);
    }

    private void buildclockPath(Path path) {
        int h1 = dip2px(context,12);
        int h2 = dip2px(context,37);
        int h3 = dip2px(context,43);

        int w1 = dip2px(context,20);
        int w2 = dip2px(context,40);

        int b_w = dip2px(context,8);
        int b_h = dip2px(context,6);

        int mar_big = dip2px(context,2);
        int mar_tinny = dip2px(context,1);
        int v1 = 2;

        path.moveTo(begin_x, begin_y + h1 + mar_big);
        path.quadTo(begin_x, begin_y + h1, begin_x + mar_big, begin_y + h1 - mar_big);
        //尖耳朵到左边
        path.lineTo(begin_x + w1 - mar_big, begin_y + mar_big);
        path.quadTo(begin_x + w1, begin_y, begin_x + w1 + mar_big, begin_y + mar_big);
        //尖耳朵到右边
        path.lineTo(begin_x + w2 - mar_big, begin_y + h1 - mar_big);
        path.quadTo(begin_x + w2, begin_y + h1, begin_x + w2, begin_y + h1 + mar_big);
        //右边坚线
        path.lineTo(begin_x + w2, begin_y + h2 - mar_big);
        path.quadTo(begin_x + w2, begin_y + h2, begin_x + w2 - mar_big, begin_y + h2);
        //下面
        path.lineTo(begin_x + b_w + v1, begin_y + h2);

        path.quadTo(begin_x + b_w + v1 - 1, begin_y + h2, begin_x + b_w, begin_y + h2 + b_h / 2);
        path.quadTo(begin_x + b_w, begin_y + h3, begin_x + b_w / 2, begin_y + h3);
        path.quadTo(begin_x + v1, begin_y + h3, begin_x + v1 - 1, begin_y + h2 + b_h / 2);
        path.quadTo(begin_x, begin_y + h2 + v1 - 1, begin_x, begin_y + h2);
        //左边
        path.lineTo(begin_x, begin_y + h1 + mar_big);
    }

    private void buildSmallPath(Path path) {
        int h1 = dip2px(context,6);
        int h2 = dip2px(context,16);
        int h3 = dip2px(context,20);
        int w1 = dip2px(context,9);
        int w2 = dip2px(context,18);
        int b_w = dip2px(context,3);
        int b_h = dip2px(context,4);
        int v1 = 2;

        path.moveTo(begin_x, begin_y + h1 + v1);
        path.quadTo(begin_x, begin_y + h1, begin_x + v1, begin_y + h1 - v1);
        path.lineTo(begin_x + w1 - v1, begin_y + v1);
        path.quadTo(begin_x + w1, begin_y, begin_x + w1 + v1, begin_y + v1);
        path.lineTo(begin_x + w2 - v1, begin_y + h1 - v1);
        path.quadTo(begin_x + w2, begin_y + h1, begin_x + w2, begin_y + h1 + v1);
        path.lineTo(begin_x + w2, begin_y + h2 - v1);
        path.quadTo(begin_x + w2, begin_y + h2, begin_x + w2 - v1, begin_y + h2);
        path.lineTo(begin_x + b_w + v1 - 1, begin_y + h2);
        path.quadTo(begin_x + b_w + v1 - 2, begin_y + h2 + v1 - 1, begin_x + b_w - 1, begin_y + h2 + b_h / 2);
        path.quadTo(begin_x + b_w - 1, begin_y + h3, begin_x + b_w / 2, begin_y + h3);
        path.quadTo(begin_x, begin_y + h3, begin_x, begin_y + h3 - v1);
        //左边
        path.lineTo(begin_x, begin_y + h1 + v1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDrawRight) {
            for (Fllower fllower : fllowers1) {
                canvas.drawPath(fllower.getPath(), greePaint);
            }
            // Each draw is one frame of the check mark; progress counts the frames.
            progress++;
            int widthHight = cwidth;

            // The local begin_y shadows the field here; with density 2, cwidth = 20 + 100 = 120,
            // so the origin is (36, 60), radiage = 55, the short stroke ends at n = 18 and the
            // long stroke climbs until line2_x passes 55 - 13 = 42.
            int begin_y = widthHight / 2;
            int begin_x1 = widthHight / 2 - widthHight / 5;
            int radiage = widthHight / 2 - 5;

            // 逐帧绘制对勾：先画短边，再画长边
            int n;
            // The short stroke grows one pixel down and right per frame until it reaches n.
            if (line1_x < (n = radiage / 3)) {
                line1_x++;
                line1_y++;
            }
            canvas.drawLine(begin_x1, begin_y, line1_x + begin_x1, line1_y + begin_y, greePaint);
            // Anchors the long stroke at the corner, then pushes line1 to n + 1 so this branch
            // does not repeat.
            if (line1_x == n) {
                line2_x = line1_x;
                line2_y = line1_y;
                line1_x++;
                line1_y++;
            }
            // The long stroke grows one pixel up and right per frame after the corner; line1_x - 1
            // in the next draw call is the corner x.
            if (line1_x >= n && line2_x <= (radiage - radiage / 4)) {
                line2_x++;
                line2_y--;
            }
            canvas.drawLine(line1_x - 1 + begin_x1, line1_y + begin_y, line2_x + begin_x1, line2_y + begin_y, greePaint);
            // In the example above, both strokes are complete by frame 42, well before this limit.
            if (progress < 100) {
                postInvalidateDelayed(5);
            }
        } else {
            if (isLoading) {
                // Three squares of side 2 * dotradis on one row at height doth1, each dotbetween
                // further right than the last.
                canvas.drawRect(begin_x + dotw1, begin_y + doth1 - dotradis, begin_x + dotw1 + 2 * dotradis, begin_y + doth1 + dotradis, rectPaint);
                canvas.drawRect(begin_x + dotw1 + dotbetween, begin_y + doth1 - dotradis, begin_x + dotw1 + dotbetween + 2 * dotradis, begin_y + doth1 + dotradis, rectPaint);
                canvas.drawRect(begin_x + dotw1 + dotbetween + dotbetween, begin_y + doth1 - dotradis, begin_x + dotw1 + dotbetween + dotbetween + 2 * dotradis, begin_y + doth1 + dotradis, rectPaint);
            }
            drawFllower(canvas, fllowers1);
        }
    }

    private void drawFllower(Canvas canvas, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            canvas.drawPath(fllower.getPath(), mPaint);
            // Places the dot at the phase fraction of the outline's length, e.g. phase 0.25 puts
            // it a quarter of the way round from the start point; its radius 10 is in raw pixels.
            if (isLoading) {
                float[] pos = new float[2];
                pathMeasure.setPath(fllower.getPath(), false);
                pathMeasure.getPosTan(totalLength * fllower.getValue(), pos, null);
                canvas.drawCircle(pos[0], pos[1], 10, dotPaint);
            }
        }
    }

    public void startAnimation(int time) {
        isDrawRight = false;
        stopAnimate();
        // The animator sets the value by property name, which needs the public setPhase1.
        mAnimator1 = ObjectAnimator.ofFloat(this, "phase1", 0, 1);
        mAnimator1.setDuration(time);
        mAnimator1.addUpdateListener(this);
        // Repeats until stopAnimate or startRightAnimation cancels it.
        mAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator1.start();
        mAnimator1.setInterpolator(new LinearInterpolator());
    }

    public void startRightAnimation() {
        // Cancelling first stops animator updates from posting extra redraws, each of which would
        // advance progress.
        stopAnimate();
        isDrawRight = true;
        progress = 0;
        line1_x = 0;
        line1_y = 0;
        line2_x = 0;
        line2_y = 0;
        // Counters are reset so the check mark is redrawn from nothing on each call.
        postInvalidate();
    }

    public void stopAnimate() {
        if (mAnimator1 != null) {
            mAnimator1.cancel();
        }
    }

    private void updateValue(float animatorvalue, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            fllower.setValue(animatorvalue);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads back the phase the animator has just set on the field.
        updateValue(getPhase1(), fllowers1);
        postInvalidateDelayed(5);
    }


    public float getPhase1() {
        return phase1;
    }

    public void setPhase1(float phase1) {
        this.phase1 = phase1;
    }

    public boolean isDrawRight() {
        return isDrawRight;
    }

    public void setDrawRight(boolean drawRight) {
        isDrawRight = drawRight;
    }
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 2 dp at density 2.75 gives 5.5 + 0.5 = 6.
        return (int) (dipValue * scale + 0.5f);
    }
    /**
     * Pairs the outline path with the dot's current fraction along it.
     */
    private static class Fllower {
        private Path path;
        /**
         * 0.0~1.0
         */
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
}
