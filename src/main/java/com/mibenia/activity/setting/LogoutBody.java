package com.mibenia.activity.setting;

/**
 * Request body of logout; Gson writes the keys UserId and DeviceToken (the push device token, so
 * the server stops pushing to this device for the user).
 */
public class LogoutBody {
    private String UserId;
    private String DeviceToken;

    public LogoutBody(String userId, String deviceToken) {
        UserId = userId;
        DeviceToken = deviceToken;
    }

    public String getUserId() {
        return UserId;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }
}
