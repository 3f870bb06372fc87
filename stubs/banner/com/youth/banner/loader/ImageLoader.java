/*
 * Stand-in for the banner library 1.x (com.youth.banner), written for this build since the
 * library is not served by Maven. It has only the members the app calls.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner item. Banner asks it for one ImageView per item and then has it show the item.
 */
public abstract class ImageLoader {

    /**
     * Shows item {@code path} (one entry of the list given to Banner.setImages) in the view.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view of one page; it fills the banner and crops the picture to it.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
