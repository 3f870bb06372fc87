/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), written for
 * this build since the library is not served by Maven. It has only the members the stand-in's
 * CommonNavigator calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The mark under the selected title (a line, a block...). CommonNavigator shows it when it is a
 * View and tells it about page changes.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
