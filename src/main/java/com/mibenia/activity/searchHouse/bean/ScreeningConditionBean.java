/*
 * Holds a set of filter conditions as plain strings: a price range given by start and end, and six
 * further criteria. No value is parsed or checked, so an empty or reversed range is stored as
 * given and any numeric meaning is left to whoever reads the fields.
 */
package com.mibenia.activity.searchHouse.bean;

/**
 * 筛选条件
 */
public class ScreeningConditionBean {
    /**
     * Kept as text, so for example "100" as start and "50" as end sit here unchanged even though
     * start exceeds end.
     */
    private String priceRangeStart;
    private String priceRangeEnd;
    private String fitno;
    private String houseLevel;
    private String share;
    private String housetype;
    private String roomnumber;
    private String facilities;

    /**
     * All eight parameters are strings taken by position, so swapping two arguments still
     * compiles; the order is start price, end price, fitno, houseLevel, share, housetype,
     * roomnumber, facilities.
     */
    public ScreeningConditionBean(String priceRangeStart, String priceRangeEnd, String fitno, String houseLevel, String share, String housetype, String roomnumber, String facilities) {
        this.priceRangeStart = priceRangeStart;
        this.priceRangeEnd = priceRangeEnd;
        this.fitno = fitno;
        this.houseLevel = houseLevel;
        this.share = share;
        this.housetype = housetype;
        this.roomnumber = roomnumber;
        this.facilities = facilities;
    }

    /**
     * Every field starts null; fill them through the setters.
     */
    public ScreeningConditionBean() {

    }

    public String getPriceRangeStart() {
        return priceRangeStart;
    }

    public void setPriceRangeStart(String priceRangeStart) {
        this.priceRangeStart = priceRangeStart;
    }

    public String getPriceRangeEnd() {
        return priceRangeEnd;
    }

    public void setPriceRangeEnd(String priceRangeEnd) {
        this.priceRangeEnd = priceRangeEnd;
    }

    public String getFitno() {
        return fitno;
    }

    public void setFitno(String fitno) {
        this.fitno = fitno;
    }

    public String getHouseLevel() {
        return houseLevel;
    }

    public void setHouseLevel(String houseLevel) {
        this.houseLevel = houseLevel;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getHousetype() {
        return housetype;
    }

    public void setHousetype(String housetype) {
        this.housetype = housetype;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public void setRoomnumber(String roomnumber) {
        this.roomnumber = roomnumber;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }
}
