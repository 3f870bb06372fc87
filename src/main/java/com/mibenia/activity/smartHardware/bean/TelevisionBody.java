/*
 * Has the same shape as SwitchOpenBody, but the command here is a String instead of an int. All
 * fields are set once in the constructor, and the class has no accessors.
 */
package com.mibenia.activity.smartHardware.bean;

public class TelevisionBody {
    private String auth;
    private String deviceId;
    private String command;
    private String category;

    public TelevisionBody(String auth, String deviceId, String command, String category) {
        this.auth = auth;
        this.deviceId = deviceId;
        this.command = command;
        this.category = category;
    }
}
