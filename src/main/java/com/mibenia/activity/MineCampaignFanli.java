/*
 * Shows a member's rebate totals, lets the user pick a from-date and a to-date in dialogs, lists
 * the rebate records the member API returns for that range, and asks the API to transfer the
 * unpaid rebate. The date fields are shared state. onCreate seeds them with today and the
 * following date. The picker listeners overwrite them, and search() reads the formatted strings.
 * Each request shows a CustomProgress, and its AjaxCallBack dismisses it on success or failure
 * before updating views or showing a toast.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.adapters.FanliAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Fanli;
import com.mibenia.pojo.Members;
import com.mibenia.utils.DateUtils;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineCampaignFanli extends Activity implements View.OnClickListener {
	private ImageView tv_back;
	private TextView tv_fromdate, tv_todate,tv_all,tv_unpay;
	private Button btn_search,btn_tocash;
	private ListView lv_fanli;
	private SimpleDateFormat sdf;
	private DatePickerDialog.OnDateSetListener Datelistener_from;
	private DatePickerDialog.OnDateSetListener Datelistener_to;
	/**
	 * These defaults are replaced in onCreate before any dialog can open. The month fields are
	 * zero-based, as Calendar and DatePicker use them, so 0 means January.
	 */
	private int year_from = 2016;
	private int month_from = 0;
	private int day_from = 1;
	private String date_from = "2016-01-01";
	private int year_to = 2016;
	private int month_to = 0;
	private int day_to = 1;
	private String date_to = "2016-01-02";
	private Members user;
	/**
	 * Both values come from Intent extras. norebate is also sent as the transfer amount, and it is
	 * reset to "0" after a successful transfer.
	 */
	private String totalrebate,norebate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_mycampaignfanli);
		sdf = new SimpleDateFormat("yyyy-MM-dd");
		// search() uses this cached user, while toCash() fetches the user from GlobalVariable
		// again.
		user = GlobalVariable.getInstance().getUser_2();
		Intent it = getIntent();
		// If an extra is absent, getStringExtra yields null and the label shows the text "null"
		// after the currency sign.
		totalrebate=it.getStringExtra("totalrebate");
		norebate=it.getStringExtra("norebate");
		// This must run before setListeners and the setText calls below, since both dereference
		// the view fields it assigns.
		mfindViews();
		setListeners();
		tv_all.setText("￥"+totalrebate);
		tv_unpay.setText("￥"+norebate);
		date_from = sdf.format(new Date());
		tv_fromdate.setText(date_from);
		// The to-date is the date DateUtils.addDate returns for an offset of 1 from now.
		date_to = sdf.format(DateUtils.addDate(new Date(), 1));
		tv_todate.setText(date_to);
		// The picker ints are kept in step with the displayed strings so that each dialog opens on
		// the date currently shown.
		Calendar c = Calendar.getInstance();
		// 获取年
		year_from = c.get(Calendar.YEAR);
		month_from = c.get(Calendar.MONTH);
		// 获取日
		day_from = c.get(Calendar.DAY_OF_MONTH);
		// The same Calendar is reused. setTime switches it to the to-date before its fields are
		// read.
		c.setTime(DateUtils.addDate(new Date(), 1));
		year_to = c.get(Calendar.YEAR);
		month_to = c.get(Calendar.MONTH);
		day_to = c.get(Calendar.DAY_OF_MONTH);
	}

	private void setListeners() {
		tv_back.setOnClickListener(this);
		tv_fromdate.setOnClickListener(this);
		tv_todate.setOnClickListener(this);
		btn_search.setOnClickListener(this);
		btn_tocash.setOnClickListener(this);
		Datelistener_from = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker dp, int myyear, int mymonth, int mydayofmonth) {
				year_from = myyear;
				month_from = mymonth;
				day_from = mydayofmonth;
				// 更新日期
				date_from= year_from + "-" + (month_from + 1) + "-" + day_from;
				try {
					date_from=sdf.format(sdf.parse(date_from)) ;
					tv_fromdate.setText(date_from);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		};
		Datelistener_to = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker dp, int myyear, int mymonth, int mydayofmonth) {
				year_to = myyear;
				month_to = mymonth;
				day_to = mydayofmonth;
				// 更新日期
				date_to = year_to + "-" + (month_to + 1) + "-" + day_to;
				try {
					date_to = sdf.format(sdf.parse(date_to));
					tv_todate.setText(date_to);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		};
	}

	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		tv_fromdate = (TextView) findViewById(R.id.tv_fromdate);
		tv_todate = (TextView) findViewById(R.id.tv_todate);
		btn_search = (Button) findViewById(R.id.btn_search);
		lv_fanli = (ListView) findViewById(R.id.lv_fanli);
		tv_all =(TextView) findViewById(R.id.tv_all);
		tv_unpay=(TextView) findViewById(R.id.tv_unpay);
		btn_tocash = (Button) findViewById(R.id.btn_tocash);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			this.finish();
			break;
		case R.id.btn_search:
			search();
			break;
		case R.id.btn_tocash:
			toCash();
			break;
		case R.id.tv_fromdate:
				// The dialog opens on the last chosen from-date. setCancelable(false) keeps back
				// presses and outside taps from dismissing it.
				DatePickerDialog dpd_from = new DatePickerDialog(this, Datelistener_from, year_from, month_from,
						day_from);
				dpd_from.setCancelable(false);
				dpd_from.show();
			break;
		case R.id.tv_todate:
			DatePickerDialog dpd_to = new DatePickerDialog(this, Datelistener_to, year_to, month_to, day_to);
			dpd_to.setCancelable(false);
			dpd_to.show();
			break;
		}
	}
	private void toCash() {
		final CustomProgress progress = CustomProgress.show(this, "数据请求中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sign is the MD5 of a fixed prefix followed by today's device date, so its value
		// changes each calendar day.
		String sign=MD5Utils.string2MD5("rebatetransferA000100000000000000000000000000000000"+sdf.format(new Date()));
		// The whole norebate string is sent as the amount to transfer.
		String str_param = HttpUtils.rebateTransfer(sign, GlobalVariable.getInstance().getUser_2().getId(),norebate);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("https://www.rental.example/memberapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineCampaignFanli.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					// Success needs errCode "0" and ret "true". If either key is missing,
					// getString throws JSONException and control goes to the catch.
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						MyUtils.showToast(MineCampaignFanli.this, "您的未转返利已成功转到现金余额");
						// Clearing the local copy and the label means a later tap on this screen
						// sends "0".
						norebate="0";
						tv_unpay.setText("￥0");
					}  else {
						MyUtils.showToast(MineCampaignFanli.this, jo.getString("errMsg"));
					}

				} catch (JSONException e) {
					// A reply that cannot be parsed leaves the transfer outcome unreported, so the
					// toast tells the user to check the balance later.
					e.printStackTrace();
					MyUtils.showToast(MineCampaignFanli.this, "转账结果未知，请稍后查看余额");
				}
			}
		});
	}
	private void search() {
		final CustomProgress progress = CustomProgress.show(this, "数据请求中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign=MD5Utils.string2MD5("getreferraldataA000100000000000000000000000000000000"+sdf.format(new Date()));
		// date_from and date_to are the values last set by onCreate or a picker listener.
		String str_param = HttpUtils.getReferralData(sign, user.getId(),date_from, date_to);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("https://www.rental.example/memberapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineCampaignFanli.this, "网络错误，请检查网络连接后重试");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					System.out.println(t);
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						// "data" is read as a string and then parsed as an array, and each element
						// is parsed the same way.
						JSONArray ja_data=new JSONArray(jo.getString("data")) ;
						List<Fanli> fanlilist=new ArrayList<Fanli> ();
						// Every record must carry all seven keys. One missing key throws, which
						// skips setAdapter and leaves the previous rows in place.
						for(int i=0;i<ja_data.length();i++){
							JSONObject jo_data=new JSONObject(ja_data.getString(i));
							String Id=jo_data.getString("Id");
							String Money=jo_data.getString("Money");
							String OrderNumber=jo_data.getString("OrderNumber");
							String CreateTime=jo_data.getString("CreateTime");
							String RoomName=jo_data.getString("RoomName");
							String CheckInDate=jo_data.getString("CheckInDate");
							String CheckOutDate=jo_data.getString("CheckOutDate");
							Fanli fanli=new Fanli();
							fanli.setId(Id);
							fanli.setMoney(Money);
							fanli.setOrderNumber(OrderNumber);
							fanli.setCreateTime(CreateTime);
							fanli.setRoomName(RoomName);
							fanli.setCheckInDate(CheckInDate);
							fanli.setCheckOutDate(CheckOutDate);
							fanlilist.add(fanli);
						}
						// A new adapter each time replaces the rows from any earlier search.
						FanliAdapter fadapter=new FanliAdapter(MineCampaignFanli.this, fanlilist);
						lv_fanli.setAdapter(fadapter);
						
					} else if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("false")) {
						// ret "false" with errCode "0" means no records in the range, so the list
						// is emptied before the toast.
						lv_fanli.setAdapter(null);
						MyUtils.showToast(MineCampaignFanli.this, "很抱歉，该时段暂无数据");
					} else {
						// Any other errCode shows the server's errMsg.
						MyUtils.showToast(MineCampaignFanli.this, jo.getString("errMsg"));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineCampaignFanli.this, "数据解析错误，请稍后重试");
				}
			}
		});
	}
}
