/*
 * Sends the invoice-title requests for the signed-in user and hands each result to the attached
 * view. Each public method builds its request with the cached user id through
 * MyApplication.createApi() and subscribes an observer. On error the observer calls hideLoading
 * and toasts the server message; on success it calls hideLoading and passes the payload to one
 * view method, but only while weakReference.get() still returns a view. applyInvoice and
 * hotelApplyInvoice build the same InvoiceBean body, send it to different endpoints and report to
 * the same view callback.
 */
package com.mibenia.activity.makeOutInvoice.invoiceTitleManagement;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.makeOutInvoice.invoice.InvoiceBean;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BasePresenter;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

public class InvoiceTitleManagementPresenter extends BasePresenter<IInvoiceTitleManagementView> {


    /**
     * 发票抬头列表
     */
    public void getInvoiceTitleManagement() {
        // The list is scoped by the cached user's id, so CacheUtil.getUserInfo() must return a
        // user before this is called.
        MyApplication.createApi().titles(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<InvoiceTitleManagementBean>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<InvoiceTitleManagementBean> datas) {
                        hideLoading();
                        // The view is reached through a weak reference; if the screen is gone by
                        // the time the response arrives, the result is dropped.
                        if (weakReference.get() != null) {
                            weakReference.get().getInvoiceTitleManagement(datas.getData());
                        }
                    }
                });
    }

    /**
     * 申请发票
     */
    public void applyInvoice(String title, String taxNumber, String remark, String address, String bankName, String bankCardNumber) {
        // The cached user id goes sixth, between bankName and bankCardNumber, not in this method's
        // own parameter order; keep that position when changing either signature.
        InvoiceBean bean = new InvoiceBean(title, taxNumber, remark, address, bankName, CacheUtil.getUserInfo().getUserId(), bankCardNumber);
        MyApplication.createApi().applyInvoice(GsonUtils.getBody(bean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> datas) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().showApplyInvoiceInfo(datas.getData());
                        }
                    }
                });
    }

    /**
     * 酒店申请发票
     */
    public void hotelApplyInvoice(String title, String taxNumber, String remark, String address, String bankName, String bankCardNumber) {
        InvoiceBean bean = new InvoiceBean(title, taxNumber, remark, address, bankName, CacheUtil.getUserInfo().getUserId(), bankCardNumber);
        // The body and callbacks match applyInvoice and only the endpoint differs, so
        // showApplyInvoiceInfo alone cannot tell which kind of request produced the data.
        MyApplication.createApi().hotelApplyInvoice(GsonUtils.getBody(bean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> datas) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().showApplyInvoiceInfo(datas.getData());
                        }
                    }
                });
    }

    /**
     * 删除
     */
    public void del(String id) {
        // The view receives the server's string payload from the response, not the id that was
        // passed in here.
        MyApplication.createApi().del(CacheUtil.getUserInfo().getUserId(),id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> datas) {
                        hideLoading();
                        if (weakReference.get() != null) {
                            weakReference.get().del(datas.getData());
                        }
                    }
                });
    }
}
