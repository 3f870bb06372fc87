/*
 * Holds one record of plain values: text fields, an Id and a CityId, two integer state codes, a
 * coordinate pair, a distance, opening and closing time strings, and two lists of image entities.
 * Nothing is computed or checked here. Each setter stores its argument and each getter returns the
 * stored value, so the object is only as complete as the setters that were called. Entries in both
 * image lists carry their own RecreationId, which this class never compares with Id.
 */
package com.mibenia.activity.leisureEntertainment.bean;

import java.util.List;

public class LeisureEntertainmentBean {

    /**
     * Status and OpenState are plain ints with no range check, and either one reads as 0 until it
     * is set.
     */
    private int Status;
    private String Description;
    private String Address;
    private String Fraction;
    /**
     * Latitude and Longitude default to 0.0, so an unset pair cannot be told apart from a real 0,0
     * position by these fields alone.
     */
    private double Latitude;
    private double Longitude;
    private String Name;
    private int OpenState;
    private int CityId;
    private int Id;
    private String Ticket;
    /**
     * distance is the only field with a lower-case name, and it is stored independently: nothing
     * here derives it from Latitude and Longitude.
     */
    private double distance;
    /**
     * Opening and closing times are kept as raw strings, with no parsing and no check that
     * FirstOpenTime comes before FirstCloseTime.
     */
    private String FirstCloseTime;
    private String ScenicSpot;
    private String FirstOpenTime;
    /**
     * Both lists start as null and stay null until their setters run, so callers must check for
     * null before iterating.
     */
    private List<RecreationProjectImagessEntity> RecreationProjectImagess;
    private List<RecreationImagessEntity> RecreationImagess;

    public  void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public  void setDescription(String Description) {
        this.Description = Description;
    }

    public  void setAddress(String Address) {
        this.Address = Address;
    }

    public  void setDistance(double distance) {
        this.distance = distance;
    }

    public  void setFirstCloseTime(String FirstCloseTime) {
        this.FirstCloseTime = FirstCloseTime;
    }

    public  void setScenicSpot(String ScenicSpot) {
        this.ScenicSpot = ScenicSpot;
    }

    public  void setFirstOpenTime(String FirstOpenTime) {
        this.FirstOpenTime = FirstOpenTime;
    }

    public  void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setFraction(String Fraction) {
        this.Fraction = Fraction;
    }

    public  void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public  void setName(String Name) {
        this.Name = Name;
    }

    public  void setOpenState(int OpenState) {
        this.OpenState = OpenState;
    }

    public  void setCityId(int CityId) {
        this.CityId = CityId;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * bean.
     */
    public  void setRecreationProjectImagess(List<RecreationProjectImagessEntity> RecreationProjectImagess) {
        this.RecreationProjectImagess = RecreationProjectImagess;
    }

    public void setRecreationImagess(List<RecreationImagessEntity> RecreationImagess) {
        this.RecreationImagess = RecreationImagess;
    }

    public  void setId(int Id) {
        this.Id = Id;
    }

    public int getStatus() {
        return Status;
    }

    public String getTicket() {
        return Ticket;
    }

    public String getDescription() {
        return Description;
    }

    public String getAddress() {
        return Address;
    }

    public double getDistance() {
        return distance;
    }

    public String getFirstCloseTime() {
        return FirstCloseTime;
    }

    public String getScenicSpot() {
        return ScenicSpot;
    }

    public String getFirstOpenTime() {
        return FirstOpenTime;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getFraction() {
        return Fraction;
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

    /**
     * Returns the stored reference rather than a copy, and the result may be null.
     */
    public List<RecreationProjectImagessEntity> getRecreationProjectImagess() {
        return RecreationProjectImagess;
    }

    public List<RecreationImagessEntity> getRecreationImagess() {
        return RecreationImagess;
    }

    public int getId() {
        return Id;
    }


}
