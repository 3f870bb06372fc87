/*
 * Runs a house-listing search screen whose results come from one presenter request built from many
 * filters: features from the intent or the header label row, a landmark, a distance key and a
 * condition bean from the filter dialog. Each filter change goes through mReloadLayoutClick or the
 * label click handler, which reset the paging fields before asking the presenter again. Results
 * come back through getSearchHouseList, which grows the skip offset used by the next request. Two
 * LiveDateBus channels feed in landmark, date and city changes from other screens. Favourite
 * toggles update the tapped bean first, then call the presenter.
 */
package com.mibenia.activity.searchHouse;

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
import com.mibenia.activity.dialog.ConditionsScreeningDialog;
import com.mibenia.activity.dialog.DistanceScreeningDialog;
import com.mibenia.activity.dialog.SelectLocationDialog;
import com.mibenia.activity.home.bean.BottomBannerEntity;
import com.mibenia.activity.home.bean.LabelBean;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.mapSelectHouse.activity.MapSelectHouseActivity;
import com.mibenia.activity.message.MessageActivity;
import com.mibenia.activity.searchBusinessCircle.SearchBusinessCircleActivity;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean.CityitemEntity;
import com.mibenia.activity.searchCity.SearchCityActivity;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.mibenia.activity.searchHouse.adapter.HouseInfoAdapter;
import com.mibenia.activity.searchHouse.adapter.HouseLabelAdapter;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;
import com.mibenia.activity.searchHouse.bean.ScreeningConditionBean;
import com.mibenia.activity.searchHouse.bean.SearchHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BaseRefreshActivity;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseActivity extends BaseRefreshActivity<SearchHouseBean, SearchHousePresenter>
        implements ISearchHouseView, OnItemClickListener, OnItemChildClickListener {
    /**
     * Opens the distance dialog; getDistanceScreeningId replaces its text with the chosen option's
     * value.
     */
    @BindView(R.id.my_closest)
    CheckBox my_closest;
    @BindView(R.id.select_location)
    CheckBox select_location;
    @BindView(R.id.filter)
    CheckBox filter;
    @BindView(R.id.house_info_rv)
    RecyclerView house_info_rv;
    @BindView(R.id.city_name)
    TextView city_name;
    @BindView(R.id.stay_in_or_out_time)
    TextView stay_in_or_out_time;
    @BindView(R.id.search_address)
    TextView search_address;
    /**
     * Passed on unchanged to the city search and business circle search screens.
     */
    private String locationName = "";

    /**
     * 数据适配器
     */
    private HouseInfoAdapter houseInfoAdapter;
    private HouseLabelAdapter labelAdapter;
    /**
     * Either the single id from the intent or, after a label tap, the checked label ids each
     * followed by "|"; empty means no feature filter.
     */
    private String features = "";
    /**
     * Key of the chosen distance option as text; stays "" until the distance dialog reports a
     * choice.
     */
    private String distanceScreening = "";
    /**
     * Area list from the presenter; the location dialog refuses to open while this is null or
     * empty.
     */
    private List<LocationAreaBean> locationAreaBeans;

    private DistanceScreeningDialog distanceScreeningDialog;
    private SelectLocationDialog selectLocationDialog;
    private ConditionsScreeningDialog conditionsScreeningDialog;
    /**
     * Selected landmark; null means none, and loadData then sends "" as its id.
     */
    private CityitemEntity cityitemEntity;
    /**
     * Set by the filter dialog; while null, every condition argument in the request is "".
     */
    private ScreeningConditionBean screeningConditionBean;
    /**
     * Cached label value read in initView and compared in onResume to detect a change made on
     * another screen.
     */
    private int userLabel;

    public static void startActivity(Context context, String locationName) {
        Intent starter = new Intent(context, SearchHouseActivity.class);
        starter.putExtra("locationName", locationName);
        context.startActivity(starter);
    }

    /**
     * features must be a plain integer string, because getView parses it with Integer.parseInt to
     * preset the label row.
     */
    public static void startActivity(Context context, String locationName, String features) {
        Intent starter = new Intent(context, SearchHouseActivity.class);
        starter.putExtra("locationName", locationName);
        starter.putExtra("features", features);
        context.startActivity(starter);
    }

    /**
     * The entity is read back in initView with getSerializableExtra and becomes the starting
     * landmark filter.
     */
    public static void startActivity(Context context, String locationName, CityitemEntity cityitemEntity) {
        Intent starter = new Intent(context, SearchHouseActivity.class);
        starter.putExtra("locationName", locationName);
        starter.putExtra("cityitemEntity", cityitemEntity);
        context.startActivity(starter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_house;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void loadData() {
        // 654654 is the loadType set by mReloadLayoutClick and the label click; for it, skip and
        // page restart at 0, so the request starts from the first result. Any other loadType keeps
        // skip, so the next request continues past the items already received.
        if (loadType == 654654) {
            skip = 0;
            page = 0;
        }
        // skip is sent as text; for example, after two replies of 10 items each it sends "20".
        presenter.getSearchHouseList("" + skip, MyApplication.getStayInTime(), MyApplication.getOutRoomTime(), StringUtils.isEmpty(features) ? "" : features, cityitemEntity == null ? "" : cityitemEntity.getId() + "", distanceScreening,
                screeningConditionBean == null ? "" : screeningConditionBean.getHouseLevel(),
                screeningConditionBean == null ? "" : screeningConditionBean.getFitno(),
                screeningConditionBean == null ? "" : screeningConditionBean.getRoomnumber(),
                screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeStart(),
                screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeEnd(),
                screeningConditionBean == null ? "" : screeningConditionBean.getShare(),
                screeningConditionBean == null ? "" : screeningConditionBean.getHousetype(),
                screeningConditionBean == null ? "" : screeningConditionBean.getFacilities());
    }

    @Override
    public void initPresenter() {
        presenter = new SearchHousePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        // Both extras are null when the matching startActivity overload did not supply them.
        locationName = getIntent().getStringExtra("locationName");
        features = getIntent().getStringExtra("features");
        city_name.setText(CacheUtil.getCityName());
        cityitemEntity = (CityitemEntity) getIntent().getSerializableExtra("cityitemEntity");
        search_address.setText(cityitemEntity == null ? "搜索地标、关键字" : cityitemEntity.getName());
        // Rent type 3 shows a today-only label, type 2 shows a start date plus a month count, and
        // anything else shows check-in and check-out dates.
        if (CacheUtil.getRentType() == 3) {
            stay_in_or_out_time.setText("仅限今日");
        } else if (CacheUtil.getRentType() == 2) {
            stay_in_or_out_time.setText("起 " + DateUtils.getStringM_D(MyApplication.getStayInTime()) + "\n" +
                    MyApplication.getMonthDuration() + "个月");
            Log.e("MonthDuration",MyApplication.getMonthDuration());
        } else {
            stay_in_or_out_time.setText("住 " + DateUtils.getStringM_D(MyApplication.getStayInTime()) + "\n"
                    + "离 " + DateUtils.getStringM_D(MyApplication.getOutRoomTime()));
        }
        // Fetches the area list early so the location dialog has data by the time it is tapped.
        presenter.getLocationAreaList();
        // The adapter and its header must exist before the first load, because handleSuccess and
        // handleFailure are given houseInfoAdapter.
        initRecyclerView();
        // Set before initRefreshLayout. Pull refresh is then disabled, so the first load comes
        // from mReloadLayoutClick on the next line.
        siAutoRefresh = false;
        initRefreshLayout(R.id.smartRefreshLayout);
        refreshLayout.setEnableRefresh(false);
        mReloadLayoutClick();

        initLiveData();
        // Taken after the first load so onResume only reacts to later changes of the cached value.
        userLabel = CacheUtil.getFirstSingleStay();
    }

    /**
     * Both observers are bound to this activity as lifecycle owner, so their events only arrive
     * while the screen is active.
     */
    private void initLiveData() {
        /**
         * 添加监听 地址选择通知事件
         */
        LiveDateBus.get().with("notice_search_house", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                if (object instanceof CityitemEntity) {
                    // A landmark picked on the business circle screen replaces the current one and
                    // restarts the search from the first result.
                    cityitemEntity = (CityitemEntity) object;
                    mReloadLayoutClick();
                    search_address.setText(cityitemEntity == null ? "搜索地标、关键字" : cityitemEntity.getName());
                }
            }
        });
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {

                if (object instanceof StayInDateBean) {
                    StayInDateBean bean = (StayInDateBean) object;
                    // Rent type 2 takes its dates from MyApplication, while other types show the
                    // dates carried by the event.
                    if (CacheUtil.getRentType() == 2) {
                        stay_in_or_out_time.setText("起 " + DateUtils.getStringM_D(MyApplication.getStayInTime()) + "\n" +
                                MyApplication.getMonthDuration() + "个月");
                    } else {
                        stay_in_or_out_time.setText("住 " + DateUtils.getStringM_D(bean.getStartDate()) + "\n" +
                                "离 " + DateUtils.getStringM_D(bean.getEndDate()));
                    }
                    mReloadLayoutClick();
                }
                 // 选择城市
                if (object instanceof CityBean) {
                    CityBean bean = (CityBean) object;
                    // A new city clears the landmark and drops the cached location dialog, so the
                    // next tap builds one from the freshly requested area list.
                    CacheUtil.setCityId(bean.getCityId());
                    city_name.setText(bean.getCityName());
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
     * Sets the reload loadType so loadData zeroes skip and page. The page=1 assignment here is
     * then overwritten to 0 inside loadData.
     */
    private void mReloadLayoutClick() {
        // 加载刷新
        loadType = 654654;
        // 默认获取第一页数据
        page = 1;
        // 默认从0开始获取
        lastId = "0";
        showLoading();
        loadData();
    }

    private void initRecyclerView() {
        house_info_rv.setLayoutManager(new LinearLayoutManager(this));
        houseInfoAdapter = new HouseInfoAdapter();
        // Only taps on the collection view inside a row reach onItemChildClick; other taps go to
        // onItemClick.
        houseInfoAdapter.addChildClickViewIds(R.id.collection);
        houseInfoAdapter.setOnItemChildClickListener(this);
        house_info_rv.setAdapter(houseInfoAdapter);
        houseInfoAdapter.setOnItemClickListener(this);
        // The header holds the label row and banner and scrolls with the results.
        houseInfoAdapter.setHeaderView(getView());
    }

    private View getView() {
        // The parent is passed with attachToRoot false so the header gets RecyclerView layout
        // params without being added twice.
        View inflate = LayoutInflater.from(this).inflate(R.layout.head_search_house, house_info_rv, false);
        RecyclerView label_rv = inflate.findViewById(R.id.label_rv);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        label_rv.setLayoutManager(manager);
        // The label adapter is created only once, and onResume reuses it to reset the labels.
        if (labelAdapter == null) {
            labelAdapter = new HouseLabelAdapter();
        }
        label_rv.setAdapter(labelAdapter);

        // With features "4" the preset is built for id 4; with no features it uses -1.
        labelAdapter.setNewInstance(MyConstant.getHouseDetailsLabel(StringUtils.isEmpty(features) ? -1 : Integer.parseInt(features)));
        labelAdapter.setOnItemClickListener(this);

        RoundAngleImageView banner_image = inflate.findViewById(R.id.banner_image);
        // Only the first cached banner entry is shown, and the image is left empty when the cache
        // has none.
        if (CacheUtil.getHouseListBanner().size()!=0){
            GlideHelper.loadImage(((BottomBannerEntity) CacheUtil.getHouseListBanner().get(0)).getImage(), banner_image);
        }



        return inflate;
    }


    @OnClick({R.id.city_name,R.id.message, R.id.search_address, R.id.my_closest, R.id.select_location, R.id.filter, R.id.date_select, R.id.map})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.city_name:
                SearchCityActivity.startActivity(this,locationName);
                break;
            case R.id.date_select:
                // Date selection is skipped for rent type 3, which only covers today.
                if (CacheUtil.getRentType() == 3)
                    return;
                DateSelectActivity.startActivity(this, CacheUtil.getRentType());
                break;
            case R.id.map:
                MapSelectHouseActivity.startActivity(this);
                break;
            case R.id.filter:
                // Each dialog is created once and reused, so its state is kept between openings.
                // The dismiss listener unchecks the matching CheckBox.
                if (conditionsScreeningDialog == null) {
                    conditionsScreeningDialog = new ConditionsScreeningDialog(this, "0",bean -> getScreeningCondition(bean));
                }
                conditionsScreeningDialog.setOnDismissListener(dialog -> filter.setChecked(false));
                conditionsScreeningDialog.show();
                break;
            case R.id.search_address:
                SearchBusinessCircleActivity.startActivity(this, locationName,2);
                break;
            case R.id.select_location:
                // Shows a toast saying location info could not be loaded and to try again later.
                if (locationAreaBeans == null || locationAreaBeans.size() == 0) {
                    toast("位置信息获取失败，请稍后重试");
                    return;
                }
                if (selectLocationDialog == null) {
                    selectLocationDialog = new SelectLocationDialog(this, locationAreaBeans, entity -> getLandmark(entity));
                }

                selectLocationDialog.setOnDismissListener(dialog -> select_location.setChecked(false));
                selectLocationDialog.show();
                break;
            case R.id.my_closest:
                if (distanceScreeningDialog == null) {
                    distanceScreeningDialog = new DistanceScreeningDialog(this, bean -> getDistanceScreeningId(bean),0);
                }
                distanceScreeningDialog.setOnDismissListener(dialog -> my_closest.setChecked(false));
                distanceScreeningDialog.show();
                break;
            case R.id.message:
                MessageActivity.startActivity(this);
                break;
        }
    }

    /**
     * entity must be non-null, because getName is called on it before the null check on the next
     * line.
     */
    private void getLandmark(CityitemEntity entity) {
        cityitemEntity = entity;
        select_location.setText(entity.getName());
        search_address.setText(cityitemEntity == null ? "搜索地标、关键字" : cityitemEntity.getName());
        mReloadLayoutClick();
    }

    private void getDistanceScreeningId(RoomTypeBean bean) {
        // The key is turned into text for the request, and the option's value becomes the button
        // label.
        distanceScreening = bean.getKey() + "";
        my_closest.setText(bean.getValue());
        mReloadLayoutClick();
    }

    private void getScreeningCondition(ScreeningConditionBean screeningConditionBean) {
        // Replacing the whole bean means a new filter result fully overrides the previous
        // conditions.
        this.screeningConditionBean = screeningConditionBean;
        mReloadLayoutClick();
    }

    private int skip = 0;

    @Override
    public void getSearchHouseList(List<SearchHouseBean> r) {
        // Adds the reply size to the offset: with skip 10 and 8 new rows, the next request sends
        // "18".
        skip = r.size() + skip;
        handleSuccess(houseInfoAdapter, r);
    }

    @Override
    public void getLocationAreaList(List<LocationAreaBean> r) {
        // The same list instance is kept and refilled rather than replaced, so anything already
        // holding it sees the new entries.
        if (locationAreaBeans == null) {
            locationAreaBeans = new ArrayList<>();
        }
        locationAreaBeans.clear();
        locationAreaBeans.addAll(r);
        for (int i = 0; i < locationAreaBeans.size(); i++) {
            List<LocationAreaBean.LandMarksBean> landMarks = locationAreaBeans.get(i).getLandMarks();
            // Each non-empty landmark list gets a no-limit entry with id "-1" at the front,
            // unchecked. Empty or null lists are left as they are.
            if (landMarks != null && landMarks.size() > 0) {
                LocationAreaBean.LandMarksBean bean = new LocationAreaBean.LandMarksBean();
                bean.setName("不限");
                bean.setId("-1");
                bean.setCheck(false);
                landMarks.add(0, bean);
            }
        }
    }

    @Override
    public void getSearchHouseFail(int code, String msg) {
        handleFailure(houseInfoAdapter, code, msg);
    }

    @Override
    public void collectHouse(CollectBean r) {
        toast("收藏成功");
        // The bean's favourite flag was already flipped in onItemChildClick, so this redraw shows
        // the new state.
        houseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 取消收藏
     *
     * @param r 结果
     */
    @Override
    public void cancelCollectHouse(CollectBean r) {
        toast("取消成功");
        houseInfoAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof HouseLabelAdapter) {
            // features is rebuilt from every checked label after toggling the tapped one; with ids
            // 2 and 5 checked it becomes "2|5|".
            features = "";
            List<LabelBean> data = (List<LabelBean>) adapter.getData();
            if (data.get(position).isCheck()) {
                data.get(position).setCheck(false);
            } else {
                data.get(position).setCheck(true);
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()) {
                    features = features + data.get(i).getId() + "|";
                }
            }
            Log.e("features", features);
            adapter.notifyDataSetChanged();
            showLoading();
            // Resets paging the way loadData does for the reload loadType, then sends the request
            // directly with the rebuilt features. lastId is not reset here.
            page = 0;
            skip = 0;
            loadType = 654654;
            presenter.getSearchHouseList("" + skip, MyApplication.getStayInTime(), MyApplication.getOutRoomTime(), features, cityitemEntity == null ? "" : cityitemEntity.getId() + "", distanceScreening,
                    screeningConditionBean == null ? "" : screeningConditionBean.getHouseLevel(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getFitno(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getRoomnumber(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeStart(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getPriceRangeEnd(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getShare(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getHousetype(),
                    screeningConditionBean == null ? "" : screeningConditionBean.getFacilities());
        }
        if (adapter instanceof HouseInfoAdapter) {
            /**
             * item点击事件
             * 跳转到房屋详情界面
             */
            SearchHouseBean searchHouseBean = (SearchHouseBean) adapter.getData().get(position);
            // Opens the details screen with the house id and rent type as text.
            HouseDetailsActivity.startActivity(this, searchHouseBean.getHouseId() + "", searchHouseBean.getRentType() + "");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.collection:
                /**
                 * 收藏事件
                 *
                 * 如果当前为收藏状态，执行取消收藏功能，否则执行收藏功能
                 */
                SearchHouseBean searchHouseBean = (SearchHouseBean) adapter.getData().get(position);
                // Flips the flag on the bean before the request, then calls cancel or collect to
                // match the new state.
                if (searchHouseBean.isIsCollected()) {
                    searchHouseBean.setIsCollected(false);
                    presenter.cancelCollectHouse(searchHouseBean.getHouseId() + "", searchHouseBean.getRentType() + "");
                } else {
                    searchHouseBean.setIsCollected(true);
                    presenter.collectHouse(searchHouseBean.getHouseId() + "", searchHouseBean.getRentType() + "");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // userLabel is read in initView and kept in step with the cache here. A different cached
        // value on return resets the label row and reloads the list. labelAdapter is never null
        // here because initView builds the header before the first resume.
        if (userLabel !=CacheUtil.getFirstSingleStay()){
            userLabel = CacheUtil.getFirstSingleStay();
            features = "";
            // features was just cleared, so this always rebuilds the labels with the -1 preset.
            labelAdapter.setNewInstance(MyConstant.getHouseDetailsLabel(StringUtils.isEmpty(features) ? -1 : Integer.parseInt(features)));
            mReloadLayoutClick();
        }
    }

}
