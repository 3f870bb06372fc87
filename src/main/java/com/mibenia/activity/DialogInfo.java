/*
 * Activity that shows the text from the Intent extra "info" and closes itself when its layout is
 * tapped.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 用来显示信息文字，点击后关闭
 *
 */
public class DialogInfo extends Activity {
	private TextView tv_info;
	private RelativeLayout rl_info;
	private String info = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_info);
		setTheme(R.style.TransparentActivity);
		info = getIntent().getStringExtra("info");
		rl_info = (RelativeLayout) findViewById(R.id.rl_info);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_info.setText(info);
		// The listener is set on rl_info rather than on the text, so a tap anywhere in that layout
		// finishes the activity.
		rl_info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
}
