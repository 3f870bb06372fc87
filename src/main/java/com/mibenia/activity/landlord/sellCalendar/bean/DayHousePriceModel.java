package com.mibenia.activity.landlord.sellCalendar.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A price and the single days (yyyy-M-d) it applies to, for the landlord's sell calendar.
 */
public class DayHousePriceModel {

    private Double price;
    private List<String> date = new ArrayList<>();

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }
}
