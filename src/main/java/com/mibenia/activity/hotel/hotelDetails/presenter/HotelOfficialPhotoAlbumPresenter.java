/*
 * Requests a hotel's official image list by key and passes the returned list to
 * IHotelOfficialPhotoAlbumView. Error and view-check handling match the other presenters: hide
 * loading, toast the message on failure, and forward data only while the view reference is set.
 */
package com.mibenia.activity.hotel.hotelDetails.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelOfficialPhotoAlbumBean;
import com.mibenia.activity.hotel.hotelDetails.view.IHotelOfficialPhotoAlbumView;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class HotelOfficialPhotoAlbumPresenter extends BasePresenter<IHotelOfficialPhotoAlbumView> {


    public void geHotelsImages(String lsKey) {
        MyApplication.createApi().geHotelsImages(lsKey).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ArrayData<HotelOfficialPhotoAlbumBean>>() {
            @Override
            protected void onError(int codeNum, String message) {
                hideLoading();
                toast(message);
            }

            @Override
            protected void onSuccess(ArrayData<HotelOfficialPhotoAlbumBean> resultData) {
                hideLoading();
                // The payload is an ArrayData, so getData hands the view a list rather than a
                // single bean.
                if (weakReference.get() != null) {
                    weakReference.get().geHotelsImages(resultData.getData());
                }
            }
        });
    }


}
