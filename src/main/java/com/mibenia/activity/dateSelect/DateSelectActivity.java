/*
 * Builds a six-month calendar of day cells for choosing a stay, optionally priced and marked
 * sold-out from a house-price request, and hands the chosen dates back to the app. initView reads
 * the intent extras, creates the adapter over monthList, then either requests prices (type 1,
 * leading to updateView and then initData) or calls initData at once. Taps reach onMonthClick,
 * which keeps up to two tapped cells in clickQos and recolours cells through integer type codes;
 * centerData, resetView and getSelect walk adapter.getList() to mark the range and derive the
 * dates and night count. The confirm button stores the dates in MyApplication and either posts
 * them on LiveDateBus or opens WriteOrderActivity; in monthly mode (rentType 2) a single tap opens
 * a length dialog and getSelectMonth finishes instead.
 */
package com.mibenia.activity.dateSelect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.adapter.MonthAdapter;
import com.mibenia.activity.dateSelect.bean.DateBean;
import com.mibenia.activity.dateSelect.bean.DayHousePriceBean;
import com.mibenia.activity.dateSelect.bean.HousePriceBean;
import com.mibenia.activity.dateSelect.bean.MonthBean;
import com.mibenia.activity.dateSelect.bean.StayInDateBean;
import com.mibenia.activity.dialog.ChooseLengthStayDialog;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.writeOrder.WriteOrderActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

/**
 * Each cell's state lives in DateBean's type code: 0 selectable, 1 blank padding, 4 disabled, 5
 * inside the range, 6 check-out, 7 single pick, 8 check-in, 9 sold out. Implementing the adapter's
 * listener routes every cell tap to onMonthClick.
 */
public class DateSelectActivity extends BaseActivity implements MonthAdapter.OnMonthChildClickListener {
    /**
     * initData moves this calendar to the first of the month and advances it one month per built
     * month, so after initData it no longer holds today.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Given to the adapter in initRecyclerView; initData appends the built months to it, and later
     * passes read them back through adapter.getList().
     */
    private List<MonthBean> monthList = new ArrayList<>();
    /**
     * Receives the previous month built by initData0.
     */
    private List<MonthBean> monthList1 = new ArrayList<>();

    @BindView(R.id.rv_calendar)
    RecyclerView mRvCalendar;
    /**
     * Rewritten inside the initData loop: month is 0-based while day cells are built and 1-based
     * once the title is set.
     */
    private int year, month, nowDay;
    private MonthAdapter adapter;
    /**
     * Today as an unpadded year-month-day string; isLarge parses it with sdf to drop sold-out
     * dates earlier than today.
     */
    private String currentTime;
    /**
     * One entry per price period from the request, holding a rounded price and every day string
     * the period covers.
     */
    private List<DayHousePriceBean> mHousePriceList = new ArrayList<>();
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Reserved dates from the request; dates earlier than today are removed after the calendar is
     * built, so the range check in onMonthClick only sees current ones.
     */
    private List<String> mSoldOutList = new LinkedList<>();
    /**
     * Collects past sold-out dates during the day loops; removal waits until after the loops
     * because removing from mSoldOutList while iterating it would throw
     * ConcurrentModificationException.
     */
    private List<String> deleteSmall = new LinkedList<>();
    /**
     * Holds zero, one or two tapped cells; its size picks the branch in onMonthClick, and after a
     * range is chosen setTimeDateView puts the earlier cell at index 0.
     */
    private List<DateBean> clickQos = new ArrayList<>();
    @BindView(R.id.stay_in)
    TextView stay_in;
    @BindView(R.id.out_room)
    TextView out_room;
    /**
     * Every cell from check-in to check-out inclusive, as gathered by getSelect; its size minus
     * one is the night count.
     */
    private List<DateBean> mSelectList = new ArrayList<>();//选中的
    @BindView(R.id.few_nights)
    TextView few_nights;
    @BindView(R.id.determine)
    TextView determine;
    private String houseId = "";
    private boolean isLandlord = false;
    private int type = 0;//数据来源（1：查询房价）
    private int rentType;//2：月租
    /**
     * -1 means no price has been loaded, so cells get an empty description instead of a price.
     */
    private int sDefaultPrice = -1;
    /**
     * Start and end dates come straight from DateBean times, so they use the same unpadded format
     * the calendar builds.
     */
    private String sStartDate;
    private String sEndDate;
    private String sCheckInDate;
    private String sDuration;//入住天数
    private ChooseLengthStayDialog chooseLengthStayDialog;//月租时长选择

