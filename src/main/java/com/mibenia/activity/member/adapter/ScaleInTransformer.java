/*
 * Keeps the centred ViewPager page at full size and shrinks neighbours to mMinScale, with the
 * scale changing linearly across positions -1 to 1. The pivot slides so that a page on the left
 * scales about its right edge and a page on the right about its left edge.
 */
package com.mibenia.activity.member.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.9f;
    /**
     * Scale for pages one or more positions away. A value of 1 turns scaling off, because every
     * formula then gives 1.
     */
    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE, NonPageTransformer.INSTANCE);
    }

    /**
     * Every other constructor ends here. The given delegate replaces the base class's default and
     * runs before pageTransform on each page.
     */
    public ScaleInTransformer(float minScale, @NonNull ViewPager.PageTransformer pageTransformer) {
        this.mMinScale = minScale;
        this.mPageTransformer = pageTransformer;
    }

    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(@NonNull ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    @Override
    public void pageTransform(@NonNull View page, float position) {
        //position < 0,说明是当前页的前一页
        int width = page.getWidth();
        int height = page.getHeight();
        page.setPivotY(height / 2);//y轴的缩放中心在中间
        page.setPivotX(width / 2);//x轴的缩放中心点在中间

        if (position < -1) {
            //left屏左边只应该显示的一页
            //缩小到最小
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            //pivotX是距离view自身的左边界
            page.setPivotX(width);
        } else if (position <= 1) { // [-1,1](-1 <= position <= 1)
            //注意：-1<position<0时，从最小缩放变大到1
            //         0<position<1时，从1缩放变小到最小
            if (position < 0) { //[-1,0)
                // With mMinScale 0.9 and position -0.5, the scale is 0.5 * 0.1 + 0.9 = 0.95 and
                // pivotX is width * 0.75. At -1 this gives 0.9 with the pivot on the right edge,
                // which matches the far-left branch.
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                //缩放中心X值为width * (-position * 0.5f + 0.5f)
                //当position=-1 时：X值为width * (1*0.5f + 0.5f) = width  ==pivotX = width
                //当position=0 时：X值为width * (0 + 0.5f)         ==pivotX = width *0.5
                page.setPivotX(width * (-position * 0.5f + 0.5f));
            } else {//[0,1]
                //postion：0---->1缩放逐渐变小
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                // This mirrors the left side: position 0.5 with mMinScale 0.9 gives 0.95 and
                // pivotX width * 0.25.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                //缩放中心X值为width * ((1 - position) * 0.5f)
                //当position=0 时：X值为0.5*width
                //当position=1 时：X值为0
                page.setPivotX(width * ((1 - position) * 0.5f));
            }
        } else { //(1,+∞)
            //right屏右边只应该显示的一页
            page.setPivotX(0);
            //缩到最小
            page.setScaleX(mMinScale);
            // Beyond one page away, pages stay at the minimum scale with the pivot on their left
            // edge, the same state the [0,1] branch reaches at position 1.
            page.setScaleY(mMinScale);

        }
    }
}
