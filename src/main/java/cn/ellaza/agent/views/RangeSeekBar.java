/*
 * Keeps each thumb as a normalized position and converts it both ways. It becomes a value of T
 * through the absolute bounds, and an x coordinate through the padded width less one thumb radius
 * at each end. A down touch grabs the nearer thumb, and each later event moves it while keeping
 * the lower thumb at or below the upper. notifyListener reports the range. onDraw paints a grey
 * track, the selected stretch in the title colour, and two ringed thumbs at the converted
 * positions.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import cn.ellaza.agent.R;

/**
 * Bar with two thumbs that pick a range between an absolute minimum and maximum. The listener
 * hears the range when a thumb is let go, or on every move after setNotifyWhileDragging(true);
 * values set in code are not reported.
 */
public class RangeSeekBar<T extends Number> extends View {

    private static final int NONE = 0;
    private static final int MIN_THUMB = 1;
    private static final int MAX_THUMB = 2;

    /**
     * The bounds are kept as given, to choose the boxed type of reported values, and as doubles
     * for the arithmetic.
     */
    private final T absoluteMinValue;
    private final T absoluteMaxValue;
    private final double absoluteMinValuePrim;
    private final double absoluteMaxValuePrim;
    /**
     * Thumb positions, 0 at the absolute minimum and 1 at the absolute maximum.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    /**
     * Which thumb the current gesture drags. It is NONE between gestures and after a down that
     * missed both thumbs.
     */
    private int pressedThumb = NONE;
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        absoluteMinValuePrim = absoluteMinValue.doubleValue();
        absoluteMaxValuePrim = absoluteMaxValue.doubleValue();
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 3 * density;
    }

    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    private T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Moves the lower thumb; it never passes the upper one.
     */
    public void setSelectedMinValue(T value) {
        // valueToNormalized clamps to 0..1 first, then min keeps the result at or below the upper
        // thumb. For example, with bounds 0..100 and the upper thumb at 0.5, setting 80 leaves the
        // lower thumb at 0.5.
        normalizedMinValue = Math.min(valueToNormalized(value), normalizedMaxValue);
        invalidate();
    }

    /**
     * Moves the upper thumb; it never passes the lower one.
     */
    public void setSelectedMaxValue(T value) {
        normalizedMaxValue = Math.max(valueToNormalized(value), normalizedMinValue);
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // Linear mapping: bounds 10..50 and 0.25 give 20. Integer and Long round to the nearest
        // whole value, Float narrows, and any other Number type comes back as a Double.
        double value = absoluteMinValuePrim + normalized * (absoluteMaxValuePrim - absoluteMinValuePrim);
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(value));
        }
        if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        }
        if (absoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) value);
        }
        return (T) Double.valueOf(value);
    }

    private double valueToNormalized(T value) {
        // Equal bounds would divide by zero, so every value maps to the left end.
        if (absoluteMaxValuePrim == absoluteMinValuePrim) {
            return 0d;
        }
        double normalized = (value.doubleValue() - absoluteMinValuePrim) / (absoluteMaxValuePrim - absoluteMinValuePrim);
        return Math.max(0d, Math.min(1d, normalized));
    }

    private float normalizedToScreen(double normalized) {
        // The usable track starts one radius in from the left padding and ends one radius before
        // the right. For example, with width 400, no padding and radius 24, 0 maps to 24, 0.5 to
        // 200 and 1 to 376.
        return (float) (getPaddingLeft() + thumbRadius
                + normalized * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius));
    }

    private double screenToNormalized(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        // Before layout, or when the view is narrower than two thumbs, every touch maps to 0.
        if (width <= 0) {
            return 0d;
        }
        double normalized = (x - getPaddingLeft() - thumbRadius) / width;
        return Math.max(0d, Math.min(1d, normalized));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the bar asks for sixteen thumb radii. Otherwise it takes the given
        // size in either remaining mode.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (thumbRadius * 16) : MeasureSpec.getSize(widthMeasureSpec);
        // Two radii for the thumb's diameter and one more, plus vertical padding. resolveSize then
        // fits this to the parent's spec.
        int height = (int) (thumbRadius * 2 + thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = normalizedToScreen(0d);
        float right = normalizedToScreen(1d);
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        int selectedColor = getResources().getColor(R.color.blue_title);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFDDDDDD);
        canvas.drawRect(left, centerY - lineHeight / 2, right, centerY + lineHeight / 2, paint);
        paint.setColor(selectedColor);
        // The selected stretch runs from the lower to the upper thumb over the grey track. The
        // thumbs are drawn after it, so they sit on top.
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, paint);

        drawThumb(canvas, minX, centerY, selectedColor);
        drawThumb(canvas, maxX, centerY, selectedColor);
    }

    private void drawThumb(Canvas canvas, float x, float y, int ringColor) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(x, y, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineHeight / 2);
        paint.setColor(ringColor);
        // The ring's radius is pulled in by half the stroke width, so the stroke's outer edge lies
        // on the white disc's edge.
        canvas.drawCircle(x, y, thumbRadius - lineHeight / 4, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = nearestThumb(x);
                if (pressedThumb == NONE) {
                    // A down away from both thumbs is not consumed, so no thumb moves for that
                    // gesture.
                    return false;
                }
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                trackTouch(x);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != NONE) {
                    trackTouch(x);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != NONE) {
                    // The final position is applied before the thumb is released. The listener is
                    // told once more, even when it already heard every move.
                    trackTouch(x);
                    pressedThumb = NONE;
                    notifyListener();
                }
                break;
        }
        return true;
    }

    /**
     * The thumb under x (within twice its radius), the nearer one when both are; when the two
     * thumbs sit together, the one that can still move that way.
     */
    private int nearestThumb(float x) {
        float minDistance = Math.abs(x - normalizedToScreen(normalizedMinValue));
        float maxDistance = Math.abs(x - normalizedToScreen(normalizedMaxValue));
        // A touch farther than two radii from both thumb centres counts as a miss.
        if (Math.min(minDistance, maxDistance) > thumbRadius * 2) {
            return NONE;
        }
        if (minDistance == maxDistance) {
            // Examples: both thumbs at 1 give MIN_THUMB, and both at 0.3 give MAX_THUMB.
            return normalizedMaxValue >= 1d ? MIN_THUMB : MAX_THUMB;
        }
        return minDistance < maxDistance ? MIN_THUMB : MAX_THUMB;
    }

    private void trackTouch(float x) {
        double normalized = screenToNormalized(x);
        if (pressedThumb == MIN_THUMB) {
            // The dragged thumb stops where the other one sits instead of passing it.
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
        if (notifyWhileDragging) {
            notifyListener();
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
