/*
 * Runs the two network requests behind the search screen and pushes each result to the view
 * reached through weakReference. The call with no argument fetches the city's default circle list,
 * unwrapped from ArrayData. The call with a keyword runs the search with the cached city, rent
 * type and coordinates. Both hide the loading state, and on error they toast the message.
 */
package com.mibenia.activity.searchBusinessCircle;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessCircleBean;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.List;

public class SearchBusinessCirclePresenter extends BasePresenter<ISearchBusinessCircleView> {

    /**
     * Loads the default business circles of the current city.
     */
    public void getCitySearchDefaultList() {
        MyApplication.createApi()
                .getCitySearchDefault(CacheUtil.getCityId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<SearchBusinessDefaultCircleBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<SearchBusinessDefaultCircleBean> balanceBeanArrayData) {
                        hideLoading();
                        // hideLoading runs first; the view is then called only if
                        // weakReference.get() is non-null, so a closed screen gets no callback.
                        if (weakReference.get() != null)
                            weakReference.get().getCitySearchDefault(balanceBeanArrayData.getData());
                    }
                });
    }

    /**
     * Searches business circles, landmarks and listings of the current city by keyword.
     */
    public void getCitySearchDefaultList(String value) {
        MyApplication.createApi()
                .getSearchBusinessCircle(CacheUtil.getCityId(), value,CacheUtil.getRentType()+"",CacheUtil.getLatitude(),CacheUtil.getLongitude())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<SearchBusinessCircleBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        hideLoading();
                        toast(errMsg);
                    }

                    @Override
                    protected void onSuccess(List<SearchBusinessCircleBean> balanceBeanArrayData) {
                        hideLoading();
                        if (weakReference.get() != null)
                            weakReference.get().getCitySearchList(balanceBeanArrayData);
                    }
                });
    }
}
