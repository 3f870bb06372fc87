/*
 * Callbacks through which AllOrderPresenter delivers either a fetched page of orders or an error
 * code and message to its view.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IAllOrderView extends IBaseView {
    void showLandlordTenantOrderListInfo(List<OrderBean> orderBean);

    void getLandlordTenantOrderListInfoFail(int statusCode, String message);
}
