/*
 * Sends two requests for the complaint screen through the app-wide API: one asks for a
 * verification code for a phone number, the other uploads a complaint form with one attached file
 * as a multipart request. Both run through Transformer.switchSchedulers before subscribing, and
 * both observers hide the loading indicator first, whatever the outcome. Errors are shown as a
 * toast with the server's message. Only the upload passes its result to the view, through
 * updateSuccess, and only while the weak reference still holds a view.
 */
package com.mibenia.activity.artificialComplaints;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.setting.modifyMobile.ChangePhoneBody;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArtificialComplaintsPresenter extends BasePresenter<IArtificialComplaintsView> {
    public void getMessageAuthenticationCode(String phone) {
        // The phone is put in a ChangePhoneBody, which GsonUtils.getBody turns into the argument
        // that getChangeCode needs.
        ChangePhoneBody phoneBody = new ChangePhoneBody();
        phoneBody.setPhone(phone);
        MyApplication.createApi()
                .getChangeCode(GsonUtils.getBody(phoneBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> result) {
                        hideLoading();
                        // On success only a fixed toast is shown, and the returned data is not
                        // passed to the view.
                        toast("获取成功");

                    }
                });
    }

    public void uploadArtificialComplaints(String Name, String IdCardNumber, String Phone, String OriginalPhone, String Remark, String file) {
         MultipartBody.Part[] fileRequestBody = new MultipartBody.Part[1];//数组大小根据自己的参数个数来确定
//        文件路径
        File file1 = new File(file);
        // new File only wraps the path and does not check that it exists. The bytes are sent under
        // the generic binary media type, whatever the file's real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
        // The part goes under the form field "file", with the last path component as its file
        // name: "/sdcard/a/photo.jpg" is sent as "photo.jpg".
        fileRequestBody[0] = MultipartBody.Part.createFormData("file", file1.getName(), requestFile);


        MyApplication.createApi()
                .uploadArtificialComplaints(Name,IdCardNumber,Phone,OriginalPhone,Remark,fileRequestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> result) {
                        hideLoading();
                        // The view may already be gone when the response arrives, so the reference
                        // is checked before the callback.
                        if (weakReference.get() != null){
                            weakReference.get().updateSuccess(result.getData());
                        }
                    }
                });
    }

}
