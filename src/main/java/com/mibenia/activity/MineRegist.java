/*
 * Registers a new member from a phone number, a password entered twice, an SMS code and a
 * nickname. The register button gets this activity as its click listener, and becomes clickable,
 * only once the agreement box is checked. Requesting a code posts the phone number; on errCode
 * "0", the reply's code and expiry and the number it went to are kept in fields, and a 60-second
 * TimeCount locks the code button. Submitting checks, in order, that all fields are filled, the
 * password has at least 6 characters, both passwords match, and the typed code equals the stored
 * one for the same phone. Only then does regist post the signed request, and it closes the screen
 * on errCode "0".
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MineRegist extends Activity implements OnClickListener {

	private ImageView tv_back;
	private EditText et_phone, et_password, et_password_2, et_yzcode,
			et_nickname;
	private Button btn_getcode, btn_regist;
	private TextView tv_xieyi;
	private CheckBox cb_agree;
	/**
	 * Empty until a code request succeeds, and an empty code blocks registration. codePhone ties
	 * the code to the number it was sent to.
	 */
	private String code = "", expires = "", codePhone = "";
	/**
	 * Countdown that locks the get-code button while running; created in onCreate and cancelled in
	 * onDestroy.
	 */
	private TimeCount time;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_regist);
		mfindViews();
		// 60000 ms in 1000 ms steps, so the button counts down for about 60 seconds.
		time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
		tv_back.setOnClickListener(this);
		btn_getcode.setOnClickListener(this);
		tv_xieyi.setOnClickListener(this);
		cb_agree
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {// 如果已经同意会员合同，解锁注册按钮
							btn_regist
									.setBackgroundResource(R.drawable.btn_orange_5corner);
							// The listener is attached only here, so until the box is first
							// checked this code sets no listener on the register button.
							// Unchecking leaves the listener in place, and setClickable(false) is
							// what stops taps.
							btn_regist.setClickable(true);
							btn_regist.setOnClickListener(MineRegist.this);
						} else {// 如果不同意会员合同，锁定注册按钮
							btn_regist
									.setBackgroundResource(R.drawable.btn_gray_cannotclick);
							btn_regist.setClickable(false);
						}
					}
				});
	}

	// 初始化UI
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		et_phone = (EditText) findViewById(R.id.et_phone);// 用户名
		et_password = (EditText) findViewById(R.id.et_password);// 密码
		et_password_2 = (EditText) findViewById(R.id.et_password_2);// 第二次输入密码
		et_yzcode = (EditText) findViewById(R.id.et_yzcode);// 验证码
		et_nickname = (EditText) findViewById(R.id.et_nickname);// 昵称（姓名）
		btn_getcode = (Button) findViewById(R.id.btn_getcode);// 获取验证码的按钮
		btn_regist = (Button) findViewById(R.id.btn_regist);// 注册按钮
		tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);// 会员合同
		cb_agree = (CheckBox) findViewById(R.id.cb_agree);// 是否同意会员合同
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_getcode:
			// Only the length is checked: exactly 11 characters allows sending.
			if (et_phone.getText().toString().length() == 11) {
				sendCode();
			} else {
				MyUtils.showToast(this, "请输入正确的手机号格式");
			}
			break;
		case R.id.tv_xieyi:
			// Opens the agreement page in a web view under the given title.
			com.mibenia.activity.webview.WebViewActivity.startActivity(this, com.mibenia.activity.dialog.AgreementDialog.AGREEMENT_URL, "用户服务协议");
			break;
		case R.id.btn_regist:
			// 检查必填项
			String phone = et_phone.getText().toString();
			String password = et_password.getText().toString();
			String password2 = et_password_2.getText().toString();
			String nickname = et_nickname.getText().toString();
			// The checks run in this order and stop at the first failure, so each tap shows at
			// most one toast.
			if (phone.equals("") || password.equals("") || password2.equals("") || nickname.equals("")) {
				MyUtils.showToast(this, "请将信息填写完整再进行提交");
			}else if(password.length()<6){
				MyUtils.showToast(this, "密码不得小于6位");
			} else {
				if (password.equals(password2)) {// 两个密码框保持一致
					// The code must have been received, the phone must still equal the one it was
					// sent to, and the typed code must match. For example, a code sent to one
					// number fails here if the phone field was changed afterwards.
					if (!code.equals("") && phone.equals(codePhone) && code.equals(et_yzcode.getText().toString())) {// 验证码正确
						regist();
					} else {
						MyUtils.showToast(this, "验证码不正确");
					}
				} else {
					MyUtils.showToast(this, "两次输入的密码不一致");
				}
			}
			break;
		default:
			break;
		}
	}

	/* 发送验证码 */
	private void sendCode() {
		final CustomProgress progress = CustomProgress.show(this, "数据载入中...",
				true, null);
		// Captured before the request, so codePhone records the number actually sent even if the
		// field is edited while waiting.
		final String mobile = et_phone.getText().toString();
		// 加签、加密
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Same daily MD5 scheme as the other requests: a fixed string plus today's date as
		// year-month-day.
		String sign = MD5Utils.string2MD5("sendcheckcodeA000100000000000000000000000000000000"
				+ sdf.format(new Date()));
		String str_param = HttpUtils.sendCode(sign, mobile);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		// 发送验证码
		fh.post("http://www.rental.example/memberapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							// Dismissed first inside the try, so the dialog closes even if parsing
							// fails.
							progress.dismiss();
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0")) {
								// The countdown starts as soon as errCode is "0", before the data
								// is read, so it runs even if "data" fails to parse.
								time.start();
								MyUtils.showToast(MineRegist.this, "短信验证码已发送，请注意查收");
								JSONObject jo_data = new JSONObject(jo
										.getString("data"));
								code = jo_data.getString("code");
								expires = jo_data.getString("expires");
								codePhone = mobile;
							} else {
								// Any non-zero errCode is reported as an invalid number.
								MyUtils.showToast(MineRegist.this, "无效的手机号码");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(MineRegist.this, "网络错误，请检查网络连接后重试");
					}

				});
	}

	// 注册请求
	private void regist() {
		// Held final so both callbacks can dismiss it.
		final CustomProgress progress = CustomProgress.show(this, "数据提交中...",true, null);
		// 请求地址
		String url = "http://www.rental.example/memberapi";
		// 算签名
		AjaxParams ap = new AjaxParams();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("memberregisterA000100000000000000000000000000000000"
				+ sdf.format(new Date()));
		// 算加密参数
		String str_param = HttpUtils.memberRegister(sign, et_phone.getText()
				.toString(), et_password.getText().toString(), et_nickname
				.getText().toString());
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post(url, ap, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")) {
						MyUtils.showToast(MineRegist.this, "注册成功，欢迎您 " + et_phone.getText().toString());
						// On success the screen simply closes; nothing is stored here.
						finish();
					} else {
						// errMsg is read with getString, so a reply without it throws and falls
						// through to the generic failure toast below.
						MyUtils.showToast(MineRegist.this, "注册失败，" + jo.getString("errMsg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineRegist.this, "注册失败，请稍后重试");
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineRegist.this, "请检查网络连接后重试");
				progress.dismiss();
			}

		});
	}

	@Override
	protected void onDestroy() {
		// Cancelled before destruction so no tick or finish callback touches the button
		// afterwards.
		time.cancel();
		super.onDestroy();
	}

	/**
	 * Drives the get-code button: each tick locks it and shows the whole seconds left, and
	 * finishing restores its text and unlocks it.
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			btn_getcode.setText("获取验证码");
			btn_getcode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			btn_getcode.setClickable(false);
			// Integer division drops the fraction; for example, 59500 ms left shows "59s".
			btn_getcode.setText(millisUntilFinished / 1000 + "s");
		}
	}
}
