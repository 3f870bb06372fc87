/*
 * Success callbacks that ForgetPasswordPresenter invokes, each receiving the LoginModel from the
 * response.
 */
package com.mibenia.activity.forgetPassword;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

public interface IForgetPasswordView extends IBaseView {

    void setPassword(LoginModel bean);//修改登录密码
    void setWalletPayPassword(LoginModel bean);//修改支付密码
}
