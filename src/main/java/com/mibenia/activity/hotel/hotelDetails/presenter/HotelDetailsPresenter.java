/*
 * Fetches hotel details and room-type details, and adds or removes a hotel favourite, through the
 * app API, handing each payload to the attached IHotelDetailsView. Every method follows the same
 * path: build the call from MyApplication.createApi(), compose Transformer.switchSchedulers(),
 * then subscribe a DataObserver. Its error branch hides loading and toasts the server message. Its
 * success branch hides loading and forwards the data to the matching view callback.
 */
package com.mibenia.activity.hotel.hotelDetails.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.hotelDetails.bean.HotelDetailsBean;
import com.mibenia.activity.hotel.hotelDetails.bean.RoomTypesDetailsBean;
import com.mibenia.activity.hotel.hotelDetails.view.IHotelDetailsView;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class HotelDetailsPresenter extends BasePresenter<IHotelDetailsView> {


    /**
     * Combines the caller's key, dates and city name with the cached user id and the cached
     * longitude and latitude, so the request uses whatever CacheUtil holds at call time.
     */
    public void getHotelsDetails(String lsKey, String checkin, String checkout,String sCityName) {
        MyApplication.createApi().getHotelsDetails(lsKey,
                CacheUtil.getUserInfo().getUserId(),
                checkin,
                checkout,
                sCityName,
                CacheUtil.getLongitude(),
                CacheUtil.getLatitude())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HotelDetailsBean>>() {
                    // codeNum is ignored, so only the message text reaches the user and different
                    // error codes look the same to the view.
                    @Override
                    protected void onError(int codeNum, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HotelDetailsBean> resultData) {
                        hideLoading();
                        // The view reference can be cleared while the request is in flight;
                        // checking it first avoids calling into a missing view, and the result is
                        // then dropped.
                        if (weakReference.get() != null) {
                            weakReference.get().getHotelDetails(resultData.getData());
                        }
                    }
                });
    }

    /**
     * Unlike getHotelsDetails, this sends only the five caller-supplied values, with no user id or
     * cached location added.
     */
    public void getRoomTypesDetails(String lsKey, String sRoomtypeName,
                                    String checkin, String checkout, String extra) {
        MyApplication.createApi().getRoomTypesDetails(
                lsKey,
                sRoomtypeName,
                checkin,
                checkout,
                extra)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<RoomTypesDetailsBean>>() {
                    @Override
                    protected void onError(int codeNum, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<RoomTypesDetailsBean> resultData) {
                        // hideLoading is called before the view check, in both branches, so it is
                        // reached whether or not the data is delivered.
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getRoomTypesDetails(resultData.getData());
                        }
                    }
                });
    }


    /**
     * Adds a favourite for the cached user, forwarding lsKey and iFavoriteType unchanged; the
     * returned CollectBean goes to collectHotel.
     */
    public void collectHouse(String lsKey, String iFavoriteType) {
        MyApplication.createApi().collectHotel(CacheUtil.getUserInfo().getUserId(), lsKey, iFavoriteType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int codeNum, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> resultData) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().collectHotel(resultData.getData());
                        }
                    }
                });
    }


    /**
     * Same arguments as collectHouse but calls cancelCollectHotel; because both return a
     * CollectBean, the view can tell the two outcomes apart only by which callback fires.
     */
    public void cancelCollectHouse(String lsKey, String iFavoriteType) {
        MyApplication.createApi().cancelCollectHotel(CacheUtil.getUserInfo().getUserId(), lsKey, iFavoriteType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int codeNum, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> resultData) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().cancelCollectHotel(resultData.getData());
                        }
                    }
                });
    }


}
