/*
 * Stand-in for the banner library 1.x (com.youth.banner), written for this build since the
 * library is not served by Maven. It has only the members the app calls.
 */
package com.youth.banner;

/**
 * Indicator styles for Banner.setBannerStyle.
 */
public class BannerConfig {
    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots at the bottom, the current page's dot highlighted (the default). */
    public static final int CIRCLE_INDICATOR = 1;
}
