package cn.ellaza.agent.views.datepicker;

import java.util.List;

/**
 * Callbacks the date picker uses to report one day, a whole range, or the reason a selection was
 * rejected.
 */
public interface DatePickerController {
    /**
     * 回调方法：当选中的日期为时间范围时调用
     *
     * @param selectedDays 区间内所有日期
     */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /**
     * 回调方法：当选中的日期为单个周期时调用
     *
     * @param day 所选日期
     */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    /**
     * 弹出框提示错误信息时调用
     *
     * @param even 错误标识
     */
    void alertSelectedFail(FailEven even);

    enum FailEven {
        CONTAIN_NO_SELECTED,//包含不可选日期
        CONTAIN_INVALID,//包含无效日期
        NO_REACH_LEAST_DAYS,//未达到最少周期数
        NO_REACH_MOST_DAYS,//已超过最大周期数
        END_MT_START,//结束日期在起始日期之前
    }
}
