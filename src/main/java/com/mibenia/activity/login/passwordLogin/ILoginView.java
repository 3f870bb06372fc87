/*
 * Lets the presenter return a finished login result to the screen.
 */
package com.mibenia.activity.login.passwordLogin;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

public interface ILoginView extends IBaseView {
    void login(LoginModel loginModel);
}
