/*
 * Shows how the income of one order is split. startActivity puts the order number into the intent,
 * and initView sets the back button and title, then requests the breakdown for the cached user and
 * that order. The success callback writes each amount from OrderBreakdownBean into its TextView,
 * with "¥" in front of amounts and "-¥" in front of deductions. If the response carries no data,
 * the views keep their layout text.
 */
package com.mibenia.activity.landlord.sellCalendar.orderBreakdown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class OrderBreakdownActivity extends BaseActivity {

    @BindView(R.id.coupon_discount)
    TextView coupon_discount;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.real_income)
    TextView real_income;
    @BindView(R.id.divide_into)
    TextView divide_into;
    @BindView(R.id.service_fee)
    TextView service_fee;
    @BindView(R.id.promotion_fee)
    TextView promotion_fee;
    @BindView(R.id.maintenance_costs)
    TextView maintenance_costs;
    @BindView(R.id.management_fee)
    TextView management_fee;
    @BindView(R.id.paid_house_prices)
    TextView paid_house_prices;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.house_price)
    TextView house_price;

    /**
     * The extra key "orderNumber" must match the key getOrderBreakdown reads back from the intent.
     */
    public static void startActivity(Context context,String orderNumber){
        Intent intent=new Intent(context,OrderBreakdownActivity.class);
        intent.putExtra("orderNumber",orderNumber);
        context.startActivity(intent);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_order_breakdown;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("分成明细");
        // The request starts as soon as the view is set up, so the bound TextViews must already
        // exist when the callback fills them.
        getOrderBreakdown();
    }

    /**
     * Left empty because all the work starts from initView.
     */
    @Override
    public void doBusiness() {

    }

    /**
     * No presenter is created; the request is made directly from this activity.
     */
    @Override
    public void initPresenter() {

    }

    private void getOrderBreakdown() {
        MyApplication.createApi().getOrderBreakdown(CacheUtil.getUserInfo().getUserId(), getIntent().getStringExtra("orderNumber"))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<OrderBreakdownBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<OrderBreakdownBean> data) {
                        hideLoading();
                        // A null payload is skipped silently, so the screen keeps its default text
                        // with no error shown.
                        if (data.getData() != null) {
                            OrderBreakdownBean bean = data.getData();
                            // Each amount is a double joined to a string, so 120 is shown as
                            // "¥120.0" and 12.5 as "¥12.5", with no rounding or fixed decimals.
                            house_price.setText("¥" + bean.getHouseFee());
                            coupon_price.setText("-¥" + bean.getCouponValue());
                            coupon_discount.setText("-¥" + bean.getDiscountValue());
                            paid_house_prices.setText("¥" + bean.getRealFee());
                            // This rate is the fixed text "10%" and does not come from the
                            // response.
                            management_fee.setText("10%");
                            maintenance_costs.setText("-¥" + bean.getCost());
                            promotion_fee.setText("-¥" + bean.getDistributionRevenue());
                            service_fee.setText("-¥" + bean.getInvoiceFee());
                            divide_into.setText("¥" + bean.getAllianceRevenue());
                            real_income.setText("¥" + bean.getLandlordRevenue());
                            deposit.setText("¥" + bean.getDeposit());
                        }
                    }
                });
    }
}
