/*
 * Drives a third-party login: login asks the ShareSDK platform named by setPlatform for user info,
 * and the listener forwards cancel, error or completion as Messages to a main-looper Handler, so
 * handleMessage runs on the UI thread. On completion the platform's stored user id and unionid are
 * kept in fields, and findMember posts a signed lookup to the member API. A known member is built
 * into a Members object, saved to the "userinfo" preferences and set as the global user before the
 * Activity finishes with result 1. An unknown member is sent to ShareSDKLogin to register.
 * setPlatform must be called before login, and the context given to login must be an Activity for
 * the success path.
 */
package cn.sharesdk.login.demo.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.mibenia.activity.ShareSDKLogin;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Members;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/** 平台提供授权的登录接口 */
public class LoginApi implements Handler.Callback {
	/**
	 * The three message codes handleMessage switches on; each listener callback sends one only
	 * when the action is ACTION_USER_INFOR.
	 */
	private static final int MSG_AUTH_CANCEL = 1;
	private static final int MSG_AUTH_ERROR = 2;
	private static final int MSG_AUTH_COMPLETE = 3;

	/**
	 * Bound to the main looper so that handleMessage, with its Toasts and the request it starts,
	 * runs on the UI thread whatever thread the platform callbacks use.
	 */
	private Handler handler = new Handler(Looper.getMainLooper(), this);
	private String platform;
	/**
	 * Filled from the platform database's "unionid" entry on completion; it is findMember's
	 * default lookup id and the registration id for Wechat.
	 */
	private String Unionid;
	/**
	 * Only checked for null before the member lookup; none of its methods are called here.
	 */
	private OnLoginListener loginListener;
	/**
	 * Set by login and used later by the handler and network callbacks, so it must stay usable
	 * until the request ends.
	 */
	private Context context;
	private SharedPreferences.Editor editor;
	private SharedPreferences sp;

	/**
	 * User id from the platform database of the last completed login; userExistLogin writes it
	 * over the server's id for the matching platform.
	 */
	private String memberid;
	/**
	 * Per-platform copies of memberid, used by findMember as the lookup id and passed on to
	 * registration.
	 */
	private String QQMemberId,SinaMemberId;

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/** 设置授权回调，用于判断登录结果 */
	public void setOnLoginListener(OnLoginListener login) {
		loginListener = login;
	}

	/** 执行登录，可以选择使用sso登录或者网页登录 */
	public void login(Context context) {
		this.context = context;
		boolean logined = false;
		// With a null platform name, or one ShareSDK returns no platform for, login does nothing
		// and no callback follows.
		if (platform != null) {
			ShareSDK.initSDK(context);
			Platform plat = ShareSDK.getPlatform(platform);
			if (plat != null) { // 判断指定平台是否已经完成授权
				logined = plat.isAuthValid();
				// Dropping an existing authorization makes the user authorize again instead of
				// reusing a stored one.
				if (logined) { // 已授权则移除账号
					plat.removeAccount(true);
				}
				// 进行授权和用户信息的获取
				plat.SSOSetting(false);
				plat.setPlatformActionListener(new PlatformActionListener() {
					public void onComplete(Platform plat, int action,
							HashMap<String, Object> res) {
						// Results for other actions are ignored; the payload is a two-element
						// array, platform name then result map, which handleMessage unpacks by
						// position.
						if (action == Platform.ACTION_USER_INFOR) {
							Message msg = new Message();
							msg.what = MSG_AUTH_COMPLETE;
							msg.arg2 = action;
							msg.obj = new Object[] { plat.getName(), res };
							handler.sendMessage(msg);

						}
					}

					public void onError(Platform plat, int action,
							Throwable t) {
						if (action == Platform.ACTION_USER_INFOR) {
							Message msg = new Message();
							msg.what = MSG_AUTH_ERROR;
							msg.arg2 = action;
							msg.obj = t;
							handler.sendMessage(msg);
						}
						// The stack trace is printed for every error, including those for other
						// actions that send no message.
						t.printStackTrace();
					}

					public void onCancel(Platform plat, int action) {
						if (action == Platform.ACTION_USER_INFOR) {
							Message msg = new Message();
							msg.what = MSG_AUTH_CANCEL;
							msg.arg2 = action;
							msg.obj = plat;
							handler.sendMessage(msg);
						}
					}
				});
				// Requests the current user's info, which goes through authorization first; the
				// listener above receives the outcome with ACTION_USER_INFOR.
				plat.showUser(null);
			}
		}
	}

