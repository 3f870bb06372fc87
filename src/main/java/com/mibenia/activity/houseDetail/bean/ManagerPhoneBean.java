/*
 * Wraps one phone-number string in a Serializable bean with a getter and setter; it reads null
 * until set.
 */
package com.mibenia.activity.houseDetail.bean;

import java.io.Serializable;

public class ManagerPhoneBean implements Serializable {
    private String ManagerPhone;

    public String getManagerPhone() {
        return ManagerPhone;
    }

    public void setManagerPhone(String ManagerPhone) {
        this.ManagerPhone = ManagerPhone;
    }
}
