package cn.sharesdk.login.demo.login;

import cn.sharesdk.framework.Platform;

/** ShareSDK's login demo helper, written from its caller (the first commit lacks it). */
public class Tool {

    /** Whether the platform is one the app signs in with (the three it names). */
    public static boolean canGetUserInfo(Platform platform) {
        String name = platform.getName();
        return "Wechat".equals(name) || "QQ".equals(name) || "SinaWeibo".equals(name);
    }
}
