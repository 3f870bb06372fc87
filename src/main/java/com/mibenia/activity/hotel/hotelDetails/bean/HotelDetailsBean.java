/*
 * Holds everything known about one hotel: scalar fields such as name, address, coordinates, score
 * and comment count, plus lists of room types, facilities, policies and services, comments,
 * images, labels and check-in notes. Each field has a plain getter and setter that store and
 * return the value or reference exactly as given, with no copying or validation. The nested
 * RoomTypesEntity describes one room type in summary form. The class and its nested type implement
 * Serializable, so a hotel record can go through Java serialization provided every list element is
 * serializable too.
 */
package com.mibenia.activity.hotel.hotelDetails.bean;

import com.mibenia.activity.houseDetail.bean.CommentsBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding, removing
 * or retyping members changes it, and previously serialized forms then fail to read.
 */
public class HotelDetailsBean implements Serializable {

    private String Address;
    private String DateCreated;
    /**
     * The starting price is kept as a String, not a number, so it is stored and returned exactly
     * as set, and nothing here parses or compares it.
     */
    private String StartingPrice;
    private String Image;
    /**
     * Longitude and Latitude are doubles that stay 0.0 when never set, which cannot be told apart
     * from a real zero coordinate.
     */
    private double Longitude;
    private String Name;
    private String Remark;
    private float Score;
    private String CityId;
    private String Landmarks;
    private String Tel;
    /**
     * CommentCount is set on its own and is not derived from the size of Comments, so the two can
     * disagree if they are set independently.
     */
    private int CommentCount;
    private int Id;
    /**
     * Distance is a String, so it is returned exactly as set with no unit conversion or formatting
     * here.
     */
    private String Distance;
    private String Evaluate;
    private double Latitude;

    /**
     * RentType is a raw int with no constants or checks in this class; any value is accepted, and
     * it is 0 until set.
     */
    private int RentType;

    private boolean IsCollected;//是否收藏

    /**
     * Every list field starts as null and stays null until its setter runs, so callers need a null
     * check before iterating.
     */
    private List<RoomTypesEntity> RoomTypes;
    private List<String> CheckinNotes;
    private List<FacilitiesBean> Facilities;
    private List<CommentsBean> Comments;
    private List<String> Images;
    private List<String> Labels;
    private List<PoliciesServicesBean> PoliciesServices;
    private String Description;

    /**
     * The accessor pair is isCollected/setCollected while the field is IsCollected, so JavaBeans
     * introspection sees a property named collected.
     */
    public boolean isCollected() {
        return IsCollected;
    }

    public void setCollected(boolean collected) {
        IsCollected = collected;
    }

    public int getRentType() {
        return RentType;
    }

    public void setRentType(int rentType) {
        RentType = rentType;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    public List<PoliciesServicesBean> getPoliciesServices() {
        return PoliciesServices;
    }

    public void setPoliciesServices(List<PoliciesServicesBean> policiesServices) {
        PoliciesServices = policiesServices;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setCheckinNotes(List<String> CheckinNotes) {
        this.CheckinNotes = CheckinNotes;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setRoomTypes(List<RoomTypesEntity> RoomTypes) {
        this.RoomTypes = RoomTypes;
    }

    public void setEvaluate(String Evaluate) {
        this.Evaluate = Evaluate;
    }

    public void setComments(List<CommentsBean> Comments) {
        this.Comments = Comments;
    }

    /**
     * The parameter is lowercase images, so the unqualified Images is the field; no copy of the
     * list is taken.
     */
    public void setImages(List<String> images) {
        Images = images;
    }

    public void setStartingPrice(String StartingPrice) {
        this.StartingPrice = StartingPrice;
    }

    public void setDateCreated(String DateCreated) {
        this.DateCreated = DateCreated;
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

    public void setFacilities(List<FacilitiesBean> Facilities) {
        this.Facilities = Facilities;
    }

    public void setScore(float Score) {
        this.Score = Score;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public void setLandmarks(String Landmarks) {
        this.Landmarks = Landmarks;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public List<String> getCheckinNotes() {
        return CheckinNotes;
    }

    public String getAddress() {
        return Address;
    }

    public List<RoomTypesEntity> getRoomTypes() {
        return RoomTypes;
    }

    public String getEvaluate() {
        return Evaluate;
    }

    public List<CommentsBean> getComments() {
        return Comments;
    }

    public List<String> getImages() {
        return Images;
    }

    public String getStartingPrice() {
        return StartingPrice;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public double getLatitude() {
        return Latitude;
    }

    /**
     * Labels here is a List<String>, whereas RoomTypesEntity keeps its Labels as a single String.
     */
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

    public List<FacilitiesBean> getFacilities() {
        return Facilities;
    }

    public float getScore() {
        return Score;
    }

    public String getCityId() {
        return CityId;
    }

    public String getLandmarks() {
        return Landmarks;
    }

    public String getTel() {
        return Tel;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getId() {
        return Id;
    }

    public String getDistance() {
        return Distance;
    }

    /**
     * Static, so it can be created and deserialized without an enclosing HotelDetailsBean. It is
     * Serializable so that the RoomTypes list can be written out with the hotel.
     */
    public static class RoomTypesEntity implements Serializable {

        private String Area;
        /**
         * AvailableRoomCount is the only count held as an int; BedCount and MaxCheckInCount are
         * Strings, and nothing here parses them.
         */
        private int AvailableRoomCount;
        private String BedCount;
        private String Brekker;
        private String StartingPrice;
        private String BedTypeInfo;
        private String Labels;
        private int Id;
        private String Image;
        private String Code;
        private String MaxCheckInCount;
        private String Name;
        private String Remark;

        public int getAvailableRoomCount() {
            return AvailableRoomCount;
        }

        /**
         * The lowercase parameter name lets the unqualified AvailableRoomCount refer to the field.
         */
        public void setAvailableRoomCount(int availableRoomCount) {
            AvailableRoomCount = availableRoomCount;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public void setBedCount(String BedCount) {
            this.BedCount = BedCount;
        }

        public void setBrekker(String Brekker) {
            this.Brekker = Brekker;
        }

        public void setStartingPrice(String StartingPrice) {
            this.StartingPrice = StartingPrice;
        }

        public void setBedTypeInfo(String BedTypeInfo) {
            this.BedTypeInfo = BedTypeInfo;
        }

        public void setLabels(String Labels) {
            this.Labels = Labels;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setMaxCheckInCount(String MaxCheckInCount) {
            this.MaxCheckInCount = MaxCheckInCount;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getArea() {
            return Area;
        }

        public String getBedCount() {
            return BedCount;
        }

        public String getBrekker() {
            return Brekker;
        }

        public String getStartingPrice() {
            return StartingPrice;
        }

        public String getBedTypeInfo() {
            return BedTypeInfo;
        }

        public String getLabels() {
            return Labels;
        }

        public int getId() {
            return Id;
        }

        public String getImage() {
            return Image;
        }

        public String getCode() {
            return Code;
        }

        public String getMaxCheckInCount() {
            return MaxCheckInCount;
        }

        public String getName() {
            return Name;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
