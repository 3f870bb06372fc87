/*
 * Shows the details of one bill taken from GlobalVariable: title, year-month, a reformatted
 * creation time, status text and a list of detail items through BillInfoAdapter. The back button
 * finishes the activity.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.adapters.BillInfoAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Bill;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MineLandlordManagerInfo extends Activity implements View.OnClickListener {

	private TextView tv_back,tv_title,tv_yearmonth,tv_createtime,tv_status;
	private ListView lv_billdetail;
	private Bill bill;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_landlord_manager_info);
		
		// Views must be found before listeners are set and before init fills them.
		mfindViews();
		mListerners();
		
		init();
	}

	private void init() {
		bill = GlobalVariable.getInstance().getBill();
		tv_title.setText(bill.getTitle());
		tv_yearmonth.setText(bill.getYearMonth());
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		try {
			// The creation time is split at "T"; the time part is parsed and reprinted as
			// HH:mm:ss, and parse ignores trailing text, so "08:05:09.5" shows as "08:05:09". On
			// ParseException the time field keeps its layout text.
			String str_time = sdf.format(sdf.parse(bill.getCreateTime().split("T")[1]));
			tv_createtime.setText(bill.getCreateTime().split("T")[0]+" "+str_time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		tv_status.setText(bill.getStatusMsg());
		BillInfoAdapter biadapter = new BillInfoAdapter(MineLandlordManagerInfo.this, bill.getBillinfolist());
		lv_billdetail.setAdapter(biadapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;

		default:
			break;
		}
	}

	private void mListerners() {
		tv_back.setOnClickListener(this);
	}

	private void mfindViews() {
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_yearmonth = (TextView) findViewById(R.id.tv_yearmonth);
		tv_createtime = (TextView) findViewById(R.id.tv_createtime);
		tv_status = (TextView) findViewById(R.id.tv_status);
		lv_billdetail = (ListView) findViewById(R.id.lv_billdetail);
	}

}
