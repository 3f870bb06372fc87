/*
 * Shows one month of a house's sales calendar, lets the landlord step between months and filter by
 * rent type, and opens the order breakdown for booked days. Each request goes to
 * SellCalendarPresenter with the house id, a month or date string and the rent type. The answer
 * comes back through getHouseStatus, which copies prices (expanded into per-day date lists),
 * reserved dates and closed dates into fields and then calls initData. initData rebuilds a single
 * MonthBean from the month shown in mDate and hands it to NewMonthAdapter. For each day the
 * default price is set first, then any range price, then the reservation type, then the closing
 * type, so later steps win.
 */
package com.mibenia.activity.landlord.sellCalendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.bean.DateBean;
import com.mibenia.activity.dateSelect.bean.MonthBean;
import com.mibenia.activity.dialog.StoresSelectDialog;
import com.mibenia.activity.landlord.houseDetails.adapter.NewMonthAdapter;
import com.mibenia.activity.landlord.sellCalendar.bean.DataBean;
import com.mibenia.activity.landlord.sellCalendar.bean.DayHousePriceModel;
import com.mibenia.activity.landlord.sellCalendar.bean.RoomStateModel;
import com.mibenia.activity.landlord.sellCalendar.orderBreakdown.OrderBreakdownActivity;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 销售日历
 */
public class SellCalendarActivity extends BaseActivity<SellCalendarPresenter> implements ISellCalendarView {
    @BindView(R.id.recyclerView_data)
    RecyclerView mCalendarRecyclerView;
    @BindView(R.id.select_date)
    TextView mDate;
    /**
     * A CheckBox used as the rent-type title; it is unchecked again whenever the filter dialog
     * closes.
     */
    @BindView(R.id.tv_title)
    CheckBox tv_title;


    private String houseId;
    private StoresSelectDialog storesSelectDialog;
    private NewMonthAdapter mNewMonthAdapter;
    /**
     * Reused for every rebuild; initData resets it to the first day of the shown month.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Shared with NewMonthAdapter since its construction; after initData it holds exactly one
     * month.
     */
    private List<MonthBean> monthList = new ArrayList<>();//这次显示的日期范围
    /**
     * Used only by isLarge2 to parse day strings for comparison.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts as DateUtils.getCurrentTime() and is moved by the arrow buttons; the label in mDate
     * is derived from it there.
     */
    private String selectDate;//选择的月份
    /**
     * Sent to the presenter as a string and shared with NewMonthAdapter; changed only through
     * refreshList.
     */
    private int rentType = 1;   //出租类型

    /**
     * Shown on every day that no range price covers.
     */
    private int sDefaultPrice;//默认租金
    /**
     * Filled by getHouseStatus and read by initData; each list is cleared and refilled on every
     * non-null response.
     */
    private List<DataBean.CloseBean> mCloseList = new ArrayList<>();
    private List<DataBean.ReservedDatesBean> mReservedList = new ArrayList<>();
    List<DayHousePriceModel> mHousePriceList = new ArrayList<>();


    public static void startActivity(Context context, String houseId) {
        Intent intent = new Intent(context, SellCalendarActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);

    }

    @Override
    public void initPresenter() {
        presenter = new SellCalendarPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tv_title.setText("全日房");
        setBack();
        houseId = getIntent().getStringExtra("houseId");
        this.selectDate = DateUtils.getCurrentTime();
        initView();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sell_calendar;
    }

    //初始化View
    private void initView() {
        // The first request and every initData parse this label, so it must stay a year and month
        // joined by '-'.
        mDate.setText(DateUtils.getCurrentYM());
        mCalendarRecyclerView.setNestedScrollingEnabled(false);
        mCalendarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNewMonthAdapter = new NewMonthAdapter(this, monthList, rentType);
        mCalendarRecyclerView.setAdapter(mNewMonthAdapter);

        mNewMonthAdapter.setChildClickListener(new NewMonthAdapter.OnMonthChildClickListener() {
            @Override
            public void onMonthClick(DateBean dateBean) {
                // Opens the breakdown for every type 7 day, but for a type 3 day only when no
                // closing matched it; the order number comes from the reservation loop.
                if (dateBean.getType() == 7 || (dateBean.getType() == 3 && !dateBean.isCloseDoor())) {
                    OrderBreakdownActivity.startActivity(SellCalendarActivity.this, dateBean.getOrderNumber());
                }
            }
        });

        // The first request sends the label text as the month argument.
        presenter.getSellCalendar(houseId, mDate.getText().toString().trim(), rentType + "");
    }

