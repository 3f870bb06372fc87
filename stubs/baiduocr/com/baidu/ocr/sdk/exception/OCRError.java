/*
 * Stand-in for Baidu OCR's OCRError (com.baidu.ocr.sdk), written for this build since the SDK is
 * not served by Maven. It has only the members the app and the stand-in OCR use.
 */
package com.baidu.ocr.sdk.exception;

/**
 * Why an OCR call failed; getMessage() says it.
 */
public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
