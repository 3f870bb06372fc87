/*
 * Pairs an integer CityId with a string ImageId through plain setters and getters; unset, CityId
 * reads 0 and ImageId null.
 */
package com.mibenia.activity.cityDetails.bean;

public class CityImagessEntity {
    private int CityId;
    private String ImageId;

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public void setImageId(String ImageId) {
        this.ImageId = ImageId;
    }

    public int getCityId() {
        return CityId;
    }

    public String getImageId() {
        return ImageId;
    }
}
