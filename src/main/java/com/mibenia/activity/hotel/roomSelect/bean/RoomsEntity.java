/*
 * Carries the data of one room: its number, floor, type name, housekeeping, check-in and clean
 * states, a sub order and a remark, plus a selection flag. Every field has a plain getter and
 * setter with no checks. Because it implements Serializable, instances can be put into an Intent
 * or Bundle as extras.
 */
package com.mibenia.activity.hotel.roomSelect.bean;

import java.io.Serializable;

public class RoomsEntity implements Serializable {

    private String RoomNo;
    private int Floor;
    private String RoomTypeName;
    private int HouseKeepState;
    private String SubOrder;
    private int CheckInState;
    private int CleanState;
    private String Remark;

    /**
     * Reads the selection flag declared below the accessors; the flag sits apart from the room
     * data fields.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Starts false for every new instance and changes only through setCheck.
     */
    private boolean isCheck;

    public void setRoomNo(String RoomNo) {
        this.RoomNo = RoomNo;
    }

    public void setFloor(int Floor) {
        this.Floor = Floor;
    }

    public void setRoomTypeName(String RoomTypeName) {
        this.RoomTypeName = RoomTypeName;
    }

    public void setHouseKeepState(int HouseKeepState) {
        this.HouseKeepState = HouseKeepState;
    }

    public void setSubOrder(String SubOrder) {
        this.SubOrder = SubOrder;
    }

    public void setCheckInState(int CheckInState) {
        this.CheckInState = CheckInState;
    }

    public void setCleanState(int CleanState) {
        this.CleanState = CleanState;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public int getFloor() {
        return Floor;
    }

    public String getRoomTypeName() {
        return RoomTypeName;
    }

    public int getHouseKeepState() {
        return HouseKeepState;
    }

    public String getSubOrder() {
        return SubOrder;
    }

    public int getCheckInState() {
        return CheckInState;
    }

    public int getCleanState() {
        return CleanState;
    }

    public String getRemark() {
        return Remark;
    }
}
