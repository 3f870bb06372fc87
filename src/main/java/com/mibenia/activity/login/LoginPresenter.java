/*
 * Sends login, verification-code and device-registration requests through the API from
 * MyApplication.createApi(), and passes results to the view held in the inherited weakReference
 * field. Each request reads the user id from CacheUtil, wraps its parameters, applies
 * Transformer.switchSchedulers() and subscribes an observer whose onError hides loading and toasts
 * the message. The three login paths share one success path: hide loading, then, only if the view
 * is still referenced, start device-token registration and hand the LoginModel to the view.
 * Registration has its own callbacks, which also toast and hide loading.
 */
package com.mibenia.activity.login;

import android.util.Log;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.UMPush.DeviceTokenBody;
import com.mibenia.activity.login.bean.AccountLoginBody;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.bean.MessageLoginBody;
import com.mibenia.activity.login.bean.PublicLoginBody;
import com.mibenia.activity.login.passwordLogin.ILoginView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.httpapi.utils.SPUtils;
import com.veldazo.library.utils.JLog;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * 账号密码登录（type 为 1），否则短信验证码登录
     *
     * @param type
     * @param phone
     * @param Sms
     */
    public void login(int type, String phone, String Sms) {
        // CacheUtil.getUserInfo() must return non-null user info, because getUserId() is called on
        // it directly, and the id read here is sent inside the body.
        String UserId = CacheUtil.getUserInfo().getUserId();
        // The account body is built on every call, but the ternary uses it only when type is
        // exactly 1, so any other value, such as 0 or 2, sends an SMS body instead. In the account
        // body, the Sms parameter is sent as the Password.
        RequestBody accountBody = GsonUtils.getBody(new AccountLoginBody("accountpwd", UserId, phone, Sms));
        RequestBody requestBody = type == 1
                ? accountBody : GsonUtils.getBody(new MessageLoginBody("sms", UserId, phone, Sms));
        MyApplication.createApi()
                .login(requestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    // A failure ends here with no retry: loading is hidden and the error message
                    // is toasted.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        // If the view is gone, neither device registration nor the view's login
                        // runs. registerDeviceToken builds its request synchronously before the
                        // view's login is called, so the user id it reads from CacheUtil is
                        // whatever CacheUtil holds before the view receives the result.
                        if (weakReference.get() != null) {
                            registerDeviceToken();
                            weakReference.get().login(data.getData());
                        }
                    }
                });
    }

    /**
     * 微信登录
     *
     * @param Token
     */
    public void login(String Token) {
        String UserId = CacheUtil.getUserInfo().getUserId();
        // The token goes to the three-argument PublicLoginBody constructor, so it is stored in the
        // Code field rather than Token, and no OpenId is sent.
        PublicLoginBody body = new PublicLoginBody("wechat", UserId, Token);
        MyApplication.createApi()
                .login(GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            registerDeviceToken();
                            weakReference.get().login(data.getData());
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    public void getMessageAuthenticationCode(String phone) {
        String UserId = CacheUtil.getUserInfo().getUserId();
        // Unlike the login calls, UserId and phone are passed to the API method as separate
        // arguments instead of being wrapped in a body.
        MyApplication.createApi()
                .getMessageAuthenticationCode(UserId, phone)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        // The returned LoginModel is ignored, and success only toasts a fixed
                        // message.
                        hideLoading();
                        toast("获取成功");
                    }
                });
    }

    /**
     * 手机号，短信登录同时绑定微信
     *
     * @param phone
     * @param Sms
     * @param OpenId
     */
    public void bindPhoneLogin(String phone, String Sms, String OpenId) {
        String UserId = CacheUtil.getUserInfo().getUserId();
        // The five-argument MessageLoginBody constructor stores OpenId as WeChatOpenId, so one
        // login request carries both the SMS credentials and that id.
        RequestBody requestBody = GsonUtils.getBody(new MessageLoginBody("sms", UserId, phone, Sms, OpenId));
        MyApplication.createApi()
                .login(requestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            registerDeviceToken();
                            weakReference.get().login(data.getData());
                        }
                    }
                });

    }

    /**
     * 注册设备id
     */
    public void registerDeviceToken() {
        // The stored device token is read with an empty-string default, and the request is sent
        // whether or not a token was saved.
        String deviceToken = (String) SPUtils.get(BaseApplication.instance(), "device_token", "");
        DeviceTokenBody deviceBodyBean = new DeviceTokenBody(deviceToken, "2");
        Log.e("bodyDeviceBean", GsonUtils.toJson(deviceBodyBean));
        MyApplication.createApi()
                .registerDeviceToken(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(deviceBodyBean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        // Runs only after a login has already succeeded, yet a registration
                        // failure still toasts its error and hides loading.
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        hideLoading();
                        JLog.e("registerDeviceToken onNext ResponseBody==" + responseBody.toString());
                        Log.e("友盟", "registerDeviceToken onNext ResponseBody==" + responseBody.toString());
                    }
                });

    }
}
