/*
 * Bottom popup with one wheel listing years from 1970 to the current year. OK reports the chosen
 * year to a callback, Clear asks the callback to drop its data, and Cancel or an outside touch
 * just closes it. initComponents builds the list before selecting the current year, since
 * generateYears is what sets mCurYear. Each dismissal puts the wheel back on the current year and
 * hides the optional mask view that showAtBottom revealed.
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
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.Calendar;

/**
 * 日期选择控件(年)
 */
public class UIYearPickerView extends PopupWindow implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Year at wheel index 0; an item's year is its index plus this.
     */
    private final static int START_YEAR = 1970;	// 起始日期
    /**
     * Current calendar year, filled in by generateYears during construction.
     */
    private int mCurYear = 0;
    private Context mContext = null;	// 上下文
    private WheelView mWvYears = null;	// 日期滚轮——年
    private String[] mYearsArray = null;	// 日期数组——年
    private Button mBtnCancel = null;	// 取消按钮
    private Button mBtnOk = null;	// 确定按钮
    private Button mBtnClear = null;//清除按钮
    private View mViewMask = null;	// 遮罩层
    private boolean isShowClearBtn = true;//是否显示清除按钮
    private YearPickerCallback mCallback = null;	// 回调

    public UIYearPickerView(Context context) {
        super(context);
        isShowClearBtn = false;
        initComponents(context);
    }
    public UIYearPickerView(Context context, boolean isShowClearbtn) {
        super(context);
        isShowClearBtn = isShowClearbtn;
        initComponents(context);
    }

    /**
     * 接口：回调
     */
    public interface YearPickerCallback {
        /**
         * 选择日期回调：年
         * @param year
         */
        public void fetchYear(int year,int num, UIYearPickerView yearPicker);
        public void clearData();
    }

    /**
     * 设置回调
     * @param callback
     */
    public void setmCallback(YearPickerCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 设置遮罩层
     * @param viewMask
     */
    public void setmViewMask(View viewMask) {
        this.mViewMask = viewMask;
    }

    /**
     * 显示于底部
     * @param parent
     */
    public void showAtBottom(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // The mask set through setmViewMask is revealed here and hidden again in the dismiss
        // listener.
        if (null != mViewMask && View.VISIBLE != mViewMask.getVisibility()) {
            mViewMask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置年份
     * @param year
     */
    public void setYear(int year) {
        // Turns a year into a wheel index by its remainder against 1970, e.g. 2000 % 1970 = 30,
        // the position of "2000"; for years from 1970 up to the current year the remainder equals
        // the offset.
        mWvYears.setSelection(year%START_YEAR, true);
    }

    /**
     * 控件点击处理
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (R.id.btnCancel == view.getId()) {	// 点击取消
            if (isShowing()) { dismiss(); }
        } else if (R.id.btnOk == view.getId()) {	// 点击确定
            if (isShowing()) {
                // Passes the selected year and how many years it lies before the current one, e.g.
                // 2000 selected in 2024 gives (2000, 24); mCallback must be set before OK is
                // pressed.
                mCallback.fetchYear(mWvYears.getSelectedItemPosition()+START_YEAR, mCurYear - (mWvYears.getSelectedItemPosition()+START_YEAR), this);
                dismiss();
            }
        } else if (R.id.btnClear == view.getId()) {
            if (isShowing()) {
                if (null != mCallback) {
                    mCallback.clearData();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        ((WheelTextView)view).setTextSize(16);
        // The item view's tag must hold integer text used as its child index; the selected item
        // grows to size 16 and its direct neighbours, where present, go back to 14.
        int i = Integer.parseInt(view.getTag().toString());

        int n = parent.getChildCount();
        if (i < n-1) {
            ((WheelTextView)parent.getChildAt(i+1)).setTextSize(14);
        }
        if (i > 0) {
            ((WheelTextView)parent.getChildAt(i-1)).setTextSize(14);
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {
    }

    /**
     * 初始化控件
     * @param context
     */
    private void initComponents(Context context) {
        mContext = context;
        View view=LayoutInflater.from(mContext).inflate(R.layout.layout_year_picker, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets the focusable, outside-touchable popup close on outside
        // touches and back.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindow_Style2);

        // 取消按钮
        mBtnCancel = (Button)view.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);

        // 确定按钮
        mBtnOk = (Button)view.findViewById(R.id.btnOk);
        mBtnOk.setOnClickListener(this);
        // 清除按钮
        mBtnClear = (Button)view.findViewById(R.id.btnClear);
        mBtnClear.setOnClickListener(this);
        if(isShowClearBtn) {
            mBtnClear.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mBtnClear.setVisibility(View.INVISIBLE);
        }

        // 日期滚轮
        mWvYears = (WheelView) view.findViewById(R.id.wvYears);
        mWvYears.setScrollCycle(false);
        // Must run before setYear below, as it sets mCurYear.
        mYearsArray = generateYears();
        // 设置数据
        DatePickerViewAdapter yearAdapter = new DatePickerViewAdapter(mContext, mYearsArray);
        mWvYears.setAdapter(yearAdapter);
        // 选择当前年份
        setYear(mCurYear);
        // 显示结果
        ((WheelTextView)mWvYears.getSelectedView()).setTextSize(16);
        // 选择时延事件
        mWvYears.setOnItemSelectedListener(this);
        // 模糊系数
        mWvYears.setUnselectedAlpha(0.5f);

        // 点击取消/空白区域时关闭
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the wheel so the next show starts on the current year, whatever was
                // scrolled or confirmed.
                setYear(mCurYear);
                if (null != mViewMask && View.GONE != mViewMask.getVisibility()) {
                    mViewMask.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 生成日期数组：年
     * @return
     */
    private String[] generateYears() {
        final Calendar c = Calendar.getInstance();
        mCurYear = c.get(Calendar.YEAR);
        // Entry count is the offset plus one, e.g. in 2024: 2024 % 1970 = 54, giving 55 entries
        // "1970" through "2024".
        int length = mCurYear%START_YEAR;
        String[] dateRes = new String[length+1];
        for (int i=0; i<dateRes.length; i++) {
            dateRes[i] = String.valueOf(i+START_YEAR);
        }
        return dateRes;
    }
}
