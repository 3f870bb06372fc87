/*
 * Passes each received item straight to onSuccess, and any failure, as ApiException's code and
 * message, to onError. On subscribe the request joins RxHttpUtils' disposable set, and completion
 * adds nothing further.
 */
package com.veldazo.library.httpapi.observer;

import com.veldazo.library.httpapi.RxHttpUtils;
import com.veldazo.library.httpapi.base.BaseDataObserver;

import io.reactivex.disposables.Disposable;

/**
 * Observer for responses that are not wrapped in BaseData: whatever arrives is a success.
 */
public abstract class CommonObserver<T> extends BaseDataObserver<T> {

    @Override
    public void doOnSubscribe(Disposable disposable) {
        RxHttpUtils.addDisposable(disposable);
    }

    @Override
    public void doOnError(int code, String msg) {
        onError(code, msg);
    }

    @Override
    public void doOnNext(T data) {
        onSuccess(data);
    }

    @Override
    public void doOnCompleted() {
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(int code, String msg);
}
