/*
 * Requests a landlord's house details and a share image through the app's API, with each call
 * composed with Transformer.switchSchedulers. Both requests call hideLoading on success and on
 * failure, and failures are shown only as a toast. Results reach the view only while the
 * presenter's weak reference still holds it.
 */
package com.mibenia.activity.landlord.houseDetails;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.landlord.houseDetails.model.HouseDetailModel;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class LandlordHouseDetailsPresenter extends BasePresenter<ILandlordHouseDetailsView> {

    /**
     * Sends the cached user's id together with houseId. This method never shows a loading
     * indicator itself; it only hides one in both callbacks.
     */
    public void getLandlordHouseDetails(String houseId) {
        MyApplication.createApi().getLandlordHouseDetails(CacheUtil.getUserInfo().getUserId(),houseId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HouseDetailModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        // The server's message goes to a toast, and the view's data callback is
                        // not called.
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HouseDetailModel> data) {
                        hideLoading();
                        // The view may have been released while the request was pending; the null
                        // check then skips delivery, but hideLoading has already run.
                        if (weakReference.get() != null) {
                            weakReference.get().getLandlordHouseDetails(data.getData());
                        }
                    }
                });
    }

    /**
     * object is sent as given, and the returned String is passed unchanged to the view's
     * getShareHouseImg.
     */
    public void getShareHouseImg(String object) {
        MyApplication.createApi().getShareHouseImg(object)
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
                        if (weakReference.get() != null) {
                            weakReference.get().getShareHouseImg(data.getData());
                        }
                    }
                });
    }
}
