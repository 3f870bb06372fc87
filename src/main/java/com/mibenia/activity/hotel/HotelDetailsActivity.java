/*
 * Shows the details of one hotel listing and routes the user on to booking, photos, comments,
 * sharing and nearby attractions. initView reads the house id and rent type from the launching
 * Intent, sets up the lists, and asks HouseDetailsPresenter for details, recreation items and
 * nearby items. Results come back through the IHouseDetailsView methods implemented here, and
 * setView fills the banner, date rows, rules, facilities and comments. houseDetailEntity is set
 * only in setView and read by most click handlers. imageList drives the banner, its page listener
 * and the photo preview with matching positions. Date changes arrive on the "notice_home" bus
 * channel, and collect actions post to "collection".
 */
package com.mibenia.activity.hotel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.comments.CommentsActivity;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dateSelect.bean.StayInDateBean;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.flySmallPavilion.FlySmallPavilionActivity;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.hotel.adapter.HotelHouseAdapter;
import com.mibenia.activity.hotel.adapter.HotelHouseInfoItemAdapter;
import com.mibenia.activity.hotel.writeOrder.HotelWriteOrderActivity;
import com.mibenia.activity.houseDetail.HouseDetailsPresenter;
import com.mibenia.activity.houseDetail.IHouseDetailsView;
import com.mibenia.activity.houseDetail.UnsubscribeProtocolActivity;
import com.mibenia.activity.houseDetail.adapter.CheckInRequirementsAdapter;
import com.mibenia.activity.houseDetail.adapter.CommentsAdapter;
import com.mibenia.activity.houseDetail.adapter.FacilitiesAdapter;
import com.mibenia.activity.houseDetail.adapter.FacilitiesTwoAdapter;
import com.mibenia.activity.houseDetail.adapter.NearRoomAdapter;
import com.mibenia.activity.houseDetail.bean.CommentsBean;
import com.mibenia.activity.houseDetail.bean.FacilitiesBean;
import com.mibenia.activity.houseDetail.bean.HouseDetailBean;
import com.mibenia.activity.houseDetail.bean.HouseDetailsImageBean;
import com.mibenia.activity.houseDetail.bean.RecreationBean;
import com.mibenia.activity.houseDetail.houseImage.HousingListActivity;
import com.mibenia.activity.landlord.houseDetails.model.HousingModel;
import com.mibenia.activity.leisureEntertainment.LeisureEntertainmentActivity;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.scenicAreaDetails.ScenicAreaDetailsActivity;
import com.mibenia.activity.scenicAreaDetails.adapter.FlySmallPavilionAdapter;
import com.mibenia.activity.scenicAreaDetails.adapter.LeisureEntertainmentAdapter;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.utils.MapUtil;
import com.mibenia.activity.utils.SaveNetPhotoUtils;
import com.mibenia.activity.utils.WechatShareUtils;
import com.mibenia.activity.widget.HouseDetailsGlideImageLoader;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.Picture;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.Constant;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsActivity extends BaseActivity<HouseDetailsPresenter> implements OnItemClickListener, IHouseDetailsView, OnItemChildClickListener {
    @BindView(R.id.title_image)
    Banner title_image;
    @BindView(R.id.image_size)
    TextView image_size;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.facilities_rv)
    RecyclerView facilities_rv;
    @BindView(R.id.requirements_rv)
    RecyclerView requirements_rv;
    @BindView(R.id.comments_rv)
    RecyclerView comments_rv;
    @BindView(R.id.fly_small_pavilion_rv)
    RecyclerView fly_small_pavilion_rv;
    @BindView(R.id.facilities_rv_two)
    RecyclerView facilities_rv_two;
    /**
     * Stays null until the first detail response reaches setView; getOnClick returns early for the
     * clicks that read it.
     */
    private HouseDetailBean.HouseDetailEntity houseDetailEntity;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.childline)
    View childline;
    /**
     * Largest horizontal scroll range seen so far for facilities_rv. It only ever grows and is the
     * denominator of the scroll indicator fraction.
     */
    private int range;
    @BindView(R.id.stay_in)
    TextView stay_in;
    @BindView(R.id.stay_in_week)
    TextView stay_in_week;
    @BindView(R.id.few_nights)
    TextView few_nights;
    @BindView(R.id.out_room)
    TextView out_room;
    @BindView(R.id.out_room_week)
    TextView out_room_week;
    @BindView(R.id.stay_in_or_out)
    TextView stay_in_or_out;
    @BindView(R.id.cancel_prompt)
    TextView cancel_prompt;
    @BindView(R.id.is_cancel)
    TextView is_cancel;
    @BindView(R.id.supporting_facilities_tv)
    TextView supporting_facilities_tv;
    @BindView(R.id.supporting_facilities_rl)
    RelativeLayout supporting_facilities_rl;
    @BindView(R.id.month_rent_prompt)
    LinearLayout month_rent_prompt;
    @BindView(R.id.rate_content)
    TextView rate_content;
    @BindView(R.id.charge_standard)
    TextView charge_standard;
    @BindView(R.id.label_rv)
    RecyclerView label_rv;
    @BindView(R.id.hotel_house_rv)
    RecyclerView hotel_house_rv;
    @BindView(R.id.comments_ll)
    LinearLayout comments_ll;
    @BindView(R.id.comments)
    TextView comments;
    @BindView(R.id.comments_num)
    TextView comments_num;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.house_type)
    TextView house_type;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.fly_small_pavilion_ll)
    LinearLayout fly_small_pavilion_ll;
    @BindView(R.id.leisure_entertainment_ll)
    LinearLayout leisure_entertainment_ll;
    @BindView(R.id.leisure_entertainment_rv)
    RecyclerView leisure_entertainment_rv;
    @BindView(R.id.is_Player)
    ImageView is_Player;
    @BindView(R.id.collection)
    ImageView collection;
    @BindView(R.id.should_know)
    TextView should_know;
    private HotelHouseInfoItemAdapter houseInfoItemAdapter;
    private HotelHouseAdapter hotelHouseAdapter;
    private CheckInRequirementsAdapter checkInRequirementsAdapter;
    private FacilitiesAdapter facilitiesAdapter;
    private FacilitiesTwoAdapter facilitiesTwoAdapter;
    private CommentsAdapter commentsAdapter;
    private FlySmallPavilionAdapter flySmallPavilionAdapter;
    private LeisureEntertainmentAdapter leisureEntertainmentAdapter;
    /**
     * Starts as the Intent extra and is replaced when a NearRoomAdapter item is clicked, so
     * sharing and date selection use whichever house is on screen.
     */
    private String houseId = "";
    private String TAG = "HouseDetailsActivity";
    /**
     * Videos first (type 1), then photos (type 0), rebuilt on each setView; banner positions index
     * straight into this list.
     */
    private List<HouseDetailsImageBean> imageList = new ArrayList<>();
    /**
     * URL of the last video page seen by the banner page listener, played when is_Player is
     * clicked.
     */
    private String videoUrl;
    /**
     * Empty until getShareHouseImg delivers it. After that, share clicks open the dialog at once
     * instead of calling the presenter again.
     */
    private String shareHouseImgUrl;
    /**
     * Built on the first share and reused, so its callback keeps routing to getShareType.
     */
    private ShareDialog dialog;
    /**
     * Kept as text from the Intent: compared with "2" for the month display and passed through
     * Integer.parseInt on date selection, so it must hold digits there.
     */
    private String rentType;


    /**
     * The extra keys "houseId" and "rentType" must match the ones initView reads back.
     */
    public static void startActivity(Context mContext, String houseId, String rentType) {

        Intent intent = new Intent(mContext, HotelDetailsActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("rentType", rentType);
        mContext.startActivity(intent);

    }

    @Override
    public void initPresenter() {
        presenter = new HouseDetailsPresenter();
    }

    /**
     * Extras are read before the presenter requests because those requests take them as arguments.
     * initRecyclerView runs first so every adapter exists before any result arrives.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        houseId = getIntent().getStringExtra("houseId");
        rentType = getIntent().getStringExtra("rentType");
        initRecyclerView();
        initScrollView();
        showLoading();
        presenter.getHouseDetails(houseId, rentType);
        presenter.getRecreationList();
        presenter.getFlyHouseList();
        // Observes for this activity's lifecycle. Only StayInDateBean payloads are handled; other
        // objects on the channel are ignored.
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof StayInDateBean) {
                    StayInDateBean stayInDateBean = (StayInDateBean) o;
                    stay_in.setText(DateUtils.getStringMD(stayInDateBean.getStartDate()));
                    stay_in_week.setText(DateUtils.weekOne(stayInDateBean.getStartDate()));
                    out_room.setText(DateUtils.getStringMD(stayInDateBean.getEndDate()));
                    out_room_week.setText(DateUtils.weekOne(stayInDateBean.getEndDate()));
                    // For rent type "2" the count shows months from MyApplication instead of the
                    // nights carried in the bean, e.g. "3月" instead of "共 3 晚".
                    if (rentType.equals("2")) {
                        few_nights.setText(MyApplication.getMonthDuration() + "月");
                    } else {
                        few_nights.setText("共 " + stayInDateBean.getDuration() + " 晚");
                    }
                }
            }
        });
        // The play button follows the page under the finger: on a video entry it becomes visible
        // and videoUrl is set to that entry; on a photo it is hidden while videoUrl keeps the last
        // video.
        title_image.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (imageList.get(position).getType() == 1) {
                    is_Player.setVisibility(View.VISIBLE);
                    videoUrl = imageList.get(position).getImage();
                } else {

                    is_Player.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A click on a video page opens the web video player. A click on a photo opens the preview
        // at the same position.
        title_image.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (imageList.get(position).getType() == 1) {
                    CustomWebVideoActivity.startActivity(HotelDetailsActivity.this, imageList.get(position).getImage());

                } else {

                    // getPreviewData converts every imageList entry, videos included, so the
                    // preview index matches the banner position.
                    PhotoHelper.previewPhoto(HotelDetailsActivity.this, getPreviewData(), position);
                }


            }
        });
    }

    /**
     * Handles the detail-screen buttons listed in the annotation; each case either opens another
     * screen or calls the presenter.
     */
    @OnClick({R.id.fly_small_pavilion_more, R.id.leisure_entertainment_more, R.id.check_image,
            R.id.hour_room, R.id.select_date, R.id.is_Player, R.id.comments, R.id.collection, R.id.share, R.id.should_know})
    public void getOnClick(View view) {
        // These five ids read houseDetailEntity. Before details load, their clicks are dropped
        // instead of acting on a null entity.
        if (houseDetailEntity == null && (view.getId() == R.id.collection || view.getId() == R.id.check_image
                || view.getId() == R.id.select_date || view.getId() == R.id.comments || view.getId() == R.id.should_know)) {
            return;
        }
        switch (view.getId()) {
            case R.id.share:

                // The first share click asks the presenter for the share image URL. The dialog
                // then opens from getShareHouseImg once the URL arrives.
                if (!StringUtils.isEmpty(shareHouseImgUrl)) {
                    showShareWindow();
                } else {

                    presenter.getShareHouseImg(houseId);
                }

                break;
            case R.id.collection:
                // The request direction comes from the local flag, which only collectHouse and
                // cancelCollectHouse flip after the server answers, so a second tap before the
                // reply repeats the same request.
                if (houseDetailEntity.isIsCollected()) {
                    presenter.cancelCollectHouse("" + houseDetailEntity.getHouseId(), "" + houseDetailEntity.getRentType());
                } else {
                    presenter.collectHouse("" + houseDetailEntity.getHouseId(), "" + houseDetailEntity.getRentType());

                }


                break;
            case R.id.hour_room:
                HotelHourRoomActivity.startActivity(HotelDetailsActivity.this);
                break;
            case R.id.leisure_entertainment_more:
                LeisureEntertainmentActivity.startActivity(HotelDetailsActivity.this);
                break;
            case R.id.is_Player:
                if (videoUrl != null) {

                    CustomWebVideoActivity.startActivity(HotelDetailsActivity.this, videoUrl);
                }
                break;
            case R.id.fly_small_pavilion_more:
                FlySmallPavilionActivity.startActivity(this);

                break;
            case R.id.check_image:

                // Nothing opens when the listing has no image categories, even if it has videos.
                if (houseDetailEntity.getImageList() == null || houseDetailEntity.getImageList().size() == 0) {

                    return;
                }

                // Groups for the photo list screen: an optional "视频" group holding all videos,
                // then one group per image category in server order.
                List<HousingModel> mData = new ArrayList<>();
                if (houseDetailEntity.getVideos() != null && houseDetailEntity.getVideos().size() != 0) {
                    List<HouseDetailsImageBean> videoList = new ArrayList<>();
                    for (int i = 0; i < houseDetailEntity.getVideos().size(); i++) {
                        videoList.add(new HouseDetailsImageBean(1, houseDetailEntity.getVideos().get(i)));

                    }

                    mData.add(new HousingModel("视频", videoList));
                }
                if (!(houseDetailEntity.getImageList() == null || houseDetailEntity.getImageList().size() == 0)) {

                    for (int i = 0; i < houseDetailEntity.getImageList().size(); i++) {
                        // A new list per category, shadowing the field. A category with null or
                        // empty images still produces a group with an empty list.
                        List<HouseDetailsImageBean> imageList = new ArrayList<>();

                        if (!(houseDetailEntity.getImageList().get(i).getImage() == null ||
                                houseDetailEntity.getImageList().get(i).getImage().size() == 0)) {
                            for (int j = 0; j < houseDetailEntity.getImageList().get(i).getImage().size(); j++) {

                                imageList.add(new HouseDetailsImageBean(0, houseDetailEntity.getImageList().get(i).getImage().get(j)));
                            }
                        }
                        mData.add(new HousingModel(houseDetailEntity.getImageList().get(i).getCategory(), imageList));
                    }
                }
                if (mData.size() != 0) {
                    HousingListActivity.startActivity(HotelDetailsActivity.this, mData);
                }


                break;

            case R.id.select_date:

                // Hourly stays (rent type 3) have no date picker. Rent type 2 passes 0 as the
                // third argument and every other type passes 1, together with the Intent's rent
                // type parsed as an int.
                if (houseDetailEntity.getRentType() == 3) {
                    return;
                }
                if (houseDetailEntity.getRentType() == 2) {
                    DateSelectActivity.startActivity(this, houseId, 0, Integer.parseInt(rentType));

                } else {
                    DateSelectActivity.startActivity(this, houseId, 1, Integer.parseInt(rentType));

                }


                break;
            case R.id.comments:
                // Passes the id and comment count as strings and the rate as read from the entity.
                CommentsActivity.startActivity(HotelDetailsActivity.this, "" + houseDetailEntity.getHouseId(), houseDetailEntity.getRate(), "" + houseDetailEntity.getCommentCount());
                break;
            case R.id.should_know:
                UnsubscribeProtocolActivity.startActivity(HotelDetailsActivity.this, houseDetailEntity.getRentType());
                break;
        }
    }

    /**
     * Builds one Picture per imageList entry, setting only its URL, in the same order as the
     * banner.
     */
    public List<Picture> getPreviewData() {
        List<Picture> images = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            Picture media = new Picture();
            media.setUrl(imageList.get(i).getImage());
            images.add(media);
        }
        return images;
    }

    /*
     * 弹出分享界面
     */
    private void showShareWindow() {
        // Creates the dialog once and reuses it; the chosen share type is sent to getShareType.
        if (dialog == null) {
            dialog = new ShareDialog(this, true, type -> getShareType(type));
        }
        dialog.show();

    }

    /**
     * Type 0 shares a mini program card built from houseDetailEntity and logs any exception
     * instead of passing it on. Type 1 loads shareHouseImgUrl as a bitmap and shares the image.
     * Any other value requests storage permissions and then saves the image to the device.
     */
    private void getShareType(int type) {

        if (type == 0) {
            if (houseDetailEntity != null) {
                try {
                    WechatShareUtils.shareMiniProgram("" + houseDetailEntity.getHouseId(),
                            houseDetailEntity.getHouseName(),
                            houseDetailEntity.getShareImage());
                } catch (Exception e) {
                    JLog.e("分享为什么报错了=====" + e.toString());
                }
            } else {
                JLog.e("分享为什么报错了=====mHouseDetailBean == null");
            }
        } else if (type == 1) {

            // Glide decodes the remote image and calls onResourceReady on the main thread. If the
            // load fails, nothing is shared and the user gets no message.
            Glide.with(this)
                    .asBitmap()
                    .load(shareHouseImgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap loadedImage, @Nullable Transition<? super Bitmap> transition) {
                            // The share call runs on a new plain thread, off the main thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    WechatShareUtils.shareImg(1, loadedImage, "YOUR_WECHAT_APP_ID");
                                }
                            }.start();

                        }
                    });
        } else {
            applyPermission();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Wires each list to its layout manager and adapter. Comment, pavilion and leisure item
        // clicks all go to onItemClick, which tells them apart by adapter class. Room reservation
        // buttons go to onItemChildClick.
        label_rv.setLayoutManager(new FlexboxLayoutManager(this));
        houseInfoItemAdapter = new HotelHouseInfoItemAdapter();
        label_rv.setAdapter(houseInfoItemAdapter);
        hotel_house_rv.setLayoutManager(new LinearLayoutManager(this));

        hotelHouseAdapter = new HotelHouseAdapter();
        hotel_house_rv.setAdapter(hotelHouseAdapter);
        // Only the reservation_ll child of each room row raises onItemChildClick; taps elsewhere
        // on the row do nothing.
        hotelHouseAdapter.addChildClickViewIds(R.id.reservation_ll);
        hotelHouseAdapter.setOnItemChildClickListener(this);
        // The room list is filled from Constant.getData(2) rather than from the detail response.
        hotelHouseAdapter.setNewInstance(Constant.getData(2));
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        facilities_rv.setLayoutManager(linearLayout);
        facilitiesAdapter = new FacilitiesAdapter();
        facilities_rv.setAdapter(facilitiesAdapter);

        facilities_rv_two.setLayoutManager(new LinearLayoutManager(this));
        facilitiesTwoAdapter = new FacilitiesTwoAdapter();
        facilities_rv_two.setAdapter(facilitiesTwoAdapter);


        // Check-in requirements are laid out three per row.
        requirements_rv.setLayoutManager(new GridLayoutManager(this, 3));
        checkInRequirementsAdapter = new CheckInRequirementsAdapter();
        requirements_rv.setAdapter(checkInRequirementsAdapter);

        comments_rv.setLayoutManager(new LinearLayoutManager(this));

        commentsAdapter = new CommentsAdapter();
        comments_rv.setAdapter(commentsAdapter);
        commentsAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayout1 = new LinearLayoutManager(this);
        linearLayout1.setOrientation(LinearLayoutManager.HORIZONTAL);

        fly_small_pavilion_rv.setLayoutManager(linearLayout1);
        flySmallPavilionAdapter = new FlySmallPavilionAdapter();
        fly_small_pavilion_rv.setAdapter(flySmallPavilionAdapter);
        flySmallPavilionAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayout12 = new LinearLayoutManager(this);
        linearLayout12.setOrientation(LinearLayoutManager.HORIZONTAL);

        leisure_entertainment_rv.setLayoutManager(linearLayout12);
        leisureEntertainmentAdapter = new LeisureEntertainmentAdapter();
        leisure_entertainment_rv.setAdapter(leisureEntertainmentAdapter);
        leisureEntertainmentAdapter.setOnItemClickListener(this);
        // Must run after facilities_rv has its adapter, since the indicator reads its scroll
        // metrics.
        recyclerViewScrollListener();

    }

    /**
     * Asks for both read and write storage. The image is saved only when every permission is
     * granted; otherwise the settings prompt lists just the denied permissions.
     */
    private void applyPermission() {

        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    SaveNetPhotoUtils.savePhoto(HotelDetailsActivity.this, shareHouseImgUrl);


                } else {
                    mSetting = new PermissionSetting(HotelDetailsActivity.this);
                    mSetting.showSetting(deniedList);
                }

            }
        });

    }

    @Override
    public void getHouseDetails(HouseDetailBean houseDetailBean) {
        // Splits the response into its four parts for setView. A later response, for example after
        // a nearby room click, repaints the same views.
        setView(houseDetailBean.getHouseDetail(), houseDetailBean.getCheckinNotes(), houseDetailBean.getHotComments(), houseDetailBean.getRecommendedHouses());

    }

    @Override
    public void getRecreationList(List<RecreationBean> mdata) {
        // The section is made visible only for a non-empty list. An empty or null result leaves
        // its visibility as it was.
        if (mdata != null && mdata.size() > 0) {
            leisure_entertainment_ll.setVisibility(View.VISIBLE);
            leisureEntertainmentAdapter.setNewInstance(mdata);
        }
    }

    @Override
    public void getFlySmallPavilionList(List<FlySmallPavilionBean> mdata) {
        // Same rule as the recreation list: shown only for a non-empty list, never hidden again
        // here.
        if (mdata != null && mdata.size() > 0) {

            fly_small_pavilion_ll.setVisibility(View.VISIBLE);
            flySmallPavilionAdapter.setNewInstance(mdata);
        }

    }

    @Override
    public void getShareHouseImg(String data) {

        // Stores the URL so later share clicks skip the request, then opens the dialog for the
        // click that asked for it.
        shareHouseImgUrl = data;
        showShareWindow();
    }

    @Override
    public void collectHouse(CollectBean houseDetailBean) {

        // Updates the local flag and icon to match the server, then posts an empty payload on the
        // "collection" channel.
        toast("收藏成功");
        houseDetailEntity.setIsCollected(true);
        collection.setImageResource(R.drawable.house_collection);
        LiveDateBus.get().post("collection", "");
    }

    @Override
    public void cancelCollectHouse(CollectBean houseDetailBean) {

        // Mirror of collectHouse: clears the flag, restores the outline icon and posts the same
        // "collection" event.
        toast("取消成功");
        houseDetailEntity.setIsCollected(false);

        collection.setImageResource(R.drawable.detail_collection);
        LiveDateBus.get().post("collection", "");
    }

    /**
     * 设置数据
     */
    private void setView(HouseDetailBean.HouseDetailEntity houseDetailEntity, HouseDetailBean.CheckinNotesEntity
            checkinNotesEntity, List<CommentsBean> mcommentList, List<HousesInfoBean> mnearRoomData) {
        // Everything runs inside one try. An exception, such as a null image or facility list, is
        // logged and the sections after it stay as they were.
        try {
            this.houseDetailEntity = houseDetailEntity;
            if (houseDetailEntity.isIsCollected()) {
                collection.setImageResource(R.drawable.house_collection);
            } else {
                collection.setImageResource(R.drawable.detail_collection);
            }
            // Cleared and refilled in place, so after a nearby room reload the banner shows only
            // the new house's media.
            if (imageList == null) {
                imageList = new ArrayList<>();
            }
            imageList.clear();
            if (houseDetailEntity.getVideos() != null && houseDetailEntity.getVideos().size() != 0) {

                for (int i = 0; i < houseDetailEntity.getVideos().size(); i++) {

                    imageList.add(new HouseDetailsImageBean(1, houseDetailEntity.getVideos().get(i)));
                }
                // The play button is shown whenever videos exist, which matches the first banner
                // page since videos come first.
                is_Player.setVisibility(View.VISIBLE);
            } else {

                is_Player.setVisibility(View.GONE);
            }
            // getImages must be non-null; a null list throws here and the rest of the screen is
            // left unfilled.
            for (int j = 0; j < houseDetailEntity.getImages().size(); j++) {
                imageList.add(new HouseDetailsImageBean(0, houseDetailEntity.getImages().get(j)));
            }
            // Autoplay with a 3000 ms delay per page.
            title_image.setImages(imageList)
                    .setImageLoader(new HouseDetailsGlideImageLoader())
                    .setDelayTime(3 * 1000).start();
            // 不显示指示器
            title_image.setBannerStyle(0);
            // The count includes videos: two videos and eight photos reads "全部10张图".
            image_size.setText("全部" + imageList.size() + "张图");
            houseInfoItemAdapter.setNewInstance(houseDetailEntity.getFeatures());
            // Three layouts by rent type. 3 is hourly: today to the app-wide check-out time, fixed
            // at "共 4 小时". 2 is monthly: app-wide stay-in and check-out dates, a month count, fee
            // text and the notice link. Anything else is nightly: today to check-out with
            // MyApplication's night count.
            if (this.houseDetailEntity.getRentType() == 3) {
                stay_in.setText(DateUtils.getCurrentTimeM_D());
                stay_in_week.setText(DateUtils.weekOne(DateUtils.getCurrentTime()));
                out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()));
                out_room_week.setText(DateUtils.weekOne(MyApplication.getOutRoomTime()));
                few_nights.setText("共 4 小时");
                cancel_prompt.setText("本于契约精神。您的时段房订单下单后将不可取消，退订收取全额房费，但押金照常退回。请再三确认行程之后进行预订。");
                stay_in_or_out.setText("请在14:00之后入住，18:00前退房。住不满四小时按四小时计算。如14:00后入住，也需18:00前退房");
                // Hourly stays hide the notice link; the monthly branch shows it, and the nightly
                // branch leaves it unchanged.
                should_know.setVisibility(View.GONE);
                month_rent_prompt.setVisibility(View.GONE);
            } else if (this.houseDetailEntity.getRentType() == 2) {
                stay_in.setText(DateUtils.getStringMD(MyApplication.getStayInTime()));
                stay_in_week.setText(DateUtils.weekOne(MyApplication.getStayInTime()));
                few_nights.setText(MyApplication.getMonthDuration() + "月");
                out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()));
                out_room_week.setText(DateUtils.weekOne(MyApplication.getOutRoomTime()));
                cancel_prompt.setText("入住日7天前，取消订单全额退");
                stay_in_or_out.setText("14:00之后入住，12:00之前需退房。");
                should_know.setVisibility(View.VISIBLE);
                month_rent_prompt.setVisibility(View.VISIBLE);
                is_cancel.setVisibility(View.VISIBLE);
                is_cancel.setText("限时取消");
                rate_content.setText(houseDetailEntity.getExpenseStandard());
                charge_standard.setText(houseDetailEntity.getExpenseContent());

            } else {
                stay_in.setText(DateUtils.getCurrentTimeM_D());
                stay_in_week.setText(DateUtils.weekOne(DateUtils.getCurrentTime()));
                out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()));
                out_room_week.setText(DateUtils.weekOne(MyApplication.getOutRoomTime()));
                few_nights.setText("共 " + MyApplication.getDuration() + " 晚");
                is_cancel.setVisibility(View.VISIBLE);
                is_cancel.setText("限时取消");
                cancel_prompt.setText("入住时间24小时之前，取消订单全额退");
                stay_in_or_out.setText("14:00之后入住，12:00之前需退房");
                month_rent_prompt.setVisibility(View.GONE);
            }

            // Only facilities flagged as existing count. If none exist, both facility views are
            // hidden and the two adapters keep their old contents.
            List<HouseDetailBean.MyFacilities> myBeans = getFacilities(houseDetailEntity.getFacilities());
            if (myBeans == null || myBeans.size() == 0) {
                supporting_facilities_tv.setVisibility(View.GONE);
                supporting_facilities_rl.setVisibility(View.GONE);
            } else {

                // The horizontal strip shows only existing facilities. The grouped list below gets
                // the unfiltered list, grouped by type.
                facilitiesAdapter.setNewInstance(getFacilities(houseDetailEntity.getFacilities()));
                facilitiesTwoAdapter.setNewInstance(getFacilitiesTwo(houseDetailEntity.getFacilities()));
            }
            // The requirements grid is updated only when check-in notes are present.
            if (checkinNotesEntity != null) {
                checkInRequirementsAdapter.setNewInstance(checkinNotesEntity.getAllowedItems());

            }

            // The summary figures come from the entity, but the block is shown only when the
            // comment list is non-empty, so a house with a count but no sample comments shows no
            // block.
            if (mcommentList != null && mcommentList.size() > 0) {
                comments_ll.setVisibility(View.VISIBLE);
                comments_num.setText("评论(" + houseDetailEntity.getCommentCount() + ")");
                score.setText(houseDetailEntity.getRate() + "");
                house_type.setText(houseDetailEntity.getRatePhrase());
                comments.setText("查看全部" + houseDetailEntity.getCommentCount() + "条评论");
                // The same rate value fills the score text and the star bar.
                rating.setRating(houseDetailEntity.getRate());
                commentsAdapter.setNewInstance(mcommentList);
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatches by adapter class. Any comment row opens the full comment list, whichever
        // position was tapped.
        if (adapter instanceof CommentsAdapter) {
            CommentsActivity.startActivity(HotelDetailsActivity.this, "" + houseDetailEntity.getHouseId(), houseDetailEntity.getRate(), "" + houseDetailEntity.getCommentCount());
        }
        // Reloads this screen for a nearby house instead of opening a new one: scrolls to the top,
        // swaps houseId and re-requests all three data sets, keeping the rent type from the
        // original Intent.
        if (adapter instanceof NearRoomAdapter) {
            HousesInfoBean mBean = (HousesInfoBean) adapter.getData().get(position);
            showLoading();
            scrollView.scrollTo(0, 0);
            houseId = "" + mBean.getHouseId();
            presenter.getHouseDetails("" + mBean.getHouseId(), rentType);
            presenter.getFlyHouseList();
            presenter.getRecreationList();

        }
        if (adapter instanceof FlySmallPavilionAdapter) {
            // The pavilion list opens scenic details with type 1 and the leisure list with type 3,
            // each with that item's id as a string.
            ScenicAreaDetailsActivity.startActivity(this, 1, "" + ((FlySmallPavilionBean) adapter.getData().get(position)).getId());


        }
        if (adapter instanceof LeisureEntertainmentAdapter) {
            ScenicAreaDetailsActivity.startActivity(this, 3, "" + ((RecreationBean) adapter.getData().get(position)).getId());

        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every reservation button opens the order form with "1", whatever row position was
        // tapped.
        if (adapter instanceof HotelHouseAdapter) {
            HotelWriteOrderActivity.startActivity(HotelDetailsActivity.this, "1");

        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_details;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Type 0, 1 or 2 selects which map app to launch; other values do nothing. A missing app shows
     * a toast and stops. The start point is the cached position parsed with Double.parseDouble,
     * which throws on non-numeric text, labelled "我的位置". The end point is the listing's
     * coordinates and address.
     */
    private void goMap(int type) {

        switch (type) {
            case 0:
                if (!MapUtil.isGdMapInstalled()) {
                    toast("尚未安装高德地图");

                    return;
                }

                MapUtil.openGaoDeNavi(this,
                        Double.parseDouble(CacheUtil.getLatitude()),
                        Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置",
                        houseDetailEntity.getLatitude(),
                        houseDetailEntity.getLongitude(),
                        houseDetailEntity.getAddress());
                break;
            case 1:

                if (!MapUtil.isBaiduMapInstalled()) {
                    toast("尚未安装百度地图");
                    return;
                }

                MapUtil.openBaiDuNavi(
                        this, Double.parseDouble(CacheUtil.getLatitude()),
                        Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置",
                        houseDetailEntity.getLatitude(),
                        houseDetailEntity.getLongitude(),
                        houseDetailEntity.getAddress());
                break;
            case 2:
                if (!MapUtil.isTencentMapInstalled()) {
                    toast("尚未安装腾讯地图");

                    return;
                }


                MapUtil.openTencentMap(
                        this, Double.parseDouble(CacheUtil.getLatitude()),
                        Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置",
                        houseDetailEntity.getLatitude(),
                        houseDetailEntity.getLongitude(),
                        houseDetailEntity.getAddress());
                break;
            default:

                break;
        }
    }

    /**
     * Moves childline along parentLayout in proportion to how far facilities_rv has scrolled
     * horizontally.
     */
    private void recyclerViewScrollListener() {
        facilities_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The range can change as items are measured. Keeping the largest value stops the
                // indicator from jumping back.
                int computeHorizontalScrollRange = facilities_rv.computeHorizontalScrollRange();
                if (computeHorizontalScrollRange > range) {
                    range = computeHorizontalScrollRange;
                }
                int computeHorizontalScrollOffset = facilities_rv.computeHorizontalScrollOffset();
                int computeHorizontalScrollExtent = facilities_rv.computeHorizontalScrollExtent();

                // Scroll fraction from 0 to 1. With range 1500, extent 1000 and offset 250 it is
                // 250 / 500 = 0.5. When the content fits (range not above extent) it is 0, which
                // avoids dividing by zero.
                double alreadySlidingDistance_pcre = range > computeHorizontalScrollExtent
                        ? computeHorizontalScrollOffset * 1.0 / (range - computeHorizontalScrollExtent) : 0;
                // With a 200 px parent and a 40 px line the line can move 160 px, so a fraction of
                // 0.5 shifts it 80 px.
                float maxWidth = parentLayout.getWidth() - childline.getWidth();
                float translationWidth = maxWidth * (float) alreadySlidingDistance_pcre;
                childline.setTranslationX(translationWidth);
            }
        });
    }

    /**
     * Fades the white title bar in as the page scrolls down over the banner.
     */
    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int i, int y, int i2, int i3) {
                // The fade finishes 350 px before the banner bottom. A 750 px banner gives cl =
                // 400; if the banner is 350 px or shorter, cl is not positive and any scroll makes
                // the bar opaque.
                int cl = title_image.getHeight() - 350; //层变的距离

                if (y == 0) {
                    title_rl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (cl > y) {
                    // Alpha grows with scroll: with cl = 400 and y = 100, scale is 0.25 and alpha
                    // 63.75, cast down to 63.
                    float scale = (float) y / cl;
                    float alpha = 255 * scale;
                    title_rl.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    title_rl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }

            }
        });

    }

    /**
     * 筛选存在的设施
     */
    private List<HouseDetailBean.MyFacilities> getFacilities(List<HouseDetailBean.MyFacilities> mdata) {
        // Keeps facilities whose isIsExist is true, in input order. mdata must be non-null; a null
        // list throws inside setView's try.
        List<HouseDetailBean.MyFacilities> myBeans = new ArrayList<>();
        for (int i = 0; i < mdata.size(); i++) {
            if (mdata.get(i).isIsExist()) {
                myBeans.add(mdata.get(i));
            }

        }
        return myBeans;

    }

    /**
     * 基础设施和卫浴设施，每类最多6项
     */
    private List<FacilitiesBean> getFacilitiesTwo(List<HouseDetailBean.MyFacilities> mdata) {
        // Builds at most two groups from the full list: the first six type 4 entries under "基础设施"
        // and the first six type 1 entries under "卫浴设施", in input order. Other types are skipped,
        // and an empty group is left out.
        List<FacilitiesBean> mdatas = new ArrayList<>();
        List<HouseDetailBean.MyFacilities> myBeans = new ArrayList<>();
        List<HouseDetailBean.MyFacilities> mmyBeans = new ArrayList<>();

        for (int i = 0; i < mdata.size(); i++) {


            // Each type is capped on its own: eight type 1 and two type 4 entries give a two-item
            // group then a six-item group.
            if (mdata.get(i).getType() == 1 && myBeans.size() < 6) {

                mdata.get(i).getIcon();
                myBeans.add(mdata.get(i));
            }
            if (mdata.get(i).getType() == 4 && mmyBeans.size() < 6) {

                mdata.get(i).getIcon();
                mmyBeans.add(mdata.get(i));
            }

        }
        // The type 4 group is added before the type 1 group, so it always comes first in the list.
        if (mmyBeans.size() != 0) {
            mdatas.add(new FacilitiesBean("基础设施", R.drawable.infrastructure, mmyBeans));

        }
        if (myBeans.size() != 0) {
            mdatas.add(new FacilitiesBean("卫浴设施", R.drawable.sanitary_facilities, myBeans));

        }
        return mdatas;

    }


}
