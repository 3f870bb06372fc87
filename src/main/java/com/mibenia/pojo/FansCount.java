/*
 * Groups a level with a fan count and an order count, all kept as Strings, so any totals or
 * comparisons need the caller to parse the counts first.
 */
package com.mibenia.pojo;

public class FansCount {
    private String level;
    private String fanscount;
    private String ordercount;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFanscount() {
        return fanscount;
    }

    public void setFanscount(String fanscount) {
        this.fanscount = fanscount;
    }

    public String getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(String ordercount) {
        this.ordercount = ordercount;
    }
}
