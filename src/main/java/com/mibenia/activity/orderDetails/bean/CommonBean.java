/*
 * Holds a generic reply made of a code, a message and a data payload, all as strings, with a
 * getter and setter for each. Being Serializable, it can be passed as an Intent extra; toString
 * prints all three fields.
 */
package com.mibenia.activity.orderDetails.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {
    private String Code;
    private String Message;
    private String Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CommonModel{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", Data='" + Data + '\'' +
                '}';
    }
}
