/*
 * Stand-in for Baidu OCR's IDCardParams (com.baidu.ocr.sdk), written for this build since the SDK
 * is not served by Maven. It has only the members the app calls.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * 身份证识别的参数:图片文件、正反面("front"/"back")、是否检测方向、压缩质量(0-100)。
 */
public class IDCardParams {
    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality = 20;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
