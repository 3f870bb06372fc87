/*
 * Drives the phone-number plus SMS-code login screen, with a WeChat authorization shortcut.
 * initView reads the launch type, makes this activity the text watcher of both inputs, and
 * subscribes to two LiveDateBus channels: a string on "weixin_notice" goes to the presenter's
 * one-argument login, and any post on "login_success" closes the screen. Taps arrive through
 * getOnClick, which checks the input before calling the presenter. The ILoginView callback
 * login(LoginModel) caches the user, marks the session logged in, posts "close_one_key", registers
 * the push device token and opens the main screen. The countdown timer is created on the first
 * valid code request and cancelled in onDestroy.
 */
package com.mibenia.activity.login.verificationLogin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.mibenia.activity.MainActivity;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.UMPush.DeviceTokenBody;
import com.mibenia.activity.dialog.ProtocolDialog;
import com.mibenia.activity.login.LoginPresenter;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.passwordLogin.ILoginView;
import com.mibenia.activity.login.passwordLogin.LoginActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.UploadUserInfoUtils;
import com.mibenia.activity.webview.WebViewActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.httpapi.utils.SPUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

import okhttp3.ResponseBody;

/**
 * 验证码登录
 */
public class VerificationLoginActivity extends BaseActivity<LoginPresenter> implements ILoginView, TextWatcher, IWXAPIEventHandler {

    /**
     * The annotated view fields are assigned by VerificationLoginActivity_ViewBinding from the
     * layout returned by bindLayout, and set back to null by its unbind.
     */
    @BindView(R.id.input_phone)
    EditText input_phone;                   //手机号
    @BindView(R.id.verification_code)
    EditText verification_code;             //验证码
    @BindView(R.id.login)
    TextView login;                         //登录
    @BindView(R.id.get_code)
    TextView get_code;                      //获取验证码
    @BindView(R.id.agreement_select)
    CheckBox agreement_select;              //协议选择框

    /**
     * Created and registered in initView; weChatLogin depends on it, so it must not run before
     * initView.
     */
    private IWXAPI mIWXAPI;

    private int type;                       //0：点击密码登录时关闭本页  其他：点击密码登录时打开密码登录页

    private VerifyCodeTimeDown verifyCodeTimeDown;          //验证码倒计时

    /**
     * Puts the "type" extra that initView reads back; it decides what the password-login link
     * does.
     */
    public static void startActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, VerificationLoginActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_verification_code_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra yields 0, so by default tapping password login closes this screen
        // instead of opening LoginActivity.
        type = getIntent().getIntExtra("type", 0);

        //手机号监听
        input_phone.addTextChangedListener(this);
        //验证码监听
        verification_code.addTextChangedListener(this);

