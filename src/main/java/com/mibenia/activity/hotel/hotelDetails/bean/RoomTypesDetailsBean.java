/*
 * Describes one room type in full, with a plain getter and setter per field that store and return
 * values as given. Compared with HotelDetailsBean.RoomTypesEntity, it adds Window, Floor,
 * BrekkerInfo, Facilities and PoliciesServices, and it uses an Images list and BedType in place of
 * a single Image and BedTypeInfo.
 */
package com.mibenia.activity.hotel.hotelDetails.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID; its Facilities and PoliciesServices lists hold
 * Serializable types, so the whole object can pass through Java serialization if the list
 * implementations are serializable too.
 */
public class RoomTypesDetailsBean implements Serializable {

    /**
     * Defaults to 0 when never set, so 0 means either no rooms left or no value given.
     */
    private int AvailableRoomCount;//剩余房间数
    private String Area;
    private String BrekkerInfo;
    private int Id;
    private String Remark;
    private String Name;
    /**
     * MaxCheckInCount and BedCount are Strings, stored and returned as set with no numeric
     * parsing.
     */
    private String MaxCheckInCount;
    private String BedType;
    private String Code;
    /**
     * This list and the ones below stay null until set, so callers need a null check before
     * iterating.
     */
    private List<FacilitiesBean> Facilities;

    public int getAvailableRoomCount() {
        return AvailableRoomCount;
    }

    public void setAvailableRoomCount(int availableRoomCount) {
        AvailableRoomCount = availableRoomCount;
    }

    /**
     * Declared after the AvailableRoomCount accessors, but these are ordinary instance fields;
     * declaration order does not change what the accessors do.
     */
    private List<PoliciesServicesBean> PoliciesServices;
    private List<String> Images;
    private String Labels;
    private String BedCount;
    private String StartingPrice;

    private String Window;
    private String Floor;
    /**
     * Brekker and BrekkerInfo are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String Brekker;

    public void setWindow(String Window) {
        this.Window = Window;
    }

    /**
     * The lowercase parameter lets the unqualified PoliciesServices refer to the field; the list
     * is stored without copying.
     */
    public void setPoliciesServices(List<PoliciesServicesBean> policiesServices) {
        PoliciesServices = policiesServices;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public void setBedCount(String BedCount) {
        this.BedCount = BedCount;
    }

    public void setBedType(String BedType) {
        this.BedType = BedType;
    }

    public void setBrekker(String Brekker) {
        this.Brekker = Brekker;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public void setStartingPrice(String StartingPrice) {
        this.StartingPrice = StartingPrice;
    }

    public void setLabels(String Labels) {
        this.Labels = Labels;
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

    public void setFacilities(List<FacilitiesBean> facilities) {
        Facilities = facilities;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setBrekkerInfo(String BrekkerInfo) {
        this.BrekkerInfo = BrekkerInfo;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getWindow() {
        return Window;
    }

    public List<PoliciesServicesBean> getPoliciesServices() {
        return PoliciesServices;
    }

    public String getFloor() {
        return Floor;
    }

    public String getBedCount() {
        return BedCount;
    }

    public String getBedType() {
        return BedType;
    }

    public String getBrekker() {
        return Brekker;
    }

    /**
     * Returns the same list reference that was set, so edits made through it change this bean's
     * images.
     */
    public List<String> getImages() {
        return Images;
    }

    public String getStartingPrice() {
        return StartingPrice;
    }

    public String getLabels() {
        return Labels;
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

    public List<FacilitiesBean> getFacilities() {
        return Facilities;
    }

    public String getArea() {
        return Area;
    }

    public String getBrekkerInfo() {
        return BrekkerInfo;
    }

    public int getId() {
        return Id;
    }
}
