package com.mibenia.activity.dateSelect.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A price (whole yuan) and the single days (yyyy-M-d) it applies to.
 */
public class DayHousePriceBean {

    private int price;
    private List<String> date = new ArrayList<>();

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }
}
