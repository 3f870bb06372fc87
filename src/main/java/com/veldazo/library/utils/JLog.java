/*
 * Writes messages at error level to logcat under the fixed tag JLog.
 */
package com.veldazo.library.utils;

import android.util.Log;

/**
 * 固定tag的错误级别日志
 */
public class JLog {
    private static final String TAG = "JLog";

    private JLog() {
    }

    /**
     * @param msg 内容,null打印为"null"
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
