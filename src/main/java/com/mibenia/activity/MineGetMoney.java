/*
 * Lets the user bind a withdrawal account, either an Alipay name and account or a bank card with
 * bank, province, city, branch, number and holder name, after proving control of the stored phone
 * number with an SMS code. onCreate fills the form from the global user's saved account strings
 * and the province and city names passed in the Intent. The pickers and the save each post a
 * signed "param" value to the member API through FinalHttp, and their callbacks fill the lists,
 * dialogs and fields. sendCode must succeed before any save, because the save compares the typed
 * code with the one the server returned. flag, toggled by the radio group, decides which form is
 * checked and saved.
 */
package com.mibenia.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.mibenia.adapters.BankAdapter;
import com.mibenia.adapters.CityAdapter;
import com.mibenia.adapters.ProvinceAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.City;
import com.mibenia.pojo.Members;
import com.mibenia.pojo.Province;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置我的账户信息
 *
 */
public class MineGetMoney extends Activity implements View.OnClickListener
{

	private ImageView tv_back;// 返回按钮
	private Button btn_save;// 保存按钮
	private TableLayout tl_alipay;// 支付宝信息布局
	private RadioGroup rg_admin;// 支付宝与银行卡按钮组
	private TextView tv_phone;// 手机号显示处
	private EditText et_code;// 验证码输入框
	private Button btn_code;// 获取验证码按钮
	private EditText et_name;// 支付宝名称
	private EditText et_alipay;// 支付宝账户
	private TableLayout tl_bank;// 银行卡信息布局
	private TextView tv_bank;// 开户银行显示框
	private TextView tv_province;// 开户省份显示框
	private TextView tv_city;// 开户城市显示框
	private EditText et_bankzhihang;// 开户支行
	private EditText et_bankadmin;// 银行卡账户
	private EditText et_bankadmin2;// 确认银行卡账户
	private EditText et_bankname;// 持有人姓名
	/**
	 * Also chooses which account string saveInfo fills and which one is written back locally after
	 * a successful save.
	 */
	private String flag = "alipay";// 账户类型标志,支付宝为alipay,银行卡为"bank"
	/**
	 * Stays empty until sendCode succeeds. Because an empty input is rejected before the
	 * comparison, no save can pass before a code has arrived.
	 */
	private String code = "";// 服务器返回验证码
	private String expires = "";// 服务器返回验证码过期时间
	private TimeCount time;// 计时器
	private String mobile = "";// 要绑定的手机号
	private String AliPayAccountInfo = "";// 支付宝账户信息
	private String BankAccountInfo = "";// 银行卡账户信息
	private Members user;// 全局的用户信息类,包含用户的基本信息
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	private String bank_province = "";// 银行所在省份
	private String bank_city = "";// 银行卡所在城市

