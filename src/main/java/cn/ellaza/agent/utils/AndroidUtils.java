/*
 * Static helpers for the app's screens: transition animations, button dialogs, text masking,
 * number formatting, second-based time formatting and parsing, and a few device, clipboard,
 * browser and storage calls. Every dialog helper goes through showButtonsDialog, which builds a
 * DialogMaker alert and sends each button index to the matching listener, or to a plain dismiss
 * when that listener is null. showChoseDialog, showEditDialog and showSigleDialog also keep their
 * Dialog in a public static field so callbacks elsewhere can dismiss it; each new call replaces
 * the earlier reference. Time helpers take or return seconds, except getTimeLongFormat, which
 * returns milliseconds.
 */
package cn.ellaza.agent.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIFilePickerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：界面工具类（页面切换动画、提示框、文本与金额格式、时间格式、电话等）
 * 服务器的时间戳以秒为单位。
 */
public class AndroidUtils {

    /**
     * showChoseDialog 打开的对话框，由按钮回调自行关闭
     */
    public static Dialog choseDialog;
    /**
     * showEditDialog 打开的对话框
     */
    public static Dialog dialog;
    /**
     * showSigleDialog 打开的抢单提示框
     */
    public static Dialog sigleDialog;

    /**
     * SharedPreferences file shared by saveInfo and getInfo; the key inside it is chosen by the
     * caller.
     */
    private static final String PREF_INFO = "ellaza_info_list";

    private AndroidUtils() {
    }

    /**
     * 打开新页面的动画
     */
    public static void activity_In(Activity activity) {
        // Call right after startActivity, because overridePendingTransition applies to the
        // transition just requested.
        activity.overridePendingTransition(R.anim.act_open_enter, R.anim.act_open_exit);
    }

    /**
     * 关闭页面的动画
     */
    public static void activity_Out(Activity activity) {
        // Call right after finish so these closing animations replace the default ones.
        activity.overridePendingTransition(R.anim.act_close_enter, R.anim.act_close_exit);
    }

    // ---------------------------------------------------------------- 对话框

    /**
     * 左右两个按钮的选择框。rightListener 对应右按钮(rightStr)，leftListener 对应左按钮(leftStr)；
     * 回调收到对话框的根视图，需自行 choseDialog.dismiss()
     */
    public static Dialog showChoseDialog(Context context, String title, String content, String leftStr, String rightStr,
                                         View.OnClickListener rightListener, View.OnClickListener leftListener) {
        // The parameters arrive right-then-left, but the arrays are built left-then-right. Button
        // 0 is leftStr with leftListener, and button 1 is rightStr with rightListener.
        choseDialog = showButtonsDialog(context, title, content, new String[]{leftStr, rightStr},
                new View.OnClickListener[]{leftListener, rightListener}, true);
        return choseDialog;
    }

    /**
     * 带输入框(R.id.hintDialog_edt_message)的对话框。rightListener 对应右按钮，收到对话框根视图，
     * 可由它找到输入框；leftListener 为 null 时左按钮只关闭对话框
     */
    public static Dialog showEditDialog(Context context, String title, String leftStr, String rightStr,
                                        View.OnClickListener rightListener, View.OnClickListener leftListener) {
        // Passes no body text, then inserts an EditText directly after the content TextView in the
        // same parent.
        dialog = showButtonsDialog(context, title, "", new String[]{leftStr, rightStr},
                new View.OnClickListener[]{leftListener, rightListener}, true);
        TextView contentTv = (TextView) dialog.findViewById(R.id.dialog_content_tv);
        ViewGroup parent = (ViewGroup) contentTv.getParent();
        EditText editText = new EditText(context);
        // The fixed id lets rightListener find the field with findViewById on the root view it
        // receives.
        editText.setId(R.id.hintDialog_edt_message);
        editText.setMinLines(3);
        editText.setGravity(Gravity.TOP);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DisplayUtil.dip2px(context, 15);
        params.setMargins(margin, margin, margin, margin);
        // Index plus one places the field right after the content view; this relies on the dialog
        // layout containing dialog_content_tv.
        parent.addView(editText, parent.indexOfChild(contentTv) + 1, params);
        return dialog;
    }

    /**
     * 标题、内容和左右两个按钮，leftListener 对应左按钮(leftStr)，rightListener 对应右按钮(rightStr)
     */
    public static Dialog showEditDialogwithContent(Context context, String title, String content, String leftStr,
                                                   String rightStr, View.OnClickListener leftListener,
                                                   View.OnClickListener rightListener) {
        // Passes false for cancelable, where showChoseDialog passes true, and keeps no static
        // reference.
        return showButtonsDialog(context, title, content, new String[]{leftStr, rightStr},
                new View.OnClickListener[]{leftListener, rightListener}, false);
    }

