/*
 * Lists search-result hotels and, on a tap, fetches the full details of one room type from the
 * server and opens the detail screen. getView binds each Hotel's name and start price into a row
 * and attaches a click listener that passes that hotel's id to requestHotelDetail.
 * requestHotelDetail sends a signed POST for a one-night stay starting today and shows a progress
 * dialog while it waits. The async callback parses the JSON reply into a Hotel with its photos,
 * feature tags, products and per-night prices. It stores that Hotel on the GlobalVariable
 * singleton before starting HotelDetail, so the screen opens only after a fully successful parse.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.HotelDetail;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Product;
import com.mibenia.pojo.RoomPrice;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list is held by reference, so getCount and getView always read its current contents.
 */
public class MainSearchHotelAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<Hotel> list;
	/**
	 * The context is used both to inflate rows and later to show the progress dialog, show toasts
	 * and start an activity, so it must be able to do all of these.
	 */
	public MainSearchHotelAdapter(Context context,List<Hotel> list) {
		inflater=LayoutInflater.from(context);
		this.context=context;
		this.list=list;
	}
	

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call, and convertView is not used.
		View view=inflater.inflate(R.layout.item_searchhotel, null);
		TextView tv_roomname=(TextView) view.findViewById(R.id.tv_roomname);
		TextView tv_roomprice=(TextView) view.findViewById(R.id.tv_roomprice);
		tv_roomname.setText(list.get(position).getName());
		// The start price is shown as stored, prefixed with the currency sign, with no number
		// formatting.
		tv_roomprice.setText("￥"+list.get(position).getStartprice());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// position is final so the listener can capture it; the id is read from the list
				// at click time, not at bind time.
				requestHotelDetail(list.get(position).getId());
			}
		});
		return view;
	}
	
	/**
	 * One request is made per tap, and each request builds its own FinalHttp client.
	 */
	protected void requestHotelDetail(String id) {
		// The dialog is dismissed at the start of both callbacks, so it closes whether the request
		// succeeds or fails.
		final CustomProgress progress=CustomProgress.show(context, "获取数据中...", true, null);		
		FinalHttp fh_roomdetail=new FinalHttp();
		fh_roomdetail.configCharset("utf-8");
		SimpleDateFormat sdf_date=new SimpleDateFormat("yyyy-MM-dd");
		// The signature is the MD5 of the method name followed by today's date in yyyy-MM-dd form,
		// so it changes each day.
		String sign=MD5Utils.string2MD5("getroomtypeinfo"+sdf_date.format(new Date()));
		String url_roomdetail="http://www.rental.example/cqapi";
		// check-out date is the day after today
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		AjaxParams params=new AjaxParams();
		// A null or empty user id falls back to "0", so the request is also sent for users who are
		// not logged in.
		String mid="0";
		if (GlobalVariable.getInstance().getUser_2().getId()==null || GlobalVariable.getInstance().getUser_2().getId().equals("")) {
			mid="0";
		}else{
			mid=GlobalVariable.getInstance().getUser_2().getId();
		}
		// The check-in date is today and the check-out date is tomorrow, so the server quotes
		// prices for a single night.
		String str_params=HttpUtils.getRoomTypeInfo(id, sdf_date.format(new Date()), sdf_date.format(calendar.getTime()), sign, mid);
		params.put("param", str_params);		
		fh_roomdetail.post(url_roomdetail, params, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
			}
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					// Both conditions must hold: errCode must be "0" and ret must be "true".
					// Anything else shows the failure toast and leaves the detail screen unopened.
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						// The data field holds JSON as a string, so it is parsed a second time.
						// The same pattern is used for every nested array and element below.
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						String Id=jo_data.getString("Id");
						String roomname=jo_data.getString("RoomName");
						
			 			// Each photo URL is HostUrl followed directly by Url, with no separator
			 			// added. For example, "h/" and "a.jpg" give "h/a.jpg".
			 			JSONArray ja_photo=new JSONArray(jo_data.getString("Pictures"));
			 			List<String> photolist=new ArrayList<String>();
			 			for (int i = 0; i < ja_photo.length(); i++) {
			 				JSONObject jo_photo=new JSONObject(ja_photo.getString(i));
			 				String str_photo_url=jo_photo.getString("HostUrl")+jo_photo.getString("Url");
			 				photolist.add(str_photo_url);
			 			}
			 			
						String startprice=jo_data.getString("StartPrice");
						String roomtype=jo_data.getString("Roomtype");
						
						String bedroom=jo_data.getString("Bedroom");
						String livingroom=jo_data.getString("Livingroom");
						String bathroom=jo_data.getString("Bathroom");
						String acreage=jo_data.getString("Acreage");
						
						String suitabilitylist=jo_data.getString("SuitabilityList");
						String recommendedGuests=jo_data.getString("RecommendedGuests");
						String score=jo_data.getString("Score");
						String comments=jo_data.getString("Comments");
						
						String address=jo_data.getString("Address");
						String bednum=jo_data.getString("BedNum");
						String spotlight=jo_data.getString("LightSpot");
						String checkinprompt=jo_data.getString("CheckinPrompt");
						
						String introduction=jo_data.getString("Introduction");
						String locationIntroduction=jo_data.getString("LocationIntroduction");
						String surroundingIntroduction=jo_data.getString("SurroundingIntroduction");
						String facilityList=jo_data.getString("FacilityList");
						String unitAmentityList=jo_data.getString("UnitAmentityList");
						String floor=jo_data.getString("Floor");
						String lat=jo_data.getString("Lat");
						String lng=jo_data.getString("Lng");
						String deposit=jo_data.getString("OnlineDeposit");
						String accepttime=jo_data.getString("AcceptTime");
						String BedType=jo_data.getString("BedType");
						String Remark=jo_data.getString("Remark");
						String CityId=jo_data.getString("CityId");
						String AgentId=jo_data.getString("AgentId");
						String Mid=jo_data.getString("Mid");
						String GateLock=jo_data.getString("GateLock");
						String TotalOrders=jo_data.getString("TotalOrders");
						String mcstate=jo_data.getString("mcstate");
						String mpstate=jo_data.getString("mpstate");
						
			 			// Only the Name of each feature tag is kept, in server order.
			 			JSONArray ja_tags=new JSONArray(jo_data.getString("FeatureTags"));
			 			List<String> featureTags=new ArrayList<String>();
			 			for (int i = 0; i < ja_tags.length(); i++) {
			 				JSONObject jo_tags=new JSONObject(ja_tags.getString(i));
			 				String tags=jo_tags.getString("Name");
			 				featureTags.add(tags);
			 			}
						
			 			JSONArray ja_products=new JSONArray(jo_data.getString("Products"));
			 			List<Product> pList=new ArrayList<Product>();
			 			

						// Each product keeps its cancellation fields as raw strings, plus the list
						// of its nightly prices.
						for (int i = 0; i < ja_products.length(); i++) {
							Product pro=new Product();
			 				JSONObject jo_product=new JSONObject(ja_products.getString(i));
			 				String id=jo_product.getString("Id");
			 				String title=jo_product.getString("Title");
			 				String cancelruleinfo=jo_product.getString("CancelRuleInfo");
			 				String discount=jo_product.getString("Discount");
			 				String AgentId_pro=jo_product.getString("AgentId");
			 				
			 				String CancelEndDate=jo_product.getString("CancelEndDate");
			 				String CancelBeginDate=jo_product.getString("CancelBeginDate");
			 				String CancelMoney3=jo_product.getString("CancelMoney3");
			 				String CancelMoney2=jo_product.getString("CancelMoney2");
			 				String CancelMoney=jo_product.getString("CancelMoney");
			 				String CancelRule=jo_product.getString("CancelRule");
			 				String CancelAdvanceTime=jo_product.getString("CancelAdvanceTime");
			 				String CancelAdvanceDays=jo_product.getString("CancelAdvanceDays");
			 				
			 				// Each Prices entry becomes one RoomPrice. With the one-night request
			 				// above, this would normally be a single entry.
			 				JSONArray ja_price=new JSONArray(jo_product.getString("Prices"));
			 				List<RoomPrice> rpList=new ArrayList<RoomPrice>();
			 				for (int j = 0; j < ja_price.length(); j++) {
			 					RoomPrice rPrice=new RoomPrice();
			 					JSONObject jo_price=new JSONObject(ja_price.getString(j));
			 					String everydayprice=jo_price.getString("Price");
			 					String liveindate=jo_price.getString("CheckInDate");
			 					String roomnum=jo_price.getString("RoomNum");
			 					String baseprice=jo_price.getString("BasePrice");
			 					
			 					rPrice.setBaseprice(baseprice);
			 					rPrice.setRoomnum(roomnum);
			 					rPrice.setLiveindate(liveindate);
			 					rPrice.setPrice(everydayprice);
			 					
			 					rpList.add(rPrice);
							}
			 				
			 				pro.setCancelRule(CancelRule);
			 				pro.setCancelAdvanceDays(CancelAdvanceDays);
			 				pro.setCancelAdvanceTime(CancelAdvanceTime);
			 				pro.setCancelBeginDate(CancelBeginDate);
			 				pro.setCancelEndDate(CancelEndDate);
			 				pro.setCancelMoney(CancelMoney);
			 				pro.setCancelMoney2(CancelMoney2);
			 				pro.setCancelMoney3(CancelMoney3);
			 				
			 				pro.setId(id);
			 				pro.setTitle(title);
			 				pro.setCancelRuleInfo(cancelruleinfo);
			 				pro.setRoomPriceList(rpList);
			 				pro.setDiscount(discount);
			 				pro.setAgentId(AgentId_pro);
			 				pList.add(pro);
			 			}
			 			
			 			Hotel hotel=new Hotel();
			 			hotel.setId(Id);
			 			hotel.setName(roomname);
			 			hotel.setLat(lat);
			 			hotel.setLng(lng);
			 			hotel.setGateLock(GateLock);
			 			hotel.setPhotos(photolist);
			 			hotel.setStartprice(startprice);
			 			hotel.setType(roomtype);
			 			hotel.setBedType(BedType);
			 			hotel.setCityId(CityId);
			 			hotel.setLightSpot(spotlight);
			 			// The bedroom, living room and bathroom counts are joined with unit
			 			// characters into one display string.
			 			hotel.setShitingwei(bedroom+"室"+livingroom+"厅"+bathroom+"卫");
			 			hotel.setArea(acreage);
			 			hotel.setRecommendedGuests(recommendedGuests);
			 			hotel.setFeatureTags(featureTags);
			 			hotel.setPoint(score);
			 			hotel.setComments(comments);
			 			hotel.setAddress(address);
			 			hotel.setBedNum(bednum);
			 			hotel.setCheckinPrompt(checkinprompt);
			 			hotel.setSuitabilityList(suitabilitylist);
			 			hotel.setIntroduction(introduction);
			 			hotel.setLocationIntroduction(locationIntroduction);
			 			hotel.setSurroundingIntroduction(surroundingIntroduction);
			 			hotel.setFacilityList(facilityList);
			 			hotel.setUnitAmentityList(unitAmentityList);
			 			hotel.setFloor(floor);
			 			hotel.setProductList(pList);
			 			hotel.setDeposit(deposit);
			 			hotel.setAcceptTime(accepttime);
			 			hotel.setRemark(Remark);
			 			hotel.setAgentId(AgentId);
			 			hotel.setMid(Mid);
			 			hotel.setTotalOrders(TotalOrders);
			 			hotel.setMcstate(mcstate);
			 			hotel.setMpstate(mpstate);
			 			
			 			// The intent carries no extras, so the Hotel is handed over through this
			 			// singleton and must be set before the activity starts.
			 			GlobalVariable.getInstance().setHotel(hotel);
			 			
			 			// The adapter's context starts the activity, so that context must be able
			 			// to launch activities.
			 			Intent it_detail=new Intent(context,HotelDetail.class);
			 			context.startActivity(it_detail);
			 			
					}else{
						// This return only ends the callback. The progress dialog has already been
						// dismissed.
						MyUtils.showToast(context, "获取数据失败，请稍后重试");
						return ;
					}
				} catch (JSONException e) {
					// Any missing key or malformed JSON anywhere in the reply lands here. The
					// whole parse is abandoned, no Hotel is stored, and the same failure toast is
					// shown.
					e.printStackTrace();
					MyUtils.showToast(context, "获取数据失败，请稍后重试");
				}
			}
		});
	}
}
