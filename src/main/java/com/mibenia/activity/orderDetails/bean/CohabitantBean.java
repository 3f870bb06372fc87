package com.mibenia.activity.orderDetails.bean;

import java.io.Serializable;

/**
 * One occupant of an order from the lock partner (getBConhabs): the name shown in the picker and
 * the id card number sent with the face photo. Serializable: it travels as the "ruzhu" extra.
 */
public class CohabitantBean implements Serializable {
    private String name;
    private String idCardNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }
}
