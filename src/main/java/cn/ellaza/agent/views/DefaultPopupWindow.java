/*
 * Shows a string array as a clickable list inside a focusable popup that closes on outside
 * touches. The constructor stores the width, data and listener before building the view, because
 * initView reads all of them. setData later swaps in a fresh adapter over a new array, while the
 * same ListView and item click listener stay in place.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DefaultArrayAdapter;

import java.util.Arrays;

public class DefaultPopupWindow extends PopupWindow {

	private ListView mListView = null;
	private Context mContext = null;
	private String[] data = null;
	private DefaultArrayAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener = null;

	private int width;

	public DefaultPopupWindow(Context context, int width, String[] tip, AdapterView.OnItemClickListener listener){
		this.mContext = context;
		this.data = tip;
		this.itemClickListener = listener;
		this.width = width;
		this.initView();
	}

	private void initView(){
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_search_popup_window, null);
		mListView = (ListView) view.findViewById(R.id.listView);

		// The list takes the caller's width while the popup itself wraps its content, so this
		// width is what sets how wide the popup appears.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
		mListView.setLayoutParams(lp);

		//设置每项关联的数据
		adapter = new DefaultArrayAdapter(mContext, Arrays.asList(data));

		mListView.setAdapter(adapter);
		//设置每项的点击事件
		mListView.setOnItemClickListener(itemClickListener);
		//设置显示的View
		setContentView(view);
		//设置宽高
		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		//设置允许获取焦点
		setFocusable(true);
		//设置可以在外部点击取消
		setOutsideTouchable(true);
		//设置背景Drawable
		setBackgroundDrawable(new BitmapDrawable());
	}

	public void setUnReadVisible(int visibleIndex){
		adapter.setPosition(visibleIndex);
	}

	/**
	 * A new adapter replaces the old one, so any position given earlier through setUnReadVisible
	 * is not carried over and must be set again after this call.
	 */
	public void setData(String[] data) {
		this.data = data;
		//设置每项关联的数据
		adapter = new DefaultArrayAdapter(mContext, Arrays.asList(data));
		mListView.setAdapter(adapter);
	}
}
