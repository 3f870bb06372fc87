package com.mibenia.activity.utils;

import android.content.Context;
import android.os.Build;

import com.mibenia.activity.MyApplication;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.AppUtils;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.utils.JLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * User behaviour log (api/v1/log): login, banner_click and location events. Fire and forget:
 * a failed upload is only logged and never reaches the user.
 */
public class UploadUserInfoUtils {

    /**
     * @param type   event type: "login", "banner_click", "location"
     * @param page   page or target the event belongs to ("" when none)
     * @param params event parameters as key=value, e.g. "Phone=138..." or "cityName=郑州"
     * @param remark free remark ("" when none)
     * @param extra  extra data ("" when none)
     */
    public static void uploadUserInfo(String type, String page, String params, String remark, String extra) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("Type", type);
        body.put("Page", page);
        body.put("Params", params);
        body.put("Remark", remark);
        body.put("Extra", extra);
        body.put("UserId", CacheUtil.getIsLogin() ? CacheUtil.getUserInfo().getUserId() : "");
        Context context = MyApplication.getContext();
        body.put("DeviceId", context == null ? "" : AuthUtils.getDeviceUuid(context));
        body.put("Platform", "android");
        body.put("DeviceModel", Build.MODEL);
        body.put("SystemVersion", Build.VERSION.RELEASE);
        body.put("AppVersion", AppUtils.getAppVersion());
        body.put("Time", String.valueOf(System.currentTimeMillis()));
        MyApplication.createApi()
                .uploadInfo(GsonUtils.getBody(body))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        JLog.e("uploadUserInfo " + type + " failed: " + code + " " + msg);
                    }
                });
    }
}
