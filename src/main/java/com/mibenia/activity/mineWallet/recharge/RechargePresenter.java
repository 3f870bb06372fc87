/*
 * Runs the three server calls behind the recharge screen: creating an order for an amount, then
 * fetching Alipay or WeChat payment data for that order number. Each call switches schedulers
 * through Transformer and, on success, passes the unwrapped result to the view only if the weak
 * reference still holds it. Every error hides loading and toasts the server message.
 */
package com.mibenia.activity.mineWallet.recharge;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.orderPayment.bean.WXPayBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class RechargePresenter extends BasePresenter<IRechargeView> {

    /**
     * 下单
     */
    public void recharge(String money) {
        // The user id is read from the cached user info at call time; the amount is sent exactly
        // as the activity trimmed it.
        RechargeBody body = new RechargeBody(CacheUtil.getUserInfo().getUserId(), money);
        MyApplication.createApi().recharge(GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<RechargeBean>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<RechargeBean> data) {
                        hideLoading();
                        // The view may have been released while the request was in flight; the
                        // result is then discarded.
                        if (weakReference.get() != null) {
                            weakReference.get().getOrderNumber(data.getData());
                        }
                    }
                });
    }

    /**
     * 充值成功之后，由后台平台提供支付宝支付订单信息，页面直接拉起支付宝支付
     */
    public void getAliPayOrderId(String orderNumber) {
        // The response data is passed unchanged to the view, which hands it to the Alipay SDK as
        // the order info string.
        MyApplication.createApi().getAliPayOrderId(orderNumber)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getAliPayOrderId(data.getData());
                        }
                    }
                });
    }

    /**
     * 充值成功之后，由后台平台提供微信支付订单信息，页面直接拉起微信支付
     */
    public void wechatPayOrder(String orderNumber) {
        // Unlike the other calls, CommonObserver yields the WXPayBean directly, without an
        // ObjectData wrapper.
        MyApplication.createApi().getWXPayInfo(orderNumber)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WXPayBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(WXPayBean bean) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().weixinPayOrder(bean);
                        }
                    }
                });
    }

}
