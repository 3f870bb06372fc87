/*
 * Sends the cancellation requests of an order and hands each reply back to the view. Each method
 * builds a call on MyApplication.createApi, applies Transformer.switchSchedulers, hides the
 * loading indicator in both callbacks and calls the view only while the weak reference still holds
 * it. The homestay and hotel cancellations send a JSON body from an ordered map and reduce their
 * ObjectData reply to one BaseData through result.
 */
package com.mibenia.activity.unsubscribeOrder;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.unsubscribeOrder.bean.OrderUnsubscribeBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.BaseData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the refund notice of an order and sends a homestay or hotel cancellation.
 */
public class UnsubscribeOrderPresenter extends BasePresenter<IUnsubscribeOrderView> {

    /**
     * 申请退订前的提示信息（退款金额、扣费说明）
     */
    public void getApplyUnsubscribeInfo(String orderNo) {
        // The indicator shown here is hidden in both the error and the success callback.
        showLoading();
        MyApplication.createApi()
                .getApplyUnsubscribeInfo(orderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<OrderUnsubscribeBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        // The server or transport message is shown as is.
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(OrderUnsubscribeBean data) {
                        hideLoading();
                        // The view may already be collected when the reply arrives; a null
                        // reference just drops the result.
                        if (weakReference.get() != null) {
                            weakReference.get().getUnsubscribeOrder(data);
                        }
                    }
                });
    }

    /**
     * 民宿退订
     *
     * @param payType 1 余额 2 原路退回
     * @param remark  退订说明
     * @param reason  退订原因 id，"0" 为未选
     */
    public void applyUnsubscribe(String orderNo, String payType, String remark, String reason) {
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order written. The
        // key spellings are the field names sent to the server.
        Map<String, Object> body = new LinkedHashMap<>();
        // The user id comes from the cached login info, not from a parameter.
        body.put("UserId", CacheUtil.getUserInfo().getUserId());
        body.put("PayType", payType);
        body.put("Remark", remark);
        body.put("Reason", reason);
        // The order number goes as its own argument and the map as the request body built by
        // GsonUtils.getBody.
        MyApplication.createApi()
                .applyUnsubscribe(orderNo, GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<BaseData>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<BaseData> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The view receives the reduced outcome, not the wrapper.
                            weakReference.get().unsubscribeOrder(result(data));
                        }
                    }
                });
    }

    /**
     * 酒店退订，退款原路退回，所以不带 payType
     */
    public void hotelApplyUnsubscribe(String orderNumber, String remark, String reason) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Remark", remark);
        body.put("Reason", reason);
        // Unlike the homestay call, the user id travels as a separate argument instead of inside
        // the body.
        MyApplication.createApi()
                .hotelApplyUnsubscribe(CacheUtil.getUserInfo().getUserId(), orderNumber, GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<BaseData>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<BaseData> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().unsubscribeHotelOrder(result(data));
                        }
                    }
                });
    }

    /**
     * The cancellation outcome is the inner data (IsSuccessful and Message); a reply without one
     * stands for itself.
     */
    private BaseData result(ObjectData<BaseData> data) {
        // When the reply carries inner data, that inner object is returned. When the inner data is
        // null, the ObjectData itself is returned as the BaseData, so the view always gets a
        // non-null object to read.
        return data.getData() != null ? data.getData() : data;
    }
}