	/**
	 * Shared by the bank, province and city pickers; each picker replaces it with a new Dialog
	 * when opened.
	 */
	private Dialog dialog;
	private List<Province> provincelist;// 省份集合
	private List<City> citylist;// 城市集合
	private List<String> banklist;// 银行卡集合

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_getmoney);
		mfindViews();
		setListeners();
		Intent it = getIntent();
		bank_province = it.getStringExtra("province");
		bank_city = it.getStringExtra("city");
		// The user's mobile number and saved account strings are read once here; saveInfo reads
		// the global user again rather than these fields.
		user = GlobalVariable.getInstance().getUser_2();
		// A 60 s countdown ticking each second; it starts only after the server confirms the SMS
		// was sent.
		time = new TimeCount(60000, 1000);
		mobile = user.getMobile();
		// Keeps the first three and last characters from index 7 on, so "13812345678" shows as
		// "138****5678"; this needs a number of at least 7 characters.
		String maskNumber = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
		tv_phone.setText(maskNumber);

		// 获取银行卡集合
		banklist = new ArrayList<>();
		banklist.add("中国银行");
		banklist.add("中国建设银行");
		banklist.add("中国工商银行");
		banklist.add("中国农业银行");

		// Strips every backslash. saveInfo stores the JSON with escaped quotes such as
		// {\"name\":\"A\"}, so removing them yields parseable {"name":"A"}.
		AliPayAccountInfo = user.getAliPayAccountInfo().replaceAll("\\\\", "");
		BankAccountInfo = user.getBankAccountInfo().replaceAll("\\\\", "");

		// When a saved string is empty, the fields keep their layout defaults.
		if (!AliPayAccountInfo.equals("") && AliPayAccountInfo != null)
		{
			try
			{
				JSONObject jo_alipay = new JSONObject(AliPayAccountInfo);
				et_name.setText(jo_alipay.getString("name"));
				et_alipay.setText(jo_alipay.getString("account"));
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		if (!BankAccountInfo.equals("") && BankAccountInfo != null)
		{
			try
			{
				JSONObject jo_bank = new JSONObject(BankAccountInfo);
				tv_bank.setText(jo_bank.getString("bank"));
				// Province and city text come from the Intent extras, not from the stored JSON,
				// which holds only their ids.
				tv_province.setText(bank_province);
				tv_city.setText(bank_city);
				et_bankzhihang.setText(jo_bank.getString("branch"));
				et_bankadmin.setText(jo_bank.getString("account"));
				// The confirmation field is pre-filled with the same number so an unchanged form
				// passes the match check on save.
				et_bankadmin2.setText(jo_bank.getString("account"));
				et_bankname.setText(jo_bank.getString("name"));
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

	}

	// 设置监听器
	private void setListeners()
	{
		tv_back.setOnClickListener(this);
		btn_code.setOnClickListener(this);
		btn_save.setOnClickListener(this);
		tv_bank.setOnClickListener(this);
		tv_province.setOnClickListener(this);
		tv_city.setOnClickListener(this);
		// Switching tabs changes only flag and visibility; the hidden form keeps its contents.
		rg_admin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if (checkedId == R.id.rb_alipay)
				{
					flag = "alipay";
					tl_alipay.setVisibility(View.VISIBLE);
					tl_bank.setVisibility(View.GONE);
				}
				if (checkedId == R.id.rb_bank)
				{
					flag = "bank";
					tl_alipay.setVisibility(View.GONE);
					tl_bank.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	// 找到控件
	private void mfindViews()
	{
		tv_back = (ImageView) findViewById(R.id.tv_back);
		btn_save = (Button) findViewById(R.id.btn_save);
		tl_alipay = (TableLayout) findViewById(R.id.tl_alipay);
		rg_admin = (RadioGroup) findViewById(R.id.rg_admin);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		et_code = (EditText) findViewById(R.id.et_code);
		btn_code = (Button) findViewById(R.id.btn_code);
		et_name = (EditText) findViewById(R.id.et_name);
		et_alipay = (EditText) findViewById(R.id.et_alipay);
		tl_bank = (TableLayout) findViewById(R.id.tl_bank);
		tv_bank = (TextView) findViewById(R.id.tv_bank);
		tv_province = (TextView) findViewById(R.id.tv_province);
		tv_city = (TextView) findViewById(R.id.tv_city);
		et_bankzhihang = (EditText) findViewById(R.id.et_bankzhihang);
		et_bankadmin = (EditText) findViewById(R.id.et_bankadmin);
		et_bankadmin2 = (EditText) findViewById(R.id.et_bankadmin2);
		et_bankname = (EditText) findViewById(R.id.et_bankname);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tv_back:// 页面返回按钮
			finish();
			break;
		case R.id.tv_city:// 开户城市按钮
			// The placeholder text is the sign that no province has been picked yet. getCityData
			// reads the province id from GlobalVariable, so a city request needs a province first.
			if (tv_province.getText().toString().equals("请选择开户省份"))
			{
				MyUtils.showToast(MineGetMoney.this, "请先选择省份");
			}
			else
			{
				// 请求获取城市列表的接口
				getCityData();
			}
			break;
		case R.id.btn_code:// 获取验证码按钮
			sendCode();
			break;
		case R.id.tv_bank:// 开户银行按钮
			createBankSelectDialog();
			break;
		case R.id.tv_province:// 开户省份按钮
			createProDialog();
			break;
		case R.id.btn_save:// 保存账户信息按钮
			// For Alipay only a non-empty, matching code is checked; the name and account are sent
			// as typed.
			if (flag.equals("alipay"))
			{
				if (et_code.getText().toString().equals(""))
				{
					MyUtils.showToast(MineGetMoney.this, "请输入验证码");
				}
				else
				{
					if (code.equals(et_code.getText().toString()))
					{
						String alipayname = et_name.getText().toString();// 支付宝账户名称
						String alipayaccount = et_alipay.getText().toString();// 支付宝账户信息
						saveInfo(alipayname, alipayaccount, "", "", "", "");
					}
					else
					{
						MyUtils.showToast(MineGetMoney.this, "验证码不正确，无法保存信息");
					}
				}
			}
			else if (flag.equals("bank"))
			{
				// Placeholder texts in the bank and city views mean nothing was picked; all four
				// text fields must be non-empty as well. These checks run before the code checks.
				if (tv_bank.getText().toString().equals("请选择开户银行") || tv_city.getText().toString().equals("请选择开户城市")
						|| et_bankzhihang.getText().toString().equals("") || et_bankadmin.getText().toString().equals("")
						|| et_bankadmin2.getText().toString().equals("") || et_bankname.getText().toString().equals(""))
				{
					MyUtils.showToast(MineGetMoney.this, "请将信息填写完整再提交");
					return;
				}
				else if (et_code.getText().toString().equals(""))
				{
					MyUtils.showToast(MineGetMoney.this, "请输入验证码");
				}
				else if (!code.equals(et_code.getText().toString()))
				{
					MyUtils.showToast(MineGetMoney.this, "验证码不正确，无法保存信息");
				}
				else
				{
					// Both account number entries must match exactly, including spaces, before
					// anything is sent.
					if (et_bankadmin.getText().toString().equals(et_bankadmin2.getText().toString()))
					{
						// Province and city ids are read from GlobalVariable, not from the text
						// shown in tv_province and tv_city.
						saveInfo(et_bankname.getText().toString(), et_bankadmin.getText().toString(), tv_bank.getText().toString(), GlobalVariable.getInstance().getProvince().getId(), GlobalVariable.getInstance().getCity().getId(), et_bankzhihang.getText().toString());
					}
					else
					{
						MyUtils.showToast(MineGetMoney.this, "银行账号不一致，请重新检查");
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@SuppressLint("SimpleDateFormat")
	private void getCityData()
	{

		final CustomProgress progress = CustomProgress.show(MineGetMoney.this, "数据获取中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The signature is the MD5 of a fixed method prefix plus the device's date in yyyy-MM-dd,
		// so it changes each calendar day and depends on the device clock.
		String MD5Code = "getcitylistAPP_SECRET_PLACEHOLDER" + sdf.format(new Date());
		String sign = MD5Utils.string2MD5(MD5Code);
		// Builds the request from the province id chosen earlier and the signature; this one
		// string is posted as the only "param" field.
		String str_param = HttpUtils.getCity(GlobalVariable.getInstance().getProvince().getId(), sign);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_city = new FinalHttp();
		fh_city.configCharset("utf-8");
		fh_city.post("http://www.memberservice.example/memberapi", ap, new AjaxCallBack<String>()
		{

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineGetMoney.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t)
			{
				super.onSuccess(t);
				// The progress indicator is dismissed before parsing, so a parse error leaves no
				// spinner but shows nothing to the user.
				progress.dismiss();
				try
				{
					// Each response rebuilds the list from scratch, so an earlier province's
					// cities never remain.
					citylist = new ArrayList<City>();
					JSONObject jo = new JSONObject(t);
					// Any errCode other than "0" is ignored silently: no dialog and no message.
					if (jo.getString("errCode").equals("0"))
					{
						// "data" is read as a string and parsed again, which works whether the
						// server sends the array inline or as an encoded string.
						JSONArray ja_data = new JSONArray(jo.getString("data"));
						for (int i = 0; i < ja_data.length(); i++)
						{
							JSONObject jo_data = new JSONObject(ja_data.getString(i));
							City city = new City();
							String Id = jo_data.getString("Id");
							String CnName = jo_data.getString("CnName");
							city.setId(Id);
							city.setCnName(CnName);
							citylist.add(city);
						}
						// The dialog is opened only after the whole array has parsed; one
						// malformed item throws and no dialog appears.
						createCityDialog();
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	private void createCityDialog()
	{
		View view = LayoutInflater.from(MineGetMoney.this).inflate(R.layout.dialog_bank, null);
		dialog = new Dialog(MineGetMoney.this, R.style.SexChooseDialog);
		dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(true);
		dialog.show();
		ListView lv_bank = (ListView) view.findViewById(R.id.lv_bank);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText("选择城市");
		// The adapter receives the dialog and tv_city, so a row tap can write the choice and close
		// the dialog.
		CityAdapter padapter = new CityAdapter(MineGetMoney.this, citylist, dialog, tv_city);
		lv_bank.setAdapter(padapter);
	}

	// 请求获取省份列表的接口
	@SuppressLint("SimpleDateFormat")
	private void createProDialog()
	{
		final CustomProgress progress = CustomProgress.show(MineGetMoney.this, "数据获取中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Same daily signature scheme as the city request, with its own method prefix.
		String MD5Code = "getprovincelistAPP_SECRET_PLACEHOLDER" + sdf.format(new Date());
		String sign = MD5Utils.string2MD5(MD5Code);
		String str_param = HttpUtils.getProvince(sign);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_pro = new FinalHttp();
		fh_pro.configCharset("utf-8");
		fh_pro.post("http://www.memberservice.example/memberapi", ap, new AjaxCallBack<String>()
		{

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineGetMoney.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t)
			{
				super.onSuccess(t);
				progress.dismiss();
				try
				{
					provincelist = new ArrayList<Province>();
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0"))
					{
						JSONArray ja_data = new JSONArray(jo.getString("data"));
						for (int i = 0; i < ja_data.length(); i++)
						{
							JSONObject jo_data = new JSONObject(ja_data.getString(i));
							Province province = new Province();
							String Id = jo_data.getString("Id");
							String CnName = jo_data.getString("CnName");
							province.setId(Id);
							province.setCnName(CnName);
							provincelist.add(province);
						}
						// The dialog is built from the freshly filled provincelist, so the list
						// must be complete before this call.
						createProvinceDialog();
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		});

	}

	protected void createProvinceDialog()
	{
		View view = LayoutInflater.from(MineGetMoney.this).inflate(R.layout.dialog_bank, null);
		dialog = new Dialog(MineGetMoney.this, R.style.SexChooseDialog);
		dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(true);
		dialog.show();
		ListView lv_bank = (ListView) view.findViewById(R.id.lv_bank);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText("选择省份");
		// tv_city is handed over too, so picking a province can also change the city field.
		ProvinceAdapter padapter = new ProvinceAdapter(MineGetMoney.this, provincelist, dialog, tv_province, tv_city);
		lv_bank.setAdapter(padapter);
	}

	// 创建自定义弹出框
	private void createBankSelectDialog()
	{
		View view = LayoutInflater.from(MineGetMoney.this).inflate(R.layout.dialog_bank, null);
		dialog = new Dialog(MineGetMoney.this, R.style.SexChooseDialog);
		dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(true);
		dialog.show();
		ListView lv_bank = (ListView) view.findViewById(R.id.lv_bank);
		// The bank list is the fixed four-entry list from onCreate and no request is made; no
		// title is set, so the layout's default title text stays.
		BankAdapter badapter = new BankAdapter(MineGetMoney.this, banklist, dialog, tv_bank);
		lv_bank.setAdapter(badapter);
	}

	@SuppressLint("SimpleDateFormat")
	private void saveInfo(String name, String account, String bank, String provinceid, String cityid, String branch)
	{
		final CustomProgress progress = CustomProgress.show(MineGetMoney.this, "数据提交中...", true, null);
		// Reloads both strings from the global user; the branch below then overwrites both, so
		// these values matter only if flag holds neither known value.
		AliPayAccountInfo = GlobalVariable.getInstance().getUser_2().getAliPayAccountInfo();
		BankAccountInfo = GlobalVariable.getInstance().getUser_2().getBankAccountInfo();

		if (flag.equals("alipay"))
		{
			// The literal puts backslash-escaped quotes into the value, giving
			// {\"name\":\"…\",\"account\":\"…\"}, the form onCreate later strips. Input text is
			// inserted as is.
			AliPayAccountInfo = "{\\\"name\\\":\\\"" + name + "\\\",\\\"account\\\":\\\"" + account + "\\\"}";
			// The request sends an empty string for the type not chosen, while the local copy
			// below updates only the chosen type.
			BankAccountInfo = "";
		}
		else if (flag.equals("bank"))
		{
			AliPayAccountInfo = "";
			// Stores province and city ids, not their names, in the bank JSON.
			BankAccountInfo = "{\\\"bank\\\":\\\"" + bank + "\\\",\\\"province\\\":\\\"" + provinceid + "\\\",\\\"city\\\":\\\"" + cityid + "\\\",\\\"branch\\\":\\\"" + branch + "\\\",\\\"account\\\":\\\"" + account + "\\\",\\\"name\\\":\\\"" + name + "\\\"}";
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String MD5Code = "saveaccountAPP_SECRET_PLACEHOLDER" + sdf.format(new Date());
		String sign = MD5Utils.string2MD5(MD5Code);
		String str_param = HttpUtils.saveAccount(GlobalVariable.getInstance().getUser_2().getId(), AliPayAccountInfo, BankAccountInfo, sign);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_save = new FinalHttp();
		fh_save.configCharset("utf-8");
		fh_save.post("http://www.memberservice.example/memberapi", ap, new AjaxCallBack<String>()
		{

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineGetMoney.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t)
			{
				super.onSuccess(t);
				progress.dismiss();
				try
				{
					System.out.println(t);
					JSONObject jo = new JSONObject(t);
					// Success needs both errCode "0" and ret equal to the string "true"; anything
					// else, or unparseable JSON, shows the failure message.
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true"))
					{
						MyUtils.showToast(MineGetMoney.this, "账户信息保存成功");
						Members user = GlobalVariable.getInstance().getUser_2();

						// Local storage in the "userinfo" preferences mirrors the server so the
						// account survives a restart.
						sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
						editor = sp.edit();

						if (flag.equals("alipay"))
						{
							user.setAliPayAccountInfo(AliPayAccountInfo);
							editor.putString("AliPayAccountInfo", AliPayAccountInfo);
						}
						else if (flag.equals("bank"))
						{
							user.setBankAccountInfo(BankAccountInfo);
							editor.putString("BankAccountInfo", BankAccountInfo);
						}

						// commit writes synchronously, so the preference is saved before the
						// global user is replaced and the screen closes.
						editor.commit();
						GlobalVariable.getInstance().setUser(user);
						finish();
					}
					else
					{
						MyUtils.showToast(MineGetMoney.this, "账户信息保存失败");
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					MyUtils.showToast(MineGetMoney.this, "账户信息保存失败");
				}
			}
		});
	}

	// 请求验证码的方法
	@SuppressLint("SimpleDateFormat")
	private void sendCode()
	{
		final CustomProgress progress = CustomProgress.show(MineGetMoney.this, "发送短信中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String MD5Code = "sendcheckcodeAPP_SECRET_PLACEHOLDER" + sdf.format(new Date());
		String sign = MD5Utils.string2MD5(MD5Code);
		// The SMS goes to the global user's full mobile number, not to the masked text on screen.
		String str_param = HttpUtils.sendCode(sign, GlobalVariable.getInstance().getUser_2().getMobile());
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.memberservice.example/memberapi", ap, new AjaxCallBack<String>()
		{

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineGetMoney.this, "网络错误，请检查网络连接后重试");
			}

			@Override
			public void onSuccess(String t)
			{
				super.onSuccess(t);
				progress.dismiss();
				JSONObject jo;
				try
				{
					jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0"))
					{
						MyUtils.showToast(MineGetMoney.this, "短信验证码已发送，请注意查收");
						// The countdown starts before "data" is parsed; if that parse fails, the
						// button is still locked for 60 s and code keeps its earlier value.
						time.start();
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						code = jo_data.getString("code");
						// expires is stored alongside the code, but the save check compares only
						// the code.
						expires = jo_data.getString("expires");
					}
					else
					{
						MyUtils.showToast(MineGetMoney.this, "发送失败");
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops further ticks from writing to btn_code after the activity is destroyed.
		time.cancel();
		super.onDestroy();
	}

	/**
	 * An inner class so it can change the activity's btn_code directly; one instance is reused for
	 * every send.
	 */
	class TimeCount extends CountDownTimer
	{
		public TimeCount(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish()
		{// 计时完毕时触发
			btn_code.setText("发送验证码");
			btn_code.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished)
		{// 计时过程显示
			btn_code.setClickable(false);
			// Integer division drops the remainder, so 42 500 ms left shows "42s"; the button
			// stays unclickable while ticking.
			btn_code.setText(millisUntilFinished / 1000 + "s");
		}
	}

}
