/*
 * Input filter that builds the whole text as it would read after the edit and tests that result,
 * not just the typed characters, against a decimal pattern.
 */
package cn.ellaza.agent.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额、面积输入：只接受数字和一个小数点，小数最多两位
 */
public class EditInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: dest "12.3" with "45" typed at the end gives "12.345", which has three decimals
        // and is rejected; an empty result or a lone "." matches, so clearing the field is
        // allowed.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // 接受这次输入
            return null;
        }
        // 拒绝这次输入，保留原文字
        return dest.subSequence(dstart, dend);
    }
}
