package com.mibenia.activity.unsubscribeOrder.bean;

/**
 * Unwrapped response of getApplyUnsubscribeInfo: Code "0" on success, Message is the refund
 * notice, Data the action text (e.g. 退订并退款¥100).
 */
public class OrderUnsubscribeBean {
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
}
