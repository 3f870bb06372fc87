/*
 * A menu screen with two rows: one opens MinePersonalDataPassword to change the login password,
 * the other opens MineModifyPayPassword to change the payment password, and the back icon
 * finishes. Neither child is started for a result, and this screen keeps no state of its own.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MineMyPwd extends Activity {
	private ImageView tv_back;
	private RelativeLayout rl_loginpwd,rl_paypwd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_mypwd);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		rl_loginpwd = (RelativeLayout) findViewById(R.id.rl_loginpwd);
		rl_paypwd = (RelativeLayout) findViewById(R.id.rl_paypwd);
		
		rl_paypwd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent it_paypwd = new Intent(MineMyPwd.this,MineModifyPayPassword.class);
				startActivity(it_paypwd);
			}
		});
		
		rl_loginpwd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent it_modifypassword = new Intent(MineMyPwd.this,MinePersonalDataPassword.class);
				startActivity(it_modifypassword);
			}
		});
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MineMyPwd.this.finish();
			}
		});
	}
}
