/*
 * Carries one house listing: identity, name, price, location, rating, photos, feature tags, and
 * flags for rent type, booking, collection and discounts. It is a plain holder with getters and
 * setters and no checks, so any field may be null or zero as set. LandlordHouseInfoAdapter reads
 * it to fill a list row, and LandlordHomePresenter receives lists of it. Implementing Serializable
 * lets an instance go through Java serialization as long as the lists it holds are serializable
 * too.
 */
package com.mibenia.activity.landlord.home;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PublicHouseBean implements Serializable {//房源信息

    private String HouseId;
    private String HouseName;
    /**
     * Price and DefaultPrice are BigDecimal, so amounts keep their exact decimal digits; PriceStr
     * is a separate text field that nothing here derives from Price.
     */
    private BigDecimal Price;
    private String Address;
    /**
     * Rate, RoomCount and FitPersonCount are strings even though they read as numbers; the adapter
     * joins them into text without parsing.
     */
    private String Rate;
    private int CommentCount;
    private String Landmarks;
    private String RoomCount;
    private String FitPersonCount;
    private String HouseType;
    /**
     * The getters return these same list objects, not copies, so a change made through a getter,
     * such as the tag the adapter appends to Features, alters this bean.
     */
    private List<String> Images;
    private List<String> Features;
    private String RentType;
    private boolean IsCollected;
    private String Distance;
    private boolean IsBooked;
    /**
     * ClearingMode 1 is the value the adapter shows as a checked name box; every other value
     * leaves it unchecked.
     */
    private int ClearingMode;
    private boolean IsShared;//true 单间 false 为全套
    private double Latitude;
    private double Longitude;
    private BigDecimal DefaultPrice;
    /**
     * These four discount and check-in fields are int codes with no meaning assigned in this
     * class.
     */
    private int NewHouseDiscount;
    private int ComboDiscount;
    private int CheckinNow;
    private int DiscountTonight;
    private String ActivityStr;
    private String ContinueDiscounts;


    private  String PriceStr;


    private String Activity;
    /**
     * Nothing in this class sets it, so it stays false until setCheck is called.
     */
    private boolean isCheck;

    public PublicHouseBean() {
    }

    public int getClearingMode() {
        return ClearingMode;
    }

    public void setClearingMode(int clearingMode) {
        ClearingMode = clearingMode;
    }

    public String getContinueDiscounts() {
        return ContinueDiscounts;
    }

    public void setContinueDiscounts(String continueDiscounts) {
        ContinueDiscounts = continueDiscounts;
    }

    public String getActivityStr() {
        return ActivityStr;
    }

    public void setActivityStr(String activityStr) {
        ActivityStr = activityStr;
    }

    public int getDiscountTonight() {
        return DiscountTonight;
    }

    public void setDiscountTonight(int discountTonight) {
        DiscountTonight = discountTonight;
    }

    public int getCheckinNow() {
        return CheckinNow;
    }

    public void setCheckinNow(int checkinNow) {
        CheckinNow = checkinNow;
    }

    public int getComboDiscount() {
        return ComboDiscount;
    }

    public void setComboDiscount(int comboDiscount) {
        ComboDiscount = comboDiscount;
    }

    public int getNewHouseDiscount() {
        return NewHouseDiscount;
    }

    public void setNewHouseDiscount(int newHouseDiscount) {
        NewHouseDiscount = newHouseDiscount;
    }

    public BigDecimal getDefaultPrice() {
        return DefaultPrice;
    }

    public void setDefaultPrice(BigDecimal defaultPrice) {
        DefaultPrice = defaultPrice;
    }

    public boolean isShared() {
        return IsShared;
    }

    public void setShared(boolean shared) {
        IsShared = shared;
    }

    public String getLandmarks() {
        return Landmarks;
    }

    public void setLandmarks(String landmarks) {
        Landmarks = landmarks;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    public String getPriceStr() {
        return PriceStr;
    }

    public void setPriceStr(String priceStr) {
        PriceStr = priceStr;
    }

    public String getActivity() {
        return Activity;
    }

    public void setActivity(String activity) {
        Activity = activity;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isBooked() {
        return IsBooked;
    }

    public void setBooked(boolean booked) {
        IsBooked = booked;
    }

    /**
     * Builds a minimal entry with only a name and an id. Every other field keeps its default: null
     * for objects, 0 for numbers and false for flags, so Images and Features are null.
     */
    public PublicHouseBean(String houseName, String houseId) {
        this.HouseName = houseName;
        this.HouseId = houseId;
    }
    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String houseId) {
        HouseId = houseId;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public BigDecimal getPrice() {
        return Price;
    }

    public void setPrice(BigDecimal price) {
        Price = price;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public String getRoomCount() {
        return RoomCount;
    }

    public void setRoomCount(String roomCount) {
        RoomCount = roomCount;
    }

    public String getFitPersonCount() {
        return FitPersonCount;
    }

    public void setFitPersonCount(String fitPersonCount) {
        FitPersonCount = fitPersonCount;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public List<String> getFeatures() {
        return Features;
    }

    public void setFeatures(List<String> features) {
        Features = features;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String rentType) {
        RentType = rentType;
    }

    public boolean isCollected() {
        return IsCollected;
    }

    public void setCollected(boolean collected) {
        IsCollected = collected;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    /**
     * Covers fourteen fields. Coordinates, discount codes, IsShared, ClearingMode, DefaultPrice,
     * and the price and activity strings are left out.
     */
    @Override
    public String toString() {
        return "PublicHouseBean{" +
                "HouseId='" + HouseId + '\'' +
                ", RentType='" + RentType + '\'' +
                ", HouseName='" + HouseName + '\'' +
                ", Price='" + Price + '\'' +
                ", Address='" + Address + '\'' +
                ", Rate='" + Rate + '\'' +
                ", CommentCount=" + CommentCount +
                ", RoomCount='" + RoomCount + '\'' +
                ", FitPersonCount='" + FitPersonCount + '\'' +
                ", Images=" + Images +
                ", Features=" + Features +
                ", IsCollected=" + IsCollected +
                ", Distance='" + Distance + '\'' +
                ", IsBooked=" + IsBooked +
                '}';
    }
}
