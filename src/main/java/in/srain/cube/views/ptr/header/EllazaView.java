/*
 * Draws a small outlined shape with three square dots inside it, and can trace only part of the
 * outline, in proportion to a progress value. init builds the outline once and measures its length
 * with a PathMeasure. setSweepProgress stores the progress, and onDraw turns it into a distance
 * along that outline. While isLoadFinish is true, the drawn outline grows with the progress; when
 * it is false, the whole outline is drawn. setSweepProgress does not invalidate, so the caller has
 * to request the redraw after changing the progress.
 */
package in.srain.cube.views.ptr.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.R;

public class EllazaView extends View {


    int hmiddle;
    private Paint mArcPaint;
    private Paint mDotPaint;
    int radis;
    int wmidle;
    private Path path;

    private PathMeasure pathMeasure;
    private float totalLength = 0.0f;
    private float mStartPosion = 0.0f;
    private float mEndPosition = 0.0f;
    /**
     * Read only in onDraw: true draws the part of the outline set by the progress, false draws the
     * whole outline.
     */
    public boolean isLoadFinish = true;
    /**
     * maxLength and limitLenght are only used as their difference, 60 dp in pixels, which is the
     * progress at which the full outline appears.
     */
    private int maxLength;
    private int limitLenght;
    /**
     * Last value passed to setSweepProgress, in the same pixel units as maxLength.
     */
    private int mMaxLength;
    private Context context;

    public EllazaView(Context context) {
        super(context);
        this.context=context;
        init(context, null);
    }

    public EllazaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init(context, attrs);
    }

    public EllazaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mArcPaint = new Paint();
        mArcPaint.setColor(getResources().getColor(R.color.new_gray_999999));
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(dip2px(context, 2));
        mDotPaint = new Paint();
        mDotPaint.setColor(getResources().getColor(R.color.new_gray_999999));
        mDotPaint.setAntiAlias(true);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setStrokeWidth(dip2px(context, 2));
        // At density 2 these are 160 and 40 px, so a progress of 120 traces the whole outline.
        maxLength = dip2px(context, 80);
        limitLenght = dip2px(context, 20);
        int h1 = dip2px(context, 6);
        // The dots' vertical centre is 11 dp, below the 6 dp line where the slanted top meets the
        // sides.
        hmiddle = dip2px(context, 5) + h1;
        radis = dip2px(context, 2);
        wmidle = dip2px(context, 18);
        path = new Path();
        buildSmallAntiClockPath(path);
        pathMeasure = new PathMeasure();
        pathMeasure.setPath(path, false);
        // Measured once, because the path never changes after this; onDraw reuses this length on
        // every frame.
        totalLength = pathMeasure.getLength();
    }

    //逆时针画
    private void buildSmallAntiClockPath(Path path) {
        // Traces an outline 18 dp wide. From the bottom edge it runs right, up the right side,
        // over a peaked top with its apex 9 dp across, and down the left side. It then goes round
        // a small tab at the lower left that hangs to 19 dp, and ends back at its start point (b_w
        // + 2, h2). The +1 and +2 offsets are raw pixels, so the rounded joins do not grow with
        // density.
        int begin_x = dip2px(context,1);
        int begin_y = dip2px(context,1);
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
        path.quadTo(begin_x + b_w, begin_y + h3 - 2, begin_x + b_w, begin_y + h2 + 1);
        path.quadTo(begin_x + b_w + +1, begin_y + h2, begin_x + b_w + 2, begin_y + h2);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These match the outline, which starts at dip2px(1), so the two line up at any density.
        int begin_x = dip2px(context, 1);
        int begin_y = dip2px(context, 1);
        //画中心的三个小点
        float s = (wmidle - 3 * radis) / 4f;
        float s2 = 2 * s + radis;
        float s3 = 3 * s + 2 * radis;
        // radis / 2 is integer division. At density 1.5 radis is 3, so each dot is 3 px wide but
        // only 2 px tall.
        canvas.drawRect(begin_x + s, begin_y + hmiddle - radis / 2, begin_x + s + radis, begin_y + hmiddle + radis / 2, mDotPaint);
        canvas.drawRect(begin_x + s2, begin_y + hmiddle - radis / 2, begin_x + s2 + radis, begin_y + hmiddle + radis / 2, mDotPaint);
        canvas.drawRect(begin_x + s3, begin_y + hmiddle - radis / 2, begin_x + s3 + radis, begin_y + hmiddle + radis / 2, mDotPaint);
        //按进度画部分轮廓
        if (isLoadFinish) {
            // getSegment appends to dst, so a fresh path each frame keeps earlier segments from
            // piling up.
            Path dst = new Path();
            // The float cast keeps the ratio fractional; at density 2 a progress of 60 gives 60 /
            // 120, half of totalLength. getSegment clamps the end to the path length, so any
            // larger progress draws the full outline, and a progress of 0 leaves dst empty.
            mEndPosition = (mMaxLength/((float)maxLength-limitLenght)) * totalLength;
            pathMeasure.getSegment(mStartPosion, mEndPosition, dst, true);
            canvas.drawPath(dst, mArcPaint);
        } else {
            canvas.drawPath(path, mArcPaint);
        }

    }

    public void setSweepProgress(int progress) {
        this.mMaxLength = progress;
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 2 dp at density 1.5 is 3.0 +
     * 0.5 = 3.5, which gives 3.
     */
    public static int dip2px(Context context, float dipValue){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dipValue * scale + 0.5f);
    }
}
