/*
 * Confirms a finished payment or recharge, using the order number and amount passed as intent
 * extras. An order number of "recharge" switches the headline to the recharge message. The back
 * icon and the hardware back key both call Intent2Main, so leaving returns to MainActivity rather
 * than the previous activity.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class PayFinished extends Activity implements View.OnClickListener{
	
	private ImageView tv_back;
	private TextView tv_ordernum,tv_paymoney;
	private String ordernum="",paymoney="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payfinished);
		Intent it=getIntent();
		ordernum=it.getStringExtra("ordernum");
		paymoney=it.getStringExtra("paymoney");
		
		tv_back=(ImageView) findViewById(R.id.tv_back);
		tv_ordernum=(TextView) findViewById(R.id.tv_ordernum);
		tv_paymoney=(TextView) findViewById(R.id.tv_paymoney);
		
		if(ordernum.equals("recharge")){
			tv_ordernum.setText("恭喜您充值成功");
		}else{
			tv_ordernum.setText("恭喜您支付成功，订单号为："+ordernum);
		}
		
		// The amount is shown exactly as passed, prefixed with ￥.
		tv_paymoney.setText("￥"+paymoney);
		
		tv_back.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			Intent2Main();
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down event is handled; returning true stops the default back handling from
		// also running.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent2Main();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	private void Intent2Main(){
		Intent it = new Intent(PayFinished.this,MainActivity.class);  
		// With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
		// closed and it comes to the front; finish then closes this page as well.
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(it);
		finish();
	}
}
