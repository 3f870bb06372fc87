/*
 * Fetches one page of pavilion listings and reports it to the attached view. The cached city id,
 * longitude and latitude are sent before the caller's keyword, distance, sort, price bounds and
 * page. Results arrive on the threads chosen by Transformer.switchSchedulers. Both outcomes hide
 * the loading indicator, and failure also shows a toast. The view is called only while the weak
 * reference still holds it, so a released screen is skipped.
 */
package com.mibenia.activity.flySmallPavilion;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class FlySmallPavilionPresenter extends BasePresenter<IFlySmallPavilionView> {
    //飞鸟小院列表接口
    public void getFlySmallPavilionList(String keyword, String distance, String sortIndex, String priceMin, String priceMax, String pageIndex) {
        MyApplication.createApi().flyHouseListSeach(    CacheUtil.getCityId(), CacheUtil.getLongitude(), CacheUtil.getLatitude(), keyword, distance, sortIndex,
                         priceMin,  priceMax,pageIndex)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<FlySmallPavilionBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        hideLoading();
                        toast(errorMessage);
                        if (weakReference.get() != null) {
                            weakReference.get().getFlySmallPavilionListFail(errorCode, errorMessage);
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<FlySmallPavilionBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // ArrayData is unwrapped, so the view receives just the list.
                            weakReference.get().getFlySmallPavilionList(data.getData());
                        }
                    }
                });
    }
}
