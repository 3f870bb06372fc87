/*
 * Models the data of one house detail view as a tree of serializable objects. The outer bean
 * groups four parts: the check-in notes, the house detail itself, a list of hot CommentsBean
 * records and a list of recommended HousesInfoBean entries. Beyond two constructors in the
 * allowed-items type, every method is a plain getter or setter around a stored reference or
 * primitive, so nothing is checked, copied or computed, and unset parts read as null, 0 or false.
 * The static nested types can be created on their own, while HouseDetailEntity and its own inner
 * types are non-static and need an enclosing instance. Java serialization of the tree succeeds
 * only when every list object and every HousingModel and HousesInfoBean element is serializable
 * too.
 */
package com.mibenia.activity.houseDetail.bean;

import com.mibenia.activity.home.bean.HousesInfoBean;
import com.mibenia.activity.landlord.houseDetails.model.HousingModel;

import java.io.Serializable;
import java.util.List;

/**
 * 房源详情
 */

public class HouseDetailBean implements Serializable {


    /**
     * Setters store the given object or list reference directly. The caller keeps sharing it, so
     * changes made to a list after the call are visible through the getters.
     */
    public void setCheckinNotes(CheckinNotesEntity CheckinNotes) {
        this.CheckinNotes = CheckinNotes;
    }

    public void setHouseDetail(HouseDetailEntity HouseDetail) {
        this.HouseDetail = HouseDetail;
    }

    /**
     * Hot comments are full CommentsBean records, so serializing this bean also writes each
     * comment, including its image list.
     */
    public void setHotComments(List<CommentsBean> hotComments) {
        this.HotComments = hotComments;
    }

    /**
     * Recommended houses come from the home package's HousesInfoBean. If that type is not
     * Serializable, serializing this bean throws NotSerializableException as soon as the list
     * holds an element; an empty or null list is written without error.
     */
    public void setRecommendedHouses(List<HousesInfoBean> RecommendedHouses) {
        this.RecommendedHouses = RecommendedHouses;
    }


    public CheckinNotesEntity getCheckinNotes() {
        return CheckinNotes;
    }

    public HouseDetailEntity getHouseDetail() {
        return HouseDetail;
    }

    public List<CommentsBean> getHotComments() {
        return HotComments;
    }

    public List<HousesInfoBean> getRecommendedHouses() {
        return RecommendedHouses;
    }

    /**
     * Static nested, so check-in notes can be built and serialized without a HouseDetailBean
     * instance. It keeps notice text, allowed items and date strings as separate lists, with
     * nothing tying their sizes or order together.
     */
    public static class CheckinNotesEntity implements Serializable {
        private List<String> Notice;
        private List<AllowedItemsEntity> AllowedItems;
        /**
         * Dates are plain strings that nothing here parses, sorts or checks.
         */
        private List<String> Dates;

        public void setNotice(List<String> Notice) {
            this.Notice = Notice;
        }

        public void setAllowedItems(List<AllowedItemsEntity> AllowedItems) {
            this.AllowedItems = AllowedItems;
        }

        public void setDates(List<String> Dates) {
            this.Dates = Dates;
        }

        public List<String> getNotice() {
            return Notice;
        }

        public List<AllowedItemsEntity> getAllowedItems() {
            return AllowedItems;
        }

        public List<String> getDates() {
            return Dates;
        }

        /**
         * Pairs a name with an on/off flag. Enabled stays false when the no-argument constructor
         * is used and setEnabled is not called afterwards.
         */
        public static class AllowedItemsEntity implements Serializable {
            private boolean Enabled;
            private String Name;

            /**
             * Needed explicitly because declaring the two-argument constructor removes Java's
             * implicit no-argument one. Without it, new AllowedItemsEntity() would no longer
             * compile.
             */
            public AllowedItemsEntity() {

            }

            /**
             * Sets both fields at once. For example, new AllowedItemsEntity(true, name) makes
             * isEnabled() return true and getName() return that same string reference.
             */
            public AllowedItemsEntity(boolean enabled, String name) {
                Enabled = enabled;
                Name = name;
            }

            public void setEnabled(boolean Enabled) {
                this.Enabled = Enabled;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public boolean isEnabled() {
                return Enabled;
            }

            public String getName() {
                return Name;
            }
        }
    }

    /**
     * Unlike the static nested types, this is an inner class, so it is created through an
     * enclosing bean, as in outerBean.new HouseDetailEntity(). Each instance keeps a hidden
     * reference to that bean, so serializing a detail entity also writes out the whole enclosing
     * HouseDetailBean.
     */
    public class HouseDetailEntity implements Serializable {
        /**
         * Discount, status and type values such as this are plain ints whose meaning is not
         * defined here. An unset one reads 0, so it cannot be told apart from a value explicitly
         * set to 0.
         */
        private int NewHouseDiscount;

