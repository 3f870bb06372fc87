package com.mibenia.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The old version's full-height grid, written from its callers (the first commit lacks it): it is as tall as
 * all its rows, for use inside a scrolling page.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
