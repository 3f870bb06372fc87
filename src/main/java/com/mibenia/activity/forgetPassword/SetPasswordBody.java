/*
 * Request body for the login password reset. Its four string fields can be filled only through the
 * four-argument constructor, since the class has no getters or setters.
 */
package com.mibenia.activity.forgetPassword;

public class SetPasswordBody {
    private String UserId;
    private String Phone;
    private String Sms;
    private String Password;

    public SetPasswordBody(String userId, String phone, String sms, String Password) {
        this.UserId = userId;
        this.Phone = phone;
        this.Sms = sms;
        this.Password = Password;
    }
    /**
     * Leaves all four fields null.
     */
    public SetPasswordBody(){
    }
}
