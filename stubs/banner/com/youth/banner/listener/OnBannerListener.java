/*
 * Stand-in for the banner library 1.x (com.youth.banner), written for this build since the
 * library is not served by Maven. It has only the members the app calls.
 */
package com.youth.banner.listener;

/**
 * Told when a banner page is tapped.
 */
public interface OnBannerListener {

    /**
     * @param position index of the tapped item in the list given to Banner.setImages
     */
    void OnBannerClick(int position);
}
