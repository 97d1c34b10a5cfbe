/*
 * Offers a bottom popup with a wheel of days counting back from today and returns the chosen day
 * as a Date. The wheel position is the number of days back, so the OK handler turns it into a
 * Calendar offset and passes the result to the callback before dismissing. The OK handler calls
 * the callback directly, so setmCallback must be called before the popup is shown. An optional
 * mask view is shown with the popup and hidden on dismiss, and each dismissal puts the wheel back
 * on its first entry.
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
import cn.ellaza.agent.utils.SundryUtils;

import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.Calendar;
import java.util.Date;

public class UIDatePickerBackDayView extends PopupWindow implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {

    private Context mContext = null;
    private WheelView mWvDays = null;
    private DatePickerViewAdapter mDayAdapter = null;
    private String[] mDaysArray = null;
    private Button mBtnCancel = null, mBtnOk = null;
    private View mViewMask = null;
    /**
     * When true, the first wheel entry keeps the text it got from the day list instead of being
     * relabelled as today.
     */
    private boolean timeTag = false;//时间段标识
    private String nowTime = "";

    public interface DatePickerCallback{
        void fetchDate(Date date, UIDatePickerBackDayView dateButtonView);
    }

    private static final String TIME_FORMAT = "0%s";
    private DatePickerCallback mCallback = null;

    public UIDatePickerBackDayView(Context context, boolean boo, String nowTimes){
        super(context);
        timeTag = boo;
        this.nowTime = nowTimes;
        initComponents(context);
    }

    public void setmCallback(DatePickerCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setmViewMask(View mViewMask) {
        this.mViewMask = mViewMask;
    }

    /**
     * Anchors the popup to the bottom of the window that holds refView and reveals the mask if one
     * was set, so setmViewMask has to be called first.
     */
    public void showAtBottom(View refView){
        showAtLocation(refView, Gravity.BOTTOM, 0, 0);
        if(mViewMask != null && mViewMask.getVisibility() != View.VISIBLE){
            mViewMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btnOk:
                if(isShowing()){
                    int day = mWvDays.getSelectedItemPosition();
                    Calendar calendar = Calendar.getInstance();
                    // 选中的位置即往前推的天数
                    int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
                    // Calendar is lenient by default, so going below day 1 rolls into the previous
                    // year: on January 2 (day 2) with position 5, day -3 becomes December 28 of
                    // the prior year. The time of day stays at the current time.
                    calendar.set(Calendar.DAY_OF_YEAR, nowDay - day);

                    mCallback.fetchDate(calendar.getTime(), this);
                    dismiss();
                }
                break;
            case R.id.btnCancel:
                if(isShowing()){
                    dismiss();
                }
                break;
        }
    }

    /**
     * Whatever date is given, initTimeDate only refreshes the first label and moves the wheel to
     * position 0, so the outcome is the same as passing null.
     */
    public void setDate(Date date){
        Calendar calendar = Calendar.getInstance();
        if(date != null){
            calendar.setTime(date);
        }
        initTimeDate(calendar);
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        ((WheelTextView)view).setTextSize(16f);
        // The view's tag, read as an integer, serves as its child index. Only the two direct
        // neighbours are shrunk back to 14, and each is first checked against the child count.
        int p = Integer.parseInt(view.getTag().toString());
        int count = parent.getChildCount();
        if(p < count - 1){
            (((WheelTextView)parent.getChildAt(p + 1))).setTextSize(14f);
        }
        if(p > 0){
            ((WheelTextView)parent.getChildAt(p - 1)).setTextSize(14f);
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    private void initComponents(Context context){
        mContext = context;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_date_picker_day, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindow_Style2);

        mBtnCancel = (Button) contentView.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);
        mBtnOk = (Button) contentView.findViewById(R.id.btnOk);
        mBtnOk.setOnClickListener(this);

        mWvDays = (WheelView) contentView.findViewById(R.id.wvDays);
        mWvDays.setScrollCycle(false);
        // The adapter holds this same array, so initTimeDate can rewrite entry 0 in place and only
        // needs notifyDataSetChanged to show it.
        mDaysArray = new SundryUtils(mContext).getTHTYDateDay();
        mDayAdapter = new DatePickerViewAdapter(mContext, mDaysArray);
        mWvDays.setAdapter(mDayAdapter);

        //default
        Calendar calendar = Calendar.getInstance();
        initTimeDate(calendar);

        ((WheelTextView)mWvDays.getSelectedView()).setTextSize(16f);

        mWvDays.setOnItemSelectedListener(this);
        mWvDays.setUnselectedAlpha(0.5f);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resetting on dismiss means the next showing starts again at today.
                setDate(null);
                if(mViewMask != null && View.GONE != mViewMask.getVisibility()){
                    mViewMask.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initTimeDate(Calendar calendar) {
        Calendar.getInstance();
        // 第一项显示为“今天”
        String today = mContext.getString(R.string.time_today);
        // The label is rewritten only when it differs from the current first entry, which avoids a
        // redundant adapter refresh on repeated calls.
        if(!today.equals(mDaysArray[0]) && !timeTag){
            mDaysArray[0] = mContext.getString(R.string.time_today);
            mDayAdapter.notifyDataSetChanged();
        }

        mWvDays.setSelection(0, true);
    }
}
