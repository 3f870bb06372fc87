/*
 * Phone-change screen where the user enters a new number, requests an SMS code, and then submits
 * number and code through ModifyMobilePresenter. A success callback writes the new number into the
 * cached user info and closes the screen, which AccountSecurityActivity picks up in onResume. The
 * get-code button also runs a countdown that is cancelled in onDestroy.
 */
package com.mibenia.activity.setting.modifyMobile;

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
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

public class ModifyMobileActivity extends BaseActivity<ModifyMobilePresenter> implements IModifyMobileView {

    @BindView(R.id.input_phone)
    EditText input_phone;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.verification_code)
    EditText verification_code;

    /**
     * Created lazily on the first valid code request and reused afterwards. It stays null if no
     * code was ever requested, hence the check in onDestroy.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, ModifyMobileActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new ModifyMobilePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("修改信息");
    }

    @OnClick({R.id.get_code,R.id.sure_modify})
    public void getOnClick(View view){
        switch (view.getId()){
            case R.id.get_code:
                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtils.checkMobile(input_phone.getText().toString().trim())){
                    toast("请输入正确的手机号");
                    return;
                }
                presenter.getMessageAuthenticationCode( input_phone.getText().toString().trim());
                if(verifyCodeTimeDown ==null){
                    // Counts 60000 ms in 1000 ms steps, that is 60 ticks, shown on the get_code
                    // view.
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60000L, 1000L, get_code);
                }
                // Started as soon as the request is fired, not when it replies, so the countdown
                // runs even if the code request fails.
                verifyCodeTimeDown.startNow();
                break;
            case R.id.sure_modify:
                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                // Submit checks only that the fields are not empty; the phone format is checked
                // only before requesting a code.
                if (verification_code.getText().toString().trim().isEmpty()){
                    toast("请输入验证码");
                    return;
                }
                presenter.getChangePhone(input_phone.getText().toString().trim(),verification_code.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getChangePhone(String data) {
        toast("修改成功");
        LoginModel info = CacheUtil.getUserInfo();
        // Takes the number from the field as it reads when the reply arrives, not the value that
        // was sent.
        info.setPhone(input_phone.getText().toString().trim());
        CacheUtil.setUserInfo(info);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the timer stops updating get_code once the screen is
        // gone.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    public void doBusiness() {

    }
}
