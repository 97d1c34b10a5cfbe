/*
 * A bottom-anchored popup with one wheel showing a list of DefaultPickBean through a
 * UIWheelPickerViewAdapter. Three constructors fill the list, one of them converting AttrItemBean
 * items by id and name, and set the flag that decides whether the Clear button is visible before
 * initComponents builds the view. OK delivers the selected bean to mCallback if set, otherwise to
 * mOneCallback, while Clear calls clearData on each callback that is set. setNewData swaps in a
 * new list and adapter, and setDefaultChoose and onRefresh move the selection. The mask is shown
 * with the popup and hidden on dismiss.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.TosAdapterView.OnItemSelectedListener;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

public class UIWheelNewView extends PopupWindow implements OnClickListener,
		OnItemSelectedListener {
	private Context mContext = null;
	private WheelView mWheelView = null;
	private UIWheelPickerViewAdapter mPickAdapter = null;
	private View clickView = null;
	private Button mBtnCancel = null;
	private Button mBtnClear = null;
	private Button mBtnOk = null;
	private View mViewMask = null;
	/**
	 * Read by onClick, setDefaultChoose and setNewData; replaced wholesale by setNewData together
	 * with a fresh adapter.
	 */
	private List<DefaultPickBean> list = null;
	private RelativeLayout relativeLayout;

	private WheelPickerBeanCallback mCallback = null;
	private WheelPickerOneCallback mOneCallback = null;
	/**
	 * Defaults to true, so the constructor without the flag always shows Clear; it is read in
	 * initComponents, which is why every constructor sets it first.
	 */
	private boolean isShowClearBtn = true;

	public UIWheelNewView(Activity context, List<DefaultPickBean> list, View view, boolean isShowClearbtn) {
		super(context);
		this.list = list;
		clickView = view;
		isShowClearBtn = isShowClearbtn;
		initComponents(context);
	}

	public UIWheelNewView(Context context, List<DefaultPickBean> list, View view) {
		super(context);
		this.list = list;
		clickView = view;
		initComponents(context);
	}
	/**
	 * The AttrItemBean list is converted before initComponents, since the adapter is built from
	 * this.list; a null list would fail in getFormList on size().
	 */
	public UIWheelNewView(Context context, List<AttrItemBean> list, View view,boolean isShowClearbtn) {
		super(context);
		this.list = getFormList(list);
		clickView = view;
		isShowClearBtn=isShowClearbtn;
		initComponents(context);
	}

	@Override
	public void onItemSelected(TosAdapterView<?> parent, View view,
			int position, long id) {
		// highlight the selected item and dim its direct neighbours
		((WheelTextView) view).setTextSize(16);
		((WheelTextView) view).setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));

		// Besides sizes, the selected item gets the darker gray and its neighbours at index plus
		// and minus one the lighter gray, each only when that neighbour exists.
		int index = Integer.parseInt(view.getTag().toString());
		int count = parent.getChildCount();

		if (index < count - 1) {
			((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14.0f);
			((WheelTextView) parent.getChildAt(index + 1)).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
		}

		if (index > 0) {
			((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14.0f);
			((WheelTextView) parent.getChildAt(index - 1)).setTextColor(mContext.getResources().getColor(R.color.new_gray_999999));
		}
	}

	@Override
	public void onNothingSelected(TosAdapterView<?> parent) {

	}

	public void setmCallback(WheelPickerBeanCallback callback) {
		this.mCallback = callback;
	}

	public void setOneCallback(WheelPickerOneCallback callback) {
		this.mOneCallback = callback;
	}

	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	public void showAtBottom(View parent) {
		this.showAtLocation(parent, Gravity.BOTTOM, 0,0);
		if (mViewMask != null && mViewMask.getVisibility() != View.VISIBLE) {
			mViewMask.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			if (isShowing()) {
				int selected = mWheelView.getSelectedItemPosition();
				// A null list or a position outside it only closes the popup with no callback; for
				// a list of 3 a position of 3 takes this path.
				if (list == null || selected < 0 || selected >= list.size()) {
					dismiss();
					break;
				}
				// mCallback takes priority, so at most one callback receives the bean on OK,
				// unlike Clear below, which notifies both.
				if (mCallback != null) {
					mCallback.fetchDataBean(
							list.get(mWheelView.getSelectedItemPosition()),
							this, clickView);
				} else {
					if (mOneCallback != null) {
						mOneCallback
								.fetchDataBean(
										list.get(mWheelView
												.getSelectedItemPosition()),
										this, clickView);
					}

				}

				dismiss();
			}
			break;
		case R.id.btnCancel:
			if (isShowing()) {
				dismiss();
			}
			break;
		case R.id.rela_all:
			if (isShowing()) {
				dismiss();
			}
			break;
		// Both callbacks get clearData if both are set, then the popup closes.
		case R.id.btnClear:
			if (isShowing()) {
				if (mCallback != null) {
					mCallback.clearData();
				}
				if (mOneCallback != null) {
					mOneCallback.clearData();
				}
				dismiss();
			}
			break;
		default:
			break;
		}

	}
	/**
	 * Copies id and name of each item into a new DefaultPickBean, keeping order, so positions
	 * match the source list.
	 */
	private List<DefaultPickBean> getFormList(List<AttrItemBean> list){
		List<DefaultPickBean> lists=new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			lists.add(new DefaultPickBean(list.get(i).getId(),list.get(i).getName()));
		}
		return lists;
	}

	/**
	 * A new adapter replaces the old one and the wheel returns to position 0; the selected view is
	 * enlarged only if present, which covers an empty list.
	 */
	public void setNewData(List<DefaultPickBean> list) {
		this.list = list;
		mPickAdapter = new UIWheelPickerViewAdapter(mContext, list);
		mWheelView.setAdapter(mPickAdapter);
		mWheelView.setSelection(0, true);
		if(mWheelView.getSelectedView()!=null)
		((WheelTextView) mWheelView.getSelectedView()).setTextSize(16.0f);
		mPickAdapter.notifyDataSetChanged();

	}

	/**
	 * Replaces the view passed back to the callbacks on later OK presses.
	 */
	public void setmView(TextView textView) {
		clickView = textView;
	}

	/**
	 * An unknown or empty id falls back to position 0 through getPostion.
	 */
	public void setDefaultChoose(String id) {
		int postion = getPostion(list, id);
		if (mWheelView != null) {
			Log.i("potion", postion + "");
			mWheelView.setSelection(postion, true);
			mPickAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * First item whose id equals id wins; empty id, null or empty list and no match all return 0.
	 */
	private int getPostion(List<DefaultPickBean> list, String id) {
		if (!TextUtils.isEmpty(id) && list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getId().equals(id))
					return i;
			}
		}
		return 0;
	}

	/**
	 * Each constructor calls this once after setting list and isShowClearBtn.
	 */
	private void initComponents(Context context) {
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.frame_layout_wheel_pick, null);
		setContentView(view);

		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setAnimationStyle(R.style.PopWindow_Style2);
		relativeLayout = (RelativeLayout) view.findViewById(R.id.rela_all);
		mBtnCancel = (Button) view.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(this);
		mBtnOk = (Button) view.findViewById(R.id.btnOk);
		mBtnOk.setOnClickListener(this);
		mBtnClear = (Button) view.findViewById(R.id.btnClear);
		mBtnClear.setOnClickListener(this);
		relativeLayout.setOnClickListener(this);
		
		if(isShowClearBtn){
			mBtnClear.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE, so the hidden Clear button keeps its space in the
			// layout.
			mBtnClear.setVisibility(View.INVISIBLE);
		}

		mWheelView = (WheelView) view.findViewById(R.id.mWheelView);
		mWheelView.setScrollCycle(false);
		mPickAdapter = new UIWheelPickerViewAdapter(mContext, list);
		mWheelView.setAdapter(mPickAdapter);
		mWheelView.setSelection(0, true);
		mWheelView.setOnItemSelectedListener(this);
		mWheelView.setUnselectedAlpha(0.5f);
		if(mWheelView.getSelectedView()!=null)
		((WheelTextView) mWheelView.getSelectedView()).setTextSize(16.0f);
		// Hides the mask on any dismissal, including outside touches.
		this.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				if (mViewMask != null && View.GONE != mViewMask.getVisibility()) {
					mViewMask.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * The index is passed to setSelection unchecked, so callers must keep it inside the current
	 * list.
	 */
	public void onRefresh(int index) {
		this.mWheelView.setSelection(index, true);
		this.mPickAdapter.notifyDataSetChanged();
	}

	/**
	 * Same shape as WheelPickerOneCallback; onClick prefers this one for OK.
	 */
	public interface WheelPickerBeanCallback {
		void fetchDataBean(DefaultPickBean bean, UIWheelNewView wheelPicker,
				View view);

		void clearData();
	}

	public interface WheelPickerOneCallback {
		void fetchDataBean(DefaultPickBean bean, UIWheelNewView wheelPicker,
				View view);

		void clearData();
	}
}
