package com.mibenia.activity.dateSelect.bean;

import java.util.List;

/**
 * One month of the calendar: its heading, month number (1-12) and its cells, blanks first.
 */
public class MonthBean {

    private String title;
    private int month;
    private List<DateBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<DateBean> getList() {
        return list;
    }

    public void setList(List<DateBean> list) {
        this.list = list;
    }
}
