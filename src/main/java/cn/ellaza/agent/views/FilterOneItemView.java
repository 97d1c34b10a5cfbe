/*
 * Shows a single-column list of ItemAreaBean titles inside a RelativeLayout that inflates
 * R.layout.view_distance. Every constructor calls init, but only the list constructor supplies
 * data. When a row is tapped and a listener is set, the row's title is stored as showText and the
 * bean is passed to getValue. If mDistance is set, init preselects the first row whose title
 * matches it. show and hide do nothing here.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.TextAdapter;
import cn.ellaza.agent.beans.ItemAreaBean;

import java.util.List;

/**
 * 描述: 筛选用的单列列表View
 */
public class FilterOneItemView extends RelativeLayout implements ViewBaseAction {
    private Context mContext;
    private OnSelectListener mOnSelectListener;
    private ListView mListView;
    /**
     * This stays null unless the list constructor is used, and it is passed to TextAdapter
     * unchanged.
     */
    private List<ItemAreaBean> mList = null;
    private TextAdapter adapter;
    private String mDistance;

    /**
     * Holds the title of the last row reported or preselected, and stays "" otherwise.
     */
    private String showText = "";
    public String getShowText() {
        return showText;
    }

    public FilterOneItemView(Context context) {
        super(context);
        init(context);
    }

    public FilterOneItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterOneItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * get from area
     *
     * @param context
     * @param list
     */
    public FilterOneItemView(Context context, List<ItemAreaBean> list) {
        super(context);
        // The list must be assigned before init, because init builds the adapter from mList.
        mList = list;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout to this view, so findViewById can find the
        // list inside it.
        inflater.inflate(R.layout.view_distance, this, true);
        mListView = (ListView) findViewById(R.id.listView);
        // Selecting item specified list data
        adapter = new TextAdapter(context, mList, 0, R.drawable.choose_eara_item_selector);
        adapter.setTextSize(14.0F);

        // Only the first matching title is selected. The selection is made without notifying the
        // adapter, because setAdapter below draws the rows anyway.
        if (mDistance != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mDistance.equals(mList.get(i).getTitle())) {
                    adapter.setSelectedPositionNoNotify(i);
                    showText= mList.get(i).getTitle();
                    break;
                }
            }
        }
        mListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without a listener, a tap changes neither showText nor anything else here.
                if (null != mOnSelectListener) {
                    showText = mList.get(position).getTitle();
                    mOnSelectListener.getValue(mList.get(position));
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        /***
         * get value
         *
         * @param showText
         */
        void getValue(ItemAreaBean showText);
    }

    /**
     * This and hide are empty, so showing or hiding the view is left to whatever contains it.
     */
    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }
}
