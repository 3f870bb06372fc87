/*
 * Lets a landlord view a room's day prices, hour-slot prices, room count and open/closed status on
 * a calendar, then send changes for a date range to the landlord API. The calendar and the day-tap
 * handler read the price list held in the GlobalVariable singleton. Tapping a day copies that
 * day's values into the edit fields and sets both ends of the range to that day. Checkboxes choose
 * which of price, status and count are sent; onClick validates the input and calls submit. On
 * success, reloadPriceAndNum fetches fresh day prices, stores them in the singleton and redraws
 * the calendar.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CalendarView;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.HotelPriceStatus;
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

/**
 * One onClick serves the back label, the status label, both date labels, the submit button and the
 * four options of the status dialog.
 */
public class MineLandlordManagerPrice extends Activity implements View.OnClickListener{

	private TextView tv_back,tv_roomstatus,tv_date_from,tv_date_to,
	tv_cancel,tv_confirm,tv_on,tv_off;
	private Button btn_submit;
	private CheckBox cb_price,cb_status,cb_num;
	private CalendarView calendarView;
	private EditText et_dayprice,et_1316price,et_1720price,et_2112price,et_roomnum;
	private String Rid;
	private Dialog dialog;
	private SimpleDateFormat sdf;
	/**
	 * Day entries as read from the GlobalVariable singleton. reloadPriceAndNum replaces the
	 * singleton's list, not this field, so readers fetch the list again.
	 */
	private List<HotelPriceStatus> hpslist;
	private HotelPriceStatus hps;
	/**
	 * Records which date label opened the picker, "from" or "to". The single shared Datelistener
	 * reads it to decide which end of the range to set.
	 */
	private String flag_tv="from";
	/**
	 * Picker seed values, with zero-based months as Calendar uses them. initTime overwrites these
	 * defaults with today and tomorrow before any picker can open.
	 */
	private int year_from=2016,month_from=0,day_from=1,year_to=2016,month_to=0,day_to=1;
	private DatePickerDialog.OnDateSetListener Datelistener;
	/**
	 * statues is the committed status shown in tv_roomstatus, either 开 (sent as "1") or 关 (sent as
	 * "0"). statuesTemp is the dialog's draft and is copied into statues only on confirm.
	 */
	private String statuesTemp="开",statues="开";
	/**
	 * The range as yyyy-MM-dd text. submit re-reads both values from the date labels, because a
	 * calendar tap changes the labels without touching these fields.
	 */
	private String checkInDate,checkOutDate;
	/**
	 * Each flag mirrors one checkbox. Every flag that is true adds its code to UpdateItems in
	 * submit.
	 */
	private boolean modify_price=false,modify_status=false,modify_num=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_landlord_manager_price);
		Intent it=getIntent();
		// The same pattern matches tapped dates against entry dates and parses the labels, so
		// entry dates must use this form or a tap finds nothing.
		sdf=new SimpleDateFormat("yyyy-MM-dd");
		hps=new HotelPriceStatus();
		Rid=it.getStringExtra("Rid");
		hpslist=GlobalVariable.getInstance().getHpslist();
		// The views must be bound before initTime writes the date labels.
		mfindViews();
		initTime();
		List<Date>list=new ArrayList<Date>();
		list.add(new Date());
		// Only today is marked on the calendar.
		calendarView.setMarkDates(list);
		calendarView.setPriceAndNum(hpslist);
		calendarView.setRid(Rid);
		calendarView.setOnCalendarViewListener(new CalendarView.OnCalendarViewListener() {
			@Override
			public void onCalendarItemClick(CalendarView view, Date date) {
				// Fetched again on every tap because a save makes reloadPriceAndNum swap the
				// singleton's list, which would leave the field stale.
				hpslist=GlobalVariable.getInstance().getHpslist();
				// Linear scan by date text. A day with no entry leaves every field as it was, and
				// if dates repeated, the last match would win.
				for(int i=0;i<hpslist.size();i++){
					if(hpslist.get(i).getCheckInDate().equals(sdf.format(date))){
						hps=hpslist.get(i);
						et_dayprice.setText(hps.getPrice_day());
						et_1316price.setText(hps.getPrice_13_16());
						et_1720price.setText(hps.getPrice_17_20());
						et_2112price.setText(hps.getPrice_21_12());
						et_roomnum.setText(hps.getRoomNum());
						// A status other than "0" or "1" keeps the previous status and label.
						if(hps.getRoomStatus().equals("0")){
							tv_roomstatus.setText("关");
							statues="关";
						}else if(hps.getRoomStatus().equals("1")){
							tv_roomstatus.setText("开");
							statues="开";
						}
						// Tapping a day narrows the range to that single day, so a save then edits
						// only that day.
						tv_date_from.setText(hps.getCheckInDate());
						tv_date_to.setText(hps.getCheckInDate());
					}
				}
			}
		});
	}
	
	/**
	 * Defaults the range to today through tomorrow, filling the picker seeds, the labels and the
	 * range fields. Tomorrow comes from DateUtils.addDate(now, +1), and its month stays zero-based
	 * in month_to.
	 */
	private void initTime() {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date date_now=new Date();
		Calendar c=Calendar.getInstance();
		c.setTime(date_now);
		year_from=c.get(Calendar.YEAR);
		month_from=c.get(Calendar.MONTH);
		day_from=c.get(Calendar.DAY_OF_MONTH);
		Date date_tom=new Date();
		date_tom=DateUtils.addDate(date_tom,+1);
		c.setTime(date_tom);
		year_to=c.get(Calendar.YEAR);
		month_to=c.get(Calendar.MONTH);
		day_to=c.get(Calendar.DAY_OF_MONTH);
		tv_date_from.setText(sdf.format(date_now));
		tv_date_to.setText(sdf.format(date_tom));
		checkInDate=sdf.format(date_now);
		checkOutDate=sdf.format(date_tom);
	}
	/**
	 * Binds the main views and wires every listener except the status dialog's, which
	 * createOnOffChooseDialog wires when it builds the dialog.
	 */
	private void mfindViews() {
		tv_back=(TextView)findViewById(R.id.tv_back);
		calendarView=(CalendarView)findViewById(R.id.calendar);
		et_dayprice=(EditText)findViewById(R.id.et_dayprice);
		et_1316price=(EditText)findViewById(R.id.et_1316price);
		et_1720price=(EditText)findViewById(R.id.et_1720price);
		et_2112price=(EditText)findViewById(R.id.et_2112price);
		et_roomnum=(EditText)findViewById(R.id.et_roomnum);
		tv_roomstatus=(TextView)findViewById(R.id.tv_roomstatus);
		tv_date_from=(TextView)findViewById(R.id.tv_date_from);
		tv_date_to=(TextView)findViewById(R.id.tv_date_to);
		cb_price=(CheckBox)findViewById(R.id.cb_price);
		cb_status=(CheckBox)findViewById(R.id.cb_status);
		cb_num=(CheckBox)findViewById(R.id.cb_num);
		btn_submit=(Button)findViewById(R.id.btn_submit);
		
		Datelistener=new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker dp, int myyear, int mymonth,
					int mydayofmonth) {
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				if(flag_tv.equals("from")){
					year_from=myyear;
					month_from=mymonth;
					day_from=mydayofmonth;
					// DatePicker months are zero-based, so one is added. Single-digit values come
					// out unpadded: month index 2 and day 5 are written as 3 and 5, and the parse
					// and format below turn them into 03 and 05.
					checkInDate=year_from+"-"+(month_from+1)+"-"+day_from;
					
					try {
						// If parsing fails, the label keeps its old text and checkInDate holds the
						// unpadded string. submit reads the label, not this field.
						checkInDate=sdf.format(sdf.parse(checkInDate));
						tv_date_from.setText(checkInDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else if(flag_tv.equals("to")){
					year_to=myyear;
					month_to=mymonth;
					day_to=mydayofmonth;
					checkOutDate=year_to+"-"+(month_to+1)+"-"+day_to;
					try {
						checkOutDate=sdf.format(sdf.parse(checkOutDate));
						tv_date_to.setText(checkOutDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}
		};
		//设监听
		tv_back.setOnClickListener(this);
		tv_roomstatus.setOnClickListener(this);
		tv_date_from.setOnClickListener(this);
		tv_date_to.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		
		// Each checkbox only copies its state into a flag that is read when the form is submitted.
		cb_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton cb, boolean ischecked) {
				if(ischecked){
					modify_price=true;
				}else{
					modify_price=false;
				}
			}
		});
		cb_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton cb, boolean ischecked) {
				if(ischecked){
					modify_status=true;
				}else{
					modify_status=false;
				}
			}
		});
		cb_num.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton cb, boolean ischecked) {
				if(ischecked){
					modify_num=true;
				}else{
					modify_num=false;
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tv_back:
			finish();
			break;
		// These four ids are wired only by createOnOffChooseDialog, which assigns dialog first, so
		// dialog is set before these cases run.
		case R.id.tv_cancel_sex:
			dialog.dismiss();
			// The draft is dropped so the committed status stays. createOnOffChooseDialog also
			// resets the draft on every open.
			statuesTemp=statues;
			break;
		case R.id.tv_confirm_sex:
			// Commits the draft to the label and to the value that submit sends.
			statues=statuesTemp;
			tv_roomstatus.setText(statues);
			dialog.dismiss();
			break;
		// tv_male makes the draft 开 and highlights that option while dimming the other. tv_female
		// below does the reverse for 关.
		case R.id.tv_male:
			statuesTemp="开";
			tv_on.setTextColor(getResources().getColorStateList(R.color.font_black));
			tv_on.setBackgroundColor(getResources().getColor(R.color.gray_divider_c));
			tv_off.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_off.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
			break;
		case R.id.tv_female:
			statuesTemp="关";
			tv_off.setTextColor(getResources().getColorStateList(R.color.font_black));
			tv_off.setBackgroundColor(getResources().getColor(R.color.gray_divider_c));
			tv_on.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_on.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
			break;
		case R.id.tv_roomstatus:
			createOnOffChooseDialog();
			break;
		case R.id.tv_date_from:
			// Seeds the picker from the label's current text, so a date chosen by a calendar tap
			// shows up. If the label can't be parsed, the last stored year, month and day are
			// used.
			flag_tv="from";
			Calendar c_from=Calendar.getInstance();
			try {
				Date d_from=sdf.parse(tv_date_from.getText().toString());
				c_from.setTime(d_from);
				year_from=c_from.get(Calendar.YEAR);
				month_from=c_from.get(Calendar.MONTH);
				day_from=c_from.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			DatePickerDialog dpd_from=new DatePickerDialog(MineLandlordManagerPrice.this, Datelistener, year_from, month_from, day_from);
			// A non-cancelable picker can only be closed with its own buttons.
			dpd_from.setCancelable(false);
			dpd_from.show();
			break;
		case R.id.tv_date_to:
			flag_tv="to";
			Calendar c_to=Calendar.getInstance();
			try {
				Date d_to=sdf.parse(tv_date_to.getText().toString());
				c_to.setTime(d_to);
				year_to=c_to.get(Calendar.YEAR);
				month_to=c_to.get(Calendar.MONTH);
				day_to=c_to.get(Calendar.DAY_OF_MONTH);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			DatePickerDialog dpd_to=new DatePickerDialog(MineLandlordManagerPrice.this, Datelistener, year_to, month_to, day_to);
			dpd_to.setCancelable(false);
			dpd_to.show();
			break;
		// Checks run in order, and the first failure shows a toast and stops: empty prices when
		// price is ticked, empty count when count is ticked, an end date before the start date,
		// then no option ticked at all.
		case R.id.btn_submit:
			if(modify_price){
				// All four prices are required together because submit always sends the day price
				// and all three hour prices.
				if(et_dayprice.getText().toString().equals("")||et_1316price.getText().toString().equals("")
						||et_1720price.getText().toString().equals("")||et_2112price.getText().toString().equals("")){
					MyUtils.showToast(MineLandlordManagerPrice.this, "请输入要更改的房价");
					break;
				}
			}
			if(modify_num){
				if(et_roomnum.getText().toString().equals("")){
					MyUtils.showToast(MineLandlordManagerPrice.this, "请输入要更改的房量");
					break;
				}
			}
			String str_date_from=tv_date_from.getText().toString();
			String str_date_to=tv_date_to.getText().toString();
			try {
				// A diffDate(to, from) result below zero means the end is before the start. Equal
				// dates, which give a one-day range, pass. A parse failure only prints the trace,
				// and submission goes on.
				if(DateUtils.diffDate(sdf.parse(str_date_to), sdf.parse(str_date_from))<0){
					MyUtils.showToast(MineLandlordManagerPrice.this, "结束日期不能小于开始日期,请重新选择适用日期");
					break;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(!modify_price&&!modify_status&&!modify_num){
				MyUtils.showToast(MineLandlordManagerPrice.this, "请勾选保存时更新的选项");
				break;
			}
			submit();
			break;
		}
		
	}
	/**
	 * Builds the request from the labels and fields, posts it, and reloads the calendar's data
	 * only after a confirmed success.
	 */
	private void submit() {
		// The progress dialog is dismissed in both the failure and the success callback.
		final CustomProgress progress=CustomProgress.show(MineLandlordManagerPrice.this, "数据提交中...", true, null);
		// The signature is the MD5 of a fixed method-specific prefix followed by today's
		// yyyy-MM-dd date, so it changes daily. reloadPriceAndNum signs the same way with its own
		// prefix.
		String sign=MD5Utils.string2MD5("setroompricestatusA000100000000000000000000000000000000"+sdf.format(new Date()));
		String mid=GlobalVariable.getInstance().getUser_2().getId();
		// Price, hour prices, count and status are sent whether or not their flags are set;
		// UpdateItems lists which items are being updated.
		String Price=et_dayprice.getText().toString();
		
		String price_1316=et_1316price.getText().toString();
		String price_1720=et_1720price.getText().toString();
		String price_2112=et_2112price.getText().toString();
		// Three hour slots with fixed types 2, 3 and 4, the same hourtype values that
		// reloadPriceAndNum maps back to the three fields. Quotes are written as backslash-quote,
		// and each price text is inserted unquoted, exactly as typed.
		String HourPriceJson="[{\\\"hourtype\\\":\\\"2\\\",\\\"hourinfo\\\":\\\"13:00-16:00\\\",\\\"hours\\\":\\\"4\\\",\\\"price\\\":"+price_1316+"},{\\\"hourtype\\\":\\\"3\\\",\\\"hourinfo\\\":\\\"17:00-20:00\\\",\\\"hours\\\":\\\"4\\\",\\\"price\\\":"+price_1720+"},{\\\"hourtype\\\":\\\"4\\\",\\\"hourinfo\\\":\\\"21:00-次日12:00\\\",\\\"hours\\\":\\\"16\\\",\\\"price\\\":"+price_2112+"}]";
		String RoomNum=et_roomnum.getText().toString();
		String RoomStatus="";
		if(statues.equals("开")){
			RoomStatus="1";
		}else if(statues.equals("关")){
			RoomStatus="0";
		}
		// Codes are 1 for price, 2 for status and 3 for count, joined by commas. Ticking price and
		// status gives "1,2,", and the trailing comma is cut to leave "1,2"; count alone gives
		// "3". At least one flag must be set, as onClick ensures, because the last-character check
		// needs a non-empty string.
		String UpdateItems="";
		if(modify_price)UpdateItems="1,";
		if(modify_status)UpdateItems+="2,";
		if(modify_num)UpdateItems+="3";
		if(UpdateItems.substring(UpdateItems.length()-1).equals(","))UpdateItems=UpdateItems.substring(0,UpdateItems.length()-1);
		// Re-read from the labels so that a range set by a calendar tap is the one sent.
		checkInDate=tv_date_from.getText().toString();
		checkOutDate=tv_date_to.getText().toString();
		String str_param=HttpUtils.setRoomPriceStatus(sign,mid,Rid, checkInDate, checkOutDate, Price, HourPriceJson, RoomNum, RoomStatus, UpdateItems);
		
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		System.out.println(str_param);
		FinalHttp fh =new FinalHttp();
		//配置字符集 
		fh.configCharset("utf-8");
		fh.post("http://api.rental.example/landlordapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineLandlordManagerPrice.this, "网络错误，请检查网络连接后重试");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					// Success needs both errCode "0" and ret "true"; otherwise the server's errMsg
					// is shown. A missing key lands in the JSONException branch.
					if(jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")){
						MyUtils.showToast(MineLandlordManagerPrice.this, "修改成功");
						// Refreshes the calendar so it shows the saved values.
						reloadPriceAndNum();
					}else{
						MyUtils.showToast(MineLandlordManagerPrice.this, jo.getString("errMsg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineLandlordManagerPrice.this, "提交结果解析失败，请刷新后确认是否保存成功");
				}
			}
		});
	}
	/**
	 * Refetches day prices for the range stored in GlobalVariable's landlord dates, not the range
	 * just edited. It rebuilds the HotelPriceStatus entries, saves them in the singleton and
	 * redraws the calendar.
	 */
	protected void reloadPriceAndNum() {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String CheckInDate=GlobalVariable.getInstance().getLandlord_date_from();
		String CheckOutDate=GlobalVariable.getInstance().getLandlord_date_to();
		String sign=MD5Utils.string2MD5("getroomdaypriceA000100000000000000000000000000000000"+sdf.format(new Date()));
		String str_param=HttpUtils.getRoomDayPrice(sign,GlobalVariable.getInstance().getUser_2().getId(), Rid, CheckInDate, CheckOutDate);
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh =new FinalHttp();
		//配置字符集 
		fh.configCharset("utf-8");
		fh.post("http://api.rental.example/landlordapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineLandlordManagerPrice.this, "网络错误，请检查网络连接后重试");
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONObject jo=new JSONObject(t);
					// A non-zero errCode is ignored without showing a message.
					if(jo.getString("errCode").equals("0")){
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						JSONArray ja_DayPrices=new JSONArray(jo_data.getString("DayPrices"));
						// This local list shadows the field, so only the singleton and the
						// calendar receive the new entries.
						List<HotelPriceStatus> hpslist=new ArrayList<HotelPriceStatus>();
						for(int i=0;i<ja_DayPrices.length();i++){
							JSONObject jo_dayprice=new JSONObject(ja_DayPrices.getString(i));
							HotelPriceStatus hps=new HotelPriceStatus();
							hps.setId(jo_dayprice.getString("Id"));
							// Keeps the text before the T, turning a date-time into the yyyy-MM-dd
							// form that calendar taps match against.
							hps.setCheckInDate(jo_dayprice.getString("CheckInDate").split("T")[0]);
							hps.setRid(jo_dayprice.getString("Rid"));
							hps.setPrice_day(jo_dayprice.getString("Price"));
							hps.setRoomNum(jo_dayprice.getString("RoomNum"));
							hps.setRoomStatus(jo_dayprice.getString("RoomStatus"));
							JSONArray ja_hourprice=new JSONArray(jo_dayprice.getString("HourPriceJson"));
							// Hour types 2, 3 and 4 fill the 13-16, 17-20 and 21-12 prices. Other
							// types are skipped, and a missing type leaves that price unset.
							for(int j=0;j<ja_hourprice.length();j++){
								JSONObject jo_hourprice=new JSONObject(ja_hourprice.getString(j));
								if(jo_hourprice.getString("hourtype").equals("2")){
									hps.setPrice_13_16(jo_hourprice.getString("price"));
								}else if(jo_hourprice.getString("hourtype").equals("3")){
									hps.setPrice_17_20(jo_hourprice.getString("price"));
								}else if(jo_hourprice.getString("hourtype").equals("4")){
									hps.setPrice_21_12(jo_hourprice.getString("price"));
								}
							}
							hpslist.add(hps);
						}

						GlobalVariable.getInstance().setHpslist(hpslist);
						calendarView.setPriceAndNum(hpslist);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineLandlordManagerPrice.this, "房价数据加载失败，请稍后重试");
				}
			}
		});
		
	}
	/**
	 * Builds a new full-width, bottom-anchored, non-cancelable status dialog on every open and
	 * routes its four options to onClick.
	 */
	private void createOnOffChooseDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
		dialog=new Dialog(this, R.style.SexChooseDialog);
		dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(false);
		dialog.show();
		Window win=dialog.getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp=win.getAttributes();
		lp.width=WindowManager.LayoutParams.MATCH_PARENT;
		lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
		win.setGravity(Gravity.BOTTOM); 
		win.setAttributes(lp);
		
		tv_cancel=(TextView) view.findViewById(R.id.tv_cancel_sex);
		tv_confirm=(TextView) view.findViewById(R.id.tv_confirm_sex);
		tv_on=(TextView) view.findViewById(R.id.tv_male);
		tv_off=(TextView) view.findViewById(R.id.tv_female);
		tv_cancel.setOnClickListener(this);
		tv_confirm.setOnClickListener(this);
		tv_on.setOnClickListener(this);
		tv_off.setOnClickListener(this);
		
		// The draft starts from the committed status so that cancelling changes nothing. The
		// highlighting below marks the current choice.
		statuesTemp=statues;
		tv_on.setText("开");
		tv_off.setText("关");
		if(statues.equals("开")){
			tv_on.setTextColor(getResources().getColorStateList(R.color.font_black));
			tv_on.setBackgroundColor(getResources().getColor(R.color.gray_divider_c));
			tv_off.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_off.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
		}else if(statues.equals("关")){
			tv_off.setTextColor(getResources().getColorStateList(R.color.font_black));
			tv_off.setBackgroundColor(getResources().getColor(R.color.gray_divider_c));
			tv_on.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_on.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
		}
	}

}
