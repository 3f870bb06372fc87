/*
 * Holds one house entry for the smart-home list using plain getters and setters. The list adapter
 * reads the image, name, check-in flag and device count. Id and Auth are only stored and returned
 * here.
 */
package com.mibenia.activity.smartHardware.bean;

public class IotHousesBean {
    private String HouseImage;
    /**
     * 0 means not checked in and any other value means checked in, as the list adapter shows it.
     */
    private int IsCheckIn;
    private String Auth;
    private int Id;
    private String Name;
    private int DeviceCount;

    public String getHouseImage() {
        return HouseImage;
    }

    public void setHouseImage(String houseImage) {
        HouseImage = houseImage;
    }

    public void setIsCheckIn(int isCheckIn) {
        IsCheckIn = isCheckIn;
    }

    public void setAuth(String Auth) {
        this.Auth = Auth;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setDeviceCount(int DeviceCount) {
        this.DeviceCount = DeviceCount;
    }

    public int getIsCheckIn() {
        return IsCheckIn;
    }

    public String getAuth() {
        return Auth;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getDeviceCount() {
        return DeviceCount;
    }
}
