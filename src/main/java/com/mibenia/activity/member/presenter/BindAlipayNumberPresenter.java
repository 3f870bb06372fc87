/*
 * Drives a two-step account binding: first request a verification code for an account name, then
 * submit the account name, holder name and that code. Both calls read the user id from CacheUtil
 * and apply the shared scheduler transformer. Each outcome hides the loading indicator, and errors
 * are toasted with the message that comes back.
 */
package com.mibenia.activity.member.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.member.bean.BindAlipayBody;
import com.mibenia.activity.member.view.IBindAlipayNumberView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class BindAlipayNumberPresenter extends BasePresenter<IBindAlipayNumberView> {

    /**
     * 获取验证码
     *
     * @param accountName  支付宝账号
     */
    public void getMessageAuthenticationCode(String accountName) {
        // The user id and account name go as separate call arguments, not as a body. The
        // LoginModel payload in the reply is never read.
        MyApplication.createApi().getMessageAuthenticationCode(CacheUtil.getUserInfo().getUserId(),accountName)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        // The view gets no callback on success; only this toast reports it.
                        toast("获取成功");
                    }
                });
    }

    /**
     * 绑定提款账号
     *
     * @param accountName  支付宝账号
     * @param userName     支付宝名称
     * @param recapchar    验证码
     */
    public void bindAlipayNumber(String accountName, String userName, String recapchar) {
        // Callers supply only the account details; the user id is read from the cached user info
        // at call time.
        BindAlipayBody body = new BindAlipayBody(CacheUtil.getUserInfo().getUserId(),accountName,userName,recapchar);
        MyApplication.createApi().bindAlipayNumber(GsonUtils.getBody(body))
                .compose(Transformer.<ObjectData<LoginModel>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int errorCode, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                            // The view is held weakly. If it has been cleared, the bound-account
                            // data is dropped rather than delivered.
                            if (weakReference.get() != null) {
                                weakReference.get().showBindAlipayNumberInfo(data.getData());
                            }

                    }
                });
    }
}
