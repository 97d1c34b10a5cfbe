/*
 * Shows a single-wheel bottom popup for choosing one string from an array and reports the chosen
 * index through WheelPickerCallback. The constructor stores the array and the triggering view,
 * then initComponents inflates the layout, binds the adapter and wires the buttons and listeners.
 * showAtBottom reveals an optional mask view, and the dismiss listener hides it again, so the mask
 * tracks the popup's visibility as long as setmViewMask is called before showing. onItemSelected
 * enlarges the centred item and shrinks its direct neighbours.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.picker.PickerViewAdapter;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

public class UIWheelPickerView extends PopupWindow implements View.OnClickListener,
		TosAdapterView.OnItemSelectedListener {

	private Context mContext = null;
	private WheelView mWheelView = null;
	private PickerViewAdapter mPickAdapter = null;
	private String[] mArray = null;
	/**
	 * The view that opened the picker, passed back unchanged to the callback so one callback can
	 * serve several triggers.
	 */
	private View clickView = null;

	private Button mBtnCancel = null;
	private Button mBtnOk = null;
	private View mViewMask = null;

	/**
	 * Must be set before the user presses OK, since onClick calls it without a null check.
	 */
	private WheelPickerCallback mCallback = null;

	public UIWheelPickerView(Context context, String[] array, View v) {
		super(context);
		this.mArray = array;
		this.clickView = v;
		initComponents(context);
	}

	public void setmCallback(WheelPickerCallback mCallback) {
		this.mCallback = mCallback;
	}

	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	public void showAtBottom(View anchor) {
		showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
		// Only touches the mask when one was supplied; the dismiss listener set in initComponents
		// undoes this.
		if (null != mViewMask && mViewMask.getVisibility() != View.VISIBLE) {
			mViewMask.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemSelected(TosAdapterView<?> parent, View view,
			int position, long id) {
		// The tag is parsed as the item's index among the parent's child views, and the two
		// neighbours at that index plus and minus one go back to size 14; for example, tag "2"
		// with 5 children shrinks children 3 and 1. The bounds checks skip the neighbour that
		// would fall outside 0..counts-1.
		WheelTextView tv = (WheelTextView) view;
		tv.setTextSize(16);
		int currentPos = Integer.parseInt(tv.getTag().toString());
		int counts = parent.getChildCount();
		if (currentPos < counts - 1) {
			tv = (WheelTextView) parent.getChildAt(currentPos + 1);
			tv.setTextSize(14);
		}
		if (currentPos > 0) {
			tv = (WheelTextView) parent.getChildAt(currentPos - 1);
			tv.setTextSize(14);
		}
	}

	@Override
	public void onNothingSelected(TosAdapterView<?> parent) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			// Only a showing popup reports a choice, so a late click after dismissal does nothing.
			if (isShowing()) {
				int position = mWheelView.getSelectedItemPosition();
				// Reports the wheel's selected position, which indexes the original array, before
				// dismissing.
				mCallback.fetchData(position, this, clickView);
				dismiss();
			}
			break;
		case R.id.btnCancel:
			if (isShowing()) {
				dismiss();
			}
			break;
		default:
			break;
		}
	}

	private void initComponents(Context context) {
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.frame_layout_wheel_pick1, null);
		setContentView(view);
		setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		// A non-null background is what lets PopupWindow close on outside touches together with
		// setOutsideTouchable.
		setBackgroundDrawable(new BitmapDrawable());
		setAnimationStyle(R.style.PopWindow_Style);

		mBtnCancel = (Button) view.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(this);
		mBtnOk = (Button) view.findViewById(R.id.btnOk);
		mBtnOk.setOnClickListener(this);

		// 初始化选择数据。
		mWheelView = (WheelView) view.findViewById(R.id.mWheelView);
		mWheelView.setScrollCycle(false);
		// 定义适配器
		mPickAdapter = new PickerViewAdapter(mContext, mArray);
		mWheelView.setAdapter(mPickAdapter);
		// Starts on the first item and enlarges it by hand, because the selection listener is
		// attached only afterwards and does not fire for this initial selection.
		mWheelView.setSelection(0, true);
		WheelTextView tv = (WheelTextView) mWheelView.getSelectedView();
		tv.setTextSize(16);
		mWheelView.setOnItemSelectedListener(this);
		mWheelView.setUnselectedAlpha(0.5f);
		// 选择框消失时隐藏遮罩。
		setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				if (null != mViewMask && View.GONE != mViewMask.getVisibility()) {
					mViewMask.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 刷新选中位置
	 */
	public void onRefresh(int position) {
		// Moves the wheel to the given index and notifies the adapter so item views are redrawn.
		mWheelView.setSelection(position, true);
		mPickAdapter.notifyDataSetChanged();
	}

	public interface WheelPickerCallback {
		void fetchData(int position, UIWheelPickerView selfObj, View clickView);
	}
}
