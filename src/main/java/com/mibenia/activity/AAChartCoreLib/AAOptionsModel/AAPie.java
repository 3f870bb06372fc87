package com.mibenia.activity.AAChartCoreLib.AAOptionsModel;

/**
 * The series of a pie chart (built as a chain). size is the diameter in pixels, innerSize the
 * hole ("60%" makes a ring), and each data item a [name, value] pair.
 */
public class AAPie {
    public String name;
    public String innerSize;
    public Float size;
    public AADataLabels dataLabels;
    public Object[] data;

    public AAPie name(String prop) {
        name = prop;
        return this;
    }

    public AAPie innerSize(String prop) {
        innerSize = prop;
        return this;
    }

    public AAPie size(Float prop) {
        size = prop;
        return this;
    }

    public AAPie dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }

    public AAPie data(Object[] prop) {
        data = prop;
        return this;
    }
}