    /**
     * 单按钮提示框，返回键不能关闭，由按钮回调关闭
     */
    public static Dialog showToastDialog(Context context, String content, String btnStr, View.OnClickListener listener) {
        return showToastDialog(context, "", content, btnStr, listener);
    }

    public static Dialog showToastDialog(Context context, String title, String content, String btnStr,
                                         View.OnClickListener listener) {
        // Passes false for cancelable; a null listener makes the single button just dismiss.
        return showButtonsDialog(context, title, content, new String[]{btnStr},
                new View.OnClickListener[]{listener}, false);
    }

    /**
     * 单按钮说明框，返回键可关闭
     */
    public static Dialog showToastElseDialog(Context context, String content, String btnStr, View.OnClickListener listener) {
        return showToastElseDialog(context, "", content, btnStr, listener);
    }

    public static Dialog showToastElseDialog(Context context, String title, String content, String btnStr,
                                             View.OnClickListener listener) {
        // Same single-button dialog as showToastDialog, but with cancelable true.
        return showButtonsDialog(context, title, content, new String[]{btnStr},
                new View.OnClickListener[]{listener}, true);
    }

    /**
     * 抢单提示框
     */
    public static Dialog showSigleDialog(Context context, String content, View.OnClickListener listener) {
        // The button label is fixed. A null listener only dismisses, and the dialog is kept in
        // sigleDialog for later dismissal.
        sigleDialog = showButtonsDialog(context, "", content, new String[]{"立即抢单"},
                new View.OnClickListener[]{listener}, true);
        return sigleDialog;
    }

    /**
     * 用 DialogMaker 的提示框显示按钮，第 i 个按钮调用 listeners[i]（参数为对话框根视图），
     * 为 null 的只关闭对话框
     */
    private static Dialog showButtonsDialog(Context context, String title, String content, String[] btns,
                                            final View.OnClickListener[] listeners, boolean cancelable) {
        // onCancelDialog is left empty, so no caller is told when the dialog is cancelled.
        return DialogMaker.showSimpleAlertDialog(context, title, content, btns, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int which, Object tag) {
                // which indexes listeners directly, so every caller builds listeners in the same
                // order as btns.
                View.OnClickListener listener = listeners[which];
                if (listener != null) {
                    // The listener receives the window's decor view, not the clicked button, and
                    // must dismiss the dialog itself.
                    listener.onClick(dialog.getWindow().getDecorView());
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {
            }
        }, cancelable, false, null);
    }

