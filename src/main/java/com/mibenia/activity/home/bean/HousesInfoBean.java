/*
 * Holds one house record for home-screen lists, combining location, pricing, discount, label,
 * rating and hotel values in flat fields. Every setter stores its argument unchanged and every
 * getter returns the stored value, with no parsing, validation or defaults beyond Java's (0,
 * false, null). Several fields are declared after the accessors at the end of the class, which
 * Java allows, so the field list is split in two places.
 */
package com.mibenia.activity.home.bean;

import java.util.List;

/**
 * Field names follow the capitalized keys shown in the three sample records below; keys that
 * repeat across those samples, such as Id, Name, Score and Landmarks, each map onto one field
 * here.
 */
public class HousesInfoBean {
    /**
     * Address : 测试测试测试测试
     * RentType : 3
     * HouseName : 2
     * Landmarks :
     * HouseId : 5
     * ImageList :
     * Distance : 57373.4KM
     * Name :
     * Image :
     * IsBooked : false
     * IsShared : false
     * Id : 0
     * Rate : 12
     * Features : []
     * Images : []
     * Score : 5
     * FitPersonCount : 2
     */

    private String Address;//地址
    /**
     * RentType is a plain int code; this class attaches no meaning to its values, which the
     * samples show as 2 and 3.
     */
    private int RentType;//出租类型
    private String HouseName;//房源名称
    private String Landmarks;//地标
    private int HouseId;//房源ID
    /**
     * ImageList is a single String while Images is a List<String>; the two are stored
     * independently and never kept in step.
     */
    private String ImageList;
    /**
     * Distance is held as display text including its unit, as in the sample value ending in KM, so
     * it cannot be compared numerically without parsing.
     */
    private String Distance;//离我距离
    private String Name;
    /**
     * IsBooked and IsShared start false; their getters are named isIsBooked and isIsShared, built
     * from the full field name.
     */
    private boolean IsBooked;
    private boolean IsShared;
    private int Id;
    /**
     * Rate and Score are doubles, so a whole-number sample such as 12 or 5 comes back as 12.0 or
     * 5.0.
     */
    private double Rate;
    /**
     * Features and Images keep whatever list was set, without copying, and are null until set.
     */
    private List<String> Features;
    private List<String> Images;
    private double Score;
    private int FitPersonCount;
    private int HourRentStatus;//钟点房状态
    /**
     * Activity : 0
     * ActivityStr : {"Id":5,"Key":"Dialy","Url":""}
     * CheckinNow : 1
     * DiscountTonight : 0
     * HouseType : 家庭房
     * LabelContent :
     * DefaultPrice : 360
     * RoomCount : 0
     * ComboDiscount : 62817
     * REntType : 2
     * Videos : []
     * HotelId : 15
     * HotelName : 星之城
     * ContinueDiscounts : 0
     * StartingHourPrice : 0
     */

    private int Activity;
    /**
     * ActivityStr keeps the whole value as one String; reading its parts needs parsing outside
     * this class.
     */
    private String ActivityStr;
    private int CheckinNow;//随离
    private int DiscountTonight;
    private String HouseType;//房源类型
    private String LabelContent;
    /**
     * DefaultPrice is an int, StartingPrice and StartingHourPrice are Strings, and Price is a
     * double with PriceStr as text, so prices arrive in three Java types and are never converted
     * between each other here.
     */
    private int DefaultPrice;
    /**
     * RoomCount is 0 when unset, which matches the sample value 0, so unset and zero look alike.
     */
    private int RoomCount;//房源库存
    private int ComboDiscount;//组合优惠
    /**
     * Videos is stored as one String rather than a list.
     */
    private String Videos;
    private int HotelId;
    private String HotelName;//酒店名称
    /**
     * ContinueDiscounts is text, unlike ComboDiscount and DiscountTonight, which are ints.
     */
    private String ContinueDiscounts;//连住优惠
    private String StartingHourPrice;//起步价
    /**
     * Address : 测试测试测试测试
     * RentType : 2
     * HouseName : 测试房源
     * Landmarks :
     * HouseId : 1
     * ImageList :
     * Distance : 64033.9KM
     * Name :
     * Image :
     * IsBooked : false
     * IsShared : false
     * Id : 0
     * Rate : 12
     * Features : []
     * Images : []
     * Score : 5
     * FitPersonCount : 2
     * LabelType : 3
     * StartingPrice : 250
     * Latitude : 0
     * Labels :
     * Image : 酒店封面CarouseFigure_1_20200305183241.jpg
     * Longitude : 0
     * Name :
     * Remark : 测试
     * Score : 0
     * CityId : 1
     * IsCollected : false
     * UserId : 6
     * Landmarks : 估计
     * Id : 1
     */

    private int LabelType;
    /**
     * StartingPrice stays a String, so a value like the sample 250 must be parsed before
     * arithmetic.
     */
    private String StartingPrice;//起步价

