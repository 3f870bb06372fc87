/*
 * Holds the data behind one house detail view as getter/setter beans. One holder groups four
 * parts: an employee record, a hot comment, a statistics part and the house detail itself. The
 * house detail in turn nests room properties, a discount list and categorized image groups
 * (HousingModel). No method computes anything. Each getter returns its field as stored and each
 * setter replaces it, so every value comes from whatever code fills the beans. Object fields that
 * are never set stay null, and numeric or boolean fields stay 0 or false.
 */
package com.mibenia.activity.landlord.houseDetails.model;

import java.io.Serializable;
import java.util.List;

/**
 * The holder does not implement Serializable, although each nested bean does. Under Java
 * serialization a nested bean can be written on its own, but writing an instance of this holder
 * throws NotSerializableException.
 */
public class HouseDetailModel {
    private EmployeeBean Employee;
    private HotCommentTaskBean HotCommentTask;
    private HouseStatisticsBean HouseStatistics;
    /**
     * This field shares the enclosing class's name. Where the simple name HouseDetailModel is used
     * as an expression, as in the setter below, it resolves to this field, because a variable
     * obscures a type of the same name.
     */
    private HouseDetailModelBean HouseDetailModel;

    public HouseDetailModelBean getHouseDetailModel() {
        return HouseDetailModel;
    }

    /**
     * The setter assigns without checks, so passing null clears the section and a later
     * getHouseDetailModel() returns null.
     */
    public void setHouseDetailModel(HouseDetailModelBean houseDetailModel) {
        HouseDetailModel = houseDetailModel;
    }

    public EmployeeBean getEmployee() {
        return Employee;
    }

    public void setEmployee(EmployeeBean employeeModel) {
        Employee = employeeModel;
    }

    public HotCommentTaskBean getHotCommentTask() {
        return HotCommentTask;
    }

    public void setHotCommentTask(HotCommentTaskBean hotCommentTaskModel) {
        HotCommentTask = hotCommentTaskModel;
    }

    public HouseStatisticsBean getHouseStatistics() {
        return HouseStatistics;
    }

    public void setHouseStatistics(HouseStatisticsBean houseStatisticsModel) {
        HouseStatistics = houseStatisticsModel;
    }

    /**
     * Cost is kept as a String while TotalHouse is an int. Any arithmetic on Cost needs the caller
     * to parse it first, and a non-numeric value would fail at that point, not here.
     */
    public static class EmployeeBean implements Serializable {
        private String Cost;
        private String RealName;
        private String Phone;
        private int TotalHouse;

        public String getCost() {
            return Cost;
        }

        public void setCost(String cost) {
            Cost = cost;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public int getTotalHouse() {
            return TotalHouse;
        }

        public void setTotalHouse(int totalHouse) {
            TotalHouse = totalHouse;
        }
    }

    /**
     * A single comment record with mixed typing: ids are ints, most text is String, and two fields
     * are plain Object.
     */
    public static class HotCommentTaskBean implements Serializable {
        private String OrderNumber;
        private String HouseName;
        private int Id;
        private int HouseId;
        private String Content;
        private String Author;
        /**
         * UserId and AdminFeedback are typed Object, so a reader must check the runtime type
         * before casting. Either may also be null.
         */
        private Object UserId;
        /**
         * IsHot is a String rather than a boolean, so a caller tests it by comparing text, not
         * with a boolean check.
         */
        private String IsHot;
        /**
         * DateCreated is stored as text and is never parsed or validated here.
         */
        private String DateCreated;
        private Object AdminFeedback;
        private String AuthorAvatarUrl;
        /**
         * The wildcard type means elements read back only as Object. The setter accepts a list of
         * any element type, so the element type is not enforced.
         */
        private List<?> Images;

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getHouseId() {
            return HouseId;
        }

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public Object getUserId() {
            return UserId;
        }

        public void setUserId(Object UserId) {
            this.UserId = UserId;
        }

        public String getIsHot() {
            return IsHot;
        }

        public void setIsHot(String IsHot) {
            this.IsHot = IsHot;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public Object getAdminFeedback() {
            return AdminFeedback;
        }

        public void setAdminFeedback(Object AdminFeedback) {
            this.AdminFeedback = AdminFeedback;
        }

        public String getAuthorAvatarUrl() {
            return AuthorAvatarUrl;
        }

        public void setAuthorAvatarUrl(String AuthorAvatarUrl) {
            this.AuthorAvatarUrl = AuthorAvatarUrl;
        }

        /**
         * This returns the stored list reference itself, so changes a caller makes to it also
         * change this bean.
         */
        public List<?> getImages() {
            return Images;
        }

        public void setImages(List<?> Images) {
            this.Images = Images;
        }
    }

    /**
     * Browse and RateLive are Strings while OrderCount is an int. Only OrderCount can be used in
     * arithmetic without parsing.
     */
    public static class HouseStatisticsBean implements Serializable {
        private String Browse;
        private int OrderCount;
        private String RateLive;

