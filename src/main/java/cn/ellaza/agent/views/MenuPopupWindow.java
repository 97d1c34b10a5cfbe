/*
 * A full-screen popup that shows a string array as a tappable list over a faint dark backdrop. The
 * constructor stores the data and the caller's item listener and builds the view at once. setData
 * later replaces the list's adapter, and tapping the mask view closes the popup.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ellaza.agent.R;

public class MenuPopupWindow extends PopupWindow {

    private Context mContext;
    private ListView mListView = null;
    private TextView mTvMak = null;
    private View contentView;

    private String[] data;
    private AdapterView.OnItemClickListener itemClickListener;


    public MenuPopupWindow(Context context, String[] data, AdapterView.OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.data = data;
        this.itemClickListener = itemClickListener;
        initView();
    }

    public void setData(String[] datas) {
        data = datas;
        // initView, run from the constructor, assigns mListView, so after construction this branch
        // runs.
        if (mListView != null) {
            // A new adapter is built on each call, while the item click listener already set on
            // the list view stays in place.
            mListView.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_menu_text, data));
        }
    }

    private void initView() {
        contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_menu_popup_window, null);
        mListView = (ListView) contentView.findViewById(R.id.listView);
        mTvMak = (TextView) contentView.findViewById(R.id.tvMask);
        mListView.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_menu_text, data));
        // Item taps go straight to the caller's listener. The popup does not dismiss itself on an
        // item tap.
        mListView.setOnItemClickListener(itemClickListener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // ARGB colour with alpha 0x1a, which is about 10% opaque black behind the list.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);
        // Focusable and outside-touchable with a background set lets the back key and outside
        // touches dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        mTvMak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
