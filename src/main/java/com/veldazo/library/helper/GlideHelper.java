/*
 * Loads images into ImageViews through Glide, with placeholders drawn in code: a flat light grey
 * for pictures and a grey circle for heads. Every public method first calls canLoad. canLoad walks
 * the view's context down to its activity and skips the request when that activity is finishing or
 * destroyed, so late calls do nothing.
 */
package com.veldazo.library.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide加载图片,占位图在代码中生成
 */
public class GlideHelper {
    /**
     * Opaque light grey in ARGB, shown both while loading and on error.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;
    private static final int HEAD_COLOR = 0xFFDDDDDD;

    private GlideHelper() {
    }

    /**
     * 加载网络图片或本地文件路径,加载中和失败时显示浅灰色
     */
    public static void loadImage(String url, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR))
                .into(imageView);
    }

    /**
     * 加载头像,加载中、失败或地址为空时显示默认的灰色圆形头像
     */
    public static void loadImageDefaultHead(String url, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        // One drawable serves as placeholder, error and fallback. Fallback covers a null url,
        // which Glide shows without starting a request.
        Drawable head = defaultHead();
        Glide.with(imageView)
                .load(url)
                .placeholder(head)
                .error(head)
                .fallback(head)
                .into(imageView);
    }

    /**
     * 加载drawable资源
     */
    public static void loadLocalResource(int resId, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * 加载地址(网络或本地文件),不设占位图
     */
    public static void loadLocalResource(String path, ImageView imageView) {
        // Has the same name as the resource-id overload; a String argument selects this one, which
        // loads a network URL or a file path.
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).load(path).into(imageView);
    }

    private static Drawable defaultHead() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(HEAD_COLOR);
        return drawable;
    }

    /**
     * Glide throws for a destroyed activity; late callbacks (e.g. a network result after the
     * screen closed) are ignored instead.
     */
    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        // A view's context may be a ContextWrapper around the activity. The loop unwraps it until
        // it reaches an Activity or a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context with no activity behind it, such as the application, is always treated as
        // loadable.
        return true;
    }
}
