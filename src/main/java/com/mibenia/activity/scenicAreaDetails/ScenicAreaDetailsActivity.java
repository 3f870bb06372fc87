/*
 * Shows a detail page for one of three kinds of venue, chosen by the integer type in the launching
 * Intent, and keeps the page in step with results the presenter delivers through the view
 * callbacks. initView reads type and id, sets the titles, and asks the presenter for the matching
 * detail plus two side lists. Each detail callback fills the shared header views, stores
 * coordinates, address and share data in fields, and reveals its own section. Tapping a side-list
 * item reloads this same screen for the new venue, while tapping a room opens another screen. The
 * navigation and share buttons depend on fields the detail callbacks set, so they toast and stop
 * until a detail has arrived.
 */
package com.mibenia.activity.scenicAreaDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.MapSelectDialog;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.flySmallPavilion.FlySmallPavilionActivity;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.home.adapter.HomeGoodRoomAdapter;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.leisureEntertainment.LeisureEntertainmentActivity;
import com.mibenia.activity.scenicAreaDetails.adapter.DishesAdapter;
import com.mibenia.activity.scenicAreaDetails.adapter.FlySmallPavilionAdapter;
import com.mibenia.activity.scenicAreaDetails.adapter.LeisureEntertainmentAdapter;
import com.mibenia.activity.scenicAreaDetails.adapter.ProjectRecommendAdapter;
import com.mibenia.activity.scenicAreaDetails.bean.FlySmallPavilionDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.LeisureEntertainmentDetailsBean;
import com.mibenia.activity.scenicAreaDetails.bean.ScenicSpotDetailsBean;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.MapUtil;
import com.mibenia.activity.utils.WechatShareUtils;
import com.mibenia.activity.webview.WebViewActivity;
import com.mibenia.activity.widget.FlySmallTubeGlideImageLoader;
import com.mibenia.activity.widget.LeisureEntertainmentGlideImageLoader;
import com.mibenia.activity.widget.ScenicSpotGlideImageLoader;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Serves as the presenter's view, as the item-tap listener for three adapters and as the child-tap
 * listener for the room grid.
 */
