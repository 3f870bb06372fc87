/*
 * Response envelope whose Data field holds a JSON array, parsed as a list of T.
 */
package com.veldazo.library.httpapi.bean;

import java.util.List;

/**
 * 数组类型
 * 单一的数组，一个ArrayData就可以搞定
 *
 * @param <T>
 */
public class ArrayData<T> extends BaseData {

    private List<T> Data;

    public List<T> getData() {
        return Data;
    }

    public void setData(List<T> list) {
        this.Data = list;
    }
}
