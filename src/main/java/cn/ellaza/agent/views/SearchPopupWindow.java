/*
 * A wrap-content dropdown list of strings, with a list width set by the caller, shown under an
 * anchor while the host window is dimmed. Both showAsDropDown overrides set the activity window
 * alpha to 0.8 after showing. The dismiss listener restores it to 1.0 and then calls the optional
 * OnSubDismissListener. The context is cast to Activity for the dimming, so it must be one.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DefaultArrayAdapter;

import java.util.Arrays;

public class SearchPopupWindow extends PopupWindow {

    private Context mContext;
    private ListView mListView = null;

    private String[] data;
    private int width;
    private AdapterView.OnItemClickListener itemClickListener;
    private DefaultArrayAdapter adapter;

    private OnSubDismissListener onSubDismissListener;

    public SearchPopupWindow(Context context,int width, String[] data, AdapterView.OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.data = data;
        this.itemClickListener = itemClickListener;
        this.width = width;
        initView();
    }

    public void setOnSubDismissListener(OnSubDismissListener onSubDismissListener) {
        this.onSubDismissListener = onSubDismissListener;
    }

    private void initView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_search_popup_window, null);
        mListView = (ListView) contentView.findViewById(R.id.listView);
        // The width is in pixels, as LayoutParams sizes are, and it fixes the list width while the
        // popup itself wraps its content.
        mListView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter = new DefaultArrayAdapter(mContext,Arrays.asList(data));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());// 这一整句很重要，否则点击popwindow外部的区域它不会消失
        // A PopupWindow holds one dismiss listener. Calling setOnDismissListener from outside
        // would replace this one and stop the alpha being restored, so callers use
        // setOnSubDismissListener instead.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) mContext, 1.0f);
                if (onSubDismissListener != null)
                    onSubDismissListener.onSubDismiss();
            }
        });

    }

    public void setUnReadVisible(int showTips){

        // The position goes only to the current adapter, which setData replaces.
        adapter.setPosition(showTips);
    }
    public void setData(String[] data){
        this.data = data;
        adapter  = new DefaultArrayAdapter(mContext,Arrays.asList(data));
        mListView.setAdapter(adapter);
    }

    public void setPicLeft(int[] pics){
        // Icons are forwarded only when there is one per item. With 3 entries, an array of 3 icons
        // is applied and an array of 2 is silently ignored.
        if(pics != null && pics.length == data.length){
            adapter.setPicLeft(pics);
        }
    }

    /**
     * lp.alpha is the opacity of the whole activity window: 0.8 while the popup shows and 1.0
     * after it is dismissed.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Only these two show methods dim the window, but the dismiss listener restores the alpha
     * however the popup was shown.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        backgroundAlpha((Activity) mContext, 0.8f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        backgroundAlpha((Activity) mContext, 0.8f);

    }
    public interface OnSubDismissListener {

        /**
         * 当popwindow dismiss时执行的callback方法.
         */
        void onSubDismiss();
    }

}
