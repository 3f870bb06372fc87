/*
 * Builds a drop-down filter panel over a hotel list and map, in one of three forms chosen by the
 * which argument: location tabs ("where"), price bands ("price") or room types ("type"). Price and
 * type taps write the chosen value into the GlobalVariable singleton and close the panel. Location
 * tabs swap the adapter that fills the panel. Each of those adapters is given the map, the
 * location, the list views, the filter strings and this popup. showPopupWindow opens the panel, or
 * closes it if it is already open.
 */
package com.mibenia.myviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mibenia.activity.R;
import com.mibenia.adapters.GeneralAdapter;
import com.mibenia.adapters.MetrostationsAdapter;
import com.mibenia.adapters.RegionsAdapter;
import com.mibenia.adapters.StationsAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.City;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Metrostations;
import com.mibenia.pojo.Stations;
import com.mibenia.pojo.TopLandMarker;

import java.util.List;

public class MyPopupWindow extends PopupWindow implements View.OnClickListener{
	private Context context; // 上下文
	private View conentView;
	private TextView tv_buseniss;
	private TextView tv_xingzheng;
	private TextView tv_station;
	private TextView tv_train;
	private LinearLayout ll_metrostations;
	private ListView lv_rigions;
	private ListView lv_metroname;
	private ListView lv_stations;
	private TextView tv_allprice;
	private TextView tv_200;
	private TextView tv_200_300;
	private TextView tv_301_400;
	private TextView tv_401_500;
	private TextView tv_501_800;
	private TextView tv_800;
	private TextView tv_all;
	private TextView tv_1;
	private TextView tv_2;
	private City city;
	private AMap amap;
	private LatLng mloc;
	private ViewPager viewpager;
	private PullToRefreshListView lv_mainroom;
	private TextView tv_nodata;
	private String maintype;
	private String SaletypeId;
	private String StartPrice;
	private String roomFlag;
	private List<Hotel> hotellist;
	private LinearLayout ll_bottombar;
	private List<TopLandMarker> list;
	private TextView tv_mlocation;
	/**
	 * All caller state is stored first because the "where" branch passes it straight to the first
	 * adapter. View fields for the two layouts that are not inflated stay null, and onClick only
	 * receives ids from views that were wired here.
	 */
	public MyPopupWindow(Activity context,String which,City city,AMap amap,LatLng mloc,ViewPager viewpager,
			PullToRefreshListView lv_mainroom,TextView tv_nodata,String maintype,String SaletypeId,String StartPrice,
			String roomFlag) {
		this.context = context;
		this.city = city;
		this.amap = amap;
		this.mloc = mloc;
		this.viewpager = viewpager;
		this.lv_mainroom = lv_mainroom;
		this.tv_nodata = tv_nodata;
		this.maintype = maintype;
		this.SaletypeId = SaletypeId;
		this.StartPrice = StartPrice;
		this.roomFlag=roomFlag;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 设置按钮监听
		if (which.equals("where")) {
			// The location layout opens on the business-area tab. The metro panel's item listener
			// is set only later, when the train tab is tapped.
			conentView=inflater.inflate(R.layout.dialog_regions, null);
			tv_buseniss=(TextView)conentView.findViewById(R.id.tv_buseniss);
			tv_xingzheng=(TextView)conentView.findViewById(R.id.tv_xingzheng);
			tv_station=(TextView)conentView.findViewById(R.id.tv_station);
			tv_train=(TextView)conentView.findViewById(R.id.tv_train);
			lv_rigions=(ListView)conentView.findViewById(R.id.lv_rigions);
			lv_metroname=(ListView)conentView.findViewById(R.id.lv_metroname);
			lv_stations=(ListView)conentView.findViewById(R.id.lv_stations);
			ll_metrostations=(LinearLayout)conentView.findViewById(R.id.ll_metrostations);
			// This is the same adapter the business tab builds in onClick, created here so the
			// panel has content as soon as it opens.
			GeneralAdapter radapter=new GeneralAdapter(context, GlobalVariable.getInstance().getBusinesslist(),
					GlobalVariable.getInstance().getHotellist(), city, amap, mloc, this, viewpager, lv_mainroom, tv_nodata,
					maintype, SaletypeId, StartPrice,roomFlag,ll_bottombar);
			lv_rigions.setAdapter(radapter);
			tv_buseniss.setOnClickListener(this);
			tv_xingzheng.setOnClickListener(this);
			tv_station.setOnClickListener(this);
			tv_train.setOnClickListener(this);
		}else if(which.equals("price")){
			// Each price band is its own text view, and onClick maps its id to the range string
			// that is stored globally.
			conentView=inflater.inflate(R.layout.dialog_mainprice, null);
			tv_allprice=(TextView)conentView.findViewById(R.id.tv_allprice);
			tv_200=(TextView)conentView.findViewById(R.id.tv_200);
			tv_200_300=(TextView)conentView.findViewById(R.id.tv_200_300);
			tv_301_400=(TextView)conentView.findViewById(R.id.tv_301_400);
			tv_401_500=(TextView)conentView.findViewById(R.id.tv_401_500);
			tv_501_800=(TextView)conentView.findViewById(R.id.tv_501_800);
			tv_800=(TextView)conentView.findViewById(R.id.tv_800);
			tv_allprice.setOnClickListener(this);
			tv_200.setOnClickListener(this);
			tv_200_300.setOnClickListener(this);
			tv_301_400.setOnClickListener(this);
			tv_401_500.setOnClickListener(this);
			tv_501_800.setOnClickListener(this);	
			tv_800.setOnClickListener(this);
		}else if(which.equals("type")){
			conentView=inflater.inflate(R.layout.dialog_mainbedroom, null);
			tv_all=(TextView)conentView.findViewById(R.id.tv_all);
			tv_1=(TextView)conentView.findViewById(R.id.tv_1);
			tv_2=(TextView)conentView.findViewById(R.id.tv_2);
			tv_all.setOnClickListener(this);
			tv_1.setOnClickListener(this);
			tv_2.setOnClickListener(this);
		}
		context.getWindowManager().getDefaultDisplay().getHeight();
		// The panel is 100 pixels narrower than the display, for example 980 px on a screen 1080
		// px wide.
		int w = context.getWindowManager().getDefaultDisplay().getWidth();
		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽
		this.setWidth(w-100);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// Being focusable and outside-touchable lets a tap outside the panel or the back key close
		// it. On older platform versions PopupWindow needs a background drawable for this, and the
		// transparent one below supplies it without drawing anything.
		this.setOutsideTouchable(true);
		this.update();
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 给PopuWindow设置一个背景图
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimationPreview);
	}

	// 显示popupwindow
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			list = GlobalVariable.getInstance().getLandmarkerlist();
			// The panel drops below parent, shifted right by half of parent's layout-params width
			// and down 18 px. With integer division a MATCH_PARENT width (-1) gives 0 and
			// WRAP_CONTENT (-2) gives -1, so only an explicit pixel width produces a real
			// half-width shift.
			showAsDropDown(parent, parent.getLayoutParams().width/2, 18);
		} else {
			this.dismiss();
		}
	}
	@Override
	public void onClick(View view) {
		// Ids from all three layouts share one switch. Only views in the layout that was inflated
		// received this listener.
		switch (view.getId()) {
		// Room type filter: "0" for all, "1" and "2" for the other two options, stored in
		// GlobalVariable before the panel closes.
		case R.id.tv_all:	
			GlobalVariable.getInstance().setMaintype("0");
			dismiss();
			break;	
		case R.id.tv_1:	
			GlobalVariable.getInstance().setMaintype("1");
			dismiss();
			break;	
		case R.id.tv_2:	
			GlobalVariable.getInstance().setMaintype("2");
			dismiss();
			break;	
		// Price filter: an empty string means no price limit. Otherwise a range string such as
		// "200-300" or "<200" is stored in GlobalVariable.
		case R.id.tv_allprice:	
			GlobalVariable.getInstance().setMainprice("");
			dismiss();
			break;
		case R.id.tv_200:	
			GlobalVariable.getInstance().setMainprice("<200");
			dismiss();
			break;	
		case R.id.tv_200_300:	
			GlobalVariable.getInstance().setMainprice("200-300");
			dismiss();
			break;	
		case R.id.tv_301_400:	
			GlobalVariable.getInstance().setMainprice("301-400");
			dismiss();
			break;
		case R.id.tv_401_500:	
			GlobalVariable.getInstance().setMainprice("401-500");
			dismiss();
			break;	
		case R.id.tv_501_800:	
			GlobalVariable.getInstance().setMainprice("501-800");
			dismiss();
			break;	
		case R.id.tv_800:	
			GlobalVariable.getInstance().setMainprice(">800");
			dismiss();
			break;	
		// Each location tab shows the shared region list, hides the metro panel, and paints itself
		// white and the other three tabs gray. It then fills the list with a new adapter over its
		// own global list: business areas here, regions in the next case, traffic points in the
		// one after.
		case R.id.tv_buseniss:	
			lv_rigions.setVisibility(View.VISIBLE);
			ll_metrostations.setVisibility(View.GONE);
			tv_buseniss.setBackgroundResource(R.color.white);
			tv_xingzheng.setBackgroundResource(R.color.gray_back_e);
			tv_station.setBackgroundResource(R.color.gray_back_e);
			tv_train.setBackgroundResource(R.color.gray_back_e);
			GeneralAdapter radapter=new GeneralAdapter(context, GlobalVariable.getInstance().getBusinesslist(),
					GlobalVariable.getInstance().getHotellist(), city, amap, mloc, this, viewpager, lv_mainroom, tv_nodata,
					maintype, SaletypeId, StartPrice,roomFlag,ll_bottombar);
			lv_rigions.setAdapter(radapter);
			break;
		case R.id.tv_xingzheng:
			lv_rigions.setVisibility(View.VISIBLE);
			ll_metrostations.setVisibility(View.GONE);
			tv_xingzheng.setBackgroundResource(R.color.white);
			tv_buseniss.setBackgroundResource(R.color.gray_back_e);
			tv_station.setBackgroundResource(R.color.gray_back_e);
			tv_train.setBackgroundResource(R.color.gray_back_e);
			RegionsAdapter rdapter=new RegionsAdapter(context, GlobalVariable.getInstance().getRegionlist(),
					GlobalVariable.getInstance().getHotellist(), city, amap, mloc, this, viewpager, lv_mainroom, tv_nodata,
					maintype, SaletypeId, StartPrice,roomFlag,ll_bottombar);
			lv_rigions.setAdapter(rdapter);
			break;	
		case R.id.tv_station:
			lv_rigions.setVisibility(View.VISIBLE);
			ll_metrostations.setVisibility(View.GONE);
			tv_station.setBackgroundResource(R.color.white);
			tv_buseniss.setBackgroundResource(R.color.gray_back_e);
			tv_xingzheng.setBackgroundResource(R.color.gray_back_e);
			tv_train.setBackgroundResource(R.color.gray_back_e);
			// Traffic points reuse GeneralAdapter, the same type used for business areas, with a
			// different source list.
			GeneralAdapter gndapter=new GeneralAdapter(context, GlobalVariable.getInstance().getTrafficslist(),
					GlobalVariable.getInstance().getHotellist(), city, amap, mloc, this, viewpager, lv_mainroom, tv_nodata,
					maintype, SaletypeId, StartPrice,roomFlag,ll_bottombar);
			lv_rigions.setAdapter(gndapter);
			break;	
		// The metro tab replaces the single list with two lists: metro lines in lv_metroname, and
		// their stations in lv_stations, which is also passed to the line adapter.
		case R.id.tv_train:	
			lv_rigions.setVisibility(View.GONE);
			ll_metrostations.setVisibility(View.VISIBLE);
			tv_train.setBackgroundResource(R.color.white);
			tv_buseniss.setBackgroundResource(R.color.gray_back_e);
			tv_xingzheng.setBackgroundResource(R.color.gray_back_e);
			tv_station.setBackgroundResource(R.color.gray_back_e);
			// This is final so the anonymous item listener below can read it. Each tap on this tab
			// creates a new adapter and a new listener that replaces the previous one.
			final MetrostationsAdapter mdapter=new MetrostationsAdapter(context, GlobalVariable.getInstance().getMetrostationslist(),
					GlobalVariable.getInstance().getHotellist(), city, amap, mloc, this, viewpager, lv_stations, lv_mainroom, tv_nodata,
					maintype, SaletypeId, StartPrice,roomFlag,ll_bottombar);
			lv_metroname.setAdapter(mdapter);
			lv_metroname.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					// The adapter is told which row was picked and is redrawn, then the station
					// list is rebuilt for that line.
					mdapter.setSeclection(position);
					mdapter.notifyDataSetChanged();
					// The position indexes the same global metro list the line adapter was built
					// from, so that list must not change between building and tapping. Each
					// element is cast to Metrostations.
					List<Stations> stationslist = ((Metrostations) GlobalVariable.getInstance().getMetrostationslist().get(position)).getStations();
					// MyPopupWindow.this is needed because a plain this here refers to the
					// listener, not the popup.
					StationsAdapter stationsAdapter=new StationsAdapter(context, stationslist, GlobalVariable.getInstance().getHotellist(), city, amap, mloc, MyPopupWindow.this, 
							viewpager, lv_mainroom, tv_nodata, maintype, SaletypeId, StartPrice, roomFlag, ll_bottombar);
					lv_stations.setAdapter(stationsAdapter);
				}
			});
			
			break;
		default:
			break;
		}
	}  
}
