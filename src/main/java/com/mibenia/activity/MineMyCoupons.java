/*
 * Lists the coupons that MineMyCash stored in GlobalVariable.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.adapters.CouponAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Coupon;

import java.util.List;

public class MineMyCoupons extends Activity {

	private ListView lv_coupons;
	private TextView tv_back;
	private List<Coupon> couponlist;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_mycoupons);
		tv_back=(TextView) findViewById(R.id.tv_back);
		lv_coupons=(ListView) findViewById(R.id.lv_coupons);
		couponlist=GlobalVariable.getInstance().getCouponlist();
		// The "MineMyCoupons" mode string goes to the adapter, along with a new dialog and new
		// views that are never added to this layout.
		CouponAdapter cadapter=new CouponAdapter(this, couponlist, "MineMyCoupons",new AlertDialog.Builder(this).create(),new TextView(this),new TextView(this),new RelativeLayout(this),new TextView(this));
		lv_coupons.setAdapter(cadapter);
	}

}
