/*
 * Loads the current user's message list of a given type through the app API on switched schedulers
 * and reports either the list or the error back to the attached view. Both callbacks hide the
 * loading indicator first, and each checks the weakly held view so that a view already released
 * gets no callback.
 */
package com.mibenia.activity.message.system;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageView> {
    public void getMessageList(String type) {
        // The user id is read from the cached user info, so a user must be cached before this is
        // called.
        MyApplication.createApi().getMessageList(CacheUtil.getUserInfo().getUserId(), type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<MessageBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                        if (weakReference.get() != null) {
                            weakReference.get().getMessageListFail(code, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ArrayData<MessageBean> message) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getMessageList(message.getData());
                        }
                    }
                });
    }

}
