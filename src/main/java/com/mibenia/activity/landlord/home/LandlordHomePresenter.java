/*
 * Loads the landlord home screen's data over the network and hands each result to an
 * ILandlordHomeView. Each of the three methods builds a request from MyApplication.createApi(),
 * passes it through Transformer.switchSchedulers() and subscribes an observer. Both callbacks of
 * each observer call hideLoading first, so the loading state ends on failure as well as on
 * success. Errors are shown with toast. A result reaches the view only when weakReference.get()
 * returns one, so a reply that arrives after the view is gone is dropped.
 */
package com.mibenia.activity.landlord.home;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.List;

public class LandlordHomePresenter extends BasePresenter<ILandlordHomeView> {

    /**
     * Requests the summary for the user id held by CacheUtil and passes the LandlordMeModel to
     * showLandlordMeInfo as received.
     */
    public void getLandlordMeInfo() {
        MyApplication.createApi().getLandlordMeInfo(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<LandlordMeModel>() {
            @Override
            protected void onError(int errorCode, String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            protected void onSuccess(LandlordMeModel data) {
                hideLoading();
                if (weakReference.get() != null) {
                    weakReference.get().showLandlordMeInfo(data);
                }
            }
        });
    }

    /**
     * Fetches the house list for the cached user's id, sending the fixed argument "1" with it, and
     * hands the list to showLandlordHouseListInfo as received.
     */
    public void getLandlordHouseList() {
        MyApplication.createApi().getLandlordHouseList(CacheUtil.getUserInfo().getUserId(), "1")
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<PublicHouseBean>>() {
            @Override
            protected void onError(int errorCode, String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            protected void onSuccess(List<PublicHouseBean> data) {
                hideLoading();
                if (weakReference.get() != null) {
                    weakReference.get().showLandlordHouseListInfo(data);
                }
            }
        });
    }

    /**
     * Unlike the other two calls, this one uses DataObserver, so the reply arrives wrapped in
     * ObjectData and only the inner string from getData() reaches the view's getShareHouseImg.
     */
    public void getShareHouseImg(String houseId) {
        MyApplication.createApi().getShareHouseImg(houseId)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
            @Override
            protected void onError(int errorCode, String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            protected void onSuccess(ObjectData<String> data) {
                hideLoading();
                if (weakReference.get() != null) {
                    weakReference.get().getShareHouseImg(data.getData());
                }
            }
        });
    }
}
