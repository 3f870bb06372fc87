/*
 * Holds one record of a money amount with its order number, room name, stay dates and creation
 * time, all as strings with a plain getter and setter each. Values pass through untouched: a fresh
 * object reads null everywhere, and no setter checks format.
 */
package com.mibenia.pojo;

/** The old version's Fanli, written from its callers (the first commit lacks it): only the fields they use. */
public class Fanli {
    /**
     * checkInDate and checkOutDate are never compared, so a check-out earlier than the check-in is
     * stored as given.
     */
    private String checkInDate;
    private String checkOutDate;
    private String createTime;
    private String id;
    /**
     * money is text, not a number, so summing these values needs parsing and null handling by the
     * caller.
     */
    private String money;
    private String orderNumber;
    private String roomName;

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
