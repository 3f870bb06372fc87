/*
 * Sends the property application and its photos through the app's API and reports the results to
 * the view. applyNewHousing posts the form as a JSON body, and the id it returns feeds
 * upLoadHouseImg, which posts each photo as a multipart part. Every request runs through
 * Transformer.switchSchedulers, and on error it hides loading and toasts the server's message.
 * Results reach the view only while weakReference still holds it.
 */
package com.mibenia.activity.landlord.applyNewHousing;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyNewHousingPresenter extends BasePresenter<IApplyNewHousingView> {

    /**
     * The code argument becomes the body's Sms field and city becomes CityName; the request is
     * keyed by the cached user's id.
     */
    public void applyNewHousing(String name, String phone, String code, String houseType, String city, String address) {
        NewHouseBody newHouseBody = new NewHouseBody(name, phone, code, houseType, city, address);
        MyApplication.createApi().applyNewHouse(CacheUtil.getUserInfo().getUserId(),  GsonUtils.getBody(newHouseBody))
                .compose(Transformer.<ObjectData<String>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String info) {
                        hideLoading();
                        toast(info);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // The view may be gone by the time the response arrives; a null reference
                        // skips the callback.
                        if (weakReference.get() != null) {
                            weakReference.get().applyNewHousing(data.getData());
                        }
                    }
                });
    }

    /**
     * On success this only hides loading, and the returned LoginModel goes nowhere.
     */
    public void getMessageAuthenticationCode(String phone) {
        MyApplication.createApi().getMessageAuthenticationCode(CacheUtil.getUserInfo().getUserId(), phone)
                .compose(Transformer.<ObjectData<LoginModel>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int code, String info) {
                        hideLoading();
                        toast(info);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                    }
                });
    }

    public void upLoadHouseImg(List<String> imgList, String id) {
        // Builds one part per path, named by index: three paths give parts file0, file1 and file2,
        // each carrying the file's name and bytes as application/octet-stream.
        int size = imgList.size();
        okhttp3.MultipartBody.Part[] parts = new okhttp3.MultipartBody.Part[size];
        for (int i = 0; i < size; i++) {
            File file = new File(imgList.get(i));
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            parts[i] = MultipartBody.Part.createFormData("file" + i, file.getName(), photoRequestBody);
        }
        MyApplication.createApi().upLoadHouseImg(CacheUtil.getUserInfo().getUserId(), id, parts)
                .compose(Transformer.<ObjectData<String>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String info) {
                        hideLoading();
                        toast(info);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        toast("获取成功");
                        if (weakReference.get() != null) {
                            weakReference.get().upLoadHouseImg(data.getData());
                        }
                    }
                });
    }

}
