/*
 * Converts dp to pixels using the app's display density and rewrites a measure spec's mode for
 * drop-down measuring.
 */
package com.mibenia.activity.utils;

import android.view.View;

import com.mibenia.activity.MyApplication;

public class CustomUtils {
    public static int dip2px(float dpValue) {
        final float scale = MyApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results: 10dp at density 2.75 gives 27.5 +
        // 0.5, which yields 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int makeDropDownMeasureSpec(int mMeasureSpec) {
        // Input -2 selects mode 0, View.MeasureSpec.UNSPECIFIED; any other input selects
        // 1073741824, EXACTLY.
        int mode = mMeasureSpec == -2 ? 0 : 1073741824;

        mMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(mMeasureSpec), mode);
        return mMeasureSpec;
    }
}
