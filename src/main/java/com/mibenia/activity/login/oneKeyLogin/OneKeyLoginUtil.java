/*
 * Runs one-key login through the Umeng number verification SDK, along with the other sign-in
 * routes offered on its auth page. The constructor registers a token listener, configures the page
 * and starts an environment check. Each SDK result moves to the UI thread and goes to
 * onTokenResult: the first result decides whether to prefetch before opening the page, and later
 * ones carry the login token or a failure. Page buttons come back through onPageClick and WeChat
 * codes through closeOneKeyLogin; token and WeChat logins both end in login.
 */
package com.mibenia.activity.login.oneKeyLogin;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.artificialComplaints.ArtificialComplaintsActivity;
import com.mibenia.activity.login.LoginPresenter;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.bean.PublicLoginBody;
import com.mibenia.activity.login.bindPhone.BindPhoneActivity;
import com.mibenia.activity.login.oneKeyLogin.config.AuthPageConfig;
import com.mibenia.activity.login.oneKeyLogin.config.BaseUIConfig;
import com.mibenia.activity.login.passwordLogin.ILoginView;
import com.mibenia.activity.login.passwordLogin.LoginActivity;
import com.mibenia.activity.login.verificationLogin.VerificationLoginActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.veldazo.library.base.IBaseView;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

/**
 * 一键登录：创建即开始。先检查本机号码认证环境（可用时预取号），再打开授权页（CustomXmlConfig 的布局）。
 * 授权页上可选密码登录、验证码登录、微信登录、人工申诉；本机号码登录失败时转到验证码登录页。
 * 调用方在 "weixin_notice"、"close_one_key"、"login_success" 事件里调用 closeOneKeyLogin。
 */
public class OneKeyLoginUtil implements ILoginView {
    private static final String TAG = "OneKeyLogin";
    private static final String AUTH_SECRET = "YOUR_UMVERIFY_SECRET";
    /**
     * Milliseconds, used both for the prefetch and for getLoginToken.
     */
    private static final int TIMEOUT = 5000;

    private static final String CODE_ENV_CHECK_SUCCESS = "600024";//终端支持认证
    private static final String CODE_START_AUTH_PAGE_SUCCESS = "600001";//授权页已打开
    private static final String CODE_GET_TOKEN_SUCCESS = "600000";//获取token成功
    private static final String CODE_USER_CANCEL = "700000";//用户返回

    private final AppCompatActivity mActivity;
    private final boolean isLandlord;
    private final LoginPresenter presenter;
    private UMVerifyHelper mVerifyHelper;
    private AuthPageConfig mUIConfig;
    /**
     * Only the first token callback is the environment check; without this flag a later token
     * result would be taken for one and open the page again.
     */
    private boolean envChecked;          //环境检查已有结果
    private boolean waitWeChat;          //已发出微信授权，等待 "weixin_notice" 带回 code

    public OneKeyLoginUtil(AppCompatActivity activity) {
        this(activity, false);
    }

    /**
     * @param isLandlord 授权页用房东样式
     */
    public OneKeyLoginUtil(AppCompatActivity activity, boolean isLandlord) {
        this.mActivity = activity;
        this.isLandlord = isLandlord;
        presenter = new LoginPresenter();
        presenter.attachView(this);
        sdkInit();
    }

    private void sdkInit() {
        UMTokenResultListener tokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Results move to the UI thread because onTokenResult shows toasts, opens
                // activities and drives the page.
                mActivity.runOnUiThread(() -> onTokenResult(ret, true));
            }

