/*
 * Tells the user which denied permissions the app still needs and offers to open this app's page
 * in the system settings. showSetting maps each permission string to a readable Chinese name and
 * shows the joined names in a dialog that back cannot dismiss. Its positive button calls
 * openSetting, which falls back to a toast when no settings screen can be started.
 */
package com.veldazo.library.helper.picture.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 权限被拒绝后的提示:说明缺少哪些权限,并可跳转到应用的设置页手动开启
 */
public class PermissionSetting {
    private final Context context;

    public PermissionSetting(Context context) {
        this.context = context;
    }

    /**
     * @param permissions 被拒绝的权限
     */
    public void showSetting(List<String> permissions) {
        // A LinkedHashSet drops repeated names, so READ and WRITE external storage together show
        // 存储 once, and keeps first-seen order.
        Set<String> names = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                names.add(nameOf(permission));
            }
        }
        // A null or empty list gets the general message instead of an empty list of names.
        String message = names.isEmpty()
                ? "应用缺少必要的权限,请在设置中开启后重试。"
                : "应用需要以下权限才能继续:\n\n" + join(names) + "\n\n请在设置-权限中开启后重试。";
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("去设置", (dialog, which) -> openSetting())
                .setNegativeButton("取消", null)
                .show();
    }

    private void openSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请在系统设置中为本应用开启权限", Toast.LENGTH_LONG).show();
        }
    }

    private static String nameOf(String permission) {
        if (permission == null) {
            return "未知权限";
        }
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.CALL_PHONE:
                return "拨打电话";
            case Manifest.permission.READ_PHONE_STATE:
                return "读取手机状态";
            default:
                // Unknown permissions show the part after the last dot, e.g.
                // android.permission.RECORD_AUDIO shows RECORD_AUDIO; a string without a dot is
                // shown whole, since lastIndexOf gives -1.
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }

    private static String join(Set<String> names) {
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            // Puts 、 only between names, e.g. 相机 and 存储 give 相机、存储.
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(name);
        }
        return builder.toString();
    }
}
