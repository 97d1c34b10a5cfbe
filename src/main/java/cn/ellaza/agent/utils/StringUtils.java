/*
 * Static helpers for the app's text handling: null and blank checks with defaults, regex checks,
 * turning millisecond or second timestamps into formatted date strings, masking and checking phone
 * numbers, measuring text width, and building styled text with colour, bold and image spans. The
 * methods keep no shared state. formatChatTime reuses formatDate, getContentWidth delegates to
 * getContentWidthWithSize, and isNotBlank negates isBlank. Each SimpleDateFormat is created per
 * call with the device's default locale and time zone, so output depends on device settings.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.VerticalImageSpan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * @description处理数据工具类
 */
public class StringUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private StringUtils() {

    }

    /**
     * Null or empty input becomes "0", so callers always get a displayable number; any other text,
     * including whitespace, is returned unchanged.
     */
    public static String wrappedNumberStr(String numStr) {
        if (TextUtils.isEmpty(numStr)) {
            return "0";
        }
        return numStr;
    }

    /**
     * The regex is compiled on every call, and matches() requires the whole input to fit, not just
     * a substring.
     */
    public static boolean validInput(String inputData, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(inputData);
        return matcher.matches();
    }

    /**
     * 毫秒转秒
     *
     * @param milliseconds
     */
    public static String milliseconds2Seconds(long milliseconds) {
        // Integer division truncates toward zero: 1999 gives "1" and -1500 gives "-1".
        return String.valueOf(milliseconds / 1000);
    }

    /**
     * 毫秒转日期
     *
     * @param milliseconds
     * @param str
     */
    public static String milliseconds2DateString(String milliseconds, String str) {
        // 设置格式
        // YYYY表示的是week year(也是年)
        // DD表示的是day in year(以年开始的第几天)
        // dd表示的是day in month(月中的天)
        String result = "";
        // Null or empty input yields ""; text that is not a valid long makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(milliseconds)) {
            Date date = new Date(Long.parseLong(milliseconds));
            SimpleDateFormat formatDate = new SimpleDateFormat(str);
            result = formatDate.format(date);
        }
        return result;
    }

    /**
     * Also used by formatChatTime; the pattern uses SimpleDateFormat letters, so "HH:mm" gives
     * 24-hour time.
     */
    public static String formatDate(Date date, String str) {
        // 设置格式
        // YYYY表示的是week year(也是年)
        // DD表示的是day in year(以年开始的第几天)
        // dd表示的是day in month(月中的天)
        SimpleDateFormat formatDate = new SimpleDateFormat(str);
        String result = formatDate.format(date);
        return result;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !StringUtils.isBlank(cs);
    }

    /**
     * Blank means null, zero length, a String equal to "null", or only characters that
     * Character.isWhitespace accepts; so " \t" and "null" are blank, but "NULL" is not.
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs == null || cs.length() == 0 || cs.equals("null")) {
            return true;
        } else {
            int strLen = cs.length();
            for (int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 获取日期的小时-24
     *
     * @param date
     * @return
     */
    public static int getHour(Date date) {
        // HOUR_OF_DAY runs 0–23 in the default time zone, so 1:30 pm gives 13.
        Calendar calendar = date2Calendar(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取日期的分钟
     *
     * @param date
     * @return
     */
    public static int getMin(Date date) {
        Calendar calendar = date2Calendar(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 将时间转换成Calendar
     * 
     * @return
     */
    public static Calendar date2Calendar(Date date) {
        // getInstance uses the default time zone and locale, so getHour and getMin read local
        // wall-clock time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 毫秒转日期
     *
     * @param milliseconds
     * @param str
     */
    public static String milliseconds2DateString(long milliseconds, String str) {
        // 设置格式
        // YYYY表示的是week year(也是年)
        // DD表示的是day in year(以年开始的第几天)
        // dd表示的是day in month(月中的天)
        Date date = new Date(milliseconds);
        // Unlike the String overload there is no empty check; the value is taken as milliseconds
        // since the epoch.
        SimpleDateFormat formatDate = new SimpleDateFormat(str);
        String result = formatDate.format(date);
        return result;
    }

    public static String getString(Context context, int str, Object... formatArgs) {
        // Looks up the string resource by id and fills its format specifiers from formatArgs using
        // the default locale.
        return String.format(context.getString(str), formatArgs);
    }

    /**
     * 秒转日期
     *
     * @param seconds
     * @param str
     */
    public static String seconds2DateString(String seconds, String str) {
        // 设置格式
        // YYYY表示的是week year(也是年)
        // DD表示的是day in year(以年开始的第几天)
        // dd表示的是day in month(月中的天)
        String result = "";
        if (!TextUtils.isEmpty(seconds)) {
            // Seconds are scaled to milliseconds, so "60" becomes 60000 ms; empty input returns
            // "".
            Date date = new Date(Long.parseLong(seconds) * 1000);
            SimpleDateFormat formatDate = new SimpleDateFormat(str);
            result = formatDate.format(date);
        }
        return result;
    }

    /**
     * 格式化聊天消息时间显示成具体的文本
     * 
     * @param context
     * @param millseconds
     * @return
     */
    public static String formatChatTime(Context context, long millseconds) {
        // 当前日期时间
        Calendar today = Calendar.getInstance();
        int todayYear = today.get(Calendar.YEAR);
        int todayMonth = today.get(Calendar.MONTH);
        int todayDay = today.get(Calendar.DAY_OF_MONTH);
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls month and year, so on the 1st of a month "yesterday" is the last day
        // of the previous month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // 消息日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String result;
        // Days are compared by their year, month and day fields, not by elapsed time, so a message
        // sent at 23:59 yesterday shows the yesterday text even if it is only minutes old.
        if (todayYear == year && todayMonth == month && todayDay == day) {
            // 今天的显示成 11:22形式
            result = formatDate(calendar.getTime(), "HH:mm");
        } else if (yesterday.get(Calendar.YEAR) == year && yesterday.get(Calendar.MONTH) == month
                && yesterday.get(Calendar.DAY_OF_MONTH) == day) {
            result = context.getString(R.string.yesterday_text);
        } else {
            // Anything that is neither today nor yesterday, including future dates, shows the full
            // date.
            result = formatDate(calendar.getTime(), "yyyy-MM-dd");
        }
        return result;
    }

    /**
     * 对手机号码哈希处理 前三后四 中间*
     *
     * @param mobile
     */
    public static String hashMobile(String mobile) {
        StringBuilder result = new StringBuilder("");
        // Needs a digits-only string of at least 11 characters, or substring throws; characters
        // past the eleventh are dropped. For example "12345678901" becomes "123****8901". Null,
        // empty or non-digit input returns "".
        if (!TextUtils.isEmpty(mobile) && TextUtils.isDigitsOnly(mobile)) {
            // substring(beginIndex, endIndex)截取(开始位置，结束位置-1)
            // 开头
            result.append(mobile.substring(0, 3));
            for (int i = 0;i < 4;i++) {
                result.append("*");
            }
            result.append(mobile.substring(7, 11));
        }
        return result.toString();
    }

    /**
     * 毫秒转秒
     *
     * @param milliseconds
     */
    public static String milliseconds2Seconds(String milliseconds) {
        String result = "";
        // isDigitsOnly rejects signs and decimal points, so only non-negative integers convert:
        // "1500" parses to 1500.0, divides to 1.5, and the cast truncates it to "1". Invalid input
        // returns "".
        if (!TextUtils.isEmpty(milliseconds) && TextUtils.isDigitsOnly(milliseconds)) {
            long seconds = (long) (Double.parseDouble(milliseconds) / 1000);
            result = String.valueOf(seconds);
        }
        return result;
    }

    /**
     * 功能：判断字符串是否为手机号码,11位。
     *
     * @param mobiles
     * @return 是true,否false
     */
    public static boolean isMobileNO(String mobiles) {
        // String.matches must match the whole input, so any extra character makes the check fail.
        String telRegex = "[1][3475689]\\d{9}";// "[1]"代表第1位为数字1，"[3475689]"代表第二位可以为3,4,5,6,7,8,9中的一个，"\\d{9}"代表后面是9个数字
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }

    /**
     * 获取内容 宽度
     *
     * @param content
     * @param tView   Text 在 UI界面 中的TextView参考属性
     * @return
     */
    public static float getContentWidth(String content, TextView tView) {
        if (tView == null || TextUtils.isEmpty(content)) {
            return 0;
        }
        // Gives the width in pixels at the view's text size, multiplied by the view's horizontal
        // text scale; typeface and letter spacing set on the view are not applied.
        return getContentWidthWithSize(content, tView.getTextSize()) * tView.getTextScaleX();
    }

    /**
     * 获取内容 宽度
     *
     * @param content
     * @param textSize 文字大小
     * @return
     */
    private static float getContentWidthWithSize(String content, float textSize) {
        // A fresh Paint keeps the default typeface; only the size is copied from the caller.
        Paint tPaint = new Paint();
        tPaint.setTextSize(textSize);
        return tPaint.measureText(content);
    }

    /**
     * 字符串首字母大写
     */
    public static String captureName(String name) {
        char[] cs = name.toCharArray();
        // Subtracting 32 turns an ASCII lowercase letter into its capital ('a' 97 becomes 'A' 65);
        // name must be non-empty.
        cs[0] -= 32;
        return String.valueOf(cs);
    }

    /**
     * 功能：从中间对指定字体着色
     */
    public static SpannableStringBuilder setSpanColorMiddle(Context context, int color, String pre, String balance,
            String end) {
        // The colour covers exactly the balance part, from pre.length() for balance's length: pre
        // "ab", balance "100", end "c" colours indices 2–5. color is a colour resource id resolved
        // through getColor.
        String result = pre + balance + end;
        SpannableStringBuilder builder = new SpannableStringBuilder(result);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(color));
        builder.setSpan(redSpan, pre.length(), pre.length() + String.valueOf(balance).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 功能：从中间对指定字体着色
     */
    public static SpannableStringBuilder setSpanColorfontMiddle(Context context, int color, String pre, String balance,
            String end) {
        String result = pre + balance + end;
        SpannableStringBuilder builder = new SpannableStringBuilder(result);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(color));
        // The range matches setSpanColorMiddle; colour and bold need separate span objects because
        // one span instance holds only one range.
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD); // 粗体
        builder.setSpan(redSpan, pre.length(), pre.length() + String.valueOf(balance).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan,  pre.length(), pre.length() + String.valueOf(balance).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 粗体
        return builder;
    }


    /*
     * 获取string 首字母
     */
    public static String getFirstString(String string) {
        // Returns the first char as a String, or "" for null or empty input.
        return TextUtils.isEmpty(string) ? "" : String.valueOf(string.charAt(0));
    }


    /**
     * 获取非空字符串
     */
    public static String getNotNullString(String owner_name) {
        // Null becomes "", so the result can be concatenated or displayed without checks.
        return TextUtils.isEmpty(owner_name)? "" : owner_name;
    }


    /**
     *
     *功能: 字符串转集合
     */
    public static ArrayList<String> getArrStr(String imgPath){
        // Puts the single path in a new mutable list; a null path is added as a null element.
        ArrayList<String> urls = new ArrayList<String>();
        urls.add(imgPath);
        return urls;
    }

    /**
     * 指定文字变颜色
     * @param text
     * @param specifiedTexts
     * @param color
     * @return
     */
    public static SpannableStringBuilder setSpecifiedTextsColor(String text, String specifiedTexts, int color) {
        List<Integer> sTextsStartList = new ArrayList<Integer>();
        int sTextLength = specifiedTexts.length();
        // An empty search string returns the text unstyled; without this check the loop below
        // would find "" at the same position forever.
        if (sTextLength == 0) {
            return new SpannableStringBuilder(text);
        }
        String temp = text;
        int lengthFront = 0;//记录被查找字符串之前的字符串总长度
        int start = -1;
        do{
            // Each pass searches only the text after the previous match, so matches never overlap.
            // For text "abcab" and "ab": 0 is found, lengthFront becomes 2, temp is "cab"; then
            // 1+2=3 is found, lengthFront becomes 5, temp is "", and the search ends.
            start = temp.indexOf(specifiedTexts);
            if(start != -1){
                start = start + lengthFront;
                sTextsStartList.add(start);
                lengthFront = start + sTextLength;
                temp = text.substring(lengthFront);//在被查找字符串中indexOf不包含被查找字符串，所以只需要截取就可以
            }
        }while(start != -1);

        SpannableStringBuilder styledText = new SpannableStringBuilder(text);
        for(Integer i : sTextsStartList){
            // Each match gets its own span instance. Here color is a colour value, not a resource
            // id as in setSpanColorMiddle.
            styledText.setSpan(new ForegroundColorSpan(color), i , i+sTextLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }


    /**
     * 方法描述：把要插入的图片放到要显示的字符串中来
     */
    public static SpannableStringBuilder getTextImgSpan(Context context, String text,int resourceId){
        //处理选中后的效果
        Bitmap pic = BitmapFactory.decodeResource(context.getResources(), resourceId);
        VerticalImageSpan span = new VerticalImageSpan(context,pic);

        // The image span is set over the four characters appended after text, so the image follows
        // the caller's text.
        SpannableStringBuilder string =new  SpannableStringBuilder(text+"abcd");

        string.setSpan(span, text.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * 第一字体黑色字体  第二字体颜色
     * @param  beginText
     *            第一字黑色的内容
     * @param endText  第二个黑色内容
     * @return
     */
    public static Spannable getTextWithBalckBegin(Context context, String beginText, String endText) {
        // A space joins the two parts; only beginText gets colour new_gray_333333 and bold, and
        // endText keeps the view's own styling.
        SpannableString ss = new SpannableString(beginText + " " + endText);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.new_gray_333333)), 0,
                beginText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, beginText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 第一段文字设置指定颜色
     * @param  beginText
     *           指定颜色的内容
     * @param endText  其余内容
     * @return
     */
    public static Spannable getTextWithPointColorBegin(Context context, int color, String beginText, String endText) {
        // No separator is added, unlike getTextWithBalckBegin; only beginText is coloured, using a
        // colour resource id.
        SpannableString ss = new SpannableString(beginText + endText);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), 0,
                beginText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     *功能描述 : 改颜色 暂时传进来的值需要有|
     * @param ss
     * @return
     */
    public static SpannableStringBuilder replacePointSign(String ss) {
        int i;
        SpannableStringBuilder builder;
        if (TextUtils.isEmpty(ss)) {
            builder = new SpannableStringBuilder("");
        } else {
            builder = new SpannableStringBuilder(ss);
            // Each '|' gets its own one-character span; EXCLUSIVE_INCLUSIVE means text inserted
            // straight after it would take the grey colour too.
            for (i = 0; i < ss.length(); i++) {
                char tt = ss.charAt(i);
                if (String.valueOf(tt).equals("|")) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#d4d4d4")), i, i + 1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return builder;
    }


    /**
     * 不足两位时前面补0
     * @param str
     * @return
     */
    public static String getTwoCountString(CharSequence str) {
        // Pads a single character to two: "5" gives "05", "12" stays "12", and null or empty gives
        // "".
        if (!TextUtils.isEmpty(str)) {
            if (str.length() < 2) {
                 return "0" + str;
            } else {
                return String.valueOf(str);
            }
        }
        return "";
    }



    /**
     * 判断一个字符是否是数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str){
        // "[0-9]*" also matches the empty string, so "" counts as numeric; only ASCII digits pass,
        // and signs or decimals fail.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }


}
