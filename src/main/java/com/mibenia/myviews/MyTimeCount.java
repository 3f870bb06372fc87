/*
 * A countdown that disables a button and shows the remaining seconds on each tick, then restores
 * the label and makes the button clickable when time runs out. Call start() to begin.
 */
package com.mibenia.myviews;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 发送验证码按钮的倒计时
 * 
 */
public class MyTimeCount extends CountDownTimer {
	private Button btn_sendcode;

	public MyTimeCount(long millisInFuture, long countDownInterval,Button btn_sendcode) {
		super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		this.btn_sendcode = btn_sendcode;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		btn_sendcode.setText("获取验证码");
		btn_sendcode.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		btn_sendcode.setClickable(false);
		// Integer division truncates: 59,500 ms left shows "59s".
		btn_sendcode.setText(millisUntilFinished / 1000 + "s");
	}
}
