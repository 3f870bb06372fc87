/*
 * Holds one booking order. It covers order id and number, room details, stay dates and length,
 * contact person, payment amounts and type, status code and message, location, picture, and a
 * Hotel reference. Every string field has a getter and a setter that pass the value through
 * unchanged. Nothing is computed from other fields, so each field starts null and reflects only
 * the last setter call.
 */
package com.mibenia.pojo;

/** The old version's Order, written from its callers (the first commit lacks it): only the fields they use. */
public class Order {
    private String cancelruleinfo;
    private String cashType;
    private String contactmoblie;
    private String contactname;
    private String createtime;
    /**
     * days is stored separately from liveindate and liveoutdate and is never derived from them. A
     * caller that changes the dates must also set days, or the three will disagree.
     */
    private String days;
    /**
     * hotel has a getter but no setter, and no method here assigns it. A new instance therefore
     * returns null from getHotel unless the field is written directly.
     */
    private Hotel hotel;
    /**
     * lat and lng are text, so a caller must parse both before using them as coordinates and must
     * handle null or malformed values.
     */
    private String lat;
    private String liveindate;
    private String liveoutdate;
    private String lng;
    private String onlinedeposit;
    private String opdatetime;
    private String orderid;
    private String ordernumber;
    /**
     * paymoney and onlinedeposit are separate strings. Neither is derived from the other, and both
     * need parsing before any arithmetic.
     */
    private String paymoney;
    private String picurl;
    private String rid;
    private String roomname;
    private String roomnum;
    /**
     * statuscode and statusmsg are not linked. Setting a new code leaves the old message in place
     * until setStatusmsg is called too.
     */
    private String statuscode;
    private String statusmsg;
    private String tradetime;

    public String getCancelruleinfo() {
        return cancelruleinfo;
    }

    public void setCancelruleinfo(String cancelruleinfo) {
        this.cancelruleinfo = cancelruleinfo;
    }

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getContactmoblie() {
        return contactmoblie;
    }

    public void setContactmoblie(String contactmoblie) {
        this.contactmoblie = contactmoblie;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLiveindate() {
        return liveindate;
    }

    public void setLiveindate(String liveindate) {
        this.liveindate = liveindate;
    }

    public String getLiveoutdate() {
        return liveoutdate;
    }

    public void setLiveoutdate(String liveoutdate) {
        this.liveoutdate = liveoutdate;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getOnlinedeposit() {
        return onlinedeposit;
    }

    public void setOnlinedeposit(String onlinedeposit) {
        this.onlinedeposit = onlinedeposit;
    }

    public String getOpdatetime() {
        return opdatetime;
    }

    public void setOpdatetime(String opdatetime) {
        this.opdatetime = opdatetime;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getRoomnum() {
        return roomnum;
    }

    public void setRoomnum(String roomnum) {
        this.roomnum = roomnum;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getStatusmsg() {
        return statusmsg;
    }

    public void setStatusmsg(String statusmsg) {
        this.statusmsg = statusmsg;
    }

    public String getTradetime() {
        return tradetime;
    }

    public void setTradetime(String tradetime) {
        this.tradetime = tradetime;
    }
}
