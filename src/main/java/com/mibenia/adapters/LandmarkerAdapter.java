/*
 * Lists top landmarks and regions as single-line rows. Tapping a row queries room types near it
 * and plots the results on the AMap. The tap builds a daily MD5 sign and request parameters, posts
 * them asynchronously and closes the popup window at once, while a progress dialog stays up until
 * a callback runs. A successful reply is parsed into Hotel objects in the hotellist field.
 * setMarkers then filters them by the global price setting and draws each one as a bitmap marker
 * rendered from a name-and-price view.
 */
package com.mibenia.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.City;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.TopLandMarker;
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

public class LandmarkerAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<TopLandMarker> list;
	private Context context;
	/**
	 * Holds the text of the row most recently bound in getView; each row overwrites it, so it
	 * keeps no per-item state.
	 */
	private String keyword = "";
	private City city;
	private AMap amap;
	private PopupWindow pwindow;
	/**
	 * Rooms parsed from the reply to a tap; reset at the start of each tap, read by setMarkers,
	 * and its Hotel objects receive marker ids there.
	 */
	private List<Hotel> hotellist;

	/**
	 * city supplies the id sent with every query, pwindow is dismissed after each tap, and amap
	 * receives the markers; list is kept by reference.
	 */
	public LandmarkerAdapter(Context context, List<TopLandMarker> list,
			PopupWindow pwindow, City city, AMap amap) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
		this.pwindow = pwindow;
		this.city = city;
		this.amap = amap;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored, so each row gets its
		// own click listener bound to its position.
		View view = this.inflater.inflate(R.layout.item_singlelinestring, null);

		TextView tv_data = (TextView) view.findViewById(R.id.tv_data);
		// Region entries display their Chinese name; every other kind shows its name.
		if (this.list.get(position).getKind().equals("Regions")) {
			this.keyword = this.list.get(position).getCnName();
		} else {
			this.keyword = this.list.get(position).getName();
		}
		tv_data.setText(this.keyword);

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				LandmarkerAdapter.this.hotellist = new ArrayList<Hotel>();
				final CustomProgress progress = CustomProgress.show(
						LandmarkerAdapter.this.context, "数据获取中...", true, null);

				// The sign is the MD5 of "queryroomtypes" followed by today's date as yyyy-MM-dd,
				// so it changes each day.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String sign = MD5Utils.string2MD5("queryroomtypes"
						+ sdf.format(new Date()));
				String str_param = "";
				// Regions query by city id and region id with blank coordinates; any other kind
				// sends its own lng/lat with region id "0".
				if (((TopLandMarker)LandmarkerAdapter.this.list.get(position)).getKind().equals(
						"Regions")) {
					// 按区域获取房间列表
					str_param = HttpUtils.queryRoomTypes("", "", "0", "",
							LandmarkerAdapter.this.city.getId(), ((TopLandMarker)LandmarkerAdapter.this.list.get(position)).getRegionId(), "",
							"", sign, "", "", "", "", "", "", "", "1000");
				} else {
					// 获取酒店列表
					str_param = HttpUtils.queryRoomTypes(((TopLandMarker)LandmarkerAdapter.this.list.get(position)).getLng(),
							((TopLandMarker)LandmarkerAdapter.this.list.get(position)).getLat(), "0", "",
							LandmarkerAdapter.this.city.getId(), "0", "", "", sign,
							"", "", "", "", "", "", "", "1000");
				}

				AjaxParams ap = new AjaxParams();
				ap.put("param", str_param);
				FinalHttp fh = new FinalHttp();
				fh.configCharset("utf-8");
				// post is asynchronous: the callbacks run later, after the popup has already been
				// dismissed at the end of onClick.
				fh.post("http://www.api-host.example/cqapi", ap,
						new AjaxCallBack<String>() {

							@Override
							public void onFailure(Throwable t, int errorNo,
									String strMsg) {
								super.onFailure(t, errorNo, strMsg);
								progress.dismiss();
								MyUtils.showToast(
										LandmarkerAdapter.this.context,
										"网络错误，请检查网络连接后重试");
							}

							@Override
							public void onSuccess(String t) {
								super.onSuccess(t);
								progress.dismiss();

								try {
									// Only errCode "0" is acted on: ret "true" plots rooms, ret
									// "false" clears the map with a toast, and any other reply
									// leaves the map as it was.
									JSONObject jo = new JSONObject(t);
									if (jo.getString("errCode").equals("0")
											&& jo.getString("ret").equals(
													"true")) {
										// 成功
										// 获取房间列表
										JSONObject jo_data = new JSONObject(jo
												.getString("data"));
										// The payload nests twice: data holds an object whose own
										// data field is the room array. Reading each level with
										// getString and then re-parsing it accepts a nested object
										// or a JSON-encoded string.
										JSONArray ja_data = new JSONArray(jo_data
												.getString("data"));

										for (int i = 0; i < ja_data.length(); i++) {
											JSONObject jo_room = new JSONObject(
													ja_data.getString(i));
											// Each field is read with getString, so a missing key
											// throws JSONException; that ends the loop and skips
											// setMarkers entirely.
											String id = jo_room.getString("Id");
											String lng = jo_room
													.getString("Lng");
											String lat = jo_room
													.getString("Lat");
											String roomname = jo_room
													.getString("RoomName");
											String StartPrice = jo_room
													.getString("StartPrice");
											String Bedroom = jo_room
													.getString("Bedroom");
											String CoverImg = jo_room
													.getString("CoverImg");

											Hotel hotel = new Hotel();
											hotel.setLat(lat);
											hotel.setLng(lng);
											hotel.setName(roomname);
											hotel.setId(id);
											hotel.setStartprice(StartPrice);
											hotel.setBedroom(Bedroom);
											hotel.setCoverImg(CoverImg);

											LandmarkerAdapter.this.hotellist.add(hotel);
										}

										// The price range comes from the global singleton, for
										// example "all" or "200-300".
										LandmarkerAdapter.this.setMarkers(GlobalVariable
												.getInstance().getMainprice());


									} else if (jo.getString("errCode").equals(
											"0")
											&& jo.getString("ret").equals(
													"false")) {
										// 暂无房间
										MyUtils.showToast(
												LandmarkerAdapter.this.context,
												"很抱歉，此区域没有房间");
										// Removes markers left over from an earlier search.
										LandmarkerAdapter.this.amap.clear();
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						});

				// Runs right after the request is queued, not after the reply.
				LandmarkerAdapter.this.pwindow.dismiss();

			}
		});

		return view;
	}

	/**
	 * 显示marker
	 */
	private void setMarkers(String price) {
		// 根据价格加载酒店
		this.amap.clear();
		List<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();
		List<Hotel> hlist = new ArrayList<Hotel>();
		// Buckets by parsed start price: under 200; 200 to 300 inclusive; above 300 up to 400;
		// above 400 up to 500; above 500 up to 800; above 800. For example, 200 and 300 both land
		// in "200-300". An unrecognised price string leaves hlist empty, so the map is only
		// cleared.
		if (price.equals("all")) {
			// "all" uses hotellist itself, so every hotel is drawn.
			hlist = this.hotellist;
		} else if (price.equals("200")) {
			for (int j = 0; j < this.hotellist.size(); j++) {
				if (Float.parseFloat(this.hotellist.get(j).getStartprice()) < 200) {
					hlist.add(this.hotellist.get(j));
				}
			}
		} else if (price.equals("200-300")) {
			for (int j = 0; j < this.hotellist.size(); j++) {
				String sprice = this.hotellist.get(j).getStartprice();
				if (Float.parseFloat(sprice) >= 200
						&& Float.parseFloat(sprice) <= 300) {
					hlist.add(this.hotellist.get(j));
				}
			}
		} else if (price.equals("301-400")) {
			for (int j = 0; j < this.hotellist.size(); j++) {
				String sprice = this.hotellist.get(j).getStartprice();
				if (Float.parseFloat(sprice) > 300
						&& Float.parseFloat(sprice) <= 400) {
					hlist.add(this.hotellist.get(j));
				}
			}
		} else if (price.equals("401-500")) {
			for (int j = 0; j < this.hotellist.size(); j++) {
				String sprice = this.hotellist.get(j).getStartprice();
				if (Float.parseFloat(sprice) > 400
						&& Float.parseFloat(sprice) <= 500) {
					hlist.add(this.hotellist.get(j));
				}
			}
		} else if (price.equals("501-800")) {
			for (int j = 0; j < this.hotellist.size(); j++) {
				String sprice = this.hotellist.get(j).getStartprice();
				if (Float.parseFloat(sprice) > 500
						&& Float.parseFloat(sprice) <= 800) {
					hlist.add(this.hotellist.get(j));
				}
			}
		} else if (price.equals("800")) {
			for (int j = 0; j < this.hotellist.size(); j++) {
				if (Float.parseFloat(this.hotellist.get(j).getStartprice()) > 800) {
					hlist.add(this.hotellist.get(j));
				}
			}
		}

		// hlist holds the same Hotel objects as hotellist, so the marker ids set below also appear
		// on the hotellist entries.
		for (int i = 0; i < hlist.size(); i++) {
			double lat = Double.parseDouble(hlist.get(i).getLat());
			double lng = Double.parseDouble(hlist.get(i).getLng());
			LatLng latlng = new LatLng(lat, lng);

			// One option is appended per hotel, so index i here matches hlist index i.
			markerOptionsList.add(new MarkerOptions()
					.position(latlng)
					.icon(BitmapDescriptorFactory.defaultMarker(240)));

			// The default icon is replaced at once by a bitmap of the name-and-price view.
			markerOptionsList.get(i).icon(
					BitmapDescriptorFactory.fromBitmap(getViewBitmap(getView(
							hlist.get(i).getName(), hlist.get(i)
									.getStartprice()))));

			Marker marker = this.amap.addMarker(markerOptionsList.get(i));

			hlist.get(i).setMarkerId(marker.getId());
		}

	}

	/**
	 * 按酒店名称和起步价显示自定义视图
	 */
	private View getView(String name, String startprice) {
		// Casts context to Activity, so the adapter must be constructed with an Activity context.
		View view = ((Activity) this.context).getLayoutInflater().inflate(
				R.layout.my_car_cluster_view, null);
		TextView tv_name_price = (TextView) view
				.findViewById(R.id.my_car_info);
		// For example, name "A" with start price "258" renders as "A ￥258".
		tv_name_price.setText(name + " ￥" + startprice);

		return view;
	}

	/***
	 * 获取自定义窗口生成的图片
	 */
	public static Bitmap getViewBitmap(View view) {
		// UNSPECIFIED with size 0 lets the view measure to its natural content size.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		view.measure(widthSpec, heightSpec);

		// layout gives the view bounds at the origin with the measured size; the drawing cache is
		// then built over that area.
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();
		return bitmap;
	}
}
