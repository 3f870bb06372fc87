package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The old version's screen for paying an activity package, written from its callers (the first commit lacks it): the
 * order number and the amount of the order it is given.
 */
public class MineRechargePay extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("支付");
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setPadding(30, 30, 30, 30);
		TextView tv_ordernum = new TextView(this);
		tv_ordernum.setText("订单号：" + getIntent().getStringExtra("orderNum"));
		ll.addView(tv_ordernum);
		TextView tv_money = new TextView(this);
		tv_money.setText("应付金额：￥" + getIntent().getStringExtra("money"));
		ll.addView(tv_money);
		setContentView(ll);
	}
}
