/*
 * Serializable holder for a single feedback id string, accessed through its getter and setter.
 */
package com.mibenia.activity.feedback;

import java.io.Serializable;

/**
 * 意见反馈返回结果;
 */

public class FeedbackBean implements Serializable {

    private String FeedbackId;

    public String getFeedbackId() {
        return FeedbackId;
    }

    public void setFeedbackId(String FeedbackId) {
        this.FeedbackId = FeedbackId;
    }
}
