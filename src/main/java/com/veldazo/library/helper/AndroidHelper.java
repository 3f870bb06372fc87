/*
 * Static wrappers for two system actions: opening the dialer with a number filled in, and copying
 * text to the clipboard. Each reports its outcome with a toast.
 */
package com.veldazo.library.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 拨号、复制等系统功能
 */
public class AndroidHelper {

    private AndroidHelper() {
    }

    /**
     * 打开拨号盘并填好号码,由用户确认拨出(不需要CALL_PHONE权限)
     *
     * @param phone 电话号码,为空时只提示
     */
    public static void call(Context context, String phone) {
        // A number made only of spaces counts as empty; for example, "  " shows the no-number
        // toast.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            Toast.makeText(context, "暂无联系电话", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // With no dialer app installed, this throws ActivityNotFoundException, which is caught
            // and shown as a toast instead.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "当前设备无法拨打电话", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 复制文本到剪贴板并提示
     */
    public static void copy(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard service can be missing, and then nothing is copied.
        if (manager == null) {
            return;
        }
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        // Android 13+ shows its own confirmation for clipboard writes.
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }
}
