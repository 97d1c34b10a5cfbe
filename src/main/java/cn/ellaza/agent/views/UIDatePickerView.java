/*
 * Shows a bottom popup with day, hour and minute wheels for choosing a moment from today onward,
 * and reports it to a DatePickerCallback. The day list comes from SundryUtils, with its first
 * entry relabelled as today. The hour and minute lists are built so that a position equals its
 * value, which lets onClick rebuild a Calendar straight from wheel positions. OK refuses a time
 * earlier than now on today with a toast and leaves the popup open. Each dismissal puts the wheels
 * back on the current time and hides the mask.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DatePickerViewAdapter;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.Calendar;
import java.util.Date;

public class UIDatePickerView extends PopupWindow implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {

	private static final String TIME_FORMAT = "0%s";

	private Context mContext = null;

	private WheelView mWvDays = null;
	private WheelView mWvHours = null;
	private WheelView mWvMinutes = null;

	private DatePickerViewAdapter mDayAdapter = null;

	private String[] mDaysArray = null;
	private String[] mHoursArray = null;
	private String[] mMinsArray = null;

	private Button mBtnCancel = null;
	private Button mBtnOk = null;
	private View mViewMask = null;

	private DatePickerCallback mCallback = null;

	public UIDatePickerView(Context context) {
		super(context);

		initComponents(context);
	}

	public void setmCallback(DatePickerCallback callback) {
		mCallback = callback;
	}

	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	/**
	 * The wheels were already reset by construction or by the last dismissal, so showing does not
	 * reset them again.
	 */
	public void showAtBottom(View parent) {
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);

		if (null != mViewMask && mViewMask.getVisibility() != View.VISIBLE) {
			mViewMask.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			if (isShowing()) {
				int days = mWvDays.getSelectedItemPosition();
				int hour = mWvHours.getSelectedItemPosition();
				int min = mWvMinutes.getSelectedItemPosition();

				Calendar calendar = Calendar.getInstance();
				// The current hour and minute are compared only when the day wheel is on today.
				int tmphour = calendar.get(Calendar.HOUR_OF_DAY);
				int tmpminite = calendar.get(Calendar.MINUTE);
				
				// Example at 10:30: today 10:15 is rejected, today 10:30 passes because equal
				// minutes are not less, and any later day passes at any time.
				if(days == 0 && (hour < tmphour || (hour == tmphour && min < tmpminite))){
					CommonUtils.showToast(mContext, "所选时间必须大于现在的时间", Toast.LENGTH_SHORT);
				}else {
					int day =calendar.get(Calendar.DAY_OF_YEAR);
					// Adds the day offset through DAY_OF_YEAR; Calendar is lenient by default, so
					// a day past year end rolls over into the next year.
					calendar.set(Calendar.DAY_OF_YEAR, day+days);
					// Seconds and milliseconds stay those of the current moment.
					calendar.set(Calendar.HOUR_OF_DAY, hour);
					calendar.set(Calendar.MINUTE, min);

					mCallback.fetchDate(calendar.getTime(), this);

					dismiss();
				}
				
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

	/**
	 * The day wheel goes to today, and hour and minute come from the given date, or from now when
	 * it is null.
	 */
	public void setDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		if (date != null) {
			calendar.setTime(date);
		}

		initTimeDate(calendar);
	}

	@Override
	public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
		((WheelTextView) view).setTextSize(16);

		// The tag holds the child index, so only neighbours that exist are shrunk back to 14.
		int index = Integer.parseInt(view.getTag().toString());
		int count = parent.getChildCount();

		if (index < count - 1) {
			((WheelTextView) parent.getChildAt(index + 1)).setTextSize(14);
		}

		if (index > 0) {
			((WheelTextView) parent.getChildAt(index - 1)).setTextSize(14);
		}
	}

	@Override
	public void onNothingSelected(TosAdapterView<?> parent) {

	}

	private void initComponents(Context context) {
		mContext = context;
		// 获得LayoutInflater实例
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_date_picker, null);
		setContentView(view);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		setFocusable(true);
		setOutsideTouchable(true);

		setBackgroundDrawable(new BitmapDrawable());
		setAnimationStyle(R.style.PopWindow_Style2);

		mBtnCancel = (Button) view.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(this);

		mBtnOk = (Button) view.findViewById(R.id.btnOk);
		mBtnOk.setOnClickListener(this);

		mWvDays = (WheelView) view.findViewById(R.id.wvDays);
		mWvHours = (WheelView) view.findViewById(R.id.wvHours);
		mWvMinutes = (WheelView) view.findViewById(R.id.wvMinutes);

		mWvDays.setScrollCycle(false);
		mWvHours.setScrollCycle(true);
		mWvMinutes.setScrollCycle(true);

		// onClick reads day position n as n days after today, so this list must start at today.
		mDaysArray = new SundryUtils(mContext).getAllDateOfCurDayAndYear();
		mHoursArray = generateHours();
		mMinsArray = generateMins();

		mDayAdapter = new DatePickerViewAdapter(mContext, mDaysArray);
		DatePickerViewAdapter mHoursAdapter = new DatePickerViewAdapter(mContext, mHoursArray);
		DatePickerViewAdapter mMinutesAdapter = new DatePickerViewAdapter(mContext, mMinsArray);

		mWvDays.setAdapter(mDayAdapter);
		mWvHours.setAdapter(mHoursAdapter);
		mWvMinutes.setAdapter(mMinutesAdapter);

		Calendar calendar = Calendar.getInstance();
		// Selection must come after setAdapter and before the getSelectedView calls below.
		initTimeDate(calendar);
		

		((WheelTextView) mWvDays.getSelectedView()).setTextSize(16);
		((WheelTextView) mWvHours.getSelectedView()).setTextSize(16);
		((WheelTextView) mWvMinutes.getSelectedView()).setTextSize(16);

		mWvDays.setOnItemSelectedListener(this);
		mWvHours.setOnItemSelectedListener(this);
		mWvMinutes.setOnItemSelectedListener(this);

		mWvDays.setUnselectedAlpha(0.5f);
		mWvHours.setUnselectedAlpha(0.5f);
		mWvMinutes.setUnselectedAlpha(0.5f);

		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				setDate(null); //每次都是初始的时间
				// Hides the mask after every dismissal, whether by OK, Cancel or an outside touch.
				if (null != mViewMask && View.GONE != mViewMask.getVisibility()) {
					mViewMask.setVisibility(View.GONE);
				}
			}
		});

	}
	private void initTimeDate(Calendar calendar) {
		Calendar tagCalendar = Calendar.getInstance();
		// 第一项始终显示为"今天"
		if (!mContext.getString(R.string.time_today).equals(mDaysArray[0])){
			// The adapter is refreshed only when the first entry's text actually changes.
			mDaysArray[0] = mContext.getString(R.string.time_today);
			mDayAdapter.notifyDataSetChanged();
		}
		
		// The day wheel always goes to today, even when setDate was given a date on another day.
		mWvDays.setSelection(0, true);
		mWvHours.setSelection(calendar.get(Calendar.HOUR_OF_DAY), true);
		mWvMinutes.setSelection(calendar.get(Calendar.MINUTE), true);
	}

	/**
	 * Builds 00 to 23 so that each position equals its hour, which onClick relies on.
	 */
	private String[] generateHours() {
		String[] result = new String[24];

		for (int i = 0; i < 24; i++) {
			result[i] = formatTime(i);
		}
		return result;
	}
	/**
	 * Builds 00 to 59 so that each position equals its minute.
	 */
	private String[] generateMins() {
		String[] result = new String[60];

		for (int i = 0; i < 60; i++) {
			result[i] = formatTime(i);
		}
		return result;
	}
	
	/**
	 * Pads single digits through TIME_FORMAT: 5 becomes 05, while 45 stays 45.
	 */
	private String formatTime(int i) {
		return i < 10 ? String.format(TIME_FORMAT, i) : String.valueOf(i);
	}

	public interface DatePickerCallback {
		public void fetchDate(Date date, UIDatePickerView picker);
	}

}
