/*
 * Shows whether a payment password is set and opens the screen that sets or changes it. The state
 * is not fetched from the server: onResume reads the cached user from CacheUtil each time the
 * screen comes back, so it reflects whatever the password screen stored there. The type extra
 * decides which flags count as set.
 */
package com.mibenia.activity.mineWallet.payManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.setting.settingPassword.SettingPasswordActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;

/**
 * 支付管理：显示支付密码是否已设置，并进入设置/修改支付密码（手机号+短信验证码）
 */
public class PayManagementActivity extends BaseActivity {

    private TextView pay_password_state;    //支付密码状态
    private TextView set_pay_password;      //设置/修改支付密码
    /**
     * 0 租客钱包，1 房东钱包
     */
    private int type;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, PayManagementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pay_management;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("支付管理");
        // A missing extra defaults to 0, the tenant case.
        type = getIntent().getIntExtra("type", 0);
        pay_password_state = findViewById(R.id.pay_password_state);
        set_pay_password = findViewById(R.id.set_pay_password);
        // The button opens SettingPasswordActivity with 1 in either state; only its label changes
        // with the flag.
        set_pay_password.setOnClickListener(v -> SettingPasswordActivity.startActivity(this, 1));
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 每次回到本页都按缓存的用户刷新，设置密码页保存后即显示"已设置"
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isSet = isPayPasswordSet(CacheUtil.getUserInfo());
        pay_password_state.setText(isSet ? "支付密码：已设置" : "支付密码：未设置");
        set_pay_password.setText(isSet ? "修改支付密码" : "设置支付密码");
    }

    /**
     * 租客和房东共用同一个支付密码接口，房东另有自己的标记
     */
    private boolean isPayPasswordSet(LoginModel user) {
        if (type == 1) {
            // E.g. a landlord (type 1) whose landlord flag is false but whose tenant flag is true
            // still sees 已设置; a tenant (type 0) is judged by the tenant flag alone.
            return user.isIsLandlordPaymentPwdSet() || user.isIsPaymentPwdSet();
        }
        return user.isIsPaymentPwdSet();
    }
}
