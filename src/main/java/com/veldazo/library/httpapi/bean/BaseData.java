/*
 * Status part of every response envelope. The field names Code, Message and IsSuccessful match the
 * keys GsonResBodyConverter rewrites into, so Gson fills them by field name. getMsg and setMsg
 * read and write Message.
 */
package com.veldazo.library.httpapi.bean;

import java.io.Serializable;

public class BaseData implements Serializable {

    private boolean IsSuccessful;
    /**
     * 服务端返回的状态码
     */
    private int Code;
    /**
     * 服务端返回的异常信息
     */
    private String Message;

    public boolean getIsSuccessful() {
        return IsSuccessful;
    }

    public void setIsSuccessful(boolean IsSuccessful) {
        this.IsSuccessful = IsSuccessful;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMsg() {
        return Message;
    }

    public void setMsg(String msg) {
        this.Message = msg;
    }
}
