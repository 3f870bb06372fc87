/*
 * Carries the one alipayId string that the server returns when a QR payment order is created.
 */
package com.mibenia.activity.orderPayment.bean;

public class AliQRPayBean {


    /**
     * alipayId : string
     */

    private String alipayId;

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }
}
