/*
 * Holds one pavilion record: ids, description, opening state and times, address, ticket price,
 * coordinates, score, distance and two image lists. Every field has a plain setter and getter with
 * no checks or conversion. FlySmallPavilionAdapter reads only the name, fraction, ticket, address,
 * distance and the first entry of FlyHouseImagess.
 */
package com.mibenia.activity.flySmallPavilion.bean;

import java.util.List;

public class FlySmallPavilionBean
{

    private int Id;
    private String Name;
    private int CityId;
    private String Description;
    private int OpenState;
    private String FirstOpenTime;
    private String FirstCloseTime;
    private String Address;
    /**
     * Shown by the adapter as a per-person price rounded to two decimals.
     */
    private double Ticket;
    private int Status;
    private double Longitude;
    private double Latitude;
    /**
     * Kept as a String, so the adapter prints whatever text it holds, followed by 分.
     */
    private String Fraction;
    /**
     * Unlike the other fields this name starts in lower case. The adapter shows it to two decimals
     * followed by km.
     */
    private double distance;
    /**
     * May be null or empty. The adapter checks for both and then uses only the element at index 0.
     */
    private List<FlyHouseImagessEntity> FlyHouseImagess;
    /**
     * None of the shown code reads this list.
     */
    private List<FlyHouseFoodImagessEntity> FlyHouseFoodImagess;
    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTicket(double Ticket) {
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

    public void setFlyHouseFoodImagess(List<FlyHouseFoodImagessEntity> FlyHouseFoodImagess) {
        this.FlyHouseFoodImagess = FlyHouseFoodImagess;
    }

    public void setFirstCloseTime(String FirstCloseTime) {
        this.FirstCloseTime = FirstCloseTime;
    }

    public void setFirstOpenTime(String FirstOpenTime) {
        this.FirstOpenTime = FirstOpenTime;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * The parameter's lower-case name differs from the field's, so the field can be assigned
     * without this.
     */
    public void setFraction(String fraction) {
        Fraction = fraction;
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

    public void setFlyHouseImagess(List<FlyHouseImagessEntity> FlyHouseImagess) {
        this.FlyHouseImagess = FlyHouseImagess;
    }

    public int getStatus() {
        return Status;
    }

    public double getTicket() {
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

    public List<FlyHouseFoodImagessEntity> getFlyHouseFoodImagess() {
        return FlyHouseFoodImagess;
    }

    public String getFirstCloseTime() {
        return FirstCloseTime;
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

    public int getId() {
        return Id;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<FlyHouseImagessEntity> getFlyHouseImagess() {
        return FlyHouseImagess;
    }

}
