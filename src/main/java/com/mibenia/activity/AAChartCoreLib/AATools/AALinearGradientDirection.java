package com.mibenia.activity.AAChartCoreLib.AATools;

/**
 * Direction in which a linear gradient runs, with eight options.
 */
public enum AALinearGradientDirection {
    ToTop,      //To top
    ToBottom,   //To bottom
    ToLeft,     //To Left
    ToRight,    //To Right
    ToTopLeft,    //To top left
    ToTopRight,   //To top right
    ToBottomLeft, //To bottom left
    ToBottomRight //To bottom right
}
