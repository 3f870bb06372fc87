/*
 * Carries a house id and a rent type as two strings, filled by the constructor and changeable
 * through the setters; being Serializable, it can pass through Java serialization.
 */
package com.mibenia.activity.searchHouse.bean;

import java.io.Serializable;

public class CollectBody implements Serializable {

    private String HouseId;
    private String RentType;

    public CollectBody(String houseId, String rentType) {
        HouseId = houseId;
        RentType = rentType;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String houseId) {
        HouseId = houseId;
    }

    public String getRentType() {
        return RentType;
    }

    public void setRentType(String rentType) {
        RentType = rentType;
    }
}
