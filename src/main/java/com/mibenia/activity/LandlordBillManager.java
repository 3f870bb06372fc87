/*
 * Lets a landlord choose a year and month and, when the search button is pressed, posts a signed
 * request for that user's room bills, then fills the list with `Bill` objects or shows the
 * empty-data panel. The two spinner listeners keep the `year` and `month` fields current, and
 * `search()` reads them at click time, so each request uses whatever is selected when the button
 * is pressed. The request signature is the MD5 of a fixed prefix plus the device's current date,
 * so it changes from day to day. `onCreate` must find the views before attaching listeners and
 * adapters, because those steps use the view fields.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.mibenia.adapters.LandlordBillAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Bill;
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

public class LandlordBillManager extends Activity implements View.OnClickListener {

	private ImageView tv_back;
	private ListView lv_billlist;
	private LinearLayout ll_nodata;
	private Dialog dialog;
	private List<Bill> billlist;
	private SimpleDateFormat sdf;
	private Button btn_search;
	private Spinner sp_date_year;
	private Spinner sp_date_month;
	private String[] arryear;
	private String[] arrmonth;
	/**
	 * Defaults sent until a spinner reports a selection; month "0" means no month filter.
	 */
	private String year = "2016";
	private String month = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landlordbillmanager);
		sdf = new SimpleDateFormat("yyyy-MM-dd");
		mfindViews();
		mListeners();
		initSpinner();
	}

	/**
	 * The year list has one entry; in the month list, index 0 is the no-limit label and indices 1
	 * to 12 are the month numbers themselves.
	 */
	private void initSpinner() {
		arryear = new String[] { "2016" };
		arrmonth = new String[] { "不限", "1", "2", "3", "4", "5", "6", "7", "8",
				"9", "10", "11", "12" };

		ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, arryear);
		ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, arrmonth);
		sp_date_year.setAdapter(yearAdapter);
		sp_date_month.setAdapter(monthAdapter);
	}

	private void mListeners() {
		tv_back.setOnClickListener(this);
		btn_search.setOnClickListener(this);
		sp_date_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				year = parent.getItemAtPosition(position).toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		sp_date_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The selected label is sent as the month, so position 3 gives "3".
				month = parent.getItemAtPosition(position).toString();
				// "不限" (no limit) is sent as month 0
				if (month.equals("不限")) {
					month = "0";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_search:
			search();
			break;
		}
	}

	private void search() {
		// A fresh list on every search keeps results from earlier searches from piling up.
		billlist = new ArrayList<Bill>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The date part comes from the device clock in yyyy-MM-dd form, so the same prefix yields
		// a different MD5 each day.
		String sign = MD5Utils.string2MD5("getroombilllistAPP_KEY_PLACEHOLDER"
				+ sdf.format(new Date()));
		// `HttpUtils` packs the sign, the logged-in user's id, the year and the month into one
		// string, which is posted as the single form field "param".
		String str_param = HttpUtils.getRoomBillList(sign, GlobalVariable
				.getInstance().getUser_2().getId(), year, month);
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
						// A network failure only shows a toast, so the list or the no-data panel
						// from the previous search stays on screen.
						MyUtils.showToast(LandlordBillManager.this,
								"网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject jo = new JSONObject(t);
							// The data is parsed only when both errCode is "0" and ret is "true";
							// any other reply shows the no-data panel instead.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								JSONArray ja_data = new JSONArray(jo
										.getString("data"));
								for (int i = 0; i < ja_data.length(); i++) {
									Bill bill = new Bill();
									// Each element is parsed again from its string form. A missing
									// key makes `getString` throw, which abandons the whole list
									// and goes to the catch below.
									JSONObject jo_data = new JSONObject(ja_data
											.getString(i));
									bill.setId(jo_data.getString("Id"));
									bill.setAgentId(jo_data
											.getString("AgentId"));
									bill.setAgentName(jo_data
											.getString("AgentName"));
									bill.setCreateAgentId(jo_data
											.getString("CreateAgentId"));
									bill.setCreateAgentName(jo_data
											.getString("CreateAgentName"));
									bill.setCreateId(jo_data
											.getString("CreateId"));
									bill.setCreateName(jo_data
											.getString("CreateName"));
									bill.setTitle(jo_data.getString("Title"));
									bill.setYear(jo_data.getString("Year"));
									bill.setMonth(jo_data.getString("Month"));
									bill.setYearMonth(jo_data.getString("YearMonth"));
									bill.setCreateTime(jo_data.getString("CreateTime"));
									bill.setStatus(jo_data
											.getString("Status"));
									bill.setOpId(jo_data.getString("OpId"));
									bill.setOpName(jo_data.getString("OpName"));
									bill.setUpdateTime(jo_data
											.getString("UpdateTime"));
									bill.setBillInfos(jo_data
											.getString("BillInfos"));
									bill.setStatusMsg(jo_data
											.getString("StatusMsg"));
									billlist.add(bill);
								}
								// A new adapter replaces the previous results. An empty data array
								// still takes this branch, so it shows an empty list rather than
								// the no-data panel.
								LandlordBillAdapter lbadapter = new LandlordBillAdapter(
										LandlordBillManager.this, billlist);
								lv_billlist.setAdapter(lbadapter);
								ll_nodata.setVisibility(View.GONE);
								lv_billlist.setVisibility(View.VISIBLE);
							}else{
								ll_nodata.setVisibility(View.VISIBLE);
								lv_billlist.setVisibility(View.GONE);
							}
						} catch (JSONException e) {
							// Parse failures hide the list, show the no-data panel and tell the
							// user with a toast.
							e.printStackTrace();
							ll_nodata.setVisibility(View.VISIBLE);
							lv_billlist.setVisibility(View.GONE);
							MyUtils.showToast(LandlordBillManager.this,
									"数据解析失败，请稍后重试");
						}
					}
				});
	}


	/**
	 * This must run before `mListeners` and `initSpinner`, which use these fields.
	 */
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		btn_search = (Button) findViewById(R.id.btn_search);
		lv_billlist = (ListView) findViewById(R.id.lv_billlist);
		ll_nodata = (LinearLayout) findViewById(R.id.ll_nodata);
		sp_date_year = (Spinner) findViewById(R.id.sp_date_year);
		sp_date_month = (Spinner) findViewById(R.id.sp_date_month);
	}

}
