/*
 * Holds the order number the server returns when a recharge order is created.
 */
package com.mibenia.activity.mineWallet.recharge;

/**
 * 充值
 */
public class RechargeBean {

    /**
     * 订单号
     */
    private String OrderNo;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }
}
