/*
 * Request body shared by the preview and booking calls. The nine-argument constructor sets nine
 * string fields; Timestamp is filled only by the ten-argument constructor or setTimestamp. Field
 * names start with capitals, and under Gson's default naming these names become the JSON keys, so
 * renaming a field changes what is sent.
 */
package com.mibenia.activity.hotel.writeOrder.bean;

public class HotelPreviewBody {
    /**
     * RoomCount  房间数量
     * HotelId  酒店id
     * Phone  联系电话
     * UserId  用户id
     * RentType  租赁类型
     * CheckinDate  起租时间
     * CheckoutDate 退租时间
     * ContractName 联系人
     */
    private String RoomCount;
    private String HotelId;
    private String Phone;
    private String UserId;
    private String ContractName;
    private String RoomTypeID;
    private String RentType;
    private String CheckinDate;
    private String CheckoutDate;

    /**
     * Left null by the nine-argument constructor, so preview bodies built that way carry no
     * timestamp value.
     */
    private String Timestamp;

    public HotelPreviewBody() {
    }

    /**
     * Parameter order does not follow the field order: rentType comes fourth and userId seventh.
     * All parameters are strings, so callers must follow this order exactly or values land in the
     * wrong fields.
     */
    public HotelPreviewBody(String hotelId, String roomTypeid, String roomCount,
                            String rentType, String contractName, String phone, String userId, String checkinDate, String checkoutDate) {
        this.HotelId = hotelId;
        this.RoomTypeID = roomTypeid;
        this.RoomCount = roomCount;
        this.RentType = rentType;
        this.ContractName = contractName;
        this.Phone = phone;
        this.UserId = userId;
        this.CheckinDate = checkinDate;
        this.CheckoutDate = checkoutDate;
    }

    /**
     * Same order as the nine-argument form, with timestamp appended as the tenth argument.
     */
    public HotelPreviewBody(String hotelId, String roomTypeid, String roomCount,
                             String rentType, String contractName, String phone, String userId, String checkinDate, String checkoutDate, String timestamp) {
        this.HotelId = hotelId;
        this.RoomTypeID = roomTypeid;
        this.RoomCount = roomCount;
        this.RentType = rentType;
        this.ContractName = contractName;
        this.Phone = phone;
        this.UserId = userId;
        this.CheckinDate = checkinDate;
        this.CheckoutDate = checkoutDate;
        this.Timestamp = timestamp;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setRoomTypeID(String roomTypeID) {
        RoomTypeID = roomTypeID;
    }

    public void setCheckinDate(String checkinDate) {
        CheckinDate = checkinDate;
    }

    public void setRoomCount(String roomCount) {
        RoomCount = roomCount;
    }

    public void setHotelId(String hotelId) {
        HotelId = hotelId;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setCheckoutDate(String checkoutDate) {
        CheckoutDate = checkoutDate;
    }

    /**
     * Writes RentType; there is no setRentType, so this is the only setter for that field.
     */
    public void setRoomRateTypeId(String roomRateTypeId) {
        RentType = roomRateTypeId;
    }

    public void setContractName(String contractName) {
        ContractName = contractName;
    }
    public String getRoomTypeID() {
        return RoomTypeID;
    }

    public String getCheckinDate() {
        return CheckinDate;
    }

    public String getRoomCount() {
        return RoomCount;
    }

    public String getHotelId() {
        return HotelId;
    }

    public String getPhone() {
        return Phone;
    }

    public String getUserId() {
        return UserId;
    }

    public String getCheckoutDate() {
        return CheckoutDate;
    }

    /**
     * Returns RentType, pairing with setRoomRateTypeId.
     */
    public String getRoomRateTypeId() {
        return RentType;
    }

    public String getContractName() {
        return ContractName;
    }
}
