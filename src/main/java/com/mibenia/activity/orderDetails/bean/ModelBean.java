package com.mibenia.activity.orderDetails.bean;

/**
 * One order action button: the action id the screens dispatch on and its label.
 */
public class ModelBean {
    private int id;
    private String name;

    public ModelBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
