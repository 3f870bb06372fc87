/*
 * Screen callback that receives the LoginModel produced when an Alipay account is bound.
 */
package com.mibenia.activity.member.view;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

public interface IBindAlipayNumberView extends IBaseView {
    void showBindAlipayNumberInfo(LoginModel loginModel);
}
