/*
 * Holds a single DeviceId string, given to the constructor and replaceable through the setter.
 */
package com.mibenia.activity.login.bean;

import java.io.Serializable;

public class DeviceBody implements Serializable {

    private String DeviceId;

    public DeviceBody(String DeviceId) {
        this.DeviceId = DeviceId;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String DeviceId) {
        this.DeviceId = DeviceId;
    }

}
