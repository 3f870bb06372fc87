/*
 * Callbacks for the landlord's self-occupation order list: one receives a fetched page of orders,
 * the other an error code and message.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

//房东 自住订单
public interface ISelfAllOrderView extends IBaseView {
    void showLandlordTenantOrderListInfo(List<OrderBean> orderBean);

    void getLandlordTenantOrderListInfoFail(int statusCode, String message);
}