    /**
     * 选择日期，以 yyyy-MM-dd 写入 textView（type 0：日期，是调用方唯一用到的形式）
     */
    public static void MyTime(Context context, final TextView textView, int type) {
        // The picker opens on today's date, taken from the default Calendar.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, hence month + 1.
                textView.setText(String.format(DialogMaker.BIRTHDAY_FORMAT, year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    // ---------------------------------------------------------------- 文本

    /**
     * null 转为 ""
     */
    public static String getText(String str) {
        return str == null ? "" : str;
    }

    /**
     * 提交前取文本，null 转为 ""，去掉首尾空白
     */
    public static String getGsonText(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * 空值显示“暂无”
     */
    public static String getNoIntText(String str) {
        return TextUtils.isEmpty(str) ? "暂无" : str;
    }

    /**
     * 去掉小数末尾的 0 和小数点，如 "85.0" 为 "85"，"3.50" 为 "3.5"
     */
    public static String getTextWithNooo(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Only strings containing a dot are trimmed, so integers like "100" keep their zeros.
        // "0.000" becomes "0." and then "0".
        if (str.contains(".")) {
            str = str.replaceAll("0+$", "");
            if (str.endsWith(".")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * 转为整数，空或非整数为 0
     */
    public static int getIntText(String str) {
        try {
            // Null throws inside the try and yields 0, as do " 7.5" and overflowing text; " 7 "
            // yields 7 after trim.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 超过 max 个字符时截断并加 "..."
     */
    public static String getMaxStrWithEnd(String str, int max) {
        // The result can reach max + 3 characters because the ellipsis is added after cutting;
        // null gives "".
        if (str != null && str.length() > max) {
            return str.substring(0, max) + "...";
        }
        return getText(str);
    }

    /**
     * 分享描述：去掉 HTML 标记，空时为“暂无描述”
     */
    public static String getShareText(String content) {
        if (TextUtils.isEmpty(content)) {
            return "暂无描述";
        }
        // fromHtml drops tags and decodes entities, so text that is only markup or whitespace
        // still falls back to the placeholder.
        String text = Html.fromHtml(content).toString().trim();
        return TextUtils.isEmpty(text) ? "暂无描述" : text;
    }

    /**
     * 手机号中间四位显示为 *，如 "13812345678" 为 "138****5678"
     */
    public static String getPhonePassText(String mobile) {
        // Only 11-digit strings are passed to StringUtils.hashMobile; anything else, such as a
        // number with a country prefix, is returned unmasked.
        if (mobile != null && mobile.length() == 11 && TextUtils.isDigitsOnly(mobile)) {
            return StringUtils.hashMobile(mobile);
        }
        return getText(mobile);
    }

    /**
     * 证件号只显示前 4 位和后 4 位，中间为 *
     */
    public static String getCardsPassText(String card) {
        // Eight characters or fewer are returned unmasked, because the kept head and tail would
        // cover them completely.
        if (card == null || card.length() <= 8) {
            return getText(card);
        }
        StringBuilder builder = new StringBuilder(card.substring(0, 4));
        // Adds one star per hidden character, so the length is preserved: "ABCDEFGHIJ" becomes
        // "ABCD**GHIJ".
        for (int i = 4; i < card.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(card.substring(card.length() - 4)).toString();
    }

    /**
     * 在属性项中按 id 找名称，找不到为 ""
     */
    public static String getAttrStr(String id, List<AttrItemBean> items) {
        if (id != null && items != null) {
            for (AttrItemBean item : items) {
                // Compares with id.equals, so items with a null id are skipped; the first match
                // wins.
                if (id.equals(item.getId())) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    /**
     * id 在列表中的位置，找不到为 0（选择器的第一项）
     */
    public static int getPropertyIndex(String id, List<DefaultPickBean> items) {
        if (id != null && items != null) {
            for (int i = 0; i < items.size(); i++) {
                // A miss and a match at position 0 both return 0, so callers cannot tell them
                // apart.
                if (id.equals(items.get(i).getId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * id 在属性项中的位置，找不到为 0（选择器的第一项）
     */
    public static int getPropertyIndexItem(String id, List<AttrItemBean> items) {
        if (id != null && items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Same search as getPropertyIndex, over AttrItemBean, with the same 0 fallback.
                if (id.equals(items.get(i).getId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- 金额与数字

    /**
     * 整数部分加千分位，小数部分原样保留，如 "1234567.5" 为 "1,234,567.5"；空为 ""，非数字原样返回
     */
    public static String getMoneyType(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        String str = money.trim();
        // Accepts an optional minus, digits, and an optional dot with digits after it, such as
        // "12." or "-3.50". Text like "+5", ".5", "1e3" or already grouped numbers comes back
        // trimmed but unchanged.
        if (!str.matches("-?\\d+(\\.\\d*)?")) {
            return str;
        }
        String sign = "";
        // The sign is removed first so it is not counted as a digit when placing commas.
        if (str.startsWith("-")) {
            sign = "-";
            str = str.substring(1);
        }
        int dot = str.indexOf('.');
        String intPart = dot < 0 ? str : str.substring(0, dot);
        String decPart = dot < 0 ? "" : str.substring(dot);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            // A comma goes before each digit that has a multiple of three digits left. For
            // "1234567" that is before index 1 (6 left) and index 4 (3 left), giving "1,234,567".
            if (i > 0 && (intPart.length() - i) % 3 == 0) {
                builder.append(',');
            }
            builder.append(intPart.charAt(i));
        }
        return sign + builder + decPart;
    }

    /**
     * 同 getMoneyType，空值显示为 "0"
     */
    public static String getMoneyTypeWithNo(String money) {
        return TextUtils.isEmpty(money) ? "0" : getMoneyType(money);
    }

    /**
     * 元转为万元，去掉末尾的 0，如 "1234500" 为 "123.45"；空为 ""，非数字原样返回
     */
    public static String getMillionDoubleVialue(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            // Dividing by 10000 always terminates exactly, so divide needs no rounding mode and
            // does not throw; only unparsable text reaches the catch.
            BigDecimal value = new BigDecimal(price.trim()).divide(new BigDecimal(10000));
            // toPlainString avoids exponent form after stripping: "1000000" divides to 100, strips
            // to 1E+2 and prints as "100".
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Returns the input untrimmed.
            return price;
        }
    }

    /**
     * 四舍五入保留 count 位小数
     */
    public static double getPointDotNumber(double value, int count) {
        // valueOf goes through the double's shortest decimal text, so 2.675 rounds to 2.68 at two
        // places rather than the 2.67 its binary value would give.
        return BigDecimal.valueOf(value).setScale(count, RoundingMode.HALF_UP).doubleValue();
    }

    // ---------------------------------------------------------------- 校验

    public static boolean isMobileNO(String mobile) {
        return StringUtils.isMobileNO(mobile);
    }

    /**
     * 全部为汉字
     */
    public static boolean isChinese(String str) {
        // Digits, Latin letters, spaces and punctuation all fail the match; null and empty give
        // false.
        return !TextUtils.isEmpty(str) && str.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * 是不为 0 的数字
     */
    public static boolean isNoNum(String str) {
        try {
            // Null or unparsable text throws and gives false; "0", "0.0" and "-0" also give false.
            return Double.parseDouble(str.trim()) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 登录帐号：字母或数字，6 到 20 位
     */
    public static boolean isNumAndEnWith6(String str) {
        // Allows only ASCII letters and digits, 6 to 20 characters inclusive; null gives false.
        return str != null && str.matches("[A-Za-z0-9]{6,20}");
    }

    /**
     * 简版模式：登录时保存的 house_input_type 为 "1"
     */
    public static boolean isSimpleMode() {
        // Reads the "simplemode" entry through PerferencesHelper; any other value, or null, means
        // normal mode.
        return "1".equals(PerferencesHelper.getStringData("simplemode"));
    }

    /**
     * 是否为公司的经纪人：个人帐号且已绑定公司
     */
    public static boolean isCompanyMember(Context context) {
        String companyId = UserAccountUtils.getCompanyId(context);
        // All three must hold: the account is not flagged "1" as a company, and the company id is
        // neither empty nor "0".
        return !"1".equals(UserAccountUtils.getIs_Company(context))
                && !TextUtils.isEmpty(companyId) && !"0".equals(companyId);
    }

    public static boolean isMIUI() {
        // Checks the manufacturer only, ignoring case.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is examined; a missing service or no active network gives false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // ---------------------------------------------------------------- 时间（参数为秒）

    private static String formatSeconds(String pattern, long seconds) {
        // Seconds are multiplied by 1000 for Date. A new SimpleDateFormat is made on each call, so
        // no formatter instance is shared, and the output uses the default time zone and locale.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /**
     * 按 pattern 解析日期文本的开头部分，得到毫秒；无法解析为 0
     */
    private static long parseMillis(String pattern, String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // parse reads from the start and ignores trailing text, so a value with a time after
            // it still parses under a date-only pattern. Unparsable input gives 0.
            return new SimpleDateFormat(pattern).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeFormat(long seconds) {
        return formatSeconds("yyyy-MM-dd HH:mm:ss", seconds);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getTimeFormat1(long seconds) {
        return formatSeconds("yyyy-MM-dd", seconds);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getTimeFormat2(long seconds) {
        return formatSeconds("yyyy-MM-dd HH:mm", seconds);
    }

    /**
     * yyyy-MM-dd [星期] HH:mm，与日期选择后显示的相同
     */
    public static String getTimeFormat3(long seconds) {
        // Square brackets are copied literally, and E prints the weekday name in the default
        // locale.
        return formatSeconds("yyyy-MM-dd [E] HH:mm", seconds);
    }

    /**
     * MM-dd HH:mm
     */
    public static String getTimeFormat4(long seconds) {
        return formatSeconds("MM-dd HH:mm", seconds);
    }

    /**
     * HH:mm:ss，打卡时钟
     */
    public static String getTimeFormat5(long seconds) {
        return formatSeconds("HH:mm:ss", seconds);
    }

    /**
     * yyyy年MM月dd日 [星期]
     */
    public static String getTimeFormatDAY(long seconds) {
        return formatSeconds("yyyy年MM月dd日 [E]", seconds);
    }

    /**
     * HH:mm:ss
     */
    public static String getTimeHHMMSS(long seconds) {
        return formatSeconds("HH:mm:ss", seconds);
    }

    /**
     * 日期与时间分两行
     */
    public static String getTimeTwoLines(long seconds) {
        return formatSeconds("yyyy-MM-dd\nHH:mm", seconds);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getTimeOnlyDay(long seconds) {
        return formatSeconds("yyyy-MM-dd", seconds);
    }

    /**
     * 秒数文本转 yyyy-MM-dd，空或非数字为 ""
     */
    public static String getTimeOnlyDay(String seconds) {
        try {
            return getTimeOnlyDay(Long.parseLong(seconds));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 距今多久：刚刚、N分钟前、N小时前、N天前，30 天以上显示日期
     */
    public static String getTimeAgo(long seconds) {
        // Integer division floors each unit: 7199 seconds gives 1 hour and 119 gives 1 minute.
        // Future timestamps produce a negative diff and land in the first branch.
        long diff = System.currentTimeMillis() / 1000 - seconds;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 60 * 60) {
            return diff / (60 * 60) + "小时前";
        } else if (diff < 30 * 24 * 60 * 60) {
            return diff / (24 * 60 * 60) + "天前";
        }
        // From 30 days on, which is 2592000 seconds, the date is shown instead.
        return getTimeFormat1(seconds);
    }

    /**
     * yyyy-MM-dd 转为毫秒
     */
    public static long getTimeLongFormat(String time) {
        // Unlike the other parsers, this returns milliseconds, not seconds.
        return parseMillis("yyyy-MM-dd", time);
    }

    /**
     * yyyy-MM-dd HH:mm 转为秒
     */
    public static long getTimeLongFormat1(String time) {
        // A parse failure stays 0 after dividing, so callers see 0 seconds.
        return parseMillis("yyyy-MM-dd HH:mm", time) / 1000;
    }

    /**
     * yyyy-MM-dd 转为秒
     */
    public static long getTimeLongFormat2(String time) {
        return parseMillis("yyyy-MM-dd", time) / 1000;
    }

    /**
     * yyyy-MM 转为秒（该月第一天）
     */
    public static long getTimeLongFormat3(String time) {
        // The missing day and time default to the first day of the month at midnight, local time.
        return parseMillis("yyyy-MM", time) / 1000;
    }

    /**
     * 毫秒转为 10 位的秒
     */
    public static String getTenDotTime(long millis) {
        return SundryUtils.getTenDotTime(millis);
    }

    // ---------------------------------------------------------------- 其他

    public static void takePhone(Context context, String phone) {
        SundryUtils.makeDialogCall(context, phone);
    }

    public static void hideKeyboard(View view) {
        InputMethodUtils.hideSoftKeyboard(view.getContext(), view);
    }

    public static void putTextIntoClip(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip; the label "text" is only descriptive.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 用浏览器百度搜索该内容
     */
    public static void openBaiduSearch(Context context, String keyword) {
        // Uri.encode percent-escapes the keyword so that spaces, & and non-ASCII characters stay
        // inside the wd parameter.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.baidu.com/s?wd=" + Uri.encode(keyword))));
    }

    /**
     * 用浏览器查看原文
     */
    public static void sourceCheck(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * ScrollView 中的 ListView 按全部子项设定高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // With no adapter, the height is left untouched.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with no recycled view, so the cost grows with the item
            // count.
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three 100 px rows with 2 px dividers give 304.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * 图片 EXIF 中的旋转角度
     */
    public static int getExifOrientation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations fall to the default and report 0, as does a
            // missing tag.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file gives 0, meaning no rotation.
            return 0;
        }
    }

    /**
     * 按宽高缩小并按 EXIF 转正后保存为 JPEG，返回新文件（无法解码时为原文件）
     */
    public static File compressBitmap(Context context, String path, int width, int height) {
        // The EXIF rotation is read from the original path and handed to UIFilePickerView, so the
        // saved JPEG can be turned upright.
        return new UIFilePickerView(context, "").compressBitmap(path, width, height, getExifOrientation(path));
    }

    /**
     * 保存接口返回的列表
     */
    public static void saveInfo(Context context, String key, List<Map<String, String>> data) {
        // commit writes synchronously on the calling thread and replaces any list saved under the
        // same key.
        context.getSharedPreferences(PREF_INFO, Context.MODE_PRIVATE).edit()
                .putString(key, new Gson().toJson(data)).commit();
    }

    /**
     * 取回 saveInfo 保存的列表，没有时为空列表
     */
    public static List<Map<String, String>> getInfo(Context context, String key) {
        String json = context.getSharedPreferences(PREF_INFO, Context.MODE_PRIVATE).getString(key, "");
        // A missing key yields a new empty list rather than null.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the generic type, so Gson builds maps of strings rather than untyped
        // objects.
        return new Gson().fromJson(json, new TypeToken<List<Map<String, String>>>() {
        }.getType());
    }
}
