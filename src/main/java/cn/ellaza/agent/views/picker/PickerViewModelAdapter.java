/*
 * Gives one full-width WheelTextView row per map, showing its "name" value. A row passed back for
 * reuse gets its tag and text set again.
 */
package cn.ellaza.agent.views.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * Rows of a WheelView over string maps, each showing its "name" entry. Each row's tag is its
 * position, which the pickers read back as the row's child index.
 */
public class PickerViewModelAdapter extends BaseAdapter {

    private Context mContext;
    private List<Map<String, String>> mList;
    private int mItemHeight;

    public PickerViewModelAdapter(Context context, List<Map<String, String>> list) {
        mContext = context;
        mList = list;
        // The row height is 40 dp converted to pixels and truncated by the int cast, e.g. density
        // 1.5 gives 60 px.
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        // A null list counts as no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole map, not just its name.
        return mList.get(position);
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
        textView.setTag(position);
        Map<String, String> map = mList.get(position);
        // A null map shows empty text; a map with no "name" entry passes null to setText.
        textView.setText(map == null ? "" : map.get("name"));
        return textView;
    }
}
