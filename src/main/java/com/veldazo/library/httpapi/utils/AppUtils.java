/*
 * Static helpers that read the app's version name and code, a persisted device identifier, the
 * device model and the OS release. Most take the Context from RxHttpUtils, while getVersionCode2
 * uses BaseApplication. Lookup failures are swallowed and fall back to a default: "0", 0 or -1.
 */
package com.veldazo.library.httpapi.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.helper.SPHelper;
import com.veldazo.library.httpapi.RxHttpUtils;

import java.util.UUID;

/**
 * 获取app的信息
 */
public class AppUtils {

    public static String getAppVersion() {
        String appVersion = "0";
        try {
            PackageInfo p = RxHttpUtils.getContext().getPackageManager().getPackageInfo(RxHttpUtils.getContext().getPackageName(),
                    16384);
            appVersion = p.versionName;
        } catch (Exception e) {
        }
        return appVersion;
    }

    public static long getVersionCode() {
        long versionCode = 0;
        PackageManager pm = RxHttpUtils.getContext().getPackageManager();
        // Below Android P the int versionCode field is read. From P on, getLongVersionCode is
        // used, which can also carry the major version in its upper 32 bits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                versionCode = pm.getPackageInfo(RxHttpUtils.getContext().getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                versionCode = pm.getPackageInfo(RxHttpUtils.getContext().getPackageName(), 0).getLongVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    /**
     * 获取版本号,如果失败返回-1
     */
    public static int getVersionCode2() {
        int versionCode = -1;
        try {
            PackageInfo packageInfo = BaseApplication.instance().getPackageManager().getPackageInfo(BaseApplication
                    .instance().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public static String getUUID() {
        Context context = RxHttpUtils.getContext();
        // The id is computed once and cached under "PHONE_UUID", so later calls return the stored
        // value without touching telephony.
        String uuid = SPHelper.get("PHONE_UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            String serial = "";
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // A null value here or from the two calls below makes hashCode throw. The catch
                // then leaves uuid as SPHelper returned it and stores nothing, so the next call
                // tries again.
                String dev = telephonyManager.getDeviceId();
                String serialNum = telephonyManager.getSimSerialNumber();
                String androidId = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                // The high 64 bits are the sign-extended android id hash. In the low 64 bits, the
                // device id hash fills the upper half and the serial hash the lower half. The
                // 0xffffffffL mask stops a negative serial hash from sign-extending; for example,
                // a hash of -1 would otherwise OR in all 64 ones and erase the device hash.
                UUID deviceUuid = new UUID(
                        androidId.hashCode(),
                        ((long) dev.hashCode() << 32) | (serialNum.hashCode() & 0xffffffffL));

                serial = deviceUuid.toString();
                uuid = serial;
                SPHelper.put("PHONE_UUID", uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uuid;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
