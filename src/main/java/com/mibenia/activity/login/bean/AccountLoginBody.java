/*
 * Carries the four values of an account-and-password login request, Type, UserId, Phone and
 * Password, all set together by the constructor and changeable later through setters.
 */
package com.mibenia.activity.login.bean;

import java.io.Serializable;

public class AccountLoginBody implements Serializable {

    private String Type;
    private String UserId;
    private String Phone;
    private String Password;

    /**
     * Arguments come in the order Type, UserId, Phone, Password. LoginPresenter passes
     * "accountpwd" as Type and its Sms parameter as Password.
     */
    public AccountLoginBody(String Type, String UserId, String Phone, String Password) {
        this.Type = Type;
        this.UserId = UserId;
        this.Phone = Phone;
        this.Password = Password;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
}
