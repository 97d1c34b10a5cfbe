/*
 * A horizontal bar of checkbox tabs, each paired with a dropdown panel that appears in one shared
 * PopupWindow below the bar. setValue builds one tab per supplied view and wraps each view in a
 * RelativeLayout limited to a fraction of the screen height. Clicking a tab unchecks the previous
 * tab and records the new tab's index. startAnimation then creates the popup on first use and
 * shows or dismisses it according to the tab's checked state. Every dismissal goes through
 * onDismiss, which hides the panel and unchecks the tab. setValue must run before any tab is
 * clicked, and the context must be an Activity.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;

import java.util.ArrayList;

public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {
	private ArrayList<String> mTextArray = new ArrayList<String>();
	/**
	 * Panel wrappers. Index i here matches index i in mCheckBox, and each checkbox's tag holds
	 * that index. Repeated setValue calls append rather than replace.
	 */
	private ArrayList<RelativeLayout> mViewArray = new ArrayList<RelativeLayout>();
	private ArrayList<CheckBox> mCheckBox = new ArrayList<CheckBox>();
	private PopupWindow popupWindow;
	private Context mContext;
	private int displayWidth;
	private int displayHeight;
	private OnButtonClickListener mOnButtonClickListener;

	public interface OnButtonClickListener {
		public void onClick(int selectPosition);
	}

	/**
	 * Index of the last clicked tab. startAnimation, showPopup and hideView all read it.
	 */
	private int selectPosition;

	/**
	 * Kept so that a click on a different tab can uncheck this one, and so that onDismiss can
	 * uncheck it.
	 */
	private CheckBox selectedButton;

	private final int SMALL = 0;
	private int pos = -1;

	public ExpandTabView(Context context) {
		super(context);
		init(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	// 设置ExpandTabView选项卡的值
	public void setTitle(String valueText, int position) {
		// Only the upper bound is checked, so positions past the last tab are ignored.
		if (position < mCheckBox.size()) {
			mCheckBox.get(position).setText(valueText);
		}
	}

	public void setChooseTitle(String tipsVialue, String valueText, int position) {
		if (position < mCheckBox.size()) {
			// Grey styling while the value equals the placeholder, blue once a real choice is
			// shown. tipsVialue must be non-null.
			if (tipsVialue.equals(valueText)) {
				//默认
				mCheckBox.get(position).setCompoundDrawablesWithIntrinsicBounds(
						null, null,
						getResources().getDrawable(R.drawable.grayblue_expand_selector),
						null);
				mCheckBox.get(position).setTextColor(getResources()
						.getColorStateList(R.color.color_grayblue_expand_selector));
			} else {
				//蓝色
				mCheckBox.get(position).setTextColor(
						getResources().getColor(R.color.color_blueblue_expand_selector));
				mCheckBox.get(position).setCompoundDrawablesWithIntrinsicBounds(
						null,
						null,
						getResources().getDrawable(R.drawable.blueblue_expand_selector),
						null);
			}
			mCheckBox.get(position).setText(valueText);
		}
	}

	//清空
	public void reSetTitle(String tipsVialue, int position) {
		if (position < mCheckBox.size()) {
			//默认
			mCheckBox.get(position).setTextColor(getResources()
					.getColorStateList(R.color.color_grayblue_expand_selector));
			mCheckBox.get(position).setCompoundDrawablesWithIntrinsicBounds(
					null, null,
					getResources().getDrawable(R.drawable.grayblue_expand_selector),
					null);
			mCheckBox.get(position).setText(tipsVialue);
		}
	}

	// 获得选项卡的标题
	public String getTitle(int position) {
		// Returns an empty string for an out-of-range position or null text.
		return position < mCheckBox.size()&&mCheckBox.get(position).getText()!=null ? mCheckBox.get(position).getText()
				.toString() : "";
	}

	// 给ExpandTabView赋值 （标题值 ， 标题下拉内容）
	public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray) {
		if (mContext == null) {
			return;
		}
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Titles are read with the same index i as the views, so textArray needs at least as many
		// entries as viewArray.
		mTextArray = textArray;
		for (int i = 0; i < viewArray.size(); i++) {
			final RelativeLayout r = new RelativeLayout(mContext);
			// Half the display height, e.g. a 1920-pixel display gives panels 960 pixels tall.
			int maxHeight = (int) (displayHeight * 0.5);
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					maxHeight);
			r.addView(viewArray.get(i), rl);
			mViewArray.add(r);
			r.setTag(0);
			RelativeLayout rlBtn = (RelativeLayout) inflater.inflate(
					R.layout.toggle_button, this, false);
			final CheckBox tButton = (CheckBox) rlBtn.findViewById(R.id.tb);
			addView(rlBtn);
			mCheckBox.add(tButton);
			// The click handler reads this tag back as selectPosition.
			tButton.setTag(mViewArray.size() - 1);
			tButton.setText(mTextArray.get(i));
			// Tapping the dimmed area around the panel closes the popup.
			r.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dississWindow();
				}
			});
			r.setBackgroundColor(mContext.getResources().getColor(R.color.new_black_1A000000)); //半透明背景
			tButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// CheckBox has already toggled itself when onClick runs, so isChecked reports
					// the new state.
					CheckBox tButton = (CheckBox) view;
					// Keeps at most one tab checked. setChecked does not fire this click handler.
					if (selectedButton != null && selectedButton != tButton) {
						selectedButton.setChecked(false);
					}
					selectedButton = tButton;
					selectPosition = (Integer) selectedButton.getTag();
					Log.i("select1",selectedButton.isChecked()+"");
					startAnimation();
					// The listener hears only about tabs being opened, not closed.
					if (mOnButtonClickListener != null && tButton.isChecked())
						mOnButtonClickListener.onClick(selectPosition);

				}
			});

		}

	}

	/**
	 *  设置占比的方法，传入一个比例
	 *  给ExpandTabView赋值 （标题值 ， 标题下拉内容）
	 */
	public void setValue(ArrayList<String> textArray, ArrayList<View> viewArray, float screenSize) {
		if (mContext == null) {
			return;
		}
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mTextArray = textArray;
		for (int i = 0; i < viewArray.size(); i++) {
			final RelativeLayout r = new RelativeLayout(mContext);
			// screenSize is a fraction of display height, e.g. 0.6 on a 1000-pixel display gives
			// 600 pixels.
			int maxHeight = (int) (displayHeight * screenSize);  //设置占比
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxHeight);
			r.addView(viewArray.get(i), rl);
			mViewArray.add(r);
			r.setTag(0);
			RelativeLayout rlBtn = (RelativeLayout) inflater.inflate(
					R.layout.toggle_button, this, false);
			final CheckBox tButton = (CheckBox) rlBtn.findViewById(R.id.tb);
			addView(rlBtn);
			mCheckBox.add(tButton);
			tButton.setTag(mViewArray.size() - 1);
			tButton.setText(mTextArray.get(i));
			r.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dississWindow();
				}
			});
			r.setBackgroundColor(mContext.getResources().getColor(R.color.new_black_99000000));
			tButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					CheckBox tButton = (CheckBox) view;
					if (selectedButton != null && selectedButton != tButton) {
						selectedButton.setChecked(false);
					}
					selectedButton = tButton;
					selectPosition = (Integer) selectedButton.getTag();
					Log.i("select",selectedButton.isChecked()+"");
					startAnimation();
					if (mOnButtonClickListener != null && tButton.isChecked())
						mOnButtonClickListener.onClick(selectPosition);
				}
			});

		}

	}

	private void startAnimation() {
		if (popupWindow == null) {
			// Created once, sized to the whole display and holding the current panel. Later calls
			// reuse it, and showPopup swaps the content.
			popupWindow = new PopupWindow(mViewArray.get(selectPosition), displayWidth, displayHeight);
			popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
			popupWindow.setFocusable(false);
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			// Only the last setFocusable call takes effect, so the popup is focusable.
			popupWindow.setFocusable(true);
			popupWindow.setOnDismissListener(this);
		}
		// Trace: tab A is open and tab B is clicked. A is unchecked and B becomes checked, but the
		// popup is showing, so it is dismissed. onDismiss then unchecks B, leaving both closed.
		if (selectedButton.isChecked()) {
			if (!popupWindow.isShowing()) {
				showPopup(selectPosition);
			} else {
				popupWindow.dismiss();
			}
		} else {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
		}
	}

	private void showPopup(int position) {
		// Panels that implement ViewBaseAction get show() before the popup appears.
		View tView = mViewArray.get(selectPosition).getChildAt(0);
		if (tView instanceof ViewBaseAction) {
			ViewBaseAction baseAction = (ViewBaseAction) tView;
			baseAction.show();
		}
		// Content changes only when a different tab's panel is requested.
		if (popupWindow.getContentView() != mViewArray.get(position)) {
			popupWindow.setContentView(mViewArray.get(position));
		}
		// On API 24 and above the height runs to the screen bottom. For example, a 1920-pixel
		// screen with the bar ending at 300 gives 1920 - 300 - 2 = 1618, shown 1 pixel below the
		// bar. Older versions keep the full display height set at creation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect visibleFrame = new Rect();
			getGlobalVisibleRect(visibleFrame);
			// 弹窗高度延伸到屏幕底部
			int height = getResources().getDisplayMetrics().heightPixels- visibleFrame.bottom;
			popupWindow.setHeight(height - 2);
			popupWindow.showAsDropDown(this, 0, 1);
		} else {
			popupWindow.showAsDropDown(this);
		}
	}

	/**
	 * True means the back press was used to close the popup, so the caller can skip its own back
	 * handling.
	 */
	public boolean onPressBack() {
		boolean res;
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			res = true;
		} else {
			res = false;
		}
		return res;
	}

	public void dississWindow() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	private void hideView() {
		// Counterpart of the show() call in showPopup, made on the current selectPosition's panel.
		View tView = mViewArray.get(selectPosition).getChildAt(0);
		if (tView instanceof ViewBaseAction) {
			ViewBaseAction baseAction = (ViewBaseAction) tView;
			baseAction.hide();
		}
	}

	private void init(Context context) {
		mContext = context;
		// Casting to Activity throws ClassCastException for any other Context. Width and height
		// are read once, here.
		displayWidth = ((Activity) mContext).getWindowManager()
				.getDefaultDisplay().getWidth();
		displayHeight = ((Activity) mContext).getWindowManager()
				.getDefaultDisplay().getHeight();

		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	@Override
	public void onDismiss() {
		// Runs on every dismissal path, keeping the tab's checked state in step with the popup.
		hideView();
		if (selectedButton!=null) {
			selectedButton.setChecked(false);
		}
	}

	public void setOnButtonClickListener(OnButtonClickListener l) {
		mOnButtonClickListener = l;
	}

	public void resetView(String title) {
		// Resets only the first tab.
		reSetTitle(title, 0);
	}
}
