/*
 * Holds one int flag for each payment option the server reports for an order. It is filled from
 * the getPaymentType response and passed whole to the view. Every field has a plain getter and
 * setter with no checks. Nothing here gives meaning to particular values, and an option absent
 * from the response stays at the int default of 0.
 */
package com.mibenia.activity.orderPayment.bean;

public class PaymentTypeBean {

    private int WxPay;
    private int WxMiniPay;
    private int Alipay;
    private int IsRenew;
    private int AliRefundAuth;
    private int PayScore;
    private int AliMiniPay;
    private int WalletPay;

    public int getAliMiniPay() {
        return AliMiniPay;
    }

    public void setAliMiniPay(int AliMiniPay) {
        this.AliMiniPay = AliMiniPay;
    }

    public void setAlipay(int Alipay) {
        this.Alipay = Alipay;
    }

    public void setIsRenew(int IsRenew) {
        this.IsRenew = IsRenew;
    }

    public void setWxPay(int WxPay) {
        this.WxPay = WxPay;
    }

    public void setWxMiniPay(int WxMiniPay) {
        this.WxMiniPay = WxMiniPay;
    }

    public void setAliRefundAuth(int AliRefundAuth) {
        this.AliRefundAuth = AliRefundAuth;
    }

    public void setPayScore(int PayScore) {
        this.PayScore = PayScore;
    }

    public int getAlipay() {
        return Alipay;
    }

    public int getIsRenew() {
        return IsRenew;
    }

    public int getWxPay() {
        return WxPay;
    }

    public int getWxMiniPay() {
        return WxMiniPay;
    }

    public int getAliRefundAuth() {
        return AliRefundAuth;
    }

    public int getPayScore() {
        return PayScore;
    }

    public int getWalletPay() {
        return WalletPay;
    }

    /**
     * Unlike the other setters, this one assigns without this., which works only because the
     * parameter name differs in case from the field.
     */
    public void setWalletPay(int walletPay) {
        WalletPay = walletPay;
    }
}
