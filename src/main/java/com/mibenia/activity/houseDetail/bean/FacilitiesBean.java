/*
 * Holds one facility group for a house's detail page: a display title, an int icon (a drawable
 * resource per the class comment) and the list of HouseDetailBean.MyFacilities shown under that
 * title.
 */
package com.mibenia.activity.houseDetail.bean;

import java.util.List;

/**
 * One facility group of a house: its title (e.g. 基础设施), the group's drawable icon and its
 * facilities.
 */
public class FacilitiesBean {
    private String facilitiesType;
    private int icon;
    /**
     * The constructor and setter store the caller's list by reference, so later changes to that
     * list show through getFacilities.
     */
    private List<HouseDetailBean.MyFacilities> facilities;

    public FacilitiesBean(String facilitiesType, int icon, List<HouseDetailBean.MyFacilities> facilities) {
        this.facilitiesType = facilitiesType;
        this.icon = icon;
        this.facilities = facilities;
    }

    public String getFacilitiesType() {
        return facilitiesType;
    }

    public void setFacilitiesType(String facilitiesType) {
        this.facilitiesType = facilitiesType;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public List<HouseDetailBean.MyFacilities> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<HouseDetailBean.MyFacilities> facilities) {
        this.facilities = facilities;
    }
}
