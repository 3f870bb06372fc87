/*
 * Callbacks through which the real-name verification screen receives login results, uploaded ID
 * photo paths and the success signal.
 */
package com.mibenia.activity.personalCenter.realNameAuthentication;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

public interface IRealNameAuthenticationView extends IBaseView {
    void login(LoginModel model);

    void loginError(String msg);

    void getPhotPath(String type, String path);

    void authSuccess(String path);
}
