package com.veldazo.library.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时:计时中按钮显示剩余秒数("59s")且不可点击,结束后恢复可点击并显示"重新获取"
 */
public class VerifyCodeTimeDown extends CountDownTimer {
    private static final String AGAIN_TEXT = "重新获取";

    private final TextView textView;

    /**
     * @param millisInFuture    总时长,毫秒
     * @param countDownInterval 刷新间隔,毫秒
     * @param textView          获取验证码按钮
     */
    public VerifyCodeTimeDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    /**
     * 禁用按钮并从头开始倒计时;正在计时时再次调用会重新计时
     */
    public void startNow() {
        cancel();
        textView.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded up, so a 60 s countdown shows 60s first and 1s last, never 0s.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(AGAIN_TEXT);
        textView.setEnabled(true);
    }
}
