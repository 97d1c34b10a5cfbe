package cn.ellaza.agent.views.picker;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Base of the wheel: holds the adapter and the selected position, and tells the listener when the
 * selection changes. Every adapter item has its own child, child i showing item i, so a child's
 * index is its item position.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    protected T mAdapter;
    protected int mSelectedPosition = -1;
    private OnItemSelectedListener mOnItemSelectedListener;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }

        @Override
        public void onInvalidated() {
            fillChildren();
        }
    };

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(T adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        removeAllViewsInLayout();
        mSelectedPosition = -1;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillChildren();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    /**
     * The child of the selected item, or null when the adapter is empty.
     */
    public View getSelectedView() {
        return mSelectedPosition < 0 ? null : getChildAt(mSelectedPosition);
    }

    /**
     * Moves the selection; the listener hears of it only when the position changes.
     */
    protected void setSelectedPosition(int position) {
        if (position == mSelectedPosition) {
            return;
        }
        mSelectedPosition = position;
        if (mOnItemSelectedListener == null) {
            return;
        }
        if (position < 0) {
            mOnItemSelectedListener.onNothingSelected(this);
        } else {
            mOnItemSelectedListener.onItemSelected(this, getChildAt(position), position,
                    mAdapter.getItemId(position));
        }
    }

    /**
     * (Re)builds one child per item, handing each old child back to the adapter to reuse, and
     * keeps the selection inside the new count.
     */
    private void fillChildren() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View child = mAdapter.getView(i, old, this);
            if (child != old) {
                if (old != null) {
                    removeViewInLayout(old);
                }
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                addViewInLayout(child, i, lp, true);
            }
        }
        if (getChildCount() > count) {
            removeViewsInLayout(count, getChildCount() - count);
        }
        if (count == 0) {
            setSelectedPosition(-1);
        } else if (mSelectedPosition < 0) {
            setSelectedPosition(0);
        } else if (mSelectedPosition >= count) {
            setSelectedPosition(count - 1);
        }
        onItemsChanged();
        requestLayout();
        invalidate();
    }

    /**
     * Called after the children were rebuilt and the selection kept inside the new count.
     */
    protected abstract void onItemsChanged();

    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }
}
