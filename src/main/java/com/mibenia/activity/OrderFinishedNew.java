package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The old version's "order placed" screen, written from its callers (the first commit lacks it): the room, the order
 * number and what is to pay (room price and online deposit) of the order it is given.
 */
public class OrderFinishedNew extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("订单详情");
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setPadding(30, 30, 30, 30);
		addLine(ll, "房间：" + getIntent().getStringExtra("RoomName"));
		addLine(ll, "订单号：" + getIntent().getStringExtra("ordernumber"));
		addLine(ll, "房费：￥" + getIntent().getStringExtra("roomprice"));
		addLine(ll, "在线押金：￥" + getIntent().getStringExtra("onlinedeposit"));
		addLine(ll, "应付金额：￥" + getIntent().getStringExtra("paymoney"));
		setContentView(ll);
	}

	private void addLine(LinearLayout ll, String text) {
		TextView tv = new TextView(this);
		tv.setPadding(0, 10, 0, 10);
		tv.setText(text);
		ll.addView(tv);
	}
}
