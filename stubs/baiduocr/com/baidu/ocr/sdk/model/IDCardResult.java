/*
 * Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk), written for this build since the SDK
 * is not served by Maven. It has only the members the app calls and the stand-in OCR fills.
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

    public void setName(Word name) {
        this.name = name;
    }

    public Word getGender() {
        return gender;
    }

    public void setGender(Word gender) {
        this.gender = gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public void setEthnic(Word ethnic) {
        this.ethnic = ethnic;
    }

    public Word getBirthday() {
        return birthday;
    }

    public void setBirthday(Word birthday) {
        this.birthday = birthday;
    }

    public Word getAddress() {
        return address;
    }

    public void setAddress(Word address) {
        this.address = address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(Word idNumber) {
        this.idNumber = idNumber;
    }
}
