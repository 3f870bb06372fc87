/*
 * Holds an update notice: version number, title, description, a force flag and a download address,
 * with a toString that prints all five.
 */
package com.mibenia.activity.home.bean;

import java.io.Serializable;

/*
* 版本更新数据bean
* */
public class VersionBean implements Serializable {

    /**
     * VersionCode : 12
     * Title : 更新啦
     * Desc : 使用新版获得更佳体验
     * IsForce : false
     * DownloadUrl :
     */

    private int VersionCode;
    private String Title;
    private String Desc;
    /**
     * Starts false when unset; the getter is isIsForce.
     */
    private boolean IsForce;
    private String DownloadUrl;

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public boolean isIsForce() {
        return IsForce;
    }

    public void setIsForce(boolean IsForce) {
        this.IsForce = IsForce;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }

    @Override
    public String
    toString() {
        // Joins the fields in declaration order and quotes each string; with VersionCode 12,
        // IsForce false and an empty DownloadUrl the output ends in "VersionCode=12, ...,
        // IsForce=false, DownloadUrl=''}", and a null string field prints as 'null' in quotes.
        return "VersionBean{" +
                "VersionCode=" + VersionCode +
                ", Title='" + Title + '\'' +
                ", Desc='" + Desc + '\'' +
                ", IsForce=" + IsForce +
                ", DownloadUrl='" + DownloadUrl + '\'' +
                '}';
    }

}
