/*
 * Lets the signed-in user set or change the payment password after SMS verification. onCreate
 * reads the mobile number and the stored payment password from the global user. When no password
 * is stored, it hides the current-password row. Tapping the code button starts a 60-second
 * countdown and posts a signed send request, and a successful reply saves the returned code.
 * Tapping finish encrypts the passwords, validates the input against that code, then posts the
 * change. On success the new encrypted password goes into the global user and the "userinfo"
 * preferences, and the screen closes.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.utils.AESUtils;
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

public class MineModifyPayPassword extends Activity implements View.OnClickListener{
	private ImageView tv_back;
	private TextView tv_phone;//手机号
	private Button btn_getcode;//获取验证码
	private EditText et_code;//验证码输入框
	private EditText et_newpwd;//新支付密码
	private EditText et_newpwd2;//二次输入支付密码
	private EditText et_currentpwd;//当前支付密码
	private Button btn_finish;//完成
	/**
	 * Countdown that locks the code button; it is built in onCreate before any click can start it
	 * and is cancelled in onDestroy.
	 */
	private TimeCount time;
	
	  /**
	   * Server-issued verification code; it starts empty, so the finish check, which needs a
	   * non-empty input equal to it, cannot pass until a send succeeds.
	   */
	  private String code="";
	  private String expires="";
	  private String phone="";
	  /**
	   * Both "" and the literal text "null" mean no password is set, which hides the
	   * current-password row and makes changePwd send an empty old password.
	   */
	  private String oldpwd="";
	  /**
	   * Filled on each finish tap; if encryption throws, they keep their previous values, which
	   * are empty the first time.
	   */
	  private String AES_NewPayPwd="";
	  private String AES_OldPayPwd="";
	  private View v_pwd;
	  private TableRow tr_pwd;
	  private SharedPreferences sp;
	  private SharedPreferences.Editor editor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_modifypaypassword);
		time=new TimeCount(60000, 1000);
		mfindViews();
		
		phone=GlobalVariable.getInstance().getUser_2().getMobile();
		oldpwd=GlobalVariable.getInstance().getUser_2().getPayPwd();
		if(oldpwd.equals("")||oldpwd.equals("null")){
		   tr_pwd.setVisibility(View.GONE);
		   v_pwd.setVisibility(View.GONE);
		}else{
			tr_pwd.setVisibility(View.VISIBLE);
			   v_pwd.setVisibility(View.VISIBLE);
		}
		String text_phone="";
		// Masks only 11-digit numbers, e.g. 12345678901 becomes 123****8901 (digits 0-2, four
		// stars, digits 7-10); any other length shows empty text.
		if(phone.length()==11){
			text_phone=phone.substring(0, 3)+"****"+phone.substring(7,phone.length());
		}
		tv_phone.setText(text_phone);
		tv_back.setOnClickListener(this);
		btn_getcode.setOnClickListener(this);
		btn_finish.setOnClickListener(this);
	}
	private void mfindViews() {
		tv_back=(ImageView) findViewById(R.id.tv_back);
		tv_phone=(TextView) findViewById(R.id.tv_phone);
		btn_getcode=(Button) findViewById(R.id.btn_getcode);
		et_code=(EditText) findViewById(R.id.et_code);
		et_currentpwd=(EditText) findViewById(R.id.et_currentpwd);
		et_newpwd=(EditText) findViewById(R.id.et_newpwd);
		et_newpwd2=(EditText) findViewById(R.id.et_newpwd2);
		btn_finish=(Button) findViewById(R.id.btn_finish);
		v_pwd=findViewById(R.id.v_pwd);
		tr_pwd=(TableRow) findViewById(R.id.tr_pwd);
	}
	/**发送验证码
	 * 
	 */
	private void sendCode(){
		// The dialog is dismissed in both callbacks, so it closes whether the request fails or
		// succeeds.
		final CustomProgress progress=CustomProgress.show(this, "数据载入中...", true, null);
		  // Started before the request so the first tick disables the button at once and blocks
		  // repeated taps while the send is in flight.
		  time.start();
		  String mobile=phone;
		  FinalHttp fh=new FinalHttp();
		  fh.configCharset("utf-8");
		  SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		  // Signature is the MD5 of a fixed action string followed by today's device date as
		  // yyyy-MM-dd, so it changes daily.
		  String sign=MD5Utils.string2MD5("sendcheckcodeA000100000000000000000000000000000000"+sdf.format(new Date()));
		  String str_param=HttpUtils.sendCode(sign, mobile);
		  AjaxParams ap=new AjaxParams();
		  ap.put("param", str_param);
		  fh.post("http://www.rental-service.example/memberapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineModifyPayPassword.this, "网络错误，请检查网络连接后重试");
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					progress.dismiss();
					JSONObject jo=new JSONObject(t);
					// errCode "0" means the SMS was sent; "data" holds a nested JSON string that
					// is parsed a second time.
					if(jo.getString("errCode").equals("0")){
						MyUtils.showToast(MineModifyPayPassword.this, "短信验证码已发送，请注意查收");
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						code=jo_data.getString("code");
						expires=jo_data.getString("expires");
					}else{
						// Any other errCode is reported as an invalid number, and the countdown
						// keeps running.
						MyUtils.showToast(MineModifyPayPassword.this, "无效的手机号码");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineModifyPayPassword.this, "数据解析错误，请稍后重试");
					// Cancelling alone would leave the button disabled, so onFinish is called
					// directly to restore its label and clickability now.
					time.cancel();
					time.onFinish();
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
		case R.id.btn_getcode:
			sendCode();
			break;
		case R.id.btn_finish:
			try {
				AES_NewPayPwd=AESUtils.aesEncrypt(et_newpwd.getText().toString());
				AES_OldPayPwd=AESUtils.aesEncrypt(et_currentpwd.getText().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Checks run in order: code and both new-password fields filled, then the two entries
			// equal, then the code matched; the current password is not checked here.
			if (!et_code.getText().toString().equals("")&&!et_newpwd.getText().toString().equals("")&&!et_newpwd2.getText().toString().equals("")) {
				if(et_newpwd.getText().toString().equals(et_newpwd2.getText().toString())){
					if(code.equals(et_code.getText().toString())){
						changePwd();
					}else{
						MyUtils.showToast(MineModifyPayPassword.this, "验证码不正确");
					}
				}else{
					MyUtils.showToast(MineModifyPayPassword.this, "两次输入的密码不一致");
				}
				
			}else {
				MyUtils.showToast(MineModifyPayPassword.this, "请将信息填写完整再进行提交");
			}
			break;
		default:
			break;
		}
	}
	/**修改支付密码
	 * 
	 */
	private void changePwd(){
		final CustomProgress progress=CustomProgress.show(this, "数据提交中...", true, null);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
	    String sign=MD5Utils.string2MD5("changepaypasswordA000100000000000000000000000000000000"+sdf.format(new Date()));
		String str_param="";
	    // Same "no password set" test as in onCreate, in which case an empty old password is sent.
	    if(oldpwd.equals("")||oldpwd.equals("null")){
				str_param=HttpUtils.modifyPayPwd(GlobalVariable.getInstance().getUser_2().getId(), sign, AES_NewPayPwd, "");
	    }else{
			str_param=HttpUtils.modifyPayPwd(GlobalVariable.getInstance().getUser_2().getId(), sign, AES_NewPayPwd, AES_OldPayPwd);
	    }
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental-service.example/memberapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineModifyPayPassword.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					System.out.println(t);
					JSONObject jo=new JSONObject(t);
					// Success needs both errCode "0" and ret "true"; otherwise the server's errMsg
					// is shown and the screen stays open.
					if(jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")){
 						MyUtils.showToast(MineModifyPayPassword.this, "支付密码修改成功");
 						// Storing the encrypted value means this screen, opened again, sees a
 						// password and shows the current-password row.
 						GlobalVariable.getInstance().getUser_2().setPayPwd(AES_NewPayPwd);
 						sp=getSharedPreferences("userinfo", MODE_PRIVATE);
 						editor=sp.edit();
 						editor.putString("PayPwd", AES_NewPayPwd);
 						editor.commit();
 						finish();
					}else{
						MyUtils.showToast(MineModifyPayPassword.this, jo.getString("errMsg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops ticks from touching the button after the activity is gone.
		time.cancel();
	}
	/**
	 * Inner, non-static class so its callbacks can reach btn_getcode.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}
		@Override
		public void onFinish() {// 计时完毕时触发
			btn_getcode.setText("获取验证码");
			btn_getcode.setClickable(true);
		}
		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btn_getcode.setClickable(false);
			// Shows whole seconds left, e.g. 59000 ms becomes "59s".
			btn_getcode.setText(millisUntilFinished / 1000 + "s");
		}

	}
}
