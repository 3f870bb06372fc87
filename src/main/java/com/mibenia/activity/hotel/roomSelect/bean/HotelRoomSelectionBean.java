/*
 * Value object pairing a room count with a list of RoomsEntity items; both fields are only written
 * and read through their setters and getters.
 */
package com.mibenia.activity.hotel.roomSelect.bean;

import java.util.List;

public class HotelRoomSelectionBean {

    private int RoomCount;
    private List<RoomsEntity> Rooms;

    public void setRoomCount(int RoomCount) {
        this.RoomCount = RoomCount;
    }

    public void setRooms(List<RoomsEntity> Rooms) {
        this.Rooms = Rooms;
    }

    public int getRoomCount() {
        return RoomCount;
    }

    public List<RoomsEntity> getRooms() {
        return Rooms;
    }


}
