/*
 * Holds one guest of a hotel order: name, phone, identity card number and room number, plus its
 * own Id and HotelOrderId. The values are stored without checks, and the check-in list shows only
 * Name and Phone.
 */
package com.mibenia.activity.hotel.orderDetails.bean;

import java.io.Serializable;

public class HotelPeerBean implements Serializable {

  private String RoomNo;
  private String IdCardNumber;
  private String Phone;
  /**
   * Both ints default to 0 when they are never set.
   */
  private int Id;
  private int HotelOrderId;
  private String Name;

  public void setRoomNo(String RoomNo) {
    this.RoomNo = RoomNo;
  }

  public void setIdCardNumber(String IdCardNumber) {
    this.IdCardNumber = IdCardNumber;
  }

  public void setPhone(String Phone) {
    this.Phone = Phone;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public void setHotelOrderId(int HotelOrderId) {
    this.HotelOrderId = HotelOrderId;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public String getRoomNo() {
    return RoomNo;
  }

  public String getIdCardNumber() {
    return IdCardNumber;
  }

  public String getPhone() {
    return Phone;
  }

  public int getId() {
    return Id;
  }

  public int getHotelOrderId() {
    return HotelOrderId;
  }

  public String getName() {
    return Name;
  }
}
