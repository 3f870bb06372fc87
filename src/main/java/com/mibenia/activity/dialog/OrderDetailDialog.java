/*
 * Presents an order's price breakdown in a bottom-anchored dialog and lets the user submit the
 * order. The constructor picks one of two modes. With a PreViewBean and a renewal flag, initView
 * fills the charge list and the coupon, discount, deposit and total rows. With a
 * HotelWriteOrderBean, initView1 fills the price-detail list, deposit and totals, and hides the
 * discount and deposit-free rows. onCreate binds the views and creates the adapter before either
 * fill runs. The detail view closes the dialog, and submit_order calls SubmitOrders with 0.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.OrderDetailAdapter;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.mibenia.activity.writeOrder.bean.PreViewBean;

public class OrderDetailDialog extends AlertDialog {

    private Context context;
    private PreViewBean preViewBean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderDetailAdapter adapter;
    @BindView(R.id.coupons)
    RelativeLayout coupons;
    @BindView(R.id.face_value)
    TextView face_value;
    @BindView(R.id.preferential)
    RelativeLayout preferential;
    @BindView(R.id.preferential_type)
    TextView preferential_type;
    @BindView(R.id.preferential_price)
    TextView preferential_price;
    @BindView(R.id.is_deposit_free)
    TextView is_deposit_free;
    @BindView(R.id.deposit_free)
    TextView deposit_free;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.is_deposit)
    TextView is_deposit;
    @BindView(R.id.total_price_bottom)
    TextView total_price_bottom;
    private SubmitOrders submitOrders;
    private boolean isRenew;

    private HotelWriteOrderBean orderBean;

    /**
     * Preview mode: orderBean stays null, so onCreate fills the views only through initView.
     */
    public OrderDetailDialog(Context context, PreViewBean preViewBean, SubmitOrders submitOrders, boolean isRenew) {
        super(context, R.style.grayParentDialog);
        this.submitOrders = submitOrders;
        this.context = context;
        this.preViewBean = preViewBean;
        this.isRenew = isRenew;
    }

    /**
     * Hotel mode: preViewBean stays null and isRenew stays false, so onCreate uses only initView1.
     */
    public OrderDetailDialog(Context context, HotelWriteOrderBean orderBean, SubmitOrders submitOrders) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.orderBean = orderBean;
        this.submitOrders = submitOrders;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setContentView(R.layout.dialog_order_detail);
        ButterKnife.bind(this);
        // The adapter must exist before either fill method runs, because both load data into it.
        initRecyclerView();
        if (preViewBean != null) {
            initView();
        }

        if (orderBean != null) {
            initView1();
        }

    }

    private void initView1() {
        adapter.setType(1);
        adapter.setNewInstance(orderBean.getPriceDateils());

        deposit_free.setText("¥" + orderBean.getDeposit());
        total_price.setText("¥" + orderBean.getAmount());
        total_price_bottom.setText("¥" + orderBean.getAmount());

        // The deposit string is parsed as a float. "200" shows the deposit line and "0" hides it,
        // while text that is not a number throws NumberFormatException.
        if (Float.parseFloat(orderBean.getDeposit()) > 0f) {
            is_deposit.setVisibility(View.VISIBLE);
            is_deposit.setText("已免押金¥" + orderBean.getDeposit());
        } else {
            is_deposit.setVisibility(View.GONE);
        }

        preferential.setVisibility(View.GONE);
        is_deposit_free.setVisibility(View.GONE);


    }


    private void initView() {

        if (preViewBean != null) {
            adapter.setNewInstance(preViewBean.getChargeItems());
        }


        // A null or empty coupon list hides the coupon row. A non-empty list with no best coupon
        // leaves the row's visibility as it was.
        if (preViewBean.getAvailableCoupons() == null || preViewBean.getAvailableCoupons().size() <= 0) {
            coupons.setVisibility(View.GONE);
        } else {
            if (preViewBean.getBestCoupon() != null) {
                coupons.setVisibility(View.VISIBLE);
                face_value.setText("-¥" + preViewBean.getBestCoupon().getPrice());
            }
        }


        if (preViewBean.getBestDiscount() != null) {
            preferential.setVisibility(View.VISIBLE);
            // Formats the discount to two decimals in the default locale, so a priceOff of 12.5
            // shows -¥12.50.
            preferential_price.setText("-¥" + String.format("%.2f", preViewBean.getBestDiscount().getPriceOff()));
            preferential_type.setText("(" + preViewBean.getBestDiscount().getDiscountNameStr() + ")");
        } else {
            preferential.setVisibility(View.GONE);
        }


        // A hasDeposit of 0 shows the deposit-free marker; any other value hides it.
        if (preViewBean.getHasDeposit() == 0) {
            is_deposit_free.setVisibility(View.VISIBLE);
        } else {
            is_deposit_free.setVisibility(View.GONE);
        }


        deposit_free.setText("¥" + preViewBean.getDeposit());
        total_price.setText("¥" + preViewBean.getCalculatedHouseFee());

        total_price_bottom.setText("¥" + preViewBean.getCalculatedHouseFee());

        // The deposit wording follows hasDeposit, and then isRenew overrides it. With hasDeposit
        // 1, deposit 500 and isRenew true, the final text is 免押金¥500.
        if (preViewBean.getHasDeposit() == 0) {
            is_deposit.setText("有机会免押金¥" + preViewBean.getDeposit());
        } else {
            is_deposit.setText("含押金¥" + preViewBean.getDeposit());
        }

        if (isRenew)
            is_deposit.setText("免押金¥" + preViewBean.getDeposit());
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderDetailAdapter();
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.detail, R.id.submit_order})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.detail:
                dismiss();
                break;
            case R.id.submit_order:
                // The dialog stays open after this call, and the callback always receives 0.
                submitOrders.submitOrder(0);
                break;
        }
    }

    public PreViewBean getPreViewBean() {
        return preViewBean;
    }

    /**
     * Replaces the preview data and refills the views. Call it only after onCreate, because
     * initView uses the adapter and the bound views.
     */
    public void setPreViewBean(PreViewBean preViewBean) {
        this.preViewBean = preViewBean;
        initView();
    }

    public HotelWriteOrderBean getOrderBean() {
        return orderBean;
    }

    /**
     * Same rule as setPreViewBean: initView1 needs the adapter and the views set up in onCreate.
     */
    public void setOrderBean(HotelWriteOrderBean orderBean) {
        this.orderBean = orderBean;
        initView1();
    }

    /**
     * Callback for the submit button; this dialog passes 0 as type.
     */
    public interface SubmitOrders {
        void submitOrder(int type);
    }
}
