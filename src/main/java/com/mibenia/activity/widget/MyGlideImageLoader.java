package com.mibenia.activity.widget;

/**
 * Loader of banners whose items are the picture addresses themselves, e.g. the hotel details images.
 */
public class MyGlideImageLoader extends BaseGlideImageLoader<String> {

    @Override
    protected String getImageUrl(String item) {
        return item;
    }
}
