package com.mibenia.pojo;

/** The old version's Stations, written from its callers (the first commit lacks it): only the fields they use. */
public class Stations {
    private String cityId;
    private String id;
    private String lat;
    private String lng;
    private String name;

    public String getCityId() {
        return cityId;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }
}
