/*
 * Shows one rental room, taken from the hotel held in the GlobalVariable singleton, and lets a
 * logged-in member price and book it. onCreate binds the views, fills in the static details,
 * starts the photo carousel, the facility grid and the map, and then chains two server calls:
 * first the hour-rent type list, whose success triggers requestPrice to fill in each time slot's
 * price and status in hrlist. The stay dates, rent type, chosen slots, coupon and totals live in
 * the singleton and are shared with the calendar screen, the coupon dialog and the slot adapter.
 * onActivityResult and the date listener run requestPrice again whenever the dates change. Booking
 * validates the form, and submitOrder then posts the order and opens the payment screen; collect,
 * like, comments, orders, share and navigation are separate requests.
 */
package com.mibenia.activity;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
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
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMap.OnCameraChangeListener;
import com.amap.api.maps2d.AMap.OnMarkerClickListener;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapFragment;
import com.amap.api.maps2d.UiSettings;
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
import com.mibenia.myviews.NoScrollGridView;
import com.mibenia.myviews.NoScrollListView;
import com.mibenia.pojo.Coupon;
import com.mibenia.pojo.Facilities;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.HotelComment;
import com.mibenia.pojo.HourRent;
import com.mibenia.pojo.Order;
import com.mibenia.pojo.Product;
import com.mibenia.pojo.RoomPrice;
import com.mibenia.utils.AsyncBitmapLoader;
import com.mibenia.utils.AsyncBitmapLoader.ImageCallBack;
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
 * Serves as the click listener for every control registered in setListeners, and as the map's
 * camera and marker listener. The view fields are assigned only in mfindViews, so that call must
 * come before any other setup in onCreate.
 */
public class HotelDetail extends FragmentActivity implements OnClickListener, OnCameraChangeListener, OnMarkerClickListener {

	/**
	 * Holds one indicator dot per photo, in the same order as imageViews; MyPageChangeListener
	 * moves the focused drawable between them.
	 */
	private List<View> dots;
	private LinearLayout ll_dots;
	private ScrollView scrollview;
	private ViewPager vp_room;
	private RelativeLayout rl_checkvip, rl_coupon, rl_topbar;
	private Button btn_book, btn_daohang, btn_housedetails, btn_housespot;
	private HorizontalListView lv_detailssuitabilitylist, lv_tagslist;
	private NoScrollListView lv_hourrent;
	private NoScrollGridView gv_facility;
	private MyHorizontalListViewAdapter myAdapter;

	private LinearLayout ll_comment, ll_collect, ll_zan, ll_share;
	private ImageView iv_back, iv_collect, iv_zan;
	private TextView tv_roomname, tv_hotelstyle, tv_housetype, tv_collect, tv_zan,
			tv_size, tv_live, tv_bed, tv_address, tv_booktimes, tv_score, tv_checkin, tv_ordertime,
			tv_housedetails, tv_housespot, tv_coupon_price, tv_coupon_code,
			tv_text_price, tv_allprice, tv_around, tv_sheshi, tv_checkcomment,
			tv_noon_livein_time;
	private RatingBar rb;
	private EditText et_bookname, et_bookphone, et_bookidcard;
	private CheckBox cb_coupons, cb_agreement;
	private TextView tv_agreement;

	private Hotel hotel;
	private String lat, lng;
	
	private CustomProgress progress;

	/**
	 * Holds the prebuilt carousel pages, one ImageView per photo URL. MyAdapter hands these same
	 * objects to the ViewPager instead of inflating new ones.
	 */
	private List<ImageView> imageViews;
	/**
	 * Created in onStart and shut down in onStop, so the automatic scrolling runs only while the
	 * screen is visible.
	 */
	private ScheduledExecutorService scheduledExecutorService;
	/**
	 * Two threads write this index: the main thread through MyPageChangeListener and the executor
	 * thread through ScrollTask. Both writes happen inside a lock on vp_room.
	 */
	private int currentItem = 0;

	/**
	 * Holds the photo URLs. getCount and initdots both use its size, so the page count and the dot
	 * count always match.
	 */
	private List<String> url;
	/**
	 * Holds slot numbers as strings; the booking check parses them as integers and compares
	 * neighbours. onCreate creates it empty.
	 */
	private List<String> hourlist;

	private int width, height;
	/**
	 * Read from the intent's "isContinue" extra. When it is true, updatePrice and submitOrder
	 * count the deposit as "0", and the order carries the number from the "ordernum" extra as
	 * ReOrderNumber.
	 */
	private boolean isContinue;

