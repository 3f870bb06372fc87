/*
 * Shows one hotel order, identified by the order number passed in the Intent, and asks the
 * presenter for its details every time the screen resumes. The bean that comes back through
 * getHotelOrderDetails is stored in detailsBean. That bean drives the status text, the
 * room-selection row, the guest list and the prices, and the action buttons are built from its
 * status and rent type. The click handlers and dialogs read the same stored bean, so before the
 * first load they either toast or pass it on as null. Action ids from the button row or the cost
 * dialog go through operationOrders, and a successful cancel posts "order_notice" and reloads.
 * Scrolling fades the title bar in over the height of the room section.
 */
package com.mibenia.activity.hotel.orderDetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.CheckInPromptDialog;
import com.mibenia.activity.dialog.CustomDialog;
import com.mibenia.activity.dialog.HotelOrderCostDetailDialog;
import com.mibenia.activity.dialog.MapSelectDialog;
import com.mibenia.activity.evaluation.EvaluationOrderActivity;
import com.mibenia.activity.hotel.orderDetails.adapter.HotelCheckInPersonInfoAdapter;
import com.mibenia.activity.hotel.orderDetails.bean.HotelOrderDetailsBean;
import com.mibenia.activity.hotel.roomSelect.HotelRoomSelectionActivity;
import com.mibenia.activity.orderDetails.adapter.ModelHelper;
import com.mibenia.activity.orderDetails.adapter.OrderModelAdapter;
import com.mibenia.activity.orderDetails.bean.ModelBean;
import com.mibenia.activity.orderPayment.OrderPaymentActivity;
import com.mibenia.activity.unsubscribeOrder.UnsubscribeOrderActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.utils.MapUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundAngleImageView;

/**
 * 酒店订单详情
 */
