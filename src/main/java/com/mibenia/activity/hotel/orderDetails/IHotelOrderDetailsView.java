/*
 * Callbacks through which the presenter delivers a loaded order, or the cancel response's string,
 * to the screen.
 */
package com.mibenia.activity.hotel.orderDetails;

import com.mibenia.activity.hotel.orderDetails.bean.HotelOrderDetailsBean;
import com.veldazo.library.base.IBaseView;

public interface IHotelOrderDetailsView extends IBaseView {

    /*得到旅馆订单详情数据*/
    void getHotelOrderDetails(HotelOrderDetailsBean data);

    void hotelOrderCancel(String string);
}
