/*
 * Fetches withdrawal details for the cached user and one month, then hands the records to the
 * attached view.
 */
package com.mibenia.activity.landlord.wallet.withdrawalSubsidiary;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class WithdrawalSubsidiaryPresenter extends BasePresenter<IWithdrawalSubsidiaryView> {


    /**
     * The date is sent as given, for example the year-month text the activity shows. On error the
     * presenter hides loading and shows the message as a toast without calling the view, so the
     * view's list keeps its earlier contents. On success it forwards data.getData(), but only
     * while the view is still referenced.
     */
    public void withdrawdetail(String date) {
        MyApplication.createApi()
                .withdrawdetail(CacheUtil.getUserInfo().getUserId(), date)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<WithdrawalSubsidiaryBean>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<WithdrawalSubsidiaryBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getWithdrawalSubsidiaryList(data.getData());
                        }
                    }
                });
    }

}
