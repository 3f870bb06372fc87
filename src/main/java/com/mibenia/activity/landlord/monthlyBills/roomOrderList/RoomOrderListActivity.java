/*
 * Shows one house's bill for a chosen month: header totals, a list of room orders, and actions to
 * view expense receipts or confirm reconciliation. initView starts with the month from
 * DateUtils.getBeforeMonth; picking a month elsewhere posts a SelectDateBean on the DateSelect
 * bus, which updates month and reloads. Each load goes through onRefresh to getHotelRoomBill,
 * whose result upView draws. upView also stores billId, which the receipts and reconciliation
 * actions send. When the bill is reconciled (status 3) or absent, those two actions stop taking
 * clicks.
 */
package com.mibenia.activity.landlord.monthlyBills.roomOrderList;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.CustomDialog;
import com.mibenia.activity.dialog.DefaultPromptDialog;
import com.mibenia.activity.landlord.monthlyBills.billDetails.LandlordBillDetailsActivity;
import com.mibenia.activity.landlord.monthlyBills.dateSelect.NewDateSelectActivity;
import com.mibenia.activity.landlord.monthlyBills.dateSelect.SelectDateBean;
import com.mibenia.activity.landlord.monthlyBills.receipts.ReceiptsActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.CustomUtils;
import com.mibenia.activity.utils.DateUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间订单列表
 */
public class RoomOrderListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        OnItemChildClickListener, OnItemClickListener {


