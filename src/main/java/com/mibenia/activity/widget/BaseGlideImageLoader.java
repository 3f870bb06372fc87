package com.mibenia.activity.widget;

import android.content.Context;
import android.widget.ImageView;

import com.veldazo.library.helper.GlideHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader that shows an item's picture with Glide. A banner's list holds items of type T;
 * each subclass says which address in its item is the picture.
 */
public abstract class BaseGlideImageLoader<T> extends ImageLoader {

    /**
     * The picture's address for one banner item.
     */
    protected abstract String getImageUrl(T item);

    @SuppressWarnings("unchecked")
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null item shows the light grey placeholder like a failed load.
        GlideHelper.loadImage(path == null ? null : getImageUrl((T) path), imageView);
    }
}
