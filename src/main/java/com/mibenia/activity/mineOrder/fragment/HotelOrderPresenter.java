/*
 * Fetches the signed-in user's hotel orders for a from/to range and passes them to the attached
 * view. The request uses the cached user id and goes through the library's scheduler transformer.
 * An error ends in a toast of its message; a success hands the unwrapped list to the view.
 */
package com.mibenia.activity.mineOrder.fragment;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class HotelOrderPresenter extends BasePresenter<IHotelOrderView> {
    public void getHotelOrderList(String from,String to) {

        MyApplication.createApi()
                .getHotelOrderList(CacheUtil.getUserInfo().getUserId(),from,to)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<HotelOrderBean>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        // The loading state is cleared in both branches before anything else, so
                        // it is dismissed even when no view is attached.
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<HotelOrderBean> data1) {
                        hideLoading();
                        // Only the list inside the ArrayData wrapper reaches the view. When get()
                        // returns null the result is dropped.
                        if (weakReference.get() != null) {
                            weakReference.get().getHotelOrderList(data1.getData());
                        }
                    }


                });


    }

}
