/*
 * Lets the user enter a top-up amount, creates a recharge order through the presenter, then pays
 * it with WeChat or Alipay. Clicking next sends the trimmed amount, the returned order number is
 * stored, and a dialog lets the user pick a payment type, which requests payment data for that
 * stored order. Alipay runs on a worker thread and returns its result map through a Handler, while
 * WeChat success arrives as a "weixin_notice" event on the LiveDateBus. Either success shows a
 * toast, posts an empty "Recharge" event and finishes the screen.
 */
package com.mibenia.activity.mineWallet.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.RechargeDialog;
import com.mibenia.activity.orderPayment.bean.PayResultBean;
import com.mibenia.activity.orderPayment.bean.WXPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.widget.CashierInputFilter;

import java.util.Map;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements IRechargeView {

    /**
     * Amount field; its trimmed text goes both to the presenter and to the payment dialog.
     */
    @BindView(R.id.input_money)
    EditText input_money;

    /**
     * Set by getOrderNumber before the dialog shows; rechargeType sends it to whichever payment
     * request is picked, so payment uses the most recently created order.
     */
    private String orderNumber;

    /**
     * Created on the first order and reused afterwards with only its amount updated, so the type
     * callback is registered once.
     */
    private RechargeDialog dialog;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new RechargePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("充值");

        InputFilter[] filters = {new CashierInputFilter()};// 起到限制效果
        input_money.setFilters(filters);

        // Bound to this activity's lifecycle; the payload is ignored, so any event on this key
        // counts as a completed WeChat top-up.
        LiveDateBus.get().with("weixin_notice", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                toast("充值成功");
                // Other screens listening on "Recharge" only need the event; the value is empty.
                LiveDateBus.get().post("Recharge", "");
                finish();
            }
        });
    }

    @Override
    public void doBusiness() {
    }

    @OnClick({R.id.next})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Empty or whitespace-only input stops here with a prompt; anything else is sent
                // after trimming, e.g. " 50 " becomes "50".
                if (input_money.getText().toString().trim().isEmpty()) {
                    toast("请输入充值金额");
                    return;
                }
                presenter.recharge(input_money.getText().toString().trim());
                break;
        }
    }

    /**
     * 充值方式触发事件
     *
     * @param type
     */
    private void rechargeType(int type) {
        // Type 0 selects WeChat; every other value from the dialog selects Alipay.
        if (type == 0) {
            presenter.wechatPayOrder(orderNumber);//  微信付款
        } else {
            presenter.getAliPayOrderId(orderNumber);//  支付宝付款
        }
    }

    @Override
    public void getOrderNumber(RechargeBean bean) {
        orderNumber = bean.getOrderNo();
        if (dialog == null) {
            // The lambda forwards the type chosen in the dialog to rechargeType.
            dialog = new RechargeDialog(this, input_money.getText().toString().trim(), type -> {
                rechargeType(type);
            });
        } else {
            dialog.setMoney(input_money.getText().toString().trim());
        }
        dialog.show();
    }

    @Override
    public void getAliPayOrderId(String data) {
        aliPay(data);
    }

    @Override
    public void weixinPayOrder(WXPayBean payBean) {
        // A null bean is dropped silently, so no WeChat request is sent.
        if (payBean != null) {
            payWeixin(payBean);
        }
    }

    public void payWeixin(WXPayBean payBean) {
        toast("正在启动微信支付...");

        // Builds the request from the server-supplied fields and sends it from a new thread; the
        // outcome comes back through the "weixin_notice" event, not here.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                if (payBean != null) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(RechargeActivity.this, payBean.getAppId(), false);
                    PayReq payReq = new PayReq();
                    payReq.appId = payBean.getAppId();
                    payReq.partnerId = payBean.getMerchantId();
                    payReq.prepayId = payBean.getPrepayId();

                    payReq.packageValue = "Sign=WXPay";
                    payReq.nonceStr = payBean.getNonce();
                    payReq.timeStamp = payBean.getTimestamp();
                    payReq.sign = payBean.getSign();
                    //调用微信支付接口
                    msgApi.sendReq(payReq);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the Alipay flow ends, hence the worker thread; the result map is posted
     * to mHandler so toasts and finish run on the Handler's thread.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field with the activity, so it uses the creating thread's looper.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResultBean payResult = new PayResultBean((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" closes the screen and posts "Recharge"; each other listed status
                    // shows its own toast and leaves the screen open, and unlisted statuses get
                    // the generic failure toast.
                    switch (resultStatus) {
                        case "9000":  // 判断resultStatus 为9000则代表支付成功
                            JLog.e("支付宝支付返回的9000== ");
                            toast("充值成功");
                            LiveDateBus.get().post("Recharge", "");
                            finish();
                            JLog.e("支付宝支付返回的9000-----== ");
                            break;
                        case "8000": // 判断resultStatus 为8000则代表支付结果确认中
                            JLog.e("支付宝支付返回的8000== ");
                            Toast.makeText(RechargeActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                            break;
                        case "4000": // 其他情况代表支付失败
                            JLog.e("支付宝支付返回的4000== ");
                            Toast.makeText(RechargeActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        case "5000":
                            JLog.e("支付宝支付返回的5000== ");
                            Toast.makeText(RechargeActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                            break;
                        case "6001":
                            JLog.e("支付宝支付返回的6001== ");
                            Toast.makeText(RechargeActivity.this, "已取消支付", Toast.LENGTH_SHORT).show();
                            break;
                        case "6002":
                            JLog.e("支付宝支付返回的6002== ");
                            Toast.makeText(RechargeActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                            break;
                        case "6004":
                            JLog.e("支付宝支付返回的6004== ");
                            Toast.makeText(RechargeActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
            }
        }
    };

}
