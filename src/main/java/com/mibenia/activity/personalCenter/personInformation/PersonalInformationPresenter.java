/*
 * Makes the profile screen's two server requests, an avatar upload and a profile update, and
 * reports the results to the attached view. Both take the user id from the cached profile and run
 * on the schedulers set by Transformer.switchSchedulers. On an error, each hides the loading
 * indicator and toasts the server's message. On success, each passes the payload on only while the
 * weak reference still holds a view.
 */
package com.mibenia.activity.personalCenter.personInformation;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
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

public class PersonalInformationPresenter extends BasePresenter<IPersonalInformationView> {
    public void uploadUserPhoto(String filePath) {
        // The upload endpoint takes an array of parts; here it always holds one part named "file",
        // with the file's own name and a generic binary media type.
        MultipartBody.Part[] part = new MultipartBody.Part[1];
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        part[0] = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        MyApplication.createApi().uploadUserPhoto(CacheUtil.getUserInfo().getUserId(), part)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // The view may have gone away while the request ran, so the reference is
                        // checked before it is used.
                        if (weakReference.get() != null) {
                            weakReference.get().showUploadUserPhotoInfo(data.getData());
                        }
                    }
                });

    }


    public void modifyUserInfo(String birthStr, String nickName, String gender, String avatarUrl) {
        // The user id goes both into the JSON body built by GsonUtils.getBody and into the call as
        // a separate argument.
        UserInfoBody userInfoBody = new UserInfoBody(CacheUtil.getUserInfo().getUserId(), birthStr, nickName, gender, avatarUrl);
        MyApplication.createApi().modifyUserInfo(CacheUtil.getUserInfo().getUserId(),
          GsonUtils.getBody(userInfoBody))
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
                            weakReference.get().showModifyUserInfo(data.getData());
                        }
                    }
                });
    }
}
