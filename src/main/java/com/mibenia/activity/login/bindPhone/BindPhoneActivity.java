/*
 * Lets a user whose WeChat login came back without a phone number enter a phone and an SMS code,
 * then binds that phone to the WeChat OpenId and logs in. The OpenId arrives in the launching
 * Intent. getCode checks the phone and starts a VerifyCodeTimeDown of 60000 ms in 1000 ms steps on
 * the code button before asking the presenter for an SMS code. bind checks both fields before
 * calling bindPhoneLogin, and the presenter answers through login, which stores the user and posts
 * events that close the other login screens.
 */
package com.mibenia.activity.login.bindPhone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.activity.login.LoginPresenter;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.passwordLogin.ILoginView;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

/**
 * 绑定手机号：微信登录的账号还没有手机号时，用手机号和短信验证码登录并绑定该微信
 */
public class BindPhoneActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    private EditText input_phone;           //手机号
    private EditText verification_code;     //验证码
    private TextView get_code;              //获取验证码
    private TextView bind_phone;            //绑定并登录

    private String openId;                  //微信 OpenId
    private VerifyCodeTimeDown verifyCodeTimeDown;

    public static void startActivity(Context context, String openId) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // The key "openId" must match the one read in initView; without the extra, openId is null
        // and goes to bindPhoneLogin as it is.
        intent.putExtra("openId", openId);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("绑定手机号");
        openId = getIntent().getStringExtra("openId");
        input_phone = findViewById(R.id.input_phone);
        verification_code = findViewById(R.id.verification_code);
        get_code = findViewById(R.id.get_code);
        bind_phone = findViewById(R.id.bind_phone);
        input_phone.setHint("请输入手机号");
        verification_code.setHint("请输入验证码");
        get_code.setText("获取验证码");
        bind_phone.setText("绑定并登录");
        get_code.setOnClickListener(v -> getCode());
        bind_phone.setOnClickListener(v -> bind());
    }

    @Override
    public void doBusiness() {

    }

    private void getCode() {
        String phone = input_phone.getText().toString().trim();
        if (phone.isEmpty()) {
            toast("请输入手机号");
            return;
        }
        if (!StringUtils.checkMobile(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        // The timer is made lazily and kept, so a second tap calls startNow on the same instance
        // instead of creating another one.
        if (verifyCodeTimeDown == null) {
            verifyCodeTimeDown = new VerifyCodeTimeDown(60000L, 1000L, get_code);
        }
        verifyCodeTimeDown.startNow();
        presenter.getMessageAuthenticationCode(phone);
    }

    private void bind() {
        String phone = input_phone.getText().toString().trim();
        String code = verification_code.getText().toString().trim();
        // Checks run in a fixed order (phone present, phone format, code present), and each stops
        // at the first failure with its own toast.
        if (phone.isEmpty()) {
            toast("请输入手机号");
            return;
        }
        if (!StringUtils.checkMobile(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (code.isEmpty()) {
            toast("请输入验证码");
            return;
        }
        showLoading();
        presenter.bindPhoneLogin(phone, code, openId);
    }

    /**
     * 绑定成功即登录：保存用户，关闭一键登录页和各登录页
     */
    @Override
    public void login(LoginModel loginModel) {
        // The user is saved and the login flag set before the events go out, so screens reacting
        // to "login_success" can already read the new user from CacheUtil.
        CacheUtil.setUserInfo(loginModel);
        CacheUtil.setIsLogin(true);
        toast("绑定成功");
        // Both values are empty, so a host that passes the "close_one_key" value to
        // OneKeyLoginUtil.closeOneKeyLogin takes its plain quit branch and not a WeChat login.
        LiveDateBus.get().post("close_one_key", "");
        LiveDateBus.get().post("login_success", "");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the timer from ticking against the code button after the activity
        // is gone.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
            verifyCodeTimeDown = null;
        }
        super.onDestroy();
    }
}
