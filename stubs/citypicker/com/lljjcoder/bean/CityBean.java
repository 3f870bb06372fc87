/*
 * Stand-in for the lljjcoder city picker's CityBean (com.lljjcoder), written for this build since
 * the library is not served by Maven. It has only the members the app calls.
 */
package com.lljjcoder.bean;

/**
 * 选中的市。
 */
public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
