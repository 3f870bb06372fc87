/*
 * Callbacks through which the recharge presenter returns the created order, the Alipay order
 * string and WeChat payment parameters.
 */
package com.mibenia.activity.mineWallet.recharge;

import com.mibenia.activity.orderPayment.bean.WXPayBean;
import com.veldazo.library.base.IBaseView;

public interface IRechargeView extends IBaseView {

    void getOrderNumber(RechargeBean bean);

    void getAliPayOrderId(String data);

    void weixinPayOrder(WXPayBean payOrder);

}
