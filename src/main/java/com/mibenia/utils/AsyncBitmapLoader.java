package com.mibenia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/**
 * The old version's image loader, written from its callers: loadBitmap returns a bitmap already loaded, or null and
 * loads it on a background thread, handing it to the callback on the main thread.
 */
public class AsyncBitmapLoader {
    private static final HashMap<String, Bitmap> cache = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public interface ImageCallBack {
        void imageLoad(ImageView imageView, Bitmap bitmap);
    }

    public Bitmap loadBitmap(final ImageView imageView, final String url, final ImageCallBack callBack) {
        synchronized (cache) {
            if (cache.containsKey(url)) {
                return cache.get(url);
            }
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    synchronized (cache) {
                        cache.put(url, bitmap);
                    }
                    main.post(() -> callBack.imageLoad(imageView, bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        return null;
    }
}
