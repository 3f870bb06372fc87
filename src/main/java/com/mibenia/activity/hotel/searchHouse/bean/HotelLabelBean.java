package com.mibenia.activity.hotel.searchHouse.bean;

/**
 * A hotel feature label: whether it is checked, its name and the feature id sent to the search.
 */
public class HotelLabelBean {
    private boolean isCheck;
    private String name;
    private int id;

    public HotelLabelBean(boolean isCheck, String name, int id) {
        this.isCheck = isCheck;
        this.name = name;
        this.id = id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
