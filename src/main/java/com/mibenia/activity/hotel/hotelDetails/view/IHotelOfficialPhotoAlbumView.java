/*
 * Single callback through which HotelOfficialPhotoAlbumPresenter delivers the list of album images
 * it fetched.
 */
package com.mibenia.activity.hotel.hotelDetails.view;

import com.mibenia.activity.hotel.hotelDetails.bean.HotelOfficialPhotoAlbumBean;
import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface IHotelOfficialPhotoAlbumView extends IBaseView {
    void geHotelsImages(List<HotelOfficialPhotoAlbumBean> resultBeans);
}
