/*
 * Base for ViewPager page transformers: each page is first handed to a delegate transformer, then
 * to the subclass's pageTransform. The subclass's settings are applied last, so they win wherever
 * both touch the same property.
 */
package com.mibenia.activity.member.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    /**
     * Delegate that runs before pageTransform. It defaults to the shared NonPageTransformer, and
     * if it is set to null the delegate step is skipped.
     */
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;
    //默认状态居中
    public static final float DEFAULT_CENTER = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        // Runs after the delegate, so a subclass's setScaleX or setPivotX replaces whatever the
        // delegate set on the same page.
        pageTransform(page, position);
    }

    protected abstract void pageTransform(@NonNull View page, float position);

}
