/*
 * Mixed helpers for dialling, building server URLs, loading images into ImageViews with Glide, and
 * building lists of day labels for date pickers. Instance methods rely on the Context passed to
 * the constructor: the URL builders read the server_addr and api_name string resources, image
 * loaders that take relative paths run them through getImageUrl first, and the date-list methods
 * label each day through localeWeekDay, which reads the week_days array. Static methods take their
 * own Context and don't use that field. Each date-list method starts from today, or from a seconds
 * timestamp, in the default time zone and moves one day per entry.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 功能描述：工具类
 */
public class SundryUtils {

    //当前的上下文
    private Context mContext = null;

    /**
     * SundryUtils 一般方法的构造器
     *
     * @param context 上下文
     */
    public SundryUtils(Context context) {
        // Kept for the object's life; used for resource lookups and Glide.with.
        this.mContext = context;
    }

    /**
     * 功能描述：使用拨号功能
     *
     * @param context  上下文
     * @param phoneNum 电话号码
     */
    public static void makeDialogCall(Context context, String phoneNum) {
        // 拨打电话消息
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // ACTION_DIAL only opens the dialler with the number filled in; the user still places the
        // call.
        context.startActivity(intent);
    }

    /**
     * 功能描述: 拼接网络前缀
     *
     * @param apiName api名称
     */
    public String getAbsoluteUrl(String apiName) {
        // Joins server_addr, api_name and apiName with no separators, so any slashes must already
        // be in the parts: "h/", "api/", "x" gives "h/api/x".
        String result = String.format("%s%s", this.mContext.getString(R.string.server_addr),
                this.mContext.getString(R.string.api_name));
        return String.format("%s%s", result, apiName);
    }

    /**
     * 功能描述: 拼接网络前缀(不带api)
     *
     * @param apiName api名称
     */
    public String getAbsoluteUrlNotWithApi(String apiName) {
        // Same joining as getAbsoluteUrl but without the api_name segment.
        String result = String.format("%s", this.mContext.getString(R.string.server_addr));
        return String.format("%s%s", result, apiName);
    }

    /**
     * 功能描述: 拼接图片网络前缀
     *
     * @param imageUrl 图片url
     */
    public String getImageUrl(String imageUrl) {
        // Only server_addr is prepended, so imageUrl is expected to be a path relative to the
        // server.
        String result = String.format("%s%s", this.mContext.getString(R.string.server_addr), imageUrl);
        return result;
    }

