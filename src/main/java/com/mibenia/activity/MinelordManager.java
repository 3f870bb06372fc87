/*
 * Shows the landlord's room management page. The listed and unlisted room counts arrive as the
 * string extras SaleCount and NoSaleCount, and the hotel list and store come from GlobalVariable.
 * A store status of "0" shows the tv_isonline notice instead of the room list. Any other status
 * fills the list with a LandlordroomAdapter that also receives the count TextView.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.adapters.LandlordroomAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Store;

import java.util.List;

public class MinelordManager extends Activity {
	
	private TextView tv_back,tv_isonline,tv_roomnum;
	private ListView lv_rooms;
	private List<Hotel> hotellist;
	private Store store;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_landlord_manager);
		Intent it=getIntent();
		String SaleCount=it.getStringExtra("SaleCount");
		String NoSaleCount=it.getStringExtra("NoSaleCount");
		hotellist=GlobalVariable.getInstance().getHotellist();
		store=GlobalVariable.getInstance().getStore();
		
		tv_back=(TextView) findViewById(R.id.tv_back);
		tv_isonline=(TextView) findViewById(R.id.tv_isonline);
		tv_roomnum=(TextView) findViewById(R.id.tv_roomnum);
		lv_rooms=(ListView) findViewById(R.id.lv_rooms);
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		if(store.getStatus().equals("0")){
			tv_isonline.setVisibility(View.VISIBLE);
			lv_rooms.setVisibility(View.GONE);
		}else{
			tv_isonline.setVisibility(View.GONE);
			lv_rooms.setVisibility(View.VISIBLE);
			
			LandlordroomAdapter ladapter=new LandlordroomAdapter(MinelordManager.this, hotellist,tv_roomnum);
			lv_rooms.setAdapter(ladapter);
		}
		
		// Both extras must be integer strings, or parseInt throws. For example, 3 listed and 2
		// unlisted gives "共5个房屋（已上架3个，未上架2个）". The header is set whether or not the list is shown.
		int roomnum=Integer.parseInt(SaleCount)+Integer.parseInt(NoSaleCount);
		tv_roomnum.setText("共"+roomnum+"个房屋（已上架"+SaleCount+"个，未上架"+NoSaleCount+"个）");
		
	}
}
