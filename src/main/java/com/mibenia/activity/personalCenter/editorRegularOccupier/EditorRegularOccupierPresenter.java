/*
 * Sends occupier and guardian details and ID photos to the server for the occupier-editing screen,
 * then reports each outcome to the attached view. Each method builds a request body (JSON through
 * GsonUtils, or a multipart part for a photo), calls the API from MyApplication.createApi(),
 * switches schedulers through Transformer and subscribes a DataObserver. The observer's callbacks
 * hide loading and then either pass data to the view or show a toast. The view is reached through
 * the inherited weakReference and checked for null first, so a result that arrives after the view
 * is gone is dropped. The user id is read from CacheUtil on each call, so cached user info must
 * exist.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

import com.mibenia.activity.MyApplication;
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

public class EditorRegularOccupierPresenter extends BasePresenter<IEditorRegularOccupierView> {

    public EditorRegularOccupierPresenter() {
    }

    public void addOftenCheckInPerson(String id,String name,String phone){

        // The user id goes both into the body and, separately, into the API call.
        CheckInPersonBody checkInPersonBody = new CheckInPersonBody(id,name,phone, CacheUtil.getUserInfo().getUserId());
        MyApplication.createApi().addOftenCheckInPerson(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(checkInPersonBody))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<com.veldazo.library.httpapi.bean.ObjectData<String>>() {


            @Override
            protected void onError(int errorCode, String errorMessage) {
                hideLoading();
                // Error code 1 goes to the view's own error callback so the screen can react to
                // it. Any other code only shows the server message as a toast.
                if (errorCode == 1) {
                    if (weakReference.get() != null) {
                        weakReference.get().addOftenCheckInPersonError(errorMessage);
                    }
                } else {
                    toast(errorMessage);
                }
            }

            @Override
            protected void onSuccess(com.veldazo.library.httpapi.bean.ObjectData<String> data) {
                hideLoading();
                if (weakReference.get() != null) {
                    weakReference.get().addOftenCheckInPerson(data.getData());
                }
            }
        });
    }

    /**
     * Builds the same body and uses the same success callback as addOftenCheckInPerson, but calls
     * the guardian endpoint and shows every error as a toast.
     */
    public void addUserGuardian(String id,String name,String phone){

        CheckInPersonBody checkInPersonBody = new CheckInPersonBody(id,name,phone, CacheUtil.getUserInfo().getUserId());
        MyApplication.createApi().addUserGuardian(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(checkInPersonBody))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<com.veldazo.library.httpapi.bean.ObjectData<String>>() {


            @Override
            protected void onError(int errorCode, String errorMessage) {
                hideLoading();
                toast(errorMessage);
            }

            @Override
            protected void onSuccess(com.veldazo.library.httpapi.bean.ObjectData<String> data) {
                hideLoading();
                if (weakReference.get() != null) {
                    weakReference.get().addOftenCheckInPerson(data.getData());
                }
            }
        });
    }

    /**
     * Calls the same guardian endpoint with the same body and callbacks as addUserGuardian, so it
     * behaves the same way.
     */
    public void changeOccupant(String id,String name,String phone){

        CheckInPersonBody checkInPersonBody = new CheckInPersonBody(id,name,phone, CacheUtil.getUserInfo().getUserId());
        MyApplication.createApi().addUserGuardian(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(checkInPersonBody))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<com.veldazo.library.httpapi.bean.ObjectData<String>>() {


            @Override
            protected void onError(int errorCode, String errorMessage) {
                hideLoading();
                toast(errorMessage);
            }

            @Override
            protected void onSuccess(com.veldazo.library.httpapi.bean.ObjectData<String> data) {
                hideLoading();
                if (weakReference.get() != null) {
                    weakReference.get().addOftenCheckInPerson(data.getData());
                }
            }
        });
    }


    /**
     * type is handed back unchanged with the uploaded path, so the view can tell which ID photo
     * the result belongs to.
     */
    public void upIdPic(final String type,String imgPath){

        // The upload API takes an array of parts; here it holds exactly one file under the form
        // field name "file".
        MultipartBody.Part[] requestPicList1 = new MultipartBody.Part[1];

        File file = new File(imgPath);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        requestPicList1[0] = partFile;

        MyApplication.createApi().uploadPhoto(requestPicList1)
                .compose(Transformer.<ObjectData<Object>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<Object>>() {

                    @Override
                    protected void onSuccess(ObjectData<Object> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The returned payload is converted with toString and passed on as the
                            // photo's server path.
                            weakReference.get().getPhotPath(type,data.getData().toString());
                        }
                    }

                    @Override
                    protected void onError(int errorCode,String errorMessage) {
                        hideLoading();
                        // Every upload failure shows the same fixed message, whatever its code,
                        // and the server's message is ignored.
                        toast("选的身份证图片大小超出限制，请在选择之后进行裁剪,然后进行上传");
                    }
                });
    }


    public void addCheckInPerson(String phone,String realName,String idCardNumber,
                                 String idCardFront,String idCardBack,
                                 String sex,String minZu,String adress){

        // The ID type code "0" and the ID type label are fixed, so this method only records one
        // kind of ID document.
        PersonBody personBody = new PersonBody(phone,realName,idCardNumber,idCardFront,idCardBack,"0","居民身份证",sex,minZu,adress);
        MyApplication.createApi().addTongzhuPerson(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(personBody))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<com.veldazo.library.httpapi.bean.ObjectData<String>>() {


            @Override
            protected void onError(int errorCode, String errorMessage) {
                hideLoading();
                if (errorCode == 1) {
                    if (weakReference.get() != null) {
                        weakReference.get().addOftenCheckInPersonError(errorMessage);
                    }
                } else if (errorMessage != null){
                    toast(errorMessage);
                }else {
                    toast("该入住人已经添加过！");
                }
            }

            @Override
            protected void onSuccess(com.veldazo.library.httpapi.bean.ObjectData<String> data) {
                hideLoading();
                if (weakReference.get() != null) {
                    weakReference.get().addOftenCheckInPerson(data.getData());
                }
            }
        });
    }
}
