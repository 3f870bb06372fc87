package com.veldazo.library.httpapi.base;

import com.veldazo.library.httpapi.RxHttpUtils;
import com.veldazo.library.httpapi.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Turns an Observer's callbacks into doOn* calls; a failure arrives as ApiException's code and message.
 * A finished request leaves RxHttpUtils' disposables, where doOnSubscribe may have put it.
 */
public abstract class BaseDataObserver<T> implements Observer<T> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        RxHttpUtils.removeDisposable(disposable);
        ApiException exception = ApiException.handleException(e);
        doOnError(exception.getCode(), exception.getMessage());
    }

    @Override
    public void onComplete() {
        RxHttpUtils.removeDisposable(disposable);
        doOnCompleted();
    }

    public abstract void doOnSubscribe(Disposable disposable);

    public abstract void doOnError(int code, String msg);

    public abstract void doOnNext(T data);

    public abstract void doOnCompleted();
}
