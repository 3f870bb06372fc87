/*
 * Shows one room listing taken from the GlobalVariable singleton and turns it into a booking.
 * onCreate fills the views from the Hotel object, then fires asynchronous FinalHttp posts for the
 * facility icons and for the rent-period types; the period callback chains into requestPrice,
 * which marks each period bookable or not and hands the list to HourRentAdapter. Each request
 * signs its payload with an MD5 of a fixed action string plus today's yyyy-MM-dd date, and most
 * replies count only when errCode is "0" and ret is "true". Dates, totals, the coupon and the
 * chosen periods pass through GlobalVariable to the calendar screen, the coupon dialog and the
 * adapter, and submitOrder reads them back when Book is tapped. A scheduled task turns the photo
 * pager every five seconds between onStart and onStop, and a one-shot AMap location fix opens
 * navigation to the listing.
 */
package com.mibenia.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapFragment;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.mibenia.adapters.FacilityGridViewAdapter;
import com.mibenia.adapters.HourRentAdapter;
import com.mibenia.adapters.MyHorizontalListViewAdapter;
import com.mibenia.adapters.TagsHorizontalListViewAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.myviews.DialogShowText;
import com.mibenia.myviews.FacilityDialog;
import com.mibenia.myviews.HorizontalListView;
import com.mibenia.myviews.ListViewForScrollView;
import com.mibenia.myviews.MyGridView;
import com.mibenia.pojo.Coupon;
import com.mibenia.pojo.Facilities;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.HotelComment;
import com.mibenia.pojo.HourRent;
import com.mibenia.pojo.Order;
import com.mibenia.pojo.Product;
import com.mibenia.pojo.RoomPrice;
import com.mibenia.utils.AsyncBitmapLoader;
import com.mibenia.utils.DateUtils;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;
import com.mibenia.utils.NetWorkUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for every view registered in setListeners and as the map's camera
 * and marker listener. Most fields are view handles bound in mfindViews; the rest hold booking
 * state that the network callbacks read and overwrite.
 */
