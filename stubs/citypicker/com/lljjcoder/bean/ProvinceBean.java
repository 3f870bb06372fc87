/*
 * Stand-in for the lljjcoder city picker's ProvinceBean (com.lljjcoder), written for this build since
 * the library is not served by Maven. It has only the members the app calls.
 */
package com.lljjcoder.bean;

/**
 * 选中的省(或直辖市、特别行政区)。
 */
public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
