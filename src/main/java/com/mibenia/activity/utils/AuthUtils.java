package com.mibenia.activity.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device identity used to register the anonymous (logged-out) user.
 */
public class AuthUtils {
    private static final String PREFS = "auth";
    private static final String KEY_DEVICE_UUID = "device_uuid";
    /** The ANDROID_ID that many old devices share. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * A UUID for this installation: derived from ANDROID_ID when there is a usable one, random
     * otherwise. It is made once and then read back, so it stays the same across calls.
     */
    public static String getDeviceUuid(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_DEVICE_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId) || BROKEN_ANDROID_ID.equals(androidId)) {
                uuid = UUID.randomUUID().toString();
            } else {
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
            }
            sp.edit().putString(KEY_DEVICE_UUID, uuid).apply();
        }
        return uuid;
    }
}