            @Override
            public void onTokenFailed(String ret) {
                mActivity.runOnUiThread(() -> onTokenResult(ret, false));
            }
        };
        mVerifyHelper = UMVerifyHelper.getInstance(mActivity, tokenResultListener);
        mVerifyHelper.setAuthSDKInfo(AUTH_SECRET);
        mUIConfig = BaseUIConfig.init(mActivity, mVerifyHelper, this::onPageClick, isLandlord);
        mVerifyHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
    }

    private void onTokenResult(String ret, boolean success) {
        Log.e(TAG, (success ? "onTokenSuccess:" : "onTokenFailed:") + ret);
        UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
        // A result that does not parse gives an empty code: on the first call this opens the page
        // without a prefetch, on a later success it is ignored, and on a later failure it leads to
        // the verification-code page.
        String code = tokenRet == null ? "" : tokenRet.getCode();
        // 第一个结果是环境检查的：可用时先预取号再打开授权页；不可用时授权页照样打开，
        // 本机号码登录会失败，其余登录方式仍可用
        if (!envChecked) {
            envChecked = true;
            if (success && CODE_ENV_CHECK_SUCCESS.equals(code)) {
                // Both prefetch outcomes open the page; a failed prefetch is only logged.
                mVerifyHelper.accelerateLoginPage(TIMEOUT, new UMPreLoginResultListener() {
                    @Override
                    public void onTokenSuccess(String vendor) {
                        mActivity.runOnUiThread(() -> openAuthPage());
                    }

                    @Override
                    public void onTokenFailed(String vendor, String ret) {
                        Log.e(TAG, "预取号失败:" + ret);
                        mActivity.runOnUiThread(() -> openAuthPage());
                    }
                });
            } else {
                openAuthPage();
            }
            return;
        }
        if (success) {
            // Success callbacks with other codes, such as 600001 when the page opens, are ignored
            // here.
            if (CODE_GET_TOKEN_SUCCESS.equals(code)) {
                loginByToken(tokenRet.getToken());
            }
            return;
        }
        // When the user backs out, the page only closes and no other login screen opens.
        if (CODE_USER_CANCEL.equals(code)) {
            quitLoginPage();
        } else {
            // 本机号码登录不成：关掉授权页，改用验证码登录
            toast("一键登录失败，请使用其他方式登录");
            quitLoginPage();
            VerificationLoginActivity.startActivity(mActivity, 1);
        }
    }

    private void openAuthPage() {
        // The page opens from asynchronous callbacks, so nothing opens when the activity is
        // already finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        mUIConfig.configAuthPage();
        mVerifyHelper.getLoginToken(mActivity, TIMEOUT);
    }

    /**
     * 授权页按钮：0 返回，1 密码登录，2 验证码登录，3 微信登录，4 人工申诉
     */
    private void onPageClick(int type) {
        switch (type) {
            case 0:
                quitLoginPage();
                break;
            case 1:
                LoginActivity.startActivity(mActivity);
                break;
            case 2:
                // type 0：验证码页上的"密码登录"只关闭验证码页，回到授权页
                VerificationLoginActivity.startActivity(mActivity, 0);
                break;
            case 3:
                weChatLogin();
                break;
            case 4:
                ArtificialComplaintsActivity.startActivity(mActivity);
                break;
            default:
                break;
        }
    }

    private void weChatLogin() {
        // The API object is created and registered on each tap; if WeChat is not installed the
        // flow stops with a toast and waitWeChat stays false.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, MyConstant.WECHAT_APP_KEY, true);
        api.registerApp(MyConstant.WECHAT_APP_KEY);
        if (!api.isWXAppInstalled()) {
            toast("您还没有安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        // Set just before sending, so closeOneKeyLogin treats a value as a login code only after a
        // WeChat request has gone out.
        waitWeChat = true;
        api.sendReq(req);
    }

    /**
     * 本机号码登录：用授权页拿到的 token 换取用户
     */
    private void loginByToken(String token) {
        showLoading();
        // Calls getUserId on the cached user, so CacheUtil must already hold a user object at this
        // point.
        PublicLoginBody body = new PublicLoginBody("onekey", CacheUtil.getUserInfo().getUserId(), token, null);
        MyApplication.createApi()
                .login(GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<LoginModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<LoginModel> data) {
                        hideLoading();
                        // The result takes the same path as a WeChat login, so a user with no
                        // phone goes to BindPhoneActivity; registerDeviceToken follows either way.
                        login(data.getData());
                        presenter.registerDeviceToken();
                    }
                });
    }

    /**
     * 关闭授权页。微信授权后 "weixin_notice" 带回的 code 先用来登录，登录结果再关闭授权页。
     */
    public void closeOneKeyLogin(String value) {
        // Example: after weChatLogin, an event carrying code "abc" clears the flag, shows loading
        // and passes "abc" to presenter.login, leaving the page open. An empty value, or any value
        // when no WeChat request is pending, only closes the page.
        if (waitWeChat && !StringUtils.isEmpty(value)) {
            // Cleared first, so a repeated event with the same code closes the page and does not
            // log in twice.
            waitWeChat = false;
            showLoading();
            presenter.login(value);
            return;
        }
        quitLoginPage();
    }

    /**
     * 关闭授权页并释放其配置，可重复调用
     */
    public void quitLoginPage() {
        mVerifyHelper.quitLoginPage();
        mUIConfig.release();
    }

    /**
     * 微信或本机号码登录的结果：没有手机号时去绑定手机号（授权页留着，绑定成功后关闭），否则保存用户并通知各页面。
     */
    @Override
    public void login(LoginModel loginModel) {
        // Nothing is cached on this branch, so the user stays logged out until the binding
        // succeeds.
        if (StringUtils.isEmpty(loginModel.getPhone())) {
            BindPhoneActivity.startActivity(mActivity, loginModel.getWeChatOpenId());
            return;
        }
        CacheUtil.setUserInfo(loginModel);
        CacheUtil.setIsLogin(true);
        // The "close_one_key" event posted next makes callers run closeOneKeyLogin with an empty
        // value, so the page is quit a second time.
        quitLoginPage();
        LiveDateBus.get().post("close_one_key", "");
        LiveDateBus.get().post("login_success", "");
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Loading shows only when the host activity implements IBaseView; otherwise the call does
        // nothing.
        if (mActivity instanceof IBaseView) {
            ((IBaseView) mActivity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity instanceof IBaseView) {
            ((IBaseView) mActivity).hideLoading();
        }
    }
}
