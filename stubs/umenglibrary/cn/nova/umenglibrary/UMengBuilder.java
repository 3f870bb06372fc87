/*
 * Stand-in for cn.nova.umenglibrary's UMengBuilder, a private wrapper around Umeng push that no
 * registry serves. It has only the members the app calls, and hands on to the served Umeng SDK
 * only as far as is safe on this host.
 */
package cn.nova.umenglibrary;

import android.app.Application;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;

/**
 * 友盟推送设置:收集日志开关、appkey、资源包名、注册回调和消息处理器。
 * build() only applies the log switch here; see there why push is not set up.
 */
public class UMengBuilder {
    private static final String TAG = "UMengBuilder";

    private boolean openLog;
    private String appkey;
    private String resourcePackageName;
    private IUmengRegisterCallback registerCallback;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public UMengBuilder setOpenLog(boolean openLog) {
        this.openLog = openLog;
        return this;
    }

    /** The message secret is only used by registration, which this host skips. */
    public UMengBuilder setAppkey(String appkey, String messageSecret) {
        this.appkey = appkey;
        return this;
    }

    public UMengBuilder setAppResourcePackageName(String resourcePackageName) {
        this.resourcePackageName = resourcePackageName;
        return this;
    }

    public UMengBuilder setRegisterCallback(IUmengRegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
        return this;
    }

    public UMengBuilder setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
        return this;
    }

    public UMengBuilder setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
        return this;
    }

    /**
     * Sets Umeng's logging and stops there. On a device this would be UMConfigure.init, then
     * PushAgent.getInstance(...) given the resource package, the handlers and the register
     * callback, then PushAgent.register. Here none of that runs: PushAgent.getInstance alone starts
     * Umeng's ACCS channel and Alibaba HttpDNS, which connect to outside hosts, and register needs
     * the native networking; so push is never set up, no message reaches the handlers and the
     * register callback is not called.
     */
    public void build(Application application) {
        UMConfigure.setLogEnabled(openLog);
        Log.i(TAG, "Umeng push for appkey " + appkey + " (resources of " + resourcePackageName
                + ") is not set up on this host");
    }
}
