/*
 * Shows a bottom popup with day, hour and minute wheels and reports the chosen moment to a
 * DatePickerCallback. The boolean timeTag picks one of two modes. When true, position 0 of the day
 * wheel is today, and a pick earlier than nowTime, ten minutes after the last reset, is raised to
 * nowTime. When false, position 365 is today and lower positions are earlier days. initComponents
 * builds the wheels and selects defaults through initTimeDate, and each dismissal resets the
 * wheels and hides the mask.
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

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DatePickerViewAdapter;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.Calendar;
import java.util.Date;

public class UIDatePickerFiveMinteView extends PopupWindow implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {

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
	/**
	 * Selects the mode; onClick and initTimeDate map day positions to dates differently for each
	 * value.
	 */
	private boolean timeTag = false;
	/**
	 * Epoch milliseconds as a string, compared in onClick. With timeTag true, initTimeDate
	 * overwrites it during construction and on each reset, so the constructor argument does not
	 * survive.
	 */
	private String nowTime = "";

	private DatePickerCallback mCallback = null;

	public UIDatePickerFiveMinteView(Context context,boolean timetag,String nowTime) {
		super(context);
		this.timeTag = timetag;
		this.nowTime = nowTime;
		initComponents(context);
	}

	public void setmCallback(DatePickerCallback callback) {
		mCallback = callback;
	}

	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	/**
	 * In future mode the wheels and nowTime are recomputed just before showing, so a popup created
	 * earlier still starts ten minutes after the moment it opens.
	 */
	public void showAtBottom(View parent) {
		if (timeTag) {
			setDate(null);
		}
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
				// Hour and minute positions equal their values, because generateHours and
				// generateMins build the lists 00 to 23 and 00 to 59.
				int hour = mWvHours.getSelectedItemPosition();
				int min = mWvMinutes.getSelectedItemPosition();

				Calendar calendar = Calendar.getInstance();
				if (timeTag) {
					// Position n is n days after today; the set calls keep the current seconds and
					// milliseconds.
					calendar.add(Calendar.DAY_OF_MONTH, days);
					calendar.set(Calendar.HOUR_OF_DAY, hour);
					calendar.set(Calendar.MINUTE, min);
					
					if (Long.parseLong(nowTime) > calendar.getTimeInMillis()) {//开始时间不能小于当前时间+10分钟
						// Example: opened at 14:00, nowTime is 14:10; picking today 14:05 returns
						// 14:10 instead, while 14:20 is returned as picked.
						Date data = new Date();
						data.setTime(Long.parseLong(nowTime));
						calendar.setTime(data);				
						mCallback.fetchDate(calendar.getTime(), this);
						dismiss();
					}else {
						mCallback.fetchDate(calendar.getTime(), this);
						dismiss();
					}
					
				}else {
					// Past mode: position 365 is today, so position 360 gives five days ago.
					calendar.add(Calendar.DAY_OF_MONTH, days - 365);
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
	 * In past mode, hour and minute follow the given date, or now when it is null, but the day
	 * wheel always goes back to today.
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
		// The tag holds the child index, so only neighbours that exist are shrunk back to 14 while
		// the selected item grows to 16.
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
	
		// The day list must match onClick: position 0 is today in future mode and position 365 is
		// today in past mode.
		if(timeTag){
			mDaysArray = JDateUtils.getNowDayBeforeDaysAndEndDay("yyyy-MM-dd", 365,0);
		}else {
			mDaysArray = JDateUtils.getNowDayBeforeDaysAndEndDay("yyyy-MM-dd", 365,365);
		}
		
		mHoursArray = generateHours();
		mMinsArray = generateMins();

		mDayAdapter = new DatePickerViewAdapter(mContext, mDaysArray);//日期
		DatePickerViewAdapter mHoursAdapter = new DatePickerViewAdapter(mContext, mHoursArray);//小时
		DatePickerViewAdapter mMinutesAdapter = new DatePickerViewAdapter(mContext, mMinsArray);//分钟

		mWvDays.setAdapter(mDayAdapter);
		mWvHours.setAdapter(mHoursAdapter);
		mWvMinutes.setAdapter(mMinutesAdapter);

		Calendar calendar = Calendar.getInstance();
		// Selection must follow setAdapter and come before the getSelectedView calls below.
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
				// Resetting also recomputes nowTime; showAtBottom recomputes it again when the
				// popup next opens.
				setDate(null); //每次都是初始的时间
				if (null != mViewMask && View.GONE != mViewMask.getVisibility()) {
					mViewMask.setVisibility(View.GONE);
				}
			}
		});

	}
	private void initTimeDate(Calendar calendar) {
		Calendar tagCalendar = Calendar.getInstance();
		if (timeTag) {
			Date data = new Date();
			// Ten minutes in milliseconds: 10*60*1000 = 600000.
			data.setTime(data.getTime()+10*60*1000);//开始的时候是当前时间+10分钟
			calendar.setTime(data);
			// This is the floor that onClick raises earlier picks to.
			nowTime = "" + calendar.getTime().getTime();//当前时间设为默认时间
			
			mWvDays.setSelection(0, true);
			mWvHours.setSelection(calendar.get(Calendar.HOUR_OF_DAY), true);
			mWvMinutes.setSelection(calendar.get(Calendar.MINUTE), true);
		}else {
			// Past mode selects position 365, which onClick treats as today.
			mWvDays.setSelection(365, true);
			mWvHours.setSelection(calendar.get(Calendar.HOUR_OF_DAY), true);
			mWvMinutes.setSelection(calendar.get(Calendar.MINUTE), true);
		}	
	}

	/**
	 * Builds 00 to 23 so that each position equals its hour.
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
	
	private String formatTime(int i) {
		return i < 10 ? String.format(TIME_FORMAT, i) : String.valueOf(i);
	}

	/**
	 * Receives the picked moment, already raised to nowTime in future mode.
	 */
	public interface DatePickerCallback {
		public void fetchDate(Date date, UIDatePickerFiveMinteView picker);
	}

}
