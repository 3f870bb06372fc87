/*
 * Callbacks for the order-list result or failure, and for the two outcomes of the isFristAuth
 * request.
 */
package com.mibenia.activity.mineOrder.fragment;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IOrderView extends IBaseView{
    void getOrderList(List<OrderBean> orderBeanList);
    void getOrderListFail(int code, String msg);

    void isFristAuth();
    void isFristAuthEorr();
}
