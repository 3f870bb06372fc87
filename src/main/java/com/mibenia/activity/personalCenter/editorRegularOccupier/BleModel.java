/*
 * Plain mutable holder for three strings: lockId, lockroomid and type. Each has an unchecked
 * getter and setter, and each stays null until it is set.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

public class BleModel {

    private String lockId;
    private String lockroomid;
    private String type;

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getLockroomid() {
        return lockroomid;
    }

    public void setLockroomid(String lockroomid) {
        this.lockroomid = lockroomid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
