/*
 * Request payload for one feedback submission, holding the content, message type and order number.
 * FeedbackPresenter.getFeedback builds it from the trimmed form values and passes it to
 * GsonUtils.getBody.
 */
package com.mibenia.activity.feedback;

import java.io.Serializable;

/**
 * 请求体
 */

public class FeedbackBody implements Serializable {

    private String Content;
    /**
     * Carries the activity's type value: 1 for a complaint, 2 for a suggestion.
     */
    private int MessageType;
    /**
     * Empty for suggestions, since the activity sends the trimmed text of the order field even
     * when it is hidden.
     */
    private String OrderNo;

    public FeedbackBody(String content, int messageType, String orderNo) {
        Content = content;
        MessageType = messageType;
        OrderNo = orderNo;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }
}