        private int RentType;
        /**
         * Distance is text here, while RecreationBean keeps its distance as a double; nothing
         * converts between the two.
         */
        private String Distance;
        private int GudanceStatus;
        private String GudanceUrl;
        private List<String> Videos;
        private String ServiceCall;
        private String Description;
        private String Address;
        /**
         * HouseProperty and RenewDiscount are inner classes of this entity. An instance of either
         * is created through an existing HouseDetailEntity and carries a reference back to it.
         */
        private HousePropertyEntity HouseProperty;
        private float Rate;
        private boolean IsShared;
        /**
         * DefaultPrice, Price and PriceStr are independent fields, and no method derives one from
         * another. For example, setPrice(120.0) leaves PriceStr and DefaultPrice exactly as they
         * were.
         */
        private double DefaultPrice;
        private String Activity;
        private String ShareImage;
        private int HourRentStatus;
        private int DiscountTonight;
        /**
         * Facilities use the static MyFacilities type, so list elements need no enclosing
         * instance.
         */
        private List<MyFacilities> Facilities;
        private int LabelType;
        private double Longitude;
        private List<String> Features;
        private int CommentCount;
        private String LabelContent;
        private double Price;
        private String ActivityStr;
        private int ComboDiscount;
        private String ContinueDiscounts;
        private String Surroudings;
        private int RoomCount;
        private String ExpenseStandard;
        private String ExpenseContent;

        /**
         * RenewDiscount stays null until setRenewDiscount is called, so callers of
         * getRenewDiscount must handle null.
         */
        private RenewDiscountEntity RenewDiscount;
        private int FitPersonCount;
        private String HouseType;
        /**
         * ImageList holds HousingModel objects and is separate from the Images string list
         * declared further down; the two are set and read independently.
         */
        private List<HousingModel> ImageList;
        private boolean IsCollected;
        private String RatePhrase;
        private int ActivityType;
        private boolean IsBooked;
        private String PriceStr;
        private int CheckinNow;
        private double Latitude;

        public RenewDiscountEntity getRenewDiscount() {
            return RenewDiscount;
        }

        public void setRenewDiscount(RenewDiscountEntity renewDiscount) {
            RenewDiscount = renewDiscount;
        }

        public String getExpenseStandard() {
            return ExpenseStandard;
        }

        public void setExpenseStandard(String expenseStandard) {
            ExpenseStandard = expenseStandard;
        }

        public String getExpenseContent() {
            return ExpenseContent;
        }

        public void setExpenseContent(String expenseContent) {
            ExpenseContent = expenseContent;
        }

        public void setNewHouseDiscount(int NewHouseDiscount) {
            this.NewHouseDiscount = NewHouseDiscount;
        }

