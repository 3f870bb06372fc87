/*
 * Sends the two order-writing requests for a hotel room, a price preview and a booking, and hands
 * the results back to the view. Each method packs its string arguments and the cached user's id
 * into a HotelPreviewBody, converts it with GsonUtils.getBody, and subscribes through
 * Transformer.switchSchedulers(). Either outcome calls hideLoading. Errors are toasted, and
 * successes go to getHotelWriteOrder or addBook on the view, but only if the weak reference still
 * holds it.
 */
package com.mibenia.activity.hotel.writeOrder;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.writeOrder.bean.HotelPreviewBody;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class HotelWriteOrderPresenter extends BasePresenter<IHotelWriteOrderView> {

    public void getHotelPreview(String hotelId, String roomTypeid, String roomCount,
                                String contractName, String phone, String checkinDate, String checkoutDate, String rentType) {
        // The body constructor takes rentType fourth, while this method receives it last. Every
        // argument is a String, so a reordered call still compiles and sends values under the
        // wrong keys.
        HotelPreviewBody example = new HotelPreviewBody(hotelId, roomTypeid, roomCount, rentType, contractName, phone, CacheUtil.getUserInfo().getUserId(), checkinDate, checkoutDate );
        MyApplication.createApi().hotelPreview(GsonUtils.getBody(example))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HotelWriteOrderBean>>() {

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HotelWriteOrderBean> data) {
                        hideLoading();
                        // weakReference comes from BasePresenter. The null check drops the result
                        // when the view is no longer referenced, instead of calling into it.
                        if (null != weakReference.get()) {
                            weakReference.get().getHotelWriteOrder(data.getData());
                        }
                    }

                });

    }

    public void addBook(String hotelId, String roomTypeid, String roomCount,
                              String contractName, String phone, String checkinDate, String checkoutDate, String rentType) {
        // Unlike the preview, the booking body carries a timestamp: the decimal string of
        // System.currentTimeMillis() at the moment of the call.
        HotelPreviewBody example = new HotelPreviewBody(hotelId, roomTypeid, roomCount, rentType, contractName, phone, CacheUtil.getUserInfo().getUserId(), checkinDate, checkoutDate, System.currentTimeMillis() + "" );
        MyApplication.createApi().addBook(GsonUtils.getBody(example))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (null != weakReference.get()) {
                            // The response's string payload is passed on as the new booking's id.
                            weakReference.get().addBook(data.getData());
                        }
                    }

                });

    }

}
