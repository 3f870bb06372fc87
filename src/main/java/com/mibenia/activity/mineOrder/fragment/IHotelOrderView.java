/*
 * Callbacks a hotel-order screen implements: one receives the fetched list, the other an error
 * code and message.
 */
package com.mibenia.activity.mineOrder.fragment;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IHotelOrderView extends IBaseView {
    void getHotelOrderList(List<HotelOrderBean> orderBeanList);
    void getHotelOrderListFail(int code, String msg);
}
