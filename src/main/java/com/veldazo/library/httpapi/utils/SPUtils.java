/*
 * Saves and reads single values in the private SharedPreferences file share_data, choosing the
 * typed put or get by the runtime class of the value or of the default.
 */
package com.veldazo.library.httpapi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具,值的类型由传入的对象/默认值决定
 */
public class SPUtils {
    /** 保存的文件名 */
    private static final String FILE_NAME = "share_data";

    private SPUtils() {
    }

    /**
     * 保存数据。String/Integer/Boolean/Float/Long 按原类型保存,其它对象(含null)按 toString 保存为字符串
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Here null is stored as the string "null", and a Double such as 1.5 as "1.5".
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 读取数据,按默认值的类型去取;没有保存过时返回默认值。
     * 默认值是null或其它类型时按字符串读取,没有保存过则返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // If the key holds a different type than the default's, SharedPreferences throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // getString cannot take a non-String default, so contains decides: a stored key returns
        // its string, otherwise the default object comes back unchanged.
        return sp.contains(key) ? sp.getString(key, null) : defaultObject;
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
