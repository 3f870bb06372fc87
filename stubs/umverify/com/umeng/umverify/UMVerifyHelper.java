/*
 * Stand-in for Umeng U-Verify (com.umeng.umverify), written for this build: the one-key login
 * service can't be had here. It has only the members the app calls, and it never signs anyone in:
 * the environment check and the number pre-fetch report failure through their listeners, and
 * getLoginToken shows the app's own auth page (its registered custom layout, with the login
 * button and privacy line drawn as UMAuthUIConfig says), whose login button reports that no token
 * can be had. Results arrive on the main thread, after the call returns.
 */
package com.umeng.umverify;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthPage;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    /** checkEnvAvailable: one-key login (as opposed to number verification). */
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static UMVerifyHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private UMAuthPage page;

    private UMVerifyHelper() {
    }

    /**
     * One helper per process; each call replaces the result listener. The context is not kept.
     */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    /**
     * The app's key for the service; nothing checks it here.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /**
     * Reports through the result listener's onTokenFailed: no carrier gateway can be reached here.
     */
    public void checkEnvAvailable(int serviceType) {
        tokenFailed("600025", "本机号码认证服务不可用");
    }

    /**
     * Reports through onTokenFailed: the masked number can't be pre-fetched.
     */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        String ret = json("600012", "预取号失败");
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed("", ret);
            }
        });
    }

    /**
     * Shows the auth page over the given activity and reports 600001 (page shown) through
     * onTokenSuccess; without a live activity it reports 600002 through onTokenFailed. Tapping the
     * page's login button reports 600011 (no token) through onTokenFailed.
     */
    public void getLoginToken(Context context, int timeout) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            tokenFailed("600002", "唤起授权页失败");
            return;
        }
        Activity activity = (Activity) context;
        quitLoginPage();
        page = new UMAuthPage(activity, uiConfig, new ArrayList<>(xmlConfigs), new UMAuthPage.Events() {
            @Override
            public void onBack() {
                page = null;
                click("700000", activity, null);
                tokenFailed("700000", "用户取消登录");
            }

            @Override
            public void onLoginClick(boolean privacyChecked) {
                click("700002", activity, checkedJson(privacyChecked));
                if (!privacyChecked) {
                    Toast.makeText(activity, "请同意服务条款", Toast.LENGTH_SHORT).show();
                    return;
                }
                tokenFailed("600011", "获取token失败");
            }

            @Override
            public void onPrivacyChecked(boolean checked) {
                click("700003", activity, checkedJson(checked));
            }

            @Override
            public void onProtocolClick(String name, String url) {
                JSONObject object = new JSONObject();
                try {
                    object.put("name", name);
                    object.put("url", url);
                } catch (JSONException ignored) {
                }
                click("700004", activity, object.toString());
                if (url != null) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "无法打开" + name, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        page.show();
        tokenSuccess("600001", "唤起授权页成功");
    }

    /**
     * Closes the auth page, if one is shown; no result is reported.
     */
    public void quitLoginPage() {
        if (page != null) {
            page.dismiss();
            page = null;
        }
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /**
     * Custom views added in code: the stand-in takes none, so there is nothing to remove.
     */
    public void removeAuthRegisterViewConfig() {
    }

    private void click(String code, Context context, String jsonObj) {
        if (uiClickListener != null) {
            uiClickListener.onClick(code, context, jsonObj == null ? "" : jsonObj);
        }
    }

    private void tokenSuccess(String code, String msg) {
        String ret = json(code, msg);
        handler.post(() -> {
            if (authListener != null) {
                authListener.onTokenSuccess(ret);
            }
        });
    }

    private void tokenFailed(String code, String msg) {
        String ret = json(code, msg);
        handler.post(() -> {
            if (authListener != null) {
                authListener.onTokenFailed(ret);
            }
        });
    }

    private static String checkedJson(boolean checked) {
        JSONObject object = new JSONObject();
        try {
            object.put("isChecked", checked);
        } catch (JSONException ignored) {
        }
        return object.toString();
    }

    private static String json(String code, String msg) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return object.toString();
    }
}
