/*
 * Request payload for membership activation, built from the screen's trimmed name, phone and ID
 * number and handed to GsonUtils.getBody.
 */
package com.mibenia.activity.landlord.vipActivation;

public class VipActivationBody {
    private String RealName;
    private String Phone;
    private String IdCardNumber;

    public VipActivationBody() {
    }

    /**
     * Takes the values in the order name, phone, ID number, the same order VipActivationActivity
     * passes them.
     */
    public VipActivationBody(String realName, String phone, String idCardNumber) {
        RealName = realName;
        Phone = phone;
        IdCardNumber = idCardNumber;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getIdCardNumber() {
        return IdCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        IdCardNumber = idCardNumber;
    }
}
