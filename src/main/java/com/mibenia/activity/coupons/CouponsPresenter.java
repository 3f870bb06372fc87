/*
 * Loads the current user's coupons from the API and hands them to the attached ICouponsView. The
 * loading indicator is hidden whether the request succeeds or fails.
 */
package com.mibenia.activity.coupons;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

public class CouponsPresenter extends BasePresenter<ICouponsView> {

    public void getCouponsList() {

        // The request uses the user id from the cached user info and applies the library's
        // scheduler transformer before subscribing.
        MyApplication.createApi()
                .getCouponList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<CouponsBean>>() {
                    @Override
                    protected void onError(int code, String reason) {
                        // On failure only a toast is shown; the view is not called, so any earlier
                        // lists stay on screen.
                        hideLoading();
                        toast(reason);
                    }

                    @Override
                    protected void onSuccess(List<CouponsBean> couponsBeanList) {
                        hideLoading();
                        // The reference can be cleared once the view is gone, so the result is
                        // dropped in that case.
                        if (weakReference.get() != null) {
                            weakReference.get().getCouponsList(couponsBeanList);
                        }
                    }
                });
    }

}
