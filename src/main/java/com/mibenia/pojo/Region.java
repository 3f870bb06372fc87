package com.mibenia.pojo;

/** The old version's Region, written from its callers (the first commit lacks it): only the fields they use. */
public class Region {
    private String cityId;
    private String cnName;
    private String id;

    public String getCityId() {
        return cityId;
    }

    public String getCnName() {
        return cnName;
    }

    public String getId() {
        return id;
    }
}
