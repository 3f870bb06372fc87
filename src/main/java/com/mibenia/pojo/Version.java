package com.mibenia.pojo;

/** The old version's Version, written from its callers (the first commit lacks it): only the fields they use. */
public class Version {
    private boolean needUpdate;
    private String versionCode;
    private String versionName;
    private String downloadUrl;
    private String info;
    private String updateTime;

    public Version() {
    }

    public Version(String versionCode, String versionName, String downloadUrl, String info, String updateTime) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.info = info;
        this.updateTime = updateTime;
    }

    public boolean getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
