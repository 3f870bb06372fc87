package com.mibenia.activity.AAChartCoreLib.AAOptionsModel;

/**
 * Labels drawn beside the points (built as a chain). format is a label template such as
 * "{point.name}: {point.percentage:.1f} %"; distance is how far from the point, in pixels.
 */
public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public Float distance;
    public String format;

    public AADataLabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    public AADataLabels distance(Float prop) {
        distance = prop;
        return this;
    }

    public AADataLabels format(String prop) {
        format = prop;
        return this;
    }
}
