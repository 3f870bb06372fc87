/*
 * Callbacks through which the payment screen receives results: orders prepared for WeChat, Alipay
 * app, Alipay QR and WeChat pay-points payment, wallet-balance results, the order's payment type
 * and reservation hints. Each method takes an already-parsed result object or string.
 */
package com.mibenia.activity.orderPayment;

import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.orderPayment.bean.AliQRPayBean;
import com.mibenia.activity.orderPayment.bean.PaymentTypeBean;
import com.mibenia.activity.orderPayment.bean.ReserveHintInfoBean;
import com.mibenia.activity.orderPayment.bean.WXPayBean;
import com.mibenia.activity.orderPayment.bean.WechatPayPointsBean;
import com.veldazo.library.base.IBaseView;

public interface IOrderPaymentView extends IBaseView {

    /**
     * 微信支付
     *
     * @param wxPayModel wxPayModel
     */
    void weixinPayOrder(WXPayBean wxPayModel);

    /**
     * 零钱支付
     *
     * @param wxPayModel wxPayModel
     */
    void walletPayOrder(LoginModel wxPayModel);
    /**
     * 获取订单的paymentType
     *
     * @param loginModel loginModel
     */
    void getPaymentType(PaymentTypeBean loginModel);

    void getAliPayOrderId(String aliPayModel);

    /**
     * 显示支付宝支付信息
     *
     * @param aliPayModel
     */
    void showAliPayOrderInfo(String aliPayModel);

    void showAliQRPayOrder(AliQRPayBean aliPayModel);

    /**
     * The argument is a boxed Boolean, so an implementation that unboxes it must guard against
     * null.
     */
    void getAliQRPayOrderSuccess(Boolean isSuc);

    void getReserveHintInfo(ReserveHintInfoBean reserveHintInfoBean);

    void showWechatPayPointsInfo(WechatPayPointsBean wechatPayModel);
}
