/*
 * Drives a verification button from a CountDownTimer: each tick disables the TextView and shows
 * the whole seconds left, and finishing re-enables it with the retry text. The timer runs only
 * after start().
 */
package cn.ellaza.agent.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @description 计时器辅助工具类
 */
public class TimeCounterUtils extends CountDownTimer {
    private TextView checking;

    public TimeCounterUtils(long millisInFuture, long countDownInterval, TextView checked) {
        super(millisInFuture, countDownInterval);
        checking = checked;
    }

    @Override
    public void onFinish() {
        checking.setText("重新验证");
        checking.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        checking.setEnabled(false);
        // Integer division truncates, so 59999 ms shows as 59 seconds.
        checking.setText(millisUntilFinished / 1000 + "秒");
    }
}
