/*
 * Shows the detail screen for one agritainment record taken from the GlobalVariable singleton: it
 * fills the text views, pins the record's coordinates on an AMap map and builds an image pager
 * with dot indicators. The back button finishes the activity. The navigation button runs a
 * one-shot location fix and then hands both points to MapUtil.openGaoDeNavi. Like and collect
 * toggle a server-side state through a POST to the member API, and share opens OnekeyShare. The
 * like and collect labels double as state: their text picks the value sent, and the callback flips
 * the text. The url, imageViews and dots lists are indexed in parallel, one entry per picture.
 */
package com.mibenia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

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
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapFragment;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Agritainment;
import com.mibenia.utils.AsyncBitmapLoader;
import com.mibenia.utils.AsyncBitmapLoader.ImageCallBack;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click, camera-change and marker-click listener, so every button and map
 * event lands in this one instance.
 */
public class AgritainDetail extends FragmentActivity implements
		OnClickListener, OnCameraChangeListener, OnMarkerClickListener {
	private ViewPager vp_room;
	private ImageView tv_back;
	private LinearLayout ll_dots;
	/**
	 * One indicator view per picture URL, at the same index as its ImageView in imageViews.
	 */
	private List<View> dots;
	private List<ImageView> imageViews;
	private TextView tv_title;
	private TextView tv_content;
	private TextView tv_surrounding;
	private TextView tv_traffic;
	private TextView tv_good;
	private TextView tv_normal;
	private TextView tv_bad;
	private Button btn_navi;
	private LinearLayout ll_zan;
	private LinearLayout ll_collect;
	private TextView tv_zan;
	private TextView tv_collect;
	private LinearLayout ll_share;
	private LinearLayout ll_comment;
	
	/**
	 * Read once in onCreate; every later method assumes it is non-null and that its lat and lng
	 * strings parse as doubles.
	 */
	private Agritainment agriment;
	
	// 高德地图
	private AMap amap;
	/**
	 * Starts at the map's initial zoom and is overwritten each time a camera move finishes.
	 */
	private float zoomlevel = 0;
	
	/**
	 * Index of the pager page last selected, kept by MyPageChangeListener.
	 */
	private int currentItem = 0;
	private List<String> url;
	
	/**
	 * "0" or "1", derived from the like label just before a request and read again in the response
	 * callback to choose the new label.
	 */
	private String likestate = "";
	private String collectstate = "";
	
	/**
	 * Day precision only, so the signature built from it is the same for every request made on one
	 * calendar day.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	
	// 获取当前位置
	private AMapLocationClient mLocationClient;
	/**
	 * Built in startNavgaition before initLocation hands it to the client; calling initLocation
	 * first would register a null listener.
	 */
	private AMapLocationListener mLocationListener;
	
	private CustomProgress progress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agritaindetail);
		
		mfindViews();
		// Loaded after the views are found and before any of them are filled, since every setText
		// below reads from it.
		agriment = GlobalVariable.getInstance().getAgritain();
		
		tv_back.setOnClickListener(this);
		btn_navi.setOnClickListener(this);
		ll_zan.setOnClickListener(this);
		ll_collect.setOnClickListener(this);
		ll_share.setOnClickListener(this);
		ll_comment.setOnClickListener(this);
		
		// The server's "1" flags preset the labels; collect() and like() later read these labels
		// back to decide what to send.
		if (agriment.getMcstate().equals("1")) {
			tv_collect.setText("已收藏");
		}
		if (agriment.getMpstate().equals("1")) {
			tv_zan.setText("已点赞");
		}
		
		tv_title.setText(agriment.getTitle());
		String intro = agriment.getIntroduction();
		intro = MyUtils.getTextFromHtml(intro);
		// Introduction HTML is flattened to plain text, then the phone number is appended after a
		// blank line.
		tv_content.setText(intro+"\n\n联系电话："+agriment.getTel());
		tv_surrounding.setText(MyUtils.getTextFromHtml(agriment.getSurroundingIntroduction()));
		tv_good.setText(agriment.getGood());
		tv_normal.setText(agriment.getNormal());
		tv_bad.setText(agriment.getBad());
		String lo_intro = agriment.getLocationIntroduction();
		lo_intro = MyUtils.getTextFromHtml(lo_intro);
		tv_traffic.setText("地址："+agriment.getAddress()+"\n交通："+lo_intro);
		
		// The map is fetched only once, and setMarkers runs only once it exists, because it
		// dereferences amap.
		if (amap == null) {
			// 获取地图
			amap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map_hotel)).getMap();
			amap.setOnCameraChangeListener(this);
			amap.setOnMarkerClickListener(this);
			zoomlevel = amap.getCameraPosition().zoom;
			setMarkers();
		}
		
		setHotelImages();
	}
	
	/**
	 * Builds one full-size ImageView per picture URL up front; the adapter then only attaches and
	 * detaches these same views.
	 */
	private void setHotelImages() {
		url = agriment.getPicUrlList();
		imageViews = new ArrayList<ImageView>();
		for (int i = 0; i < url.size(); i++) {
			ImageView image = new ImageView(this);
			AsyncBitmapLoader asyncBitmapLoader = new AsyncBitmapLoader();
			// A non-null return is set straight away; when the bitmap is not ready the callback
			// sets it on the same view later.
			Bitmap bitmap = asyncBitmapLoader.loadBitmap(image, url.get(i).toString() , new ImageCallBack(){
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
		// The adapter, listener and dots are all sized by url, so an empty list gives a pager with
		// no pages and no dots.
		vp_room.setAdapter(new MyAdapter());
		vp_room.setOnPageChangeListener(new MyPageChangeListener());
		initdots();
	}

	/**
	 * Must run after setContentView, because findViewById searches the layout inflated there.
	 */
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		vp_room = (ViewPager) findViewById(R.id.vp_room);
		ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_surrounding = (TextView) findViewById(R.id.tv_surrounding);
		tv_traffic = (TextView) findViewById(R.id.tv_traffic);
		tv_good = (TextView) findViewById(R.id.tv_good);
		tv_normal = (TextView) findViewById(R.id.tv_normal);
		tv_bad = (TextView) findViewById(R.id.tv_bad);
		btn_navi = (Button) findViewById(R.id.btn_navi);
		ll_zan = (LinearLayout) findViewById(R.id.ll_zan);
		ll_collect = (LinearLayout) findViewById(R.id.ll_collect);
		tv_zan = (TextView) findViewById(R.id.tv_zan);
		tv_collect = (TextView) findViewById(R.id.tv_collect);
		ll_share = (LinearLayout) findViewById(R.id.ll_share);
		ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_navi:
			startNavgaition();
			break;
		case R.id.ll_comment:
			// A user counts as logged in only when the id is non-null and non-empty; otherwise
			// MineLogin is opened instead. Like and collect use the same check, and share needs
			// none.
			if (GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())) {
				Intent it_comment = new Intent(AgritainDetail.this, RoomComment.class);
				// The "agritain" flag tells RoomComment which kind of item is being commented on.
				it_comment.putExtra("flag", "agritain");
				startActivity(it_comment);
			}else {
				Intent login_like = new Intent(AgritainDetail.this, MineLogin.class);
				startActivity(login_like);
			}
			break;
		case R.id.ll_zan:
			if (GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())) {
				like();
			}else {
				Intent login_like = new Intent(AgritainDetail.this, MineLogin.class);
				startActivity(login_like);
			}
			break;
		case R.id.ll_share:
			share();
			break;
		case R.id.ll_collect:
			if (GlobalVariable.getInstance().getUser_2().getId() != null && !"".equals(GlobalVariable.getInstance().getUser_2().getId())) {
				collect();
			}else {
				Intent login_like = new Intent(AgritainDetail.this, MineLogin.class);
				startActivity(login_like);
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Shows a progress dialog, builds the listener, then starts a single location request;
	 * navigation begins only from the listener callback.
	 */
	private void startNavgaition() {
		progress = CustomProgress.show(this, "正在获取当前位置...", false, null);
		// 声明定位回调监听器
		mLocationListener = new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation amapLocation) {
				if (amapLocation != null) {
					// An error code of 0 is AMap's success value; only then is navigation launched
					// from the fix to the record's lat, lng and address.
					if (amapLocation.getErrorCode() == 0) {
						// 定位成功回调信息，设置相关消息
						progress.dismiss();
						amapLocation.getLocationType();// 获取当前定位结果来源，如网络定位结果
						amapLocation.getAccuracy();// 获取精度信息
						SimpleDateFormat df = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss");
						Date date = new Date(amapLocation.getTime());
						df.format(date);
						amapLocation.getAddress();// 地址，如果option中设置isNeedAddress为false，则没有此结果
						amapLocation.getCountry();// 国家信息
						amapLocation.getProvince();// 省信息
						amapLocation.getCity();// 城市信息
						amapLocation.getDistrict();// 城区信息
						amapLocation.getStreet();// 街道信息
						amapLocation.getStreetNum();// 街道门牌号信息
						amapLocation.getCityCode();// 城市编码
						amapLocation.getAdCode();// 地区编码
						amapLocation.getAoiName();// 获取当前定位点的AOI信息
						// The client is stopped, destroyed and nulled before navigation starts, so
						// onDestroy and the next initLocation find nothing to release.
						mLocationClient.stopLocation();// 停止定位后，本地定位服务并不会被销毁
						mLocationClient.onDestroy();// 销毁定位客户端，同时销毁本地定位服务。
						mLocationClient = null;

						com.mibenia.activity.utils.MapUtil.openGaoDeNavi(AgritainDetail.this, amapLocation.getLatitude(), amapLocation.getLongitude(), "我的位置",
								Double.parseDouble(agriment.getLat()), Double.parseDouble(agriment.getLng()), agriment.getAddress());
					} else {
						// On failure the dialog is closed, a toast explains that navigation is
						// impossible, and the client is released before the error code and info
						// are logged.
						progress.dismiss();
						MyUtils.showToast(AgritainDetail.this, "获取当前位置失败，无法进行导航");
						mLocationClient.onDestroy();
						mLocationClient = null;
						// 显示错误信息ErrCode是错误码，errInfo是错误信息
						Log.e("AmapError", "location Error, ErrCode:"
								+ amapLocation.getErrorCode() + ", errInfo:"
								+ amapLocation.getErrorInfo());
					}
				}
			}
		};
		initLocation();
	}
	
	/*初始化定位参数*/
	private void initLocation() {
        // Releases any client left from an earlier tap so that only one location client is alive
        // at a time.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption
                .setLocationMode(AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // The listener must be set before startLocation; with once-location on, it receives a
        // single result.
        mLocationClient.setLocationListener(mLocationListener); // 设置定位监听
        //开始定位
        mLocationClient.startLocation();
        
    }
	
	private void share() {
		// Initialises ShareSDK on every tap, then fills OnekeyShare with fixed text and links;
		// nothing from the record is shared.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		 
		// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
		oks.setTitle("分享");
		// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
		oks.setTitleUrl("http://sharesdk.cn");
		// text是分享文本，所有平台都需要这个字段
		oks.setText("快来悦居~更多惊喜等着您 https://www.pgyer.com/YOUR_APP_ID");
		// url仅在微信（包括好友和朋友圈）中使用
		oks.setUrl("http://sharesdk.cn");
		// comment是我对这条分享的评论，仅在人人网和QQ空间使用
		oks.setComment("我刚刚在悦居看到一处农家乐~");
		// site是分享此内容的网站名称，仅在QQ空间使用
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址，仅在QQ空间使用
		oks.setSiteUrl("https://www.pgyer.com/YOUR_APP_ID");
		oks.show(this);
	}
	
	private void collect() {
		// Maps the label to the current state: "收藏" sends "0" and "已收藏" sends "1". Any other text
		// keeps the previous collectstate.
		if (tv_collect.getText().toString().equals("收藏")) {
			collectstate = "0";
		}else if (tv_collect.getText().toString().equals("已收藏")) {
			collectstate = "1";
		}
		// The signature is the MD5 of a fixed prefix followed by today's date in yyyy-MM-dd form.
		String sign = MD5Utils
				.string2MD5("membercollectionA000100000000000000000000000000000000"
						+ sdf.format(new Date()));
		// Passes the signature, the user id, the record id, the current state and a fixed "2" to
		// HttpUtils, which builds the single param value.
		String str_param = HttpUtils.memberCollection(sign, GlobalVariable.getInstance().getUser_2().getId(), agriment.getId(), collectstate,"2");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_like = new FinalHttp();
		fh_like.configCharset("utf-8");
		// Posts that value as the one form field "param", with UTF-8 as the charset.
		fh_like.post("http://www.api-host.example/memberapi", ap,
				new AjaxCallBack<String>() {
					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						MyUtils.showToast(AgritainDetail.this, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String paramT) {
						super.onSuccess(paramT);
						try {
							System.out.println(paramT);
							JSONObject jo = new JSONObject(paramT);
							// Only errCode "0" together with ret "true" flips the label: a sent
							// "0" becomes "已收藏" and a sent "1" becomes "收藏". Any other reply
							// changes nothing.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {

								if (collectstate.equals("0")) {
									tv_collect.setText("已收藏");
								} else if (collectstate.equals("1")) {
									tv_collect.setText("收藏");
								}
								
								// The server's data string is shown as the toast. A missing key
								// throws JSONException, which is caught and printed, so the label
								// stays as it was.
								MyUtils.showToast(AgritainDetail.this, jo.getString("data"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
		
	}
	
	private void like() {
		// Same scheme as collect: "点赞" sends "0" and "已点赞" sends "1".
		if (tv_zan.getText().toString().equals("点赞")) {
			likestate= "0";
		}else if (tv_zan.getText().toString().equals("已点赞")) {
			likestate= "1";
		}
		String sign = MD5Utils
				.string2MD5("memberpraiseA000100000000000000000000000000000000"
						+ sdf.format(new Date()));
		String str_param = HttpUtils.memberPraise(sign, GlobalVariable.getInstance().getUser_2().getId(), agriment.getId(), likestate,"2");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_like = new FinalHttp();
		fh_like.configCharset("utf-8");
		fh_like.post("http://www.api-host.example/memberapi", ap,
				new AjaxCallBack<String>() {
					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						MyUtils.showToast(AgritainDetail.this, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String paramT) {
						super.onSuccess(paramT);
						try {
							System.out.println(paramT);
							JSONObject jo = new JSONObject(paramT);
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {

								
								// A successful "0" request turns the label into "已点赞"; a
								// successful "1" request turns it back into "点赞".
								if (likestate.equals("0")) {
									tv_zan.setText("已点赞");
								} else if (likestate.equals("1")) {
									tv_zan.setText("点赞");
								}
								
								MyUtils.showToast(AgritainDetail.this, jo.getString("data"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}
	
	private void setMarkers() {
		// Throws NumberFormatException if the record's lat or lng is not numeric, which aborts
		// onCreate.
		LatLng latlng = new LatLng(Double.parseDouble(agriment.getLat()), Double.parseDouble(agriment.getLng()));
		// The 0.5/0.5 anchor centres the marker icon on the point instead of placing it by its
		// bottom edge.
		amap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latlng).title(agriment.getTitle()));
		amap.animateCamera(CameraUpdateFactory.newLatLng(latlng));
		// Scrolling is turned off so the map stays on the record; the zoom is then fixed at level
		// 16.
		amap.getUiSettings().setScrollGesturesEnabled(false);
		amap.moveCamera(CameraUpdateFactory.zoomTo(16));
	}
	
	/**
	 * Each dot is a 5dp square with 2dp margins on both sides. Dot 0 starts focused to match the
	 * pager's first page.
	 */
	private void initdots() {
		dots = new ArrayList<View>();
		for (int i = 0; i < url.size(); i++) {
			View dot = new View(this);
			LayoutParams lp = new LayoutParams(
					MyUtils.pixelsFromDP(5, this),
					MyUtils.pixelsFromDP(5, this));
			lp.setMargins(MyUtils.pixelsFromDP(2, this), 0,
					MyUtils.pixelsFromDP(2, this), 0);
			dot.setLayoutParams(lp);
			if (i == 0) {
				dot.setBackgroundResource(R.drawable.dot_focused);
			} else {
				dot.setBackgroundResource(R.drawable.dot_normal);
			}
			dots.add(dot);
			ll_dots.addView(dots.get(i));
		}
	}
	
	/*页面切换时更新指示点*/
	private class MyPageChangeListener implements OnPageChangeListener {

		/**
		 * Starts at 0 because initdots focuses dot 0, so the first selection clears the right dot.
		 */
		private int oldPosition = 0;
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/*根据这个函数设置oldPosition和newPosition*/
		@Override
		public void onPageSelected(int newPosition) {
			// Example: moving from page 0 to page 2 resets dot 0 to normal, focuses dot 2 and
			// stores 2 as oldPosition.
			currentItem = newPosition;
			dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
			dots.get(newPosition).setBackgroundResource(R.drawable.dot_focused);
			oldPosition = newPosition;
		}

	}
	
	/**
	 * Serves the prebuilt imageViews, with each view acting as its own page key.
	 */
	private class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return url.size();
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(imageViews.get(position));

			return imageViews.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means no pager state is saved or restored across recreation.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}

	}

	@Override
	public void onCameraChange(CameraPosition position) {
		
	}

	@Override
	public void onCameraChangeFinish(CameraPosition position) {
		// Records the zoom reached after the user or code finishes moving the camera.
		zoomlevel = position.zoom;
	}
	
	// 标记点击事件
	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false does not consume the click, so the map's default marker handling still
		// runs.
		return false;
	}
	
	@Override
	protected void onDestroy() {
		// Releases a client whose location request was still pending when the activity closes, for
		// example after leaving mid-navigation.
		if (mLocationClient != null) {
			mLocationClient.onDestroy();
			mLocationClient = null;
		}
		super.onDestroy();
	}
	
}
