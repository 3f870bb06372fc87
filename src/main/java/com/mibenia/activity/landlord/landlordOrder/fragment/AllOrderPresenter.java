/*
 * Fetches the landlord's order list for one order type and passes the outcome to the attached
 * IAllOrderView. The request sends the cached user's id, the order type and the paging id, runs
 * through Transformer.switchSchedulers, and reports through a CommonObserver.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

public class AllOrderPresenter extends BasePresenter<IAllOrderView> {
    public void getLandlordTenantOrderList(String orderType, String lastId) {
        MyApplication.createApi()
                .getLandlordOrderList(CacheUtil.getUserInfo().getUserId(), orderType, lastId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<OrderBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        // Both callbacks hide the loading indicator first; the error callback also
                        // shows the server message as a toast.
                        hideLoading();
                        toast(errorMsg);
                        // The view is held through weakReference, so a view that has already been
                        // released gets no callback.
                        if (weakReference.get() != null) {
                            weakReference.get()
                                    .getLandlordTenantOrderListInfoFail(errorCode, errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(List<OrderBean> orderBean) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().showLandlordTenantOrderListInfo(orderBean);
                        }
                    }
                });
    }
}