    public int getHotelId() {
        return HotelId;
    }

    public void setHotelId(int hotelId) {
        HotelId = hotelId;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getStartingHourPrice() {
        return StartingHourPrice;
    }

    public void setStartingHourPrice(String startingHourPrice) {
        StartingHourPrice = startingHourPrice;
    }

    /**
     * Writes a field declared near the end of the class; Java resolves fields regardless of their
     * position in the source, so this works.
     */
    public void setNewHouseDiscount(int NewHouseDiscount) {
        this.NewHouseDiscount = NewHouseDiscount;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setRentType(int RentType) {
        this.RentType = RentType;
    }

    public void setActivity(int Activity) {
        this.Activity = Activity;
    }

    public void setContinueDiscounts(String ContinueDiscounts) {
        this.ContinueDiscounts = ContinueDiscounts;
    }

    public void setVideos(String Videos) {
        this.Videos = Videos;
    }

    public void setRoomCount(int RoomCount) {
        this.RoomCount = RoomCount;
    }

    public void setComboDiscount(int ComboDiscount) {
        this.ComboDiscount = ComboDiscount;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public void setLabelType(int LabelType) {
        this.LabelType = LabelType;
    }

    public void setFeatures(List<String> Features) {
        this.Features = Features;
    }

    public void setDefaultPrice(int DefaultPrice) {
        this.DefaultPrice = DefaultPrice;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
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

    public void setHourRentStatus(int hourRentStatus) {
        HourRentStatus = hourRentStatus;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public void setImageList(String ImageList) {
        this.ImageList = ImageList;
    }

    public void setDiscountTonight(int DiscountTonight) {
        this.DiscountTonight = DiscountTonight;
    }

    public void setLabelContent(String LabelContent) {
        this.LabelContent = LabelContent;
    }

    /**
     * Price and PriceStr are set separately; setting one leaves the other as it was.
     */
    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public void setPriceStr(String PriceStr) {
        this.PriceStr = PriceStr;
    }

    public void setActivityStr(String ActivityStr) {
        this.ActivityStr = ActivityStr;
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

    public int getActivity() {
        return Activity;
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

    public int getDefaultPrice() {
        return DefaultPrice;
    }

    public String getDistance() {
        return Distance;
    }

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

    public int getHourRentStatus() {
        return HourRentStatus;
    }

    public int getHouseId() {
        return HouseId;
    }

    public String getImageList() {
        return ImageList;
    }

    public int getDiscountTonight() {
        return DiscountTonight;
    }

    public String getLabelContent() {
        return LabelContent;
    }

    public double getPrice() {
        return Price;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public String getPriceStr() {
        return PriceStr;
    }

    public String getActivityStr() {
        return ActivityStr;
    }

    public int getCheckinNow() {
        return CheckinNow;
    }

    public void setStartingPrice(String StartingPrice) {
        this.StartingPrice = StartingPrice;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLabels(List<String> Labels) {
        this.Labels = Labels;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setScore(double Score) {
        this.Score = Score;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public void setIsCollected(boolean IsCollected) {
        this.IsCollected = IsCollected;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    /**
     * Declared far from the Landmarks field at the top; both halves of the class touch the same
     * single field.
     */
    public void setLandmarks(String Landmarks) {
        this.Landmarks = Landmarks;
    }

    /**
     * Id is separate from HouseId and HotelId, three independent int fields; the samples show Id 0
     * next to HouseId 5.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public String getStartingPrice() {
        return StartingPrice;
    }

    public double getLatitude() {
        return Latitude;
    }

    public List<String> getLabels() {
        return Labels;
    }

    public String getImage() {
        return Image;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public String getRemark() {
        return Remark;
    }

    public double getScore() {
        return Score;
    }

    public String getCityId() {
        return CityId;
    }

    public boolean isIsCollected() {
        return IsCollected;
    }

    public String getUserId() {
        return UserId;
    }

    public String getLandmarks() {
        return Landmarks;
    }

    public int getId() {
        return Id;
    }

    /**
     * Fields from here to the end back accessors above; moving them changes nothing, since none
     * has an initializer and field order only matters for initializers.
     */
    private int NewHouseDiscount;
    private double Price;
    private int CommentCount;
    private String PriceStr;
    /**
     * Latitude and Longitude default to 0.0, the same as the samples, so a missing position reads
     * as coordinates 0,0.
     */
    private double Latitude;
    private List<String> Labels;
    private String Image;
    private double Longitude;
    private String Remark;
    /**
     * CityId and UserId are Strings, unlike HotelId, HouseId and Id, which are ints, so comparing
     * them takes parsing or string comparison.
     */
    private String CityId;
    /**
     * Starts false when unset; its getter is isIsCollected.
     */
    private boolean IsCollected;
    private String UserId;

}
