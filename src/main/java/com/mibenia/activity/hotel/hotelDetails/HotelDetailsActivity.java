/*
 * Shows one hotel's detail page: it loads the hotel through the presenter using the hotel id, the
 * rent type and the stay dates, and the presenter's callbacks fill the banner, the room list, the
 * facilities, the check-in notes, the comments and the date bar. The loaded hotelDetailsBean is
 * the shared state that most actions read, and several click handlers refuse to act until it has
 * arrived. Booking runs from a room's reservation button through login, an identity-number check,
 * a cut-off hour check and a server auth call before the order screen opens. Date picks arriving
 * over the event bus reload the details with the new dates.
 */
package com.mibenia.activity.hotel.hotelDetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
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
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.comments.CommentsActivity;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dateSelect.bean.StayInDateBean;
import com.mibenia.activity.dialog.CheckInPromptDialog;
import com.mibenia.activity.dialog.MapSelectDialog;
import com.mibenia.activity.dialog.RealAuthDialog;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelDetailsRoomAdapter;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelEquipmentAdapter;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelNearRoomAdapter;
import com.mibenia.activity.hotel.hotelDetails.bean.FacilitiesBean;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelDetailsBean;
import com.mibenia.activity.hotel.hotelDetails.bean.RoomTypesDetailsBean;
import com.mibenia.activity.hotel.hotelDetails.dialog.HotelDetailsDialog;
import com.mibenia.activity.hotel.hotelDetails.presenter.HotelDetailsPresenter;
import com.mibenia.activity.hotel.hotelDetails.view.IHotelDetailsView;
import com.mibenia.activity.hotel.writeOrder.HotelWriteOrderNewActivity;
import com.mibenia.activity.houseDetail.adapter.CommentsAdapter;
import com.mibenia.activity.houseDetail.bean.HouseDetailsImageBean;
import com.mibenia.activity.login.oneKeyLogin.OneKeyLoginUtil;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.utils.MapUtil;
import com.mibenia.activity.utils.SaveNetPhotoUtils;
import com.mibenia.activity.utils.WechatShareUtils;
import com.mibenia.activity.widget.MyGlideImageLoader;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.Constant;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.youth.banner.Banner;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

