/*
 * Holds one recreation place record as private mutable fields, each passed through unchanged by
 * its getter and setter. Unlike the other beans in this package, it does not implement
 * Serializable. It therefore cannot go through Java serialization on its own, nor as a
 * non-transient field of a serialized object. Nothing here computes or checks values, so unset
 * numbers read 0 and unset objects read null.
 */
package com.mibenia.activity.houseDetail.bean;

import com.mibenia.activity.leisureEntertainment.bean.RecreationImagessEntity;
import com.mibenia.activity.leisureEntertainment.bean.RecreationProjectImagessEntity;

import java.util.List;

public class RecreationBean {
    private int Status;
    private String Ticket;
    private String Description;
    private String Address;
    /**
     * distance is the only lower-case field, yet its accessors are still getDistance and
     * setDistance. As a double, an unset value reads 0.0, the same as a real zero distance.
     */
    private double distance;
    /**
     * Opening and closing times are kept as strings; nothing here parses them or compares
     * FirstOpenTime with FirstCloseTime.
     */
    private String FirstCloseTime;
    private String ScenicSpot;
    private String FirstOpenTime;
    /**
     * Latitude and Longitude are separate doubles with no range check, so any value, including 0.0
     * when unset, is stored as given.
     */
    private double Latitude;
    /**
     * Fraction is a String rather than a number and is returned exactly as set.
     */
    private String Fraction;
    private double Longitude;
    private String Name;
    private int OpenState;
    private int CityId;
    /**
     * Both image lists hold types from the leisureEntertainment package. The setters keep the
     * caller's list reference without copying it.
     */
    private List<RecreationProjectImagessEntity> RecreationProjectImagess;
    private List<RecreationImagessEntity> RecreationImagess;
    private int Id;

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTicket(String Ticket) {
        this.Ticket = Ticket;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFirstCloseTime(String FirstCloseTime) {
        this.FirstCloseTime = FirstCloseTime;
    }

    public void setScenicSpot(String ScenicSpot) {
        this.ScenicSpot = ScenicSpot;
    }

    public void setFirstOpenTime(String FirstOpenTime) {
        this.FirstOpenTime = FirstOpenTime;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setFraction(String Fraction) {
        this.Fraction = Fraction;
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

    public void setRecreationProjectImagess(List<RecreationProjectImagessEntity> RecreationProjectImagess) {
        this.RecreationProjectImagess = RecreationProjectImagess;
    }

    public void setRecreationImagess(List<RecreationImagessEntity> RecreationImagess) {
        this.RecreationImagess = RecreationImagess;
    }

    public void setId(int Id) {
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

    /**
     * Returns the stored int as set. OpenState and Status are separate fields, and neither is
     * derived from the other or from the time strings.
     */
    public int getOpenState() {
        return OpenState;

    }

    public int getCityId() {
        return CityId;
    }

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
