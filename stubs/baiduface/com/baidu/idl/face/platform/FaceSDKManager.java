/*
 * Stand-in for Baidu face SDK's FaceSDKManager (com.baidu.idl.face.platform), written for this
 * build since the SDK is not served by Maven and detects faces in a native library. It has only
 * the members the app calls.
 */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * 人脸SDK管理:持有采集参数,缩放图片。The license check and the face detector are native and
 * cannot run on this host, so initialize always reports failure, with the reason.
 */
public class FaceSDKManager {
    /** The error code initialize reports. */
    private static final int ERROR_NOT_SUPPORTED = -1;

    private static FaceSDKManager instance;
    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    public void initialize(Context context, String licenseID, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(ERROR_NOT_SUPPORTED, "本机不支持人脸识别");
        }
    }

    /** The config in use; changes take effect once it is given back to setFaceConfig. */
    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        if (config != null) {
            faceConfig = config;
        }
    }

    /** Nothing native was loaded, so there is nothing to free; the config stays. */
    public void release() {
    }

    /** The bitmap stretched to exactly newWidth x newHeight; null stays null. */
    public Bitmap scaleImage(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null || newWidth <= 0 || newHeight <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