    @OnClick({R.id.calendar_left, R.id.calendar_right, R.id.tv_title})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.calendar_left:
                showLoading();
                // The new selectDate feeds both the label and the request, so the grid drawn later
                // by initData follows the same value.
                selectDate = DateUtils.getDateStr(selectDate, -1);
                Log.e("日期----1", selectDate);
                mDate.setText(DateUtils.getYM(selectDate));
                presenter.getSellCalendar(houseId, selectDate, rentType + "");
                break;
            case R.id.calendar_right:
                showLoading();
                selectDate = DateUtils.getDateStr(selectDate, 1);
                Log.e("日期+++1", selectDate);
                mDate.setText(DateUtils.getYM(selectDate));
                presenter.getSellCalendar(houseId, selectDate, rentType + "");
                break;
            case R.id.tv_title://出租类型筛选
                // The dialog is built once and reused; its pick callback goes to refreshList.
                if (storesSelectDialog == null) {
                    storesSelectDialog = new StoresSelectDialog(this, MyConstant.getScreeningRentType(), model -> {
                        refreshList(model);
                    });
                    storesSelectDialog.setOnDismissListener(dialog -> {
                        tv_title.setChecked(false);
                    });
                }
                storesSelectDialog.show();
                break;
        }
    }

    /**
     * 根据出租类型筛选刷新日历
     */
    private void refreshList(RoomStateModel rentTypeModel) {
        tv_title.setText(rentTypeModel.getName());
        // Requests new data only when the chosen id differs, while the title and the adapter's
        // rent type are updated on every pick.
        if (rentTypeModel.getId() != rentType) {
            this.rentType = rentTypeModel.getId();
            //刷新日历状态
            presenter.getSellCalendar(houseId, mDate.getText().toString().trim(), rentType + "");
        }
        mNewMonthAdapter.setRentType(rentType);
    }

    @Override
    public void getHouseStatus(DataBean baseModel) {
        // With a null result the earlier lists are kept, and initData redraws the grid from them.
        if (baseModel != null) {
            sDefaultPrice = baseModel.getDefaultPrice();

            List<DataBean.PriceBean> priceBeanList = baseModel.getPrice();
            //日历价格
            mHousePriceList.clear();
            if (priceBeanList != null) {
                for (int i = 0; i < priceBeanList.size(); i++) {
                    DataBean.PriceBean priceBean = priceBeanList.get(i);
                    DayHousePriceModel model = new DayHousePriceModel();
                    model.setPrice(priceBean.getPrice());
                    // Each price range becomes one model holding its price and every day string
                    // from start to end.
                    List<String> dateList = DateUtils.getBetweenDays(priceBean.getStartDate(),
                            priceBean.getEndDate());
                    model.setDate(dateList);
                    mHousePriceList.add(model);
                }
            }

            //订单日期
            List<DataBean.ReservedDatesBean> reservedDatesBeanList = baseModel.getReservedDates();
            mReservedList.clear();
            if (reservedDatesBeanList != null) {
                mReservedList.addAll(reservedDatesBeanList);
            }
            //关门日期
            List<DataBean.CloseBean> dayHouseCloseModelList = baseModel.getCloseDates();
            mCloseList.clear();
            if (dayHouseCloseModelList != null) {
                mCloseList.addAll(dayHouseCloseModelList);
            }
        }
        // Runs even for a null result, so the grid always follows the current label.
        initData();
    }

    private void initData() {
        monthList.clear();
        // Example: a label with month 3 gives month = 2 below, because Calendar months count from
        // zero; the +1 later restores 3 for the strings.
        String[] cStrings = mDate.getText().toString().trim().split("-");
        int year = Integer.parseInt(cStrings[0]);
        int month = Integer.parseInt(cStrings[1]) - 1;

        calendar.set(year, month, 1);
        //添加月份数据
        MonthBean monthBean;
        List<DateBean> monthDateInfo;
        monthBean = new MonthBean();
        monthDateInfo = new ArrayList<>();
        //获取本月第一天是周几，来判断前面空出几格
        int monthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK counts Sunday as 1, so a month starting on a Tuesday (3) gets two blank
        // type-1 cells before day 1.
        int dayFirst = calendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < dayFirst - 1; i++) {
            DateBean dateBean = new DateBean();
            dateBean.setType(1);
            monthDateInfo.add(dateBean);
        }
        for (int dayInMonth = 1; dayInMonth <= monthDay; dayInMonth++) {
            DateBean dateBean = new DateBean();
            dateBean.setType(0);
            dateBean.setDate(dayInMonth);
            dateBean.setParentPos(month + 1);

            // Built without zero padding, so day 5 of month 3 ends in "-3-5"; isLarge2 compares
            // parsed dates, so padded strings such as "-03-05" still match.
            String time = String.valueOf(year).concat("-").concat(String.valueOf(month + 1)).concat("-").concat(String.valueOf(dayInMonth));
            //默认显示的是参考价
            dateBean.setDesc("¥" + sDefaultPrice);
            dateBean.setTime(time);

            //根据价格设置信息
            for (int i = 0; i < mHousePriceList.size(); i++) {
                DayHousePriceModel housePriceModel = mHousePriceList.get(i);
                for (String date : housePriceModel.getDate()) {
                    if (isLarge2(date, time)) {
                        // Example: a price of 199.5 is shown as ¥200, since Math.round rounds
                        // halves up; if several ranges cover a day, the last one wins.
                        dateBean.setDesc("¥" + Math.round(housePriceModel.getPrice().doubleValue()));
                        dateBean.setType(0);
                    }
                }
            }

            //根据订单设置日期类型
            for (DataBean.ReservedDatesBean orderModel : mReservedList) {
                if (isLarge2(orderModel.getDate(), time)) {
                    // Reservation types 0, 1, 2 and 3 map to cell types 3, 7, 5 and 6; any other
                    // value leaves the type unchanged but still records the order number.
                    switch (orderModel.getType()) {
                        case 0:
                            dateBean.setType(3);
                            break;
                        case 1:
                            dateBean.setType(7);
                            break;
                        case 2:
                            dateBean.setType(5);
                            break;
                        case 3:
                            dateBean.setType(6);
                            break;
                    }
                    dateBean.setOrderNumber(orderModel.getOrderNumber());
                }
            }

            //根据关门日期设置日期类型
            for (DataBean.CloseBean closeBean : mCloseList) {
                // Runs after the reservation loop, so a closing on the same day overrides the
                // reservation's type while its order number stays.
                if (isLarge2(closeBean.getDate(), time)) {
                    switch (closeBean.getType()) {
                        case 0:
                            dateBean.setType(3);
                            break;
                        case 1:
                            dateBean.setType(7);
                            break;
                        case 2:
                            dateBean.setType(5);
                            break;
                        case 3:
                            dateBean.setType(6);
                            break;
                    }
                    // Marks the day closed; the click handler uses this flag to tell a closed type
                    // 3 day from a reserved one.
                    dateBean.setCloseDoor(true);
                }
            }

            monthDateInfo.add(dateBean);
        }
        // An empty title, so the month heading is not shown in the list.
        monthBean.setTitle("");//不显示月份
        monthBean.setList(monthDateInfo);

        monthList.add(monthBean);
        // The adapter is already created in initView, so normally only the refresh branch runs.
        if (mNewMonthAdapter == null) {
            mNewMonthAdapter = new NewMonthAdapter(this, monthList, rentType);
            mCalendarRecyclerView.setAdapter(mNewMonthAdapter);
        } else {
            mNewMonthAdapter.setList(monthList);
            mNewMonthAdapter.notifyDataSetChanged();
        }
    }

    //判断两个日期是否为同一天
    private boolean isLarge2(String DATE1, String DATE2) {
        try {
            Date dt1 = sdf.parse(DATE1);
            Date dt2 = sdf.parse(DATE2);
            // A zero difference means the same day; a string that fails to parse makes the result
            // false after printing the stack trace.
            long result = dt1.getTime() - dt2.getTime();
            if (result == 0) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
