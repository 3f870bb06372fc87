/*
 * Sends evaluations and their photos to the server and reports each result back to the view. The
 * activity calls createEvaluate or hotelCreateEvaluate first; each success passes the new
 * evaluation id to getEvaluationOrder. The activity then calls the matching upload method with
 * that id, whose success reaches showUploadImageInfo. Every failure hides the loading indicator
 * and toasts the server's message, leaving the user on the form. Callbacks go through
 * weakReference and are dropped when the view is gone.
 */
package com.mibenia.activity.evaluation;

import com.mibenia.activity.MyApplication;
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

public class EvaluationOrderPresenter extends BasePresenter<IEvaluationOrderView> {

    /**
     * This is the house variant. houseId is sent alongside the JSON body, and the user id is read
     * from CacheUtil's cached user info.
     */
    public void createEvaluate(String houseId,String environmentRating, String facilityRating, String trafficRating, String content,String orderNo) {
        CreateEvaluateBody body = new CreateEvaluateBody(environmentRating, facilityRating, trafficRating, content, CacheUtil.getUserInfo().getUserId(),orderNo);
        MyApplication.createApi().createEvaluate(houseId,GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        // Checks that the view still exists, because the response can arrive after
                        // the screen has been destroyed.
                        if (weakReference.get() != null) {
                            // The string payload of the response is taken as the new evaluation's
                            // id.
                            weakReference.get().getEvaluationOrder(data.getData());
                        }
                    }
                });
    }

    /**
     * This is the hotel variant. It has no house id, and its response wraps a HotelCommentsBean
     * rather than a bare string.
     */
    public void hotelCreateEvaluate(String environmentRating, String facilityRating, String trafficRating, String content,String orderNo) {
        CreateEvaluateBody body = new CreateEvaluateBody(environmentRating, facilityRating, trafficRating, content, CacheUtil.getUserInfo().getUserId(),orderNo);
        MyApplication.createApi().hotelCreateEvaluate(GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<HotelCommentsBean>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<HotelCommentsBean> data) {
                        if (weakReference.get() != null) {
                            // The hotel response's commentId plays the role of the evaluation id
                            // for the later upload.
                            weakReference.get().getEvaluationOrder(data.getData().getCommentId());
                        }
                    }
                });
    }

    /**
     * Builds one multipart part per path. The form field names are file0, file1 and so on, and
     * each filename is the file's last path segment. For example, ["/a/x.jpg", "/b/y.png"] becomes
     * file0 = x.jpg and file1 = y.png.
     */
    public void upLoadEvaluateImages(String evaluationId,List<String> photoList){



        // The array is sized to the list, so each index from the loop is filled exactly once.
        MultipartBody.Part[] parts = new MultipartBody.Part[photoList.size()];

        for (int i = 0; i < photoList.size(); i++) {
            String imgName = photoList.get(i);
            File file = new File(imgName);
            // 申明需要上传的文件
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);//表示发送的是二进制流
            // 把文件添加到请求body中
            parts[i] = MultipartBody.Part.createFormData("file" + i, file.getName(), requestBody);

        }

        // The evaluation id ties the uploaded images to the evaluation just created.
        MyApplication.createApi().upLoadEvaluateImages(evaluationId,parts)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        if (weakReference.get() != null) {
                            weakReference.get().showUploadImageInfo(data.getData());
                        }
                    }
                });

    }

    /**
     * Builds the same part layout as upLoadEvaluateImages but posts to the hotel upload endpoint.
     */
    public void hotelUpLoadEvaluateImages(String evaluationId,List<String> photoList){

        MultipartBody.Part[] parts = new MultipartBody.Part[photoList.size()];

        for (int i = 0; i < photoList.size(); i++) {
            String imgName = photoList.get(i);
            File file = new File(imgName);
            // 申明需要上传的文件
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);//表示发送的是二进制流
            // 把文件添加到请求body中
            parts[i] = MultipartBody.Part.createFormData("file" + i, file.getName(), requestBody);

        }

        // On success the activity shows the same success dialog as the house path.
        MyApplication.createApi().hotelUpLoadEvaluateImages(evaluationId,parts)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        if (weakReference.get() != null) {
                            weakReference.get().showUploadImageInfo(data.getData());
                        }
                    }
                });
    }
}
