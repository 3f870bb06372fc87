package com.mibenia.activity.widget;

/**
 * Loader of the room type banner in the hotel details dialog; its items are picture addresses too.
 */
public class HotelDetailsGlideImageLoader extends MyGlideImageLoader {
}
