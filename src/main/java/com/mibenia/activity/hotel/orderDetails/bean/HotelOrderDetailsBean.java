/*
 * Holds one hotel order's details as returned by the order-details request: the hotel, the room,
 * the stay dates, the charges, and the guests grouped by room. Every field is a private value with
 * a getter and a setter that store and return it unchanged, with no checks or conversion. Unset
 * ints therefore read as 0, doubles as 0.0, and strings and lists as null. The class is
 * Serializable, but writing an instance also needs the elements of its two lists to be
 * serializable, or it fails.
 */
package com.mibenia.activity.hotel.orderDetails.bean;

import com.mibenia.activity.writeOrder.bean.ChargeItemsBean;

import java.io.Serializable;
import java.util.List;

public class HotelOrderDetailsBean implements Serializable {

  private int RoomNight;
  private String Address;
  private int RentType;
  private String RoomWindow;
  private int IsRoom;
  private String OrderNumber;
  /**
   * Latitude and Longitude default to 0.0 when they are never set, so a missing location cannot be
   * told apart here from a real point at 0,0.
   */
  private double Latitude;
  private String RoomMaxCheckInCount;
  private String Name;
  private String DateRange;
  private int RoomCount;
  private String RoomType;
  private String RoomArea;
  private String Phone;
  private int PeerCount;
  private String RoomBrekkerInfo;
  /**
   * Status and HotelStatus are separate int fields; both default to 0 and nothing in this class
   * relates them.
   */
  private int Status;
  private String RoomBedType;
  /**
   * Charge is a double, whereas Deposit, RoomFee and RoomMaxCheckInCount are strings, so
   * arithmetic on those needs parsing first.
   */
  private double Charge;
  private String ImageStr;
  private double Longitude;
  private String RoomBrekker;
  private String ContractName;
  private int IsInvoice;
  private String DisplayLivingDurationWithUnit;
  private String HotelTel;
  private String RoomFloor;
  /**
   * Its elements are ChargeItemsBean from the order-writing package, so this list shares its
   * element type with that flow.
   */
  private List<ChargeItemsBean> PriceDateils;
  private int Id;
  /**
   * CheckinDate, CheckoutDate, DateRange and DisplayLivingDurationWithUnit are independent
   * unparsed strings, and nothing here keeps them consistent with each other.
   */
  private String CheckinDate;
  private String CheckoutDate;
  private String Deposit;
  private int HotelStatus;
  private int IsPeer;
  /**
   * One entry per room, each holding a room number and its guest list; these are the items the
   * check-in person adapter renders.
   */
  private List<OrderPeerBean> Hotel_OrderPeer;
  private String RoomFee;

  public String getRoomFee() {
    return RoomFee;
  }

  public void setRoomFee(String roomFee) {
    RoomFee = roomFee;
  }

  public String getDeposit() {
    return Deposit;
  }

  public void setDeposit(String deposit) {
    Deposit = deposit;
  }

  /**
   * Returns the stored list itself, so changes to the result change this order; getHotel_OrderPeer
   * behaves the same way.
   */
  public List<ChargeItemsBean> getPriceDateils() {
    return PriceDateils;
  }

  public void setPriceDateils(List<ChargeItemsBean> priceDateils) {
    PriceDateils = priceDateils;
  }

  public int getHotelStatus() {
    return HotelStatus;
  }

  public void setHotelStatus(int hotelStatus) {
    HotelStatus = hotelStatus;
  }

  public int getIsPeer() {
    return IsPeer;
  }

  public void setIsPeer(int isPeer) {
    IsPeer = isPeer;
  }

  public int getId() {
    return Id;
  }

  public void setId(int id) {
    Id = id;
  }

  public String getCheckinDate() {
    return CheckinDate;
  }

  public void setCheckinDate(String checkinDate) {
    CheckinDate = checkinDate;
  }

  public String getCheckoutDate() {
    return CheckoutDate;
  }

  public void setCheckoutDate(String checkoutDate) {
    CheckoutDate = checkoutDate;
  }

  public void setRoomNight(int RoomNight) {
    this.RoomNight = RoomNight;
  }

  public void setAddress(String Address) {
    this.Address = Address;
  }

  public void setRentType(int RentType) {
    this.RentType = RentType;
  }

  public void setRoomWindow(String RoomWindow) {
    this.RoomWindow = RoomWindow;
  }

