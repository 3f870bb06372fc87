/*
 * Plain mutable holder for six string values about a lock: lockId, a finger status, a network
 * mode, a card status, bleKey and bleMac. Every field starts null, and its getter and setter do no
 * checks or conversion, so the values are exactly what the last caller set.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

public class BleInfoModel {

    private String lockId;
    private String fingerStatus;
    private String netMode;
    private String cardStatus;
    /**
     * bleKey and bleMac are ordinary strings, like the status fields; this class checks neither
     * their format nor their length.
     */
    private String bleKey;
    private String bleMac;

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getFingerStatus() {
        return fingerStatus;
    }

    public void setFingerStatus(String fingerStatus) {
        this.fingerStatus = fingerStatus;
    }

    public String getNetMode() {
        return netMode;
    }

    public void setNetMode(String netMode) {
        this.netMode = netMode;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getBleKey() {
        return bleKey;
    }

    public void setBleKey(String bleKey) {
        this.bleKey = bleKey;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }
}
