/*
 * Sends the three requests behind the forgot-password screen: the login password reset, a payment
 * password change and an SMS code request. Each one adds the cached user id, calls the API,
 * switches schedulers and subscribes a DataObserver. Every failure hides loading and shows the
 * server message. Successes hide loading and either call back the attached view or only show a
 * toast.
 */
package com.mibenia.activity.forgetPassword;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class ForgetPasswordPresenter extends BasePresenter<IForgetPasswordView> {

    //修改登录密码
    public void setLoginPassword(String phone,String sms,String paymentPassword) {
        // The body constructor takes user id, phone, code and password in that order, so the third
        // argument fills the body's Password field.
        SetPasswordBody setPasswordBody = new SetPasswordBody(CacheUtil.getUserInfo().getUserId(), phone,sms,paymentPassword);
        MyApplication.createApi().setPassword(GsonUtils.getBody(setPasswordBody))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<LoginModel>>() {
            @Override
            protected void onError(int code, String msg) {
                ForgetPasswordPresenter.this.hideLoading();
                ForgetPasswordPresenter.this.toast(msg);
            }

            @Override
            protected void onSuccess(ObjectData<LoginModel> data) {
                ForgetPasswordPresenter.this.hideLoading();
                // The view is held weakly and may already be gone, so get() is checked before
                // setPassword is called.
                if (weakReference.get() != null) {
                    weakReference.get().setPassword(data.getData());
                }
            }
        });
    }

    //修改支付密码
    public void setWalletPayPassword(String PaymentPassword,String phone,String sms) {
        // The arguments keep the method's order, with the user id added last, which is different
        // from SetPasswordBody where the user id comes first.
        PayPasswordBody setPasswordBody = new PayPasswordBody(PaymentPassword,phone,sms,CacheUtil.getUserInfo().getUserId());
        MyApplication.createApi().setWalletPayPassword(GsonUtils.getBody(setPasswordBody))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<LoginModel>>() {
            @Override
            protected void onError(int code, String msg) {
                ForgetPasswordPresenter.this.hideLoading();
                ForgetPasswordPresenter.this.toast(msg);
            }

            @Override
            protected void onSuccess(ObjectData<LoginModel> data) {
                ForgetPasswordPresenter.this.hideLoading();
                // As in setLoginPassword, the view is called back only while the weak reference
                // still holds it.
                if (weakReference.get() != null) {
                    weakReference.get().setWalletPayPassword(data.getData());
                }
            }
        });
    }

    //获取短信验证码
    public void getMessageAuthenticationCode(String phone) {
        // The user id is sent as its own argument ahead of the phone, not inside a body.
        MyApplication.createApi().getMessageAuthenticationCode( CacheUtil.getUserInfo().getUserId(),phone)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<LoginModel>>() {
            @Override
            protected void onError(int code, String msg) {
                ForgetPasswordPresenter.this.hideLoading();
                ForgetPasswordPresenter.this.toast(msg);
            }

            @Override
            protected void onSuccess(ObjectData<LoginModel> data) {
                ForgetPasswordPresenter.this.hideLoading();
                // A successful code request only shows a toast; the returned data is not used.
                ForgetPasswordPresenter.this.toast("获取成功");
            }
        });
    }

}
