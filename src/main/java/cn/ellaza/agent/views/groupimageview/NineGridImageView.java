package cn.ellaza.agent.views.groupimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Square group icon that lays its first nine children out as a grid of equal square cells: one
 * child fills it, two to four take two columns, five to nine three, and a part row is centred.
 * Children past the ninth are not laid out.
 */
public class NineGridImageView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private final int mGap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (context.getResources().getDisplayMetrics().density * 2);
    }

    private int getCount() {
        return Math.min(getChildCount(), MAX_COUNT);
    }

    private int getColumns(int count) {
        return count <= 1 ? 1 : count <= 4 ? 2 : 3;
    }

    private int getCellSize(int size, int columns) {
        return (size - mGap * (columns + 1)) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width
                : MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? height
                : Math.min(width, height);
        int count = getCount();
        int cell = getCellSize(size, getColumns(count));
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        int size = Math.min(r - l, b - t);
        int columns = getColumns(count);
        int rows = (count + columns - 1) / columns;
        int cell = getCellSize(size, columns);
        int top = (size - rows * cell - (rows - 1) * mGap) / 2;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            // the first row holds the remainder, so later rows are full
            int inRow = row == 0 && count % columns != 0 ? count % columns : columns;
            int left = (size - inRow * cell - (inRow - 1) * mGap) / 2;
            for (int c = 0; c < inRow && index < count; c++, index++) {
                int x = left + c * (cell + mGap);
                int y = top + row * (cell + mGap);
                getChildAt(index).layout(x, y, x + cell, y + cell);
            }
        }
    }
}
