/*
 * Pairs a room number with its Hotel_Peer list of CheckInPersonBean. There is no constructor
 * besides the default, so both fields are null until their setters run.
 */
package com.mibenia.activity.hotel.CheckInInformation.bean;

import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;

import java.util.List;

public class HotelOrderPeerBean {
    private List<CheckInPersonBean> Hotel_Peer;
    private String RoomNo;

    public void setHotel_Peer(List<CheckInPersonBean> peer) {
        this.Hotel_Peer = peer;
    }

    public void setRoomNo(String roomNo) {
        this.RoomNo = roomNo;
    }

    public List<CheckInPersonBean> getHotel_Peer() {
        return Hotel_Peer;
    }

    public String getRoomNo() {
        return RoomNo;
    }
}
