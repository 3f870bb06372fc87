/*
 * Stand-in for cn.nova.umenglibrary's PushHelper, a private wrapper around Umeng push that no
 * registry serves. It has only the members the app calls, and hands on to the served Umeng SDK
 * only as far as is safe on this host.
 */
package cn.nova.umenglibrary;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟预初始化:每次启动都可调用,不采集也不上报(合规要求,用户同意协议之前只做这一步)。
 */
public class PushHelper {
    /**
     * Hands the key and channel to UMConfigure.preInit. The message secret is only needed when
     * push registers, which UMengBuilder.build does not do on this host.
     */
    public static void preInit(Context context, String appkey, String messageSecret, String channel) {
        UMConfigure.preInit(context, appkey, channel);
    }
}
