/*
 * Sends order-related requests for the order-details screen and passes the results to its view
 * interface. Each method builds a request from the order id and, in most cases, the cached user
 * id, applies Transformer.switchSchedulers(), and subscribes an observer. Both callbacks first
 * call hideLoading(); on error the server message is shown with toast, and on success the result
 * goes to the matching IOrderDetailsView method only while the view behind weakReference still
 * exists. The methods share no state, so they can be called in any order.
 */
package com.mibenia.activity.orderDetails;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.houseDetail.bean.ManagerPhoneBean;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderDetails.bean.CheckInAheadofTimeBody;
import com.mibenia.activity.orderDetails.bean.CommonBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

/**
 * The view is held through the weakReference inherited from BasePresenter, so a request that
 * finishes after the screen is gone is dropped silently.
 */
public class OrderDetailsPresenter extends BasePresenter<IOrderDetailsView> {
    /**
     * Fetches one order; the view's getOrderDetail receives the unwrapped OrderBean.
     */
    public void getOrderDetail(String id) {
        // Besides the order and user ids, the cached longitude and latitude are sent with the
        // request.
        MyApplication.createApi().getOrderDetail(id, CacheUtil.getUserInfo().getUserId(), CacheUtil.getLongitude(), CacheUtil.getLatitude())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<OrderBean>>() {
                    @Override
                    protected void onError(int resultCode, String resultMsg) {
                        // hideLoading() runs on both paths, so a loading state shown before the
                        // call is cleared whether or not the request succeeds.
                        hideLoading();
                        toast(resultMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<OrderBean> data) {
                        hideLoading();
                        // Without this check a view released by the time the response arrives
                        // would cause a NullPointerException here.
                        if (weakReference.get() != null) {
                            weakReference.get().getOrderDetail(data.getData());
                        }
                    }
                });
    }

    /**
     * Cancels the order for the cached user; the view gets only the String inside the ObjectData
     * wrapper.
     */
    public void cancelOrder(String id) {
        MyApplication.createApi().cancelOrder(id, CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int resultCode, String resultMsg) {
                        hideLoading();
                        toast(resultMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().cancelOrder(data.getData());
                        }
                    }
                });
    }

    /**
     * Asks for check-in ahead of the booked schedule, sending the order id in the call and a JSON
     * body.
     */
    public void checkinbeforeschedule(String id) {
        // The body is stamped with the device's current time from DateUtils when this method runs,
        // not when the request is sent.
        CheckInAheadofTimeBody body = new CheckInAheadofTimeBody(CacheUtil.getUserInfo().getUserId(), DateUtils.getCurrentTime());
        // GsonUtils.getBody serialises the body object into the request body the API call expects.
        MyApplication.createApi().checkinbeforeschedule(id, GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonBean>() {
                    @Override
                    protected void onError(int resultCode, String resultMsg) {
                        hideLoading();
                        toast(resultMsg);
                    }

                    @Override
                    protected void onSuccess(CommonBean data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().checkinbeforeschedule(data);
                        }
                    }
                });
    }

    /**
     * Asks by order id alone, without the user id; the view decides what to do from the
     * CommonBean.
     */
    public void getIsCanRenew(String id) {
        MyApplication.createApi().getIsCanRenew(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonBean>() {
                    @Override
                    protected void onError(int resultCode, String resultMsg) {
                        hideLoading();
                        toast(resultMsg);
                    }

                    @Override
                    protected void onSuccess(CommonBean data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getIsCanRenew(data);
                        }
                    }
                });
    }

    /**
     * Deletes the order for the cached user; like cancelOrder it forwards only the wrapped String.
     */
    public void deleteOrder(String id) {
        MyApplication.createApi().deleteOrder(id, CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int resultCode, String resultMsg) {
                        hideLoading();
                        toast(resultMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().deleteOrder(data.getData());
                        }
                    }
                });
    }

    /**
     * Fetches a ManagerPhoneBean for the given id and hands the whole bean to the view.
     */
    public void getManagerPhone(String id) {
        MyApplication.createApi().getManagerPhone(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ManagerPhoneBean>() {
                    @Override
                    protected void onError(int resultCode, String resultMsg) {
                        hideLoading();
                        toast(resultMsg);
                    }

                    @Override
                    protected void onSuccess(ManagerPhoneBean data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getManagerPhone(data);
                        }
                    }
                });
    }

    /**
     * Takes only the id; the String unwrapped from the response goes to the view's cleanerpwd.
     */
    public void cleanerpwd(String id) {
        MyApplication.createApi().cleanerpwd(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int resultCode, String resultMsg) {
                        hideLoading();
                        toast(resultMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().cleanerpwd(data.getData());
                        }
                    }
                });
    }
}
