/*
 * Wraps a list of HotelCheckInInformationBody entries as a plain bean. The no-arg constructor
 * leaves the list null until setList or the one-argument constructor supplies it.
 */
package com.mibenia.activity.hotel.CheckInInformation.bean;

import java.util.List;

public class HotelCheckInInformationBean {

    private List<HotelCheckInInformationBody> list;

    public HotelCheckInInformationBean() {
    }

    public HotelCheckInInformationBean(List<HotelCheckInInformationBody> list) {
        this.list = list;
    }

    public List<HotelCheckInInformationBody> getList() {
        return list;
    }

    public void setList(List<HotelCheckInInformationBody> list) {
        this.list = list;
    }

}
