package com.veldazo.library.base;

/**
 * What every screen offers its presenter: a toast and the loading dialog.
 */
public interface IBaseView {
    void toast(String msg);

    void showLoading();

    void hideLoading();
}
