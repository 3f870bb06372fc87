/*
 * Pairs a room number with two separate lists of CheckInPersonBean, Peers and Hotel_Peer, as a
 * plain bean whose fields are set through its constructor or setters.
 */
package com.mibenia.activity.hotel.CheckInInformation.bean;

import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;

import java.util.List;

public class HotelCheckInInformationBody {

    private String RoomNo;
    private List<CheckInPersonBean> Peers;

    private List<CheckInPersonBean> Hotel_Peer;

    public HotelCheckInInformationBody() {
    }

    /**
     * Sets only RoomNo and Peers. Hotel_Peer stays null until setHotel_Peer is called, so readers
     * of getHotel_Peer must handle a null list.
     */
    public HotelCheckInInformationBody(String roomNo, List<CheckInPersonBean> peers) {
        RoomNo = roomNo;
        Peers = peers;
    }

    public List<CheckInPersonBean> getHotel_Peer() {
        return Hotel_Peer;
    }

    public void setHotel_Peer(List<CheckInPersonBean> hotel_Peer) {
        Hotel_Peer = hotel_Peer;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }

    public List<CheckInPersonBean> getPeers() {
        return Peers;
    }

    public void setPeers(List<CheckInPersonBean> peers) {
        Peers = peers;
    }
}