        LiveDateBus.get().with("weixin_notice", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.login(s);
            }
        });

        // The payload is ignored; any post on this channel finishes the activity.
        LiveDateBus.get().with("login_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

        //通过WXAPIFactory获取IWXAPI实例
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //将app注册到微信
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * One handler serves all seven clickable views; the binding class routes each of their clicks
     * here and the view id picks the action.
     */
    @OnClick({R.id.get_code, R.id.user_agreement, R.id.password_login, R.id.privacy_agreement, R.id.close_img, R.id.weixin_login, R.id.login})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                // The empty check runs before the format check, so a blank field shows "请输入手机号"
                // rather than the format message.
                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }

                if (!StringUtils.checkMobile(input_phone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }

                // Built once on the first valid request and reused afterwards: 60000 ms in total
                // with a 1000 ms tick gives a 60-second countdown on get_code. It starts before
                // the code request is sent, whatever that request's outcome.
                if (verifyCodeTimeDown == null) {
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60000L, 1000L, get_code);
                }
                verifyCodeTimeDown.startNow();
                presenter.getMessageAuthenticationCode(input_phone.getText().toString().trim());
                break;
            case R.id.password_login:
                // With type 0 the screen closes; with any other type LoginActivity opens on top
                // and this screen stays in the back stack.
                if (type == 0) {
                    finish();
                } else {
                    LoginActivity.startActivity(this);
                }
                break;
            case R.id.user_agreement:
                WebViewActivity.startActivity(this, "https://api.rental-service.example/h5/ConsumerAgreement.html", "用户协议");
                break;
            case R.id.privacy_agreement:
                WebViewActivity.startActivity(this, "https://api.rental-service.example/h5/PrivacyAgreement.html", "隐私政策");
                break;
            case R.id.weixin_login:
                weChatLogin();
                break;
            case R.id.close_img:
                finish();
                break;
            case R.id.login:
                // Checks run in a fixed order (agreement box, empty phone, phone format, empty
                // code), and the first failure shows its toast and returns, so one tap yields at
                // most one message and no request.
                if (!agreement_select.isChecked()) {
                    toast("请先阅读并同意《用户协议》及《隐私政策》");
                    return;
                }

                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }

                if (!StringUtils.checkMobile(input_phone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }

                if (verification_code.getText().toString().trim().isEmpty()) {
                    toast("请输入验证码");
                    return;
                }

                //用户行为收集
                UploadUserInfoUtils.uploadUserInfo(
                        "login",
                        "",
                        "Phone=" + input_phone.getText().toString().trim(),
                        "",
                        "'");

                // Sends the trimmed phone and code to the presenter, with the fixed value 2 as the
                // first argument.
                presenter.login(2, input_phone.getText().toString().trim(), verification_code.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void weChatLogin() {
        // Authorization is only requested when the WeChat app is installed; otherwise a toast is
        // shown and nothing is sent. The request asks for the snsapi_userinfo scope.
        if (!mIWXAPI.isWXAppInstalled()) {
            toast("您还没有安装微信");
        } else {
            // send oauth request
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_微信登录";
            mIWXAPI.sendReq(req);
        }

    }

    /**
     * Both IWXAPIEventHandler callbacks have empty bodies, so this activity does nothing with
     * WeChat requests or responses it receives.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Order matters: user info and the logged-in flag are stored first because registerDeviceToken
     * reads the user id from CacheUtil; then the main screen opens and this one finishes.
     */
    @Override
    public void login(LoginModel loginModel) {
        CacheUtil.setUserInfo(loginModel);
        CacheUtil.setIsLogin(true);

        LiveDateBus.get().post("close_one_key", "");

        registerDeviceToken();
        MainActivity.startActivity(this);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after either input changes, since this activity watches both. The login button turns
     * active (yellow_40dp_bg, clickable) only when both trimmed fields are non-empty; a phone with
     * a code of only spaces still gets yellow24_40dp_bg and stays unclickable.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!input_phone.getText().toString().trim().isEmpty() && !verification_code.getText().toString().trim().isEmpty()) {
            login.setBackground(getResources().getDrawable(R.drawable.yellow_40dp_bg));
            login.setClickable(true);
        } else {
            login.setBackground(getResources().getDrawable(R.drawable.yellow24_40dp_bg));
            login.setClickable(false);
        }
    }

    /**
     * Builds a titled agreement prompt with two buttons; the positive button's listener has an
     * empty body and the negative one dismisses the dialog.
     */
    private void showProtocolDialog() {
        ProtocolDialog.Builder builder = new ProtocolDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("请务必阅读、充分理解“用户服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供预约、订单状态变化等服务，我们需要收集您的设备信息、操作日志等个人信息。\n\n您可阅读《用户服务协议》《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        builder.setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 注册友盟推送的设备token
     */
    public void registerDeviceToken() {
        // Reads the saved push token, falling back to an empty string when none is stored, and
        // wraps it with the fixed value "2" in the request body.
        String device_token = (String) SPUtils.get(BaseApplication.instance(), "device_token", "");
        DeviceTokenBody deviceTokenBody = new DeviceTokenBody(device_token, "2");

        // The request is keyed by the cached user id, so it has to run after
        // CacheUtil.setUserInfo, as login does. Both outcomes hide the loading indicator; an error
        // is shown as a toast and success is only logged.
        MyApplication.createApi().registerDeviceToken(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(deviceTokenBody))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResponseBody response) {
                        hideLoading();
                        JLog.e("registerDeviceToken onNext ResponseBody==" + response.toString());
                        Log.e("友盟", "registerDeviceToken onNext ResponseBody==" + response.toString());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The timer exists only if a code was ever requested; cancelling it stops the countdown
        // from updating get_code after the screen is gone.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
        super.onDestroy();
    }

}
