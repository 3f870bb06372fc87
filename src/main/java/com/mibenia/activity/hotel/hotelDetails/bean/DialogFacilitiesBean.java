package com.mibenia.activity.hotel.hotelDetails.bean;

/**
 * One facility in the room dialog: its name and whether it is free of charge.
 */
public class DialogFacilitiesBean {
    private String name;
    private boolean isFree;

    public DialogFacilitiesBean(String name, boolean isFree) {
        this.name = name;
        this.isFree = isFree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }
}
