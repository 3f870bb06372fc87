/*
 * Holds one hotel order row for the invoice picker. The server's hotel invoice list is copied into
 * instances of this class, the hotel adapter reads the getters to draw each row, and the selecting
 * activity changes isCheck so that only the tapped row is marked. Every accessor reads or writes
 * one field directly with no checks, so values stay zero, false or null until they are set.
 */
package com.mibenia.activity.makeOutInvoice;

public class HotelInvoiceBean {

    private String DateRange;
    private int RoomCount;
    /**
     * Bare number used only for hourly rows (RentType 3), where the adapter adds its own hours
     * suffix instead of using DisplayLivingDurationWithUnit.
     */
    private int DisplayLivingDuration;
    private String RoomType;
    private int RoomNight;
    /**
     * The hotel adapter picks a daily icon for 1, monthly for 2 and hourly for 3. Any other value
     * leaves the icon and room line as the recycled view last showed them.
     */
    private int RentType;
    private double Charge;
    private String OrderNumber;
    private String DisplayLivingDurationWithUnit;
    private int Id;
    private String Name;
    private int Status;
    /**
     * Selection flag kept only on the client. The activity clears it on every row before setting
     * it on the tapped one.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setDateRange(String DateRange) {
        this.DateRange = DateRange;
    }

    public void setRoomCount(int RoomCount) {
        this.RoomCount = RoomCount;
    }

    public void setDisplayLivingDuration(int DisplayLivingDuration) {
        this.DisplayLivingDuration = DisplayLivingDuration;
    }

    public void setRoomType(String RoomType) {
        this.RoomType = RoomType;
    }

    public void setRoomNight(int RoomNight) {
        this.RoomNight = RoomNight;
    }

    public void setRentType(int RentType) {
        this.RentType = RentType;
    }

    public void setCharge(double Charge) {
        this.Charge = Charge;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public void setDisplayLivingDurationWithUnit(String DisplayLivingDurationWithUnit) {
        this.DisplayLivingDurationWithUnit = DisplayLivingDurationWithUnit;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getStatus() {
        return Status;
    }

    public String getDateRange() {
        return DateRange;
    }

    public int getRoomCount() {
        return RoomCount;
    }

    public int getDisplayLivingDuration() {
        return DisplayLivingDuration;
    }

    public String getRoomType() {
        return RoomType;
    }

    public int getRoomNight() {
        return RoomNight;
    }

    public int getRentType() {
        return RentType;
    }

    public double getCharge() {
        return Charge;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getDisplayLivingDurationWithUnit() {
        return DisplayLivingDurationWithUnit;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
