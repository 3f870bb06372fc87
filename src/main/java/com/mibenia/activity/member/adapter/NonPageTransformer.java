/*
 * Minimal transformer that only sets each page's horizontal scale to 0.999. Its shared INSTANCE is
 * the default delegate in BasePageTransformer and ScaleInTransformer.
 */
package com.mibenia.activity.member.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class NonPageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setScaleX(0.999f);
    }
}
