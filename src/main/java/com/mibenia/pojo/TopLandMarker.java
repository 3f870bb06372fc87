package com.mibenia.pojo;

/** The old version's TopLandMarker, written from its callers (the first commit lacks it): only the fields they use. */
public class TopLandMarker {
    private String cnName;
    private String kind;
    private String lat;
    private String lng;
    private String name;
    private String regionId;

    public String getCnName() {
        return cnName;
    }

    public String getKind() {
        return kind;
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

    public String getRegionId() {
        return regionId;
    }
}