	/**
	 * Holds the rows shown by HourRentAdapter: one per hour type from initListview, plus the
	 * whole-day row whose hour type is empty, added or replaced by requestPrice.
	 */
	private List<HourRent> hrlist; //小时租创建
	private List<Facilities> facilitiesList;
	
	
	/**
	 * Runs on the main thread. ScrollTask posts message 0 from its background thread, and the
	 * pager is moved here because views may only be changed on the UI thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				vp_room.setCurrentItem(currentItem);
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Holds the last whole-day total computed in requestPrice, as text.
	 */
	private String str_money_day = "";
	/**
	 * Set only by the date-picker listener. The month is zero-based, as DatePicker reports it; day
	 * also becomes a field of the whole-day row in requestPrice, so it is 0 until a date has been
	 * picked.
	 */
	private int year, month, day;
	/**
	 * The shared yyyy-MM-dd formatter, assigned in onCreate. initListview, requestPrice, collect,
	 * like and the date listener all read it, so it must exist before initListview runs.
	 */
	private SimpleDateFormat sdf;
	private DatePickerDialog.OnDateSetListener Datelistener_noon;
	/**
	 * Hold the current stay dates as yyyy-MM-dd text. onCreate sets them to today and tomorrow;
	 * the calendar result and the date listener replace them.
	 */
	private String str_date, day_livein = "", day_liveout = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hoteldetail);

		Intent it = getIntent();
		// The continue flag and order number must be read before updatePrice, which already
		// depends on isContinue.
		isContinue = it.getBooleanExtra("isContinue", false);
		continueOrderNum = it.getStringExtra("ordernum");

		mfindViews();

		// Takes the hotel the previous screen left in the singleton. Its deposit is copied out as
		// the online deposit, and the global slot list is reset to an empty list, so no selection
		// from an earlier room carries over.
		hotel = GlobalVariable.getInstance().getHotel();
		GlobalVariable.getInstance().setOnlineDeposit(hotel.getDeposit());
		List<HourRent> hrList = new ArrayList<HourRent>();
		GlobalVariable.getInstance().setHrlist(hrList);
		
		// Both calls start work that finishes later: setHotelImages loads bitmaps asynchronously,
		// and getImg_sheshi fills the facility grid only when its request returns.
		setHotelImages();
		
		getImg_sheshi();
		
		hourlist = new ArrayList<String>();
		// Runs with the slot list just emptied, so it ends by showing "￥0" and storing "0" as the
		// total money.
		updatePrice();
		setListeners();

		
		
		// Restores the collected and liked states from the hotel's "1" flags. collect and like
		// read these label texts later to decide which state to send.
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

		// Hides the suitability list when the value is the text "null" or empty. Otherwise it
		// splits the value on commas, so "a,b" gives two adapter items. A null value would throw
		// at the first equals.
		if (hotel.getSuitabilityList().equals("null")
				|| hotel.getSuitabilityList().equals("")
				|| hotel.getSuitabilityList().equals(null)) {
			lv_detailssuitabilitylist.setVisibility(View.GONE);
		} else {
			String[] suitabilitylist = hotel.getSuitabilityList().split(",");
			myAdapter = new MyHorizontalListViewAdapter(this, suitabilitylist);
			lv_detailssuitabilitylist.setAdapter(myAdapter);
		}
		if (hotel.getFeatureTags().equals("null")
				|| hotel.getFeatureTags().equals("")
				|| hotel.getFeatureTags().equals(null)) {
			lv_tagslist.setVisibility(View.GONE);
		} else {
			TagsHorizontalListViewAdapter tagsAdapter = new TagsHorizontalListViewAdapter(
					this, hotel.getFeatureTags());
			lv_tagslist.setAdapter(tagsAdapter);
		}
		
		// The literal "null" and empty values both show the no-information text; the null check
		// comes last, so only a null value skips the two string comparisons.
		String sur = hotel.getSurroundingIntroduction();
		if("null".equals(sur) || "".equals(sur) || sur==null){
			tv_around.setText("暂无信息");
		}else{
			tv_around.setText(hotel.getSurroundingIntroduction());
		}
		

		tv_booktimes.setText(hotel.getTotalOrders());
		// The score must be numeric text: Float.parseFloat throws on anything else, which aborts
		// onCreate. The bar is made display-only right after being set.
		rb.setRating(Float.parseFloat(hotel.getPoint()));
		rb.setIsIndicator(true);
		tv_score.setText(hotel.getPoint());

		// Expects the accept time as two parts joined by "-": "14:00-12:00" gives "14:00" as the
		// check-in time and "12:00" as the check-out time. A value without "-" makes time[1]
		// throw.
		String[] time = hotel.getAcceptTime().split("-");
		tv_checkin.setText("押金" + hotel.getDeposit() + "    " + time[0]
				+ "后入住    " + time[1] + "之后退房" + "\n" + hotel.getCheckinPrompt());
		
		tv_housedetails.setText(hotel.getIntroduction());
		tv_housespot.setText(hotel.getLightSpot());

		// Starts the request chain for hour types and then prices. It reads sdf, so it must stay
		// after the formatter is assigned above.
		initListview();
		
		/**
		 * 初始化时间控件，默认显示当天和第二天
		 */
		DateUtils.getDayOfWeek(new Date());
		day_livein = sdf.format(new Date());
		day_liveout = sdf.format(DateUtils.addDate(new Date(), 1));
		
		// Shows "in到out" only when both stored global dates are non-empty and not the text "null";
		// otherwise it shows today alone. The label is set here, before the globals are
		// overwritten with today and tomorrow a few lines below.
		if(!"".equals(GlobalVariable.getInstance().getLiveinday()) && GlobalVariable.getInstance().getLiveinday() != null && !"null".equals(GlobalVariable.getInstance().getLiveinday())){
			if(!"".equals(GlobalVariable.getInstance().getLiveoutday()) && GlobalVariable.getInstance().getLiveoutday() != null && !"null".equals(GlobalVariable.getInstance().getLiveoutday())){
				tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday()+"到"+GlobalVariable.getInstance().getLiveoutday());
			}else{
				tv_ordertime.setText(day_livein);
			}
		}else{
			tv_ordertime.setText(day_livein);
		}
		
		
		//填写入住信息
		String nickname = GlobalVariable.getInstance().getUser_2().getNickName();
		if(!"null".equals(nickname) && !"".equals(nickname) && nickname != null){
			et_bookname.setText(nickname);
		}		
		String mobile = GlobalVariable.getInstance().getUser_2().getMobile();
		if(!"null".equals(mobile) && !"".equals(mobile) && mobile != null){
			et_bookphone.setText(mobile);
		}
		String idnum = GlobalVariable.getInstance().getUser_2().getIdNum();
		if(!"null".equals(idnum) && !"".equals(idnum) && idnum != null){
			et_bookidcard.setText(idnum);
		}		
		
		tv_allprice.setText("￥0");
		try {
			DateUtils.getDayOfWeek(sdf.parse(day_liveout));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// From this point the singleton holds today and tomorrow, whatever the label above
		// displays. submitOrder builds its dates from these globals.
		GlobalVariable.getInstance().setLiveinday(day_livein);
		GlobalVariable.getInstance().setLiveoutday(day_liveout);
		
		
		//地图初始化
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		// On the first creation, gets the map from the layout's MapFragment, registers this
		// activity for camera and marker events, records the starting zoom and places the hotel
		// marker.
		if (amap == null) {
			amap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map_hotel)).getMap();
			amap.setOnCameraChangeListener(this);
			amap.setOnMarkerClickListener(this);
			zoomlevel = amap.getCameraPosition().zoom;
			setMarkers();
		}
        
        
        rl_topbar.setFocusable(true);
        rl_topbar.setFocusableInTouchMode(true); //让根布局focus，防止ScrollView自动getFocus
        rl_topbar.requestFocus();
	}

	

	
	
	/**
	 * Fetches the facility catalogue, not the room's own facilities, and shows it as an icon grid.
	 * Like every request here, it signs with the MD5 of the method name plus today's date,
	 * upper-cased for this call, and posts the JSON text built by HttpUtils as the single "param"
	 * field.
	 */
	private void getImg_sheshi() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getroompropertys" + sdf.format(new Date()));
		String str_params = HttpUtils.getRoomPropertys(sign.toUpperCase());
		
		
		String url = "http://www.booking.example/cqapi";
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		AjaxParams params = new AjaxParams();
		params.put("param", str_params);
		fh.post(url, params, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(HotelDetail.this, "网络错误，请检查网络连接后重试");
			}
			
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONObject jo = new JSONObject(t);
					// The list is replaced even when the response reports failure, so a failed
					// call leaves the field empty rather than stale.
					facilitiesList = new ArrayList<Facilities>();
					
					if(jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")){
						String str_data = jo.getString("data");
						JSONObject jo_data_out = new JSONObject(str_data);
						JSONArray ja_data_unit = new JSONArray(jo_data_out.getString("Facilities"));
						
						for(int i = 0; i < ja_data_unit.length(); i++){
							JSONObject jo_data_temp = new JSONObject(ja_data_unit.getString(i));
							String id = jo_data_temp.getString("Id");
							String name = jo_data_temp.getString("Name");
							String icon = jo_data_temp.getString("icon");
							
							Facilities facilities = new Facilities();
							facilities.setId(id);
							facilities.setName(name);
							// Each facility gets its own ImageView, which is stored on the
							// Facilities object before its bitmap exists. The loader's callback
							// fills the view in later, so the grid can show blank icons at first.
							ImageView image = new ImageView(HotelDetail.this);
							AsyncBitmapLoader asyncBitmapLoader = new AsyncBitmapLoader();
							asyncBitmapLoader.loadBitmap(image, icon, new ImageCallBack() {
								@Override
								public void imageLoad(ImageView imageView, Bitmap bitmap) {
									imageView.setImageBitmap(bitmap);
								}
							});
							
							facilities.setIcon(image);
							
							facilitiesList.add(facilities);
						}
						
						
						FacilityGridViewAdapter adapter = new FacilityGridViewAdapter(HotelDetail.this, facilitiesList);
						gv_facility.setAdapter(adapter);
						
						// Only position 11 reacts to a tap: it opens FacilityDialog with the whole
						// list. Taps on any other cell do nothing.
						gv_facility.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								if(position == 11){
									FacilityDialog dialog = new FacilityDialog(HotelDetail.this, facilitiesList);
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




	/**
	 * Loads the hour-rent types into hrlist and into the comma-joined hourRent string. It calls
	 * requestPrice only after success, because the price request sends that string.
	 */
	private void initListview() {
		/**
		 * 小时租创建
		 */
		hrlist = new ArrayList<HourRent>();
		String sign = MD5Utils.string2MD5("gethourrenttypeinfo"
				+ sdf.format(new Date()));
		String str_param = HttpUtils.getHourRentTypeInfo(sign);

		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.booking.example/cqapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						JSONArray ja = new JSONArray(jo.getString("data"));
						for (int i = 0; i < ja.length(); i++) {
							JSONObject jo_data = new JSONObject(
									ja.getString(i));
							HourRent hourrent = new HourRent();
							hourrent.setHourtype(jo_data.getString("hourtype"));
							hourrent.setHourinfo(jo_data.getString("hourinfo"));
							hourrent.setHours(jo_data.getString("hours"));
							hourrent.setCheckin(jo_data.getString("checkin"));
							hourrent.setCheckout(jo_data.getString("checkout"));
							hourrent.setDays(jo_data.getString("days"));

							hrlist.add(hourrent);
							// Adds a comma after every type except the last: types "1", "2" and
							// "3" give "1,2,3". The result is appended to hourRent, which is not
							// cleared first.
							if((ja.length() - 1 ) != i){
								hourRent = hourRent + jo_data.getString("hourtype") + ",";
							}else{
								hourRent = hourRent + jo_data.getString("hourtype");
							}
							
							
						}
						
						// Prices are requested only when the type list arrived with errCode "0"
						// and ret "true"; a failed or unparsable response leaves the slot list
						// unpriced.
						requestPrice();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * Registers this activity as click handler for every tappable control, then installs the
	 * coupon checkbox handler and the date listener.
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

		// The coupon switch works only for a logged-in member; a missing, empty or "null" member
		// id just shows the login prompt and changes no state.
		cb_coupons.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				String mid = GlobalVariable.getInstance().getUser_2().getId();
				if (mid != null && !"".equals(mid) && !"null".equals(mid)) {
					// Checking opens the coupon dialog. Unchecking clears the flag and puts an
					// empty Coupon in the singleton, so updatePrice falls back to the no-coupon
					// branch because the coupon code is null.
					if (isChecked) {
						createCouponsDialog();
					} else {
						useCoupon = false;
						GlobalVariable.getInstance().setUseConpon(false);
						GlobalVariable.getInstance().setCoupon(new Coupon());
					}
					// Recomputes the total at once. When the box has just been checked, this runs
					// before any coupon has been chosen in the dialog.
					updatePrice();
				} else {
					Toast.makeText(HotelDetail.this, "请您先进行登录", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

		Datelistener_noon = new OnDateSetListener() {
			public void onDateSet(DatePicker dp, int myyear, int mymonth, int mydayofmonth) {
				year = myyear;
				month = mymonth;
				day = mydayofmonth;

				// Adds 1 because DatePicker months are zero-based: month index 2 and day 5 give
				// "year-3-5-". The trailing "-" is harmless, because SimpleDateFormat.parse stops
				// after the pattern and ignores the rest.
				str_date = year + "-" + (month + 1) + "-" + day + "-";

				try {
					DateUtils.getDayOfWeek(sdf.parse(str_date));
					
					// Normalises to zero-padded yyyy-MM-dd. Check-in then becomes the day after
					// the picked date, and the same value is stored as both global check-in and
					// check-out before the price request.
					str_date = sdf.format(sdf.parse(str_date));
					day_livein = str_date;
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
	 * Recomputes the displayed total from the global slot list. Rent type "2" sums every slot
	 * price, rent type "0" takes only the first slot, and other types give 0. Example: rent type
	 * "2", slots priced 100 and 120, deposit 200, no coupon: allprice is stored as "220", and the
	 * label reads "￥420（含押金200元）".
	 */
	private void updatePrice() {
		List<HourRent> hrlist = GlobalVariable.getInstance().getHrlist();
		String Deposit = "";
		if (isContinue) {
			Deposit = "0";
		} else {
			Deposit = hotel.getDeposit();
		}
		int allprice = 0;
		if (GlobalVariable.getInstance().getRentType().equals("2")) {
			for (int i = 0; i < hrlist.size(); i++) {
				allprice = allprice
						+ Integer.parseInt(hrlist.get(i).getPrice());
			}
		} else if (GlobalVariable.getInstance().getRentType().equals("0")) {
			if (hrlist.size() != 0) {
				allprice = Integer.parseInt(hrlist.get(0).getPrice());
			}
		}
		// The stored allprice excludes the deposit and the coupon; submitOrder adds the deposit to
		// it again itself.
		GlobalVariable.getInstance().setAllprice(allprice + "");
		// A set coupon code selects the discount branch, which starts from the hotel's own deposit
		// field and subtracts the coupon price: deposit 200, slots 220 and coupon 30 give 390.
		// Prices must be integer text, or parseInt throws.
		if (GlobalVariable.getInstance().getCoupon().getCouponCode() != null) {
			allprice = Integer.parseInt(hotel.getDeposit()) + allprice
					- Integer.parseInt(GlobalVariable.getInstance().getCoupon()
							.getPrice());
			tv_allprice.setText("￥" + allprice + "（含押金" + Deposit + "元，优惠券抵"
					+ GlobalVariable.getInstance().getCoupon().getPrice()
					+ "元）");
		} else {
			allprice = allprice + Integer.parseInt(Deposit);
			tv_allprice.setText("￥" + allprice + "（含押金" + Deposit + "元）");
		}
		GlobalVariable.getInstance().setTotalMoney(allprice + "");

		// With no slots chosen, the total is forced to "￥0" and "0", overriding the deposit-only
		// figure computed above.
		if (hrlist.size() == 0) {
			tv_allprice.setText("￥0");
			GlobalVariable.getInstance().setTotalMoney("0");
		}
	}

	/**
	 * Loads the member's first page of coupons into the singleton and then opens the dialog. When
	 * the server reports none, it unchecks the box, which fires the checkbox listener's unchecked
	 * branch and clears the coupon state.
	 */
	protected void getCoupons() {
		final CustomProgress progress = CustomProgress.show(this, "数据获取中...", true, null);
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getcouponlistA000100000000000000000000000000000000"
				+ sdf.format(new Date()));
		int page = 1;
		String str_param = HttpUtils.getCouponList(GlobalVariable.getInstance()
				.getUser_2().getId(), page, sign);

		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_coupons = new FinalHttp();
		fh_coupons.configCharset("utf-8");
		fh_coupons.post("http://www.booking.example/memberapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
				progress.dismiss();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				// The progress dialog is dismissed before parsing, so a JSON error still closes
				// it.
				progress.dismiss();
				
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						JSONObject jo_data = new JSONObject(jo
								.getString("data"));
						JSONArray ja_list = new JSONArray(jo_data
								.getString("list"));

						List<Coupon> couponlist = new ArrayList<Coupon>();
						for (int i = 0; i < ja_list.length(); i++) {
							JSONObject jo_coupon = new JSONObject(
									ja_list.getString(i));
							Coupon coupon = new Coupon();
							String Id = jo_coupon.getString("Id");
							String CouponCode = jo_coupon
									.getString("CouponCode");
							String Price = jo_coupon.getString("Price");
							String EndTime = jo_coupon.getString("EndTime");
							String LowPrice = jo_coupon.getString("LowPrice");
							coupon.setCouponCode(CouponCode);
							coupon.setEndTime(EndTime);
							coupon.setId(Id);
							coupon.setLowPrice(LowPrice);
							coupon.setPrice(Price);

							couponlist.add(coupon);
						}

						GlobalVariable.getInstance().setCouponlist(couponlist);

						createCouponsDialog();

					} else if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("false")) {
						Toast.makeText(HotelDetail.this, "您还没有优惠券",
								Toast.LENGTH_SHORT).show();
						cb_coupons.setChecked(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		});
	}

	protected void createCouponsDialog() {
		// Gives the dialog the checkbox, the current useCoupon flag and the coupon and total views
		// it is built around.
		DialogCoupon dialogCoupon = new DialogCoupon(this, cb_coupons,useCoupon, tv_coupon_price, tv_coupon_code, rl_coupon, tv_allprice);
		dialogCoupon.show();
	}
	
	
	/**
	 * 设置房型图片，通过异步获取
	 */
	private void setHotelImages(){
		// Builds one page per photo URL. A bitmap returned at once by the loader is shown
		// immediately; otherwise the callback sets it when the download ends. FIT_XY stretches
		// every photo to fill its page.
		url = hotel.getPhotos();
		imageViews = new ArrayList<ImageView>();
		
		for (int i = 0; i < url.size(); i++) {
			/**
			 * 异步获取图片
			 */
			ImageView image = new ImageView(this);
			AsyncBitmapLoader asyncBitmapLoader = new AsyncBitmapLoader();
			Bitmap bitmap = asyncBitmapLoader.loadBitmap(image, url.get(i)
					.toString(), new ImageCallBack() {
				@Override
				public void imageLoad(ImageView imageView, Bitmap bitmap) {
					imageView.setImageBitmap(bitmap);
				}
			});

			if (bitmap != null) {
				image.setImageBitmap(bitmap);
			}
			

			image.setScaleType(ScaleType.FIT_XY);
			imageViews.add(image);

		}
		
		// The pager, its listener and the dots are set up only after imageViews is complete,
		// because the adapter indexes into that list.
		vp_room.setAdapter(new MyAdapter());//设置填充ViewpPager页面的适配器
		vp_room.setOnPageChangeListener(new MyPageChangeListener());
		
		initdots();
	}

	
	
	
	/**
	 * Adds one 1dp dot per photo to ll_dots and marks the first as focused, to match the pager's
	 * starting page 0.
	 */
	private void initdots() {
		dots = new ArrayList<View>();

		for (int i = 0; i < url.size(); i++) {
			View dot = new View(this);
			LayoutParams lp = new LayoutParams(
					MyUtils.pixelsFromDP(1, this), MyUtils.pixelsFromDP(1, this));
			dot.setLayoutParams(lp);
			if (i == 0) {
				dot.setBackground(getResources().getDrawable(
						R.drawable.dot_focused));
			} else {
				dot.setBackground(getResources()
						.getDrawable(R.drawable.dot_normal));
			}
			dots.add(dot);
			ll_dots.addView(dots.get(i));
		}

	}

	/**
	 * 轮播图片的适配器
	 */
	private class MyAdapter extends PagerAdapter{

		/**
		 * Serves the prebuilt ImageViews: each page adds and returns the view stored for its
		 * position, and isViewFromObject compares by identity, because the page object is the view
		 * itself.
		 */
		@Override
		public int getCount() {
			return url.size();
		}


		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager)container).addView(imageViews.get(position));
			return imageViews.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager)container).removeView((View)object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void startUpdate(View container) {
			
		}

		@Override
		public void finishUpdate(View container) {
			
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}
	
	/**
	 * Keeps the focused dot on the selected page and records the position for ScrollTask.
	 * oldPosition starts at 0, matching initdots.
	 */
	private class MyPageChangeListener implements OnPageChangeListener{
		private int oldPosition = 0;
		


		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

	
		
		@Override
		public void onPageSelected(int position) {
			// Locks on vp_room, the same monitor ScrollTask uses, so a manual swipe and the timer
			// do not write currentItem at the same time.
			synchronized (vp_room) {
				currentItem = position;
			}
			dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
			dots.get(position).setBackgroundResource(R.drawable.dot_focused);
			oldPosition = position;
		}
	}

	/**
	 * Every action marked as login-only treats a null or empty member id as logged out and opens
	 * MineLogin instead.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The back view is bound from R.id.tv_back in mfindViews, which is why this case matches
		// that id.
		case R.id.tv_back:
			finish();
			break;
		case R.id.ll_comment:
			if(GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				getOrders();
			}else{
				Intent login_like = new Intent(HotelDetail.this,MineLogin.class);
				startActivity(login_like);
			}
			break;
		case R.id.ll_zan:
			if(GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				like();
			}else{
				Intent login_like = new Intent(HotelDetail.this,MineLogin.class);
				startActivity(login_like);
			}
			break;
		case R.id.ll_share:
			shareDialog();
			break;
		case R.id.ll_collect:
			if(GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				collect();
			}else{
				Intent login_like = new Intent(HotelDetail.this,MineLogin.class);
				startActivity(login_like);
			}
			
			break;
		case R.id.tv_checkcomment:
			checkComment();
			break;
		case R.id.rl_checkvip:
			if(GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				Intent it_vip = new Intent(HotelDetail.this,MineVipCenter.class);
				startActivity(it_vip);
			}else{
				Intent it_login = new Intent(HotelDetail.this,MineLogin.class);
				startActivity(it_login);
			}
			
			break;
		// Opens the calendar with request code 0, which onActivityResult handles. The "lendtype"
		// extra follows the global rent type: "0" sends "day" and any other type sends "noon". The
		// current dates go along as "inday" and "outday".
		case R.id.tv_ordertime:
			Intent it_calendar = new Intent(HotelDetail.this,DateChooseCalendar.class);
			List<HourRent> hrlist = GlobalVariable.getInstance().getHrlist();
			renttype = "2";
			for (int i = 0; i < hrlist.size(); i++) {
				if (hrlist.get(i).getHourtype().equals("")) {
					renttype = "0";
					break;
				}
			}
			if(GlobalVariable.getInstance().getRentType().equals("0")){
				it_calendar.putExtra("lendtype", "day");
			}else{
				it_calendar.putExtra("lendtype", "noon");
			}
			it_calendar.putExtra("inday", day_livein);
			it_calendar.putExtra("outday", day_liveout);
			it_calendar.putExtra("code", "0");
			startActivityForResult(it_calendar, 0);
			break;
		case R.id.tv_agreement:
			com.mibenia.activity.webview.WebViewActivity.startActivity(HotelDetail.this, com.mibenia.activity.dialog.AgreementDialog.AGREEMENT_URL, "用户服务协议");
			break;
		case R.id.cb_agreement:
			if (cb_agreement.isChecked()) {
				btn_book.setText("立即预定");
			} else {
				btn_book.setText("请同意悦居网络服务协议");
			}
			break;
		// Checks run in this order: logged in, all three fields filled, agreement accepted, phone
		// format, ID card, consecutive slots. Each failure shows a message and stops before
		// submitOrder.
		case R.id.btn_book:
			if(GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())){
				if(!et_bookname.getText().toString().equals("") && !et_bookphone.getText().toString().equals("") && !et_bookidcard.getText().toString().equals("")) {
					if (cb_agreement.isChecked()) {
						btn_book.setText("立即预定");
						// A phone passes only if it has 11 characters starting with "1":
						// "12345678901" passes, while "2234567890" fails. The length-0 test comes
						// first, so substring never runs on an empty string.
						if (et_bookphone.getText().toString().length() == 0
								|| !et_bookphone.getText().toString().substring(0, 1).equals("1")
								|| et_bookphone.getText().toString().length() != 11) {
							Toast.makeText(HotelDetail.this, "请输入正确的手机号格式", Toast.LENGTH_SHORT).show();
							return;
						}
						if (!MyUtils.isIdCard(et_bookidcard.getText().toString())) {
							Toast.makeText(HotelDetail.this, "请输入正确的身份证号码格式", Toast.LENGTH_SHORT).show();
							return;
						}
						// Neighbouring slots must differ by exactly 1 in either direction:
						// "3","4","5" and "5","4" pass, while "3","5" fails. A list with zero or
						// one entries always passes.
						boolean isSerial = true;
						for (int i = 0; i < hourlist.size(); i++) {
							if(hourlist.size()>1){
								if (i != (hourlist.size()-1)) {
									if (Integer.parseInt(hourlist.get(i+1)) - Integer.parseInt(hourlist.get(i)) != 1
											&& Integer.parseInt(hourlist.get(i+1)) - Integer.parseInt(hourlist.get(i)) != -1) {
										isSerial = false;
									}
								}
							}
						}
						if (isSerial) {
							submitOrder();
						} else {
							Toast.makeText(HotelDetail.this, "您不能选择不连续的时段", Toast.LENGTH_SHORT).show();
						}
						
						
					} else {
						Toast.makeText(HotelDetail.this, "请同意悦居网络服务协议", Toast.LENGTH_SHORT).show();
						btn_book.setText("请同意悦居网络服务协议");
					}
				}else{
					Toast.makeText(HotelDetail.this, "请您先将信息填写完整",Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(HotelDetail.this, "请您先登录后再下订单",Toast.LENGTH_SHORT).show();
				Intent it_login = new Intent(HotelDetail.this,MineLogin.class);
				startActivity(it_login);
			}
			
			break;
		case R.id.btn_housedetails:
			DialogShowText dialog = new DialogShowText(HotelDetail.this, "房间描述", tv_housedetails.getText().toString());
			dialog.show();
			break;
		case R.id.btn_housespot:
			DialogShowText dialog1 = new DialogShowText(HotelDetail.this, "房屋亮点", tv_housespot.getText().toString());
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
	 * 点评查看
	 */
	private void checkComment() {
		final CustomProgress progress = CustomProgress.show(HotelDetail.this, "获取数据中...", true, null);
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getroomcomments"+sdf.format(new Date()));
		String str_param = HttpUtils.getRoomComments(sign,hotel.getId(), commentPage+"");
		
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.booking.example/cqapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					List<HotelComment> list = new ArrayList<HotelComment>();
					
					Intent it_comment = new Intent(HotelDetail.this,MainHotelCheckComment.class);
					if(jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")){
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						String count  =  jo_data.getString("Count");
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
		progress = CustomProgress.show(this, "正在获取当前位置...",false, null);
		initLocation();
	}
	
	/**
	 * Asks for a single high-accuracy fix with address data, fresh WiFi scanning and mock
	 * locations disabled. Every call creates a new client, and the listener destroys it after the
	 * first result.
	 */
	private void initLocation() {
		mLocationClient = new AMapLocationClient(getApplicationContext());
		// 设置定位回调监听
		mLocationClient.setLocationListener(mLocationListener);
		// 初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		// 设置定位模式为高精度模式
		mLocationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
		// 设置是否返回地址信息
		mLocationOption.setNeedAddress(true);
		// 设置是否只定位一次
		mLocationOption.setOnceLocation(true);
		// 设置是否强制刷新WIFI
		mLocationOption.setWifiActiveScan(true);
		// 设置是否允许模拟位置
		mLocationOption.setMockEnable(false);
		// 给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		// 启动定位
		mLocationClient.startLocation();
	}
	/**
	 * Holds the starting point and is replaced by each successful fix.
	 */
	private NaviLatLng mStartLatlng = new NaviLatLng(38.865888,115.494662);
	public AMapLocationClient mLocationClient = null;
	public AMapLocationClientOption mLocationOption = null;
	public AMapLocationListener mLocationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			// A null location is ignored and leaves the progress dialog showing. Error code 0
			// means success; any other code dismisses the dialog, shows a message and destroys the
			// client.
			if (amapLocation != null) {
				if (amapLocation.getErrorCode() == 0) {
					progress.dismiss();
					amapLocation.getLocationType();
					mStartLatlng = new NaviLatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
					amapLocation.getAccuracy();
					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					Date date = new Date(amapLocation.getTime());
					df.format(date);
					amapLocation.getAddress();
					amapLocation.getCountry();
					amapLocation.getProvince();
					amapLocation.getCity();
					amapLocation.getDistrict();
					amapLocation.getStreet();
					amapLocation.getStreetNum();
					amapLocation.getCityCode();
					amapLocation.getAdCode();
					amapLocation.getAoiName();
					
					// The client is stopped and destroyed before navigation opens, so one tap
					// yields one fix and one navigation launch. The hotel's lat and lng must be
					// numeric text.
					mLocationClient.stopLocation();
					mLocationClient.onDestroy();
					
					com.mibenia.activity.utils.MapUtil.openGaoDeNavi(HotelDetail.this, amapLocation.getLatitude(), amapLocation.getLongitude(), "我的位置",
							Double.parseDouble(hotel.getLat()), Double.parseDouble(hotel.getLng()), hotel.getAddress());
					
				} else {
					progress.dismiss();
					Toast.makeText(HotelDetail.this, "获取当前位置失败，无法进行导航", Toast.LENGTH_SHORT).show();
					Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
					mLocationClient.stopLocation();
					mLocationClient.onDestroy();
				}
			}
		}
	};
	
	
	private int commentPage = 1;
	
	/**
	 * Loads the member's first order page into the singleton and opens MineOrders with the
	 * "comment" flag, so the member can pick an order to review. Empty data "{}" or a non-zero
	 * errCode both show the no-orders message.
	 */
	private void getOrders() {
		final List<Order> orderlist = new ArrayList<Order>();
		final CustomProgress progress = CustomProgress.show(HotelDetail.this,"获取订单中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		String sign = MD5Utils.string2MD5("getorderlistA000100000000000000000000000000000000"+sdf.format(new Date()));
		final String str_param = HttpUtils.getOrders(sign,GlobalVariable.getInstance().getUser_2().getId(),1,"14");

		FinalHttp fh_getorders = new FinalHttp();
		fh_getorders.configCharset("utf-8");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		fh_getorders.post("http://www.booking.example/memberapi", ap,new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")) {

						// The data text is parsed before the "{}" test, so "{}" itself parses into
						// an empty object and then takes the no-orders branch.
						JSONObject jo_data = new JSONObject(
								jo.getString("data"));
						if(!jo.getString("data").equals("{}")){
							JSONArray ja_list = new JSONArray(
									jo_data.getString("list"));

							for (int i = 0; i < ja_list.length(); i++) {
								Order order = new Order();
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

								// Keeps only the date part: a value with a time after the date
								// still parses, because parse ignores trailing text. An unparsable
								// value is kept unchanged.
								SimpleDateFormat sdf = new SimpleDateFormat(
										"yyyy-MM-dd");
								try {
									CheckInDate = sdf.format(sdf
											.parse(CheckInDate));
									CheckOutDate = sdf.format(sdf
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

							Intent it_allorders = new Intent(HotelDetail.this,MineOrders.class);
							it_allorders.putExtra("flag", "comment");
							startActivity(it_allorders);
						}else{
							Toast.makeText(HotelDetail.this, "您还没有任何订单，快去下单吧~", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(HotelDetail.this, "您还没有任何订单，快去下单吧~", Toast.LENGTH_SHORT).show();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	
	
	/**
	 * Initialises ShareSDK and opens its one-key share sheet with fixed title, text, comment, site
	 * name and site links, with SSO authorisation turned off.
	 */
	private void shareDialog(){
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// 标题
		oks.setTitle("分享");
		// 标题的网络链接
		oks.setTitleUrl("http://sharesdk.cn");
		// 分享文本
		oks.setText("快来悦居~更多惊喜等着您 www.lodging.example");
		// 分享链接
		oks.setUrl("http://sharesdk.cn");
		// 对这条分享的评论
		oks.setComment("我刚刚在悦居看到一间好租房~");
		// 分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// 分享此内容的网站地址
		oks.setSiteUrl("www.lodging.example");

		// 启动分享GUI
		oks.show(this);
	}
	
	
	/**
	 * Holds the comma-joined hour types built by initListview and sent by requestPrice.
	 */
	private String hourRent = "";
	/**
	 * Hold the state last sent to the server by like and collect; the success handler flips the
	 * label according to this value.
	 */
	private String likestate = "";
	private String collectstate = "";

	/**
	 * Stays false in the shown code except where the coupon box is unchecked; createCouponsDialog
	 * passes it on.
	 */
	private boolean useCoupon = false;
	private String renttype = "0";
	
	/**
	 * Works out the current state from the label text: the plain label sends "0" and the collected
	 * label sends "1". On success the label and icon flip, and the server's data text is shown. If
	 * the label matches neither, the previous collectstate is sent again.
	 */
	private void collect() {
		if (tv_collect.getText().toString().equals("收藏")) {
			iv_collect
					.setBackgroundResource(R.drawable.hoteldetail_collect);
			collectstate = "0";
		} else if (tv_collect.getText().toString().equals("已收藏")) {
			iv_collect
					.setBackgroundResource(R.drawable.yes_hoteldetail_collect);
			collectstate = "1";
		}
		String sign = MD5Utils.string2MD5("membercollectionA000100000000000000000000000000000000"
				+ sdf.format(new Date()));
		String str_param = HttpUtils.memberCollection(sign,
				GlobalVariable.getInstance().getUser_2().getId(),
				hotel.getId(), collectstate, "1");

		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_like = new FinalHttp();
		fh_like.configCharset("utf-8");
		fh_like.post("http://www.booking.example/memberapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试",
						Toast.LENGTH_SHORT).show();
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
						Toast.makeText(HotelDetail.this, jo.getString("data"),
								Toast.LENGTH_SHORT).show();

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Follows the same scheme as collect for likes: the label decides whether "0" or "1" is sent,
	 * and only a reply with errCode "0" and ret "true" flips the label.
	 */
	private void like() {
		if (tv_zan.getText().toString().equals("点赞")) {
			iv_zan.setBackgroundResource(R.drawable.hoteldetail_zan);
			likestate = "0";
		} else if (tv_zan.getText().toString().equals("已点赞")) {
			iv_zan.setBackgroundResource(R.drawable.yes_hoteldetail_zan);
			likestate = "1";
		}
		String sign = MD5Utils.string2MD5("memberpraiseA000100000000000000000000000000000000"
				+ sdf.format(new Date()));
		String str_param = HttpUtils.memberPraise(sign, GlobalVariable
				.getInstance().getUser_2().getId(), hotel.getId(), likestate,
				"1");

		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_like = new FinalHttp();
		fh_like.configCharset("utf-8");
		fh_like.post("http://www.booking.example/memberapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试",
						Toast.LENGTH_SHORT).show();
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

						Toast.makeText(HotelDetail.this, jo.getString("data"),
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	private String OnlineDeposit = "";
	
	/**
	 * Prices the whole-day row and every hour slot for the current dates. A non-member sends mid
	 * "0". With rent type "0", the hour window is check-in to the following day; with rent type
	 * "2", it is the stay itself. A room with no products stops with a sold-out message.
	 */
	private void requestPrice() {
		final CustomProgress progress = CustomProgress.show(HotelDetail.this, "数据请求中...", true, null);
		FinalHttp fh_getprice = new FinalHttp();
		fh_getprice.configCharset("utf-8");
		String mid = "0";
		if (!"".equals(GlobalVariable.getInstance().getUser_2().getId())
				&& GlobalVariable.getInstance().getUser_2().getId() != null
				&& !"null".equals(GlobalVariable.getInstance().getUser_2()
						.getId())) {
			mid = GlobalVariable.getInstance().getUser_2().getId();
		}
		
		String sign = MD5Utils.string2MD5("getroomprice2" + sdf.format(new Date()));
		if (hotel.getProductList().size() == 0) {
			Toast.makeText(HotelDetail.this, "此房型暂时缺房，无法预订",
					Toast.LENGTH_SHORT).show();
			progress.dismiss();
		} else {
			String CheckInDate = "";
			String CheckOutDate = "";
			String CheckInHourDate = "";
			String CheckOutHourDate = "";
			
			if(GlobalVariable.getInstance().getRentType().equals("0")){
				CheckInDate = day_livein;
				CheckOutDate = day_liveout;
				CheckInHourDate = day_livein;
				try {
					CheckOutHourDate = sdf.format(DateUtils.addDate(sdf.parse(day_livein), 1));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
			}else if(GlobalVariable.getInstance().getRentType().equals("2")){
				CheckInDate = day_livein;
				CheckOutDate = day_liveout;
				CheckInHourDate = day_livein;
				CheckOutHourDate = day_liveout;
			}
			
			
			
			// Only the first product is priced; submitOrder also books product 0.
			String str_param = HttpUtils.getRoomPrice(hotel.getId(),
					hotel.getProductList().get(0).getId(), CheckInDate,
					CheckOutDate, CheckInHourDate, CheckOutHourDate, mid, sign,
					hourRent);
			AjaxParams ap = new AjaxParams();
			ap.put("param", str_param);
			fh_getprice.post("http://www.booking.example/cqapi", ap, new AjaxCallBack<String>() {

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试",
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
							
							JSONObject jo_data = new JSONObject(jo.getString("data"));

							// The whole-day row starts as full and is marked bookable only when
							// the day entry's Status is not "0". For both statuses, its price is
							// the sum of the nightly prices: 200 and 220 give "420".
							HourRent hr_day = new HourRent("", "全天", "", day_livein, day_liveout, day + "", "", "满房");
							if (!jo_data.getString("day").equals("[]")) {
								JSONArray ja_day = new JSONArray(jo_data.getString("day"));
								JSONObject jo_day = new JSONObject(ja_day.getString(0));
								if(jo_day.getString("Status").equals("0")){	//满房
									JSONArray ja_prices = new JSONArray(jo_day.getString("Prices"));
									int day_price = 0;
									for (int i = 0; i < ja_prices.length(); i++) {
										JSONObject jo_price = new JSONObject(ja_prices.getString(i));
										RoomPrice rp = new RoomPrice();
										rp.setPrice(jo_price.getString("Price"));
										rp.setLiveindate(jo_price.getString("CheckInDate"));
										day_price = day_price + Integer.parseInt(jo_price.getString("Price"));
									}
									hr_day.setPrice(day_price + "");
								}else{
									JSONArray ja_prices = new JSONArray(jo_day.getString("Prices"));
									int day_price = 0;
									List<RoomPrice> rpricelist = new ArrayList<RoomPrice>();
									for (int i = 0; i < ja_prices.length(); i++) {
										JSONObject jo_price = new JSONObject(ja_prices.getString(i));
										RoomPrice rp = new RoomPrice();
										rp.setPrice(jo_price.getString("Price"));
										rp.setLiveindate(jo_price.getString("CheckInDate"));
										day_price = day_price+Integer.parseInt(jo_price.getString("Price"));
										rpricelist.add(rp);
									}
									// Stores the nightly prices in the singleton. A bookable hour
									// slot below replaces this with its own one-entry list, so the
									// last write wins.
									GlobalVariable.getInstance().setRoompricelist(rpricelist);
									
									str_money_day = day_price+"";
									hr_day.setStatus("可订");
									hr_day.setPrice(str_money_day);
									
								}
							}
							// Replaces the existing whole-day row, found by its empty hour type,
							// or appends one, so repeated calls keep a single whole-day row.
							boolean hasDay = false;
							int index = 0;
							for (int i = 0; i < hrlist.size(); i++) {
								if (hrlist.get(i).getHourtype().equals("")) {
									hasDay = true;
									index = i;
									break;
								}

							}
							if (hasDay) {
								hrlist.set(index, hr_day);
							} else {
								hrlist.add(hr_day);
							}

							// Matches each server hour entry to the rows with the same hour type.
							// An empty product list, or an empty price list, gives "过期" when
							// noroomtype is "1" and "满房" otherwise. A product with Status "0"
							// overrides a bookable result in the same way.
							JSONArray ja_hour = new JSONArray(jo_data.getString("hour"));
							for (int i = 0; i < ja_hour.length(); i++) {
								JSONObject jo_hour = new JSONObject(ja_hour.getString(i));
								for (int j = 0; j < hrlist.size(); j++) {
									if (jo_hour.getString("type").equals(hrlist.get(j).getHourtype())) {
										if (jo_hour.getString("product").equals("[]")) {
											if (jo_hour.getString("noroomtype").equals("1")) {
												hrlist.get(j).setStatus("过期");
											} else {
												hrlist.get(j).setStatus("满房");
											}
										} else {
											JSONArray ja_product = new JSONArray(jo_hour.getString("product"));
											JSONObject jo_hour_product = new JSONObject(ja_product.getString(0));
											if (jo_hour_product.getString("Prices").equals("[]")) {
												if (jo_hour.getString("noroomtype").equals("1")) {
													hrlist.get(j).setStatus("过期");
												} else {
													hrlist.get(j).setStatus("满房");
												}
											} else {
												hrlist.get(j).setStatus("可订");
												JSONArray ja_prices = new JSONArray(jo_hour_product.getString("Prices"));
												JSONObject jo_price = new JSONObject(ja_prices.getString(0));
												hrlist.get(j).setPrice(jo_price.getString("Price"));
												
												List<RoomPrice> rplist = new ArrayList<RoomPrice>();
												RoomPrice rp = new RoomPrice();
												rp.setLiveindate(jo_price.getString("CheckInDate"));
												rp.setPrice(jo_price.getString("Price"));
												rplist.add(rp);
												GlobalVariable.getInstance().setRoompricelist(rplist);
											}

											if (jo_hour_product.getString("Status").equals("0")) {
												if (jo_hour.getString("noroomtype").equals("1")) {
													hrlist.get(j).setStatus("过期");
												} else {
													hrlist.get(j).setStatus("满房");
												}
											}
										}
									}
								}

							}

							// Rebuilds the adapter on every call with the refreshed rows, the
							// total view, the deposit and the date view.
							HourRentAdapter hradapter = new HourRentAdapter(HotelDetail.this, hrlist, tv_allprice,hotel.getDeposit(),tv_ordertime,isContinue);
							lv_hourrent.setAdapter(hradapter);

						} else {
							// Any response other than errCode "0" with ret "true" disables booking
							// for the rest of this screen's life; a JSON error only shows the
							// message.
							Toast.makeText(HotelDetail.this, "获取数据失败", Toast.LENGTH_SHORT).show();
							btn_book.setText("无法预定");
							btn_book.setClickable(false);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Toast.makeText(HotelDetail.this, "获取数据失败", Toast.LENGTH_SHORT).show();
					}

				}
			});
		}

	}

	
	@Override
	protected void onResume() {
		super.onResume();
		
		
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		// Handles only the calendar's result code 1. It clears the chosen slots and the stored
		// price, takes the new dates from the singleton, shows a range for rent type "0" or a
		// single day for rent type "2", and prices again.
		case 0:
			if(resultCode == 1){
				
				GlobalVariable.getInstance().setHrlist(new ArrayList<HourRent>());
				GlobalVariable.getInstance().setAllprice("0");
				if(GlobalVariable.getInstance().getRentType().equals("0")){
					tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday()+"到"+GlobalVariable.getInstance().getLiveoutday());
					day_livein = GlobalVariable.getInstance().getLiveinday();
					day_liveout = GlobalVariable.getInstance().getLiveoutday();
					try {
						DateUtils.diffDate(sdf.parse(day_liveout), sdf.parse(day_livein));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else if(GlobalVariable.getInstance().getRentType().equals("2")){
					tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday());
					day_livein = GlobalVariable.getInstance().getLiveinday();
					day_liveout = GlobalVariable.getInstance().getLiveoutday();
				}
				
				tv_allprice.setText("￥0");
				requestPrice();
			}
			break;
		default:
			break;
		}
	}


	/**
	 * Assigned once in onCreate. zoomlevel follows the last finished camera move.
	 */
	private AMap amap;
	private float zoomlevel = 0;
	
	private String hourtype = "";

	/**
	 * Used only to tell apart the private fields declared below.
	 */
	private final int REQUEST_DATE = 0, RESULTCODE_DATE = 1;
	private String PayMoney = "";
	private String continueOrderNum = "";

	private Dialog dialog;


	@Override
	public void onCameraChange(CameraPosition arg0) {

	}
	/**
	 * Returning false leaves the map's default marker handling in place.
	 */
	@Override
	public boolean onMarkerClick(Marker arg0) {
		return false;
	}


	@Override
	public void onCameraChangeFinish(CameraPosition arg0) {
		zoomlevel = arg0.zoom;
	}


	/**
	 * Starts a fresh single-thread scheduler on each onStart, because onStop shuts the previous
	 * one down. The first step comes after 5 seconds and the next every 5 seconds.
	 */
	@Override
	protected void onStart() {
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 5, 5, TimeUnit.SECONDS);
		super.onStart();
	}
	
	
	/**
	 * Runs off the main thread: it advances the index cyclically, so with 3 photos it goes 0, 1,
	 * 2, 0, and posts message 0 so the handler moves the pager on the UI thread.
	 */
	private class ScrollTask implements Runnable {
		@Override
		public void run() {
			synchronized (vp_room) {
				currentItem = (currentItem + 1) % imageViews.size();
				handler.sendEmptyMessage(0);
			}
		}
	}
	
	/**
	 * Drops a centre-anchored marker at the hotel, animates to it, disables panning so the page's
	 * scroll view keeps vertical drags, and fixes the zoom at 16. Non-numeric coordinates throw.
	 */
	private void setMarkers() {
		LatLng latlng = new LatLng(Double.parseDouble(hotel.getLat()), Double.parseDouble(hotel.getLng()));
		amap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latlng).title(hotel.getName()).snippet(hotel.getType()));
		amap.animateCamera(CameraUpdateFactory.newLatLng(latlng));
		
		
		UiSettings settings = amap.getUiSettings();
		settings.setScrollGesturesEnabled(false);
		
		CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(16);
		amap.moveCamera(cameraUpdate);
	}
	

	@Override
	protected void onStop() {
		scheduledExecutorService.shutdown();
		super.onStop();
	}






	/**
	 * Binds every view field from the hoteldetail layout. Each later method assumes these fields
	 * are set.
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

		gv_facility = (NoScrollGridView) findViewById(R.id.gv_facility);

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
		lv_hourrent = (NoScrollListView) findViewById(R.id.lv_hourrent);
	}

	/**
	 * 提交订单
	 */
	private void submitOrder() {
		// Builds the order from the singleton's dates, rent type, slots and coupon, the form
		// fields and product 0, then posts it. On success it opens OrderFinishedNew with the
		// amounts the server returns.
		final CustomProgress progress = CustomProgress.show(HotelDetail.this,"创建订单中...", true, null);
		Product product = hotel.getProductList().get(0);
		String Id = "0";	//提交时订单还没有生成，ID为0
		String OrderNumber = null;	//订单号为空
		String Rid = hotel.getId();	//酒店ID
		String RoomName = hotel.getName();	//酒店名称
		String Property = null;	//酒店属性
		// Dates go out as yyyy-MM-dd followed by "T00:00:00". The parse below uses yyyy-MM-dd and
		// ignores that suffix.
		String CheckInDate = GlobalVariable.getInstance().getLiveinday() + "T00:00:00";	//入住时间
		String CheckOutDate = GlobalVariable.getInstance().getLiveoutday() + "T00:00:00";	//离店时间 
		String CheckOutTime = null;
		String OpId = null;
		String OpName = null;
		String OpDateTime = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Stays -1 if either date fails to parse; otherwise it holds whatever DateUtils.diffDate
		// returns for the two dates.
		int days = -1;
		try {
			days = DateUtils.diffDate(sdf.parse(CheckOutDate), sdf.parse(CheckInDate));
		} catch (ParseException e2) {
			e2.printStackTrace();
		}
		String livedays = days + "";	//入住的天数
		
		
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");	//创建订单时间
		String CreateTime = sdf1.format(new Date());
		String UserId = GlobalVariable.getInstance().getUser_2().getId();	//用户ID
		String AgentId = hotel.getAgentId();
		String BuyAgentId = "1";
		String Mid = hotel.getMid();
		String StatusCode = "0";
		String StatusMsg = "初始状态";
		String CustomerName = "";
		String ContactName = et_bookname.getText().toString();	//联系人姓名
		String ContactTel = "";
		String ContactMoblie = et_bookphone.getText().toString();	//联系人手机号
		String ContactEmail = "";
		String ArriveEarlyTime = "";
		String ArriveLateTime = "";
		String RoomNum = "1";
		String Source = "6";
		String Prodid = product.getId();
		String OnlinePayType = "0";
		String CustomerIp = NetWorkUtils.getLocalIpAddress(this);
		// Kept in a field, not a local, because the success callback subtracts it from the paid
		// amount.
		if (isContinue) {
			OnlineDeposit = "0";
		} else {
			OnlineDeposit = hotel.getDeposit();
		}
		String GateLock = hotel.getGateLock();
		String GateLockPwd = null;
		String PayTypeCode = "0";	//0表示预付
		String PayTypeMsg = "预付";
		PayMoney = "";	//在线支付金额
		String TotalMoney = "";
		String allprice = GlobalVariable.getInstance().getAllprice();
		String Deposit = "";
		// The total is the stored slot price plus the hotel deposit, or the price alone for a
		// continued order: "220" and "200" give "420", or "220". Rent types other than "0" and "2"
		// leave both amounts empty.
		if(GlobalVariable.getInstance().getRentType().equals("0")){
			if(isContinue){
				TotalMoney = Integer.parseInt(allprice) + "";
			}else{
				Deposit = hotel.getDeposit();
				TotalMoney = Integer.parseInt(allprice) + Integer.parseInt(Deposit)+ "";
			}
			PayMoney = TotalMoney;
		}else if(GlobalVariable.getInstance().getRentType().equals("2")){
			if(isContinue){
				TotalMoney = Integer.parseInt(allprice) + "";
			}else{
				Deposit = hotel.getDeposit();
				TotalMoney = Integer.parseInt(allprice) + Integer.parseInt(Deposit)+ "";
			}
			PayMoney = TotalMoney;
		}
		String PayStatusCode = "0";		//0表示未支付
		String Request = null;
		String EveryDayPrice = "";
		String Breakfast = "";	//早餐信息
		String PromotionCode = "0";
		String PromotionMoney = "0";
		String PromotionList = null;
		String phonenumber = et_bookphone.getText().toString();
		// Takes the last four digits of the phone; the 11-digit check in onClick guarantees enough
		// characters.
		String ContactPhoneKey = phonenumber.substring(phonenumber.length()-4, phonenumber.length());	//联系人手机号后四位
		String CashBackMoney = "0";
		String IsVouch = "0";
		String VouchMoney = "0";
		String CancelRule = product.getCancelRule();
		String CancelRuleInfo = product.getCancelRuleInfo();
		// Builds the cancel rule as JSON text with backslash-escaped quotes, so it can sit inside
		// a quoted string. The money fields pass through Float.parseFloat, which turns "10" into
		// 10.0 and throws on non-numeric text.
		String jsonrule = "{\\\"CancelAdvanceDays\\\":" + product.getCancelAdvanceDays()
				+ ",\\\"CancelAdvanceTime\\\":\\\"" + product.getCancelAdvanceTime() + "\\\""
				+ ",\\\"CancelMoney\\\":" + Float.parseFloat(product.getCancelMoney())
				+ ",\\\"CancelMoney2\\\":" + Float.parseFloat(product.getCancelMoney2())
				+ ",\\\"CancelMoney3\\\":" + Float.parseFloat(product.getCancelMoney3())
				+ ",\\\"CancelRuleInfo\\\":\\\"" + product.getCancelRuleInfo() + "\\\""
				+ ",\\\"CancelBeginDate\\\":\\\"" + product.getCancelBeginDate() + "\\\""
				+ ",\\\"CancelEndDate\\\":\\\"" + product.getCancelEndDate() + "\\\""
				+ "}";
		String CancelRuleJson = jsonrule;
		String LastCancelTime = null;
		// Escapes the bed type's quotes in the same way as the cancel rule.
		String BedType = hotel.getBedType().replace("\"", "\\\"");
		String Arriving = "false";
		String LastUpdateTime = null;
		String Remarks = "";
		String CityId = hotel.getCityId();	//城市
		String BackMoneyMethod = "0";		//退款方式
		String Comments = hotel.getComments();
		String Clicks = "0";
		String Scores = hotel.getPoint();
		String OrderType = "0";
		String TradeNo = "";
		String Inpersons = hotel.getRecommendedGuests();
		String Hours = "4";
		String TotalHours = "4";
		hourtype = "";
		if(GlobalVariable.getInstance().getRentType().equals("0")){
			hourtype = "";
		}
		String HourType = "";	//逗号分隔
		// Joins the hour types of the chosen slots with commas, in list order: types "1" and "2"
		// give "1,2", and the whole-day row adds an empty entry.
		List<HourRent> hrlist = GlobalVariable.getInstance().getHrlist();
		for (int i = 0; i < hrlist.size(); i++) {
			if(i != (hrlist.size()-1)){
				HourType += hrlist.get(i).getHourtype() + ",";
			}else{
				HourType += hrlist.get(i).getHourtype();
			}
		}
		
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("createroomorder"+sdf2.format(new Date()));
		String CouponCode = "";
		// Sends the coupon code only when one is set; otherwise an empty code goes out.
		if(GlobalVariable.getInstance().getCoupon().getCouponCode() != null){
			CouponCode = GlobalVariable.getInstance().getCoupon().getCouponCode();
		}
		String ReOrderNumber = "";
		if(isContinue){
			ReOrderNumber = continueOrderNum;
		}
		String ContactIdCardNo = et_bookidcard.getText().toString();
		String param = HttpUtils.createRoomOrder(Id,OrderNumber,Rid,RoomName,Property,CheckInDate,CheckOutDate,CheckOutTime,OpId,OpName,OpDateTime,livedays,TotalMoney,CreateTime,UserId,AgentId,BuyAgentId,Mid,
				StatusCode,StatusMsg,CustomerName,ContactName,ContactTel,ContactMoblie,ContactEmail,ArriveEarlyTime,ArriveLateTime,RoomNum,Source,Prodid,OnlinePayType,CustomerIp,OnlineDeposit,
				GateLock,GateLockPwd,PayTypeCode,PayTypeMsg,PayMoney,PayStatusCode,Request,EveryDayPrice,Breakfast,PromotionCode,PromotionMoney,PromotionList,ContactPhoneKey,CashBackMoney,
				IsVouch,VouchMoney,CancelRule,CancelRuleInfo,CancelRuleJson,LastCancelTime,BedType,Arriving,LastUpdateTime,Remarks,CityId,BackMoneyMethod,Comments,Clicks,Scores,
				OrderType,TradeNo,Inpersons,GlobalVariable.getInstance().getRentType(),Hours,TotalHours,HourType,sign,
				CouponCode,ContactIdCardNo,ReOrderNumber);
		
		
		FinalHttp fh_order = new FinalHttp();
		AjaxParams ap = new AjaxParams();
		ap.put("param", param);
		fh_order.configCharset("utf-8");
		fh_order.post("http://www.booking.example/cqapi", ap,new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				Toast.makeText(HotelDetail.this, "网络错误，请检查网络连接后重试", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0")
							&& jo.getString("ret").equals("true")) {
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						String orderid = jo_data.getString("Id");
						String OrderNumber = jo_data.getString("OrderNumber");
						// The server's PayMoney replaces the local figure. The room price shown
						// next is that amount minus the deposit: 420 paid with a 200 deposit gives
						// "220". Both values must be integer text.
						PayMoney = jo_data.getString("PayMoney");
						String RoomName = jo_data.getString("RoomName");
						Toast.makeText(HotelDetail.this, "下单成功，快去支付吧~", Toast.LENGTH_SHORT).show();
						
						Intent it_orderfinish = new Intent(HotelDetail.this,OrderFinishedNew.class);
						it_orderfinish.putExtra("paymoney", PayMoney);
						it_orderfinish.putExtra("roomprice", (int)(Integer.parseInt(PayMoney) - Integer.parseInt(OnlineDeposit)) + "");
						it_orderfinish.putExtra("onlinedeposit", OnlineDeposit);
						it_orderfinish.putExtra("orderid", orderid);
						it_orderfinish.putExtra("ordernumber", OrderNumber);
						it_orderfinish.putExtra("RoomName", RoomName);
						startActivity(it_orderfinish);
					} else {
						// errCode "14" with that exact errMsg gets the coupon-conditions message;
						// any other failure shows the server's errMsg as it is.
						if(jo.getString("errCode").equals("14") && jo.getString("errMsg").equals("优惠券错误")){
							Toast.makeText(HotelDetail.this, "此优惠券无法使用，条件不满足", Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(HotelDetail.this, jo.getString("errMsg"), Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
	
}