//酒店详情页
public class HotelDetailsActivity extends BaseActivity<HotelDetailsPresenter> implements OnItemClickListener, IHotelDetailsView, OnItemChildClickListener {
    @BindView(R.id.title_image)
    Banner title_image;
    @BindView(R.id.image_size)
    TextView image_size;
    @BindView(R.id.hotel_name)
    TextView hotel_name;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.hotel_advantage)
    TextView hotel_advantage;
    @BindView(R.id.is_Player)
    ImageView is_Player;
    @BindView(R.id.score_tv)
    TextView score_tv;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.comments_total)
    TextView comments_total;
    @BindView(R.id.hotel_address)
    TextView hotel_address;
    @BindView(R.id.hotel_discount)
    TextView hotel_discount;
    @BindView(R.id.room_recyclerView)
    RecyclerView room_recyclerView;
    @BindView(R.id.hotel_equipment_recyclerView)
    RecyclerView hotel_equipment_recyclerView;
    @BindView(R.id.near_room_rv)
    RecyclerView near_room_rv;
    @BindView(R.id.check_in_notes)
    TextView check_in_notes;
    @BindView(R.id.score_rating)
    RatingBar score_rating;
    @BindView(R.id.collection)
    ImageView collection;
    /**
     * This list, facilities and imageList are shared with their adapters, so they are refilled in
     * place rather than replaced.
     */
    private List<HotelDetailsBean.RoomTypesEntity> roomTypes = new ArrayList<>();
    private List<FacilitiesBean> facilities = new ArrayList<>();
    private List<HouseDetailsImageBean> imageList = new ArrayList<>();
    private HotelDetailsRoomAdapter roomAdapter;
    private HotelNearRoomAdapter nearRoomAdapter;
    private HotelEquipmentAdapter equipmentAdapter;
    /**
     * Read from the launching intent in initView, with 0 when the extra is absent, and sent as a
     * string in every presenter call.
     */
    private int hotelId;
    /**
     * Set from the tapped row before a details request or a reservation, because isAuth later
     * reads it to open the order screen.
     */
    private String roomTypeId;
    /**
     * Taken from the intent, not from the loaded hotel. timeRoomDialog and the order screen use
     * this field, while the room click handlers use the bean's own rent type.
     */
    private String rentType;//0:时租，1:日租
    /**
     * Stays null until the first getHotelDetails callback, so handlers that read it first check it
     * and show a retry toast.
     */
    private HotelDetailsBean hotelDetailsBean;
    private String videoUrl;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.select_date)
    LinearLayout select_date;
    @BindView(R.id.myll)
    LinearLayout myll;


    @BindView(R.id.comments_ll)
    LinearLayout comments_ll;
    @BindView(R.id.comments_num)
    TextView comments_num;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.comments_rv)
    RecyclerView comments_rv;
    @BindView(R.id.comments)
    TextView comments;
    private ShareDialog dialog;


    @BindView(R.id.out_room)
    TextView out_room;
    @BindView(R.id.few_nights)
    TextView few_nights;
    @BindView(R.id.out_room_week)
    TextView out_room_week;
    @BindView(R.id.stay_in)
    TextView stay_in;
    @BindView(R.id.stay_in_week)
    TextView stay_in_week;
    /**
     * Kept so the weixin_notice and close_one_key bus events can close a login started by
     * reservation.
     */
    private OneKeyLoginUtil oneKeyLoginUtil;
    private HotelDetailsDialog detailsDialog;
    /**
     * Start from the app-wide stay times and are replaced when a date pick arrives over the bus;
     * both are sent with every details request.
     */
    private String stayIn;
    private String outRoom;
    private String stayInWeek;
    private CommentsAdapter commentsAdapter;
    private MapSelectDialog mapSelectDialog;
    private CheckInPromptDialog checkInPromptDialog;

    @OnClick({R.id.check_image, R.id.collection, R.id.share, R.id.comments_total, R.id.view_room_model, R.id.navigation, R.id.online_consulting, R.id.select_date, R.id.comments, R.id.facilities_details_tv, R.id.all_hotel_facilities})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.check_image:
                HotelOfficialPhotoAlbumActivity.startActivity(this, hotelId);
                break;
            case R.id.collection:
                if (hotelDetailsBean == null) {
                    toast("获取房间信息失败,请稍后重试");
                    return;
                }
                // The collected flag picks the request, and collectHotel or cancelCollectHotel
                // flips it locally on success, so the next tap sends the opposite request.
                if (hotelDetailsBean.isCollected()) {
                    presenter.cancelCollectHouse("" + hotelId, rentType);
                } else {
                    presenter.collectHouse("" + hotelId, rentType);
                }
                break;
            case R.id.share:
                showShareWindow();
                break;
            case R.id.navigation:
                if (mapSelectDialog == null) {
                    // The dialog is built once with a callback that passes the chosen map index to
                    // goMap, and it is reused on later taps.
                    mapSelectDialog = new MapSelectDialog(this, mapType -> {
                        goMap(mapType);
                    });
                }
                mapSelectDialog.show();
                break;
            case R.id.online_consulting:
                if (hotelDetailsBean == null) {
                    toast("获取房间信息失败,请稍后重试");
                    return;
                }
                AndroidHelper.call(this, hotelDetailsBean.getTel());
                break;
            case R.id.view_room_model:
                // Scrolls to the room list by adding the list's and myll's top offsets, less a
                // fixed margin.
                scrollView.scrollTo(0, room_recyclerView.getTop() + myll.getTop() - 160);
                break;
            case R.id.select_date:
                // The result does not come back through onActivityResult; the chosen dates arrive
                // on the notice_home bus channel observed in initView.
                DateSelectActivity.startActivity(HotelDetailsActivity.this, 1);
                break;

            case R.id.facilities_details_tv:
            case R.id.all_hotel_facilities:
                if (hotelDetailsBean == null) {
                    toast("获取房间信息失败,请稍后重试");
                    return;
                }
                SellingPointDetailsActivity.startActivity(HotelDetailsActivity.this, hotelDetailsBean);
                break;
            case R.id.comments_total:
            case R.id.comments:
                if (hotelDetailsBean == null) {
                    toast("获取房间信息失败,请稍后重试");
                    return;
                }
                // Passes the hotel id and comment count as strings, along with the score.
                CommentsActivity.startActivity(this, hotelDetailsBean.getId() + "", hotelDetailsBean.getScore(), hotelDetailsBean.getCommentCount() + "", true);
                break;
        }
    }

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void startActivity(Context context, int hotelId, String rentType) {
        Intent intent = new Intent(context, HotelDetailsActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("rentType", rentType);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new HotelDetailsPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_deatils;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        initRecyclerView();
        initScrollView();
        hotelId = getIntent().getIntExtra("hotelId", 0);
        rentType = getIntent().getStringExtra("rentType");
        stayIn = MyApplication.getStayInTime();
        outRoom = MyApplication.getOutRoomTime();
        showLoading();
        presenter.getHotelsDetails("" + hotelId, rentType, stayIn, outRoom);

        // Observed with this activity as lifecycle owner. Only StayInDateBean payloads are
        // handled: they replace stayIn and outRoom, redraw the date bar and reload the hotel so
        // prices and availability match the new dates.
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                if (s instanceof StayInDateBean) {
                    StayInDateBean yearMouthDayBean = (StayInDateBean) s;
                    stayIn = yearMouthDayBean.getStartDate();
                    outRoom = yearMouthDayBean.getEndDate();
                    stay_in.setText(DateUtils.getStringMD(yearMouthDayBean.getStartDate()));
                    stayInWeek = DateUtils.weekOne(yearMouthDayBean.getStartDate() + "入住");
                    stay_in_week.setText(stayInWeek);
                    few_nights.setText(yearMouthDayBean.getDuration() + "晚 >");
                    out_room.setText(DateUtils.getStringMD(yearMouthDayBean.getEndDate()));
                    out_room_week.setText(DateUtils.weekOne(yearMouthDayBean.getEndDate()));
                    Log.e("时间", yearMouthDayBean.getStartDate() + "===" + yearMouthDayBean.getEndDate());
                    showLoading();
                    presenter.getHotelsDetails("" + hotelId, rentType, stayIn, outRoom);
                }
            }
        });

        LiveDateBus.get().with("weixin_notice", String.class).observe(this, s -> {
            if (oneKeyLoginUtil != null)
                oneKeyLoginUtil.closeOneKeyLogin(s);
        });
        LiveDateBus.get().with("close_one_key", String.class).observe(this, s -> {
            if (oneKeyLoginUtil != null)
                oneKeyLoginUtil.closeOneKeyLogin(s);
        });
        timeRoomDialog();
    }

    /**
     * Returns false and shows a prompt only when rentType is not "1" and the local hour is 18 or
     * later. For example, opening an hourly hotel at 19:00 shows the prompt, while a daily one
     * never does. The result gates booking in reservation, and the call at the end of initView
     * warns on entry.
     */
    private boolean timeRoomDialog() {
        if (!rentType.equals("1")) {
            if (DateUtils.getHour() >= 18) {
                if (checkInPromptDialog == null) {
                    // The dialog and its HTML-styled message are built on first need and reused.
                    checkInPromptDialog = new CheckInPromptDialog(this, "尊敬的客户，现已过时段房预订时间，请在<font color = \"#0078E7\">当日0:00-18:00</font>期间进行<font color = \"#0078E7\">订房</font>，祝您入住愉快！");
                }
                checkInPromptDialog.show();
                return false;
            }
        }
        return true;
    }


    /**
     * Each adapter is given the field list it will show, so later clear and addAll calls plus
     * notifyDataSetChanged update it. The room adapter reports child clicks only for the
     * reservation view, and the activity handles both row and child clicks.
     */
    private void initRecyclerView() {
        room_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new HotelDetailsRoomAdapter();
        room_recyclerView.setAdapter(roomAdapter);
        roomAdapter.setNewInstance(roomTypes);
        roomAdapter.addChildClickViewIds(R.id.reservation);
        roomAdapter.setOnItemChildClickListener(this);
        roomAdapter.setOnItemClickListener(this);

        // The facilities grid and the near-room grid use two columns.
        hotel_equipment_recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        equipmentAdapter = new HotelEquipmentAdapter();
        hotel_equipment_recyclerView.setAdapter(equipmentAdapter);
        equipmentAdapter.setNewInstance(facilities);

        comments_rv.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter = new CommentsAdapter();
        comments_rv.setAdapter(commentsAdapter);
        // The comments adapter also sends row clicks here, but onItemClick acts only on room rows,
        // so comment taps do nothing.
        commentsAdapter.setOnItemClickListener(this);
        commentsAdapter.setType(1);

        near_room_rv.setLayoutManager(new GridLayoutManager(this, 2));
        nearRoomAdapter = new HotelNearRoomAdapter();
        near_room_rv.setAdapter(nearRoomAdapter);
        nearRoomAdapter.setNewInstance(Constant.getData(5));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Room rows exist only after getHotelDetails has filled roomTypes, so hotelDetailsBean is
        // set by the time this runs. The result comes back in getRoomTypesDetails.
        if (adapter instanceof HotelDetailsRoomAdapter) {
            //获取房间详情
            HotelDetailsBean.RoomTypesEntity data = (HotelDetailsBean.RoomTypesEntity) adapter.getData().get(position);
            roomTypeId = "" + data.getId();
            showLoading();
            presenter.getRoomTypesDetails("" + hotelId, roomTypeId, stayIn, outRoom, "" + hotelDetailsBean.getRentType());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HotelDetailsRoomAdapter) {
            switch (view.getId()) {
                case R.id.reservation:
                    HotelDetailsBean.RoomTypesEntity data = (HotelDetailsBean.RoomTypesEntity) adapter.getData().get(position);
                    // A hotel whose rent type is 1 needs only a free room. Any other rent type
                    // also needs the local hour to be before 18, so the button does nothing at
                    // 18:00 or later. In all cases a full room is ignored silently.
                    if (hotelDetailsBean.getRentType() == 1) {
                        if (data.getAvailableRoomCount() > 0) {
                            roomTypeId = "" + data.getId();
                            reservation();
                        }
                    } else {
                        if (data.getAvailableRoomCount() > 0 && DateUtils.getHour() < 18) {
                            roomTypeId = "" + data.getId();
                            reservation();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * A user who is not logged in gets a login helper, kept in the field for the bus handlers to
     * close. A logged-in user with no identity number gets the real-name dialog. Otherwise the
     * cut-off hour is checked again and isAuth runs. Also called from the room details dialog's
     * booking callback.
     */
    public void reservation() {
        if (!CacheUtil.getIsLogin()) {
            oneKeyLoginUtil = new OneKeyLoginUtil(this);
        } else {
            if (StringUtils.isEmpty(CacheUtil.getUserInfo().getIdCardNumber())) {
                RealAuthDialog dialog = new RealAuthDialog(this);
                dialog.show();
            } else {
                if (timeRoomDialog()) {
                    isAuth();
                }
            }
        }
    }

    @Override
    public void getHotelDetails(HotelDetailsBean hotelDetailsBean) {
        // A null result is ignored, so the screen keeps whatever it showed before.
        if (hotelDetailsBean != null) {
            this.hotelDetailsBean = hotelDetailsBean;
            if (hotelDetailsBean.isCollected()) {
                collection.setImageResource(R.drawable.house_collection);
            } else {
                collection.setImageResource(R.drawable.detail_collection);
            }
            // The banner cycles the hotel images every 3000 ms.
            title_image.setImages(hotelDetailsBean.getImages())
                    .setImageLoader(new MyGlideImageLoader())
                    .setDelayTime(3000)
                    .start();
            image_size.setText("全部" + hotelDetailsBean.getImages().size() + "张图");
            hotel_name.setText(hotelDetailsBean.getName());
            score_rating.setRating((float) hotelDetailsBean.getScore());
            hotel_advantage.setText(TextUtils.join(" · ", hotelDetailsBean.getLabels()));
            score_tv.setText(hotelDetailsBean.getScore() + "");
            evaluate.setText(hotelDetailsBean.getEvaluate());
            comments_total.setText(hotelDetailsBean.getCommentCount() + "条评论 >");
            hotel_address.setText(hotelDetailsBean.getAddress());
            hotel_discount.setText(hotelDetailsBean.getDistance());

            // Cleared and refilled in the list the adapter already holds, then told of the change;
            // reassigning the field would leave the adapter showing the old list.
            roomTypes.clear();
            roomTypes.addAll(hotelDetailsBean.getRoomTypes());
            roomAdapter.notifyDataSetChanged();
            roomAdapter.setRentType(hotelDetailsBean.getRentType());

            facilities.clear();
            if (hotelDetailsBean.getFacilities() != null) {
                // Shows at most the first 8 facilities: a hotel with 11 shows items 0 to 7, and
                // one with 5 shows all 5. A null list leaves the grid empty.
                if (hotelDetailsBean.getFacilities().size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        facilities.add(hotelDetailsBean.getFacilities().get(i));
                    }
                } else {
                    facilities.addAll(hotelDetailsBean.getFacilities());
                }
            }
            equipmentAdapter.notifyDataSetChanged();


            // Each note becomes a line prefixed with "· ", so two notes give two bullet lines with
            // a trailing newline.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < hotelDetailsBean.getCheckinNotes().size(); i++) {
                builder.append("· ");
                builder.append(hotelDetailsBean.getCheckinNotes().get(i) + "\n");
            }
            check_in_notes.setText(builder.toString());

            // The comment block is made visible and filled only when at least one comment came
            // back.
            if (hotelDetailsBean.getComments() != null && hotelDetailsBean.getComments().size() != 0) {
                comments_ll.setVisibility(View.VISIBLE);
                comments_num.setText("评论(" + hotelDetailsBean.getCommentCount() + ")");
                score.setText(hotelDetailsBean.getScore() + "");
                comments.setText("查看全部" + hotelDetailsBean.getCommentCount() + "条评论");
                rating.setRating((float) hotelDetailsBean.getScore());
                commentsAdapter.setNewInstance(hotelDetailsBean.getComments());
            }
            //租房方式
            if (hotelDetailsBean.getRentType() == 1) {
                // For rent type 1 the bar shows the app-wide stay and leave dates with the night
                // count, and date selection stays tappable.
                stay_in.setText(DateUtils.getStringMD(MyApplication.getStayInTime()));
                stayInWeek = DateUtils.weekOne(MyApplication.getStayInTime() + "入住");
                stay_in_week.setText(stayInWeek);
                few_nights.setText(MyApplication.getDuration() + "晚 >");
                out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()));
                out_room_week.setText(DateUtils.weekOne(MyApplication.getOutRoomTime()));
                out_room.setVisibility(View.VISIBLE);
                out_room_week.setVisibility(View.VISIBLE);
                few_nights.setVisibility(View.VISIBLE);
                select_date.setClickable(true);
                stay_in_week.setText(stayInWeek);
            } else {
                // For other rent types the bar shows today as check-in, hides the leave date and
                // night count, and disables date selection.
                stay_in.setText(DateUtils.getStringMD(DateUtils.getCurrentYMD()));
                stayInWeek = DateUtils.weekOne(DateUtils.getCurrentYMD() + "入住");
                stay_in_week.setText(stayInWeek);
                few_nights.setText(MyApplication.getDuration() + "晚 >");
                out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()));
                out_room_week.setText(DateUtils.weekOne(MyApplication.getOutRoomTime()));
                out_room.setVisibility(View.GONE);
                out_room_week.setVisibility(View.GONE);
                few_nights.setVisibility(View.GONE);
                select_date.setClickable(false);
                stay_in_week.setText("今天入住");
            }
        }
    }

    @Override
    public void getRoomTypesDetails(RoomTypesDetailsBean roomTypesDetailsBean) {
        if (roomTypesDetailsBean == null) {
            toast("获取房间详情失败，请稍后重试");
            return;
        }
        if (detailsDialog == null) {
            detailsDialog = new HotelDetailsDialog(this, roomTypesDetailsBean, hotelDetailsBean.getTel(), () -> {
                reservation();
            }, hotelDetailsBean.getRentType());
        } else {
            detailsDialog.setDetailsBean(roomTypesDetailsBean, hotelDetailsBean.getRentType());
        }
        detailsDialog.show();
    }

    @Override
    public void collectHotel(CollectBean collectBean) {
        toast("收藏成功");
        hotelDetailsBean.setCollected(true);
        collection.setImageResource(R.drawable.house_collection);
    }

    @Override
    public void cancelCollectHotel(CollectBean collectBean) {
        toast("取消成功");
        hotelDetailsBean.setCollected(false);
        collection.setImageResource(R.drawable.detail_collection);
    }


    @Override
    public void doBusiness() {

    }

    /**
     * The share dialog is built once and reports the chosen share type through getShareType.
     */
    private void showShareWindow() {
        if (dialog == null) {
            //构造弹窗
            dialog = new ShareDialog(this, false, true, i -> {
                getShareType(i);
            });
        }
        dialog.show();
    }


    /***
     * 平台类型：
     * 0 小程序
     * 1 朋友圈
     * 2 保存本地
     * @param shareType
     */
    private void getShareType(int shareType) {
        // Type 0 shares the hotel id, name and first image as a mini program. Failures are only
        // logged, and a missing bean is logged without a toast.
        if (shareType == 0) {
            if (hotelDetailsBean != null) {
                if (hotelDetailsBean.getImages() == null || hotelDetailsBean.getImages().size() == 0) {
                    toast("获取分享图片失败，请稍后重试");
                    return;
                }
                try {
                    WechatShareUtils.shareMiniProgram("" + hotelDetailsBean.getId(), hotelDetailsBean.getName(), hotelDetailsBean.getImages().get(0));
                } catch (Exception e) {
                    JLog.e("分享为什么报错了=====" + e.toString());
                }
            } else {
                JLog.e("分享为什么报错了=====mHouseDetailBean == null");
            }
        } else if (shareType == 1) {
            if (hotelDetailsBean == null || hotelDetailsBean.getImages() == null || hotelDetailsBean.getImages().size() == 0) {
                toast("获取分享图片失败，请稍后重试");
                return;
            }
            // Glide loads the first image as a bitmap and calls back on the main thread; the image
            // share then runs on a new thread, off the main thread.
            Glide.with(this)
                    .asBitmap()
                    .load(hotelDetailsBean.getImages().get(0))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            new Thread() {//新建一个线程。
                                @Override
                                public void run() {
                                    WechatShareUtils.shareImg(1, resource, "WECHAT_APP_ID");
                                }
                            }.start();
                        }

                    });
        } else {
            // Any type other than 0 or 1 saves the picture locally, after the storage permissions
            // are granted.
            applyPermission();
        }
    }

    private void applyPermission() {
        // Asks for both storage permissions. The photo is saved only if all are granted; otherwise
        // the denied ones are passed to a settings prompt.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NotNull List<String> grantedList, @NotNull List<String> deniedList) {
                if (allGranted) {
                    if (hotelDetailsBean == null) {
                        toast("获取分享图片失败，请稍后重试");
                        return;
                    }
                    // Saves the bean's single image field, not the first entry of the banner
                    // images.
                    SaveNetPhotoUtils.savePhoto(HotelDetailsActivity.this, hotelDetailsBean.getImage());
                } else {
                    mSetting = new PermissionSetting(HotelDetailsActivity.this);
                    mSetting.showSetting(deniedList);
                }
            }
        });
    }

    /**
     * The index comes from the map dialog: 0, 1 and 2 each pick one navigation app, and any other
     * value does nothing. If the chosen app is not installed, a toast is shown and nothing opens.
     * The user's cached coordinates are stored as strings and parsed here, while the hotel's are
     * passed as stored.
     */
    private void goMap(int mapType) {
        if (hotelDetailsBean == null) {
            toast("获取酒店地址信息失败请稍后重试");
            return;
        }
        switch (mapType) {
            case 0:
                if (!MapUtil.isGdMapInstalled()) {
                    toast("尚未安装高德地图");
                    return;
                }
                MapUtil.openGaoDeNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置", hotelDetailsBean.getLatitude(), hotelDetailsBean.getLongitude(), hotelDetailsBean.getAddress());
                break;
            case 1:
                if (!MapUtil.isBaiduMapInstalled()) {
                    toast("尚未安装百度地图");
                    return;
                }
                MapUtil.openBaiDuNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置", hotelDetailsBean.getLatitude(), hotelDetailsBean.getLongitude(), hotelDetailsBean.getAddress());

                break;
            case 2:
                if (!MapUtil.isTencentMapInstalled()) {
                    toast("尚未安装腾讯地图");
                    return;
                }
                MapUtil.openTencentMap(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置", hotelDetailsBean.getLatitude(), hotelDetailsBean.getLongitude(), hotelDetailsBean.getAddress());
                break;
        }
    }

    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar's white background fades in over the first part of the banner.
                // With a 950 px banner, height is 600, and scrollY 300 gives f 0.5 and alpha 127.
                // At the top it is fully clear, and past height it is opaque.
                int height = title_image.getHeight() - 350;
                if (scrollY == 0) {
                    title_rl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (height > scrollY) {
                    float f = (float) scrollY / (float) height;
                    int a = (int) (f * 255);
                    title_rl.setBackgroundColor(Color.argb(a, 255, 255, 255));
                } else {
                    title_rl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }

    private void isAuth() {
        // Sends the cached user id and identity number for server verification. Any error shows
        // the real-name dialog again, and success opens the order screen with the hotel id, the
        // roomTypeId chosen earlier and the intent's rentType.
        MyApplication.createApi().isAuth(CacheUtil.getUserInfo().getUserId(), CacheUtil.getUserInfo().getIdCardNumber()).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
            @Override
            protected void onError(int code, String message) {
                RealAuthDialog dialog = new RealAuthDialog(HotelDetailsActivity.this);
                dialog.show();
            }

            @Override
            protected void onSuccess(ObjectData<String> tObjectData) {
                HotelWriteOrderNewActivity.startActivity(HotelDetailsActivity.this, hotelId + "", roomTypeId, rentType);
            }
        });
    }
}
