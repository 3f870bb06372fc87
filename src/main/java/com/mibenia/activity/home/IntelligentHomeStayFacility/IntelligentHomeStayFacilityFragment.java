/*
 * Drives the renter home tab. It shows the cached city, switches between homestay and hotel mode,
 * keeps each mode's rent type, redraws the check-in and check-out dates held in MyApplication, and
 * loads banners and recommended listings through the presenter. Startup runs initView (city,
 * lists, banners, radio state, event-bus observers) and then doBusiness, which asks for the open
 * cities, the user id and a location fix; getRegister then fetches the label, the advert and the
 * home data. A location fix and the open-city list can arrive in either order, and
 * matchLocationCity acts only once both exist, guarded by cityToMatch. Mode, rent type, city and
 * dates are kept in CacheUtil and MyApplication, so handlers read them back from there, and
 * changes to city, mode, rent type or login call loadHomeInfo again.
 */
package com.mibenia.activity.home.IntelligentHomeStayFacility;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.cityDetails.CityDetailsActivity;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dialog.AdvertisingDialog;
import com.mibenia.activity.dialog.CityLocationDialog;
import com.mibenia.activity.flySmallPavilion.FlySmallPavilionActivity;
import com.mibenia.activity.home.adapter.HomeGoodRoomAdapter;
import com.mibenia.activity.home.adapter.HotelHomeGoodRoomAdapter;
import com.mibenia.activity.home.adapter.LabelAdapter;
import com.mibenia.activity.home.bean.AdvertisingBean;
import com.mibenia.activity.home.bean.BottomBannerEntity;
import com.mibenia.activity.home.bean.HomeBean;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.home.cityUtils.CityUtils;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.hotel.searchHouse.SearchHotelActivity;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.leisureEntertainment.LeisureEntertainmentActivity;
import com.mibenia.activity.login.oneKeyLogin.OneKeyLoginUtil;
import com.mibenia.activity.login.verificationLogin.VerificationLoginActivity;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.member.InputInviteCodeActivity;
import com.mibenia.activity.member.MemberActivity;
import com.mibenia.activity.message.MessageActivity;
import com.mibenia.activity.mine.MemberBean;
import com.mibenia.activity.scenicSpot.ScenicSpotActivity;
import com.mibenia.activity.searchBusinessCircle.SearchBusinessCircleActivity;
import com.mibenia.activity.searchCity.SearchCityActivity;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.AuthUtils;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.utils.UploadUserInfoUtils;
import com.mibenia.activity.widget.HomeBottomGlideImageLoader;
import com.permissionx.guolindev.PermissionX;
import com.veldazo.library.base.BaseFragment;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.MultipleRadioGroup;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Renter home tab: city and location, homestay or hotel mode with its rent type and dates, the
 * banners and the recommended houses or hotels. Views are set by the checked-in _ViewBinding.
 */
