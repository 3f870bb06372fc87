/*
 * Withdrawal screen contract: two actions take an Alipay id or an amount string, and two callbacks
 * deliver a result message or a WeChat login model.
 */
package com.mibenia.activity.member.view;

import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.IBaseView;

public interface IMemberWithdrawDepositView extends IBaseView {
    void withdraw(String aliPayId);
    void withdrawDeposit(String money);
    void showMemberWithdrawDepositInfo(String info);
    void showWechatLoginInfo(LoginModel loginModel);
}
