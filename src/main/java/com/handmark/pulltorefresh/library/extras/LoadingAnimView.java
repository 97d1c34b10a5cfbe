/*
 * Loading indicator that draws a small house outline with three dots and runs a white dot around
 * the outline in a loop. init builds the outline once, stores its length in totalLength and wraps
 * the path in a single Fllower. startAnimation drives phase1 from 0 to 1 repeatedly. Each frame
 * copies phase1 into every Fllower and schedules a redraw, and onDraw places the dot at that
 * fraction of the path length. stopAnimate cancels the loop.
 */
package com.handmark.pulltorefresh.library.extras;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.handmark.pulltorefresh.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  loading 动画
 */

public class LoadingAnimView extends View implements ValueAnimator.AnimatorUpdateListener {
    private Paint mPaint;
    /**
     * dpaint fills the gray dots inside the house; dotPaint fills the white dot that travels along
     * the outline.
     */
    private Paint dotPaint,dpaint;
    private int fontcolor;//字体颜色
    private ObjectAnimator mAnimator1;
    private float phase1 = 0f;
    private List<Fllower> fllowers1 = new ArrayList<>();
    private boolean isLoading = true;
    /**
     * One measure is reused by drawFllower for each follower path on every frame instead of
     * building a new one per draw.
     */
    private PathMeasure pathMeasure = null;//用来计算已知路径的长度和中点（依据这两个属性，可以进行路径的截取）
    /**
     * Length of the path last measured by builderFollower; drawFllower applies it to every
     * follower, which fits only because a single follower is built.
     */
    float totalLength ;
    int begin_x;//开始点坐标
    int begin_y;
    int hmiddle;
    int radis;
    int wmidle;
    private Context context;
    public LoadingAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * begin_x and begin_y are set before builderFollower runs because the outline is placed
     * relative to them; built any earlier, it would start from the origin.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(getResources().getColor(R.color.gray_font_999999));
        mPaint.setStyle(Paint.Style.STROKE);
        dpaint = new Paint();
        dpaint.setAntiAlias(true);
        dpaint.setStrokeWidth(2);
        dpaint.setColor(getResources().getColor(R.color.gray_font_999999));
        dpaint.setStyle(Paint.Style.FILL);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);
        pathMeasure = new PathMeasure();//构造一个空的PathMeasure
        int h1 = dip2px(context,6);//屋顶高
        hmiddle = h1+dip2px(context,5);
        radis = dip2px(context,2);//点半径

        wmidle = dip2px(context,18);//点区域横向宽

        begin_x = dip2px(context,1);
        begin_y = dip2px(context,1);

        builderFollower(fllowers1);
    }

    /**
     * Measures the outline with its own PathMeasure and stores the length in the shared
     * totalLength field, which drawFllower later scales by each follower's value.
     */
    private void builderFollower(List<Fllower> fllowers) {
        Path path = new Path();
        buildSmallAntiClockPath(path);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        totalLength = pathMeasure.getLength();//获取路径总长
        Fllower fllower = new Fllower();
        fllower.setPath(path);
        fllowers.add(fllower);
    }
    private void buildPath(Path path) {
        int h1 = 24;
        int h2 = 74;//房子底部高
        int h3 = 86;//方高
        int w1 = 40;//屋顶顶宽
        int w2 = 80;//屋顶左右宽
        path.moveTo(begin_x,begin_y+h1+4);
        path.quadTo(begin_x,begin_y+h1,begin_x+4,begin_y+h1-3);//圆角
        path.lineTo(begin_x+w1-4,begin_y+3);
        path.quadTo(begin_x+w1,begin_y,begin_x+w1+4,begin_y+3);//圆角
        path.lineTo(begin_x+w2-4,begin_y+h1-3);
        path.quadTo(begin_x+w2,begin_y+h1,begin_x+w2,begin_y+h1+4);//圆角
        path.lineTo(begin_x+w2,begin_y+h2-4);
        path.quadTo(begin_x+w2,begin_y+h2,begin_x+w2-4,begin_y+h2);//圆角
        path.lineTo(begin_x+18,begin_y+h2);//门宽顶部
        path.quadTo(begin_x+17,begin_y+h2,begin_x+16,begin_y+h2+6);//门上左圆角
        path.quadTo(begin_x+16,begin_y+h3,begin_x+8,begin_y+h3);//门左底部圆角
        path.quadTo(begin_x+2,begin_y+h3,begin_x+1,begin_y+h2+6);//门右底部圆角
        path.quadTo(begin_x,begin_y+h2+1,begin_x,begin_y+h2);//门右上部圆角
        path.lineTo(begin_x,begin_y+h1+4);
    }

    /**
     * Traces the same outline as the progress house view, offset by begin_x and begin_y: base,
     * right wall, roof apex, left wall, then the rounded foot back to the start. The moving dot
     * therefore starts on the base and climbs the right wall first.
     */
    private void buildSmallAntiClockPath(Path path) {
        int h1 = dip2px(context,6);//屋顶高
        int h2 = dip2px(context,16);//房子底部高
        int h3 = dip2px(context,20);//方高
        int w1 = dip2px(context,9);//屋顶顶宽
        int w2 = dip2px(context,18);//屋顶左右宽
        int b_w = dip2px(context,3);//bottom宽
        int b_h = dip2px(context,4);//半径
        int mar_big = dip2px(context,1);
        path.moveTo(begin_x+b_w+2,begin_y+h2);

        path.lineTo(begin_x+w2-mar_big,begin_y+h2);
        path.quadTo(begin_x+w2,begin_y+h2,begin_x+w2,begin_y+h2-mar_big);
        path.lineTo(begin_x+w2,begin_y+h1+mar_big);//右侧边
        path.quadTo(begin_x+w2,begin_y+h1,begin_x+w2-mar_big,begin_y+h1-mar_big);//圆角

        path.lineTo(begin_x+w1+mar_big,begin_y+mar_big);
        path.quadTo(begin_x+w1,begin_y,begin_x+w1-mar_big,begin_y+mar_big);//圆角

        path.lineTo(begin_x+mar_big,begin_y+h1-mar_big);
        path.quadTo(begin_x,begin_y+h1,begin_x,begin_y+h1+mar_big);//圆角



        path.lineTo(begin_x,begin_y+h2+b_h/2);//左侧高
        path.quadTo(begin_x,begin_y+h3-2,begin_x+1,begin_y+h3-1);//左侧圆角
        path.quadTo(begin_x+2,begin_y+h3,begin_x+b_w/2-1,begin_y+h3);//左侧圆角
        path.quadTo(begin_x+b_w/2,begin_y+h3+1,begin_x+b_w/2+1,begin_y+h3);//左侧圆角
        path.quadTo(begin_x+b_w-2,begin_y+h3,begin_x+b_w-1,begin_y+h3-1);//左侧圆角
        path.quadTo(begin_x+b_w,begin_y+h3-2,begin_x+b_w,begin_y+h2+1);//左侧圆角
        path.quadTo(begin_x+b_w+1,begin_y+h2,begin_x+b_w+2,begin_y+h2);//门上右圆角
    }

    private void buildSmallPath(Path path) {
        int h1 = dip2px(context,6);//屋顶高
        int h2 = dip2px(context,16);//房子底部高
        int h3 = dip2px(context,20);//方高
        int w1 = dip2px(context,9);//屋顶顶宽
        int w2 = dip2px(context,18);//屋顶左右宽
        int b_w = dip2px(context,3);//bottom宽
        int b_h = dip2px(context,4);//半径

        path.moveTo(begin_x,begin_y+h1+2);
        path.quadTo(begin_x,begin_y+h1,begin_x+2,begin_y+h1-2);//圆角

        path.lineTo(begin_x+w1-2,begin_y+2);//屋顶顶部左
        path.quadTo(begin_x+w1,begin_y,begin_x+w1+2,begin_y+2);//屋顶第二个圆角

        path.lineTo(begin_x+w2-2,begin_y+h1-2);//屋顶顶部右面
        path.quadTo(begin_x+w2,begin_y+h1,begin_x+w2,begin_y+h1+2);
        path.lineTo(begin_x+w2,begin_y+h2-2);
        path.quadTo(begin_x+w2,begin_y+h2,begin_x+w2-2,begin_y+h2);//门上右圆角
        path.lineTo(begin_x+b_w+1,begin_y+h2);//门宽顶部
        path.quadTo(begin_x+b_w,begin_y+h2+1,begin_x+b_w-1,begin_y+h2+b_h/2);//门上左圆角
        path.quadTo(begin_x+b_w-1,begin_y+h3,begin_x+b_w/2,begin_y+h3);//门左底部圆角
        path.quadTo(begin_x,begin_y+h3,begin_x,begin_y+h3-2);//门右底部圆角
        path.lineTo(begin_x,begin_y+h1+2);//门右上部圆角
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLoading) {
            // The three dots use the same spacing of four equal gaps across wmidle and are drawn
            // only while isLoading holds.
            float s1 = (wmidle-radis*3)/4.0f;
            float s2 = s1*2+radis;
            float s3 = s1*3+radis*2;
            canvas.drawRect(begin_x+s1,begin_y+hmiddle-radis/2,begin_x+s1+radis,begin_y+hmiddle+radis/2,dpaint);
            canvas.drawRect(begin_x+s2,begin_y+hmiddle-radis/2,begin_x+s2+radis,begin_y+hmiddle+radis/2,dpaint);
            canvas.drawRect(begin_x+s3,begin_y+hmiddle-radis/2,begin_x+s3+radis,begin_y+hmiddle+radis/2,dpaint);
        }
        drawFllower(canvas, fllowers1);
    }



    private void drawFllower(Canvas canvas, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            float[] pos = new float[2];//画笔坐标，{x,y}
            // The outline is drawn before the dot so that the white circle covers the stroke
            // beneath it.
            canvas.drawPath(fllower.getPath(), mPaint);
            pathMeasure.setPath(fllower.getPath(), false);
            // Distance is totalLength times the follower's fraction: value 0.5 on a 100 px path
            // puts the dot at 50 px. A null tangent array skips the tangent.
            pathMeasure.getPosTan(totalLength * fllower.getValue(), pos, null);
            // Radius 4 is in raw pixels, not dp.
            canvas.drawCircle(pos[0], pos[1], 4, dotPaint);
        }
    }

    public void startAnimation(int time) {
        if (mAnimator1 != null) {
            mAnimator1.cancel();
        }
        // ObjectAnimator reaches phase1 by reflection through setPhase1 and getPhase1, so renaming
        // either breaks the animation. The value runs from 0 to 1 over time milliseconds.
        mAnimator1 = ObjectAnimator.ofFloat(this, "phase1", 0f, 1f);
        mAnimator1.setDuration(time);
        mAnimator1.addUpdateListener(this);
        // Each call cancels the previous animator before overwriting mAnimator1, so stopAnimate
        // always reaches the running one.
        mAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator1.start();
        mAnimator1.setInterpolator(new LinearInterpolator());

    }

    /**
     * 停止动画
     */
    public void stopAnimate() {
       // Does nothing if startAnimation was never called; after cancelling, the followers keep
       // their last value, so the dot stays where it stopped.
       if (mAnimator1 != null) {
           mAnimator1.cancel();
       }
    }

    /**
     * Every follower gets the same fraction, so all of them move in step.
     */
    private void updateValue(float value, List<Fllower> fllowers) {
        for (Fllower fllower : fllowers) {
            fllower.setValue(value);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        updateValue(getPhase1(), fllowers1);
        postInvalidateDelayed(5);//延时刷新
    }

    public float getPhase1() {
        return phase1;
    }

    public void setPhase1(float phase1) {
        this.phase1 = phase1;
    }

    /**
     * Pairs a path with the fraction, 0 to 1, of its length at which drawFllower places the moving
     * dot.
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

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds dp times density to the nearest pixel: 18dp at density 1.5 gives 27 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }
}
