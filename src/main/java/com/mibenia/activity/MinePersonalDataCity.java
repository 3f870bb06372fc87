/*
 * Collects a city name and hands it back to the caller as the "city" result extra, with no network
 * call. Save sends the typed text and back sends an empty string; both finish with RESULT_OK, so
 * the caller gets a result on either path.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public class MinePersonalDataCity extends Activity {
	private ImageView	tv_back;
	private EditText et_city;
	private Button btn_save;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_personaldata_city);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		et_city = (EditText) findViewById(R.id.et_city);
		btn_save = (Button) findViewById(R.id.btn_save);
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent it = new Intent(MinePersonalDataCity.this,MinePersonalData.class);
				it.putExtra("city", "");
				MinePersonalDataCity.this.setResult(RESULT_OK,it);
				MinePersonalDataCity.this.finish();
			}
		});
		btn_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Empty input ends as "", the same value the back path sends, so the caller cannot
				// tell a cleared field from leaving.
				if(et_city.getText().toString().equals("")||et_city.getText().toString()==null){
					city = "";
				}else{
					city = et_city.getText().toString();
				}
				Intent it = new Intent(MinePersonalDataCity.this,MinePersonalData.class);
				it.putExtra("city", city);
				MinePersonalDataCity.this.setResult(RESULT_OK,it);
				MinePersonalDataCity.this.finish();
			}
		});
	}
	/**
	 * Written only in the save handler, just before it is sent.
	 */
	private String city="";
}
