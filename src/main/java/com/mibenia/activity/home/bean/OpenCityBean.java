/*
 * Holds one city entry with its city id, name and province id, all as Strings stored and returned
 * unchanged.
 */
package com.mibenia.activity.home.bean;

public class OpenCityBean {
    /**
     * CityId : 1
     * CityName : 上海
     * ProvinceId : 2
     */

    private String CityId;
    private String CityName;
    private String ProvinceId;

    /**
     * The ids are text, so a sample id like 1 compares as a string, not a number.
     */
    public String getCityId() {
        return CityId;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }
}
