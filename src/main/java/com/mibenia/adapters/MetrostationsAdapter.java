/*
 * Shows metro station names as single-line rows, coloring the selected row blue, and holds request
 * methods that fill the map and the room list for a chosen area. Each request posts one signed
 * "param" value to the server, parses a JSON reply into Hotel or Agritainment objects, stores them
 * in GlobalVariable, puts a new adapter on lv_mainroom and draws one labeled marker per item on
 * amap. The field hotellist is replaced at the start of each room request and later read by
 * setMarkers. A room request stores the parsed list, then requestRoomPic reads its first element
 * and setMarkers draws the same list.
 */
package com.mibenia.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Agritainment;
import com.mibenia.pojo.City;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Metrostations;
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

public class MetrostationsAdapter extends BaseAdapter {

	/**
	 * Station rows shown by this adapter; a null list gives a count of zero instead of throwing.
	 */
	private List<Metrostations> list;
	private LayoutInflater inflater;
	private Context context;
	private City city;
	private String roomFlag = "0";

	/**
	 * Stores the position that getView compares against to pick the highlight color; it only takes
	 * effect when rows are next drawn.
	 */
	public void setSeclection(int position) {
		clickTemp = position;
	}

	/**
	 * Starts at -1, which matches no row because positions start at 0, so nothing is highlighted
	 * until setSeclection is called.
	 */
	private int clickTemp = -1;
	private PopupWindow pwindow;
	/**
	 * Replaced with a new empty list at the start of each request, filled in the success callback,
	 * and read by setMarkers to place markers.
	 */
	private List<Hotel> hotellist;
	private AMap amap;
	/**
	 * Location used by nongJiaLe to place a centered marker when non-null, and by surrounding as
	 * the query coordinates.
	 */
	private LatLng mloc;
	private ViewPager viewpager;
	private ListView lv_stations;
	private PullToRefreshListView lv_mainroom;
	private TextView tv_nodata;
	/**
	 * Compared against "map" and "list" after each reply: "map" leaves the views as they are,
	 * "list" switches between lv_mainroom and tv_nodata, and any other value changes neither view.
	 */
	private String maintype;
	private String SaletypeId;
	private LinearLayout ll_bottombar;
	private String StartPrice;

