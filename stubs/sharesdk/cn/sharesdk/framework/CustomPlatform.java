// Stand-in for ShareSDK's CustomPlatform (see ShareSDK): a platform an app adds itself; this app adds none.
package cn.sharesdk.framework;

public abstract class CustomPlatform extends Platform {

    protected CustomPlatform(String name) {
        super(name);
    }
}