  public void setIsRoom(int IsRoom) {
    this.IsRoom = IsRoom;
  }

  public void setOrderNumber(String OrderNumber) {
    this.OrderNumber = OrderNumber;
  }

  public void setLatitude(double Latitude) {
    this.Latitude = Latitude;
  }

  public void setRoomMaxCheckInCount(String RoomMaxCheckInCount) {
    this.RoomMaxCheckInCount = RoomMaxCheckInCount;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public void setDateRange(String DateRange) {
    this.DateRange = DateRange;
  }

  public void setRoomCount(int RoomCount) {
    this.RoomCount = RoomCount;
  }

  public void setRoomType(String RoomType) {
    this.RoomType = RoomType;
  }

  public void setRoomArea(String RoomArea) {
    this.RoomArea = RoomArea;
  }

  public void setPhone(String Phone) {
    this.Phone = Phone;
  }

  public void setPeerCount(int PeerCount) {
    this.PeerCount = PeerCount;
  }

  public void setRoomBrekkerInfo(String RoomBrekkerInfo) {
    this.RoomBrekkerInfo = RoomBrekkerInfo;
  }

  public void setStatus(int Status) {
    this.Status = Status;
  }

  public void setRoomBedType(String RoomBedType) {
    this.RoomBedType = RoomBedType;
  }

  public void setCharge(double Charge) {
    this.Charge = Charge;
  }

  public void setImageStr(String ImageStr) {
    this.ImageStr = ImageStr;
  }

  public void setLongitude(double Longitude) {
    this.Longitude = Longitude;
  }

  public void setRoomBrekker(String RoomBrekker) {
    this.RoomBrekker = RoomBrekker;
  }

  /**
   * Stores the given list without copying it, so later changes to that list show through
   * getHotel_OrderPeer.
   */
  public void setHotel_OrderPeer(List<OrderPeerBean> Hotel_OrderPeer) {
    this.Hotel_OrderPeer = Hotel_OrderPeer;
  }

  public void setContractName(String ContractName) {
    this.ContractName = ContractName;
  }

  public void setIsInvoice(int IsInvoice) {
    this.IsInvoice = IsInvoice;
  }

  public void setDisplayLivingDurationWithUnit(String DisplayLivingDurationWithUnit) {
    this.DisplayLivingDurationWithUnit = DisplayLivingDurationWithUnit;
  }

  public void setHotelTel(String HotelTel) {
    this.HotelTel = HotelTel;
  }

  public void setRoomFloor(String RoomFloor) {
    this.RoomFloor = RoomFloor;
  }

  public int getRoomNight() {
    return RoomNight;
  }

  public String getAddress() {
    return Address;
  }

  public int getRentType() {
    return RentType;
  }

  public String getRoomWindow() {
    return RoomWindow;
  }

  public int getIsRoom() {
    return IsRoom;
  }

  public String getOrderNumber() {
    return OrderNumber;
  }

  public double getLatitude() {
    return Latitude;
  }

  public String getRoomMaxCheckInCount() {
    return RoomMaxCheckInCount;
  }

  public String getName() {
    return Name;
  }

  public String getDateRange() {
    return DateRange;
  }

  public int getRoomCount() {
    return RoomCount;
  }

  public String getRoomType() {
    return RoomType;
  }

  public String getRoomArea() {
    return RoomArea;
  }

  public String getPhone() {
    return Phone;
  }

  public int getPeerCount() {
    return PeerCount;
  }

  public String getRoomBrekkerInfo() {
    return RoomBrekkerInfo;
  }

  public int getStatus() {
    return Status;
  }

  public String getRoomBedType() {
    return RoomBedType;
  }

  public double getCharge() {
    return Charge;
  }

  public String getImageStr() {
    return ImageStr;
  }

  public double getLongitude() {
    return Longitude;
  }

  public String getRoomBrekker() {
    return RoomBrekker;
  }

  /**
   * Null until it is set, so code iterating the result must handle that case.
   */
  public List<OrderPeerBean> getHotel_OrderPeer() {
    return Hotel_OrderPeer;
  }

  public String getContractName() {
    return ContractName;
  }

  public int getIsInvoice() {
    return IsInvoice;
  }

  public String getDisplayLivingDurationWithUnit() {
    return DisplayLivingDurationWithUnit;
  }

  public String getHotelTel() {
    return HotelTel;
  }

  public String getRoomFloor() {
    return RoomFloor;
  }
}
