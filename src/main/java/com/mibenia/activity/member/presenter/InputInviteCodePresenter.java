/*
 * Submits an invite code together with the cached user id to register membership, then passes the
 * returned string to the view's registerMember. Loading is hidden on both paths, and errors become
 * a toast with the returned message.
 */
package com.mibenia.activity.member.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.member.view.IInputInviteCodeView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class InputInviteCodePresenter extends BasePresenter<IInputInviteCodeView> {

    /**
     * 注册会员
     *
     * @param code  邀请码
     */
    public void registerMember(String code) {
        // The code goes as a plain argument beside the user id; it is not wrapped in a body.
        MyApplication.createApi().registerMember(CacheUtil.getUserInfo().getUserId(),code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // Nothing reaches the view if its weak reference has been cleared; a
                        // failure never reaches the view either, only the toast.
                        if (weakReference.get() != null) {
                            weakReference.get().registerMember(data.getData());
                        }
                    }
                });
    }
}
