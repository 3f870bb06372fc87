/*
 * Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk), written for this build since the SDK
 * is not served by Maven. The app only names the type; the stand-in OCR never hands one out.
 */
package com.baidu.ocr.sdk.model;

/**
 * The token that Baidu's OCR service grants.
 */
public class AccessToken {
}
