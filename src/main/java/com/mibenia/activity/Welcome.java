/*
 * Launch screen that restores the saved member profile from the userinfo preferences into
 * GlobalVariable and starts a background version check. It then either shows a four-page swipe
 * guide or waits three seconds before opening MainActivity. The first-launch flag is read before
 * it is overwritten with false, so the guide appears only while that flag is absent or true. The
 * guide path moves the page dots through MyOnPageChangeListener and leaves through the button on
 * the last page. The plain path leaves through a Timer that the back key and onDestroy both
 * cancel.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Members;
import com.mibenia.pojo.Version;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class Welcome extends Activity {

	private View welcome1;
	private View welcome2;
	private View welcome3;
	private View welcome4;

	// 引导页面
	private ViewPager vp;
	// 存放视图
	private List<View> welcomeviews;
	// 存放底部的点点
	private List<View> dots;
	// 判断进入的是欢迎界面还是引导界面

	private boolean isFirst = true;
	private int currentItem = 0;
	private Timer timer;
	private TextView tv_go;
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sp = getSharedPreferences("userinfo", MODE_PRIVATE);
		// Every profile key falls back to the empty string, so with nothing saved the Members
		// object holds empty strings rather than nulls. The login type is kept under the key plat.
		String Id = sp.getString("Id", "");
		String IdNum = sp.getString("IdNum", "");
		String Mobile = sp.getString("Mobile", "");
		String Email = sp.getString("Email", "");
		String Sex = sp.getString("Sex", "");
		String Birthday = sp.getString("Birthday", "");
		String Level = sp.getString("Level", "");
		String AgentId = sp.getString("AgentId", "");
		String Score = sp.getString("Score", "");
		String VMoney = sp.getString("VMoney", "");
		String Avatar = sp.getString("Avatar", "");
		String RMoney = sp.getString("RMoney", "");
		String ordercount = sp.getString("ordercount", "");
		String Name = sp.getString("Name", "");
		String LoginName = sp.getString("LoginName", "");
		String NickName = sp.getString("NickName", "");
		String AliPayAccountInfo = sp.getString("AliPayAccountInfo", "");
		String BankAccountInfo = sp.getString("BankAccountInfo", "");
		String LoginType = sp.getString("plat", "");
		String PayPwd = sp.getString("PayPwd", "");
		String WxMemberId = sp.getString("WxMemberId", "");
		String Unionid = sp.getString("Unionid", "");
		String QQMemberId = sp.getString("QQMemberId", "");
		String SinaMemberId = sp.getString("SinaMemberId", "");
		String verifystatus = sp.getString("verifystatus", "");

		// Read before the editor below writes false, so this launch still sees the old value.
		isFirst = sp.getBoolean("isFirst", true);

		Members user = new Members();
		user.setId(Id);
		user.setIdNum(IdNum);
		user.setMobile(Mobile);
		user.setEmail(Email);
		user.setSex(Sex);
		user.setBirthday(Birthday);
		user.setLevel(Level);
		user.setAgentId(AgentId);
		user.setScore(Score);
		user.setVMoney(VMoney);
		user.setRMoney(RMoney);
		user.setOrderCount(ordercount);
		user.setLoginName(LoginName);
		user.setName(Name);
		user.setAvatar(Avatar);
		user.setNickName(NickName);
		user.setAliPayAccountInfo(AliPayAccountInfo);
		user.setBankAccountInfo(BankAccountInfo);
		user.setLoginType(LoginType);
		user.setPayPwd(PayPwd);
		user.setWxMemberId(WxMemberId);
		user.setUnionid(Unionid);
		user.setQQMemberId(QQMemberId);
		user.setSinaMemberId(SinaMemberId);
		user.setVerifystatus(verifystatus);
		GlobalVariable.getInstance().setUser(user);
		
		editor = sp.edit();
		editor.putBoolean("isFirst", false);
		// commit writes synchronously, so the flag is stored before the guide or timer starts;
		// later launches take the plain path.
		editor.commit();

		// The check runs asynchronously and only fills GlobalVariable later, so nothing on this
		// screen waits for it.
		checkVersion();

		if (isFirst) {
			setContentView(R.layout.welcome_first);
			welcomeviews = new ArrayList<View>();
			vp = (ViewPager) findViewById(R.id.vp);
			dots = new ArrayList<View>();
			dots.add(findViewById(R.id.v_dot0));
			dots.add(findViewById(R.id.v_dot1));
			dots.add(findViewById(R.id.v_dot2));
			dots.add(findViewById(R.id.v_dot3));

			// 初始化引导图片列表
			LayoutInflater lif = LayoutInflater.from(this);
			welcome1 = lif.inflate(R.layout.welcome1, null);
			welcome2 = lif.inflate(R.layout.welcome2, null);
			welcome3 = lif.inflate(R.layout.welcome3, null);
			welcome4 = lif.inflate(R.layout.welcome4, null);
			welcomeviews.add(welcome1);
			welcomeviews.add(welcome2);
			welcomeviews.add(welcome3);
			welcomeviews.add(welcome4);

			tv_go = (TextView) welcome4.findViewById(R.id.tv_go);
			// 设置适配器
			PagerAdapter padapter = new PagerAdapter() {

				@Override
				public boolean isViewFromObject(View arg0, Object arg1) {
					// Pages are the pre-inflated views themselves, so instantiateItem returns the
					// view as its key and this identity check matches it back.
					return arg0 == arg1;
				}

				@Override
				public int getCount() {
					return welcomeviews.size();
				}

				// Removing a page only detaches it. The inflated view stays in welcomeviews and is
				// added again when the pager returns to that position.
				@Override
				public void destroyItem(View container, int position,
						Object object) {
					((ViewPager) container).removeView(welcomeviews
							.get(position));
				}

				@Override
				public Object instantiateItem(View container, int position) {
					((ViewPager) container).addView(welcomeviews.get(position));
					return welcomeviews.get(position);
				}

			};
			vp.setAdapter(padapter);
			vp.setOnPageChangeListener(new MyOnPageChangeListener());

			tv_go.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Finishing after the start keeps this screen off the back stack, so back from
					// MainActivity does not return here.
					Intent it = new Intent(Welcome.this, MainActivity.class);
					startActivity(it);
					finish();
				}
			});

		} else {
			setContentView(R.layout.welcome);

			timer = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					Intent it = new Intent(Welcome.this, MainActivity.class);
					startActivity(it);
					finish();
				}
			};
			// The task runs on the Timer's own thread after 3000 ms. Cancelling the timer in
			// onKeyDown or onDestroy before then stops MainActivity from being launched.
			timer.schedule(task, 3000);
		}

	}

	// 页面切换时底部的点点的切换
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Starts at 0 to match the pager's first page. The dots list and the page list both hold
		 * four entries, so every selectable position has a dot.
		 */
		private int oldPosition = 0;

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			//设置当前选择的序号
			currentItem = position;
			//将新切换的点点切换为焦点状态
			dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
			// Example: swiping from page 0 to page 1 resets dot 0 to normal, marks dot 1 focused
			// and records 1 as the dot to reset on the next change.
			dots.get(position).setBackgroundResource(R.drawable.dot_focused);
			oldPosition = position;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled here; repeats from a held key fall through to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// the timer only exists on the plain welcome screen
			if (timer != null) {
				timer.cancel();
			}
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
	
	
	/**
	 * checkVersion 检查版本
	 */
	private void checkVersion() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		// The signature is the MD5 of a fixed word joined to the device's local date in yyyy-MM-dd
		// form, so it changes daily and depends on the device clock.
		String toDateStr = "getappversion" + sdf.format(new Date());
		String sign = MD5Utils.string2MD5(toDateStr);
		String str_param = HttpUtils.getAppVersion(sign);

		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);

		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		// On failure the callback only calls the superclass, so no Version is stored from this
		// request.
		fh.post("http://www.api-host.example/cqapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// 请求失败回调
				super.onFailure(t, errorNo, strMsg);
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 成功回调，json
				try {
					JSONObject jo = new JSONObject(t);
					// A Version is stored only when errCode is 0 and ret is true. The data field
					// is itself a JSON string and is parsed a second time.
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						JSONObject jo_data = new JSONObject(
								jo.getString("data"));
						Version ver = new Version(
								jo_data.getString("versioncode"),
								jo_data.getString("versionname"),
								jo_data.getString("downloadurl"),
								jo_data.getString("info"),
								jo_data.getString("updatetime"));

						int nowVercode = MyUtils.getVerCode(Welcome.this);
						int newVercode = Integer.parseInt(jo_data
								.getString("versioncode"));
						// Example: an installed version code of 5 against a server code of 7 sets
						// needUpdate to true, while 7 against 7 gives false.
						if (nowVercode < newVercode) {
							ver.setNeedUpdate(true);
						} else {
							ver.setNeedUpdate(false);
						}

						GlobalVariable.getInstance().setVer(ver);
					}
				} catch (JSONException e) {
					// A malformed reply is only logged, and no Version from this call reaches
					// GlobalVariable.
					e.printStackTrace();
				}

			}
		});

	}

}
