/*
 * Handles withdrawal and login requests for one view. Three calls wrap an amount and account type
 * in WithdrawDepositBody and send it with the cached user id to separate endpoints. The fourth
 * call logs in with a code under the "wechat" type. Each call hides loading on both outcomes,
 * toasts errors, and on success hands the payload to a matching view method only while the weakly
 * held view still exists.
 */
package com.mibenia.activity.member.presenter;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.bean.PublicLoginBody;
import com.mibenia.activity.member.bean.WithdrawDepositBody;
import com.mibenia.activity.member.view.IMemberWithdrawDepositView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class MemberWithdrawDepositPresenter extends BasePresenter<IMemberWithdrawDepositView> {

    /**
     * 获取提款信息
     *
     * @param Amount      提款金额
     * @param AccountType 账户类型
     */
    public void getMemberWithdrawDeposit(String Amount, String AccountType) {
        // The caller's strings go into the body unchanged; no checks on the amount or account type
        // happen before sending.
        WithdrawDepositBody body = new WithdrawDepositBody(Amount, AccountType);
        // The user id travels as its own argument beside the JSON body, not inside it.
        MyApplication.createApi().memberWithdrawDeposit(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(body))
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
                        if (weakReference.get() != null) {
                            // The returned string goes straight to the view. Whether the view acts
                            // on it is up to the view.
                            weakReference.get().showMemberWithdrawDepositInfo(data.getData());
                        }
                    }
                });
    }

    /**
     * 提款
     *
     * @param Amount      提款金额
     * @param AccountType 账户类型
     */
    public void withdrawDeposit(String Amount, String AccountType) {
        // Same body shape as getMemberWithdrawDeposit; only the API method and the view callback
        // differ.
        WithdrawDepositBody body = new WithdrawDepositBody(Amount, AccountType);

        MyApplication.createApi().withdrawDeposit(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(body))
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
                        if (weakReference.get() != null) {
                            weakReference.get().withdrawDeposit(data.getData());
                        }
                    }
                });
    }

    /**
     * 提款
     *
     * @param Amount      提款金额
     * @param AccountType 账户类型
     */
    public void withdraw(String Amount, String AccountType) {
        // Again the same body, sent to the withdraw endpoint. The reply reaches the view's
        // withdraw rather than withdrawDeposit, so each view method receives only its own
        // endpoint's reply.
        WithdrawDepositBody body = new WithdrawDepositBody(Amount, AccountType);

        MyApplication.createApi().withdraw(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(body))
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
                        if (weakReference.get() != null) {
                            weakReference.get().withdraw(data.getData());
                        }
                    }
                });
    }

    /**
     * 微信登录
     */
    public void login(String code) {

        // The login body holds the literal type "wechat", the cached user id and the caller's
        // code, in that order.
        PublicLoginBody publicLoginBody = new PublicLoginBody("wechat", CacheUtil.getUserInfo().getUserId(), code);

        // The explicit type argument on switchSchedulers matches the ObjectData<LoginModel> reply
        // that the observer expects.
        MyApplication.createApi().login(GsonUtils.getBody(publicLoginBody))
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
                            // The LoginModel goes to showWechatLoginInfo only while the view
                            // reference is still set; otherwise it is dropped.
                            if (weakReference.get() != null) {
                                weakReference.get().showWechatLoginInfo(data.getData());
                            }
                    }
                });
    }
}