	/**
	 * Returns false in every case.
	 */
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_AUTH_CANCEL: {
			// 取消授权
			Toast.makeText(context, "登录已取消", Toast.LENGTH_SHORT).show();

		}
			break;

		case MSG_AUTH_ERROR: {
			// 授权失败
			Throwable t = (Throwable) msg.obj;
			String text = "登录失败: " + t.getMessage();

			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

			t.printStackTrace();

		}
			break;
		case MSG_AUTH_COMPLETE: {
			// 授权成功
            Object[] objs = (Object[]) msg.obj;
           String plat = (String) objs[0];
			HashMap<String, Object> res = (HashMap<String, Object>) objs[1];

			res.keySet().iterator();

			// Without a listener set, a completed login stops here: no ids are stored and no
			// lookup is made.
			if (loginListener != null) {

				// The platform is fetched again by name because the message carries only the name;
				// its database holds the id saved during authorization.
				Platform pf = ShareSDK.getPlatform(plat);
				memberid = pf.getDb().getUserId();
				Unionid = pf.getDb().get("unionid");

				if (plat.equalsIgnoreCase("qq")) {
					QQMemberId = memberid;
				}

				if (plat.equalsIgnoreCase("sinaweibo")) {
					SinaMemberId = memberid;
				}
                findMember(plat);

			}

		}
			break;
		}
		return false;
	}

	/*********
	 * 根据第三方,去数据库中查询用户是否存在,如果已经存在则登陆,否则进入注册页面
	 *************/
	protected void findMember(final String plat) {
		// The dialog is dismissed in the failure callback and, in the success callback, before
		// parsing, so a JSON error still leaves it closed.
		final CustomProgress progress = CustomProgress.show(context, "登录中...", true, null);

		// The sign is the MD5 of a fixed string followed by the device's current date as
		// yyyy-MM-dd, so it changes each day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("findmemberbyoutidA000100000000000000000000000000000000"
				+ sdf.format(new Date()));
		// Unionid is the default, so Wechat and any other name look up by unionid, while QQ and
		// SinaWeibo use their own member ids.
		String outId = Unionid;
		if (plat.equalsIgnoreCase("qq")) {
			outId = QQMemberId;
		}
		if (plat.equalsIgnoreCase("sinaweibo")) {
			outId = SinaMemberId;
		}
		String str_param = HttpUtils.findMemberByOutId(sign, outId);

		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://api.rental.example/memberapi", ap, new AjaxCallBack<String>() {

			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);

				MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			public void onSuccess(String content) {
				super.onSuccess(content);
				try {
					progress.dismiss();
					JSONObject jo = new JSONObject(content);
					// errCode "0" with ret "false" means no member and leads to registration;
					// errCode "0" with ret "true" logs in; any other pair shows the
					// invalid-parameter toast. A missing key throws JSONException into the catch
					// below.
					if (!jo.getString("errCode").equals("0") || !jo.getString("ret").equals("false")) {
						if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
							userExistLogin(plat, jo);
						} else {
							MyUtils.showToast(context, "无效的请求参数");
						}
					} else {
						Intent it_regist = new Intent(context,
								ShareSDKLogin.class);
						MyUtils.showHRDialog("用户不存在需要注册,平台是"+plat);
						it_regist.putExtra("platform", plat);

						if (plat.equalsIgnoreCase("qq")) {
							it_regist.putExtra("id", QQMemberId);
						}

						// For Wechat the unionid is passed, the same key the lookup used.
						if (plat.equalsIgnoreCase("Wechat")) {
							it_regist.putExtra("id", Unionid);
						}

						if (plat.equalsIgnoreCase("sinaweibo")) {
							it_regist.putExtra("id", SinaMemberId);
						}

						context.startActivity(it_regist);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(context, "登录失败，请稍后重试");
				}
			}
		});

	}

