/*
 * Loads the landlord data-center summary and the landlord's house list for the user in CacheUtil,
 * and passes each result to the view held in the presenter's weakReference. Both calls switch
 * schedulers through Transformer. On failure each call hides loading and toasts the message. The
 * summaryRequests counter is the only state shared between calls, and only the summary path uses
 * it.
 */
package com.mibenia.activity.landlord.dataCenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.landlord.dataCenter.bean.DataCenterBean;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.List;

public class DataCenterPresenter extends BasePresenter<IDataCenterPresenterView> {

    /**
     * Incremented once per getSummary call. Each response compares its own captured number against
     * this field.
     */
    private int summaryRequests;

    /**
     * Requests the summary for the cached user's id. The three arguments go to the API unchanged.
     * Only the latest request's summary reaches the view.
     */
    public void getSummary(String per, String smallPer, String timeType) {
        // Example: two quick calls capture 1 and then 2. When the response for 1 arrives,
        // summaryRequests is 2, so that response is discarded.
        final int request = ++summaryRequests;
        MyApplication.createApi().getSummary(CacheUtil.getUserInfo().getUserId(), per, smallPer, timeType)
            .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<DataCenterBean>>() {
                @Override
                protected void onError(int errCode, String errMsg) {
                    // Errors are not checked against the request number, so a failure from any
                    // request hides loading and shows its message.
                    hideLoading();
                    toast(errMsg);
                }

                @Override
                protected void onSuccess(ObjectData<DataCenterBean> data) {
                    hideLoading();
                    // The view may be released before the response arrives, or a newer request
                    // made. In either case the result is dropped.
                    if (weakReference.get() != null && request == summaryRequests) {
                        weakReference.get().getSummary(data.getData());
                    }
                }
            });

    }

    public void getLandlordHouseList() {
        // The user id comes from the cache on every call. Here onSuccess receives the list itself,
        // whereas the summary path unwraps ObjectData with getData().
        MyApplication.createApi().getLandlordHouseList(CacheUtil.getUserInfo().getUserId(), "1")
            .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<PublicHouseBean>>() {
                @Override
                protected void onError(int errCode, String errMsg) {
                    hideLoading();
                    toast(errMsg);
                }

                @Override
                protected void onSuccess(List<PublicHouseBean> data) {
                    hideLoading();
                    // This path has no request counter, so every successful response reaches the
                    // view while the view is still alive.
                    if (weakReference.get() != null) {
                        weakReference.get().getHouseList(data);
                    }
                }
            });
    }
}
