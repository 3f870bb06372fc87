/*
 * Fetches one page of scenic spots for the cached city id, longitude and latitude, applies the
 * shared scheduler switch, and reports back to the view. Both outcomes hide loading first; an
 * error shows its message as a toast, and success passes data.getData() to the view.
 */
package com.mibenia.activity.scenicSpot;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.scenicSpot.bean.ScenicSpotBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class ScenicSpotPresenter extends BasePresenter<IScenicSpotView> {


    public void getScenicSpotList(String page) {
        MyApplication.createApi().getScenicSpotList(CacheUtil.getCityId(), CacheUtil.getLongitude(), CacheUtil.getLatitude(), page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<ScenicSpotBean>>() {
                    @Override
                    protected void onError(int errCode, String errMsg) {
                        ScenicSpotPresenter.this.hideLoading();
                        ScenicSpotPresenter.this.toast(errMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<ScenicSpotBean> data) {
                        ScenicSpotPresenter.this.hideLoading();
                        // The view is held weakly, so the result is dropped once the screen is
                        // gone.
                        if (weakReference.get() != null) {
                            ((IScenicSpotView) weakReference.get()).getScenicSpotList(data.getData());
                        }
                    }
                });
    }
}
