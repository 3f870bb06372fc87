/*
 * Callback the presenter uses to deliver the loaded arrangement data to the screen.
 */
package com.mibenia.activity.hotel.roomSelect;

import com.mibenia.activity.hotel.roomSelect.bean.HotelRoomSelectionBean;
import com.veldazo.library.base.IBaseView;

public interface IHotelRoomSelectionView extends IBaseView {
    void getArrangeInfo(HotelRoomSelectionBean objectData);
}
