/*
 * A wrap-content dropdown that lists strings through MyArrayAdapter and forwards item taps to the
 * caller's listener. The constructor builds the list. setData swaps in a fresh adapter, and
 * setUnReadVisible passes a position to whichever adapter is current at the time of the call.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MyArrayAdapter;

import java.util.Arrays;

public class MorePopupWindow extends PopupWindow {

    private Context mContext;
    private ListView mListView = null;

    private String[] data;
    private AdapterView.OnItemClickListener itemClickListener;
    private MyArrayAdapter adapter;

    public MorePopupWindow(Context context, String[] data, AdapterView.OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.data = data;
        this.itemClickListener = itemClickListener;
        initView();
    }

    private void initView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_more_popup_window, null);
        mListView = (ListView) contentView.findViewById(R.id.listView);
        // Arrays.asList wraps the array, so a null data array throws here, during construction.
        adapter = new MyArrayAdapter(mContext,Arrays.asList(data));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());// 这一整句很重要，否则点击popwindow外部的区域它不会消失

    }

    public void setUnReadVisible(int showTips){

        // The position goes only to the current adapter. setData creates a new adapter, so a
        // position must be set again after calling it.
        adapter.setPosition(showTips);
    }
    public void setData(String[] data){
        this.data = data;
        // A new adapter replaces the old one instead of updating it. The item click listener on
        // mListView is kept.
        adapter  = new MyArrayAdapter(mContext,Arrays.asList(data));
        mListView.setAdapter(adapter);
    }
}
