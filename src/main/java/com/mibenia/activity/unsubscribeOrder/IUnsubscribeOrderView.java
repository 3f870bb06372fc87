/*
 * Callbacks the unsubscribe presenter uses to hand server results back to the refund screen.
 */
package com.mibenia.activity.unsubscribeOrder;

import com.mibenia.activity.unsubscribeOrder.bean.OrderUnsubscribeBean;
import com.veldazo.library.base.IBaseView;
import com.veldazo.library.httpapi.bean.BaseData;

public interface IUnsubscribeOrderView extends IBaseView {
    /**
     * Receives the pre-cancellation info loaded when the screen opens.
     */
    void getUnsubscribeOrder(OrderUnsubscribeBean data);

    /**
     * Receives the result of submitting a refund for an ordinary order.
     */
    void unsubscribeOrder(BaseData data);

    /**
     * Receives the result of submitting a refund for a hotel order.
     */
    void unsubscribeHotelOrder(BaseData data);

}
