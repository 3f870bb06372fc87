/*
 * Stand-in for Baidu face SDK's ImageInfo (com.baidu.idl.face.platform), written for this build
 * since the SDK is not served by Maven. It has only the members a liveness result needs.
 */
package com.baidu.idl.face.platform.model;

/**
 * One collected picture, as Base64 (no line breaks) of a JPEG.
 */
public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
