/*
 * Searches room types by keyword. Each edit to the input fires a live query whose results fill a
 * suggestion list, while the search button runs the same query and hands the results back to the
 * caller. queryRoomTypes posts a signed request filtered by the sale type and start price from the
 * launching intent and by the city and region from GlobalVariable. It parses the returned rooms
 * into Hotel objects, then either shows them (flag "list") or stores them in GlobalVariable, sets
 * result code 5 and finishes (flag "search"). A sequence counter makes sure only the newest live
 * query updates the list.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.adapters.MainSearchHotelAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Hotel;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainKeywordSearch extends Activity implements View.OnClickListener{
	/**
	 * The defaults for this and startPrice are replaced in onCreate by intent extras, which become
	 * null if the caller did not supply them.
	 */
	private String SaletypeId = "0";
	private String startPrice = "0";//房型最低价
	private String LightSpot = "";//特色亮点
	private String Address = "";//地址
	private String Score = "";//评分
	private EditText et_keyword;
	private TextView tv_cancel;
	private Button btn_search;
	private ListView lv_searchresult;
	/**
	 * These fields are overwritten for every parsed room, so after a query they hold the last
	 * room's values; each Hotel takes its copy inside the loop.
	 */
	private String roomname;//房型名称
	private String id;//房型ID
	private String StartPrice;//起步价
	private String Bedroom;//几室几厅
	private String CoverImg;//封面图片
	private List<Hotel> hotellist;
	private String lng;
	private String lat;
	/**
	 * Result code returned to the launching activity when a button search completes.
	 */
	private final int RESULTCODE_KEYWORD = 5;
	/**
	 * Incremented on every query; a list response whose captured number no longer matches is
	 * dropped, so a slow reply for "ab" cannot overwrite results for "abc".
	 */
	private int querySeq = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_keywordsearch);
		Intent it = getIntent();
		SaletypeId = it.getStringExtra("SaletypeId");
		startPrice = it.getStringExtra("StartPrice");
		et_keyword = (EditText) findViewById(R.id.et_keyword);
		btn_search = (Button) findViewById(R.id.btn_search);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		lv_searchresult = (ListView) findViewById(R.id.lv_searchresult);
		/**
		 * TextChangedListener
		 */
		et_keyword.addTextChangedListener(tw_keyword);
		tv_cancel.setOnClickListener(this);
		btn_search.setOnClickListener(this);
	}
	TextWatcher tw_keyword = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		}
		
		@Override
		public void afterTextChanged(Editable et) {
			// Empty input clears the results by installing an adapter over a new empty list, and
			// no query is sent.
			if(et.toString().equals("")){//当输入框中的内容为空时
				hotellist = new ArrayList<Hotel>();
				MainSearchHotelAdapter mshadapter = new MainSearchHotelAdapter(MainKeywordSearch.this,hotellist);
				lv_searchresult.setAdapter(mshadapter);
			}else{
				// Sends a request on every change; typing three characters sends three queries,
				// and only the last one's reply is shown.
				queryRoomTypes(et.toString(),"list");
			}
		}
	};
	/**
	 * 查询房型列表
	 */
	private void queryRoomTypes(final String Roomname,final String flag) {
		// Captured when the request is sent and compared against querySeq when the reply arrives.
		final int seq = ++querySeq;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		String str_date = sdf.format(d);
		// The sign is the upper-cased MD5 of "queryroomtypes" followed by today's date as
		// yyyy-MM-dd.
		String sign = MD5Utils.string2MD5("queryroomtypes" + str_date).toUpperCase();
		// The keyword is passed in the fourth position, with the sale type before it, and the city
		// and region ids after it; the sign and start price follow the two empty strings.
		String str_params = HttpUtils.queryRoomTypes("0", "0",
				SaletypeId, Roomname,
				GlobalVariable.getInstance().getCity().getId(), //cityid
				GlobalVariable.getInstance().getRegionId(),
				"", "", sign, startPrice,
				"", "", "", "", "", "", "10");
		String url = "http://www.rental-api.example/cqapi";
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		AjaxParams params = new AjaxParams();
		params.put("param", str_params);
		fh.post(url, params, new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// Only list replies are filtered. A search also increments querySeq, so older live
				// replies are dropped, while the search reply itself is always handled.
				if (flag.equals("list") && seq != querySeq) {
					return;
				}
				// A new list for each reply, so results never accumulate across queries.
				hotellist = new ArrayList<Hotel>();
				try {
					System.out.println(t);
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						String str_data = jo.getString("data");
						JSONObject jo_data_out = new JSONObject(str_data);
						JSONArray ja_data = new JSONArray(jo_data_out.getString("data"));
						for(int i = 0 ; i<ja_data.length();i++){
							JSONObject jo_data_temp = new JSONObject(ja_data.getString(i));
							id = jo_data_temp.getString("Id");
							lng = jo_data_temp.getString("Lng");
							lat = jo_data_temp.getString("Lat");
							roomname = jo_data_temp.getString("RoomName");
							StartPrice= jo_data_temp.getString("StartPrice");
							Bedroom = jo_data_temp.getString("Bedroom");
							CoverImg = jo_data_temp.getString("MobileCoverImg");
							LightSpot = jo_data_temp.getString("LightSpot");
							Address = jo_data_temp.getString("Address");
							Score = jo_data_temp.getString("Score");
							String SuitabilityList = jo_data_temp.getString("SuitabilityList");
							Hotel hotel = new Hotel();
							hotel.setLat(lat);
							hotel.setLng(lng);
							hotel.setName(roomname);
							hotel.setId(id);
							hotel.setStartprice(StartPrice);
							hotel.setBedroom(Bedroom);
							hotel.setCoverImg(CoverImg);
							hotel.setLightSpot(LightSpot);
							hotel.setAddress(Address);
							hotel.setPoint(Score);
							// getString yields the text "null" for a JSON null, and in that case
							// the suitability list is left unset.
							if(!"null".equals(SuitabilityList)){
								hotel.setSuitabilityList(SuitabilityList);
							}
							hotellist.add(hotel);
						}
						if(flag.equals("list")){
							MainSearchHotelAdapter mshadapter = new MainSearchHotelAdapter(MainKeywordSearch.this,hotellist);
							lv_searchresult.setAdapter(mshadapter);
						}
						else if(flag.equals("search")){
							GlobalVariable.getInstance().setHotellist(hotellist);
							setResult(RESULTCODE_KEYWORD);
							finish();
						}
					} else if (jo.getString("errCode").equals("0")
						&& jo.getString("ret").equals("false")) {
							if(flag.equals("list")){
								MainSearchHotelAdapter mshadapter = new MainSearchHotelAdapter(MainKeywordSearch.this,hotellist);
								lv_searchresult.setAdapter(mshadapter);
							}
							else if(flag.equals("search")){
								GlobalVariable.getInstance().setHotellist(hotellist);
								setResult(RESULTCODE_KEYWORD);
								finish();
							}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.btn_search:
			// An empty keyword produces a toast instead of a request.
			if(et_keyword.getText().toString().equals("")){
				MyUtils.showToast(MainKeywordSearch.this, "请您输入关键字");
			}else{
				queryRoomTypes(et_keyword.getText().toString(),"search");
			}
			break;
		default:
			break;
		}
	}
}
