/*
 * Sends the order-payment network requests for a screen and hands each parsed result back to the
 * IOrderPaymentView. Every public method builds one API call from MyApplication.createApi(),
 * applies Transformer.switchSchedulers(), and subscribes an observer with two callbacks, and both
 * callbacks hide the loading indicator. A failure shows the server message as a toast, and a
 * success calls the one matching view method. DataObserver responses arrive wrapped in ObjectData
 * and are unwrapped with getData(), while CommonObserver responses arrive as the bean itself. No
 * state is kept here besides the inherited view reference, and no method here shows the loading
 * indicator.
 */
package com.mibenia.activity.orderPayment;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.orderPayment.bean.AliQRPayBean;
import com.mibenia.activity.orderPayment.bean.PaymentTypeBean;
import com.mibenia.activity.orderPayment.bean.ReserveHintInfoBean;
import com.mibenia.activity.orderPayment.bean.WXPayBean;
import com.mibenia.activity.orderPayment.bean.WalletPayBody;
import com.mibenia.activity.orderPayment.bean.WechatPayBody;
import com.mibenia.activity.orderPayment.bean.WechatPayPointsBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

/**
 * Every method returns at once, and results reach the view only through the asynchronous
 * callbacks, so nothing can be read back from this class after a call.
 */
public class OrderPaymentPresenter extends BasePresenter<IOrderPaymentView> {

    public OrderPaymentPresenter() {

    }

    /**
     * 获取支付方式
     *
     * @param renewalOrderNo
     * @param orderNo
     */
    public void getPaymentType(String renewalOrderNo, String orderNo) {
        // The user id is read from the cached user info at call time and sent with both order
        // numbers, so the lookup uses whoever is logged in when this runs.
        MyApplication.createApi().getPaymentType(renewalOrderNo, orderNo, CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<PaymentTypeBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        // Loading is hidden on both paths, so the indicator goes away whichever
                        // way the request ends.
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<PaymentTypeBean> data) {
                        hideLoading();
                        // The view is held weakly and may already be gone, for example if the
                        // screen closed mid-request; in that case the result is dropped without
                        // being delivered.
                        if (weakReference.get() != null)
                            weakReference.get().getPaymentType(data.getData());
                    }
                });
    }

    /**
     * 获取预定提示信息
     *
     * @param orderNo
     */
    public void getReserveHintInfo(String orderNo) {
        // Unlike the ObjectData calls, this response is the ReserveHintInfoBean itself, which
        // carries its own Code, Message and Data fields.
        MyApplication.createApi().getReserveHintInfo(orderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ReserveHintInfoBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ReserveHintInfoBean data) {
                        hideLoading();
                        if (weakReference.get() != null)
                            weakReference.get().getReserveHintInfo(data);
                    }
                });
    }

    /**
     * 钱包支付
     *
     * @param orderNo         订单编号
     * @param paymentPassword 支付密码
     */
    public void walletPayOrder(String orderNo, String paymentPassword) {
        // The order number and payment password are wrapped in a WalletPayBody, and
        // GsonUtils.getBody turns that object into the request body.
        MyApplication.createApi().walletPayOrder(GsonUtils.getBody(new WalletPayBody(orderNo, paymentPassword)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        // The success payload is typed as LoginModel, so the view receives that
                        // model rather than a payment-specific result.
                        if (weakReference.get() != null)
                            weakReference.get().walletPayOrder(data.getData());
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param orderNo 订单编号
     */
    public void wechatPayOrder(String orderNo) {
        // Fetches the WeChat payment parameters as a WXPayBean; note that the view callback is
        // named weixinPayOrder, not wechatPayOrder.
        MyApplication.createApi().getWXPayInfo(orderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WXPayBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(WXPayBean wxPayBean) {
                        hideLoading();
                        if (weakReference.get() != null)
                            weakReference.get().weixinPayOrder(wxPayBean);
                    }
                });
    }

    /**
     * 获取支付宝支付宝Id
     *
     * @param orderNo 订单编号
     */
    public void getAliPayOrderId(String orderNo) {
        // The payload is a bare String taken from ObjectData and passed to the view unchanged, so
        // a null data field reaches the view as null.
        MyApplication.createApi().getAliPayOrderId(orderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null)
                            weakReference.get().getAliPayOrderId(data.getData());
                    }
                });
    }

    /**
     * 获取微信支付分
     *
     * @param orderNo
     */
    public void getWechatPayPoints(String orderNo) {
        // Unlike the other calls, this one sends a body built from WechatPayBody, with client type
        // "2" and the cached user id, alongside the order number.
        MyApplication.createApi().getWechatPayPoints(orderNo, GsonUtils.getBody(new WechatPayBody("2", CacheUtil.getUserInfo().getUserId())))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<WechatPayPointsBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<WechatPayPointsBean> data) {
                        hideLoading();
                        if (weakReference.get() != null)
                            weakReference.get().showWechatPayPointsInfo(data.getData());
                    }
                });
    }

    /**
     * 获取芝麻支付分
     *
     * @param orderNo
     */
    public void getAliZhiMaPayOrderId(String orderNo) {
        // Same shape as getAliPayOrderId, but the String goes to showAliPayOrderInfo instead.
        MyApplication.createApi().getAliZhiMaPayOrderId(orderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null)
                            weakReference.get().showAliPayOrderInfo(data.getData());
                    }
                });
    }

    /**
     * 支付宝当面付
     *
     * @param orderNo
     */
    public void getAliQRPayOrder(String orderNo) {
        // Channel and Step are fixed locals, not parameters, so changing the values sent with this
        // request means editing them here.
        String Channel = "2";
        String Step = "placeholder";
        MyApplication.createApi().getAliQRPayOrder(orderNo, Channel, Step)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<AliQRPayBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<AliQRPayBean> data) {
                        hideLoading();
                        // The AliQRPayBean holds only an alipayId, and that is what the view
                        // receives to show this payment.
                        if (weakReference.get() != null)
                            weakReference.get().showAliQRPayOrder(data.getData());
                    }
                });
    }

    /**
     * 查询支付宝当面付是否成功
     *
     * @param orderNo
     */
    public void getAliQRPayOrderSuccess(String orderNo) {
        // Queries the result for the given order number; the Boolean is unwrapped from ObjectData
        // and may be null if the response carries no data.
        MyApplication.createApi().getAliQRPayOrderSuccess(orderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<Boolean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<Boolean> data) {
                        hideLoading();
                        // The view gets the raw Boolean, so it is up to the view to decide what to
                        // do when the answer is false.
                        if (weakReference.get() != null)
                            weakReference.get().getAliQRPayOrderSuccess(data.getData());
                    }
                });
    }
}
