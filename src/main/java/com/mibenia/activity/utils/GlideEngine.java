package com.mibenia.activity.utils;

import com.veldazo.library.helper.picture.PhotoHelper;

/**
 * PictureSelector's image loading, done by Glide (the library's engine).
 */
public class GlideEngine extends PhotoHelper.GlideImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
