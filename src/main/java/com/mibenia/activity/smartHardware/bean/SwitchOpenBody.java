/*
 * Holds auth, device id, an int command and a category, all set once in the constructor. It has no
 * accessors, so nothing in the class reads the fields back.
 */
package com.mibenia.activity.smartHardware.bean;

public class SwitchOpenBody {
    private String auth;
    private String deviceId;
    private int command;
    private String category;

    public SwitchOpenBody(String auth, String deviceId, int command, String category) {
        this.auth = auth;
        this.deviceId = deviceId;
        this.command = command;
        this.category = category;
    }
}
