/*
 * Carries one hotel entry from a search result (name, address, phone, map position, score, price,
 * distance, labels and whether it is marked as collected), with one getter and setter per field
 * and no other logic.
 */
package com.mibenia.activity.hotel.searchHouse.bean;

import java.util.List;

public class SearchHotelBean {

    private String Address;
    /**
     * Kept as a String, like CommentCount, Distance and CityId, so callers format or parse it
     * themselves.
     */
    private String StartingPrice;
    /**
     * Latitude and longitude are primitive doubles and read as 0.0 until they are set.
     */
    private double Latitude;
    private String Image;
    private String CommentCount;
    private double Longitude;
    private String Name;
    private String Remark;
    private double Score;
    private String CityId;
    private String Landmarks;
    private String Tel;
    private int Id;
    private String Distance;
    /**
     * Accessed through isCollected and setCollected, not through accessors named after the field.
     */
    private boolean IsCollected;
    /**
     * An int here, while the order screens receive rent type as a String extra and compare it with
     * "1", so a value passed on from this bean has to be converted first.
     */
    private int RentType;
    /**
     * getLabels returns this same list rather than a copy, so changes made by a caller show up
     * here; the list is null until setLabels is called.
     */
    private List<String> Labels;

    public int getRentType() {
        return RentType;
    }

    public void setRentType(int rentType) {
        RentType = rentType;
    }

    public boolean isCollected() {
        return IsCollected;
    }

    public void setCollected(boolean collected) {
        IsCollected = collected;
    }

    public List<String> getLabels() {
        return Labels;
    }

    public void setLabels(List<String> labels) {
        Labels = labels;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setStartingPrice(String StartingPrice) {
        this.StartingPrice = StartingPrice;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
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

    public void setLandmarks(String Landmarks) {
        this.Landmarks = Landmarks;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public void setCommentCount(String commentCount) {
        this.CommentCount = commentCount;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public String getAddress() {
        return Address;
    }

    public String getStartingPrice() {
        return StartingPrice;
    }

    public double getLatitude() {
        return Latitude;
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

    public String getLandmarks() {
        return Landmarks;
    }

    public String getTel() {
        return Tel;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public int getId() {
        return Id;
    }

    public String getDistance() {
        return Distance;
    }

}
