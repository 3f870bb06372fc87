package com.mibenia.activity.AAChartCoreLib.AAChartCreator;

/**
 * One data series of a chart (built as a chain): its name, line width, colour (a colour text or
 * an AAGradientColor) and values, one per category.
 */
public class AASeriesElement {
    public String name;
    public Float lineWidth;
    public Object color;
    public Object[] data;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement lineWidth(Float prop) {
        lineWidth = prop;
        return this;
    }

    public AASeriesElement color(Object prop) {
        color = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
