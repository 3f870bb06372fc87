/*
 * Carries the values sent when submitting an order: house, user, stay dates, rent type, customers,
 * coupon codes, invoice flag and invoice, main order number, guardians and health codes. It
 * declares no getters or setters, so its private fields are set through one of four constructors.
 * Each constructor fills a different subset and leaves the other fields null, or false for the
 * invoice flag.
 */
package com.mibenia.activity.writeOrder.bean;

import com.mibenia.activity.makeOutInvoice.invoice.InvoiceBean;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交订单体
 */

public class SubmitOrderBody implements Serializable {
    /**
     * HouseId	房间ID
     * UserId	用户ID
     * CheckinDate	入住时间
     * CheckoutDate	退宿时间
     * RentType	租凭类型
     * Customers	租客
     * CouponCodes	优惠码
     * RequestInvoice	是否发票
     * Invoice	发票
     * Guardians	紧急联系人
     */


    private List<String> HealthCodes;
    private String HouseId;
    private String UserId;
    private String CheckinDate;
    private String CheckoutDate;
    private String RentType;
    /**
     * Customers and Guardians both use CheckInPersonBean from the regular-occupier package. Each
     * stores the reference passed in.
     */
    private List<CheckInPersonBean> Customers;
    private List<String> CouponCodes;
    private boolean RequestInvoice;
    private InvoiceBean Invoice;
    private String MainOrderNumber;
    private List<CheckInPersonBean> Guardians;


    /**
     * Sets Guardians and HealthCodes but leaves MainOrderNumber null.
     */
    public SubmitOrderBody(String houseId, String userId,
                           String checkinDate, String checkoutDate,
                           String rentType,
                           List<CheckInPersonBean> customers,
                           List<String> couponCodes,
                           boolean requestInvoice,
                           InvoiceBean invoice, List<CheckInPersonBean> guardians, List<String> healthCodes) {
        HouseId = houseId;
        UserId = userId;
        CheckinDate = checkinDate;
        CheckoutDate = checkoutDate;
        RentType = rentType;
        Customers = customers;
        CouponCodes = couponCodes;
        RequestInvoice = requestInvoice;
        Invoice = invoice;
        Guardians = guardians;
        HealthCodes = healthCodes;
    }


    /**
     * Variant with customers, an invoice and a main order number. Guardians and HealthCodes stay
     * null.
     */
    public SubmitOrderBody(String houseId, String userId,
                           String checkinDate, String checkoutDate,
                           String rentType, List<CheckInPersonBean> customers,
                           List<String> couponCodes,
                           boolean requestInvoice, InvoiceBean invoice,
                           String mainOrderNumber) {
        HouseId = houseId;
        UserId = userId;
        CheckinDate = checkinDate;
        CheckoutDate = checkoutDate;
        RentType = rentType;
        Customers = customers;
        CouponCodes = couponCodes;
        RequestInvoice = requestInvoice;
        Invoice = invoice;
        MainOrderNumber = mainOrderNumber;
    }

    /**
     * Lightest variant: no customers, invoice, guardians or health codes. Its parameter order puts
     * requestInvoice before couponCodes, the reverse of the second constructor, so arguments must
     * follow this order.
     */
    public SubmitOrderBody(String houseId, String userId,
                           String checkinDate, String checkoutDate,
                           String rentType,
                           boolean requestInvoice,
                           List<String> couponCodes,
                           String mainOrderNumber) {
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
     * Leaves every field null and RequestInvoice false. With no setters declared, this class
     * offers no method to fill them afterwards.
     */
    public SubmitOrderBody() {
    }

}
