package com.mibenia.activity.hotel.hotelDetails.bean;

import java.util.List;

/**
 * One facility category of a hotel: its title and the names of its facilities.
 */
public class HotelFacilitiesBean {
    private String title;
    private List<String> facilities;

    public HotelFacilitiesBean(String title, List<String> facilities) {
        this.title = title;
        this.facilities = facilities;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<String> facilities) {
        this.facilities = facilities;
    }
}
