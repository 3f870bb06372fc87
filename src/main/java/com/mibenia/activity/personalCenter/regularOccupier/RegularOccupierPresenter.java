/*
 * Sends the signed-in user's frequent-guest and guardian requests to the backend and hands the
 * results to an IRegularOccupierView. Every method builds its call from MyApplication.createApi(),
 * applies Transformer.switchSchedulers() and subscribes an observer whose callbacks first call
 * hideLoading(). The list endpoints use CommonObserver and pass the list straight through, while
 * the others use DataObserver over an ObjectData wrapper and forward its getData() value. Errors
 * mostly become a toast, but modifyCheckInPerson sends them to one of two view methods chosen by
 * error code.
 */
package com.mibenia.activity.personalCenter.regularOccupier;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.searchHouse.bean.CollectBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.util.List;

/**
 * Holds no state of its own, so each call is independent and several requests can be in flight at
 * once, with callbacks arriving in whatever order the responses do.
 */
public class RegularOccupierPresenter extends BasePresenter<IRegularOccupierView> {

    /**
     * Loads the user's saved frequent check-in people, using the user id from CacheUtil, and
     * passes the list unchanged to the view's getOftenCheckInPersonList.
     */
    public void getOftenCheckInPersonList() {
        MyApplication.createApi()
                .getOftenCheckInPersonList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<CheckInPersonBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(List<CheckInPersonBean> data) {
                        hideLoading();
                        // The view may already be gone when the response arrives, so get() is
                        // checked before each callback; without the check a late response would
                        // throw instead of being dropped.
                        if (weakReference.get() != null) {
                            weakReference.get().getOftenCheckInPersonList(data);
                        }
                    }
                });
    }

    /**
     * Same flow as getOftenCheckInPersonList but against the guardian endpoint, delivering the
     * list to getUserGuardian.
     */
    public void getUserGuardian() {
        MyApplication.createApi()
                .getUserGuardian(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<CheckInPersonBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(List<CheckInPersonBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().getUserGuardian(data);
                        }
                    }
                });
    }

    /**
     * Deletes one frequent check-in person by id for the current user; the string payload is
     * unwrapped from ObjectData before it reaches the view.
     */
    public void deleteOftenCheckInPerson(String itineraryOftenPerId) {
        MyApplication.createApi()
                .deleteOftenCheckInPerson(CacheUtil.getUserInfo().getUserId(), itineraryOftenPerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().deleteOftenCheckInPerson(data.getData());
                        }
                    }
                });
    }

    /**
     * Deletes a guardian by id for the current user and forwards the unwrapped string payload to
     * the view.
     */
    public void delUserGuardian(String guardianId) {
        MyApplication.createApi()
                .delUserGuardian(CacheUtil.getUserInfo().getUserId(), guardianId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().deleteOftenCheckInPerson(data.getData());
                        }
                    }
                });
    }

    /**
     * Replaces the peers on an order: the whole list is wrapped in a ModifyCheckInPersonBody,
     * serialized into a request body by GsonUtils, and sent with the order id and user id.
     */
    public void modifyCheckInPerson(String orderId, List<CheckInPersonBean> checkInPersonBeans) {
        ModifyCheckInPersonBody modifyCheckInPersonBody = new ModifyCheckInPersonBody();
        modifyCheckInPersonBody.setOrderPeers(checkInPersonBeans);
        MyApplication.createApi()
                .modifyCheckInPerson(orderId, CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(modifyCheckInPersonBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        // Error code 1 goes to modifyCheckInPersonError and every other code to
                        // modifyCheckInPersonError1, so the view can handle that one case apart;
                        // unlike the other methods, no toast is shown here.
                        if (code == 1) {
                            if (weakReference.get() != null) {
                                weakReference.get().modifyCheckInPersonError(msg);
                            }
                        } else if (weakReference.get() != null) {
                            weakReference.get().modifyCheckInPersonError1(msg);
                        }
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().modifyCheckInPerson(data.getData());
                        }
                    }
                });
    }

    /**
     * Sends only the first person in the list for the order; an empty list throws
     * IndexOutOfBoundsException at get(0) before any request starts, and unlike the other calls no
     * user id is attached.
     */
    public void hotelOrderPeerSet(String orderId ,List<CheckInPersonBean> checkInPersonBean) {
        CheckInPersonBean data = checkInPersonBean.get(0);
        MyApplication.createApi()
                .hotelOrderPeerSet(orderId ,GsonUtils.getBody(data))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<CollectBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<CollectBean> data) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().hotelOrderPeerSet(data.getData());
                        }
                    }
                });
    }
}
