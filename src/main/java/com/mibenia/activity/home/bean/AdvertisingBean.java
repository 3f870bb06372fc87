/*
 * Holds the two image addresses and the display-mode number for advertising screens, each stored
 * and returned unchanged by plain getters and setters.
 */
package com.mibenia.activity.home.bean;

/*
*
* 广告页数据bean
*
* */
public class AdvertisingBean {
    private String AdsUrl;//广告图、广告页宫格广告图
    private String ImgUrl;//启动广告图、广告页Banner图
    /**
     * Defaults to 0 until setDisplayAds is called.
     */
    private int DisplayAds;//广告页显示方式

    public String getAdsUrl() {
        return AdsUrl;
    }

    public void setAdsUrl(String adsUrl) {
        AdsUrl = adsUrl;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public int getDisplayAds() {
        return DisplayAds;
    }

    public void setDisplayAds(int displayAds) {
        DisplayAds = displayAds;
    }
}
