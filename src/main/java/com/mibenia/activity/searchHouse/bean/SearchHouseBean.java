/*
 * Describes one house in search results, with pricing, discount, location, image, feature and
 * status fields, each read and written through a plain getter and setter with no checks. It
 * implements MultiItemEntity so a BaseRecyclerViewAdapterHelper multi-type adapter can ask
 * getItemType() which row layout to use, and Serializable so an item can be passed whole through
 * Java serialization. The item type is a separate field that only setItemType changes, so it must
 * be set before the list is shown.
 */
package com.mibenia.activity.searchHouse.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索房源 实体类
 */
public class SearchHouseBean implements MultiItemEntity, Serializable {

    /**
     * The int and the String form of the renewal discount are stored separately; setting one never
     * updates the other.
     */
    private int RenewDiscount;
    private String RenewDiscountStr;
    private int NewHouseDiscount;
    private String Address;
    /**
     * RentType and HouseId are ints here while CollectBody takes both as strings, so building a
     * CollectBody from this item needs a conversion such as String.valueOf.
     */
    private int RentType;
    private String ContinueDiscounts;
    private String Videos;
    private int RoomCount;
    private int ComboDiscount;
    private String HouseType;
    private int LabelType;
    /**
     * DefaultPrice and Price are boxed Double and stay null until set; unboxing a null into a
     * double, as in arithmetic or a comparison, throws NullPointerException.
     */
    private Double DefaultPrice;
    private String Distance;
    private boolean IsBooked;
    private boolean IsShared;
    /**
     * As a primitive, Rate reads 0.0 when never set, so a missing rating cannot be told from a
     * real zero.
     */
    private double Rate;
    private String HouseName;
    private int FitPersonCount;
    private int HouseId;
    private int DiscountTonight;
    private Double Price;
    private boolean IsCollected;
    private String Landmarks;
    private int CheckinNow;
    /**
     * Both lists are held and returned by reference and may be null.
     */
    private List<String> Images;
    private List<String> Features;

    /**
     * Defaults to 0, which matches none of the three constants below.
     */
    private int itemType;//布局
    public static final int HOUSE_TYPE = 1;//房型、房间数布局
    public static final int PERSON_NUM_TYPE = 2;//入住人数
    public static final int HOUSE_QUALITY_TYPE = 3;//房源质量布局

    public int getRenewDiscount() {
        return RenewDiscount;
    }

    public String getRenewDiscountStr() {
        return RenewDiscountStr;
    }

    public void setRenewDiscountStr(String renewDiscountStr) {
        RenewDiscountStr = renewDiscountStr;
    }

    public void setRenewDiscount(int renewDiscount) {
        RenewDiscount = renewDiscount;
    }

    public void setNewHouseDiscount(int newHouseDiscount) {
        NewHouseDiscount = newHouseDiscount;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setRentType(int rentType) {
        RentType = rentType;
    }

    public void setContinueDiscounts(String continueDiscounts) {
        ContinueDiscounts = continueDiscounts;
    }

    public void setVideos(String videos) {
        Videos = videos;
    }

    public void setRoomCount(int roomCount) {
        RoomCount = roomCount;
    }

    public void setComboDiscount(int comboDiscount) {
        ComboDiscount = comboDiscount;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    public void setLabelType(int labelType) {
        LabelType = labelType;
    }

    public void setFeatures(List<String> features) {
        Features = features;
    }

    public void setDefaultPrice(Double defaultPrice) {
        DefaultPrice = defaultPrice;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public void setIsBooked(boolean IsBooked) {
        this.IsBooked = IsBooked;
    }

    public void setIsShared(boolean IsShared) {
        this.IsShared = IsShared;
    }

    public void setRate(double Rate) {
        this.Rate = Rate;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    public void setFitPersonCount(int FitPersonCount) {
        this.FitPersonCount = FitPersonCount;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public void setDiscountTonight(int DiscountTonight) {
        this.DiscountTonight = DiscountTonight;
    }

    public void setPrice(Double Price) {
        this.Price = Price;
    }

    public void setIsCollected(boolean IsCollected) {
        this.IsCollected = IsCollected;
    }

    public void setLandmarks(String Landmarks) {
        this.Landmarks = Landmarks;
    }

    public void setCheckinNow(int CheckinNow) {
        this.CheckinNow = CheckinNow;
    }

    public int getNewHouseDiscount() {
        return NewHouseDiscount;
    }

    public String getAddress() {
        return Address;
    }

    public int getRentType() {
        return RentType;
    }

    public String getContinueDiscounts() {
        return ContinueDiscounts;
    }

    public String getVideos() {
        return Videos;
    }

    public int getRoomCount() {
        return RoomCount;
    }

    public int getComboDiscount() {
        return ComboDiscount;
    }

    public String getHouseType() {
        return HouseType;
    }

    public int getLabelType() {
        return LabelType;
    }

    public List<String> getFeatures() {
        return Features;
    }

    public Double getDefaultPrice() {
        return DefaultPrice;
    }

    public String getDistance() {
        return Distance;
    }

    /**
     * Boolean getters are named isIs..., so code or tools expecting isBooked()-style names will
     * not find them.
     */
    public boolean isIsBooked() {
        return IsBooked;
    }

    public boolean isIsShared() {
        return IsShared;
    }

    public double getRate() {
        return Rate;
    }

    public String getHouseName() {
        return HouseName;
    }

    public List<String> getImages() {
        return Images;
    }

    public int getFitPersonCount() {
        return FitPersonCount;
    }

    public int getHouseId() {
        return HouseId;
    }

    public int getDiscountTonight() {
        return DiscountTonight;
    }

    public Double getPrice() {
        return Price;
    }

    public boolean isIsCollected() {
        return IsCollected;
    }

    public String getLandmarks() {
        return Landmarks;
    }

    public int getCheckinNow() {
        return CheckinNow;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns whatever setItemType stored; a multi-type adapter looks this value up among the
     * layouts registered for it, so HOUSE_TYPE (1) picks the layout bound to 1.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
