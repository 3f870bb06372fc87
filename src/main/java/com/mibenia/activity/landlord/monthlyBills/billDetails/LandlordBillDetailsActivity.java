/*
 * Shows the bill details of one room order to a landlord. A caller opens it through startActivity
 * with a house name and an order entity. initView reads both extras back under the same keys, and
 * setView fills the bound text views, putting "¥" before each amount. Tapping the maintenance-cost
 * label opens a prompt dialog with fixedCost as its text. Tapping copy passes the order number to
 * AndroidHelper.copy.
 */
package com.mibenia.activity.landlord.monthlyBills.billDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.mibenia.activity.dialog.DefaultPromptDialog;
import com.mibenia.activity.landlord.monthlyBills.roomOrderList.RoomOrderListModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;

public class LandlordBillDetailsActivity extends BaseActivity {

    @BindView(R.id.maintenance_costs)
    TextView maintenance_costs;
    @BindView(R.id.maintenance_costs_tv)
    TextView maintenance_costs_tv;
    @BindView(R.id.promotion_divided_into)
    TextView promotion_divided_into;
    @BindView(R.id.divided_proportion_tv)
    TextView divided_proportion_tv;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.stay_or_in_time)
    TextView stay_or_in_time;
    @BindView(R.id.room_price)
    TextView room_price;
    @BindView(R.id.estimated_income)
    TextView estimated_income;

    private RoomOrderListModel.OrdersEntity entity;

    /**
     * The extra keys "hoursName" and "entity" must match the keys initView reads. The entity is
     * read back with getSerializableExtra.
     */
    public static void startActivity(Context context, String HouseName, RoomOrderListModel.OrdersEntity ordersEntity) {
        Intent intent = new Intent(context, LandlordBillDetailsActivity.class);
        intent.putExtra("hoursName", HouseName);
        intent.putExtra("entity", ordersEntity);
        context.startActivity(intent);
    }

    /**
     * Body text of the dialog opened from the maintenance_costs label in initClick.
     */
    private String fixedCost = "*本维护成本以您与运营商之间所签合同内-房间单次维护成本-为基准计算，并不包含水电费。水电费总额会在运营商与您对账之前示出。如有疑问请联系您的运营商协调解决";

    @Override
    public void initPresenter() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_bill_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("订单详情");
        setBack();
        // The click handlers are wired before entity is assigned, but the copy handler reads
        // entity only when tapped, which is after setView has run.
        initClick();
        house_name.setText(getIntent().getStringExtra("hoursName"));
        // If the "entity" extra is missing this is null, and setView throws a NullPointerException
        // on its first getter call.
        entity = (RoomOrderListModel.OrdersEntity) getIntent().getSerializableExtra("entity");
        setView();
    }

    private void setView() {
        // Each amount is joined as-is after its prefix, so how it reads depends on how the
        // getter's value turns into a string.
        order_num.setText("订单号：" + entity.getOrderNumber());
        stay_or_in_time.setText(entity.getCheckinDateStr() + "-" + entity.getCheckoutDateStr());
        room_price.setText("¥" + entity.getPrice());
        maintenance_costs_tv.setText("¥" + entity.getCost());
        promotion_divided_into.setText("¥" + entity.getDistributionRevenue());
        estimated_income.setText("¥" + entity.getLandlordRevenue());
        // The value is multiplied by 100 and rounded to int, so 0.25 shows "25%". When it is
        // zero or below, the view keeps its layout text.
        if (entity.getRevenuePercent() > 0) {
            int point = (int) Math.round(entity.getRevenuePercent() * 100);
            divided_proportion_tv.setText(point + "%");
        }
    }

    private void initClick() {
        RxView.clicks(maintenance_costs)
                .subscribe(unit -> new DefaultPromptDialog(LandlordBillDetailsActivity.this, "维护成本", fixedCost).show());

        // entity.getOrderNumber() is evaluated at click time, not when the subscription is made.
        RxView.clicks(copy)
                .subscribe(unit -> AndroidHelper.copy(LandlordBillDetailsActivity.this, entity.getOrderNumber()));
    }

    @Override
    public void doBusiness() {

    }

}
