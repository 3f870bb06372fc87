/*
 * Shows a city's detail screen: an image banner with a count label, the city text, a two-column
 * house grid, and one horizontal list whose adapter is swapped between scenic spots, small
 * pavilions and leisure entries by three tabs. initView wires the lists and the scroll listener,
 * then fires four presenter requests. Each result arrives through an ICityDetailsView callback
 * that fills its own adapter, so a tab can show data that loaded before it was picked. Item taps
 * open detail screens chosen by adapter type, and the grid's collection button flips a flag
 * locally before asking the presenter to save or remove the house. Scrolling fades the title bar
 * in over the banner.
 */
package com.mibenia.activity.cityDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.cityDetails.adapter.CityDetailsAdapter;
import com.mibenia.activity.cityDetails.bean.CityDetailsBean;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.home.adapter.HomeGoodRoomAdapter;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.scenicAreaDetails.ScenicAreaDetailsActivity;
import com.mibenia.activity.scenicAreaDetails.adapter.FlySmallPavilionAdapter;
import com.mibenia.activity.scenicAreaDetails.adapter.LeisureEntertainmentAdapter;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.widget.CityDetailsGlideImageLoader;
import com.veldazo.library.base.BaseActivity;
import com.youth.banner.Banner;

import java.util.List;

public class CityDetailsActivity extends BaseActivity<CityDetailsPresenter> implements OnItemClickListener, ICityDetailsView, OnItemChildClickListener {

