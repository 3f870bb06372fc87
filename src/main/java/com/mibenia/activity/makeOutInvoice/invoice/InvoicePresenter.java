/*
 * Sends invoice requests for the invoice screen and reports the result back to it. Each method
 * builds an InvoiceBean stamped with the cached user's id, posts it through the app API, and
 * switches threads via the shared transformer. On error it hides the loading indicator and shows
 * the server message. On success it hides the indicator and calls the view only while the weak
 * reference still holds it, so a closed screen receives nothing.
 */
package com.mibenia.activity.makeOutInvoice.invoice;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class InvoicePresenter extends BasePresenter<IInvoiceView> {

    /**
     * 申请发票，已弃用，用append
     *
     * @param type 1个人  2单位
     */
    @Deprecated
    public void applyInvoice(String type, String name, String taxNumber, String email, String orderNo, String phone) {
        // The body's userId comes from the cache, not from a parameter.
        InvoiceBean invoiceBean = new InvoiceBean(type, name, taxNumber, email, orderNo, CacheUtil.getUserInfo().getUserId(), phone);
        MyApplication.createApi().applyInvoice(GsonUtils.getBody(invoiceBean))
                .compose(Transformer.<ObjectData<LoginModel>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int e, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        // Delivers the returned LoginModel to showApplyInvoiceInfo, which also
                        // posts the "invoice" bus event.
                        if (weakReference.get() != null)
                            weakReference.get().showApplyInvoiceInfo(data.getData());
                    }
                });
    }

    /**
     * 新增发票
     */
    public void append(String type, String name, String taxNumber, String email, String orderNo, String phone) {
        InvoiceBean invoiceBean = new InvoiceBean(type, name, taxNumber, email, orderNo, CacheUtil.getUserInfo().getUserId(), phone);
        // The cached user id is sent both as a separate argument and inside the body.
        MyApplication.createApi().append(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(invoiceBean))
                .compose(Transformer.<ObjectData<String>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int e, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // The response string is handed to the view's append callback.
                        if (weakReference.get() != null)
                            weakReference.get().append(data.getData());
                    }
                });
    }

    /**
     * 修改发票
     */
    public void update(String type, String name, String taxNumber, String email, String orderNo, String phone, String UserId) {
        // The body's userId is the cached user's id; the UserId parameter is sent only as the
        // second separate argument.
        InvoiceBean invoiceBean = new InvoiceBean(type, name, taxNumber, email, orderNo, CacheUtil.getUserInfo().getUserId(), phone);
        MyApplication.createApi().update(CacheUtil.getUserInfo().getUserId(), UserId, GsonUtils.getBody(invoiceBean))
                .compose(Transformer.<ObjectData<String>>switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int e, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // Update reuses the view's append callback, so the screen reacts the same
                        // way to a new or an edited invoice.
                        if (weakReference.get() != null)
                            weakReference.get().append(data.getData());
                    }
                });
    }
}
