/*
 * Groups one room's guests under its room number; the check-in list shows RoomNo in the row and
 * joins Hotel_Peer into the guest text.
 */
package com.mibenia.activity.hotel.orderDetails.bean;

import java.io.Serializable;
import java.util.List;

public class OrderPeerBean implements Serializable {

  private List<HotelPeerBean> Hotel_Peer;
  private String RoomNo;

  public void setHotel_Peer(List<HotelPeerBean> Hotel_Peer) {
    this.Hotel_Peer = Hotel_Peer;
  }

  public void setRoomNo(String RoomNo) {
    this.RoomNo = RoomNo;
  }

  public List<HotelPeerBean> getHotel_Peer() {
    return Hotel_Peer;
  }

  public String getRoomNo() {
    return RoomNo;
  }
}