        public void setGudanceStatus(int GudanceStatus) {
            this.GudanceStatus = GudanceStatus;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setRentType(int RentType) {
            this.RentType = RentType;
        }

        public void setActivity(String Activity) {
            this.Activity = Activity;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        /**
         * This setter assigns a field declared just after it. Field order in a class body does not
         * matter to Java, so it behaves like any other setter.
         */
        public void setDiscounts(List<DiscountsBean> Discounts) {
            this.Discounts = Discounts;
        }


        private List<DiscountsBean> Discounts;

        public void setContinueDiscounts(String ContinueDiscounts) {
            this.ContinueDiscounts = ContinueDiscounts;
        }

        public void setVideos(List<String> Videos) {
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

        public void setShareImage(String ShareImage) {
            this.ShareImage = ShareImage;
        }

        public void setDefaultPrice(double DefaultPrice) {
            this.DefaultPrice = DefaultPrice;
        }

        public void setRatePhrase(String RatePhrase) {
            this.RatePhrase = RatePhrase;
        }

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public void setIsBooked(boolean IsBooked) {
            this.IsBooked = IsBooked;
        }

        public void setServiceCall(String ServiceCall) {
            this.ServiceCall = ServiceCall;
        }

        public void setIsShared(boolean IsShared) {
            this.IsShared = IsShared;
        }

        public void setGudanceUrl(String GudanceUrl) {
            this.GudanceUrl = GudanceUrl;
        }

        public void setRate(float Rate) {
            this.Rate = Rate;
        }


        /**
         * HouseName, Images, HouseId and Landmarks are declared next to their setters rather than
         * with the other fields, and they behave the same as the rest.
         */
        private String HouseName;

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        private List<String> Images;

        public void setImages(List<String> Images) {
            this.Images = Images;
        }

        public void setActivityType(int ActivityType) {
            this.ActivityType = ActivityType;
        }

        public void setFitPersonCount(int FitPersonCount) {
            this.FitPersonCount = FitPersonCount;
        }

        public void setHourRentStatus(int HourRentStatus) {
            this.HourRentStatus = HourRentStatus;
        }

        private int HouseId;

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public void setSurroudings(String Surroudings) {
            this.Surroudings = Surroudings;
        }

        public void setFacilities(List<MyFacilities> Facilities) {
            this.Facilities = Facilities;
        }

        public void setImageList(List<HousingModel> ImageList) {
            this.ImageList = ImageList;
        }

        public void setDiscountTonight(int DiscountTonight) {
            this.DiscountTonight = DiscountTonight;
        }

        public void setLabelContent(String LabelContent) {
            this.LabelContent = LabelContent;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public void setIsCollected(boolean IsCollected) {
            this.IsCollected = IsCollected;
        }

        public void setHouseProperty(HousePropertyEntity HouseProperty) {
            this.HouseProperty = HouseProperty;
        }

        private String Landmarks;

        public void setLandmarks(String Landmarks) {
            this.Landmarks = Landmarks;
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

        public int getGudanceStatus() {
            return GudanceStatus;
        }

        public String getDescription() {
            return Description;
        }

        public String getAddress() {
            return Address;
        }

        public int getRentType() {
            return RentType;
        }

        public String getActivity() {
            return Activity;
        }

        public double getLatitude() {
            return Latitude;
        }

        public List<DiscountsBean> getDiscounts() {
            return Discounts;
        }

        public String getContinueDiscounts() {
            return ContinueDiscounts;
        }

        public List<String> getVideos() {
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

        public String getShareImage() {
            return ShareImage;
        }

        public double getDefaultPrice() {
            return DefaultPrice;
        }

        public String getRatePhrase() {
            return RatePhrase;
        }

        public String getDistance() {
            return Distance;
        }

        /**
         * Boolean getters read isIs… because the is prefix is added to field names that already
         * begin with Is. Renaming them changes the public method names.
         */
        public boolean isIsBooked() {
            return IsBooked;
        }

        public String getServiceCall() {
            return ServiceCall;
        }

        public boolean isIsShared() {
            return IsShared;
        }

        public String getGudanceUrl() {
            return GudanceUrl;
        }

        public float getRate() {
            return Rate;
        }

        public String getHouseName() {
            return HouseName;
        }

        public List<String> getImages() {
            return Images;
        }

        public int getActivityType() {
            return ActivityType;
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

        public double getLongitude() {
            return Longitude;
        }

        public String getSurroudings() {
            return Surroudings;
        }

        public List<MyFacilities> getFacilities() {
            return Facilities;
        }

        public List<HousingModel> getImageList() {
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

        public boolean isIsCollected() {
            return IsCollected;
        }

        public HousePropertyEntity getHouseProperty() {
            return HouseProperty;
        }

        public String getLandmarks() {
            return Landmarks;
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

        /**
         * Inner class of HouseDetailEntity, so creating it needs an existing detail entity.
         * Serializing it also writes that entity and, through it, the outer HouseDetailBean.
         */
        public class HousePropertyEntity implements Serializable {
            private String FitPersonInfo;
            /**
             * Beds is a list of strings, while Rooms, SizeInfo and FitPersonInfo are single
             * strings; none of them is parsed here.
             */
            private List<String> Beds;
            private String SizeInfo;
            private String Rooms;

            public void setFitPersonInfo(String FitPersonInfo) {
                this.FitPersonInfo = FitPersonInfo;
            }

            public void setBeds(List<String> Beds) {
                this.Beds = Beds;
            }

            public void setSizeInfo(String SizeInfo) {
                this.SizeInfo = SizeInfo;
            }

            public void setRooms(String Rooms) {
                this.Rooms = Rooms;
            }

            public String getFitPersonInfo() {
                return FitPersonInfo;
            }

            public List<String> getBeds() {
                return Beds;
            }

            public String getSizeInfo() {
                return SizeInfo;
            }

            public String getRooms() {
                return Rooms;
            }
        }

        /**
         * Also an inner class that needs an enclosing HouseDetailEntity. All four fields, the
         * discount value and both dates included, are strings that nothing here parses or
         * compares, so an end date earlier than the start date is stored as given.
         */
        public class RenewDiscountEntity implements Serializable {
            private String StartDate;
            private String EndDate;
            private String DiscountValue;
            private String Remark;

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String startDate) {
                StartDate = startDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String endDate) {
                EndDate = endDate;
            }

            public String getDiscountValue() {
                return DiscountValue;
            }

            public void setDiscountValue(String discountValue) {
                DiscountValue = discountValue;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }
        }
    }

    /**
     * Static nested, so it can be created without an enclosing instance. DiscountType is an int
     * that defaults to 0 and is not interpreted here.
     */
    public static class DiscountsBean implements Serializable {

        private String Description;
        private int DiscountType;

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setDiscountType(int DiscountType) {
            this.DiscountType = DiscountType;
        }

        public String getDescription() {
            return Description;
        }

        public int getDiscountType() {
            return DiscountType;
        }
    }

    /**
     * Static nested facility entry. IsExist is a separate flag, so a facility can be in the list
     * yet still return false from isIsExist().
     */
    public static class MyFacilities implements Serializable {
        private int Type;
        private boolean IsExist;
        private String Icon;
        private String Name;

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setIsExist(boolean IsExist) {
            this.IsExist = IsExist;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getType() {
            return Type;
        }

        public boolean isIsExist() {
            return IsExist;
        }

        public String getIcon() {
            return Icon;
        }

        public String getName() {
            return Name;
        }
    }

    /**
     * The outer bean's own fields are declared last, and each stays null until its setter runs.
     * For example, getHotComments() on a fresh bean returns null rather than an empty list.
     */
    private List<CommentsBean> HotComments;
    private CheckinNotesEntity CheckinNotes;
    private HouseDetailEntity HouseDetail;
    private List<HousesInfoBean> RecommendedHouses;


}
