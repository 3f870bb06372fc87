/*
 * Account settings screen that shows the cached user's phone and routes taps to three actions: a
 * confirmation dialog that requests account removal through the API, the password-setting screen,
 * and the phone-change screen reached from the toolbar's right text. The phone label is refreshed
 * in onResume from CacheUtil, so a number saved by the phone-change screen appears once the user
 * returns. Removal is an asynchronous call whose result only produces a toast.
 */
package com.mibenia.activity.setting.accountSecurity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.CustomDialog;
import com.mibenia.activity.setting.modifyMobile.ModifyMobileActivity;
import com.mibenia.activity.setting.settingPassword.SettingPasswordActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.tv_right)
    TextView tv_right;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("设置");
        tv_right.setText("更改手机号");
        tv_right.setTextColor(getResources().getColor(R.color.col_007BEE));
        setBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Runs on every return to the screen, not only at creation, because ModifyMobileActivity
       // writes the new phone into the cached user info before finishing.
       user_phone.setText(CacheUtil.getUserInfo().getPhone());
    }

    @OnClick({R.id.cancellation, R.id.setting_password,R.id.tv_right})
    public void getOnClick(View view){
        switch (view.getId()){
            case R.id.cancellation:
                // Nothing is sent until the positive button is pressed; that button dismisses the
                // dialog first and then starts logoff.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("注销账号提示");
                builder.setMessage("注销账号会清空订单信息、实名认证等信息，且无法找回，是否确定进行此操作");
                builder.setNegativeButton(null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logoff();
                    }
                }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).create().show();
                break;
            case R.id.setting_password:
                SettingPasswordActivity.startActivity(this,0);
                break;
            case R.id.tv_right:
                ModifyMobileActivity.startActivity(this);
                break;
        }
    }

    //注销账号
    public void logoff(){
        // Sends the cached user's id. On failure the server message is toasted; on success the
        // toast says removal happens within 15 days, and this screen neither clears the cache nor
        // closes.
        MyApplication.createApi().logoff(CacheUtil.getUserInfo().getUserId()).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
            @Override
            protected void onError(int code, String message) {
                hideLoading();
                toast(message);
            }

            @Override
            protected void onSuccess(ObjectData<String> data) {
                hideLoading();
                toast("提交成功,我们将在15天之内注销您的账户");
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void doBusiness() {

    }
}
