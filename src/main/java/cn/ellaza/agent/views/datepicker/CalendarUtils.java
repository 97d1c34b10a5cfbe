package cn.ellaza.agent.views.datepicker;

import java.util.Calendar;

public class CalendarUtils {

    /**
     * Days in a month; month is 0-based as in Calendar.MONTH.
     */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
