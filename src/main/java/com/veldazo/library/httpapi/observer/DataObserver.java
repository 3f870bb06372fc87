/*
 * Observer that registers each subscription with RxHttpUtils, sends a decoded response wrapper to
 * onSuccess or onError according to its code, and dismisses the optional progress dialog when the
 * stream errors or completes. Subclasses supply only the two abstract callbacks.
 */
package com.veldazo.library.httpapi.observer;

import android.app.Dialog;

import com.veldazo.library.httpapi.RxHttpUtils;
import com.veldazo.library.httpapi.base.BaseDataObserver;
import com.veldazo.library.httpapi.bean.BaseData;

import io.reactivex.disposables.Disposable;

public abstract class DataObserver<T extends BaseData> extends BaseDataObserver<T> {
    private Dialog mProgressDialog;

    public DataObserver() {
    }

    public DataObserver(Dialog progressDialog) {
        mProgressDialog = progressDialog;
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        RxHttpUtils.addDisposable(disposable);
    }

    @Override
    public void doOnError(int code, String msg) {
        dismissLoading();
        onError(code, msg);
    }

    @Override
    public void doOnNext(T data) {
        // Only code 0 counts as success; any other code is reported through onError with the
        // server's message. The dialog stays open here and is closed later by doOnCompleted.
        if (data.getCode() != 0) {
            onError(data.getCode(), data.getMsg());
        } else {
            onSuccess(data);
        }
    }

    @Override
    public void doOnCompleted() {
        dismissLoading();
    }

    /**
     * 关闭页面加载动画
     */
    private void dismissLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 结果成功回调
     */
    protected abstract void onSuccess(T data);

    /**
     * 请求数据失败回调
     */
    protected abstract void onError(int code, String msg);
}
