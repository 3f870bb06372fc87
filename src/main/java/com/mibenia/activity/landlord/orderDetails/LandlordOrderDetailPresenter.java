/*
 * Requests one order's detail for the cached current user and passes the result to the view, or
 * shows the error message as a toast. Both outcomes hide the loading indicator.
 */
package com.mibenia.activity.landlord.orderDetails;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

public class LandlordOrderDetailPresenter extends BasePresenter<ILandlordOrderDetailView> {

    public void getLandlordTenantOrderDetail(String orderNo){
        // The user ID is read from the cache each time this method is called, not stored in the
        // presenter.
        MyApplication.createApi().getLandlordTenantOrderDetail(CacheUtil.getUserInfo().getUserId(),orderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<SelfRoomOrderDetailModel>() {
                    @Override
                    protected void onError(int code, String message) {
                        LandlordOrderDetailPresenter.this.hideLoading();
                        LandlordOrderDetailPresenter.this.toast(message);
                    }

                    @Override
                    protected void onSuccess(SelfRoomOrderDetailModel orderDetailModel) {
                        LandlordOrderDetailPresenter.this.hideLoading();
                        // The view is held weakly. If it has already gone, the result is dropped
                        // instead of delivered.
                        if(weakReference.get() != null){
                            weakReference.get().getLandlordTenantOrderDetail(orderDetailModel);
                        }
                    }
                });
    }
}
