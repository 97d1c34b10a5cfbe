/*
 * Draws a small loading indicator: a gray outline built once from line and curve segments, three
 * gray squares across its middle, and a white dot that travels round the outline. startAnimation
 * runs an ObjectAnimator on the phase1 property from 0 to 1 without end; each update copies phase1
 * into every Fllower and schedules a redraw, and onDraw turns that fraction into a point on the
 * path with PathMeasure. stopAnimate cancels the animator, leaving the dot where it last stopped.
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

public class LoadingAnimView extends View implements ValueAnimator.AnimatorUpdateListener {
    private Paint mPaint;
    /**
     * dpaint fills the three squares in the outline's gray; dotPaint fills the moving white dot.
     */
    private Paint dpaint,dotPaint;
    private float phase1 = 0;
    private PathMeasure pathMeasure = null;
    private Context context;
    /**
     * Length of the outline from builderFollower, used to turn each follower's 0 to 1 value into a
     * distance along its path.
     */
    float totalLength;
    int radis;
    int wmidle,hmiddle;
    int begin_x,begin_y;

    private List<Fllower> fllowers1 = new ArrayList<Fllower>();
    private ObjectAnimator mAnimator1;
    private boolean isLoading=true;

    /**
     * The only constructor, the two-argument form used when the view is inflated from a layout.
     */
    public LoadingAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(dip2px(context,2));
        mPaint.setColor(getResources().getColor(R.color.new_gray_999999));
        mPaint.setStyle(Paint.Style.STROKE);

        dpaint = new Paint();
        dpaint.setAntiAlias(true);
        dpaint.setStrokeWidth(dip2px(context,2));
        dpaint.setColor(getResources().getColor(R.color.new_gray_999999));
        dpaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(dip2px(context,2));
        dotPaint.setColor(0xFFFFFFFF);
        dotPaint.setStyle(Paint.Style.FILL);

        pathMeasure = new PathMeasure();
        // 11 dp, the vertical centre of the squares, between the outline's shoulder at 6 dp and
        // its bottom edge at 16 dp.
        hmiddle = dip2px(context,6)+dip2px(context,5);
        radis=dip2px(context,2);
        wmidle=dip2px(context,18);
        begin_x=dip2px(context,1);
        begin_y=dip2px(context,1);

        builderFollower(fllowers1);
    }

    /**
     * Measures the path once and keeps its length in totalLength; each call adds one follower to
     * the list.
     */
    private void builderFollower(List<Fllower> fllowers) {
        Path path = new Path();
            //小型逆时针轨道
            buildSmallAntiClockPath(path);
            PathMeasure pathMeasure = new PathMeasure(path, false);
            totalLength = pathMeasure.getLength();
            Fllower fllower = new Fllower();
            fllower.setPath(path);
            fllowers.add(fllower);
    }

    private void buildPath(Path path) {
        path.moveTo(begin_x, begin_y+24+4);
        path.quadTo(begin_x,begin_y+24,begin_x+4,begin_y+24-3);
        path.lineTo(begin_x+40-4, begin_y+3);
        path.quadTo(begin_x+40,begin_y,begin_x+44,begin_y+3);
        path.lineTo(begin_x+80-4,begin_y+24-3);
        path.quadTo(begin_x+80,begin_y+24,begin_x+80,begin_y+28);
        path.lineTo(begin_x+80,begin_y+70);
        path.quadTo(begin_x+80,begin_y+74,begin_x+76,begin_y+74);
        path.lineTo(begin_x+18,begin_y+74);
        path.quadTo(begin_x+17,begin_y+74,begin_x+16,begin_y+80);
        path.quadTo(begin_x+16,begin_y+86,begin_x+8,begin_y+86);
        path.quadTo(begin_x+2,begin_y+86,begin_x+1,begin_y+80);
        path.quadTo(begin_x,begin_y+75,begin_x,begin_y+74);
        path.lineTo(begin_x,begin_y+24+4);
    }

    private void buildSmallPath(Path path) {
        int hmiddle = dip2px(context,6);
        int hm_big = dip2px(context,16);
        int end_big=dip2px(context,19);
        int w = dip2px(context,9);
        int b_w = dip2px(context,18);
        int ho_big=dip2px(context,3);
        int b_h=dip2px(context,4);
        path.moveTo(begin_x, begin_y+hmiddle+2);
        path.quadTo(begin_x,begin_y+hmiddle,begin_x+2,begin_y+hmiddle-2);
        path.lineTo(begin_x+w-2, begin_y+2);
        path.quadTo(begin_x+w,begin_y,begin_x+w+2,begin_y+2);
        path.lineTo(begin_x+b_w-2,begin_y+hmiddle-2);
        path.quadTo(begin_x+b_w,begin_y+hmiddle,begin_x+b_w,begin_y+hmiddle+2);
        path.lineTo(begin_x+b_w,begin_y+hm_big-2);
        path.quadTo(begin_x+b_w,begin_y+hm_big,begin_x+b_w-2,begin_y+hm_big);
        path.lineTo(begin_x+ho_big+1,begin_y+hm_big);
        path.quadTo(begin_x+ho_big,begin_y+hm_big+1,begin_x+ho_big-1,begin_y+hm_big+b_h/2);
        path.quadTo(begin_x+ho_big-1,begin_y+end_big,begin_x+ho_big/2,begin_y+end_big);
        path.quadTo(begin_x,begin_y+end_big,begin_x,begin_y+end_big-2);
        path.lineTo(begin_x,begin_y+hmiddle+2);
    }

    /**
     * Traces the outline anticlockwise from the bottom edge: right to the bottom-right corner, up
     * the right side to 6 dp, diagonally to the peak 9 dp across, down to the left side, on past
     * the bottom edge round a tab 3 dp wide that hangs to 19 dp, then back to the start. Corners
     * are rounded with 1 dp quadratic curves, while a few offsets inside the tab are raw pixels
     * that do not scale with density.
     */
    private void buildSmallAntiClockPath(Path path) {
        int hmiddle = dip2px(context,6);
        int hm_big = dip2px(context,16);
        int end_big=dip2px(context,19);
        int w = dip2px(context,9);
        int b_w = dip2px(context,18);
        int ho_big=dip2px(context,3);
        int b_h=dip2px(context,4);
        int mar_big = dip2px(context,1);
        path.moveTo(begin_x+ho_big+2, begin_y+hm_big);
        path.lineTo(begin_x+b_w-mar_big,begin_y+hm_big);
        path.quadTo(begin_x+b_w,begin_y+hm_big,begin_x+b_w,begin_y+hm_big-mar_big);
        path.lineTo(begin_x+b_w,begin_y+hmiddle+mar_big);
        path.quadTo(begin_x+b_w,begin_y+hmiddle,begin_x+b_w-mar_big,begin_y+hmiddle-mar_big);
        path.lineTo(begin_x+w+mar_big, begin_y+mar_big);
        path.quadTo(begin_x+w,begin_y, begin_x+w-mar_big,begin_y+mar_big);
        path.lineTo(begin_x+mar_big,begin_y+hmiddle-mar_big);
        path.quadTo(begin_x,begin_y+hmiddle, begin_x,begin_y+hmiddle+mar_big);
        path.lineTo(begin_x,begin_y+hm_big+b_h/2);
        path.quadTo(begin_x,begin_y+end_big-2,begin_x+1,begin_y+end_big-1);
        path.quadTo(begin_x+2,begin_y+end_big,begin_x+ho_big/2-1,begin_y+end_big);
        path.quadTo(begin_x+ho_big/2,begin_y+end_big+1,begin_x+ho_big/2+1,begin_y+end_big);
        path.quadTo(begin_x+ho_big-2,begin_y+end_big,begin_x+ho_big-1,begin_y+end_big-1);
        path.quadTo(begin_x+ho_big,begin_y+end_big-2,begin_x+ho_big,begin_y+hm_big+1);
        path.quadTo(begin_x+ho_big+1,begin_y+hm_big, begin_x+ho_big+2,begin_y+hm_big);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLoading){
            // sp is the gap when three squares of side radis share wmidle with four gaps; at
            // density 2, wmidle 36 and radis 4 give sp 6, so the squares span 6 to 10, 16 to 20
            // and 26 to 30 px from begin_x, and 20 to 24 px vertically around hmiddle 22.
            float sp = (wmidle-radis*3)/4f;
            canvas.drawRect(begin_x+sp,begin_y+hmiddle-radis/2, radis+begin_x+sp,begin_y+hmiddle+radis/2,dpaint);
            canvas.drawRect(begin_x+ 2*sp+radis,begin_y+hmiddle-radis/2, begin_x+2*sp+radis+radis,begin_y+hmiddle+radis/2,dpaint);
            canvas.drawRect(begin_x+ 3*sp+2*radis,begin_y+hmiddle-radis/2, begin_x+3*sp+2*radis+radis,begin_y+hmiddle+radis/2,dpaint);
        }
        drawFllower(canvas, fllowers1);
    }

    private void drawFllower(Canvas canvas, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            float[] pos = new float[2];
            canvas.drawPath(fllower.getPath(), mPaint);
            pathMeasure.setPath(fllower.getPath(), false);
            // The follower's value times the path length gives the distance along the outline, so
            // 0.5 puts the dot halfway round; getPosTan writes that point's x and y into pos.
            pathMeasure.getPosTan(totalLength * fllower.getValue(), pos,null);
            // Radius 4 is in raw pixels and is drawn over the outline in white.
            canvas.drawCircle(pos[0], pos[1], 4, dotPaint);
        }
    }


    /**
     * time is the length of one lap in milliseconds and the animation repeats forever, so only
     * stopAnimate ends it; each call replaces mAnimator1, so stopAnimate cancels only the latest
     * animator.
     */
    public void startAnimation(int time){
                // ObjectAnimator finds setPhase1 by the property name "phase1", so renaming that
                // setter stops the dot moving.
                mAnimator1 = ObjectAnimator.ofFloat(this, "phase1", 0, 1);
                mAnimator1.setDuration(time);
                mAnimator1.addUpdateListener(this);
                mAnimator1.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator1.start();
            mAnimator1.setInterpolator(new LinearInterpolator());
    }

    public void stopAnimate(){
        if (mAnimator1!=null){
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
        updateValue(getPhase1(), fllowers1);
        // Requests the redraw 5 ms later instead of at once.
        postInvalidateDelayed(5);
    }

    public float getPhase1() {
        return phase1;
    }

    public void setPhase1(float phase1) {
        this.phase1 = phase1;
    }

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
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 9 dp at density 1.5 gives 13.5
        // + 0.5 = 14, while 6 dp gives 9.5, truncated to 9.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
