/*
 * Request body for wallet payment. The constructor takes the order number and payment password,
 * and the presenter turns the instance into a body with GsonUtils.getBody before sending. It is
 * Serializable, and its setters let either value be replaced after construction.
 */
package com.mibenia.activity.orderPayment.bean;

import java.io.Serializable;

public class WalletPayBody implements Serializable {

    /**
     * OrderNo : string
     * PaymentPassword : string
     */

    private String OrderNo;
    private String PaymentPassword;

    public WalletPayBody(String orderNo, String paymentPassword) {
        OrderNo = orderNo;
        PaymentPassword = paymentPassword;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getPaymentPassword() {
        return PaymentPassword;
    }

    public void setPaymentPassword(String PaymentPassword) {
        this.PaymentPassword = PaymentPassword;
    }
}
