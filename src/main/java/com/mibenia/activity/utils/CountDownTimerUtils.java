/*
 * Collects the countdown length, the tick interval and two callbacks on one builder, then start()
 * wraps them in a platform CountDownTimer that forwards its ticks and its finish to the callbacks.
 * Each getCountDownTimer() call returns a fresh builder, so callers share no timer state.
 */
package com.mibenia.activity.utils;

import android.os.CountDownTimer;

/**
 * Builder around android.os.CountDownTimer:
 * getCountDownTimer().setMillisInFuture(..).setCountDownInterval(..).setTickDelegate(..)
 * .setFinishDelegate(..).start(). Must be started on a thread with a Looper (the main thread).
 */
public class CountDownTimerUtils {
    /**
     * Defaults to 0, and with 0 the platform timer calls onFinish at start without ticking.
     */
    private long millisInFuture;
    private long countDownInterval = 1000;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    private CountDownTimer countDownTimer;

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    public static CountDownTimerUtils getCountDownTimer() {
        return new CountDownTimerUtils();
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    /**
     * Starts (or restarts) the countdown with the values set so far.
     */
    public void start() {
        // The previous timer is cancelled first, so after a restart only one countdown delivers
        // callbacks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The delegate fields are read at each tick, so a delegate set or cleared after
                // start() applies to the countdown already running.
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        countDownTimer.start();
    }
}
