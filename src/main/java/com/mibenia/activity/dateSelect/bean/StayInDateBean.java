package com.mibenia.activity.dateSelect.bean;

/**
 * The chosen stay, posted on "notice_home" by the date screen: dates are yyyy-M-d, duration is the
 * number of nights (or days for monthly rent).
 */
public class StayInDateBean {

    private String stayInTypeId; // "daily_rental"
    private String startDate;
    private String endDate;
    private String duration;

    public StayInDateBean(String stayInTypeId, String startDate, String endDate, String duration) {
        this.stayInTypeId = stayInTypeId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.duration = duration;
    }

    public String getStayInTypeId() {
        return stayInTypeId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDuration() {
        return duration;
    }
}
