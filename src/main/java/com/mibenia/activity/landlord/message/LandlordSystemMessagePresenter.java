/*
 * Fetches the landlord's system messages after a given date for the cached user and reports back
 * through ILandlordSystemMessageView. Both outcomes hide the loading indicator, and errors are
 * also toasted. The view is called only if the weak reference still holds it.
 */
package com.mibenia.activity.landlord.message;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class LandlordSystemMessagePresenter extends BasePresenter<ILandlordSystemMessageView> {
    /*获取消息列表*/
    public void getMessageList(String lastDate) {
        // lastDate comes from the activity's paging cursor and is passed unchanged.
        MyApplication.createApi().getLandlordMessageList(CacheUtil.getUserInfo().getUserId(),lastDate)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<MessageModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                        if (weakReference.get() != null) {
                            weakReference.get().getMessageListFail(errorCode,errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<MessageModel> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The ArrayData wrapper is unwrapped here, so the view receives only
                            // the list.
                            weakReference.get().getMessageList(data.getData());
                        }
                    }
                });
    }

}
