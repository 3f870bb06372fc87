package com.veldazo.library.utils;

import android.util.Log;

/**
 * 带tag的调试日志
 */
public class DD {
    /**
     * logcat drops whatever is past about 4 KB of one line, so longer messages are split.
     */
    private static final int MAX_LENGTH = 3000;

    private DD() {
    }

    /**
     * @param tag 日志tag
     * @param msg 内容,null打印为"null"
     */
    public static void dd(String tag, String msg) {
        String text = String.valueOf(msg);
        if (text.length() <= MAX_LENGTH) {
            Log.d(tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
