/*
 * Drives the real-name check screen: each public method sends one request through
 * MyApplication.createApi() and handles the reply in a DataObserver that first hides the loading
 * indicator, so it clears on either outcome. Results reach the view only through weakReference
 * from BasePresenter, which is checked for null because the screen may be gone by the time the
 * reply arrives; otherwise results become toasts. getMessageAuthenticationCode, login and
 * authRealnPerson read the user id from CacheUtil.getUserInfo(), so a user must be cached before
 * they run.
 */
package com.mibenia.activity.personalCenter.realNameAuthentication;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.bean.MessageLoginBody;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameAuthenticationPresenter extends BasePresenter<IRealNameAuthenticationView> {
    /**
     * Requests an SMS code for the given number, tied to the cached user id. The LoginModel in the
     * reply is ignored and both outcomes only toast, so the view gets no callback.
     */
    public void getMessageAuthenticationCode(String username) {
        MyApplication.createApi().getMessageAuthenticationCode(CacheUtil.getUserInfo().getUserId(), username)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int type, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        toast("获取成功");
                    }
                });
    }

    public void login(String phone, String key, String tick, String chanel) {
        // The body fixes the login type to "sms" and adds the cached user id. key and tick are
        // passed through unchanged, in this constructor order.
        MessageLoginBody messageLoginBody = new MessageLoginBody("sms", phone, key, tick, CacheUtil.getUserInfo().getUserId(), chanel);
        MyApplication.createApi().login(GsonUtils.getBody(messageLoginBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int type, String msg) {
                        hideLoading();
                        // Error type 1 goes to the view's loginError so the screen can react.
                        // Every other type only shows msg as a toast.
                        if (type == 1) {
                            if (weakReference.get() != null) {
                                weakReference.get().loginError(msg);
                            }
                        } else {
                            toast(msg);
                        }

                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().login(data.getData());
                        }
                    }
                });
    }

    //上传照片
    public void upIdPic(String status, String url) {
        // Builds a one-element part array holding the file at url as form field "file", named by
        // its file name and sent as generic binary data.
        MultipartBody.Part[] parts = new MultipartBody.Part[1];
        File file = new File(url);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        parts[0] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // 包装完成并上传
        MyApplication.createApi().uploadPhoto(parts)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<Object>>() {
                    @Override
                    protected void onError(int type, String msg) {
                        hideLoading();
                        // Shows the same fixed message about image size whatever the error type or
                        // msg.
                        toast("选的身份证图片大小超出限制，请在选择之后进行裁剪,然后进行上传");
                    }

                    @Override
                    protected void onSuccess(ObjectData<Object> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // status is echoed back unchanged next to the server's data as a
                            // string, so the view can tell which picture the result belongs to.
                            // For example, status "A" yields getPhotPath("A", result).
                            weakReference.get().getPhotPath(status, data.getData().toString());
                        }
                    }
                });
    }

    /**
     * Submits the identity details under the cached user id. The ID card type is fixed, and picA
     * and picB fill the front and back image fields of RealNameInfoBody.
     */
    public void authRealnPerson(String phone,String name, String number, String picA, String picB,String lastSms ,String minZu, String adress, String sex) {
        RealNameInfoBody realNameInfoBody = new RealNameInfoBody("居民身份证",phone,name, number, picA, picB,lastSms, minZu, adress, sex);
        MyApplication.createApi().realAuthPerson(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(realNameInfoBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int type, String msg) {
                        hideLoading();
                        // Type 1 goes to the view as loginError. Type -1, and any other type with
                        // a non-null msg, shows the same fixed toast. For example, type 2 with a
                        // null msg reaches the empty toast.
                        if (type == 1) {
                            if (weakReference.get() != null) {
                                weakReference.get().loginError(msg);
                            }
                        } else if (Integer.valueOf(type).equals(-1)) {
                            toast("手机号或验证码错误");
                        } else if (msg == null) {
                            toast("");
                        } else {
                            toast("手机号或验证码错误");
                        }

                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().authSuccess(data.getData());
                        }
                    }
                });
    }
}