        public String getBrowse() {
            return Browse;
        }

        public void setBrowse(String Browse) {
            this.Browse = Browse;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public String getRateLive() {
            return RateLive;
        }

        public void setRateLive(String RateLive) {
            this.RateLive = RateLive;
        }
    }

    /**
     * The house itself: identity, prices, location, ratings, rent settings, flags, and several
     * lists. Every field is independent, and no setter updates any other field.
     */
    public static class HouseDetailModelBean implements Serializable {
        private int HouseId;
        private String HouseName;
        /**
         * Price and DefaultPrice are separate doubles, and PriceStr below is separate text.
         * Setting Price leaves PriceStr unchanged, so a caller that changes one must update the
         * other.
         */
        private double Price;
        private double DefaultPrice;
        private String Address;
        /**
         * Rate is a float while the prices and coordinates are doubles. A float keeps only about
         * seven significant digits.
         */
        private float Rate;
        private int CommentCount;
        private int RoomCount;
        private int FitPersonCount;
        private String Description;
        /**
         * An unset coordinate reads as 0.0, which is itself a valid latitude or longitude, so the
         * bean cannot tell an unset value from zero.
         */
        private double Latitude;
        private double Longitude;
        private String RatePhrase;
        private HousePropertyBean HouseProperty;
        private String Activity;
        private int ActivityType;
        /**
         * Surroudings, Landmarks, HouseType and ActivityStr are all typed Object. A reader has to
         * check the runtime type before using them.
         */
        private Object Surroudings;
        private String GudanceUrl;
        private int GudanceStatus;
        private int RentType;
        /**
         * IsCollected, IsBooked and IsShared default to false when never set.
         */
        private boolean IsCollected;
        private String Distance;
        private boolean IsBooked;
        private String PriceStr;
        private Object Landmarks;
        private boolean IsShared;
        private Object HouseType;
        /**
         * CheckinNow and the three discount fields are ints whose value meanings are not defined
         * in this class.
         */
        private int CheckinNow;
        private int DiscountTonight;
        private int ComboDiscount;
        private Object ActivityStr;
        private int NewHouseDiscount;
        /**
         * Images holds plain strings while ImageList below holds categorized HousingModel groups.
         * The two lists are not linked, so filling one leaves the other as it was.
         */
        private List<String> Images;
        private List<String> Features;
        private List<String> Facilities;
        private List<DiscountsBean> Discounts;
        /**
         * The three rent status fields are plain ints that are set independently. This class does
         * not define their values and does not check them.
         */
        private int DayilRentStatus;
        private int MonthRentStatus;
        private int HourRentStatus;
        private List<String> Videos;
        private String ShareImage;
        /**
         * Each entry groups images under one category. It is null until setImageList is called.
         */
        private List<HousingModel> ImageList;

        public String getShareImage() {
            return ShareImage;
        }

        public void setShareImage(String shareImage) {
            ShareImage = shareImage;
        }

        public int getDayilRentStatus() {
            return DayilRentStatus;
        }

        public void setDayilRentStatus(int dayilRentStatus) {
            DayilRentStatus = dayilRentStatus;
        }

        public int getMonthRentStatus() {
            return MonthRentStatus;
        }

        public void setMonthRentStatus(int monthRentStatus) {
            MonthRentStatus = monthRentStatus;
        }

        public int getHourRentStatus() {
            return HourRentStatus;
        }

        public void setHourRentStatus(int hourRentStatus) {
            HourRentStatus = hourRentStatus;
        }

        public List<String> getVideos() {
            return Videos;
        }

        public void setVideos(List<String> videos) {
            Videos = videos;
        }

        public int getHouseId() {
            return HouseId;
        }

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public float getRate() {
            return Rate;
        }

