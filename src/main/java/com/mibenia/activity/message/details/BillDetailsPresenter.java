/*
 * Loads one transaction bill for the current user and delivers it to the attached view. The
 * request sends the bill id with the cached user's id, runs through the shared scheduler
 * transformer, and both outcomes hide the loading indicator before anything else.
 */
package com.mibenia.activity.message.details;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class BillDetailsPresenter extends BasePresenter<IBillDetailsView> {

  public void getBillDetails(String billId) {
    // The user id comes from cached user info, so this needs a cached user to exist before it is
    // called.
    MyApplication.createApi().getTransactionBillDetail(billId, CacheUtil.getUserInfo().getUserId())
        .compose(Transformer.switchSchedulers())
        .subscribe(new DataObserver<ObjectData<TransactionDetailBean>>() {

          @Override
          protected void onError(int errorCode, String errorMsg) {
            // Failure only shows the error text; the view gets no callback and its content stays
            // as it was.
            hideLoading();
            toast(errorMsg);
          }

          @Override
          protected void onSuccess(ObjectData<TransactionDetailBean> objectData) {
            hideLoading();
            // The view is held weakly; if it has already been collected, the result is dropped
            // after the indicator is hidden.
            if (weakReference.get() != null) {
              weakReference.get().getBillDetails(objectData.getData());
            }
          }
        });
  }
}
