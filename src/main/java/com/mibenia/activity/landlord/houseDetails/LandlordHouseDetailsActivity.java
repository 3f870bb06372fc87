/*
 * Shows one landlord house's details. It reads the house id from its launch intent, asks the
 * presenter for the details, and fills the banner, statistics, property, rent-mode, comment and
 * house-manager views when getLandlordHouseDetails is called back. The beans kept from that
 * callback are later read by the click handler to open comments, booking, the sell calendar, a
 * phone call or a grouped media list. Sharing takes two steps: the first tap fetches a share image
 * URL through the presenter, whose getShareHouseImg callback stores it and opens the share dialog;
 * later taps reuse the stored URL. A scroll listener fades the title bar in as the page scrolls
 * past the banner.
 */
package com.mibenia.activity.landlord.houseDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.R;
import com.mibenia.activity.comments.CommentsActivity;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dialog.BedPopupwindow;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.houseDetail.bean.HouseDetailsImageBean;
import com.mibenia.activity.houseDetail.houseImage.HousingListActivity;
import com.mibenia.activity.landlord.houseDetails.model.HouseDetailModel;
import com.mibenia.activity.landlord.houseDetails.model.HousingModel;
import com.mibenia.activity.landlord.sellCalendar.SellCalendarActivity;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.searchHouse.adapter.HouseInfoItemAdapter;
import com.mibenia.activity.utils.CustomUtils;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.utils.SaveNetPhotoUtils;
import com.mibenia.activity.utils.WechatShareUtils;
import com.mibenia.activity.widget.HouseDetailsGlideImageLoader;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.Picture;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.utils.Constant;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class LandlordHouseDetailsActivity extends BaseActivity<LandlordHouseDetailsPresenter> implements ILandlordHouseDetailsView
{
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.title_image)
    Banner title_image;
    @BindView(R.id.image_size)
    TextView image_size;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.all_room)
    CheckBox all_room;
    @BindView(R.id.time_room)
    CheckBox time_room;
    @BindView(R.id.month_room)
    CheckBox month_room;
    @BindView(R.id.house_size)
    TextView house_size;
    @BindView(R.id.house_info)
    TextView house_info;
    @BindView(R.id.bed)
    TextView bed;
    @BindView(R.id.live_few_people)
    TextView live_few_people;
    @BindView(R.id.show_bed_info)
    RelativeLayout show_bed_info;
    @BindView(R.id.browse_number)
    TextView browse_number;
    @BindView(R.id.occupancy)
    TextView occupancy;
    @BindView(R.id.reservation_number)
    TextView reservation_number;
    @BindView(R.id.is_bed_select)
    CheckBox is_bed_select;
    @BindView(R.id.label_rv)
    RecyclerView label_rv;
    @BindView(R.id.overall_score)
    TextView overall_score;
    @BindView(R.id.comment_cardView)
    CardView comment_cardView;
    @BindView(R.id.image)
    RoundImageView image;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.head_image)
    RoundImageView head_image;
    @BindView(R.id.evaluation_content)
    TextView evaluation_content;
    @BindView(R.id.house_manager_nickname)
    TextView house_manager_nickname;
    @BindView(R.id.house_total)
    TextView house_total;
    @BindView(R.id.house_price)
    TextView house_price;
    @BindView(R.id.house_manager_cardView)
    CardView house_manager_cardView;
    /**
     * Set on every details callback, including to null; the comment, booking, media-list and
     * mini-program share actions check it and toast or log instead of proceeding while it is null.
     */
    private HouseDetailModel.HouseDetailModelBean mHouseDetailModelBean;
    /**
     * Holds the house manager whose phone number the manager card dials; it is null until details
     * load or when the response has no employee.
     */
    private HouseDetailModel.EmployeeBean mEmployeeBean;
    /**
     * Source of the bed list shown in the drop-down popup; the popup does nothing while this is
     * null.
     */
    private HouseDetailModel.HouseDetailModelBean.HousePropertyBean mHousePropertyBean;

    private HouseInfoItemAdapter houseInfoItemAdapter;
    private ShareDialog dialog;
    private BedPopupwindow mWindow;
    /**
     * Banner items in display order, with all videos (type 1) first and then images (type 0), so a
     * banner position maps straight to an entry here; it stays null until the first details
     * callback.
     */
    private List<HouseDetailsImageBean> imageList;
    /**
     * shareHouseImgUrl is empty until getShareHouseImg runs, and the image-share and
     * save-to-gallery paths both load it; videoUrl tracks the video under the banner as pages
     * scroll.
     */
    private String shareHouseImgUrl, houseId, videoUrl;
    @BindView(R.id.is_Player)
    ImageView is_Player;
    /**
     * Passes the id under the "houseId" extra key, which initView reads back, so both places must
     * use the same key.
     */
    public static void startActivity(Context mContext, String houseId) {
        Intent intent = new Intent(mContext, LandlordHouseDetailsActivity.class);
        intent.putExtra("houseId", houseId);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new LandlordHouseDetailsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        initScrollView();
        initRecyclerView();
        houseId = getIntent().getStringExtra("houseId");
        showLoading();
        presenter.getLandlordHouseDetails(houseId);
        title_image.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Shows the play overlay only while the page at this position is a video entry,
                // relying on imageList holding videos before images.
                if (imageList.get(i).getType() == 1) {
                    is_Player.setVisibility(View.VISIBLE);
                    videoUrl = imageList.get(i).getImage();
                } else {
                    is_Player.setVisibility(View.GONE);
                }
            }
            @Override
            public void onPageSelected(int i) {

            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        title_image.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // A video entry opens in the web video screen; any other entry opens the photo
                // previewer at the same index, because getPreviewData keeps imageList order.
                if (imageList.get(i).getType() == 1) {
                    CustomWebVideoActivity.startActivity(LandlordHouseDetailsActivity.this, imageList.get(i).getImage());
                } else {
                    PhotoHelper.previewPhoto(LandlordHouseDetailsActivity.this, getPreviewData(), i);
                }
            }
        });
    }

    /**
     * Builds one Picture per banner entry, videos included, so the preview index matches the
     * banner index. For example, 1 video plus 3 images gives 4 pictures, and tapping banner
     * position 2 previews picture 2.
     */
    public List<Picture> getPreviewData() {
        List<Picture> pictures = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            Picture picture = new Picture();
            picture.setUrl(imageList.get(i).getImage());
            pictures.add(picture);
        }
        return pictures;
    }
    /**
     * A flexbox layout wraps the feature labels onto as many rows as they need; the seed list from
     * Constant.getData(5) is replaced by the house's features once details load.
     */
    private void initRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        label_rv.setLayoutManager(flexboxLayoutManager);
        houseInfoItemAdapter = new HouseInfoItemAdapter();
        label_rv.setAdapter(houseInfoItemAdapter);
        houseInfoItemAdapter.setNewInstance(Constant.getData(5));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_house_details;
    }

    @Override
    public void doBusiness() {

    }
    @OnClick({R.id.comment_more, R.id.check_image, R.id.view_sell_calendar, R.id.show_bed_info, R.id.house_manager_cardView, R.id.self_reservation, R.id.share})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.show_bed_info:
                if (mHousePropertyBean != null) {
                    // Joins the beds one per line. The popup is created only once, so its text is
                    // whatever this produced on the first tap.
                    String beds = StringUtils.listToString(mHousePropertyBean.getBeds(), "\n");
                    if (mWindow == null) mWindow = new BedPopupwindow(this, beds);
                    // Measures the popup's content against its own width and height before showing
                    // it, so the drop-down is laid out at its final size when anchored under
                    // show_bed_info.
                    mWindow.getContentView().measure(CustomUtils.makeDropDownMeasureSpec(mWindow.getWidth()),
                            CustomUtils.makeDropDownMeasureSpec(mWindow.getHeight()));
                    PopupWindowCompat.showAsDropDown(mWindow, show_bed_info, 0, 0, Gravity.START);
                    is_bed_select.setChecked(true);
                    // Keeps the arrow checkbox in step with the popup: it is checked while the
                    // popup is shown and cleared when the popup is dismissed by any means.
                    mWindow.setOnDismissListener(() -> is_bed_select.setChecked(false));
                }
                break;
            case R.id.comment_more:  //查看更多评论
                if (mHouseDetailModelBean == null) {
                    toast("获取房间信息失败请稍后重试");
                    return;
                }
                // The house id and comment count are turned into strings with + "" because the
                // comments screen takes them as text.
                CommentsActivity.startActivity(this, mHouseDetailModelBean.getHouseId() + "", mHouseDetailModelBean.getRate(), mHouseDetailModelBean.getCommentCount() + "");

                break;
            case R.id.house_manager_cardView: //房管邀约
                if (mEmployeeBean == null) {
                    toast("获取房管信息失败请稍后重试");
                    return;
                }
                AndroidHelper.call(this, mEmployeeBean.getPhone());
                break;

            case R.id.view_sell_calendar: //查看房源日历
                SellCalendarActivity.startActivity(this, houseId);
                break;
            case R.id.self_reservation: //自助预约
                if (mHouseDetailModelBean == null) {
                    toast("获取房间信息失败请稍后重试");
                    return;
                }
                DateSelectActivity.startActivity(this, mHouseDetailModelBean.getHouseId() + "", true, 1);
                break;
            case R.id.share: //  分享
                // On the first tap no URL is stored yet, so the presenter is asked for one, and
                // its getShareHouseImg callback opens the dialog; once a URL is stored, the dialog
                // opens straight away.
                if (!StringUtils.isEmpty(shareHouseImgUrl)) {
                    showShareWindow();
                } else {
                    presenter.getShareHouseImg(houseId);
                }
                break;
            case R.id.check_image:
                // Does nothing when the house has no image categories, even if it has videos.
                if (mHouseDetailModelBean == null || mHouseDetailModelBean.getImageList() == null || mHouseDetailModelBean.getImageList().size() == 0) {
                    return;
                }
                List<HousingModel> housingModels = new ArrayList<>();
                // Videos, when present, form a first group of type-1 entries.
                if (mHouseDetailModelBean.getVideos() != null && mHouseDetailModelBean.getVideos().size() != 0) {
                    List<HouseDetailsImageBean> houseDetailsImageBeans = new ArrayList<>();
                    for (int i = 0; i < mHouseDetailModelBean.getVideos().size(); i++) {
                        houseDetailsImageBeans.add(new HouseDetailsImageBean(1, mHouseDetailModelBean.getVideos().get(i)));
                    }
                    housingModels.add(new HousingModel("视频", houseDetailsImageBeans));

                }
                // Each image category becomes its own group of type-0 entries, in server order. A
                // category whose image list is null or empty is still added, as an empty group
                // under its name.
                if (mHouseDetailModelBean.getImageList() != null && mHouseDetailModelBean.getImageList().size() != 0) {
                    for (int i = 0; i < mHouseDetailModelBean.getImageList().size(); i++) {
                        List<HouseDetailsImageBean> houseDetailsImageBeans = new ArrayList<>();
                            if(mHouseDetailModelBean.getImageList().get(i).getImage() !=null && mHouseDetailModelBean.getImageList().get(i).getImage().size() !=0){
                                for (int j = 0; j < mHouseDetailModelBean.getImageList().get(i).getImage().size(); j++) {
                                     houseDetailsImageBeans.add(new HouseDetailsImageBean(0, mHouseDetailModelBean.getImageList().get(i).getImage().get(j)));
                                }
                            }
                            housingModels.add(new HousingModel(mHouseDetailModelBean.getImageList().get(i).getCategory(), houseDetailsImageBeans));
                    }
                }
                if (housingModels.size() != 0) {
                    HousingListActivity.startActivity(this, housingModels);
                }
                break;
        }
    }

    private void showShareWindow() {
        // The dialog is built once; every later show reuses it, and its callback passes the chosen
        // type to getShareType.
        if (dialog == null) dialog = new ShareDialog(this, true, type -> getShareType(type));
        dialog.show();
    }

    private void getShareType(int type) {
        // Type 0 shares a mini-program card built from the house id, name and share image; type 1
        // downloads the share image and shares it; any other type saves the image after a storage
        // permission request. Exceptions from the mini-program share are logged, not shown.
        if (type == 0) {
            if (mHouseDetailModelBean != null) {
                try {
                    WechatShareUtils.shareMiniProgram(mHouseDetailModelBean.getHouseId() + "", mHouseDetailModelBean.getHouseName(), mHouseDetailModelBean.getShareImage());
                } catch (Exception e) {
                    JLog.e("分享为什么报错了=====" + e.toString());
                }
            } else {
                JLog.e("分享为什么报错了=====mHouseDetailBean == null");
            }
        } else if (type == 1) {
            // Glide delivers the bitmap through onResourceReady, and the share call is then run on
            // a new background thread.
            Glide.with(this).asBitmap().load(shareHouseImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    new Thread() {
                        @Override
                        public void run() {
                            WechatShareUtils.shareImg(1, resource, "WECHAT_APP_ID");
                        }
                    }.start();
                }
            });
        } else {
            applyPermission();
        }
    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        // Saving needs both storage permissions. If any is denied, a settings prompt is shown for
        // the denied ones and nothing is saved.
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            SaveNetPhotoUtils.savePhoto(LandlordHouseDetailsActivity.this, shareHouseImgUrl);
                        } else {
                            mSetting = new PermissionSetting(LandlordHouseDetailsActivity.this);
                            mSetting.showSetting(deniedList);
                        }
                    }
                });
    }

    @Override
    public void getLandlordHouseDetails(HouseDetailModel data) {
        // A null response leaves the screen and all stored beans unchanged; otherwise every
        // section below is refreshed from this response.
        if (data == null) return;
        // Returns to the top and makes the scroll view focusable, so the page opens at the banner
        // rather than jumping to a focused child.
        scrollView.scrollTo(0, 0);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        HouseDetailModel.HouseStatisticsBean houseStatisticsBean = data.getHouseStatistics();
        if (houseStatisticsBean != null) {
            browse_number.setText(houseStatisticsBean.getBrowse() + "次");
            occupancy.setText(houseStatisticsBean.getRateLive());
            reservation_number.setText(houseStatisticsBean.getOrderCount() + "单");
        }

        mHouseDetailModelBean = data.getHouseDetailModel();
        if (mHouseDetailModelBean != null) {
            houseInfoItemAdapter.setNewInstance(mHouseDetailModelBean.getFeatures());
            overall_score.setText(mHouseDetailModelBean.getRate() + "分");
            // The list is reused across callbacks and cleared first, so repeated loads replace the
            // banner items instead of appending duplicates.
            if (imageList == null) {
                imageList = new ArrayList<>();
            } else {
                imageList.clear();
            }
            if (mHouseDetailModelBean.getVideos() != null && mHouseDetailModelBean.getVideos().size() != 0) {
                for (int i = 0; i < mHouseDetailModelBean.getVideos().size(); i++) {
                    imageList.add(new HouseDetailsImageBean(1, mHouseDetailModelBean.getVideos().get(i)));
                }
                is_Player.setVisibility(View.VISIBLE);
            }else {
                is_Player.setVisibility(View.GONE);
            }
            // The null check sits in the loop condition, so a null image list just adds no images.
            for (int i = 0; mHouseDetailModelBean.getImages() != null && i < mHouseDetailModelBean.getImages().size(); i++) {
                imageList.add(new HouseDetailsImageBean(0, mHouseDetailModelBean.getImages().get(i)));
            }
            // Starts the banner with a 3000 ms page delay over the rebuilt list; the count label
            // then includes videos. For example, 1 video and 4 images shows 5.
            title_image.setImages(imageList).setImageLoader(new HouseDetailsGlideImageLoader()).setDelayTime(3000).start();
            title_image.setBannerStyle(0);

            image_size.setText("全部" + imageList.size() + "张图");
            house_name.setText(mHouseDetailModelBean.getHouseName());
            mHousePropertyBean = mHouseDetailModelBean.getHouseProperty();
            if (mHousePropertyBean != null) {
                house_size.setText(mHousePropertyBean.getSizeInfo());
                house_info.setText(mHousePropertyBean.getRooms());
                // fitPersonInfo is split on single spaces; the first token goes to the bed text
                // and the second to the people text, and any later tokens are ignored. For
                // example, "A B C" shows "A" and "B". A null value leaves both views unchanged.
                String[] persons = mHousePropertyBean.getFitPersonInfo() == null ? new String[0] : mHousePropertyBean.getFitPersonInfo().split(" ");
                if (persons.length > 0) bed.setText(persons[0]);
                if (persons.length > 1) live_few_people.setText(persons[1]);
            }
            // Each rent mode is only ever checked here, never unchecked, so a status of 0 keeps
            // whatever state the checkbox already had.
            if (mHouseDetailModelBean.getDayilRentStatus() == 1) all_room.setChecked(true);
            if (mHouseDetailModelBean.getHourRentStatus() == 1) time_room.setChecked(true);
            if (mHouseDetailModelBean.getMonthRentStatus() == 1) month_room.setChecked(true);
        }

        HouseDetailModel.HotCommentTaskBean bean = data.getHotCommentTask();
        if (bean != null) {
            updateEvaluateInfo(bean);
        } else {
            comment_cardView.setVisibility(View.GONE);
        }
        // The manager card is shown only when the response names an employee; otherwise it is
        // hidden, and tapping it toasts instead of calling.
        mEmployeeBean = data.getEmployee();
        if (mEmployeeBean != null) {
            house_manager_cardView.setVisibility(View.VISIBLE);
            Glide.with(this).load("").error(R.drawable.icon_default_house_manage).into(image);
            house_manager_nickname.setText(mEmployeeBean.getRealName());
            house_total.setText("管理我的" + mEmployeeBean.getTotalHouse() + "套房源");
            house_price.setText("￥" + mEmployeeBean.getCost() + "晚");
        } else {
            house_manager_cardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getShareHouseImg(String houseImg) {
        // Stores the URL first so the dialog's image-share and save actions can load it, then
        // opens the dialog.
        shareHouseImgUrl = houseImg;
        showShareWindow();
    }

    private void updateEvaluateInfo(HouseDetailModel.HotCommentTaskBean bean) {
        // The id is compared as text, so an id of -1 hides the comment card whatever its numeric
        // type.
        if ((bean.getId() + "").equals("-1")) {
            comment_cardView.setVisibility(View.GONE);
        } else {
            comment_cardView.setVisibility(View.VISIBLE);
            evaluation_content.setText(bean.getContent());
            nickname.setText(bean.getAuthor());
            // Glide shows the evaluate_error drawable if the author's avatar fails to load.
            date.setText(DateUtils.setStringDateYTD(bean.getDateCreated()));
            Glide.with(this).load(bean.getAuthorAvatarUrl()).error(R.drawable.evaluate_error).into(head_image);
        }
    }

    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The title bar reaches full opacity 350 px before the banner's bottom edge. For
                // example, with a banner 950 px tall, fadeHeight is 600, so scrollY 300 gives
                // alpha (300 / 600) × 255 = 127.
                int fadeHeight = title_image.getHeight() - 350;
                // At the top the bar is fully transparent, and from fadeHeight onward it is opaque
                // white. If the banner is 350 px tall or less, fadeHeight is 0 or negative, so any
                // scroll above 0 jumps straight to opaque.
                if (scrollY == 0) {
                    title_rl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (fadeHeight > scrollY) {
                    title_rl.setBackgroundColor(Color.argb((int) ((float) scrollY / fadeHeight * 255), 255, 255, 255));
                } else {
                    title_rl.setBackgroundColor(Color.argb(255, 255, 255, 255));

                }
            }
        });
    }
}
