/*
 * Carries one coupon's code, title, prices and end time as strings that the setters store and the
 * getters return unchanged. Nothing here checks, converts or compares them, and every field starts
 * null.
 */
package com.mibenia.pojo;

/** The old version's Coupon, written from its callers (the first commit lacks it): only the fields they use. */
public class Coupon {
    private String couponCode;
    private String endTime;
    private String id;
    /**
     * To this class, lowPrice and price are unrelated strings. No rule ties one to the other, so
     * any numeric check has to happen in the caller.
     */
    private String lowPrice;
    private String price;
    private String title;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