    /**
     * Extras not put here are read back with defaults in initView: rentType 0 and no check-in
     * date, so this launch is nightly mode.
     */
    public static void startActivity(Context context, String houseId, boolean isLandlord, int type) {
        Intent intent = new Intent(context, DateSelectActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("isLandlord", isLandlord);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * No houseId or type is sent, so type defaults to 0 and initData runs without a price request.
     */
    public static void startActivity(Context context, int rentType) {
        Intent intent = new Intent(context, DateSelectActivity.class);
        intent.putExtra("rentType", rentType);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String houseId, int type, int rentType) {
        Intent intent = new Intent(context, DateSelectActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        intent.putExtra("rentType", rentType);
        context.startActivity(intent);
    }

    /*月租时  rentType传2*/
    public static void startActivity(Context context, int type, String houseId, String sCheckInDate, int rentType) {
        // Passing sCheckInDate disables every earlier day and pre-selects that day as the single
        // pick, so the user's first tap is treated as the second endpoint.
        Intent intent = new Intent(context, DateSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("houseId", houseId);
        intent.putExtra("sCheckInDate", sCheckInDate);
        intent.putExtra("rentType", rentType);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Absent extras fall back to type 0, rentType 0, isLandlord false and a null houseId.
        houseId = getIntent().getStringExtra("houseId");
        type = getIntent().getIntExtra("type", 0);
        rentType = getIntent().getIntExtra("rentType", 0);
        isLandlord = getIntent().getBooleanExtra("isLandlord", false);
        setBack();
        setTitle("选择日期");
        sCheckInDate = getIntent().getStringExtra("sCheckInDate");
        // With a check-in date the header shows it and DateUtils.getLastDay of it; otherwise
        // offsets 0 and 1 from today.
        if (sCheckInDate != null) {
            stay_in.setText(DateUtils.getYMDToMD(sCheckInDate) + " " + DateUtils.weekOne(sCheckInDate));
            out_room.setText(DateUtils.getYMDToMD(DateUtils.getLastDay(sCheckInDate)) + " " + DateUtils.weekOne(DateUtils.getLastDay(sCheckInDate)));
        } else {
            stay_in.setText(DateUtils.getmoutianMD2(0) + " " + DateUtils.weekOne(DateUtils.getTransitionYMD(0)));
            out_room.setText(DateUtils.getmoutianMD2(1) + " " + DateUtils.weekOne(DateUtils.getTransitionYMD(1)));
        }
        // The adapter must exist before initData or updateView run, since both paths call
        // notifyDataSetChanged and the tap handlers read adapter.getList().
        initRecyclerView();
        // Type 1 builds the calendar after the price request returns (without prices if it
        // fails). Other types build it at once, without prices or sold-out dates.
        if (type == 1) {
            getHousePrice();//查询价格
        } else {
            initData();
        }

    }

    @OnClick(R.id.determine)
    public void getOnClick(View view) {
        // A single pick leaves sEndDate empty or null, so only a completed range passes this
        // check.
        if (view.getId() == R.id.determine) {//确定
            if (StringUtils.isEmpty(sStartDate) || StringUtils.isEmpty(sEndDate)) {
                toast("请选择日期");
                return;
            }

            // Stored before either branch so the tenant and landlord flows both see the chosen
            // dates.
            MyApplication.setStayInTime(sStartDate);//入住时间
            MyApplication.setOutRoomTime(sEndDate);//出住时间
            MyApplication.setDuration(sDuration);

            if (!isLandlord) {
                //租客日租
                LiveDateBus.get().post("notice_home", new StayInDateBean("daily_rental", sStartDate, sEndDate, sDuration));
                finish();
            } else {
                //房东日租   跳到撰写订单界面
                WriteOrderActivity.startActivity(this, houseId, false, 1, "1");
            }

        }
    }

    /*选择的多少月  1一个月，2 两个月 3：三个月*/
    private void getSelectMonth(int month) {
        Log.e("sStartDate", sStartDate);
        if (month == 1) {
            sDuration = "30";
        }
        if (month == 2) {
            sDuration = "60";
        }
        if (month == 3) {
            sDuration = "90";
        }
        Log.e("sStartDate===sDuration",sDuration);
        sEndDate = DateUtils.getAfterDay(sStartDate, Integer.parseInt(sDuration));
        Log.e("sStartDate===",sEndDate);
        Log.e("sStartDate===month", month + "");

        MyApplication.setStayInTime(sStartDate);//入住时间
        MyApplication.setOutRoomTime(sEndDate);//出住时间
        MyApplication.setDuration(sDuration);
        // The month count is stored as a string next to the day count.
        MyApplication.setMonthDuration(month+"");

        // Posts under the same daily_rental tag as the nightly flow and closes, so the confirm
        // button is not used in this mode.
        LiveDateBus.get().post("notice_home", new StayInDateBean("daily_rental", sStartDate, sEndDate, sDuration));//选择月租时间
        finish();
    }

    private void initRecyclerView() {
        mRvCalendar.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MonthAdapter(this, monthList);
        adapter.setChildClickListener(this);
        mRvCalendar.setAdapter(adapter);
    }

    private void getHousePrice() {
        // Requests prices from today to DateUtils.getLaterMonth(5); both callbacks end in
        // initData, so the calendar is built once either way.
        showLoading();
        MyApplication.createApi().getHousePrice(houseId, DateUtils.getCurrentYMD(), DateUtils.getLaterMonth(5))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HousePriceBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        DateSelectActivity.this.hideLoading();
                        DateSelectActivity.this.toast(msg);
                        // On failure sDefaultPrice stays -1 and both lists stay empty, so every
                        // cell gets a blank description and no sold-out mark.
                        DateSelectActivity.this.initData();
                        DateSelectActivity.this.adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onSuccess(HousePriceBean data) {
                        DateSelectActivity.this.hideLoading();
                        DateSelectActivity.this.updateView(data);
                    }
                });
    }

    private void updateView(HousePriceBean data) {
        if (data != null) {
            // Math.round gives the nearest whole amount, so 199.6 becomes 200 before the int cast.
            sDefaultPrice = (int) Math.round(data.getDefaultPrice().doubleValue());
            List<HousePriceBean.PriceBean> list = data.getPrice();
            mHousePriceList.clear();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    HousePriceBean.PriceBean priceBean = list.get(i);
                    DayHousePriceBean dayHousePriceBean = new DayHousePriceBean();
                    dayHousePriceBean.setPrice((int) Math.round(priceBean.getPrice().doubleValue()));
                    // DateUtils.getBetweenDays expands the period into day strings; initData
                    // compares each calendar day against all of them.
                    dayHousePriceBean.setDate(DateUtils.getBetweenDays(priceBean.getStartDate(), priceBean.getEndDate()));
                    mHousePriceList.add(dayHousePriceBean);
                }
            }

            // Replaces any earlier sold-out list; a null list leaves it empty.
            List<String> soldOut = data.getReservedDates();
            mSoldOutList.clear();
            if (soldOut != null) {
                mSoldOutList.addAll(soldOut);
            }

            initData();//加载日历表
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 不能从当前的上一个月开始
     */
    private void initData() {
        //如果当前是本月的第一天,需要添加之前月的数据
        if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
            // On the first day of a month, initData0 builds the previous month with only its last
            // day selectable.
            initData0();
            monthList.addAll(monthList1);
            monthList.clear();
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Captured before the calendar moves to day 1; setting day 1 lets DAY_OF_WEEK give the
        // month's first weekday for the padding.
        String d = String.valueOf(year).concat("-").concat(String.valueOf(month + 1)).concat("-").concat(String.valueOf(nowDay));
        calendar.set(year, month, 1);//从本月第一天开始
        currentTime = d;
        // Builds six months: p == 0 is the current month, and each later pass is one month further
        // on.
        for (int p = 0; p < 6; p++) {
            if (month == 12) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);//因为这里是从0开始的
                nowDay = calendar.get(Calendar.DAY_OF_MONTH);
            }
            List<DateBean> list = new ArrayList<>();
            MonthBean monthBean = new MonthBean();
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//本月天数
            int weekStartLocation = calendar.get(Calendar.DAY_OF_WEEK);//赋值本周存在的位置，如果是周日就是1，其他位置相应
            // DAY_OF_WEEK counts Sunday as 1, so a month starting on a Wednesday (4) gets three
            // blank type-1 cells before day 1.
            for (int i = 0; i < weekStartLocation - 1; i++) {     //空的格子，或者可以说是背景，不可点击的格子
                DateBean emptyDateBean = new DateBean();
                emptyDateBean.setType(1);
                list.add(emptyDateBean);
            }

            for (int i = 1; i <= days; i++) {
                DateBean dateBean = new DateBean();
                if (p == 0) {
                    //本月
                    if (i < nowDay) {
                        // getGapTime returns the local hour, so at 03:40 it returns 3 and
                        // yesterday stays selectable; from 05:00 yesterday is disabled like other
                        // past days.
                        if (nowDay - 1 == i && getGapTime() < 5) {//昨天且当前时间小于5点时仍可选择
                            dateBean.setType(0);
                        } else {//在当前日期之前不可选
                            dateBean.setType(4);
                        }
                    } else {
                        //在当前日期之后可选
                        dateBean.setType(0);
                    }
                } else {
                    //之后的月份全可选
                    dateBean.setType(0);
                }
                // The time string is unpadded, for example month 3 day 5 gives year-3-5; sdf still
                // parses it, so the string comparisons in isLarge2 match.
                int mar = month + 1;
                dateBean.setDate(i);
                dateBean.setParentPos(mar);
                String time = String.valueOf(year).concat("-").concat(String.valueOf(mar)).concat("-").concat(String.valueOf(i));
                dateBean.setDesc(sDefaultPrice == -1 ? "" : "¥" + sDefaultPrice);//设置默认价格
                dateBean.setTime(time);
                Log.e("时间de1", time);
                for (int j = 0; j < mHousePriceList.size(); j++) {
                    DayHousePriceBean priceBean = mHousePriceList.get(j);
                    for (String s : priceBean.getDate()) {
                        // Disabled past days keep type 4; any other day matching a priced date
                        // takes that price, and when periods overlap the last matching entry wins.
                        if (dateBean.getType() != 4 && isLarge2(s, time)) {
                            dateBean.setDesc("¥" + priceBean.getPrice());
                            dateBean.setType(0);
                        }
                    }
                }

                for (String s : mSoldOutList) {
                    // Sold-out dates before today are queued for removal; later ones mark a
                    // matching, non-disabled day as sold out with type 9.
                    if (!isLarge(s, currentTime)) {
                        deleteSmall.add(s);
                    } else if (dateBean.getType() != 4 && isLarge2(s, time)) {
                        dateBean.setDesc("客满");
                        dateBean.setType(9);
                    }
                }
                // Runs after the price and sold-out passes, so it overrides them: days before the
                // check-in date become disabled whatever their earlier type.
                if (sCheckInDate != null) {
                    long stringSL = DateUtils.date2TimeStamp(dateBean.getTime());
                    long checkInSL = DateUtils.date2TimeStamp(sCheckInDate);
                    if (stringSL < checkInSL) {
                        dateBean.setType(4);
                    }
                    // Exact string equality, so sCheckInDate only matches if it uses the same
                    // unpadded format as the cell times.
                    if (dateBean.getTime().equals(sCheckInDate)) {
                        clickQos.add(dateBean);
                        dateBean.setType(7);
                    }
                }
                list.add(dateBean);
            }
            year = calendar.get(Calendar.YEAR);
            // Switches month to 1-based for the title; the 0-based value was only needed while
            // building the day strings.
            month = calendar.get(Calendar.MONTH) + 1;//这里显示的 为月份需要加一
            monthBean.setTitle(year + "年" + month + "月");
            monthBean.setMonth(month);
            monthBean.setList(list);
            monthList.add(monthBean);
            // Stays on day 1, so the next pass reads the next month's length and first weekday
            // correctly.
            calendar.add(Calendar.MONTH, 1);//月份加一
            Log.e("时间year", year + "");
        }
        mSoldOutList.removeAll(deleteSmall);
    }

