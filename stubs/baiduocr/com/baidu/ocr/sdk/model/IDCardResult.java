/*
 * Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk), written for this build since the SDK
 * is not served by Maven. It has only the members the app calls; the stand-in OCR never makes one.
 */
package com.baidu.ocr.sdk.model;

/**
 * 身份证正面的识别结果,每项是一个 Word(没识别出的为 null)。
 */
public class IDCardResult {
    private Word name;
    private Word gender;
    private Word ethnic;
    private Word birthday;
    private Word address;
    private Word idNumber;

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
