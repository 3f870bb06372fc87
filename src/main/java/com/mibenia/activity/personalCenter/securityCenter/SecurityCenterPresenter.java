/*
 * Fetches the signed-in user's emergency contact from the backend and delivers it to an
 * ISecurityCenterView, toasting the message on failure.
 */
package com.mibenia.activity.personalCenter.securityCenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.personalCenter.setContacts.ContactsBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class SecurityCenterPresenter extends BasePresenter<ISecurityCenterView> {


    /**
     * The user id comes from CacheUtil, so this expects a logged-in user; the ContactsBean is
     * unwrapped from ObjectData before it is handed to the view.
     */
    public void getContacts() {
        MyApplication.createApi()
                .getContacts(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<ContactsBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<ContactsBean> data) {
                        hideLoading();
                        // Skips delivery if the view has been released before the response
                        // arrives.
                        if (weakReference.get() != null) {
                            weakReference.get().getContacts(data.getData());
                        }
                    }
                });
    }
}
