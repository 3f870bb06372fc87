package com.mibenia.activity.AAChartCoreLib.AAOptionsModel;

/**
 * The guide line shown at the touched point.
 */
public class AACrosshair {
    public String dashStyle;    // "Solid", "Dash", ...
    public String color;
    public Float width;
}