    /**
     * 功能描述: 设置图片
     *
     * @param imgUrl     图片url
     * @param imgView    显示图片控件
     * @param resourceId 缺省图片的id
     */
    public void setImageToImageViewWithOutAddr(String imgUrl, ImageView imgView, int resourceId) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // The URL is used as given, with no server prefix; the same resource serves as
            // placeholder and error image. Null or empty URLs show the default without calling
            // Glide.
            Glide.with(mContext).load(imgUrl).placeholder(resourceId).error(resourceId).into(imgView);
        } else {
            imgView.setImageResource(resourceId);
        }
    }

    /**
     * 功能描述: 设置图片（不带动画）
     *
     * @param imgUrl     图片url
     * @param imgView    显示图片控件
     * @param resourceId 缺省图片的id
     */
    public static void setImageToImageViewWithOutAddr(Context mContext, String imgUrl, ImageView imgView, int resourceId) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // Static variant; dontAnimate makes the loaded image replace the placeholder without a
            // transition.
            Glide.with(mContext).load(imgUrl).dontAnimate().placeholder(resourceId).error(resourceId).into(imgView);
        } else {
            imgView.setImageResource(resourceId);
        }
    }

    /**
     * 圆角图片
     *
     * @param mContext
     * @param imgUrl
     * @param imgView
     * @param resourceId
     */
    public static void setImageRound(Context mContext, String imgUrl, ImageView imgView, int resourceId) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // Loads the URL as given through GlideRoundTransform built with the context and 4.
            Glide.with(mContext).load(imgUrl).transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 4)}).placeholder(resourceId).error(resourceId).into(imgView);
        } else {
            imgView.setImageResource(resourceId);
        }
    }

    /**
     * 功能描述: 新房设置图片
     *
     * @param imgUrl       图片url
     * @param imgView      显示图片控件
     * @param cornerRadius 圆角图片
     * @param margin       偏移量
     */
    public void setRoundedImageToImageView(String imgUrl, ImageView imgView, int cornerRadius, int margin) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // The path is prefixed through getImageUrl. Resource id 0 means no placeholder or
            // error image, and setImageResource(0) clears the view.
            Glide.with(mContext).load(getImageUrl(imgUrl)).bitmapTransform(new RoundedCornersTransformation(mContext, cornerRadius, margin)).placeholder(0).error(0).into(imgView);
        } else {
            imgView.setImageResource(0);
        }
    }

    /**
     * 功能描述: 新房设置图片
     *
     * @param imgUrl     图片url
     * @param imgView    显示图片控件
     * @param resourceId 缺省图片的id
     */
    public void setImageToImageView(String imgUrl, ImageView imgView, int resourceId) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // Same as setImageToImageViewWithOutAddr, except the server address is prepended.
            Glide.with(mContext).load(getImageUrl(imgUrl)).placeholder(resourceId).error(resourceId).into(imgView);
        } else {
            imgView.setImageResource(resourceId);
        }
    }

    /**
     * get current year all days
     *
     * @return all days of formatsDate
     */
    public String[] getAllDateOfCurYear() {
        // Builds one label per day of the current year from 1 January, each "yyyy/MM/dd" followed
        // by the local weekday name.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        // 获取当年年份
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // 获取当年的最后一天，以获取当前年度的天数
        calendar.set(year, 11, 31);
        int days = calendar.get(Calendar.DAY_OF_YEAR);

        String[] result = new String[days];

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, 0, 1);

        result[0] = String.format("%s %s", //
                format.format(startDate.getTime()), //
                localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < days; i++) {
            startDate.add(Calendar.DATE, 1);
            result[i] = String.format("%s %s", //
                    format.format(startDate.getTime()), //
                    localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));
        }

        return result;
    }

    /**
     * get current date of after 60 days
     *
     * @return all days of formatsDate
     */
    public String[] getAllDateOfCurDayAndYear() {
        // Labels days forward from today in "yyyy/MM/dd weekday" form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 获取当年的最后一天，以获取当前年度的天数
        calendar.set(year, 11, 31);
        int days = calendar.get(Calendar.DAY_OF_YEAR);

        // 获取当前天数
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month, day);
        int currentDay = currentDate.get(Calendar.DAY_OF_YEAR);

        // 如果计算出的差值小于60天,需要补齐60天
        int size = days - currentDay;
        if (size < 60) {
            size = size + 60;
        }

        String[] result = new String[size];

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day);

        result[0] = String.format("%s %s", //
                format.format(startDate.getTime()), //
                localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < size; i++) {
            startDate.add(Calendar.DATE, 1);
            result[i] = String.format("%s %s", //
                    format.format(startDate.getTime()), //
                    localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));
        }

        return result;
    }

    /**
     * get current date of after 60 days
     *
     * @return all days of formatsDate
     */
    public String[] getAllDateOfCurDayAndYear(String dateStr) {
        // Same window as the no-argument version, but dateStr is the SimpleDateFormat pattern for
        // the date part.
        SimpleDateFormat format = new SimpleDateFormat(dateStr);
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 获取当年的最后一天，以获取当前年度的天数
        calendar.set(year, 11, 31);
        int days = calendar.get(Calendar.DAY_OF_YEAR);

        // 获取当前天数
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month, day);
        int currentDay = currentDate.get(Calendar.DAY_OF_YEAR);

        // 如果计算出的差值小于60天,需要补齐60天
        int size = days - currentDay;
        if (size < 60) {
            size = size + 60;
        }

        String[] result = new String[size];

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day);

        result[0] = String.format("%s %s", //
                format.format(startDate.getTime()), //
                localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < size; i++) {
            startDate.add(Calendar.DATE, 1);
            result[i] = String.format("%s %s", //
                    format.format(startDate.getTime()), //
                    localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));
        }

        return result;
    }

    /**
     * 选时间 获取日期
     * @return all days of formatsDate
     */
    public String[] getAllDateOfDayAndYear(String nowtime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        // 获取时间
        Calendar calendar = Calendar.getInstance();
        // nowtime is seconds since the epoch and is scaled to milliseconds; non-numeric text
        // throws. The window is sized as in getAllDateOfCurDayAndYear but starts on that date.
        calendar.setTime(new Date(Long.parseLong(nowtime) * (long) 1000));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 获取当年的最后一天，以获取当前年度的天数
        calendar.set(year, 11, 31);
        int days = calendar.get(Calendar.DAY_OF_YEAR);

        // 获取当前天数
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month, day);
        int currentDay = currentDate.get(Calendar.DAY_OF_YEAR);

        // 如果计算出的差值小于60天,需要补齐60天
        int size = days - currentDay;
        if (size < 60) {
            size = size + 60;
        }

        String[] result = new String[size];

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day);

        result[0] = String.format("%s %s", //
                format.format(startDate.getTime()), //
                localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < size; i++) {
            startDate.add(Calendar.DATE, 1);
            result[i] = String.format("%s %s", //
                    format.format(startDate.getTime()), //
                    localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));
        }

        return result;
    }

    /**
     * 选时间 获取日期yyyy-MM-dd
     * @return
     */
    public String[] getDateYYMMDD(String nowtime) {
        // Same as getAllDateOfDayAndYear, but dates use the "yyyy-MM-dd" pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 获取时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(Long.parseLong(nowtime) * (long) 1000));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 获取当年的最后一天，以获取当前年度的天数
        calendar.set(year, 11, 31);
        int days = calendar.get(Calendar.DAY_OF_YEAR);

        // 获取当前天数
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month, day);
        int currentDay = currentDate.get(Calendar.DAY_OF_YEAR);

        // 如果计算出的差值小于60天,需要补齐60天
        int size = days - currentDay;
        if (size < 60) {
            size = size + 60;
        }

        String[] result = new String[size];

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day);

        result[0] = String.format("%s %s", //
                format.format(startDate.getTime()), //
                localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));

        for (int i = 1; i < size; i++) {
            startDate.add(Calendar.DATE, 1);
            result[i] = String.format("%s %s", //
                    format.format(startDate.getTime()), //
                    localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)));
        }

        return result;
    }

    /**
     * 前三十天
     *
     * @return
     */
    public String[] getTHTYDateDay() {
        // Returns 30 labels going backward: index 0 is today and index 29 is 29 days earlier, each
        // "yyyy-MM-dd [weekday]".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 获取当年的最后一天，以获取当前年度的天数
        calendar.set(year, 11, 31);
        int days = calendar.get(Calendar.DAY_OF_YEAR);

        // 获取当前天数
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month, day);

        int size = 30;

        String[] result = new String[size];

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, month, day);
        result[0] = "" + format.format(startDate.getTime());
        for (int i = 1; i < size; i++) {
            startDate.add(Calendar.DATE, -1);
            result[i] = "" + format.format(startDate.getTime());
        }
        // 重新从当天开始
        startDate.set(year, month, day);
        result[0] = String.format("%s %s", //
                format.format(startDate.getTime()), //
                "[" + localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)) + "]");
        for (int i = 1; i < size; i++) {
            startDate.add(Calendar.DATE, -1);
            result[i] = String.format("%s %s", //
                    format.format(startDate.getTime()), //
                    "[" + localeWeekDay(startDate.get(Calendar.DAY_OF_WEEK)) + "]");
        }

        return result;
    }

    /**
     * 功能描述: 获取本地化星期数
     *
     * @param weekDay 星期的第几天
     */
    public String localeWeekDay(int weekDay) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the index weekDay−1 is 0–6;
        // week_days must hold at least seven names starting with Sunday. The array is read again
        // on every call.
        String[] dataArray = mContext.getResources().getStringArray(R.array.week_days);

        return dataArray[weekDay - 1];
    }

    /**
     * 功能:获取10位整型类型的时间戳
     */
    public static String getTenDotTime(long time) {
        // Integer division drops the milliseconds, turning a millisecond time into seconds: 1500
        // gives "1".
        return time / 1000 + "";
    }
}
