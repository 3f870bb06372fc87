/*
 * Callbacks the presenter uses to deliver the preview bean and the booking id.
 */
package com.mibenia.activity.hotel.writeOrder;

import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.veldazo.library.base.IBaseView;

public interface IHotelWriteOrderView extends IBaseView {
    void getHotelWriteOrder(HotelWriteOrderBean bean);

    void addBook(String bookId);
}
