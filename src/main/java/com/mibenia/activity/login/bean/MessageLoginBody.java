/*
 * Holds the fields of an SMS-code login request, with optional identity and account-id fields, and
 * offers four constructors that fill different subsets. Any field a constructor does not take
 * stays null. WeiboId, TencentId and WeChatOpenId have no accessors, so only the constructors can
 * set them.
 */
package com.mibenia.activity.login.bean;

import java.io.Serializable;

public class MessageLoginBody implements Serializable {

    private String Type;
    private String Sms;
    private String Phone;
    private String IdCardNumber;
    private String UserId;
    private String RealName;
    private String WeiboId;
    private String TencentId;
    private String WeChatOpenId;

    /**
     * Arguments here come as type, sms, phone, userId, unlike the four- and five-argument
     * constructors, which take Type, UserId, Phone, Sms. Moving a call between them silently swaps
     * the user id and the code.
     */
    public MessageLoginBody(String type, String sms, String phone, String userId, String weChatOpenId, String weiboId, String tencentId) {
        Type = type;
        Sms = sms;
        Phone = phone;
        UserId = userId;
        WeChatOpenId = weChatOpenId;
        WeiboId = weiboId;
        TencentId = tencentId;
    }

    public MessageLoginBody(String Type, String UserId, String Phone, String Sms) {
        this.Type = Type;
        this.Sms = Sms;
        this.Phone = Phone;
        this.UserId = UserId;
    }

    /**
     * LoginPresenter.bindPhoneLogin uses this constructor to send a WeChat open id along with the
     * SMS login.
     */
    public MessageLoginBody(String Type, String UserId, String Phone, String Sms, String WeChatOpenId) {
        this.Type = Type;
        this.Sms = Sms;
        this.Phone = Phone;
        this.UserId = UserId;
        this.WeChatOpenId = WeChatOpenId;
    }

    /**
     * Arguments here come as Type, Sms, Phone, then IdCardNumber, UserId and RealName, and
     * WeChatOpenId, WeiboId and TencentId stay null.
     */
    public MessageLoginBody(String Type, String Sms, String Phone, String IdCardNumber, String UserId, String RealName) {
        this.Type = Type;
        this.Sms = Sms;
        this.Phone = Phone;
        this.IdCardNumber = IdCardNumber;
        this.UserId = UserId;
        this.RealName = RealName;
    }

    public String getIdCardNumber() {
        return IdCardNumber;
    }

    public void setIdCardNumber(String IdCardNumber) {
        this.IdCardNumber = IdCardNumber;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getSms() {
        return Sms;
    }

    public void setSms(String Sms) {
        this.Sms = Sms;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }


}
