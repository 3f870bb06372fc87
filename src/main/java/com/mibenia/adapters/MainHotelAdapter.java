/*
 * Lists hotel rooms with a cover image, name, star rating, guest count, starting price, address
 * and a horizontal strip of suitability tags. On a tap, it loads the room's full detail for a stay
 * from today to tomorrow and then opens HotelDetail. getView fills each row and connects the click
 * to getHotelDetail. That method posts a signed request carrying the room id, today and tomorrow
 * as check-in and check-out dates, and the logged-in member id. The reply becomes a new Hotel with
 * photos, feature tags and Product entries, each holding per-night RoomPrice items. This Hotel is
 * stored in the GlobalVariable singleton, and only then is the detail activity started.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mibenia.activity.HotelDetail;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.myviews.HorizontalListView;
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

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainHotelAdapter extends BaseAdapter {
	private List<Hotel> list;
	private Context context;
	private LayoutInflater inflater;
	private String HostUrl;
	private ViewPager viewpager;
	private MyHorizontalListViewAdapter adapter;
	private String[] listStr;
	/**
	 * Reassigned on every getView call, so it holds only the strip of the row built most recently.
	 */
	private HorizontalListView lv_suitabilitylist;
	private Animation mAnimation;
	private LinearLayout ll_bottombar;
	private boolean scrollState = false;

	public MainHotelAdapter(List<Hotel> list, Context context,
			String HostUrl, ViewPager viewpager) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
		this.HostUrl = HostUrl;
		this.viewpager = viewpager;
		mAnimation = AnimationUtils
				.loadAnimation(context, R.anim.alpha_0_100);
	}
	
	public void setScrollState(boolean scrollState) {
		this.scrollState = scrollState;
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
	public View getView(final int position, View v, ViewGroup arg2) {
		View view = inflater.inflate(R.layout.item_main_tuijian, null);

		final Hotel hotel = list.get(position);

		ImageView iv_house = (ImageView) view.findViewById(R.id.iv_house);
		RatingBar rb_score = (RatingBar) view.findViewById(R.id.rb);
		TextView tv_hotelname = (TextView) view
				.findViewById(R.id.tv_hotelname);
		TextView tv_lightspot = (TextView) view
				.findViewById(R.id.tv_lightspot);
		TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
		TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
		lv_suitabilitylist = (HorizontalListView) view
				.findViewById(R.id.lv_suitabilitylist);
		tv_hotelname.setText(hotel.getName());
		// The guest count is placed between fixed prefix and suffix characters, so a count of "4"
		// shows 4 inside that phrase.
		tv_lightspot.setText("宜" + hotel.getRecommendedGuests() + "人居住");
		tv_price.setText("￥" + hotel.getStartprice());
		tv_address.setText(hotel.getAddress());
		// A null or empty SuitabilityList hides the strip. Otherwise the comma-separated text is
		// split, so "a,b,c" gives three tag entries.
		if (hotel.getSuitabilityList() != null && !hotel.getSuitabilityList().equals("")) {
			//适合场景
			listStr = hotel.getSuitabilityList().split(",");
			adapter = new MyHorizontalListViewAdapter(context,
					listStr);
			lv_suitabilitylist.setAdapter(adapter);
		} else {
			lv_suitabilitylist.setVisibility(View.GONE);
		}
		// Point must be numeric text. "4.5" gives four and a half stars, while non-numeric text
		// makes parseFloat throw NumberFormatException out of getView, and null throws
		// NullPointerException.
		rb_score.setRating(Float.parseFloat(hotel.getPoint()));

		FinalBitmap fb = FinalBitmap.create(context);
		// A cover path that already contains "http" anywhere is used unchanged. Others, such as
		// "/img/1.jpg", get HostUrl placed in front.
		if (list.get(position).getCoverImg().contains("http")) {
			// 封面地址已是完整链接
			fb.display(iv_house, list.get(position).getCoverImg());
		} else {
			fb.display(iv_house, HostUrl + list.get(position).getCoverImg());
		}		

		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The captured row object is passed in, but only its id feeds the request.
				getHotelDetail(hotel);
			}

		});

		return view;
	}

	protected void getHotelDetail(Hotel hotel) {
		final CustomProgress progress = CustomProgress.show(context,
				"获取数据中...", true, null);
		FinalHttp fh_roomdetail = new FinalHttp();
		fh_roomdetail.configCharset("utf-8");
		SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
		// The signature is the MD5 of the method name followed by today's date in yyyy-MM-dd form,
		// so it changes with each calendar day.
		String sign = MD5Utils.string2MD5("getroomtypeinfo"
				+ sdf_date.format(new Date()));
		// 获取房间详情
		String url_roomdetail = "http://www.api-host.example/cqapi";
		Calendar calendar = Calendar.getInstance();
		// Moves the current time one day forward to get tomorrow as the check-out date. Calendar
		// rolls the month and year over correctly at the end of December.
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		AjaxParams params = new AjaxParams();
		String mid;
		// With a null or empty user id, "0" is sent as the member id. The user object itself must
		// not be null, since getId is called on it directly.
		if (GlobalVariable.getInstance().getUser_2().getId() == null || GlobalVariable.getInstance().getUser_2().getId().equals("")) {
			mid = "0";
		} else {
			mid = GlobalVariable.getInstance().getUser_2().getId();
		}
		// Arguments are the room id, the check-in date, the check-out date, the sign and the
		// member id, with both dates in yyyy-MM-dd form.
		String str_params = HttpUtils.getRoomTypeInfo(hotel.getId(),
				sdf_date.format(new Date()),
				sdf_date.format(calendar.getTime()), sign, mid);
		params.put("param", str_params);
		fh_roomdetail.post(url_roomdetail, params,
				new AjaxCallBack<String>() {
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// Closed before parsing, so it goes away whatever the reply holds.
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							// Continues only when errCode is "0" and ret is "true". Otherwise the
							// callback ends with the dialog dismissed and no message shown.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								JSONObject jo_data = new JSONObject(jo
										.getString("data"));
								String Id = jo_data.getString("Id");
								String roomname = jo_data
										.getString("RoomName");
								// 储存房间照片
								JSONArray ja_photo = new JSONArray(
										jo_data.getString("Pictures"));
								// Each picture's URL is its HostUrl plus Url. Only full-size URLs
								// are collected here, with no thumbnail list.
								List<String> photolist = new ArrayList<String>();
								for (int i = 0; i < ja_photo.length(); i++) {
									JSONObject jo_photo = new JSONObject(
											ja_photo.getString(i));
									String str_photo_url = jo_photo
											.getString("HostUrl")
											+ jo_photo.getString("Url");
									photolist.add(str_photo_url);
								}

								String startprice = jo_data
										.getString("StartPrice");
								String roomtype = jo_data.getString("Roomtype");
								String bedroom = jo_data.getString("Bedroom");
								String livingroom = jo_data
										.getString("Livingroom");
								String bathroom = jo_data.getString("Bathroom");
								String acreage = jo_data.getString("Acreage");

								String suitabilitylist = jo_data
										.getString("SuitabilityList");// 适合场景

								String recommendedGuests = jo_data
										.getString("RecommendedGuests");
								String score = jo_data.getString("Score");// 分数
								String comments = jo_data.getString("Comments");// 评论数
								String address = jo_data.getString("Address");// 地址
								String bednum = jo_data.getString("BedNum");// 床数
								String spotlight = jo_data
										.getString("LightSpot");
								String checkinprompt = jo_data
										.getString("CheckinPrompt"); // 入住提示
								String introduction = jo_data
										.getString("Introduction");
								String locationIntroduction = jo_data
										.getString("LocationIntroduction");
								String surroundingIntroduction = jo_data
										.getString("SurroundingIntroduction");
								String facilityList = jo_data
										.getString("FacilityList");
								String unitAmentityList = jo_data
										.getString("UnitAmentityList");
								String floor = jo_data
										.getString("Floor");
								String lat = jo_data.getString("Lat");
								String lng = jo_data.getString("Lng");
								String deposit = jo_data
										.getString("OnlineDeposit");
								String accepttime = jo_data
										.getString("AcceptTime");
								// 床的类型
								String BedType = jo_data
										.getString("BedType");
								// 房间备注
								String Remark = jo_data.getString("Remark");
								//所在城市
								String CityId = jo_data.getString("CityId");
								//代理Id
								String AgentId = jo_data.getString("AgentId");
								String Mid = jo_data.getString("Mid");
								//设备门锁
								String GateLock = jo_data.getString("GateLock");
								//订单总数
								String TotalOrders = jo_data.getString("TotalOrders");
								String mcstate = jo_data.getString("mcstate");
								String mpstate = jo_data.getString("mpstate");
								// 特征标签
								JSONArray ja_tags = new JSONArray(
										jo_data.getString("FeatureTags"));
								// Keeps only each tag's Name, in the order the server sent them.
								List<String> featureTags = new ArrayList<String>();
								for (int i = 0; i < ja_tags.length(); i++) {
									JSONObject jo_tags = new JSONObject(
											ja_tags.getString(i));
									String tags = jo_tags.getString("Name");
									featureTags.add(tags);
								}

								// 取消规则
								
								String CancelRule;
								// These cancellation values are declared outside the product loop
								// but assigned again from each product before use, so every
								// Product gets its own values.
								String CancelMoney;
								String CancelAdvanceDays;
								String CancelAdvanceTime;
								String CancelMoney3;
								String CancelMoney2;

								String CancelBeginDate;

								String CancelEndDate;


								// 获取产品列表
								JSONArray ja_products = new JSONArray(
										jo_data.getString("Products"));
								// Every entry of Products becomes one Product. A missing key in
								// any entry stops the whole parse and jumps to the catch below.
								List<Product> pList = new ArrayList<Product>();
								for (int i = 0; i < ja_products.length(); i++) {
									Product pro = new Product();
									JSONObject jo_product = new JSONObject(
											ja_products.getString(i));
									String id = jo_product.getString("Id");
									String title = jo_product.getString("Title");
									String cancelruleinfo = jo_product
											.getString("CancelRuleInfo");
									String discount = jo_product
											.getString("Discount");
									String AgentId_pro = jo_product.getString("AgentId");
									
									CancelEndDate = jo_product
											.getString("CancelEndDate");
									CancelBeginDate = jo_product
											.getString("CancelBeginDate");
									CancelMoney3 = jo_product
											.getString("CancelMoney3");
									CancelMoney2 = jo_product
											.getString("CancelMoney2");
									CancelMoney = jo_product
											.getString("CancelMoney");
									CancelRule = jo_product
											.getString("CancelRule");
									CancelAdvanceTime = jo_product
											.getString("CancelAdvanceTime");
									CancelAdvanceDays = jo_product
											.getString("CancelAdvanceDays");
									// 产品价格信息列表
									JSONArray ja_price = new JSONArray(
											jo_product.getString("Prices"));
									List<RoomPrice> rpList = new ArrayList<RoomPrice>();
									// Each Prices entry becomes a RoomPrice holding its check-in
									// date, room count, price, base price and product id, kept in
									// server order.
									for (int j = 0; j < ja_price.length(); j++) {
										RoomPrice rPrice = new RoomPrice();
										JSONObject jo_price = new JSONObject(
												ja_price.getString(j));
										String everydayprice = jo_price
												.getString("Price");
										String liveindate = jo_price
												.getString("CheckInDate");
										String roomnum = jo_price
												.getString("RoomNum");
										String baseprice = jo_price
												.getString("BasePrice");
										String proid = jo_price.getString("Prodid");
										rPrice.setBaseprice(baseprice);
										rPrice.setRoomnum(roomnum);
										rPrice.setLiveindate(liveindate);
										rPrice.setPrice(everydayprice);
										rPrice.setProdid(proid);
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
								// A new Hotel is built instead of updating the tapped row's
								// object, so the list rows keep their summary data.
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
								hotel.setLightSpot(spotlight);
								// Joins three counts with unit characters, so bedroom 2,
								// livingroom 1 and bathroom 1 give 2室1厅1卫.
								hotel.setShitingwei(bedroom + "室" + livingroom
										+ "厅" + bathroom + "卫");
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
								// The intent carries no extras, so HotelDetail gets the room only
								// through this singleton, which is why the store comes before
								// startActivity.
								GlobalVariable.getInstance().setHotel(hotel);
								Intent it_detail = new Intent(context, HotelDetail.class);
								context.startActivity(it_detail);
							}
						} catch (JSONException e) {
							// Reached when a key is missing or the reply is not valid JSON. This
							// parse-error toast differs from the network-error toast shown in
							// onFailure.
							e.printStackTrace();
							MyUtils.showToast(context, "数据解析错误，请稍后重试");
						}
					}
				});
	}

}
