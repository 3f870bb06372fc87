/*
 * Sets either the login password or the wallet payment password after an SMS code check, based on
 * the int "type" extra. A type of 0 means the login password. Any other value means the payment
 * password, and type 1 also requires exactly six characters. The get_code button checks the phone
 * number, asks the presenter for a code and starts a countdown on that button. The sure_modify
 * button checks every field and calls one of two presenter methods. The presenter answers through
 * setPassword or setWalletPayPassword, and both show a toast and close the screen. onDestroy
 * cancels the shared countdown.
 */
package com.mibenia.activity.setting.settingPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.forgetPassword.ForgetPasswordPresenter;
import com.mibenia.activity.forgetPassword.IForgetPasswordView;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

/**
 * 设置登录密码和支付密码
 */

public class SettingPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements IForgetPasswordView {

    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.input_phone)
    EditText input_phone;
    @BindView(R.id.verification_code)
    EditText verification_code;
    @BindView(R.id.new_password)
    EditText new_password;
    private int type;

    /**
     * Only the type extra is passed. Callers must use 0 for the login password; every other value
     * goes down the payment-password path in getOnClick.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new ForgetPasswordPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        // If the extra is missing, the default is 0, so the screen sets the login password.
        type = getIntent().getIntExtra("type", 0);
        setTitle("设置密码");
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Created on the first code request and reused on later taps, so there is a single countdown
     * object; onDestroy cancels it and sets it to null.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;

    /**
     * Both buttons come here through the generated binding class, which registers one debounced
     * listener per button.
     */
    @OnClick({R.id.get_code, R.id.sure_modify})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                // The format check runs only after the empty check, so both cases show their own
                // toast.
                if (!StringUtils.checkMobile(input_phone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }
                // The countdown below starts right after this call and does not wait for the
                // presenter's answer.
                presenter.getMessageAuthenticationCode(input_phone.getText().toString().trim());
                //开始获取验证码按钮的倒计时
                if (verifyCodeTimeDown == null)
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60000, 1000, get_code);
                // 60000 ms with a 1000 ms interval gives sixty one-second ticks shown on get_code.
                verifyCodeTimeDown.startNow();
                break;
            case R.id.sure_modify:
                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                if (verification_code.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                    return;
                }
                if (new_password.getText().toString().trim().isEmpty()) {
                    toast("请输入新密码");
                    return;
                }
                // The length is taken after trimming and is checked only for type 1. For example,
                // "12345" is rejected and "123456" passes; any other type accepts any non-empty
                // length.
                if (type == 1 && new_password.getText().toString().trim().length() != 6) {
                    toast("请输入6位的新密码");
                    return;
                }
                // The two presenter calls take their arguments in different orders: the login call
                // takes phone, code, password, and the payment call takes password, phone, code.
                if (type == 0) {
                    presenter.setLoginPassword(input_phone.getText().toString().trim(), verification_code.getText().toString().trim(), new_password.getText().toString().trim());
                } else {
                    presenter.setWalletPayPassword(new_password.getText().toString().trim(), input_phone.getText().toString().trim(), verification_code.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void setPassword(LoginModel loginModel) {
        toast("修改成功");
        finish();
    }

    @Override
    public void setWalletPayPassword(LoginModel loginModel) {
        // Copies the payment-password flag from the reply into the cached user. This expects a
        // user to already be cached, and it writes the record back so later reads see the new
        // flag.
        LoginModel userInfo = CacheUtil.getUserInfo();
        userInfo.setIsPaymentPwdSet(loginModel.isIsPaymentPwdSet());
        CacheUtil.setUserInfo(userInfo);
        toast("修改成功");
        finish();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer updates get_code after the screen is gone.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
            verifyCodeTimeDown = null;
        }
        super.onDestroy();
    }

}
