// Stand-in for Mob's ShareSDK (cn.sharesdk, served by no registry): a sign-in and share service through other apps.
// It knows the three platforms the app names (Wechat, QQ, SinaWeibo); none of their apps is on this host, so a
// platform never signs anyone in. Only the members the app calls.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    private static final Platform[] PLATFORMS = {new Platform("Wechat"), new Platform("QQ"), new Platform("SinaWeibo")};

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        for (Platform platform : PLATFORMS) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }

    public static Platform[] getPlatformList() {
        return PLATFORMS.clone();
    }
}
