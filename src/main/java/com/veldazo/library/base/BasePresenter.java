package com.veldazo.library.base;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly, so a reply that arrives after the screen is gone finds null and is dropped.
 */
public class BasePresenter<V extends IBaseView> {
    protected WeakReference<V> weakReference;

    public void attachView(V view) {
        weakReference = new WeakReference<>(view);
    }

    public void detachView() {
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    protected void toast(String msg) {
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().toast(msg);
        }
    }

    protected void showLoading() {
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().showLoading();
        }
    }

    protected void hideLoading() {
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().hideLoading();
        }
    }
}
