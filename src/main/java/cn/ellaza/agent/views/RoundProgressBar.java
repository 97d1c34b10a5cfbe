package cn.ellaza.agent.views;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows a progress of 0 to 100 as an arc running clockwise from the top, over a full
 * background ring, around a filled inside.
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mRoundColor = 0xFFD4D4D4;
    private int mRoundProgressColor = 0xFF20C063;
    private int mRoundInsideColor = 0xFFFFFFFF;
    private float mRoundWidth;
    /**
     * The progress set, and the progress drawn (which runs up to it while animating).
     */
    private int mProgress;
    private float mShownProgress;
    private ValueAnimator mAnimator;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoundWidth = 7 * context.getResources().getDisplayMetrics().density;
    }

    public void setRoundColor(int roundColor) {
        mRoundColor = roundColor;
        invalidate();
    }

    public void setRoundProgressColor(int roundProgressColor) {
        mRoundProgressColor = roundProgressColor;
        invalidate();
    }

    public void setRoundInsideColor(int roundInsideColor) {
        mRoundInsideColor = roundInsideColor;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        mRoundWidth = roundWidth;
        invalidate();
    }

    /**
     * Sets the progress (kept within 0 to 100) and shows it at once, stopping any animation.
     */
    public void resetProgress(int progress) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mProgress = Math.max(0, Math.min(MAX, progress));
        mShownProgress = mProgress;
        invalidate();
    }

    /**
     * Draws the arc growing from 0 to the progress over duration ms; a null interpolator keeps
     * the animator's default, and the listener, if any, hears the animation.
     */
    public void startAnimation(long duration, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0, mProgress);
        mAnimator.setDuration(duration);
        if (interpolator != null) {
            mAnimator.setInterpolator(interpolator);
        }
        if (listener != null) {
            mAnimator.addListener(listener);
        }
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mShownProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - mRoundWidth / 2;
        if (radius <= 0) {
            return;
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mRoundInsideColor);
        canvas.drawCircle(centerX, centerY, radius, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRoundWidth);
        mPaint.setColor(mRoundColor);
        canvas.drawCircle(centerX, centerY, radius, mPaint);

        mPaint.setColor(mRoundProgressColor);
        mOval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(mOval, -90, 360 * mShownProgress / MAX, false, mPaint);
    }
}
