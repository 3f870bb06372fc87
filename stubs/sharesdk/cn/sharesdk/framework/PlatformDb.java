// Stand-in for ShareSDK's PlatformDb (see ShareSDK): a platform's signed-in account, empty since no one signs in.
// Only the members the app calls.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String get(String key) {
        return null;
    }
}
