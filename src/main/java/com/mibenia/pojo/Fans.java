package com.mibenia.pojo;

/** The old version's Fans, written from its callers (the first commit lacks it): only the fields they use. */
public class Fans {
    private String id;
    private String nickName;
    private String orderCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }
}
