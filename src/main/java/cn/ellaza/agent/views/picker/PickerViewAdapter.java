/*
 * Gives one full-width WheelTextView row per string. A row passed back for reuse gets its tag and
 * text set again for the new position.
 */
package cn.ellaza.agent.views.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Rows of a WheelView over a string array. Each row's tag is its position, which the pickers read
 * back as the row's child index.
 */
public class PickerViewAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mArray;
    private int mItemHeight;

    public PickerViewAdapter(Context context, String[] array) {
        mContext = context;
        mArray = array;
        // The row height is 40 dp converted to pixels and truncated by the int cast, e.g. density
        // 2 gives 80 px.
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        // A null array counts as no rows.
        return mArray == null ? 0 : mArray.length;
    }

    @Override
    public Object getItem(int position) {
        return mArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on reused rows being ones this adapter made.
        WheelTextView textView = (WheelTextView) convertView;
        if (textView == null) {
            textView = new WheelTextView(mContext);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        // The tag is reset on every call, because a reused row may still carry another position.
        textView.setTag(position);
        textView.setText(mArray[position]);
        return textView;
    }
}
