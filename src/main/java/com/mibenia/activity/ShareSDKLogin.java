/*
 * Lets a user who arrived through a third-party platform login either register a new member
 * account or bind that platform's user ID to an existing account, with phone number verification.
 * onCreate takes the listener and platform name left in static slots by setOnLoginListener and
 * setPlatform, reads the platform name and ID from the launching Intent, and wires a radio group
 * that switches between the register and bind forms. Registering runs sendCode, then regist;
 * binding runs login, then modifyPersonalInfo. Both paths end in logininfo, which stores the
 * member profile in the "userinfo" preferences and in GlobalVariable, then opens MainActivity.
 * Each server request posts a single "param" field carrying an MD5 sign built from an action name
 * and today's date.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.login.demo.login.OnLoginListener;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.myviews.MyTimeCount;
import com.mibenia.pojo.Members;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareSDKLogin extends Activity implements View.OnClickListener {
	private Button btn_code, btn_confirmandlogin;
	private EditText et_phone;
	private EditText et_password, et_password2;
	private EditText et_loginpassword;
	/**
	 * Verification code from the server, set only when sendCode succeeds. It stays empty until
	 * then, and the register branch of onClick refuses to submit while it is empty.
	 */
	private String code = "";
	private String expires = "";
	private TextView tv_xieyi;
	private CheckBox cb_agree;
	private View v_nickname;
	private TableRow tr_setpassword, tr_setpassword2, tr_nickname;
	private TableRow tr_loginpassword;
	private ImageView tv_back;
	/**
	 * Either "regist" or "bind", switched by the radio group. onClick uses it to choose which
	 * fields to validate and which request to send. Starts in register mode to match the initial
	 * form.
	 */
	private String registflag = "regist";
	private RelativeLayout rl_xieyi;
	private View view_setpassword;
	private MyTimeCount time;
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	private RadioGroup rg_register_bind;

	/**
	 * Mirrors the agreement checkbox so that switching back to the register tab can restore the
	 * confirm button's enabled state.
	 */
	private boolean ischecked = false;

	private EditText et_nickname;
	private EditText et_code;

	private Platform platform;
	/**
	 * Static handoff slots, written by the static setters before launch and cleared in onCreate
	 * once copied.
	 */
	private static String tmpPlatform;
	private final int RESULTCODE_LOGIN = 1;
	private static OnLoginListener tmpRegisterListener = null;
	private OnLoginListener registerListener = null;

	/**
	 * Platform name and platform-side user ID from the launching Intent. plat selects which of the
	 * SinaWeibo, QQ or Wechat member-ID fields receives id in regist, modifyPersonalInfo and
	 * logininfo; any other value leaves all three fields empty.
	 */
	private String plat = "";
	private String id = "";

	/**
	 * An Activity cannot be handed objects through its constructor, so the listener is parked in a
	 * static field until onCreate picks it up.
	 */
	public final static void setOnLoginListener(OnLoginListener l) {
		tmpRegisterListener = l;
	}

	public final static void setPlatform(String platName) {
		tmpPlatform = platName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The static slots are read and then nulled, so a later launch that skips the setters does
		// not reuse the previous values.
		registerListener = tmpRegisterListener;
		platform = ShareSDK.getPlatform(tmpPlatform);
		tmpRegisterListener = null;
		tmpPlatform = null;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharesdklogin);
		Intent it = getIntent();
		plat = it.getStringExtra("platform");

		MyUtils.showHRDialog("平台是" + plat);

		id = it.getStringExtra("id");

		mfindViews();
		tv_back.setOnClickListener(this);
		btn_confirmandlogin.setOnClickListener(this);
		btn_code.setOnClickListener(this);
		tv_xieyi.setOnClickListener(this);

		// In register mode the confirm button is clickable only while the agreement box is ticked;
		// the flag is kept for the radio group listener below.
		cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					btn_confirmandlogin
							.setBackgroundResource(R.drawable.btn_orange_5corner);
					btn_confirmandlogin.setClickable(true);
					ischecked = true;
				} else {
					btn_confirmandlogin
							.setBackgroundResource(R.drawable.btn_gray_cannotclick);
					btn_confirmandlogin.setClickable(false);
					ischecked = false;
				}
			}
		});
		// Register mode shows both password rows, the nickname and the agreement, and hides the
		// login password. Bind mode reverses this and always enables the confirm button, since no
		// agreement is required there.
		rg_register_bind
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.rb_regist) {
							registflag = "regist";
							tr_setpassword.setVisibility(View.VISIBLE);
							view_setpassword.setVisibility(View.VISIBLE);
							tr_setpassword2.setVisibility(View.VISIBLE);
							rl_xieyi.setVisibility(View.VISIBLE);
							v_nickname.setVisibility(View.VISIBLE);
							tr_nickname.setVisibility(View.VISIBLE);
							tr_loginpassword.setVisibility(View.GONE);
							if (ischecked) {
								btn_confirmandlogin
										.setBackgroundResource(R.drawable.btn_orange_5corner);
								btn_confirmandlogin.setClickable(true);
							} else {
								btn_confirmandlogin
										.setBackgroundResource(R.drawable.btn_gray_cannotclick);
								btn_confirmandlogin.setClickable(false);
							}
						} else if (checkedId == R.id.rb_bind) {
							registflag = "bind";
							tr_setpassword.setVisibility(View.GONE);
							view_setpassword.setVisibility(View.GONE);
							tr_setpassword2.setVisibility(View.GONE);
							rl_xieyi.setVisibility(View.GONE);
							v_nickname.setVisibility(View.GONE);
							tr_nickname.setVisibility(View.GONE);
							tr_loginpassword.setVisibility(View.VISIBLE);
							btn_confirmandlogin
									.setBackgroundResource(R.drawable.btn_orange_5corner);
							btn_confirmandlogin.setClickable(true);
						}
					}
				});

		// Countdown of 60000 ms ticking every 1000 ms, tied to btn_code. It is started in sendCode
		// and cancelled in onDestroy.
		time = new MyTimeCount(60000L, 1000L, btn_code);
	}

	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		cb_agree = (CheckBox) findViewById(R.id.cb_agree);
		et_phone = (EditText) findViewById(R.id.et_phone);
		btn_code = (Button) findViewById(R.id.btn_code);
		btn_confirmandlogin = (Button) findViewById(R.id.btn_confirmandlogin);
		rg_register_bind = (RadioGroup) findViewById(R.id.rg_register_bind);
		tr_setpassword = (TableRow) findViewById(R.id.tr_setpassword);
		view_setpassword = findViewById(R.id.view_setpassword);
		tr_setpassword2 = (TableRow) findViewById(R.id.tr_setpassword2);
		rl_xieyi = (RelativeLayout) findViewById(R.id.rl_xieyi);
		tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);
		v_nickname = findViewById(R.id.v_nickname);
		tr_nickname = (TableRow) findViewById(R.id.tr_nickname);
		et_code = (EditText) findViewById(R.id.et_code);
		et_nickname = (EditText) findViewById(R.id.et_nickname);
		et_password = (EditText) findViewById(R.id.et_password);
		et_password2 = (EditText) findViewById(R.id.et_password2);
		et_loginpassword = (EditText) findViewById(R.id.et_loginpassword);
		tr_loginpassword = (TableRow) findViewById(R.id.tr_loginpassword);
	}

	private void sendCode() {
		final CustomProgress progress = CustomProgress.show(this, "数据载入中...",
				true, null);
		// The countdown starts before the request is sent, so it runs even when the request fails.
		time.start();
		String mobile = et_phone.getText().toString();
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sign is the MD5 of "sendcheckcode", the fixed key and the device's current date as
		// yyyy-MM-dd, so it changes with each calendar day.
		String sign = MD5Utils.string2MD5("sendcheckcode"
				+ "YOUR_API_PASS" + sdf.format(new Date()));
		String str_param = HttpUtils.sendCode(sign, mobile);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		fh.post("http://www.rental-service.example/memberapi", ap,
				new AjaxCallBack<String>() {
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(ShareSDKLogin.this, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							progress.dismiss();
							JSONObject jo = new JSONObject(t);
							// Success needs errCode "0" and ret exactly "true"; any other reply is
							// reported as an invalid phone number. "data" arrives as a JSON string
							// and is parsed a second time.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								MyUtils.showToast(ShareSDKLogin.this,
										"短信验证码已发送，请注意查收");
								JSONObject jo_data = new JSONObject(jo
										.getString("data"));

								code = jo_data.getString("code");
								expires = jo_data.getString("expires");
							} else {
								MyUtils.showToast(ShareSDKLogin.this, "无效的手机号码");
							}
						} catch (JSONException e) {
							// A malformed reply only logs; code keeps its previous value.
							e.printStackTrace();
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.tv_xieyi:
			com.mibenia.activity.webview.WebViewActivity.startActivity(ShareSDKLogin.this, com.mibenia.activity.dialog.AgreementDialog.AGREEMENT_URL, "用户服务协议");
			break;
		case R.id.btn_code:

			// Only the length is checked: any 11-character input sends a request, and anything
			// shorter or longer shows a format toast.
			if (et_phone.getText().toString().length() == 11) {
				sendCode();
			} else {
				MyUtils.showToast(ShareSDKLogin.this, "请输入正确的手机号格式");
			}
			break;
		case R.id.btn_confirmandlogin:
			String phone = et_phone.getText().toString();
			String password = et_password.getText().toString();
			String password2 = et_password2.getText().toString();
			String nickname = et_nickname.getText().toString();
			String etcode = et_code.getText().toString();

			String loginpassword = et_loginpassword.getText().toString();
			// Registration checks run in order and stop at the first failure: phone, both
			// passwords and nickname must be non-empty, the passwords must match, and et_code must
			// equal the code received from sendCode.
			if (registflag.equals("regist")) {
				if (phone.equals("") || password.equals("")
						|| password2.equals("") || nickname.equals("")) {
					MyUtils.showToast(ShareSDKLogin.this, "请将信息填写完整再进行提交");
				} else {
					if (password.equals(password2)) {
						if (!code.equals("") && code.equals(et_code.getText().toString())) {
							regist();
						} else {
							MyUtils.showToast(ShareSDKLogin.this, "验证码不正确");
						}
					} else {
						MyUtils.showToast(ShareSDKLogin.this, "两次输入的密码不一致");
					}
				}
			} else if (registflag.equals("bind")) {
				// Binding only checks that the phone, login password and code fields are non-empty
				// before calling login.
				if (phone.equals("") || loginpassword.equals("")
						|| etcode.equals("")) {
					MyUtils.showToast(ShareSDKLogin.this, "请将信息填写完整再进行提交");
				} else {
					login();
				}
			}
			break;
		default:
			break;
		}
	}

	private void login() {
		final CustomProgress progress = CustomProgress.show(this, "数据获取中...",
				true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		// Unlike the other three requests, this sign is the MD5 of "memberlogin" plus the date
		// with no fixed key, and it is upper-cased.
		String sign = MD5Utils.string2MD5(
				"memberlogin" + sdf.format(new Date())).toUpperCase();
		String str_param = HttpUtils.memberLogin(sign, et_phone.getText()
				.toString(), et_loginpassword.getText().toString());
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		fh.post("http://www.rental-service.example/memberapi", ap,
				new AjaxCallBack<String>() {
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						MyUtils.showToast(ShareSDKLogin.this, "请检查网络连接");
						progress.dismiss();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								JSONObject jo_data = new JSONObject(jo
										.getString("data"));

								// The account can be bound only when its member-ID field for the
								// current platform is empty or the literal text "null"; otherwise
								// that phone is already tied to another account on the platform. A
								// missing key throws JSONException and lands in the parse-failure
								// toast.
								if (plat.equals("SinaWeibo")) {
									if (jo_data
											.getString("SinaMemberId")
											.equals("")
											|| jo_data.getString("SinaMemberId")
													.equals("null")) {
										modifyPersonalInfo(
												jo_data.getString("Id"), plat,
												jo_data);
									} else {
										MyUtils.showToast(ShareSDKLogin.this,
												"很抱歉，该手机号已绑定其他新浪微博号");
									}
								} else if (plat.equals("QQ")) {
									if (jo_data.getString("QQMemberId")
											.equals("")
											|| jo_data.getString("QQMemberId")
													.equals("null")) {
										modifyPersonalInfo(
												jo_data.getString("Id"), plat,
												jo_data);
									} else {
										MyUtils.showToast(ShareSDKLogin.this,
												"很抱歉，该手机号已绑定其他QQ号");
									}
								} else if (plat.equals("Wechat")) {
									if (jo_data.getString("Unionid").equals("")
											|| jo_data.getString("Unionid")
													.equals("null")) {
										modifyPersonalInfo(
												jo_data.getString("Id"), plat,
												jo_data);
									} else {
										MyUtils.showToast(ShareSDKLogin.this,
												"很抱歉，该手机号已绑定其他微信号");
									}
								}

							} else {
								MyUtils.showToast(ShareSDKLogin.this,
										"用户名或密码错误，请检查后重试");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							MyUtils.showToast(ShareSDKLogin.this, "数据解析失败，请稍后重试");
						}

					}
				});
	}

	/**
	 * Sends a member-info update whose only non-empty values are the member id mid and the
	 * platform id. On success, the profile from the earlier login reply is passed on to logininfo.
	 */
	protected void modifyPersonalInfo(String mid, final String plat,
			final JSONObject jo_login_data) {
		final CustomProgress progress = CustomProgress.show(this, "账号绑定中...",
				true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("changememberinfo"
				+ "YOUR_API_PASS" + sdf.format(new Date()));
		String str_param = "";
		// Counting sign as the first argument, id goes in the ninth slot for Wechat, the tenth for
		// SinaWeibo and the eleventh for QQ. For any other plat, str_param stays empty and is
		// still posted.
		if (plat.equals("SinaWeibo")) {
			str_param = HttpUtils.modifyPersonalInfo(sign, mid, "", "", "", "",
					"", "", "", id, "", "", "");
		} else if (plat.equals("Wechat")) {
			str_param = HttpUtils.modifyPersonalInfo(sign, mid, "", "", "", "",
					"", "", id, "", "", "", "");
		} else if (plat.equals("QQ")) {
			str_param = HttpUtils.modifyPersonalInfo(sign, mid, "", "", "", "",
					"", "", "", "", id, "", "");
		}
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental-service.example/memberapi", ap,
				new AjaxCallBack<String>() {
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(ShareSDKLogin.this, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								// Only errCode and ret are read from this reply; the stored
								// profile comes from jo_login_data, the login response.
								logininfo(jo_login_data);
								MyUtils.showHRDialog("账号绑定成功");
							} else {
								MyUtils.showToast(ShareSDKLogin.this, "账号绑定失败，请稍后重试");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Fills a Members from the profile JSON and publishes it through GlobalVariable. It then
	 * writes the same fields, plus plat and the three platform IDs, to the "userinfo" preferences,
	 * sets result 1 and starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
	 */
	private void logininfo(JSONObject jo_data) {
		MyUtils.showHRDialog("好了,没账号,要登录了");

		try {
			Members user = new Members();
			sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);// 存放文件名为userinfo
			editor = sp.edit();
			String unionidStr = "";
			String QQMemberId = "";

			String SinaMemberId = "";

			// Only the current platform's ID receives id; the other two are stored as empty
			// strings, both on the Members and in preferences. The three setters after this branch
			// write the same values again.
			if (plat.equals("SinaWeibo")) {
				SinaMemberId = id;
				user.setSinaMemberId(SinaMemberId);
			} else if (plat.equals("Wechat")) {
				unionidStr = id;
				user.setUnionid(unionidStr);
			} else if (plat.equals("QQ")) {
				QQMemberId = id;
				user.setQQMemberId(QQMemberId);
			}

			user.setUnionid(unionidStr);
			user.setSinaMemberId(SinaMemberId);
			user.setQQMemberId(QQMemberId);

			editor.putString("Unionid", unionidStr);

			editor.putString("QQMemberId", QQMemberId);
			editor.putString("SinaMemberId", SinaMemberId);

			// A missing key stops filling the Members at that key, yet the partial user is still
			// published. Except for "ordercount", which is not saved to preferences, the same key
			// then throws below and jumps to the outer catch before commit, so nothing is stored
			// and MainActivity is not started.
			try {

				user.setId(nullFormat(jo_data.getString("Id")));
				user.setName(nullFormat(jo_data.getString("Name")));
				user.setNickName(nullFormat(jo_data.getString("NickName")));
				user.setMobile(nullFormat(jo_data.getString("Mobile")));
				user.setEmail(nullFormat(jo_data.getString("Email")));
				user.setSex(nullFormat(jo_data.getString("Sex")));
				user.setBirthday(nullFormat(jo_data.getString("Birthday")));
				user.setAgentId(nullFormat(jo_data.getString("AgentId")));
				user.setLevel(nullFormat(jo_data.getString("Level")));
				user.setScore(nullFormat(jo_data.getString("Score")));
				user.setVMoney(nullFormat(jo_data.getString("VMoney")));
				user.setRMoney(nullFormat(jo_data.getString("RMoney")));
				user.setLoginName(nullFormat(jo_data.getString("LoginName")));
				user.setOrderCount(nullFormat(jo_data.getString("ordercount")));
				user.setPayPwd(nullFormat(jo_data.getString("PayPwd")));
				user.setAvatar(nullFormat(jo_data.getString("Avatar")));
				user.setAliPayAccountInfo(nullFormat(jo_data
						.getString("AliPayAccountInfo")));
				user.setBankAccountInfo(nullFormat(jo_data
						.getString("BankAccountInfo")));
				
				
				// The login type is set only if every preceding key was present.
				user.setLoginType(plat);
			} catch (Exception ex4) {
				MyUtils.showHRDialog(ex4.toString());
			}
			GlobalVariable.getInstance().setUser(user);

			editor.putString("plat", plat);
			// The preferences get the same profile keys as the Members, except ordercount and the
			// login type, which is saved as "plat" above.
			editor.putString("Id", nullFormat(jo_data.getString("Id")));
			editor.putString("Name", nullFormat(jo_data.getString("Name")));
			editor.putString("NickName",
					nullFormat(jo_data.getString("NickName")));
			editor.putString("Mobile", nullFormat(jo_data.getString("Mobile")));
			editor.putString("Email", nullFormat(jo_data.getString("Email")));
			editor.putString("Sex", nullFormat(jo_data.getString("Sex")));
			editor.putString("Avatar", nullFormat(jo_data.getString("Avatar")));
			editor.putString("Birthday",
					nullFormat(jo_data.getString("Birthday")));
			editor.putString("Level", nullFormat(jo_data.getString("Level")));
			editor.putString("AgentId", nullFormat(jo_data.getString("AgentId")));
			editor.putString("LoginName",
					nullFormat(jo_data.getString("LoginName")));
			editor.putString("Score", nullFormat(jo_data.getString("Score")));
			editor.putString("VMoney", nullFormat(jo_data.getString("VMoney")));
			editor.putString("RMoney", nullFormat(jo_data.getString("RMoney")));
			editor.putString("PayPwd", nullFormat(jo_data.getString("PayPwd")));
			editor.putString("AliPayAccountInfo", nullFormat(jo_data
					.getString("AliPayAccountInfo")));
			editor.putString("BankAccountInfo", nullFormat(jo_data
					.getString("BankAccountInfo")));
			// commit writes synchronously, and its boolean result is ignored.
			editor.commit();
			MyUtils.showToast(ShareSDKLogin.this, "账号绑定成功");
			// Result code 1 tells a caller that started this activity for a result that sign-in
			// completed.
			setResult(RESULTCODE_LOGIN);
			Intent it = new Intent(ShareSDKLogin.this, MainActivity.class);
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void regist() {
		final CustomProgress progress = CustomProgress.show(this, "数据提交中...",
				true, null);
		String url = "http://www.rental-service.example/memberapi";
		AjaxParams ap = new AjaxParams();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sign is the MD5 of "memberregister", the fixed key and today's date, not
		// upper-cased.
		String sign = MD5Utils.string2MD5("memberregister"
				+ "YOUR_API_PASS" + sdf.format(new Date()));

		Map<String, String> ptMap = new HashMap<String, String>();

		// All three platform ID keys are put as empty first, so the request always carries them;
		// the current platform's key is then overwritten with id.
		ptMap.put("QQMemberId", "");
		ptMap.put("Unionid", "");
		ptMap.put("SinaMemberId", "");

		if (plat.equals("SinaWeibo")) {
			ptMap.put("SinaMemberId", id);
		} else if (plat.equals("QQ")) {
			ptMap.put("QQMemberId", id);
		} else if (plat.equals("Wechat")) {
			ptMap.put("Unionid", id);
		}
		String str_param = HttpUtils.memberRegister(sign, et_phone.getText()
				.toString(), et_password.getText().toString(), et_nickname
				.getText().toString(), ptMap);

		MyUtils.showHRDialog("地址" + str_param);

		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post(url, ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(ShareSDKLogin.this, "请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					MyUtils.showHRDialog(jo.toString());
					// Unlike the other replies, ret is compared ignoring case, and "data" is read
					// as a nested object rather than a string. On failure the toast appends the
					// server's errMsg.
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equalsIgnoreCase("true")) {
						MyUtils.showToast(ShareSDKLogin.this, "注册成功 ");
						logininfo(jo.getJSONObject("data"));
					} else {
						MyUtils.showToast(ShareSDKLogin.this, "注册失败，"
								+ jo.getString("errMsg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(ShareSDKLogin.this, "注册失败，请稍后重试");
				}

			}
		});
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown started in sendCode when the activity is destroyed.
		time.cancel();
		super.onDestroy();
	}

	/**
	 * Returns "" for null or empty input and any other string unchanged, so the literal text
	 * "null" passes through as is.
	 */
	public String nullFormat(final String str) {
		return TextUtils.isEmpty(str) ? "" : str;
	}
}