    /**
     * Built on the first share click and reused afterwards, so later clicks show the same dialog
     * with the same callback.
     */
    private ShareDialog dialog;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.title_image)
    Banner title_image;
    @BindView(R.id.image_size)
    TextView image_size;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.entertainment_rv)
    RecyclerView entertainment_rv;
    @BindView(R.id.good_room_rv)
    RecyclerView good_room_rv;
    @BindView(R.id.city_content)
    TextView city_content;
    @BindView(R.id.scenic_spot_view)
    View scenic_spot_view;
    @BindView(R.id.scenic_spot_tv)
    TextView scenic_spot_tv;
    @BindView(R.id.fly_small_pavilion_view)
    View fly_small_pavilion_view;
    @BindView(R.id.fly_small_pavilion_tv)
    TextView fly_small_pavilion_tv;
    @BindView(R.id.leisure_entertainment_view)
    View leisure_entertainment_view;
    @BindView(R.id.leisure_entertainment_tv)
    TextView leisure_entertainment_tv;
    private HomeGoodRoomAdapter roomAdapter;

    //切换
    private CityDetailsAdapter cityDetailsAdapter;
    /**
     * These two adapters, like the scenic-spot one, are kept as fields so a tab click can reattach
     * them to entertainment_rv without losing data already loaded; only the scenic-spot adapter is
     * attached at start.
     */
    private LeisureEntertainmentAdapter leisureEntertainmentAdapter;
    private FlySmallPavilionAdapter flySmallPavilionAdapter;
    /**
     * Read from the launch intent's "id" extra and sent only with the city details request; the
     * three list requests use the cached city id instead.
     */
    private String homeCityId;


    /**
     * Stores the id under the "id" extra, the same key initView reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, CityDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new CityDetailsPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_city_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("城市概况");

        // The adapters must exist before the requests below, because every success callback calls
        // setNewInstance on one of them.
        initRecyclerView();

        initScrollView();

        homeCityId = getIntent().getStringExtra("id");
        // The four requests run independently and may finish in any order; each one fills only its
        // own adapter, so no ordering between them matters.
        presenter.getCityDetails(homeCityId);
        presenter.getFlyHouseList();
        presenter.getRecreationList();
        // The "1" is passed through unchanged as the type argument of the scenic spot request.
        presenter.getScenicSpotList("1");

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Only cityDetailsAdapter is attached to entertainment_rv here, which makes the scenic tab the
     * initial one; the other two get click listeners now and are attached later by getOnClick. The
     * grid registers only the collection button for child clicks.
     */
    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        entertainment_rv.setLayoutManager(linearLayoutManager);
        cityDetailsAdapter = new CityDetailsAdapter();
        entertainment_rv.setAdapter(cityDetailsAdapter);
        cityDetailsAdapter.setOnItemClickListener(this);

        leisureEntertainmentAdapter = new LeisureEntertainmentAdapter();
        leisureEntertainmentAdapter.setOnItemClickListener(this);

        flySmallPavilionAdapter = new FlySmallPavilionAdapter();
        flySmallPavilionAdapter.setOnItemClickListener(this);

        good_room_rv.setLayoutManager(new GridLayoutManager(this, 2));
        roomAdapter = new HomeGoodRoomAdapter();
        good_room_rv.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this);
        roomAdapter.addChildClickViewIds(R.id.collection);
        roomAdapter.setOnItemChildClickListener(this);

    }


    /**
     * Each tab branch first resets all three tabs through cleanBg, then enlarges its own label to
     * 20, shows its indicator and swaps the adapter on the shared list. view_more opens house
     * search with the cached location name.
     */
    @OnClick({R.id.scenic_spot_rl, R.id.fly_small_pavilion_rl, R.id.leisure_entertainment_rl, R.id.share, R.id.view_more})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.scenic_spot_rl: //景区
                cleanBg();
                scenic_spot_tv.setTextSize(20);
                scenic_spot_view.setVisibility(View.VISIBLE);
                entertainment_rv.setAdapter(cityDetailsAdapter);
                break;
            case R.id.fly_small_pavilion_rl: //小院
                cleanBg();
                fly_small_pavilion_tv.setTextSize(20);
                fly_small_pavilion_view.setVisibility(View.VISIBLE);
                entertainment_rv.setAdapter(flySmallPavilionAdapter);
                break;
            case R.id.leisure_entertainment_rl: //休闲娱乐
                cleanBg();
                leisure_entertainment_tv.setTextSize(20);
                leisure_entertainment_view.setVisibility(View.VISIBLE);
                entertainment_rv.setAdapter(leisureEntertainmentAdapter);
                break;
            case R.id.share: //分享
                if (dialog == null) {
                    // The dialog reports the chosen share option as an int, which is handed to
                    // getShareType.
                    dialog = new ShareDialog(CityDetailsActivity.this, (i) -> {
                        getShareType(i);
                    });
                }
                dialog.show();
                break;
            case R.id.view_more: //筛选
                SearchHouseActivity.startActivity(this, CacheUtil.getLocationName());
                break;
        }
    }

    /**
     * Puts all three tabs back to the unselected look (indicator gone, text size 15), so after a
     * tab click exactly one tab looks selected.
     */
    private void cleanBg() {
        scenic_spot_view.setVisibility(View.GONE);
        scenic_spot_tv.setTextSize(15);
        fly_small_pavilion_view.setVisibility(View.GONE);
        fly_small_pavilion_tv.setTextSize(15);
        leisure_entertainment_view.setVisibility(View.GONE);
        leisure_entertainment_tv.setTextSize(15);
    }

    @Override
    public void getCityDetails(CityDetailsBean bean) {
        CityDetailsBean.MyCityDetailsData data = bean.getCityDetailsData();
        if (data != null && data.getCityImagess() != null && data.getCityImagess().size() != 0) {
            title_image.setImages(data.getCityImagess()).setImageLoader(new CityDetailsGlideImageLoader()).setDelayTime(3000).start();
        }
        if (data != null) {
            city_content.setText(data.getCityContent());
            image_size.setText("全部" + (data.getCityImagess() == null ? 0 : data.getCityImagess().size()) + "张图");
        }

        roomAdapter.setNewInstance(bean.getHouseData());
    }

    @Override
    public void getRecreationList(List<RecreationBean> data) {
        // Replaces the adapter's list; because the adapter stays in a field, data for a hidden tab
        // appears as soon as that tab is picked.
        leisureEntertainmentAdapter.setNewInstance(data);
    }

    @Override
    public void getFlySmallPavilionList(List<FlySmallPavilionBean> data) {
        flySmallPavilionAdapter.setNewInstance(data);
    }

    @Override
    public void getScenicSpotList(List<ScenicSpotBean> data) {
        cityDetailsAdapter.setNewInstance(data);
    }

    @Override
    public void collectHouse(CollectBean bean) {
        // The house's flag was already flipped in onItemChildClick, so redrawing the grid is
        // enough to show the new collected state.
        toast("收藏成功");
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelCollectHouse(CollectBean bean) {
        // Same redraw as collectHouse, here showing the cleared flag.
        toast("取消成功");
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (baseQuickAdapter instanceof CityDetailsAdapter) {
            ScenicAreaDetailsActivity.startActivity(this, 2, "" + ((ScenicSpotBean) baseQuickAdapter.getData().get(i)).getId());
        }
        if (baseQuickAdapter instanceof LeisureEntertainmentAdapter) {
            ScenicAreaDetailsActivity.startActivity(this, 3, "" + ((RecreationBean) baseQuickAdapter.getData().get(i)).getId());
        }
        if (baseQuickAdapter instanceof FlySmallPavilionAdapter) {
            ScenicAreaDetailsActivity.startActivity(this, 1, "" + ((FlySmallPavilionBean) baseQuickAdapter.getData().get(i)).getId());
        }
        if (baseQuickAdapter instanceof HomeGoodRoomAdapter) {
            HousesInfoBean infomation = ((HousesInfoBean) baseQuickAdapter.getData().get(i));
            HouseDetailsActivity.startActivity(this, "" + infomation.getHouseId(), "" + infomation.getRentType());
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        if (view.getId() == R.id.collection) {
            HousesInfoBean housesInfoBean = (HousesInfoBean) baseQuickAdapter.getData().get(i);
            if (housesInfoBean.isIsCollected()) {
                housesInfoBean.setIsCollected(false);
                presenter.cancelCollectHouse(housesInfoBean.getHouseId() + "", housesInfoBean.getRentType() + "");
            } else {
                housesInfoBean.setIsCollected(true);
                presenter.collectHouse(housesInfoBean.getHouseId() + "", housesInfoBean.getRentType() + "");
            }
        }
    }

    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //随滚动距离改变标题栏的透明度
                int distance = title_image.getHeight() - 350;

                // distance is the banner height minus 350 px; over that range the title bar's
                // white background and black text fade in linearly. Example: a 950 px banner gives
                // distance 600, so scrollY 300 gives scale 0.5 and alpha 127. At scrollY 0 both
                // are fully transparent; past distance, or whenever the banner is 350 px or
                // shorter, they are opaque.
                if (scrollY == 0) {
                    title_rl.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) 0, 0, 0, 0));
                } else if (distance > scrollY) {
                    // The float cast keeps the fraction; with integer division every scrollY below
                    // distance would give alpha 0.
                    float scale = (float) scrollY / distance;
                    title_rl.setBackgroundColor(Color.argb((int) (scale * 255), 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) (scale * 255), 0, 0, 0));
                } else {
                    title_rl.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) 255, 0, 0, 0));
                }
            }
        });
    }

    private void getShareType(int i) {
    }
}
