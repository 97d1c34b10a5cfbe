/*
 * Draws a small house outline with a row of three dots inside it, either whole or only as far as a
 * progress value reaches along the outline. init builds the outline path once, measures it and
 * keeps both, so drawing only slices or dashes that stored path. When isLoadFinish is true, onDraw
 * cuts a segment sized by setSweepProgress; when false it draws the whole path. setPhase instead
 * reveals the outline through a dash effect on the outline paint and is the only setter that
 * triggers a redraw.
 */
package com.handmark.pulltorefresh.library.extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.handmark.pulltorefresh.library.R;

/**
 * 按进度描绘房屋轮廓的视图
 */
public class EllazaView extends View{

    // 画轮廓的画笔
    private Paint mArcPaint;
    private Paint mDotPaint;
    // 圆弧起始的角度
    private int mStartAngle = 0;

    // 圆弧扫过的角度
    private int mSweepAngle = 360;

    // 圆弧所在的矩形
    private RectF mArcRect = new RectF();

    // 描绘进度
    private int mMaxLength;


    private boolean isInit = true;

    private float totalLength = 0 ;
    private float mStartPosion = 0 ;
    private float mEndPosition = 0 ;

    // 整个path的路径
    private Path path;
    //路径测量
    private PathMeasure pathMeasure;
    /**
     * Chooses the onDraw mode: true draws only the measured segment up to the stored progress,
     * false draws the complete outline path.
     */
    public boolean isLoadFinish = true;

    public EllazaView(Context context) {
        super(context);
        init(context, null);
    }
    public EllazaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EllazaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setSweepAngle(int progress) {
        this.mSweepAngle = progress;
    }

    int hmiddle;
    int radis;
    int wmidle;
    private Context context;

    /**
     * Shared by all three constructors; the outline is built and measured here once, so onDraw
     * never rebuilds or remeasures it.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            //5.0以下使用软件绘制
            setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
        mArcPaint = new Paint();
        mArcPaint.setColor(getResources().getColor(R.color.gray_font_999999));
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);//令其空心)
        mArcPaint.setStrokeWidth(2f);

        mDotPaint = new Paint();
        mDotPaint.setColor(getResources().getColor(R.color.gray_font_999999));
        mDotPaint.setAntiAlias(true);
        mDotPaint.setStyle(Paint.Style.FILL);//令其填充满
        mDotPaint.setStrokeWidth(2f);

        mSweepAngle = 10;
        int h1 = dip2px(context,6);//屋顶高
        int h2 = dip2px(context,16);//房子底部高
        int h3 = dip2px(context,20);//方高
        int w1 = dip2px(context,9);//屋顶顶宽
        int w2 = dip2px(context,18);//屋顶左右宽
        int b_w = dip2px(context,3);//bottom宽
        int b_h = dip2px(context,4);//半径
        hmiddle = h1+dip2px(context,5);
        radis = dip2px(context,2);//点半径
        wmidle = dip2px(context,18);//点区域横向宽
        path = new Path();
        buildSmallAntiClockPath(path);
        pathMeasure = new PathMeasure();//构造一个空的PathMeasure
        pathMeasure.setPath(path,false);//让PathMeasure关联Path
        totalLength = pathMeasure.getLength();//获取路径总长
        Log.i("length",totalLength+"");
        float[] intervals = new float[]{totalLength,totalLength};

    }

    /**
     * Traces the outline from just right of the bottom-left foot: right along the base, up the
     * right wall, over the roof apex, down the left wall, then around a small rounded foot between
     * x 0 and b_w that dips to h3 and ends on the start point. Sizes are dp converted to pixels,
     * while the corner nudges such as +1 and +2 are raw pixels, so those corners look smaller on
     * dense screens.
     */
    private void buildSmallAntiClockPath(Path path) {
        int begin_x = dip2px(context,1);//开始点坐标
        int begin_y = dip2px(context,1);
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
        path.quadTo(begin_x+2,begin_y+h3,b_w/2+begin_x-1,begin_y+h3);//左侧圆角
        path.quadTo(begin_x+b_w/2,begin_y+h3+1,begin_x+b_w/2+1,begin_y+h3);//左侧圆角
        path.quadTo(begin_x+b_w-2,begin_y+h3,begin_x+b_w-1,begin_y+h3-1);//左侧圆角
        path.quadTo(begin_x+b_w,begin_y+h3-2,begin_x+b_w,begin_y+h2+1);//左侧圆角
        path.quadTo(begin_x+b_w+1,begin_y+h2,begin_x+b_w+2,begin_y+h2);//门上右圆角
    }

    // 根据phase设置虚线效果并重绘
    public void setPhase(float phase) {

        Log.d("pathview", "setPhase called with:" + String.valueOf(phase));
        mArcPaint.setPathEffect(createPathEffect(totalLength, phase, 0.0f));
        invalidate();
    }
    /**
     * The dash pattern is one path length on and one off, and shifting it by L minus phase times L
     * shows only the first phase fraction of the path. Example: L = 100 and phase 0.25 give a
     * shift of 75, so the first 25 px are drawn and the rest falls in the gap; phase 0 shows
     * nothing and phase 1 shows the whole outline.
     */
    private static PathEffect createPathEffect(float pathLength, float phase,
                                               float offset) {
        return new DashPathEffect(new float[] { pathLength, pathLength },
                pathLength-(phase * pathLength));//设置Path路径效果
    }




    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int begin_x = 2;
        int begin_y = 2;
        // s1 is the gap that leaves three dots of width radis with four equal gaps across wmidle;
        // for example wmidle 36 and radis 4 give s1 = 6, s2 = 16 and s3 = 26.
        float s1 = (wmidle-radis*3)/4.0f;
        float s2 = s1*2+radis;
        float s3 = s1*3+radis*2;
        canvas.drawRect(begin_x+s1,begin_y+hmiddle-radis/2,begin_x+s1+radis,begin_y+hmiddle+radis/2,mDotPaint);
        canvas.drawRect(begin_x+s2,begin_y+hmiddle-radis/2,begin_x+s2+radis,begin_y+hmiddle+radis/2,mDotPaint);
        canvas.drawRect(begin_x+s3,begin_y+hmiddle-radis/2,begin_x+s3+radis,begin_y+hmiddle+radis/2,mDotPaint);
        isInit = false;
        if (isLoadFinish) {
        Path dst = new Path();
        // Progress is read on a 0 to 60 scale: 30 gives half of totalLength and 60 the full
        // outline. getSegment pins the end to the path length, so larger values also draw the
        // whole path.
        mEndPosition = (float) mMaxLength / (1 * 60) * totalLength;
        pathMeasure.getSegment(mStartPosion, mEndPosition , dst, true);
        canvas.drawPath(dst, mArcPaint);

        }else {
        canvas.drawPath(path, mArcPaint);
        }
    }

    /**
     * Only stores the value; it shows up on the next onDraw, so the caller has to trigger the
     * redraw itself.
     */
    public void setSweepProgress(int progress) {
            mMaxLength = progress;

    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5, and
        // adding 0.5 gives 5.
        return (int)(dpValue * scale + 0.5f);
    }
}
