/*
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator),
 * written for this build since the library is not served by Maven. It has only the members the
 * app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * 颜色过渡的文字标题。The library blends the two colours while a ViewPager is dragged; no
 * ViewPager drives the titles here, so the colour switches when the selection changes.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
