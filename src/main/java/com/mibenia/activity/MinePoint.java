/*
 * Shows the logged-in user's points and their cash value at 100 points per yuan, rounded to two
 * decimals. Both buttons share the single onClick, where only the back arrow has an action:
 * finishing the screen.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;

import java.math.BigDecimal;

public class MinePoint extends Activity implements View.OnClickListener {
	private ImageView tv_back;
	private TextView tv_point;
	private TextView tv_kedi;
	private Button btn_usescoretobook;
	private int score=0;
	private double money=0.0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_point);
		mfindViews();
		tv_back.setOnClickListener(this);
		btn_usescoretobook.setOnClickListener(this);
		
		// The score is stored as a string on the shared user. A value that is not an integer makes
		// parseInt throw NumberFormatException here.
		score = Integer.parseInt(GlobalVariable.getInstance().getUser_2().getScore());
		tv_point.setText(score+"");
		
		// The cast comes before dividing, so 1234 points give 12.34, not 12. The BigDecimal then
		// rounds half-up to two places, so 5 points display as ￥0.05.
		money = (double)score/100;
		BigDecimal bd = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
		
		tv_kedi.setText("可抵￥"+bd);
	}
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		tv_point=(TextView) findViewById(R.id.tv_point);
		tv_kedi=(TextView) findViewById(R.id.tv_kedi);
		btn_usescoretobook=(Button) findViewById(R.id.btn_usescoretobook);
		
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


}