public class HotelOrderDetailsActivity extends BaseActivity<HotelOrderDetailsPresenter> implements IHotelOrderDetailsView,
        OnItemClickListener {
    @BindView(R.id.fake_status_bar)
    View fake_status_bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_model)
    RecyclerView recyclerView_model;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rent_house_type)
    ImageView rent_house_type;
    @BindView(R.id.order_status)
    TextView order_status;
    @BindView(R.id.select_room_iv)
    ImageView select_room_iv;
    @BindView(R.id.select_room)
    TextView select_room;
    @BindView(R.id.room_type)
    TextView room_type;
    @BindView(R.id.room_type_line)
    View room_type_line;
    @BindView(R.id.room_ll)
    LinearLayout room_ll;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.online_pay)
    TextView online_pay;
    @BindView(R.id.is_invoice)
    TextView is_invoice;
    @BindView(R.id.hotel_name)
    TextView hotel_name;
    @BindView(R.id.house_address)
    TextView house_address;
    @BindView(R.id.hotel_image)
    RoundAngleImageView hotel_image;
    @BindView(R.id.stay_in_date)
    TextView stay_in_date;
    @BindView(R.id.stay_in_time)
    TextView stay_in_time;
    @BindView(R.id.booking_information)
    TextView booking_information;
    @BindView(R.id.order_number)
    TextView order_number;

    /**
     * Vertical list of the order's hotel_OrderPeer entries; it also receives the joined room-info
     * text and room type on each load.
     */
    private HotelCheckInPersonInfoAdapter personInfoAdapter;
    /**
     * Horizontal row of order actions whose ModelBean ids are handled by operationOrders.
     */
    private OrderModelAdapter modelAdapter;
    /**
     * Read once from the Intent and used for every request, navigation and copy; it stays null if
     * the extra is missing.
     */
    private String orderNumber;
    /**
     * Null until the first details callback and replaced on every reload, so dialogs and handlers
     * must read it at the moment they run.
     */
    private HotelOrderDetailsBean detailsBean;
    /**
     * True only when the three-argument startActivity was used; it makes finish() also open
     * MainActivity.
     */
    private boolean isPay;

    /**
     * Created on the first navigation tap and reused afterwards; its callback is goMap with the
     * chosen map type.
     */
    private MapSelectDialog mapSelectDialog;
    /**
     * Created on the first cost-detail tap; later taps push the current detailsBean into it
     * instead of building a new dialog.
     */
    private HotelOrderCostDetailDialog costDetailDialog;


    //跳转订单支付成功后再次进入
    public static void startActivity(Context context, String orderNumber, boolean isPay) {
        // The only entry that sets isPay, so only screens opened this way return to MainActivity
        // when they finish.
        Intent intent = new Intent(context, HotelOrderDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("isPay", isPay);
        context.startActivity(intent);
    }

    //跳转其他酒店订单页面入口
    public static void startActivity(Context context, String orderNumber) {
        // Without the isPay extra, getBooleanExtra falls back to false and finish() behaves
        // normally.
        Intent intent = new Intent(context, HotelOrderDetailsActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_order_detalis;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelOrderDetailsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("订单详情");
        setBack();
        initRecyclerView();
        initScrollView();

        // Only the extras are read here; the details request itself is made in onResume with the
        // orderNumber stored here.
        isPay = getIntent().getBooleanExtra("isPay", false);
        orderNumber = getIntent().getStringExtra("orderNumber");
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        personInfoAdapter = new HotelCheckInPersonInfoAdapter();
        recyclerView.setAdapter(personInfoAdapter);

        LinearLayoutManager modelManager = new LinearLayoutManager(this);
        // Horizontal so the action buttons from ModelHelper sit in one row.
        modelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_model.setLayoutManager(modelManager);
        modelAdapter = new OrderModelAdapter();
        recyclerView_model.setAdapter(modelAdapter);
        // Row taps reach onItemClick, which turns the tapped ModelBean id into an operationOrders
        // call.
        modelAdapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made here rather than once at creation, so the details are fetched again
        // whenever the screen returns to the front, for example after the payment or
        // room-selection screen closes.
        showLoading();
        presenter.getHotelOrderDetails(orderNumber);
    }

    @OnClick({R.id.select_room, R.id.copy, R.id.navigation_rl, R.id.cost_detail, R.id.hotel_phone_top, R.id.contact_hotel})
    public void getOnClick(View view) {
        // select_room is made clickable only when isRoom is 3; getHotelOrderDetails turns its
        // clickability off for isRoom 1, 2, 4 and 5.
        switch (view.getId()) {
            case R.id.select_room:
                //选择房间
                HotelRoomSelectionActivity.startActivity(this, orderNumber);
                break;
            case R.id.copy:
                //复制
                AndroidHelper.copy(this, orderNumber);
                break;
            case R.id.navigation_rl:
                //导航
                if (null == mapSelectDialog) {
                    // The dialog reports 0, 1 or 2 to goMap, and goMap returns early if no details
                    // have loaded yet.
                    mapSelectDialog = new MapSelectDialog(this, this::goMap);
                }
                mapSelectDialog.show();
                break;
            case R.id.cost_detail:
                //费用详情
                if (null == costDetailDialog) {
                    // detailsBean may still be null if this is tapped before the first load.
                    // Handing over operationOrders lets the dialog's buttons use the same action
                    // ids as the button row.
                    costDetailDialog = new HotelOrderCostDetailDialog(this, detailsBean, this::operationOrders);
                } else {
                    costDetailDialog.setDetailsBean(detailsBean);
                }
                costDetailDialog.show();
                break;
            case R.id.hotel_phone_top:
            case R.id.contact_hotel:
                //联系酒店
                if (null == detailsBean || StringUtils.isEmpty(detailsBean.getHotelTel())) {
                    toast("获取酒店电话失败，请稍后重试");
                    return;
                }
                AndroidHelper.call(this, detailsBean.getHotelTel());
                break;
        }

    }

    @Override
    public void getHotelOrderDetails(HotelOrderDetailsBean detailsBean) {
        // The bean is stored first so later taps see this load. When the status is 2 the code may
        // show a room-selection prompt. For rent type 1, the prompt appears if check-in minus one
        // hour is still ahead, or if checkout has passed: check-in 14:00 and now 12:30 gives 13:00
        // later than 12:30, so the prompt shows. For other rent types it appears when the check-in
        // day is not today and the DateUtils gap test reaches 20. The prompt is rebuilt on every
        // load, so it shows again on each resume while these conditions hold.
        this.detailsBean = detailsBean;
        //设置租居类型
        if (detailsBean.getRentType() == 1) {
            // Rent types 1, 2 and 3 pick an icon; any other value leaves whatever image the view
            // already had.
            GlideHelper.loadLocalResource(R.drawable.daily_rental, rent_house_type);
        } else if (detailsBean.getRentType() == 2) {
            GlideHelper.loadLocalResource(R.drawable.monthly_rent, rent_house_type);
        } else if (detailsBean.getRentType() == 3) {
            GlideHelper.loadLocalResource(R.drawable.time_rent, rent_house_type);
        }

        //设置订单状态
        if (detailsBean.getHotelStatus() == 1) {
            //待支付
            order_status.setText("待支付");
        } else if (detailsBean.getHotelStatus() == 2) {
            //待入住
            order_status.setText("待入住");


            //不满足选房的条件，给出提示
            if (detailsBean.getRentType() == 1) {
                //日租订单：距入住时间超过1小时，或已过离店时间，不能选房
                if (DateUtils.date2TimeStamp1(DateUtils.setStringTime1(detailsBean.getCheckinDate())) - 60 * 60 * 1000 > System.currentTimeMillis() ||
                        System.currentTimeMillis() > DateUtils.date2TimeStamp1(DateUtils.setStringTime1(detailsBean.getCheckoutDate()))) {
                    //提前预定，入住当日13:00后进行选房
                    showPrompt("尊敬的客户，由于您提前预定，暂时不能选房，请在" +
                            "<font color = \"#0078E7\">入住当日13:00</font>后进行" +
                            "<font color = \"#0078E7\">选房</font>，或到" +
                            "<font color = \"#0078E7\">酒店自助机</font>进行选房，谢谢您的配合");
                }
            } else {
                //如果不是当天入住且当前时间到入驻时间大于20分钟
                if (!DateUtils.setStringTime4(detailsBean.getCheckinDate()).equals(DateUtils.getCurrentYMD()) &&
                        (DateUtils.getGapTime(DateUtils.date2TimeStamp1(DateUtils.setStringTime1(detailsBean.getCheckinDate()))) >= DateUtils.getGapTime(System.currentTimeMillis()) + 20)) {
                    //提前预定，在入住前20分钟进行选房
                    showPrompt("尊敬的客户，由于您提前预定，暂时不能选房，请在" +
                            "<font color = \"#0078E7\">入住前20分钟</font>进行" +
                            "<font color = \"#0078E7\">选房</font>，或到" +
                            "<font color = \"#0078E7\">酒店自助机</font>进行选房，谢谢您的配合");
                }
            }
        } else if (detailsBean.getHotelStatus() == 3) {
            //已完成(待评价)
            order_status.setText("已完成(待评价)");
        } else if (detailsBean.getHotelStatus() == 4) {
            //已完成
            order_status.setText("已完成");
        } else if (detailsBean.getHotelStatus() == 5) {
            //已取消
            order_status.setText("已取消");
        } else if (detailsBean.getHotelStatus() == 6) {
            //已入住
            order_status.setText("已入住");
        } else if (detailsBean.getHotelStatus() == 7) {
            //已完成(已失效)
            order_status.setText("已完成(已失效)");
        } else if (detailsBean.getHotelStatus() == 8) {
            //已完成(已评价)
            order_status.setText("已完成(已评价)");
        }

        //设置费用
        price.setText("" + detailsBean.getCharge());

        //设置选房信息
        if (detailsBean.getIsRoom() == 1 || detailsBean.getIsRoom() == 2) {
            //不能选房
            select_room_iv.setImageResource(R.drawable.gray_add);
            // isRoom 1 or 2 means selection is not yet allowed: a grey icon and grey text. The
            // wording depends on the rent type, so only non-daily orders mention the 20-minute
            // rule.
            select_room.setTextColor(getResources().getColor(R.color.col_BFBFBF));
            if (detailsBean.getRentType() == 1) {
                select_room.setText("选择房间/添加入住人");

            } else {
                select_room.setText("请在入住前20分钟进行选择房间/添加入住人");
            }
            // Turning off clickability stops the select_room handler from opening room selection
            // in these states.
            select_room.setClickable(false);
        } else if (detailsBean.getIsRoom() == 3) {
            // isRoom 3 is the only state that enables selection and colours the row as active.
            select_room_iv.setImageResource(R.drawable.add);
            select_room.setTextColor(getResources().getColor(R.color.col_0058AA));
            select_room.setText("选择房间/添加入住人");
            select_room.setClickable(true);
        } else if (detailsBean.getIsRoom() == 4 || detailsBean.getIsRoom() == 5) {
            // isRoom 4 or 5 means a room is already chosen, so the row is shown as done and
            // disabled. Values outside 1 to 5 leave the previous state untouched.
            select_room_iv.setImageResource(R.drawable.gray_add);
            select_room.setTextColor(getResources().getColor(R.color.col_BFBFBF));
            select_room.setText("已选择房间/添加入住人");
            select_room.setClickable(false);
        }

        //适时设置recyclerView 与 房间列表
        if (detailsBean.getIsRoom() == 4 || detailsBean.getIsRoom() == 5) {
            //已选房
            room_type.setVisibility(View.GONE);
            // After selection the guest list takes the place of the room-type summary line.
            room_type_line.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            //未选房
            room_type.setVisibility(View.VISIBLE);
            room_type_line.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            // A room type of "Twin" with a count of 2 shows as "Twin  2间".
            room_type.setText(detailsBean.getRoomType() + "  " + detailsBean.getRoomCount() + "间");
        }

        //设置在线支付
        online_pay.setText("" + detailsBean.getCharge());

        //设置是否申请电子发票
        if (detailsBean.getIsInvoice() == 0) {
            // Only 0 counts as not applied; every other value shows the applied text.
            is_invoice.setText("未申请电子发票");
        } else {
            is_invoice.setText("已申请电子发票");
        }

        hotel_name.setText(detailsBean.getName());
        house_address.setText(detailsBean.getAddress());
        GlideHelper.loadImage(detailsBean.getImageStr(), hotel_image);
        stay_in_date.setText(detailsBean.getDateRange());
        // The guest count adds up the sizes of each entry's hotel_Peer list. Two entries with 2
        // and 1 guests give num 3 and "共<duration> 3人 2间". A null or empty outer list drops the
        // person count entirely, while entries whose lists are all empty still print "0人".
        if (null != detailsBean.getHotel_OrderPeer() && detailsBean.getHotel_OrderPeer().size() != 0) {
            int num = 0;
            for (int i = 0; i < detailsBean.getHotel_OrderPeer().size(); i++) {
                if (null != detailsBean.getHotel_OrderPeer().get(i).getHotel_Peer() && detailsBean.getHotel_OrderPeer().get(i).getHotel_Peer().size() != 0) {
                    for (int j = 0; j < detailsBean.getHotel_OrderPeer().get(i).getHotel_Peer().size(); j++) {
                        num = num + 1;
                    }
                }
            }
            stay_in_time.setText("共" + detailsBean.getDisplayLivingDurationWithUnit() + " " + num + "人 " + detailsBean.getRoomCount() + "间");
        } else {
            stay_in_time.setText("共" + detailsBean.getDisplayLivingDurationWithUnit() + " " + detailsBean.getRoomCount() + "间");
        }
        // Builds the room summary shown by the guest adapter. The bed type is always appended
        // first, and each later attribute is added with a " | " separator only when StringUtils
        // reports it non-empty; area and a capacity of 2 give "bed | area | 可住2".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(detailsBean.getRoomBedType());
        if (!StringUtils.isEmpty(detailsBean.getRoomArea())) {
            stringBuilder.append(" | ");
            stringBuilder.append(detailsBean.getRoomArea());
        }
        if (!StringUtils.isEmpty(detailsBean.getRoomMaxCheckInCount())) {
            stringBuilder.append(" | ");
            stringBuilder.append("可住");
            stringBuilder.append(detailsBean.getRoomMaxCheckInCount());
        }
        if (!StringUtils.isEmpty(detailsBean.getRoomWindow())) {
            stringBuilder.append(" | ");
            stringBuilder.append(detailsBean.getRoomWindow());
        }
        if (!StringUtils.isEmpty(detailsBean.getRoomBrekker())) {
            stringBuilder.append(" | ");
            stringBuilder.append(detailsBean.getRoomBrekker());
        }
        if (!StringUtils.isEmpty(detailsBean.getRoomBrekkerInfo())) {
            stringBuilder.append(" | ");
            stringBuilder.append(detailsBean.getRoomBrekkerInfo());
        }
        personInfoAdapter.setRoomInfo(stringBuilder.toString());
        personInfoAdapter.setRoomType(detailsBean.getRoomType());
        // setNewInstance replaces the adapter's data with this load's peer list rather than
        // appending to it.
        personInfoAdapter.setNewInstance(detailsBean.getHotel_OrderPeer());
        booking_information.setText(detailsBean.getContractName() + "   " + detailsBean.getPhone());
        order_number.setText("订单号：" + orderNumber);

        // The action buttons are rebuilt from status and rent type on each load, so their ids
        // always follow the latest order state.
        modelAdapter.setNewInstance(ModelHelper.getHotelModelList(detailsBean.getHotelStatus(), detailsBean.getRentType()));
    }

    /**
     * 选房时间提示弹窗
     */
    private void showPrompt(String content) {
        // A new dialog is built for every prompt, so repeated loads can stack several dialogs.
        new CheckInPromptDialog(this, content).show();
    }


    @Override
    public void hotelOrderCancel(String orderNumber) {
        toast("取消成功");
        // The broadcast carries an empty payload; only the "order_notice" key tells listeners that
        // an order changed.
        LiveDateBus.get().post("order_notice", "");
        //刷新订单详情页
        showLoading();
        // The reload uses the stored field this.orderNumber, not the method parameter of the same
        // name.
        presenter.getHotelOrderDetails(this.orderNumber);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter data holds ModelBean items, and their ids are the action codes handled
        // below.
        operationOrders(((ModelBean) adapter.getData().get(position)).getId());
    }

    private void operationOrders(int id) {
        // Ids 1 to 4 map to pay, unsubscribe, evaluate and cancel; any other id does nothing.
        switch (id) {
            case 1:
                //立即支付
                OrderPaymentActivity.startActivity(this, detailsBean, orderNumber);

                break;
            case 2:
                //退订
                UnsubscribeOrderActivity.startActivity(this, orderNumber, null, true);
                break;
            case 3:
                //去评价
                EvaluationOrderActivity.startActivity(this, orderNumber);
                break;
            case 4:
                //取消订单
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("取消订单");
                builder.setMessage("确认取消订单吗？");
                builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton("确认",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        presenter.hotelOrderCancel(orderNumber);
                                        dialog.dismiss();
                                    }
                                });
                builder.create().show();
                break;
        }
    }

    @Override
    public void finish() {
        // Back navigation also ends up here, because the default back handling calls finish(). A
        // paid-flow screen therefore always opens MainActivity before it closes.
        if (isPay) {
            MainActivity.startActivity(HotelOrderDetailsActivity.this);
        }
        super.finish();
    }

    private void goMap(int type) {
        // Without a loaded bean there is no destination, so no map app is checked or launched.
        if (null == detailsBean) {
            toast("获取酒店地址信息失败请稍后重试");
            return;
        }

        switch (type) {
            case 0:
                //高德地图
                if (!MapUtil.isGdMapInstalled()) {
                    toast("尚未安装高德地图");
                    return;
                }
                // The start point comes from cached strings passed to Double.parseDouble, which
                // throws if a cached value is null or not numeric. The destination comes from the
                // bean.
                MapUtil.openGaoDeNavi(this,
                        Double.parseDouble(CacheUtil.getLatitude()),
                        Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置",
                        detailsBean.getLatitude(),
                        detailsBean.getLongitude(),
                        detailsBean.getAddress());
                break;
            case 1:
                //百度地图
                if (!MapUtil.isBaiduMapInstalled()) {
                    toast("尚未安装百度地图");
                    return;
                }
                // Same argument order as the first map type, with the label "我的位置" for the start
                // point.
                MapUtil.openBaiDuNavi(this,
                        Double.parseDouble(CacheUtil.getLatitude()),
                        Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置",
                        detailsBean.getLatitude(),
                        detailsBean.getLongitude(),
                        detailsBean.getAddress());
                break;
            case 2:
                //腾讯地图
                if (!MapUtil.isTencentMapInstalled()) {
                    toast("尚未安装腾讯地图");
                    return;
                }
                // Same start and destination data as the other two types; only the MapUtil
                // launcher differs.
                MapUtil.openTencentMap(this,
                        Double.parseDouble(CacheUtil.getLatitude()),
                        Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置",
                        detailsBean.getLatitude(),
                        detailsBean.getLongitude(),
                        detailsBean.getAddress());
                break;

        }
    }

    /**
     * 动态改变标题颜色
     */
    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade ends 50 px before the room section's height. A 550 px room_ll gives a
                // threshold of 500.
                int tab_top_order_height = room_ll.getHeight() - 50;
                if (0 == scrollY) {
                    // At the very top the bar, its background and the title text are all fully
                    // transparent.
                    fake_status_bar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    title_bar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tv_title.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) 0, 255, 255, 255));
                } else if (tab_top_order_height > scrollY) {
                    // Alpha grows linearly with scroll: with a threshold of 500, scrollY 250 gives
                    // scale 0.5 and alpha 127.5, which is cast down to 127.
                    float scale = (float) scrollY / tab_top_order_height;
                    float alpha = (255 * scale);
                    fake_status_bar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    title_bar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                } else {
                    // Past the threshold the bar is opaque white with black title text. If room_ll
                    // is 50 px or shorter the threshold is at most 0, so any non-zero scroll lands
                    // here and the division above is never reached.
                    fake_status_bar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    title_bar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) 255, 0, 0, 0));
                }

            }
        });
    }
}
