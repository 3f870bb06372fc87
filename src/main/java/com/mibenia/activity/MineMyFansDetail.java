/*
 * Lists the fans of one level: it takes the list that MineMyFans stored in GlobalVariable, shows
 * it through FansDetailAdapter, and sets the screen title from the "level" extra.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.adapters.FansDetailAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Fans;

import java.util.List;

public class MineMyFansDetail extends Activity {
	//views 
	private TextView tv_back,tv_title;
	private ListView lv_fans;
	
	private List<Fans> fanslist;
	private String level="1";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_myfansdetail);

		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		lv_fans = (ListView) findViewById(R.id.lv_fans);
		fanslist = GlobalVariable.getInstance().getFanslist();
		
		// The extra is set by MineMyFans.getFans; any value other than "1", "2" or "3" leaves the
		// title as the layout defines it.
		level = getIntent().getStringExtra("level");
		if(level.equals("1")){
			tv_title.setText("一阶粉丝列表");
		}else if(level.equals("2")){
			tv_title.setText("二阶粉丝列表");
		}else if(level.equals("3")){
			tv_title.setText("三阶粉丝列表");
		}
		
		FansDetailAdapter fdadapter = new FansDetailAdapter(MineMyFansDetail.this,fanslist);
		lv_fans.setAdapter(fdadapter);
		
		// Back only finishes; nothing is returned to the caller.
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MineMyFansDetail.this.finish();
			}
		});
	}
}
