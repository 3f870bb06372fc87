/*
 * Loads the signed-in user's orders for a from/to range and runs the isFristAuth request,
 * reporting each outcome to an IOrderView. Both calls build their request from cached user info
 * and pass it through the library's scheduler transformer. On either outcome they clear the
 * loading state, then call the view if one is still attached. getOrderList receives the list
 * directly through CommonObserver, while isFristAuth only signals success or error.
 */
package com.mibenia.activity.mineOrder.fragment;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.List;

public class OrderPresenter extends BasePresenter<IOrderView> {
    public void getOrderList(String from,String to) {

        // The user id is read from the cache when the request is built, so the call uses whichever
        // user is cached at that moment.
        MyApplication.createApi()
                .getOrderList(CacheUtil.getUserInfo().getUserId(),from,to)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<OrderBean>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        // The toast shows the message; the view ends its refresh or load-more.
                        toast(msg);
                        if (weakReference.get() != null) {
                            // The failure reaches the view with its code after the toast, letting
                            // the screen react beyond the message.
                            weakReference.get().getOrderListFail(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(List<OrderBean> data1) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The list arrives already unwrapped from CommonObserver, with no
                            // ArrayData getData step.
                            weakReference.get().getOrderList(data1);
                        }
                    }


                });


    }

    public void isFristAuth(String autoId) {
        // Sends the given id together with the cached user's id card number, read when the request
        // is built.
        MyApplication.createApi()
                .isFristAuth(autoId, CacheUtil.getUserInfo().getIdCardNumber())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // No toast on this path; the view alone decides how to report the
                            // error.
                            weakReference.get().isFristAuthEorr();
                        }

                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data1) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            // The string inside ObjectData is not read, so success is signalled to
                            // the view without any value.
                            weakReference.get().isFristAuth();
                        }
                    }

                });
    }


}