    private void initData0() {
        //初始化当前月以前月的数据
        //把日历设置为当前之前月份(具体月份)
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH, -1);//上一个月
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        // Reads the shared calendar before initData moves it to day 1, so this is still today's
        // day of month.
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(year, month, 1);
        // First day of the previous month; sold-out dates earlier than it are queued for removal
        // here, not dates earlier than today.
        String time = String.valueOf(year).concat("-").concat(String.valueOf(month + 1)).concat("-").concat(String.valueOf(1));
        //首先初始化之前的一个月
        for (int p = 0; p < 1; p++) {
            List<DateBean> list = new ArrayList<>();
            MonthBean monthBean = new MonthBean();
            int days = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);//本月天数
            int weekStartLocation = mCalendar.get(Calendar.DAY_OF_WEEK);//赋值本周存在的位置，如果是周日就是1，其他位置相应
            for (int i = 0; i < weekStartLocation - 1; i++) {
                //这清空不可点击的格子
                DateBean emptyDateBean = new DateBean();
                emptyDateBean.setType(1);
                list.add(emptyDateBean);
            }
            for (int i = 1; i <= days; i++) {
                DateBean dateBean = new DateBean();
                //本月
                if (nowDay == 1 && i == days) {
                    dateBean.setType(0);//可选
                } else {
                    dateBean.setType(4);//不可选
                }
                dateBean.setDate(i);
                int mar = month + 1;
                dateBean.setParentPos(mar);
                String time2 = String.valueOf(year).concat("-").concat(String.valueOf(mar)).concat("-").concat(String.valueOf(i));
                dateBean.setDesc(sDefaultPrice == -1 ? "" : "¥" + sDefaultPrice);//设置默认价格
                dateBean.setTime(time2);
                Log.e("时间de2", time2);
                //设置对应日期的价格
                for (int j = 0; j < mHousePriceList.size(); j++) {
                    DayHousePriceBean priceBean = mHousePriceList.get(j);
                    for (String s : priceBean.getDate()) {
                        if (dateBean.getType() != 4 && isLarge2(s, time2)) {
                            dateBean.setDesc("¥" + priceBean.getPrice());
                            dateBean.setType(0);
                        }
                    }
                }
                //首先要判断之前的时间是否要被过滤
                for (String s : mSoldOutList) {
                    if (!isLarge(s, time)) {
                        deleteSmall.add(s);
                    } else if (dateBean.getType() != 4 && isLarge2(s, time2)) {
                        dateBean.setDesc("客满");
                        dateBean.setType(9);
                    }
                }
                list.add(dateBean);
                // The cell was already added to list, but the same object is changed, so these
                // type changes still appear.
                if (sCheckInDate != null) {
                    long stringSL = DateUtils.date2TimeStamp(dateBean.getTime());
                    long checkInSL = DateUtils.date2TimeStamp(sCheckInDate);
                    if (stringSL < checkInSL) {
                        dateBean.setType(4);
                    }

                    if (dateBean.getTime().equals(sCheckInDate)) {
                        clickQos.add(dateBean);
                        dateBean.setType(7);
                    }
                }
            }
            year = mCalendar.get(Calendar.YEAR);
            month = mCalendar.get(Calendar.MONTH) + 1;//这里显示的月份为月份需要加一
            monthBean.setTitle(year + "年" + month + "月");
            monthBean.setList(list);
            monthList1.add(monthBean);
            Log.e("时间year1", year + "");
        }
        //减去
        mSoldOutList.removeAll(deleteSmall);
    }

    /**
     * 获取当前本地时间是当天的第几个小时
     *
     * @return 小时数
     */
    public int getGapTime() {
        long currentTime = System.currentTimeMillis();
        // Adding the raw zone offset and taking the remainder of a day gives the milliseconds
        // since local midnight; subtracting them yields local midnight. In UTC+8 at 20:30 UTC that
        // remainder is 4.5 hours, and the division below returns 4.
        long fiveClickTime = currentTime - (currentTime + TimeZone.getDefault().getRawOffset()) % (24 * 60 * 60 * 1000);
        int hours = (int) ((currentTime - fiveClickTime) / (60 * 60 * 1000));
        return hours;
    }

    /**
     * True only when both strings parse to the same instant, meaning the same day whatever the
     * zero-padding; a parse failure logs and returns false.
     */
    private boolean isLarge2(String startTime, String endTime) {
        long differentDays = 0;
        try {
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            long startTime1 = start.getTime();
            long endTime1 = end.getTime();
            long diffTime = startTime1 - endTime1;
            differentDays = diffTime;
            if (differentDays == 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when startTime falls on or after endTime; equal days count as true, and a parse failure
     * returns false.
     */
    private boolean isLarge(String startTime, String endTime) {
        long differentDays = 0;
        try {
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            long startTime1 = start.getTime();
            long endTime1 = end.getTime();
            long diffTime = startTime1 - endTime1;
            differentDays = diffTime;
            if (differentDays >= 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_date_select;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onMonthClick(DateBean dateBean, int child) {
        // Blank padding cells have no time, so taps on them are ignored.
        if (dateBean == null || dateBean.getTime() == null) {
            return;
        }
        // In monthly mode every tap starts over: the old pick is dropped and resetView turns type
        // 7 back to 0, so the size-0 branch always runs.
        if (rentType == 2) {
            clickQos.clear();
            resetView();
        }
        if (!clickQos.contains(dateBean)) {
            Log.e("dateSelect", "haha1");
            // First pick: sold-out days are refused, and the tapped cell becomes the single pick
            // with check-out still open.
            if (clickQos.size() == 0) {
                if (dateBean.getType() == 9) {
                    toast("当前日期无房");
                    return;
                }

                clickQos.add(dateBean);
                dateBean.setType(7);
                String time = dateBean.getTime();
                stay_in.setText(DateUtils.getStringMD(time) + " " + DateUtils.weekOne(time));
                out_room.setText("选择日期");
                if (rentType == 2 && !isLandlord) {
                    sStartDate = dateBean.getTime();
                    //选择月租
                    if (chooseLengthStayDialog == null) {
                        chooseLengthStayDialog = new ChooseLengthStayDialog(this, month -> getSelectMonth(month));//1一个月，2 两个月 3：三个月
                    }
                    chooseLengthStayDialog.show();
                }
            } else if (clickQos.size() == 1) {
                Log.e("dateSelect", "haha3");
                DateBean tempBean = clickQos.get(0);
                //两个日期之间有客满日期时不可选
                for (String s : mSoldOutList) {
                    // Refuses a range that contains a sold-out date s with s on or after one
                    // endpoint and before the other. With picks on the 10th and 14th, a sold-out
                    // 12th gives isLarge true and then not-isLarge true, so it is blocked. A
                    // sold-out 14th passes both clauses, so a sold-out day is allowed only as the
                    // later endpoint.
                    if ((isLarge(s, tempBean.getTime()) && !isLarge(s, dateBean.getTime())) || (isLarge(s, dateBean.getTime()) && !isLarge(s, tempBean.getTime()))) {
                        toast("时间不可选");
                        return;
                    }
                }
                clickQos.add(dateBean);
                DateBean firstDateBean = clickQos.get(0);
                DateBean secondDateBean = clickQos.get(1);
                String startTime = firstDateBean.getTime();
                String endTime = secondDateBean.getTime();
                //进行时间的判断
                if (isLarge(startTime, endTime)) {
                    firstDateBean.setType(6);//离店
                    secondDateBean.setType(8);//入住
                    //更新这两个日期中间的数据
                    centerData(startTime, endTime);
                } else {
                    firstDateBean.setType(8);
                    secondDateBean.setType(6);
                    centerData(endTime, startTime);
                }
                //更改入住离店时间
                setTimeDateView();
                //获取选中
                getSelect();
            } else if (clickQos.size() == 2) {//已选两个
                Log.e("dateSelect", "haha4");
                // A third tap replaces the range: endpoints go back to sold out or selectable by
                // their description, resetView clears the type-5 cells, and the new cell becomes
                // the single pick.
                if (dateBean.getType() == 9) {
                    toast("当前日期无房");
                    return;
                }
                //首先重置所有数据
                for (DateBean tempBean : clickQos) {
                    if (tempBean.getDesc().equals("客满")) {
                        tempBean.setType(9);
                    } else {
                        tempBean.setType(0);
                    }
                }
                resetView();
                //进行时间的判断
                clickQos.clear();
                clickQos.add(dateBean);
                dateBean.setType(7);
                String time = dateBean.getTime();
                stay_in.setText(DateUtils.getStringMD(time) + " " + DateUtils.weekOne(time));
                sStartDate = dateBean.getTime();
                Log.e("sStartDate===","1=====");
                out_room.setText("选择日期");
                sEndDate = "";
                few_nights.setText("共0晚");
            }
        } else {  //该list已经存在
            Log.e("dateSelect", "haha2");
            // Tapping the only pick again clears the selection; a cell whose description is the
            // sold-out label keeps its type.
            if (clickQos.size() == 1) {
                Log.e("dateSelect", "haha6");
                DateBean tempBean = clickQos.get(0);
                //重置为满客
                if (dateBean.getDesc().equals("客满")) {
                    toast("当前日期无房");
                } else {
                    tempBean.setType(0);
                }
                clickQos.clear();
                //重置离店入住为 0
                stay_in.setText("选择日期");
                out_room.setText("选择日期");
                few_nights.setText("共0晚");
                sStartDate = "";
                sEndDate = "";


            } else if (clickQos.size() == 2) {
                Log.e("dateSelect", "haha5");
                //已选两个
                Iterator<DateBean> iterator = clickQos.iterator();
                while (iterator.hasNext()) {
                    DateBean tempbean = iterator.next();
                    if (!tempbean.getTime().equals(dateBean.getTime())) {
                        Log.e("dateSelect", "haha8");
                        //重置为满客
                        if (tempbean.getDesc().equals("客满")) {
                            tempbean.setType(9);
                        } else {
                            tempbean.setType(0);
                        }
                        iterator.remove();
                    } else {
                        //重置为满客
                        if (tempbean.getDesc().equals("客满")) {
                            tempbean.setType(9);
                        } else {
                            tempbean.setType(7);
                            Log.e("dateSelect", "haha7");
                            String time = dateBean.getTime();
                            Log.e("clickQos22", time);
                            stay_in.setText(DateUtils.getStringMD(time) + " " + DateUtils.weekOne(time));
                            sStartDate = dateBean.getTime();
                            Log.e("sStartDate===",sStartDate);
                            out_room.setText("选择日期");
                            sEndDate = "";
                            few_nights.setText("共0晚");
                        }
                    }
                }
                // If the kept endpoint is a sold-out day it cannot stand alone, so the selection
                // is cleared.
                if (clickQos.get(0).getDesc().equals("客满")) {
                    clickQos.clear();
                    sStartDate = "";
                    sEndDate = "";
                }
                resetView();
            }
        }
        Log.e("dateSelect", "item" + child);
        //刷新数据
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks as type 5 every non-padding cell strictly after time2 and strictly before time1, so
     * time1 must be the later date. For the 10th to the 14th, days 11 to 13 are marked and the
     * endpoints keep their types.
     */
    private void centerData(String time1, String time2) {
        List<MonthBean> list = adapter.getList();
        for (MonthBean monthBean : list) {
            List<DateBean> dateBeans = monthBean.getList();
            for (DateBean dateBean : dateBeans) {
                if (dateBean.getType() != 1) {
                    String nowTime = dateBean.getTime();
                    long currentUserMouth = parseTime(nowTime) - parseTime(time2);
                    if (currentUserMouth > 0) {
                        long currentChoosenMouth = parseTime(time1) - parseTime(nowTime);
                        if (currentChoosenMouth > 0) {
                            dateBean.setType(5);//两个日期中间
                        }
                    }
                }
            }
        }
    }

    private void setTimeDateView() {
        // When DateUtils.getTimeCompareSize returns false for the pair, the second cell is copied
        // to the front and the old copy at index 2 is removed.
        if (!DateUtils.getTimeCompareSize(clickQos.get(0).getTime(), clickQos.get(1).getTime())) {
            clickQos.add(0, clickQos.get(1));
            clickQos.remove(2);
        }
        stay_in.setText(DateUtils.getStringMD(clickQos.get(0).getTime()) + " " + DateUtils.weekOne(DateUtils.getTransitionStringYMD(clickQos.get(0).getTime())));
        out_room.setText(DateUtils.getStringMD(clickQos.get(1).getTime()) + " " + DateUtils.weekOne(DateUtils.getTransitionStringYMD(clickQos.get(1).getTime())));
    }

    /**
     * Collects every cell of types 5 to 8 across all months. Types 7 and 8 set sStartDate and type
     * 6 sets sEndDate; the night count is the cell count minus one, so 10th to 14th gives five
     * cells and four nights.
     */
    private void getSelect() {
        mSelectList.clear();
        List<MonthBean> list = adapter.getList();
        for (MonthBean monthBean : list) {
            List<DateBean> dateBeans = monthBean.getList();
            for (DateBean dateBean : dateBeans) {
                if (dateBean.getType() == 5 || dateBean.getType() == 6 || dateBean.getType() == 7 || dateBean.getType() == 8) {
                    mSelectList.add(dateBean);
                    if (dateBean.getType() == 7 || dateBean.getType() == 8) {
                        sStartDate = dateBean.getTime();
                    } else if (dateBean.getType() == 6) {
                        sEndDate = dateBean.getTime();
                    }

                }
            }
        }
        sDuration = (mSelectList.size() - 1) + "";
        few_nights.setText("共" + (mSelectList.size() - 1) + "晚");
        determine.setText("确定(" + (mSelectList.size() - 1) + "晚)");
    }

    /**
     * Clears only the range marks (5) in nightly mode, or the single pick (7) in monthly mode;
     * callers reset the endpoint cells themselves.
     */
    private void resetView() {
        List<MonthBean> list = adapter.getList();
        for (MonthBean monthBean : list) {
            List<DateBean> dateBeans = monthBean.getList();
            for (DateBean dateBean : dateBeans) {
                if (rentType == 2) {

                    if (dateBean.getType() == 7) {
                        dateBean.setType(0);
                    }
                } else {
                    if (dateBean.getType() == 5) {
                        dateBean.setType(0);
                    }
                }

            }
        }
    }

    /**
     * Midnight of the parsed day in milliseconds, or -1 if the string cannot be parsed.
     */
    private long parseTime(String time) {
        long result = -1;
        try {
            result = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
