/*
 * Loads the sell calendar of one house between two dates for the cached user and passes the
 * resulting DataBean to the attached ISellCalendarView through getHouseStatus.
 * Transformer.switchSchedulers sets the threads the request and callbacks run on. On success or
 * failure the loading indicator is hidden first, and a failure shows the server message as a
 * toast.
 */
package com.mibenia.activity.landlord.sellCalendar;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.landlord.sellCalendar.bean.DataBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class SellCalendarPresenter extends BasePresenter<ISellCalendarView> {

    public void getSellCalendar(String houseId, String starDate, String endDate) {
        // The user id comes from CacheUtil on every call, so a user must be cached before this
        // runs.
        MyApplication.createApi().getSellCalendar(CacheUtil.getUserInfo().getUserId(), houseId, starDate, endDate)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<DataBean>>() {

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(ObjectData<DataBean> data) {
                        hideLoading();
                        // The view is held weakly; if it is gone, the result is dropped without
                        // error.
                        if (weakReference.get() != null) {
                            weakReference.get().getHouseStatus(data.getData());
                        }
                    }
                });

    }
}
