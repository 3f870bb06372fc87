/*
 * Holds the caller's tag and the chosen "yyyy-MM" month string that NewDateSelectActivity posts on
 * the "DateSelect" bus channel.
 */
package com.mibenia.activity.landlord.monthlyBills.dateSelect;

public class SelectDateBean {
    private String Tag;
    private String Date;

    public SelectDateBean(String tag, String date) {
        Tag = tag;
        Date = date;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