/****************第三方账号已存在的时候,本地直接登录,使用findmember 的参数*****************/
private void userExistLogin(String plat, JSONObject jo) throws JSONException {
	// "data" is read as a string and parsed as its own object; any missing field throws
	// JSONException up to findMember's catch before preferences are written.
	JSONObject jo_data = new JSONObject(jo.getString("data"));
	Members user = new Members();
	user.setId(jo_data.getString("Id"));
	user.setName(jo_data.getString("Name"));
	user.setNickName(jo_data.getString("NickName"));
	user.setMobile(jo_data.getString("Mobile"));
	user.setEmail(jo_data.getString("Email"));
	user.setSex(jo_data.getString("Sex"));
	user.setBirthday(jo_data.getString("Birthday"));
	user.setAgentId(jo_data.getString("AgentId"));
	user.setLevel(jo_data.getString("Level"));
	user.setScore(jo_data.getString("Score"));
	user.setVMoney(jo_data.getString("VMoney"));
	user.setRMoney(jo_data.getString("RMoney"));
	user.setLoginName(jo_data.getString("LoginName"));
	user.setAliPayAccountInfo(jo_data.getString("AliPayAccountInfo"));
	user.setBankAccountInfo(jo_data.getString("BankAccountInfo"));
	user.setIdNum(jo_data.getString("IdNum"));
	user.setPayPwd(jo_data.getString("PayPwd"));
	user.setWxMemberId(jo_data.getString("WxMemberId"));
	user.setQQMemberId(jo_data.getString("QQMemberId"));
	user.setSinaMemberId(jo_data.getString("SinaMemberId"));
	user.setVerifystatus(jo_data.getString("VerifycationStatus"));
	user.setAvatar(jo_data.getString("Avatar"));
	user.setLoginType(plat);
	// The same fields are mirrored into the private "userinfo" preferences; VerifycationStatus is
	// stored under the key "verifystatus".
	sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
	editor = sp.edit();
	editor.putString("Avatar", jo_data.getString("Avatar"));
	editor.putString("PayPwd", jo_data.getString("PayPwd"));
	editor.putString("WxMemberId", jo_data.getString("WxMemberId"));
	editor.putString("QQMemberId", jo_data.getString("QQMemberId"));
	editor.putString("SinaMemberId", jo_data.getString("SinaMemberId"));
	editor.putString("Id", jo_data.getString("Id"));
	editor.putString("IdNum", jo_data.getString("IdNum"));
	editor.putString("Name", jo_data.getString("Name"));
	editor.putString("NickName", jo_data.getString("NickName"));
	editor.putString("Mobile", jo_data.getString("Mobile"));
	editor.putString("Email", jo_data.getString("Email"));
	editor.putString("Sex", jo_data.getString("Sex"));
	editor.putString("Birthday", jo_data.getString("Birthday"));
	editor.putString("Level", jo_data.getString("Level"));
	editor.putString("AgentId",jo_data.getString("AgentId"));
	editor.putString("LoginName", jo_data.getString("LoginName"));
	editor.putString("Score", jo_data.getString("Score"));
	editor.putString("VMoney", jo_data.getString("VMoney"));
	editor.putString("RMoney", jo_data.getString("RMoney"));
	editor.putString("AliPayAccountInfo", jo_data.getString("AliPayAccountInfo"));
	editor.putString("BankAccountInfo", jo_data.getString("BankAccountInfo"));
	editor.putString("verifystatus", jo_data.getString("VerifycationStatus"));

	// Exact, case-sensitive names; for the platform used, its own id replaces the server's copy in
	// both the Members object and the preferences, and Wechat also stores the unionid.
	if (plat.equals("Wechat")) {
		user.setWxMemberId(memberid);
		user.setUnionid(Unionid);
		editor.putString("Unionid", Unionid);
		editor.putString("WxMemberId", memberid);

	} else if (plat.equals("SinaWeibo")) {
		user.setSinaMemberId(memberid);

		editor.putString("SinaMemberId", memberid);

	} else if (plat.equals("QQ")) {
		user.setQQMemberId(memberid);

		editor.putString("QQMemberId", memberid);

	}

	editor.putString("plat", plat);
	user.setLoginType(plat);
	GlobalVariable.getInstance().setUser(user);

	// commit writes the preferences synchronously, so they are saved before the Activity is
	// finished.
	editor.commit();
	MyUtils.showToast(context, "登录成功，欢迎回来");
	((Activity) context).setResult(1);
	((Activity) context).finish();
}


}
