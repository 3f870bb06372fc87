/*
 * Shows the current store's profile for editing and posts the edited values back to the server.
 * onCreate copies the Store held by the GlobalVariable singleton into the views, including four
 * values parsed from the store's PayAccountInfo JSON, and keeps Invoice at "1" or "0" in step with
 * the radio group. On save, onClick requires all eight text fields to be non-empty before saveInfo
 * builds a signed parameter string and posts it. A successful reply replaces the singleton's Store
 * with one built from the returned data and closes the screen.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Store;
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

public class MineLandlordSet extends Activity implements View.OnClickListener {
	private TextView tv_back, tv_heshen, tv_city, tv_phone, tv_accounttype,
			tv_servicemanager, tv_servicetel;

	private EditText et_storename, et_nickname, et_contacts, et_email,
			et_welcomemsg, et_introduce, et_name, et_alipay;
	private RadioGroup rg_fapiao;
	private Button btn_save;
	private RadioButton rb_tigong, rb_butigong;
	/**
	 * Invoice code sent on save: "1" for rb_tigong, "0" for rb_butigong. The default "1" stands
	 * when the stored invoice value is neither code.
	 */
	private String Invoice = "1";

	/**
	 * Account type code read from PayAccountInfo. It stays "" if that JSON fails to parse, and
	 * then saveInfo sends an empty type and an empty type name.
	 */
	private String accounttype = "";

	/**
	 * Snapshot taken in onCreate. saveInfo reuses its id, logo and status, so those values are
	 * never edited on this screen.
	 */
	private Store store;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_landlordset);
		mfindViews();
		msetonlisteners();
		// The store, its status and its invoice must be non-null, because equals is called on them
		// directly. A status other than "0" or "1" leaves tv_heshen as the layout set it.
		store = GlobalVariable.getInstance().getStore();
		if (store.getStatus().equals("0")) {
			tv_heshen.setVisibility(View.VISIBLE);
		} else if (store.getStatus().equals("1")) {
			tv_heshen.setVisibility(View.GONE);
		}
		et_storename.setText(store.getName());
		et_nickname.setText(store.getNickName());

		tv_phone.setText(store.getTel());

		// Skipping "" keeps whatever the layout shows when the stored value is empty.
		if (!"".equals(store.getEmail())) {
			et_email.setText(store.getEmail());
		}
		if (!"".equals(store.getWelcomeMessage())) {
			et_welcomemsg.setText(store.getWelcomeMessage());
		}
		if (!"".equals(store.getDescription())) {
			et_introduce.setText(store.getDescription());
		}
		// msetonlisteners has already run, so setChecked also fires the group listener, which
		// assigns the same Invoice value.
		if (store.getInvoice().equals("0")) {
			rb_butigong.setChecked(true);
			Invoice = "0";
		} else if (store.getInvoice().equals("1")) {
			rb_tigong.setChecked(true);
			Invoice = "1";
		}
		// getString throws on the first missing key. Views filled before that key keep their text,
		// and later ones stay empty.
		try {
			JSONObject jo_payaccountinfo = new JSONObject(
					store.getPayAccountInfo());
			et_name.setText(jo_payaccountinfo.getString("AliPayAccountName"));
			et_alipay.setText(jo_payaccountinfo.getString("AliPayAccount"));
			tv_accounttype.setText(jo_payaccountinfo
					.getString("AliPayAccountTypeName"));
			accounttype = jo_payaccountinfo.getString("AliPayAccountType");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		tv_servicemanager.setText(store.getServiceManager());

		tv_servicetel.setText(store.getServiceTel());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_save:
			// Only exact "" counts as empty, so whitespace passes. et_contacts is never prefilled,
			// so a contact must be typed before every save.
			if (!et_storename.getText().toString().equals("")
					&& !et_nickname.getText().toString().equals("")
					&& !et_email.getText().toString().equals("")
					&& !et_welcomemsg.getText().toString().equals("")
					&& !et_introduce.getText().toString().equals("")
					&& !et_name.getText().toString().equals("")
					&& !et_alipay.getText().toString().equals("")
					&& !et_contacts.getText().toString().equals("")) {

				saveInfo();

			} else {
				MyUtils.showToast(this, "请将信息填写完整再提交");
			}
			break;
		}

	}

	private void saveInfo() {
		final CustomProgress progress = CustomProgress.show(this,
				"数据提交中...", true, null);

		// request signature: MD5 of the method name, a fixed id and the current date
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The signature depends only on the device's calendar date, so every save on the same day
		// sends the same value.
		String sign = MD5Utils.string2MD5("setstoreinfo"
				+ "A000100000000000000000000000000000000" + sdf.format(new Date()));

		String AliPayAccountTypeName = "";
		// Maps the code to a display name: "0" to the personal-account label, "1" to the
		// enterprise-account label, and anything else to "".
		if (accounttype.equals("0")) {
			AliPayAccountTypeName = "个人账号";
		} else if (accounttype.equals("1")) {
			AliPayAccountTypeName = "企业账号";
		}

		// account info as escaped JSON, embedded in the request parameter
		String PayAccountInfo = "{\\\"AliPayAccount\\\":\\\""
				+ escapeValue(et_alipay.getText().toString())
				+ "\\\",\\\"AliPayAccountName\\\":\\\""
				+ escapeValue(et_name.getText().toString())
				+ "\\\",\\\"AliPayAccountType\\\":\\\""
				+ accounttype
				+ "\\\",\\\"AliPayAccountTypeName\\\":\\\""
				+ AliPayAccountTypeName + "\\\"}";

		// Local time with second precision, sent as the creation time.
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String createtime = sdf1.format(new Date());

		// Arguments are positional and must follow the order of HttpUtils.setStoreInfo. The user's
		// id fills two positions. "645", the city string, the two empty strings and "1" are sent
		// unchanged on every save.
		String str_param = HttpUtils.setStoreInfo(sign, GlobalVariable
				.getInstance().getUser_2().getId(), store.getId(), GlobalVariable.getInstance().getUser_2().getAgentId(), GlobalVariable.getInstance().getUser_2().getId(), et_storename.getText()
				.toString(), et_nickname.getText().toString(), store
				.getLogo(), "645", GlobalVariable.getInstance().getUser_2().getMobile(), et_email.getText().toString(),
				et_welcomemsg.getText().toString(), et_introduce.getText()
						.toString(), Invoice, PayAccountInfo, store
						.getStatus(), "平顶山", createtime, "",
				"", "1", et_contacts.getText().toString());

		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);

		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental.example/landlordapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(MineLandlordSet.this, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// The progress dialog is dismissed first on both callback paths, so it
						// never outlives the request.
						progress.dismiss();
						JSONObject jo, jo_data;
						try {
							jo = new JSONObject(t);
							// Success needs both errCode "0" and ret "true", compared as strings.
							// "data" is itself a JSON string and is parsed a second time.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								jo_data = new JSONObject(jo.getString("data"));

								String Id = jo_data.getString("Id");
								String AgentId = jo_data.getString("AgentId");
								String Mid = jo_data.getString("Mid");
								String Name = jo_data.getString("Name");
								String NickName = jo_data
										.getString("NickName");
								String Logo = jo_data.getString("Logo");
								String CityId = jo_data.getString("CityId");
								String Tel = jo_data.getString("Tel");
								String Email = jo_data.getString("Email");

								String WelcomeMessage = jo_data
										.getString("WelcomeMessage");
								String Description = jo_data
										.getString("Description");
								String Invoice = jo_data.getString("Invoice");
								String PayAccountInfo = jo_data
										.getString("PayAccountInfo");// 支付宝账户信息json

								String Status = jo_data.getString("Status");
								String CityName = jo_data
										.getString("CityName");
								String CreateTime = jo_data
										.getString("CreateTime");
								String UpdateTime = jo_data
										.getString("UpdateTime");
								String BankAccountInfo = jo_data
										.getString("BankAccountInfo");// 银行账户信息
								String AccountType = jo_data
										.getString("AccountType");// 账号类型
								String Contacts = jo_data
										.getString("Contacts");// 联系人
								String ServiceManager = jo_data
										.getString("ServiceManager");// 客户经理姓名
								String ServiceTel = jo_data
										.getString("ServiceTel");// 客户经理电话

								// This local Store shadows the activity's field. Only the global
								// copy is replaced, and it holds just the values the server
								// returned.
								Store store = new Store();
								store.setId(Id);
								store.setAgentId(AgentId);
								store.setMid(Mid);
								store.setName(Name);
								store.setNickName(NickName);
								store.setLogo(Logo);
								store.setCityId(CityId);
								store.setTel(Tel);
								store.setEmail(Email);
								store.setWelcomeMessage(WelcomeMessage);
								store.setDescription(Description);
								store.setInvoice(Invoice);
								store.setPayAccountInfo(PayAccountInfo);
								store.setStatus(Status);
								store.setCityName(CityName);
								store.setCreateTime(CreateTime);
								store.setUpdateTime(UpdateTime);
								store.setBankAccountInfo(BankAccountInfo);
								store.setAccountType(AccountType);
								store.setContacts(Contacts);
								store.setServiceManager(ServiceManager);
								store.setServiceTel(ServiceTel);
								GlobalVariable.getInstance().setStore(store);

								MyUtils.showToast(MineLandlordSet.this,
										"信息保存成功");
								// The screen closes only on success. Otherwise the server's errMsg
								// is shown and the form stays open for another try.
								finish();
							} else {
								MyUtils.showToast(MineLandlordSet.this,
										jo.getString("errMsg"));
							}

						} catch (JSONException e) {
							// A malformed reply is only logged. The dialog is already gone and the
							// screen stays open with no message.
							e.printStackTrace();
						}

					}

				});
	}

	// escapes a value for the inner JSON, then again for the request string it is embedded in
	static String escapeValue(String s) {
		String once = JSONObject.quote(s);
		once = once.substring(1, once.length() - 1);
		String twice = JSONObject.quote(once);
		return twice.substring(1, twice.length() - 1);
	}

	private void msetonlisteners() {
		tv_back.setOnClickListener(this);
		// Keeps Invoice in step with the selection. An id other than the two buttons leaves it
		// unchanged.
		rg_fapiao
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int checkid) {
						if (checkid == R.id.rb_tigong) {
							Invoice = "1";
						} else if (checkid == R.id.rb_butigong) {
							Invoice = "0";
						}

					}

				});
		btn_save.setOnClickListener(this);
	}

	/**
	 * Must run before msetonlisteners and before onCreate fills the views, since both use these
	 * fields.
	 */
	private void mfindViews() {
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_heshen = (TextView) findViewById(R.id.tv_heshen);
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_accounttype = (TextView) findViewById(R.id.tv_accounttype);
		tv_servicemanager = (TextView) findViewById(R.id.tv_servicemanager);
		tv_servicetel = (TextView) findViewById(R.id.tv_servicetel);

		et_storename = (EditText) findViewById(R.id.et_storename);
		et_nickname = (EditText) findViewById(R.id.et_nickname);
		et_contacts = (EditText) findViewById(R.id.et_contacts);
		et_email = (EditText) findViewById(R.id.et_email);
		et_welcomemsg = (EditText) findViewById(R.id.et_welcomemsg);
		et_introduce = (EditText) findViewById(R.id.et_introduce);
		et_name = (EditText) findViewById(R.id.et_name);
		et_alipay = (EditText) findViewById(R.id.et_alipay);

		rg_fapiao = (RadioGroup) findViewById(R.id.rg_fapiao);
		btn_save = (Button) findViewById(R.id.btn_save);
		rb_tigong = (RadioButton) findViewById(R.id.rb_tigong);
		rb_butigong = (RadioButton) findViewById(R.id.rb_butigong);
	}
}
