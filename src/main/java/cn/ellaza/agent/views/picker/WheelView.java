/*
 * Turns a float offset, counted in items, into the vertical layout of one child per item. Dragging
 * changes the offset directly. A release starts a Scroller fling or a snap. computeScroll converts
 * the scroller's pixel Y back into an offset each frame. settle finally snaps the wheel to a whole
 * item and reports it through setSelectedPosition. positionChildren is the only place where child
 * positions and alphas are derived from the offset, and every path waits until onMeasure has set
 * mItemHeight.
 */
package cn.ellaza.agent.views.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.Scroller;

/**
 * Vertical wheel: the selected item sits in the middle row between two lines, the others above
 * and below it. Dragging or flinging turns the wheel; when it stops on an item that item becomes
 * the selection. With scroll cycle on, the last item is followed by the first.
 */
public class WheelView extends TosAdapterView<Adapter> {

    /**
     * The view asks for five rows of height, which leaves two rows above and two below the middle
     * one.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Scroller mScroller;
    private final Paint mLinePaint = new Paint();
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    /**
     * 40dp in pixels, used as the row height when no child reports a height; for example, density
     * 2 gives 80px.
     */
    private final int mDefaultItemHeight;

    private boolean mScrollCycle;
    private float mUnselectedAlpha = 1f;
    /**
     * The height of the tallest child, set in onMeasure. It stays zero until the first measure,
     * and layout, touch and animated selection do nothing until then.
     */
    private int mItemHeight;
    /**
     * Wheel position in items: the item at the middle row (the nearest one while it turns).
     */
    private float mOffset;
    /**
     * The Y of the previous touch event; each move turns the wheel by the difference from it.
     */
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scroller values are in pixels, where Y equals the offset times mItemHeight;
        // computeScroll divides by the height to get items back.
        mScroller = new Scroller(context);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        float density = getResources().getDisplayMetrics().density;
        mDefaultItemHeight = (int) (40 * density);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(density);
        setWillNotDraw(false);
    }

    public void setScrollCycle(boolean scrollCycle) {
        mScrollCycle = scrollCycle;
        positionChildren();
    }

    /**
     * Alpha of every item except the selected one.
     */
    public void setUnselectedAlpha(float alpha) {
        mUnselectedAlpha = alpha;
        positionChildren();
    }

    /**
     * Selects position at once; with animate the wheel turns there, else it jumps.
     */
    public void setSelection(int position, boolean animate) {
        // There is one child per item, so the child count is the item count.
        int count = getChildCount();
        if (position < 0 || position >= count) {
            return;
        }
        mScroller.forceFinished(true);
        if (animate && mItemHeight > 0) {
            float from = mOffset;
            // Example with 10 items: from offset 9 to position 1, wrapDistance(8, 10) gives -2, so
            // from is -1 and the wheel passes through item 0 instead of turning back eight rows.
            if (mScrollCycle) {
                // turn the short way round
                from = position + wrapDistance(mOffset - position, count);
            }
            int startY = Math.round(from * mItemHeight);
            mScroller.startScroll(0, startY, 0, position * mItemHeight - startY);
            postInvalidateOnAnimation();
        }
        // Without a measured row height no animation is possible, so the wheel jumps straight to
        // the position.
        if (!animate || mItemHeight <= 0) {
            mOffset = position;
        }
        positionChildren();
        // The selection is reported at once, even while the animation is still turning.
        setSelectedPosition(position);
    }

    @Override
    protected void onItemsChanged() {
        mScroller.forceFinished(true);
        // The wheel restarts at the current selection, or at item 0 when the selection is
        // negative.
        mOffset = Math.max(mSelectedPosition, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPadding = getPaddingLeft() + getPaddingRight();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, hPadding,
                    child.getLayoutParams().width);
            // The unspecified height lets each child report its natural height, so every row gets
            // the tallest one.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        mItemHeight = maxHeight > 0 ? maxHeight : mDefaultItemHeight;
        int width = resolveSize(maxWidth + hPadding, widthMeasureSpec);
        // For example, 80px rows and no padding ask for 400px.
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        positionChildren();
    }

    /**
     * Lays every child out around the middle row for the current offset and dims all but the
     * nearest one.
     */
    private void positionChildren() {
        int count = getChildCount();
        if (count == 0 || mItemHeight <= 0) {
            return;
        }
        int nearest = nearestPosition();
        // The top of the middle row, which is centred in the content area.
        int centerTop = getPaddingTop()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Example with offset 2.5: child 0 has distance -2.5 and sits two and a half rows
            // above the middle row. With cycle on and 10 items, child 9 has distance 6.5, which
            // wraps to -3.5, so it also sits above.
            float distance = i - mOffset;
            if (mScrollCycle) {
                distance = wrapDistance(distance, count);
            }
            // The extra term centres a child that is shorter than the row.
            int top = centerTop + Math.round(distance * mItemHeight)
                    + (mItemHeight - child.getMeasuredHeight()) / 2;
            child.layout(left, top, right, top + child.getMeasuredHeight());
            child.setAlpha(i == nearest ? 1f : mUnselectedAlpha);
        }
        invalidate();
    }

    /**
     * A distance in items brought into [-count/2, count/2), the short way round the cycle.
     */
    private static float wrapDistance(float distance, int count) {
        // Java's % keeps the sign of the dividend, so adding count and taking % again lands in [0,
        // count); for example, -2.5 becomes 7.5.
        distance = ((distance % count) + count) % count;
        // With 10 items, 7.5 becomes -2.5 and exactly 5 becomes -5.
        return distance >= count / 2f ? distance - count : distance;
    }

    private int nearestPosition() {
        int count = getChildCount();
        int position = Math.round(mOffset);
        if (mScrollCycle) {
            // This wraps the position into [0, count); with 10 items, -1 becomes 9.
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mItemHeight > 0) {
            // The same middle-row top that positionChildren uses, computed in floats; the two
            // lines border the selected row.
            float top = getPaddingTop()
                    + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2f;
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Whenever there are items, every touch is taken from the children, so the wheel receives
        // the whole gesture.
        return getChildCount() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0 || mItemHeight <= 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // The parent is asked not to intercept, so an enclosing scroller cannot steal the
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down lowers the offset and brings earlier items to the middle;
                // with 80px rows, a 40px drag down subtracts 0.5.
                mOffset -= (event.getY() - mLastY) / mItemHeight;
                mLastY = event.getY();
                if (!mScrollCycle) {
                    // Without cycle, the offset is clamped between the first and the last item.
                    mOffset = Math.max(0, Math.min(getChildCount() - 1, mOffset));
                }
                positionChildren();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is computed in pixels per second.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) mVelocityTracker.getYVelocity();
                // The tracker is released after each gesture, and the next event obtains a new
                // one.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    int minY = mScrollCycle ? Integer.MIN_VALUE / 2 : 0;
                    int maxY = mScrollCycle ? Integer.MAX_VALUE / 2 : (getChildCount() - 1) * mItemHeight;
                    // The velocity is negated because a downward finger lowers the scroll Y.
                    // Without cycle the fling stops between item 0 and the last item's Y.
                    mScroller.fling(0, Math.round(mOffset * mItemHeight), 0, -velocity, 0, 0, minY, maxY);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // The scroller's pixel Y is converted back to items.
            mOffset = mScroller.getCurrY() / (float) mItemHeight;
            positionChildren();
            if (mScroller.isFinished()) {
                // The end of any fling or snap goes to settle, which either starts a snap or
                // selects the item.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Turns the wheel onto the nearest item, and selects it once it rests there.
     */
    private void settle() {
        int target = Math.round(mOffset);
        // This tolerance absorbs float error, since a finished snap leaves the offset at
        // target·h/h.
        if (Math.abs(mOffset - target) > 0.001f) {
            int startY = Math.round(mOffset * mItemHeight);
            mScroller.startScroll(0, startY, 0, target * mItemHeight - startY);
            postInvalidateOnAnimation();
            return;
        }
        // In cycle mode this wraps the offset back into range, so -1 becomes count-1 and offsets
        // stay small after many turns.
        mOffset = nearestPosition();
        positionChildren();
        setSelectedPosition((int) mOffset);
    }
}
