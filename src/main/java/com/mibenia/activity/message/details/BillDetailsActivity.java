/*
 * Bill detail screen. It reads a bill id from the launching intent, asks BillDetailsPresenter for
 * the record, and receives the result through getBillDetails. That callback fills the shared
 * amount, status and order-number views, then switches on the bill type to relabel and hide parts
 * of one layout for withdrawals, top-ups, payments and refunds. Withdrawals also get a three-step
 * progress track drawn by setState. The order number saved from the response is later used by the
 * view-order button to open hotel or general order details.
 */
package com.mibenia.activity.message.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.hotel.orderDetails.HotelOrderDetailsActivity;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.veldazo.library.base.BaseActivity;

import java.util.List;

public class BillDetailsActivity extends BaseActivity<BillDetailsPresenter> implements IBillDetailsView {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.status_top)
    TextView status_top;
    @BindView(R.id.bill_type)
    TextView bill_type;
    @BindView(R.id.bill_type_name)
    TextView bill_type_name;
    @BindView(R.id.time_type)
    TextView time_type;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.is_pay_type)
    RelativeLayout is_pay_type;
    @BindView(R.id.pay_time)
    TextView pay_time;
    @BindView(R.id.order_type)
    TextView order_type;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.view_order)
    TextView view_order;
    @BindView(R.id.withdrawal_state)
    RelativeLayout withdrawal_state;
    @BindView(R.id.trading_type)
    TextView trading_type;
    @BindView(R.id.withdrawal_type)
    LinearLayout withdrawal_type;
    @BindView(R.id.withdrawal_type_image)
    ImageView withdrawal_type_image;
    @BindView(R.id.withdrawal_type_text)
    TextView withdrawal_type_text;
    @BindView(R.id.title_icon)
    ImageView title_icon;
    @BindView(R.id.view_line)
    View view_line;

    private String billId;
    /**
     * orderNnm starts as an empty string, so a tap before the data arrives matches neither H nor
     * REF and opens OrderDetailsActivity with an empty number.
     */
    private String orderNnm = "";

    @BindView(R.id.platform_dispose_result_line)
    View mPlatformDisposeResultLine;
    @BindView(R.id.withdraw_deposit_status)
    TextView mWithdrawDepositStatus;
    @BindView(R.id.withdraw_deposit_time)
    TextView mWithdrawDepositTime;
    @BindView(R.id.withdraw_deposit_line)
    View mWithdrawDepositLine;
    @BindView(R.id.platform_dispose_result)
    TextView mPlatformDisposeResult;
    @BindView(R.id.dispose_result_time)
    TextView mDisposeResultTime;
    @BindView(R.id.pay_status)
    TextView mPayStatus;
    @BindView(R.id.pay_status_time)
    TextView mPayStatusTime;
    @BindView(R.id.platform_dispose_result_img)
    ImageView mPlatformDisposeResultImg;
    @BindView(R.id.pay_status_img)
    ImageView mPayStatusImg;

    /**
     * The bill id travels as the billId extra, and initView reads it back with the same key.
     */
    public static void startActivity(Context context, String billId) {
        Intent intent = new Intent(context, BillDetailsActivity.class);
        intent.putExtra("billId", billId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new BillDetailsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("账单详情");
        billId = getIntent().getStringExtra("billId");
        // This call relies on presenter already existing, and initPresenter is where it is
        // created.
        presenter.getBillDetails(billId);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bill_details;
    }

    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.view_order)
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.view_order:
                // Routing is by substring. Any number containing H, even one that also holds REF,
                // opens hotel order details unchanged. Otherwise a REF marker is removed first, so
                // REF1024 becomes 1024, and the general order screen opens. The field itself is
                // rewritten, so later taps reuse the stripped number.
                if (orderNnm.contains("H")) {
                    HotelOrderDetailsActivity
                            .startActivity(this, orderNnm);
                } else {
                    if (orderNnm.contains("REF")) {
                        orderNnm = orderNnm.replace("REF", "");
                    }
                    OrderDetailsActivity.startActivity(this, orderNnm);
                }
                break;
        }
    }

    @Override
    public void getBillDetails(TransactionDetailBean bean) {
        // Fields shared by every bill type are filled before the switch; the switch itself only
        // relabels and hides views.
        money.setText("¥" + bean.getBill() + "");//money
        status.setText(bean.getStatus());
        status_top.setText(bean.getStatus());
        order_number.setText(bean.getOrderNo());
        orderNnm = bean.getOrderNo();
        // A bill type outside 1 to 4 matches no case, which leaves the layout's default labels and
        // visibility in place.
        switch (bean.getBillType()) {//1.提现额度,2.钱包充值,3.支付(订单号)
            case 1://提现
                withdrawal_type.setVisibility(View.VISIBLE);
                title_icon.setVisibility(View.GONE);
                bill_type.setText("提现说明");
                bill_type_name.setText(bean.getDescription());//提现说明
                // For withdrawals the lower status text is hidden while status_top still shows it,
                // and the progress track takes its place.
                status.setVisibility(View.GONE);
                withdrawal_state.setVisibility(View.VISIBLE);
                setState(bean.getProgress());
                create_time.setText(bean.getDateCreatedStr());
                order_type.setText("提现订单号");
                view_order.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                is_pay_type.setVisibility(View.GONE);
                title_icon.setVisibility(View.GONE);
                break;
            case 2://充值
                withdrawal_type.setVisibility(View.GONE);
                title_icon.setVisibility(View.GONE);
                bill_type.setText("充值方式");
                bill_type_name.setText(bean.getDescription());//充值方式
                trading_type.setText("充值状态");
                create_time.setText(bean.getDateCreatedStr());
                is_pay_type.setVisibility(View.GONE);
                order_type.setText("充值订单号");
                view_order.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                // Account type 1 shows the Alipay icon and label and 2 shows the WeChat ones; any
                // other value leaves the layout's default image and text.
                if (bean.getAccountType() == 1) {
                    withdrawal_type_image.setImageResource(R.drawable.zfb);
                    withdrawal_type_text.setText("支付宝钱包");
                } else if (bean.getAccountType() == 2) {
                    withdrawal_type_image.setImageResource(R.drawable.weixin_login);
                    withdrawal_type_text.setText("微信钱包");
                }
                break;
            // Payment bills keep the pay-time row and view-order button visible, and they reuse
            // time_type and create_time for the check-in and check-out dates.
            case 3://支付
                bill_type.setText("房源名称");
                bill_type_name.setText(bean.getHouseName());
                time_type.setText("入住日期");
                create_time.setText(bean.getCheckinChecoutDate());
                pay_time.setText(bean.getDateCreatedStr());
                break;
            // Refunds hide the pay-time row but, unlike withdrawals and top-ups, keep the
            // view-order button and its divider visible.
            case 4://退款
                bill_type.setText("退款账户");
                bill_type_name.setText(bean.getDescription());//退款说明
                time_type.setText("创建时间");
                create_time.setText(bean.getDateCreatedStr());
                is_pay_type.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置提现步骤
     *
     * @param progressList
     */
    private void setState(List<TransactionDetailBean.ProgressBean> progressList) {
        // A null list leaves the whole track in its layout state. Otherwise entries 0, 1 and 2 are
        // read by index, so the list is expected to hold at least three steps. Entry 0 only
        // supplies text, and its result is never checked.
        if (progressList != null) {
            // Entry 1's result picks its icon, its text colour and the colour of
            // mWithdrawDepositLine: 1 gives the success look, 0 the failure look, and any other
            // value grey.
            if (progressList.get(1).getResult() == 1) {
                mPlatformDisposeResultImg.setImageResource(R.drawable.icon_withdraw_deposit_detail_submit);
                mWithdrawDepositLine.setBackgroundColor(ContextCompat.getColor(this, R.color.bill_detail_success_line));
                mPlatformDisposeResult.setTextColor(ContextCompat.getColor(this, R.color.col_333333));
            } else if (progressList.get(1).getResult() == 0) {
                mPlatformDisposeResultImg.setImageResource(R.drawable.icon_bill_detail_defeated);
                mWithdrawDepositLine.setBackgroundColor(ContextCompat.getColor(this, R.color.bill_detail_defeated_line));
                mPlatformDisposeResult.setTextColor(ContextCompat.getColor(this, R.color.bill_detail_defeated_line));
            } else {
                mPlatformDisposeResultImg.setImageResource(R.drawable.icon_withdraw_deposit_detail_gray);
                mWithdrawDepositLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line_color));
                mPlatformDisposeResult.setTextColor(ContextCompat.getColor(this, R.color.col_6b6b6b));
            }
            mWithdrawDepositStatus.setText(progressList.get(0).getName());
            mWithdrawDepositTime.setText(progressList.get(0).getDatetimeStr());
            mPlatformDisposeResult.setText(progressList.get(1).getName());
            mDisposeResultTime.setText(progressList.get(1).getDatetimeStr());
            mPayStatus.setText(progressList.get(2).getName());
            mPayStatusTime.setText(progressList.get(2).getDatetimeStr());
            // Entry 2 follows the same rule of 1, 0 or other. It colours
            // mPlatformDisposeResultLine together with its own icon and text.
            if (progressList.get(2).getResult() == 1) {
                mPayStatusImg.setImageResource(R.drawable.icon_withdraw_deposit_detail_submit);
                mPlatformDisposeResultLine.setBackgroundColor(ContextCompat.getColor(this, R.color.bill_detail_success_line));
                mPayStatus.setTextColor(ContextCompat.getColor(this, R.color.col_333333));
            } else if (progressList.get(2).getResult() == 0) {
                mPayStatusImg.setImageResource(R.drawable.icon_bill_detail_defeated);
                mPlatformDisposeResultLine.setBackgroundColor(ContextCompat.getColor(this, R.color.bill_detail_defeated_line));
                mPayStatus.setTextColor(ContextCompat.getColor(this, R.color.bill_detail_defeated_line));
            } else {
                mPayStatusImg.setImageResource(R.drawable.icon_withdraw_deposit_detail_gray);
                mPlatformDisposeResultLine.setBackgroundColor(ContextCompat.getColor(this, R.color.line_color));
                mPayStatus.setTextColor(ContextCompat.getColor(this, R.color.col_6b6b6b));
            }
        }
    }
}
