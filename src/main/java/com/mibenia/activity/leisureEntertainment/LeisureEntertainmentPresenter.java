/*
 * Requests one page of leisure places for the cached city and location, filtered by the caller's
 * search text, distance, service type and sort order, and reports the outcome to the attached
 * view.
 */
package com.mibenia.activity.leisureEntertainment;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.leisureEntertainment.bean.LeisureEntertainmentBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class LeisureEntertainmentPresenter extends BasePresenter<ILeisureEntertainmentView> {


    public void getLeisureEntertainmentList(String searchName, String distances,
                                       String serviceType, String distanceScreening, String page) {

        // All arguments are passed as strings, the page included. The city, longitude and latitude
        // are read from CacheUtil at each call, so a changed location takes effect on the next
        // request.
        MyApplication.createApi()
                .getRecreationListSeach(CacheUtil.getCityId(), CacheUtil.getLongitude(),
                        CacheUtil.getLatitude(), searchName, distances, serviceType, distanceScreening, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<LeisureEntertainmentBean>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        // A failure is both shown as a toast and passed to the view with its code,
                        // so the list screen hears about errors as well as results.
                        hideLoading();
                        toast(msg);
                        if (weakReference.get() != null) {
                            weakReference.get().getLeisureEntertainmentFail(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<LeisureEntertainmentBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getLeisureEntertainmentList(data.getData());
                        }
                    }
                });
    }

}
