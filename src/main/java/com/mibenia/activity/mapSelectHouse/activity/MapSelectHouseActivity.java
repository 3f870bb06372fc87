/*
 * Shows a map of houses or hotels for the cached city: priced markers first, then the houses
 * behind a marker on demand. Startup geocodes the cached city name. Only a successful geocode
 * moves the camera and asks the presenter for data, choosing the hotel or regular endpoint from
 * the isHotel extra. Each non-empty list returned through getMapSelectHouseList replaces
 * mHouseList and redraws every marker. Marker clicks and map clicks share mMarkerList and the
 * check flag on each marker's MapSelectHouseBean, clearing all highlights before setting one.
 * Picking a house in the list opens its detail screen.
 */
package com.mibenia.activity.mapSelectHouse.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;
import com.mibenia.activity.mapSelectHouse.home.MapSelectHouseAdapter;
import com.mibenia.activity.utils.AMapUtil;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MapSelectHouseActivity extends BaseActivity<MapSelectHouseACPresenter> implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener, IMapSelectHouseACView {

    @BindView(R.id.map)
    MapView mMap;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the houses of the clicked marker; it is filled only by marker clicks.
     */
    private MapSelectHouseAdapter adapter;

    private GeocodeSearch mGeocodeSearch;
    private AMap aMap = null;                          //基图对象

    private List<MapSelectHouseBean> mHouseList = new ArrayList<>();            //地图查房的列表

    /**
     * Read from the intent in initView; it picks the endpoint, the adapter's mode and which detail
     * screen an item opens.
     */
    private boolean isHotel;

    /**
     * After setMarkerView this holds one marker per mHouseList entry, each carrying its entry
     * through setObject.
     */
    private List<Marker> mMarkerList = new ArrayList<>();                      //地图标记

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MapSelectHouseActivity.class);
        context.startActivity(intent);
    }

    /**
     * When the other overload is used, the missing extra makes isHotel default to false.
     */
    public static void startActivity(Context context, boolean isHotel) {
        Intent intent = new Intent(context, MapSelectHouseActivity.class);
        intent.putExtra("isHotel", isHotel);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new MapSelectHouseACPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_map_select_house_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The geocoder must exist before getLatlon below uses it.
        setMapLoaction();
        mMap.onCreate(savedInstanceState);
        setBack();
        // Read before initRecyclerView and before the geocode reply, because both depend on it.
        isHotel = getIntent().getBooleanExtra("isHotel", false);

        // Only the first pass fetches the map and applies setUpMap; mapClickListener below needs
        // aMap to be set.
        if (aMap == null) {
            aMap = mMap.getMap();
            setUpMap();
        }
        // The city name is passed as both address and city, so the query targets the city itself;
        // the house list is requested only from the geocode callback.
        getLatlon(CacheUtil.getCityName(), CacheUtil.getCityName());
        mapClickListener();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal strip of the selected group's houses; a marker click shows it and a map click
        // hides it.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MapSelectHouseAdapter();
        adapter.setHotel(isHotel);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HousesInfoBean houseBean = (HousesInfoBean) adapter.getData().get(position);
                // Hotels open by hotel id and other houses by house id turned into a string; in
                // both cases the rent type is passed as a string.
                if (isHotel) {
                    HotelDetailsActivity.startActivity(MapSelectHouseActivity.this, houseBean.getHotelId(), houseBean.getRentType() + "");
                } else {
                    HouseDetailsActivity.startActivity(MapSelectHouseActivity.this, houseBean.getHouseId() + "", houseBean.getRentType() + "");
                }

            }
        });

    }

    private void mapClickListener() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without an attached bean are ignored, and clicking the already selected
                // marker does nothing.
                MapSelectHouseBean houseBean = (MapSelectHouseBean) marker.getObject();
                if (houseBean != null) {
                    if (!houseBean.isCheck()) {
                        // Every marker, the clicked one included, is reset to the unselected style
                        // before the clicked one is restyled, so only one highlight remains.
                        for (int i = 0; i < mMarkerList.size(); i++) {
                            Marker marker1 = mMarkerList.get(i);
                            MapSelectHouseBean houseBean1 = (MapSelectHouseBean) marker1.getObject();
                            houseBean1.setCheck(false);
                            marker1.setIcon(BitmapDescriptorFactory.fromView(resetaddMarkView(houseBean1)));
                        }
                        houseBean.setCheck(true);
                        marker.setIcon(BitmapDescriptorFactory.fromView(resetaddView(houseBean)));
                        // Keeps the current zoom while centring on the group, with the same 30
                        // degree tilt used elsewhere in this class.
                        float zoom = aMap.getCameraPosition().zoom;
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(houseBean.getStandardLatitude(), houseBean.getStandardLongitude()), zoom, 30, 0));
                        aMap.animateCamera(cameraUpdate);
                        recyclerView.setVisibility(View.VISIBLE);
                        // setNewInstance replaces the adapter's data with this group's houses.
                        adapter.setNewInstance(houseBean.getHouses());
                    }
                }
                // Returning true tells AMap that this listener handled the click.
                return true;
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A click on empty map clears every highlight and hides the list.
                for (int i = 0; i < mMarkerList.size(); i++) {
                    Marker marker1 = mMarkerList.get(i);
                    MapSelectHouseBean houseBean1 = (MapSelectHouseBean) marker1.getObject();
                    houseBean1.setCheck(false);
                    marker1.setIcon(BitmapDescriptorFactory.fromView(resetaddMarkView(houseBean1)));
                }
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    private void myGetMapSelectHouseList() {
        if (isHotel) {
            presenter.getHotelMapSearchHouseList();
        } else {
            presenter.getMapSelectHouseList();
        }
    }


    /**
     * On AMapException only the stack trace is printed and mGeocodeSearch stays null; getLatlon
     * then fails inside its try, so no list is requested.
     */
    private void setMapLoaction() {
        try {
            mGeocodeSearch = new GeocodeSearch(this);
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    /**
     * Set from the geocoded city centre.
     */
    private double latitude;
    private double longitude;
    /**
     * Updated on every location change reported by the map's location layer.
     */
    private double locationLongitude;
    private double locationLatitude;

    public void getLatlon(final String address, String cityName) {
        String name = "";
        // A blank address falls back to the city name.
        if (StringUtils.isEmpty(address)) {
            name = cityName;
        } else {
            name = address;
        }
        try {
            GeocodeQuery query = new GeocodeQuery(name, cityName);
            // The result arrives later in onGeocodeSearched; any exception thrown here is
            // swallowed, which leaves the map without markers.
            mGeocodeSearch.getFromLocationNameAsyn(query);
        } catch (Exception e) {

        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);//是否显示缩放控件
        aMap.setOnMyLocationChangeListener(this);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon_move));
        // Zero alpha makes both the border and the fill of the accuracy circle invisible, leaving
        // only the icon, which the 0.5 anchor centres on the position.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.anchor(0.5f, 0.5f);
        aMap.setMyLocationStyle(myLocationStyle);
    }


    private void setMarkerView() {
        // mHouseList must be non-empty, which getMapSelectHouseList checks before calling; the
        // camera centres on the first entry.
        double latitude = mHouseList.get(0).getStandardLatitude();
        double longitude = mHouseList.get(0).getStandardLongitude();
        // More than 20 entries zooms to 15, otherwise to 11: 21 entries give 15, and 20 entries
        // give 11.
        if (mHouseList.size() > 20) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 15, 30, 0));
            aMap.animateCamera(cameraUpdate);
        } else {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 11, 30, 0));
            aMap.animateCamera(cameraUpdate);
        }
        // Both the marker list and the map are cleared first so a reload does not leave old
        // markers behind.
        mMarkerList.clear();
        aMap.clear();
        for (int i = 0; i < mHouseList.size(); ++i) {
            MapSelectHouseBean item = mHouseList.get(i);
            LatLng latLng = new LatLng(item.getStandardLatitude(), item.getStandardLongitude());
            final Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title("").snippet(""));
            // The bean travels with the marker so the click handlers can read back its check flag,
            // position and houses.
            marker.setObject(item);
            // The icon is a bitmap taken from the inflated view, so a style change needs a new
            // view and another setIcon call, as the click handlers do.
            marker.setIcon(BitmapDescriptorFactory.fromView(addView(item)));
            mMarkerList.add(marker);
        }
    }

    /**
     * Initial marker look: the layout's default styling with the minimum price after a yen sign.
     */
    private View addView(MapSelectHouseBean houseBean) {
        View view = View.inflate(MapSelectHouseActivity.this, R.layout.map_marker, null);
        TextView tv_number = view.findViewById(R.id.house_price);
        LinearLayout field_house_price = view.findViewById(R.id.field_house_price);
        tv_number.setText("¥" + houseBean.getMinPrice());
        return view;
    }

    /**
     * Selected marker: blue background and white price text.
     */
    private View resetaddView(MapSelectHouseBean houseBean) {
        View view = View.inflate(MapSelectHouseActivity.this, R.layout.map_marker, null);
        TextView tv_number = view.findViewById(R.id.house_price);
        LinearLayout field_house_price = view.findViewById(R.id.field_house_price);
        field_house_price.setBackgroundResource(R.drawable.map_marker_blue);
        tv_number.setTextColor(getResources().getColor(R.color.white));
        tv_number.setText("¥" + houseBean.getMinPrice());
        return view;
    }

    /**
     * Unselected look applied by every reset: map_mark_bg background and col_0058AA text, which
     * differs from the first-drawn look of addView.
     */
    private View resetaddMarkView(MapSelectHouseBean houseBean) {
        View view = View.inflate(MapSelectHouseActivity.this, R.layout.map_marker, null);
        TextView tv_number = view.findViewById(R.id.house_price);
        LinearLayout field_house_price = view.findViewById(R.id.field_house_price);
        field_house_price.setBackgroundResource(R.drawable.map_mark_bg);
        tv_number.setTextColor(getResources().getColor(R.color.col_0058AA));
        tv_number.setText("¥" + houseBean.getMinPrice());
        return view;
    }

    /************************************************定位监听************************************************/

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Codes other than 1000 are only logged, and an empty address list does nothing; in both
        // cases no houses are loaded.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                // Only the first match is used; the camera ends at zoom 11 on it, after the zoom 1
                // move, and only then is the house list requested.
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 1f));
                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
                latitude = address.getLatLonPoint().getLatitude();
                longitude = address.getLatLonPoint().getLongitude();
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 11, 30, 0));
                aMap.animateCamera(cameraUpdate);
                myGetMapSelectHouseList();
            }
        } else {
            JLog.e("反编译经纬度的数据高的返回的code == " + rCode);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    }

    private MyLocationStyle myLocationStyle;

    /**
     * Stores the latest fix from the location layer; nothing in this class moves the camera from
     * it.
     */
    @Override
    public void onMyLocationChange(Location location) {
        locationLongitude = location.getLongitude();
        locationLatitude = location.getLatitude();
    }

    @Override
    public void doBusiness() {

    }


    /********************************************声明周期*******************************************/
    @Override
    public void onDestroy() {
        // The lifecycle callbacks below forward each event to the MapView so it stays in step with
        // the activity.
        super.onDestroy();
        if (null != mMap) {
            mMap.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    public void getMapSelectHouseList(List<MapSelectHouseBean> s) {
        // A null or empty result leaves the previous markers and list untouched; any other result
        // replaces the list and redraws all markers.
        if (s != null) {
            if (s.size() != 0) {
                mHouseList.clear();
                mHouseList.addAll(s);
                setMarkerView();
            }
        }


    }
}
