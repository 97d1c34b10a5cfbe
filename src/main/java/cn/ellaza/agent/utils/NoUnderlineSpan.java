/*
 * A span that, laid over text such as links, turns underlining off when that text is drawn.
 */
package cn.ellaza.agent.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉链接等文字的下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
