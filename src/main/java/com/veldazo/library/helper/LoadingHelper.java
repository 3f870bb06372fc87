package com.veldazo.library.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * 加载中对话框:一个转圈的ProgressBar,不可取消,由dismiss关闭
 */
public class LoadingHelper {

    private LoadingHelper() {
    }

    /**
     * 创建并显示加载框
     *
     * @param themeResId 对话框主题,0为默认(透明背景,只显示转圈)
     */
    public static AlertDialog show(Context context, int themeResId) {
        ProgressBar progressBar = new ProgressBar(context);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 20);
        progressBar.setPadding(padding, padding, padding, padding);
        // Not cancelable: callers keep the dialog until hideLoading, and a back press would leave
        // them holding a dismissed dialog.
        AlertDialog dialog = new AlertDialog.Builder(context, themeResId)
                .setView(progressBar)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        if (themeResId == 0 && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 关闭加载框,null或未显示时不做处理
     */
    public static void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already detached with its activity.
        }
    }
}
