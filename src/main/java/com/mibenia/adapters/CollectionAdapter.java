/*
 * Shows the user's saved collection entries with time, room name and picture, and gives each row a
 * delete action and a look action, both sent as HTTP posts through FinalHttp. Delete sends a
 * signed cancel request. On success it removes the entry from the shared list, redraws the rows
 * and stores the list in GlobalVariable. Look requests room details for a stay from today to
 * tomorrow and builds a Hotel, with its products and daily prices, from the JSON reply. It sets
 * that Hotel in GlobalVariable before starting HotelDetailNew. Both flows read the current user
 * from GlobalVariable through getUser_2.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.activity.HotelDetailNew;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Collection;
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

public class CollectionAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	/**
	 * The caller's own list object: a delete removes the entry from it directly, and the same
	 * object is then handed to GlobalVariable.
	 */
	private List<Collection> list;

	public CollectionAdapter(Context context, List<Collection> list) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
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
		View view = inflater.inflate(R.layout.item_collection, null);
		TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
		TextView tv_hotelname = (TextView) view.findViewById(R.id.tv_hotelname);
		TextView tv_look = (TextView) view.findViewById(R.id.tv_look);
		TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
		ImageView iv_hotelimg = (ImageView) view
				.findViewById(R.id.iv_hotelimg);

		final Collection c = list.get(position);
		tv_time.setText(c.getCollecttime());
		tv_hotelname.setText(c.getRoomName());
		// 加载图片
		FinalBitmap fb = FinalBitmap.create(context);
		fb.display(iv_hotelimg, c.getPicurl());
		tv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The progress dialog is shown before the request and dismissed first in both
				// callbacks, so it closes on every reply, including replies that later fail JSON
				// parsing.
				final CustomProgress progress = CustomProgress.show(context,
						"删除收藏中...", true, null);
				// The signature is the MD5 of a fixed text followed by today's local date in
				// yyyy-MM-dd, so the same request signs differently on each calendar day.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String sign = MD5Utils.string2MD5("cancelcollectionA000100000000000000000000000000000000"
						+ sdf.format(new Date()));
				// HttpUtils builds the request text from the user id, the entry's getMcid value
				// and the sign. It is sent as the single form field "param".
				String str_param = HttpUtils.cancelCollectionList(
						GlobalVariable.getInstance().getUser_2().getId(),
						c.getMcid(), sign);
				AjaxParams ap = new AjaxParams();
				ap.put("param", str_param);
				FinalHttp fh = new FinalHttp();
				// Requests and replies are handled as UTF-8, which the Chinese toast and reply
				// text depend on.
				fh.configCharset("utf-8");
				fh.post("http://www.rental-app.example/memberapi", ap, new AjaxCallBack<String>() {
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
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							// Deletion counts as done only when errCode is "0" and ret is "true".
							// Any other values show the failure toast. A missing key throws
							// JSONException, which is only logged, so the user then sees no
							// message at all.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								MyUtils.showToast(context, "删除成功");
								// Removes c by object rather than by index, then calls
								// notifyDataSetChanged so the row disappears. The changed list is
								// stored globally only on this success path.
								list.remove(c);
								notifyDataSetChanged();
								GlobalVariable.getInstance().setCollectionlist(
										list);
							} else {
								MyUtils.showToast(context, "删除失败");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
		});

		tv_look.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/*
				 * 获取房屋详情
				 */
				final CustomProgress progress = CustomProgress.show(context,
						"获取数据中...", true, null);
				// The look flow signs "getroomtypeinfo" plus today's date and requests the dates
				// from today to tomorrow. The progress dialog shown above is closed in both
				// callbacks.
				FinalHttp fh_roomdetail = new FinalHttp();
				fh_roomdetail.configCharset("utf-8");
				SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
				String sign = MD5Utils.string2MD5("getroomtypeinfo"
						+ sdf_date.format(new Date()));
				String url_roomdetail = "http://www.rental-app.example/cqapi";
				// Adding one to DAY_OF_YEAR gives tomorrow as the second date, rolling over into
				// the next month or year when needed.
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.DAY_OF_YEAR, 1);
				AjaxParams params = new AjaxParams();
				// Defaults to "0" and takes the user id only when that id is neither null nor
				// empty; getUser_2 itself is still called and must not return null.
				String mid = "0";
				if (GlobalVariable.getInstance().getUser_2().getId() != null
						&& !GlobalVariable.getInstance().getUser_2().getId()
								.equals("")) {
					mid = GlobalVariable.getInstance().getUser_2().getId();
				}
				// The room id comes from getId of the entry at this row's position, read when the
				// click happens.
				String str_params = HttpUtils.getRoomTypeInfo(list.get(position).getId(),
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
								progress.dismiss();
								try {
									JSONObject jo = new JSONObject(t);
									// Only errCode "0" continues; any other code closes the dialog
									// with no message and no navigation. Every field below is read
									// with getString, so one missing key throws JSONException,
									// stops the whole build and only logs the trace.
									if (jo.getString("errCode").equals("0")) {
										JSONObject jo_data = new JSONObject(jo
												.getString("data"));
										String Id = jo_data.getString("Id");
										String roomname = jo_data
												.getString("RoomName");
										// photo
										JSONArray ja_photo = new JSONArray(
												jo_data.getString("Pictures"));
										List<String> photolist = new ArrayList<String>();
										for (int i = 0; i < ja_photo.length(); i++) {
											JSONObject jo_photo = new JSONObject(
													ja_photo.getString(i));
											String str_photo_url = jo_photo
													.getString("HostUrl")
													+ jo_photo.getString("Url");
											photolist.add(str_photo_url);
										}
										// 房屋信息
										String startprice = jo_data
												.getString("StartPrice");
										String roomtype = jo_data
												.getString("Roomtype");
										String bedroom = jo_data
												.getString("Bedroom");
										String livingroom = jo_data
												.getString("Livingroom");
										String bathroom = jo_data
												.getString("Bathroom");
										String acreage = jo_data
												.getString("Acreage");
										String recommendedGuests = jo_data
												.getString("RecommendedGuests");
										String score = jo_data
												.getString("Score");
										String comments = jo_data
												.getString("Comments");
										String address = jo_data
												.getString("Address");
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
										String BedType = jo_data
												.getString("BedType");
										String Remark = jo_data
												.getString("Remark");
										String CityId = jo_data
												.getString("CityId");
										String AgentId = jo_data
												.getString("AgentId");
										String Mid = jo_data.getString("Mid");
										String GateLock = jo_data.getString("GateLock");
										String TotalOrders = jo_data.getString("TotalOrders");
										// mc mp
										String mcstate = jo_data
												.getString("mcstate");
										String mpstate = jo_data
												.getString("mpstate");
										// products
										JSONArray ja_products = new JSONArray(
												jo_data.getString("Products"));
										List<Product> pList = new ArrayList<Product>();
										for (int i = 0; i < ja_products.length(); i++) {
											Product pro = new Product();
											JSONObject jo_product = new JSONObject(
													ja_products.getString(i));
											String id = jo_product
													.getString("Id");
											String title = jo_product
													.getString("Title");
											String cancelruleinfo = jo_product
													.getString("CancelRuleInfo");
											String discount = jo_product
													.getString("Discount");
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
											// price
											JSONArray ja_price = new JSONArray(
													jo_product
															.getString("Prices"));
											List<RoomPrice> rpList = new ArrayList<RoomPrice>();
											for (int j = 0; j < ja_price
													.length(); j++) {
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
										// Collects every parsed field into one Hotel. The bedroom,
										// living room and bathroom counts are joined into one
										// text: for example, Bedroom 2, Livingroom 1 and Bathroom
										// 1 give 2室1厅1卫.
										Hotel hotel = new Hotel();
										// 酒店id
										hotel.setId(Id);
										// 酒店名称
										hotel.setName(roomname);
										// 纬度
										hotel.setLat(lat);
										// 经度
										hotel.setLng(lng);
										// 开锁方式
										hotel.setGateLock(GateLock);
										// 酒店图片
										hotel.setPhotos(photolist);
										// 酒店价格
										hotel.setStartprice(startprice);
										// 酒店户型
										hotel.setType(roomtype);
										// 床型
										hotel.setBedType(BedType);
										// cityId
										hotel.setCityId(CityId);
										// 酒店室厅卫
										hotel.setShitingwei(bedroom + "室"
												+ livingroom + "厅" + bathroom
												+ "卫");
										// 酒店面积
										hotel.setArea(acreage);
										// 适宜入住人数
										hotel.setRecommendedGuests(recommendedGuests);
										// 酒店评分
										hotel.setPoint(score);
										// 酒店评论
										hotel.setComments(comments);
										// 酒店地址
										hotel.setAddress(address);
										// 更多信息--房间介绍
										hotel.setIntroduction(introduction);
										// 更多信息--位置介绍
										hotel.setLocationIntroduction(locationIntroduction);
										// 酒店--周边介绍
										hotel.setSurroundingIntroduction(surroundingIntroduction);
										// 酒店--设备介绍
										hotel.setFacilityList(facilityList);
										// 酒店--房间设备
										hotel.setUnitAmentityList(unitAmentityList);
										// 酒店--所在楼层
										hotel.setFloor(floor);
										// product
										hotel.setProductList(pList);
										// 酒店推荐押金
										hotel.setDeposit(deposit);
										// 酒店备注
										hotel.setRemark(Remark);
										// 酒店--业主AgentId
										hotel.setAgentId(AgentId);
										// 酒店 mid
										hotel.setMid(Mid);
										// 酒店TotalOrders
										hotel.setTotalOrders(TotalOrders);
										
										hotel.setMcstate(mcstate);
										hotel.setMpstate(mpstate);

										// The Intent carries no extras; the hotel reaches the
										// detail screen only because it is stored in
										// GlobalVariable before startActivity is called.
										Intent it_detail = new Intent(context,HotelDetailNew.class);
										GlobalVariable.getInstance().setHotel(hotel);
										context.startActivity(it_detail);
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

}
