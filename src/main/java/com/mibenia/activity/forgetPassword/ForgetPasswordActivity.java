/*
 * Lets the user reset the login password with a phone number and an SMS code. getOnClick validates
 * the inputs for each button and hands the trimmed values to ForgetPasswordPresenter. A successful
 * reset comes back through setPassword, which shows a toast and closes the screen. The code button
 * also starts a 60-second countdown on get_code, which onDestroy cancels.
 */
package com.mibenia.activity.forgetPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.login.bean.LoginModel;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements IForgetPasswordView {


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Called by BaseActivity; presenter must be set before any click reaches getOnClick,
        // because both branches call it.
        presenter = new ForgetPasswordPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_password;
    }

    //手机号
    @BindView(R.id.input_phone)
    EditText input_phone;

    //验证码
    @BindView(R.id.verification_code)
    EditText verification_code;

    //新密码
    @BindView(R.id.new_password)
    EditText new_password;

    //获取验证码
    @BindView(R.id.get_code)
    TextView get_code;

    /**
     * Created on the first valid code request and then reused, so later requests restart the same
     * countdown.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;


    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Both buttons are routed here by the generated binding, and the view id selects the branch.
     */
    @OnClick({R.id.get_code, R.id.change_password})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.change_password://确认提交
                // Each check trims first, so input made only of spaces counts as empty.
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
                // The length is counted after trimming and must be 6 to 12 inclusive, so 5
                // characters are rejected while 6 and 12 pass.
                if (new_password.getText().toString().trim().length() < 6 || new_password.getText().toString().trim().length() > 12) {
                    toast("请输入6-12位密码");
                    return;
                }
                // Only the password length is checked here; the code is sent as typed, with
                // surrounding spaces trimmed.
                presenter.setLoginPassword(input_phone.getText().toString().trim(), verification_code.getText().toString().trim(),
                        new_password.getText().toString().trim());
                //修改密码
                break;
            case R.id.get_code:

                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtils.checkMobile(input_phone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }

                // The countdown lasts 60000 ms and ticks every 1000 ms on the get_code view.
                if (verifyCodeTimeDown == null) {
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60 * 1000L, 1000L, get_code);
                }
                // The countdown starts before the request is sent, so it runs even if the request
                // later fails.
                verifyCodeTimeDown.startNow();

                presenter.getMessageAuthenticationCode(input_phone.getText().toString().trim());
                //获取验证码
                break;
        }
    }

    @Override
    public void setPassword(LoginModel bean) {
        // Called by the presenter only after a successful response.
        toast("修改成功");
        finish();
    }

    @Override
    public void setWalletPayPassword(LoginModel bean) {
        toast("修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from reaching get_code after the
        // screen is gone.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
        super.onDestroy();
    }
}
