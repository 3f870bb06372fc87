/*
 * Lists a landlord's rooms, each row showing id, listing and audit status, name, address, layout
 * summary, creation time and cover image, with two buttons that post to the landlord API. The
 * price button asks for day prices from today up to the first day of next month, turns the reply
 * into HotelPriceStatus objects, stores them and the date range in GlobalVariable and opens
 * MineLandlordManagerPrice. The other button flips the room's status between "0" and "1" on the
 * server and, on success, updates the list item, this row and the caller's tv_roomnum summary.
 * updateStatus is the one place that maps status codes to texts.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.activity.MineLandlordManagerPrice;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.HotelPriceStatus;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LandlordroomAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<Hotel> list;
	/**
	 * View owned by the hosting screen; the adapter rewrites its totals after each successful
	 * status change.
	 */
	private TextView tv_roomnum;

	public LandlordroomAdapter(Context context, List<Hotel> list,TextView tv_roomnum) {
		this.context = context;
		this.list = list;
		this.tv_roomnum=tv_roomnum;
		inflater = LayoutInflater.from(context);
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_landlord_room, null);
		
		TextView tv_roomid=(TextView) view.findViewById(R.id.tv_roomid);
		final TextView tv_status=(TextView) view.findViewById(R.id.tv_status);
		TextView tv_roomname=(TextView) view.findViewById(R.id.tv_roomname);
		TextView tv_address=(TextView) view.findViewById(R.id.tv_address);
		TextView tv_maininfo=(TextView) view.findViewById(R.id.tv_maininfo);
		TextView tv_updatetime=(TextView) view.findViewById(R.id.tv_updatetime);
		final Button btn_down=(Button) view.findViewById(R.id.btn_down);
		Button btn_price=(Button) view.findViewById(R.id.btn_price);
		
		ImageView iv_roompic=(ImageView) view.findViewById(R.id.iv_roompic);
		
		final Hotel hotel=list.get(position);
		tv_roomid.setText(hotel.getId());
		
		updateStatus(hotel, btn_down, tv_status);
		
		tv_roomname.setText(hotel.getName());
		tv_address.setText("地址："+hotel.getAddress());
		tv_maininfo.setText(hotel.getBedroom()+"室"+hotel.getLivingroom()+"厅"+hotel.getBathroom()+"卫|推荐入住"+hotel.getRecommendedGuests()
				+"人|共"+hotel.getRooms()+"套");
		
		// Expects createTime as date "T" time; the time part is normalised to HH:mm:ss, e.g.
		// "08:30:00.5" becomes "08:30:00", and is kept unchanged if it fails to parse.
		SimpleDateFormat sdf=new SimpleDateFormat("HH:mm:ss");
		String createdate=hotel.getCreateTime().split("T")[0];
		String createtime=hotel.getCreateTime().split("T")[1];
		try {
			createtime=sdf.format(sdf.parse(createtime));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		tv_updatetime.setText(createdate+" "+createtime);
		
		FinalBitmap fb=FinalBitmap.create(context);
		fb.display(iv_roompic, "http://www.rental.example/"+hotel.getCoverImg());
		
		btn_price.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//价格管理
				final CustomProgress progress=CustomProgress.show(context, "获取价格中...", true, null);
				
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				String CheckInDate=sdf.format(new Date());
				// Calendar.MONTH is zero-based, so 11 is December; incrementing it to 12 wraps to
				// 0 and bumps the year, giving January of the next year.
				Calendar ca=Calendar.getInstance();
				int curMonth=ca.get(Calendar.MONTH);
				int curYear=ca.get(Calendar.YEAR);
				if(++curMonth==12){
					curMonth=0;
					curYear++;
				}
				// Day 1 is set before the month changes, so a lenient Calendar cannot roll, e.g.,
				// the 31st into a 30-day month and land one month too far.
				ca.set(Calendar.DAY_OF_MONTH, 1);
				ca.set(Calendar.MONTH, curMonth);
				ca.set(Calendar.YEAR, curYear);
				String CheckOutDate=sdf.format(ca.getTime());
				
				// The range is stored globally for the price screen, which gets only the price
				// list and Rid through other channels.
				GlobalVariable.getInstance().setLandlord_date_from(CheckInDate);
				GlobalVariable.getInstance().setLandlord_date_to(CheckOutDate);
				
				// The signature is the MD5 of a fixed prefix plus today's yyyy-MM-dd, so it
				// differs from day to day.
				String sign = MD5Utils.string2MD5("getroomdaypriceA000100000000000000000000000000000000" + sdf.format(new Date()));
				String str_param=HttpUtils.getRoomDayPrice(sign, GlobalVariable.getInstance().getUser_2().getId(),
						hotel.getId(), CheckInDate, CheckOutDate);
				AjaxParams ap=new AjaxParams();
				ap.put("param", str_param);
				FinalHttp fh=new FinalHttp();
				fh.configCharset("utf-8");
				// Both callbacks dismiss the progress dialog; a reply whose errCode is not "0"
				// shows nothing further.
				fh.post("http://www.rental.example/landlordapi", ap, new AjaxCallBack<String>() {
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
							System.out.println(t);
							JSONObject jo=new JSONObject(t);
							if(jo.getString("errCode").equals("0")){
								//成功
								JSONObject jo_data=new JSONObject(jo.getString("data"));
								JSONArray ja_DayPrices=new JSONArray(jo_data.getString("DayPrices"));
								List<HotelPriceStatus> hpslist=new ArrayList<HotelPriceStatus>();
								for(int i=0;i<ja_DayPrices.length();i++){
									JSONObject jo_dayprice=new JSONObject(ja_DayPrices.getString(i));
									
									HotelPriceStatus hps=new HotelPriceStatus();
									hps.setId(jo_dayprice.getString("Id"));
									hps.setCheckInDate(jo_dayprice.getString("CheckInDate").split("T")[0]);
									hps.setRid(jo_dayprice.getString("Rid"));
									hps.setPrice_day(jo_dayprice.getString("Price"));
									hps.setRoomNum(jo_dayprice.getString("RoomNum"));
									hps.setRoomStatus(jo_dayprice.getString("RoomStatus"));
									
									// An HourPriceJson of "[]", "" or "null" means no hourly
									// prices and the three slot prices become empty strings.
									// Otherwise hourtype "2", "3" and "4" fill the 13-16, 17-20
									// and 21-12 slots, and any other hourtype is skipped.
									if(!jo_dayprice.getString("HourPriceJson").equals("[]")&&
											!jo_dayprice.getString("HourPriceJson").equals("")&&
											!"null".equals(jo_dayprice.getString("HourPriceJson"))){
										
										JSONArray ja_hourprice=new JSONArray(jo_dayprice.getString("HourPriceJson"));
										
										for(int j=0;j<ja_hourprice.length();j++){
											JSONObject jo_hourprice=new JSONObject(ja_hourprice.getString(j));
											
											if(jo_hourprice.getString("hourtype").equals("2")){
												hps.setPrice_13_16(jo_hourprice.getString("price"));
											}else if(jo_hourprice.getString("hourtype").equals("3")){
												hps.setPrice_17_20(jo_hourprice.getString("price"));
											}else if(jo_hourprice.getString("hourtype").equals("4")){
												hps.setPrice_21_12(jo_hourprice.getString("price"));
											}
										}
									}else{
										hps.setPrice_13_16("");
										hps.setPrice_17_20("");
										hps.setPrice_21_12("");
									}
									
									hpslist.add(hps);
								}
								
								// The list travels through the singleton; only Rid, taken from the
								// reply's data Id, goes in the Intent.
								GlobalVariable.getInstance().setHpslist(hpslist);
								
								Intent it=new Intent(context,MineLandlordManagerPrice.class);
								it.putExtra("Rid", jo_data.getString("Id"));
								context.startActivity(it);
								
							}
						} catch (JSONException e) {
							e.printStackTrace();
							MyUtils.showToast(context, "获取价格失败，请稍后重试");
						}
					}
				});
			}
		});
		btn_down.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//上架或下架商品
				final CustomProgress progress=CustomProgress.show(context, "操作中...", true, null);
				
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				String sign = MD5Utils.string2MD5("setroomtypestatusA000100000000000000000000000000000000" + sdf.format(new Date()));
				// Any status other than "0" or "1" leaves Status empty, and that empty value is
				// still sent.
				String Status="";
				if(hotel.getStatus().equals("0")){
					Status="1";
				}else if(hotel.getStatus().equals("1")){
					Status="0";
				}
				
				String str_param=HttpUtils.setRoomTypeStatus(sign, GlobalVariable.getInstance().getUser_2().getId(),hotel.getId(), Status);
				AjaxParams ap=new AjaxParams();
				ap.put("param", str_param);
				FinalHttp fh=new FinalHttp();
				fh.configCharset("utf-8");
				fh.post("http://www.rental.example/landlordapi", ap, new AjaxCallBack<String>() {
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
							// Success needs both errCode "0" and ret "true"; otherwise the
							// server's errMsg is shown.
							if(jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")){
								//成功
								if(hotel.getStatus().equals("0")){
									list.get(position).setStatus("1");
								}else if(hotel.getStatus().equals("1")){
									list.get(position).setStatus("0");
								}
								// updateStatus fixes this row's views at once;
								// notifyDataSetChanged then has the list rebuild its rows.
								updateStatus(hotel, btn_down, tv_status);
								notifyDataSetChanged();
								int salecount=0;//上架的
								int nosalecount=0;//未上架的
								// Rooms whose status is neither "0" nor "1" count in the total
								// only. For 5 rooms with three "1" and two "0", the text reads
								// 共5个房屋（已上架3个，未上架2个）.
								for(int i=0;i<list.size();i++){
									if(list.get(i).getStatus().equals("0")){
										nosalecount++;
									}else if(list.get(i).getStatus().equals("1")){
										salecount++;
									}
								}
								tv_roomnum.setText("共"+list.size()+"个房屋"+"（已上架"+salecount+"个"+"，未上架"+nosalecount+"个）");
							}else{
								//失败
								MyUtils.showToast(context, jo.getString("errMsg"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
		});
		
		return view;
	}
	
	
	/**
	 * Unknown codes leave their part of the text empty and the button text unchanged. For status
	 * "0" and audit "2", the status reads 未上架（核审未通过） and the button reads 上架.
	 */
	private void updateStatus(Hotel hotel,Button btn_down,TextView tv_status){
		//上下架状态和审核状态
		String status="";
		String auditstatus="";
		if(hotel.getStatus().equals("0")){
			status="未上架";
			btn_down.setText("上架");
		}else if(hotel.getStatus().equals("1")){
			status="已上架";
			btn_down.setText("下架");
		}
		
		if(hotel.getAuditStatus().equals("0")){
			auditstatus="待核审";
		}else if(hotel.getAuditStatus().equals("1")){
			auditstatus=" 已核审";
		}else if(hotel.getAuditStatus().equals("2")){
			auditstatus="核审未通过";
		}
		tv_status.setText(status+"（"+auditstatus+"）");
	}
}
