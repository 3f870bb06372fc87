/*
 * Plain holder for one order: each private field has a getter and setter that only read or store
 * it, with no checks or conversion. Until set, the int and double fields read as zero and the
 * String fields as null.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace.model;

/**
 * One order of the lock partner's system (orders1, POST .../order/getorders), as its JSON gives
 * it: camelCase keys, like HouseOderModel.
 */
public class BrushOrderBean {

    private int id;
    private String orderNumber;
    private int houseId;
    private String userId;
    /**
     * Kept as the raw numeric code; nothing here maps it to a meaning.
     */
    private int status;
    private int rentType;
    /**
     * Check-in and check-out stay as the strings received; any parsing or comparison happens in
     * the caller.
     */
    private String checkinDate;
    private String checkoutDate;
    /**
     * A double, so sums of prices can carry binary rounding, for example 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private double totalPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getCheckoutDate() {
        return checkoutDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
