/*
 * Wraps CountDownTimer so callers receive each tick and the final finish through a
 * TimeCountLintener, which can be set or replaced at any time, instead of subclassing the timer.
 * Callbacks are dropped while no listener is set, and nothing fires until start() is called.
 */
package cn.ellaza.agent.utils;

import android.os.CountDownTimer;

/**
 * @description 自定义倒计时
 */
public class TimeCountUtils extends CountDownTimer {

    private TimeCountLintener timeCountLintener;

    public TimeCountLintener getTimeCountLintener() {
        return timeCountLintener;
    }

    public void setTimeCountLintener(TimeCountLintener timeCountLintener) {
        this.timeCountLintener = timeCountLintener;
    }

    public TimeCountUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        if (timeCountLintener != null) {
            timeCountLintener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (timeCountLintener != null) {
            timeCountLintener.onTick(millisUntilFinished);
        }
    }

    public interface TimeCountListener {

    }

    /**
     * Receives the forwarded callbacks; onTick gets the remaining milliseconds.
     */
    public interface TimeCountLintener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }
}
