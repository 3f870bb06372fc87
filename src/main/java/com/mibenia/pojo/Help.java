package com.mibenia.pojo;

/** The old version's Help, written from its callers (the first commit lacks it): only the fields they use. */
public class Help {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
