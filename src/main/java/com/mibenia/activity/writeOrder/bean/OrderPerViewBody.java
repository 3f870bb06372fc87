/*
 * Carries the request values for an order preview: house, user, stay dates, rent type, invoice
 * flag and coupon codes, plus, depending on the constructor used, an hour type, customers or a
 * main order number. Three constructors each fill a different subset of fields and leave the
 * others at their defaults (null, or false for the flag). Getters and setters then read or replace
 * single fields. The nested CustomersBean holds one guest's name, ID card number and phone, and
 * the Customers list carries these guests.
 */
package com.mibenia.activity.writeOrder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单前的预览体
 */

public class OrderPerViewBody {

    /**
     * HouseId	房间ID
     * UserId	用户ID
     * CheckinDate	入住时间
     * CheckoutDate	退宿时间
     * RentType	租凭类型
     * Customers	租客
     * CouponCodes	优惠码
     * RequestInvoice	是否发票
     */

    private String HouseId;
    private String UserId;
    private String CheckinDate;
    private String CheckoutDate;
    private String RentType;
    /**
     * HourType is set only by the third constructor or by setHourType. The field note above does
     * not list it.
     */
    private String HourType;
    /**
     * This is a primitive boolean, so it stays false when the third constructor is used, since
     * that constructor takes no invoice flag.
     */
    private boolean RequestInvoice;
    private List<CustomersBean> Customers;
    private List<String> CouponCodes;
    /**
     * MainOrderNumber is assigned only by the first constructor. No getter or setter is declared
     * for it.
     */
    private String MainOrderNumber;

    /**
     * Leaves every reference field null and RequestInvoice false, so values must be filled in
     * through the setters.
     */
    public OrderPerViewBody() {
    }

    /**
     * Variant with a main order number. HourType and Customers stay null.
     */
    public OrderPerViewBody(String houseId, String userId,
                            String checkinDate, String checkoutDate, String rentType,
                            boolean requestInvoice,
                            List<String> couponCodes, String mainOrderNumber) {
        HouseId = houseId;
        UserId = userId;
        CheckinDate = checkinDate;
        CheckoutDate = checkoutDate;
        RentType = rentType;
        RequestInvoice = requestInvoice;
        CouponCodes = couponCodes;
        MainOrderNumber = mainOrderNumber;
    }

    /**
     * Same as the previous constructor without the main order number, which stays null.
     */
    public OrderPerViewBody(String houseId, String userId,
                            String checkinDate, String checkoutDate, String rentType,
                            boolean requestInvoice,
                            List<String> couponCodes) {
        HouseId = houseId;
        UserId = userId;
        CheckinDate = checkinDate;
        CheckoutDate = checkoutDate;
        RentType = rentType;
        RequestInvoice = requestInvoice;
        CouponCodes = couponCodes;
    }

    /**
     * Variant with an hour type and a customer list but no invoice flag. RequestInvoice stays
     * false and MainOrderNumber stays null.
     */
    public OrderPerViewBody(String houseId, String userId,
                            String checkinDate, String checkoutDate, String rentType,
                            String hourType,
                            List<CustomersBean> customers, List<String> couponCodes) {
        HouseId = houseId;
        UserId = userId;
        CheckinDate = checkinDate;
        CheckoutDate = checkoutDate;
        RentType = rentType;
        HourType = hourType;
        // Stores the caller's list reference itself, so later changes to that list show through
        // getCustomers.
        Customers = customers;
        CouponCodes = couponCodes;
    }

    public boolean isRequestInvoice() {
        return RequestInvoice;
    }

    public void setRequestInvoice(boolean requestInvoice) {
        RequestInvoice = requestInvoice;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCheckinDate() {
        return CheckinDate;
    }

    public void setCheckinDate(String CheckinDate) {
        this.CheckinDate = CheckinDate;
    }

    public String getCheckoutDate() {
        return CheckoutDate;
    }

    public void setCheckoutDate(String CheckoutDate) {
        this.CheckoutDate = CheckoutDate;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String RentType) {
        this.RentType = RentType;
    }

    public String getHourType() {
        return HourType;
    }

    public void setHourType(String HourType) {
        this.HourType = HourType;
    }

    public List<CustomersBean> getCustomers() {
        return Customers;
    }

    public void setCustomers(List<CustomersBean> Customers) {
        this.Customers = Customers;
    }

    public List<String> getCouponCodes() {
        return CouponCodes;
    }

    public void setCouponCodes(List<String> CouponCodes) {
        this.CouponCodes = CouponCodes;
    }

    /**
     * Unlike the enclosing class, this type implements Serializable. It declares only this
     * three-argument constructor, so it has no no-argument constructor.
     */
    public static class CustomersBean implements Serializable {

        private String Name;
        private String IdCardNumber;
        private String Phone;

        public CustomersBean(String name, String IdCardNumber, String phone) {
            Name = name;
            this.IdCardNumber = IdCardNumber;
            Phone = phone;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }
}
