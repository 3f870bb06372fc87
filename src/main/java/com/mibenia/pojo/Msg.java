package com.mibenia.pojo;

/** The old version's Msg, written from its callers (the first commit lacks it): only the fields they use. */
public class Msg {
    private String content;
    private String isRead;
    private String title;

    public String getContent() {
        return content;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getTitle() {
        return title;
    }
}