        public void setRate(float Rate) {
            this.Rate = Rate;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public int getRoomCount() {
            return RoomCount;
        }

        public void setRoomCount(int RoomCount) {
            this.RoomCount = RoomCount;
        }

        public int getFitPersonCount() {
            return FitPersonCount;
        }

        public void setFitPersonCount(int FitPersonCount) {
            this.FitPersonCount = FitPersonCount;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public String getRatePhrase() {
            return RatePhrase;
        }

        public void setRatePhrase(String RatePhrase) {
            this.RatePhrase = RatePhrase;
        }

        public HousePropertyBean getHouseProperty() {
            return HouseProperty;
        }

        public void setHouseProperty(HousePropertyBean HouseProperty) {
            this.HouseProperty = HouseProperty;
        }

        public String getActivity() {
            return Activity;
        }

        public void setActivity(String Activity) {
            this.Activity = Activity;
        }

        public int getActivityType() {
            return ActivityType;
        }

        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public Object getSurroudings() {
            return Surroudings;
        }

        public void setSurroudings(Object Surroudings) {
            this.Surroudings = Surroudings;
        }

        public String getGudanceUrl() {
            return GudanceUrl;
        }

        public void setGudanceUrl(String GudanceUrl) {
            this.GudanceUrl = GudanceUrl;
        }

        public int getGudanceStatus() {
            return GudanceStatus;
        }

        public void setGudanceStatus(int GudanceStatus) {
            this.GudanceStatus = GudanceStatus;
        }

        public int getRentType() {
            return RentType;
        }

        public void setRentType(int RentType) {
            this.RentType = RentType;
        }

        /**
         * The getter keeps the "is" prefix in front of a field name that already begins with Is,
         * which is why it is named isIsCollected.
         */
        public boolean isIsCollected() {
            return IsCollected;
        }

        public void setIsCollected(boolean IsCollected) {
            this.IsCollected = IsCollected;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public boolean isIsBooked() {
            return IsBooked;
        }

        public void setIsBooked(boolean IsBooked) {
            this.IsBooked = IsBooked;
        }

        public String getPriceStr() {
            return PriceStr;
        }

        public void setPriceStr(String PriceStr) {
            this.PriceStr = PriceStr;
        }

        public double getDefaultPrice() {
            return DefaultPrice;
        }

        public void setDefaultPrice(double DefaultPrice) {
            this.DefaultPrice = DefaultPrice;
        }

        public Object getLandmarks() {
            return Landmarks;
        }

        public void setLandmarks(Object Landmarks) {
            this.Landmarks = Landmarks;
        }

        public boolean isIsShared() {
            return IsShared;
        }

        public void setIsShared(boolean IsShared) {
            this.IsShared = IsShared;
        }

        public Object getHouseType() {
            return HouseType;
        }

        public void setHouseType(Object HouseType) {
            this.HouseType = HouseType;
        }

        public int getCheckinNow() {
            return CheckinNow;
        }

        public void setCheckinNow(int CheckinNow) {
            this.CheckinNow = CheckinNow;
        }

        public int getDiscountTonight() {
            return DiscountTonight;
        }

        public void setDiscountTonight(int DiscountTonight) {
            this.DiscountTonight = DiscountTonight;
        }

        public int getComboDiscount() {
            return ComboDiscount;
        }

        public void setComboDiscount(int ComboDiscount) {
            this.ComboDiscount = ComboDiscount;
        }

        public Object getActivityStr() {
            return ActivityStr;
        }

        public void setActivityStr(Object ActivityStr) {
            this.ActivityStr = ActivityStr;
        }

        public int getNewHouseDiscount() {
            return NewHouseDiscount;
        }

        public void setNewHouseDiscount(int NewHouseDiscount) {
            this.NewHouseDiscount = NewHouseDiscount;
        }

        /**
         * This returns the live list, not a copy, so edits through it change this bean.
         */
        public List<String> getImages() {
            return Images;
        }

        /**
         * The caller's list is stored by reference, so later changes to it show through
         * getImages().
         */
        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        public List<String> getFeatures() {
            return Features;
        }

        public void setFeatures(List<String> Features) {
            this.Features = Features;
        }

        public List<String> getFacilities() {
            return Facilities;
        }

        public void setFacilities(List<String> Facilities) {
            this.Facilities = Facilities;
        }

        public List<DiscountsBean> getDiscounts() {
            return Discounts;
        }

        public void setDiscounts(List<DiscountsBean> Discounts) {
            this.Discounts = Discounts;
        }

        /**
         * This returns the stored reference, which is null if setImageList was never called.
         */
        public List<HousingModel> getImageList() {
            return ImageList;
        }

        public void setImageList(List<HousingModel> imageList) {
            ImageList = imageList;
        }

        /**
         * Rooms, SizeInfo and FitPersonInfo are text, separate from the int RoomCount and
         * FitPersonCount on the outer bean. Nothing keeps the text and the numbers consistent.
         */
        public static class HousePropertyBean implements Serializable  {
            private String Rooms;
            private String SizeInfo;
            private String FitPersonInfo;
            private List<String> Beds;

            public String getRooms() {
                return Rooms;
            }

            public void setRooms(String Rooms) {
                this.Rooms = Rooms;
            }

            public String getSizeInfo() {
                return SizeInfo;
            }

            public void setSizeInfo(String SizeInfo) {
                this.SizeInfo = SizeInfo;
            }

            public String getFitPersonInfo() {
                return FitPersonInfo;
            }

            public void setFitPersonInfo(String FitPersonInfo) {
                this.FitPersonInfo = FitPersonInfo;
            }

            public List<String> getBeds() {
                return Beds;
            }

            public void setBeds(List<String> Beds) {
                this.Beds = Beds;
            }
        }

        /**
         * Pairs an int DiscountType with Description text. This class gives DiscountType no fixed
         * set of values and does not check them.
         */
        public static class DiscountsBean implements Serializable  {
            private String Description;
            private int DiscountType;

            public int getDiscountType() {
                return DiscountType;
            }

            public void setDiscountType(int DiscountType) {
                this.DiscountType = DiscountType;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }
        }
    }
}
