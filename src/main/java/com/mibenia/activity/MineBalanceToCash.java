/*
 * Withdrawal form: shows the user's mobile number and VMoney balance, picks the payout account,
 * requests an SMS code and submits the withdrawal. Account info strings are stripped of
 * backslashes and parsed as JSON. With one account it is shown as plain text and cashtype is
 * fixed; with two, a spinner chooses alipay ("1", position 0) or bank ("2", position 1). sendCode
 * stores the code returned by the server, and toCash compares the typed code with it before
 * posting. Until a send succeeds the stored code is empty, and the empty-input check means a
 * non-empty entry can never match it. TimeCount locks the code button for 60 seconds and is
 * cancelled in onDestroy.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Members;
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

public class MineBalanceToCash extends Activity implements View.OnClickListener {
	private ImageView tv_back;
	private TextView tv_phone;
	private Button btn_getcode;
	private EditText et_code;
	private Spinner sp_account;
	private EditText et_money;
	private TextView tv_tips;
	private TextView tv_account;
	private Button btn_tocash;
	private String code="";
	private String expires="";
	private TimeCount time;
	private String phone="";
	private Members user;
	/**
	 * "1" means the alipay account and "2" the bank account; it is sent as-is in the withdrawal
	 * request.
	 */
	private String cashtype="1";//默认是支付宝
	private String alipayinfo="";
	private String bankinfo="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.minebalancetocash);
		user = GlobalVariable.getInstance().getUser_2();
		mfindViews();
		// 60000 ms total with 1000 ms ticks, so the button label counts down from about 60s to 1s,
		// integer-divided from millisUntilFinished.
		time = new TimeCount(60000, 1000);
		tv_phone.setText(user.getMobile());
		tv_tips.setText("余额："+user.getVMoney()+"元");
		phone=user.getMobile();
		btn_getcode.setOnClickListener(this);
		btn_tocash.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		//显示银行账户信息，拿到有的账户信息，判断切割是否显示Spinner
		bankinfo=user.getBankAccountInfo().replace("\\", "");
		alipayinfo=user.getAliPayAccountInfo().replace("\\", "");
		// MineBalance opens this screen only when at least one account is set. If both were
		// "null", the first branch would try to parse "null", throw and leave the text empty.
		if(alipayinfo.equals("null")||bankinfo.equals("null")){//有一个账户null，就不显示spinner
			sp_account.setVisibility(View.GONE);
			tv_account.setVisibility(View.VISIBLE);
			if (alipayinfo.equals("null")) {//没有支付宝
				try {
					cashtype="2";
					JSONObject jo_bank=new JSONObject(bankinfo);
					// The label has the form name-bank-account, while the alipay label below is
					// name-account.
					bankinfo=jo_bank.getString("name")+"-"+jo_bank.getString("bank")+"-"+jo_bank.getString("account");
					tv_account.setText(bankinfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else if (bankinfo.equals("null")) {//没有银行信息
				try {
					cashtype="1";
					JSONObject jo_alipay=new JSONObject(alipayinfo);
					alipayinfo=jo_alipay.getString("name")+"-"+jo_alipay.getString("account");
					tv_account.setText(alipayinfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}else {//如果都不为空
			// If parsing or a getString call fails, any label not yet built stays as the raw JSON
			// text and the spinner shows that instead.
			try {
				JSONObject jo_alipay=new JSONObject(alipayinfo);
				JSONObject jo_bank=new JSONObject(bankinfo);
				alipayinfo=jo_alipay.getString("name")+"-"+jo_alipay.getString("account");
				bankinfo=jo_bank.getString("name")+"-"+jo_bank.getString("bank")+"-"+jo_bank.getString("account");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The order fixes the mapping used in onItemSelected: position 0 is alipay and
			// position 1 is bank.
			String[] mitems={alipayinfo,bankinfo};
			ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,mitems);
			//设置下拉列表的风格
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			//把adapter放到spinner里去
			sp_account.setAdapter(adapter);
			sp_account.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// The spinner reports its initial position 0 once it is laid out, so cashtype
					// is "1" until the user picks the bank entry.
					if (arg2==0) {
						cashtype="1";
					}else if (arg2==1) {
						cashtype="2";
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}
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
		case R.id.btn_tocash:
			toCash();
			break;
		}
	}
	private void toCash() {
		// Checks run in order (code entered, amount entered, amount at least 1, code matches), and
		// the first failure shows its toast and stops.
		if (et_code.getText().toString().equals("")) {
			MyUtils.showToast(this, "请输入验证码");
		}else if(et_money.getText().toString().equals("")){
			MyUtils.showToast(this, "请输入提款金额");
		}else if(parseMoney(et_money.getText().toString())<1){
			MyUtils.showToast(this, "请您至少提取1元钱");
		}else if(code.equals(et_code.getText().toString())){
			//提现网络请求	
			final CustomProgress progress=CustomProgress.show(this,"提现操作中...", true, null);
			final AjaxCallBack<String> callback=new AjaxCallBack<String>(){
				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					progress.dismiss();
					MyUtils.showToast(MineBalanceToCash.this, "网络错误，请检查网络连接后重试");
				}
				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					progress.dismiss();
					try {
						JSONObject jo=new JSONObject(t);
						if (jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")) {
							MyUtils.showToast(MineBalanceToCash.this, "提现申请成功");
							// The activity closes only on errCode "0" with ret "true"; any other
							// reply keeps the form open with a failure toast.
							finish();
						}else {
							MyUtils.showToast(MineBalanceToCash.this, "提现申请失败，请稍后重试");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			};
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
			String sign=MD5Utils.string2MD5("membergetcashA000100000000000000000000000000000000"+sdf.format(new Date()));
			// The amount is sent as the raw text, not the parsed float, so "1.50" goes out as
			// "1.50".
			String str_param=HttpUtils.memberGetCash(sign, user.getId(), et_money.getText().toString(), cashtype);
			AjaxParams ap=new AjaxParams();
			ap.put("param", str_param);
			FinalHttp fh_tocash=new FinalHttp();
			fh_tocash.configCharset("utf-8");
			fh_tocash.post("http://www.rental.example/memberapi", ap, callback);
		}else {
			MyUtils.showToast(this, "验证码输入错误");
		}
		
	}
	private float parseMoney(String s) {
		try {
			return Float.parseFloat(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	private void mfindViews() {
		tv_back=(ImageView) findViewById(R.id.tv_back);
		tv_phone=(TextView) findViewById(R.id.tv_phone);
		btn_getcode=(Button) findViewById(R.id.btn_getcode);
		et_code=(EditText) findViewById(R.id.et_code);
		sp_account=(Spinner) findViewById(R.id.sp_account);
		et_money=(EditText) findViewById(R.id.et_money);
		tv_tips=(TextView) findViewById(R.id.tv_tips);
		tv_account=(TextView) findViewById(R.id.tv_account);
		btn_tocash=(Button) findViewById(R.id.btn_tocash);
	}
	private void sendCode() {
		final CustomProgress progress=CustomProgress.show(this,"数据载入中...", true, null);
		// The countdown starts before the request, so the button stays locked for 60 seconds even
		// when sending fails.
		time.start();
		String mobile=phone;
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		AjaxCallBack<String> callback=new AjaxCallBack<String>(){
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineBalanceToCash.this, "网络错误，请检查网络连接后重试");
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					progress.dismiss();
					JSONObject jo=new JSONObject(t);
					// Only errCode is checked here, not ret. Any other errCode is reported as an
					// invalid mobile number.
					if (jo.getString("errCode").equals("0")) {
						MyUtils.showToast(MineBalanceToCash.this, "短信验证码已发送，请注意查收");
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						// This value is what toCash compares with the typed code; a later
						// successful send replaces it.
						code=jo_data.getString("code");
						expires=jo_data.getString("expires");
					}else {
						MyUtils.showToast(MineBalanceToCash.this, "无效的手机号码");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
		};
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String sign=MD5Utils.string2MD5("sendcheckcodeA000100000000000000000000000000000000"+sdf.format(new Date()));
		String str_param=HttpUtils.sendCode(sign, mobile);
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		fh.post("http://www.rental.example/memberapi", ap, callback);
	}
	@Override
	protected void onDestroy() {
		// Cancelling stops further onTick calls from touching btn_getcode after the activity is
		// destroyed.
		time.cancel();
		super.onDestroy();
	}

	//生成倒计时对象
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
					// The button is disabled on every tick and becomes clickable again only in
					// onFinish.
					btn_getcode.setClickable(false);
					btn_getcode.setText(millisUntilFinished / 1000 + "s");
				}
			}
}