public class HotelDetailNew extends FragmentActivity implements
		View.OnClickListener,AMap.OnCameraChangeListener,AMap.OnMarkerClickListener {
	private ViewPager vp_room;
	private ImageView iv_back;
	private TextView tv_roomname;
	private RatingBar rb;
	private TextView tv_checkcomment;
	private HorizontalListView lv_detailssuitabilitylist;
	private HorizontalListView lv_tagslist;
	private MyGridView gv_facility;
	private TextView tv_hotelstyle;
	private TextView tv_housetype;
	private TextView tv_size;
	private TextView tv_live;
	private TextView tv_bed;
	private TextView tv_address;
	private TextView tv_sheshi;
	private TextView tv_around;
	private TextView tv_booktimes;
	private TextView tv_score;
	private TextView tv_checkin;
	private TextView tv_housedetails;
	private TextView tv_housespot;
	private Button btn_housedetails;
	private Button btn_housespot;
	private TextView tv_agreement;
	private TextView tv_ordertime;
	private RelativeLayout rl_checkvip;
	private Button btn_book;
	private CheckBox cb_agreement;
	private LinearLayout ll_comment;
	private LinearLayout ll_zan;
	private LinearLayout ll_share;
	private LinearLayout ll_collect;
	private ImageView iv_collect;
	private ImageView iv_zan;
	private TextView tv_zan;
	private CheckBox cb_coupons;
	private TextView tv_collect;
	private EditText et_bookname;
	private EditText et_bookphone;
	private EditText et_bookidcard;
	private RelativeLayout rl_coupon;
	private TextView tv_allprice;
	private TextView tv_coupon_price;
	private TextView tv_coupon_code;
	private TextView tv_text_price;
	private LinearLayout ll_dots;
	private Button btn_daohang;
	private Hotel hotel;
	private List<View> dots;
	private List<ImageView> imageViews;
	private ScrollView scrollview;
	private List<String> url;
	private int width;
	private int height;
	// 当前页的编号
	private int currentItem = 0;

	/**
	 * Assigned in setListeners; it rewrites day_livein and both shared dates from a picked day and
	 * then asks for new prices.
	 */
	private DatePickerDialog.OnDateSetListener Datelistener_noon;

	/**
	 * Built on the main thread, so ScrollTask, which runs on a background executor thread, posts
	 * message 0 here instead of touching vp_room itself; the handler then shows page currentItem.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				vp_room.setCurrentItem(currentItem);
				break;
			}
		}
	};

	/**
	 * Created in onCreate before initListview runs. initListview, requestPrice, collect, like and
	 * the date listener all format or parse with this field, so none of them may run before that
	 * assignment.
	 */
	private SimpleDateFormat sdf;

	private AMap amap;
	/**
	 * Holds the last zoom reported by the map; onCreate seeds it and onCameraChangeFinish updates
	 * it.
	 */
	private float zoomlevel = 0;
	private RelativeLayout rl_topbar;
	/**
	 * Chosen by like() from the label before the request: "0" means the tap adds a like, "1"
	 * removes it. The reply callback reads it again to decide which way to flip the icon and text.
	 */
	private String likestate = "";
	/**
	 * Same convention as likestate, for collecting: "0" when the label says 收藏 and the request
	 * adds, "1" when it says 已收藏 and the request removes.
	 */
	private String collectstate = "";
	/**
	 * Passed to DialogCoupon when it is built.
	 */
	private boolean useCoupon = false;
	private MyHorizontalListViewAdapter myAdapter;

	/**
	 * Drives every price branch: "0" takes only the first selected period, "2" sums every selected
	 * one. updatePrice, requestPrice and submitOrder test only these two values, and the calendar
	 * click sets it to "0" again before opening the calendar.
	 */
	private String renttype = "0";
	/**
	 * Set empty by submitOrder, then replaced with the PayMoney the server returns for the new
	 * order.
	 */
	private String PayMoney = "";

	/**
	 * Request code for the calendar screen; onActivityResult acts only when that screen answers
	 * with RESULTCODE_DATE.
	 */
	private final int REQUEST_DATE = 0;
	private final int RESULTCODE_DATE = 1;

	private ListViewForScrollView lv_hourrent;
	private TextView tv_noon_livein_time;

	/**
	 * Year, month and day as the date picker reports them; month is zero-based, and requestPrice
	 * passes day as text into the whole-day entry.
	 */
	private int year;
	private int month;
	private int day;
	private String str_date;

	/**
	 * Check-in and check-out as yyyy-MM-dd text, set to today and tomorrow in onCreate and
	 * replaced when the calendar returns.
	 */
	private String day_livein = "";
	private String day_liveout = "";

	private String hourtype = "";
	private String OnlineDeposit = "";//线上支付的押金       
	/**
	 * Comma-joined hourtype values of every period from initListview, for example types "a", "b",
	 * "c" give "a,b,c". It starts empty and initListview is its only writer; requestPrice sends it
	 * with each price request.
	 */
	private String hourRent ="";
	/**
	 * Hour values tested for contiguity before an order is placed. It starts empty in onCreate,
	 * and with fewer than two entries the check always passes.
	 */
	private List<String> hourlist;
	/**
	 * Start point for navigation; the location listener replaces it with the device's fix.
	 */
	private NaviLatLng mStartLatlng = new NaviLatLng(38.865888, 115.494662);
	/**
	 * Shared by getMyLocation, which shows it, and the location listener, which dismisses it on
	 * either outcome.
	 */
	private CustomProgress progress;
	public AMapLocationClient mLocationClient = null;
	public AMapLocationClientOption mLocationOption = null;
	/**
	 * Periods loaded by initListview and completed by requestPrice with status and price before
	 * HourRentAdapter shows them. This is a different list from the one GlobalVariable.getHrlist
	 * returns, which updatePrice, the calendar click and submitOrder read.
	 */
	private List<HourRent> hrlist;
	/**
	 * Page number sent with the comment request; nothing shown here changes it from 1.
	 */
	private int commentPage = 1 ;
	/**
	 * Handles the single fix requested in initLocation. On error code 0 it records the position,
	 * shuts the client down and opens turn-by-turn navigation from that point to the listing's
	 * coordinates. Any other code closes the client too, shows a toast and logs the code and
	 * message. The getter calls whose results are not kept have no effect on the outcome.
	 */
	public AMapLocationListener mLocationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			if (amapLocation != null) {
				if (amapLocation.getErrorCode() == 0) {
					progress.dismiss();
					// 可在其中解析amapLocation获取相应内容。
					amapLocation.getLocationType();// 获取当前定位结果来源，如网络定位结果，详见定位类型表
					mStartLatlng= new NaviLatLng(amapLocation
							.getLatitude(), amapLocation
							.getLongitude());

					amapLocation.getAccuracy();// 获取精度信息
					SimpleDateFormat df = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					Date date = new Date(amapLocation.getTime());
					df.format(date);// 定位时间
					amapLocation.getAddress();// 地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
					amapLocation.getCountry();// 国家信息
					amapLocation.getProvince();// 省信息
					amapLocation.getCity();// 城市信息
					amapLocation.getDistrict();// 城区信息
					amapLocation.getStreet();// 街道信息
					amapLocation.getStreetNum();// 街道门牌号信息
					amapLocation.getCityCode();// 城市编码
					amapLocation.getAdCode();// 地区编码
					amapLocation.getAoiName();// 获取当前定位点的AOI信息

					// The client is stopped and destroyed inside its own callback, so each
					// navigation tap has initLocation build a fresh client.
					mLocationClient.stopLocation();
					mLocationClient.onDestroy();
					// The hotel's lat and lng strings go through Double.parseDouble, so text that
					// is not a number throws here instead of opening navigation.
					com.mibenia.activity.utils.MapUtil.openGaoDeNavi(HotelDetailNew.this, amapLocation.getLatitude(), amapLocation.getLongitude(), "我的位置",
							Double.parseDouble(hotel.getLat()), Double.parseDouble(hotel.getLng()), hotel.getAddress());
				} else {
					progress.dismiss();
					mLocationClient.stopLocation();
					mLocationClient.onDestroy();
					Toast.makeText(HotelDetailNew.this, "获取当前位置失败，无法进行导航",
							Toast.LENGTH_SHORT).show();
					// 显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
					Log.e("AmapError", "location Error, ErrCode:"
							+ amapLocation.getErrorCode() + ", errInfo:"
							+ amapLocation.getErrorInfo());
				}
			}
		}
	};
	/**
	 * Order number from the launching intent; submitOrder sends it as ReOrderNumber only when
	 * isContinue is true.
	 */
	private String continueOrderNum = "";
	/**
	 * True when the launching intent asks to extend an existing order: the deposit then counts as
	 * 0 in updatePrice and in submitOrder.
	 */
	private boolean isContinue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views must be bound by mfindViews before anything below touches them, and the Hotel must
		// already sit in GlobalVariable, because every later step reads it without a null check.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hoteldetailnew);
		Intent it = getIntent();
		isContinue = it.getBooleanExtra("isContinue",false);
		continueOrderNum = it.getStringExtra("ordernum");
		mfindViews();
		
		hotel = GlobalVariable.getInstance().getHotel();
		
		
		//设置线上支付的押金
		GlobalVariable.getInstance().setOnlineDeposit(hotel.getDeposit());
		// Builds the photo pages and dots; it needs vp_room and ll_dots, which mfindViews has just
		// bound.
		setHotelImages();
		
		// Starts the facility request; its reply arrives later on the main thread and fills
		// gv_facility.
		getImg_sheshi();

		//初始化单日入住的小时列表
		hourlist = new ArrayList<String>();
		
		// A coupon chosen earlier survives in GlobalVariable. The box is checked here, before
		// setListeners attaches the change listener, so restoring it does not open the coupon
		// dialog.
		if (GlobalVariable.getInstance().getCoupon().getCouponCode() == null) {
			cb_coupons.setChecked(false);
		} else {
			Coupon c = GlobalVariable.getInstance().getCoupon();
			cb_coupons.setChecked(true);
			tv_coupon_price.setText(c.getPrice() + "元优惠券");
			tv_coupon_code.setText(c.getCouponCode());
			rl_coupon.setVisibility(View.VISIBLE);
		}

		// 初始化价格
		updatePrice();
		setListeners();
		// State "1" means the user has already collected or liked the listing, so the icon and
		// label start in the 'done' form that collect() and like() read back later.
		if (hotel.getMcstate().equals("1")) {
			iv_collect.setBackgroundResource(R.drawable.yes_hoteldetail_collect);
			tv_collect.setText("已收藏");
		}
		if (hotel.getMpstate().equals("1")) {
			iv_zan.setBackgroundResource(R.drawable.yes_hoteldetail_zan);
			tv_zan.setText("已点赞");
		}
		sdf = new SimpleDateFormat("yyyy-MM-dd");
		tv_text_price.setText("￥" + hotel.getStartprice());
		tv_roomname.setText(hotel.getName());
		tv_address.setText(hotel.getAddress());
		tv_hotelstyle.setText(hotel.getType());
		tv_housetype.setText(hotel.getShitingwei());
		tv_size.setText(hotel.getArea() + "平米");
		tv_live.setText("宜住" + hotel.getRecommendedGuests() + "人");
		tv_bed.setText(hotel.getBedNum() + "床");
		tv_sheshi.setText(hotel.getFacilityList() + "," + hotel.getUnitAmentityList());
		// The server sends a missing list as the literal text "null", so that and empty text both
		// hide the row. Otherwise each comma-separated entry becomes one item, for example "a,b"
		// gives two.
		if (!hotel.getSuitabilityList().equals("null")
				&& !hotel.getSuitabilityList().equals("")
				&& !hotel.getSuitabilityList().equals(null)) {
			String[] suitabilitylist = hotel.getSuitabilityList().split(",");
			myAdapter = new MyHorizontalListViewAdapter(this, suitabilitylist);
			lv_detailssuitabilitylist.setAdapter(myAdapter);
		}else{
			lv_detailssuitabilitylist.setVisibility(View.GONE);
		}
		
		if (!hotel.getFeatureTags().equals("null") && !hotel.getFeatureTags().equals("")
				&& !hotel.getFeatureTags().equals(null)) {
			TagsHorizontalListViewAdapter tagsAdapter = new TagsHorizontalListViewAdapter(
					this, hotel.getFeatureTags());
			lv_tagslist.setAdapter(tagsAdapter);
		}else{
			lv_tagslist.setVisibility(View.GONE);
		}
		// Same "null" or empty test as the lists above, with 暂无信息 shown in place of the text.
		String sur = hotel.getSurroundingIntroduction();
		if("null".equals(sur)||"".equals(sur)||sur==null){
			tv_around.setText("暂无信息");
		}else{
			tv_around.setText(hotel.getSurroundingIntroduction());
		}
		tv_booktimes.setText(hotel.getTotalOrders());
		// The point text is parsed as a float for the stars and also shown as the score; text that
		// is not a number throws here.
		rb.setRating(Float.parseFloat(hotel.getPoint()));
		rb.setIsIndicator(true);
		tv_score.setText(hotel.getPoint());
		// The accept time must look like "start-end"; for example "14:00-12:00" gives check-in
		// after 14:00 and check-out after 12:00. Text without a dash leaves no time[1] and throws.
		String[] time = hotel.getAcceptTime().split("-");
		tv_checkin.setText("押金" + hotel.getDeposit() + "    " + time[0]
				+ "后入住    " + time[1] + "之后退房\n" + hotel.getCheckinPrompt());
		tv_housedetails.setText(hotel.getIntroduction());
		tv_housespot.setText(hotel.getLightSpot());
		// 初始化时间段list
		initListview();
		DateUtils.getDayOfWeek(new Date());
		// Defaults for a one-night stay: check-in today, check-out tomorrow.
		day_livein = sdf.format(new Date());
		day_liveout = sdf.format(DateUtils.addDate(new Date(), 1));
		// The range is shown only when both shared dates hold real values; otherwise the label
		// shows just today.
		if ("".equals(GlobalVariable.getInstance().getLiveinday())
				|| GlobalVariable.getInstance().getLiveinday() == null
				|| "null".equals(GlobalVariable.getInstance().getLiveinday())) {
			tv_ordertime.setText(day_livein);
		}else{
			if("".equals(GlobalVariable.getInstance().getLiveoutday())
					|| GlobalVariable.getInstance().getLiveoutday() == null
					|| "null".equals(GlobalVariable.getInstance().getLiveoutday())){
				tv_ordertime.setText(day_livein);
			}else{
				tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday()+"到"+GlobalVariable.getInstance().getLiveoutday());				
			}
		}
		
		// Pre-fills the booking form from the signed-in profile, skipping fields that are null,
		// empty or the text "null".
		String nickname = GlobalVariable.getInstance().getUser_2().getNickName();
		if(!"null".equals(nickname)&&!"".equals(nickname)&&nickname!=null){
			et_bookname.setText(nickname);
		}
		String mobile = GlobalVariable.getInstance().getUser_2().getMobile();
		if(!"null".equals(mobile)&&!"".equals(mobile)&&mobile!=null){
			et_bookphone.setText(mobile);
		}
		String idnum = GlobalVariable.getInstance().getUser_2().getIdNum();
		if(!"null".equals(idnum)&&!"".equals(idnum)&&idnum!=null){
			et_bookidcard.setText(idnum);
		}

		tv_allprice.setText("￥0");
		try {
			DateUtils.getDayOfWeek(sdf.parse(day_liveout));
		} catch (ParseException e) {

			e.printStackTrace();
		}
		// The shared dates are overwritten with today and tomorrow after the label was set, and
		// submitOrder later builds the order from these shared values.
		GlobalVariable.getInstance().setLiveinday(day_livein);
		GlobalVariable.getInstance().setLiveoutday(day_liveout);
		// Screen size in pixels, kept in width and height.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;

		// The map fragment is looked up once; the listeners are attached before setMarkers moves
		// the camera, and zoomlevel starts from the fragment's initial camera.
		if (amap == null) {
			amap = ((MapFragment) getFragmentManager()
					.findFragmentById(R.id.map_hotel)).getMap();
			amap.setOnCameraChangeListener(this);
			amap.setOnMarkerClickListener(this);
			zoomlevel = amap.getCameraPosition().zoom;
			setMarkers();
		}
		// Moving focus to the top bar keeps the booking EditTexts from taking focus when the
		// screen opens.
		rl_topbar.setFocusable(true);
		rl_topbar.setFocusableInTouchMode(true);
		rl_topbar.requestFocus();
	}

	private List<Facilities> facilitiesList;
	/**
	 * Fetches the facility catalogue and shows it as an icon grid. Unlike the other requests, this
	 * one upper-cases the MD5 sign.
	 */
	private void getImg_sheshi() {

		// 获取房间设施列表
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getroompropertys"
				+ sdf.format(new Date()));
		String str_params = HttpUtils.getRoomPropertys(sign.toUpperCase());
		String url = "http://www.rentapp.example/cqapi";
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		AjaxParams params = new AjaxParams();
		params.put("param", str_params);

		fh.post(url, params, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(HotelDetailNew.this, "网络错误，请检查网络连接后重试");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONObject jo = new JSONObject(t);
					// The list is recreated before the reply is checked, so a refused reply leaves
					// an empty list and gv_facility keeps no adapter.
					facilitiesList = new ArrayList<Facilities>();
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						String str_data = jo.getString("data");
						JSONObject jo_data_out = new JSONObject(str_data);
						JSONArray ja_data_unit = new JSONArray(
								jo_data_out.getString("Facilities"));
						for (int i = 0; i < ja_data_unit.length(); i++) {
							JSONObject jo_data_temp = new JSONObject(
									ja_data_unit.getString(i));
							String id = jo_data_temp.getString("Id");
							String name = jo_data_temp.getString("Name");
							String icon = jo_data_temp.getString("icon");
							Facilities facilities = new Facilities();
							facilities.setId(id);
							facilities.setName(name);
							// Each facility gets its own ImageView, which the loader callback
							// fills whenever the icon arrives, possibly after the grid is already
							// on screen.
							ImageView image = new ImageView(HotelDetailNew.this);
							AsyncBitmapLoader asyncBitmapLoader = new AsyncBitmapLoader();
							asyncBitmapLoader.loadBitmap(
									image,icon, new AsyncBitmapLoader.ImageCallBack() {

										@Override
										public void imageLoad(
												ImageView imageView,
												Bitmap bitmap) {
											imageView.setImageBitmap(bitmap);

										}
									});
							facilities.setIcon(image);
							facilitiesList.add(facilities);
						}
						FacilityGridViewAdapter adapter = new FacilityGridViewAdapter(
								HotelDetailNew.this, facilitiesList);
						gv_facility.setAdapter(adapter);
						gv_facility
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										// Only the item at index 11, the twelfth cell, opens
										// FacilityDialog with the whole list; taps on other cells
										// do nothing.
										if(position ==11 ){
											
											FacilityDialog dialog = new FacilityDialog(HotelDetailNew.this,facilitiesList);
											dialog.show();
										}
									}
								});

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 初始化时间段列表
	private void initListview() {
		// Loads the rent-period types into hrlist, builds hourRent from them and then calls
		// requestPrice. Because requestPrice runs only from this success path, a failed request
		// here also leaves prices unrequested.
		hrlist = new ArrayList<HourRent>();
		String sign = MD5Utils.string2MD5("gethourrenttypeinfo"
				+ sdf.format(new Date()));
		String str_param = HttpUtils.getHourRentTypeInfo(sign);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rentapp.example/cqapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						Toast.makeText(HotelDetailNew.this, "网络错误，请检查网络连接后重试",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								JSONArray ja = new JSONArray(
										jo.getString("data"));
								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo_data = new JSONObject(
											ja.getString(i));
									HourRent hourrent = new HourRent();
									hourrent.setHourtype(jo_data
											.getString("hourtype"));
									hourrent.setHourinfo(jo_data
											.getString("hourinfo"));
									hourrent.setHours(jo_data
											.getString("hours"));
									hourrent.setCheckin(jo_data
											.getString("checkin"));
									hourrent.setCheckout(jo_data
											.getString("checkout"));
									hourrent.setDays(jo_data.getString("days"));
									hrlist.add(hourrent);
									// The last type gets no trailing comma; for three types the
									// result is "a,b,c".
									if(ja.length()-1 != i){
										hourRent = hourRent+ jo_data.getString("hourtype")+",";
									}else{
										hourRent = hourRent+ jo_data.getString("hourtype");
									}
								}
								// Called only after the loop, so requestPrice can match its hour
								// prices against a complete hrlist.
								requestPrice();

							}
						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Every view registered here ends up in onClick, which tells them apart by id.
	 */
	private void setListeners() {
		iv_back.setOnClickListener(this);
		ll_comment.setOnClickListener(this);
		ll_zan.setOnClickListener(this);
		ll_share.setOnClickListener(this);
		ll_collect.setOnClickListener(this);
		btn_book.setOnClickListener(this);
		cb_agreement.setOnClickListener(this);
		btn_daohang.setOnClickListener(this);
		rl_checkvip.setOnClickListener(this);
		tv_ordertime.setOnClickListener(this);
		tv_checkcomment.setOnClickListener(this);
		btn_housedetails.setOnClickListener(this);
		btn_housespot.setOnClickListener(this);
		tv_agreement.setOnClickListener(this);

		// Checking the box opens the coupon dialog and unchecking drops the coupon; both need a
		// signed-in user, tested by a null, empty or "null" id.
		cb_coupons.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean check) {
				String mid = GlobalVariable.getInstance().getUser_2().getId();
				if (mid == null || "".equals(mid) ||"null".equals(mid)) {
					Toast.makeText(HotelDetailNew.this, "请您先进行登录",
							Toast.LENGTH_SHORT).show();
				} else {

					if (check) {
						createCouponsDialog();
					} else {
						// Clearing means putting in a new Coupon, whose null code is what
						// updatePrice, onCreate and submitOrder read as 'no coupon'.
						useCoupon = false;
						GlobalVariable.getInstance().setUseConpon(false);
						rl_coupon.setVisibility(View.GONE);
						GlobalVariable.getInstance().setCoupon(new Coupon());
					}
					// Runs right after the dialog is shown, without waiting for a choice, so it
					// prices with whatever coupon GlobalVariable holds at that moment;
					// DialogCoupon is also handed tv_allprice.
					updatePrice();
				}
			}
		});
		
		Datelistener_noon = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker dp, int myyear, int mymonth,
					int mydayofmonth) {
				year = myyear;
				month = mymonth;
				day = mydayofmonth;
				// Month is zero-based in the picker, hence month + 1. Month index 2 and day 5 give
				// text ending "-3-5-"; sdf parses the leading yyyy-MM-dd part, ignores the
				// trailing dash, and the format call pads it to "-03-05".
				str_date = year + "-" + (month + 1) + "-" + day + "-";
				try {
					DateUtils.getDayOfWeek(sdf.parse(str_date));
					str_date = sdf.format(sdf.parse(str_date));

					day_livein = str_date;

					// day_livein ends up one day after the picked date, replacing the value set
					// just above, and it is stored as both the shared check-in and check-out day.
					day_livein = sdf.format(DateUtils.addDate(sdf.parse(str_date), 1));
					
					GlobalVariable.getInstance().setLiveinday(day_livein);
					GlobalVariable.getInstance().setLiveoutday(day_livein);
				
					requestPrice();
				} catch (ParseException e1) {

					e1.printStackTrace();
				}

			}
		};
	}

	/**
	 * Works out the displayed total and the shared Allprice and TotalMoney from the selection in
	 * GlobalVariable. With renttype "2" and prices 100 and 80 the room part is 180; with "0" only
	 * the first, 100. With a deposit of 50 and no coupon, 180 becomes "￥230（含押金50元）". Every price
	 * must be integer text or parseInt throws.
	 */
	private void updatePrice() {
		List<HourRent> hrlist = GlobalVariable.getInstance().getHrlist();
		String Deposit;
		if(isContinue){
			Deposit = "0";
		}else{
			Deposit = hotel.getDeposit();
		}
		int allprice = 0;
		if (renttype.equals("2")) {
			for (int i = 0; i < hrlist.size(); i++) {
				allprice += Integer.parseInt(hrlist.get(i).getPrice());
			}
		} else if (renttype.equals("0")) {
			if (hrlist.size() != 0) {
				allprice = Integer.parseInt(hrlist.get(0).getPrice());
			}
		}
		// Allprice keeps the room part without deposit or coupon; submitOrder adds the deposit
		// back to it.
		GlobalVariable.getInstance().setAllprice(allprice+"");
		if (GlobalVariable.getInstance().getCoupon().getCouponCode() != null) {
			// With a coupon, the hotel deposit is added and the coupon price subtracted: 100 + 50
			// − 20 = 130.
			allprice = Integer.parseInt(hotel.getDeposit())+ allprice
					- Integer.parseInt(GlobalVariable.getInstance().getCoupon().getPrice());
			tv_allprice.setText("￥" + (allprice) + "（含押金"
					+ Deposit + "元，优惠券抵"
					+ GlobalVariable.getInstance().getCoupon().getPrice() + "元）");
		} else {
			allprice= allprice + Integer.parseInt(Deposit);
			tv_allprice.setText("￥" + (allprice) + "（含押金"
					+ Deposit + "元）");
		}
		GlobalVariable.getInstance().setTotalMoney(allprice+"");
		// An empty selection forces both the label and TotalMoney to zero, deposit included.
		if (hrlist.size() == 0) {
			tv_allprice.setText("￥0");
			GlobalVariable.getInstance().setTotalMoney("0");
		}

	}

	/**
	 * Fetches page 1 of the user's coupons into GlobalVariable and then opens the coupon dialog. A
	 * progress dialog stays up until the reply or failure arrives.
	 */
	protected void getCoupons() {

		final CustomProgress progress = CustomProgress.show(this, "数据获取中...",
				true, null);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils
				.string2MD5("getcouponlistA000100000000000000000000000000000000"
						+ sdf.format(new Date()));
		int page = 1;
		String str_param = HttpUtils.getCouponList(GlobalVariable
				.getInstance().getUser_2().getId(), page, sign);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_coupons = new FinalHttp();
		fh_coupons.configCharset("utf-8");
		fh_coupons.post("http://www.rentapp.example/memberapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						Toast.makeText(HotelDetailNew.this, "网络错误，请检查网络连接后重试",
								Toast.LENGTH_SHORT).show();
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
								JSONObject jo_data = new JSONObject(
										jo.getString("data"));
								JSONArray ja_list = new JSONArray(
										jo_data.getString("list"));
								List<Coupon> couponlist = new ArrayList<Coupon>();
								Coupon coupon;
								JSONObject jo_coupon;
								String Id;
								String CouponCode;
								String Price;
								String EndTime;
								String LowPrice;
								for (int i = 0; i < ja_list.length(); i++) {
									jo_coupon = new JSONObject(ja_list
											.getString(i));
									coupon = new Coupon();
									Id = jo_coupon.getString("Id");
									CouponCode = jo_coupon
											.getString("CouponCode");
									Price = jo_coupon.getString("Price");
									EndTime = jo_coupon.getString("EndTime");
									LowPrice = jo_coupon.getString("LowPrice");
									coupon.setCouponCode(CouponCode);
									coupon.setEndTime(EndTime);
									coupon.setId(Id);
									coupon.setLowPrice(LowPrice);
									coupon.setPrice(Price);
									couponlist.add(coupon);

								}
								GlobalVariable.getInstance().setCouponlist(
										couponlist);
								createCouponsDialog();

							}else if(jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("false")){
								Toast.makeText(HotelDetailNew.this, "您还没有优惠券",
										Toast.LENGTH_SHORT).show();
								// Unchecking the box fires the checkbox listener, whose unchecked
								// branch drops the coupon and reprices.
								cb_coupons.setChecked(false);
							}
						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * DialogCoupon receives the checkbox, the coupon flag and the views it writes into.
	 */
	protected void createCouponsDialog() {

		DialogCoupon dialogCoupon = new DialogCoupon(this, cb_coupons,
				useCoupon, tv_coupon_price, tv_coupon_code, rl_coupon,tv_allprice);
		dialogCoupon.show();

	}

	/**
	 * Builds one ImageView per photo URL before the pager gets its adapter. A bitmap that
	 * loadBitmap returns at once is set straight away; otherwise the callback sets it once loading
	 * ends.
	 */
	private void setHotelImages() {
		url = hotel.getPhotos();
		imageViews = new ArrayList<ImageView>();
		// 初始化展示的图片
		for (int i = 0; i < url.size(); i++) {
			ImageView image = new ImageView(this);
			AsyncBitmapLoader asyncBitmapLoader = new AsyncBitmapLoader();
			Bitmap bitmap = asyncBitmapLoader.loadBitmap(image,
					url.get(i).toString(), new AsyncBitmapLoader.ImageCallBack() {

						@Override
						public void imageLoad(ImageView imageView, Bitmap bitmap) {
							imageView.setImageBitmap(bitmap);
						}
					});
			if (bitmap != null) {
				image.setImageBitmap(bitmap);
			}
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			imageViews.add(image);

		}

		// The page listener indexes dots on each page change, and initdots fills that list right
		// after this line, before any page change can happen.
		vp_room.setAdapter(new MyAdapter());
		vp_room.setOnPageChangeListener(new MyPageChangeListener());
		initdots();

	}

	/**
	 * Adds one indicator dot per photo to ll_dots; dot 0 starts focused to match
	 * MyPageChangeListener, whose oldPosition starts at 0.
	 */
	private void initdots() {

		dots = new ArrayList<View>();

		// 初始化导航“点”
		for (int i = 0; i < url.size(); i++) {
			View dot = new View(this);

			// Both sides are 1 dp, converted to pixels by MyUtils.pixelsFromDP.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					MyUtils.pixelsFromDP(1, this), MyUtils.pixelsFromDP(1, this));
			dot.setLayoutParams(lp);
			if (i == 0) {
				dot.setBackground(this.getResources().getDrawable(
						R.drawable.dot_focused));
			} else {
				dot.setBackground(this.getResources().getDrawable(
						R.drawable.dot_normal));
			}
			dots.add(dot);
			ll_dots.addView(dots.get(i));
		}
	}

	/**
	 * Serves the prebuilt imageViews as pages; each page's key object is the view itself, which is
	 * why isViewFromObject compares identity.
	 */
	private class MyAdapter extends PagerAdapter {

		/**
		 * One page per photo URL, the same count as imageViews and dots.
		 */
		@Override
		public int getCount() {
			return url.size();
		}

		// 判断一个view（imageview）是否来源于一个data(object)；
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		// 销毁前面添加的页面所对应的组件；
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		// 相当于maptview中的getView方法，获取每次滑动时对应的view组件；
		@Override
		public Object instantiateItem(View container, int position) {
			// 把imageview添加到viewPager对应的容器中；
			((ViewPager) container).addView(imageViews.get(position));
			// The view doubles as the key that destroyItem later removes.
			return imageViews.get(position);
		}

		/**
		 * The pager keeps no saved state; pages are rebuilt from imageViews.
		 */
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {

		}

		@Override
		public void finishUpdate(View container) {

		}
	}

	/**
	 * Moves the focus dot and records the page in currentItem, so the next ScrollTask tick
	 * continues from the page the user swiped to.
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		// 当前指向的页面编号，默认为0；
		private int oldPosition = 0;

		/**
		 * currentItem is written under the vp_room lock that ScrollTask also takes, since the two
		 * run on different threads.
		 */
		@Override
		public void onPageSelected(int position) {
			// 当ViewPager中的页面发生改变时，会调用到此方法；
			synchronized (vp_room) {
				currentItem = position;
			}

			// Only the previous and new dots are redrawn; oldPosition then tracks the new page.
			dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
			dots.get(position).setBackgroundResource(R.drawable.dot_focused);
			oldPosition = position;

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	}

	/**
	 * Actions that need an account first test the signed-in id for null or empty and send the user
	 * to MineLogin; the others act at once.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.tv_back:
			finish();
			break;
		case R.id.ll_comment:
			if(GlobalVariable.getInstance().getUser_2().getId()==null||"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				Intent login_like = new Intent(HotelDetailNew.this, MineLogin.class);
				startActivity(login_like);
			}else{
				getOrders();
			}
			
			break;
		case R.id.ll_zan:
			if(GlobalVariable.getInstance().getUser_2().getId()==null||"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				Intent login_like = new Intent(HotelDetailNew.this, MineLogin.class);
				startActivity(login_like);
			}else{
				like();
			}		
			break;
		case R.id.ll_share:
			shareDialog();
			break;
		case R.id.ll_collect:
			if(GlobalVariable.getInstance().getUser_2().getId()==null||"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				Intent login_like = new Intent(HotelDetailNew.this, MineLogin.class);
				startActivity(login_like);
			}else{
				collect();
			}		
			break;
		case R.id.tv_checkcomment:
			checkComment();
			break;
		case R.id.rl_checkvip:
			if(GlobalVariable.getInstance().getUser_2().getId()==null||"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				Intent it_login = new Intent(HotelDetailNew.this, MineLogin.class);
				startActivity(it_login);
			}else{
				Intent it_vip = new Intent(HotelDetailNew.this, MineVipCenter.class);
				startActivity(it_vip);
			}
			
			break;
		// Every path through the loop sets renttype to "0", so the calendar opens in "day" mode
		// with the current dates; its answer comes back in onActivityResult under REQUEST_DATE.
		case R.id.tv_ordertime:

			Intent it_calendar = new Intent(HotelDetailNew.this, DateChooseCalendar.class);
			List<HourRent> hrlist = GlobalVariable.getInstance().getHrlist();
			renttype = "0";
			for (int i = 0; i < hrlist.size(); i++) {

				if (hrlist.get(i).getHourtype().equals("")) {
					renttype = "0";
					break;
				} else {
					renttype = "0";
				}
			}
			if (renttype.equals("0")) {
				it_calendar.putExtra("lendtype", "day");
			} else {
				it_calendar.putExtra("lendtype", "noon");
			}
			it_calendar.putExtra("inday", day_livein);
			it_calendar.putExtra("outday", day_liveout);
			it_calendar.putExtra("code", "0");
			startActivityForResult(it_calendar, REQUEST_DATE);
			break;
		case R.id.tv_agreement:
			com.mibenia.activity.webview.WebViewActivity.startActivity(HotelDetailNew.this, com.mibenia.activity.dialog.AgreementDialog.AGREEMENT_URL, "用户服务协议");
			break;
		// The checkbox only changes the button text here; the booking branch checks the box again
		// itself.
		case R.id.cb_agreement:
			if(cb_agreement.isChecked()){
				btn_book.setText("立即预定");
			}else{
				btn_book.setText("请同意掌上日租网络服务协议");
			}
			
			break;
		// Checks run in a fixed order and the first failure shows a toast and stops: login, all
		// three fields filled, agreement checked, phone format, ID number format, contiguous
		// hours. Only then does submitOrder run.
		case R.id.btn_book:
               
			if(GlobalVariable.getInstance().getUser_2().getId()==null||"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				Toast.makeText(HotelDetailNew.this, "请您先登录后再下订单", Toast.LENGTH_SHORT).show();
				Intent it_login = new Intent(HotelDetailNew.this, MineLogin.class);
				startActivity(it_login);
			}else{
				
				if (et_bookname.getText().toString().equals("")
						|| et_bookphone.getText().toString().equals("")
						|| et_bookidcard.getText().toString().equals("")) {
					Toast.makeText(HotelDetailNew.this, "请您先将信息填写完整", Toast.LENGTH_SHORT).show();
					return;
				}
				if(cb_agreement.isChecked()){
					btn_book.setText("立即预定");
				}else{
					Toast.makeText(HotelDetailNew.this, "请同意掌上日租网络服务协议", Toast.LENGTH_SHORT).show();
					btn_book.setText("请同意掌上日租网络服务协议");
					return;
				}
				String phone = et_bookphone.getText().toString();
				// The length-0 test comes first so substring is never called on empty text; a
				// number must be 11 characters starting with 1, so a 10-character one fails.
				if(phone.length()==0||!phone.substring(0,1).equals("1")||phone.length()!=11){
					Toast.makeText(HotelDetailNew.this, "请输入正确的手机号格式", Toast.LENGTH_SHORT).show();
					return;
				}
				boolean isidcard = MyUtils.isIdCard(et_bookidcard.getText().toString());
				if(isidcard == false){
					Toast.makeText(HotelDetailNew.this, "请输入正确的身份证号码格式", Toast.LENGTH_SHORT).show();
					return;
				}
				// Neighbouring hours must differ by exactly 1 either way: ["8","9","10"] and
				// ["10","9"] pass, ["8","10"] fails. The i != size-1 guard keeps get(i + 1) inside
				// the list.
				boolean isSerial = true;
				for (int i = 0; (i < hourlist.size())&&hourlist.size()>1; i++) {
					if (i != hourlist.size()-1 && Integer.parseInt(hourlist.get(i + 1))
							- Integer.parseInt(hourlist.get(i)) != 1
							&& Integer.parseInt(hourlist.get(i + 1))
									- Integer.parseInt(hourlist.get(i)) != -1) {
						isSerial = false;
							
					}
				}
				if (!isSerial) {
					Toast.makeText(HotelDetailNew.this, "您不能选择不连续的时段", Toast.LENGTH_SHORT).show();
					return;
				}
				submitOrder();
				
			}
			break;
		case R.id.btn_housedetails:
			DialogShowText dialog = new DialogShowText(this, "房间描述", tv_housedetails.getText().toString());
			dialog.show();
			break;
		case R.id.btn_housespot:
			DialogShowText dialog1 = new DialogShowText(this, "房屋亮点", tv_housespot.getText().toString());
			dialog1.show();
			break;
		case R.id.btn_daohang:
			getMyLocation();
			break;
		default:
			break;
		}
	}

	/**
	 * 查看点评
	 */
	private void checkComment() {
		// Fetches page commentPage of this listing's comments, stores them in GlobalVariable and
		// opens MainHotelCheckComment. A refused reply still opens that screen, with an empty list
		// and no "count" extra.
		final CustomProgress progress = CustomProgress.show(this, "获取数据中...",
				true, null);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getroomcomments"
				+sdf.format(new Date()));
		
		String str_param = HttpUtils.getRoomComments(sign,hotel.getId(),commentPage+"");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rentapp.example/cqapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						Toast.makeText(HotelDetailNew.this,
								"网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							List<HotelComment> list = new ArrayList<HotelComment>();
							Intent it_comment = new Intent(HotelDetailNew.this,MainHotelCheckComment.class);

							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								JSONObject jo_data = new JSONObject(jo.getString("data"));
								String count = jo_data.getString("Count");
								JSONArray ja_Data = new JSONArray(jo_data.getString("Data"));
								
								for (int i = 0; i < ja_Data.length(); i++) {
									JSONObject jo_comment = new JSONObject(ja_Data.getString(i));
									HotelComment hc = new HotelComment();
									hc.setId(jo_comment.getString("Id"));
									hc.setUserName(jo_comment.getString("UserName"));
									hc.setContent(jo_comment.getString("Content"));
									hc.setCreateTime(jo_comment.getString("CreateTime"));
									hc.setTotalScore(jo_comment.getString("TotalScore"));
									hc.setRid(jo_comment.getString("Rid"));
									list.add(hc);
								}
								it_comment.putExtra("count", count);
							}
							GlobalVariable.getInstance().setHotelcommentlist(list);
							startActivity(it_comment);
						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 导航
	 */
	private void getMyLocation() {
		// 获取我的当前位置
		progress = CustomProgress.show(HotelDetailNew.this, "正在获取当前位置...", false, null);
		
		// 获取我的当前位置
		initLocation();
	}

	/**
	 * 初始化定位
	 */
	private void initLocation() {
		// 初始化定位
		mLocationClient = new AMapLocationClient(getApplicationContext());
		// 设置定位回调监听
		mLocationClient.setLocationListener(mLocationListener);
		// 初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		// 设置定位模式为高精度模式
		mLocationOption
				.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// With addresses on, the fix can carry address fields; setOnceLocation below makes the
		// client stop after a single result.
		mLocationOption.setNeedAddress(true);
		// 获取一次定位结果
		mLocationOption.setOnceLocation(true);

		// Active Wi-Fi scanning is on, and with mock locations refused a simulated position does
		// not become the route start.
		mLocationOption.setWifiActiveScan(true);
		mLocationOption.setMockEnable(false);
		// 设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		// 启动定位
		mLocationClient.startLocation();
	}

	/**
	 * 获取我的订单列表
	 */
	private void getOrders() {

		// Loads page 1 of the user's orders, passing "14" as the last argument to
		// HttpUtils.getOrders, and opens MineOrders with flag "comment". An empty data object or
		// any errCode other than "0" shows the 'no orders yet' toast.
		final List<Order> orderlist = new ArrayList<Order>();
		final CustomProgress progress = CustomProgress.show(this, "获取订单中...",
				true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getorderlistA000100000000000000000000000000000000"+sdf.format(new Date()));
		final int page = 1;
		String str_param = HttpUtils.getOrders(sign,GlobalVariable
				.getInstance().getUser_2().getId(), page, "14");
		FinalHttp fh_getorders = new FinalHttp();
		fh_getorders.configCharset("utf-8");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		fh_getorders.post("http://www.rentapp.example/memberapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						Toast.makeText(HotelDetailNew.this,
								"网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						try {

							JSONObject jo = new JSONObject(t);

							if (jo.getString("errCode").equals("0")) {
								Order order;
								JSONObject jo_data = new JSONObject(
										jo.getString("data"));
								// The data text is parsed before this test; the literal "{}" means
								// the user has no orders.
								if (jo.getString("data").equals("{}")) {
									Toast.makeText(HotelDetailNew.this, "您还没有任何订单，快去下单吧~",
											Toast.LENGTH_SHORT).show();
								} else {
									JSONArray ja_list = new JSONArray(
											jo_data.getString("list"));
									for (int i = 0; i < ja_list.length(); i++) {
										order = new Order();
										JSONObject jo_order = new JSONObject(
												ja_list.getString(i));
										String Id = jo_order.getString("Id");
										String OrderNumber = jo_order
												.getString("OrderNumber");
										String StatusCode = jo_order
												.getString("StatusCode");
										String StatusMsg = jo_order
												.getString("StatusMsg");
										String RoomName = jo_order
												.getString("RoomName");
										String CheckInDate = jo_order
												.getString("CheckInDate");
										String CheckOutDate = jo_order
												.getString("CheckOutDate");
										String PayMoney = jo_order
												.getString("PayMoney");
										String OnlineDeposit = jo_order.getString("OnlineDeposit");
										String ContactName = jo_order
												.getString("ContactName");
										String ContactMoblie = jo_order
												.getString("ContactMoblie");
										String RoomNum = jo_order
												.getString("RoomNum");
										String picurl = jo_order
												.getString("picurl");
										String CreateTime = jo_order
												.getString("CreateTime");
										String Days = jo_order
												.getString("Days");
										String TradeTime = jo_order
												.getString("TradeTime");
										String Rid = jo_order
												.getString("Rid");

										// Dates are reduced to yyyy-MM-dd by parsing the leading
										// date part, so a trailing time is dropped; text that does
										// not parse is kept as it arrived.
										SimpleDateFormat sdf = new SimpleDateFormat(
												"yyyy-MM-dd");

										try {
											CheckInDate = sdf.format(sdf
													.parse(CheckInDate));

											CheckOutDate = sdf
													.format(sdf
															.parse(CheckOutDate));
										} catch (ParseException e) {

											e.printStackTrace();
										}

										order.setOrderid(Id);
										order.setOrdernumber(OrderNumber);
										order.setStatuscode(StatusCode);
										order.setStatusmsg(StatusMsg);
										order.setRoomname(RoomName);
										order.setLiveindate(CheckInDate);
										order.setLiveoutdate(CheckOutDate);
										order.setPaymoney(PayMoney);
										order.setOnlinedeposit(OnlineDeposit);
										order.setRoomnum(RoomNum);
										order.setContactname(ContactName);
										order.setContactmoblie(ContactMoblie);
										order.setCreatetime(CreateTime);
										order.setPicurl(picurl);
										order.setDays(Days);
										order.setTradetime(TradeTime);
										order.setRid(Rid);

										orderlist.add(order);

									}
									GlobalVariable.getInstance().setAlreadyorders(orderlist);

									Intent it_allorders = new Intent(
											HotelDetailNew.this,
											MineOrders.class);
									it_allorders.putExtra("flag", "comment");
									startActivity(it_allorders);
								}

							} else {
								Toast.makeText(HotelDetailNew.this, "您还没有任何订单，快去下单吧~",
										Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 分享对话框
	 */
	private void shareDialog() {
		// ShareSDK is initialised on each tap, right before the one-key share sheet is built and
		// shown.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// title标题，微信、QQ和QQ空间等平台使用
		oks.setTitle("分享");
		// titleUrl QQ和QQ空间跳转链接
		oks.setTitleUrl("http://sharesdk.cn");
		// text是分享文本，所有平台都需要这个字段
		oks.setText("快来掌上日租~更多惊喜等着您 www.rentsite.example");
		// url在微信、微博，Facebook等平台中使用
		oks.setUrl("http://sharesdk.cn");
		// comment是我对这条分享的评论，仅在人人网和QQ空间使用
		oks.setComment("我刚刚在掌上日租看到一间好租房~");
		// site是分享此内容的网站名称，仅在QQ空间使用
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址，仅在QQ空间使用
		oks.setSiteUrl("www.rentsite.example");

		// 启动分享GUI
		oks.show(this);
	}

	/**
	 * 收藏或取消收藏
	 */
	private void collect() {

		// The label decides the direction: 收藏 sends "0" to add, 已收藏 sends "1" to remove. The icon
		// set here matches the current state; only a successful reply flips icon and label, and
		// the server's data text is shown as a toast.
		if (tv_collect.getText().toString().equals("收藏")) {
			iv_collect.setBackgroundResource(R.drawable.hoteldetail_collect);
			collectstate = "0";
		} else if (tv_collect.getText().toString().equals("已收藏")) {
			iv_collect
					.setBackgroundResource(R.drawable.yes_hoteldetail_collect);
			collectstate = "1";
		}
		String sign = MD5Utils.string2MD5("membercollectionA000100000000000000000000000000000000"+sdf.format(new Date()));
		String str_param = HttpUtils.memberCollection(sign,GlobalVariable.getInstance()
				.getUser_2().getId(), hotel.getId(), collectstate, "1");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_like = new FinalHttp();
		fh_like.configCharset("utf-8");
		fh_like.post("http://www.rentapp.example/memberapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						Toast.makeText(HotelDetailNew.this,
								"网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								if (collectstate.equals("0")) {
									iv_collect
											.setBackgroundResource(R.drawable.yes_hoteldetail_collect);
									tv_collect.setText("已收藏");
								} else if (collectstate.equals("1")) {
									iv_collect
											.setBackgroundResource(R.drawable.hoteldetail_collect);
									tv_collect.setText("收藏");
								}
								Toast.makeText(HotelDetailNew.this,
										jo.getString("data"),
										Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 点赞或取消点赞
	 */
	private void like() {
		// Same scheme as collect(): the label picks "0" to add or "1" to remove a like, and only a
		// successful reply flips the icon and text.
		if (tv_zan.getText().toString().equals("点赞")) {
			iv_zan.setBackgroundResource(R.drawable.hoteldetail_zan);
			likestate = "0";
		} else if (tv_zan.getText().toString().equals("已点赞")) {
			iv_zan.setBackgroundResource(R.drawable.yes_hoteldetail_zan);
			likestate = "1";
		}
		String sign = MD5Utils.string2MD5("memberpraiseA000100000000000000000000000000000000"+sdf.format(new Date()));
		String str_param = HttpUtils.memberPraise(sign,GlobalVariable.getInstance()
				.getUser_2().getId(), hotel.getId(), likestate, "1");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_like = new FinalHttp();
		fh_like.configCharset("utf-8");
		fh_like.post("http://www.rentapp.example/memberapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						Toast.makeText(HotelDetailNew.this,
								"网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								if (likestate.equals("0")) {
									tv_zan.setText("已点赞");
									iv_zan.setBackgroundResource(R.drawable.yes_hoteldetail_zan);
								} else if (likestate.equals("1")) {
									iv_zan.setBackgroundResource(R.drawable.hoteldetail_zan);
									tv_zan.setText("点赞");
								}
								Toast.makeText(HotelDetailNew.this,
										jo.getString("data"),
										Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
				});

	}

	/**
	 * 向服务器请求价格
	 */
	private void requestPrice() {
		// Asks for prices for the current dates and this listing's first product, then rebuilds
		// the period list shown under the form. An empty product list stops it with a 'no rooms'
		// toast before any request is sent.
		final CustomProgress progress = CustomProgress.show(this, "数据请求中...",
				true, null);
		FinalHttp fh_getprice = new FinalHttp();
		fh_getprice.configCharset("utf-8");
		String CheckInDate = "";
		String CheckOutDate = "";

		// A guest without a valid id is sent as member "0".
		String mid = "0";
		if (!"".equals(GlobalVariable.getInstance().getUser_2().getId())
				&& GlobalVariable.getInstance().getUser_2().getId() != null
				&&!"null".equals(GlobalVariable.getInstance().getUser_2().getId())) {
			mid = GlobalVariable.getInstance().getUser_2().getId();
		}
		String sign = MD5Utils.string2MD5("getroomprice2"+sdf.format(new Date()));
		if (hotel.getProductList().size() == 0) {
			Toast.makeText(this, "此房型暂时缺房，无法预订", Toast.LENGTH_SHORT)
					.show();
			progress.dismiss();
			return;
		}
		String CheckInHourDate = "";
		String CheckOutHourDate = "";
		// For renttype "0" the hour window is check-in day to the following day; for "2" it uses
		// the stay dates as they are.
		if (renttype.equals("0")) {
			CheckInDate = day_livein;
			CheckOutDate = day_liveout;
			CheckInHourDate = day_livein;
			try {
				CheckOutHourDate = sdf.format(DateUtils.addDate(sdf.parse(day_livein), 1));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else if (renttype.equals("2")) {
			CheckInDate = day_livein;
			CheckOutDate = day_liveout;
			CheckInHourDate = day_livein;
			CheckOutHourDate = day_liveout;
		}

		String str_param = HttpUtils.getRoomPrice(hotel.getId(), hotel.getProductList().get(0).getId(), CheckInDate, CheckOutDate, CheckInHourDate, CheckOutHourDate, mid,sign, hourRent);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		fh_getprice.post("http://www.rentapp.example/cqapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						Toast.makeText(HotelDetailNew.this,
								"网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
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
								JSONObject jo_data = new JSONObject(
										jo.getString("data"));
								
								// The whole-day entry starts as 满房 with no price; only the branch
								// below that finds a non-zero Status marks it 可订.
								HourRent hr_day = new HourRent("","全天","",day_livein,day_liveout,day+"","","满房");
								int day_price = 0;
								int i;

								if (!jo_data.getString("day").equals("[]")) {
									JSONArray ja_day = new JSONArray(
											jo_data.getString("day"));
									JSONObject jo_day = new JSONObject(
											ja_day.getString(0));
									// Status "0" still sums the nightly prices into the entry, for
									// example 120 + 130 = 250, but leaves it 满房 and stores no
									// price list. Any other status also saves each night as a
									// RoomPrice in GlobalVariable and marks the entry 可订.
									if (jo_day.getString("Status").equals("0")) {
										JSONArray ja_prices = new JSONArray(
												jo_day.getString("Prices"));
										JSONObject jo_price;
										RoomPrice rp;
										day_price = 0;
										for (i = 0; i < ja_prices.length(); i++) {
											jo_price = new JSONObject(
													ja_prices.getString(i));
											rp = new RoomPrice();
											rp.setPrice(jo_price
													.getString("Price"));
											rp.setLiveindate(jo_price
													.getString("CheckInDate"));
											day_price += Integer.parseInt(jo_price
													.getString("Price"));
										}
										hr_day.setPrice(day_price+"");
									} else {
										JSONArray ja_prices = new JSONArray(
												jo_day.getString("Prices"));
										JSONObject jo_price;
										RoomPrice rp;
										day_price = 0;
										List<RoomPrice> rpricelist = new ArrayList<RoomPrice>();
										for (i = 0; i < ja_prices.length(); i++) {
											jo_price = new JSONObject(
													ja_prices.getString(i));
											rp = new RoomPrice();
											rp.setPrice(jo_price
													.getString("Price"));
											rp.setLiveindate(jo_price
													.getString("CheckInDate"));
											day_price += Integer.parseInt(jo_price
													.getString("Price"));
											rpricelist.add(rp);
										}
										GlobalVariable.getInstance().setRoompricelist(rpricelist);
										str_money_day = String.valueOf(day_price);
										hr_day.setStatus("可订");
										hr_day.setPrice(str_money_day);
										
									}
									
								}
								// The whole-day entry is the one with empty hourtype; replacing it
								// in place keeps repeated price requests from adding a second one.
								boolean hasDay = false;
								int index = 0;
								for(i = 0;i<hrlist.size();i++){
									if(hrlist.get(i).getHourtype().equals("")){
										hasDay = true;
										index = i;
										break;
									}
								}
								if(hasDay){
									hrlist.set(index, hr_day);
								}else{
									hrlist.add(hr_day);
								}
								

								int j;
								JSONObject jo_hour;
								JSONArray ja_hour = new JSONArray(
										jo_data.getString("hour"));
								JSONObject jo_hour_product;
								JSONArray ja_product;
								JSONArray ja_prices;
								JSONObject jo_price;
								RoomPrice rp;
								// Each hour result is matched to periods of the same type. An
								// empty product or empty Prices gives 过期 when noroomtype is "1",
								// else 满房. Otherwise the first price is taken and the entry marked
								// 可订, and a product Status of "0" then turns it back to 过期 or 满房.
								// Each bookable match replaces the shared price list, so the last
								// one wins.
								for (i = 0; i < ja_hour.length(); i++) {
									jo_hour = new JSONObject(ja_hour.getString(i));
									for (j = 0; j < hrlist.size(); j++) {

										if (jo_hour.getString("type").equals(
												hrlist.get(j).getHourtype())) {

											if (jo_hour.getString("product")
													.equals("[]")) {
												if(jo_hour.getString("noroomtype").equals("1")){
													hrlist.get(j).setStatus("过期");
												}else{
													hrlist.get(j).setStatus("满房");
												}
												
											} else {
												ja_product = new JSONArray(jo_hour.getString("product"));
												jo_hour_product = new JSONObject(ja_product.getString(0));
												
												if (jo_hour_product.getString("Prices").equals("[]")) {
													if(jo_hour.getString("noroomtype").equals("1")){
														hrlist.get(j).setStatus("过期");
													}else{
														hrlist.get(j).setStatus("满房");
													}
												} else {
													
													hrlist.get(j).setStatus("可订");
													ja_prices = new JSONArray(jo_hour_product.getString("Prices"));
													jo_price = new JSONObject(ja_prices.getString(0));
													hrlist.get(j).setPrice(jo_price.getString("Price"));
													List<RoomPrice> rplist = new ArrayList<RoomPrice>();
													rp = new RoomPrice();
													rp.setLiveindate(jo_price.getString("CheckInDate"));
													rp.setPrice(jo_price.getString("Price"));
													rplist.add(rp);
													GlobalVariable.getInstance().setRoompricelist(rplist);
												}
												if(jo_hour_product.getString("Status").equals("0")){
													if(jo_hour.getString("noroomtype").equals("1")){
														hrlist.get(j).setStatus("过期");
													}else{
														hrlist.get(j).setStatus("满房");
													}
												}
												
											}
											
										} 
									}
								}
								// A new adapter is built on every call; it is handed the total and
								// date labels, the deposit and isContinue.
								HourRentAdapter hradapter = new HourRentAdapter(HotelDetailNew.this, hrlist,tv_allprice,hotel.getDeposit(),tv_ordertime,isContinue);
								lv_hourrent.setAdapter(hradapter);
							} else {
								// A refused price reply disables booking until the screen is
								// opened again.
								Toast.makeText(HotelDetailNew.this, "获取数据失败",
										Toast.LENGTH_SHORT).show();
								btn_book.setText("无法预定");
								btn_book.setClickable(false);
							}
						} catch (JSONException e1) {

							e1.printStackTrace();
						}
					}
				});
	}

	/**
	 * Whole-day total as text, set when the day result is bookable.
	 */
	private String str_money_day = "";

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * On RESULTCODE_DATE the old selection and total are cleared, the new shared dates are copied
	 * into day_livein and day_liveout, and prices are requested again. The case then falls through
	 * to default, which only breaks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_DATE:
			if (resultCode == RESULTCODE_DATE) {
				GlobalVariable.getInstance().setHrlist(new ArrayList<HourRent>());
				GlobalVariable.getInstance().setAllprice("0");
				if (renttype.equals("0")) {
					tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday() + "到" + GlobalVariable.getInstance().getLiveoutday());
					day_livein = GlobalVariable.getInstance().getLiveinday();
					day_liveout = GlobalVariable.getInstance().getLiveoutday();
 					try {
						// The day difference is computed and discarded; only a parse failure would
						// show here, as a printed trace.
						DateUtils.diffDate(sdf.parse(day_liveout),sdf.parse(day_livein));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} else if (renttype.equals("2")) {
					tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday() + "");
					day_livein = GlobalVariable.getInstance().getLiveinday();
					day_liveout = GlobalVariable.getInstance().getLiveoutday();
				}
				tv_allprice.setText("￥0");
				requestPrice();
			}
		default:
			break;
		}
	}

	/**
	 * The back ImageView is bound from R.id.tv_back, which is also the id onClick matches for
	 * finishing.
	 */
	private void mfindViews() {
		rl_topbar = (RelativeLayout) findViewById(R.id.rl_topbar);
		scrollview = (ScrollView) findViewById(R.id.scrollview);
		vp_room = (ViewPager) findViewById(R.id.vp_room);
		iv_back = (ImageView) findViewById(R.id.tv_back);
		tv_roomname = (TextView) findViewById(R.id.tv_roomname);
		rb = (RatingBar) findViewById(R.id.rb);
		tv_checkcomment = (TextView) findViewById(R.id.tv_checkcomment);
		lv_detailssuitabilitylist = (HorizontalListView) findViewById(R.id.lv_detailssuitabilitylist);
		lv_tagslist = (HorizontalListView) findViewById(R.id.lv_tagslist);
		gv_facility = (MyGridView) findViewById(R.id.gv_facility);
		tv_hotelstyle = (TextView) findViewById(R.id.tv_hotelstyle);
		tv_housetype = (TextView) findViewById(R.id.tv_housetype);
		tv_size = (TextView) findViewById(R.id.tv_size);
		tv_live = (TextView) findViewById(R.id.tv_live);
		tv_bed = (TextView) findViewById(R.id.tv_bed);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_sheshi = (TextView) findViewById(R.id.tv_sheshi);
		tv_around = (TextView) findViewById(R.id.tv_around);
		tv_booktimes = (TextView) findViewById(R.id.tv_booktimes);
		tv_score = (TextView) findViewById(R.id.tv_score);
		tv_checkin = (TextView) findViewById(R.id.tv_checkin);
		tv_housedetails = (TextView) findViewById(R.id.tv_housedetails);
		tv_housespot = (TextView) findViewById(R.id.tv_housespot);
		btn_housedetails = (Button) findViewById(R.id.btn_housedetails);
		btn_housespot = (Button) findViewById(R.id.btn_housespot);
		tv_agreement = (TextView) findViewById(R.id.tv_agreement);
		tv_ordertime = (TextView) findViewById(R.id.tv_ordertime);
		rl_checkvip = (RelativeLayout) findViewById(R.id.rl_checkvip);
		btn_book = (Button) findViewById(R.id.btn_book);
		cb_agreement = (CheckBox) findViewById(R.id.cb_agreement);
		ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
		ll_zan = (LinearLayout) findViewById(R.id.ll_zan);
		ll_share = (LinearLayout) findViewById(R.id.ll_share);
		ll_collect = (LinearLayout) findViewById(R.id.ll_collect);
		iv_collect = (ImageView) findViewById(R.id.iv_collect);
		iv_zan = (ImageView) findViewById(R.id.iv_zan);
		tv_zan = (TextView) findViewById(R.id.tv_zan);
		tv_collect = (TextView) findViewById(R.id.tv_collect);
		cb_coupons = (CheckBox) findViewById(R.id.cb_coupons);
		et_bookname = (EditText) findViewById(R.id.et_bookname);
		et_bookphone = (EditText) findViewById(R.id.et_bookphone);
		et_bookidcard = (EditText) findViewById(R.id.et_bookidcard);
		rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
		tv_coupon_price = (TextView) findViewById(R.id.tv_coupon_price);
		tv_coupon_code = (TextView) findViewById(R.id.tv_coupon_code);
		tv_text_price = (TextView) findViewById(R.id.tv_text_price);
		ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
		btn_daohang = (Button) findViewById(R.id.btn_daohang);
		tv_allprice = (TextView) findViewById(R.id.tv_allprice);
		lv_hourrent = (ListViewForScrollView) findViewById(R.id.lv_hourrent);
	}

	/**
	 * Replaced on each onStart and shut down in onStop, so the pager turns only while the screen
	 * is visible.
	 */
	private ScheduledExecutorService scheduledExecutorService;

	/**
	 * The first turn comes 5 seconds after start and then every 5 seconds.
	 */
	protected void onStart() {
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		// 每隔5秒 执行一次
		scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 5, 5,
				TimeUnit.SECONDS);
		super.onStart();
	}

	// 执行轮播图切换任务
	private class ScrollTask implements Runnable {

		/**
		 * Works out the next page under the vp_room lock shared with the page listener, then
		 * leaves the actual page change to the main-thread handler.
		 */
		@Override
		public void run() {
			synchronized (vp_room) {
				// Wraps to the first page: with 3 photos, page 2 becomes 0. With no photos the
				// modulo by zero throws, and a periodic task that throws is not run again.
				currentItem = (currentItem + 1) % imageViews.size();
				handler.sendEmptyMessage(0);
			}
		}
	}

	/**
	 * Places one centre-anchored marker at the listing and sets the camera there at zoom 16;
	 * scroll gestures are off, so the map stays on that spot.
	 */
	private void setMarkers() {
		LatLng latlng = new LatLng(Double.parseDouble(hotel.getLat()), Double.parseDouble(hotel.getLng()));
		amap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latlng).title(hotel.getName()).snippet(hotel.getType()));
		amap.animateCamera(CameraUpdateFactory.newLatLng(latlng));
		amap.getUiSettings().setScrollGesturesEnabled(false);
		amap.moveCamera(CameraUpdateFactory.zoomTo(16));
	}

	/**
	 * The executor is shut down here, and onStart makes a new one when the screen becomes visible
	 * again.
	 */
	protected void onStop() {
		scheduledExecutorService.shutdown();
		super.onStop();
	}

	/**
	 * Returning false leaves AMap's default marker-tap handling in place.
	 */
	@Override
	public boolean onMarkerClick(Marker arg0) {
		return false;
	}

	@Override
	public void onCameraChange(CameraPosition arg0) {
		
	}

	/**
	 * Only the zoom of the settled camera is kept.
	 */
	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		zoomlevel = cameraPosition.zoom;
	}

	// submit the orders
	private void submitOrder() {

		// Builds the full order payload from the form, the Hotel and its first product, and the
		// shared dates, total and coupon, then posts it. On success it opens OrderFinishedNew with
		// the amounts the server confirmed.
		final CustomProgress progress = CustomProgress.show(this,"创建订单中...", true, null);

		 Product product = hotel.getProductList().get(0);
		 
		String id = "0";
		String ordernumber = null;
		String rid = hotel.getId();
		String roomname = hotel.getName();
		String Property = null;
		String CheckOutTime=null;
		// Dates are sent with a midnight time appended; the day count below parses only their
		// leading date part.
		String liveindate = GlobalVariable.getInstance().getLiveinday() + "T00:00:00";
		String liveoutdate = GlobalVariable.getInstance().getLiveoutday() + "T00:00:00";
		String canlerule = product.getCancelRuleInfo();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		int days = -1;
		try {
			// days stays -1 if either date fails to parse, and is sent as livedays either way.
			days = DateUtils.diffDate(sdf.parse(liveoutdate), sdf.parse(liveindate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String livedays = days + "";
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		String CreateTime = sdf1.format(new Date());
		String UserId = GlobalVariable.getInstance().getUser_2().getId();
		String AgentId = hotel.getAgentId();
		String OpId = null;
		String OpName = null;
		String OpDateTime = null;
		String BuyAgentId = "1";
		String Mid = hotel.getMid();
		String StatusCode = "0";
		String StatusMsg = "初始状态";
		String CustomerName = "";
		String ContactName = et_bookname.getText().toString();
		String ContactTel = "";
		String ContactMoblie = et_bookphone.getText().toString();
		String ContactEmail = "";
		String ArriveEarlyTime = "";
		String ArriveLateTime = "";
		String RoomNum = "1";
		String Source = "2";
		String Prodid = product.getId();
		String OnlinePayType = "0";
		String CustomerIp = NetWorkUtils.getLocalIpAddress(this);
		if(isContinue){
			OnlineDeposit = "0";
		}else{
			OnlineDeposit = hotel.getDeposit();
		}
		String GateLock = hotel.getGateLock();
		String GateLockPwd = null;
		String PayTypeCode = "0";
		String PayTypeMsg = "预付";
		PayMoney = "";
		String TotalMoney = "";
		String allprice = GlobalVariable.getInstance().getAllprice();

		// The total is the shared room price plus the hotel deposit, or the room price alone when
		// extending an order: 180 + 50 = 230. PayMoney equals it, and a renttype other than "0" or
		// "2" leaves both empty.
		if (renttype.equals("0")) {
			if(isContinue){
				TotalMoney = (Integer.parseInt(allprice)) + "";
			}else{
				String Deposit = hotel.getDeposit();
				TotalMoney = (Integer.parseInt(allprice) + Integer
						.parseInt(Deposit)) + "";
			}
			PayMoney = TotalMoney;
		} else if (renttype.equals("2")) {
			if(isContinue){
				TotalMoney = (Integer.parseInt(allprice)) + "";
			}else{
				String Deposit = hotel.getDeposit();
				TotalMoney = (Integer.parseInt(allprice) + Integer
						.parseInt(Deposit)) + "";
			}
			PayMoney = TotalMoney;
		}
		String PayStatusCode = "0";
		String Request = null;
		String EveryDayPrice = "";
		String Breakfast = "";
		String PromotionCode = "0";
		String PromotionMoney = "0";
		String PromotionList = null;
		// The phone was checked to be 11 characters, so this always has four characters to take:
		// the last four digits become ContactPhoneKey.
		String phonenumber = et_bookphone.getText().toString();
		phonenumber = phonenumber.substring(phonenumber.length() - 4,
				phonenumber.length());
		String ContactPhoneKey = phonenumber;
		String CashBackMoney = "0";
		String IsVouch = "0";
		String VouchMoney = "0";
		String CancelRule = product.getCancelRule();
		String CancelRuleInfo = product.getCancelRuleInfo();
		// The cancel rule is sent as JSON text nested inside another JSON string, hence the
		// escaped quotes; the money fields go through Float.parseFloat, so "10" is written as
		// 10.0.
		String jsonrule = "{\\\"CancelAdvanceDays\\\":"
				+ product.getCancelAdvanceDays()
				+ ",\\\"CancelAdvanceTime\\\":\\\""
				+ product.getCancelAdvanceTime() + "\\\""
				+ ",\\\"CancelMoney\\\":"
				+ Float.parseFloat(product.getCancelMoney())
				+ ",\\\"CancelMoney2\\\":"
				+ Float.parseFloat(product.getCancelMoney2())
				+ ",\\\"CancelMoney3\\\":"
				+ Float.parseFloat(product.getCancelMoney3())
				+ ",\\\"CancelRuleInfo\\\":\\\""
				+ product.getCancelRuleInfo() + "\\\""
				+ ",\\\"CancelBeginDate\\\":\\\""
				+ product.getCancelBeginDate() + "\\\""
				+ ",\\\"CancelEndDate\\\":\\\"" + product.getCancelEndDate()
				+ "\\\"}";
		String CancelRuleJson = jsonrule;
		String LastCancelTime = null;
		// Quotes in the bed type get the same escaping so they survive being nested in the
		// payload.
		String BedType = hotel.getBedType().replace("\"", "\\\"");
		String Arriving = "false";
		String LastUpdateTime = null;
		String Remarks = "";
		String CityId = hotel.getCityId();
		String BackMoneyMethod = "0";
		String Comments = hotel.getComments();
		String Clicks = "0";
		String Scores = hotel.getPoint();
		String OrderType = "0";
		String TradeNo = "";
		String Inpersons = hotel.getRecommendedGuests();
		String RentType = renttype;
		String Hours = "4";
		String TotalHours = "4";
		hourtype = "";
		if (renttype.equals("0")) {
			hourtype = "";
		} else if (renttype.equals("2")) {
		}
		// The selected periods' types are joined with commas the same way as hourRent, with no
		// trailing comma.
		List<HourRent> hrlist_hourtype = GlobalVariable.getInstance().getHrlist();
		String HourType = "";
		for (int i = 0; i < hrlist_hourtype.size(); i++) {

			if (i != hrlist_hourtype.size() - 1) {
				HourType = HourType
						+ hrlist_hourtype.get(i).getHourtype() + ",";
			} else {
				HourType = HourType
						+ hrlist_hourtype.get(i).getHourtype();
			}
		}
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("createroomorder"+ sdf2.format(new Date()));
		String CouponCode = "";
		// A coupon is sent only when its code is not null, which is how a cleared coupon is
		// recognised.
		if (GlobalVariable.getInstance().getCoupon().getCouponCode() != null) {
			CouponCode = GlobalVariable.getInstance().getCoupon().getCouponCode();
		}
		String ReOrderNumber = "";
		if(isContinue){
			ReOrderNumber = continueOrderNum;
		}
		
		String ContactIdCardNo = et_bookidcard.getText().toString();

		final String param = HttpUtils.createRoomOrder(id, ordernumber, rid, roomname, Property, liveindate, liveoutdate, CheckOutTime, OpId, OpName, OpDateTime, livedays, TotalMoney, CreateTime, UserId, AgentId, BuyAgentId, Mid, StatusCode, StatusMsg, CustomerName, ContactName, ContactTel, ContactMoblie, ContactEmail, ArriveEarlyTime, ArriveLateTime, RoomNum, Source, Prodid, OnlinePayType, CustomerIp, OnlineDeposit, GateLock, GateLockPwd, PayTypeCode, PayTypeMsg, PayMoney, PayStatusCode, Request, EveryDayPrice, Breakfast, PromotionCode, PromotionMoney, PromotionList, ContactPhoneKey, CashBackMoney, IsVouch, VouchMoney, CancelRule, CancelRuleInfo, CancelRuleJson, LastCancelTime, BedType, Arriving, LastUpdateTime, Remarks, CityId, BackMoneyMethod, Comments, Clicks, Scores, OrderType, TradeNo, Inpersons, RentType, Hours, TotalHours, HourType, sign, CouponCode,ContactIdCardNo,ReOrderNumber);
		FinalHttp fh_order = new FinalHttp();
		AjaxParams ap = new AjaxParams();
		ap.put("param", param);
		fh_order.configCharset("utf-8");
		fh_order.post("http://www.rentapp.example/cqapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						Toast.makeText(HotelDetailNew.this,
								"网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								JSONObject jo_data = new JSONObject(
										jo.getString("data"));
								String orderid = jo_data.getString("Id");
								String OrderNumber = jo_data
										.getString("OrderNumber");
								// The displayed room price is the server's PayMoney minus the
								// deposit used here: 230 − 50 = 180.
								PayMoney = jo_data.getString("PayMoney");
								String RoomName = jo_data
										.getString("RoomName");
								Toast.makeText(HotelDetailNew.this,"下单成功，快去支付吧~", Toast.LENGTH_SHORT).show();
								Intent it_orderfinish = new Intent(HotelDetailNew.this, OrderFinishedNew.class);
								it_orderfinish.putExtra("paymoney", PayMoney);
								it_orderfinish.putExtra("roomprice", (Integer.parseInt(PayMoney)-Integer.parseInt(OnlineDeposit))+"");
								it_orderfinish.putExtra("onlinedeposit", OnlineDeposit);
								it_orderfinish.putExtra("orderid", orderid);
								it_orderfinish.putExtra("ordernumber", OrderNumber);
								it_orderfinish.putExtra("RoomName", RoomName);

								startActivity(it_orderfinish);

							} else if (jo.getString("errCode").equals("14")
									&& jo.getString("errMsg").equals(
											"优惠券错误")) {
								Toast.makeText(HotelDetailNew.this,"此优惠券无法使用，条件不满足", Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(HotelDetailNew.this,jo.getString("errMsg"), Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

}
