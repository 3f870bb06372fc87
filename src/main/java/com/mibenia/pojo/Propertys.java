package com.mibenia.pojo;

/** The old version's Propertys, written from its callers (the first commit lacks it): only the fields they use. */
public class Propertys {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
