package com.mibenia.pojo;

import java.util.List;

/** The old version's Metrostations, written from its callers (the first commit lacks it): only the fields they use. */
public class Metrostations {
    private String id;
    private String name;
    private List<Stations> stations;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Stations> getStations() {
        return stations;
    }
}