	/**
	 * Only stores the views, map, popup and query values that the request callbacks use later; no
	 * request is sent here.
	 */
	public MetrostationsAdapter(Context context, List<Metrostations> list,
			List<Hotel> hotellist, City city, AMap amap, LatLng mloc,
			PopupWindow pwindow, ViewPager viewpager, ListView lv_stations,
			PullToRefreshListView lv_mainroom, TextView tv_nodata,
			String maintype, String SaletypeId, String StartPrice ,String roomFlag,LinearLayout ll_bottombar) {
		super();
		this.StartPrice = StartPrice;
		this.SaletypeId = SaletypeId;
		this.context = context;
		this.list = list;
		this.hotellist = hotellist;
		this.city = city;
		this.amap = amap;
		this.mloc = mloc;
		this.viewpager = viewpager;
		this.pwindow = pwindow;
		this.lv_stations = lv_stations;
		this.lv_mainroom = lv_mainroom;
		this.tv_nodata = tv_nodata;
		this.maintype = maintype;
		this.roomFlag = roomFlag;
		this.ll_bottombar = ll_bottombar;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return null == list ? 0 : list.size();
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
	public View getView(final int position, View convertView, ViewGroup arg2) {
		// A new row is inflated on every call and convertView is not reused, so each row's text
		// and color are set from scratch.
		convertView = inflater
				.inflate(R.layout.item_singlelinestring_wrap, null);
		TextView tv_data = (TextView) convertView.findViewById(R.id.tv_data);
		tv_data.setText(list.get(position).getName());
		// Only the row equal to clickTemp gets blue_main; every other row is reset to black, so a
		// recycled color cannot carry over.
		if (clickTemp == position) {
			tv_data.setTextColor(context.getResources().getColor(
					R.color.blue_main));
		} else {
			tv_data.setTextColor(context.getResources().getColor(R.color.black));
		}
		return convertView;
	}

	/**
	 * Queries entries for a region near the given lng and lat, builds Agritainment objects, shows
	 * them in lv_mainroom and marks them on the map.
	 */
	private void nongJiaLe(Metrostations region, String lng, String lat) {
		final CustomProgress progress = CustomProgress.show(context, "努力加载中...",
				true, null);
		hotellist = new ArrayList<Hotel>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		String str_date = sdf.format(d);
		// The signature hashes the literal "queryagritain" followed by today's yyyy-MM-dd date, so
		// its value changes each calendar day.
		String sign = MD5Utils.string2MD5("queryagritain" + str_date);
		// The city id comes from GlobalVariable rather than the city field that the room queries
		// use.
		String str_params = HttpUtils.queryAgritain(lng, lat, "",
				GlobalVariable.getInstance().getCity().getId(), region.getId(),
				sign,StartPrice);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_params);
		fh.post("http://www.app-server.example/cqapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					// The popup and progress dialog close before parsing begins, so both stay
					// closed even when the JSON below fails to parse.
					pwindow.dismiss();
					progress.dismiss();
					JSONObject jo = new JSONObject(t);
					// Success needs errCode equal to "0" and ret equal to "true"; a missing key
					// throws JSONException, which the catch below only prints.
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						amap.clear();
						if (null != mloc) {
							amap.addMarker(new MarkerOptions()
									.anchor(0.5f, 0.5f).position(mloc));
						}
						List<Agritainment> agritainlist = new ArrayList<Agritainment>();
						// The reply nests its items twice: the top-level "data" is an object whose
						// own "data" field is the array of entries.
						JSONObject jo_data = new JSONObject(jo
								.getString("data"));
						JSONArray ja_data = new JSONArray(jo_data
								.getString("data"));
						for (int i = 0; i < ja_data.length(); i++) {
							Agritainment ag = new Agritainment();
							JSONObject jo_ag = new JSONObject(ja_data
									.getString(i));
							String Id = jo_ag.getString("Id");
							String Title = jo_ag.getString("Title");
							String Price = jo_ag.getString("Price");
							String Tel = jo_ag.getString("Tel");
							String Address = jo_ag.getString("Address");
							String AgentId = jo_ag.getString("AgentId");
							String CityId = jo_ag.getString("CityId");
							String CityName = jo_ag.getString("CityName");
							String RegionId = jo_ag.getString("RegionId");
							String RegionName = jo_ag.getString("RegionName");
							String Lng = jo_ag.getString("Lng");
							String Lat = jo_ag.getString("Lat");
							String Status = jo_ag.getString("Status");
							String CoverImg = jo_ag.getString("CoverImg");
							String Introduction = jo_ag
									.getString("Introduction");
							String LocationIntroduction = jo_ag
									.getString("LocationIntroduction");
							String SurroundingIntroduction = jo_ag
									.getString("SurroundingIntroduction");
							String ScenicSpots = jo_ag.getString("ScenicSpots");
							String SaleInfo = jo_ag.getString("SaleInfo");
							String Comments = jo_ag.getString("Comments");
							String Score = jo_ag.getString("Score");
							String OnlineQQ = jo_ag.getString("OnlineQQ");
							ag.setId(Id);
							ag.setTitle(Title);
							ag.setPrice(Price);
							ag.setTel(Tel);
							ag.setAddress(Address);
							ag.setAgentId(AgentId);
							ag.setCityId(CityId);
							ag.setCityName(CityName);
							ag.setRegionId(RegionId);
							ag.setRegionName(RegionName);
							ag.setLng(Lng);
							ag.setLat(Lat);
							ag.setStatus(Status);
							ag.setCoverImg(CoverImg);
							ag.setIntroduction(Introduction);
							ag.setLocationIntroduction(LocationIntroduction);
							ag.setSurroundingIntroduction(SurroundingIntroduction);
							ag.setScenicSpots(ScenicSpots);
							ag.setSaleInfo(SaleInfo);
							ag.setComments(Comments);
							ag.setScore(Score);
							ag.setOnlineQQ(OnlineQQ);
							agritainlist.add(ag);
						}
						// The list is stored globally first, because both the new adapter and
						// setMarkersInAgritainment read it back from GlobalVariable.
						GlobalVariable.getInstance().setAgritainlist(
								agritainlist);
						MainAgrimentainAdapter maa = new MainAgrimentainAdapter(
								GlobalVariable.getInstance()
										.getAgritainlist(),
										context, "http://www.app-server.example/",
										viewpager);
						lv_mainroom.setAdapter(maa);
						if (maintype.equals("map")) {

						} else if (maintype.equals("list")) {
							lv_mainroom.setVisibility(View.VISIBLE);
							tv_nodata.setVisibility(View.GONE);
						}
						setMarkersInAgritainment();
					} else {
						// Any reply that is not a success lands here, including a non-zero
						// errCode, so the no-data view and an empty map appear for server errors
						// too.
						if (maintype.equals("map")) {

						} else if (maintype.equals("list")) {
							lv_mainroom.setVisibility(View.GONE);
							tv_nodata.setVisibility(View.VISIBLE);
						}
						amap.clear();
						MyUtils.showToast(context, "很抱歉，该城市暂时没有房屋信息");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Clears the map, then adds one marker per stored entry, using a text bitmap label in place of
	 * the default blue-hue (240) icon it is first given.
	 */
	protected void setMarkersInAgritainment() {
		amap.clear();
		Marker marker;
		List<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();
		List<Agritainment> agrimentlist = GlobalVariable.getInstance()
				.getAgritainlist();
		for (int i = 0; i < agrimentlist.size(); i++) {
			// The latitude and longitude strings must be numeric; Double.parseDouble throws
			// NumberFormatException otherwise, which stops the loop partway.
			double lat = Double.parseDouble(agrimentlist.get(i).getLat());
			double lng = Double.parseDouble(agrimentlist.get(i).getLng());
			LatLng latlng = new LatLng(lat, lng);
			markerOptionsList.add(new MarkerOptions().position(latlng).icon(
					BitmapDescriptorFactory.defaultMarker(240f)));
			markerOptionsList.get(i).icon(
					BitmapDescriptorFactory.fromBitmap(getViewBitmap(getView(
							agrimentlist.get(i).getTitle(), agrimentlist
									.get(i).getPrice()))));
			marker = amap.addMarker(markerOptionsList.get(i));
			// The marker id is saved on the entry, so a marker on the map can be matched back to
			// its entry.
			agrimentlist.get(i).setMarkerId(marker.getId());// 保存对应的markerId
		}
	}

	/**
	 * 选择大区域的附近，查询多个房屋信息及点标记
	 * 
	 * @param region
	 */
	protected void requestRegionRooms(final Metrostations region) {
		hotellist = new ArrayList<Hotel>();
		final CustomProgress progress = CustomProgress.show(context,
				"数据获取中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("queryroomtypes"
				+ sdf.format(new Date()));
		// The region id and the city field's id narrow the query, SaletypeId and StartPrice filter
		// it, and blank strings leave the other criteria unset.
		String str_param = HttpUtils.queryRoomTypes("", "", SaletypeId, "",
				city.getId(), region.getId(), "", "", sign, StartPrice, "", "",
				"", "", "", "", "1000");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.app-server.example/cqapi", ap, new AjaxCallBack<String>() {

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
					pwindow.dismiss();
					// The region id is saved before the reply is checked, so it changes even when
					// the area has no rooms.
					GlobalVariable.getInstance().setRegionId(region.getId());
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						JSONObject jo_data = new JSONObject(jo
								.getString("data"));
						JSONArray ja_data = new JSONArray(jo_data
								.getString("data"));
						for (int i = 0; i < ja_data.length(); i++) {
							JSONObject jo_room = new JSONObject(ja_data
									.getString(i));
							String id = jo_room.getString("Id");
							String lng = jo_room.getString("Lng");
							String lat = jo_room.getString("Lat");
							String roomname = jo_room.getString("RoomName");
							// This local StartPrice hides the field of the same name inside the
							// loop; the field used for the query is unchanged.
							String StartPrice = jo_room.getString("StartPrice");
							String Bedroom = jo_room.getString("Bedroom");
							// Region results use MobileCoverImg as the cover image, while
							// surrounding reads CoverImg.
							String CoverImg = jo_room
									.getString("MobileCoverImg");
							String LightSpot = jo_room.getString("LightSpot");
							String Address = jo_room.getString("Address");
							String Score = jo_room.getString("Score");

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
							String SuitabilityList = jo_room
									.getString("SuitabilityList");
							if(SuitabilityList!="null"){
								hotel.setSuitabilityList(SuitabilityList);
							}
							hotellist.add(hotel);
						}
						if (maintype.equals("map")) {

						} else if (maintype.equals("list")) {
							tv_nodata.setVisibility(View.GONE);
							lv_mainroom.setVisibility(View.VISIBLE);
						}
						// requestRoomPic reads the first hotel from the global list, and
						// setMarkers reads the hotellist field, which holds the same list object.
						GlobalVariable.getInstance().setHotellist(hotellist);
						requestRoomPic();// 获取房间图片
						setMarkers();
					} else if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("false")) {
						List<Hotel> nulllist = new ArrayList<Hotel>();
						MainHotelAdapter mha = new MainHotelAdapter(nulllist,
								context, "", viewpager);
						lv_mainroom.setAdapter(mha);
						if (maintype.equals("map")) {

						} else if (maintype.equals("list")) {
							tv_nodata.setVisibility(View.VISIBLE);
							lv_mainroom.setVisibility(View.GONE);
						}

						MyUtils.showToast(context, "很抱歉，此区域没有房间");
						GlobalVariable.getInstance().setHotellist(hotellist);
						amap.clear();

					}
				} catch (JSONException e) {
					// Here a parse failure also shows the network-error toast, while the other
					// callbacks only print the stack trace.
					e.printStackTrace();
					MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
				}
			}
		});
	}

	/**
	 * Queries rooms around the current location instead of a region, reading fewer fields per room
	 * than requestRegionRooms and never setting the region id.
	 */
	private void surrounding() {
		hotellist = new ArrayList<Hotel>();
		final CustomProgress progress = CustomProgress.show(context,
				"数据获取中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("queryroomtypes"
				+ sdf.format(new Date()));
		// Latitude is passed before longitude here, and the region argument is left blank.
		String str_param = HttpUtils.queryRoomTypes(mloc.latitude + "",
				mloc.longitude + "", SaletypeId, "", city.getId(), "", "", "",
				sign, StartPrice, "", "", "", "", "", "", "1000");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.app-server.example/cqapi", ap, new AjaxCallBack<String>() {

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
					pwindow.dismiss();
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						JSONObject jo_data = new JSONObject(jo
								.getString("data"));
						JSONArray ja_data = new JSONArray(jo_data
								.getString("data"));
						for (int i = 0; i < ja_data.length(); i++) {
							JSONObject jo_room = new JSONObject(ja_data
									.getString(i));
							String id = jo_room.getString("Id");
							String lng = jo_room.getString("Lng");
							String lat = jo_room.getString("Lat");
							String roomname = jo_room.getString("RoomName");
							String StartPrice = jo_room
									.getString("StartPrice");
							String Bedroom = jo_room.getString("Bedroom");
							String CoverImg = jo_room.getString("CoverImg");

							Hotel hotel = new Hotel();
							hotel.setLat(lat);
							hotel.setLng(lng);
							hotel.setName(roomname);
							hotel.setId(id);
							hotel.setStartprice(StartPrice);
							hotel.setBedroom(Bedroom);
							hotel.setCoverImg(CoverImg);
							hotellist.add(hotel);
						}
						// The list is stored before requestRoomPic runs because that method reads
						// it from GlobalVariable, not from the field.
						GlobalVariable.getInstance().setHotellist(hotellist);
						if (maintype.equals("map")) {

						} else if (maintype.equals("list")) {
							tv_nodata.setVisibility(View.GONE);
							lv_mainroom.setVisibility(View.VISIBLE);
						}
						requestRoomPic();// 获取房间图片
						setMarkers();
					} else if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("false")) {
						List<Hotel> nulllist = new ArrayList<Hotel>();
						MainHotelAdapter mha = new MainHotelAdapter(nulllist,
								context, "", viewpager);
						lv_mainroom.setAdapter(mha);
						if (maintype.equals("map")) {

						} else if (maintype.equals("list")) {
							tv_nodata.setVisibility(View.VISIBLE);
							lv_mainroom.setVisibility(View.GONE);
						}
						MyUtils.showToast(context, "很抱歉，此区域没有房间");
						amap.clear();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Fetches the picture host for the current hotel list and rebuilds the list adapter with that
	 * host as the image base address.
	 */
	private void requestRoomPic() {
		// With no hotels, no request is sent: an adapter over the empty list with a blank host is
		// set at once, so the old rows are cleared.
		if (GlobalVariable.getInstance().getHotellist().isEmpty()) {
			lv_mainroom.setAdapter(new MainHotelAdapter(GlobalVariable
					.getInstance().getHotellist(), context, "", viewpager));
			return;
		}
		final CustomProgress progress = CustomProgress.show(context,
				"图片获取中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getroompics"
				+ sdf.format(new Date()));
		// Only the first hotel's id is sent, and the HostUrl from the reply is used for every
		// hotel in the adapter.
		String str_param = HttpUtils.getRoomPics(GlobalVariable.getInstance()
				.getHotellist().get(0).getId(), sign);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.app-server.example/cqapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						// In this reply "data" is the array itself, not an object wrapping an
						// array as in the room queries.
						JSONArray ja_data = new JSONArray(jo
								.getString("data"));
						JSONObject jo_pic = new JSONObject(ja_data
								.getString(0));
						String HostUrl = jo_pic.getString("HostUrl");

						// When the reply is not a success, the adapter is left as it was, so rows
						// from an earlier query stay visible.
						MainHotelAdapter mha = new MainHotelAdapter(
								GlobalVariable.getInstance().getHotellist(),
								context, HostUrl, viewpager);
						lv_mainroom.setAdapter(mha);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Same marker steps as setMarkersInAgritainment, but over the hotellist field, labeling each
	 * marker with the room name and starting price.
	 */
	private void setMarkers() {
		amap.clear();
		Marker marker;
		List<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();
		for (int i = 0; i < hotellist.size(); i++) {
			double lat = Double.parseDouble(hotellist.get(i).getLat());
			double lng = Double.parseDouble(hotellist.get(i).getLng());
			LatLng latlng = new LatLng(lat, lng);
			markerOptionsList.add(new MarkerOptions().position(latlng).icon(
					BitmapDescriptorFactory.defaultMarker(240f)));
			markerOptionsList.get(i).icon(
					BitmapDescriptorFactory.fromBitmap(getViewBitmap(getView(
							hotellist.get(i).getName(), hotellist.get(i)
									.getStartprice()))));
			marker = amap.addMarker(markerOptionsList.get(i));
			hotellist.get(i).setMarkerId(marker.getId());// 保存对应的markerId
		}
	}

	/**
	 * Builds the marker label view; context must be an Activity because of the cast, or a
	 * ClassCastException is thrown. For name "A" and price "199" the text reads "A ￥199".
	 */
	private View getView(String name, String price) {
		View exitedView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.my_car_cluster_view, null);
		TextView tv_name_price = (TextView) exitedView
				.findViewById(R.id.my_car_info);
		tv_name_price.setText(name + " ￥" + price);
		return exitedView;
	}

	/**
	 * Renders a view that is not attached to a window into a bitmap: UNSPECIFIED measure specs let
	 * it take its natural size, and layout gives it those bounds so the drawing cache has a
	 * nonzero size to draw into.
	 */
	public static Bitmap getViewBitmap(View view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.buildDrawingCache();
		Bitmap bitmap = view.getDrawingCache();
		return bitmap;
	}

}
