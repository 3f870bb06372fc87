/*
 * Queries the complaint result for a phone number and hands the returned record to the view.
 * Errors become a toast with the server's message. On success the data goes to getResultData only
 * if the weak reference still holds the view, so a screen that has closed is skipped.
 */
package com.mibenia.activity.artificialComplaints;

import com.mibenia.activity.MyApplication;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class ComplaintResultsPresenter extends BasePresenter<IComplaintResultsView> {

    public void getQueryPhone(String Phone) {

        MyApplication.createApi()
                .getQueryPhone(Phone)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<ComplaintResultsBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<ComplaintResultsBean> result) {
                        hideLoading();
                        if (weakReference.get() != null){
                            weakReference.get().getResultData(result.getData());
                        }
                    }
                });
    }

}
