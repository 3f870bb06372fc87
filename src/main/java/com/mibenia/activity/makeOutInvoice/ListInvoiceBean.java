/*
 * Models one homestay order as returned for invoicing, together with its house, the booking
 * customer and the fellow guests. Amounts, dates and counts are kept as strings as received; apart
 * from the selection flag, only the house coordinates are not strings. The select-order adapter
 * reads the house image, name and city, the stay dates, the duration text and the amount. The
 * activity reads the tapped row's order number and toggles isCheck. Every accessor assigns or
 * returns its field directly, and toString prints every field, with nested objects printed through
 * their own toString.
 */
package com.mibenia.activity.makeOutInvoice;

import java.io.Serializable;
import java.util.List;

/**
 * Only the three nested classes implement Serializable; this outer class does not, so an instance
 * of it cannot itself be written with Java serialization.
 */
public class ListInvoiceBean {

    /**
     * The activity passes the order number, not this id, on to the invoice title screen.
     */
    private String OrderId;
    /**
     * Copied into the activity's orderNo when this row is tapped, and later passed to the title
     * management screen.
     */
    private String OrderNumber;
    /**
     * Raw text; the adapter formats it through DateUtils.setStringTime before showing it, together
     * with CheckoutDate.
     */
    private String CheckinDate;
    private String CheckoutDate;
    private String Status;
    /**
     * Shown by the adapter after a yen sign exactly as received, with no number formatting.
     */
    private String Amount;
    /**
     * The adapter reads image, name and city from this object on every bind, so each listed order
     * is expected to carry one.
     */
    private HouseBean House;
    /**
     * Kept as text here, while HotelInvoiceBean holds its rent type as an int.
     */
    private String RentType;
    private String HouseFee;
    private String InsuranceFee;
    private String Deposit;
    private String CouponValue;
    /**
     * The adapter adds only a leading "共" before this text, so any unit comes from the text
     * itself.
     */
    private String DisplayLivingDurationWithUnit;
    private String DisplayLivingDuration;
    /**
     * The single booking customer. Fellow guests are kept separately in Peers.
     */
    private CustomerBean Customer;
    private String CheckinDayTime;
    private String CheckoutDayTime;
    private String BestCoupon;
    private String UserId;
    /**
     * toString prints this through List.toString, which calls each PeersBean's own toString.
     */
    private List<PeersBean> Peers;
    /**
     * Client-side selection flag, false by default. The activity clears it on every row and then
     * sets it on the tapped row, so at most one row in the list has it set.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public HouseBean getHouse() {
        return House;
    }

    public void setHouse(HouseBean house) {
        House = house;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String rentType) {
        RentType = rentType;
    }

    public String getHouseFee() {
        return HouseFee;
    }

    public void setHouseFee(String houseFee) {
        HouseFee = houseFee;
    }

    public String getInsuranceFee() {
        return InsuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        InsuranceFee = insuranceFee;
    }

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getCouponValue() {
        return CouponValue;
    }

    public void setCouponValue(String couponValue) {
        CouponValue = couponValue;
    }

    public String getDisplayLivingDurationWithUnit() {
        return DisplayLivingDurationWithUnit;
    }

    public void setDisplayLivingDurationWithUnit(String displayLivingDurationWithUnit) {
        DisplayLivingDurationWithUnit = displayLivingDurationWithUnit;
    }

    public String getDisplayLivingDuration() {
        return DisplayLivingDuration;
    }

    public void setDisplayLivingDuration(String displayLivingDuration) {
        DisplayLivingDuration = displayLivingDuration;
    }

    public CustomerBean getCustomer() {
        return Customer;
    }

    public void setCustomer(CustomerBean customer) {
        Customer = customer;
    }

    public String getCheckinDayTime() {
        return CheckinDayTime;
    }

    public void setCheckinDayTime(String checkinDayTime) {
        CheckinDayTime = checkinDayTime;
    }

    public String getCheckoutDayTime() {
        return CheckoutDayTime;
    }

    public void setCheckoutDayTime(String checkoutDayTime) {
        CheckoutDayTime = checkoutDayTime;
    }

    public String getBestCoupon() {
        return BestCoupon;
    }

    public void setBestCoupon(String bestCoupon) {
        BestCoupon = bestCoupon;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public List<PeersBean> getPeers() {
        return Peers;
    }

    public void setPeers(List<PeersBean> peers) {
        Peers = peers;
    }

    @Override
    public String toString() {
        // Labels the output "InvoiceBean" rather than using the class name. A null nested value
        // prints as the word null.
        return "InvoiceBean{" +
                "OrderId='" + OrderId + '\'' +
                ", OrderNumber='" + OrderNumber + '\'' +
                ", CheckinDate='" + CheckinDate + '\'' +
                ", CheckoutDate='" + CheckoutDate + '\'' +
                ", Status='" + Status + '\'' +
                ", Amount='" + Amount + '\'' +
                ", House=" + House +
                ", RentType='" + RentType + '\'' +
                ", HouseFee='" + HouseFee + '\'' +
                ", InsuranceFee='" + InsuranceFee + '\'' +
                ", Deposit='" + Deposit + '\'' +
                ", CouponValue='" + CouponValue + '\'' +
                ", DisplayLivingDurationWithUnit='" + DisplayLivingDurationWithUnit + '\'' +
                ", DisplayLivingDuration='" + DisplayLivingDuration + '\'' +
                ", Customer=" + Customer +
                ", CheckinDayTime='" + CheckinDayTime + '\'' +
                ", CheckoutDayTime='" + CheckoutDayTime + '\'' +
                ", BestCoupon='" + BestCoupon + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Peers=" + Peers +
                ", isCheck=" + isCheck +
                '}';
    }

    /**
     * Holds the booking customer's name, ID card number and phone as strings. Like the other
     * nested types, it is Serializable but declares no serialVersionUID, so Java derives a default
     * one from the class shape.
     */
    public static class CustomerBean implements Serializable {
        /**
         * Name : 姓名 IdCardNumber : 身份证号 Phone : 联系方式
         */

