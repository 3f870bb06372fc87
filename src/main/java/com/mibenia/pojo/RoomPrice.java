/*
 * Holds one dated price entry for a product, with a baseprice, the price applied, a room number
 * and a live-in date, all as Strings. It is Serializable, so it can be carried inside a serialized
 * Product.
 */
package com.mibenia.pojo;

import java.io.Serializable;

public class RoomPrice implements Serializable {

    //    ID
    private String id;
    //    产品id
    private String prodid;
    //    划线价
    private String baseprice;
    //    房间号
    private String roomnum;
    //    入住日期
    private String liveindate;
    //    执行价
    private String price;

    /**
     * Leaves all six fields null; values come only through setters, and baseprice and price are
     * stored independently with no check of how one relates to the other.
     */
    public RoomPrice() {
        super();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public String getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(String baseprice) {
        this.baseprice = baseprice;
    }

    public String getRoomnum() {
        return roomnum;
    }

    public void setRoomnum(String roomnum) {
        this.roomnum = roomnum;
    }

    public String getLiveindate() {
        return liveindate;
    }

    public void setLiveindate(String liveindate) {
        this.liveindate = liveindate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
