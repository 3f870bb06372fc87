/*
 * Request body holding the phone, verification code and user id for the phone-change and
 * code-request calls. The no-argument form is used when only the phone is set, leaving the other
 * fields null.
 */
package com.mibenia.activity.setting.modifyMobile;

public class ChangePhoneBody {
    private String Phone;
    private String Code;
    private String UserId;

    public ChangePhoneBody() {
    }

    public ChangePhoneBody(String phone, String code, String userId) {
        Phone = phone;
        Code = code;
        UserId = userId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
