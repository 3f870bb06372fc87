/*
 * Holds one invoice record from the record endpoints. Every value is kept as a String, including
 * the amount and the creation date, which the adapter prints unchanged. Because the field names
 * start with capitals, each setter assigns through the bare field name. Being Serializable, an
 * instance can be placed in an Intent or Bundle extra.
 */
package com.mibenia.activity.makeOutInvoice.invoiceHistory;

import java.io.Serializable;

public class InvoiceRecordBean implements Serializable {
    /**
     * InvoiceHistoryAdapter compares this with "1": "1" gives a personal heading, and any other
     * value gives a heading built from Name plus a visible TaxNumber.
     */
    private String Type;
    private String Name;
    /**
     * Shown only when Type is not "1".
     */
    private String TaxNumber;

    private String Email;
    /**
     * OrderNo, UserId and Phone are not displayed by InvoiceHistoryAdapter.
     */
    private String OrderNo;
    private String UserId;
    private String Phone;
    /**
     * Already formatted text; the adapter prints it as it comes.
     */
    private String DateCratedStr;
    private String HouseName;
    /**
     * Pre-formatted amount text; the adapter adds a label in front of it and does no arithmetic.
     */
    private String AmountStr;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        TaxNumber = taxNumber;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getDateCratedStr() {
        return DateCratedStr;
    }

    public void setDateCratedStr(String dateCratedStr) {
        DateCratedStr = dateCratedStr;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String houseName) {
        HouseName = houseName;
    }

    public String getAmountStr() {
        return AmountStr;
    }

    public void setAmountStr(String amountStr) {
        AmountStr = amountStr;
    }

    /**
     * String concatenation renders any unset field as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "InvoiceRecordBean{" +
                "Type='" + Type + '\'' +
                ", Name='" + Name + '\'' +
                ", TaxNumber='" + TaxNumber + '\'' +
                ", Email='" + Email + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Phone='" + Phone + '\'' +
                ", DateCratedStr='" + DateCratedStr + '\'' +
                ", HouseName='" + HouseName + '\'' +
                ", AmountStr='" + AmountStr + '\'' +
                '}';
    }
}