public class ScenicAreaDetailsActivity extends BaseActivity<ScenicAreaDetailsPresenter> implements OnItemClickListener, IScenicAreaDetailsView, OnItemChildClickListener {
    /**
     * Each detail callback fills this banner with the venue's images, and the scroll listener uses
     * its height to pace the title fade.
     */
    @BindView(R.id.title_image)
    Banner title_image;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.score_and_each)
    TextView score_and_each;
    @BindView(R.id.is_open)
    TextView is_open;
    @BindView(R.id.detail_type)
    TextView detail_type;
    @BindView(R.id.tickets)
    TextView tickets;
    @BindView(R.id.open_time)
    TextView open_time;
    @BindView(R.id.distance)
    TextView distance;
    /**
     * ju and nin are shown only when the loaded venue reports a nonzero distance.
     */
    @BindView(R.id.ju)
    TextView ju;
    @BindView(R.id.nin)
    TextView nin;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.general_situation)
    TextView general_situation;
    @BindView(R.id.dishes_rv)
    RecyclerView dishes_rv;
    @BindView(R.id.project_recommend_rv)
    RecyclerView project_recommend_rv;
    @BindView(R.id.fly_small_pavilion_rv)
    RecyclerView fly_small_pavilion_rv;
    @BindView(R.id.leisure_entertainment_rv)
    RecyclerView leisure_entertainment_rv;
    @BindView(R.id.good_room_rv)
    RecyclerView good_room_rv;
    /**
     * Made visible only by getScenicSpot and hidden again whenever another venue is loaded in
     * place.
     */
    @BindView(R.id.immediately_make_reservation)
    ImageView immediately_make_reservation;


    /**
     * Each of these section containers is shown or hidden by the callback that fills its list, so
     * empty lists leave no blank block.
     */
    @BindView(R.id.project_recommend_ll)
    LinearLayout project_recommend_ll;
    @BindView(R.id.fly_small_pavilion_ll)
    LinearLayout fly_small_pavilion_ll;
    @BindView(R.id.leisure_entertainment_ll)
    LinearLayout leisure_entertainment_ll;
    @BindView(R.id.good_room_ll)
    LinearLayout good_room_ll;
    @BindView(R.id.dishes_ll)
    LinearLayout dishes_ll;
    private DishesAdapter dishesAdapter;
    private ProjectRecommendAdapter projectRecommendAdapter;
    /**
     * 1 loads a pavilion-style venue, 2 a scenic spot, 3 a recreation venue; onItemClick updates
     * it when the page switches in place.
     */
    private int type;
    /**
     * Passed as the first argument of the mini-program share, so it must match the venue currently
     * shown.
     */
    private String id;
    private FlySmallPavilionAdapter flySmallPavilionAdapter;
    private LeisureEntertainmentAdapter leisureEntertainmentAdapter;
    /**
     * Created on the first share tap and reused afterwards.
     */
    private ShareDialog dialog;
    private HomeGoodRoomAdapter roomAdapter;
    private MapSelectDialog mapSelectDialog;
    /**
     * Latitude, Longitude and mAddress are the navigation destination, written by whichever detail
     * callback ran last.
     */
    private double Latitude;
    private String mAddress;
    private double Longitude;


    /**
     * First banner image and venue name; both must be non-empty before a share can start, and
     * onItemClick clears them.
     */
    private String shareImage;
    private String shareName;

    /**
     * The two extras are read back in initView; a missing "type" falls back to 0, which requests
     * no detail.
     */
    public static void startActivity(Context context, int type, String id) {
        Intent intent = new Intent(context, ScenicAreaDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);

        context.startActivity(intent);
    }


    @Override
    public void initPresenter() {
        presenter = new ScenicAreaDetailsPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_scenic_area_details;
    }

    /**
     * Opening the more-lists, navigation, ticket page or share from the matching button.
     */
    @OnClick({R.id.view_more, R.id.fly_small_pavilion_more, R.id.leisure_entertainment_more, R.id.immediately_navigation, R.id.immediately_make_reservation, R.id.share})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.view_more:
                SearchHouseActivity.startActivity(ScenicAreaDetailsActivity.this, CacheUtil.getLocationName());
                break;
            case R.id.fly_small_pavilion_more:
                FlySmallPavilionActivity.startActivity(this);
                break;
            case R.id.leisure_entertainment_more:
                LeisureEntertainmentActivity.startActivity(this);
                break;
            case R.id.immediately_navigation:
                // mAddress is set only by a detail callback, so this blocks navigation until one
                // has arrived.
                if (StringUtils.isEmpty(mAddress)) {
                    toast("获取地址信息失败，请稍后重试");
                    return;
                }
                // Built once and reused; its selection index is passed to goMap.
                if (mapSelectDialog == null) {
                    mapSelectDialog = new MapSelectDialog(this, this::goMap);
                }
                mapSelectDialog.show();
                break;
            case R.id.immediately_make_reservation:
                // Opens the same ticket page in the in-app web view whatever venue is shown.
                WebViewActivity.startActivity(this, "https://m.ly.com/scenery/?refid=YOUR_REFID", "购买门票");
                break;
            case R.id.share:
                // The second check inside getShareType is repeated because the dialog can outlive
                // a later in-place switch that clears these fields.
                if (StringUtils.isEmpty(shareImage) || StringUtils.isEmpty(shareName)) {
                    toast("获取分享信息失败，请稍后重试");
                    return;
                }
                if (dialog == null) {
                    dialog = new ShareDialog(this,this::getShareType);
                }
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 shares a mini program built from id, name and image; any other index downloads
     * shareImage as a bitmap and shares the picture.
     */
    private void getShareType(int type) {
        if (type==0){
            if (StringUtils.isEmpty(shareImage) || StringUtils.isEmpty(shareName)) {
                JLog.e("分享为什么报错了=====mHouseDetailBean == null");
                return;
            }
            try {
                WechatShareUtils.shareMiniProgram(id, shareName, shareImage);
            } catch (Exception e) {
                JLog.e("分享为什么报错了=====" + e.toString());
            }
        }else {
            // Glide loads asynchronously and delivers the bitmap to the target on the main thread,
            // so the share call is moved onto a new thread.
            Glide.with(ScenicAreaDetailsActivity.this).asBitmap().load(shareImage).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    new Thread(){
                        public void run() {
                            WechatShareUtils.shareImg(1,resource,"YOUR_WECHAT_APP_ID");
                        }
                    }.start();
                }
            });

        }
    }


    /**
     * Adapters and the scroll listener are set up before any request, because the presenter
     * callbacks write into those adapters.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        initRecyclerView();
        initScrollView();
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");

        showLoading();
        // Separate checks rather than else-if; any type outside 1 to 3 sets no title and requests
        // no detail, but the two lists below are still loaded.
        if (type == 1) {
            setTitle("小馆详情");
            detail_type.setText("小馆概况");
            presenter.getFlyHouse(id);

        }
        if (type == 2) {
            setTitle("景点详情");
            detail_type.setText("景点概况");
            presenter.getScenicSpot(id);

        }
        if (type == 3) {
            setTitle("娱乐详情");
            detail_type.setText("场馆概况");
            presenter.recreation(id);

        }
        // The side lists are the same for every type and are loaded once here; in-place switches
        // do not reload them.
        presenter.getFlyHouseList();
        presenter.getRecreationList();

    }

    @Override
    public void doBusiness() {

    }


    /**
     * i is the row chosen in the map dialog: 0, 1 and 2 each pick a different navigation app, and
     * any other value does nothing.
     */
    private void goMap(int i) {
        switch (i) {
            case 0:
                if (!MapUtil.isGdMapInstalled()) {
                    toast("尚未安装高德地图");
                    return;
                }
                // The origin comes from cached location strings that must parse as doubles; the
                // destination is the last loaded venue's coordinates and address.
                MapUtil.openGaoDeNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置", Latitude, Longitude, mAddress);
                break;
            case 1:
                if (!MapUtil.isBaiduMapInstalled()) {
                    toast("尚未安装百度地图");
                    return;
                }
                MapUtil.openBaiDuNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置", Latitude, Longitude, mAddress);
                break;
            case 2:
                if (!MapUtil.isTencentMapInstalled()) {
                    toast("尚未安装腾讯地图");
                }
                MapUtil.openTencentMap(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置", Latitude, Longitude, mAddress);
                break;
            default:
                break;
        }

    }

    /**
     * Four horizontal lists and one two-column grid, each with its own adapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        dishes_rv.setLayoutManager(linearLayoutManager);
        dishesAdapter = new DishesAdapter();
        dishes_rv.setAdapter(dishesAdapter);


        // Each RecyclerView gets a fresh LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);

        project_recommend_rv.setLayoutManager(linearLayoutManager2);
        projectRecommendAdapter = new ProjectRecommendAdapter();
        project_recommend_rv.setAdapter(projectRecommendAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);

        fly_small_pavilion_rv.setLayoutManager(linearLayoutManager3);
        flySmallPavilionAdapter = new FlySmallPavilionAdapter();
        fly_small_pavilion_rv.setAdapter(flySmallPavilionAdapter);
        // Pavilion, entertainment and room taps all go to onItemClick, which tells them apart by
        // adapter class.
        flySmallPavilionAdapter.setOnItemClickListener(this);


        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);

        leisure_entertainment_rv.setLayoutManager(linearLayoutManager4);
        leisureEntertainmentAdapter = new LeisureEntertainmentAdapter();
        leisure_entertainment_rv.setAdapter(leisureEntertainmentAdapter);
        leisureEntertainmentAdapter.setOnItemClickListener(this);

        // Rooms are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        good_room_rv.setLayoutManager(gridLayoutManager);
        roomAdapter = new HomeGoodRoomAdapter();
        good_room_rv.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this);
        // Only the collection icon inside a room item reports child taps, routed to
        // onItemChildClick.
        roomAdapter.addChildClickViewIds(R.id.collection);
        roomAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Fills the page for type 1, reveals the dishes section and replaces the room grid with the
     * rooms returned with the venue.
     */
    @Override
    public void getFlySmallPavilionDetails(FlySmallPavilionDetailsBean bean) {
        dishes_ll.setVisibility(View.VISIBLE);
        FlySmallPavilionDetailsBean.MyFlyHouseData house = bean.getFlyHouseData();
        // With no images the banner keeps what it showed before, and share data stays null, so
        // sharing is refused.
        if (house.getFlyHouseImagess() != null && house.getFlyHouseImagess().size() != 0) {
            shareImage = house.getFlyHouseImagess().get(0).getImage();
            shareName= house.getName();
            // The banner auto-rotates with a delay of 3000 between images.
            title_image.setImages(house.getFlyHouseImagess()).setImageLoader(new FlySmallTubeGlideImageLoader()).setDelayTime(3000).start();
        }

        name.setText(house.getName());
        score.setText(house.getFraction());
        // For this type score_and_each shows the price per person, and tickets below shows opening
        // hours instead of a price.
        score_and_each.setText("¥" + house.getTicket() + "/人");

        if (house.getOpenState() == 0) {
            is_open.setText("未开放");
        } else {
            is_open.setText("开放中");
        }
        tickets.setText("营业时间：" + house.getFirstOpenTime() + "-" + house.getFirstCloseTime());
        // Hidden here because the hours already went into tickets; the other two callbacks show it
        // again.
        open_time.setVisibility(View.GONE);
        // A distance of exactly 0 hides the distance labels; otherwise 3.14159 becomes "3.14km",
        // with the decimal mark taken from the default locale.
        if (house.getDistance() != 0) {
            distance.setText(String.format("%.2f", house.getDistance()) + "km");
            ju.setVisibility(View.VISIBLE);
            nin.setVisibility(View.VISIBLE);
        } else {
            ju.setVisibility(View.GONE);
            nin.setVisibility(View.GONE);
        }

        address.setText(house.getAddress());
        // Stored for goMap; mAddress also unlocks the navigation button.
        Latitude = house.getLatitude();
        mAddress = house.getAddress();
        Longitude = house.getLongitude();
        general_situation.setText(house.getDescription());
        dishesAdapter.setNewInstance(house.getFlyHouseFoodImagess());

        // A null or empty room list hides the whole room section instead of showing an empty grid.
        if (bean.getHouseData() == null || bean.getHouseData().size() == 0) {
            good_room_ll.setVisibility(View.GONE);
        } else {
            good_room_ll.setVisibility(View.VISIBLE);
            roomAdapter.setNewInstance(bean.getHouseData());
        }

    }

    /**
     * Fills the page for type 2 and reveals the ticket button; unlike the other two types it fills
     * no extra list of its own.
     */
    @Override
    public void getScenicSpot(ScenicSpotDetailsBean bean) {
        immediately_make_reservation.setVisibility(View.VISIBLE);
        ScenicSpotDetailsBean.MyScenicSpotDetailsBean mBean = bean.getRecommendationData();

        if (mBean.getRecommendationImageses() != null && mBean.getRecommendationImageses().size() != 0) {
            shareImage = mBean.getRecommendationImageses().get(0).getImage();
            shareName= mBean.getName();
            title_image.setImages(mBean.getRecommendationImageses()).setImageLoader(new ScenicSpotGlideImageLoader()).setDelayTime(3000).start();
        }

        name.setText(mBean.getName());
        score.setText(mBean.getFraction());
        score_and_each.setText(mBean.getScenicSpot());

        if (mBean.getOpenState() == 0) {
            is_open.setText("未开放");
        } else {
            is_open.setText("开放中");
        }
        // Here tickets carries the entry price and open_time the opening hours.
        tickets.setText("门票：¥" + mBean.getTicket() + "/人");
        open_time.setText("营业时间" + mBean.getFirstOpenTime() + "-" + mBean.getFirstCloseTime());
        open_time.setVisibility(View.VISIBLE);
        if (mBean.getDistance() != 0) {
            distance.setText(String.format("%.2f", mBean.getDistance()) + "km");
            ju.setVisibility(View.VISIBLE);
            nin.setVisibility(View.VISIBLE);
        } else {
            ju.setVisibility(View.GONE);
            nin.setVisibility(View.GONE);
        }

        address.setText(mBean.getAddress());
        Latitude = mBean.getLatitude();
        mAddress = mBean.getAddress();
        Longitude = mBean.getLongitude();
        general_situation.setText(mBean.getDescription());

        // Same rule as the other detail callbacks: rooms shown only when the list is non-empty.
        if (bean.getHouseData() == null || bean.getHouseData().size() == 0) {
            good_room_ll.setVisibility(View.GONE);
        } else {
            good_room_ll.setVisibility(View.VISIBLE);
            roomAdapter.setNewInstance(bean.getHouseData());
        }
    }

    /**
     * Fills the page for type 3, reveals the project section and fills it from the venue's project
     * images.
     */
    @Override
    public void getRecreation(LeisureEntertainmentDetailsBean bean) {
        project_recommend_ll.setVisibility(View.VISIBLE);
        LeisureEntertainmentDetailsBean.MyRecreationData mBean = bean.getRecreationData();
        if (mBean.getRecreationImagess() != null && mBean.getRecreationImagess().size() != 0) {
            shareImage = mBean.getRecreationImagess().get(0).getImage();
            shareName= mBean.getName();

            title_image.setImages(mBean.getRecreationImagess()).setImageLoader(new LeisureEntertainmentGlideImageLoader()).setDelayTime(3000).start();
        }

        name.setText(mBean.getName());
        score.setText(mBean.getFraction());
        score_and_each.setText(mBean.getScenicSpot());
        if (mBean.getOpenState() == 0) {
            is_open.setText("未开放");
        } else {
            is_open.setText("开放中");
        }
        // For this type the price is shown as an average per person.
        tickets.setText("人均：¥" + mBean.getTicket() + "/人");
        open_time.setText("营业时间" + mBean.getFirstOpenTime() + "-" + mBean.getFirstCloseTime());
        open_time.setVisibility(View.VISIBLE);
        if (mBean.getDistance() != 0) {
            distance.setText(String.format("%.2f", mBean.getDistance()) + "km");
            ju.setVisibility(View.VISIBLE);
            nin.setVisibility(View.VISIBLE);
        } else {
            ju.setVisibility(View.GONE);
            nin.setVisibility(View.GONE);
        }

        address.setText(mBean.getAddress());
        Latitude = mBean.getLatitude();
        mAddress = mBean.getAddress();
        Longitude = mBean.getLongitude();
        general_situation.setText(mBean.getDescription());
        // Filled every time, even with an empty list, while the section itself stays visible.
        projectRecommendAdapter.setNewInstance(mBean.getRecreationProjectImagess());

        if (bean.getHouseData() == null || bean.getHouseData().size() == 0) {
            good_room_ll.setVisibility(View.GONE);
        } else {
            good_room_ll.setVisibility(View.VISIBLE);
            roomAdapter.setNewInstance(bean.getHouseData());
        }


    }

    /**
     * Fills the entertainment list, hiding its section when the list is null or empty.
     */
    @Override
    public void getRecreationList(List<RecreationBean> data) {
        if (data == null || data.size() == 0) {
            leisure_entertainment_ll.setVisibility(View.GONE);
        } else {
            leisure_entertainment_ll.setVisibility(View.VISIBLE);
            leisureEntertainmentAdapter.setNewInstance(data);
        }


    }

    /**
     * Same rule for the pavilion list.
     */
    @Override
    public void getFlySmallPavilionList(List<FlySmallPavilionBean> data) {
        if (data == null || data.size() == 0) {
            fly_small_pavilion_ll.setVisibility(View.GONE);
        } else {
            fly_small_pavilion_ll.setVisibility(View.VISIBLE);
            flySmallPavilionAdapter.setNewInstance(data);
        }
    }

    /**
     * The collected flag was already flipped in onItemChildClick, so a full redraw is enough to
     * update the icon.
     */
    @Override
    public void collectHouse(CollectBean bean) {
        toast("收藏成功");
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Same as collectHouse: the flag was already cleared before the request.
     */
    @Override
    public void cancelCollectHouse(CollectBean bean) {
        toast("取消成功");
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Pavilion and entertainment taps reload this screen for the tapped venue; room taps open the
     * room's own detail screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Type-specific parts are hidden and scrolling reset first, so the next detail callback
        // re-shows only what belongs to the new venue.
        project_recommend_ll.setVisibility(View.GONE);
        dishes_ll.setVisibility(View.GONE);
        immediately_make_reservation.setVisibility(View.GONE);
        scrollView.scrollTo(0, 0);
        // Cleared so a share cannot use the previous venue's data before the new detail arrives.
        shareImage = null;
        shareName = null;

        // Separate instanceof checks, one per adapter; each branch casts list items to the bean
        // type that adapter holds.
        if (adapter instanceof FlySmallPavilionAdapter) {
            FlySmallPavilionBean bean = (FlySmallPavilionBean) adapter.getData().get(position);
            type = 1;
            // id is kept as a string because both the presenter call and the share use it that
            // way.
            id = bean.getId() + "";
            setTitle("小馆详情");
            detail_type.setText("小馆概况");
            showLoading();
            // Same request initView makes for type 1; the result arrives in
            // getFlySmallPavilionDetails.
            presenter.getFlyHouse(bean.getId() + "");

        }
        if (adapter instanceof LeisureEntertainmentAdapter) {
            RecreationBean bean = (RecreationBean) adapter.getData().get(position);
            type = 3;
            id = bean.getId() + "";
            setTitle("娱乐详情");
            detail_type.setText("场馆概况");
            showLoading();
            presenter.recreation(bean.getId() + "");

        }
        if (adapter instanceof HomeGoodRoomAdapter) {
            HousesInfoBean bean = (HousesInfoBean) adapter.getData().get(position);
            // House id and rent type travel to the next screen as strings.
            HouseDetailsActivity.startActivity(this, bean.getHouseId() + "", bean.getRentType() + "");
        }
    }

    /**
     * Toggles a room's saved state: the bean's flag is flipped at once and the matching presenter
     * request is sent with the house id and rent type.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.collection) {
            HousesInfoBean bean = (HousesInfoBean) adapter.getData().get(position);
            if (bean.isIsCollected()) {
                bean.setIsCollected(false);
                presenter.cancelCollectHouse(bean.getHouseId() + "", bean.getRentType() + "");
            } else {
                bean.setIsCollected(true);
                presenter.collectHouse(bean.getHouseId() + "", bean.getRentType() + "");
            }
        }
    }

    /**
     * Registers the title-bar fade listener; title_image height is read on every scroll event, so
     * it reflects the laid-out banner.
     */
    private void initScrollView() {


        // Fade the title bar in as the banner scrolls out of view
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // x is the scroll distance over which the fade runs, the banner height minus 350;
                // if x is 0 or less, any scroll above 0 goes straight to the opaque branch, and
                // the division below never runs.
                int x = title_image.getHeight() - 350;
                if (scrollY == 0) {
                    title_rl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tv_title.setTextColor(Color.argb(0, 0, 0, 0));
                } else {
                    if (x > scrollY) {
                        // Alpha grows linearly with scroll: with a banner 850 high, x is 500, and
                        // scrollY 250 gives (250 / 500) * 255 = 127.
                        int a = (int) (((float) scrollY / x) * 255);
                        title_rl.setBackgroundColor(Color.argb(a, 255, 255, 255));
                        tv_title.setTextColor(Color.argb(a, 0, 0, 0));
                    } else {
                        // Both the background and the title text are forced opaque here.
                        title_rl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tv_title.setTextColor(Color.argb(255, 0, 0, 0));
                    }
                }

            }
        });
    }
}
