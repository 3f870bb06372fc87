/*
 * Carries one hotel order row from the list request to HotelOrderFragment and its adapter. The
 * fragment reads HotelStatus to choose which screen a tap opens, Id as the next page's cursor, and
 * OrderNumber to open the details screen; the other fields are held only for display. Being
 * Serializable, a row can also be put into an Intent or Bundle.
 */
package com.mibenia.activity.mineOrder.fragment;

import java.io.Serializable;

/**
 * One row of the hotel order list (getHotelOrderList). Keys are the server's PascalCase names, as
 * in HotelOrderDetailsBean. RentType: 1 daily, 2 monthly, 3 time slot. HotelStatus: 1 unpaid,
 * 2 to stay, 3 done (to review), 4 done, 5 cancelled, 6 checked in, 7 done (expired), 8 done
 * (reviewed). Id is the paging key (lastId).
 */
public class HotelOrderBean implements Serializable {

    /**
     * An int here, while the list request takes a string cursor: HotelOrderFragment converts it
     * with String.valueOf, e.g. 1042 becomes "1042".
     */
    private int Id;
    /**
     * Opens HotelOrderDetailsActivity for every status except checked-in.
     */
    private String OrderNumber;
    private String Name;
    private int RentType;
    private String RoomType;
    private int RoomCount;
    private String DisplayLivingDuration;
    private String DisplayLivingDurationWithUnit;
    private String DateRange;
    /**
     * Kept as a String, so the amount is shown exactly as sent and is never parsed here.
     */
    private String Charge;
    /**
     * Checked against 6 in HotelOrderFragment: 6 opens the check-in information by Id, any other
     * value opens the details by OrderNumber.
     */
    private int HotelStatus;

    public int getId() {
        return Id;
    }

    /**
     * Field and parameter differ only in case, so the assignment needs no this. qualifier.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getRentType() {
        return RentType;
    }

    public void setRentType(int rentType) {
        RentType = rentType;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public int getRoomCount() {
        return RoomCount;
    }

    public void setRoomCount(int roomCount) {
        RoomCount = roomCount;
    }

    public String getDisplayLivingDuration() {
        return DisplayLivingDuration;
    }

    public void setDisplayLivingDuration(String displayLivingDuration) {
        DisplayLivingDuration = displayLivingDuration;
    }

    public String getDisplayLivingDurationWithUnit() {
        return DisplayLivingDurationWithUnit;
    }

    public void setDisplayLivingDurationWithUnit(String displayLivingDurationWithUnit) {
        DisplayLivingDurationWithUnit = displayLivingDurationWithUnit;
    }

    public String getDateRange() {
        return DateRange;
    }

    public void setDateRange(String dateRange) {
        DateRange = dateRange;
    }

    public String getCharge() {
        return Charge;
    }

    public void setCharge(String charge) {
        Charge = charge;
    }

    public int getHotelStatus() {
        return HotelStatus;
    }

    public void setHotelStatus(int hotelStatus) {
        HotelStatus = hotelStatus;
    }
}
