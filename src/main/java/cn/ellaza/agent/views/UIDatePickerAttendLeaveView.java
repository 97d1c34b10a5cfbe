/*
 * Shows a bottom popup with a date wheel and an optional second wheel of caller-supplied labels,
 * and reports the pick to a DatePickerCallback. The timeTag given at construction decides both
 * which date list fills the day wheel and how onClick turns a wheel position back into an offset
 * from now, so the switch in initComponents and the one in onClick must stay in step.
 * initComponents builds the wheels and picks the default positions through initTimeDate. OK and
 * Clear send a result through mCallback, which must be set first, and then dismiss. Every
 * dismissal hides the optional mask view.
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

public class UIDatePickerAttendLeaveView extends PopupWindow implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {

	/**
	 * Modes for timeTag. In onClick, mode 1 counts whole months back from position 0, modes 2 and
	 * 5 treat position 30 as today, mode 3 counts days forward from position 0, and mode 4 treats
	 * position 365 as today.
	 */
	public final static int T_ATTEND1 = 0;
	public final static int T_ATTEND2 = 1;
	public final static int T_ATTEND3 = 2;
	public final static int T_ATTEND4 = 3;
	public final static int T_ATTEND5 = 4;
	private static final String TIME_FORMAT = "0%s";
	private static final String dateMorning[] = {"上午","中午","下午"};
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
	private Button mBtnClear = null;
	private View mViewMask = null;
	private String nowTime = "";
	/**
	 * Labels for the second wheel; when null or empty that wheel is hidden and the callback
	 * receives an empty string instead of a label.
	 */
	private String[] secondTime;
	private int timeTag;
	/**
	 * Set only by the five-argument constructor; decides whether the Clear button is visible.
	 */
	private boolean isClear = false;
	private DatePickerCallback mCallback = null;
	/**
	 * The arguments are stored before initComponents runs, because it reads secondTime, timeTag
	 * and isClear while building the wheels.
	 */
	public UIDatePickerAttendLeaveView(Context context,String[] secondTime,int timeTag,String nowTime) {
		super(context);
		this.secondTime = secondTime;
		this.timeTag = timeTag;
		this.nowTime = nowTime;
		initComponents(context);
	}
	public UIDatePickerAttendLeaveView(Context context,String[] secondTime,int timeTag,String nowTime,boolean isclear) {
		super(context);
		this.secondTime = secondTime;
		this.timeTag = timeTag;
		this.nowTime = nowTime;
		this.isClear = isclear;
		initComponents(context);
	}
	
	public void setmCallback(DatePickerCallback callback) {
		mCallback = callback;
	}

	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}

	/**
	 * Shows the popup pinned to the bottom of the parent's window and reveals the mask; the
	 * dismiss listener set in initComponents hides it again.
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
				// Positions become dates by offset from the current time, not by parsing the shown
				// text, so the offsets below must match the list built for each timeTag.
				int days = mWvDays.getSelectedItemPosition();
				int hour = mWvHours.getSelectedItemPosition();
				Calendar calendar = Calendar.getInstance();
				switch (timeTag) {
				case T_ATTEND1:
					calendar.add(Calendar.MONTH, -days);
					break;
				case T_ATTEND2:
					// Position 30 is today: position 25 gives now minus 5 days, and position 30
					// gives now.
					calendar.add(Calendar.DAY_OF_MONTH, days-30);
					break;
				case T_ATTEND3:
					calendar.add(Calendar.DAY_OF_MONTH, days);
					break;
				case T_ATTEND4:
					// The same scheme over a year: position 365 is today and position 0 is 365
					// days ago.
					calendar.add(Calendar.DAY_OF_MONTH, days - 365);
					break;
				case T_ATTEND5:
					calendar.add(Calendar.DAY_OF_MONTH, days - 30);
					break;
				default:
					break;
				}

				// The second wheel's position indexes secondTime directly, so that wheel's adapter
				// must be built from this same array.
				if (secondTime != null && secondTime.length > 0) {
					mCallback.fetchDate(calendar.getTime(),secondTime[hour], this);
				}else {
					mCallback.fetchDate(calendar.getTime(),"", this);
				}
				
				dismiss();
			}
			break;
		case R.id.btnCancel:
			if (isShowing()) {
				dismiss();
			}
			break;
		case R.id.btnClear:
			if (isShowing()) {
				// A null date tells the callback that the value was cleared.
				mCallback.fetchDate(null,"", this);
				dismiss();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Resets the wheels to this mode's default positions through initTimeDate.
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
		// The tag holds the child index within the wheel; it is checked against the child count so
		// only neighbours that exist are shrunk back to 14.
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
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_date_atten_leavepicker, null);
		setContentView(view);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// Focusable with outside touches allowed, so a tap outside dismisses the popup; on older
		// Android versions a PopupWindow needs a background drawable for that to work.
		setFocusable(true);
		setOutsideTouchable(true);

		setBackgroundDrawable(new BitmapDrawable());
		setAnimationStyle(R.style.PopWindow_Style2);

		mBtnCancel = (Button) view.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(this);

		mBtnOk = (Button) view.findViewById(R.id.btnOk);
		mBtnOk.setOnClickListener(this);
		
		mBtnClear = (Button) view.findViewById(R.id.btnClear);
		mBtnClear.setOnClickListener(this);
		if(isClear){
			mBtnClear.setVisibility(View.VISIBLE);
		}else{
			mBtnClear.setVisibility(View.GONE);
		}

		mWvDays = (WheelView) view.findViewById(R.id.wvDays);
		mWvHours = (WheelView) view.findViewById(R.id.wvHours);

		// The date list stops at its ends, while the second wheel wraps around.
		mWvDays.setScrollCycle(false);
		mWvHours.setScrollCycle(true);

		// The list for each mode must cover every position that onClick and initTimeDate use, such
		// as position 365 in T_ATTEND4.
		switch (timeTag) {
		case T_ATTEND1:
			mDaysArray = JDateUtils.getNowDayBeforeMonth("yyyy-MM", 12);
			break;
		case T_ATTEND2:
			mDaysArray = JDateUtils.getNowDayBeforeDaysAndEndDay("yyyy-MM-dd", 30, 30);// 30天
			break;
		case T_ATTEND3:
			mDaysArray = JDateUtils.getNowDayAfterDays("yyyy-MM-dd", 30);
			break;
		case T_ATTEND4:
			mDaysArray = JDateUtils.getNowDayBeforeDaysAndEndDay("yyyy-MM-dd", 365, 365);// 365天
			break;
		case T_ATTEND5:
			mDaysArray = JDateUtils.getNowDayBeforeDaysAndEndDay("yyyy-MM-dd", 1, 30);
			break;
		default:
			break;
		}

		mDayAdapter = new DatePickerViewAdapter(mContext, mDaysArray);// 日期

		mWvDays.setAdapter(mDayAdapter);
		// The second wheel gets an adapter and is shown only when secondTime has entries; later
		// code that touches that wheel is guarded by the same check.
		if (secondTime != null && secondTime.length > 0) {
			mWvHours.setVisibility(View.VISIBLE);
			DatePickerViewAdapter mHoursAdapter = new DatePickerViewAdapter(mContext,(secondTime == null?dateMorning:secondTime) );// 时间
			mWvHours.setAdapter(mHoursAdapter);
		}else {
			mWvHours.setVisibility(View.GONE);
		}

		Calendar calendar = Calendar.getInstance();
		// Default selection must come after setAdapter, since it indexes into the adapters, and
		// before getSelectedView below, which reads the selected child.
		initTimeDate(calendar);

		((WheelTextView) mWvDays.getSelectedView()).setTextSize(16);
		mWvDays.setOnItemSelectedListener(this);
		mWvDays.setUnselectedAlpha(0.5f);
		if (secondTime != null && secondTime.length > 0) {
			((WheelTextView) mWvHours.getSelectedView()).setTextSize(16);
			mWvHours.setOnItemSelectedListener(this);
			mWvHours.setUnselectedAlpha(0.5f);
		}

		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				// Runs on every dismissal, whether by OK, Cancel, Clear or an outside touch.
				if (null != mViewMask && View.GONE != mViewMask.getVisibility()) {
					mViewMask.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * Selects the position that onClick maps to today: 30, 365 and 30 for modes 2, 4 and 5,
	 * otherwise position 0 together with the first second-wheel label.
	 */
	private void initTimeDate(Calendar calendar) {
		if (timeTag == T_ATTEND2) {
			mWvDays.setSelection(30, true);
		} else if (timeTag == T_ATTEND4) {
			mWvDays.setSelection(365, true);
		}else if (timeTag == T_ATTEND5) {
			mWvDays.setSelection(30, true);
		}else {
			mWvDays.setSelection(0, true);
			if (secondTime != null && secondTime.length > 0) {
				mWvHours.setSelection(0, true);
			}
		}
	}

	/**
	 * Pads single digits with a leading zero through TIME_FORMAT: 7 becomes 07, while 12 stays 12.
	 */
	private String formatTime(int i) {
		return i < 10 ? String.format(TIME_FORMAT, i) : String.valueOf(i);
	}

	/**
	 * Receives the picked date and the second wheel's label, or a null date with an empty label
	 * when Clear is pressed.
	 */
	public interface DatePickerCallback {
		public void fetchDate(Date date,String amOrpm, UIDatePickerAttendLeaveView picker);
	}

}
