/*
 * Phone-and-password login screen that can also start WeChat authorization. The click handler
 * checks the inputs and then calls presenter.login(1, phone, password). A String posted on the
 * "weixin_notice" bus channel is passed to presenter.login(s). The presenter answers through
 * login(LoginModel), which either opens phone binding or caches the user, then posts
 * "login_success" and closes the screen. A text watcher keeps the login button's look and
 * clickability in step with the two fields. initView must run before any click, because it creates
 * the WeChat API object.
 */
package com.mibenia.activity.login.passwordLogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.dialog.ProtocolDialog;
import com.mibenia.activity.forgetPassword.ForgetPasswordActivity;
import com.mibenia.activity.login.LoginPresenter;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.bindPhone.BindPhoneActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.UploadUserInfoUtils;
import com.mibenia.activity.webview.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.util.List;

/**
 * The presenter comes from BaseActivity via initPresenter. The activity is its own TextWatcher, so
 * a single callback serves both input fields.
 */
public class LoginActivity  extends BaseActivity<LoginPresenter> implements ILoginView, TextWatcher {
    @BindView(R.id.input_phone)
    EditText input_phone;
    @BindView(R.id.input_password)
    EditText input_password;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.agreement_select)
    CheckBox agreement_select;
    /**
     * Set only in initView; weChatLogin and isWeChatAppInstalled dereference it without a null
     * check.
     */
    private IWXAPI mIWXAPI;

    /**
     * Static launcher so callers need no Intent code; it starts the activity with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        // Both login paths use this presenter, the password click and the bus observer.
        presenter = new LoginPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //设置监听
        input_phone.addTextChangedListener(this);
        // The same watcher is on both fields, so afterTextChanged re-checks the pair after an edit
        // to either one.
        input_password.addTextChangedListener(this);

        // Observed with this activity as lifecycle owner. The posted String goes unchanged to the
        // presenter's one-argument login.
        LiveDateBus.get().with("weixin_notice", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.login(s);
            }
        });

        // Created with signature checking on. registerApp is called before any sendReq can run.
        mIWXAPI = WXAPIFactory.createWXAPI(this,"WECHAT_APP_ID_PLACEHOLDER",true);
        // 将该app注册到微信
        mIWXAPI.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    @Override
    public void doBusiness() {

    }

    /**
     * One handler serves seven views and picks the action by view id.
     */
    @OnClick({R.id.close_img,R.id.weixin_login,R.id.verification_code,R.id.forget_password,R.id.login,R.id.user_agreement,R.id.privacy_agreement})
    public void getOnClick(View view) {
        switch (view.getId()){
            case R.id.close_img:
                finish();
                break;
            case R.id.weixin_login:
                weChatLogin();
                break;
            // Closes this screen, exactly like close_img.
            case R.id.verification_code:
                finish();
                break;
            case R.id.forget_password:
                ForgetPasswordActivity.startActivity(LoginActivity.this);
                break;
            // Checks run in a fixed order: agreement box, blank phone, phone format, blank
            // password. The first failure shows a toast and returns, so the presenter is never
            // called. For example, a phone field of only spaces trims to empty and shows "请输入手机号".
            case R.id.login:
                if (!agreement_select.isChecked()){
                    toast("请先阅读并同意《用户协议》及《隐私政策》");
                    return;
                }
                if (input_phone.getText().toString().trim().isEmpty()){
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtils.checkMobile(input_phone.getText().toString().trim())){
                    toast("请输入正确的手机号");
                    return;
                }
                if (input_password.getText().toString().trim().isEmpty()){
                    toast("请输入密码");
                    return;
                }
                // Records the attempt with the trimmed phone before the login request is made.
                UploadUserInfoUtils.uploadUserInfo("login","","Phone="+input_phone.getText().toString().trim(),"","'");
                // Sends the same trimmed values that passed the checks above.
                presenter.login(1,input_phone.getText().toString().trim(),input_password.getText().toString().trim());

                break;

            case R.id.user_agreement:
                WebViewActivity.startActivity(LoginActivity.this,"https://api.rental-app.example/h5/ConsumerAgreement.html","用户协议");
                break;
            case R.id.privacy_agreement:
                WebViewActivity.startActivity(LoginActivity.this,"https://api.rental-app.example/h5/PrivacyAgreement.html","隐私政策");
                break;
            default:
                break;
        }
    }

    /**
     * Sends an authorization request with scope snsapi_userinfo and a fixed state string. It does
     * nothing but show a toast when WeChat is not found.
     */
    private void weChatLogin() {
        if (isWeChatAppInstalled(this)) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_微信登录";
            mIWXAPI.sendReq(req);
        } else {
            toast("您还没有安装微信");
        }
    }

    /**
     * 判断有没有安装微信
     *
     * @param context 上下文
     * @return 是否安装微信
     */
    public boolean isWeChatAppInstalled(Context context) {
        // Asks the SDK first. If that fails, it scans the installed packages for "com.tencent.mm",
        // ignoring case. It returns false when the list is null or nothing matches.
        if (mIWXAPI.isWXAppInstalled()) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra package details; only packageName is read.
            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    Log.e("微信", pn);
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void login(LoginModel loginModel) {
        if (StringUtils.isEmpty(loginModel.getPhone())){
            BindPhoneActivity.startActivity(this,loginModel.getWeChatOpenId());
        }else {
            CacheUtil.setUserInfo(loginModel);
            CacheUtil.setIsLogin(true);
            LiveDateBus.get().post("close_one_key", "");
        }
        // Posted on both branches, including the case that still needs a phone number bound.
        LiveDateBus.get().post("login_success", "");
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
            // Either field blank after trimming, for example "  ", dims the button and makes it
            // unclickable. Both fields filled restores the normal background.
            if (input_phone.getText().toString().trim().isEmpty()||input_password.getText().toString().trim().isEmpty()){
                login.setBackground(getResources().getDrawable(R.drawable.yellow24_40dp_bg));
                login.setClickable(false);
            }else {
                login.setBackground(getResources().getDrawable(R.drawable.yellow_40dp_bg));
                login.setClickable(true);
            }
    }
    /**
     * Builds the terms dialog. The agree button has an empty listener; the refuse button only
     * dismisses the dialog.
     */
    private void showProtocolDialog() {
        ProtocolDialog.Builder builder = new ProtocolDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("请务必阅读、充分理解“用户服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供预约、订单状态变化等服务，我们需要收集您的设备信息、操作日志等个人信息。\n\n您可阅读《用户服务协议》《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        builder.setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }
}
