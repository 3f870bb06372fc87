/*
 * Groups the rooms of one floor: a floor label paired with the RoomsEntity list for that floor,
 * filled either through the two-argument constructor or through the setters.
 */
package com.mibenia.activity.hotel.roomSelect.bean;

import java.util.List;

public class RoomsBean {
    private String floor;//楼层
    private List<RoomsEntity> roomsEntities;//该楼层下房间


    public RoomsBean() {
    }

    /**
     * The list is stored as given, so later changes made to it by the caller show through
     * getRoomsEntities.
     */
    public RoomsBean(String floor, List<RoomsEntity> roomsEntities) {
        this.floor = floor;
        this.roomsEntities = roomsEntities;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public List<RoomsEntity> getRoomsEntities() {
        return roomsEntities;
    }

    public void setRoomsEntities(List<RoomsEntity> roomsEntities) {
        this.roomsEntities = roomsEntities;
    }
}
