/*
 * Mutable data holder for one scenic spot: its location, city, opening times, ticket, text fields
 * and a list of recommendation image entries. Each value is reached through a plain getter and
 * setter that stores or returns it as is, with no validation or derived values.
 */
package com.mibenia.activity.scenicSpot.bean;

import java.util.List;

public class ScenicSpotBean {
    private String Address;
    private int CityId;
    private String CityName;
    private String Description;
    /**
     * Opening and closing times are kept as raw strings; nothing here parses or compares them.
     */
    private String FirstCloseTime;
    private String FirstOpenTime;
    /**
     * Fraction is stored as text, not as a number, so any numeric use needs parsing by the caller.
     */
    private String Fraction;
    private int Id;
    private String IndexImages;
    /**
     * Coordinates and distance are primitives, so an unset value reads as 0.0 rather than null,
     * and a missing value cannot be told from a real zero.
     */
    private double Latitude;
    private double Longitude;
    private String Name;
    /**
     * OpenState is an int with no named constants here; unset, it reads as 0.
     */
    private int OpenState;
    /**
     * The setter stores the caller's list reference and the getter hands back that same list, so
     * changes made through either side show in the bean; it is null until set.
     */
    private List<RecommendationImagesesEntity> RecommendationImageses;
    private String ScenicSpot;
    private String Ticket;
    /**
     * distance is only ever set from outside; the bean never derives it from Latitude and
     * Longitude.
     */
    private double distance;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        // The parameter is lowercase, so the unqualified assignment reaches the field without
        // this.
        Address = address;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setRecommendationImageses(List<RecommendationImagesesEntity> RecommendationImageses) {
        this.RecommendationImageses = RecommendationImageses;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setScenicSpot(String ScenicSpot) {
        this.ScenicSpot = ScenicSpot;
    }

    public void setFirstCloseTime(String FirstCloseTime) {
        this.FirstCloseTime = FirstCloseTime;
    }

    public void setIndexImages(String IndexImages) {
        this.IndexImages = IndexImages;
    }

    public void setFirstOpenTime(String FirstOpenTime) {
        this.FirstOpenTime = FirstOpenTime;
    }

    public void setFraction(String Fraction) {
        this.Fraction = Fraction;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOpenState(int OpenState) {
        this.OpenState = OpenState;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTicket() {
        return Ticket;
    }

    public String getDescription() {
        return Description;
    }

    public List<RecommendationImagesesEntity> getRecommendationImageses() {
        return RecommendationImageses;
    }

    public double getDistance() {
        return distance;
    }

    public String getScenicSpot() {
        return ScenicSpot;
    }

    public String getFirstCloseTime() {
        return FirstCloseTime;
    }

    public String getIndexImages() {
        return IndexImages;
    }

    public String getFirstOpenTime() {
        return FirstOpenTime;
    }

    public String getFraction() {
        return Fraction;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getCityName() {
        return CityName;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public int getOpenState() {
        return OpenState;
    }

    public int getCityId() {
        return CityId;
    }

    public int getId() {
        return Id;
    }
}
