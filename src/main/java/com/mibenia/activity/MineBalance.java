/*
 * Shows the member's two balances, taken from the user held in the GlobalVariable singleton, and
 * sends the user on to recharge, withdrawal and three record reports. Each report method posts a
 * signed "param" field to the member API and parses the JSON list into pojos. It stores that list
 * in GlobalVariable and only then starts the report activity, which gets nothing through the
 * Intent. All requests run asynchronously through FinalHttp callbacks. A progress dialog is shown
 * before each request and dismissed in both the success and the failure callback. The balances are
 * written again in onResume, so values changed in the global user while another screen was open
 * are shown on return.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Members;
import com.mibenia.pojo.Order;
import com.mibenia.pojo.Trade;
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

public class MineBalance extends Activity implements View.OnClickListener {
	private ImageView tv_back;
	private RelativeLayout rl_yue;
	private TextView tv_vipbalance;
	private Button btn_recharge;
	private Button btn_rechargerecord;
	private Button btn_tocash;
	private Button btn_tocashrecord;
	private Button btn_traderecord;
	private Button btn_traderecord_vmoney;
	private TextView tv_cashbalance;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_balance);
		mfindViews();
		tv_back.setOnClickListener(this);
		btn_recharge.setOnClickListener(this);
		btn_tocash.setOnClickListener(this);
		btn_rechargerecord.setOnClickListener(this);
		btn_traderecord.setOnClickListener(this);
		btn_traderecord_vmoney.setOnClickListener(this);
		btn_tocashrecord.setOnClickListener(this);
		tv_vipbalance.setText("￥"+GlobalVariable.getInstance().getUser_2().getRMoney());
		// VMoney is also the balance that MineBalanceToCash shows as available to withdraw.
		tv_cashbalance.setText("￥"+GlobalVariable.getInstance().getUser_2().getVMoney());
	}
	/**
	 * Must run after setContentView and before any listener is attached in onCreate, or the fields
	 * are still null when setOnClickListener is called.
	 */
	private void mfindViews() {
		tv_back=(ImageView) findViewById(R.id.tv_back);
		rl_yue=(RelativeLayout) findViewById(R.id.rl_yue);
		tv_vipbalance=(TextView) findViewById(R.id.tv_vipbalance);
		btn_recharge=(Button) findViewById(R.id.btn_recharge);
		btn_rechargerecord=(Button) findViewById(R.id.btn_rechargerecord);
		tv_cashbalance=(TextView) findViewById(R.id.tv_cashbalance);
		btn_tocash=(Button) findViewById(R.id.btn_tocash);
		btn_traderecord=(Button) findViewById(R.id.btn_traderecord);
		btn_traderecord_vmoney=(Button) findViewById(R.id.btn_traderecord_vmoney);
		btn_tocashrecord=(Button) findViewById(R.id.btn_tocashrecord);
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_recharge:
			Intent it_recharge=new Intent(this, com.mibenia.activity.mineWallet.recharge.RechargeActivity.class);
			startActivity(it_recharge);
			break;
		case R.id.btn_rechargerecord:
			requestRechargeRecord();
			break;
		case R.id.btn_traderecord_vmoney:
			requestTradeRecord("1");
			break;
		case R.id.btn_tocash:
			toCash();
			break;
		case R.id.btn_tocashrecord:
			requestToCashRecord();
			break;
		case R.id.btn_traderecord:
			requestTradeRecord("0");
			break;
		}
		
	}
	//查询交易记录
	private void requestTradeRecord(final String count) {
		// The dialog is dismissed in both callbacks, so it closes even when the request fails.
		final CustomProgress progress=CustomProgress.show(this,"数据获取中...", true, null);
		final AjaxCallBack<String> callback=new AjaxCallBack<String>(){
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineBalance.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					// JSONObject.getString turns a JSON boolean into the text "true" or "false",
					// so ret matches whether the server sends a string or a boolean; a missing key
					// throws and is only printed below.
					if (jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")) {
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						// data is parsed before this test, so an empty object "{}" parses without
						// error and reaches the toast branch, while a data value that is not an
						// object throws JSONException.
						if (!jo.getString("data").equals("{}")) {
							JSONArray ja_trades=new JSONArray(jo_data.getString("list"));
							List<Trade> tradelist=new ArrayList<>();
							for (int i = 0; i < ja_trades.length(); i++) {
								Trade trade=new Trade();
								// Every field is read with getString, so a single entry missing
								// any key throws and abandons the whole list; the report screen is
								// then not opened.
								JSONObject jo_trade=new JSONObject(ja_trades.getString(i));
								trade.setId(jo_trade.getString("Id"));
								trade.setTradeType(jo_trade.getString("TradeType"));
								trade.setTradeTime(jo_trade.getString("TradeTime"));
								trade.setMoney(jo_trade.getString("Money"));
								trade.setRemark(jo_trade.getString("Remark"));
								tradelist.add(trade);
							}
							//将得到的数据存放到一个全局变量中
							GlobalVariable.getInstance().setTradelist(tradelist);
							Intent it_trade=new Intent(MineBalance.this, MineTradeRecord.class);
							startActivity(it_trade);
						}else {
							MyUtils.showToast(MineBalance.this, "您还没有交易记录");
						}
						
					}else {
						MyUtils.showToast(MineBalance.this, "您还没有余额记录");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		// The signature is the MD5 of a method-specific prefix followed by the device's current
		// date in yyyy-MM-dd form, so it changes every day and depends on the device clock; the
		// other requests build theirs the same way with their own prefix.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String sign=MD5Utils.string2MD5("getvmoneyrecordlistbypageA000100000000000000000000000000000000"+sdf.format(new Date()));
		String str_param=HttpUtils.getVmoneyRecordListByPage(sign, GlobalVariable.getInstance().getUser_2().getId(), count);
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		// The whole request travels as the single form field "param" built by HttpUtils, with
		// UTF-8 set so Chinese text in the reply decodes correctly.
		fh.post("http://www.rental.example/memberapi", ap, callback);
	}
	//查询提现报表
	private void requestToCashRecord() {
		final CustomProgress progress=CustomProgress.show(this,"数据获取中...", true, null);
		final AjaxCallBack<String> callback=new AjaxCallBack<String>(){
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineBalance.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					// Writes the raw response to standard output before parsing.
					System.out.println(t);
					JSONObject jo=new JSONObject(t);
					// Unlike the trade request, there is no "{}" check here: an empty data object
					// has no list key, so getString throws and the user gets no message.
					if (jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")) {
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						JSONArray ja_orders=new JSONArray(jo_data.getString("list"));
						List<Order> tocashorderlist=new ArrayList<>();
						for (int i = 0; i < ja_orders.length(); i++) {
							Order order=new Order();
							JSONObject jo_order=new JSONObject(ja_orders.getString(i));
							String Id=jo_order.getString("Id");
							String OrderNumber=jo_order.getString("OrderNumber");
							String TotalPrice=jo_order.getString("TotalPrice");
							String Status=jo_order.getString("Status");
							String CreateTime=jo_order.getString("CreateTime");
							String OpTime=jo_order.getString("OpTime");
							// OpTime and CashType are read only for withdrawal orders; the
							// recharge parsing below does not read them, so a withdrawal entry
							// without either key aborts the list.
							String CashType=jo_order.getString("CashType");
							order.setOpdatetime(OpTime);
							order.setCashType(CashType);
							order.setOrderid(Id);
							order.setOrdernumber(OrderNumber);
							order.setPaymoney(TotalPrice);
							order.setStatuscode(Status);
							order.setCreatetime(CreateTime);
							tocashorderlist.add(order);
						}
						//将得到的数据存放到一个全局变量中
						GlobalVariable.getInstance().setTocashorderlist(tocashorderlist);
						Intent it_tocash=new Intent(MineBalance.this, MineToCashReport.class);
						startActivity(it_tocash);
					}else if (jo.getString("errCode").equals("0")&&jo.getString("ret").equals("false")) {
						MyUtils.showToast(MineBalance.this, "您还没有任何充值记录");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String sign=MD5Utils.string2MD5("getcashorderbypageA000100000000000000000000000000000000"+sdf.format(new Date()));
		// The arguments "1", "50" and an empty string are fixed; how many orders come back is
		// decided by what HttpUtils and the server make of them.
		String str_param=HttpUtils.getCashOrderByPage(sign, GlobalVariable.getInstance().getUser_2().getId(), "1", "50", "");
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental.example/memberapi", ap, callback);
	}
	//查询充值报表
	private void requestRechargeRecord() {
		final CustomProgress progress=CustomProgress.show(this,"数据获取中...", true, null);
		final AjaxCallBack<String> callback=new AjaxCallBack<String>(){
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineBalance.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					if (jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")) {
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						JSONArray ja_orders=new JSONArray(jo_data.getString("list"));
						List<Order> rechargeorderlist=new ArrayList<>();
						for (int i = 0; i < ja_orders.length(); i++) {
							Order order=new Order();
							JSONObject jo_order=new JSONObject(ja_orders.getString(i));
							String Id=jo_order.getString("Id");
							String OrderNumber=jo_order.getString("OrderNumber");
							String TotalPrice=jo_order.getString("TotalPrice");
							String Status=jo_order.getString("Status");
							String CreateTime=jo_order.getString("CreateTime");
							order.setOrderid(Id);
							order.setOrdernumber(OrderNumber);
							order.setPaymoney(TotalPrice);
							order.setStatuscode(Status);
							order.setCreatetime(CreateTime);
							rechargeorderlist.add(order);
						}
						//将得到的数据存放到一个全局变量中
						GlobalVariable.getInstance().setRechargeorderlist(rechargeorderlist);
						Intent it_recharge=new Intent(MineBalance.this, MineRechargeReport.class);
						startActivity(it_recharge);
					}else if (jo.getString("errCode").equals("0")&&jo.getString("ret").equals("false")) {
						MyUtils.showToast(MineBalance.this, "您还没有任何充值记录");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String sign=MD5Utils.string2MD5("getrechargeorderbypageA000100000000000000000000000000000000"+sdf.format(new Date()));
		String str_param=HttpUtils.getRechargeOrderByPage(sign, GlobalVariable.getInstance().getUser_2().getId(), "1", "50", "");
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental.example/memberapi", ap, callback);
	}
	@Override
	protected void onResume() {
		// Runs after onCreate as well as on every return to this screen, so it picks up balances
		// that other screens have written into the global user.
		super.onResume();
		tv_vipbalance.setText("￥"+GlobalVariable.getInstance().getUser_2().getRMoney());
		tv_cashbalance.setText("￥"+GlobalVariable.getInstance().getUser_2().getVMoney());
	}
	//点击余额提现的操作
	private void toCash() {
		// The account fields hold the text "null" when no account is set. Only when both are
		// "null" does the user go to MineGetMoney. If at least one account exists,
		// MineBalanceToCash is opened, and it handles the case of a single missing account itself.
		Members user=GlobalVariable.getInstance().getUser_2();
		if (user.getAliPayAccountInfo().equals("null")&&user.getBankAccountInfo().equals("null")) {
			Intent it_shoukuan=new Intent(this, MineGetMoney.class);
			startActivity(it_shoukuan);
		}else {
			Intent it_tocash=new Intent(this, MineBalanceToCash.class);
			startActivity(it_tocash);
		}
	}
}
