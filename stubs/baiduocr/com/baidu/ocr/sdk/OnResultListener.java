/*
 * Stand-in for Baidu OCR's OnResultListener (com.baidu.ocr.sdk), written for this build since the
 * SDK is not served by Maven and recognises through Baidu's service. It has only the members the
 * app calls.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/**
 * The answer to an OCR call, given on the main thread.
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
