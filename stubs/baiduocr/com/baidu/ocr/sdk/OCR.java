/*
 * Stand-in for Baidu OCR's OCR (com.baidu.ocr.sdk), written for this build since the SDK is not
 * served by Maven and recognises through Baidu's service. It has only the members the app calls.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

/**
 * 文字识别入口。Baidu's recognition service cannot be reached from this host, so nothing is
 * recognised: getting the access token and every recognition answer with an OCRError, posted to
 * the main thread as the SDK's answers come after the call returns.
 */
public class OCR {
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        fail(listener, "无法连接文字识别服务,未获取到access token");
    }

    public void recognizeIDCard(IDCardParams param, OnResultListener<IDCardResult> listener) {
        fail(listener, "无法连接文字识别服务,身份证未识别");
    }

    private void fail(OnResultListener<?> listener, String message) {
        if (listener != null) {
            main.post(() -> listener.onError(new OCRError(message)));
        }
    }
}
