/*
 * Request body for a payment password change, with four string fields set through the constructor
 * and changeable through setters.
 */
package com.mibenia.activity.forgetPassword;

import java.io.Serializable;

public class PayPasswordBody implements Serializable {
    private String PaymentPassword;
    private String Phone;
    private String Sms;
    private String UserId;

    /**
     * The argument order is payment password, phone, code and user id, and the presenter passes
     * its values in that order.
     */
    public PayPasswordBody(String PaymentPassword, String Phone, String Sms, String UserId) {
        this.PaymentPassword = PaymentPassword;
        this.Phone = Phone;
        this.Sms = Sms;
        this.UserId = UserId;
    }

    public String getPaymentPassword() {
        return PaymentPassword;
    }

    /**
     * The parameter names are lower-case forms of the fields, so each setter assigns without this.
     */
    public void setPaymentPassword(String paymentPassword) {
        PaymentPassword = paymentPassword;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSms() {
        return Sms;
    }

    public void setSms(String sms) {
        Sms = sms;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
