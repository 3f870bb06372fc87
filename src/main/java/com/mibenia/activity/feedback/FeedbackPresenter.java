/*
 * Runs the two network calls of a feedback submission for an IFeedbackView reached through
 * weakReference. getFeedback posts the form together with the cached user id, then passes the
 * returned string to the view's getFeedback. uploadFeedbackImg rewrites each listed photo file and
 * sends them all in one multipart request tied to that id, then reports to showUploadImageInfo.
 * Both calls hide loading on success and on error; on error they only toast the message, so the
 * view gets no callback then.
 */
package com.mibenia.activity.feedback;

import android.graphics.Bitmap;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.helper.BitmapHelper;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {
    public void getFeedback(String content, int messageType, String orderNo) {
        FeedbackBody feedbackBody = new FeedbackBody(content, messageType, orderNo);
        MyApplication.createApi().createFeedback(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(feedbackBody))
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
                        // The view may be gone when the response arrives; in that case the
                        // callback is skipped.
                        if (weakReference.get() != null) {
                            weakReference.get().getFeedback(data.getData());
                        }
                    }
                });
    }

    /**
     * Bitmap decoding and file rewriting happen on a new thread. The request is then built and
     * subscribed from that thread, with switchSchedulers applied.
     */
    public void uploadFeedbackImg(final List<String> photoList, final String feedbackId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int size = photoList.size();
                MultipartBody.Part[] imgs = new MultipartBody.Part[size];

                for (int i = 0; i < size; i++) {
                    // 压缩图片
                    Bitmap bitmap = BitmapHelper.decodeBitmapFromPath(photoList.get(i), 500f, 500f);
                    // Writes the decoded bitmap back over the same path, so the File read next is
                    // the re-saved version rather than the picked original.
                    BitmapHelper.saveBitmap(new File(photoList.get(i)), bitmap);

                    File photo = new File(photoList.get(i));
                    RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), photo);
                    // Part names follow the index: for example, three photos give file0, file1 and
                    // file2, each carrying its file's own name.
                    imgs[i] = MultipartBody.Part.createFormData("file" + i, photo.getName(), body);
                }
                MyApplication.createApi().uploadFeedbackImg(CacheUtil.getUserInfo().getUserId(), feedbackId, imgs)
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
                                if (weakReference.get() != null) {
                                    weakReference.get().showUploadImageInfo(data.getData());
                                }
                            }
                        });
            }
        }).start();
    }
}
