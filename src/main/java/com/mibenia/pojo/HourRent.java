/*
 * Describes one hourly stay option: type, info, hour count, check-in and check-out, days, price
 * and status, all as strings. An object can be built empty and filled through setters, or filled
 * at once through the eight-argument constructor. Either way, no field is parsed or checked.
 */
package com.mibenia.pojo;

/** The old version's HourRent, written from its callers (the first commit lacks it): only the fields they use. */
public class HourRent {
    private String checkin;
    private String checkout;
    private String days;
    private String hourinfo;
    private String hours;
    private String hourtype;
    private String price;
    private String status;

    /**
     * Leaves every field null until the setters run.
     */
    public HourRent() {
    }

    /**
     * Arguments are assigned by position in this order, not in field declaration order. The second
     * argument becomes hourinfo and the fourth becomes checkin, so swapping two strings at a call
     * site still compiles but fills the wrong fields.
     */
    public HourRent(String hourtype, String hourinfo, String hours, String checkin, String checkout, String days,
                    String price, String status) {
        this.hourtype = hourtype;
        this.hourinfo = hourinfo;
        this.hours = hours;
        this.checkin = checkin;
        this.checkout = checkout;
        this.days = days;
        this.price = price;
        this.status = status;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getHourinfo() {
        return hourinfo;
    }

    public void setHourinfo(String hourinfo) {
        this.hourinfo = hourinfo;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getHourtype() {
        return hourtype;
    }

    public void setHourtype(String hourtype) {
        this.hourtype = hourtype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
