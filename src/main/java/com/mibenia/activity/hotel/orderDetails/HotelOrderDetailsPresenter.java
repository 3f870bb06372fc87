/*
 * Fetches one hotel order's details, or cancels an order, for the user currently cached, and hands
 * each result to the attached view. Both methods build the request from the user id and order id
 * and apply the library's scheduler transform. On error they hide the loading indicator and show
 * the message; on success they hide it and pass the payload on. Neither method shows a loading
 * indicator itself, so callers that show one rely on these callbacks to hide it.
 */
package com.mibenia.activity.hotel.orderDetails;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.hotel.orderDetails.bean.HotelOrderDetailsBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class HotelOrderDetailsPresenter extends BasePresenter<IHotelOrderDetailsView> {

    /*查看旅馆订单详情*/
    public void getHotelOrderDetails(String orderId) {
        // The user id is read from the cache when the method runs, so the request goes out for
        // whichever user is cached at that moment.
        MyApplication.createApi().getHotelOrderDetails(CacheUtil.getUserInfo().getUserId(),orderId)
                .compose(Transformer.<ObjectData<HotelOrderDetailsBean>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HotelOrderDetailsBean>>() {

                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HotelOrderDetailsBean> data) {
                        hideLoading();
                        // The view is held weakly and may be gone by the time the response
                        // arrives; in that case the result is dropped.
                        if (weakReference.get() != null) {
                            weakReference.get().getHotelOrderDetails(data.getData());
                        }
                    }
                });
    }

    public void hotelOrderCancel(String orderId){
        MyApplication.createApi().hotelOrderCancel(CacheUtil.getUserInfo().getUserId(),orderId)
                .compose(Transformer.<ObjectData<String>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {

                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().hotelOrderCancel(data.getData());
                        }
                    }
                });
    }
}
