/*
 * Holds one static Toast for the whole app. init must run before show, and until then show only
 * calls DD.dd. Each show call reuses that toast, overwriting its text and duration. init(context)
 * borrows the view of a default makeText toast, while init(context, view) and setBackgroundView
 * substitute a custom view.
 */
package com.veldazo.library.helper;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.veldazo.library.utils.DD;

/**
 * ================================================
 * 提供背景颜色等随意变化的吐司
 * ================================================
 */
public class ToastHelper {
    private static Context context;
    /**
     * The toast is null until init runs, and every show overload checks for that.
     */
    private static Toast toast;

    private ToastHelper(){
    }

    /**
     * 初始化
     *
     * @param context 启动的context
     */
    public static void init(Context context) {
        ToastHelper.context = context;
        // makeText with empty text serves only to obtain the platform's default toast view.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        init(context, toast.getView());
    }

    /**
     * 初始化
     *
     * @param context 启动的context
     * @param view 显示的视图
     */
    public static void init(Context context, View view) {
        // Each init call replaces the shared toast, and the previous instance is dropped.
        toast = new Toast(context);
        toast.setView(view);
    }

    public static void setBackgroundView(View view) {
        // Toast.setText writes into the view's android.R.id.message TextView, so a view passed
        // here or to init needs one.
        if (toast != null) toast.setView(view);
    }

    /**
     * @param message  内容
     * @param duration 时间
     */
    public static void show(CharSequence message, int duration) {
        if (toast != null) {
            toast.setText(message);
            toast.setDuration(duration);
            toast.show();
        } else {
            DD.dd("ToastMgr", "ToastMgr is not initialized, please call init once before you call this method");
        }
    }

    /**
     * @param message  内容
     * @param duration 时间
     */
    public static void show(int message, int duration) {
        if (toast != null) {
            // Here message is a string resource id, and setText(int) resolves it to text.
            toast.setText(message);
            toast.setDuration(duration);
            toast.show();
        } else {
            DD.dd("ToastMgr", "ToastMgr is not initialized, please call init once before you call this method");
        }
    }

    /**
     * @param message 内容
     */
    public static void show(CharSequence message) {
        // Both single-argument overloads default to LENGTH_SHORT.
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * @param message 内容
     */
    public static void show(int message) {
        show(message, Toast.LENGTH_SHORT);
    }
}
