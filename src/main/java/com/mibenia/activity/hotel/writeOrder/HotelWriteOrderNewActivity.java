/*
 * Drives the order-filling screen for one room type. It reads hotel, room type and rent type from
 * the launching intent, fills in the guest name and phone from cached user info, and asks the
 * presenter for a price preview whenever the room count, the stay dates or the hourly time slot
 * change. The presenter answers through getHotelWriteOrder, which stores the returned bean
 * together with the check-in and check-out values that a later submission sends. Submitting calls
 * the presenter's addBook, and its success callback copies those dates into the bean and opens the
 * payment screen. Rent type "1" is handled as a full-day stay and every other value as an hourly
 * room with a selectable time slot.
 */
package com.mibenia.activity.hotel.writeOrder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dateSelect.bean.StayInDateBean;
import com.mibenia.activity.dialog.OrderDetailDialog;
import com.mibenia.activity.dialog.TimeRoomSelectTimeDialog;
import com.mibenia.activity.dialog.adapter.OrderDetailAdapter;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.mibenia.activity.orderPayment.OrderPaymentActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

public class HotelWriteOrderNewActivity extends BaseActivity<HotelWriteOrderPresenter> implements IHotelWriteOrderView {
    @BindView(R.id.room_count)
    TextView room_count;

    @BindView(R.id.due_people)
    EditText due_people;

