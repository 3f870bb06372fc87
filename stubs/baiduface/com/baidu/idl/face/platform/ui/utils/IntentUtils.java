/*
 * Stand-in for Baidu face SDK's IntentUtils (com.baidu.idl.face.platform), written for this build
 * since the SDK is not served by Maven. It has only the members the app calls, and the setters
 * the liveness screen (FaceLivenessExpActivity) fills it with.
 */
package com.baidu.idl.face.platform.ui.utils;

/**
 * 在页面间传递采集到的人脸图片(Base64),图片太大放不进 Intent。
 * bitmap is the face crop, srcBitmap the whole picture.
 */
public class IntentUtils {
    private static IntentUtils instance;
    private String bitmap;
    private String srcBitmap;

    private IntentUtils() {
    }

    public static synchronized IntentUtils getInstance() {
        if (instance == null) {
            instance = new IntentUtils();
        }
        return instance;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getSrcBitmap() {
        return srcBitmap;
    }

    public void setSrcBitmap(String srcBitmap) {
        this.srcBitmap = srcBitmap;
    }

    /** Drops both pictures. */
    public void release() {
        bitmap = null;
        srcBitmap = null;
    }
}
