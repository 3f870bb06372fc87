/*
 * Fetches the wallet balance and one page of transactions for the cached user and hands the result
 * to the attached view. The request carries the user id from CacheUtil and the caller's cursor,
 * and passes through Transformer.switchSchedulers before subscribing. Either callback hides the
 * loading state first; the result then goes to the view only while the reference still holds it.
 */
package com.mibenia.activity.mineWallet;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class MineWalletPresenter extends BasePresenter<IMineWalletView> {

    /**
     * 钱包余额和交易记录
     *
     * @param lastDateTime 已显示的最后一条记录的时间，首页传空串
     */
    public void getTransactionList(String lastDateTime) {
        // An empty lastDateTime asks for the first page; the activity passes the DateCreated of
        // its last shown row for the next one.
        MyApplication.createApi().getTransactionList(CacheUtil.getUserInfo().getUserId(), lastDateTime)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<WalletBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        // The error is toasted here as well as passed on, so the view does not
                        // need to show it again.
                        toast(msg);
                        // When the reference is empty, for example after the screen has closed,
                        // the result is dropped.
                        if (weakReference.get() != null) {
                            weakReference.get().getTransactionListFail(code, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(WalletBean data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getTransactionList(data);
                        }
                    }
                });
    }
}
