/*
 * Collects a chart's settings as public fields, each paired with a setter of the same name, so
 * options can be set by chaining or by plain assignment. The finished model goes to AAChartView,
 * which keeps this same object rather than a copy, so a field changed after drawing also shows in
 * its getChartModel(). No setter checks its input: any value, null included, is stored as given.
 */
package com.mibenia.activity.AAChartCoreLib.AAChartCreator;

import com.mibenia.activity.AAChartCoreLib.AAOptionsModel.AACrosshair;

/**
 * Everything a chart shows: type, styling, axis options, categories and series. Each setter
 * stores its value and returns the model, so it is built as a chain; an option never set stays
 * null. Handed to AAChartView.aa_drawChartWithChartModel.
 */
public class AAChartModel {
    public String chartType;            // "line", "spline", "column", "pie", ...
    public String animationType;
    public String backgroundColor;
    public Object[] colorsTheme;
    /**
     * Boxed Boolean and Float types let null stand for an option left unset, which is different
     * from an explicit false or 0.
     */
    public Boolean legendEnabled;
    public Boolean dataLabelsEnabled;
    public Boolean tooltipEnabled;
    public String tooltipValueSuffix;
    public Boolean touchEventEnabled;
    public String markerSymbolStyle;
    public Float markerRadius;
    public Float borderRadius;
    public AACrosshair crosshair;
    public Boolean yAxisVisible;
    public Boolean yAxisLabelsEnabled;
    public Float yAxisLineWidth;
    /**
     * Null means no minimum was chosen, while yAxisMin(0f) sets a floor of 0, so the two must not
     * be confused.
     */
    public Float yAxisMin;
    public Boolean yAxisAllowDecimals;
    public Float yAxisGridLineWidth;
    public String gridLineDashStyle;
    public String[] categories;         // x axis labels
    public Object[] series;             // AASeriesElement or AAPie

    /**
     * Calling the same setter twice keeps only the last value: chartType("line").chartType("pie")
     * leaves "pie".
     */
    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel animationType(String prop) {
        animationType = prop;
        return this;
    }

    public AAChartModel backgroundColor(String prop) {
        backgroundColor = prop;
        return this;
    }

    /**
     * The array reference is stored as it is, so later edits to the caller's array also change
     * this model.
     */
    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean prop) {
        tooltipEnabled = prop;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String prop) {
        tooltipValueSuffix = prop;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean prop) {
        touchEventEnabled = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel markerRadius(Float prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel borderRadius(Float prop) {
        borderRadius = prop;
        return this;
    }

    public AAChartModel crosshair(AACrosshair prop) {
        crosshair = prop;
        return this;
    }

    public AAChartModel yAxisVisible(Boolean prop) {
        yAxisVisible = prop;
        return this;
    }

    public AAChartModel yAxisLabelsEnabled(Boolean prop) {
        yAxisLabelsEnabled = prop;
        return this;
    }

    public AAChartModel yAxisLineWidth(Float prop) {
        yAxisLineWidth = prop;
        return this;
    }

    public AAChartModel yAxisMin(Float prop) {
        yAxisMin = prop;
        return this;
    }

    public AAChartModel yAxisAllowDecimals(Boolean prop) {
        yAxisAllowDecimals = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel gridLineDashStyle(String prop) {
        gridLineDashStyle = prop;
        return this;
    }

    /**
     * Labels pair by index with the values of each series, so three categories go with three data
     * values per series.
     */
    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    /**
     * Elements are typed Object, so nothing here stops one array from mixing AASeriesElement and
     * AAPie entries.
     */
    public AAChartModel series(Object[] prop) {
        series = prop;
        return this;
    }
}