    @BindView(R.id.due_people_phone)
    EditText due_people_phone;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.online_pay)
    TextView online_pay;

    @BindView(R.id.room_rate)
    TextView room_rate;

    @BindView(R.id.unsubscribe_policy)
    TextView unsubscribe_policy;

    @BindView(R.id.total_price)
    TextView total_price;

    @BindView(R.id.is_deposit)
    TextView is_deposit;

    @BindView(R.id.hotel_name)
    TextView hotel_name;

    @BindView(R.id.advantage)
    TextView advantage;

    @BindView(R.id.rent_type)
    TextView rent_type;

    @BindView(R.id.hotel_room_cancel_info)
    TextView hotel_room_cancel_info;

    @BindView(R.id.time_room_select_time)
    TextView time_room_select_time;

    @BindView(R.id.all_room_ll)
    LinearLayout all_room_ll;

    @BindView(R.id.fake_status_bar)
    View fake_status_bar;

    @BindView(R.id.room_ll)
    LinearLayout room_ll;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_title_two)
    TextView tv_title_two;

    private String hotelId;

    private String roomTypeId;

    /**
     * Set by each getHotelWriteOrder, either from the application-wide times or from the chosen
     * time slot, and sent unchanged by submitOrder; both stay null until the first preview
     * arrives.
     */
    private String checkinDate;

    private String checkoutDate;

    /**
     * Holds the latest preview from the presenter; it is null until the first one arrives, which
     * is why the date, detail and time-slot clicks check it first.
     */
    private HotelWriteOrderBean orderBean;

    private OrderDetailAdapter adapter;

    private OrderDetailDialog orderDetailDialog;

    private String rentType;

    /**
     * Built on first use with the time-frame list of the bean held at that moment, then reused for
     * every later show.
     */
    private TimeRoomSelectTimeDialog timeDialog;

    //    钟点房选择的时间
    private int timeRoomStayInTime = 0;

    //    钟点房时长
    private String selectTimeRoomStayInTime;

    /**
     * The rent type must not be null, because initView and getHotelPreview call equals on it
     * directly.
     */
    public static void startActivity(Context context, String hotelId, String roomTypeId, String rentType) {
        Intent starter = new Intent(context, HotelWriteOrderNewActivity.class);
        starter.putExtra("hotelId", hotelId);
        starter.putExtra("roomTypeId", roomTypeId);
        starter.putExtra("rentType", rentType);
        context.startActivity(starter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_write_order_new;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelWriteOrderPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rentType = getIntent().getStringExtra("rentType");
        // Full-day stays show the whole-room section and hide the time-slot button; every other
        // rent type does the reverse.
        if (rentType.equals("1")) {
            all_room_ll.setVisibility(View.VISIBLE);
            time_room_select_time.setVisibility(View.GONE);
        } else {
            all_room_ll.setVisibility(View.GONE);
            time_room_select_time.setVisibility(View.VISIBLE);
        }

        setBack();
        setTitle("填写订单");
        initScrollView();
        hotelId = getIntent().getStringExtra("hotelId");
        roomTypeId = getIntent().getStringExtra("roomTypeId");
        // Filled in before the first preview, because getHotelPreview sends the guest name and
        // phone along with the request.
        due_people.setText(CacheUtil.getUserInfo().getRealName());
        due_people_phone.setText(CacheUtil.getUserInfo().getPhone());
        getHotelPreview();
        initRecyclerView();
        // Listens on the "notice_home" bus channel, bound to this activity's lifecycle. Only
        // StayInDateBean payloads are handled: they rewrite the date line and request a new
        // preview, whose dates still come from MyApplication rather than from the payload.
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof StayInDateBean) {
                    StayInDateBean stayInDateBean = (StayInDateBean) o;
                    date.setText(DateUtils.getStringM_D(stayInDateBean.getStartDate()) + "(" + DateUtils.weekOne(stayInDateBean.getStartDate()) + ")" + " - " + DateUtils.getStringM_D(stayInDateBean.getEndDate()) + "(" + DateUtils.weekOne(stayInDateBean.getEndDate()) + ")" + "  " + stayInDateBean.getDuration() + " 晚");
                    getHotelPreview();
                }
            }
        });
    }

    /**
     * Shows the loading state and sends the current form to the presenter. Check-in comes from
     * MyApplication, except for rent type "3", which uses today's date; check-out always comes
     * from MyApplication.getOutRoomTime().
     */
    private void getHotelPreview() {
        showLoading();
        String date = MyApplication.getStayInTime();
        if (rentType.equals("3")) {
            date = DateUtils.getCurrentYMD();
        }
        presenter.getHotelPreview(hotelId, roomTypeId, room_count.getText().toString().trim(), due_people.getText().toString().trim(), due_people_phone.getText().toString().trim(), date, MyApplication.getOutRoomTime(), rentType);
    }

    /**
     * The adapter starts empty and is filled by getHotelWriteOrder with the price details.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailAdapter();
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.add, R.id.subtract, R.id.date, R.id.submit_order, R.id.detail_tv, R.id.time_room_select_time})
    public void getOnClick(View v) {
        switch (v.getId()) {
            // Both buttons request a new preview, even when subtractAdd leaves the count unchanged
            // at 1.
            case R.id.add:
                subtractAdd(true);
                getHotelPreview();
                break;
            case R.id.subtract:
                subtractAdd(false);
                getHotelPreview();
                break;
            case R.id.date:
                if (orderBean == null) {
                    toast("获取订单信息失败，请稍后重试");
                    return;
                }
                // Only full-day orders open the date selection; for hourly orders this tap is
                // ignored and the time-slot button is used instead.
                if (orderBean.getRentType() != 1) {
                    return;
                }
                DateSelectActivity.startActivity(this, orderBean.getRentType());
                break;
            case R.id.submit_order:
                submitOrder();

                break;
            case R.id.detail_tv:
                if (orderBean == null) {
                    toast("获取订单信息失败请稍后重试");
                    return;
                }
                // The dialog is built once, with a confirm action that submits the order, and on
                // later taps it only receives the newest bean.
                if (orderDetailDialog == null) {
                    orderDetailDialog = new OrderDetailDialog(this, orderBean, dialog -> {
                        submitOrder();
                    });
                } else {
                    orderDetailDialog.setOrderBean(orderBean);
                }
                orderDetailDialog.show();
                break;
            case R.id.time_room_select_time:
                if (orderBean == null) {
                    toast("获取订单信息失败，请稍后重试");
                    return;
                }
                if (timeDialog == null) {
                    timeDialog = new TimeRoomSelectTimeDialog(this, orderBean.getTimeFrame(), (startTime, endTime, position, countStr) -> {
                        // Keeps the text from the first space up to three characters before the
                        // end, so a value ending in " 14:00:00" becomes " 14:00" with its leading
                        // space; a value with no space makes indexOf return -1, and substring then
                        // throws.
                        time_room_select_time.setText("入住时段" + startTime.substring(startTime.indexOf(" "), startTime.length() - 3) + " -" + endTime.substring(endTime.indexOf(" "), endTime.length() - 3));
                        // The slot's count string and list position are kept so that the next
                        // getHotelWriteOrder picks the same slot and addBook can state its length
                        // in hours.
                        selectTimeRoomStayInTime = countStr;
                        timeRoomStayInTime = position;
                        getHotelPreview();
                    });
                }
                timeDialog.show();
                break;
        }
    }

    /**
     * Sends the dates stored by the last preview, not freshly read ones; the presenter's success
     * answer arrives in addBook.
     */
    private void submitOrder() {
        showLoading();
        presenter.addBook(hotelId, roomTypeId, room_count.getText().toString().trim(), due_people.getText().toString().trim(), due_people_phone.getText().toString().trim(), checkinDate, checkoutDate, rentType);
    }

    /**
     * Parses the visible count, so non-numeric text throws NumberFormatException. The floor is 1
     * and there is no ceiling: 1 with subtract stays 1, 2 with subtract becomes 1, and 5 with add
     * becomes 6.
     */
    private void subtractAdd(boolean isAdd) {
        int count = Integer.parseInt(room_count.getText().toString().trim());
        if (count == 1 && !isAdd) {
            return;
        }
        if (isAdd) {
            room_count.setText("" + (count + 1));
        } else {
            room_count.setText("" + (count - 1));
        }
    }

    /**
     * Presenter callback for each preview; it replaces orderBean and rebuilds every price, date
     * and policy field from it.
     */
    @Override
    public void getHotelWriteOrder(HotelWriteOrderBean data) {
        orderBean = data;
        HotelWriteOrderBean.RoomTypeInfoEntity roomTypeInfo = orderBean.getRoomTypeInfo();
        if (roomTypeInfo != null) {
            hotel_name.setText(roomTypeInfo.getName());
            String s1 = roomTypeInfo.getArea();
            String brekker = roomTypeInfo.getBrekker();
            String mxCount = roomTypeInfo.getMaxCheckInCount();
            advantage.setText(s1 + " | " + brekker + " | " + mxCount);
            rent_type.setText(rentType.equals("1") ? "全日房" : "钟点房");
            hotel_room_cancel_info.setText(roomTypeInfo.getRemark());
        }
        // Full-day bookings take both dates from MyApplication. Hourly bookings take them from the
        // time slot at the remembered index, so index 0 picks the first slot until the user
        // chooses another.
        if (orderBean.getRentType() == 1) {
            checkinDate = MyApplication.getStayInTime();
            checkoutDate = MyApplication.getOutRoomTime();
        } else {
            // With a null or empty time-frame list the dates keep their previous values, which are
            // null if no slot has been read yet.
            if (orderBean.getTimeFrame() != null && orderBean.getTimeFrame().size() != 0) {
                checkinDate = orderBean.getTimeFrame().get(timeRoomStayInTime).getStartDt();
                checkoutDate = orderBean.getTimeFrame().get(timeRoomStayInTime).getEndDt();
                selectTimeRoomStayInTime = orderBean.getTimeFrame().get(timeRoomStayInTime).getCountStr();
                time_room_select_time.setText("入住时段" + orderBean.getTimeFrame().get(timeRoomStayInTime).getStartDt().substring(orderBean.getTimeFrame().get(timeRoomStayInTime).getStartDt().indexOf(" "), orderBean.getTimeFrame().get(timeRoomStayInTime).getStartDt().length() - 3) + " -" + orderBean.getTimeFrame().get(timeRoomStayInTime).getEndDt().substring(orderBean.getTimeFrame().get(timeRoomStayInTime).getEndDt().indexOf(" "), orderBean.getTimeFrame().get(timeRoomStayInTime).getEndDt().length() - 3));
            }
        }
        if (orderBean.getRentType() == 1) {
            date.setText(DateUtils.setStringTimeYMDToHM(orderBean.getCheckinDate()) + "(" + DateUtils.weekOne(DateUtils.setStringDate(orderBean.getCheckinDate())) + ")" + " - " + DateUtils.setStringTimeYMDToHM(orderBean.getCheckoutDate()) + "(" + DateUtils.weekOne(DateUtils.setStringDate(orderBean.getCheckoutDate())) + ")" + "  " + orderBean.getDisplayLivingDurationWithUnit());
        } else {
            // Hourly stays show only the check-in date followed by the "today only" text, with no
            // duration.
            date.setText(DateUtils.setStringTimeYMDToHM(orderBean.getCheckinDate()) + "(" + DateUtils.weekOne(DateUtils.setStringDate(orderBean.getCheckinDate())) + ")" + " - 仅限今日" + "  ");
        }
        online_pay.setText("" + orderBean.getAmount());
        room_rate.setText("" + orderBean.getRoomFee());
        adapter.setType(1);
        adapter.setNewInstance(orderBean.getPriceDateils());
        List<String> buff = new ArrayList<>();
        // Numbers each policy from 1, so policies "a" and "b" become "1.a" and "2.b", joined by a
        // newline below.
        for (int i = 0; i < orderBean.getCheckoutPolicy().size(); i++) {
            buff.add((i + 1) + "." + orderBean.getCheckoutPolicy().get(i));
        }
        unsubscribe_policy.setText(TextUtils.join("\n", buff));
        total_price.setText(orderBean.getAmount());
        // The deposit string is parsed as a float: "0" or "0.00" hides the deposit line, any
        // positive value shows it after the ¥ sign, and unparsable text throws
        // NumberFormatException.
        if (Float.parseFloat(orderBean.getDeposit()) > 0) {
            is_deposit.setVisibility(View.VISIBLE);
            is_deposit.setText("押金¥" + orderBean.getDeposit());
        } else {
            is_deposit.setVisibility(View.GONE);
        }
    }

    @Override
    public void addBook(String uid) {
        orderBean.setCheckinDate(checkinDate);
        orderBean.setCheckoutDate(checkoutDate);
        if (!rentType.equals("1")) {
            orderBean.setDisplayLivingDurationWithUnit(selectTimeRoomStayInTime + "小时");
        }
        OrderPaymentActivity.startActivity(this, orderBean, uid);
    }

    //    滚动监听
    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bars fade in over the first (room_ll height − 50) pixels of scrolling. With
                // a height of 450 and scrollY 150, scale is 1/3 and alpha is 85, so both bars are
                // white at alpha 85, tv_title is black at 85 and tv_title_two is black at 170. If
                // that height is 0 or less, any scroll past the top falls into the fully opaque
                // branch, so the division never uses a zero divisor.
                int height = room_ll.getHeight() - 50;
                // At the very top both bars are fully transparent, tv_title is opaque white and
                // tv_title_two is invisible.
                if (scrollY == 0) {
                    fake_status_bar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    title_bar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tv_title.setTextColor(Color.argb(255, 255, 255, 255));
                    tv_title_two.setTextColor(Color.argb(0, 255, 255, 255));
                } else if (height > scrollY) {
                    float scale = (float) scrollY / height;
                    float alpha = 255 * scale;
                    fake_status_bar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    title_bar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    tv_title_two.setTextColor(Color.argb(255 - (int) alpha, 0, 0, 0));
                } else {
                    fake_status_bar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    title_bar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tv_title.setTextColor(Color.argb((int) 255, 0, 0, 0));
                    tv_title_two.setTextColor(Color.argb((int) 0, 0, 0, 0));
                }
            }
        });
    }
    @Override
    public void doBusiness() {

    }
}
