/*
 * Response envelope whose Data field holds a single JSON value of type T.
 */
package com.veldazo.library.httpapi.bean;

/**
 * 泛型类型
 *
 * @param <T>
 */
public class ObjectData<T> extends BaseData {

    private T Data;

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        this.Data = data;
    }

}
