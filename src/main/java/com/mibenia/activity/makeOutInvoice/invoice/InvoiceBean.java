/*
 * Carries one invoice request: type, company name, tax number, email, order number, user id and
 * phone. It is Serializable so InvoiceActivity can receive it as an Intent extra, and the
 * presenter builds one to turn into a request body.
 */
package com.mibenia.activity.makeOutInvoice.invoice;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
    /**
     * 1个人  2单位
     */
    private String Type;
    private String Name;
    private String TaxNumber;
    private String Email;
    private String OrderNo;
    private String UserId;
    private String Phone;

    /**
     * Set only by the first constructor or setId; the order-number constructor leaves it at 0.
     */
    private int id;

    public InvoiceBean() {
    }

    /**
     * Form with a record id but no order number, which stays null.
     */
    public InvoiceBean(String type, String name, String taxNumber, String email, String userId, String phone, int id) {
        Type = type;
        Name = name;
        TaxNumber = taxNumber;
        Email = email;
        UserId = userId;
        Phone = phone;
        this.id = id;
    }

    /**
     * Form the presenter uses; id stays 0.
     */
    public InvoiceBean(String type, String name, String taxNumber, String email, String orderNo, String userId, String phone) {
        Type = type;
        Name = name;
        TaxNumber = taxNumber;
        Email = email;
        OrderNo = orderNo;
        UserId = userId;
        Phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
}
