/*
 * Shows homestays or hotels as price markers on an AMap map, and tapping a marker lists that
 * spot's houses in a horizontal strip. initView runs again on every resume and whenever the
 * fragment becomes visible; each run geocodes the cached city name. The geocode callback centres
 * the camera and starts a fetch, and getMapSelectHouseList rebuilds mHouseList, the markers and
 * mMarkerList from the returned beans. The hotel/homestay toggle, the screening dialog and the
 * debounced search box all end in myGetMapSelectHouseList, which reads isHotel,
 * screeningConditionBean and the search text at the moment it is called. Marker clicks keep at
 * most one bean checked and switch icons between three inflated variants of the marker layout.
 */
package com.mibenia.activity.mapSelectHouse.home;

import android.Manifest;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.MapSelectHouseListDialog;
import com.mibenia.activity.dialog.MapSelectHouseScreeningDialog;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.mapSelectHouse.bean.MapSelectHouseBean;
import com.mibenia.activity.message.MessageActivity;
import com.mibenia.activity.searchCity.SearchCityActivity;
import com.mibenia.activity.searchHouse.bean.ScreeningConditionBean;
import com.mibenia.activity.utils.AMapUtil;
import com.mibenia.activity.utils.CacheUtil;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseFragment;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MapSelectHouseFragment extends BaseFragment<MapSelectHousePresenter> implements  GeocodeSearch.OnGeocodeSearchListener,
        AMap.OnMyLocationChangeListener, IMapSelectHouseView {

    @BindView(R.id.map_screening)
    ImageView map_screening;
    @BindView(R.id.search_bg)
    LinearLayout search_bg;
    @BindView(R.id.hotel_view)
    View hotel_view;
    @BindView(R.id.homestay_view)
    View homestay_view;
    @BindView(R.id.select_city)
    TextView select_city;
    @BindView(R.id.check_house_list)
    CheckBox check_house_list;
    @BindView(R.id.search_house)
    EditText search_house;
    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays null until the first initView that passes the agreement check. Its null state marks
     * first setup, so MapView.onCreate, geocoder creation and setUpMap run only once.
     */
    private AMap aMap = null;
    private GeocodeSearch mGeocodeSearch;
    private double latitude;                // 纬度
    private double longitude;               // 经度
    /**
     * Backing list given to the adapter through setNewInstance. Marker clicks clear and refill
     * this same list rather than replacing it, so the adapter keeps reading the current contents.
     */
    private List<HousesInfoBean> housesInfoBeans = new ArrayList<>();
    /**
     * Only the first text event after the fragment is created is skipped. The flag is never set
     * back to true, so the initial event of every later subscription made by a repeated initView
     * also triggers a fetch.
     */
    private boolean isFirstBind = true;
    /**
     * Decides which presenter call is made, the adapter's and list dialog's row style, and which
     * detail screen a tapped row opens.
     */
    private boolean isHotel = false;
    /**
     * Written only by onMyLocationChange, so the pair stays 0,0 until the first location fix
     * arrives. The location button centres on whatever it holds.
     */
    private double locationLongitude;   // 定位的经度
    private double locationLatitude;    // 定位的纬度

    private MapSelectHouseAdapter adapter;

    private MyLocationStyle myLocationStyle;
    private MapSelectHouseScreeningDialog screeningDialog;      // 筛选
    private MapSelectHouseListDialog houseListDialog;         // 房源列表
    private ScreeningConditionBean screeningConditionBean;      // 筛选条件

    /**
     * setUserVisibleHint sets this to true just before its initView call, and onResume sets it to
     * false before its own, so only the visibility path requests location permission.
     */
    private boolean isFirstLocationPermissions = true;           // 是否是第一次进来定位
    /**
     * Kept so onResume and setUserVisibleHint can re-run initView. MapView.onCreate receives it
     * only on the first setup.
     */
    private Bundle mSavedInstanceState;
    public static MapSelectHouseFragment newInstance() {
        return new MapSelectHouseFragment();
    }
    /**
     * Current search result, shared by the markers, the camera logic in setMarkerView and the
     * house list dialog.
     */
    private List<MapSelectHouseBean> mHouseList = new ArrayList<>();
    /**
     * Holds the markers in the same order as mHouseList. Each marker carries its bean through
     * setObject, so the click handler can read and reset its checked state.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    /**
     * The current search-box subscription. It is replaced on each initView and disposed in
     * onDestroy.
     */
    private Disposable searchDisposable;

    @Override
    public int bindLayout() {
        return R.layout.fragment_map_select_house_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without an accepted agreement nothing is set up and aMap stays null. A later call with
        // the agreement accepted then performs the first setup.
        if (!CacheUtil.getIsAgreement()) {
            return;
        }
        // Captured before aMap is assigned below, so the LiveDateBus registration at the end still
        // sees this as the first setup.
        boolean firstSetup = aMap == null;
        if (firstSetup) {
            setMapLoaction();

            mMap.onCreate(savedInstanceState);
        }
        mSavedInstanceState = savedInstanceState;
        // Null here exactly when firstSetup is true, so the map is fetched and configured once.
        if (aMap == null) {
            aMap = mMap.getMap();

            setUpMap();
        }
        select_city.setText(CacheUtil.getCityName());
        // 设置城市
        getLatlon(CacheUtil.getCityName(), CacheUtil.getCityName());

        // These three steps run on every initView. Each resume therefore replaces the marker
        // listener, resubscribes the search box and builds a new adapter over the same
        // housesInfoBeans, which also hides the strip again.
        mapClickListener();

        inputText();

        initRecyclerView();

        search_bg.setVisibility(View.VISIBLE);

        // 获取定位权限
        if (getUserVisibleHint()) {
            // Reached with the flag set only through setUserVisibleHint. onResume clears the flag
            // first, so resuming alone never prompts for permission.
            if (isFirstLocationPermissions) {
                applyPermission();
            }
        }

        if (firstSetup) {
            // Registered only on first setup with the fragment as lifecycle owner, so repeated
            // initView calls don't stack observers. Notices refresh the screening dialog's dates
            // only if that dialog has already been built.
            LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    // 有通知时，就刷新时间
                    if (screeningDialog != null) {
                        screeningDialog.setDate();
                    }
                }
            });
        }
    }

    @Override
    public void initPresenter() {
        presenter = new MapSelectHousePresenter();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 获取定位权限
     * */
    private void applyPermission() {
        // Asks for coarse and fine location. The result is not acted on here; the map's location
        // layer enabled in setUpMap uses whatever is granted.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                    }
                });
    }

    /**
     * 初始化
     * */
    private void initRecyclerView() {
        // Horizontal strip for the houses of the selected marker. It starts hidden and is shown by
        // a marker click.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setVisibility(View.GONE);
        adapter = new MapSelectHouseAdapter();

        adapter.setHotel(isHotel);

        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(housesInfoBeans);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the adapter passed to the callback, whose data is the housesInfoBeans
                // list filled by the last marker click.
                HousesInfoBean bean = (HousesInfoBean) adapter.getData().get(position);
                // isHotel is read at click time: hotel rows open hotel details by hotel id, other
                // rows open house details by house id, and rentType is passed as text in both
                // cases.
                if (isHotel) {
                    // 酒店
                    HotelDetailsActivity.startActivity(getActivity(), bean.getHotelId() , bean.getRentType() + "");
                } else {
                    // 民宿
                    HouseDetailsActivity.startActivity(getActivity(), bean.getHouseId() + "", bean.getRentType() + "");
                }

                Log.e("houseId", bean.getHouseId()+"");
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isFirstLocationPermissions = true;
            initView(mSavedInstanceState);
        }
    }

    private void mapClickListener() {
        // Returning true consumes the click, so the map's default marker handling is skipped and
        // only the selection logic below runs.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                MapSelectHouseBean mapSelectHouseBean = (MapSelectHouseBean) marker.getObject();

                // Markers without an attached bean are ignored. All markers built by setMarkerView
                // carry one.
                if (mapSelectHouseBean != null) {
                    // Tapping the marker that is already selected unchecks every bean, redraws
                    // every marker with the reset icon, hides the strip and shows the search bar
                    // again. For example, tapping a blue marker twice returns the map to its plain
                    // state.
                    if (mapSelectHouseBean.isCheck()) {
                        // 如果点击的之前就是选中状态
                        for (int i = 0; i < mMarkerList.size(); i++) {
                            Marker m = mMarkerList.get(i);
                            MapSelectHouseBean beanx = (MapSelectHouseBean) m.getObject();
                            beanx.setCheck(false);
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(resetaddMarkView(beanx));
                            m.setIcon(bitmap);
                        }
                        recyclerView.setVisibility(View.GONE);
                        search_bg.setVisibility(View.VISIBLE);
                    } else {
                        // 如果点击的之前是未选中状态
                        for (int i = 0; i < mMarkerList.size(); i++) {
                            Marker m = mMarkerList.get(i);
                            MapSelectHouseBean beanx = (MapSelectHouseBean) m.getObject();
                            if (beanx.isCheck()) {
                                beanx.setCheck(false);
                                m.setIcon(BitmapDescriptorFactory.fromView(resetaddMarkView(beanx)));
                            }
                        }
                        mapSelectHouseBean.setCheck(true);
                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(resetaddView(mapSelectHouseBean));
                        marker.setIcon(bitmap);

                        // The current zoom is kept. CameraPosition takes target, zoom, tilt and
                        // bearing, so the camera recentres on the house with a 30 degree tilt and
                        // north up.
                        float zoom = aMap.getCameraPosition().zoom;             // 地图级别

                        //声明 CameraUpdate 对象
                        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mapSelectHouseBean.getStandardLatitude(), mapSelectHouseBean.getStandardLongitude()), zoom , 30 , 0 ));
                        aMap.animateCamera(mCameraUpdate);

                        recyclerView.setVisibility(View.VISIBLE);
                        search_bg.setVisibility(View.GONE);
                        // Refills the shared list in place and notifies, so the adapter shows this
                        // marker's houses.
                        housesInfoBeans.clear();
                        housesInfoBeans.addAll(mapSelectHouseBean.getHouses());
                        adapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Butter Knife sends all seven clickable views to this one handler, and the view id selects
     * the action.
     */
    @OnClick({R.id.select_city, R.id.location, R.id.hotel_rl, R.id.homestay_rl, R.id.map_screening, R.id.check_house_list, R.id.message})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.message:
                // 跳转消息页面
                MessageActivity.startActivity(getActivity());
                break;
            case R.id.map_screening:
                // 筛选
                showScreeningDialog();
                break;
            case R.id.check_house_list:
                // 房源列表
                if (houseListDialog == null) {
                    // Built once, with a lambda that sends list callbacks to houseListClick and
                    // unchecks the toggle on dismiss. Later opens only push the current mode and
                    // house list into the existing dialog.
                    houseListDialog = new MapSelectHouseListDialog(getActivity(), i -> houseListClick(i), mHouseList);
                    houseListDialog.setHotel(isHotel);
                    houseListDialog.setOnDismissListener(dialog -> check_house_list.setChecked(false));
                } else {
                    houseListDialog.setHotel(isHotel);
                    houseListDialog.setmHouseList(mHouseList);
                }
                houseListDialog.show();
                break;
            case R.id.select_city:
                // 搜索城市
                SearchCityActivity.startActivity(getActivity(), "");
                break;
            case R.id.location:

                //声明 CameraUpdate 对象
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(locationLatitude, locationLongitude), 11, 30 , 0 ));
                aMap.animateCamera(mCameraUpdate);
                break;
            case R.id.hotel_rl:

                // Hotel mode hides the screening button, but screeningConditionBean is kept and is
                // still sent with hotel requests.
                map_screening.setVisibility(View.GONE);
                isHotel = true;

                search_bg.setBackgroundResource(R.drawable.hotel_map);

                adapter.setHotel(isHotel);

                homestay_view.setVisibility(View.INVISIBLE);
                hotel_view.setVisibility(View.VISIBLE);

                // The mode change takes effect only through a new fetch. Existing markers stay
                // until the presenter answers.
                myGetMapSelectHouseList();
                break;
            case R.id.homestay_rl:

                map_screening.setVisibility(View.VISIBLE);

                isHotel = false;
                search_bg.setBackgroundResource(R.drawable.minsu_map);

                adapter.setHotel(isHotel);

                homestay_view.setVisibility(View.VISIBLE);
                hotel_view.setVisibility(View.INVISIBLE);

                myGetMapSelectHouseList();

                break;
        }
    }

    /**
     * 筛选
     * */
    private void showScreeningDialog() {
        // Built lazily once. Its callback stores the chosen conditions and refetches through
        // getScreeningCondition.
        if (screeningDialog == null) {
            screeningDialog = new MapSelectHouseScreeningDialog(getActivity(), (bean -> getScreeningCondition(bean) ));
        }
        screeningDialog.show();
    }

    /**
     * 获取到筛选条件
     * */
    private void getScreeningCondition(ScreeningConditionBean bean) {
        // Stored conditions persist across mode switches and searches and are sent with every
        // later request.
        screeningConditionBean = bean;
        myGetMapSelectHouseList();
    }

    /**
     * 房源列表点击
     * */
    private void houseListClick(int houseId) {
        // Only the value 1 from the list dialog is handled, and it opens the screening dialog over
        // the list.
        if (houseId == 1) {
            // 筛选
            showScreeningDialog();
        }
    }

    /**
     * Both branches send the same arguments and differ only in the presenter method. Slots 1 and 4
     * to 6 are empty strings, and the dates come from MyApplication. Each filter is sent as an
     * empty string until a screening has been chosen, and the last argument is the trimmed search
     * text.
     */
    private void myGetMapSelectHouseList() {
        // 获取地图房源列表
        if (isHotel) {
            presenter.getHotelMapSearchHouseList("",
                    MyApplication.getStayInTime(),
                    MyApplication.getOutRoomTime(),
                    "",
                    "",
                    "",
                    screeningConditionBean == null ? "" : screeningConditionBean.getHouseLevel(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getFitno(),      // 适合人数
                    screeningConditionBean == null ? "" : screeningConditionBean.getRoomnumber(),      // 房间数量（几室）
                    screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeStart(),      // 价格区间起始位
                    screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeEnd(),      // 价格区间结束位
                    screeningConditionBean == null ? "" : screeningConditionBean.getShare(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getHousetype(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getFacilities(),      // 设施
                    search_house.getText().toString().trim());
        } else {
            presenter.getMapSelectHouseList("",
                    MyApplication.getStayInTime(),
                    MyApplication.getOutRoomTime(),
                    "",
                    "",
                    "",
                    screeningConditionBean == null ? "" : screeningConditionBean.getHouseLevel(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getFitno(),      // 适合人数
                    screeningConditionBean == null ? "" : screeningConditionBean.getRoomnumber(),      // 房间数量（几室）
                    screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeStart(),      // 价格区间起始位
                    screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeEnd(),      // 价格区间结束位
                    screeningConditionBean == null ? "" : screeningConditionBean.getShare(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getHousetype(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getFacilities(),      // 设施
                    search_house.getText().toString().trim());
        }
    }

    /**
     * 设置地图定位
     */
    private void setMapLoaction() {
        //地址解析：地址——经纬度
        try {
            // If the constructor throws, mGeocodeSearch stays null. getLatlon's catch-all then
            // absorbs the failed call, so neither the camera move nor the fetch happens.
            mGeocodeSearch = new GeocodeSearch(getActivity());
            // Geocode results come back to onGeocodeSearched on this fragment.
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    public void getLatlon(String city, String locationCity) {
        // An empty first argument falls back to locationCity, which GeocodeQuery also uses as the
        // city that limits the search.
        if (StringUtils.isEmpty(city)) {
            city = locationCity;
        }
        try {
            GeocodeQuery query = new GeocodeQuery(city, locationCity);
            mGeocodeSearch.getFromLocationNameAsyn(query);
        } catch (Exception ex) {
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Turns on the location layer and turns off the built-in location button and zoom
        // controls. Location changes go to onMyLocationChange, which stores them for the custom
        // location button.
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false); //设置不显示缩放按钮
        aMap.setOnMyLocationChangeListener(this);

        myLocationStyle = new MyLocationStyle();
        // 设置定位蓝点的展现模式
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_icon_move));//设置小蓝点的图标
        // Both the stroke and the fill of the accuracy circle are fully transparent, so only the
        // icon shows. Anchor 0.5,0.5 centres the icon on the fix.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色none
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色transparent
        myLocationStyle.anchor(0.5f, 0.5f);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 设置房源的数据
     */
    private void setMarkerView() {
        // Requires a non-empty mHouseList; getMapSelectHouseList calls this only after adding at
        // least one bean. The camera targets the first house, not the bounds of all houses.
        double placelatitude = mHouseList.get(0).getStandardLatitude();
        double placelongitude = mHouseList.get(0).getStandardLongitude();

        // More than 20 results zooms in to 15, otherwise to 11. For example, 25 houses gives zoom
        // 15 and exactly 20 gives zoom 11.
        if (mHouseList.size() > 20) {
            //声明 CameraUpdate 对象
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(placelatitude, placelongitude), 15, 30 , 0 ));
            aMap.animateCamera(mCameraUpdate);
        } else {
            //声明 CameraUpdate 对象
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(placelatitude, placelongitude), 11, 30 , 0 ));
            aMap.animateCamera(mCameraUpdate);
        }

        mMarkerList.clear();
        // Clearing the map removes all of its overlays, so the marker list is emptied as well to
        // stay in step with it.
        aMap.clear();

        for (int i = 0; i < mHouseList.size(); i++) {
            MapSelectHouseBean bean = mHouseList.get(i);
            LatLng latLngBean = new LatLng(bean.getStandardLatitude(), bean.getStandardLongitude());
            // Title and snippet are empty, and the icon is immediately replaced by a view showing
            // the house's minimum price.
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLngBean).title("").snippet(""));
            marker.setObject(bean);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(addView(bean));
            marker.setIcon(bitmap);
            mMarkerList.add(marker);
        }


    }

    /**
     * 自定义view
     */
    private View addView(MapSelectHouseBean bean) {
        // Initial unselected icon: the marker layout with its own default styling and the price
        // prefixed with a yen sign.
        View view = View.inflate(getActivity(), R.layout.map_marker, null);
        TextView house_price = (TextView) view.findViewById(R.id.house_price);
        LinearLayout field_house_price = (LinearLayout) view.findViewById(R.id.field_house_price);
        house_price.setText("¥" + bean.getMinPrice());

        return view;
    }

    /**
     * 自定义view
     */
    private View resetaddView(MapSelectHouseBean bean) {
        // Selected icon: blue background and white price text.
        View view = View.inflate(getActivity(), R.layout.map_marker, null);
        TextView house_price = (TextView) view.findViewById(R.id.house_price);
        LinearLayout field_house_price = (LinearLayout) view.findViewById(R.id.field_house_price);
        field_house_price.setBackgroundResource(R.drawable.map_marker_blue);
        house_price.setTextColor(getResources().getColor(R.color.white));

        house_price.setText("¥" + bean.getMinPrice());
        return view;
    }

    /**
     * 自定义view
     */
    private View resetaddMarkView(MapSelectHouseBean bean) {
        // Deselected icon: unlike addView, it sets the background and the price colour explicitly.
        View view = View.inflate(getActivity(), R.layout.map_marker, null);
        TextView house_price = (TextView) view.findViewById(R.id.house_price);
        LinearLayout field_house_price = (LinearLayout) view.findViewById(R.id.field_house_price);
        field_house_price.setBackgroundResource(R.drawable.map_mark_bg);
        house_price.setTextColor(getResources().getColor(R.color.col_0058AA));

        house_price.setText("¥" + bean.getMinPrice());
        return view;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only result code 1000 with at least one address is handled, and the first address is
        // used. A zoom-1 move is issued and then a zoom-11 tilted move to the same point; the
        // second request is the later one. The list is then fetched.
        if (1000 == i) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 1));//移动地图
                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();

                // The coordinates are stored in fields, but the fetch below does not read them.
                latitude = address.getLatLonPoint().getLatitude();
                longitude = address.getLatLonPoint().getLongitude();

                //声明 CameraUpdate 对象
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 11, 30 , 0 ));
                aMap.animateCamera(mCameraUpdate);

                myGetMapSelectHouseList();
            }
        } else {
            JLog.e("反编译经纬度的数据高的返回的code == " + i);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // Stores the latest fix for the location button. Nothing here moves the camera.
        locationLongitude = location.getLongitude();
        locationLatitude = location.getLatitude();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView must be forwarded its lifecycle, and the search subscription is disposed
        // with the fragment.
        if (mMap != null) {
            mMap.onDestroy();
        }
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the flag before initView keeps a resume from requesting permission, while still
        // re-running the city geocode and fetch.
        isFirstLocationPermissions = false;
        initView(mSavedInstanceState);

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
        // The map writes its own state into the same bundle the fragment saves.
        mMap.onSaveInstanceState(outState);
    }

    @Override
    public void getMapSelectHouseList(List<MapSelectHouseBean> beans) {
        // Cleared first, so an empty or null result also leaves mHouseList empty for the list
        // dialog. In that case the markers and the selection strip are removed and the search bar
        // is shown again.
        mHouseList.clear();
        if (beans == null || beans.size() == 0) {
            mMarkerList.clear();
            aMap.clear();
            recyclerView.setVisibility(View.GONE);
            search_bg.setVisibility(View.VISIBLE);
        } else {
            mHouseList.addAll(beans);
            setMarkerView();
        }
    }

    private void inputText() {
        // Called from every initView; each call disposes the previous subscription, and the last one
        // is disposed in onDestroy. RxBinding emits the
        // current text on subscribe; the first event only clears isFirstBind so no fetch starts
        // before the user types. Debounce waits 700 ms after the last keystroke, and observeOn
        // returns to the main thread because debounce emits on a background scheduler.
        RxTextView.textChangeEvents(search_house)
                .debounce(700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<TextViewTextChangeEvent>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only one search subscription is kept at a time; the previous one is
                        // disposed as soon as the new one subscribes.
                        if (searchDisposable != null) {
                            searchDisposable.dispose();
                        }
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent value) {
                        // Fires at most once per 700 ms pause in typing, with the current mode,
                        // filters and text.
                        if (!isFirstBind) {
                            myGetMapSelectHouseList();
                        } else {
                            isFirstBind = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
