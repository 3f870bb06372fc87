/*
 * Serializable data holder for one grouped location: a latitude/longitude pair, a minimum price
 * kept as text, a house count, the HousesInfoBean list behind it, and a check flag that callers
 * can set.
 */
package com.mibenia.activity.mapSelectHouse.bean;

import com.mibenia.activity.home.bean.HousesInfoBean;

import java.io.Serializable;
import java.util.List;

public class MapSelectHouseBean implements Serializable {

    private double StandardLatitude;
    private double StandardLongitude;
    /**
     * Kept as a String, so no numeric parsing, formatting or comparison happens here.
     */
    private String MinPrice;
    /**
     * Set on its own; nothing here keeps it equal to the size of Houses.
     */
    private int HouseCount;
    /**
     * A non-transient field, so serializing the bean also writes this list and each of its
     * elements.
     */
    private List<HousesInfoBean> Houses;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public double getStandardLatitude() {
        return StandardLatitude;
    }

    public void setStandardLatitude(double standardLatitude) {
        StandardLatitude = standardLatitude;
    }

    public double getStandardLongitude() {
        return StandardLongitude;
    }

    public void setStandardLongitude(double standardLongitude) {
        StandardLongitude = standardLongitude;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    public int getHouseCount() {
        return HouseCount;
    }

    public void setHouseCount(int houseCount) {
        HouseCount = houseCount;
    }

    public List<HousesInfoBean> getHouses() {
        return Houses;
    }

    public void setHouses(List<HousesInfoBean> houses) {
        Houses = houses;
    }


}
