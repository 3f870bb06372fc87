/*
 * Describes one check-in person: phone, ID number, name, an Id and a hotel order id, plus an
 * isCheck flag marking whether the entry is selected. Being Serializable, it can pass whole
 * through Java serialization. ModifyCheckInPersonBody and the view callbacks carry it in lists.
 */
package com.mibenia.activity.personalCenter.regularOccupier;

import java.io.Serializable;

public class CheckInPersonBean implements Serializable {

    private String Phone;
    private String IdCardNumber;
    private String Name;
    private String Id;
    private String HotelOrderId;

    public String getHotelOrderId() {
        return HotelOrderId;
    }

    public void setHotelOrderId(String hotelOrderId) {
        HotelOrderId = hotelOrderId;
    }
    /**
     * Selection state rather than person data. It starts false unless the four-argument
     * constructor sets it, and since it is not transient it is serialized with the rest.
     */
    private boolean isCheck;//是否被选中
    public CheckInPersonBean() {
    }

    public CheckInPersonBean(String phone, String idCardNumber, String name, boolean isCheck) {
        Phone = phone;
        IdCardNumber = idCardNumber;
        Name = name;
        this.isCheck = isCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Leaves Id and HotelOrderId null and isCheck false; those are set only through setters.
     */
    public CheckInPersonBean(String phone, String idCardNumber, String name) {
        Phone = phone;
        IdCardNumber = idCardNumber;
        Name = name;
    }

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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Lists every field except HotelOrderId.
     */
    @Override
    public String toString() {
        return "CheckInPersonBean{" +
                "Phone='" + Phone + '\'' +
                ", IdCardNumber='" + IdCardNumber + '\'' +
                ", Name='" + Name + '\'' +
                ", Id='" + Id + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
