/*
 * Shows one rental listing's detail screen and lets the user act on it: browse media, pick dates,
 * collect, share, navigate and book. initView reads the house id and rent type from the launching
 * intent and asks the presenter for the details plus two recommendation lists. The presenter
 * answers through the IHouseDetailsView callbacks, and getHouseDetails hands the response to
 * setView. setView stores the house entity that most click handlers read afterwards, so those
 * handlers expect the details to have arrived. LiveDateBus events update the stay dates and close
 * the one-key login page, and picking a nearby house reloads this same screen in place with a new
 * id.
 */
package com.mibenia.activity.houseDetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.comments.CommentsActivity;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dateSelect.bean.StayInDateBean;
import com.mibenia.activity.dialog.BedPopupwindow;
import com.mibenia.activity.dialog.HouseDetailsDialog;
import com.mibenia.activity.dialog.MapSelectDialog;
import com.mibenia.activity.dialog.RealAuthDialog;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.flySmallPavilion.FlySmallPavilionActivity;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.home.bean.HousesInfoBean;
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
import com.mibenia.activity.login.oneKeyLogin.OneKeyLoginUtil;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.scenicAreaDetails.ScenicAreaDetailsActivity;
import com.mibenia.activity.scenicAreaDetails.adapter.FlySmallPavilionAdapter;
import com.mibenia.activity.scenicAreaDetails.adapter.LeisureEntertainmentAdapter;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.CountDownTimerUtils;
import com.mibenia.activity.utils.CustomUtils;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.utils.MapUtil;
import com.mibenia.activity.utils.SaveNetPhotoUtils;
import com.mibenia.activity.utils.WechatShareUtils;
import com.mibenia.activity.widget.HouseDetailsGlideImageLoader;
import com.mibenia.activity.writeOrder.WriteOrderActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.Picture;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class HouseDetailsActivity extends BaseActivity<HouseDetailsPresenter> implements OnItemClickListener, IHouseDetailsView {
    private String TAG = "HouseDetailsActivity";
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_image)
    Banner title_image;
    @BindView(R.id.is_Player)
    ImageView is_Player;
    @BindView(R.id.image_size)
    TextView image_size;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.house_price)
    TextView house_price;
    @BindView(R.id.original_price)
    TextView original_price;
    @BindView(R.id.no_discount)
    TextView no_discount;
    @BindView(R.id.stay_in)
    TextView stay_in;
    @BindView(R.id.few_nights)
    TextView few_nights;
    @BindView(R.id.stay_in_or_out)
    TextView stay_in_or_out;
    @BindView(R.id.stay_in_or_out_tv)
    RelativeLayout stay_in_or_out_tv;
    @BindView(R.id.should_know)
    TextView should_know;
    @BindView(R.id.is_cancel)
    TextView is_cancel;
    @BindView(R.id.cancel_prompt)
    TextView cancel_prompt;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minutes)
    TextView minutes;
    @BindView(R.id.seconds)
    TextView seconds;
    @BindView(R.id.out_room)
    TextView out_room;
    @BindView(R.id.is_bed_select)
    CheckBox is_bed_select;
    @BindView(R.id.bed)
    TextView bed;
    @BindView(R.id.house_size)
    TextView house_size;
    @BindView(R.id.house_info)
    TextView house_info;
    @BindView(R.id.stay_in_number_people)
    TextView stay_in_number_people;
    @BindView(R.id.collection)
    ImageView collection;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.house_address)
    TextView house_address;
    @BindView(R.id.room_description)
    TextView room_description;
    @BindView(R.id.supporting_facilities_tv)
    TextView supporting_facilities_tv;
    @BindView(R.id.supporting_facilities_rl)
    RelativeLayout supporting_facilities_rl;
    @BindView(R.id.is_unfold)
    CheckBox is_unfold;
    @BindView(R.id.lease_way)
    TextView lease_way;
    @BindView(R.id.lease_way_tv)
    TextView lease_way_tv;
    @BindView(R.id.label_rv)
    RecyclerView label_rv;
    @BindView(R.id.facilities_rv)
    RecyclerView facilities_rv;
    @BindView(R.id.facilities_rv_two)
    RecyclerView facilities_rv_two;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.childline)
    View childline;
    @BindView(R.id.requirements_rv)
    RecyclerView requirements_rv;
    @BindView(R.id.comments_ll)
    LinearLayout comments_ll;
    @BindView(R.id.comments_num)
    TextView comments_num;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.house_type)
    TextView house_type;
    @BindView(R.id.comments)
    TextView comments;
    @BindView(R.id.comments_rv)
    RecyclerView comments_rv;
    @BindView(R.id.fly_small_pavilion_ll)
    LinearLayout fly_small_pavilion_ll;
    @BindView(R.id.fly_small_pavilion_rv)
    RecyclerView fly_small_pavilion_rv;
    @BindView(R.id.leisure_entertainment_ll)
    LinearLayout leisure_entertainment_ll;
    @BindView(R.id.leisure_entertainment_rv)
    RecyclerView leisure_entertainment_rv;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.near_room_ll)
    LinearLayout near_room_ll;
    @BindView(R.id.near_room_rv)
    RecyclerView near_room_rv;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.rate_content)
    TextView rate_content;
    @BindView(R.id.charge_standard)
    TextView charge_standard;
    @BindView(R.id.ju)
    TextView ju;
    @BindView(R.id.nin)
    TextView nin;
    @BindView(R.id.original_price_rl)
    RelativeLayout original_price_rl;
    @BindView(R.id.month_rent_prompt)
    LinearLayout month_rent_prompt;
    @BindView(R.id.special_tonight)
    LinearLayout special_tonight;
    @BindView(R.id.special_tonight_prompt)
    TextView special_tonight_prompt;
    @BindView(R.id.many_days_preferential)
    LinearLayout many_days_preferential;
    @BindView(R.id.show_bed_info)
    RelativeLayout show_bed_info;
    @BindView(R.id.first_order_rl)
    RelativeLayout first_order_rl;
    @BindView(R.id.house_price_ll)
    LinearLayout house_price_ll;
    @BindView(R.id.house_price_discount)
    TextView house_price_discount;
    @BindView(R.id.stay_prompt)
    TextView stay_prompt;
    /**
     * Banner entries, with videos (type 1) first and then images (type 0). setView rebuilds the
     * list, and the page and click listeners index it by banner position.
     */
    private List<HouseDetailsImageBean> imageList = new ArrayList<>();

    private FacilitiesAdapter facilitiesAdapter;
    private FacilitiesTwoAdapter facilitiesTwoAdapter;
    private HouseInfoItemAdapter houseInfoItemAdapter;
    private CommentsAdapter commentsAdapter;
    private CheckInRequirementsAdapter checkInRequirementsAdapter;
    private FlySmallPavilionAdapter flySmallPavilionAdapter;
    private LeisureEntertainmentAdapter leisureEntertainmentAdapter;
    private NearRoomAdapter nearRoomAdapter;
    /**
     * Entity from the last details response. It stays null until the first response is bound and
     * is replaced when a nearby house is loaded.
     */
    private HouseDetailBean.HouseDetailEntity houseDetailEntity;
    private MapSelectDialog mapSelectDialog;
    private boolean isUnfold = false;
    /**
     * Bed popup, built once per house with that house's bed text. It is set back to null when a
     * nearby house is opened, so the next tap builds it again with the new beds.
     */
    private BedPopupwindow mWindow;
    private OneKeyLoginUtil oneKeyLoginUtil;
    /**
     * URL of the video page the banner last scrolled over. The is_Player click plays it and does
     * nothing while it is still null.
     */
    private String videoUrl;
    private String shareHouseImgUrl;
    private ShareDialog dialog;
    /**
     * Launches the screen. The payWay argument is stored under the "rentType" extra, and initView
     * reads it back together with "houseId". Later code parses rentType with Integer.parseInt for
     * date selection, so it is expected to be numeric text.
     */
    public static void startActivity(Context context, String houseId, String payWay) {
        Intent intent = new Intent(context, HouseDetailsActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("rentType", payWay);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new HouseDetailsPresenter();
    }

    /**
     * Current house id. It starts empty, is set from the intent in initView and is replaced when a
     * nearby house is picked. Share, date selection and ordering send this value.
     */
    private String houseId = "";
    private String rentType;
    /**
     * Snapshot of CacheUtil.getFirstSingleStay() taken in initView. onResume compares the cache
     * against it to decide whether to reload, because that value also gates the first-stay
     * discount in setView.
     */
    private int userLabel; //点击时的单晚状态
    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        userLabel = CacheUtil.getFirstSingleStay();
        houseId = getIntent().getStringExtra("houseId");
        rentType = getIntent().getStringExtra("rentType"); //房屋当前租住类型
        initRecyclerView();
        initScrollView();
        showLoading();
        presenter.getHouseDetails(houseId, rentType);
        presenter.getRecreationList();
        presenter.getFlyHouseList();
        // Date changes posted on "notice_home" refresh the check-in, duration and check-out
        // labels. Only StayInDateBean payloads are handled and anything else is ignored. For
        // monthly rent (rentType "2") the duration shows MyApplication's month count instead of
        // the bean's value, so 3 becomes "3月". Otherwise a duration of 2 shows "2晚".
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(Object o) {
                if (o instanceof StayInDateBean){
                    StayInDateBean date = (StayInDateBean) o;
                    stay_in.setText(DateUtils.getStringMD(date.getStartDate()) + DateUtils.weekOne(date.getStartDate()));
                    if (rentType.equals("2")) {
                        few_nights.setText(MyApplication.getMonthDuration() + "月");
                    } else {
                        few_nights.setText(date.getDuration() + "晚");
                    }
                    out_room.setText(DateUtils.getStringMD(date.getEndDate()) +  DateUtils.weekOne(date.getEndDate()));
                    Log.e("时间", date.getStartDate() + "===" + date.getEndDate());
                }
            }
        });
        // The "weixin_notice" and "close_one_key" events both close the one-key login page and
        // pass the event string through. Nothing happens while oneKeyLoginUtil is null, since it
        // is only created by the reservations_now branch.
        LiveDateBus.get().with("weixin_notice", String.class).observe(this, aBoolean -> {
            if (oneKeyLoginUtil != null) {
                oneKeyLoginUtil.closeOneKeyLogin(aBoolean);
            }

        });
        // 关闭一键登录页面
        LiveDateBus.get().with("close_one_key", String.class).observe(this, s -> {
            if (oneKeyLoginUtil != null) {
                oneKeyLoginUtil.closeOneKeyLogin(s);
            }
        });

        // The play icon follows the page being scrolled. A type 1 entry (video) shows the icon and
        // records its URL in videoUrl for the is_Player click. A type 0 entry (image) hides the
        // icon. The position indexes imageList, where setView puts videos before images.
        title_image.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (imageList.get(position).getType() == 1) {
                    is_Player.setVisibility(View.VISIBLE);
                    videoUrl = imageList.get(position).getImage();
                }else {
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

        // Tapping a video page opens the web video player. Tapping an image page previews the
        // whole imageList starting at that position, so preview indexes match banner indexes,
        // video entries included.
        title_image.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (imageList.get(position).getType() == 1) {
                    CustomWebVideoActivity.startActivity(HouseDetailsActivity.this, imageList.get(position).getImage());
                }else {
                    PhotoHelper.previewPhoto(HouseDetailsActivity.this, getPreviewData(), position);
                }
            }
        });
    }
    /**
     * Wraps the URL of every banner entry, videos included, in a Picture so that a list index
     * equals its banner position. It returns an empty list when nothing has been loaded yet.
     */
    public List<Picture> getPreviewData() {
        List<Picture> data = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            Picture picture = new Picture();
            picture.setUrl(imageList.get(i).getImage());
            data.add(picture);
        }
        return data;
    }

    @OnClick({R.id.leisure_entertainment_more, R.id.fly_small_pavilion_more, R.id.select_date, R.id.show_bed_info, R.id.is_unfold, R.id.immediately_navigation, R.id.comments, R.id.reservations_now,R.id.special_tonight,R.id.many_days_preferential , R.id.open_details
    ,R.id.check_image,R.id.is_Player,R.id.collection,R.id.online_consulting,R.id.share,R.id.should_know})
    public void getOnClick(View view) {
        switch (view.getId()){
            // The share image URL is fetched lazily. The first tap asks the presenter for it, and
            // its getShareHouseImg callback stores the URL and opens the dialog. Later taps open
            // the dialog directly. The URL is cleared when a nearby house is loaded, so the next
            // share fetches that house's image.
            case R.id.share:
                if (!StringUtils.isEmpty(shareHouseImgUrl)){
                    showShareWindow();
                }else {
                    presenter.getShareHouseImg(houseId);
                }
                break;
            case R.id.leisure_entertainment_more:
                LeisureEntertainmentActivity.startActivity(HouseDetailsActivity.this);
                break;
            case R.id.fly_small_pavilion_more:
                FlySmallPavilionActivity.startActivity(HouseDetailsActivity.this);
                break;
            case R.id.online_consulting:
                AndroidHelper.call(HouseDetailsActivity.this, houseDetailEntity.getServiceCall());
                break;
            // Toggles according to the entity's current flag. The flag and the icon change only in
            // the collectHouse or cancelCollectHouse callbacks, so a request that never succeeds
            // leaves the UI unchanged. Ids are sent as strings by concatenating them with an empty
            // string.
            case R.id.collection:
                if (houseDetailEntity == null){
                    break;
                }
                if(houseDetailEntity.isIsCollected()){
                    presenter.cancelCollectHouse(""+houseDetailEntity.getHouseId(), ""+houseDetailEntity.getRentType());
                }else {
                    presenter.collectHouse(""+houseDetailEntity.getHouseId(), ""+houseDetailEntity.getRentType());
                }

                break;
            case R.id.is_Player:
                if (videoUrl != null){
                    CustomWebVideoActivity.startActivity(this, videoUrl);
                }
                break;
            // One HouseDetailsDialog serves the nightly special, multi-day discount and first-stay
            // details buttons. It is created on first use and afterwards only has its text
            // replaced, so each button shows its own text in the same dialog.
            case R.id.special_tonight: // 夜夜特惠
                if (detailsDialog == null){
                    detailsDialog = new HouseDetailsDialog(HouseDetailsActivity.this, special_tonight_prompt.getText().toString().trim());
                }else {
                    detailsDialog.setPrompt(special_tonight_prompt.getText().toString().trim());
                }
                detailsDialog.show();
                break;
            case R.id.should_know: //月租 须知
                UnsubscribeProtocolActivity.startActivity(this, houseDetailEntity.getRentType());
                break;
            case R.id.many_days_preferential: // 连租优惠
                if (detailsDialog == null){
                    detailsDialog = new HouseDetailsDialog(HouseDetailsActivity.this, prompt.getText().toString().trim());
                }else {
                    detailsDialog.setPrompt(prompt.getText().toString().trim());
                }
                detailsDialog.show();
                break;
            // Builds the gallery groups. When videos exist, the first group is "视频" with every
            // video as a type 1 entry. Then each image category gets one group with its images as
            // type 0 entries, and a category without images gives an empty group. Nothing opens
            // when the image list is null or empty, even if videos exist.
            case R.id.check_image: // 查看全部图片
                if (houseDetailEntity.getImageList() !=null && houseDetailEntity.getImageList().size() != 0){
                    List<HousingModel> housingModels = new ArrayList<>();
                    if (houseDetailEntity.getVideos() != null && houseDetailEntity.getVideos().size() != 0){
                        List<HouseDetailsImageBean> videoList = new ArrayList<>();
                        for (int i = 0; i < houseDetailEntity.getVideos().size(); i++) {
                            videoList.add(new HouseDetailsImageBean(1 , houseDetailEntity.getVideos().get(i)));
                        }
                        housingModels.add(new HousingModel("视频" , videoList));
                    }
                    if (houseDetailEntity.getImageList() !=null && houseDetailEntity.getImageList().size() != 0){
                        for (int i = 0; i < houseDetailEntity.getImageList().size(); i++) {
                            List<HouseDetailsImageBean> imagesList = new ArrayList<>();
                            if (houseDetailEntity.getImageList().get(i).getImage() != null && houseDetailEntity.getImageList().get(i).getImage().size() != 0){
                                for (int j = 0; j < houseDetailEntity.getImageList().get(i).getImage().size(); j++) {
                                    imagesList.add(new HouseDetailsImageBean(0 , houseDetailEntity.getImageList().get(i).getImage().get(j)));
                                }
                            }
                            housingModels.add(new HousingModel(houseDetailEntity.getImageList().get(i).getCategory() , imagesList));
                        }
                    }
                    if (housingModels.size() != 0){
                        HousingListActivity.startActivity(this ,housingModels);
                    }
                }
                break;
            case R.id.open_details: //查看首次入住优惠说明
                if (detailsDialog == null){
                    detailsDialog = new HouseDetailsDialog(HouseDetailsActivity.this, detailText);
                }else {
                    detailsDialog.setPrompt(detailText);
                }
                detailsDialog.show();
                break;
            // Time-slot houses (type 3) have fixed same-day hours, so no date picker opens.
            // Monthly houses pass 0 and short stays pass 1 as the picker mode. The branch follows
            // the entity's rent type, but the value passed along is the intent's rentType string
            // parsed as an int.
            case R.id.select_date:
                if (houseDetailEntity.getRentType() == 3){ //时段房
                    return;
                }else if (houseDetailEntity.getRentType() == 2){ //月租房
                    DateSelectActivity.startActivity(this, houseId, 0, Integer.parseInt(rentType));
                }else { //短期民宿
                    DateSelectActivity.startActivity(this, houseId, 1, Integer.parseInt(rentType));
                }

                break;
            // The popup is created once per house and reused with its bed text. It is measured before
            // showing so the drop-down can be placed, and the arrow checkbox follows its open
            // state.
            case R.id.show_bed_info:
                if (houseDetailEntity != null){
                    String houseBase = StringUtils.listToString(houseDetailEntity.getHouseProperty().getBeds(), "\n");
                    if (mWindow == null){
                        mWindow = new BedPopupwindow(this, houseBase);
                    }
                    mWindow.getContentView().measure(CustomUtils.makeDropDownMeasureSpec(mWindow.getWidth()),
                            CustomUtils.makeDropDownMeasureSpec(mWindow.getHeight()));
                    PopupWindowCompat.showAsDropDown(mWindow,show_bed_info, 0, 0, Gravity.START);

                    is_bed_select.setChecked(true);
                    mWindow.setOnDismissListener(() -> is_bed_select.setChecked(false));
                }

                break;
            // Switches the description between one ellipsized line and the full text. isUnfold
            // holds the current state, and the button label names the action the next tap will
            // perform.
            case R.id.is_unfold: //点击展开内容
              if (isUnfold){
                  isUnfold = false;
                  is_unfold.setText("展开全部");
                  room_description.setSingleLine(true);
                  room_description.setEllipsize(TextUtils.TruncateAt.END);
              }else {
                  isUnfold = true;
                  is_unfold.setText("关闭全部");
                  room_description.setSingleLine(false);
                  room_description.setEllipsize(null);
              }
                break;
            // The map chooser is built once and reused. Its callback passes the chosen index to
            // goMap.
            case R.id.immediately_navigation: //立即导航
                if (mapSelectDialog == null){
                    mapSelectDialog = new MapSelectDialog(HouseDetailsActivity.this, (type) -> goMap(type));
                }
                mapSelectDialog.show();
                break;
            case R.id.comments: //查看全部评论
                CommentsActivity.startActivity(HouseDetailsActivity.this, ""+houseDetailEntity.getHouseId(), houseDetailEntity.getRate(), ""+houseDetailEntity.getCommentCount());
                break;
            // Booking needs both login and identity. A logged-in user without an ID card number
            // gets the real-name dialog. A user with a number is checked by isAuth before the
            // order page opens. A guest gets a new one-key login page, which the LiveDateBus
            // observers in initView close.
            case R.id.reservations_now: //立即预定
                if (CacheUtil.getIsLogin()){
                    if (StringUtils.isEmpty(CacheUtil.getUserInfo().getIdCardNumber())){
                        new RealAuthDialog(HouseDetailsActivity.this).show();
                        return;
                    }else {
                        isAuth();
                    }
                }else {
                    oneKeyLoginUtil = new OneKeyLoginUtil(HouseDetailsActivity.this);
                }
                break;
        }
    }

    private HouseDetailsDialog detailsDialog;
    /**
     * Creates the share dialog on first use and reuses it afterwards. Each choice in it is routed
     * to getShareType.
     */
    private void showShareWindow() {
        if (dialog == null) {
            dialog = new ShareDialog(this, true, (type) -> getShareType(type));
        }
        dialog.show();
    }

    /**
     * Type 0 shares a mini program card built from the house id, name and share image, and any
     * exception is only logged. Type 1 loads shareHouseImgUrl as a bitmap with Glide and shares it
     * from a new thread, away from the main thread. Any other type saves the share image once the
     * storage permissions are granted.
     */
    private void getShareType(int type) {
       if (type == 0){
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
        }else if (type == 1){
           Glide.with(this).asBitmap().load(shareHouseImgUrl).into(new SimpleTarget<Bitmap>() {
               @Override
               public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                   new Thread(() -> {
                       WechatShareUtils.shareImg(1, resource, "YOUR_WECHAT_APP_ID");
                   }).start();
               }
           });
        }else {
            applyPermission();
        }
    }

    /**
     * Sets each list's layout: flexbox for the feature labels, horizontal rows for facilities,
     * scenic and recreation entries, a 3-column grid for check-in rules, and vertical lists for
     * grouped facilities, comments and nearby houses. This activity is the click listener for the
     * comment, scenic, recreation and nearby adapters, and onItemClick tells them apart by adapter
     * class. The facility scroll indicator is hooked up last.
     */
    private void initRecyclerView() {
        label_rv.setLayoutManager(new FlexboxLayoutManager(this));
        houseInfoItemAdapter = new HouseInfoItemAdapter();
        label_rv.setAdapter(houseInfoItemAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        facilities_rv.setLayoutManager(linearLayoutManager);
        facilitiesAdapter = new FacilitiesAdapter();
        facilities_rv.setAdapter(facilitiesAdapter);

        facilities_rv_two.setLayoutManager(new LinearLayoutManager(this));
        facilitiesTwoAdapter = new FacilitiesTwoAdapter();
        facilities_rv_two.setAdapter(facilitiesTwoAdapter);

        requirements_rv.setLayoutManager(new GridLayoutManager(this, 3));
        checkInRequirementsAdapter = new CheckInRequirementsAdapter();
        requirements_rv.setAdapter(checkInRequirementsAdapter);

        comments_rv.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter = new CommentsAdapter();
        comments_rv.setAdapter(commentsAdapter);
        commentsAdapter.setOnItemClickListener(this);

        LinearLayoutManager pavilionLayoutManager = new LinearLayoutManager(this);
        pavilionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fly_small_pavilion_rv.setLayoutManager(pavilionLayoutManager);
        flySmallPavilionAdapter = new FlySmallPavilionAdapter();
        fly_small_pavilion_rv.setAdapter(flySmallPavilionAdapter);
        flySmallPavilionAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        leisure_entertainment_rv.setLayoutManager(linearLayoutManager2);
        leisureEntertainmentAdapter = new LeisureEntertainmentAdapter();
        leisure_entertainment_rv.setAdapter(leisureEntertainmentAdapter);
        leisureEntertainmentAdapter.setOnItemClickListener(this);

        near_room_rv.setLayoutManager(new LinearLayoutManager(this));
        nearRoomAdapter = new NearRoomAdapter();
        nearRoomAdapter.setOnItemClickListener(this);
        near_room_rv.setAdapter(nearRoomAdapter);

        recyclerViewScrollListener();
    }

    /**
     * Requests both storage permissions. The share image is saved only when all of them are
     * granted. Otherwise the denied ones are passed to PermissionSetting, which shows the settings
     * prompt.
     */
    private void applyPermission() {
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            SaveNetPhotoUtils.savePhoto(HouseDetailsActivity.this, shareHouseImgUrl);
                        } else {
                            mSetting = new PermissionSetting(HouseDetailsActivity.this);
                            mSetting.showSetting(deniedList);
                        }
                    }
                });

    }

    /**
     * Presenter callback with the full detail response. Its four parts are unpacked here and bound
     * by setView.
     */
    @Override
    public void getHouseDetails(HouseDetailBean houseDetailBean) {
        setView(houseDetailBean.getHouseDetail(),houseDetailBean.getCheckinNotes(),houseDetailBean.getHotComments(),houseDetailBean.getRecommendedHouses());
    }

    /**
     * The section is shown and filled only for a non-empty list. A null or empty result leaves its
     * visibility and old items unchanged, including after a reload for a nearby house.
     */
    @Override
    public void getRecreationList(List<RecreationBean> recreationBeanList) {
        if (recreationBeanList != null && recreationBeanList.size() > 0){
            leisure_entertainment_ll.setVisibility(View.VISIBLE);
            leisureEntertainmentAdapter.setNewInstance(recreationBeanList);
        }
    }

    /**
     * Same rule as the recreation list: the section is shown and refilled only when the list has
     * entries, and otherwise stays as it was.
     */
    @Override
    public void getFlySmallPavilionList(List<FlySmallPavilionBean> flySmallPavilionList) {
        if (flySmallPavilionList != null && flySmallPavilionList.size() > 0){
            fly_small_pavilion_ll.setVisibility(View.VISIBLE);
            flySmallPavilionAdapter.setNewInstance(flySmallPavilionList);
        }
    }

    /**
     * Stores the URL so that later share taps skip the request, then opens the share dialog.
     */
    @Override
    public void getShareHouseImg(String shareHouseImg) {
        this.shareHouseImgUrl = shareHouseImg;
        showShareWindow();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void collectHouse(CollectBean collectBean) {
        toast("收藏成功");
        houseDetailEntity.setIsCollected(true);
        collection.setImageResource(R.drawable.house_collection);
        LiveDateBus.get().post("collection", "");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void cancelCollectHouse(CollectBean collectBean) {
        toast("取消成功");
        houseDetailEntity.setIsCollected(false);
        collection.setImageResource(R.drawable.detail_collection);
        LiveDateBus.get().post("collection", "");
    }

    @SuppressLint("SetTextI18n")
    private void setView(HouseDetailBean.HouseDetailEntity house, HouseDetailBean.CheckinNotesEntity checkinNotes, List<CommentsBean> hotComments, List<HousesInfoBean> recommendedHouses) {
        try {
            houseDetailEntity = house;
            if(houseDetailEntity.isIsCollected()){
                collection.setImageResource(R.drawable.house_collection);
            }else {
                collection.setImageResource(R.drawable.detail_collection);
            }
            //设置轮播图
            if (imageList == null){
                imageList = new ArrayList<>();
            }
            imageList.clear();
            if (house.getVideos() != null && house.getVideos().size() !=0){
                for (int i = 0; i <house.getVideos().size(); i++) {
                    imageList.add(new HouseDetailsImageBean(1, house.getVideos().get(i)));
                }
                is_Player.setVisibility(View.VISIBLE);
            }else {
                is_Player.setVisibility(View.GONE);
            }
            for (int i = 0; i <house.getImages().size(); i++) {
                imageList.add(new HouseDetailsImageBean(0, house.getImages().get(i)));
            }
            title_image.setImages(imageList).setImageLoader(new HouseDetailsGlideImageLoader()).setDelayTime(3000).start();
            title_image.setBannerStyle(BannerConfig.NOT_INDICATOR);
            image_size.setText("全部" + imageList.size() + "张图");
            //设置展示标签
            house_name.setText(house.getHouseName()); //详情标题
            houseInfoItemAdapter.setNewInstance(house.getFeatures()); //特色标签
            house_price.setText("¥" + house.getPrice()); //设置当前价格
            // Three layouts by rent type. Type 3 is a same-day time-slot room with fixed hours and
            // non-cancellable text. Type 2 is monthly, with "/月" added to the price and the fee
            // texts filled in. Anything else is a short stay, which shows the original price only
            // when the current price is lower. Monthly and short stays take their dates from
            // MyApplication.
            if (houseDetailEntity.getRentType() == 3){ //时段房
                no_discount.setVisibility(View.VISIBLE);
                stay_in.setText(DateUtils.getCurrentTimeM_D() + DateUtils.weekOne(DateUtils.getCurrentTime()));
                few_nights.setText("共四小时");
                out_room.setText("仅限今日");
                out_room.setTextColor(getResources().getColor(R.color.col_DFDFDF));
                cancel_prompt.setText("本于契约精神。您的时段房订单下单后将不可取消，退订收取全额房费，但押金照常退回。请再三确认行程之后进行预订。");
                stay_in_or_out.setText("请在14:00之后入住，18:00前退房。住不满四小时按四小时计算。如14:00后入住，也需18:00前退房");
                should_know.setVisibility(View.GONE);
                stay_in_or_out_tv.setVisibility(View.GONE);
                month_rent_prompt.setVisibility(View.GONE);
            }else if (houseDetailEntity.getRentType() == 2){ //月租房
                no_discount.setVisibility(View.VISIBLE);
                no_discount.setText("月租房房目前不参与任何优惠措施");
                house_price.setText("¥" + house.getPrice() + "/月"); //设置当前价格
                stay_in.setText(DateUtils.getStringMD(MyApplication.getStayInTime()) + DateUtils.weekOne(MyApplication.getStayInTime()));
                few_nights.setText(MyApplication.getMonthDuration()+ "月");
                out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()) +  DateUtils.weekOne(MyApplication.getOutRoomTime()));
                cancel_prompt.setText("入住日7天前，取消订单全额退");
                stay_in_or_out.setText("14:00之后入住，12:00之前需退房。");
                should_know.setVisibility(View.VISIBLE);
                month_rent_prompt.setVisibility(View.VISIBLE);
                is_cancel.setVisibility(View.VISIBLE);
                is_cancel.setText("限时取消");
                rate_content.setText(house.getExpenseStandard()); //费用标准
                charge_standard.setText(house.getExpenseContent()); //费用说明
            }else { //短租
                // INVISIBLE rather than GONE keeps the slot's space when there is no reduction.
                // Price 300 with default 300 hides the slot, while 280 with default 300 shows
                // "¥300".
                if (house.getPrice() < house.getDefaultPrice()){
                    original_price.setText("¥" + house.getDefaultPrice()); //原价
                    original_price_rl.setVisibility(View.VISIBLE);
                }else {
                    original_price_rl.setVisibility(View.INVISIBLE);
                }
                stay_in.setText(DateUtils.getStringMD(MyApplication.getStayInTime()) + DateUtils.weekOne(MyApplication.getStayInTime()));
                few_nights.setText(MyApplication.getDuration()+ "晚");
                out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()) +  DateUtils.weekOne(MyApplication.getOutRoomTime()));
                is_cancel.setVisibility(View.VISIBLE);
                is_cancel.setText("限时取消");
                cancel_prompt.setText("入住时间24小时之前，取消订单全额退");
                stay_in_or_out.setText("14:00之后入住，12:00之前需退房");
                month_rent_prompt.setVisibility(View.GONE);
            }
            // Both discount rows are hidden first so that a reload for another house does not keep
            // old rows. Only short stays (type 1) list discounts: discount type 1 fills the
            // multi-day row and type 2 the nightly row. If a type appears twice, the later
            // description overwrites the earlier one.
            many_days_preferential.setVisibility(View.GONE);
            special_tonight.setVisibility(View.GONE);
            if (houseDetailEntity.getRentType() == 1 && house.getDiscounts() != null && house.getDiscounts().size() != 0){
                for (int i = 0; i<house.getDiscounts().size(); i++) {
                    if (house.getDiscounts().get(i).getDiscountType() == 1){
                        many_days_preferential.setVisibility(View.VISIBLE);
                        prompt.setText(house.getDiscounts().get(i).getDescription());
                    }
                    if (house.getDiscounts().get(i).getDiscountType() == 2){ //夜賴優惠
                        special_tonight.setVisibility(View.VISIBLE);
                        special_tonight_prompt.setText(house.getDiscounts().get(i).getDescription());
                    }
                }
            }
            house_size.setText(house.getHouseProperty().getSizeInfo()); //面積
            house_info.setText(house.getHouseProperty().getRooms()); //几室几厅
            // Text before the first space of the fit-person info goes to the bed field; everything
            // from that space on, the space included, goes to the guest count (all of it goes to the bed
            // field when there is no space). Any exception in this method ends the rest of the binding
            // in the outer catch.
            String fitPersonInfo = house.getHouseProperty().getFitPersonInfo();
            int space = fitPersonInfo.contains(" ") ? fitPersonInfo.indexOf(" ") : fitPersonInfo.length();
            bed.setText(fitPersonInfo.substring(0, space));
            stay_in_number_people.setText(fitPersonInfo.substring(space));  //宜住人数
            // isIsShared false labels the listing as a whole unit used exclusively, and true
            // labels it as a single room.
            if (!house.isIsShared()){
                lease_way.setText("整套");
                lease_way_tv.setText("独享整套房源");
            }else {
                lease_way.setText("单间");
                lease_way_tv.setText("共享整套房源");
            }
            // The labels before and after the distance (ju and nin) are hidden together when there
            // is no distance, leaving only the address.
            if (StringUtils.isEmpty(house.getDistance())){
                ju.setVisibility(View.GONE);
                nin.setVisibility(View.GONE);
            }else {
                ju.setVisibility(View.VISIBLE);
                nin.setVisibility(View.VISIBLE);
                distance.setText(house.getDistance());
            }
            house_address.setText(house.getAddress());
            room_description.setText(house.getDescription());
            // Only facilities flagged as existing count for this check, and when there are none
            // both facility blocks are hidden. The grouped list is built from the full facility
            // list, and it filters by type only.
            if (getFacilities(house.getFacilities()) == null || getFacilities(house.getFacilities()).size() == 0){
                supporting_facilities_tv.setVisibility(View.GONE);
                supporting_facilities_rl.setVisibility(View.GONE);
            }else {
                supporting_facilities_tv.setVisibility(View.VISIBLE);
                supporting_facilities_rl.setVisibility(View.VISIBLE);
                facilitiesAdapter.setNewInstance(getFacilities(house.getFacilities()));
                facilitiesTwoAdapter.setNewInstance(getFacilitiesTwo(house.getFacilities()));
            }

            if (checkinNotes != null){
                checkInRequirementsAdapter.setNewInstance(checkinNotes.getAllowedItems());
            }

            // The comment block is filled only when hot comments exist. With none, it keeps
            // whatever visibility it already had.
            if (hotComments != null&& hotComments.size()>0){
                comments_ll.setVisibility(View.VISIBLE);
                comments_num.setText("评论("+ houseDetailEntity.getCommentCount()+")");
                score.setText(""+houseDetailEntity.getRate());
                house_type.setText(houseDetailEntity.getRatePhrase());
                comments.setText("查看全部"+houseDetailEntity.getCommentCount()+"条评论");
                rating.setRating(houseDetailEntity.getRate());
                commentsAdapter.setNewInstance(hotComments);
            }

            // Nearby houses are shown or hidden explicitly, so switching to a house without
            // recommendations hides the previous ones.
            if (recommendedHouses ==null || recommendedHouses.size() == 0){
                near_room_ll.setVisibility(View.GONE);
            }else {
                near_room_ll.setVisibility(View.VISIBLE);
                nearRoomAdapter.setNewInstance(recommendedHouses);
            }
            //价格部分
            total_price.setText("¥" + house.getPrice());

            // 首次入住
            if (houseDetailEntity.getRenewDiscount() != null){
                HouseDetailBean.HouseDetailEntity.RenewDiscountEntity renewDiscountEntity = houseDetailEntity.getRenewDiscount();
                if (renewDiscountEntity != null && !StringUtils.isEmpty(renewDiscountEntity.getStartDate()) &&
                        !StringUtils.isEmpty(renewDiscountEntity.getEndDate()) && CacheUtil.getFirstSingleStay() <= 2) {
                    if (DateUtils.dateToStamp(renewDiscountEntity.getStartDate() + " 00:00:00") < System.currentTimeMillis()
                            && DateUtils.dateToStamp(renewDiscountEntity.getEndDate() + " 23:59:59") > System.currentTimeMillis()) {
                        house_price_ll.setVisibility(View.GONE);;
                        first_order_rl.setVisibility(View.VISIBLE);
                        float zhe = Float.parseFloat(houseDetailEntity.getRenewDiscount().getDiscountValue()) * 10;
                        house_price_discount.setText(zhe + "折");
                        stay_prompt.setText("*使用说明：" + renewDiscountEntity.getRemark());
                        detailText = renewDiscountEntity.getRemark();
                        countdownStart(renewDiscountEntity.getEndDate() + " 23:59:59");
                    }else {
                        house_price_ll.setVisibility(View.VISIBLE);;
                        first_order_rl.setVisibility(View.GONE);
                    }

                } else {
                    house_price_ll.setVisibility(View.VISIBLE);;
                    first_order_rl.setVisibility(View.GONE);
                }
            } else {
                house_price_ll.setVisibility(View.VISIBLE);;
                first_order_rl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG,e.toString());
        }

    }
    /**
     * Milliseconds left until the discount ends. If parsing fails, it keeps its previous value,
     * which is 0 at first.
     */
    long residueTime = 0;
    /**
     * Remark of the active first-stay discount, shown by the open_details dialog. It stays empty
     * until a discount is active.
     */
    private String detailText = "";
    /**
     * Computes the milliseconds between the given end time and now, formatting now as a DateUtils
     * date string. It then ticks once per second and writes days, hours, minutes and seconds
     * through liveDescCountTime. Nothing happens on finish, so the labels keep their last tick.
     */
    private void countdownStart(String date){
        String currentTime = DateUtils.stampToDate(System.currentTimeMillis());
        try {
            residueTime = DateUtils.residueTimeout(date, currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CountDownTimerUtils.getCountDownTimer()
                .setMillisInFuture(residueTime)
                .setCountDownInterval(1000)
                .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        liveDescCountTime(millisUntilFinished,day,hour, minutes,seconds);
                    }
                })
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {

                    }
                })
                .start();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_deatils;
    }

    @Override
    public void doBusiness() {

    }


    /**
     * Dispatches by adapter class. A comment opens the full comment list. A nearby house reloads
     * this activity in place: it scrolls to the top, switches houseId, drops the cached share URL
     * and bed popup so both are rebuilt, then requests the details and both lists again. The
     * current rentType is reused. Scenic and recreation entries open the scenic details screen
     * with kinds 1 and 3.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof CommentsAdapter){
            CommentsActivity.startActivity(HouseDetailsActivity.this, ""+houseDetailEntity.getHouseId(), houseDetailEntity.getRate(), ""+houseDetailEntity.getCommentCount());
        }
        if (adapter instanceof NearRoomAdapter){
            HousesInfoBean bean = (HousesInfoBean) adapter.getData().get(position);
            showLoading();
            scrollView.scrollTo(0, 0);
            houseId = ""+bean.getHouseId();
            shareHouseImgUrl = null;
            mWindow = null;
            presenter.getHouseDetails(""+bean.getHouseId(), rentType);
            presenter.getFlyHouseList();
            presenter.getRecreationList();
        }
        if (adapter instanceof FlySmallPavilionAdapter){
            FlySmallPavilionBean bean =(FlySmallPavilionBean) adapter.getData().get(position);
            ScenicAreaDetailsActivity.startActivity(HouseDetailsActivity.this, 1, ""+bean.getId());
        }
        if (adapter instanceof LeisureEntertainmentAdapter){
            RecreationBean bean =(RecreationBean) adapter.getData().get(position);
            ScenicAreaDetailsActivity.startActivity(HouseDetailsActivity.this, 3, ""+bean.getId());
        }
    }

    /**
     * Indexes 0, 1 and 2 pick one of three map apps, each checked by its own MapUtil install test.
     * A missing app shows a toast and stops. The start point is the cached user location, parsed
     * from strings to doubles and labelled "我的位置". The destination is the house's coordinates and
     * address.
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
                        "我的位置",houseDetailEntity.getLatitude(),
                        houseDetailEntity.getLongitude(),
                        houseDetailEntity.getAddress());
                break;
            case 1:
                if (!MapUtil.isBaiduMapInstalled()) {
                    toast("尚未安装百度地图");
                    return;
                }
                MapUtil.openBaiDuNavi(this,
                        Double.parseDouble(CacheUtil.getLatitude()),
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
                MapUtil.openTencentMap(this,
                        Double.parseDouble(CacheUtil.getLatitude()),
                        Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置",
                        houseDetailEntity.getLatitude(),
                        houseDetailEntity.getLongitude(),
                        houseDetailEntity.getAddress());
                break;
        }
    }

    /**
     * 拼接每秒执行一次倒计时
     */
    public static void liveDescCountTime(long time, TextView day, TextView hour, TextView minutes, TextView seconds) {
            // Each field is shown as two digits: values 1 to 9 get a leading zero, 0 shows "00",
            // and days above 99 show all their digits. For 90061000 ms, sec is 90061, so s is 1, m
            // is 1501 mod 60 = 1, h is 25 mod 24 = 1 and d is 1, and all four labels show "01".
            long sec = time / 1000;
            long s = sec % 60; //秒
            long m = sec / 60 % 60; //分钟
            long h = sec / 60 / 60 % 24; //小时
            long d = sec / 60 / 60 / 24;
            day.setText((d > 0) ? d > 9 ? d + "" : d > 0 ? "0" + d : "" + "00" : "00");
            hour.setText((h > 0) ? h > 9 ? h + "" : h > 0 ? "0" + h : "" + "00" : "00");
            minutes.setText((m > 0) ? m > 9 ? m + "" : m > 0 ? "0" + m : "" + "00" : "00");
            seconds.setText((s > 0) ? s > 9 ? s + "" : s > 0 ? "0" + s : "" + "00" : "00");


    }

    /**
     * Largest horizontal scroll range seen so far for the facility row. It only grows, so a
     * smaller range reported later does not change the progress scale.
     */
    private int range;
    /**
     * Drives a custom scroll indicator for facilities_rv. The scrolled fraction is the offset
     * divided by (range minus visible extent), and childline slides that fraction of the free
     * space in parentLayout. With range 1000, extent 400 and offset 300 the fraction is 0.5, so a
     * 50 px thumb in a 200 px parent moves 75 px. When the content fits, the progress is 0.
     */
    private void recyclerViewScrollListener(){
        //列表的滚动监听
        facilities_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalRange=  facilities_rv.computeHorizontalScrollRange();
                if (totalRange > range){
                    range = totalRange;
                }
                //列表已经滚动的距离
                int extent = facilities_rv.computeHorizontalScrollOffset();
                //列表当前可视的范围长度
                int length = facilities_rv.computeHorizontalScrollExtent();
                //滚动条进度
                double progress = range > length ? extent * 1.0 / (range - length) : 0;
                //滑动块动画
                float width = parentLayout.getWidth() - childline.getWidth();
                childline.setTranslationX(width * (float) progress);
            }
        });
    }

    /**
     * Fades the title bar from transparent to white while the page scrolls over the banner. The
     * alpha is scrollY / (banner height − 350) × 255 until that distance is passed, and then it
     * stays at 255. A 950 px banner gives 600, so scrollY 300 gives alpha 127. At scrollY 0 the
     * bar is fully transparent.
     */
    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int h = title_image.getHeight() - 350;
                if (scrollY == 0){
                    title_rl.setBackgroundColor(Color.argb(0,255,255,255));
                }else if (h > scrollY){
                    float i = ((float) scrollY / h) * 255;
                    title_rl.setBackgroundColor(Color.argb((int) i , 255, 255, 255));
                }else {
                    title_rl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }

            }
        });
    }


    /**
     * Returns a new list with only the facilities flagged as existing, kept in their original
     * order.
     */
    private List<HouseDetailBean.MyFacilities> getFacilities(List<HouseDetailBean.MyFacilities> list) {
        List<HouseDetailBean.MyFacilities> facilitiesList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIsExist()) {
                facilitiesList.add(list.get(i));
            }
        }
        return facilitiesList;
    }

    /**
     * Groups facilities by type into at most two sections: type 4 as "基础设施" and type 1 as "卫浴设施".
     * Each section holds the first six matches in list order and is left out when empty.
     * Infrastructure always comes first when present, and other types are not included.
     */
    private List<FacilitiesBean> getFacilitiesTwo(List<HouseDetailBean.MyFacilities> list) {
        List<FacilitiesBean> facilitiesList = new ArrayList<>();
        List<HouseDetailBean.MyFacilities> sanitaryFacilitiesList = new ArrayList<>();
        List<HouseDetailBean.MyFacilities> infrastructure = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                if (sanitaryFacilitiesList.size() >= 6){
                    continue;
                }else {
                    list.get(i).getIcon();
                    sanitaryFacilitiesList.add(list.get(i));
                }
            }
            if (list.get(i).getType() == 4) {
                if (infrastructure.size() >= 6){
                    continue;
                }else {
                    list.get(i).getIcon();
                    infrastructure.add(list.get(i));
                }
            }
        }
        if (infrastructure.size() != 0){
            facilitiesList.add(new FacilitiesBean("基础设施", R.drawable.infrastructure, infrastructure));
        }

        if (sanitaryFacilitiesList.size() != 0){
            facilitiesList.add(new FacilitiesBean("卫浴设施", R.drawable.sanitary_facilities, sanitaryFacilitiesList));
        }
        return facilitiesList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (userLabel != CacheUtil.getFirstSingleStay()){
            presenter.getHouseDetails(houseId, rentType);
            presenter.getRecreationList();
            presenter.getFlyHouseList();
        }

    }
    /**
     * Server-side identity check using the cached user id and ID card number, with scheduling
     * handled by Transformer.switchSchedulers. Success opens the order form for the current house
     * and rent type, and any error shows the real-name dialog instead.
     */
    private void isAuth(){
        MyApplication.createApi().isAuth(CacheUtil.getUserInfo().getUserId(),
                CacheUtil.getUserInfo().getIdCardNumber())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        new RealAuthDialog(HouseDetailsActivity.this).show();
                    }
                    @Override
                    protected void onSuccess(ObjectData<String> stringObjectData) {
                        WriteOrderActivity.startActivity( HouseDetailsActivity.this, houseId, false, rentType);
                    }
                });
    }
}
