/*
 * Holds a title together with a list of DialogFacilitiesBean entries as one group. It can be built
 * empty and filled through the setters, or built all at once through the two-argument constructor.
 */
package com.mibenia.activity.hotel.hotelDetails.bean;

import java.util.List;

public class DialogHotelFacilitiesBean {

    /**
     * title
     * 标题
     */
    private String title;

    /**
     * facilities
     * 设施
     */
    private List<DialogFacilitiesBean> facilities;

    /**
     * Leaves title and facilities null until the setters are called.
     */
    public DialogHotelFacilitiesBean() {
    }

    public DialogHotelFacilitiesBean(String title, List<DialogFacilitiesBean> facilities) {
        this.title = title;
        this.facilities = facilities;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DialogFacilitiesBean> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<DialogFacilitiesBean> facilities) {
        this.facilities = facilities;
    }
}
