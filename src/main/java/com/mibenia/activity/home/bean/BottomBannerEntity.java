/*
 * Holds one banner entry of six text values (description, image, link, share image, share link,
 * title), each kept as given by its setter and returned unchanged by its getter, with no checks or
 * conversion.
 */
package com.mibenia.activity.home.bean;

/**
 * Field names match the keys of the sample record below exactly, leading capitals included, so
 * renaming a field breaks that match.
 */
public class BottomBannerEntity {
    /**
     * Desc : ￥50/间夜    详情→
     * Image : scrollBanner/com/scrollBanners_6_201712191323_7053.png
     * Link : Aries/Web/html/Xing/Coupon/index.html
     * ShareImg : scrollBanner/com/scrollBanners_6_201712191323_7053.png
     * Title : 提前订房+火车票，享优惠
     * ShareLink : Aries/Web/html/Xing/Share/Coupon/index.html
     */

    private String Desc;
    private String Image;
    private String Link;
    private String ShareImg;
    /**
     * Stays null if setShareLink is never called; the sample data in HomeBean also carries it as
     * an empty string.
     */
    private String ShareLink;
    private String Title;

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public void setShareImg(String ShareImg) {
        this.ShareImg = ShareImg;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setShareLink(String ShareLink) {
        this.ShareLink = ShareLink;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getDesc() {
        return Desc;
    }

    public String getShareImg() {
        return ShareImg;
    }

    public String getTitle() {
        return Title;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public String getImage() {
        return Image;
    }

    public String getLink() {
        return Link;
    }
}
