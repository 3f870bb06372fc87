/*
 * Stand-in for the lljjcoder city picker's DistrictBean (com.lljjcoder), written for this build since
 * the library is not served by Maven. It has only the members the app calls.
 */
package com.lljjcoder.bean;

/**
 * 选中的区/县。
 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
