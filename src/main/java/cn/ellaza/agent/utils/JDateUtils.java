/*
 * Turns Unix timestamps, given as decimal strings, into display text, and builds lists of dates
 * around today. Each method reads the timestamp as seconds or milliseconds, or decides by length:
 * 10 characters means seconds, 13 means milliseconds. The relative formats test today first, then
 * yesterday, then the past year for the message format, and otherwise show a full date. The today
 * and yesterday bounds, in seconds, come from getTodayStartAndEndTime and
 * getYesterdayStartAndEndTime. The list builders step a Calendar one day or month at a time, and
 * most add a Chinese weekday from localeWeekDay.
 */
package cn.ellaza.agent.utils;

import android.text.TextUtils;

import cn.ellaza.agent.jpush.TimeInfo;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class JDateUtils {
    /**
     * 获得电子日历
     */
    public static SimpleMonthAdapter.CalendarDay getCalerday(String timestamp) {
        // Returns null for an empty or null timestamp. Otherwise the value is read as
        // milliseconds.
        SimpleMonthAdapter.CalendarDay calendarDay = null;

        if (!TextUtils.isEmpty(timestamp)) {
            Date date = new Date(Long.parseLong(timestamp));
            calendarDay = new SimpleMonthAdapter.CalendarDay();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH is zero-based, so January is passed as 0.
            calendarDay.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        return calendarDay;
    }


    public static String getTimestampString(String timestamp) {
        String result = "";

        if (!TextUtils.isEmpty(timestamp)) {
            // The value is in seconds and is multiplied by 1000, so "1700000000" becomes
            // 1700000000000 ms.
            Date date = new Date(Long.parseLong(timestamp) * 1000);
            String sdPattern = "";

            //判断是不是中国
            boolean isCn = Locale.getDefault().getLanguage().startsWith("zh");

            //判读时间的日期范围
            if (isSameDay(date.getTime())) {
                // For English, the word is quoted so SimpleDateFormat treats it as literal text.
                // The Chinese characters need no quotes because only ASCII letters act as pattern
                // letters.
                sdPattern = "今天 HH:mm";
                if (!isCn) {
                    sdPattern = "'Today' HH:mm";
                }
            } else if (isYesterday(date.getTime())) {
                sdPattern = "昨天 HH:mm";
                if (!isCn) {
                    // This returns right away with a fixed English prefix instead of going through
                    // sdPattern.
                    return "Yesterday " + new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date);
                }
            } else {
                sdPattern = "yyyy-MM-dd HH:mm";
                if (!isCn) {
                    sdPattern = "yyyy-MM-dd HH:mm";
                }
            }

            if (isCn) {
                result = new SimpleDateFormat(sdPattern, Locale.CHINESE).format(date);
            } else {
                result = new SimpleDateFormat(sdPattern, Locale.ENGLISH).format(date);
            }

        }
        return result;
    }

    /**
     * 获得带单位的用户时间格式数据
     *
     * @param timestamp
     * @param isseconds 当为真的时候，秒 当为假的毫秒
     * @return
     */
    public static String getTimestampStringWithMes(String timestamp, boolean isseconds) {
        String result = "";

        if (!TextUtils.isEmpty(timestamp)) {
            String pattern;
            Date date;
            // With isseconds true the value is multiplied by 1000. With false it is used as
            // milliseconds.
            if (isseconds) {
                date = new Date(Long.parseLong(timestamp) * 1000);
            } else {
                date = new Date(Long.parseLong(timestamp));
            }

            //判读时间的日期范围
            if (isSameDay(date.getTime())) {
                pattern = "HH:mm";
                result = new SimpleDateFormat(pattern, Locale.CHINESE).format(date);
            } else if (isYesterday(date.getTime())) {
                // This pattern has no pattern letters, so formatting returns it unchanged: "昨天".
                pattern = "昨天";
                result = new SimpleDateFormat(pattern, Locale.CHINESE).format(date);
            } else if (isYearday(date.getTime())) {
                pattern = "M-d";
                String back = new SimpleDateFormat(pattern, Locale.CHINESE).format(date);
                // For example, "3-5" becomes "3月5", and the appended "日" gives "3月5日".
                back = back.replace("-", "月");
                result = back + "日";

            } else {
                // Dates older than the past year show year/month/day without padding, such as
                // 2023/3/5.
                String sdPattern = "yyyy/M/d";
                result = new SimpleDateFormat(sdPattern, Locale.CHINESE).format(date);
            }
        }
        return result;
    }

    private static boolean isSameDay(long time) {
        TimeInfo timeInfo = getTodayStartAndEndTime();
        // The comparison is in seconds and both bounds are exclusive.
        if (time / 1000 > timeInfo.getStartTime() && time / 1000 < timeInfo.getEndTime()) {
            return true;
        }
        return false;
    }

    private static boolean isYesterday(long time) {
        TimeInfo timeInfo = getYesterdayStartAndEndTime();
        if (time / 1000 > timeInfo.getStartTime() && time / 1000 < timeInfo.getEndTime()) {
            return true;
        }
        return false;
    }

    public static TimeInfo getTodayStartAndEndTime() {
        long currentTime = System.currentTimeMillis() / 1000;
        // The start comes from two AndroidUtils calls on the current time in seconds, divided by
        // 1000 to get seconds. The end adds 24*60*60-1 = 86399 seconds.
        long startTime = AndroidUtils.getTimeLongFormat(AndroidUtils.getTimeFormat1(currentTime)) / 1000;
        long endTime = AndroidUtils.getTimeLongFormat(AndroidUtils.getTimeFormat1(currentTime)) / 1000 + 24 * 60 * 60 - 1;
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(startTime);
        timeInfo.setEndTime(endTime);
        return timeInfo;
    }

    public static TimeInfo getYesterdayStartAndEndTime() {
        long currentTime = System.currentTimeMillis() / 1000;
        // Yesterday runs from today's start minus 86400 seconds to today's start minus 1.
        long startTime = AndroidUtils.getTimeLongFormat(AndroidUtils.getTimeFormat1(currentTime)) / 1000 - 24 * 60 * 60;
        long endTime = AndroidUtils.getTimeLongFormat(AndroidUtils.getTimeFormat1(currentTime)) / 1000 - 1;
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(startTime);
        timeInfo.setEndTime(endTime);
        return timeInfo;
    }

    // 一年内且早于昨天
    private static boolean isYearday(long time) {
        // Sets today's local midnight. Milliseconds are not cleared, so ctime keeps the current
        // millisecond.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); //时
        calendar.set(Calendar.MINUTE, 0);//分
        calendar.set(Calendar.SECOND, 0);//秒
        long ctime = calendar.getTimeInMillis();
        // Goes 365 days back: 31,536,000,000 ms. The (long) cast comes before the multiplying, so
        // the product never overflows int.
        long yearAgo = ctime - (long) 60 * 60 * 365 * 24 * 1000;
        // The upper bound is one day before today's midnight, which leaves yesterday out.
        if (time > yearAgo && time < ctime - (long) 60 * 60 * 24 * 1000) {
            return true;
        }
        return false;


    }


    /**
     * 根据指定格式显示当月和之前的月份
     *
     * @param dateFormat
     * @param getmonth  月历条数
     * @return
     */
    public static String[] getNowDayBeforeMonth(String dateFormat, int getmonth) {
        // Slot 0 holds this month and each later slot one month earlier, so getmonth 3 gives this
        // month and the two before it. getmonth must be at least 1, or writing str[0] throws.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String[] str = new String[getmonth];
        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date());
        str[0] = String.format("%s", sdf.format(cal.getTime()));
        for (int i = 1; i < str.length; i++) {
            cal.add(Calendar.MONTH, -1);
            str[i] = String.format("%s", sdf.format(cal.getTime()));

        }

        return str;
    }




    public static String[] getNowDayBeforeDays(String dateFormat, int getday) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String[] str = new String[getday];
        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date());

        // Each entry is a formatted date, a space and a weekday such as "周三". The list moves back
        // one day at a time, starting today.
        str[0] = String.format("%s %s", sdf.format(cal.getTime()), JDateUtils.localeWeekDay(cal.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < getday; i++) {
            cal.add(Calendar.DAY_OF_YEAR, -1);
            str[i] = String.format("%s %s", sdf.format(cal.getTime()), JDateUtils.localeWeekDay(cal.get(Calendar.DAY_OF_WEEK)));
        }
        return str;
    }

    public static String[] getNowDayBeforeDaysAndEndDay(String dateFormat, int getday, int endday) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        String[] str = new String[getday + endday];
        Calendar cal = Calendar.getInstance();

        // Starts endday days back and steps forward. With getday 3 and endday 2, the five entries
        // run from two days ago to two days ahead.
        cal.add(Calendar.DAY_OF_MONTH, -endday);
        str[0] = String.format("%s %s", sdf.format(cal.getTime()), JDateUtils.localeWeekDay(cal.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < getday + endday; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            str[i] = String.format("%s %s", sdf.format(cal.getTime()), JDateUtils.localeWeekDay(cal.get(Calendar.DAY_OF_WEEK)));
        }
        return str;
    }

    public static String[] getNowDayBeforeDaysAndEndDayNo(String dateFormat, int getday, int endday) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String[] str = new String[getday + endday];
        Calendar cal = Calendar.getInstance();

        // Covers the same span as getNowDayBeforeDaysAndEndDay but has no weekday labels.
        cal.add(Calendar.DAY_OF_MONTH, -endday);
        str[0] = String.format("%s", sdf.format(cal.getTime()));

        for (int i = 1; i < getday + endday; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            str[i] = String.format("%s", sdf.format(cal.getTime()));
        }
        return str;
    }

    //获取未来天数
    public static String[] getNowDayAfterDays(String dateFormat, int getday) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        String[] str = new String[getday];
        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date());

        // Covers getday days moving forward, starting with today.
        str[0] = String.format("%s %s", sdf.format(cal.getTime()), JDateUtils.localeWeekDay(cal.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < getday; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            str[i] = String.format("%s %s", sdf.format(cal.getTime()), JDateUtils.localeWeekDay(cal.get(Calendar.DAY_OF_WEEK)));
        }
        return str;
    }

    public static String localeWeekDay(int day) {
        String[] dataArray = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // day is a Calendar.DAY_OF_WEEK value, 1 for Sunday to 7 for Saturday, so day - 1 indexes
        // the array.
        return dataArray[day - 1];
    }


    /**
     * 获得星期几
     *
     * @param timestamp
     * @return
     */
    public static String getWeekDay(String timestamp) {

        String result = "";
        String[] dataArray = null;
        // Only a 10-character string is converted, read as seconds. Any other input gives "".
        if (!TextUtils.isEmpty(timestamp) && timestamp.length() == 10) {
            Date date = new Date(Long.parseLong(timestamp) * 1000);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int date1 = calendar.get(Calendar.DAY_OF_WEEK);

            dataArray = new String[]{"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            result = dataArray[date1 - 1];

        }

        return result;

    }


    public static String getFormatDateString(String formatType, String timestamp) {
        String reTime = "";

        if (!TextUtils.isEmpty(timestamp)) {
            Date date = null;
            // Lengths other than 10 or 13 leave date null, and the result stays "".
            if (timestamp.length() == 10) {
                date = new Date(Long.parseLong(timestamp) * 1000);
            } else if (timestamp.length() == 13) {
                date = new Date(Long.parseLong(timestamp));
            }

            if (date != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(formatType, Locale.CHINA);
                reTime = sdf.format(date);
            }
        }

        return reTime;
    }


}
