/*
 * Loads the cached user's earnings as a list of EarningsBean and hands it to the view, which can
 * feed it to EarningsAdapter. Loading is hidden on success and on failure; failures show the
 * returned message as a toast.
 */
package com.mibenia.activity.member.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.member.bean.EarningsBean;
import com.mibenia.activity.member.view.IMemberEarningsView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class MemberEarningsPresenter extends BasePresenter<IMemberEarningsView> {

    /**
     * 获取收益列表
     */
    public void getEarningsList() {
        // The list reply comes wrapped in ArrayData, unlike the ObjectData wrapper the
        // single-object calls in this package use.
        MyApplication.createApi().getEarningsList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<EarningsBean>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ArrayData<EarningsBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The list inside the wrapper is passed on as it is; no sorting or
                            // filtering happens here.
                            weakReference.get().showEarningInfo(data.getData());
                        }
                    }
                });
    }

}
