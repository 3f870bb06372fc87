/*
 * Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), written for
 * this build since the library is not served by Maven. It has only the members the stand-in's
 * MagicIndicator calls.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator shows: it builds its views when attached and follows the page changes.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onAttachToMagicIndicator();
}
