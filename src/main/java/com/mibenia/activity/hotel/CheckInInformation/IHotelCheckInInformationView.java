/*
 * Callbacks the presenter makes on the check-in view: a successful arrangement with its location,
 * an arrangement failure with code 2, and the loaded guest rows.
 */
package com.mibenia.activity.hotel.CheckInInformation;

import com.mibenia.activity.hotel.CheckInInformation.bean.HotelCheckInInformationBody;
import com.mibenia.activity.hotel.CheckInInformation.bean.LatitudeAndLongitude;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IHotelCheckInInformationView extends IBaseView {
    void getHotelCheckInInformation(LatitudeAndLongitude data);

    void rowHouseFail(String msg);

    void getHotelOrderPeer(List<HotelCheckInInformationBody> data);
}