public class IntelligentHomeStayFacilityFragment extends BaseFragment<IntelligentHomeStayFacilityPresenter>
        implements IIntelligentHomeStayFacilityView {

    /**
     * Feature ids SearchHouseActivity filters by, in the order of MyConstant.getHouseLabel():
     * 可做饭, 可洗衣, 聚会轰趴, 宠物同行, LOFT, 别墅.
     */
    private static final int[] LABEL_FEATURES = {1, 8, 2, 3, 5, 6};

    @BindView(R.id.home_bg)
    ImageView home_bg;
    @BindView(R.id.label_rv)
    RecyclerView label_rv;
    @BindView(R.id.good_room_rv)
    RecyclerView good_room_rv;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.childline)
    View childline;
    @BindView(R.id.city_name)
    TextView city_name;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bottom_banner)
    Banner bottom_banner;
    @BindView(R.id.homestay_rb)
    MultipleRadioGroup homestay_rb;
    @BindView(R.id.hotel_rb)
    MultipleRadioGroup hotel_rb;
    @BindView(R.id.title_navigation)
    LinearLayout title_navigation;
    @BindView(R.id.rung)
    TextView rung;
    @BindView(R.id.time_room_time)
    TextView time_room_time;
    @BindView(R.id.out_time_ll)
    LinearLayout out_time_ll;
    @BindView(R.id.stay_in_week)
    TextView stay_in_week;
    @BindView(R.id.stay_in_date)
    TextView stay_in_date;
    @BindView(R.id.out_room_week)
    TextView out_room_week;
    @BindView(R.id.out_room_date)
    TextView out_room_date;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.month_rent_tv)
    TextView month_rent_tv;
    @BindView(R.id.select_good_room)
    LinearLayout select_good_room;
    @BindView(R.id.hotel_all_room)
    RadioButton hotel_all_room;
    @BindView(R.id.hotel_time_room)
    RadioButton hotel_time_room;
    @BindView(R.id.good_room_ll)
    LinearLayout good_room_ll;
    @BindView(R.id.hotel_ll)
    LinearLayout hotel_ll;
    @BindView(R.id.homestay)
    TextView homestay;
    @BindView(R.id.hotel)
    TextView hotel;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.select_city)
    TextView select_city;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.search_city_et)
    TextView search_city_et;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.star_week)
    TextView star_week;
    @BindView(R.id.star_data)
    TextView star_data;
    @BindView(R.id.end_week)
    TextView end_week;
    @BindView(R.id.end_data)
    TextView end_data;
    @BindView(R.id.start_search)
    TextView start_search;
    @BindView(R.id.top_end_data)
    LinearLayout top_end_data;

    /**
     * Both adapters live as long as the fragment. showMode swaps which one good_room_rv shows, and
     * getHomeInfo fills only the adapter of the current mode, so the other one keeps its last
     * list.
     */
    private HomeGoodRoomAdapter houseAdapter;
    private HotelHomeGoodRoomAdapter hotelAdapter;
    /**
     * Created only when the login gate's location permissions are all granted. It stays null until
     * then, which closeOneKeyLogin and onResume check for.
     */
    private OneKeyLoginUtil oneKeyLoginUtil;
    /**
     * Built lazily by startLocation and reused for each relocation; onDestroy releases it and sets
     * it back to null.
     */
    private AMapLocationClient locationClient;
    /**
     * Created the first time a located city is not open and reused after that. A city picked
     * through the event bus dismisses it.
     */
    private CityLocationDialog cityLocationDialog;
    /** Set by a successful location fix; cleared once the located city has been matched. */
    private boolean cityToMatch;
    /** City id for go_city_details: the first city banner's id, else the current city. */
    private String cityDetailsId;
    /** The entries shown in each banner, so a click position finds its entry. */
    private final List<BottomBannerEntity> topBanners = new ArrayList<>();
    /**
     * openBanner indexes these lists with the page position the banner reports. getHomeInfo clears
     * and refills each list before restarting its banner.
     */
    private final List<BottomBannerEntity> bottomBanners = new ArrayList<>();

    public static IntelligentHomeStayFacilityFragment newInstance() {
        return new IntelligentHomeStayFacilityFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_intelligent_home_stay_facility;
    }

    @Override
    public void initPresenter() {
        presenter = new IntelligentHomeStayFacilityPresenter();
    }

    /**
     * The order of steps matters: initRecyclerView must create both adapters before showMode hands
     * one of them to good_room_rv, or the list would get a null adapter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The cached city id defaults to 410100; null stores its name, 郑州, to match.
        if (StringUtils.isEmpty(CacheUtil.getCityName())) {
            CacheUtil.setCityName(null);
        }
        showCity();
        initRecyclerView();
        banner.setOnBannerListener(position -> openBanner(topBanners, position));
        bottom_banner.setOnBannerListener(position -> openBanner(bottomBanners, position));
        // The compact search bar shows once the search card has scrolled out of sight.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                title_bar.setVisibility(y > title_navigation.getBottom() ? View.VISIBLE : View.GONE));

        // Checking the cached rent types runs onCheckChanged, which finds them unchanged.
        homestay_rb.check(CacheUtil.getRentType() == 3 ? R.id.time_room
                : CacheUtil.getRentType() == 2 ? R.id.month_rent : R.id.all_room);
        // A cached hotel type other than 3 checks hotel_all_room, and the homestay line above maps
        // anything but 3 and 2 to all_room. An unexpected cached value therefore falls back to the
        // daily type.
        hotel_rb.check(CacheUtil.getHotelRentType() == 3 ? R.id.hotel_time_room : R.id.hotel_all_room);
        // Sets the adapter and the visibilities for the cached mode, and redraws the dates for
        // that mode's rent type.
        showMode();
        initLiveData();
    }

    @Override
    public void doBusiness() {
        // The answer comes back in getOpenCityList, which caches it and may complete a location
        // match that is waiting.
        presenter.getOpenCityList();
        // Ends in getRegister once an (anonymous) user id is cached.
        presenter.getUserId(AuthUtils.getDeviceUuid(getActivity()));
        // Runs alongside the two requests. The fix and the open-city list can come back in either
        // order, and whichever arrives second completes matchLocationCity.
        applyLocation();
    }

    /**
     * Sets up the horizontal feature-label row and the vertical listing list. Both adapters send
     * card taps to openCard and favourite-icon taps to collect, which tell the adapters apart by
     * identity.
     */
    private void initRecyclerView() {
        LinearLayoutManager labelManager = new LinearLayoutManager(getActivity());
        labelManager.setOrientation(RecyclerView.HORIZONTAL);
        label_rv.setLayoutManager(labelManager);
        LabelAdapter labelAdapter = new LabelAdapter();
        label_rv.setAdapter(labelAdapter);
        labelAdapter.setNewInstance(MyConstant.getHouseLabel());
        // The clicked position indexes LABEL_FEATURES, so the label list and that array must keep
        // the same length and order. For example, tapping the second label (position 1) searches
        // with feature id "8".
        labelAdapter.setOnItemClickListener((adapter, v, position) ->
                SearchHouseActivity.startActivity(getActivity(), CacheUtil.getLocationName(), LABEL_FEATURES[position] + ""));

        good_room_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        good_room_rv.setNestedScrollingEnabled(false);
        houseAdapter = new HomeGoodRoomAdapter();
        hotelAdapter = new HotelHomeGoodRoomAdapter();
        // Only the R.id.collection view inside each card reports child clicks. A tap on the
        // favourite icon therefore runs collect, and a tap anywhere else on the card opens it.
        houseAdapter.addChildClickViewIds(R.id.collection);
        hotelAdapter.addChildClickViewIds(R.id.collection);
        houseAdapter.setOnItemClickListener((adapter, v, position) -> openCard(adapter, position));
        hotelAdapter.setOnItemClickListener((adapter, v, position) -> openCard(adapter, position));
        houseAdapter.setOnItemChildClickListener((adapter, v, position) -> collect(adapter, position));
        hotelAdapter.setOnItemChildClickListener((adapter, v, position) -> collect(adapter, position));
    }

    private void initLiveData() {
        // SearchCityActivity posts a CityBean, DateSelectActivity a StayInDateBean.
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A CityBean means a new city was picked. It is cached first because showCity and
                // loadHomeInfo read the id and name from CacheUtil.
                if (o instanceof CityBean) {
                    CityBean bean = (CityBean) o;
                    CacheUtil.setCityId(bean.getCityId());
                    CacheUtil.setCityName(bean.getCityName());
                    // Closes the prompt for a located city that is not open, since the user has
                    // now chosen a city.
                    if (cityLocationDialog != null) {
                        cityLocationDialog.dismiss();
                    }
                    showCity();
                    loadHomeInfo();
                } else {
                    // Any other payload only redraws the dates from MyApplication. The list is not
                    // reloaded, since loadHomeInfo sends no dates.
                    setDate();
                }
            }
        });
        // The dates were changed elsewhere (a month-rent house opened from the favourites).
        LiveDateBus.get().with("refresh_home", Object.class).observe(this, o -> setDate());
        // A first order was placed, so the user label (first-stay offer) may have changed.
        LiveDateBus.get().with("pay_success_notice_home", Object.class).observe(this, o -> presenter.getLabelRes());
        // The posted string goes to closeOneKeyLogin unchanged. Nothing happens if applyLogin
        // never created the util.
        LiveDateBus.get().with("weixin_notice", String.class).observe(this, this::closeOneKeyLogin);
        LiveDateBus.get().with("login_success", String.class).observe(this, s -> {
            closeOneKeyLogin(s);
            // Favourite flags are per user.
            loadHomeInfo();
        });
    }

    private void closeOneKeyLogin(String s) {
        if (oneKeyLoginUtil != null) {
            oneKeyLoginUtil.closeOneKeyLogin(s);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The one-key login page is left only when a util exists and the cache already reports a
        // logged-in user.
        if (oneKeyLoginUtil != null && CacheUtil.getIsLogin()) {
            oneKeyLoginUtil.quitLoginPage();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy. Nulling it lets a later startLocation build a fresh
        // client.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.city_name, R.id.select_city, R.id.homestay, R.id.hotel, R.id.search_city_et, R.id.start_search,
            R.id.message, R.id.search_business_circle, R.id.select_date, R.id.begin_search, R.id.go_city_details,
            R.id.location_icon, R.id.view_more, R.id.fly_small_tube, R.id.scenic_spot, R.id.leisure_entertainment,
            R.id.vip_center, R.id.new_house_preferential_rl, R.id.special_tonight_ll, R.id.many_days_preferential_rl})
    public void getOnClick(View v) {
        // Ids that share a case lead to the same action, so the compact bar and the search card
        // behave alike.
        switch (v.getId()) {
            case R.id.city_name:
            case R.id.select_city://选择城市
                SearchCityActivity.startActivity(getActivity(), CacheUtil.getLocationName());
                break;
            case R.id.homestay://民宿
                switchMode(false);
                break;
            case R.id.hotel://酒店
                switchMode(true);
                break;
            case R.id.search_city_et:
            case R.id.search_business_circle://搜索地标、商圈
                SearchBusinessCircleActivity.startActivity(getActivity(), CacheUtil.getLocationName(), 1);
                break;
            case R.id.select_date://选择日期
                // Time rooms are for today only.
                int rentType = currentRentType();
                // Only types 1 and 2 open the date screen, which receives the type; with type 3
                // the tap does nothing.
                if (rentType != 3) {
                    DateSelectActivity.startActivity(getActivity(), rentType);
                }
                break;
            case R.id.begin_search:
            case R.id.start_search:
            case R.id.view_more://搜索
                // null means no feature filter. The numeric codes below reach SearchHouseActivity
                // only in homestay mode, because search drops them in hotel mode.
                search(null);
                break;
            case R.id.new_house_preferential_rl://新房特惠
                search("103");
                break;
            case R.id.special_tonight_ll://今夜特价
                search("102");
                break;
            case R.id.many_days_preferential_rl://多日优惠
                search("101");
                break;
            case R.id.go_city_details://城市详情
                CityDetailsActivity.startActivity(getActivity(),
                        StringUtils.isEmpty(cityDetailsId) ? CacheUtil.getCityId() : cityDetailsId);
                break;
            case R.id.location_icon://重新定位
                // Requests the permissions again and, if they are granted, takes one more fix. The
                // new fix sets cityToMatch, so the city is matched again.
                applyLocation();
                break;
            case R.id.fly_small_tube://飞小馆
                FlySmallPavilionActivity.startActivity(getActivity());
                break;
            case R.id.scenic_spot://景点
                ScenicSpotActivity.startActivity(getActivity());
                break;
            case R.id.leisure_entertainment://休闲娱乐
                LeisureEntertainmentActivity.startActivity(getActivity());
                break;
            case R.id.message://消息
                MessageActivity.startActivity(getActivity());
                break;
            case R.id.vip_center://vip中心
                openMemberCenter();
                break;
        }
    }

    /**
     * Rent type radio buttons: homestay 1 daily (all_room), 2 monthly, 3 time room; hotel 1 full
     * day, 3 hourly. Unchecks are ignored; an unchanged type only redraws the dates.
     */
    @OnCheckedChanged({R.id.time_room, R.id.all_room, R.id.month_rent, R.id.hotel_all_room, R.id.hotel_time_room})
    public void onCheckChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        int id = button.getId();
        boolean changed;
        // Hotel buttons write the hotel type and the others write the homestay type. Each mode
        // keeps its own cached choice, and switching modes brings that choice back.
        if (id == R.id.hotel_all_room || id == R.id.hotel_time_room) {
            int type = id == R.id.hotel_all_room ? 1 : 3;
            changed = CacheUtil.getHotelRentType() != type;
            CacheUtil.setHotelRentType(type);
        } else {
            int type = id == R.id.time_room ? 3 : id == R.id.month_rent ? 2 : 1;
            changed = CacheUtil.getRentType() != type;
            CacheUtil.setRentType(type);
            if (changed && type == 2) {
                // A month rent runs 30 days a month from the check-in date.
                int days = 30 * Integer.parseInt(MyApplication.getMonthDuration());
                // For example, a month duration of "2" gives 60 days: check-out becomes 60 days
                // after check-in and the duration becomes "60". Integer.parseInt throws
                // NumberFormatException if the month duration is not numeric.
                MyApplication.setOutRoomTime(DateUtils.getAfterDay(MyApplication.getStayInTime(), days));
                MyApplication.setDuration(days + "");
            }
        }
        setDate();
        // Reloading only on a real change also keeps the radio checks made in initView from
        // sending requests.
        if (changed) {
            loadHomeInfo();
        }
    }

    /**
     * Returns the type the active mode stored through onCheckChanged: 1, 2 or 3 for homestays, 1
     * or 3 for hotels.
     */
    private int currentRentType() {
        return MyApplication.isIsHotel() ? CacheUtil.getHotelRentType() : CacheUtil.getRentType();
    }

    private void switchMode(boolean isHotel) {
        // Tapping the mode that is already active does nothing, so no reload is sent.
        if (MyApplication.isIsHotel() == isHotel) {
            return;
        }
        MyApplication.setIsHotel(isHotel);
        showMode();
        loadHomeInfo();
    }

    /**
     * Shows the rent types, labels, offers and list adapter of the current mode.
     */
    private void showMode() {
        boolean isHotel = MyApplication.isIsHotel();
        homestay.setSelected(!isHotel);
        hotel.setSelected(isHotel);
        homestay_rb.setVisibility(isHotel ? View.GONE : View.VISIBLE);
        hotel_rb.setVisibility(isHotel ? View.VISIBLE : View.GONE);
        hotel_ll.setVisibility(isHotel ? View.VISIBLE : View.GONE);
        label_rv.setVisibility(isHotel ? View.GONE : View.VISIBLE);
        select_good_room.setVisibility(isHotel ? View.GONE : View.VISIBLE);
        // Each adapter keeps its own list, so the swapped-in adapter shows its previous data until
        // the next getHomeInfo replaces it.
        good_room_rv.setAdapter(isHotel ? hotelAdapter : houseAdapter);
        // Redrawn because the rent type that setDate reads depends on the mode.
        setDate();
    }

    /**
     * Dates of the current rent type, on the search card and on the compact bar.
     */
    private void setDate() {
        int rentType = currentRentType();
        String stayIn = MyApplication.getStayInTime();
        String outRoom = MyApplication.getOutRoomTime();
        stay_in_date.setText(DateUtils.getStringMD(stayIn));
        stay_in_week.setText(DateUtils.weekOne(stayIn));
        out_room_date.setText(DateUtils.getStringMD(outRoom));
        out_room_week.setText(DateUtils.weekOne(outRoom));
        star_data.setText(DateUtils.getStringM_D(stayIn));
        star_week.setText(DateUtils.weekOne(stayIn));
        end_data.setText(DateUtils.getStringM_D(outRoom));
        end_week.setText(DateUtils.weekOne(outRoom));
        time_room_time.setText("仅限今日");
        // For example, a duration of "3" shows 共3晚.
        duration.setText("共" + MyApplication.getDuration() + "晚");
        month_rent_tv.setText(MyApplication.getMonthDuration() + "个月");
        // Type 3 shows only the today label. Type 2 shows the month count and no check-out. Type 1
        // shows the check-out date, the end date on the compact bar and the night count.
        time_room_time.setVisibility(rentType == 3 ? View.VISIBLE : View.GONE);
        out_time_ll.setVisibility(rentType == 1 ? View.VISIBLE : View.GONE);
        top_end_data.setVisibility(rentType == 1 ? View.VISIBLE : View.GONE);
        duration.setVisibility(rentType == 1 ? View.VISIBLE : View.GONE);
        month_rent_tv.setVisibility(rentType == 2 ? View.VISIBLE : View.GONE);
    }

    private void showCity() {
        city_name.setText(CacheUtil.getCityName());
        select_city.setText(CacheUtil.getCityName());
    }

    /**
     * Hotel mode ignores features and opens the hotel search. In homestay mode a feature code is
     * passed on, and null opens the plain search.
     */
    private void search(String features) {
        String locationName = CacheUtil.getLocationName();
        if (MyApplication.isIsHotel()) {
            SearchHotelActivity.startActivity(getActivity(), locationName);
        } else if (features == null) {
            SearchHouseActivity.startActivity(getActivity(), locationName);
        } else {
            SearchHouseActivity.startActivity(getActivity(), locationName, features);
        }
    }

    /**
     * Queries with the cached city, the coordinates and the rent type of the current mode. The
     * reply comes back in getHomeInfo.
     */
    private void loadHomeInfo() {
        String userId = CacheUtil.getUserInfo().getUserId();
        showLoading();
        if (MyApplication.isIsHotel()) {
            presenter.getHotelHomeInfo(CacheUtil.getCityId(), CacheUtil.getLatitude(), CacheUtil.getLongitude(),
                    CacheUtil.getHotelRentType() + "", userId);
        } else {
            presenter.getHomeInfo(CacheUtil.getCityId(), CacheUtil.getLatitude(), CacheUtil.getLongitude(),
                    CacheUtil.getRentType() + "", userId);
        }
    }

    /**
     * The cast assumes both adapters hold HousesInfoBean. Hotels are opened by getId and houses by
     * getHouseId, and the adapter's identity decides which one is used.
     */
    private void openCard(BaseQuickAdapter<?, ?> adapter, int position) {
        HousesInfoBean bean = (HousesInfoBean) adapter.getData().get(position);
        if (adapter == hotelAdapter) {
            HotelDetailsActivity.startActivity(getActivity(), bean.getId(), bean.getRentType() + "");
        } else {
            HouseDetailsActivity.startActivity(getActivity(), bean.getHouseId() + "", bean.getRentType() + "");
        }
    }

    /**
     * Favourite icon on a card. Logged out it starts the login flow; otherwise the flag flips at
     * once and the request follows.
     */
    private void collect(BaseQuickAdapter<?, ?> adapter, int position) {
        if (!CacheUtil.getIsLogin()) {
            applyLogin();
            return;
        }
        HousesInfoBean bean = (HousesInfoBean) adapter.getData().get(position);
        // The state before the flip picks the call: a collected card is uncollected, and any other
        // card is collected.
        boolean collected = bean.isIsCollected();
        bean.setIsCollected(!collected);
        // Hotels are keyed by getId and houses by getHouseId, each sent with its rent type as a
        // string.
        if (adapter == hotelAdapter) {
            if (collected) {
                presenter.cancelCollectHotel(bean.getId() + "", bean.getRentType() + "");
            } else {
                presenter.collectHotel(bean.getId() + "", bean.getRentType() + "");
            }
        } else {
            if (collected) {
                presenter.cancelCollectHouse(bean.getHouseId() + "", bean.getRentType() + "");
            } else {
                presenter.collectHouse(bean.getHouseId() + "", bean.getRentType() + "");
            }
        }
    }

    private void openBanner(List<BottomBannerEntity> entities, int position) {
        // Ignores a click position that lies outside the list last loaded into this banner.
        if (position < 0 || position >= entities.size()) {
            return;
        }
        BottomBannerEntity entity = entities.get(position);
        // An entry without a link does nothing. A linked entry opens in CustomWebVideoActivity
        // with its title and URL, and the click is reported.
        if (!StringUtils.isEmpty(entity.getLink())) {
            Intent intent = new Intent(getActivity(), CustomWebVideoActivity.class);
            intent.putExtra("sTitle", entity.getTitle());
            intent.putExtra("sUrl", entity.getLink());
            startActivity(intent);
            UploadUserInfoUtils.uploadUserInfo("banner_click", "", "", "", "");
        }
    }

    private void openMemberCenter() {
        if (!CacheUtil.getIsLogin()) {
            applyLogin();
            return;
        }
        // getMemberInfo picks the screen.
        presenter.getMemberInfo();
    }

    /**
     * Login gate as in MineFragment: one-key login needs the location permissions, else the
     * verification-code login opens.
     */
    private void applyLogin() {
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // A new util is created on each gated tap and replaces any earlier one.
                        oneKeyLoginUtil = new OneKeyLoginUtil((AppCompatActivity) getActivity());
                    } else {
                        VerificationLoginActivity.startActivity(getActivity(), 1);
                    }
                });
    }

    /**
     * Locates once when the location permissions are granted; without them the cached city stays.
     */
    private void applyLocation() {
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startLocation();
                    }
                });
    }

    private void startLocation() {
        try {
            // The client and its options are built once. Later calls reuse them and only start a
            // new fix.
            if (locationClient == null) {
                // The application context keeps the client from holding on to the activity.
                locationClient = new AMapLocationClient(getActivity().getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setNeedAddress(true);
                // Asks for a single fix per start, so relocating means calling startLocation
                // again, as location_icon does.
                option.setOnceLocation(true);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(this::onLocationChanged);
            }
            locationClient.startLocation();
        } catch (Exception e) {
            // No location service: the cached city stays.
            JLog.e("定位失败 " + e);
        }
    }

    private void onLocationChanged(AMapLocation location) {
        // A failed fix (non-zero error code) or a fix without a city name changes nothing, so the
        // previous location stays cached.
        if (location == null || location.getErrorCode() != 0 || StringUtils.isEmpty(location.getCity())) {
            return;
        }
        // Coordinates are cached as strings, the form in which loadHomeInfo sends them.
        CacheUtil.setLatitude(location.getLatitude() + "");
        CacheUtil.setLongitude(location.getLongitude() + "");
        CacheUtil.setLocationName(location.getCity());
        // Marks a match as pending, so it still runs if the open-city list arrives after this fix.
        cityToMatch = true;
        matchLocationCity();
    }

    /**
     * Runs once both the located city and the open cities are known. An open located city becomes
     * the current one; a city that is not open gets the CityLocationDialog.
     */
    private void matchLocationCity() {
        // Waits for a pending fix, a non-empty open-city list and an attached activity. If any is
        // missing, the flag stays set so a later call can still match.
        if (!cityToMatch || CacheUtil.getOpenCityList().size() == 0 || getActivity() == null) {
            return;
        }
        // Cleared before matching, so a repeated open-city answer does not match or prompt a
        // second time.
        cityToMatch = false;
        String locationName = CacheUtil.getLocationName();
        boolean open = CityUtils.matchingCity(locationName, openCityBean -> {
            // CityUtils has cached the id.
            CacheUtil.setCityName(openCityBean.getCityName());
            showCity();
            loadHomeInfo();
        });
        // A false result means the located name matched no open city.
        if (!open) {
            if (cityLocationDialog == null) {
                // Built with the located name the first time only. Later prompts reuse this dialog
                // and its first name, even after a new fix.
                cityLocationDialog = new CityLocationDialog(getActivity(), R.style.grayParentDialog, locationName, null);
            }
            cityLocationDialog.show();
        }
    }

    @Override
    public void getOpenCityList(List<OpenCityBean> data) {
        // An empty list leaves a pending match waiting in matchLocationCity.
        CacheUtil.setOpenCityList(data);
        matchLocationCity();
    }

    @Override
    public void getRegister() {
        // Home data is first loaded here rather than in initView, since loadHomeInfo reads the
        // cached user id that this step follows.
        presenter.getLabelRes();
        presenter.getAdvertising(CacheUtil.getCityId());
        loadHomeInfo();
    }

    @Override
    public void getAdvertising(AdvertisingBean data) {
        // The popup shows the ad image; a tap leads to the member centre, where the ads run.
        if (data == null || StringUtils.isEmpty(data.getAdsUrl()) || getActivity() == null) {
            return;
        }
        // A tap on the popup runs openMemberCenter, so a logged-out user goes through the login
        // gate first.
        new AdvertisingDialog(getActivity(), data.getAdsUrl(), data.getImgUrl(), this::openMemberCenter).show();
    }

    @Override
    public void getHomeInfo(HomeBean data) {
        if (data == null) {
            return;
        }
        // Search results show the first of these on top.
        CacheUtil.setHouseListBanner(data.getHouseListBanner());

        // The top banner's entries carry the same fields, copied so one loader serves both.
        topBanners.clear();
        if (data.getTopBanner() != null) {
            for (HomeBean.TopBannerEntity top : data.getTopBanner()) {
                BottomBannerEntity entity = new BottomBannerEntity();
                entity.setDesc(top.getDesc());
                entity.setImage(top.getImage());
                entity.setLink(top.getLink());
                entity.setShareImg(top.getShareImg());
                entity.setShareLink(top.getShareLink());
                entity.setTitle(top.getTitle());
                topBanners.add(entity);
            }
        }
        // Each load restarts the banner with a new image loader and a 3000 ms page delay.
        banner.setImages(topBanners).setImageLoader(new HomeBottomGlideImageLoader()).setDelayTime(3000).start();
        bottomBanners.clear();
        if (data.getBottomBanner() != null) {
            bottomBanners.addAll(data.getBottomBanner());
        }
        bottom_banner.setImages(bottomBanners).setImageLoader(new HomeBottomGlideImageLoader()).setDelayTime(3000).start();

        // For example, a city banner list whose first entry has id 12 sets cityDetailsId to "12".
        // An empty or missing list resets it to null, so go_city_details falls back to the cached
        // city.
        cityDetailsId = data.getCityBanner() == null || data.getCityBanner().isEmpty()
                ? null : data.getCityBanner().get(0).getId() + "";

        // A missing list is treated as empty, which hides the whole recommendation block.
        List<HousesInfoBean> houses = data.getHouseData() == null ? new ArrayList<>() : data.getHouseData();
        good_room_ll.setVisibility(houses.isEmpty() ? View.GONE : View.VISIBLE);
        // The list goes to the adapter of the mode that is active when the reply arrives.
        if (MyApplication.isIsHotel()) {
            hotelAdapter.setNewInstance(houses);
        } else {
            houseAdapter.setNewInstance(houses);
        }
    }

    @Override
    public void collectHouse(CollectBean data) {
        toast("收藏成功");
        notifyCards();
    }

    @Override
    public void cancelCollectHouse(CollectBean data) {
        toast("取消成功");
        notifyCards();
    }

    /**
     * Redraws both adapters, since the callback does not say which list the flipped card belongs
     * to.
     */
    private void notifyCards() {
        houseAdapter.notifyDataSetChanged();
        hotelAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMemberInfo(MemberBean data) {
        // Code 0 opens the member centre, -2 the invite code entry.
        if (data != null) {
            if (data.getCode() == 0) {
                MemberActivity.startActivity(getActivity());
            } else if (data.getCode() == -2) {
                InputInviteCodeActivity.startActivity(getActivity());
            }
        }
    }

    @Override
    public void getLabelRes(Integer data) {
        // A null label leaves the cached first-stay value unchanged.
        if (data != null) {
            CacheUtil.setFirstSingleStay(data);
        }
    }
}
