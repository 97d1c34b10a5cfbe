/*
 * Turns a message timestamp in milliseconds into a label relative to the current time, which comes
 * from JCoreInterface.getReportTime() in seconds. Both instants are formatted with the same
 * pattern string from resources and then cut apart at fixed character offsets. The pattern must
 * therefore put a four-digit year first, followed by two-digit month, day, hour and minute
 * starting at offsets 5, 8, 11 and 14. getTime gives a short label: time of day, 昨天, 前天, a
 * weekday, month-day or year-month-day. getDetailTime walks the same decision tree but appends the
 * message's hour and minute. Both read the context and timestamp fixed at construction.
 */
package cn.ellaza.agent.beans;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.ellaza.agent.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class TimeFormat {
    /**
     * Used only to load the date pattern and the weekday names from string resources.
     */
    private Context mContext;
    /**
     * Epoch milliseconds of the message. It is passed straight to Date and compared with the
     * current seconds value times 1000.
     */
    private long mTimeStamp;


    public TimeFormat(Context context, long time) {
        mContext = context;
        mTimeStamp = time;
    }

    /***
     * 返回相对当前时间的简短时间文本
     */
    public String getTime() {
        //获取消息时间戳
        Date date = new Date(mTimeStamp);
        // The formatted text must be at least 16 characters long, or the substring calls below
        // throw StringIndexOutOfBoundsException.
        String DateNow = format(date, mContext.getString(R.string.jmui_time_format_accuracy));
        //消息时间
        String yearOld = DateNow.substring(0, 4);
        // Month and day are parsed to int, so leading zeros vanish in the output: month 03 and day
        // 05 become "3-5". Year, hour and minute stay as strings and keep their zeros, so 09:05
        // stays "09:05".
        int monthOld = Integer.parseInt(DateNow.substring(5, 7));
        int dayOld = Integer.parseInt(DateNow.substring(8, 10));
        String hourOld = DateNow.substring(11, 13);
        String minuteOld = DateNow.substring(14, 16);

        //当前时间戳(秒)
        long timeMillsFT = JCoreInterface.getReportTime();
        //当前时间(将之前的时间戳转换成标准日期格式并用format方法格式化一下)
        Date dateFT = new Date(timeMillsFT * 1000);
        // getReportTime is in seconds, so it is multiplied by 1000 before the Date is built. The
        // current time is then cut up at the same offsets as the message time.
        String DateFT = format(dateFT, mContext.getString(R.string.jmui_time_format_accuracy));
        //当前时间
        String yearFT = DateFT.substring(0, 4);
        int monthFT = Integer.parseInt(DateFT.substring(5, 7));
        int dayFT = Integer.parseInt(DateFT.substring(8, 10));
        String hourFT = DateFT.substring(11, 13);
        String minuteFT = DateFT.substring(14, 16);
        String time = "";
        long diff = timeMillsFT * 1000 - mTimeStamp;
        long diffDays = (diff) / (24 * 60 * 60 * 1000);
        long diffHours = (diff) / (60 * 60 * 1000) - 24 * diffDays;
        long diffMinutes = (diff) / (60 * 1000) - 24 * diffDays * 60 - 60
                * diffHours;
        long diffSeconds = (diff) / 1000 - 24 * diffDays * 60 * 60 - 60
                * diffHours * 60 - 60 * diffMinutes;
        // Only calendar fields are compared, not elapsed time. A different year string gives
        // year-month-day even if the message is minutes old, for example one sent on the last
        // evening of the previous year.
        if (!yearOld.equals(yearFT)) {
            time = yearOld + "-" + monthOld + "-" + dayOld;
        } else {
            // Within the same month, the label comes from dayFT minus dayOld. A difference of 0
            // gives the time of day, 1 gives 昨天, 2 gives 前天, and 3 to 7 gives a weekday name.
            // Anything else gives month-day, including a negative value for a future timestamp.
            if (monthOld == monthFT) {
                if (dayOld == dayFT) {
                    time = (hourOld + ":" + minuteOld);
                } else if ((dayFT - dayOld) == 1) {
                    time = "昨天";
                } else if ((dayFT - dayOld) == 2) {
                    time = "前天";
                } else if ((dayFT - dayOld) > 2 && (dayFT - dayOld) < 8) {
                    // getDay is the day of the week in the default time zone, from 0 for Sunday
                    // through 6 for Saturday, so 0 lands in the final else. For example, dayOld 10
                    // and dayFT 14 differ by 4 and show the weekday name of day 10.
                    int dayIndex = date.getDay();
                    if (dayIndex == 1) {
                        time = mContext.getString(R.string.jmui_monday);
                    } else if (dayIndex == 2) {
                        time = mContext.getString(R.string.jmui_tuesday);
                    } else if (dayIndex == 3) {
                        time = mContext.getString(R.string.jmui_wednesday);
                    } else if (dayIndex == 4) {
                        time = mContext.getString(R.string.jmui_thursday);
                    } else if (dayIndex == 5) {
                        time = mContext.getString(R.string.jmui_friday);
                    } else if (dayIndex == 6) {
                        time = mContext.getString(R.string.jmui_saturday);
                    } else {
                        time = mContext.getString(R.string.jmui_sunday);
                    }
                } else {
                    time = monthOld + "-" + dayOld;
                }

            } else {
                // 比较月份相差1的问题
                if (monthFT - monthOld != 1) {
                    time = monthOld + "-" + dayOld;
                } else if ((monthOld == 1 || monthOld == 3 || monthOld == 5 || monthOld == 7 || monthOld == 8 || monthOld == 10 || monthOld == 12)) {
                    // The months are one apart here, so only the day numbers are checked. Day 31 against day 1 gives 昨天, and
                    // day 30 against 1 or 31 against 2 gives 前天. Any other pair shows month-day.
                    if ((dayFT == 1 && dayOld == 30)) {
                        time = "前天";
                    } else if ((dayFT == 1 && dayOld == 31)) {
                        time = "昨天";
                    } else if ((dayFT == 2 && dayOld == 31)) {
                        time = "前天";
                    } else {
                        time = monthOld + "-" + dayOld;
                    }
                } else if (monthOld == 2) {
                    // February ends on day 28, or 29 in a leap year. Its last day against 1 gives
                    // 昨天, and the day before it against 1 or its last day against 2 gives 前天.
                    int lastDay = new GregorianCalendar().isLeapYear(Integer.parseInt(yearOld)) ? 29 : 28;
                    // isLeapYear is applied to the message year, which equals the current year in
                    // this branch. In a leap year lastDay is 29, so day 28 against day 1 gives 前天
                    // and day 29 against day 1 gives 昨天.
                    if ((dayFT == 1 && dayOld == lastDay - 1) || (dayFT == 2 && dayOld == lastDay)) {
                        time = "前天";
                    } else if ((dayFT == 1 && dayOld == lastDay)) {
                        time = "昨天";
                    } else {
                        time = monthOld + "-" + dayOld;
                    }

                } else if ((monthOld == 4 || monthOld == 6 || monthOld == 9 || monthOld == 11)) {

                    // For thirty-day months, day 30 against day 1 gives 昨天, while day 29 against 1
                    // or day 30 against 2 gives 前天.
                    if ((dayFT == 1 && dayOld == 29)) {
                        time = "前天";
                    } else if ((dayFT == 1 && dayOld == 30)) {
                        time = "昨天";
                    } else if ((dayFT == 2 && dayOld == 30)) {
                        time = "前天";
                    } else {
                        time = monthOld + "-" + dayOld;
                    }
                }
            }
        }
        return time;
    }

    /***
     * 返回相对当前时间、带时分的时间文本
     */
    public String getDetailTime() {
        //获取消息时间戳
        Date date = new Date(mTimeStamp);
        // Same parsing as getTime. The branches below match getTime's one for one, with the
        // message hour and minute appended to each label.
        String DateNow = format(date, mContext.getString(R.string.jmui_time_format_accuracy));
        //消息时间
        String yearOld = DateNow.substring(0, 4);
        int monthOld = Integer.parseInt(DateNow.substring(5, 7));
        int dayOld = Integer.parseInt(DateNow.substring(8, 10));
        String hourOld = DateNow.substring(11, 13);
        String minuteOld = DateNow.substring(14, 16);

        //当前时间戳(秒)
        long timeMillsFT = JCoreInterface.getReportTime();
        //当前时间(将之前的时间戳转换成标准日期格式并用format方法格式化一下)
        Date dateFT = new Date(timeMillsFT * 1000);
        String DateFT = format(dateFT, mContext.getString(R.string.jmui_time_format_accuracy));
        //当前时间
        String yearFT = DateFT.substring(0, 4);
        int monthFT = Integer.parseInt(DateFT.substring(5, 7));
        int dayFT = Integer.parseInt(DateFT.substring(8, 10));
        String hourFT = DateFT.substring(11, 13);
        String minuteFT = DateFT.substring(14, 16);
        String time = "";
        long diff = timeMillsFT * 1000 - mTimeStamp;
        long diffDays = (diff) / (24 * 60 * 60 * 1000);
        long diffHours = (diff) / (60 * 60 * 1000) - 24 * diffDays;
        long diffMinutes = (diff) / (60 * 1000) - 24 * diffDays * 60 - 60
                * diffHours;
        long diffSeconds = (diff) / 1000 - 24 * diffDays * 60 * 60 - 60
                * diffHours * 60 - 60 * diffMinutes;
        if (!yearOld.equals(yearFT)) {
            // Across years, the label is year-month-day followed by a space and the zero-padded
            // hour and minute.
            time = yearOld + "-" + monthOld + "-" + dayOld + " " + hourOld + ":" + minuteOld;
        } else {
            if (monthOld == monthFT) {
                if (dayOld == dayFT) {
                    // A same-day message shows only hour and minute, exactly as in getTime, with
                    // no word in front.
                    time = (hourOld + ":" + minuteOld);
                } else if ((dayFT - dayOld) == 1) {
                    time = "昨天" + " " + hourOld + ":" + minuteOld;
                } else if ((dayFT - dayOld) == 2) {
                    time = "前天" + " " + hourOld + ":" + minuteOld;
                } else if ((dayFT - dayOld) > 2 && (dayFT - dayOld) < 8) {
                    // Weekday names follow the same 0 to 6 mapping as in getTime, each followed by
                    // a space and the message time.
                    int dayIndex = date.getDay();
                    if (dayIndex == 1) {
                        time = mContext.getString(R.string.jmui_monday) + " " + hourOld + ":" + minuteOld;
                    } else if (dayIndex == 2) {
                        time = mContext.getString(R.string.jmui_tuesday) + " " + hourOld + ":" + minuteOld;
                    } else if (dayIndex == 3) {
                        time = mContext.getString(R.string.jmui_wednesday) + " " + hourOld + ":" + minuteOld;
                    } else if (dayIndex == 4) {
                        time = mContext.getString(R.string.jmui_thursday) + " " + hourOld + ":" + minuteOld;
                    } else if (dayIndex == 5) {
                        time = mContext.getString(R.string.jmui_friday) + " " + hourOld + ":" + minuteOld;
                    } else if (dayIndex == 6) {
                        time = mContext.getString(R.string.jmui_saturday) + " " + hourOld + ":" + minuteOld;
                    } else {
                        time = mContext.getString(R.string.jmui_sunday) + " " + hourOld + ":" + minuteOld;
                    }
                } else {
                    time = monthOld + "-" + dayOld + " " + hourOld + ":" + minuteOld;
                }

            } else {
                // 比较月份相差1的问题
                if (monthFT - monthOld != 1) {
                    // Non-adjacent months give month-day plus time. For month 3, day 5 at 09:05,
                    // the text is "3-5 09:05".
                    time = monthOld + "-" + dayOld + " " + hourOld + ":" + minuteOld;
                } else if ((monthOld == 1 || monthOld == 3 || monthOld == 5 || monthOld == 7 || monthOld == 8 || monthOld == 10 || monthOld == 12)) {
                    if ((dayFT == 1 && dayOld == 30)) {
                        time = "前天" + " " + hourOld + ":" + minuteOld;
                    } else if ((dayFT == 1 && dayOld == 31)) {
                        time = "昨天" + " " + hourOld + ":" + minuteOld;
                    } else if ((dayFT == 2 && dayOld == 31)) {
                        time = "前天" + " " + hourOld + ":" + minuteOld;
                    } else {
                        time = monthOld + "-" + dayOld + " " + hourOld + ":" + minuteOld;
                    }
                } else if (monthOld == 2) {
                    // The leap year is checked on the message year, exactly as in getTime.
                    int lastDay = new GregorianCalendar().isLeapYear(Integer.parseInt(yearOld)) ? 29 : 28;
                    if ((dayFT == 1 && dayOld == lastDay - 1) || (dayFT == 2 && dayOld == lastDay)) {
                        time = "前天" + " " + hourOld + ":" + minuteOld;
                    } else if ((dayFT == 1 && dayOld == lastDay)) {
                        time = "昨天" + " " + hourOld + ":" + minuteOld;
                    } else {
                        time = monthOld + "-" + dayOld + " " + hourOld + ":" + minuteOld;
                    }

                } else if ((monthOld == 4 || monthOld == 6 || monthOld == 9 || monthOld == 11)) {

                    if ((dayFT == 1 && dayOld == 29)) {
                        time = "前天" + " " + hourOld + ":" + minuteOld;
                    } else if ((dayFT == 1 && dayOld == 30)) {
                        time = "昨天" + " " + hourOld + ":" + minuteOld;
                    } else if ((dayFT == 2 && dayOld == 30)) {
                        time = "前天" + " " + hourOld + ":" + minuteOld;
                    } else {
                        time = monthOld + "-" + dayOld + " " + hourOld + ":" + minuteOld;
                    }
                }
            }
        }
        return time;
    }


    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone, so no
     * formatter instance is shared between calls or threads. A malformed pattern makes the
     * constructor throw IllegalArgumentException.
     */
    public static String format(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

}
