/*
 * Inflates the mine_commoninfo layout and attaches click listeners to the rl_address row, the
 * rl_fapiao row and the back icon. Tapping the back icon closes the screen.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MineCommonInfo extends Activity {

	private RelativeLayout rl_address, rl_fapiao;
	private ImageView tv_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_commoninfo);

		rl_address = (RelativeLayout) findViewById(R.id.rl_address);
		rl_fapiao = (RelativeLayout) findViewById(R.id.rl_fapiao);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		rl_address.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
		rl_fapiao.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
		tv_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// finish() ends this activity, so the screen that started it shows again.
				finish();
			}
		});
	}
}
