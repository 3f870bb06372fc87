package com.mibenia.activity.orderDetails;

import com.mibenia.activity.houseDetail.bean.ManagerPhoneBean;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderDetails.bean.CommonBean;
import com.veldazo.library.base.IBaseView;

/**
 * Results of the order details requests: the order, the manager's phone, cleaner password,
 * renewal and early check-in checks, cancelling and deleting.
 */
public interface IOrderDetailsView extends IBaseView {
    void getOrderDetail(OrderBean orderBeans);

    void getManagerPhone(ManagerPhoneBean result);

    void cleanerpwd(String temppwd);

    void getIsCanRenew(CommonBean result);

    void checkinbeforeschedule(CommonBean result);

    void cancelOrder(String result);

    void deleteOrder(String result);
}
