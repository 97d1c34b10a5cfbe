/*
 * A bottom-anchored popup with one wheel over a list of string maps shown through a
 * PickerViewModelAdapter. The constructor stores the list and click view, then initComponents
 * inflates the layout, wires OK and Cancel and selects the first item. On OK the callback gets
 * only the selected index, with the popup and click view, so the caller looks the item up in its
 * own list. The optional mask is shown with the popup and hidden on dismiss.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.picker.PickerViewModelAdapter;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.TosAdapterView.OnItemSelectedListener;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.List;
import java.util.Map;

public class UIWheelPickerMap extends PopupWindow implements OnClickListener, OnItemSelectedListener {
	private Context mContext = null;
	private WheelView mWheelView = null;
	private PickerViewModelAdapter mPickAdapter = null;
	/**
	 * Handed to the adapter once in initComponents; this class never reads its entries.
	 */
	private List<Map<String, String>> mArray = null;
	private View  clickView=null;
	private Button mBtnCancel=null;
	private Button mBtnOk=null;
	private View mViewMask=null;
	/**
	 * Called without a null check on OK, so it must be set before that button can be pressed.
	 */
	private WheelPickerMapCallback mCallback=null;
	
	public UIWheelPickerMap(Context context, List<Map<String, String>> array,View view) {
		super(context);
		this.mArray = array;
		clickView=view;
		initComponents(context);
	}

	public void setmCallback(WheelPickerMapCallback callback) {
		this.mCallback = callback;
	}
	
	
	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	public void showAtBottom(View parent)
	{
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		 if(mViewMask != null && mViewMask.getVisibility() != View.VISIBLE)
		 {
			 mViewMask.setVisibility(View.VISIBLE);
		 }
	}

	@Override
	public void onItemSelected(TosAdapterView<?> parent,View view, int position, long id) 
	{
		// enlarge the selected item and shrink its direct neighbours
		((WheelTextView)view).setTextSize(16);
		// The view's tag must hold an integer string used as its child index; for 3 children and
		// index 1 both children 0 and 2 shrink to 14.
		int index = Integer.parseInt(view.getTag().toString());
		int count = parent.getChildCount();
		if(index < count - 1) 
		{
			((WheelTextView)parent.getChildAt(index + 1)).setTextSize(14.0f);
		}
		
		if(index > 0)
		{
			((WheelTextView)parent.getChildAt(index - 1)).setTextSize(14.0f);
		}
	}

	@Override
	public void onNothingSelected(TosAdapterView<?> parent) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			if (isShowing()) {
				// The position goes to the callback unchecked, so the caller resolves it against
				// the list it passed in.
				int pos = mWheelView.getSelectedItemPosition();
				
				mCallback.fetchData(pos, this,clickView);
				
			    dismiss();
			}
			break;
		// Only OK and Cancel are handled; this layout has no Clear button and no root click
		// handler.
		case R.id.btnCancel:					
			if (isShowing()) {
				dismiss();
			}
			break;
		default:
			break;
		}

	}
	
	private void initComponents(Context context)
	{
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(R.layout.frame_layout_wheel_pick1, null);
		setContentView(view);
	
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setAnimationStyle(R.style.PopWindow_Style);
		
		mBtnCancel = (Button)view.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(this);
		mBtnOk = (Button)view.findViewById(R.id.btnOk);
		mBtnOk.setOnClickListener(this);
         
		mWheelView = (WheelView)view.findViewById(R.id.mWheelView);
		mWheelView.setScrollCycle(false);
		mPickAdapter = new PickerViewModelAdapter(mContext, mArray);
		mWheelView.setAdapter(mPickAdapter);
		// Position 0 is selected before the next line casts and enlarges the selected view, which
		// assumes the list has at least one item.
		mWheelView.setSelection(0, true);
		((WheelTextView)mWheelView.getSelectedView()).setTextSize(16.0f);
		mWheelView.setOnItemSelectedListener(this);
		mWheelView.setUnselectedAlpha(0.5f);
		// Hides the mask whenever the popup closes, including by an outside touch.
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				if(mViewMask != null && View.GONE != mViewMask.getVisibility())
				{
					mViewMask.setVisibility(View.GONE);
				}
			}
		});
	}
	
	public interface WheelPickerMapCallback
	{
		/**
		 * selectedIndex is the wheel position at the time OK was pressed, and ximage is the view
		 * given to the constructor.
		 */
		void fetchData(int selectedIndex,UIWheelPickerMap wheelPicker,View ximage);
	}
}
