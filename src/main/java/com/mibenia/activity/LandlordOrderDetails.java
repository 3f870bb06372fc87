/*
 * Shows one landlord order held in the shared `GlobalVariable` instance, filling text views from
 * it and adjusting the status header according to its status code. The room-detail button then
 * fetches that room type's details, builds a `Hotel` with its products and per-date prices, stores
 * it back in `GlobalVariable` and opens `HotelDetailNew`. The order is read once in `onCreate`.
 * `setWithStatus` needs `mfindView` to have run first and needs the order's check-in and check-out
 * dates to be present. The `Hotel` reaches the next screen through the shared instance rather than
 * through intent extras, so `setHotel` has to happen before `startActivity`.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Members;
import com.mibenia.pojo.Order;
import com.mibenia.pojo.Product;
import com.mibenia.pojo.RoomPrice;
import com.mibenia.utils.DateUtils;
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

public class LandlordOrderDetails extends Activity implements View.OnClickListener {

	private ImageView tv_back;
	private ImageView iv_icon;
	private TextView tv_orderstatue;
	private ImageView iv_hotelimg;
	private Button btn_roomdetail;
	private TextView tv_ordernum;
	private TextView tv_roomtype;
	private TextView tv_liveindate;
	private TextView tv_orderprice;
	private TextView tv_orderstatue_2;
	private TextView tv_paytime;
	private TextView tv_info;
	private LinearLayout ll_orderstatue;
	private LinearLayout ll_paydate;
	private Order order;
	private Members user;
	private Dialog dialog;
	/**
	 * Replaced in `onCreate` by the order's own status code; the branches in `setWithStatus`
	 * compare against it.
	 */
	private String statuscode = "-1";
	private String statusmsg = "";
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	private String BackMethod = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.landlord_orderdetails);
		// Both values come from the shared instance, and the order must be non-null here because
		// its getters are called straight away.
		order = GlobalVariable.getInstance().getOrder();
		user = GlobalVariable.getInstance().getUser_2();
		mfindView();
		// These copies are taken after the views are found and before `setWithStatus`, which
		// branches on `statuscode`.
		statuscode = order.getStatuscode();
		statusmsg = order.getStatusmsg();
		FinalBitmap fb = FinalBitmap.create(this);
		fb.display(iv_hotelimg, order.getPicurl());
		setWithStatus();
		tv_back.setOnClickListener(this);
		btn_roomdetail.setOnClickListener(this);
	}

	private void setWithStatus() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		tv_ordernum.setText(order.getOrdernumber());
		tv_orderstatue_2.setText(order.getStatusmsg());
		tv_roomtype.setText(order.getRoomname());
		// The date strings carry a time after a "T"; only the part before it is kept, so it can be
		// parsed with the yyyy-MM-dd format.
		String str_livein = order.getLiveindate().split("T")[0];
		String str_liveout = order.getLiveoutdate().split("T")[0];

		try {
			// The stay line joins each date with its weekday, then the number of nights and rooms.
			// If either date fails to parse, the view keeps its layout text.
			tv_liveindate.setText(str_livein + " "
					+ DateUtils.getDayOfWeek(sdf.parse(str_livein)) + "至"
					+ str_liveout + " "
					+ DateUtils.getDayOfWeek(sdf.parse(str_liveout)) + "入住"
					+ order.getDays() + "晚" + order.getRoomnum() + "间房");
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		// The amount paid is shown first, followed by the online deposit.
		tv_orderprice.setText("￥" + order.getPaymoney() + "含押金：￥"
				+ order.getOnlinedeposit());
		tv_orderstatue_2.setText(order.getStatusmsg());
		// hide the cancel info when there is none
		if ("null".equals(order.getCancelruleinfo())
				|| "".equals(order.getCancelruleinfo())
				|| order.getCancelruleinfo() == null) {
			tv_info.setVisibility(View.GONE);
		} else {
			tv_info.setText("取消说明：" + order.getCancelruleinfo());
		}

		// With no trade time the view reads as unpaid. Otherwise it shows the date part, its
		// weekday and then the part after the "T".
		String tradetime = order.getTradetime();
		if (tradetime != null) {
			String[] tradetimes = tradetime.split("T");
			try {
				String dayofweek = DateUtils.getDayOfWeek(sdf
						.parse(tradetimes[0]));
				tv_paytime.setText(tradetimes[0] + dayofweek + tradetimes[1]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			tv_paytime.setText("未支付");
		}

		// These branches run after the payment time is set above and can overwrite it. For
		// example, status "1" replaces a trade time with the not-yet-paid text. Statuses "14" and
		// "5" grey the icon and hide the status row, and "10" and "11" keep the texts set above.
		if (statuscode.equals("14")) {
			iv_icon.setImageDrawable(getResources().getDrawable(
					R.drawable.mine_order_finish_gray));
			ll_orderstatue.setVisibility(View.GONE);
			tv_orderstatue.setText("已退房");
			tv_orderstatue.setTextColor(getResources().getColor(
					R.color.font_gray));
		} else if (statuscode.equals("11") || statuscode.equals("10")) {
		} else if (statuscode.equals("1")) {
			tv_orderstatue.setText("订单待支付");
			tv_paytime.setText("暂未支付");
		} else if (statuscode.equals("5")) {
			iv_icon.setImageDrawable(getResources().getDrawable(
					R.drawable.mine_order_finish_gray));
			ll_orderstatue.setVisibility(View.GONE);
			tv_paytime.setText("暂未支付");
			tv_orderstatue.setText("订单已取消");
			tv_orderstatue.setTextColor(getResources().getColor(
					R.color.font_gray));
			tv_orderstatue_2.setText("已取消");
		} else if (statuscode.equals("6")) {
			tv_orderstatue.setText("已安排房间");
			tv_orderstatue_2.setText("已安排房间");
		} else {
			// Any other status code shows the order's own status message and marks the order as
			// not yet paid.
			tv_orderstatue.setText(order.getStatusmsg());
			tv_paytime.setText("暂未支付");
		}
	}

	private void mfindView() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		iv_icon = (ImageView) findViewById(R.id.iv_icon);
		tv_orderstatue = (TextView) findViewById(R.id.tv_orderstatue);
		iv_hotelimg = (ImageView) findViewById(R.id.iv_hotelimg);
		btn_roomdetail = (Button) findViewById(R.id.btn_roomdetail);
		tv_ordernum = (TextView) findViewById(R.id.tv_ordernum);
		tv_roomtype = (TextView) findViewById(R.id.tv_roomtype);
		tv_liveindate = (TextView) findViewById(R.id.tv_liveindate);
		tv_orderprice = (TextView) findViewById(R.id.tv_orderprice);
		tv_orderstatue_2 = (TextView) findViewById(R.id.tv_orderstatue_2);
		tv_paytime = (TextView) findViewById(R.id.tv_paytime);
		tv_info = (TextView) findViewById(R.id.tv_info);
		ll_orderstatue = (LinearLayout) findViewById(R.id.ll_orderstatue);
		ll_paydate = (LinearLayout) findViewById(R.id.ll_paydate);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			this.finish();
			break;
		case R.id.btn_roomdetail:
			getHotelDetail();
			break;
		}
	}

	/**
	 * 获取酒店详情
	 */
	protected void getHotelDetail() {
		// The progress dialog opens before the request and is dismissed in both callbacks, so it
		// closes whether the request succeeds or fails.
		final CustomProgress progress = CustomProgress.show(this, "获取数据中...",
				true, null);
		FinalHttp fh_roomdetail = new FinalHttp();
		fh_roomdetail.configCharset("utf-8");
		SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
		// The signature is the MD5 of the method word plus today's date in yyyy-MM-dd form.
		String sign = MD5Utils.string2MD5("getroomtypeinfo"
				+ sdf_date.format(new Date()));
		String url_roomdetail = "http://www.rental.example/cqapi";
		// Tomorrow is the check-out date, so the request asks for prices for the single night
		// starting today.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		AjaxParams params = new AjaxParams();
		// The member id falls back to "0" when the logged-in user's id is null or empty.
		String mid = "0";
		if (GlobalVariable.getInstance().getUser_2().getId() != null
				&& !GlobalVariable.getInstance().getUser_2().getId().equals("")) {
			mid = GlobalVariable.getInstance().getUser_2().getId();
		}
		// The request is built from the order's room id, today and tomorrow as dates, the
		// signature and the member id, and is posted as the form field "param".
		String str_params = HttpUtils.getRoomTypeInfo(order.getRid(),
				sdf_date.format(new Date()), sdf_date.format(calendar.getTime()),
				sign, mid);
		params.put("param", str_params);
		fh_roomdetail.post(url_roomdetail, params, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(LandlordOrderDetails.this, "网络错误，请检查网络连接后重试");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					// Only errCode "0" is handled. Any other code just closes the dialog, with no
					// message to the user and no navigation.
					if (jo.getString("errCode").equals("0")) {
						JSONObject jo_data = new JSONObject(jo
								.getString("data"));
						String Id = jo_data.getString("Id");
						String roomname = jo_data.getString("RoomName");
						JSONArray ja_photo = new JSONArray(jo_data
								.getString("Pictures"));
						List<String> photolist = new ArrayList<String>();
						// Each photo's full address is its HostUrl followed by its Url,
						// concatenated as they are.
						for (int i = 0; i < ja_photo.length(); i++) {
							JSONObject jo_photo = new JSONObject(ja_photo
									.getString(i));
							String str_photo_url = jo_photo
									.getString("HostUrl")
									+ jo_photo.getString("Url");
							photolist.add(str_photo_url);
						}

						String startprice = jo_data.getString("StartPrice");
						String roomtype = jo_data.getString("Roomtype");
						String bedroom = jo_data.getString("Bedroom");
						String livingroom = jo_data.getString("Livingroom");
						String bathroom = jo_data.getString("Bathroom");
						String acreage = jo_data.getString("Acreage");
						String recommendedGuests = jo_data.getString("RecommendedGuests");
						String score = jo_data.getString("Score");
						String comments = jo_data.getString("Comments");
						String address = jo_data.getString("Address");
						String introduction = jo_data.getString("Introduction");
						String locationIntroduction = jo_data
								.getString("LocationIntroduction");
						String surroundingIntroduction = jo_data
								.getString("SurroundingIntroduction");
						String facilityList = jo_data
								.getString("FacilityList");
						String unitAmentityList = jo_data
								.getString("UnitAmentityList");
						String floor = jo_data.getString("Floor");
						String lat = jo_data.getString("Lat");
						String lng = jo_data.getString("Lng");
						String deposit = jo_data.getString("OnlineDeposit");
						String BedType = jo_data.getString("BedType");
						String Remark = jo_data.getString("Remark");
						String CityId = jo_data.getString("CityId");
						String AgentId = jo_data.getString("AgentId");
						String Mid = jo_data.getString("Mid");
						String GateLock = jo_data.getString("GateLock");
						String TotalOrders = jo_data.getString("TotalOrders");
						String mcstate = jo_data.getString("mcstate");
						String mpstate = jo_data.getString("mpstate");

						JSONArray ja_products = new JSONArray(jo_data
								.getString("Products"));
						List<Product> pList = new ArrayList<Product>();
						// Each product carries its own cancellation terms and a nested array of
						// prices, one entry per check-in date.
						for (int i = 0; i < ja_products.length(); i++) {
							Product pro = new Product();
							JSONObject jo_product = new JSONObject(ja_products
									.getString(i));
							String id = jo_product.getString("Id");
							String title = jo_product.getString("Title");
							String cancelruleinfo = jo_product
									.getString("CancelRuleInfo");
							String discount = jo_product.getString("Discount");
							String AgentId_pro = jo_product
									.getString("AgentId");
							String CancelEndDate = jo_product
									.getString("CancelEndDate");
							String CancelBeginDate = jo_product
									.getString("CancelBeginDate");
							String CancelMoney3 = jo_product
									.getString("CancelMoney3");
							String CancelMoney2 = jo_product
									.getString("CancelMoney2");
							String CancelMoney = jo_product
									.getString("CancelMoney");
							String CancelRule = jo_product
									.getString("CancelRule");
							String CancelAdvanceTime = jo_product
									.getString("CancelAdvanceTime");
							String CancelAdvanceDays = jo_product
									.getString("CancelAdvanceDays");

							JSONArray ja_price = new JSONArray(jo_product
									.getString("Prices"));
							List<RoomPrice> rpList = new ArrayList<RoomPrice>();
							// Each price entry records the day's price, the base price, the room
							// count and the check-in date, in the order the server lists them.
							for (int j = 0; j < ja_price.length(); j++) {
								RoomPrice rPrice = new RoomPrice();
								JSONObject jo_price = new JSONObject(ja_price
										.getString(j));
								String everydayprice = jo_price
										.getString("Price");
								String liveindate = jo_price
										.getString("CheckInDate");
								String roomnum = jo_price.getString("RoomNum");
								String baseprice = jo_price
										.getString("BasePrice");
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

						Hotel hotel = new Hotel();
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
						// The room layout is put together from three counts. For example, bedroom
						// 2, livingroom 1 and bathroom 1 give "2室1厅1卫".
						hotel.setShitingwei(bedroom + "室" + livingroom + "厅"
								+ bathroom + "卫");
						hotel.setArea(acreage);
						hotel.setRecommendedGuests(recommendedGuests);
						hotel.setPoint(score);
						hotel.setComments(comments);
						hotel.setAddress(address);
						hotel.setIntroduction(introduction);
						hotel.setLocationIntroduction(locationIntroduction);
						hotel.setSurroundingIntroduction(surroundingIntroduction);
						hotel.setFacilityList(facilityList);
						hotel.setUnitAmentityList(unitAmentityList);
						hotel.setFloor(floor);
						hotel.setProductList(pList);
						hotel.setDeposit(deposit);
						hotel.setRemark(Remark);
						hotel.setAgentId(AgentId);
						hotel.setMid(Mid);
						hotel.setTotalOrders(TotalOrders);
						hotel.setMcstate(mcstate);
						hotel.setMpstate(mpstate);
						Intent it_detail = new Intent(
								LandlordOrderDetails.this, HotelDetailNew.class);
						// The hotel is stored before the activity starts, because the shared
						// instance is the only way it reaches `HotelDetailNew`.
						GlobalVariable.getInstance().setHotel(hotel);
						startActivity(it_detail);
					}
				} catch (JSONException e) {
					// Any parse error here is only logged: the user gets no message and stays on
					// this screen.
					e.printStackTrace();
				}

			}

		});
	}
}
