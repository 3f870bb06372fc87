package com.mibenia.activity.AAChartCoreLib.AATools;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Gradient fills for series colours, each a map {"linearGradient": {x1, y1, x2, y2},
 * "stops": [[0, start colour], [1, end colour]]}. The colours are chosen from the app's chart
 * palette (the blue and orange of the score pie).
 */
public class AAGradientColor {
    public static final Map<String, Object> DeepSea =
            linearGradient(AALinearGradientDirection.ToBottom, "#1E85FF", "#8CC2FF");
    public static final Map<String, Object> DeepSeaYellowColor =
            linearGradient(AALinearGradientDirection.ToBottom, "#FF9D00", "#FFCE80");

    private static Map<String, Object> linearGradient(AALinearGradientDirection direction,
                                                      String startColor, String endColor) {
        // Start and end points in the unit square of the shape being filled.
        int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
        switch (direction) {
            case ToTop: y1 = 1; break;
            case ToBottom: y2 = 1; break;
            case ToLeft: x1 = 1; break;
            case ToRight: x2 = 1; break;
            case ToTopLeft: x1 = 1; y1 = 1; break;
            case ToTopRight: y1 = 1; x2 = 1; break;
            case ToBottomLeft: x1 = 1; y2 = 1; break;
            case ToBottomRight: x2 = 1; y2 = 1; break;
        }
        Map<String, Object> points = new HashMap<>();
        points.put("x1", x1);
        points.put("y1", y1);
        points.put("x2", x2);
        points.put("y2", y2);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", points);
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return Collections.unmodifiableMap(gradient);
    }
}
