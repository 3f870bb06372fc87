/*
 * Request body for a property application, turned into a request body by the presenter through
 * GsonUtils.getBody. It holds the name, phone, SMS code, type key, city name and detailed address,
 * all as strings.
 */
package com.mibenia.activity.landlord.applyNewHousing;

import java.io.Serializable;

public class NewHouseBody implements Serializable {

    /**
     * 姓名
     */
    private String Name;
    /**
     * 手机号
     */
    private String Phone;
    /**
     * 验证码
     */
    private String Sms;
    /**
     * 房源类型
     */
    private String HouseType;
    /**
     * 所在城市
     */
    private String CityName;
    /**
     * 详细地址
     */
    private String Address;

    /**
     * Argument order matters because all six are strings: the presenter passes the verification
     * code as sms and the selected city as cityName.
     */
    public NewHouseBody(String name, String phone, String sms, String houseType, String cityName, String address) {
        Name = name;
        Phone = phone;
        Sms = sms;
        HouseType = houseType;
        CityName = cityName;
        Address = address;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSms() {
        return Sms;
    }

    public void setSms(String sms) {
        Sms = sms;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
