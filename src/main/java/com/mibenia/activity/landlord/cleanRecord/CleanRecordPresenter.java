/*
 * Fetches one page of cleaning records for the cached current user and sends the outcome to the
 * attached ICleanRecordView. The request is moved onto the schedulers from
 * Transformer.switchSchedulers before subscribing. Both outcomes hide the loading indicator first,
 * and an error is also shown as a toast.
 */
package com.mibenia.activity.landlord.cleanRecord;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class CleanRecordPresenter extends BasePresenter<ICleanRecordView> {

    public void getCleanRecordList(int skip) {
        MyApplication.createApi().getCleanRecordList(CacheUtil.getUserInfo().getUserId(), skip)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<CleanRecordModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                        // The view is held weakly, so if it has already been released, the error
                        // is dropped instead of being delivered.
                        if (weakReference.get() != null) {
                            weakReference.get().getCleanRecordListInfoFail(errorCode, errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<CleanRecordModel> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // Only the inner list is passed on, even when it is empty or null. The
                            // activity then decides whether the paging offset moves.
                            weakReference.get().showCleanRecordListInfo(data.getData());
                        }
                    }
                });
    }
}
