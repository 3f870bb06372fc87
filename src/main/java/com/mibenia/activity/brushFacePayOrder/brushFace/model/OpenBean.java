/*
 * Carries three String values, orderid, lockNo and type, which the only constructor sets together;
 * the getters and setters can read or replace them afterwards.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace.model;

/**
 * Has no no-arg constructor, so code that creates instances reflectively without arguments cannot
 * build one.
 */
public class OpenBean {
    private String orderid ; // 订单id
    private String lockNo ; // 锁号
    private String type ;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getLockNo() {
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        this.lockNo = lockNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OpenBean(String orderid, String lockNo, String type) {
        this.orderid = orderid;
        this.lockNo = lockNo;
        this.type = type;
    }
}
