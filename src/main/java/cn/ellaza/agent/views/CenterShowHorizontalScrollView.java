package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of tab items that scrolls the tapped item to its middle.
 */
public class CenterShowHorizontalScrollView extends HorizontalScrollView {

    private LinearLayout mContainer;

    public CenterShowHorizontalScrollView(Context context) {
        super(context);
    }

    public CenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The row holding the items: the LinearLayout from the layout if it has one, else a new one.
     */
    private LinearLayout getContainer() {
        if (mContainer == null) {
            if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
                mContainer = (LinearLayout) getChildAt(0);
            } else {
                mContainer = new LinearLayout(getContext());
                mContainer.setOrientation(LinearLayout.HORIZONTAL);
                addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        return mContainer;
    }

    /**
     * Adds item at position in the row, with LinearLayout params the caller may adjust.
     */
    public void addItemView(View item, int position) {
        LinearLayout container = getContainer();
        position = Math.min(position, container.getChildCount());
        container.addView(item, position, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void removeAll() {
        getContainer().removeAllViews();
    }

    /**
     * Scrolls so the item holding v (an item or a view inside one) is in the middle.
     */
    public void onClicked(View v) {
        LinearLayout container = getContainer();
        View item = v;
        while (item != null && item.getParent() != container) {
            item = item.getParent() instanceof View ? (View) item.getParent() : null;
        }
        if (item != null) {
            centerItem(item);
        }
    }

    /**
     * Scrolls so the item at index is in the middle.
     */
    public void scrollTo(int index) {
        LinearLayout container = getContainer();
        if (index >= 0 && index < container.getChildCount()) {
            centerItem(container.getChildAt(index));
        }
    }

    /**
     * Waits for layout, so newly added items have their place.
     */
    private void centerItem(final View item) {
        post(new Runnable() {
            @Override
            public void run() {
                int x = item.getLeft() + item.getWidth() / 2 - getWidth() / 2;
                smoothScrollTo(Math.max(0, x), 0);
            }
        });
    }
}
