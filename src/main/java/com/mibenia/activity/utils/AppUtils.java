/*
 * Converts between dp and px using the display density from the context's resources, and reads the
 * screen's current width and height in pixels.
 */
package com.mibenia.activity.utils;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算
 */
public class AppUtils {

    /**
     * dp 转 px，四舍五入，例如密度 2 时 50dp 为 100px
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values:
        // 1.5dp at density 3 is 4.5, which gives 5px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px 转 dp，四舍五入
     */
    public static int px2dp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 屏幕高度(px)
     */
    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
