/*
 * Requests the signed-in landlord's own order list for one status code and hands the outcome to
 * the bound view. The call runs through Transformer.switchSchedulers, and both callbacks first
 * hide the loading indicator, then forward the data or the error only while the weak reference
 * still yields a view, so a closed screen receives nothing.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

public class SelfAllOrderPresenter extends BasePresenter<ISelfAllOrderView> {
    /**
     * 获取房东订单列表
     */
    public void getLandlordTenantOrderList(String status) {
        // The status string is passed through unchanged; the user id is read from the cached user
        // info at call time.
        MyApplication.createApi().getLandordSelfOrderList(CacheUtil.getUserInfo().getUserId(),status)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<OrderBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                        if (weakReference.get() != null) {
                            weakReference.get().getLandlordTenantOrderListInfoFail(errorCode, errorMsg);

                        }
                    }

                    @Override
                    protected void onSuccess(List<OrderBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().showLandlordTenantOrderListInfo(data);
                        }
                    }
                });
    }
}
