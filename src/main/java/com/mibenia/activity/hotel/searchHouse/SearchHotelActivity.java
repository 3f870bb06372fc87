/*
 * Shows a paged hotel list for the current city and stay dates, with filters for rent type,
 * distance or district, and landmark. Each filter callback, live-bus event or cache change first
 * updates a field such as cityitemEntity, distanceScreening or stayInTypeId and then calls
 * mReloadLayoutClick. That method marks a refresh and calls loadData, which queries the presenter
 * from offset zero. The presenter answers through the ISearchHotelView callbacks: hotel pages
 * advance skip and go to the base class's handleSuccess, failures go to handleFailure, and area
 * lists feed the landmark dialog. Collect taps change the item at once, and the screen redraws
 * when the presenter replies.
 */
package com.mibenia.activity.hotel.searchHouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dateSelect.bean.StayInDateBean;
import com.mibenia.activity.dialog.DistanceScreeningDialog;
import com.mibenia.activity.dialog.SelectLocationDialog;
import com.mibenia.activity.home.bean.BottomBannerEntity;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.hotel.searchHouse.adapter.HotelInfoAdapter;
import com.mibenia.activity.hotel.searchHouse.adapter.HotelLabelAdapter;
import com.mibenia.activity.hotel.searchHouse.bean.HotelLabelBean;
import com.mibenia.activity.hotel.searchHouse.bean.SearchHotelBean;
import com.mibenia.activity.mapSelectHouse.activity.MapSelectHouseActivity;
import com.mibenia.activity.searchBusinessCircle.SearchBusinessCircleActivity;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.mibenia.activity.searchCity.SearchCityActivity;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BaseRefreshActivity;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchHotelActivity extends BaseRefreshActivity<SearchHotelBean, SearchHotelPresenter> implements ISearchHotelView, OnItemClickListener, OnItemChildClickListener {


    @BindView(R.id.city_name)
    TextView city_name;
    @BindView(R.id.search_address)
    TextView search_address;
    @BindView(R.id.filter)
    CheckBox filter;
    @BindView(R.id.my_closest)
    CheckBox my_closest;
    @BindView(R.id.select_location)
    CheckBox select_location;
    @BindView(R.id.hotel_info_rv)
    RecyclerView hotel_info_rv;
    @BindView(R.id.stay_in_or_out_time)
    TextView stay_in_or_out_time;

    private HotelInfoAdapter hotelInfoAdapter;

    private SelectLocationDialog selectLocationDialog;//地标筛选弹窗
    private DistanceScreeningDialog distanceScreeningDialog;//距离筛选弹窗
    private DistanceScreeningDialog stayInType;//住宿类型筛选弹窗

    private String locationName = "";//地区
    private SearchBusinessDefaultCircleBean.CityitemEntity cityitemEntity;//商圈/地标 的id和名字
    private String features = "";//搜索酒店的条件
    private int skip = 0;//计算分页开（起）始位置
    /**
     * Holds the cached first-single-stay value captured in initView; onResume compares the cache
     * against it to detect a change made on another screen.
     */
    private int userLabel;
    /**
     * Null until the first area list arrives; the landmark toggle refuses to open its dialog while
     * the list is null or empty.
     */
    private List<LocationAreaBean> locationAreaBeans;
    private String distanceScreening = "";//距离/行政区筛选
    private int stayInTypeId;//住宿类型筛选


    /**
     * Each overload adds only the extras it receives; initView reads any missing extra back as
     * null, so cityitemEntity then stays null and searches go out without a landmark id.
     */
    public static void startActivity(Context context, String locationName) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("locationName", locationName);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String locationName, String features) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("locationName", locationName);
        intent.putExtra("features", features);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String locationName, SearchBusinessDefaultCircleBean.CityitemEntity cityitemEntity) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("locationName", locationName);
        intent.putExtra("cityitemEntity", cityitemEntity);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        //654654 为刷新加载类型
        if (loadType == 654654) {
            // The offset and the page restart together, so a refresh after scrolling asks for the
            // first page again rather than continuing from the old skip.
            skip = page = 0;
        }
        // Sends the offset as a string, an empty second field, the stay-in and check-out times
        // from MyApplication, the landmark id (empty when none is chosen), the distance key and
        // the rent type.
        presenter.getSearchHotels("" + skip, "", MyApplication.getStayInTime(), MyApplication.getOutRoomTime(), cityitemEntity != null ? ("" + cityitemEntity.getId()) : "", distanceScreening, stayInTypeId);

    }

    @Override
    public void initPresenter() {
        presenter = new SearchHotelPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        locationName = getIntent().getStringExtra("locationName");
        features = getIntent().getStringExtra("features");
        city_name.setText(CacheUtil.getCityName());
        cityitemEntity = (SearchBusinessDefaultCircleBean.CityitemEntity) getIntent().getSerializableExtra("cityitemEntity");
        search_address.setText(cityitemEntity == null ? "搜索地标、关键字" : cityitemEntity.getName());
        // The rent type comes from the cache rather than the intent, so a filter chosen on another
        // screen carries over. It must be set before isTimeRoom, which reads it to choose the date
        // text.
        stayInTypeId = CacheUtil.getHotelRentType();
        //判断是否是钟点房
        isTimeRoom();
        // The area list is requested up front so that the landmark dialog has data by the time the
        // user taps it.
        presenter.getLocationAreaList();
        initRecyclerView();

        // Pull-to-refresh is switched off below, and the first query is started explicitly by
        // mReloadLayoutClick; the live-bus observers are registered only after that first request.
        siAutoRefresh = false;
        initRefreshLayout(R.id.smartRefreshLayout);
        refreshLayout.setEnableRefresh(false);
        mReloadLayoutClick();
        initLiveData();

        userLabel = CacheUtil.getFirstSingleStay();
    }

    /**
     * Chooses the date line from stayInTypeId. Type 3 shows a fixed today-only label, type 2 shows
     * the start date and a month count, and any other value shows the stay-in and check-out dates,
     * both formatted by DateUtils.getStringM_D.
     */
    private void isTimeRoom() {
        if (stayInTypeId == 3) {
            stay_in_or_out_time.setText("仅限今日");
        } else if (stayInTypeId == 2) {
            stay_in_or_out_time.setText("起 " + DateUtils.getStringM_D(MyApplication.getStayInTime()) + "\n" + MyApplication.getMonthDuration() + "个月");
            Log.e("MonthDuration", MyApplication.getMonthDuration());
        } else {
            stay_in_or_out_time.setText("住 " + DateUtils.getStringM_D(MyApplication.getStayInTime()) + "\n离 " + DateUtils.getStringM_D(MyApplication.getOutRoomTime()));
        }
    }

    //刷新城市和地标
    private void initLiveData() {
        // Both observers are bound to this activity's lifecycle. On this channel only a landmark
        // payload acts: it replaces cityitemEntity and reloads, and any other payload type is
        // ignored.
        LiveDateBus.get().with("notice_search_house", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof SearchBusinessDefaultCircleBean.CityitemEntity) {
                    cityitemEntity = (SearchBusinessDefaultCircleBean.CityitemEntity) o;
                    mReloadLayoutClick();
                    search_address.setText(cityitemEntity == null ? "搜索地标、关键字" : cityitemEntity.getName());
                }
            }
        });
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof StayInDateBean) {
                    StayInDateBean bean = (StayInDateBean) o;
                    // For rent type 2 the bean's dates are ignored and the label is rebuilt from
                    // MyApplication's stay-in time and month duration. Otherwise the bean's start
                    // and end dates are shown.
                    if (CacheUtil.getHotelRentType() == 2) {
                        stay_in_or_out_time.setText("起 " + DateUtils.getStringM_D(MyApplication.getStayInTime()) + "\n" + MyApplication.getMonthDuration() + "个月");
                    } else {
                        stay_in_or_out_time.setText("住 " + DateUtils.getStringM_D(bean.getStartDate()) + "\n离 " + DateUtils.getStringM_D(bean.getEndDate()));
                    }
                    mReloadLayoutClick();
                }
                if (o instanceof CityBean) {
                    // A city change stores the new city id and clears the landmark. It also drops
                    // the landmark dialog, so the next tap rebuilds it from the area list fetched
                    // again here. Then the list reloads.
                    CityBean b = (CityBean) o;
                    CacheUtil.setCityId(b.getCityId());
                    city_name.setText(b.getCityName());
                    cityitemEntity = null;
                    search_address.setText("搜索地标、关键字");
                    selectLocationDialog = null;
                    presenter.getLocationAreaList();
                    mReloadLayoutClick();
                }
            }
        });
    }

    /**
     * Single entry point for a fresh search. Setting loadType to the refresh value makes loadData
     * zero both skip and page, so the page of 1 set here is overwritten there; page, loadType and
     * lastId are inherited from the base class.
     */
    private void mReloadLayoutClick() {
        loadType = 654654;
        page = 1;
        lastId = "0";
        showLoading();
        loadData();
    }

    private void initRecyclerView() {
        hotel_info_rv.setLayoutManager(new LinearLayoutManager(this));
        hotelInfoAdapter = new HotelInfoAdapter();
        // Only the collection icon is registered for child clicks. A tap on it goes to
        // onItemChildClick, and a tap anywhere else on a row goes to onItemClick.
        hotelInfoAdapter.addChildClickViewIds(R.id.is_collection);
        hotelInfoAdapter.setOnItemChildClickListener(this);
        hotel_info_rv.setAdapter(hotelInfoAdapter);
        hotelInfoAdapter.setOnItemClickListener(this);
        hotelInfoAdapter.setHeaderView(getView());
    }

    private HotelLabelAdapter labelAdapter;

    private View getView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.head_search_house, hotel_info_rv, false);
        RecyclerView label_rv = headView.findViewById(R.id.label_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        label_rv.setLayoutManager(linearLayoutManager);
        // The label row is built and bound but starts hidden.
        label_rv.setVisibility(View.GONE);
        // The label adapter is created once and reused if the header is inflated again; onResume
        // depends on it already being set.
        if (labelAdapter == null) {
            labelAdapter = new HotelLabelAdapter();
        }
        label_rv.setAdapter(labelAdapter);
        // Here features must be a single integer that preselects a label: "5" gives
        // getHotelLabel(5), and an empty value gives -1.
        labelAdapter.setNewInstance(MyConstant.getHotelLabel(StringUtils.isEmpty(features) ? -1 : Integer.parseInt(features)));
        labelAdapter.setOnItemClickListener(this);
        RoundAngleImageView banner_image = headView.findViewById(R.id.banner_image);
        // Only the first cached banner is shown; with no banners cached, the image view is left as
        // inflated.
        if (CacheUtil.getHouseListBanner().size() != 0) {
            GlideHelper.loadImage(((BottomBannerEntity) CacheUtil.getHouseListBanner().get(0)).getImage(), banner_image);
        }
        return headView;
    }

    @OnClick({R.id.city_name, R.id.date_select, R.id.search_address, R.id.map, R.id.filter, R.id.my_closest, R.id.select_location})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.city_name:
                SearchCityActivity.startActivity(this, locationName);
                break;
            case R.id.date_select:
                // The date picker does not open for rent type 3, whose label is fixed to today.
                if (CacheUtil.getHotelRentType() != 3) {
                    DateSelectActivity.startActivity(this, CacheUtil.getHotelRentType());
                }
                break;
            case R.id.search_address:
                SearchBusinessCircleActivity.startActivity(this, locationName, 2);
                break;
            case R.id.map:
                MapSelectHouseActivity.startActivity(this, true);
                break;
            case R.id.filter:
                // Each dialog is created lazily and then reused, so it keeps its earlier
                // selection. Its dismiss listener unchecks the toggle that opened it.
                if (stayInType == null) {
                    stayInType = new DistanceScreeningDialog(this, bean -> getStayInType(bean), 2);
                }
                stayInType.setOnDismissListener(dialog -> filter.setChecked(false));
                stayInType.show();
                break;
            case R.id.my_closest:
                if (distanceScreeningDialog == null) {
                    distanceScreeningDialog = new DistanceScreeningDialog(this, bean -> getDistanceScreeningId(bean), 0);
                }
                distanceScreeningDialog.setOnDismissListener(dialog -> my_closest.setChecked(false));
                distanceScreeningDialog.show();
                break;
            case R.id.select_location:
                // Stops here, with a toast, until the area list has arrived and holds at least one
                // area.
                if (locationAreaBeans == null || locationAreaBeans.size() == 0) {
                    toast("位置信息获取失败，请稍后重试");
                    return;
                }
                if (selectLocationDialog == null) {
                    selectLocationDialog = new SelectLocationDialog(this, locationAreaBeans, landmark -> getLandmark(landmark));
                }
                selectLocationDialog.setOnDismissListener(dialog -> select_location.setChecked(false));
                selectLocationDialog.show();
                break;
            default:
                break;
        }
    }

    //住宿类型筛选
    private void getStayInType(RoomTypeBean bean) {
        // The order matters. stayInTypeId is set before isTimeRoom reads it, and the cache is
        // written before the reload so that date_select and the notice_home observer see the new
        // type.
        stayInTypeId = bean.getKey();
        isTimeRoom();
        CacheUtil.setHotelRentType(stayInTypeId);
        mReloadLayoutClick();
    }

    //地标
    private void getLandmark(SearchBusinessDefaultCircleBean.CityitemEntity landmark) {
        cityitemEntity = landmark;
        // The chosen landmark's name is shown both on the location toggle and in the search field.
        select_location.setText(landmark.getName());
        search_address.setText(cityitemEntity == null ? "搜索地标、关键字" : cityitemEntity.getName());
        mReloadLayoutClick();
    }

    //距离/行政区筛选
    private void getDistanceScreeningId(RoomTypeBean bean) {
        // The key is sent to the presenter as a string, while the human-readable value replaces
        // the toggle's text.
        distanceScreening = "" + bean.getKey();
        my_closest.setText(bean.getValue());
        mReloadLayoutClick();
    }

    @Override
    public void getSearchHotelList(List<SearchHotelBean> list) {
        // skip counts the hotels received since the last refresh. For example, pages of 10 and 8
        // rows leave it at 18, so the next load asks for offset 18.
        skip += list.size();
        handleSuccess(hotelInfoAdapter, list);
    }

    @Override
    public void getLocationAreaList(List<LocationAreaBean> list) {
        // The same list instance is kept and refilled, so a dialog built earlier still sees the
        // new areas.
        if (locationAreaBeans == null) {
            locationAreaBeans = new ArrayList<>();
        }
        locationAreaBeans.clear();
        locationAreaBeans.addAll(list);
        for (int i = 0; i < locationAreaBeans.size(); i++) {
            List<LocationAreaBean.LandMarksBean> landMarks = locationAreaBeans.get(i).getLandMarks();
            // Each area that has landmarks gets a leading unselected no-limit entry with id "-1";
            // areas with a null or empty landmark list get none.
            if (landMarks != null && landMarks.size() > 0) {
                LocationAreaBean.LandMarksBean landMarksBean = new LocationAreaBean.LandMarksBean();
                landMarksBean.setName("不限");
                landMarksBean.setId("-1");
                landMarksBean.setCheck(false);
                landMarks.add(0, landMarksBean);
            }
        }

    }

    @Override
    public void getSearchHotelFail(int unCode, String unMsg) {
        handleFailure(hotelInfoAdapter, unCode, unMsg);
    }

    @Override
    public void collectHotel(CollectBean bean) {
        toast("收藏成功");
        // A full redraw, so the collection icon reflects the flag already flipped in
        // onItemChildClick.
        hotelInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelCollectHotel(CollectBean bean) {
        toast("取消成功");
        hotelInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_hotel;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof HotelLabelAdapter) {
            // features is rebuilt from scratch on every tap after the tapped label is toggled. For
            // example, with labels 2 and 7 checked it becomes "2|7|", keeping the trailing
            // separator.
            features = "";
            List<HotelLabelBean> data = (List<HotelLabelBean>) adapter.getData();
            if (data.get(position).isCheck()) {
                data.get(position).setCheck(false);
            } else {
                data.get(position).setCheck(true);
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()) {
                    features += data.get(i).getId() + "|";
                }
            }
            Log.e("features", features);
            adapter.notifyDataSetChanged();
            showLoading();
            // This path does not go through loadData, so it resets page, skip and loadType itself
            // before querying from offset zero.
            page = 0;
            skip = 0;
            loadType = 654654;
            presenter.getSearchHotels("" + skip, "", MyApplication.getStayInTime(), MyApplication.getOutRoomTime(), "" + cityitemEntity.getId(), distanceScreening, stayInTypeId);
        }
        if (adapter instanceof HotelInfoAdapter) {
            SearchHotelBean item = (SearchHotelBean) adapter.getData().get(position);
            // Opens the details of the tapped hotel, passing its id and its rent type as a string.
            HotelDetailsActivity.startActivity(this, item.getId(), "" + item.getRentType());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.is_collection) {
            SearchHotelBean item = (SearchHotelBean) adapter.getData().get(position);
            // The collected flag is flipped on the item before the request goes out; the success
            // callbacks only show a toast and redraw.
            if (item.isCollected()) {
                item.setCollected(false);
                presenter.cancelCollectHotel("" + item.getId(), "" + item.getRentType());
            } else {
                item.setCollected(true);
                presenter.collectHotel("" + item.getId(), "" + item.getRentType());
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // userLabel is set only in initView, so once the cached value differs from it, every
        // resume clears the labels, rebuilds them with -1 and reloads.
        if (userLabel != CacheUtil.getFirstSingleStay()) {
            features = "";
            labelAdapter.setNewInstance(MyConstant.getHotelLabel(StringUtils.isEmpty(features) ? -1 : Integer.parseInt(features)));
            mReloadLayoutClick();
        }
    }

}
