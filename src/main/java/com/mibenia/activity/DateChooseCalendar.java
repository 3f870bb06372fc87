/*
 * Shows a pair of month calendars and turns one or two taps into a check-in and a check-out date
 * for a stay. onCreate reads the rental type, any preset dates and a caller code from the Intent.
 * init then builds one MyCalendar per entry of getDateList and registers this activity as each
 * calendar's day listener. onDaySelectListener keeps the selection in inday and outday; once both
 * are known it writes them to the GlobalVariable singleton, sets a result derived from the code
 * extra and finishes. For the "noon" rental type a single tap is enough, because check-out is set
 * to the next day.
 */
package com.mibenia.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.MyCalendar;
import com.mibenia.utils.DateUtils;
import com.mibenia.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class DateChooseCalendar extends Activity implements
		MyCalendar.OnDaySelectListener{
	private MyCalendar c1;
	private LinearLayout ll;
	private SimpleDateFormat simpleDateFormat;
	private SimpleDateFormat sd1;
	private SimpleDateFormat sd2;
	private String codeStr;
	/**
	 * Today as yyyy-MM-dd, computed once in onCreate; onDaySelectListener measures every tapped
	 * date against it.
	 */
	private String nowday;
	private String lendtype="";
	private Date date;
	/**
	 * Milliseconds in one day (1000*24*60*60 = 86,400,000), used to turn a time difference into
	 * whole days.
	 */
	private long nd=1000*24*60*60;
	/**
	 * Dates picked in this session, as yyyy-MM-dd; an empty inday means the next tap starts a new
	 * selection.
	 */
	private String inday="";
	private String outday = "";
	/**
	 * Dates passed in by the caller; when non-empty they are handed to every calendar, and the
	 * highlighted cells for them are reset on the next tap.
	 */
	private String str_inday = "";
	private String str_outday = "";
	private final int REQUEST_LOGIN = 0x00000000;
	private final int RESULTCODE_LOGIN = 0x00000001;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_mycalendar);
		ll = (LinearLayout) findViewById(R.id.ll);
		Intent it = getIntent();
		lendtype = it.getStringExtra("lendtype");
		str_inday = it.getStringExtra("inday");
		str_outday = it.getStringExtra("outday");
		codeStr = it.getStringExtra("code");
		// All dates travel as yyyy-MM-dd strings, so init and the tap handler share this
		// formatter; sd1 and sd2 split today into its year and day for getDateList.
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		nowday = simpleDateFormat.format(new Date());
		sd1 = new SimpleDateFormat("yyyy");
		sd2 = new SimpleDateFormat("dd");
		// init uses the formatters above, so it must run after they are created.
		init();
	}

	private void init() {
		List<String> list = getDateList();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Each entry gets its own MyCalendar, appended to ll in list order.
		for (int i = 0; i < list.size(); i++) {
			c1 = new MyCalendar(this);
			c1.setLayoutParams(params);
			Date date = null;
			try {
				// On a parse failure date stays null and is still passed to setTheDay.
				date = simpleDateFormat.parse(list.get(i));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (!"".equals(str_inday)){
				c1.setInDay(str_inday);
			}
			if (!"".equals(str_outday)){
				c1.setOutDay(str_outday);
			}
			c1.setTheDay(date);
			c1.setOnDaySelectListener(this);
			ll.addView(c1);
		}
	}

	@SuppressLint("SimpleDateFormat")
	public List<String> getDateList() {

		List<String> list = new ArrayList<String>();

		Date date = new Date();
		int nowMon = date.getMonth() + 1;
		String yyyy = sd1.format(date);
		String dd = sd2.format(date);

		if (nowMon == 11) {
			list.add(yyyy + "-11-" + dd);
			list.add(yyyy + "-12-" + dd);
		} else if (nowMon == 12) {
			list.add(yyyy + "-12-" + dd);
			list.add((Integer.parseInt(yyyy) + 1) + "-01-" + dd);
		} else {
			list.add(yyyy + "-" + getMon(nowMon) + "-" + dd);
			list.add(yyyy + "-" + getMon((nowMon + 1)) + "-01");
		}
		return list;
	}

	public String getMon(int mon) {
		String month = "";
		if (mon < 10) {
			month = "0" + mon;
		} else {
			month = "" + mon;
		}
		return month;
	}

	@Override
	public void onDaySelectListener(View view, String date) {
		try {
			// Only taps from today to today+60 days go on. The day count is (tapped − today)/nd,
			// so a date 61 days ahead gives 61 > 60 and returns, and a past date fails the first
			// test. A parse failure is only logged, and the tap is still handled.
			if (simpleDateFormat.parse(date).getTime()<simpleDateFormat.parse(nowday).getTime() ||(simpleDateFormat.parse(date).getTime()-simpleDateFormat.parse(nowday).getTime())/nd>60) {
				return;
			}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		// MyCalendar.viewIn and viewOut are static views shared by all calendars; when the caller
		// supplied dates they are repainted white with black text and no label, so only the new
		// selection stays highlighted.
		if ( !"".equals(str_inday)){
			MyCalendar.viewIn.setBackgroundColor(Color.WHITE);
			TextView mViewIn = (TextView) MyCalendar.viewIn
					.findViewById(R.id.tv_calendar_day);
			mViewIn.setTextColor(Color.BLACK);
			TextView mVIewInTips = (TextView) MyCalendar.viewIn
					.findViewById(R.id.tv_calendar);
			mVIewInTips.setText("");
		}
		if ( !"".equals(str_outday)){
			MyCalendar.viewOut.setBackgroundColor(Color.WHITE);
			TextView mViewOut = (TextView) MyCalendar.viewOut
					.findViewById(R.id.tv_calendar_day);
			mViewOut.setTextColor(Color.BLACK); 
			TextView mVIewOutTips = (TextView) MyCalendar.viewOut
					.findViewById(R.id.tv_calendar);
			mVIewOutTips.setText("");
		}
		
		// This strips the leading zero from the day: a day part "07" parses to 7 < 10, and
		// removing "0" leaves "7"; "17" is kept as is.
		String dateDay = date.split("-")[2];
		if (Integer.parseInt(dateDay) < 10) {
			dateDay = date.split("-")[2].replace("0", "");
		}
		TextView textDayView = (TextView) view
				.findViewById(R.id.tv_calendar_day);
		TextView textView = (TextView) view.findViewById(R.id.tv_calendar);
		view.setBackgroundColor(Color.parseColor("#33B5E5"));
		textDayView.setTextColor(Color.WHITE);

		// No check-in yet, so this tap becomes the check-in day (label 入住).
		if (inday == null || inday.equals("")) {
			textDayView.setText(dateDay);
			textView.setText("入住");
			inday = date;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date d = new Date();
			try {
				d = sdf.parse(inday);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// For "noon" the stay lasts one day: check-out is check-in plus one day via
			// DateUtils.addDate, and both dates are published and the activity closes without a
			// second tap.
			if (lendtype.equals("noon")) {
				sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date2;
				try {
					date2 = sdf.parse(inday);
					outday=sdf.format(DateUtils.addDate(date2, 1));
					GlobalVariable.getInstance().setLiveinday(inday);
					GlobalVariable.getInstance().setLiveoutday(outday);
					// Caller code "0" gives result 1 and "1" gives result 2; any other code leaves
					// the result unset before finish.
					if(codeStr.equals("0"))
						setResult(1);
					else if(codeStr.equals("1"))
						setResult(2);
					finish();
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		} else if (inday != null && !inday.equals("")
				&& !inday.equals(date)) {
			// A second tap on a different day becomes check-out unless it is earlier than
			// check-in. In that case the cell is repainted and a toast saying the leaving date
			// can't precede check-in is shown, while inday is kept.
			try {
				if (simpleDateFormat.parse(date).getTime() < simpleDateFormat
						.parse(inday).getTime()) {
					
					view.setBackgroundColor(Color.WHITE);
					textDayView.setTextColor(Color.BLACK);
					MyUtils.showToast(this, "离开日期不能早于入住日期");
					return;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// A valid check-out (label 离开) completes the pair, which is published with the same
			// result mapping as the noon case.
			textDayView.setText(dateDay);
			textView.setText("离开");
			outday = date;
			GlobalVariable.getInstance().setLiveinday(inday);
			GlobalVariable.getInstance().setLiveoutday(outday);
			if(codeStr.equals("0"))
				setResult(1);
			else if(codeStr.equals("1"))
				setResult(2);
			finish();

		} else if (inday != null && !inday.equals("")
				&& inday.equals(date)) {
			// Tapping the check-in day again undoes it: the cell is unpainted and inday is
			// cleared, so the next tap starts over.
			view.setBackgroundColor(Color.WHITE);
			textDayView.setText(dateDay);
			textDayView.setTextColor(Color.BLACK);
			textView.setText("");
			inday = "";
			
		}

	}

}
