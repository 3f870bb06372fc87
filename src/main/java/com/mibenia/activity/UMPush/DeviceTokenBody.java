/*
 * Serializable holder pairing a push device token with a device type string; both are set in the
 * constructor and can be read or replaced through plain getters and setters.
 */
package com.mibenia.activity.UMPush;

import java.io.Serializable;

/**
 * 保存友盟push设备id
 */
public class DeviceTokenBody implements Serializable {
    private String DeviceToken;//设备id
    private String DeviceType;//设备类型

    public DeviceTokenBody(String deviceToken, String deviceType) {
        DeviceToken = deviceToken;
        DeviceType = deviceType;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }
}
