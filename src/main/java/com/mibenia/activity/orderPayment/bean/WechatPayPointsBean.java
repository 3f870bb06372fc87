/*
 * Carries the eight strings that the pay-points request returns, handed to the view's
 * showWechatPayPointsInfo. Unlike WXPayBean it has no success flag or message, so the presenter's
 * success callback is the only sign that the server answered. Every field is a string with a plain
 * getter and setter, and it stays null if absent from the response.
 */
package com.mibenia.activity.orderPayment.bean;

public class WechatPayPointsBean {


    /**
     * Package : string
     * MchId : string
     * Timestamp : string
     * NonceStr : string
     * SignType : string
     * Sign : string
     * ServiceId : string
     * OutRequestNo : string
     */

    private String Package;
    private String MchId;
    private String Timestamp;
    private String NonceStr;
    private String SignType;
    private String Sign;
    private String ServiceId;
    private String OutRequestNo;

    /**
     * The field is spelled Package with a capital P because lowercase package is a Java keyword;
     * the getter and setter keep that spelling.
     */
    public String getPackage() {
        return Package;
    }

    public void setPackage(String Package) {
        this.Package = Package;
    }

    public String getMchId() {
        return MchId;
    }

    public void setMchId(String MchId) {
        this.MchId = MchId;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public void setNonceStr(String NonceStr) {
        this.NonceStr = NonceStr;
    }

    public String getSignType() {
        return SignType;
    }

    public void setSignType(String SignType) {
        this.SignType = SignType;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public String getServiceId() {
        return ServiceId;
    }

    public void setServiceId(String ServiceId) {
        this.ServiceId = ServiceId;
    }

    public String getOutRequestNo() {
        return OutRequestNo;
    }

    public void setOutRequestNo(String OutRequestNo) {
        this.OutRequestNo = OutRequestNo;
    }
}
