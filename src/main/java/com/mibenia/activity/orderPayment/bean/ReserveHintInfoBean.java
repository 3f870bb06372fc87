/*
 * Receives the reserve hint response as three strings, Code, Message and Data, delivered directly
 * by CommonObserver without an ObjectData wrapper; no field is checked or converted here.
 */
package com.mibenia.activity.orderPayment.bean;

public class ReserveHintInfoBean {

    private String Code;
    private String Message;
    private String Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