    @BindView(R.id.total_estimated_earnings)
    TextView total_estimated_earnings;
    @BindView(R.id.no_bill)
    RelativeLayout no_bill;
    @BindView(R.id.is_reconciliation)
    RelativeLayout is_reconciliation;
    @BindView(R.id.actual_amount)
    TextView actual_amount;
    @BindView(R.id.actual_total_variable_expenditure)
    TextView actual_total_variable_expenditure;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.select_date)
    TextView select_date;
    @BindView(R.id.forecast_earnings)
    TextView forecast_earnings;
    @BindView(R.id.view_receipts)
    TextView view_receipts;
    @BindView(R.id.reconciliation)
    TextView reconciliation;
    private RoomOrderListAdapter adapter;
    /**
     * The adapter's backing list: upView creates it once, then clears and refills it in place, so
     * the adapter and the activity share one list.
     */
    private List<RoomOrderListModel.OrdersEntity> Orders;
    /**
     * Text of the help dialog opened from forecast_earnings; it states the formula behind the
     * actual-earnings figure.
     */
    private String forecastEarnings = "*本月实际收益金额为计算实际支出后所得数额，此数额才是真正您的实际毛利收益。\n" +
            "*计算公式：本月总预估收益-本月实际总变动支出成本X分成比例=本月实际收益金额。\n" +
            "*为保障您的权益，请仔细核对所有金额，再与运营商进行结算。";
    /**
     * Message of the confirmation dialog shown before reconciliation() runs.
     */
    private String reconciliationPrompt = "此操作涉及到您最后的收入金额，您是否与您的运营商已仔细核对此账单并确认无误。如仍需核对，请点击“取消如确认无误，请点击下方“确定”。";
    /**
     * Sent as the TAG extra when the month picker opens; its value is the simple class name.
     */
    private final String TAG = RoomOrderListActivity.class.getSimpleName();
    private String houseName, houseId;
    /**
     * month is sent with -01 appended; billId starts empty and is set from each loaded bill in
     * upView.
     */
    private String month = "";
    private String billId = "";

    /**
     * The extra keys must match those read in initView; name becomes the title and is passed on to
     * the details and receipts screens.
     */
    public static void startActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, RoomOrderListActivity.class);
        intent.putExtra("houseId", id);
        intent.putExtra("houseName", name);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_room_order_list;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * initClick runs before any setClickable call in upView: subscribing to RxView.clicks installs
     * a click listener, and setting a listener makes a view clickable again, which would undo a
     * disabled action.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        initClick();
        houseId = getIntent().getStringExtra("houseId");
        houseName = getIntent().getStringExtra("houseName");
        setTitle(houseName);
        month = DateUtils.getBeforeMonth();
        select_date.setText(month + "\n" + "整月");
        initRecyclerView();
        onRefresh();
        // Registered with this activity as lifecycle owner. A date that is empty after trimming is
        // ignored, so the current month and list stay as they are.
        LiveDateBus.get().with("DateSelect", SelectDateBean.class).observe(this, new Observer<SelectDateBean>() {
            @Override
            public void onChanged(SelectDateBean selectDateBean) {
                String date = selectDateBean.getDate().trim();
                if (!StringUtils.isEmpty(date)) {
                    month = date;
                    select_date.setText(month + "\n" + "整月");
                    onRefresh();
                }
            }
        });
    }

    /**
     * Child clicks arrive only for ids registered with addChildClickViewIds, so view_details and
     * copy are added here; a tap elsewhere on a row goes to onItemClick.
     */
    private void initRecyclerView() {
        //设置加载动画的样式
        if (mSwipeRefreshLayout != null) {
            //设置样式刷新显示的位置
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, CustomUtils.dip2px(48));
            //设置刷新动画颜色变化
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                    android.R.color.holo_red_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_green_light);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomOrderListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.view_details);
        adapter.addChildClickViewIds(R.id.copy);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void doBusiness() {

    }


    /**
     * On the first call Orders is created and given to the adapter, so later calls only clear and
     * refill it. A null bill shows the no-bill panel, hides the reconciled badge, disables both
     * actions and leaves the list empty. Otherwise the header totals are filled, billId is stored
     * and the orders are copied in when present.
     */
    private void upView(RoomOrderListModel payRecordListModel) {
        try {
            if (Orders == null) {
                Orders = new ArrayList<>();
                adapter.setNewInstance(Orders);
            }
            Orders.clear();
            if (payRecordListModel != null) {
                no_bill.setVisibility(View.GONE);
                view_receipts.setClickable(true);
                reconciliation.setClickable(true);
                actual_amount.setText("¥" + payRecordListModel.getBillAmount());
                // Income and month cost get two decimals and a unit suffix, so 1200 shows as
                // ¥1200.00; the bill amount is shown without that format.
                total_estimated_earnings.setText("¥" + String.format("%.2f", payRecordListModel.getIncome()) + "元");
                actual_total_variable_expenditure.setText("¥" + String.format("%.2f", payRecordListModel.getMonthCost()) + "元");
                billId = payRecordListModel.getBillId() + "";
                // Status 3 shows the badge and disables both actions; any other status hides the
                // badge and leaves the actions enabled by the calls above.
                if (payRecordListModel.getStatus() == 3) {//已核对
                    is_reconciliation.setVisibility(View.VISIBLE);
                    view_receipts.setClickable(false);
                    reconciliation.setClickable(false);
                } else {
                    is_reconciliation.setVisibility(View.GONE);
                }
                if (payRecordListModel.getOrders() != null) {

                    Orders.addAll(payRecordListModel.getOrders());
                }
            } else {
                no_bill.setVisibility(View.VISIBLE);
                is_reconciliation.setVisibility(View.GONE);
                view_receipts.setClickable(false);
                reconciliation.setClickable(false);
                toast("本月未创建账单");
            }
            // Needed in every branch, because Orders was changed in place without the adapter
            // being told.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefresh() {
        getHotelRoomBill();
    }


    /**
     * The two ids are checked separately for the same row item: view_details opens the details for
     * that order, and copy passes its order number to AndroidHelper.copy.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        RoomOrderListModel.OrdersEntity ordersEntity = (RoomOrderListModel.OrdersEntity) adapter.getData().get(position);
        if (view.getId() == R.id.view_details) {
            LandlordBillDetailsActivity.startActivity(this, houseName, ordersEntity);
        }
        if (view.getId() == R.id.copy) {
            AndroidHelper.copy(this, ordersEntity.getOrderNumber());
        }
    }

    /**
     * A tap elsewhere on the row opens the same details screen as view_details.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        RoomOrderListModel.OrdersEntity ordersEntity = (RoomOrderListModel.OrdersEntity) adapter.getData().get(position);
        LandlordBillDetailsActivity.startActivity(this, houseName, ordersEntity);
    }

    private void initClick() {

        // No result is read here; the chosen month comes back only through the DateSelect bus
        // observed in initView.
        RxView.clicks(select_date).subscribe(unit -> {
            startActivity(new Intent(RoomOrderListActivity.this, NewDateSelectActivity.class).putExtra("TAG", TAG));
        });

        RxView.clicks(view_receipts).subscribe(unit -> {
            ReceiptsActivity.startActivity(this, billId, houseName);
        });
        // Reconciliation needs confirmation: cancel only closes the dialog, and confirm starts the
        // request and then closes it.
        RxView.clicks(reconciliation).subscribe(unit -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("确认对账？");
            builder.setMessage(reconciliationPrompt);
            // Create the buttons
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    reconciliation();
                                    dialog.dismiss();
                                }
                            })
                    .create().show();
        });
        RxView.clicks(forecast_earnings).subscribe(unit -> {
            new DefaultPromptDialog(this, "本月实际收益金额", forecastEarnings).show();
        });

    }

    /**
     * 获取所选月份账单
     */
    private void getHotelRoomBill() {
        // Sends the cached user id, houseId and the month with -01 appended. Both callbacks stop
        // the refresh spinner. An error shows the server message and leaves the view untouched,
        // while success passes the bill, which may be null, to upView.
        MyApplication.createApi()
                .getHotelRoomBill(CacheUtil.getUserInfo().getUserId(),
                        houseId, month + "-01")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<RoomOrderListModel>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        hideSwipeRefreshLayout();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<RoomOrderListModel> data) {
                        hideLoading();
                        hideSwipeRefreshLayout();
                        upView(data.getData());
                    }
                });
    }

    /**
     * 对账操作
     */
    final void reconciliation() {
        // Marks billId as reconciled for the current user. On success the badge is shown and both
        // actions stop taking clicks. The list is not reloaded and the header is not refilled.
        MyApplication.createApi()
                .reconciliation(CacheUtil.getUserInfo().getUserId(),
                        billId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    // A failed request leaves the badge and both actions unchanged, so the user
                    // can confirm again.
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        hideSwipeRefreshLayout();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        hideSwipeRefreshLayout();

                        is_reconciliation.setVisibility(View.VISIBLE);
                        view_receipts.setClickable(false);
                        reconciliation.setClickable(false);
                    }
                });
    }

    /**
     * Null-guarded like initRecyclerView, since the layout may lack the refresh view.
     */
    private void hideSwipeRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


}
