/*
 * Presenter for the phone change, issuing two API calls on switched schedulers. One sends the new
 * phone to obtain an SMS code; the other sends the phone, code and cached user id to perform the
 * change. Failures toast the server message. A successful change is passed to the view through a
 * weak reference, while a successful code request only toasts.
 */
package com.mibenia.activity.setting.modifyMobile;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class ModifyMobilePresenter extends BasePresenter<IModifyMobileView> {

    /**
     * 修改手机号
     * @param Phone
     * @param code
     */
    public void getChangePhone(String Phone, String code){
        // The user id comes from CacheUtil at call time, so a user must be cached before
        // submitting.
        ChangePhoneBody body = new ChangePhoneBody(Phone,code, CacheUtil.getUserInfo().getUserId());
        MyApplication.createApi().getChangePhone(GsonUtils.getBody(body)).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // get() returns null once the activity has been garbage collected; the
                        // reply is then dropped and the cached phone stays unchanged.
                        if (weakReference.get()!=null){
                            weakReference.get().getChangePhone(data.getData());
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     */
    public void getMessageAuthenticationCode(String phone){
        // Only the phone is set; Code and UserId stay null in this body.
        ChangePhoneBody body = new ChangePhoneBody();
        body.setPhone(phone);
        MyApplication.createApi().getChangeCode(GsonUtils.getBody(body)).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
            @Override
            protected void onError(int code, String message) {
                hideLoading();
                toast(message);
            }

            @Override
            protected void onSuccess(ObjectData<String> data) {
                hideLoading();
                toast("获取成功");
            }
        });
    }
}