        private String Name;
        private String IdCardNumber;
        private String Phone;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            IdCardNumber = idCardNumber;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        @Override
        public String toString() {
            // Prints all three fields in full, so any log of this object contains the ID number
            // and phone.
            return "CustomerBean{" +
                    "Name='" + Name + '\'' +
                    ", IdCardNumber='" + IdCardNumber + '\'' +
                    ", Phone='" + Phone + '\'' +
                    '}';
        }
    }

    /**
     * Has the same three fields as CustomerBean in a different order and is used for each fellow
     * guest in Peers. The two are separate types, so one cannot be assigned to the other.
     */
    public static class PeersBean implements Serializable {

        private String Phone;
        private String IdCardNumber;
        private String Name;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String IdCardNumber) {
            this.IdCardNumber = IdCardNumber;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        @Override
        public String toString() {
            return "PeersBean{" +
                    "Phone='" + Phone + '\'' +
                    ", IdCardNumber='" + IdCardNumber + '\'' +
                    ", Name='" + Name + '\'' +
                    '}';
        }
    }

    /**
     * House details attached to an order. The select-order adapter uses Image, HouseName and
     * CityName.
     */
    public static class HouseBean implements Serializable{

        private String HouseId;
        private String Province;
        private String CityName;
        private String Address;
        private String Image;
        private String CityId;
        /**
         * Counts are held as text, so they have to be parsed before any arithmetic.
         */
        private String FitPersonCount;
        private String RoomCount;
        private String HouseName;
        /**
         * The coordinates are the only numeric fields in this class and are 0.0 when not set.
         */
        private double Latitude;
        private double Longitude;
        private String FeatureNames;

        public String getHouseId() {
            return HouseId;
        }

        public void setHouseId(String HouseId) {
            this.HouseId = HouseId;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getFitPersonCount() {
            return FitPersonCount;
        }

        public void setFitPersonCount(String FitPersonCount) {
            this.FitPersonCount = FitPersonCount;
        }

        public String getRoomCount() {
            return RoomCount;
        }

        public void setRoomCount(String RoomCount) {
            this.RoomCount = RoomCount;
        }

        public String getHouseName() {
            return HouseName;
        }

        public void setHouseName(String HouseName) {
            this.HouseName = HouseName;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public String getFeatureNames() {
            return FeatureNames;
        }

        public void setFeatureNames(String featureNames) {
            FeatureNames = featureNames;
        }

        @Override
        public String toString() {
            // Latitude and Longitude print without quotes because they are doubles, while every
            // string field is wrapped in single quotes.
            return "HouseBean{" +
                    "HouseId='" + HouseId + '\'' +
                    ", Province='" + Province + '\'' +
                    ", CityName='" + CityName + '\'' +
                    ", Address='" + Address + '\'' +
                    ", Image='" + Image + '\'' +
                    ", CityId='" + CityId + '\'' +
                    ", FitPersonCount='" + FitPersonCount + '\'' +
                    ", RoomCount='" + RoomCount + '\'' +
                    ", HouseName='" + HouseName + '\'' +
                    ", Latitude=" + Latitude +
                    ", Longitude=" + Longitude +
                    ", FeatureNames='" + FeatureNames + '\'' +
                    '}';
        }
    }
}
