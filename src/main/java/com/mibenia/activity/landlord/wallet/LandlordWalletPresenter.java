/*
 * Issues the wallet's two network calls for the landlord saved in the cache: one for the balance
 * and one for a page of revenue records after a given Id. Each response is handed back through the
 * view interface, and both callbacks hide the loading indicator first. The view is held weakly, so
 * every callback checks it before use.
 */
package com.mibenia.activity.landlord.wallet;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.landlord.wallet.bean.BalanceBean;
import com.mibenia.activity.landlord.wallet.bean.DividedIntoRecordBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

public class LandlordWalletPresenter extends BasePresenter<ILandlordWalletView> {


    public void getLandlordWallet() {

        MyApplication.createApi().wallet(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BalanceBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        // A balance failure is only shown as a toast; the view gets no callback,
                        // so its stored balance stays as before.
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(BalanceBean data) {
                        hideLoading();
                        // The screen may have been closed and collected by the time the response
                        // arrives; in that case the result is dropped.
                        if (weakReference.get() != null) {
                            weakReference.get().getLandlordWallet(data);
                        }
                    }
                });
    }


    public void dividedIntoRecord(String lastId) {

        // lastId is passed through unchanged from the activity.
        MyApplication.createApi().dividedIntoRecord(CacheUtil.getUserInfo().getUserId(), lastId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<DividedIntoRecordBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                        // Unlike the balance call, a page failure is also forwarded, so the
                        // activity can hand it to its list handling.
                        if (weakReference.get() != null) {
                            weakReference.get().getDividedIntoRecordFail(code, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<DividedIntoRecordBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getDividedIntoRecord(data.getData());
                        }
                    }
                });
    }
}
