/*
 * Shortcut for SPUtils that supplies the application context from BaseApplication.instance(), so
 * callers pass only a key and a value or a default.
 */
package com.veldazo.library.helper;

import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.httpapi.utils.SPUtils;

/**
 * 不需要传Context的SharedPreferences存取,使用应用的Context,与SPUtils同一个文件
 */
public class SPHelper {

    private SPHelper() {
    }

    /**
     * 保存数据,类型规则同SPUtils.put
     */
    public static void put(String key, Object value) {
        SPUtils.put(BaseApplication.instance(), key, value);
    }

    /**
     * 按默认值的类型读取,没有保存过时返回默认值
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        // The cast is unchecked. If SPUtils returns an object of another type than T, the
        // ClassCastException shows up at the caller, not here.
        return (T) SPUtils.get(BaseApplication.instance(), key, defaultValue);
    }
}
