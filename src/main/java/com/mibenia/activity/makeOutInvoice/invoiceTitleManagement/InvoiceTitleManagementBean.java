/*
 * Holds one saved invoice title: its type, name, tax number, contact email and phone, plus a
 * server id kept as a String. isCheck is local selection state that the activity sets and the
 * adapter reads to tick the row's checkbox.
 */
package com.mibenia.activity.makeOutInvoice.invoiceTitleManagement;

public class InvoiceTitleManagementBean  {
    private String Type;
    private String Name;
    private String TaxNumber;

    private String Email;
    private String Phone;
    private String Id;
    /**
     * Starts as false, so a fresh list is unselected until the activity checks the saved id again.
     */
    private boolean isCheck;



    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setTaxNumber(String taxNumber) {
        TaxNumber = taxNumber;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getType() {
        return Type;
    }

    public String getEmail() {
        return Email;
    }

    public String getPhone() {
        return Phone;
    }

    public String getId() {
        return Id;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public String getName() {
        return Name;
    }
}
