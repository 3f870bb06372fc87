/*
 * Callbacks HotelDetailsPresenter invokes with each response payload, one per request;
 * collectHotel and cancelCollectHotel both take a CollectBean and differ only in which request
 * produced it.
 */
package com.mibenia.activity.hotel.hotelDetails.view;

import com.mibenia.activity.hotel.hotelDetails.bean.HotelDetailsBean;
import com.mibenia.activity.hotel.hotelDetails.bean.RoomTypesDetailsBean;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.veldazo.library.base.IBaseView;

public interface IHotelDetailsView extends IBaseView {
    void getHotelDetails(HotelDetailsBean resultBean);
    void getRoomTypesDetails(RoomTypesDetailsBean resultBean);
    void collectHotel(CollectBean resultBean);
    void cancelCollectHotel(CollectBean resultBean);
}
