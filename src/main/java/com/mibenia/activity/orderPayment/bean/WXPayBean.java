/*
 * Carries what getWXPayInfo returns for one order, handed unchanged to the view's weixinPayOrder:
 * seven strings plus the IsSuccessful flag. It is Serializable, so the whole bean can be written
 * into a Bundle when it must cross a component boundary. None of the setters validate, so keys
 * missing from the response leave the strings null and the flag false.
 */
package com.mibenia.activity.orderPayment.bean;

import java.io.Serializable;

public class WXPayBean implements Serializable {


    /**
     * AppId : String
     * Sign : String
     * PrepayId : String
     * IsSuccessful : true
     * Nonce : String
     * MerchantId : String
     * Message : String
     * Timestamp : String
     */

    private String AppId;
    private String Sign;
    private String PrepayId;
    private boolean IsSuccessful;
    private String Nonce;
    private String MerchantId;
    private String Message;
    private String Timestamp;

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public void setPrepayId(String PrepayId) {
        this.PrepayId = PrepayId;
    }

    /**
     * The accessor is named isIsSuccessful because it applies the is-prefix to the field name
     * IsSuccessful; callers must use that exact name.
     */
    public boolean isIsSuccessful() {
        return IsSuccessful;
    }

    public void setIsSuccessful(boolean IsSuccessful) {
        this.IsSuccessful = IsSuccessful;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String Nonce) {
        this.Nonce = Nonce;
    }

    public String getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(String MerchantId) {
        this.MerchantId = MerchantId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }
}
