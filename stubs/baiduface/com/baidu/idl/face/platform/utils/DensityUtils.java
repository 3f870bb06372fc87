/*
 * Stand-in for Baidu face SDK's DensityUtils (com.baidu.idl.face.platform), written for this build
 * since the SDK is not served by Maven. It has only the members the app calls.
 */
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {
    /** dp to pixels on this screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
