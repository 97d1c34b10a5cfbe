// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A thin line along the bottom with a small triangle rising from it under the current tab,
 * sliding between tabs as the pager scrolls.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int mLineHeight;
    private final int mTriangleWidth;
    private final int mTriangleHeight;
    private List<Rect> mTitleBounds = new ArrayList<>();
    private float mAnchorX;

    public TriangularPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = dp(context, 1);
        mTriangleWidth = dp(context, 14);
        mTriangleHeight = dp(context, 8);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void setLineColor(int lineColor) {
        mPaint.setColor(lineColor);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        Rect current = mTitleBounds.get(Math.min(position, mTitleBounds.size() - 1));
        Rect next = mTitleBounds.get(Math.min(position + 1, mTitleBounds.size() - 1));
        mAnchorX = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int bottom = getHeight();
        canvas.drawRect(0, bottom - mLineHeight, getWidth(), bottom, mPaint);
        if (mTitleBounds.isEmpty()) {
            return;
        }
        mPath.reset();
        mPath.moveTo(mAnchorX - mTriangleWidth / 2f, bottom - mLineHeight);
        mPath.lineTo(mAnchorX, bottom - mLineHeight - mTriangleHeight);
        mPath.lineTo(mAnchorX + mTriangleWidth / 2f, bottom - mLineHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
