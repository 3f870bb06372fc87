/*
 * Resets a password with an SMS code. Tapping send posts the mobile number, starts a 60-second
 * lockout on the send button and stores the code the server returns. Confirm checks the fields
 * locally, then posts the new password for the number the code was sent to. Both requests are
 * signed with an MD5 of an action name, a fixed string and today's date. Every outcome is reported
 * through a toast.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mibenia.myviews.CustomProgress;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MineForgerPassword extends Activity {

	private Button btn_sendcode, btn_confirm;
	private ImageView tv_back;
	private EditText et_mobile, et_code, et_newpassword;
	/**
	 * This holds the code from the last successful send. It stays empty until then, so a non-empty
	 * code field can never match before a send has succeeded.
	 */
	private String code = "";
	private String expires = "0";
	private TimeCount time;
	/**
	 * This is the number the last code was requested for. It is set in sendCode before the reply
	 * arrives, and modifyPassword sends it rather than the field's current text.
	 */
	private String mobilenumber = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_forgetpassword);
		btn_sendcode = (Button) findViewById(R.id.btn_sendcode);
		et_mobile = (EditText) findViewById(R.id.et_mobile);
		et_code = (EditText) findViewById(R.id.et_code);
		et_newpassword = (EditText) findViewById(R.id.et_newpassword);
		btn_confirm = (Button) findViewById(R.id.btn_confirm);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		// The timer runs 60000 ms and ticks every 1000 ms, so the button counts down in whole
		// seconds from about 60s.
		time = new TimeCount(60000, 1000);
		tv_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		btn_confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The checks run in this order: all fields filled, then mobile equal to
				// mobilenumber, then code equal to the stored code. The first check that fails
				// picks the toast, and no request is sent.
				if (!et_mobile.getText().toString().equals("")
						&& !et_code.getText().toString().equals("")
						&& !et_newpassword.getText().toString().equals("")) {
					if (et_mobile.getText().toString().equals(mobilenumber)) {
						if (et_code.getText().toString().equals(code)) {
							modifyPassword(et_newpassword.getText().toString());
						} else {
							MyUtils.showToast(MineForgerPassword.this,
									"验证码不正确");
						}
					} else {
						MyUtils.showToast(MineForgerPassword.this,
								"您输入的手机号码非验证号码，请重新输入");
					}

				} else {
					MyUtils.showToast(MineForgerPassword.this, "请将信息填写完整再提交");
				}
			}
		});
		btn_sendcode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (et_mobile.getText().toString().equals("")) {
					MyUtils.showToast(MineForgerPassword.this, "请输入手机号");
				} else {
					sendCode(et_mobile.getText().toString());
				}
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick and onFinish from touching the button after the activity is
		// gone.
		time.cancel();
		super.onDestroy();
	}

	protected void modifyPassword(String password) {
		final CustomProgress progress = CustomProgress.show(this, "数据载入中...",
				true, null);

		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The signature hashes the action name, the fixed string and the device's current date in
		// yyyy-MM-dd form, so it changes each calendar day.
		String sign = "findpwd"
				+ "A000100000000000000000000000000000000"
				+ sdf.format(new Date());
		sign = MD5Utils.string2MD5(sign);
		String str_param = HttpUtils.findpwd(sign, mobilenumber, password);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		fh.post("http://www.app-server.example/memberapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineForgerPassword.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					// An errCode of "0" means success and closes the screen. Any other value, or a
					// reply that cannot be parsed, shows a failure toast and leaves the screen
					// open.
					if (jo.getString("errCode").equals("0")) {
						MyUtils.showToast(MineForgerPassword.this, "密码修改成功");
						finish();
					} else {
						MyUtils.showToast(MineForgerPassword.this, "密码修改失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineForgerPassword.this, "密码修改失败");
				}
			}
		});
	}

	protected void sendCode(String mobile) {
		final CustomProgress progress = CustomProgress.show(this, "数据载入中...",
				true, null);
		// The countdown starts before the request, so the button stays locked for 60 s even if the
		// send fails. The number is also recorded even when the server rejects it.
		time.start();
		mobilenumber = mobile;
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = "sendcheckcode"
				+ "A000100000000000000000000000000000000"
				+ sdf.format(new Date());
		sign = MD5Utils.string2MD5(sign);
		String str_param = HttpUtils.sendCode(sign, mobile);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		fh.post("http://www.app-server.example/memberapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineForgerPassword.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					progress.dismiss();
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")) {
						MyUtils.showToast(MineForgerPassword.this, "短信验证码已发送，请注意查收");
						// data arrives as a string containing JSON, so it is parsed a second time
						// to read code and expires.
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						code = jo_data.getString("code");
						expires = jo_data.getString("expires");
					} else {
						MyUtils.showToast(MineForgerPassword.this, "无效的手机号码");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Each tick disables the send button and shows the seconds left. Finishing restores the label
	 * and makes the button clickable again.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			btn_sendcode.setText("获取验证码");
			btn_sendcode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btn_sendcode.setClickable(false);
			// Integer division drops the fraction, so 42500 ms left shows as "42s".
			btn_sendcode.setText(millisUntilFinished / 1000 + "s");
		}
	}
}
