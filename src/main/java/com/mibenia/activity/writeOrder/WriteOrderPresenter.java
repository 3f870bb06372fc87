/*
 * Sends the write-order screen's network requests (order preview, renewal preview, refund policy,
 * image upload, order submission and renewal submission) and passes each result back to the view.
 * Order methods build a body object, serialize it with GsonUtils, call the API, and subscribe with
 * a CommonObserver or DataObserver. Image upload builds a multipart request instead. Error
 * handlers hide loading and toast the message. The exception is submission errors with code 1,
 * which go to the view's submitOrderOrderError. Success handlers call the matching IWriteOrderView
 * method only while weakReference still returns a view. Every order body carries the cached user's
 * id.
 */
package com.mibenia.activity.writeOrder;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.makeOutInvoice.invoice.InvoiceBean;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.writeOrder.bean.OrderPerViewBody;
import com.mibenia.activity.writeOrder.bean.PreViewBean;
import com.mibenia.activity.writeOrder.bean.SubmitOrderBody;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <pre>
 * desc   : MVP接口Presenter层
 * </pre>
 */
public class WriteOrderPresenter extends BasePresenter<IWriteOrderView> {
    /**
     * *提交预览订单
     *
     * @param houseId       房屋ID
     * @param is_deposit    押金是否下放
     * @param path          图片路径
     * @param preferentialId 优惠方式ID
     * @param startTime     到住时间
     * @param endTime       离住时间
     */
    public void getPreviewOrderInfo(String houseId, boolean is_deposit, List<String> path, String preferentialId, String startTime, String endTime) {
        // The user id is read from the cache at call time. If getUserInfo() returns null, this
        // throws NullPointerException before any request is made. The preview body has no check-in
        // persons and no invoice.
        OrderPerViewBody orderPerViewBody = new OrderPerViewBody(houseId, CacheUtil.getUserInfo().getUserId(), startTime, endTime, preferentialId, is_deposit, path);
        // The response is parsed as a PreViewBean and handled on the schedulers chosen by
        // Transformer.switchSchedulers.
        MyApplication.createApi().previewOrder(GsonUtils.getBody(orderPerViewBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PreViewBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(PreViewBean preViewBean) {
                        hideLoading();
                        // The view may be gone when the response arrives. In that case the result
                        // is dropped, but loading is still hidden above.
                        if (weakReference.get() != null) {
                            weakReference.get().getPreviewOrderInfo(preViewBean);
                        }
                    }
                });
    }

    /**
     * *提交续租预览订单
     *
     * @param houseId       房屋ID
     * @param is_deposit    押金是否下放
     * @param path          图片路径
     * @param oldOrderId    原始订单ID
     * @param preferentialId 优惠方式ID
     * @param startTime     到住时间
     * @param endTime       离住时间
     */
    public void renewPreviewOrder(String houseId, boolean is_deposit, List<String> path,
                                  String oldOrderId, String preferentialId, String startTime, String endTime) {
        // Same body as a normal preview plus oldOrderId, passed as the extra constructor argument.
        OrderPerViewBody orderPerViewBody = new OrderPerViewBody(houseId, CacheUtil.getUserInfo().getUserId(),
                startTime, endTime, preferentialId, is_deposit, path, oldOrderId);
        MyApplication.createApi().renewPreviewOrder(GsonUtils.getBody(orderPerViewBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PreViewBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(PreViewBean preViewBean) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The result goes to the same getPreviewOrderInfo callback as a normal
                            // preview, so the callback alone does not tell the two apart.
                            weakReference.get().getPreviewOrderInfo(preViewBean);
                        }
                    }
                });
    }


    public void getHouseReundPolicy(String houseId) {
        // Only the house id is sent. No user id is read from the cache here.
        MyApplication.createApi().getUnsubscribeProtocol(houseId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<String> arrayData) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The list inside ArrayData is passed to the view as received.
                            weakReference.get().getHouseReundPolicy(arrayData.getData());
                        }
                    }
                });
    }

    /**
     * *上传图片到服务器
     *
     * @param path
     */
    public void batchUpload(List<String> path) {
        // One part per path. An empty list builds zero parts, and the request is still sent.
        MultipartBody.Part[] parts = new MultipartBody.Part[path.size()];
        // For example, paths "/a/x.jpg" and "/b/y.png" give part file0 named x.jpg and part file1
        // named y.png, each with content type application/octet-stream.
        for (int i = 0; i < path.size(); i++) {
            //生成文件
            File file = new File(path.get(i));
            //生成RequestBody内容
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            //生成键值对
            parts[i] = MultipartBody.Part.createFormData("file" + i, file.getName(), requestBody);
        }
        MyApplication.createApi().batchUpload(parts)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<String> arrayData) {
                        if (weakReference.get() != null) {
                            // The uploaded result strings go to the view's batchUpload, which
                            // expects them in place of the local paths.
                            weakReference.get().batchUpload(arrayData.getData());
                        }
                    }
                });
    }

    /**
     * *提交订单
     */
    public void submitOrderOrder(String houseId, List<CheckInPersonBean> check_person, List<String> image_url, boolean is_deposit,
                                 InvoiceBean invoice, String startTime, String endTime, String preferential_id,
                                 List<CheckInPersonBean> relevant_person, List<String> health_codes) {
        // This full submission body adds check-in persons, relevant persons, health codes and the
        // invoice to the fields a preview sends.
        SubmitOrderBody submitOrderBody = new SubmitOrderBody(houseId, CacheUtil.getUserInfo().getUserId(),
                startTime, endTime, preferential_id, check_person, image_url, is_deposit, invoice, relevant_person, health_codes);
        MyApplication.createApi().submitOrderOrder(GsonUtils.getBody(submitOrderBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        // Code 1 is passed to the view's submitOrderOrderError so the screen can
                        // react to it. Any other code only shows a toast.
                        if (code == 1) {
                            if(weakReference.get() != null){
                                weakReference.get().submitOrderOrderError(msg);
                            }
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> objectData) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The string carried in ObjectData is handed to the view's
                            // submitOrderOrder.
                            weakReference.get().submitOrderOrder(objectData.getData());
                        }
                    }
                });
    }

    /**
     * *提交订单
     *
     * @param house_id      房屋id
     * @param image_url     图片路径
     * @param is_deposit    是否押金下放
     * @param date_begin    到住日期
     * @param date_end      离住日期
     * @param old_order_id  原始订单ID
     * @param yhfs_source_id 优惠方式ID
     */
    public void renewPreviewOrder(String house_id, List<String> image_url, boolean is_deposit,
                                  String date_begin, String date_end, String old_order_id, String yhfs_source_id) {
        // This overload posts to submitRenewOrder. Java tells the two renewPreviewOrder overloads
        // apart by parameter list: (String, boolean, List, ...) is the renewal preview, and
        // (String, List, boolean, ...) is this renewal submission. The body has no check-in
        // persons or invoice.
        SubmitOrderBody submitOrderBody = new SubmitOrderBody(house_id, CacheUtil.getUserInfo().getUserId(),
                date_begin, date_end, yhfs_source_id, is_deposit, image_url, old_order_id);
        MyApplication.createApi().submitRenewOrder(GsonUtils.getBody(submitOrderBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        // Errors follow the same code-1 rule as submitOrderOrder, and success
                        // reaches the same submitOrderOrder view callback.
                        if (code == 1) {
                            if(weakReference.get() != null){
                                weakReference.get().submitOrderOrderError(msg);
                            }
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> objectData) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().submitOrderOrder(objectData.getData());
                        }
                    }
                });
    }
}
