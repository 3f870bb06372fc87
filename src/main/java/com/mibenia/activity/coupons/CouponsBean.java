/*
 * A serializable data holder for one coupon. It is serializable so that a list of coupons can
 * travel in an Intent extra. The adapter reads the display fields and the two flags, and the
 * activity uses isAvailable to sort out lost coupons.
 */
package com.mibenia.activity.coupons;

import java.io.Serializable;

/**
 * @Description: 优惠券
 */
public class CouponsBean implements Serializable {

    private String CouponCode;
    private String Name;
    /**
     * This is kept as a string and shown directly by the adapter, so no number formatting is
     * applied.
     */
    private String Price;
    /**
     * The adapter shows ExpireDateStr instead of this field.
     */
    private String ExpireDate;
    private String Description;
    private String UserId;
    private String CityId;
    private String ProvinceId;
    /**
     * When this is false, the activity puts the coupon in the lost list and the adapter greys it
     * out.
     */
    private boolean IsAvailable;  //是否可用
    /**
     * When this is true, the adapter greys the coupon out even if it is available.
     */
    private boolean IsUsed;  //是否已使用
    /**
     * This and MaxPrice are not read by the code shown here.
     */
    private String MinPrice;
    private String MaxPrice;
    private String RentType;
    // 有效期显示文本
    private String ExpireDateStr;

    /**
     * The adapter places this text after its validity label.
     */
    public String getExpireDateStr() {
        return ExpireDateStr;
    }

    public void setExpireDateStr(String expireDateStr) {
        ExpireDateStr = expireDateStr;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String CouponCode) {
        this.CouponCode = CouponCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String ExpireDate) {
        this.ExpireDate = ExpireDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    /**
     * Both the activity's filtering and the adapter's styling depend on this flag.
     */
    public void setAvailable(boolean isAvailable) {
        this.IsAvailable = isAvailable;
    }

    public boolean isUsed() {
        return IsUsed;
    }

    public void setUsed(boolean isUsed) {
        this.IsUsed = isUsed;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String MinPrice) {
        this.MinPrice = MinPrice;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(String MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String RentType) {
        this.RentType = RentType;
    }
}
