/*
 * Lets the user bind an Alipay account. The fields are pre-filled from cached user info. One
 * button requests an SMS code for the entered phone and starts a countdown, and another submits
 * account, name and code through the presenter. When the presenter reports success, the cached
 * user info is marked as bound, updated with the submitted values and saved, and then the activity
 * closes. The s* fields are refreshed from the inputs only during validation, so the success
 * callback stores what was last validated.
 */
package com.mibenia.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.member.presenter.BindAlipayNumberPresenter;
import com.mibenia.activity.member.view.IBindAlipayNumberView;
import com.mibenia.activity.utils.CacheUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

/**
 * 绑定支付宝账号
 */
public class BindAlipayNumberActivity extends BaseActivity<BindAlipayNumberPresenter> implements IBindAlipayNumberView {
    @BindView(R.id.edt_alipay_name)
    EditText mEdtAlipayName;
    @BindView(R.id.edt_alipay_number)
    EditText mEdtAlipayNumber;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.get_code)
    TextView mGetCode;
    @BindView(R.id.edt_code)
    EditText mEdtCode;
    @BindView(R.id.confirm)
    TextView mConfirm;


    /**
     * Created on the first valid code request and reused on later ones; it stays null if no code
     * was ever requested.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;

    private String sAlipayName;
    private String sAlipayNumber;
    private String sPhone;
    private String sCode;
    private String sStatus;

    /**
     * Adds no extras, so the "status" read in initView is null when the screen is opened this way.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BindAlipayNumberActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bind_alipay_number;
    }

    @Override
    public void initPresenter() {
        presenter = new BindAlipayNumberPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("绑定支付宝账号");
        sStatus = getIntent().getStringExtra("status");

        sPhone = CacheUtil.getUserInfo().getPhone();
        sAlipayName = CacheUtil.getUserInfo().getAliName();
        sAlipayNumber = CacheUtil.getUserInfo().getAliAccount();

        // Only non-empty cached values are written, so an empty value leaves the layout's own text
        // in place.
        if (!StringUtils.isEmpty(sPhone))
            mEdtPhone.setText(sPhone);
        if (!StringUtils.isEmpty(sAlipayName))
            mEdtAlipayName.setText(sAlipayName);
        if (!StringUtils.isEmpty(sAlipayNumber))
            mEdtAlipayNumber.setText(sAlipayNumber);

        initClick();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onDestroy() {
        // The countdown exists only if a code was requested, hence the null check before
        // cancelling.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
        super.onDestroy();
    }

    private void initClick() {
        // 获取验证码
        RxView.clicks(mGetCode).subscribe(unit -> {
            if (isVerifyPhone()) {
                if (verifyCodeTimeDown == null) {
                    // 60000 ms in total with a 1000 ms step, that is sixty ticks applied to
                    // mGetCode.
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60000,
                            1000, mGetCode);
                }
                // Restarted on each valid tap, and the code is then requested for the phone just
                // validated into sPhone.
                verifyCodeTimeDown.startNow();
                presenter.getMessageAuthenticationCode(sPhone);
            }
        });
        // 确定绑定
        RxView.clicks(mConfirm).subscribe(unit -> {
            if (isVerifyEdt()) {
                // Arguments go in the order account, name, code. The phone is not sent.
                presenter.bindAlipayNumber(sAlipayNumber, sAlipayName, sCode);
            }
        });
    }

    private boolean isVerifyPhone() {
        // Side effect: sPhone is replaced here. If no code was ever requested, it keeps the cached
        // phone from initView, and that value is what the success callback saves.
        sPhone = mEdtPhone.getText().toString().trim();
        // getText().toString() never returns null, so the test comes down to non-empty plus
        // checkMobile. A number that fails either test gets the same prompt.
        if (sPhone != null && !TextUtils.isEmpty(sPhone) && StringUtils.checkMobile(sPhone)) {
            return true;
        }
        toast("请输入手机号码");
        return false;
    }

    /**
     * Checks name, then account, then code, and stops at the first empty one with its own prompt;
     * fields after that one are not re-read.
     */
    private boolean isVerifyEdt() {
        sAlipayName = mEdtAlipayName.getText().toString().trim();
        if (sAlipayName == null || TextUtils.isEmpty(sAlipayName)) {
            toast("请输入证件上的真实姓名！");
            return false;
        }
        sAlipayNumber = mEdtAlipayNumber.getText().toString().trim();
        if (sAlipayNumber == null || TextUtils.isEmpty(sAlipayNumber)) {
            toast("请输入支付宝账号！");
            return false;
        }
        sCode = mEdtCode.getText().toString().trim();
        if (sCode == null || TextUtils.isEmpty(sCode)) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    // 绑定支付宝账号结果
    @Override
    public void showBindAlipayNumberInfo(LoginModel alipayInfoBeanData) {
        // Changes the cached user object in place and then stores it again with setUserInfo, so
        // later reads of the cache see the bound account.
        LoginModel userInfo = CacheUtil.getUserInfo();
        userInfo.setIsBindAliPay(true);
        userInfo.setAliAccount(sAlipayNumber);
        userInfo.setAliName(sAlipayName);
        userInfo.setPhone(sPhone);

        CacheUtil.setUserInfo(userInfo);

        finish();
    }

    private void gotoMyWalletActivity() {
    }

    private void gotoLandlordWalletActivity() {
    }
}
