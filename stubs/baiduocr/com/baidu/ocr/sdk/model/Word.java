/*
 * Stand-in for Baidu OCR's Word (com.baidu.ocr.sdk), written for this build since the SDK is not
 * served by Maven. It has only the members the app calls.
 */
package com.baidu.ocr.sdk.model;

/**
 * One recognised field; toString() gives its text.
 */
public class Word {
    private String words;

    public Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
